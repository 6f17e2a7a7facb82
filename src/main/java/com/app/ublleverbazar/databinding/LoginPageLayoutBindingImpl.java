/*
 * Keeps the login form in two-way sync with a User and wires the two buttons to
 * LoginPageActivity.LoginClickHandlers. Setters and observed field changes OR bits into
 * mDirtyFlags and request a rebind. executeBindings then takes and clears the flags under the lock
 * and updates only the views whose bits are set, reading User getters for the texts and reusing
 * two cached click listener objects. In the other direction, text watchers on the two EditTexts
 * run inverse listeners that copy the typed text back into the current User through its setters.
 */
package com.app.ublleverbazar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.app.ublleverbazar.R;

public class LoginPageLayoutBindingImpl extends LoginPageLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only views with no binding expression are found by id here, in slots 5 to 7. Slots 0 to
        // 4 are not in this table, so mapBindings fills them from the layout's binding tags.
        sViewsWithIds.put(R.id.scrollView1, 5);
        sViewsWithIds.put(R.id.linearLayout1, 6);
        sViewsWithIds.put(R.id.tncLoginPage, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private OnClickListenerImpl mHandlersOnLoginButtonClickAndroidViewViewOnClickListener;
    /**
     * Each listener object is created the first time executeBindings needs it and is then reused,
     * with only its handlers reference replaced.
     */
    @Nullable
    private OnClickListenerImpl1 mHandlersOnRegisterButtonClickAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private InverseBindingListener inputContactNoandroidTextAttrChanged = new InverseBindingListener() {
        // Runs after the contact number text changes: it reads the EditText's text as a String and
        // writes it to the current User. If no User is set, the edit is not stored anywhere.
        @Override
        public void onChange() {
            // Inverse of obj.contactNo
            //         is obj.setContactNo((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputContactNo);
            com.app.ublleverbazar.model.User obj = mObj;
            // obj != null
            boolean objJavaLangObjectNull = (obj) != (null);
            if (objJavaLangObjectNull) {
                obj.setContactNo(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private InverseBindingListener inputShopCodeandroidTextAttrChanged = new InverseBindingListener() {
        // Same pattern for the shop code: the text reaches setShopCode only while a User is bound.
        @Override
        public void onChange() {
            // Inverse of obj.shopCode
            //         is obj.setShopCode((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputShopCode);
            com.app.ublleverbazar.model.User obj = mObj;
            // obj != null
            boolean objJavaLangObjectNull = (obj) != (null);
            if (objJavaLangObjectNull) {
                obj.setShopCode(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    public LoginPageLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root at 0, the four bound views at 1 to 4, and the three id-only views
        // at 5 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LoginPageLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0, which setObj uses for the User.
        super(bindingComponent, root, 1
            , (mehdi.sakout.fancybuttons.FancyButton) bindings[4]
            , (mehdi.sakout.fancybuttons.FancyButton) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ScrollView) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        // The tags that located these views are cleared once the views are held in fields.
        this.btnLogin.setTag(null);
        this.btnRegistration.setTag(null);
        this.inputContactNo.setTag(null);
        this.inputShopCode.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // invalidateAll overwrites the all-ones initial value with bit 0x10 alone. Every mask in
        // executeBindings includes that bit, so the first pass sets all texts, listeners and
        // watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
        // Id 16 is the id setObj passes to notifyPropertyChanged, and 7 is the one setHandlers
        // passes. Any other id returns false, so the caller learns the variable does not belong to
        // this layout.
        if (16 == variableId) {
            setObj((com.app.ublleverbazar.model.User) variable);
        }
        else if (7 == variableId) {
            setHandlers((com.app.ublleverbazar.activity.LoginPageActivity.LoginClickHandlers) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setObj(@Nullable com.app.ublleverbazar.model.User Obj) {
        // Registers the new User as observed field 0 so its property changes reach onFieldChange.
        // Bit 0x1 then makes the next pass re-read both contactNo and shopCode, but leaves the
        // click listeners alone.
        updateRegistration(0, Obj);
        this.mObj = Obj;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    public void setHandlers(@Nullable com.app.ublleverbazar.activity.LoginPageActivity.LoginClickHandlers Handlers) {
        // Handlers are not observed. Bit 0x2 matches only the 0x12 mask, so the next pass rebuilds
        // the two click listeners and leaves the texts untouched.
        this.mHandlers = Handlers;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the User registered by setObj, is observed. A change on any other
        // slot is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeObj((com.app.ublleverbazar.model.User) object, fieldId);
        }
        return false;
    }
    private boolean onChangeObj(com.app.ublleverbazar.model.User Obj, int fieldId) {
        // fieldId 0 marks the whole User (bit 0x1, both texts), while 4 marks just contactNo (0x4)
        // and 22 just shopCode (0x8). For example, a contactNo change re-sets only inputContactNo.
        // Returning true tells the base class that a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 4) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 22) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copying and clearing the flags in one locked block means a change that arrives during
        // this pass sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.app.ublleverbazar.model.User obj = mObj;
        java.lang.String objContactNo = null;
        com.app.ublleverbazar.activity.LoginPageActivity.LoginClickHandlers handlers = mHandlers;
        java.lang.String objShopCode = null;
        android.view.View.OnClickListener androidViewViewOnClickListenerObjJavaLangObjectNullHandlers = null;
        android.view.View.OnClickListener handlersOnLoginButtonClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener androidViewViewOnClickListenerHandlers = null;
        android.view.View.OnClickListener handlersOnRegisterButtonClickAndroidViewViewOnClickListener = null;

        // 0x1d is the union of the two text masks, so User getters are called only when a text is
        // about to be set. With a null User both values stay null.
        if ((dirtyFlags & 0x1dL) != 0) {


            // 0x15 covers the whole User, contactNo itself and the full pass. For example, after a
            // fieldId 22 change the flags are 0x8, so contactNo is not read.
            if ((dirtyFlags & 0x15L) != 0) {
                    if (obj != null) {
                        // read obj.contactNo
                        objContactNo = obj.getContactNo();
                    }
            }
            if ((dirtyFlags & 0x19L) != 0) {
                    if (obj != null) {
                        // read obj.shopCode
                        objShopCode = obj.getShopCode();
                    }
            }
        }
        // With null handlers both listener locals stay null and the buttons lose their listeners.
        // Otherwise the cached listener objects are created once and pointed at the current
        // handlers.
        if ((dirtyFlags & 0x12L) != 0) {

                if (handlers != null) {
                    // read (handlers)::onLoginButtonClick
                    androidViewViewOnClickListenerObjJavaLangObjectNullHandlers = (((mHandlersOnLoginButtonClickAndroidViewViewOnClickListener == null) ? (mHandlersOnLoginButtonClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlersOnLoginButtonClickAndroidViewViewOnClickListener).setValue(handlers));
                    // read (handlers)::onRegisterButtonClick
                    androidViewViewOnClickListenerHandlers = (((mHandlersOnRegisterButtonClickAndroidViewViewOnClickListener == null) ? (mHandlersOnRegisterButtonClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mHandlersOnRegisterButtonClickAndroidViewViewOnClickListener).setValue(handlers));
                }
                handlersOnLoginButtonClickAndroidViewViewOnClickListener = androidViewViewOnClickListenerObjJavaLangObjectNullHandlers;
                handlersOnRegisterButtonClickAndroidViewViewOnClickListener = androidViewViewOnClickListenerHandlers;
        }
        if ((dirtyFlags & 0x12L) != 0) {

            this.btnLogin.setOnClickListener(handlersOnLoginButtonClickAndroidViewViewOnClickListener);
            this.btnRegistration.setOnClickListener(handlersOnRegisterButtonClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputContactNo, objContactNo);
        }
        // Watchers are installed only on the full pass because the inverse listeners read mObj
        // when they run, so they stay correct when the User later changes.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputContactNo, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputContactNoandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputShopCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputShopCodeandroidTextAttrChanged);
        }
        // 0x19 covers the whole User, shopCode itself and the full pass; a contactNo-only change
        // (0x4) skips this.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputShopCode, objShopCode);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.app.ublleverbazar.activity.LoginPageActivity.LoginClickHandlers value;
        /**
         * Stores the handlers and returns this listener, or null when given null, so a listener is
         * never handed out without a target.
         */
        public OnClickListenerImpl setValue(com.app.ublleverbazar.activity.LoginPageActivity.LoginClickHandlers value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click, with the clicked view, to the handlers set by the last setValue.
            this.value.onLoginButtonClick(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.app.ublleverbazar.activity.LoginPageActivity.LoginClickHandlers value;
        public OnClickListenerImpl1 setValue(com.app.ublleverbazar.activity.LoginPageActivity.LoginClickHandlers value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Registration counterpart: forwards the clicked view to onRegisterButtonClick on the
            // stored handlers.
            this.value.onRegisterButtonClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): obj
        flag 1 (0x2L): handlers
        flag 2 (0x4L): obj.contactNo
        flag 3 (0x8L): obj.shopCode
        flag 4 (0x10L): null
    flag mapping end*/
}
