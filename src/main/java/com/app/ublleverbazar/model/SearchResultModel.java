/*
 * Represents one search result entry mapped from JSON, with a name, a numeric type and separate
 * lists of brands, offers and SKUs. The public constants name the type codes for brand, offer and
 * SKU results. Nothing in the class checks the type against them or ties the type to which list is
 * filled.
 */
package com.app.ublleverbazar.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class SearchResultModel {

    /**
     * Named codes for the type field; setType and the constructor accept any int, so values
     * outside 1 to 3 are kept as given.
     */
    public final static int BRAND_TYPE = 1;
    public final static int OFFER_TYPE = 2;
    public final static int SKU_TYPE = 3;

    @SerializedName("Name")
    @Expose
    private String name;
    @SerializedName("Type")
    @Expose
    private int type;
    @SerializedName("BrandsList")
    @Expose
    private ArrayList<Brand> brandArrayList;
    @SerializedName("OfferList")
    @Expose
    private ArrayList<SKU> offerArrayList;
    @SerializedName("SKUList")
    @Expose
    private ArrayList<SKU> skuArrayList;

    /**
     * Keeps the passed lists themselves, not copies, so later changes to them show through the
     * getters; null lists stay null.
     */
    public SearchResultModel(String name, int type, ArrayList<Brand> brandArrayList, ArrayList<SKU> offerArrayList, ArrayList<SKU> skuArrayList) {
        this.name = name;
        this.type = type;
        this.brandArrayList = brandArrayList;
        this.offerArrayList = offerArrayList;
        this.skuArrayList = skuArrayList;
    }


    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public ArrayList<Brand> getBrandArrayList() {
        return brandArrayList;
    }

    public void setBrandArrayList(ArrayList<Brand> brandArrayList) {
        this.brandArrayList = brandArrayList;
    }

    public ArrayList<SKU> getOfferArrayList() {
        return offerArrayList;
    }

    public void setOfferArrayList(ArrayList<SKU> offerArrayList) {
        this.offerArrayList = offerArrayList;
    }

    public ArrayList<SKU> getSkuArrayList() {
        return skuArrayList;
    }

    public void setSkuArrayList(ArrayList<SKU> skuArrayList) {
        this.skuArrayList = skuArrayList;
    }
}
