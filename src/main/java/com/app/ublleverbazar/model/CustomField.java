/*
 * Gson fills a question's id, type, label and option list from JSON, and the class exposes them
 * through getters. The only setter is for the answer, and the whole object, options included,
 * leaves again through serialization.
 */
package com.app.ublleverbazar.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A custom question of a sampling campaign. TypeID 1 is a text field, 2 a radio group. Value holds
 * the answer and is sent back in SamplingQuestionUploadRequest, hence Serializable.
 */
public class CustomField implements Serializable {

    @SerializedName("ID")
    @Expose
    private int id;

    @SerializedName("TypeID")
    @Expose
    private int typeID;

    @SerializedName("Label")
    @Expose
    private String label;

    /**
     * Stays null, not empty, when the JSON has no CustomFieldOptionList key, because Gson leaves
     * absent fields at their defaults.
     */
    @SerializedName("CustomFieldOptionList")
    @Expose
    private ArrayList<CustomFieldOption> customFieldOptionArrayList;

    /**
     * Has no getter and is null until setValue runs.
     */
    @SerializedName("Value")
    @Expose
    private String value;

    public int getId() {
        return id;
    }

    public int getTypeID() {
        return typeID;
    }

    public String getLabel() {
        return label;
    }

    public ArrayList<CustomFieldOption> getCustomFieldOptionArrayList() {
        return customFieldOptionArrayList;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
