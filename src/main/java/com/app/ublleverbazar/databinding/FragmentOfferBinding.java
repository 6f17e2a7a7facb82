/*
 * Wraps the views of the fragment_offer layout as final fields that are set once in the
 * constructor: a root LinearLayout, a sort Button, a sort option LinearLayout, two TextViews and a
 * RecyclerView. The static inflate overloads inflate R.layout.fragment_offer through
 * ViewDataBinding.inflateInternal, and bind wraps a view that was already inflated from it. The
 * overloads that take no component fill in DataBindingUtil's default component and forward to the
 * deprecated overloads.
 */
package com.app.ublleverbazar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.ublleverbazar.R;

public abstract class FragmentOfferBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout offerFragmentView;

  @NonNull
  public final Button offerSortButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView sortClose;

  @NonNull
  public final LinearLayout sortOptLayout;

  @NonNull
  public final TextView sortTv;

  /**
   * Subclasses pass in each view already cast to its type. Because the fields are final, a binding
   * never switches to other views after it is built.
   */
  protected FragmentOfferBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout offerFragmentView, Button offerSortButton, RecyclerView recyclerView,
      TextView sortClose, LinearLayout sortOptLayout, TextView sortTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.offerFragmentView = offerFragmentView;
    this.offerSortButton = offerSortButton;
    this.recyclerView = recyclerView;
    this.sortClose = sortClose;
    this.sortOptLayout = sortOptLayout;
    this.sortTv = sortTv;
  }

  /**
   * When attachToRoot is true the inflated tree is added to root. Otherwise root only supplies
   * layout parameters, as with LayoutInflater.
   */
  @NonNull
  public static FragmentOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOfferBinding>inflateInternal(inflater, R.layout.fragment_offer, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false, so no parent layout parameters apply and
   * the caller must add the returned root view to a hierarchy itself.
   */
  @NonNull
  public static FragmentOfferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOfferBinding>inflateInternal(inflater, R.layout.fragment_offer, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_offer instead of inflating a new one. The
   * two-argument overload casts the library's result to this binding type.
   */
  public static FragmentOfferBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOfferBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentOfferBinding)bind(component, view, R.layout.fragment_offer);
  }
}
