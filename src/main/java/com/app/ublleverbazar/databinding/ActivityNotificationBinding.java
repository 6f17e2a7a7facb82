/*
 * Declares typed view handles for the notification layout and the static entry points that create
 * them. Both inflate and bind resolve through ViewDataBinding with R.layout.activity_notification,
 * and the library builds the matching generated subclass, which fills the final view fields
 * through the protected constructor. The layout has no binding variables, so callers only read the
 * view fields once they have a binding. Use inflate to build a fresh hierarchy, or bind to wrap a
 * view already inflated from this layout.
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
 * Binding for R.layout.activity_notification: the last three orders as columns above the notification list.
 */
public abstract class ActivityNotificationBinding extends ViewDataBinding {
  /**
   * Every view field is final and set exactly once in the constructor. The annotation holds
   * because the subclass fills each field from the inflated hierarchy by id. The first, second and
   * third groups of date, number and status text views sit beside the matching orderColumn
   * layouts.
   */
  @NonNull
  public final android.widget.TextView firstOrderDateTV;

  @NonNull
  public final android.widget.TextView firstOrderNoTV;

  @NonNull
  public final android.widget.TextView firstOrderStatusTV;

  @NonNull
  public final android.widget.TextView noOrderTV;

  @NonNull
  public final android.widget.TextView notificationTimeTV;

  @NonNull
  public final android.widget.LinearLayout orderColumnFirst;

  @NonNull
  public final android.widget.LinearLayout orderColumnSecond;

  @NonNull
  public final android.widget.LinearLayout orderColumnThird;

  @NonNull
  public final android.widget.LinearLayout orderColumnTop;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.TextView secondOrderDateTV;

  @NonNull
  public final android.widget.TextView secondOrderNoTV;

  @NonNull
  public final android.widget.TextView secondOrderStatusTV;

  @NonNull
  public final android.widget.TextView thirdOrderDateTV;

  @NonNull
  public final android.widget.TextView thirdOrderNoTV;

  @NonNull
  public final android.widget.TextView thirdOrderStatusTV;

  /**
   * Views arrive in the alphabetical order of their fields, and the subclass must pass them in the
   * same order. _localFieldCount tells the base class how many observable fields to track; the
   * subclass passes 0.
   */
  protected ActivityNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView firstOrderDateTV,
      android.widget.TextView firstOrderNoTV,
      android.widget.TextView firstOrderStatusTV,
      android.widget.TextView noOrderTV,
      android.widget.TextView notificationTimeTV,
      android.widget.LinearLayout orderColumnFirst,
      android.widget.LinearLayout orderColumnSecond,
      android.widget.LinearLayout orderColumnThird,
      android.widget.LinearLayout orderColumnTop,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      android.widget.TextView secondOrderDateTV,
      android.widget.TextView secondOrderNoTV,
      android.widget.TextView secondOrderStatusTV,
      android.widget.TextView thirdOrderDateTV,
      android.widget.TextView thirdOrderNoTV,
      android.widget.TextView thirdOrderStatusTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstOrderDateTV = firstOrderDateTV;
    this.firstOrderNoTV = firstOrderNoTV;
    this.firstOrderStatusTV = firstOrderStatusTV;
    this.noOrderTV = noOrderTV;
    this.notificationTimeTV = notificationTimeTV;
    this.orderColumnFirst = orderColumnFirst;
    this.orderColumnSecond = orderColumnSecond;
    this.orderColumnThird = orderColumnThird;
    this.orderColumnTop = orderColumnTop;
    this.recyclerView = recyclerView;
    this.secondOrderDateTV = secondOrderDateTV;
    this.secondOrderNoTV = secondOrderNoTV;
    this.secondOrderStatusTV = secondOrderStatusTV;
    this.thirdOrderDateTV = thirdOrderDateTV;
    this.thirdOrderNoTV = thirdOrderNoTV;
    this.thirdOrderStatusTV = thirdOrderStatusTV;
  }

  /**
   * Uses the process-wide default binding component. With attachToRoot true the new hierarchy is
   * added to root. With false, root only supplies layout parameters and may be null.
   */
  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Lets the caller pass an explicit binding component instead of the default. The layout id is
   * fixed here, so the returned object is always the binding for this layout.
   */
  @NonNull
  @Deprecated
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNotificationBinding>inflateInternal(inflater, R.layout.activity_notification, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root has no parent layout parameters until the caller
   * adds it somewhere.
   */
  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNotificationBinding>inflateInternal(inflater, R.layout.activity_notification, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of creating a new one, using the
   * default component.
   */
  public static ActivityNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNotificationBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind works from the layout id and returns a plain ViewDataBinding, so this cast
    // narrows it to this type.
    return (ActivityNotificationBinding)bind(component, view, R.layout.activity_notification);
  }
}
