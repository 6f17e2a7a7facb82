/*
 * Places one help fragment, chosen from a string extra, in a container below a toolbar. The
 * toolbar must become the support action bar before SystemHelper styles it, and the fragment is
 * added only on a fresh start.
 */
package com.app.ublleverbazar.activity;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.app.ublleverbazar.R;
import com.app.ublleverbazar.databinding.ActivityHelpBinding;
import com.app.ublleverbazar.fragment.ContactFragment;
import com.app.ublleverbazar.fragment.HelpFragment;
import com.app.ublleverbazar.fragment.TNCFragment;
import com.app.ublleverbazar.fragment.UsageFragment;
import com.app.ublleverbazar.utils.SystemHelper;

/**
 * Hosts one help page, chosen by the "whichScreen" extra: "ContactFragment", "UsageFragment",
 * "TNCFragment" (the terms), or the FAQ list for anything else ("InvestigationFragment" or no extra).
 */
public class HelpActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The generated binding supplies the toolbar used as action bar below.
        ActivityHelpBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_help);

        setSupportActionBar(binding.toolbar);
        if (getSupportActionBar() != null) {
            SystemHelper.setActionBar(getSupportActionBar(), this, getString(R.string.screen_help_title));
        }

        // On recreation the fragment manager restores the page itself.
        if (savedInstanceState == null) {
            String whichScreen = getIntent().getStringExtra("whichScreen");
            Fragment fragment;
            // Calling equals on the constant means a missing extra, which is null, falls through
            // to the FAQ page instead of throwing.
            if ("ContactFragment".equals(whichScreen)) {
                fragment = ContactFragment.newInstance();
            } else if ("UsageFragment".equals(whichScreen)) {
                fragment = UsageFragment.newInstance();
            } else if ("TNCFragment".equals(whichScreen)) {
                fragment = TNCFragment.newInstance();
            } else {
                fragment = HelpFragment.newInstance();
            }
            // replace, not add, so the container never holds two pages at once.
            getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).commit();
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up behaves like Back.
        onBackPressed();
        return true;
    }
}
