/*
 * Shows the products returned for a SKU id or an offer id and lets the user change their cart
 * quantities, while keeping the cart and notification badges in the action bar up to date.
 * onCreate reads the ids from the launching intent and starts one network request. Its result is
 * mapped against the cart and fills a RecyclerView adapter. The adapter's callback either opens a
 * number picker or passes a step straight to doIncreaseOrDecreaseOnCart, which updates the shared
 * CartHelperV2 and refreshes the cart badge. The badges are wired in onCreateOptionsMenu, and
 * coming back from the cart page re-syncs the loaded products with the cart. Tapping one of the
 * three bottom tabs finishes the activity with result code 0, 1 or 2, so the caller knows which
 * tab to open.
 */
package com.app.ublleverbazar.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.ublleverbazar.R;
import com.app.ublleverbazar.adapter.ProductDetailsAdapter;
import com.app.ublleverbazar.databinding.ActivityProductDetailsBinding;
import com.app.ublleverbazar.model.SKU;
import com.app.ublleverbazar.model.User;
import com.app.ublleverbazar.model.response.OfferAvailabilityResponse;
import com.app.ublleverbazar.network.NetworkService;
import com.app.ublleverbazar.utils.CartHelperV2;
import com.app.ublleverbazar.utils.FacebookEventHelper;
import com.app.ublleverbazar.utils.FirebaseEventHelper;
import com.app.ublleverbazar.utils.FontBinding;
import com.app.ublleverbazar.utils.GlobalActivityResult;
import com.app.ublleverbazar.utils.RetryWithDelay;
import com.app.ublleverbazar.utils.SystemHelper;
import com.app.ublleverbazar.utils.WebEngageEventHelper;
import com.app.ublleverbazar.viewmodel.SearchPageActivityViewModel;
import com.codetroopers.betterpickers.numberpicker.NumberPickerBuilder;
import com.joanzapata.iconify.widget.IconButton;
import com.pixplicity.easyprefs.library.Prefs;
import com.travijuu.numberpicker.library.Enums.ActionEnum;

import es.dmoral.toasty.Toasty;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

public class ProductDetailsActivity extends BaseActivity {

    /**
     * Progress dialog created once in onCreate. It is shown when the request starts and dismissed
     * on error, on completion, or when building the request throws.
     */
    private AlertDialog showProgressView;
    private Context context;
    /**
     * User read from shared preferences; its shop code is sent with the product request.
     */
    private User oUser;
    private ActionBar actionBar;

    private ProductDetailsAdapter mAdapter;
    private SearchPageActivityViewModel mViewModel;

    private ActivityProductDetailsBinding binding;
    private SKU sku;

    private CartHelperV2 cartHelperInstance;

    /**
     * Badge text views for the cart and notification menu items. They are assigned only when the
     * options menu is built, and the badge-count methods write to them.
     */
    private TextView itemMessagesBadgeTextView, itemMessagesBadgeTextView2;
    /**
     * Starts empty and gets a fixed heading when either id is positive. It is replaced by the
     * first product's name once data arrives, and that name is also sent with the Facebook events.
     */
    private String title = "";
    /**
     * Products from the last response. It stays null until the request emits, which is why the
     * cart-return callback checks for null before resetting quantities.
     */
    private ArrayList<SKU> products = null;
    /**
     * Last notification count read from preferences by showFirebaseNotificationCount.
     */
    private int count = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        cartHelperInstance = CartHelperV2.instance();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_product_details);
        binding.setObj(sku);
        oUser = SystemHelper.getUserInformationOnSharedPreference();
        context = this;
        showProgressView = SystemHelper.showProgressView(this);

        ProductDetailsActivity.ProductDetailsClickHandlers activityHandler = new ProductDetailsActivity.ProductDetailsClickHandlers(this);
        binding.setHandlers(activityHandler);

        // requireNonNull throws if the activity is started without extras, so callers must always
        // pass a bundle. A missing key reads as 0, which this screen treats as absent.
        Bundle bundle = Objects.requireNonNull(getIntent().getExtras());
        int skuId = bundle.getInt("SKUID", 0);
        int offerId = getIntent().getExtras().getInt("OfferID", 0);
        if (skuId > 0 || offerId > 0) title = "পণ্য বিবরণী";


        mViewModel = new ViewModelProvider(this).get(SearchPageActivityViewModel.class);

        actionBar = getSupportActionBar();
        if (actionBar != null) SystemHelper.setActionBar(actionBar, this, title);

        // Runs after the view model and action bar are set, because the request and its onNext
        // callback use both.
        GetSkuBySKUIDOrOfferID(offerId, skuId);

        // All three tabs share this one intent with Screen set to 15000; the tab is told apart
        // only by the result code passed to setResult.
        Intent tabIntent = new Intent();
        tabIntent.putExtra("Screen", 15000);

        findViewById(R.id.popular_tab).setOnClickListener(v -> {
            setResult(0, tabIntent);
            finish();
        });
        findViewById(R.id.offer_tab).setOnClickListener(v -> {
            setResult(1, tabIntent);
            finish();
        });
        findViewById(R.id.brand_tab).setOnClickListener(v -> {
            setResult(2, tabIntent);
            finish();
        });

    }

    /**
     * Fetches products by offer id and SKU id for the user's shop. The chain times out after
     * NetworkService.TIMEOUT_MILLISECOND, retries through RetryWithDelay, runs on the io scheduler
     * and delivers on the main thread so the callbacks can touch views.
     */
    public void GetSkuBySKUIDOrOfferID(int offerId, int skuId) {
        try {
            showProgressView.show();
            mViewModel.getSkuBySKUIDOrOfferID(offerId, skuId, oUser.getShopCode())
                    .timeout(NetworkService.TIMEOUT_MILLISECOND, TimeUnit.MILLISECONDS)
                    .retryWhen(new RetryWithDelay(context, "ublbtob/GetSkuBySKUIDOrOfferID"))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ArrayList<SKU>>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(ArrayList<SKU> products) {
                            // Kept in the field so the cart-return callback in notificationControl
                            // can re-map and reset these same objects.
                            ProductDetailsActivity.this.products = products;
                            // An empty list skips the title and analytics but still builds an
                            // empty adapter below.
                            if (ProductDetailsActivity.this.products.size() > 0) {
                                // getting product titles
                                title = ProductDetailsActivity.this.products.get(0).getSKUName();
                                SystemHelper.setActionBar(actionBar, ProductDetailsActivity.this, title);
                                // initiate analytics events
                                FirebaseEventHelper.logProductViewed(context, ProductDetailsActivity.this.products);
                                FacebookEventHelper.logProductViewed(context, ProductDetailsActivity.this.products);
                                WebEngageEventHelper.logProductViewed(context, ProductDetailsActivity.this.products);
                                // facebook sdk also
                                FacebookEventHelper.logProductRating(context, skuId, title, "rating_value");
                                FacebookEventHelper.logAddToWishlist(context, skuId, title, ProductDetailsActivity.this.products.get(0).getTradePrice());


                            }

                            // Mapped before the adapter is created, so rows start with the
                            // quantities already held in the cart.
                            CartHelperV2.mappingCartNProductList(ProductDetailsActivity.this.products);
                            RecyclerView recyclerView = binding.recyclerView;
                            recyclerView.setLayoutManager(new LinearLayoutManager(context));
                            // A non-null linearLayout makes the callback open a number picker for
                            // a typed quantity. A null one sends itemQty and flag straight to the
                            // cart.
                            mAdapter = new ProductDetailsAdapter(ProductDetailsActivity.this.products, (sku, itemQty, flag, linearLayout, convertView, offersCardView) -> {
                                if (linearLayout != null) {
                                    new NumberPickerBuilder()
                                            .addNumberPickerDialogHandler((reference, number, decimal, isNegative, fullNumber) -> {
                                                // The picker below is built with reference 9999, so
                                                // only results from that dialog pass this check. Its
                                                // maximum is also 9999.
                                                if (reference == 9999) {
                                                    // The typed number goes through
                                                    // minimumQuantityResolver against the SKU's minimum
                                                    // order quantity. That resolved value, not the raw
                                                    // input, drives the field, the row total, the slab
                                                    // hint and the cart update.
                                                    int newQty = cartHelperInstance.minimumQuantityResolver(number.intValue(), sku.getMinimumOrderQty());
                                                    EditText textQty = linearLayout.findViewById(R.id.display);
                                                    TextView textView = convertView.findViewById(R.id.itemTotal);

                                                    textQty.setText(String.valueOf(newQty));
                                                    // Row total is newQty times the trade price, with
                                                    // two decimals; for example, 12 pieces at 25.50
                                                    // shows 306.00.
                                                    textView.setText(String.format(Locale.getDefault(), "%.2f", (newQty * sku.getTradePrice().doubleValue())));
                                                    if (sku.getPromotionID() > 0 && sku.getSlabs() != null) {
                                                        TextView getTp = offersCardView.findViewById(R.id.itemGetTPText);
                                                        // Slabs are walked in list order. The first slab
                                                        // whose threshold exceeds newQty shows how many more
                                                        // pieces are needed, plus its offer text, and the
                                                        // loop stops. A reached threshold hides the hint, so
                                                        // if every slab is reached it stays hidden. For
                                                        // example, newQty 7 with thresholds 5 then 10 hides
                                                        // the hint and then shows 3 more pieces.
                                                        for (OfferAvailabilityResponse response : sku.getSlabs()) {
                                                            if (response.getThreshold() > newQty) {
                                                                getTp.setText("আরও " + (response.getThreshold() - newQty) + " পিস কিনলে পাবেন \n" + response.getOfferInfo());
                                                                getTp.setVisibility(View.VISIBLE);
                                                                break;
                                                            } else if (response.getThreshold() <= newQty) {
                                                                getTp.setVisibility(View.INVISIBLE);
                                                            }
                                                        }

                                                    }
                                                    doIncreaseOrDecreaseOnCart(sku, newQty, flag);
                                                }
                                            })
                                            .setFragmentManager(getSupportFragmentManager())
                                            .setMaxNumber(BigDecimal.valueOf(9999))
                                            .setStyleResId(R.style.BetterPickersDialogFragment_Calendula)
                                            .setPlusMinusVisibility(View.INVISIBLE)
                                            .setDecimalVisibility(View.INVISIBLE)
                                            .setReference(9999)
                                            .show();

                                } else {
                                    doIncreaseOrDecreaseOnCart(sku, itemQty, flag);
                                }
                            });
                            recyclerView.setAdapter(mAdapter);
                        }


                        @Override
                        public void onError(Throwable error) {
                            // Dismissed here as well as in onComplete, because a stream that
                            // errors never completes. The toast falls back to "No Data Found" when
                            // the throwable has no message.
                            showProgressView.dismiss();
                            String msg = error.getMessage();
                            Log.v("Response", "onError:: " + msg);
                            Toasty.error(context, msg != null ? msg : "No Data Found", Toast.LENGTH_SHORT, true).show();
                        }

                        @Override
                        public void onComplete() {
                            // Dismissed only when the stream ends, not in onNext, so the dialog
                            // stays up until the source completes.
                            showProgressView.dismiss();
                        }
                    });
        } catch (Exception e) {
            // Covers exceptions thrown while building or subscribing the chain, which never reach
            // onError.
            Toasty.error(context, "No Data Found", Toast.LENGTH_SHORT, true).show();
            showProgressView.dismiss();
        }
    }

    /**
     * Applies qty with the increase or decrease flag through CartHelperV2 on the io scheduler.
     * Each emitted value refreshes the cart badge and flashes the cart icon on the main thread.
     * onError does nothing, so a failed update leaves the badge as it was.
     */
    public void doIncreaseOrDecreaseOnCart(SKU sku, int qty, ActionEnum flag) {
        cartHelperInstance.increaseOrDecreaseCartItem(sku, qty, flag, context, true)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Integer integer) {
                        showNotificationCount();
                        // flash on cart-icon
                        SystemHelper.cartFlasher(ProductDetailsActivity.this, cartHelperInstance, R.id.productDetailsViewID);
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
        // RESULT_OK is -1, which lies outside the 0 to 2 codes the bottom tabs return.
        setResult(Activity.RESULT_OK);
        super.onBackPressed();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        // The home arrow goes through onBackPressed, so it also returns RESULT_OK.
        if (itemId == android.R.id.home) {
            onBackPressed();
            return true;
        } else if (itemId == R.id.action_order_history) {
            FirebaseEventHelper.logOrderHistoryTapped(context);
            WebEngageEventHelper.logOrderHistoryTapped(this);
            Intent intent = new Intent(context, OrderActivity.class);
            activityLauncher.launch(intent);
            return true;
        } else if (itemId == R.id.action_help) {
            SystemHelper.callToHelpLine(context, this);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.main, menu);
        // Both badge setups run only here, so the badge text view fields stay unassigned until the
        // menu is created.
        notificationControl(menu);
        firebaseNotificationControl(menu);
        return true;
    }

    private void notificationControl(Menu menu) {
        MenuItem item = menu.findItem(R.id.action_cart);
        // Without a cart item the badge field is never assigned.
        if (item == null) return;

        RelativeLayout itemMessagesNotificationBadgeLayout = (RelativeLayout) item.getActionView();
        itemMessagesBadgeTextView = itemMessagesNotificationBadgeLayout.findViewById(R.id.badge_textView);
        FontBinding.setFont(itemMessagesBadgeTextView, "roboto_black.ttf");
        // Kept hidden until showNotificationCount finds a positive count.
        itemMessagesBadgeTextView.setVisibility(View.GONE);
        IconButton itemMessagesBadgeButton = itemMessagesNotificationBadgeLayout.findViewById(R.id.badge_icon_button);
        itemMessagesBadgeButton.setOnClickListener(view -> {
            FirebaseEventHelper.logCartIconTapped(context);
            WebEngageEventHelper.logCartIconTapped(context);
            Intent intent = new Intent(context, CartPageActivity.class);
            // After the cart page closes, waits 200 ms on the main thread and then re-maps the
            // loaded products to the cart's current contents.
            activityLauncher.launch(intent, result -> {
                new Handler().postDelayed(() -> {
                    // model sync
                    CartHelperV2.mappingCartNProductList(products);

                    // When the cart is now empty, every loaded product's quantity is set to 0 so
                    // no row keeps a count from before.
                    if (products != null && cartHelperInstance.getCartItemsCount() == 0)
                        for (SKU sku : products) sku.setQty(0);

                    // notifying changes
                    if (mAdapter != null) mAdapter.notifyDataSetChanged();
                    showNotificationCount();
                    showFirebaseNotificationCount();
                }, 200);
            });
        });
        // Sets the initial cart count as soon as the badge exists.
        showNotificationCount();
    }

    /**
     * Same badge setup as notificationControl, but for the notification bell. Its count comes from
     * preferences rather than the cart.
     */
    private void firebaseNotificationControl(Menu menu) {
        MenuItem item = menu.findItem(R.id.action_notification);
        if (item == null) return;

        RelativeLayout firebaseNotificationBadgeLayout = (RelativeLayout) item.getActionView();
        itemMessagesBadgeTextView2 = firebaseNotificationBadgeLayout.findViewById(R.id.badge_textView);
        FontBinding.setFont(itemMessagesBadgeTextView2, "roboto_black.ttf");
        itemMessagesBadgeTextView2.setVisibility(View.GONE);
        IconButton itemFirebaseMessagesButton = firebaseNotificationBadgeLayout.findViewById(R.id.badge_icon_button);
        itemFirebaseMessagesButton.setOnClickListener(v -> {
            FirebaseEventHelper.logBellIconTapped(context);
            WebEngageEventHelper.logBellIconTapped(context);
            Intent intent = new Intent(context, NotificationActivity.class);
            // The count is read again whenever the notification screen returns.
            activityLauncher.launch(intent, result -> showFirebaseNotificationCount());
        });
        showFirebaseNotificationCount();
    }

    /**
     * Reads the stored notification count after a 1000 ms delay and shows the badge only when the
     * count is above 0. The try block only covers posting the delayed task; an exception inside
     * the task is not caught here.
     */
    private void showFirebaseNotificationCount() {
        try {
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

    /**
     * Reads the count from CartHelperV2 on the calling thread, then posts the view update through
     * runOnUiThread so any thread may call it. A count of 0 hides the badge.
     */
    private void showNotificationCount() {
        try {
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

    /**
     * Created as a field initializer, so it exists before onCreate and before any menu click
     * launches through it.
     */
    protected final GlobalActivityResult<Intent, ActivityResult> activityLauncher = GlobalActivityResult.registerActivityForResult(this);

    /**
     * Passed to the layout binding as its handlers object. It holds only the context it was given
     * and defines no methods.
     */
    public static class ProductDetailsClickHandlers {

        Context context;

        public ProductDetailsClickHandlers(Context context) {
            this.context = context;
        }
    }

}
