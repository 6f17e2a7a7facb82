/*
 * Exercises the Google and Facebook account-linking buttons on MainActivity and checks what
 * reaches the backend's SocialInfo list. Each helper builds MainActivity, taps a button, confirms
 * which sign-in activity was started for result, and feeds a reply straight back through
 * ShadowActivity.receiveResult. The Google tests put a GoogleSignInAccount and a Status in the
 * result extras. The Facebook tests take the login request from the started intent and wrap a new
 * AccessToken in the library's own result object. Saves are checked by polling the backend list
 * and the latest toast.
 */
package com.app.ublleverbazar.activity;

import static com.app.ublleverbazar.TestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.Parcelable;

import com.app.ublleverbazar.R;
import com.app.ublleverbazar.TestSupport;
import com.facebook.AccessToken;
import com.facebook.FacebookActivity;
import com.facebook.FacebookSdk;
import com.facebook.login.LoginManager;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;
import java.util.Arrays;

import backend.BackendServer;

/**
 * Linking the shop's Google and Facebook accounts from the home screen. The sign-in screens can't sign
 * in here, so each test hands the app the result such a screen returns; Facebook's Graph answers come
 * from the stand-in's accounts.
 */
@RunWith(RobolectricTestRunner.class)
public class SocialLinkTest {
    /**
     * Kept from setUp so tests can read the records the app posted.
     */
    private BackendServer backend;

    @Before
    public void setUp() {
        backend = TestSupport.backend();
        TestSupport.signIn("S1001");
    }

    @After
    public void tearDown() {
        // LoginManager is a process-wide instance, so logging out drops any Facebook session a
        // test left behind before the next test runs.
        LoginManager.getInstance().logOut();
    }

    /** Taps the Google button and answers the sign-in screen it starts with the given result. */
    private static MainActivity signInWithGoogle(Intent result) {
        // Built through full setup so the sign-in buttons exist before the click.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.googleSignIn).performClick();
        // The click starts the sign-in activity for result, and its intent is reused so
        // receiveResult matches that pending request.
        Intent signIn = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(SignInHubActivity.class.getName(), signIn.getComponent().getClassName());
        // RESULT_OK is sent even in the cancelled case; the outcome the app acts on is the status
        // carried in the result extras.
        shadowOf(activity).receiveResult(signIn, Activity.RESULT_OK, result);
        return activity;
    }

    @Test
    public void aGoogleSignInIsSavedForTheShop() {
        signInWithGoogle(new Intent()
                .putExtra("googleSignInAccount", GoogleSignInAccount.fromAccount(new Account("shop1001@example.com", "com.google")))
                .putExtra("googleSignInStatus", new Status(CommonStatusCodes.SUCCESS)));
        // The save arrives at the backend asynchronously, so the list is polled until it holds
        // exactly one record.
        await(() -> backend.list("SocialInfo").size() == 1);
        JsonObject saved = backend.list("SocialInfo").get(0).getAsJsonObject();
        assertEquals("S1001", saved.get("shopCode").getAsString());
        assertEquals("shop1001@example.com", saved.get("GoogleEmail").getAsString());
        // Only Google was linked, so the Facebook email field is posted as JSON null.
        assertTrue(saved.get("FacebookEmail").isJsonNull());
        await(() -> "Social Info Successfully Saved".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aCancelledGoogleSignInSavesNothing() {
        // A status with no account attached; the test expects the Login Cancelled toast and no
        // record.
        signInWithGoogle(new Intent().putExtra("googleSignInStatus", new Status(12501)));
        // Idling the main looper runs any queued main-thread work, so the toast and any save
        // attempt are handled before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Login Cancelled", ShadowToast.getTextOfLatestToast());
        assertEquals(0, backend.list("SocialInfo").size());
    }

    /** Taps the Facebook button and answers its sign-in screen with a session for the token. */
    private static void signInWithFacebook(String token, String userId) throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.facebookSignIn).performClick();
        Intent signIn = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(FacebookActivity.class.getName(), signIn.getComponent().getClassName());
        // The login request the library packed into the started intent is needed to build a result
        // that matches it.
        Parcelable request = signIn.getBundleExtra("com.facebook.LoginFragment:Request").getParcelable("request");
        // A token for the given value and user id, granting email and public_profile, with the
        // remaining arguments left null.
        AccessToken session = new AccessToken(token, FacebookSdk.getApplicationId(), userId, Arrays.asList("email", "public_profile"),
                null, null, null, null, null, null);
        // The screen's result type is internal to Facebook's package.
        Method tokenResult = Class.forName("com.facebook.login.LoginClient$Result").getDeclaredMethod("createTokenResult", request.getClass(), AccessToken.class);
        // setAccessible lets the test call the non-public factory method.
        tokenResult.setAccessible(true);
        // The token result goes back under the result key that the login request and reply share.
        shadowOf(activity).receiveResult(signIn, Activity.RESULT_OK,
                new Intent().putExtra("com.facebook.LoginFragment:Result", (Parcelable) tokenResult.invoke(null, request, session)));
    }

    @Test
    public void aFacebookSignInSavesTheAccountsEmail() throws Exception {
        signInWithFacebook("fb-token-rahim", "100001001");
        await(() -> backend.list("SocialInfo").size() == 1);
        JsonObject saved = backend.list("SocialInfo").get(0).getAsJsonObject();
        assertEquals("S1001", saved.get("shopCode").getAsString());
        // The email is expected from the Graph answer for this token, while the user id is saved
        // exactly as given to the token.
        assertEquals("rahim.store@example.com", saved.get("FacebookEmail").getAsString());
        assertEquals("100001001", saved.get("FacebookUserID").getAsString());
    }

    @Test
    public void aFacebookAccountWithoutEmailSavesNothing() throws Exception {
        signInWithFacebook("fb-token-no-email", "100001002");
        // The toast shows that login itself succeeded; the one-second sleep and looper idle then
        // let any later save run, so an empty list means no save was made rather than none yet.
        await(() -> "Login successful".equals(ShadowToast.getTextOfLatestToast()));
        Thread.sleep(1000);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, backend.list("SocialInfo").size());
    }
}
