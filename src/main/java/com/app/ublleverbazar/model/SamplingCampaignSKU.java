/*
 * Gson fills a campaign SKU's ids, name, image URL, price and remaining count. Qty is the one
 * field the app writes back, through setQty.
 */
package com.app.ublleverbazar.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * SKU of a sampling campaign. Serializable, as it travels in an Intent extra and inside
 * SamplingQuestionUploadRequest.
 */
public class SamplingCampaignSKU implements Serializable {

    @SerializedName("CampaignID")
    @Expose
    private int CampaignID;

    @SerializedName("SKUID")
    @Expose
    private int SKUID;

    @SerializedName("SKUName")
    @Expose
    private String SKUName;

    @SerializedName("ImageURL")
    @Expose
    private String imageURL;

    /**
     * Boxed Double, so it is null when the key is absent or null; unboxing it then throws
     * NullPointerException.
     */
    @SerializedName("MRP")
    @Expose
    private Double mrp;

    /**
     * Primitive int, so an absent key reads as 0.
     */
    @SerializedName("Remaining")
    @Expose
    private int remaining;

    /**
     * Quantity the shop chose to sample; sent back in the upload request.
     */
    @SerializedName("Qty")
    @Expose
    private int Qty;

    public int getCampaignID() {
        return CampaignID;
    }

    public int getSKUID() {
        return SKUID;
    }

    public String getSKUName() {
        return SKUName;
    }

    public String getImageURL() {
        return imageURL;
    }

    public Double getMrp() {
        return mrp;
    }

    public int getRemaining() {
        return remaining;
    }

    public int getQty() {
        return Qty;
    }

    /**
     * Stores the value as given; nothing here compares it with remaining or rejects a negative
     * number.
     */
    public void setQty(int qty) {
        Qty = qty;
    }
}
