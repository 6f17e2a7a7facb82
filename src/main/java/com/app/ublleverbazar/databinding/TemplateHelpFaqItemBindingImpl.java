/*
 * Copies a Help object's question and answer into two text views of an FAQ row. The constructor
 * resolves six views once through mapBindings, hands them to the base class and calls
 * invalidateAll, so a first pass runs even before any object is set. setObj or setVariable stores
 * the object and raises a bit in mDirtyFlags, and requestRebind schedules a pass. executeBindings
 * then reads and clears the flags and writes getFaqQus into descriptionText and getFaqAns into
 * ansText. The plus and minus buttons and ansLayout are only located here and never written.
 * mDirtyFlags is the one piece of state every method shares, and the instance lock guards it.
 */
package com.app.ublleverbazar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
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
import com.app.ublleverbazar.model.Help;

public class TemplateHelpFaqItemBindingImpl extends TemplateHelpFaqItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Views found only by id take the slots after the two tagged text views, 3 to 5, giving six
    // slots with the root at 0.
    sViewsWithIds.put(R.id.plus, 3);
    sViewsWithIds.put(R.id.minus, 4);
    sViewsWithIds.put(R.id.ansLayout, 5);
  }

  public TemplateHelpFaqItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Slot 0 is the root; bound views carry the tags binding_1.., the others are found by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private TemplateHelpFaqItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 0 means no observable field is watched, which is why onFieldChange
    // always returns false.
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[5]
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        , (ImageButton) bindings[4]
        , (CardView) bindings[0]
        , (ImageButton) bindings[3]
        );
    // Clearing the layout tags of the written views and tagging the root with this binding must
    // happen before invalidateAll, so the first pass finds every view in place.
    this.descriptionText.setTag(null);
    this.ansText.setTag(null);
    this.orderItemCard.setTag(null);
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
      // A value that is not a Help fails here with a ClassCastException rather than being ignored.
      setObj((Help) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setObj(@Nullable Help Obj) {
    this.mObj = Obj;
    synchronized(this) {
      // ORing keeps a pending full-rebind bit. A setObj right after construction leaves 0x3, and
      // one pass still covers both reasons.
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
    // The snapshot and the clear happen under one lock, so a setObj that arrives during the pass
    // raises its bit again for a later pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Help obj = mObj;
    String objFaqQus = null;
    String objFaqAns = null;
    // Mask 0x3 fires on either bit: 0x2 after construction, 0x1 after setObj. With a null obj both
    // strings stay null and are still written, so a row without data shows no question or answer.
    if ((dirtyFlags & 0x3L) != 0) {
      if (obj != null) {
        objFaqQus = obj.getFaqQus();
        objFaqAns = obj.getFaqAns();
      }
      TextViewBindingAdapter.setText(this.descriptionText, objFaqQus);
      TextViewBindingAdapter.setText(this.ansText, objFaqAns);
    }
  }
  // bit 0 (0x1L): obj changed, bit 1 (0x2L): full rebind requested
  private long mDirtyFlags = 0xffffffffffffffffL;
}
