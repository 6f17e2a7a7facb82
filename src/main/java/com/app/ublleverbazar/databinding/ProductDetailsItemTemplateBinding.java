/*
 * Declares the typed view references and the SKU variable for the product_details_item_template
 * layout, which subclasses fill in and bind. The inflate and bind helpers either use the default
 * DataBindingComponent or pass the one they are given through to ViewDataBinding. They return the
 * subclass instance that the data binding library picks for the layout, cast to this type.
 */
package com.app.ublleverbazar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.ublleverbazar.R;
import com.app.ublleverbazar.model.SKU;
import com.travijuu.numberpicker.library.NumberPicker;

public abstract class ProductDetailsItemTemplateBinding extends ViewDataBinding {
    public final TextView ctnSize;
    public final ImageView imgSkuImage;
    public final TextView itemGetTPText;
    public final TextView itemTotal;
    public final LinearLayout mainLayout;
    public final TextView mrpTV;
    public final NumberPicker numberpicker;
    public final TextView skuDescription;
    public final TextView skuName;
    public final TextView tPTV;
    public final TextView tvAvailablePieces;
    @Bindable
    protected SKU mObj;

    /**
     * The view arguments arrive already located by a subclass, and _localFieldCount sets how many
     * observable objects the binding can watch.
     */
    protected ProductDetailsItemTemplateBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView ctnSize, ImageView imgSkuImage, TextView itemGetTPText, TextView itemTotal,
        LinearLayout mainLayout, TextView mrpTV, NumberPicker numberpicker, TextView skuDescription,
        TextView skuName, TextView tPTV, TextView tvAvailablePieces) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ctnSize = ctnSize;
        this.imgSkuImage = imgSkuImage;
        this.itemGetTPText = itemGetTPText;
        this.itemTotal = itemTotal;
        this.mainLayout = mainLayout;
        this.mrpTV = mrpTV;
        this.numberpicker = numberpicker;
        this.skuDescription = skuDescription;
        this.skuName = skuName;
        this.tPTV = tPTV;
        this.tvAvailablePieces = tvAvailablePieces;
    }
    /**
     * Each subclass implements this to register the SKU for observation, record it in mObj and
     * schedule a rebind.
     */
    public abstract void setObj(SKU obj);
    public SKU getObj() {
        return mObj;
    }
    public static ProductDetailsItemTemplateBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ProductDetailsItemTemplateBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ProductDetailsItemTemplateBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a hierarchy itself.
        return (ProductDetailsItemTemplateBinding)ViewDataBinding.inflateInternal(inflater, R.layout.product_details_item_template, null, false, bindingComponent);
    }
    @Deprecated
    public static ProductDetailsItemTemplateBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ProductDetailsItemTemplateBinding)ViewDataBinding.inflateInternal(inflater, R.layout.product_details_item_template, root, attachToRoot, bindingComponent);
    }
    public static ProductDetailsItemTemplateBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ProductDetailsItemTemplateBinding bind(View view, Object bindingComponent) {
        // Wraps a view that has already been inflated from product_details_item_template, using
        // the same layout id to select the binding type.
        return (ProductDetailsItemTemplateBinding)bind(bindingComponent, view, R.layout.product_details_item_template);
    }
}
