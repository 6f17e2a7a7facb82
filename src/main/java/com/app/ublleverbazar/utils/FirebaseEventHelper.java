package com.app.ublleverbazar.utils;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;

import com.app.ublleverbazar.model.Order;
import com.app.ublleverbazar.model.SKU;
import com.app.ublleverbazar.model.User;
import com.app.ublleverbazar.model.response.SKURequestResponse;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.pixplicity.easyprefs.library.Prefs;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * Static helpers that send Firebase Analytics events. Every log method starts from
 * addGlobalParameters, which also assigns the shared FirebaseAnalytics instance, so the class is
 * used without creating an instance.
 */
public class FirebaseEventHelper {

    /**
     * Assigned only inside addGlobalParameters and null until its first call. Every logEvent below
     * relies on that call having run just before it.
     */
    private static FirebaseAnalytics mFirebaseAnalytics;

    /**
     * Fill Necessary Parameters
     */
    public static Bundle addGlobalParameters(Context context) {
        // May be null when no user is stored. The bundle is then returned empty, and events are
        // still logged without user, version or device parameters.
        User userInformation = SystemHelper.getUserInformationOnSharedPreference();
        Bundle bundle = new Bundle();
        // This must come before every logEvent call in this class, because this is the only place
        // the static field is set.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
        // Collection is enabled again on every event, so turning it off elsewhere lasts only until
        // the next log call.
        mFirebaseAnalytics.setAnalyticsCollectionEnabled(true);
        if (userInformation != null) {
            // The contact number is used both as the analytics user ID and as the MobileNumber
            // parameter.
            mFirebaseAnalytics.setUserId(userInformation.getContactNo());
            bundle.putString("MobileNumber", userInformation.getContactNo());
            bundle.putString("OutletCode", userInformation.getShopCode());
            // This is a fixed literal, not read from the package info, so it changes only when
            // edited here.
            bundle.putString("AppVersion", "V-04.23.004");
            bundle.putString("OSVersion", SystemHelper.getAndroidVersion());
            // Reads the preference stored under this key, or an empty string when nothing is
            // stored.
            bundle.putString("AppID", Prefs.getString("firebase_token_information_shared_preference", ""));
        }

        // A new Bundle is built per call, so parameters added for one event never carry over into
        // another.
        return bundle;
    }

    /**
     * A. App Opening Points
     * 1. App launched
     */
    public static void logHomePageVisit(Context context) {
        //Global parameters must be included
        Bundle bundle = addGlobalParameters(context);
        // This works only because the line above set mFirebaseAnalytics. Keep that call first in
        // any new log method.
        mFirebaseAnalytics.logEvent("Home_Page_Visit", bundle);
    }

    /**
     * B. Search for product
     * 1. Clicking the search icon
     * 2. Searching a product
     */
    public static void logSearchTapped(Context context) {
        //Global parameters must be included
        Bundle bundle = addGlobalParameters(context);
        mFirebaseAnalytics.logEvent("Search_Tapped", bundle);
    }

    public static void logSearchInitiated(Context context, String query) {
        //Global parameters must be included
        Bundle bundle = addGlobalParameters(context);
        bundle.putString("Query", query);
        mFirebaseAnalytics.logEvent("Search_Initiated", bundle);
    }

    /**
     * C. User Navigates the  popular
     * 1. Tapped on banner image
     * 2. Switched to Jonopriyo
     * 3. Switched to Offers
     * 4. Switched to Brands
     * 5. Call tapped
     * 6. Call Tapped Yes
     * 7. Call Tapped No
     * 8. 'Cart' icon tapped
     * 9. Order confirmed
     * 10. Product Deleted Cart
     * 11. Product Deducted Cart
     */
    public static void logBannerTapped(Context context, Integer bannerID, String bannerName) {
        //Global parameters must be included
        Bundle bundle = addGlobalParameters(context);
        // bannerID is unboxed to int here, so a null ID throws NullPointerException before the
        // event is sent.
        bundle.putInt("Banner_ID", bannerID);
        bundle.putString("Banner_Name", bannerName);
        mFirebaseAnalytics.logEvent("Banner_Tapped", bundle);
    }

    public static void logPopularSwitched(Context context) {
        //Global parameters must be included
        Bundle bundle = addGlobalParameters(context);
        // The event is recorded as Jonopriyo_Switched, whatever the method is called.
        mFirebaseAnalytics.logEvent("Jonopriyo_Switched", bundle);
    }

    public static void logOffersSwitched(Context context) {
        //Global parameters must be included
        Bundle bundle = addGlobalParameters(context);
        mFirebaseAnalytics.logEvent("Offer_Switched", bundle);
    }

    public static void logBrandsSwitched(Context context) {
        //Global parameters must be included
        Bundle bundle = addGlobalParameters(context);
        mFirebaseAnalytics.logEvent("Brand_Switched", bundle);
    }

    public static void logCallTapped(Context context) {
        //Global parameters must be included
        Bundle bundle = addGlobalParameters(context);
        mFirebaseAnalytics.logEvent("Call_Tapped", bundle);
    }

    public static void logCallYesTapped(Context context) {
        //Global parameters must be included
        Bundle bundle = addGlobalParameters(context);
        mFirebaseAnalytics.logEvent("Call_Yes_Tapped", bundle);
    }

    public static void logCallNoTapped(Context context) {
        //Global parameters must be included
        Bundle bundle = addGlobalParameters(context);
        mFirebaseAnalytics.logEvent("Call_No_Tapped", bundle);
    }

    /**
     * 'Cart' icon tapped
     */
    public static void logCartIconTapped(Context context) {
        //Global parameters must be included
        Bundle bundle = addGlobalParameters(context);
        mFirebaseAnalytics.logEvent("Cart_Icon_Tapped", bundle);
    }

    /**
     * cartItemsList must hold at least one item, because get(0) on an empty list throws
     * IndexOutOfBoundsException. quantity, billAmount and discount are unboxed by putInt and
     * putDouble, so none of them may be null.
     */
    public static void logOrderConfirmed(Context context, Integer quantity, Double billAmount, Double discount,
                                         List<SKURequestResponse> cartItemsList) {
        StringBuilder sb = new StringBuilder();
        // With several items every ID is followed by a comma, so IDs 12 and 34 give "12,34,". A
        // single item gives "12" with no comma.
        if (cartItemsList.size() > 1) {
            for (SKURequestResponse skuRequest : cartItemsList) {
                sb.append(skuRequest.getSKUID());
                sb.append(",");
            }
        } else {
            sb.append(cartItemsList.get(0).getSKUID());
        }
        //Global parameters must be included
        Bundle bundle = addGlobalParameters(context);
        bundle.putInt("Quantity", quantity);
        bundle.putDouble("Bill_Amount", billAmount);
        bundle.putDouble("Discount_Amount", discount);
        bundle.putString("Product_Codes", sb.toString());
        mFirebaseAnalytics.logEvent("Order_Confirmed", bundle);
    }

    public static void logProductDeletedCart(Context context) {
        //Global parameters must be included
        Bundle bundle = addGlobalParameters(context);
        mFirebaseAnalytics.logEvent("Product_Deleted_Cart", bundle);
    }

    public static void logProductDeductedCart(Context context) {
        //Global parameters must be included
        Bundle bundle = addGlobalParameters(context);
        mFirebaseAnalytics.logEvent("Product_Deducted_Cart", bundle);
    }

    /**
     * D. User taps on notification tray
     * 1. Bell icon tapped
     */
    public static void logBellIconTapped(Context context) {
        //Global parameters must be included
        Bundle bundle = addGlobalParameters(context);
        mFirebaseAnalytics.logEvent("Bell_Icon_Tapped", bundle);
    }

    /**
     * 2. Notification Tray Tapped
     */
    public static void logNotificationTrayTapped(Context context, String notificationID, String notificationType) {
        //Global parameters must be included
        Bundle bundle = addGlobalParameters(context);
        // The four notification events send the same two parameters and differ only in the event
        // name.
        bundle.putString("Notification_ID", notificationID);
        bundle.putString("Notification_Type", notificationType);
        mFirebaseAnalytics.logEvent("Notification_Tray_Tapped", bundle);
    }

    /**
     * 3. Notification Tapped
     */
    public static void logNotificationTapped(Context context, String notificationID, String notificationType) {
        //Global parameters must be included
        Bundle bundle = addGlobalParameters(context);
        bundle.putString("Notification_ID", notificationID);
        bundle.putString("Notification_Type", notificationType);
        mFirebaseAnalytics.logEvent("Notification_Tapped", bundle);
    }

    /**
     * 4. Notification Removed
     */
    public static void logNotificationRemoved(Context context, String notificationID, String notificationType) {
        //Global parameters must be included
        Bundle bundle = addGlobalParameters(context);
        bundle.putString("Notification_ID", notificationID);
        bundle.putString("Notification_Type", notificationType);
        mFirebaseAnalytics.logEvent("Notification_Removed", bundle);
    }

    /**
     * E. User taps on popup notifications
     * 1. Popup Tapped
     */
    public static void logNotificationPopupTapped(Context context, String notificationID, String notificationType) {
        //Global parameters must be included
        Bundle bundle = addGlobalParameters(context);
        bundle.putString("Notification_ID", notificationID);
        bundle.putString("Notification_Type", notificationType);
        mFirebaseAnalytics.logEvent("Popup_Tapped", bundle);
    }

    /**
     * F. User navigates the 'From' OnClickToolbar
     * 1. Tapped on 'From' OnClickToolbar
     */
    public static void logHamburgerTapped(Context context) {
        //Global parameters must be included
        Bundle bundle = addGlobalParameters(context);
        mFirebaseAnalytics.logEvent("Hamburger_Tapped", bundle);
    }

    /**
     * 2. Home OnClickToolbar tapped
     */
    public static void logHamburgerHomeTapped(Context context) {
        //Global parameters must be included
        Bundle bundle = addGlobalParameters(context);
        mFirebaseAnalytics.logEvent("Hamburger_Home_Tapped", bundle);
    }

    /**
     * 3. Offers OnClickToolbar tapped
     */
    public static void logHamburgerOfferTapped(Context context) {
        //Global parameters must be included
        Bundle bundle = addGlobalParameters(context);
        mFirebaseAnalytics.logEvent("Hamburger_Offer_Tapped", bundle);
    }

    /**
     * 4. Brand OnClickToolbar tapped
     */
    public static void logHamburgerBrandTapped(Context context) {
        //Global parameters must be included
        Bundle bundle = addGlobalParameters(context);
        mFirebaseAnalytics.logEvent("Hamburger_Brand_Tapped", bundle);
    }

    /**
     * G. User navigates the 'To OnClickToolbar'-Order History
     * 1. Order History OnClickToolbar tapped
     */
    public static void logOrderHistoryTapped(Context context) {
        //Global parameters must be included
        Bundle bundle = addGlobalParameters(context);
        mFirebaseAnalytics.logEvent("Order_History_Tapped", bundle);
    }

    /**
     * 2a Switched to Lever Bazar Order
     */
    public static void logOHLeverBazarSwitched(Context context) {
        //Global parameters must be included
        Bundle bundle = addGlobalParameters(context);
        mFirebaseAnalytics.logEvent("OH_Lever_Bazar_Switched", bundle);
    }

    /**
     * 2b Switched to Sales Man Order
     */
    public static void logOHSalesManSwitched(Context context) {
        //Global parameters must be included
        Bundle bundle = addGlobalParameters(context);
        mFirebaseAnalytics.logEvent("OH_Sales_Man_Switched", bundle);
    }

    /**
     * All Order Switched
     */
    public static void logOHAllOrderSwitched(Context context) {
        //Global parameters must be included
        Bundle bundle = addGlobalParameters(context);
        mFirebaseAnalytics.logEvent("OH_All_Order_Switched", bundle);
    }

    /**
     * H. User navigates the 'To OnClickToolbar'-Sales Man
     * 1. Sales Man OnClickToolbar tapped
     */
    public static void logSalesManTapped(Context context) {
        //Global parameters must be included
        Bundle bundle = addGlobalParameters(context);
        mFirebaseAnalytics.logEvent("Sales_Man_Tapped", bundle);
    }

    /**
     * I. User navigates the 'To OnClickToolbar'-Menu
     * 1. Search
     * 2. Profile
     * 3. Dokandar
     * 4. Balance
     */
    public static void logMenuSearchTapped(Context context) {
        //Global parameters must be included
        Bundle bundle = addGlobalParameters(context);
        mFirebaseAnalytics.logEvent("Menu_Search_Tapped", bundle);
    }

    /**
     * 2 .Profile
     */
    public static void logProfileTapped(Context context) {
        //Global parameters must be included
        Bundle bundle = addGlobalParameters(context);
        mFirebaseAnalytics.logEvent("Profile_Tapped", bundle);
    }

    /**
     * 3. Dokandar
     */
    public static void logDokandarTapped(Context context) {
        //Global parameters must be included
        Bundle bundle = addGlobalParameters(context);
        mFirebaseAnalytics.logEvent("Dokandar_Tapped", bundle);
    }

    /**
     * 4. Balance
     */
    public static void logBalanceTapped(Context context) {
        //Global parameters must be included
        Bundle bundle = addGlobalParameters(context);
        mFirebaseAnalytics.logEvent("Balance_Tapped", bundle);
    }

    /**
     * J. User navigates the 'To OnClickToolbar'-Help
     * 1. Help OnClickToolbar tapped
     */
    public static void logHelpTapped(Context context) {
        //Global parameters must be included
        Bundle bundle = addGlobalParameters(context);
        mFirebaseAnalytics.logEvent("Help_Tapped", bundle);
    }

    /**
     * 2. FAQ Switched
     */
    public static void logFAQSwitched(Context context) {
        //Global parameters must be included
        Bundle bundle = addGlobalParameters(context);
        mFirebaseAnalytics.logEvent("FAQ_Switched", bundle);
    }

    /**
     * 3. Tutorial Switched
     */
    public static void logTutorialSwitched(Context context) {
        //Global parameters must be included
        Bundle bundle = addGlobalParameters(context);
        mFirebaseAnalytics.logEvent("Tutorial_Switched", bundle);
    }

    /**
     * 4. Contact Switched
     */
    public static void logContactSwitched(Context context) {
        //Global parameters must be included
        Bundle bundle = addGlobalParameters(context);
        mFirebaseAnalytics.logEvent("Contact_Switched", bundle);
    }

    /**
     * 5. Term Switched
     */
    public static void logTermSwitched(Context context) {
        //Global parameters must be included
        Bundle bundle = addGlobalParameters(context);
        mFirebaseAnalytics.logEvent("Term_Switched", bundle);
    }

    /**
     * K. Logout point
     * 1. Logged Out
     */
    public static void logLoggedOut(Context context) {
        //Global parameters must be included
        Bundle bundle = addGlobalParameters(context);
        mFirebaseAnalytics.logEvent("Logged_Out", bundle);
    }

    /**
     * L. When user adds a product to cart
     */
    public static void logAddToCart(Context context, Integer quantity, Integer skuID, String skuName) {
        //Global parameters must be included
        Bundle bundle = addGlobalParameters(context);
        // quantity and skuID are unboxed by putInt, so either one being null throws
        // NullPointerException.
        bundle.putInt("Quantity", quantity);
        bundle.putInt("Product_Codes", skuID);
        bundle.putString("Product_Names", skuName);
        mFirebaseAnalytics.logEvent("Add_To_Cart", bundle);
    }

    /**
     * M. When user browses products
     */
    public static void logProductViewed(Context context, List<SKU> skuList) {
        StringBuilder sb = new StringBuilder();
        StringBuilder sbSKUName = new StringBuilder();
        // Same format as Order_Confirmed: two SKUs give "12,34," and "Soap,Oil,", and one SKU
        // gives no trailing comma. IDs and names are appended in the same order, so the nth
        // entries belong together. An empty list throws IndexOutOfBoundsException at get(0).
        if (skuList.size() > 1) {
            for (SKU sku : skuList) {
                sb.append(sku.getSKUID());
                sb.append(",");
                sbSKUName.append(sku.getSKUName());
                sbSKUName.append(",");
            }
        } else {
            sb.append(skuList.get(0).getSKUID());
            sbSKUName.append(skuList.get(0).getSKUName());
        }
        //Global parameters must be included
        Bundle bundle = addGlobalParameters(context);
        bundle.putString("Product_Codes", sb.toString());
        bundle.putString("Product_Names", sbSKUName.toString());
        mFirebaseAnalytics.logEvent("Product_Viewed", bundle);
    }

    /**
     * N. When user does re-order from order history
     */
    public static void logReOrderConfirmed(Context context, String productCodes, ArrayList<Order> orderItems) {
        // Totals are summed over all order lines, so an empty list logs 0, 0.0 and 0.0.
        Integer quantity = 0;
        Double billAmount = 0.00;
        Double discountAmount = 0.00;
        for(Order order : orderItems){
            quantity = quantity + order.getOrderedSkuCount();
            billAmount = billAmount + order.getOrderedSkuAmount();
            // A null discount counts as zero. For example, lines with counts 2 and 3, amounts
            // 100.0 and 50.5, and discounts null and 5 give Quantity 5, Bill_Amount 150.5 and
            // Discount_Amount 5.0.
            discountAmount = discountAmount + (order.getOrderedSkuDiscount() == null ? 0.00 : order.getOrderedSkuDiscount().doubleValue());
        }
        //Global parameters must be included
        Bundle bundle = addGlobalParameters(context);
        bundle.putInt("Quantity", quantity);
        bundle.putDouble("Bill_Amount", billAmount);
        bundle.putDouble("Discount_Amount", discountAmount);
        // productCodes is sent as the caller passed it and is not built from orderItems.
        bundle.putString("Product_Codes", productCodes);
        mFirebaseAnalytics.logEvent("Reorder_Confirmed", bundle);
    }

    /**
     * 2. Brand
     */
    public static void logBrandTapped(Context context, String brandName) {
        //Global parameters must be included
        Bundle bundle = addGlobalParameters(context);
        // The brand becomes part of the event name, so each brand is logged as its own event:
        // "Fresh Soap" becomes "Fresh_Soap_Tapped". Only spaces are replaced and other characters
        // pass through unchanged. A null brandName throws NullPointerException.
        brandName = brandName.replaceAll(" ", "_");
        // Firebase accepts event names of at most 40 characters, made of letters, digits and
        // underscores and starting with a letter. The brand part must fit those rules once
        // "_Tapped" is added.
        mFirebaseAnalytics.logEvent(brandName + "_Tapped", bundle);
    }

    /**
     * 3. I&Q Details Page visited
     */
    public static void logIQDetailsPageSwitched(Context context) {
        //Global parameters must be included
        Bundle bundle = addGlobalParameters(context);
        mFirebaseAnalytics.logEvent("IQDetails_visited", bundle);
    }

    /**
     * 4. Brand Details Page visited
     */
    public static void logBrandDetailsPageSwitched(Context context, String brandName) {
        //Global parameters must be included
        Bundle bundle = addGlobalParameters(context);
        bundle.putString("Brand", brandName);
        mFirebaseAnalytics.logEvent("BrandDetails_visited", bundle);
    }

    /**
     * 5. Search Page visited
     */
    public static void logSearchPageSwitched(Context context, String query) {
        //Global parameters must be included
        Bundle bundle = addGlobalParameters(context);
        bundle.putString("Query", query);
        mFirebaseAnalytics.logEvent("SearchPage_visited", bundle);
    }

    /**
     * 6. Labher Bazar Page visited
     */
    public static void logLabherBazarPageSwitched(Context context, int labherBazarPoint) {
        //Global parameters must be included
        Bundle bundle = addGlobalParameters(context);
        bundle.putInt("Labher_Bazar_Point", labherBazarPoint);
        mFirebaseAnalytics.logEvent("LabherBazar_visited", bundle);
    }

    /**
     * 7. Labher Bazar Coupon Page visited
     */
    public static void logLabherBazarCouponPageSwitched(Context context) {
        //Global parameters must be included
        Bundle bundle = addGlobalParameters(context);
        mFirebaseAnalytics.logEvent("LabherBazarCoupon_visited", bundle);
    }

    /**
     * 8. Labher Bazar Sku Page visited
     */
    public static void logLabherBazarSkuPageSwitched(Context context) {
        //Global parameters must be included
        Bundle bundle = addGlobalParameters(context);
        mFirebaseAnalytics.logEvent("LabherBazarSku_visited", bundle);
    }

    /**
     * 9. Labher Bazar Successful Page visited
     */
    public static void logLabherBazarSuccessfulPageSwitched(Context context, double totalPoint) {
        //Global parameters must be included
        Bundle bundle = addGlobalParameters(context);
        bundle.putDouble("Labher_Bazar_Point", totalPoint);
        mFirebaseAnalytics.logEvent("LabherBazarSuccessful_visited", bundle);
    }

    /**
     * 10.1 Sampling Campaign Details Page visited
     */
    public static void logSamplingCampaignDetailsPageSwitched(Context context) {
        //Global parameters must be included
        Bundle bundle = addGlobalParameters(context);
        mFirebaseAnalytics.logEvent("SamplingCampaignDetails_visited", bundle);
    }

    /**
     * 10.2 Sampling Campaign List Page visited
     */
    public static void logSamplingCampaignListPageSwitched(Context context) {
        //Global parameters must be included
        Bundle bundle = addGlobalParameters(context);
        mFirebaseAnalytics.logEvent("SamplingCampaignList_visited", bundle);
    }

    /**
     * 10.3 Sampling Campaign Otp Page visited
     */
    public static void logSamplingCampaignOtpPageSwitched(Context context) {
        //Global parameters must be included
        Bundle bundle = addGlobalParameters(context);
        mFirebaseAnalytics.logEvent("SamplingCampaignOtp_visited", bundle);
    }

    /**
     * 10.4 Sampling Campaign Question Page visited
     */
    public static void logSamplingCampaignQuestionPageSwitched(Context context, int skuid, String skuName, Double mrp) {
        //Global parameters must be included
        Bundle bundle = addGlobalParameters(context);
        // skuid is a primitive, but mrp is unboxed by putDouble, so a null mrp throws
        // NullPointerException.
        bundle.putInt("skuID", skuid);
        bundle.putString("skuName", skuName);
        bundle.putDouble("skuMRP", mrp);
        mFirebaseAnalytics.logEvent("SamplingCampaignQuestion_visited", bundle);
    }

    /**
     * 10.5 Sampling Campaign Successful Page visited
     */
    public static void logSamplingCampaignSuccessfulPageSwitched(Context context, double totalBalance) {
        //Global parameters must be included
        Bundle bundle = addGlobalParameters(context);
        bundle.putDouble("Sampling_Campaign_totalBalance", totalBalance);
        mFirebaseAnalytics.logEvent("SamplingCampaignSuccessful_visited", bundle);
    }

    /**
     * API timeout
     */
    public static void logApiTimeOut(Context context, String apiName){

        // Device details come from android.os.Build and are added only to this event, on top of
        // the global parameters.
        String phoneModel = Build.MANUFACTURER + " " + Build.MODEL;
        String androidVersion = Build.VERSION.RELEASE;
        int apiVersion = Build.VERSION.SDK_INT;
        String apiLevelName = String.valueOf(apiVersion);
        for (Field field : Build.VERSION_CODES.class.getFields()) {
            try {
                if (field.getInt(null) == apiVersion) {
                    apiLevelName = field.getName();
                    break;
                }
            } catch (IllegalAccessException | IllegalArgumentException e) {
                // not a readable int constant, skip it
            }
        }
        // manufacturer, model, release and API level name separated by spaces
        String deviceInfo = phoneModel + " " + androidVersion + " " + apiLevelName;
        //Global parameters must be included
        Bundle bundle = addGlobalParameters(context);
        bundle.putString("Api_name", apiName);
        bundle.putString("Device_info", deviceInfo);
        mFirebaseAnalytics.logEvent("API_Timeout", bundle);
    }
}
