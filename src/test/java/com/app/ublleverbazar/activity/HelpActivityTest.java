/*
 * Checks the help screens, with shop S1001 signed in. HelpActivity shows the page named by the
 * whichScreen extra inside fragment_container, and the helpers build it and read that page's
 * views. The usage list hands a video's code and caption to YoutubePlayerActivity, which passes
 * the code on to an ACTION_VIEW intent. The contact page lists the shop's salesmen and calls the
 * help line after a confirmation dialog. About and privacy open from the main drawer and show
 * their string resources.
 */
package com.app.ublleverbazar.activity;

import static com.app.ublleverbazar.TestSupport.await;
import static com.app.ublleverbazar.TestSupport.awaitStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.app.ublleverbazar.R;
import com.app.ublleverbazar.TestSupport;
import com.app.ublleverbazar.fragment.ContactFragment;
import com.app.ublleverbazar.fragment.HelpFragment;
import com.app.ublleverbazar.fragment.TNCFragment;
import com.app.ublleverbazar.fragment.UsageFragment;
import com.google.android.material.navigation.NavigationView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Help: the page chosen by whichScreen, usage videos, contacts and the help line; about and privacy. */
@RunWith(RobolectricTestRunner.class)
public class HelpActivityTest {

    @Before
    public void setUp() {
        TestSupport.backend();
        TestSupport.signIn("S1001");
    }

    private static HelpActivity open(String whichScreen) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HelpActivity.class);
        // Passing null leaves the extra out, so the default page can be tested.
        if (whichScreen != null) intent.putExtra("whichScreen", whichScreen);
        return Robolectric.buildActivity(HelpActivity.class, intent).setup().get();
    }

    private static Fragment page(HelpActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    private static RecyclerView list(HelpActivity activity) {
        // requireView throws if the page has no view, so a page that failed to inflate fails the
        // test here.
        return page(activity).requireView().findViewById(R.id.recyclerView);
    }

    @Test
    public void whichScreenPicksThePage() {
        assertTrue(page(open(null)) instanceof HelpFragment);
        assertTrue(page(open("ContactFragment")) instanceof ContactFragment);
        assertTrue(page(open("UsageFragment")) instanceof UsageFragment);
        HelpActivity terms = open("TNCFragment");
        assertTrue(page(terms) instanceof TNCFragment);
        assertEquals(terms.getString(R.string.screen_tnc_text),
                ((TextView) page(terms).requireView().findViewById(R.id.tncText)).getText().toString());
        // An unrecognised name falls back to HelpFragment, the same page shown without any extra.
        assertTrue(page(open("InvestigationFragment")) instanceof HelpFragment);
    }

    @Test
    public void aUsageVideoOpensThePlayerWithItsCodeAndCaption() {
        HelpActivity activity = open("UsageFragment");
        RecyclerView videos = list(activity);
        // The four videos are counted at once, but the rows are awaited because they appear only
        // after layout.
        assertEquals(4, videos.getAdapter().getItemCount());
        await(() -> videos.getChildCount() > 0);
        videos.getChildAt(0).performClick();
        Intent next = awaitStarted(activity);
        assertEquals(YoutubePlayerActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("kPH81IIJ6jw", next.getStringExtra("VideoCode"));
        assertEquals("অ্যাপ পরিচিতি", next.getStringExtra("VideoCaption"));

        YoutubePlayerActivity player = Robolectric.buildActivity(YoutubePlayerActivity.class, next).setup().get();
        assertEquals("অ্যাপ পরিচিতি", ((TextView) player.findViewById(R.id.videoCaptionTV)).getText().toString());
        // The player starts the video intent itself during setup, so no tap is needed to get it.
        Intent video = awaitStarted(player);
        assertEquals(Intent.ACTION_VIEW, video.getAction());
        assertTrue(video.getDataString().endsWith("kPH81IIJ6jw"));
    }

    @Test
    public void contactListsTheShopsSalesmenAndCallsTheHelpLine() {
        // Granted up front so the help line can be called without a permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        HelpActivity activity = open("ContactFragment");
        RecyclerView salesmen = list(activity);
        // The salesmen are loaded from the backend asynchronously, so the two rows are awaited.
        await(() -> salesmen.getAdapter().getItemCount() == 2);

        page(activity).requireView().findViewById(R.id.callHelpLine).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling runs the positive button's handler, which starts the call.
        shadowOf(Looper.getMainLooper()).idle();
        Intent call = awaitStarted(activity);
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:00000000000", call.getDataString());
    }

    @Test
    public void aboutAndPrivacyOpenFromTheDrawerWithTheirText() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        NavigationView nav = main.findViewById(R.id.nav_view);
        // Both drawer actions run on the same MainActivity; each awaitStarted returns the intent
        // started by the action just before it.
        nav.getMenu().performIdentifierAction(R.id.nav_about_us, 0);
        Intent about = awaitStarted(main);
        assertEquals(AboutUsActivity.class.getName(), about.getComponent().getClassName());
        nav.getMenu().performIdentifierAction(R.id.nav_privacy_policy, 0);
        Intent privacy = awaitStarted(main);
        assertEquals(PrivacyPolicyActivity.class.getName(), privacy.getComponent().getClassName());

        AboutUsActivity aboutUs = Robolectric.buildActivity(AboutUsActivity.class, about).setup().get();
        // Each screen's text must equal its string resource exactly.
        assertEquals(aboutUs.getString(R.string.screen_about_us_text),
                ((TextView) aboutUs.findViewById(R.id.about_us_text)).getText().toString());
        PrivacyPolicyActivity policy = Robolectric.buildActivity(PrivacyPolicyActivity.class, privacy).setup().get();
        assertEquals(policy.getString(R.string.screen_privacy_policy_text),
                ((TextView) policy.findViewById(R.id.privacy_policy_text)).getText().toString());
    }
}
