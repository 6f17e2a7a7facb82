/*
 * Tests the invitation-code screen for shop S1003, which is opened with the enrollment response
 * that login passes on. open builds that response from JSON and starts the screen, and enter types
 * a code and presses Continue. Tests then check the shop's state on the backend, the stored
 * session and whether an activity was started. Location and phone-state permissions are granted,
 * and a device id is set, before each test, because the screen needs them for its request.
 */
package com.app.ublleverbazar.activity;

import static com.app.ublleverbazar.TestSupport.await;
import static com.app.ublleverbazar.TestSupport.awaitStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.telephony.TelephonyManager;
import android.widget.EditText;

import com.app.ublleverbazar.R;
import com.app.ublleverbazar.TestSupport;
import com.app.ublleverbazar.model.response.EnrollmentResponse;
import com.app.ublleverbazar.utils.SystemHelper;
import com.google.gson.Gson;
import com.pixplicity.easyprefs.library.Prefs;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

/** Enter the invitation code of shop S1003, as login hands it over; or have it sent again. */
@RunWith(RobolectricTestRunner.class)
public class InvitationCodeActivityTest {
    /**
     * Kept so tests can read shop S1003's State and InvitationCodes from the backend.
     */
    private BackendServer backend;

    @Before
    public void setUp() {
        backend = TestSupport.backend();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_PHONE_STATE);
        // A phone answers with its IMEI; Robolectric's default is null, which the request cannot carry.
        TelephonyManager phone = RuntimeEnvironment.getApplication().getSystemService(TelephonyManager.class);
        shadowOf(phone).setDeviceId("356938035643809");
    }

    private InvitationCodeActivity open() {
        // Gson accepts this single-quoted JSON; IsOTPRequired true matches a shop that still needs
        // its code.
        EnrollmentResponse response = new Gson().fromJson(
                "{'OutletCode':'S1003','ContactNo':'01711000003','IsOTPRequired':true}", EnrollmentResponse.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InvitationCodeActivity.class)
                .putExtra("EnrollmentResponse", response);
        return Robolectric.buildActivity(InvitationCodeActivity.class, intent).setup().get();
    }

    private InvitationCodeActivity enter(String code) {
        InvitationCodeActivity activity = open();
        ((EditText) activity.findViewById(R.id.input_invitation_code)).setText(code);
        activity.findViewById(R.id.btnContinue).performClick();
        return activity;
    }

    @Test
    public void theIssuedCodeEnrollsTheShop() {
        // "4821" is the code the backend issued to S1003: accepting it sets the shop active,
        // stores the logged-in flag and the shop code, and opens the home screen.
        Intent next = awaitStarted(enter("4821"));
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("active", backend.shop("S1003").get("State").getAsString());
        assertEquals("TRUE", Prefs.getString("SUCCESSFULLY_LOGGED_IN", ""));
        assertEquals("S1003", SystemHelper.getUserInformationOnSharedPreference().getShopCode());
    }

    @Test
    public void aWrongCodeIsRefused() {
        InvitationCodeActivity activity = enter("1111");
        await(() -> "Error Occurred".equals(ShadowToast.getTextOfLatestToast()));
        // The shop stays in needs-invitation-code and no screen opens.
        assertEquals("needs-invitation-code", backend.shop("S1003").get("State").getAsString());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void anEmptyCodeIsNotSent() {
        InvitationCodeActivity activity = enter("");
        // The toast is read without awaiting, so an empty code is rejected on the screen before
        // any request.
        assertEquals("Please input OTP", ShadowToast.getTextOfLatestToast());
        assertEquals("needs-invitation-code", backend.shop("S1003").get("State").getAsString());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void resendIssuesANewCode() {
        open().findViewById(R.id.btnResend).performClick();
        await(() -> "Please Check your SMS".equals(ShadowToast.getTextOfLatestToast()));
        // Resending adds a second code to the shop's InvitationCodes, so S1003 now has two.
        assertEquals(2, backend.shop("S1003").getAsJsonArray("InvitationCodes").size());
    }
}
