/*
 * Holds four user strings (userid, phone, real_name and headimgurl) with plain getters and setters
 * and no checks; all stay null until set.
 */
package com.DorreZo.healthGuest.entity;

public class LoginBean {

    /**
     * The user id is text, so compare it with equals.
     */
    private String userid;
    private String phone;
    private String real_name;
    private String headimgurl;

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getReal_name() {
        return real_name;
    }

    public void setReal_name(String real_name) {
        this.real_name = real_name;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public void setHeadimgurl(String headimgurl) {
        this.headimgurl = headimgurl;
    }
}
