/*
 * Carries a salesman's name, contact number, visit day and image URL, read from JSON by Gson for
 * display through data binding. Only the name getter is @Bindable, and no setter raises a change
 * notification.
 */
package com.app.ublleverbazar.model;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Salesman extends BaseObservable {

    @SerializedName("SalesmanName")
    @Expose
    private String salesmanName;
    @SerializedName("ContactNo")
    @Expose
    private String contactNo;
    @SerializedName("VisitDay")
    @Expose
    private String visitDay;
    @SerializedName("SRImageURL")
    @Expose
    private String srImageUrl;

    /**
     * Because setSalesmanName does not call notifyPropertyChanged, bound views pick up a new name
     * only when the binding is evaluated again.
     */
    @Bindable
    public String getSalesmanName() {
        return salesmanName;
    }

    public void setSalesmanName(String salesmanName) {
        this.salesmanName = salesmanName;
    }

    public String getContactNo() {
        return contactNo;
    }

    public void setContactNo(String contactNo) {
        this.contactNo = contactNo;
    }

    public String getVisitDay() {
        return visitDay;
    }

    public void setVisitDay(String visitDay) {
        this.visitDay = visitDay;
    }

    public String getSrImageUrl() {
        return srImageUrl;
    }

    public void setSrImageUrl(String srImageUrl) {
        this.srImageUrl = srImageUrl;
    }
}
