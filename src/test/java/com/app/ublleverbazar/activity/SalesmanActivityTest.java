/*
 * Tests SalesmanActivity, signed in as S1001, against the test backend. openListed() waits for the
 * salesman list to fill. callFirst() binds the first row through the adapter, taps its contact
 * button, confirms the dialog and drains the main looper. The two call tests differ only in
 * whether CALL_PHONE is granted before the screen opens: a granted permission leads to an
 * ACTION_CALL intent, while a missing one leads to a permission request and no call.
 */
package com.app.ublleverbazar.activity;

import static com.app.ublleverbazar.TestSupport.await;
import static com.app.ublleverbazar.TestSupport.awaitStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import androidx.appcompat.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.app.ublleverbazar.R;
import com.app.ublleverbazar.TestSupport;
import com.app.ublleverbazar.databinding.TemplateMySalesmanNewBinding;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** My salesman: the shop's salesmen, and calling one after confirming. */
@RunWith(RobolectricTestRunner.class)
public class SalesmanActivityTest {

    @Before
    public void setUp() {
        TestSupport.backend();
        TestSupport.signIn("S1001");
    }

    private static SalesmanActivity openListed() {
        SalesmanActivity activity = Robolectric.buildActivity(SalesmanActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // The list loads asynchronously, so callers get the activity only once it has at least one
        // salesman.
        await(() -> list.getAdapter().getItemCount() > 0);
        return activity;
    }

    /** Taps the call button of the first salesman and answers yes. */
    @SuppressWarnings("unchecked")
    private static void callFirst(SalesmanActivity activity) {
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = list.getAdapter();
        // The row is bound fresh so its binding is reachable even before the list lays it out.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(0));
        adapter.bindViewHolder(holder, 0);
        TemplateMySalesmanNewBinding row = DataBindingUtil.getBinding(holder.itemView);
        row.salesManContact.performClick();
        // The confirmation is the latest dialog shown; its positive button is the yes answer.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Draining the main looper runs whatever the yes answer posted, such as the call or the
        // permission request.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void listsTheShopsSalesmen() {
        SalesmanActivity activity = openListed();
        assertEquals(2, ((RecyclerView) activity.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        // The header label shows the same count of 2 as the adapter.
        assertEquals("সেলসম্যান মোট 2 জন", ((TextView) activity.findViewById(R.id.totalSalesmanCountTV)).getText().toString());
    }

    @Test
    public void callingASalesmanOpensTheDialerWithHisNumber() {
        // Granted before the screen opens, so the call goes ahead without a request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        SalesmanActivity activity = openListed();
        callFirst(activity);
        Intent call = awaitStarted(activity);
        assertEquals(Intent.ACTION_CALL, call.getAction());
        // The number comes from the first salesman row.
        assertEquals("tel:01811000001", call.getDataString());
    }

    @Test
    public void withoutThePhonePermissionItIsAskedForAndNoCallIsPlaced() {
        SalesmanActivity activity = openListed();
        callFirst(activity);
        assertEquals(Manifest.permission.CALL_PHONE, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        // Drains every started intent until none is left; the test passes only if none of them is
        // a call.
        for (Intent next; (next = shadowOf(activity).getNextStartedActivity()) != null; ) {
            assertNotEquals(Intent.ACTION_CALL, next.getAction());
        }
    }
}
