/*
 * A serializable holder for one course's details, so a whole instance can be passed as a single
 * Serializable extra. Every field has a plain getter and setter with no checks or conversions. The
 * money fields use BigDecimal. signupId is a boxed Integer so it can be null, unlike the int
 * fields, which default to 0.
 */
package com.DorreZo.healthGuest.entity;

import java.io.Serializable;
import java.math.BigDecimal;

public class CourseInfoBean implements Serializable {

    private int id;
    private String name;
    private String litpic;
    private String credit;
    /**
     * Kept as text even though it names a count; nothing here parses it.
     */
    private String video_num;
    private String lecturer;
    private String lecturerintro;
    private String content;
    private String remark;
    /**
     * An int flag that defaults to 0; nothing here checks its other values.
     */
    private int is_exam;
    /**
     * Null when unset. Callers that unbox it to int must check for null first, or they get a
     * NullPointerException.
     */
    private Integer signupId;
    /**
     * BigDecimal keeps decimal amounts exact; both prices are null until set.
     */
    private BigDecimal service_price;
    private BigDecimal express_price;

    public int getId() {
        return id;
    }

    public void setId(int id) {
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

    public String getVideo_num() {
        return video_num;
    }

    public void setVideo_num(String video_num) {
        this.video_num = video_num;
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

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getIs_exam() {
        return is_exam;
    }

    public void setIs_exam(int is_exam) {
        this.is_exam = is_exam;
    }

    public Integer getSignupId() {
        return signupId;
    }

    public void setSignupId(Integer signupId) {
        this.signupId = signupId;
    }

    public BigDecimal getService_price() {
        return service_price;
    }

    public void setService_price(BigDecimal service_price) {
        this.service_price = service_price;
    }

    public BigDecimal getExpress_price() {
        return express_price;
    }

    public void setExpress_price(BigDecimal express_price) {
        this.express_price = express_price;
    }
}
