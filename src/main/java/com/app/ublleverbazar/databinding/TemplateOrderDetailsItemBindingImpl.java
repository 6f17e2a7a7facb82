/*
 * Binds an Order to the SKU row in two steps. First, setObj or invalidateAll raise bits in a dirty
 * mask and ask for a rebind. Later, executeBindings reads five strings from the Order and writes
 * them into their text views. The constructor maps the inflated views into eight slots, hands the
 * button, image and SKU name view to the parent class, and keeps the other four text views as
 * private fields. The mask is read and cleared under the instance lock, while the view writes
 * happen outside it, so a setObj that arrives during a pass only sets a bit for the next pass.
 */
package com.app.ublleverbazar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.app.ublleverbazar.BR;
import com.app.ublleverbazar.R;
import com.app.ublleverbazar.model.Order;

public class TemplateOrderDetailsItemBindingImpl extends TemplateOrderDetailsItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Views that need a field but carry no binding expression, keyed by id to their slot: the image
   * goes to 6 and the button to 7, after the five bound text views in slots 1 to 5.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.imgSkuImage, 6);
    sViewsWithIds.put(R.id.btnReorderItem, 7);
  }

  @NonNull
  private final LinearLayout mboundView0;

  @NonNull
  private final TextView mboundView2;

  @NonNull
  private final TextView mboundView3;

  @NonNull
  private final TextView mboundView4;

  @NonNull
  private final TextView mboundView5;

  public TemplateOrderDetailsItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Slot 0 is the root; bound views carry the tags binding_1.., the others are found by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private TemplateOrderDetailsItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 0 means no observable object is watched, which is why onFieldChange
    // always returns false.
    super(bindingComponent, root, 0
        , (Button) bindings[7]
        , (ImageView) bindings[6]
        , (TextView) bindings[1]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the tag by which mapBindings located this view. Every bound view and the root get the
    // same treatment, including the SKU name view below.
    this.mboundView0.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (TextView) bindings[5];
    this.mboundView5.setTag(null);
    this.ordSkuName.setTag(null);
    // Records this binding on the root view so the library can look it up from that view later.
    setRootTag(root);
    // Schedules a first full pass, so the row shows its current order, possibly null, even if
    // setObj is never called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs: bit 1 alone is enough, because executeBindings treats either bit
      // as a reason to rewrite every text.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True from construction until the first pass: the field starts with every bit set, and
      // invalidateAll then leaves 0x2.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Only the obj variable exists here, so any other id returns false. A value that is not an
    // Order fails at the cast.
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
      // The OR keeps any pending full-rebind bit. For example, 0x2 becomes 0x3, and a single pass
      // still covers both.
      mDirtyFlags |= 0x1L;
    }
    // Notifies observers of this binding object. The views themselves change only when
    // executeBindings runs.
    notifyPropertyChanged(BR.obj);
    // Only schedules the pass, so the texts stay stale until it runs, unless
    // executePendingBindings forces it.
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
      // Takes a snapshot and resets the mask under the lock, so a setObj made during the writes
      // below leaves its bit for another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Read once into a local so that all five texts come from the same order, even if mObj is
    // replaced mid-pass.
    Order obj = mObj;
    String objSKUName = null;
    String objOrderedSkuInfo = null;
    String objTradePriceInfo = null;
    String objMRPriceInfo = null;
    String objCompanyRemarks = null;
    // The mask 0x3 covers both bits. With a single variable, any pass with a bit set rewrites all
    // five views, and a mask of 0 writes nothing.
    if ((dirtyFlags & 0x3L) != 0) {
      // For a null order the strings stay null, and each view is handed null, which clears text
      // left from an earlier order.
      if (obj != null) {
        objSKUName = obj.getSKUName();
        objOrderedSkuInfo = obj.getOrderedSkuInfo();
        objTradePriceInfo = obj.getTradePriceInfo();
        objMRPriceInfo = obj.getMRPriceInfo();
        objCompanyRemarks = obj.getCompanyRemarks();
      }
      TextViewBindingAdapter.setText(this.ordSkuName, objSKUName);
      TextViewBindingAdapter.setText(this.mboundView2, objOrderedSkuInfo);
      TextViewBindingAdapter.setText(this.mboundView3, objTradePriceInfo);
      TextViewBindingAdapter.setText(this.mboundView4, objMRPriceInfo);
      TextViewBindingAdapter.setText(this.mboundView5, objCompanyRemarks);
    }
  }
  // bit 0 (0x1L): obj changed, bit 1 (0x2L): full rebind requested
  private long mDirtyFlags = 0xffffffffffffffffL;
}
