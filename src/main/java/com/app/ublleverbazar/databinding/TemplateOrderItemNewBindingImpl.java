/*
 * Shows an Order on the new-style card. setObj raises bit 0 and invalidateAll sets bit 1, each
 * followed by a rebind request. The pass then writes the order number, placed date, formatted
 * amount and status into four text views. Six slots are mapped: the root card at 0 and the status
 * text at 4 go to the parent along with the id-found image at 5, while slots 1 to 3 become private
 * fields. Only the mask exchange is locked, so a change made during a pass survives for the
 * following one.
 */
package com.app.ublleverbazar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.app.ublleverbazar.BR;
import com.app.ublleverbazar.R;
import com.app.ublleverbazar.model.Order;

public class TemplateOrderItemNewBindingImpl extends TemplateOrderItemNewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * The image has a field but no expression, so it is located by id into slot 5, after the bound
   * views at 1 to 4.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.profileImage, 5);
  }

  @NonNull
  private final TextView mboundView1;

  @NonNull
  private final TextView mboundView2;

  @NonNull
  private final TextView mboundView3;

  public TemplateOrderItemNewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Slot 0 is the root; bound views carry the tags binding_1.., the others are found by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private TemplateOrderItemNewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 0 is the root card itself. A local field count of 0 means no observable object is
    // registered.
    super(bindingComponent, root, 0
        , (CardView) bindings[0]
        , (TextView) bindings[4]
        , (ImageView) bindings[5]
        );
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (TextView) bindings[3];
    this.mboundView3.setTag(null);
    // Clears the mapping tags on the two public bound views as well as on the private ones.
    this.orderStatusTv.setTag(null);
    this.orderItemCard.setTag(null);
    // Ties this binding to the root card so the library can retrieve it from that view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 1 alone forces every text to be rewritten, so overwriting a pending bit 0 loses
      // nothing.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Remains true until the first pass clears the mask, because construction leaves it at 0x2.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Only obj is accepted. Other ids give false, and a wrong value type fails at the cast.
    if (BR.obj == variableId) {
      setObj((Order) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setObj(@Nullable Order Obj) {
    this.mObj = Obj;
    synchronized(this) {
      // Pending 0x2 plus this bit gives 0x3, and the single next pass covers both.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.obj);
    // Only requests the pass; executePendingBindings runs it immediately when a caller needs that.
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observables registered, no field change can arrive here.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // The mask is read and zeroed together, so a bit raised during the writes below starts a new
      // pass instead of being erased.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Order obj = mObj;
    String objOrderNo = null;
    String objOrderPlacedDate = null;
    String objFormattedOrderAmount = null;
    String objOrderStatusBangla = null;
    // Either bit triggers a rewrite of all four views; a mask of 0 writes none.
    if ((dirtyFlags & 0x3L) != 0) {
      // If no order is set, every view is handed null and loses the text of the previous order.
      if (obj != null) {
        objOrderNo = obj.getOrderNo();
        objOrderPlacedDate = obj.getOrderPlacedDate();
        objFormattedOrderAmount = obj.getFormattedOrderAmount();
        objOrderStatusBangla = obj.getOrderStatusBangla();
      }
      TextViewBindingAdapter.setText(this.mboundView1, objOrderNo);
      TextViewBindingAdapter.setText(this.mboundView2, objOrderPlacedDate);
      TextViewBindingAdapter.setText(this.mboundView3, objFormattedOrderAmount);
      // The public status view is overwritten here on every pass, including any text set on it
      // from outside.
      TextViewBindingAdapter.setText(this.orderStatusTv, objOrderStatusBangla);
    }
  }
  // bit 0 (0x1L): obj changed, bit 1 (0x2L): full rebind requested
  private long mDirtyFlags = 0xffffffffffffffffL;
}
