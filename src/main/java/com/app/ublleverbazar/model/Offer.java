/*
 * Maps one SKU and promotion pairing from JSON through Gson, with each @SerializedName key filling
 * its field; missing int keys leave 0 and missing string keys leave null.
 */
package com.app.ublleverbazar.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Offer {
    /**
     * Gson skips static fields by default, so this constant key is never read from or written to
     * the JSON.
     */
    public static final String OFFER_INFO = "offer_information_shared_preference";

    @SerializedName("SkuID")
    @Expose
    private int SkuID;

    public int getSkuID() {
        return SkuID;
    }

    public void setSkuID(int skuID) {
        SkuID = skuID;
    }

    @SerializedName("Name")
    @Expose
    private String Name;

    @SerializedName("PromotionID")
    @Expose
    private int PromotionID;

    @SerializedName("PromotionName")
    @Expose
    private String PromotionName;

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public int getPromotionID() {
        return PromotionID;
    }

    public void setPromotionID(int promotionID) {
        PromotionID = promotionID;
    }

    public String getPromotionName() {
        return PromotionName;
    }

    public void setPromotionName(String promotionName) {
        PromotionName = promotionName;
    }
}
