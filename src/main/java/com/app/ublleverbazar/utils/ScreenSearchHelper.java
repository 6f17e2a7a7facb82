/*
 * Turns a screen label picked from search into an Intent for the matching activity, adding a
 * "whichScreen" extra when that activity hosts several tabs or fragments. Labels are matched
 * exactly, and anything unmatched falls back to the popular tab of MainActivity. The method only
 * builds the Intent, so the caller must start it.
 */
package com.app.ublleverbazar.utils;

import android.app.Activity;
import android.content.Intent;

import com.app.ublleverbazar.activity.CLPBalanceActivity;
import com.app.ublleverbazar.activity.CLPCampaignsActivity;
import com.app.ublleverbazar.activity.HelpActivity;
import com.app.ublleverbazar.activity.MainActivity;
import com.app.ublleverbazar.activity.OrderActivity;
import com.app.ublleverbazar.activity.SalesmanActivity;
import com.app.ublleverbazar.activity.UserProfileActivity;

public class ScreenSearchHelper {

    public static Intent getScreenIntent(Activity activity, String query) {
        Intent screenIntent;
        // A String switch calls query.hashCode(), so a null query throws NullPointerException
        // rather than reaching default. Matching is case-sensitive and exact, so "popular" or
        // "Popular " also fall through to default.
        switch (query) {
            case "Popular":
                screenIntent = new Intent(activity, MainActivity.class);
                screenIntent.putExtra("whichScreen", "PopularFragment");
                break;
            case "All Offer":
                screenIntent = new Intent(activity, MainActivity.class);
                screenIntent.putExtra("whichScreen", "OffersFragment");
                break;
            case "Brand":
                screenIntent = new Intent(activity, MainActivity.class);
                screenIntent.putExtra("whichScreen", "BrandFragment");
                break;
            // Both labels give identical intents, opening OrderActivity on its "app" tab.
            case "Order History":
            case "Lever Bazar Order":
                screenIntent = new Intent(activity, OrderActivity.class);
                screenIntent.putExtra("whichScreen", "app");
                break;
            case "Salesman Order":
                screenIntent = new Intent(activity, OrderActivity.class);
                screenIntent.putExtra("whichScreen", "salesman");
                break;
            case "All Order":
                screenIntent = new Intent(activity, OrderActivity.class);
                screenIntent.putExtra("whichScreen", "all");
                break;
            // Profile, Salesman and both CLP screens set no whichScreen extra, so the target
            // activity gets no tab selection.
            case "Profile":
                screenIntent = new Intent(activity, UserProfileActivity.class);
                break;
            case "Contact":
                screenIntent = new Intent(activity, HelpActivity.class);
                screenIntent.putExtra("whichScreen", "ContactFragment");
                break;
            case "Salesman":
                screenIntent = new Intent(activity, SalesmanActivity.class);
                break;
            case "User Manual":
                screenIntent = new Intent(activity, HelpActivity.class);
                screenIntent.putExtra("whichScreen", "UsageFragment");
                break;
            // "Help" and "Investigation" both open the InvestigationFragment tab of HelpActivity.
            case "Help":
            case "Investigation":
                screenIntent = new Intent(activity, HelpActivity.class);
                screenIntent.putExtra("whichScreen", "InvestigationFragment");
                break;
            case "Terms and Conditions":
                screenIntent = new Intent(activity, HelpActivity.class);
                screenIntent.putExtra("whichScreen", "TNCFragment");
                break;
            case "CLP Campaign":
                screenIntent = new Intent(activity, CLPCampaignsActivity.class);
                break;
            case "CLP Balance":
                screenIntent = new Intent(activity, CLPBalanceActivity.class);
                break;
            // An unrecognised label gives the same intent as "Popular", so a mistyped or newly
            // added label still opens a screen instead of failing.
            default:
                screenIntent = new Intent(activity, MainActivity.class);
                screenIntent.putExtra("whichScreen", "PopularFragment");
        }
        // Every branch assigns screenIntent, so the returned value is never null for a non-null
        // query.
        return screenIntent;
    }
}
