/*
 * Shows a list of SKUs passed in through two static fields, lets the user change their cart
 * quantities, opens detail screens, and keeps the toolbar's cart and notification badges current.
 * onCreateView takes the static list, maps it against the cart through CartHelperV2 and builds an
 * adapter whose callback takes one of three paths: a number-picker dialog, a product-details
 * activity, or a direct cart change. Every cart change goes through doIncreaseOrDecreaseOnCart,
 * and each emitted result refreshes the cart badge. Returning from another activity, or an
 * onRefresh call from MainActivity, runs reloadData, which re-maps the same list after a short
 * delay. The static fields must be filled before the view is created, because products is assigned
 * that same list object.
 */
package com.app.ublleverbazar.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.core.text.HtmlCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.ublleverbazar.R;
import com.app.ublleverbazar.activity.CartPageActivity;
import com.app.ublleverbazar.activity.MainActivity;
import com.app.ublleverbazar.activity.NotificationActivity;
import com.app.ublleverbazar.activity.OrderActivity;
import com.app.ublleverbazar.activity.ProductDetailsActivity;
import com.app.ublleverbazar.activity.ProductDetailsWithOfferActivity;
import com.app.ublleverbazar.adapter.IQDetailsItemRecyclerViewAdapter;
import com.app.ublleverbazar.databinding.FragmentIqDetailsPageBinding;
import com.app.ublleverbazar.model.SKU;
import com.app.ublleverbazar.model.response.OfferAvailabilityResponse;
import com.app.ublleverbazar.utils.CartHelperV2;
import com.app.ublleverbazar.utils.FirebaseEventHelper;
import com.app.ublleverbazar.utils.FontBinding;
import com.app.ublleverbazar.utils.GlobalActivityResult;
import com.app.ublleverbazar.utils.SystemHelper;
import com.app.ublleverbazar.utils.WebEngageEventHelper;
import com.codetroopers.betterpickers.numberpicker.NumberPickerBuilder;
import com.joanzapata.iconify.widget.IconButton;
import com.pixplicity.easyprefs.library.Prefs;
import com.travijuu.numberpicker.library.Enums.ActionEnum;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Locale;

public class IQDetailsFragment extends Fragment implements MainActivity.IQDetailsFragmentRefreshListener {

    /**
     * Shared with whoever opens this screen; since products refers to the same object, the
     * quantities reset in reloadData also change this list.
     */
    public static ArrayList<SKU> skuArrayList = new ArrayList<>();
    /**
     * Shown as the heading text in skuResult.
     */
    public static String IQName = "";
    private Activity activity;
    /**
     * Cart badge and notification badge; both stay null until onCreateOptionsMenu finds the
     * matching menu items.
     */
    private TextView itemMessagesBadgeTextView, itemMessagesBadgeTextView2;
    /**
     * Last notification count read from Prefs, kept only for the badge check.
     */
    private int count = 0;
    private Context context;
    private IQDetailsItemRecyclerViewAdapter mAdapter;
    /**
     * After onCreateView this is the same object as skuArrayList, not a copy.
     */
    private ArrayList<SKU> products = new ArrayList<>();
    private CartHelperV2 cartHelperInstance;

    /**
     * Registered when the fragment is constructed; its callbacks handle returns from the detail,
     * cart, order-history and notification screens.
     */
    protected final GlobalActivityResult<Intent, ActivityResult> activityLauncher =
            GlobalActivityResult.registerActivityForResult(this);

    public static IQDetailsFragment newInstance() {
        return new IQDetailsFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed so onCreateOptionsMenu runs and wires up both badges.
        setHasOptionsMenu(true);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentIqDetailsPageBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_iq_details_page, container, false);
        View root = binding.getRoot();
        // Both fields point to the host activity and are used later by the cart, badge and helper
        // calls.
        context = activity = getActivity();

        cartHelperInstance = CartHelperV2.instance();
        cartHelperInstance.getGlobalItems();

        try {
            products = IQDetailsFragment.skuArrayList;

            //noinspection ConstantConditions
            CartHelperV2.mappingCartNProductList(products);

            RecyclerView recyclerView = binding.recyclerView;
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            binding.skuResult.setText(IQDetailsFragment.IQName);

            // quantityPicker being non-null selects the typed-quantity dialog, isForDetailPage
            // selects the details screen, and anything else applies the adapter's quantity and
            // action p straight to the cart.
            mAdapter = new IQDetailsItemRecyclerViewAdapter(products, (product, quantity, p, quantityPicker, itemTotalPrice, itemOfferText, isForDetailPage) -> {
                if (quantityPicker != null) {
                    NumberPickerBuilder opBuilder = new NumberPickerBuilder()
                            .addNumberPickerDialogHandler((reference, number, decimal, isNegative, fullNumber) -> {
                                // 9999 matches setReference below, so only results from this
                                // dialog are handled.
                                if (reference == 9999) {
                                    int qty = number.intValue();
                                    // The typed number is passed through minimumQuantityResolver
                                    // with the SKU's minimum order quantity before it is displayed
                                    // or sent to the cart.
                                    qty = cartHelperInstance.minimumQuantityResolver(qty, product.getMinimumOrderQty());

                                    EditText qDisplay = quantityPicker.findViewById(R.id.display);
                                    TextView itemTotal = itemTotalPrice.findViewById(R.id.itemTotal);
                                    qDisplay.setText(String.valueOf(qty));
                                    // Line total is qty times trade price, shown to one decimal;
                                    // for example, qty 3 at a trade price of 12.5 gives "37.5".
                                    itemTotal.setText(String.format(Locale.getDefault(),"%.1f", (Double) (qty * product.getTradePrice().doubleValue())));

                                    // The slab hint is updated only for promoted SKUs that have
                                    // slabs.
                                    if(product.getPromotionID() > 0 && product.getSlabs() != null) {
                                        TextView slabOfferText = itemOfferText.findViewById(R.id.itemGetTPText);
                                        for (OfferAvailabilityResponse slab : product.getSlabs()) {
                                            // Only unit-type-1 slabs count. The first one whose
                                            // threshold is above qty shows its text and stops the
                                            // loop, while lower thresholds hide it. With
                                            // thresholds 5 and 10 and qty 7, slab 5 hides the text
                                            // and slab 10 shows it. If qty reaches every
                                            // threshold, the text stays hidden.
                                            if(slab.getUnitType() == 1) {
                                                if (slab.getThreshold() > qty) {
                                                    try {
                                                        // The part between the first two slashes is made
                                                        // bold, so "Buy /10/ get 1" becomes "Buy <b>10</b>
                                                        // get 1". Text with no slash has no index 1, so it
                                                        // throws and the catch shows the plain text.
                                                        String boldPart = slab.getOfferInfo().split("/")[1];
                                                        slabOfferText.setText(HtmlCompat.fromHtml((slab.getOfferInfo().replace("/" + boldPart + "/", "<b>" + boldPart + "</b>")), HtmlCompat.FROM_HTML_MODE_COMPACT));
                                                    } catch (Exception ex) {
                                                        ex.printStackTrace();
                                                        slabOfferText.setText(slab.getOfferInfo());
                                                    }
                                                    slabOfferText.setVisibility(View.VISIBLE);
                                                    break;
                                                } else if (slab.getThreshold() <= qty) {
                                                    slabOfferText.setVisibility(View.INVISIBLE);
                                                }
                                            }
                                        }
                                    }
                                    // Uses the resolved qty together with the action p the adapter
                                    // passed for this row.
                                    doIncreaseOrDecreaseOnCart(product, qty, p);
                                }
                            })
                            .setFragmentManager(requireActivity().getSupportFragmentManager())
                            .setMaxNumber(BigDecimal.valueOf(9999))
                            .setStyleResId(R.style.BetterPickersDialogFragment_Calendula)
                            .setPlusMinusVisibility(View.INVISIBLE)
                            .setDecimalVisibility(View.INVISIBLE)
                            .setReference(9999);
                    // The dialog result arrives asynchronously in the handler above.
                    opBuilder.show();

                } else if (isForDetailPage) {
                    // A non-zero promotion ID opens the offer version of the details screen.
                    Intent iDetails = new Intent(context, product.getPromotionID() != 0 ? ProductDetailsWithOfferActivity.class : ProductDetailsActivity.class);
                    iDetails.putExtra("SKUID", product.getSKUID());
                    iDetails.putExtra("OfferID", product.getPromotionID());
                    activityLauncher.launch(iDetails, result ->{
                        // Stays -1 when the result carries no data or no "Screen" extra.
                        int res = -1;
                        if(result.getData() != null) {
                            res = result.getData().getIntExtra("Screen",-1);
                        }
                        // Codes 15000 and 16000 are forwarded to the host activity's result with
                        // the same result code, then navigation pops back to IQListFragment.
                        // Because inclusive is false, that fragment stays on the stack.
                        if(res == 15000){
                            Intent data = new Intent();
                            data.putExtra("Screen", 15000);
                            requireActivity().setResult(result.getResultCode(), data);
                            Navigation.findNavController(root).popBackStack(R.id.IQListFragment, false);
                        }
                        if (res == 16000) {
                            Intent data = new Intent();
                            data.putExtra("Screen", 16000);
                            requireActivity().setResult(result.getResultCode(), data);
                            Navigation.findNavController(root).popBackStack(R.id.IQListFragment, false);
                        }
                        // Runs for every result, including after the pop above, so quantities
                        // changed on the details screen are shown here.
                        reloadData();
                    });

                } else {
                    doIncreaseOrDecreaseOnCart(product, quantity, p);

                }

            });

            mAdapter.setHasStableIds(true);
            recyclerView.setHasFixedSize(true);
            recyclerView.setAdapter(mAdapter);

            // Same action as the hardware back key handled below.
            binding.backTv.setOnClickListener(view -> requireActivity().getSupportFragmentManager().popBackStackImmediate());

            // The root must be focusable and focused for its key listener to receive the back key.
            root.setFocusableInTouchMode(true);
            root.requestFocus();
            root.setOnKeyListener((v, keyCode, event) -> {

                // Acting only on ACTION_UP pops once per press; the matching ACTION_DOWN falls
                // through and returns false.
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                    requireActivity().getSupportFragmentManager().popBackStackImmediate();
                    return true;
                }
                return false;
            });


        } catch (Exception e) {
            // Any setup failure is only printed; the view is still returned, possibly without an
            // adapter.
            e.printStackTrace();
        }
        // Logged on every view creation, including when coming back to this fragment.
        FirebaseEventHelper.logIQDetailsPageSwitched(context);
        WebEngageEventHelper.logIQDetailsPageSwitched(context);
        ((MainActivity) requireActivity()).setIqDetailsFragmentRefreshListener(this);
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Navigation.findNavController(view);
    }

    /**
     * The cart change runs on the IO scheduler and its results are delivered on the main thread.
     * Each emitted value refreshes the cart badge and flashes the cart on iqDetailsFragmentView;
     * errors and completion are ignored.
     */
    @SuppressLint("CheckResult")
    private void doIncreaseOrDecreaseOnCart(final SKU theSKU, final int quantity, ActionEnum p) {
        cartHelperInstance.increaseOrDecreaseCartItem(theSKU,
                        quantity,
                        p,
                        context,
                        false)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Integer data) {
                        showNotificationCount();
                        SystemHelper.cartFlasher(activity, cartHelperInstance, R.id.iqDetailsFragmentView);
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

    @Override
    public void onRefresh() {
        reloadData();
    }

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Both badges are wired before the superclass call; each setup returns early if its menu
        // item is absent.
        notificationControl(menu);
        firebaseNotificationControl(menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    /**
     * Hides the cart badge at first, opens the cart page on tap and reloads the list when that
     * page returns, then shows the current count.
     */
    private void notificationControl(Menu menu) {
        MenuItem menuItem = menu.findItem(R.id.action_cart);
        if (menuItem == null) {
            return;
        }
        // The action view is cast to RelativeLayout and searched for the badge and icon ids.
        RelativeLayout actionView = (RelativeLayout) menuItem.getActionView();
        itemMessagesBadgeTextView = actionView.findViewById(R.id.badge_textView);
        FontBinding.setFont(itemMessagesBadgeTextView, "roboto_black.ttf");
        itemMessagesBadgeTextView.setVisibility(View.GONE);

        IconButton optionMenuItem = actionView.findViewById(R.id.badge_icon_button);
        optionMenuItem.setOnClickListener(v -> {
            FirebaseEventHelper.logCartIconTapped(context);
            WebEngageEventHelper.logCartIconTapped(context);
            Intent intent = new Intent(getActivity(), CartPageActivity.class);
            activityLauncher.launch(intent, result ->reloadData());
        });
        showNotificationCount();
    }

    /**
     * The count is read on the calling thread, and only the text and visibility change is posted
     * to the UI thread. A count of 0 hides the badge.
     */
    private void showNotificationCount() {
        try {
            int cartItemsCount =cartHelperInstance.getCartItemsCount();
            requireActivity().runOnUiThread(() -> {
                itemMessagesBadgeTextView.setText(String.format("%d", cartItemsCount));
                if (cartItemsCount > 0) {
                    itemMessagesBadgeTextView.setVisibility(View.VISIBLE);
                } else {
                    itemMessagesBadgeTextView.setVisibility(View.GONE);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_cart) {
            // Returns false because taps on the cart are handled by its action view's icon button.
            return false;
        }

        if (id == R.id.action_help) {

            SystemHelper.callToHelpLine(context, activity);
            return true;
        }

        // Consumed with no action here; the bell's icon button opens the notification screen.
        if (id == R.id.action_notification) {
            return true;
        }

        if (id == R.id.action_order_history) {
            FirebaseEventHelper.logOrderHistoryTapped(getContext());
            WebEngageEventHelper.logOrderHistoryTapped(getContext());
            Intent historyIntent = new Intent(getContext(), OrderActivity.class);
            activityLauncher.launch(historyIntent);
            return true;
        }

        return false;
    }

    /**
     * Works like notificationControl, but for the bell icon. Returning from NotificationActivity
     * only refreshes the bell count, not the list.
     */
    private void firebaseNotificationControl(Menu menu) {
        MenuItem menuItem = menu.findItem(R.id.action_notification);
        if (menuItem == null) {
            return;
        }
        RelativeLayout actionView = (RelativeLayout) menuItem.getActionView();
        itemMessagesBadgeTextView2 = actionView.findViewById(R.id.badge_textView);
        FontBinding.setFont(itemMessagesBadgeTextView2, "roboto_black.ttf");
        itemMessagesBadgeTextView2.setVisibility(View.GONE);

        IconButton optionMenuItem = actionView.findViewById(R.id.badge_icon_button);
        optionMenuItem.setOnClickListener(v -> {
            FirebaseEventHelper.logBellIconTapped(context);
            WebEngageEventHelper.logBellIconTapped(context);
            Intent intent = new Intent(getActivity(), NotificationActivity.class);
            activityLauncher.launch(intent, result -> showFirebaseNotificationCount());
        });
        showFirebaseNotificationCount();
    }

    /**
     * The badge is updated 1000 ms after the call. A missing Prefs entry defaults to 0, which
     * hides it.
     */
    private void showFirebaseNotificationCount() {
        try {
            // Read the stored notification count after a short delay
            new Handler().postDelayed(() -> {
                count = Prefs.getInt("firebase_notification_information_shared_preference", 0);
                itemMessagesBadgeTextView2.setText(String.format("%d", count));
                if (this.count > 0) {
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
     * After 200 ms this re-maps the list against the cart, and if the cart is empty it sets every
     * SKU's qty to 0. It then redraws the adapter, refreshes the cart badge and schedules the bell
     * badge, which updates about 1.2 s after the call.
     */
    private void reloadData(){
        new Handler().postDelayed(() -> {
            CartHelperV2.mappingCartNProductList(products);
            if (cartHelperInstance.getCartItemsCount() == 0) {
                for (SKU sku : products) {
                    sku.setQty(0);
                }
            }
            if(mAdapter != null) {
                mAdapter.notifyDataSetChanged();
            }
            showNotificationCount();
            showFirebaseNotificationCount();
        }, 200L);
    }
}
