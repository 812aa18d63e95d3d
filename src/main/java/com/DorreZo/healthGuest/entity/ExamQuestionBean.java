/*
 * One exam question with its option texts and a parallel list of check states, one per option.
 * parseStatus must be called after options are set to build that list; until then the list is
 * empty.
 */
package com.DorreZo.healthGuest.entity;

import java.util.ArrayList;
import java.util.List;

public class ExamQuestionBean {

    private String id;
    private String name;
    private int way;
    private List<String> options;
    /**
     * Empty until parseStatus runs. getCheckStatuses hands out this list itself, so setCheck on
     * its items changes this question.
     */
    private List<CheckStatus> checkStatuses = new ArrayList<>();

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

    public int getWay() {
        return way;
    }

    public void setWay(int way) {
        this.way = way;
    }

    public List<String> getOptions() {
        return options;
    }

    public void setOptions(List<String> options) {
        this.options = options;
    }

    public List<CheckStatus> getCheckStatuses() {
        return checkStatuses;
    }

    // One unchecked status per option, labelled A, B, C ...
    public void parseStatus() {
        // A new list replaces the old one, so any earlier checks are lost. Null options leave the
        // list empty rather than null.
        checkStatuses = new ArrayList<>();
        if (options == null) return;
        for (int i = 0; i < options.size(); i++) {
            // The label is 'A' plus the index, so index 2 gives 'C'. Past index 25 the labels run
            // beyond 'Z' into other characters.
            checkStatuses.add(new CheckStatus(String.valueOf((char) ('A' + i))));
        }
    }

    public static class CheckStatus {
        private String serial;
        private boolean check;

        public CheckStatus(String serial) {
            this.serial = serial;
        }

        public String getSerial() {
            return serial;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }
    }
}
