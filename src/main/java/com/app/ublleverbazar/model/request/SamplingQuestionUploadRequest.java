/*
 * A serializable data holder for one sampling-campaign submission. It gathers the campaign
 * identity, the chosen SKU, the customer's personal and location details, a shop code and the
 * answers to the campaign's custom questions. Each field is filled either by the all-arguments
 * constructor or by its setter, and its getter returns it unchanged; nothing is validated,
 * converted or derived. Java serialization of an instance succeeds only if the SamplingCampaignSKU
 * object and every element of the question list are serializable as well.
 */
package com.app.ublleverbazar.model.request;

import com.app.ublleverbazar.model.CustomField;
import com.app.ublleverbazar.model.SamplingCampaignSKU;

import java.io.Serializable;
import java.util.List;

public class SamplingQuestionUploadRequest implements Serializable {

    /**
     * Campaign ID and name are stored side by side; this class does not check that they belong to
     * the same campaign.
     */
    private int CampaignID;
    private String CampaignName;
    private SamplingCampaignSKU samplingCampaignSKU;

    private String CustomerName;
    /**
     * Age is kept as text rather than a number, so no parsing or range check happens here, and any
     * format the caller supplies is accepted.
     */
    private String CustomerAge;
    private String CustomerGender;
    private String CustomerMobileNumber;
    /**
     * The three location levels are plain int IDs; an instance built with the no-argument
     * constructor holds 0 in each until it is set.
     */
    private int CustomerDivisionID;
    private int CustomerDistrictID;
    private int CustomerThanaID;
    /**
     * This flag is separate from the address string, and neither the constructor nor the setters
     * tie them together, so each must be set consistently by the caller.
     */
    private boolean CustomerDetailAddressAvailable;
    private String CustomerDetailAddress;
    private String ShopCode;

    /**
     * The list is stored as the same object that was passed in, so later changes the caller makes
     * to that list are seen through this object.
     */
    private List<CustomField> samplingCampaignCustomQuestionList;

    /**
     * Leaves every int at 0, the boolean false and every reference null; callers must then fill
     * the fields through the setters.
     */
    public SamplingQuestionUploadRequest() {
    }

    /**
     * Several neighbouring parameters share a type, such as age, gender and mobile as Strings and
     * the three location IDs as ints, so passing them in the wrong order still compiles and stores
     * swapped values.
     */
    public SamplingQuestionUploadRequest(int campaignID, String campaignName, SamplingCampaignSKU samplingCampaignSKU, String customerName, String customerAge, String customerGender, String customerMobileNumber, int customerDivisionID, int customerDistrictID, int customerThanaID, boolean customerDetailAddressAvailable, String customerDetailAddress, String shopCode, List<CustomField> samplingCampaignCustomQuestionList) {
        CampaignID = campaignID;
        CampaignName = campaignName;
        this.samplingCampaignSKU = samplingCampaignSKU;
        CustomerName = customerName;
        CustomerAge = customerAge;
        CustomerGender = customerGender;
        CustomerMobileNumber = customerMobileNumber;
        CustomerDivisionID = customerDivisionID;
        CustomerDistrictID = customerDistrictID;
        CustomerThanaID = customerThanaID;
        CustomerDetailAddressAvailable = customerDetailAddressAvailable;
        CustomerDetailAddress = customerDetailAddress;
        ShopCode = shopCode;
        this.samplingCampaignCustomQuestionList = samplingCampaignCustomQuestionList;
    }

    public int getCampaignID() {
        return CampaignID;
    }

    public void setCampaignID(int campaignID) {
        CampaignID = campaignID;
    }

    public String getCampaignName() {
        return CampaignName;
    }

    public void setCampaignName(String campaignName) {
        CampaignName = campaignName;
    }

    public SamplingCampaignSKU getSamplingCampaignSKU() {
        return samplingCampaignSKU;
    }

    public void setSamplingCampaignSKU(SamplingCampaignSKU samplingCampaignSKU) {
        this.samplingCampaignSKU = samplingCampaignSKU;
    }

    public String getCustomerName() {
        return CustomerName;
    }

    public void setCustomerName(String customerName) {
        CustomerName = customerName;
    }

    public String getCustomerAge() {
        return CustomerAge;
    }

    public void setCustomerAge(String customerAge) {
        CustomerAge = customerAge;
    }

    public String getCustomerGender() {
        return CustomerGender;
    }

    public void setCustomerGender(String customerGender) {
        CustomerGender = customerGender;
    }

    public String getCustomerMobileNumber() {
        return CustomerMobileNumber;
    }

    public void setCustomerMobileNumber(String customerMobileNumber) {
        CustomerMobileNumber = customerMobileNumber;
    }

    public int getCustomerDivisionID() {
        return CustomerDivisionID;
    }

    public void setCustomerDivisionID(int customerDivisionID) {
        CustomerDivisionID = customerDivisionID;
    }

    public int getCustomerDistrictID() {
        return CustomerDistrictID;
    }

    public void setCustomerDistrictID(int customerDistrictID) {
        CustomerDistrictID = customerDistrictID;
    }

    public int getCustomerThanaID() {
        return CustomerThanaID;
    }

    public void setCustomerThanaID(int customerThanaID) {
        CustomerThanaID = customerThanaID;
    }

    /**
     * The boolean getter uses the "is" prefix, while every other accessor uses "get".
     */
    public boolean isCustomerDetailAddressAvailable() {
        return CustomerDetailAddressAvailable;
    }

    public void setCustomerDetailAddressAvailable(boolean customerDetailAddressAvailable) {
        CustomerDetailAddressAvailable = customerDetailAddressAvailable;
    }

    public String getCustomerDetailAddress() {
        return CustomerDetailAddress;
    }

    public void setCustomerDetailAddress(String customerDetailAddress) {
        CustomerDetailAddress = customerDetailAddress;
    }

    public List<CustomField> getSamplingCampaignCustomQuestionList() {
        return samplingCampaignCustomQuestionList;
    }

    public void setSamplingCampaignCustomQuestionList(List<CustomField> samplingCampaignCustomQuestionList) {
        this.samplingCampaignCustomQuestionList = samplingCampaignCustomQuestionList;
    }

    public String getShopCode() {
        return ShopCode;
    }

    public void setShopCode(String shopCode) {
        ShopCode = shopCode;
    }
}
