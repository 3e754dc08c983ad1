package com.tencent.qcloud.tim.uikit.modules.v2conversation.interfaces;

import com.tencent.qcloud.tim.uikit.modules.v2conversation.V2ConversationInfo;

import java.util.List;

/**
 * Told the whole conversation list each time V2ConversationManagerKit rebuilds it.
 */
public interface ConversationChangeListener {
    void onConversationChanged(List<V2ConversationInfo> conversations);
}
