/*
 * Exercises ProductDetailsActivity and OfferDetailsActivity against the test backend. open()
 * passes SKUID and OfferID and waits for the first row to appear. row() then always reads child 0
 * of that list. The tests press the row's increment and check the cart and the totals. They also
 * tap a tab and check the result code and the Screen extra the screen returns.
 */
package com.app.ublleverbazar.activity;

import static com.app.ublleverbazar.TestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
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
import org.robolectric.shadows.ShadowDialog;

/** Plain product details and offer details: the SKU rows, the quantity into the cart, the tabs. */
@RunWith(RobolectricTestRunner.class)
public class ProductDetailsActivityTest {

    @Before
    public void setUp() {
        TestSupport.backend();
        // The cart is emptied before each test because the assertions expect exactly one cart
        // item.
        CartHelperV2.instance().clear();
        TestSupport.signIn("S1001");
    }

    private static <T extends Activity> T open(Class<T> screen, int skuId, int offerId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("SKUID", skuId).putExtra("OfferID", offerId);
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // Waiting for a laid-out child is what makes getChildAt(0) in row() non-null.
        await(() -> list.getChildCount() > 0);
        return activity;
    }

    private static View row(Activity screen) {
        return ((RecyclerView) screen.findViewById(R.id.recyclerView)).getChildAt(0);
    }

    @Test
    public void aStepOnTheDetailsGoesIntoTheCartWithItsTotal() {
        ProductDetailsActivity screen = open(ProductDetailsActivity.class, 2, 0); // Lux 150g, minimum 6 at 55
        // One step from empty jumps straight to the minimum of 6, so the row total is 6 × 55 =
        // 330.0.
        row(screen).findViewById(R.id.increment).performClick();
        await(() -> CartHelperV2.instance().getCartItems().size() == 1);
        assertEquals(6, CartHelperV2.instance().getCartItems().get(0).getQty());
        assertEquals("330.0", ((TextView) row(screen).findViewById(R.id.itemTotal)).getText().toString());
    }

    @Test
    public void theDetailsTabsGoBackWithScreen15000() {
        ProductDetailsActivity screen = open(ProductDetailsActivity.class, 2, 0);
        screen.findViewById(R.id.brand_tab).performClick();
        // The brand tab returns result code 2 with Screen 15000. The offer-details tabs below
        // return code 0 with Screen 14000.
        assertEquals(2, shadowOf(screen).getResultCode());
        assertEquals(15000, shadowOf(screen).getResultIntent().getIntExtra("Screen", 0));
    }

    @Test
    public void offerDetailsPreviewTheDiscountOfTheChosenQuantity() {
        OfferDetailsActivity screen = open(OfferDetailsActivity.class, 1, 1); // Lux 100g, 5% from 12
        // The same increment view is clicked twice, giving 6 and then 12 pieces.
        View increment = row(screen).findViewById(R.id.increment);
        increment.performClick();
        // Each step asks for the offer at once; the second waits for the first answer, which
        // would otherwise be free to land last.
        await(() -> !ShadowDialog.getLatestDialog().isShowing());
        increment.performClick(); // two steps of the minimum 6
        TextView discount = screen.findViewById(R.id.totalDiscountTV);
        // 22.8 is the 5% discount on the 12 pieces, which is the offer's threshold.
        await(() -> "৳ 22.8".equals(discount.getText().toString()));
        // The cart holds one line at quantity 12 rather than two lines of 6.
        await(() -> CartHelperV2.instance().getCartItems().size() == 1 && CartHelperV2.instance().getCartItems().get(0).getQty() == 12);
    }

    @Test
    public void theOfferDetailsTabsGoBackWithScreen14000() {
        OfferDetailsActivity screen = open(OfferDetailsActivity.class, 1, 1);
        screen.findViewById(R.id.popular_tab).performClick();
        assertEquals(0, shadowOf(screen).getResultCode());
        assertEquals(14000, shadowOf(screen).getResultIntent().getIntExtra("Screen", 0));
    }
}
