/*
 * Binds one SKU to an offer-details layout: the constructor looks up nine views by index, hands
 * seven of them to the superclass and schedules a first rebind. Setting the SKU, or a change
 * reported by the registered SKU, raises bit 0x1 in mDirtyFlags and requests a rebind.
 * executeBindings later copies and clears the flags under the object lock, reads the SKU's item
 * price total and minimum-order text, and writes them into itemTotal and mboundView1.
 * invalidateAll sets bit 0x2 so the first pass writes both texts even when no SKU has been set.
 */
package com.app.ublleverbazar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.app.ublleverbazar.R;
import com.app.ublleverbazar.model.SKU;
import com.travijuu.numberpicker.library.NumberPicker;

public class OfferDetailsItemTemplateBindingImpl extends OfferDetailsItemTemplateBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array; slots 0, 1 and 2 are not in this map and
        // are cast from bindings[0] to bindings[2] below, with their tags cleared after lookup.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.productDetailsTV, 3);
        sViewsWithIds.put(R.id.imgSkuImage, 4);
        sViewsWithIds.put(R.id.recyclerSlabView, 5);
        sViewsWithIds.put(R.id.itemGetTPText, 6);
        sViewsWithIds.put(R.id.numberpicker, 7);
        sViewsWithIds.put(R.id.buttonsGridView, 8);
    }
    // views
    @NonNull
    private final NestedScrollView mboundView0;
    @NonNull
    private final TextView mboundView1;

    public OfferDetailsItemTemplateBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 9-slot array, one entry per view index 0 to 8, which the private
        // constructor then casts by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private OfferDetailsItemTemplateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, and slot 0 is the SKU registered in
        // setObj; the casts must follow the superclass constructor's parameter order.
        super(bindingComponent, root, 1
            , (GridView) bindings[8]
            , (ImageView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[2]
            , (NumberPicker) bindings[7]
            , (TextView) bindings[3]
            , (RecyclerView) bindings[5]
            );
        this.itemTotal.setTag(null);
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Scheduling a rebind here makes the texts appear even if setObj is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed; since 0x2 & 0x3 is nonzero, the next executeBindings
                // writes both text views.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including a 0x1 from an SKU change, means executeBindings has not
            // yet consumed it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 16 is accepted; every other id returns false so the caller can tell the
        // variable does not belong to this layout.
        if (16 == variableId) {
            setObj((SKU) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setObj(@Nullable SKU Obj) {
        // Registers the SKU as observed local field 0 so its property changes arrive in
        // onFieldChange.
        updateRegistration(0, Obj);
        this.mObj = Obj;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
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
        // Only field id 0 raises bit 0x1; any other field id returns false and leaves the flags
        // untouched.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and resetting inside the lock means a change arriving during binding sets a
            // fresh bit for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Double objItemPriceTotal = null;
        java.lang.String objGetMinimumOrderQtyInfo = null;
        java.lang.String javaLangStringObjItemPriceTotal = null;
        SKU obj = mObj;

        // 0x3 covers both the SKU bit and the invalidate-all bit, so either one refreshes both
        // texts.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null SKU both values stay null; safeUnbox then turns the null price into
                // 0.0, so itemTotal shows "0.0" while mboundView1 gets null text. A price of 125.5
                // becomes "125.5".
                if (obj != null) {
                    // read obj.itemPriceTotal
                    objItemPriceTotal = obj.getItemPriceTotal();
                    // read obj.getMinimumOrderQtyInfo()
                    objGetMinimumOrderQtyInfo = obj.getMinimumOrderQtyInfo();
                }


                // read Double.toString(obj.itemPriceTotal)
                javaLangStringObjItemPriceTotal = java.lang.Double.toString(ViewDataBinding.safeUnbox(objItemPriceTotal));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.itemTotal, javaLangStringObjItemPriceTotal);
            TextViewBindingAdapter.setText(this.mboundView1, objGetMinimumOrderQtyInfo);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): obj
        flag 1 (0x2L): null
    flag mapping end*/
}
