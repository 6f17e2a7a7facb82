/*
 * A Gson-mapped result of a coupon submission, made of five outcome flags. Each @SerializedName
 * binds a JSON key to its field. @Expose keeps the field when Gson is built with
 * excludeFieldsWithoutExposeAnnotation. Being boxed Booleans, the flags stay null when the key is
 * absent from the response.
 */
package com.app.ublleverbazar.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CouponSubmitResponse {
    /**
     * The key "IsCoupnCodeSuccess" must match the incoming JSON exactly as spelled; changing the
     * string would leave this flag null after parsing.
     */
    @Expose
    @SerializedName("IsCoupnCodeSuccess")
    private Boolean IsCoupnCodeSuccess;

    @Expose
    @SerializedName("IsMobileNoSuccess")
    private Boolean isMobileNoSuccess;

    @Expose
    @SerializedName("IsCouponAlreadyUsed")
    private Boolean isCouponAlreadyUsed;

    @Expose
    @SerializedName("IsCampaignExpired")
    private Boolean isCampaignExpired;

    @Expose
    @SerializedName("IsSubmitSuccess")
    private Boolean isSubmitSuccess;

    /**
     * Getters and setters drop the "is" prefix, so getSubmitSuccess reads isSubmitSuccess.
     */
    public Boolean getSubmitSuccess() {
        return isSubmitSuccess;
    }

    public void setSubmitSuccess(Boolean submitSuccess) {
        isSubmitSuccess = submitSuccess;
    }

    public Boolean getCoupnCodeSuccess() {
        return IsCoupnCodeSuccess;
    }

    public void setCoupnCodeSuccess(Boolean coupnCodeSuccess) {
        IsCoupnCodeSuccess = coupnCodeSuccess;
    }

    public Boolean getMobileNoSuccess() {
        return isMobileNoSuccess;
    }

    public void setMobileNoSuccess(Boolean mobileNoSuccess) {
        isMobileNoSuccess = mobileNoSuccess;
    }

    public Boolean getCouponAlreadyUsed() {
        return isCouponAlreadyUsed;
    }

    public void setCouponAlreadyUsed(Boolean couponAlreadyUsed) {
        isCouponAlreadyUsed = couponAlreadyUsed;
    }

    public Boolean getCampaignExpired() {
        return isCampaignExpired;
    }

    public void setCampaignExpired(Boolean campaignExpired) {
        isCampaignExpired = campaignExpired;
    }
}
