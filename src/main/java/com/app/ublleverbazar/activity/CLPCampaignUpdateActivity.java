/*
 * Shows the update details of one CLP campaign, whose ID and list position come from the launching
 * intent. onCreate fetches the campaign update by shop code and ID in the background. On the main
 * thread it binds the first record, formats its dates and remaining days, colours a dot by
 * position and fills a list of campaign details. The modality PDF link opens in ModalityActivity,
 * either from the options-menu button or from a data-binding click handler. setDataToView hides
 * that menu button when the link is empty or the text "null".
 */
package com.app.ublleverbazar.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.ublleverbazar.R;
import com.app.ublleverbazar.adapter.CLPCampaignUpdateAdapter;
import com.app.ublleverbazar.databinding.ActivityClpCampaignUpdateBinding;
import com.app.ublleverbazar.model.CLPCampaign;
import com.app.ublleverbazar.model.CLPCampaignDetails;
import com.app.ublleverbazar.model.CLPCampaignUpdate;
import com.app.ublleverbazar.model.User;
import com.app.ublleverbazar.network.NetworkService;
import com.app.ublleverbazar.utils.RetryWithDelay;
import com.app.ublleverbazar.utils.SystemHelper;
import com.app.ublleverbazar.utils.TimeUtils;
import com.app.ublleverbazar.viewmodel.CLPViewModel;

import es.dmoral.toasty.Toasty;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * The adapter is given this activity as its listener, but campaign taps are ignored.
 */
public class CLPCampaignUpdateActivity extends BaseActivity implements CLPCampaignUpdateAdapter.CLPCampaignUpdateAdapterListener {
    private ActivityClpCampaignUpdateBinding binding;
    private CLPCampaignUpdateAdapter mAdapter;
    private Context context;
    /**
     * Null until the first response arrives; both modality click paths check it before use.
     */
    private CLPCampaignUpdate clpCampaignUpdate;
    /**
     * The caller's list index, used only to choose the dot colour.
     */
    private int position = 0;
    /**
     * Set in onCreateOptionsMenu and hidden by setDataToView when there is no usable link.
     */
    private MenuItem modalityItem;
    private AlertDialog dialog = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_clp_campaign_update);
        context = this;

        // Bound into the layout, whose click expression calls
        // ModalityClickHandlers.onModalityTextViewClick(View).
        CLPCampaignUpdateActivity.ModalityClickHandlers modalityClickHandlers = new CLPCampaignUpdateActivity.ModalityClickHandlers(this);
        binding.setHandlers(modalityClickHandlers);

        User oUser = SystemHelper.getUserInformationOnSharedPreference();
        Intent intent = getIntent();
        // A missing CampaignID extra becomes 0, so the request is sent with ID "0". An extra of 17
        // is sent as "17".
        String CLPCampaignID = String.valueOf(intent.getIntExtra("CampaignID", 0));
        position = intent.getIntExtra("position", 0);

        CLPViewModel CLPViewModel = new ViewModelProvider(this).get(CLPViewModel.class);

        showProgressView();
        // Each attempt is cut off after NetworkService.TIMEOUT_MILLISECOND milliseconds and
        // retried through RetryWithDelay. Results come back on the main thread because the
        // callbacks update views.
        CLPViewModel.GetCLPCampaignUpdateByID(oUser.getShopCode(), CLPCampaignID)
                .timeout(NetworkService.TIMEOUT_MILLISECOND, TimeUnit.MILLISECONDS)
                .retryWhen(new RetryWithDelay(context, "ublbtob/GetCLPCampaignUpdateByID"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<List<CLPCampaignUpdate>>() {
            @Override
            public void onSubscribe(Disposable dispose) {

            }

            @Override
            public void onNext(List<CLPCampaignUpdate> clpCampaignUpdateList) {

                // Only the first record is shown. An empty list leaves the view unfilled while
                // onComplete still closes the dialog.
                if (clpCampaignUpdateList.size() > 0) {
                    clpCampaignUpdate = clpCampaignUpdateList.get(0);
                    setDataToView();

                    // Runs after setDataToView so the header is filled before the details list.
                    loadCampaignDetailsRecyclerView(clpCampaignUpdateList.get(0).getCampaignDetailsList());
                    if (mAdapter != null) mAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(Throwable e) {
                Log.v("Error", e.getMessage() + "::" + "GetBrands");
                closeProgressView();

                // Only timeouts produce a toast; every error closes the dialog.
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
            SystemHelper.setActionBar(actionBar, this, "সিএলপি আপডেট");
        }
    }

    private void setDataToView() {
        // position % 5 cycles through five dot drawables. Position 7 gives 2, so dot3 is used;
        // position 4 gives dot5. A negative position yields a negative remainder and falls to the
        // else branch, dot5.
        if (position % 5 == 0) {
            binding.dotView.setBackground(ContextCompat.getDrawable(context, R.drawable.dot1));
        } else if (position % 5 == 1) {
            binding.dotView.setBackground(ContextCompat.getDrawable(context, R.drawable.dot2));
        } else if (position % 5 == 2) {
            binding.dotView.setBackground(ContextCompat.getDrawable(context, R.drawable.dot3));
        } else if (position % 5 == 3) {
            binding.dotView.setBackground(ContextCompat.getDrawable(context, R.drawable.dot4));
        } else {
            binding.dotView.setBackground(ContextCompat.getDrawable(context, R.drawable.dot5));
        }

        // Each server timestamp is converted from the TimeUtils.yyyy_mm_dd_T_HH_MM_SS_SSS_Z
        // pattern to TimeUtils.dd_mmm_yyyy before display.
        String updateTill = TimeUtils.parseDate(clpCampaignUpdate.getUpdateTill(), TimeUtils.yyyy_mm_dd_T_HH_MM_SS_SSS_Z, TimeUtils.dd_mmm_yyyy);
        String StartDate = TimeUtils.parseDate(clpCampaignUpdate.getStartDate(), TimeUtils.yyyy_mm_dd_T_HH_MM_SS_SSS_Z, TimeUtils.dd_mmm_yyyy);
        String EndDate = TimeUtils.parseDate(clpCampaignUpdate.getEndDate(), TimeUtils.yyyy_mm_dd_T_HH_MM_SS_SSS_Z, TimeUtils.dd_mmm_yyyy);

        // Gives the whole record to the layout's binding expressions; the date and duration labels
        // below are set by hand instead.
        binding.setObj(clpCampaignUpdate);

        binding.lastUpdateTimeTV.setText(String.format("Update till: %s", updateTill));
        binding.clpUpdateDurationTV.setText(String.format("সময়সীমা: %s - %s", StartDate, EndDate));
        // %s accepts whatever type getDaysRemaining returns.
        binding.clpUpdateDaysRemainingTV.setText(String.format("বাকি %s দিন", clpCampaignUpdate.getDaysRemaining()));
        // A link counts as absent when it is empty or the literal text "null". The link must be
        // non-null for equals, and modalityItem must already be set by onCreateOptionsMenu.
        if (clpCampaignUpdate.getModalityPDFLink().equals("") || clpCampaignUpdate.getModalityPDFLink().equals("null")) {
            modalityItem.setVisible(false);
            modalityItem.setEnabled(false);
        }

        // Selecting the name views lets them scroll as a marquee if their layout sets marquee
        // ellipsizing.
        binding.tvName.setSelected(true);
        binding.tvName2.setSelected(true);
    }

    /**
     * Builds a new adapter on each call and keeps it in mAdapter for later notifications.
     */
    private void loadCampaignDetailsRecyclerView(ArrayList<CLPCampaignDetails> clpCampaignDetails) {
        RecyclerView clpCampaignUpdateRecyclerView = binding.clpCampaignUpdateRecyclerView;
        clpCampaignUpdateRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        clpCampaignUpdateRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mAdapter = new CLPCampaignUpdateAdapter(clpCampaignDetails, this);
        clpCampaignUpdateRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.modality, menu);
        // The first menu entry has a custom action view. Taps on such a view do not reach
        // onOptionsItemSelected, so its button gets its own listener.
        modalityItem = menu.getItem(0);
        modalityItem.getActionView().findViewById(R.id.modality_button).setOnClickListener((v) -> {
            onModalityTextViewClick();
        });
        return true;
    }

    @Override
    public void onCLPCampaignClicked(CLPCampaign clpCampaign) {

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Checks only for an empty link. The "null" text case is covered by setDataToView hiding the
     * menu button that calls this method.
     */
    public void onModalityTextViewClick() {
        if (clpCampaignUpdate != null) {
            if (!clpCampaignUpdate.getModalityPDFLink().isEmpty()) {
                Intent intent = new Intent(context, ModalityActivity.class);
                intent.putExtra("ModalityPDFLink", clpCampaignUpdate.getModalityPDFLink());
                startActivity(intent);
            }
        }
    }

    /**
     * A non-static inner class, so it reads the activity's clpCampaignUpdate and starts activities
     * through the activity. Its own context field is used only to build the Intent. Unlike the
     * menu path, it does not check the link for emptiness.
     */
    public class ModalityClickHandlers {
        Context context;

        public ModalityClickHandlers(Context context) {
            this.context = context;
        }

        /**
         * Does nothing until clpCampaignUpdate has loaded.
         */
        public void onModalityTextViewClick(View view) {
            if (clpCampaignUpdate == null) return;
            Intent intent = new Intent(context, ModalityActivity.class);
            intent.putExtra("ModalityPDFLink", clpCampaignUpdate.getModalityPDFLink());
            startActivity(intent);
        }
    }

    /**
     * Creates and shows a dialog only when none is held. A builder is still made on every call.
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
     * Dismisses and clears the field only when the held dialog is showing, so the next
     * showProgressView builds a new one.
     */
    private void closeProgressView() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
            dialog = null;
        }
    }
}
