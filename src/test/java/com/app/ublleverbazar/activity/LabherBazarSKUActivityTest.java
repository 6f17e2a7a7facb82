/*
 * Exercises the SKU list opened for coupon LB1001: choosing quantities through each row's picker,
 * the running discount and net amount, and checkout. setUp gives shop S1001 120 points and saves
 * the user to shared preferences; that is the base for the 130 total the checkout test expects.
 * openListed starts the activity directly with the coupon extra and waits for the list to fill.
 * picker binds a fresh holder for a row and returns its NumberPicker, so increments reach the
 * adapter's listeners. Results are read from the screen's text views and from the backend's
 * Coupons list and shop record.
 */
package com.app.ublleverbazar.activity;

import static com.app.ublleverbazar.TestSupport.await;
import static com.app.ublleverbazar.TestSupport.awaitStarted;
import static com.app.ublleverbazar.utils.BanglaFontUtil.NumberToBangla;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.ublleverbazar.R;
import com.app.ublleverbazar.TestSupport;
import com.app.ublleverbazar.model.LabherBazarCoupon;
import com.app.ublleverbazar.model.User;
import com.app.ublleverbazar.utils.SystemHelper;
import com.google.gson.JsonObject;
import com.travijuu.numberpicker.library.NumberPicker;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;

/** The coupon's SKUs: quantities, the shopper's discount, and checkout turning it into the shop's points. */
@RunWith(RobolectricTestRunner.class)
public class LabherBazarSKUActivityTest {

    private BackendServer backend;

    @Before
    public void setUp() {
        // Kept in a field so tests can read the coupon and shop records back after checkout.
        backend = TestSupport.backend();
        User user = TestSupport.signIn("S1001");
        user.setLabherBazarPoint(120);
        // The 120 points are written back to shared preferences; that saved copy is what the
        // success screen's checks later read through getUserInformationOnSharedPreference.
        SystemHelper.setUserInformationOnSharedPreference(user);
    }

    /** The SKU screen as the coupon screen opens it for coupon LB1001 (Lux 100g: 10 off, Sunsilk 180ml: 25 off). */
    private static LabherBazarSKUActivity openListed() {
        LabherBazarCoupon coupon = new LabherBazarCoupon();
        coupon.setCouponCode("LB1001");
        coupon.setMobileNo("01911000001");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LabherBazarSKUActivity.class).putExtra("LabherBazarCoupon", coupon);
        LabherBazarSKUActivity activity = Robolectric.buildActivity(LabherBazarSKUActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // Waits for at least one row because the SKUs arrive after setup; the coupon carries two.
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        return activity;
    }

    /** The quantity picker of a row, bound as the list binds it. */
    @SuppressWarnings("unchecked")
    private static NumberPicker picker(LabherBazarSKUActivity activity, int position) {
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = list.getAdapter();
        // The holder is created and bound outside the list's own layout, so its picker is wired
        // for that position without being on screen. Each call makes a new holder, so a test keeps
        // one picker when it steps the same row more than once.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView.findViewById(R.id.numberpicker);
    }

    private static String text(LabherBazarSKUActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private JsonObject coupon(String code) {
        // Linear scan of the backend's coupons. It returns null when no code matches, so the
        // get("Used") calls below would then throw.
        for (com.google.gson.JsonElement e : backend.list("Coupons")) {
            if (e.getAsJsonObject().get("CouponCode").getAsString().equals(code)) return e.getAsJsonObject();
        }
        return null;
    }

    @Test
    public void checkingOutMarksTheCouponUsedAndAddsTheDiscountToThePoints() {
        LabherBazarSKUActivity activity = openListed();
        assertEquals("2 টি SKU - পাওয়া গেছে", text(activity, R.id.skuCountTv));
        // One unit at 42 with 10 off gives a discount of 10.0 and a net of 42 − 10 = 32.0.
        picker(activity, 0).increment(); // one Lux 100g at 42
        assertEquals("10.0 ৳", text(activity, R.id.availedDiscount));
        assertEquals("৳ 32.0", text(activity, R.id.netAmount));

        activity.findViewById(R.id.confirmBtn).performClick();
        Intent next = awaitStarted(activity);
        assertEquals(LabherBazarSuccessfulActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(10.0, next.getDoubleExtra("Discount", 0), 0.001);
        // The 120 starting points plus the 10 discount give 130, expected both in the extra and in
        // the backend's shop record.
        assertEquals(130, next.getIntExtra("TotalPoint", 0));
        assertTrue(coupon("LB1001").get("Used").getAsBoolean());
        assertEquals(130, backend.shop("S1001").get("LabherBazarPoint").getAsInt());

        ActivityController<LabherBazarSuccessfulActivity> done = Robolectric.buildActivity(LabherBazarSuccessfulActivity.class, next).setup();
        // The expected text goes through NumberToBangla so it matches the digits the success
        // screen shows.
        assertEquals(NumberToBangla("130.0"), ((TextView) done.get().findViewById(R.id.totalPointTV)).getText().toString());
        assertEquals(130, SystemHelper.getUserInformationOnSharedPreference().getLabherBazarPoint());
        // recreate runs the success screen's lifecycle again; the points must stay at 130, so the
        // addition must not repeat on re-creation.
        done.recreate(); // a rotation adds nothing more
        assertEquals(130, SystemHelper.getUserInformationOnSharedPreference().getLabherBazarPoint());
    }

    @Test
    public void moreOfTheSameSkuCountsItsDiscountOnce() {
        LabherBazarSKUActivity activity = openListed();
        NumberPicker lux = picker(activity, 0);
        lux.increment();
        lux.increment();
        // Two units make an MRP of 2 × 42 = 84.0, while the discount stays 10.0 because it counts
        // once per SKU, not per unit.
        assertEquals("৳ 84.0", text(activity, R.id.totalSKUMrp));
        assertEquals("10.0 ৳", text(activity, R.id.availedDiscount));
    }

    @Test
    public void takingASkuBackOutTakesItsDiscountOff() {
        LabherBazarSKUActivity activity = openListed();
        picker(activity, 0).increment();
        NumberPicker sunsilk = picker(activity, 1);
        sunsilk.increment();
        // 10 from the first row plus 25 from the second gives 35.0. Taking the second back to zero
        // leaves 10.0 and an MRP of 42.0.
        assertEquals("35.0 ৳", text(activity, R.id.availedDiscount));
        sunsilk.decrement();
        assertEquals("10.0 ৳", text(activity, R.id.availedDiscount));
        assertEquals("৳ 42.0", text(activity, R.id.totalSKUMrp));
    }

    @Test
    public void confirmingWithNothingChosenWarnsAndKeepsTheCoupon() {
        LabherBazarSKUActivity activity = openListed();
        activity.findViewById(R.id.confirmBtn).performClick();
        // One idle is enough because the warning is shown without a request. Used still being
        // false shows that no checkout reached the backend.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.recyclerViewSelectWarning).getVisibility());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(coupon("LB1001").get("Used").getAsBoolean());
    }
}
