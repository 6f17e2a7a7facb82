/*
 * Holds the root LinearLayout of template_screen_search_item and one ScreenSearch slot. inflate
 * and bind pass the layout id to ViewDataBinding, whose concrete binding finds the views. The two
 * name text views stay private to that subclass, which fills them from obj. getObj returns what
 * setObj last stored.
 */
package com.app.ublleverbazar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.ublleverbazar.R;
import com.app.ublleverbazar.model.ScreenSearch;

/**
 * Binding for template_screen_search_item: one screen of the screen search, shown by its Bangla
 * and English names.
 */
public abstract class TemplateScreenSearchItemBinding extends ViewDataBinding {
  /**
   * Root view of the item; the subclass clears its lookup tag before linking the binding to it.
   */
  @NonNull
  public final LinearLayout mainLayout;

  @Bindable
  protected ScreenSearch mObj;

  /**
   * The subclass passes 0 for _localFieldCount, since no observable fields are watched.
   */
  protected TemplateScreenSearchItemBinding(Object _bindingComponent, View _root, int
      _localFieldCount, LinearLayout mainLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainLayout = mainLayout;
  }

  public abstract void setObj(@Nullable ScreenSearch obj);

  @Nullable
  public ScreenSearch getObj() {
    return mObj;
  }

  /**
   * Default-component form; with attachToRoot true the view is added to root at once.
   */
  @NonNull
  public static TemplateScreenSearchItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TemplateScreenSearchItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TemplateScreenSearchItemBinding>inflateInternal(inflater, R.layout.template_screen_search_item, root, attachToRoot, component);
  }

  /**
   * No parent: the view is neither attached nor given parent layout params.
   */
  @NonNull
  public static TemplateScreenSearchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TemplateScreenSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TemplateScreenSearchItemBinding>inflateInternal(inflater, R.layout.template_screen_search_item, null, false, component);
  }

  /**
   * view must be the root of an inflated instance of this layout.
   */
  public static TemplateScreenSearchItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TemplateScreenSearchItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (TemplateScreenSearchItemBinding)bind(component, view, R.layout.template_screen_search_item);
  }
}
