/*
 * Keeps five EditTexts and a User in step in both directions, and wires the register and login
 * buttons to the activity's handlers. setObj, setHandlers and the User's property callbacks only
 * set bits in mDirtyFlags and request a rebind. executeBindings takes and clears those bits under
 * the lock, then uses masks to choose between pushing the User's text, attaching the text watchers
 * and swapping the click listeners. Typing goes the other way, through the inverse listeners,
 * which write into whatever User is bound at that moment. The two click listener holders are
 * created once and pointed at each new handlers object.
 */
package com.app.ublleverbazar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.app.ublleverbazar.activity.RegistrationPageActivity;
import com.app.ublleverbazar.model.User;

import mehdi.sakout.fancybuttons.FancyButton;

/**
 * Two-way binding: obj's five fields fill the inputs, and typing writes back into obj, which
 * RegistrationClickHandlers.onRegisterButtonClick then sends.
 */
public class RegistrationPageLayoutBindingImpl extends RegistrationPageLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every mapped view carries a binding_ tag: inputs 1 to 5, buttons 6 and 7.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ScrollView mboundView0;
    @NonNull
    private final EditText mboundView1;
    @NonNull
    private final EditText mboundView2;
    @NonNull
    private final EditText mboundView3;
    @NonNull
    private final EditText mboundView4;
    @NonNull
    private final EditText mboundView5;
    @NonNull
    private final FancyButton mboundView6;
    @NonNull
    private final FancyButton mboundView7;
    // listeners
    @Nullable
    private OnClickListenerImpl mHandlersOnRegisterButtonClickAndroidViewViewOnClickListener;
    /**
     * Both holders start null, are made on the first pass that sees non-null handlers, and are
     * then reused, so changing handlers allocates nothing new.
     */
    @Nullable
    private OnClickListenerImpl1 mHandlersOnLoginButtonClickAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers: each writes its input's text into obj, if one is bound.
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // mObj is read at each change rather than captured, so after setObj the text goes to
            // the new User.
            User obj = mObj;
            if (obj != null) {
                obj.setUserName(TextViewBindingAdapter.getTextString(mboundView1));
            }
        }
    };
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            User obj = mObj;
            if (obj != null) {
                obj.setShopName(TextViewBindingAdapter.getTextString(mboundView2));
            }
        }
    };
    private InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            User obj = mObj;
            if (obj != null) {
                obj.setEmail(TextViewBindingAdapter.getTextString(mboundView3));
            }
        }
    };
    private InverseBindingListener mboundView4androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            User obj = mObj;
            if (obj != null) {
                obj.setContactNo(TextViewBindingAdapter.getTextString(mboundView4));
            }
        }
    };
    private InverseBindingListener mboundView5androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            User obj = mObj;
            if (obj != null) {
                obj.setShopCode(TextViewBindingAdapter.getTextString(mboundView5));
            }
        }
    };

    public RegistrationPageLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the root plus the seven tagged views. Because sViewsWithIds is null, no view is
        // looked up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private RegistrationPageLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One field is observed, the User as local field 0. Nothing goes to the parent, because
        // the abstract binding declares no views.
        super(bindingComponent, root, 1);
        this.mboundView0 = (ScrollView) bindings[0];
        // Clearing each tag removes the binding_ marker once mapping has used it.
        this.mboundView0.setTag(null);
        this.mboundView1 = (EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (EditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (EditText) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (FancyButton) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (FancyButton) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is in both masks of executeBindings and is the only flag that attaches
                // the text watchers.
                mDirtyFlags = 0x80L;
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
        // 16 and 7 are the ids that setObj and setHandlers send to notifyPropertyChanged. Other
        // ids return false.
        if (16 == variableId) {
            setObj((User) variable);
        }
        else if (7 == variableId) {
            setHandlers((RegistrationPageActivity.RegistrationClickHandlers) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setObj(@Nullable User Obj) {
        // Field 0 receives this User's property callbacks through onFieldChange. A new User
        // replaces the old registration, and null removes it.
        updateRegistration(0, Obj);
        this.mObj = Obj;
        synchronized(this) {
            // 0x1 is inside the 0xfd mask, so the next pass rereads and pushes all five strings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    public void setHandlers(@Nullable RegistrationPageActivity.RegistrationClickHandlers Handlers) {
        this.mHandlers = Handlers;
        synchronized(this) {
            // 0x2 is only in the 0x82 mask, so new handlers swap the button listeners and leave
            // the inputs alone.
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
        // fieldId 0 means every property changed; 26, 23, 6, 4 and 22 are userName, shopName,
        // email, contactNo and shopCode.
        long flag;
        if (fieldId == 0) {
            flag = 0x1L;
        }
        else if (fieldId == 26) {
            flag = 0x4L;
        }
        else if (fieldId == 23) {
            flag = 0x8L;
        }
        else if (fieldId == 6) {
            flag = 0x10L;
        }
        else if (fieldId == 4) {
            flag = 0x20L;
        }
        else if (fieldId == 22) {
            flag = 0x40L;
        }
        else {
            // Callbacks for properties this layout does not show return false and request no
            // rebind.
            return false;
        }
        synchronized(this) {
                // For example, a userName callback (26) sets 0x4, and 0x4 & 0xfd is 4, so the next
                // pass refreshes all five inputs, not only the first.
                mDirtyFlags |= flag;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing under the lock means a change made during the pass sets a fresh
            // bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        User obj = mObj;
        // Both variables are read once into locals, so every step of this pass uses the same User
        // and handlers.
        RegistrationPageActivity.RegistrationClickHandlers handlers = mHandlers;
        String objUserName = null;
        String objShopName = null;
        String objEmail = null;
        String objContactNo = null;
        String objShopCode = null;
        View.OnClickListener handlersOnRegisterButtonClickAndroidViewViewOnClickListener = null;
        View.OnClickListener handlersOnLoginButtonClickAndroidViewViewOnClickListener = null;

        // Any obj flag refreshes all five inputs; setText leaves an input whose text is already
        // equal untouched, so the one being typed into keeps its cursor.
        if ((dirtyFlags & 0xfdL) != 0) {
                // With a null User the five strings stay null, so the inputs are cleared, and the
                // watchers then find no User and store nothing.
                if (obj != null) {
                    objUserName = obj.getUserName();
                    objShopName = obj.getShopName();
                    objEmail = obj.getEmail();
                    objContactNo = obj.getContactNo();
                    objShopCode = obj.getShopCode();
                }
        }
        // 0x82 stands for new handlers or full invalidation. With null handlers both listener
        // locals stay null.
        if ((dirtyFlags & 0x82L) != 0) {
                // setValue returns the holder for a non-null handler, and the ternary creates each
                // holder only on the first such pass.
                if (handlers != null) {
                    // read (handlers)::onRegisterButtonClick
                    handlersOnRegisterButtonClickAndroidViewViewOnClickListener = (((mHandlersOnRegisterButtonClickAndroidViewViewOnClickListener == null) ? (mHandlersOnRegisterButtonClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlersOnRegisterButtonClickAndroidViewViewOnClickListener).setValue(handlers));
                    // read (handlers)::onLoginButtonClick
                    handlersOnLoginButtonClickAndroidViewViewOnClickListener = (((mHandlersOnLoginButtonClickAndroidViewViewOnClickListener == null) ? (mHandlersOnLoginButtonClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mHandlersOnLoginButtonClickAndroidViewViewOnClickListener).setValue(handlers));
                }
        }
        // 0xfd is every bit except 0x2: obj, the five properties and full invalidation. For
        // example, setHandlers alone leaves 0x2, and 0x2 & 0xfd is 0, so the inputs are not
        // touched.
        if ((dirtyFlags & 0xfdL) != 0) {
            // On the first pass the text is set before the watchers are attached, so the
            // initial values are not written back into obj.
            TextViewBindingAdapter.setText(this.mboundView1, objUserName);
            TextViewBindingAdapter.setText(this.mboundView2, objShopName);
            TextViewBindingAdapter.setText(this.mboundView3, objEmail);
            TextViewBindingAdapter.setText(this.mboundView4, objContactNo);
            TextViewBindingAdapter.setText(this.mboundView5, objShopCode);
        }
        // Each watcher has only the inverse listener set, with the before, on and after callbacks
        // null, so a text change just runs the matching listener above.
        if ((dirtyFlags & 0x80L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.mboundView1, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView2, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView3, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView4, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView5, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView5androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x82L) != 0) {
            // A null listener here removes any earlier one, so with no handlers bound the buttons
            // do nothing when clicked.
            this.mboundView6.setOnClickListener(handlersOnRegisterButtonClickAndroidViewViewOnClickListener);
            this.mboundView7.setOnClickListener(handlersOnLoginButtonClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        private RegistrationPageActivity.RegistrationClickHandlers value;
        /**
         * Returning null for a null handler lets executeBindings clear the button's listener
         * instead of installing a holder with no target.
         */
        public OnClickListenerImpl setValue(RegistrationPageActivity.RegistrationClickHandlers value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // value is non-null whenever this holder is installed, because executeBindings
            // installs only what setValue returns, and setValue returns this holder only for a
            // non-null value.
            this.value.onRegisterButtonClick(arg0);
        }
    }
    /**
     * The login button gets its own holder with the same null rule in setValue, so each button
     * forwards to its own handler method.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener{
        private RegistrationPageActivity.RegistrationClickHandlers value;
        public OnClickListenerImpl1 setValue(RegistrationPageActivity.RegistrationClickHandlers value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onLoginButtonClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): obj
        flag 1 (0x2L): handlers
        flag 2 (0x4L): obj.userName
        flag 3 (0x8L): obj.shopName
        flag 4 (0x10L): obj.email
        flag 5 (0x20L): obj.contactNo
        flag 6 (0x40L): obj.shopCode
        flag 7 (0x80L): null
    flag mapping end*/
}
