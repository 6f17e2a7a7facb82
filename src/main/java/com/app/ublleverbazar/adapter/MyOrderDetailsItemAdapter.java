/*
 * Shows the items of an order, each with its product image loaded through Glide, and passes a
 * reorder tap on an item to an OrderDetailsItemAdapterListener only when that item can be ordered
 * again.
 */
package com.app.ublleverbazar.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.app.ublleverbazar.R;
import com.app.ublleverbazar.databinding.TemplateOrderDetailsItemBinding;
import com.app.ublleverbazar.model.Order;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

public class MyOrderDetailsItemAdapter extends RecyclerView.Adapter<MyOrderDetailsItemAdapter.MyViewHolder> {
    private final List<Order> itemList;
    private final OrderDetailsItemAdapterListener listener;
    private LayoutInflater layoutInflater;
    /**
     * Taken from the first parent in onCreateViewHolder and used by Glide when binding.
     */
    private Context context;

    /**
     * Stores the given list as is; no copy is made.
     */
    public MyOrderDetailsItemAdapter(ArrayList<Order> itemList, OrderDetailsItemAdapterListener listener) {
        this.itemList = itemList;
        this.listener = listener;

        notifyDataSetChanged();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        private final TemplateOrderDetailsItemBinding binding;

        public MyViewHolder(final TemplateOrderDetailsItemBinding itemBinding) {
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
        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(parent.getContext());
            context = parent.getContext();
        }
        TemplateOrderDetailsItemBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.template_order_details_item, parent, false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        holder.binding.setObj(itemList.get(position));

        RequestOptions requestOptions = new RequestOptions();
        requestOptions = requestOptions.diskCacheStrategy(DiskCacheStrategy.NONE);
        // No disk caching, and the loading drawable fills the view until the cross-fade finishes.
        requestOptions = requestOptions.placeholder(R.drawable.loading);

        Glide.with(context).load(itemList.get(position).getImageURL())
                .transition(DrawableTransitionOptions.withCrossFade())
                .apply(requestOptions)
                .into(holder.binding.imgSkuImage);

        holder.binding.btnReorderItem.setOnClickListener(v -> {
            // Both a listener and a true getCanOrder are needed; otherwise the reorder tap is
            // ignored and the button does nothing for that item.
            if (listener != null && itemList.get(position).getCanOrder()) {
                listener.onOrderDetailsItemClicked(itemList.get(position));
            }
        });

        holder.binding.ordSkuName.setOnClickListener(v -> {

            // Selects the name view on tap; nothing here clears the selection again.
            holder.binding.ordSkuName.setSelected(true);
        });
    }

    public interface OrderDetailsItemAdapterListener {
        /**
         * Receives the Order item whose reorder button was tapped.
         */
        void onOrderDetailsItemClicked(Order obj);
    }
}
