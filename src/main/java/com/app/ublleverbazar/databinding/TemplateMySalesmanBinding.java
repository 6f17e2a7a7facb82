/*
 * Gives typed access to template_my_salesman and exposes no child view and no variable, only the
 * inherited root. Creation runs through inflate and bind overloads. They differ only in whether a
 * parent is given and whether the default binding component is supplied, and all end in
 * ViewDataBinding.inflateInternal or bind with this layout id.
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
 * Binding for template_my_salesman. No code uses this layout, so the binding holds its root alone.
 */
public abstract class TemplateMySalesmanBinding extends ViewDataBinding {
  /**
   * The generated subclass passes 0 because the layout observes no fields.
   */
  protected TemplateMySalesmanBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static TemplateMySalesmanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the view is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TemplateMySalesmanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TemplateMySalesmanBinding>inflateInternal(inflater, R.layout.template_my_salesman, root, attachToRoot, component);
  }

  @NonNull
  public static TemplateMySalesmanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TemplateMySalesmanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the returned root belongs to no view group until the
    // caller adds it.
    return ViewDataBinding.<TemplateMySalesmanBinding>inflateInternal(inflater, R.layout.template_my_salesman, null, false, component);
  }

  public static TemplateMySalesmanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TemplateMySalesmanBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of template_my_salesman; the cast assumes the layout id maps to
    // this type.
    return (TemplateMySalesmanBinding)bind(component, view, R.layout.template_my_salesman);
  }
}
