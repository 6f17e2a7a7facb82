/*
 * Shows the shop's brands in a two-column grid or a single-column list, optionally sorted by a
 * saved sorting option, and keeps cart and notification badges on the options menu. The brand list
 * is fetched once, in onApiCall, which MainActivity can reach after setMenuVisibility(true)
 * registers this fragment as its listener. The fetched list is kept in server order in items, and
 * filterBrands sorts a copy of it, so clearing the sort brings the server order back. isApiCalled
 * stops a second fetch and also gates onRefresh. Returning from the brand details or cart screen
 * re-reads both badge counts.
 */
package com.app.ublleverbazar.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.appcompat.app.AlertDialog;
import androidx.core.text.HtmlCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.ublleverbazar.R;
import com.app.ublleverbazar.activity.BrandDetailsActivity;
import com.app.ublleverbazar.activity.CartPageActivity;
import com.app.ublleverbazar.activity.MainActivity;
import com.app.ublleverbazar.activity.NotificationActivity;
import com.app.ublleverbazar.activity.OrderActivity;
import com.app.ublleverbazar.adapter.BrandsAdapterGrid;
import com.app.ublleverbazar.adapter.BrandsAdapterList;
import com.app.ublleverbazar.databinding.FragmentBrandsNewBinding;
import com.app.ublleverbazar.model.Brand;
import com.app.ublleverbazar.model.SortingOption;
import com.app.ublleverbazar.model.User;
import com.app.ublleverbazar.network.NetworkService;
import com.app.ublleverbazar.utils.CartHelperV2;
import com.app.ublleverbazar.utils.FirebaseEventHelper;
import com.app.ublleverbazar.utils.FontBinding;
import com.app.ublleverbazar.utils.GlobalActivityResult;
import com.app.ublleverbazar.utils.RetryWithDelay;
import com.app.ublleverbazar.utils.SystemHelper;
import com.app.ublleverbazar.utils.WebEngageEventHelper;
import com.app.ublleverbazar.viewmodel.MainActivityViewModel;
import com.joanzapata.iconify.widget.IconButton;
import com.pixplicity.easyprefs.library.Prefs;

import es.dmoral.toasty.Toasty;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class BrandsFragment extends Fragment implements BrandsAdapterList.BrandsAdapterListener, BrandsAdapterGrid.BrandsAdapterListener, MainActivity.BrandsFragmentRefreshListener, MainActivity.BrandsFragmentApiCallListener {
    /**
     * Last non-empty GetBrands result, in server order. It is never sorted in place, because
     * filterBrands always works on a copy.
     */
    public ArrayList<Brand> items = new ArrayList<>();

    FragmentBrandsNewBinding binding = null;
    private CartHelperV2 cartHelperInstance;

    /**
     * Kept as a field so the lambda posted in showFirebaseNotificationCount can read the value
     * after it has been stored.
     */
    private int count = 0;
    private Context context;

    /**
     * Badge views are assigned only when the options menu is built, so both show*Count methods
     * skip the UI update while these are null.
     */
    private TextView itemMessagesBadgeTextView;
    private TextView itemMessagesBadgeTextView2;

    private User oUser;
    /**
     * false selects the two-column grid and true the linear list; only the view-type radio group
     * changes it.
     */
    private boolean isList = false;

    /**
     * Current sort, where null means server order. It mirrors the value persisted through
     * SystemHelper, which the close button removes under the Prefs key "sortingOption".
     */
    private SortingOption sortingOption;
    private RadioButton rb1;

    private AlertDialog showProgressView;
    /**
     * Created in a field initializer, so registration happens while the fragment is being
     * constructed, before any lifecycle callback runs.
     */
    protected final GlobalActivityResult<Intent, ActivityResult> activityLauncher = GlobalActivityResult.registerActivityForResult(this);
    private MainActivityViewModel mViewModel;
    /**
     * Becomes true after the first onNext, even when that result is empty. After that, onApiCall
     * no longer fetches and onRefresh starts refreshing badges.
     */
    private boolean isApiCalled = false;


    public static BrandsFragment newInstance() {
        return new BrandsFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Needed so onCreateOptionsMenu runs and the badge views get wired.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_brands_new, container, false);
        View view = binding.getRoot();

        context = getActivity();

        // The dialog is built here but shown only when onApiCall starts a fetch.
        showProgressView = SystemHelper.showProgressView(context);

        cartHelperInstance = CartHelperV2.instance();
        mViewModel = new ViewModelProvider(requireActivity()).get(MainActivityViewModel.class);

        oUser = SystemHelper.getUserInformationOnSharedPreference();

        // A saved sort is restored only to show its header. items is still empty at this point, so
        // the list itself is sorted when the data arrives.
        sortingOption = SystemHelper.getSortingOption();
        if (sortingOption != null) {
            String text = sortingOption.getName();

            // Wraps the whole name in bold tags: a name "X" becomes "<b>X</b>". A fixed suffix is
            // then appended, and the result is parsed as compact HTML.
            String strOne = text.replace(sortingOption.getName(), "<b>" + sortingOption.getName() + "</b>");
            binding.sortTv.setText(HtmlCompat.fromHtml(strOne + " - দেখানো হচ্ছে", HtmlCompat.FROM_HTML_MODE_COMPACT));

            binding.sortOptLayout.setVisibility(View.VISIBLE);
        }

        // Changing the view type rebuilds the adapter, using the sorted copy when a sort is set
        // and the raw items otherwise.
        binding.viewTypeRadioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            RadioButton rb = group.findViewById(checkedId);
            isList = rb.getId() == R.id.list;

            if (sortingOption != null) {
                filterBrands(sortingOption.getName());
            } else {
                loadBrands(items);
            }
        });

        // A fresh dialog view is inflated on every tap, so listeners from earlier dialogs are not
        // reused.
        binding.sortButton.setOnClickListener(varView -> {
            final View sortView = View.inflate(context, R.layout.sorting_dialog, null);
            AlertDialog dialog = SystemHelper.sortDialog(getContext(), sortView);

            dialog.show();

            ImageButton closeSortDialogBtn = sortView.findViewById(R.id.close_btn);
            closeSortDialogBtn.setOnClickListener(v -> dialog.cancel());

            RadioGroup rg = sortView.findViewById(R.id.sort_rg);

            sortingOption = SystemHelper.getSortingOption();

            // The saved option is checked before the change listener is attached, so this
            // pre-check does not re-sort the list.
            if (sortingOption != null)
                rg.check(sortingOption.getId());

            // The stored id is the radio button's view id, used to re-check it next time. The
            // trimmed label is what filterBrands compares against string resources, so the label
            // text decides the order.
            rg.setOnCheckedChangeListener((group, checkedId) -> {
                rb1 = sortView.findViewById(checkedId);

                sortingOption = new SortingOption();
                sortingOption.setId(rg.getCheckedRadioButtonId());
                sortingOption.setName(rb1.getText().toString().trim());

                SystemHelper.setSortingOption(sortingOption);

                String text = sortingOption.getName();

                String strOne = text.replace(sortingOption.getName(), "<b>" + sortingOption.getName() + "</b>");
                binding.sortTv.setText(HtmlCompat.fromHtml(strOne + " - দেখানো হচ্ছে", HtmlCompat.FROM_HTML_MODE_COMPACT));

                binding.sortOptLayout.setVisibility(View.VISIBLE);

                filterBrands(sortingOption.getName());
            });
        });

        // Clears both the persisted and the in-memory sort, then redraws from the unsorted items.
        binding.sortClose.setOnClickListener(v -> {
            Prefs.remove("sortingOption");
            sortingOption = null;

            binding.sortOptLayout.setVisibility(View.GONE);

            loadBrands(items);
        });

        FirebaseEventHelper.logBrandsSwitched(context);
        WebEngageEventHelper.logBrandsSwitched(context);
        WebEngageEventHelper.screenNavigation("Brand");

        return view;
    }

    /**
     * Every call builds a new adapter over the given list. On API 23 and above, where
     * setCompoundDrawableTintList exists, the active toggle is tinted light and the other grey.
     */
    private void loadBrands(ArrayList<Brand> brands) {
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        if (isList) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                binding.list.setCompoundDrawableTintList(ColorStateList.valueOf(Color.parseColor("#fefefe")));
                binding.grid.setCompoundDrawableTintList(ColorStateList.valueOf(Color.parseColor("#ada9aa")));
            }

            binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));

            BrandsAdapterList mAdapter = new BrandsAdapterList(brands, this);
            // setHasStableIds is called before the adapter is attached, because RecyclerView
            // rejects this call once the adapter has observers.
            mAdapter.setHasStableIds(true);
            binding.recyclerView.setAdapter(mAdapter);
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                binding.grid.setCompoundDrawableTintList(ColorStateList.valueOf(Color.parseColor("#fefefe")));
                binding.list.setCompoundDrawableTintList(ColorStateList.valueOf(Color.parseColor("#ada9aa")));
            }

            // Two columns per row.
            binding.recyclerView.setLayoutManager(new GridLayoutManager(context, 2));

            BrandsAdapterGrid mAdapter = new BrandsAdapterGrid(brands, this);
            mAdapter.setHasStableIds(true);
            binding.recyclerView.setAdapter(mAdapter);
        }
    }

    /**
     * Sorts a copy of items by matching the label. rb_two sorts by SKU count, highest first;
     * rb_three sorts by SKU count, lowest first; rb_four sorts by name A to Z, ignoring case;
     * rb_five sorts by name in reverse. Any other label keeps server order. Example: SKU counts 5,
     * 12, 3 become 12, 5, 3 under rb_two and 3, 5, 12 under rb_three.
     */
    private void filterBrands(String name) {
        ArrayList<Brand> tempBrands = new ArrayList<>(items);

        if (name.equals(getString(R.string.rb_two))) {
            tempBrands.sort((item1, item2) -> Integer.compare(item2.getSkuCount(), item1.getSkuCount()));
        } else if (name.equals(getString(R.string.rb_three))) {
            tempBrands.sort((item1, item2) -> Integer.compare(item1.getSkuCount(), item2.getSkuCount()));
        } else if (name.equals(getString(R.string.rb_four))) {
            tempBrands.sort((item1, item2) -> item1.getName().compareToIgnoreCase(item2.getName()));
        } else if (name.equals(getString(R.string.rb_five))) {
            tempBrands.sort((item1, item2) -> item2.getName().compareToIgnoreCase(item1.getName()));
        }

        loadBrands(tempBrands);
    }

    @Override
    public void onBrandClicked(Brand brand) {
        FirebaseEventHelper.logBrandTapped(context, brand.getName());
        WebEngageEventHelper.logBrandTapped(context, brand.getName());

        // The details screen receives the name, the query info, the image URL and the SKU count
        // under these keys.
        Intent intent = new Intent(context, BrandDetailsActivity.class);
        intent.putExtra("Brand", brand.getName());
        intent.putExtra("Query", brand.getNameInfo());
        intent.putExtra("BrandImgURL", brand.getImageURL());
        intent.putExtra("BrandSkuCount", brand.getSkuCount());

        // Badges are re-read whatever the result, since the cart may have changed on the details
        // screen.
        activityLauncher.launch(intent, result -> {
            showNotificationCount();
            showFirebaseNotificationCount();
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

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }

    @Override
    public void onRefresh() {
        // Before the first fetch has finished, a refresh request is ignored.
        if (isApiCalled) {
            reloadData();
        }
    }

    private void reloadData() {

        // Re-reads both badges 200 ms later on the thread that called reloadData.
        new Handler().postDelayed(() -> {
            showNotificationCount();
            showFirebaseNotificationCount();
        }, 200);
    }

    @Override
    public void onApiCall() {
        // Runs the fetch at most once per fragment instance. Each request has a timeout, errors go
        // through RetryWithDelay, the work runs on io, and results are delivered on the main
        // thread.
        if (!isApiCalled) {
            showProgressView.show();
            mViewModel.GetBrands(true, oUser.getShopCode())
                    .timeout(NetworkService.TIMEOUT_MILLISECOND, TimeUnit.MILLISECONDS)
                    .retryWhen(new RetryWithDelay(context, "ublbtob/GetBrandsOrCategoriesV2"))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ArrayList<Brand>>() {
                        @Override
                        public void onSubscribe(Disposable dispose) {
                        }

                        @Override
                        public void onNext(ArrayList<Brand> result) {
                            // An empty result leaves items and the adapter untouched, but the
                            // isApiCalled assignment below still marks the fetch as done.
                            if (result.size() > 0) {


                                // Replaces the reference rather than copying, so items becomes the
                                // list emitted by the view model.
                                items = result;

                                if (sortingOption != null) {
                                    filterBrands(sortingOption.getName());
                                } else {
                                    loadBrands(items);

                                    // Only in the unsorted branch, setScreenData is called once
                                    // for each brand with an offer, each time with a new map
                                    // holding that brand's name and logo URL.
                                    for (Brand b : items) {
                                        if (b.getOfferAvailable()) {
                                            Map<String, Object> data = new HashMap<>();
                                            data.put("Brand SKU Name", b.getName());
                                            data.put("Brand Logo", b.getImageURL());

                                            WebEngageEventHelper.setScreenData(data);
                                        }
                                    }
                                }

                            }
                            isApiCalled = true;

                        }

                        @Override
                        public void onError(Throwable e) {
                            // The progress dialog is closed on any error, but a toast appears only
                            // for timeouts. Objects.requireNonNull throws if the timeout carries
                            // no message.
                            Log.v("Error", e.getMessage() + "::GetBrands");
                            showProgressView.dismiss();
                            if (e instanceof TimeoutException)
                                Toasty.info(context, Objects.requireNonNull(e.getLocalizedMessage()),
                                        Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onComplete() {
                            // Completion closes the progress dialog after a further 500 ms.
                            new Handler().postDelayed(() -> showProgressView.dismiss(), 500);
                        }
                    });
        }
    }


    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Both badge setups run each time the menu is created, and each one reassigns its badge
        // field.
        notificationControl(menu);
        firebaseNotificationControl(menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();

        // Order history opens with no result callback. Other items return false, so they pass on
        // to other handlers.
        if (itemId == R.id.action_order_history) {
            FirebaseEventHelper.logOrderHistoryTapped(getContext());
            WebEngageEventHelper.logOrderHistoryTapped(getContext());

            Intent mIntent = new Intent(getContext(), OrderActivity.class);
            activityLauncher.launch(mIntent);
            return true;
        }

        return false;
    }

    /**
     * The cart item's action view is expected to be a RelativeLayout that holds badge_textView and
     * badge_icon_button. When the menu has no cart item, no badge is set up.
     */
    private void notificationControl(Menu menu) {
        final MenuItem itemMessages = menu.findItem(R.id.action_cart);

        if (itemMessages == null) {
            return;
        }

        final RelativeLayout layoutMessages = (RelativeLayout) itemMessages.getActionView();
        itemMessagesBadgeTextView = layoutMessages.findViewById(R.id.badge_textView);

        FontBinding.setFont(itemMessagesBadgeTextView, "roboto_black.ttf");
        // Hidden until showNotificationCount decides from the count.
        itemMessagesBadgeTextView.setVisibility(View.GONE);

        IconButton iconButtonMessages = layoutMessages.findViewById(R.id.badge_icon_button);
        iconButtonMessages.setOnClickListener(v -> {
            FirebaseEventHelper.logCartIconTapped(context);
            WebEngageEventHelper.logCartIconTapped(context);

            Intent mIntent = new Intent(getActivity(), CartPageActivity.class);
            activityLauncher.launch(mIntent, result -> {
                showNotificationCount();
                showFirebaseNotificationCount();
            });
        });

        showNotificationCount();
    }

    private void showNotificationCount() {
        try {
            // The count is read on the calling thread, and the text update is posted to the UI
            // thread. If the fragment is detached, requireActivity throws, and the catch below
            // logs the exception. Example: a count of 0 sets "0" and hides the badge, while 3
            // shows "3".
            final int cartItemCount = cartHelperInstance.getCartItemsCount();

            if (itemMessagesBadgeTextView != null) {
                requireActivity().runOnUiThread(() -> {
                    itemMessagesBadgeTextView.setText(String.valueOf(cartItemCount));

                    if (cartItemCount > 0)
                        itemMessagesBadgeTextView.setVisibility(View.VISIBLE);
                    else
                        itemMessagesBadgeTextView.setVisibility(View.GONE);
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void firebaseNotificationControl(Menu menu) {
        final MenuItem itemMessages = menu.findItem(R.id.action_notification);

        if (itemMessages == null) {
            return;
        }

        final RelativeLayout layoutMessages = (RelativeLayout) itemMessages.getActionView();
        itemMessagesBadgeTextView2 = layoutMessages.findViewById(R.id.badge_textView);

        FontBinding.setFont(itemMessagesBadgeTextView2, "roboto_black.ttf");
        itemMessagesBadgeTextView2.setVisibility(View.GONE);

        IconButton iconButtonMessages = layoutMessages.findViewById(R.id.badge_icon_button);
        iconButtonMessages.setOnClickListener(v -> {
            FirebaseEventHelper.logBellIconTapped(context);
            WebEngageEventHelper.logBellIconTapped(context);

            Intent mIntent = new Intent(getActivity(), NotificationActivity.class);
            startActivity(mIntent);
        });

        showFirebaseNotificationCount();
    }

    private void showFirebaseNotificationCount() {
        try {
            // Defaults to 0 when nothing is stored. The sleep pauses the calling thread for 100 ms
            // before the badge is updated.
            count = Prefs.getInt("firebase_notification_information_shared_preference", 0);
            Thread.sleep(100);

            if (itemMessagesBadgeTextView2 != null) {
                requireActivity().runOnUiThread(() -> {
                    itemMessagesBadgeTextView2.setText(String.valueOf(count));

                    if (count > 0)
                        itemMessagesBadgeTextView2.setVisibility(View.VISIBLE);
                    else
                        itemMessagesBadgeTextView2.setVisibility(View.GONE);
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setMenuVisibility(boolean menuVisible) {
        super.setMenuVisibility(menuVisible);

        // Registers itself only while its menu is visible, so MainActivity's refresh and fetch
        // calls reach the fragment currently shown. The cast requires the host to be MainActivity.
        if (menuVisible) {
            ((MainActivity) requireActivity()).setBrandsFragmentApiCallListener(this);
            ((MainActivity) requireActivity()).setBrandsFragmentRefreshListener(this);
        }
    }
}
