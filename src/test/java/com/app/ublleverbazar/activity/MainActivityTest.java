/*
 * Covers the home screen of signed-in shop S1001: the three-tab ViewPager2, the popular tab's
 * banners and groups, adding to the cart from a card, search with history and suggestions, drawer
 * navigation and logout. launch sets up MainActivity with an optional intent, pager reads the tab
 * position, select fires a drawer item as a tap would, and historyHas scans the backend's stored
 * search history for the shop. Content loads after setup, so tests wait with await before touching
 * views and use awaitStarted for navigation. The expectations rest on the backend's data: two
 * groups, three banners, and SKU 1 on offer 1 with a minimum of 6.
 */
package com.app.ublleverbazar.activity;

import static com.app.ublleverbazar.TestSupport.await;
import static com.app.ublleverbazar.TestSupport.awaitStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.SearchView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.viewpager.widget.ViewPager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.app.ublleverbazar.R;
import com.app.ublleverbazar.TestSupport;
import com.app.ublleverbazar.fragment.HomeFragment;
import com.app.ublleverbazar.model.SKU;
import com.app.ublleverbazar.model.SearchSuggestion;
import com.app.ublleverbazar.utils.CartHelperV2;
import com.codetroopers.betterpickers.numberpicker.NumberPicker;
import com.google.android.material.navigation.NavigationView;
import com.google.gson.JsonElement;
import com.pixplicity.easyprefs.library.Prefs;
import com.smarteist.autoimageslider.SliderView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import backend.BackendServer;

/** The home screen of a signed-in shop: tabs, the popular tab, search, drawer and logout. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private BackendServer backend;

    @Before
    public void setUp() {
        backend = TestSupport.backend();
        TestSupport.signIn("S1001");
    }

    private MainActivity launch(Intent intent) {
        // A null intent gives the default starting tab; whichScreenPicksTheStartingTab passes an
        // extra instead.
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    private static ViewPager2 pager(MainActivity activity) {
        return activity.findViewById(R.id.viewpager);
    }

    private static void select(MainActivity activity, int itemId) {
        NavigationView nav = activity.findViewById(R.id.nav_view);
        // performIdentifierAction runs the item's selection handling without opening the drawer,
        // and flag 0 asks for no extra behaviour.
        nav.getMenu().performIdentifierAction(itemId, 0);
    }

    private boolean historyHas(String text) {
        // The history is kept on the backend per shop, so the check reads it back there; it
        // returns false when no entry matches.
        for (JsonElement e : backend.searchHistory("S1001")) {
            if (e.getAsJsonObject().get("Text").getAsString().equals(text)) return true;
        }
        return false;
    }

    @Test
    public void startsOnThePopularTabAmongThree() {
        MainActivity activity = launch(null);
        assertEquals(3, pager(activity).getAdapter().getItemCount());
        assertEquals(0, pager(activity).getCurrentItem());
        // FragmentStateAdapter tags its fragments "f" plus the item id, so "f0" is the first tab's
        // fragment.
        await(() -> activity.getSupportFragmentManager().findFragmentByTag("f0") instanceof HomeFragment);
    }

    @Test
    public void thePopularTabShowsBannersAndGroupsAndAnItemOpensItsDetails() {
        MainActivity activity = launch(null);
        SliderView slider = activity.findViewById(R.id.sliderLayout);
        RecyclerView groups = activity.findViewById(R.id.rvIQList);
        await(() -> groups.getAdapter() != null && groups.getAdapter().getItemCount() == 2);
        // The slider's first child is taken to be its ViewPager, and the banner count is read from
        // that pager's adapter.
        ViewPager banners = (ViewPager) slider.getChildAt(0);
        await(() -> banners.getAdapter() != null && banners.getAdapter().getCount() == 3);

        // The first card of "Top sellers" is SKU 1, on offer 1.
        await(() -> activity.findViewById(R.id.skuCard) != null);
        activity.findViewById(R.id.skuCard).performClick();
        Intent next = awaitStarted(activity);
        assertEquals(ProductDetailsWithOfferActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("SKUID", 0));
        assertEquals(1, next.getIntExtra("OfferID", 0));
    }

    @Test
    public void aQuantityTypedIntoAPopularCardGoesIntoTheCartRaisedToTheMinimum() {
        CartHelperV2.instance().clear();
        MainActivity activity = launch(null);
        // The first card of "Top sellers" is SKU 1, Lux Soft Touch 100g, min. 6.
        await(() -> activity.findViewById(R.id.display) != null);
        activity.findViewById(R.id.display).performClick();
        // Clicking the quantity display opens a number dialog tagged "number_dialog"; the idle
        // lets that fragment transaction commit before the lookup.
        shadowOf(Looper.getMainLooper()).idle();
        View picker = ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("number_dialog")).getView();
        ((NumberPicker) picker.findViewById(com.codetroopers.betterpickers.R.id.number_picker)).setNumber(2, null, NumberPicker.SIGN_POSITIVE);
        picker.findViewById(com.codetroopers.betterpickers.R.id.done_button).performClick();
        await(() -> CartHelperV2.instance().getCartItemsCount() == 1);
        SKU line = CartHelperV2.instance().getCartItemsFromSharedPref().get(0);
        assertEquals(1, line.getSKUID());
        assertEquals(6, line.getQty());
    }

    @Test
    public void aBannerOpensItsProductWithItsOffer() {
        MainActivity activity = launch(null);
        ViewPager banners = (ViewPager) ((SliderView) activity.findViewById(R.id.sliderLayout)).getChildAt(0);
        // Banner pages exist only after the slider populates its pager, so a child is awaited
        // before the click.
        await(() -> banners.getChildCount() > 0);
        // The first banner links SKU 1, which is on offer 1 for this shop.
        banners.getChildAt(0).performClick();
        Intent next = awaitStarted(activity);
        assertEquals(ProductDetailsWithOfferActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("SKUID", 0));
        assertEquals(1, next.getIntExtra("OfferID", 0));
    }

    @Test
    public void focusingShowsHistoryAndTypingShowsSuggestions() {
        MainActivity activity = launch(null);
        SearchView search = activity.findViewById(R.id.simpleSearchView);
        ListView list = activity.findViewById(R.id.list_view);
        // Focusing the bar shows the shop's history first.
        search.requestFocus();
        // Focus alone must show the history header and a non-empty list.
        await(() -> activity.findViewById(R.id.searchHeader).getVisibility() == View.VISIBLE
                && list.getAdapter() != null && list.getAdapter().getCount() > 0);
        // With submit false this only types the text: the header goes GONE and the list switches
        // to two suggestions.
        search.setQuery("lux", false);
        await(() -> activity.findViewById(R.id.searchHeader).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, list.getVisibility());
        assertTrue(search.isShown());
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("Lux Soft Touch 100g", ((SearchSuggestion) list.getAdapter().getItem(0)).getText());
    }

    @Test
    public void theSearchBarStaysShownWithoutHistoryAndAfterASubmit() {
        // Signing in again replaces S1001 from setUp. With no history the list stays GONE after
        // focus, yet the bar must remain shown.
        TestSupport.signIn("S1004"); // no search history
        MainActivity activity = launch(null);
        SearchView search = activity.findViewById(R.id.simpleSearchView);
        ListView list = activity.findViewById(R.id.list_view);
        search.requestFocus();
        await(() -> list.getAdapter() != null);
        assertEquals(View.GONE, list.getVisibility());
        assertTrue(search.isShown());
        search.setQuery("shine", true);
        // The submit still starts the search page, and the bar is checked to be shown after that
        // start.
        awaitStarted(activity);
        assertTrue(search.isShown());
    }

    @Test
    public void submittingASearchStoresItAndOpensTheSearchPage() {
        MainActivity activity = launch(null);
        SearchView search = activity.findViewById(R.id.simpleSearchView);
        search.setQuery("soap", true);
        Intent next = awaitStarted(activity);
        assertEquals(SearchPageActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("soap", next.getStringExtra("Query"));
        // The history entry is stored after the navigation, so it is awaited rather than asserted
        // at once.
        await(() -> historyHas("soap"));
    }

    @Test
    public void aSearchOfTwoLettersIsNotStored() {
        MainActivity activity = launch(null);
        SearchView search = activity.findViewById(R.id.simpleSearchView);
        // A two-letter query still opens the search page but must not be stored.
        search.setQuery("ab", true);
        assertEquals("ab", awaitStarted(activity).getStringExtra("Query"));
        search.setQuery("abc", true);
        // "abc" is awaited before "ab" is checked, so the earlier submit has had time to be stored
        // if it were going to be.
        await(() -> historyHas("abc"));
        assertFalse(historyHas("ab"));
    }

    @Test
    public void drawerItemsOpenTheirScreensOrTabs() {
        MainActivity activity = launch(null);
        select(activity, R.id.nav_order);
        // Order and help start their own activities, while brands and home only move the pager, to
        // tab 2 and tab 0.
        assertEquals(OrderActivity.class.getName(), awaitStarted(activity).getComponent().getClassName());
        select(activity, R.id.nav_help);
        assertEquals(HelpActivity.class.getName(), awaitStarted(activity).getComponent().getClassName());
        select(activity, R.id.nav_brands);
        await(() -> pager(activity).getCurrentItem() == 2);
        select(activity, R.id.home);
        await(() -> pager(activity).getCurrentItem() == 0);
    }

    @Test
    public void whichScreenPicksTheStartingTab() {
        MainActivity activity = launch(new Intent().putExtra("whichScreen", "OffersFragment"));
        // "OffersFragment" selects tab 1 during setup, so no wait is needed.
        assertEquals(1, pager(activity).getCurrentItem());
    }

    @Test
    public void logoutAsksFirstThenClearsTheSessionAndOpensLogin() {
        MainActivity activity = launch(null);
        select(activity, R.id.nav_logout);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The negative button cancels: nothing starts and the session flag stays "TRUE".
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals("TRUE", Prefs.getString("SUCCESSFULLY_LOGGED_IN", ""));

        select(activity, R.id.nav_logout);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals(LoginPageActivity.class.getName(), awaitStarted(activity).getComponent().getClassName());
        assertEquals("", Prefs.getString("SUCCESSFULLY_LOGGED_IN", ""));
        assertTrue(activity.isFinishing());
    }
}
