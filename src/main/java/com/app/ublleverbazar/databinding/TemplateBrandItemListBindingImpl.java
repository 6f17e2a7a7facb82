/*
 * Binds a Brand's name info to a private TextView in template_brand_item_list. The constructor
 * collects the views with mapBindings, keeps slot 1 privately as mboundView1, removes the binding
 * tags and marks a full rebind. setObj stores the Brand, sets a dirty bit and requests a rebind.
 * executeBindings takes and clears the bits under the lock and, when either bit is set, writes
 * getNameInfo() into mboundView1. The public views are only exposed to the caller.
 */
package com.app.ublleverbazar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.ublleverbazar.R;

public class TemplateBrandItemListBindingImpl extends TemplateBrandItemListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 7 come from ids; slot 0 is the root and slot 1 is the expression view, so the
        // highest slot, 7, sets the size to 8.
        sViewsWithIds.put(R.id.brand_list_layout, 2);
        sViewsWithIds.put(R.id.bubbleBackground, 3);
        sViewsWithIds.put(R.id.productImage, 4);
        sViewsWithIds.put(R.id.brand_layout, 5);
        sViewsWithIds.put(R.id.brand_sku_count, 6);
        sViewsWithIds.put(R.id.btn_offerAvailable, 7);
    }
    @NonNull
    private final android.widget.TextView mboundView1;

    public TemplateBrandItemListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root, one expression view, and the six id views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private TemplateBrandItemListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields, matching onFieldChange, which always returns false.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.Button) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            );
        this.brandCard.setTag(null);
        // Taken from slot 1 after super(), because the base constructor has no parameter for this
        // view.
        this.mboundView1 = (android.widget.TextView) bindings[1];
        // Removes the lookup tag that mapBindings used for this view.
        this.mboundView1.setTag(null);
        // Records this binding on the root so a later bind returns the same instance.
        setRootTag(root);
        // Ensures the first binding pass writes mboundView1 even if setObj never runs, in which
        // case the text is set from null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with just the full-rebind bit, which still
                // passes the 0x3 mask.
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
        // Id 16 is the only one accepted and must equal the id passed to notifyPropertyChanged;
        // other ids give false. A value that is not a Brand throws ClassCastException.
        if (16 == variableId) {
            setObj((com.app.ublleverbazar.model.Brand) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setObj(@Nullable com.app.ublleverbazar.model.Brand Obj) {
        this.mObj = Obj;
        synchronized(this) {
            // Uses the same lock under which executeBindings reads and resets the flags.
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change callbacks about the change using the id accepted by setVariable.
        notifyPropertyChanged(16);
        // Defers the work to the next binding pass, so bursts of setObj calls collapse into one
        // text write.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing in one locked step means a concurrent setObj sets its bit on the
            // new zero and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.app.ublleverbazar.model.Brand Obj = mObj;
        java.lang.String objNameInfo = null;

        // Example: 0x2 left by the constructor, plus 0x1 from setObj, gives 0x3; the masked value
        // is non-zero, so the name is read.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null Brand keeps objNameInfo null, and setText then receives null.
                if (Obj != null) {
                    objNameInfo = Obj.getNameInfo();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The adapter does nothing when the new text equals the current text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, objNameInfo);
        }
    }
    // bit 0: obj changed, bit 1: full rebind requested
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
