/*
 * An int id paired with a typename string, with plain getters and setters.
 */
package com.DorreZo.healthGuest.entity;

public class DocumentTypeBean {

    private int id;
    private String typename;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTypename() {
        return typename;
    }

    public void setTypename(String typename) {
        this.typename = typename;
    }
}
