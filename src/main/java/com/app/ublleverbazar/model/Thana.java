/*
 * Read-only thana that Gson parses from ID, DistrictID and BanglaName; there are no setters, and
 * an absent key leaves 0 or null.
 */
package com.app.ublleverbazar.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Thana {

    @SerializedName("ID")
    @Expose
    private int id;

    @SerializedName("DistrictID")
    @Expose
    private int districtID;

    @SerializedName("BanglaName")
    @Expose
    private String banglaName;

    public int getId() {
        return id;
    }

    public int getDistrictID() {
        return districtID;
    }

    public String getBanglaName() {
        return banglaName;
    }
}
