/*
 * Binds a vertical list of search sections, each row a title above its own nested RecyclerView. On
 * every bind a fresh vertical layout manager and SearchItemAdapter are built from the section's
 * type and its three lists. The single listener given at construction is handed to every nested
 * adapter, so clicks from all sections reach the same place. The section list is kept by
 * reference.
 */
package com.app.ublleverbazar.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.ublleverbazar.R;
import com.app.ublleverbazar.model.SearchResultModel;

import java.util.ArrayList;

/**
 * Adapter for the search result sections (brands, offers, products). Each row holds its title and
 * its own list, shown by a SearchItemAdapter of the section's type.
 */
public class AllSearchResultRecyclerViewAdapter extends RecyclerView.Adapter<AllSearchResultRecyclerViewAdapter.SectionViewHolder> {

    /**
     * Held by reference and read at bind time, so the caller must call a notify method after
     * changing it.
     */
    private final ArrayList<SearchResultModel> sectionModelArrayList;
    private final Context context;
    private final SearchItemAdapter.SearchItemAdapterListener listener;

    public AllSearchResultRecyclerViewAdapter(Context context, ArrayList<SearchResultModel> sectionModelArrayList, SearchItemAdapter.SearchItemAdapterListener listener) {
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
        SearchResultModel sectionModel = sectionModelArrayList.get(position);

        holder.sectionLabel.setText(sectionModel.getName());
        // Search sections show all their items, so the "show all" control is never needed.
        holder.showAllLayout.setVisibility(View.GONE);

        // A new layout manager and adapter are made on each bind because a recycled holder still
        // carries the previous section's adapter and items.
        holder.itemRecyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        // All three lists go in whatever the type; the type is passed along with them.
        holder.itemRecyclerView.setAdapter(new SearchItemAdapter(context, sectionModel.getType(), sectionModel.getBrandArrayList(), sectionModel.getOfferArrayList(), sectionModel.getSkuArrayList(), listener));
    }

    @Override
    public int getItemCount() {
        return sectionModelArrayList.size();
    }

    static class SectionViewHolder extends RecyclerView.ViewHolder {

        private final TextView sectionLabel;
        private final View showAllLayout;
        private final RecyclerView itemRecyclerView;

        public SectionViewHolder(@NonNull View itemView) {
            super(itemView);

            sectionLabel = itemView.findViewById(R.id.section_label);
            showAllLayout = itemView.findViewById(R.id.showAllLayout);
            // Views are looked up once per holder, so binds skip findViewById.
            itemRecyclerView = itemView.findViewById(R.id.item_recycler_view);
        }
    }
}
