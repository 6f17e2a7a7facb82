/*
 * Typed access to template_brand_item_grid_left1, a layout with no named views and no variables,
 * so the binding exposes only its root through getRoot(). The static inflate and bind methods pass
 * the layout id to ViewDataBinding, which creates the concrete subclass. That subclass's
 * constructor reaches this one with the root and a local field count.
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
 * Binding for template_brand_item_grid_left1. No code uses this layout, so the binding holds its
 * root alone.
 */
public abstract class TemplateBrandItemGridLeft1Binding extends ViewDataBinding {
  protected TemplateBrandItemGridLeft1Binding(Object _bindingComponent, View _root, int
      _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static TemplateBrandItemGridLeft1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards the default component from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TemplateBrandItemGridLeft1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TemplateBrandItemGridLeft1Binding>inflateInternal(inflater, R.layout.template_brand_item_grid_left1, root, attachToRoot, component);
  }

  @NonNull
  public static TemplateBrandItemGridLeft1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TemplateBrandItemGridLeft1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached; the caller places the returned root itself.
    return ViewDataBinding.<TemplateBrandItemGridLeft1Binding>inflateInternal(inflater, R.layout.template_brand_item_grid_left1, null, false, component);
  }

  public static TemplateBrandItemGridLeft1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TemplateBrandItemGridLeft1Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this layout.
    return (TemplateBrandItemGridLeft1Binding)bind(component, view, R.layout.template_brand_item_grid_left1);
  }
}
