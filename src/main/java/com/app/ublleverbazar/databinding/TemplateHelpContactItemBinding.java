/*
 * Binding for the help contact row, exposing a call image and a RecyclerView and carrying a Help
 * object as the obj variable. Callers create it through the inflate overloads or wrap an existing
 * view with bind, all keyed to template_help_contact_item. setObj is left to the subclass, which
 * decides whether storing a new Help refreshes any view.
 */
package com.app.ublleverbazar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.ublleverbazar.R;
import com.app.ublleverbazar.model.Help;

public abstract class TemplateHelpContactItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView callHelpLine;

  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected Help mObj;

  /**
   * Both views arrive already located by the subclass, in the same order as the fields.
   */
  protected TemplateHelpContactItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView callHelpLine, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.callHelpLine = callHelpLine;
    this.recyclerView = recyclerView;
  }

  public abstract void setObj(@Nullable Help obj);

  @Nullable
  public Help getObj() {
    return mObj;
  }

  @NonNull
  public static TemplateHelpContactItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The binding component is filled with the default, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TemplateHelpContactItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TemplateHelpContactItemBinding>inflateInternal(inflater, R.layout.template_help_contact_item, root, attachToRoot, component);
  }

  @NonNull
  public static TemplateHelpContactItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TemplateHelpContactItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This returns a detached row: no parent is given and nothing is attached.
    return ViewDataBinding.<TemplateHelpContactItemBinding>inflateInternal(inflater, R.layout.template_help_contact_item, null, false, component);
  }

  public static TemplateHelpContactItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TemplateHelpContactItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view passed in must come from template_help_contact_item for the cast to hold.
    return (TemplateHelpContactItemBinding)bind(component, view, R.layout.template_help_contact_item);
  }
}
