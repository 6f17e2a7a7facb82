/*
 * Shared setup and waiting for the Robolectric tests. backend starts the test server for each
 * test, resets its data and routes Facebook SDK and https traffic to it. signIn writes the Prefs
 * that a finished login leaves behind. await and awaitStarted poll while running the main looper,
 * because answers from the server are produced on background threads and delivered by posting to
 * that looper.
 */
package com.app.ublleverbazar;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.app.ublleverbazar.model.User;
import com.app.ublleverbazar.utils.SystemHelper;
import com.facebook.FacebookSdk;
import com.facebook.internal.FacebookInitProvider;
import com.pixplicity.easyprefs.library.Prefs;

import org.robolectric.Robolectric;

import java.util.function.BooleanSupplier;

import backend.BackendServer;

/** What the tests share: the backend stand-in, a signed-in shop, and waiting for replies. */
public final class TestSupport {

    private TestSupport() {
    }

    /**
     * The backend stand-in, started once for the JVM, with its data as the file has it. Also starts
     * the Facebook provider the manifest declares, as Android does at start and Robolectric doesn't,
     * and points Facebook's Graph requests at the stand-in.
     */
    public static BackendServer backend() {
        // Skips the provider when the SDK is already initialised, e.g. by an earlier test in the
        // same JVM.
        if (!FacebookSdk.isInitialized()) {
            Robolectric.setupContentProvider(FacebookInitProvider.class, "com.app.ublleverbazar.FacebookInitProvider");
        }
        BackendServer server = BackendServer.start();
        // Resets the data on every call, so each test starts from the same data even though the
        // server is shared.
        server.reset();
        FacebookSdk.setFacebookDomain(server.facebookDomain());
        // Installed after the domain is set, so Graph requests use the wrapped connections from
        // the first request.
        AndroidHttps.install();
        return server;
    }

    /** Signs the shop in as the login screen leaves it: the flag and the user in Prefs. */
    public static User signIn(String shopCode) {
        User user = new User();
        user.setShopCode(shopCode);
        // The same "TRUE" flag that BaseActivityTest expects to be cleared on logout.
        Prefs.putString("SUCCESSFULLY_LOGGED_IN", "TRUE");
        SystemHelper.setUserInformationOnSharedPreference(user);
        return user;
    }

    /** Runs the main looper until the condition holds: replies come back from background threads. */
    public static void await(BooleanSupplier condition) {
        // Each wait gets 15 seconds before the assertion below fails the test.
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            // Delivers replies that background threads posted to the main thread since the last
            // check.
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The next screen the activity starts, once it has started one. */
    public static Intent awaitStarted(Activity activity) {
        Intent[] next = new Intent[1];
        // getNextStartedActivity removes the intent it returns, so it is captured in the same call
        // that tests it; the array lets the lambda assign it.
        await(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }
}
