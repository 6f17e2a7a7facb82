/*
 * Drives the CLP campaign screens end to end against the test backend, signed in as shop S1001.
 * The flow runs from the campaign list to one campaign's targets and then to ModalityActivity,
 * which downloads and renders the campaign's modality PDF. Each screen is built from the intent
 * the previous one started, so the first test checks the extras that link them. The other two
 * tests open ModalityActivity directly with a link. Without storage permission it asks for
 * permission and downloads nothing; a file the server lacks surfaces as an HTTP 404 toast.
 */
package com.app.ublleverbazar.activity;

import static com.app.ublleverbazar.TestSupport.await;
import static com.app.ublleverbazar.TestSupport.awaitStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.app.ublleverbazar.R;
import com.app.ublleverbazar.TestSupport;
import com.app.ublleverbazar.databinding.TemplateClpCampaignsItemBinding;
import com.app.ublleverbazar.network.RestClient;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import es.voghdev.pdfviewpager.library.RemotePDFViewPager;

/** CLP campaigns: the shop's campaigns, one campaign's progress, and its modality PDF. */
@RunWith(RobolectricTestRunner.class)
public class CLPCampaignsActivityTest {

    @Before
    public void setUp() {
        // Both run before any activity is built, because the screens request their data as soon as
        // setup() runs.
        TestSupport.backend();
        TestSupport.signIn("S1001");
    }

    /**
     * getAdapter() returns a raw Adapter, so assigning it to the typed variable below is an
     * unchecked conversion.
     */
    @SuppressWarnings("unchecked")
    private static Intent openFirstCampaign() {
        CLPCampaignsActivity list = Robolectric.buildActivity(CLPCampaignsActivity.class).setup().get();
        RecyclerView recycler = list.findViewById(R.id.clpRecyclerView);
        // The adapter is set only after the campaigns arrive, so the row count can only be checked
        // once it is non-null.
        await(() -> recycler.getAdapter() != null);
        assertEquals(2, recycler.getAdapter().getItemCount());
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = recycler.getAdapter();
        // The row is created and bound by hand rather than taken from laid-out children, so the
        // click does not depend on layout having run; DataBindingUtil.getBinding finds the row's
        // binding because the row was inflated through data binding.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(recycler, adapter.getItemViewType(0));
        adapter.bindViewHolder(holder, 0);
        TemplateClpCampaignsItemBinding row = DataBindingUtil.getBinding(holder.itemView);
        row.clpCampaignCard.performClick();
        // Returns the intent the card click started, which the caller then uses to build the
        // update screen.
        return awaitStarted(list);
    }

    @Test
    public void aCampaignShowsItsTargetsAndItsModalityPdf() throws Exception {
        Intent update = openFirstCampaign();
        assertEquals(CLPCampaignUpdateActivity.class.getName(), update.getComponent().getClassName());
        // A default of 0 makes a missing CampaignID extra fail the assertion instead of passing by
        // chance.
        assertEquals(1, update.getIntExtra("CampaignID", 0));

        CLPCampaignUpdateActivity campaign = Robolectric.buildActivity(CLPCampaignUpdateActivity.class, update).setup().get();
        RecyclerView targets = campaign.findViewById(R.id.clpCampaignUpdateRecyclerView);
        await(() -> targets.getAdapter() != null);
        assertEquals(2, targets.getAdapter().getItemCount()); // S1001's two targets in "Lux Champion"
        assertEquals("Lux Champion", ((TextView) campaign.findViewById(R.id.tvName)).getText().toString());

        // The button sits in the action bar, outside the content view, so it is searched for from
        // the decor view and awaited because it may not exist yet right after setup.
        await(() -> campaign.getWindow().getDecorView().findViewById(R.id.modality_button) != null);
        campaign.getWindow().getDecorView().findViewById(R.id.modality_button).performClick(); // the action bar's modality button
        Intent pdf = awaitStarted(campaign);
        assertEquals(ModalityActivity.class.getName(), pdf.getComponent().getClassName());

        // Granted before ModalityActivity is built; the next test shows that without them the
        // screen asks for permission and loads nothing.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ModalityActivity modality = Robolectric.buildActivity(ModalityActivity.class, pdf).setup().get();
        ViewGroup root = modality.findViewById(R.id.root);
        // The second child of root is the PDF viewer, added only after the download finishes.
        await(() -> root.getChildCount() == 2 && root.getChildAt(1) instanceof RemotePDFViewPager);
        File saved = new File(modality.getCacheDir(), "clp-1.pdf");
        // Reading as ISO-8859-1 maps each byte to one character, so the "%PDF" header check works
        // on the raw bytes of the cached clp-1.pdf.
        assertTrue(new String(Files.readAllBytes(saved.toPath()), "ISO-8859-1").startsWith("%PDF"));
        RemotePDFViewPager pages = (RemotePDFViewPager) root.getChildAt(1);
        // Waiting until every page has a child view guarantees child 0 holds the rendered page
        // bitmap.
        await(() -> pages.getAdapter() != null && pages.getChildCount() == pages.getAdapter().getCount());
        assertEquals(1, pages.getAdapter().getCount());
        Bitmap page = ((BitmapDrawable) ((ImageView) pages.getChildAt(0)).getDrawable()).getBitmap();
        assertEquals(modality.getResources().getDisplayMetrics().widthPixels, page.getWidth());
        int[] pixels = new int[page.getWidth() * page.getHeight()];
        page.getPixels(pixels, 0, page.getWidth(), 0, 0, page.getWidth(), page.getHeight());
        // A page of plain white would mean the bitmap exists but nothing was drawn on it.
        assertTrue(Arrays.stream(pixels).anyMatch(pixel -> pixel != Color.WHITE)); // the page's text
    }

    /**
     * Builds the intent with only the link extra, so the modality screen can be tested without
     * going through the campaign screens.
     */
    private static Intent modality(String link) {
        return new Intent(RuntimeEnvironment.getApplication(), ModalityActivity.class).putExtra("ModalityPDFLink", link);
    }

    @Test
    public void withoutStoragePermissionItIsAskedForAndNothingLoads() {
        ModalityActivity modality = Robolectric.buildActivity(ModalityActivity.class,
                modality(RestClient.BASE_URL + "files/modality/clp-1.pdf")).setup().get();
        assertEquals(Manifest.permission.READ_EXTERNAL_STORAGE, shadowOf(modality).getLastRequestedPermission().requestedPermissions[0]);
        // Running all pending main-thread work first means the missing file proves no download was
        // started, not just that one had not finished yet.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(new File(modality.getCacheDir(), "clp-1.pdf").exists());
    }

    @Test
    public void aPdfTheServerLacksIsReported() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Robolectric.buildActivity(ModalityActivity.class, modality(RestClient.BASE_URL + "files/modality/clp-99.pdf")).setup();
        // clp-99.pdf is not on the server; the toast is awaited because the failed download is
        // reported asynchronously.
        await(() -> ShadowToast.getTextOfLatestToast() != null && ShadowToast.getTextOfLatestToast().toString().contains("HTTP 404"));
    }
}
