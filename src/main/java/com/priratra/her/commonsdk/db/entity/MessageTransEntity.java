/*
 * ObjectBox entity holding a text, its translated text, a translated topic title and a url, keyed
 * by the store-assigned _id, while the string field id holds a separate identifier. The public
 * fields and the getters and setters reach the same values.
 */
package com.priratra.her.commonsdk.db.entity;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

@Entity
public class MessageTransEntity {
    @Id
    public long _id;
    public String id;
    public String text;
    public String transText;
    public String transTrendTopicTitle;
    public String url;
    public String getId() {
        return id;
    }

    public String getText() {
        return text;
    }

    public String getTransText() {
        return transText;
    }

    public String getTransTrendTopicTitle() {
        return transTrendTopicTitle;
    }

    public String getUrl() {
        return url;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTransText(String transText) {
        this.transText = transText;
    }

    public void setTransTrendTopicTitle(String transTrendTopicTitle) {
        this.transTrendTopicTitle = transTrendTopicTitle;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    //消息入库时间
    public long currentTime = System.currentTimeMillis();
}
