/*
 * Exercises the cart page against the test backend, from totals through checkout. addToCart puts a
 * backend SKU into the CartHelperV2 singleton the way list screens do, and openChecked builds
 * CartPageActivity and waits until the offer calculation is stored in shared preferences. Tests
 * then read the displayed totals, or press confirm and inspect the orders the backend recorded.
 * Shop S1001 is asked for a referral code at checkout and S1004 is not, which decides whether the
 * referral dialog appears. The cart is also kept in Prefs under SHARED_PERF_CART, which one test
 * edits to make the server refuse an order.
 */
package com.app.ublleverbazar.activity;

import static com.app.ublleverbazar.TestSupport.await;
import static com.app.ublleverbazar.TestSupport.awaitStarted;
import static com.app.ublleverbazar.utils.BanglaFontUtil.NumberToBangla;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.app.ublleverbazar.R;
import com.app.ublleverbazar.TestSupport;
import com.app.ublleverbazar.model.SKU;
import com.app.ublleverbazar.network.NetworkService;
import com.app.ublleverbazar.utils.CartHelperV2;
import com.app.ublleverbazar.utils.SystemHelper;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pixplicity.easyprefs.library.Prefs;
import com.travijuu.numberpicker.library.Enums.ActionEnum;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

/** The cart: totals and the offer check, then checkout through the referral question to the memo. */
@RunWith(RobolectricTestRunner.class)
public class CartPageActivityTest {

    /**
     * Kept so tests can count and read the backend's Orders list before and after confirming.
     */
    private BackendServer backend;

    @Before
    public void setUp() {
        backend = TestSupport.backend();
        // CartHelperV2 is a process-wide instance, so without clearing it items from an earlier
        // test would stay in this test's cart.
        CartHelperV2.instance().clear();
    }

    /** Puts the shop's SKU in the cart the way the list screens do. */
    private void addToCart(String shop, int skuId, int qty) {
        TestSupport.signIn(shop);
        // blockingFirst waits for the first emission, so the SKU carries the backend's id and
        // price before it is added.
        SKU sku = new NetworkService().GetProductBySKUIDs(shop, String.valueOf(skuId)).blockingFirst().get(0);
        // Blocks until the cart update emits, so the cart is complete before any activity opens.
        CartHelperV2.instance().increaseOrDecreaseCartItem(sku, qty, ActionEnum.INCREMENT, RuntimeEnvironment.getApplication(), true).blockingFirst();
    }

    /** The cart page, once its offer check has come back. */
    private CartPageActivity openChecked() {
        CartPageActivity cart = Robolectric.buildActivity(CartPageActivity.class).setup().get();
        // The totals depend on the offer check, so they are only read once its stored result is
        // non-null.
        await(() -> SystemHelper.getCalculatedOfferFromSharedPreference() != null);
        return cart;
    }

    private static String text(CartPageActivity cart, int id) {
        return ((TextView) cart.findViewById(id)).getText().toString();
    }

    private JsonObject lastOrder() {
        JsonArray orders = backend.list("Orders");
        // The newest order is the last element; on an empty list get(-1) throws rather than
        // returning null.
        return orders.get(orders.size() - 1).getAsJsonObject();
    }

    @Test
    public void aQuantityReachingASlabGetsItsDiscount() {
        addToCart("S1001", 1, 12); // Lux 100g: 12 x 38 = 456; the 12-piece slab gives 5% = 22.8
        CartPageActivity cart = openChecked();
        // Amounts are shown in Bangla digits, so the expected values go through the same
        // NumberToBangla conversion; net is 456 - 22.8 = 433.2.
        assertEquals(NumberToBangla("456.0"), text(cart, R.id.cartPriceTotal));
        assertEquals("৳" + NumberToBangla("22.8"), text(cart, R.id.savedAmount));
        assertEquals("৳ " + NumberToBangla("433.2") + " টাকা", text(cart, R.id.cartNetBill));
    }

    @Test
    public void oneBelowTheSlabGetsNoDiscount() {
        // 11 x 38 = 418 is one piece short of the 12-piece slab, so saved is 0.0 and the net bill
        // equals the gross.
        addToCart("S1001", 1, 11);
        CartPageActivity cart = openChecked();
        assertEquals("৳" + NumberToBangla("0.0"), text(cart, R.id.savedAmount));
        assertEquals("৳ " + NumberToBangla("418.0") + " টাকা", text(cart, R.id.cartNetBill));
    }

    @Test
    public void confirmingPlacesTheOrderEmptiesTheCartAndShowsTheMemo() {
        addToCart("S1004", 1, 12); // S1004 is not asked for a referral code
        CartPageActivity cart = openChecked();
        // Counting first lets the assertion below prove exactly one order was added.
        int before = backend.list("Orders").size();
        cart.findViewById(R.id.orderConfirmBtn).performClick();

        Intent next = awaitStarted(cart);
        assertEquals(ViewMemoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(before + 1, backend.list("Orders").size());
        JsonObject item = lastOrder().getAsJsonArray("Items").get(0).getAsJsonObject();
        assertEquals("S1004", lastOrder().get("OutletCode").getAsString());
        assertEquals(12, item.get("Qty").getAsInt());
        // The order stores the same 22.8 slab discount the cart page displayed.
        assertEquals(22.8, item.get("Discount").getAsDouble(), 0.001);
        assertEquals(0, CartHelperV2.instance().getCartItemsCount());

        ViewMemoActivity memo = Robolectric.buildActivity(ViewMemoActivity.class, next).setup().get();
        // Unlike the cart page, the memo shows plain digits.
        assertEquals("456.0", ((TextView) memo.findViewById(R.id.grosseValue)).getText().toString());
        assertEquals("433.2", ((TextView) memo.findViewById(R.id.netValue)).getText().toString());
    }

    private static Dialog awaitReferralDialog() {
        // The one-element array lets the lambda keep the dialog it found, since a lambda cannot
        // assign a local variable.
        Dialog[] dialog = new Dialog[1];
        // The dialog must be showing and contain the referral field, so any other dialog shown
        // first does not match.
        await(() -> (dialog[0] = ShadowDialog.getLatestDialog()) != null && dialog[0].isShowing()
                && dialog[0].findViewById(R.id.referralCodeEditText) != null);
        return dialog[0];
    }

    @Test
    public void aShopWithReferralCodesIsAskedForOneAndItGoesWithTheOrder() {
        addToCart("S1001", 7, 3);
        CartPageActivity cart = openChecked();
        cart.findViewById(R.id.orderConfirmBtn).performClick();

        Dialog dialog = awaitReferralDialog();
        ((EditText) dialog.findViewById(R.id.referralCodeEditText)).setText("SR77");
        dialog.findViewById(R.id.confirmButton).performClick();

        awaitStarted(cart);
        assertEquals("SR77", lastOrder().get("SRReferralcode").getAsString());
        assertEquals("S1001", lastOrder().get("OutletCode").getAsString());
    }

    @Test
    public void closingTheReferralDialogSendsNothingAndTheNextConfirmOrdersWithoutACode() {
        addToCart("S1001", 7, 3);
        CartPageActivity cart = openChecked();
        int before = backend.list("Orders").size();
        cart.findViewById(R.id.orderConfirmBtn).performClick();
        // Idling runs any pending main-thread work, so the unchanged order count and the absence
        // of a started activity prove that closing sends nothing.
        awaitReferralDialog().findViewById(R.id.closeImageView).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(before, backend.list("Orders").size());
        assertNull(shadowOf(cart).getNextStartedActivity());

        // The second confirm reaches the memo without the dialog being answered, and the order
        // then carries an empty referral code.
        cart.findViewById(R.id.orderConfirmBtn).performClick();
        awaitStarted(cart);
        assertEquals("", lastOrder().get("SRReferralcode").getAsString());
    }

    @Test
    public void aRefusedOrderCanBeConfirmedAgain() {
        addToCart("S1004", 1, 12);
        CartPageActivity cart = openChecked();
        String saved = Prefs.getString("SHARED_PERF_CART", "");
        JsonArray unknown = JsonParser.parseString(saved).getAsJsonArray();
        // Only the first item's SKUID is replaced; the original JSON stays in saved so the cart
        // can be restored.
        unknown.get(0).getAsJsonObject().addProperty("SKUID", 999999); // not sold, so the order is refused
        Prefs.putString("SHARED_PERF_CART", unknown.toString());
        cart.findViewById(R.id.orderConfirmBtn).performClick();
        await(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("HTTP 400"));

        // Restoring the saved cart and confirming on the same screen shows a refused order leaves
        // the confirm button usable.
        Prefs.putString("SHARED_PERF_CART", saved);
        cart.findViewById(R.id.orderConfirmBtn).performClick();
        assertEquals(ViewMemoActivity.class.getName(), awaitStarted(cart).getComponent().getClassName());
    }

    @Test
    public void confirmingAnEmptyCartSendsNoOrder() {
        // Signed in but nothing added, so the cart is empty and confirm must show the empty-cart
        // toast and leave the order count unchanged.
        TestSupport.signIn("S1004");
        CartPageActivity cart = Robolectric.buildActivity(CartPageActivity.class).setup().get();
        int before = backend.list("Orders").size();
        cart.findViewById(R.id.orderConfirmBtn).performClick();
        await(() -> "চেক আউট করার জন্য কোনো পণ্য নেই".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(before, backend.list("Orders").size());
    }
}
