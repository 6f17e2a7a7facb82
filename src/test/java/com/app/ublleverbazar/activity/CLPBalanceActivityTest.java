/*
 * Checks the CLP balance screen for shop S1001 against the test server. It waits for the history
 * list's adapter to be set, then compares the earned and spent amounts and the sizes of the
 * programs and history lists. It binds the first history row by hand, taps its memo number and
 * checks that ViewMemoActivity receives the memo lines and shows the gross value.
 */
package com.app.ublleverbazar.activity;

import static com.app.ublleverbazar.TestSupport.await;
import static com.app.ublleverbazar.TestSupport.awaitStarted;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.app.ublleverbazar.R;
import com.app.ublleverbazar.TestSupport;
import com.app.ublleverbazar.databinding.TemplateBalanceHistoryListItemBinding;
import com.app.ublleverbazar.model.Memo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

/** CLP balance: what the shop has and spent, and the memo of an order paid from the balance. */
@RunWith(RobolectricTestRunner.class)
public class CLPBalanceActivityTest {

    @Before
    public void setUp() {
        TestSupport.backend();
        TestSupport.signIn("S1001");
    }

    @Test
    @SuppressWarnings("unchecked")
    public void theBalanceAndAHistoryLinesMemo() {
        CLPBalanceActivity activity = Robolectric.buildActivity(CLPBalanceActivity.class).setup().get();
        RecyclerView history = activity.findViewById(R.id.clpHistoryRecyclerView);
        // The adapter is set only once the server's reply arrives, so a non-null adapter means the
        // data is in.
        await(() -> history.getAdapter() != null);
        // The format is a sign, the taka sign and two spaces before the amount; spent amounts
        // carry a minus.
        assertEquals("+৳  300", ((TextView) activity.findViewById(R.id.liverBazarBalanceTV)).getText().toString());
        assertEquals("-৳  50", ((TextView) activity.findViewById(R.id.balanceOrderTV)).getText().toString());
        assertEquals(2, ((RecyclerView) activity.findViewById(R.id.clpProgramsRecyclerView)).getAdapter().getItemCount());
        assertEquals(1, history.getAdapter().getItemCount());

        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = history.getAdapter();
        // Creating and binding the holder directly gives row 0 without depending on the list
        // having been laid out.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(history, adapter.getItemViewType(0));
        adapter.bindViewHolder(holder, 0);
        // The row layout uses data binding, so its views are reached through the binding rather
        // than by id lookup.
        TemplateBalanceHistoryListItemBinding row = DataBindingUtil.getBinding(holder.itemView);
        assertEquals("Memo No : ORD-5001", row.memoTV.getText().toString());
        row.memoTV.performClick();

        Intent memo = awaitStarted(activity);
        assertEquals(ViewMemoActivity.class.getName(), memo.getComponent().getClassName());
        // The memo lines travel as a serialised ArrayList, hence the unchecked cast.
        ArrayList<Memo> lines = (ArrayList<Memo>) memo.getSerializableExtra("Memo");
        assertEquals("Lux Soft Touch 100g", lines.get(0).getSKUName());
        ViewMemoActivity view = Robolectric.buildActivity(ViewMemoActivity.class, memo).setup().get();
        // The gross value is the one the memo screen shows for the lines it received, formatted as
        // a double.
        assertEquals("816.0", ((TextView) view.findViewById(R.id.grosseValue)).getText().toString());
    }
}
