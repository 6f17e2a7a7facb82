/*
 * Gson-mapped reply to an OTP send request for sampling: whether sending worked, the OTP string,
 * and an error message. Every field is null when its JSON key is absent.
 */
package com.app.ublleverbazar.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SamplingOTPSendingResponse {
    /**
     * Boxed Boolean: getOTPSendingSuccess returns null rather than false when the key is missing,
     * so check it before unboxing.
     */
    @SerializedName("IsOTPSendingSuccess")
    @Expose
    private Boolean isOTPSendingSuccess;
    @SerializedName("OTP")
    @Expose
    private String OTP;
    @SerializedName("ErrorMessage")
    @Expose
    private String errorMessage;

    public Boolean getOTPSendingSuccess() {
        return isOTPSendingSuccess;
    }

    public void setOTPSendingSuccess(Boolean OTPSendingSuccess) {
        isOTPSendingSuccess = OTPSendingSuccess;
    }

    public String getOTP() {
        return OTP;
    }

    public void setOTP(String OTP) {
        this.OTP = OTP;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }
}
