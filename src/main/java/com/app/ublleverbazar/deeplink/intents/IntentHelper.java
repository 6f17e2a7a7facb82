/*
 * Builds the Intents that deep links open, one factory method per destination screen. The tab
 * screens reuse MainActivity and the help screens reuse HelpActivity, and a "whichScreen" string
 * extra picks which fragment the receiving activity shows. Every intent gets
 * FLAG_ACTIVITY_CLEAR_TOP, so an existing instance of the target activity is brought forward
 * rather than stacked again. The class keeps no state, and UriToIntentMapper calls one method for
 * each route it recognises.
 */
package com.app.ublleverbazar.deeplink.intents;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;

import com.app.ublleverbazar.activity.BrandDetailsActivity;
import com.app.ublleverbazar.activity.HelpActivity;
import com.app.ublleverbazar.activity.LoginPageActivity;
import com.app.ublleverbazar.activity.MainActivity;
import com.app.ublleverbazar.activity.MyOrderDetailsActivity;
import com.app.ublleverbazar.activity.OrderActivity;
import com.app.ublleverbazar.activity.SalesmanActivity;
import com.app.ublleverbazar.activity.UserProfileActivity;
import com.app.ublleverbazar.activity.WhereToGoActivity;
import com.app.ublleverbazar.utils.FirebaseEventHelper;
import com.app.ublleverbazar.utils.WebEngageEventHelper;

public class IntentHelper {

    /**
     * The "whichScreen" value is read by MainActivity, so it must match the name that activity
     * expects for the brand tab.
     */
    public Intent newBrandIntent (@NonNull Context context){
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra("whichScreen","BrandFragment");
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return intent;
    }
    /**
     * Same MainActivity route as newBrandIntent; only the "whichScreen" value differs.
     */
    public Intent newOffersIntent (@NonNull Context context){
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra("whichScreen","OffersFragment");
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return intent;
    }
    /**
     * Same MainActivity route as newBrandIntent; only the "whichScreen" value differs.
     */
    public Intent newPopularIntent(@NonNull Context context){
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra("whichScreen","PopularFragment");
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return intent;
    }
    /**
     * Both analytics events are logged when the intent is built, before anything starts it, so the
     * tap is recorded even if the activity is never launched.
     */
    public Intent newBrandDetailsIntent(@NonNull Context context,@NonNull String Brand){
        FirebaseEventHelper.logBrandTapped(context,Brand);
        WebEngageEventHelper.logBrandTapped(context,Brand);

        Intent intent = new Intent(context, BrandDetailsActivity.class);
        intent.putExtra("Brand", Brand);
        // The "Query" extra is always set to the empty string, so BrandDetailsActivity receives
        // the key filtered by brand only.
        intent.putExtra("Query", "");
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return intent;
    }
    /**
     * The id arrives as text from a link and is stored as an Integer extra. For example, "42"
     * gives SKUID = 42 and opens WhereToGoActivity. A value such as "abc", or a null from a
     * missing query parameter (Integer.valueOf(null) also throws NumberFormatException), replaces
     * the intent with a plain MainActivity intent.
     */
    public Intent newProductDetailsIntent(@NonNull Context context,@NonNull String SKUID){
        Intent intent = new Intent(context, WhereToGoActivity.class);
        try {
            intent.putExtra("SKUID", Integer.valueOf(SKUID));
        } catch (NumberFormatException e) {
            // An id that cannot be read opens the main screen instead.
            intent = new Intent(context, MainActivity.class);
        }
        // The flag is added after the try block, so it lands on whichever intent survived, the
        // product intent or the MainActivity fallback.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return intent;
    }
    /**
     * All five values are passed through unchanged as String extras. The keys match those the
     * order fragments put, including the lower-case "Orderdate" spelling.
     */
    public Intent newOrderDetailsIntent(@NonNull Context context,@NonNull String OrderID,@NonNull String OrderAmount,@NonNull String OrderDate,@NonNull String OrderStatus,@NonNull String OrderNo){
        Intent intent = new Intent(context, MyOrderDetailsActivity.class);
        intent.putExtra("OrderID",OrderID);
        intent.putExtra("OrderAmount",OrderAmount);
        intent.putExtra("Orderdate",OrderDate);
        intent.putExtra("OrderStatus",OrderStatus);
        intent.putExtra("OrderNo",OrderNo);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return intent;
    }
    /**
     * Opens the activity directly with no extras.
     */
    public Intent newSalesmanIntent(@NonNull Context context){
        Intent intent = new Intent(context, SalesmanActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return intent;

    }
    public Intent newProfileIntent(@NonNull Context context){
        Intent intent = new Intent(context, UserProfileActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return intent;
    }
    /**
     * The help screens share HelpActivity and are told apart only by the "whichScreen" value, as
     * with the MainActivity routes.
     */
    public Intent newInvestigationIntent(@NonNull Context context){
        Intent intent = new Intent(context, HelpActivity.class);
        intent.putExtra("whichScreen","InvestigationFragment");
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return intent;
    }
    public Intent newUserManualIntent(@NonNull Context context){
        Intent intent = new Intent(context, HelpActivity.class);
        intent.putExtra("whichScreen","UsageFragment");
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        return intent;
    }
    public Intent newContactIntent(@NonNull Context context){
        Intent intent = new Intent(context, HelpActivity.class);
        intent.putExtra("whichScreen","ContactFragment");
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        return intent;
    }
    public Intent newConditionsIntent(@NonNull Context context){
        Intent intent = new Intent(context, HelpActivity.class);
        intent.putExtra("whichScreen","TNCFragment");
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return intent;
    }
    /**
     * Used by UriToIntentMapper for every link while the user is not logged in, whatever route the
     * link names.
     */
    public Intent newLoginIntent(@NonNull Context context){
        Intent intent = new Intent(context, LoginPageActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return intent;
    }
    public Intent newOrderIntent(@NonNull Context context){
        Intent intent = new Intent(context, OrderActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return intent;
    }
}
