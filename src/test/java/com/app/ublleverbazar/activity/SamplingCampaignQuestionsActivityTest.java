/*
 * Fills in and submits SamplingCampaignQuestionsActivity, which the OTP tests reuse through
 * requestCode(). answered() opens the form via chooseSku(1) and waits for the dynamic questions.
 * It types the fixed fields, picks entry 1 in each spinner and answers the first custom question.
 * It then taps the quantity plus a given number of times, leaving the phone number blank.
 * Submitting with a number stores a code in the backend and opens the OTP screen. Submitting
 * without one shows an error and sends nothing.
 */
package com.app.ublleverbazar.activity;

import static com.app.ublleverbazar.TestSupport.await;
import static com.app.ublleverbazar.TestSupport.awaitStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.app.ublleverbazar.R;
import com.app.ublleverbazar.TestSupport;
import com.app.ublleverbazar.model.request.SamplingQuestionUploadRequest;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;

/** The sampling form: the customer's answers, then a code sent to the customer's number. */
@RunWith(RobolectricTestRunner.class)
public class SamplingCampaignQuestionsActivityTest {

    private BackendServer backend;

    @Before
    public void setUp() {
        backend = TestSupport.backend();
        TestSupport.signIn("S1001");
    }

    /** The first view under root that shows this text. */
    static View withText(View root, CharSequence text) {
        // Depth-first and parent-first: the root itself is checked before its children, and the
        // text must match exactly.
        if (root instanceof TextView && text.toString().contentEquals(((TextView) root).getText())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        // Returns null when nothing matches. Callers click the result directly, so the text must
        // be on screen.
        return null;
    }

    private static void choose(SamplingCampaignQuestionsActivity activity, int spinner) {
        Spinner view = activity.findViewById(spinner);
        // Selecting entry 1 needs at least two entries, and the adapter may be filled only after a
        // load.
        await(() -> view.getAdapter() != null && view.getAdapter().getCount() > 1);
        view.setSelection(1);
        // Draining the main looper lets the selection's listener run before the next spinner is
        // handled.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void type(SamplingCampaignQuestionsActivity activity, int field, String text) {
        ((EditText) activity.findViewById(field)).setText(text);
    }

    /** The form for the campaign's second SKU (5 left), answered but for the phone number; + tapped `taps` times. */
    static SamplingCampaignQuestionsActivity answered(int taps) {
        // The first campaign's second SKU, which has 5 pieces remaining.
        Intent intent = SamplingCampaignListActivityTest.chooseSku(1);
        SamplingCampaignQuestionsActivity activity = Robolectric.buildActivity(SamplingCampaignQuestionsActivity.class, intent).setup().get();
        ViewGroup custom = activity.findViewById(R.id.dyanmicLayot);
        // The custom questions are added at run time, so the test waits for them before answering.
        await(() -> custom.getChildCount() > 0);
        type(activity, R.id.samplingPersonName, "Rahim");
        type(activity, R.id.samplingPersonAge, "34");
        type(activity, R.id.samplingPersonDetailedAddress, "House 12, Road 3");
        // Chosen in this order; each choose() waits for its own spinner's entries, so a list that
        // fills after the previous choice is also covered.
        choose(activity, R.id.samplingGenderSp);
        choose(activity, R.id.samplingPersonDivision);
        choose(activity, R.id.samplingPersonDistrict);
        choose(activity, R.id.samplingPersonUpazilla);
        ((EditText) custom.getChildAt(1)).setText("Dove");
        View plus = activity.findViewById(R.id.numberPicker).findViewById(R.id.increment);
        // Each tap raises the quantity by one step of the picker.
        for (int i = 0; i < taps; i++) plus.performClick();
        return activity;
    }

    static void submit(SamplingCampaignQuestionsActivity activity) {
        withText(activity.getWindow().getDecorView(), activity.getString(R.string.screen_submit)).performClick();
    }

    /** The OTP screen the answered form opens for this customer number. */
    static Intent requestCode(String mobile) {
        // 9 taps is more than the 5 remaining, and the request ends up with a quantity of 5.
        SamplingCampaignQuestionsActivity activity = answered(9);
        type(activity, R.id.samplingPersonPhoneNo, mobile);
        submit(activity);
        return awaitStarted(activity);
    }

    @Test
    public void theAnswersRequestACodeForTheCustomersNumberWithinWhatRemains() {
        Intent otp = requestCode("01711223344");
        assertEquals(SamplingCampaignOTPActivity.class.getName(), otp.getComponent().getClassName());
        JsonArray codes = backend.list("SamplingOTPs");
        assertEquals(1, codes.size());
        JsonObject code = codes.get(0).getAsJsonObject();
        assertEquals("01711223344", code.get("MobileNo").getAsString());
        // The code the backend stored is the one handed to the OTP screen.
        assertEquals(code.get("OTP").getAsString(), otp.getStringExtra("samplingQuestionOTP"));
        SamplingQuestionUploadRequest request = (SamplingQuestionUploadRequest) otp.getSerializableExtra("samplingQuestionUploadRequest");
        assertEquals(5, request.getSamplingCampaignSKU().getQty());
        assertEquals(1, request.getCustomerThanaID());
    }

    @Test
    public void aMissingPhoneNumberIsNamedAndNoCodeIsSent() {
        // One tap and no phone number, so submitting should be refused.
        SamplingCampaignQuestionsActivity activity = answered(1);
        submit(activity);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.errorParentCard).getVisibility());
        // The error names the missing customer mobile number.
        assertEquals("ক্রেতার মোবাইল নম্বরের তথ্য বাদ পড়েছে", ((TextView) activity.findViewById(R.id.errorDetailsTV)).getText().toString());
        assertEquals(0, backend.list("SamplingOTPs").size());
        // Neither a code nor a new screen results.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
