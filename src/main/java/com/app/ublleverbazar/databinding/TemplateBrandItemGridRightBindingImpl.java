/*
 * Binds one TextView of template_brand_item_grid_right to a Brand's name info. The constructor
 * collects the views with mapBindings, removes their binding tags and marks a full rebind. setObj
 * records the Brand, sets a dirty bit and requests a rebind. executeBindings then swaps the dirty
 * bits out under the lock and, when either bit is set, copies getNameInfo() into textView3. The
 * remaining views are only handed to the caller.
 */
package com.app.ublleverbazar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.ublleverbazar.R;

public class TemplateBrandItemGridRightBindingImpl extends TemplateBrandItemGridRightBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These slots start at 2 because slot 0 is the root and slot 1 is the tagged text view.
        // Here the divider view takes slot 3, before the button, image and count, and those slot
        // numbers must match the indexes read in the constructor.
        sViewsWithIds.put(R.id.brand_right_grid_layout, 2);
        sViewsWithIds.put(R.id.view, 3);
        sViewsWithIds.put(R.id.btn_offerAvailable, 4);
        sViewsWithIds.put(R.id.grid_right_brand_sku_count, 5);
        sViewsWithIds.put(R.id.productImage, 6);
    }

    public TemplateBrandItemGridRightBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root, the one expression view, and the five id views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private TemplateBrandItemGridRightBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable local fields, so onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[3]
            );
        // Removes the lookup tags left on the views that mapBindings found.
        this.brandCard.setTag(null);
        this.textView3.setTag(null);
        // Attaches this binding to the root so that bind on the same view returns it again.
        setRootTag(root);
        // Guarantees that the first pass writes textView3; without a setObj call, the text is set
        // from null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones start value with the full-rebind bit alone, which still
                // falls inside the 0x3 mask.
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
        // Only id 16 is handled, and it must match the id notified in setObj; other ids return
        // false. A non-Brand value throws ClassCastException at the cast.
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
            // Uses the lock that executeBindings uses when it reads and clears the flags.
            mDirtyFlags |= 0x1L;
        }
        // Informs property-change callbacks under the same id that setVariable handles.
        notifyPropertyChanged(16);
        // Only schedules the binding pass, so repeated setObj calls within one frame lead to one
        // update.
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
            // Taking and clearing in one locked step lets a concurrent setObj mark the fresh zero
            // and trigger its own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.app.ublleverbazar.model.Brand Obj = mObj;
        java.lang.String objNameInfo = null;

        // Example: 0x2 from the constructor OR 0x1 from setObj gives 0x3, which is non-zero under
        // the mask, so the name is fetched.
        if ((dirtyFlags & 0x3L) != 0) {



                // With no Brand, objNameInfo stays null and textView3 receives null.
                if (Obj != null) {
                    objNameInfo = Obj.getNameInfo();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The adapter skips the write when the text matches what the view already shows.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView3, objNameInfo);
        }
    }
    // bit 0: obj changed, bit 1: full rebind requested
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
