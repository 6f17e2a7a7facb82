/*
 * Exercises the notification inbox using pushes delivered through helpers from
 * UblFirebaseMessagingServiceTest. setUp clears all Room tables, delivers two type-13 pushes and
 * waits for the unread counter in preferences to reach 2, so each test starts from a known inbox.
 * awaitRows waits for a row count and then measures and lays out the list so its children exist,
 * and row finds a child's binding by its title. Tests cover the listing and the cleared counter,
 * deleting, opening a push (which marks it read and posts a NotificationEvents record), and type-4
 * order updates, which go to the top column instead of the list.
 */
package com.app.ublleverbazar.activity;

import static com.app.ublleverbazar.TestSupport.await;
import static com.app.ublleverbazar.TestSupport.awaitStarted;
import static com.app.ublleverbazar.firebase.UblFirebaseMessagingServiceTest.db;
import static com.app.ublleverbazar.firebase.UblFirebaseMessagingServiceTest.deliver;
import static com.app.ublleverbazar.firebase.UblFirebaseMessagingServiceTest.payload;
import static com.app.ublleverbazar.firebase.UblFirebaseMessagingServiceTest.stored;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.app.ublleverbazar.R;
import com.app.ublleverbazar.TestSupport;
import com.app.ublleverbazar.database.DatabaseInitializer;
import com.app.ublleverbazar.databinding.TemplateNotificationItemBinding;
import com.app.ublleverbazar.firebase.UblFirebaseMessagingService;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.pixplicity.easyprefs.library.Prefs;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

/** The inbox: order updates on top, the other pushes below, each to delete or open. */
@RunWith(RobolectricTestRunner.class)
public class NotificationActivityTest {

    /**
     * Preference key of the unread push count. Opening the inbox is expected to remove the key,
     * not to set it to zero.
     */
    private static final String COUNT = "firebase_notification_information_shared_preference";
    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        backend = TestSupport.backend();
        TestSupport.signIn("S1001");
        db(() -> {
            // The database is emptied first, so every count below starts from just the two pushes
            // delivered here.
            DatabaseInitializer.getDatabase(RuntimeEnvironment.getApplication()).clearAllTables();
            return null;
        });
        deliver(payload("N-1", "Push", 13).put("Caption", "Eid offer"));
        deliver(payload("N-2", "Push", 13).put("Caption", "New Lifebuoy"));
        // Both pushes must be counted before any test opens the inbox, or the inbox could list
        // fewer rows than expected.
        await(() -> Prefs.getInt(COUNT, 0) == 2);
    }

    private static RecyclerView awaitRows(NotificationActivity inbox, int rows) {
        RecyclerView list = inbox.findViewById(R.id.recyclerView);
        await(() -> list.getAdapter().getItemCount() == rows);
        // Measuring and laying out at a fixed 1080×1920 makes the list create its child views now,
        // which row and getChildAt read.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    /** The row showing this title. */
    private static TemplateNotificationItemBinding row(RecyclerView list, String title) {
        for (int i = 0; i < list.getChildCount(); i++) {
            TemplateNotificationItemBinding row = DataBindingUtil.getBinding(list.getChildAt(i));
            // contentEquals compares against whatever CharSequence getText returns.
            if (title.contentEquals(row.nTitle.getText())) return row;
        }
        // Throws instead of returning null, so a missing row fails with its title in the message.
        throw new AssertionError("no row " + title);
    }

    @Test
    public void theInboxListsThePushesAndClearsTheUnreadCount() {
        NotificationActivity inbox = Robolectric.buildActivity(NotificationActivity.class).setup().get();
        RecyclerView list = awaitRows(inbox, 2);
        row(list, "Eid offer");
        row(list, "New Lifebuoy");
        // The counter key must be gone, not merely zero.
        assertFalse(Prefs.contains(COUNT));
        // With no order update delivered, the top column stays GONE.
        assertEquals(View.GONE, inbox.findViewById(R.id.orderColumnTop).getVisibility());
    }

    @Test
    public void theNewerOfTwoPushesInOneMinuteIsListedFirst() throws Exception {
        String earlier = stored("N-2").getNotificationTime();
        // Times are stored to the second, as the pattern below checks, so this waits for Datetime
        // to move on before delivering N-3. Otherwise both pushes could share a timestamp and time
        // alone would not decide the order.
        await(() -> !UblFirebaseMessagingService.Datetime().equals(earlier)); // a second later
        deliver(payload("N-3", "Push", 13).put("Caption", "Sunsilk week"));
        await(() -> Prefs.getInt(COUNT, 0) == 3);
        assertTrue(stored("N-3").getNotificationTime().matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));
        NotificationActivity inbox = Robolectric.buildActivity(NotificationActivity.class).setup().get();
        TemplateNotificationItemBinding first = DataBindingUtil.getBinding(awaitRows(inbox, 3).getChildAt(0));
        // The newest push, N-3, must be listed in the first row.
        assertEquals("Sunsilk week", first.nTitle.getText().toString());
    }

    @Test
    public void deletingOneRemovesItFromTheListAndTheDatabase() throws Exception {
        NotificationActivity inbox = Robolectric.buildActivity(NotificationActivity.class).setup().get();
        // Tapping a row's close icon must drop the list to one row, show the toast and remove N-1
        // from the database.
        row(awaitRows(inbox, 2), "Eid offer").nCloseImageView.performClick();
        RecyclerView list = awaitRows(inbox, 1);
        row(list, "New Lifebuoy");
        assertEquals("Notifications deleted", ShadowToast.getTextOfLatestToast());
        assertNull(stored("N-1"));
    }

    @Test
    public void openingOneMarksItReadShowsItAndReportsTheView() throws Exception {
        NotificationActivity inbox = Robolectric.buildActivity(NotificationActivity.class).setup().get();
        int before = backend.list("NotificationEvents").size();
        row(awaitRows(inbox, 2), "Eid offer").nTitle.performClick();

        // A one-element array lets the lambda hand the dialog out, because a local captured by a
        // lambda must be effectively final.
        Dialog[] popup = new Dialog[1];
        await(() -> (popup[0] = ShadowDialog.getLatestDialog()) != null && popup[0].isShowing());
        assertEquals("Eid offer", ((TextView) popup[0].findViewById(R.id.pushTitleTextView)).getText().toString());
        assertEquals("10% off on Lux", ((TextView) popup[0].findViewById(R.id.pushMessageTextView)).getText().toString());
        // An IsNew of 0 marks N-1 as read.
        assertEquals(0, stored("N-1").getIsNew());
        // The event is posted after the tap, so the count is awaited against the size taken before
        // the click.
        await(() -> backend.list("NotificationEvents").size() == before + 1);
        JsonArray events = backend.list("NotificationEvents");
        JsonObject event = events.get(events.size() - 1).getAsJsonObject();
        assertEquals("N-1", event.get("NotificationID").getAsString());
        assertTrue(event.get("IsViewed").getAsBoolean());
    }

    @Test
    public void anOrderUpdateFillsTheTopColumnWhichOpensTheOrders() throws Exception {
        // A type-4 push carrying B2BOrderID 5001 fills the top column with ORD-5001, while the
        // list below keeps its two rows.
        deliver(payload("N-3", "Push", 4).put("B2BOrderID", "5001").put("Caption", "Order delivered"));
        await(() -> Prefs.getInt(COUNT, 0) == 3);
        NotificationActivity inbox = Robolectric.buildActivity(NotificationActivity.class).setup().get();
        TextView orderNo = inbox.findViewById(R.id.firstOrderNoTV);
        await(() -> "ORD-5001".contentEquals(orderNo.getText()));
        awaitRows(inbox, 2); // the order update stays out of the list below
        assertEquals(View.VISIBLE, inbox.findViewById(R.id.orderColumnTop).getVisibility());

        // Tapping the first order entry must open MyOrderActivity.
        inbox.findViewById(R.id.orderColumnFirst).performClick();
        Intent next = awaitStarted(inbox);
        assertEquals(MyOrderActivity.class.getName(), next.getComponent().getClassName());
    }
}
