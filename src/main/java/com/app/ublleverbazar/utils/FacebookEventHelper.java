/*
 * Static helpers that log Facebook App Events. Each helper first calls addGlobalParameters, which
 * recreates the shared static logger from the given context and starts a Bundle. The helper then
 * adds its event-specific keys and logs through that logger. User fields are added only when a
 * stored user exists; otherwise the bundle starts empty. Helpers that take lists join SKU IDs or
 * names into one comma-separated string before logging.
 */
package com.app.ublleverbazar.utils;

import android.content.Context;
import android.os.Bundle;

import com.app.ublleverbazar.model.OrderLocation;
import com.app.ublleverbazar.model.SKU;
import com.app.ublleverbazar.model.User;
import com.app.ublleverbazar.model.response.SKURequestResponse;
import com.facebook.appevents.AppEventsLogger;

import java.util.List;

public class FacebookEventHelper {

    /**
     * Replaced on every addGlobalParameters call. Each log method uses it only after that call, so
     * the event goes out through a logger built from its own context.
     */
    private static AppEventsLogger appEventsLogger;

    /**
     * Reads the stored user through SystemHelper and fills the mobile number, outlet code, app
     * version and Android version keys. When no user is stored, the bundle is empty.
     */
    public static Bundle addGlobalParameters(Context context) {
        User user = SystemHelper.getUserInformationOnSharedPreference();
        appEventsLogger = AppEventsLogger.newLogger(context);
        Bundle params = new Bundle();
        if(user!=null) {
            params.putString("MobileNumber", user.getContactNo());
            params.putString("OutletCode", user.getShopCode());
            params.putString("AppVersion", "");
            params.putString("OSVersion", SystemHelper.getAndroidVersion());
        }
        return params;
    }

    /**
     * The Integer arguments are unboxed by putInt, so a null quantity or SKU throws a
     * NullPointerException.
     */
    public static void logAddToCart(Context context, Integer qty, Integer sku, String skuName){
        Bundle params = addGlobalParameters(context);
        params.putInt("Quantity",qty);
        params.putInt("Product_Codes",sku);
        params.putString("Product_Names",skuName);
        appEventsLogger.logEvent("Add_To_Cart",params);
    }

    public static void logAchieveLevel(Context context, String levelAchieved){
        Bundle params = addGlobalParameters(context);
        params.putString("fb_mobile_level_achieved",levelAchieved);
        appEventsLogger.logEvent("Achieve_Level",params);
    }

    public static void logAdClick(Context context, String notificationId, String notificationType){
        Bundle params = addGlobalParameters(context);
        params.putString("Notification_ID",notificationId);
        params.putString("Notification_Type",notificationType);
        appEventsLogger.logEvent("Ad_Click",params);
    }

    public static void logAdImpression(Context context, String notificationId, String notificationType){
        Bundle params = addGlobalParameters(context);
        params.putString("Notification_ID",notificationId);
        params.putString("Notification_Type",notificationType);
        appEventsLogger.logEvent("Ad_Impression",params);
    }

    public static void logAddPaymentInfo(Context context, boolean isSuccess){
        Bundle params = addGlobalParameters(context);
        // The boolean is sent as an int: 1 for success and 0 otherwise.
        params.putInt("fb_success", isSuccess ? 1 : 0);
        appEventsLogger.logEvent("Payment_Info",params);
    }

    public static void logAddToWishlist(Context context,Integer sku, String productName, double amount){
        Bundle params = addGlobalParameters(context);
        params.putInt("Product_Codes", sku);
        params.putString("Product_Name",productName);
        params.putDouble("fb_currency",amount);
        // The amount is sent twice: as the event's value to sum, and in the bundle under the
        // "fb_currency" key.
        appEventsLogger.logEvent("Add_to_Wishlist",amount,params);
    }

    public static void logCompleteSubscription(Context context, String subscriptionAddressType){
        Bundle params = addGlobalParameters(context);
        params.putString("fb_registration_method",subscriptionAddressType);
        appEventsLogger.logEvent("Complete_Subscription",params);
    }

    public static void logCallTapped(Context context){
        Bundle params = addGlobalParameters(context);
        appEventsLogger.logEvent("Call_No_Tapped",params);
    }

    public static void logFindLocation(Context context, OrderLocation orderLocation){
        Bundle params = addGlobalParameters(context);
        // Reads coordinates directly from the location object, so a null location throws before
        // anything is logged.
        params.putDouble("Latitude",orderLocation.getOrderLatitude());
        params.putDouble("Longitude",orderLocation.getOrderLongitude());
        appEventsLogger.logEvent("Location",params);
    }

    public static void logSearchInitiated(Context context, String query){
        Bundle params = addGlobalParameters(context);
        params.putString("Query",query);
        appEventsLogger.logEvent("Search_Initiated",params);
    }

    public static void logProductRating(Context context, Integer sku, String productName, String rating){
        Bundle params = addGlobalParameters(context);
        params.putInt("Product_Codes",sku);
        params.putString("Product_Names",productName);
        params.putString("Rating",rating);
        appEventsLogger.logEvent("Product_Rating",params);
    }

    public static void logSpendCredit(Context context, Integer sku, String productName){
        Bundle params = addGlobalParameters(context);
        params.putInt("Product_Codes",sku);
        params.putString("Product_Names",productName);
        appEventsLogger.logEvent("Spend_Credit",params);
    }

    /**
     * Sent under the event name VIEWED_CONTENT, the same name as logProductViewed.
     */
    public static void logViewContent(Context context, Integer sku, String productName,String currency){
        Bundle params = addGlobalParameters(context);
        params.putInt("Product_Codes",sku);
        params.putString("Product_Names",productName);
        params.putString("fb_currency",currency);
        appEventsLogger.logEvent("VIEWED_CONTENT",params);
    }

    public static void logInitiateCheckout(Context context, Integer qty, Double totalBill, Double discount,List<SKURequestResponse> productCodes){
        StringBuilder stringBuilderProductCodes=new StringBuilder();
        // With more than one entry, each ID is followed by a comma, so [12, 34] gives "12,34,".
        // Exactly one entry gives "12", and an empty list throws at get(0).
        if(productCodes.size()>1){
            for(SKURequestResponse skuRequestResponse : productCodes){
                stringBuilderProductCodes.append(skuRequestResponse.getSKUID()).append(",");
            }
        }else{
            stringBuilderProductCodes.append(productCodes.get(0).getSKUID());
        }
        Bundle params = addGlobalParameters(context);
        params.putInt("Quantity",qty);
        params.putDouble("Bill_Amount",totalBill);
        params.putDouble("Discount_Amount",discount);
        params.putString("Product_Codes",stringBuilderProductCodes.toString());
        appEventsLogger.logEvent("INITIATED_CHECKOUT",params);
    }

    /**
     * Joins the product IDs the same way as logInitiateCheckout, including the trailing comma for
     * multiple entries, but logs under "Order_Confirmed".
     */
    public static void logOrderConfirmed(Context context, Integer qty, Double totalBill, Double discount,List<SKURequestResponse> productCodes){
        StringBuilder stringBuilderProductCodes=new StringBuilder();
        if(productCodes.size()>1){
            for(SKURequestResponse skuRequestResponse : productCodes){
                stringBuilderProductCodes.append(skuRequestResponse.getSKUID()).append(",");
            }
        }else{
            stringBuilderProductCodes.append(productCodes.get(0).getSKUID());
        }
        Bundle params = addGlobalParameters(context);
        params.putInt("Quantity",qty);
        params.putDouble("Bill_Amount",totalBill);
        params.putDouble("Discount_Amount",discount);
        params.putString("Product_Codes",stringBuilderProductCodes.toString());
        appEventsLogger.logEvent("Order_Confirmed",params);
    }

    public static void logProductViewed(Context context,List<SKU> skuList){

        StringBuilder productCodes=new StringBuilder();
        StringBuilder productNames=new StringBuilder();

        // Codes and names are joined in parallel. For example, two SKUs {5, "Soap"} and {9, "Tea"}
        // give "5,9," and "Soap,Tea,". An empty list throws at get(0).
        if(skuList.size()>1){
            for(SKU sku : skuList){
                productCodes.append(sku.getSKUID()).append(",");
                productNames.append(sku.getSKUName()).append(",");
            }
        }else{
            productCodes.append(skuList.get(0).getSKUID());
            productNames.append(skuList.get(0).getSKUName());
        }
        Bundle params = addGlobalParameters(context);
        params.putString("Product_Codes", productCodes.toString());
        params.putString("Product_Names", productNames.toString());
        appEventsLogger.logEvent("VIEWED_CONTENT",params);
    }

}
