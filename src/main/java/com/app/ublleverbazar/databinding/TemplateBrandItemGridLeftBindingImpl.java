/*
 * Concrete binding for the left brand cell: it looks up the card's seven views once, and each
 * binding pass writes the bound Brand's getNameInfo() into textView3. setObj and invalidateAll
 * mark dirty bits and ask for a pass, and executeBindings takes and clears those bits under the
 * lock. The Brand's own fields are not observed, so changed name info shows only after setObj or
 * invalidateAll is called again.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.app.ublleverbazar.BR;
import com.app.ublleverbazar.R;
import com.app.ublleverbazar.model.Brand;

public class TemplateBrandItemGridLeftBindingImpl extends TemplateBrandItemGridLeftBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // These five views are found by id into slots 2 to 6. Slot 0 is the card root and slot 1,
    // textView3, carries a binding tag, which makes the seven slots mapBindings is given.
    sViewsWithIds.put(R.id.brand_left_grid_layout, 2);
    sViewsWithIds.put(R.id.view, 3);
    sViewsWithIds.put(R.id.btn_offerAvailable, 4);
    sViewsWithIds.put(R.id.grid_left_brand_sku_count, 5);
    sViewsWithIds.put(R.id.productImage, 6);
  }

  public TemplateBrandItemGridLeftBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Slot 0 is the root; bound views carry the tags binding_1.., the others are found by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private TemplateBrandItemGridLeftBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The argument order follows the parent constructor's parameters, not the slot numbers: slot 1
    // goes to textView3 and slot 3 goes to view.
    super(bindingComponent, root, 0
        , (CardView) bindings[0]
        , (LinearLayout) bindings[2]
        , (Button) bindings[4]
        , (TextView) bindings[5]
        , (ImageView) bindings[6]
        , (TextView) bindings[1]
        , (View) bindings[3]
        );
    this.textView3.setTag(null);
    this.brandCard.setTag(null);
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
      // A value of another type fails this cast with ClassCastException; any other id falls
      // through and returns false.
      setObj((Brand) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setObj(@Nullable Brand Obj) {
    this.mObj = Obj;
    synchronized(this) {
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
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Brand obj = mObj;
    String objNameInfo = null;
    // Either bit causes the text to be rewritten; with a null Brand, textView3 receives null text.
    if ((dirtyFlags & 0x3L) != 0) {
      if (obj != null) {
        objNameInfo = obj.getNameInfo();
      }
      TextViewBindingAdapter.setText(this.textView3, objNameInfo);
    }
  }
  // bit 0 (0x1L): obj changed, bit 1 (0x2L): full rebind requested
  private long mDirtyFlags = 0xffffffffffffffffL;
}
