/*
 * Shows brands in two alternating layouts: getItemViewType gives even positions the left template
 * and odd positions the right, and the switches in onCreateViewHolder and onBindViewHolder follow
 * the same numbering. Each bind loads the brand image with Glide and writes the SKU count. Offer
 * brands are marked with an offer background, the offer button and the view named view. Card taps
 * go to the optional BrandsAdapterListener, and each holder is marked not recyclable after it is
 * bound.
 */
package com.app.ublleverbazar.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.app.ublleverbazar.R;
import com.app.ublleverbazar.databinding.TemplateBrandItemGridLeftBinding;
import com.app.ublleverbazar.databinding.TemplateBrandItemGridRightBinding;
import com.app.ublleverbazar.model.Brand;
import com.app.ublleverbazar.utils.BanglaFontUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;

import java.text.MessageFormat;
import java.util.List;

public class BrandsAdapterGrid extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Kept as passed and never changed by the adapter, so whoever changes it has to call
     * RecyclerView's notify methods for the grid to follow.
     */
    private final List<Brand> BrandList;
    private final BrandsAdapterListener listener;

    private Context context;
    private LayoutInflater layoutInflater;

    public static class MyViewHolderRight extends RecyclerView.ViewHolder {
        private final TemplateBrandItemGridRightBinding binding;

        public MyViewHolderRight( TemplateBrandItemGridRightBinding itemBinding ) {
            super(itemBinding.getRoot());
            binding = itemBinding;
            binding.executePendingBindings();
        }
    }

    public static class MyViewHolderLeft extends RecyclerView.ViewHolder {
        private final TemplateBrandItemGridLeftBinding binding;

        public MyViewHolderLeft( TemplateBrandItemGridLeftBinding itemBinding ) {
            super(itemBinding.getRoot());
            binding = itemBinding;
            binding.executePendingBindings();
        }
    }

    public interface BrandsAdapterListener {
        void onBrandClicked( Brand brand );
    }

    public BrandsAdapterGrid(List<Brand> BrandList, BrandsAdapterListener listener) {
        this.BrandList = BrandList;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // The inflater and the Glide context come from the first parent seen and are reused for
        // all later holders.
        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(parent.getContext());
            context = parent.getContext();
        }

        RecyclerView.ViewHolder holder = null;

        // Cases match getItemViewType's position % 2: 0 inflates the left template, 1 the right.
        switch (viewType){
            case 0: //Left
                final TemplateBrandItemGridLeftBinding binding =
                    DataBindingUtil.inflate(layoutInflater,
                        R.layout.template_brand_item_grid_left, parent, false);
                holder = new MyViewHolderLeft(binding);
                break;
            case 1: //Right
                final TemplateBrandItemGridRightBinding rightBinding =
                    DataBindingUtil.inflate(layoutInflater,
                        R.layout.template_brand_item_grid_right, parent, false);
                holder = new MyViewHolderRight(rightBinding);
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder( RecyclerView.ViewHolder holder, final int position) {
        switch (holder.getItemViewType()){
            case 0:
                //Left
                RequestOptions options = new RequestOptions();
                // AUTOMATIC lets Glide choose the disk cache strategy for each source; the loading
                // drawable shows until the image arrives.
                options.diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
                options.placeholder(R.drawable.loading);

                ((MyViewHolderLeft) holder).binding.setObj(BrandList.get(position));

                // In the left layout both the image load and the SKU count text only happen when
                // the brand has a non-empty image URL.
                if ( (BrandList.get(position).getImageURL() != null) &&
                        !BrandList.get(position).getImageURL().equals("")) {

                    Glide.with(context)
                            .load(BrandList.get(position).getImageURL())
                            .transition(DrawableTransitionOptions.withCrossFade())
                            .apply(options)
                            .placeholder(R.drawable.loading)
                            .into( ( (MyViewHolderLeft) holder).binding.productImage);

                    ((MyViewHolderLeft) holder).binding.gridLeftBrandSkuCount.setText(
                            MessageFormat.format("SKU {0}",
                            BanglaFontUtil.NumberToBangla(String.valueOf(BrandList.get(position).getSkuCount()))));
                }

                // Offer brands get the left offer background and show the offer button and view;
                // nothing here changes them for brands without an offer.
                if( BrandList.get(position).getOfferAvailable() ){
                    ((MyViewHolderLeft) holder).binding.brandLeftGridLayout.setBackgroundResource(R.drawable.offer_grid_left);
                    ((MyViewHolderLeft) holder).binding.btnOfferAvailable.setVisibility(View.VISIBLE);
                    ((MyViewHolderLeft) holder).binding.view.setVisibility(View.VISIBLE);
                }

                ((MyViewHolderLeft) holder).binding.brandCard.setOnClickListener(view -> {
                    // With no listener, taps do nothing.
                    if (listener != null)
                        listener.onBrandClicked(BrandList.get(position));
                } );
                break;
            case 1:
                //Right
                RequestOptions optionsRight = new RequestOptions();
                optionsRight.diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
                optionsRight.placeholder(R.drawable.loading);

                ((MyViewHolderRight) holder).binding.setObj(BrandList.get(position));

                // Only the image load depends on the URL here; the right layout's SKU count is set
                // either way.
                if ( (BrandList.get(position).getImageURL() != null) &&
                        !BrandList.get(position).getImageURL().equals("")) {

                    Glide.with(context)
                            .load(BrandList.get(position).getImageURL())
                            .transition(DrawableTransitionOptions.withCrossFade())
                            .apply(optionsRight)
                            .placeholder(R.drawable.loading)
                            .into( ( (MyViewHolderRight) holder).binding.productImage);
                }

                ((MyViewHolderRight) holder).binding.gridRightBrandSkuCount.setText(MessageFormat.format("SKU {0}",
                        BanglaFontUtil.NumberToBangla(String.valueOf(BrandList.get(position).getSkuCount()))));

                // Offer brands get the right offer background and show the offer button and view.
                if( BrandList.get(position).getOfferAvailable() ) {
                    ((MyViewHolderRight) holder).binding.brandRightGridLayout.setBackgroundResource(R.drawable.offer_grid_right);
                    ((MyViewHolderRight) holder).binding.btnOfferAvailable.setVisibility(View.VISIBLE);
                    ((MyViewHolderRight) holder).binding.view.setVisibility(View.VISIBLE);
                }

                ((MyViewHolderRight) holder).binding.brandCard.setOnClickListener(view -> {
                    if (listener != null)
                        listener.onBrandClicked(BrandList.get(position));
                    } );
                break;
        }

        // RecyclerView will not put this holder back into its pool when it leaves the screen, so
        // positions shown later get newly created holders.
        holder.setIsRecyclable(false);
    }

    @Override
    public long getItemId( int position) {
        // Uses the Brand's hashCode as the id; RecyclerView only reads it when stable ids are
        // enabled.
        return BrandList.get(position).hashCode();
    }

    @Override
    public int getItemViewType(int position) {
        // Alternates by position: 0, 2 and 4 give 0 (left) and 1, 3 and 5 give 1 (right); position
        // 5 gives 5 % 2 = 1, the right template.
        return  position % 2;
    }

    @Override
    public int getItemCount() {
        return BrandList.size();
    }
}
