/*
 * Shows a list of CLPProgram records as data-bound rows, each with a memo number, a balance with a
 * minus sign and the taka sign, and activation and disbursement dates reformatted by TimeUtils.
 * RecyclerView asks onCreateViewHolder for row views and onBindViewHolder fills them from the
 * stored list. Taps on the memo text go to the optional listener with that row's CLPProgram. The
 * constructor keeps the caller's list itself rather than a copy, so the caller must notify the
 * adapter after changing it.
 */
package com.app.ublleverbazar.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.app.ublleverbazar.R;
import com.app.ublleverbazar.databinding.TemplateBalanceHistoryListItemBinding;
import com.app.ublleverbazar.model.CLPProgram;
import com.app.ublleverbazar.utils.TimeUtils;

import java.util.List;

public class CLPBalanceHistoryAdapter extends RecyclerView.Adapter<CLPBalanceHistoryAdapter.MyViewHolder> {

    /**
     * The caller's list, read directly by getItemCount and by every bind.
     */
    private final List<CLPProgram> CLPProgramHistoryList;
    private final CLPBalanceHistoryAdapterListener listener;
    /**
     * Created on the first onCreateViewHolder from the parent's context and reused for every later
     * row.
     */
    private LayoutInflater layoutInflater;

    public CLPBalanceHistoryAdapter(List<CLPProgram> CLPProgramHistoryList, CLPBalanceHistoryAdapterListener listener) {
        this.CLPProgramHistoryList = CLPProgramHistoryList;
        this.listener = listener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(parent.getContext());
        }

        TemplateBalanceHistoryListItemBinding itemBinding =
                DataBindingUtil.inflate(layoutInflater, R.layout.template_balance_history_list_item, parent, false);
        return new CLPBalanceHistoryAdapter.MyViewHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        final CLPProgram CLPHistory = CLPProgramHistoryList.get(position);
        holder.binding.setObj(CLPHistory);


        // TimeUtils.parseDate takes the raw value, then the pattern it is expected to match, then
        // the display pattern; both dates use the same pair of patterns.
        String parsedActivationDate = TimeUtils.parseDate(CLPProgramHistoryList.get(position).getActivationDate(), TimeUtils.yyyy_mm_dd_T_HH_MM_SS_SSS_Z, TimeUtils.dd_mmm_yyyy);
        String parsedDisbursedDate = TimeUtils.parseDate(CLPProgramHistoryList.get(position).getDisbursementDate(), TimeUtils.yyyy_mm_dd_T_HH_MM_SS_SSS_Z, TimeUtils.dd_mmm_yyyy);

        holder.binding.memoTV.setText(String.format("Memo No : %s", CLPHistory.getMemoNo()));
        // The minus sign and taka sign are fixed text, so a balance of 250 shows as "-৳  250".
        holder.binding.balanceTV.setText(String.format("-৳  %s", CLPHistory.getBalance()));
        holder.binding.activationDateTV.setText(parsedActivationDate);
        holder.binding.disbursementDateTV.setText(parsedDisbursedDate);

        // The listener may be null, in which case tapping the memo does nothing.
        holder.binding.memoTV.setOnClickListener(view -> {
            if (listener != null) {
                listener.onCLPHistoryProgramMemoClicked(CLPProgramHistoryList.get(position));
            }
        });

        // Selecting the name view lets a marquee TextView scroll.
        holder.binding.tvName.setSelected(true);
    }

    @Override
    public int getItemCount() {
        return CLPProgramHistoryList.size();
    }

    public interface CLPBalanceHistoryAdapterListener {
        void onCLPHistoryProgramMemoClicked(CLPProgram CLPProgram);
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {

        /**
         * Generated data binding for the row layout; onBindViewHolder reaches every row view
         * through it.
         */
        private final TemplateBalanceHistoryListItemBinding binding;

        public MyViewHolder(final TemplateBalanceHistoryListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }


    }
}
