/*
 * Shows CLPCampaignDetails rows, each stating its achievement percentage as text and as a FitChart
 * ring. onCreateViewHolder inflates the data-bound row layout with one shared inflater.
 * onBindViewHolder binds the row object, writes the percentage text and sets the ring's range and
 * value. Rows have no click handling, and the constructor keeps only the list.
 */
package com.app.ublleverbazar.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.app.ublleverbazar.R;
import com.app.ublleverbazar.databinding.TemplateClpUpdateListItemBinding;
import com.app.ublleverbazar.model.CLPCampaign;
import com.app.ublleverbazar.model.CLPCampaignDetails;
import com.txusballesteros.widgets.FitChart;

import java.util.ArrayList;

public class CLPCampaignUpdateAdapter extends RecyclerView.Adapter<CLPCampaignUpdateAdapter.MyViewHolder> {

    /**
     * The caller's list, read directly by getItemCount and by every bind.
     */
    private final ArrayList<CLPCampaignDetails> CLPCampaignDetails;
    /**
     * Created from the parent's context on the first onCreateViewHolder and reused afterwards.
     */
    private LayoutInflater layoutInflater;

    public CLPCampaignUpdateAdapter(ArrayList<CLPCampaignDetails> CLPCampaignDetails,
                                    CLPCampaignUpdateAdapterListener listener) {
        this.CLPCampaignDetails = CLPCampaignDetails;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(parent.getContext());
        }

        TemplateClpUpdateListItemBinding itemBinding =
                DataBindingUtil.inflate(layoutInflater, R.layout.template_clp_update_list_item, parent, false);

        return new MyViewHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        final CLPCampaignDetails object = CLPCampaignDetails.get(position);
        holder.binding.setObj(object);

        // %% prints a literal percent sign, so a percentage of 75 shows as "Achieved: 75%".
        holder.binding.achievementPercentageTV.setText(String.format("Achieved: %s%%",
                object.getAchievementPercentage()));

        //Set scroll marquee true
        holder.binding.tvName.setSelected(true);

        // Min and max are set again on every bind before the value, because recycled holders carry
        // their previous chart. With the range fixed at 0 to 100, a value of 40 covers 40 percent
        // of the ring.
        FitChart ringChart = holder.binding.ringChart;
        ringChart.setMinValue(0F);
        ringChart.setMaxValue(100F);
        ringChart.setValue(object.getAchievementPercentage());
    }

    @Override
    public int getItemCount() {
        return CLPCampaignDetails.size();
    }

    public interface CLPCampaignUpdateAdapterListener {
        void onCLPCampaignClicked(CLPCampaign campaign);
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        /**
         * Generated data binding for the row layout, giving access to the name view and the ring
         * chart.
         */
        private final TemplateClpUpdateListItemBinding binding;

        public MyViewHolder(final TemplateClpUpdateListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
