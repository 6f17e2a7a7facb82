/*
 * Binding for the template_grid_cell_qty_left layout, exposing a single Button named gridItem and
 * no data variables. Every inflate and bind factory ends in inflateInternal or bind with this
 * layout id, and the overloads without a component pass DataBindingUtil's default component.
 */
package com.app.ublleverbazar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.ublleverbazar.R;

public abstract class TemplateGridCellQtyLeftBinding extends ViewDataBinding {
  @NonNull
  public final Button gridItem;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks.
   */
  protected TemplateGridCellQtyLeftBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button gridItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gridItem = gridItem;
  }

  @NonNull
  public static TemplateGridCellQtyLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated cell is added to root; when it is false, root only
    // provides layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TemplateGridCellQtyLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TemplateGridCellQtyLeftBinding>inflateInternal(inflater, R.layout.template_grid_cell_qty_left, root, attachToRoot, component);
  }

  @NonNull
  public static TemplateGridCellQtyLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TemplateGridCellQtyLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the cell comes back detached, with no container's layout params
    // applied.
    return ViewDataBinding.<TemplateGridCellQtyLeftBinding>inflateInternal(inflater, R.layout.template_grid_cell_qty_left, null, false, component);
  }

  public static TemplateGridCellQtyLeftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TemplateGridCellQtyLeftBinding bind(@NonNull View view,
      @Nullable Object component) {
    // This wraps an existing view; the cast holds only when the view was inflated from
    // template_grid_cell_qty_left.
    return (TemplateGridCellQtyLeftBinding)bind(component, view, R.layout.template_grid_cell_qty_left);
  }
}
