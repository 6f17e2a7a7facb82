/*
 * Inflates a data-bound row for each usage video, sets the video as the binding's obj variable and
 * reports taps to the listener. The inflater is created lazily from the first parent's context and
 * reused for every later row.
 */
package com.app.ublleverbazar.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.app.ublleverbazar.R;
import com.app.ublleverbazar.databinding.TemplateUsageVideoItemBinding;
import com.app.ublleverbazar.model.UsageVideo;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of usage videos: thumbnail and caption. A tap reports the video. The list is held by
 * reference.
 */
public class UsageVideoAdapter extends RecyclerView.Adapter<UsageVideoAdapter.MyViewHolder> {
    private LayoutInflater layoutInflater;
    private final List<UsageVideo> itemList;
    private final UsageVideoAdapterListener listener;

    public interface UsageVideoAdapterListener {
        void onVideoClicked(UsageVideo usageVideo);
    }

    public UsageVideoAdapter(ArrayList<UsageVideo> items, UsageVideoAdapterListener listener) {
        itemList = items;
        this.listener = listener;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Built from the first parent's context only; later holders reuse it, so every row is
        // inflated with that one context.
        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(parent.getContext());
        }
        TemplateUsageVideoItemBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.template_usage_video_item, parent, false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        UsageVideo item = itemList.get(position);
        // setObj hands the item to the layout's expressions, which fill the row's views from it
        // when bindings next run.
        holder.binding.setObj(item);

        // The lambda captures this item, so a recycled row gets a new listener on each bind and
        // always reports the video now shown.
        holder.binding.getRoot().setOnClickListener(v -> listener.onVideoClicked(item));
    }

    @Override
    public int getItemCount() {
        // Reads the shared list each time, so its size must change only together with a matching
        // notify call.
        return itemList.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        private final TemplateUsageVideoItemBinding binding;

        public MyViewHolder(final TemplateUsageVideoItemBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }
    }
}
