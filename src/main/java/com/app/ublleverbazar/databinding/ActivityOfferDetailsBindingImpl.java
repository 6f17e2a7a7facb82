/*
 * Concrete binding for the offer-details layout. mapBindings fills a three-slot array from the id
 * table, and the constructor passes the views to the parent. setObj and setHandlers store the
 * value, set a dirty bit, notify property listeners and request a rebind. executeBindings then
 * clears all bits without touching any view, so the variables only feed the getters and change
 * listeners.
 */
package com.app.ublleverbazar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.ublleverbazar.R;

public class ActivityOfferDetailsBindingImpl extends ActivityOfferDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 and 2 must match the bindings indices cast in the private constructor; slot 0 is
        // the root RelativeLayout.
        sViewsWithIds.put(R.id.recyclerView, 1);
        sViewsWithIds.put(R.id.totalDiscountTV, 2);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityOfferDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root plus two ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityOfferDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start with only the 0x4 bit. The obj and handlers bits
                // stay clear until their setters run.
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
        // 16 and 7 are the generated ids for obj and handlers. A value of the wrong type throws
        // ClassCastException from the cast. Any other id returns false and stores nothing.
        if (16 == variableId) {
            setObj((com.app.ublleverbazar.model.SKU) variable);
        }
        else if (7 == variableId) {
            setHandlers((com.app.ublleverbazar.activity.OfferDetailsActivity.OfferDetailsClickHandlers) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setObj(@Nullable com.app.ublleverbazar.model.SKU Obj) {
        // Stores the field first, then sets bit 0x1 under the same lock that executeBindings holds
        // while it clears the flags. notifyPropertyChanged(16) then tells this binding's property
        // listeners that obj changed.
        this.mObj = Obj;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        // Schedules executeBindings rather than running it now, so several setter calls in a row
        // lead to one pass.
        super.requestRebind();
    }
    @Override
    public void setHandlers(@Nullable com.app.ublleverbazar.activity.OfferDetailsActivity.OfferDetailsClickHandlers Handlers) {
        // Mirrors setObj, but uses bit 0x2 and id 7.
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
        synchronized(this) {
            // No view reads obj or handlers, so every bit is cleared without any view being
            // updated.
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): obj
        flag 1 (0x2L): handlers
        flag 2 (0x4L): null
    flag mapping end*/
}
