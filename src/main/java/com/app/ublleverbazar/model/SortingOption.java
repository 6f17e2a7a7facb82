/*
 * Mutable pair of a radio button id and a name; id is 0 and the name null until they are set.
 */
package com.app.ublleverbazar.model;

/**
 * The chosen brand sort order: the radio button id and its name. Stored in preferences.
 */
public class SortingOption {

    private int id;

    private String name;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
