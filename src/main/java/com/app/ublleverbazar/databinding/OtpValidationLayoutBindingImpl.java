/*
 * Binds a User and a set of InvitationCodeActivity.ClickHandlers to a layout made of a
 * LinearLayout root, one EditText and two FancyButtons. Setters and observed User property changes
 * only set bits in mDirtyFlags and request a rebind. executeBindings later reads and clears those
 * bits, then pushes the invitation code into the EditText and attaches click listeners to both
 * buttons. Text the user types flows back into the User through an inverse listener, which is
 * attached only on a full rebind.
 */
package com.app.ublleverbazar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.app.ublleverbazar.activity.InvitationCodeActivity;
import com.app.ublleverbazar.model.User;

import mehdi.sakout.fancybuttons.FancyButton;

public class OtpValidationLayoutBindingImpl extends OtpValidationLayoutBinding  {

    /**
     * Both tables are null because there are no included layouts and no views located by id, so
     * every bound view is found through the binding array alone.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final LinearLayout mboundView0;
    // listeners
    private OnClickListenerImpl mHandlersOnResendButtonClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mHandlersOnContinueButtonClickAndroidViewViewOnClickListener;
    /**
     * Two-way half of the text binding: on each text change it copies the EditText content into
     * the current User, and it does nothing while no User is set.
     */
    private InverseBindingListener inputInvitationCodeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of obj.invitationCode
            //         is obj.setInvitationCode((String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(inputInvitationCode);
            User obj = mObj;
            boolean objJavaLangObjectNull = (obj) != (null);
            if (objJavaLangObjectNull) {
                obj.setInvitationCode(((String) callbackArg_0));
            }
        }
    };
    /**
     * Starts with every bit set so the binding counts as pending until the constructor's
     * invalidateAll replaces the value with 0x8.
     */
    private long mDirtyFlags = -1L;

    public OtpValidationLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots are mapped: 0 is the root LinearLayout, 1 the EditText, 2 the resend button
        // and 3 the continue button, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private OtpValidationLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves a single observed-object slot, which setObj fills at index 0 through
        // updateRegistration.
        super(bindingComponent, root, 1
            , (FancyButton) bindings[3]
            , (FancyButton) bindings[2]
            , (EditText) bindings[1]
            );
        this.btnContinue.setTag(null);
        this.btnResend.setTag(null);
        this.inputInvitationCode.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing leaves only the full-rebind bit, which every mask
                // in executeBindings includes, so text, listeners and the text watcher are all
                // refreshed.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Only ids 16 and 7 are accepted, and any other id returns false. A value of the wrong
            // type makes the cast throw a ClassCastException.
            if (16 == variableId) {
                setObj((User) variable);
            }
            else if (7 == variableId) {
                setHandlers((InvitationCodeActivity.ClickHandlers) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setObj(User Obj) {
        // Registering in slot 0 routes this User's property-change notifications to onFieldChange
        // with localFieldId 0.
        updateRegistration(0, Obj);
        this.mObj = Obj;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    public void setHandlers(InvitationCodeActivity.ClickHandlers Handlers) {
        this.mHandlers = Handlers;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeObj((User) object, fieldId);
        }
        return false;
    }
    private boolean onChangeObj(User Obj, int fieldId) {
        // Field id 0 marks the whole User as changed, which sets the same bit as setObj.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 9) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so any change made while views are
            // being updated sets fresh bits and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        User obj = mObj;
        String objInvitationCode = null;
        InvitationCodeActivity.ClickHandlers handlers = mHandlers;
        View.OnClickListener handlersOnResendButtonClickAndroidViewViewOnClickListener = null;
        View.OnClickListener handlersOnContinueButtonClickAndroidViewViewOnClickListener = null;

        // 0xd covers the User bit 0x1, the field-9 bit 0x4 and the full-rebind bit 0x8. For
        // example, setHandlers alone leaves the flags at 0x2, 0x2 & 0xd is 0, and so the text is
        // neither read nor rewritten.
        if ((dirtyFlags & 0xdL) != 0) {
                if (obj != null) {
                    // read obj.invitationCode
                    objInvitationCode = obj.getInvitationCode();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {
                // The listener objects are created once and reused, with setValue swapping in the
                // current handlers. If the handlers are null, both locals stay null and the
                // buttons lose their listeners.
                if (handlers != null) {
                    // read handlers::onResendButtonClick
                    handlersOnResendButtonClickAndroidViewViewOnClickListener = (((mHandlersOnResendButtonClickAndroidViewViewOnClickListener == null) ? (mHandlersOnResendButtonClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlersOnResendButtonClickAndroidViewViewOnClickListener).setValue(handlers));
                    // read handlers::onContinueButtonClick
                    handlersOnContinueButtonClickAndroidViewViewOnClickListener = (((mHandlersOnContinueButtonClickAndroidViewViewOnClickListener == null) ? (mHandlersOnContinueButtonClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mHandlersOnContinueButtonClickAndroidViewViewOnClickListener).setValue(handlers));
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.btnContinue.setOnClickListener(handlersOnContinueButtonClickAndroidViewViewOnClickListener);
            this.btnResend.setOnClickListener(handlersOnResendButtonClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.inputInvitationCode, objInvitationCode);
        }
        // The text watcher is installed only on a full rebind (bit 0x8), because the listener
        // instance never changes.
        if ((dirtyFlags & 0x8L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.inputInvitationCode, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, inputInvitationCodeandroidTextAttrChanged);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        private InvitationCodeActivity.ClickHandlers value;
        public OnClickListenerImpl setValue(InvitationCodeActivity.ClickHandlers value) {
            this.value = value;
            // Returning null for a null handler lets executeBindings clear the button's listener
            // instead of attaching one that has no target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Forwards the clicked view to the resend handler that was captured at the last
            // binding.
            this.value.onResendButtonClick(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements View.OnClickListener{
        private InvitationCodeActivity.ClickHandlers value;
        public OnClickListenerImpl1 setValue(InvitationCodeActivity.ClickHandlers value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Forwards the clicked view to the continue handler that was captured at the last
            // binding.
            this.value.onContinueButtonClick(arg0);
        }
    }
}
