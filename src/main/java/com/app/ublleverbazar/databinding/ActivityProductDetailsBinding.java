/*
 * Declares view handles for the product-details layout and two bindable variables: an SKU and the
 * product-details click handlers. The subclass implements setObj and setHandlers to store a value,
 * flag it and schedule a rebind. The getters return the last stored value, which is null before
 * any set. The static inflate and bind methods build the hierarchy from
 * R.layout.activity_product_details or wrap one already inflated from it.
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
 * Binding for R.layout.activity_product_details: the SKU list and the tab bar.
 */
public abstract class ActivityProductDetailsBinding extends ViewDataBinding {
  /**
   * The tab containers differ in type: brandTab and offerTab are RelativeLayout, while popularTab
   * is a LinearLayout. Code that handles all three alike needs a common supertype such as
   * ViewGroup.
   */
  @NonNull
  public final android.widget.RelativeLayout brandTab;

  @NonNull
  public final android.widget.TextView brandTextView;

  @NonNull
  public final android.widget.RelativeLayout offerTab;

  @NonNull
  public final android.widget.TextView offerTextView;

  @NonNull
  public final android.widget.LinearLayout popularTab;

  @NonNull
  public final android.widget.TextView popularTextView;

  @NonNull
  public final android.widget.RelativeLayout productDetailsViewID;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * tab is the LinearLayout field that the subclass fills from its own slot, like the other views.
   */
  @NonNull
  public final android.widget.LinearLayout tab;

  /**
   * Held here so getObj can read it; only the subclass setter writes it.
   */
  @Bindable
  protected com.app.ublleverbazar.model.SKU mObj;

  @Bindable
  protected com.app.ublleverbazar.activity.ProductDetailsActivity.ProductDetailsClickHandlers mHandlers;

  /**
   * Views arrive in alphabetical field order, and the subclass must keep that order when casting
   * its slots.
   */
  protected ActivityProductDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.RelativeLayout brandTab,
      android.widget.TextView brandTextView,
      android.widget.RelativeLayout offerTab,
      android.widget.TextView offerTextView,
      android.widget.LinearLayout popularTab,
      android.widget.TextView popularTextView,
      android.widget.RelativeLayout productDetailsViewID,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      android.widget.LinearLayout tab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brandTab = brandTab;
    this.brandTextView = brandTextView;
    this.offerTab = offerTab;
    this.offerTextView = offerTextView;
    this.popularTab = popularTab;
    this.popularTextView = popularTextView;
    this.productDetailsViewID = productDetailsViewID;
    this.recyclerView = recyclerView;
    this.tab = tab;
  }

  /**
   * Left abstract so the subclass can pair the store with its dirty bit and change notification.
   */
  public abstract void setObj(@Nullable com.app.ublleverbazar.model.SKU Obj);

  @Nullable
  public com.app.ublleverbazar.model.SKU getObj() {
    return mObj;
  }

  /**
   * Same contract as setObj, for the handler object.
   */
  public abstract void setHandlers(@Nullable com.app.ublleverbazar.activity.ProductDetailsActivity.ProductDetailsClickHandlers Handlers);

  @Nullable
  public com.app.ublleverbazar.activity.ProductDetailsActivity.ProductDetailsClickHandlers getHandlers() {
    return mHandlers;
  }

  @NonNull
  public static ActivityProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component on to the deprecated four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityProductDetailsBinding>inflateInternal(inflater, R.layout.activity_product_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProductDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<ActivityProductDetailsBinding>inflateInternal(inflater, R.layout.activity_product_details, null, false, component);
  }

  public static ActivityProductDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProductDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the base binding result for this layout id to this type.
    return (ActivityProductDetailsBinding)bind(component, view, R.layout.activity_product_details);
  }
}
