/*
 * Holds one training course list entry as mutable fields with a getter and setter each and no
 * other logic. Field names match the keys of the sample record above them.
 */
package com.DorreZo.healthGuest.entity;

public class EduTrainListBean {

    /**
     * id : 28
     * name : 互联网医学发展趋势与应用现状
     * litpic :
     * credit : 20
     * click : null
     * lecturerintro :
     * lecturer :
     * video_num : 1
     * countsignup : 5
     */

    private String id;
    private String name;
    private String litpic;
    /**
     * credit, video_num and countsignup keep numbers as Strings ("20", "1" and "5" in the sample),
     * so they must be parsed before any arithmetic or comparison.
     */
    private String credit;
    /**
     * click is typed Object and its sample value is null. Callers must check for null and test its
     * runtime type before reading it as a number or text.
     */
    private Object click;
    private String lecturerintro;
    private String lecturer;
    private String video_num;
    private String countsignup;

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

    public String getLitpic() {
        return litpic;
    }

    public void setLitpic(String litpic) {
        this.litpic = litpic;
    }

    public String getCredit() {
        return credit;
    }

    public void setCredit(String credit) {
        this.credit = credit;
    }

    public Object getClick() {
        return click;
    }

    public void setClick(Object click) {
        this.click = click;
    }

    public String getLecturerintro() {
        return lecturerintro;
    }

    public void setLecturerintro(String lecturerintro) {
        this.lecturerintro = lecturerintro;
    }

    public String getLecturer() {
        return lecturer;
    }

    public void setLecturer(String lecturer) {
        this.lecturer = lecturer;
    }

    public String getVideo_num() {
        return video_num;
    }

    public void setVideo_num(String video_num) {
        this.video_num = video_num;
    }

    public String getCountsignup() {
        return countsignup;
    }

    public void setCountsignup(String countsignup) {
        this.countsignup = countsignup;
    }
}
