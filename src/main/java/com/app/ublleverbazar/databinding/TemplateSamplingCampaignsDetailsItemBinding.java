/*
 * Holds typed references to the views of the template_sampling_campaigns_details_item layout,
 * together with one SamplingCampaignSKU slot. The static inflate and bind methods hand the layout
 * id to ViewDataBinding, which resolves it to this layout's concrete binding. That subclass finds
 * the views and passes them up to the protected constructor here. Callers then use the five public
 * view fields directly, and getObj returns whatever setObj last stored.
 */
package com.app.ublleverbazar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.ublleverbazar.R;
import com.app.ublleverbazar.model.SamplingCampaignSKU;

/**
 * Binding for template_sampling_campaigns_details_item: one SKU of a sampling campaign. The
 * adapter fills every view itself.
 */
public abstract class TemplateSamplingCampaignsDetailsItemBinding extends ViewDataBinding {
  @NonNull
  public final Button doSamplingBtn;

  @NonNull
  public final ImageView imgSkuImage;

  @NonNull
  public final TextView remainingTV;

  @NonNull
  public final CardView skuCard;

  @NonNull
  public final TextView skuName;

  @Bindable
  protected SamplingCampaignSKU mObj;

  /**
   * The views arrive already found and cast; _localFieldCount is how many observable fields the
   * binding watches, and the subclass passes 0.
   */
  protected TemplateSamplingCampaignsDetailsItemBinding(Object _bindingComponent, View _root, int
      _localFieldCount, Button doSamplingBtn, ImageView imgSkuImage, TextView remainingTV, CardView
      skuCard, TextView skuName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.doSamplingBtn = doSamplingBtn;
    this.imgSkuImage = imgSkuImage;
    this.remainingTV = remainingTV;
    this.skuCard = skuCard;
    this.skuName = skuName;
  }

  public abstract void setObj(@Nullable SamplingCampaignSKU obj);

  @Nullable
  public SamplingCampaignSKU getObj() {
    return mObj;
  }

  /**
   * Uses the default component; with attachToRoot true the new view is added to root straight
   * away, with false root only supplies layout params.
   */
  @NonNull
  public static TemplateSamplingCampaignsDetailsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TemplateSamplingCampaignsDetailsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TemplateSamplingCampaignsDetailsItemBinding>inflateInternal(inflater, R.layout.template_sampling_campaigns_details_item, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root view gets no parent layout params and is not attached
   * anywhere.
   */
  @NonNull
  public static TemplateSamplingCampaignsDetailsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TemplateSamplingCampaignsDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TemplateSamplingCampaignsDetailsItemBinding>inflateInternal(inflater, R.layout.template_sampling_campaigns_details_item, null, false, component);
  }

  /**
   * view must be the root of an inflated instance of this layout, not one of its children.
   */
  public static TemplateSamplingCampaignsDetailsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TemplateSamplingCampaignsDetailsItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (TemplateSamplingCampaignsDetailsItemBinding)bind(component, view, R.layout.template_sampling_campaigns_details_item);
  }
}
