/*
 * A serializable holder for one order row: name, litpic, created_time, and express name and
 * number, all strings with plain getters and setters.
 */
package com.DorreZo.healthGuest.entity;

import java.io.Serializable;

public class MyOrderListBean implements Serializable {

    private String name;
    private String litpic;
    /**
     * The time is kept as text; nothing here parses or formats it.
     */
    private String created_time;
    /**
     * Both express fields stay null until set.
     */
    private String express_name;
    private String express_num;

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

    public String getCreated_time() {
        return created_time;
    }

    public void setCreated_time(String created_time) {
        this.created_time = created_time;
    }

    public String getExpress_name() {
        return express_name;
    }

    public void setExpress_name(String express_name) {
        this.express_name = express_name;
    }

    public String getExpress_num() {
        return express_num;
    }

    public void setExpress_num(String express_num) {
        this.express_num = express_num;
    }
}
