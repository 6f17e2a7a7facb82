/*
 * Gives typed access to the three views of the labher bazar layout and to the static entry points
 * that produce a binding for it. inflate builds the views from R.layout.activity_labher_bazar, and
 * bind attaches to a tree built earlier. Both go through ViewDataBinding helpers with the layout
 * id, and the component-less overloads use DataBindingUtil's default component.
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
 * Binding for R.layout.activity_labher_bazar: the point count and the two action buttons.
 */
public abstract class ActivityLabherBazarBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button addToLeverBazarBalanceButton;

  @NonNull
  public final android.widget.Button enterCouponCodeBtn;

  @NonNull
  public final android.widget.TextView labherbazarPointsTV;

  /**
   * The views arrive in the same order as the fields: the two buttons, then the points TextView.
   * The subclass takes them from fixed slots of its bindings array.
   */
  protected ActivityLabherBazarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button addToLeverBazarBalanceButton,
      android.widget.Button enterCouponCodeBtn,
      android.widget.TextView labherbazarPointsTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addToLeverBazarBalanceButton = addToLeverBazarBalanceButton;
    this.enterCouponCodeBtn = enterCouponCodeBtn;
    this.labherbazarPointsTV = labherbazarPointsTV;
  }

  @NonNull
  public static ActivityLabherBazarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component set through DataBindingUtil, which may be null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLabherBazarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLabherBazarBinding>inflateInternal(inflater, R.layout.activity_labher_bazar, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLabherBazarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLabherBazarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root comes back unattached and its layout params are not
    // resolved against a container.
    return ViewDataBinding.<ActivityLabherBazarBinding>inflateInternal(inflater, R.layout.activity_labher_bazar, null, false, component);
  }

  public static ActivityLabherBazarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLabherBazarBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLabherBazarBinding)bind(component, view, R.layout.activity_labher_bazar);
  }
}
