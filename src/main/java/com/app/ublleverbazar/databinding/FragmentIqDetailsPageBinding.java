/*
 * Abstract binding for fragment_iq_details_page that exposes three views as final fields, two
 * TextViews and a RecyclerView, and has no variables. The concrete subclass passes the views,
 * already typed, to the protected constructor. The inflate overloads end in
 * ViewDataBinding.inflateInternal with R.layout.fragment_iq_details_page, and the bind overloads
 * in ViewDataBinding.bind. Where no component is given they use
 * DataBindingUtil.getDefaultComponent(). Since there are no variables, behaviour such as a click
 * on backTv is attached by callers through these fields.
 */
package com.app.ublleverbazar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.ublleverbazar.R;

/**
 * Binding for R.layout.fragment_iq_details_page: the back link, the group title and its SKU list.
 */
public abstract class FragmentIqDetailsPageBinding extends ViewDataBinding {
  @NonNull
  public final TextView backTv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView skuResult;

  /**
   * Parameters follow field-name order: backTv, recyclerView, skuResult.
   */
  protected FragmentIqDetailsPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView backTv, RecyclerView recyclerView, TextView skuResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backTv = backTv;
    this.recyclerView = recyclerView;
    this.skuResult = skuResult;
  }

  @NonNull
  public static FragmentIqDetailsPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so the result matches the four-argument overload
    // called with it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIqDetailsPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a null root, attachToRoot has no parent to attach to and the XML layout params go
    // unresolved.
    return ViewDataBinding.<FragmentIqDetailsPageBinding>inflateInternal(inflater, R.layout.fragment_iq_details_page, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentIqDetailsPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIqDetailsPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent, so the caller must add the returned root to a view tree.
    return ViewDataBinding.<FragmentIqDetailsPageBinding>inflateInternal(inflater, R.layout.fragment_iq_details_page, null, false, component);
  }

  public static FragmentIqDetailsPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated fragment_iq_details_page layout.
   */
  @Deprecated
  public static FragmentIqDetailsPageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of fragment_iq_details_page and so yields a
    // FragmentIqDetailsPageBinding.
    return (FragmentIqDetailsPageBinding)bind(component, view, R.layout.fragment_iq_details_page);
  }
}
