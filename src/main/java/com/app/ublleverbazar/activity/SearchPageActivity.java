/*
 * Runs a product search for the "Query" extra and shows the results as brand, offer and product
 * sections in one list. onCreate builds the screen and calls getSearchResult, which feeds
 * loadSearchData; that method appends sections to a list the adapter already holds. Adapter
 * callbacks then open detail screens or change cart quantities, and their results either pass a
 * result code back to the caller or trigger reloadData. reloadData re-syncs products with the cart
 * and refreshes both menu badges. The tabs, back press and some child results all end this screen
 * with a result code that the caller reads.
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
import androidx.recyclerview.widget.RecyclerView;

import com.app.ublleverbazar.R;
import com.app.ublleverbazar.adapter.AllSearchResultRecyclerViewAdapter;
import com.app.ublleverbazar.adapter.SearchItemAdapter;
import com.app.ublleverbazar.databinding.ActivitySearchPageBinding;
import com.app.ublleverbazar.model.SKU;
import com.app.ublleverbazar.model.SearchResultModel;
import com.app.ublleverbazar.model.User;
import com.app.ublleverbazar.model.response.OfferAvailabilityResponse;
import com.app.ublleverbazar.model.response.SearchResultResponse;
import com.app.ublleverbazar.network.NetworkService;
import com.app.ublleverbazar.utils.CartHelperV2;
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

public class SearchPageActivity extends BaseActivity implements SearchItemAdapter.SearchItemAdapterListener {

    private Context context;
    private User oUser;
    /**
     * Holds the SKUs from the last search response, so reloadData can copy current cart quantities
     * onto the same objects the product section displays.
     */
    private ArrayList<SKU> products = new ArrayList<>();
    /**
     * Badge on the cart menu item. It is set only in notificationControl, so it stays null until
     * the options menu is built.
     */
    private TextView itemMessagesBadgeTextView;
    /**
     * Badge on the notification bell, set in firebaseNotificationControl and refreshed after a
     * one-second delay.
     */
    private TextView itemMessagesBadgeTextView2;
    /**
     * Notification count last read from preferences. Only showFirebaseNotificationCount writes it;
     * showNotificationCount uses its own local variable of the same name.
     */
    private int count = 0;
    private SearchPageActivityViewModel mViewModel;
    private AllSearchResultRecyclerViewAdapter mAdapter;
    /**
     * This list instance is handed to mAdapter in onCreate, so sections added to it show up only
     * after notifyDataSetChanged.
     */
    private final ArrayList<SearchResultModel> searchResultModelArrayList = new ArrayList<>();
    private CartHelperV2 cartHelperInstance;
    private AlertDialog showProgressView;
    protected final GlobalActivityResult<Intent, ActivityResult> activityLauncher = GlobalActivityResult.registerActivityForResult(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        cartHelperInstance = CartHelperV2.instance();
        ActivitySearchPageBinding activitySearchPageBinding = DataBindingUtil.setContentView(this, R.layout.activity_search_page);
        SKU oAdHocSKU = new SKU();
        activitySearchPageBinding.setObj(oAdHocSKU);
        oUser = SystemHelper.getUserInformationOnSharedPreference();
        context = this;
        showProgressView = SystemHelper.showProgressView(this);
        // requireNonNull makes the activity fail at start if it is launched without extras; a
        // missing "Query" key falls back to an empty string.
        Bundle currentState = Objects.requireNonNull(getIntent().getExtras());
        String queryValue = currentState.getString("Query", "");
        mViewModel = new ViewModelProvider(this).get(SearchPageActivityViewModel.class);
        RecyclerView recyclerView = activitySearchPageBinding.recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter gets this activity as its SearchItemAdapterListener, so brand, offer and SKU
        // taps come back to the callback methods below.
        mAdapter = new AllSearchResultRecyclerViewAdapter(context, searchResultModelArrayList, this);
        recyclerView.setAdapter(mAdapter);
        activitySearchPageBinding.searchResult.setText(String.format("%s সার্চের জন্য ফলাফল দেখানো হচ্ছে", queryValue));
        getSearchResult(queryValue);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            SystemHelper.setActionBar(actionBar, this, "সার্চ");
        }
        FirebaseEventHelper.logSearchPageSwitched(context, queryValue);
        WebEngageEventHelper.logSearchPageSwitched(context, queryValue);
        // The three tabs end the search with result codes 0, 1 and 2, letting the caller pick
        // which tab to show.
        findViewById(R.id.popular_tab).setOnClickListener(view -> {
            setResult(0);
            finish();
        });
        findViewById(R.id.offer_tab).setOnClickListener(view -> {
            setResult(1);
            finish();
        });
        findViewById(R.id.brand_tab).setOnClickListener(view -> {
            setResult(2);
            finish();
        });
    }

    /**
     * Shows the progress dialog, then fetches results with a timeout and the RetryWithDelay retry
     * policy. Network work runs on the io scheduler, and results arrive on the main thread so
     * loadSearchData can touch views. The dialog is dismissed in loadSearchData on success and in
     * onError on failure.
     */
    public void getSearchResult(String queryValue) {
        try {
            showProgressView.show();
            mViewModel.getAllSearchResult(oUser.getShopCode(), queryValue).
                    timeout(NetworkService.TIMEOUT_MILLISECOND, TimeUnit.MILLISECONDS).
                    retryWhen(new RetryWithDelay(context, "ublbtob/GetAllSearchResult")).
                    subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<SearchResultResponse>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(SearchResultResponse oGetAllSearchResult) {
                            loadSearchData(oGetAllSearchResult);
                        }

                        @Override
                        public void onError(Throwable e) {
                            String errorMsg = e.getMessage() + " ::getAllSearchResult";
                            Log.v("Response", "onError:: " + errorMsg);
                            Toasty.error(context, errorMsg, Toast.LENGTH_SHORT, true).show();
                            showProgressView.dismiss();

                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        } catch (Exception e) {
            showProgressView.dismiss();
        }
    }

    /**
     * Adds up to three sections in a fixed order: brand (type 1), offer (type 2), product (type
     * 3). A section is added only when its list is non-empty, so an empty response adds nothing
     * and the list stays blank. Each section gets its own list, with empty lists for the other two
     * kinds.
     */
    private void loadSearchData(SearchResultResponse oGetAllSearchResult) {
        products = oGetAllSearchResult.getSkuArrayList();
        // Copies quantities already in the cart onto the fresh SKUs before they are displayed.
        CartHelperV2.mappingCartNProductList(products);
        if (oGetAllSearchResult.getBrandArrayList().size() > 0) {
            SearchResultModel brandResult = new SearchResultModel("ব্র্যান্ড", 1, oGetAllSearchResult.getBrandArrayList(), new ArrayList<>(), new ArrayList<>());
            searchResultModelArrayList.add(brandResult);
        }

        if (oGetAllSearchResult.getOfferArrayList().size() > 0) {
            SearchResultModel offerResult = new SearchResultModel("অফার", 2, new ArrayList<>(), oGetAllSearchResult.getOfferArrayList(), new ArrayList<>());
            searchResultModelArrayList.add(offerResult);
        }

        if (oGetAllSearchResult.getSkuArrayList().size() > 0) {
            SearchResultModel productResult = new SearchResultModel("পণ্যসমূহ", 3, new ArrayList<>(), new ArrayList<>(), oGetAllSearchResult.getSkuArrayList());
            searchResultModelArrayList.add(productResult);
        }
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
        showProgressView.dismiss();
    }

    /**
     * Any result code other than RESULT_OK is passed up and this screen closes. RESULT_OK keeps
     * the search open and reloads it so cart changes made on the brand screen show up.
     */
    @Override
    public void onBrandItemClicked(Intent oBrandDetailsActivityIntent) {
        activityLauncher.launch(oBrandDetailsActivityIntent, result -> {
            if (result.getResultCode() != Activity.RESULT_OK) {
                setResult(result.getResultCode());
                finish();
            } else {
                reloadData();
            }
        });
    }

    /**
     * The reverse of the brand rule: only RESULT_CANCELED keeps the search open and reloads it.
     * Any other code is passed up to the caller.
     */
    @Override
    public void onOfferItemClicked(Intent oOfferActivityIntent) {
        activityLauncher.launch(oOfferActivityIntent, result -> {
            if (result.getResultCode() != Activity.RESULT_CANCELED) {
                setResult(result.getResultCode());
                finish();
            } else {
                reloadData();
            }
        });
    }

    /**
     * Picks one of three paths. If a quantity view is given, a number picker opens. If the SKU
     * itself was tapped, the details screen opens. Otherwise nQuantity goes straight to the cart.
     */
    @Override
    public void onButtonActionClicked(SKU oSKU, int nQuantity, ActionEnum oActionEnum, View oDisplayTextView, TextView oProductTextView, TextView oRecyclerViewOfferTextView, boolean isSKUClicked) {
        if (oDisplayTextView != null) {
            NumberPickerBuilder npb = new NumberPickerBuilder()
                    .addNumberPickerDialogHandler((reference, number, decimal, bDecimalSet, fullNumber) -> {
                        // 9999 matches the setReference value below, so only this picker's result
                        // is handled.
                        if (reference == 9999) {
                            int nSelectedQuantity = number.intValue();
                            // The typed quantity is passed through minimumQuantityResolver with
                            // the SKU's minimum order quantity. The resolved value, not the raw
                            // input, is shown and sent to the cart.
                            int minimumQuantity = cartHelperInstance.minimumQuantityResolver(nSelectedQuantity, oSKU.getMinimumOrderQty());
                            EditText quantityEditText = oDisplayTextView.findViewById(R.id.display);
                            TextView textView = oProductTextView.findViewById(R.id.itemTotal);
                            quantityEditText.setText(String.valueOf(minimumQuantity));
                            // Line total is trade price times quantity, to two decimals in the
                            // device locale. For example, a price of 12.5 and a quantity of 4
                            // gives "50.00".
                            textView.setText(String.format(Locale.getDefault(), "%.2f", oSKU.getTradePrice().doubleValue() * minimumQuantity));

                            if (oSKU.getPromotionID() > 0 && oSKU.getSlabs() != null) {
                                TextView oOfferTextView = oRecyclerViewOfferTextView.findViewById(R.id.itemGetTPText);
                                // For slabs with unit type 1, the first slab whose threshold is
                                // above the quantity shows its text and stops the loop. Slabs
                                // already reached only hide the text. A slab of any other unit
                                // type always shows its text and does not stop the loop, so a
                                // later slab can replace it.
                                for (OfferAvailabilityResponse oOfferAvailability : oSKU.getSlabs()) {
                                    if (oOfferAvailability.getUnitType() == 1) {
                                        if (oOfferAvailability.getThreshold() > minimumQuantity) {
                                            try {
                                                String offerInformation = oOfferAvailability.getOfferInfo();
                                                String startSymbol = "/";
                                                String endSymbol = "/";
                                                // Takes the text between the first and second "/"
                                                // and swaps "/X/" for "<b>X</b>". For example, "Buy
                                                // /10/ more" becomes "Buy <b>10</b> more". With no
                                                // "/", split returns a single element, index 1
                                                // throws, and the catch shows the plain text.
                                                String offerMessageQuantity = offerInformation.split("/")[1];
                                                offerInformation = offerInformation.replace(startSymbol + offerMessageQuantity + endSymbol, "<b>" + offerMessageQuantity + "</b>");
                                                oOfferTextView.setText(HtmlCompat.fromHtml(offerInformation, HtmlCompat.FROM_HTML_MODE_COMPACT));
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                                oOfferTextView.setText(oOfferAvailability.getOfferInfo());
                                            }
                                            oOfferTextView.setVisibility(View.VISIBLE);
                                            break;
                                        } else if (oOfferAvailability.getThreshold() <= minimumQuantity) {
                                            oOfferTextView.setVisibility(View.INVISIBLE);
                                        }
                                    } else {
                                        oOfferTextView.setText(oOfferAvailability.getOfferInfo());
                                        oOfferTextView.setVisibility(View.VISIBLE);
                                    }
                                }
                            }
                            doIncreaseOrDecreaseOnCart(oSKU, minimumQuantity, oActionEnum);
                        }
                    }).setFragmentManager(getSupportFragmentManager())
                    .setStyleResId(R.style.BetterPickersDialogFragment_Calendula)
                    .setMaxNumber(new BigDecimal(9999))
                    .setPlusMinusVisibility(View.INVISIBLE)
                    .setDecimalVisibility(View.INVISIBLE)
                    .setReference(9999);
            npb.show();
        } else if (isSKUClicked) {
            // A non-zero promotion ID opens the offer-aware details screen; zero opens the plain
            // one. Both get the SKU ID and the offer ID.
            Intent intent = new Intent(context, oSKU.getPromotionID() != 0 ? ProductDetailsWithOfferActivity.class : ProductDetailsActivity.class);
            intent.putExtra("SKUID", oSKU.getSKUID());
            intent.putExtra("OfferID", oSKU.getPromotionID());
            activityLauncher.launch(intent, oActivityResult -> {
                // The child screen reports where to go through its "Screen" extra, which is -1
                // when it returns no data. Codes 14000, 15000 and 16000 are passed up with the
                // child's result code.
                int screenID = -1;
                if (oActivityResult.getData() != null) {
                    screenID = oActivityResult.getData().getIntExtra("Screen", -1);
                }
                if (screenID == 14000) {
                    Intent result = new Intent();
                    result.putExtra("Screen", 14000);
                    setResult(oActivityResult.getResultCode(), result);
                    finish();
                }
                if (screenID == 15000) {
                    Intent result = new Intent();
                    result.putExtra("Screen", 15000);
                    setResult(oActivityResult.getResultCode(), result);
                    finish();
                }
                if (screenID == 16000) {
                    Intent result = new Intent();
                    result.putExtra("Screen", 16000);
                    setResult(oActivityResult.getResultCode(), result);
                    finish();
                }else {
                    reloadData();
                }
            });
        } else {
            // Covers taps on the quantity controls that have no display view: the quantity and
            // action go to the cart unchanged.
            doIncreaseOrDecreaseOnCart(oSKU, nQuantity, oActionEnum);
        }
    }

    /**
     * Uses products as filled by loadSearchData; the list is empty until then.
     */
    private void reloadData() {
        // The cart is the source of truth. This call pulls its quantities onto the listed SKUs,
        // and an empty cart sets every SKU back to zero.
        CartHelperV2.mappingCartNProductList(products);
        if (cartHelperInstance.getCartItemsCount() == 0) {
            for (SKU oSKU : products) {
                oSKU.setQty(0);
            }
        }

        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
        // Both badges are refreshed because the screen just returned from may have changed the
        // cart or read notifications.
        showNotificationCount();
        showFirebaseNotificationCount();
    }


    /**
     * Sends the change to CartHelperV2 on the io scheduler. Each emitted value updates the cart
     * badge and flashes the cart view on the main thread. Errors and completion are ignored, so a
     * failed update leaves the badge as it was.
     */
    public void doIncreaseOrDecreaseOnCart(SKU oSKU, int nQuantity, ActionEnum oActionEnum) {
        cartHelperInstance.increaseOrDecreaseCartItem(oSKU, nQuantity, oActionEnum, context, true)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Integer Obj) {
                        showNotificationCount();
                        SystemHelper.cartFlasher(SearchPageActivity.this, cartHelperInstance, R.id.searchViewID);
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
        // Back returns "Screen" 17000 with MainActivity.tabItemIndex as the result code, so the
        // caller can restore the tab it was on.
        Intent resultBackIntent = new Intent();
        resultBackIntent.putExtra("Screen", 17000);
        setResult(MainActivity.tabItemIndex, resultBackIntent);
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }
        // Returns false because the cart item uses a custom action view whose own click listener,
        // set in notificationControl, opens the cart.
        if (id == R.id.action_cart) {
            return false;
        }
        if (id == R.id.action_help) {
            SystemHelper.callToHelpLine(context, this);
            return true;
        }
        if (id == R.id.action_notification) {
            Toast.makeText(this, "noti", Toast.LENGTH_SHORT).show();
            return true;
        }
        if (id == R.id.action_order_history) {
            FirebaseEventHelper.logOrderHistoryTapped(this);
            WebEngageEventHelper.logOrderHistoryTapped(this);
            Intent orderHistoryIntent = new Intent(this, OrderActivity.class);
            startActivity(orderHistoryIntent);
            return true;
        }
        return false;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        notificationControl(menu);
        firebaseNotificationControl(menu);
        return true;
    }

    /**
     * Finds the cart item's action view, keeps its badge hidden until a count is known, and makes
     * its icon open the cart page. Closing the cart page always triggers a reload, whatever result
     * it returns.
     */
    private void notificationControl(Menu menu) {
        MenuItem itemMessages = menu.findItem(R.id.action_cart);
        if (itemMessages == null) {
            return;
        }

        RelativeLayout layoutItemMessages = (RelativeLayout) itemMessages.getActionView();
        itemMessagesBadgeTextView = layoutItemMessages.findViewById(R.id.badge_textView);
        FontBinding.setFont(itemMessagesBadgeTextView, "roboto_black.ttf");
        itemMessagesBadgeTextView.setVisibility(View.GONE);
        IconButton badge_icon_button = layoutItemMessages.findViewById(R.id.badge_icon_button);
        badge_icon_button.setOnClickListener(view -> {
            FirebaseEventHelper.logCartIconTapped(context);
            WebEngageEventHelper.logCartIconTapped(context);
            Intent cartIntent = new Intent(context, CartPageActivity.class);
            activityLauncher.launch(cartIntent, result -> {
                reloadData();
            });
        });
        showNotificationCount();
    }

    /**
     * Same setup as the cart badge, for the notification bell. Closing the notification screen
     * refreshes only the notification count.
     */
    private void firebaseNotificationControl(Menu menu) {
        MenuItem itemMessages = menu.findItem(R.id.action_notification);
        if (itemMessages == null) {
            return;
        }

        RelativeLayout layoutItemMessages = (RelativeLayout) itemMessages.getActionView();
        itemMessagesBadgeTextView2 = layoutItemMessages.findViewById(R.id.badge_textView);
        FontBinding.setFont(itemMessagesBadgeTextView2, "roboto_black.ttf");
        itemMessagesBadgeTextView2.setVisibility(View.GONE);
        IconButton badge_icon_button = layoutItemMessages.findViewById(R.id.badge_icon_button);
        badge_icon_button.setOnClickListener(view -> {
            FirebaseEventHelper.logBellIconTapped(context);
            WebEngageEventHelper.logBellIconTapped(context);
            Intent notificationIntent = new Intent(context, NotificationActivity.class);
            activityLauncher.launch(notificationIntent, result -> {
                showFirebaseNotificationCount();
            });
        });
        showFirebaseNotificationCount();
    }

    /**
     * Reads the count from preferences after a one-second delay on the current thread's looper.
     * The try covers only the posting, so an exception inside the delayed block is not caught
     * here. The badge is shown only for counts above zero.
     */
    private void showFirebaseNotificationCount() {
        try {
            new Handler().postDelayed(() -> {
                count = Prefs.getInt("firebase_notification_information_shared_preference", 0);
                itemMessagesBadgeTextView2.setText(String.format("%d", count));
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
     * Reads the cart item count and updates the badge. When this runs on the main thread,
     * runOnUiThread runs the block at once, so a badge that has not been created yet throws inside
     * the try and is caught.
     */
    private void showNotificationCount() {
        try {
            final int count = cartHelperInstance.getCartItemsCount();
            runOnUiThread(() -> {
                itemMessagesBadgeTextView.setText(String.format("%d", count));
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
}
