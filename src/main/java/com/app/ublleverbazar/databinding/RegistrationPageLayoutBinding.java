/*
 * Declares the registration screen's two bindable variables, the User being edited and the click
 * handlers, plus static factories that inflate registration_page_layout or bind one already
 * inflated. The setters are abstract so the concrete binding can mark the matching dirty bit and
 * request a rebind, while the getters only return the stored fields. The factories without a
 * component hand DataBindingUtil's default component to the deprecated overloads that do the work.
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
import com.app.ublleverbazar.activity.RegistrationPageActivity;
import com.app.ublleverbazar.model.User;

/**
 * Binding for registration_page_layout. obj is the User whose owner name, shop name, email,
 * contact number and shop code the five inputs edit; handlers takes the register and login
 * clicks. The activity reads no view directly.
 */
public abstract class RegistrationPageLayoutBinding extends ViewDataBinding {
  @Bindable
  protected User mObj;

  @Bindable
  protected RegistrationPageActivity.RegistrationClickHandlers mHandlers;

  protected RegistrationPageLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // No views are passed up, because the subclass keeps all seven bound views private.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setObj(@Nullable User obj);

  @Nullable
  public User getObj() {
    // This is the same User the inputs write into, so after typing it already holds the edited
    // text.
    return mObj;
  }

  public abstract void setHandlers(
      @Nullable RegistrationPageActivity.RegistrationClickHandlers handlers);

  @Nullable
  public RegistrationPageActivity.RegistrationClickHandlers getHandlers() {
    return mHandlers;
  }

  @NonNull
  public static RegistrationPageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RegistrationPageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RegistrationPageLayoutBinding>inflateInternal(inflater, R.layout.registration_page_layout, root, attachToRoot, component);
  }

  @NonNull
  public static RegistrationPageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RegistrationPageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the caller places the returned root itself.
    return ViewDataBinding.<RegistrationPageLayoutBinding>inflateInternal(inflater, R.layout.registration_page_layout, null, false, component);
  }

  public static RegistrationPageLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated registration_page_layout.
   */
  @Deprecated
  public static RegistrationPageLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (RegistrationPageLayoutBinding)bind(component, view, R.layout.registration_page_layout);
  }
}
