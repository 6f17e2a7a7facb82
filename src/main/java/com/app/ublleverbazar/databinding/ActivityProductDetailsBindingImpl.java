/*
 * Holds the product details layout's views and two variables, an SKU and a click-handler object,
 * for its parent class ActivityProductDetailsBinding. A static table gives each named view id a
 * slot from 1 to 8. mapBindings fills a nine-slot array with the root at slot 0, and the private
 * constructor casts each slot into the parent's fields. A long of dirty bits records pending work:
 * invalidateAll and SKU change reports set bits, hasPendingBindings tests them, and
 * executeBindings clears them, each under the object's lock.
 */
package com.app.ublleverbazar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.ublleverbazar.R;

public class ActivityProductDetailsBindingImpl extends ActivityProductDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers here must match the indexes the private constructor reads back; for example
        // R.id.brand_tab goes to slot 7, which becomes the RelativeLayout passed first to super.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 1);
        sViewsWithIds.put(R.id.tab, 2);
        sViewsWithIds.put(R.id.popular_tab, 3);
        sViewsWithIds.put(R.id.popular_textView, 4);
        sViewsWithIds.put(R.id.offer_tab, 5);
        sViewsWithIds.put(R.id.offer_textView, 6);
        sViewsWithIds.put(R.id.brand_tab, 7);
        sViewsWithIds.put(R.id.brand_textView, 8);
    }

    public ActivityProductDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has nine slots: the root at 0 plus the eight ids in sViewsWithIds. Adding an
        // id to the table means raising this count too.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityProductDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, and local field 0 is the SKU that
        // onFieldChange handles. The slots are read in the parent constructor's parameter order,
        // not in index order.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            );
        // Clears the root's plain view tag before setRootTag records this binding on the root
        // view.
        this.productDetailsViewID.setTag(null);
        setRootTag(root);
        // mDirtyFlags already holds its all-ones start value here, because the field initializer
        // runs right after super returns; this call replaces that value with 0x4 and schedules a
        // rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x4 instead of OR-ing it in, so a 0x1 bit left by an SKU change is
                // dropped. The value stays nonzero, so hasPendingBindings still reports true.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The read happens under the same lock as every write to mDirtyFlags, so a value set
            // on another thread is seen here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only ids 16 and 7 are accepted. Any other id leaves both variables unchanged and returns
        // false, so the caller learns that this layout has no such variable.
        if (16 == variableId) {
            setObj((com.app.ublleverbazar.model.SKU) variable);
        }
        else if (7 == variableId) {
            setHandlers((com.app.ublleverbazar.activity.ProductDetailsActivity.ProductDetailsClickHandlers) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setObj(@Nullable com.app.ublleverbazar.model.SKU Obj) {
        // Only stores the reference; this setter sets no dirty bit and requests no rebind.
        this.mObj = Obj;
    }
    @Override
    public void setHandlers(@Nullable com.app.ublleverbazar.activity.ProductDetailsActivity.ProductDetailsClickHandlers Handlers) {
        this.mHandlers = Handlers;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed slot; any other localFieldId falls through and
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeObj((com.app.ublleverbazar.model.SKU) object, fieldId);
        }
        return false;
    }
    private boolean onChangeObj(com.app.ublleverbazar.model.SKU Obj, int fieldId) {
        // Only field id 0 counts as a change. For example, flags of 0x4 become 0x5 and true is
        // returned; any other fieldId leaves the flags unchanged and returns false.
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
            // Clears every dirty bit and writes nothing to any view. hasPendingBindings then
            // returns false until the next invalidateAll or SKU change.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
