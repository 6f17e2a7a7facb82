/*
 * Holds typed references to the views of the template_sampling_campaigns_item layout and one
 * SamplingCampaign slot. inflate and bind pass the layout id to ViewDataBinding, whose concrete
 * binding finds the views and hands three of them up to the protected constructor. The campaign
 * name view stays private to that subclass, which writes the name itself. getObj returns whatever
 * setObj last stored, and setObj in the subclass schedules the rebind.
 */
package com.app.ublleverbazar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.ublleverbazar.R;
import com.app.ublleverbazar.model.SamplingCampaign;

/**
 * Binding for template_sampling_campaigns_item: one sampling campaign card. It writes the campaign
 * name; the adapter sets balance and colours.
 */
public abstract class TemplateSamplingCampaignsItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView balanceTv;

  @NonNull
  public final CardView clpCampaignCard;

  @NonNull
  public final LinearLayout samplingCampLayout;

  @Bindable
  protected SamplingCampaign mObj;

  /**
   * The view arguments come already found and cast; the subclass passes 0 for _localFieldCount
   * because no observable fields are watched.
   */
  protected TemplateSamplingCampaignsItemBinding(Object _bindingComponent, View _root, int
      _localFieldCount, TextView balanceTv, CardView clpCampaignCard, LinearLayout
      samplingCampLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.balanceTv = balanceTv;
    this.clpCampaignCard = clpCampaignCard;
    this.samplingCampLayout = samplingCampLayout;
  }

  public abstract void setObj(@Nullable SamplingCampaign obj);

  @Nullable
  public SamplingCampaign getObj() {
    return mObj;
  }

  /**
   * Uses the default component; attachToRoot keeps its LayoutInflater meaning, so true adds the
   * view to root at once.
   */
  @NonNull
  public static TemplateSamplingCampaignsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TemplateSamplingCampaignsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TemplateSamplingCampaignsItemBinding>inflateInternal(inflater, R.layout.template_sampling_campaigns_item, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the view is not attached and gets no parent layout params.
   */
  @NonNull
  public static TemplateSamplingCampaignsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TemplateSamplingCampaignsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TemplateSamplingCampaignsItemBinding>inflateInternal(inflater, R.layout.template_sampling_campaigns_item, null, false, component);
  }

  /**
   * view must be the root of an inflated instance of this layout.
   */
  public static TemplateSamplingCampaignsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TemplateSamplingCampaignsItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (TemplateSamplingCampaignsItemBinding)bind(component, view, R.layout.template_sampling_campaigns_item);
  }
}
