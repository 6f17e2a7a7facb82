/*
 * Shows order history as a ViewPager2 of three fragments, with tab labels kept in step by
 * TabLayoutMediator. TAB_TITLES sets the label of each position and, through getItemCount, how
 * many pages exist, while the adapter maps the same positions to fragments. The starting page
 * comes from a string extra and is applied only on a fresh start.
 */
package com.app.ublleverbazar.activity;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.app.ublleverbazar.R;
import com.app.ublleverbazar.databinding.ActivityOrderBinding;
import com.app.ublleverbazar.fragment.AllOrderFragment;
import com.app.ublleverbazar.fragment.AppOrderFragment;
import com.app.ublleverbazar.fragment.SalesmanOrderFragment;
import com.app.ublleverbazar.utils.SystemHelper;
import com.google.android.material.tabs.TabLayoutMediator;

/**
 * Order history in three tabs: app orders, salesman orders and all orders. The "whichScreen"
 * extra ("app", "salesman" or "all") picks the first tab shown; without it the app tab is shown.
 */
public class OrderActivity extends BaseActivity {

    /**
     * The index is the page position and the length is the page count, so a fourth title with no
     * createFragment case would show app orders.
     */
    private static final int[] TAB_TITLES = {R.string.screen_order_tab_app, R.string.screen_order_tab_salesman, R.string.screen_order_tab_all};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityOrderBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_order);

        setSupportActionBar(binding.toolbar);
        if (getSupportActionBar() != null) {
            SystemHelper.setActionBar(getSupportActionBar(), this, getString(R.string.screen_order_title));
        }

        binding.viewPager.setAdapter(new OrderPagerAdapter(this));
        // The adapter must be set before attach; the mediator reads TAB_TITLES at each tab's
        // position, so positions must stay inside the array.
        new TabLayoutMediator(binding.tabLayout, binding.viewPager, (tab, position) -> tab.setText(TAB_TITLES[position])).attach();

        // Only on a fresh start, so a recreated screen keeps the tab it was on.
        String whichScreen = getIntent().getStringExtra("whichScreen");
        if (savedInstanceState == null && whichScreen != null) {
            // Any other value, including "app", leaves the pager on position 0.
            switch (whichScreen) {
                case "salesman":
                    // false jumps straight to the page with no scroll animation.
                    binding.viewPager.setCurrentItem(1, false);
                    break;
                case "all":
                    binding.viewPager.setCurrentItem(2, false);
                    break;
            }
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up behaves like Back.
        onBackPressed();
        return true;
    }

    /**
     * Positions 0, 1 and 2 must match TAB_TITLES and the "whichScreen" cases.
     */
    private static class OrderPagerAdapter extends FragmentStateAdapter {

        public OrderPagerAdapter(@NonNull FragmentActivity fragmentActivity) {
            super(fragmentActivity);
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            // Position 0, and any position without its own case, gives the app orders page.
            switch (position) {
                case 1:
                    return SalesmanOrderFragment.newInstance();
                case 2:
                    return AllOrderFragment.newInstance();
                default:
                    return AppOrderFragment.newInstance();
            }
        }

        @Override
        public int getItemCount() {
            return TAB_TITLES.length;
        }
    }
}
