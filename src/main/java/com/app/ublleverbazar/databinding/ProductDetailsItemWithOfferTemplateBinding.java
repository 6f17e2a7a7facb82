/*
 * Holds typed references to the views of the product-details-with-offer layout and the SKU it
 * displays, and builds that binding either by inflating the layout or by wrapping a view that was
 * already inflated. Each inflate and bind overload ends in ViewDataBinding's inflateInternal or
 * bind with R.layout.product_details_item_with_offer_template. The overloads without a component
 * argument pass DataBindingUtil's default component to the deprecated ones. A subclass supplies
 * setObj, which stores the SKU in mObj and schedules the view updates; getObj only reads mObj
 * back.
 */
package com.app.ublleverbazar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.ublleverbazar.R;
import com.app.ublleverbazar.model.SKU;
import com.travijuu.numberpicker.library.NumberPicker;

public abstract class ProductDetailsItemWithOfferTemplateBinding extends ViewDataBinding {
  @NonNull
  public final GridView buttonsGridView;

  @NonNull
  public final TextView ctnSize;

  @NonNull
  public final ImageView imgSkuImage;

  @NonNull
  public final TextView itemGetTPText;

  @NonNull
  public final TextView itemTotal;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final TextView mrpTV;

  @NonNull
  public final NumberPicker numberpicker;

  @NonNull
  public final RecyclerView recyclerSlabView;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final TextView skuDescription;

  @NonNull
  public final LinearLayout skuMainLayout;

  @NonNull
  public final TextView skuName;

  @NonNull
  public final TextView tPTV;

  @NonNull
  public final TextView tvAvailablePieces;

  /**
   * SKU currently shown by this layout; it stays null until setObj is called, and getObj returns
   * it unchanged.
   */
  @Bindable
  protected SKU mObj;

  /**
   * Keeps the views located during inflation in final fields, so callers reach each one directly
   * without findViewById; _localFieldCount tells the base class how many observable objects it may
   * track.
   */
  protected ProductDetailsItemWithOfferTemplateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, GridView buttonsGridView, TextView ctnSize, ImageView imgSkuImage,
      TextView itemGetTPText, TextView itemTotal, LinearLayout mainLayout, TextView mrpTV,
      NumberPicker numberpicker, RecyclerView recyclerSlabView, NestedScrollView scroll,
      TextView skuDescription, LinearLayout skuMainLayout, TextView skuName, TextView tPTV,
      TextView tvAvailablePieces) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonsGridView = buttonsGridView;
    this.ctnSize = ctnSize;
    this.imgSkuImage = imgSkuImage;
    this.itemGetTPText = itemGetTPText;
    this.itemTotal = itemTotal;
    this.mainLayout = mainLayout;
    this.mrpTV = mrpTV;
    this.numberpicker = numberpicker;
    this.recyclerSlabView = recyclerSlabView;
    this.scroll = scroll;
    this.skuDescription = skuDescription;
    this.skuMainLayout = skuMainLayout;
    this.skuName = skuName;
    this.tPTV = tPTV;
    this.tvAvailablePieces = tvAvailablePieces;
  }

  /**
   * Implementations store the value in mObj and schedule a rebind of every view that reads from
   * it.
   */
  public abstract void setObj(@Nullable SKU Obj);

  @Nullable
  public SKU getObj() {
    return mObj;
  }

  /**
   * Inflates under root, adding the view to root only when attachToRoot is true.
   */
  @NonNull
  public static ProductDetailsItemWithOfferTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductDetailsItemWithOfferTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProductDetailsItemWithOfferTemplateBinding>inflateInternal(inflater, R.layout.product_details_item_with_offer_template, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root is detached and gets no parent layout params.
   */
  @NonNull
  public static ProductDetailsItemWithOfferTemplateBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductDetailsItemWithOfferTemplateBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ProductDetailsItemWithOfferTemplateBinding>inflateInternal(inflater, R.layout.product_details_item_with_offer_template, null, false, component);
  }

  /**
   * Wraps a view that already holds this layout; the cast in the two-argument form assumes the
   * view came from product_details_item_with_offer_template.
   */
  public static ProductDetailsItemWithOfferTemplateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProductDetailsItemWithOfferTemplateBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ProductDetailsItemWithOfferTemplateBinding)bind(component, view, R.layout.product_details_item_with_offer_template);
  }
}
