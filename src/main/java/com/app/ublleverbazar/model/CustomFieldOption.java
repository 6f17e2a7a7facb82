/*
 * Read-only option that Gson parses from ID and Text; with no setters, ID stays 0 and text stays
 * null when the JSON omits them.
 */
package com.app.ublleverbazar.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One choice of a radio-group CustomField. Serializable because CustomField is.
 */
public class CustomFieldOption implements Serializable {

    @SerializedName("ID")
    @Expose
    private int ID;

    @SerializedName("Text")
    @Expose
    private String text;

    public int getID() {
        return ID;
    }

    public String getText() {
        return text;
    }
}
