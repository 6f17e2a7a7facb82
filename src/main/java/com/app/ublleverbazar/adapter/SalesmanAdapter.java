/*
 * Binds salesmen to RecyclerView rows, each with its Salesman set on the data binding, a circular
 * profile image and a contact control whose tap goes to SalesmanAdapterListener with that
 * salesman. The inflater and context come from the first parent seen in onCreateViewHolder and are
 * reused for every later row.
 */
package com.app.ublleverbazar.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.app.ublleverbazar.R;
import com.app.ublleverbazar.databinding.TemplateMySalesmanNewBinding;
import com.app.ublleverbazar.model.Salesman;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

public class SalesmanAdapter extends RecyclerView.Adapter<SalesmanAdapter.MyViewHolder> {
    private Context context;
    private LayoutInflater layoutInflater;
    private final List<Salesman> itemList;
    private final SalesmanAdapterListener listener;

    public SalesmanAdapter(ArrayList<Salesman> items, SalesmanAdapterListener listener) {
        itemList = items;
        this.listener = listener;
        notifyDataSetChanged();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only the first holder creation sets these, so the Glide requests in onBindViewHolder use
        // that first parent's context.
        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(parent.getContext());
            context = parent.getContext();
        }
        TemplateMySalesmanNewBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.template_my_salesman_new, parent, false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        Salesman item = itemList.get(position);
        holder.binding.setObj(itemList.get(position));

        // An image is requested only for a non-empty URL. Otherwise the image view shows the
        // no-image drawable.
        if (item.getSrImageUrl() != null && !item.getSrImageUrl().isEmpty()) {
            Glide.with(context)
                    .load(item.getSrImageUrl())
                    .apply(RequestOptions.circleCropTransform())
                    .placeholder(R.drawable.user_no_image)
                    .into(holder.binding.profileImage);

        } else {
            // Clearing cancels any load Glide still has pending for this recycled view, so an
            // earlier request cannot later overwrite the fallback drawable set next.
            Glide.with(context).clear(holder.binding.profileImage);
            holder.binding.profileImage.setImageResource(R.drawable.user_no_image);
        }

        // The lambda keeps the Salesman fetched at bind time, so a tap reports the item this row
        // was bound to.
        holder.binding.salesManContact.setOnClickListener(v -> listener.onSalesmanContactClicked(item));

    }


    @Override
    public int getItemCount() {
        return itemList.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        private final TemplateMySalesmanNewBinding binding;

        public MyViewHolder(final TemplateMySalesmanNewBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }
    }

    /**
     * Receives the salesman whose contact control was tapped.
     */
    public interface SalesmanAdapterListener {
        void onSalesmanContactClicked(Salesman data);
    }
}
