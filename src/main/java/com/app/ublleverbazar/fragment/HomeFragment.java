/*
 * Inflates fragment_home through data binding and returns its root as the fragment's view.
 */
package com.app.ublleverbazar.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.app.ublleverbazar.R;
import com.app.ublleverbazar.databinding.FragmentHomeBinding;

/**
 * Page 0 of MainActivity: it only holds the home NavHostFragment, which starts at IQListFragment.
 */
public class HomeFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself; the binding is not kept, so nothing is bound after this.
        FragmentHomeBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false);
        return binding.getRoot();
    }
}
