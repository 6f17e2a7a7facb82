/*
 * Declares three views of the sampling campaign OTP layout (an error text view, a button and an
 * edit text) plus two bindable variables: a SamplingCampaign held as LabherBazarCoupon and a
 * click-handler object. The views are fixed in the constructor. The variables are written through
 * abstract setters left to a subclass and read back through getters that return the stored
 * reference. Static methods inflate R.layout.activity_sampling_campaign_otp or bind an existing
 * view of it, and the overloads without a component argument use DataBindingUtil's default
 * component.
 */
package com.app.ublleverbazar.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.app.ublleverbazar.R;

public abstract class ActivitySamplingCampaignOtpBinding extends ViewDataBinding {
    @NonNull
    public final TextView couponCodeErrorView;
    @NonNull
    public final Button enterCouponCodeBtn;
    // variables
    @Bindable
    protected com.app.ublleverbazar.model.SamplingCampaign mLabherBazarCoupon;
    @NonNull
    public final EditText samplingCampaignOTP;
    /**
     * Both bindable fields are protected so subclass setters can assign them, and each holds null
     * until its setter runs.
     */
    @Bindable
    protected com.app.ublleverbazar.activity.SamplingCampaignOTPActivity.ClickHandlers mHandlers;

    /**
     * Only the three views are constructor arguments; the two variables are not set here.
     */
    protected ActivitySamplingCampaignOtpBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView couponCodeErrorView
        , Button enterCouponCodeBtn
        , EditText samplingCampaignOTP
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.couponCodeErrorView = couponCodeErrorView;
        this.enterCouponCodeBtn = enterCouponCodeBtn;
        this.samplingCampaignOTP = samplingCampaignOTP;
    }
    /**
     * getLabherBazarCoupon returns what this setter last stored, typed as SamplingCampaign despite
     * the coupon name.
     */
    public abstract void setLabherBazarCoupon(@Nullable com.app.ublleverbazar.model.SamplingCampaign LabherBazarCoupon);
    @Nullable
    public com.app.ublleverbazar.model.SamplingCampaign getLabherBazarCoupon() {
        return mLabherBazarCoupon;
    }
    public abstract void setHandlers(@Nullable com.app.ublleverbazar.activity.SamplingCampaignOTPActivity.ClickHandlers Handlers);
    @Nullable
    public com.app.ublleverbazar.activity.SamplingCampaignOTPActivity.ClickHandlers getHandlers() {
        return mHandlers;
    }

    @NonNull
    public static ActivitySamplingCampaignOtpBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Forwards to the four-argument overload, using the default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySamplingCampaignOtpBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates the OTP layout under root, attaching it only when attachToRoot is true, and
        // casts the result.
        return (ActivitySamplingCampaignOtpBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_sampling_campaign_otp, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivitySamplingCampaignOtpBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // The call below passes null and false, so the layout is inflated without a parent.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySamplingCampaignOtpBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivitySamplingCampaignOtpBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_sampling_campaign_otp, null, false, bindingComponent);
    }
    @NonNull
    public static ActivitySamplingCampaignOtpBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySamplingCampaignOtpBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Binds an existing view against this layout id and casts the result to this type.
        return (ActivitySamplingCampaignOtpBinding)bind(bindingComponent, view, R.layout.activity_sampling_campaign_otp);
    }
}
