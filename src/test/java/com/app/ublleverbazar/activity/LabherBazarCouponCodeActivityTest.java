/*
 * Drives the coupon entry screen under Robolectric for signed-in shop S1001 and checks each
 * outcome of a submit. Every test goes through submit, which sets up the activity, fills both
 * fields and clicks the form's last child. The test then waits for the next started activity,
 * waits for an error view or toast, or idles the main looper. A refused submit is also checked to
 * start nothing, so a screen that showed the error and still navigated would fail.
 */
package com.app.ublleverbazar.activity;

import static com.app.ublleverbazar.TestSupport.await;
import static com.app.ublleverbazar.TestSupport.awaitStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.app.ublleverbazar.R;
import com.app.ublleverbazar.TestSupport;
import com.app.ublleverbazar.model.LabherBazarCoupon;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Coupon entry: the stand-in judges the code and the customer's number against its coupons. */
@RunWith(RobolectricTestRunner.class)
public class LabherBazarCouponCodeActivityTest {

    @Before
    public void setUp() {
        // Runs before each test, so every test starts from the backend state that
        // TestSupport.backend() sets up.
        TestSupport.backend();
        TestSupport.signIn("S1001");
    }

    /** Types the code and number and taps submit (the last view of the form). */
    private static LabherBazarCouponCodeActivity submit(String code, String mobile) {
        LabherBazarCouponCodeActivity activity = Robolectric.buildActivity(LabherBazarCouponCodeActivity.class).setup().get();
        EditText codeField = activity.findViewById(R.id.couponCodeET);
        codeField.setText(code);
        ((EditText) activity.findViewById(R.id.mobileNoET)).setText(mobile);
        // The submit button is found by position, not by id: it must stay the last child of the
        // coupon field's parent, or this click lands on another view.
        ViewGroup form = (ViewGroup) codeField.getParent();
        form.getChildAt(form.getChildCount() - 1).performClick();
        return activity;
    }

    /**
     * Only VISIBLE counts as shown, so INVISIBLE and GONE both read false.
     */
    private static boolean shown(LabherBazarCouponCodeActivity activity, int id) {
        return activity.findViewById(id).getVisibility() == View.VISIBLE;
    }

    @Test
    public void aValidUnusedCouponOpensItsSkusWithTheCoupon() {
        // Code LB1001 with number 01911000001 is the pairing the backend accepts. awaitStarted
        // waits for the navigation because the check completes after the click, and both values
        // must come back inside the LabherBazarCoupon extra.
        Intent next = awaitStarted(submit("LB1001", "01911000001"));
        assertEquals(LabherBazarSKUActivity.class.getName(), next.getComponent().getClassName());
        LabherBazarCoupon coupon = (LabherBazarCoupon) next.getSerializableExtra("LabherBazarCoupon");
        assertEquals("LB1001", coupon.getCouponCode());
        assertEquals("01911000001", coupon.getMobileNo());
    }

    @Test
    public void aWrongCodeMarksTheCodeOnly() {
        LabherBazarCouponCodeActivity activity = submit("LB9999", "01911000001");
        // The error view is awaited because it appears only after the check returns. Only the
        // code's error may show, and no screen may open.
        await(() -> shown(activity, R.id.couponCodeErrorView));
        assertFalse(shown(activity, R.id.mobileNoErrorView));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void aNumberNotOnTheCouponMarksTheNumberOnly() {
        LabherBazarCouponCodeActivity activity = submit("LB1001", "01911000009");
        await(() -> shown(activity, R.id.mobileNoErrorView));
        // The expected Bangla message is compared exactly, so any change to that string resource
        // breaks this test.
        assertEquals("দুঃখিত! এই কুপনে এই ক্রেতার জন্য কোন অফার নেই", ((TextView) activity.findViewById(R.id.mobileNoErrorView)).getText().toString());
        assertFalse(shown(activity, R.id.couponCodeErrorView));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void anAlreadyUsedCouponIsRefused() {
        LabherBazarCouponCodeActivity activity = submit("LB1002", "01911000002");
        // A used coupon and an expired one (below) differ only in their toast, so both tests
        // depend on the exact English messages.
        await(() -> "Sorry! The coupon is already used".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void aCouponOfAnEndedCampaignIsRefused() {
        LabherBazarCouponCodeActivity activity = submit("LB2001", "01911000003");
        await(() -> "Sorry! The coupon is already expired".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void anEmptyCodeIsAskedForAndNothingOpens() {
        LabherBazarCouponCodeActivity activity = submit("", "01911000001");
        // One idle of the main looper is enough here, so the empty-code message is expected
        // without waiting on the backend.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("কুপনটি লিখুন", ((TextView) activity.findViewById(R.id.couponCodeErrorView)).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.couponCodeErrorView).getVisibility());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
