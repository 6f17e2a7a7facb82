/*
 * Mutable holder for one fix: a provider string plus latitude and longitude doubles, each set
 * separately through its own setter.
 */
package com.app.ublleverbazar.model;

/**
 * Last location fix taken on the invitation code screen, with the provider that gave it.
 */
public class OrderLocation {

    private String provider;

    /**
     * Stays 0.0 until its setter runs, so an unset value cannot be told apart from a real 0.0.
     */
    private double orderLatitude;

    private double orderLongitude;

    public void setProvider(String provider) {
        this.provider = provider;
    }

    public double getOrderLatitude() {
        return orderLatitude;
    }

    public void setOrderLatitude(double orderLatitude) {
        this.orderLatitude = orderLatitude;
    }

    public double getOrderLongitude() {
        return orderLongitude;
    }

    public void setOrderLongitude(double orderLongitude) {
        this.orderLongitude = orderLongitude;
    }
}
