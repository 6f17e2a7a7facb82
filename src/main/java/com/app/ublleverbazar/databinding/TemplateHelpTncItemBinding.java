/*
 * Gives typed access to template_help_tnc_item and creates that binding either by inflating the
 * layout or by wrapping a view already inflated from it. Each public factory forwards to a
 * deprecated overload that takes an explicit component, passing
 * DataBindingUtil.getDefaultComponent(). That overload hands the layout id to
 * ViewDataBinding.inflateInternal or bind, and the concrete subclass fills tncText.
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

import com.app.ublleverbazar.R;

/**
 * Binding for template_help_tnc_item, the terms-and-conditions row: its root and the text view.
 */
public abstract class TemplateHelpTncItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tncText;

  /**
   * Only the generated subclass calls this, passing the view it located by the tncText id and a
   * field count of 0.
   */
  protected TemplateHelpTncItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tncText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tncText = tncText;
  }

  @NonNull
  public static TemplateHelpTncItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the new view is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TemplateHelpTncItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TemplateHelpTncItemBinding>inflateInternal(inflater, R.layout.template_help_tnc_item, root, attachToRoot, component);
  }

  @NonNull
  public static TemplateHelpTncItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TemplateHelpTncItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout attributes from the XML have nothing to resolve against,
    // and the caller must add the returned view itself.
    return ViewDataBinding.<TemplateHelpTncItemBinding>inflateInternal(inflater, R.layout.template_help_tnc_item, null, false, component);
  }

  public static TemplateHelpTncItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TemplateHelpTncItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated template_help_tnc_item; the cast assumes that
    // layout id maps to this binding type.
    return (TemplateHelpTncItemBinding)bind(component, view, R.layout.template_help_tnc_item);
  }
}
