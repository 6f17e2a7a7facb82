/*
 * A Gson-mapped pair of offer values, a discount and a point amount. Both are primitive doubles,
 * so a missing key reads as 0.0 rather than null.
 */
package com.app.ublleverbazar.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LabherbazarOfferInfoResponse {

    @Expose
    @SerializedName("Discount")
    private double Discount;

    @Expose
    @SerializedName("Point")
    private double Point;

    public double getDiscount() {
        return Discount;
    }

    public void setDiscount(double discount) {
        Discount = discount;
    }

    public double getPoint() {
        return Point;
    }

    public void setPoint(double point) {
        Point = point;
    }
}
