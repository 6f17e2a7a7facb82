package com.app.ublleverbazar.fragment;

import static com.app.ublleverbazar.TestSupport.await;
import static com.app.ublleverbazar.TestSupport.awaitStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.RadioGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.ublleverbazar.R;
import com.app.ublleverbazar.TestSupport;
import com.app.ublleverbazar.activity.BrandDetailsActivity;
import com.app.ublleverbazar.activity.MainActivity;
import com.app.ublleverbazar.adapter.BrandsAdapterList;
import com.app.ublleverbazar.utils.SystemHelper;
import com.pixplicity.easyprefs.library.Prefs;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The brands tab of S1001: Lux (2 SKUs), Lifebuoy (1), Sunsilk (2), Surf Excel (1), Pepsodent (1), in that order. */
@RunWith(RobolectricTestRunner.class)
public class BrandsFragmentTest {

    private MainActivity activity;
    private View tab;
    private RecyclerView list;

    @Before
    public void setUp() {
        TestSupport.backend();
        TestSupport.signIn("S1001");
        Prefs.remove("sortingOption");
    }

    private void open() {
        activity = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("whichScreen", "BrandFragment")).setup().get();
        await(() -> activity.getSupportFragmentManager().findFragmentByTag("f2") instanceof BrandsFragment
                && (tab = activity.getSupportFragmentManager().findFragmentByTag("f2").getView()) != null);
        list = tab.findViewById(R.id.recyclerView);
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 5);
    }

    /** Taps the brand at the position and returns the screen it opens. */
    private Intent tap(int position) {
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        Intent next = awaitStarted(activity);
        assertEquals(BrandDetailsActivity.class.getName(), next.getComponent().getClassName());
        return next;
    }

    private void sortBy(int radioId) {
        tab.findViewById(R.id.sort_button).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((RadioGroup) dialog.findViewById(R.id.sort_rg)).check(radioId);
    }

    @Test
    public void theBrandsShowInAGridAndATapOpensTheBrandPage() {
        open();
        assertTrue(list.getLayoutManager() instanceof GridLayoutManager);
        Intent next = tap(2);
        assertEquals("Sunsilk", next.getStringExtra("Brand"));
        assertEquals("sunsilk", next.getStringExtra("Query"));
        assertEquals(2, next.getIntExtra("BrandSkuCount", 0));
        assertTrue(next.getStringExtra("BrandImgURL").endsWith("img/brand-sunsilk.png"));
    }

    @Test
    public void theListViewShowsTheSameBrands() {
        open();
        ((RadioGroup) tab.findViewById(R.id.view_type_radio_group)).check(R.id.list);
        assertTrue(list.getAdapter() instanceof BrandsAdapterList);
        assertEquals(5, list.getAdapter().getItemCount());
        assertEquals("Lux", tap(0).getStringExtra("Brand"));
    }

    @Test
    public void aSortIsShownKeptForTheNextVisitAndClosedBackToServerOrder() {
        open();
        sortBy(R.id.rb_four); // Name: A to Z
        assertEquals(View.VISIBLE, tab.findViewById(R.id.sort_opt_layout).getVisibility());
        assertEquals("Lifebuoy", tap(0).getStringExtra("Brand"));
        assertEquals(R.id.rb_four, SystemHelper.getSortingOption().getId());

        open();
        assertEquals(View.VISIBLE, tab.findViewById(R.id.sort_opt_layout).getVisibility());
        assertEquals("Surf Excel", tap(4).getStringExtra("Brand"));

        tab.findViewById(R.id.sort_close).performClick();
        assertNull(SystemHelper.getSortingOption());
        assertEquals("Pepsodent", tap(4).getStringExtra("Brand"));
    }

    @Test
    public void mostProductsFirstKeepsServerOrderAmongEqualCounts() {
        open();
        sortBy(R.id.rb_two);
        assertEquals("Sunsilk", tap(1).getStringExtra("Brand"));
        assertEquals("Lifebuoy", tap(2).getStringExtra("Brand"));
    }
}
