/*
 * Binds a CLPCampaignUpdate and a click-handler object to the campaign update screen: the campaign
 * name and times go into tvName and tvName2, and mboundView1 forwards clicks to the handlers. Each
 * setter stores its value, raises one bit in mDirtyFlags and asks for a rebind. executeBindings
 * later takes and clears the bits under the lock and redraws only the views whose inputs changed.
 * Nothing inside obj is observed, so changes to it reach the views only when setObj or
 * invalidateAll is called again.
 */
package com.app.ublleverbazar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.ublleverbazar.R;

/**
 * Shows the campaign's name and times from obj; the modality text view calls
 * handlers.onModalityTextViewClick.
 */
public class ActivityClpCampaignUpdateBindingImpl extends ActivityClpCampaignUpdateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clpCampaignUpdateRecyclerView, 2);
        sViewsWithIds.put(R.id.clpUpdateDaysRemainingTV, 3);
        sViewsWithIds.put(R.id.clpUpdateDurationTV, 4);
        sViewsWithIds.put(R.id.dotView, 5);
        sViewsWithIds.put(R.id.lastUpdateTimeTV, 6);
        sViewsWithIds.put(R.id.tvName, 7);
        sViewsWithIds.put(R.id.tvName2, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @Nullable
    private OnClickListenerImpl mHandlersOnModalityTextViewClickAndroidViewViewOnClickListener;

    public ActivityClpCampaignUpdateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root at 0, the TextView without an id at 1, and the seven views with ids at
        // 2 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityClpCampaignUpdateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the bit that no setter uses; both mask tests in executeBindings include
                // it, so a full invalidate redraws the text and the listener alike.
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
        // 16 and 7 are the ids this class also passes to notifyPropertyChanged for obj and
        // handlers. Any other id returns false, so the caller can tell that the variable is not in
        // this layout.
        if (16 == variableId) {
            setObj((com.app.ublleverbazar.model.CLPCampaignUpdate) variable);
        }
        else if (7 == variableId) {
            setHandlers((com.app.ublleverbazar.activity.CLPCampaignUpdateActivity.ModalityClickHandlers) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setObj(@Nullable com.app.ublleverbazar.model.CLPCampaignUpdate Obj) {
        this.mObj = Obj;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setHandlers(@Nullable com.app.ublleverbazar.activity.CLPCampaignUpdateActivity.ModalityClickHandlers Handlers) {
        this.mHandlers = Handlers;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing under the lock means a setter that runs during this pass sets a
            // fresh bit, which the next pass picks up instead of losing it.
            mDirtyFlags = 0;
        }
        com.app.ublleverbazar.model.CLPCampaignUpdate obj = mObj;
        com.app.ublleverbazar.activity.CLPCampaignUpdateActivity.ModalityClickHandlers handlers = mHandlers;
        java.lang.String objCampaignName = null;
        java.lang.String objTimes = null;
        android.view.View.OnClickListener handlersOnModalityTextViewClick = null;
        // 0x5 means obj or a full invalidate. After setObj alone the flags are 0x1: 0x1 & 0x5 is
        // 1, so the text updates, while 0x1 & 0x6 is 0, so the listener is left as it is.
        if ((dirtyFlags & 0x5L) != 0) {
            if (obj != null) {
                objCampaignName = obj.getCampaignName();
                objTimes = obj.getTimes();
            }
            // With a null obj both strings stay null, and the two text views are emptied.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, objCampaignName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName2, objTimes);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            if (handlers != null) {
                // One listener instance is created on first use and reused on later passes;
                // setValue only swaps the handlers it calls.
                handlersOnModalityTextViewClick = (((mHandlersOnModalityTextViewClickAndroidViewViewOnClickListener == null) ? (mHandlersOnModalityTextViewClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlersOnModalityTextViewClickAndroidViewViewOnClickListener).setValue(handlers));
            }
            // A null handlers leaves the listener null, which removes any click listener set
            // before.
            this.mboundView1.setOnClickListener(handlersOnModalityTextViewClick);
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.app.ublleverbazar.activity.CLPCampaignUpdateActivity.ModalityClickHandlers value;
        public OnClickListenerImpl setValue(com.app.ublleverbazar.activity.CLPCampaignUpdateActivity.ModalityClickHandlers value) {
            this.value = value;
            // Returning null for a null value lets the caller clear the view's listener with the
            // same expression.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onModalityTextViewClick(arg0);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): obj
        flag 1 (0x2L): handlers
        flag 2 (0x4L): null
    flag mapping end*/
}
