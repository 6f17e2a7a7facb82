/*
 * Holds one FAQ entry with a question, an answer and a contact number, filled by Gson from the
 * JSON keys named in each SerializedName. It extends BaseObservable, but none of its setters call
 * notifyPropertyChanged, so a bound view shows new values only when it is bound again. FaqId
 * defaults to 0 and the strings stay null when their keys are missing.
 */
package com.app.ublleverbazar.model;

import androidx.databinding.BaseObservable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Help extends BaseObservable {

    @SerializedName("FaqID")
    @Expose
    private int FaqId;
    @SerializedName("FaqQus")
    @Expose
    private String FaqQus;
    @SerializedName("FaqAns")
    @Expose
    private String FaqAns;
    @SerializedName("ContactNo")
    @Expose
    private String ContactNo;

    public int getFaqId() {
        return FaqId;
    }

    public void setFaqId(int faqId) {
        FaqId = faqId;
    }

    public String getFaqQus() {
        return FaqQus;
    }

    public void setFaqQus(String faqQus) {
        FaqQus = faqQus;
    }

    public String getFaqAns() {
        return FaqAns;
    }

    public void setFaqAns(String faqAns) {
        FaqAns = faqAns;
    }

    public String getContactNo() {
        return ContactNo;
    }

    public void setContactNo(String contactNo) {
        ContactNo = contactNo;
    }
}
