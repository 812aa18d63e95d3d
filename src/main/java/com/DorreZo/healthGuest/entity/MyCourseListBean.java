/*
 * A holder for one course list entry: int trainid, name, date text, two int counts and two int
 * flags, each with a plain getter and setter.
 */
package com.DorreZo.healthGuest.entity;

public class MyCourseListBean {

    private int trainid;
    private String name;
    /**
     * The date is a plain string; this class does no parsing or formatting.
     */
    private String date;
    /**
     * look_num and video_num are separate ints, and nothing here keeps look_num within video_num.
     */
    private int look_num;
    private int video_num;
    private int is_getcert;
    private int is_transit;

    public int getTrainid() {
        return trainid;
    }

    public void setTrainid(int trainid) {
        this.trainid = trainid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public int getLook_num() {
        return look_num;
    }

    public void setLook_num(int look_num) {
        this.look_num = look_num;
    }

    public int getVideo_num() {
        return video_num;
    }

    public void setVideo_num(int video_num) {
        this.video_num = video_num;
    }

    public int getIs_getcert() {
        return is_getcert;
    }

    public void setIs_getcert(int is_getcert) {
        this.is_getcert = is_getcert;
    }

    public int getIs_transit() {
        return is_transit;
    }

    public void setIs_transit(int is_transit) {
        this.is_transit = is_transit;
    }
}
