/*
 * Read-only division that Gson parses from ID and BanglaName; an absent key leaves id at 0 or the
 * name null.
 */
package com.app.ublleverbazar.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Division {

    @SerializedName("ID")
    @Expose
    private int id;

    @SerializedName("BanglaName")
    @Expose
    private String banglaName;

    public int getId() {
        return id;
    }

    public String getBanglaName() {
        return banglaName;
    }
}
