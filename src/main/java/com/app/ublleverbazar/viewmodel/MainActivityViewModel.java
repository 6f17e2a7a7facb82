/*
 * Supplies the main screen with network data and the stored user. Most methods forward to a
 * NetworkCallRepository and return its Observable unchanged. getUser instead reads through a
 * DatabaseCallRepository and returns LiveData, which the screen observes with its lifecycle. Both
 * repositories are created from the Application in the constructor, one of each per view model
 * instance. getBannersFromNetwork returns nothing, while onGetDataCompleted returns an Observable
 * from that same repository instance.
 */
package com.app.ublleverbazar.viewmodel;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.app.ublleverbazar.model.Brand;
import com.app.ublleverbazar.model.SKU;
import com.app.ublleverbazar.model.User;
import com.app.ublleverbazar.model.popular.PopularModel;
import com.app.ublleverbazar.model.response.EnrollmentResponse;
import com.app.ublleverbazar.repository.DatabaseCallRepository;
import com.app.ublleverbazar.repository.NetworkCallRepository;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import io.reactivex.Observable;

import java.util.ArrayList;

import retrofit2.Response;

public class MainActivityViewModel extends AndroidViewModel {

    private final NetworkCallRepository nRepository;
    private final DatabaseCallRepository dbRepository;

    public MainActivityViewModel(@NonNull Application application){
        super(application);
        nRepository = new NetworkCallRepository(application);
        dbRepository = new DatabaseCallRepository(application);
    }

    public void getBannersFromNetwork(String shopCode, Context context)
    {
        nRepository.getBannersFromNetwork(shopCode, context);
    }

    public Observable<Response<JsonArray>> onGetDataCompleted() {
        return nRepository.getDataFromNetworkCompleted();
    }

    public Observable<ArrayList<PopularModel>> GetIQWiseSku(String shopCode) {
        return nRepository.GetIQWiseSku(shopCode);
    }

    public LiveData<User> getUser() {
        return dbRepository.getUser();
    }

    /**
     * isBrand is a boxed Boolean and is passed on as is, so a null value reaches the repository.
     */
    public Observable<ArrayList<Brand>> GetBrands(final Boolean isBrand, final String shopCode) {
        return nRepository.getBrands(isBrand, shopCode);
    }

    public Observable<ArrayList<Brand>> GetBrandsByCategory(final String category, final String shopCode) {
        return nRepository.getBrandsByCategory(category, shopCode);
    }

    public Observable<ArrayList<SKU>> getOutletWiseSkuOffer(final String shopCode) {
        return nRepository.getOutletWiseSkuOffer(shopCode);
    }

    /**
     * The Response wrapper keeps the HTTP status visible to the subscriber, so a failed call can
     * be told apart from a parsed EnrollmentResponse body.
     */
    public Observable<Response<EnrollmentResponse>> shopValidityCheck(String shopCode) {
        return nRepository.ShopValidityCheck(shopCode);
    }

    /**
     * The caller supplies the version code as an int, and it is passed through unchanged.
     */
    public Observable<Response<String>> AppUpdateAvailabilityCheck(int versionCode) {
        return nRepository.AppUpdateAvailabilityCheck(versionCode);
    }

    public Observable<Response<JsonObject>> getPointAndBalanceInfo(String shopCode) {
        return nRepository.getPointAndBalanceInfo(shopCode);
    }
}
