/*
 * Exposes the views of the template_clp_campaigns_item layout, a card with title, duration,
 * days-remaining texts and a dot view, and holds the CLPCampaign shown in it. The static inflate
 * overloads build the tree from that layout, and the bind overloads wrap a tree that already
 * exists. All routes reach ViewDataBinding with this layout id, and the shorter ones add only the
 * default component. Binding the campaign to the views is left to setObj in a subclass, and getObj
 * returns the stored campaign.
 */
package com.app.ublleverbazar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.ublleverbazar.R;
import com.app.ublleverbazar.model.CLPCampaign;

public abstract class TemplateClpCampaignsItemBinding extends ViewDataBinding {
  @NonNull
  public final CardView clpCampaignCard;

  @NonNull
  public final TextView clpDurationTV;

  @NonNull
  public final TextView clpTitleTV;

  @NonNull
  public final TextView daysRemainingTV;

  @NonNull
  public final View dotView;

  @Bindable
  protected CLPCampaign mObj;

  /**
   * Receives views that the subclass has already found in the inflated tree. _localFieldCount is
   * passed through to ViewDataBinding as the number of tracked observable fields.
   */
  protected TemplateClpCampaignsItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView clpCampaignCard, TextView clpDurationTV, TextView clpTitleTV,
      TextView daysRemainingTV, View dotView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clpCampaignCard = clpCampaignCard;
    this.clpDurationTV = clpDurationTV;
    this.clpTitleTV = clpTitleTV;
    this.daysRemainingTV = daysRemainingTV;
    this.dotView = dotView;
  }

  public abstract void setObj(@Nullable CLPCampaign obj);

  @Nullable
  public CLPCampaign getObj() {
    return mObj;
  }

  @NonNull
  public static TemplateClpCampaignsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component so that adapters from a component installed through
    // DataBindingUtil are applied.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TemplateClpCampaignsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout against root, attaches it only when attachToRoot is true, and builds the
    // binding from the resulting root.
    return ViewDataBinding.<TemplateClpCampaignsItemBinding>inflateInternal(inflater, R.layout.template_clp_campaigns_item, root, attachToRoot, component);
  }

  @NonNull
  public static TemplateClpCampaignsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TemplateClpCampaignsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout params are not resolved, and the view comes back detached.
    return ViewDataBinding.<TemplateClpCampaignsItemBinding>inflateInternal(inflater, R.layout.template_clp_campaigns_item, null, false, component);
  }

  @NonNull
  public static TemplateClpCampaignsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TemplateClpCampaignsItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a tree inflated from template_clp_campaigns_item, because the
    // cast assumes the library returns that layout's binding.
    return (TemplateClpCampaignsItemBinding)bind(component, view, R.layout.template_clp_campaigns_item);
  }
}
