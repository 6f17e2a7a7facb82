/*
 * Sends named analytics events to WebEngage through one Analytics instance obtained when the class
 * loads. Every log method starts from addGlobalParameters, which builds a fresh map of user, OS
 * and app fields from the user kept in shared preferences. The method then adds its event-specific
 * keys and passes the map to track with an event name. A few methods first aggregate their input:
 * they join SKU IDs or names into comma text, sum re-order lines, or build the event name from a
 * brand. The three screen methods skip the global map and forward directly to the SDK's screen
 * calls.
 */
package com.app.ublleverbazar.utils;

import android.content.Context;

import com.app.ublleverbazar.model.Order;
import com.app.ublleverbazar.model.SKU;
import com.app.ublleverbazar.model.User;
import com.app.ublleverbazar.model.response.SKURequestResponse;
import com.pixplicity.easyprefs.library.Prefs;
import com.webengage.sdk.android.Analytics;
import com.webengage.sdk.android.WebEngage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WebEngageEventHelper {
    /**
     * The SDK singleton is read once when the class loads, not on each call, and every method here
     * shares this instance.
     */
    private static final Analytics weAnalytics = WebEngage.get().analytics();

    /**
     * Returns an empty map when no user is stored, and events then carry only their own keys.
     * Otherwise it adds five keys. AppVersion is a fixed literal, not a value read at runtime, and
     * AppID is the preference stored under that key, defaulting to an empty string. Each call
     * builds a new map, so callers can add keys without changing other events.
     */
    public static Map<String, Object> addGlobalParameters(Context context) {
        User customUser = SystemHelper.getUserInformationOnSharedPreference();

        Map<String, Object> global_parameters = new HashMap<>();
        if (customUser != null) {
            global_parameters.put("MobileNumber", customUser.getContactNo());
            global_parameters.put("OutletCode", customUser.getShopCode());
            global_parameters.put("AppVersion", "V-04.23.004");
            global_parameters.put("OSVersion", SystemHelper.getAndroidVersion());
            global_parameters.put("AppID", Prefs.getString("firebase_token_information_shared_preference", ""));
        }
        return global_parameters;
    }


    //Home Flow
    public static void logHomePageVisit(Context context) {
        // The no-argument events below follow this shape: global fields only, under a fixed event
        // name.
        Map<String, Object> global_parameters = addGlobalParameters(context);
        weAnalytics.track("Home_Page_Visit", global_parameters);
    }

    public static void logSearchTapped(Context context) {
        Map<String, Object> global_parameters = addGlobalParameters(context);
        weAnalytics.track("Search_Tapped", global_parameters);
    }

    public static void logSearchInitiated(Context context, String query) {
        Map<String, Object> global_parameters = addGlobalParameters(context);
        // The query is stored as given, without trimming or an emptiness check.
        global_parameters.put("Query", query);
        weAnalytics.track("Search_Initiated", global_parameters);

    }

    public static void logBannerTapped(Context context, Integer bannerID, String bannerName) {
        Map<String, Object> global_parameters = addGlobalParameters(context);
        // Banner_ID stays an Integer in the map rather than text.
        global_parameters.put("Banner_ID", bannerID);
        global_parameters.put("Banner_Name", bannerName);
        weAnalytics.track("Banner_Tapped", global_parameters);
    }

    public static void logPopularSwitched(Context context) {
        Map<String, Object> global_parameters = addGlobalParameters(context);
        // The tracked name, Jonopriyo_Switched, differs from the method name, and reports see only
        // the string passed here.
        weAnalytics.track("Jonopriyo_Switched", global_parameters);

    }

    public static void logOffersSwitched(Context context) {
        Map<String, Object> global_parameters = addGlobalParameters(context);
        weAnalytics.track("Offer_Switched", global_parameters);
    }

    public static void logBrandsSwitched(Context context) {
        Map<String, Object> global_parameters = addGlobalParameters(context);
        weAnalytics.track("Brand_Switched", global_parameters);

    }

    public static void logCallTapped(Context context) {
        // Call_Tapped, Call_Yes_Tapped and Call_No_Tapped are three separate events with no shared
        // key linking one tap to its answer.
        Map<String, Object> global_parameters = addGlobalParameters(context);
        weAnalytics.track("Call_Tapped", global_parameters);

    }

    public static void logCallYesTapped(Context context) {
        Map<String, Object> global_parameters = addGlobalParameters(context);
        weAnalytics.track("Call_Yes_Tapped", global_parameters);

    }

    public static void logCallNoTapped(Context context) {
        Map<String, Object> global_parameters = addGlobalParameters(context);
        weAnalytics.track("Call_No_Tapped", global_parameters);

    }

    public static void logCartIconTapped(Context context) {
        Map<String, Object> global_parameters = addGlobalParameters(context);
        weAnalytics.track("Cart_Icon_Tapped", global_parameters);

    }

    public static void logOrderConfirmed(Context context, Integer quantity, Double billAmount, Double discount, List<SKURequestResponse> cartItemsList) {

        // cartItemsList must hold at least one item. One item gives its ID alone, for example
        // "12". Several items each add an ID and a comma, so IDs 12 and 34 give "12,34," with a
        // trailing comma. An empty list makes get(0) throw.
        StringBuilder stringBuilder = new StringBuilder();
        if (cartItemsList.size() > 1) {
            for (SKURequestResponse item : cartItemsList) {
                stringBuilder.append(item.getSKUID()).append(",");
            }

        } else {
            stringBuilder.append(cartItemsList.get(0).getSKUID());
        }

        Map<String, Object> global_parameters = addGlobalParameters(context);
        // Quantity, bill and discount come from the caller and are not recomputed from the list. A
        // null argument is stored as null in the map.
        global_parameters.put("Quantity", quantity);
        global_parameters.put("Bill_Amount", billAmount);
        global_parameters.put("Discount_Amount", discount);

        global_parameters.put("Product_Codes", stringBuilder.toString());
        weAnalytics.track("Order_Confirmed", global_parameters);

    }

    public static void logProductDeletedCart(Context context) {
        // The deleted and deducted cart events carry no product or quantity, only the global
        // fields.
        Map<String, Object> global_parameters = addGlobalParameters(context);
        weAnalytics.track("Product_Deleted_Cart", global_parameters);
    }

    public static void logProductDeductedCart(Context context) {
        Map<String, Object> global_parameters = addGlobalParameters(context);
        weAnalytics.track("Product_Deducted_Cart", global_parameters);
    }

    public static void logBellIconTapped(Context context) {
        Map<String, Object> global_parameters = addGlobalParameters(context);
        weAnalytics.track("Bell_Icon_Tapped", global_parameters);
    }

    public static void logNotificationTrayTapped(Context context, String notificationID, String notificationType) {
        // The four notification events share the Notification_ID and Notification_Type keys and
        // differ only in event name. The popup variant tracks Popup_Tapped.
        Map<String, Object> global_parameters = addGlobalParameters(context);
        global_parameters.put("Notification_ID", notificationID);
        global_parameters.put("Notification_Type", notificationType);
        weAnalytics.track("Notification_Tray_Tapped", global_parameters);
    }

    public static void logNotificationTapped(Context context, String notificationID, String notificationType) {
        Map<String, Object> global_parameters = addGlobalParameters(context);
        global_parameters.put("Notification_ID", notificationID);
        global_parameters.put("Notification_Type", notificationType);
        weAnalytics.track("Notification_Tapped", global_parameters);
    }

    public static void logNotificationRemoved(Context context, String notificationID, String notificationType) {
        Map<String, Object> global_parameters = addGlobalParameters(context);
        global_parameters.put("Notification_ID", notificationID);
        global_parameters.put("Notification_Type", notificationType);
        weAnalytics.track("Notification_Removed", global_parameters);
    }

    public static void logNotificationPopupTapped(Context context, String notificationID, String notificationType) {
        Map<String, Object> global_parameters = addGlobalParameters(context);
        global_parameters.put("Notification_ID", notificationID);
        global_parameters.put("Notification_Type", notificationType);
        weAnalytics.track("Popup_Tapped", global_parameters);
    }


    public static void logHamburgerTapped(Context context) {
        // Side-menu taps that send the global fields only.
        Map<String, Object> global_parameters = addGlobalParameters(context);
        weAnalytics.track("Hamburger_Tapped", global_parameters);
    }

    public static void logHamburgerHomeTapped(Context context) {
        Map<String, Object> global_parameters = addGlobalParameters(context);
        weAnalytics.track("Hamburger_Home_Tapped", global_parameters);
    }

    public static void logHamburgerOfferTapped(Context context) {
        Map<String, Object> global_parameters = addGlobalParameters(context);
        weAnalytics.track("Hamburger_Offer_Tapped", global_parameters);
    }

    public static void logHamburgerBrandTapped(Context context) {
        Map<String, Object> global_parameters = addGlobalParameters(context);
        weAnalytics.track("Hamburger_Brand_Tapped", global_parameters);
    }

    public static void logOrderHistoryTapped(Context context) {
        // Order-history screen: one event for opening it and one for each tab switch.
        Map<String, Object> global_parameters = addGlobalParameters(context);
        weAnalytics.track("Order_History_Tapped", global_parameters);
    }

    public static void logOHLeverBazarSwitched(Context context) {
        Map<String, Object> global_parameters = addGlobalParameters(context);
        weAnalytics.track("OH_Lever_Bazar_Switched", global_parameters);
    }

    public static void logOHSalesManSwitched(Context context) {
        Map<String, Object> global_parameters = addGlobalParameters(context);
        weAnalytics.track("OH_Sales_Man_Switched", global_parameters);
    }


    public static void logOHAllOrderSwitched(Context context) {
        Map<String, Object> global_parameters = addGlobalParameters(context);
        weAnalytics.track("OH_All_Order_Switched", global_parameters);
    }

    public static void logSalesManTapped(Context context) {
        Map<String, Object> global_parameters = addGlobalParameters(context);
        weAnalytics.track("Sales_Man_Tapped", global_parameters);
    }

    public static void logMenuSearchTapped(Context context) {
        Map<String, Object> global_parameters = addGlobalParameters(context);
        weAnalytics.track("Menu_Search_Tapped", global_parameters);
    }

    public static void logProfileTapped(Context context) {
        Map<String, Object> global_parameters = addGlobalParameters(context);
        weAnalytics.track("Profile_Tapped", global_parameters);
    }


    public static void logDokandarTapped(Context context) {
        // Profile-menu taps; each one reads the stored user at call time like every other event.
        Map<String, Object> global_parameters = addGlobalParameters(context);
        weAnalytics.track("Dokandar_Tapped", global_parameters);
    }

    public static void logBalanceTapped(Context context) {
        Map<String, Object> global_parameters = addGlobalParameters(context);
        weAnalytics.track("Balance_Tapped", global_parameters);
    }

    public static void logHelpTapped(Context context) {
        Map<String, Object> global_parameters = addGlobalParameters(context);
        weAnalytics.track("Help_Tapped", global_parameters);
    }

    public static void logFAQSwitched(Context context) {
        // Help-screen tab switches, one event per tab, with global fields only.
        Map<String, Object> global_parameters = addGlobalParameters(context);
        weAnalytics.track("FAQ_Switched", global_parameters);
    }

    public static void logTutorialSwitched(Context context) {
        Map<String, Object> global_parameters = addGlobalParameters(context);
        weAnalytics.track("Tutorial_Switched", global_parameters);
    }

    public static void logContactSwitched(Context context) {
        Map<String, Object> global_parameters = addGlobalParameters(context);
        weAnalytics.track("Contact_Switched", global_parameters);
    }

    public static void logTermSwitched(Context context) {
        Map<String, Object> global_parameters = addGlobalParameters(context);
        weAnalytics.track("Term_Switched", global_parameters);
    }

    public static void logLoggedOut(Context context) {
        // The stored user is read at call time, so the event keeps the user fields only if it is
        // sent before that stored user is cleared.
        Map<String, Object> global_parameters = addGlobalParameters(context);
        weAnalytics.track("Logged_Out", global_parameters);
    }


    //Others

    public static void logAddToCart(Context context, Integer quantity, Integer skuID, String skuName) {
        // Product_Codes here is the Integer ID, while the order and view events put comma-joined
        // text under the same key.
        Map<String, Object> global_parameters = addGlobalParameters(context);
        global_parameters.put("Quantity", quantity);
        global_parameters.put("Product_Codes", skuID);
        global_parameters.put("Product_Names", skuName);
        weAnalytics.track("Add_To_Cart", global_parameters);
    }

    public static void logProductViewed(Context context, List<SKU> skuList) {
        // Uses the same join rule as logOrderConfirmed, applied to IDs and names side by side.
        // Several SKUs give lists with a trailing comma, and one SKU gives bare values. An empty
        // list throws at get(0). A comma inside a name cannot be told apart from the separator.
        StringBuilder skuIDs = new StringBuilder();
        StringBuilder skuNames = new StringBuilder();
        if (skuList.size() > 1) {
            for (SKU sku : skuList) {
                skuIDs.append(sku.getSKUID()).append(",");
                skuNames.append(sku.getSKUName()).append(",");
            }
        } else {
            skuIDs.append(skuList.get(0).getSKUID());
            skuNames.append(skuList.get(0).getSKUName());
        }

        Map<String, Object> global_parameters = addGlobalParameters(context);
        global_parameters.put("Product_Codes", skuIDs.toString());
        global_parameters.put("Product_Names", skuNames.toString());

        weAnalytics.track("Product_Viewed", global_parameters);
    }

    public static void logReOrderConfirmed(Context context, String skuIDs, ArrayList<Order> orderItemArrayList) {
        // Totals are summed from the order lines. Counts 2 and 3, amounts 100.0 and 50.0, and
        // discounts null and 5.0 give Quantity 5, Bill_Amount 150.0 and Discount_Amount 5.0. A
        // null discount counts as zero, and skuIDs is sent as the caller formatted it.
        Double billAmount = 0.0;
        int quantity = 0;
        double discount = 0.0;
        for (Order item : orderItemArrayList) {
            quantity = quantity + item.getOrderedSkuCount();
            billAmount = billAmount + item.getOrderedSkuAmount();
            discount = discount + (item.getOrderedSkuDiscount() == null ? 0.0 : item.getOrderedSkuDiscount());
        }

        Map<String, Object> global_parameters = addGlobalParameters(context);
        global_parameters.put("Quantity", quantity);
        global_parameters.put("Bill_Amount", billAmount);
        global_parameters.put("Discount_Amount", discount);

        global_parameters.put("Product_Codes", skuIDs);
        weAnalytics.track("Reorder_Confirmed", global_parameters);
    }

    public static void logBrandTapped(Context context, String brandName) {
        Map<String, Object> global_parameters = addGlobalParameters(context);
        // The event name comes from the brand. Each single space becomes an underscore, so "Brand
        // A" tracks "Brand_A_Tapped"; other whitespace is kept, and no brand parameter is added.
        brandName = brandName.replaceAll(" ", "_");
        weAnalytics.track(brandName + "_Tapped", global_parameters);
    }


    public static void logIQDetailsPageSwitched(Context context) {
        // Page-visit events use the _visited suffix, unlike the _Tapped and _Switched names above.
        Map<String, Object> global_parameters = addGlobalParameters(context);
        weAnalytics.track("IQDetails_visited", global_parameters);
    }

    public static void logBrandDetailsPageSwitched(Context context, String brandName) {
        Map<String, Object> global_parameters = addGlobalParameters(context);
        // Here the brand goes in a Brand parameter under a fixed event name, unlike
        // logBrandTapped.
        global_parameters.put("Brand", brandName);
        weAnalytics.track("BrandDetails_visited", global_parameters);
    }

    public static void logSearchPageSwitched(Context context, String query) {
        Map<String, Object> global_parameters = addGlobalParameters(context);
        global_parameters.put("Query", query);
        weAnalytics.track("SearchPage_visited", global_parameters);
    }

    public static void logLabherBazarPageSwitched(Context context, int labherBazarPoint) {
        Map<String, Object> global_parameters = addGlobalParameters(context);
        // Labher_Bazar_Point is sent as an int here and as a double by the successful-page event
        // below.
        global_parameters.put("Labher_Bazar_Point", labherBazarPoint);
        weAnalytics.track("LabherBazar_visited", global_parameters);
    }

    public static void logLabherBazarCouponPageSwitched(Context context) {
        Map<String, Object> global_parameters = addGlobalParameters(context);
        weAnalytics.track("LabherBazarCoupon_visited", global_parameters);
    }

    public static void logLabherBazarSkuPageSwitched(Context context) {
        Map<String, Object> global_parameters = addGlobalParameters(context);
        weAnalytics.track("LabherBazarSku_visited", global_parameters);
    }

    public static void logLabherBazarSuccessfulPageSwitched(Context context, double totalPoint) {
        Map<String, Object> global_parameters = addGlobalParameters(context);
        global_parameters.put("Labher_Bazar_Point", totalPoint);
        weAnalytics.track("LabherBazarSuccessful_visited", global_parameters);
    }

    public static void logSamplingCampaignDetailsPageSwitched(Context context) {
        // Sampling-campaign page visits; only the question and successful pages add extra keys.
        Map<String, Object> global_parameters = addGlobalParameters(context);
        weAnalytics.track("SamplingCampaignDetails_visited", global_parameters);
    }

    public static void logSamplingCampaignListPageSwitched(Context context) {
        Map<String, Object> global_parameters = addGlobalParameters(context);
        weAnalytics.track("SamplingCampaignList_visited", global_parameters);
    }

    public static void logSamplingCampaignOtpPageSwitched(Context context) {
        Map<String, Object> global_parameters = addGlobalParameters(context);
        weAnalytics.track("SamplingCampaignOtp_visited", global_parameters);
    }

    public static void logSamplingCampaignQuestionPageSwitched(Context context, int skuid, String skuName, Double mrp) {
        Map<String, Object> global_parameters = addGlobalParameters(context);
        // These keys use lower-case skuID, skuName and skuMRP, unlike the Product_ keys elsewhere.
        global_parameters.put("skuID", skuid);
        global_parameters.put("skuName", skuName);
        global_parameters.put("skuMRP", mrp);
        weAnalytics.track("SamplingCampaignQuestion_visited", global_parameters);
    }

    public static void logSamplingCampaignSuccessfulPageSwitched(Context context, double totalBalance) {
        Map<String, Object> global_parameters = addGlobalParameters(context);
        // totalBalance goes under its own key, separate from the Labher_Bazar_Point key.
        global_parameters.put("Sampling_Campaign_totalBalance", totalBalance);
        weAnalytics.track("SamplingCampaignSuccessful_visited", global_parameters);
    }

    //Page navigation
    public static void screenNavigation(String screenName) {
        // The screen methods take no Context and skip addGlobalParameters, so they attach no user
        // fields.
        weAnalytics.screenNavigated(screenName);
    }

    //Page navigation with screen data
    public static void screenNavigationWithData(String screenName, Map<String, Object> screenData) {
        // screenData is passed to the SDK as given, with no global fields merged in.
        weAnalytics.screenNavigated(screenName, screenData);
    }

    public static void setScreenData(Map<String, Object> screenData) {
        // Forwards screenData alone, with no screen name.
        weAnalytics.setScreenData(screenData);
    }

}
