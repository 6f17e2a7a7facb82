/*
 * Pairs a brand name, fixed at construction, with a tick flag that the constructor sets first.
 */
package com.app.ublleverbazar.model;

/**
 * A brand filter entry of the offers screen: the brand name and whether it is ticked.
 */
public class OfferFilteringOption {

    /**
     * Final, so an entry never changes brand; only the flag changes, through setChecked.
     */
    private final String name;

    private boolean checked;

    public OfferFilteringOption(String name, boolean checked) {
        this.name = name;
        this.checked = checked;
    }

    public String getName() {
        return name;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
