/*
 * Exposes CLP campaign data to a screen: the campaigns for a shop, the updates under one campaign,
 * and the shop's balances. Each method hands its arguments straight to a NetworkCallRepository
 * built from the Application. It returns that repository's Observable unchanged, so threading and
 * error handling rest with the repository and the subscriber.
 */
package com.app.ublleverbazar.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.app.ublleverbazar.model.CLPBalance;
import com.app.ublleverbazar.model.CLPCampaign;
import com.app.ublleverbazar.model.CLPCampaignUpdate;
import com.app.ublleverbazar.repository.NetworkCallRepository;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class CLPViewModel extends AndroidViewModel {

    private final NetworkCallRepository nRepository;

    public CLPViewModel(@NonNull Application application){
        super(application);
        nRepository = new NetworkCallRepository(application);
    }

    public Observable<ArrayList<CLPCampaign>> GetCLPCampaignList (String shopCode) {
        return nRepository.GetCLPCampaignList(shopCode);
    }

    /**
     * Both the shop code and the campaign ID are strings here, unlike the int campaign IDs the
     * sampling view model passes.
     */
    public Observable<List<CLPCampaignUpdate>> GetCLPCampaignUpdateByID (final String shopCode, final String campaignID) {
        return nRepository.GetCLPCampaignUpdateByID(shopCode, campaignID);
    }

    public Observable<List<CLPBalance>> GetCLPBalance (String shopCode) {
        return nRepository.GetCLPBalance(shopCode);
    }
}
