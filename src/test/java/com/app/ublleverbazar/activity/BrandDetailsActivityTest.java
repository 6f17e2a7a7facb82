/*
 * Tests the brand page against the test server's data, signed in as shop S1001 unless a test signs
 * in again. open starts the page for a brand and waits until the list holds the expected number of
 * SKUs. row scrolls a position into view so its holder exists. Each test then taps rows, the offer
 * toggle or the tab buttons. It checks what the page shows, what reaches the cart and which screen
 * or result the page hands on.
 */
package com.app.ublleverbazar.activity;

import static com.app.ublleverbazar.TestSupport.await;
import static com.app.ublleverbazar.TestSupport.awaitStarted;
import static com.app.ublleverbazar.utils.BanglaFontUtil.NumberToBangla;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.app.ublleverbazar.R;
import com.app.ublleverbazar.TestSupport;
import com.app.ublleverbazar.model.SKU;
import com.app.ublleverbazar.utils.CartHelperV2;
import com.codetroopers.betterpickers.numberpicker.NumberPicker;
import com.suke.widget.SwitchButton;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/**
 * A brand's page. Lux for S1001: SKU 1 on offer 1 with an offer image (a banner row), SKU 2 with no
 * offer (min. 6, TP 55). Pepsodent has one SKU and no offer.
 */
@RunWith(RobolectricTestRunner.class)
public class BrandDetailsActivityTest {

    private BrandDetailsActivity page;
    private RecyclerView list;

    @Before
    public void setUp() {
        TestSupport.backend();
        // Empties the shared cart so that counts from an earlier test do not carry over.
        CartHelperV2.instance().clear();
        TestSupport.signIn("S1001");
    }

    private void open(String brand, int skus) {
        // BrandSkuCount is passed as 9, but the page is expected to show the count of SKUs
        // actually loaded, which the first test checks as 2.
        Intent intent = new Intent().putExtra("Brand", brand).putExtra("BrandImgURL", "").putExtra("BrandSkuCount", 9);
        page = Robolectric.buildActivity(BrandDetailsActivity.class, intent).setup().get();
        list = page.findViewById(R.id.brand_details_rv);
        // Waits for the server's reply to fill the adapter; an unexpected count makes the wait
        // time out.
        await(() -> list.getAdapter().getItemCount() == skus);
    }

    private View row(int position) {
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        // findViewHolderForAdapterPosition returns null for rows not laid out, hence the scroll
        // and idle before it.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private void flipOfferToggle() {
        ((SwitchButton) page.findViewById(R.id.switch_btn)).toggle();
        // Idles so the list is refiltered before the caller checks the item count.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private SKU cartLine(int skuId) {
        for (SKU sku : CartHelperV2.instance().getCartItemsFromSharedPref()) {
            if (sku.getSKUID() == skuId) return sku;
        }
        // Null when that SKU has no line in the cart.
        return null;
    }

    @Test
    public void theBrandsSkusShowAndTheToggleShowsOnlyItsOffers() {
        open("Lux", 2);
        assertEquals("Lux", text(page.getWindow().getDecorView(), R.id.brand_name));
        assertEquals("SKU " + NumberToBangla("2"), text(page.getWindow().getDecorView(), R.id.brand_sku_count));
        // One Lux SKU is on offer, so the offer counter shows 1.
        assertEquals(NumberToBangla("1"), text(page.getWindow().getDecorView(), R.id.offer_count_tv));

        flipOfferToggle();
        // With the toggle on, only the SKU on offer stays; the second flip restores both.
        assertEquals(1, list.getAdapter().getItemCount());
        flipOfferToggle();
        assertEquals(2, list.getAdapter().getItemCount());
    }

    @Test
    public void aBrandWithoutOffersShowsTheNoOfferNotice() {
        open("Pepsodent", 1);
        flipOfferToggle();
        assertEquals(View.VISIBLE, page.findViewById(R.id.no_offer_layout).getVisibility());
        flipOfferToggle();
        assertEquals(View.GONE, page.findViewById(R.id.no_offer_layout).getVisibility());
    }

    @Test
    public void thePlusButtonPutsTheMinimumInTheCart() {
        open("Lux", 2);
        // Row 1 is SKU 2, which has no offer and a minimum of 6.
        row(1).findViewById(R.id.increment).performClick();
        await(() -> CartHelperV2.instance().getCartItemsCount() == 1);
        assertEquals(6, cartLine(2).getQty());
    }

    @Test
    public void aTypedQuantityBelowTheMinimumIsRaisedToIt() {
        open("Lux", 2);
        row(1).findViewById(R.id.display).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View picker = ((DialogFragment) page.getSupportFragmentManager().findFragmentByTag("number_dialog")).getView();
        ((NumberPicker) picker.findViewById(com.codetroopers.betterpickers.R.id.number_picker)).setNumber(2, null, NumberPicker.SIGN_POSITIVE);
        picker.findViewById(com.codetroopers.betterpickers.R.id.done_button).performClick();

        await(() -> CartHelperV2.instance().getCartItemsCount() == 1);
        assertEquals(6, cartLine(2).getQty());
        assertEquals("6", ((EditText) row(1).findViewById(R.id.display)).getText().toString());
        // 6 units at TP 55 give 330.0.
        assertEquals("330.0", text(row(1), R.id.itemTotal));
    }

    @Test
    public void anOfferBannerOpensOfferDetailsAndAPlainSkuItsProductDetails() {
        open("Lux", 2);
        // Row 0 is the offer banner for SKU 1, so its image opens the offer screen with the SKU's
        // and the offer's ids.
        row(0).findViewById(R.id.offer_iv).performClick();
        Intent next = awaitStarted(page);
        assertEquals(OfferDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("SKUID", 0));
        assertEquals(1, next.getIntExtra("OfferID", 0));

        row(1).performClick();
        next = awaitStarted(page);
        assertEquals(ProductDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(2, next.getIntExtra("SKUID", 0));
    }

    @Test
    public void anOfferSkuWithoutOfferImageOpensTheProductWithItsOffer() {
        // Signs in again over the S1001 login from setUp, since offer 4 belongs only to S1004.
        TestSupport.signIn("S1004"); // Surf's offer 4 is this shop's own, with no offer image
        open("Surf Excel", 1);
        row(0).performClick();
        Intent next = awaitStarted(page);
        assertEquals(ProductDetailsWithOfferActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(6, next.getIntExtra("SKUID", 0));
        assertEquals(4, next.getIntExtra("OfferID", 0));
    }

    @Test
    public void theTabButtonsCloseThePageWithTheirTab() {
        open("Lux", 2);
        page.findViewById(R.id.offer_tab).performClick();
        ShadowActivity shadow = shadowOf(page);
        assertTrue(page.isFinishing());
        // The offer tab closes the page with result code 1 and screen 12000 for the caller to
        // switch to.
        assertEquals(1, shadow.getResultCode());
        assertEquals(12000, shadow.getResultIntent().getIntExtra("Screen", -1));
    }

    @Test
    public void aTabChosenOnOfferDetailsIsPassedOn() {
        open("Lux", 2);
        row(0).findViewById(R.id.offer_iv).performClick();
        Intent next = awaitStarted(page);
        // Fakes the offer screen closing with code 2 and screen 14000; the page must finish with
        // that same code and screen.
        shadowOf(page).receiveResult(next, 2, new Intent().putExtra("Screen", 14000));
        assertTrue(page.isFinishing());
        assertEquals(2, shadowOf(page).getResultCode());
        assertEquals(14000, shadowOf(page).getResultIntent().getIntExtra("Screen", -1));
    }
}
