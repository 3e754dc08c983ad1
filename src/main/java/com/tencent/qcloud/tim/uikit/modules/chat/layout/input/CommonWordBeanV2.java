package com.tencent.qcloud.tim.uikit.modules.chat.layout.input;

import java.util.List;

/**
 * The user's greeting phrases, and whether more may be added.
 */
public class CommonWordBeanV2 {
    private List<InputTextQuickReplyLayout.CommonWordBean> list;
    private boolean addFlag;

    public List<InputTextQuickReplyLayout.CommonWordBean> getList() {
        return list;
    }

    public boolean isAddFlag() {
        return addFlag;
    }
}
