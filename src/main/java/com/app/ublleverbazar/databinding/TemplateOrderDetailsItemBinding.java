/*
 * Gives typed access to the views of the template_order_details_item layout and holds the Order
 * that the row shows. A caller gets an instance in one of two ways: inflate builds a new view
 * tree, and bind attaches to a tree that is already inflated. Both routes pass the default binding
 * component when the caller gives none, then resolve through the library's lookup for this layout
 * id. After that, setObj stores the Order and schedules the text update. The button, image and SKU
 * name view stay public so code outside binding can reach them.
 */
package com.app.ublleverbazar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.ublleverbazar.R;
import com.app.ublleverbazar.model.Order;

/**
 * Binding for template_order_details_item: one SKU of an order. It writes the SKU name and the
 * order's info texts; the adapter loads the image.
 */
public abstract class TemplateOrderDetailsItemBinding extends ViewDataBinding {
  @NonNull
  public final Button btnReorderItem;

  @NonNull
  public final ImageView imgSkuImage;

  @NonNull
  public final TextView ordSkuName;

  /**
   * Set only through setObj in the subclass, so it is null until the first setObj call, and getObj
   * returns it as stored.
   */
  @Bindable
  protected Order mObj;

  protected TemplateOrderDetailsItemBinding(Object _bindingComponent, View _root, int
      _localFieldCount, Button btnReorderItem, ImageView imgSkuImage, TextView ordSkuName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnReorderItem = btnReorderItem;
    this.imgSkuImage = imgSkuImage;
    this.ordSkuName = ordSkuName;
  }

  /**
   * The subclass stores the order, raises the "obj changed" bit and requests a rebind. Null is
   * accepted and clears the bound texts on the next pass.
   */
  public abstract void setObj(@Nullable Order obj);

  @Nullable
  public Order getObj() {
    return mObj;
  }

  /**
   * When attachToRoot is false, the parent only supplies layout parameters, and the caller must
   * add the root view itself.
   */
  @NonNull
  public static TemplateOrderDetailsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TemplateOrderDetailsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TemplateOrderDetailsItemBinding>inflateInternal(inflater, R.layout.template_order_details_item, root, attachToRoot, component);
  }

  @NonNull
  public static TemplateOrderDetailsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TemplateOrderDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TemplateOrderDetailsItemBinding>inflateInternal(inflater, R.layout.template_order_details_item, null, false, component);
  }

  /**
   * Wraps a view of this layout that is already inflated instead of creating a new one, using the
   * default component.
   */
  public static TemplateOrderDetailsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TemplateOrderDetailsItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (TemplateOrderDetailsItemBinding)bind(component, view, R.layout.template_order_details_item);
  }
}
