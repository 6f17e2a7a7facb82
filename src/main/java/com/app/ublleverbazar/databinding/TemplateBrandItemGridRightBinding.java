/*
 * Exposes the views of the template_brand_item_grid_right layout as typed final fields, with the
 * container typed as a LinearLayout, and holds the Brand shown in them. The static inflate
 * overloads create a view tree from that layout, and the bind overloads wrap a tree that already
 * exists. Both paths reach ViewDataBinding with the same layout id, and the shorter forms only
 * supply the default binding component. The subclass implements setObj and chooses which views
 * react to it; getObj returns the stored value.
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

public abstract class TemplateBrandItemGridRightBinding extends ViewDataBinding {
  @NonNull
  public final CardView brandCard;

  @NonNull
  public final LinearLayout brandRightGridLayout;

  @NonNull
  public final Button btnOfferAvailable;

  @NonNull
  public final TextView gridRightBrandSkuCount;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final TextView textView3;

  /**
   * Typed only as View, so only the generic View API is available on it.
   */
  @NonNull
  public final View view;

  @Bindable
  protected Brand mObj;

  /**
   * Takes views that the subclass has already pulled out of the inflated tree. _localFieldCount is
   * the number of observable fields the subclass watches.
   */
  protected TemplateBrandItemGridRightBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView brandCard, LinearLayout brandRightGridLayout,
      Button btnOfferAvailable, TextView gridRightBrandSkuCount, ImageView productImage,
      TextView textView3, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brandCard = brandCard;
    this.brandRightGridLayout = brandRightGridLayout;
    this.btnOfferAvailable = btnOfferAvailable;
    this.gridRightBrandSkuCount = gridRightBrandSkuCount;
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
  public static TemplateBrandItemGridRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so adapters from a component set through DataBindingUtil are
    // used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TemplateBrandItemGridRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout against root, attaches it only when attachToRoot is true, and creates
    // the binding for the new root.
    return ViewDataBinding.<TemplateBrandItemGridRightBinding>inflateInternal(inflater, R.layout.template_brand_item_grid_right, root, attachToRoot, component);
  }

  @NonNull
  public static TemplateBrandItemGridRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TemplateBrandItemGridRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's XML layout params are not resolved and the returned view stays
    // detached until the caller adds it.
    return ViewDataBinding.<TemplateBrandItemGridRightBinding>inflateInternal(inflater, R.layout.template_brand_item_grid_right, null, false, component);
  }

  @NonNull
  public static TemplateBrandItemGridRightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TemplateBrandItemGridRightBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view has to be the root of a tree inflated from template_brand_item_grid_right, because
    // the cast relies on the library building a binding for this layout.
    return (TemplateBrandItemGridRightBinding)bind(component, view, R.layout.template_brand_item_grid_right);
  }
}
