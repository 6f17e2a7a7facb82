/*
 * Application subclass that stores itself in a static field when the process starts and then runs
 * a fixed sequence of library setups: font registration, Stetho, preferences, Firebase, Iconify,
 * MultiDex, Facebook app events and WebEngage lifecycle callbacks. After those steps it installs a
 * default uncaught-exception handler that chains to whichever handler was set before it. The
 * static accessors hand out the stored instance, so they return null until onCreate has assigned
 * it. Two static helpers handle ANR watchdog values: one computes a postponement delay and one
 * serializes and rethrows an ANRError.
 */
package com.app.ublleverbazar.startup;

import android.content.Context;
import android.content.ContextWrapper;
import android.util.Log;

import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import com.app.ublleverbazar.utils.CustomFontLoader;
import com.facebook.FacebookSdk;
import com.facebook.LoggingBehavior;
import com.facebook.appevents.AppEventsLogger;
import com.facebook.stetho.Stetho;
import com.github.anrwatchdog.ANRError;
import com.google.firebase.FirebaseApp;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.joanzapata.iconify.Iconify;
import com.joanzapata.iconify.fonts.FontAwesomeModule;
import com.pixplicity.easyprefs.library.Prefs;
import com.webengage.sdk.android.WebEngageActivityLifeCycleCallbacks;
import com.webengage.sdk.android.WebEngageConfig;

import es.dmoral.toasty.Toasty;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.Objects;

/*
* Main Application Class
* */
public class Startup extends MultiDexApplication {

    /**
     * Assigned only in onCreate, so every static accessor returns null until the Application
     * object has been created.
     */
    private static Startup instance;

    public static Startup getInstance(){
        return instance;
    }

    /**
     * Returns the same object as getInstance, typed as Context, for code that only needs an
     * application context.
     */
    public static Context getContext(){
        return instance;
    }

    /**
     * Captured in onCreate just before this class's handler replaces it. It stays null when no
     * default handler existed, and then the lambda only prints the trace and tries to show the
     * toast.
     */
    private Thread.UncaughtExceptionHandler previousUncaughtExceptionHandler;

    private final Thread.UncaughtExceptionHandler unCaughtExceptionHandler = (t, e) -> {
        e.printStackTrace();
        try {
            // String.valueOf turns a null message into the text "null" instead of throwing. Any
            // Throwable from building or showing the toast is swallowed, so the chained handler
            // below is still reached.
            Toasty.info(Startup.getContext(), String.valueOf(e.getMessage())).show();
        } catch (Throwable ignored) {
        }
        if (previousUncaughtExceptionHandler != null) {
            previousUncaughtExceptionHandler.uncaughtException(t, e);
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before the init steps so that anything they reach through getContext or getInstance
        // sees a non-null instance.
        instance = this;
        loadFonts();
        initStetho();
        // Prefs must be built before any Prefs call elsewhere, such as the cart storage in
        // CartHelperV2.
        initEasyPrefs();
        initFirebase();
        initIconify();
        initMultiDex();
        initFacebook();
        initWebEngage();

        // The handler is registered last, so exceptions thrown by the init steps above do not
        // reach it. It prints the stack trace, tries to show the throwable's message as a toast,
        // and then passes the exception on to the previous default handler.
        previousUncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(unCaughtExceptionHandler);
    }

    private void initAnrWatchDog() {
    }

    private static long postponeShortAnr(long duration) {

        // The result is the remaining time up to 1000 ms. For example, a duration of 300 gives
        // 700, which is logged and returned. A duration of 1000 or more gives zero or a negative
        // value and logs nothing.
        final long timeLeft = 1000 - duration;
        if (timeLeft > 0) {
            Log.wtf("ANR-Watchdog-Demo", "Intercepted ANR that is too short (" + duration
                    + " ms), postponing for " + timeLeft + " ms.");
        }
        return timeLeft;
    }


    /**
     * Writes the error into an in-memory object stream to prove it can be serialized, wraps any
     * IOException in a RuntimeException, then rethrows the error itself. As a result, this method
     * never returns normally.
     */
    private static void logAnr(ANRError error) {
        Log.wtf("ANR-Watchdog-Demo", "Detected Application Not Responding!");

        try {
            ByteArrayOutputStream bs = new ByteArrayOutputStream();
            ObjectOutputStream os = new ObjectOutputStream(bs);
            os.writeObject(error);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        Log.wtf("ANR-Watchdog-Demo", "Error was successfully serialized");

        throw error;
    }

    private void loadFonts() {
        // Registers pairs of lookup name and font asset file name with the shared loader, so later
        // lookups must use these exact names.
        CustomFontLoader mCustomFontLoader = CustomFontLoader.getInstance();
        mCustomFontLoader.addFont("roboto_black", "roboto_black.ttf");
        mCustomFontLoader.addFont("roboto_black_italic", "roboto_blackitalic.ttf");
        mCustomFontLoader.addFont("roboto_bold", "roboto_bold.ttf");
        mCustomFontLoader.addFont("roboto_bold_italic", "roboto_Bolditalic.ttf");
        mCustomFontLoader.addFont("roboto_italic.ttf", "roboto_italic.ttf");
        mCustomFontLoader.addFont("roboto_light", "roboto_light.ttf");
        mCustomFontLoader.addFont("roboto_light_italic", "roboto_lightitalic.ttf");
        mCustomFontLoader.addFont("roboto_medium", "roboto_medium.ttf");
        mCustomFontLoader.addFont("roboto_medium_italic", "roboto_mediumitalic.ttf");
        mCustomFontLoader.addFont("roboto_regular", "roboto_regular.ttf");
        mCustomFontLoader.addFont("roboto_thin", "roboto_Thin.ttf");
        mCustomFontLoader.addFont("roboto_thin_italic", "roboto_Thinitalic.ttf");
        mCustomFontLoader.addFont("roboto_condensed_bold", "robotoCondensed_Bold.ttf");
        mCustomFontLoader.addFont("roboto_condensed_bold_italic", "robotoCondensed_Bolditalic.ttf");
        mCustomFontLoader.addFont("roboto_condensed_italic", "robotoCondensed_italic.ttf");
        mCustomFontLoader.addFont("roboto_condensed_light", "robotoCondensed_light.ttf");
        mCustomFontLoader.addFont("roboto_condensed_light-italic", "robotoCondensed_lightitalic.ttf");
        mCustomFontLoader.addFont("roboto_condensed_regular", "robotoCondensed_regular.ttf");
        mCustomFontLoader.addFont("olivier", "olivier.ttf");
        mCustomFontLoader.addFont("kalpurush", "kalpurush.ttf");
    }

    private void initStetho() {
        Stetho.initializeWithDefaults(this);
    }

    private void initEasyPrefs() {
        new Prefs.Builder()
                .setContext(this)
                .setMode(ContextWrapper.MODE_PRIVATE)
                .setPrefsName(getPackageName())
                .setUseDefaultSharedPreference(true)
                .build();
    }

    private void initFirebase() {
        FirebaseApp.initializeApp(this);
        // Must run after initializeApp, and it switches Crashlytics collection off at runtime.
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(false);
    }

    private void initIconify() {
        Iconify.with(new FontAwesomeModule());
    }

    private void initMultiDex() {
        MultiDex.install(this);
    }

    private void initFacebook() {
        // Starts app event logging for this application. Adding APP_EVENTS turns on the SDK's own
        // log output for those events.
        AppEventsLogger.activateApp(this);
        FacebookSdk.addLoggingBehavior(LoggingBehavior.APP_EVENTS);
    }

    private void initWebEngage() {
        WebEngageConfig webEngageConfig = new WebEngageConfig.Builder()
                .setWebEngageKey("YOUR_WEBENGAGE_LICENSE_CODE")
                .build();
        // The WebEngage SDK learns about activities only through these callbacks, so only
        // activities started after this registration are seen.
        this.registerActivityLifecycleCallbacks(new WebEngageActivityLifeCycleCallbacks(this, webEngageConfig));
    }
}
