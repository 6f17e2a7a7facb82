/*
 * Shows CLPProgram records as tappable cards, each with a labelled activation date and a balance
 * with a plus sign and the taka sign. onCreateViewHolder inflates the data-bound row layout,
 * reusing one inflater. onBindViewHolder fills the row from the stored list. A tap anywhere on the
 * card hands that row's CLPProgram to the optional listener. The list is the caller's own
 * instance, so changes to it must be followed by a notify call.
 */
package com.app.ublleverbazar.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.app.ublleverbazar.R;
import com.app.ublleverbazar.databinding.TemplateBalanceProgramNameListItemBinding;
import com.app.ublleverbazar.model.CLPProgram;
import com.app.ublleverbazar.utils.TimeUtils;

import java.util.List;

public class CLPBalanceProgramAdapter extends RecyclerView.Adapter<CLPBalanceProgramAdapter.MyViewHolder> {

    /**
     * The caller's list, read directly by getItemCount and by every bind.
     */
    private final List<CLPProgram> CLPProgramList;
    private final CLPBalanceProgramAdapterListener listener;
    /**
     * Set on the first onCreateViewHolder and reused for every later row.
     */
    private LayoutInflater layoutInflater;

    public CLPBalanceProgramAdapter(List<CLPProgram> CLPProgramList, CLPBalanceProgramAdapterListener listener) {
        this.CLPProgramList = CLPProgramList;
        this.listener = listener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(parent.getContext());
        }

        TemplateBalanceProgramNameListItemBinding itemBinding =
                DataBindingUtil.inflate(layoutInflater, R.layout.template_balance_program_name_list_item, parent, false);
        return new CLPBalanceProgramAdapter.MyViewHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        final CLPProgram CLPProgram = CLPProgramList.get(position);
        holder.binding.setObj(CLPProgram);

        // Converts the raw activation date from the TimeUtils.yyyy_mm_dd_T_HH_MM_SS_SSS_Z pattern
        // to the dd_mmm_yyyy display pattern.
        String parsedActivationDate = TimeUtils.parseDate(CLPProgramList.get(position).getActivationDate(), TimeUtils.yyyy_mm_dd_T_HH_MM_SS_SSS_Z, TimeUtils.dd_mmm_yyyy);

        // The format string supplies a fixed label, and the converted date fills %s.
        holder.binding.activationDateTV.setText(String.format("\u098f\u0995\u09cd\u099f\u09bf\u09ad\u09c7\u09b6\u09a8\u09c7\u09b0 \u09a4\u09be\u09b0\u09bf\u0996 : %s", parsedActivationDate));
        // The plus sign and taka sign are fixed text, so a balance of 250 shows as "+৳  250".
        holder.binding.balanceTV.setText(String.format("+৳  %s", CLPProgram.getBalance()));

        // The whole card is the tap target, and nothing happens when no listener was given.
        holder.binding.cardLayout.setOnClickListener(view -> {
            if (listener != null) {
                listener.onCLPBalanceProgramClicked(CLPProgramList.get(position));
            }
        });

        // Selecting the name view lets a marquee TextView scroll.
        holder.binding.tvName.setSelected(true);
    }

    @Override
    public int getItemCount() {
        return CLPProgramList.size();
    }

    public interface CLPBalanceProgramAdapterListener {
        void onCLPBalanceProgramClicked(CLPProgram CLPProgram);
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {

        private final TemplateBalanceProgramNameListItemBinding binding;

        public MyViewHolder(final TemplateBalanceProgramNameListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }


    }
}
