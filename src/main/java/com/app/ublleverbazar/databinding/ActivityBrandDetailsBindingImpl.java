/*
 * Links the brand-details layout's views to the fields of ActivityBrandDetailsBinding and tracks
 * which bindings are pending. mapBindings fills a 23-slot array: slot 0 holds the root
 * RelativeLayout and slots 1–22 hold the views listed in sViewsWithIds. The private constructor
 * casts each slot into the parent's fields and then calls invalidateAll, which sets a dirty bit
 * and requests a rebind. executeBindings only clears the dirty bits and writes nothing to any
 * view, so setting the SKU changes no on-screen value. setVariable accepts only variable id 16.
 */
package com.app.ublleverbazar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.ublleverbazar.R;

public class ActivityBrandDetailsBindingImpl extends ActivityBrandDetailsBinding  {

    /**
     * Null because this layout embeds no included layouts whose bindings would need mapping.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. For example, R.id.brand_tab maps to 21,
     * so bindings[21] becomes the brandTab field. Slot 0 is not listed here because it holds the
     * root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 1);
        sViewsWithIds.put(R.id.simpleSearchView, 2);
        sViewsWithIds.put(R.id.searchHeader, 3);
        sViewsWithIds.put(R.id.list_view, 4);
        sViewsWithIds.put(R.id.referLayout, 5);
        sViewsWithIds.put(R.id.cardLayout, 6);
        sViewsWithIds.put(R.id.brand_img, 7);
        sViewsWithIds.put(R.id.brand_name, 8);
        sViewsWithIds.put(R.id.brand_sku_count, 9);
        sViewsWithIds.put(R.id.one, 10);
        sViewsWithIds.put(R.id.switch_btn, 11);
        sViewsWithIds.put(R.id.offer_tv, 12);
        sViewsWithIds.put(R.id.offer_count_tv, 13);
        sViewsWithIds.put(R.id.no_offer_layout, 14);
        sViewsWithIds.put(R.id.brand_details_rv, 15);
        sViewsWithIds.put(R.id.tab, 16);
        sViewsWithIds.put(R.id.popular_tab, 17);
        sViewsWithIds.put(R.id.popular_textView, 18);
        sViewsWithIds.put(R.id.offer_tab, 19);
        sViewsWithIds.put(R.id.offer_textView, 20);
        sViewsWithIds.put(R.id.brand_tab, 21);
        sViewsWithIds.put(R.id.brand_textView, 22);
    }

    /**
     * Starts at -1 (all bits set), so hasPendingBindings reports true even before the
     * constructor's invalidateAll runs. Bit 0x1 marks a change to the observed SKU and bit 0x2
     * marks a full invalidation.
     */
    private long mDirtyFlags = -1L;
    public ActivityBrandDetailsBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 slots cover the 22 id-mapped views plus the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityBrandDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives one observed slot, index 0, which onFieldChange routes to
        // onChangeObj.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (android.widget.ListView) bindings[4]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.view.View) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.SearchView) bindings[2]
            , (com.suke.widget.SwitchButton) bindings[11]
            , (android.widget.LinearLayout) bindings[16]
            );
        // Clears the root's tag after mapping, then setRootTag records this binding on the root
        // view so bind can find it later.
        this.brandDetailsLayout.setTag(null);
        setRootTag(root);
        // Must come last, after every field is set, because the rebind it schedules works on this
        // fully built binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every read and write of mDirtyFlags locks this binding, so flag changes from change
        // callbacks and rebinds do not interleave.
        synchronized(this) {
                // Assigns the flag value instead of OR-ing it in, which discards any pending 0x1
                // bit; the value stays nonzero, so a rebind is still pending.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending; after executeBindings sets the flags to 0, this
            // returns false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 16 is accepted; any other id leaves the binding unchanged and returns false so
        // callers can tell it was ignored.
        if (16 == variableId) {
            setObj((com.app.ublleverbazar.model.SKU) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setObj(@Nullable com.app.ublleverbazar.model.SKU Obj) {
        // Only stores the reference; it sets no dirty bit and requests no rebind.
        this.mObj = Obj;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the single observed slot, matching the local field count of 1 passed to the
        // parent constructor.
        switch (localFieldId) {
            case 0 :
                return onChangeObj((com.app.ublleverbazar.model.SKU) object, fieldId);
        }
        return false;
    }
    private boolean onChangeObj(com.app.ublleverbazar.model.SKU Obj, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and reports the change as handled; any other field id
        // returns false and leaves the flags unchanged.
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
        // Resetting to 0 marks every binding as applied; no view is written.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
