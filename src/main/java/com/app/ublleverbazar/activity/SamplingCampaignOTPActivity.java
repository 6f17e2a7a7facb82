/*
 * Checks a one-time code before uploading a customer's sampling-campaign answers. onCreate takes
 * the prepared SamplingQuestionUploadRequest and the expected code from the launching intent; the
 * submit handler compares the typed code with that value on the device and, on a match, uploads
 * the request as JSON through SamplingViewModel. A successful upload stores the new balance on the
 * saved user and opens the success screen; when that screen returns RESULT_OK this activity
 * returns RESULT_OK and finishes. Resend asks the view model for a new code and receives the
 * answer on a Handler, which replaces the expected code. The submit button is disabled on tap and
 * re-enabled on every failure path, but not on success.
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

import androidx.activity.result.ActivityResult;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.app.ublleverbazar.R;
import com.app.ublleverbazar.databinding.ActivitySamplingCampaignOtpBinding;
import com.app.ublleverbazar.model.User;
import com.app.ublleverbazar.model.request.SamplingQuestionUploadRequest;
import com.app.ublleverbazar.model.response.LeverBazarBalanceAddingResponse;
import com.app.ublleverbazar.model.response.SamplingOTPSendingResponse;
import com.app.ublleverbazar.network.NetworkService;
import com.app.ublleverbazar.utils.CartHelperV2;
import com.app.ublleverbazar.utils.FirebaseEventHelper;
import com.app.ublleverbazar.utils.FontBinding;
import com.app.ublleverbazar.utils.GlobalActivityResult;
import com.app.ublleverbazar.utils.RetryWithDelay;
import com.app.ublleverbazar.utils.SystemHelper;
import com.app.ublleverbazar.utils.WebEngageEventHelper;
import com.app.ublleverbazar.viewmodel.SamplingViewModel;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.joanzapata.iconify.widget.IconButton;
import com.pixplicity.easyprefs.library.Prefs;

import es.dmoral.toasty.Toasty;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

import retrofit2.Response;

public class SamplingCampaignOTPActivity extends BaseActivity {
    private ActivitySamplingCampaignOtpBinding binding;
    private Context context;
    private AlertDialog showProgressView;
    private User oUser;
    private int count = 0;
    private SamplingViewModel mViewModel;
    private CartHelperV2 cartHelperInstance;
    private TextView itemMessagesBadgeTextView;
    private TextView itemMessagesBadgeTextView2;
    /**
     * Built by the launching screen and passed as a Serializable extra; it is both the upload
     * payload and the source of the campaign id and mobile number for a resend.
     */
    private SamplingQuestionUploadRequest samplingQuestionUploadRequest;
    /**
     * Expected code, first taken from the intent and replaced by each successful resend; if the
     * extra is missing it stays null and no typed input matches it.
     */
    private String otp;
    /**
     * Registered at construction time, before onCreate, so it can be used from the upload callback
     * later.
     */
    protected final GlobalActivityResult<Intent, ActivityResult> activityLauncher = GlobalActivityResult.registerActivityForResult(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_sampling_campaign_otp);

        ActionBar actionBar = getSupportActionBar();
        // Here the title and up button are set only when the theme supplies an action bar.
        if (actionBar != null) {
            SystemHelper.setActionBar(Objects.requireNonNull(actionBar), this, "স্যাম্পলিং ক্যাম্পেইন");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        context = this;
        cartHelperInstance = CartHelperV2.instance();
        oUser = SystemHelper.getUserInformationOnSharedPreference();
        // Created but not shown; resendOTPRequest and otpValidationCheck show it.
        showProgressView = SystemHelper.showProgressView(context);
        // The layout calls the ClickHandlers methods through data binding, so the resend and
        // submit buttons have no listeners set in code.
        ClickHandlers clickHandlers = new ClickHandlers(this);
        binding.setHandlers(clickHandlers);
        mViewModel = new ViewModelProvider(this).get(SamplingViewModel.class);
        samplingQuestionUploadRequest = (SamplingQuestionUploadRequest) getIntent().getSerializableExtra("samplingQuestionUploadRequest");
        otp = getIntent().getStringExtra("samplingQuestionOTP");
        FirebaseEventHelper.logSamplingCampaignOtpPageSwitched(context);
        WebEngageEventHelper.logSamplingCampaignOtpPageSwitched(context);
    }

    public class ClickHandlers {
        Context context;

        public ClickHandlers(Context context) {
            this.context = context;
        }

        public void onResendButtonClick(View view) {
            resendOTPRequest();
        }

        public void onSubmitButtonClick(View view) {
            // Disabled before validation so repeated taps cannot start a second upload; every
            // mismatch and failure path sets it clickable again.
            binding.enterCouponCodeBtn.setClickable(false);
            otpValidationCheck();
        }

    }

    /**
     * The no-argument Handler binds to the looper of the thread that creates it; resendOTPRequest
     * creates it from a button click on the main thread, so handleMessage can touch views and the
     * dialog.
     */
    public class onOTPResendCompletionHandler extends Handler {


        @Override
        public void handleMessage(Message msg) {
            // The dialog is dismissed for any message, even one with no response object, in which
            // case nothing else changes.
            showProgressView.dismiss();
            SamplingOTPSendingResponse otpSendingResponse = (SamplingOTPSendingResponse) msg.obj;
            if (otpSendingResponse != null) {

                // On a failed send the server's error text is shown and the previous code stays
                // the one that is accepted.
                if (!otpSendingResponse.getOTPSendingSuccess()) {

                    Toasty.error(context, otpSendingResponse.getErrorMessage(), Toasty.LENGTH_LONG).show();

                } else {
                    // On success the new code replaces the old one, so the earlier code no longer
                    // matches.
                    otp = otpSendingResponse.getOTP();
                }
            }
        }
    }

    /**
     * A new handler is made per request; the progress dialog shown here stays up until that
     * handler receives a message.
     */
    private void resendOTPRequest() {
        try {
            showProgressView.show();
            onOTPResendCompletionHandler onOTPResendCompletionHandler = new onOTPResendCompletionHandler();
            mViewModel.requestSamplingCampaignOTP(context,
                    oUser.getShopCode(),
                    samplingQuestionUploadRequest.getCampaignID(),
                    samplingQuestionUploadRequest.getCustomerMobileNumber(),
                    onOTPResendCompletionHandler);


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void otpValidationCheck() {
        try {
            showProgressView.show();
            // Exact, case-sensitive String.equals with no trimming; for example, a typed value of
            // " 1234" does not match an expected "1234".
            if (binding.samplingCampaignOTP.getText().toString().equals(otp)) {
                uploadQuestionsData();
            } else {
                showProgressView.dismiss();
                // The error view is made visible on a mismatch; nothing here hides it again when
                // the next attempt succeeds.
                binding.couponCodeErrorView.setVisibility(View.VISIBLE);
                binding.enterCouponCodeBtn.setClickable(true);
            }
        } catch (Exception e) {
            // On an exception the button is re-enabled, while the progress dialog is left in its
            // current state.
            e.printStackTrace();
            binding.enterCouponCodeBtn.setClickable(true);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates the shared menu, then wires both badges; returning true makes the menu display.
        getMenuInflater().inflate(R.menu.main, menu);
        notificationControl(menu);
        firebaseNotificationControl(menu);
        return true;
    }

    private void notificationControl(Menu menu) {
        final MenuItem menuItem = menu.findItem(R.id.action_cart);
        if (menuItem == null) {
            return;
        }
        // The cast assumes the action view's root is a RelativeLayout; both items reuse the same
        // badge ids inside their own action views.
        RelativeLayout actionView = (RelativeLayout) menuItem.getActionView();
        itemMessagesBadgeTextView = actionView.findViewById(R.id.badge_textView);
        FontBinding.setFont(itemMessagesBadgeTextView, "roboto_black.ttf");
        itemMessagesBadgeTextView.setVisibility(View.GONE);
        IconButton badgeIconButton = actionView.findViewById(R.id.badge_icon_button);
        badgeIconButton.setOnClickListener(view -> {
            FirebaseEventHelper.logCartIconTapped(SamplingCampaignOTPActivity.this);
            WebEngageEventHelper.logCartIconTapped(SamplingCampaignOTPActivity.this);
            // Inside the lambda, this refers to the activity, so the intent is built with the
            // activity as its context.
            startActivity(new Intent(this, CartPageActivity.class));
        });

        showNotificationCount();
    }

    private void firebaseNotificationControl(Menu menu) {
        final MenuItem menuItem1 = menu.findItem(R.id.action_notification);
        if (menuItem1 == null) {
            return;
        }
        RelativeLayout actionView = (RelativeLayout) menuItem1.getActionView();
        itemMessagesBadgeTextView2 = actionView.findViewById(R.id.badge_textView);
        FontBinding.setFont(itemMessagesBadgeTextView2, "roboto_black.ttf");
        itemMessagesBadgeTextView2.setVisibility(View.GONE);
        IconButton badgeIconButton = actionView.findViewById(R.id.badge_icon_button);
        badgeIconButton.setOnClickListener(view -> {
            FirebaseEventHelper.logBellIconTapped(context);
            WebEngageEventHelper.logBellIconTapped(context);
            startActivity(new Intent(context, NotificationActivity.class));
        });

        showFirebaseNotificationCount();
    }

    private void showNotificationCount() {
        try {
            final int Count = cartHelperInstance.getCartItemsCount();
            runOnUiThread(() -> {
                // String.format uses the default locale, so in a locale with its own digit set the
                // count is shown in those digits.
                itemMessagesBadgeTextView.setText(String.format("%d", Count));
                if (Count > 0) {
                    itemMessagesBadgeTextView.setVisibility(View.VISIBLE);
                } else {
                    itemMessagesBadgeTextView.setVisibility(View.GONE);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showFirebaseNotificationCount() {
        try {
            // A missing key gives 0; the field, not a copy, is read later by the lambda.
            count = Prefs.getInt("firebase_notification_information_shared_preference", 0);
            // Pauses the calling thread, here the main thread, for 100 ms before the badge is
            // updated.
            Thread.sleep(100);
            runOnUiThread(() -> {
                itemMessagesBadgeTextView2.setText(String.format("%d", count));
                if (count > 0) {
                    itemMessagesBadgeTextView2.setVisibility(View.VISIBLE);
                } else {
                    itemMessagesBadgeTextView2.setVisibility(View.GONE);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        // Left unconsumed; the cart badge button's listener opens the cart.
        if (id == R.id.action_cart) {
            return false;
        }

        if (id == R.id.action_help) {

            SystemHelper.callToHelpLine(context, this);

            return true;
        }

        if (id == R.id.action_notification) {
            // The bell badge's listener handles navigation; selecting the item itself only shows a
            // short toast.
            Toast.makeText(this, "noti", Toast.LENGTH_SHORT).show();
            return true;
        }

        if (id == R.id.action_order_history) {
            FirebaseEventHelper.logOrderHistoryTapped(context);
            WebEngageEventHelper.logOrderHistoryTapped(context);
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

    /**
     * Serializes the request with Gson set to serializeNulls, so null fields are sent as JSON null
     * instead of being left out, then parses and re-prints the result through JSONObject and posts
     * it as an application/json body.
     */
    private void uploadQuestionsData() {
        try {
            // The dialog is dismissed before the request is sent, so no progress indicator shows
            // while the upload is running.
            showProgressView.dismiss();
            Gson gson = new GsonBuilder().serializeNulls().create();
            JSONObject jsonObject = new JSONObject(gson.toJson(samplingQuestionUploadRequest));
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
            // The request is limited by NetworkService.TIMEOUT_MILLISECOND, retried through
            // RetryWithDelay, run on the io scheduler and delivered on the main thread.
            mViewModel.doUploadSamplingCampaignsData(requestBody)
                    .timeout(NetworkService.TIMEOUT_MILLISECOND, TimeUnit.MILLISECONDS)
                    .retryWhen(new RetryWithDelay(context, "ublbtob/SamplingCampaignDataUpload"))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<Response<LeverBazarBalanceAddingResponse>>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(Response<LeverBazarBalanceAddingResponse> response) {
                            // Retrofit's body() is null for a non-2xx response, which leads to the
                            // "Server error" branch below.
                            LeverBazarBalanceAddingResponse result = response.body();
                            showProgressView.dismiss();
                            if (result != null) {
                                if(result.getSuccess()){
                                    // The new balance is written back to the stored user, so later
                                    // reads of the saved user see it.
                                    oUser.setLeverBazarBalance(result.getLeverBazarBalance());
                                    SystemHelper.setUserInformationOnSharedPreference(oUser);
                                    Intent intent = new Intent(context, SamplingCampaignSuccessfulActivity.class);
                                    intent.putExtra("Added",result.getAddedBalance());
                                    intent.putExtra("Balance",result.getLeverBazarBalance());
                                    // The success screen shows the added amount and the new
                                    // balance; only its RESULT_OK passes a result back to this
                                    // screen's caller and closes it, and any other result leaves
                                    // this screen open with the button still disabled.
                                    activityLauncher.launch(intent, result1 -> {
                                        if (result1.getResultCode() == RESULT_OK) {
                                            Intent dataIntent = new Intent();
                                            setResult(RESULT_OK, dataIntent);
                                            finish();
                                        }
                                    });
                                }else {
                                    // A response that reports failure re-enables the button so the
                                    // user can submit again.
                                    Toasty.error(context,"Uploading Failed", Toasty.LENGTH_SHORT, true).show();
                                    binding.enterCouponCodeBtn.setClickable(true);
                                }
                            } else {
                                Toasty.error(context,"Server error. Try again", Toasty.LENGTH_SHORT, true).show();
                                binding.enterCouponCodeBtn.setClickable(true);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            showProgressView.dismiss();
                            binding.enterCouponCodeBtn.setClickable(true);
                            // Falls back to a fixed message when the error has none.
                            Toasty.error(context, e.getMessage() != null ? e.getMessage() : "Server error. Try again", Toasty.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onComplete() {

                        }
                    });

        } catch (Exception e) {
            // Covers failures before the request starts, such as serializing or parsing the
            // payload; the dialog is closed and the button re-enabled as on the other failure
            // paths.
            showProgressView.dismiss();
            binding.enterCouponCodeBtn.setClickable(true);
            e.printStackTrace();
            Toasty.error(context, Objects.requireNonNull(e.getMessage()), Toasty.LENGTH_SHORT, true).show();
        }
    }
}
