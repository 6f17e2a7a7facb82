/*
 * Exposes the eight id-bearing views of activity_view_memo as final public fields and provides the
 * inflate and bind factories that build the binding. The layout declares no variables, so the
 * binding only locates views. Callers fill the texts, the ListView and the RecyclerView themselves
 * through these fields. All factories resolve to ViewDataBinding with R.layout.activity_view_memo,
 * and a subclass supplies the views in constructor order.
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
 * Binding for R.layout.activity_view_memo: the memo's SKU lines, its free items and the totals.
 */
public abstract class ActivityViewMemoBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView discountValue;

  @NonNull
  public final android.widget.TextView freLabel;

  /**
   * This is a plain ListView, so it takes a ListAdapter from the caller, unlike recyclerView.
   */
  @NonNull
  public final android.widget.ListView freeItemListListView;

  @NonNull
  public final android.widget.TextView grosseValue;

  @NonNull
  public final android.widget.TextView leverBazarBalanceTV;

  @NonNull
  public final android.widget.TextView netValue;

  /**
   * Shows nothing until the caller sets a RecyclerView.Adapter and a layout manager on it.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.TextView tradeMargin;

  /**
   * The view arguments come in alphabetical order of their ids, which differs from the slot order
   * the subclass maps. A new view must be added here, in the field list and in the subclass's cast
   * list together.
   */
  protected ActivityViewMemoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView discountValue,
      android.widget.TextView freLabel,
      android.widget.ListView freeItemListListView,
      android.widget.TextView grosseValue,
      android.widget.TextView leverBazarBalanceTV,
      android.widget.TextView netValue,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      android.widget.TextView tradeMargin) {
    // Passes on the count the subclass gives, which is 0 because nothing in this layout is watched
    // for changes.
    super(_bindingComponent, _root, _localFieldCount);
    this.discountValue = discountValue;
    this.freLabel = freLabel;
    this.freeItemListListView = freeItemListListView;
    this.grosseValue = grosseValue;
    this.leverBazarBalanceTV = leverBazarBalanceTV;
    this.netValue = netValue;
    this.recyclerView = recyclerView;
    this.tradeMargin = tradeMargin;
  }

  @NonNull
  public static ActivityViewMemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so the two non-deprecated inflate overloads differ
    // only in whether a parent is given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityViewMemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent supplies layout params even when attachToRoot is false; when it is true, the root
    // is also added to the parent.
    return ViewDataBinding.<ActivityViewMemoBinding>inflateInternal(inflater, R.layout.activity_view_memo, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityViewMemoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityViewMemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout_ attributes from the XML are not turned into layout params
    // until a container adds the view.
    return ViewDataBinding.<ActivityViewMemoBinding>inflateInternal(inflater, R.layout.activity_view_memo, null, false, component);
  }

  public static ActivityViewMemoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityViewMemoBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for an existing view of this layout; the cast narrows the
    // inherited ViewDataBinding result.
    return (ActivityViewMemoBinding)bind(component, view, R.layout.activity_view_memo);
  }
}
