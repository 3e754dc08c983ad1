package com.tencent.qcloud.tim.uikit.modules.message.custom;

/**
 * Custom message with a chat-VIP tip: the title and subtitle of the dialog it opens, its message
 * (desc) and extra line (con), and its two buttons: text, jump type (1 app route, 2 web page) and
 * link.
 */
public class CustomMsgChatVipTips {
    public String title;
    public String subTitle;
    public String desc;
    public String con;
    public String btn_1;
    public int btn_1_type;
    public String btn_1_link;
    public String btn_2;
    public int btn_2_type;
    public String btn_2_link;

    public String getDesc() {
        return desc;
    }

    public String getCon() {
        return con;
    }

    public String getBtn_1() {
        return btn_1;
    }

    public int getBtn_1_type() {
        return btn_1_type;
    }

    public String getBtn_1_link() {
        return btn_1_link;
    }

    public String getBtn_2() {
        return btn_2;
    }

    public int getBtn_2_type() {
        return btn_2_type;
    }

    public String getBtn_2_link() {
        return btn_2_link;
    }

    public String getTitle() {
        return title;
    }

    public String getSubTitle() {
        return subTitle;
    }
}
