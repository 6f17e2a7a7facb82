/*
 * Concrete binding for fragment_offer that finds its views, hands them to FragmentOfferBinding and
 * keeps a dirty-flag word for rebinding. The public constructor maps the root view into a six-slot
 * array, and the private constructor casts each slot into the parent's fields. There are no
 * variables and no observed fields, so a rebind only clears the flag.
 */
package com.app.ublleverbazar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.ublleverbazar.R;

public class FragmentOfferBindingImpl extends FragmentOfferBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 5 are fixed here by view id. Slot 0 holds the root view, which the
        // constructor passes on as offerFragmentView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.offer_sort_button, 1);
        sViewsWithIds.put(R.id.sort_opt_layout, 2);
        sViewsWithIds.put(R.id.sort_tv, 3);
        sViewsWithIds.put(R.id.sort_close, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
    }

    public FragmentOfferBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentOfferBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order: for example, the
        // RecyclerView comes from slot 5 and sortClose from slot 4. The local field count of 0
        // means nothing is observed.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.Button) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.offerFragmentView.setTag(null);
        setRootTag(root);
        // Sets the single flag in use and schedules a rebind, so the binding starts out with a
        // pending pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // Accepts any id and stores nothing, because this binding holds no variables to set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flags, since there is no view to update. Afterwards hasPendingBindings
        // reports false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
