/*
 * Backs the search screen with full search results, SKUs by brand or by SKU or offer ID, typed
 * suggestions, the shop's search history, and offer checks for an order. Every method forwards its
 * arguments to one NetworkCallRepository built from the Application and returns its Observable
 * unchanged. Reading, adding and removing search history all go through this network repository,
 * not a local database.
 */
package com.app.ublleverbazar.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.app.ublleverbazar.model.SKU;
import com.app.ublleverbazar.model.SearchSuggestion;
import com.app.ublleverbazar.model.response.OfferInfoResponse;
import com.app.ublleverbazar.model.response.SearchResultResponse;
import com.app.ublleverbazar.repository.NetworkCallRepository;

import io.reactivex.Observable;

import java.util.ArrayList;

import org.json.JSONObject;

public class SearchPageActivityViewModel extends AndroidViewModel {

    private final NetworkCallRepository nRepository;

    public SearchPageActivityViewModel(@NonNull Application application){
        super(application);
        nRepository = new NetworkCallRepository(application);
    }

    public Observable<SearchResultResponse> getAllSearchResult(final String shopCode, final String searchkey) {
        return nRepository.getAllSearchResult(shopCode, searchkey);
    }

    public Observable<ArrayList<SKU>> getBrandWiseSku(String brand, String shopCode) {
        return nRepository.getBrandWiseSku(brand, shopCode);
    }

    /**
     * Both IDs are always passed on, offer ID first, so the choice between them is made in the
     * repository and not here.
     */
    public Observable<ArrayList<SKU>> getSkuBySKUIDOrOfferID(int offerID, int sKUID, String shopCode) {
        return nRepository.GetSkuBySKUIDOrOfferID(offerID, sKUID, shopCode);
    }

    /**
     * Suggestions take only the search key, with no shop code.
     */
    public Observable<ArrayList<SKU>> getSuggesionItems(String searchKey) {
        return nRepository.getSuggesionItems(searchKey);
    }

    public Observable<ArrayList<SearchSuggestion>> getSearchHistoryItems(String shopCode) {
        return nRepository.getSearchHistoryItems(shopCode);
    }

    /**
     * Removing and adding history both return a list of SearchSuggestion items, not a status flag.
     */
    public Observable<ArrayList<SearchSuggestion>> removeSearchHistoryItems(String shopCode, int searchID) {
        return nRepository.removeSearchHistoryItems(shopCode, searchID);
    }

    public Observable<ArrayList<SearchSuggestion>> addSearchHistoryItems(String shopCode, String searchKey) {
        return nRepository.addSearchHistoryItems(shopCode, searchKey);
    }

    /**
     * Same call as CartPageViewModel.doCheckOffer, made on this view model's own repository
     * instance.
     */
    public Observable<ArrayList<OfferInfoResponse>> doCheckOffer(JSONObject order) {
        return nRepository.doCheckOffer(order);
    }

}
