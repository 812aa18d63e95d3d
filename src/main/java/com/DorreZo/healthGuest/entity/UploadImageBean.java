/*
 * Holds a single src string for an uploaded image, stored as set.
 */
package com.DorreZo.healthGuest.entity;

public class UploadImageBean {

    private String src;

    public String getSrc() {
        return src;
    }

    public void setSrc(String src) {
        this.src = src;
    }
}
