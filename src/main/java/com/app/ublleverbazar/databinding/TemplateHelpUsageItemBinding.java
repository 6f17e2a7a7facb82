/*
 * Gives typed access to template_help_usage_item, whose one exposed view is a RecyclerView. The
 * binding is created by inflating the layout or by wrapping an existing root view. The public
 * overloads supply DataBindingUtil.getDefaultComponent() to the deprecated ones, and those pass
 * the layout id to ViewDataBinding.inflateInternal or bind, which build the generated subclass.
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

/**
 * Binding for template_help_usage_item, the usage-video page. It exposes the list that
 * UsageFragment fills.
 */
public abstract class TemplateHelpUsageItemBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The generated subclass passes the RecyclerView it found by id; the field is final, so the list
   * cannot be swapped for another later.
   */
  protected TemplateHelpUsageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static TemplateHelpUsageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated view joins root; with false, root only shapes its layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TemplateHelpUsageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TemplateHelpUsageItemBinding>inflateInternal(inflater, R.layout.template_help_usage_item, root, attachToRoot, component);
  }

  @NonNull
  public static TemplateHelpUsageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TemplateHelpUsageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root that the caller must add
    // itself.
    return ViewDataBinding.<TemplateHelpUsageItemBinding>inflateInternal(inflater, R.layout.template_help_usage_item, null, false, component);
  }

  public static TemplateHelpUsageItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TemplateHelpUsageItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from template_help_usage_item; the cast relies on that layout id mapping
    // to this type.
    return (TemplateHelpUsageItemBinding)bind(component, view, R.layout.template_help_usage_item);
  }
}
