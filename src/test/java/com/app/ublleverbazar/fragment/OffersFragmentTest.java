package com.app.ublleverbazar.fragment;

import static com.app.ublleverbazar.TestSupport.await;
import static com.app.ublleverbazar.TestSupport.awaitStarted;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.app.ublleverbazar.R;
import com.app.ublleverbazar.TestSupport;
import com.app.ublleverbazar.activity.MainActivity;
import com.app.ublleverbazar.activity.OfferDetailsActivity;
import com.app.ublleverbazar.activity.ProductDetailsWithOfferActivity;
import com.app.ublleverbazar.model.SKU;
import com.app.ublleverbazar.utils.CartHelperV2;
import com.codetroopers.betterpickers.numberpicker.NumberPicker;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The offers tab of S1004: SKUs 1, 3 and 4 have offer images (banner rows); SKU 6 (Surf, min. 4,
 * TP 115, this shop's own offer 4 from 8 pcs) is a product row with a quantity picker.
 */
@RunWith(RobolectricTestRunner.class)
public class OffersFragmentTest {

    private MainActivity activity;
    private RecyclerView list;

    @Before
    public void setUp() {
        TestSupport.backend();
        CartHelperV2.instance().clear();
        TestSupport.signIn("S1004");
        activity = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("whichScreen", "OffersFragment")).setup().get();
        await(() -> activity.getSupportFragmentManager().findFragmentByTag("f1") instanceof OffersFragment
                && activity.getSupportFragmentManager().findFragmentByTag("f1").getView() != null);
        list = activity.getSupportFragmentManager().findFragmentByTag("f1").getView().findViewById(R.id.recyclerView);
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
    }

    private View row(int position) {
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle(); // lays the row out; its bindings run on the next frame
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private SKU cartLine(int skuId) {
        for (SKU sku : CartHelperV2.instance().getCartItemsFromSharedPref()) {
            if (sku.getSKUID() == skuId) return sku;
        }
        return null;
    }

    @Test
    public void theShopsOfferSkusShowAndABannerOpensOfferDetails() {
        assertEquals(4, list.getAdapter().getItemCount());
        row(0).findViewById(R.id.offer_iv).performClick();
        Intent next = awaitStarted(activity);
        assertEquals(OfferDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("SKUID", 0));
        assertEquals(1, next.getIntExtra("OfferID", 0));
    }

    @Test
    public void aProductRowWithoutOfferImageOpensTheProductWithItsOffer() {
        row(3).findViewById(R.id.skuCard).performClick();
        Intent next = awaitStarted(activity);
        assertEquals(ProductDetailsWithOfferActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(6, next.getIntExtra("SKUID", 0));
        assertEquals(4, next.getIntExtra("OfferID", 0));
    }

    @Test
    public void thePlusButtonPutsTheMinimumQuantityInTheCart() {
        row(3).findViewById(R.id.increment).performClick();
        await(() -> CartHelperV2.instance().getCartItemsCount() == 1);
        assertEquals(4, cartLine(6).getQty());
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        TextView badge = toolbar.getMenu().findItem(R.id.action_cart).getActionView().findViewById(R.id.badge_textView);
        await(() -> "1".equals(badge.getText().toString()) && badge.getVisibility() == View.VISIBLE);
        assertEquals("460.0", ((TextView) row(3).findViewById(R.id.itemTotal)).getText().toString());
    }

    /** Types a quantity into the picker the quantity box opens and confirms it. */
    private void typeQuantity(int quantity) {
        row(3).findViewById(R.id.display).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment picker = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("number_dialog");
        View view = picker.getView();
        ((NumberPicker) view.findViewById(com.codetroopers.betterpickers.R.id.number_picker)).setNumber(quantity, null, NumberPicker.SIGN_POSITIVE);
        view.findViewById(com.codetroopers.betterpickers.R.id.done_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aTypedQuantityBelowTheMinimumIsRaisedToIt() {
        typeQuantity(2);
        await(() -> CartHelperV2.instance().getCartItemsCount() == 1);
        assertEquals(4, cartLine(6).getQty());
        assertEquals("4", ((EditText) row(3).findViewById(R.id.display)).getText().toString());
        assertEquals("460.00", ((TextView) row(3).findViewById(R.id.itemTotal)).getText().toString());
    }

    @Test
    public void aTypedZeroPutsNothingInTheCart() {
        typeQuantity(0);
        assertEquals(0, CartHelperV2.instance().getCartItemsCount());
    }

    @Test
    public void theBrandFilterShowsOnlyTheTickedBrandsUntilClosed() {
        View fragment = activity.getSupportFragmentManager().findFragmentByTag("f1").getView();
        fragment.findViewById(R.id.offer_sort_button).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.noOffer).performClick();
        LinearLayout brands = dialog.findViewById(R.id.dynamicLayout);
        assertEquals(4, brands.getChildCount()); // Lux, Lifebuoy, Sunsilk, Surf Excel
        ((CheckBox) brands.findViewWithTag("Sunsilk")).setChecked(true);
        dialog.findViewById(R.id.show_checked_offer_product).performClick();
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, fragment.findViewById(R.id.sort_opt_layout).getVisibility());

        fragment.findViewById(R.id.sort_close).performClick();
        assertEquals(4, list.getAdapter().getItemCount());
    }
}
