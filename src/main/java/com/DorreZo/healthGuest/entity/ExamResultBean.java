/*
 * Holds one exam result as mutable fields with a getter and setter each. Implementing Serializable
 * lets standard Java object serialization write and restore an instance whole.
 */
package com.DorreZo.healthGuest.entity;

import java.io.Serializable;

public class ExamResultBean implements Serializable {

    /**
     * id : 12
     * trainid : 1
     * errorcount : 7
     * count : 10
     * signupid : 0
     * question_num : 本次考试的题目数量
     * score : 100
     * exam_score : 100
     */

    private String id;
    /**
     * trainid and signupid are ints that read 0 until set. The sample also shows signupid as 0, so
     * 0 alone cannot tell an unset value from a received one.
     */
    private int trainid;
    /**
     * errorcount and count are Strings ("7" and "10" in the sample), so deriving a ratio such as 7
     * of 10 means parsing both first.
     */
    private String errorcount;
    private String count;
    private int signupid;
    private String question_num;
    private float score;
    private float exam_score;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public float getScore() {
        return score;
    }

    public void setScore(float score) {
        this.score = score;
    }

    public int getTrainid() {
        return trainid;
    }

    public void setTrainid(int trainid) {
        this.trainid = trainid;
    }

    public String getErrorcount() {
        return errorcount;
    }

    public void setErrorcount(String errorcount) {
        this.errorcount = errorcount;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public int getSignupid() {
        return signupid;
    }

    public void setSignupid(int signupid) {
        this.signupid = signupid;
    }

    public String getQuestion_num() {
        return question_num;
    }

    public void setQuestion_num(String question_num) {
        this.question_num = question_num;
    }

    public float getExam_score() {
        return exam_score;
    }

    public void setExam_score(float exam_score) {
        this.exam_score = exam_score;
    }
}
