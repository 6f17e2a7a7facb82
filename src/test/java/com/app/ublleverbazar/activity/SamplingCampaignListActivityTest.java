/*
 * Walks the sampling flow from the campaign list to the questions screen. tapRow() waits for a
 * row's view holder, gets its data binding and clicks a view picked by the caller. chooseSku()
 * chains two screens by building the details activity from the intent the list started. It then
 * taps a SKU's sampling button and returns the intent for the questions screen.
 * SamplingCampaignQuestionsActivityTest and SamplingCampaignOTPActivityTest reuse chooseSku() to
 * get a real questions intent.
 */
package com.app.ublleverbazar.activity;

import static com.app.ublleverbazar.TestSupport.await;
import static com.app.ublleverbazar.TestSupport.awaitStarted;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.ublleverbazar.R;
import com.app.ublleverbazar.TestSupport;
import com.app.ublleverbazar.databinding.TemplateSamplingCampaignsDetailsItemBinding;
import com.app.ublleverbazar.databinding.TemplateSamplingCampaignsItemBinding;
import com.app.ublleverbazar.model.SamplingCampaign;
import com.app.ublleverbazar.model.SamplingCampaignSKU;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.function.Function;

/** Sampling campaigns: the list, a campaign's SKUs, and choosing one to sample. */
@RunWith(RobolectricTestRunner.class)
public class SamplingCampaignListActivityTest {

    @Before
    public void setUp() {
        TestSupport.backend();
        TestSupport.signIn("S1001");
    }

    /** Taps the view the row at this position binds, once the screen's list shows it. */
    @SuppressWarnings("unchecked")
    static <B extends ViewDataBinding> void tapRow(android.app.Activity activity, int position, Function<B, View> view) {
        // Both screens must use the samplingCampaignRecyclerView id for this helper to work.
        RecyclerView list = activity.findViewById(R.id.samplingCampaignRecyclerView);
        // The array lets the lambda keep the holder it finds.
        RecyclerView.ViewHolder[] row = new RecyclerView.ViewHolder[1];
        // findViewHolderForAdapterPosition stays null until the list has loaded and laid out that
        // row, so the helper waits for it.
        await(() -> (row[0] = list.findViewHolderForAdapterPosition(position)) != null);
        // The cast is unchecked; if the caller's binding type does not match the row, the view
        // function fails when it reads its field.
        view.apply((B) DataBindingUtil.getBinding(row[0].itemView)).performClick();
    }

    /** From the campaign list, the first campaign's screen, then sampling its SKU at this position. */
    static Intent chooseSku(int position) {
        // Always opens the first campaign (position 0), whichever SKU position is asked for.
        SamplingCampaignListActivity list = Robolectric.buildActivity(SamplingCampaignListActivity.class).setup().get();
        SamplingCampaignListActivityTest.<TemplateSamplingCampaignsItemBinding>tapRow(list, 0, row -> row.clpCampaignCard);
        Intent details = awaitStarted(list);
        // The started intent only records the request, so the details screen is built here from
        // it.
        SamplingCampaignDetailsActivity activity = Robolectric.buildActivity(SamplingCampaignDetailsActivity.class, details).setup().get();
        SamplingCampaignListActivityTest.<TemplateSamplingCampaignsDetailsItemBinding>tapRow(activity, position, row -> row.doSamplingBtn);
        return awaitStarted(activity);
    }

    @Test
    public void aCampaignOpensItsSkusAndASkuOpensTheQuestions() {
        SamplingCampaignListActivity list = Robolectric.buildActivity(SamplingCampaignListActivity.class).setup().get();
        // Position 1 is the "Pepsodent Trial" campaign, while chooseSku() goes through position 0.
        SamplingCampaignListActivityTest.<TemplateSamplingCampaignsItemBinding>tapRow(list, 1, row -> row.clpCampaignCard);
        Intent details = awaitStarted(list);
        assertEquals(SamplingCampaignDetailsActivity.class.getName(), details.getComponent().getClassName());
        SamplingCampaign campaign = (SamplingCampaign) details.getSerializableExtra("samplingCampaign");
        assertEquals("Pepsodent Trial", campaign.getCampaignName());

        // Position 1 of the first campaign is the Sunsilk SKU with 5 left, which the other
        // sampling tests rely on.
        Intent questions = chooseSku(1);
        assertEquals(SamplingCampaignQuestionsActivity.class.getName(), questions.getComponent().getClassName());
        SamplingCampaignSKU sku = (SamplingCampaignSKU) questions.getSerializableExtra("samplingCampaignSKU");
        assertEquals("Sunsilk Black Shine 180ml", sku.getSKUName());
        assertEquals(5, sku.getRemaining());
    }
}
