/*
 * A holder for one item with string id, name, description, litpic and content, each with a plain
 * getter and setter. Unlike DocumentBean it does not implement Serializable, so it cannot be
 * passed whole as a Serializable extra.
 */
package com.DorreZo.healthGuest.entity;

public class EnterpriseProductionBean {

    private String id;
    private String name;
    private String description;
    private String litpic;
    private String content;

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

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
