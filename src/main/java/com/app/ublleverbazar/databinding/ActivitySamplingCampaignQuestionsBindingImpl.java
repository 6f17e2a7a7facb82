/*
 * Connects the views of the questions layout to the binding and wires the submit and cancel
 * buttons to the handlers object. The constructor maps 26 views into an array, hands slots 3 to 25
 * to the parent's fields and keeps the root and the two buttons (slots 0 to 2) in private fields.
 * It then calls invalidateAll to schedule a first pass. setHandlers stores the object, sets dirty
 * bit 0x1 and requests a rebind. executeBindings then reads and clears the bits under the lock and
 * installs or clears the two listeners. The listener objects are created once and reused; only
 * their target changes.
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
 * The submit and cancel buttons call handlers.onSubmitButtonClick / onCancelButtonClick.
 */
public class ActivitySamplingCampaignQuestionsBindingImpl extends ActivitySamplingCampaignQuestionsBinding {

    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array. Slots 0 to 2 are not listed here; the root and
     * the two buttons are found through the tags that the constructor later clears.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each number must match the index that the private constructor casts from. If one is
        // changed without the matching cast, the wrong view lands in a field, usually as a
        // ClassCastException.
        sViewsWithIds.put(R.id.districtSpParent, 3);
        sViewsWithIds.put(R.id.divisionSpParent, 4);
        sViewsWithIds.put(R.id.dyanmicLayot, 5);
        sViewsWithIds.put(R.id.errorCloseIV, 6);
        sViewsWithIds.put(R.id.errorDetailsTV, 7);
        sViewsWithIds.put(R.id.errorParentCard, 8);
        sViewsWithIds.put(R.id.genderSpParent, 9);
        sViewsWithIds.put(R.id.numberPicker, 10);
        sViewsWithIds.put(R.id.samplingGenderSp, 11);
        sViewsWithIds.put(R.id.samplingNoAddressCheckBox, 12);
        sViewsWithIds.put(R.id.samplingPersonAge, 13);
        sViewsWithIds.put(R.id.samplingPersonDetailedAddress, 14);
        sViewsWithIds.put(R.id.samplingPersonDistrict, 15);
        sViewsWithIds.put(R.id.samplingPersonDivision, 16);
        sViewsWithIds.put(R.id.samplingPersonName, 17);
        sViewsWithIds.put(R.id.samplingPersonPhoneNo, 18);
        sViewsWithIds.put(R.id.samplingPersonUpazilla, 19);
        sViewsWithIds.put(R.id.samplingRemainingTV, 20);
        sViewsWithIds.put(R.id.samplingSkuImg, 21);
        sViewsWithIds.put(R.id.samplingSkuName, 22);
        sViewsWithIds.put(R.id.samplingSkuPrice, 23);
        sViewsWithIds.put(R.id.samplingSkuTotalPrice, 24);
        sViewsWithIds.put(R.id.upazillaSpParent, 25);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * Its click listener forwards to onSubmitButtonClick.
     */
    @NonNull
    private final android.widget.Button mboundView1;
    /**
     * Its click listener forwards to onCancelButtonClick.
     */
    @NonNull
    private final android.widget.Button mboundView2;
    /**
     * Created for the first non-null handlers and then kept. Later passes only retarget it through
     * setValue.
     */
    @Nullable
    private OnClickListenerImpl mHandlersOnSubmitButtonClickAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl1 mHandlersOnCancelButtonClickAndroidViewViewOnClickListener;

    public ActivitySamplingCampaignQuestionsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is the array size, covering slots 0 through 25.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivitySamplingCampaignQuestionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because nothing observable is watched, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (com.travijuu.numberpicker.library.NumberPicker) bindings[10]
            , (android.widget.Spinner) bindings[11]
            , (android.widget.CheckBox) bindings[12]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[14]
            , (android.widget.Spinner) bindings[15]
            , (android.widget.Spinner) bindings[16]
            , (android.widget.EditText) bindings[17]
            , (android.widget.EditText) bindings[18]
            , (android.widget.Spinner) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.LinearLayout) bindings[25]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the tags on the root and the buttons once these views have been taken from the
        // array.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root view, so a later lookup of the binding from that view
        // finds this instance.
        setRootTag(root);
        // Sets bit 0x2, so the first executeBindings runs the listener block even if setHandlers
        // is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. A pending 0x1 is replaced, but the 0x3 mask in
                // executeBindings still covers 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any invalidation until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 7 is the same id that setHandlers passes to notifyPropertyChanged. Any other id returns
        // false, and a value of the wrong type for id 7 throws a ClassCastException.
        if (7 == variableId) {
            setHandlers((com.app.ublleverbazar.activity.SamplingCampaignQuestionsActivity.SamplingCampaignQuestionClickHandlers) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandlers(@Nullable com.app.ublleverbazar.activity.SamplingCampaignQuestionsActivity.SamplingCampaignQuestionClickHandlers Handlers) {
        // The field is stored before bit 0x1 is set, so the pass that sees the bit also reads the
        // new value.
        this.mHandlers = Handlers;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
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
        // Takes a snapshot of the flags and clears them under the lock. A setHandlers call during
        // this pass sets the bit again and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.app.ublleverbazar.activity.SamplingCampaignQuestionsActivity.SamplingCampaignQuestionClickHandlers handlers = mHandlers;
        android.view.View.OnClickListener handlersOnSubmitButtonClick = null;
        android.view.View.OnClickListener handlersOnCancelButtonClick = null;
        // The mask 0x3 covers the handlers bit and the invalidateAll bit. Example: right after
        // construction the flags are 0x2, and 0x2 & 0x3 = 2, so the listeners are set, to null if
        // no handlers exist yet.
        if ((dirtyFlags & 0x3L) != 0) {
            // When handlers is null, both locals stay null and the buttons lose their listeners
            // rather than keep calling an earlier object.
            if (handlers != null) {
                // Creates the listener on first use, then points it at the current handlers.
                // setValue returns the listener itself, or null when it is given null.
                handlersOnSubmitButtonClick = (((mHandlersOnSubmitButtonClickAndroidViewViewOnClickListener == null) ? (mHandlersOnSubmitButtonClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlersOnSubmitButtonClickAndroidViewViewOnClickListener).setValue(handlers));
                handlersOnCancelButtonClick = (((mHandlersOnCancelButtonClickAndroidViewViewOnClickListener == null) ? (mHandlersOnCancelButtonClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mHandlersOnCancelButtonClickAndroidViewViewOnClickListener).setValue(handlers));
            }
            this.mboundView1.setOnClickListener(handlersOnSubmitButtonClick);
            this.mboundView2.setOnClickListener(handlersOnCancelButtonClick);
        }
    }
    /**
     * One instance per binding, retargeted by setValue. onClick passes the clicked view to
     * onSubmitButtonClick.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.app.ublleverbazar.activity.SamplingCampaignQuestionsActivity.SamplingCampaignQuestionClickHandlers value;
        public OnClickListenerImpl setValue(com.app.ublleverbazar.activity.SamplingCampaignQuestionsActivity.SamplingCampaignQuestionClickHandlers value) {
            this.value = value;
            // Returning null for null lets executeBindings pass the result straight to
            // setOnClickListener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSubmitButtonClick(arg0);
        }
    }
    /**
     * The same pattern as OnClickListenerImpl, but it forwards to onCancelButtonClick.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.app.ublleverbazar.activity.SamplingCampaignQuestionsActivity.SamplingCampaignQuestionClickHandlers value;
        public OnClickListenerImpl1 setValue(com.app.ublleverbazar.activity.SamplingCampaignQuestionsActivity.SamplingCampaignQuestionClickHandlers value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onCancelButtonClick(arg0);
        }
    }
    /**
     * Starts with all bits set, and the constructor's invalidateAll then replaces this with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handlers
        flag 1 (0x2L): null
    flag mapping end*/
}
