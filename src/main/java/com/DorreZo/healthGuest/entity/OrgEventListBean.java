/*
 * A holder for one list entry: string id, title, description, litpic and addtime, with plain
 * getters and setters and no checks. It has no content field; OrgEventBean is the type that pairs
 * a title with content.
 */
package com.DorreZo.healthGuest.entity;

public class OrgEventListBean {

    private String id;
    private String title;
    private String description;
    private String litpic;
    /**
     * The add time is text, not a parsed date.
     */
    private String addtime;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getLitpic() {
        return litpic;
    }

    public void setLitpic(String litpic) {
        this.litpic = litpic;
    }

    public String getAddtime() {
        return addtime;
    }

    public void setAddtime(String addtime) {
        this.addtime = addtime;
    }
}
