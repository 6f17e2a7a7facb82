/*
 * Gives typed access to the back button and the three text views of
 * activity_labher_bazar_successful. An instance comes from inflate, which builds the tree from the
 * layout, or from bind, which wraps a tree already built. In both cases the concrete subclass
 * finds the four views and passes them to the constructor, which fixes the references for the
 * binding's lifetime.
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
 * Binding for R.layout.activity_labher_bazar_successful: the earned points, the customer's discount and the new total.
 */
public abstract class ActivityLabherBazarSuccessfulBinding extends ViewDataBinding {
  /**
   * The four view fields are final and set only by the constructor, so they never point at other
   * views later.
   */
  @NonNull
  public final android.widget.Button backButton;

  @NonNull
  public final android.widget.TextView discountTV;

  @NonNull
  public final android.widget.TextView pointTV;

  @NonNull
  public final android.widget.TextView totalPointTV;

  /**
   * The parameter order must match the order the subclass passes its resolved views in.
   * _localFieldCount is zero there because the layout has no observable fields.
   */
  protected ActivityLabherBazarSuccessfulBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button backButton,
      android.widget.TextView discountTV,
      android.widget.TextView pointTV,
      android.widget.TextView totalPointTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.discountTV = discountTV;
    this.pointTV = pointTV;
    this.totalPointTV = totalPointTV;
  }

  /**
   * Delegates with the default component. attachToRoot decides whether the new tree is added to
   * root or only measured against it.
   */
  @NonNull
  public static ActivityLabherBazarSuccessfulBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Shared end point of the parent-aware inflate path; it inflates
   * R.layout.activity_labher_bazar_successful with the given component.
   */
  @NonNull
  @Deprecated
  public static ActivityLabherBazarSuccessfulBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLabherBazarSuccessfulBinding>inflateInternal(inflater, R.layout.activity_labher_bazar_successful, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the root view itself,
   * for example with setContentView.
   */
  @NonNull
  public static ActivityLabherBazarSuccessfulBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLabherBazarSuccessfulBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLabherBazarSuccessfulBinding>inflateInternal(inflater, R.layout.activity_labher_bazar_successful, null, false, component);
  }

  /**
   * Wraps an existing view from this layout and casts the binding found for the layout id to this
   * type.
   */
  public static ActivityLabherBazarSuccessfulBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLabherBazarSuccessfulBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLabherBazarSuccessfulBinding)bind(component, view, R.layout.activity_labher_bazar_successful);
  }
}
