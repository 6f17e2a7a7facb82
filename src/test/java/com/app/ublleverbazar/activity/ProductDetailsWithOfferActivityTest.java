/*
 * Checks ProductDetailsWithOfferActivity for SKU 1 with offer 1 against the test backend. open()
 * waits for the first row so its slab grid can be reached. One test picks a slab and checks both
 * the discount preview and the cart. The other taps a tab and checks that the screen finishes with
 * Screen 16000 and the tab's index as the result code.
 */
package com.app.ublleverbazar.activity;

import static com.app.ublleverbazar.TestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.GridView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.ublleverbazar.R;
import com.app.ublleverbazar.TestSupport;
import com.app.ublleverbazar.utils.CartHelperV2;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A product with an offer: its rows, the quantity into the cart and the discount preview. */
@RunWith(RobolectricTestRunner.class)
public class ProductDetailsWithOfferActivityTest {

    @Before
    public void setUp() {
        TestSupport.backend();
        // Cleared so the single-item assertion counts only what this test adds.
        CartHelperV2.instance().clear();
        TestSupport.signIn("S1001");
    }

    private static ProductDetailsWithOfferActivity open(int skuId, int offerId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProductDetailsWithOfferActivity.class)
                .putExtra("SKUID", skuId).putExtra("OfferID", offerId);
        ProductDetailsWithOfferActivity screen = Robolectric.buildActivity(ProductDetailsWithOfferActivity.class, intent).setup().get();
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        await(() -> list.getChildCount() > 0);
        return screen;
    }

    @Test
    public void choosingASlabPutsItInTheCartAndPreviewsItsDiscount() {
        ProductDetailsWithOfferActivity screen = open(1, 1);
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        // The slab buttons sit in a GridView inside the first row of the list.
        GridView slabs = list.getChildAt(0).findViewById(R.id.buttonsGridView);
        // The clicked view is built from the grid's adapter instead of taken from laid-out
        // children, so the click works before the grid is drawn.
        slabs.performItemClick(slabs.getAdapter().getView(0, null, slabs), 0, 0); // the 12-piece slab, 5%
        TextView discount = screen.findViewById(R.id.totalDiscountTV);
        // The discount and the cart update asynchronously, so both are waited for instead of
        // asserted at once.
        await(() -> "৳ 22.8".equals(discount.getText().toString()));
        await(() -> CartHelperV2.instance().getCartItems().size() == 1);
        // Choosing the 12-piece slab sets the quantity to 12 directly, with no stepping.
        assertEquals(12, CartHelperV2.instance().getCartItems().get(0).getQty());
    }

    @Test
    public void aTabGoesBackWithScreen16000AndItsIndex() {
        ProductDetailsWithOfferActivity screen = open(1, 1);
        screen.findViewById(R.id.offer_tab).performClick();
        // Result code 1 here is the offer tab's index.
        assertEquals(1, shadowOf(screen).getResultCode());
        assertEquals(16000, shadowOf(screen).getResultIntent().getIntExtra("Screen", 0));
        assertEquals(true, screen.isFinishing());
    }
}
