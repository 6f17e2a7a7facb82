/*
 * Shows the SKU list of one sampling campaign passed in the intent, and opens a question screen
 * for the SKU the user picks. onCreate picks a card colour and background from the campaign
 * position modulo 4 and fills in the title and balance. It then requests the campaign's SKUs from
 * SamplingViewModel with a timeout and retry, and on the main thread builds the list adapter with
 * the chosen colour. When the question screen returns RESULT_OK, this activity returns RESULT_OK
 * to its own caller and finishes. The options menu carries cart and notification badges: the cart
 * count comes from CartHelperV2 and the notification count from a stored preference integer.
 */
package com.app.ublleverbazar.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.ublleverbazar.R;
import com.app.ublleverbazar.adapter.SamplingCampaignDetailsAdapter;
import com.app.ublleverbazar.databinding.ActivitySamplingCampaignDetailsBinding;
import com.app.ublleverbazar.model.SamplingCampaign;
import com.app.ublleverbazar.model.SamplingCampaignSKU;
import com.app.ublleverbazar.model.User;
import com.app.ublleverbazar.network.NetworkService;
import com.app.ublleverbazar.utils.BanglaFontUtil;
import com.app.ublleverbazar.utils.CartHelperV2;
import com.app.ublleverbazar.utils.FirebaseEventHelper;
import com.app.ublleverbazar.utils.FontBinding;
import com.app.ublleverbazar.utils.GlobalActivityResult;
import com.app.ublleverbazar.utils.RetryWithDelay;
import com.app.ublleverbazar.utils.SystemHelper;
import com.app.ublleverbazar.utils.WebEngageEventHelper;
import com.app.ublleverbazar.viewmodel.SamplingViewModel;
import com.joanzapata.iconify.widget.IconButton;
import com.pixplicity.easyprefs.library.Prefs;

import es.dmoral.toasty.Toasty;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class SamplingCampaignDetailsActivity extends BaseActivity implements SamplingCampaignDetailsAdapter.SamplingCampaignDetailsAdapterListener {
    private Context context;
    private CartHelperV2 cartHelperInstance;
    private TextView itemMessagesBadgeTextView;
    private TextView itemMessagesBadgeTextView2;
    /**
     * Filled in showFirebaseNotificationCount and read by the lambda that it posts to
     * runOnUiThread.
     */
    private int count = 0;
    private ActivitySamplingCampaignDetailsBinding binding;
    private AlertDialog showProgressView;
    /**
     * Set in onCreate from the campaign position and passed to the adapter. It stays null when the
     * intent carries no campaign.
     */
    private String backgroundColor;
    /**
     * Created while the activity is constructed. onSamplingCampaignDoSamplingClicked uses it to
     * launch the question screen and receive the result in a callback.
     */
    protected final GlobalActivityResult<Intent, ActivityResult> activityLauncher = GlobalActivityResult.registerActivityForResult(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_sampling_campaign_details);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            Objects.requireNonNull(actionBar);
            SystemHelper.setActionBar(actionBar, this, "স্যামপলিং ক্যাম্পেইন");
            Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);

        }

        context = this;
        User user = SystemHelper.getUserInformationOnSharedPreference();
        SamplingViewModel viewModel = new ViewModelProvider(this).get(SamplingViewModel.class);
        cartHelperInstance = CartHelperV2.instance();
        showProgressView = SystemHelper.showProgressView(context);
        // cartHelperInstance is read later by showNotificationCount when the menu is built.
        cartHelperInstance = CartHelperV2.instance();

        // The caller supplies the campaign as a Serializable extra under the key samplingCampaign.
        SamplingCampaign samplingCampaign = (SamplingCampaign) getIntent().getSerializableExtra("samplingCampaign");

        if (samplingCampaign != null) {
            // Position modulo 4 cycles through four styles. Remainders 1, 2 and 3 set a card
            // colour and a background drawable; any other remainder only records a colour for the
            // adapter and keeps the layout's own card and background. For example, position 6
            // gives 6 % 4 = 2, which selects the second colour and sampling_campaign_3. A negative
            // position gives a negative remainder, such as -1 % 4 = -1, and also falls to the else
            // branch.
            if (samplingCampaign.getPosition() % 4 == 1) {
                backgroundColor = "#f9fed8";
                binding.clpCampaignCard.setCardBackgroundColor(Color.parseColor(backgroundColor));
                binding.samplingCampLayout.setBackgroundResource(R.drawable.sampling_campaign_2);
            } else if (samplingCampaign.getPosition() % 4 == 2) {
                backgroundColor = "#e7dff5";
                binding.clpCampaignCard.setCardBackgroundColor(Color.parseColor(backgroundColor));
                binding.samplingCampLayout.setBackgroundResource(R.drawable.sampling_campaign_3);
            } else if (samplingCampaign.getPosition() % 4 == 3) {
                backgroundColor = "#e0f5f5";
                binding.clpCampaignCard.setCardBackgroundColor(Color.parseColor(backgroundColor));
                binding.samplingCampLayout.setBackgroundResource(R.drawable.sampling_campaign_4);
            } else {
                backgroundColor = "#d8f1fe";
            }
        }

        binding.samplingTitleTV.setText(samplingCampaign.getCampaignName());
        // The balance is turned into a string and converted by BanglaFontUtil.NumberToBangla
        // before display.
        binding.balanceTV.setText(BanglaFontUtil.NumberToBangla(String.valueOf(samplingCampaign.getBalance())));

        // Shown before the request starts and dismissed in onNext, onError and onComplete. A
        // second dismiss on a dialog that is already closed has no further effect.
        showProgressView.show();

        // The SKUs are looked up by the user's shop code and the campaign id. The timeout and
        // RetryWithDelay wrap each attempt, so onError only sees an error the retry handler passes
        // on.
        viewModel.GetSamplingCampaignSkuListByID(user.getShopCode(), samplingCampaign.getCampaignID())
                .timeout(NetworkService.TIMEOUT_MILLISECOND, TimeUnit.MILLISECONDS)
                .retryWhen(new RetryWithDelay(context, "ublbtob/GetSamplingCampaignSkuListByID"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ArrayList<SamplingCampaignSKU>>() {
                    @Override
                    public void onSubscribe(final Disposable disposable) {
                    }

                    @Override
                    public void onNext(final ArrayList<SamplingCampaignSKU> arrayList) {
                        showProgressView.dismiss();
                        // An empty list leaves the recycler with no adapter, so the screen shows
                        // no rows.
                        if (arrayList.size() > 0) {
                            loadCampaignSkus(arrayList);
                        }
                    }

                    @Override
                    public void onError(final Throwable e) {
                        showProgressView.dismiss();
                        Log.v("Error", e.getMessage() + "::GetCLPCampaignsList");

                        // Only timeouts produce a toast, and requireNonNull throws if the timeout
                        // has no message. Other errors are logged only.
                        if (e instanceof TimeoutException)
                            Toasty.info(context, Objects.requireNonNull(e.getLocalizedMessage()), Toasty.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {
                        showProgressView.dismiss();
                    }
                });

        FirebaseEventHelper.logSamplingCampaignDetailsPageSwitched(context);
        WebEngageEventHelper.logSamplingCampaignDetailsPageSwitched(context);
    }

    /**
     * Builds a new layout manager and adapter on each call. setHasFixedSize tells RecyclerView
     * that changes to the items do not change the list's own size. Because stable ids are switched
     * on, the adapter must return a distinct, unchanging id for each SKU.
     */
    private void loadCampaignSkus(ArrayList<SamplingCampaignSKU> arrayList) {
        binding.samplingCampaignRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.samplingCampaignRecyclerView.setItemAnimator(new DefaultItemAnimator());
        binding.samplingCampaignRecyclerView.setHasFixedSize(true);

        SamplingCampaignDetailsAdapter adapter = new SamplingCampaignDetailsAdapter(arrayList, backgroundColor, this);
        adapter.setHasStableIds(true);

        binding.samplingCampaignRecyclerView.setAdapter(adapter);
    }


    /**
     * Launches the question screen with the tapped SKU; the position argument is not used here.
     * Only RESULT_OK is acted on: this activity then returns RESULT_OK to its caller and closes,
     * and any other result leaves it open.
     */
    @Override
    public void onSamplingCampaignDoSamplingClicked(SamplingCampaignSKU samplingCampaignSKU, int position) {
        Intent intent = new Intent(context, SamplingCampaignQuestionsActivity.class);
        intent.putExtra("samplingCampaignSKU", samplingCampaignSKU);

        activityLauncher.launch(intent, result -> {
            if (result.getResultCode() == RESULT_OK) {
                setResult(RESULT_OK);

                finish();
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Both badge setups run after inflation, since each one looks up its item in the inflated
        // menu. Returning true makes the menu display.
        getMenuInflater().inflate(R.menu.main, menu);

        notificationControl(menu);
        firebaseNotificationControl(menu);

        return true;
    }

    /**
     * Wires the cart item's custom action view. Nothing happens if the menu has no cart item. The
     * badge starts hidden, and showNotificationCount reveals it only for a positive count.
     */
    private void notificationControl(Menu menu) {
        MenuItem item = menu.findItem(R.id.action_cart);
        if (item == null) {
            return;
        }

        RelativeLayout menuLayout = (RelativeLayout) item.getActionView();

        itemMessagesBadgeTextView = menuLayout.findViewById(R.id.badge_textView);
        FontBinding.setFont(itemMessagesBadgeTextView, "roboto_black.ttf");
        itemMessagesBadgeTextView.setVisibility(View.GONE);

        IconButton messageButton = menuLayout.findViewById(R.id.badge_icon_button);
        // Taps on a custom action view reach this button, not onOptionsItemSelected, so the cart
        // screen is opened from here.
        messageButton.setOnClickListener(v -> {
            FirebaseEventHelper.logCartIconTapped(SamplingCampaignDetailsActivity.this);
            WebEngageEventHelper.logCartIconTapped(SamplingCampaignDetailsActivity.this);
            Intent intent = new Intent(context, CartPageActivity.class);
            startActivity(intent);
        });

        showNotificationCount();
    }

    private void firebaseNotificationControl(Menu menu) {
        MenuItem item = menu.findItem(R.id.action_notification);
        if (item == null) {
            return;
        }

        RelativeLayout menuLayout = (RelativeLayout) item.getActionView();

        // This uses the same view ids as the cart badge but looks them up inside the notification
        // item's own action view, so the two badges stay separate.
        itemMessagesBadgeTextView2 = menuLayout.findViewById(R.id.badge_textView);
        FontBinding.setFont(itemMessagesBadgeTextView2, "roboto_black.ttf");
        itemMessagesBadgeTextView2.setVisibility(View.GONE);

        IconButton messageButton = menuLayout.findViewById(R.id.badge_icon_button);
        messageButton.setOnClickListener(v -> {
            FirebaseEventHelper.logBellIconTapped(context);
            WebEngageEventHelper.logBellIconTapped(context);
            Intent intent = new Intent(context, NotificationActivity.class);
            startActivity(intent);
        });

        showFirebaseNotificationCount();
    }

    private void showNotificationCount() {
        try {
            // onCreateOptionsMenu runs on the main thread, where runOnUiThread runs the lambda at
            // once. A count of 0 hides the badge.
            int count = cartHelperInstance.getCartItemsCount();
            runOnUiThread(() -> {
                itemMessagesBadgeTextView.setText(String.valueOf(count));
                if (count > 0) {
                    itemMessagesBadgeTextView.setVisibility(View.VISIBLE);
                } else {
                    itemMessagesBadgeTextView.setVisibility(View.GONE);
                }
            });
        } catch (Exception e) {
            // Any exception, such as a failure inside CartHelperV2, is printed, and the badge then
            // keeps the hidden state set in notificationControl.
            e.printStackTrace();
        }
    }

    private void showFirebaseNotificationCount() {
        try {
            // The count is read from the preference
            // firebase_notification_information_shared_preference and defaults to 0 when the key
            // is absent. The method then waits 100 ms before updating the badge.
            count = Prefs.getInt("firebase_notification_information_shared_preference", 0);
            Thread.sleep(100);
            runOnUiThread(() -> {
                itemMessagesBadgeTextView2.setText(String.valueOf(count));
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

        // The cart and notification items use action views whose buttons handle the taps. Cart
        // returns false and notification returns true, and neither does anything further here.
        if (id == R.id.action_cart) {
            return false;
        } else if (item.getItemId() == R.id.action_help) {
            SystemHelper.callToHelpLine(context, this);
            return true;
        } else if (item.getItemId() == R.id.action_notification) {
            return true;
        } else if (item.getItemId() == R.id.action_order_history) {
            FirebaseEventHelper.logOrderHistoryTapped(this);
            WebEngageEventHelper.logOrderHistoryTapped(this);
            Intent intent = new Intent(context, OrderActivity.class);
            startActivity(intent);

            return true;
        }


        // Items not matched above return false rather than calling super.
        return false;
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return super.onSupportNavigateUp();
    }
}
