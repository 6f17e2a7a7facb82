/*
 * Shows every SKU of one brand named in the launching intent, lets the shop user change cart
 * quantities straight from the list, and offers a search box with history and suggestions.
 * onCreate reads the brand extras and builds the list adapter. The adapter's click callback either
 * opens a number picker, launches a product detail screen, or steps the cart. DisplayBrandWiseSku
 * then fetches the SKUs and splits them into a full list and an offer-only list, and the switch
 * toggles between the two. Cart changes go through the shared CartHelperV2 instance; when other
 * screens return, the list is re-mapped against the cart after a short delay and the badges are
 * refreshed.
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
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SearchView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.core.text.HtmlCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.ublleverbazar.R;
import com.app.ublleverbazar.adapter.BrandDetailsAdapter;
import com.app.ublleverbazar.adapter.SearchListAdapter;
import com.app.ublleverbazar.databinding.ActivityBrandDetailsBinding;
import com.app.ublleverbazar.model.SKU;
import com.app.ublleverbazar.model.SearchSuggestion;
import com.app.ublleverbazar.model.User;
import com.app.ublleverbazar.model.response.OfferAvailabilityResponse;
import com.app.ublleverbazar.network.NetworkService;
import com.app.ublleverbazar.utils.BanglaFontUtil;
import com.app.ublleverbazar.utils.CartHelperV2;
import com.app.ublleverbazar.utils.FacebookEventHelper;
import com.app.ublleverbazar.utils.FirebaseEventHelper;
import com.app.ublleverbazar.utils.FontBinding;
import com.app.ublleverbazar.utils.GlobalActivityResult;
import com.app.ublleverbazar.utils.RetryWithDelay;
import com.app.ublleverbazar.utils.SystemHelper;
import com.app.ublleverbazar.utils.WebEngageEventHelper;
import com.app.ublleverbazar.viewmodel.SearchPageActivityViewModel;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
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
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class BrandDetailsActivity extends BaseActivity implements SearchListAdapter.SearchListAdapterListener {

    /**
     * Set to this activity in onCreate before anything that loads images, builds intents or shows
     * toasts uses it.
     */
    private Context context;
    private SearchPageActivityViewModel mViewModel;
    /**
     * Stays null until DisplayBrandWiseSku runs, which resets it to an empty list and then
     * replaces it with the fetched result.
     */
    private ArrayList<SKU> products = null;
    /**
     * Filled only in DisplayBrandWiseSku's onNext with the fetched SKUs whose offer flag is set,
     * so it is always a subset of products from the same fetch.
     */
    private ArrayList<SKU> offerProducts = null;
    private ActivityBrandDetailsBinding binding;
    /**
     * Starts from the BrandSkuCount extra, is overwritten with the fetched list size, and is the
     * number shown in the SKU count label.
     */
    private int brandSkuCount;
    private User oUser;
    private CartHelperV2 cartHelperInstance;
    /**
     * Built in onCreate before the fetch starts, shown by DisplayBrandWiseSku, and dismissed in
     * onComplete, onError or the catch block.
     */
    private AlertDialog showProgressView;
    private BrandDetailsAdapter mAdapter;
    private ListView searchHistoryAndSuggestionListView;
    private SearchListAdapter searchHistoryAndSuggestionAdapter;
    /**
     * The cart and notification badges are looked up in onCreateOptionsMenu, so they stay null
     * until the menu has been created.
     */
    private TextView itemMessagesBadgeTextView;
    private TextView itemMessagesBadgeTextView2;
    /**
     * Holds the last value read from the notification preference by showFirebaseNotificationCount.
     */
    private int count = 0;
    /**
     * The same list object is handed to the search adapter at creation; the history and removal
     * callbacks later swap in a new list and push it with updateSuggestionList.
     */
    private ArrayList<SearchSuggestion> searchSuggestionArraylist = new ArrayList<>();
    /**
     * Created as a field initializer, so it exists before onCreate runs; launches made with a
     * callback run that callback when the launched screen returns.
     */
    protected final GlobalActivityResult<Intent, ActivityResult> activityLauncher =
            GlobalActivityResult.registerActivityForResult(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        //set data and view
        binding = DataBindingUtil.setContentView(this, R.layout.activity_brand_details);
        binding.setObj(new SKU());
        oUser = SystemHelper.getUserInformationOnSharedPreference();
        context = BrandDetailsActivity.this;
        cartHelperInstance = CartHelperV2.instance();
        // requireNonNull throws if the activity is started without extras; the two strings default
        // to empty when their keys are missing.
        String brandTxt = Objects.requireNonNull(getIntent().getExtras()).getString("Brand", "");
        String brandImgURL = getIntent().getExtras().getString("BrandImgURL","");
        brandSkuCount = getIntent().getIntExtra("BrandSkuCount",0);
        // Runs after context is assigned because the header image load passes context to Glide.
        setupHeader(brandTxt,brandImgURL);
        showProgressView = SystemHelper.showProgressView(context);
        binding.brandDetailsRv.setLayoutManager(new LinearLayoutManager(context));
        mViewModel = new ViewModelProvider(this).get(SearchPageActivityViewModel.class);
        // The callback's clickedView is non-null only when the quantity field is tapped, which
        // opens the picker; otherwise isMajorClicked chooses between opening a detail screen and a
        // plain cart step.
        mAdapter = new BrandDetailsAdapter(context, (sku, position, action, clickedView,nonOfferView,offerView, isMajorClicked) -> {

            if(clickedView != null)
            {

                // The picker takes whole numbers up to 9999 with no sign or decimal key; its
                // handler acts only when the returned reference equals the value given to
                // setReference below.
                new NumberPickerBuilder()
                        .addNumberPickerDialogHandler((number, bigDecimal, doubleNumber, isDecimalValue, fullNumber) -> {
                            if (number == 9999)
                            {
                                // The typed value and the SKU's minimum order quantity go through
                                // minimumQuantityResolver, and the returned qty is what is shown,
                                // totalled and sent to the cart.
                                int qty = cartHelperInstance.minimumQuantityResolver(bigDecimal.intValue(),sku.getMinimumOrderQty());
                                EditText qtyTxt = clickedView.findViewById(R.id.display);
                                TextView itemWiseTotalAmountTxt = nonOfferView.findViewById(R.id.itemTotal);
                                qtyTxt.setText(String.valueOf(qty));
                                // The row total is trade price times qty at one decimal place, for
                                // example 12.5 times 4 shows 50.0.
                                itemWiseTotalAmountTxt.setText(String.format(Locale.getDefault(),"%.1f",sku.getTradePrice().doubleValue() * qty ));
                                // The slab hint is updated only for promoted SKUs that carry
                                // slabs.
                                if(sku.getPromotionID() > 0 && sku.getSlabs() != null)
                                {
                                    TextView itemGetTextView = offerView.findViewById(R.id.itemGetTPText);
                                    // Slabs are read in list order: each slab at or below qty
                                    // hides the hint, and the first slab whose threshold is above
                                    // qty shows its text and stops the loop. With thresholds 6 and
                                    // 12 and qty 8, the first slab hides the hint and the second
                                    // shows it. When qty reaches every threshold, the hint stays
                                    // hidden.
                                    for (OfferAvailabilityResponse slab : sku.getSlabs()) {
                                        if (slab.getThreshold() > qty) {
                                            try {
                                                // The part between the first two slashes is set in
                                                // bold: "Buy /2 free/ now" gives boldPart "2 free"
                                                // and becomes "Buy <b>2 free</b> now". Text without
                                                // a slash makes index 1 throw, and the catch shows
                                                // the raw text instead.
                                                String boldPart = slab.getOfferInfo().split("/")[1];
                                                String offerTextMsg = slab.getOfferInfo().replace("/" + boldPart + "/", "<b>" + boldPart + "</b>");
                                                itemGetTextView.setText(HtmlCompat.fromHtml(offerTextMsg, HtmlCompat.FROM_HTML_MODE_COMPACT));
                                            } catch (Exception exception) {
                                                exception.printStackTrace();
                                                itemGetTextView.setText(slab.getOfferInfo());
                                            }
                                            itemGetTextView.setVisibility(View.VISIBLE);
                                            break;
                                        } else if (slab.getThreshold() <= qty) {
                                            itemGetTextView.setVisibility(View.INVISIBLE);
                                        }
                                    }
                                }

                                // The cart update runs after the row is redrawn, so the row shows
                                // the new quantity before the cart helper responds.
                                doIncreaseOrDecreaseOnCart(sku, qty, action);
                            }
                        }).setFragmentManager(getSupportFragmentManager())
                        .setMaxNumber(BigDecimal.valueOf(9999))
                        .setStyleResId(R.style.BetterPickersDialogFragment_Calendula)
                        .setPlusMinusVisibility(View.INVISIBLE)
                        .setDecimalVisibility(View.INVISIBLE)
                        .setReference(9999)
                        .show();
            }else {
                // An offer image URL that is non-empty opens OfferDetailsActivity; otherwise the
                // offer flag picks ProductDetailsWithOfferActivity, and everything else opens
                // ProductDetailsActivity.
                if (isMajorClicked) {
                    Intent intent;
                    if(sku.getOfferImageURL() != null && !sku.getOfferImageURL().equals(""))
                    {
                        intent = new Intent(context, OfferDetailsActivity.class);
                    }
                    else if(sku.getIsOfferAvailable())
                        intent = new Intent(context, ProductDetailsWithOfferActivity.class);
                    else
                        intent = new Intent(context, ProductDetailsActivity.class);
                    // Both extras are sent to whichever screen was picked, including promotion ID
                    // 0 when the SKU has no promotion.
                    intent.putExtra("SKUID", sku.getSKUID());
                    intent.putExtra("OfferID",sku.getPromotionID());
                    activityLauncher.launch(intent,result -> {

                        // -1 stands for "no Screen extra came back", for example when the detail
                        // screen finishes without result data.
                        int receivedResult = -1;
                        if(result.getData() != null) {
                            receivedResult = result.getData().getIntExtra("Screen", -1);
                        }

                        // A returned Screen value of 14000 or 15000 is passed on to this screen's
                        // caller with the same result code, and this screen then closes.
                        if (receivedResult == 14000){
                            Intent intent1 = new Intent();
                            intent1.putExtra("Screen", 14000);
                            setResult(result.getResultCode(), intent1);
                            finish();
                        }
                        if(receivedResult == 15000){
                            Intent intent1 = new Intent();
                            intent1.putExtra("Screen", 15000);
                            setResult(result.getResultCode(), intent1);
                            finish();
                        }else{
                            // After the 200 ms delay, the product list is re-mapped against the
                            // cart, and the list and both badges are redrawn, so quantities
                            // changed on the detail screen show up here.
                            new Handler().postDelayed(() -> {
                                CartHelperV2.mappingCartNProductList(products);
                                if(cartHelperInstance.getCartItemsCount() >= 0)
                                {
                                    if (mAdapter != null) {
                                        mAdapter.notifyDataSetChanged();}
                                }else
                                {

                                    int idx = 0;

                                    for (SKU sku1 : cartHelperInstance.getGlobalItems()) {
                                        if (sku1.getQty() > 0) {
                                            sku1.setQty(0);

                                        }
                                        mAdapter.notifyItemChanged(idx);
                                        idx += 1;
                                    }
                                }
                                showNotificationCount();
                                showFirebaseNotificationCount();
                            }, 200);
                        }
                    });


                } else {
                    // Plus and minus taps go straight to doIncreaseOrDecreaseOnCart with the
                    // adapter's action and no picker.
                    doIncreaseOrDecreaseOnCart(sku,position,action);
                }
            }


        });
        // Stable IDs let RecyclerView keep row views across notifyDataSetChanged; this relies on
        // the adapter returning a distinct getItemId for each SKU.
        mAdapter.setHasStableIds(true);
        binding.brandDetailsRv.setHasFixedSize(true);
        binding.brandDetailsRv.setAdapter(mAdapter);
        // The fetch starts only after the adapter is attached, so setData in its onNext has a list
        // on screen to fill.
        DisplayBrandWiseSku(brandTxt);
        ActionBar actionBar = this.getSupportActionBar();
        if (actionBar != null) {
            SystemHelper.setActionBar(actionBar, BrandDetailsActivity.this, "ব্র্যান্ড");
        }
        // If the switch is turned on before the fetch returns, offerProducts is still the empty
        // list set in DisplayBrandWiseSku, so the no-offer panel shows. Turning it off hides that
        // panel again.
        binding.switchBtn.setOnCheckedChangeListener((view, isChecked) -> {
            if(isChecked){
                binding.offerTv.setTextColor(ContextCompat.getColor(context, R.color.black));
                binding.offerCountTv.setBackgroundResource(R.drawable.circle_bg);
                showOfferProducts();
            }
            else{
                binding.noOfferLayout.setVisibility(View.GONE);
                binding.offerTv.setTextColor(ContextCompat.getColor(context,R.color.grey_400));
                binding.offerCountTv.setBackgroundResource(R.drawable.circle_bg_inactive);
                showAllProducts();
            }
        });

        // One result intent is shared by all three tab listeners; only the result code differs
        // between them.
        Intent intent = new Intent();
        intent.putExtra("Screen", 12000);

        // the result code tells the caller which tab was tapped
        findViewById(R.id.popular_tab).setOnClickListener(view -> {
            setResult(0, intent);
            finish();
        });

        findViewById(R.id.offer_tab).setOnClickListener(view -> {
            setResult(1, intent);
            finish();
        });

        findViewById(R.id.brand_tab).setOnClickListener(view -> {
            setResult(2, intent);
            finish();
        });


        //search history and suggestion list
        searchHistoryAndSuggestionListView = binding.listView;
        // The adapter receives this activity as its listener, so row taps and cross taps come back
        // to onSuggestionClicked and onCrossButtonClicked.
        searchHistoryAndSuggestionAdapter = new SearchListAdapter(this, searchSuggestionArraylist, this);
        searchHistoryAndSuggestionListView.setAdapter(searchHistoryAndSuggestionAdapter);

        //open query keyboard listener
        binding.simpleSearchView.setOnQueryTextFocusChangeListener((view, hasFocus) -> {
            if (hasFocus) {
                FirebaseEventHelper.logSearchTapped(getApplicationContext());
                WebEngageEventHelper.logSearchTapped(getApplicationContext());/// logs web engage events
                loadSearchHistoryItems();
            }
        });

        //search submit by pressing search button
        binding.simpleSearchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {

            // A non-empty query is logged, cleared from the box, and handled like a typed
            // suggestion, which saves it and opens the search page. An empty submit only drops
            // focus. Returning false leaves the SearchView's default handling in place.
            public boolean onQueryTextSubmit(String query) {

                if (!query.isEmpty() && query.length() != 0) {
                    FirebaseEventHelper.logSearchInitiated(getApplicationContext(), query);//logs firebase event
                    FacebookEventHelper.logSearchInitiated(getApplicationContext(), query);// logs facebook event
                    WebEngageEventHelper.logSearchInitiated(getApplicationContext(), query);/// logs web engage events

                    binding.simpleSearchView.setQuery("", false);
                    onSuggestionClicked(query, false);
                } else {
                    binding.simpleSearchView.clearFocus();
                }
                return false;
            }

            // Each non-empty change starts its own suggestion request; clearing the text brings
            // the history list back instead.
            public boolean onQueryTextChange(String newText) {
                if (newText != null && !newText.isEmpty()) {
                    mViewModel.getSuggesionItems(newText)
                            .timeout(NetworkService.TIMEOUT_MILLISECOND, TimeUnit.MILLISECONDS)
                            .retryWhen(new RetryWithDelay(context, "ublbtob/GetSuggesionForSearch"))
                            .debounce(2, TimeUnit.SECONDS)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Observer<ArrayList<SKU>>() {
                                @Override
                                public void onSubscribe(Disposable d) {

                                }

                                @Override
                                public void onNext(ArrayList<SKU> suggestions) {

                                    // Suggestions are rebuilt from the SKU names with ID 0 and the
                                    // history flag off, which tells them apart from saved history
                                    // entries.
                                    searchSuggestionArraylist.clear();

                                    for (SKU sku : suggestions) {
                                        SearchSuggestion searchSuggestion = new SearchSuggestion();
                                        searchSuggestion.setID(0);
                                        searchSuggestion.setText(sku.getSKUName());
                                        searchSuggestion.setSearchHistory(false);
                                        searchSuggestionArraylist.add(searchSuggestion);
                                    }
                                    // The history header is hidden for live suggestions, and the
                                    // list is shown only when there is at least one row.
                                    binding.searchHeader.setVisibility(View.GONE);
                                    if (searchSuggestionArraylist.isEmpty()) {
                                        searchHistoryAndSuggestionListView.setVisibility(View.GONE);
                                    } else {
                                        searchHistoryAndSuggestionListView.setVisibility(View.VISIBLE);
                                    }

                                    // The adapter is re-attached and the list height is recomputed
                                    // from the new rows so that every row is laid out.
                                    searchHistoryAndSuggestionAdapter.updateSuggestionList(searchSuggestionArraylist);
                                    searchHistoryAndSuggestionListView.setAdapter(searchHistoryAndSuggestionAdapter);
                                    SystemHelper.setListViewHeightBasedOnChildren(searchHistoryAndSuggestionListView);
                                }

                                @Override
                                public void onError(Throwable e) {
                                    // Any failure hides the list, but only a timeout shows a
                                    // toast, using the exception's message.
                                    searchHistoryAndSuggestionListView.setVisibility(View.GONE);
                                    if (e instanceof TimeoutException) {
                                        Toasty.info(context, Objects.requireNonNull(e.getLocalizedMessage()), Toast.LENGTH_SHORT).show();
                                    }
                                }

                                @Override
                                public void onComplete() {

                                }
                            });
                } else {
                    loadSearchHistoryItems();
                }
                return false;
            }
        });

        // The brand name is sent to the Firebase and WebEngage helpers as the page event and the
        // screen name.
        FirebaseEventHelper.logBrandDetailsPageSwitched(context, brandTxt);//logs firebase event
        WebEngageEventHelper.logBrandDetailsPageSwitched(context, brandTxt); //logs web engage events
        WebEngageEventHelper.screenNavigation(brandTxt); // logs web engage screen
    }

    /**
     * Fetches the saved search history for the user's shop code and shows it under the history
     * header. The header and the list stay hidden when the history is empty.
     */
    private void loadSearchHistoryItems() {
        mViewModel.getSearchHistoryItems(oUser.getShopCode())
                .timeout(NetworkService.TIMEOUT_MILLISECOND, TimeUnit.MILLISECONDS)
                .retryWhen(new RetryWithDelay(context, "ublbtob/GetSearchHistoryItems"))
                .debounce(2, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ArrayList<SearchSuggestion>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ArrayList<SearchSuggestion> result) {
                        // The old list is cleared and then replaced by the result, and the new
                        // object is passed to the adapter below.
                        searchSuggestionArraylist.clear();
                        searchSuggestionArraylist = result;
                        if (searchSuggestionArraylist.isEmpty()) {
                            binding.searchHeader.setVisibility(View.GONE);
                            searchHistoryAndSuggestionListView.setVisibility(View.GONE);
                        } else {
                            binding.searchHeader.setVisibility(View.VISIBLE);
                            searchHistoryAndSuggestionListView.setVisibility(View.VISIBLE);
                        }
                        searchHistoryAndSuggestionAdapter.updateSuggestionList(searchSuggestionArraylist);
                        searchHistoryAndSuggestionListView.setAdapter(searchHistoryAndSuggestionAdapter);
                        SystemHelper.setListViewHeightBasedOnChildren(searchHistoryAndSuggestionListView);
                    }

                    @Override
                    public void onError(Throwable e) {
                        searchHistoryAndSuggestionListView.setVisibility(View.GONE);
                        if (e instanceof TimeoutException)
                            Toasty.info(context, Objects.requireNonNull(e.getLocalizedMessage()), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * Cart quantities are mapped onto the full list again before it goes back to the adapter, so
     * counts changed while the offer view was showing are kept.
     */
    private void showAllProducts() {
        CartHelperV2.mappingCartNProductList(products);
        mAdapter.setData(products);
    }

    /**
     * With no offer SKUs, only the no-offer panel appears and the adapter keeps its current rows.
     */
    private void showOfferProducts() {
        if(offerProducts.isEmpty())
            binding.noOfferLayout.setVisibility(View.VISIBLE);
        else {
            CartHelperV2.mappingCartNProductList(offerProducts);
            mAdapter.setData(offerProducts);
        }
    }

    /**
     * The header is filled only when a brand name came in. The image skips Glide's disk cache, so
     * it is fetched again on every visit, and it shows a placeholder while loading.
     */
    private void setupHeader(String brandTxt,String brandImgURL) {
        if(!brandTxt.isEmpty())
        {
            RequestOptions requestOptions = new RequestOptions();
            requestOptions = requestOptions.diskCacheStrategy(DiskCacheStrategy.NONE);
            requestOptions.placeholder(R.drawable.loading);
            Glide.with(context)
                    .load(brandImgURL)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .apply(requestOptions)
                    .into(binding.brandImg);
            binding.brandName.setText(brandTxt);
        }
    }

    /**
     * Resets both lists, shows the progress dialog, and requests the brand's SKUs for the user's
     * shop. On success, the full list is shown and the offer subset and both count labels are
     * built. With 10 SKUs and 3 on offer, the label gets "SKU " plus 10 converted by
     * NumberToBangla, and the offer badge gets 3 converted the same way.
     */
    public void DisplayBrandWiseSku(String brandName) {
        products = new ArrayList<>();
        offerProducts = new ArrayList<>();
        try {
            showProgressView.show();
            mViewModel.getBrandWiseSku(brandName, oUser.getShopCode())
                    .timeout(NetworkService.TIMEOUT_MILLISECOND, TimeUnit.MILLISECONDS)
                    .retryWhen(new RetryWithDelay(context, "ublbtob/GetBrandWiseSku"))
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ArrayList<SKU>>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(ArrayList<SKU> result) {
                            products = result;
                            // The count shown comes from the fetched list, not from the
                            // BrandSkuCount extra.
                            brandSkuCount = products.size();
                            if (products.size() == 0) {
                                Toasty.error(context, "No Data Found", Toast.LENGTH_SHORT).show();
                            } else {
                                // Cart quantities are mapped onto the rows before setData, so
                                // items already in the cart open with their current quantity.
                                CartHelperV2.mappingCartNProductList(products);
                                mAdapter.setData(products);
                                // A single map is reused, so each offer SKU overwrites the same
                                // keys before setScreenData is called for it.
                                Map<String, Object> screenData = new HashMap<>();
                                for (SKU sku : products){
                                    if(sku.getIsOfferAvailable()){
                                        offerProducts.add(sku);

                                        screenData.put("Brand SKU Name", sku.getSKUName());
                                        screenData.put("Product ID", sku.getSKUID());
                                        screenData.put("Offer Details", sku.getSlabs());
                                        screenData.put("SKU TP Price", sku.getTradePrice());
                                        screenData.put("SKU MRP Price", sku.getMrpInfo());
                                        screenData.put("SKU Packshot", sku.getOfferImageURL());
                                        WebEngageEventHelper.setScreenData(screenData);
                                    }
                                }
                                binding.brandSkuCount.setText(String.format("SKU %s",BanglaFontUtil.NumberToBangla(""+brandSkuCount)));
                                binding.offerCountTv.setText(BanglaFontUtil.NumberToBangla(""+offerProducts.size()));
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // The call name is appended to the message so the log line and the
                            // toast show which request failed.
                            String errorMessage = e.getMessage()+" ::getBrandWiseSku";
                            Log.v("Response", "onError:: " + errorMessage);
                            Toasty.error(context, errorMessage, Toast.LENGTH_SHORT, true).show();
                            // The dialog is dismissed here as well, because onComplete is not
                            // called after onError.
                            showProgressView.dismiss();
                        }

                        @Override
                        public void onComplete() {
                            showProgressView.dismiss();
                        }
                    });
        } catch (Exception exception) {
            Toasty.error(context, "No Data Found", Toast.LENGTH_SHORT, true).show();
            showProgressView.dismiss();
        }
    }

    /**
     * Sends the quantity and action to the shared cart helper. Each emission refreshes the cart
     * badge and flashes the cart indicator on the brand_details_layout view; errors are ignored.
     */
    private void doIncreaseOrDecreaseOnCart(SKU product, int qty, ActionEnum
            action) {
        cartHelperInstance.increaseOrDecreaseCartItem(product, qty, action, context, false)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Integer integer) {
                        showNotificationCount();
                        SystemHelper.cartFlasher(BrandDetailsActivity.this,cartHelperInstance, R.id.brand_details_layout);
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
     * The cart item returns false because its action view has its own click listener. Home goes
     * through onBackPressed, so an open search list is closed before the screen itself.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Handle action bar actions click
        switch (item.getItemId()) {
            case R.id.action_cart:
                return false;
            case R.id.action_help:
                SystemHelper.callToHelpLine(context, this);
                return true;
            case R.id.action_notification:
                Toast.makeText(this,"noti",Toast.LENGTH_SHORT).show();
                return true;
            case R.id.action_order_history:

                FirebaseEventHelper.logOrderHistoryTapped(BrandDetailsActivity.this);//logs firebase events
                WebEngageEventHelper.logOrderHistoryTapped(BrandDetailsActivity.this);//logs webengage events

                //order history
                Intent intent = new Intent(context, OrderActivity.class);
                activityLauncher.launch(intent);
                return true;
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return false;
        }
    }

    /**
     * Both badge setups run after inflation because they look up the action views of the inflated
     * items.
     */
    public boolean onCreateOptionsMenu(Menu menu) {


        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        notificationControl(menu);
        firebaseNotificationControl(menu);
        return true;
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open search list; only when the list is hidden does it finish with
        // RESULT_OK and no data.
        if (searchHistoryAndSuggestionListView.getVisibility() == View.VISIBLE) {
            binding.searchHeader.setVisibility(View.GONE);
            searchHistoryAndSuggestionListView.setVisibility(View.GONE);
            binding.simpleSearchView.clearFocus();
        } else {
            setResult(RESULT_OK);
            super.onBackPressed();
        }
    }

    /**
     * Wires the cart action view: its badge starts hidden, and a tap logs the event and opens the
     * cart. Returns early when the menu has no cart item.
     */
    private void notificationControl(Menu menu) {
        MenuItem cartMenuItem = menu.findItem(R.id.action_cart);
        if (cartMenuItem == null) return;

        final RelativeLayout cartNotificationLayout = (RelativeLayout) cartMenuItem.getActionView();

        itemMessagesBadgeTextView = cartNotificationLayout.findViewById(R.id.badge_textView);
        FontBinding.setFont(itemMessagesBadgeTextView, "roboto_black.ttf");

        itemMessagesBadgeTextView.setVisibility(View.GONE);

        IconButton iconButton = cartNotificationLayout.findViewById(R.id.badge_icon_button);
        iconButton.setOnClickListener(view -> {
            //logs firebase event
            FirebaseEventHelper.logCartIconTapped(context);
            WebEngageEventHelper.logCartIconTapped(context);

            //open the cart page
            Intent intent = new Intent(context, CartPageActivity.class);
            activityLauncher.launch(intent,result -> {

                // After the 200 ms delay, the list is re-mapped against the cart; when the cart is
                // empty, every product quantity is set to 0 so that no row keeps an old count.
                new Handler().postDelayed(() -> {

                    CartHelperV2.mappingCartNProductList(products);
                    if(cartHelperInstance.getCartItemsCount() == 0)
                    {
                        for (SKU sku : products){
                            sku.setQty(0);
                        }
                    }
                    if (mAdapter != null) {
                        mAdapter.notifyDataSetChanged();}
                    showNotificationCount();
                    showFirebaseNotificationCount();
                }, 200);
            });
        });
        // The badge count is filled right away, not only after the cart screen returns.
        showNotificationCount();
    }


    /**
     * Wires the notification bell in the same way as the cart: the badge starts hidden, a tap
     * opens NotificationActivity, and the count is reloaded when that screen returns.
     */
    private void firebaseNotificationControl(Menu menu) {
        MenuItem cartMenuItem = menu.findItem(R.id.action_notification);
        if (cartMenuItem == null) return;

        final RelativeLayout cartNotificationLayout = (RelativeLayout) cartMenuItem.getActionView();
        itemMessagesBadgeTextView2 = cartNotificationLayout.findViewById(R.id.badge_textView);
        FontBinding.setFont(itemMessagesBadgeTextView2, "roboto_black.ttf");
        itemMessagesBadgeTextView2.setVisibility(View.GONE);

        IconButton iconButton = cartNotificationLayout.findViewById(R.id.badge_icon_button);
        iconButton.setOnClickListener(view -> {
            FirebaseEventHelper.logBellIconTapped(context);//logs firebase event
            WebEngageEventHelper.logBellIconTapped(context);//logs webengage events
            //invoke notification

            Intent intent = new Intent(BrandDetailsActivity.this, NotificationActivity.class);
            activityLauncher.launch(intent,result -> {
                showFirebaseNotificationCount();
            });
        });
        showFirebaseNotificationCount();
    }

    /**
     * After a one second delay, reads the saved notification count from Prefs (0 when unset) and
     * shows the bell badge only when the count is above 0.
     */
    private void showFirebaseNotificationCount() {
        try {

            new Handler().postDelayed(() -> {
                count = Prefs.getInt("firebase_notification_information_shared_preference", 0);
                itemMessagesBadgeTextView2.setText(String.valueOf(count));

                if(count >0 )
                {
                    itemMessagesBadgeTextView2.setVisibility(View.VISIBLE);
                }
                else {
                    itemMessagesBadgeTextView2.setVisibility(View.GONE);
                }

            }, 1000);

        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Reads the cart item count on the calling thread and updates the badge on the UI thread,
     * because this is also called from Rx onNext callbacks. A count of 0 hides the badge.
     */
    private void showNotificationCount() {
        try {
            int itemsCount = cartHelperInstance.getCartItemsCount();
            runOnUiThread(()->
            {
                itemMessagesBadgeTextView.setText(String.format(Locale.ENGLISH, "%d", itemsCount));
                if(itemsCount >0 )
                {
                    itemMessagesBadgeTextView.setVisibility(View.VISIBLE);
                }
                else {
                    itemMessagesBadgeTextView.setVisibility(View.GONE);
                }
            });

        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }


    /**
     * Hides the search list and opens SearchPageActivity with the chosen text as the Query extra.
     */
    @Override
    public void onSuggestionClicked(String text, boolean isSearchHistory) {
        binding.searchHeader.setVisibility(View.GONE);
        binding.listView.setVisibility(View.GONE);
        binding.simpleSearchView.clearFocus();

        Intent intent = new Intent(context, SearchPageActivity.class);
        intent.putExtra("Query",text);

        //save the  Query
        if (!isSearchHistory && text.length() > 2) {
            mViewModel.addSearchHistoryItems(oUser.getShopCode(), text)
                    .timeout(NetworkService.TIMEOUT_MILLISECOND, TimeUnit.MILLISECONDS)
                    .retryWhen(new RetryWithDelay(context, "ublbtob/AddSearchHistoryItems"))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ArrayList<SearchSuggestion>>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(ArrayList<SearchSuggestion> result) {

                        }

                        @Override
                        public void onError(Throwable e) {
                            if (e instanceof TimeoutException)
                                Toasty.info(getApplicationContext(), Objects.requireNonNull(e.getLocalizedMessage()), Toast.LENGTH_SHORT).show();
                            searchHistoryAndSuggestionListView.setVisibility(View.GONE);
                            startActivity(intent);
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }
        // The search page opens at once, without waiting for the save request to finish.
        startActivity(intent);

    }

    /**
     * Removes the history entry with the given ID for the user's shop. The server returns the
     * remaining history, which replaces the shared list and is shown like in
     * loadSearchHistoryItems.
     */
    @Override
    public void onCrossButtonClicked(String removedText, int ID) {
        mViewModel.removeSearchHistoryItems(oUser.getShopCode(), ID)
                .timeout(NetworkService.TIMEOUT_MILLISECOND, TimeUnit.MILLISECONDS)
                .retryWhen(new RetryWithDelay(context, "ublbtob/RemoveSearchHistoryItems"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ArrayList<SearchSuggestion>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ArrayList<SearchSuggestion> result) {
                        searchSuggestionArraylist.clear();
                        searchSuggestionArraylist = result;
                        if (searchSuggestionArraylist.isEmpty()) {
                            searchHistoryAndSuggestionListView.setVisibility(View.GONE);
                            binding.searchHeader.setVisibility(View.GONE);
                        } else {
                            binding.searchHeader.setVisibility(View.VISIBLE);
                            searchHistoryAndSuggestionListView.setVisibility(View.VISIBLE);
                        }
                        searchHistoryAndSuggestionAdapter.updateSuggestionList(searchSuggestionArraylist);
                        searchHistoryAndSuggestionListView.setAdapter(searchHistoryAndSuggestionAdapter);
                        SystemHelper.setListViewHeightBasedOnChildren(searchHistoryAndSuggestionListView);
                    }

                    @Override
                    public void onError(Throwable e) {
                        searchHistoryAndSuggestionListView.setVisibility(View.GONE);
                        if (e instanceof TimeoutException)
                            Toasty.info(context, Objects.requireNonNull(e.getLocalizedMessage()), Toast.LENGTH_SHORT).show();

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * A search list left open when the user navigated away is closed on return, together with its
     * header and the search box focus.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (searchHistoryAndSuggestionListView.getVisibility() == View.VISIBLE) {
            binding.searchHeader.setVisibility(View.GONE);
            searchHistoryAndSuggestionListView.setVisibility(View.GONE);
            binding.simpleSearchView.clearFocus();

        }
    }
}
