/*
 * Tests moving shop S1001's coupon points into its balance on LabherBazarActivity, which the main
 * drawer opens. signIn stores the user with the point count the screen will show. The screen
 * decides from that stored count, not from the backend, whether to send the request. A successful
 * move zeroes the points on screen, on the backend and in the stored user, and adds them to the
 * balance.
 */
package com.app.ublleverbazar.activity;

import static com.app.ublleverbazar.TestSupport.await;
import static com.app.ublleverbazar.TestSupport.awaitStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.app.ublleverbazar.R;
import com.app.ublleverbazar.TestSupport;
import com.app.ublleverbazar.model.User;
import com.app.ublleverbazar.utils.BanglaFontUtil;
import com.app.ublleverbazar.utils.SystemHelper;
import com.google.android.material.navigation.NavigationView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

/** Moving the shop's coupon points into its balance, on the screen the drawer opens. */
@RunWith(RobolectricTestRunner.class)
public class LabherBazarActivityTest {

    private BackendServer backend;

    @Before
    public void setUp() {
        backend = TestSupport.backend();
    }

    /** The owner of S1001 signed in, with the points the app last stored. */
    private static void signIn(int points) {
        // The contact number and points are stored on the signed-in user because the screen reads
        // them from shared preferences.
        User user = TestSupport.signIn("S1001");
        user.setContactNo("01711000001");
        user.setLabherBazarPoint(points);
        SystemHelper.setUserInformationOnSharedPreference(user);
    }

    private static LabherBazarActivity tapMovePoints(Intent intent) {
        LabherBazarActivity activity = Robolectric.buildActivity(LabherBazarActivity.class, intent).setup().get();
        // The screen is opened and the move button tapped at once, before any reply could arrive.
        activity.findViewById(R.id.addToLeverBazarBalanceButton).performClick();
        return activity;
    }

    @Test
    public void theDrawerOpensThePointsWhichAllMoveIntoTheBalance() {
        signIn(120);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_labher_bazar_points, 0);
        Intent next = awaitStarted(main);
        assertEquals(LabherBazarActivity.class.getName(), next.getComponent().getClassName());
        LabherBazarActivity activity = tapMovePoints(next);
        // The screen shows the stored 120 in Bangla digits before the reply and 0 after it.
        assertEquals(BanglaFontUtil.NumberToBangla("120"),
                ((TextView) activity.findViewById(R.id.labherbazarPointsTV)).getText().toString());
        await(() -> "Point Adding Successful".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(BanglaFontUtil.NumberToBangla("0"),
                ((TextView) activity.findViewById(R.id.labherbazarPointsTV)).getText().toString());
        assertEquals(0, backend.shop("S1001").get("LabherBazarPoint").getAsInt());
        // The backend's seeded balance of 300 plus the 120 moved points gives 420, and the stored
        // user is updated to match.
        assertEquals(420, backend.shop("S1001").get("LeverBazarBalance").getAsInt());
        User stored = SystemHelper.getUserInformationOnSharedPreference();
        assertEquals(0, stored.getLabherBazarPoint());
        assertEquals(420, stored.getLeverBazarBalance());
    }

    @Test
    public void withNoPointsNothingMoves() {
        signIn(0);
        // A null intent is enough because the screen reads nothing from it.
        tapMovePoints(null);
        assertNotNull(ShadowToast.getTextOfLatestToast()); // told at once, before any reply could come
        shadowOf(Looper.getMainLooper()).idle();
        // The backend still holds 120 points and a 300 balance, so the stored count of 0 stopped
        // the request even though the server had points to move.
        assertEquals(120, backend.shop("S1001").get("LabherBazarPoint").getAsInt());
        assertEquals(300, backend.shop("S1001").get("LeverBazarBalance").getAsInt());
    }
}
