/*
 * A holder for one doctor's profile text: name, title, department, head image, goodat, experience
 * and a list of achievement strings. Each field has a plain getter and setter.
 */
package com.DorreZo.healthGuest.entity;

import java.util.List;

public class DoctorDataBean {

    private String name;
    private String title_name;
    private String departmentname;
    private String headimg;
    private String goodat;
    private String experience;
    /**
     * Null until set. The getter returns the stored list itself, not a copy, so edits made through
     * it change this bean.
     */
    private List<String> achievement;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTitle_name() {
        return title_name;
    }

    public void setTitle_name(String title_name) {
        this.title_name = title_name;
    }

    public String getDepartmentname() {
        return departmentname;
    }

    public void setDepartmentname(String departmentname) {
        this.departmentname = departmentname;
    }

    public String getHeadimg() {
        return headimg;
    }

    public void setHeadimg(String headimg) {
        this.headimg = headimg;
    }

    public String getGoodat() {
        return goodat;
    }

    public void setGoodat(String goodat) {
        this.goodat = goodat;
    }

    public String getExperience() {
        return experience;
    }

    public void setExperience(String experience) {
        this.experience = experience;
    }

    public List<String> getAchievement() {
        return achievement;
    }

    public void setAchievement(List<String> achievement) {
        // Stores the caller's list reference as is, so later changes to that list show up here.
        this.achievement = achievement;
    }
}
