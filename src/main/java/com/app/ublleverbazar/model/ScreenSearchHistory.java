/*
 * Holds one search keyword; id is public with no accessors, so callers read and write the field
 * directly.
 */
package com.app.ublleverbazar.model;

/**
 * Row of search_history_table (columns id, keyword). The id is auto-generated; 0 means unsaved.
 */
public class ScreenSearchHistory {

    public int id;

    private String keyword;

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }
}
