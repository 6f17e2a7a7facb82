/*
 * Gives typed access to the main screen: the drawer root, its navigation view, two sign-in
 * buttons, a version text and the included app bar. The included app bar is exposed as a nested
 * binding rather than a view. The static inflate and bind methods build or wrap the tree, and the
 * concrete subclass resolves every reference for the constructor. The constructor sets each
 * reference once.
 */
package com.app.ublleverbazar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.ublleverbazar.R;

/**
 * Binding for R.layout.activity_main: the drawer, its navigation view (header nav_header_main, menu
 * activity_main_drawer) and the included app bar (content).
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  /**
   * A binding of its own for the included app_bar_main layout, not a View. Its views are reached
   * through that binding's own fields, and it is rebound together with this one.
   */
  @NonNull
  public final com.app.ublleverbazar.databinding.AppBarMainBinding content;

  /**
   * Filled from slot 0, so it is the layout's root view and the same object as getRoot().
   */
  @NonNull
  public final androidx.drawerlayout.widget.DrawerLayout drawerLayout;

  @NonNull
  public final android.widget.Button facebookSignIn;

  @NonNull
  public final android.widget.Button googleSignIn;

  /**
   * The navigation view is found by R.id.nav_view, so its field name differs from that id.
   */
  @NonNull
  public final com.google.android.material.navigation.NavigationView navView;

  @NonNull
  public final android.widget.TextView version;

  /**
   * The parameter order is fixed by the subclass's call. content arrives as a binding object and
   * the other parameters as views.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.app.ublleverbazar.databinding.AppBarMainBinding content,
      androidx.drawerlayout.widget.DrawerLayout drawerLayout,
      android.widget.Button facebookSignIn,
      android.widget.Button googleSignIn,
      com.google.android.material.navigation.NavigationView navView,
      android.widget.TextView version) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.drawerLayout = drawerLayout;
    this.facebookSignIn = facebookSignIn;
    this.googleSignIn = googleSignIn;
    this.navView = navView;
    this.version = version;
  }

  /**
   * Uses the default component. attachToRoot chooses between adding the tree to root and only
   * taking layout parameters from it.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Where parent-aware inflation ends; it inflates R.layout.activity_main with the given
   * component.
   */
  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  /**
   * No parent and no attaching, so the caller places the drawer root itself.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  /**
   * Wraps a view inflated from activity_main; the result is cast to ActivityMainBinding.
   */
  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
