/*
 * Typed access to the views of template_brand_item_grid_left, a brand card, and to the Brand bound
 * to it. The protected constructor, reached from the concrete subclass, stores seven views in
 * final fields. The static inflate and bind methods pass the layout id to ViewDataBinding, which
 * builds that subclass. After inflating, a caller sets the Brand with setObj, and the subclass
 * writes its name info into textView3 on the next binding pass; the other views are only held here
 * for the caller to use.
 */
package com.app.ublleverbazar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
import com.app.ublleverbazar.model.Brand;

/**
 * Binding for template_brand_item_grid_left, the left cell of the brand grid. It writes the
 * brand's name info; the adapter sets image, SKU count and offer marks.
 */
public abstract class TemplateBrandItemGridLeftBinding extends ViewDataBinding {
  /**
   * The layout's root view; the subclass passes slot 0 of its bindings array here.
   */
  @NonNull
  public final CardView brandCard;

  @NonNull
  public final LinearLayout brandLeftGridLayout;

  @NonNull
  public final Button btnOfferAvailable;

  @NonNull
  public final TextView gridLeftBrandSkuCount;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final View view;

  /**
   * Null until setObj is called; getObj returns it as stored, and the subclass reads it on each
   * pass.
   */
  @Bindable
  protected Brand mObj;

  protected TemplateBrandItemGridLeftBinding(Object _bindingComponent, View _root, int
      _localFieldCount, CardView brandCard, LinearLayout brandLeftGridLayout, Button
      btnOfferAvailable, TextView gridLeftBrandSkuCount, ImageView productImage, TextView textView3,
      View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brandCard = brandCard;
    this.brandLeftGridLayout = brandLeftGridLayout;
    this.btnOfferAvailable = btnOfferAvailable;
    this.gridLeftBrandSkuCount = gridLeftBrandSkuCount;
    this.productImage = productImage;
    this.textView3 = textView3;
    this.view = view;
  }

  public abstract void setObj(@Nullable Brand obj);

  @Nullable
  public Brand getObj() {
    return mObj;
  }

  @NonNull
  public static TemplateBrandItemGridLeftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Hands whatever default component DataBindingUtil holds, which may be null, to the
    // four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TemplateBrandItemGridLeftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TemplateBrandItemGridLeftBinding>inflateInternal(inflater, R.layout.template_brand_item_grid_left, root, attachToRoot, component);
  }

  @NonNull
  public static TemplateBrandItemGridLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TemplateBrandItemGridLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root comes back unattached and the caller must add it to a
    // parent.
    return ViewDataBinding.<TemplateBrandItemGridLeftBinding>inflateInternal(inflater, R.layout.template_brand_item_grid_left, null, false, component);
  }

  public static TemplateBrandItemGridLeftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TemplateBrandItemGridLeftBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of this layout.
    return (TemplateBrandItemGridLeftBinding)bind(component, view, R.layout.template_brand_item_grid_left);
  }
}
