/*
 * An AArea that also holds a list of Area entries, stored as given.
 */
package com.DorreZo.healthGuest.entity;

import java.util.List;

public class City extends AArea {

    private List<Area> areas;

    public List<Area> getAreas() {
        return areas;
    }

    public void setAreas(List<Area> areas) {
        this.areas = areas;
    }
}
