/*
 * Wraps the offer_availability layout, keeping its RecyclerView in a final field set by the
 * constructor. The static inflate overloads inflate R.layout.offer_availability through
 * ViewDataBinding.inflateInternal, and bind wraps a view already inflated from it. The overloads
 * without a component pass DataBindingUtil's default component on to the deprecated ones.
 */
package com.app.ublleverbazar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.ublleverbazar.R;

public abstract class OfferAvailabilityBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView offerRecyclerView;

  /**
   * The RecyclerView comes from a subclass that has located it in the inflated tree, and it is
   * fixed from then on.
   */
  protected OfferAvailabilityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView offerRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.offerRecyclerView = offerRecyclerView;
  }

  /**
   * If attachToRoot is false, root only lends layout parameters and the returned root view is not
   * yet added to it.
   */
  @NonNull
  public static OfferAvailabilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OfferAvailabilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OfferAvailabilityBinding>inflateInternal(inflater, R.layout.offer_availability, root, attachToRoot, component);
  }

  @NonNull
  public static OfferAvailabilityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OfferAvailabilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OfferAvailabilityBinding>inflateInternal(inflater, R.layout.offer_availability, null, false, component);
  }

  /**
   * For a view already inflated from offer_availability. The result is cast to this binding type.
   */
  public static OfferAvailabilityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OfferAvailabilityBinding bind(@NonNull View view, @Nullable Object component) {
    return (OfferAvailabilityBinding)bind(component, view, R.layout.offer_availability);
  }
}
