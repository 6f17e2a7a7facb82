/*
 * Gson-mapped reply to a sampling OTP check. It holds a validity flag and an error message, and
 * both are null when the server omits them.
 */
package com.app.ublleverbazar.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SamplingOTPValidationResponse {

    /**
     * The getter is getOTPValid, without the "is" prefix, and returns null if "IsOTPValid" is
     * absent, not false.
     */
    @SerializedName("IsOTPValid")
    @Expose
    private Boolean isOTPValid;
    @SerializedName("ErrorMessage")
    @Expose
    private String errorMessage;

    public Boolean getOTPValid() {
        return isOTPValid;
    }

    public void setOTPValid(Boolean OTPValid) {
        isOTPValid = OTPValid;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }
}
