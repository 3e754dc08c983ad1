package com.tencent.qcloud.tim.uikit.modules.message.custom;

import java.util.List;

/**
 * Custom message for a wealth ("tuhao") level upgrade: the SVGA animation to play and the texts
 * filled into it.
 */
public class CustomMsgTuhaoUpateData {
    public String tuhaoLevelUrl;
    public List<ParamBean> params;

    public String getTuhaoLevelUrl() {
        return tuhaoLevelUrl;
    }

    public List<ParamBean> getParams() {
        return params;
    }

    /** One text slot of the animation: its key, type, content and font. */
    public static class ParamBean {
        public String key;
        public String type;
        public String content;
        public String fontColor;
        public int fontSize;
        public boolean bold;

        public String getKey() {
            return key;
        }

        public String getType() {
            return type;
        }

        public String getContent() {
            return content;
        }

        public String getFontColor() {
            return fontColor;
        }

        public int getFontSize() {
            return fontSize;
        }

        public boolean isBold() {
            return bold;
        }
    }
}
