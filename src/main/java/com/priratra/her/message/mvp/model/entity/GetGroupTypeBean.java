/*
 * Holds one selectable group-type entry: an id, a title, a hasGet flag and an int type. The
 * setters return this so calls can be chained, for example new GetGroupTypeBean(id,
 * title).setHasGet(true).setType(2).
 */
package com.priratra.her.message.mvp.model.entity;

public class GetGroupTypeBean {

    public String id;
    public String title;
    public boolean hasGet;// 是否领取过
    public int type;

    public GetGroupTypeBean(String id, String title) {
        this.id = id;
        this.title = title;
    }

    public int getType() {
        return type;
    }

    public boolean isHasGet() {
        return hasGet;
    }

    public GetGroupTypeBean setHasGet(boolean hasGet) {
        this.hasGet = hasGet;
        return this;
    }

    public GetGroupTypeBean setType(int type) {
        this.type = type;
        return this;
    }
}
