/*
 * Holds one cart line as a bindable data object. Each setter stores its value and then calls
 * notifyPropertyChanged with a fixed integer id, so views bound to that property refresh. skuItems
 * and the two-argument constructor set fields without any notification. Totals are plain stored
 * values: setting Quantity or Price does not recompute TotalQuantity or TotalPrice.
 */
package com.app.ublleverbazar.model;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import java.util.ArrayList;

public class Cart extends BaseObservable {

    /**
     * A public string constant; nothing in this class reads it.
     */
    public static final String SHARED_PERF_CART = "SHARED_PERF_CART";
    private int ItemID;
    private String ItemName;
    private int ItemType;
    private int Quantity;
    private double Price;
    private int TotalQuantity;
    private double TotalPrice;
    private ArrayList<SKU> skuItems;

    @Bindable
    public int getItemID() {
        return ItemID;
    }

    public void setItemID(int itemID) {
        ItemID = itemID;
        // The integer passed here is written directly as a literal, so it has to equal the id
        // under which this property is bound for the views to update.
        notifyPropertyChanged(10);
    }

    @Bindable
    public String getItemName() {
        return ItemName;
    }

    public void setItemName(String itemName) {
        ItemName = itemName;
        notifyPropertyChanged(11);
    }

    @Bindable
    public int getItemType() {
        return ItemType;
    }

    public void setItemType(int itemType) {
        ItemType = itemType;
        notifyPropertyChanged(12);
    }

    @Bindable
    public int getQuantity() {
        return Quantity;
    }

    public void setQuantity(int quantity) {
        Quantity = quantity;
        notifyPropertyChanged(19);
    }

    @Bindable
    public double getPrice() {
        return Price;
    }

    public void setPrice(double price) {
        Price = price;
        notifyPropertyChanged(18);
    }

    @Bindable
    public int getTotalQuantity() {
        return TotalQuantity;
    }

    public void setTotalQuantity(int totalQuantity) {
        TotalQuantity = totalQuantity;
        notifyPropertyChanged(25);
    }

    @Bindable
    public double getTotalPrice() {
        return TotalPrice;
    }

    public void setTotalPrice(double totalPrice) {
        TotalPrice = totalPrice;
        notifyPropertyChanged(24);
    }

    public ArrayList<SKU> getSkuItems() {
        return skuItems;
    }

    /**
     * Unlike the other setters, this one sends no change notification, and the getter returns the
     * stored list itself.
     */
    public void setSkuItems(ArrayList<SKU> skuItems) {
        this.skuItems = skuItems;
    }

    public Cart() {
    }

    /**
     * Sets the id and name fields directly, bypassing the setters, so no change notification is
     * sent while the object is being built.
     */
    public Cart(int ItemID, String ItemName) {
        this.ItemID = ItemID;
        this.ItemName = ItemName;
    }
}
