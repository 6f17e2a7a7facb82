/*
 * Concrete binding for the notification layout. A static table gives each view id a slot number,
 * mapBindings walks the inflated tree once to fill an array of those slots, and the constructor
 * hands the slots to the parent's view fields. The layout declares no variables or expressions, so
 * the dirty-flag cycle only records that a pass was requested. invalidateAll sets the flag,
 * requestRebind schedules executeBindings, and executeBindings clears the flag.
 */
package com.app.ublleverbazar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.ublleverbazar.R;

public class ActivityNotificationBindingImpl extends ActivityNotificationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is reserved for the root, so the ids take slots 1 to 16. Each number must equal
        // the bindings index cast for that view in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.firstOrderDateTV, 1);
        sViewsWithIds.put(R.id.firstOrderNoTV, 2);
        sViewsWithIds.put(R.id.firstOrderStatusTV, 3);
        sViewsWithIds.put(R.id.noOrderTV, 4);
        sViewsWithIds.put(R.id.notificationTimeTV, 5);
        sViewsWithIds.put(R.id.orderColumnFirst, 6);
        sViewsWithIds.put(R.id.orderColumnSecond, 7);
        sViewsWithIds.put(R.id.orderColumnThird, 8);
        sViewsWithIds.put(R.id.orderColumnTop, 9);
        sViewsWithIds.put(R.id.recyclerView, 10);
        sViewsWithIds.put(R.id.secondOrderDateTV, 11);
        sViewsWithIds.put(R.id.secondOrderNoTV, 12);
        sViewsWithIds.put(R.id.secondOrderStatusTV, 13);
        sViewsWithIds.put(R.id.thirdOrderDateTV, 14);
        sViewsWithIds.put(R.id.thirdOrderNoTV, 15);
        sViewsWithIds.put(R.id.thirdOrderStatusTV, 16);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityNotificationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the array size: one root slot plus 16 id slots. sIncludes is null because no
        // included binding layouts are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityNotificationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            );
        // Keeps the root LinearLayout from slot 0 and clears its layout tag. setRootTag then
        // records this binding on the root view so it can be looked up from that view.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the single dirty flag so the first scheduled pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This flag is the only one, because there are no variables. Assigning it, rather
                // than OR-ing, also wipes the all-ones starting value.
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
        boolean variableSet = true;
        // Every variable id is refused, because the layout declares none.
        variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so a pass only clears the flags; after that hasPendingBindings
            // returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set, so hasPendingBindings is true even before the constructor's
     * invalidateAll replaces the value with 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
