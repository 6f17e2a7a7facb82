/*
 * Gives typed access to the activity_clp_campaign_update layout's views and carries two bindable
 * variables: a CLPCampaignUpdate value and a ModalityClickHandlers object belonging to
 * CLPCampaignUpdateActivity. Both setters are abstract, so the concrete subclass decides how each
 * value is stored and whether it reaches the views. The getters return the stored references,
 * which are null until the matching setter runs. The static inflate and bind factories pass the
 * layout id to ViewDataBinding.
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
import androidx.recyclerview.widget.RecyclerView;

import com.app.ublleverbazar.R;
import com.app.ublleverbazar.activity.CLPCampaignUpdateActivity;
import com.app.ublleverbazar.model.CLPCampaignUpdate;

public abstract class ActivityClpCampaignUpdateBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView clpCampaignUpdateRecyclerView;

  @NonNull
  public final TextView clpUpdateDaysRemainingTV;

  @NonNull
  public final TextView clpUpdateDurationTV;

  /**
   * Typed as plain View, so callers must cast it themselves if they need widget methods.
   */
  @NonNull
  public final View dotView;

  @NonNull
  public final TextView lastUpdateTimeTV;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvName2;

  /**
   * Null until setObj runs; only the subclass writes it.
   */
  @Bindable
  protected CLPCampaignUpdate mObj;

  /**
   * Holds the click-handler object whose type is nested in CLPCampaignUpdateActivity. It is null
   * until setHandlers runs, and the two variables are set independently, so either one may be null
   * while the other is set.
   */
  @Bindable
  protected CLPCampaignUpdateActivity.ModalityClickHandlers mHandlers;

  /**
   * The subclass must pass the six TextViews and the View in this exact order; several share the
   * TextView type, so a swapped argument would still compile but point a field at the wrong view.
   */
  protected ActivityClpCampaignUpdateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView clpCampaignUpdateRecyclerView,
      TextView clpUpdateDaysRemainingTV, TextView clpUpdateDurationTV, View dotView,
      TextView lastUpdateTimeTV, TextView tvName, TextView tvName2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clpCampaignUpdateRecyclerView = clpCampaignUpdateRecyclerView;
    this.clpUpdateDaysRemainingTV = clpUpdateDaysRemainingTV;
    this.clpUpdateDurationTV = clpUpdateDurationTV;
    this.dotView = dotView;
    this.lastUpdateTimeTV = lastUpdateTimeTV;
    this.tvName = tvName;
    this.tvName2 = tvName2;
  }

  public abstract void setObj(@Nullable CLPCampaignUpdate Obj);

  @Nullable
  public CLPCampaignUpdate getObj() {
    return mObj;
  }

  /**
   * The subclass implements this; nothing here ties the handlers to any view's click behaviour.
   */
  public abstract void setHandlers(@Nullable CLPCampaignUpdateActivity.ModalityClickHandlers Handlers);

  @Nullable
  public CLPCampaignUpdateActivity.ModalityClickHandlers getHandlers() {
    return mHandlers;
  }

  /**
   * Uses the default component from DataBindingUtil; with attachToRoot true, the inflated view is
   * added to root.
   */
  @NonNull
  public static ActivityClpCampaignUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityClpCampaignUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityClpCampaignUpdateBinding>inflateInternal(inflater, R.layout.activity_clp_campaign_update, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must attach the returned root view.
   */
  @NonNull
  public static ActivityClpCampaignUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityClpCampaignUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attachToRoot to inflateInternal.
    return ViewDataBinding.<ActivityClpCampaignUpdateBinding>inflateInternal(inflater, R.layout.activity_clp_campaign_update, null, false, component);
  }

  /**
   * Wraps an existing view that must come from activity_clp_campaign_update, since the result is
   * cast to this type.
   */
  public static ActivityClpCampaignUpdateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityClpCampaignUpdateBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityClpCampaignUpdateBinding)bind(component, view, R.layout.activity_clp_campaign_update);
  }
}
