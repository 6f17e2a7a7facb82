/*
 * Keeps the coupon model and the two EditTexts in step in both directions. setLabherBazarCoupon
 * and setHandlers store a value, set a dirty bit and request a rebind; executeBindings then copies
 * couponCode and mobileNo into the EditTexts and installs the submit listener. In the other
 * direction, text watchers installed on a full rebind call the InverseBindingListeners, which push
 * every edit into whichever coupon is current. The coupon itself is not observed, so changes made
 * to it elsewhere show only after it is set again or invalidateAll runs.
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
 * Two-way binds the two inputs to labherBazarCoupon (couponCode, mobileNo); the submit
 * button calls handlers.onSubmitButtonClick.
 */
public class ActivityLabherBazarCouponCodeBindingImpl extends ActivityLabherBazarCouponCodeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.couponCodeET, 2);
        sViewsWithIds.put(R.id.couponCodeErrorView, 3);
        sViewsWithIds.put(R.id.mobileNoET, 4);
        sViewsWithIds.put(R.id.mobileNoErrorView, 5);
        sViewsWithIds.put(R.id.mobileNoLayout, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.Button mboundView1;
    @Nullable
    private OnClickListenerImpl mHandlersOnSubmitButtonClickAndroidViewViewOnClickListener;
    /**
     * Runs on each text change of couponCodeET and reads the coupon at that moment. After a new
     * coupon is set, edits go to the new one; with no coupon, the typed text is stored nowhere.
     */
    private androidx.databinding.InverseBindingListener couponCodeETandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(couponCodeET);
            com.app.ublleverbazar.model.LabherBazarCoupon labherBazarCoupon = mLabherBazarCoupon;
            if (labherBazarCoupon != null) {
                labherBazarCoupon.setCouponCode(callbackArg_0);
            }
        }
    };
    /**
     * Same as the listener above, for mobileNoET and setMobileNo.
     */
    private androidx.databinding.InverseBindingListener mobileNoETandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mobileNoET);
            com.app.ublleverbazar.model.LabherBazarCoupon labherBazarCoupon = mLabherBazarCoupon;
            if (labherBazarCoupon != null) {
                labherBazarCoupon.setMobileNo(callbackArg_0);
            }
        }
    };

    public ActivityLabherBazarCouponCodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root at 0, the submit Button without an id at 1, and the five views with
        // ids at 2 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityLabherBazarCouponCodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit, and it is the only bit that installs the text
                // watchers, so they are set up only on a full rebind such as the first pass.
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
        // 13 and 7 match the ids the two setters pass to notifyPropertyChanged; unknown ids return
        // false.
        if (13 == variableId) {
            setLabherBazarCoupon((com.app.ublleverbazar.model.LabherBazarCoupon) variable);
        }
        else if (7 == variableId) {
            setHandlers((com.app.ublleverbazar.activity.LabherBazarCouponCodeActivity.LabherBazarClickHandlers) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLabherBazarCoupon(@Nullable com.app.ublleverbazar.model.LabherBazarCoupon LabherBazarCoupon) {
        this.mLabherBazarCoupon = LabherBazarCoupon;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setHandlers(@Nullable com.app.ublleverbazar.activity.LabherBazarCouponCodeActivity.LabherBazarClickHandlers Handlers) {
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
            dirtyFlags = mDirtyFlags;
            // The bits are taken and cleared together under the lock, so a setter that runs during
            // this pass leaves its bit for the next one.
            mDirtyFlags = 0;
        }
        com.app.ublleverbazar.model.LabherBazarCoupon labherBazarCoupon = mLabherBazarCoupon;
        com.app.ublleverbazar.activity.LabherBazarCouponCodeActivity.LabherBazarClickHandlers handlers = mHandlers;
        java.lang.String labherBazarCouponCouponCode = null;
        java.lang.String labherBazarCouponMobileNo = null;
        android.view.View.OnClickListener handlersOnSubmitButtonClick = null;
        // Runs for a new coupon (0x1) or a full rebind (0x4). For example, after setHandlers alone
        // the flags are 0x2, and 0x2 & 0x5 is 0, so the typed text is left alone.
        if ((dirtyFlags & 0x5L) != 0) {
            if (labherBazarCoupon != null) {
                labherBazarCouponCouponCode = labherBazarCoupon.getCouponCode();
                labherBazarCouponMobileNo = labherBazarCoupon.getMobileNo();
            }
            // TextViewBindingAdapter.setText skips the call when the text already matches, so text
            // that came from the user's own edit is not set again.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.couponCodeET, labherBazarCouponCouponCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mobileNoET, labherBazarCouponMobileNo);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            if (handlers != null) {
                // One listener is made on first use and then reused; setValue returns null for
                // null handlers, which clears the button's listener.
                handlersOnSubmitButtonClick = (((mHandlersOnSubmitButtonClickAndroidViewViewOnClickListener == null) ? (mHandlersOnSubmitButtonClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlersOnSubmitButtonClickAndroidViewViewOnClickListener).setValue(handlers));
            }
            this.mboundView1.setOnClickListener(handlersOnSubmitButtonClick);
        }
        // This block comes after the text block, so on the first pass the EditTexts are filled
        // from the model before any watcher is attached, and that fill is not echoed back into the
        // coupon.
        if ((dirtyFlags & 0x4L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.couponCodeET, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, couponCodeETandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mobileNoET, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mobileNoETandroidTextAttrChanged);
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.app.ublleverbazar.activity.LabherBazarCouponCodeActivity.LabherBazarClickHandlers value;
        public OnClickListenerImpl setValue(com.app.ublleverbazar.activity.LabherBazarCouponCodeActivity.LabherBazarClickHandlers value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Calls the handlers last passed to setValue; executeBindings passes only non-null
            // ones.
            this.value.onSubmitButtonClick(arg0);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): labherBazarCoupon
        flag 1 (0x2L): handlers
        flag 2 (0x4L): null
    flag mapping end*/
}
