/*
 * Mutable holder of two strings that start null and change only through their setters;
 * BaseObservable lets a layout use it as a binding variable.
 */
package com.app.ublleverbazar.model;

import androidx.databinding.BaseObservable;

import java.io.Serializable;

/**
 * Coupon code and mobile number the user types on the coupon screen. The layout fills both through
 * two-way binding; the object then travels to the SKU screen as the "LabherBazarCoupon" extra.
 */
public class LabherBazarCoupon extends BaseObservable implements Serializable {

    private String mobileNo;

    private String couponCode;

    public String getMobileNo() {
        return mobileNo;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public String getCouponCode() {
        return couponCode;
    }

    public void setCouponCode(String couponCode) {
        this.couponCode = couponCode;
    }
}
