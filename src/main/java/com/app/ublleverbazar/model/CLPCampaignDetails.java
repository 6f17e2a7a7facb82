/*
 * Holds one target line of a campaign, filled by Gson from the JSON keys named in each
 * SerializedName. Target, Achievement and Remaining are boxed Doubles, so they are null when their
 * key is absent. AchievementPercentage is a float that defaults to 0.
 */
package com.app.ublleverbazar.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CLPCampaignDetails {

    @SerializedName("Name")
    @Expose
    private String Name;
    @SerializedName("Target")
    @Expose
    private Double Target;
    @SerializedName("Achievement")
    @Expose
    private Double Achievement;
    /**
     * Taken as sent and not worked out from Achievement and Target here, so it may not match them.
     * For example, Target 200 and Achievement 50 would give 25, but the value stored is whatever
     * arrived.
     */
    @SerializedName("AchievementPercentage")
    @Expose
    private float AchievementPercentage;
    @SerializedName("Remaining")
    @Expose
    private Double Remaining;

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public Double getTarget() {
        return Target;
    }

    public void setTarget(Double target) {
        Target = target;
    }

    public Double getAchievement() {
        return Achievement;
    }

    public void setAchievement(Double achievement) {
        Achievement = achievement;
    }

    public float getAchievementPercentage() {
        return AchievementPercentage;
    }

    public void setAchievementPercentage(float achievementPercentage) {
        AchievementPercentage = achievementPercentage;
    }

    public Double getRemaining() {
        return Remaining;
    }

    public void setRemaining(Double remaining) {
        Remaining = remaining;
    }
}
