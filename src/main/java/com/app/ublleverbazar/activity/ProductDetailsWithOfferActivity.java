/*
 * Shows one product, or the products of one offer, loaded from the server by the SKU or offer id
 * passed in the starting intent, and lets the user change quantities in the list. onCreate reads
 * the ids and calls GetSkuBySKUIDOrOfferID. Its result fills `products`, runs the cart mapping on
 * them and builds the adapter with two quantity callbacks. Those callbacks push changes through
 * doIncreaseOrDecreaseOnCart, which refreshes the cart badge, and most of them also call profit,
 * which sends a one-item order to the offer check and shows the summed discount. The badge text
 * views exist only after the options menu is built. The three tabs close the screen and report
 * which tab was tapped to the caller.
 */
package com.app.ublleverbazar.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spanned;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.core.text.HtmlCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.ublleverbazar.R;
import com.app.ublleverbazar.adapter.ProductDetailsWithOfferAdapter;
import com.app.ublleverbazar.databinding.ActivityProductDetailsWithOfferBinding;
import com.app.ublleverbazar.model.SKU;
import com.app.ublleverbazar.model.User;
import com.app.ublleverbazar.model.response.OfferAvailabilityResponse;
import com.app.ublleverbazar.model.response.OfferInfoResponse;
import com.app.ublleverbazar.model.response.SKURequestResponse;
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
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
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
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.json.JSONObject;

/**
 * Implements the adapter's ProfitCalculation so the adapter can ask this activity to price an item
 * via calculateProfitFromAdapter.
 */
public class ProductDetailsWithOfferActivity extends BaseActivity implements ProductDetailsWithOfferAdapter.ProfitCalculation {
    // UI
    private ActionBar actionBar;
    /**
     * Starts empty. onCreate sets a fixed Bengali title when either id is positive, and the load
     * replaces it with the first SKU's name.
     */
    private String title = "";
    /**
     * Cart count badge, assigned in notificationControl, so it stays null until
     * onCreateOptionsMenu has run.
     */
    private TextView itemMessagesBadgeTextView;
    /**
     * Notification count badge, assigned in firebaseNotificationControl and updated by
     * showFirebaseNotificationCount.
     */
    private TextView itemMessagesBadgeTextView2;
    /**
     * Progress dialog for the initial product load only. Offer checks use the separate `dialog`
     * field through showProgressView and closeProgressView.
     */
    private AlertDialog showProgressView;
    // Object
    private CartHelperV2 cartHelperInstance;
    /**
     * Read from shared preferences in onCreate. Its shop code goes into both the product request
     * and the offer-check body.
     */
    private User oUser;
    /**
     * Last notification count read from preferences, rewritten each time
     * showFirebaseNotificationCount fires.
     */
    private int count = 0;
    private Context context;
    /**
     * Built inside the load's onNext, so it is null before the first result arrives. The
     * cart-return callback checks for that.
     */
    private ProductDetailsWithOfferAdapter mAdapter;
    private SKU sku;
    /**
     * Supplies the observables for the product load and the offer check.
     */
    private SearchPageActivityViewModel mViewModel;
    private ActivityProductDetailsWithOfferBinding binding;
    /**
     * Null until the first onNext, then replaced by each emitted list. The cart-return callback
     * reads it.
     */
    private ArrayList<SKU> products = null;
    /**
     * Created as a field initializer, during construction and before onCreate, because androidx
     * result launchers must be registered before the activity is started.
     */
    protected final GlobalActivityResult<Intent, ActivityResult> activityLauncher = GlobalActivityResult.registerActivityForResult(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The cart helper, binding, user and progress dialog are set up here before
        // GetSkuBySKUIDOrOfferID runs, because that call shows the dialog and reads the user.
        super.onCreate(savedInstanceState);
        cartHelperInstance = CartHelperV2.instance();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_product_details_with_offer);
        binding.setObj(sku);
        oUser = SystemHelper.getUserInformationOnSharedPreference();
        context = this;
        showProgressView = SystemHelper.showProgressView(this);
        ProductDetailsWithOfferClickHandlers clickHandlers = new ProductDetailsWithOfferClickHandlers(this);
        binding.setHandlers(clickHandlers);

        // Both ids default to 0 when missing. getExtras() is dereferenced directly, so the
        // activity expects to be started with extras.
        int skuid = getIntent().getExtras().getInt("SKUID", 0);
        int offerid = getIntent().getExtras().getInt("OfferID", 0);
        // Either id is enough to set the title; for example SKUID 0 with OfferID 5 still sets it.
        // With both at 0 the title stays empty, but the request is still sent with zeros.
        if (skuid > 0 || offerid > 0) {
            title = "পণ্য বিবরণী";
        }
        mViewModel = new ViewModelProvider(this).get(SearchPageActivityViewModel.class);

        // app bar title control
        actionBar = getSupportActionBar();
        // getSupportActionBar can return null when the theme has no action bar, so the title is
        // set only when one exists.
        if (actionBar != null) {
            SystemHelper.setActionBar(actionBar, this, title);
        }
        // Called after the action bar and the view model are assigned, because the result handler
        // uses both.
        GetSkuBySKUIDOrOfferID(offerid, skuid);

        // One intent is shared by all three tabs. The caller tells the tabs apart by result code
        // (0, 1 or 2), and every result carries Screen = 16000.
        Intent SearchPageIntent = new Intent();
        SearchPageIntent.putExtra("Screen", 16000);
        // Tab 1
        findViewById(R.id.popular_tab).setOnClickListener(view -> {
            setResult(0, SearchPageIntent);
            finish();
        });

        // Tab 2
        findViewById(R.id.offer_tab).setOnClickListener(view -> {
            setResult(1, SearchPageIntent);
            finish();
        });

        // Tab 3
        findViewById(R.id.brand_tab).setOnClickListener(view -> {
            setResult(2, SearchPageIntent);
            finish();
        });
    }

    // via SearchPageActivityViewModel MODEL ///
    public void GetSkuBySKUIDOrOfferID(int offerid, int SKUID) {
        // Shows the progress dialog, then applies a timeout and a retry policy keyed by the
        // endpoint name. Work runs on the io scheduler and results arrive on the main thread. The
        // dialog is closed in onError, in onComplete, or in the catch when the chain cannot even
        // be built.
        try {
            showProgressView.show();
            mViewModel.getSkuBySKUIDOrOfferID(offerid, SKUID, oUser.getShopCode())
                    .timeout(NetworkService.TIMEOUT_MILLISECOND, TimeUnit.MILLISECONDS)
                    .retryWhen(new RetryWithDelay(context, "ublbtob/GetSkuBySKUIDOrOfferID"))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ArrayList<SKU>>() {
                        @Override
                        public void onSubscribe(Disposable dispose) {
                        }

                        @Override
                        public void onNext(ArrayList<SKU> oItems) {
                            // Each emission replaces the list and rebuilds the layout manager and
                            // adapter below, so a later emission resets any scroll position.
                            products = oItems;
                            if (products.size() > 0) {
                                // Product viewed
                                FirebaseEventHelper.logProductViewed(context, products);
                                FacebookEventHelper.logProductViewed(context, products);
                                WebEngageEventHelper.logProductViewed(context, products);
                                // The action bar title is switched from the fixed text to the
                                // first SKU's name, and that name is also used in the Facebook
                                // events below.
                                title = products.get(0).getSKUName();
                                SystemHelper.setActionBar(actionBar, ProductDetailsWithOfferActivity.this, title);
                            }
                            if (products.size() > 0) {
                                // Product Rating
                                FacebookEventHelper.logProductRating(context, SKUID, title, "rating_value");
                                FacebookEventHelper.logAddToWishlist(context, SKUID, title, products.get(0).getTradePrice());
                            }
                            // Runs the cart mapping on the fresh list before the adapter receives
                            // it.
                            CartHelperV2.mappingCartNProductList(products);
                            RecyclerView recyclerView = binding.recyclerView;
                            recyclerView.setLayoutManager(new LinearLayoutManager(context));
                            // First callback. When a number-picker layout is given, it opens a
                            // numeric dialog and applies the chosen number. Otherwise it sends
                            // `value` straight to the cart, without minimum-quantity resolution
                            // and without a profit call.
                            mAdapter = new ProductDetailsWithOfferAdapter(products, (oItem, value, CartAction, numberPickerLayout, ItemTotalLayout, getItemTPLayout) -> {
                                if (numberPickerLayout != null) {
                                    // The dialog accepts whole numbers up to 9999, with no sign or
                                    // decimal. Its reference is also 9999, which is the only case
                                    // the handler's switch acts on.
                                    NumberPickerBuilder npb = new NumberPickerBuilder()
                                            .addNumberPickerDialogHandler((reference, number, decimal, isNegative, fullNumber) -> {
                                                switch (reference) {
                                                    case 9999: {
                                                        // The typed number is passed through
                                                        // minimumQuantityResolver with the item's minimum
                                                        // order quantity, and the display, total, offer
                                                        // hint, cart and profit all use the resolved value.
                                                        int quantity = cartHelperInstance.minimumQuantityResolver(number.intValue(), oItem.getMinimumOrderQty());
                                                        EditText displayQty = numberPickerLayout.findViewById(R.id.display);
                                                        TextView itemTotal = ItemTotalLayout.findViewById(R.id.itemTotal);
                                                        displayQty.setText(String.valueOf(quantity));
                                                        // Line total is quantity times trade price with two
                                                        // decimals in the device locale. For example, 3 ×
                                                        // 12.5 shows "37.50".
                                                        itemTotal.setText(String.format(Locale.getDefault(), "%.2f", quantity * oItem.getTradePrice().doubleValue()));

                                                        // The offer hint is considered only for items with a
                                                        // positive promotion id and a slab list.
                                                        if (oItem.getPromotionID() > 0 && oItem.getSlabs() != null) {
                                                            TextView getItemTP = getItemTPLayout.findViewById(R.id.itemGetTPText);
                                                            for (OfferAvailabilityResponse oAvailabilityResponse : oItem.getSlabs()) {
                                                                // Only slabs with unit type 1 count. Slabs are
                                                                // checked in list order. One whose threshold is at
                                                                // or below the quantity hides the hint. The first
                                                                // one above the quantity shows the hint and ends the
                                                                // loop, so the hint shows whenever any type-1 slab's
                                                                // threshold exceeds the quantity.
                                                                if (oAvailabilityResponse.getUnitType() == 1) {
                                                                    if (oAvailabilityResponse.getThreshold() > quantity) {
                                                                        try {
                                                                            // The offer text is expected to contain a segment
                                                                            // between slashes, which becomes bold. For example,
                                                                            // "Get /10%/ off" becomes "Get <b>10%</b> off".
                                                                            // Without a slash, index 1 throws and the catch
                                                                            // shows the raw text instead.
                                                                            String strBold = oAvailabilityResponse.getOfferInfo().split("/")[1];
                                                                            String html = oAvailabilityResponse.getOfferInfo().replace("/" + strBold + "/", "<b>" + strBold + "</b>");
                                                                            // The remaining count is threshold minus quantity;
                                                                            // for example, threshold 12 and quantity 5 gives 7.
                                                                            // The extra Bengali word before it is added only
                                                                            // when the quantity is nonzero.
                                                                            Spanned sp = HtmlCompat.fromHtml((quantity == 0 ? "" : "আরও ") + (oAvailabilityResponse.getThreshold() - quantity) + " পিস কিনলে পাবেন \n" + html,
                                                                                    HtmlCompat.FROM_HTML_MODE_COMPACT);
                                                                            getItemTP.setText(sp);
                                                                        } catch (Exception e) {
                                                                            e.printStackTrace();
                                                                            getItemTP.setText((quantity == 0 ? "" : "আরও ") + (oAvailabilityResponse.getThreshold() - quantity) + " পিস কিনলে পাবেন \n" + oAvailabilityResponse.getOfferInfo());
                                                                        }
                                                                        getItemTP.setVisibility(View.VISIBLE);
                                                                        break;
                                                                    } else if (oAvailabilityResponse.getThreshold() <= quantity) {
                                                                        getItemTP.setVisibility(View.GONE);
                                                                    }
                                                                }
                                                            }
                                                        }
                                                        // Sent to the cart only after the screen shows the
                                                        // resolved quantity, then priced through profit.
                                                        doIncreaseOrDecreaseOnCart(oItem, quantity, CartAction);
                                                        profit(oItem, quantity);
                                                        break;
                                                    }
                                                }
                                            }).setFragmentManager(getSupportFragmentManager())
                                            .setMaxNumber(BigDecimal.valueOf(9999))
                                            .setStyleResId(R.style.BetterPickersDialogFragment_Calendula)
                                            .setPlusMinusVisibility(View.INVISIBLE)
                                            .setDecimalVisibility(View.INVISIBLE)
                                            .setReference(9999);
                                    npb.show();
                                } else {
                                    doIncreaseOrDecreaseOnCart(oItem, value, CartAction);
                                }
                            }, (oItem, value, CartAction, tvQuantity) -> {
                                int q = cartHelperInstance.minimumQuantityResolver(value, oItem.getMinimumOrderQty());
                                tvQuantity.setText(String.valueOf(q));
                                doIncreaseOrDecreaseOnCart(oItem, q, CartAction);
                                profit(oItem, q);
                            }, ProductDetailsWithOfferActivity.this);
                            recyclerView.setAdapter(mAdapter);
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Closes the load dialog and shows the error message, or "No Data
                            // Found" when the message is null.
                            showProgressView.dismiss();
                            String error = e.getMessage();
                            Log.v("Response", "onError:: " + error);
                            Toasty.error(context, error != null ? error : "No Data Found", Toast.LENGTH_SHORT, true).show();
                        }

                        @Override
                        public void onComplete() {
                            showProgressView.dismiss();
                        }
                    });
        } catch (Exception e) {
            // Catches exceptions raised while building the request, such as a null user, rather
            // than network errors, which arrive in onError.
            Toasty.error(context, "No Data Found", Toast.LENGTH_SHORT, true).show();
            showProgressView.dismiss();
        }
    }

    public void doIncreaseOrDecreaseOnCart(SKU oItem, int quantity, ActionEnum CartAction) {
        // Adds or removes the quantity through the cart helper with its final flag set to true.
        // Each emitted value refreshes the cart badge and flashes the cart view. Errors are
        // ignored, so a failed update leaves the badge unchanged.
        cartHelperInstance.increaseOrDecreaseCartItem(oItem, quantity, CartAction, context, true)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onNext(@NonNull Integer integer) {
                        showNotificationCount();

                        // SYSTEM HELPER //
                        SystemHelper.cartFlasher(ProductDetailsWithOfferActivity.this, cartHelperInstance, R.id.productDetailsWithOfferViewID);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    // Click handler object ///
    public static class ProductDetailsWithOfferClickHandlers {
        /**
         * Holds only the context. onCreate passes an instance to the layout binding as its
         * handlers.
         */
        Context context;

        public ProductDetailsWithOfferClickHandlers(Context context) {
            this.context = context;
        }
    }

    ///// super control ////
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Handle item selection
        int itemId = item.getItemId();
        // The toolbar home arrow acts like the back button.
        if (itemId == android.R.id.home) {
            onBackPressed();
            return true;
        }

        // Logs the tap to both analytics helpers, then opens order history through the shared
        // launcher.
        if (itemId == R.id.action_order_history) {

            // firebase event log
            FirebaseEventHelper.logOrderHistoryTapped(context);
            // webengage event log
            WebEngageEventHelper.logOrderHistoryTapped(this);
            // Start the order activity
            Intent go_to_orderintent = new Intent(context, OrderActivity.class);
            activityLauncher.launch(go_to_orderintent);
            return true;
        }
        if (itemId == R.id.action_help) {
            SystemHelper.callToHelpLine(context, this);
            return true;
        }
        // Any other item falls through to the base class.
        return super.onOptionsItemSelected(item);
    }

    ///// Notification item click control ////
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);

        // notification controlling from method
        notificationControl(menu);
        // The badges are wired only here, so the badge text views become non-null once this has
        // run.
        firebaseNotificationControl(menu);
        return true;
    }

    /// notification section ///
    private void notificationControl(Menu menu) {
        // Get the cart MenuItem and its action view
        MenuItem item = menu.findItem(R.id.action_cart);
        // Returns quietly when the inflated menu has no cart item.
        if (item == null) return;
        // The action view is cast to RelativeLayout and must contain badge_textView and
        // badge_icon_button.
        RelativeLayout actionView = (RelativeLayout) item.getActionView();
        itemMessagesBadgeTextView = actionView.findViewById(R.id.badge_textView);
        FontBinding.setFont(itemMessagesBadgeTextView, "roboto_black.ttf");

        // Hidden until showNotificationCount knows the count; a zero count keeps it hidden.
        itemMessagesBadgeTextView.setVisibility(View.GONE);

        IconButton itemMessagesBadgeButton = actionView.findViewById(R.id.badge_icon_button);
        itemMessagesBadgeButton.setOnClickListener(v -> {
            // firebase event log
            FirebaseEventHelper.logCartIconTapped(context);
            // webengage event log
            WebEngageEventHelper.logCartIconTapped(context);
            // Start the cart activity
            Intent go_to_cartintent = new Intent(context, CartPageActivity.class);
            // After the cart screen returns, a 200 ms delay passes before the list is re-mapped to
            // the cart. If the cart is now empty, every SKU's quantity is reset to 0. Then the
            // list and both badges are redrawn.
            activityLauncher.launch(go_to_cartintent, result -> new Handler().postDelayed(() -> {
                CartHelperV2.mappingCartNProductList(products);
                if (products != null && cartHelperInstance.getCartItemsCount() == 0) {
                    for (SKU sku : products) {
                        sku.setQty(0);
                    }
                }
                if (mAdapter != null) mAdapter.notifyDataSetChanged();
                showNotificationCount();
                showFirebaseNotificationCount();
            }, 200));
        });
        // Shows the current cart count as soon as the badge exists.
        showNotificationCount();
    }

    private void firebaseNotificationControl(Menu menu) {
        // Get the notification MenuItem and its action view
        MenuItem item = menu.findItem(R.id.action_notification);
        if (item == null) return;
        RelativeLayout actionView = (RelativeLayout) item.getActionView();
        itemMessagesBadgeTextView2 = actionView.findViewById(R.id.badge_textView);
        FontBinding.setFont(itemMessagesBadgeTextView2, "roboto_black.ttf");
        itemMessagesBadgeTextView2.setVisibility(View.GONE);

        IconButton itemMessagesBadgeButton = actionView.findViewById(R.id.badge_icon_button);
        itemMessagesBadgeButton.setOnClickListener(v -> {
            // firebase event log
            FirebaseEventHelper.logBellIconTapped(context);
            // webengage event log
            WebEngageEventHelper.logBellIconTapped(context);
            // Start the notification activity
            Intent go_to_notificationintent = new Intent(context, NotificationActivity.class);
            // Re-reads the notification count when the notification screen returns.
            activityLauncher.launch(go_to_notificationintent, result -> showFirebaseNotificationCount());
        });
        showFirebaseNotificationCount();
    }

    // notification control with handler and counter value
    private void showFirebaseNotificationCount() {
        try {
            int milliSecond = 1000;
            // Reads the stored count one second later on the calling thread's looper and shows the
            // badge only when the count is above zero.
            new Handler().postDelayed(() -> {
                count = Prefs.getInt("firebase_notification_information_shared_preference", 0);
                itemMessagesBadgeTextView2.setText(String.format("%d", count));
                if (count > 0) itemMessagesBadgeTextView2.setVisibility(View.VISIBLE);
                else itemMessagesBadgeTextView2.setVisibility(View.GONE);
            }, milliSecond);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // notification control with handler and counter value
    private void showNotificationCount() {
        try {
            // The count is read on the calling thread, while the badge update runs on the UI
            // thread. runOnUiThread runs at once when the caller is already on that thread.
            int NotificationCount = cartHelperInstance.getCartItemsCount();
            runOnUiThread(() -> {
                // "%d" uses the default locale, so the digits follow the device's number
                // formatting.
                itemMessagesBadgeTextView.setText(String.format("%d", NotificationCount));
                if (NotificationCount > 0) itemMessagesBadgeTextView.setVisibility(View.VISIBLE);
                else itemMessagesBadgeTextView.setVisibility(View.GONE);
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void profit(SKU oItem, int quantity) {
        try {
            // Builds a one-item order with the given quantity, the user's shop code, the SKU id,
            // an empty referral code and a zero discount. It is sent so the server can report the
            // discounts for that quantity.
            List<SKURequestResponse> skuCartList = new ArrayList<>();
            SKURequestResponse temp = new SKURequestResponse();
            temp.setQty(quantity);
            temp.setOutletCode(oUser.getShopCode());
            temp.setSKUID(oItem.getSKUID());
            temp.setSRReferralcode("");
            temp.setDiscount(0d);
            skuCartList.add(temp);

            // serializeNulls keeps null fields in the JSON as explicit nulls instead of dropping
            // them.
            Gson gson2 = new GsonBuilder().serializeNulls().create();
            JSONObject bodyContent = new JSONObject();
            // ORDER_DATA holds the order array as a JSON string, not a nested array, so it is sent
            // escaped inside the body.
            bodyContent.put("ORDER_DATA", gson2.toJson(skuCartList));
            // Uses its own dialog, separate from the load dialog.
            showProgressView();
            mViewModel.doCheckOffer(bodyContent)
                    .timeout(NetworkService.TIMEOUT_MILLISECOND, TimeUnit.MILLISECONDS)
                    .retryWhen(new RetryWithDelay(context, "ublbtob/GetOrderPromotions"))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ArrayList<OfferInfoResponse>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                        }

                        @Override
                        public void onNext(ArrayList<OfferInfoResponse> _offerInfoResponses) {
                            // Adds up the plain discount and the free-item discount of every offer
                            // returned. For example, offers (10.0, 0.0) and (5.5, 2.0) give 17.5,
                            // shown as "৳ 17.5" because %s prints the raw double. An empty list
                            // leaves the previous text in place.
                            if (_offerInfoResponses.size() > 0) {
                                double totalDisount = 0d;
                                double totalFreeDisount = 0d;
                                for (OfferInfoResponse offerInfoResponse : _offerInfoResponses) {
                                    totalDisount += offerInfoResponse.getDiscount();
                                    totalFreeDisount += offerInfoResponse.getFreeItemDiscount();
                                }
                                binding.totalDiscountTV.setText(String.format("৳ %s", totalDisount+totalFreeDisount));
                            }
                            closeProgressView();
                        }

                        @Override
                        public void onError(Throwable e) {
                            closeProgressView();
                            // A timeout shows the exception's own message, while any other error
                            // shows a fixed Bengali notice.
                            if (e instanceof TimeoutException) {
                                Toasty.info(context, Objects.requireNonNull(e.getLocalizedMessage()), Toast.LENGTH_SHORT).show();
                            } else {
                                Toasty.info(context, "\u0986\u09aa\u09a8\u09be\u09b0 \u099c\u09a8\u09cd\u09af \u0995\u09cb\u09a8\u09cb \u09ab\u09cd\u09b0\u09bf/\u09a1\u09bf\u09b8\u0995\u09be\u0989\u09a8\u09cd\u099f \u09aa\u09be\u0993\u09df\u09be \u09af\u09be\u09df\u09a8\u09bf", Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void onComplete() {
                            closeProgressView();
                        }
                    });
        } catch (Exception e) {
            // Catches failures while building the body, such as a JSONException from put.
            closeProgressView();
            e.printStackTrace();
            Toasty.error(context, Objects.requireNonNull(e.getMessage()), Toast.LENGTH_SHORT, true).show();
        }
    }

    @Override
    public void calculateProfitFromAdapter(SKU oItem, int quantity) {
        profit(oItem, quantity);
    }

    /**
     * Dialog for offer checks. It is non-null only while one is showing.
     */
    private AlertDialog dialog = null;

    /**
     * A builder is made on every call, but a dialog is created and shown only when none exists.
     * Overlapping offer checks therefore share one dialog, and the first one to finish closes it.
     */
    private void showProgressView() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setCancelable(false);
        builder.setView(R.layout.layout_loading_dialog);
        if (dialog == null) {
            dialog = builder.create();
            if (!dialog.isShowing()) dialog.show();
        }
    }

    private void closeProgressView() {
        // Clearing the field after dismissing lets the next showProgressView create a new dialog.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
            dialog = null;
        }
    }
}
