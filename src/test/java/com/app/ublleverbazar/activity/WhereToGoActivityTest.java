/*
 * Starts WhereToGoActivity with SKUID and OfferID extras and checks which details screen it opens
 * after looking the SKU up. route builds the intent and runs full activity setup, and awaitStarted
 * waits for the next started intent. The cases cover an SKU with an offer for the shop, an offer
 * id given alone, an offer that belongs to another shop, and an SKU the backend does not know.
 */
package com.app.ublleverbazar.activity;

import static com.app.ublleverbazar.TestSupport.await;
import static com.app.ublleverbazar.TestSupport.awaitStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.app.ublleverbazar.TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The router: it looks the SKU up, opens the details screen that fits and finishes. */
@RunWith(RobolectricTestRunner.class)
public class WhereToGoActivityTest {

    @Before
    public void setUp() {
        TestSupport.backend();
        TestSupport.signIn("S1001");
    }

    /**
     * Tests pass 0 for whichever id they leave out.
     */
    private static WhereToGoActivity route(int skuId, int offerId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WhereToGoActivity.class)
                .putExtra("SKUID", skuId).putExtra("OfferID", offerId);
        return Robolectric.buildActivity(WhereToGoActivity.class, intent).setup().get();
    }

    @Test
    public void aSkuWithAnOfferOpensTheOfferDetailsWithItsPromotion() {
        // SKU 1 is given with no offer id, and the router is expected to find the offer itself and
        // pass OfferID 1 on.
        WhereToGoActivity router = route(1, 0);
        Intent next = awaitStarted(router);
        assertEquals(ProductDetailsWithOfferActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("SKUID", 0));
        assertEquals(1, next.getIntExtra("OfferID", 0));
        assertEquals(true, router.isFinishing());
    }

    @Test
    public void anOfferIdAloneOpensItsFirstSku() {
        Intent next = awaitStarted(route(0, 2)); // the Lifebuoy offer
        assertEquals(ProductDetailsWithOfferActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(3, next.getIntExtra("SKUID", 0));
        assertEquals(2, next.getIntExtra("OfferID", 0));
    }

    @Test
    public void anOfferForAnotherShopOpensThePlainDetails() {
        Intent next = awaitStarted(route(6, 0)); // Surf's offer is S1004's alone
        assertEquals(ProductDetailsActivity.class.getName(), next.getComponent().getClassName());
        // A default of -1 proves the extra is present and set to 0 rather than missing.
        assertEquals(0, next.getIntExtra("OfferID", -1));
    }

    @Test
    public void anUnknownSkuJustFinishes() {
        WhereToGoActivity router = route(99, 0);
        // The lookup finishes asynchronously, so the test waits for finishing and only then checks
        // that nothing was started.
        await(router::isFinishing);
        assertNull(shadowOf(router).getNextStartedActivity());
    }
}
