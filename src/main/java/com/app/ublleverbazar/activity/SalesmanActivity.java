/*
 * Lists the salesmen linked to the signed-in user's shop and lets the user call one of them.
 * onCreate reads the user from shared preferences, binds an adapter to salesmanArrayList, opens a
 * loading dialog and subscribes to the view model's salesman request. The request runs with a
 * timeout and retry on an IO thread and delivers results on the main thread. onNext appends the
 * results, refreshes the adapter and writes the count label; onNext and onError both close the
 * dialog. The dialog field is shared state, and showProgressView and closeProgressView use it to
 * avoid stacking dialogs.
 */
package com.app.ublleverbazar.activity;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.ublleverbazar.R;
import com.app.ublleverbazar.adapter.SalesmanAdapter;
import com.app.ublleverbazar.databinding.ActivityMySalesmanBinding;
import com.app.ublleverbazar.model.Salesman;
import com.app.ublleverbazar.model.User;
import com.app.ublleverbazar.network.NetworkService;
import com.app.ublleverbazar.utils.FirebaseEventHelper;
import com.app.ublleverbazar.utils.RetryWithDelay;
import com.app.ublleverbazar.utils.SystemHelper;
import com.app.ublleverbazar.utils.WebEngageEventHelper;
import com.app.ublleverbazar.viewmodel.NavigationViewModel;

import es.dmoral.toasty.Toasty;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class SalesmanActivity extends BaseActivity implements SalesmanAdapter.SalesmanAdapterListener {
    /**
     * This list is handed to the adapter by reference. Items are added here and then announced
     * with notifyDataSetChanged instead of being passed in again.
     */
    private final ArrayList<Salesman> salesmanArrayList = new ArrayList<>();
    private Context context;
    private SalesmanAdapter mAdapter;
    /**
     * Null while no loading dialog exists. closeProgressView resets it so that a later
     * showProgressView can build a new one.
     */
    private AlertDialog dialog = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityMySalesmanBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_my_salesman);
        context = this;

        NavigationViewModel mViewModel = new ViewModelProvider(this).get(NavigationViewModel.class);
        User user = SystemHelper.getUserInformationOnSharedPreference();

        RecyclerView recyclerView = binding.recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        mAdapter = new SalesmanAdapter(salesmanArrayList, this);
        recyclerView.setAdapter(mAdapter);

        showProgressView();

        // Each attempt is bounded by NetworkService.TIMEOUT_MILLISECOND. An error, timeouts
        // included, goes to retryWhen, where RetryWithDelay, tagged with the endpoint name,
        // decides whether to resubscribe. onError only sees an error the retry handler passes on.
        mViewModel.getOutletWiseSalesman(user.getShopCode())
                .timeout(NetworkService.TIMEOUT_MILLISECOND, TimeUnit.MILLISECONDS)
                .retryWhen(new RetryWithDelay(context, "ublbtob/GetOutletWiseSalesman"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<Salesman>>() {
                    @Override
                    public void onSubscribe(Disposable dispose) {
                    }

                    @Override
                    public void onNext(List<Salesman> result) {
                        closeProgressView();

                        // Results are appended rather than replacing the list. The label reads
                        // getItemCount after the refresh, so with three salesmen it shows 3.
                        // Locale.ENGLISH keeps that digit in ASCII form.
                        salesmanArrayList.addAll(result);
                        mAdapter.notifyDataSetChanged();
                        binding.totalSalesmanCountTV.setText(String.format(Locale.ENGLISH, "সেলসম্যান মোট %d জন", mAdapter.getItemCount()));
                    }

                    @Override
                    public void onError(Throwable e) {
                        closeProgressView();

                        // Every error is logged with the endpoint name appended, for example
                        // "timeout::GetOutletWiseSalesman".
                        Log.v("Error", e.getMessage() + "::GetOutletWiseSalesman");

                        // Only a TimeoutException produces a toast. Other errors are logged only
                        // and leave the list empty. requireNonNull throws if the timeout carries
                        // no message.
                        if (e instanceof TimeoutException)
                            Toasty.info(context, Objects.requireNonNull(e.getLocalizedMessage()), Toasty.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {
                        // do nothing
                    }
                });

        ActionBar actionBar = getSupportActionBar();
        // getSupportActionBar returns null when the theme has no action bar, so the title is set
        // only when one exists.
        if (actionBar != null) {
            SystemHelper.setActionBar(actionBar, this, "সেলস ম্যান");
        }

        // Analytics events fire once per creation of the activity, including recreation after a
        // configuration change.
        FirebaseEventHelper.logSalesManTapped(context);
        WebEngageEventHelper.logSalesManTapped(context);
        WebEngageEventHelper.screenNavigation("Salesman");
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // finishActivity(1000) also finishes any activity this one started for a result with
        // request code 1000.
        finishActivity(1000);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar home arrow takes the same path as the back button, including
        // finishActivity(1000).
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onSalesmanContactClicked(Salesman salesman) {
        // The tapped row's contact number is passed to SystemHelper along with this activity.
        SystemHelper.callToSalesMan(context, this, salesman.getContactNo());
    }

    /**
     * A builder is made on every call, but a dialog is created and shown only when the field is
     * null, so repeated calls while a dialog exists do nothing. Because the dialog is cancelable,
     * back can hide it. closeProgressView clears the field only while the dialog is showing.
     */
    private void showProgressView() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setCancelable(true);
        builder.setView(R.layout.layout_loading_dialog);
        if (dialog == null) {
            dialog = builder.create();
            if (!dialog.isShowing())
                dialog.show();
        }
    }

    private void closeProgressView() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
            dialog = null;
        }
    }
}
