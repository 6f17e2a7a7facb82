/*
 * Fills the Labher Bazar product card from an SKULabherBazar, writing its name, MRP info and MRP
 * total into three TextViews. setObj and property-change notifications from the item set dirty
 * bits and request a rebind. executeBindings reads those bits, clears them and writes the texts.
 * The handlers variable is only kept in mHandlers: it sets no dirty bit, and no view here reads
 * it. The constructor maps nine views and calls invalidateAll, which forces the first pass.
 */
package com.app.ublleverbazar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.ublleverbazar.R;
import com.app.ublleverbazar.fragment.IQListFragment;
import com.app.ublleverbazar.model.SKULabherBazar;

public class ProductItemLabherBazarTemplateBindingImpl extends ProductItemLabherBazarTemplateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Places views without a binding expression in slots 4 to 8. Slots 0 to 3 are the root
        // card, skuName, mboundView2 and itemTotal, which are found by their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sku_offer_bg, 4);
        sViewsWithIds.put(R.id.imgSkuImage, 5);
        sViewsWithIds.put(R.id.btn_offerAvailable, 6);
        sViewsWithIds.put(R.id.numberpicker, 7);
        sViewsWithIds.put(R.id.itemGetTPText, 8);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView2;

    public ProductItemLabherBazarTemplateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, indices 0 through 8, matching the highest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ProductItemLabherBazarTemplateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (mehdi.sakout.fancybuttons.FancyButton) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (com.travijuu.numberpicker.library.NumberPicker) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            );
        // Clears the binding tags on the four tagged views, then attaches this binding to the
        // root.
        this.itemTotal.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.skuCard.setTag(null);
        this.skuName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only bit 0x4. executeBindings tests mask 0x5, so this bit alone refreshes all three
     * texts, while bit 0x2 is never tested.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (16 == variableId) {
            setObj((SKULabherBazar) variable);
        }
        else if (7 == variableId) {
            setHandlers((IQListFragment.ClickHandlers) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setObj(@Nullable SKULabherBazar Obj) {
        // Registers slot 0 on the new item so its property changes reach onFieldChange; a null
        // item only drops the old listener.
        updateRegistration(0, Obj);
        this.mObj = Obj;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setHandlers(@Nullable IQListFragment.ClickHandlers Handlers) {
        // Unlike setObj, this neither notifies observers nor requests a rebind, so changing the
        // handlers leaves the displayed texts unchanged.
        this.mHandlers = Handlers;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeObj((SKULabherBazar) object, fieldId);
        }
        return false;
    }
    private boolean onChangeObj(SKULabherBazar Obj, int fieldId) {
        // Only property id 0 from the item sets bit 0x1; other ids return false and cause no
        // rebind.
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
        // Takes a snapshot of the flags and resets them under the lock, so bits set while the
        // views below are written survive for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Double objItemMRPTotal = null;
        java.lang.String objMrpInfo = null;
        java.lang.String objSKUName = null;
        com.app.ublleverbazar.model.SKULabherBazar obj = mObj;
        java.lang.String javaLangDoubleToObjItemMRPTotal = null;

        // 0x5 is 0x1 | 0x4, meaning a new or changed item, or invalidateAll. Example: after a
        // setHandlers call alone the flags stay 0, so nothing is rewritten.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null item leaves the name and MRP info null, and safeUnbox turns the null
                // total into 0.0, so itemTotal shows "0.0".
                if (obj != null) {
                    // read obj.itemMRPTotal
                    objItemMRPTotal = obj.getItemMRPTotal();
                    // read obj.mrpInfo
                    objMrpInfo = obj.getMrpInfo();
                    // read obj.SKUName
                    objSKUName = obj.getSKUName();
                }


                // read Double.toString(obj.itemMRPTotal)
                javaLangDoubleToObjItemMRPTotal = java.lang.Double.toString(androidx.databinding.ViewDataBinding.safeUnbox(objItemMRPTotal));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // itemTotal shows the MRP total, not a price total; for example, 240.0 is written as
            // "240.0" by Double.toString.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemTotal, javaLangDoubleToObjItemMRPTotal);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, objMrpInfo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.skuName, objSKUName);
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
