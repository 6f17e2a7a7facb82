/*
 * Declares the four text views and the Memo variable for the order summary row layout, plus the
 * factories that inflate or attach it. The constructor stores the views in parameter order, so
 * subclasses must pass pcsValue, siNo, skuName and valueValue in that sequence. mObj is read
 * through getObj and written only through the abstract setObj. Every inflate and bind overload
 * resolves to R.layout.order_summary_item, using DataBindingUtil's default component when none is
 * given.
 */
package com.app.ublleverbazar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.ublleverbazar.R;
import com.app.ublleverbazar.model.Memo;

public abstract class OrderSummaryItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView pcsValue;
    @NonNull
    public final TextView siNo;
    @NonNull
    public final TextView skuName;
    @NonNull
    public final TextView valueValue;
    /**
     * Holds the Memo for this row; null until setObj is called.
     */
    @Bindable
    protected Memo mObj;

    protected OrderSummaryItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView pcsValue
        , TextView siNo
        , TextView skuName
        , TextView valueValue
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pcsValue = pcsValue;
        this.siNo = siNo;
        this.skuName = skuName;
        this.valueValue = valueValue;
    }
    public abstract void setObj(@Nullable Memo Obj);
    @Nullable
    public Memo getObj() {
        return mObj;
    }

    /**
     * A non-null parent lets inflation use its layout params; attachToRoot decides whether the
     * view is added to it.
     */
    @NonNull
    public static OrderSummaryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static OrderSummaryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<OrderSummaryItemBinding>inflateInternal(inflater, R.layout.order_summary_item, root, attachToRoot, component);
    }
    @NonNull
    public static OrderSummaryItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static OrderSummaryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<OrderSummaryItemBinding>inflateInternal(inflater, R.layout.order_summary_item, null, false, component);
    }
    public static OrderSummaryItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * component may be null; the result is cast to this type for a view from order_summary_item.
     */
    @Deprecated
    public static OrderSummaryItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (OrderSummaryItemBinding)bind(component, view, R.layout.order_summary_item);
    }
}
