/*
 * Shows the brands for the signed-in user's shop and opens a search screen when one is tapped.
 * onCreate reads an optional Category extra. When it is empty it loads all brands, otherwise only
 * that category's brands, both through MainActivityViewModel with a timeout and a retry helper,
 * with results delivered on the main thread. A successful load builds the RecyclerView with a
 * BrandsAdapterList that calls back into onBrandClicked.
 */
package com.app.ublleverbazar.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.ublleverbazar.R;
import com.app.ublleverbazar.adapter.BrandsAdapterList;
import com.app.ublleverbazar.databinding.ActivityCategoryBinding;
import com.app.ublleverbazar.model.Brand;
import com.app.ublleverbazar.model.User;
import com.app.ublleverbazar.network.NetworkService;
import com.app.ublleverbazar.utils.RetryWithDelay;
import com.app.ublleverbazar.utils.SystemHelper;
import com.app.ublleverbazar.viewmodel.MainActivityViewModel;

import es.dmoral.toasty.Toasty;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class BrandActivity extends BaseActivity implements BrandsAdapterList.BrandsAdapterListener {

    private BrandsAdapterList mAdapter;
    /**
     * Replaced wholesale by each successful result rather than appended to.
     */
    private ArrayList<Brand> items = new ArrayList<>();
    private ActivityCategoryBinding binding;
    private Context context;
    /**
     * An empty string means no category filter; it is set once in onCreate and passed on again in
     * onBrandClicked.
     */
    private String Category = "";
    private RecyclerView recyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        binding = DataBindingUtil.setContentView(BrandActivity.this, R.layout.activity_category);

        MainActivityViewModel model = new ViewModelProvider(this).get(MainActivityViewModel.class);

        context = BrandActivity.this;
        User user = SystemHelper.getUserInformationOnSharedPreference();

        // The launching intent must carry extras, since getExtras returns null when there are
        // none; a missing Category key falls back to an empty string.
        Bundle extras = getIntent().getExtras();
        Category = extras.getString("Category", "");

        if (Category.equals("")) {
            // timeout sits before retryWhen, so each resubscription gets its own time window and a
            // timeout error reaches RetryWithDelay first. subscribeOn moves the call to the io
            // scheduler, and observeOn lets onNext touch views on the main thread.
            model.GetBrands(true, user.getShopCode())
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
                            // There is no size check on this path, so an empty result still builds
                            // an empty list.
                            items = result;
                            loadBrands(items);
                        }

                        @Override
                        public void onError(Throwable e) {
                            Log.v("Error", e.getMessage() + "::GetBrands");
                            // Only timeouts reach the user; any other error is just logged.
                            // requireNonNull throws if the timeout carries no message.
                            if (e instanceof TimeoutException) {
                                Toasty.info(context, Objects.requireNonNull(e.getLocalizedMessage()), Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        } else {
            model.GetBrandsByCategory(Category, user.getShopCode())
                    .timeout(NetworkService.TIMEOUT_MILLISECOND, TimeUnit.MILLISECONDS)
                    .retryWhen(new RetryWithDelay(context, "ublbtob/GetBrandsByCategoryV2"))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ArrayList<Brand>>() {

                        @Override
                        public void onSubscribe(Disposable dispose) {
                        }

                        @Override
                        public void onNext(ArrayList<Brand> result) {
                            // An empty category result never sets an adapter, so the list stays
                            // blank.
                            if (result.size() > 0) {
                                items = result;
                                loadBrandsByCategory(items, Category);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            Log.v("Error", e.getMessage() + "::GetBrands");
                            if (e instanceof TimeoutException) {
                                Toasty.info(context, Objects.requireNonNull(e.getLocalizedMessage()), Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }

        ActionBar actionBar = this.getSupportActionBar();
        // The action bar can be absent depending on the theme, hence the null check before setting
        // the title.
        if (actionBar != null)
            SystemHelper.setActionBar(actionBar, BrandActivity.this, "ব্র্যান্ড");
    }

    /**
     * Each call creates a fresh layout manager and adapter, replacing whatever the RecyclerView
     * held before.
     */
    private void loadBrands(ArrayList<Brand> items) {
        recyclerView = binding.recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        mAdapter = new BrandsAdapterList(items, this);
        recyclerView.setAdapter(mAdapter);
    }

    private void loadBrandsByCategory(ArrayList<Brand> items, String Category) {
        recyclerView = binding.recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        mAdapter = new BrandsAdapterList(items, this);
        // categoryName is set before setAdapter, so the adapter already has it when the first rows
        // bind.
        mAdapter.categoryName = Category;
        recyclerView.setAdapter(mAdapter);
    }

    @Override
    public void onBrandClicked(Brand product) {
        // The search screen receives the brand's name, its name info as the query, and the
        // category, which is "" when none was given.
        Intent intent = new Intent(context, SearchPageActivity.class);
        intent.putExtra("Brand", product.getName());
        intent.putExtra("Query", product.getNameInfo());
        intent.putExtra("CategoryTxt", Category);
        startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        // The result is set before super.onBackPressed finishes the activity, so the caller
        // receives RESULT_OK.
        setResult(Activity.RESULT_OK);
        super.onBackPressed();
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(
            MenuItem item) {
        int id = item.getItemId();
        // The toolbar up arrow goes through onBackPressed, so it returns the same result as the
        // system Back button.
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
