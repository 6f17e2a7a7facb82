/*
 * Exposes every named view of template_notification_item together with one NotificationGCM
 * variable. Of the seven public views, only nTitle and nBody receive values from binding
 * expressions. The image views, the frame, the new mark and the time text are handed out so other
 * code can set them. setObj is left to the generated subclass, getObj reads the shared mObj, and
 * the static inflate and bind overloads create instances.
 */
package com.app.ublleverbazar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.ublleverbazar.R;
import com.app.ublleverbazar.model.NotificationGCM;

/**
 * Binding for template_notification_item: one notification row. It writes title and body; the
 * adapter sets the image, the new mark and the time.
 */
public abstract class TemplateNotificationItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView nBody;

  /**
   * No listener is attached to this view inside the binding; it is only located.
   */
  @NonNull
  public final ImageView nCloseImageView;

  @NonNull
  public final FrameLayout nImageLayout;

  @NonNull
  public final ImageView nImageView;

  @NonNull
  public final TextView nNewTV;

  @NonNull
  public final TextView nTitle;

  @NonNull
  public final TextView notificationTimeTV;

  @Bindable
  protected NotificationGCM mObj;

  /**
   * The views arrive in alphabetical order of field name; the subclass's cast of each slot depends
   * on this order, so reordering the parameters breaks construction.
   */
  protected TemplateNotificationItemBinding(Object _bindingComponent, View _root, int
      _localFieldCount, TextView nBody, ImageView nCloseImageView, FrameLayout nImageLayout,
      ImageView nImageView, TextView nNewTV, TextView nTitle, TextView notificationTimeTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nBody = nBody;
    this.nCloseImageView = nCloseImageView;
    this.nImageLayout = nImageLayout;
    this.nImageView = nImageView;
    this.nNewTV = nNewTV;
    this.nTitle = nTitle;
    this.notificationTimeTV = notificationTimeTV;
  }

  public abstract void setObj(@Nullable NotificationGCM obj);

  @Nullable
  public NotificationGCM getObj() {
    // Null until setObj is first called.
    return mObj;
  }

  @NonNull
  public static TemplateNotificationItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TemplateNotificationItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<TemplateNotificationItemBinding>inflateInternal(inflater, R.layout.template_notification_item, root, attachToRoot, component);
  }

  @NonNull
  public static TemplateNotificationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TemplateNotificationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TemplateNotificationItemBinding>inflateInternal(inflater, R.layout.template_notification_item, null, false, component);
  }

  public static TemplateNotificationItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TemplateNotificationItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from template_notification_item; the cast relies on that layout id
    // mapping to this type.
    return (TemplateNotificationItemBinding)bind(component, view, R.layout.template_notification_item);
  }
}
