/*
 * Holds typed references to the search page's result list and result caption, plus one bindable
 * SKU variable named obj, with static factories that inflate activity_search_page or bind a view
 * already inflated from it. The subclass in this document fills the two view fields through the
 * protected constructor and implements setObj. The caller sets the adapter and the caption text on
 * the fields directly.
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
 * Binding for R.layout.activity_search_page: the result caption, the result list and the tab bar.
 */
public abstract class ActivitySearchPageBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.TextView searchResult;

  /**
   * Protected so the subclass can store it in setObj. It is null until setObj is called.
   */
  @Bindable
  protected com.app.ublleverbazar.model.SKU mObj;

  /**
   * The argument order matches slots 1 and 2 in the subclass's bindings array.
   */
  protected ActivitySearchPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      android.widget.TextView searchResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.searchResult = searchResult;
  }

  /**
   * The subclass stores the value, sets dirty bit 0x1, notifies observers and requests a rebind.
   */
  public abstract void setObj(@Nullable com.app.ublleverbazar.model.SKU Obj);

  /**
   * Returns the last value given to setObj, or null.
   */
  @Nullable
  public com.app.ublleverbazar.model.SKU getObj() {
    return mObj;
  }

  @NonNull
  public static ActivitySearchPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes this layout to inflateInternal; the other inflate overloads route here or to the
    // overload below.
    return ViewDataBinding.<ActivitySearchPageBinding>inflateInternal(inflater, R.layout.activity_search_page, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchPageBinding>inflateInternal(inflater, R.layout.activity_search_page, null, false, component);
  }

  /**
   * The view must come from activity_search_page, or the cast in the overload below fails.
   */
  public static ActivitySearchPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchPageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySearchPageBinding)bind(component, view, R.layout.activity_search_page);
  }
}
