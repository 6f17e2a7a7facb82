/*
 * Binds a list of Help entries into RecyclerView rows built from a data-binding FAQ template, one
 * row per entry. Each bind hides the answer section, and the plus and minus controls swap
 * visibility with each other while showing or hiding that answer. The expanded state is held only
 * in the views' visibility and is not stored per entry, so a row is collapsed again whenever it is
 * rebound, for example after scrolling back into view.
 */
package com.app.ublleverbazar.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.app.ublleverbazar.R;
import com.app.ublleverbazar.databinding.TemplateHelpFaqItemBinding;
import com.app.ublleverbazar.model.Help;
import com.app.ublleverbazar.model.Order;

import java.util.ArrayList;
import java.util.List;

public class HelpAdapter extends RecyclerView.Adapter<HelpAdapter.MyViewHolder> {

    public interface HelpAdapterListener {
        void onHelpClicked(final Order obj);
    }

    private final List<Help> itemList;
    private LayoutInflater layoutInflater;

    public HelpAdapter(final ArrayList<Help> itemList) {
        this.itemList = itemList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Created once from the first parent's context and reused for every later row.
        if(layoutInflater == null){
            layoutInflater = LayoutInflater.from(parent.getContext());
        }
        // attachToParent is false because RecyclerView adds the row view to itself.
        TemplateHelpFaqItemBinding itemBinding = DataBindingUtil.inflate(layoutInflater,R.layout.template_help_faq_item, parent, false);
        return new MyViewHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        // Hands the Help entry to the layout's binding expressions, which fill in the question and
        // answer text.
        holder.binding.setObj(itemList.get(position));

        // Collapsing on each bind stops a recycled row from showing the previous entry's answer
        // open.
        holder.binding.ansLayout.setVisibility(View.GONE);
        // Listeners are set again on every bind and capture this holder, replacing whatever a
        // previous bind attached to the same views.
        holder.binding.plus.setOnClickListener( view -> {
            holder.binding.plus.setVisibility(View.GONE);
            holder.binding.minus.setVisibility(View.VISIBLE);
            holder.binding.ansLayout.setVisibility(View.VISIBLE);
        });

        holder.binding.minus.setOnClickListener( view -> {
            holder.binding.minus.setVisibility(View.GONE);
            holder.binding.plus.setVisibility(View.VISIBLE);
            holder.binding.ansLayout.setVisibility(View.GONE);
        });

    }

    @Override
    public int getItemCount(){
        return itemList.size();
    }

    //===============================Holder===============================
    public static class MyViewHolder extends RecyclerView.ViewHolder {

        private final TemplateHelpFaqItemBinding binding;

        public MyViewHolder(final TemplateHelpFaqItemBinding itemBinding)
        {
            // The binding's root becomes the holder's itemView, and the binding is kept so binds
            // reach the views without findViewById.
            super(itemBinding.getRoot());
            binding = itemBinding;
        }
    }
}
