/*
 * Gson-mapped suggestion with an id, a text and a history flag. All three also have setters, so
 * entries can be built in code.
 */
package com.app.ublleverbazar.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A search history entry or a live suggestion. History entries have SearchHistory true; live
 * suggestions built on the device use ID 0.
 */
public class SearchSuggestion {

    @SerializedName("ID")
    @Expose
    private int ID;

    @SerializedName("Text")
    @Expose
    private String text;

    /**
     * A missing key leaves it false, so a parsed entry without SearchHistory reads as a live
     * suggestion.
     */
    @SerializedName("SearchHistory")
    @Expose
    private boolean searchHistory;

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public boolean getSearchHistory() {
        return searchHistory;
    }

    public void setSearchHistory(boolean searchHistory) {
        this.searchHistory = searchHistory;
    }
}
