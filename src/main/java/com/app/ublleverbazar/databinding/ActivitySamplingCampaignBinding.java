/*
 * Holds the two views of the sampling campaign layout, a text view and a recycler view, and has no
 * bindable variables. Static methods inflate R.layout.activity_sampling_campaign or bind an
 * existing view of it. The overloads without a component argument use DataBindingUtil's default
 * component and forward to the deprecated overloads that take one explicitly.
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
import androidx.recyclerview.widget.RecyclerView;

import com.app.ublleverbazar.R;

public abstract class ActivitySamplingCampaignBinding extends ViewDataBinding {
    /**
     * Both view fields are final and assigned once in the constructor, so their references never
     * change for the life of the binding.
     */
    @NonNull
    public final TextView lastUpdateTimeTV;
    @NonNull
    public final RecyclerView samplingCampaignRecyclerView;

    /**
     * A subclass passes the text view first and the recycler view second, and the base class
     * receives the component, root and observed-field count before either is stored.
     */
    protected ActivitySamplingCampaignBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView lastUpdateTimeTV
        , RecyclerView samplingCampaignRecyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lastUpdateTimeTV = lastUpdateTimeTV;
        this.samplingCampaignRecyclerView = samplingCampaignRecyclerView;
    }

    @NonNull
    public static ActivitySamplingCampaignBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the four-argument overload, using the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySamplingCampaignBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The inflated layout is attached to root only when attachToRoot is true; the result is
        // cast to this type.
        return (ActivitySamplingCampaignBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_sampling_campaign, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivitySamplingCampaignBinding inflate(@NonNull LayoutInflater inflater) {
        // The call below passes null and false, so the layout is inflated with no parent and is
        // never attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySamplingCampaignBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivitySamplingCampaignBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_sampling_campaign, null, false, bindingComponent);
    }

    @NonNull
    public static ActivitySamplingCampaignBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySamplingCampaignBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The base class binds view against this layout id, and the result is cast to this type.
        return (ActivitySamplingCampaignBinding)bind(bindingComponent, view, R.layout.activity_sampling_campaign);
    }
}
