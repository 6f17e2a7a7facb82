/*
 * Gives typed access to the salesman list and its count text in activity_my_salesman. The static
 * inflate methods build the tree, and bind wraps an existing one. Either way the concrete subclass
 * resolves both views and the constructor fixes them for the binding's lifetime.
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
 * Binding for R.layout.activity_my_salesman: the salesman count and list.
 */
public abstract class ActivityMySalesmanBinding extends ViewDataBinding {
  /**
   * Both view fields are final and assigned only in the constructor.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.TextView totalSalesmanCountTV;

  /**
   * The subclass passes the list and the count text in this order, with zero observable fields.
   */
  protected ActivityMySalesmanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      android.widget.TextView totalSalesmanCountTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.totalSalesmanCountTV = totalSalesmanCountTV;
  }

  /**
   * Uses the default component. With attachToRoot false, root only provides layout parameters.
   */
  @NonNull
  public static ActivityMySalesmanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The parent-aware inflate path ends here, with R.layout.activity_my_salesman.
   */
  @NonNull
  @Deprecated
  public static ActivityMySalesmanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMySalesmanBinding>inflateInternal(inflater, R.layout.activity_my_salesman, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent; the caller attaches the returned root.
   */
  @NonNull
  public static ActivityMySalesmanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMySalesmanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMySalesmanBinding>inflateInternal(inflater, R.layout.activity_my_salesman, null, false, component);
  }

  /**
   * Expects a view from activity_my_salesman and casts the found binding to this type.
   */
  public static ActivityMySalesmanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMySalesmanBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMySalesmanBinding)bind(component, view, R.layout.activity_my_salesman);
  }
}
