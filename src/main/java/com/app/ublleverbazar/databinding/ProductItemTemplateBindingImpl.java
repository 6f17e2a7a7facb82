/*
 * Turns one SKU into a product card. On each rebind it reads the SKU's name, total price, trade
 * price text and offer flag, and writes them into three text views and the offer button's
 * visibility. setObj registers the SKU for change notifications and marks it dirty, and a
 * notification for the whole object marks it dirty again. executeBindings then takes and clears
 * the flags under the lock and refreshes all four views together. The handlers variable is stored
 * but never marks anything dirty.
 */
package com.app.ublleverbazar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.ublleverbazar.R;
import com.app.ublleverbazar.fragment.IQListFragment;
import com.app.ublleverbazar.model.SKU;

/**
 * Fills skuName, itemTotal and one unnamed text view (the trade price line) from the SKU, and
 * shows the offer button only for a SKU whose offer is available. No view depends on handlers.
 */
public class ProductItemTemplateBindingImpl extends ProductItemTemplateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 3 are the bound TextViews, found by their binding_ tags; slot 0 is the card.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sku_offer_bg, 4);
        sViewsWithIds.put(R.id.imgSkuImage, 5);
        sViewsWithIds.put(R.id.btn_offerAvailable, 6);
        sViewsWithIds.put(R.id.numberpicker, 7);
        sViewsWithIds.put(R.id.itemGetTPText, 8);
    }
    @NonNull
    private final android.widget.TextView mboundView2;

    public ProductItemTemplateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ProductItemTemplateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields. Only obj is watched, as local field 0, and that
        // is the only case onFieldChange handles.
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
        this.itemTotal.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.skuCard.setTag(null);
        this.skuName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is part of the 0x5 mask in executeBindings, so a full invalidation rereads
                // the SKU even when obj itself was not reset.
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
        // 16 and 7 are the ids for obj and handlers, and setObj sends 16 to notifyPropertyChanged.
        // Any other id returns false, meaning the layout lacks that variable.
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

    @Override
    public void setObj(@Nullable SKU Obj) {
        // Registering the SKU under local field 0 routes its property callbacks into
        // onFieldChange.
        updateRegistration(0, Obj);
        this.mObj = Obj;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    /**
     * Only stores the handlers; no view of this layout reads them.
     */
    @Override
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
        // Only fieldId 0, the notice that all properties changed, marks obj dirty. A notice for
        // one named property returns false and causes no rebind.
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
            // The flags are copied and cleared under the lock, so a change made during the pass
            // sets a new bit and triggers another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Double objItemPriceTotal = null;
        java.lang.String objCustomTPInfo = null;
        java.lang.String objSKUName = null;
        java.lang.Boolean objIsOfferAvailable = null;
        com.app.ublleverbazar.model.SKU obj = mObj;
        java.lang.String javaLangDoubleToObjItemPriceTotal = null;
        int objIsOfferAvailableViewVISIBLEViewGONE = 0;

        // 0x5 stands for obj (0x1) or full invalidation (0x4). This class never sets the handlers
        // bit 0x2.
        if ((dirtyFlags & 0x5L) != 0) {
                // With a null obj all four values stay null. safeUnbox turns the Double into 0.0
                // and the Boolean into false, so itemTotal shows 0.0, the offer button is GONE and
                // the other two texts are cleared.
                if (obj != null) {
                    // read obj.itemPriceTotal
                    objItemPriceTotal = obj.getItemPriceTotal();
                    // read obj.customTPInfo
                    objCustomTPInfo = obj.getCustomTPInfo();
                    // read obj.SKUName
                    objSKUName = obj.getSKUName();
                    // read obj.isOfferAvailable
                    objIsOfferAvailable = obj.getIsOfferAvailable();
                }

                // read Double.toString(obj.itemPriceTotal)
                javaLangDoubleToObjItemPriceTotal = java.lang.Double.toString(androidx.databinding.ViewDataBinding.safeUnbox(objItemPriceTotal));
                // read obj.isOfferAvailable ? View.VISIBLE : View.GONE
                objIsOfferAvailableViewVISIBLEViewGONE = androidx.databinding.ViewDataBinding.safeUnbox(objIsOfferAvailable) ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // GONE is used rather than INVISIBLE, so a SKU without an offer also frees the
            // button's space in the card.
            this.btnOfferAvailable.setVisibility(objIsOfferAvailableViewVISIBLEViewGONE);
            // Double.toString gives the plain Java form. A total of 250 shows as 250.0, and a
            // value of ten million shows in exponent form as 1.0E7.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemTotal, javaLangDoubleToObjItemPriceTotal);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, objCustomTPInfo);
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
