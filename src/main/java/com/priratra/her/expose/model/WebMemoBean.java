/*
 * Carries a memo's title, content, remind value, url, type code and running code as public fields,
 * with no logic.
 */
package com.priratra.her.expose.model;

public class WebMemoBean {
    public String title;
    public String content;
    public long remind;
    public String url;
    public String type; //1：相册观看， 2：余额不足、3：私密聊天
    public int running;//2 打开导航页 1：通知签到成功
}
