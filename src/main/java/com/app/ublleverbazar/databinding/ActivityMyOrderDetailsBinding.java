/*
 * Gives typed access to the order details screen: one button, four text views and the item list.
 * An instance comes from inflate, which builds the tree from activity_my_order_details, or from
 * bind, which wraps an existing tree. The concrete subclass resolves the six views by id and hands
 * them to the constructor. The constructor sets them once and they never change.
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
 * Binding for R.layout.activity_my_order_details: the order's summary, its item list and the re-order button.
 */
public abstract class ActivityMyOrderDetailsBinding extends ViewDataBinding {
  /**
   * All six view fields are final; the constructor is the only place they are assigned.
   */
  @NonNull
  public final android.widget.Button allOrder;

  @NonNull
  public final android.widget.TextView orderAmount;

  @NonNull
  public final android.widget.TextView orderDate;

  @NonNull
  public final android.widget.TextView orderNo;

  @NonNull
  public final android.widget.TextView orderStatus;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * Parameter order must match the order in which the subclass casts its slots. _localFieldCount
   * is zero, since the layout has no observable fields.
   */
  protected ActivityMyOrderDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button allOrder,
      android.widget.TextView orderAmount,
      android.widget.TextView orderDate,
      android.widget.TextView orderNo,
      android.widget.TextView orderStatus,
      androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allOrder = allOrder;
    this.orderAmount = orderAmount;
    this.orderDate = orderDate;
    this.orderNo = orderNo;
    this.orderStatus = orderStatus;
    this.recyclerView = recyclerView;
  }

  /**
   * Uses the default component and lets attachToRoot choose whether the tree is added to root.
   */
  @NonNull
  public static ActivityMyOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Where parent-aware inflation ends, with R.layout.activity_my_order_details and the given
   * component.
   */
  @NonNull
  @Deprecated
  public static ActivityMyOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyOrderDetailsBinding>inflateInternal(inflater, R.layout.activity_my_order_details, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attaching; the caller is left to place the root.
   */
  @NonNull
  public static ActivityMyOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMyOrderDetailsBinding>inflateInternal(inflater, R.layout.activity_my_order_details, null, false, component);
  }

  /**
   * Wraps a view from activity_my_order_details and casts the found binding to this type.
   */
  public static ActivityMyOrderDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyOrderDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMyOrderDetailsBinding)bind(component, view, R.layout.activity_my_order_details);
  }
}
