/*
 * Extends SKULabherBazar with one Gson-mapped string, CompanyCode, exposed read-only and null when
 * the JSON has no such key.
 */
package com.app.ublleverbazar.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * SKU row of the main catalogue and cart. SKULabherBazar already carries every field, the cart
 * totals and their BR notifications; this adds only the company code the checkout request needs.
 */
public class SKU extends SKULabherBazar {

    @SerializedName("CompanyCode")
    @Expose
    private String CompanyCode;

    public String getCompanyCode() {
        return CompanyCode;
    }
}
