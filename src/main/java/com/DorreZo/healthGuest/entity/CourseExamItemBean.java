/*
 * A plain holder for an exam id and its title, with matching getters and setters.
 */
package com.DorreZo.healthGuest.entity;

public class CourseExamItemBean {

    private int id;
    private String examTitle;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getExamTitle() {
        return examTitle;
    }

    public void setExamTitle(String examTitle) {
        this.examTitle = examTitle;
    }
}
