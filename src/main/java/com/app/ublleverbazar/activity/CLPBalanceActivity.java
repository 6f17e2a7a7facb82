/*
 * Loads the shop's CLP balance once when the screen is created and fills two amount labels and two
 * lists, programs and history, from the first record returned. A loading dialog stays up from the
 * start of the request until it fails or completes. Tapping a memo in the history list fetches
 * memo data by order number and shop code, then opens ViewMemoActivity with the memo list. Both
 * network subscriptions go into one CompositeDisposable that is disposed in onDestroy.
 * showProgressView and closeProgressView share the single dialog field, so at most one loading
 * dialog is held at a time.
 */
package com.app.ublleverbazar.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.ublleverbazar.R;
import com.app.ublleverbazar.adapter.CLPBalanceHistoryAdapter;
import com.app.ublleverbazar.adapter.CLPBalanceProgramAdapter;
import com.app.ublleverbazar.databinding.ActivityClpBalanceBinding;
import com.app.ublleverbazar.model.CLPBalance;
import com.app.ublleverbazar.model.CLPProgram;
import com.app.ublleverbazar.model.Memo;
import com.app.ublleverbazar.model.User;
import com.app.ublleverbazar.network.NetworkService;
import com.app.ublleverbazar.utils.FirebaseEventHelper;
import com.app.ublleverbazar.utils.RetryWithDelay;
import com.app.ublleverbazar.utils.SystemHelper;
import com.app.ublleverbazar.utils.WebEngageEventHelper;
import com.app.ublleverbazar.viewmodel.CLPViewModel;
import com.app.ublleverbazar.viewmodel.MemoViewModel;

import es.dmoral.toasty.Toasty;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Both adapters get this activity as their listener, so row taps come back to
 * onCLPBalanceProgramClicked and onCLPHistoryProgramMemoClicked.
 */
public class CLPBalanceActivity extends BaseActivity implements CLPBalanceProgramAdapter.CLPBalanceProgramAdapterListener,
        CLPBalanceHistoryAdapter.CLPBalanceHistoryAdapterListener {
    private ActivityClpBalanceBinding binding;
    private Context context;
    private User oUser;
    private MemoViewModel memoViewModel;
    /**
     * Start empty and are replaced by the lists from the first balance record before the adapters
     * are built.
     */
    private ArrayList<CLPProgram> programItems = new ArrayList<>();
    private ArrayList<CLPProgram> historyItems = new ArrayList<>();
    /**
     * Null means no loading dialog is held. showProgressView creates one only in that state, and
     * closeProgressView puts it back to null after dismissing.
     */
    private AlertDialog dialog = null;
    /**
     * Holds both request subscriptions so that disposing it in onDestroy stops their callbacks
     * from reaching views after the screen is gone.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_clp_balance);
        context = this;
        // The stored user's shop code is used by both requests and is read without a null check,
        // so a user must already be saved.
        oUser = SystemHelper.getUserInformationOnSharedPreference();

        CLPViewModel mCLPViewModel = new ViewModelProvider(this).get(CLPViewModel.class);
        memoViewModel = new ViewModelProvider(this).get(MemoViewModel.class);

        // Shown before subscribing; onError or onComplete closes it.
        showProgressView();
        // Each attempt is cut off after NetworkService.TIMEOUT_MILLISECOND milliseconds, and
        // RetryWithDelay decides on retries. The work runs on the io scheduler and results arrive
        // on the main thread because the callbacks touch views.
        mCLPViewModel.GetCLPBalance(oUser.getShopCode())
                .timeout(NetworkService.TIMEOUT_MILLISECOND, TimeUnit.MILLISECONDS)
                .retryWhen(new RetryWithDelay(context, "ublbtob/GetCLPBalanceInfo"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<List<CLPBalance>>() {
            @Override
            public void onSubscribe(Disposable dispose) {
                disposables.add(dispose);
            }

            @Override
            public void onNext(List<CLPBalance> clpBalanceList) {

                // Only the first record is used. With an empty list nothing is drawn and the
                // labels keep their layout defaults.
                if (clpBalanceList.size() > 0) {
                    programItems = clpBalanceList.get(0).getProgramItemsList();
                    historyItems = clpBalanceList.get(0).getHistoryItemsList();
                    loadBalanceData(clpBalanceList.get(0), programItems, historyItems);
                }

            }

            @Override
            public void onError(Throwable e) {
                Log.v("Error", e.getMessage() + "::" + "GetCLPCampaignsList");
                closeProgressView();

                // Only a timeout shows a toast. Other errors just close the dialog. requireNonNull
                // throws if the timeout carries no localized message.
                if (e instanceof TimeoutException) {
                    Toasty.info(context, Objects.requireNonNull(e.getLocalizedMessage())).show();
                }
            }

            @Override
            public void onComplete() {
                closeProgressView();
            }
        });

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            SystemHelper.setActionBar(actionBar, this, "লিভার বাজার ব্যালেন্স");
        }

        // Analytics events fire on every creation, whether or not the balance request succeeds.
        FirebaseEventHelper.logBalanceTapped(context);
        WebEngageEventHelper.logBalanceTapped(context);
        WebEngageEventHelper.screenNavigation("Balance");
    }

    /**
     * Locale.ENGLISH keeps Western digits whatever the device locale. For example, a balance of
     * 250 and an order balance of 40 show as "+৳  250" and "-৳  40". %d needs both getters to
     * return integral values.
     */
    private void loadBalanceData(CLPBalance clpBalance, ArrayList<CLPProgram> programItems, ArrayList<CLPProgram> historyItems) {
        binding.liverBazarBalanceTV.setText(
                String.format(Locale.ENGLISH, "+৳  %d", clpBalance.getLeverBazarBalance())
        );
        binding.balanceOrderTV.setText(
                String.format(Locale.ENGLISH, "-৳  %d", clpBalance.getOrderBalance())
        );

        RecyclerView clpProgramsRecyclerView = binding.clpProgramsRecyclerView;
        RecyclerView clpHistoryRecyclerView = binding.clpHistoryRecyclerView;
        // Each RecyclerView gets its own LinearLayoutManager because one layout manager cannot be
        // attached to two RecyclerViews.
        clpProgramsRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        clpHistoryRecyclerView.setLayoutManager(new LinearLayoutManager(context));

        clpProgramsRecyclerView.setItemAnimator(new DefaultItemAnimator());
        clpHistoryRecyclerView.setItemAnimator(new DefaultItemAnimator());

        // New adapters are built on every call, so the lists are replaced rather than updated in
        // place.
        CLPBalanceProgramAdapter programAdapter = new CLPBalanceProgramAdapter(programItems, this);
        CLPBalanceHistoryAdapter historyAdapter = new CLPBalanceHistoryAdapter(historyItems, this);

        clpProgramsRecyclerView.setAdapter(programAdapter);
        clpHistoryRecyclerView.setAdapter(historyAdapter);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // Disposed before super.onDestroy so no pending result is delivered while the activity
        // tears down.
        disposables.dispose();
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The action bar's home arrow behaves like the back button.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Taps on program rows are ignored.
     */
    @Override
    public void onCLPBalanceProgramClicked(CLPProgram clpProgram) {

    }

    @Override
    public void onCLPHistoryProgramMemoClicked(CLPProgram clpProgram) {
        loadMemoData(clpProgram);
    }

    /**
     * Unlike the balance request, this one has no timeout or retry. debounce drops any memo list
     * that is followed by another within two seconds, so only the last of a quick burst opens the
     * memo screen.
     */
    public void loadMemoData(CLPProgram clpProgram) {
        showProgressView();
        memoViewModel.GetMemoInfo(clpProgram.getB2BOrderNo(), oUser.getShopCode())
                .debounce(2L, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((new Observer<ArrayList<Memo>>() {

                    @Override
                    public void onSubscribe(Disposable dispose) {
                        disposables.add(dispose);
                    }

                    @Override
                    public void onNext(ArrayList<Memo> memos) {
                        // An empty result opens nothing; the dialog still closes in onComplete.
                        if (memos.size() > 0) {
                            Intent intent = new Intent(context, ViewMemoActivity.class);
                            // The ArrayList goes in as a Serializable extra under the key "Memo",
                            // which ViewMemoActivity must read with the same key.
                            intent.putExtra("Memo", memos);
                            startActivity(intent);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors are not reported to the user; the dialog is only dismissed.
                        closeProgressView();
                    }

                    @Override
                    public void onComplete() {
                        closeProgressView();
                    }
                }));
    }

    /**
     * A builder is made on every call, but a dialog is created and shown only when none is held.
     * setCancelable(true) lets the user dismiss it.
     */
    private void showProgressView() {
        AlertDialog.Builder loadingBuilder = new AlertDialog.Builder(context);
        loadingBuilder.setCancelable(true);
        loadingBuilder.setView(R.layout.layout_loading_dialog);
        if (dialog == null) {
            dialog = loadingBuilder.create();
            if (!dialog.isShowing()) {
                dialog.show();
            }
        }
    }

    /**
     * Does nothing unless a dialog is held and showing. Otherwise it dismisses the dialog and
     * clears the field so the next showProgressView builds a fresh one.
     */
    private void closeProgressView() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
            dialog = null;
        }
    }
}
