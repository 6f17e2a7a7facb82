/*
 * Binds the login_page_layout views and carries two bindable variables, a User model and the
 * LoginPageActivity click handlers. The views are the login and registration FancyButtons, the
 * contact number and shop code EditTexts, and a ScrollView, a LinearLayout and a TextView. Getters
 * return the stored fields, while the setters are abstract, so LoginPageLayoutBindingImpl can
 * register observers, mark dirty flags and schedule a rebind when either value changes. The static
 * inflate and bind helpers create or wrap an instance for R.layout.login_page_layout, filling in
 * DataBindingUtil's default component when none is passed.
 */
package com.app.ublleverbazar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.ublleverbazar.R;
import com.app.ublleverbazar.activity.LoginPageActivity;
import com.app.ublleverbazar.model.User;

import mehdi.sakout.fancybuttons.FancyButton;

public abstract class LoginPageLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FancyButton btnLogin;

  @NonNull
  public final FancyButton btnRegistration;

  @NonNull
  public final EditText inputContactNo;

  @NonNull
  public final EditText inputShopCode;

  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final ScrollView scrollView1;

  @NonNull
  public final TextView tncLoginPage;

  /**
   * The User whose contactNo and shopCode fill the two inputs. It may be null, in which case both
   * inputs are set to null text and typed edits are not stored.
   */
  @Bindable
  protected User mObj;

  /**
   * Target of the login and registration button clicks. When it is null, both buttons are left
   * without a click listener.
   */
  @Bindable
  protected LoginPageActivity.LoginClickHandlers mHandlers;

  protected LoginPageLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FancyButton btnLogin, FancyButton btnRegistration, EditText inputContactNo,
      EditText inputShopCode, LinearLayout linearLayout1, ScrollView scrollView1,
      TextView tncLoginPage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.btnRegistration = btnRegistration;
    this.inputContactNo = inputContactNo;
    this.inputShopCode = inputShopCode;
    this.linearLayout1 = linearLayout1;
    this.scrollView1 = scrollView1;
    this.tncLoginPage = tncLoginPage;
  }

  /**
   * Implementations must store the value in mObj, because getObj reads it back from there.
   */
  public abstract void setObj(@Nullable User obj);

  @Nullable
  public User getObj() {
    return mObj;
  }

  /**
   * Implementations must keep the value in mHandlers for getHandlers to return it.
   */
  public abstract void setHandlers(@Nullable LoginPageActivity.LoginClickHandlers handlers);

  @Nullable
  public LoginPageActivity.LoginClickHandlers getHandlers() {
    return mHandlers;
  }

  /**
   * If attachToRoot is false, root only lends layout parameters and the returned root view is not
   * yet added to it.
   */
  @NonNull
  public static LoginPageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginPageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LoginPageLayoutBinding>inflateInternal(inflater, R.layout.login_page_layout, root, attachToRoot, component);
  }

  @NonNull
  public static LoginPageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginPageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LoginPageLayoutBinding>inflateInternal(inflater, R.layout.login_page_layout, null, false, component);
  }

  /**
   * Wraps a view already inflated from login_page_layout, so the two variables can be set on an
   * existing view tree without inflating it again.
   */
  public static LoginPageLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginPageLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (LoginPageLayoutBinding)bind(component, view, R.layout.login_page_layout);
  }
}
