/*
 * Gathers static helpers that the screens share. The user, the calculated offer and the chosen
 * sort are stored as Gson JSON strings in Prefs and read back through one generic reader, which
 * turns a missing key into null. It also builds loading, confirm-to-call and sort dialogs, shows a
 * cart-count Snackbar and rounds doubles. Other helpers size ListView and GridView to their full
 * content and toggle long descriptions between a cut and a full form. None of the helpers keeps
 * state of its own; everything persistent lives in Prefs.
 */
package com.app.ublleverbazar.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;

import com.app.ublleverbazar.R;
import com.app.ublleverbazar.model.Offer;
import com.app.ublleverbazar.model.SortingOption;
import com.app.ublleverbazar.model.User;
import com.app.ublleverbazar.model.response.OfferInfoResponse;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;
import com.pixplicity.easyprefs.library.Prefs;

/**
 * Static helpers shared by the screens: stored user, offer and sort choice in Prefs, dialogs,
 * calls, and view sizing.
 */
public class SystemHelper {

    /**
     * The same number ContactFragment.callToHelpLine dials.
     */
    private static final String HELP_LINE_NUMBER = "00000000000";

    /**
     * The Prefs key under which setSortingOption writes and getSortingOption reads the JSON.
     */
    private static final String SORTING_OPTION = "sortingOption";

    /**
     * Descriptions longer than this are cut until the reader taps them.
     */
    private static final int SHORT_TEXT_LENGTH = 100;

    /**
     * Returns null when no user is stored.
     */
    public static User getUserInformationOnSharedPreference() {
        return fromPrefs(User.USER_INFO, User.class);
    }

    public static void setUserInformationOnSharedPreference(User user) {
        // Written as JSON, so any field added to User is kept as long as Gson can serialise it.
        Prefs.putString(User.USER_INFO, new Gson().toJson(user));
    }

    public static void ClearAllSharedPreference() {
        // Removes every Prefs key, not just the user, so the stored offer and sort choice are lost
        // too.
        Prefs.clear();
    }

    /**
     * Drops this device's push token, so the next login gets and sends a new one.
     */
    public static void reinitializeFirebase(Activity activity) {
        FirebaseMessaging.getInstance().deleteToken();
    }

    /**
     * A loading dialog that cannot be cancelled; the caller shows and dismisses it.
     */
    public static AlertDialog showProgressView(Context context) {
        return new AlertDialog.Builder(context)
                .setCancelable(false)
                .setView(R.layout.layout_loading_dialog)
                .create();
    }

    public static void setActionBar(ActionBar actionBar, Activity activity, String title) {
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowHomeEnabled(true);
        actionBar.setTitle(title);
    }

    public static void callToHelpLine(Context context, Activity activity) {
        // The message and the number are handed to the shared confirm dialog, which dials only
        // after the user confirms.
        confirmAndCall(context, activity, "আপনি কি হেল্প লাইনে যোগাযোগ করতে আগ্রহী?", HELP_LINE_NUMBER);
    }

    public static void callToSalesMan(Context context, Activity activity, String contactNo) {
        confirmAndCall(context, activity, "আপনি কি সেলসম্যানের সাথে যোগাযোগ করতে আগ্রহী?", contactNo);
    }

    /**
     * As in ContactFragment: without CALL_PHONE the tap asks for it and places no call.
     */
    private static void confirmAndCall(Context context, Activity activity, String message, String number) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setCancelable(false);
        builder.setMessage(message);
        builder.setPositiveButton("হ্যাঁ", (di, i) -> {
            // Checked at tap time rather than at dialog creation, so a permission granted while
            // the dialog is open still lets the call go through.
            if (ActivityCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                // Request code 5000 is what an activity's permission callback receives; this code
                // places no call after a later grant, so the user must tap again.
                ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CALL_PHONE}, 5000);
            } else {
                // ACTION_CALL dials at once without the dialer's own confirmation, which is why
                // the permission check above is required.
                context.startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + number)));
            }
        });
        builder.setNegativeButton("না", (di, i) -> di.dismiss());
        builder.create().show();
    }

    /**
     * Shows the cart's line count in a short bar at the bottom of the view with the given id.
     */
    public static void cartFlasher(Activity activity, CartHelperV2 cartHelper, int viewId) {
        // The count is rendered in Bangla digits before it goes into the Bangla message.
        String count = BanglaFontUtil.NumberToBangla(String.valueOf(cartHelper.getCartItemsCount()));
        Snackbar.make(activity.findViewById(viewId), "কার্টে " + count + " টি পণ্য আছে", Snackbar.LENGTH_SHORT).show();
    }

    /**
     * Rounds to two decimals; null stays null.
     */
    public static Double formatDouble(Double value) {
        if (value == null)
            return null;
        // Scales, rounds and scales back: 12.345 gives 1234.5, Math.round gives 1235, and dividing
        // gives 12.35.
        return Math.round(value * 100.0) / 100.0;
    }

    public static String getAndroidVersion() {
        return "Android " + Build.VERSION.RELEASE + " (API " + Build.VERSION.SDK_INT + ")";
    }

    /**
     * Returns null when no offer is stored.
     */
    public static OfferInfoResponse getCalculatedOfferFromSharedPreference() {
        return fromPrefs(Offer.OFFER_INFO, OfferInfoResponse.class);
    }

    public static void setCalculatedOfferOnSharedPreference(OfferInfoResponse offer) {
        Prefs.putString(Offer.OFFER_INFO, new Gson().toJson(offer));
    }

    /**
     * Returns null when no sort was chosen, or after BrandsFragment removes the key.
     */
    public static SortingOption getSortingOption() {
        return fromPrefs(SORTING_OPTION, SortingOption.class);
    }

    public static void setSortingOption(SortingOption sortingOption) {
        Prefs.putString(SORTING_OPTION, new Gson().toJson(sortingOption));
    }

    private static <T> T fromPrefs(String key, Class<T> type) {
        String json = Prefs.getString(key, "");
        // A missing key yields the empty default, which maps to null instead of being handed to
        // Gson.
        return TextUtils.isEmpty(json) ? null : new Gson().fromJson(json, type);
    }

    @SuppressWarnings("deprecation")
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null system service is treated the same as having no active network.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static DisplayMetrics getScreenSize(Context context) {
        return context.getResources().getDisplayMetrics();
    }

    /**
     * Sizes a ListView to all its rows, for lists inside a scrolling parent. Call after the
     * adapter holds its data.
     */
    public static void setListViewHeightBasedOnChildren(ListView listView) {
        ListAdapter adapter = listView.getAdapter();
        if (adapter == null)
            return;
        // Rows may be as wide as the list's current width, and their height is left unbounded, so
        // each reports its full natural height.
        int widthSpec = View.MeasureSpec.makeMeasureSpec(listView.getWidth(), View.MeasureSpec.AT_MOST);
        int height = 0;
        for (int i = 0; i < adapter.getCount(); i++) {
            // A null convertView makes the adapter build a fresh row for each position, so
            // measuring never disturbs the rows the list shows.
            View item = adapter.getView(i, null, listView);
            item.measure(widthSpec, View.MeasureSpec.UNSPECIFIED);
            height += item.getMeasuredHeight();
        }
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // n rows have n-1 dividers between them, e.g. three 40 px rows with 2 px dividers give 120
        // + 4 = 124; an empty adapter gives 0.
        params.height = height + listView.getDividerHeight() * Math.max(0, adapter.getCount() - 1);
        listView.setLayoutParams(params);
    }

    /**
     * Sizes a GridView to all its rows, taking the first cell's height as the row height.
     */
    public static void setDynamicHeightForGridView(GridView gridView) {
        ListAdapter adapter = gridView.getAdapter();
        if (adapter == null || adapter.getCount() == 0)
            return;
        // Only cell 0 is measured, so cells of uneven height make the result too short or too
        // tall.
        View item = adapter.getView(0, null, gridView);
        item.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        // Values below 1 are clamped to one column so the division below cannot divide by zero.
        int columns = Math.max(1, gridView.getNumColumns());
        // Rounds up, so a partial last row still counts: 7 items in 3 columns give (7 + 2) / 3 = 3
        // rows.
        int rows = (adapter.getCount() + columns - 1) / columns;
        ViewGroup.LayoutParams params = gridView.getLayoutParams();
        // Spacing falls only between rows, e.g. 100 px cells, 8 px spacing and 3 rows give 300 +
        // 16 = 316.
        params.height = item.getMeasuredHeight() * rows + gridView.getVerticalSpacing() * (rows - 1);
        gridView.setLayoutParams(params);
    }

    /**
     * Long text shows cut with "আরও দেখুন"; a tap switches between the full and the cut text.
     */
    public static void showMoreLessText(Context context, TextView textView, String text) {
        // Null is shown as empty text and counted as length 0, so it never reaches substring.
        String full = text == null ? "" : text;
        if (full.length() <= SHORT_TEXT_LENGTH) {
            textView.setText(full);
            // Clears any toggle listener left from earlier long text, since list rows reuse their
            // TextViews.
            textView.setOnClickListener(null);
            return;
        }
        // Keeps exactly the first SHORT_TEXT_LENGTH characters before the "see more" label.
        String more = full.substring(0, SHORT_TEXT_LENGTH) + "... আরও দেখুন";
        String less = full + " কম দেখুন";
        textView.setText(more);
        // Decides what to show by comparing the current text with the cut form, so each tap flips
        // between the two strings built above.
        textView.setOnClickListener(v -> textView.setText(textView.getText().toString().equals(more) ? less : more));
    }

    /**
     * The caller sets the dialog's buttons through the given view and shows it.
     */
    public static AlertDialog sortDialog(Context context, View view) {
        return new AlertDialog.Builder(context)
                .setView(view)
                .create();
    }
}
