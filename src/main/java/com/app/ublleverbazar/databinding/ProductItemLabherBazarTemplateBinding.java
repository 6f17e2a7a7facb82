/*
 * Exposes the views of the product_item_labher_bazar_template card layout and two bindable values,
 * an SKULabherBazar item and IQListFragment.ClickHandlers. It builds the binding by inflating that
 * layout or by wrapping an existing view. Each inflate and bind overload ends in ViewDataBinding's
 * inflateInternal or bind, and the shorter overloads supply DataBindingUtil's default component. A
 * subclass implements the abstract setters that write mObj and mHandlers; the getters here only
 * return those fields.
 */
package com.app.ublleverbazar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.ublleverbazar.R;
import com.app.ublleverbazar.fragment.IQListFragment;
import com.app.ublleverbazar.model.SKULabherBazar;
import com.travijuu.numberpicker.library.NumberPicker;

import mehdi.sakout.fancybuttons.FancyButton;

public abstract class ProductItemLabherBazarTemplateBinding extends ViewDataBinding {
  @NonNull
  public final FancyButton btnOfferAvailable;

  @NonNull
  public final ImageView imgSkuImage;

  @NonNull
  public final TextView itemGetTPText;

  @NonNull
  public final TextView itemTotal;

  @NonNull
  public final NumberPicker numberpicker;

  @NonNull
  public final CardView skuCard;

  @NonNull
  public final TextView skuName;

  @NonNull
  public final LinearLayout skuOfferBg;

  /**
   * Item whose name and totals the card shows; it stays null until setObj runs.
   */
  @Bindable
  protected SKULabherBazar mObj;

  /**
   * Click handlers for the card, made available to callers through getHandlers; null until
   * setHandlers is called.
   */
  @Bindable
  protected IQListFragment.ClickHandlers mHandlers;

  /**
   * Keeps the views located during inflation in final fields; the subclass decides which
   * bindings-array slot feeds each parameter.
   */
  protected ProductItemLabherBazarTemplateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FancyButton btnOfferAvailable, ImageView imgSkuImage,
      TextView itemGetTPText, TextView itemTotal, NumberPicker numberpicker, CardView skuCard,
      TextView skuName, LinearLayout skuOfferBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOfferAvailable = btnOfferAvailable;
    this.imgSkuImage = imgSkuImage;
    this.itemGetTPText = itemGetTPText;
    this.itemTotal = itemTotal;
    this.numberpicker = numberpicker;
    this.skuCard = skuCard;
    this.skuName = skuName;
    this.skuOfferBg = skuOfferBg;
  }

  /**
   * Implementations store the item in mObj and schedule a rebind of the views that read it.
   */
  public abstract void setObj(@Nullable SKULabherBazar Obj);

  @Nullable
  public SKULabherBazar getObj() {
    return mObj;
  }

  /**
   * Implementations store the value in mHandlers.
   */
  public abstract void setHandlers(@Nullable IQListFragment.ClickHandlers Handlers);

  @Nullable
  public IQListFragment.ClickHandlers getHandlers() {
    return mHandlers;
  }

  /**
   * Inflates under root, adding the view to root only when attachToRoot is true.
   */
  @NonNull
  public static ProductItemLabherBazarTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductItemLabherBazarTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProductItemLabherBazarTemplateBinding>inflateInternal(inflater, R.layout.product_item_labher_bazar_template, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the returned root is detached and gets no parent layout params.
   */
  @NonNull
  public static ProductItemLabherBazarTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductItemLabherBazarTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ProductItemLabherBazarTemplateBinding>inflateInternal(inflater, R.layout.product_item_labher_bazar_template, null, false, component);
  }

  public static ProductItemLabherBazarTemplateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProductItemLabherBazarTemplateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from product_item_labher_bazar_template.
    return (ProductItemLabherBazarTemplateBinding)bind(component, view, R.layout.product_item_labher_bazar_template);
  }
}
