/*
 * Abstract binding for cart_page_layout_new that exposes six views as final fields and two
 * bindable variables, the SKU obj and the ClickHandlers handlers. Subclasses hand the already-cast
 * views to the protected constructor and implement setObj and setHandlers. The getters only read
 * the protected fields those setters write. An instance comes from the inflate overloads, which
 * reach ViewDataBinding.inflateInternal with R.layout.cart_page_layout_new, or from bind on an
 * inflated root.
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
import com.app.ublleverbazar.activity.CartPageActivity;
import com.app.ublleverbazar.model.SKU;

import mehdi.sakout.fancybuttons.FancyButton;

/**
 * Binding for R.layout.cart_page_layout_new: the cart list, the four summary figures, and the
 * offer-check and confirm buttons. obj is the cart summary SKU; handlers takes the button clicks.
 */
public abstract class CartPageLayoutNewBinding extends ViewDataBinding {
  @NonNull
  public final TextView cartNetBill;

  @NonNull
  public final TextView cartPriceTotal;

  /**
   * CartPageLayoutNewBindingImpl routes clicks on this button to onConfirmOrderClick; the other
   * button has no public field.
   */
  @NonNull
  public final FancyButton orderConfirmBtn;

  @NonNull
  public final TextView prodCount;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView savedAmount;

  @Bindable
  protected SKU mObj;

  /**
   * When this is null at the next rebind, CartPageLayoutNewBindingImpl sets both button listeners
   * to null.
   */
  @Bindable
  protected CartPageActivity.ClickHandlers mHandlers;

  /**
   * Parameters follow field-name order, not the order of the views in the layout.
   */
  protected CartPageLayoutNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cartNetBill, TextView cartPriceTotal, FancyButton orderConfirmBtn,
      TextView prodCount, RecyclerView recyclerView, TextView savedAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cartNetBill = cartNetBill;
    this.cartPriceTotal = cartPriceTotal;
    this.orderConfirmBtn = orderConfirmBtn;
    this.prodCount = prodCount;
    this.recyclerView = recyclerView;
    this.savedAmount = savedAmount;
  }

  /**
   * Implementations decide whether a new value schedules a rebind; the version in
   * CartPageLayoutNewBindingImpl does not.
   */
  public abstract void setObj(@Nullable SKU obj);

  @Nullable
  public SKU getObj() {
    return mObj;
  }

  /**
   * In CartPageLayoutNewBindingImpl this marks the binding dirty, so both button listeners are
   * rebuilt on the next pass.
   */
  public abstract void setHandlers(@Nullable CartPageActivity.ClickHandlers handlers);

  @Nullable
  public CartPageActivity.ClickHandlers getHandlers() {
    return mHandlers;
  }

  @NonNull
  public static CartPageLayoutNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so this and the four-argument overload differ only in the
    // component passed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CartPageLayoutNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CartPageLayoutNewBinding>inflateInternal(inflater, R.layout.cart_page_layout_new, root, attachToRoot, component);
  }

  @NonNull
  public static CartPageLayoutNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CartPageLayoutNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout is inflated detached and the caller must attach the root
    // itself.
    return ViewDataBinding.<CartPageLayoutNewBinding>inflateInternal(inflater, R.layout.cart_page_layout_new, null, false, component);
  }

  public static CartPageLayoutNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated cart_page_layout_new layout.
   */
  @Deprecated
  public static CartPageLayoutNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of this layout; the returned binding shares view's
    // existing binding when one was already made.
    return (CartPageLayoutNewBinding)bind(component, view, R.layout.cart_page_layout_new);
  }
}
