/*
 * Declares six views of the sampling campaign details layout and one bindable SamplingCampaign
 * variable, along with static methods that inflate that layout or bind an existing view of it.
 * Each view is set once in the constructor from the arguments a subclass passes. The variable is
 * read through getObj and written through an abstract setObj left to a subclass. The overloads
 * without a component argument use DataBindingUtil's default component.
 */
package com.app.ublleverbazar.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.ublleverbazar.R;

public abstract class ActivitySamplingCampaignDetailsBinding extends ViewDataBinding {
    /**
     * balanceTV and balanceTv are two separate views whose names differ only in case, so edits
     * must keep them apart.
     */
    @NonNull
    public final TextView balanceTV;
    @NonNull
    public final TextView balanceTv;
    @NonNull
    public final CardView clpCampaignCard;
    @NonNull
    public final LinearLayout samplingCampLayout;
    @NonNull
    public final RecyclerView samplingCampaignRecyclerView;
    @NonNull
    public final TextView samplingTitleTV;
    // variables
    @Bindable
    protected com.app.ublleverbazar.model.SamplingCampaign mObj;

    /**
     * A subclass must pass the two balance text views in this order. Both are TextViews, so
     * swapping them would compile but bind each field to the other view.
     */
    protected ActivitySamplingCampaignDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView balanceTV
        , TextView balanceTv
        , CardView clpCampaignCard
        , LinearLayout samplingCampLayout
        , RecyclerView samplingCampaignRecyclerView
        , TextView samplingTitleTV
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.balanceTV = balanceTV;
        this.balanceTv = balanceTv;
        this.clpCampaignCard = clpCampaignCard;
        this.samplingCampLayout = samplingCampLayout;
        this.samplingCampaignRecyclerView = samplingCampaignRecyclerView;
        this.samplingTitleTV = samplingTitleTV;
    }
    /**
     * getObj returns the last value given to setObj, or null before the first call.
     */
    public abstract void setObj(@Nullable com.app.ublleverbazar.model.SamplingCampaign Obj);
    @Nullable
    public com.app.ublleverbazar.model.SamplingCampaign getObj() {
        return mObj;
    }

    @NonNull
    public static ActivitySamplingCampaignDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Forwards to the four-argument overload, using the default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySamplingCampaignDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates R.layout.activity_sampling_campaign_details under root, attaching it only when
        // attachToRoot is true.
        return (ActivitySamplingCampaignDetailsBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_sampling_campaign_details, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivitySamplingCampaignDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // The path below passes null and false, so the layout is inflated without a parent.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySamplingCampaignDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivitySamplingCampaignDetailsBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_sampling_campaign_details, null, false, bindingComponent);
    }
    @NonNull
    public static ActivitySamplingCampaignDetailsBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySamplingCampaignDetailsBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Binds an existing view against this layout id and casts the result to this type.
        return (ActivitySamplingCampaignDetailsBinding)bind(bindingComponent, view, R.layout.activity_sampling_campaign_details);
    }
}
