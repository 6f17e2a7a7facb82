/*
 * Shows search suggestions in a list view. Each SearchSuggestion is drawn into a recycled row, and
 * the history and remove icons appear only for history entries. Taps go to a
 * SearchListAdapterListener. Rows are read from the list given to the constructor, and
 * updateSuggestionList refills that same list in place before asking the view to redraw.
 */
package com.app.ublleverbazar.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.ublleverbazar.R;
import com.app.ublleverbazar.model.SearchSuggestion;

import java.util.ArrayList;

public class SearchListAdapter extends BaseAdapter {

    private final Context context;
    private final SearchListAdapterListener listener;
    /**
     * This is the same list object the caller passed in, so when updateSuggestionList clears and
     * refills it, the caller sees those changes too.
     */
    private final ArrayList<SearchSuggestion> searchSuggestionArrayList;

    public SearchListAdapter(Context context, ArrayList<SearchSuggestion> searchSuggestionArrayList, SearchListAdapterListener listener) {
        this.context = context;
        this.listener = listener;
        this.searchSuggestionArrayList = searchSuggestionArrayList;
    }

    /**
     * Replaces every suggestion in place, then notifyDataSetChanged makes the list view call
     * getCount and getView again. A null list throws from addAll after the old items have already
     * been cleared.
     */
    public void updateSuggestionList(ArrayList<SearchSuggestion> list) {
        searchSuggestionArrayList.clear();
        searchSuggestionArrayList.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return searchSuggestionArrayList.size();
    }

    @Override
    public SearchSuggestion getItem(int position) {
        return searchSuggestionArrayList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The ID is the row index, so an ID belongs to a position and does not stay with a
        // suggestion once the list is refilled.
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        SearchSuggestion searchSuggestion = searchSuggestionArrayList.get(position);

        // A row is inflated only when the list view has none to recycle. A reused row still
        // carries the previous item's icon state and listeners, which the lines below overwrite.
        if (view == null)
            view = LayoutInflater.from(context).inflate(R.layout.template_search_list, parent, false);

        TextView suggestionTV = view.findViewById(R.id.suggestion_text);
        ImageView historyIV = view.findViewById(R.id.historyIV);
        ImageView removeTV = view.findViewById(R.id.remove_suggestion);

        // History rows show the icons; other rows hide them, so a recycled row does not keep them.
        if (searchSuggestion.getSearchHistory()) {
            historyIV.setVisibility(View.VISIBLE);
            removeTV.setVisibility(View.VISIBLE);
        } else {
            historyIV.setVisibility(View.GONE);
            removeTV.setVisibility(View.GONE);
        }

        suggestionTV.setText(searchSuggestion.getText());
        // Listeners are set on every bind, so a recycled row reports the suggestion now at this
        // position. The remove icon is GONE on non-history rows, so onCrossButtonClicked is only
        // reached for history entries.
        suggestionTV.setOnClickListener(view1 -> listener.onSuggestionClicked(searchSuggestion.getText(), searchSuggestion.getSearchHistory()));
        removeTV.setOnClickListener(view1 -> listener.onCrossButtonClicked(searchSuggestion.getText(), searchSuggestion.getID()));
        return view;
    }

    public static class ViewHolder {
        public TextView textView;
    }

    public interface SearchListAdapterListener {
        void onSuggestionClicked(String text, boolean isSearchHistory);

        void onCrossButtonClicked(String text, int ID);
    }
}
