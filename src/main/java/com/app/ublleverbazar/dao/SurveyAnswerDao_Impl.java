/*
 * Implements SurveyAnswerDao over survey_answer_table, whose rows hold an answer option for a
 * survey notification along with an isSelected flag. The constructor prepares one insert adapter
 * and one shared UPDATE statement. insertAll and updateSurveyAnswer each wrap their write in a
 * transaction, and getSurveyNotification maps every row with a matching notificationUniqueID into
 * a SurveyAnswer. A choice is marked with updateSurveyAnswer and read back through the isSelected
 * value of the listed answers.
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

import com.app.ublleverbazar.model.SurveyAnswer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SurveyAnswerDao_Impl implements SurveyAnswerDao {
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<SurveyAnswer> __insertionAdapterOfSurveyAnswer;

    private final SharedSQLiteStatement __preparedStmtOfUpdateSurveyAnswer;

    public SurveyAnswerDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfSurveyAnswer = new EntityInsertionAdapter<SurveyAnswer>(__db) {
            @Override
            public String createQuery() {
                // INSERT OR REPLACE deletes any row that conflicts on a key and then writes the
                // new one. Through nullif(?, 0), an answer with id 0 is written with a NULL id,
                // while an answer with id 12 overwrites an existing row 12.
                return "INSERT OR REPLACE INTO `survey_answer_table` (`id`,`notificationUniqueID`,`answer`,`answerImagePath`,`isSelected`) VALUES (nullif(?, 0),?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, SurveyAnswer value) {
                stmt.bindLong(1, value.id);
                // Each nullable String column binds SQL NULL when its getter returns null.
                if (value.getNotificationUniqueID() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getNotificationUniqueID());
                }
                if (value.getAnswer() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getAnswer());
                }
                if (value.getAnswerImagePath() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getAnswerImagePath());
                }
                // The int isSelected flag is stored as an integer column, and updateSurveyAnswer
                // sets it to 1.
                stmt.bindLong(5, value.getIsSelected());
            }
        };
        this.__preparedStmtOfUpdateSurveyAnswer = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Sets the flag only on the row matching both keys. It never resets isSelected on
                // other answers of the same notification, so earlier selections stay 1.
                final String query = "UPDATE survey_answer_table SET isSelected = 1 where notificationUniqueID = ? AND id = ?";
                return query;
            }
        };
    }

    @Override
    public void insertAll(final List<SurveyAnswer> surveyAnswers) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // All answers go in under one transaction, so if any insert throws, none of the list
            // is committed. An empty list commits nothing.
            __insertionAdapterOfSurveyAnswer.insert(surveyAnswers);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void updateSurveyAnswer(final String notificationUniqueID, final int answerID) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSurveyAnswer.acquire();
        int _argIndex = 1;
        // A null ID is bound as NULL, and notificationUniqueID = NULL is never true in SQL, so no
        // row is updated.
        if (notificationUniqueID == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, notificationUniqueID);
        }
        // The second placeholder is the row id, so answerID must be the id column of the answer
        // row.
        _argIndex = 2;
        _stmt.bindLong(_argIndex, answerID);
        __db.beginTransaction();
        try {
            // Zero matching rows is not an error.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfUpdateSurveyAnswer.release(_stmt);
        }
    }

    @Override
    public List<SurveyAnswer> getSurveyNotification(final String notificationUniqueID) {
        final String _sql = "SELECT * from survey_answer_table where notificationUniqueID = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null argument likewise matches no rows and yields an empty list.
        if (notificationUniqueID == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, notificationUniqueID);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column indexes are resolved once by name, and the loop reads all five columns into a
            // fresh SurveyAnswer for each row.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfNotificationUniqueID = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationUniqueID");
            final int _cursorIndexOfAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "answer");
            final int _cursorIndexOfAnswerImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "answerImagePath");
            final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
            final List<SurveyAnswer> _result = new ArrayList<SurveyAnswer>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final SurveyAnswer _item;
                _item = new SurveyAnswer();
                _item.id = _cursor.getInt(_cursorIndexOfId);
                final String _tmpNotificationUniqueID;
                if (_cursor.isNull(_cursorIndexOfNotificationUniqueID)) {
                    _tmpNotificationUniqueID = null;
                } else {
                    _tmpNotificationUniqueID = _cursor.getString(_cursorIndexOfNotificationUniqueID);
                }
                _item.setNotificationUniqueID(_tmpNotificationUniqueID);
                final String _tmpAnswer;
                if (_cursor.isNull(_cursorIndexOfAnswer)) {
                    _tmpAnswer = null;
                } else {
                    _tmpAnswer = _cursor.getString(_cursorIndexOfAnswer);
                }
                _item.setAnswer(_tmpAnswer);
                final String _tmpAnswerImagePath;
                if (_cursor.isNull(_cursorIndexOfAnswerImagePath)) {
                    _tmpAnswerImagePath = null;
                } else {
                    _tmpAnswerImagePath = _cursor.getString(_cursorIndexOfAnswerImagePath);
                }
                _item.setAnswerImagePath(_tmpAnswerImagePath);
                // isSelected is read as a plain int, so the flag comes back as stored, for example
                // 1 after updateSurveyAnswer.
                _item.setIsSelected(_cursor.getInt(_cursorIndexOfIsSelected));
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor and the query are released even if a row fails to map.
            _cursor.close();
            _statement.release();
        }
    }

    // No type converters are needed, since every column is an int or a String.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
