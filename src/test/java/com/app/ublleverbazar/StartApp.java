/*
 * Launches the app once under Robolectric and prints the screen it reaches. The test backend is
 * started first. Then the launcher activity named in the manifest is built. The code waits for the
 * first screen that the launcher starts, builds that screen and drains the main looper. Finally it
 * walks the screen's view tree and prints every visible, non-empty text.
 */
package com.app.ublleverbazar;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the program: the backend stand-in, then the app from its launcher under Robolectric,
 * and prints the screen it lands on. Run by the README's start command, not by `mvn test`.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        // Must run before any activity is created, so the launcher's first requests find the
        // server and the https handler in place.
        TestSupport.backend();
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // setup drives the activity through create, start and resume, as a real launch would.
        Activity activity = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
        System.out.println("Launcher: " + activity.getClass().getName());
        // Blocks until the launcher starts another activity, e.g. after a delay or a login check.
        Intent next = TestSupport.awaitStarted(activity);
        Activity landed = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        // Runs pending main-thread work so the printed texts include what the screen fills in
        // after resume.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("Landed on: " + landed.getClass().getName());
        print(landed.getWindow().getDecorView());
    }

    private static void print(View view) {
        // A hidden view's whole subtree is skipped, so text inside hidden containers is never
        // printed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
