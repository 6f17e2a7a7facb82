/*
 * Shows a vertical list of product sections, each with a coloured title, a nested list of at most
 * five SKUs and an optional show-all button. Each bound section gets a fresh
 * IQItemRecyclerViewAdapter with stable ids. All of them share one PopularAdapterListener, so item
 * and show-all events reach the same handler. A section's colour code tints the label and the
 * border of its background; without a code, the holder's saved default tint and background are
 * restored.
 */
package com.app.ublleverbazar.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.ublleverbazar.R;
import com.app.ublleverbazar.model.popular.PopularModel;

import java.util.ArrayList;

    public class IQListRecyclerViewAdapter extends RecyclerView.Adapter<IQListRecyclerViewAdapter.SectionViewHolder> {

        /**
         * Held by reference, not copied.
         */
        private final ArrayList<PopularModel> sectionModelArrayList;
        private final Context context;
        private final IQItemRecyclerViewAdapter.PopularAdapterListener listener;

        public IQListRecyclerViewAdapter(Context context, ArrayList<PopularModel> sectionModelArrayList, IQItemRecyclerViewAdapter.PopularAdapterListener listener) {
            this.context = context;
            this.sectionModelArrayList = sectionModelArrayList;
            this.listener = listener;
        }

        @NonNull
        @Override
        public SectionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.iq_section_custom_row_layout, parent, false);

            return new SectionViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull SectionViewHolder holder, int position) {
            PopularModel sectionModel = sectionModelArrayList.get(position);

            holder.sectionLabel.setText(sectionModel.getName());

            holder.showAllButton.setText("সব পণ্য দেখুন");

            if (sectionModel.getColorCode() != null && !sectionModel.getColorCode().isEmpty()){
                // mutate() gives this row its own drawable, so the stroke change does not spread
                // to other views sharing the same background. The cast requires the layout's
                // background to be a GradientDrawable, and Color.parseColor throws on a code it
                // cannot parse.
                GradientDrawable shape = (GradientDrawable) holder.iqSectionLayout.getBackground().mutate();

                holder.sectionLabel.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(sectionModel.getColorCode())));
                shape.setStroke(3, ColorStateList.valueOf(Color.parseColor(sectionModel.getColorCode())));
            } else {
                holder.sectionLabel.setBackgroundTintList(holder.defaultLabelTint);
                if (holder.defaultBackground != null) {
                    // A new drawable from the saved constant state removes a stroke set when this
                    // holder last showed a coloured section.
                    holder.iqSectionLayout.setBackground(holder.defaultBackground.newDrawable().mutate());
                }
            }


            LinearLayoutManager itemListManager
                    = new LinearLayoutManager(context,
                    LinearLayoutManager.VERTICAL, false);

            holder.itemRecyclerView.setLayoutManager(itemListManager);

            // A list of more than four SKUs is cut to its first five, e.g. 8 SKUs show indices 0
            // to 4; the item adapter copies whichever list it gets.
            IQItemRecyclerViewAdapter itemListAdapter = new IQItemRecyclerViewAdapter(context, sectionModel.getSkusArrayList().size() > 4? sectionModel.getSkusArrayList().subList(0, 5) : sectionModel.getSkusArrayList(), listener);
            // Set before the adapter is attached, as RecyclerView requires; the ids come from SKU
            // ids.
            itemListAdapter.setHasStableIds(true);
            holder.itemRecyclerView.setAdapter(itemListAdapter);

            // Show-all appears only with five or more SKUs and more than one section; e.g. a lone
            // section of 20 SKUs hides it.
            if (sectionModel.getSkusArrayList().size() >= 5 && sectionModelArrayList.size() != 1){
                holder.showAllLayout.setVisibility(View.VISIBLE);
            }else{
                holder.showAllLayout.setVisibility(View.GONE);
            }

            // Passes the full SKU list, not the truncated one.
            holder.showAllButton.setOnClickListener(view -> listener.onShowAllButtonClicked(sectionModel.getName(), sectionModel.getSkusArrayList()));
        }

        @Override
        public int getItemCount() {
            return sectionModelArrayList.size();
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * Looks up the row's views once and saves the label's tint and the section background's
         * constant state before any colour is applied, so uncoloured sections can be restored.
         */
        static class SectionViewHolder extends RecyclerView.ViewHolder {

            private final TextView sectionLabel;
            private final TextView showAllButton;
            private final LinearLayout showAllLayout;
            private final RelativeLayout iqSectionLayout;
            private final RecyclerView itemRecyclerView;
            private final ColorStateList defaultLabelTint;
            private final Drawable.ConstantState defaultBackground;

            public SectionViewHolder(@NonNull View itemView) {
                super(itemView);

                sectionLabel = itemView.findViewById(R.id.section_label);
                showAllButton = itemView.findViewById(R.id.section_show_all_button);
                showAllLayout = itemView.findViewById(R.id.showAllLayout);
                iqSectionLayout = itemView.findViewById(R.id.iqSectionLayout);
                itemRecyclerView = itemView.findViewById(R.id.item_recycler_view);
                defaultLabelTint = sectionLabel.getBackgroundTintList();
                Drawable background = iqSectionLayout.getBackground();
                // Null when the layout has no background, and onBindViewHolder then skips the
                // restore.
                defaultBackground = background != null ? background.getConstantState() : null;
            }
        }

    }
