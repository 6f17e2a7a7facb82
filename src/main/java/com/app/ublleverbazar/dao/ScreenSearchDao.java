/*
 * Declares storage of search history entries: insert returning a row ID, delete one by ID, delete
 * all, and read all.
 */
package com.app.ublleverbazar.dao;

import com.app.ublleverbazar.model.ScreenSearchHistory;

import java.util.List;

public interface ScreenSearchDao {
    long insert(ScreenSearchHistory screenSearchHistory);

    void deleteScreenSearchHistoryByID(int id);

    void deleteAll();

    List<ScreenSearchHistory> getAll();
}
