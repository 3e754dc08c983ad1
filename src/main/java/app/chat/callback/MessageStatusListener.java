/*
 * Callback that receives a MessageInfo together with a boolean appear flag as a result.
 */
package app.chat.callback;

import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

public interface MessageStatusListener {
    void onMessageResult(MessageInfo message, boolean appear);
}
