/*
 * Shows the outlet's offer products in a list, lets the user filter them by brand, change cart
 * quantities and open offer details. MainActivity calls onApiCall when this tab becomes active.
 * The first successful call fetches offers through the shared view model, builds the brand filter
 * options and loads the adapter. Later calls, and onRefresh, only re-sync quantities with the cart
 * and refresh the badges. Cart changes go through the CartHelperV2 instance as an Observable, and
 * the cart badge is redrawn after each one. The products list backs the adapter and is refilled in
 * place by loadOffers, while items keeps the last unfiltered server result.
 */
package com.app.ublleverbazar.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.core.text.HtmlCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.ublleverbazar.R;
import com.app.ublleverbazar.activity.CartPageActivity;
import com.app.ublleverbazar.activity.MainActivity;
import com.app.ublleverbazar.activity.NotificationActivity;
import com.app.ublleverbazar.activity.OfferDetailsActivity;
import com.app.ublleverbazar.activity.OrderActivity;
import com.app.ublleverbazar.activity.ProductDetailsWithOfferActivity;
import com.app.ublleverbazar.adapter.OffersAdapter;
import com.app.ublleverbazar.databinding.FragmentOfferBinding;
import com.app.ublleverbazar.model.OfferFilteringOption;
import com.app.ublleverbazar.model.SKU;
import com.app.ublleverbazar.model.User;
import com.app.ublleverbazar.model.response.OfferAvailabilityResponse;
import com.app.ublleverbazar.network.NetworkService;
import com.app.ublleverbazar.utils.CartHelperV2;
import com.app.ublleverbazar.utils.FirebaseEventHelper;
import com.app.ublleverbazar.utils.FontBinding;
import com.app.ublleverbazar.utils.GlobalActivityResult;
import com.app.ublleverbazar.utils.RetryWithDelay;
import com.app.ublleverbazar.utils.SystemHelper;
import com.app.ublleverbazar.utils.WebEngageEventHelper;
import com.app.ublleverbazar.viewmodel.MainActivityViewModel;
import com.codetroopers.betterpickers.numberpicker.NumberPickerBuilder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.joanzapata.iconify.widget.IconButton;
import com.pixplicity.easyprefs.library.Prefs;
import com.travijuu.numberpicker.library.Enums.ActionEnum;

import es.dmoral.toasty.Toasty;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * The fragment registers itself as MainActivity's listener only when its menu becomes visible (see
 * setMenuVisibility), so the activity drives loading and refresh for whichever tab is shown.
 */
public class OffersFragment extends Fragment implements OffersAdapter.OfferAdapterListener, MainActivity.OfferFragmentRefreshListener, MainActivity.OfferFragmentApiCallListener {

    /**
     * Assigned in onCreateView; the click handlers, loadOffers, filterOffers and onPause all read
     * it, so they assume the view has been created.
     */
    private FragmentOfferBinding binding = null;
    private Context context;
    private Activity activity;
    private CartHelperV2 cartHelperInstance;
    /**
     * Badge views from the cart and notification action views. They stay null until the options
     * menu is built, and the count methods skip the update while they are null.
     */
    private TextView itemMessagesBadgeTextView, itemMessagesBadgeTextView2;
    private MainActivityViewModel mViewModel;

    private OffersAdapter mAdapter;
    private AlertDialog showProgressView;
    private User oUser;
    /**
     * Last server list assigned in onNext, replaced by reference rather than copied; the filter
     * bar's close button reloads it to undo a filter.
     */
    private ArrayList<SKU> items = new ArrayList<>();
    /**
     * Final and refilled in place by loadOffers; reloadData updates its quantities and notifies
     * the current adapter.
     */
    private final ArrayList<SKU> products = new ArrayList<>();

    /**
     * Holds the notification count last read in showFirebaseNotificationCount, which its UI-thread
     * lambda then displays.
     */
    private int count = 0;
    /**
     * One entry per distinct brand name seen in fetched offers, each with a checked flag. The
     * dialog checkboxes write the flag and filterOffers reads it; entries are only ever added in
     * this class.
     */
    private final ArrayList<OfferFilteringOption> offerFilteringOptionArrayList = new ArrayList<>();

    /**
     * Launcher for the detail, order history and cart screens; only the cart launch passes a
     * result callback.
     */
    protected final GlobalActivityResult<Intent, ActivityResult> activityLauncher = GlobalActivityResult.registerActivityForResult(this);
    /**
     * Layout manager scroll state saved in onPause and restored in onResume.
     */
    private Parcelable state;
    /**
     * Set only at the end of a successful onNext; until then onApiCall fetches again and onRefresh
     * does nothing.
     */
    private boolean isApiCalled = false;

    public static OffersFragment newInstance() {
        OffersFragment fragment = new OffersFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this, onCreateOptionsMenu is not called and the cart and notification badges
        // never get wired.
        setHasOptionsMenu(true);

    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_offer, container, false);
        View view = binding.getRoot();
        // context and activity both hold the same host activity, kept for use inside listeners.
        context = getActivity();
        activity = getActivity();

        // The dialog is created here but shown only when onApiCall starts a fetch.
        showProgressView = SystemHelper.showProgressView(context);
        cartHelperInstance = CartHelperV2.instance();

        // Scoped to the activity, so this view model instance is shared with MainActivity and any
        // other fragment using the same provider.
        mViewModel = new ViewModelProvider(requireActivity()).get(MainActivityViewModel.class);

        // Read once here; onApiCall calls getShopCode on it, so it must be non-null by the time a
        // fetch starts.
        oUser = SystemHelper.getUserInformationOnSharedPreference();

        LinearLayoutManager mLayoutManager1 = new LinearLayoutManager(getActivity());
        binding.recyclerView.setLayoutManager(mLayoutManager1);

        // Closing the filter bar reloads the full last server list and re-checks every brand, so
        // the next dialog opens with all boxes checked.
        binding.sortClose.setOnClickListener(v -> {
            loadOffers(OffersFragment.this.items);
            binding.sortOptLayout.setVisibility(View.GONE);
            for (OfferFilteringOption offerFilteringOption : offerFilteringOptionArrayList) {
                offerFilteringOption.setChecked(true);
            }
        });

        // Builds the brand filter dialog each time it opens, with one checkbox per brand whose
        // state is bound to that brand's checked flag.
        binding.offerSortButton.setOnClickListener(v1 -> {
            @SuppressLint("InflateParams") final View mAlertDialogView = inflater.inflate(R.layout.offer_sorting_dialog, null);
            final AlertDialog mAlertDialog = SystemHelper.sortDialog(getContext(), mAlertDialogView);
            mAlertDialog.show();

            final ImageButton closeButton = mAlertDialogView.findViewById(R.id.close_btn);
            final Button showCheckedProduct = mAlertDialogView.findViewById(R.id.show_checked_offer_product);
            // Applies the current flags to the list and shows the bar whose close button undoes
            // the filter.
            showCheckedProduct.setOnClickListener(v2 -> {
                filterOffers();
                binding.sortOptLayout.setVisibility(View.VISIBLE);
                mAlertDialog.cancel();
            });
            closeButton.setOnClickListener(v12 -> mAlertDialog.cancel());

            // Create Linear Layout Params
            final float scale = context.getResources().getDisplayMetrics().density;
            final LinearLayout.LayoutParams lprams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lprams.setMargins((int) (2 * scale), (int) (3 * scale), 0, 0);
            final TextView selectAllTextView = mAlertDialogView.findViewById(R.id.allOffer);
            // Select all sets every flag to true and rebuilds all checkboxes from scratch instead
            // of toggling the existing views, so each new box reflects the updated flag.
            selectAllTextView.setOnClickListener(view3 -> {
                final LinearLayout mLinearLayout = mAlertDialogView.findViewById(R.id.dynamicLayout);
                mLinearLayout.removeAllViewsInLayout();

                // Add CheckBoxes
                for (int i = 0; i < offerFilteringOptionArrayList.size(); i++) {
                    final OfferFilteringOption offerFilteringOption = offerFilteringOptionArrayList.get(i);
                    offerFilteringOption.setChecked(true);
                    final CheckBox checkBox = new CheckBox(context);
                    checkBox.setTag(offerFilteringOption.getName());
                    checkBox.setText(offerFilteringOption.getName());
                    checkBox.setButtonTintList(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.sort_checked_clor)));
                    checkBox.setChecked(offerFilteringOption.isChecked());
                    // setChecked above runs before this listener is attached, so building the box
                    // does not write back to the flag.
                    checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> offerFilteringOption.setChecked(isChecked));
                    mLinearLayout.addView(checkBox, lprams);
                }
            });

            final TextView removeAllTextView = mAlertDialogView.findViewById(R.id.noOffer);
            // Clear all mirrors select all, but sets every flag to false before rebuilding the
            // boxes.
            removeAllTextView.setOnClickListener(view2 -> {
                final LinearLayout mLinearLayout = mAlertDialogView.findViewById(R.id.dynamicLayout);
                mLinearLayout.removeAllViewsInLayout();

                // Add CheckBoxes
                for (int i = 0; i < offerFilteringOptionArrayList.size(); i++) {
                    final OfferFilteringOption offerFilteringOption = offerFilteringOptionArrayList.get(i);
                    offerFilteringOption.setChecked(false);
                    final CheckBox checkBox = new CheckBox(context);
                    checkBox.setTag(offerFilteringOption.getName());
                    checkBox.setText(offerFilteringOption.getName());
                    checkBox.setButtonTintList(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.sort_checked_clor)));
                    checkBox.setChecked(offerFilteringOption.isChecked());
                    checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> offerFilteringOption.setChecked(isChecked));
                    mLinearLayout.addView(checkBox, lprams);
                }
            });

            // With no brands yet, for example before the first fetch completes, the scroll area is
            // hidden and only the dialog's buttons remain.
            if (offerFilteringOptionArrayList.isEmpty()) {
                mAlertDialogView.findViewById(R.id.brandListScrollView).setVisibility(View.GONE);
            }

            for (OfferFilteringOption offerFilteringOption : offerFilteringOptionArrayList) {
                // Create Check Box
                final CheckBox checkBox = new CheckBox(context);
                checkBox.setTag(offerFilteringOption.getName());
                checkBox.setText(offerFilteringOption.getName());
                checkBox.setChecked(offerFilteringOption.isChecked());
                checkBox.setButtonTintList(ColorStateList.valueOf(getResources().getColor(R.color.sort_checked_clor)));
                checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> offerFilteringOption.setChecked(isChecked));
                // Add Check Box to LinearLayout
                final LinearLayout linearLayout = mAlertDialogView.findViewById(R.id.dynamicLayout);
                linearLayout.addView(checkBox, lprams);
            }
        });
        // These analytics events are logged every time the view is created, not once per fetch.
        FirebaseEventHelper.logOffersSwitched(context);
        WebEngageEventHelper.logOffersSwitched(context);
        WebEngageEventHelper.screenNavigation("Offer");
        return view;
    }

    /**
     * Builds a new list from products, keeping items whose brand's flag is checked, grouped by
     * brand in the order of the filter list. With brands A then B, products B1, A1, A2 and only A
     * checked, the result is A1, A2. A product whose brand matches no option is dropped, and
     * products itself is left unchanged.
     */
    private void filterOffers() {
        ArrayList<SKU> filteredProducts = new ArrayList<>();
        for (OfferFilteringOption offerFilteringOption : offerFilteringOptionArrayList) {
            for (SKU skuProduct : products) {
                if (skuProduct.getBrandName().equals(offerFilteringOption.getName())) {
                    if (offerFilteringOption.isChecked() == true) {
                        filteredProducts.add(skuProduct);
                    }
                }
            }
        }
        // Unlike the adapter built in loadOffers, this filtered adapter is not given stable ids.
        mAdapter = new OffersAdapter(getContext(), filteredProducts, this);
        binding.recyclerView.setAdapter(mAdapter);
    }

    /**
     * Replaces the contents of products with offerList (a null list leaves it empty), applies cart
     * quantities, then binds a new adapter over products.
     */
    private void loadOffers(ArrayList<SKU> offerList) {
        products.clear();
        if (offerList != null) {
            products.addAll(offerList);
        }

        // Must run after products is filled, because it writes cart quantities into those same SKU
        // objects.
        mappingCartNProductList();

        mAdapter = new OffersAdapter(getContext(), products, this);
        // Stable ids are set before setAdapter, because RecyclerView rejects changing this once
        // the adapter has observers.
        mAdapter.setHasStableIds(true);
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Copies cart quantities onto products by matching SKU id, using the cart saved as JSON in
     * preferences. If the saved list has items, each product found in it takes the saved quantity
     * and the others keep theirs. If the saved list is empty, every product is set to zero. When
     * nothing is saved at all, quantities on the helper's global items are zeroed instead, and
     * products is left as it is.
     */
    private void mappingCartNProductList() {
        String SHARED_PERF_CART = Prefs.getString("SHARED_PERF_CART", "");
        if (!TextUtils.isEmpty(SHARED_PERF_CART)) {
            Type listType = new TypeToken<List<SKU>>() {
            }.getType();
            final ArrayList<SKU> mLocalCartItems = new Gson().fromJson(SHARED_PERF_CART, listType);
            // Whatever Gson parsed, including an empty list, replaces the helper's cart contents
            // so the helper matches what was saved.
            cartHelperInstance.setCartItems(mLocalCartItems);
            if (mLocalCartItems != null && !mLocalCartItems.isEmpty()) {
                for (SKU sku : products) {
                    for (SKU sku1 : mLocalCartItems) {
                        if (sku.getSKUID() == sku1.getSKUID()) {
                            sku.setQty(sku1.getQty());
                        }
                    }
                }
            } else {
                for (SKU sku : products) {
                    sku.setQty(0);
                }
            }
        } else {
            final ArrayList<SKU> mLocalCartItems = cartHelperInstance.getGlobalItems();
            for (SKU sku : mLocalCartItems) {
                if (sku.getQty() > 0) sku.setQty(0);
            }
        }
    }

    /**
     * Adapter callback with three paths. A non-null quantity view opens a number picker for a
     * typed quantity. With no view and isOfferImage set, it opens an offer detail screen.
     * Otherwise it applies the step increment to the cart.
     */
    @Override
    public void onButtonActionClicked(final SKU sku, int increment, ActionEnum action, View
            view, TextView itemTotalView, TextView offerText, boolean isOfferImage) {
        if (view != null) {
            final NumberPickerBuilder mNumberPickerBuilder = new NumberPickerBuilder()
                    .addNumberPickerDialogHandler((reference, number, decimal, isNegative, fullNumber) -> {
                        // The reference 9999 set on the builder below identifies this picker's
                        // result; results with any other reference are ignored.
                        if (reference == 9999) {

                            // The typed number is passed to the cart helper together with the
                            // SKU's minimum order quantity, and the result becomes the quantity
                            // shown and sent to the cart.
                            int quantity = cartHelperInstance.minimumQuantityResolver(number.intValue(), sku.getMinimumOrderQty());

                            final EditText qtyEditText = view.findViewById(R.id.display);
                            final TextView itemTotal = itemTotalView.findViewById(R.id.itemTotal);

                            qtyEditText.setText(String.valueOf(quantity));
                            // The line total is quantity times trade price with two decimals in
                            // the default locale; for example, 3 at 12.50 shows 37.50.
                            itemTotal.setText(String.format(Locale.getDefault(), "%.2f", (quantity * sku.getTradePrice().doubleValue())));

                            // Slab hints apply only to SKUs with a positive promotion id and
                            // non-null slabs.
                            if (sku.getPromotionID() > 0 && sku.getSlabs() != null) {
                                final TextView tpGetText = offerText.findViewById(R.id.itemGetTPText);
                                // Slabs are scanned in list order: the first slab whose threshold
                                // is above the quantity shows its offer text and ends the scan,
                                // and each slab already reached hides it. With thresholds 5 and 10
                                // and quantity 7, the first slab hides the text and the second
                                // shows it; if every threshold is reached, the text ends hidden.
                                for (OfferAvailabilityResponse slabs : sku.getSlabs()) {
                                    if (slabs.getThreshold() > quantity) {
                                        try {
                                            // Show the middle "/"-delimited part of the offer info in bold
                                            String[] splited = slabs.getOfferInfo().split("/");
                                            String value = splited[1];
                                            // Every "/value/" run becomes bold markup; for "Buy 10
                                            // /get 1/ free", value is "get 1" and the output is
                                            // "Buy 10 <b>get 1</b> free".
                                            String htmlOutput = slabs.getOfferInfo().replace("/" + value + "/", "<b>" + value + "</b>");
                                            tpGetText.setText(HtmlCompat.fromHtml(htmlOutput, HtmlCompat.FROM_HTML_MODE_COMPACT));
                                        } catch (Exception ex) {
                                            ex.printStackTrace();
                                            tpGetText.setText(slabs.getOfferInfo());
                                        }
                                        tpGetText.setVisibility(View.VISIBLE);
                                        break;
                                    } else if (slabs.getThreshold() <= quantity) {
                                        tpGetText.setVisibility(View.INVISIBLE);
                                    }
                                }
                            }
                            // The resolved picker quantity, not the adapter's increment, is what
                            // goes to the cart.
                            doIncreaseOrDecreaseOnCart(sku, quantity, action);
                        }
                    })
                    .setFragmentManager(requireActivity().getSupportFragmentManager())
                    .setTargetFragment(OffersFragment.this)
                    .setMaxNumber(BigDecimal.valueOf(9999))
                    .setStyleResId(R.style.BetterPickersDialogFragment_Calendula)
                    .setPlusMinusVisibility(View.INVISIBLE)
                    .setDecimalVisibility(View.INVISIBLE)
                    .setReference(9999);
            mNumberPickerBuilder.show();

        } else
            //Product details
            if (isOfferImage) {
                Intent intent;
                // A non-empty offer image URL selects the offer details screen, otherwise the
                // product-with-offer screen; both receive the SKUID and OfferID extras.
                if (sku.getOfferImageURL() != null && !(sku.getOfferImageURL()).equals("")) {
                    intent = new Intent(context, OfferDetailsActivity.class);
                } else {
                    intent = new Intent(context, ProductDetailsWithOfferActivity.class);
                }
                intent.putExtra("SKUID", sku.getSKUID());
                intent.putExtra("OfferID", sku.getPromotionID());
                activityLauncher.launch(intent);
            } else {
                // Without a view, the adapter's increment is passed straight to the cart helper
                // with its action.
                doIncreaseOrDecreaseOnCart(sku, increment, action);
            }
    }

    /**
     * Runs the cart update on the io scheduler and handles results on the main thread. Each
     * emitted value refreshes the cart badge and flashes the cart; the emitted integer itself is
     * not read.
     */
    private void doIncreaseOrDecreaseOnCart(SKU sku, int number, ActionEnum action) {
        cartHelperInstance.increaseOrDecreaseCartItem(sku, number, action, context, false)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Integer aInt) {
                        showNotificationCount();

                        SystemHelper.cartFlasher(activity, cartHelperInstance, R.id.offerFragmentView);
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
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * Called by MainActivity on refresh; before the first successful fetch it does nothing, since
     * there are no loaded products to re-sync.
     */
    @Override
    public void onRefresh() {
        if (isApiCalled)
            reloadData();
    }

    /**
     * Only calls made before a successful fetch hit the network; after that, each call only
     * re-syncs cart state through reloadData.
     */
    @Override
    public void onApiCall() {

        if (!isApiCalled) {
            // The progress dialog is dismissed in onComplete or onError, not in onNext.
            showProgressView.show();

            // Each attempt times out after NetworkService.TIMEOUT_MILLISECOND. Because timeout
            // sits upstream of retryWhen, every retry by RetryWithDelay resubscribes with a fresh
            // timeout.
            mViewModel.getOutletWiseSkuOffer(oUser.getShopCode())
                    .timeout(NetworkService.TIMEOUT_MILLISECOND, TimeUnit.MILLISECONDS)
                    .retryWhen(new RetryWithDelay(context, "ublbtob/GetOutletWiseSkuOffer"))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ArrayList<SKU>>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(ArrayList<SKU> skuArrayList) {
                            // The server list replaces items by reference.
                            OffersFragment.this.items = skuArrayList;

                            if (OffersFragment.this.items.size() > 0) {
                                // Adds a checked filter option for each brand not already listed,
                                // keeping first-seen order; brands A, B, A add only A and B.
                                for (SKU sku : OffersFragment.this.items) {
                                    boolean isBrandAvailable = false;
                                    for (OfferFilteringOption offerFilteringOption : offerFilteringOptionArrayList) {
                                        if (offerFilteringOption.getName().equals(sku.getBrandName())) {
                                            isBrandAvailable = true;
                                            break;
                                        }
                                    }
                                    if (!isBrandAvailable) {
                                        OfferFilteringOption offerFilteringOption = new OfferFilteringOption(sku.getBrandName(), true);
                                        offerFilteringOptionArrayList.add(offerFilteringOption);
                                    }
                                }
                            }

                            // loadOffers copies items into products, so later filtering never
                            // changes items.
                            loadOffers(items);

                            Map<String, Object> screenNavigationProperties = new HashMap<>();
                            // With three or more offers, only the first two are sent as screen
                            // data, since the subList end index is exclusive. With one or two, all
                            // are sent, and with none a no-offer entry is sent. The same map is
                            // reused, so each call carries the current item's values under the
                            // same keys.
                            if (!items.isEmpty() && items.size() >= 3) {

                                List<SKU> items1 = OffersFragment.this.items.subList(0, 2);

                                for (SKU item : items1) {

                                    screenNavigationProperties.put("SKU Name", item.getSKUName());
                                    screenNavigationProperties.put("Product ID", item.getSKUID());
                                    screenNavigationProperties.put("Offer Details", item.getSlabs());
                                    screenNavigationProperties.put("Offer SKU TP Price", item.getTradePrice());
                                    screenNavigationProperties.put("Offer SKU MRP Price", item.getMrp());
                                    screenNavigationProperties.put("SKU Packshot", item.getOfferImageURL());
                                    WebEngageEventHelper.setScreenData(screenNavigationProperties);
                                }

                            } else if (!items.isEmpty()) {

                                for (SKU item : items) {

                                    screenNavigationProperties.put("SKU Name", item.getSKUName());
                                    screenNavigationProperties.put("Product ID", item.getSKUID());
                                    screenNavigationProperties.put("Offer Details", item.getSlabs());
                                    screenNavigationProperties.put("Offer SKU TP Price", item.getTradePrice());
                                    screenNavigationProperties.put("Offer SKU MRP Price", item.getMrp());
                                    screenNavigationProperties.put("SKU Packshot", item.getOfferImageURL());
                                    WebEngageEventHelper.setScreenData(screenNavigationProperties);
                                }
                            } else {
                                screenNavigationProperties.put("No offer", "No offer is available for this outlet");
                                WebEngageEventHelper.setScreenData(screenNavigationProperties);
                            }

                            // Set last, after the list is loaded, so a failure or a stream that
                            // completes without emitting leaves the next onApiCall to fetch again.
                            isApiCalled = true;

                        }

                        @Override
                        public void onError(Throwable e) {
                            mAdapter = new OffersAdapter(OffersFragment.this.getContext(), products, OffersFragment.this);
                            Log.v("Error", e.getMessage() + "::GetBrands");
                            showProgressView.dismiss();

                            // Only timeouts show a toast with the exception message; other errors
                            // are only logged.
                            if (e instanceof TimeoutException) {
                                Toasty.info(context, Objects.requireNonNull(e.getLocalizedMessage()), Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void onComplete() {
                            showProgressView.dismiss();
                        }
                    });
        } else
            reloadData();


    }

    /**
     * Re-syncs quantities on products with the cart helper, redraws the list and updates both
     * badges. It runs after returning from the cart, on refresh, and on onApiCall calls after a
     * successful fetch.
     */
    private void reloadData() {

        CartHelperV2.mappingCartNProductList(products);
        // When the cart is empty, every product is reset to zero, so quantities removed elsewhere
        // no longer show.
        if (cartHelperInstance.getCartItemsCount() == 0) {
            for (SKU product : products) {
                product.setQty(0);
            }
        }

        // This will reload all items including cart count
        if (mAdapter != null)
            mAdapter.notifyDataSetChanged();

        // The badge views are null until the menu is built; both count methods check for that.
        showNotificationCount();
        showFirebaseNotificationCount();
    }

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }


    /**
     * Wires the cart and notification action views from the menu passed in; this method inflates
     * nothing itself.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        notificationControl(menu);

        //Firebase notification
        firebaseNotificationControl(menu);

        super.onCreateOptionsMenu(menu, inflater);
    }

    /**
     * Handles only the order history item; returning false leaves every other item to other
     * handlers.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Handle item selection
        int id = item.getItemId();
        if (id == R.id.action_order_history) {
            FirebaseEventHelper.logOrderHistoryTapped(getContext());
            WebEngageEventHelper.logOrderHistoryTapped(getContext());

            Intent intent = new Intent(getContext(), OrderActivity.class);
            activityLauncher.launch(intent);
            return true;
        }

        return false;
    }

    /**
     * Binds the cart badge and icon from the cart item's action view. It returns early when the
     * menu has no cart item, leaving the badge null.
     */
    private void notificationControl(Menu menu) {
        final MenuItem itemMessage = menu.findItem(R.id.action_cart);
        if (itemMessage == null) {
            return;
        }

        final RelativeLayout itemMessageLayout = (RelativeLayout) itemMessage.getActionView();
        itemMessagesBadgeTextView = itemMessageLayout.findViewById(R.id.badge_textView);
        FontBinding.setFont(itemMessagesBadgeTextView, "roboto_black.ttf");
        itemMessagesBadgeTextView.setVisibility(View.GONE);

        final IconButton badgeIconButton = itemMessageLayout.findViewById(R.id.badge_icon_button);
        badgeIconButton.setOnClickListener(v -> {
            FirebaseEventHelper.logCartIconTapped(context);
            WebEngageEventHelper.logCartIconTapped(context);

            final Intent intent = new Intent(getActivity(), CartPageActivity.class);
            // After the cart screen returns, reloadData runs 200 ms later to pick up any cart
            // changes made there.
            activityLauncher.launch(intent, result -> new Handler().postDelayed(() -> {
                // Reload current fragment
                reloadData();
            }, 200));
        });
        showNotificationCount();
    }

    /**
     * Reads the cart count immediately and posts the badge update to the UI thread. A count of 0
     * hides the badge. Any exception, such as requireActivity throwing when the fragment is
     * detached, is caught and printed.
     */
    private void showNotificationCount() {
        try {
            final int count = cartHelperInstance.getCartItemsCount();
            if (itemMessagesBadgeTextView != null) {
                requireActivity().runOnUiThread(() -> {
                    itemMessagesBadgeTextView.setText(String.valueOf(count));
                    if (count > 0) {
                        itemMessagesBadgeTextView.setVisibility(View.VISIBLE);
                    } else {
                        itemMessagesBadgeTextView.setVisibility(View.GONE);
                    }
                });
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Same pattern as the cart badge, for the notification item; tapping it uses startActivity, so
     * returning from that screen triggers no reload.
     */
    private void firebaseNotificationControl(Menu menu) {
        final MenuItem itemMessage = menu.findItem(R.id.action_notification);
        if (itemMessage == null) {
            return;
        }

        final RelativeLayout itemMessageLayout = (RelativeLayout) itemMessage.getActionView();
        itemMessagesBadgeTextView2 = itemMessageLayout.findViewById(R.id.badge_textView);
        FontBinding.setFont(itemMessagesBadgeTextView2, "roboto_black.ttf");
        itemMessagesBadgeTextView2.setVisibility(View.GONE);

        final IconButton badgeIconButton = itemMessageLayout.findViewById(R.id.badge_icon_button);
        badgeIconButton.setOnClickListener(v -> {
            FirebaseEventHelper.logBellIconTapped(context);
            WebEngageEventHelper.logBellIconTapped(context);
            startActivity(
                    new Intent(getActivity(), NotificationActivity.class)
            );
        });
        showFirebaseNotificationCount();
    }

    /**
     * Reads the stored notification count (0 when unset), waits 100 ms on the calling thread, then
     * posts the badge update to the UI thread; zero hides the badge.
     */
    private void showFirebaseNotificationCount() {
        try {
            count = Prefs.getInt("firebase_notification_information_shared_preference", 0);
            Thread.sleep(100);
            if (itemMessagesBadgeTextView2 != null) {
                requireActivity().runOnUiThread(() -> {
                    itemMessagesBadgeTextView2.setText(String.valueOf(count));
                    if (count > 0) {
                        itemMessagesBadgeTextView2.setVisibility(View.VISIBLE);
                    } else {
                        itemMessagesBadgeTextView2.setVisibility(View.GONE);
                    }
                });
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Saves the scroll position so onResume can restore it after returning from a launched screen.
     */
    @Override
    public void onPause() {
        super.onPause();
        // Save RecyclerView state @ onPause
        if (binding.recyclerView.getLayoutManager() != null) {
            state = binding.recyclerView.getLayoutManager().onSaveInstanceState();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restore RecyclerView state
        if (state != null) {
            Objects.requireNonNull(binding.recyclerView.getLayoutManager()).onRestoreInstanceState(state);
        }
    }

    /**
     * Called when this tab's menu visibility changes. On becoming visible, the fragment registers
     * itself as MainActivity's API-call and refresh listener; the cast requires the host to be a
     * MainActivity.
     */
    @Override
    public void setMenuVisibility(boolean visible) {
        super.setMenuVisibility(visible);
        if (visible) {
            ((MainActivity) requireActivity()).setOfferFragmentApiCallListener(this);
            ((MainActivity) requireActivity()).setOfferFragmentRefreshListener(this);
        }
    }

}
