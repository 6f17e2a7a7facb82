/*
 * Writes a NotificationGCM's title and body into the two tagged text views of a notification row.
 * The constructor builds an eight-slot array through mapBindings and passes seven views to the
 * base class in its parameter order. It then clears the tags of the root, title and body, tags the
 * root and calls invalidateAll. setObj or setVariable stores the object and raises bit 0.
 * executeBindings takes and clears the flags under the lock, then writes both texts whenever
 * either bit was set.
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
import com.app.ublleverbazar.model.NotificationGCM;

public class TemplateNotificationItemBindingImpl extends TemplateNotificationItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Views without a binding expression take slots 3 to 7 by id. Slots 1 and 2 are the tagged
    // title and body and 0 is the root, eight in all.
    sViewsWithIds.put(R.id.nNewTV, 3);
    sViewsWithIds.put(R.id.notificationTimeTV, 4);
    sViewsWithIds.put(R.id.nCloseImageView, 5);
    sViewsWithIds.put(R.id.nImageLayout, 6);
    sViewsWithIds.put(R.id.nImageView, 7);
  }

  @NonNull
  private final LinearLayout mboundView0;

  public TemplateNotificationItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Slot 0 is the root; bound views carry the tags binding_1.., the others are found by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private TemplateNotificationItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot order differs from parameter order: nBody is slot 2, nCloseImageView 5, nImageLayout 6,
    // nImageView 7, nNewTV 3, nTitle 1 and notificationTimeTV 4.
    super(bindingComponent, root, 0
        , (TextView) bindings[2]
        , (ImageView) bindings[5]
        , (FrameLayout) bindings[6]
        , (ImageView) bindings[7]
        , (TextView) bindings[3]
        , (TextView) bindings[1]
        , (TextView) bindings[4]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Only the tagged views, the root, title and body, need their tags cleared; views found by id
    // carry none.
    this.nTitle.setTag(null);
    this.nBody.setTag(null);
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
      // A value that is not a NotificationGCM fails with a ClassCastException here.
      setObj((NotificationGCM) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setObj(@Nullable NotificationGCM Obj) {
    this.mObj = Obj;
    synchronized(this) {
      // ORing preserves a pending full rebind, so 0x2 becomes 0x3 and a single pass handles both.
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
      // The snapshot and the clear share one lock, so a setObj during the pass raises its bit
      // again and is not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    NotificationGCM obj = mObj;
    String objNotificationTitle = null;
    String objNotificationBody = null;
    // Title and body are read only when obj is non-null; otherwise both views get null. Example:
    // setObj(null) after a pass leaves flags at 0x1, which passes the mask and blanks both texts.
    if ((dirtyFlags & 0x3L) != 0) {
      if (obj != null) {
        objNotificationTitle = obj.getNotificationTitle();
        objNotificationBody = obj.getNotificationBody();
      }
      TextViewBindingAdapter.setText(this.nTitle, objNotificationTitle);
      TextViewBindingAdapter.setText(this.nBody, objNotificationBody);
    }
  }
  // bit 0 (0x1L): obj changed, bit 1 (0x2L): full rebind requested
  private long mDirtyFlags = 0xffffffffffffffffL;
}
