/*
 * Holds typed references to the views of the sampling campaign questions screen and a single
 * bindable handlers variable, and offers static factories that create the binding. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with this layout, and every bind overload ends
 * in ViewDataBinding.bind on a view that is already inflated. The subclass in this document casts
 * the mapped views, passes them into the protected constructor and implements setHandlers. Callers
 * inflate or bind first and then call setHandlers, so the two buttons get their click listeners on
 * the next rebind.
 */
package com.app.ublleverbazar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.ublleverbazar.R;

/**
 * Binding for R.layout.activity_sampling_campaign_questions: the SKU with its quantity picker, the customer form, the
 * custom questions (dyanmicLayot) and the error card; submit and cancel call the handlers.
 */
public abstract class ActivitySamplingCampaignQuestionsBinding extends ViewDataBinding {
  /**
   * Each view field below is final and is set once by the constructor from the array the subclass
   * maps, so a reference stays the same for the life of the binding.
   */
  @NonNull
  public final android.widget.LinearLayout districtSpParent;

  @NonNull
  public final android.widget.LinearLayout divisionSpParent;

  @NonNull
  public final android.widget.LinearLayout dyanmicLayot;

  @NonNull
  public final android.widget.ImageView errorCloseIV;

  @NonNull
  public final android.widget.TextView errorDetailsTV;

  @NonNull
  public final androidx.cardview.widget.CardView errorParentCard;

  @NonNull
  public final android.widget.LinearLayout genderSpParent;

  /**
   * The picker type comes from the com.travijuu numberpicker library, not from the platform, so
   * its API differs from android.widget.NumberPicker.
   */
  @NonNull
  public final com.travijuu.numberpicker.library.NumberPicker numberPicker;

  @NonNull
  public final android.widget.Spinner samplingGenderSp;

  @NonNull
  public final android.widget.CheckBox samplingNoAddressCheckBox;

  @NonNull
  public final android.widget.EditText samplingPersonAge;

  @NonNull
  public final android.widget.EditText samplingPersonDetailedAddress;

  @NonNull
  public final android.widget.Spinner samplingPersonDistrict;

  @NonNull
  public final android.widget.Spinner samplingPersonDivision;

  @NonNull
  public final android.widget.EditText samplingPersonName;

  @NonNull
  public final android.widget.EditText samplingPersonPhoneNo;

  @NonNull
  public final android.widget.Spinner samplingPersonUpazilla;

  @NonNull
  public final android.widget.TextView samplingRemainingTV;

  @NonNull
  public final android.widget.ImageView samplingSkuImg;

  @NonNull
  public final android.widget.TextView samplingSkuName;

  @NonNull
  public final android.widget.TextView samplingSkuPrice;

  @NonNull
  public final android.widget.TextView samplingSkuTotalPrice;

  @NonNull
  public final android.widget.LinearLayout upazillaSpParent;

  /**
   * Stays null until setHandlers is called. While it is null, the subclass leaves both buttons
   * without click listeners.
   */
  @Bindable
  protected com.app.ublleverbazar.activity.SamplingCampaignQuestionsActivity.SamplingCampaignQuestionClickHandlers mHandlers;

  /**
   * _localFieldCount is the number of observable fields the subclass watches, and the subclass
   * passes 0. The order of the view arguments must match the array slots 3 to 25 that the subclass
   * casts from, or a field gets the wrong view.
   */
  protected ActivitySamplingCampaignQuestionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout districtSpParent,
      android.widget.LinearLayout divisionSpParent,
      android.widget.LinearLayout dyanmicLayot,
      android.widget.ImageView errorCloseIV,
      android.widget.TextView errorDetailsTV,
      androidx.cardview.widget.CardView errorParentCard,
      android.widget.LinearLayout genderSpParent,
      com.travijuu.numberpicker.library.NumberPicker numberPicker,
      android.widget.Spinner samplingGenderSp,
      android.widget.CheckBox samplingNoAddressCheckBox,
      android.widget.EditText samplingPersonAge,
      android.widget.EditText samplingPersonDetailedAddress,
      android.widget.Spinner samplingPersonDistrict,
      android.widget.Spinner samplingPersonDivision,
      android.widget.EditText samplingPersonName,
      android.widget.EditText samplingPersonPhoneNo,
      android.widget.Spinner samplingPersonUpazilla,
      android.widget.TextView samplingRemainingTV,
      android.widget.ImageView samplingSkuImg,
      android.widget.TextView samplingSkuName,
      android.widget.TextView samplingSkuPrice,
      android.widget.TextView samplingSkuTotalPrice,
      android.widget.LinearLayout upazillaSpParent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.districtSpParent = districtSpParent;
    this.divisionSpParent = divisionSpParent;
    this.dyanmicLayot = dyanmicLayot;
    this.errorCloseIV = errorCloseIV;
    this.errorDetailsTV = errorDetailsTV;
    this.errorParentCard = errorParentCard;
    this.genderSpParent = genderSpParent;
    this.numberPicker = numberPicker;
    this.samplingGenderSp = samplingGenderSp;
    this.samplingNoAddressCheckBox = samplingNoAddressCheckBox;
    this.samplingPersonAge = samplingPersonAge;
    this.samplingPersonDetailedAddress = samplingPersonDetailedAddress;
    this.samplingPersonDistrict = samplingPersonDistrict;
    this.samplingPersonDivision = samplingPersonDivision;
    this.samplingPersonName = samplingPersonName;
    this.samplingPersonPhoneNo = samplingPersonPhoneNo;
    this.samplingPersonUpazilla = samplingPersonUpazilla;
    this.samplingRemainingTV = samplingRemainingTV;
    this.samplingSkuImg = samplingSkuImg;
    this.samplingSkuName = samplingSkuName;
    this.samplingSkuPrice = samplingSkuPrice;
    this.samplingSkuTotalPrice = samplingSkuTotalPrice;
    this.upazillaSpParent = upazillaSpParent;
  }

  /**
   * The subclass stores the value, marks the binding dirty and requests a rebind. Passing null
   * removes both button listeners on that rebind.
   */
  public abstract void setHandlers(@Nullable com.app.ublleverbazar.activity.SamplingCampaignQuestionsActivity.SamplingCampaignQuestionClickHandlers Handlers);

  /**
   * Returns the last value given to setHandlers, or null if none has been given.
   */
  @Nullable
  public com.app.ublleverbazar.activity.SamplingCampaignQuestionsActivity.SamplingCampaignQuestionClickHandlers getHandlers() {
    return mHandlers;
  }

  /**
   * Uses the default binding component. With attachToRoot true the inflated layout is added to
   * root; with false, root only supplies the layout params.
   */
  @NonNull
  public static ActivitySamplingCampaignQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The overload for callers that pass their own component; the other three-argument overload
   * routes here.
   */
  @NonNull
  @Deprecated
  public static ActivitySamplingCampaignQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySamplingCampaignQuestionsBinding>inflateInternal(inflater, R.layout.activity_sampling_campaign_questions, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must set the returned root as content or add it to a
   * parent itself.
   */
  @NonNull
  public static ActivitySamplingCampaignQuestionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySamplingCampaignQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false flag leave the inflated view detached.
    return ViewDataBinding.<ActivitySamplingCampaignQuestionsBinding>inflateInternal(inflater, R.layout.activity_sampling_campaign_questions, null, false, component);
  }

  /**
   * Meant for a view already inflated from activity_sampling_campaign_questions; any other layout
   * makes the cast below fail.
   */
  public static ActivitySamplingCampaignQuestionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySamplingCampaignQuestionsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySamplingCampaignQuestionsBinding)bind(component, view, R.layout.activity_sampling_campaign_questions);
  }
}
