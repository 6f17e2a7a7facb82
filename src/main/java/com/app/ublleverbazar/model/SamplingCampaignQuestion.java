/*
 * Gson fills the campaign id and name, its custom fields and three place lists: divisions,
 * districts and thanas. The class has only getters, and each getter hands out the parsed list
 * itself rather than a copy. A caller that edits a returned list therefore changes what every
 * later call sees.
 */
package com.app.ublleverbazar.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Question sheet of a sampling campaign: its custom questions and the address lists.
 */
public class SamplingCampaignQuestion {

    @SerializedName("CampaignID")
    @Expose
    private int CampaignID;

    @SerializedName("CampaignName")
    @Expose
    private String CampaignName;

    /**
     * Null, not empty, when the JSON omits CustomFieldList.
     */
    @SerializedName("CustomFieldList")
    @Expose
    private ArrayList<CustomField> customFieldArrayList;

    @SerializedName("DivisionList")
    @Expose
    private ArrayList<Division> divisionArrayList;

    @SerializedName("DistrictList")
    @Expose
    private ArrayList<District> districtArrayList;

    @SerializedName("ThanaList")
    @Expose
    private ArrayList<Thana> thanaArrayList;

    public int getCampaignID() {
        return CampaignID;
    }

    public String getCampaignName() {
        return CampaignName;
    }

    public ArrayList<CustomField> getCustomFieldArrayList() {
        return customFieldArrayList;
    }

    public ArrayList<Division> getDivisionArrayList() {
        return divisionArrayList;
    }

    public ArrayList<District> getDistrictArrayList() {
        return districtArrayList;
    }

    public ArrayList<Thana> getThanaArrayList() {
        return thanaArrayList;
    }
}
