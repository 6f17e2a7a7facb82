/*
 * Runs the signed-in home screen: a three-page pager for the popular, offers and brands fragments,
 * switched by custom tab views, a navigation drawer, launch extras and results from other screens.
 * Every page change goes through viewPager.setCurrentItem, and the pager's onPageSelected callback
 * records tabItemIndex, restyles the tabs, hides the search overlay and sets the toolbar title.
 * The search box fills an overlay list with saved history or with server suggestions. Search,
 * history and social-info calls are RxJava chains run on the io scheduler and observed on the main
 * thread, each bounded by a timeout and a retry helper. Facebook and Google sign-in results fill a
 * shared SocialData object, which is uploaded when the user links an account from the buttons.
 */
package com.app.ublleverbazar.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SearchView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.app.ublleverbazar.R;
import com.app.ublleverbazar.adapter.SearchListAdapter;
import com.app.ublleverbazar.databinding.ActivityMainBinding;
import com.app.ublleverbazar.fragment.BrandsFragment;
import com.app.ublleverbazar.fragment.HomeFragment;
import com.app.ublleverbazar.fragment.OffersFragment;
import com.app.ublleverbazar.model.SKU;
import com.app.ublleverbazar.model.SearchSuggestion;
import com.app.ublleverbazar.model.SocialData;
import com.app.ublleverbazar.model.User;
import com.app.ublleverbazar.network.NetworkService;
import com.app.ublleverbazar.repository.NetworkCallRepository;
import com.app.ublleverbazar.startup.Startup;
import com.app.ublleverbazar.utils.CartHelperV2;
import com.app.ublleverbazar.utils.FacebookEventHelper;
import com.app.ublleverbazar.utils.FirebaseEventHelper;
import com.app.ublleverbazar.utils.FontBinding;
import com.app.ublleverbazar.utils.GlobalActivityResult;
import com.app.ublleverbazar.utils.NotificationUtil;
import com.app.ublleverbazar.utils.RetryWithDelay;
import com.app.ublleverbazar.utils.SystemHelper;
import com.app.ublleverbazar.utils.WebEngageEventHelper;
import com.app.ublleverbazar.viewmodel.MainActivityViewModel;
import com.app.ublleverbazar.viewmodel.SearchPageActivityViewModel;
import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.google.android.material.navigation.NavigationView;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.joanzapata.iconify.widget.IconButton;
import com.pixplicity.easyprefs.library.Prefs;
import com.webengage.sdk.android.WebEngage;

import es.dmoral.toasty.Toasty;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends BaseActivity implements SearchListAdapter.SearchListAdapterListener {
    /**
     * Public and static, so it outlives this instance and any code can read it. It indexes the
     * drawer menu and activityTitles, and loadHomeFragment also uses it as the pager position, so
     * 0, 1 and 2 must mean the same page in both places.
     */
    public static int navItemIndex;
    /**
     * Written by the pager's onPageSelected callback with the page now shown. onBackPressed reads
     * it to decide whether back returns to page 0 or leaves the activity.
     */
    public static int tabItemIndex;
    /**
     * These tags are stored in CURRENT_TAG, and loadHomeFragment looks a fragment up by that tag
     * to decide between an immediate page switch and a posted one.
     */
    private static final String TAG_HOME = "home";      // tags of the pages selectable from the nav menu
    private static final String TAG_OFFERS = "offers";
    private static final String TAG_BRANDS = "brands";
    /**
     * Reset to TAG_HOME on a fresh launch and set together with navItemIndex whenever a drawer
     * page item is chosen.
     */
    public static String CURRENT_TAG = TAG_HOME;
    private DrawerLayout drawer;
    private Toolbar toolbar;
    private String[] activityTitles;
    /**
     * Main-thread handler from onCreate. loadHomeFragment posts its page switch through it, so the
     * switch runs on a later turn of the message loop, after the drawer has started closing.
     */
    private Handler mHandler;
    private NavigationView navigationView;
    private TextView txtName, txtShopName;
    /**
     * Read from shared preferences in onCreate. Its shop code keys every search-history call and
     * seeds socialData. When it is null, the drawer header keeps its layout text and socialData is
     * never created.
     */
    private User oUser;
    /**
     * Assigned in notificationControl when the options menu is built, so showNotificationCount can
     * only run after onCreateOptionsMenu has run.
     */
    private TextView itemMessagesBadgeTextView;
    private GoogleSignInClient mGoogleSignInClient;
    private GoogleSignInOptions mGoogleSignInOptions;
    /**
     * A non-null value means the Google account is already linked, and the Google button then
     * shows a notice instead of starting sign-in. It is re-read in onStart and set again after a
     * successful sign-in.
     */
    private GoogleSignInAccount account;
    /**
     * A non-null token makes the Facebook button show a notice instead of starting login. It is
     * refreshed in onStart and again in onResume.
     */
    private AccessToken accessToken;
    private CallbackManager callbackManager;
    private CartHelperV2 cartHelperInstance;
    /**
     * Created in onCreate only when oUser exists and holds the shop code. The Facebook and Google
     * handlers add email and ID to it, and uploadUserSocialInfo serializes the whole object.
     */
    private SocialData socialData;
    private ActivityMainBinding binding;
    private TextView leverBazarBalanceTV;
    private TextView labherBazarPointTV;
    private TextView samplingCampaignPointTV;
    private SearchPageActivityViewModel mSearchViewModel;
    private ListView searchHistoryAndSuggestionListView;
    /**
     * Backs the search overlay. Suggestion results are copied into this list, but the history
     * callbacks replace the reference with the list the view model returns.
     */
    private ArrayList<SearchSuggestion> searchSuggestionArraylist = new ArrayList<>();
    private SearchListAdapter searchHistoryAndSuggestionAdapter;
    private ViewPager2 viewPager;
    private com.webengage.sdk.android.User weUser;
    /**
     * Listeners handed in by fragments through the setters below. Each refresh listener that has
     * been set is called again from onActivityResult.
     */
    private BrandsFragmentRefreshListener brandsFragmentRefreshListener;
    private BrandsFragmentApiCallListener brandsFragmentApiCallListener;
    private OfferFragmentRefreshListener offerFragmentRefreshListener;
    private OfferFragmentApiCallListener offerFragmentApiCallListener;
    private IQFragmentRefreshListener iqFragmentRefreshListener;
    private IQDetailsFragmentRefreshListener iqDetailsFragmentRefreshListener;

    /**
     * Stores the listener and calls onRefresh at once. There is no null check here, so the
     * argument must be non-null.
     */
    public void setIqFragmentRefreshListener(IQFragmentRefreshListener iqFragmentRefreshListener) {
        this.iqFragmentRefreshListener = iqFragmentRefreshListener;
        iqFragmentRefreshListener.onRefresh();
    }

    /**
     * A null argument is ignored: the listener stored earlier stays in place and nothing is
     * called.
     */
    public void setIqDetailsFragmentRefreshListener(IQDetailsFragmentRefreshListener iqDetailsFragmentRefreshListener) {
        if(iqDetailsFragmentRefreshListener != null){
            this.iqDetailsFragmentRefreshListener = iqDetailsFragmentRefreshListener;
            iqDetailsFragmentRefreshListener.onRefresh();
        }
    }

    /**
     * Same contract as the IQ details setter: a non-null listener is stored and refreshed at once,
     * and it is refreshed again after each activity result.
     */
    public void setOfferFragmentRefreshListener(OfferFragmentRefreshListener offerFragmentRefreshListener) {
        if (offerFragmentRefreshListener != null) {
            this.offerFragmentRefreshListener = offerFragmentRefreshListener;
            offerFragmentRefreshListener.onRefresh();
        }
    }

    /**
     * The api-call listener is stored and its onApiCall runs once here, at registration time.
     */
    public void setOfferFragmentApiCallListener(OfferFragmentApiCallListener offerFragmentApiCallListener) {
        if (offerFragmentApiCallListener != null) {
            this.offerFragmentApiCallListener = offerFragmentApiCallListener;
            offerFragmentApiCallListener.onApiCall();
        }
    }

    /**
     * Stores a non-null brands listener and refreshes it at once. onActivityResult refreshes it
     * again later.
     */
    public void setBrandsFragmentRefreshListener(BrandsFragmentRefreshListener brandsFragmentRefreshListener) {
        if (brandsFragmentRefreshListener != null) {
            this.brandsFragmentRefreshListener = brandsFragmentRefreshListener;
            brandsFragmentRefreshListener.onRefresh();
        }
    }

    /**
     * Runs onApiCall once when a non-null listener is registered; a null argument is ignored.
     */
    public void setBrandsFragmentApiCallListener(BrandsFragmentApiCallListener brandsFragmentApiCallListener) {
        if (brandsFragmentApiCallListener != null) {
            this.brandsFragmentApiCallListener = brandsFragmentApiCallListener;
            brandsFragmentApiCallListener.onApiCall();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every view below is reached through this binding, so the content view has to be inflated
        // before anything else.
        binding = DataBindingUtil.setContentView(MainActivity.this, R.layout.activity_main);

        // A missing or empty login flag closes the activity. finish() only schedules the close, so
        // the rest of onCreate still runs.
        if (TextUtils.isEmpty(Prefs.getString("SUCCESSFULLY_LOGGED_IN", ""))) {
            finish();
        }

        toolbar = binding.content.toolbar;
        toolbar.setPadding(0, 0, 0, 12);
        setSupportActionBar(toolbar);

        mHandler = new Handler();
        drawer = binding.drawerLayout;
        navigationView = binding.navView; // Navigation view
        // A null tint list keeps each drawer icon in its own colours instead of the menu's default
        // tint.
        navigationView.setItemIconTintList(null);

        MainActivityViewModel mMainActivityViewModel = new ViewModelProvider(MainActivity.this).get(MainActivityViewModel.class);

        // Scoped to this activity through ViewModelProvider, so the same instance comes back after
        // a configuration change.
        mSearchViewModel = new ViewModelProvider(MainActivity.this).get(SearchPageActivityViewModel.class);

        oUser = SystemHelper.getUserInformationOnSharedPreference();

        searchHistoryAndSuggestionListView = binding.content.listView;

        viewPager = binding.content.viewpager;
        HomePagerAdapter adapter = new HomePagerAdapter(MainActivity.this);
        // Swiping is disabled, so the page changes only through setCurrentItem calls such as the
        // tab clicks, the drawer, the whichScreen extra, back handling and results from other
        // screens.
        viewPager.setUserInputEnabled(false);
        viewPager.setAdapter(adapter);
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Called for each page change. The title comes from activityTitles by pager
                // position, so that array needs an entry for each of positions 0 to 2.
                tabItemIndex = position;
                selectFragment(tabItemIndex);
                Objects.requireNonNull(getSupportActionBar()).setTitle(activityTitles[position]);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }
        });

        // The drawer header is the first header view of the NavigationView. The name and shop-name
        // views and the search shortcut are looked up inside it.
        View headerView = navigationView.getHeaderView(0);
        txtName = headerView.findViewById(R.id.name);
        txtShopName = headerView.findViewById(R.id.shopName);

        activityTitles = getResources().getStringArray(R.array.nav_item_activity_titles);

        // Trigger search page
        headerView.findViewById(R.id.nav_menu_search).setOnClickListener(view1 -> {
            // The header's search entry opens the separate search screen and closes the drawer. It
            // does not use the inline overlay.
            startActivity(new Intent(MainActivity.this, ScreenSearchActivity.class));
            drawer.closeDrawers();
        });

        loadNavHeader();

        setUpNavigationView();

        // Only a fresh launch resets the static drawer state. After recreation, the static values
        // still held by the process stay as they were.
        if (savedInstanceState == null) {
            navItemIndex = 0;
            CURRENT_TAG = TAG_HOME;
        }

        // This activity is passed as the adapter's listener, so taps on a row reach
        // onSuggestionClicked and taps on a row's cross reach onCrossButtonClicked.
        searchHistoryAndSuggestionAdapter = new SearchListAdapter(MainActivity.this, searchSuggestionArraylist, MainActivity.this);
        searchHistoryAndSuggestionListView.setAdapter(searchHistoryAndSuggestionAdapter);

        binding.content.simpleSearchView.setOnQueryTextFocusChangeListener((view, hasFocus) -> {
            // Gaining focus logs the tap and loads the saved history into the overlay. Losing
            // focus does nothing here; the overlay is hidden elsewhere.
            if (hasFocus) {
                FirebaseEventHelper.logSearchTapped(getApplicationContext());
                WebEngageEventHelper.logSearchTapped(getApplicationContext());
                loadSearchHistoryItems();
            }
        });

        binding.content.popularTab.setOnClickListener(view -> {
            // The tab views map to positions 0, 1 and 2, the same order HomePagerAdapter uses to
            // create HomeFragment, OffersFragment and BrandsFragment.
            viewPager.setCurrentItem(0, true);
        });

        binding.content.offerTab.setOnClickListener(view -> {
            viewPager.setCurrentItem(1, true);
        });

        binding.content.brandTab.setOnClickListener(view -> {
            viewPager.setCurrentItem(2, true);
        });

        // Do not allow to click Search Header
        binding.content.searchHeader.setOnClickListener(view -> {
            // Nothing
        });

        binding.content.simpleSearchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // A blank submit only drops focus. A non-empty query is logged and the box is
                // emptied. The query then goes to onSuggestionClicked with the history flag false,
                // which saves it when it is longer than two characters and opens the search page.
                if (query == null || query.isEmpty() || query.length() == 0) {
                    binding.content.simpleSearchView.clearFocus();
                } else {
                    FirebaseEventHelper.logSearchInitiated(getApplicationContext(), query);
                    FacebookEventHelper.logSearchInitiated(getApplicationContext(), query);
                    WebEngageEventHelper.logSearchInitiated(getApplicationContext(), query);
                    // Passing false empties the box without submitting again.
                    binding.content.simpleSearchView.setQuery("", false);
                    onSuggestionClicked(query, false);
                }
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Empty text shows the saved history again; any other text asks the server for
                // matching SKUs.
                if (newText == null || newText.isEmpty()) {
                    loadSearchHistoryItems();
                } else {
                    // Each text change builds a new chain. The timeout bounds every attempt,
                    // RetryWithDelay decides whether a failed attempt is retried, and debounce
                    // acts only within this one chain. Earlier chains are not cancelled, so
                    // results for older text can still arrive and fill the list.
                    mSearchViewModel.getSuggesionItems(newText).timeout(NetworkService.TIMEOUT_MILLISECOND, TimeUnit.MILLISECONDS).retryWhen(new RetryWithDelay(getApplicationContext(), "ublbtob/GetSuggesionForSearch")).debounce(2, TimeUnit.SECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ArrayList<SKU>>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(ArrayList<SKU> result) {
                            // Each SKU becomes a suggestion with ID 0 and the history flag off,
                            // which is how suggestion rows differ from history rows.
                            searchSuggestionArraylist.clear();
                            for (SKU item : result) {
                                SearchSuggestion obj = new SearchSuggestion();
                                obj.setID(0);
                                obj.setText(item.getSKUName());
                                obj.setSearchHistory(false);
                                searchSuggestionArraylist.add(obj);
                            }

                            // The header is hidden for suggestions; the history callbacks show it
                            // when they have entries. An empty result hides the list as well.
                            binding.content.searchHeader.setVisibility(View.GONE);
                            if (searchSuggestionArraylist.isEmpty()) {
                                searchHistoryAndSuggestionListView.setVisibility(View.GONE);
                            } else {
                                searchHistoryAndSuggestionListView.setVisibility(View.VISIBLE);
                            }

                            searchHistoryAndSuggestionAdapter.updateSuggestionList(searchSuggestionArraylist);
                            searchHistoryAndSuggestionListView.setAdapter(searchHistoryAndSuggestionAdapter);

                            SystemHelper.setListViewHeightBasedOnChildren(searchHistoryAndSuggestionListView);
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Any failure hides the overlay. Only a timeout shows a toast, with
                            // the exception's message; other errors are silent.
                            searchHistoryAndSuggestionListView.setVisibility(View.GONE);
                            if (e instanceof TimeoutException) {
                                Toasty.info(getApplicationContext(), Objects.requireNonNull(e.getLocalizedMessage()), Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
                }
                return false;
            }
        });

        cartHelperInstance = CartHelperV2.instance();

        // When FROM_NOTIFICATION_PRESSED is 1, the notification's unique ID is kept and
        // whichScreen is ignored. Any other launch resets the ID to "0" and may open the page
        // named by whichScreen.
        if (getIntent().getIntExtra("FROM_NOTIFICATION_PRESSED", 0) == 1) {

            if (getIntent() != null)
                NotificationUtil.notificationUniqueID = getIntent().getStringExtra("NOTIFICATION_UNIQUE_ID");

        } else {
            NotificationUtil.notificationUniqueID = "0";

            if (getIntent() != null && getIntent().getStringExtra("whichScreen") != null) {
                // Only the three names below move the pager. Any other value leaves it on the page
                // the adapter started with.
                switch (Objects.requireNonNull(getIntent().getStringExtra("whichScreen"))) {
                    case "PopularFragment":
                        selectPage(0);
                        break;
                    case "OffersFragment":
                        selectPage(1);
                        break;
                    case "BrandFragment":
                        selectPage(2);
                        break;
                }
            }
        }

        if (oUser != null) {
            socialData = new SocialData();
            socialData.setShopCode(oUser.getShopCode());
        }

        // The Facebook SDK delivers its login result through this manager, which is why
        // onActivityResult forwards every result to it.
        callbackManager = CallbackManager.Factory.create();
        LoginManager.getInstance().registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                Toasty.success(MainActivity.this, "Login successful", Toast.LENGTH_SHORT).show();
                // Passing true uploads the social info once the Graph request returns. Automatic
                // loads in onStart pass false and only fill socialData.
                loadUserInfoFromFb(loginResult.getAccessToken(), true);
            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onError(FacebookException error) {
                Toast.makeText(MainActivity.this, "" + error.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
            }
        });

        binding.facebookSignIn.setOnClickListener(v -> {
            if (accessToken == null) {
                // Login starts only when no Facebook token exists, and it asks for email, public
                // profile and friends permissions.
                LoginManager.getInstance().logInWithReadPermissions(MainActivity.this, Arrays.asList("email", "public_profile", "user_friends"));
            } else {
                Toasty.success(MainActivity.this, "You are already connected", Toast.LENGTH_SHORT).show();
            }
        });

        // The default sign-in options plus requestEmail, so the returned account carries the email
        // that updateUI copies into socialData.
        mGoogleSignInOptions = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestEmail().build();
        mGoogleSignInClient = GoogleSignIn.getClient(this, mGoogleSignInOptions);

        binding.googleSignIn.setOnClickListener(v -> {
            if (account == null) {
                // Sign-in is started through the shared activityLauncher, and the returned intent
                // is turned into a sign-in task for handleGoogleLogInResult.
                activityLauncher.launch(mGoogleSignInClient.getSignInIntent());
                activityLauncher.setOnActivityResult(result -> {
                    handleGoogleLogInResult(GoogleSignIn.getSignedInAccountFromIntent(result.getData()));
                });
            } else {
                Toasty.success(getApplicationContext(), "You are already connected", Toast.LENGTH_LONG).show();
            }
        });

        // The WebEngage user handle is kept so the logout dialog can log it out.
        weUser = WebEngage.get().user();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Returns false for every item, so no item is handled here. The cart button uses its own
        // click listener, and the drawer toggle handles the toolbar icon.
        return false;
    }

    /**
     * Styles the tab bar for the given position. The chosen tab gets its active icon, its own
     * colour resource and white text; the other two get inactive icons, a fixed background colour
     * and black text. Any position other than 0 or 1 is styled as the brand tab.
     */
    private void selectFragment(int position) {
        if (position == 0) {
            binding.content.popularTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_jonopriyo_active, 0, 0, 0);
            binding.content.offerTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.offer_inactive, 0, 0, 0);
            binding.content.brandTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.brand_inactive, 0, 0, 0);

            binding.content.popularTab.setBackgroundColor(ContextCompat.getColor(this, R.color.popular));
            binding.content.offerTab.setBackgroundColor(Color.parseColor("#dfe9ee"));
            binding.content.brandTab.setBackgroundColor(Color.parseColor("#dfe9ee"));

            binding.content.popularTextView.setTextColor(ContextCompat.getColor(this, R.color.white));
            binding.content.offerTextView.setTextColor(ContextCompat.getColor(this, R.color.black));
            binding.content.brandTextView.setTextColor(ContextCompat.getColor(this, R.color.black));
        } else if (position == 1) {
            binding.content.popularTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.jonopriyo_inactive, 0, 0, 0);
            binding.content.offerTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_offer_active, 0, 0, 0);
            binding.content.brandTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.brand_inactive, 0, 0, 0);

            binding.content.offerTab.setBackgroundColor(ContextCompat.getColor(this, R.color.offer));
            binding.content.popularTab.setBackgroundColor(Color.parseColor("#dfe9ee"));
            binding.content.brandTab.setBackgroundColor(Color.parseColor("#dfe9ee"));

            binding.content.popularTextView.setTextColor(ContextCompat.getColor(this, R.color.black));
            binding.content.offerTextView.setTextColor(ContextCompat.getColor(this, R.color.white));
            binding.content.brandTextView.setTextColor(ContextCompat.getColor(this, R.color.black));
        } else {
            binding.content.popularTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.jonopriyo_inactive, 0, 0, 0);
            binding.content.offerTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.offer_inactive, 0, 0, 0);
            binding.content.brandTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_brand_active, 0, 0, 0);

            binding.content.brandTab.setBackgroundColor(ContextCompat.getColor(this, R.color.brand));
            binding.content.offerTab.setBackgroundColor(Color.parseColor("#dfe9ee"));
            binding.content.popularTab.setBackgroundColor(Color.parseColor("#dfe9ee"));

            binding.content.popularTextView.setTextColor(ContextCompat.getColor(this, R.color.black));
            binding.content.offerTextView.setTextColor(ContextCompat.getColor(this, R.color.black));
            binding.content.brandTextView.setTextColor(ContextCompat.getColor(this, R.color.white));
        }

        // Switching pages also closes an open search overlay and drops focus, so history or
        // suggestions do not stay on top of the new page.
        if (searchHistoryAndSuggestionListView.getVisibility() == View.VISIBLE) {
            binding.content.searchHeader.setVisibility(View.GONE);
            searchHistoryAndSuggestionListView.setVisibility(View.GONE);
            binding.content.simpleSearchView.clearFocus();
        }
    }

    /**
     * Fetches the shop's saved search history and shows it with the header, or hides both when the
     * list is empty. oUser must be non-null, because its shop code is read before the request
     * starts.
     */
    private void loadSearchHistoryItems() {
        mSearchViewModel.getSearchHistoryItems(oUser.getShopCode()).timeout(NetworkService.TIMEOUT_MILLISECOND, TimeUnit.MILLISECONDS).retryWhen(new RetryWithDelay(getApplicationContext(), "ublbtob/GetSearchHistoryItems")).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ArrayList<SearchSuggestion>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ArrayList<SearchSuggestion> result) {
                searchSuggestionArraylist.clear();
                // clear() empties the old list object first. After this line the field refers to
                // the list the view model returned, not the one given to the adapter's
                // constructor.
                searchSuggestionArraylist = result;

                if (searchSuggestionArraylist.isEmpty()) {
                    binding.content.searchHeader.setVisibility(View.GONE);
                    searchHistoryAndSuggestionListView.setVisibility(View.GONE);
                } else {
                    binding.content.searchHeader.setVisibility(View.VISIBLE);
                    searchHistoryAndSuggestionListView.setVisibility(View.VISIBLE);
                }

                searchHistoryAndSuggestionAdapter.updateSuggestionList(searchSuggestionArraylist);
                searchHistoryAndSuggestionListView.setAdapter(searchHistoryAndSuggestionAdapter);

                SystemHelper.setListViewHeightBasedOnChildren(searchHistoryAndSuggestionListView);
            }

            @Override
            public void onError(Throwable e) {
                binding.content.searchHeader.setVisibility(View.GONE);
                searchHistoryAndSuggestionListView.setVisibility(View.GONE);

                if (e instanceof TimeoutException) {
                    Toasty.info(getApplicationContext(), Objects.requireNonNull(e.getLocalizedMessage()), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onComplete() {
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();

        // Runs each time the activity becomes visible. It picks up a Google account or Facebook
        // token already linked on the device and copies their IDs into socialData without
        // uploading.
        account = GoogleSignIn.getLastSignedInAccount(this);
        accessToken = AccessToken.getCurrentAccessToken();

        if (account != null) {
            updateUI(account, false);
        }

        if (accessToken != null) {
            loadUserInfoFromFb(accessToken, false);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The token is re-read because a login started from this screen may have changed it while
        // the activity was paused.
        accessToken = AccessToken.getCurrentAccessToken();

        if (searchHistoryAndSuggestionListView.getVisibility() == View.VISIBLE) {
            binding.content.searchHeader.setVisibility(View.GONE);
            searchHistoryAndSuggestionListView.setVisibility(View.GONE);
            binding.content.simpleSearchView.clearFocus();
        }

        // Focus is cleared even when the overlay was already hidden. The next tap then gains focus
        // again, which fires the focus listener and reloads the history.
        if (binding.content.simpleSearchView.hasFocus()) {
            binding.content.simpleSearchView.clearFocus();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded to the Facebook callback manager first, so a Facebook login
        // result reaches the callback registered in onCreate.
        callbackManager.onActivityResult(requestCode, resultCode, data);

        // A missing intent or missing extra gives -1. For the five listed screen IDs, the result
        // code itself becomes the pager index: for example, Screen 14000 with result code 2 shows
        // the brands page.
        int screenID = -1;
        if (data != null) {
            screenID = data.getIntExtra("Screen", -1);
        }
        if (screenID == 12000 || screenID == 14000 || screenID == 15000 || screenID == 16000 || screenID == 17000) {
            selectPage(resultCode);
        }
        // Every refresh listener that has been set is called after any result, whatever the
        // request code.
        if (iqDetailsFragmentRefreshListener != null) {
            iqDetailsFragmentRefreshListener.onRefresh();
        }
        if (iqFragmentRefreshListener != null) {
            iqFragmentRefreshListener.onRefresh();
        }
        if (offerFragmentRefreshListener != null) {
            offerFragmentRefreshListener.onRefresh();
        }
        if (brandsFragmentRefreshListener != null) {
            brandsFragmentRefreshListener.onRefresh();
        }
    }

    /***
     * Load navigation menu header information
     * like user name, shop name and app version
     */
    private void loadNavHeader() {
        // Without a stored user, the name and shop-name views keep their layout text.
        if (oUser != null) {
            txtName.setText(oUser.getUserName());
            txtShopName.setText(oUser.getShopName());
        }

        // The label is the "v-" prefix followed by a fixed literal, so it is not read from the
        // installed package.
        binding.version.setText(String.format("v-%s", "V-04.23.004"));
    }

    /**
     * Moves the pager to navItemIndex, checks the matching drawer item and sets the title. If a
     * fragment with CURRENT_TAG is found, it switches and returns without logging events or
     * refreshing the menu. Otherwise it posts the switch, closes the drawer, refreshes the options
     * menu and logs home-page events whatever the index is.
     */
    private void loadHomeFragment() {
        // selecting appropriate nav menu item
        selectNavMenu();

        // set toolbar title
        setToolbarTitle();

        // if the page is already loaded, just show it
        // and close the navigation drawer
        if (getSupportFragmentManager().findFragmentByTag(CURRENT_TAG) != null) {
            // This path returns before invalidateOptionsMenu and the analytics calls below, so
            // those run only when no fragment was found by tag.
            drawer.closeDrawers();
            selectPage(navItemIndex);
            return;
        }
        // Select the page on the message queue
        Runnable mPendingRunnable = () -> {
            selectPage(navItemIndex);
        };

        // The posted switch reads navItemIndex when it runs, not when it was posted.
        mHandler.post(mPendingRunnable);

        // Close navigation drawer
        drawer.closeDrawers();

        // Refresh option menu i.e show or hide cart items count
        invalidateOptionsMenu();

        // Logs all firebase and webengage events
        FirebaseEventHelper.logHomePageVisit(getApplicationContext());
        // These events are labelled as a home-page visit even when navItemIndex points at offers
        // or brands.
        WebEngageEventHelper.logHomePageVisit(getApplicationContext());
        WebEngageEventHelper.screenNavigation("Home Page");
    }

    /***
     * Select the page of the view pager at the given index
     */
    private void selectPage(int index) {
        // setCurrentItem animates the change by default and ViewPager2 clamps the index into 0 to
        // 2. For example, a result code of -1 ends on page 0 and a code of 5 ends on page 2.
        viewPager.setCurrentItem(index);
    }

    private void setToolbarTitle() {
        // navItemIndex must be a valid index into activityTitles.
        Objects.requireNonNull(getSupportActionBar()).setTitle(activityTitles[navItemIndex]);
    }

    private void selectNavMenu() {
        // Items are fetched by position in the menu, so the first three drawer items must be home,
        // offers and brands in that order.
        navigationView.getMenu().getItem(navItemIndex).setChecked(true);
    }

    private void setUpNavigationView() {
        // Set navigation view navigation item selected listener
        navigationView.setNavigationItemSelectedListener(item -> {
            // Check to see which item was being clicked and perform appropriate action
            int itemId = item.getItemId();

            // Nav menu home
            if (itemId == R.id.home) {
                // Home sets its index and tag, logs the tap and loads the page straight away,
                // returning before the shared check-state code at the bottom.
                navItemIndex = 0;
                CURRENT_TAG = TAG_HOME;
                FirebaseEventHelper.logHamburgerHomeTapped(getApplicationContext());
                WebEngageEventHelper.logHamburgerHomeTapped(getApplicationContext());
                // Home goes through loadHomeFragment, which switches the page and closes the
                // drawer.
                loadHomeFragment();
                return true;
            } else if (itemId == R.id.nav_offers) {
                // Offers
                navItemIndex = 1;
                // Offers and brands only set the index and tag and log the tap here. They fall
                // through to the shared check-state step and loadHomeFragment at the end.
                CURRENT_TAG = TAG_OFFERS;
                FirebaseEventHelper.logHamburgerOfferTapped(getApplicationContext());
                WebEngageEventHelper.logHamburgerOfferTapped(getApplicationContext());
            } else if (itemId == R.id.nav_brands) {
                // Brands
                navItemIndex = 2;
                CURRENT_TAG = TAG_BRANDS;
                FirebaseEventHelper.logHamburgerBrandTapped(getApplicationContext());
                WebEngageEventHelper.logHamburgerBrandTapped(getApplicationContext());
            } else if (itemId == R.id.nav_categories) {
                // Category
                startActivity(new Intent(MainActivity.this, CategoryActivity.class));
                // Items that open another screen return true at once and skip the page switch.
                // Only about-us and privacy-policy close the drawer before returning.
                return true;
            } else if (itemId == R.id.nav_labher_bazar) {
                // Labher Bazar Screen
                startActivity(new Intent(MainActivity.this, LabherBazarCouponCodeActivity.class));
                return true;
            } else if (itemId == R.id.nav_labher_bazar_points) {
                startActivity(new Intent(MainActivity.this, LabherBazarActivity.class));
                return true;
            } else if (itemId == R.id.nav_sampling_campaign) {
                // Sampling Campaigns
                startActivity(new Intent(MainActivity.this, SamplingCampaignListActivity.class));
                return true;
            } else if (itemId == R.id.nav_my_salesman) {
                startActivity(new Intent(MainActivity.this, SalesmanActivity.class));
                return true;
            } else if (itemId == R.id.nav_order) {
                FirebaseEventHelper.logOrderHistoryTapped(getApplicationContext());
                WebEngageEventHelper.logOrderHistoryTapped(MainActivity.this);
                Intent intent = new Intent(MainActivity.this, OrderActivity.class);
                // Order history is launched through activityLauncher rather than startActivity.
                activityLauncher.launch(intent);
                return true;
            } else if (itemId == R.id.nav_about_us) {
                startActivity(new Intent(MainActivity.this, AboutUsActivity.class));
                drawer.closeDrawers();
                return true;
            } else if (itemId == R.id.nav_privacy_policy) {
                startActivity(new Intent(MainActivity.this, PrivacyPolicyActivity.class));
                drawer.closeDrawers();
                return true;
            } else if (itemId == R.id.nav_my_profile) {
                // My Profile
                startActivity(new Intent(MainActivity.this, UserProfileActivity.class));
                return true;
            } else if (itemId == R.id.nav_logout) {
                AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);
                // The dialog cannot be cancelled, so the user must choose either the positive or
                // the negative button.
                builder.setCancelable(false);
                builder.setMessage("আপনি কি লগ আউট করতে চান ?");
                // Events are logged before the WebEngage user is logged out and before preferences
                // and the cart are cleared. Both social sign-outs follow, and then the login
                // screen opens.
                builder.setPositiveButton("হ্যাঁ", (dialogInterface, which) -> {
                    FirebaseEventHelper.logLoggedOut(getApplicationContext());
                    WebEngageEventHelper.logLoggedOut(getApplicationContext());
                    weUser.logout();

                    SystemHelper.reinitializeFirebase(MainActivity.this);
                    SystemHelper.ClearAllSharedPreference();
                    cartHelperInstance.clear();

                    handleGoogleLogout();
                    handleFacebookLogout();

                    startActivity(new Intent(MainActivity.this, LoginPageActivity.class));
                    // Finishing removes this screen, so back from the login screen does not return
                    // to it.
                    finish();
                });

                builder.setNegativeButton("না", (dialogInterface, which) -> {
                    dialogInterface.dismiss();
                });

                AlertDialog alertDialog = builder.create();
                alertDialog.show();
                return true;
            } else if (itemId == R.id.nav_help) {
                startActivity(new Intent(MainActivity.this, HelpActivity.class));
                return true;
            } else if (itemId == R.id.nav_clp_campaign) {
                startActivity(new Intent(MainActivity.this, CLPCampaignsActivity.class));
                return true;
            } else if (itemId == R.id.nav_clp_balance) {
                startActivity(new Intent(MainActivity.this, CLPBalanceActivity.class));
                return true;
            } else {
                // Any unmatched item falls back to the home index and continues to the shared page
                // switch.
                navItemIndex = 0;
            }

            //Checking if the item is in checked state or not, if not make it in checked state
            if (item.isChecked()) {
                item.setChecked(false);
            } else {
                item.setChecked(true);
            }
            // Whatever the branch above does, this final call leaves the item checked.
            item.setChecked(true);

            // Reached only by the offers, brands and unmatched items; it switches to the page
            // stored in navItemIndex.
            loadHomeFragment();

            return true;
        });


        // Open the DrawerLayout with animation
        ActionBarDrawerToggle actionBarDrawerToggle = new ActionBarDrawerToggle(this, drawer, toolbar, R.string.openDrawer, R.string.closeDrawer) {

            @Override
            public void onDrawerClosed(View drawerView) {
                super.onDrawerClosed(drawerView);
            }

            @Override
            public void onDrawerOpened(View drawerView) {
                // The super call keeps the toggle's icon animation in step with the drawer;
                // opening the drawer also logs a hamburger tap.
                super.onDrawerOpened(drawerView);

                FirebaseEventHelper.logHamburgerTapped(getApplicationContext());
                WebEngageEventHelper.logHamburgerTapped(getApplicationContext());
            }
        };

        //Setting the actionBarDrawerToggle to drawer layout
        drawer.addDrawerListener(actionBarDrawerToggle);

        // sync the hamburger icon with the drawer state
        actionBarDrawerToggle.syncState();
    }

    /**
     * Runs each time the menu is inflated, including after invalidateOptionsMenu. It wires the
     * cart action view, which must be a RelativeLayout containing badge_textView and
     * badge_icon_button, or the cast and lookups fail.
     */
    private void notificationControl(Menu menu) {
        MenuItem menuItem = menu.findItem(R.id.action_cart);

        if (menuItem == null) {
            return;
        }

        RelativeLayout badgeMessageLayout = (RelativeLayout) menuItem.getActionView();

        itemMessagesBadgeTextView = badgeMessageLayout.findViewById(R.id.badge_textView);
        FontBinding.setFont(itemMessagesBadgeTextView, "roboto_black.ttf");
        // The badge stays hidden until showNotificationCount has read the current count.
        itemMessagesBadgeTextView.setVisibility(View.GONE);

        IconButton badgeIconButton = badgeMessageLayout.findViewById(R.id.badge_icon_button);

        badgeIconButton.setOnClickListener(v -> {
            // Logs all firebase and webengage events
            FirebaseEventHelper.logCartIconTapped(MainActivity.this);
            WebEngageEventHelper.logCartIconTapped(MainActivity.this);

            Intent intent = new Intent(this, CartPageActivity.class);
            // When the cart screen returns, the count is re-read 200 ms later on a new main-thread
            // Handler, so it reflects changes made there.
            activityLauncher.launch(intent, result -> new Handler().postDelayed(this::showNotificationCount, 200));
        });

        showNotificationCount();
    }

    /**
     * Reads the cart count on the calling thread and sets the badge on the UI thread. A count of 0
     * hides the badge, and 3 shows "3" in ASCII digits because of Locale.ENGLISH. Any exception is
     * printed and the badge is left as it was.
     */
    private void showNotificationCount() {
        try {
            final int cartCount = cartHelperInstance.getCartItemsCount();

            runOnUiThread(() -> {
                itemMessagesBadgeTextView.setText(String.format(Locale.ENGLISH, "%d", cartCount));

                if (cartCount > 0) {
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
    public void onBackPressed() {
        // Back is handled in order: an open drawer closes; then a visible search overlay closes;
        // then another page returns to page 0; only page 0 with nothing open leaves the activity.
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawers();
            return;
        }

        if (tabItemIndex != 0) {
            if (searchHistoryAndSuggestionListView.getVisibility() == View.VISIBLE) {
                binding.content.searchHeader.setVisibility(View.GONE);
                searchHistoryAndSuggestionListView.setVisibility(View.GONE);
                binding.content.simpleSearchView.clearFocus();
            } else {
                // go to popular tab screen
                selectPage(0);
            }
        } else {
            // we are on the popular tab screen...

            if (searchHistoryAndSuggestionListView.getVisibility() == View.VISIBLE) {
                binding.content.searchHeader.setVisibility(View.GONE);
                searchHistoryAndSuggestionListView.setVisibility(View.GONE);
                binding.content.simpleSearchView.clearFocus();
            } else {
                // we are on the popular tab screen and user wants to quit the main activity
                super.onBackPressed();
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        // The badge is wired after inflation, since the cart item and its action view exist only
        // once the menu is inflated.
        notificationControl(menu);
        return true;
    }

    @Override
    public void onSuggestionClicked(String text, boolean isSearchHistoryForListView) {
        binding.content.searchHeader.setVisibility(View.GONE);
        binding.content.listView.setVisibility(View.GONE);
        binding.content.simpleSearchView.clearFocus();

        Intent searchIntent = new Intent(getApplicationContext(), SearchPageActivity.class);
        searchIntent.putExtra("Query", text);

        if (isSearchHistoryForListView) {
            activityLauncher.launch(searchIntent, result -> selectPage(result.getResultCode()));
        } else {
            if (text.length() > 2) {
                // The save runs alongside the launch below and nothing waits for it. Its result is
                // ignored; a failure only hides the list and toasts on timeout.
                mSearchViewModel.addSearchHistoryItems(oUser.getShopCode(), text).timeout(NetworkService.TIMEOUT_MILLISECOND, TimeUnit.MILLISECONDS).retryWhen(new RetryWithDelay(getApplicationContext(), "ublbtob/AddSearchHistoryItems")).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ArrayList<SearchSuggestion>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ArrayList<SearchSuggestion> result) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        searchHistoryAndSuggestionListView.setVisibility(View.GONE);
                        if (e instanceof TimeoutException) {
                            Toasty.info(getApplicationContext(), Objects.requireNonNull(e.getLocalizedMessage()), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
            }

            activityLauncher.launch(searchIntent, result -> selectPage(result.getResultCode()));
        }
    }

    @Override
    public void onCrossButtonClicked(String text, int ID) {
        // Deletes one history entry by ID for the shop, then shows the list the server returns the
        // same way loadSearchHistoryItems does. The text argument is not used.
        mSearchViewModel.removeSearchHistoryItems(oUser.getShopCode(), ID).timeout(NetworkService.TIMEOUT_MILLISECOND, TimeUnit.MILLISECONDS).retryWhen(new RetryWithDelay(getApplicationContext(), "ublbtob/RemoveSearchHistoryItems")).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ArrayList<SearchSuggestion>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ArrayList<SearchSuggestion> result) {
                searchSuggestionArraylist.clear();
                searchSuggestionArraylist = result;

                if (searchSuggestionArraylist.isEmpty()) {
                    searchHistoryAndSuggestionListView.setVisibility(View.GONE);
                    binding.content.searchHeader.setVisibility(View.GONE);
                } else {
                    searchHistoryAndSuggestionListView.setVisibility(View.VISIBLE);
                    binding.content.searchHeader.setVisibility(View.VISIBLE);
                }

                searchHistoryAndSuggestionAdapter.updateSuggestionList(searchSuggestionArraylist);
                searchHistoryAndSuggestionListView.setAdapter(searchHistoryAndSuggestionAdapter);

                SystemHelper.setListViewHeightBasedOnChildren(searchHistoryAndSuggestionListView);
            }

            @Override
            public void onError(Throwable e) {
                searchHistoryAndSuggestionListView.setVisibility(View.GONE);
                if (e instanceof TimeoutException) {
                    Toasty.info(getApplicationContext(), Objects.requireNonNull(e.getLocalizedMessage()), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Requests the Facebook user's email and ID asynchronously. The email is read first, so if it
     * is missing, getString throws before the ID is set and nothing is uploaded. When
     * isButtonPressed is true, a complete result is uploaded.
     */
    private void loadUserInfoFromFb(AccessToken accessToken, boolean isButtonPressed) {
        GraphRequest facebookGraphRequest = GraphRequest.newMeRequest(accessToken, (object, response) -> {
            JSONObject json = response.getJSONObject();

            if (object != null) {
                try {
                    socialData.setFacebookEmail(json.getString("email"));
                    socialData.setFacebookUserID(json.getString("id"));

                    if (isButtonPressed) {
                        uploadUserSocialInfo();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
        Bundle parameters = new Bundle();
        // The fields parameter limits the Graph response to the two values read above.
        parameters.putString("fields", "email, id");
        facebookGraphRequest.setParameters(parameters);
        facebookGraphRequest.executeAsync();
    }

    public void handleFacebookLogout() {
        LoginManager.getInstance().logOut();
    }

    /**
     * getResult rethrows a failed sign-in as ApiException. On success the account is kept, so the
     * button reports the account as connected next time. Status 12501 shows a cancelled toast;
     * other codes show the failure code.
     */
    private void handleGoogleLogInResult(Task<GoogleSignInAccount> completedTask) {
        try {
            account = completedTask.getResult(ApiException.class);
            Toasty.success(MainActivity.this, "Login successful", Toast.LENGTH_SHORT).show();

            updateUI(account, true);
        } catch (ApiException e) {
            if (e.getStatusCode() == 12501) {
                Toast.makeText(this, "Login Cancelled", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(this, "Login Result: failed code=" + e.getStatusCode(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Copies the Google email and ID into socialData. Only a button-driven sign-in uploads them;
     * the call from onStart just fills the object.
     */
    private void updateUI(GoogleSignInAccount account, boolean isButtonPressed) {
        if (account != null) {
            socialData.setGoogleEmail(account.getEmail());
            socialData.setGoogleUserID(account.getId());

            if (isButtonPressed) {
                uploadUserSocialInfo();
            }
        }
    }

    private void handleGoogleLogout() {
        // A fresh client is built from the same options to sign out; the returned task is not
        // awaited before the logout flow moves on.
        GoogleSignIn.getClient(this, mGoogleSignInOptions).signOut();
    }

    /**
     * Shows the progress dialog, then posts socialData as one JSON string under the key
     * B2BUserSocialInfo. The value is a string containing JSON, not a nested object, and
     * serializeNulls keeps unset fields as explicit nulls.
     */
    public void uploadUserSocialInfo() {
        showProgressView();

        NetworkCallRepository mNetworkRepository = new NetworkCallRepository(Startup.getInstance());
        JSONObject mJsonObject = new JSONObject();
        try {
            Gson gson = new GsonBuilder().serializeNulls().create();
            String request = gson.toJson(socialData);
            mJsonObject.put("B2BUserSocialInfo", request);
        } catch (Exception e) {
            e.printStackTrace();
        }

        mNetworkRepository.SaveUserSocialInfo(mJsonObject).timeout(NetworkService.TIMEOUT_MILLISECOND, TimeUnit.MILLISECONDS).retryWhen(new RetryWithDelay(getApplicationContext(), "ublbtob/SaveUserSocialInfo")).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(Boolean result) {
                // The dialog is closed in both onNext and onError, so it does not stay up after
                // the call ends either way. A false result gets the error toast.
                closeProgressView();

                if (result) Toasty.success(getApplicationContext(), "Social Info Successfully Saved", Toast.LENGTH_SHORT).show();
                else Toasty.error(getApplicationContext(), "Social Info Saving Failed", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError(Throwable e) {
                closeProgressView();

                Toasty.error(getApplicationContext(), "Error:: " + e.getMessage(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * The single progress dialog; null means none has been created since the last close.
     */
    private AlertDialog dialog = null;

    private void showProgressView() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        dialogBuilder.setCancelable(false);
        dialogBuilder.setView(R.layout.layout_loading_dialog);

        // The builder is made on each call but used only when no dialog exists. A second call
        // while one is up does nothing, so one close dismisses it for both callers.
        if (dialog == null) {
            dialog = dialogBuilder.create();
            if (!dialog.isShowing()) dialog.show();
        }
    }

    private void closeProgressView() {
        // Dismisses and forgets the dialog only while it is showing.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
            dialog = null;
        }
    }

    /**
     * Fragments register implementations through the setters above. The activity calls the refresh
     * ones at registration and after each activity result.
     */
    public interface BrandsFragmentRefreshListener {
        void onRefresh();
    }

    /**
     * Called once, when a fragment registers it.
     */
    public interface BrandsFragmentApiCallListener {
        void onApiCall();
    }

    public interface OfferFragmentRefreshListener {
        void onRefresh();
    }

    public interface OfferFragmentApiCallListener {
        void onApiCall();
    }

    public interface IQFragmentRefreshListener {
        void onRefresh();
    }

    public interface IQDetailsFragmentRefreshListener {
        void onRefresh();
    }

    /**
     * Creates the pager's fragments on demand; FragmentStateAdapter keeps their state when pages
     * are removed. The default case cannot be reached while getItemCount returns 3.
     */
    private static class HomePagerAdapter extends FragmentStateAdapter {

        public HomePagerAdapter(@NonNull FragmentActivity fragmentActivity) {
            super(fragmentActivity);
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            switch (position) {
                case 0:
                    return new HomeFragment();
                case 1:
                    return new OffersFragment();
                case 2:
                    return new BrandsFragment();
                default:
                    return new HomeFragment();
            }
        }

        @Override
        public int getItemCount() {
            // Three pages, matching the three tab views, the tab indexes used in selectFragment
            // and the first three drawer items.
            return 3;
        }
    }

    /**
     * Created in a field initializer, so it is registered before onCreate runs. The Google button,
     * order history, cart and search flows all launch through it.
     */
    protected final GlobalActivityResult<Intent, ActivityResult> activityLauncher = GlobalActivityResult.registerActivityForResult(this);
}
