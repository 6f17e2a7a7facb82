/*
 * Drives OrderActivity under Robolectric and checks each order-history tab against the test
 * backend. open() signs a shop in and builds the activity with a whichScreen extra. list() waits
 * for the fragment of a given tab to have a view, and row() binds a row through the screen's own
 * adapter so each test can read order numbers. The tests then tap a row and inspect the intent
 * that gets started. Tab positions used here are 0 for app, 1 for salesman and 2 for all.
 */
package com.app.ublleverbazar.activity;

import static com.app.ublleverbazar.TestSupport.await;
import static com.app.ublleverbazar.TestSupport.awaitStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.app.ublleverbazar.R;
import com.app.ublleverbazar.TestSupport;
import com.app.ublleverbazar.databinding.TemplateOrderItemNewBinding;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Order history: the tab that whichScreen picks lists its orders, and a tap opens an order. */
@RunWith(RobolectricTestRunner.class)
public class OrderActivityTest {

    @Before
    public void setUp() {
        // Runs before every test, ahead of the sign-in and the activity build that open()
        // performs.
        TestSupport.backend();
    }

    private OrderActivity open(String shop, String whichScreen) {
        // Sign-in comes before the build, so the screen is created with this shop already signed
        // in.
        TestSupport.signIn(shop);
        Intent intent = new Intent().putExtra("whichScreen", whichScreen);
        // setup() takes the activity through create, start and resume, so its tabs and fragments
        // begin loading.
        return Robolectric.buildActivity(OrderActivity.class, intent).setup().get();
    }

    /** The list of the tab at this position, once its fragment is up. */
    private static RecyclerView list(OrderActivity activity, int tab) {
        // A one-element array lets the waiting lambda store the fragment it finds, which a local
        // variable could not do.
        Fragment[] fragment = new Fragment[1];
        // The fragment is looked up by the tag "f" plus the tab position. The wait also needs
        // getView() to be non-null, because a fragment that is added but not yet created has no
        // view.
        await(() -> (fragment[0] = activity.getSupportFragmentManager().findFragmentByTag("f" + tab)) != null
                && fragment[0].getView() != null);
        return fragment[0].getView().findViewById(R.id.recyclerView);
    }

    /** The row at this position, bound by the screen's own adapter. */
    @SuppressWarnings("unchecked")
    private static TemplateOrderItemNewBinding row(RecyclerView list, int position) {
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = list.getAdapter();
        // A fresh holder is created and bound here instead of reading a laid-out child, so the row
        // can be read whether or not the list has drawn it.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return DataBindingUtil.getBinding(holder.itemView);
    }

    private static String orderNo(RecyclerView list, int position) {
        return row(list, position).getObj().getOrderNo();
    }

    @Test
    public void theAppTabListsAppOrdersAndOpensOne() {
        OrderActivity activity = open("S1001", "app");
        RecyclerView list = list(activity, 0);
        // The orders load asynchronously, so the test waits for a first item before asserting the
        // exact count.
        await(() -> list.getAdapter().getItemCount() > 0);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("ORD-5001", orderNo(list, 0));

        row(list, 0).orderItemCard.performClick();
        Intent next = awaitStarted(activity);
        assertEquals(MyOrderDetailsActivity.class.getName(), next.getComponent().getClassName());
        // The row shows ORD-5001, while the detail screen receives the bare id "5001".
        assertEquals("5001", next.getStringExtra("OrderID"));
        // App orders open without an OrderType extra; salesman orders pass "Salesman".
        assertNull(next.getStringExtra("OrderType"));
    }

    @Test
    public void theSalesmanTabListsSalesmanOrdersAndOpensThemAsSalesmanOrders() {
        OrderActivity activity = open("S1001", "salesman");
        RecyclerView list = list(activity, 1);
        await(() -> list.getAdapter().getItemCount() > 0);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("ORD-5002", orderNo(list, 0));

        row(list, 0).orderItemCard.performClick();
        Intent next = awaitStarted(activity);
        assertEquals("5002", next.getStringExtra("OrderID"));
        assertEquals("Salesman", next.getStringExtra("OrderType"));
    }

    @Test
    public void theAllTabListsEveryOrderNewestFirst() {
        OrderActivity activity = open("S1001", "all");
        RecyclerView list = list(activity, 2);
        await(() -> list.getAdapter().getItemCount() > 0);
        assertEquals(2, list.getAdapter().getItemCount());
        // Newest first: ORD-5002 is listed above ORD-5001.
        assertEquals("ORD-5002", orderNo(list, 0));
        assertEquals("ORD-5001", orderNo(list, 1));
    }

    @Test
    public void aShopWithNoSalesmanOrdersIsToldSo() {
        OrderActivity activity = open("S1004", "salesman");
        RecyclerView list = list(activity, 1);
        // Waiting on the toast instead of the count matters because the count is already 0 before
        // the load finishes, so checking it alone could pass early.
        await(() -> "No Data Found".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, list.getAdapter().getItemCount());
    }
}
