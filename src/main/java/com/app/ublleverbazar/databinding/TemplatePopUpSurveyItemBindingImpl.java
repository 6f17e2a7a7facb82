/*
 * Shows one SurveyAnswer. setObj records bit 0 and invalidateAll bit 1, and the pass that follows
 * writes the answer string into the single bound text view. The constructor maps four slots: the
 * root linear layout at 0, the answer text at 1, and the frame layout and image found by id at 2
 * and 3. The root, frame and image go to the parent class. The dirty mask is taken and reset under
 * the lock before the view is written.
 */
package com.app.ublleverbazar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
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
import com.app.ublleverbazar.model.SurveyAnswer;

public class TemplatePopUpSurveyItemBindingImpl extends TemplatePopUpSurveyItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * The frame and image carry fields but no expressions, so they are looked up by id into slots 2
   * and 3, after the bound text in slot 1.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.surveyImageLayout, 2);
    sViewsWithIds.put(R.id.surveyItemImage, 3);
  }

  @NonNull
  private final TextView mboundView1;

  public TemplatePopUpSurveyItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Slot 0 is the root; bound views carry the tags binding_1.., the others are found by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private TemplatePopUpSurveyItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The root layout at slot 0 becomes surveyParentLayout.
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[2]
        , (ImageView) bindings[3]
        , (LinearLayout) bindings[0]
        );
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    // Clears the mapping tag on the root too, since it is one of the bound views.
    this.surveyParentLayout.setTag(null);
    // Stores this binding on the root so the library can retrieve it from that view later.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Sets only bit 1, which alone makes the next pass rewrite the answer text.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True until the first pass, because construction leaves the mask at 0x2.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Only obj is recognised. Any other id returns false, and a non-SurveyAnswer value fails at
    // the cast.
    if (BR.obj == variableId) {
      setObj((SurveyAnswer) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setObj(@Nullable SurveyAnswer Obj) {
    this.mObj = Obj;
    synchronized(this) {
      // The OR preserves a pending bit 1; for example, 0x2 becomes 0x3.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.obj);
    // The text changes only when the requested pass runs.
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
      // Copying and zeroing in one locked step keeps a change made during the write below for
      // another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    SurveyAnswer obj = mObj;
    String objAnswer = null;
    // Either bit leads to one setText call; a mask of 0 skips it.
    if ((dirtyFlags & 0x3L) != 0) {
      // A null answer leaves the string null, so the view is cleared of any earlier answer.
      if (obj != null) {
        objAnswer = obj.getAnswer();
      }
      TextViewBindingAdapter.setText(this.mboundView1, objAnswer);
    }
  }
  // bit 0 (0x1L): obj changed, bit 1 (0x2L): full rebind requested
  private long mDirtyFlags = 0xffffffffffffffffL;
}
