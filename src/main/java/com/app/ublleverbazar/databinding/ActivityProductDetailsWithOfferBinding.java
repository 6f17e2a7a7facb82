/*
 * Declares the typed view fields and the two bindable variables, an SKU and a click-handler
 * object, for the product details with offer layout. It also provides static entry points that
 * inflate that layout or bind an existing view to it. Each view field is final and set once in the
 * constructor from the arguments a subclass passes, after the base class has received the binding
 * component, root and observed-field count. The variables are read through plain getters and
 * written through abstract setters that a subclass implements. The overloads without a component
 * argument look up DataBindingUtil's default component and forward to the deprecated overloads
 * that take one.
 */
package com.app.ublleverbazar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.app.ublleverbazar.R;

public abstract class ActivityProductDetailsWithOfferBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.RelativeLayout brandTab;
    @NonNull
    public final android.widget.TextView brandTextView;
    @NonNull
    public final android.widget.LinearLayout discountLayout;
    @NonNull
    public final android.widget.RelativeLayout offerTab;
    @NonNull
    public final android.widget.TextView offerTextView;
    @NonNull
    public final android.widget.LinearLayout popularTab;
    @NonNull
    public final android.widget.TextView popularTextView;
    // variables
    @Bindable
    protected com.app.ublleverbazar.model.SKU mObj;
    /**
     * Both bindable variables are protected so subclass setters can assign them directly. getObj
     * and getHandlers return whatever was stored last, or null if nothing has been stored yet.
     */
    @Bindable
    protected com.app.ublleverbazar.activity.ProductDetailsWithOfferActivity.ProductDetailsWithOfferClickHandlers mHandlers;
    @NonNull
    public final android.widget.RelativeLayout productDetailsWithOfferViewID;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final androidx.core.widget.NestedScrollView scroll;
    @NonNull
    public final android.widget.LinearLayout tab;
    @NonNull
    public final android.widget.TextView totalDiscountTV;
    /**
     * Typed as a plain View, so callers get no widget-specific methods on it without a cast.
     */
    @NonNull
    public final View viewRef;

    /**
     * A subclass must pass each view in exactly this parameter order. Several parameters share a
     * type, such as the three RelativeLayouts, so swapping two of them would still compile but
     * would store the wrong views.
     */
    protected ActivityProductDetailsWithOfferBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.RelativeLayout brandTab
        , android.widget.TextView brandTextView
        , android.widget.LinearLayout discountLayout
        , android.widget.RelativeLayout offerTab
        , android.widget.TextView offerTextView
        , android.widget.LinearLayout popularTab
        , android.widget.TextView popularTextView
        , android.widget.RelativeLayout productDetailsWithOfferViewID
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , androidx.core.widget.NestedScrollView scroll
        , android.widget.LinearLayout tab
        , android.widget.TextView totalDiscountTV
        , View viewRef
    ) {
        // The base class is built first; after that, each final view field is assigned once and
        // never changes.
        super(_bindingComponent, _root, _localFieldCount);
        this.brandTab = brandTab;
        this.brandTextView = brandTextView;
        this.discountLayout = discountLayout;
        this.offerTab = offerTab;
        this.offerTextView = offerTextView;
        this.popularTab = popularTab;
        this.popularTextView = popularTextView;
        this.productDetailsWithOfferViewID = productDetailsWithOfferViewID;
        this.recyclerView = recyclerView;
        this.scroll = scroll;
        this.tab = tab;
        this.totalDiscountTV = totalDiscountTV;
        this.viewRef = viewRef;
    }
    public abstract void setObj(@Nullable com.app.ublleverbazar.model.SKU Obj);
    @Nullable
    public com.app.ublleverbazar.model.SKU getObj() {
        return mObj;
    }
    public abstract void setHandlers(@Nullable com.app.ublleverbazar.activity.ProductDetailsWithOfferActivity.ProductDetailsWithOfferClickHandlers Handlers);
    @Nullable
    public com.app.ublleverbazar.activity.ProductDetailsWithOfferActivity.ProductDetailsWithOfferClickHandlers getHandlers() {
        return mHandlers;
    }

    /**
     * Forwards to the four-argument overload, using DataBindingUtil's default component.
     */
    @NonNull
    public static ActivityProductDetailsWithOfferBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityProductDetailsWithOfferBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates R.layout.activity_product_details_with_offer under root,
        // attaching it only when attachToRoot is true, and the result is cast to this type.
        return (ActivityProductDetailsWithOfferBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_product_details_with_offer, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityProductDetailsWithOfferBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // With no parent view given, this overload ends in the call below, which passes null and
        // false, so the inflated layout is never attached.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityProductDetailsWithOfferBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityProductDetailsWithOfferBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_product_details_with_offer, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityProductDetailsWithOfferBinding bind(@NonNull android.view.View view) {
        // Uses DataBindingUtil's default component for an existing view of this layout.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityProductDetailsWithOfferBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Asks the base class for a binding of view against this layout id and casts the result to
        // this type.
        return (ActivityProductDetailsWithOfferBinding)bind(bindingComponent, view, R.layout.activity_product_details_with_offer);
    }
}
