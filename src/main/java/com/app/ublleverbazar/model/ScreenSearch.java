/*
 * Mutable pair of an English and a Bangla screen name, both null until their setters run.
 */
package com.app.ublleverbazar.model;

/**
 * A screen that can be found by name. The English name is the key ScreenSearchHelper opens.
 */
public class ScreenSearch {

    private String englishName;

    private String banglaName;

    public String getEnglishName() {
        return englishName;
    }

    public void setEnglishName(String englishName) {
        this.englishName = englishName;
    }

    public String getBanglaName() {
        return banglaName;
    }

    public void setBanglaName(String banglaName) {
        this.banglaName = banglaName;
    }
}
