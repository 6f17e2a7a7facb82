/*
 * Read-only Gson holder for an offer threshold, its text and a unit code.
 */
package com.app.ublleverbazar.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One offer slab: the quantity that unlocks it, its text (with /highlight/ markers) and the unit
 * type the threshold counts in (1 = pieces).
 */
public class OfferAvailabilityResponse {

    /**
     * Primitive int, so a slab without Threshold reads as 0.
     */
    @SerializedName("Threshold")
    @Expose
    private int threshold;

    @SerializedName("OfferInfo")
    @Expose
    private String offerInfo;

    /**
     * An absent UnitType also reads as 0, which differs from the code 1.
     */
    @SerializedName("UnitType")
    @Expose
    private int unitType;

    public int getThreshold() {
        return threshold;
    }

    public String getOfferInfo() {
        return offerInfo;
    }

    public int getUnitType() {
        return unitType;
    }
}
