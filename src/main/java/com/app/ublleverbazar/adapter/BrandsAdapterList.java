/*
 * Lists brands one per row from template_brand_item_list. Each bind sets the Brand on the binding,
 * styles offer brands, loads the image through Glide without disk caching, shows the SKU count and
 * sends card taps to the optional BrandsAdapterListener. Returning the position as the view type
 * gives every row a type of its own.
 */
package com.app.ublleverbazar.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.app.ublleverbazar.R;
import com.app.ublleverbazar.databinding.TemplateBrandItemListBinding;
import com.app.ublleverbazar.model.Brand;
import com.app.ublleverbazar.utils.BanglaFontUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class BrandsAdapterList extends RecyclerView.Adapter<BrandsAdapterList.MyViewHolder> {

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        private final TemplateBrandItemListBinding binding;

        public MyViewHolder(final TemplateBrandItemListBinding itemBinding) {
            super(itemBinding.getRoot());
            binding = itemBinding;
        }
    }

    public interface BrandsAdapterListener {
        void onBrandClicked( Brand brand );
    }

    public String categoryName = "";
    private final List<Brand> BrandList;
    private final BrandsAdapterListener listener;

    private Context context;
    private LayoutInflater layoutInflater;

    public BrandsAdapterList( List<Brand> BrandList,BrandsAdapterListener listener ) {
        this.BrandList = BrandList;
        this.listener = listener;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder( @NonNull ViewGroup parent, int viewType ) {
        // The inflater and the Glide context come from the first parent seen and are reused.
        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(parent.getContext());
            context = parent.getContext();
        }

        // Every view type gets the same layout; the type only keeps holders apart by position.
        TemplateBrandItemListBinding binding = DataBindingUtil.inflate(layoutInflater,
            R.layout.template_brand_item_list, parent, false);

        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder( @NonNull MyViewHolder holder, final int position ) {
        holder.binding.setObj(BrandList.get(position));

        // Only offer brands change the bubble and layout backgrounds and show the offer button;
        // other brands keep the layout's defaults.
        if( BrandList.get(position).getOfferAvailable() ){
            holder.binding.bubbleBackground.setBackgroundResource(R.drawable.offer_background_list_card);
            holder.binding.brandListLayout.setBackgroundResource(R.drawable.brand_offer_bg);
            holder.binding.btnOfferAvailable.setVisibility(View.VISIBLE);
        }

        // With no listener, taps do nothing.
        holder.binding.brandCard.setOnClickListener(view -> {
            if( listener != null ){
                listener.onBrandClicked( BrandList.get(position) );
            }
        } );

        final RequestOptions options = new RequestOptions();
        // NONE keeps Glide from storing the image on disk, so it is fetched again once it drops
        // out of the memory cache.
        options.diskCacheStrategy(DiskCacheStrategy.NONE);
        options.placeholder(R.drawable.loading);

        Glide.with(context)
                .load(BrandList.get(position).getImageURL())
                .transition(DrawableTransitionOptions.withCrossFade())
                .apply(options)
                .into(holder.binding.productImage);

        // The SKU count goes through BanglaFontUtil.NumberToBangla and is then formatted as "SKU
        // %s".
        holder.binding.brandSkuCount.setText(String.format("SKU %s",
                BanglaFontUtil.NumberToBangla(String.valueOf(BrandList.get(position).getSkuCount()))));
    }

    @Override
    public long getItemId(int position) {
        // Uses the Brand's hashCode as the id; RecyclerView only reads it when stable ids are
        // enabled.
        return BrandList.get(position).hashCode();
    }

    @Override
    public int getItemCount() {
        return BrandList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // RecyclerView pools holders by view type, so with one type per position a holder is only
        // reused at the same position, and styling set at one position is not carried to a holder
        // bound at another.
        return position;
    }
}
