/*
 * Checks the deep-link entry: a VIEW intent with the BROWSABLE category must resolve to
 * HandlerRequestedActivity through the package manager, and that activity, once set up with the
 * intent, starts the page the link names. open asserts the resolution and builds the launcher. The
 * tests cover a custom-scheme product link with a SKUID query, an https link mapped by its path, a
 * shop that is not signed in, and an unknown page. Each test signs in itself, so the logged-out
 * case can simply skip it.
 */
package com.app.ublleverbazar.deeplink.links;

import static com.app.ublleverbazar.TestSupport.awaitStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.app.ublleverbazar.TestSupport;
import com.app.ublleverbazar.activity.HandlerRequestedActivity;
import com.app.ublleverbazar.activity.LoginPageActivity;
import com.app.ublleverbazar.activity.OrderActivity;
import com.app.ublleverbazar.activity.WhereToGoActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A link from outside: the system hands it to the launcher screen, which opens the linked page. */
@RunWith(RobolectricTestRunner.class)
public class UriToIntentMapperTest {

    @Before
    public void setUp() {
        TestSupport.backend();
    }

    /** The screen the system picks for the link, started with it. */
    private static HandlerRequestedActivity open(String link) {
        // With BROWSABLE added, only activities whose intent filter accepts that category can
        // match the link.
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE);
        // Resolution reads the manifest's intent filters, so this also checks the filters for both
        // the custom scheme and the web link.
        ResolveInfo target = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(view, 0);
        assertEquals(HandlerRequestedActivity.class.getName(), target.activityInfo.name);
        return Robolectric.buildActivity(HandlerRequestedActivity.class, view).setup().get();
    }

    @Test
    public void aProductLinkOpensTheProduct() {
        TestSupport.signIn("S1001");
        HandlerRequestedActivity launcher = open("leverbazar://product_details_page?SKUID=7");
        Intent next = awaitStarted(launcher);
        assertEquals(WhereToGoActivity.class.getName(), next.getComponent().getClassName());
        // The SKUID query parameter becomes an int extra on the router's intent.
        assertEquals(7, next.getIntExtra("SKUID", 0));
        assertTrue(launcher.isFinishing());
    }

    @Test
    public void aWebLinkOpensItsPageByPath() {
        TestSupport.signIn("S1001");
        Intent next = awaitStarted(open("https://www.storefront.example/orders_page"));
        assertEquals(OrderActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void aLoggedOutShopIsSentToLogin() {
        // Without signIn the launcher sends the link to login instead of the linked page.
        Intent next = awaitStarted(open("leverbazar://product_details_page?SKUID=7"));
        assertEquals(LoginPageActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void anUnknownPageOpensNothing() {
        TestSupport.signIn("S1001");
        HandlerRequestedActivity launcher = open("leverbazar://no_such_page");
        // An unknown page starts nothing, yet the launcher still finishes.
        assertNull(shadowOf(launcher).getNextStartedActivity());
        assertTrue(launcher.isFinishing());
    }
}
