/*
 * Shows how much was added and the resulting balance after a sampling campaign, both read from the
 * launching Intent, and logs the page visit with the total balance to both analytics helpers. The
 * options menu from R.menu.main gets two badge action views: the cart badge takes its count from
 * the CartHelperV2 singleton, the notification badge takes its count from a Prefs int, and each
 * badge's icon opens its own screen. The layout's back button, the system back and the up arrow
 * all set RESULT_OK with an empty Intent and finish, so the caller sees the same result whichever
 * way the user leaves.
 */
package com.app.ublleverbazar.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;

import com.app.ublleverbazar.R;
import com.app.ublleverbazar.databinding.ActivitySamplingCampaignSuccessfulBinding;
import com.app.ublleverbazar.utils.CartHelperV2;
import com.app.ublleverbazar.utils.FirebaseEventHelper;
import com.app.ublleverbazar.utils.FontBinding;
import com.app.ublleverbazar.utils.GlobalActivityResult;
import com.app.ublleverbazar.utils.SystemHelper;
import com.app.ublleverbazar.utils.WebEngageEventHelper;
import com.joanzapata.iconify.widget.IconButton;
import com.pixplicity.easyprefs.library.Prefs;

import java.util.Locale;
import java.util.Objects;

public class SamplingCampaignSuccessfulActivity extends BaseActivity {

    private Context context;
    private int count = 0;
    private int addedBalance = 0;
    private int totalBalance = 0;
    private TextView itemMessagesBadgeTextView;
    private TextView itemMessagesBadgeTextView2;
    private CartHelperV2 cartHelperInstance;
    protected final GlobalActivityResult<Intent, ActivityResult> activityLauncher = GlobalActivityResult.registerActivityForResult(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The generated binding gives typed access to addedBalanceTV, totalBalanceTV and
        // backButton in the inflated layout.
        ActivitySamplingCampaignSuccessfulBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_sampling_campaign_successful);

        // requireNonNull fails right here if the theme provides no action bar, instead of failing
        // later at setDisplayHomeAsUpEnabled.
        ActionBar actionBar = Objects.requireNonNull(getSupportActionBar());
        SystemHelper.setActionBar(actionBar, this, "স্যাম্পলিং ক্যাম্পেইন");

        actionBar.setDisplayHomeAsUpEnabled(true);

        // Kept in a field so the menu click lambdas can hand the activity to the analytics helpers
        // and Intents.
        context = this;

        cartHelperInstance = CartHelperV2.instance();

        // getIntExtra returns 0 when a key is absent, so a launch without extras shows "৳ 0" for
        // both amounts.
        try {
            this.addedBalance = getIntent().getIntExtra("Added", 0);
            this.totalBalance = getIntent().getIntExtra("Balance", 0);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Locale.ENGLISH fixes number formatting regardless of the device locale, e.g. an "Added"
        // extra of 50 is shown as "৳ 50".
        binding.addedBalanceTV.setText(String.format(Locale.ENGLISH,"৳ %d", addedBalance));
        binding.totalBalanceTV.setText(String.format(Locale.ENGLISH,"৳ %d", totalBalance));

        // Does the same as onBackPressed so the caller gets RESULT_OK from either exit.
        binding.backButton.setOnClickListener(view -> {
            setResult(Activity.RESULT_OK, new Intent());
            finish();
        });

        // Both helpers receive the total balance, not the added amount.
        FirebaseEventHelper.logSamplingCampaignSuccessfulPageSwitched(context, this.totalBalance);
        WebEngageEventHelper.logSamplingCampaignSuccessfulPageSwitched(context, this.totalBalance);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true below is what makes the inflated menu show.
        getMenuInflater().inflate(R.menu.main, menu);

        notificationControl(menu);
        this.firebaseNotificationControl(menu);

        return true;
    }

    /**
     * The cart item uses a custom action view, cast here to RelativeLayout, that holds a badge
     * TextView and an IconButton; taps land on the IconButton listener. Returns early when the
     * menu has no cart item.
     */
    private void notificationControl(Menu menu) {

        MenuItem item = menu.findItem(R.id.action_cart);
        if (item == null) return;
        RelativeLayout relativeLayout = (RelativeLayout) item.getActionView();
        itemMessagesBadgeTextView = relativeLayout.findViewById(R.id.badge_textView);
        FontBinding.setFont(itemMessagesBadgeTextView, "roboto_black.ttf");
        // Hidden until showNotificationCount has a count, so no stale or empty badge appears.
        itemMessagesBadgeTextView.setVisibility(View.GONE);

        IconButton iconButton = relativeLayout.findViewById(R.id.badge_icon_button);
        iconButton.setOnClickListener(v -> {
            FirebaseEventHelper.logCartIconTapped(context);
            WebEngageEventHelper.logCartIconTapped(context);

            Intent intent = new Intent(context, CartPageActivity.class);
            startActivity(intent);
        });

        showNotificationCount();
    }

    /**
     * Same pattern for the notification item; both action views use the same child ids, and the
     * lookup stays inside each item's own view, so the two badges don't collide.
     */
    private void firebaseNotificationControl(Menu menu) {

        MenuItem item = menu.findItem(R.id.action_notification);
        if (item == null) return;
        RelativeLayout relativeLayout = (RelativeLayout) item.getActionView();
        itemMessagesBadgeTextView2 = relativeLayout.findViewById(R.id.badge_textView);
        FontBinding.setFont(itemMessagesBadgeTextView2, "roboto_black.ttf");
        itemMessagesBadgeTextView2.setVisibility(View.GONE);

        IconButton iconButton = relativeLayout.findViewById(R.id.badge_icon_button);
        iconButton.setOnClickListener(v -> {
            FirebaseEventHelper.logBellIconTapped(context);
            WebEngageEventHelper.logBellIconTapped(context);

            Intent intent = new Intent(context, NotificationActivity.class);
            startActivity(intent);
        });

        this.showFirebaseNotificationCount();
    }

    private void showNotificationCount() {

        try {
            // Cart count from the shared singleton; e.g. 3 items shows "3", while 0 hides the
            // badge.
            int count = cartHelperInstance.getCartItemsCount();
            runOnUiThread(() -> {
                itemMessagesBadgeTextView.setText(String.format("%d", count));
                if (count > 0) itemMessagesBadgeTextView.setVisibility(View.VISIBLE);
                else itemMessagesBadgeTextView.setVisibility(View.GONE);
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showFirebaseNotificationCount() {

        try {
            // Stored count, defaulting to 0 when the key was never written, which keeps the badge
            // hidden.
            count = Prefs.getInt("firebase_notification_information_shared_preference", 0);
            Thread.sleep(100);

            runOnUiThread(() -> {
                itemMessagesBadgeTextView2.setText(String.format("%d", count));
                if(count > 0) itemMessagesBadgeTextView2.setVisibility(View.VISIBLE);
                else itemMessagesBadgeTextView2.setVisibility(View.GONE);
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        if (id == R.id.action_cart) {
            return false;
        } else if (id == R.id.action_help) {
            SystemHelper.callToHelpLine(context, this);
            return true;
        } else if (id == R.id.action_notification) {

            Toast.makeText(this, "noti", Toast.LENGTH_SHORT).show();

            return true;
        } else if (id == R.id.action_order_history) {
            FirebaseEventHelper.logOrderHistoryTapped(context);
            WebEngageEventHelper.logOrderHistoryTapped(context);

            Intent intent = new Intent(context, OrderActivity.class);
            startActivity(intent);
            return true;
        }

        return false;
    }

    @Override
    public boolean onSupportNavigateUp() {
        // onBackPressed already sets RESULT_OK and finishes; the super call only supplies the
        // return value.
        onBackPressed();
        return super.onSupportNavigateUp();
    }

    @Override
    public void onBackPressed() {

        // The result must be set before finish() to reach the caller; super.onBackPressed is not
        // called, so finishing is done here directly.
        setResult(Activity.RESULT_OK, new Intent());
        finish();
    }
}
