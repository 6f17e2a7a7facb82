/*
 * Declares the typed view of template_my_salesman_new and its single variable, a Salesman held in
 * mObj. Only profileImage and salesManContact are public; the other written text views stay
 * private in the generated subclass. Callers set the row's data through setObj, which the subclass
 * implements to store the object and schedule a pass, and read it back with getObj. The static
 * inflate and bind overloads create instances with the default or a given component.
 */
package com.app.ublleverbazar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.ublleverbazar.R;
import com.app.ublleverbazar.model.Salesman;

/**
 * Binding for template_my_salesman_new: one salesman row. It writes name, visit day and contact
 * number; the adapter loads the photo.
 */
public abstract class TemplateMySalesmanNewBinding extends ViewDataBinding {
  /**
   * Public so code outside the binding can fill the image; no binding expression writes it.
   */
  @NonNull
  public final ImageView profileImage;

  @NonNull
  public final TextView salesManContact;

  @Bindable
  protected Salesman mObj;

  protected TemplateMySalesmanNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView profileImage, TextView salesManContact) {
    super(_bindingComponent, _root, _localFieldCount);
    this.profileImage = profileImage;
    this.salesManContact = salesManContact;
  }

  /**
   * The subclass stores the value and schedules a pass; null clears all three texts on that pass.
   */
  public abstract void setObj(@Nullable Salesman obj);

  @Nullable
  public Salesman getObj() {
    // Null until setObj is first called.
    return mObj;
  }

  @NonNull
  public static TemplateMySalesmanNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TemplateMySalesmanNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<TemplateMySalesmanNewBinding>inflateInternal(inflater, R.layout.template_my_salesman_new, root, attachToRoot, component);
  }

  @NonNull
  public static TemplateMySalesmanNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TemplateMySalesmanNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TemplateMySalesmanNewBinding>inflateInternal(inflater, R.layout.template_my_salesman_new, null, false, component);
  }

  public static TemplateMySalesmanNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TemplateMySalesmanNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from template_my_salesman_new; the cast relies on that layout id mapping
    // to this type.
    return (TemplateMySalesmanNewBinding)bind(component, view, R.layout.template_my_salesman_new);
  }
}
