/*
 * Gives every activity that extends it a shared response when the server reports the account as
 * deactivated. While the activity is resumed it listens on the NetworkEvent singleton, and on an
 * UNAUTHORISED state it shows a notice and signs the user out. Sign-out clears analytics identity,
 * shared preferences, the cart, and the Google and Facebook sessions, then opens the login screen.
 */
package com.app.ublleverbazar.activity;

import android.content.Intent;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.app.ublleverbazar.network.errorhandler.NetworkEvent;
import com.app.ublleverbazar.network.errorhandler.NetworkState;
import com.app.ublleverbazar.utils.CartHelperV2;
import com.app.ublleverbazar.utils.FirebaseEventHelper;
import com.app.ublleverbazar.utils.SystemHelper;
import com.app.ublleverbazar.utils.WebEngageEventHelper;
import com.facebook.login.LoginManager;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.webengage.sdk.android.WebEngage;

import es.dmoral.toasty.Toasty;

public abstract class BaseActivity extends AppCompatActivity {
    @Override
    protected void onResume() {
        super.onResume();

        // Registration starts in onResume and is removed in onStop, so only an activity between
        // those two calls reacts to the event.
        NetworkEvent.getInstance().register(this, state -> {
            if (state == NetworkState.UNAUTHORISED) {
                Toasty.info(BaseActivity.this, "Your Account is Deactivated. Please Contact with Authority.", Toast.LENGTH_SHORT, true).show();
                BaseActivity.this.logOut();
            }
        });
    }

    @Override
    protected void onStop() {
        super.onStop();
        NetworkEvent.getInstance().unregister(this);
    }

    private void logOut() {
        FirebaseEventHelper.logLoggedOut(this);
        WebEngageEventHelper.logLoggedOut(this);

        WebEngage.get().user().logout();
        SystemHelper.reinitializeFirebase(this);
        SystemHelper.ClearAllSharedPreference();
        CartHelperV2.instance().clear();

        GoogleSignIn.getClient(this, new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestEmail().build()).signOut();
        LoginManager.getInstance().logOut();

        // Local state is cleared before the login screen starts, so that screen never sees the old
        // user's data.
        startActivity(new Intent(this, LoginPageActivity.class));
        // finishAffinity closes this activity and the ones below it in the task, so Back cannot
        // return to a signed-in screen.
        this.finishAffinity();
    }
}
