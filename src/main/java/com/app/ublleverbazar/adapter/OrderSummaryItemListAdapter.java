/*
 * Lists order memo lines, with the SKU name, serial number, ordered quantity and amount for each.
 * Each row is bound through data binding and then given explicit text. The inflater is created
 * lazily and reused.
 */
package com.app.ublleverbazar.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.app.ublleverbazar.R;
import com.app.ublleverbazar.databinding.OrderSummaryItemBinding;
import com.app.ublleverbazar.model.Memo;

import java.util.ArrayList;
import java.util.List;

public class OrderSummaryItemListAdapter extends RecyclerView.Adapter<OrderSummaryItemListAdapter.MyViewHolder> {

    private final List<Memo> itemList;
    private LayoutInflater layoutInflater;

    public OrderSummaryItemListAdapter(ArrayList<Memo> itemList) {
        this.itemList = itemList;
        notifyDataSetChanged();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        private final OrderSummaryItemBinding binding;
        public MyViewHolder(final OrderSummaryItemBinding itemBinding) {
            super(itemBinding.getRoot());
            this.binding = itemBinding;
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Made from the first parent's context and reused for later rows.
        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(parent.getContext());
        }
        OrderSummaryItemBinding binding = DataBindingUtil.inflate(layoutInflater,
                R.layout.order_summary_item, parent, false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        holder.binding.setObj(itemList.get(position));
        Memo memo = itemList.get(position);
        holder.binding.skuName.setText(memo.getSKUName());
        holder.binding.siNo.setText(memo.getSINo());
        // Numbers are turned into strings first, because TextView.setText(int) would treat an int
        // as a string resource id.
        holder.binding.pcsValue.setText(String.valueOf(memo.getOrderedQty()));
        holder.binding.valueValue.setText(String.valueOf(memo.getOrderedSkuAmount()));
        // Selecting the name view lets it scroll when its layout uses marquee ellipsizing, which
        // only runs on a selected TextView.
        holder.binding.skuName.setSelected(true);
    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }
}
