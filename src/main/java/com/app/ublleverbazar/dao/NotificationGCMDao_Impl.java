/*
 * Stores and reads push-notification records in the SQLite table notification_gcm_table through
 * Room, implementing NotificationGCMDao. The constructor builds one insertion adapter and four
 * reusable write statements on the shared RoomDatabase. The insert, the three isNew-clearing
 * updates and the delete each run their statement inside a transaction. The reads bind arguments
 * to a pooled RoomSQLiteQuery, walk the cursor and copy all 26 columns into NotificationGCM
 * objects, freeing everything in a finally block. The isNew column links the methods: the updates
 * set it to 0, while the counter and the single survey lookup filter on isNew = 1.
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

import com.app.ublleverbazar.model.NotificationGCM;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Keeps no per-call state. The fields are built once in the constructor and reused on every call.
 * Each SharedSQLiteStatement field hands out its cached statement when that statement is free, and
 * builds a new one when another call is holding it.
 */
public final class NotificationGCMDao_Impl implements NotificationGCMDao {
    /**
     * The database that every statement and query here runs against. It supplies the
     * beginTransaction and endTransaction calls, and the assertNotSuspendingTransaction check made
     * before each blocking operation.
     */
    private final RoomDatabase __db;

    /**
     * Turns one NotificationGCM into one INSERT. Its bind method writes 26 values in the same
     * order as the column list in createQuery, so adding or moving a column means changing both
     * places together.
     */
    private final EntityInsertionAdapter<NotificationGCM> __insertionAdapterOfNotificationGCM;

    /**
     * Write statement behind updateStatus. It clears isNew for all rows of one notificationType
     * and is borrowed and returned through acquire and release on each call.
     */
    private final SharedSQLiteStatement __preparedStmtOfUpdateStatus;

    /**
     * Write statement behind updateStatusByID. It clears isNew on the row whose id matches.
     */
    private final SharedSQLiteStatement __preparedStmtOfUpdateStatusByID;

    /**
     * Write statement behind updateSurveyNotificationStatusByID. It matches on
     * notificationUniqueID rather than on the numeric id.
     */
    private final SharedSQLiteStatement __preparedStmtOfUpdateSurveyNotificationStatusByID;

    /**
     * Write statement behind deleteNotificationByID. It is the only statement here that removes
     * rows rather than changing them.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteNotificationByID;

    /**
     * Only builds the adapter and the statements; no SQL runs here. Each createQuery is called
     * when its statement is first acquired, so a mistake in one of those strings surfaces on first
     * use, not at construction.
     */
    public NotificationGCMDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        // Its createQuery supplies the INSERT text and its bind fills the placeholders.
        // insertAndReturnId calls both for each entity passed to insert.
        this.__insertionAdapterOfNotificationGCM = new EntityInsertionAdapter<NotificationGCM>(__db) {
            @Override
            public String createQuery() {
                // INSERT OR ABORT makes a constraint violation throw and undoes that statement.
                // nullif(?, 0) turns an id of 0 into NULL, while any other id passes unchanged: id
                // 0 reaches the table as NULL, and id 17 is stored as 17.
                return "INSERT OR ABORT INTO `notification_gcm_table` (`id`,`notificationUniqueID`,`notificationTitle`,`notificationBody`,`notificationTime`,`isNew`,`notificationTypeID`,`notificationType`,`pageLink`,`notificationGenerationType`,`times`,`skuIds`,`tpIds`,`brands`,`startDate`,`endDate`,`popupStartDate`,`popupEndDate`,`popupStartTime`,`popupEndTime`,`imagePath`,`receivedTime`,`b2bOrderID`,`customerID`,`displayTime`,`imageSize`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, NotificationGCM value) {
                // Binds the raw id, including 0. The nullif in the SQL, not this line, decides
                // whether that 0 reaches the table as NULL.
                stmt.bindLong(1, value.id);
                // Each nullable text value is checked first because bindString throws on a null
                // argument. A null field is stored as SQL NULL in its slot instead, here slot 2
                // for notificationUniqueID.
                if (value.notificationUniqueID == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.notificationUniqueID);
                }
                if (value.getNotificationTitle() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getNotificationTitle());
                }
                if (value.getNotificationBody() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getNotificationBody());
                }
                if (value.getNotificationTime() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getNotificationTime());
                }
                // isNew and notificationTypeID are bound with no null check, and are read back
                // later with getInt. The queries below filter on isNew = 1 and on sets of
                // notificationTypeID, so these two slots decide which reads can find the row.
                stmt.bindLong(6, value.getIsNew());
                stmt.bindLong(7, value.getNotificationTypeID());
                if (value.getNotificationType() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getNotificationType());
                }
                if (value.getPageLink() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getPageLink());
                }
                if (value.getNotificationGenerationType() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getNotificationGenerationType());
                }
                if (value.getTimes() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getTimes());
                }
                if (value.getSkuIds() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getSkuIds());
                }
                if (value.getTpIds() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getTpIds());
                }
                if (value.getBrands() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getBrands());
                }
                if (value.getStartDate() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.getStartDate());
                }
                if (value.getEndDate() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.getEndDate());
                }
                if (value.getPopupStartDate() == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, value.getPopupStartDate());
                }
                if (value.getPopupEndDate() == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindString(18, value.getPopupEndDate());
                }
                if (value.getPopupStartTime() == null) {
                    stmt.bindNull(19);
                } else {
                    stmt.bindString(19, value.getPopupStartTime());
                }
                if (value.getPopupEndTime() == null) {
                    stmt.bindNull(20);
                } else {
                    stmt.bindString(20, value.getPopupEndTime());
                }
                if (value.getImagePath() == null) {
                    stmt.bindNull(21);
                } else {
                    stmt.bindString(21, value.getImagePath());
                }
                // receivedTime is the one nullable numeric slot. Checking for null first keeps a
                // null getter value from being unboxed for bindLong. The readers restore it as a
                // Long, so NULL comes back as null, not as 0.
                if (value.getReceivedTime() == null) {
                    stmt.bindNull(22);
                } else {
                    stmt.bindLong(22, value.getReceivedTime());
                }
                if (value.getB2bOrderID() == null) {
                    stmt.bindNull(23);
                } else {
                    stmt.bindString(23, value.getB2bOrderID());
                }
                // Slots 24 to 26 end the list. The highest index bound here must equal the number
                // of placeholders in createQuery, which is 26.
                stmt.bindLong(24, value.getCustomerID());
                stmt.bindLong(25, value.getDisplayTime());
                stmt.bindLong(26, value.getImageSize());
            }
        };
        // Built lazily like the others. A NULL type argument matches nothing, because
        // notificationType = NULL is never true in SQL.
        this.__preparedStmtOfUpdateStatus = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Only isNew changes, so the rows stay. The list readers still return them; only
                // getNotificationCount and getSurveyNotification, which require isNew = 1, stop
                // seeing them.
                final String _query = "UPDATE notification_gcm_table SET isNew = 0 WHERE notificationType = ?";
                return _query;
            }
        };
        // Shared statement for clearing isNew on a single row chosen by its integer id.
        this.__preparedStmtOfUpdateStatusByID = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // The id is matched exactly. An id with no row updates nothing and raises no
                // error.
                final String _query = "UPDATE notification_gcm_table SET isNew = 0 WHERE id = ?";
                return _query;
            }
        };
        // Shared statement keyed on notificationUniqueID instead of id, used by
        // updateSurveyNotificationStatusByID.
        this.__preparedStmtOfUpdateSurveyNotificationStatusByID = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // All rows sharing the given notificationUniqueID are cleared, not just one. A
                // NULL argument clears none.
                final String _query = "UPDATE notification_gcm_table SET isNew = 0 WHERE notificationUniqueID = ?";
                return _query;
            }
        };
        // Shared statement for removing one row by id.
        this.__preparedStmtOfDeleteNotificationByID = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Removes the row outright, unlike the three updates above, which keep it and only
                // clear isNew. An id that is absent deletes nothing.
                final String _query = "DELETE FROM notification_gcm_table where id = ?";
                return _query;
            }
        };
    }

    /**
     * Returns the rowid that SQLite reports for the newly inserted row. A constraint violation
     * throws instead of returning.
     */
    @Override
    public long insert(final NotificationGCM item) {
        // Throws if the calling thread is inside a suspending Room transaction, because this
        // method blocks while it writes.
        __db.assertNotSuspendingTransaction();
        // The explicit transaction makes the insert all-or-nothing. setTransactionSuccessful is
        // reached only if insertAndReturnId returns, so an exception leaves the flag unset and
        // endTransaction rolls back.
        __db.beginTransaction();
        try {
            // The adapter acquires its statement, calls bind with this item, executes the insert
            // and releases the statement before returning the id.
            final long _result = __insertionAdapterOfNotificationGCM.insertAndReturnId(item);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            // Runs on both the normal and the exception path. It commits only if
            // setTransactionSuccessful ran first.
            __db.endTransaction();
        }
    }

    /**
     * Marks every notification of the given type as seen by setting isNew to 0. After this call,
     * getNotificationCount for the same type returns 0 until new rows arrive.
     */
    @Override
    public void updateStatus(final String notificationType) {
        __db.assertNotSuspendingTransaction();
        // acquire returns the cached statement when it is free, or a fresh one when another call
        // holds it, so overlapping calls never share bindings.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateStatus.acquire();
        int _argIndex = 1;
        // A null type is bound as SQL NULL. Because the WHERE clause uses =, nothing matches and
        // the call changes no rows rather than failing.
        if (notificationType == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, notificationType);
        }
        // Binding happens before beginTransaction, so a bind error needs no rollback; only the
        // execute runs inside the transaction.
        __db.beginTransaction();
        try {
            // executeUpdateDelete returns the number of rows changed, and that value is discarded
            // here, so callers cannot tell whether any row matched.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            // Released after endTransaction and inside finally, so the statement is handed back
            // for reuse even when the update throws. Without the release, every later acquire
            // would build a new statement.
            __preparedStmtOfUpdateStatus.release(_stmt);
        }
    }

    /**
     * Same flow as updateStatus, but keyed on the integer id. An int cannot be null, so there is
     * no null branch.
     */
    @Override
    public void updateStatusByID(final int id) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateStatusByID.acquire();
        int _argIndex = 1;
        // The int widens to long for bindLong. For example, id 5 binds as 5 and clears isNew only
        // on the row whose id is 5.
        _stmt.bindLong(_argIndex, id);
        __db.beginTransaction();
        try {
            // Touches at most the rows with that id. The changed-row count is not returned.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            // Returns the shared statement after the transaction has ended, on success or failure.
            __preparedStmtOfUpdateStatusByID.release(_stmt);
        }
    }

    /**
     * Clears isNew on the rows whose notificationUniqueID equals the argument. Once cleared, such
     * a row no longer satisfies getSurveyNotification's isNew = 1 filter.
     */
    @Override
    public void updateSurveyNotificationStatusByID(final String notificationUniqueID) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSurveyNotificationStatusByID.acquire();
        int _argIndex = 1;
        // null becomes SQL NULL, and notificationUniqueID = NULL never matches, so a null argument
        // updates nothing.
        if (notificationUniqueID == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, notificationUniqueID);
        }
        __db.beginTransaction();
        try {
            // Changes only isNew. The row stays visible to getSurveyNotificationList, which does
            // not filter on isNew.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            // Hands this statement back so the next call reuses it rather than preparing a new
            // one.
            __preparedStmtOfUpdateSurveyNotificationStatusByID.release(_stmt);
        }
    }

    /**
     * Deletes the single row with this id inside a transaction, following the same acquire, bind,
     * execute and release order as the updates.
     */
    @Override
    public void deleteNotificationByID(final int id) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteNotificationByID.acquire();
        int _argIndex = 1;
        // The int id binds as a long at the only placeholder.
        _stmt.bindLong(_argIndex, id);
        __db.beginTransaction();
        try {
            // Deletion also runs through executeUpdateDelete. The returned row count is ignored,
            // so deleting an absent id is silent.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            // Frees the shared delete statement even if the delete threw.
            __db.endTransaction();
            __preparedStmtOfDeleteNotificationByID.release(_stmt);
        }
    }

    /**
     * Returns up to ten rows of one type whose notificationTypeID is not 1, 2, 3, 4, 9, 15 or 16,
     * newest notificationTime first. For example, a row of the requested type with
     * notificationTypeID 5 is included, while one with 3 is left out.
     */
    @Override
    public List<NotificationGCM> getAllWithoutOrderNotifications(final String notificationType) {
        // notificationTime is stored through bindString, so DESC orders by SQLite text comparison.
        // That matches time order only when the stored format sorts the same way as the times.
        // LIMIT 10 keeps ten rows: with twelve matches, the two that sort lowest are dropped.
        final String _sql = "SELECT * from notification_gcm_table WHERE notificationType = ? AND notificationTypeID NOT IN (1, 2, 3, 4, 9, 15, 16) ORDER BY notificationTime DESC LIMIT 10";
        // Takes a query object from Room's pool, sized for one argument. It must be released after
        // use, which the finally block does.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null type binds as NULL and, with = in the WHERE clause, yields an empty list rather
        // than an error.
        if (notificationType == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, notificationType);
        }
        // Checked after binding but before querying. This read runs outside any explicit
        // transaction.
        __db.assertNotSuspendingTransaction();
        // false asks DBUtil not to copy the cursor into memory, and null gives no cancellation
        // signal. The cursor therefore stays backed by the database until it is closed below.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column positions are looked up by name once per query, not once per row.
            // getColumnIndexOrThrow throws when a name is missing, so a renamed column fails here
            // instead of filling the wrong field.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfNotificationUniqueID = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationUniqueID");
            final int _cursorIndexOfNotificationTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationTitle");
            final int _cursorIndexOfNotificationBody = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationBody");
            final int _cursorIndexOfNotificationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationTime");
            final int _cursorIndexOfIsNew = CursorUtil.getColumnIndexOrThrow(_cursor, "isNew");
            final int _cursorIndexOfNotificationTypeID = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationTypeID");
            final int _cursorIndexOfNotificationType = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationType");
            final int _cursorIndexOfPageLink = CursorUtil.getColumnIndexOrThrow(_cursor, "pageLink");
            final int _cursorIndexOfNotificationGenerationType = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationGenerationType");
            final int _cursorIndexOfTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "times");
            final int _cursorIndexOfSkuIds = CursorUtil.getColumnIndexOrThrow(_cursor, "skuIds");
            final int _cursorIndexOfTpIds = CursorUtil.getColumnIndexOrThrow(_cursor, "tpIds");
            final int _cursorIndexOfBrands = CursorUtil.getColumnIndexOrThrow(_cursor, "brands");
            final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
            final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
            final int _cursorIndexOfPopupStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "popupStartDate");
            final int _cursorIndexOfPopupEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "popupEndDate");
            final int _cursorIndexOfPopupStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "popupStartTime");
            final int _cursorIndexOfPopupEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "popupEndTime");
            final int _cursorIndexOfImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "imagePath");
            final int _cursorIndexOfReceivedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "receivedTime");
            final int _cursorIndexOfB2bOrderID = CursorUtil.getColumnIndexOrThrow(_cursor, "b2bOrderID");
            final int _cursorIndexOfCustomerID = CursorUtil.getColumnIndexOrThrow(_cursor, "customerID");
            final int _cursorIndexOfDisplayTime = CursorUtil.getColumnIndexOrThrow(_cursor, "displayTime");
            final int _cursorIndexOfImageSize = CursorUtil.getColumnIndexOrThrow(_cursor, "imageSize");
            // getCount sizes the list up front; with LIMIT 10 it holds at most ten entries. An
            // empty result gives an empty list, never null.
            final List<NotificationGCM> _result = new ArrayList<NotificationGCM>(_cursor.getCount());
            // The cursor starts before the first row, so the loop visits each row once and goes
            // straight to the return when there are none.
            while (_cursor.moveToNext()) {
                final NotificationGCM _item;
                _item = new NotificationGCM();
                // id and notificationUniqueID are assigned to their fields directly; every other
                // column goes through its setter.
                _item.id = _cursor.getInt(_cursorIndexOfId);
                // Each text column keeps a stored NULL as a Java null. The same isNull check
                // precedes every getString below.
                if (_cursor.isNull(_cursorIndexOfNotificationUniqueID)) {
                    _item.notificationUniqueID = null;
                } else {
                    _item.notificationUniqueID = _cursor.getString(_cursorIndexOfNotificationUniqueID);
                }
                final String _tmpNotificationTitle;
                if (_cursor.isNull(_cursorIndexOfNotificationTitle)) {
                    _tmpNotificationTitle = null;
                } else {
                    _tmpNotificationTitle = _cursor.getString(_cursorIndexOfNotificationTitle);
                }
                _item.setNotificationTitle(_tmpNotificationTitle);
                final String _tmpNotificationBody;
                if (_cursor.isNull(_cursorIndexOfNotificationBody)) {
                    _tmpNotificationBody = null;
                } else {
                    _tmpNotificationBody = _cursor.getString(_cursorIndexOfNotificationBody);
                }
                _item.setNotificationBody(_tmpNotificationBody);
                final String _tmpNotificationTime;
                if (_cursor.isNull(_cursorIndexOfNotificationTime)) {
                    _tmpNotificationTime = null;
                } else {
                    _tmpNotificationTime = _cursor.getString(_cursorIndexOfNotificationTime);
                }
                _item.setNotificationTime(_tmpNotificationTime);
                final int _tmpIsNew;
                // isNew is read with getInt without a null check. On Android a stored NULL reads
                // as 0 here.
                _tmpIsNew = _cursor.getInt(_cursorIndexOfIsNew);
                _item.setIsNew(_tmpIsNew);
                final int _tmpNotificationTypeID;
                _tmpNotificationTypeID = _cursor.getInt(_cursorIndexOfNotificationTypeID);
                _item.setNotificationTypeID(_tmpNotificationTypeID);
                final String _tmpNotificationType;
                if (_cursor.isNull(_cursorIndexOfNotificationType)) {
                    _tmpNotificationType = null;
                } else {
                    _tmpNotificationType = _cursor.getString(_cursorIndexOfNotificationType);
                }
                _item.setNotificationType(_tmpNotificationType);
                final String _tmpPageLink;
                if (_cursor.isNull(_cursorIndexOfPageLink)) {
                    _tmpPageLink = null;
                } else {
                    _tmpPageLink = _cursor.getString(_cursorIndexOfPageLink);
                }
                _item.setPageLink(_tmpPageLink);
                final String _tmpNotificationGenerationType;
                if (_cursor.isNull(_cursorIndexOfNotificationGenerationType)) {
                    _tmpNotificationGenerationType = null;
                } else {
                    _tmpNotificationGenerationType = _cursor.getString(_cursorIndexOfNotificationGenerationType);
                }
                _item.setNotificationGenerationType(_tmpNotificationGenerationType);
                final String _tmpTimes;
                if (_cursor.isNull(_cursorIndexOfTimes)) {
                    _tmpTimes = null;
                } else {
                    _tmpTimes = _cursor.getString(_cursorIndexOfTimes);
                }
                _item.setTimes(_tmpTimes);
                final String _tmpSkuIds;
                if (_cursor.isNull(_cursorIndexOfSkuIds)) {
                    _tmpSkuIds = null;
                } else {
                    _tmpSkuIds = _cursor.getString(_cursorIndexOfSkuIds);
                }
                _item.setSkuIds(_tmpSkuIds);
                final String _tmpTpIds;
                if (_cursor.isNull(_cursorIndexOfTpIds)) {
                    _tmpTpIds = null;
                } else {
                    _tmpTpIds = _cursor.getString(_cursorIndexOfTpIds);
                }
                _item.setTpIds(_tmpTpIds);
                final String _tmpBrands;
                if (_cursor.isNull(_cursorIndexOfBrands)) {
                    _tmpBrands = null;
                } else {
                    _tmpBrands = _cursor.getString(_cursorIndexOfBrands);
                }
                _item.setBrands(_tmpBrands);
                final String _tmpStartDate;
                if (_cursor.isNull(_cursorIndexOfStartDate)) {
                    _tmpStartDate = null;
                } else {
                    _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
                }
                _item.setStartDate(_tmpStartDate);
                final String _tmpEndDate;
                if (_cursor.isNull(_cursorIndexOfEndDate)) {
                    _tmpEndDate = null;
                } else {
                    _tmpEndDate = _cursor.getString(_cursorIndexOfEndDate);
                }
                _item.setEndDate(_tmpEndDate);
                final String _tmpPopupStartDate;
                if (_cursor.isNull(_cursorIndexOfPopupStartDate)) {
                    _tmpPopupStartDate = null;
                } else {
                    _tmpPopupStartDate = _cursor.getString(_cursorIndexOfPopupStartDate);
                }
                _item.setPopupStartDate(_tmpPopupStartDate);
                final String _tmpPopupEndDate;
                if (_cursor.isNull(_cursorIndexOfPopupEndDate)) {
                    _tmpPopupEndDate = null;
                } else {
                    _tmpPopupEndDate = _cursor.getString(_cursorIndexOfPopupEndDate);
                }
                _item.setPopupEndDate(_tmpPopupEndDate);
                final String _tmpPopupStartTime;
                if (_cursor.isNull(_cursorIndexOfPopupStartTime)) {
                    _tmpPopupStartTime = null;
                } else {
                    _tmpPopupStartTime = _cursor.getString(_cursorIndexOfPopupStartTime);
                }
                _item.setPopupStartTime(_tmpPopupStartTime);
                final String _tmpPopupEndTime;
                if (_cursor.isNull(_cursorIndexOfPopupEndTime)) {
                    _tmpPopupEndTime = null;
                } else {
                    _tmpPopupEndTime = _cursor.getString(_cursorIndexOfPopupEndTime);
                }
                _item.setPopupEndTime(_tmpPopupEndTime);
                final String _tmpImagePath;
                if (_cursor.isNull(_cursorIndexOfImagePath)) {
                    _tmpImagePath = null;
                } else {
                    _tmpImagePath = _cursor.getString(_cursorIndexOfImagePath);
                }
                _item.setImagePath(_tmpImagePath);
                // receivedTime is read into a boxed Long so that NULL stays null. A plain getLong
                // on NULL would give 0.
                final Long _tmpReceivedTime;
                if (_cursor.isNull(_cursorIndexOfReceivedTime)) {
                    _tmpReceivedTime = null;
                } else {
                    _tmpReceivedTime = _cursor.getLong(_cursorIndexOfReceivedTime);
                }
                _item.setReceivedTime(_tmpReceivedTime);
                final String _tmpB2bOrderID;
                if (_cursor.isNull(_cursorIndexOfB2bOrderID)) {
                    _tmpB2bOrderID = null;
                } else {
                    _tmpB2bOrderID = _cursor.getString(_cursorIndexOfB2bOrderID);
                }
                _item.setB2bOrderID(_tmpB2bOrderID);
                final int _tmpCustomerID;
                _tmpCustomerID = _cursor.getInt(_cursorIndexOfCustomerID);
                _item.setCustomerID(_tmpCustomerID);
                final int _tmpDisplayTime;
                _tmpDisplayTime = _cursor.getInt(_cursorIndexOfDisplayTime);
                _item.setDisplayTime(_tmpDisplayTime);
                final int _tmpImageSize;
                _tmpImageSize = _cursor.getInt(_cursorIndexOfImageSize);
                _item.setImageSize(_tmpImageSize);
                // Items are added in cursor order, which for this query is the DESC
                // notificationTime order.
                _result.add(_item);
            }
            return _result;
        } finally {
            // Closes the cursor before releasing the query object, and both run even if a column
            // lookup threw. release returns the query to Room's pool.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns at most three rows of the given type whose notificationTypeID is 1, 2, 3, 4, 15 or
     * 16, one row per b2bOrderID. This set and the exclusion set in
     * getAllWithoutOrderNotifications differ by 9, so a row with notificationTypeID 9 appears in
     * neither list.
     */
    @Override
    public List<NotificationGCM> getOrderNotifications(final String notificationType) {
        // GROUP BY b2bOrderID collapses rows with the same order ID into one. With no aggregate,
        // SQLite takes the other columns from one row of each group, and all rows with a NULL
        // b2bOrderID form a single group. Example: matches on orders A, A, B, C and D make four
        // groups, and LIMIT 3 keeps the three that sort highest by notificationTime.
        final String _sql = "SELECT * from notification_gcm_table WHERE notificationType = ? AND notificationTypeID IN (1, 2, 3, 4, 15, 16) GROUP BY b2bOrderID ORDER BY notificationTime DESC LIMIT 3";
        // One placeholder, the notificationType, so the pooled query is sized for one argument.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null type matches no rows, so the result is an empty list.
        if (notificationType == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, notificationType);
        }
        // Guards this blocking read from being called inside a suspending Room transaction.
        __db.assertNotSuspendingTransaction();
        // Runs the grouped query. The cursor holds at most three rows because of LIMIT 3.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // GROUP BY does not change the column set, because SELECT * still returns all 26
            // columns. The same by-name lookup as in the other readers applies.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfNotificationUniqueID = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationUniqueID");
            final int _cursorIndexOfNotificationTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationTitle");
            final int _cursorIndexOfNotificationBody = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationBody");
            final int _cursorIndexOfNotificationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationTime");
            final int _cursorIndexOfIsNew = CursorUtil.getColumnIndexOrThrow(_cursor, "isNew");
            final int _cursorIndexOfNotificationTypeID = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationTypeID");
            final int _cursorIndexOfNotificationType = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationType");
            final int _cursorIndexOfPageLink = CursorUtil.getColumnIndexOrThrow(_cursor, "pageLink");
            final int _cursorIndexOfNotificationGenerationType = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationGenerationType");
            final int _cursorIndexOfTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "times");
            final int _cursorIndexOfSkuIds = CursorUtil.getColumnIndexOrThrow(_cursor, "skuIds");
            final int _cursorIndexOfTpIds = CursorUtil.getColumnIndexOrThrow(_cursor, "tpIds");
            final int _cursorIndexOfBrands = CursorUtil.getColumnIndexOrThrow(_cursor, "brands");
            final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
            final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
            final int _cursorIndexOfPopupStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "popupStartDate");
            final int _cursorIndexOfPopupEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "popupEndDate");
            final int _cursorIndexOfPopupStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "popupStartTime");
            final int _cursorIndexOfPopupEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "popupEndTime");
            final int _cursorIndexOfImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "imagePath");
            final int _cursorIndexOfReceivedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "receivedTime");
            final int _cursorIndexOfB2bOrderID = CursorUtil.getColumnIndexOrThrow(_cursor, "b2bOrderID");
            final int _cursorIndexOfCustomerID = CursorUtil.getColumnIndexOrThrow(_cursor, "customerID");
            final int _cursorIndexOfDisplayTime = CursorUtil.getColumnIndexOrThrow(_cursor, "displayTime");
            final int _cursorIndexOfImageSize = CursorUtil.getColumnIndexOrThrow(_cursor, "imageSize");
            // Capacity is at most three here because of LIMIT 3.
            final List<NotificationGCM> _result = new ArrayList<NotificationGCM>(_cursor.getCount());
            // Each cursor row is one b2bOrderID group, turned into one entity.
            while (_cursor.moveToNext()) {
                final NotificationGCM _item;
                _item = new NotificationGCM();
                // Fields read from a grouped row come from whichever row SQLite picked for that
                // group.
                _item.id = _cursor.getInt(_cursorIndexOfId);
                if (_cursor.isNull(_cursorIndexOfNotificationUniqueID)) {
                    _item.notificationUniqueID = null;
                } else {
                    _item.notificationUniqueID = _cursor.getString(_cursorIndexOfNotificationUniqueID);
                }
                final String _tmpNotificationTitle;
                if (_cursor.isNull(_cursorIndexOfNotificationTitle)) {
                    _tmpNotificationTitle = null;
                } else {
                    _tmpNotificationTitle = _cursor.getString(_cursorIndexOfNotificationTitle);
                }
                _item.setNotificationTitle(_tmpNotificationTitle);
                final String _tmpNotificationBody;
                if (_cursor.isNull(_cursorIndexOfNotificationBody)) {
                    _tmpNotificationBody = null;
                } else {
                    _tmpNotificationBody = _cursor.getString(_cursorIndexOfNotificationBody);
                }
                _item.setNotificationBody(_tmpNotificationBody);
                final String _tmpNotificationTime;
                if (_cursor.isNull(_cursorIndexOfNotificationTime)) {
                    _tmpNotificationTime = null;
                } else {
                    _tmpNotificationTime = _cursor.getString(_cursorIndexOfNotificationTime);
                }
                _item.setNotificationTime(_tmpNotificationTime);
                final int _tmpIsNew;
                _tmpIsNew = _cursor.getInt(_cursorIndexOfIsNew);
                _item.setIsNew(_tmpIsNew);
                final int _tmpNotificationTypeID;
                // Because of the IN clause, this value is always one of 1, 2, 3, 4, 15 or 16. A
                // NULL notificationTypeID fails the IN test, so it never reaches here.
                _tmpNotificationTypeID = _cursor.getInt(_cursorIndexOfNotificationTypeID);
                _item.setNotificationTypeID(_tmpNotificationTypeID);
                final String _tmpNotificationType;
                if (_cursor.isNull(_cursorIndexOfNotificationType)) {
                    _tmpNotificationType = null;
                } else {
                    _tmpNotificationType = _cursor.getString(_cursorIndexOfNotificationType);
                }
                _item.setNotificationType(_tmpNotificationType);
                final String _tmpPageLink;
                if (_cursor.isNull(_cursorIndexOfPageLink)) {
                    _tmpPageLink = null;
                } else {
                    _tmpPageLink = _cursor.getString(_cursorIndexOfPageLink);
                }
                _item.setPageLink(_tmpPageLink);
                final String _tmpNotificationGenerationType;
                if (_cursor.isNull(_cursorIndexOfNotificationGenerationType)) {
                    _tmpNotificationGenerationType = null;
                } else {
                    _tmpNotificationGenerationType = _cursor.getString(_cursorIndexOfNotificationGenerationType);
                }
                _item.setNotificationGenerationType(_tmpNotificationGenerationType);
                final String _tmpTimes;
                if (_cursor.isNull(_cursorIndexOfTimes)) {
                    _tmpTimes = null;
                } else {
                    _tmpTimes = _cursor.getString(_cursorIndexOfTimes);
                }
                _item.setTimes(_tmpTimes);
                final String _tmpSkuIds;
                if (_cursor.isNull(_cursorIndexOfSkuIds)) {
                    _tmpSkuIds = null;
                } else {
                    _tmpSkuIds = _cursor.getString(_cursorIndexOfSkuIds);
                }
                _item.setSkuIds(_tmpSkuIds);
                final String _tmpTpIds;
                if (_cursor.isNull(_cursorIndexOfTpIds)) {
                    _tmpTpIds = null;
                } else {
                    _tmpTpIds = _cursor.getString(_cursorIndexOfTpIds);
                }
                _item.setTpIds(_tmpTpIds);
                final String _tmpBrands;
                if (_cursor.isNull(_cursorIndexOfBrands)) {
                    _tmpBrands = null;
                } else {
                    _tmpBrands = _cursor.getString(_cursorIndexOfBrands);
                }
                _item.setBrands(_tmpBrands);
                final String _tmpStartDate;
                if (_cursor.isNull(_cursorIndexOfStartDate)) {
                    _tmpStartDate = null;
                } else {
                    _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
                }
                _item.setStartDate(_tmpStartDate);
                final String _tmpEndDate;
                if (_cursor.isNull(_cursorIndexOfEndDate)) {
                    _tmpEndDate = null;
                } else {
                    _tmpEndDate = _cursor.getString(_cursorIndexOfEndDate);
                }
                _item.setEndDate(_tmpEndDate);
                final String _tmpPopupStartDate;
                if (_cursor.isNull(_cursorIndexOfPopupStartDate)) {
                    _tmpPopupStartDate = null;
                } else {
                    _tmpPopupStartDate = _cursor.getString(_cursorIndexOfPopupStartDate);
                }
                _item.setPopupStartDate(_tmpPopupStartDate);
                final String _tmpPopupEndDate;
                if (_cursor.isNull(_cursorIndexOfPopupEndDate)) {
                    _tmpPopupEndDate = null;
                } else {
                    _tmpPopupEndDate = _cursor.getString(_cursorIndexOfPopupEndDate);
                }
                _item.setPopupEndDate(_tmpPopupEndDate);
                final String _tmpPopupStartTime;
                if (_cursor.isNull(_cursorIndexOfPopupStartTime)) {
                    _tmpPopupStartTime = null;
                } else {
                    _tmpPopupStartTime = _cursor.getString(_cursorIndexOfPopupStartTime);
                }
                _item.setPopupStartTime(_tmpPopupStartTime);
                final String _tmpPopupEndTime;
                if (_cursor.isNull(_cursorIndexOfPopupEndTime)) {
                    _tmpPopupEndTime = null;
                } else {
                    _tmpPopupEndTime = _cursor.getString(_cursorIndexOfPopupEndTime);
                }
                _item.setPopupEndTime(_tmpPopupEndTime);
                final String _tmpImagePath;
                if (_cursor.isNull(_cursorIndexOfImagePath)) {
                    _tmpImagePath = null;
                } else {
                    _tmpImagePath = _cursor.getString(_cursorIndexOfImagePath);
                }
                _item.setImagePath(_tmpImagePath);
                final Long _tmpReceivedTime;
                if (_cursor.isNull(_cursorIndexOfReceivedTime)) {
                    _tmpReceivedTime = null;
                } else {
                    _tmpReceivedTime = _cursor.getLong(_cursorIndexOfReceivedTime);
                }
                _item.setReceivedTime(_tmpReceivedTime);
                final String _tmpB2bOrderID;
                if (_cursor.isNull(_cursorIndexOfB2bOrderID)) {
                    _tmpB2bOrderID = null;
                } else {
                    _tmpB2bOrderID = _cursor.getString(_cursorIndexOfB2bOrderID);
                }
                // This is the grouping key, so no two returned entities share a b2bOrderID. That
                // includes NULL, since NULL rows form a single group.
                _item.setB2bOrderID(_tmpB2bOrderID);
                final int _tmpCustomerID;
                _tmpCustomerID = _cursor.getInt(_cursorIndexOfCustomerID);
                _item.setCustomerID(_tmpCustomerID);
                final int _tmpDisplayTime;
                _tmpDisplayTime = _cursor.getInt(_cursorIndexOfDisplayTime);
                _item.setDisplayTime(_tmpDisplayTime);
                final int _tmpImageSize;
                _tmpImageSize = _cursor.getInt(_cursorIndexOfImageSize);
                _item.setImageSize(_tmpImageSize);
                _result.add(_item);
            }
            // Returns the grouped rows in descending notificationTime order, or an empty list.
            return _result;
        } finally {
            // Cursor first, then the pooled query, in the same cleanup order as the other readers.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Like getAllWithoutOrderNotifications but with no notificationTypeID filter. It returns the
     * ten rows of the type that sort highest by notificationTime, so it can include rows the other
     * two lists split between them.
     */
    @Override
    public List<NotificationGCM> getOtherNotifications(final String notificationType) {
        // Only the type filters rows here. Ordering and the ten-row cap follow the same
        // text-comparison rule as the first list reader.
        final String _sql = "SELECT * from notification_gcm_table WHERE notificationType = ? ORDER BY notificationTime DESC LIMIT 10";
        // One argument, so the pooled query is sized for one.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // null binds as NULL and returns an empty list, since notificationType = NULL never
        // matches.
        if (notificationType == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, notificationType);
        }
        // Prevents this blocking read from running inside a suspending transaction.
        __db.assertNotSuspendingTransaction();
        // Opens an uncopied cursor with no cancellation signal, which is closed in the finally
        // block.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // A missing column throws here, before any row is read, so no partly filled list is
            // returned.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfNotificationUniqueID = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationUniqueID");
            final int _cursorIndexOfNotificationTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationTitle");
            final int _cursorIndexOfNotificationBody = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationBody");
            final int _cursorIndexOfNotificationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationTime");
            final int _cursorIndexOfIsNew = CursorUtil.getColumnIndexOrThrow(_cursor, "isNew");
            final int _cursorIndexOfNotificationTypeID = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationTypeID");
            final int _cursorIndexOfNotificationType = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationType");
            final int _cursorIndexOfPageLink = CursorUtil.getColumnIndexOrThrow(_cursor, "pageLink");
            final int _cursorIndexOfNotificationGenerationType = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationGenerationType");
            final int _cursorIndexOfTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "times");
            final int _cursorIndexOfSkuIds = CursorUtil.getColumnIndexOrThrow(_cursor, "skuIds");
            final int _cursorIndexOfTpIds = CursorUtil.getColumnIndexOrThrow(_cursor, "tpIds");
            final int _cursorIndexOfBrands = CursorUtil.getColumnIndexOrThrow(_cursor, "brands");
            final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
            final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
            final int _cursorIndexOfPopupStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "popupStartDate");
            final int _cursorIndexOfPopupEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "popupEndDate");
            final int _cursorIndexOfPopupStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "popupStartTime");
            final int _cursorIndexOfPopupEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "popupEndTime");
            final int _cursorIndexOfImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "imagePath");
            final int _cursorIndexOfReceivedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "receivedTime");
            final int _cursorIndexOfB2bOrderID = CursorUtil.getColumnIndexOrThrow(_cursor, "b2bOrderID");
            final int _cursorIndexOfCustomerID = CursorUtil.getColumnIndexOrThrow(_cursor, "customerID");
            final int _cursorIndexOfDisplayTime = CursorUtil.getColumnIndexOrThrow(_cursor, "displayTime");
            final int _cursorIndexOfImageSize = CursorUtil.getColumnIndexOrThrow(_cursor, "imageSize");
            // At most ten entries because of LIMIT 10.
            final List<NotificationGCM> _result = new ArrayList<NotificationGCM>(_cursor.getCount());
            // Visits each of the up to ten rows once, in the query's order.
            while (_cursor.moveToNext()) {
                final NotificationGCM _item;
                _item = new NotificationGCM();
                // Written straight to the field, as in the other readers.
                _item.id = _cursor.getInt(_cursorIndexOfId);
                if (_cursor.isNull(_cursorIndexOfNotificationUniqueID)) {
                    _item.notificationUniqueID = null;
                } else {
                    _item.notificationUniqueID = _cursor.getString(_cursorIndexOfNotificationUniqueID);
                }
                final String _tmpNotificationTitle;
                if (_cursor.isNull(_cursorIndexOfNotificationTitle)) {
                    _tmpNotificationTitle = null;
                } else {
                    _tmpNotificationTitle = _cursor.getString(_cursorIndexOfNotificationTitle);
                }
                _item.setNotificationTitle(_tmpNotificationTitle);
                final String _tmpNotificationBody;
                if (_cursor.isNull(_cursorIndexOfNotificationBody)) {
                    _tmpNotificationBody = null;
                } else {
                    _tmpNotificationBody = _cursor.getString(_cursorIndexOfNotificationBody);
                }
                _item.setNotificationBody(_tmpNotificationBody);
                final String _tmpNotificationTime;
                if (_cursor.isNull(_cursorIndexOfNotificationTime)) {
                    _tmpNotificationTime = null;
                } else {
                    _tmpNotificationTime = _cursor.getString(_cursorIndexOfNotificationTime);
                }
                _item.setNotificationTime(_tmpNotificationTime);
                final int _tmpIsNew;
                _tmpIsNew = _cursor.getInt(_cursorIndexOfIsNew);
                _item.setIsNew(_tmpIsNew);
                final int _tmpNotificationTypeID;
                _tmpNotificationTypeID = _cursor.getInt(_cursorIndexOfNotificationTypeID);
                // No notificationTypeID filter applies, so any stored value can appear, including
                // 0 from a NULL.
                _item.setNotificationTypeID(_tmpNotificationTypeID);
                final String _tmpNotificationType;
                if (_cursor.isNull(_cursorIndexOfNotificationType)) {
                    _tmpNotificationType = null;
                } else {
                    _tmpNotificationType = _cursor.getString(_cursorIndexOfNotificationType);
                }
                _item.setNotificationType(_tmpNotificationType);
                final String _tmpPageLink;
                if (_cursor.isNull(_cursorIndexOfPageLink)) {
                    _tmpPageLink = null;
                } else {
                    _tmpPageLink = _cursor.getString(_cursorIndexOfPageLink);
                }
                _item.setPageLink(_tmpPageLink);
                final String _tmpNotificationGenerationType;
                if (_cursor.isNull(_cursorIndexOfNotificationGenerationType)) {
                    _tmpNotificationGenerationType = null;
                } else {
                    _tmpNotificationGenerationType = _cursor.getString(_cursorIndexOfNotificationGenerationType);
                }
                _item.setNotificationGenerationType(_tmpNotificationGenerationType);
                final String _tmpTimes;
                if (_cursor.isNull(_cursorIndexOfTimes)) {
                    _tmpTimes = null;
                } else {
                    _tmpTimes = _cursor.getString(_cursorIndexOfTimes);
                }
                _item.setTimes(_tmpTimes);
                final String _tmpSkuIds;
                if (_cursor.isNull(_cursorIndexOfSkuIds)) {
                    _tmpSkuIds = null;
                } else {
                    _tmpSkuIds = _cursor.getString(_cursorIndexOfSkuIds);
                }
                _item.setSkuIds(_tmpSkuIds);
                final String _tmpTpIds;
                if (_cursor.isNull(_cursorIndexOfTpIds)) {
                    _tmpTpIds = null;
                } else {
                    _tmpTpIds = _cursor.getString(_cursorIndexOfTpIds);
                }
                _item.setTpIds(_tmpTpIds);
                final String _tmpBrands;
                if (_cursor.isNull(_cursorIndexOfBrands)) {
                    _tmpBrands = null;
                } else {
                    _tmpBrands = _cursor.getString(_cursorIndexOfBrands);
                }
                _item.setBrands(_tmpBrands);
                final String _tmpStartDate;
                if (_cursor.isNull(_cursorIndexOfStartDate)) {
                    _tmpStartDate = null;
                } else {
                    _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
                }
                _item.setStartDate(_tmpStartDate);
                final String _tmpEndDate;
                if (_cursor.isNull(_cursorIndexOfEndDate)) {
                    _tmpEndDate = null;
                } else {
                    _tmpEndDate = _cursor.getString(_cursorIndexOfEndDate);
                }
                _item.setEndDate(_tmpEndDate);
                final String _tmpPopupStartDate;
                if (_cursor.isNull(_cursorIndexOfPopupStartDate)) {
                    _tmpPopupStartDate = null;
                } else {
                    _tmpPopupStartDate = _cursor.getString(_cursorIndexOfPopupStartDate);
                }
                _item.setPopupStartDate(_tmpPopupStartDate);
                final String _tmpPopupEndDate;
                if (_cursor.isNull(_cursorIndexOfPopupEndDate)) {
                    _tmpPopupEndDate = null;
                } else {
                    _tmpPopupEndDate = _cursor.getString(_cursorIndexOfPopupEndDate);
                }
                _item.setPopupEndDate(_tmpPopupEndDate);
                final String _tmpPopupStartTime;
                if (_cursor.isNull(_cursorIndexOfPopupStartTime)) {
                    _tmpPopupStartTime = null;
                } else {
                    _tmpPopupStartTime = _cursor.getString(_cursorIndexOfPopupStartTime);
                }
                _item.setPopupStartTime(_tmpPopupStartTime);
                final String _tmpPopupEndTime;
                if (_cursor.isNull(_cursorIndexOfPopupEndTime)) {
                    _tmpPopupEndTime = null;
                } else {
                    _tmpPopupEndTime = _cursor.getString(_cursorIndexOfPopupEndTime);
                }
                _item.setPopupEndTime(_tmpPopupEndTime);
                final String _tmpImagePath;
                if (_cursor.isNull(_cursorIndexOfImagePath)) {
                    _tmpImagePath = null;
                } else {
                    _tmpImagePath = _cursor.getString(_cursorIndexOfImagePath);
                }
                _item.setImagePath(_tmpImagePath);
                final Long _tmpReceivedTime;
                if (_cursor.isNull(_cursorIndexOfReceivedTime)) {
                    _tmpReceivedTime = null;
                } else {
                    _tmpReceivedTime = _cursor.getLong(_cursorIndexOfReceivedTime);
                }
                _item.setReceivedTime(_tmpReceivedTime);
                final String _tmpB2bOrderID;
                if (_cursor.isNull(_cursorIndexOfB2bOrderID)) {
                    _tmpB2bOrderID = null;
                } else {
                    _tmpB2bOrderID = _cursor.getString(_cursorIndexOfB2bOrderID);
                }
                _item.setB2bOrderID(_tmpB2bOrderID);
                final int _tmpCustomerID;
                _tmpCustomerID = _cursor.getInt(_cursorIndexOfCustomerID);
                _item.setCustomerID(_tmpCustomerID);
                final int _tmpDisplayTime;
                _tmpDisplayTime = _cursor.getInt(_cursorIndexOfDisplayTime);
                _item.setDisplayTime(_tmpDisplayTime);
                final int _tmpImageSize;
                _tmpImageSize = _cursor.getInt(_cursorIndexOfImageSize);
                _item.setImageSize(_tmpImageSize);
                // Each row produces a new NotificationGCM; no entity is reused between rows.
                _result.add(_item);
            }
            return _result;
        } finally {
            // Frees the cursor and returns the query object to the pool on both paths.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Counts the rows of one type that are still marked isNew = 1. Example: four rows of that
     * type, three with isNew 1, give 3; after updateStatus on that type, the same call gives 0.
     */
    @Override
    public int getNotificationCount(final String notificationType) {
        // Filters on both notificationType and isNew = 1. Rows cleared by any of the three updates
        // no longer count.
        final String _sql = "SELECT COUNT(*) FROM notification_gcm_table WHERE notificationType = ? AND isNew = 1";
        // Pooled query sized for the single type argument.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null type counts nothing and returns 0.
        if (notificationType == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, notificationType);
        }
        __db.assertNotSuspendingTransaction();
        // The cursor carries the single aggregate row.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _result;
            // COUNT(*) always produces exactly one row, even on an empty table, so moveToFirst
            // succeeds and the else branch is only a fallback.
            if (_cursor.moveToFirst()) {
                // Column 0 is the only column the COUNT query returns.
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            // Closes the one-row cursor and releases the query, even if reading it threw.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Counts every row for one customer, whatever its type or isNew value. Clearing isNew leaves
     * this number unchanged; among the methods shown, only insert raises it and only
     * deleteNotificationByID lowers it.
     */
    @Override
    public int getNotificationCountByCustomerID(final int customerID) {
        final String _sql = "SELECT COUNT(*) FROM notification_gcm_table WHERE customerID = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // The int customerID widens to long for the single placeholder. No null case exists.
        _statement.bindLong(_argIndex, customerID);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _result;
            if (_cursor.moveToFirst()) {
                // Reads the single count value. A customer with no rows gives 0, because COUNT(*)
                // still returns one row.
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns all rows of the type whose notificationTypeID is 8 or 11. There is no ORDER BY or
     * LIMIT, so the list can be any length and its order is whatever SQLite produces.
     */
    @Override
    public List<NotificationGCM> getDailyBannerNotificationImageOnly(
            final String notificationType) {
        // No isNew filter, so rows already marked seen are still returned.
        final String _sql = "SELECT * from notification_gcm_table where notificationType = ? AND notificationTypeID IN (8, 11)";
        // One argument, for notificationType.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null type yields an empty list.
        if (notificationType == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, notificationType);
        }
        __db.assertNotSuspendingTransaction();
        // Guards the blocking read against a suspending transaction on this thread.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Same 26 column lookups as the other readers. A missing column throws before any
            // entity is built.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfNotificationUniqueID = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationUniqueID");
            final int _cursorIndexOfNotificationTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationTitle");
            final int _cursorIndexOfNotificationBody = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationBody");
            final int _cursorIndexOfNotificationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationTime");
            final int _cursorIndexOfIsNew = CursorUtil.getColumnIndexOrThrow(_cursor, "isNew");
            final int _cursorIndexOfNotificationTypeID = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationTypeID");
            final int _cursorIndexOfNotificationType = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationType");
            final int _cursorIndexOfPageLink = CursorUtil.getColumnIndexOrThrow(_cursor, "pageLink");
            final int _cursorIndexOfNotificationGenerationType = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationGenerationType");
            final int _cursorIndexOfTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "times");
            final int _cursorIndexOfSkuIds = CursorUtil.getColumnIndexOrThrow(_cursor, "skuIds");
            final int _cursorIndexOfTpIds = CursorUtil.getColumnIndexOrThrow(_cursor, "tpIds");
            final int _cursorIndexOfBrands = CursorUtil.getColumnIndexOrThrow(_cursor, "brands");
            final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
            final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
            final int _cursorIndexOfPopupStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "popupStartDate");
            final int _cursorIndexOfPopupEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "popupEndDate");
            final int _cursorIndexOfPopupStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "popupStartTime");
            final int _cursorIndexOfPopupEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "popupEndTime");
            final int _cursorIndexOfImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "imagePath");
            final int _cursorIndexOfReceivedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "receivedTime");
            final int _cursorIndexOfB2bOrderID = CursorUtil.getColumnIndexOrThrow(_cursor, "b2bOrderID");
            final int _cursorIndexOfCustomerID = CursorUtil.getColumnIndexOrThrow(_cursor, "customerID");
            final int _cursorIndexOfDisplayTime = CursorUtil.getColumnIndexOrThrow(_cursor, "displayTime");
            final int _cursorIndexOfImageSize = CursorUtil.getColumnIndexOrThrow(_cursor, "imageSize");
            // No LIMIT applies here, so getCount can be any number, including 0.
            final List<NotificationGCM> _result = new ArrayList<NotificationGCM>(_cursor.getCount());
            // Reads each matching row, in the order SQLite returns them.
            while (_cursor.moveToNext()) {
                final NotificationGCM _item;
                _item = new NotificationGCM();
                // The id field is set directly. An entity passed back to insert with this id keeps
                // it, since only 0 is turned into NULL.
                _item.id = _cursor.getInt(_cursorIndexOfId);
                if (_cursor.isNull(_cursorIndexOfNotificationUniqueID)) {
                    _item.notificationUniqueID = null;
                } else {
                    _item.notificationUniqueID = _cursor.getString(_cursorIndexOfNotificationUniqueID);
                }
                final String _tmpNotificationTitle;
                if (_cursor.isNull(_cursorIndexOfNotificationTitle)) {
                    _tmpNotificationTitle = null;
                } else {
                    _tmpNotificationTitle = _cursor.getString(_cursorIndexOfNotificationTitle);
                }
                _item.setNotificationTitle(_tmpNotificationTitle);
                final String _tmpNotificationBody;
                if (_cursor.isNull(_cursorIndexOfNotificationBody)) {
                    _tmpNotificationBody = null;
                } else {
                    _tmpNotificationBody = _cursor.getString(_cursorIndexOfNotificationBody);
                }
                _item.setNotificationBody(_tmpNotificationBody);
                final String _tmpNotificationTime;
                if (_cursor.isNull(_cursorIndexOfNotificationTime)) {
                    _tmpNotificationTime = null;
                } else {
                    _tmpNotificationTime = _cursor.getString(_cursorIndexOfNotificationTime);
                }
                _item.setNotificationTime(_tmpNotificationTime);
                final int _tmpIsNew;
                _tmpIsNew = _cursor.getInt(_cursorIndexOfIsNew);
                _item.setIsNew(_tmpIsNew);
                final int _tmpNotificationTypeID;
                _tmpNotificationTypeID = _cursor.getInt(_cursorIndexOfNotificationTypeID);
                // Always 8 or 11 here, because of the IN clause.
                _item.setNotificationTypeID(_tmpNotificationTypeID);
                final String _tmpNotificationType;
                if (_cursor.isNull(_cursorIndexOfNotificationType)) {
                    _tmpNotificationType = null;
                } else {
                    _tmpNotificationType = _cursor.getString(_cursorIndexOfNotificationType);
                }
                _item.setNotificationType(_tmpNotificationType);
                final String _tmpPageLink;
                if (_cursor.isNull(_cursorIndexOfPageLink)) {
                    _tmpPageLink = null;
                } else {
                    _tmpPageLink = _cursor.getString(_cursorIndexOfPageLink);
                }
                _item.setPageLink(_tmpPageLink);
                final String _tmpNotificationGenerationType;
                if (_cursor.isNull(_cursorIndexOfNotificationGenerationType)) {
                    _tmpNotificationGenerationType = null;
                } else {
                    _tmpNotificationGenerationType = _cursor.getString(_cursorIndexOfNotificationGenerationType);
                }
                _item.setNotificationGenerationType(_tmpNotificationGenerationType);
                final String _tmpTimes;
                if (_cursor.isNull(_cursorIndexOfTimes)) {
                    _tmpTimes = null;
                } else {
                    _tmpTimes = _cursor.getString(_cursorIndexOfTimes);
                }
                _item.setTimes(_tmpTimes);
                final String _tmpSkuIds;
                if (_cursor.isNull(_cursorIndexOfSkuIds)) {
                    _tmpSkuIds = null;
                } else {
                    _tmpSkuIds = _cursor.getString(_cursorIndexOfSkuIds);
                }
                _item.setSkuIds(_tmpSkuIds);
                final String _tmpTpIds;
                if (_cursor.isNull(_cursorIndexOfTpIds)) {
                    _tmpTpIds = null;
                } else {
                    _tmpTpIds = _cursor.getString(_cursorIndexOfTpIds);
                }
                _item.setTpIds(_tmpTpIds);
                final String _tmpBrands;
                if (_cursor.isNull(_cursorIndexOfBrands)) {
                    _tmpBrands = null;
                } else {
                    _tmpBrands = _cursor.getString(_cursorIndexOfBrands);
                }
                _item.setBrands(_tmpBrands);
                final String _tmpStartDate;
                if (_cursor.isNull(_cursorIndexOfStartDate)) {
                    _tmpStartDate = null;
                } else {
                    _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
                }
                _item.setStartDate(_tmpStartDate);
                final String _tmpEndDate;
                if (_cursor.isNull(_cursorIndexOfEndDate)) {
                    _tmpEndDate = null;
                } else {
                    _tmpEndDate = _cursor.getString(_cursorIndexOfEndDate);
                }
                _item.setEndDate(_tmpEndDate);
                final String _tmpPopupStartDate;
                if (_cursor.isNull(_cursorIndexOfPopupStartDate)) {
                    _tmpPopupStartDate = null;
                } else {
                    _tmpPopupStartDate = _cursor.getString(_cursorIndexOfPopupStartDate);
                }
                _item.setPopupStartDate(_tmpPopupStartDate);
                final String _tmpPopupEndDate;
                if (_cursor.isNull(_cursorIndexOfPopupEndDate)) {
                    _tmpPopupEndDate = null;
                } else {
                    _tmpPopupEndDate = _cursor.getString(_cursorIndexOfPopupEndDate);
                }
                _item.setPopupEndDate(_tmpPopupEndDate);
                final String _tmpPopupStartTime;
                if (_cursor.isNull(_cursorIndexOfPopupStartTime)) {
                    _tmpPopupStartTime = null;
                } else {
                    _tmpPopupStartTime = _cursor.getString(_cursorIndexOfPopupStartTime);
                }
                _item.setPopupStartTime(_tmpPopupStartTime);
                final String _tmpPopupEndTime;
                if (_cursor.isNull(_cursorIndexOfPopupEndTime)) {
                    _tmpPopupEndTime = null;
                } else {
                    _tmpPopupEndTime = _cursor.getString(_cursorIndexOfPopupEndTime);
                }
                _item.setPopupEndTime(_tmpPopupEndTime);
                final String _tmpImagePath;
                if (_cursor.isNull(_cursorIndexOfImagePath)) {
                    _tmpImagePath = null;
                } else {
                    _tmpImagePath = _cursor.getString(_cursorIndexOfImagePath);
                }
                _item.setImagePath(_tmpImagePath);
                final Long _tmpReceivedTime;
                if (_cursor.isNull(_cursorIndexOfReceivedTime)) {
                    _tmpReceivedTime = null;
                } else {
                    _tmpReceivedTime = _cursor.getLong(_cursorIndexOfReceivedTime);
                }
                _item.setReceivedTime(_tmpReceivedTime);
                final String _tmpB2bOrderID;
                if (_cursor.isNull(_cursorIndexOfB2bOrderID)) {
                    _tmpB2bOrderID = null;
                } else {
                    _tmpB2bOrderID = _cursor.getString(_cursorIndexOfB2bOrderID);
                }
                _item.setB2bOrderID(_tmpB2bOrderID);
                final int _tmpCustomerID;
                _tmpCustomerID = _cursor.getInt(_cursorIndexOfCustomerID);
                _item.setCustomerID(_tmpCustomerID);
                final int _tmpDisplayTime;
                _tmpDisplayTime = _cursor.getInt(_cursorIndexOfDisplayTime);
                _item.setDisplayTime(_tmpDisplayTime);
                final int _tmpImageSize;
                _tmpImageSize = _cursor.getInt(_cursorIndexOfImageSize);
                _item.setImageSize(_tmpImageSize);
                // All matches are collected; none are capped or skipped.
                _result.add(_item);
            }
            return _result;
        } finally {
            // Cleanup happens in finally, so a failure in mapping still closes the cursor.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Same shape as the image-only reader, but for notificationTypeID 6 or 7. The two sets do not
     * overlap, so a row appears in at most one of these two lists.
     */
    @Override
    public List<NotificationGCM> getDailyBannerNotificationImageWithText(
            final String notificationType) {
        // Unordered and unlimited, like the 8-or-11 query.
        final String _sql = "SELECT * from notification_gcm_table where notificationType = ? AND notificationTypeID IN (6, 7)";
        // Single-argument pooled query.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null type matches nothing, giving an empty list.
        if (notificationType == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, notificationType);
        }
        __db.assertNotSuspendingTransaction();
        // Opens the cursor directly on the database, without copying it.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Name-based column lookups keep the mapping correct even if SELECT * returns the
            // columns in another order.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfNotificationUniqueID = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationUniqueID");
            final int _cursorIndexOfNotificationTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationTitle");
            final int _cursorIndexOfNotificationBody = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationBody");
            final int _cursorIndexOfNotificationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationTime");
            final int _cursorIndexOfIsNew = CursorUtil.getColumnIndexOrThrow(_cursor, "isNew");
            final int _cursorIndexOfNotificationTypeID = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationTypeID");
            final int _cursorIndexOfNotificationType = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationType");
            final int _cursorIndexOfPageLink = CursorUtil.getColumnIndexOrThrow(_cursor, "pageLink");
            final int _cursorIndexOfNotificationGenerationType = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationGenerationType");
            final int _cursorIndexOfTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "times");
            final int _cursorIndexOfSkuIds = CursorUtil.getColumnIndexOrThrow(_cursor, "skuIds");
            final int _cursorIndexOfTpIds = CursorUtil.getColumnIndexOrThrow(_cursor, "tpIds");
            final int _cursorIndexOfBrands = CursorUtil.getColumnIndexOrThrow(_cursor, "brands");
            final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
            final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
            final int _cursorIndexOfPopupStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "popupStartDate");
            final int _cursorIndexOfPopupEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "popupEndDate");
            final int _cursorIndexOfPopupStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "popupStartTime");
            final int _cursorIndexOfPopupEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "popupEndTime");
            final int _cursorIndexOfImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "imagePath");
            final int _cursorIndexOfReceivedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "receivedTime");
            final int _cursorIndexOfB2bOrderID = CursorUtil.getColumnIndexOrThrow(_cursor, "b2bOrderID");
            final int _cursorIndexOfCustomerID = CursorUtil.getColumnIndexOrThrow(_cursor, "customerID");
            final int _cursorIndexOfDisplayTime = CursorUtil.getColumnIndexOrThrow(_cursor, "displayTime");
            final int _cursorIndexOfImageSize = CursorUtil.getColumnIndexOrThrow(_cursor, "imageSize");
            // Sized from the full match count, since no LIMIT applies.
            final List<NotificationGCM> _result = new ArrayList<NotificationGCM>(_cursor.getCount());
            // Walks every row once.
            while (_cursor.moveToNext()) {
                final NotificationGCM _item;
                _item = new NotificationGCM();
                // id comes straight from the table's id column.
                _item.id = _cursor.getInt(_cursorIndexOfId);
                if (_cursor.isNull(_cursorIndexOfNotificationUniqueID)) {
                    _item.notificationUniqueID = null;
                } else {
                    _item.notificationUniqueID = _cursor.getString(_cursorIndexOfNotificationUniqueID);
                }
                final String _tmpNotificationTitle;
                if (_cursor.isNull(_cursorIndexOfNotificationTitle)) {
                    _tmpNotificationTitle = null;
                } else {
                    _tmpNotificationTitle = _cursor.getString(_cursorIndexOfNotificationTitle);
                }
                _item.setNotificationTitle(_tmpNotificationTitle);
                final String _tmpNotificationBody;
                if (_cursor.isNull(_cursorIndexOfNotificationBody)) {
                    _tmpNotificationBody = null;
                } else {
                    _tmpNotificationBody = _cursor.getString(_cursorIndexOfNotificationBody);
                }
                _item.setNotificationBody(_tmpNotificationBody);
                final String _tmpNotificationTime;
                if (_cursor.isNull(_cursorIndexOfNotificationTime)) {
                    _tmpNotificationTime = null;
                } else {
                    _tmpNotificationTime = _cursor.getString(_cursorIndexOfNotificationTime);
                }
                _item.setNotificationTime(_tmpNotificationTime);
                final int _tmpIsNew;
                _tmpIsNew = _cursor.getInt(_cursorIndexOfIsNew);
                _item.setIsNew(_tmpIsNew);
                final int _tmpNotificationTypeID;
                _tmpNotificationTypeID = _cursor.getInt(_cursorIndexOfNotificationTypeID);
                // Always 6 or 7 here, because of the IN clause.
                _item.setNotificationTypeID(_tmpNotificationTypeID);
                final String _tmpNotificationType;
                if (_cursor.isNull(_cursorIndexOfNotificationType)) {
                    _tmpNotificationType = null;
                } else {
                    _tmpNotificationType = _cursor.getString(_cursorIndexOfNotificationType);
                }
                _item.setNotificationType(_tmpNotificationType);
                final String _tmpPageLink;
                if (_cursor.isNull(_cursorIndexOfPageLink)) {
                    _tmpPageLink = null;
                } else {
                    _tmpPageLink = _cursor.getString(_cursorIndexOfPageLink);
                }
                _item.setPageLink(_tmpPageLink);
                final String _tmpNotificationGenerationType;
                if (_cursor.isNull(_cursorIndexOfNotificationGenerationType)) {
                    _tmpNotificationGenerationType = null;
                } else {
                    _tmpNotificationGenerationType = _cursor.getString(_cursorIndexOfNotificationGenerationType);
                }
                _item.setNotificationGenerationType(_tmpNotificationGenerationType);
                final String _tmpTimes;
                if (_cursor.isNull(_cursorIndexOfTimes)) {
                    _tmpTimes = null;
                } else {
                    _tmpTimes = _cursor.getString(_cursorIndexOfTimes);
                }
                _item.setTimes(_tmpTimes);
                final String _tmpSkuIds;
                if (_cursor.isNull(_cursorIndexOfSkuIds)) {
                    _tmpSkuIds = null;
                } else {
                    _tmpSkuIds = _cursor.getString(_cursorIndexOfSkuIds);
                }
                _item.setSkuIds(_tmpSkuIds);
                final String _tmpTpIds;
                if (_cursor.isNull(_cursorIndexOfTpIds)) {
                    _tmpTpIds = null;
                } else {
                    _tmpTpIds = _cursor.getString(_cursorIndexOfTpIds);
                }
                _item.setTpIds(_tmpTpIds);
                final String _tmpBrands;
                if (_cursor.isNull(_cursorIndexOfBrands)) {
                    _tmpBrands = null;
                } else {
                    _tmpBrands = _cursor.getString(_cursorIndexOfBrands);
                }
                _item.setBrands(_tmpBrands);
                final String _tmpStartDate;
                if (_cursor.isNull(_cursorIndexOfStartDate)) {
                    _tmpStartDate = null;
                } else {
                    _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
                }
                _item.setStartDate(_tmpStartDate);
                final String _tmpEndDate;
                if (_cursor.isNull(_cursorIndexOfEndDate)) {
                    _tmpEndDate = null;
                } else {
                    _tmpEndDate = _cursor.getString(_cursorIndexOfEndDate);
                }
                _item.setEndDate(_tmpEndDate);
                final String _tmpPopupStartDate;
                if (_cursor.isNull(_cursorIndexOfPopupStartDate)) {
                    _tmpPopupStartDate = null;
                } else {
                    _tmpPopupStartDate = _cursor.getString(_cursorIndexOfPopupStartDate);
                }
                _item.setPopupStartDate(_tmpPopupStartDate);
                final String _tmpPopupEndDate;
                if (_cursor.isNull(_cursorIndexOfPopupEndDate)) {
                    _tmpPopupEndDate = null;
                } else {
                    _tmpPopupEndDate = _cursor.getString(_cursorIndexOfPopupEndDate);
                }
                _item.setPopupEndDate(_tmpPopupEndDate);
                final String _tmpPopupStartTime;
                if (_cursor.isNull(_cursorIndexOfPopupStartTime)) {
                    _tmpPopupStartTime = null;
                } else {
                    _tmpPopupStartTime = _cursor.getString(_cursorIndexOfPopupStartTime);
                }
                _item.setPopupStartTime(_tmpPopupStartTime);
                final String _tmpPopupEndTime;
                if (_cursor.isNull(_cursorIndexOfPopupEndTime)) {
                    _tmpPopupEndTime = null;
                } else {
                    _tmpPopupEndTime = _cursor.getString(_cursorIndexOfPopupEndTime);
                }
                _item.setPopupEndTime(_tmpPopupEndTime);
                final String _tmpImagePath;
                if (_cursor.isNull(_cursorIndexOfImagePath)) {
                    _tmpImagePath = null;
                } else {
                    _tmpImagePath = _cursor.getString(_cursorIndexOfImagePath);
                }
                _item.setImagePath(_tmpImagePath);
                final Long _tmpReceivedTime;
                if (_cursor.isNull(_cursorIndexOfReceivedTime)) {
                    _tmpReceivedTime = null;
                } else {
                    _tmpReceivedTime = _cursor.getLong(_cursorIndexOfReceivedTime);
                }
                // receivedTime stays null when no time was stored, as in insert's slot 22.
                _item.setReceivedTime(_tmpReceivedTime);
                final String _tmpB2bOrderID;
                if (_cursor.isNull(_cursorIndexOfB2bOrderID)) {
                    _tmpB2bOrderID = null;
                } else {
                    _tmpB2bOrderID = _cursor.getString(_cursorIndexOfB2bOrderID);
                }
                _item.setB2bOrderID(_tmpB2bOrderID);
                final int _tmpCustomerID;
                _tmpCustomerID = _cursor.getInt(_cursorIndexOfCustomerID);
                _item.setCustomerID(_tmpCustomerID);
                final int _tmpDisplayTime;
                _tmpDisplayTime = _cursor.getInt(_cursorIndexOfDisplayTime);
                _item.setDisplayTime(_tmpDisplayTime);
                final int _tmpImageSize;
                _tmpImageSize = _cursor.getInt(_cursorIndexOfImageSize);
                _item.setImageSize(_tmpImageSize);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Frees the cursor, then the pooled query.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns one row with the given notificationTypeID that still has isNew = 1, or null when
     * there is none. With no ORDER BY or LIMIT, this query does not fix which row comes first when
     * several match.
     */
    @Override
    public NotificationGCM getSurveyNotification(final int notificationTypeID) {
        // Filters on notificationTypeID and isNew only, not on notificationType. Rows of any type
        // can match.
        final String _sql = "SELECT * from notification_gcm_table where notificationTypeID = ? and isNew = 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // The int type ID binds as long. An ID no row carries returns null.
        _statement.bindLong(_argIndex, notificationTypeID);
        __db.assertNotSuspendingTransaction();
        // Blocking read on the calling thread, with no explicit transaction.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Lookups are still made for every column even though at most one row is read.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfNotificationUniqueID = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationUniqueID");
            final int _cursorIndexOfNotificationTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationTitle");
            final int _cursorIndexOfNotificationBody = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationBody");
            final int _cursorIndexOfNotificationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationTime");
            final int _cursorIndexOfIsNew = CursorUtil.getColumnIndexOrThrow(_cursor, "isNew");
            final int _cursorIndexOfNotificationTypeID = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationTypeID");
            final int _cursorIndexOfNotificationType = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationType");
            final int _cursorIndexOfPageLink = CursorUtil.getColumnIndexOrThrow(_cursor, "pageLink");
            final int _cursorIndexOfNotificationGenerationType = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationGenerationType");
            final int _cursorIndexOfTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "times");
            final int _cursorIndexOfSkuIds = CursorUtil.getColumnIndexOrThrow(_cursor, "skuIds");
            final int _cursorIndexOfTpIds = CursorUtil.getColumnIndexOrThrow(_cursor, "tpIds");
            final int _cursorIndexOfBrands = CursorUtil.getColumnIndexOrThrow(_cursor, "brands");
            final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
            final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
            final int _cursorIndexOfPopupStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "popupStartDate");
            final int _cursorIndexOfPopupEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "popupEndDate");
            final int _cursorIndexOfPopupStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "popupStartTime");
            final int _cursorIndexOfPopupEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "popupEndTime");
            final int _cursorIndexOfImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "imagePath");
            final int _cursorIndexOfReceivedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "receivedTime");
            final int _cursorIndexOfB2bOrderID = CursorUtil.getColumnIndexOrThrow(_cursor, "b2bOrderID");
            final int _cursorIndexOfCustomerID = CursorUtil.getColumnIndexOrThrow(_cursor, "customerID");
            final int _cursorIndexOfDisplayTime = CursorUtil.getColumnIndexOrThrow(_cursor, "displayTime");
            final int _cursorIndexOfImageSize = CursorUtil.getColumnIndexOrThrow(_cursor, "imageSize");
            final NotificationGCM _result;
            // moveToFirst reads only the first row; any further matches are ignored.
            if (_cursor.moveToFirst()) {
                _result = new NotificationGCM();
                // Fields of the single row are copied into a new entity, in the same column order
                // as the list readers.
                _result.id = _cursor.getInt(_cursorIndexOfId);
                if (_cursor.isNull(_cursorIndexOfNotificationUniqueID)) {
                    _result.notificationUniqueID = null;
                } else {
                    _result.notificationUniqueID = _cursor.getString(_cursorIndexOfNotificationUniqueID);
                }
                // Uses inline conditionals with the same rule as the list readers: a stored NULL
                // stays null.
                _result.setNotificationTitle(_cursor.isNull(_cursorIndexOfNotificationTitle) ? null : _cursor.getString(_cursorIndexOfNotificationTitle));
                _result.setNotificationBody(_cursor.isNull(_cursorIndexOfNotificationBody) ? null : _cursor.getString(_cursorIndexOfNotificationBody));
                _result.setNotificationTime(_cursor.isNull(_cursorIndexOfNotificationTime) ? null : _cursor.getString(_cursorIndexOfNotificationTime));
                // Always 1 here, because of the WHERE clause.
                _result.setIsNew(_cursor.getInt(_cursorIndexOfIsNew));
                _result.setNotificationTypeID(_cursor.getInt(_cursorIndexOfNotificationTypeID));
                _result.setNotificationType(_cursor.isNull(_cursorIndexOfNotificationType) ? null : _cursor.getString(_cursorIndexOfNotificationType));
                _result.setPageLink(_cursor.isNull(_cursorIndexOfPageLink) ? null : _cursor.getString(_cursorIndexOfPageLink));
                _result.setNotificationGenerationType(_cursor.isNull(_cursorIndexOfNotificationGenerationType) ? null : _cursor.getString(_cursorIndexOfNotificationGenerationType));
                _result.setTimes(_cursor.isNull(_cursorIndexOfTimes) ? null : _cursor.getString(_cursorIndexOfTimes));
                _result.setSkuIds(_cursor.isNull(_cursorIndexOfSkuIds) ? null : _cursor.getString(_cursorIndexOfSkuIds));
                _result.setTpIds(_cursor.isNull(_cursorIndexOfTpIds) ? null : _cursor.getString(_cursorIndexOfTpIds));
                _result.setBrands(_cursor.isNull(_cursorIndexOfBrands) ? null : _cursor.getString(_cursorIndexOfBrands));
                _result.setStartDate(_cursor.isNull(_cursorIndexOfStartDate) ? null : _cursor.getString(_cursorIndexOfStartDate));
                _result.setEndDate(_cursor.isNull(_cursorIndexOfEndDate) ? null : _cursor.getString(_cursorIndexOfEndDate));
                _result.setPopupStartDate(_cursor.isNull(_cursorIndexOfPopupStartDate) ? null : _cursor.getString(_cursorIndexOfPopupStartDate));
                _result.setPopupEndDate(_cursor.isNull(_cursorIndexOfPopupEndDate) ? null : _cursor.getString(_cursorIndexOfPopupEndDate));
                _result.setPopupStartTime(_cursor.isNull(_cursorIndexOfPopupStartTime) ? null : _cursor.getString(_cursorIndexOfPopupStartTime));
                _result.setPopupEndTime(_cursor.isNull(_cursorIndexOfPopupEndTime) ? null : _cursor.getString(_cursorIndexOfPopupEndTime));
                _result.setImagePath(_cursor.isNull(_cursorIndexOfImagePath) ? null : _cursor.getString(_cursorIndexOfImagePath));
                // Boxed Long, so an absent receivedTime stays null.
                _result.setReceivedTime(_cursor.isNull(_cursorIndexOfReceivedTime) ? null : _cursor.getLong(_cursorIndexOfReceivedTime));
                _result.setB2bOrderID(_cursor.isNull(_cursorIndexOfB2bOrderID) ? null : _cursor.getString(_cursorIndexOfB2bOrderID));
                _result.setCustomerID(_cursor.getInt(_cursorIndexOfCustomerID));
                _result.setDisplayTime(_cursor.getInt(_cursorIndexOfDisplayTime));
                _result.setImageSize(_cursor.getInt(_cursorIndexOfImageSize));
            } else {
                // No match gives null rather than an empty entity, so callers must check before
                // using the result.
                _result = null;
            }
            return _result;
        } finally {
            // Closes the cursor and releases the query on both the found and the not-found path.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns every row with the given notificationTypeID, read or unread and of any
     * notificationType. getSurveyNotification, by contrast, stops at the first isNew = 1 row.
     */
    @Override
    public List<NotificationGCM> getSurveyNotificationList(final int notificationTypeID) {
        // No isNew, ordering or limit clause, so the list can hold any number of rows in any
        // order.
        final String _sql = "SELECT * from notification_gcm_table where notificationTypeID = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // Binds the single int argument as long.
        _statement.bindLong(_argIndex, notificationTypeID);
        __db.assertNotSuspendingTransaction();
        // Runs the unfiltered type-ID query on the calling thread.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Throws on a missing column before anything is read.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfNotificationUniqueID = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationUniqueID");
            final int _cursorIndexOfNotificationTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationTitle");
            final int _cursorIndexOfNotificationBody = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationBody");
            final int _cursorIndexOfNotificationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationTime");
            final int _cursorIndexOfIsNew = CursorUtil.getColumnIndexOrThrow(_cursor, "isNew");
            final int _cursorIndexOfNotificationTypeID = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationTypeID");
            final int _cursorIndexOfNotificationType = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationType");
            final int _cursorIndexOfPageLink = CursorUtil.getColumnIndexOrThrow(_cursor, "pageLink");
            final int _cursorIndexOfNotificationGenerationType = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationGenerationType");
            final int _cursorIndexOfTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "times");
            final int _cursorIndexOfSkuIds = CursorUtil.getColumnIndexOrThrow(_cursor, "skuIds");
            final int _cursorIndexOfTpIds = CursorUtil.getColumnIndexOrThrow(_cursor, "tpIds");
            final int _cursorIndexOfBrands = CursorUtil.getColumnIndexOrThrow(_cursor, "brands");
            final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
            final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
            final int _cursorIndexOfPopupStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "popupStartDate");
            final int _cursorIndexOfPopupEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "popupEndDate");
            final int _cursorIndexOfPopupStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "popupStartTime");
            final int _cursorIndexOfPopupEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "popupEndTime");
            final int _cursorIndexOfImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "imagePath");
            final int _cursorIndexOfReceivedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "receivedTime");
            final int _cursorIndexOfB2bOrderID = CursorUtil.getColumnIndexOrThrow(_cursor, "b2bOrderID");
            final int _cursorIndexOfCustomerID = CursorUtil.getColumnIndexOrThrow(_cursor, "customerID");
            final int _cursorIndexOfDisplayTime = CursorUtil.getColumnIndexOrThrow(_cursor, "displayTime");
            final int _cursorIndexOfImageSize = CursorUtil.getColumnIndexOrThrow(_cursor, "imageSize");
            // Any size is possible, from 0 upward, since nothing caps the count.
            final List<NotificationGCM> _result = new ArrayList<NotificationGCM>(_cursor.getCount());
            // Walks each matching row once.
            while (_cursor.moveToNext()) {
                final NotificationGCM _item;
                _item = new NotificationGCM();
                // Field assignment, as in the other readers.
                _item.id = _cursor.getInt(_cursorIndexOfId);
                if (_cursor.isNull(_cursorIndexOfNotificationUniqueID)) {
                    _item.notificationUniqueID = null;
                } else {
                    _item.notificationUniqueID = _cursor.getString(_cursorIndexOfNotificationUniqueID);
                }
                final String _tmpNotificationTitle;
                if (_cursor.isNull(_cursorIndexOfNotificationTitle)) {
                    _tmpNotificationTitle = null;
                } else {
                    _tmpNotificationTitle = _cursor.getString(_cursorIndexOfNotificationTitle);
                }
                _item.setNotificationTitle(_tmpNotificationTitle);
                final String _tmpNotificationBody;
                if (_cursor.isNull(_cursorIndexOfNotificationBody)) {
                    _tmpNotificationBody = null;
                } else {
                    _tmpNotificationBody = _cursor.getString(_cursorIndexOfNotificationBody);
                }
                _item.setNotificationBody(_tmpNotificationBody);
                final String _tmpNotificationTime;
                if (_cursor.isNull(_cursorIndexOfNotificationTime)) {
                    _tmpNotificationTime = null;
                } else {
                    _tmpNotificationTime = _cursor.getString(_cursorIndexOfNotificationTime);
                }
                _item.setNotificationTime(_tmpNotificationTime);
                final int _tmpIsNew;
                // isNew is not filtered here, so a row cleared by
                // updateSurveyNotificationStatusByID still appears, with 0 in this field.
                _tmpIsNew = _cursor.getInt(_cursorIndexOfIsNew);
                _item.setIsNew(_tmpIsNew);
                final int _tmpNotificationTypeID;
                _tmpNotificationTypeID = _cursor.getInt(_cursorIndexOfNotificationTypeID);
                _item.setNotificationTypeID(_tmpNotificationTypeID);
                final String _tmpNotificationType;
                if (_cursor.isNull(_cursorIndexOfNotificationType)) {
                    _tmpNotificationType = null;
                } else {
                    _tmpNotificationType = _cursor.getString(_cursorIndexOfNotificationType);
                }
                _item.setNotificationType(_tmpNotificationType);
                final String _tmpPageLink;
                if (_cursor.isNull(_cursorIndexOfPageLink)) {
                    _tmpPageLink = null;
                } else {
                    _tmpPageLink = _cursor.getString(_cursorIndexOfPageLink);
                }
                _item.setPageLink(_tmpPageLink);
                final String _tmpNotificationGenerationType;
                if (_cursor.isNull(_cursorIndexOfNotificationGenerationType)) {
                    _tmpNotificationGenerationType = null;
                } else {
                    _tmpNotificationGenerationType = _cursor.getString(_cursorIndexOfNotificationGenerationType);
                }
                _item.setNotificationGenerationType(_tmpNotificationGenerationType);
                final String _tmpTimes;
                if (_cursor.isNull(_cursorIndexOfTimes)) {
                    _tmpTimes = null;
                } else {
                    _tmpTimes = _cursor.getString(_cursorIndexOfTimes);
                }
                _item.setTimes(_tmpTimes);
                final String _tmpSkuIds;
                if (_cursor.isNull(_cursorIndexOfSkuIds)) {
                    _tmpSkuIds = null;
                } else {
                    _tmpSkuIds = _cursor.getString(_cursorIndexOfSkuIds);
                }
                _item.setSkuIds(_tmpSkuIds);
                final String _tmpTpIds;
                if (_cursor.isNull(_cursorIndexOfTpIds)) {
                    _tmpTpIds = null;
                } else {
                    _tmpTpIds = _cursor.getString(_cursorIndexOfTpIds);
                }
                _item.setTpIds(_tmpTpIds);
                final String _tmpBrands;
                if (_cursor.isNull(_cursorIndexOfBrands)) {
                    _tmpBrands = null;
                } else {
                    _tmpBrands = _cursor.getString(_cursorIndexOfBrands);
                }
                _item.setBrands(_tmpBrands);
                final String _tmpStartDate;
                if (_cursor.isNull(_cursorIndexOfStartDate)) {
                    _tmpStartDate = null;
                } else {
                    _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
                }
                _item.setStartDate(_tmpStartDate);
                final String _tmpEndDate;
                if (_cursor.isNull(_cursorIndexOfEndDate)) {
                    _tmpEndDate = null;
                } else {
                    _tmpEndDate = _cursor.getString(_cursorIndexOfEndDate);
                }
                _item.setEndDate(_tmpEndDate);
                final String _tmpPopupStartDate;
                if (_cursor.isNull(_cursorIndexOfPopupStartDate)) {
                    _tmpPopupStartDate = null;
                } else {
                    _tmpPopupStartDate = _cursor.getString(_cursorIndexOfPopupStartDate);
                }
                _item.setPopupStartDate(_tmpPopupStartDate);
                final String _tmpPopupEndDate;
                if (_cursor.isNull(_cursorIndexOfPopupEndDate)) {
                    _tmpPopupEndDate = null;
                } else {
                    _tmpPopupEndDate = _cursor.getString(_cursorIndexOfPopupEndDate);
                }
                _item.setPopupEndDate(_tmpPopupEndDate);
                final String _tmpPopupStartTime;
                if (_cursor.isNull(_cursorIndexOfPopupStartTime)) {
                    _tmpPopupStartTime = null;
                } else {
                    _tmpPopupStartTime = _cursor.getString(_cursorIndexOfPopupStartTime);
                }
                _item.setPopupStartTime(_tmpPopupStartTime);
                final String _tmpPopupEndTime;
                if (_cursor.isNull(_cursorIndexOfPopupEndTime)) {
                    _tmpPopupEndTime = null;
                } else {
                    _tmpPopupEndTime = _cursor.getString(_cursorIndexOfPopupEndTime);
                }
                _item.setPopupEndTime(_tmpPopupEndTime);
                final String _tmpImagePath;
                if (_cursor.isNull(_cursorIndexOfImagePath)) {
                    _tmpImagePath = null;
                } else {
                    _tmpImagePath = _cursor.getString(_cursorIndexOfImagePath);
                }
                _item.setImagePath(_tmpImagePath);
                final Long _tmpReceivedTime;
                if (_cursor.isNull(_cursorIndexOfReceivedTime)) {
                    _tmpReceivedTime = null;
                } else {
                    _tmpReceivedTime = _cursor.getLong(_cursorIndexOfReceivedTime);
                }
                _item.setReceivedTime(_tmpReceivedTime);
                final String _tmpB2bOrderID;
                if (_cursor.isNull(_cursorIndexOfB2bOrderID)) {
                    _tmpB2bOrderID = null;
                } else {
                    _tmpB2bOrderID = _cursor.getString(_cursorIndexOfB2bOrderID);
                }
                _item.setB2bOrderID(_tmpB2bOrderID);
                final int _tmpCustomerID;
                _tmpCustomerID = _cursor.getInt(_cursorIndexOfCustomerID);
                _item.setCustomerID(_tmpCustomerID);
                final int _tmpDisplayTime;
                _tmpDisplayTime = _cursor.getInt(_cursorIndexOfDisplayTime);
                _item.setDisplayTime(_tmpDisplayTime);
                final int _tmpImageSize;
                _tmpImageSize = _cursor.getInt(_cursorIndexOfImageSize);
                _item.setImageSize(_tmpImageSize);
                // Each row becomes its own entity in the list.
                _result.add(_item);
            }
            return _result;
        } finally {
            // Releases the cursor and the pooled query on both paths.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Looks up a row by both notificationType and notificationUniqueID. If either argument is null
     * the result is null, since a comparison with NULL never matches.
     */
    @Override
    public NotificationGCM getPushNotificationByID(final String notificationType, final String notificationUniqueID) {
        // Both conditions must hold; a row that matches the unique ID under another type is not
        // returned.
        final String _sql = "SELECT * from notification_gcm_table where notificationType = ? AND notificationUniqueID = ?";
        // Two placeholders, so the pooled query is sized for two arguments.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        // First placeholder: notificationType.
        if (notificationType == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, notificationType);
        }
        // Second placeholder. Binding indexes must follow the order of the ? marks in the SQL,
        // type first and unique ID second.
        _argIndex = 2;
        // A null unique ID binds as NULL, so no row can match.
        if (notificationUniqueID == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, notificationUniqueID);
        }
        __db.assertNotSuspendingTransaction();
        // Opens the cursor for the two-argument lookup.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column lookups by name, the same 26 names as the insert column list.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfNotificationUniqueID = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationUniqueID");
            final int _cursorIndexOfNotificationTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationTitle");
            final int _cursorIndexOfNotificationBody = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationBody");
            final int _cursorIndexOfNotificationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationTime");
            final int _cursorIndexOfIsNew = CursorUtil.getColumnIndexOrThrow(_cursor, "isNew");
            final int _cursorIndexOfNotificationTypeID = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationTypeID");
            final int _cursorIndexOfNotificationType = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationType");
            final int _cursorIndexOfPageLink = CursorUtil.getColumnIndexOrThrow(_cursor, "pageLink");
            final int _cursorIndexOfNotificationGenerationType = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationGenerationType");
            final int _cursorIndexOfTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "times");
            final int _cursorIndexOfSkuIds = CursorUtil.getColumnIndexOrThrow(_cursor, "skuIds");
            final int _cursorIndexOfTpIds = CursorUtil.getColumnIndexOrThrow(_cursor, "tpIds");
            final int _cursorIndexOfBrands = CursorUtil.getColumnIndexOrThrow(_cursor, "brands");
            final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
            final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
            final int _cursorIndexOfPopupStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "popupStartDate");
            final int _cursorIndexOfPopupEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "popupEndDate");
            final int _cursorIndexOfPopupStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "popupStartTime");
            final int _cursorIndexOfPopupEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "popupEndTime");
            final int _cursorIndexOfImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "imagePath");
            final int _cursorIndexOfReceivedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "receivedTime");
            final int _cursorIndexOfB2bOrderID = CursorUtil.getColumnIndexOrThrow(_cursor, "b2bOrderID");
            final int _cursorIndexOfCustomerID = CursorUtil.getColumnIndexOrThrow(_cursor, "customerID");
            final int _cursorIndexOfDisplayTime = CursorUtil.getColumnIndexOrThrow(_cursor, "displayTime");
            final int _cursorIndexOfImageSize = CursorUtil.getColumnIndexOrThrow(_cursor, "imageSize");
            final NotificationGCM _result;
            // When several rows share both values, only the first one the cursor returns is used.
            if (_cursor.moveToFirst()) {
                _result = new NotificationGCM();
                // Copied into a new entity on each call; repeated calls never return the same
                // object.
                _result.id = _cursor.getInt(_cursorIndexOfId);
                if (_cursor.isNull(_cursorIndexOfNotificationUniqueID)) {
                    _result.notificationUniqueID = null;
                } else {
                    _result.notificationUniqueID = _cursor.getString(_cursorIndexOfNotificationUniqueID);
                }
                _result.setNotificationTitle(_cursor.isNull(_cursorIndexOfNotificationTitle) ? null : _cursor.getString(_cursorIndexOfNotificationTitle));
                _result.setNotificationBody(_cursor.isNull(_cursorIndexOfNotificationBody) ? null : _cursor.getString(_cursorIndexOfNotificationBody));
                _result.setNotificationTime(_cursor.isNull(_cursorIndexOfNotificationTime) ? null : _cursor.getString(_cursorIndexOfNotificationTime));
                _result.setIsNew(_cursor.getInt(_cursorIndexOfIsNew));
                _result.setNotificationTypeID(_cursor.getInt(_cursorIndexOfNotificationTypeID));
                _result.setNotificationType(_cursor.isNull(_cursorIndexOfNotificationType) ? null : _cursor.getString(_cursorIndexOfNotificationType));
                _result.setPageLink(_cursor.isNull(_cursorIndexOfPageLink) ? null : _cursor.getString(_cursorIndexOfPageLink));
                _result.setNotificationGenerationType(_cursor.isNull(_cursorIndexOfNotificationGenerationType) ? null : _cursor.getString(_cursorIndexOfNotificationGenerationType));
                _result.setTimes(_cursor.isNull(_cursorIndexOfTimes) ? null : _cursor.getString(_cursorIndexOfTimes));
                _result.setSkuIds(_cursor.isNull(_cursorIndexOfSkuIds) ? null : _cursor.getString(_cursorIndexOfSkuIds));
                _result.setTpIds(_cursor.isNull(_cursorIndexOfTpIds) ? null : _cursor.getString(_cursorIndexOfTpIds));
                _result.setBrands(_cursor.isNull(_cursorIndexOfBrands) ? null : _cursor.getString(_cursorIndexOfBrands));
                _result.setStartDate(_cursor.isNull(_cursorIndexOfStartDate) ? null : _cursor.getString(_cursorIndexOfStartDate));
                _result.setEndDate(_cursor.isNull(_cursorIndexOfEndDate) ? null : _cursor.getString(_cursorIndexOfEndDate));
                _result.setPopupStartDate(_cursor.isNull(_cursorIndexOfPopupStartDate) ? null : _cursor.getString(_cursorIndexOfPopupStartDate));
                _result.setPopupEndDate(_cursor.isNull(_cursorIndexOfPopupEndDate) ? null : _cursor.getString(_cursorIndexOfPopupEndDate));
                _result.setPopupStartTime(_cursor.isNull(_cursorIndexOfPopupStartTime) ? null : _cursor.getString(_cursorIndexOfPopupStartTime));
                _result.setPopupEndTime(_cursor.isNull(_cursorIndexOfPopupEndTime) ? null : _cursor.getString(_cursorIndexOfPopupEndTime));
                _result.setImagePath(_cursor.isNull(_cursorIndexOfImagePath) ? null : _cursor.getString(_cursorIndexOfImagePath));
                // A stored NULL stays null in the Long field.
                _result.setReceivedTime(_cursor.isNull(_cursorIndexOfReceivedTime) ? null : _cursor.getLong(_cursorIndexOfReceivedTime));
                _result.setB2bOrderID(_cursor.isNull(_cursorIndexOfB2bOrderID) ? null : _cursor.getString(_cursorIndexOfB2bOrderID));
                _result.setCustomerID(_cursor.getInt(_cursorIndexOfCustomerID));
                _result.setDisplayTime(_cursor.getInt(_cursorIndexOfDisplayTime));
                _result.setImageSize(_cursor.getInt(_cursorIndexOfImageSize));
            } else {
                // No row gives null, so callers must check the result before reading fields.
                _result = null;
            }
            return _result;
        } finally {
            // Frees the cursor and then the two-argument query, whatever the outcome.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Empty because every column is bound and read with the statement's and cursor's own string
     * and integer methods, so no type converter is required.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
