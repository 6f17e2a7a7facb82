/*
 * Gives typed access to the views of the activity_brand_details layout and carries one bindable
 * SKU value. The static inflate and bind factories pass that layout id to ViewDataBinding, which
 * returns a concrete subclass; the subclass fills the final view fields through the protected
 * constructor and implements setObj. The view fields are assigned once at construction and never
 * reassigned, so callers can hold them for the life of the binding. getObj returns whatever the
 * subclass's setObj last stored, or null if nothing was set.
 */
package com.app.ublleverbazar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.ublleverbazar.R;
import com.app.ublleverbazar.model.SKU;
import com.google.android.material.appbar.AppBarLayout;
import com.suke.widget.SwitchButton;

/**
 * Abstract so that the layout-specific subclass decides how the SKU variable is stored and applied
 * to views; callers get an instance only through inflate or bind.
 */
public abstract class ActivityBrandDetailsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final RelativeLayout brandDetailsLayout;

  @NonNull
  public final RecyclerView brandDetailsRv;

  @NonNull
  public final ImageView brandImg;

  @NonNull
  public final TextView brandName;

  @NonNull
  public final TextView brandSkuCount;

  @NonNull
  public final RelativeLayout brandTab;

  @NonNull
  public final TextView brandTextView;

  @NonNull
  public final CardView cardLayout;

  @NonNull
  public final ListView listView;

  @NonNull
  public final LinearLayout noOfferLayout;

  @NonNull
  public final TextView offerCountTv;

  @NonNull
  public final RelativeLayout offerTab;

  @NonNull
  public final TextView offerTextView;

  @NonNull
  public final TextView offerTv;

  @NonNull
  public final LinearLayout one;

  @NonNull
  public final LinearLayout popularTab;

  @NonNull
  public final TextView popularTextView;

  /**
   * Typed as plain View rather than a specific widget, so callers must cast it themselves if they
   * need widget methods.
   */
  @NonNull
  public final View referLayout;

  @NonNull
  public final LinearLayout searchHeader;

  @NonNull
  public final SearchView simpleSearchView;

  @NonNull
  public final SwitchButton switchBtn;

  @NonNull
  public final LinearLayout tab;

  /**
   * Written only by the subclass's setObj and read by getObj; it stays null until setObj is
   * called.
   */
  @Bindable
  protected SKU mObj;

  /**
   * Each view arrives as a separate argument, and the subclass passes them in exactly this order,
   * so adding or reordering a parameter means changing both classes. _localFieldCount goes
   * straight to ViewDataBinding and is not kept here.
   */
  protected ActivityBrandDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, RelativeLayout brandDetailsLayout, RecyclerView brandDetailsRv,
      ImageView brandImg, TextView brandName, TextView brandSkuCount, RelativeLayout brandTab,
      TextView brandTextView, CardView cardLayout, ListView listView, LinearLayout noOfferLayout,
      TextView offerCountTv, RelativeLayout offerTab, TextView offerTextView, TextView offerTv,
      LinearLayout one, LinearLayout popularTab, TextView popularTextView, View referLayout,
      LinearLayout searchHeader, SearchView simpleSearchView, SwitchButton switchBtn,
      LinearLayout tab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.brandDetailsLayout = brandDetailsLayout;
    this.brandDetailsRv = brandDetailsRv;
    this.brandImg = brandImg;
    this.brandName = brandName;
    this.brandSkuCount = brandSkuCount;
    this.brandTab = brandTab;
    this.brandTextView = brandTextView;
    this.cardLayout = cardLayout;
    this.listView = listView;
    this.noOfferLayout = noOfferLayout;
    this.offerCountTv = offerCountTv;
    this.offerTab = offerTab;
    this.offerTextView = offerTextView;
    this.offerTv = offerTv;
    this.one = one;
    this.popularTab = popularTab;
    this.popularTextView = popularTextView;
    this.referLayout = referLayout;
    this.searchHeader = searchHeader;
    this.simpleSearchView = simpleSearchView;
    this.switchBtn = switchBtn;
    this.tab = tab;
  }

  /**
   * The subclass implements this, so whether setting the SKU updates any view is decided there,
   * not here.
   */
  public abstract void setObj(@Nullable SKU Obj);

  @Nullable
  public SKU getObj() {
    return mObj;
  }

  /**
   * Uses the default component from DataBindingUtil. When attachToRoot is true, the inflated
   * layout is added to root.
   */
  @NonNull
  public static ActivityBrandDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.activity_brand_details through ViewDataBinding.inflateInternal with an
   * explicit component that may be null.
   */
  @NonNull
  @Deprecated
  public static ActivityBrandDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBrandDetailsBinding>inflateInternal(inflater, R.layout.activity_brand_details, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view is left detached and the caller must add it to a
   * hierarchy.
   */
  @NonNull
  public static ActivityBrandDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false for attachToRoot to inflateInternal.
   */
  @NonNull
  @Deprecated
  public static ActivityBrandDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBrandDetailsBinding>inflateInternal(inflater, R.layout.activity_brand_details, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from activity_brand_details instead of inflating a new
   * one.
   */
  public static ActivityBrandDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBrandDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the base bind is cast to this type, so the view must come from this layout for
    // the cast to hold.
    return (ActivityBrandDetailsBinding)bind(component, view, R.layout.activity_brand_details);
  }
}
