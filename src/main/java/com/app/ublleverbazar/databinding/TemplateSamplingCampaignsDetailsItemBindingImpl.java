/*
 * Concrete binding for the SKU item layout. The public constructor walks the inflated tree once
 * with mapBindings, and the private one casts each array slot to its view type and passes the
 * views to the superclass. The layout binds no expression, so the dirty-flag cycle is minimal:
 * invalidateAll sets one bit and schedules a pass, executeBindings clears it, and
 * hasPendingBindings reports whether the pass is still due. setObj stores the SKU without touching
 * that cycle.
 */
package com.app.ublleverbazar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.ublleverbazar.BR;
import com.app.ublleverbazar.R;
import com.app.ublleverbazar.model.SamplingCampaignSKU;

public class TemplateSamplingCampaignsDetailsItemBindingImpl extends TemplateSamplingCampaignsDetailsItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps view ids to array slots, and each slot must match the cast in the private constructor;
   * for example, doSamplingBtn goes to slot 4 and is cast to Button.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.imgSkuImage, 1);
    sViewsWithIds.put(R.id.skuName, 2);
    sViewsWithIds.put(R.id.remainingTV, 3);
    sViewsWithIds.put(R.id.doSamplingBtn, 4);
  }

  public TemplateSamplingCampaignsDetailsItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Slot 0 is the root; bound views carry the tags binding_1.., the others are found by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private TemplateSamplingCampaignsDetailsItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (Button) bindings[4]
        , (ImageView) bindings[1]
        , (TextView) bindings[3]
        , (CardView) bindings[0]
        , (TextView) bindings[2]
        );
    // Clears the root's plain tag that was used to find it; setRootTag then links the binding to
    // the view.
    this.skuCard.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    // Schedules a later pass instead of binding now, so several invalidations in a row end in one
    // pass.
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
      setObj((SamplingCampaignSKU) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setObj(@Nullable SamplingCampaignSKU Obj) {
    // Only stores the value: no flag is set and no pass is scheduled, since executeBindings reads
    // nothing from it.
    this.mObj = Obj;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Nothing in this layout is bound to a variable: a pass only clears the flags.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // bit 0 (0x1L): full rebind requested
  private long mDirtyFlags = 0xffffffffffffffffL;
}
