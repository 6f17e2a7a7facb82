/*
 * A routing screen with no content of its own. It reads the SKUID and OfferID extras, asks
 * SearchPageActivityViewModel for matching SKUs for the stored user's shop code, and opens the
 * plain or offer product details screen for the first match. It finishes itself when extras are
 * missing, when reading them throws, or when the lookup returns no rows. On error it shows a toast
 * and stays open. A loading dialog covers the request, and the action bar is hidden on each
 * resume.
 */
package com.app.ublleverbazar.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.app.ublleverbazar.R;
import com.app.ublleverbazar.model.SKU;
import com.app.ublleverbazar.model.User;
import com.app.ublleverbazar.network.NetworkService;
import com.app.ublleverbazar.utils.RetryWithDelay;
import com.app.ublleverbazar.utils.SystemHelper;
import com.app.ublleverbazar.viewmodel.SearchPageActivityViewModel;

import es.dmoral.toasty.Toasty;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

public class WhereToGoActivity extends BaseActivity {
    private Context context;
    /**
     * Holds the first SKU returned, which decides the screen that opens next.
     */
    private SKU sku;
    private SearchPageActivityViewModel mViewModel;
    private User oUser;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_where_to_go);
        // Read before the request so its shop code can be passed with the lookup.
        oUser = SystemHelper.getUserInformationOnSharedPreference();

        context = this;
        mViewModel = new ViewModelProvider(this).get(SearchPageActivityViewModel.class);
        // Both default to 0 when the key is missing from the extras.
        int SKUID = 0, OfferID = 0;
        try {
            if (getIntent().getExtras() != null) {
                SKUID = getIntent().getExtras().getInt("SKUID", 0);
                OfferID = getIntent().getExtras().getInt("OfferID", 0);
                // The offer ID is passed first and the SKU ID second, the reverse of how they are
                // read.
                GetSkuBySKUIDOrOfferID(OfferID, SKUID);
            } else {
                finish();
            }
        }catch (Exception e){
            finish();
        }
    }


    /**
     * Shows the loading dialog, then runs the lookup with a timeout and retry on the io scheduler
     * and delivers results on the main thread. Exceptions thrown while building the chain show a
     * "No Data Found" toast and close the dialog.
     */
    public void GetSkuBySKUIDOrOfferID(int previousOfferID, int previousSKUID) {
        try {
            showProgressView();
            mViewModel
                    .getSkuBySKUIDOrOfferID(previousOfferID, previousSKUID, oUser.getShopCode())
                    .timeout(NetworkService.TIMEOUT_MILLISECOND, TimeUnit.MILLISECONDS)
                    .retryWhen(new RetryWithDelay(context, "ublbtob/GetSkuBySKUIDOrOfferID"))
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ArrayList<SKU>>() {
                        @Override
                        public void onSubscribe(Disposable dispose) {
                        }

                        @Override
                        public void onNext(ArrayList<SKU> result) {
                            if (result.size() > 0) {
                                sku = result.get(0);
                                // A non-zero promotion ID opens the offer details screen; zero
                                // opens plain details. For example, promotion ID 12 opens the
                                // offer screen with OfferID 12, and the SKU ID is passed either
                                // way.
                                Intent intentPD = new Intent(context, sku.getPromotionID() != 0 ? ProductDetailsWithOfferActivity.class : ProductDetailsActivity.class);
                                intentPD.putExtra("SKUID", sku.getSKUID());
                                intentPD.putExtra("OfferID", sku.getPromotionID());
                                startActivity(intentPD);
                                // Finishing means that back from the details screen skips this
                                // one.
                                finish();
                            } else {
                                finish();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            closeProgressView();
                            String message = e.getMessage();
                            Log.v("Response", "onError:: " + message);
                            // Objects.toString falls back to "No Data Found" when the error has no
                            // message.
                            Toasty.error(context, Objects.toString(message, "No Data Found"), Toast.LENGTH_SHORT, true).show();
                        }

                        @Override
                        public void onComplete() {
                            closeProgressView();
                        }
                    });
        } catch (Exception e) {
            Toasty.error(context, "No Data Found", Toast.LENGTH_SHORT, true).show();
            closeProgressView();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // context is this activity, so the cast always succeeds; the bar is hidden again on every
        // resume.
        ActionBar actionBar = ((AppCompatActivity) context).getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }
    }

    /**
     * Null means no loading dialog is showing; only one exists at a time.
     */
    private AlertDialog dialog = null;

    private void showProgressView() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);
        dialogBuilder.setCancelable(true);
        dialogBuilder.setView(R.layout.layout_loading_dialog);
        // While a dialog exists, further calls do nothing, so repeated calls never stack dialogs.
        if (dialog == null) {
            dialog = dialogBuilder.create();
            if (!dialog.isShowing()) {
                dialog.show();
            }
        }
    }

    private void closeProgressView() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
            // Cleared after dismissing so a later showProgressView builds a new dialog.
            dialog = null;
        }
    }
}
