/*
 * Feeds banners to an auto image slider. The Banner list is its only state, and renewItems,
 * deleteItem and addItem each change it and then call notifyDataSetChanged so the slider redraws
 * from it. Each page is inflated from image_slider_layout_item and its image is loaded with Glide
 * by URL. A tap on a page passes that page's Banner to the BannerClickListener given at
 * construction.
 */
package com.app.ublleverbazar.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.app.ublleverbazar.R;
import com.app.ublleverbazar.model.Banner;
import com.bumptech.glide.Glide;
import com.smarteist.autoimageslider.SliderViewAdapter;

import java.util.ArrayList;
import java.util.List;

public class BannerSliderAdapter extends SliderViewAdapter<BannerSliderAdapter.SliderAdapterVH> {
    public interface BannerClickListener {
        void onBannerClicked( Banner banner );

    }
    private List<Banner> mSliderItems = new ArrayList<>();
    private final BannerClickListener listener;

    public BannerSliderAdapter( BannerClickListener listener ) {
        this.listener = listener;
    }

    public void renewItems( List<Banner> sliderItems) {
        // Keeps the passed list itself rather than a copy, so later changes the caller makes to it
        // show up at the next redraw.
        this.mSliderItems = sliderItems;
        notifyDataSetChanged();
    }

    public void deleteItem(int position) {
        // Removes by index; an index outside 0..size-1 makes the list throw
        // IndexOutOfBoundsException.
        this.mSliderItems.remove(position);
        notifyDataSetChanged();
    }

    public void addItem(Banner sliderItem) {
        this.mSliderItems.add(sliderItem);
        notifyDataSetChanged();
    }

    @Override
    public SliderAdapterVH onCreateViewHolder(ViewGroup parent) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.image_slider_layout_item, null);
        return new SliderAdapterVH(inflate);
    }

    @Override
    public void onBindViewHolder(SliderAdapterVH viewHolder, final int position) {
        final Banner banner = mSliderItems.get(position);
        // fitCenter scales the whole image into the view without cropping it.
        Glide.with(viewHolder.itemView).load(banner.getImageURL()).fitCenter().into(viewHolder.imageViewBackground);

        // The listener is set again on every bind so a reused page reports the banner it now
        // shows.
        viewHolder.itemView.setOnClickListener( view -> {
            listener.onBannerClicked(banner);
        });

    }

    @Override
    public int getCount() {
        return mSliderItems.size();
    }

    static class SliderAdapterVH extends SliderViewAdapter.ViewHolder {

        View itemView;
        ImageView imageViewBackground;

        public SliderAdapterVH(View itemView) {
            super(itemView);
            imageViewBackground = itemView.findViewById(R.id.iv_auto_image_slider);
            this.itemView = itemView;
        }
    }

}
