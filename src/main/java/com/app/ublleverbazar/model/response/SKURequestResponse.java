/*
 * Gson data holder for one SKU line exchanged with the server. It carries the SKU's name, prices
 * and quantity, plus the outlet, referral code, discount, company and contact number. Each field
 * is bound to a JSON key by @SerializedName, and the Java names often differ from those keys.
 * @Expose only matters when the Gson instance is built to exclude fields without it.
 */
package com.app.ublleverbazar.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SKURequestResponse {
    @SerializedName("SKUID")
    @Expose
    private int SKUID;
    @SerializedName("SKUName")
    @Expose
    private String SKUName;
    /**
     * The wire keys "MRPrice" and "TradePrice" map to skuMrp and skuTp. Renaming these Java fields
     * is harmless, but editing the annotation strings breaks parsing silently.
     */
    @SerializedName("MRPrice")
    @Expose
    private double skuMrp;
    @SerializedName("TradePrice")
    @Expose
    private double skuTp;
    @SerializedName("Qty")
    @Expose
    private int Qty;
    @SerializedName("OutletCode")
    @Expose
    private String OutletCode;
    @SerializedName("SRReferralcode")
    @Expose
    private String SRReferralcode;
    /**
     * Discount is a boxed Double, so it stays null when the key is missing. The primitive skuMrp
     * and skuTp fall back to 0.0 instead.
     */
    @SerializedName("Discount")
    @Expose
    private Double Discount;
    @SerializedName("CompanyCode")
    @Expose
    private String companyCode;
    @SerializedName("ContactNo")
    @Expose
    private String contactNo;

    public int getSKUID() {
        return SKUID;
    }

    public void setSKUID(int SKUID) {
        this.SKUID = SKUID;
    }

    public String getSKUName() {
        return SKUName;
    }

    public void setSKUName(String SKUName) {
        this.SKUName = SKUName;
    }

    public int getQty() {
        return Qty;
    }

    public void setQty(int qty) {
        Qty = qty;
    }

    public String getOutletCode() {
        return OutletCode;
    }

    public void setOutletCode(String outletCode) {
        OutletCode = outletCode;
    }

    public String getSRReferralcode() {
        return SRReferralcode;
    }

    public void setSRReferralcode(String SRReferralcode) {
        this.SRReferralcode = SRReferralcode;
    }

    public Double getDiscount() {
        return Discount;
    }

    public void setDiscount(Double discount) {
        Discount = discount;
    }

    public String getCompanyCode() {
        return companyCode;
    }

    public void setCompanyCode(String companyCode) {
        this.companyCode = companyCode;
    }


    public String getContactNo() {
        return contactNo;
    }

    public void setContactNo(String contactNo) {
        this.contactNo = contactNo;
    }

    public double getSkuTp() {
        return skuTp;
    }

    public void setSkuTp(double skuTp) {
        this.skuTp = skuTp;
    }

    public double getSkuMrp() {
        return skuMrp;
    }

    public void setSkuMrp(double skuMrp) {
        this.skuMrp = skuMrp;
    }
}
