/*
 * Declares the view and variable fields shared by bindings for the offer item layout, and the
 * factory methods that create them. The two public view fields are set once in the constructor.
 * mObj and mHandlers hold the bound SKU and click handlers and are written only through the
 * abstract setters a subclass implements. The inflate overloads funnel into inflateInternal with
 * R.layout.offer_item_template, the bind overloads wrap an existing view, and each uses
 * DataBindingUtil's default component when none is passed.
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
import com.app.ublleverbazar.fragment.IQListFragment;
import com.app.ublleverbazar.model.SKU;

public abstract class OfferItemTemplateBinding extends ViewDataBinding {

    @NonNull
    public final ImageView offerIv;
    @NonNull
    public final TextView searchOfferHeader;
    @Bindable
    protected SKU mObj;
    @Bindable
    protected IQListFragment.ClickHandlers mHandlers;

    /**
     * _localFieldCount tells the base class how many observable fields the subclass may register.
     */
    protected OfferItemTemplateBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView offerIv
        , TextView searchOfferHeader
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.offerIv = offerIv;
        this.searchOfferHeader = searchOfferHeader;
    }
    public abstract void setObj(@Nullable SKU Obj);
    @Nullable
    public SKU getObj() {
        return mObj;
    }
    public abstract void setHandlers(@Nullable IQListFragment.ClickHandlers Handlers);
    @Nullable
    public IQListFragment.ClickHandlers getHandlers() {
        return mHandlers;
    }

    /**
     * With attachToRoot true the inflated view is added to root; a non-null root also supplies
     * layout params.
     */
    @NonNull
    public static OfferItemTemplateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static OfferItemTemplateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<OfferItemTemplateBinding>inflateInternal(inflater, R.layout.offer_item_template, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and without attaching, so the caller must add the root view itself.
     */
    @NonNull
    public static OfferItemTemplateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static OfferItemTemplateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<OfferItemTemplateBinding>inflateInternal(inflater, R.layout.offer_item_template, null, false, component);
    }
    /**
     * Wraps an existing view inflated from offer_item_template instead of inflating a new one.
     */
    public static OfferItemTemplateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static OfferItemTemplateBinding bind(@NonNull View view, @Nullable Object component) {
        return (OfferItemTemplateBinding)bind(component, view, R.layout.offer_item_template);
    }
}
