/*
 * Feeds the navigation screens with orders, salesman data, user info, product lookups, usage
 * videos and stored notifications. Network-backed data comes through a NetworkCallRepository. Both
 * notification lists come instead through a DatabaseCallRepository. Each method returns its
 * repository's Observable unchanged, and both repositories are made from the Application once per
 * view model.
 */
package com.app.ublleverbazar.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.app.ublleverbazar.model.NotificationGCM;
import com.app.ublleverbazar.model.Order;
import com.app.ublleverbazar.model.SKU;
import com.app.ublleverbazar.model.Salesman;
import com.app.ublleverbazar.model.UsageVideo;
import com.app.ublleverbazar.model.UserInfo;
import com.app.ublleverbazar.repository.DatabaseCallRepository;
import com.app.ublleverbazar.repository.NetworkCallRepository;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class NavigationViewModel extends AndroidViewModel {
    private final NetworkCallRepository nRepository;
    private final DatabaseCallRepository dRepository;

    public NavigationViewModel(@NonNull Application application) {
        super(application);

        nRepository = new NetworkCallRepository(application);
        dRepository = new DatabaseCallRepository(application);
    }

    public Observable<List<Salesman>> getOutletWiseSalesman(String shopCode) {
        return nRepository.getOutletWiseSalesman(shopCode);
    }

    public Observable<ArrayList<Order>> getOrders(String shopCode) {
        return  nRepository.getOrders(shopCode);
    }

    /**
     * Item lookups take an order ID, not a shop code. getSalesmanOrderItems is the matching item
     * call for the orders returned by getSalesmanOrders.
     */
    public Observable<ArrayList<Order>> getOrderItems(String orderID) {
        return  nRepository.getOrderItems(orderID);
    }
    public Observable<List<Order>> getSalesmanOrders(String shopCode){
        return nRepository.getSalesmanOrders(shopCode);
    }

    public Observable<ArrayList<Order>> getSalesmanOrderItems(String orderID){
        return nRepository.getSalesmanOrderItems(orderID);
    }
    /**
     * Neither notification method takes a shop code, so both read whatever the database repository
     * returns, with no filtering here.
     */
    public Observable<List<NotificationGCM>> getAllWithoutOrderNotifications(){
        return dRepository.getAllWithoutOrderNotifications();
    }
    public Observable<List<NotificationGCM>> getOrderNotifications(){
        return dRepository.getOrderNotifications();
    }

    public Observable<UserInfo> getUserInfo(String shopCode) {
        return nRepository.getUserInfo(shopCode);
    }

    /**
     * getAllOrders and getOrders take the same shop code but call different repository methods.
     */
    public Observable<ArrayList<Order>> getAllOrders(String shopCode) {
        return nRepository.getAllOrders(shopCode);
    }

    /**
     * SKUIDs is one string, so any list format inside it is set by the caller and the repository.
     */
    public Observable<ArrayList<SKU>> GetProductBySKUIDs(String shopCode, String SKUIDs) {
        return nRepository.GetProductBySKUIDs(shopCode, SKUIDs);
    }

    public Observable<ArrayList<UsageVideo>> GetUsageVideos(final String shopCode) {
        return nRepository.GetUsageVideos(shopCode);
    }
}
