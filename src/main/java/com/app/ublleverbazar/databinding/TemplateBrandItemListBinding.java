/*
 * Exposes the views of the template_brand_item_list layout as typed final fields, including nested
 * LinearLayouts, and holds the Brand displayed in them. The static inflate overloads create the
 * tree from that layout. The bind overloads attach to a tree already inflated from it. Every
 * overload passes the same layout id to ViewDataBinding, and the short ones add only the default
 * component. The subclass implements setObj; the text that follows the Brand is not one of these
 * public fields.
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

public abstract class TemplateBrandItemListBinding extends ViewDataBinding {
  @NonNull
  public final CardView brandCard;

  @NonNull
  public final LinearLayout brandLayout;

  @NonNull
  public final LinearLayout brandListLayout;

  @NonNull
  public final TextView brandSkuCount;

  @NonNull
  public final Button btnOfferAvailable;

  /**
   * A LinearLayout kept as a field so callers can restyle it directly.
   */
  @NonNull
  public final LinearLayout bubbleBackground;

  @NonNull
  public final ImageView productImage;

  @Bindable
  protected Brand mObj;

  /**
   * Gets the views already found by the subclass. _localFieldCount is the number of observable
   * fields being tracked.
   */
  protected TemplateBrandItemListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView brandCard, LinearLayout brandLayout,
      LinearLayout brandListLayout, TextView brandSkuCount, Button btnOfferAvailable,
      LinearLayout bubbleBackground, ImageView productImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brandCard = brandCard;
    this.brandLayout = brandLayout;
    this.brandListLayout = brandListLayout;
    this.brandSkuCount = brandSkuCount;
    this.btnOfferAvailable = btnOfferAvailable;
    this.bubbleBackground = bubbleBackground;
    this.productImage = productImage;
  }

  public abstract void setObj(@Nullable Brand obj);

  @Nullable
  public Brand getObj() {
    return mObj;
  }

  @NonNull
  public static TemplateBrandItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so adapters from a DataBindingUtil-installed component apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TemplateBrandItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root, attaches only if attachToRoot is true, and binds the resulting root.
    return ViewDataBinding.<TemplateBrandItemListBinding>inflateInternal(inflater, R.layout.template_brand_item_list, root, attachToRoot, component);
  }

  @NonNull
  public static TemplateBrandItemListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TemplateBrandItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves the root's layout params unresolved, and the view is returned detached.
    return ViewDataBinding.<TemplateBrandItemListBinding>inflateInternal(inflater, R.layout.template_brand_item_list, null, false, component);
  }

  @NonNull
  public static TemplateBrandItemListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TemplateBrandItemListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from template_brand_item_list, because the cast relies on the library
    // creating that layout's binding.
    return (TemplateBrandItemListBinding)bind(component, view, R.layout.template_brand_item_list);
  }
}
