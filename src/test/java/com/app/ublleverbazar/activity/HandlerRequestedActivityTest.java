/*
 * Tests the launcher screen HandlerRequestedActivity, started from the package's own launch
 * intent, which checks for updates and then routes by session. With no sign-in it opens login,
 * with active shop S1001 it opens the home screen, and with deactivated shop S1002 it opens login
 * and shows a toast. With the installed versionCode changed to 24 it shows an "Update Available"
 * dialog and starts nothing.
 */
package com.app.ublleverbazar.activity;

import static com.app.ublleverbazar.TestSupport.await;
import static com.app.ublleverbazar.TestSupport.awaitStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.app.Dialog;
import android.widget.TextView;


import com.app.ublleverbazar.TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Start: the update check, then the session check, from the launcher screen. */
@RunWith(RobolectricTestRunner.class)
public class HandlerRequestedActivityTest {

    @Before
    public void setUp() {
        // No shop is signed in here; tests that need a session sign in before launch().
        TestSupport.backend();
    }

    private HandlerRequestedActivity launch() {
        Application app = RuntimeEnvironment.getApplication();
        // Using the package's launch intent starts the activity the way the launcher does, with
        // that intent's action and category.
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        ActivityController<HandlerRequestedActivity> controller =
                Robolectric.buildActivity(HandlerRequestedActivity.class, launcher);
        return controller.setup().get();
    }

    @Test
    public void aShopNotLoggedInIsSentToLogin() {
        Intent next = awaitStarted(launch());
        assertEquals(LoginPageActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void anActiveShopLoggedInOpensTheHomeScreen() {
        TestSupport.signIn("S1001");
        Intent next = awaitStarted(launch());
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void aDeactivatedShopIsToldSoAndSentToLogin() {
        TestSupport.signIn("S1002");
        Intent next = awaitStarted(launch());
        assertEquals(LoginPageActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Your Account is Deactivated.Please Contact with Authority.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anOlderVersionMustUpdateFirst() {
        Application app = RuntimeEnvironment.getApplication();
        // The version is changed before launch so the update check, which runs at startup, sees
        // it.
        PackageInfo info = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
        info.versionCode = 24;
        HandlerRequestedActivity activity = launch();
        await(() -> {
            Dialog dialog = ShadowDialog.getLatestDialog();
            // The appcompat alertTitle id finds the dialog's title; a null dialog is allowed
            // because none may be showing yet.
            TextView title = dialog == null ? null : dialog.findViewById(androidx.appcompat.R.id.alertTitle);
            return title != null && "Update Available".contentEquals(title.getText());
        });
        // No activity is started, so the update dialog stops the flow before the session check.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
