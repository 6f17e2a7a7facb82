/*
 * Lists searchable app screens, narrows them as the user types, and hands the chosen screen to a
 * listener. Two lists are kept: the full list given at construction and the list currently shown,
 * which starts as the same instance. The filter builds its result from the full list, and
 * publishing that result replaces the shown list and redraws every row. Binding, counting and
 * clicks all read the shown list, so a position always refers to a filtered row.
 */
package com.app.ublleverbazar.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.app.ublleverbazar.R;
import com.app.ublleverbazar.databinding.TemplateScreenSearchItemBinding;
import com.app.ublleverbazar.model.ScreenSearch;

import java.util.ArrayList;
import java.util.List;

public class ScreenSearchAdapter extends RecyclerView.Adapter<ScreenSearchAdapter.MyViewHolder> implements Filterable {

    private final ScreenSearchAdapterListener listener;
    private final List<ScreenSearch> screenSearchList;
    /**
     * Points at the full list when the query is empty, otherwise at the most recent filter result.
     */
    private List<ScreenSearch> screenSearchListFiltered;
    private LayoutInflater layoutInflater;

    public ScreenSearchAdapter(List<ScreenSearch> screenSearchList, ScreenSearchAdapterListener listener) {
        this.listener = listener;
        this.screenSearchList = screenSearchList;
        screenSearchListFiltered = screenSearchList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        if (layoutInflater == null)
            layoutInflater = LayoutInflater.from(parent.getContext());

        TemplateScreenSearchItemBinding templateScreenSearchItemListBinding = DataBindingUtil.inflate(layoutInflater, R.layout.template_screen_search_item, parent, false);
        return new MyViewHolder(templateScreenSearchItemListBinding);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        holder.binding.setObj(screenSearchListFiltered.get(position));
        // The click reads the shown list again at click time using the position captured at bind
        // time, so that position must still be valid in that list.
        holder.binding.mainLayout.setOnClickListener(view -> listener.onScreenSelected(screenSearchListFiltered.get(position)));
    }

    @Override
    public int getItemCount() {
        return screenSearchListFiltered.size();
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected Filter.FilterResults performFiltering(CharSequence charSequence) {
                // An empty query skips matching and returns the full source list itself as the
                // result.
                String charString = charSequence.toString();
                List<ScreenSearch> resultList;
                if (charString.isEmpty()) {
                    resultList = screenSearchList;
                } else {
                    List<ScreenSearch> filteredList = new ArrayList<>();
                    for (ScreenSearch row : screenSearchList) {
                        // Bangla names are matched case-sensitively, while English names are
                        // compared in lower case; e.g. the query "Cart" matches an English name
                        // "My cart" because both become "cart".
                        if (row.getBanglaName().contains(charString) || row.getEnglishName().toLowerCase().contains(charString.toLowerCase())) {
                            filteredList.add(row);
                        }
                    }

                    resultList = filteredList;
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = resultList;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, Filter.FilterResults filterResults) {
                // Filter runs performFiltering on a worker thread and this method on the UI
                // thread. It swaps in the new list and rebinds all rows, because no diff is
                // computed.
                screenSearchListFiltered = (ArrayList<ScreenSearch>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }

    public interface ScreenSearchAdapterListener {
        void onScreenSelected(ScreenSearch screenSearch);
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        private final TemplateScreenSearchItemBinding binding;

        public MyViewHolder(TemplateScreenSearchItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
