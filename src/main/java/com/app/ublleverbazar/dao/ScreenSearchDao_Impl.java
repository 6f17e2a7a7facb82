/*
 * Implements ScreenSearchDao with Room's runtime classes over search_history_table, whose columns
 * are id and keyword. The constructor builds the insert adapter and the two delete statements once
 * against the given RoomDatabase. Each write method then runs in its own transaction and hands the
 * shared statement back in a finally block. getAll reads all rows through a cursor and maps each
 * one to a new ScreenSearchHistory.
 */
package com.app.ublleverbazar.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.app.ublleverbazar.model.ScreenSearchHistory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ScreenSearchDao_Impl implements ScreenSearchDao {
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<ScreenSearchHistory> __insertionAdapterOfScreenSearchHistory;

    private final SharedSQLiteStatement __preparedStmtOfDeleteScreenSearchHistoryByID;

    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public ScreenSearchDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfScreenSearchHistory = new EntityInsertionAdapter<ScreenSearchHistory>(__db) {
            @Override
            public String createQuery() {
                // INSERT OR ABORT fails the insert on a key conflict instead of replacing the row.
                // nullif(?, 0) sends NULL for an id of 0, so id 0 is written as NULL while id 7
                // stays 7.
                return "INSERT OR ABORT INTO `search_history_table` (`id`,`keyword`) VALUES (nullif(?, 0),?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ScreenSearchHistory value) {
                stmt.bindLong(1, value.id);
                // A null keyword is bound as SQL NULL rather than passed to bindString.
                if (value.getKeyword() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getKeyword());
                }
            }
        };
        this.__preparedStmtOfDeleteScreenSearchHistoryByID = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String query = "DELETE FROM search_history_table where id = ?";
                return query;
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String query = "DELETE FROM search_history_table";
                return query;
            }
        };
    }

    @Override
    public long insert(final ScreenSearchHistory screenSearchHistory) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Returns the row ID of the inserted row. A conflict under OR ABORT throws, and the
            // finally block then ends the transaction without marking it successful, so nothing is
            // committed.
            long _result = __insertionAdapterOfScreenSearchHistory.insertAndReturnId(screenSearchHistory);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteScreenSearchHistoryByID(final int id) {
        __db.assertNotSuspendingTransaction();
        // The shared statement is acquired and bound before the transaction starts and released
        // only after it ends, so the next call can reuse the same compiled DELETE.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteScreenSearchHistoryByID.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
        __db.beginTransaction();
        try {
            // An id that matches no row deletes nothing and raises no error.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteScreenSearchHistoryByID.release(_stmt);
        }
    }

    @Override
    public void deleteAll() {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteAll.release(_stmt);
        }
    }

    @Override
    public List<ScreenSearchHistory> getAll() {
        final String _sql = "SELECT * from search_history_table";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        // Runs the query without copying the cursor and without a cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column positions are looked up once before the loop, and a missing column throws
            // instead of reading the wrong index.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfKeyword = CursorUtil.getColumnIndexOrThrow(_cursor, "keyword");
            // The list is sized from the row count; an empty table yields an empty list, not null.
            final List<ScreenSearchHistory> _result = new ArrayList<ScreenSearchHistory>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final ScreenSearchHistory _item;
                _item = new ScreenSearchHistory();
                _item.id = _cursor.getInt(_cursorIndexOfId);
                final String _tmpKeyword;
                if (_cursor.isNull(_cursorIndexOfKeyword)) {
                    _tmpKeyword = null;
                } else {
                    _tmpKeyword = _cursor.getString(_cursorIndexOfKeyword);
                }
                _item.setKeyword(_tmpKeyword);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Closes the cursor and releases the query even when mapping a row throws.
            _cursor.close();
            _statement.release();
        }
    }

    // No type converters are needed, since the two columns map to an int and a String.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
