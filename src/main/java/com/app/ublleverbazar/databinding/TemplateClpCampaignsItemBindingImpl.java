/*
 * Binds a CLPCampaign to a list row whose root is a LinearLayout, and writes only the campaign
 * name, into clpTitleTV. The card, dot, duration and days-remaining views are looked up and
 * exposed but never written here. The constructor maps the views, clears their lookup tags and
 * calls invalidateAll, so the first pass always does a full bind. setObj and invalidateAll set
 * bits in mDirtyFlags under the object lock and request a rebind. executeBindings later takes and
 * clears those bits, then pushes the text.
 */
package com.app.ublleverbazar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.app.ublleverbazar.R;
import com.app.ublleverbazar.model.CLPCampaign;

public class TemplateClpCampaignsItemBindingImpl extends TemplateClpCampaignsItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views are found by resource id, and each is keyed to its slot in the bindings
        // array; slots 0 and 1 (root and title) are found through their binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clpCampaignCard, 2);
        sViewsWithIds.put(R.id.dotView, 3);
        sViewsWithIds.put(R.id.clpDurationTV, 4);
        sViewsWithIds.put(R.id.daysRemainingTV, 5);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public TemplateClpCampaignsItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are six slots: 0 is the root, 1 the title, and 2 to 5 come from sViewsWithIds; the
        // casts in the private constructor must use the same slot order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private TemplateClpCampaignsItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, so onFieldChange never
        // has work to do.
        super(bindingComponent, root, 0
            , (CardView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[5]
            , (View) bindings[3]
            );
        this.clpTitleTV.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending obj bit is replaced by the
                // full-rebind bit; both fall inside mask 0x3, so executeBindings treats them
                // alike.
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
        // 16 is the generated id of the "obj" variable
        if (16 == variableId) {
            setObj((CLPCampaign) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setObj(@Nullable CLPCampaign Obj) {
        this.mObj = Obj;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding's obj property hear of the change before the rebind runs.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed inside the lock, so a setObj that arrives during
            // this pass sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CLPCampaign obj = mObj;
        String objCampaignName = null;
        // Example: after setObj alone the flags are 0x1, and 0x1 & 0x3 is nonzero, so the name is
        // read; if obj is null the name stays null and the title gets null text.
        if ((dirtyFlags & 0x3L) != 0) {



                if (obj != null) {
                    // read obj.campaignName
                    objCampaignName = obj.getCampaignName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.clpTitleTV, objCampaignName);
        }
    }
    // bit 0 (0x1L): obj changed, bit 1 (0x2L): full rebind requested
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
