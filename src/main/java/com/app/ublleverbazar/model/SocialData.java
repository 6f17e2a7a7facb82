/*
 * Bundles a shop code with the email and user ID from the two social sign-in accounts, for
 * exchange as JSON through Gson. Four of the fields are public and also have getters and setters,
 * while shopCode is private. Although the class extends BaseObservable, no setter notifies, so
 * bound views do not refresh when a value changes.
 */
package com.app.ublleverbazar.model;

import androidx.databinding.BaseObservable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SocialData extends BaseObservable {

    /**
     * Public, so code can assign it directly instead of calling setFacebookEmail; both paths just
     * store the string.
     */
    @Expose
    @SerializedName("FacebookEmail")
    public String facebookEmail;
    /**
     * The JSON key here is lowercase shopCode while the other keys start with a capital letter;
     * Gson matches keys case-sensitively.
     */
    @Expose
    @SerializedName("shopCode")
    private String shopCode;

    /**
     * email from google account
     */
    @Expose
    @SerializedName("GoogleEmail")
    public String googleEmail;

    /**
     * Facebook ID of the user
     */
    @Expose
    @SerializedName("FacebookUserID")
    public String facebookUserID;

    /**
     * Google ID of the user
     */
    @Expose
    @SerializedName("GoogleUserID")
    public String googleUserID;


    public String getShopCode() {
        return shopCode;
    }

    public void setShopCode(String shopCode) {
        this.shopCode = shopCode;
    }

    public String getFacebookEmail() {
        return facebookEmail;
    }

    public void setFacebookEmail(String facebookEmail) {
        this.facebookEmail = facebookEmail;
    }

    public String getGoogleEmail() {
        return googleEmail;
    }

    public void setGoogleEmail(String googleEmail) {
        this.googleEmail = googleEmail;
    }

    public String getFacebookUserID() {
        return facebookUserID;
    }

    public void setFacebookUserID(String facebookUserID) {
        this.facebookUserID = facebookUserID;
    }

    public String getGoogleUserID() {
        return googleUserID;
    }

    public void setGoogleUserID(String googleUserID) {
        this.googleUserID = googleUserID;
    }
}
