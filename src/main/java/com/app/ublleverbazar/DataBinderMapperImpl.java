/*
 * Maps layout resources to their data binding classes, so that a bound layout's root view gets the
 * matching binding object. A layout resource id first becomes a dense internal number from 1 to 81
 * through a static table. That number picks one of two switch methods, each covering up to 50
 * layouts, and the chosen case checks the root view's tag string before it builds the binding.
 * Reverse lookups turn a tag string back into a layout id and a small numeric binding id back into
 * a property name. All tables are static and are filled once in static initializers, so instances
 * hold no state of their own.
 */
package com.app.ublleverbazar;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.ublleverbazar.databinding.ActivityBrandDetailsBindingImpl;
import com.app.ublleverbazar.databinding.ActivityCategoryBindingImpl;
import com.app.ublleverbazar.databinding.ActivityClpBalanceBindingImpl;
import com.app.ublleverbazar.databinding.ActivityClpCampaignBindingImpl;
import com.app.ublleverbazar.databinding.ActivityClpCampaignUpdateBindingImpl;
import com.app.ublleverbazar.databinding.ActivityHelpBindingImpl;
import com.app.ublleverbazar.databinding.ActivityLabherBazarBindingImpl;
import com.app.ublleverbazar.databinding.ActivityLabherBazarCouponCodeBindingImpl;
import com.app.ublleverbazar.databinding.ActivityLabherBazarSkuBindingImpl;
import com.app.ublleverbazar.databinding.ActivityLabherBazarSuccessfulBindingImpl;
import com.app.ublleverbazar.databinding.ActivityMainBindingImpl;
import com.app.ublleverbazar.databinding.ActivityMyOrderBindingImpl;
import com.app.ublleverbazar.databinding.ActivityMyOrderDetailsBindingImpl;
import com.app.ublleverbazar.databinding.ActivityMySalesmanBindingImpl;
import com.app.ublleverbazar.databinding.ActivityNotificationBindingImpl;
import com.app.ublleverbazar.databinding.ActivityOfferDetailsBindingImpl;
import com.app.ublleverbazar.databinding.ActivityOrderBindingImpl;
import com.app.ublleverbazar.databinding.ActivityProductDetailsBindingImpl;
import com.app.ublleverbazar.databinding.ActivityProductDetailsWithOfferBindingImpl;
import com.app.ublleverbazar.databinding.ActivitySamplingCampaignBindingImpl;
import com.app.ublleverbazar.databinding.ActivitySamplingCampaignDetailsBindingImpl;
import com.app.ublleverbazar.databinding.ActivitySamplingCampaignOtpBindingImpl;
import com.app.ublleverbazar.databinding.ActivitySamplingCampaignQuestionsBindingImpl;
import com.app.ublleverbazar.databinding.ActivitySamplingCampaignSuccessfulBindingImpl;
import com.app.ublleverbazar.databinding.ActivityScreenSearchBindingImpl;
import com.app.ublleverbazar.databinding.ActivitySearchPageBindingImpl;
import com.app.ublleverbazar.databinding.ActivityUserProfileBindingImpl;
import com.app.ublleverbazar.databinding.ActivityViewMemoBindingImpl;
import com.app.ublleverbazar.databinding.AppBarMainBindingImpl;
import com.app.ublleverbazar.databinding.CartItemTemplateBindingImpl;
import com.app.ublleverbazar.databinding.CartItemTemplateNewBindingImpl;
import com.app.ublleverbazar.databinding.CartPageLayoutBindingImpl;
import com.app.ublleverbazar.databinding.CartPageLayoutNewBindingImpl;
import com.app.ublleverbazar.databinding.FragmentBrandsNewBindingImpl;
import com.app.ublleverbazar.databinding.FragmentHelpBindingImpl;
import com.app.ublleverbazar.databinding.FragmentHomeBindingImpl;
import com.app.ublleverbazar.databinding.FragmentIqDetailsPageBindingImpl;
import com.app.ublleverbazar.databinding.FragmentIqListBindingImpl;
import com.app.ublleverbazar.databinding.FragmentOfferBindingImpl;
import com.app.ublleverbazar.databinding.FragmentOrderBindingImpl;
import com.app.ublleverbazar.databinding.LoginPageLayoutBindingImpl;
import com.app.ublleverbazar.databinding.OfferAvailabilityBindingImpl;
import com.app.ublleverbazar.databinding.OfferDetailsItemTemplateBindingImpl;
import com.app.ublleverbazar.databinding.OfferItemTemplateBindingImpl;
import com.app.ublleverbazar.databinding.OrderSummaryItemBindingImpl;
import com.app.ublleverbazar.databinding.OtpValidationLayoutBindingImpl;
import com.app.ublleverbazar.databinding.ProductDetailsItemTemplateBindingImpl;
import com.app.ublleverbazar.databinding.ProductDetailsItemTemplateBindingV28Impl;
import com.app.ublleverbazar.databinding.ProductDetailsItemWithOfferTemplateBindingImpl;
import com.app.ublleverbazar.databinding.ProductItemLabherBazarTemplateBindingImpl;
import com.app.ublleverbazar.databinding.ProductItemTemplateBindingImpl;
import com.app.ublleverbazar.databinding.RegistrationPageLayoutBindingImpl;
import com.app.ublleverbazar.databinding.TemplateBalanceHistoryListItemBindingImpl;
import com.app.ublleverbazar.databinding.TemplateBalanceProgramNameListItemBindingImpl;
import com.app.ublleverbazar.databinding.TemplateBrandItemGridLeft1BindingImpl;
import com.app.ublleverbazar.databinding.TemplateBrandItemGridLeftBindingImpl;
import com.app.ublleverbazar.databinding.TemplateBrandItemGridRight1BindingImpl;
import com.app.ublleverbazar.databinding.TemplateBrandItemGridRightBindingImpl;
import com.app.ublleverbazar.databinding.TemplateBrandItemListBindingImpl;
import com.app.ublleverbazar.databinding.TemplateClpCampaignsItemBindingImpl;
import com.app.ublleverbazar.databinding.TemplateClpUpdateListItemBindingImpl;
import com.app.ublleverbazar.databinding.TemplateGridCellQtyLeftBindingImpl;
import com.app.ublleverbazar.databinding.TemplateGridCellQtyRightBindingImpl;
import com.app.ublleverbazar.databinding.TemplateHelpContactItemBindingImpl;
import com.app.ublleverbazar.databinding.TemplateHelpFaqItemBindingImpl;
import com.app.ublleverbazar.databinding.TemplateHelpTncItemBindingImpl;
import com.app.ublleverbazar.databinding.TemplateHelpUsageItemBindingImpl;
import com.app.ublleverbazar.databinding.TemplateMySalesmanBindingImpl;
import com.app.ublleverbazar.databinding.TemplateMySalesmanNewBindingImpl;
import com.app.ublleverbazar.databinding.TemplateMySalesmanV2BindingImpl;
import com.app.ublleverbazar.databinding.TemplateNotificationItemBindingImpl;
import com.app.ublleverbazar.databinding.TemplateOrderDetailsItemBindingImpl;
import com.app.ublleverbazar.databinding.TemplateOrderItemBindingImpl;
import com.app.ublleverbazar.databinding.TemplateOrderItemNewBindingImpl;
import com.app.ublleverbazar.databinding.TemplatePopUpSurveyItemBindingImpl;
import com.app.ublleverbazar.databinding.TemplateProductOfferItemBindingImpl;
import com.app.ublleverbazar.databinding.TemplateSamplingCampaignsDetailsItemBindingImpl;
import com.app.ublleverbazar.databinding.TemplateSamplingCampaignsItemBindingImpl;
import com.app.ublleverbazar.databinding.TemplateScreenSearchItemBindingImpl;
import com.app.ublleverbazar.databinding.TemplateSearchBrandBindingImpl;
import com.app.ublleverbazar.databinding.TemplateUsageVideoItemBindingImpl;
import com.app.ublleverbazar.databinding.TitleViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Has no instance fields, so every instance answers the same way. All lookups go through the
 * static tables below and through the two nested lookup classes, which the JVM initializes only
 * when they are first used.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal numbers start at 1, not 0, because SparseIntArray.get returns 0 for an absent key and
   * getDataBinder treats 0 as "layout not handled here". Each constant must be unique. It must
   * also fall in the group covered by the switch method that holds its case.
   */
  private static final int LAYOUT_ACTIVITYBRANDDETAILS = 1;

  private static final int LAYOUT_ACTIVITYCATEGORY = 2;

  private static final int LAYOUT_ACTIVITYCLPBALANCE = 3;

  private static final int LAYOUT_ACTIVITYCLPCAMPAIGN = 4;

  private static final int LAYOUT_ACTIVITYCLPCAMPAIGNUPDATE = 5;

  private static final int LAYOUT_ACTIVITYHELP = 6;

  private static final int LAYOUT_ACTIVITYLABHERBAZAR = 7;

  private static final int LAYOUT_ACTIVITYLABHERBAZARCOUPONCODE = 8;

  private static final int LAYOUT_ACTIVITYLABHERBAZARSKU = 9;

  private static final int LAYOUT_ACTIVITYLABHERBAZARSUCCESSFUL = 10;

  /**
   * Number 11 gives a method index of (11 - 1) / 50 = 0 in getDataBinder, so its case has to sit
   * in internalGetViewDataBinding0.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 11;

  private static final int LAYOUT_ACTIVITYMYORDER = 12;

  private static final int LAYOUT_ACTIVITYMYORDERDETAILS = 13;

  private static final int LAYOUT_ACTIVITYMYSALESMAN = 14;

  private static final int LAYOUT_ACTIVITYNOTIFICATION = 15;

  private static final int LAYOUT_ACTIVITYOFFERDETAILS = 16;

  private static final int LAYOUT_ACTIVITYORDER = 17;

  private static final int LAYOUT_ACTIVITYPRODUCTDETAILS = 18;

  private static final int LAYOUT_ACTIVITYPRODUCTDETAILSWITHOFFER = 19;

  private static final int LAYOUT_ACTIVITYSAMPLINGCAMPAIGN = 20;

  private static final int LAYOUT_ACTIVITYSAMPLINGCAMPAIGNDETAILS = 21;

  private static final int LAYOUT_ACTIVITYSAMPLINGCAMPAIGNOTP = 22;

  private static final int LAYOUT_ACTIVITYSAMPLINGCAMPAIGNQUESTIONS = 23;

  private static final int LAYOUT_ACTIVITYSAMPLINGCAMPAIGNSUCCESSFUL = 24;

  private static final int LAYOUT_ACTIVITYSCREENSEARCH = 25;

  private static final int LAYOUT_ACTIVITYSEARCHPAGE = 26;

  private static final int LAYOUT_ACTIVITYUSERPROFILE = 27;

  private static final int LAYOUT_ACTIVITYVIEWMEMO = 28;

  private static final int LAYOUT_APPBARMAIN = 29;

  private static final int LAYOUT_CARTITEMTEMPLATE = 30;

  private static final int LAYOUT_CARTITEMTEMPLATENEW = 31;

  private static final int LAYOUT_CARTPAGELAYOUT = 32;

  private static final int LAYOUT_CARTPAGELAYOUTNEW = 33;

  private static final int LAYOUT_FRAGMENTBRANDSNEW = 34;

  private static final int LAYOUT_FRAGMENTHELP = 35;

  private static final int LAYOUT_FRAGMENTHOME = 36;

  private static final int LAYOUT_FRAGMENTIQDETAILSPAGE = 37;

  private static final int LAYOUT_FRAGMENTIQLIST = 38;

  private static final int LAYOUT_FRAGMENTOFFER = 39;

  private static final int LAYOUT_FRAGMENTORDER = 40;

  private static final int LAYOUT_LOGINPAGELAYOUT = 41;

  private static final int LAYOUT_OFFERAVAILABILITY = 42;

  private static final int LAYOUT_OFFERDETAILSITEMTEMPLATE = 43;

  private static final int LAYOUT_OFFERITEMTEMPLATE = 44;

  private static final int LAYOUT_ORDERSUMMARYITEM = 45;

  private static final int LAYOUT_OTPVALIDATIONLAYOUT = 46;

  /**
   * Number 47 is the only layout with two accepted tags, a plain one and a "layout-v28" one. Each
   * tag maps to its own binding class in internalGetViewDataBinding0.
   */
  private static final int LAYOUT_PRODUCTDETAILSITEMTEMPLATE = 47;

  private static final int LAYOUT_PRODUCTDETAILSITEMWITHOFFERTEMPLATE = 48;

  private static final int LAYOUT_PRODUCTITEMLABHERBAZARTEMPLATE = 49;

  /**
   * Last number of the first group: (50 - 1) / 50 = 0, so this layout is still served by
   * internalGetViewDataBinding0.
   */
  private static final int LAYOUT_PRODUCTITEMTEMPLATE = 50;

  /**
   * First number of the second group: (51 - 1) / 50 = 1, so this constant and every later one up
   * to 81 are served by internalGetViewDataBinding1. Inserting a constant before this one shifts
   * the numbering. A case then left in the wrong method makes its switch fall through to null.
   */
  private static final int LAYOUT_REGISTRATIONPAGELAYOUT = 51;

  private static final int LAYOUT_TEMPLATEBALANCEHISTORYLISTITEM = 52;

  private static final int LAYOUT_TEMPLATEBALANCEPROGRAMNAMELISTITEM = 53;

  private static final int LAYOUT_TEMPLATEBRANDITEMGRIDLEFT = 54;

  private static final int LAYOUT_TEMPLATEBRANDITEMGRIDLEFT1 = 55;

  private static final int LAYOUT_TEMPLATEBRANDITEMGRIDRIGHT = 56;

  private static final int LAYOUT_TEMPLATEBRANDITEMGRIDRIGHT1 = 57;

  private static final int LAYOUT_TEMPLATEBRANDITEMLIST = 58;

  private static final int LAYOUT_TEMPLATECLPCAMPAIGNSITEM = 59;

  private static final int LAYOUT_TEMPLATECLPUPDATELISTITEM = 60;

  private static final int LAYOUT_TEMPLATEGRIDCELLQTYLEFT = 61;

  private static final int LAYOUT_TEMPLATEGRIDCELLQTYRIGHT = 62;

  private static final int LAYOUT_TEMPLATEHELPCONTACTITEM = 63;

  private static final int LAYOUT_TEMPLATEHELPFAQITEM = 64;

  private static final int LAYOUT_TEMPLATEHELPTNCITEM = 65;

  private static final int LAYOUT_TEMPLATEHELPUSAGEITEM = 66;

  private static final int LAYOUT_TEMPLATEMYSALESMAN = 67;

  private static final int LAYOUT_TEMPLATEMYSALESMANNEW = 68;

  private static final int LAYOUT_TEMPLATEMYSALESMANV2 = 69;

  private static final int LAYOUT_TEMPLATENOTIFICATIONITEM = 70;

  private static final int LAYOUT_TEMPLATEORDERDETAILSITEM = 71;

  private static final int LAYOUT_TEMPLATEORDERITEM = 72;

  private static final int LAYOUT_TEMPLATEORDERITEMNEW = 73;

  private static final int LAYOUT_TEMPLATEPOPUPSURVEYITEM = 74;

  private static final int LAYOUT_TEMPLATEPRODUCTOFFERITEM = 75;

  private static final int LAYOUT_TEMPLATESAMPLINGCAMPAIGNSDETAILSITEM = 76;

  private static final int LAYOUT_TEMPLATESAMPLINGCAMPAIGNSITEM = 77;

  private static final int LAYOUT_TEMPLATESCREENSEARCHITEM = 78;

  private static final int LAYOUT_TEMPLATESEARCHBRAND = 79;

  private static final int LAYOUT_TEMPLATEUSAGEVIDEOITEM = 80;

  /**
   * Highest internal number. With 81 layouts, (81 - 1) / 50 = 1, so only method indexes 0 and 1
   * ever occur.
   */
  private static final int LAYOUT_TITLEVIEW = 81;

  /**
   * Translates R.layout resource ids, which are arbitrary ints, into the dense 1 to 81 numbers
   * above. The initial capacity of 81 matches the number of entries put into it below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(81);

  static {
    // Filled once when the class is initialized, before any getDataBinder call can read it. A
    // resource id listed twice would keep only its last mapping. A layout missing from this block
    // yields 0 from get, so getDataBinder returns null for it instead of a binding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_brand_details, LAYOUT_ACTIVITYBRANDDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_category, LAYOUT_ACTIVITYCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_clp_balance, LAYOUT_ACTIVITYCLPBALANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_clp_campaign, LAYOUT_ACTIVITYCLPCAMPAIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_clp_campaign_update, LAYOUT_ACTIVITYCLPCAMPAIGNUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_help, LAYOUT_ACTIVITYHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_labher_bazar, LAYOUT_ACTIVITYLABHERBAZAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_labher_bazar_coupon_code, LAYOUT_ACTIVITYLABHERBAZARCOUPONCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_labher_bazar_sku, LAYOUT_ACTIVITYLABHERBAZARSKU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_labher_bazar_successful, LAYOUT_ACTIVITYLABHERBAZARSUCCESSFUL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_order, LAYOUT_ACTIVITYMYORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_order_details, LAYOUT_ACTIVITYMYORDERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_salesman, LAYOUT_ACTIVITYMYSALESMAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notification, LAYOUT_ACTIVITYNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_offer_details, LAYOUT_ACTIVITYOFFERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order, LAYOUT_ACTIVITYORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_product_details, LAYOUT_ACTIVITYPRODUCTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_product_details_with_offer, LAYOUT_ACTIVITYPRODUCTDETAILSWITHOFFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sampling_campaign, LAYOUT_ACTIVITYSAMPLINGCAMPAIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sampling_campaign_details, LAYOUT_ACTIVITYSAMPLINGCAMPAIGNDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sampling_campaign_otp, LAYOUT_ACTIVITYSAMPLINGCAMPAIGNOTP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sampling_campaign_questions, LAYOUT_ACTIVITYSAMPLINGCAMPAIGNQUESTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sampling_campaign_successful, LAYOUT_ACTIVITYSAMPLINGCAMPAIGNSUCCESSFUL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_screen_search, LAYOUT_ACTIVITYSCREENSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_page, LAYOUT_ACTIVITYSEARCHPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_profile, LAYOUT_ACTIVITYUSERPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_view_memo, LAYOUT_ACTIVITYVIEWMEMO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_bar_main, LAYOUT_APPBARMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cart_item_template, LAYOUT_CARTITEMTEMPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cart_item_template_new, LAYOUT_CARTITEMTEMPLATENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cart_page_layout, LAYOUT_CARTPAGELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cart_page_layout_new, LAYOUT_CARTPAGELAYOUTNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_brands_new, LAYOUT_FRAGMENTBRANDSNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_help, LAYOUT_FRAGMENTHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_iq_details_page, LAYOUT_FRAGMENTIQDETAILSPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_iq_list, LAYOUT_FRAGMENTIQLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_offer, LAYOUT_FRAGMENTOFFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order, LAYOUT_FRAGMENTORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_page_layout, LAYOUT_LOGINPAGELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.offer_availability, LAYOUT_OFFERAVAILABILITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.offer_details_item_template, LAYOUT_OFFERDETAILSITEMTEMPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.offer_item_template, LAYOUT_OFFERITEMTEMPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_summary_item, LAYOUT_ORDERSUMMARYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.otp_validation_layout, LAYOUT_OTPVALIDATIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_details_item_template, LAYOUT_PRODUCTDETAILSITEMTEMPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_details_item_with_offer_template, LAYOUT_PRODUCTDETAILSITEMWITHOFFERTEMPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_item_labher_bazar_template, LAYOUT_PRODUCTITEMLABHERBAZARTEMPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_item_template, LAYOUT_PRODUCTITEMTEMPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.registration_page_layout, LAYOUT_REGISTRATIONPAGELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.template_balance_history_list_item, LAYOUT_TEMPLATEBALANCEHISTORYLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.template_balance_program_name_list_item, LAYOUT_TEMPLATEBALANCEPROGRAMNAMELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.template_brand_item_grid_left, LAYOUT_TEMPLATEBRANDITEMGRIDLEFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.template_brand_item_grid_left1, LAYOUT_TEMPLATEBRANDITEMGRIDLEFT1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.template_brand_item_grid_right, LAYOUT_TEMPLATEBRANDITEMGRIDRIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.template_brand_item_grid_right1, LAYOUT_TEMPLATEBRANDITEMGRIDRIGHT1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.template_brand_item_list, LAYOUT_TEMPLATEBRANDITEMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.template_clp_campaigns_item, LAYOUT_TEMPLATECLPCAMPAIGNSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.template_clp_update_list_item, LAYOUT_TEMPLATECLPUPDATELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.template_grid_cell_qty_left, LAYOUT_TEMPLATEGRIDCELLQTYLEFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.template_grid_cell_qty_right, LAYOUT_TEMPLATEGRIDCELLQTYRIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.template_help_contact_item, LAYOUT_TEMPLATEHELPCONTACTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.template_help_faq_item, LAYOUT_TEMPLATEHELPFAQITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.template_help_tnc_item, LAYOUT_TEMPLATEHELPTNCITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.template_help_usage_item, LAYOUT_TEMPLATEHELPUSAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.template_my_salesman, LAYOUT_TEMPLATEMYSALESMAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.template_my_salesman_new, LAYOUT_TEMPLATEMYSALESMANNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.template_my_salesman_v2, LAYOUT_TEMPLATEMYSALESMANV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.template_notification_item, LAYOUT_TEMPLATENOTIFICATIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.template_order_details_item, LAYOUT_TEMPLATEORDERDETAILSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.template_order_item, LAYOUT_TEMPLATEORDERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.template_order_item_new, LAYOUT_TEMPLATEORDERITEMNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.template_pop_up_survey_item, LAYOUT_TEMPLATEPOPUPSURVEYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.template_product_offer_item, LAYOUT_TEMPLATEPRODUCTOFFERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.template_sampling_campaigns_details_item, LAYOUT_TEMPLATESAMPLINGCAMPAIGNSDETAILSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.template_sampling_campaigns_item, LAYOUT_TEMPLATESAMPLINGCAMPAIGNSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.template_screen_search_item, LAYOUT_TEMPLATESCREENSEARCHITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.template_search_brand, LAYOUT_TEMPLATESEARCHBRAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.template_usage_video_item, LAYOUT_TEMPLATEUSAGEVIDEOITEM);
    // Last entry. The block has exactly one put per LAYOUT_ constant, 81 in all.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.title_view, LAYOUT_TITLEVIEW);
  }

  /**
   * Builds the binding for internal numbers 1 to 50. Each case accepts the view only when its tag
   * equals the expected string, and otherwise throws IllegalArgumentException naming the layout
   * and the received tag. A number with no case here falls out of the switch to null. The tag is
   * never null on entry, because getDataBinder rejects a null tag first.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Every case has the same shape. It compares the tag with a fixed string using that string's
      // equals, so a tag of any other type or text fails the test. It then either builds the
      // binding from the given component and view or throws.
      case  LAYOUT_ACTIVITYBRANDDETAILS: {
        // The expected tag is "layout/" plus the layout's resource name plus "_0". Only that exact
        // string is accepted, so a root view that carries another layout's tag cannot be bound as
        // this one.
        if ("layout/activity_brand_details_0".equals(tag)) {
          return new ActivityBrandDetailsBindingImpl(component, view);
        }
        // Example: calling getDataBinder with R.layout.activity_brand_details on a view tagged
        // "layout/activity_main_0" reaches this line and throws with "Received:
        // layout/activity_main_0". Each case ends in a return or a throw, so no case runs on into
        // the next.
        throw new IllegalArgumentException("The tag for activity_brand_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCATEGORY: {
        if ("layout/activity_category_0".equals(tag)) {
          return new ActivityCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_category is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCLPBALANCE: {
        if ("layout/activity_clp_balance_0".equals(tag)) {
          return new ActivityClpBalanceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_clp_balance is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCLPCAMPAIGN: {
        if ("layout/activity_clp_campaign_0".equals(tag)) {
          return new ActivityClpCampaignBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_clp_campaign is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCLPCAMPAIGNUPDATE: {
        if ("layout/activity_clp_campaign_update_0".equals(tag)) {
          return new ActivityClpCampaignUpdateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_clp_campaign_update is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHELP: {
        if ("layout/activity_help_0".equals(tag)) {
          return new ActivityHelpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_help is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLABHERBAZAR: {
        if ("layout/activity_labher_bazar_0".equals(tag)) {
          return new ActivityLabherBazarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_labher_bazar is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLABHERBAZARCOUPONCODE: {
        if ("layout/activity_labher_bazar_coupon_code_0".equals(tag)) {
          return new ActivityLabherBazarCouponCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_labher_bazar_coupon_code is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLABHERBAZARSKU: {
        if ("layout/activity_labher_bazar_sku_0".equals(tag)) {
          return new ActivityLabherBazarSkuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_labher_bazar_sku is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLABHERBAZARSUCCESSFUL: {
        if ("layout/activity_labher_bazar_successful_0".equals(tag)) {
          return new ActivityLabherBazarSuccessfulBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_labher_bazar_successful is invalid. Received: " + tag);
      }
      // Trace for number 11: getDataBinder computes (11 - 1) / 50 = 0 and calls this method. This
      // case then returns a new ActivityMainBindingImpl when the tag is "layout/activity_main_0".
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYORDER: {
        if ("layout/activity_my_order_0".equals(tag)) {
          return new ActivityMyOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_order is invalid. Received: " + tag);
      }
      // Numbers 12 and 13 are separate layouts whose tags differ only by "_details". equals
      // compares the whole string, so a tag for one never matches the other.
      case  LAYOUT_ACTIVITYMYORDERDETAILS: {
        if ("layout/activity_my_order_details_0".equals(tag)) {
          return new ActivityMyOrderDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_order_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYSALESMAN: {
        if ("layout/activity_my_salesman_0".equals(tag)) {
          return new ActivityMySalesmanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_salesman is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNOTIFICATION: {
        if ("layout/activity_notification_0".equals(tag)) {
          return new ActivityNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_notification is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYOFFERDETAILS: {
        if ("layout/activity_offer_details_0".equals(tag)) {
          return new ActivityOfferDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_offer_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYORDER: {
        if ("layout/activity_order_0".equals(tag)) {
          return new ActivityOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPRODUCTDETAILS: {
        if ("layout/activity_product_details_0".equals(tag)) {
          return new ActivityProductDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_product_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPRODUCTDETAILSWITHOFFER: {
        if ("layout/activity_product_details_with_offer_0".equals(tag)) {
          return new ActivityProductDetailsWithOfferBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_product_details_with_offer is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSAMPLINGCAMPAIGN: {
        if ("layout/activity_sampling_campaign_0".equals(tag)) {
          return new ActivitySamplingCampaignBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sampling_campaign is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSAMPLINGCAMPAIGNDETAILS: {
        if ("layout/activity_sampling_campaign_details_0".equals(tag)) {
          return new ActivitySamplingCampaignDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sampling_campaign_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSAMPLINGCAMPAIGNOTP: {
        if ("layout/activity_sampling_campaign_otp_0".equals(tag)) {
          return new ActivitySamplingCampaignOtpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sampling_campaign_otp is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSAMPLINGCAMPAIGNQUESTIONS: {
        if ("layout/activity_sampling_campaign_questions_0".equals(tag)) {
          return new ActivitySamplingCampaignQuestionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sampling_campaign_questions is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSAMPLINGCAMPAIGNSUCCESSFUL: {
        if ("layout/activity_sampling_campaign_successful_0".equals(tag)) {
          return new ActivitySamplingCampaignSuccessfulBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sampling_campaign_successful is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSCREENSEARCH: {
        if ("layout/activity_screen_search_0".equals(tag)) {
          return new ActivityScreenSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_screen_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCHPAGE: {
        if ("layout/activity_search_page_0".equals(tag)) {
          return new ActivitySearchPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_page is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERPROFILE: {
        if ("layout/activity_user_profile_0".equals(tag)) {
          return new ActivityUserProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIEWMEMO: {
        if ("layout/activity_view_memo_0".equals(tag)) {
          return new ActivityViewMemoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_view_memo is invalid. Received: " + tag);
      }
      case  LAYOUT_APPBARMAIN: {
        if ("layout/app_bar_main_0".equals(tag)) {
          return new AppBarMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_bar_main is invalid. Received: " + tag);
      }
      case  LAYOUT_CARTITEMTEMPLATE: {
        if ("layout/cart_item_template_0".equals(tag)) {
          return new CartItemTemplateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cart_item_template is invalid. Received: " + tag);
      }
      case  LAYOUT_CARTITEMTEMPLATENEW: {
        if ("layout/cart_item_template_new_0".equals(tag)) {
          return new CartItemTemplateNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cart_item_template_new is invalid. Received: " + tag);
      }
      case  LAYOUT_CARTPAGELAYOUT: {
        if ("layout/cart_page_layout_0".equals(tag)) {
          return new CartPageLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cart_page_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_CARTPAGELAYOUTNEW: {
        if ("layout/cart_page_layout_new_0".equals(tag)) {
          return new CartPageLayoutNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cart_page_layout_new is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBRANDSNEW: {
        if ("layout/fragment_brands_new_0".equals(tag)) {
          return new FragmentBrandsNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_brands_new is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHELP: {
        if ("layout/fragment_help_0".equals(tag)) {
          return new FragmentHelpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_help is invalid. Received: " + tag);
      }
      // Number 36 routes here because (36 - 1) / 50 = 0. The component passed into getDataBinder
      // reaches the constructor unchanged.
      case  LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTIQDETAILSPAGE: {
        if ("layout/fragment_iq_details_page_0".equals(tag)) {
          return new FragmentIqDetailsPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_iq_details_page is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTIQLIST: {
        if ("layout/fragment_iq_list_0".equals(tag)) {
          return new FragmentIqListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_iq_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTOFFER: {
        if ("layout/fragment_offer_0".equals(tag)) {
          return new FragmentOfferBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_offer is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTORDER: {
        if ("layout/fragment_order_0".equals(tag)) {
          return new FragmentOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order is invalid. Received: " + tag);
      }
      case  LAYOUT_LOGINPAGELAYOUT: {
        if ("layout/login_page_layout_0".equals(tag)) {
          return new LoginPageLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for login_page_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_OFFERAVAILABILITY: {
        if ("layout/offer_availability_0".equals(tag)) {
          return new OfferAvailabilityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for offer_availability is invalid. Received: " + tag);
      }
      case  LAYOUT_OFFERDETAILSITEMTEMPLATE: {
        if ("layout/offer_details_item_template_0".equals(tag)) {
          return new OfferDetailsItemTemplateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for offer_details_item_template is invalid. Received: " + tag);
      }
      case  LAYOUT_OFFERITEMTEMPLATE: {
        if ("layout/offer_item_template_0".equals(tag)) {
          return new OfferItemTemplateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for offer_item_template is invalid. Received: " + tag);
      }
      case  LAYOUT_ORDERSUMMARYITEM: {
        if ("layout/order_summary_item_0".equals(tag)) {
          return new OrderSummaryItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for order_summary_item is invalid. Received: " + tag);
      }
      case  LAYOUT_OTPVALIDATIONLAYOUT: {
        if ("layout/otp_validation_layout_0".equals(tag)) {
          return new OtpValidationLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for otp_validation_layout is invalid. Received: " + tag);
      }
      // Number 47 is the only case that tests two tags. The plain tag is tried first, then the
      // "layout-v28" tag. The case throws only when neither matches.
      case  LAYOUT_PRODUCTDETAILSITEMTEMPLATE: {
        if ("layout/product_details_item_template_0".equals(tag)) {
          return new ProductDetailsItemTemplateBindingImpl(component, view);
        }
        // A view tagged with the "layout-v28" prefix gets
        // ProductDetailsItemTemplateBindingV28Impl, a different class from the one above. Both are
        // reached through the same resource id, R.layout.product_details_item_template.
        if ("layout-v28/product_details_item_template_0".equals(tag)) {
          return new ProductDetailsItemTemplateBindingV28Impl(component, view);
        }
        throw new IllegalArgumentException("The tag for product_details_item_template is invalid. Received: " + tag);
      }
      case  LAYOUT_PRODUCTDETAILSITEMWITHOFFERTEMPLATE: {
        if ("layout/product_details_item_with_offer_template_0".equals(tag)) {
          return new ProductDetailsItemWithOfferTemplateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for product_details_item_with_offer_template is invalid. Received: " + tag);
      }
      case  LAYOUT_PRODUCTITEMLABHERBAZARTEMPLATE: {
        if ("layout/product_item_labher_bazar_template_0".equals(tag)) {
          return new ProductItemLabherBazarTemplateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for product_item_labher_bazar_template is invalid. Received: " + tag);
      }
      // Number 50 is the last case of this method, which matches the group bound in getDataBinder.
      case  LAYOUT_PRODUCTITEMTEMPLATE: {
        if ("layout/product_item_template_0".equals(tag)) {
          return new ProductItemTemplateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for product_item_template is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId has no case above, that is, when it lies outside 1 to 50.
    // getDataBinder never passes such a number here, since it routes by (id - 1) / 50.
    return null;
  }

  /**
   * Builds the binding for internal numbers 51 to 81, with the same tag check and exception as
   * internalGetViewDataBinding0. The split between the two methods is fixed by the division in
   * getDataBinder, not by anything in this method.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Number 51 is the first case here. (51 - 1) / 50 = 1 is what sends it to this method.
      case  LAYOUT_REGISTRATIONPAGELAYOUT: {
        if ("layout/registration_page_layout_0".equals(tag)) {
          return new RegistrationPageLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for registration_page_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_TEMPLATEBALANCEHISTORYLISTITEM: {
        if ("layout/template_balance_history_list_item_0".equals(tag)) {
          return new TemplateBalanceHistoryListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for template_balance_history_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_TEMPLATEBALANCEPROGRAMNAMELISTITEM: {
        if ("layout/template_balance_program_name_list_item_0".equals(tag)) {
          return new TemplateBalanceProgramNameListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for template_balance_program_name_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_TEMPLATEBRANDITEMGRIDLEFT: {
        if ("layout/template_brand_item_grid_left_0".equals(tag)) {
          return new TemplateBrandItemGridLeftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for template_brand_item_grid_left is invalid. Received: " + tag);
      }
      // Numbers 54 to 57 are four separate layouts, each with its own tag and binding class. A
      // view tagged for one of them is rejected if it arrives with another's layout id.
      case  LAYOUT_TEMPLATEBRANDITEMGRIDLEFT1: {
        if ("layout/template_brand_item_grid_left1_0".equals(tag)) {
          return new TemplateBrandItemGridLeft1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for template_brand_item_grid_left1 is invalid. Received: " + tag);
      }
      case  LAYOUT_TEMPLATEBRANDITEMGRIDRIGHT: {
        if ("layout/template_brand_item_grid_right_0".equals(tag)) {
          return new TemplateBrandItemGridRightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for template_brand_item_grid_right is invalid. Received: " + tag);
      }
      case  LAYOUT_TEMPLATEBRANDITEMGRIDRIGHT1: {
        if ("layout/template_brand_item_grid_right1_0".equals(tag)) {
          return new TemplateBrandItemGridRight1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for template_brand_item_grid_right1 is invalid. Received: " + tag);
      }
      case  LAYOUT_TEMPLATEBRANDITEMLIST: {
        if ("layout/template_brand_item_list_0".equals(tag)) {
          return new TemplateBrandItemListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for template_brand_item_list is invalid. Received: " + tag);
      }
      case  LAYOUT_TEMPLATECLPCAMPAIGNSITEM: {
        if ("layout/template_clp_campaigns_item_0".equals(tag)) {
          return new TemplateClpCampaignsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for template_clp_campaigns_item is invalid. Received: " + tag);
      }
      case  LAYOUT_TEMPLATECLPUPDATELISTITEM: {
        if ("layout/template_clp_update_list_item_0".equals(tag)) {
          return new TemplateClpUpdateListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for template_clp_update_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_TEMPLATEGRIDCELLQTYLEFT: {
        if ("layout/template_grid_cell_qty_left_0".equals(tag)) {
          return new TemplateGridCellQtyLeftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for template_grid_cell_qty_left is invalid. Received: " + tag);
      }
      case  LAYOUT_TEMPLATEGRIDCELLQTYRIGHT: {
        if ("layout/template_grid_cell_qty_right_0".equals(tag)) {
          return new TemplateGridCellQtyRightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for template_grid_cell_qty_right is invalid. Received: " + tag);
      }
      case  LAYOUT_TEMPLATEHELPCONTACTITEM: {
        if ("layout/template_help_contact_item_0".equals(tag)) {
          return new TemplateHelpContactItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for template_help_contact_item is invalid. Received: " + tag);
      }
      case  LAYOUT_TEMPLATEHELPFAQITEM: {
        if ("layout/template_help_faq_item_0".equals(tag)) {
          return new TemplateHelpFaqItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for template_help_faq_item is invalid. Received: " + tag);
      }
      case  LAYOUT_TEMPLATEHELPTNCITEM: {
        if ("layout/template_help_tnc_item_0".equals(tag)) {
          return new TemplateHelpTncItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for template_help_tnc_item is invalid. Received: " + tag);
      }
      case  LAYOUT_TEMPLATEHELPUSAGEITEM: {
        if ("layout/template_help_usage_item_0".equals(tag)) {
          return new TemplateHelpUsageItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for template_help_usage_item is invalid. Received: " + tag);
      }
      // Numbers 67, 68 and 69 are three separate layouts with distinct tags. A view inflated from
      // one of them throws here if it is passed with another's layout id.
      case  LAYOUT_TEMPLATEMYSALESMAN: {
        if ("layout/template_my_salesman_0".equals(tag)) {
          return new TemplateMySalesmanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for template_my_salesman is invalid. Received: " + tag);
      }
      case  LAYOUT_TEMPLATEMYSALESMANNEW: {
        if ("layout/template_my_salesman_new_0".equals(tag)) {
          return new TemplateMySalesmanNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for template_my_salesman_new is invalid. Received: " + tag);
      }
      case  LAYOUT_TEMPLATEMYSALESMANV2: {
        if ("layout/template_my_salesman_v2_0".equals(tag)) {
          return new TemplateMySalesmanV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for template_my_salesman_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_TEMPLATENOTIFICATIONITEM: {
        if ("layout/template_notification_item_0".equals(tag)) {
          return new TemplateNotificationItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for template_notification_item is invalid. Received: " + tag);
      }
      case  LAYOUT_TEMPLATEORDERDETAILSITEM: {
        if ("layout/template_order_details_item_0".equals(tag)) {
          return new TemplateOrderDetailsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for template_order_details_item is invalid. Received: " + tag);
      }
      case  LAYOUT_TEMPLATEORDERITEM: {
        if ("layout/template_order_item_0".equals(tag)) {
          return new TemplateOrderItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for template_order_item is invalid. Received: " + tag);
      }
      case  LAYOUT_TEMPLATEORDERITEMNEW: {
        if ("layout/template_order_item_new_0".equals(tag)) {
          return new TemplateOrderItemNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for template_order_item_new is invalid. Received: " + tag);
      }
      case  LAYOUT_TEMPLATEPOPUPSURVEYITEM: {
        if ("layout/template_pop_up_survey_item_0".equals(tag)) {
          return new TemplatePopUpSurveyItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for template_pop_up_survey_item is invalid. Received: " + tag);
      }
      case  LAYOUT_TEMPLATEPRODUCTOFFERITEM: {
        if ("layout/template_product_offer_item_0".equals(tag)) {
          return new TemplateProductOfferItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for template_product_offer_item is invalid. Received: " + tag);
      }
      case  LAYOUT_TEMPLATESAMPLINGCAMPAIGNSDETAILSITEM: {
        if ("layout/template_sampling_campaigns_details_item_0".equals(tag)) {
          return new TemplateSamplingCampaignsDetailsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for template_sampling_campaigns_details_item is invalid. Received: " + tag);
      }
      case  LAYOUT_TEMPLATESAMPLINGCAMPAIGNSITEM: {
        if ("layout/template_sampling_campaigns_item_0".equals(tag)) {
          return new TemplateSamplingCampaignsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for template_sampling_campaigns_item is invalid. Received: " + tag);
      }
      case  LAYOUT_TEMPLATESCREENSEARCHITEM: {
        if ("layout/template_screen_search_item_0".equals(tag)) {
          return new TemplateScreenSearchItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for template_screen_search_item is invalid. Received: " + tag);
      }
      case  LAYOUT_TEMPLATESEARCHBRAND: {
        if ("layout/template_search_brand_0".equals(tag)) {
          return new TemplateSearchBrandBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for template_search_brand is invalid. Received: " + tag);
      }
      case  LAYOUT_TEMPLATEUSAGEVIDEOITEM: {
        if ("layout/template_usage_video_item_0".equals(tag)) {
          return new TemplateUsageVideoItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for template_usage_video_item is invalid. Received: " + tag);
      }
      // Number 81 is the last case. (81 - 1) / 50 = 1 keeps it in this method.
      case  LAYOUT_TITLEVIEW: {
        if ("layout/title_view_0".equals(tag)) {
          return new TitleViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for title_view is invalid. Received: " + tag);
      }
    }
    // Reached only for a number outside 51 to 81, which getDataBinder does not pass here.
    return null;
  }

  /**
   * Entry point for a single root view. It translates layoutId into an internal number, requires
   * the view to carry a tag, then dispatches to the switch method for that number's group. An
   * unknown layout id gives null and a missing tag gives RuntimeException. A tag that does not
   * match the layout gives IllegalArgumentException from the switch method.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Unknown layout ids come back as 0, the SparseIntArray default, which the next test filters
    // out.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known. A view with a null tag but an unknown
      // layout id therefore gets null rather than an exception.
      final Object tag = view.getTag();
      if(tag == null) {
        // A tagless root view for a known layout is an error here, not an unbound view. The switch
        // methods need the tag to accept the view, and for number 47 to choose between two binding
        // classes.
        throw new RuntimeException("view must have a tag");
      }
      // internal ids are handled in groups of 50 per lookup method
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Worked routing: number 1 gives (1 - 1) / 50 = 0, and number 50 gives 49 / 50 = 0. Number
      // 51 gives 50 / 50 = 1, and number 81 gives 80 / 50 = 1. Any other index would miss both
      // cases and end in the null below, which cannot happen while the highest number is 81.
      switch(methodIndex) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Null here means this mapper does not handle the layout id.
    return null;
  }

  /**
   * Variant for a layout bound across several root views. It returns null for a null or empty
   * array and for an unknown layout id. For a known id it requires the first view to carry a tag
   * and throws RuntimeException otherwise, but even then it builds no binding and returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Guards the views[0] read below; without it, an empty array would throw
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Same test as in the single-view variant, where 0 means the layout id is unknown.
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the other views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that gets here returns null, because no case builds a binding from several roots
    // for any of the 81 layouts.
    return null;
  }

  /**
   * The reverse of the tag check: turns a tag string into its R.layout id. A null tag and a tag
   * missing from the table both give 0, so callers can treat 0 as "not found" in either case.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The first call here initializes InnerLayoutIdLookup and fills its map with 82 entries, so
    // later calls only do a hash lookup. Example: "layout-v28/product_details_item_template_0" and
    // "layout/product_details_item_template_0" both return R.layout.product_details_item_template.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxes the Integer only when it is non-null, since unboxing null would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a small numeric binding id into its name through InnerBrLookup. Ids 0 to 26 have names.
   * Any other id returns null, because SparseArray.get returns null for an absent key. Example: 19
   * gives "quantity" and 0 gives "_all".
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mapper of the androidx.databinding base adapters library as this mapper's only
   * dependency. A new instance and a new list sized for that one entry are created on each call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The fully qualified name is needed because that class has the same simple name,
    // DataBinderMapperImpl, as this one.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Kept in a nested class so that its table is built only when convertBrIdToString first uses it.
   * The JVM runs this static initializer once, and nothing in this file writes to the array
   * afterwards.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 27 matches keys 0 through 26 put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(27);

    static {
      // Key 0 maps to "_all". The remaining 26 names take keys 1 to 26 in sorted order, each name
      // appearing once.
      sKeys.put(0, "_all");
      sKeys.put(1, "cartNetBill");
      sKeys.put(2, "cartPriceDiscount");
      sKeys.put(3, "cartPriceTotal");
      sKeys.put(4, "contactNo");
      sKeys.put(5, "deviceToken");
      sKeys.put(6, "email");
      sKeys.put(7, "handlers");
      sKeys.put(8, "id");
      sKeys.put(9, "invitationCode");
      sKeys.put(10, "itemID");
      sKeys.put(11, "itemName");
      sKeys.put(12, "itemType");
      sKeys.put(13, "labherBazarCoupon");
      sKeys.put(14, "labherBazarPoint");
      sKeys.put(15, "leverBazarBalance");
      sKeys.put(16, "obj");
      sKeys.put(17, "objUser");
      sKeys.put(18, "price");
      sKeys.put(19, "quantity");
      sKeys.put(20, "salesmanName");
      sKeys.put(21, "sessionID");
      sKeys.put(22, "shopCode");
      sKeys.put(23, "shopName");
      sKeys.put(24, "totalPrice");
      sKeys.put(25, "totalQuantity");
      sKeys.put(26, "userName");
    }
  }

  /**
   * Backs getLayoutId. Like InnerBrLookup, it is filled only when first used.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Capacity 82 is one more than the 81 layouts, because product_details_item_template is
     * registered under two tags.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(82);

    static {
      // Keys are the exact tag strings the switch methods compare against. A tag that getLayoutId
      // resolves here is therefore also accepted by getDataBinder for the returned layout id.
      sKeys.put("layout/activity_brand_details_0", R.layout.activity_brand_details);
      sKeys.put("layout/activity_category_0", R.layout.activity_category);
      sKeys.put("layout/activity_clp_balance_0", R.layout.activity_clp_balance);
      sKeys.put("layout/activity_clp_campaign_0", R.layout.activity_clp_campaign);
      sKeys.put("layout/activity_clp_campaign_update_0", R.layout.activity_clp_campaign_update);
      sKeys.put("layout/activity_help_0", R.layout.activity_help);
      sKeys.put("layout/activity_labher_bazar_0", R.layout.activity_labher_bazar);
      sKeys.put("layout/activity_labher_bazar_coupon_code_0", R.layout.activity_labher_bazar_coupon_code);
      sKeys.put("layout/activity_labher_bazar_sku_0", R.layout.activity_labher_bazar_sku);
      sKeys.put("layout/activity_labher_bazar_successful_0", R.layout.activity_labher_bazar_successful);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_my_order_0", R.layout.activity_my_order);
      sKeys.put("layout/activity_my_order_details_0", R.layout.activity_my_order_details);
      sKeys.put("layout/activity_my_salesman_0", R.layout.activity_my_salesman);
      sKeys.put("layout/activity_notification_0", R.layout.activity_notification);
      sKeys.put("layout/activity_offer_details_0", R.layout.activity_offer_details);
      sKeys.put("layout/activity_order_0", R.layout.activity_order);
      sKeys.put("layout/activity_product_details_0", R.layout.activity_product_details);
      sKeys.put("layout/activity_product_details_with_offer_0", R.layout.activity_product_details_with_offer);
      sKeys.put("layout/activity_sampling_campaign_0", R.layout.activity_sampling_campaign);
      sKeys.put("layout/activity_sampling_campaign_details_0", R.layout.activity_sampling_campaign_details);
      sKeys.put("layout/activity_sampling_campaign_otp_0", R.layout.activity_sampling_campaign_otp);
      sKeys.put("layout/activity_sampling_campaign_questions_0", R.layout.activity_sampling_campaign_questions);
      sKeys.put("layout/activity_sampling_campaign_successful_0", R.layout.activity_sampling_campaign_successful);
      sKeys.put("layout/activity_screen_search_0", R.layout.activity_screen_search);
      sKeys.put("layout/activity_search_page_0", R.layout.activity_search_page);
      sKeys.put("layout/activity_user_profile_0", R.layout.activity_user_profile);
      sKeys.put("layout/activity_view_memo_0", R.layout.activity_view_memo);
      sKeys.put("layout/app_bar_main_0", R.layout.app_bar_main);
      sKeys.put("layout/cart_item_template_0", R.layout.cart_item_template);
      sKeys.put("layout/cart_item_template_new_0", R.layout.cart_item_template_new);
      sKeys.put("layout/cart_page_layout_0", R.layout.cart_page_layout);
      sKeys.put("layout/cart_page_layout_new_0", R.layout.cart_page_layout_new);
      sKeys.put("layout/fragment_brands_new_0", R.layout.fragment_brands_new);
      sKeys.put("layout/fragment_help_0", R.layout.fragment_help);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_iq_details_page_0", R.layout.fragment_iq_details_page);
      sKeys.put("layout/fragment_iq_list_0", R.layout.fragment_iq_list);
      sKeys.put("layout/fragment_offer_0", R.layout.fragment_offer);
      sKeys.put("layout/fragment_order_0", R.layout.fragment_order);
      sKeys.put("layout/login_page_layout_0", R.layout.login_page_layout);
      sKeys.put("layout/offer_availability_0", R.layout.offer_availability);
      sKeys.put("layout/offer_details_item_template_0", R.layout.offer_details_item_template);
      sKeys.put("layout/offer_item_template_0", R.layout.offer_item_template);
      sKeys.put("layout/order_summary_item_0", R.layout.order_summary_item);
      sKeys.put("layout/otp_validation_layout_0", R.layout.otp_validation_layout);
      sKeys.put("layout/product_details_item_template_0", R.layout.product_details_item_template);
      // Second key for the same resource id as the line above. The map is keyed by tag, so both
      // entries coexist, while INTERNAL_LAYOUT_ID_LOOKUP holds that resource id only once.
      sKeys.put("layout-v28/product_details_item_template_0", R.layout.product_details_item_template);
      sKeys.put("layout/product_details_item_with_offer_template_0", R.layout.product_details_item_with_offer_template);
      sKeys.put("layout/product_item_labher_bazar_template_0", R.layout.product_item_labher_bazar_template);
      sKeys.put("layout/product_item_template_0", R.layout.product_item_template);
      sKeys.put("layout/registration_page_layout_0", R.layout.registration_page_layout);
      sKeys.put("layout/template_balance_history_list_item_0", R.layout.template_balance_history_list_item);
      sKeys.put("layout/template_balance_program_name_list_item_0", R.layout.template_balance_program_name_list_item);
      sKeys.put("layout/template_brand_item_grid_left_0", R.layout.template_brand_item_grid_left);
      sKeys.put("layout/template_brand_item_grid_left1_0", R.layout.template_brand_item_grid_left1);
      sKeys.put("layout/template_brand_item_grid_right_0", R.layout.template_brand_item_grid_right);
      sKeys.put("layout/template_brand_item_grid_right1_0", R.layout.template_brand_item_grid_right1);
      sKeys.put("layout/template_brand_item_list_0", R.layout.template_brand_item_list);
      sKeys.put("layout/template_clp_campaigns_item_0", R.layout.template_clp_campaigns_item);
      sKeys.put("layout/template_clp_update_list_item_0", R.layout.template_clp_update_list_item);
      sKeys.put("layout/template_grid_cell_qty_left_0", R.layout.template_grid_cell_qty_left);
      sKeys.put("layout/template_grid_cell_qty_right_0", R.layout.template_grid_cell_qty_right);
      sKeys.put("layout/template_help_contact_item_0", R.layout.template_help_contact_item);
      sKeys.put("layout/template_help_faq_item_0", R.layout.template_help_faq_item);
      sKeys.put("layout/template_help_tnc_item_0", R.layout.template_help_tnc_item);
      sKeys.put("layout/template_help_usage_item_0", R.layout.template_help_usage_item);
      sKeys.put("layout/template_my_salesman_0", R.layout.template_my_salesman);
      sKeys.put("layout/template_my_salesman_new_0", R.layout.template_my_salesman_new);
      sKeys.put("layout/template_my_salesman_v2_0", R.layout.template_my_salesman_v2);
      sKeys.put("layout/template_notification_item_0", R.layout.template_notification_item);
      sKeys.put("layout/template_order_details_item_0", R.layout.template_order_details_item);
      sKeys.put("layout/template_order_item_0", R.layout.template_order_item);
      sKeys.put("layout/template_order_item_new_0", R.layout.template_order_item_new);
      sKeys.put("layout/template_pop_up_survey_item_0", R.layout.template_pop_up_survey_item);
      sKeys.put("layout/template_product_offer_item_0", R.layout.template_product_offer_item);
      sKeys.put("layout/template_sampling_campaigns_details_item_0", R.layout.template_sampling_campaigns_details_item);
      sKeys.put("layout/template_sampling_campaigns_item_0", R.layout.template_sampling_campaigns_item);
      sKeys.put("layout/template_screen_search_item_0", R.layout.template_screen_search_item);
      sKeys.put("layout/template_search_brand_0", R.layout.template_search_brand);
      sKeys.put("layout/template_usage_video_item_0", R.layout.template_usage_video_item);
      // Last of the 82 entries. A layout added to INTERNAL_LAYOUT_ID_LOOKUP and to a switch method
      // but left out here would still bind, yet getLayoutId would return 0 for its tag.
      sKeys.put("layout/title_view_0", R.layout.title_view);
    }
  }
}
