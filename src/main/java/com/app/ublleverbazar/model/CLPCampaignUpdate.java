/*
 * Holds one campaign's header fields plus its list of CLPCampaignDetails lines, filled by Gson
 * from the JSON keys named in each SerializedName. The dates, the remaining days and the
 * update-till value are kept as the raw strings received. Nothing here parses, checks or orders
 * them, so any date arithmetic or formatting has to happen where they are read. CampaignID
 * defaults to 0, and every other field is null when its key is missing.
 */
package com.app.ublleverbazar.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class CLPCampaignUpdate {

    @SerializedName("CampaignID")
    @Expose
    private int CampaignID;
    @SerializedName("CampaignName")
    @Expose
    private String CampaignName;
    /**
     * Lower-case field name with the key "StartDate". The mapping comes from the annotation, so
     * the field name can differ without breaking deserialization.
     */
    @SerializedName("StartDate")
    @Expose
    private String startDate;
    @SerializedName("EndDate")
    @Expose
    private String EndDate;
    @SerializedName("Times")
    @Expose
    private String Times;
    /**
     * A string, not a number, so it must be parsed before it can be compared or used in
     * arithmetic.
     */
    @SerializedName("DaysRemaining")
    @Expose
    private String DaysRemaining;
    @SerializedName("UpdateTill")
    @Expose
    private String UpdateTill;

    @SerializedName("ModalityPDFLink")
    @Expose
    private String ModalityPDFLink;

    /**
     * The getter returns this same list object, not a copy, and it is null when the key is absent.
     */
    @SerializedName("CampaignDetailsList")
    @Expose
    private ArrayList<CLPCampaignDetails> CampaignDetailsList;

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

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return EndDate;
    }

    public void setEndDate(String endDate) {
        EndDate = endDate;
    }

    public String getTimes() {
        return Times;
    }

    public void setTimes(String times) {
        Times = times;
    }

    public String getDaysRemaining() {
        return DaysRemaining;
    }

    public void setDaysRemaining(String daysRemaining) {
        DaysRemaining = daysRemaining;
    }

    public String getUpdateTill() {
        return UpdateTill;
    }

    public void setUpdateTill(String updateTill) {
        UpdateTill = updateTill;
    }

    public String getModalityPDFLink() {
        return ModalityPDFLink;
    }

    public void setModalityPDFLink(String modalityPDFLink) {
        ModalityPDFLink = modalityPDFLink;
    }

    public ArrayList<CLPCampaignDetails> getCampaignDetailsList() {
        return CampaignDetailsList;
    }

    public void setCampaignDetailsList(ArrayList<CLPCampaignDetails> campaignDetailsList) {
        CampaignDetailsList = campaignDetailsList;
    }
}
