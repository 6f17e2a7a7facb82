/*
 * Binding for the FAQ row. It exposes the card, the question and answer text views, the answer
 * layout and the plus and minus buttons, with a Help object as its obj variable. The static
 * inflate overloads and bind all resolve to template_help_faq_item and fill in the default binding
 * component when none is given. setObj is left to a subclass.
 */
package com.app.ublleverbazar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.ublleverbazar.R;
import com.app.ublleverbazar.model.Help;

public abstract class TemplateHelpFaqItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout ansLayout;

  @NonNull
  public final TextView ansText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final ImageButton minus;

  @NonNull
  public final CardView orderItemCard;

  @NonNull
  public final ImageButton plus;

  @Bindable
  protected Help mObj;

  /**
   * The views are passed in parameter order, which here is alphabetical by field name; passing
   * them in another order would mis-assign same-typed views such as plus and minus, with no cast
   * to catch it.
   */
  protected TemplateHelpFaqItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout ansLayout, TextView ansText, TextView descriptionText,
      ImageButton minus, CardView orderItemCard, ImageButton plus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ansLayout = ansLayout;
    this.ansText = ansText;
    this.descriptionText = descriptionText;
    this.minus = minus;
    this.orderItemCard = orderItemCard;
    this.plus = plus;
  }

  public abstract void setObj(@Nullable Help obj);

  @Nullable
  public Help getObj() {
    return mObj;
  }

  @NonNull
  public static TemplateHelpFaqItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default binding component is supplied; attachToRoot decides whether the row is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TemplateHelpFaqItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TemplateHelpFaqItemBinding>inflateInternal(inflater, R.layout.template_help_faq_item, root, attachToRoot, component);
  }

  @NonNull
  public static TemplateHelpFaqItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TemplateHelpFaqItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attachment, the row comes back standalone for the caller to place.
    return ViewDataBinding.<TemplateHelpFaqItemBinding>inflateInternal(inflater, R.layout.template_help_faq_item, null, false, component);
  }

  public static TemplateHelpFaqItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TemplateHelpFaqItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires a view inflated from template_help_faq_item.
    return (TemplateHelpFaqItemBinding)bind(component, view, R.layout.template_help_faq_item);
  }
}
