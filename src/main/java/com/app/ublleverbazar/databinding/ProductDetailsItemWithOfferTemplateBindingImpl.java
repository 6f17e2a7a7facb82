/*
 * Connects a SKU to the product-details-with-offer views. Setting the SKU, or a property-change
 * notification from it, sets bits in mDirtyFlags and requests a rebind. executeBindings then reads
 * the name, weight info, minimum-order info and item price total, and writes them into four
 * TextViews. The constructor locates seventeen views through mapBindings, clears their binding
 * tags and calls invalidateAll, so the first pass always runs. Access to mDirtyFlags is
 * synchronized on the binding, while the SKU reads and view writes in executeBindings happen
 * outside that lock.
 */
package com.app.ublleverbazar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.ublleverbazar.R;
import com.app.ublleverbazar.model.SKU;

public class ProductDetailsItemWithOfferTemplateBindingImpl extends ProductDetailsItemWithOfferTemplateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps the ids of views that have no binding expression to their slots in the bindings
        // array. Slots 0 to 4 are filled from the layout's own binding tags (root scroll, skuName,
        // mboundView2, mboundView3, itemTotal), so these slots start at 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.skuMainLayout, 5);
        sViewsWithIds.put(R.id.mainLayout, 6);
        sViewsWithIds.put(R.id.imgSkuImage, 7);
        sViewsWithIds.put(R.id.tvAvailablePieces, 8);
        sViewsWithIds.put(R.id.tPTV, 9);
        sViewsWithIds.put(R.id.mrpTV, 10);
        sViewsWithIds.put(R.id.ctnSize, 11);
        sViewsWithIds.put(R.id.skuDescription, 12);
        sViewsWithIds.put(R.id.recyclerSlabView, 13);
        sViewsWithIds.put(R.id.itemGetTPText, 14);
        sViewsWithIds.put(R.id.numberpicker, 15);
        sViewsWithIds.put(R.id.buttonsGridView, 16);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ProductDetailsItemWithOfferTemplateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the size of the bindings array, slots 0 through 16, which matches the highest
        // index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ProductDetailsItemWithOfferTemplateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed objects: one slot for the SKU registered in setObj. Each
        // cast index must match the slot that mapBindings filled for that view.
        super(bindingComponent, root, 1
            , (android.widget.GridView) bindings[16]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (com.travijuu.numberpicker.library.NumberPicker) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the tags that mapBindings used to find the tagged views; setRootTag then attaches
        // this binding to the root view.
        this.itemTotal.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.scroll.setTag(null);
        this.skuName.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag value with the invalidate bit alone, so the first
        // executeBindings fills every text.
        invalidateAll();
    }

    /**
     * Assigns 0x2 rather than OR-ing it in; because executeBindings tests mask 0x3, this bit alone
     * is enough to refresh all four texts.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (16 == variableId) {
            setObj((SKU) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setObj(@Nullable SKU Obj) {
        // Moves the change listener in slot 0 from the previous SKU to the new one, so the new
        // SKU's notifications reach onFieldChange; passing null only drops the old listener.
        updateRegistration(0, Obj);
        this.mObj = Obj;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that property 16 changed, before the rebind is
        // scheduled.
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
        // Only fieldId 0 marks the SKU dirty, and notifications for other property ids are
        // ignored. Example: a SKU reporting id 0 sets bit 0x1 and returns true, which lets the
        // base class schedule a rebind.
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
        // Copies and zeroes the flags under the lock, so a setObj that arrives while the views are
        // being written sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Double objItemPriceTotal = null;
        java.lang.String objSKUName = null;
        java.lang.String objGetWeightInfo = null;
        java.lang.String javaLangDoubleToObjItemPriceTotal = null;
        com.app.ublleverbazar.model.SKU obj = mObj;
        java.lang.String objGetMinimumOrderQtyInfo = null;

        // Mask 0x3 covers bit 0x1 (SKU set or changed) and bit 0x2 (invalidateAll); either bit
        // rebuilds every text.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null SKU every string stays null, and safeUnbox turns the null total into
                // 0.0, so itemTotal shows "0.0" while the other three views get null text.
                // Example: a total of 125.5 becomes "125.5" through Double.toString.
                if (obj != null) {
                    // read obj.itemPriceTotal
                    objItemPriceTotal = obj.getItemPriceTotal();
                    // read obj.SKUName
                    objSKUName = obj.getSKUName();
                    // read obj.getWeightInfo
                    objGetWeightInfo = obj.getWeightInfo();
                    // read obj.getMinimumOrderQtyInfo
                    objGetMinimumOrderQtyInfo = obj.getMinimumOrderQtyInfo();
                }


                // read Double.toString(obj.itemPriceTotal)
                javaLangDoubleToObjItemPriceTotal = java.lang.Double.toString(androidx.databinding.ViewDataBinding.safeUnbox(objItemPriceTotal));
        }
        // Uses the same mask as the read block above, so values are written only when they were
        // just read. mboundView2 and mboundView3 have no public field, and this is the only place
        // their weight and minimum-order texts are set.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemTotal, javaLangDoubleToObjItemPriceTotal);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, objGetWeightInfo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, objGetMinimumOrderQtyInfo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.skuName, objSKUName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): obj
        flag 1 (0x2L): null
    flag mapping end*/
}
