/*
 * A Gson-mapped snapshot of three integer totals: LabherBazar points, sampling-campaign points and
 * the LeverBazar balance. Each reads as 0 when its key is absent, and a fractional JSON value
 * fails int parsing. It implements Serializable so the snapshot can go through Java serialization.
 */
package com.app.ublleverbazar.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PointAndBalanceResponse implements Serializable {

    @Expose
    @SerializedName("LabherBazarPoint")
    private int LabherBazarPoint;

    @Expose
    @SerializedName("SamplingCampaignPoint")
    private int SamplingCampaignPoint;

    @Expose
    @SerializedName("LeverBazarBalance")
    private int LeverBazarBalance;

    public int getLabherBazarPoint() {
        return LabherBazarPoint;
    }

    public void setLabherBazarPoint(int labherBazarPoint) {
        LabherBazarPoint = labherBazarPoint;
    }

    public int getLeverBazarBalance() {
        return LeverBazarBalance;
    }

    public void setLeverBazarBalance(int leverBazarBalance) {
        LeverBazarBalance = leverBazarBalance;
    }

    public int getSamplingCampaignPoint() {
        return SamplingCampaignPoint;
    }

    public void setSamplingCampaignPoint(int samplingCampaignPoint) {
        SamplingCampaignPoint = samplingCampaignPoint;
    }
}
