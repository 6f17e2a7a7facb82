/*
 * Checks the forced logout end to end. A signed-in shop opens the salesman screen and the server
 * answers its request with 401. The test then expects a redirect to login, the deactivation toast,
 * a cleared login flag, a fresh cart and the first screen finishing.
 */
package com.app.ublleverbazar.activity;

import static com.app.ublleverbazar.TestSupport.awaitStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.app.ublleverbazar.TestSupport;
import com.app.ublleverbazar.utils.CartHelperV2;
import com.pixplicity.easyprefs.library.Prefs;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

/** The forced logout: a screen on display whose request the server answers with 401. */
@RunWith(RobolectricTestRunner.class)
public class BaseActivityTest {
    private BackendServer backend;

    @Before
    public void setUp() {
        // Kept in a field so the test can lock on it while the screen is created.
        backend = TestSupport.backend();
    }

    @Test
    public void aShopTheServerRefusesIsLoggedOut() {
        TestSupport.signIn("S1002");
        // Captured before the logout, so assertNotSame below can prove logout replaced the cart
        // instance.
        CartHelperV2 cart = CartHelperV2.instance();
        SalesmanActivity activity;
        // The screen asks in onCreate; holding the stand-in's lock makes the answer come once the
        // screen is on display, as on a phone, where the round trip outlasts opening the screen.
        synchronized (backend) {
            activity = Robolectric.buildActivity(SalesmanActivity.class).setup().get();
        }
        Intent next = awaitStarted(activity);
        assertEquals(LoginPageActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Your Account is Deactivated. Please Contact with Authority.", ShadowToast.getTextOfLatestToast());
        // The login flag that signIn wrote must read back as empty after logout.
        assertEquals("", Prefs.getString("SUCCESSFULLY_LOGGED_IN", ""));
        assertNotSame(cart, CartHelperV2.instance());
        assertTrue(activity.isFinishing());
    }
}
