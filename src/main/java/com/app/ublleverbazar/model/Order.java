/*
 * Maps one order or ordered-SKU row from JSON through Gson and, as a BaseObservable, can back
 * data-binding views. Most accessors return stored values unchanged, but a few derive their
 * result. getFormattedOrderAmount turns the string OrderAmount into Bangla digits on every call,
 * getOrderedSkuAmount passes its value through SystemHelper.formatDouble, and getCanOrder turns an
 * int flag into a boolean.
 */
package com.app.ublleverbazar.model;

import android.text.TextUtils;

import androidx.databinding.BaseObservable;

import com.app.ublleverbazar.utils.BanglaFontUtil;
import com.app.ublleverbazar.utils.SystemHelper;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Order extends BaseObservable {

    /**
     * Unlike Memo, which stores OrderID as an int, this class keeps it as a String, so non-numeric
     * ids pass through unchanged.
     */
    @SerializedName("OrderID")
    @Expose
    private String OrderId;

    @SerializedName("OrderNo")
    @Expose
    private String  OrderNo;

    @SerializedName("OrderName")
    @Expose
    private String OrderName;

    @SerializedName("OrderPlacedDate")
    @Expose
    private String OrderPlacedDate;

    /**
     * Kept as the raw string from JSON, and getFormattedOrderAmount parses it only when asked.
     */
    @SerializedName("OrderAmount")
    @Expose
    private String OrderAmount;

    /**
     * Has no annotation, and getFormattedOrderAmount builds its result from OrderAmount rather
     * than reading this field.
     */
    private String FormattedOrderAmount;

    @SerializedName("OrderStatus")
    @Expose
    private String OrderStatus;

    @SerializedName("OrderType")
    @Expose
    private int OrderType;

    @SerializedName("SKUID")
    @Expose
    private int SKUID;

    @SerializedName("SKUName")
    @Expose
    private String SKUName;

    /**
     * Boxed Double, so it stays null when "Weight" is absent.
     */
    @SerializedName("Weight")
    @Expose
    private Double weight;

    @SerializedName("TradePriceInfo")
    @Expose
    private String tradePriceInfo;

    public Double getTradePrice() {
        return tradePrice;
    }

    public void setTradePrice(Double tradePrice) {
        this.tradePrice = tradePrice;
    }

    /**
     * JSON key "TradePrice", served by the accessors declared above it.
     */
    @SerializedName("TradePrice")
    @Expose
    private Double tradePrice;

    public String getOrderId() {
        return OrderId;
    }

    public void setOrderId(String orderId) {
        OrderId = orderId;
    }

    public String getOrderNo() {
        return OrderNo;
    }

    public void setOrderNo(String orderNo) {
        OrderNo = orderNo;
    }

    public String getOrderName() {
        return OrderName;
    }

    public void setOrderName(String orderName) {
        OrderName = orderName;
    }

    public String getOrderPlacedDate() {
        return OrderPlacedDate;
    }

    public void setOrderPlacedDate(String orderPlacedDate) {
        OrderPlacedDate = orderPlacedDate;
    }

    public String getOrderAmount() {
        return OrderAmount;
    }

    /**
     * TextUtils.isEmpty catches both null and "", and either gives "". Otherwise the text is
     * parsed with Double.valueOf and passed through SystemHelper.formatDouble. The result is
     * turned back into a String and handed to BanglaFontUtil.NumberToBangla. The result is rebuilt
     * on each call, not cached.
     */
    public String getFormattedOrderAmount() {
        String formattedAmount;
        try {
            formattedAmount =  TextUtils.isEmpty(OrderAmount) ? "" : BanglaFontUtil.NumberToBangla(String.valueOf(SystemHelper.formatDouble(Double.valueOf(OrderAmount).doubleValue())));
        } catch (NumberFormatException ex) {
            // Runs for non-numeric text. For example, "N/A" makes Double.valueOf throw
            // NumberFormatException, so "N/A" goes to NumberToBangla as is. Only
            // NumberFormatException is caught, so any other exception reaches the caller.
            formattedAmount = BanglaFontUtil.NumberToBangla(String.valueOf(OrderAmount));
        }

        return formattedAmount;
    }

    public void setOrderAmount(String orderAmount) {
        OrderAmount = orderAmount;
    }

    public String getOrderStatus() {
        return OrderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        OrderStatus = orderStatus;
    }

    /**
     * Returns the server's separate "StatusBangla" value; it is not derived from OrderStatus.
     */
    public String getOrderStatusBangla() {
        return StatusBangla;
    }

    public void setOrderStatusBangla(String orderStatusBangla) {
        StatusBangla = orderStatusBangla;
    }

    @SerializedName("StatusBangla")
    @Expose
    private String StatusBangla;

    public int getOrderType() {
        return OrderType;
    }

    public void setOrderType(int orderType) {
        OrderType = orderType;
    }

    public int getSKUID() {
        return SKUID;
    }

    public void setSKUID(int SKUID) {
        this.SKUID = SKUID;
    }

    public String getSKUName() {
        return SKUName;
    }

    public void setSKUName(String SKUName) {
        this.SKUName = SKUName;
    }

    public Double getWeight() {
        return weight;
    }

    public void setWeight(Double weight) {
        this.weight = weight;
    }

    public String getTradePriceInfo() {
        return tradePriceInfo;
    }

    public void setTradePriceInfo(String tradePriceInfo) {
        this.tradePriceInfo = tradePriceInfo;
    }

    public int getOrderedSkuCount() {
        return OrderedSkuCount;
    }

    public void setOrderedSkuCount(int orderedSkuCount) {
        OrderedSkuCount = orderedSkuCount;
    }

    /**
     * Plain int count that reads 0 when the key is missing.
     */
    @SerializedName("OrderedSkuCount")
    @Expose
    private int OrderedSkuCount;

    @SerializedName("OrderedSkuAmount")
    @Expose
    private Double OrderedSkuAmount;

    /**
     * Unlike discount and VAT, which are returned as stored, the amount is passed through
     * SystemHelper.formatDouble before it is returned.
     */
    public Double getOrderedSkuAmount() {
        return SystemHelper.formatDouble(OrderedSkuAmount);
    }

    public void setOrderedSkuAmount(Double orderedSkuAmount) {
        OrderedSkuAmount = orderedSkuAmount;
    }

    @SerializedName("OrderedSkuDiscount")
    @Expose
    private Double OrderedSkuDiscount;

    public Double getOrderedSkuDiscount() {
        return OrderedSkuDiscount;
    }

    public void setOrderedSkuDiscount(Double orderedSkuDiscount) {
        OrderedSkuDiscount = orderedSkuDiscount;
    }

    @SerializedName("OrderedSkuVat")
    @Expose
    private Double OrderedSkuVat;

    public Double getOrderedSkuVat() {
        return OrderedSkuVat;
    }

    public void setOrderedSkuVat(Double orderedSkuVat) {
        OrderedSkuVat = orderedSkuVat;
    }

    @SerializedName("ImageURL")
    @Expose
    private String imageURL;

    public String getImageURL() {
        return imageURL;
    }

    public void setImageURL(String imageURL) {
        this.imageURL = imageURL;
    }

    @SerializedName("OrderedSkuInfo")
    @Expose
    private String OrderedSkuInfo;

    public String getOrderedSkuInfo() {
        return OrderedSkuInfo;
    }

    public void setOrderedSkuInfo(String orderedSkuInfo) {
        OrderedSkuInfo = orderedSkuInfo;
    }

    @SerializedName("OrderDeliveryDate")
    @Expose
    private String OrderDeliveryDate;

    public String getOrderDeliveryDate() {
        return OrderDeliveryDate;
    }

    public void setOrderDeliveryDate(String orderDeliveryDate) {
        OrderDeliveryDate = orderDeliveryDate;
    }

    @SerializedName("CanOrder")
    @Expose
    private int CanOrder;

    /**
     * True only when CanOrder is exactly 1. For example, 0, 2 or a missing key (which leaves 0)
     * all give false.
     */
    public boolean getCanOrder() {
        return CanOrder == 1;
    }

    /**
     * Despite its parameter name, this sets the CanOrder flag, so pass 1 to make getCanOrder
     * return true.
     */
    public void setCanOrder(int orderId) {
        CanOrder = orderId;
    }

    @SerializedName("CompanyRemarks")
    @Expose
    private String companyRemarks;

    public String getCompanyRemarks() {
        return companyRemarks;
    }

    public void setCompanyRemarks(String companyRemarks) {
        this.companyRemarks = companyRemarks;
    }

    /**
     * Like tradePriceInfo, this price text is stored and returned exactly as it came from JSON.
     */
    @SerializedName("MRPriceInfo")
    @Expose
    private String MRPriceInfo;

    public String getMRPriceInfo() {
        return MRPriceInfo;
    }

    public void setMRPriceInfo(String MRPriceInfo) {
        this.MRPriceInfo = MRPriceInfo;
    }
}
