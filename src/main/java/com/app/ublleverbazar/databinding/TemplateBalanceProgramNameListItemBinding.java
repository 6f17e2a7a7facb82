/*
 * Typed access to the views of template_balance_program_name_list_item, a card whose root view is
 * itself exposed as cardLayout, and to its CLPProgram variable. The static inflate and bind
 * methods pass the layout id to ViewDataBinding, which creates the concrete subclass. That
 * subclass's constructor hands the four views here, where they are kept in final fields. setObj is
 * left to the subclass: it stores the program and schedules the pass that writes the program's
 * name.
 */
package com.app.ublleverbazar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.ublleverbazar.R;
import com.app.ublleverbazar.model.CLPProgram;

/**
 * Binding for template_balance_program_name_list_item: one CLP program card. It writes the program
 * name; the adapter sets the date and balance.
 */
public abstract class TemplateBalanceProgramNameListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView activationDateTV;

  @NonNull
  public final TextView balanceTV;

  /**
   * The layout's root, so it is the same object getRoot() returns.
   */
  @NonNull
  public final CardView cardLayout;

  @NonNull
  public final TextView tvName;

  /**
   * Read by getObj and by the subclass's pass; while it is null, the name TextView is given null
   * text.
   */
  @Bindable
  protected CLPProgram mObj;

  protected TemplateBalanceProgramNameListItemBinding(Object _bindingComponent, View _root, int
      _localFieldCount, TextView activationDateTV, TextView balanceTV, CardView cardLayout, TextView
      tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activationDateTV = activationDateTV;
    this.balanceTV = balanceTV;
    this.cardLayout = cardLayout;
    this.tvName = tvName;
  }

  public abstract void setObj(@Nullable CLPProgram obj);

  @Nullable
  public CLPProgram getObj() {
    return mObj;
  }

  @NonNull
  public static TemplateBalanceProgramNameListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes whatever default component DataBindingUtil holds, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TemplateBalanceProgramNameListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the view is added to root before this returns, so the caller must
    // not add it again.
    return ViewDataBinding.<TemplateBalanceProgramNameListItemBinding>inflateInternal(inflater, R.layout.template_balance_program_name_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static TemplateBalanceProgramNameListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TemplateBalanceProgramNameListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TemplateBalanceProgramNameListItemBinding>inflateInternal(inflater, R.layout.template_balance_program_name_list_item, null, false, component);
  }

  public static TemplateBalanceProgramNameListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TemplateBalanceProgramNameListItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (TemplateBalanceProgramNameListItemBinding)bind(component, view, R.layout.template_balance_program_name_list_item);
  }
}
