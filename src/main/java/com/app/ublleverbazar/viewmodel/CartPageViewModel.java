/*
 * Backs the cart screen with three network calls: checking out an order, checking the offers for
 * an order, and asking whether an SR referral code is enabled for a shop. Every call goes through
 * one NetworkCallRepository made from the Application and returns its Observable as is.
 */
package com.app.ublleverbazar.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.app.ublleverbazar.model.Memo;
import com.app.ublleverbazar.model.response.OfferInfoResponse;
import com.app.ublleverbazar.repository.NetworkCallRepository;

import io.reactivex.Observable;

import java.util.ArrayList;

import org.json.JSONObject;

public class CartPageViewModel extends AndroidViewModel {

    private final NetworkCallRepository nRepository;

    public CartPageViewModel(@NonNull Application application){
        super(application);
        nRepository = new NetworkCallRepository(application);
    }

    /**
     * The caller builds the order JSON, and it is passed on untouched with no checks here.
     */
    public Observable<ArrayList<Memo>> doCheckOut(JSONObject order) {
        return nRepository.doCartCheckout(order);
    }

    public Observable<ArrayList<OfferInfoResponse>> doCheckOffer(JSONObject order) {
        return nRepository.doCheckOffer(order);
    }

    public Observable<Boolean> referalCodeApplicableCheck(final String shopCode) {
        return nRepository.isEnableSRReferralCode(shopCode);

    }


}
