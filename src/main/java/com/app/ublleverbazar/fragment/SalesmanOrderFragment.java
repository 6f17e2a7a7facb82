/*
 * Shows the orders for the current user's shop code in a list, and opens an order's details when a
 * row is tapped. onCreateView binds MyOrderAdapter to the fragment's own orderArrayList, then
 * subscribes to NavigationViewModel.getSalesmanOrders. Each result with at least one order is
 * copied into that same list and the adapter is told to redraw. The adapter calls back into
 * onOrderClicked, which packs the order's fields into intent extras for MyOrderDetailsActivity.
 * The two event helpers log the switch to this screen each time the view is created.
 */
package com.app.ublleverbazar.fragment;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.ublleverbazar.R;
import com.app.ublleverbazar.activity.MyOrderDetailsActivity;
import com.app.ublleverbazar.adapter.MyOrderAdapter;
import com.app.ublleverbazar.databinding.FragmentOrderBinding;
import com.app.ublleverbazar.model.Order;
import com.app.ublleverbazar.model.User;
import com.app.ublleverbazar.network.NetworkService;
import com.app.ublleverbazar.utils.FirebaseEventHelper;
import com.app.ublleverbazar.utils.RetryWithDelay;
import com.app.ublleverbazar.utils.SystemHelper;
import com.app.ublleverbazar.utils.WebEngageEventHelper;
import com.app.ublleverbazar.viewmodel.NavigationViewModel;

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
 * Registers itself with MyOrderAdapter as the row-click listener, so onOrderClicked is reached
 * only through the adapter built in onCreateView.
 */
public class SalesmanOrderFragment extends Fragment implements MyOrderAdapter.OrderAdapterListener {

    private MyOrderAdapter mAdapter;
    /**
     * Final because the adapter keeps this exact list object. Results are copied into it in place,
     * not assigned as a new list, so the adapter sees them.
     */
    private final ArrayList<Order> orderArrayList = new ArrayList<>();
    /**
     * Set from getActivity() when the view is created. Later toasts and the details intent use
     * this value.
     */
    private Context context;

    public SalesmanOrderFragment() {
    }

    public static SalesmanOrderFragment newInstance() {
        return new SalesmanOrderFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Declares an options menu, but onCreateOptionsMenu below only calls the superclass and
        // adds no items of its own.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {

        FragmentOrderBinding fragmentOrderBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_order, container, false);
        final View view = fragmentOrderBinding.getRoot();
        // Must be assigned before the adapter, request and event helpers below, since each of them
        // is given this context.
        context = getActivity();

        NavigationViewModel navigationViewModel = new ViewModelProvider(requireActivity()).get(NavigationViewModel.class);

        // The shop code used for the request comes from the user stored in shared preferences, not
        // from fragment arguments.
        User user = SystemHelper.getUserInformationOnSharedPreference();
        RecyclerView recyclerView = fragmentOrderBinding.recyclerView;

        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        mAdapter = new MyOrderAdapter(orderArrayList, context, this);
        recyclerView.setAdapter(mAdapter);

        // timeout sits upstream of retryWhen, so each resubscription gets a fresh time limit.
        // RetryWithDelay, given the context and the endpoint name, decides whether and when to try
        // again. The network work runs on the io scheduler and callbacks arrive on the main
        // thread, which is why onNext can touch the adapter and show toasts directly.
        navigationViewModel.getSalesmanOrders(user.getShopCode())
                .timeout(NetworkService.TIMEOUT_MILLISECOND, TimeUnit.MILLISECONDS)
                .retryWhen(new RetryWithDelay(context, "ublbtob/GetSalesmanOrders"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<Order>>() {
                    @Override
                    public void onSubscribe(Disposable dispose) {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // e.getMessage() can be null, in which case the log text begins with
                        // "null".
                        Log.v("Error", e.getMessage() + "::GetSalesmanOrders");
                        // Only a timeout that reaches here after the retries gets a toast; other
                        // errors are just logged. requireNonNull throws if the exception has no
                        // localized message.
                        if (e instanceof TimeoutException)
                            Toasty.info(context, Objects.requireNonNull(e.getLocalizedMessage()), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onNext(List<Order> orderList) {

                        // A non-empty result replaces whatever the list already holds. An
                        // empty result changes nothing and only shows "No Data Found".
                        if (orderList.size() > 0) {
                            orderArrayList.clear();
                            orderArrayList.addAll(orderList);
                            if (mAdapter != null)
                                mAdapter.notifyDataSetChanged();
                        } else {
                            Toast.makeText(context, "No Data Found", Toast.LENGTH_SHORT).show();
                        }
                    }
                });

        FirebaseEventHelper.logOHSalesManSwitched(context);
        WebEngageEventHelper.logOHSalesManSwitched(context);

        return view;
    }

    /**
     * Copies the order's fields into extras rather than passing the Order object. OrderType is
     * always "Salesman" from this screen, and OrderStatus carries the Bangla status while
     * OrderStatusEng carries the English one.
     */
    public void onOrderClicked(Order order) {
        Intent intent = new Intent(context, MyOrderDetailsActivity.class);
        intent.putExtra("OrderID", order.getOrderId());
        intent.putExtra("OrderAmount", order.getOrderAmount());
        intent.putExtra("Orderdate", order.getOrderPlacedDate());
        intent.putExtra("OrderStatus", order.getOrderStatusBangla());
        intent.putExtra("OrderStatusEng", order.getOrderStatus());
        intent.putExtra("OrderNo", order.getOrderNo());
        intent.putExtra("OrderType", "Salesman");
        startActivity(intent);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu,
                                    @NonNull MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
    }

    /**
     * Callback type taking a Uri; this fragment itself does not implement or call it.
     */
    public interface OnFragmentInteractionListener {

        void onFragmentInteraction(Uri uri);
    }
}
