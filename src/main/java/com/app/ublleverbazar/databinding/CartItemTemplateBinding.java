/*
 * Lets callers inflate or bind cart_item_template and get a binding whose only view is its root,
 * reached through getRoot(). All four inflate overloads and both bind overloads pass
 * R.layout.cart_item_template to ViewDataBinding, which builds the subclass for that layout.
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
 * Binding for R.layout.cart_item_template. No code reads its views, so it holds the root alone.
 */
public abstract class CartItemTemplateBinding extends ViewDataBinding {
  /**
   * Takes no view arguments. _localFieldCount is whatever the subclass passes, which is 0 for this
   * layout with no variables.
   */
  protected CartItemTemplateBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static CartItemTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CartItemTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the root is added to the parent and the binding is still returned,
    // so getRoot() is the inflated layout, not the parent.
    return ViewDataBinding.<CartItemTemplateBinding>inflateInternal(inflater, R.layout.cart_item_template, root, attachToRoot, component);
  }

  @NonNull
  public static CartItemTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CartItemTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must add getRoot() to a container for it to be shown.
    return ViewDataBinding.<CartItemTemplateBinding>inflateInternal(inflater, R.layout.cart_item_template, null, false, component);
  }

  public static CartItemTemplateBinding bind(@NonNull View view) {
    // Returns the binding already stored on the view if there is one, or maps the view anew, using
    // the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated cart_item_template layout.
   */
  @Deprecated
  public static CartItemTemplateBinding bind(@NonNull View view, @Nullable Object component) {
    return (CartItemTemplateBinding)bind(component, view, R.layout.cart_item_template);
  }
}
