/*
 * Shows CLPCampaign records as cards, each with a start and end date range, a remaining-days count
 * and a coloured dot. onCreateViewHolder inflates the data-bound row and, on its first call,
 * captures the parent's context. onBindViewHolder uses that context to load one of five dot
 * drawables in turn by position. A card tap sends the campaign and its position to the optional
 * listener. The list is the caller's own instance.
 */
package com.app.ublleverbazar.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.app.ublleverbazar.R;
import com.app.ublleverbazar.databinding.TemplateClpCampaignsItemBinding;
import com.app.ublleverbazar.model.CLPCampaign;
import com.app.ublleverbazar.utils.TimeUtils;

import java.util.List;

public class CLPCampaignsAdapter extends RecyclerView.Adapter<CLPCampaignsAdapter.MyViewHolder> {

    /**
     * The caller's list, read directly by getItemCount and by every bind.
     */
    private final List<CLPCampaign> CLPCampaignList;
    private final CLPCampaignsAdapterListener listener;
    /**
     * Captured together with the inflater on the first onCreateViewHolder. onBindViewHolder needs
     * it to load dot drawables, and RecyclerView always creates a holder before binding it.
     */
    private Context context;
    private LayoutInflater layoutInflater;

    public CLPCampaignsAdapter(List<CLPCampaign> CLPCampaignList, CLPCampaignsAdapterListener listener) {
        this.CLPCampaignList = CLPCampaignList;
        this.listener = listener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(parent.getContext());
            context = parent.getContext();
        }

        TemplateClpCampaignsItemBinding itemBinding =
                DataBindingUtil.inflate(layoutInflater, R.layout.template_clp_campaigns_item, parent, false);

        return new MyViewHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        final CLPCampaign CLPCampaign = CLPCampaignList.get(position);
        holder.binding.setObj(CLPCampaign);

        // Both dates are converted from the TimeUtils.yyyy_mm_dd_T_HH_MM_SS_SSS_Z pattern to
        // dd_mmm_yyyy before being joined into one range line.
        String parsedStartDate = TimeUtils.parseDate(CLPCampaignList.get(position).getStartDate(), TimeUtils.yyyy_mm_dd_T_HH_MM_SS_SSS_Z, TimeUtils.dd_mmm_yyyy);
        String parsedEndDate = TimeUtils.parseDate(CLPCampaignList.get(position).getEndDate(), TimeUtils.yyyy_mm_dd_T_HH_MM_SS_SSS_Z, TimeUtils.dd_mmm_yyyy);

        // A fixed label precedes the range, and the two %s slots take the converted start and end
        // dates in that order.
        holder.binding.clpDurationTV.setText(String.format("\u09b8\u09ae\u09df\u09b8\u09c0\u09ae\u09be: %s - %s", parsedStartDate, parsedEndDate));

        // The format string wraps the remaining-days value in fixed text.
        holder.binding.daysRemainingTV.setText(String.format("\u09ac\u09be\u0995\u09bf %s \u09a6\u09bf\u09a8", CLPCampaign.getDaysRemaining()));

        // The remainder picks one of five dots in a repeating cycle. Positions 0, 5 and 10 get
        // dot1, position 7 gets dot3 (7 % 5 = 2), and remainder 4 falls to the else branch for
        // dot5.
        int comparator = position % 5;

        if (comparator == 0) {
            holder.binding.dotView.setBackground(ContextCompat.getDrawable(context, R.drawable.dot1));
        } else if (comparator == 1) {
            holder.binding.dotView.setBackground(ContextCompat.getDrawable(context, R.drawable.dot2));
        } else if (comparator == 2) {
            holder.binding.dotView.setBackground(ContextCompat.getDrawable(context, R.drawable.dot3));
        } else if (comparator == 3) {
            holder.binding.dotView.setBackground(ContextCompat.getDrawable(context, R.drawable.dot4));
        } else {
            holder.binding.dotView.setBackground(ContextCompat.getDrawable(context, R.drawable.dot5));
        }


        // The listener receives the position as well as the campaign.
        holder.binding.clpCampaignCard.setOnClickListener(view -> {
            if (listener != null) {
                listener.onCLPCampaignClicked(CLPCampaignList.get(position), position);
            }
        });

        //Set scroll marquee true
        holder.binding.clpTitleTV.setSelected(true);
    }

    @Override
    public int getItemCount() {
        return CLPCampaignList.size();
    }

    public interface CLPCampaignsAdapterListener {
        void onCLPCampaignClicked(CLPCampaign CLPCampaign, int position);
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        private final TemplateClpCampaignsItemBinding binding;

        public MyViewHolder(final TemplateClpCampaignsItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
