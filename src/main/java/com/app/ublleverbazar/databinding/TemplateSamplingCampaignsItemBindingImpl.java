/*
 * Concrete binding for the campaign card: it finds the card's views once, then keeps the campaign
 * name text in step with obj. setObj and invalidateAll each set a bit in mDirtyFlags and schedule
 * a pass. executeBindings takes and clears the flags under the lock and writes the name when
 * either bit is set. The balance, layout and card views are only exposed here, never written.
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

import com.app.ublleverbazar.BR;
import com.app.ublleverbazar.R;
import com.app.ublleverbazar.model.SamplingCampaign;

public class TemplateSamplingCampaignsItemBindingImpl extends TemplateSamplingCampaignsItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Only views without a binding expression are found by id: samplingCampLayout in slot 2 and
   * balanceTv in slot 3. Slot 1 is found by its tag instead.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.samplingCampLayout, 2);
    sViewsWithIds.put(R.id.balanceTv, 3);
  }

  /**
   * Text view in slot 1 that shows the campaign name; it is kept private because only
   * executeBindings writes it.
   */
  @NonNull
  private final TextView mboundView1;

  public TemplateSamplingCampaignsItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Slot 0 is the root; bound views carry the tags binding_1.., the others are found by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private TemplateSamplingCampaignsItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[3]
        , (CardView) bindings[0]
        , (LinearLayout) bindings[2]
        );
    this.mboundView1 = (TextView) bindings[1];
    // Lookup tags are cleared only on views found by tag; the id-mapped views are left as they
    // are.
    this.mboundView1.setTag(null);
    this.clpCampaignCard.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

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
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (BR.obj == variableId) {
      setObj((SamplingCampaign) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setObj(@Nullable SamplingCampaign Obj) {
    this.mObj = Obj;
    synchronized(this) {
      // ORs in bit 0 so that a pending full rebind (bit 1) is not lost.
      mDirtyFlags |= 0x1L;
    }
    // Tells property-change listeners that obj changed before the pass is scheduled.
    notifyPropertyChanged(BR.obj);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    // Copies and then clears under the lock, so a setObj arriving after the copy sets a fresh bit
    // for the next pass instead of being wiped.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    SamplingCampaign obj = mObj;
    String objCampaignName = null;
    // Either bit triggers the write: setObj alone leaves 0x1 and the constructor's invalidateAll
    // leaves 0x2, and both 0x1 & 0x3 and 0x2 & 0x3 are nonzero. After a pass the flags are 0 and
    // nothing is written.
    if ((dirtyFlags & 0x3L) != 0) {
      if (obj != null) {
        objCampaignName = obj.getCampaignName();
      }
      // A null obj leaves objCampaignName null, and that null is what the text view is given.
      TextViewBindingAdapter.setText(this.mboundView1, objCampaignName);
    }
  }
  // bit 0 (0x1L): obj changed, bit 1 (0x2L): full rebind requested
  private long mDirtyFlags = 0xffffffffffffffffL;
}
