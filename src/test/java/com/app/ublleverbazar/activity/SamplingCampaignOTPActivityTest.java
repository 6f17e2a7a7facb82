/*
 * Covers SamplingCampaignOTPActivity, reached through the full questions flow that requestCode()
 * drives. enter() types a code and taps the button. lastCode() reads the newest code the backend
 * stored. One test checks the backend effects of a right code: the SKU's remaining count, the shop
 * balance and the upload with the custom answer. It also checks the stored user balance and the
 * success screen. The other tests refuse a wrong code and accept a resent one.
 */
package com.app.ublleverbazar.activity;

import static com.app.ublleverbazar.TestSupport.await;
import static com.app.ublleverbazar.TestSupport.awaitStarted;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.app.ublleverbazar.R;
import com.app.ublleverbazar.TestSupport;
import com.app.ublleverbazar.utils.SystemHelper;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import backend.BackendServer;

/** The customer's code: the right one uploads the sample and shows the balance it added. */
@RunWith(RobolectricTestRunner.class)
public class SamplingCampaignOTPActivityTest {

    /**
     * Read after the flow to inspect OTPs, uploads, campaign SKUs and the shop.
     */
    private BackendServer backend;

    @Before
    public void setUp() {
        backend = TestSupport.backend();
        TestSupport.signIn("S1001");
    }

    private static void enter(SamplingCampaignOTPActivity activity, String code) {
        ((EditText) activity.findViewById(R.id.samplingCampaignOTP)).setText(code);
        activity.findViewById(R.id.enterCouponCodeBtn).performClick();
    }

    private String lastCode() {
        // After a resend there are two entries, and this reads the second.
        JsonArray codes = backend.list("SamplingOTPs");
        return codes.get(codes.size() - 1).getAsJsonObject().get("OTP").getAsString();
    }

    @Test
    public void theRightCodeUploadsTheSampleAndShowsTheBalanceAdded() {
        // Goes through campaign list, details and questions, asking for a code for this number.
        Intent intent = SamplingCampaignQuestionsActivityTest.requestCode("01711223344");
        SamplingCampaignOTPActivity activity = Robolectric.buildActivity(SamplingCampaignOTPActivity.class, intent).setup().get();
        // The code travels in the intent's samplingQuestionOTP extra, so the test can enter the
        // right one.
        enter(activity, intent.getStringExtra("samplingQuestionOTP"));
        Intent success = awaitStarted(activity);
        assertEquals(SamplingCampaignSuccessfulActivity.class.getName(), success.getComponent().getClassName());

        JsonObject sku = backend.list("SamplingCampaigns").get(0).getAsJsonObject().getAsJsonArray("SKUs").get(1).getAsJsonObject();
        // The 5 pieces left on this SKU were all sampled, leaving 0.
        assertEquals(0, sku.get("Remaining").getAsInt());
        // The balance rose by 25 to 325, matching the success screen below.
        assertEquals(325, backend.shop("S1001").get("LeverBazarBalance").getAsInt());
        JsonObject upload = backend.list("SamplingUploads").get(0).getAsJsonObject();
        assertEquals("Dove", upload.getAsJsonArray("samplingCampaignCustomQuestionList").get(0).getAsJsonObject().get("Value").getAsString());
        // The locally stored user record is updated too, not only the backend.
        assertEquals(325, SystemHelper.getUserInformationOnSharedPreference().getLeverBazarBalance());

        SamplingCampaignSuccessfulActivity shown = Robolectric.buildActivity(SamplingCampaignSuccessfulActivity.class, success).setup().get();
        assertEquals("৳ 25", ((TextView) shown.findViewById(R.id.addedBalanceTV)).getText().toString());
        assertEquals("৳ 325", ((TextView) shown.findViewById(R.id.totalBalanceTV)).getText().toString());
        shown.findViewById(R.id.backButton).performClick();
        // Going back from the success screen returns RESULT_OK.
        assertEquals(Activity.RESULT_OK, shadowOf(shown).getResultCode());
    }

    @Test
    public void aWrongCodeIsRefusedAndNothingIsUploaded() {
        Intent intent = SamplingCampaignQuestionsActivityTest.requestCode("01711223344");
        SamplingCampaignOTPActivity activity = Robolectric.buildActivity(SamplingCampaignOTPActivity.class, intent).setup().get();
        String code = intent.getStringExtra("samplingQuestionOTP");
        // Picks a code that is surely wrong: 4321 if the real code is 1234, otherwise 1234.
        enter(activity, code.equals("1234") ? "4321" : "1234");
        // Drains the main looper so the refusal is shown before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        TextView error = activity.findViewById(R.id.couponCodeErrorView);
        assertEquals(View.VISIBLE, error.getVisibility());
        assertEquals(activity.getString(R.string.screen_otp_wrong), error.getText().toString());
        assertEquals(0, backend.list("SamplingUploads").size());
    }

    @Test
    public void aResentCodeReplacesTheFirst() {
        Intent intent = SamplingCampaignQuestionsActivityTest.requestCode("01711223344");
        SamplingCampaignOTPActivity activity = Robolectric.buildActivity(SamplingCampaignOTPActivity.class, intent).setup().get();
        // The resend control is found by its text, not by an id.
        SamplingCampaignQuestionsActivityTest.withText(activity.getWindow().getDecorView(), activity.getString(R.string.screen_resend_otp)).performClick();
        // Waits until the backend holds two codes and the progress dialog has closed before
        // entering the new one.
        await(() -> backend.list("SamplingOTPs").size() == 2 && !ShadowDialog.getLatestDialog().isShowing());
        enter(activity, lastCode());
        assertEquals(SamplingCampaignSuccessfulActivity.class.getName(), awaitStarted(activity).getComponent().getClassName());
    }
}
