/*
 * Implements the profile binding by mapping the layout's views into a nine-slot array, keeping
 * four text views that have no ids privately, and writing four User getters into them. setObj and
 * invalidateAll set bits in mDirtyFlags and ask for a rebind. executeBindings takes and clears
 * those bits under the object lock, then reads obj and pushes its strings to the views. Bit 0x1
 * means obj changed and bit 0x2 means a full refresh, and either one triggers the same writes.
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
 * Writes the User's shop name, user name, shop code and contact number into the four bound
 * text views.
 */
public class ActivityUserProfileBindingImpl extends ActivityUserProfileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with ids go to fixed slots 5 to 8. Slots 1 to 4 are the text views that carry
        // binding expressions and slot 0 is the root, which is why mapBindings is asked for nine
        // slots.
        sViewsWithIds = new SparseIntArray();
        // These slot numbers must match the bindings[] indices the private constructor casts;
        // changing one here means changing the cast there.
        sViewsWithIds.put(R.id.idAddress, 5);
        sViewsWithIds.put(R.id.idCName, 6);
        sViewsWithIds.put(R.id.idCreationDate, 7);
        sViewsWithIds.put(R.id.profileImage, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ActivityUserProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the array that the private
        // constructor reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityUserProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing each tag after mapping removes the marker mapBindings used to find the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // Stores this binding on the root, so a later bind on that view returns it instead of
        // mapping the tree again.
        setRootTag(root);
        // Sets only the 0x2 bit, so the first rebind writes the texts even before any User is set;
        // with obj still null, all four views receive null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than OR-ing into them, so the all-ones start value is
                // cut down to the one bit that executeBindings checks.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means a write is waiting for the next rebind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 16 is the same id setObj reports through notifyPropertyChanged. Any other id returns
        // false, and a value that is not a User throws ClassCastException on the cast.
        if (16 == variableId) {
            setObj((com.app.ublleverbazar.model.User) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setObj(@Nullable com.app.ublleverbazar.model.User Obj) {
        // The field is written before the flag is set, so the rebind that follows reads the new
        // User.
        this.mObj = Obj;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        // Asks for a rebind instead of binding now, so several setObj calls before the next frame
        // end in one executeBindings run.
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
            // Reading and clearing under the lock means a setObj that arrives during the writes
            // sets a fresh bit and gets another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.app.ublleverbazar.model.User obj = mObj;
        java.lang.String objShopName = null;
        java.lang.String objUserName = null;
        java.lang.String objShopCode = null;
        java.lang.String objContactNo = null;
        // 0x3 covers both the obj bit and the refresh bit. Flags of 0x1 after setObj or 0x2 after
        // invalidateAll both pass, while 0 skips every write.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null obj leaves all four strings null, so the views are cleared rather than
            // keeping old text.
            if (obj != null) {
                objShopName = obj.getShopName();
                objUserName = obj.getUserName();
                objShopCode = obj.getShopCode();
                objContactNo = obj.getContactNo();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, objShopName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, objUserName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, objShopCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, objContactNo);
        }
    }
    /**
     * Starts as all ones so no bit is clear before the constructor's invalidateAll narrows it to
     * 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): obj
        flag 1 (0x2L): null
    flag mapping end*/
}
