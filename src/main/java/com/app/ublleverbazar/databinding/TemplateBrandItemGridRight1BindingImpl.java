/*
 * Keeps one TextView of template_brand_item_grid_right1 in step with a Brand's name info. The
 * constructor finds the views through mapBindings, removes their binding tags and marks everything
 * dirty. setObj stores the Brand, sets a dirty bit and asks for a rebind. executeBindings later
 * takes and clears the dirty bits under the lock and, when either bit is set, writes getNameInfo()
 * into textView3. The other views are only exposed, and callers must fill them in themselves.
 */
package com.app.ublleverbazar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.ublleverbazar.R;

public class TemplateBrandItemGridRight1BindingImpl extends TemplateBrandItemGridRight1Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps view ids to slots in the array that mapBindings fills. Slot 0 is the root and slot
        // 1 is the tagged text view, so id slots start at 2; the highest slot, 6, is why the array
        // size is 7.
        sViewsWithIds.put(R.id.brand_right_grid_layout, 2);
        sViewsWithIds.put(R.id.btn_offerAvailable, 3);
        sViewsWithIds.put(R.id.productImage, 4);
        sViewsWithIds.put(R.id.grid_right_brand_sku_count, 5);
        sViewsWithIds.put(R.id.view, 6);
    }

    public TemplateBrandItemGridRight1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root, one view with a binding expression, and the five id views listed
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private TemplateBrandItemGridRight1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields, which is consistent with onFieldChange never reacting.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[6]
            );
        // Removes the tags that mapBindings used to find these views, so the tags do not stay on
        // them.
        this.brandCard.setTag(null);
        this.textView3.setTag(null);
        // Stores this binding on the root so that later bind calls on the same view return it
        // instead of creating another one.
        setRootTag(root);
        // Makes the first executeBindings write textView3 even if setObj is never called; in that
        // case the text receives null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, which turns the initial all-ones value into the
                // full-rebind bit alone; the 0x3 mask in executeBindings still reacts to it.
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
        // 16 is the only id accepted here, and it must match the id notified in setObj. Any other
        // id returns false. A value that is not a Brand fails the cast with ClassCastException.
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
            // Done under the lock because executeBindings reads and clears mDirtyFlags under the
            // same lock.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property-change callbacks with the same id that setVariable accepts.
        notifyPropertyChanged(16);
        // Schedules executeBindings instead of running it, so several setObj calls before the next
        // frame lead to a single text update.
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
            // Copying and resetting together means a setObj that races with this run sets its bit
            // in the fresh zero and gets a rebind of its own.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so both checks below use the same Brand even if mObj changes during the run.
        com.app.ublleverbazar.model.Brand Obj = mObj;
        java.lang.String objNameInfo = null;

        // Example: the constructor leaves 0x2 and setObj makes it 0x3; either bit passes the mask,
        // so the name is read and the text written once.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null Brand leaves objNameInfo null, and that null is what goes to setText.
                if (Obj != null) {
                    objNameInfo = Obj.getNameInfo();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The adapter compares the new text with what the view already holds and skips
            // unchanged text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView3, objNameInfo);
        }
    }
    // bit 0: obj changed, bit 1: full rebind requested
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
