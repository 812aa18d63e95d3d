/*
 * Extends AArea with a list of City entries, stored and returned as the same reference.
 */
package com.DorreZo.healthGuest.entity;

import java.util.List;

public class Province extends AArea {

    private List<City> cities;

    public List<City> getCities() {
        return cities;
    }

    public void setCities(List<City> cities) {
        this.cities = cities;
    }
}
