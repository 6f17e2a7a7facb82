/*
 * Shows a single SKU in the product details layout by binding its name, weight, minimum order
 * quantity, custom TP text and item total into six text views under a ScrollView. setObj and
 * observed SKU changes set bit 0x1, and invalidateAll sets 0x2. executeBindings runs whenever
 * either bit is present, and it re-reads and rewrites all five values together.
 */
package com.app.ublleverbazar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.app.ublleverbazar.R;
import com.app.ublleverbazar.model.SKU;
import com.travijuu.numberpicker.library.NumberPicker;

public class ProductDetailsItemTemplateBindingImpl extends ProductDetailsItemTemplateBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These ids fill binding slots 6 to 14. Those views are located by id for the view
        // references and are never written to by executeBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mainLayout, 6);
        sViewsWithIds.put(R.id.imgSkuImage, 7);
        sViewsWithIds.put(R.id.tvAvailablePieces, 8);
        sViewsWithIds.put(R.id.tPTV, 9);
        sViewsWithIds.put(R.id.mrpTV, 10);
        sViewsWithIds.put(R.id.ctnSize, 11);
        sViewsWithIds.put(R.id.numberpicker, 12);
        sViewsWithIds.put(R.id.itemGetTPText, 13);
        sViewsWithIds.put(R.id.skuDescription, 14);
    }
    // views
    private final ScrollView mboundView0;
    /**
     * Slots 2, 3 and 4 hold the text views for weight info, minimum order quantity info and custom
     * TP info.
     */
    private final TextView mboundView2;
    private final TextView mboundView3;
    private final TextView mboundView4;
    /**
     * Starts with every bit set until the constructor's invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ProductDetailsItemTemplateBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Fifteen slots are mapped: 0 is the root ScrollView, 1 to 5 are the views that get text,
        // and 6 to 14 come from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ProductDetailsItemTemplateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed-object slot, which setObj fills at index 0. Each cast
        // matches the slot number that the id table or a view tag assigned.
        super(bindingComponent, root, 1
            , (TextView) bindings[11]
            , (ImageView) bindings[7]
            , (TextView) bindings[13]
            , (TextView) bindings[5]
            , (LinearLayout) bindings[6]
            , (TextView) bindings[10]
            , (NumberPicker) bindings[12]
            , (TextView) bindings[14]
            , (TextView) bindings[1]
            , (TextView) bindings[9]
            , (TextView) bindings[8]
            );
        // Only the six views whose text is set are passed through setTag(null) here.
        this.itemTotal.setTag(null);
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.skuName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit, and the 0x3 mask in executeBindings includes it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Only variable id 16 is accepted, and any other id returns false.
            if (16 == variableId) {
                setObj((SKU) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setObj(SKU Obj) {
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
        // Only field id 0 marks the SKU as changed, so other property notifications from the SKU
        // are ignored.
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
            // The flags are copied and cleared under the lock, so a change made during binding
            // triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SKU obj = mObj;
        String objGetMinimumOrderQtyInfo = null;
        String itemTotalText = null;
        String objGetCustomTPInfo = null;
        String objGetWeightInfo = null;
        Double objGetItemPriceTotal = null;
        String objGetSKUName = null;

        // 0x3 covers both the SKU bit and the full-rebind bit, so every rebind refreshes all five
        // values. For example, a total of 12.5 is shown as "12.5".
        if ((dirtyFlags & 0x3L) != 0) {
                if (obj != null) {
                    // read obj.MinimumOrderQtyInfo
                    objGetMinimumOrderQtyInfo = obj.getMinimumOrderQtyInfo();
                    // read obj.CustomTPInfo
                    objGetCustomTPInfo = obj.getCustomTPInfo();
                    // read obj.WeightInfo
                    objGetWeightInfo = obj.getWeightInfo();
                    // read obj.ItemPriceTotal
                    objGetItemPriceTotal = obj.getItemPriceTotal();
                    // read obj.SKUName
                    objGetSKUName = obj.getSKUName();
                }

                // a missing total is shown as 0.0
                itemTotalText = Double.toString(ViewDataBinding.safeUnbox(objGetItemPriceTotal));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.itemTotal, itemTotalText);
            TextViewBindingAdapter.setText(this.mboundView2, objGetWeightInfo);
            TextViewBindingAdapter.setText(this.mboundView3, objGetMinimumOrderQtyInfo);
            TextViewBindingAdapter.setText(this.mboundView4, objGetCustomTPInfo);
            TextViewBindingAdapter.setText(this.skuName, objGetSKUName);
        }
    }
}
