/*
 * Exposes the views of the template_brand_item_grid_right1 layout as typed final fields and holds
 * the Brand shown in it. The static inflate overloads build a view tree from that layout and wrap
 * it in a binding. The bind overloads wrap a tree that was already inflated. All of them reach
 * ViewDataBinding with the same layout id, and the shorter overloads only add the default binding
 * component. Which views follow the Brand is decided by the subclass's setObj, and getObj returns
 * whatever value was last stored.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.ublleverbazar.R;
import com.app.ublleverbazar.model.Brand;

public abstract class TemplateBrandItemGridRight1Binding extends ViewDataBinding {
  @NonNull
  public final CardView brandCard;

  @NonNull
  public final ConstraintLayout brandRightGridLayout;

  @NonNull
  public final Button btnOfferAvailable;

  @NonNull
  public final TextView gridRightBrandSkuCount;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final TextView textView3;

  /**
   * A plain View with no widget type, so callers can only use the generic View API on it.
   */
  @NonNull
  public final View view;

  @Bindable
  protected Brand mObj;

  /**
   * Receives views that the subclass has already located in the inflated tree. _localFieldCount is
   * how many observable fields the subclass tracks, and it is passed on to ViewDataBinding.
   */
  protected TemplateBrandItemGridRight1Binding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView brandCard, ConstraintLayout brandRightGridLayout,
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
  public static TemplateBrandItemGridRight1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so binding adapters from a component installed through
    // DataBindingUtil apply here too.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TemplateBrandItemGridRight1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout against root and attaches it only when attachToRoot is
    // true, then builds the binding for the resulting root view.
    return ViewDataBinding.<TemplateBrandItemGridRight1Binding>inflateInternal(inflater, R.layout.template_brand_item_grid_right1, root, attachToRoot, component);
  }

  @NonNull
  public static TemplateBrandItemGridRight1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TemplateBrandItemGridRight1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the XML root's layout params are not resolved against a container, and the
    // view comes back detached; the caller must add it somewhere.
    return ViewDataBinding.<TemplateBrandItemGridRight1Binding>inflateInternal(inflater, R.layout.template_brand_item_grid_right1, null, false, component);
  }

  @NonNull
  public static TemplateBrandItemGridRight1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TemplateBrandItemGridRight1Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a tree inflated from template_brand_item_grid_right1, because
    // the cast assumes the library returns a binding for this layout id.
    return (TemplateBrandItemGridRight1Binding)bind(component, view, R.layout.template_brand_item_grid_right1);
  }
}
