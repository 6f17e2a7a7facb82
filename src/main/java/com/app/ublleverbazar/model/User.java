/*
 * Holds the signed-in user's profile and account figures as mapped from JSON by Gson, and exposes
 * them to Android data binding. The public string constants are keys for saving and looking up
 * user values in local storage; because they are static, Gson leaves them out of the JSON. Setters
 * for id, userName, shopName, shopCode, contactNo, email, invitationCode and sessionID notify
 * their BR ids so bound views refresh, while the other setters only store the value.
 */
package com.app.ublleverbazar.model;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.app.ublleverbazar.BR;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class User extends BaseObservable {

    /**
     * Device IMEI Information Storing preferences.
     */
    public static final String Device_IMEI = "deviceIMEI";
    /**
     * Keys for individual user values in local storage; several of them match JSON names below,
     * such as invitationCode, shopName, shopCode and contactNo.
     */
    public static final String Invitation_Code = "invitationCode";
    public static final String Owner_Email = "ownerEmail";
    public static final String Shop_Name = "shopName";
    public static final String Owner_Name = "ownerName";
    public static final String HASH_CODE = "hashCode";
    public static final String Outlet_Latitude = "latitude";
    public static final String Outlet_Longitude = "longitude";
    public static final String Contact_No = "contactNo";
    public static final String Shop_Code = "shopCode";
    public static final String Sms_Read_Status = "isSMSRead";

    /**
     * Information about the user of the application.
     */
    public static final String USER_INFO = "user_information_shared_preference";
    /**
     * Status flag for successful login.
     */
    public static final String LOGIN_FLAG = "SUCCESSFULLY_LOGGED_IN";

    /**
     * Firebase token from the local storage.
     */
    public static final String FIREBASE_TOKEN_INFO = "firebase_token_information_shared_preference";


    /**
     * Firebase notification information from the local storage.
     */
    public static final String FIREBASE_NOTIFICATION_INFO = "firebase_notification_information_shared_preference";

    /**
     * Id of the user
     */
    @SerializedName("id")
    @Expose
    private int id;

    /**
     * Name of the user
     */
    @SerializedName("userName")
    @Expose
    private String userName;

    /**
     * Shop Name, Same as outlet name
     */
    @SerializedName("shopName")
    @Expose
    private String shopName;

    /**
     * Shop Code , Same as outlet code
     */
    @SerializedName("shopCode")
    @Expose
    private String shopCode;

    @SerializedName("distributorCode")
    @Expose
    private String distributorCode;

    /**
     * Mobile Number of the user
     */
    @SerializedName("contactNo")
    @Expose
    private String contactNo;



    /**
     * Email id of the user login
     */
    @SerializedName("email")
    @Expose
    private String email;

    /**
     * Invitation code of the user
     */
    @SerializedName("invitationCode")
    @Expose
    private String invitationCode;

    /**
     * Session Id of the current login
     */
    @SerializedName("sessionID")
    @Expose
    private String sessionID;

    /**
     * Status of the user
     */
    @SerializedName("status")
    @Expose
    private int status;

    /**
     * Device token of the user
     */
    @SerializedName("deviceToken")
    @Expose
    private String deviceToken;

    /**
     * Labher Bazar point
     */
    @SerializedName("LabherBazarPoint")
    @Expose
    private int labherBazarPoint;

    /**
     * Leverbazar Balance
     */
    @SerializedName("LeverBazarBalance")
    @Expose
    private int leverBazarBalance;

    /**
     * SamplingCampaignPoint
     */
    @SerializedName("SamplingCampaignPoint")
    @Expose
    private int samplingCampaignPoint;

    /**
     * IsOtpRequired
     */
    @SerializedName("IsOtpRequired")
    @Expose
    private Boolean isOTPRequired;

    /**
     * Outlet id of the user
     */
    @SerializedName("OutletID")
    @Expose
    private Integer outletID;

    @Bindable
    public String getDeviceToken() {
        return deviceToken;
    }

    public void setDeviceToken(String deviceToken) {
        this.deviceToken = deviceToken;
    }

    /**
     * Primitive int, so a missing id deserializes as 0.
     */
    @Bindable
    public int getId() {
        return id;
    }

    /**
     * Stores the value first and then notifies, so listeners that read getId during the callback
     * see the new value.
     */
    public void setId(int id) {
        this.id = id;
        notifyPropertyChanged(BR.id);
    }
    @Bindable
    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
        notifyPropertyChanged(BR.userName);
    }

    @Bindable
    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
        notifyPropertyChanged(BR.shopName);
    }

    @Bindable
    public String getShopCode() {
        return shopCode;
    }

    public void setShopCode(String shopCode) {
        this.shopCode = shopCode;
        notifyPropertyChanged(BR.shopCode);

    }

    public String getDistributorCode() {
        return distributorCode;
    }

    public void setDistributorCode(String distributorCode) {
        this.distributorCode = distributorCode;
    }



    @Bindable
    public String getContactNo() {
        return contactNo;
    }

    public void setContactNo(String contactNo) {
        this.contactNo = contactNo;
        notifyPropertyChanged(BR.contactNo);

    }

    @Bindable
    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
        notifyPropertyChanged(BR.email);

    }

    @Bindable
    public String getInvitationCode() {
        return invitationCode;
    }

    public void setInvitationCode(String invitationCode) {
        this.invitationCode = invitationCode;
        notifyPropertyChanged(BR.invitationCode);

    }

    @Bindable
    public String getSessionID() {
        return sessionID;
    }

    /**
     * Notifies BR.sessionID after replacing the previous session ID, with no check for null or
     * empty input.
     */
    public void setSessionID(String sessionID) {
        this.sessionID = sessionID;
        notifyPropertyChanged(BR.sessionID);

    }

    /**
     * Status code kept as a plain int; no meaning for its values is defined here, and a missing
     * JSON key gives 0.
     */
    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Its setter raises no notification; the same holds for getLeverBazarBalance, so both values
     * refresh in bound views only when the binding is evaluated again.
     */
    @Bindable
    public int getLabherBazarPoint() {
        return labherBazarPoint;
    }

    public void setLabherBazarPoint(int labherBazarPoint) {
        this.labherBazarPoint = labherBazarPoint;
    }

    @Bindable
    public int getLeverBazarBalance() {
        return leverBazarBalance;
    }

    public void setLeverBazarBalance(int leverBazarBalance) {
        this.leverBazarBalance = leverBazarBalance;
    }

    public int getSamplingCampaignPoint() {
        return samplingCampaignPoint;
    }

    public void setSamplingCampaignPoint(int samplingCampaignPoint) {
        this.samplingCampaignPoint = samplingCampaignPoint;
    }

    /**
     * Boxed Boolean that is null when IsOtpRequired is absent; unboxing it directly in a condition
     * would throw, so check for null first.
     */
    public Boolean getIsOTPRequired() {
        return isOTPRequired;
    }

    public void setIsOTPRequired(Boolean OTPRequired) {
        isOTPRequired = OTPRequired;
    }

    /**
     * Boxed Integer, so an absent OutletID stays null, unlike the primitive id, which defaults to
     * 0.
     */
    public Integer getOutletID() {
        return outletID;
    }

    public void setOutletID(Integer outletID) {
        this.outletID = outletID;
    }
}
