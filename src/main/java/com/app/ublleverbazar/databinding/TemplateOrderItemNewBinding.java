/*
 * Exposes the views of the template_order_item_new card layout and keeps the Order it displays.
 * There are two entry points: inflate builds the view tree, optionally under a parent, and bind
 * wraps a tree that already exists. Both fall back to the default binding component when none is
 * passed. Later, setObj in the subclass stores the order and schedules the text update. The card,
 * status text and profile image are public for code that works on them directly.
 */
package com.app.ublleverbazar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.ublleverbazar.R;
import com.app.ublleverbazar.model.Order;

/**
 * Binding for template_order_item_new: one order card. It writes number, date, amount and status;
 * the adapter sets the status icon and colour.
 */
public abstract class TemplateOrderItemNewBinding extends ViewDataBinding {
  @NonNull
  public final CardView orderItemCard;

  /**
   * Besides being public, this view receives the order's status text on every binding pass.
   */
  @NonNull
  public final TextView orderStatusTv;

  @NonNull
  public final ImageView profileImage;

  /**
   * Null until the subclass's setObj first runs; getObj returns the stored reference.
   */
  @Bindable
  protected Order mObj;

  protected TemplateOrderItemNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView orderItemCard, TextView orderStatusTv, ImageView profileImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.orderItemCard = orderItemCard;
    this.orderStatusTv = orderStatusTv;
    this.profileImage = profileImage;
  }

  /**
   * Implemented by the subclass: it records the change and schedules a rebind, and null is a valid
   * argument.
   */
  public abstract void setObj(@Nullable Order obj);

  @Nullable
  public Order getObj() {
    return mObj;
  }

  /**
   * With attachToRoot false, the returned root is not added to the parent; the parent only shapes
   * its layout parameters.
   */
  @NonNull
  public static TemplateOrderItemNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TemplateOrderItemNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TemplateOrderItemNewBinding>inflateInternal(inflater, R.layout.template_order_item_new, root, attachToRoot, component);
  }

  @NonNull
  public static TemplateOrderItemNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TemplateOrderItemNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TemplateOrderItemNewBinding>inflateInternal(inflater, R.layout.template_order_item_new, null, false, component);
  }

  /**
   * Attaches to a card of this layout that is already inflated, with the default component.
   */
  public static TemplateOrderItemNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TemplateOrderItemNewBinding bind(@NonNull View view, @Nullable Object component) {
    return (TemplateOrderItemNewBinding)bind(component, view, R.layout.template_order_item_new);
  }
}
