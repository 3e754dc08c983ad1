package com.priratra.her.commonres.bean;

/**
 * AI chat helper texts: the tip shown and the free-use description.
 */
public class AiTips {
    private String content;
    private String desc;

    public String getContent() {
        return content;
    }

    public String getDesc() {
        return desc;
    }
}
