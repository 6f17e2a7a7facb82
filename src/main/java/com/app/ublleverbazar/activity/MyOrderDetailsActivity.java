/*
 * Shows one order's details: header values come from the launching intent's extras, the status
 * text is coloured, and the order's line items are loaded through the navigation view model into
 * orderItemArrayList, which backs the list adapter. The "OrderType" extra picks the loading call:
 * salesman items for "Salesman", and the app order items call for anything else. The re-order
 * button and item clicks fetch SKU products by a comma-separated SKUID list, then push each
 * ordered count into the cart helper, and each cart result refreshes the cart badge. The options
 * menu sets up cart and notification badges; coming back from the cart page remaps the products
 * and redraws the list. One loading dialog surrounds the product fetch and is closed on error, on
 * completion or on an exception.
 */
package com.app.ublleverbazar.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.ublleverbazar.R;
import com.app.ublleverbazar.adapter.MyOrderDetailsItemAdapter;
import com.app.ublleverbazar.databinding.ActivityMyOrderDetailsBinding;
import com.app.ublleverbazar.model.Order;
import com.app.ublleverbazar.model.SKU;
import com.app.ublleverbazar.model.User;
import com.app.ublleverbazar.network.NetworkService;
import com.app.ublleverbazar.utils.CartHelperV2;
import com.app.ublleverbazar.utils.FirebaseEventHelper;
import com.app.ublleverbazar.utils.FontBinding;
import com.app.ublleverbazar.utils.GlobalActivityResult;
import com.app.ublleverbazar.utils.RetryWithDelay;
import com.app.ublleverbazar.utils.SystemHelper;
import com.app.ublleverbazar.utils.WebEngageEventHelper;
import com.app.ublleverbazar.viewmodel.NavigationViewModel;
import com.joanzapata.iconify.widget.IconButton;
import com.pixplicity.easyprefs.library.Prefs;
import com.travijuu.numberpicker.library.Enums.ActionEnum;

import es.dmoral.toasty.Toasty;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Gets item clicks from MyOrderDetailsItemAdapter through its listener interface, so the adapter
 * is built with this activity as the listener.
 */
public class MyOrderDetailsActivity extends BaseActivity implements MyOrderDetailsItemAdapter.OrderDetailsItemAdapterListener {

    /**
     * Set at the start of onCreate, before any load begins, so the Rx observers and click lambdas
     * all use the activity as their context.
     */
    private Context context;

    /**
     * Taken from CartHelperV2.instance(); every cart change and every count read on this screen
     * goes through it.
     */
    private CartHelperV2 cartHelperInstance;
    private NavigationViewModel mViewModel;
    /**
     * Read from shared preferences in onCreate; its shop code is sent with each product fetch.
     */
    private User oUser;
    private MyOrderDetailsItemAdapter mAdapter;
    /**
     * Final, so the adapter keeps the same reference. Loads only append with addAll and nothing
     * here clears it, so the adapter sees new rows once it is notified.
     */
    private final ArrayList<Order> orderItemArrayList = new ArrayList<>();

    /**
     * Badge views for the cart and notification menu items; both stay null until
     * onCreateOptionsMenu has run.
     */
    private TextView itemMessagesBadgeTextView, itemMessagesBadgeTextView2;
    /**
     * Last product list returned by GetProductBySKUIDs; null until a fetch succeeds, and passed to
     * CartHelperV2.mappingCartNProductList after the cart page returns.
     */
    private ArrayList<SKU> products = null;
    private ArrayList<Order> items = new ArrayList<>();
    private int count = 0;
    /**
     * Created with the activity object, before onCreate; it opens the cart page and runs a
     * callback when that page returns.
     */
    protected final GlobalActivityResult<Intent, ActivityResult> activityLauncher = GlobalActivityResult.registerActivityForResult(this);
    /**
     * The single loading dialog; it is non-null only between showProgressView and
     * closeProgressView, which keeps a second dialog from being stacked.
     */
    private AlertDialog dialog = null;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityMyOrderDetailsBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_my_order_details);
        context = this;

        cartHelperInstance = CartHelperV2.instance();
        oUser = SystemHelper.getUserInformationOnSharedPreference();

        // The intent must carry extras, because getExtras() is dereferenced directly. OrderID has
        // no default, so it may be null, while the other keys fall back to an empty string.
        String OrderID = getIntent().getExtras().getString("OrderID");
        String OrderNo = getIntent().getExtras().getString("OrderNo", "");
        String OrderStatus = getIntent().getExtras().getString("OrderStatus", "");
        String OrderStatusEng = getIntent().getExtras().getString("OrderStatusEng", "");
        // Read from the key "Orderdate" with a lower-case d, so callers must use that exact key.
        String OrderDate = getIntent().getExtras().getString("Orderdate", "");
        String OrderAmount = getIntent().getExtras().getString("OrderAmount", "");
        String orderType = getIntent().getExtras().getString("OrderType", "");

        mViewModel = new ViewModelProvider(this).get(NavigationViewModel.class);


        RecyclerView recyclerView = binding.recyclerView;
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(linearLayoutManager);
        // The adapter receives orderItemArrayList by reference, so filling the list and notifying
        // the adapter is enough to show rows.
        mAdapter = new MyOrderDetailsItemAdapter(orderItemArrayList, this);
        recyclerView.setAdapter(mAdapter);

        binding.orderAmount.setText(OrderAmount);
        binding.orderDate.setText(OrderDate);
        binding.orderNo.setText(OrderNo);
        // The displayed text is the localized OrderStatus, but the switch below keys on
        // OrderStatusEng. Any other value, including the empty default, keeps the colour from the
        // layout.
        binding.orderStatus.setText(OrderStatus);

        // Issued, Accepted, Pending,  Confirmed
        switch (OrderStatusEng) {
            case "Issued":
                binding.orderStatus.setTextColor(ContextCompat.getColor(context, R.color.order_status_issued));
                break;
            case "Accepted":
                binding.orderStatus.setTextColor(ContextCompat.getColor(context, R.color.order_status_accepted));
                break;
            case "Pending":
                binding.orderStatus.setTextColor(ContextCompat.getColor(context, R.color.order_status_pending));
                break;
            case "Confirmed":
                binding.orderStatus.setTextColor(ContextCompat.getColor(context, R.color.order_status_confirmed));
                break;
            case "Delivered":
                binding.orderStatus.setTextColor(ContextCompat.getColor(context, R.color.order_status_delivered));
                break;
            // The English value "Cancel" uses the rejected colour.
            case "Cancel":
                binding.orderStatus.setTextColor(ContextCompat.getColor(context, R.color.order_status_rejected));
                break;
        }

        // Examples: "Salesman" calls the salesman endpoint; "All" calls DisplayAllOrderItems,
        // which uses the same getOrderItems call as app orders; null, empty or any other value
        // goes to DisplayAppOrderItems.
        if (orderType != null && orderType.equals("Salesman")) {
            DisplaySalesmanOrderItems(OrderID);
        } else if (orderType != null && orderType.equals("All")) {
            DisplayAllOrderItems(OrderID);
        } else {
            DisplayAppOrderItems(OrderID);
        }
        ActionBar sActionBar = getSupportActionBar();
        if (sActionBar != null) {
            SystemHelper.setActionBar(sActionBar, this, "বিস্তারিত বিবরণী");
        }

        // Builds the re-order list from rows whose getCanOrder is true. For example, rows with
        // SKUID 12 (can), 15 (cannot) and 20 (can) give "12,20". A SKUID repeated across rows
        // appears twice, and if no row qualifies an empty string is sent.
        binding.allOrder.setOnClickListener(v-> {
            StringBuilder skuidList = new StringBuilder();
            for (Order order : orderItemArrayList) {
                if (order.getCanOrder()) {
                    // A comma goes before each SKUID except the first, because the builder is
                    // still empty for the first one.
                    skuidList.append(!skuidList.toString().equals("") ? "," : "");
                    skuidList.append(order.getSKUID());
                }
            }
            GetProductBySKUIDs(skuidList.toString());
        });
    }

    // Order Items loading Salesman order
    public void DisplaySalesmanOrderItems(String OrderID) {
        // Each load times out after NetworkService.TIMEOUT_MILLISECOND, retries through
        // RetryWithDelay tagged with the endpoint name, runs on the io scheduler and delivers on
        // the main thread, so onNext may touch the adapter.
        mViewModel.getSalesmanOrderItems(OrderID)
                .timeout(NetworkService.TIMEOUT_MILLISECOND, TimeUnit.MILLISECONDS)
                .retryWhen(new RetryWithDelay(context, "ublbtob/GetSalesmanOrderItems"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ArrayList<Order>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onNext(ArrayList<Order> result) {
                        // Of the three loaders, only the salesman path shows a "No Data Found"
                        // toast for an empty result; the list is left unchanged.
                        if (result.size() > 0) {
                            items = result;
                            orderItemArrayList.addAll(items);
                            if (mAdapter != null) {
                                mAdapter.notifyDataSetChanged();
                            }
                        } else {
                            Toasty.info(context, "No Data Found", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.v("Error", e.getMessage() + "::GetOrders");
                        // Only timeouts reach the user as a toast; every other error is only
                        // logged.
                        if (e instanceof TimeoutException) {
                            Toasty.info(context, Objects.requireNonNull(e.getLocalizedMessage()), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
    // Order Items loading App order
    public void DisplayAppOrderItems(String OrderID) {
        mViewModel.getOrderItems(OrderID)
                .timeout(NetworkService.TIMEOUT_MILLISECOND, TimeUnit.MILLISECONDS)
                .retryWhen(new RetryWithDelay(context, "ublbtob/GetOrderItems"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ArrayList<Order>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onNext(ArrayList<Order> result) {
                        // An empty app-order result is dropped silently, with no toast.
                        if (result.size() > 0) {
                            items = result;
                            orderItemArrayList.addAll(items);
                            if (mAdapter != null) {
                                mAdapter.notifyDataSetChanged();
                            }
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
    // All Order Items loading All order
    public void DisplayAllOrderItems(String OrderID) {
        // Uses the same endpoint and retry tag as DisplayAppOrderItems. It differs only in
        // assigning items before the size check, so an empty result still replaces items.
        mViewModel.getOrderItems(OrderID)
                .timeout(NetworkService.TIMEOUT_MILLISECOND, TimeUnit.MILLISECONDS)
                .retryWhen(new RetryWithDelay(context, "ublbtob/GetOrderItems"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ArrayList<Order>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onNext(ArrayList<Order> result) {
                        items = result;
                        if (items.size() > 0) {
                            orderItemArrayList.addAll(items);
                            if (mAdapter != null) {
                                mAdapter.notifyDataSetChanged();
                            }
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

    // Load All product by SKUID for Re-Order
    public void GetProductBySKUIDs(String skuidList) {
        // The catch handles exceptions thrown while the request is built or subscribed, for
        // example when oUser is null, by showing a toast and closing the dialog.
        try {
            // Opened before the request and closed by onError, onComplete or the catch below.
            showProgressView();
            mViewModel.GetProductBySKUIDs(oUser.getShopCode(), skuidList)
                    .timeout(NetworkService.TIMEOUT_MILLISECOND, TimeUnit.MILLISECONDS)
                    .retryWhen(new RetryWithDelay(context, "ublbtob/GetOrderPromotions"))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ArrayList<SKU>>() {
                        @Override
                        public void onSubscribe(Disposable disposable) {

                        }

                        @Override
                        public void onNext(ArrayList<SKU> result) {
                            // Kept so that mappingCartNProductList can use it after the cart page
                            // returns.
                            products = result;

                            // Both analytics events are logged once per successful fetch, with the
                            // requested SKUID string and the full item list.
                            FirebaseEventHelper.logReOrderConfirmed(context, skuidList, orderItemArrayList);
                            WebEngageEventHelper.logReOrderConfirmed(context, skuidList, orderItemArrayList);
                            // Each returned SKU is applied to every row with the same SKUID. For
                            // example, products [12, 20] against rows 12×3, 15×1 and 20×2 give
                            // cart calls (12, 3) and (20, 2); 15 is skipped because it was not
                            // returned. If two rows share a SKUID, both counts are applied in
                            // turn.
                            for (SKU product : products) {
                                for (Order order : orderItemArrayList) {
                                    if (product.getSKUID() == order.getSKUID()) {
                                        doIncreaseOrDecreaseOnCart(product, order.getOrderedSkuCount(), ActionEnum.MANUAL);
                                    }
                                }
                            }
                            // Shown after the loops whether or not any SKU matched a row.
                            Toasty.info(context, "আপনার রি-অর্ডার টি গ্রহণ করা হয়েছে", Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onError(Throwable e) {
                            String error = e.getMessage();
                            Log.v("Response", "onError:: " + error);
                            // Falls back to the throwable's string form when it has no message.
                            Toasty.error(context, error != null ? error : String.valueOf(e), Toast.LENGTH_SHORT, true).show();
                            closeProgressView();
                        }

                        @Override
                        public void onComplete() {
                            // Closes the dialog after the last emission on success.
                            closeProgressView();
                        }
                    });
        }catch (Exception e){
            // Reached only for synchronous failures; asynchronous ones go to onError.
            Toasty.error(context, "No Data Found", Toast.LENGTH_SHORT, true).show();
            closeProgressView();
        }

    }

    /**
     * An SKU already among the global items gets the ordered count at once, and no fetch is made.
     * Otherwise the product is fetched, and the ordered count is applied from the re-order result.
     */
    @Override
    public void onOrderDetailsItemClicked(Order order) {
        boolean foundInGlobalItems = false;

        // The scan stops at the first global item whose SKUID equals the order's, so only one cart
        // call is made.
        for (SKU globalItem : cartHelperInstance.getGlobalItems()) {
            if (order.getSKUID() == globalItem.getSKUID()) {
                doIncreaseOrDecreaseOnCart(globalItem, order.getOrderedSkuCount(), ActionEnum.MANUAL);
                foundInGlobalItems = true;
                break;
            }
        }
        if (!foundInGlobalItems) {
            // The single SKUID becomes the list, for example 42 gives "42". This path also shows
            // the loading dialog, logs the re-order events, toasts acceptance, and applies counts
            // to every row with that SKUID, not only the clicked one.
            GetProductBySKUIDs(Integer.toString(order.getSKUID()));
        }
    }

    /**
     * Passes qty to the cart helper together with the given action and a true flag. Each Integer
     * it emits refreshes the cart badge on the main thread, and errors are ignored.
     */
    private void doIncreaseOrDecreaseOnCart(SKU item, int qty, ActionEnum MANUAL) {

        // Show the cart flasher only for a positive quantity
        boolean isFlasherShow = (qty > 0);

        cartHelperInstance.increaseOrDecreaseCartItem(item, qty, MANUAL, context, true)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Integer integer) {
                        showNotificationCount();
                        if (isFlasherShow) {
                            // The flasher is anchored to the view with id orderDetailsID in this
                            // activity's layout.
                            SystemHelper.cartFlasher(MyOrderDetailsActivity.this, cartHelperInstance, R.id.orderDetailsID);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The action bar home button behaves like the back button.
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        } else if (id == R.id.action_cart) {
            // Returns false so the cart item's click is not consumed here; the badge button in its
            // action view opens the cart page.
            return false;
        } else if (id == R.id.action_help) {
            SystemHelper.callToHelpLine(context, this);
            return true;
        } else if (id == R.id.action_notification) {
            // The notification item's own click only shows a toast; its action-view button opens
            // NotificationActivity.
            Toast.makeText(this, "noti", Toast.LENGTH_SHORT).show();
            return true;
        } else if (id == R.id.action_order_history) {
            FirebaseEventHelper.logOrderHistoryTapped(this);
            WebEngageEventHelper.logOrderHistoryTapped(this);
            startActivity(new Intent(this, OrderActivity.class));
            return true;
        }
        return false;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Both badges are set up only after R.menu.main is inflated, because they look up its
        // items.
        getMenuInflater().inflate(R.menu.main, menu);
        notificationControl(menu);
        firebaseNotificationControl(menu);
        return true;
    }

    private void notificationControl(Menu menu) {
        MenuItem menuItem = menu.findItem(R.id.action_cart);
        if (menuItem == null) {
            return;
        }
        // Requires the action view to be a RelativeLayout holding badge_textView and
        // badge_icon_button. The cart and notification items reuse these ids inside their own
        // action views.
        RelativeLayout view = (RelativeLayout) menuItem.getActionView();
        itemMessagesBadgeTextView = view.findViewById(R.id.badge_textView);
        FontBinding.setFont(itemMessagesBadgeTextView, "roboto_black.ttf");
        // Hidden until showNotificationCount sets a positive count.
        itemMessagesBadgeTextView.setVisibility(View.GONE);
        IconButton itemMessagesBadgeButton = view.findViewById(R.id.badge_icon_button);
        itemMessagesBadgeButton.setOnClickListener(v -> {

            FirebaseEventHelper.logCartIconTapped(context);
            WebEngageEventHelper.logCartIconTapped(context);
            Intent intent = new Intent(this, CartPageActivity.class);
            // Waits 200 ms after the cart page returns, then remaps products, which may still be
            // null if no fetch has succeeded, and redraws the list.
            activityLauncher.launch(intent, result -> new Handler().postDelayed(() -> {

                CartHelperV2.mappingCartNProductList(products);

                // With a count of zero or more the whole list is redrawn. Otherwise each positive
                // global item quantity is zeroed and the adapter is notified at that item's index
                // in the global list.
                if (cartHelperInstance.getCartItemsCount() >= 0) {
                    if (mAdapter != null) mAdapter.notifyDataSetChanged();
                } else {
                    int index = 0;
                    for (SKU product : cartHelperInstance.getGlobalItems()) {
                        if (product.getQty() > 0) product.setQty(0);
                        if (mAdapter != null) mAdapter.notifyItemChanged(index); // Notify adapter
                        index++;
                    }
                }
                showNotificationCount();
                showFirebaseNotificationCount();

            }, 200));
        });
        // Sets the initial badge from the current cart count.
        showNotificationCount();
    }

    private void firebaseNotificationControl(Menu menu) {
        MenuItem menuItem = menu.findItem(R.id.action_notification);
        if (menuItem == null) {
            return;
        }
        RelativeLayout view = (RelativeLayout) menuItem.getActionView();
        itemMessagesBadgeTextView2 = view.findViewById(R.id.badge_textView);
        FontBinding.setFont(itemMessagesBadgeTextView2, "roboto_black.ttf");
        itemMessagesBadgeTextView2.setVisibility(View.GONE);
        IconButton itemMessagesBadgeButton = view.findViewById(R.id.badge_icon_button);
        itemMessagesBadgeButton.setOnClickListener(v -> {
            FirebaseEventHelper.logBellIconTapped(context);
            WebEngageEventHelper.logBellIconTapped(context);
            startActivity(new Intent(context, NotificationActivity.class));
        });
        // Sets the initial notification badge after its one-second delay.
        showFirebaseNotificationCount();
    }

    private void showNotificationCount() {
        try {
            // The count is read on the calling thread and applied on the UI thread, so this also
            // works when called from the cart page callback.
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
            e.printStackTrace();
        }
    }

    private void showFirebaseNotificationCount() {
        try {
            // After 1000 ms the count is read from Prefs under the shown key, with 0 as the
            // default, and stored in the count field. The try covers only the posting; the
            // runnable runs later, outside it.
            new Handler().postDelayed(() -> {
                count = Prefs.getInt("firebase_notification_information_shared_preference", 0);
                itemMessagesBadgeTextView2.setText(String.valueOf(count));
                if (count > 0) {
                    itemMessagesBadgeTextView2.setVisibility(View.VISIBLE);
                } else {
                    itemMessagesBadgeTextView2.setVisibility(View.GONE);
                }
            }, 1000);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showProgressView() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);
        // Cancelable, so the user can dismiss it with back or by tapping outside.
        alertDialog.setCancelable(true);
        alertDialog.setView(R.layout.layout_loading_dialog);

        // A builder is made on each call, but a dialog is created and shown only when none is
        // held.
        if (dialog == null) {
            dialog = alertDialog.create();
            if (!dialog.isShowing()) {
                dialog.show();
            }
        }

    }

    private void closeProgressView() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
            // Cleared so the next showProgressView creates and shows a new dialog.
            dialog = null;
        }
    }

}
