/*
 * Logs in from the login screen with a contact number and checks the three outcomes the backend
 * gives: an enrolled shop, a shop still awaiting its invitation code, and an unknown number. logIn
 * sets up the activity, types the number and clicks login; tests then wait for the next activity
 * or for a toast. The SUCCESSFULLY_LOGGED_IN preference is expected to become "TRUE" only on the
 * enrolled path and to stay unset otherwise.
 */
package com.app.ublleverbazar.activity;

import static com.app.ublleverbazar.TestSupport.await;
import static com.app.ublleverbazar.TestSupport.awaitStarted;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.widget.EditText;

import com.app.ublleverbazar.R;
import com.app.ublleverbazar.TestSupport;
import com.app.ublleverbazar.database.DatabaseInitializer;
import com.app.ublleverbazar.model.User;
import com.app.ublleverbazar.model.response.EnrollmentResponse;
import com.app.ublleverbazar.utils.SystemHelper;
import com.pixplicity.easyprefs.library.Prefs;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.concurrent.CompletableFuture;

/** Log in with the contact number: home screen, invitation code screen, or the app's message. */
@RunWith(RobolectricTestRunner.class)
public class LoginPageActivityTest {

    @Before
    public void setUp() {
        TestSupport.backend();
        // Both permissions are granted before any activity is built, so every test runs with them
        // already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CALL_PHONE);
    }

    private LoginPageActivity logIn(String contactNo) {
        LoginPageActivity activity = Robolectric.buildActivity(LoginPageActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.inputContactNo)).setText(contactNo);
        activity.findViewById(R.id.btnLogin).performClick();
        return activity;
    }

    @Test
    public void anEnrolledShopLogsInToTheHomeScreen() throws Exception {
        Intent next = awaitStarted(logIn("01711000001"));
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("TRUE", Prefs.getString("SUCCESSFULLY_LOGGED_IN", ""));
        assertEquals("S1001", SystemHelper.getUserInformationOnSharedPreference().getShopCode());
        // The Room query runs through CompletableFuture.supplyAsync, off the main thread where
        // Room refuses queries by default, and get() blocks for the result. Exactly one stored
        // user, S1001, is expected.
        List<User> stored = CompletableFuture.supplyAsync(() ->
                DatabaseInitializer.getDatabase(RuntimeEnvironment.getApplication()).userDao().getAll()).get();
        assertEquals(1, stored.size());
        assertEquals("S1001", stored.get(0).getShopCode());
    }

    @Test
    public void aShopAwaitingItsCodeIsSentToEnterIt() {
        Intent next = awaitStarted(logIn("01711000003"));
        // A shop awaiting its code goes to InvitationCodeActivity carrying the EnrollmentResponse,
        // whose outlet code must be S1003.
        assertEquals(InvitationCodeActivity.class.getName(), next.getComponent().getClassName());
        EnrollmentResponse response = (EnrollmentResponse) next.getSerializableExtra("EnrollmentResponse");
        assertEquals("S1003", response.getOutletCode());
        // The empty default coming back shows the flag was never written for this shop.
        assertEquals("", Prefs.getString("SUCCESSFULLY_LOGGED_IN", ""));
    }

    @Test
    public void anUnknownNumberIsRefused() {
        logIn("01799999999");
        // An unknown number gives only the "Invalid User" toast, which is awaited because it
        // follows the response.
        await(() -> "Invalid User".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", Prefs.getString("SUCCESSFULLY_LOGGED_IN", ""));
    }
}
