/*
 * Gives typed access to the activity_clp_balance layout: two TextViews and two RecyclerViews, plus
 * a bindable CLPBalance value. The static inflate and bind factories pass that layout id to
 * ViewDataBinding, and the concrete subclass fills the view fields through the constructor and
 * implements setObj. getObj returns whatever setObj last stored, or null before any call.
 */
package com.app.ublleverbazar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.ublleverbazar.R;
import com.app.ublleverbazar.model.CLPBalance;

public abstract class ActivityClpBalanceBinding extends ViewDataBinding {
  @NonNull
  public final TextView balanceOrderTV;

  @NonNull
  public final RecyclerView clpHistoryRecyclerView;

  @NonNull
  public final RecyclerView clpProgramsRecyclerView;

  @NonNull
  public final TextView liverBazarBalanceTV;

  /**
   * Written only by the subclass's setObj; whether it reaches any view depends on that subclass.
   */
  @Bindable
  protected CLPBalance mObj;

  /**
   * The two RecyclerViews share a type, so swapping the clpHistoryRecyclerView and
   * clpProgramsRecyclerView arguments would still compile but wire the wrong lists; the subclass
   * must keep this order.
   */
  protected ActivityClpBalanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView balanceOrderTV, RecyclerView clpHistoryRecyclerView,
      RecyclerView clpProgramsRecyclerView, TextView liverBazarBalanceTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.balanceOrderTV = balanceOrderTV;
    this.clpHistoryRecyclerView = clpHistoryRecyclerView;
    this.clpProgramsRecyclerView = clpProgramsRecyclerView;
    this.liverBazarBalanceTV = liverBazarBalanceTV;
  }

  public abstract void setObj(@Nullable CLPBalance Obj);

  @Nullable
  public CLPBalance getObj() {
    return mObj;
  }

  /**
   * Uses the default component from DataBindingUtil; with attachToRoot true, the inflated view is
   * added to root.
   */
  @NonNull
  public static ActivityClpBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityClpBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityClpBalanceBinding>inflateInternal(inflater, R.layout.activity_clp_balance, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must attach the returned root view.
   */
  @NonNull
  public static ActivityClpBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityClpBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityClpBalanceBinding>inflateInternal(inflater, R.layout.activity_clp_balance, null, false, component);
  }

  /**
   * Wraps an existing view inflated from activity_clp_balance; the result is cast to this type, so
   * a view from another layout would not fit.
   */
  public static ActivityClpBalanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityClpBalanceBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityClpBalanceBinding)bind(component, view, R.layout.activity_clp_balance);
  }
}
