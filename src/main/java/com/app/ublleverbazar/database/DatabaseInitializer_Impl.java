/*
 * Supplies Room with the schema and DAOs of DatabaseInitializer. createOpenHelper wraps a
 * RoomOpenHelper delegate at version 1 that creates or drops the four tables and forwards
 * lifecycle events to registered callbacks. onOpen also attaches the database and prepares the
 * invalidation tracker, which watches the same TABLES list. Each DAO accessor builds its
 * implementation lazily, once per database instance, and clearAllTables empties every table in one
 * transaction before reclaiming space.
 */
package com.app.ublleverbazar.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.app.ublleverbazar.dao.NotificationGCMDao;
import com.app.ublleverbazar.dao.NotificationGCMDao_Impl;
import com.app.ublleverbazar.dao.ScreenSearchDao;
import com.app.ublleverbazar.dao.ScreenSearchDao_Impl;
import com.app.ublleverbazar.dao.SurveyAnswerDao;
import com.app.ublleverbazar.dao.SurveyAnswerDao_Impl;
import com.app.ublleverbazar.dao.UserDao;
import com.app.ublleverbazar.dao.UserDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Written by hand in the form Room's processor generates for room-runtime 2.6.1. The table and
 * column names must match the SQL in the dao *_Impl classes. Changing a table means a new
 * identity hash and a higher version.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DatabaseInitializer_Impl extends DatabaseInitializer {
    // One list drives dropping, invalidation tracking and clearing, so a new table must be added
    // here as well as in createAllTables.
    private static final String[] TABLES = {"user_table", "notification_gcm_table", "survey_answer_table", "search_history_table"};

    // volatile for the double-checked creation in the accessors below.
    private volatile UserDao _userDao;

    private volatile NotificationGCMDao _notificationGCMDao;

    private volatile SurveyAnswerDao _surveyAnswerDao;

    private volatile ScreenSearchDao _screenSearchDao;

    @Override
    @NonNull
    protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
        // 1 is the schema version; RoomOpenHelper compares it with the version stored in the file
        // to choose between create, migrate and drop.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
                // user_table has no AUTOINCREMENT because each row is inserted with its own id.
                db.execSQL("CREATE TABLE IF NOT EXISTS `user_table` (`id` INTEGER NOT NULL, `userName` TEXT, `shopName` TEXT, `shopCode` TEXT, `distributorCode` TEXT, `contactNo` TEXT, `email` TEXT, `invitationCode` TEXT, `sessionID` TEXT, `status` INTEGER NOT NULL, `deviceToken` TEXT, `labherBazarPoint` INTEGER NOT NULL, `leverBazarBalance` INTEGER NOT NULL, `samplingCampaignPoint` INTEGER NOT NULL, `isOTPRequired` INTEGER, `outletID` INTEGER, PRIMARY KEY(`id`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `notification_gcm_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `notificationUniqueID` TEXT, `notificationTitle` TEXT, `notificationBody` TEXT, `notificationTime` TEXT, `isNew` INTEGER NOT NULL, `notificationTypeID` INTEGER NOT NULL, `notificationType` TEXT, `pageLink` TEXT, `notificationGenerationType` TEXT, `times` TEXT, `skuIds` TEXT, `tpIds` TEXT, `brands` TEXT, `startDate` TEXT, `endDate` TEXT, `popupStartDate` TEXT, `popupEndDate` TEXT, `popupStartTime` TEXT, `popupEndTime` TEXT, `imagePath` TEXT, `receivedTime` INTEGER, `b2bOrderID` TEXT, `customerID` INTEGER NOT NULL, `displayTime` INTEGER NOT NULL, `imageSize` INTEGER NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `survey_answer_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `notificationUniqueID` TEXT, `answer` TEXT, `answerImagePath` TEXT, `isSelected` INTEGER NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `search_history_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `keyword` TEXT)");
            }

            @Override
            public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
                // Tables are dropped first, then each callback gets onDestructiveMigration with
                // the emptied database.
                for (String table : TABLES)
                    db.execSQL("DROP TABLE IF EXISTS `" + table + "`");
                if (mCallbacks != null) {
                    for (RoomDatabase.Callback _callback : mCallbacks)
                        _callback.onDestructiveMigration(db);
                }
            }

            @Override
            public void onCreate(@NonNull final SupportSQLiteDatabase db) {
                if (mCallbacks != null) {
                    for (RoomDatabase.Callback _callback : mCallbacks)
                        _callback.onCreate(db);
                }
            }

            @Override
            public void onOpen(@NonNull final SupportSQLiteDatabase db) {
                // The opened database is stored for RoomDatabase and the tracker is set up on it
                // before any callback's onOpen runs.
                mDatabase = db;
                internalInitInvalidationTracker(db);
                if (mCallbacks != null) {
                    for (RoomDatabase.Callback _callback : mCallbacks)
                        _callback.onOpen(db);
                }
            }
        }, "5b0c4e7f2f1a4d3c9e8b6a7d1c2e3f40", "a3c1f0e2b4d6c8e0f1a2b3c4d5e6f708");
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
        // The factory from the configuration builds the helper under the configured name with the
        // callback above.
        return config.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    @Override
    @NonNull
    protected InvalidationTracker createInvalidationTracker() {
        // There are no views or shadow tables, so both maps are empty; only the TABLES names can
        // be observed by LiveData queries.
        return new InvalidationTracker(this, new HashMap<String, String>(0), new HashMap<String, Set<String>>(0), TABLES);
    }

    @Override
    public void clearAllTables() {
        // Throws on the main thread unless main-thread queries were allowed.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            for (String table : TABLES)
                _db.execSQL("DELETE FROM `" + table + "`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // After the transaction ends, a full WAL checkpoint moves logged pages into the main
            // database file.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite cannot VACUUM inside a transaction, so the step is skipped while an outer
            // transaction is still open on this connection.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    @NonNull
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // Every DAO maps to an empty list, so Room requires no converters.
        _typeConvertersMap.put(UserDao.class, UserDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(NotificationGCMDao.class, NotificationGCMDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(SurveyAnswerDao.class, SurveyAnswerDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(ScreenSearchDao.class, ScreenSearchDao_Impl.getRequiredConverters());
        return _typeConvertersMap;
    }

    @Override
    @NonNull
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // Empty, as version 1 has no automatic migrations.
        return new HashSet<Class<? extends AutoMigrationSpec>>();
    }

    @Override
    @NonNull
    public List<Migration> getAutoMigrations(@NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        return new ArrayList<Migration>();
    }

    @Override
    public UserDao userDao() {
        // Checked once without the lock and again inside it, so two threads cannot build two
        // UserDao_Impl instances; the other three accessors follow the same pattern.
        if (_userDao != null) {
            return _userDao;
        } else {
            synchronized (this) {
                if (_userDao == null) {
                    _userDao = new UserDao_Impl(this);
                }
                return _userDao;
            }
        }
    }

    @Override
    public NotificationGCMDao notificationGCMDao() {
        if (_notificationGCMDao != null) {
            return _notificationGCMDao;
        } else {
            synchronized (this) {
                if (_notificationGCMDao == null) {
                    _notificationGCMDao = new NotificationGCMDao_Impl(this);
                }
                return _notificationGCMDao;
            }
        }
    }

    @Override
    public SurveyAnswerDao surveyAnswerDao() {
        if (_surveyAnswerDao != null) {
            return _surveyAnswerDao;
        } else {
            synchronized (this) {
                if (_surveyAnswerDao == null) {
                    _surveyAnswerDao = new SurveyAnswerDao_Impl(this);
                }
                return _surveyAnswerDao;
            }
        }
    }

    @Override
    public ScreenSearchDao screenSearchDao() {
        if (_screenSearchDao != null) {
            return _screenSearchDao;
        } else {
            synchronized (this) {
                if (_screenSearchDao == null) {
                    _screenSearchDao = new ScreenSearchDao_Impl(this);
                }
                return _screenSearchDao;
            }
        }
    }
}
