/*
 * Fills the view fields of ActivityProductDetailsWithOfferBinding from an inflated root and keeps
 * a long of dirty bits for its SKU and click-handler variables. A static table maps twelve view
 * ids to slots 1 to 12. mapBindings places those views and the root, at slot 0, in a thirteen-slot
 * array, which the private constructor casts into the parent's fields. invalidateAll and changes
 * reported by the SKU set dirty bits, hasPendingBindings tests them and executeBindings clears
 * them, each under the object's lock.
 */
package com.app.ublleverbazar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.ublleverbazar.R;

public class ActivityProductDetailsWithOfferBindingImpl extends ActivityProductDetailsWithOfferBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // viewRef takes slot 1 and the three tabs with their text views take slots 7 to 12; the
        // constructor reads each view back by these numbers.
        sViewsWithIds.put(R.id.viewRef, 1);
        sViewsWithIds.put(R.id.scroll, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
        sViewsWithIds.put(R.id.discountLayout, 4);
        sViewsWithIds.put(R.id.totalDiscountTV, 5);
        sViewsWithIds.put(R.id.tab, 6);
        sViewsWithIds.put(R.id.popular_tab, 7);
        sViewsWithIds.put(R.id.popular_textView, 8);
        sViewsWithIds.put(R.id.offer_tab, 9);
        sViewsWithIds.put(R.id.offer_textView, 10);
        sViewsWithIds.put(R.id.brand_tab, 11);
        sViewsWithIds.put(R.id.brand_textView, 12);
    }

    public ActivityProductDetailsWithOfferBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has thirteen slots: the root at 0 plus the twelve ids above. The count must
        // grow with the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityProductDetailsWithOfferBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read in the parent constructor's order, so bindings[11] (brand_tab) comes
        // first and bindings[1] (viewRef) last. The 1 is the single observed local field, the SKU.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[1]
            );
        // Clears the root's plain tag before setRootTag records this binding on the root view.
        this.productDetailsWithOfferViewID.setTag(null);
        setRootTag(root);
        // This replaces the all-ones initial value of mDirtyFlags with 0x4 and schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so an earlier 0x1 bit from an SKU change is lost, but
                // the result is still nonzero.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The read uses the same lock as every write to mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only ids 16 and 7; any other id returns false and stores nothing.
        if (16 == variableId) {
            setObj((com.app.ublleverbazar.model.SKU) variable);
        }
        else if (7 == variableId) {
            setHandlers((com.app.ublleverbazar.activity.ProductDetailsWithOfferActivity.ProductDetailsWithOfferClickHandlers) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setObj(@Nullable com.app.ublleverbazar.model.SKU Obj) {
        // Stores the reference only; no dirty bit is set and no rebind is requested.
        this.mObj = Obj;
    }
    @Override
    public void setHandlers(@Nullable com.app.ublleverbazar.activity.ProductDetailsWithOfferActivity.ProductDetailsWithOfferClickHandlers Handlers) {
        this.mHandlers = Handlers;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeObj((com.app.ublleverbazar.model.SKU) object, fieldId);
        }
        return false;
    }
    private boolean onChangeObj(com.app.ublleverbazar.model.SKU Obj, int fieldId) {
        // For example, with flags at 0x4, a field-0 change makes them 0x5 and returns true; any
        // other fieldId returns false with the flags unchanged.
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
        synchronized(this) {
            // Resets all dirty bits without touching any view, so hasPendingBindings returns false
            // afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
