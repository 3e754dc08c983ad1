/*
 * Two setters through which a message layout receives a ChatManager as its custom draw listener
 * and a MessageLayout item-click listener.
 */
package app.chat.callback;

import chat.ChatManager;

import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout;

public interface MessageLayoutListeners {
    void setOnCustomMessageDrawListener(ChatManager listener);

    void setOnItemClickListener(MessageLayout.OnItemClickListener listener);
}
