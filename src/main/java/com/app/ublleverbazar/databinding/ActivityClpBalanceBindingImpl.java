/*
 * Links the views of the CLP-balance layout to the fields of ActivityClpBalanceBinding.
 * mapBindings fills a 5-slot array whose slot 0 is the root LinearLayout, kept privately here, and
 * slots 1–4 come from sViewsWithIds. No field is observed, and executeBindings only clears the
 * dirty flags, so a CLPBalance passed to setObj is stored but never shown.
 */
package com.app.ublleverbazar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.ublleverbazar.R;

public class ActivityClpBalanceBindingImpl extends ActivityClpBalanceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.liverBazarBalanceTV, 1);
        sViewsWithIds.put(R.id.balanceOrderTV, 2);
        sViewsWithIds.put(R.id.clpProgramsRecyclerView, 3);
        sViewsWithIds.put(R.id.clpHistoryRecyclerView, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Starts at -1 (all bits set), so bindings count as pending until executeBindings resets the
     * flags to 0.
     */
    private long mDirtyFlags = -1L;
    public ActivityClpBalanceBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityClpBalanceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag after mapping, then setRootTag links this binding to the root, and
        // invalidateAll runs last once every field is set.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x2 and requests a rebind, so hasPendingBindings reports true until
                // executeBindings runs.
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
        // Only variable id 16 is accepted; any other id is ignored and returns false.
        if (16 == variableId) {
            setObj((com.app.ublleverbazar.model.CLPBalance) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setObj(@Nullable com.app.ublleverbazar.model.CLPBalance Obj) {
        // Stores the reference without setting any dirty bit or requesting a rebind.
        this.mObj = Obj;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resets the flags so hasPendingBindings returns false; no view is updated.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
