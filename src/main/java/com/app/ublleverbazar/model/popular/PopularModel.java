/*
 * Gson-mapped section with a name, a colour code and a list of SKU rows. The colour stays the raw
 * string from the JSON. The list is returned as parsed, and it is null when SKUList is absent.
 */
package com.app.ublleverbazar.model.popular;

import com.app.ublleverbazar.model.SKU;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * One IQ section of the home page: its name, header colour and SKUs. A single section with an
 * empty name is shown as a flat list.
 */
public class PopularModel {

    @SerializedName("Name")
    @Expose
    private String name;

    @SerializedName("ColorCode")
    @Expose
    private String colorCode;

    @SerializedName("SKUList")
    @Expose
    private ArrayList<SKU> skusArrayList;

    public String getName() {
        return name;
    }

    public String getColorCode() {
        return colorCode;
    }

    public ArrayList<SKU> getSkusArrayList() {
        return skusArrayList;
    }
}
