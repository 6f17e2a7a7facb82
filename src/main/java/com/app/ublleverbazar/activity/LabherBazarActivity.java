/*
 * Shows the shop user's Labher Bazar point total and lets them turn those points into Lever Bazar
 * balance through LabherBazarViewModel, or open the coupon entry screen. The user record is
 * reloaded from shared preferences on every resume. The add-button listener and the response
 * handler both read and change that same object, and the handler writes it back to preferences
 * after a successful reply. The request carries an onAddSuccessHandler; its handleMessage
 * dismisses the progress dialog, applies the returned balance and points, and redraws the label.
 * The options menu wires two badges: one counts cart items from CartHelperV2, the other shows a
 * notification count stored in preferences.
 */
package com.app.ublleverbazar.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.app.ublleverbazar.R;
import com.app.ublleverbazar.databinding.ActivityLabherBazarBinding;
import com.app.ublleverbazar.model.User;
import com.app.ublleverbazar.model.response.LeverBazarBalanceAddingResponse;
import com.app.ublleverbazar.repository.NetworkCallRepository;
import com.app.ublleverbazar.utils.BanglaFontUtil;
import com.app.ublleverbazar.utils.CartHelperV2;
import com.app.ublleverbazar.utils.FirebaseEventHelper;
import com.app.ublleverbazar.utils.FontBinding;
import com.app.ublleverbazar.utils.SystemHelper;
import com.app.ublleverbazar.utils.WebEngageEventHelper;
import com.app.ublleverbazar.viewmodel.LabherBazarViewModel;
import com.joanzapata.iconify.widget.IconButton;
import com.pixplicity.easyprefs.library.Prefs;

import es.dmoral.toasty.Toasty;

import java.util.Objects;

public class LabherBazarActivity extends BaseActivity {
    private ActivityLabherBazarBinding binding;
    private TextView itemMessagesBadgeTextView, itemMessagesBadgeTextView2;
    private CartHelperV2 cartHelperInstance;
    private LabherBazarViewModel mViewModel;
    /**
     * Null until the first onResume, which runs before any click can reach the add button; the add
     * handler updates it in place and saves it back.
     */
    private User oUser;
    private Context context;
    /**
     * Created once in onCreate but not shown there; doAddPointsToLeverBazarBalance shows it, and
     * handleMessage dismisses it on every reply, including failures.
     */
    private AlertDialog showProgressView;


    /**
     * Holds the last notification count read from preferences; the lambda posted by
     * showFirebaseNotificationCount reads this field when it runs.
     */
    private int count = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_labher_bazar);
        context = this;
        cartHelperInstance = CartHelperV2.instance();
        // The provider is scoped to this activity, so the same view model instance is returned
        // again after a configuration change.
        mViewModel = new ViewModelProvider(this).get(LabherBazarViewModel.class);


        ActionBar mActionBar = getSupportActionBar();
        if (mActionBar != null) {
            // Applies the app's action bar styling with a fixed title and turns on the up arrow,
            // which onSupportNavigateUp handles.
            SystemHelper.setActionBar(
                    Objects.requireNonNull(getSupportActionBar()),
                    LabherBazarActivity.this,
                    "লাভের বাজার"
            );
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        showProgressView = SystemHelper.showProgressView(context);

        binding.addToLeverBazarBalanceButton.setOnClickListener(view -> {
            // Only a positive point total is sent; zero or a negative value shows a fixed error
            // toast and makes no request.
            if (oUser.getLabherBazarPoint() > 0) {
                doAddPointsToLeverBazarBalance();
            } else {
                Toasty.error(context, "\u0986\u09aa\u09a8\u09be\u09b0 \u09b2\u09be\u09ad\u09c7\u09b0 \u09ac\u09be\u099c\u09be\u09b0 \u09b8\u09cd\u09aa\u09c7\u09b6\u09be\u09b2 \u09aa\u09df\u09c7\u09a8\u09cd\u099f \u09e6", Toast.LENGTH_SHORT, true).show();
            }
        });

        binding.enterCouponCodeBtn.setOnClickListener(view -> {
            startActivity(new Intent(context, LabherBazarCouponCodeActivity.class));
        });
    }


    /**
     * Sends the user's whole current point total, not part of it. For example, with 150 points the
     * request asks to add 150, and the handler then replaces both the points and the balance with
     * the values the server returns.
     */
    private void doAddPointsToLeverBazarBalance() {
        showProgressView.show();
        // A new handler is built for each request, so each reply dismisses the dialog that its own
        // request opened.
        LabherBazarActivity.onAddSuccessHandler mOnAddSuccessHandler = new LabherBazarActivity.onAddSuccessHandler();
        mViewModel.addPointToLeverBazarBalance(context, oUser.getShopCode(), oUser.getContactNo(), oUser.getLabherBazarPoint(), mOnAddSuccessHandler);
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        // Both badges come from the same menu resource, and each method looks up its own item, so
        // a missing item only skips that one badge.
        notificationControl(menu);
        firebaseNotificationControl(menu);
        return true;
    }

    private void notificationControl(@NonNull Menu menu) {
        MenuItem itemCart = menu.findItem(R.id.action_cart);
        if (itemCart == null)
            return;
        // The cast expects the item's action view to be a RelativeLayout that holds badge_textView
        // and badge_icon_button.
        RelativeLayout notificationCartLayout = (RelativeLayout) itemCart.getActionView();
        itemMessagesBadgeTextView = notificationCartLayout.findViewById(R.id.badge_textView);
        FontBinding.setFont(this.itemMessagesBadgeTextView, "roboto_black.ttf");
        // Stays hidden until showNotificationCount has a count above zero.
        itemMessagesBadgeTextView.setVisibility(View.GONE);
        IconButton badgeIconButton = notificationCartLayout.findViewById(R.id.badge_icon_button);
        badgeIconButton.setOnClickListener(v -> {
            FirebaseEventHelper.logCartIconTapped(context);
            WebEngageEventHelper.logCartIconTapped(context);
            startActivity(new Intent(context, CartPageActivity.class));
        });
        showNotificationCount();
    }

    private void firebaseNotificationControl(@NonNull Menu menu) {
        MenuItem itemCart = menu.findItem(R.id.action_notification);
        if (itemCart == null)
            return;
        RelativeLayout notificationCartLayout = (RelativeLayout) itemCart.getActionView();
        itemMessagesBadgeTextView2 = notificationCartLayout.findViewById(R.id.badge_textView);
        FontBinding.setFont(this.itemMessagesBadgeTextView2, "roboto_black.ttf");
        itemMessagesBadgeTextView2.setVisibility(View.GONE);
        IconButton badgeIconButton = notificationCartLayout.findViewById(R.id.badge_icon_button);
        badgeIconButton.setOnClickListener(v -> {
            FirebaseEventHelper.logBellIconTapped(context);
            WebEngageEventHelper.logBellIconTapped(context);
            startActivity(new Intent(context, NotificationActivity.class));
        });
        showFirebaseNotificationCount();
    }

    /**
     * Reads the cart count on the calling thread and posts the text and visibility change to the
     * UI thread. If anything throws, the stack trace is printed and the badge keeps its hidden
     * state from notificationControl.
     */
    private void showNotificationCount() {
        try {
            int count = cartHelperInstance.getCartItemsCount();
            runOnUiThread(() -> {
                itemMessagesBadgeTextView.setText(String.format("%d", count));
                if (count > 0) {
                    itemMessagesBadgeTextView.setVisibility(View.VISIBLE);
                } else {
                    itemMessagesBadgeTextView.setVisibility(View.GONE);
                }
            });
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    private void showFirebaseNotificationCount() {
        try {
            // Falls back to 0 when the key has never been stored, which leaves the badge hidden.
            count = Prefs.getInt("firebase_notification_information_shared_preference", 0);
            Thread.sleep(100);
            runOnUiThread(() -> {
                itemMessagesBadgeTextView2.setText(String.format("%d", count));
                if (count > 0) {
                    itemMessagesBadgeTextView2.setVisibility(View.VISIBLE);
                } else {
                    itemMessagesBadgeTextView2.setVisibility(View.GONE);
                }
            });
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_cart) {
            // Returning false leaves the cart item unconsumed; taps on its badge go through the
            // listener set in notificationControl instead.
            return false;
        }
        if (id == R.id.action_help) {
            SystemHelper.callToHelpLine(context, this);
            return true;
        }
        if (id == R.id.action_notification) {
            // Only a short toast here; the bell badge's own listener is the one that opens
            // NotificationActivity.
            Toast.makeText(this, "noti", Toast.LENGTH_SHORT).show();
            return true;
        }
        if (id == R.id.action_order_history) {
            FirebaseEventHelper.logOrderHistoryTapped(this);
            WebEngageEventHelper.logOrderHistoryTapped(this);
            startActivity(new Intent(this, OrderActivity.class));
            return true;
        }

        return false;
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return super.onSupportNavigateUp();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume picks up point or balance values saved while this screen was
        // hidden, before the label and the analytics events use them.
        oUser = SystemHelper.getUserInformationOnSharedPreference();
        // The point total is turned into a string and passed through BanglaFontUtil.NumberToBangla
        // before it is displayed.
        binding.labherbazarPointsTV.setText(BanglaFontUtil.NumberToBangla(String.valueOf(oUser.getLabherBazarPoint())));
        FirebaseEventHelper.logLabherBazarPageSwitched(context, oUser.getLabherBazarPoint());
        WebEngageEventHelper.logLabherBazarPageSwitched(context, oUser.getLabherBazarPoint());
    }

    //lever bazar balance adding response handler inner class
    public class onAddSuccessHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            showProgressView.dismiss();
            // On failure, msg.obj carries the error; String.valueOf turns a null object into the
            // text "null" rather than throwing.
            if (msg.what == NetworkCallRepository.FAILED) {
                Toasty.error(context, String.valueOf(msg.obj)).show();
            } else {
                LeverBazarBalanceAddingResponse response = (LeverBazarBalanceAddingResponse) msg.obj;
                // A null response only dismisses the dialog, with no toast and no change to the
                // user.
                if (response != null) {
                    if (response.getSuccess()) {
                        // Both values come from the server reply and are saved right away, so the
                        // next onResume and other screens read the same figures.
                        oUser.setLeverBazarBalance(response.getLeverBazarBalance());
                        oUser.setLabherBazarPoint(response.getLabherBazarPoint());
                        SystemHelper.setUserInformationOnSharedPreference(oUser);
                        binding.labherbazarPointsTV.setText(BanglaFontUtil.NumberToBangla(String.valueOf(oUser.getLabherBazarPoint())));
                        Toasty.success(context, "Point Adding Successful", Toast.LENGTH_SHORT, true).show();
                    } else {
                        Toasty.error(context, "Point Adding Failed", Toast.LENGTH_SHORT, true).show();
                    }
                }
            }
        }
    }

}
