/*
 * Shows one memo passed as a list of Memo rows in the "Memo" extra. Each row is sorted by order
 * type into ordered SKUs, a discount, a trade-margin and balance amount, or a free item, and the
 * totals are summed along the way. The two lists are owned by their adapters, so filling them and
 * notifying the adapters updates both views. Totals and counts are also passed to the screen-data
 * helper. Leaving sets RESULT_OK and a preference flag.
 */
package com.app.ublleverbazar.activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.ublleverbazar.R;
import com.app.ublleverbazar.adapter.FreeProductItemListAdapter;
import com.app.ublleverbazar.adapter.OrderSummaryItemListAdapter;
import com.app.ublleverbazar.databinding.ActivityViewMemoBinding;
import com.app.ublleverbazar.model.Memo;
import com.app.ublleverbazar.utils.SystemHelper;
import com.app.ublleverbazar.utils.WebEngageEventHelper;
import com.pixplicity.easyprefs.library.Prefs;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

@SuppressWarnings("unchecked")
public class ViewMemoActivity extends BaseActivity {

    /**
     * Shared by reference with the adapters created in onCreate; rows added later show after
     * notifyDataSetChanged.
     */
    private final ArrayList<Memo> skuItems = new ArrayList<>();
    private final ArrayList<Memo> freeItems = new ArrayList<>();
    private ArrayList<Memo> memoArrayList;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActivityViewMemoBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_view_memo);
        if (getIntent().getExtras() != null) {
            // Stays null when there are no extras, and then nothing is summed or shown. The
            // unchecked cast is why the class suppresses warnings.
            memoArrayList = (ArrayList<Memo>) getIntent().getSerializableExtra("Memo");
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(layoutManager);
        OrderSummaryItemListAdapter adapter = new OrderSummaryItemListAdapter(skuItems);
        binding.recyclerView.setAdapter(adapter);
        FreeProductItemListAdapter freeItemAdapter = new FreeProductItemListAdapter(this, freeItems);
        binding.freeItemListListView.setAdapter(freeItemAdapter);

        double memoPrice = 0.0D, discount = 0.0D, tradeMargin = 0.0D, leverBazarBalance = 0.0D;
        int skuCount = 0;
        if (memoArrayList != null && memoArrayList.size() > 0) {
            Map<String, Object> screenData;
            screenData = new HashMap<>();
            // Type 1 adds to gross and SKU count, type 2 to discount, and type 4 to trade margin
            // and balance; any other type is a free item. For example, rows (type 1, amount 100,
            // qty 2), (type 1, 50, 1), (type 2, discount 10) and (type 4, amount 5, balance 20)
            // give gross 150.0, discount 10, balance 20, net 120.0, trade margin 5.0 and SKU count
            // 3.
            for (Memo memo : memoArrayList) {
                if (memo.getOrderType() == 1) {
                    memoPrice += memo.getOrderedSkuAmount();
                    skuCount += memo.getOrderedQty();
                    skuItems.add(memo);
                } else if (memo.getOrderType() == 2) {
                    discount += memo.getOrderedSkuDiscount();
                    // Rewritten on each discount row, so the final text is the running total,
                    // shown unformatted.
                    binding.discountValue.setText(String.valueOf(discount));
                } else if (memo.getOrderType() == 4) {
                    tradeMargin += memo.getOrderedSkuAmount();
                    leverBazarBalance += memo.getB2BCLPBalance();
                    binding.leverBazarBalanceTV.setText(String.valueOf(leverBazarBalance));
                } else {
                    freeItems.add(memo);
                }
            }

            // INVISIBLE hides the free-item section but keeps its space in the layout.
            if (freeItems.size() <= 0) { //Free Listview show/hide
                binding.freLabel.setVisibility(View.INVISIBLE);
                binding.freeItemListListView.setVisibility(View.INVISIBLE);
            } else {
                binding.freLabel.setVisibility(View.VISIBLE);
                binding.freeItemListListView.setVisibility(View.VISIBLE);
            }

            adapter.notifyDataSetChanged();
            freeItemAdapter.notifyDataSetChanged();

            binding.grosseValue.setText(String.format(Locale.getDefault(), "%.1f", memoPrice)); // Gross
            // Net is gross minus discount minus balance; trade margin is shown but not subtracted.
            binding.netValue.setText(String.format(Locale.getDefault(), "%.1f", (memoPrice - discount) - leverBazarBalance)); // Net Total
            binding.tradeMargin.setText(String.format(Locale.getDefault(), "%.1f", tradeMargin));
            screenData.put("Memo Price", memoPrice);
            screenData.put("SKU Count", skuCount);
            screenData.put("Discount Amount", discount);
            // Counts every row, including discount, margin and free rows, not just ordered SKUs.
            screenData.put("Order Quantity", memoArrayList.size());

            WebEngageEventHelper.setScreenData(screenData);
        }
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            SystemHelper.setActionBar(actionBar, this, "লিভার বাজার মেমো");
        }

        WebEngageEventHelper.screenNavigation("Memo");
    }

    @Override
    public void onBackPressed() {
        // The result has to be set before the activity starts finishing.
        setResult(RESULT_OK);
        super.onBackPressed();
        // Set on every back navigation, including the home-button path below.
        Prefs.putBoolean("CAN_OFFER_INI", true);
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Routes the home arrow through onBackPressed so the result and flag are set the same way.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
