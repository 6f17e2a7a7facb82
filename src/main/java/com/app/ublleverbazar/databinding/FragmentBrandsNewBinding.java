/*
 * Abstract binding for fragment_brands_new that exposes eight views as final fields and has no
 * variables. The concrete subclass pulls the views out of the inflated tree and passes them,
 * already typed, to the protected constructor. Callers get an instance from the inflate overloads,
 * which end in ViewDataBinding.inflateInternal with R.layout.fragment_brands_new, or from bind on
 * an inflated root. As no variables exist, this binding only gives typed access to the views; any
 * behaviour is attached by its callers.
 */
package com.app.ublleverbazar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.ublleverbazar.R;

/**
 * Binding for R.layout.fragment_brands_new: the sort button and bar, the list/grid switch and the brand list.
 */
public abstract class FragmentBrandsNewBinding extends ViewDataBinding {
  /**
   * grid and list are separate RadioButton fields alongside viewTypeRadioGroup, so callers can
   * check a button directly or read the group.
   */
  @NonNull
  public final RadioButton grid;

  @NonNull
  public final RadioButton list;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Button sortButton;

  @NonNull
  public final TextView sortClose;

  @NonNull
  public final LinearLayout sortOptLayout;

  @NonNull
  public final TextView sortTv;

  @NonNull
  public final RadioGroup viewTypeRadioGroup;

  /**
   * Parameters follow field-name order; FragmentBrandsNewBindingImpl fills them from slots 4, 3,
   * 8, 1, 7, 5, 6 and 2 in turn.
   */
  protected FragmentBrandsNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton grid, RadioButton list, RecyclerView recyclerView, Button sortButton,
      TextView sortClose, LinearLayout sortOptLayout, TextView sortTv,
      RadioGroup viewTypeRadioGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.grid = grid;
    this.list = list;
    this.recyclerView = recyclerView;
    this.sortButton = sortButton;
    this.sortClose = sortClose;
    this.sortOptLayout = sortOptLayout;
    this.sortTv = sortTv;
    this.viewTypeRadioGroup = viewTypeRadioGroup;
  }

  @NonNull
  public static FragmentBrandsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so the result matches the four-argument overload
    // called with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBrandsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a null root, attachToRoot has no parent to attach to and the XML layout params are not
    // resolved against one.
    return ViewDataBinding.<FragmentBrandsNewBinding>inflateInternal(inflater, R.layout.fragment_brands_new, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBrandsNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBrandsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent, so the caller must add the returned root to a view tree.
    return ViewDataBinding.<FragmentBrandsNewBinding>inflateInternal(inflater, R.layout.fragment_brands_new, null, false, component);
  }

  public static FragmentBrandsNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated fragment_brands_new layout.
   */
  @Deprecated
  public static FragmentBrandsNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is this layout's root, so the binding found for it is a
    // FragmentBrandsNewBinding.
    return (FragmentBrandsNewBinding)bind(component, view, R.layout.fragment_brands_new);
  }
}
