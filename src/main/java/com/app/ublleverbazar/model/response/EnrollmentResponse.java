/*
 * Gson-mapped reply carrying an outcome code and message, plus an outlet's owner, contact,
 * location, route, point and balance details. Every field has a getter and none has a setter, so
 * an instance always reflects exactly what was parsed and can be replaced but not edited. Most
 * fields are strings that stay null when their key is missing. The numeric fields are primitives
 * that read as 0 when absent, except IsOTPRequired and OutletID, which are boxed and can be null.
 */
package com.app.ublleverbazar.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Answer to registration, login, invitation/OTP validation and shop validity checks. ResponseCode
 * tells the outcome; the outlet fields are copied onto the stored User. Serializable, as it
 * travels in the "EnrollmentResponse" extra.
 */
public class EnrollmentResponse implements Serializable {

    /**
     * A String, so compare it with equals rather than ==; a missing key leaves it null.
     */
    @SerializedName("ResponseCode")
    @Expose
    private String ResponseCode;

    @SerializedName("ResponseMessage")
    @Expose
    private String ResponseMessage;

    @SerializedName("OwnerName")
    @Expose
    private String OwnerName;

    @SerializedName("OutletName")
    @Expose
    private String OutletName;

    @SerializedName("ContactNo")
    @Expose
    private String ContactNo;

    @SerializedName("EmailNo")
    @Expose
    private String EmailNo;

    /**
     * Primitive int, so an absent Status reads as 0, the same as a 0 that was actually sent.
     */
    @SerializedName("Status")
    @Expose
    private int Status;

    @SerializedName("OutletCode")
    @Expose
    private String OutletCode;

    @SerializedName("DistributorCode")
    @Expose
    private String DistributorCode;

    /**
     * Both counters are ints that default to 0 when absent; neither can be null.
     */
    @SerializedName("LabherBazarPoint")
    @Expose
    private int LabherBazarPoint;

    @SerializedName("LeverBazarBalance")
    @Expose
    private int LeverBazarBalance;

    /**
     * Boxed Boolean, null when absent, so test it with Boolean.TRUE.equals(...) rather than
     * unboxing it.
     */
    @SerializedName("IsOTPRequired")
    @Expose
    private Boolean IsOTPRequired;

    /**
     * Boxed Integer, null when absent; unboxing it then throws NullPointerException.
     */
    @SerializedName("OutletID")
    @Expose
    private Integer OutletID;

    /**
     * Kept as the raw string from the JSON; nothing here parses the date.
     */
    @SerializedName("OutletCreationDate")
    @Expose
    private String OutletCreationDate;

    @SerializedName("Region")
    @Expose
    private String Region;

    @SerializedName("Area")
    @Expose
    private String Area;

    @SerializedName("Territory")
    @Expose
    private String Territory;

    @SerializedName("TownName")
    @Expose
    private String TownName;

    @SerializedName("TownCode")
    @Expose
    private String TownCode;

    /**
     * Address, Channel, the route fields and Frequency are free strings, each null when its key is
     * missing.
     */
    @SerializedName("Address")
    @Expose
    private String Address;

    @SerializedName("Channel")
    @Expose
    private String Channel;

    @SerializedName("RouteCode")
    @Expose
    private String RouteCode;

    @SerializedName("RouteName")
    @Expose
    private String RouteName;

    @SerializedName("Frequency")
    @Expose
    private String Frequency;

    public String getResponseCode() {
        return ResponseCode;
    }

    public String getResponseMessage() {
        return ResponseMessage;
    }

    public String getOwnerName() {
        return OwnerName;
    }

    public String getOutletName() {
        return OutletName;
    }

    public String getContactNo() {
        return ContactNo;
    }

    public String getEmailNo() {
        return EmailNo;
    }

    public int getStatus() {
        return Status;
    }

    public String getOutletCode() {
        return OutletCode;
    }

    public String getDistributorCode() {
        return DistributorCode;
    }

    public int getLabherBazarPoint() {
        return LabherBazarPoint;
    }

    public int getLeverBazarBalance() {
        return LeverBazarBalance;
    }

    public Boolean getIsOTPRequired() {
        return IsOTPRequired;
    }

    public Integer getOutletID() {
        return OutletID;
    }

    public String getOutletCreationDate() {
        return OutletCreationDate;
    }

    public String getRegion() {
        return Region;
    }

    public String getArea() {
        return Area;
    }

    public String getTerritory() {
        return Territory;
    }

    public String getTownName() {
        return TownName;
    }

    public String getTownCode() {
        return TownCode;
    }

    public String getAddress() {
        return Address;
    }

    public String getChannel() {
        return Channel;
    }

    public String getRouteCode() {
        return RouteCode;
    }

    public String getRouteName() {
        return RouteName;
    }

    public String getFrequency() {
        return Frequency;
    }
}
