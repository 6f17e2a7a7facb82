/*
 * Binds a SKU to a cart row by mapping seven slots, keeping the second bound text view privately
 * and writing two SKU getters into the row's texts. setObj also registers the SKU as local field
 * 0, so a change the SKU reports through onFieldChange sets the same obj bit that setObj sets.
 * Both paths, along with invalidateAll's refresh bit, end in one executeBindings pass that reads
 * the bits under the lock and rewrites the two texts.
 */
package com.app.ublleverbazar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.app.ublleverbazar.R;
import com.app.ublleverbazar.model.SKU;
import com.travijuu.numberpicker.library.NumberPicker;

/**
 * Shows the SKU's name and its trade price line. The line total and the picture are left to
 * CartAdapter, which writes them itself.
 */
public class CartItemTemplateNewBindingImpl extends CartItemTemplateNewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 and 2 are the bound TextViews, found by their binding_ tags.
        sViewsWithIds = new SparseIntArray();
        // Id slots start at 3 because slots 1 and 2 are taken; the constructor casts bindings[3]
        // to bindings[6] by these numbers.
        sViewsWithIds.put(R.id.imgSkuImage, 3);
        sViewsWithIds.put(R.id.numberpicker, 4);
        sViewsWithIds.put(R.id.itemTotal, 5);
        sViewsWithIds.put(R.id.remove, 6);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView2;

    public CartItemTemplateNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven is the root, the two tagged text views and the four id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CartItemTemplateNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count, reserving the one registration slot that setObj uses
        // for the SKU.
        super(bindingComponent, root, 1
            , (ImageView) bindings[3]
            , (TextView) bindings[5]
            , (NumberPicker) bindings[4]
            , (ImageView) bindings[6]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the marker mapBindings used to find this view.
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        // skuName is both a public field and a bound text view, so its marker is cleared the same
        // way as mboundView2's.
        this.skuName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the refresh bit, so the first rebind writes both texts; with obj still
                // null, both are set to null.
                mDirtyFlags = 0x2L;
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
        // Id 16 matches what setObj passes to notifyPropertyChanged. A value that is not a SKU
        // throws ClassCastException on the cast, and any other id returns false.
        if (16 == variableId) {
            setObj((SKU) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setObj(@Nullable SKU Obj) {
        // Registering before storing makes the binding watch the new SKU as an Observable in slot
        // 0 and replaces whatever was registered there; null leaves the slot empty.
        updateRegistration(0, Obj);
        this.mObj = Obj;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Reports the obj change to whatever observes this binding's properties.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the SKU registered in setObj; any other local id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeObj((SKU) object, fieldId);
        }
        return false;
    }
    private boolean onChangeObj(SKU Obj, int fieldId) {
        // Only field id 0 marks obj dirty and returns true. Any other field id returns false and
        // sets no bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock means a change that lands during the writes sets
            // a fresh bit and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SKU obj = mObj;
        String objSKUName = null;
        String objCustomTPInfo = null;

        // 0x3 accepts either bit: 0x1 after setObj or a SKU change, and 0x2 after invalidateAll.
        // With flags at 0, nothing is read or written.
        if ((dirtyFlags & 0x3L) != 0) {
                // With obj null, both strings stay null and both texts are cleared.
                if (obj != null) {
                    // read obj.SKUName
                    objSKUName = obj.getSKUName();
                    // read obj.customTPInfo
                    objCustomTPInfo = obj.getCustomTPInfo();
                }
        }
        // The same mask is tested again for the writes, so reading and writing always happen
        // together in one pass.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.skuName, objSKUName);
            TextViewBindingAdapter.setText(this.mboundView2, objCustomTPInfo);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): obj
        flag 1 (0x2L): null
    flag mapping end*/
}
