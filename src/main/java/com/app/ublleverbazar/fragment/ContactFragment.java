/*
 * Shows a helpline button and the salesmen assigned to the user's shop, and places calls when
 * either is tapped. Each onCreateView requests the salesmen for the shop code from
 * NavigationViewModel and appends the results to salesmanArrayList, the same list the
 * SalesmanAdapter displays, then notifies the adapter. Call handling is delegated to SystemHelper,
 * and callToHelpLine builds its own confirmation dialog that asks for CALL_PHONE before dialling.
 */
package com.app.ublleverbazar.fragment;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.ublleverbazar.R;
import com.app.ublleverbazar.adapter.HelpAdapter;
import com.app.ublleverbazar.adapter.SalesmanAdapter;
import com.app.ublleverbazar.databinding.TemplateHelpContactItemBinding;
import com.app.ublleverbazar.model.Order;
import com.app.ublleverbazar.model.Salesman;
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

public class ContactFragment extends Fragment implements HelpAdapter.HelpAdapterListener, SalesmanAdapter.SalesmanAdapterListener {

    private Context context;
    private SalesmanAdapter mAdapter;

    /**
     * Final and shared by reference with SalesmanAdapter, so filling this list and notifying the
     * adapter is how new rows appear.
     */
    private final ArrayList<Salesman> salesmanArrayList = new ArrayList<>();

    public static ContactFragment newInstance() {
        return new ContactFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        TemplateHelpContactItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.template_help_contact_item, container, false);
        View view = binding.getRoot();

        context = getActivity();

        NavigationViewModel mViewModel = new ViewModelProvider(requireActivity()).get(NavigationViewModel.class);

        User oUser = SystemHelper.getUserInformationOnSharedPreference();

        // The helpline tap is handled entirely by SystemHelper with the host activity.
        binding.callHelpLine.setOnClickListener(v -> SystemHelper.callToHelpLine(context, requireActivity()));

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // A new adapter is made on every onCreateView, but it wraps the same list instance.
        mAdapter = new SalesmanAdapter(salesmanArrayList, this);
        binding.recyclerView.setAdapter(mAdapter);

        // The request is made on every onCreateView. The list field is cleared first, then results
        // are appended to it.
        salesmanArrayList.clear();
        // Notifying after the clear makes the adapter drop old rows before the new request
        // returns.
        mAdapter.notifyDataSetChanged();
        mViewModel.getOutletWiseSalesman(oUser.getShopCode())
                .timeout(NetworkService.TIMEOUT_MILLISECOND, TimeUnit.MILLISECONDS)
                .retryWhen(new RetryWithDelay(context, "ublbtob/GetOutletWiseSalesman"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<Salesman>>() {
                    @Override
                    public void onSubscribe(Disposable dispose) {
                    }

                    @Override
                    public void onNext(List<Salesman> items) {
                        // Each emission is appended rather than replacing the list, so all
                        // emissions together make up the rows.
                        salesmanArrayList.addAll(items);

                        if (mAdapter != null)
                            mAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.v("Error", e.getMessage() + "::GetOutletWiseSalesman");

                        // Errors are only logged, except timeouts, which are also shown as a
                        // toast; requireNonNull throws if the timeout has no message.
                        if (e instanceof TimeoutException)
                            Toasty.info(context, Objects.requireNonNull(e.getLocalizedMessage()), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {
                    }
                });

        FirebaseEventHelper.logContactSwitched(context);
        WebEngageEventHelper.logContactSwitched(context);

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
    public void onHelpClicked(Order orderObj) {
    }

    @Override
    public void onSalesmanContactClicked(Salesman oSalesman) {
        // Dials the tapped salesman's contact number through SystemHelper.
        SystemHelper.callToSalesMan(context, getActivity(), oSalesman.getContactNo());
    }

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
    }

    /**
     * Asks for confirmation in a dialog that cannot be cancelled by tapping outside it.
     */
    public void callToHelpLine() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setCancelable(false);
        builder.setMessage("আপনি কি হেল্প লাইনে যোগাযোগ করতে আগ্রহী?");

        builder.setPositiveButton("হ্যাঁ", (di, i) -> {
            Intent mIntent = new Intent(Intent.ACTION_CALL);
            mIntent.setData(Uri.parse(String.format("tel:%s", "00000000000")));

            // Without CALL_PHONE, this tap places no call. The permission is requested with code
            // 5000 only when no rationale is due, and otherwise nothing happens. With the
            // permission granted, the call starts directly.
            if (ActivityCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                if (!ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), Manifest.permission.CALL_PHONE)) {
                    ActivityCompat.requestPermissions(requireActivity(), new String[]{Manifest.permission.CALL_PHONE}, 5000);
                }
            } else {
                startActivity(mIntent);
            }
        });

        // Declining only closes the dialog.
        builder.setNegativeButton("না", (di, i) -> di.dismiss());
        builder.create().show();
    }
}
