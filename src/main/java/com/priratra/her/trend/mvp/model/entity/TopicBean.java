/*
 * Holds a list of TopicSubjectBean. The field is public, so it can be reassigned without going
 * through the setter.
 */
package com.priratra.her.trend.mvp.model.entity;

import java.util.List;

public class TopicBean {

    public List<TopicSubjectBean> list;

    public List<TopicSubjectBean> getList() {
        return list;
    }

    public void setList(List<TopicSubjectBean> list) {
        this.list = list;
    }
}
