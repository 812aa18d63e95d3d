/*
 * A holder for one row of a doctor list: id, name, title, department, two counts, goodat, a
 * recommend flag and a url. All values pass through plain getters and setters with no checks.
 */
package com.DorreZo.healthGuest.entity;

public class DoctorListItemBean {

    /**
     * The id is a string, so compare it with equals, not ==.
     */
    private String id;
    private String doctorname;
    private String title_name;
    private String department_name;
    /**
     * Both counts are strings. Any arithmetic on them needs parsing first, and sorting them
     * directly compares text, so "10" comes before "9".
     */
    private String registered_count;
    private String show_count;
    private String goodat;
    /**
     * The only int field; it defaults to 0 when never set.
     */
    private int recommend;
    private String url;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDoctorname() {
        return doctorname;
    }

    public void setDoctorname(String doctorname) {
        this.doctorname = doctorname;
    }

    public String getTitle_name() {
        return title_name;
    }

    public void setTitle_name(String title_name) {
        this.title_name = title_name;
    }

    public String getDepartment_name() {
        return department_name;
    }

    public void setDepartment_name(String department_name) {
        this.department_name = department_name;
    }

    public String getRegistered_count() {
        return registered_count;
    }

    public void setRegistered_count(String registered_count) {
        this.registered_count = registered_count;
    }

    public String getShow_count() {
        return show_count;
    }

    public void setShow_count(String show_count) {
        this.show_count = show_count;
    }

    public String getGoodat() {
        return goodat;
    }

    public void setGoodat(String goodat) {
        this.goodat = goodat;
    }

    public int getRecommend() {
        return recommend;
    }

    public void setRecommend(int recommend) {
        this.recommend = recommend;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
