/*
 * Concrete binding for the usage video item: it maps the root, the caption text in slot 1 by tag
 * and the thumbnail in slot 2 by id, then keeps the caption in step with obj. setObj and
 * invalidateAll set bits in mDirtyFlags and schedule a pass. executeBindings takes and clears the
 * flags under the lock and writes the caption if either bit was set.
 */
package com.app.ublleverbazar.databinding;

import android.util.SparseIntArray;
import android.view.View;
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
import com.app.ublleverbazar.model.UsageVideo;

public class TemplateUsageVideoItemBindingImpl extends TemplateUsageVideoItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Only thumbnailIV is found by id, since no expression targets it; captionTV is found by its tag
   * instead.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.thumbnailIV, 2);
  }

  /**
   * Root LinearLayout, kept so that its lookup tag can be cleared.
   */
  @NonNull
  private final LinearLayout mboundView0;

  public TemplateUsageVideoItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Slot 0 is the root; bound views carry the tags binding_1.., the others are found by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private TemplateUsageVideoItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        , (ImageView) bindings[2]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Only views found by tag have it cleared; thumbnailIV, found by id, is left as it is.
    this.captionTV.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 1 is the full-rebind bit that executeBindings tests together with bit 0.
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
      setObj((UsageVideo) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setObj(@Nullable UsageVideo Obj) {
    this.mObj = Obj;
    synchronized(this) {
      // ORed in so that a pending full rebind is not dropped.
      mDirtyFlags |= 0x1L;
    }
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
    // Copy and clear in one locked step, so a setObj landing after the copy gets its own pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    UsageVideo obj = mObj;
    String objVideoCaption = null;
    // Entered with 0x1 after setObj, 0x2 after invalidateAll, or 0x3 after both; a null obj gives
    // a null caption.
    if ((dirtyFlags & 0x3L) != 0) {
      if (obj != null) {
        objVideoCaption = obj.getVideoCaption();
      }
      TextViewBindingAdapter.setText(this.captionTV, objVideoCaption);
    }
  }
  // bit 0 (0x1L): obj changed, bit 1 (0x2L): full rebind requested
  private long mDirtyFlags = 0xffffffffffffffffL;
}
