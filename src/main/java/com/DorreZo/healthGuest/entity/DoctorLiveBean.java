/*
 * A holder for one live item: name, litpic, url, click and zan, all kept as strings with plain
 * getters and setters.
 */
package com.DorreZo.healthGuest.entity;

public class DoctorLiveBean {

    private String name;
    private String litpic;
    private String url;
    /**
     * click and zan are kept as text, so parse them before any numeric use.
     */
    private String click;
    private String zan;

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

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getClick() {
        return click;
    }

    public void setClick(String click) {
        this.click = click;
    }

    public String getZan() {
        return zan;
    }

    public void setZan(String zan) {
        this.zan = zan;
    }
}
