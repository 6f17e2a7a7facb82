/*
 * Drives sampling campaigns for a shop: listing campaigns, loading one campaign's SKUs and
 * question data, requesting an OTP for a mobile number, and uploading the collected data. Each
 * call goes to a NetworkCallRepository made from the Application. The OTP request returns nothing
 * and passes the caller's Handler and Context on. The other methods return the repository's
 * Observable unchanged.
 */
package com.app.ublleverbazar.viewmodel;

import android.app.Application;
import android.content.Context;
import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.app.ublleverbazar.model.SamplingCampaign;
import com.app.ublleverbazar.model.SamplingCampaignQuestion;
import com.app.ublleverbazar.model.SamplingCampaignSKU;
import com.app.ublleverbazar.model.response.LeverBazarBalanceAddingResponse;
import com.app.ublleverbazar.repository.NetworkCallRepository;

import io.reactivex.Observable;

import java.util.ArrayList;

import okhttp3.RequestBody;

import retrofit2.Response;

public class SamplingViewModel extends AndroidViewModel {

    private final NetworkCallRepository nRepository;

    public SamplingViewModel(@NonNull Application application){
        super(application);
        nRepository = new NetworkCallRepository(application);
    }

    public Observable<ArrayList<SamplingCampaign>> GetSamplingCampaignList (final String shopCode) {
        return nRepository.GetSamplingCampaignList(shopCode);
    }
    /**
     * Campaign IDs here are ints, whereas the CLP view model passes its campaign ID as a string.
     */
    public Observable<ArrayList<SamplingCampaignSKU>> GetSamplingCampaignSkuListByID (String shopCode, int campaignID) {
        return nRepository.GetSamplingCampaignSkuListByID(shopCode, campaignID);
    }
    public Observable<SamplingCampaignQuestion> GetSamplingCampaignQuestionDataByID (String shopCode, int campaignID) {
        return nRepository.GetSamplingCampaignQuestionDataByID(shopCode, campaignID);
    }
    public void requestSamplingCampaignOTP (Context context, String shopCode, int campaignID, String mobileNo, Handler onCompletion){
        nRepository.requestSamplingCampaignOTP(context, shopCode, campaignID, mobileNo, onCompletion);
    }

    /**
     * The caller builds the RequestBody. The Retrofit Response wrapper lets the subscriber check
     * the HTTP status before reading the LeverBazarBalanceAddingResponse body.
     */
    public Observable<Response<LeverBazarBalanceAddingResponse>> doUploadSamplingCampaignsData(RequestBody jsonPayload) {
        return nRepository.doUploadSamplingCampaignsData(jsonPayload);
    }


}
