/*
 * Shows the stored notifications on one screen in two parts: a top strip for up to three order
 * notifications, and a scrolling list of all other notifications driven by NotificationAdapter.
 * onCreate builds the list and starts both loads. Each query runs on the io scheduler and reports
 * back on the main thread, where the views are changed. The order strip needs a second, network
 * fetch of the shop's orders, whose IDs are matched against the notifications. The activity is
 * also the adapter's listener, so delete and details taps come back here, change the stored row
 * through DatabaseCallRepository and then reload the lower list. notificationArrayList is shared
 * by the adapter and the reload path, and scrollToPosition carries a row index across that reload.
 */
package com.app.ublleverbazar.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.ublleverbazar.R;
import com.app.ublleverbazar.adapter.NotificationAdapter;
import com.app.ublleverbazar.databinding.ActivityNotificationBinding;
import com.app.ublleverbazar.model.NotificationGCM;
import com.app.ublleverbazar.model.Order;
import com.app.ublleverbazar.model.User;
import com.app.ublleverbazar.network.NetworkService;
import com.app.ublleverbazar.repository.DatabaseCallRepository;
import com.app.ublleverbazar.startup.Startup;
import com.app.ublleverbazar.utils.FirebaseEventHelper;
import com.app.ublleverbazar.utils.NotificationUtil;
import com.app.ublleverbazar.utils.RetryWithDelay;
import com.app.ublleverbazar.utils.SystemHelper;
import com.app.ublleverbazar.utils.TimeUtils;
import com.app.ublleverbazar.utils.WebEngageEventHelper;
import com.app.ublleverbazar.viewmodel.NavigationViewModel;
import com.pixplicity.easyprefs.library.Prefs;

import es.dmoral.toasty.Toasty;

import io.reactivex.CompletableObserver;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Implements NotificationAdapter.NotificationAdapterListener, and the adapter created in onCreate
 * receives this activity, so taps on list rows reach onDeleteClicked and onDetailsClicked with the
 * tapped NotificationGCM.
 */
public class NotificationActivity extends BaseActivity implements NotificationAdapter.NotificationAdapterListener {
    /**
     * Set in onCreate by DataBindingUtil and read by every callback below, including the column
     * click listeners that are attached after the try block.
     */
    private ActivityNotificationBinding binding;
    private NavigationViewModel mViewModel;
    /**
     * This same list instance is handed to the adapter, and it is final, so the adapter's
     * reference never goes stale. getOtherNotifications clears and refills it in place instead of
     * replacing it.
     */
    private final List<NotificationGCM> notificationArrayList = new ArrayList<>();
    private NotificationAdapter mAdapter;
    /**
     * Holds this activity. It is used for colour lookups, toasts, the retry helper and the Intent
     * that opens the order screen.
     */
    private Context context;
    /**
     * Turns a notification's received time into the text shown after "Last Updated" in the order
     * strip.
     */
    private TimeUtils timeUtils;
    private RecyclerView recyclerView;
    /**
     * A value of -1 means no scroll after a reload. onDetailsClicked sets it to the tapped row's
     * index, and indexOf also yields -1 when the item is not in the list. Nothing sets it back, so
     * every later reload, including the one after a delete, scrolls to the same index.
     */
    private int scrollToPosition = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The framework requires super.onCreate to run before the layout is set or a ViewModel is
        // requested.
        super.onCreate(savedInstanceState);
        try {
            // Drops whatever is stored under this preference key every time the screen is created,
            // before any view work starts.
            Prefs.remove("firebase_notification_information_shared_preference");

            // Inflates the layout, makes it the content view and returns the generated binding
            // that holds the strip and list views.
            binding = DataBindingUtil.setContentView(this, R.layout.activity_notification);
            context = this;
            // The provider is scoped to this activity, so the same NavigationViewModel instance
            // survives configuration changes while the activity lives.
            mViewModel = new ViewModelProvider(this).get(NavigationViewModel.class);
            timeUtils = new TimeUtils(NotificationActivity.this);
            recyclerView = binding.recyclerView;
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(context);
            recyclerView.setLayoutManager(mLayoutManager);
            // The adapter is built around notificationArrayList itself. Later additions to that
            // list show up only once the adapter is notified or attached to the RecyclerView
            // again, which getOtherNotifications does.
            mAdapter = new NotificationAdapter(notificationArrayList, NotificationActivity.this, NotificationActivity.this);
            recyclerView.setAdapter(mAdapter);

            // list
            getOrderNotifications();
            // Both loads start here and run independently on io threads, so their results can
            // reach the main thread in either order. getOtherNotifications uses mAdapter, so it
            // must stay after the adapter is created above.
            getOtherNotifications();

            // initialize toolbar
            ActionBar actionBar = getSupportActionBar();
            // getSupportActionBar returns null when the theme provides no action bar. In that case
            // the title and up button setup are skipped.
            if (actionBar != null) {
                SystemHelper.setActionBar(actionBar, this, "নোটিফিকেশনস");
            }

            // Web engage event
            WebEngageEventHelper.screenNavigation("Notification");
        } catch (Exception e) {
            // Any exception during setup is printed and swallowed. The activity stays open, and
            // execution continues to the click listeners below.
            e.printStackTrace();
        }

        // Each column's tag holds the Order stored by getOrderNotifications when the orders
        // arrive. Before that the tag is null, and casting null to Order is legal, so a tap still
        // reaches startOrderHistoryActivity.
        binding.orderColumnFirst.setOnClickListener(view -> startOrderHistoryActivity((Order) view.getTag()));
        binding.orderColumnSecond.setOnClickListener(view -> startOrderHistoryActivity((Order) view.getTag()));
        binding.orderColumnThird.setOnClickListener(view -> startOrderHistoryActivity((Order) view.getTag()));
    }

    /**
     * Reads the user from shared preferences, then loads the order notifications. Only if at least
     * one exists does it fetch the shop's orders, and it fills the strip columns by matching each
     * notification's B2B order ID to an order ID. When the notification list is empty, neither the
     * inner fetch nor any view change happens, so the strip keeps its layout defaults.
     */
    private void getOrderNotifications() {
        // Read once, before subscribing. The inner order fetch uses this captured value for the
        // shop code, even if preferences change later.
        User user = SystemHelper.getUserInformationOnSharedPreference();

        // The query runs on an io thread and its result is delivered on the main thread, so onNext
        // can touch views directly.
        mViewModel.getOrderNotifications()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<NotificationGCM>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(List<NotificationGCM> result) {

                        // The order fetch is made only when there is something to match. An empty
                        // result leaves the strip untouched.
                        if (result.size() > 0) {
                            // The timeout sits before retryWhen, so each resubscription made by
                            // RetryWithDelay gets a fresh timer of
                            // NetworkService.TIMEOUT_MILLISECOND. The label passed to it names the
                            // endpoint. If the retries give up, the error reaches onError below.
                            mViewModel.getOrders(user.getShopCode())
                                    .timeout(NetworkService.TIMEOUT_MILLISECOND, TimeUnit.MILLISECONDS)
                                    .retryWhen(new RetryWithDelay(context, "ublbtob/GetOrders"))
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new Observer<ArrayList<Order>>() {
                                        @Override
                                        public void onSubscribe(Disposable d) {

                                        }

                                        @Override
                                        public void onNext(ArrayList<Order> orders) {
                                            // The branch is picked by how many order notifications
                                            // there are, not by how many orders came back. With
                                            // exactly three, the strip is shown and the empty
                                            // message is hidden. This branch does not set the
                                            // columns' visibility, so they keep what the layout or
                                            // an earlier pass gave them.
                                            if (result.size() == 3) {
                                                binding.orderColumnTop.setVisibility(View.VISIBLE);
                                                binding.noOrderTV.setVisibility(View.GONE);
                                                // Takes the time from the third entry. For entries
                                                // A, B and C, the label shows C's received time
                                                // passed through timeAgo.
                                                binding.notificationTimeTV.setText(String.format("Last Updated %s", timeUtils.timeAgo(result.get(2).getReceivedTime())));

                                                // Every fetched order is compared against the
                                                // notification IDs, and orders with no matching
                                                // notification are skipped. Because of the else-if
                                                // chain, an order that matches entry 0 is not also
                                                // checked against entries 1 or 2. If two
                                                // notifications carry the same order ID, only the
                                                // earlier column is filled.
                                                for (Order order : orders) {
                                                    // equals is called on the notification's ID, so that
                                                    // ID must be non-null for the comparison to run.
                                                    if (result.get(0).getB2bOrderID().equals(order.getOrderId())) {
                                                        binding.orderColumnFirst.setTag(order);
                                                        binding.firstOrderNoTV.setText(order.getOrderNo());
                                                        binding.firstOrderDateTV.setText(order.getOrderPlacedDate());

                                                        // Maps the six known status strings to a colour
                                                        // resource and shows the order's
                                                        // getOrderStatusBangla text. Any other string
                                                        // matches no case and leaves the status view as it
                                                        // was. A switch on a null String throws a
                                                        // NullPointerException.
                                                        switch (order.getOrderStatus()) {
                                                            case "Issued":
                                                                binding.firstOrderStatusTV.setBackgroundColor(ContextCompat.getColor(context, R.color.order_status_issued));
                                                                binding.firstOrderStatusTV.setText(order.getOrderStatusBangla());
                                                                break;
                                                            case "Pending":
                                                                binding.firstOrderStatusTV.setBackgroundColor(ContextCompat.getColor(context, R.color.order_status_pending));
                                                                binding.firstOrderStatusTV.setText(order.getOrderStatusBangla());
                                                                break;
                                                            // The "Cancel" status uses the order_status_rejected
                                                            // colour resource, not one named after cancel.
                                                            case "Cancel":
                                                                binding.firstOrderStatusTV.setBackgroundColor(ContextCompat.getColor(context, R.color.order_status_rejected));
                                                                binding.firstOrderStatusTV.setText(order.getOrderStatusBangla());
                                                                break;
                                                            case "Confirmed":
                                                                binding.firstOrderStatusTV.setBackgroundColor(ContextCompat.getColor(context, R.color.order_status_confirmed));
                                                                binding.firstOrderStatusTV.setText(order.getOrderStatusBangla());
                                                                break;
                                                            case "Accepted":
                                                                binding.firstOrderStatusTV.setBackgroundColor(ContextCompat.getColor(context, R.color.order_status_accepted));
                                                                binding.firstOrderStatusTV.setText(order.getOrderStatusBangla());
                                                                break;
                                                            case "Delivered":
                                                                binding.firstOrderStatusTV.setBackgroundColor(ContextCompat.getColor(context, R.color.order_status_delivered));
                                                                binding.firstOrderStatusTV.setText(order.getOrderStatusBangla());
                                                                break;
                                                        }
                                                    } else if (result.get(1).getB2bOrderID().equals(order.getOrderId())) {
                                                        binding.orderColumnSecond.setTag(order);
                                                        binding.secondOrderNoTV.setText(order.getOrderNo());
                                                        binding.secondOrderDateTV.setText(order.getOrderPlacedDate());

                                                        switch (order.getOrderStatus()) {
                                                            case "Issued":
                                                                binding.secondOrderStatusTV.setBackgroundColor(ContextCompat.getColor(context, R.color.order_status_issued));
                                                                binding.secondOrderStatusTV.setText(order.getOrderStatusBangla());
                                                                break;
                                                            case "Pending":
                                                                binding.secondOrderStatusTV.setBackgroundColor(ContextCompat.getColor(context, R.color.order_status_pending));
                                                                binding.secondOrderStatusTV.setText(order.getOrderStatusBangla());
                                                                break;
                                                            case "Cancel":
                                                                binding.secondOrderStatusTV.setBackgroundColor(ContextCompat.getColor(context, R.color.order_status_rejected));
                                                                binding.secondOrderStatusTV.setText(order.getOrderStatusBangla());
                                                                break;
                                                            case "Confirmed":
                                                                binding.secondOrderStatusTV.setBackgroundColor(ContextCompat.getColor(context, R.color.order_status_confirmed));
                                                                binding.secondOrderStatusTV.setText(order.getOrderStatusBangla());
                                                                break;
                                                            case "Accepted":
                                                                binding.secondOrderStatusTV.setBackgroundColor(ContextCompat.getColor(context, R.color.order_status_accepted));
                                                                binding.secondOrderStatusTV.setText(order.getOrderStatusBangla());
                                                                break;
                                                            case "Delivered":
                                                                binding.secondOrderStatusTV.setBackgroundColor(ContextCompat.getColor(context, R.color.order_status_delivered));
                                                                binding.secondOrderStatusTV.setText(order.getOrderStatusBangla());
                                                                break;
                                                        }
                                                    } else if (result.get(2).getB2bOrderID().equals(order.getOrderId())) {
                                                        binding.orderColumnThird.setTag(order);
                                                        binding.thirdOrderNoTV.setText(order.getOrderNo());
                                                        binding.thirdOrderDateTV.setText(order.getOrderPlacedDate());

                                                        switch (order.getOrderStatus()) {
                                                            case "Issued":
                                                                binding.thirdOrderStatusTV.setBackgroundColor(ContextCompat.getColor(context, R.color.order_status_issued));
                                                                binding.thirdOrderStatusTV.setText(order.getOrderStatusBangla());
                                                                break;
                                                            case "Pending":
                                                                binding.thirdOrderStatusTV.setBackgroundColor(ContextCompat.getColor(context, R.color.order_status_pending));
                                                                binding.thirdOrderStatusTV.setText(order.getOrderStatusBangla());
                                                                break;
                                                            case "Cancel":
                                                                binding.thirdOrderStatusTV.setBackgroundColor(ContextCompat.getColor(context, R.color.order_status_rejected));
                                                                binding.thirdOrderStatusTV.setText(order.getOrderStatusBangla());
                                                                break;
                                                            case "Confirmed":
                                                                binding.thirdOrderStatusTV.setBackgroundColor(ContextCompat.getColor(context, R.color.order_status_confirmed));
                                                                binding.thirdOrderStatusTV.setText(order.getOrderStatusBangla());
                                                                break;
                                                            case "Accepted":
                                                                binding.thirdOrderStatusTV.setBackgroundColor(ContextCompat.getColor(context, R.color.order_status_accepted));
                                                                binding.thirdOrderStatusTV.setText(order.getOrderStatusBangla());
                                                                break;
                                                            case "Delivered":
                                                                binding.thirdOrderStatusTV.setBackgroundColor(ContextCompat.getColor(context, R.color.order_status_delivered));
                                                                binding.thirdOrderStatusTV.setText(order.getOrderStatusBangla());
                                                                break;
                                                        }
                                                    }
                                                }
                                            } else if (result.size() == 2) {
                                                binding.notificationTimeTV.setText(String.format("Last Updated %s", timeUtils.timeAgo(result.get(1).getReceivedTime())));
                                                binding.orderColumnTop.setVisibility(View.VISIBLE);
                                                binding.noOrderTV.setVisibility(View.GONE);
                                                binding.orderColumnFirst.setVisibility(View.VISIBLE);
                                                binding.orderColumnSecond.setVisibility(View.VISIBLE);
                                                binding.orderColumnThird.setVisibility(View.GONE);

                                                for (Order order : orders) {
                                                    if (result.get(0).getB2bOrderID().equals(order.getOrderId())) {
                                                        binding.orderColumnFirst.setTag(order);
                                                        binding.firstOrderNoTV.setText(order.getOrderNo());
                                                        binding.firstOrderDateTV.setText(order.getOrderPlacedDate());

                                                        switch (order.getOrderStatus()) {
                                                            case "Issued":
                                                                binding.firstOrderStatusTV.setBackgroundColor(ContextCompat.getColor(context, R.color.order_status_issued));
                                                                binding.firstOrderStatusTV.setText(order.getOrderStatusBangla());
                                                                break;
                                                            case "Pending":
                                                                binding.firstOrderStatusTV.setBackgroundColor(ContextCompat.getColor(context, R.color.order_status_pending));
                                                                binding.firstOrderStatusTV.setText(order.getOrderStatusBangla());
                                                                break;
                                                            case "Cancel":
                                                                binding.firstOrderStatusTV.setBackgroundColor(ContextCompat.getColor(context, R.color.order_status_rejected));
                                                                binding.firstOrderStatusTV.setText(order.getOrderStatusBangla());
                                                                break;
                                                            case "Confirmed":
                                                                binding.firstOrderStatusTV.setBackgroundColor(ContextCompat.getColor(context, R.color.order_status_confirmed));
                                                                binding.firstOrderStatusTV.setText(order.getOrderStatusBangla());
                                                                break;
                                                            case "Accepted":
                                                                binding.firstOrderStatusTV.setBackgroundColor(ContextCompat.getColor(context, R.color.order_status_accepted));
                                                                binding.firstOrderStatusTV.setText(order.getOrderStatusBangla());
                                                                break;
                                                            case "Delivered":
                                                                binding.firstOrderStatusTV.setBackgroundColor(ContextCompat.getColor(context, R.color.order_status_delivered));
                                                                binding.firstOrderStatusTV.setText(order.getOrderStatusBangla());
                                                                break;
                                                        }
                                                    } else if (result.get(1).getB2bOrderID().equals(order.getOrderId())) {
                                                        binding.orderColumnSecond.setTag(order);
                                                        binding.secondOrderNoTV.setText(order.getOrderNo());
                                                        binding.secondOrderDateTV.setText(order.getOrderPlacedDate());

                                                        switch (order.getOrderStatus()) {
                                                            case "Issued":
                                                                binding.secondOrderStatusTV.setBackgroundColor(ContextCompat.getColor(context, R.color.order_status_issued));
                                                                binding.secondOrderStatusTV.setText(order.getOrderStatusBangla());
                                                                break;
                                                            case "Pending":
                                                                binding.secondOrderStatusTV.setBackgroundColor(ContextCompat.getColor(context, R.color.order_status_pending));
                                                                binding.secondOrderStatusTV.setText(order.getOrderStatusBangla());
                                                                break;
                                                            case "Cancel":
                                                                binding.secondOrderStatusTV.setBackgroundColor(ContextCompat.getColor(context, R.color.order_status_rejected));
                                                                binding.secondOrderStatusTV.setText(order.getOrderStatusBangla());
                                                                break;
                                                            case "Confirmed":
                                                                binding.secondOrderStatusTV.setBackgroundColor(ContextCompat.getColor(context, R.color.order_status_confirmed));
                                                                binding.secondOrderStatusTV.setText(order.getOrderStatusBangla());
                                                                break;
                                                            case "Accepted":
                                                                binding.secondOrderStatusTV.setBackgroundColor(ContextCompat.getColor(context, R.color.order_status_accepted));
                                                                binding.secondOrderStatusTV.setText(order.getOrderStatusBangla());
                                                                break;
                                                            case "Delivered":
                                                                binding.secondOrderStatusTV.setBackgroundColor(ContextCompat.getColor(context, R.color.order_status_delivered));
                                                                binding.secondOrderStatusTV.setText(order.getOrderStatusBangla());
                                                                break;
                                                        }
                                                    }
                                                }
                                            } else if (result.size() == 1) {
                                                binding.notificationTimeTV.setText(String.format("Last Updated %s", timeUtils.timeAgo(result.get(0).getReceivedTime())));
                                                binding.orderColumnTop.setVisibility(View.VISIBLE);
                                                binding.noOrderTV.setVisibility(View.GONE);
                                                binding.orderColumnFirst.setVisibility(View.VISIBLE);
                                                binding.orderColumnSecond.setVisibility(View.GONE);
                                                binding.orderColumnThird.setVisibility(View.GONE);

                                                for (Order order : orders) {
                                                    if (result.get(0).getB2bOrderID().equals(order.getOrderId())) {
                                                        binding.orderColumnFirst.setTag(order);
                                                        binding.firstOrderNoTV.setText(order.getOrderNo());
                                                        binding.firstOrderDateTV.setText(order.getOrderPlacedDate());

                                                        switch (order.getOrderStatus()) {
                                                            case "Issued":
                                                                binding.firstOrderStatusTV.setBackgroundColor(ContextCompat.getColor(context, R.color.order_status_issued));
                                                                binding.firstOrderStatusTV.setText(order.getOrderStatusBangla());
                                                                break;
                                                            case "Pending":
                                                                binding.firstOrderStatusTV.setBackgroundColor(ContextCompat.getColor(context, R.color.order_status_pending));
                                                                binding.firstOrderStatusTV.setText(order.getOrderStatusBangla());
                                                                break;
                                                            case "Cancel":
                                                                binding.firstOrderStatusTV.setBackgroundColor(ContextCompat.getColor(context, R.color.order_status_rejected));
                                                                binding.firstOrderStatusTV.setText(order.getOrderStatusBangla());
                                                                break;
                                                            case "Confirmed":
                                                                binding.firstOrderStatusTV.setBackgroundColor(ContextCompat.getColor(context, R.color.order_status_confirmed));
                                                                binding.firstOrderStatusTV.setText(order.getOrderStatusBangla());
                                                                break;
                                                            case "Accepted":
                                                                binding.firstOrderStatusTV.setBackgroundColor(ContextCompat.getColor(context, R.color.order_status_accepted));
                                                                binding.firstOrderStatusTV.setText(order.getOrderStatusBangla());
                                                                break;
                                                            case "Delivered":
                                                                binding.firstOrderStatusTV.setBackgroundColor(ContextCompat.getColor(context, R.color.order_status_delivered));
                                                                binding.firstOrderStatusTV.setText(order.getOrderStatusBangla());
                                                                break;
                                                        }
                                                    }
                                                }
                                            } else {
                                                // No notification time is used here. The current
                                                // clock is passed, so the label reflects the moment
                                                // the orders arrived.
                                                binding.notificationTimeTV.setText(String.format("Last Updated %s", timeUtils.timeAgo(System.currentTimeMillis())));
                                                binding.orderColumnTop.setVisibility(View.GONE);
                                                binding.noOrderTV.setVisibility(View.VISIBLE);
                                            }
                                        }

                                        @Override
                                        public void onError(Throwable e) {
                                            Log.v("Error", e.getMessage() + "::GetOrders");
                                            if (e instanceof TimeoutException) {
                                                Toasty.info(context, Objects.requireNonNull(e.getLocalizedMessage()), Toast.LENGTH_SHORT).show();
                                            }
                                        }

                                        @Override
                                        public void onComplete() {

                                        }
                                    });

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.v("Error", e.getMessage() + "::getNotifications");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Reloads the lower list of non-order notifications. It is called from onCreate and again
     * after each delete or details action, so it must leave the list with exactly one copy of the
     * stored rows.
     */
    private void getOtherNotifications() {
        // Clearing before the async query stops repeated calls from adding duplicate rows. The
        // notify right after it tells the adapter about the empty list at once, so it never binds
        // positions that no longer exist while the query is running.
        notificationArrayList.clear();
        mAdapter.notifyDataSetChanged();
        mViewModel.getAllWithoutOrderNotifications()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<NotificationGCM>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(List<NotificationGCM> result) {
                        // The results are appended to the shared list, which is empty because of
                        // the clear above. No change notification is sent here.
                        notificationArrayList.addAll(result);

                        // Attaching the same adapter again makes the RecyclerView drop its views
                        // and bind every row from the refilled list, which takes the place of a
                        // data-set-changed call.
                        recyclerView.setAdapter(mAdapter);
                        recyclerView.invalidate();
                        // Brings the row last opened through onDetailsClicked back into view after
                        // the reload. The default -1 skips the scroll.
                        if (scrollToPosition != -1) {
                            recyclerView.scrollToPosition(scrollToPosition);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failure is only logged. The list stays empty because it was already
                        // cleared before the query started.
                        Log.v("Error", e.getMessage() + "::getNotifications");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Runs the default back handling and then finish. The toolbar's up button is also sent here by
     * onOptionsItemSelected.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * android.R.id.home is the action bar's up arrow. Returning true marks the event as handled,
     * and any other item goes to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Opens MyOrderActivity with a plain Intent that carries no extras. It is called from the
     * three strip column click listeners.
     */
    private void startOrderHistoryActivity(Order order) {
        Intent i = new Intent(context, MyOrderActivity.class);
        startActivity(i);
    }

    /**
     * Records the removal through both event helpers, using the notification's unique ID and type.
     * It then deletes the stored row by its database ID, and on success shows a toast and reloads
     * the list.
     */
    @Override
    public void onDeleteClicked(NotificationGCM notificationGCM) {
        // notification removed
        FirebaseEventHelper.logNotificationRemoved(context, notificationGCM.getNotificationUniqueID(), notificationGCM.getNotificationType());
        //webengage
        WebEngageEventHelper.logNotificationRemoved(context, notificationGCM.getNotificationUniqueID(), notificationGCM.getNotificationType());

        // A new repository is built on each tap from the application instance returned by
        // Startup.getInstance, not from this activity.
        DatabaseCallRepository repository = new DatabaseCallRepository(Startup.getInstance());
        // Deletion is keyed by getId, which is separate from the getNotificationUniqueID value
        // sent to the event helpers.
        repository
                .deleteNotificationByID(notificationGCM.getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CompletableObserver() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onComplete() {
                        // Uses the application context for the toast and its string resource.
                        Toasty.success(getApplicationContext(), getApplicationContext().getString(R.string.notifications_deletion_successful), Toast.LENGTH_LONG).show();
                        // Reloading removes the deleted row from the list. If scrollToPosition was
                        // set by an earlier details tap, the list also scrolls to that index
                        // again.
                        getOtherNotifications();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure only a log line is written. The list is not reloaded, so the
                        // row stays visible.
                        Log.d("Notification", "Notification update failed.");
                    }
                });
    }

    /**
     * Marks the stored notification through updateNotificationStatusByID. Once that completes, it
     * hands the unique ID to NotificationUtil and reloads the list so the changed row is redrawn.
     */
    @Override
    public void onDetailsClicked(NotificationGCM notificationGCM) {
        // The index must be taken now, while the item is still in notificationArrayList. After
        // getOtherNotifications clears the list, indexOf would return -1.
        this.scrollToPosition = notificationArrayList.indexOf(notificationGCM);

        DatabaseCallRepository repository = new DatabaseCallRepository(Startup.getInstance());
        // The update runs on an io thread and completion returns to the main thread, where the
        // views are changed.
        repository
                .updateNotificationStatusByID(notificationGCM.getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CompletableObserver() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onComplete() {
                        // Removes the current child views, then passes the notification's unique
                        // ID and the "NotificationScreen" label to
                        // NotificationUtil.getPushNotification. The reload that follows redraws
                        // every row from the database and scrolls back to the saved index.
                        recyclerView.removeAllViews();
                        NotificationUtil.getPushNotification(context, NotificationActivity.this, notificationGCM.getNotificationUniqueID(),"NotificationScreen");
                        getOtherNotifications();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure only a log line is written. NotificationUtil is not called
                        // and the list is not reloaded, but scrollToPosition keeps the index set
                        // above.
                        Log.d("Notification", "Notification update failed.");
                    }
                });
    }
}
