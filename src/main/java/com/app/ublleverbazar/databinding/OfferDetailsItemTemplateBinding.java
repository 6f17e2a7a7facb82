/*
 * Holds the views of the offer_details_item_template layout plus one bindable SKU variable. The
 * views are a GridView, an ImageView, four TextViews, a NumberPicker and a RecyclerView. They are
 * kept in final fields set once by the constructor. The SKU is kept in mObj, read through getObj
 * and written through the abstract setObj, which a concrete subclass must implement. The static
 * inflate and bind helpers create or wrap an instance for R.layout.offer_details_item_template,
 * using DataBindingUtil's default component unless one is given.
 */
package com.app.ublleverbazar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.ublleverbazar.R;
import com.app.ublleverbazar.model.SKU;
import com.travijuu.numberpicker.library.NumberPicker;

public abstract class OfferDetailsItemTemplateBinding extends ViewDataBinding {
  @NonNull
  public final GridView buttonsGridView;

  @NonNull
  public final ImageView imgSkuImage;

  @NonNull
  public final TextView itemGetTPText;

  @NonNull
  public final TextView itemTotal;

  @NonNull
  public final NumberPicker numberpicker;

  @NonNull
  public final TextView productDetailsTV;

  @NonNull
  public final RecyclerView recyclerSlabView;

  /**
   * The SKU for this item. It starts null, and getObj returns whatever was last stored here.
   */
  @Bindable
  protected SKU mObj;

  /**
   * Takes the seven views in the order the fields are declared and passes _localFieldCount
   * unchanged to ViewDataBinding.
   */
  protected OfferDetailsItemTemplateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, GridView buttonsGridView, ImageView imgSkuImage,
      TextView itemGetTPText, TextView itemTotal, NumberPicker numberpicker,
      TextView productDetailsTV, RecyclerView recyclerSlabView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonsGridView = buttonsGridView;
    this.imgSkuImage = imgSkuImage;
    this.itemGetTPText = itemGetTPText;
    this.itemTotal = itemTotal;
    this.numberpicker = numberpicker;
    this.productDetailsTV = productDetailsTV;
    this.recyclerSlabView = recyclerSlabView;
  }

  /**
   * Implementations must keep the value in mObj for getObj to return it.
   */
  public abstract void setObj(@Nullable SKU obj);

  @Nullable
  public SKU getObj() {
    return mObj;
  }

  /**
   * If attachToRoot is true the inflated item is added to root. Otherwise root only supplies
   * layout parameters.
   */
  @NonNull
  public static OfferDetailsItemTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OfferDetailsItemTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OfferDetailsItemTemplateBinding>inflateInternal(inflater, R.layout.offer_details_item_template, root, attachToRoot, component);
  }

  /**
   * Detached inflation with a null parent: the caller must attach the returned root view.
   */
  @NonNull
  public static OfferDetailsItemTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OfferDetailsItemTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OfferDetailsItemTemplateBinding>inflateInternal(inflater, R.layout.offer_details_item_template, null, false, component);
  }

  /**
   * Wraps an item view already inflated from offer_details_item_template without inflating it
   * again.
   */
  public static OfferDetailsItemTemplateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OfferDetailsItemTemplateBinding bind(@NonNull View view, @Nullable Object component) {
    return (OfferDetailsItemTemplateBinding)bind(component, view, R.layout.offer_details_item_template);
  }
}
