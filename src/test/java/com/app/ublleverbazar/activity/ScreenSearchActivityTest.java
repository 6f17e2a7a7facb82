/*
 * Drives ScreenSearchActivity under Robolectric, with a backend and a signed-in shop prepared
 * before each test. One test types into the SearchView, waits for the label list to shrink, taps a
 * row and checks the intent it starts, then clears the text. The other submits a query, reads it
 * back through DatabaseCallRepository, opens the screen again and deletes the entry with the clear
 * button on its suggestion row. open builds a fully set-up activity, labels waits until the
 * adapter and the laid-out rows agree on a count, and kept scans the stored history.
 */
package com.app.ublleverbazar.activity;

import static com.app.ublleverbazar.TestSupport.await;
import static com.app.ublleverbazar.TestSupport.awaitStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.database.Cursor;
import android.widget.CursorAdapter;
import android.widget.FrameLayout;
import android.widget.SearchView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.ublleverbazar.R;
import com.app.ublleverbazar.TestSupport;
import com.app.ublleverbazar.model.ScreenSearchHistory;
import com.app.ublleverbazar.repository.DatabaseCallRepository;
import com.app.ublleverbazar.startup.Startup;

import io.reactivex.schedulers.Schedulers;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Screen search: the labels filtered by what is typed, a tap opening the screen, the kept history. */
@RunWith(RobolectricTestRunner.class)
public class ScreenSearchActivityTest {

    @Before
    public void setUp() {
        // Runs before every test so each one opens the screen as shop S1001 against the backend
        // TestSupport prepares.
        TestSupport.backend();
        TestSupport.signIn("S1001");
    }

    private static ScreenSearchActivity open() {
        return Robolectric.buildActivity(ScreenSearchActivity.class).setup().get();
    }

    /**
     * Waits until the adapter holds count labels and the list has laid out min(count, 4) children,
     * so getChildAt is reached only after layout; 16 labels and 4 labels both mean 4 children.
     */
    private static RecyclerView labels(ScreenSearchActivity screen, int count) {
        RecyclerView list = screen.findViewById(R.id.searchRecyclerView);
        await(() -> list.getAdapter().getItemCount() == count && list.getChildCount() == Math.min(count, 4)); // four rows fit the screen
        return list;
    }

    /**
     * Reads the history on the io scheduler and blocks for the first emitted list, returning true
     * at the first row whose keyword equals the given one and false if none does.
     */
    private static boolean kept(String keyword) {
        for (ScreenSearchHistory row : new DatabaseCallRepository(Startup.getInstance()).getScreenSearchHistoryList()
                .subscribeOn(Schedulers.io()).blockingFirst()) {
            if (keyword.equals(row.getKeyword())) return true;
        }
        return false;
    }

    @Test
    public void typingFiltersTheLabelsAndATapOpensThatScreen() {
        ScreenSearchActivity screen = open();
        SearchView search = screen.findViewById(R.id.simpleSearchView);
        labels(screen, 16);
        // Passing false only sets the text without submitting, so this filtering leaves nothing in
        // the history.
        search.setQuery("order", false); // Order History, Lever Bazar Order, Salesman Order, All Order
        // The third of the four filtered rows is tapped, and the checks below expect it to open
        // OrderActivity with whichScreen set to salesman.
        labels(screen, 4).getChildAt(2).performClick();
        Intent next = awaitStarted(screen);
        assertEquals(OrderActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("salesman", next.getStringExtra("whichScreen"));

        search.setQuery("", false); // clearing the text brings every label back
        labels(screen, 16);
    }

    @Test
    public void aSubmittedQueryIsKeptAndCanBeDeletedFromTheHistory() {
        SearchView search = open().findViewById(R.id.simpleSearchView);
        // Passing true submits the query, which is what stores the keyword; the await allows for
        // the write not being immediate.
        search.setQuery("balance", true);
        await(() -> kept("balance"));

        ScreenSearchActivity again = open();
        SearchView history = again.findViewById(R.id.simpleSearchView);
        // A one-slot array lets the lambda record the matching position, because a lambda can
        // capture only effectively final locals.
        int[] row = {-1};
        // Polls until the suggestions adapter and its cursor exist and a row whose column 1 reads
        // balance is found; the adapter can still be null before the history loads.
        await(() -> {
            CursorAdapter adapter = history.getSuggestionsAdapter();
            Cursor cursor = adapter == null ? null : adapter.getCursor();
            for (int n = 0; cursor != null && n < cursor.getCount(); n++) {
                if (cursor.moveToPosition(n) && "balance".equals(cursor.getString(1))) row[0] = n;
            }
            return row[0] >= 0;
        });
        // Builds that row's view with a throwaway parent and taps its clear icon; the deletion
        // toast marks completion, after which the store must no longer hold the keyword.
        history.getSuggestionsAdapter().getView(row[0], null, new FrameLayout(again)).findViewById(R.id.clearSearchIV).performClick();
        await(() -> again.getString(R.string.search_history_deletion_successful).equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(!kept("balance"));
    }
}
