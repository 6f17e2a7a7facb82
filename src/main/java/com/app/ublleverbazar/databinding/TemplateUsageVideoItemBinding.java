/*
 * Holds typed references to the caption and thumbnail views of template_usage_video_item, plus one
 * UsageVideo slot. inflate and bind pass the layout id to ViewDataBinding, whose concrete binding
 * finds the views and hands them to the protected constructor. That subclass writes the caption
 * from obj, while no binding pass writes the thumbnail. getObj returns what setObj last stored.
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
import com.app.ublleverbazar.model.UsageVideo;

/**
 * Binding for template_usage_video_item: one usage video. It writes the caption; the list adapter
 * loads the thumbnail.
 */
public abstract class TemplateUsageVideoItemBinding extends ViewDataBinding {
  /**
   * Written by each binding pass from obj's video caption.
   */
  @NonNull
  public final TextView captionTV;

  /**
   * Never written by a binding pass.
   */
  @NonNull
  public final ImageView thumbnailIV;

  @Bindable
  protected UsageVideo mObj;

  /**
   * The subclass passes 0 for _localFieldCount, as no observable fields are watched.
   */
  protected TemplateUsageVideoItemBinding(Object _bindingComponent, View _root, int
      _localFieldCount, TextView captionTV, ImageView thumbnailIV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.captionTV = captionTV;
    this.thumbnailIV = thumbnailIV;
  }

  public abstract void setObj(@Nullable UsageVideo obj);

  @Nullable
  public UsageVideo getObj() {
    return mObj;
  }

  /**
   * Default-component form; with attachToRoot true the view joins root at once.
   */
  @NonNull
  public static TemplateUsageVideoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TemplateUsageVideoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TemplateUsageVideoItemBinding>inflateInternal(inflater, R.layout.template_usage_video_item, root, attachToRoot, component);
  }

  /**
   * No parent: the view is not attached and gets no parent layout params.
   */
  @NonNull
  public static TemplateUsageVideoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TemplateUsageVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TemplateUsageVideoItemBinding>inflateInternal(inflater, R.layout.template_usage_video_item, null, false, component);
  }

  /**
   * view must be the root of an inflated instance of this layout.
   */
  public static TemplateUsageVideoItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TemplateUsageVideoItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (TemplateUsageVideoItemBinding)bind(component, view, R.layout.template_usage_video_item);
  }
}
