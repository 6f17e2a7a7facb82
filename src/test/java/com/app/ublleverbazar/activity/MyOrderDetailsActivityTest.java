/*
 * Opens the order details for an order id and number, with an optional OrderType, and checks the
 * listed lines and both reorder paths into CartHelperV2's cart. setUp clears the cart before
 * signing in, so cart counts start from zero. lines waits for the adapter to fill. row binds a
 * holder off screen and returns its data binding once pending bindings have run, and awaitCart
 * waits for a line count before reading the cart back from shared preferences. The OrderType extra
 * decides how the order is looked up, so app order 5001 is not found when opened as "Salesman".
 */
package com.app.ublleverbazar.activity;

import static com.app.ublleverbazar.TestSupport.await;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.app.ublleverbazar.R;
import com.app.ublleverbazar.TestSupport;
import com.app.ublleverbazar.databinding.TemplateOrderDetailsItemBinding;
import com.app.ublleverbazar.model.SKU;
import com.app.ublleverbazar.utils.CartHelperV2;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** One order's lines, and re-ordering them (all, or one line) into the cart. */
@RunWith(RobolectricTestRunner.class)
public class MyOrderDetailsActivityTest {

    @Before
    public void setUp() {
        TestSupport.backend();
        CartHelperV2.instance().clear();
        TestSupport.signIn("S1001");
    }

    private MyOrderDetailsActivity open(String orderId, String orderNo, String orderType) {
        Intent intent = new Intent().putExtra("OrderID", orderId).putExtra("OrderNo", orderNo);
        // A null type leaves the extra out entirely, which is the app-order case.
        if (orderType != null) intent.putExtra("OrderType", orderType);
        return Robolectric.buildActivity(MyOrderDetailsActivity.class, intent).setup().get();
    }

    private static RecyclerView lines(MyOrderDetailsActivity activity) {
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // Waits for any line at all because the order's lines load after setup.
        await(() -> list.getAdapter().getItemCount() > 0);
        return list;
    }

    @SuppressWarnings("unchecked")
    private static TemplateOrderDetailsItemBinding row(RecyclerView list, int position) {
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        TemplateOrderDetailsItemBinding row = DataBindingUtil.getBinding(holder.itemView);
        // Pending bindings are applied now, so the text views and buttons already hold this line's
        // values when they are read.
        row.executePendingBindings();
        return row;
    }

    private static List<SKU> awaitCart(int lines) {
        await(() -> CartHelperV2.instance().getCartItemsCount() == lines);
        return CartHelperV2.instance().getCartItemsFromSharedPref();
    }

    @Test
    public void anAppOrderShowsItsLines() {
        MyOrderDetailsActivity activity = open("5001", "ORD-5001", null);
        RecyclerView list = lines(activity);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("Lux Soft Touch 100g", row(list, 0).ordSkuName.getText().toString());
        assertEquals("ORD-5001", ((TextView) activity.findViewById(R.id.orderNo)).getText().toString());
    }

    @Test
    public void reOrderingAllPutsTheOrderableLinesInTheCart() {
        // Salesman order 5002: Lifebuoy x24 and a Vim bar no longer in the catalogue.
        MyOrderDetailsActivity activity = open("5002", "ORD-5002", "Salesman");
        // Both lines are listed, but reordering all puts only one in the cart: the second line's
        // SKU is no longer in the catalogue and is skipped.
        assertEquals(2, lines(activity).getAdapter().getItemCount());
        activity.findViewById(R.id.allOrder).performClick();

        List<SKU> cart = awaitCart(1);
        assertEquals(3, cart.get(0).getSKUID());
        // The orderable line goes in with its ordered quantity: SKU 3 at 24.
        assertEquals(24, cart.get(0).getQty());
    }

    @Test
    public void reOrderingOneLinePutsOnlyThatLineInTheCart() {
        RecyclerView list = lines(open("5001", "ORD-5001", null));
        // Only the second row's own reorder button is clicked, so the cart must hold just SKU 7 at
        // quantity 3.
        row(list, 1).btnReorderItem.performClick(); // Pepsodent x3

        List<SKU> cart = awaitCart(1);
        assertEquals(7, cart.get(0).getSKUID());
        assertEquals(3, cart.get(0).getQty());
    }

    @Test
    public void anAppOrderOpenedAsASalesmanOrderShowsNoLines() {
        MyOrderDetailsActivity activity = open("5001", "ORD-5001", "Salesman");
        // Opened with the wrong type, the order yields the "No Data Found" toast and an adapter
        // with zero items.
        await(() -> "No Data Found".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, ((RecyclerView) activity.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
    }
}
