/*
 * Turns an incoming deep-link Intent into an in-app screen and starts it. dispatchIntent checks
 * the URI's scheme and host and chooses a mapper: links in the app's own scheme are routed by
 * host, and http/https links on the storefront host are routed by path. Both mappers first check
 * the stored login flag: a logged-out user always gets the login screen, and a logged-in user gets
 * the IntentHelper intent for a known route. When no route matches, nothing is started.
 */
package com.app.ublleverbazar.deeplink.links;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.ublleverbazar.R;
import com.app.ublleverbazar.deeplink.intents.IntentHelper;
import com.pixplicity.easyprefs.library.Prefs;

import java.util.Objects;

public class UriToIntentMapper  {

    /**
     * Used both to read the app scheme resource and to start the chosen activity, so it must be
     * able to call startActivity.
     */
    @NonNull
    private final Context mContext;
    @NonNull
    private final IntentHelper mIntents;

    /**
     * Neither argument is copied or checked here; a null shows up later as a NullPointerException.
     */
    public UriToIntentMapper (@NonNull final Context context,@NonNull final IntentHelper intentHelper){
        mContext = context;
        mIntents = intentHelper;
    }

    /**
     * The Intent must carry a URI that has both a scheme and a host. A missing URI throws
     * IllegalArgumentException, and a missing scheme or host throws NullPointerException from
     * requireNonNull.
     */
    public void dispatchIntent (@NonNull final Intent intent){
        Uri uri = intent.getData();

        if (uri == null){
            throw new IllegalArgumentException("Uri cannot be null");
        }
        final String scheme = Objects.requireNonNull(uri.getScheme()).toLowerCase();
        final String host = Objects.requireNonNull(uri.getHost()).toLowerCase();

        Intent dispatchedIntent = null;
        // The scheme check runs first, so an app-scheme link is routed by host whatever that host
        // is. Other schemes, and http links on other hosts, leave dispatchedIntent null.
        if (mContext.getString(R.string.app_scheme).equals(scheme)){
            dispatchedIntent = mapAppLink(uri);
        } else if (("http".equals(scheme) || "https".equals(scheme))
                && ("www.storefront.example".equals(host) || "storefront.example".equals(host))){
            dispatchedIntent = mapWebLink(uri);
        }
        // A null result, from an unrecognised scheme, host or route, is dropped without any error
        // or fallback screen.
        if (dispatchedIntent != null ){
            mContext.startActivity(dispatchedIntent);
        }
    }

    /**
     * The route name is the raw URI host, which is not lower-cased here, so the switch matches
     * case-sensitively. For example, "<app scheme>://order_details_page?OrderID=7&OrderNo=A1"
     * yields the order details intent; absent parameters such as OrderAmount are passed on as
     * null.
     */
    @Nullable
    private Intent mapAppLink(final @NonNull Uri uri){
        String host = uri.getHost();
        // A non-empty "SUCCESSFULLY_LOGGED_IN" preference counts as logged in. With the empty
        // default, every link, including an unknown one, goes to the login screen.
        if (!TextUtils.isEmpty(Prefs.getString("SUCCESSFULLY_LOGGED_IN", ""))){
            switch (Objects.requireNonNull(host)){
                case "product_details_page":
                    String SKUID = uri.getQueryParameter("SKUID");
                    return mIntents.newProductDetailsIntent(mContext,SKUID);
                case "order_details_page":
                    String OrderID = uri.getQueryParameter("OrderID");
                    String OrderAmount = uri.getQueryParameter("OrderAmount");
                    String OrderDate = uri.getQueryParameter("OrderDate");
                    String OrderStatus = uri.getQueryParameter("OrderStatus");
                    String OrderNo = uri.getQueryParameter("OrderNo");
                    return mIntents.newOrderDetailsIntent(mContext,OrderID,OrderAmount,OrderDate,OrderStatus,OrderNo);

                case "brand_details_page":
                    String Brand = uri.getQueryParameter("Brand");
                    return mIntents.newBrandDetailsIntent(mContext,Brand);

                case "investigation_page":
                    return mIntents.newInvestigationIntent(mContext);

                case "user_manual_page":
                    return mIntents.newUserManualIntent(mContext);

                case "contact_page":
                    return mIntents.newContactIntent(mContext);

                case "salesman_page":
                    return mIntents.newSalesmanIntent(mContext);

                case "profile_page":
                    return mIntents.newProfileIntent(mContext);

                case "conditions_page":
                    return mIntents.newConditionsIntent(mContext);

                case "popular_page":
                    return mIntents.newPopularIntent(mContext);

                case "brand_page":
                    return mIntents.newBrandIntent(mContext);

                case "offers_page":
                    return mIntents.newOffersIntent(mContext);

                case "order_page":
                    return mIntents.newOrderIntent(mContext);
            }
        }else{
            return mIntents.newLoginIntent(mContext);
        }
        // Reached only when logged in and the host matched no case.
        return null;
    }

    @Nullable
    private Intent mapWebLink(final @NonNull Uri uri){
        String host = uri.getPath();
        if (!TextUtils.isEmpty(Prefs.getString("SUCCESSFULLY_LOGGED_IN", ""))){
            switch (Objects.requireNonNull(host)){
                case "/product_details_page":
                    String SKUID = uri.getQueryParameter("SKUID");
                    return mIntents.newProductDetailsIntent(mContext,SKUID);

                case "/order_details_page":
                    String OrderID = uri.getQueryParameter("OrderID");
                    String OrderAmount = uri.getQueryParameter("OrderAmount");
                    String OrderDate = uri.getQueryParameter("OrderDate");
                    String OrderStatus = uri.getQueryParameter("OrderStatus");
                    String OrderNo = uri.getQueryParameter("OrderNo");
                    return mIntents.newOrderDetailsIntent(mContext,OrderID,OrderAmount,OrderDate,OrderStatus,OrderNo);

                case "/brand_details_page":
                    String Brand = uri.getQueryParameter("Brand");
                    return mIntents.newBrandDetailsIntent(mContext,Brand);

                case "/investigation_page":
                    return mIntents.newInvestigationIntent(mContext);

                case "/user_manual_page":
                    return mIntents.newUserManualIntent(mContext);

                case "/contact_page":
                    return mIntents.newContactIntent(mContext);

                case "/salesman_page":
                    return mIntents.newSalesmanIntent(mContext);

                case "/profile_page":
                    return mIntents.newProfileIntent(mContext);

                case "/conditions_page":
                    return mIntents.newConditionsIntent(mContext);

                case "/popular_page":
                    return mIntents.newPopularIntent(mContext);

                case "/brand_page":
                    return mIntents.newBrandIntent(mContext);

                case "/offers_page":
                    return mIntents.newOffersIntent(mContext);

                // The web route is "/orders_page", while the app-scheme route above is
                // "order_page"; each spelling only works for its own link type.
                case "/orders_page":
                    return mIntents.newOrderIntent(mContext);
            }
        }else{
            return mIntents.newLoginIntent(mContext);
        }
        // Reached only when logged in and the path matched no case.
        return null;
    }
}
