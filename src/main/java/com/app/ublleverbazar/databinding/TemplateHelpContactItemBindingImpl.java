/*
 * Concrete binding for the help contact row; it only locates its views and keeps the Help
 * reference, and no view is written from obj. invalidateAll sets the full-rebind bit and requests
 * a rebind. onChangeObj sets the obj bit when local field 0 reports a whole-object change.
 * executeBindings only clears the flags, after which hasPendingBindings returns false.
 */
package com.app.ublleverbazar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.ublleverbazar.R;
import com.app.ublleverbazar.model.Help;

public class TemplateHelpContactItemBindingImpl extends TemplateHelpContactItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Both exposed views are found by id; slot 0, the root, is the only view found by tag, for
    // three slots in all.
    sViewsWithIds.put(R.id.callHelpLine, 1);
    sViewsWithIds.put(R.id.recyclerView, 2);
  }

  @NonNull
  private final LinearLayout mboundView0;

  public TemplateHelpContactItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private TemplateHelpContactItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 1 reserves observer slot 0, the slot that onFieldChange routes to
    // onChangeObj.
    super(bindingComponent, root, 1
        , (ImageView) bindings[1]
        , (RecyclerView) bindings[2]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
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
      setObj((Help) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setObj(@Nullable Help Obj) {
    // Only the reference is stored: no dirty bit, notification or rebind follows, so this call
    // refreshes no views.
    this.mObj = Obj;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeObj((Help) object, fieldId);
    }
    return false;
  }
  /**
   * Example: a change notice with fieldId 0 sets bit 0x1 and returns true, while fieldId 5 returns
   * false and leaves the flags unchanged.
   */
  private boolean onChangeObj(Help Obj, int fieldId) {
    // field id 0 means all properties changed
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flags is the whole bind pass here, and it is what lets hasPendingBindings
      // report false afterwards.
      mDirtyFlags = 0;
    }
  }
  // bit 0 (0x1L): obj changed, bit 1 (0x2L): full rebind requested
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
