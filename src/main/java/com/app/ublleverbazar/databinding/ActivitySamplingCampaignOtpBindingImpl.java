/*
 * Concrete binding for the sampling-campaign code-entry layout. It holds a campaign variable and a
 * click-handler variable, and wires the handler into two click listeners. mapBindings fills five
 * slots: the root, an unnamed text view and three named views. Each setter flags a bit and
 * requests a rebind. executeBindings takes a snapshot of the flags and, when the handlers or a
 * full invalidation are pending, gives the button and the text view listeners that forward to the
 * current handler. The campaign is stored and announced but never read by a view.
 */
package com.app.ublleverbazar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.ublleverbazar.R;

/**
 * The submit button calls handlers.onSubmitButtonClick and the resend text
 * handlers.onResendButtonClick.
 */
public class ActivitySamplingCampaignOtpBindingImpl extends ActivitySamplingCampaignOtpBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Numbering starts at 2 because slot 1 is the resend text view. That view is not in this
        // table but still gets a slot because it carries a click binding. Each number must match
        // the bindings index cast in the private constructor.
        sViewsWithIds.put(R.id.couponCodeErrorView, 2);
        sViewsWithIds.put(R.id.enterCouponCodeBtn, 3);
        sViewsWithIds.put(R.id.samplingCampaignOTP, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Both listener objects are created only when first needed; later passes reuse them and only
     * swap the handler inside.
     */
    @Nullable
    private OnClickListenerImpl mHandlersOnSubmitButtonClickAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl1 mHandlersOnResendButtonClickAndroidViewViewOnClickListener;

    public ActivitySamplingCampaignOtpBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root, the resend text view and three ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivitySamplingCampaignOtpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.EditText) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The resend text view is found by its layout tag, which is then cleared like the root's.
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x4, which the 0x6 test in executeBindings accepts, so the first pass
                // sets both click listeners.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 13 and 7 are the generated ids for the campaign and the handlers. A mismatched type
        // throws ClassCastException, and an unknown id returns false.
        if (13 == variableId) {
            setLabherBazarCoupon((com.app.ublleverbazar.model.SamplingCampaign) variable);
        }
        else if (7 == variableId) {
            setHandlers((com.app.ublleverbazar.activity.SamplingCampaignOTPActivity.ClickHandlers) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLabherBazarCoupon(@Nullable com.app.ublleverbazar.model.SamplingCampaign LabherBazarCoupon) {
        // Sets bit 0x1 and announces id 13. No bound view depends on this bit, so the rebind it
        // requests changes no view.
        this.mLabherBazarCoupon = LabherBazarCoupon;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setHandlers(@Nullable com.app.ublleverbazar.activity.SamplingCampaignOTPActivity.ClickHandlers Handlers) {
        // Sets bit 0x2, which makes the next pass rebuild both click listeners from this handler.
        this.mHandlers = Handlers;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copies the flags and clears them in one locked step. Setters that run during the
            // pass set fresh bits, which the next pass handles.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.app.ublleverbazar.activity.SamplingCampaignOTPActivity.ClickHandlers handlers = mHandlers;
        android.view.View.OnClickListener handlersOnSubmitButtonClick = null;
        android.view.View.OnClickListener handlersOnResendButtonClick = null;
        // 0x6 combines the handlers bit and the invalidate bit. For example, after only
        // setLabherBazarCoupon the flags are 0x1, and 0x1 & 0x6 is 0, so the views are left alone.
        // After setHandlers the flags are 0x2, which passes.
        if ((dirtyFlags & 0x6L) != 0) {
            // With null handlers both listeners stay null, so the calls below remove the clicks
            // from both views.
            if (handlers != null) {
                // Reuses the cached listener if there is one and points it at the current handler.
                // setValue returns the listener itself because handlers is non-null here.
                handlersOnSubmitButtonClick = (((mHandlersOnSubmitButtonClickAndroidViewViewOnClickListener == null) ? (mHandlersOnSubmitButtonClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlersOnSubmitButtonClickAndroidViewViewOnClickListener).setValue(handlers));
                handlersOnResendButtonClick = (((mHandlersOnResendButtonClickAndroidViewViewOnClickListener == null) ? (mHandlersOnResendButtonClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mHandlersOnResendButtonClickAndroidViewViewOnClickListener).setValue(handlers));
            }
            // Passing a non-null listener also makes the view clickable; passing null removes the
            // previous listener.
            this.enterCouponCodeBtn.setOnClickListener(handlersOnSubmitButtonClick);
            this.mboundView1.setOnClickListener(handlersOnResendButtonClick);
        }
    }
    /**
     * Forwards a click to the handler held in value; one instance is cached per binding and
     * re-pointed on each pass.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.app.ublleverbazar.activity.SamplingCampaignOTPActivity.ClickHandlers value;
        public OnClickListenerImpl setValue(com.app.ublleverbazar.activity.SamplingCampaignOTPActivity.ClickHandlers value) {
            this.value = value;
            // Returns null when given null, so the caller passes null to setOnClickListener and
            // detaches the click.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever this listener is attached, because setValue returns null,
            // and the listener is not installed, when value is null.
            this.value.onSubmitButtonClick(arg0);
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, forwarding to onResendButtonClick for the resend text
     * view.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.app.ublleverbazar.activity.SamplingCampaignOTPActivity.ClickHandlers value;
        public OnClickListenerImpl1 setValue(com.app.ublleverbazar.activity.SamplingCampaignOTPActivity.ClickHandlers value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onResendButtonClick(arg0);
        }
    }
    /**
     * All bits start set; the constructor's invalidateAll narrows this to 0x4 before the first
     * pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): labherBazarCoupon
        flag 1 (0x2L): handlers
        flag 2 (0x4L): null
    flag mapping end*/
}
