/*
 * Inflates the template_help_tnc_item layout through data binding and returns its root. Each time
 * the view is built, it logs a term-switched event through both FirebaseEventHelper and
 * WebEngageEventHelper.
 */
package com.app.ublleverbazar.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.app.ublleverbazar.R;
import com.app.ublleverbazar.databinding.TemplateHelpTncItemBinding;
import com.app.ublleverbazar.utils.FirebaseEventHelper;
import com.app.ublleverbazar.utils.WebEngageEventHelper;

/**
 * Shows the terms and conditions text.
 */
public class TNCFragment extends Fragment {

    /**
     * Takes no arguments, so the fragment carries no Bundle.
     */
    public static TNCFragment newInstance() {
        return new TNCFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        TemplateHelpTncItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.template_help_tnc_item, container, false);

        Context context = getActivity();
        // Runs on every view creation, so returning from the back stack logs the event again.
        FirebaseEventHelper.logTermSwitched(context);
        WebEngageEventHelper.logTermSwitched(context);

        return binding.getRoot();
    }
}
