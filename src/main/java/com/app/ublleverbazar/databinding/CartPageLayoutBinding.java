/*
 * Abstract binding for cart_page_layout that offers inflate and bind factories but exposes no
 * views and no variables. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.cart_page_layout. Every bind overload ends in ViewDataBinding.bind. The forms without a
 * component pass DataBindingUtil.getDefaultComponent(). The object handed back is a concrete
 * subclass such as CartPageLayoutBindingImpl.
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
 * Binding for R.layout.cart_page_layout. No code reads its views, so it holds the root alone.
 */
public abstract class CartPageLayoutBinding extends ViewDataBinding {
  /**
   * _localFieldCount is the number of observable fields the subclass watches;
   * CartPageLayoutBindingImpl passes 0.
   */
  protected CartPageLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static CartPageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so the two paths can
    // only differ in the component used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CartPageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a null root, attachToRoot has no parent to attach to and the layout params in the XML
    // are not resolved against one.
    return ViewDataBinding.<CartPageLayoutBinding>inflateInternal(inflater, R.layout.cart_page_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CartPageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CartPageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving the caller to add the returned root
    // to a view tree.
    return ViewDataBinding.<CartPageLayoutBinding>inflateInternal(inflater, R.layout.cart_page_layout, null, false, component);
  }

  public static CartPageLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated cart_page_layout layout.
   */
  @Deprecated
  public static CartPageLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found or created for view is a CartPageLayoutBinding, which
    // needs view to be that layout's root.
    return (CartPageLayoutBinding)bind(component, view, R.layout.cart_page_layout);
  }
}
