/*
 * Shows the signed-in shop's order history in a scrolling list and opens a details screen for a
 * tapped order. onCreate binds the layout and attaches an adapter that reads this activity's own
 * orderArrayList. Only when stored user information exists, it fetches orders for the user's shop
 * code off the main thread and appends them to that list on the main thread. The adapter calls
 * back into onOrderClicked, which copies the order's fields into intent extras for
 * MyOrderDetailsActivity.
 */
package com.app.ublleverbazar.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.ublleverbazar.R;
import com.app.ublleverbazar.adapter.MyOrderAdapter;
import com.app.ublleverbazar.databinding.ActivityMyOrderBinding;
import com.app.ublleverbazar.model.Order;
import com.app.ublleverbazar.model.User;
import com.app.ublleverbazar.network.NetworkService;
import com.app.ublleverbazar.utils.RetryWithDelay;
import com.app.ublleverbazar.utils.SystemHelper;
import com.app.ublleverbazar.viewmodel.NavigationViewModel;

import es.dmoral.toasty.Toasty;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class MyOrderActivity extends BaseActivity implements MyOrderAdapter.OrderAdapterListener {

    /**
     * The adapter is handed this exact list instance, so it is filled in place; assigning a new
     * list would leave the adapter showing the old one.
     */
    private final ArrayList<Order> orderArrayList = new ArrayList<>();
    private MyOrderAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityMyOrderBinding activityMyOrderBinding = DataBindingUtil.setContentView(this, R.layout.activity_my_order);

        NavigationViewModel mViewModel = new ViewModelProvider(this).get(NavigationViewModel.class);
        User user = SystemHelper.getUserInformationOnSharedPreference();

        RecyclerView recyclerView = activityMyOrderBinding.recyclerView;
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(mLayoutManager);
        // The activity implements MyOrderAdapter.OrderAdapterListener, which lets the adapter
        // deliver taps to onOrderClicked.
        mAdapter = new MyOrderAdapter(orderArrayList, this, this);
        recyclerView.setAdapter(mAdapter);

        // With no saved user, no request is made and the list stays empty, but the action bar
        // title below is still set.
        if (user != null) {
            // The timeout sits before retryWhen, so a TimeoutException is first handed to
            // RetryWithDelay, which may resubscribe. Only errors it passes on reach onError.
            mViewModel.getOrders(user.getShopCode()).timeout(NetworkService.TIMEOUT_MILLISECOND, TimeUnit.MILLISECONDS).retryWhen(new RetryWithDelay(this, "ublbtob/GetOrders"))
                    .subscribeOn(Schedulers.io()).
                    observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ArrayList<Order>>() {
                                   @Override
                                   public void onSubscribe(Disposable d) {

                                   }

                                   @Override
                                   public void onNext(ArrayList<Order> orders) {
                                       // Emissions are appended rather than replacing the list, so
                                       // a second emission adds its orders after the first batch.
                                       orderArrayList.addAll(orders);
                                       if(mAdapter!=null) {
                                           mAdapter.notifyDataSetChanged();
                                       }
                                   }

                                   @Override
                                   public void onError(Throwable e) {
                                       Log.v("Error", e.getMessage() + "::GetOrders");
                                       // Only timeouts produce a toast; any other failure is just
                                       // logged and the list stays as it was.
                                       if (e instanceof TimeoutException) {
                                           Context context = MyOrderActivity.this;
                                           Toasty.info(context, Objects.requireNonNull(e.getLocalizedMessage()), Toast.LENGTH_SHORT).show();
                                       }
                                   }

                                   @Override
                                   public void onComplete() {

                                   }
                               }
                    );
        }
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null){
            SystemHelper.setActionBar(actionBar,this,"অর্ডার হিস্ট্রি");
        }
    }

    @Override
    public void onOrderClicked(Order order) {
        // These extra keys are what the details screen receives. The status is sent twice, once
        // from getOrderStatusBangla and once from getOrderStatus.
        Intent intent = new Intent(MyOrderActivity.this, MyOrderDetailsActivity.class);
        intent.putExtra("OrderID", order.getOrderId());
        intent.putExtra("OrderAmount", order.getOrderAmount());
        intent.putExtra("Orderdate", order.getOrderPlacedDate());
        intent.putExtra("OrderStatus", order.getOrderStatusBangla());
        intent.putExtra("OrderStatusEng", order.getOrderStatus());
        intent.putExtra("OrderNo", order.getOrderNo());

        startActivity(intent);

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The action bar's home (up) button is routed to the same back handling, and returning
        // true consumes the event.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
