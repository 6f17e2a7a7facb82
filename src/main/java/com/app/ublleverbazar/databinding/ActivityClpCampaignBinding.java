/*
 * Gives typed access to the activity_clp_campaign layout: a RecyclerView and a last-update
 * TextView, with no bindable variables. The static inflate and bind factories pass
 * R.layout.activity_clp_campaign to ViewDataBinding and return a concrete subclass instance whose
 * fields are set once in the constructor.
 */
package com.app.ublleverbazar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.ublleverbazar.R;

public abstract class ActivityClpCampaignBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView clpRecyclerView;

  @NonNull
  public final TextView lastUpdateTimeTV;

  /**
   * The subclass must pass the RecyclerView first and the TextView second; _localFieldCount goes
   * straight to ViewDataBinding.
   */
  protected ActivityClpCampaignBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView clpRecyclerView, TextView lastUpdateTimeTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clpRecyclerView = clpRecyclerView;
    this.lastUpdateTimeTV = lastUpdateTimeTV;
  }

  /**
   * Uses the default component from DataBindingUtil; with attachToRoot true, the inflated view is
   * added to root.
   */
  @NonNull
  public static ActivityClpCampaignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityClpCampaignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityClpCampaignBinding>inflateInternal(inflater, R.layout.activity_clp_campaign, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root view stays detached until the caller attaches
   * it.
   */
  @NonNull
  public static ActivityClpCampaignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityClpCampaignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attachToRoot.
    return ViewDataBinding.<ActivityClpCampaignBinding>inflateInternal(inflater, R.layout.activity_clp_campaign, null, false, component);
  }

  /**
   * Wraps an existing view that must come from activity_clp_campaign, since the result is cast to
   * this type.
   */
  public static ActivityClpCampaignBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityClpCampaignBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityClpCampaignBinding)bind(component, view, R.layout.activity_clp_campaign);
  }
}
