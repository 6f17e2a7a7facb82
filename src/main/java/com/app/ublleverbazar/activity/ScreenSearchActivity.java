/*
 * Lets the user find an app screen by name. A fixed list of sixteen English/Bangla name pairs is
 * loaded into ScreenSearchAdapter, the SearchView's text drives its filter, and a chosen result is
 * turned into an Intent by ScreenSearchHelper using the English name. Non-empty submitted queries
 * are saved as history through DatabaseCallRepository on an io thread. Saved history is read back
 * into a MatrixCursor that feeds a ScreenSearchHistoryAdapter as the SearchView's suggestions. The
 * SearchView, repository, context, cursor and suggestion adapter are static so the static methods
 * can reach them; they hold whatever the latest onCreate set, so loadSearchHistory and
 * setSearchViewTextAfterHistoryClick need onCreate to have run first.
 */
package com.app.ublleverbazar.activity;

import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.database.MatrixCursor;
import android.graphics.Rect;
import android.os.Bundle;
import android.provider.BaseColumns;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.SearchView;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.ublleverbazar.R;
import com.app.ublleverbazar.adapter.ScreenSearchAdapter;
import com.app.ublleverbazar.adapter.ScreenSearchHistoryAdapter;
import com.app.ublleverbazar.databinding.ActivityScreenSearchBinding;
import com.app.ublleverbazar.model.ScreenSearch;
import com.app.ublleverbazar.model.ScreenSearchHistory;
import com.app.ublleverbazar.repository.DatabaseCallRepository;
import com.app.ublleverbazar.startup.Startup;
import com.app.ublleverbazar.utils.FirebaseEventHelper;
import com.app.ublleverbazar.utils.MyDividerItemDecoration;
import com.app.ublleverbazar.utils.ScreenSearchHelper;
import com.app.ublleverbazar.utils.SystemHelper;
import com.app.ublleverbazar.utils.WebEngageEventHelper;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class ScreenSearchActivity extends BaseActivity implements ScreenSearchAdapter.ScreenSearchAdapterListener {

    /**
     * Backing list handed to the adapter in onCreate and filled by loadScreenList after the
     * adapter is created.
     */
    private List<ScreenSearch> screenSearchList;
    private static SearchView simpleSearchView;
    private ScreenSearchAdapter screenSearchAdapter;

    /**
     * Parallel to banglaNameList: index i in both lists names the same screen.
     */
    private final List<String> englishNameList = new ArrayList<>();
    private final List<String> banglaNameList = new ArrayList<>();

    /**
     * Static so loadSearchHistory, a static method, can query it; assigned in onCreate before that
     * call.
     */
    private static DatabaseCallRepository db;
    private static Context context;
    /**
     * Replaced on each history load and each query change; its rows are what the suggestion list
     * shows.
     */
    private static MatrixCursor cursor;
    private static ScreenSearchHistoryAdapter searchHistoryAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityScreenSearchBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_screen_search);

        // Set first because the suggestion adapters built in initializeCursor and
        // loadSearchHistory read this static context.
        ScreenSearchActivity.context = this;

        ActionBar actionbar = getSupportActionBar();
        if (actionbar != null) {
            SystemHelper.setActionBar(actionbar, this, getResources().getString(R.string.menu_search_screen_title));
        }

        simpleSearchView = binding.simpleSearchView;
        RecyclerView recyclerView = binding.searchRecyclerView;

        screenSearchList = new ArrayList<>();
        // Must exist before loadSearchHistory below, which queries it.
        db = new DatabaseCallRepository(Startup.getInstance());
        screenSearchAdapter = new ScreenSearchAdapter(screenSearchList, this);

        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        recyclerView.addItemDecoration(new MyDividerItemDecoration(context, DividerItemDecoration.VERTICAL, 36));
        recyclerView.setAdapter(screenSearchAdapter);

        // History arrives asynchronously; the suggestions adapter is installed only when the query
        // emits on the main thread.
        loadSearchHistory();
        loadScreenList();

        if (simpleSearchView != null) {

            SearchManager searchManager = (SearchManager) getApplicationContext().getSystemService(Context.SEARCH_SERVICE);

            // Searchable configuration comes from this activity's own component entry.
            simpleSearchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));

            simpleSearchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                @Override
                public boolean onQueryTextSubmit(String query) {

                    // Only non-empty queries are recorded; an empty submit just resets the filter.
                    if (query.length() != 0) {
                        ScreenSearchHistory screenSearchHistory = new ScreenSearchHistory();
                        screenSearchHistory.setKeyword(query);

                        // The insert runs on an io thread and its outcome is only logged; the list
                        // filter below runs immediately without waiting for the insert.
                        db.insertScreenSearchHistory(screenSearchHistory)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new Observer<Long>() {
                                    @Override
                                    public void onSubscribe(@androidx.annotation.NonNull Disposable d) {

                                    }

                                    @Override
                                    public void onNext(@androidx.annotation.NonNull Long id) {
                                        Log.d("Search History", "Search History stored.");
                                    }

                                    @Override
                                    public void onError(@androidx.annotation.NonNull Throwable e) {
                                        Log.d("Search History", "Search History not stored.");
                                    }

                                    @Override
                                    public void onComplete() {

                                    }
                                });

                        screenSearchAdapter.getFilter().filter(query);
                    } else screenSearchAdapter.getFilter().filter("");

                    // Returning false leaves the SearchView's default submit handling in place.
                    return false;
                }

                @Override
                public boolean onQueryTextChange(String query) {

                    // Every edit swaps in an empty cursor, so history suggestions show only until
                    // the user changes the text.
                    ScreenSearchActivity.initializeCursor();

                    if (query.length() != 0) screenSearchAdapter.getFilter().filter(query);
                    else {
                        // Clearing the text also drops focus and resets the filter to the empty
                        // string.
                        simpleSearchView.clearFocus();

                        screenSearchAdapter.getFilter().filter("");
                    }

                    return false;
                }
            });

            // android.widget.SearchView does not expose its text field publicly, so the field is
            // looked up by the platform resource name.
            int autoCompleteTextViewID = getResources().getIdentifier("android:id/search_src_text", null, null);
            AutoCompleteTextView searchAutoCompleteTextView = simpleSearchView.findViewById(autoCompleteTextViewID);

            searchAutoCompleteTextView.setThreshold(0);

            final View dropDownAnchor = simpleSearchView.findViewById(searchAutoCompleteTextView.getDropDownAnchor());

            if (dropDownAnchor != null) {
                // On each layout change, the dropdown width becomes the display width minus twice
                // (anchor x plus horizontal offset), giving equal margins on both sides; e.g. a
                // 1080 px display with the anchor at x 40 and offset 0 gives 1080 - 80 = 1000.
                dropDownAnchor.addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {

                    int[] screenPos = new int[2];
                    dropDownAnchor.getLocationOnScreen(screenPos);

                    int width = screenPos[0] + searchAutoCompleteTextView.getDropDownHorizontalOffset();

                    Rect displayFrame = new Rect();
                    getWindowManager().getDefaultDisplay().getRectSize(displayFrame);

                    searchAutoCompleteTextView.setDropDownWidth(displayFrame.width() - (width * 2));
                });
            }

            FirebaseEventHelper.logMenuSearchTapped(context);
            WebEngageEventHelper.logMenuSearchTapped(context);
        }
    }

    /**
     * Builds an empty cursor with the _id column that cursor adapters require, plus "name", and
     * installs it, which clears the visible suggestions.
     */
    private static void initializeCursor() {

        cursor = new MatrixCursor(new String[]{BaseColumns._ID, "name"});
        searchHistoryAdapter = new ScreenSearchHistoryAdapter(ScreenSearchActivity.context, ScreenSearchActivity.cursor, false);
        simpleSearchView.setSuggestionsAdapter(searchHistoryAdapter);
    }

    /**
     * Resets the cursor, then adds one row per stored history entry and installs a fresh adapter
     * over it. Nothing changes until the repository emits.
     */
    public static void loadSearchHistory() {

        cursor = new MatrixCursor(new String[]{BaseColumns._ID, "name"});

        db.getScreenSearchHistoryList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<ScreenSearchHistory>>() {
                    @Override
                    public void onSubscribe(@androidx.annotation.NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@androidx.annotation.NonNull List<ScreenSearchHistory> screenSearchHistories) {

                        for (ScreenSearchHistory data : screenSearchHistories) {
                            // Values follow the cursor's column order: the id as text, then the
                            // keyword.
                            String[] s = {Integer.toString(data.id), data.getKeyword()};

                            cursor.addRow(s);
                        }

                        searchHistoryAdapter = new ScreenSearchHistoryAdapter(ScreenSearchActivity.context, ScreenSearchActivity.cursor, false);
                        simpleSearchView.setSuggestionsAdapter(searchHistoryAdapter);
                    }

                    @Override
                    public void onError(@androidx.annotation.NonNull Throwable e) {
                        // On failure only a log line is written; whatever suggestions adapter was
                        // installed before stays.
                        Log.d("Screen Search History::", String.valueOf(e.getMessage()));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void loadScreenList() {

        englishNameList.add("Popular");
        englishNameList.add("All Offer");
        englishNameList.add("Brand");
        englishNameList.add("Order History");
        englishNameList.add("Lever Bazar Order");
        englishNameList.add("Salesman Order");
        englishNameList.add("All Order");
        englishNameList.add("Salesman");
        englishNameList.add("Profile");
        englishNameList.add("Help");
        englishNameList.add("Investigation");
        englishNameList.add("User Manual");
        englishNameList.add("Contact");
        englishNameList.add("Terms and Conditions");
        englishNameList.add("CLP Campaign");
        englishNameList.add("CLP Balance");

        banglaNameList.add("\u099c\u09a8\u09aa\u09cd\u09b0\u09bf\u09df");
        banglaNameList.add("সকল অফার");
        banglaNameList.add("ব্র্যান্ড");
        banglaNameList.add("অর্ডার হিস্ট্রি");
        banglaNameList.add("লিভার বাজার অর্ডার");
        banglaNameList.add("সেলস ম্যান অর্ডার");
        banglaNameList.add("সকল অর্ডার");
        banglaNameList.add("সেলস ম্যান");
        banglaNameList.add("প্রোফাইল");
        banglaNameList.add("হেল্প");
        banglaNameList.add("অনুসন্ধান");
        banglaNameList.add("ব্যবহারবিধি");
        banglaNameList.add("যোগাযোগ");
        banglaNameList.add("শর্তাবলী");
        banglaNameList.add("রিটেইলার প্রোগ্রাম");
        banglaNameList.add("ব্যালেন্স");

        // Pairs the two lists by index and iterates to banglaNameList's size, so the lists must
        // stay the same length or get(i) throws.
        for (int i = 0; i < banglaNameList.size(); i++) {

            ScreenSearch screenSearch = new ScreenSearch();
            screenSearch.setEnglishName(englishNameList.get(i));
            screenSearch.setBanglaName(banglaNameList.get(i));

            screenSearchList.add(screenSearch);
        }
    }

    /**
     * Puts the chosen history keyword into the field without submitting it, then clears the
     * suggestions. setQuery triggers onQueryTextChange, which filters the list by that keyword.
     */
    public static void setSearchViewTextAfterHistoryClick(String query) {
        simpleSearchView.setQuery(query, false);
        ScreenSearchActivity.initializeCursor();
    }

    @Override
    public void onScreenSelected(ScreenSearch screenSearch) {

        // The English name is the lookup key whatever language the row displays.
        Intent intent = ScreenSearchHelper.getScreenIntent(this, screenSearch.getEnglishName());
        startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The action bar's home arrow behaves like the back button.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
