/*
 * Declares the views and the two bindable variables of the coupon code screen. One variable is a
 * coupon model whose text fields are shown in the two EditTexts and written back from them; the
 * other is a handler object for the submit button. The getters read the protected fields directly,
 * while the setters are abstract because the subclass must also mark the binding dirty and request
 * a rebind. inflate and bind create or attach the binding for
 * R.layout.activity_labher_bazar_coupon_code.
 */
package com.app.ublleverbazar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.ublleverbazar.R;

/**
 * Binding for R.layout.activity_labher_bazar_coupon_code: coupon code and mobile number inputs, filled into the
 * LabherBazarCoupon variable as the user types; the submit button calls the handlers.
 */
public abstract class ActivityLabherBazarCouponCodeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText couponCodeET;

  @NonNull
  public final android.widget.TextView couponCodeErrorView;

  @NonNull
  public final android.widget.EditText mobileNoET;

  @NonNull
  public final android.widget.TextView mobileNoErrorView;

  @NonNull
  public final android.widget.LinearLayout mobileNoLayout;

  @Bindable
  protected com.app.ublleverbazar.model.LabherBazarCoupon mLabherBazarCoupon;

  @Bindable
  protected com.app.ublleverbazar.activity.LabherBazarCouponCodeActivity.LabherBazarClickHandlers mHandlers;

  /**
   * The two error views and mobileNoLayout are only held here; the subclass binds no value to
   * them.
   */
  protected ActivityLabherBazarCouponCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText couponCodeET,
      android.widget.TextView couponCodeErrorView,
      android.widget.EditText mobileNoET,
      android.widget.TextView mobileNoErrorView,
      android.widget.LinearLayout mobileNoLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.couponCodeET = couponCodeET;
    this.couponCodeErrorView = couponCodeErrorView;
    this.mobileNoET = mobileNoET;
    this.mobileNoErrorView = mobileNoErrorView;
    this.mobileNoLayout = mobileNoLayout;
  }

  /**
   * The implementation stores the value and schedules a rebind; setting null empties both
   * EditTexts on the next pass.
   */
  public abstract void setLabherBazarCoupon(@Nullable com.app.ublleverbazar.model.LabherBazarCoupon LabherBazarCoupon);

  @Nullable
  public com.app.ublleverbazar.model.LabherBazarCoupon getLabherBazarCoupon() {
    return mLabherBazarCoupon;
  }

  public abstract void setHandlers(@Nullable com.app.ublleverbazar.activity.LabherBazarCouponCodeActivity.LabherBazarClickHandlers Handlers);

  @Nullable
  public com.app.ublleverbazar.activity.LabherBazarCouponCodeActivity.LabherBazarClickHandlers getHandlers() {
    return mHandlers;
  }

  @NonNull
  public static ActivityLabherBazarCouponCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLabherBazarCouponCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component is passed to inflateInternal as it is; the overloads without a component supply
    // DataBindingUtil's default.
    return ViewDataBinding.<ActivityLabherBazarCouponCodeBinding>inflateInternal(inflater, R.layout.activity_labher_bazar_coupon_code, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLabherBazarCouponCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLabherBazarCouponCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLabherBazarCouponCodeBinding>inflateInternal(inflater, R.layout.activity_labher_bazar_coupon_code, null, false, component);
  }

  public static ActivityLabherBazarCouponCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLabherBazarCouponCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a coupon code layout for the returned binding to match this type.
    return (ActivityLabherBazarCouponCodeBinding)bind(component, view, R.layout.activity_labher_bazar_coupon_code);
  }
}
