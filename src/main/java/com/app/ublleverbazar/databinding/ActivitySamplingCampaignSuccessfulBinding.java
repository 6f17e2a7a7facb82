/*
 * Holds typed references to the success screen's two balance text views and its back button, with
 * static factories that inflate activity_sampling_campaign_successful or bind a view already
 * inflated from it. The subclass in this document fills the fields through the protected
 * constructor. The layout binds no variables, so callers set the text and the click listener on
 * these fields directly.
 */
package com.app.ublleverbazar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.ublleverbazar.R;

/**
 * Binding for R.layout.activity_sampling_campaign_successful: the added and the total balance.
 */
public abstract class ActivitySamplingCampaignSuccessfulBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView addedBalanceTV;

  /**
   * The layout attaches no listener to this button, so the screen must set one itself.
   */
  @NonNull
  public final android.widget.Button backButton;

  @NonNull
  public final android.widget.TextView totalBalanceTV;

  /**
   * The argument order matches slots 1 to 3 that the subclass casts from its bindings array.
   */
  protected ActivitySamplingCampaignSuccessfulBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView addedBalanceTV,
      android.widget.Button backButton,
      android.widget.TextView totalBalanceTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addedBalanceTV = addedBalanceTV;
    this.backButton = backButton;
    this.totalBalanceTV = totalBalanceTV;
  }

  /**
   * Uses the default component. With attachToRoot false, root only supplies the layout params.
   */
  @NonNull
  public static ActivitySamplingCampaignSuccessfulBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySamplingCampaignSuccessfulBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySamplingCampaignSuccessfulBinding>inflateInternal(inflater, R.layout.activity_sampling_campaign_successful, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller adds the returned root to the view tree itself.
   */
  @NonNull
  public static ActivitySamplingCampaignSuccessfulBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySamplingCampaignSuccessfulBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySamplingCampaignSuccessfulBinding>inflateInternal(inflater, R.layout.activity_sampling_campaign_successful, null, false, component);
  }

  /**
   * The view must come from this layout, or the cast in the overload below fails.
   */
  public static ActivitySamplingCampaignSuccessfulBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySamplingCampaignSuccessfulBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySamplingCampaignSuccessfulBinding)bind(component, view, R.layout.activity_sampling_campaign_successful);
  }
}
