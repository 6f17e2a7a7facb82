/*
 * Exposes a cart row's five id-bearing views and its SKU variable, and supplies the inflate and
 * bind factories for cart_item_template_new. Callers set obj through setObj, and the subclass then
 * writes the SKU's texts into the row on the next rebind. The other views are reached through the
 * public fields. Each factory resolves to ViewDataBinding with R.layout.cart_item_template_new.
 */
package com.app.ublleverbazar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.ublleverbazar.R;
import com.app.ublleverbazar.model.SKU;
import com.travijuu.numberpicker.library.NumberPicker;

/**
 * Binding for one cart_item_template_new row: the SKU's picture, name, quantity picker, line total
 * and remove button, with the SKU as obj.
 */
public abstract class CartItemTemplateNewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgSkuImage;

  @NonNull
  public final TextView itemTotal;

  /**
   * A NumberPicker from com.travijuu.numberpicker.library, not the platform one; its value and
   * listeners are set through this field.
   */
  @NonNull
  public final NumberPicker numberpicker;

  @NonNull
  public final ImageView remove;

  @NonNull
  public final TextView skuName;

  /**
   * Assigned only by setObj in the subclass, which also registers the SKU for change callbacks.
   * getObj returns it as is, and it is null until set.
   */
  @Bindable
  protected SKU mObj;

  /**
   * Parameters follow alphabetical field order; the subclass fills them from slots 3, 5, 4, 6 and
   * 1.
   */
  protected CartItemTemplateNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgSkuImage, TextView itemTotal, NumberPicker numberpicker, ImageView remove,
      TextView skuName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgSkuImage = imgSkuImage;
    this.itemTotal = itemTotal;
    this.numberpicker = numberpicker;
    this.remove = remove;
    this.skuName = skuName;
  }

  /**
   * Implementations mark the row dirty and request a rebind. A row reused for another SKU shows
   * the new texts only after that rebind, unless executePendingBindings is called.
   */
  public abstract void setObj(@Nullable SKU obj);

  @Nullable
  public SKU getObj() {
    return mObj;
  }

  @NonNull
  public static CartItemTemplateNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CartItemTemplateNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // For list rows, passing the parent with attachToRoot false gives the row the parent's layout
    // params without adding it to the parent.
    return ViewDataBinding.<CartItemTemplateNewBinding>inflateInternal(inflater, R.layout.cart_item_template_new, root, attachToRoot, component);
  }

  @NonNull
  public static CartItemTemplateNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CartItemTemplateNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the row root's layout_ attributes are not turned into layout params.
    return ViewDataBinding.<CartItemTemplateNewBinding>inflateInternal(inflater, R.layout.cart_item_template_new, null, false, component);
  }

  public static CartItemTemplateNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated cart_item_template_new layout.
   */
  @Deprecated
  public static CartItemTemplateNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the inherited ViewDataBinding result.
    return (CartItemTemplateNewBinding)bind(component, view, R.layout.cart_item_template_new);
  }
}
