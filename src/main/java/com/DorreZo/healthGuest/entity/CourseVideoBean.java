/*
 * A plain holder for one course video's ids, path, litpic and timing numbers, each with a getter
 * and setter and no checks.
 */
package com.DorreZo.healthGuest.entity;

public class CourseVideoBean {

    /**
     * The id is text here, whereas CourseInfoBean uses an int id.
     */
    private String id;
    private String playid;
    private String path;
    private String litpic;
    /**
     * A long, unlike the int timing fields below; this class does not fix its unit.
     */
    private long duration;
    /**
     * These three ints default to 0 until set, and the class keeps no relation between them.
     */
    private int minnum;
    private int signintime;
    private int countdown;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPlayid() {
        return playid;
    }

    public void setPlayid(String playid) {
        this.playid = playid;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getLitpic() {
        return litpic;
    }

    public void setLitpic(String litpic) {
        this.litpic = litpic;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public int getMinnum() {
        return minnum;
    }

    public void setMinnum(int minnum) {
        this.minnum = minnum;
    }

    public int getSignintime() {
        return signintime;
    }

    public void setSignintime(int signintime) {
        this.signintime = signintime;
    }

    public int getCountdown() {
        return countdown;
    }

    public void setCountdown(int countdown) {
        this.countdown = countdown;
    }
}
