/*
 * Shows sampling campaigns as data-bound cards, one per entry of the list given at construction.
 * The adapter keeps that list by reference, so count, binding and ids follow whatever the caller
 * puts in it. Each card shows the campaign balance, or a prompt with muted styling when the
 * balance is zero, and picks one of four colour schemes from its row position. A tap on a card is
 * forwarded, with the campaign and its position, to an optional listener.
 */
package com.app.ublleverbazar.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.app.ublleverbazar.R;
import com.app.ublleverbazar.databinding.TemplateSamplingCampaignsItemBinding;
import com.app.ublleverbazar.model.SamplingCampaign;
import com.app.ublleverbazar.utils.BanglaFontUtil;

import java.util.List;

public class SamplingCampaignListAdapter extends RecyclerView.Adapter<SamplingCampaignListAdapter.MyViewHolder> {

    private final List<SamplingCampaign> samplingCampaignList;
    private final SamplingCampaignsAdapterListener listener;
    /**
     * Created from the first parent's context on the first onCreateViewHolder call, then reused
     * for every later row.
     */
    private LayoutInflater layoutInflater;

    public SamplingCampaignListAdapter(List<SamplingCampaign> samplingCampaignList, SamplingCampaignsAdapterListener listener) {
        this.samplingCampaignList = samplingCampaignList;
        this.listener = listener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        if (layoutInflater == null)
            layoutInflater = LayoutInflater.from(parent.getContext());

        TemplateSamplingCampaignsItemBinding templateSamplingCampaignsItemListBinding = DataBindingUtil.inflate(layoutInflater, R.layout.template_sampling_campaigns_item, parent, false);
        return new MyViewHolder(templateSamplingCampaignsItemListBinding);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        SamplingCampaign samplingCampaign = samplingCampaignList.get(holder.getAdapterPosition());
        holder.binding.setObj(samplingCampaign);
        // A nonzero balance goes into the label after BanglaFontUtil.NumberToBangla converts its
        // string form; e.g. a balance of 250 is passed as "250".
        if (samplingCampaign.getBalance() != 0) {
            holder.binding.balanceTv.setText(String.format("ব্যালেন্স ৳ %s", BanglaFontUtil.NumberToBangla(String.valueOf(samplingCampaign.getBalance()))));
        } else {
            // If balance is 0 taka.
            holder.binding.balanceTv.setText("ব্যালেন্স অর্জন করতে স্যাম্পলিং করুন");
            // A zero balance also gets its own background drawable and a fixed muted text colour,
            // so it looks different from a card with money on it.
            holder.binding.balanceTv.setBackgroundResource(R.drawable.rectangle_10);
            holder.binding.balanceTv.setTextColor(Color.parseColor("#999999"));
        }

        // Styles repeat every four rows: remainders 1, 2 and 3 pick the second, third and fourth
        // drawables, and remainder 0 keeps the layout's own styling; e.g. position 6 gives 6 % 4 =
        // 2, so sampling_campaign_3 is used.
        if (position % 4 == 1) {
            holder.binding.clpCampaignCard.setCardBackgroundColor(Color.parseColor("#f9fed8"));
            holder.binding.samplingCampLayout.setBackgroundResource(R.drawable.sampling_campaign_2);
        } else if (position % 4 == 2) {
            holder.binding.clpCampaignCard.setCardBackgroundColor(Color.parseColor("#e7dff5"));
            holder.binding.samplingCampLayout.setBackgroundResource(R.drawable.sampling_campaign_3);
        } else if (position % 4 == 3) {
            holder.binding.clpCampaignCard.setCardBackgroundColor(Color.parseColor("#e0f5f5"));
            holder.binding.samplingCampLayout.setBackgroundResource(R.drawable.sampling_campaign_4);
        }

        // The click reads the campaign by the position captured at bind time and does nothing when
        // the adapter was built without a listener.
        holder.binding.clpCampaignCard.setOnClickListener(view -> {
            if (listener != null)
                listener.onSamplingCampaignClicked(samplingCampaignList.get(position), position);
        });
    }

    @Override
    public long getItemId(int position) {
        // The campaign ID is used as the row's item id, which ties the id to the campaign rather
        // than to its index.
        return samplingCampaignList.get(position).getCampaignID();
    }

    @Override
    public int getItemCount() {
        return samplingCampaignList.size();
    }

    public interface SamplingCampaignsAdapterListener {
        void onSamplingCampaignClicked(SamplingCampaign samplingCampaign, int position);
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        private final TemplateSamplingCampaignsItemBinding binding;

        public MyViewHolder(final TemplateSamplingCampaignsItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
