/*
 * Lazily created singleton that holds an in-memory cart list and a global product list, and writes
 * the cart list as JSON under "SHARED_PERF_CART" in Prefs after every change. The mutating methods
 * return RxJava Observables built with fromCallable, so nothing changes until they are subscribed.
 * Counts and totals are read back from the stored JSON rather than from the in-memory list. Static
 * helpers copy stored quantities onto product lists and build checkout request objects. Entries
 * are matched across lists and storage by SKUID.
 */
package com.app.ublleverbazar.utils;

import android.content.Context;
import android.text.TextUtils;

import com.app.ublleverbazar.model.Cart;
import com.app.ublleverbazar.model.SKU;
import com.app.ublleverbazar.model.User;
import com.app.ublleverbazar.model.response.OfferInfoResponse;
import com.app.ublleverbazar.model.response.SKURequestResponse;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.pixplicity.easyprefs.library.Prefs;
import com.travijuu.numberpicker.library.Enums.ActionEnum;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class CartHelperV2 {
    private static CartHelperV2 instance;
    private Cart Cart;
    private ArrayList<SKU> globalItems,cartItems;

    /**
     * Created on first call. After clear() resets the static field, the next call builds a new
     * object with empty lists and a new Cart.
     */
    public static CartHelperV2 instance(){
        if(instance==null){
            instance=new CartHelperV2();
        }
        return instance;
    }

    private CartHelperV2(){
        this.setCart(new Cart());
        this.setCartItems(new ArrayList<>());
        this.setGlobalItems(new ArrayList<>());
    }

    public void setGlobalItems(ArrayList<SKU> globalItems) {
        this.globalItems = globalItems;
    }

    /**
     * Appends without checking SKUID, so calling it repeatedly with the same products duplicates
     * them.
     */
    public void addAllGlobalItems(ArrayList<SKU> globalItems) {
        this.globalItems.addAll(globalItems);
    }

    public void setCartItems(ArrayList<SKU> cartItems) {
        this.cartItems = cartItems;
    }

    /**
     * Counts the stored entries, not the in-memory list, and returns 0 when nothing is stored.
     */
    public int getCartItemsCount() {
        ArrayList<SKU> cartItemsFromSharedPref = getCartItemsFromSharedPref();
        return cartItemsFromSharedPref != null ? cartItemsFromSharedPref.size() : 0;
    }

    /**
     * Sums getItemPriceTotal over the stored entries and rounds the sum through
     * SystemHelper.formatDouble. It returns 0 when nothing is stored.
     */
    public double getCartItemsTotal() {
        double billAmount = 0d;
        ArrayList<SKU> cartItemsFromSharedPref = getCartItemsFromSharedPref();
        if (cartItemsFromSharedPref != null) {
            for (SKU cartItem : cartItemsFromSharedPref) {
                billAmount += cartItem.getItemPriceTotal();
            }
        }
        return SystemHelper.formatDouble(billAmount);
    }

    /**
     * Subtracts the stored offer's discount and free-item discount from the stored item total. For
     * example, items of 100 and 50 with discounts of 10 and 5 give 135. With no stored cart, the
     * discounts are not applied and the result is 0.
     */
    public double getCartItemsNetBill() {
        double discount = 0d;
        double additionalDiscount = 0d;
        double billAmount = 0d;

        ArrayList<SKU> cartItemsFromSharedPref = getCartItemsFromSharedPref();
        OfferInfoResponse offerInfoResponse = SystemHelper.getCalculatedOfferFromSharedPreference();
        if (offerInfoResponse != null) {
            discount = offerInfoResponse.getDiscount();
            additionalDiscount = offerInfoResponse.getFreeItemDiscount();
        }

        if (cartItemsFromSharedPref != null) {
            for (SKU cartItem : cartItemsFromSharedPref) {
                billAmount += cartItem.getItemPriceTotal();
            }
            billAmount = billAmount - discount - additionalDiscount;
        }

        return SystemHelper.formatDouble(billAmount);
    }

    public ArrayList<SKU> getCartItems() {
        return this.cartItems;
    }

    public ArrayList<SKU> getGlobalItems() {
        return globalItems;
    }

    public void setCart(Cart cart) {
        this.Cart = cart;
    }

    /**
     * When subscribed, removes every cart entry with the item's SKUID, sets the quantity of
     * matching global items to 0, rewrites the stored JSON and emits 1.
     */
    public Observable removeFromCartItem(SKU item){
        return Observable.fromCallable(() -> {
            Iterator<SKU> cartIterator = cartItems.iterator();
            while (cartIterator.hasNext()) {
                if (cartIterator.next().getSKUID() == item.getSKUID()) {
                    cartIterator.remove();
                }
            }

            for (SKU sku : globalItems) {
                if (sku.getSKUID() == item.getSKUID()) {
                    sku.setQty(0);
                }
            }

            Prefs.remove("SHARED_PERF_CART");
            Prefs.putString("SHARED_PERF_CART", new Gson().toJson(cartItems));

            return 1;
        });
    }

    /**
     * When subscribed, clamps the requested quantity, applies it according to the action, rewrites
     * the stored JSON and emits the cart size. The passed item is mutated and may itself be added
     * to the cart list.
     */
    public Observable increaseOrDecreaseCartItem(SKU item, int qty, ActionEnum action,
                                                 Context context, boolean needUpdateGlobalItemExplicitly) {
        return Observable.fromCallable(() -> {
            int quantity = qty;
            // A positive quantity below the minimum is raised to it; for example, 3 with a minimum
            // of 5 becomes 5. A quantity of 0 stays 0 so the item can be removed.
            if (quantity > 0 && quantity < item.getMinimumOrderQty()) {
                quantity = item.getMinimumOrderQty();
            }

            item.setQty(quantity);

            //If action is manual remove it from cart items
            if (action == ActionEnum.MANUAL) {
                // Removing every match before re-adding ensures that a manual entry leaves at most
                // one cart entry for this SKUID.
                Iterator<SKU> cartIterator = cartItems.iterator();
                while (cartIterator.hasNext()) {
                    if (cartIterator.next().getSKUID() == item.getSKUID()) {
                        cartIterator.remove();
                    }
                }

                if (quantity > 0) {
                    cartItems.add(item);
                }

            } else {

                // flag for check if already added to cart items
                // if existing update it or otherwise add it.
                boolean isFound = false;
                // Copies the new quantity onto every existing entry with the same SKUID, which may
                // be a different object from the passed item.
                for (SKU sku : cartItems) {
                    if (sku.getSKUID() == item.getSKUID()) {
                        sku.setQty(item.getQty());
                        isFound = true;
                    }
                }

                // The item is appended and the add-to-cart events are logged only on the first
                // increment. Later increments only update the quantity above and log nothing.
                if (action == ActionEnum.INCREMENT && !isFound) {
                    // If not exist in cart list then Add it.
                    cartItems.add(item);

                    // Log the event for IncrementOnClick
                    FirebaseEventHelper.logAddToCart(context, item.getQty(), item.getSKUID(), item.getSKUName());
                    FacebookEventHelper.logAddToCart(context, item.getQty(), item.getSKUID(), item.getSKUName());
                    WebEngageEventHelper.logAddToCart(context, item.getQty(), item.getSKUID(), item.getSKUName());

                } else if (action == ActionEnum.DECREMENT) {
                    // If it exists in Cart list then it will be removed from Cart List
                    // later it will reside in only Global List
                    if (item.getQty() == 0) {
                        // Log the event for DecrementOnClick
                        FirebaseEventHelper.logProductDeductedCart(context);
                        WebEngageEventHelper.logProductDeductedCart(context);

                        // This runs only once the quantity has reached 0. A decrement to a
                        // positive quantity just keeps the updated entry.
                        Iterator<SKU> cartIterator = cartItems.iterator();
                        while (cartIterator.hasNext()) {
                            if (cartIterator.next().getSKUID() == item.getSKUID()) {
                                cartIterator.remove();
                            }
                        }
                    }
                }
            }

            // The cart size is taken after the change. This value is what the Observable emits.
            int N = cartItems != null ? cartItems.size() : 0;

            // Global items are synced here only when the caller asks. Otherwise, the caller's list
            // shares the item object or handles the update itself.
            if (needUpdateGlobalItemExplicitly) {
                // Update in globalItems when update from cartHolder
                for (SKU sku : globalItems) {
                    if (sku.getSKUID() == item.getSKUID()) {
                        sku.setQty(quantity);
                    }
                }
            }

            Prefs.remove("SHARED_PERF_CART");
            Prefs.putString("SHARED_PERF_CART", new Gson().toJson(cartItems));

            return N;
        });
    }

    /**
     * Returns new objects parsed from storage, not the in-memory cartItems, or null when nothing
     * is stored.
     */
    public ArrayList<SKU> getCartItemsFromSharedPref() {
        String jsonString = Prefs.getString("SHARED_PERF_CART","");
        ArrayList<SKU> list1 = null;
        if (!TextUtils.isEmpty(jsonString)) {
            list1 = new Gson().fromJson(jsonString, new TypeToken<ArrayList<SKU>>() {}.getType());
        }
        return list1;
    }

    /**
     * Builds one request per stored entry, with outlet and contact taken from the stored user.
     * Every line gets the same discount, taken from mainProductSKU. It returns an empty list when
     * nothing is stored.
     */
    public static ArrayList<SKURequestResponse> getCartItemsForCheckout(String srReferenceCode, SKU mainProductSKU) {
        String jsonString = Prefs.getString("SHARED_PERF_CART","");
        ArrayList<SKURequestResponse> skuRequestArray= new ArrayList<>();
        if (!TextUtils.isEmpty(jsonString)) {
            ArrayList<SKU> list1 = new Gson().fromJson(jsonString, new TypeToken<ArrayList<SKU>>() {}.getType());
            User user = SystemHelper.getUserInformationOnSharedPreference();
            for (SKU sku : list1) {
                SKURequestResponse skuRequest = new SKURequestResponse();
                skuRequest.setQty(sku.getQty());
                skuRequest.setOutletCode(user.getShopCode());
                skuRequest.setContactNo(user.getContactNo());
                skuRequest.setSKUID(sku.getSKUID());
                skuRequest.setSKUName(sku.getSKUName());
                skuRequest.setSkuTp(sku.getTradePrice());
                skuRequest.setSkuMrp(sku.getMrp());
                skuRequest.setCompanyCode(sku.getCompanyCode());
                skuRequest.setSRReferralcode(srReferenceCode);
                skuRequest.setDiscount(mainProductSKU.getCartPriceDiscount());
                skuRequestArray.add(skuRequest);
            }
        }
        return skuRequestArray;
    }

    public Cart getCart() {
        return Cart;
    }

    /**
     * Only drops the static reference. Holders of this object keep its lists, and the next
     * instance() call builds a new one.
     */
    public void clear(){
        instance=null;
    }

    /**
     * Zeroes quantities on the kept global items, replaces the cart and the cart list, then
     * deletes both the stored cart and the "offer_information_shared_preference" entry.
     */
    public void reInitializeCart(){
        this.setCart(new Cart());
        this.reInitializeGlobalItems();
        this.setCartItems(new ArrayList<>());
        Prefs.remove("SHARED_PERF_CART");
        Prefs.remove("offer_information_shared_preference");
    }

    public void reInitializeGlobalItems(){
        for (SKU singleItem: getGlobalItems()) {
            singleItem.setQty(0);
        }
    }

    /**
     * Gives each product the quantity of the first stored entry with the same SKUID, and 0
     * otherwise. For example, with a stored entry {7, qty 3}, product 7 gets 3 and product 8 gets
     * 0. If nothing is stored, the products are left untouched.
     */
    public static void mappingCartNProductList(ArrayList<SKU> products){
        String cartJson = Prefs.getString("SHARED_PERF_CART","");
        List<SKU> list = null;
        if (!TextUtils.isEmpty(cartJson)) {
            list = new Gson().fromJson(cartJson, new TypeToken<List<SKU>>() {}.getType());
            if (products != null && list != null) {
                for (SKU product : products) {
                    boolean isAlreadyCart = false;
                    for (SKU cartItem : list) {
                        if (product.getSKUID() == cartItem.getSKUID()) {
                            product.setQty(cartItem.getQty());
                            isAlreadyCart = true;
                            break;
                        }
                    }
                    if (!isAlreadyCart) product.setQty(0);
                }
            }
        }
    }

    public static void initProductList(ArrayList<SKU> products){
        for (SKU product : products) product.setQty(0);
    }

    // onClick Minimum Qty Resolver
    public int minimumQuantityResolver(int n, int minN) {
        // Raises only positive values below the minimum: (2, 5) gives 5, while (0, 5) and (7, 5)
        // stay unchanged.
        return n > 0 && n < minN? minN : n;
    }

    /**
     * Unlike the method above, zero is also raised: (0, 5) gives 5, while a negative n is returned
     * as is.
     */
    public int minimumQuantityResolverForOn(int n, int minN) {
        return n >= 0 && n < minN? minN : n;
    }
}
