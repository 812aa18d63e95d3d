/*
 * A holder for one organization's details: name, address, phone, introduce text, a list of photo
 * strings, and a video picture and url. Fields have plain getters and setters with no checks.
 */
package com.DorreZo.healthGuest.entity;

import java.util.List;

public class OrganizationBean {

    private String name;
    private String address;
    private String phone;
    private String introduce;
    /**
     * Null until set. getPhotolist returns the stored list itself and setPhotolist keeps the
     * caller's reference, so changes made outside through either one show here.
     */
    private List<String> photolist;
    private String video_pic;
    private String video_url;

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

    public String getIntroduce() {
        return introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public List<String> getPhotolist() {
        return photolist;
    }

    public void setPhotolist(List<String> photolist) {
        this.photolist = photolist;
    }

    public String getVideo_pic() {
        return video_pic;
    }

    public void setVideo_pic(String video_pic) {
        this.video_pic = video_pic;
    }

    public String getVideo_url() {
        return video_url;
    }

    public void setVideo_url(String video_url) {
        this.video_url = video_url;
    }
}
