/*
 * Loads the products of one offer or SKU, shows them in a list, and keeps the list, the shared
 * cart and the offer discount total in step as quantities change. onCreate prepares the user,
 * context and progress dialog before the fetch in GetSkuBySKUIDOrOfferID uses them. Each quantity
 * change goes either through a number picker or straight from the adapter callback. It then
 * updates the cart with doIncreaseOrDecreaseOnCart and asks profit for the server-side discount on
 * that SKU. The products list, adapter, cart helper and progress dialog are shared across these
 * callbacks. The toolbar's cart and notification badges refresh after cart changes and after
 * returning from child screens.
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
import androidx.core.text.HtmlCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.ublleverbazar.R;
import com.app.ublleverbazar.adapter.OfferDetailsAdapter;
import com.app.ublleverbazar.databinding.ActivityOfferDetailsBinding;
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
import com.app.ublleverbazar.viewmodel.CartPageViewModel;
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
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.json.JSONObject;

/**
 * Also acts as the adapter's CalculateProfit listener, so the adapter can request a discount
 * recalculation through calculateProfitFromAdapter.
 */
public class OfferDetailsActivity extends BaseActivity implements OfferDetailsAdapter.CalculateProfit {

    private Context context;
    /**
     * Stays null until the first fetch delivers its list. The cart-return callback in
     * notificationControl checks for that null before looping.
     */
    private ArrayList<SKU> products = null;
    private SearchPageActivityViewModel mViewModel;
    private CartPageViewModel cartPageViewModel;
    private OfferDetailsAdapter mAdapter;
    /**
     * Cart helper obtained once in onCreate. All cart updates, counts and product-to-cart mapping
     * here go through it.
     */
    private CartHelperV2 cartHelperInstance;
    private SKU sku;
    private User oUser;
    /**
     * One dialog is reused by every request. Each network path shows it before subscribing and
     * dismisses it on next, error or complete.
     */
    private AlertDialog showProgressView;
    private ActivityOfferDetailsBinding binding;
    /**
     * Cart badge text, assigned only when the options menu is built in notificationControl.
     */
    private TextView itemMessagesBadgeTextView;
    /**
     * Notification badge text, assigned only when the options menu is built in
     * firebaseNotificationControl.
     */
    private TextView itemMessagesBadgeTextView2;
    /**
     * Last notification count read from preferences by showFirebaseNotificationCount.
     */
    private int count = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        cartHelperInstance = CartHelperV2.instance();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_offer_details);
        binding.setObj(sku);
        // The user must be loaded here, before the fetch below, because its shop code is sent with
        // every request.
        oUser = SystemHelper.getUserInformationOnSharedPreference();
        context = OfferDetailsActivity.this;
        // The dialog is built before GetSkuBySKUIDOrOfferID runs, since that method shows it
        // immediately.
        showProgressView = SystemHelper.showProgressView(this);
        OfferDetailsClickHandlers handler = new OfferDetailsClickHandlers(OfferDetailsActivity.this);
        binding.setHandlers(handler);

        // Throws at once if the activity was started without extras. A missing SKUID or OfferID
        // key falls back to 0.
        Bundle bundle = Objects.requireNonNull(getIntent().getExtras());
        int skuID = getIntent().getExtras().getInt("SKUID", 0);
        int offerID = getIntent().getExtras().getInt("OfferID", 0);

        mViewModel = new ViewModelProvider(this).get(SearchPageActivityViewModel.class);
        cartPageViewModel = new ViewModelProvider(this).get(CartPageViewModel.class);
        ActionBar actionBar = Objects.requireNonNull(getSupportActionBar());
        SystemHelper.setActionBar(actionBar, this, "অফার");
        // Runs last in the setup so that oUser, context and showProgressView are already assigned.
        GetSkuBySKUIDOrOfferID(offerID, skuID);

        // One return intent is shared by all three tab listeners, so each passes back the same
        // Screen extra of 14000 and differs only in the result code.
        Intent returnIntent = new Intent();
        returnIntent.putExtra("Screen", 14000);

        // The result code tells the caller which tab was tapped
        findViewById(R.id.popular_tab).setOnClickListener(view -> {
            setResult(0, returnIntent);
            finish();
        });

        findViewById(R.id.offer_tab).setOnClickListener(view -> {
            setResult(1, returnIntent);
            finish();
        });

        findViewById(R.id.brand_tab).setOnClickListener(view -> {
            setResult(2, returnIntent);
            finish();
        });
    }

    /**
     * Fetches the SKUs for the given offer and SKU ids and the user's shop code. The request times
     * out after NetworkService.TIMEOUT_MILLISECOND. Timeouts and errors pass to RetryWithDelay,
     * because retryWhen comes after timeout. Work runs on the io scheduler and results are
     * delivered on the main thread. Each delivered list replaces products and builds a new
     * adapter.
     */
    public void GetSkuBySKUIDOrOfferID(int offerID, int skuID) {
        try {
            showProgressView.show();
            mViewModel.getSkuBySKUIDOrOfferID(offerID, skuID, oUser.getShopCode())
                    .timeout(NetworkService.TIMEOUT_MILLISECOND, TimeUnit.MILLISECONDS)
                    .retryWhen(new RetryWithDelay(context, "ublbtob/GetSkuBySKUIDOrOfferID"))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ArrayList<SKU>>() {

                        @Override
                        public void onNext(ArrayList<SKU> mProducts) {
                            products = mProducts;
                            // Analytics product-view events are logged only for a non-empty list.
                            // An empty list still gets an adapter, which simply shows nothing.
                            if (products.size() > 0) {
                                FirebaseEventHelper.logProductViewed(context, products);
                                FacebookEventHelper.logProductViewed(context, products);
                                WebEngageEventHelper.logProductViewed(context, products);
                            }

                            // The list is passed through the cart helper's mapping step before the
                            // adapter is built, so the adapter receives the list after that step.
                            CartHelperV2.mappingCartNProductList(products);
                            binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
                            // The adapter callback takes one of three routes. With a row view
                            // (holder) it opens a number picker. Without one, it either opens a
                            // details screen when isNotPromotionalOrSeeDetails is true, or applies
                            // productQty to the cart directly.
                            mAdapter = new OfferDetailsAdapter(products, mViewModel, oUser, (sku, productQty, previousAction, holder, additionalLayout, layoutParams, isNotPromotionalOrSeeDetails) -> {
                                if (holder != null) {
                                    new NumberPickerBuilder()
                                            .addNumberPickerDialogHandler((reference, number, decimal, isNegative, fullNumber) -> {
                                                // Only responds to the picker built below, which
                                                // sets the same 9999 reference.
                                                if (reference == 9999) {
                                                    int iQty = number.intValue();

                                                    // The typed number is first adjusted by the cart
                                                    // helper against the SKU's minimum order quantity.
                                                    // The resolved value, not the typed one, drives the
                                                    // display, total, slabs and cart.
                                                    iQty = cartHelperInstance.minimumQuantityResolver(iQty, sku.getMinimumOrderQty());
                                                    EditText et = holder.findViewById(R.id.display);
                                                    TextView itemTotal = layoutParams.findViewById(R.id.itemTotal);
                                                    et.setText(String.valueOf(iQty));
                                                    // Line total is quantity times trade price, shown to
                                                    // two decimals in the default locale. For example,
                                                    // 12 pieces at 45.5 gives 546.00.
                                                    itemTotal.setText(String.format(Locale.getDefault(), "%.2f", (iQty * sku.getTradePrice().doubleValue())));
                                                    // Slab hints are shown only for SKUs with a
                                                    // promotion id above 0 and a non-null slab list.
                                                    if (sku.getPromotionID() > 0) {
                                                        if (sku.getSlabs() != null) {
                                                            TextView itemGetTP = additionalLayout.findViewById(R.id.itemGetTPText);
                                                            // Only slabs with unit type 1 are considered. The
                                                            // first one whose threshold is still above the
                                                            // quantity shows how many more pieces are needed,
                                                            // and the loop stops there. A slab already reached
                                                            // hides the hint, so if every unit-type-1 slab is
                                                            // reached the hint ends up hidden. For example, with
                                                            // thresholds 10 then 20 and quantity 7, the first
                                                            // slab shows 3 and stops.
                                                            for (OfferAvailabilityResponse slab : sku.getSlabs()) {
                                                                if (slab.getUnitType() == 1) {
                                                                    if (slab.getThreshold() > iQty) {
                                                                        try {
                                                                            // Takes the segment between the first pair of
                                                                            // slashes and wraps it in bold, replacing the
                                                                            // slashed form. For example, "Buy 10 get /2 free/
                                                                            // now" becomes "Buy 10 get <b>2 free</b> now". Offer
                                                                            // text without a slash makes the index fail and
                                                                            // falls to the plain-text branch.
                                                                            String text = (slab.getOfferInfo().split("/"))[1];
                                                                            String highLight = slab.getOfferInfo().replace("/" + text + "/", "<b>" + text + "</b>");

                                                                            // The leading extra word is left off when the
                                                                            // quantity is 0. The remaining count is threshold
                                                                            // minus quantity.
                                                                            itemGetTP.setText(HtmlCompat.fromHtml(((iQty == 0) ? "" : "আরও ") + (slab.getThreshold() - iQty) + " পিস কিনলে পাবেন \n" + highLight, HtmlCompat.FROM_HTML_MODE_COMPACT));
                                                                        } catch (Exception e) {
                                                                            e.printStackTrace();
                                                                            itemGetTP.setText(((iQty == 0) ? "" : "আরও ") + (slab.getThreshold() - iQty) + " পিস কিনলে পাবেন \n" + slab.getOfferInfo());
                                                                        }
                                                                        itemGetTP.setVisibility(View.VISIBLE);
                                                                        break;
                                                                    } else if (slab.getThreshold() <= iQty) {
                                                                        itemGetTP.setVisibility(View.GONE);
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                    // The cart is updated first, then the SKU's own
                                                    // quantity is set for the offer calculation, and
                                                    // then the discount is requested for this one SKU at
                                                    // the resolved quantity.
                                                    doIncreaseOrDecreaseOnCart(sku, iQty, previousAction);
                                                    sku.setQty(iQty);/*for offer cal*/
                                                    profit(sku, iQty);/*Offer API  call*/
                                                }
                                            })
                                            .setFragmentManager(getSupportFragmentManager())
                                            .setMaxNumber(BigDecimal.valueOf(9999L))
                                            .setStyleResId(R.style.BetterPickersDialogFragment_Calendula)
                                            .setPlusMinusVisibility(4)
                                            .setDecimalVisibility(4)
                                            .setReference(9999)
                                            .show();
                                } else {
                                    if (isNotPromotionalOrSeeDetails) {
                                        // Opens ProductDetailsActivity when the SKU has a
                                        // non-empty offer image URL, otherwise
                                        // ProductDetailsWithOfferActivity. The SKU and promotion
                                        // ids are passed under the same keys this screen reads.
                                        Intent intent = new Intent(context, ((sku.getOfferImageURL() != null && !sku.getOfferImageURL().equals("")) ? ProductDetailsActivity.class : ProductDetailsWithOfferActivity.class));
                                        intent.putExtra("SKUID", sku.getSKUID());
                                        intent.putExtra("OfferID", sku.getPromotionID());
                                        activityLauncher.launch(intent, optionalParameter -> {
                                            Intent data = optionalParameter.getData();
                                            // A child that returns no data is treated as Screen
                                            // -1, which matches none of the codes below and takes
                                            // the refresh path.
                                            int resultCode = (data != null) ? optionalParameter.getData().getIntExtra("Screen", -1) : -1;
                                            // Screen codes 14000, 15000 and 16000 are forwarded to
                                            // this screen's own caller with the child's result
                                            // code, and this screen finishes.
                                            if (resultCode == 14000) {
                                                Intent returnIntent = new Intent();
                                                returnIntent.putExtra("Screen", 14000);
                                                setResult(optionalParameter.getResultCode(), returnIntent);
                                                finish();
                                            }
                                            if (resultCode == 15000) {
                                                Intent returnIntent = new Intent();
                                                returnIntent.putExtra("Screen", 15000);
                                                setResult(optionalParameter.getResultCode(), returnIntent);
                                                finish();
                                            }
                                            // The else belongs only to the 16000 test, so for
                                            // 14000 and 15000 the delayed refresh below is still
                                            // posted after finish().
                                            if (resultCode == 16000) {
                                                Intent returnIntent = new Intent();
                                                returnIntent.putExtra("Screen", 16000);
                                                setResult(optionalParameter.getResultCode(), returnIntent);
                                                finish();
                                            } else {
                                                // After 200 ms the cart is mapped onto the products
                                                // again. When the CAN_OFFER_INI preference is true,
                                                // the list is re-initialised once and the flag is
                                                // cleared, so the re-initialisation does not repeat
                                                // on the next return.
                                                new Handler().postDelayed(() -> {
                                                    CartHelperV2.mappingCartNProductList(products);
                                                    if (cartHelperInstance.getCartItemsCount() >= 0) {
                                                        if (Prefs.getBoolean("CAN_OFFER_INI", false)) {
                                                            CartHelperV2.initProductList(products);
                                                            Prefs.putBoolean("CAN_OFFER_INI", false);
                                                        }
                                                        mAdapter.notifyDataSetChanged();
                                                    } else {
                                                        // This branch runs only when the cart count is
                                                        // negative. It zeroes every global cart item that
                                                        // has a quantity and notifies adapter positions 0,
                                                        // 1, 2 and so on, in the order of the global items.
                                                        int i = 0;
                                                        for (SKU item : cartHelperInstance.getGlobalItems()) {
                                                            if (item.getQty() > 0)
                                                                item.setQty(0);
                                                            mAdapter.notifyItemChanged(i);
                                                            i++;
                                                        }
                                                    }
                                                    showNotificationCount();
                                                    showFirebaseNotificationCount();
                                                }, 200);
                                            }
                                        });
                                    } else {
                                        // Rows without a picker apply the adapter's quantity
                                        // straight away, in the same cart, SKU and discount order
                                        // as the picker path.
                                        doIncreaseOrDecreaseOnCart(sku, productQty, previousAction);
                                        sku.setQty(productQty);/*for offer cal*/
                                        profit(sku, productQty);/*Offer API  call*/
                                    }
                                }
                            }, OfferDetailsActivity.this);
                            binding.recyclerView.setAdapter(mAdapter);
                        }

                        @Override
                        public void onError(Throwable err) {
                            // The progress dialog is closed here because onComplete does not run
                            // after an error. A null message is shown as the text "null" through
                            // String.valueOf.
                            showProgressView.dismiss();
                            String error = err.getMessage();
                            Log.v("Response", "onError:: " + error);
                            Toasty.error(context, String.valueOf(error), Toast.LENGTH_SHORT, true).show();
                        }

                        @Override
                        public void onComplete() {
                            showProgressView.dismiss();
                        }

                        @Override
                        public void onSubscribe(Disposable d) {
                        }
                    });
        } catch (Exception e) {
            Toasty.error(context, "No Data Found", Toast.LENGTH_SHORT, true).show();
            showProgressView.dismiss();
        }
    }

    /**
     * Asks the server for the discount on a single SKU at the given quantity and shows the summed
     * result in totalDiscountTV. The request sends the user's shop code, an empty SR referral code
     * and a zero discount. It uses the same timeout, retry and threading as the SKU fetch.
     */
    void profit(SKU oItem, int vQty) {
        try {
            ArrayList<SKURequestResponse> oList = new ArrayList<>();
            SKURequestResponse cartItem = new SKURequestResponse();
            cartItem.setQty(vQty);
            cartItem.setOutletCode(oUser.getShopCode());
            cartItem.setSKUID(oItem.getSKUID());
            cartItem.setSRReferralcode("");
            cartItem.setDiscount(0.00);
            oList.add(cartItem);

            // serializeNulls keeps null fields in the JSON. The list is stored as a JSON string
            // under ORDER_DATA rather than as a nested array.
            Gson gson = new GsonBuilder().serializeNulls().create();
            JSONObject jsonBody = new JSONObject();
            jsonBody.put("ORDER_DATA", gson.toJson(oList));
            showProgressView.show();
            cartPageViewModel.doCheckOffer(jsonBody)
                    .timeout(NetworkService.TIMEOUT_MILLISECOND, TimeUnit.MILLISECONDS)
                    .retryWhen(new RetryWithDelay(context, "ublbtob/GetOrderPromotions"))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ArrayList<OfferInfoResponse>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                        }

                        @Override
                        public void onNext(ArrayList<OfferInfoResponse> offers) {
                            // An empty offer list leaves the previously shown total unchanged.
                            // Otherwise the discount and free-item discount of every offer are
                            // summed.
                            if (offers.size() > 0) {
                                OfferInfoResponse newOffer = new OfferInfoResponse();
                                double discount = 0, freeItemDiscount = 0;
                                for (OfferInfoResponse obj : offers) {
                                    discount += obj.getDiscount();
                                    freeItemDiscount += obj.getFreeItemDiscount();
                                }
                                newOffer.setDiscount(discount);
                                newOffer.setFreeItemDiscount(freeItemDiscount);
                                double mTotalDiscountedPrice = (newOffer.getDiscount() + newOffer.getFreeItemDiscount());
                                // Printed with %s, so the double is not rounded. For example,
                                // offers of (10, 5) and (2.5, 0) give 17.5, shown with the taka
                                // sign.
                                binding.totalDiscountTV.setText(String.format("৳ %s", (mTotalDiscountedPrice)));
                                binding.totalDiscountTV.animate().setDuration(2000).withEndAction(() -> {
                                }).start();
                            }
                            showProgressView.dismiss();
                        }

                        @Override
                        public void onError(Throwable e) {
                            showProgressView.dismiss();
                            // Timeouts show the exception's own localized message, and
                            // requireNonNull throws if that message is null. Every other error
                            // shows one fixed notice.
                            if (e instanceof TimeoutException) {
                                //timeout error
                                Toasty.info(context, Objects.requireNonNull(e.getLocalizedMessage()), Toast.LENGTH_SHORT).show();
                            } else {
                                //other error
                                Toasty.info(context, "আপনার জন্য কোনো ফ্রি/ডিসকাউন্ট পাওয়া যায়নি", Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void onComplete() {
                            showProgressView.dismiss();
                        }
                    });
        } catch (Exception e) {
            showProgressView.dismiss();
            e.printStackTrace();
            Toasty.error(context, Objects.requireNonNull(e.getMessage()), Toast.LENGTH_SHORT, true).show();
        }
    }

    /**
     * Passes the change and the previous picker action to the cart helper, with this context and a
     * true flag. The emitted count itself is not used; the badge reads the count from the helper
     * again. Errors from the helper are ignored.
     */
    public void doIncreaseOrDecreaseOnCart(SKU sKU, int productQty, ActionEnum previousAction) {
        cartHelperInstance.increaseOrDecreaseCartItem(sKU, productQty, previousAction, context, true)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Integer cartCount) {
                        showNotificationCount();
                        // Runs the cart helper's flash effect against the view with id
                        // offerDetailsDetailsViewID after each successful update.
                        SystemHelper.cartFlasher(OfferDetailsActivity.this, cartHelperInstance, R.id.offerDetailsDetailsViewID);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Handler object bound into the layout. It holds only the context it was given.
     */
    public static class OfferDetailsClickHandlers {
        Context context;

        public OfferDetailsClickHandlers(Context context) {
            this.context = context;
        }
    }


    @Override
    public void onBackPressed() {
        // Returns RESULT_OK with no intent, so the caller receives no Screen extra on back.
        setResult(Activity.RESULT_OK);
        super.onBackPressed();
        finish();
    }

    @Override
    public void calculateProfitFromAdapter(SKU sku, int qty) {
        profit(sku, qty);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        int id = item.getItemId();
        // The toolbar home button takes the same path as the back button, including RESULT_OK.
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }
        if (id == R.id.action_order_history) {
            FirebaseEventHelper.logOrderHistoryTapped(context);
            WebEngageEventHelper.logOrderHistoryTapped(OfferDetailsActivity.this);
            Intent intent = new Intent(context, OrderActivity.class);
            // Opened without a result callback, so returning from order history does not refresh
            // this screen.
            activityLauncher.launch(intent);
            return true;
        }

        if (id == R.id.action_help) {
            SystemHelper.callToHelpLine(context, OfferDetailsActivity.this);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The badge views are assigned only here, through the two control methods, so both badges
        // depend on the menu being built.
        getMenuInflater().inflate(R.menu.main, menu);
        notificationControl(menu);
        firebaseNotificationControl(menu);
        return true;
    }

    /**
     * Sets up the cart badge in the menu action view, which must be a RelativeLayout holding
     * badge_textView and badge_icon_button. The badge starts hidden, and tapping the icon opens
     * the cart.
     */
    private void notificationControl(Menu menu) {
        MenuItem item = menu.findItem(R.id.action_cart);
        if (item == null) {
            return;
        }
        RelativeLayout rootView = (RelativeLayout) item.getActionView();
        itemMessagesBadgeTextView = rootView.findViewById(R.id.badge_textView);
        FontBinding.setFont(itemMessagesBadgeTextView, "roboto_black.ttf");
        itemMessagesBadgeTextView.setVisibility(View.GONE);
        IconButton icon_button = rootView.findViewById(R.id.badge_icon_button);
        icon_button.setOnClickListener(v1 -> {
            FirebaseEventHelper.logCartIconTapped(context);
            WebEngageEventHelper.logCartIconTapped(context);
            Intent intent = new Intent(context, CartPageActivity.class);
            // After the cart screen closes, the refresh waits 200 ms. It then maps the cart onto
            // the products and, if the cart is empty, zeroes the quantity of every loaded product.
            // The adapter check covers a menu built before the first fetch delivers data.
            activityLauncher.launch(intent, result -> {
                new Handler().postDelayed(() -> {
                    CartHelperV2.mappingCartNProductList(products);
                    if (cartHelperInstance.getCartItemsCount() == 0 && products != null) {
                        for (SKU sku : products) {
                            sku.setQty(0);
                        }
                    }
                    if (mAdapter != null) {
                        mAdapter.notifyDataSetChanged();
                    }
                    showNotificationCount();
                    showFirebaseNotificationCount();
                }, 200);
            });
        });
        showNotificationCount();
    }

    /**
     * Same setup as the cart badge, for the notification bell. Returning from NotificationActivity
     * re-reads the unread count.
     */
    private void firebaseNotificationControl(Menu menu) {
        MenuItem item = menu.findItem(R.id.action_notification);
        if (item == null) {
            return;
        }
        RelativeLayout rootView = (RelativeLayout) item.getActionView();
        itemMessagesBadgeTextView2 = rootView.findViewById(R.id.badge_textView);
        FontBinding.setFont(itemMessagesBadgeTextView2, "roboto_black.ttf");
        itemMessagesBadgeTextView2.setVisibility(View.GONE);
        IconButton icon_button = rootView.findViewById(R.id.badge_icon_button);
        icon_button.setOnClickListener(v1 -> {
            FirebaseEventHelper.logBellIconTapped(context);
            WebEngageEventHelper.logBellIconTapped(context);
            Intent intent = new Intent(OfferDetailsActivity.this, NotificationActivity.class);
            activityLauncher.launch(intent, optionalParameters -> {
                showFirebaseNotificationCount();
            });
        });
        showFirebaseNotificationCount();
    }

    /**
     * Reads the stored notification count after a 1 s delay and shows the badge only for counts
     * above 0. An exception thrown inside the posted task is not caught here, since the try only
     * covers posting it.
     */
    private void showFirebaseNotificationCount() {
        try {
            new Handler().postDelayed(() -> {
                count = Prefs.getInt("firebase_notification_information_shared_preference", 0);
                itemMessagesBadgeTextView2.setText(String.valueOf(count));
                if (count > 0)
                    itemMessagesBadgeTextView2.setVisibility(View.VISIBLE);
                else
                    itemMessagesBadgeTextView2.setVisibility(View.GONE);
            }, 1000);

        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }

    /**
     * The count is read on the calling thread and the view update is posted with runOnUiThread. A
     * count of 0 or less hides the badge. The local count shadows the field of the same name.
     */
    private void showNotificationCount() {
        try {
            int count = cartHelperInstance.getCartItemsCount();
            runOnUiThread(() -> {
                itemMessagesBadgeTextView.setText(String.valueOf(count));
                if (count > 0)
                    itemMessagesBadgeTextView.setVisibility(View.VISIBLE);
                else
                    itemMessagesBadgeTextView.setVisibility(View.GONE);
            });
        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }

    /**
     * Created in a field initializer, so registration happens while the activity is constructed,
     * before onCreate. All child screens here are launched through it.
     */
    protected final GlobalActivityResult<Intent, ActivityResult> activityLauncher = GlobalActivityResult.registerActivityForResult(this);
}
