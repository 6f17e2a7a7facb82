/*
 * Lists Order items as cards whose status icon and text color depend on the order status string,
 * and reports card taps to an OrderAdapterListener. The list and context come from the caller and
 * are read on every bind.
 */
package com.app.ublleverbazar.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.app.ublleverbazar.R;
import com.app.ublleverbazar.databinding.TemplateOrderItemNewBinding;
import com.app.ublleverbazar.model.Order;

import java.util.ArrayList;
import java.util.List;

public class MyOrderAdapter extends RecyclerView.Adapter<MyOrderAdapter.MyViewHolder> {
    private final List<Order> itemList;
    private final OrderAdapterListener listener;
    /**
     * Supplied by the caller and used only to resolve status colors.
     */
    private final Context context;
    private LayoutInflater layoutInflater;

    /**
     * Keeps the given list reference, so the caller's later changes show up on the next bind.
     */
    public MyOrderAdapter(ArrayList<Order> itemList, Context context, OrderAdapterListener listener) {
        this.itemList = itemList;
        this.context = context;
        this.listener = listener;

        notifyDataSetChanged();
    }

    /**
     * Holds the data binding so binding reaches the row's views without lookups.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {
        private final TemplateOrderItemNewBinding binding;

        public MyViewHolder(final TemplateOrderItemNewBinding itemBinding) {
            super(itemBinding.getRoot());
            binding = itemBinding;
        }
    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Created once from the first parent and reused for all rows.
        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(parent.getContext());
        }
        TemplateOrderItemNewBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.template_order_item_new, parent, false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // setObj fills the bound fields from the Order; the status block afterward only adjusts
        // the icon and color.
        holder.binding.setObj(itemList.get(position));

        // Status matching is exact and case-sensitive. Any other string, or null, skips the switch
        // and leaves the icon and text color as they came from the layout or the holder's previous
        // row.
        if (itemList.get(position).getOrderStatus() != null) {
            switch (itemList.get(position).getOrderStatus()) {
                case "Pending":
                    holder.binding.profileImage.setImageResource(R.drawable.ic_car_pending);
                    holder.binding.orderStatusTv.setTextColor(ContextCompat.getColor(context, R.color.order_status_pending));
                    break;
                case "Confirmed":
                    holder.binding.profileImage.setImageResource(R.drawable.ic_car_accepted);
                    holder.binding.orderStatusTv.setTextColor(ContextCompat.getColor(context, R.color.order_status_confirmed));
                    break;
                case "Accepted":
                    holder.binding.profileImage.setImageResource(R.drawable.ic_car_confirmed);
                    holder.binding.orderStatusTv.setTextColor(ContextCompat.getColor(context, R.color.order_status_accepted));
                    break;
                case "Issued":
                    holder.binding.profileImage.setImageResource(R.drawable.ic_car_issued);
                    holder.binding.orderStatusTv.setTextColor(ContextCompat.getColor(context, R.color.order_status_issued));
                    break;
                case "Cancel":
                    holder.binding.profileImage.setImageResource(R.drawable.ic_car_cancelled);
                    holder.binding.orderStatusTv.setTextColor(ContextCompat.getColor(context, R.color.order_status_rejected));
                    break;
                case "Delivered":
                    holder.binding.profileImage.setImageResource(R.drawable.ic_car_delivered);
                    holder.binding.orderStatusTv.setTextColor(ContextCompat.getColor(context, R.color.order_status_delivered));
                    break;
            }
        }

        // The click reads the list at the bound position when tapped; with no listener the tap
        // does nothing.
        holder.binding.orderItemCard.setOnClickListener(v -> {
            if (listener != null) {
                listener.onOrderClicked(itemList.get(position));
            }
        });
    }

    public interface OrderAdapterListener {
        /**
         * Receives the whole Order behind the tapped card.
         */
        void onOrderClicked(Order obj);
    }
}
