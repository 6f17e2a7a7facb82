/*
 * Fills a campaign-details row from a CLPCampaignDetails. The name goes to tvName, and the target,
 * achievement and remaining Doubles go, as strings, to three private TextViews in slots 2, 3 and
 * 4. The ring chart and the achievement percentage view are only located and exposed, never
 * written here. setObj and invalidateAll mark bits in mDirtyFlags and request a rebind, and
 * executeBindings drains those bits under the lock before it touches any view.
 */
package com.app.ublleverbazar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.app.ublleverbazar.R;
import com.app.ublleverbazar.model.CLPCampaignDetails;
import com.txusballesteros.widgets.FitChart;

public class TemplateClpUpdateListItemBindingImpl extends TemplateClpUpdateListItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Only these two views are found by id; slots 0 to 4 come from binding tags, which gives the
    // seven-slot array below.
    sViewsWithIds.put(R.id.ringChart, 5);
    sViewsWithIds.put(R.id.achievementPercentageTV, 6);
  }

  @NonNull
  private final LinearLayout mboundView0;

  @NonNull
  private final TextView mboundView2;

  @NonNull
  private final TextView mboundView3;

  @NonNull
  private final TextView mboundView4;

  public TemplateClpUpdateListItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private TemplateClpUpdateListItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The casts must follow the base constructor's parameter order: percentage view, then chart,
    // then name.
    super(bindingComponent, root, 0
        , (TextView) bindings[6]
        , (FitChart) bindings[5]
        , (TextView) bindings[1]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Slots 2 to 4 are private fields, so callers cannot reach these three text views and only
    // executeBindings sets them.
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.tvName.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This sets the full-rebind bit, and the constructor relies on it so that the first pass
        // writes all four texts.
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
      setObj((CLPCampaignDetails) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setObj(@Nullable CLPCampaignDetails Obj) {
    // The reference is stored before the flag is set, so executeBindings, which reads mObj after
    // taking the flags, sees the new object.
    this.mObj = Obj;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(16);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Double objRemaining = null;
    String objRemainingToString = null;
    CLPCampaignDetails obj = mObj;
    Double objAchievement = null;
    Double objTarget = null;
    String objName = null;
    String objAchievementToString = null;
    String objTargetToString = null;
    if ((dirtyFlags & 0x3L) != 0) {


        // A null obj leaves all four values null. Each Double is turned into text with its own
        // toString, so a target of 1500.0 shows as "1500.0", and a null field gives null text.
        if (obj != null) {
            // read obj.remaining
            objRemaining = obj.getRemaining();
            // read obj.name
            objName = obj.getName();
            // read obj.achievement
            objAchievement = obj.getAchievement();
            // read obj.target
            objTarget = obj.getTarget();
        }
        // read obj.remaining.toString()
        objRemainingToString = (objRemaining) != null ? (objRemaining).toString() : null;
        // read obj.achievement.toString()
        objAchievementToString = (objAchievement) != null ? (objAchievement).toString() : null;
        // read obj.target.toString()
        objTargetToString = (objTarget) != null ? (objTarget).toString() : null;
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // Any dirty bit in 0x3 refreshes the whole row: all four views are written together, with no
      // per-field check.
      TextViewBindingAdapter.setText(this.mboundView2, objTargetToString);
      TextViewBindingAdapter.setText(this.mboundView3, objAchievementToString);
      TextViewBindingAdapter.setText(this.mboundView4, objRemainingToString);
      TextViewBindingAdapter.setText(this.tvName, objName);
    }
  }
  // bit 0 (0x1L): obj changed, bit 1 (0x2L): full rebind requested
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
