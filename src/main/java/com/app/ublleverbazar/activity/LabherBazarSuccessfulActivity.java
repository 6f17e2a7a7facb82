/*
 * Shows a success screen after a Labher Bazar order. It reads the "Discount" and "TotalPoint"
 * intent extras, shows them as Bangla-numeral text, adds the discount to the stored user's point
 * balance, writes the user back to shared preferences and logs a page event to both analytics
 * helpers. The options menu reuses the shared main menu. Its cart and notification action views
 * get their own badges, with counts taken from the cart helper and from a preference value.
 */
package com.app.ublleverbazar.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;

import com.app.ublleverbazar.R;
import com.app.ublleverbazar.databinding.ActivityLabherBazarSuccessfulBinding;
import com.app.ublleverbazar.model.User;
import com.app.ublleverbazar.utils.BanglaFontUtil;
import com.app.ublleverbazar.utils.CartHelperV2;
import com.app.ublleverbazar.utils.FirebaseEventHelper;
import com.app.ublleverbazar.utils.FontBinding;
import com.app.ublleverbazar.utils.SystemHelper;
import com.app.ublleverbazar.utils.WebEngageEventHelper;
import com.joanzapata.iconify.widget.IconButton;
import com.pixplicity.easyprefs.library.Prefs;

import java.util.Locale;
import java.util.Objects;

public class LabherBazarSuccessfulActivity extends BaseActivity
{
    /**
     * Badge labels for the cart and notification action views. Both stay null until
     * onCreateOptionsMenu runs, and the show-count methods are only reached after they are
     * assigned.
     */
    private TextView itemMessagesBadgeTextView,itemMessagesBadgeTextView2;
    /**
     * Held in a field so the UI-thread lambda in showFirebaseNotificationCount can read the value
     * fetched before it.
     */
    private int count = 0;
    private Context context;
    private CartHelperV2 cartHelperInstance;
    /**
     * Both default to zero and keep that value when the extras are absent.
     */
    private double discount=0;
    private int totalPoint = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        ActivityLabherBazarSuccessfulBinding activityLabherBazarSuccessfulBinding = DataBindingUtil.setContentView(this, R.layout.activity_labher_bazar_successful);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null)
        {
            Objects.requireNonNull(actionBar);
            SystemHelper.setActionBar(actionBar, this, "লাভের বাজার");

            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        User user = SystemHelper.getUserInformationOnSharedPreference();
        context = this;
        cartHelperInstance = CartHelperV2.instance();

        // If the activity was started without extras, b is null and getDouble throws. The catch
        // leaves discount and totalPoint at 0 and the screen still renders.
        try {
            Bundle b = getIntent().getExtras();

            // A missing key yields 0.0 rather than throwing.
            discount = b.getDouble("Discount");
            totalPoint = getIntent().getExtras().getInt("TotalPoint");
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }

        // Both labels show the discount value. Double.toString keeps the fraction, so a discount
        // of 15 reaches BanglaFontUtil as "15.0".
        activityLabherBazarSuccessfulBinding.pointTV.setText(String.format("%s পয়েন্ট - লাভের বাজার পয়েন্টে যোগ হয়েছে", BanglaFontUtil.NumberToBangla(Double.toString(discount))));
        activityLabherBazarSuccessfulBinding.discountTV.setText(String.format("%s টাকা - ক্রেতা ডিসকাউন্ট পেয়েছেন", BanglaFontUtil.NumberToBangla(Double.toString(discount))));
        // Adds only on a fresh launch; after a configuration change savedInstanceState is non-null
        // and the discount would otherwise be added twice. The sum is cast to int, so 100 points
        // plus a 15.5 discount stores 115.
        if (savedInstanceState == null)
            user.setLabherBazarPoint((int) (user.getLabherBazarPoint() + discount));
        // totalPoint is an int widened to double here, so 250 is passed on as "250.0".
        activityLabherBazarSuccessfulBinding.totalPointTV.setText(String.format("%s", BanglaFontUtil.NumberToBangla(Double.toString(totalPoint))));
        // Runs on every creation, including recreations where the balance was left unchanged.
        SystemHelper.setUserInformationOnSharedPreference(user);

        activityLabherBazarSuccessfulBinding.backButton.setOnClickListener(view -> finish());

        FirebaseEventHelper.logLabherBazarSuccessfulPageSwitched(context, totalPoint);
        WebEngageEventHelper.logLabherBazarSuccessfulPageSwitched(context, totalPoint);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);

        notificationControl(menu);

        firebaseNotificationControl(menu);

        return true;
    }

    /**
     * Looks up the cart item's custom action view and returns quietly if the menu has no such
     * item, leaving itemMessagesBadgeTextView null. The badge starts hidden. The icon button
     * handles taps itself (log, then open the cart page) because taps on a custom action view do
     * not reach onOptionsItemSelected.
     */
    private void notificationControl(Menu menu)
    {
        MenuItem notification = menu.findItem(R.id.action_cart);

        if(notification == null)
            return;

        RelativeLayout notificationRelativeLayout = (RelativeLayout) notification.getActionView();

        itemMessagesBadgeTextView = notificationRelativeLayout.findViewById(R.id.badge_textView);
        FontBinding.setFont(itemMessagesBadgeTextView, "roboto_black.ttf");
        itemMessagesBadgeTextView.setVisibility(View.GONE);

        IconButton badgeIconButton = notificationRelativeLayout.findViewById(R.id.badge_icon_button);
        badgeIconButton.setOnClickListener(view->
        {
            FirebaseEventHelper.logCartIconTapped(context);
            WebEngageEventHelper.logCartIconTapped(context);
            startActivity(new Intent(context, CartPageActivity.class));
        });

        showNotificationCount();
    }

    /**
     * Same wiring as notificationControl, for the notification item. Both layouts use the same
     * child ids, which resolve correctly because each lookup is scoped to its own action view.
     */
    private void firebaseNotificationControl(Menu menu)
    {
        MenuItem notification = menu.findItem(R.id.action_notification);

        if(notification == null)
            return;

        RelativeLayout notificationRelativeLayout = (RelativeLayout) notification.getActionView();

        itemMessagesBadgeTextView2 = notificationRelativeLayout.findViewById(R.id.badge_textView);
        FontBinding.setFont(itemMessagesBadgeTextView2, "roboto_black.ttf");
        itemMessagesBadgeTextView2.setVisibility(View.GONE);

        IconButton badgeIconButton = notificationRelativeLayout.findViewById(R.id.badge_icon_button);
        badgeIconButton.setOnClickListener(view->
        {
            FirebaseEventHelper.logBellIconTapped(LabherBazarSuccessfulActivity.this);
            WebEngageEventHelper.logBellIconTapped(LabherBazarSuccessfulActivity.this);
            startActivity(new Intent(LabherBazarSuccessfulActivity.this, NotificationActivity.class));
        });

        showFirebaseNotificationCount();
    }


    /**
     * Reads the cart count and posts the update to the UI thread. The text is always set, but the
     * badge is shown only for counts above zero. Any exception is printed and the badge keeps its
     * hidden state.
     */
    private void showNotificationCount()
    {
        try
        {
            final int newMessagesCount = cartHelperInstance.getCartItemsCount();
            runOnUiThread(() ->
            {
                itemMessagesBadgeTextView.setText(String.format(Locale.ENGLISH, "%d", newMessagesCount));

                if(newMessagesCount > 0)
                    itemMessagesBadgeTextView.setVisibility(View.VISIBLE);
                else
                    itemMessagesBadgeTextView.setVisibility(View.GONE);
            });
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }
    }

    /**
     * Reads the count from preferences with a default of 0 and waits 100 ms on the calling thread.
     * It then updates the second badge the same way as the cart badge.
     */
    private void showFirebaseNotificationCount()
    {
        try
        {
            count = Prefs.getInt("firebase_notification_information_shared_preference", 0);
            Thread.sleep(100);
            runOnUiThread(() ->
            {
                itemMessagesBadgeTextView2.setText(String.format(Locale.ENGLISH, "%d", count));

                if(count > 0)
                    itemMessagesBadgeTextView2.setVisibility(View.VISIBLE);
                else
                    itemMessagesBadgeTextView2.setVisibility(View.GONE);
            });
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        // Handle action bar item clicks here. The action bar will
        // automatically handle clicks on the Home/Up button, so long
        // as you specify a parent activity in AndroidManifest.xml.
        int id = item.getItemId();
        // Returning false leaves the cart tap to the icon button's own listener.
        if (id == R.id.action_cart)
            return false;

        if(id == R.id.action_help)
        {
            SystemHelper.callToHelpLine(context, this);
            return true;
        }

        // Consumed with no action here; the bell icon's listener opens NotificationActivity.
        if (id == R.id.action_notification)
            return true;

        if (id == R.id.action_order_history)
        {
            FirebaseEventHelper.logOrderHistoryTapped(context);
            WebEngageEventHelper.logOrderHistoryTapped(context);
            startActivity(new Intent(context, OrderActivity.class));
            return true;
        }

        return false;
    }

    /**
     * Runs the back handling first, then the superclass's up navigation.
     */
    @Override
    public boolean onSupportNavigateUp()
    {
        onBackPressed();
        return super.onSupportNavigateUp();
    }
}
