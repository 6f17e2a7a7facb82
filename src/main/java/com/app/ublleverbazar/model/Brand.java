/*
 * Holds one brand record as sent by the server, with Gson filling each field from the JSON key
 * named in its SerializedName. If a key is missing, the int fields stay 0 and the object fields
 * stay null. The accessors read or write one field each and do no checks.
 */
package com.app.ublleverbazar.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Brand {
    @SerializedName("BrandID")
    @Expose
    private int BrandID;
    @SerializedName("Name")
    @Expose
    private String Name;
    /**
     * The JSON key is "SeqID" while the field and its accessors are named SeqNo, so renaming
     * either side breaks the mapping.
     */
    @SerializedName("SeqID")
    @Expose
    private int SeqNo;
    /**
     * A boxed Boolean, so it is null when the key is absent. Unboxing that null from
     * getOfferAvailable into a boolean throws.
     */
    @SerializedName("IsOfferAvailable")
    @Expose
    private Boolean isOfferAvailable;
    @SerializedName("NameInfo")
    @Expose
    private String NameInfo;

    @SerializedName("ImageURL")
    @Expose
    private String imageURL;

    @SerializedName("SkuCount")
    @Expose
    private int skuCount;

    public int getSkuCount() {
        return skuCount;
    }

    public void setSkuCount(int skuCount) {
        this.skuCount = skuCount;
    }

    public int getBrandID() {
        return BrandID;
    }

    public void setBrandID(int brandID) {
        BrandID = brandID;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public int getSeqNo() {
        return SeqNo;
    }

    public void setSeqNo(int seqNo) {
        SeqNo = seqNo;
    }

    public Boolean getOfferAvailable() {
        return isOfferAvailable;
    }

    public void setOfferAvailable(Boolean offerAvailable) {
        isOfferAvailable = offerAvailable;
    }

    public String getNameInfo() {
        return NameInfo;
    }

    public void setNameInfo(String nameInfo) {
        NameInfo = nameInfo;
    }

    public String getImageURL() {
        return imageURL;
    }

    public void setImageURL(String imageURL) {
        this.imageURL = imageURL;
    }
}
