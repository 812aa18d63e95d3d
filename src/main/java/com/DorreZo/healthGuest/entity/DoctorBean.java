/*
 * Holds one doctor record as plain mutable fields, each with a getter and setter and no other
 * logic. The sample record in the comment above the fields gives one example value per key, and
 * each field name matches one of those keys, snake_case included. Nothing is validated or derived,
 * so every value stays exactly as last set.
 */
package com.DorreZo.healthGuest.entity;

import java.util.List;

public class DoctorBean{

    /**
     * id : 1
     * name : 测试医生
     * title_name : []
     * departmentname : 内科
     * headimg : 621501840441510084.jpg
     * goodat : 测试治疗方法。
     * registered_count : 0
     * show_count : 0
     * score : 5
     * data_shortpic : xxxxxx
     * honor_shortpic : ．
     * live_shortpic : ．
     * recommend : 1
     * video_pic : 0123456.png
     * video_url : goodat
     * label : [测试]
     */

    private String id;
    private String name;
    private String title_name;
    private String departmentname;
    private String headimg;
    private String goodat;
    /**
     * registered_count and show_count are Strings although the sample shows numbers, so arithmetic
     * needs parsing first. Integer.parseInt throws NumberFormatException on null or non-numeric
     * text.
     */
    private String registered_count;
    private String show_count;
    /**
     * score and recommend are ints and read 0 until set, whereas every String field and label read
     * null. A record whose score was never set therefore looks like a score of 0.
     */
    private int score;
    private String data_shortpic;
    private String honor_shortpic;
    private String live_shortpic;
    private int recommend;
    private String video_pic;
    private String video_url;
    /**
     * getLabel returns the very list passed to setLabel, not a copy. Adding to or clearing that
     * list through either reference changes what this bean reports.
     */
    private List<String> label;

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

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public String getData_shortpic() {
        return data_shortpic;
    }

    public void setData_shortpic(String data_shortpic) {
        this.data_shortpic = data_shortpic;
    }

    public String getHonor_shortpic() {
        return honor_shortpic;
    }

    public void setHonor_shortpic(String honor_shortpic) {
        this.honor_shortpic = honor_shortpic;
    }

    public String getLive_shortpic() {
        return live_shortpic;
    }

    public void setLive_shortpic(String live_shortpic) {
        this.live_shortpic = live_shortpic;
    }

    public int getRecommend() {
        return recommend;
    }

    public void setRecommend(int recommend) {
        this.recommend = recommend;
    }

    public List<String> getLabel() {
        return label;
    }

    public void setLabel(List<String> label) {
        this.label = label;
    }

    public String getVideo_pic() {
        return video_pic;
    }

    public void setVideo_pic(String video_pic) {
        this.video_pic = video_pic;
    }

    public String getVideo_url() {
        return video_url;
    }

    public void setVideo_url(String video_url) {
        this.video_url = video_url;
    }
}
