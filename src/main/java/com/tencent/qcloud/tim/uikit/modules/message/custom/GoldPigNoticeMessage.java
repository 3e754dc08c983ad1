/*
 * Extends CustomMsgLinkTextData with public fields that callers read directly: a nested PigRedBean
 * of group and display strings, plus two longs, time and grabAt.
 */
package com.tencent.qcloud.tim.uikit.modules.message.custom;

import com.priratra.her.commonres.bean.CustomMsgLinkTextData;

/**
 * 金猪消息的序列化实体
 */
public class GoldPigNoticeMessage extends CustomMsgLinkTextData {

    public PigRedBean pigRed;
    public long time;
    public long grabAt;

    public static class PigRedBean {

        public String groupId;
        public String avatar;
        public String groupName;
        public String desc;
        public String title;
        public String btnTilte;
    }
}
