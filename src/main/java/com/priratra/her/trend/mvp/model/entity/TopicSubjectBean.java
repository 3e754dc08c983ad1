/*
 * Stores one topic's id, title and subtitle.
 */
package com.priratra.her.trend.mvp.model.entity;

public class TopicSubjectBean {

    private int id;
    private String title;
    private String sub_title;

    /**
     * Sets all three fields at once and stores the values as given, with no null or range checks.
     */
    public TopicSubjectBean(int id, String title, String sub_title) {
        this.id = id;
        this.title = title;
        this.sub_title = sub_title;
    }

    /**
     * Leaves id at 0 and both strings null until the setters are called.
     */
    public TopicSubjectBean() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getSub_title() {
        return sub_title;
    }

    public void setSub_title(String sub_title) {
        this.sub_title = sub_title;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

}
