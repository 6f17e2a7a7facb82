/*
 * Holds one memo line mapped from JSON by Gson, where each @SerializedName key fills the field
 * beside it and @Expose marks it for Gson set up to honour that annotation. Several accessors use
 * names that differ from their JSON keys, so a maintainer must match keys to fields, not to getter
 * names. As a BaseObservable that is also Serializable, the same object can back data-binding
 * layouts and be passed through Java serialization.
 */
package com.app.ublleverbazar.model;

import androidx.databinding.BaseObservable;

import com.app.ublleverbazar.utils.SystemHelper;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Memo extends BaseObservable implements Serializable {
    /**
     * The "MemoType" value is read and written only through getOrderType and setOrderType.
     */
    @SerializedName("MemoType")
    @Expose
    private int  MemoType;

    public int getOrderId() {
        return OrderId;
    }

    public void setOrderId(int orderId) {
        OrderId = orderId;
    }

    @SerializedName("OrderID")
    @Expose
    private int  OrderId;

    @SerializedName("SINo")
    @Expose
    private String  SINo;

    public String getSINo() {
        return SINo;
    }

    /**
     * The setter for SINo is spelled setSINoo, so callers must use that exact name.
     */
    public void setSINoo(String  orderNo) {
        SINo = orderNo;
    }


    public int getOrderType() {
        return MemoType;
    }

    public void setOrderType(int orderType) {
        MemoType = orderType;
    }

    @SerializedName("SKUName")
    @Expose
    private String  SKUName;

    public String getSKUName() {
        return SKUName;
    }

    public void setSKUName(String SKUName) {
        this.SKUName = SKUName;
    }

    /**
     * The "Qty" value is exposed as getOrderedQty and setOrderedQty.
     */
    @SerializedName("Qty")
    @Expose
    private int Qty;

    public int getOrderedQty() {
        return Qty;
    }

    public void setOrderedQty(int orderedSkuCount) {
        Qty = orderedSkuCount;
    }


    /**
     * Boxed Double, so it stays null when the key is missing from the JSON instead of defaulting
     * to 0.
     */
    @SerializedName("B2BCLPBalance")
    @Expose
    private Double B2BCLPBalance;

    @SerializedName("OrderedSkuAmount")
    @Expose
    private Double OrderedSkuAmount;

    /**
     * Unlike discount and balance, which are returned as stored, the amount goes through
     * SystemHelper.formatDouble first.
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



    public Double getB2BCLPBalance() {
        return B2BCLPBalance;
    }

    public void setB2BCLPBalance(Double b2BCLPBalance) {
        B2BCLPBalance = b2BCLPBalance;
    }
}
