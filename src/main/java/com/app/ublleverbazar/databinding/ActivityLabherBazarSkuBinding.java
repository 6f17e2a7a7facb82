/*
 * Holds typed references to the ten views of the SKU selection screen so callers can reach them
 * without findViewById. Callers get an instance in one of two ways: the static inflate methods
 * build the view tree from R.layout.activity_labher_bazar_sku, while bind wraps a tree that is
 * already inflated. Both paths end in the concrete subclass, which resolves the views and passes
 * them to the constructor. The fields are filled once there and never change afterwards.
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
 * Binding for R.layout.activity_labher_bazar_sku: search box, SKU list and the price summary with confirm and
 * cancel buttons.
 */
public abstract class ActivityLabherBazarSkuBinding extends ViewDataBinding {
  /**
   * Every view field is final and assigned only in the constructor, so a binding points at the
   * same view objects for its whole life.
   */
  @NonNull
  public final android.widget.TextView availedDiscount;

  @NonNull
  public final android.widget.Button cancelBtn;

  @NonNull
  public final android.widget.Button confirmBtn;

  @NonNull
  public final android.widget.LinearLayout discountLayout;

  @NonNull
  public final android.widget.TextView netAmount;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.TextView recyclerViewSelectWarning;

  @NonNull
  public final android.widget.SearchView simpleSearchView;

  @NonNull
  public final android.widget.TextView skuCountTv;

  @NonNull
  public final android.widget.TextView totalSKUMrp;

  /**
   * The subclass passes the views it found by id, in this parameter order; _localFieldCount is the
   * number of observable fields the binding watches, and the concrete binding passes zero.
   */
  protected ActivityLabherBazarSkuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView availedDiscount,
      android.widget.Button cancelBtn,
      android.widget.Button confirmBtn,
      android.widget.LinearLayout discountLayout,
      android.widget.TextView netAmount,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      android.widget.TextView recyclerViewSelectWarning,
      android.widget.SearchView simpleSearchView,
      android.widget.TextView skuCountTv,
      android.widget.TextView totalSKUMrp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.availedDiscount = availedDiscount;
    this.cancelBtn = cancelBtn;
    this.confirmBtn = confirmBtn;
    this.discountLayout = discountLayout;
    this.netAmount = netAmount;
    this.recyclerView = recyclerView;
    this.recyclerViewSelectWarning = recyclerViewSelectWarning;
    this.simpleSearchView = simpleSearchView;
    this.skuCountTv = skuCountTv;
    this.totalSKUMrp = totalSKUMrp;
  }

  /**
   * With attachToRoot true the inflated tree is added to root. With false, root only supplies
   * layout parameters, as LayoutInflater does.
   */
  @NonNull
  public static ActivityLabherBazarSkuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * All inflate paths end here or in the two-argument variant. The non-deprecated overloads pass
   * DataBindingUtil's default component as component.
   */
  @NonNull
  @Deprecated
  public static ActivityLabherBazarSkuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLabherBazarSkuBinding>inflateInternal(inflater, R.layout.activity_labher_bazar_sku, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the root gets no layout parameters until
   * the caller attaches it, for example through setContentView.
   */
  @NonNull
  public static ActivityLabherBazarSkuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLabherBazarSkuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLabherBazarSkuBinding>inflateInternal(inflater, R.layout.activity_labher_bazar_sku, null, false, component);
  }

  /**
   * Meant for a view inflated from activity_labher_bazar_sku. The binding returned for the layout
   * id is cast to this type.
   */
  public static ActivityLabherBazarSkuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLabherBazarSkuBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLabherBazarSkuBinding)bind(component, view, R.layout.activity_labher_bazar_sku);
  }
}
