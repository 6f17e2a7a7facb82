/*
 * Shows the shop's complete order list and opens an order's details when a row is tapped.
 * onCreateView builds a RecyclerView whose adapter holds the same list object the fragment fills.
 * It then loads the orders through the activity-scoped NavigationViewModel, using a timeout,
 * retries, io-thread work and main-thread delivery. onNext replaces the list contents and notifies
 * the adapter, and the fragment, as the adapter's listener, builds the details intent in
 * onOrderClicked. Each time the view is created it also logs the "all orders" switch to both
 * analytics helpers.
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

public class AllOrderFragment extends Fragment implements MyOrderAdapter.OrderAdapterListener {

    /**
     * The adapter receives this same list, so results are applied by clearing and refilling it in
     * place and then calling notifyDataSetChanged. Assigning a new list would leave the adapter
     * showing the old one.
     */
    private final ArrayList<Order> orderArrayList = new ArrayList<>();

    private MyOrderAdapter mAdapter;

    /**
     * Set from getActivity() in onCreateView and used later for toasts and intents, so it is null
     * until the view has been created.
     */
    private Context context;

    public AllOrderFragment() {
        // Required empty public constructor
    }

    public static AllOrderFragment newInstance() {
        return new AllOrderFragment() ;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers for options-menu callbacks; onCreateOptionsMenu below only calls super, so no
        // items are added here.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        FragmentOrderBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_order, container, false);
        View view = binding.getRoot();

        context = getActivity();

        // The ViewModel is obtained from the activity, so this fragment shares one instance with
        // anything else in the same activity.
        NavigationViewModel navigationViewModel = new ViewModelProvider(requireActivity()).get(NavigationViewModel.class);

        // The user comes from shared preferences. If it is null, no request is made and the list
        // stays empty, with no message shown.
        User user = SystemHelper.getUserInformationOnSharedPreference();

        RecyclerView recyclerView = binding.recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        mAdapter = new MyOrderAdapter(orderArrayList, context, this);
        recyclerView.setAdapter(mAdapter);

        if (user != null){
            // The request is bounded by NetworkService.TIMEOUT_MILLISECOND, and retryWhen passes
            // each failure to RetryWithDelay, tagged with this endpoint name, before it can reach
            // onError. The network work runs on the io scheduler, and the callbacks run on the
            // main thread, where the adapter may be touched.
            navigationViewModel.getAllOrders(user.getShopCode())
                    .timeout(NetworkService.TIMEOUT_MILLISECOND, TimeUnit.MILLISECONDS)
                    .retryWhen(new RetryWithDelay(context,"ublbtob/GetAllOrders"))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ArrayList<Order>>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(ArrayList<Order> orders) {

                            // An empty result shows "No Data Found". A non-empty result
                            // replaces the entries already present.
                            if (orders.size() > 0){
                                orderArrayList.clear();
                                orderArrayList.addAll(orders);
                                if (mAdapter != null) {
                                    mAdapter.notifyDataSetChanged();
                                }
                            }else {
                                Toasty.info(context, "No Data Found",Toast.LENGTH_SHORT).show();
                            }

                        }

                        @Override
                        public void onError(Throwable e) {
                            // Every error is logged, but only a TimeoutException is shown to the
                            // user. requireNonNull throws if that timeout carries no localized
                            // message.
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

        // Logged on every view creation, whether or not a user was found or the request succeeds.
        FirebaseEventHelper.logOHAllOrderSwitched(context);
        WebEngageEventHelper.logOHAllOrderSwitched(context);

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

        // The extras carry both the Bangla status, under "OrderStatus", and the English status,
        // under "OrderStatusEng". "OrderType" is "All", which AppOrderFragment does not send, so
        // the details screen can tell which list it came from.
        Intent intent = new Intent(context, MyOrderDetailsActivity.class);
        intent.putExtra("OrderID", order.getOrderId());
        intent.putExtra("OrderAmount", order.getOrderAmount());
        intent.putExtra("Orderdate", order.getOrderPlacedDate());
        intent.putExtra("OrderStatus", order.getOrderStatusBangla());
        intent.putExtra("OrderStatusEng", order.getOrderStatus());
        intent.putExtra("OrderNo", order.getOrderNo());
        intent.putExtra("OrderType","All");
        startActivity(intent);

    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);

    }

    /**
     * Declared for host activities but never called in this class.
     */
    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }
}
