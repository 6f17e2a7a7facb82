/*
 * Exposes the slider and the recycler view of fragment_iq_list as public final fields, and offers
 * static ways to get a binding. A binding comes either from inflating the layout or from attaching
 * to a root that is already inflated. The overloads without a component pass DataBindingUtil's
 * default component to the deprecated ones, where inflateInternal or bind builds the concrete
 * binding for this layout id.
 */
package com.app.ublleverbazar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.ublleverbazar.R;

import com.smarteist.autoimageslider.SliderView;

/**
 * Binding for R.layout.fragment_iq_list: the banner slider and the list of popular groups.
 */
public abstract class FragmentIqListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvIQList;

  @NonNull
  public final SliderView sliderLayout;

  protected FragmentIqListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvIQList, SliderView sliderLayout) {
    // The subclass supplies the views it looked up, and the count is how many observable fields it
    // will watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.rvIQList = rvIQList;
    this.sliderLayout = sliderLayout;
  }

  @NonNull
  public static FragmentIqListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot works as in LayoutInflater: true adds the inflated root to root, and false only
    // uses root for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIqListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentIqListBinding>inflateInternal(inflater, R.layout.fragment_iq_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentIqListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIqListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the caller must add the returned root view to a hierarchy
    // itself.
    return ViewDataBinding.<FragmentIqListBinding>inflateInternal(inflater, R.layout.fragment_iq_list, null, false, component);
  }

  public static FragmentIqListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated fragment_iq_list layout.
   */
  @Deprecated
  public static FragmentIqListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentIqListBinding)bind(component, view, R.layout.fragment_iq_list);
  }
}
