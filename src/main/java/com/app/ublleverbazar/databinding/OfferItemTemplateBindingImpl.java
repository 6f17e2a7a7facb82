/*
 * Connects the offer item layout to its SKU and click-handler variables. The constructor finds
 * three views by index, passes the image and header views up, and schedules a first rebind with
 * bit 0x4. setVariable routes variable id 16 to setObj and 7 to setHandlers; both setters only
 * store the reference, with no registration, flag change or rebind request. executeBindings just
 * clears mDirtyFlags without writing to any view.
 */
package com.app.ublleverbazar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.ublleverbazar.R;
import com.app.ublleverbazar.fragment.IQListFragment;
import com.app.ublleverbazar.model.SKU;

public class OfferItemTemplateBindingImpl extends OfferItemTemplateBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only header and image have ids; slot 0, the root LinearLayout, is not in this map, which
        // is why mapBindings sizes the array at 3.
        sViewsWithIds.put(R.id.search_offer_header, 1);
        sViewsWithIds.put(R.id.offer_iv, 2);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public OfferItemTemplateBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private OfferItemTemplateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves slot 0 for the SKU handled in onFieldChange; bindings[2]
        // and bindings[1] go in the superclass order, image then header.
        super(bindingComponent, root, 1
            , (ImageView) bindings[2]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit in the mapping below; it is assigned, not ORed,
                // replacing any other pending bits.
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
        // Any id other than 16 or 7 returns false.
        if (16 == variableId) {
            setObj((SKU) variable);
        }
        else if (7 == variableId) {
            setHandlers((IQListFragment.ClickHandlers) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setObj(@Nullable SKU Obj) {
        this.mObj = Obj;
    }
    public void setHandlers(@Nullable IQListFragment.ClickHandlers Handlers) {
        this.mHandlers = Handlers;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeObj((SKU) object, fieldId);
        }
        return false;
    }
    private boolean onChangeObj(SKU Obj, int fieldId) {
        // Only field id 0 raises bit 0x1; any other field id returns false.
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
        // Clearing under the lock makes hasPendingBindings report false until another bit is
        // raised.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): obj
        flag 1 (0x2L): handlers
        flag 2 (0x4L): null
    flag mapping end*/
}
