/*
 * Carries the Labher Bazar flow from a screen to the network: adding points to a shop's Lever
 * Bazar balance, submitting a coupon, loading SKUs for a shop, coupon and mobile number, checking
 * offers, and checking out. The first two methods return nothing and pass the caller's Handler and
 * Context to the repository. The other three return the repository's Observable unchanged.
 */
package com.app.ublleverbazar.viewmodel;

import android.app.Application;
import android.content.Context;
import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.app.ublleverbazar.model.SKULabherBazar;
import com.app.ublleverbazar.model.response.LabherbazarOfferInfoResponse;
import com.app.ublleverbazar.repository.NetworkCallRepository;

import io.reactivex.Observable;

import java.util.ArrayList;

import okhttp3.RequestBody;

import retrofit2.Response;

public class LabherBazarViewModel extends AndroidViewModel {
    private final NetworkCallRepository nRepository;

    public LabherBazarViewModel(@NonNull Application application) {
        super(application);

        nRepository = new NetworkCallRepository(application);
    }

    public void addPointToLeverBazarBalance(Context context, String shopCode, String mobileNo, int leverBazarPoint, Handler onCompletion) {
        nRepository.addPointToLeverBazarBalance(context, shopCode, mobileNo, leverBazarPoint, onCompletion);
    }

    public void submitCoupon(Context context, String shopCode, String couponCode, String mobileNo, Handler onCompletion) {
        nRepository.submitCoupon(context, shopCode, couponCode, mobileNo, onCompletion);
    }

    public Observable<ArrayList<SKULabherBazar>> getLabherbazarSkus(final String shopCode, final String couponCode, final String mobileNo) {
        return nRepository.getLabherbazarSkus(shopCode, couponCode, mobileNo);
    }

    /**
     * The caller must build the RequestBody, including its JSON content and media type, and
     * nothing here checks it.
     */
    public Observable<LabherbazarOfferInfoResponse> doCheckLabherBazarOffer(RequestBody jsonPayload) {
        return nRepository.doCheckLabherBazarOffer(jsonPayload);
    }

    /**
     * Wrapping the Double in a Retrofit Response lets the subscriber read the HTTP status and
     * error body, not only the parsed value.
     */
    public Observable<Response<Double>> doLabherBazarCheckOut(RequestBody jsonPayload) {
        return nRepository.doLabherBazarCheckOut(jsonPayload);
    }
}
