/*
 * Holds one banner record as sent by the server, filled by Gson with each field read from the JSON
 * key named in its SerializedName. The Expose markers matter only when Gson is built to skip
 * unmarked fields. If a key is missing, the int fields keep their default of 0 and the string
 * fields stay null. Each getter and setter reads or writes a single field and checks nothing.
 */
package com.app.ublleverbazar.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Banner {

    @SerializedName("BannerID")
    @Expose
    private int BannerID;
    @SerializedName("ImageURL")
    @Expose
    private String ImageURL;
    @SerializedName("LinkType")
    @Expose
    private int LinkType;
    @SerializedName("OfferID")
    @Expose
    private int OfferID;
    @SerializedName("SkuID")
    @Expose
    private int SkuID;
    @SerializedName("SeqNo")
    @Expose
    private int SeqNo;
    @SerializedName("Description")
    @Expose
    private String Description;

    /**
     * Kept separately from ImageURL; this class never joins the two.
     */
    @SerializedName("BaseURL")
    @Expose
    private String BaseURL;

    public int getBannerID() {
        return BannerID;
    }

    public void setBannerID(int bannerID) {
        BannerID = bannerID;
    }

    public String getImageURL() {
        return ImageURL;
    }

    public void setImageURL(String imageURL) {
        ImageURL = imageURL;
    }

    public int getLinkType() {
        return LinkType;
    }

    public void setLinkType(int linkType) {
        LinkType = linkType;
    }

    public int getOfferID() {
        return OfferID;
    }

    public void setOfferID(int offerID) {
        OfferID = offerID;
    }

    public int getSkuID() {
        return SkuID;
    }

    public void setSkuID(int skuID) {
        SkuID = skuID;
    }

    public int getSeqNo() {
        return SeqNo;
    }

    public void setSeqNo(int seqNo) {
        SeqNo = seqNo;
    }

    public String getDescription() {
        return Description;
    }

    public void setDescription(String description) {
        Description = description;
    }

    public String getBaseURL() {
        return BaseURL;
    }

    public void setBaseURL(String baseURL) {
        BaseURL = baseURL;
    }
}
