/*
 * Describes one sampling campaign mapped from JSON by Gson: its ID, name, SKU count, balance and a
 * link to a modality PDF. It implements Serializable so an instance can be passed whole, for
 * example inside an Android Bundle. It also carries a list position that is not part of the JSON.
 */
package com.app.ublleverbazar.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SamplingCampaign implements Serializable {
    /**
     * Id of the campaign
     */
    @SerializedName("CampaignID")
    @Expose
    private int CampaignID;

    /**
     * Name of the campaign
     */
    @SerializedName("CampaignName")
    @Expose
    private String CampaignName;

    /**
     * Number of SKUs in the campaign
     */
    @SerializedName("SkuCount")
    @Expose
    private int skuCount;

    /**
     * Balance of the campaign
     */
    @SerializedName("Balance")
    @Expose
    private int balance;

    /**
     * Link to the modality PDF of the campaign
     */
    @SerializedName("ModalityPDFLink")
    @Expose
    private String ModalityPDFLink;

    private int position;


    public int getCampaignID() {
        return CampaignID;
    }

    public void setCampaignID(int campaignID) {
        CampaignID = campaignID;
    }

    public String getCampaignName() {
        return CampaignName;
    }

    public void setCampaignName(String campaignName) {
        CampaignName = campaignName;
    }

    public int getSkuCount() {
        return skuCount;
    }

    public void setSkuCount(int skuCount) {
        this.skuCount = skuCount;
    }

    public int getBalance() {
        return balance;
    }

    public void setBalance(int balance) {
        this.balance = balance;
    }

    public String getModalityPDFLink() {
        return ModalityPDFLink;
    }

    public void setModalityPDFLink(String modalityPDFLink) {
        ModalityPDFLink = modalityPDFLink;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

}
