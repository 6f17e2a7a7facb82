/*
 * Holds one loyalty-program entry, filled by Gson from the JSON keys named in each SerializedName.
 * CLPBalance uses this one type for both its program list and its history list, so a given
 * instance may fill only some of these fields. Activation and disbursement dates are raw strings.
 * A missing key leaves ProgramID and B2BOrderID at 0, and all other fields null.
 */
package com.app.ublleverbazar.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CLPProgram {

    @SerializedName("ProgramID")
    @Expose
    private int ProgramID;
    @SerializedName("ProgramName")
    @Expose
    private String ProgramName;
    @SerializedName("ActivationDate")
    @Expose
    private String ActivationDate;
    /**
     * A boxed Double that is null when the key is absent. Code that unboxes it into a double must
     * check for null first.
     */
    @SerializedName("Balance")
    @Expose
    private Double Balance;
    @SerializedName("DisbursementDate")
    @Expose
    private String DisbursementDate;
    @SerializedName("MemoNo")
    @Expose
    private String MemoNo;
    /**
     * Kept next to B2BOrderNo; the numeric ID and the order number are separate values, and
     * neither is derived from the other.
     */
    @SerializedName("B2BOrderID")
    @Expose
    private int B2BOrderID;
    @SerializedName("B2BOrderNo")
    @Expose
    private String B2BOrderNo;

    public int getProgramID() {
        return ProgramID;
    }

    public void setProgramID(int programID) {
        ProgramID = programID;
    }

    public String getProgramName() {
        return ProgramName;
    }

    public void setProgramName(String programName) {
        ProgramName = programName;
    }

    public String getActivationDate() {
        return ActivationDate;
    }

    public void setActivationDate(String activationDate) {
        ActivationDate = activationDate;
    }

    public Double getBalance() {
        return Balance;
    }

    public void setBalance(Double balance) {
        Balance = balance;
    }

    public String getDisbursementDate() {
        return DisbursementDate;
    }

    public void setDisbursementDate(String disbursementDate) {
        DisbursementDate = disbursementDate;
    }

    public String getMemoNo() {
        return MemoNo;
    }

    public void setMemoNo(String memoNo) {
        MemoNo = memoNo;
    }

    public int getB2BOrderID() {
        return B2BOrderID;
    }

    public void setB2BOrderID(int b2BOrderID) {
        B2BOrderID = b2BOrderID;
    }

    public String getB2BOrderNo() {
        return B2BOrderNo;
    }

    public void setB2BOrderNo(String b2BOrderNo) {
        B2BOrderNo = b2BOrderNo;
    }
}
