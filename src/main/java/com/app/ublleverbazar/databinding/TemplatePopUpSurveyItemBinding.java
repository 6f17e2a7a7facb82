/*
 * Provides typed access to the template_pop_up_survey_item layout and holds the SurveyAnswer shown
 * in it. inflate creates the views, optionally under a parent, and bind attaches to ones that
 * already exist. The short overloads pass the default binding component to the deprecated ones.
 * The root layout, the image frame and the image are public so code outside binding can reach
 * them, while setObj in the subclass stores the answer and schedules the text update.
 */
package com.app.ublleverbazar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.ublleverbazar.R;
import com.app.ublleverbazar.model.SurveyAnswer;

/**
 * Binding for template_pop_up_survey_item: one survey answer. It writes the answer text; the
 * adapter loads its image.
 */
public abstract class TemplatePopUpSurveyItemBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout surveyImageLayout;

  @NonNull
  public final ImageView surveyItemImage;

  /**
   * This is the root of the layout, so it is the same object as the binding's root view.
   */
  @NonNull
  public final LinearLayout surveyParentLayout;

  /**
   * Null until setObj is first called in the subclass; getObj returns it unchanged.
   */
  @Bindable
  protected SurveyAnswer mObj;

  protected TemplatePopUpSurveyItemBinding(Object _bindingComponent, View _root, int
      _localFieldCount, FrameLayout surveyImageLayout, ImageView surveyItemImage, LinearLayout
      surveyParentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.surveyImageLayout = surveyImageLayout;
    this.surveyItemImage = surveyItemImage;
    this.surveyParentLayout = surveyParentLayout;
  }

  /**
   * The subclass records the change and requests a rebind; a null answer clears the text on the
   * next pass.
   */
  public abstract void setObj(@Nullable SurveyAnswer obj);

  @Nullable
  public SurveyAnswer getObj() {
    return mObj;
  }

  /**
   * If attachToRoot is false, the caller must add the returned root view to its container.
   */
  @NonNull
  public static TemplatePopUpSurveyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TemplatePopUpSurveyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TemplatePopUpSurveyItemBinding>inflateInternal(inflater, R.layout.template_pop_up_survey_item, root, attachToRoot, component);
  }

  @NonNull
  public static TemplatePopUpSurveyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TemplatePopUpSurveyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TemplatePopUpSurveyItemBinding>inflateInternal(inflater, R.layout.template_pop_up_survey_item, null, false, component);
  }

  /**
   * Reuses a view of this layout that is already inflated instead of inflating a new one.
   */
  public static TemplatePopUpSurveyItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TemplatePopUpSurveyItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (TemplatePopUpSurveyItemBinding)bind(component, view, R.layout.template_pop_up_survey_item);
  }
}
