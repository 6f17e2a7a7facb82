/*
 * Shows the cart as a memo screen. It recomputes the offer discount and net bill through the view
 * model's offer check, and it places the order through the checkout call. Cart rows come from a
 * Gson list saved in preferences, and totals come from the CartHelperV2 singleton. One shared SKU
 * object holds the total, discount and net bill that the layout and the offer callbacks read and
 * write. An order goes from a confirm tap to the referral check, then an optional referral dialog,
 * then uploadOrderAPICall, which opens the memo screen on success. Every network call here runs on
 * the io scheduler with a timeout and RetryWithDelay, and reports on the main thread behind one
 * shared progress dialog.
 */
package com.app.ublleverbazar.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.ublleverbazar.R;
import com.app.ublleverbazar.adapter.CartAdapter;
import com.app.ublleverbazar.databinding.CartPageLayoutNewBinding;
import com.app.ublleverbazar.model.Memo;
import com.app.ublleverbazar.model.SKU;
import com.app.ublleverbazar.model.User;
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
import com.codetroopers.betterpickers.numberpicker.NumberPickerBuilder;
import com.codetroopers.betterpickers.numberpicker.NumberPickerDialogFragment.NumberPickerDialogHandlerV2;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.joanzapata.iconify.widget.IconButton;
import com.pixplicity.easyprefs.library.Prefs;
import com.travijuu.numberpicker.library.Enums.ActionEnum;

import es.dmoral.toasty.Toasty;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.TimeoutException;

import org.json.JSONObject;

import static com.app.ublleverbazar.utils.BanglaFontUtil.NumberToBangla;
import static java.util.concurrent.TimeUnit.MILLISECONDS;

/**
 * Acts as the CartAdapter listener, so row quantity taps and removals come back here and lead to a
 * fresh offer check.
 */
public class CartPageActivity extends BaseActivity implements CartAdapter.CartAdapterListener {

    private CartAdapter mAdapter;
    /**
     * Used as the cart summary holder rather than as a product: it is bound to the layout, carries
     * the total, discount and net bill, and is passed with every checkout list built here.
     */
    private final SKU skuObject = new SKU();
    private CartPageViewModel mViewModel;

    /**
     * Stays empty until the referral dialog's confirm button stores the typed code; every offer
     * and checkout list is built with its current value.
     */
    private String SRReferralCode = "";
    /**
     * isReferralDialogShown becomes true only when the dialog is closed with its close icon;
     * isOrderConfirmBtnClicked blocks a second order while one is in flight.
     */
    private Boolean isReferralDialogShown = false, isOrderConfirmBtnClicked = false;
    private Context context;

    private CartHelperV2 cartHelperInstance;
    /**
     * Static, but reassigned in each onCreate before any event is logged.
     */
    private static FirebaseAnalytics firebaseAnalytics;
    private User oUser;
    /**
     * Last notification count read from preferences for the bell badge.
     */
    private int count = 0;
    private CartPageLayoutNewBinding binding;
    /**
     * Registered while the activity is constructed, before onCreate; it launches the order history
     * and notification screens.
     */
    protected final GlobalActivityResult<Intent, ActivityResult> activityLauncher = GlobalActivityResult.registerActivityForResult(this);
    /**
     * Bell badge view, assigned in firebaseNotificationControl and read later by the delayed badge
     * refresh; it is null until the menu has been created.
     */
    private TextView itemMessagesBadgeTextView2;
    /**
     * The single progress dialog; it is null whenever none is showing, and showProgressView and
     * closeProgressView keep it that way.
     */
    private AlertDialog dialog = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Fetched first because the cart total below is read from it.
        cartHelperInstance = CartHelperV2.instance();
        binding = DataBindingUtil.setContentView(this, R.layout.cart_page_layout_new);
        context = this;


        // Obtain the FirebaseAnalytics instance.
        firebaseAnalytics = FirebaseAnalytics.getInstance(this);

        // Enable analytics collection
        firebaseAnalytics.setAnalyticsCollectionEnabled(true);

        // Set before the object is bound and before the labels below are filled from it.
        skuObject.setCartPriceTotal(cartHelperInstance.getCartItemsTotal());
        binding.setObj(skuObject);

        String json = Prefs.getString("SHARED_PERF_CART", "");
        // If the stored list deserializes to null, no layout manager or adapter is set.
        List<SKU> mList = new Gson().fromJson(json, new TypeToken<List<SKU>>() {
        }.getType());

        oUser = SystemHelper.getUserInformationOnSharedPreference();

        if (mList != null) {
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
            mAdapter = new CartAdapter(mList, CartPageActivity.this, binding);
            binding.recyclerView.setAdapter(mAdapter);
        }

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null)
            SystemHelper.setActionBar(actionBar, CartPageActivity.this, "মেমো");

        mViewModel = new ViewModelProvider(this).get(CartPageViewModel.class);
        // The layout reaches the confirm and continue actions through these handlers by data
        // binding.
        final ClickHandlers handlers = new ClickHandlers(this);
        binding.setHandlers(handlers);

        // These are the figures before any offer check; profit overwrites the discount and net
        // bill labels when its response arrives.
        binding.cartPriceTotal.setText(String.format("৳%s", NumberToBangla(String.valueOf(skuObject.getCartPriceTotal()))));
        binding.savedAmount.setText(String.format("৳%s", NumberToBangla(String.valueOf(skuObject.getCartPriceDiscount()))));
        binding.cartNetBill.setText(String.format("৳%s", NumberToBangla(String.valueOf(skuObject.getCartNetBill()))));
        binding.prodCount.setText(NumberToBangla(String.valueOf(skuObject.getProductCount())));

        // Each tap shows the formula behind the figure: net bill is the total bill minus the
        // discount, the saving is the discount plus free items, and the total is the sum of the
        // trade prices of all products.
        binding.cartNetBill.setOnClickListener(v -> {
            Toast.makeText(CartPageActivity.this, "নেট বিল = সর্বমোট বিল – ছাড়", Toast.LENGTH_LONG).show();
        });
        binding.savedAmount.setOnClickListener(v -> {
            Toast.makeText(CartPageActivity.this, "ছাড় = ডিসকাউন্ট + ফ্রি", Toast.LENGTH_LONG).show();
        });        binding.cartPriceTotal.setOnClickListener(v -> {
            Toast.makeText(CartPageActivity.this, "সর্বমোট বিল = সমস্ত পণ্যের বাণিজ্যিক মূল্যের সমষ্টি", Toast.LENGTH_LONG).show();
        });

        // Runs the offer check once on open, so the discount and net bill match the offers for the
        // current cart.
        profit();
    }


    /**
     * Asks the server for the promotions that apply to the current cart, sums them into the cart
     * discount, and refreshes the total, net bill and saving labels. It runs on open, after a row
     * removal, and after every completed quantity change.
     */
    private void profit() {
        try {


            // The list carries the current referral code and the summary object along with the
            // cart lines.
            List<SKURequestResponse> skuList = CartHelperV2.getCartItemsForCheckout(SRReferralCode, skuObject);

            // Returns before the progress dialog is shown, so nothing is left to close.
            if (skuList.size() <= 0) {
                Toasty.info(context, "Offer:: কোনো পণ্য নেই", Toasty.LENGTH_SHORT).show();
                return;
            }

            Gson gson = new GsonBuilder().serializeNulls().create();
            JSONObject jsonObject = new JSONObject();
            // gson.toJson returns a String, so ORDER_DATA holds the list as a JSON text value
            // rather than as a nested array.
            jsonObject.put("ORDER_DATA", gson.toJson(skuList));
            Log.d("CartPageActivity", "profit: " + gson.toJson(jsonObject));
            showProgressView();
            // Used only by onError to log how long the request took.
            long trackTime = System.currentTimeMillis();
            // The timeout sits before retryWhen, so each attempt gets its own time limit. A
            // TimeoutException goes to RetryWithDelay first and reaches onError only if that stops
            // retrying.
            mViewModel.doCheckOffer(jsonObject)
                    .timeout(NetworkService.TIMEOUT_MILLISECOND, MILLISECONDS)
                    .retryWhen(new RetryWithDelay(context, "ublbtob/GetOrderPromotions"))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ArrayList<OfferInfoResponse>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                        }

                        @Override
                        public void onNext(ArrayList<OfferInfoResponse> offersListObj) {
                            Log.d("CartPageActivity", "onNext: " + new Gson().toJson(offersListObj));


                            // The net bill and savings are shown from the model either way, so an
                            // empty offer list shows its current figures. The progress dialog still
                            // closes below.
                            if (offersListObj.size() > 0) {

                                // Each field is summed across all offers. Example: offers
                                // (discount 10, free 20, margin 3) and (5, 0, 2) give 15, 20 and
                                // 5, and the cart discount becomes 15 + 20 = 35. The trade margin
                                // is stored but is not part of the discount.
                                double discount = 0;
                                double freeItemDiscount = 0;
                                double tradeMarginAmount = 0;

                                OfferInfoResponse obj = new OfferInfoResponse();
                                for (OfferInfoResponse model : offersListObj) {
                                    discount += model.getDiscount();
                                    freeItemDiscount += model.getFreeItemDiscount();
                                    tradeMarginAmount += model.getTradeMarginAmount();
                                }

                                obj.setDiscount(discount);
                                obj.setFreeItemDiscount(freeItemDiscount);
                                obj.setTradeMarginAmount(tradeMarginAmount);

                                SystemHelper.setCalculatedOfferOnSharedPreference(obj);

                                skuObject.setCartPriceDiscount(obj.getDiscount() + obj.getFreeItemDiscount());

                                binding.cartPriceTotal.setText(String.format(Locale.getDefault(), "%s", NumberToBangla(String.valueOf(cartHelperInstance.getCartItemsTotal()))));
                            }
                            // The net bill is read from the helper, not from skuObject, and
                            // carries the taka word after the amount, unlike the same label in
                            // onContinueOrderClick.
                            binding.cartNetBill.setText(String.format("৳ %s টাকা", String.format(Locale.getDefault(), "%s", NumberToBangla(String.valueOf(cartHelperInstance.getCartItemsNetBill())))));
                            binding.savedAmount.setText(String.format("৳%s", NumberToBangla(String.valueOf(skuObject.getCartPriceDiscount()))));
                            closeProgressView();
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Closed before anything else so a failed request never leaves the
                            // screen blocked.
                            closeProgressView();
                            long finalTrackTime = System.currentTimeMillis() - trackTime;
                            // Integer division turns milliseconds into whole seconds, so 2500 ms
                            // is logged as 2.
                            Log.d("ANR--END  ", String.valueOf(finalTrackTime / 1000));
                            // Only a timeout shows the exception text; any other failure is shown
                            // as no free item or discount being available.
                            if (e instanceof TimeoutException) {
                                Toasty.info(context, Objects.requireNonNull(e.getLocalizedMessage()), Toasty.LENGTH_SHORT).show();
                            } else {
                                Toasty.info(context, "আপনার জন্য কোনো ফ্রি/ডিসকাউন্ট পাওয়া যায়নি", Toasty.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void onComplete() {
                            // Harmless after onNext has closed the dialog, because
                            // closeProgressView does nothing once dialog is null.
                            closeProgressView();
                        }
                    });
        } catch (Exception e) {
            // Covers errors while building the request or subscribing, such as the JSON put.
            closeProgressView();
            e.printStackTrace();
            Toasty.error(context, Objects.requireNonNull(e.getMessage()), Toasty.LENGTH_SHORT, true).show();
        }
    }

    /**
     * Called by the adapter after a row is removed; it logs the removal and reruns the offer check
     * so the figures follow the smaller cart.
     */
    @Override
    public void onRemoveButtonActionClicked() {

        //firebase tracking
        FirebaseEventHelper.logProductDeletedCart(context);
        //Web Engage tracking
        WebEngageEventHelper.logProductDeletedCart(context);
        profit();
    }

    @Override
    public void onBackPressed() {
        // The result is set before super finishes the activity, so the caller receives RESULT_OK.
        setResult(RESULT_OK);
        super.onBackPressed();
        // Drops the stored offer sum when leaving, so a later visit starts without it.
        Prefs.remove("offer_information_shared_preference");
        finish();
    }

    /**
     * A non-null view means the row's quantity field was tapped, and a number picker asks for the
     * new count. A null view means the adapter already supplies count, which is applied directly.
     */
    @Override
    public void onButtonActionClicked(final SKU model, int count, ActionEnum actionEnum, View view, final TextView itemTotal) {

        if (view != null) {
            final NumberPickerBuilder np = new NumberPickerBuilder()
                    .addNumberPickerDialogHandler(new NumberPickerDialogHandlerV2() {
                        @Override
                        public void onDialogNumberSet(int reference, BigInteger number, double decimal, boolean isNegative, BigDecimal fullNumber) {
                            // Matches the reference set on the builder below, so only this
                            // picker's result is handled.
                            if (reference == 9999) {

                                int count = number.intValue();
                                View parent = view;

                                // A count below the row's minimum order quantity is raised to it.
                                // With a minimum of 6, an entry of 2 or 0 becomes 6.
                                if (count >= 0) {
                                    if (count < model.getMinimumOrderQty()) {
                                        count = model.getMinimumOrderQty();
                                    }
                                }

                                // view is the row's quantity widget and itemTotal the row's total
                                // holder; both are updated before the cart itself changes.
                                EditText text = parent.findViewById(R.id.display);
                                TextView itemTotalTextView = itemTotal.findViewById(R.id.itemTotal);

                                text.setText(String.valueOf(count));


                                // Row total is count times trade price with one decimal: 6 × 12.5
                                // shows 75.0.
                                itemTotalTextView.setText(String.format(Locale.getDefault(), "%.1f", ((double) count * model.getTradePrice())));
                                doIncreaseOrDecreaseOnCart(model, count, actionEnum);
                            }

                        }
                    })
                    .setFragmentManager(getSupportFragmentManager())
                    .setMaxNumber(BigDecimal.valueOf(9999))
                    .setStyleResId(R.style.BetterPickersDialogFragment_Calendula)
                    .setPlusMinusVisibility(android.view.View.INVISIBLE)
                    .setDecimalVisibility(android.view.View.INVISIBLE)
                    .setReference(9999);

            np.show();
        } else {
            doIncreaseOrDecreaseOnCart(model, count, actionEnum);
        }

    }

    /**
     * Applies a quantity change through the cart helper. The shown totals are reset when the
     * change lands, and the offer check is rerun once the helper's stream completes.
     */
    public void doIncreaseOrDecreaseOnCart(SKU sku, int count, ActionEnum actionEnum) {
        cartHelperInstance.increaseOrDecreaseCartItem(sku, count, actionEnum, context, true)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Integer integer) {

                        //Remove shared preference value for offer on cart item changed
                        Prefs.remove("offer_information_shared_preference");
                        skuObject.setCartPriceDiscount(0d);
                        skuObject.setCartNetBill(0d);
                        binding.cartPriceTotal.setText(String.format(Locale.getDefault(), "%s", NumberToBangla(String.valueOf(cartHelperInstance.getCartItemsTotal()))));

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                        // profit runs only on completion, so the offer check sees the updated
                        // cart. onError does nothing, so a failed change leaves the reset figures
                        // and no new check.
                        profit();
                    }
                });
    }

    /**
     * Asks whether the shop, identified by the shop code loaded in onCreate, may enter a referral
     * code. Then it either shows the referral dialog or sends the order straight away.
     */
    public void referralCodeApplicableOrNot() {

        mViewModel.referalCodeApplicableCheck(oUser.getShopCode())
                .timeout(NetworkService.TIMEOUT_MILLISECOND, MILLISECONDS)
                .retryWhen(new RetryWithDelay(context, "ublbtob/IsEnableSRReferralCodeV2"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Boolean isEnableSRReferralCode) {
                        // Once the dialog has been closed with its icon, later confirm taps skip
                        // it and order with the code as it stands.
                        if (isEnableSRReferralCode && !isReferralDialogShown) {
                            showReferralCodeDialog();
                        } else {
                            uploadOrderAPICall();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only a timeout shows a message; any other failure ends here without
                        // placing the order.
                        if (e instanceof TimeoutException) {
                            Toasty.info(context, Objects.requireNonNull(e.getLocalizedMessage()), Toasty.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * The dialog cannot be cancelled by back or outside taps, so it ends only through its confirm
     * button or its close icon.
     */
    public void showReferralCodeDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.CustomAlertDialog);
        ViewGroup viewGroup = findViewById(android.R.id.content);
        View dialogView = LayoutInflater.from(this).inflate(R.layout.pop_up_referral_code, viewGroup, false);
        builder.setView(dialogView);
        final AlertDialog alertDialog = builder.create();
        alertDialog.setCancelable(false);

        ImageView closeImageView = dialogView.findViewById(R.id.closeImageView);
        Button confirmButton = dialogView.findViewById(R.id.confirmButton);
        EditText referralCodeEditText = dialogView.findViewById(R.id.referralCodeEditText);


        confirmButton.setOnClickListener(v -> {
            // The typed text is taken as it is, even when empty, and the order proceeds with it.
            SRReferralCode = referralCodeEditText.getText().toString();
            alertDialog.dismiss();
            uploadOrderAPICall();
        });

        closeImageView.setOnClickListener(v -> {
            // Closing sends no order. The flag makes the next confirm tap skip the dialog, while
            // confirming leaves the flag unset, so the dialog returns on a later attempt.
            isReferralDialogShown = true;
            alertDialog.dismiss();
        });
        alertDialog.show();
    }

    private void uploadOrderAPICall() {
        // Only one order is sent at a time. The flag is set before any work and is cleared again
        // after an empty cart or a failed request, so only a call made while an order is in
        // progress merely disables the confirm button.
        if (!isOrderConfirmBtnClicked) {
            isOrderConfirmBtnClicked = true;
            try {
                // Shown before the list is built, so every return path below must close it.
                showProgressView();
                List<SKURequestResponse> skuList = CartHelperV2.getCartItemsForCheckout(SRReferralCode, skuObject);

                // The flag is cleared on this return, so a later confirm tap can try again.
                if (skuList.size() <= 0) {
                    isOrderConfirmBtnClicked = false;
                    closeProgressView();
                    Toasty.info(context, "চেক আউট করার জন্য কোনো পণ্য নেই", Toasty.LENGTH_SHORT).show();
                    return;
                }

                //firebase track stats
                FirebaseEventHelper.logOrderConfirmed(context, skuList.size(), cartHelperInstance.getCartItemsNetBill(), skuObject.getCartPriceDiscount(), skuList);
                //WebEngage track stats
                WebEngageEventHelper.logOrderConfirmed(context, skuList.size(), cartHelperInstance.getCartItemsNetBill(), skuObject.getCartPriceDiscount(), skuList);

                //FACEBOOK EVENT TRACKING--------------------------
                FacebookEventHelper.logInitiateCheckout(context, skuList.size(), cartHelperInstance.getCartItemsNetBill(), skuObject.getCartPriceDiscount(), skuList);
                FacebookEventHelper.logOrderConfirmed(context, skuList.size(), cartHelperInstance.getCartItemsNetBill(), skuObject.getCartPriceDiscount(), skuList);
                FacebookEventHelper.logSpendCredit(context, skuObject.getSKUID(), skuObject.getSKUName());
                FacebookEventHelper.logAddPaymentInfo(context, true);

                Bundle beginCheckout = new Bundle();
                // Firebase begin_checkout event with the net bill as value in BDT.
                beginCheckout.putString(FirebaseAnalytics.Param.CURRENCY, "BDT");
                beginCheckout.putDouble(FirebaseAnalytics.Param.VALUE, cartHelperInstance.getCartItemsNetBill());
                beginCheckout.putDouble(FirebaseAnalytics.Param.DISCOUNT, skuObject.getCartPriceDiscount());
                beginCheckout.putInt(FirebaseAnalytics.Param.ITEMS, skuList.size());
                firebaseAnalytics.logEvent(FirebaseAnalytics.Event.BEGIN_CHECKOUT, beginCheckout);


                Gson gson = new GsonBuilder().serializeNulls().create();
                JSONObject jsonObject = new JSONObject();
                // Same ORDER_DATA text format as the offer check.
                jsonObject.put("ORDER_DATA", gson.toJson(skuList));

                mViewModel.doCheckOut(jsonObject)
                        .timeout(NetworkService.TIMEOUT_MILLISECOND, MILLISECONDS)
                        .retryWhen(new RetryWithDelay(context, "ublbtob/CartCheckoutV2"))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<ArrayList<Memo>>() {
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onNext(ArrayList<Memo> memoArrayList) {
                                // On success the cart is reset, the rows are cleared and the memo
                                // screen opens with the returned memos. The flag is not cleared
                                // because this activity finishes.
                                closeProgressView();
                                cartHelperInstance.reInitializeCart();
                                mAdapter.clear();
                                Toasty.info(context, "আপনার অর্ডারটি প্রেরণ করা হয়েছে", Toasty.LENGTH_SHORT).show();
                                Intent viewMemo = new Intent(context, ViewMemoActivity.class);
                                viewMemo.putExtra("Memo", memoArrayList);
                                startActivity(viewMemo);
                                finish();
                            }

                            @Override
                            public void onError(Throwable e) {
                                closeProgressView();
                                // Clearing the flag and re-enabling the button lets the user try
                                // again after a repeat tap had disabled it.
                                isOrderConfirmBtnClicked = false;
                                binding.orderConfirmBtn.setEnabled(true);
                                Toasty.error(context, String.valueOf(e.getMessage()), Toasty.LENGTH_SHORT).show();
                            }


                            @Override
                            public void onComplete() {

                            }
                        });
            } catch (Exception e) {
                closeProgressView();
                isOrderConfirmBtnClicked = false;
                binding.orderConfirmBtn.setEnabled(true);
                e.printStackTrace();
                Toasty.error(context, Objects.requireNonNull(e.getMessage()), Toasty.LENGTH_SHORT, true).show();
            }
        } else {
            // A tap while an order is in flight only disables the button; onError or the catch
            // block enables it again.
            binding.orderConfirmBtn.setEnabled(false);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();
        if (id == R.id.action_help) {
            SystemHelper.callToHelpLine(context, this);

            return true;
        } else if (id == R.id.action_notification) {
            // The notification item here only shows a short toast.
            Toast.makeText(this, "noti", Toast.LENGTH_SHORT).show();
            return true;
        } else if (id == R.id.action_order_history) {

            //track order history
            FirebaseEventHelper.logOrderHistoryTapped(this);
            WebEngageEventHelper.logOrderHistoryTapped(this);
            Intent myIntent = new Intent(context, OrderActivity.class);
            activityLauncher.launch(myIntent);
            return true;
        } else if (id == android.R.id.home) {
            // Going through onBackPressed keeps the RESULT_OK and the offer cleanup for the home
            // arrow too.
            onBackPressed();
            return true;
        }

        // Returning false leaves unhandled items to other handlers.
        return false;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        // Each control returns early if its menu item is missing from the inflated menu.
        firebaseNotificationControl(menu);
        notificationControl(menu);
        return true;
    }


    /**
     * Hides the cart item's badge on this screen.
     */
    private void notificationControl(Menu menu) {
        MenuItem itemMessages = menu.findItem(R.id.action_cart);
        if (itemMessages == null) return;

        // The cast assumes the item's action view is a RelativeLayout.
        RelativeLayout itemRootView = (RelativeLayout) itemMessages.getActionView();
        TextView itemMessagesBadgeTextView = itemRootView.findViewById(R.id.badge_textView);
        FontBinding.setFont(itemMessagesBadgeTextView, "roboto_black.ttf");
        itemMessagesBadgeTextView.setVisibility(View.GONE);
    }

    private void firebaseNotificationControl(Menu menu) {

        MenuItem itemMessages = menu.findItem(R.id.action_notification);
        if (itemMessages == null) return;


        RelativeLayout itemRootView = (RelativeLayout) itemMessages.getActionView();
        // Kept in a field because the delayed count refresh reads it after this method returns.
        itemMessagesBadgeTextView2 = itemRootView.findViewById(R.id.badge_textView);
        FontBinding.setFont(itemMessagesBadgeTextView2, "roboto_black.ttf");
        itemMessagesBadgeTextView2.setVisibility(View.GONE);


        IconButton bellButton = itemRootView.findViewById(R.id.badge_icon_button);


        bellButton.setOnClickListener(v -> {


            //track bell icon tap
            FirebaseEventHelper.logBellIconTapped(context);
            WebEngageEventHelper.logBellIconTapped(context);

            Intent in = new Intent(this, NotificationActivity.class);
            // The count is read again on return from the notification screen, where it may have
            // changed.
            activityLauncher.launch(in, result -> {
                showFirebaseNotificationCount();
            });
        });
        // Fills the badge once when the menu is built.
        showFirebaseNotificationCount();


    }

    /**
     * Waits 1000 ms on a Handler bound to the calling thread, which is the main thread here, and
     * then shows the stored count. A count of 3 shows 3, and a count of 0 hides the badge.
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
     * A builder is made on each call, but a dialog is created only when none exists. Overlapping
     * requests therefore share one dialog, and the first close hides it for all of them.
     */
    private void showProgressView() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setCancelable(false); // user has to wait for the process to finish
        builder.setView(R.layout.layout_loading_dialog);
        if (dialog == null) {
            dialog = builder.create();
            if (!dialog.isShowing()) {
                dialog.show();
            }
        }
    }

    /**
     * Clearing the field lets the next show create a fresh dialog; calls after that do nothing.
     */
    private void closeProgressView() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
            dialog = null;
        }
    }

    /**
     * An inner class, so its handlers use the activity's referral code, summary object, view model
     * and binding directly.
     */
    public class ClickHandlers {

        /**
         * The activity passed at construction; inside these handlers it shadows the outer context
         * field.
         */
        Context context;

        public ClickHandlers(Context context) {
            this.context = context;
        }

        /**
         * Repeats profit's offer check on tap. Unlike profit, it updates the net bill and saving
         * labels only when offers come back, shows the net bill without the taka word, and logs
         * nothing.
         */
        public void onContinueOrderClick(View view) {

            try {
                List<SKURequestResponse> skuList = CartHelperV2.getCartItemsForCheckout(SRReferralCode, skuObject);

                if (skuList.size() <= 0) {
                    Toasty.info(context, "Offer:: কোনো পণ্য নেই", Toasty.LENGTH_SHORT).show();
                    return;
                }

                Gson gson = new GsonBuilder().serializeNulls().create();
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("ORDER_DATA", gson.toJson(skuList));
                showProgressView();
                mViewModel.doCheckOffer(jsonObject)
                        .timeout(NetworkService.TIMEOUT_MILLISECOND, MILLISECONDS)
                        .retryWhen(new RetryWithDelay(context, "ublbtob/GetOrderPromotions"))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<ArrayList<OfferInfoResponse>>() {
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onNext(ArrayList<OfferInfoResponse> offersListObj) {

                                // An empty offer list leaves every label unchanged, but the
                                // progress dialog still closes.
                                if (offersListObj.size() > 0) {

                                    double discount = 0;
                                    double freeItemDiscount = 0;
                                    double tradeMarginAmount = 0;

                                    OfferInfoResponse obj = new OfferInfoResponse();
                                    for (OfferInfoResponse model : offersListObj) {
                                        discount += model.getDiscount();
                                        freeItemDiscount += model.getFreeItemDiscount();
                                        tradeMarginAmount += model.getTradeMarginAmount();
                                    }

                                    obj.setDiscount(discount);
                                    obj.setFreeItemDiscount(freeItemDiscount);
                                    obj.setTradeMarginAmount(tradeMarginAmount);

                                    SystemHelper.setCalculatedOfferOnSharedPreference(obj);
                                    skuObject.setCartPriceDiscount(obj.getDiscount() + obj.getFreeItemDiscount());
                                    binding.cartPriceTotal.setText(String.format(Locale.getDefault(), "%s", NumberToBangla(String.valueOf(cartHelperInstance.getCartItemsTotal()))));
                                    binding.cartNetBill.setText(String.format(Locale.getDefault(), "৳ %s", NumberToBangla(String.valueOf(cartHelperInstance.getCartItemsNetBill()))));
                                    binding.savedAmount.setText(String.format("৳%s", NumberToBangla(String.valueOf(skuObject.getCartPriceDiscount()))));

                                }
                                closeProgressView();
                            }

                            @Override
                            public void onError(Throwable e) {
                                closeProgressView();
                                if (e instanceof TimeoutException) {
                                    Toasty.info(context, Objects.requireNonNull(e.getLocalizedMessage()), Toasty.LENGTH_SHORT).show();
                                } else {
                                    Toasty.info(context, "আপনার জন্য কোনো ফ্রি/ডিসকাউন্ট পাওয়া যায়নি", Toasty.LENGTH_SHORT).show();
                                }
                            }

                            @Override
                            public void onComplete() {
                                closeProgressView();
                            }
                        });


            } catch (Exception e) {
                closeProgressView();
                e.printStackTrace();
                Toasty.error(context, Objects.requireNonNull(e.getMessage()), Toasty.LENGTH_SHORT, true).show();
            }
        }


        /**
         * Starts the order chain: referral check, then the optional dialog, then the upload.
         */
        public void onConfirmOrderClick(View view) {
            referralCodeApplicableOrNot();
        }
    }
}
