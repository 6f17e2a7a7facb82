/*
 * Binding for the template_grid_cell_qty_right layout, exposing one Button, gridItem, and no data
 * variables. The inflate overloads and bind all resolve to this layout id, and those called
 * without a component fill in DataBindingUtil's default component.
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

public abstract class TemplateGridCellQtyRightBinding extends ViewDataBinding {
  @NonNull
  public final Button gridItem;

  /**
   * The subclass passes its local observable field count and the Button it located; the base class
   * stores the count.
   */
  protected TemplateGridCellQtyRightBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button gridItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gridItem = gridItem;
  }

  @NonNull
  public static TemplateGridCellQtyRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the cell is added to root; when it is false, root only lends its
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TemplateGridCellQtyRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TemplateGridCellQtyRightBinding>inflateInternal(inflater, R.layout.template_grid_cell_qty_right, root, attachToRoot, component);
  }

  @NonNull
  public static TemplateGridCellQtyRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TemplateGridCellQtyRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Nothing is attached and no parent is given, so the cell's layout params are not resolved
    // against a container.
    return ViewDataBinding.<TemplateGridCellQtyRightBinding>inflateInternal(inflater, R.layout.template_grid_cell_qty_right, null, false, component);
  }

  public static TemplateGridCellQtyRightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TemplateGridCellQtyRightBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds only for a view inflated from template_grid_cell_qty_right.
    return (TemplateGridCellQtyRightBinding)bind(component, view, R.layout.template_grid_cell_qty_right);
  }
}
