/*
 * Collects a coupon code and a customer mobile number into a LabherBazarCoupon bound to the
 * layout, checks that neither is empty, and submits them with the shop code through
 * LabherBazarViewModel. The submit button reaches doSubmitAction through a
 * LabherBazarClickHandlers object set on the binding. The reply comes back on a Handler tied to
 * the main looper. That handler either opens LabherBazarSKUActivity with the same coupon object,
 * or marks the field the server rejected and shows toasts for a used or expired coupon. The menu
 * and badge code works the same way as on the points screen.
 */
package com.app.ublleverbazar.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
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
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.app.ublleverbazar.R;
import com.app.ublleverbazar.databinding.ActivityLabherBazarCouponCodeBinding;
import com.app.ublleverbazar.model.LabherBazarCoupon;
import com.app.ublleverbazar.model.User;
import com.app.ublleverbazar.model.response.CouponSubmitResponse;
import com.app.ublleverbazar.repository.NetworkCallRepository;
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

public class LabherBazarCouponCodeActivity extends BaseActivity {
    private ActivityLabherBazarCouponCodeBinding binding;
    private TextView itemMessagesBadgeTextView, itemMessagesBadgeTextView2;
    private CartHelperV2 cartHelperInstance;
    private LabherBazarViewModel mViewModel;

    private Context context;
    /**
     * Read once in onCreate; only the shop code from it is sent with the coupon.
     */
    private User oUser;
    private AlertDialog showProgressView;

    private int count = 0;
    /**
     * One instance for the activity's lifetime, bound to the layout in onCreate. doSubmitAction
     * reads its values back, so whatever the layout stores in it is exactly what gets submitted
     * and later passed to the SKU screen.
     */
    private final LabherBazarCoupon labherBazarCoupon = new LabherBazarCoupon();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_labher_bazar_coupon_code);
        binding.setLabherBazarCoupon(labherBazarCoupon);
        context = this;
        oUser = SystemHelper.getUserInformationOnSharedPreference();
        cartHelperInstance = CartHelperV2.instance();

        // The layout calls onSubmitButtonClick on this object, which hands control to
        // doSubmitAction.
        LabherBazarClickHandlers mLabherBazarClickHandlers = new LabherBazarClickHandlers(this);
        binding.setHandlers(mLabherBazarClickHandlers);

        mViewModel = new ViewModelProvider(this).get(LabherBazarViewModel.class);


        ActionBar mActionBar = getSupportActionBar();
        if (mActionBar != null) {
            SystemHelper.setActionBar(
                    Objects.requireNonNull(getSupportActionBar()),
                    LabherBazarCouponCodeActivity.this,
                    "লাভের বাজার"
            );
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }//end if
        showProgressView = SystemHelper.showProgressView(context);
        // Logged once per activity creation, not on every resume.
        FirebaseEventHelper.logLabherBazarCouponPageSwitched(context);
        WebEngageEventHelper.logLabherBazarCouponPageSwitched(context);
    }//end on create method

    /**
     * Checks the coupon first and the mobile number second, and stops at the first empty one. With
     * both fields empty, only the coupon error shows; the mobile check runs on a later tap, after
     * a coupon has been entered.
     */
    private void doSubmitAction() {
        String mobileNo = labherBazarCoupon.getMobileNo();
        String couponCode = labherBazarCoupon.getCouponCode();
        if (couponCode == null || couponCode.isEmpty()) {
            binding.couponCodeErrorView.setText("কুপনটি লিখুন");
            binding.couponCodeErrorView.setVisibility(View.VISIBLE);
            return;
        } else {
            // Once the local check passes, the error view gets a second fixed message and is
            // hidden. The response handler only changes its visibility, so this is the text shown
            // if the server rejects the coupon.
            binding.couponCodeErrorView.setText("\u09a6\u09c1\u0983\u0996\u09bf\u09a4 \u0986\u09aa\u09a8\u09bf \u09ad\u09c1\u09b2 \u0995\u09c1\u09aa\u09a8 \u09a6\u09bf\u09df\u09c7\u099b\u09c7\u09a8");
            binding.couponCodeErrorView.setVisibility(View.GONE);
        }
        if (mobileNo == null || mobileNo.isEmpty()) {
            binding.mobileNoErrorView.setText("মোবাইল নম্বরটি লিখুন");
            binding.mobileNoErrorView.setVisibility(View.VISIBLE);
            return;
        } else {
            // Same pattern as the coupon view: this text is preset for the case where the server
            // rejects the mobile number.
            binding.mobileNoErrorView.setText("দুঃখিত! এই কুপনে এই ক্রেতার জন্য কোন অফার নেই");
            binding.mobileNoErrorView.setVisibility(View.GONE);
        }

        showProgressView.show();

        // Binding the handler to the main looper makes handleMessage run on the UI thread,
        // whatever thread delivers the reply.
        Looper looper = Looper.getMainLooper();
        onSubmitSuccessHandler mOnSubmitSuccessHandler = new onSubmitSuccessHandler(looper);
        mViewModel.submitCoupon(context, oUser.getShopCode(), couponCode, mobileNo, mOnSubmitSuccessHandler);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        notificationControl(menu);
        firebaseNotificationControl(menu);
        return true;
    }

    private void notificationControl(@NonNull Menu menu) {
        MenuItem itemCart = menu.findItem(R.id.action_cart);
        if (itemCart == null)
            return;
        RelativeLayout notificationCartLayout = (RelativeLayout) itemCart.getActionView();
        itemMessagesBadgeTextView = notificationCartLayout.findViewById(R.id.badge_textView);
        FontBinding.setFont(this.itemMessagesBadgeTextView, "roboto_black.ttf");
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
            return false;
        }
        if (id == R.id.action_help) {
            SystemHelper.callToHelpLine(context, this);
            return true;
        }
        if (id == R.id.action_notification) {
            Toast.makeText(this, "noti", Toast.LENGTH_SHORT).show();
            return true;
        }
        if (id == R.id.action_order_history) {
            FirebaseEventHelper.logOrderHistoryTapped(context);
            WebEngageEventHelper.logOrderHistoryTapped(this);
            startActivity(new Intent(context, OrderActivity.class));
            return true;
        }

        return false;
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return super.onSupportNavigateUp();
    }

    public class LabherBazarClickHandlers {
        /**
         * Stored by the constructor but not used by onSubmitButtonClick.
         */
        Context context;

        public LabherBazarClickHandlers(Context context) {
            this.context = context;
        }

        public void onSubmitButtonClick(View view) {
            doSubmitAction();
        }
    }

    //coupon submit response handler inner class
    public class onSubmitSuccessHandler extends Handler {
        public onSubmitSuccessHandler(Looper mainLooper) {
            super(mainLooper);
        }

        @Override
        public void handleMessage(Message msg) {
            // Dismissed first, so the dialog closes on every path below, including failure and a
            // null response.
            showProgressView.dismiss();
            if (msg.what == NetworkCallRepository.FAILED) {
                Toasty.error(context, String.valueOf(msg.obj)).show();
            } else {
                CouponSubmitResponse response = (CouponSubmitResponse) msg.obj;
                if (response != null) {
                    if (response.getSubmitSuccess()) {
                        Intent intent = new Intent(context, LabherBazarSKUActivity.class);
                        // The same bound coupon object, holding the submitted code and number, is
                        // passed on under the key "LabherBazarCoupon".
                        intent.putExtra("LabherBazarCoupon", labherBazarCoupon);
                        startActivity(intent);
                    } else {
                        // Each rejected field is marked in error, and the other field is reset
                        // only if the server accepted it. For example, mobile rejected and coupon
                        // accepted gives a red mobile field and a normal coupon field. When both
                        // are rejected, both stay red, because each block's reset is skipped.
                        if (!response.getMobileNoSuccess()) {
                            binding.mobileNoLayout.setBackground(ContextCompat.getDrawable(context, R.drawable.sampling_campaign_question_verify_error_bg));
                            binding.mobileNoET.setTextColor(getResources().getColor(R.color.errorColor));
                            binding.mobileNoErrorView.setVisibility(View.VISIBLE);
                            if (response.getCoupnCodeSuccess()) {
                                binding.couponCodeET.setBackground(ContextCompat.getDrawable(context, R.drawable.coupon_code_tv_bg));
                                binding.couponCodeET.setTextColor(Color.parseColor("#757575"));
                                binding.couponCodeErrorView.setVisibility(View.GONE);
                            }
                        }
                        if (!response.getCoupnCodeSuccess()) {
                            binding.couponCodeET.setBackground(ContextCompat.getDrawable(context, R.drawable.sampling_campaign_question_verify_error_bg));
                            binding.couponCodeET.setTextColor(getResources().getColor(R.color.errorColor));
                            binding.couponCodeErrorView.setVisibility(View.VISIBLE);
                            if (response.getMobileNoSuccess()) {
                                // On reset, the mobile layout loses its background entirely, while
                                // the coupon field goes back to its own normal drawable.
                                binding.mobileNoLayout.setBackground(null);
                                binding.mobileNoET.setTextColor(Color.parseColor("#757575"));
                                binding.mobileNoErrorView.setVisibility(View.GONE);
                            }
                        }

                        // These flags may be null and are checked before unboxing; they are
                        // independent of each other, so both toasts can appear for one reply.
                        if (response.getCouponAlreadyUsed() != null && response.getCouponAlreadyUsed()) {
                            Toasty.error(context, "Sorry! The coupon is already used").show();
                        }

                        if (response.getCampaignExpired() != null && response.getCampaignExpired()) {
                            Toasty.error(context, "Sorry! The coupon is already expired").show();
                        }
                    }
                } else {
                    // A null response cannot confirm the coupon, so the SKU screen is not opened.
                    Toasty.error(context, "Sorry! The coupon could not be verified").show();
                }
            }
        }
    }

}//end LabherBazarCouponCodeActivity
