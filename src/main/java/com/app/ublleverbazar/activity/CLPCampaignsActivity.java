/*
 * Shows the shop's CLP campaign list and opens an update screen for a tapped campaign. onCreate
 * reads the stored user and asks CLPViewModel for that shop's campaigns, with a timeout and
 * delayed retries on an IO thread, and handles the result on the main thread. A non-empty list is
 * handed to loadCampaigns, which builds the adapter and shows the update date; an empty list shows
 * today's date instead. A loading dialog kept in the dialog field opens before the request and is
 * closed by every callback. Tapping a row passes the campaign ID and its position to
 * CLPCampaignUpdateActivity.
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
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.ublleverbazar.R;
import com.app.ublleverbazar.adapter.CLPCampaignsAdapter;
import com.app.ublleverbazar.databinding.ActivityClpCampaignBinding;
import com.app.ublleverbazar.model.CLPCampaign;
import com.app.ublleverbazar.model.User;
import com.app.ublleverbazar.network.NetworkService;
import com.app.ublleverbazar.utils.FirebaseEventHelper;
import com.app.ublleverbazar.utils.RetryWithDelay;
import com.app.ublleverbazar.utils.SystemHelper;
import com.app.ublleverbazar.utils.TimeUtils;
import com.app.ublleverbazar.utils.WebEngageEventHelper;
import com.app.ublleverbazar.viewmodel.CLPViewModel;

import es.dmoral.toasty.Toasty;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class CLPCampaignsActivity extends BaseActivity implements CLPCampaignsAdapter.CLPCampaignsAdapterListener{

	private ActivityClpCampaignBinding binding;
	private Context context;
	/**
	 * Replaced by the received list, which the adapter is then built over.
	 */
	private ArrayList<CLPCampaign> items = new ArrayList<>();
	/**
	 * Null means no loading dialog is held; showProgressView creates one only when null, and
	 * closeProgressView resets it so a later call can show a new one.
	 */
	private AlertDialog dialog = null;
	/**
	 * Stays null until the first non-empty result builds it in loadCampaigns.
	 */
	private CLPCampaignsAdapter mAdapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		binding = DataBindingUtil.setContentView(this, R.layout.activity_clp_campaign);
		context = CLPCampaignsActivity.this;

		// The stored user is dereferenced directly for its shop code, so it must be present when
		// this screen opens.
		User user = SystemHelper.getUserInformationOnSharedPreference();
		CLPViewModel clpViewModel = new ViewModelProvider(CLPCampaignsActivity.this).get(CLPViewModel.class);

		// Shown before subscribing so it covers the whole request; onNext, onError and onComplete
		// all close it.
		showProgressView();
		// The timeout sits before retryWhen, so each attempt that runs past
		// NetworkService.TIMEOUT_MILLISECOND fails with TimeoutException and goes to
		// RetryWithDelay; observeOn puts the callbacks on the main thread so they can touch views.
		clpViewModel.GetCLPCampaignList(user.getShopCode())
				.timeout(NetworkService.TIMEOUT_MILLISECOND, TimeUnit.MILLISECONDS)
				.retryWhen(new RetryWithDelay(context, "ublbtob/GetCLPCampaignList"))
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Observer<ArrayList<CLPCampaign>>() {
					@Override
					public void onSubscribe(Disposable d) {

					}

					@Override
					public void onNext(ArrayList<CLPCampaign> clpCampaigns) {
						closeProgressView();
						// Only a non-empty list goes to loadCampaigns, because it reads the update
						// date from element 0.
						if(clpCampaigns.size() > 0){
							items = clpCampaigns;
							loadCampaigns(items);

							if(mAdapter != null){
								mAdapter.notifyDataSetChanged();
							}
						}else {
							// With no campaigns there is no server date, so the current date is
							// shown in day, short month, year form in the device locale.
							String newDate = new SimpleDateFormat("dd MMM, yyyy", Locale.getDefault()).format(new Date());
							binding.lastUpdateTimeTV.setText(String.format("Update till: %s", newDate));
						}
					}

					@Override
					public void onError(Throwable e) {
						closeProgressView();
						Log.v("Error", e.getMessage() + "::GetCLPCampaignsList");
						// Only timeouts are shown to the user; other errors are just logged, and
						// requireNonNull throws if the message is null.
						if (e instanceof TimeoutException) {
							Toasty.info(context, Objects.requireNonNull(e.getLocalizedMessage()), Toast.LENGTH_SHORT).show();
						}
					}

					@Override
					public void onComplete() {
						// Safe to repeat after onNext because closeProgressView does nothing once
						// the dialog is gone.
						closeProgressView();
					}
				});

		ActionBar actionBar = getSupportActionBar();
		if (actionBar != null) {
			SystemHelper.setActionBar(actionBar, this, "রিটেইলার প্রোগ্রাম");
		}

		// Both analytics events fire on every creation of this screen, whatever the request
		// returns.
		FirebaseEventHelper.logDokandarTapped(context);
		WebEngageEventHelper.logDokandarTapped(context);
		WebEngageEventHelper.screenNavigation("Retailer Program");
	}

	/**
	 * Rebuilds the layout manager and adapter on each call rather than updating an existing
	 * adapter.
	 */
	private void loadCampaigns(ArrayList<CLPCampaign> items) {
		binding.clpRecyclerView.setLayoutManager(new LinearLayoutManager(context));
		binding.clpRecyclerView.setItemAnimator(new DefaultItemAnimator());
		mAdapter = new CLPCampaignsAdapter(items, this);
		binding.clpRecyclerView.setAdapter(mAdapter);

		// The date comes from the first campaign only and is converted by TimeUtils from the
		// timestamp pattern to the day-month-year pattern.
		String newDate = TimeUtils.parseDate(items.get(0).getUpdateTill(), TimeUtils.yyyy_mm_dd_T_HH_MM_SS_SSS_Z, TimeUtils.dd_mmm_yyyy);
		binding.lastUpdateTimeTV.setText(String.format("Update till: %s", newDate));
	}

	@Override
	public void onCLPCampaignClicked(CLPCampaign clpCampaign, int position) {
		Intent intent = new Intent(context, CLPCampaignUpdateActivity.class);
		intent.putExtra("CampaignID", clpCampaign.getCampaignID());
		intent.putExtra("position", position);
		startActivity(intent);
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}

	@Override
	public boolean onOptionsItemSelected(@NonNull MenuItem item) {
		switch (item.getItemId()) {
			case android.R.id.home:
				// The action-bar up arrow behaves exactly like the back button.
				onBackPressed();
				return true;
			default:
				return super.onOptionsItemSelected(item);
		}
	}

	//Progress Bar View Control Method
	private void showProgressView() {
		// The builder is made on every call but only used when no dialog is held.
		AlertDialog.Builder builder = new AlertDialog.Builder(context);

		// Cancelable, so the user can dismiss the loading dialog with back or by touching outside
		// it.
		builder.setCancelable(true);

		// set its layout
		builder.setView(R.layout.layout_loading_dialog);

		// use builder and create alerter dialog
		if (dialog == null) {
			dialog = builder.create();
			// show it
			if (!dialog.isShowing()) {
				dialog.show();
			}
		}
	}

	private void closeProgressView() {
		// close the progress view
		if ((dialog != null) && dialog.isShowing()) {
			dialog.dismiss();
			dialog = null;
		}
	}
}
