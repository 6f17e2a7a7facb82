package com.app.ublleverbazar.activity;

import static com.app.ublleverbazar.TestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.app.ublleverbazar.R;
import com.app.ublleverbazar.TestSupport;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

/**
 * Linking the shop's Google account from the drawer. Google's sign-in screen can't sign in here, so
 * each test hands the app the result that screen returns.
 */
@RunWith(RobolectricTestRunner.class)
public class SocialLinkTest {
    private BackendServer backend;

    @Before
    public void setUp() {
        backend = TestSupport.backend();
        TestSupport.signIn("S1001");
    }

    /** Taps the Google button and answers the sign-in screen it starts with the given result. */
    private static MainActivity signInWithGoogle(Intent result) {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.googleSignIn).performClick();
        Intent signIn = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(SignInHubActivity.class.getName(), signIn.getComponent().getClassName());
        shadowOf(activity).receiveResult(signIn, Activity.RESULT_OK, result);
        return activity;
    }

    @Test
    public void aGoogleSignInIsSavedForTheShop() {
        signInWithGoogle(new Intent()
                .putExtra("googleSignInAccount", GoogleSignInAccount.fromAccount(new Account("shop1001@example.com", "com.google")))
                .putExtra("googleSignInStatus", new Status(CommonStatusCodes.SUCCESS)));
        await(() -> backend.list("SocialInfo").size() == 1);
        JsonObject saved = backend.list("SocialInfo").get(0).getAsJsonObject();
        assertEquals("S1001", saved.get("shopCode").getAsString());
        assertEquals("shop1001@example.com", saved.get("GoogleEmail").getAsString());
        assertTrue(saved.get("FacebookEmail").isJsonNull());
        await(() -> "Social Info Successfully Saved".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aCancelledGoogleSignInSavesNothing() {
        signInWithGoogle(new Intent().putExtra("googleSignInStatus", new Status(12501)));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Login Cancelled", ShadowToast.getTextOfLatestToast());
        assertEquals(0, backend.list("SocialInfo").size());
    }
}
