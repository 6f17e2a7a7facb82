/*
 * Read-only Gson holder for three strings: creation date, address and channel name. The date stays
 * a raw string, and nothing here parses it, so whatever format arrives passes through.
 */
package com.app.ublleverbazar.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Profile details from GetUserInfo that the stored User does not hold.
 */
public class UserInfo {

    @SerializedName("CreatedDate")
    @Expose
    private String CreatedDate;

    @SerializedName("Address")
    @Expose
    private String Address;

    @SerializedName("ChannelName")
    @Expose
    private String ChannelName;

    public String getCreatedDate() {
        return CreatedDate;
    }

    public String getAddress() {
        return Address;
    }

    public String getChannelName() {
        return ChannelName;
    }
}
