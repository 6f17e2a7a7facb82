/*
 * A Gson-mapped record of one SKU line in a coupon campaign: SKU ID and code, outlet, coupon code,
 * mobile number, quantity, campaign, shopper, and discount and sales amounts. The int fields read
 * as 0 when their key is missing, while the Double fields stay null. No amount is computed here.
 * The item and total figures hold whatever was parsed or set, so nothing in the class keeps a
 * total equal to item value times quantity.
 */
package com.app.ublleverbazar.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LabherBazarSKURequestResponse {
    @Expose
    @SerializedName("SKUID")
    private int SKUID;

    @Expose
    @SerializedName("OutletCode")
    private String OutletCode;

    @Expose
    @SerializedName("CouponCode")
    private String CouponCode;

    @Expose
    @SerializedName("MobileNo")
    private String MobileNo;

    /**
     * Quantity is an int, so Gson rejects a fractional JSON value such as 2.5 with a
     * JsonSyntaxException instead of rounding it.
     */
    @Expose
    @SerializedName("Qty")
    private int Qty;

    @Expose
    @SerializedName("CampaignID")
    private int campaignID;

    /**
     * MaxDiscount is an int while ItemDiscount is a Double, so a MaxDiscount of 12.5 in the JSON
     * fails to parse, whereas an ItemDiscount of 12.5 is kept.
     */
    @Expose
    @SerializedName("MaxDiscount")
    private int maxDiscount;

    /**
     * Boxed Double: when the key is absent this stays null, and arithmetic on the unboxed value
     * then throws NullPointerException.
     */
    @Expose
    @SerializedName("ItemDiscount")
    private Double itemDiscount;

    @Expose
    @SerializedName("CampaignName")
    private String campaignName;

    @Expose
    @SerializedName("ShopperName")
    private String shopperName;

    @Expose
    @SerializedName("SKUCode")
    private String skuCode;

    @Expose
    @SerializedName("ItemSalesValue")
    private Double itemSalesValue;

    /**
     * The totals are stored independently of the item values above, not summed from them.
     */
    @Expose
    @SerializedName("TotalSalesValue")
    private Double totalSalesValue;

    @Expose
    @SerializedName("TotalDiscount")
    private Double totalDiscount;

    public int getSKUID() {
        return SKUID;
    }

    /**
     * The parameter has the same name as the field, so "this." is needed; without it the
     * assignment would only change the parameter.
     */
    public void setSKUID(int SKUID) {
        this.SKUID = SKUID;
    }

    public int getQty() {
        return Qty;
    }

    public void setQty(int qty) {
        Qty = qty;
    }

    public String getOutletCode() {
        return OutletCode;
    }

    public void setOutletCode(String outletCode) {
        OutletCode = outletCode;
    }

    public String getCouponCode() {
        return CouponCode;
    }

    public void setCouponCode(String couponCode) {
        CouponCode = couponCode;
    }

    public String getMobileNo() {
        return MobileNo;
    }

    public void setMobileNo(String mobileNo) {
        MobileNo = mobileNo;
    }

    public int getMaxDiscount() {
        return maxDiscount;
    }

    public void setMaxDiscount(int maxDiscount) {
        this.maxDiscount = maxDiscount;
    }

    public Double getItemDiscount() {
        return itemDiscount;
    }

    public void setItemDiscount(Double itemDiscount) {
        this.itemDiscount = itemDiscount;
    }

    public int getCampaignID() {
        return campaignID;
    }

    public void setCampaignID(int campaignID) {
        this.campaignID = campaignID;
    }

    public Double getItemSalesValue() {
        return itemSalesValue;
    }

    public void setItemSalesValue(Double itemSalesValue) {
        this.itemSalesValue = itemSalesValue;
    }

    public Double getTotalSalesValue() {
        return totalSalesValue;
    }

    public void setTotalSalesValue(Double totalSalesValue) {
        this.totalSalesValue = totalSalesValue;
    }

    public Double getTotalDiscount() {
        return totalDiscount;
    }

    public void setTotalDiscount(Double totalDiscount) {
        this.totalDiscount = totalDiscount;
    }

    public String getCampaignName() {
        return campaignName;
    }

    public void setCampaignName(String campaignName) {
        this.campaignName = campaignName;
    }

    public String getShopperName() {
        return shopperName;
    }

    public void setShopperName(String shopperName) {
        this.shopperName = shopperName;
    }

    public String getSkuCode() {
        return skuCode;
    }

    public void setSkuCode(String skuCode) {
        this.skuCode = skuCode;
    }
}
