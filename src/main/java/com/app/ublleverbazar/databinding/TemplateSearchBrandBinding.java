/*
 * Provides a data binding for the template_search_brand layout that exposes only its root, through
 * getRoot: there are no view fields and no variables. inflate and bind pass the layout id to
 * ViewDataBinding, which resolves it to this layout's concrete binding.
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
 * Binding for template_search_brand. No code uses this layout, so the binding holds its root
 * alone.
 */
public abstract class TemplateSearchBrandBinding extends ViewDataBinding {
  /**
   * Only the root and the count of watched observable fields are kept; the subclass passes 0 for
   * that count.
   */
  protected TemplateSearchBrandBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Default-component form; attachToRoot keeps its LayoutInflater meaning.
   */
  @NonNull
  public static TemplateSearchBrandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TemplateSearchBrandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TemplateSearchBrandBinding>inflateInternal(inflater, R.layout.template_search_brand, root, attachToRoot, component);
  }

  /**
   * No parent: the view is not attached and gets no parent layout params.
   */
  @NonNull
  public static TemplateSearchBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TemplateSearchBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TemplateSearchBrandBinding>inflateInternal(inflater, R.layout.template_search_brand, null, false, component);
  }

  /**
   * view must be the root of an inflated instance of this layout.
   */
  public static TemplateSearchBrandBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TemplateSearchBrandBinding bind(@NonNull View view, @Nullable Object component) {
    return (TemplateSearchBrandBinding)bind(component, view, R.layout.template_search_brand);
  }
}
