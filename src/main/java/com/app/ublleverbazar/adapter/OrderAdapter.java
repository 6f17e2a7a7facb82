/*
 * Shows a list of orders bound through data binding, each marked with an icon and colour for its
 * status string. Tapping an order's card passes that order to an optional listener. The inflater
 * is created lazily from the first parent and reused for every later row.
 */
package com.app.ublleverbazar.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.app.ublleverbazar.R;
import com.app.ublleverbazar.databinding.TemplateOrderItemBinding;
import com.app.ublleverbazar.model.Order;

import java.util.ArrayList;
import java.util.List;

public class OrderAdapter extends RecyclerView.Adapter<OrderAdapter.MyViewHolder> {

    /**
     * Kept by reference, so changes to the caller's list show up on the next bind or count.
     */
    private final List<Order> itemList;
    private LayoutInflater layoutInflater;
    private final Context context;
    private final OrderAdapterListener listener;

    public interface OrderAdapterListener {
        /**
         * Receives the order whose card was tapped.
         */
        void onOrderClicked(Order product);
    }

    public OrderAdapter(ArrayList<Order> itemList, Context context, OrderAdapterListener listener) {
        this.itemList = itemList;
        this.context = context;
        this.listener = listener;
        notifyDataSetChanged();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        private final TemplateOrderItemBinding binding;
        public MyViewHolder(final TemplateOrderItemBinding itemBinding) {
            super(itemBinding.getRoot());
            this.binding = itemBinding;
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Made once from the first parent's context and reused for every row created later.
        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(parent.getContext());
        }

        TemplateOrderItemBinding binding = DataBindingUtil.inflate(layoutInflater,
                R.layout.template_order_item, parent, false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // The order object goes to the layout's data binding first. The status code below then
        // overrides only the icon and colours.
        holder.binding.setObj(itemList.get(position));
        // A null status skips styling, since a switch on a null String would throw.
        if (itemList.get(position).getOrderStatus()!=null){
            String status=itemList.get(position).getOrderStatus();
            // Matching is exact and case-sensitive, so only these six strings change the style.
            // Issued, Accepted and Confirmed reuse the delivered icon and differ only in colour.
            switch (status) {
                case "Pending":
                    holder.binding.profileImage.setImageResource(R.drawable.ic_pending);
                    holder.binding.profileImage.setColorFilter(ContextCompat.getColor(context, R.color.order_status_pending));
                    holder.binding.orderStatusTv.setTextColor(ContextCompat.getColor(context, R.color.order_status_pending));
                    break;
                case "Cancel":
                    holder.binding.profileImage.setImageResource(R.drawable.ic_cancel);
                    holder.binding.profileImage.setColorFilter(ContextCompat.getColor(context, R.color.order_status_rejected));
                    holder.binding.orderStatusTv.setTextColor(ContextCompat.getColor(context, R.color.order_status_rejected));
                    break;
                case "Delivered":
                    holder.binding.profileImage.setImageResource(R.drawable.ic_delivered);
                    holder.binding.profileImage.setColorFilter(ContextCompat.getColor(context, R.color.order_status_delivered));
                    holder.binding.orderStatusTv.setTextColor(ContextCompat.getColor(context, R.color.order_status_delivered));
                    break;
                case "Issued":
                    holder.binding.profileImage.setImageResource(R.drawable.ic_delivered);
                    holder.binding.profileImage.setColorFilter(ContextCompat.getColor(context, R.color.order_status_issued));
                    holder.binding.orderStatusTv.setTextColor(ContextCompat.getColor(context, R.color.order_status_issued));
                    break;
                case "Accepted":
                    holder.binding.profileImage.setImageResource(R.drawable.ic_delivered);
                    holder.binding.profileImage.setColorFilter(ContextCompat.getColor(context, R.color.order_status_accepted));
                    holder.binding.orderStatusTv.setTextColor(ContextCompat.getColor(context, R.color.order_status_accepted));
                    break;
                case "Confirmed":
                    holder.binding.profileImage.setImageResource(R.drawable.ic_delivered);
                    holder.binding.profileImage.setColorFilter(ContextCompat.getColor(context, R.color.order_status_confirmed));
                    holder.binding.orderStatusTv.setTextColor(ContextCompat.getColor(context, R.color.order_status_confirmed));
                    break;
            }
        }
        // The click is ignored when no listener was given. The order comes from the position
        // captured at bind time.
        holder.binding.orderItemCard.setOnClickListener(view ->{
            if (listener != null) {
                listener.onOrderClicked(itemList.get(position));
            }
        });
    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }
}
