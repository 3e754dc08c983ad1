package com.priratra.her.message.mvp.model.entity;

/**
 * Public fields without accessors. date is epoch milliseconds, per the 13-digit sample.
 */
public class ChatHistoryBean {

    /**
     * content : 欢迎朋友加入聊天
     * from : system
     * type : NOTICE
     * date : 1644829247359
     * status : 1
     */

    public String content;
    public String from;
    public String type;
    public long date;
    public String userId;
    public int status;
}
