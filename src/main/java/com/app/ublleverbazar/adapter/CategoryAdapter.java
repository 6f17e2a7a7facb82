/*
 * Shows Brand records as tappable cards with an image loaded by Glide. onCreateViewHolder inflates
 * the data-bound row and, on its first call, keeps the parent's context for image loading.
 * onBindViewHolder binds the Brand, hooks the card tap to the optional listener and starts the
 * image load. The list is the caller's own instance, so changes to it need a notify call.
 */
package com.app.ublleverbazar.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.app.ublleverbazar.R;
import com.app.ublleverbazar.databinding.TemplateBrandItemListBinding;
import com.app.ublleverbazar.model.Brand;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.MyViewHolder> {

    /**
     * The caller's list, read directly by getItemCount and by every bind.
     */
    private final List<Brand> BrandList;
    private final CategoryAdapterListener listener;
    /**
     * Set together with the inflater on the first onCreateViewHolder. Glide.with relies on it in
     * each bind, which RecyclerView only runs on a holder it has already created.
     */
    private Context context;
    private LayoutInflater layoutInflater;

    public CategoryAdapter(List<Brand> BrandList, CategoryAdapterListener listener) {
        this.BrandList = BrandList;
        this.listener = listener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(parent.getContext());
            context = parent.getContext();
        }

        TemplateBrandItemListBinding itemBinding =
                DataBindingUtil.inflate(layoutInflater, R.layout.template_brand_item_list, parent, false);

        return new CategoryAdapter.MyViewHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        // Data binding fills the row's views from the Brand.
        holder.binding.setObj(BrandList.get(position));

        // The whole card is the tap target, and nothing happens when no listener was given.
        holder.binding.brandCard.setOnClickListener(view -> {
            if (listener != null) {
                listener.onCategoryClicked(BrandList.get(position));
            }
        });

        // Disk caching is turned off, so images are not stored on disk for later binds, and the
        // loading drawable shows until each image arrives.
        RequestOptions options = new RequestOptions();
        options.diskCacheStrategy(DiskCacheStrategy.NONE);
        options.placeholder(R.drawable.loading);
        Glide.with(context)
                .load(BrandList.get(position).getImageURL())
                .transition(DrawableTransitionOptions.withCrossFade())
                .apply(options)
                .into(holder.binding.productImage);
    }

    @Override
    public int getItemCount() {
        return BrandList.size();
    }

    public interface CategoryAdapterListener {
        void onCategoryClicked(Brand brand);
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {

        private final TemplateBrandItemListBinding binding;

        public MyViewHolder(final TemplateBrandItemListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
