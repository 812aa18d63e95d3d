/*
 * Holds one organization's listing data as plain fields with getters and setters, and the copy
 * constructor lets a caller work on a duplicate without touching the source instance.
 */
package com.DorreZo.healthGuest.entity;

public class OrganizationListBean {

    private String id;
    private String name;
    private String address;
    private String phone;
    private String url;
    private String typeName;
    private int orgtype;

    public OrganizationListBean() {
    }

    /**
     * Copies all seven fields one by one. The String references are shared, which is harmless
     * because Strings are immutable, and orgtype is copied by value. A null argument throws
     * NullPointerException.
     */
    public OrganizationListBean(OrganizationListBean bean) {
        id = bean.id;
        name = bean.name;
        address = bean.address;
        phone = bean.phone;
        url = bean.url;
        typeName = bean.typeName;
        orgtype = bean.orgtype;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public int getOrgtype() {
        return orgtype;
    }

    public void setOrgtype(int orgtype) {
        this.orgtype = orgtype;
    }
}
