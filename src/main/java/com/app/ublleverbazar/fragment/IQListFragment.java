/*
 * Home-screen fragment that fetches the shop's product groups, each a named list of SKUs, and
 * shows them in one RecyclerView. It also shows a banner slider and keeps cart and notification
 * badges in the options menu. onCreateView sets up the view model, user, progress dialog and first
 * fetch, and every later method relies on that setup. Network results fill allIQArrayList once;
 * showIQData builds an adapter from it, and reloadData copies cart quantities onto its SKUs after
 * any cart change or return from another screen. The scroll position is shared through the saved
 * layout state, and a back-stack listener rebuilds the list after returning from the details
 * fragment.
 */
package com.app.ublleverbazar.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.text.Spanned;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.text.HtmlCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.ublleverbazar.R;
import com.app.ublleverbazar.activity.CartPageActivity;
import com.app.ublleverbazar.activity.MainActivity;
import com.app.ublleverbazar.activity.NotificationActivity;
import com.app.ublleverbazar.activity.OrderActivity;
import com.app.ublleverbazar.activity.ProductDetailsActivity;
import com.app.ublleverbazar.activity.ProductDetailsWithOfferActivity;
import com.app.ublleverbazar.adapter.BannerSliderAdapter;
import com.app.ublleverbazar.adapter.IQItemRecyclerViewAdapter;
import com.app.ublleverbazar.adapter.IQListRecyclerViewAdapter;
import com.app.ublleverbazar.databinding.FragmentIqListBinding;
import com.app.ublleverbazar.model.Banner;
import com.app.ublleverbazar.model.SKU;
import com.app.ublleverbazar.model.User;
import com.app.ublleverbazar.model.popular.PopularModel;
import com.app.ublleverbazar.model.response.OfferAvailabilityResponse;
import com.app.ublleverbazar.network.NetworkService;
import com.app.ublleverbazar.utils.CartHelperV2;
import com.app.ublleverbazar.utils.FirebaseEventHelper;
import com.app.ublleverbazar.utils.FontBinding;
import com.app.ublleverbazar.utils.GlobalActivityResult;
import com.app.ublleverbazar.utils.NotificationUtil;
import com.app.ublleverbazar.utils.RetryWithDelay;
import com.app.ublleverbazar.utils.SystemHelper;
import com.app.ublleverbazar.utils.WebEngageEventHelper;
import com.app.ublleverbazar.viewmodel.MainActivityViewModel;
import com.codetroopers.betterpickers.numberpicker.NumberPickerBuilder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.joanzapata.iconify.widget.IconButton;
import com.pixplicity.easyprefs.library.Prefs;
import com.smarteist.autoimageslider.SliderAnimations;
import com.smarteist.autoimageslider.SliderView;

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

/**
 * Receives three kinds of callback: item actions from the product adapters, refresh requests from
 * MainActivity, and banner taps from the slider adapter.
 */
@SuppressWarnings("Annotator")
public class IQListFragment extends Fragment implements IQItemRecyclerViewAdapter.PopularAdapterListener, MainActivity.IQFragmentRefreshListener, BannerSliderAdapter.BannerClickListener {

    private Context context;
    private Activity activity;
    private FragmentIqListBinding binding;
    private MainActivityViewModel mViewModel;

    private CartHelperV2 cartHelperInstance;

    private IQListRecyclerViewAdapter mAdapter;
    private IQItemRecyclerViewAdapter itemRecyclerViewAdapter;
    /**
     * Cached product groups for the shop. They are appended by the network fetch and read by
     * showIQData and reloadData. Because the fetch runs only while this list is empty, a recreated
     * view reuses the cached groups instead of calling the network again.
     */
    private final ArrayList<PopularModel> allIQArrayList = new ArrayList<>();

    /**
     * Cart badge (this field) and bell badge (the next one). Both stay null until the options menu
     * is built, so every method that updates them checks for null first.
     */
    private TextView itemMessagesBadgeTextView;
    private TextView itemMessagesBadgeTextView2;
    private User oUser;

    private AlertDialog showProgressView;
    private SliderView sliderLayout;
    private List<Banner> bannerList;
    /**
     * Last unread-notification count read from preferences by showFirebaseNotificationCount.
     */
    private int count = 0;
    /**
     * Saved layout-manager scroll state. It is captured on pause and before opening the details
     * fragment. It is restored on resume and when the back stack empties again.
     */
    private Parcelable state;
    /**
     * At most one listener is registered at a time. It is replaced on each show-all tap and
     * removed when the back stack empties or the fragment detaches.
     */
    private FragmentManager.OnBackStackChangedListener backStackListener;

    /**
     * Created as a field initializer, so the launcher is registered while the fragment is being
     * constructed, before any lifecycle callback runs.
     */
    protected final GlobalActivityResult<Intent, ActivityResult> activityLauncher = GlobalActivityResult.registerActivityForResult(this);

    @SuppressWarnings("unused")
    public static IQListFragment newInstance() {
        return new IQListFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed so that onCreateOptionsMenu runs; that method wires up both badges.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_iq_list, container, false);
        View rootView = binding.getRoot();
        // context and activity point to the same hosting activity; later helpers take whichever
        // form they need.
        context = getActivity();
        activity = getActivity();
        cartHelperInstance = CartHelperV2.instance();
        // The dialog is created here and shown or dismissed by loadIQWiseProductDataFromNetwork.
        // That method therefore must not run before this line.
        showProgressView = SystemHelper.showProgressView(context);

        // If any setup step throws, such as the view-model calls, the user lookup or the
        // notification handling, the exception is only printed. The view is still returned, with
        // no list content.
        try {
            // Scoped to the activity, so this view model is the same instance that MainActivity
            // and its other fragments get.
            mViewModel = new ViewModelProvider(requireActivity()).get(MainActivityViewModel.class);
            oUser = SystemHelper.getUserInformationOnSharedPreference();

            sliderLayout = binding.sliderLayout;

            bannerList = new ArrayList<>();

            // Starts the banner request. Its response arrives separately through the
            // onGetDataCompleted stream subscribed below.
            mViewModel.getBannersFromNetwork(oUser.getShopCode(), context);
            mViewModel.onGetDataCompleted().subscribe(response -> {
                // The response body is parsed as a JSON array of Banner. The slider is built only
                // when the parse gives a non-empty list and the slider view exists.
                bannerList = new Gson().fromJson(response.body(), new TypeToken<List<Banner>>() {}.getType());
                if (bannerList != null && !bannerList.isEmpty() && sliderLayout != null) {
                    try {
                        setSliderViews(bannerList);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });


            if (allIQArrayList.size() == 0) loadIQWiseProductDataFromNetwork();
            binding.rvIQList.setLayoutManager(new LinearLayoutManager(context));
            // Exactly one branch runs per view creation. A pending push ID other than "0" is
            // opened and then reset. If the in-app notification flag is set, it is only cleared.
            // Otherwise the survey and daily-banner notifications are requested.
            if (!NotificationUtil.notificationUniqueID.equals("0")) {
                NotificationUtil.getPushNotification(rootView.getContext(), getActivity(), NotificationUtil.notificationUniqueID, "HomeScreen");
                NotificationUtil.notificationUniqueID = "0";//Reset after handling
            } else if (NotificationUtil.InAPP_Notification_Pressed == 1) {
                NotificationUtil.InAPP_Notification_Pressed = 0;//Reset after handling
            } else {
                //In App Firebase notification container
                NotificationUtil.getSurveyNotification(rootView.getContext(), getActivity());
                NotificationUtil.getDailyBannerNotificationImageOnly(rootView.getContext(), getActivity());
                NotificationUtil.getDailyBannerNotificationImageWithText(rootView.getContext(), getActivity());
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        FirebaseEventHelper.logHomePageVisit(context);
        FirebaseEventHelper.logPopularSwitched(context);

        WebEngageEventHelper.logPopularSwitched(context);
        WebEngageEventHelper.screenNavigation("Jonopriyo Page");

        ((MainActivity) requireActivity()).setIqFragmentRefreshListener(this);
        return rootView;
    }

    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The returned controller is not kept. The call throws if no navigation controller is
        // attached to the view.
        Navigation.findNavController(view);
    }

    /**
     * Builds a new slider adapter on each call and auto-cycles it every 3 seconds with white and
     * gray indicators. The pager indicator gets a freshly generated view id.
     */
    private void setSliderViews(List<Banner> dummySliderItems) {
        BannerSliderAdapter sliderAdapter = new BannerSliderAdapter(this);
        sliderAdapter.renewItems(dummySliderItems);

        sliderLayout.setSliderAdapter(sliderAdapter, true);

        sliderLayout.setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION);
        sliderLayout.setAutoCycleDirection(0);

        sliderLayout.setIndicatorSelectedColor(Color.WHITE);
        sliderLayout.setIndicatorUnselectedColor(Color.GRAY);
        sliderLayout.setScrollTimeInSec(3);
        sliderLayout.setIndicatorEnabled(true);
        sliderLayout.setIndicatorVisibility(true);
        sliderLayout.setAutoCycle(true);
        sliderLayout.startAutoCycle();

        sliderLayout.getPagerIndicator().setId(View.generateViewId());

    }


    @Override
    public void onBannerClicked(Banner data) {
        FirebaseEventHelper.logBannerTapped(context, data.getBannerID(), data.getDescription());
        WebEngageEventHelper.logBannerTapped(context, data.getBannerID(), data.getDescription());
        if (1 == data.getLinkType()) {
            Intent intent = new Intent(getActivity(), data.getOfferID() != 0 ? ProductDetailsWithOfferActivity.class : ProductDetailsActivity.class);
            intent.putExtra("SKUID", data.getSkuID());
            intent.putExtra("OfferID", data.getOfferID());
            this.activityLauncher.launch(intent, (result) -> {
                reloadData();
            });
        } else if (2 == data.getLinkType()) {
            Intent intent = new Intent(getActivity(), data.getOfferID() != 0 ? ProductDetailsWithOfferActivity.class : ProductDetailsActivity.class);
            intent.putExtra("OfferID", data.getOfferID());
            intent.putExtra("SKUID", data.getSkuID());
            this.activityLauncher.launch(intent, (result) -> {
                reloadData();
            });
        } else {
            Toast.makeText(getActivity(), "No Action ", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The request runs on the io scheduler with a timeout and RetryWithDelay retries, and results
     * are delivered on the main thread. If the chain throws while being set up, for example
     * because oUser is null, the catch shows "No Data Found" and hides the dialog.
     */
    public void loadIQWiseProductDataFromNetwork() {
        try {
            showProgressView.show();
            mViewModel.GetIQWiseSku(oUser.getShopCode()).timeout(NetworkService.TIMEOUT_MILLISECOND, TimeUnit.MILLISECONDS).retryWhen(new RetryWithDelay(context, "ublbtob/GetIQWiseSku")).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ArrayList<PopularModel>>() {
                @Override
                public void onSubscribe(Disposable dispose) {
                }

                @Override
                public void onNext(ArrayList<PopularModel> allSKUList) {
                    // An empty result leaves the list and adapter untouched. A non-empty one is
                    // appended, shown, and then given the cart quantities.
                    if (allSKUList.size() > 0) {
                        allIQArrayList.addAll(allSKUList);
                        showIQData(allIQArrayList);
                        reloadData();
                    }
                }

                @Override
                public void onError(Throwable e) {
                    mAdapter = new IQListRecyclerViewAdapter(context, allIQArrayList, IQListFragment.this);

                    // The toast shows the error message with "::GetIQWiseSku" added, e.g. "timeout
                    // ::GetIQWiseSku".
                    String errorMessage = e.getMessage() + " ::" + "GetIQWiseSku";
                    Log.v("Response", "onError:: " + errorMessage);
                    Toasty.error(context, errorMessage, Toast.LENGTH_SHORT, true).show();
                    showProgressView.dismiss();
                }

                @Override
                public void onComplete() {
                    // The dialog is dismissed 300 ms after completion, and only if it is still
                    // showing, since onError may already have dismissed it.
                    new Handler().postDelayed(() -> {
                        if (showProgressView.isShowing()) {
                            showProgressView.dismiss();
                        }
                    }, 300);
                }

            });
        } catch (Exception e) {
            Toasty.error(context, "No Data Found", Toast.LENGTH_SHORT, true).show();
            showProgressView.dismiss();
        }
    }

    /**
     * Ten off-screen rows stay bound, so short scrolls back do not re-bind them.
     */
    private void showIQData(ArrayList<PopularModel> allIQArrayList) {
        int viewCacheSize = 10;
        binding.rvIQList.setItemViewCacheSize(viewCacheSize);
        // A single group with an empty name is shown as a flat SKU list using the item adapter.
        // Any other shape uses the grouped adapter. For example, [{name:"", skus:[a,b]}] shows a
        // and b directly, while two named groups show two sections. Both adapter fields can end up
        // set, which is why reloadData notifies both.
        if (allIQArrayList.size() == 1 && allIQArrayList.get(0).getName().equals("")) {
            itemRecyclerViewAdapter = new IQItemRecyclerViewAdapter(context, allIQArrayList.get(0).getSkusArrayList(), IQListFragment.this);
            itemRecyclerViewAdapter.setHasStableIds(true);
            binding.rvIQList.setAdapter(itemRecyclerViewAdapter);
        } else {
            mAdapter = new IQListRecyclerViewAdapter(context, allIQArrayList, IQListFragment.this);
            mAdapter.setHasStableIds(true);
            binding.rvIQList.setAdapter(mAdapter);
        }
    }


    @Override
    public void onButtonActionClicked(SKU sku, int qty, com.travijuu.numberpicker.library.Enums.ActionEnum action, View quantityController, TextView itemTotal, TextView itemGetTP, boolean isItemClicked) {

        if (quantityController != null) {
            NumberPickerBuilder npb = new NumberPickerBuilder()
                    .addNumberPickerDialogHandler((refer, number, decimal, isNegative, fullNumber) -> {
                        // 9999 matches setReference below, so only this builder's dialog result is
                        // handled.
                        if (refer == 9999) {
                            // The typed number goes through minimumQuantityResolver together with
                            // the SKU's minimum order quantity. Its result is the value that is
                            // displayed, priced and sent to the cart.
                            int totalQuantity = cartHelperInstance.minimumQuantityResolver(number.intValue(), sku.getMinimumOrderQty());
                            EditText etQuantity = quantityController.findViewById(R.id.display);
                            TextView tvItemTotal = itemTotal.findViewById(R.id.itemTotal);

                            etQuantity.setText(String.valueOf(totalQuantity));
                            // The line total is quantity × trade price with two decimals: 3 × 12.5
                            // gives "37.50". The default locale decides the decimal separator.
                            tvItemTotal.setText(String.format(Locale.getDefault(), "%.2f", (totalQuantity * sku.getTradePrice().doubleValue())));

                            // Only slabs with unit type 1 are checked, in list order. A slab
                            // already reached hides the hint. The first slab not yet reached shows
                            // its offer text and ends the loop. Example: thresholds 5 and 10 with
                            // quantity 7 first hide the hint, then show the 10-unit offer.
                            if (sku.getPromotionID() > 0 && sku.getSlabs() != null) {
                                TextView tvItemGetTP = itemGetTP.findViewById(R.id.itemGetTPText);
                                for (OfferAvailabilityResponse slabs : sku.getSlabs()) {
                                    if (slabs.getUnitType() == 1) {
                                        if (slabs.getThreshold() > totalQuantity) {
                                            try {
                                                // Text between slashes in the offer info is shown in bold
                                                String extractedString = slabs.getOfferInfo().split("/")[1];
                                                Spanned spannedText = HtmlCompat.fromHtml(slabs.getOfferInfo().replace("/" + extractedString + "/", "<b>" + extractedString + "</b>"), HtmlCompat.FROM_HTML_MODE_COMPACT);
                                                tvItemGetTP.setText(spannedText);
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                                tvItemGetTP.setText(slabs.getOfferInfo());
                                            }
                                            tvItemGetTP.setVisibility(View.VISIBLE);
                                            break;
                                        } else if (slabs.getThreshold() <= totalQuantity) {
                                            tvItemGetTP.setVisibility(View.INVISIBLE);
                                        }
                                    }
                                }
                            }

                            // The cart is updated only after the quantity, total and offer hint on
                            // the row are refreshed.
                            doIncreaseOrDecreaseOnCart(sku, totalQuantity, action);
                        }
                    })
                    .setFragmentManager(requireActivity().getSupportFragmentManager())
                    .setStyleResId(R.style.BetterPickersDialogFragment_Calendula)
                    .setMaxNumber(BigDecimal.valueOf(9999))
                    .setPlusMinusVisibility(View.INVISIBLE)
                    .setDecimalVisibility(View.INVISIBLE)
                    .setReference(9999);
            npb.show();
        } else if (isItemClicked) {
            Intent intent = new Intent(context, sku.getPromotionID() != 0 ? ProductDetailsWithOfferActivity.class : ProductDetailsActivity.class);
            intent.putExtra("SKUID", sku.getSKUID());
            intent.putExtra("OfferID", sku.getPromotionID());
            this.activityLauncher.launch(intent);
        } else {
            // Plus/minus taps pass the adapter's quantity unchanged.
            doIncreaseOrDecreaseOnCart(sku, qty, action);
        }

    }

    @Override
    public void onShowAllButtonClicked(String IQName, ArrayList<SKU> skusArrayList) {
        // IQDetailsFragment reads its group name and SKUs from these static fields, so they must
        // be set before the fragment is created.
        IQDetailsFragment.IQName = IQName;
        IQDetailsFragment.skuArrayList = skusArrayList;

        //save current recycler position
        if (binding.rvIQList.getLayoutManager() != null) {
            // The scroll position is captured now, before replace() tears down this fragment's
            // view.
            state = binding.rvIQList.getLayoutManager().onSaveInstanceState();
        }

        requireActivity().getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(
                        android.R.animator.fade_in,  // enter
                        android.R.animator.fade_out,  // exit
                        android.R.anim.slide_in_left,//pop enter
                        android.R.anim.slide_out_right//pop exit
                )
                .replace(R.id.nav_host_fragment, new IQDetailsFragment())
                .addToBackStack(null)
                .setReorderingAllowed(true)
                .commit();

        final FragmentManager fragmentManager = requireActivity().getSupportFragmentManager();
        // The previous listener is removed first, so repeated show-all taps never stack up
        // listeners.
        if (backStackListener != null) fragmentManager.removeOnBackStackChangedListener(backStackListener);
        backStackListener = () -> {
            // Fires when the details fragment is popped and the back stack is empty again. The
            // listener then removes itself, rebuilds the adapter for the new view and restores the
            // saved scroll.
            if (fragmentManager.getBackStackEntryCount() < 1) {
                fragmentManager.removeOnBackStackChangedListener(backStackListener);
                backStackListener = null;
                if (!allIQArrayList.isEmpty()) {
                    showIQData(allIQArrayList);
                    if (state != null) {
                        (Objects.requireNonNull(binding.rvIQList.getLayoutManager())).onRestoreInstanceState(state);
                    }
                }
            }
        };
        fragmentManager.addOnBackStackChangedListener(backStackListener);

    }

    /**
     * The cart helper runs on the io scheduler and reports on the main thread. Each emitted value
     * refreshes the cart badge and flashes the cart on iqListFragmentView. onError does nothing,
     * so a failed update leaves the badge unchanged.
     */
    private void doIncreaseOrDecreaseOnCart(SKU sku, int qty, com.travijuu.numberpicker.library.Enums.ActionEnum action) {
        cartHelperInstance
                .increaseOrDecreaseCartItem(sku, qty, action, context, false)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Integer>() {
                    public void onComplete() {
                    }

                    public void onError(Throwable e) {
                    }

                    public void onNext(Integer value) {
                        showNotificationCount();
                        SystemHelper.cartFlasher(activity, cartHelperInstance, R.id.iqListFragmentView);
                    }

                    @SuppressWarnings("EmptyMethod")
                    public void onSubscribe(Disposable d) {
                    }
                });
    }

    /**
     * For each group, cart quantities are mapped onto its SKUs. When the cart is empty, every SKU
     * quantity in every group is also set to 0. Both adapters are then redrawn and both badges
     * refreshed.
     */
    private void reloadData() {
        for (PopularModel iq : allIQArrayList) {
            CartHelperV2.mappingCartNProductList(iq.getSkusArrayList());
            if (cartHelperInstance.getCartItemsCount() == 0) {
                for (SKU product : iq.getSkusArrayList()) {
                    product.setQty(0);
                }
            }
        }
        if (itemRecyclerViewAdapter != null) itemRecyclerViewAdapter.notifyDataSetChanged();
        if (mAdapter != null) mAdapter.notifyDataSetChanged();
        showNotificationCount();
        showFirebaseNotificationCount();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        // Unregisters the listener so that the activity's fragment manager stops calling back into
        // this fragment once it is detached.
        if (backStackListener != null && getActivity() != null) {
            getActivity().getSupportFragmentManager().removeOnBackStackChangedListener(backStackListener);
            backStackListener = null;
        }
        super.onDetach();
    }

    @Override
    public void onRefresh() {
        reloadData();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Saves the scroll position so onResume can restore it.
        if (binding.rvIQList.getLayoutManager() != null) {
            state = binding.rvIQList.getLayoutManager().onSaveInstanceState();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Throws if no layout manager is set. onCreateView sets one before any resume can happen.
        if (state != null) {
            (Objects.requireNonNull(binding.rvIQList.getLayoutManager())).onRestoreInstanceState(state);
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, @NonNull MenuInflater inflater) {
        // Both helpers bind their badge views to the menu's action views and then fill in the
        // current counts.
        notificationControl(menu);
        firebaseNotificationControl(menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @SuppressWarnings("AccessStaticViaInstance")
    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The notification item is consumed here with no action; its click is handled by the badge
        // button set up in firebaseNotificationControl. Cart and any unknown item return false, so
        // other handlers can process them.
        switch (item.getItemId()) {
            case R.id.action_notification:
                return true;
            case R.id.action_help:
                SystemHelper.callToHelpLine(context, activity);
                return true;
            case R.id.action_order_history:
                FirebaseEventHelper.logOrderHistoryTapped(getContext());
                WebEngageEventHelper.logOrderHistoryTapped(getContext());
                Intent intent = new Intent(getContext(), OrderActivity.class);
                this.activityLauncher.launch(intent);
                return true;
            case R.id.action_cart:
            default:
                return false;
        }
    }

    private void notificationControl(Menu menu) {
        // The cart badge lives on the action_cart item. Its action view must be a RelativeLayout
        // containing badge_textView and badge_icon_button. If the item is missing, nothing is
        // wired.
        MenuItem notification = menu.findItem(R.id.action_cart);
        if (notification == null) return;

        RelativeLayout badgeLayout = (RelativeLayout) notification.getActionView();
        itemMessagesBadgeTextView = (TextView) badgeLayout.findViewById(R.id.badge_textView);
        FontBinding.setFont(itemMessagesBadgeTextView, "roboto_black.ttf");
        itemMessagesBadgeTextView.setVisibility(View.GONE);
        IconButton itemMessagesBadgeButton = (IconButton) badgeLayout.findViewById(R.id.badge_icon_button);
        itemMessagesBadgeButton.setOnClickListener(view -> {
            FirebaseEventHelper.logCartIconTapped(IQListFragment.this.context);
            WebEngageEventHelper.logCartIconTapped(IQListFragment.this.context);

            Intent intent = new Intent(IQListFragment.this.getActivity(), CartPageActivity.class);
            // Returning from the cart page runs reloadData, so row quantities and the badge match
            // the cart.
            this.activityLauncher.launch(intent, (result) -> {
                reloadData();
            });
        });
        showNotificationCount();
    }


    private void showNotificationCount() {
        try {
            final int itemsCount = cartHelperInstance.getCartItemsCount();
            if (itemMessagesBadgeTextView != null) {
                // Posted to the UI thread, so callers on other threads can update the badge.
                // Locale.ENGLISH keeps the count in ASCII digits.
                requireActivity().runOnUiThread(() -> {
                    itemMessagesBadgeTextView.setText(String.format(Locale.ENGLISH, "%d", itemsCount));
                    // A count of 0 hides the badge instead of showing "0".
                    if (itemsCount > 0)
                        itemMessagesBadgeTextView.setVisibility(View.VISIBLE);
                    else itemMessagesBadgeTextView.setVisibility(View.GONE);
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void firebaseNotificationControl(Menu menu) {
        // Wires the bell the same way as the cart badge. Returning from the notification screen
        // rereads only the unread count.
        MenuItem notificationMenuItem = menu.findItem(R.id.action_notification);
        if (notificationMenuItem == null) return;

        RelativeLayout badgeLayout = (RelativeLayout) notificationMenuItem.getActionView();
        itemMessagesBadgeTextView2 = (TextView) badgeLayout.findViewById(R.id.badge_textView);
        FontBinding.setFont(itemMessagesBadgeTextView2, "roboto_black.ttf");
        itemMessagesBadgeTextView2.setVisibility(View.GONE);
        IconButton itemMessagesBadgeButton = (IconButton) badgeLayout.findViewById(R.id.badge_icon_button);
        itemMessagesBadgeButton.setOnClickListener(view -> {
            FirebaseEventHelper.logBellIconTapped(IQListFragment.this.context);
            WebEngageEventHelper.logBellIconTapped(IQListFragment.this.context);
            Intent intent = new Intent(IQListFragment.this.getActivity(), NotificationActivity.class);
            this.activityLauncher.launch(intent, (result) -> {
                showFirebaseNotificationCount();
            });
        });
        showFirebaseNotificationCount();
    }


    private void showFirebaseNotificationCount() {
        try {
            // The count is read from preferences after a 1-second delay. The no-argument Handler
            // uses the calling thread's looper, so this method must be called from a thread that
            // has one.
            new Handler().postDelayed(() -> {
                count = Prefs.getInt("firebase_notification_information_shared_preference", 0);
                if (itemMessagesBadgeTextView2 != null) {
                    itemMessagesBadgeTextView2.setText(String.format(Locale.ENGLISH, "%d", count));
                    if (count > 0)
                        itemMessagesBadgeTextView2.setVisibility(View.VISIBLE);
                    else itemMessagesBadgeTextView2.setVisibility(View.GONE);
                }
            }, 1000);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Holds only the context passed to its constructor.
     */
    public static class ClickHandlers {
        Context context;

        public ClickHandlers(Context context) {
            this.context = context;
        }
    }

    /**
     * Callback type that takes a Uri.
     */
    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }
}
