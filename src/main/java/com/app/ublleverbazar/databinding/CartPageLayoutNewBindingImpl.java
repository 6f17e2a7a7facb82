/*
 * Concrete binding for cart_page_layout_new that maps eight views out of the inflated tree and
 * attaches click listeners built from the handlers variable. mapBindings fills slots 0 to 2 from
 * binding tags and slots 3 to 7 from the ids in sViewsWithIds, and the private constructor passes
 * the typed views to the base class. setHandlers sets dirty bit 0x2 and requests a rebind.
 * executeBindings then wraps handlers in two reusable listener objects and installs them on the
 * continue button and on orderConfirmBtn. Every read and write of mDirtyFlags happens under
 * synchronized(this), so a bit set by a setter is not lost while a pass copies and clears them.
 */
package com.app.ublleverbazar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.ublleverbazar.R;
import com.app.ublleverbazar.activity.CartPageActivity;
import com.app.ublleverbazar.model.SKU;

import mehdi.sakout.fancybuttons.FancyButton;

/**
 * Wires the two buttons to handlers. CartPageActivity and CartAdapter write the summary figures
 * themselves, in their own format, so obj is only kept here and no view reads it.
 */
public class CartPageLayoutNewBindingImpl extends CartPageLayoutNewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 and 2 are the two buttons, found by their binding_ tags.
        sViewsWithIds = new SparseIntArray();
        // Each id maps to the slot where mapBindings stores that view; the private constructor
        // reads the same indexes.
        sViewsWithIds.put(R.id.recyclerView, 3);
        sViewsWithIds.put(R.id.prodCount, 4);
        sViewsWithIds.put(R.id.cartPriceTotal, 5);
        sViewsWithIds.put(R.id.savedAmount, 6);
        sViewsWithIds.put(R.id.cartNetBill, 7);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final FancyButton mboundView1;
    // listeners
    @Nullable
    private OnClickListenerImpl mHandlersOnContinueOrderClickAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl1 mHandlersOnConfirmOrderClickAndroidViewViewOnClickListener;

    public CartPageLayoutNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: 0 for the root, 1 and 2 for the two buttons, 3 to 7 for the id-mapped
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private CartPageLayoutNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: cartNetBill comes from
        // slot 7, cartPriceTotal from 5, orderConfirmBtn from 2.
        super(bindingComponent, root, 0
            , (TextView) bindings[7]
            , (TextView) bindings[5]
            , (FancyButton) bindings[2]
            , (TextView) bindings[4]
            , (RecyclerView) bindings[3]
            , (TextView) bindings[6]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 1 is the second button; it stays private and receives the continue-order listener.
        this.mboundView1 = (FancyButton) bindings[1];
        this.mboundView1.setTag(null);
        this.orderConfirmBtn.setTag(null);
        setRootTag(root);
        // Sets 0x4, so the first executeBindings passes the 0x6 test and sets the listeners even
        // if setHandlers was never called; they are then null.
        invalidateAll();
    }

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
        // Variable ids 16 and 7 route to setObj and setHandlers; any other id returns false,
        // telling the caller this layout has no such variable. A value of the wrong type fails at
        // the cast with ClassCastException.
        if (16 == variableId) {
            setObj((SKU) variable);
        }
        else if (7 == variableId) {
            setHandlers((CartPageActivity.ClickHandlers) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the SKU; no view of this layout reads it.
     */
    public void setObj(@Nullable SKU Obj) {
        // No dirty bit is set and no rebind is requested, so flag 0x1 is never raised and changing
        // obj alone leaves every view as it was.
        this.mObj = Obj;
    }
    public void setHandlers(@Nullable CartPageActivity.ClickHandlers Handlers) {
        this.mHandlers = Handlers;
        synchronized(this) {
            // 0x2 is one of the two bits executeBindings tests with the 0x6 mask.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of property id 7, the same id that setVariable routes to this method.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed in one locked step; a setter that runs later sets fresh
        // bits and causes another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CartPageActivity.ClickHandlers handlers = mHandlers;
        View.OnClickListener handlersOnContinueOrderClickAndroidViewViewOnClickListener = null;
        View.OnClickListener handlersOnConfirmOrderClickAndroidViewViewOnClickListener = null;

        // Example: after setHandlers alone dirtyFlags is 0x2, and 0x2 & 0x6 = 2, so the listeners
        // are rebuilt; a pass with only 0x1 set gives 0 and leaves them as they were.
        if ((dirtyFlags & 0x6L) != 0) {
                // When handlers is null both local listeners stay null, and the block below clears
                // the click listeners on both buttons.
                if (handlers != null) {
                    // read (handlers)::onContinueOrderClick
                    handlersOnContinueOrderClickAndroidViewViewOnClickListener = (((mHandlersOnContinueOrderClickAndroidViewViewOnClickListener == null) ? (mHandlersOnContinueOrderClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlersOnContinueOrderClickAndroidViewViewOnClickListener).setValue(handlers));
                    // read (handlers)::onConfirmOrderClick
                    handlersOnConfirmOrderClickAndroidViewViewOnClickListener = (((mHandlersOnConfirmOrderClickAndroidViewViewOnClickListener == null) ? (mHandlersOnConfirmOrderClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mHandlersOnConfirmOrderClickAndroidViewViewOnClickListener).setValue(handlers));
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Slot 1's button gets the continue-order listener and orderConfirmBtn, slot 2, gets
            // the confirm-order listener.
            this.mboundView1.setOnClickListener(handlersOnContinueOrderClickAndroidViewViewOnClickListener);
            this.orderConfirmBtn.setOnClickListener(handlersOnConfirmOrderClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        /**
         * The same instance is reused across rebinds and only its value is replaced, so no new
         * listener object is made per pass.
         */
        private CartPageActivity.ClickHandlers value;
        public OnClickListenerImpl setValue(CartPageActivity.ClickHandlers value) {
            this.value = value;
            // Returning null for a null value lets the result go straight to setOnClickListener to
            // clear the listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // value is non-null here because executeBindings installs this listener only after
            // setValue with a non-null handlers.
            this.value.onContinueOrderClick(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements View.OnClickListener{
        /**
         * Same reuse rule as OnClickListenerImpl, but this listener calls the confirm-order
         * method.
         */
        private CartPageActivity.ClickHandlers value;
        public OnClickListenerImpl1 setValue(CartPageActivity.ClickHandlers value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Forwards the clicked view to onConfirmOrderClick on the handlers stored by the last
            // rebind.
            this.value.onConfirmOrderClick(arg0);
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
