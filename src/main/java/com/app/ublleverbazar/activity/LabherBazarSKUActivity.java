/*
 * Shows the SKUs that a coupon unlocks for the signed-in shop, lets the user set quantities, and
 * sends the chosen items as one checkout request. The coupon comes from the intent, and onCreate
 * starts a single load whose result fills products and builds the adapter. Every quantity change
 * from the adapter, by a step button or the number picker, goes through
 * doIncreaseOrDecreaseOnLabherbazarOrder. That method keeps labherBazarCartItems, totalSKUMrpPrice
 * and availedDiscount up to date and redraws the summary. Checkout reads those same fields, posts
 * one row per cart item, and on HTTP 200 opens the success screen with the discount and the points
 * that come back.
 */
package com.app.ublleverbazar.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.ublleverbazar.R;
import com.app.ublleverbazar.adapter.LabherBazarSkuAdapter;
import com.app.ublleverbazar.databinding.ActivityLabherBazarSkuBinding;
import com.app.ublleverbazar.model.LabherBazarCoupon;
import com.app.ublleverbazar.model.SKULabherBazar;
import com.app.ublleverbazar.model.User;
import com.app.ublleverbazar.model.response.LabherBazarSKURequestResponse;
import com.app.ublleverbazar.model.response.OfferAvailabilityResponse;
import com.app.ublleverbazar.network.NetworkService;
import com.app.ublleverbazar.utils.CartHelperV2;
import com.app.ublleverbazar.utils.FirebaseEventHelper;
import com.app.ublleverbazar.utils.FontBinding;
import com.app.ublleverbazar.utils.RetryWithDelay;
import com.app.ublleverbazar.utils.SystemHelper;
import com.app.ublleverbazar.utils.WebEngageEventHelper;
import com.app.ublleverbazar.viewmodel.LabherBazarViewModel;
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

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;

import retrofit2.Response;

public class LabherBazarSKUActivity extends BaseActivity {
    private Context context;
    private CartHelperV2 cartHelperInstance;
    private LabherBazarSkuAdapter mAdapter;
    private ActivityLabherBazarSkuBinding binding;
    /**
     * Chosen SKUs, matched by getSKUID. The MANUAL path removes every match before re-adding, and
     * INCREMENT adds only when none is found, so these paths keep at most one entry per SKU.
     */
    private ArrayList<SKULabherBazar> labherBazarCartItems;
    private LabherBazarViewModel mViewModel;
    /**
     * Read from the intent extras in onCreate. Its coupon code and mobile number go into both the
     * SKU load and every checkout row.
     */
    private LabherBazarCoupon labherBazarCoupon;
    private User oUser;
    /**
     * One progress dialog, created once and shown and dismissed by both the load and the checkout.
     */
    private AlertDialog showProgressView;
    private TextView itemMessagesBadgeTextView, itemMessagesBadgeTextView2;
    private int count = 0;
    /**
     * Full server list that the search filters against. It stays an empty list if the load returns
     * nothing.
     */
    private ArrayList<SKULabherBazar> products = null;
    /**
     * totalSKUMrpPrice is rebuilt from zero on each quantity change. availedDiscount is adjusted
     * step by step and is reset to 0 only when the cart becomes empty. Both are copied into every
     * checkout row.
     */
    private double totalSKUMrpPrice = 0, availedDiscount = 0;
    /**
     * Set from the checkout response body and passed to the success screen. If the body is null it
     * keeps its earlier value.
     */
    private int totalPoint = 0;

    /**
     * Items whose discount is already added into availedDiscount. The contains checks use it so
     * that one item's discount is counted once, and it is cleared together with availedDiscount.
     */
    private final ArrayList<SKULabherBazar> labherBazarCartItemsAddAvailedDiscount = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_labher_bazar_sku);


        context = LabherBazarSKUActivity.this;
        cartHelperInstance = CartHelperV2.instance();
        labherBazarCartItems = new ArrayList<>();
        oUser = SystemHelper.getUserInformationOnSharedPreference();
        // requireNonNull throws if the activity starts with no extras. If the coupon extra is
        // absent, labherBazarCoupon is null, and the later getCouponCode calls throw inside the
        // load's and checkout's try blocks.
        Bundle bundle = Objects.requireNonNull(getIntent().getExtras());
        labherBazarCoupon = (LabherBazarCoupon) bundle.get("LabherBazarCoupon");

        ActionBar actionBar = getSupportActionBar();

        if (actionBar != null) {
            Objects.requireNonNull(actionBar);
            SystemHelper.setActionBar(actionBar, this, "লাভের বাজার");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        // The dialog must exist before displayLabherBazarSkus below, because that method shows it
        // at once.
        showProgressView = SystemHelper.showProgressView(context);

        // The ViewModel must exist before displayLabherBazarSkus runs, since both network calls go
        // through it.
        mViewModel = new ViewModelProvider(this).get(LabherBazarViewModel.class);

        binding.confirmBtn.setOnClickListener(v -> labherBazarCheckout());

        binding.cancelBtn.setOnClickListener(v -> {
            super.onBackPressed();
        });
        // The load runs once per onCreate. Until it delivers a non-empty list, mAdapter stays null
        // and filterQuery returns without doing anything.
        displayLabherBazarSkus();

        binding.simpleSearchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Submit skips an empty query. onQueryTextChange below filters on every change,
                // including when the text is cleared.
                if (!query.equals("")) {
                    filterQuery(query);
                }

                // Returning false lets the SearchView go on with its default handling.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                filterQuery(newText);
                return false;
            }
        });

        FirebaseEventHelper.logLabherBazarSkuPageSwitched(context);
        WebEngageEventHelper.logLabherBazarSkuPageSwitched(context);
    }

    /**
     * Turns each cart item into one request row that holds its own values plus the screen-wide
     * totals and coupon data. If the cart is empty, it only shows the select warning.
     */
    @SuppressLint("CheckResult")
    private void labherBazarCheckout() {
        try {
            ArrayList<LabherBazarSKURequestResponse> supplierRequestResponses = new ArrayList<>();
            if (labherBazarCartItems.size() > 0) {
                for (SKULabherBazar skuLabherBazar : labherBazarCartItems) {
                    LabherBazarSKURequestResponse labherBazarSKURequestResponse = new LabherBazarSKURequestResponse();
                    labherBazarSKURequestResponse.setCampaignID(skuLabherBazar.getCampaignID());
                    labherBazarSKURequestResponse.setCampaignName(skuLabherBazar.getCampaignName());
                    labherBazarSKURequestResponse.setShopperName(skuLabherBazar.getShopperName());
                    labherBazarSKURequestResponse.setSkuCode(skuLabherBazar.getSkuCode());
                    labherBazarSKURequestResponse.setQty(skuLabherBazar.getQty());
                    // Line value is quantity times MRP, for example 3 × 50.0 = 150.0.
                    labherBazarSKURequestResponse.setItemSalesValue(skuLabherBazar.getQty() * skuLabherBazar.getMrp());
                    labherBazarSKURequestResponse.setOutletCode(oUser.getShopCode());
                    labherBazarSKURequestResponse.setSKUID(skuLabherBazar.getSKUID());
                    labherBazarSKURequestResponse.setCouponCode(labherBazarCoupon.getCouponCode());
                    labherBazarSKURequestResponse.setMobileNo(labherBazarCoupon.getMobileNo());
                    labherBazarSKURequestResponse.setItemDiscount(skuLabherBazar.getDiscountValue());
                    // Every row carries the same overall discount and total, taken from the last
                    // recalculation.
                    labherBazarSKURequestResponse.setTotalDiscount(availedDiscount);
                    labherBazarSKURequestResponse.setTotalSalesValue(totalSKUMrpPrice);
                    supplierRequestResponses.add(labherBazarSKURequestResponse);
                }

                // The dialog is shown before the body is built. The catch below dismisses it if
                // building the body throws.
                showProgressView.show();
                Gson gson = new GsonBuilder().serializeNulls().create();
                // serializeNulls writes null fields as JSON null. The string is then parsed into a
                // JSONArray and written out again as the request body.
                RequestBody body = RequestBody.create((new JSONArray(gson.toJson(supplierRequestResponses))).toString(), MediaType.parse("application/json"));
                // Failures go to RetryWithDelay, tagged with the endpoint path. The work runs on
                // the io scheduler and the callbacks run on the main thread, so they can change
                // views.
                mViewModel.doLabherBazarCheckOut(body)
                        .timeout(NetworkService.TIMEOUT_MILLISECOND, TimeUnit.MILLISECONDS)
                        .retryWhen(new RetryWithDelay(context, "ublbtob/LabherBazarCheckout"))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<Response<Double>>() {
                            @SuppressLint("CheckResult")
                            @Override
                            public void onNext(Response<Double> response) {
                                showProgressView.dismiss();
                                // Only HTTP 200 moves on. Any other code just dismisses the dialog
                                // and leaves the cart as it is.
                                if (response.code() == 200) {
                                    if (response.body() != null)
                                        totalPoint = response.body().intValue();

                                    Intent intent = new Intent(context, LabherBazarSuccessfulActivity.class);
                                    intent.putExtra("Discount", availedDiscount);
                                    intent.putExtra("TotalPoint", totalPoint);
                                    startActivity(intent);

                                    // Finishing removes this screen, so going back from the
                                    // success screen does not return to the submitted cart.
                                    finish();
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                showProgressView.dismiss();
                                // String.valueOf turns a null message into the text "null" instead
                                // of failing.
                                Toasty.error(context, String.valueOf(e.getMessage()), Toasty.LENGTH_SHORT).show();
                            }

                            @Override
                            public void onComplete() {

                            }

                            @Override
                            public void onSubscribe(Disposable d) {

                            }
                        });
            } else {
                binding.recyclerViewSelectWarning.setVisibility(View.VISIBLE);
            }
        } catch (Exception exc) {
            // Catches errors raised while the rows and body are built, for example JSON parsing or
            // a null coupon. Network errors go to onError instead.
            showProgressView.dismiss();
            exc.printStackTrace();
            Toasty.error(context, Objects.requireNonNull(exc.getMessage()), Toasty.LENGTH_SHORT, true).show();
        }
    }


    @SuppressLint("CheckResult")
    private void displayLabherBazarSkus() {

        // Reset before loading, so a search never runs on an earlier list.
        products = new ArrayList<>();

        try {
            showProgressView.show();
            // The request is keyed by shop code, coupon code and mobile number. It has a 30 second
            // timeout and, unlike checkout, no retry.
            mViewModel.getLabherbazarSkus(oUser.getShopCode(), labherBazarCoupon.getCouponCode(), labherBazarCoupon.getMobileNo())
                    .timeout(30, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ArrayList<SKULabherBazar>>() {
                        @Override
                        public void onSubscribe(Disposable dispose) {

                        }

                        @Override
                        public void onNext(final ArrayList<SKULabherBazar> result) {
                            // An empty result leaves the adapter unset, so no count and no list
                            // are shown. onComplete still dismisses the dialog.
                            if (result.size() > 0) {
                                products = result;
                                if (products.size() == 0) {
                                    return;
                                }
                                loadLabherBazarSkus(products);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // The method name is added to the message so the log and the toast
                            // show which call failed.
                            String message = (e.getMessage()) + " ::getLabherbazarSkus";
                            Log.v("Response", "onError:: " + message);
                            Toasty.error(context, message, Toasty.LENGTH_SHORT, true).show();
                            showProgressView.dismiss();
                        }

                        @Override
                        public void onComplete() {
                            // onNext does not dismiss the dialog. A successful load relies on
                            // completion arriving after the result.
                            showProgressView.dismiss();
                        }
                    });
        } catch (Exception e) {
            // Runs only for errors thrown while the chain is being built, such as a null coupon.
            // Errors on the stream go to onError.
            Toasty.error(context, "No Data Found", Toasty.LENGTH_SHORT, true).show();
            showProgressView.dismiss();
        }
    }


    /**
     * Sets the count label and a new adapter over the given list. The adapter's callback sends
     * each quantity change into the cart logic.
     */
    private void loadLabherBazarSkus(ArrayList<SKULabherBazar> products) {
        // show how many SKUs were found
        binding.skuCountTv.setText(String.format(Locale.ENGLISH, "%d টি SKU - পাওয়া গেছে", products.size()));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.setHasFixedSize(true);
        mAdapter = new LabherBazarSkuAdapter(products, (item, quantity, action, editTextTv, itemTotalView, itemTpTextView, imageTapped) -> {

            // The adapter callback has three modes: a non-null editTextTv opens a number picker,
            // imageTapped opens the product page, and anything else is a plain step change.
            if (editTextTv != null) {
                // The picker takes a typed number with plus/minus and decimal hidden, so the entry
                // is a whole number without a sign control.
                NumberPickerBuilder npb = new NumberPickerBuilder()
                        .addNumberPickerDialogHandler((reference, pickedNumber, decimal, isNegative, fullNumber) -> {
                            int number = pickedNumber.intValue();
                            int userInputQty = number;
                            final int minimumOrderQuantity = item.getMinimumOrderQty();
                            // A pick at or below the item's minimum order quantity goes through
                            // minimumQuantityResolver. Anything above the minimum is kept as
                            // typed.
                            if (number <= minimumOrderQuantity) {
                                number = cartHelperInstance.minimumQuantityResolver(number, item.getMinimumOrderQty());
                            } else {
                                number = userInputQty;
                            }
                            // The passed views are containers. The quantity field and the total
                            // label are found inside them by id.
                            EditText enterQuantityEditText = editTextTv.findViewById(R.id.display);
                            TextView itemTotalTextView = itemTotalView.findViewById(R.id.itemTotal);

                            // set the final quantity into the textbox
                            enterQuantityEditText.setText(String.valueOf(number));
                            // Row total uses the resolved quantity, for example 4 × 25.0 = 100.0,
                            // shown with one decimal in the default locale.
                            double totalSKU = number * item.getMrp();
                            itemTotalTextView.setText(String.format(Locale.getDefault(), "%.1f", totalSKU));

                            // Walks the slabs in order and stops at the first threshold above the
                            // quantity, then shows how many more pieces are needed. With
                            // thresholds 6 and 12, quantity 4 shows 2 and quantity 8 shows 4,
                            // while 12 hides the text. The leading word is dropped when the
                            // quantity is 0.
                            if (item.getPromotionID() > 0 && item.getSlabs() != null) {
                                TextView offerForSkuTextView = itemTpTextView.findViewById(R.id.itemGetTPText);
                                for (OfferAvailabilityResponse offerAvailabilityResponse : item.getSlabs()) {
                                    if (offerAvailabilityResponse.getThreshold() > number) {
                                        offerForSkuTextView.setText(String.format((number == 0 ? "" : "আরও ") + "%s পিস কিনলে পাবেন \n%s", (offerAvailabilityResponse.getThreshold() - number), offerAvailabilityResponse.getOfferInfo()));
                                        offerForSkuTextView.setVisibility(View.VISIBLE);
                                        break;
                                    } else if (offerAvailabilityResponse.getThreshold() <= number) {
                                        offerForSkuTextView.setVisibility(View.INVISIBLE);
                                    }
                                }
                            }

                            // The cart is updated with the resolved number and the action that the
                            // adapter passed in.
                            doIncreaseOrDecreaseOnLabherbazarOrder(item, number, action);
                        })
                        .setFragmentManager(getSupportFragmentManager())
                        .setStyleResId(R.style.BetterPickersDialogFragment_Calendula)
                        .setPlusMinusVisibility(View.INVISIBLE)
                        .setDecimalVisibility(View.INVISIBLE);
                npb.show();

            } else if (imageTapped) {
                // An item with promotion ID 0 opens the plain product page, and any other ID opens
                // the offer page. Both pages get the SKU ID and the offer ID.
                Intent intent = new Intent(context, (item.getPromotionID() == 0 ? ProductDetailsActivity.class : ProductDetailsWithOfferActivity.class));
                intent.putExtra("SKUID", item.getSKUID());
                intent.putExtra("OfferID", item.getPromotionID());
                startActivity(intent);
            } else {
                // A step change uses the quantity the adapter already computed.
                doIncreaseOrDecreaseOnLabherbazarOrder(item, quantity, action);
            }
        });
        mAdapter.setHasStableIds(true);
        binding.recyclerView.setAdapter(mAdapter);
    }


    /**
     * Case-insensitive substring match on the SKU name. It always scans the full products list, so
     * each keystroke starts again from all items rather than the last result.
     */
    private void filterQuery(String text) {
        if (mAdapter == null) {
            return;
        }
        //new array list that will hold the filtered data
        ArrayList<SKULabherBazar> filterdNames = new ArrayList<>();
        //looping through existing elements
        for (SKULabherBazar s : products) {
            //if the existing elements contains the search input
            if (s.getSKUName().toLowerCase().contains(text.toLowerCase())) {
                //adding the element to filtered list
                filterdNames.add(s);
            }
        }

        //calling a method of the adapter class and passing the filtered list
        mAdapter.setFilter(filterdNames);
    }


    @SuppressLint("DefaultLocale")
    private void doIncreaseOrDecreaseOnLabherbazarOrder(SKULabherBazar item, int itemQuantity, ActionEnum action) {
        // Reset so the loop below sums the total from zero.
        totalSKUMrpPrice = 0;
        // Set first, so both branches see the new quantity. In the step branch, the matching cart
        // entry copies it from here.
        item.setQty(itemQuantity);

        // MANUAL removes every entry with this SKU ID and re-adds the item only if the quantity is
        // positive. Typing 0 therefore drops the item from the cart.
        if (action == ActionEnum.MANUAL) {
            SKULabherBazar availedItem = new SKULabherBazar();
            Iterator<SKULabherBazar> iterator = labherBazarCartItems.iterator();
            while (iterator.hasNext()) {
                availedItem = iterator.next();

                if (availedItem.getSKUID() == item.getSKUID())
                    iterator.remove();
            }

            if (itemQuantity > 0)
                labherBazarCartItems.add(item);
        } else {
            // A step action updates the quantity of any matching entry in place. INCREMENT adds
            // the item if it is absent, and DECREMENT to 0 removes it and logs the removal. A
            // DECREMENT that leaves a positive quantity only updates it.
            boolean isFound = false;
            for (SKULabherBazar oldItem : labherBazarCartItems) {
                if (oldItem.getSKUID() == item.getSKUID()) {
                    oldItem.setQty(item.getQty());
                    isFound = true;
                }
            }

            if (action == ActionEnum.INCREMENT && !isFound) {
                labherBazarCartItems.add(item);
            } else if (action == ActionEnum.DECREMENT && item.getQty() == 0) {
                FirebaseEventHelper.logProductDeductedCart(context);
                WebEngageEventHelper.logProductDeductedCart(context);
                SKULabherBazar availedItem = new SKULabherBazar();
                Iterator<SKULabherBazar> iterator = labherBazarCartItems.iterator();
                while (iterator.hasNext()) {
                    availedItem = iterator.next();
                    if (availedItem.getSKUID() == item.getSKUID())
                        iterator.remove();
                }
            }
        }
        // An empty cart clears the discount and its tracking list, so the next item starts from
        // zero. Otherwise the warning that checkout may have shown is hidden.
        if (labherBazarCartItems.isEmpty()) {
            labherBazarCartItemsAddAvailedDiscount.clear();
            availedDiscount = 0;
        } else
            binding.recyclerViewSelectWarning.setVisibility(View.GONE);

        // Total is summed over all cart entries, for example 2 × 50.0 + 1 × 30.0 = 130.0. This
        // loop does not run when the cart is empty.
        for (SKULabherBazar availedItem : labherBazarCartItems) {
            totalSKUMrpPrice += availedItem.getMrp() * availedItem.getQty();
            // The discount check looks only at the changed item on every pass, and the tracking
            // list stops it being counted twice. With minimum 3 and discount 20, stepping up to 3
            // adds 20, further steps add nothing, and stepping down to 2 subtracts 20.
            if (item.getDiscountValue() != null) {
                if (itemQuantity >= item.getMinimumOrderQty()
                        && (action == ActionEnum.INCREMENT || action == ActionEnum.MANUAL)) {
                    if (labherBazarCartItemsAddAvailedDiscount.isEmpty()) {
                        availedDiscount += item.getDiscountValue();
                        labherBazarCartItemsAddAvailedDiscount.add(item);
                    } else if (!labherBazarCartItemsAddAvailedDiscount.contains(item)) {
                        availedDiscount += item.getDiscountValue();
                        labherBazarCartItemsAddAvailedDiscount.add(item);
                    }
                } else if (itemQuantity < item.getMinimumOrderQty()
                        && (action == ActionEnum.DECREMENT || action == ActionEnum.MANUAL)) {
                    if (labherBazarCartItemsAddAvailedDiscount.contains(item)) {
                        availedDiscount -= item.getDiscountValue();
                        labherBazarCartItemsAddAvailedDiscount.remove(item);
                    }
                }
            }
        }
        // Doubles are printed with %s, so they appear in Java's default form, for example 20.0.
        binding.availedDiscount.setText(String.format(Locale.ENGLISH, "%s ৳", availedDiscount));
        binding.totalSKUMrp.setText(String.format(Locale.ENGLISH, "৳ %s", totalSKUMrpPrice));
        // Net equals total minus discount, for example 130.0 − 20.0 = 110.0. It shows 0 whenever
        // the discount is equal to or larger than the total.
        if (totalSKUMrpPrice > availedDiscount)
            binding.netAmount.setText(String.format("৳ %s", totalSKUMrpPrice - availedDiscount));
        else
            binding.netAmount.setText("৳ 0");

        // The summary block is shown only while the cart has items.
        if (labherBazarCartItems.size() > 0)
            binding.discountLayout.setVisibility(View.VISIBLE);
        else
            binding.discountLayout.setVisibility(View.GONE);
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Both badge setups read views inside the inflated menu's action views, so they must run
        // after the inflate.
        getMenuInflater().inflate(R.menu.main, menu);
        notificationControl(menu);
        firebaseNotificationControl(menu);
        return true;
    }

    /**
     * Sets up the cart icon's custom action view. Its badge shows the count from CartHelperV2,
     * which is separate from this screen's labherBazarCartItems.
     */
    private void notificationControl(Menu menu) {

        final MenuItem menuItem = menu.findItem(R.id.action_cart);

        if (menuItem == null) {
            return;
        }
        RelativeLayout actionView = (RelativeLayout) menuItem.getActionView();
        this.itemMessagesBadgeTextView = actionView.findViewById(R.id.badge_textView);
        FontBinding.setFont(itemMessagesBadgeTextView, "roboto_black.ttf");
        this.itemMessagesBadgeTextView.setVisibility(View.GONE);

        IconButton itemMessagesIconButton = actionView.findViewById(R.id.badge_icon_button);
        itemMessagesIconButton.setOnClickListener(view -> {
            FirebaseEventHelper.logCartIconTapped(this);
            WebEngageEventHelper.logCartIconTapped(this);
            startActivity(new Intent(context, CartPageActivity.class));
        });
        showNotificationCount();
    }


    /**
     * Same setup for the bell icon. It looks up the same view ids, but inside the notification
     * item's own action view.
     */
    private void firebaseNotificationControl(Menu menu) {

        final MenuItem menuItem = menu.findItem(R.id.action_notification);

        if (menuItem == null) {
            return;
        }
        RelativeLayout actionView = (RelativeLayout) menuItem.getActionView();

        itemMessagesBadgeTextView2 = actionView.findViewById(R.id.badge_textView);
        FontBinding.setFont(itemMessagesBadgeTextView2, "roboto_black.ttf");
        itemMessagesBadgeTextView2.setVisibility(View.GONE);
        IconButton itemMessagesIconButton = actionView.findViewById(R.id.badge_icon_button);

        itemMessagesIconButton.setOnClickListener(view -> {
            FirebaseEventHelper.logBellIconTapped(this);
            WebEngageEventHelper.logBellIconTapped(this);
            startActivity(new Intent(context, NotificationActivity.class));
        });
        showFirebaseNotificationCount();
    }


    /**
     * Called during menu creation on the main thread, so runOnUiThread runs the update at once.
     */
    private void showNotificationCount() {
        try {
            final int numberOfItemsInCart = cartHelperInstance.getCartItemsCount();
            runOnUiThread(() -> {
                this.itemMessagesBadgeTextView.setText(String.valueOf(numberOfItemsInCart));
                if (numberOfItemsInCart > 0) {
                    this.itemMessagesBadgeTextView.setVisibility(View.VISIBLE);
                } else {
                    this.itemMessagesBadgeTextView.setVisibility(View.GONE);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showFirebaseNotificationCount() {
        try {
            // Badge count is read from preferences and defaults to 0 when the key is absent.
            count = Prefs.getInt("firebase_notification_information_shared_preference", 0);
            // Pauses the calling thread for 100 ms before posting the badge update.
            Thread.sleep(100);
            runOnUiThread(() -> {
                this.itemMessagesBadgeTextView2.setText(String.format(Locale.ENGLISH, "%d", count));
                if (count > 0) {
                    this.itemMessagesBadgeTextView2.setVisibility(View.VISIBLE);
                } else {
                    this.itemMessagesBadgeTextView2.setVisibility(View.GONE);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            // Taps on cart and bell reach the action views' own button listeners. These cases only
            // return without doing anything further.
            case R.id.action_cart:
                return false;

            case R.id.action_help:
                SystemHelper.callToHelpLine(context, this);
                return true;

            case R.id.action_notification:
                return true;

            case R.id.action_order_history:
                FirebaseEventHelper.logOrderHistoryTapped(context);
                WebEngageEventHelper.logOrderHistoryTapped(context);
                startActivity(new Intent(context, OrderActivity.class));
                return true;

            default:
                return false;
        }
    }


    @Override
    public boolean onSupportNavigateUp() {
        // The toolbar up arrow behaves like the back button.
        onBackPressed();
        return super.onSupportNavigateUp();
    }
}
