/*
 * Lists product categories for the user's shop and opens BrandActivity for a tapped one. The
 * adapter is attached in onCreate over the final brandArrayList while it is still empty. onCreate
 * then requests brands from MainActivityViewModel with a timeout and delayed retries, and appends
 * a non-empty result to that same list before notifying the adapter. Leaving by back or the up
 * arrow sets RESULT_OK for the caller.
 */
package com.app.ublleverbazar.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.ublleverbazar.R;
import com.app.ublleverbazar.adapter.CategoryAdapter;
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

public class CategoryActivity extends BaseActivity implements CategoryAdapter.CategoryAdapterListener {

	private Context context;
	private CategoryAdapter mAdapter;
	/**
	 * Final and shared with the adapter, so rows added here appear after notifyDataSetChanged
	 * without replacing the adapter.
	 */
	private final ArrayList<Brand> brandArrayList = new ArrayList<>();
	/**
	 * Holds the last list received from the server.
	 */
	private ArrayList<Brand> items = new ArrayList<Brand>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ActivityCategoryBinding binding = DataBindingUtil.setContentView(CategoryActivity.this, R.layout.activity_category);
		context = CategoryActivity.this;

		MainActivityViewModel mViewModel = new ViewModelProvider(CategoryActivity.this).get(MainActivityViewModel.class);

		binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
		// The adapter exists before any data arrives, so the screen starts with no rows.
		binding.recyclerView.setAdapter(mAdapter = new CategoryAdapter(brandArrayList, CategoryActivity.this));

		User oUser = SystemHelper.getUserInformationOnSharedPreference();

		// The request is scoped by the stored user's shop code; the stored user must exist.
		mViewModel.GetBrands(false, oUser.getShopCode())
				.timeout(NetworkService.TIMEOUT_MILLISECOND, TimeUnit.MILLISECONDS)
				.retryWhen(new RetryWithDelay(context, "ublbtob/GetBrandsOrCategoriesV2"))
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Observer<ArrayList<Brand>>() {
					@Override
					public void onSubscribe(@NonNull Disposable d) {

					}

					@Override
					public void onNext(@NonNull ArrayList<Brand> brandArrayList) {
						// An empty result leaves the list and the screen unchanged.
						if (brandArrayList.size() > 0) {
							items = brandArrayList;
							// Entries are appended, not replaced, so each further emission adds to
							// the rows already shown.
							CategoryActivity.this.brandArrayList.addAll(items);

							if (mAdapter != null)
								mAdapter.notifyDataSetChanged();
						}
					}

					@Override
					public void onError(@NonNull Throwable e) {
						Log.v("Error", e.getMessage() + "::GetCategory");
						// Only a timeout produces a toast; other failures are only logged.
						if (e instanceof TimeoutException) {
							Toasty.info(context, Objects.requireNonNull(e.getLocalizedMessage()), Toast.LENGTH_SHORT).show();
						}
					}

					@Override
					public void onComplete() {
					}
				});

		ActionBar actionBar = getSupportActionBar();

		if (actionBar != null) {
			SystemHelper.setActionBar(actionBar, this, "Category");
		}
	}

	@Override
	public void onBackPressed() {
		// Set before super.onBackPressed so the result is in place when the activity finishes.
		this.setResult(RESULT_OK);
		super.onBackPressed();
		finish();
	}

	@Override
	public boolean onOptionsItemSelected(@NonNull MenuItem item) {
		switch (item.getItemId()) {
			case android.R.id.home:
				onBackPressed();
				return true;
			default:
				return super.onOptionsItemSelected(item);
		}
	}

	@Override
	public void onCategoryClicked(Brand category) {
		Intent intent = new Intent(context, BrandActivity.class);
		// BrandActivity receives the category name under the "Category" key.
		intent.putExtra("Category", category.getName());
		startActivity(intent);
	}
}
