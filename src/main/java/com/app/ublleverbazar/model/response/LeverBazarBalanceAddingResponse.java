/*
 * A Gson-mapped result of a balance-adding call: a success flag, the LabherBazar point count, the
 * LeverBazar balance and the amount added. The int fields read as 0 when their key is absent, and
 * the boxed success flag stays null. It implements Serializable so instances can go through Java
 * serialization.
 */
package com.app.ublleverbazar.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LeverBazarBalanceAddingResponse implements Serializable {

    /**
     * Boxed Boolean, so an absent key leaves null rather than false, and callers testing it
     * directly in a condition must handle null.
     */
    @Expose
    @SerializedName("IsSuccess")
    private Boolean IsSuccess;

    @Expose
    @SerializedName("LabherBazarPoint")
    private int LabherBazarPoint;

    @Expose
    @SerializedName("LeverBazarBalance")
    private int LeverBazarBalance;

    /**
     * Stored as received; nothing here checks it against the difference between balances.
     */
    @Expose
    @SerializedName("AddedBalance")
    private int AddedBalance;

    public Boolean getSuccess() {
        return IsSuccess;
    }

    public void setSuccess(Boolean success) {
        IsSuccess = success;
    }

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

    public int getAddedBalance() {
        return AddedBalance;
    }

    public void setAddedBalance(int addedBalance) {
        AddedBalance = addedBalance;
    }
}
