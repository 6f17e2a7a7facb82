/*
 * Shows the shop's orders from the "GetOrders" endpoint and opens an order's details on tap. It
 * follows the same flow as AllOrderFragment: the adapter shares the fragment's list, the orders
 * load through the activity-scoped NavigationViewModel with a timeout, retries and main-thread
 * delivery, and onNext refills the list. The differences are the endpoint, the handling of an
 * empty result, the analytics event, and the missing "OrderType" extra.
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
import java.util.Objects;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class AppOrderFragment extends Fragment implements MyOrderAdapter.OrderAdapterListener {

    /**
     * Shared with the adapter; it must be refilled in place, because the adapter keeps this
     * reference.
     */
    private final ArrayList<Order> orderArrayList = new ArrayList<>();

    private MyOrderAdapter mAdapter;

    /**
     * Assigned in onCreateView, so callbacks that use it depend on the view having been created
     * first.
     */
    private Context context;

    public AppOrderFragment() {
        // Required empty public constructor
    }

    public static AppOrderFragment newInstance() {
        return new AppOrderFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        FragmentOrderBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_order, container, false);
        View view = binding.getRoot();

        context = getActivity();

        // Activity-scoped, so this fragment shares one ViewModel instance with other fragments in
        // the same activity.
        NavigationViewModel navigationViewModel = new ViewModelProvider(requireActivity()).get(NavigationViewModel.class);

        User user = SystemHelper.getUserInformationOnSharedPreference();

        RecyclerView recyclerView = binding.recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        mAdapter = new MyOrderAdapter(orderArrayList, context, this);
        recyclerView.setAdapter(mAdapter);

        // Without a stored user, the request is skipped and the list stays empty.
        if (user != null){
            // The RetryWithDelay tag "ublbtob/GetOrders" names this request; the Rx chain is
            // otherwise the same as in AllOrderFragment.
            navigationViewModel.getOrders(user.getShopCode())
                    .timeout(NetworkService.TIMEOUT_MILLISECOND, TimeUnit.MILLISECONDS)
                    .retryWhen(new RetryWithDelay(context,"ublbtob/GetOrders"))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ArrayList<Order>>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(ArrayList<Order> orders) {
                            // Unlike AllOrderFragment, an empty result still clears the list, so
                            // the screen goes blank without a "No Data Found" message.
                            orderArrayList.clear();
                            orderArrayList.addAll(orders);
                            if (mAdapter != null) {
                                mAdapter.notifyDataSetChanged();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Only a TimeoutException reaches the user as a toast; any other error
                            // is only logged.
                            Log.v("Error",e.getMessage()+ "::GetOrders");
                            if (e instanceof TimeoutException) {
                                Toasty.info(context, Objects.requireNonNull(e.getLocalizedMessage()), Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }

        // The "Lever Bazar" switch event is logged on each view creation, independent of the
        // request's outcome.
        FirebaseEventHelper.logOHLeverBazarSwitched(context);
        WebEngageEventHelper.logOHLeverBazarSwitched(context);

        return view;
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
    public void onOrderClicked(Order order) {

        // Same extras as AllOrderFragment except "OrderType", which is absent here, so the details
        // screen receives no value for that key.
        Intent intent = new Intent(context, MyOrderDetailsActivity.class);
        intent.putExtra("OrderID", order.getOrderId());
        intent.putExtra("OrderAmount", order.getOrderAmount());
        intent.putExtra("Orderdate", order.getOrderPlacedDate());
        intent.putExtra("OrderStatus", order.getOrderStatusBangla());
        intent.putExtra("OrderStatusEng", order.getOrderStatus());
        intent.putExtra("OrderNo", order.getOrderNo());

        startActivity(intent);

    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);

    }


    /**
     * Declared for host activities but not called in this class.
     */
    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }
}
