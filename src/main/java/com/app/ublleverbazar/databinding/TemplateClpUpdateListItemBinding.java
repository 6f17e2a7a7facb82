/*
 * Declares the binding for the campaign-details list row. It holds the name TextView, the ring
 * chart and the achievement percentage TextView, plus the CLPCampaignDetails bound as obj. Every
 * static inflate and bind factory resolves to template_clp_update_list_item; they differ only in
 * parent, attach flag and binding component. The overloads without a component pass
 * DataBindingUtil's default one, and subclasses supply setObj.
 */
package com.app.ublleverbazar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.ublleverbazar.R;
import com.app.ublleverbazar.model.CLPCampaignDetails;
import com.txusballesteros.widgets.FitChart;

public abstract class TemplateClpUpdateListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView achievementPercentageTV;

  @NonNull
  public final FitChart ringChart;

  @NonNull
  public final TextView tvName;

  @Bindable
  protected CLPCampaignDetails mObj;

  protected TemplateClpUpdateListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView achievementPercentageTV, FitChart ringChart, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.achievementPercentageTV = achievementPercentageTV;
    this.ringChart = ringChart;
    this.tvName = tvName;
  }

  public abstract void setObj(@Nullable CLPCampaignDetails obj);

  @Nullable
  public CLPCampaignDetails getObj() {
    return mObj;
  }

  @NonNull
  public static TemplateClpUpdateListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the returned row is not added to root, and root then only supplies
    // layout params, which is how a RecyclerView adapter inflates rows.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TemplateClpUpdateListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TemplateClpUpdateListItemBinding>inflateInternal(inflater, R.layout.template_clp_update_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static TemplateClpUpdateListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TemplateClpUpdateListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row's root layout params are not resolved against any container.
    return ViewDataBinding.<TemplateClpUpdateListItemBinding>inflateInternal(inflater, R.layout.template_clp_update_list_item, null, false, component);
  }

  public static TemplateClpUpdateListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TemplateClpUpdateListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, so the view must have been inflated from
    // template_clp_update_list_item.
    return (TemplateClpUpdateListItemBinding)bind(component, view, R.layout.template_clp_update_list_item);
  }
}
