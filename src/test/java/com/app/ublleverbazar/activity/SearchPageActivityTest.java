/*
 * Robolectric tests for SearchPageActivity, which is launched with the search text in the "Query"
 * extra. Each test runs against the test backend, with an empty cart and a signed-in user. Results
 * arrive asynchronously, so the helpers wait before reading views. They wait for the outer list to
 * hold a section at the requested position, scroll that section into view, and wait until its
 * inner rows are laid out. The tests check section labels and row counts, clicks that fill the
 * cart or start other screens, rebinding of a reused brand row, an empty result, and the result
 * returned on back.
 */
package com.app.ublleverbazar.activity;

import static com.app.ublleverbazar.TestSupport.await;
import static com.app.ublleverbazar.TestSupport.awaitStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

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
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** Product search: brands, offers and SKUs in sections, quantities into the cart, taps onward. */
@RunWith(RobolectricTestRunner.class)
public class SearchPageActivityTest {

    @Before
    public void setUp() {
        TestSupport.backend();
        // The cart is a shared singleton, so it is cleared here; otherwise items from an earlier
        // test would break the cart size and quantity checks.
        CartHelperV2.instance().clear();
        TestSupport.signIn("S1001");
    }

    private static SearchPageActivity search(String query) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchPageActivity.class).putExtra("Query", query);
        return Robolectric.buildActivity(SearchPageActivity.class, intent).setup().get();
    }

    /** The section at the given place, scrolled into view once the sections are in. */
    private static View sectionView(SearchPageActivity page, int index) {
        RecyclerView sections = page.findViewById(R.id.recyclerView);
        // Scrolling waits until the position exists. For example, index 2 needs at least three
        // sections in the adapter.
        await(() -> sections.getAdapter().getItemCount() > index);
        sections.scrollToPosition(index);
        // A one-element array lets the lambda below store the holder it finds, because local
        // variables captured by a lambda must be effectively final.
        RecyclerView.ViewHolder[] holder = new RecyclerView.ViewHolder[1];
        // The holder is only available after the scroll has been laid out, so it is polled until
        // it is non-null.
        await(() -> (holder[0] = sections.findViewHolderForAdapterPosition(index)) != null);
        return holder[0].itemView;
    }

    /** The rows of the section at the given place. */
    private static RecyclerView section(SearchPageActivity page, int index) {
        RecyclerView rows = sectionView(page, index).findViewById(R.id.item_recycler_view);
        // Callers read getChildAt(0), so at least one row must be laid out before the list is
        // returned.
        await(() -> rows.getChildCount() > 0);
        return rows;
    }

    private static String label(SearchPageActivity page, int index) {
        return ((TextView) sectionView(page, index).findViewById(R.id.section_label)).getText().toString();
    }

    @Test
    public void aQueryShowsItsBrandOffersAndSkusAndAStepGoesIntoTheCart() {
        SearchPageActivity page = search("lux");
        RecyclerView brands = section(page, 0), offers = section(page, 1), skus = section(page, 2);
        assertEquals("ব্র্যান্ড", label(page, 0));
        assertEquals("অফার", label(page, 1));
        assertEquals("পণ্যসমূহ", label(page, 2));
        assertEquals(1, brands.getAdapter().getItemCount());
        assertEquals(1, offers.getAdapter().getItemCount()); // Lux 100g alone has an offer
        assertEquals(2, skus.getAdapter().getItemCount());

        // One click on the first SKU row's increment adds one order step to the cart.
        skus.getChildAt(0).findViewById(R.id.increment).performClick();
        await(() -> CartHelperV2.instance().getCartItems().size() == 1);
        assertEquals(6, CartHelperV2.instance().getCartItems().get(0).getQty()); // one step of the minimum 6
    }

    @Test
    public void tapsOpenTheBrandPageAndTheOfferDetails() {
        SearchPageActivity page = search("sunsilk");
        section(page, 0).getChildAt(0).performClick(); // the row is the brand card
        Intent brand = awaitStarted(page);
        assertEquals(BrandDetailsActivity.class.getName(), brand.getComponent().getClassName());
        assertEquals("Sunsilk", brand.getStringExtra("Brand"));

        section(page, 1).getChildAt(0).findViewById(R.id.offer_iv).performClick();
        Intent offer = awaitStarted(page);
        assertEquals(ProductDetailsWithOfferActivity.class.getName(), offer.getComponent().getClassName());
        assertEquals(4, offer.getIntExtra("SKUID", 0));
        assertEquals(3, offer.getIntExtra("OfferID", 0));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void aBrandRowReusedForABrandWithoutAnOfferDropsTheOfferLook() {
        RecyclerView brands = section(search("su"), 0); // Sunsilk has an offer, Surf Excel none
        // The cast lets the test create and bind its own holder, outside the list's recycling, so
        // the same holder can be bound twice.
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) brands.getAdapter();
        RecyclerView.ViewHolder row = adapter.createViewHolder(brands, adapter.getItemViewType(0));
        adapter.bindViewHolder(row, 0);
        View badge = row.itemView.findViewById(R.id.btn_offerAvailable);
        assertEquals(View.VISIBLE, badge.getVisibility());
        // Rebinding the holder to position 1 (Surf Excel, which has no offer) imitates recycling.
        // The offer badge and the row background from position 0 must both be cleared here, or the
        // old offer styling would remain.
        adapter.bindViewHolder(row, 1);
        assertEquals(View.GONE, badge.getVisibility());
        assertNull(row.itemView.findViewById(R.id.brand_list_layout).getBackground());
    }

    @Test
    public void aQueryMatchingNothingShowsNoSection() {
        SearchPageActivity page = search("zzz");
        TextView heading = page.findViewById(R.id.searchResult);
        assertEquals("zzz সার্চের জন্য ফলাফল দেখানো হচ্ছে", heading.getText().toString());
        await(() -> !ShadowDialog.getLatestDialog().isShowing()); // the reply is in
        // The count is checked only after the wait above, so an adapter that is still loading is
        // not mistaken for an empty result.
        assertEquals(0, ((RecyclerView) page.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
    }

    @Test
    public void backSendsScreen17000WithTheTab() {
        // The tab index is a static field, set before launch, and back is expected to return it as
        // the result code.
        MainActivity.tabItemIndex = 2;
        SearchPageActivity page = search("lux");
        page.onBackPressed();
        ShadowActivity shadow = shadowOf(page);
        assertEquals(2, shadow.getResultCode());
        assertEquals(17000, shadow.getResultIntent().getIntExtra("Screen", 0));
        assertEquals(true, page.isFinishing());
    }
}
