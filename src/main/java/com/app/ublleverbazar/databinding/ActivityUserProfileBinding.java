/*
 * Holds the four id-bearing views of activity_user_profile as public fields, together with the
 * User shown on the screen, and offers the inflate and bind factories that produce it. Every
 * factory ends in ViewDataBinding's inflateInternal or bind with R.layout.activity_user_profile. A
 * concrete subclass then fills the fields and writes obj's values into the views.
 */
package com.app.ublleverbazar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.ublleverbazar.R;

/**
 * Binding for R.layout.activity_user_profile: the shop's photo, the User's name, shop, code and number (from
 * obj), and the details the screen loads itself.
 */
public abstract class ActivityUserProfileBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView idAddress;

  @NonNull
  public final android.widget.TextView idCName;

  @NonNull
  public final android.widget.TextView idCreationDate;

  @NonNull
  public final android.widget.ImageView profileImage;

  /**
   * Read by getObj and assigned only by setObj in the subclass. It stays null until setObj is
   * called, and while it is null the bound texts are set to null.
   */
  @Bindable
  protected com.app.ublleverbazar.model.User mObj;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks. The profile passes 0
   * because its User is not registered for change callbacks.
   */
  protected ActivityUserProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView idAddress,
      android.widget.TextView idCName,
      android.widget.TextView idCreationDate,
      android.widget.ImageView profileImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idAddress = idAddress;
    this.idCName = idCName;
    this.idCreationDate = idCreationDate;
    this.profileImage = profileImage;
  }

  /**
   * Implementations store the User, mark it dirty and schedule a rebind. The views change on that
   * rebind, not during this call.
   */
  public abstract void setObj(@Nullable com.app.ublleverbazar.model.User Obj);

  @Nullable
  public com.app.ublleverbazar.model.User getObj() {
    return mObj;
  }

  @NonNull
  public static ActivityUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the root is added to the parent and the binding is still returned,
    // so getRoot() is the inflated layout and not the parent.
    return ViewDataBinding.<ActivityUserProfileBinding>inflateInternal(inflater, R.layout.activity_user_profile, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must add getRoot() to a
    // container itself.
    return ViewDataBinding.<ActivityUserProfileBinding>inflateInternal(inflater, R.layout.activity_user_profile, null, false, component);
  }

  public static ActivityUserProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from this layout. The cast narrows the
    // inherited ViewDataBinding result.
    return (ActivityUserProfileBinding)bind(component, view, R.layout.activity_user_profile);
  }
}
