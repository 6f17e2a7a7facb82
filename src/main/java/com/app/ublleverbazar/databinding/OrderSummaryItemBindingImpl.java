/*
 * Binds a Memo to one order summary row. The constructor looks up five views by index, passes the
 * four text views to the superclass and schedules a first rebind by setting bit 0x2. setVariable
 * accepts only variable id 16 and hands it to setObj, which stores the Memo without registering it
 * or raising a flag. executeBindings only clears the dirty flags and writes no text into the four
 * views.
 */
package com.app.ublleverbazar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.ublleverbazar.R;
import com.app.ublleverbazar.model.Memo;

public class OrderSummaryItemBindingImpl extends OrderSummaryItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids map to slots 1 to 4; slot 0, the root LinearLayout, is not in this map, giving the
        // array size of 5 below.
        sViewsWithIds.put(R.id.siNo, 1);
        sViewsWithIds.put(R.id.sku_name, 2);
        sViewsWithIds.put(R.id.pcs_value, 3);
        sViewsWithIds.put(R.id.value_value, 4);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public OrderSummaryItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private OrderSummaryItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots go 3, 1, 2, 4 because the superclass takes pcsValue, siNo, skuName,
        // valueValue; reordering the casts would assign views to the wrong fields.
        super(bindingComponent, root, 1
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit from the mapping below.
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
        // Any id other than 16 returns false and leaves mObj unchanged.
        if (16 == variableId) {
            setObj((Memo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setObj(@Nullable Memo Obj) {
        this.mObj = Obj;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeObj((Memo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeObj(Memo Obj, int fieldId) {
        // Only field id 0 raises bit 0x1; other field ids return false and leave the flags as they
        // are.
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
        // The flags are reset under the same lock used by hasPendingBindings and invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): obj
        flag 1 (0x2L): null
    flag mapping end*/
}
