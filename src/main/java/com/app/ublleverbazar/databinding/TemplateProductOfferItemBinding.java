/*
 * Gives typed access to the single text view of template_product_offer_item. No data variable is
 * declared, so all content is written through slabTV by the code that holds the binding. inflate
 * creates the view tree, optionally under a parent, and bind attaches to one that is already
 * inflated. The short overloads hand the default binding component to the deprecated ones.
 */
package com.app.ublleverbazar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.ublleverbazar.R;

/**
 * Binding for template_product_offer_item: one offer slab line, whose text the adapter sets.
 */
public abstract class TemplateProductOfferItemBinding extends ViewDataBinding {
  /**
   * The only view reference exposed. The root layout is kept by the subclass alone.
   */
  @NonNull
  public final TextView slabTV;

  protected TemplateProductOfferItemBinding(Object _bindingComponent, View _root, int
      _localFieldCount, TextView slabTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.slabTV = slabTV;
  }

  /**
   * With attachToRoot false, the parent just supplies layout parameters, and the caller adds the
   * view.
   */
  @NonNull
  public static TemplateProductOfferItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TemplateProductOfferItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TemplateProductOfferItemBinding>inflateInternal(inflater, R.layout.template_product_offer_item, root, attachToRoot, component);
  }

  @NonNull
  public static TemplateProductOfferItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TemplateProductOfferItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TemplateProductOfferItemBinding>inflateInternal(inflater, R.layout.template_product_offer_item, null, false, component);
  }

  /**
   * Wraps a view of this layout that is already inflated, using the default component.
   */
  public static TemplateProductOfferItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TemplateProductOfferItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (TemplateProductOfferItemBinding)bind(component, view, R.layout.template_product_offer_item);
  }
}
