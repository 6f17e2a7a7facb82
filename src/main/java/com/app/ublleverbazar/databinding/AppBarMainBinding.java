/*
 * Gives callers the eleven id-bearing views of app_bar_main as final fields, built through inflate
 * or bind. No variable is declared, so every listener, adapter and text on these views is set from
 * outside through the fields. All factories funnel into ViewDataBinding with
 * R.layout.app_bar_main, and a subclass hands the views to the constructor in its parameter order.
 */
package com.app.ublleverbazar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.app.ublleverbazar.R;

/**
 * Binding for R.layout.app_bar_main, the home screen's toolbar, search box, search list,
 * page holder and the three tabs. activity_main includes it as content.
 */
public abstract class AppBarMainBinding extends ViewDataBinding {
  /**
   * Each tab is a LinearLayout paired with its own TextView label (brandTextView here), so the
   * click target and its text are separate views.
   */
  @NonNull
  public final LinearLayout brandTab;

  @NonNull
  public final TextView brandTextView;

  /**
   * Found under the id list_view; the field name drops the underscore, as the tab fields do for
   * popular_tab and the others.
   */
  @NonNull
  public final ListView listView;

  @NonNull
  public final LinearLayout offerTab;

  @NonNull
  public final TextView offerTextView;

  @NonNull
  public final LinearLayout popularTab;

  @NonNull
  public final TextView popularTextView;

  @NonNull
  public final LinearLayout searchHeader;

  /**
   * This is the platform android.widget.SearchView, not the AppCompat one, so its listener types
   * come from the android.widget package.
   */
  @NonNull
  public final SearchView simpleSearchView;

  /**
   * An AppCompat Toolbar, the type that setSupportActionBar in an AppCompatActivity accepts.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * ViewPager2 shows pages only after the caller gives it an adapter.
   */
  @NonNull
  public final ViewPager2 viewpager;

  /**
   * Parameters follow the alphabetical field order, not the slot numbers the subclass uses.
   */
  protected AppBarMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout brandTab, TextView brandTextView, ListView listView, LinearLayout offerTab,
      TextView offerTextView, LinearLayout popularTab, TextView popularTextView,
      LinearLayout searchHeader, SearchView simpleSearchView, Toolbar toolbar,
      ViewPager2 viewpager) {
    // The layout watches no fields, so the count passed on is 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.brandTab = brandTab;
    this.brandTextView = brandTextView;
    this.listView = listView;
    this.offerTab = offerTab;
    this.offerTextView = offerTextView;
    this.popularTab = popularTab;
    this.popularTextView = popularTextView;
    this.searchHeader = searchHeader;
    this.simpleSearchView = simpleSearchView;
    this.toolbar = toolbar;
    this.viewpager = viewpager;
  }

  @NonNull
  public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the root is added to the parent and the binding is still returned,
    // not the parent.
    return ViewDataBinding.<AppBarMainBinding>inflateInternal(inflater, R.layout.app_bar_main, root, attachToRoot, component);
  }

  @NonNull
  public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and detached; the caller adds getRoot() to a container.
    return ViewDataBinding.<AppBarMainBinding>inflateInternal(inflater, R.layout.app_bar_main, null, false, component);
  }

  public static AppBarMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated app_bar_main layout.
   */
  @Deprecated
  public static AppBarMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the inherited ViewDataBinding result.
    return (AppBarMainBinding)bind(component, view, R.layout.app_bar_main);
  }
}
