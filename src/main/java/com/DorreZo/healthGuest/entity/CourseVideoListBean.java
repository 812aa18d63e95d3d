/*
 * A holder for one entry of a course's video list: names, a status code, two long time values and
 * a list of sign flags. Getters and setters pass values and references through unchanged.
 */
package com.DorreZo.healthGuest.entity;

import java.util.ArrayList;
import java.util.List;

public class CourseVideoListBean {

    private String id;
    private String name;
    /**
     * Duration is text here, whereas CourseVideoBean keeps it as a long.
     */
    private String duration;
    private String lecturer;
    private String lecturerintro;
    private int status;
    private long paytime;
    private long uploadTime;
    /**
     * Starts as an empty list, so getSignStatus is not null on a new object. setSignStatus can
     * replace it with null or with a list the caller shares.
     */
    private List<Boolean> signStatus = new ArrayList<>();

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

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getLecturer() {
        return lecturer;
    }

    public void setLecturer(String lecturer) {
        this.lecturer = lecturer;
    }

    public String getLecturerintro() {
        return lecturerintro;
    }

    public void setLecturerintro(String lecturerintro) {
        this.lecturerintro = lecturerintro;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public long getPaytime() {
        return paytime;
    }

    public void setPaytime(long paytime) {
        this.paytime = paytime;
    }

    public long getUploadTime() {
        return uploadTime;
    }

    public void setUploadTime(long uploadTime) {
        this.uploadTime = uploadTime;
    }

    public List<Boolean> getSignStatus() {
        // Returns the stored list itself, so changes made through it change this object.
        return signStatus;
    }

    public void setSignStatus(List<Boolean> signStatus) {
        this.signStatus = signStatus;
    }
}
