/*
 * Lists a sampling campaign's SKUs as cards that all share one background colour given to the
 * constructor. Each card shows the SKU image, name and remaining count, plus a button that reports
 * the SKU and its position to SamplingCampaignDetailsAdapterListener. When the listener is null,
 * button taps do nothing.
 */
package com.app.ublleverbazar.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.app.ublleverbazar.R;
import com.app.ublleverbazar.databinding.TemplateSamplingCampaignsDetailsItemBinding;
import com.app.ublleverbazar.model.SamplingCampaignSKU;
import com.app.ublleverbazar.utils.BanglaFontUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class SamplingCampaignDetailsAdapter extends RecyclerView.Adapter<SamplingCampaignDetailsAdapter.MyViewHolder> {
    private Context context;
    private LayoutInflater layoutInflater;
    private final List<SamplingCampaignSKU> samplingCampaignSKUList;
    private final String backgroundColor;
    private final SamplingCampaignDetailsAdapterListener listener;

    /**
     * bgColor must be a string Color.parseColor accepts, such as "#RRGGBB", and it is parsed again
     * on every bind.
     */
    public SamplingCampaignDetailsAdapter(List<SamplingCampaignSKU> data,String bgColor,SamplingCampaignDetailsAdapterListener listener) {
        this.samplingCampaignSKUList = data;
        this.backgroundColor = bgColor;
        this.listener = listener;
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(parent.getContext());
            context = parent.getContext();
        }
        TemplateSamplingCampaignsDetailsItemBinding binding =
                DataBindingUtil.inflate(layoutInflater, R.layout.template_sampling_campaigns_details_item, parent, false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        SamplingCampaignSKU _data = samplingCampaignSKUList.get(position);
        holder.binding.setObj(_data);

        // Color.parseColor throws IllegalArgumentException for an unrecognised string, so a bad
        // bgColor fails the first bind.
        holder.binding.skuCard.setBackgroundColor(Color.parseColor(backgroundColor));

        // No disk caching, with the loading drawable shown until the image arrives.
        RequestOptions options = new RequestOptions();
        options.diskCacheStrategy(DiskCacheStrategy.NONE);
        options.placeholder(R.drawable.loading);
        //Download image and show into a ImageView
        Glide.with(context)
                .load(_data.getImageURL())
                .transition(DrawableTransitionOptions.withCrossFade())
                .apply(options)
                .into(holder.binding.imgSkuImage);

        holder.binding.skuName.setText(_data.getSKUName());
        // The remaining count is made a string and passed through BanglaFontUtil.NumberToBangla,
        // and then the fixed Bengali suffix is appended.
        String remaining = String.format("%s পিস্ বাকি",BanglaFontUtil.NumberToBangla(String.valueOf(_data.getRemaining())));
        holder.binding.remainingTV.setText(remaining);
        // The click reads the list at the position captured at bind time and passes that same
        // position to the listener.
        holder.binding.doSamplingBtn.setOnClickListener(v->{
            if(listener!=null){
                listener.onSamplingCampaignDoSamplingClicked(samplingCampaignSKUList.get(position),position);
            }
        });
    }

    /**
     * Uses the SKU ID as the row id; RecyclerView consults it only when stable ids are turned on
     * for the adapter.
     */
    @Override
    public long getItemId(int position) {
        return  samplingCampaignSKUList.get(position).getSKUID();
    }

    @Override
    public int getItemCount() {
        return samplingCampaignSKUList.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        private final TemplateSamplingCampaignsDetailsItemBinding binding;

        public MyViewHolder(final TemplateSamplingCampaignsDetailsItemBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }
    }

    public interface SamplingCampaignDetailsAdapterListener {
        void onSamplingCampaignDoSamplingClicked(SamplingCampaignSKU data,int position);
    }
}
