/*
 * Wraps one list of LoveSubjectBean entries. The list is stored and returned by reference and
 * stays null until set.
 */
package com.priratra.her.trend.mvp.model.entity;

import java.util.List;

public class LoveParticipantsBean {

    private List<LoveSubjectBean> list;

    public List<LoveSubjectBean> getList() {
        return list;
    }

    public void setList(List<LoveSubjectBean> list) {
        this.list = list;
    }


}
