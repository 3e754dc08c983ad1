package com.tencent.qcloud.tim.uikit.modules.chat.base;

/**
 * The "ext" payload of an offline push: the message bean.
 */
public class OfflineMessageContainerBean {
    public OfflineMessageBean entity;
}
