/*
 * Declares view handles and two bindable variables, an SKU and the offer-details click handlers,
 * for the offer-details layout, plus the inflate and bind entry points that return the generated
 * subclass. Callers first inflate or bind, then pass the variables through setObj and setHandlers.
 * The subclass implements those setters so that storing a value also flags it dirty and schedules
 * a rebind. The getters only return what was last stored, which is null before any set.
 */
package com.app.ublleverbazar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.ublleverbazar.R;

/**
 * Binding for R.layout.activity_offer_details: the offer's SKU list, the total discount and the tab bar.
 */
public abstract class ActivityOfferDetailsBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.TextView totalDiscountTV;

  /**
   * Kept in the base class so getObj can read it. Only the subclass's setObj writes it.
   */
  @Bindable
  protected com.app.ublleverbazar.model.SKU mObj;

  /**
   * Same pattern as mObj: read by getHandlers, written only by the subclass's setHandlers.
   */
  @Bindable
  protected com.app.ublleverbazar.activity.OfferDetailsActivity.OfferDetailsClickHandlers mHandlers;

  protected ActivityOfferDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      android.widget.TextView totalDiscountTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.totalDiscountTV = totalDiscountTV;
  }

  /**
   * Left abstract so the subclass can pair the store with its own dirty bit and change
   * notification.
   */
  public abstract void setObj(@Nullable com.app.ublleverbazar.model.SKU Obj);

  @Nullable
  public com.app.ublleverbazar.model.SKU getObj() {
    return mObj;
  }

  public abstract void setHandlers(@Nullable com.app.ublleverbazar.activity.OfferDetailsActivity.OfferDetailsClickHandlers Handlers);

  @Nullable
  public com.app.ublleverbazar.activity.OfferDetailsActivity.OfferDetailsClickHandlers getHandlers() {
    return mHandlers;
  }

  @NonNull
  public static ActivityOfferDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component on to the deprecated four-argument overload, which inflates
    // R.layout.activity_offer_details.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOfferDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOfferDetailsBinding>inflateInternal(inflater, R.layout.activity_offer_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOfferDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOfferDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<ActivityOfferDetailsBinding>inflateInternal(inflater, R.layout.activity_offer_details, null, false, component);
  }

  public static ActivityOfferDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOfferDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the base binding result for R.layout.activity_offer_details to this type.
    return (ActivityOfferDetailsBinding)bind(component, view, R.layout.activity_offer_details);
  }
}
