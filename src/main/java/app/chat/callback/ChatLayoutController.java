/*
 * Declares what a chat screen exposes to helpers: reading the current ChatInfo, sending a
 * MessageInfo (optionally with a send callback) and playing an SVGA for a message.
 */
package app.chat.callback;

import com.tencent.qcloud.tim.uikit.modules.chat.base.AbsChatLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

/**
 * 聊天界面与控制器的扩展接口
 */
public interface ChatLayoutController {
    ChatInfo getChatInfo();

    void sendMessage(MessageInfo msg, boolean retry);

    void sendMessage(MessageInfo msg, boolean retry, AbsChatLayout.SendMessageCallBack callBack);

    void playSVGA(MessageInfo msg);
}
