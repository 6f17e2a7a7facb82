/*
 * Shows the shop's sampling campaigns in a list. onCreate fetches the list for the stored user's
 * shop code through SamplingViewModel, with a timeout and retry, on the io scheduler, and gets the
 * result on the main thread, where a new SamplingCampaignListAdapter is bound to the RecyclerView.
 * Tapping a campaign opens the details screen through activityLauncher, and a RESULT_OK from that
 * screen triggers a fresh fetch. The toolbar menu carries cart and notification badges, whose
 * counts come from CartHelperV2 and a stored preference, plus help and order-history entries. The
 * progress dialog built in onCreate is shared by all fetch callbacks, and each of them dismisses
 * it.
 */
package com.app.ublleverbazar.activity;

import android.content.Context;
import android.content.Intent;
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
import com.app.ublleverbazar.adapter.SamplingCampaignListAdapter;
import com.app.ublleverbazar.databinding.ActivitySamplingCampaignBinding;
import com.app.ublleverbazar.model.SamplingCampaign;
import com.app.ublleverbazar.model.User;
import com.app.ublleverbazar.network.NetworkService;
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

public class SamplingCampaignListActivity extends BaseActivity implements SamplingCampaignListAdapter.SamplingCampaignsAdapterListener {
    private ActivitySamplingCampaignBinding binding;
    private SamplingCampaignListAdapter mAdapter;
    private Context context;
    private AlertDialog showProgressView;
    private User oUser;
    /**
     * Notification count read from preferences; the badge lambda in showFirebaseNotificationCount
     * reads this field when it runs, not a captured copy.
     */
    private int count = 0;
    private CartHelperV2 cartHelperInstance;
    /**
     * Badge views are looked up from the menu action views, so both stay null until
     * onCreateOptionsMenu has run.
     */
    private TextView itemMessagesBadgeTextView;
    private TextView itemMessagesBadgeTextView2;
    private SamplingViewModel mViewModel;
    /**
     * Created as a field initializer, so the launcher is registered while the activity is being
     * constructed, before onCreate.
     */
    protected final GlobalActivityResult<Intent, ActivityResult> activityLauncher = GlobalActivityResult.registerActivityForResult(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_sampling_campaign);

        // requireNonNull makes the screen depend on the theme supplying an action bar; without one
        // onCreate throws here.
        ActionBar actionBar = Objects.requireNonNull(getSupportActionBar());
        SystemHelper.setActionBar(actionBar, this, "স্যাম্পলিং ক্যাম্পেইন");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        context = this;
        // The stored user's shop code is the only input to every campaign fetch, including reloads
        // after the details screen returns.
        oUser = SystemHelper.getUserInformationOnSharedPreference();
        mViewModel = new ViewModelProvider(this).get(SamplingViewModel.class);
        cartHelperInstance = CartHelperV2.instance();
        // The dialog is shown before the first fetch; onNext, onError and onComplete each dismiss
        // it, so it closes whichever way the stream ends.
        showProgressView = SystemHelper.showProgressView(context);
        showProgressView.show();
        getSamplingCampaignList();
        FirebaseEventHelper.logSamplingCampaignListPageSwitched(context);
        WebEngageEventHelper.logSamplingCampaignListPageSwitched(context);
    }

    /**
     * Builds a new subscription on every call, so a reload starts a fresh request rather than
     * reusing the first one.
     */
    private void getSamplingCampaignList() {
        mViewModel.GetSamplingCampaignList(oUser.getShopCode())
                .timeout(NetworkService.TIMEOUT_MILLISECOND, TimeUnit.MILLISECONDS)
                .retryWhen(new RetryWithDelay(context, "ublbtob/GetSamplingCampaignList"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ArrayList<SamplingCampaign>>() {
                    @Override
                    public void onSubscribe(Disposable dispose) {
                    }

                    @Override
                    public void onNext(ArrayList<SamplingCampaign> result) {
                        showProgressView.dismiss();
                        // An empty list leaves the RecyclerView untouched: on the first load
                        // nothing is shown, and on a reload the previous adapter and its items
                        // remain.
                        if (result.size() > 0) {
                            loadCampaigns(result);
                            if (mAdapter != null) {
                                mAdapter.notifyDataSetChanged();
                            }
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        showProgressView.dismiss();
                        // Every error is logged at verbose level; only a TimeoutException also
                        // reaches the user as a toast.
                        Log.v("Error", e.getMessage() + "::GetSamplingCampaignsList");
                        if (e instanceof TimeoutException) {
                            Toasty.info(context, Objects.requireNonNull(e.getLocalizedMessage()), Toasty.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onComplete() {
                        showProgressView.dismiss();
                    }
                });
    }

    /**
     * Rebuilds the layout manager and the adapter on each call, so a reload replaces the whole
     * adapter instead of updating the old one's data.
     */
    private void loadCampaigns(ArrayList<SamplingCampaign> result) {
        binding.samplingCampaignRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.samplingCampaignRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // Tells the RecyclerView that its own size does not depend on adapter content, so item
        // changes do not force a relayout of the list's bounds.
        binding.samplingCampaignRecyclerView.setHasFixedSize(true);

        // define an adapter
        mAdapter = new SamplingCampaignListAdapter(result, this);
        // Must come before setAdapter: RecyclerView rejects changing the stable-ids flag once the
        // adapter has observers, and the adapter's item ids must be unique per campaign.
        mAdapter.setHasStableIds(true);
        binding.samplingCampaignRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void onSamplingCampaignClicked(SamplingCampaign pSamplingCampaign, int position) {
        // The tapped position is stored on the campaign itself so it travels in the intent to the
        // details screen.
        pSamplingCampaign.setPosition(position);
        Intent intent = new Intent(context, SamplingCampaignDetailsActivity.class);
        intent.putExtra("samplingCampaign", pSamplingCampaign);
        // The callback reloads the list only on RESULT_OK; cancelling or backing out of the
        // details screen leaves the current list as it is.
        SamplingCampaignListActivity.this.activityLauncher.launch(intent, result1 -> {
            if (result1.getResultCode() == RESULT_OK) {
                getSamplingCampaignList();
            }
        });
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
        // The cast assumes the action view's root is a RelativeLayout; both menu items reuse the
        // same badge ids inside their own action views.
        RelativeLayout actionView = (RelativeLayout) menuItem.getActionView();
        itemMessagesBadgeTextView = actionView.findViewById(R.id.badge_textView);
        FontBinding.setFont(itemMessagesBadgeTextView, "roboto_black.ttf");
        // Hidden until showNotificationCount decides from the cart count whether to show it.
        itemMessagesBadgeTextView.setVisibility(View.GONE);
        IconButton badgeIconButton = actionView.findViewById(R.id.badge_icon_button);
        // The action view takes over taps on this item, so the cart screen is opened from this
        // listener and not from onOptionsItemSelected.
        badgeIconButton.setOnClickListener(view -> {
            FirebaseEventHelper.logCartIconTapped(SamplingCampaignListActivity.this);
            WebEngageEventHelper.logCartIconTapped(SamplingCampaignListActivity.this);
            startActivity(new Intent(context, CartPageActivity.class));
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
            FirebaseEventHelper.logBellIconTapped(SamplingCampaignListActivity.this);
            WebEngageEventHelper.logBellIconTapped(SamplingCampaignListActivity.this);
            startActivity(new Intent(context, NotificationActivity.class));
        });

        showFirebaseNotificationCount();
    }

    private void showNotificationCount() {
        try {
            // The count is read once and captured; since this runs from onCreateOptionsMenu on the
            // main thread, runOnUiThread executes the lambda immediately.
            final int Count = cartHelperInstance.getCartItemsCount();
            runOnUiThread(() -> {
                // The text is set even for zero, but a count of zero or less keeps the badge
                // hidden.
                itemMessagesBadgeTextView.setText(String.valueOf(Count));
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
            // A missing key gives the default 0, which hides the badge.
            count = Prefs.getInt("firebase_notification_information_shared_preference", 0);
            // Pauses the calling thread, here the main thread, for 100 ms before the badge is
            // updated.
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

        // Returning false leaves the cart item unconsumed; the badge button's listener handles
        // navigation to the cart.
        if (id == R.id.action_cart) {
            return false;
        }

        if (id == R.id.action_help) {

            SystemHelper.callToHelpLine(context, this);

            return true;
        }

        // Consumed without action, because the bell badge's listener opens NotificationActivity.
        if (id == R.id.action_notification) {
            return true;
        }

        if (id == R.id.action_order_history) {
            FirebaseEventHelper.logOrderHistoryTapped(SamplingCampaignListActivity.this);
            WebEngageEventHelper.logOrderHistoryTapped(SamplingCampaignListActivity.this);
            startActivity(new Intent(context, OrderActivity.class));
            return true;
        }

        // Unhandled ids return false so other handlers can still process the selection.
        return false;
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Closes the screen through back handling before the superclass result is returned.
        onBackPressed();
        return super.onSupportNavigateUp();
    }
}
