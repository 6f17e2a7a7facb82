/*
 * Persists User rows in user_table through Room: insert replaces a row by id, deleteAll empties
 * the table, and getAll and getUser read rows back. Writes run inside a Room transaction after
 * checking that no suspending transaction is open. Reads share readUser, which finds columns by
 * name, while the insert adapter binds them by position, so both must change together with the
 * schema in DatabaseInitializer_Impl. Nullable String, Boolean and Integer fields are written as
 * SQL NULL and come back as null.
 */
package com.app.ublleverbazar.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.app.ublleverbazar.model.User;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room implementation of UserDao over user_table, written in the generated form. The column
 * order in the INSERT must match the bind indexes, and readUser must use the same names.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UserDao_Impl implements UserDao {
    // Every statement and transaction in this class goes through this database.
    private final RoomDatabase __db;

    // Created once in the constructor and reused by every insert call.
    private final EntityInsertionAdapter<User> __insertionAdapterOfUser;

    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public UserDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfUser = new EntityInsertionAdapter<User>(__db) {
            @Override
            public String createQuery() {
                // The id comes from the server and is not generated, so OR REPLACE overwrites
                // the stored row of the same user.
                return "INSERT OR REPLACE INTO `user_table` (`id`,`userName`,`shopName`,`shopCode`,`distributorCode`,`contactNo`,`email`,`invitationCode`,`sessionID`,`status`,`deviceToken`,`labherBazarPoint`,`leverBazarBalance`,`samplingCampaignPoint`,`isOTPRequired`,`outletID`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, User value) {
                // Indexes 1 to 16 follow the column list in createQuery; id, status and the three
                // point and balance fields are NOT NULL columns, so they bind as longs with no
                // null check.
                stmt.bindLong(1, value.getId());
                bindString(stmt, 2, value.getUserName());
                bindString(stmt, 3, value.getShopName());
                bindString(stmt, 4, value.getShopCode());
                bindString(stmt, 5, value.getDistributorCode());
                bindString(stmt, 6, value.getContactNo());
                bindString(stmt, 7, value.getEmail());
                bindString(stmt, 8, value.getInvitationCode());
                bindString(stmt, 9, value.getSessionID());
                stmt.bindLong(10, value.getStatus());
                bindString(stmt, 11, value.getDeviceToken());
                stmt.bindLong(12, value.getLabherBazarPoint());
                stmt.bindLong(13, value.getLeverBazarBalance());
                stmt.bindLong(14, value.getSamplingCampaignPoint());
                // Booleans are stored as 1/0; null stays NULL.
                if (value.getIsOTPRequired() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindLong(15, value.getIsOTPRequired() ? 1 : 0);
                }
                if (value.getOutletID() == null) {
                    stmt.bindNull(16);
                } else {
                    // The Integer is unboxed only after the null check, which keeps a null
                    // outletID from throwing.
                    stmt.bindLong(16, value.getOutletID());
                }
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM user_table";
            }
        };
    }

    // Picks bindNull for a null Java string, so bindString only ever receives a value.
    private static void bindString(SupportSQLiteStatement stmt, int index, String value) {
        if (value == null) {
            stmt.bindNull(index);
        } else {
            stmt.bindString(index, value);
        }
    }

    @Override
    public void insert(final User user) {
        // Fails fast if a suspending transaction is already open on this thread.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfUser.insert(user);
            __db.setTransactionSuccessful();
        } finally {
            // endTransaction commits only if setTransactionSuccessful was reached, so an exception
            // from insert rolls the write back.
            __db.endTransaction();
        }
    }

    @Override
    public void deleteAll() {
        __db.assertNotSuspendingTransaction();
        // The shared DELETE statement is borrowed here and released in finally even when execution
        // throws, so later calls can take it again.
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
    public List<User> getAll() {
        // No bind arguments; the query object is released only after the cursor is closed.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM user_table", 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Sized to the row count; an empty table gives an empty list, never null.
            final List<User> _result = new ArrayList<User>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                _result.add(readUser(_cursor));
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * The LiveData runs the query again whenever user_table changes, and holds null while the
     * table is empty.
     */
    @Override
    public LiveData<User> getUser() {
        // The query object is released only in the callable's finalize, because the callable runs
        // it again after every change to the table.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM user_table LIMIT 1", 0);
        // The array names the table whose changes rerun the callable; false means the query does
        // not run inside a transaction.
        return __db.getInvalidationTracker().createLiveData(new String[]{"user_table"}, false, new Callable<User>() {
            @Override
            public User call() {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // With more than one row, only the first one SQLite returns is seen.
                    return _cursor.moveToFirst() ? readUser(_cursor) : null;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    private static User readUser(Cursor _cursor) {
        final User _item = new User();
        // Columns are found by name, so SELECT * still maps correctly if column order changes, and
        // a missing column throws.
        _item.setId(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "id")));
        _item.setUserName(readString(_cursor, "userName"));
        _item.setShopName(readString(_cursor, "shopName"));
        _item.setShopCode(readString(_cursor, "shopCode"));
        _item.setDistributorCode(readString(_cursor, "distributorCode"));
        _item.setContactNo(readString(_cursor, "contactNo"));
        _item.setEmail(readString(_cursor, "email"));
        _item.setInvitationCode(readString(_cursor, "invitationCode"));
        _item.setSessionID(readString(_cursor, "sessionID"));
        _item.setStatus(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "status")));
        _item.setDeviceToken(readString(_cursor, "deviceToken"));
        _item.setLabherBazarPoint(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "labherBazarPoint")));
        _item.setLeverBazarBalance(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "leverBazarBalance")));
        _item.setSamplingCampaignPoint(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "samplingCampaignPoint")));
        final int _cursorIndexOfIsOTPRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "isOTPRequired");
        // Any nonzero stored value reads as true and NULL stays null, so the Boolean keeps all
        // three of its states.
        _item.setIsOTPRequired(_cursor.isNull(_cursorIndexOfIsOTPRequired) ? null : _cursor.getInt(_cursorIndexOfIsOTPRequired) != 0);
        final int _cursorIndexOfOutletID = CursorUtil.getColumnIndexOrThrow(_cursor, "outletID");
        _item.setOutletID(_cursor.isNull(_cursorIndexOfOutletID) ? null : _cursor.getInt(_cursorIndexOfOutletID));
        return _item;
    }

    private static String readString(Cursor _cursor, String column) {
        final int _index = CursorUtil.getColumnIndexOrThrow(_cursor, column);
        return _cursor.isNull(_index) ? null : _cursor.getString(_index);
    }

    // Empty, since every field is a primitive, a boxed number, a Boolean or a String and needs no
    // converter.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
