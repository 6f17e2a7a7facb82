/*
 * Maps one usage video entry from JSON, holding its numeric ID, a code string and a caption, with
 * plain getters and setters and no data-binding notifications.
 */
package com.app.ublleverbazar.model;

import androidx.databinding.BaseObservable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UsageVideo extends BaseObservable {

    /**
     * Primitive int, so a missing VideoID key leaves 0.
     */
    @Expose
    @SerializedName("VideoID")
    private int VideoID;

    @SerializedName("VideoCode")
    @Expose
    private String VideoCode;

    @SerializedName("VideoCaption")
    @Expose
    private String VideoCaption;

    public int getVideoID() {
        return VideoID;
    }

    public void setVideoID(int videoID) {
        VideoID = videoID;
    }

    public String getVideoCode() {
        return VideoCode;
    }

    public void setVideoCode(String videoCode) {
        VideoCode = videoCode;
    }

    public String getVideoCaption() {
        return VideoCaption;
    }

    public void setVideoCaption(String videoCaption) {
        VideoCaption = videoCaption;
    }
}
