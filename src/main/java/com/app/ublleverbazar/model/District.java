/*
 * Read-only district that Gson parses from ID, DivisionID and BanglaName; there are no setters, so
 * an absent key leaves 0 or null.
 */
package com.app.ublleverbazar.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class District {

    @SerializedName("ID")
    @Expose
    private int id;

    @SerializedName("DivisionID")
    @Expose
    private int divisionID;

    @SerializedName("BanglaName")
    @Expose
    private String banglaName;

    public int getId() {
        return id;
    }

    public int getDivisionID() {
        return divisionID;
    }

    public String getBanglaName() {
        return banglaName;
    }
}
