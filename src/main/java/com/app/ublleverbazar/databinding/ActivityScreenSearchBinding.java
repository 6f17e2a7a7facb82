/*
 * Holds typed references to a search box and the list beneath it for activity_screen_search, with
 * static factories that inflate the layout or bind a view already inflated from it. The subclass
 * in this document supplies the views through the protected constructor. The layout binds no
 * variables, so the activity sets the query listener and the adapter on these fields itself.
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
 * Binding for R.layout.activity_screen_search: the search box over the list of screens.
 */
public abstract class ActivityScreenSearchBinding extends ViewDataBinding {
  /**
   * No adapter or layout manager is set here; the list shows nothing until the caller sets them.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView searchRecyclerView;

  /**
   * Of type android.widget.SearchView, not the AppCompat version, so listener types must come from
   * the platform class.
   */
  @NonNull
  public final android.widget.SearchView simpleSearchView;

  /**
   * The argument order matches slots 1 and 2 in the subclass.
   */
  protected ActivityScreenSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView searchRecyclerView,
      android.widget.SearchView simpleSearchView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchRecyclerView = searchRecyclerView;
    this.simpleSearchView = simpleSearchView;
  }

  /**
   * Uses the default component. With attachToRoot true the layout is added to root.
   */
  @NonNull
  public static ActivityScreenSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScreenSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityScreenSearchBinding>inflateInternal(inflater, R.layout.activity_screen_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityScreenSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScreenSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityScreenSearchBinding>inflateInternal(inflater, R.layout.activity_screen_search, null, false, component);
  }

  /**
   * For a view already inflated from activity_screen_search; any other layout makes the cast below
   * fail.
   */
  public static ActivityScreenSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityScreenSearchBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityScreenSearchBinding)bind(component, view, R.layout.activity_screen_search);
  }
}
