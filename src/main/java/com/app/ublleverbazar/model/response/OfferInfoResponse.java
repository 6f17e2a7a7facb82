/*
 * A Gson-mapped offer result: a discount, promotion text, a promotion amount, a free-item discount
 * and a trade-margin amount. The three double fields read as 0.0 when absent, and the two String
 * fields stay null.
 */
package com.app.ublleverbazar.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OfferInfoResponse {

    @Expose
    @SerializedName("Discount")
    private double Discount;

    @Expose
    @SerializedName("PromotionInfo")
    private String PromotionInfo;

    /**
     * PromotionAmount is a String while the other amounts are doubles, so any numeric use needs
     * parsing by the caller.
     */
    @Expose
    @SerializedName("PromotionAmount")
    private String PromotionAmount;

    @Expose
    @SerializedName("FreeItemDiscount")
    private double FreeItemDiscount;

    @Expose
    @SerializedName("TradeMarginAmount")
    private double TradeMarginAmount;

    public double getDiscount() {
        return Discount;
    }

    public void setDiscount(double discount) {
        Discount = discount;
    }

    /**
     * The accessor pair is named Result but reads and writes PromotionInfo; the JSON key is still
     * "PromotionInfo", so renaming the accessors does not affect parsing.
     */
    public String getResult() {
        return PromotionInfo;
    }

    public void setResult(String result) {
        PromotionInfo = result;
    }

    public String getPromotionAmount() {
        return PromotionAmount;
    }

    public void setPromotionAmount(String promotionAmount) {
        PromotionAmount = promotionAmount;
    }

    public double getFreeItemDiscount() {
        return FreeItemDiscount;
    }

    public void setFreeItemDiscount(double freeItemDiscount) {
        FreeItemDiscount = freeItemDiscount;
    }

    public double getTradeMarginAmount() {
        return TradeMarginAmount;
    }

    public void setTradeMarginAmount(double tradeMarginAmount) {
        TradeMarginAmount = tradeMarginAmount;
    }
}
