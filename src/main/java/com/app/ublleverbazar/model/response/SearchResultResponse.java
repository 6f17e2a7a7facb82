/*
 * Gson-mapped result of a combined search, with brands, SKUs and offers in three separate lists.
 * Each list is null, not empty, when its key is missing. The getters hand back the stored list
 * itself, so changes made by a caller show up in this object.
 */
package com.app.ublleverbazar.model.response;

import com.app.ublleverbazar.model.Brand;
import com.app.ublleverbazar.model.SKU;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class SearchResultResponse {
    @SerializedName("BrandsList")
    @Expose
    private ArrayList<Brand> brandArrayList;
    @SerializedName("SKUList")
    @Expose
    private ArrayList<SKU> skuArrayList;
    /**
     * Offers arrive as SKU objects under "OfferList", the same element type as skuArrayList, and
     * are kept in a separate list.
     */
    @SerializedName("OfferList")
    @Expose
    private ArrayList<SKU> offerArrayList;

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
