/*
 * A serializable holder for one document: int id, title, description, litpic and body text.
 * Because it is Serializable, a whole instance can travel as one extra between screens. The fields
 * have plain getters and setters.
 */
package com.DorreZo.healthGuest.entity;

import java.io.Serializable;

public class DocumentBean implements Serializable {

    private int id;
    private String title;
    private String description;
    private String litpic;
    /**
     * The full body is held as one string, set and returned unchanged.
     */
    private String body;

    public int getId() {
        return id;
    }

    public void setId(int id) {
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

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }
}
