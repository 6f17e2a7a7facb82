/*
 * Holds two balance figures and two lists of program entries, filled by Gson from the JSON keys
 * named in each SerializedName. Both lists use the CLPProgram type. The getters return the stored
 * list objects themselves, so a change made through a returned list changes this object. Either
 * list is null if its key is missing.
 */
package com.app.ublleverbazar.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class CLPBalance {

    @SerializedName("LeverBazarBalance")
    @Expose
    private int LeverBazarBalance;
    @SerializedName("OrderBalance")
    @Expose
    private int OrderBalance;
    /**
     * Null rather than empty when the response omits the key, so callers that iterate it must
     * allow for null.
     */
    @SerializedName("ProgramItemsList")
    @Expose
    private ArrayList<CLPProgram> ProgramItemsList;
    @SerializedName("HistoryItemsList")
    @Expose
    private ArrayList<CLPProgram> HistoryItemsList;


    public int getLeverBazarBalance() {
        return LeverBazarBalance;
    }

    public void setLeverBazarBalance(int leverBazarBalance) {
        LeverBazarBalance = leverBazarBalance;
    }

    public int getOrderBalance() {
        return OrderBalance;
    }

    public void setOrderBalance(int orderBalance) {
        OrderBalance = orderBalance;
    }

    public ArrayList<CLPProgram> getProgramItemsList() {
        return ProgramItemsList;
    }

    public void setProgramItemsList(ArrayList<CLPProgram> programItemsList) {
        ProgramItemsList = programItemsList;
    }

    public ArrayList<CLPProgram> getHistoryItemsList() {
        return HistoryItemsList;
    }

    public void setHistoryItemsList(ArrayList<CLPProgram> historyItemsList) {
        HistoryItemsList = historyItemsList;
    }
}
