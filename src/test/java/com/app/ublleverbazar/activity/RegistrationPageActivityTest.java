/*
 * Fills in RegistrationPageActivity by position and taps register against the test backend. The
 * tests check the next screen and the shop record the backend keeps. register() finds the page
 * container as the first child of the first child of the content view, fills children 1 to 5 and
 * clicks child 6. Any change to the page's view order breaks this helper.
 */
package com.app.ublleverbazar.activity;

import static com.app.ublleverbazar.TestSupport.await;
import static com.app.ublleverbazar.TestSupport.awaitStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;

import com.app.ublleverbazar.TestSupport;
import com.app.ublleverbazar.model.response.EnrollmentResponse;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

/** Register a shop: owner name, shop name, email, contact number and shop code, then register. */
@RunWith(RobolectricTestRunner.class)
public class RegistrationPageActivityTest {
    private BackendServer backend;

    @Before
    public void setUp() {
        // Kept so the tests can read the shop records the registration writes.
        backend = TestSupport.backend();
    }

    /** Types the five fields in the order the page shows them (after its title), then taps register. */
    private RegistrationPageActivity register(String... fields) {
        RegistrationPageActivity activity = Robolectric.buildActivity(RegistrationPageActivity.class).setup().get();
        ViewGroup content = activity.findViewById(android.R.id.content);
        // Two levels below the content view is the container that holds the title, the five fields
        // and the register button, in that order.
        ViewGroup page = (ViewGroup) ((ViewGroup) content.getChildAt(0)).getChildAt(0);
        // i + 1 skips the title at child 0. Passing fewer than five values leaves the rest empty.
        for (int i = 0; i < fields.length; i++) {
            ((EditText) page.getChildAt(i + 1)).setText(fields[i]);
        }
        // Child 6 is the register button, right after the five fields.
        page.getChildAt(6).performClick();
        return activity;
    }

    @Test
    public void aNewShopGoesOnToEnterItsInvitationCode() {
        // An empty email still passes, and a new code S2001 moves on to the invitation screen.
        Intent next = awaitStarted(register("Jamal Hossain", "Jamal Store", "", "01711000009", "S2001"));
        assertEquals(InvitationCodeActivity.class.getName(), next.getComponent().getClassName());
        EnrollmentResponse response = (EnrollmentResponse) next.getSerializableExtra("EnrollmentResponse");
        assertEquals("S2001", response.getOutletCode());
        assertEquals("01711000009", response.getContactNo());
        // The backend marks the new shop as needing an invitation code and stores one code for it.
        assertEquals("needs-invitation-code", backend.shop("S2001").get("State").getAsString());
        assertEquals(1, backend.shop("S2001").getAsJsonArray("InvitationCodes").size());
    }

    @Test
    public void anEnrolledShopIsSentToLogIn() {
        Intent next = awaitStarted(register("Rahim Uddin", "Rahim Store", "rahim@example.com", "01711000001", "S1001"));
        assertEquals(LoginPageActivity.class.getName(), next.getComponent().getClassName());
        // S1001 is already enrolled, so the page goes to log-in with this toast.
        assertEquals("Already registered, please log in", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anEmptyShopCodeKeepsTheUserHere() {
        RegistrationPageActivity activity = register("Jamal Hossain", "Jamal Store", "", "01711000009", "");
        // Validation fails on the blank shop code even though the other required fields are
        // filled.
        await(() -> "Owner name, shop name, contact number and shop code are required".equals(ShadowToast.getTextOfLatestToast()));
        // No screen was started, so the user stays on registration.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
