/*
 * A serializable holder for one hospital's details: contact text, shop_hour, a float score, three
 * int counters, and several image, intro and video strings. Because it is Serializable, the whole
 * object can be passed as one extra. Every field has a plain getter and setter with no checks.
 */
package com.DorreZo.healthGuest.entity;

import java.io.Serializable;

public class HospitalBean implements Serializable {

    private String name;
    private String address;
    private String phone;
    private String shop_hour;
    /**
     * A float, so a value like 4.5 keeps its fraction; it is 0.0 until set.
     */
    private float score;
    /**
     * These three are ints and default to 0, so an unset value cannot be told apart from a real 0.
     */
    private int registerCount;
    private int gzCount;
    private int ranking;
    private String logo;
    private String backphoto;
    private String introduce;
    /**
     * The video picture and url are separate strings. Nothing ties them together, so either may be
     * null while the other is set.
     */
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

    public String getShop_hour() {
        return shop_hour;
    }

    public void setShop_hour(String shop_hour) {
        this.shop_hour = shop_hour;
    }

    public float getScore() {
        return score;
    }

    public void setScore(float score) {
        this.score = score;
    }

    public int getRegisterCount() {
        return registerCount;
    }

    public void setRegisterCount(int registerCount) {
        this.registerCount = registerCount;
    }

    public int getGzCount() {
        return gzCount;
    }

    public void setGzCount(int gzCount) {
        this.gzCount = gzCount;
    }

    public int getRanking() {
        return ranking;
    }

    public void setRanking(int ranking) {
        this.ranking = ranking;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getBackphoto() {
        return backphoto;
    }

    public void setBackphoto(String backphoto) {
        this.backphoto = backphoto;
    }

    public String getIntroduce() {
        return introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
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
