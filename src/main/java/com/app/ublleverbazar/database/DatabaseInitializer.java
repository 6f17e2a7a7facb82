/*
 * Declares the four DAOs and builds one database per process with double-checked locking, so every
 * call after the first returns the same instance.
 */
package com.app.ublleverbazar.database;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.app.ublleverbazar.dao.NotificationGCMDao;
import com.app.ublleverbazar.dao.ScreenSearchDao;
import com.app.ublleverbazar.dao.SurveyAnswerDao;
import com.app.ublleverbazar.dao.UserDao;

/**
 * The app's Room database. Room finds the hand-written DatabaseInitializer_Impl by name; no
 * annotation processor runs.
 */
public abstract class DatabaseInitializer extends RoomDatabase {

    /**
     * volatile so that a thread skipping the lock still sees a fully built instance.
     */
    private static volatile DatabaseInitializer INSTANCE;

    public abstract UserDao userDao();

    public abstract NotificationGCMDao notificationGCMDao();

    public abstract SurveyAnswerDao surveyAnswerDao();

    public abstract ScreenSearchDao screenSearchDao();

    /**
     * Built once per process on the application context.
     */
    public static DatabaseInitializer getDatabase(final Context context) {
        if (INSTANCE == null) {
            synchronized (DatabaseInitializer.class) {
                if (INSTANCE == null) {
                    // The application context is kept instead of the caller's, so an activity
                    // passed in is not held for the life of the process.
                    INSTANCE = Room.databaseBuilder(context.getApplicationContext(), DatabaseInitializer.class, "app_database").build();
                }
            }
        }
        return INSTANCE;
    }
}
