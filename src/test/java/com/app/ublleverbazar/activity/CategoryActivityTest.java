/*
 * Walks the navigation from categories to brands to the search page, with shop S1001 signed in.
 * listOf waits until a list shows an exact number of rows, and tap scrolls a row into view, lays
 * it out, clicks it and returns the intent it started. Each test builds the next activity from
 * that intent, so the extras checked are the ones the next screen receives. Row positions and
 * counts follow the seeded data in the class comment.
 */
package com.app.ublleverbazar.activity;

import static com.app.ublleverbazar.TestSupport.await;
import static com.app.ublleverbazar.TestSupport.awaitStarted;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.app.ublleverbazar.R;
import com.app.ublleverbazar.TestSupport;
import com.google.android.material.navigation.NavigationView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Categories to brands to the search page. Categories: Soap, Hair care, Laundry, Oral care, Skin
 * care; Soap holds Lux and Lifebuoy; five brands in all.
 */
@RunWith(RobolectricTestRunner.class)
public class CategoryActivityTest {

    @Before
    public void setUp() {
        TestSupport.backend();
        TestSupport.signIn("S1001");
    }

    private static RecyclerView listOf(Activity activity, int rows) {
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // Waiting for an exact row count means a list with any other number of rows fails by
        // timeout.
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == rows);
        return list;
    }

    private static Intent tap(Activity activity, RecyclerView list, int position) {
        list.scrollToPosition(position);
        // Scrolling and idling lay the row out, so findViewHolderForAdapterPosition does not
        // return null.
        shadowOf(Looper.getMainLooper()).idle();
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        return awaitStarted(activity);
    }

    @Test
    public void theDrawerOpensTheCategories() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_categories, 0);
        assertEquals(CategoryActivity.class.getName(), awaitStarted(main).getComponent().getClassName());
    }

    @Test
    public void aCategoryOpensItsBrandsAndABrandTheSearchPage() {
        CategoryActivity categories = Robolectric.buildActivity(CategoryActivity.class).setup().get();
        Intent next = tap(categories, listOf(categories, 5), 0);
        assertEquals(BrandActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Soap", next.getStringExtra("Category"));

        BrandActivity brands = Robolectric.buildActivity(BrandActivity.class, next).setup().get();
        // Soap lists two brands and row 1 is Lifebuoy; the search page gets the brand, its
        // lowercased form as Query, and the category carried forward.
        next = tap(brands, listOf(brands, 2), 1);
        assertEquals(SearchPageActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Lifebuoy", next.getStringExtra("Brand"));
        assertEquals("lifebuoy", next.getStringExtra("Query"));
        assertEquals("Soap", next.getStringExtra("CategoryTxt"));
    }

    @Test
    public void withoutACategoryEveryBrandIsListed() {
        // An empty Category lists all five brands; row 4 is Pepsodent, and CategoryTxt stays
        // empty.
        BrandActivity brands = Robolectric.buildActivity(BrandActivity.class, new Intent().putExtra("Category", "")).setup().get();
        Intent next = tap(brands, listOf(brands, 5), 4);
        assertEquals("Pepsodent", next.getStringExtra("Brand"));
        assertEquals("", next.getStringExtra("CategoryTxt"));
    }
}
