/*
 * Holds an order number and an int state code, both set and read without checks.
 */
package com.DorreZo.healthGuest.entity;

public class CreateOrderResultBean {

    private String orderno;
    private int state;

    public String getOrderno() {
        return orderno;
    }

    public void setOrderno(String orderno) {
        this.orderno = orderno;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
