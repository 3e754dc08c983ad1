/*
 * Callback that reports an item action as an int type plus its MessageInfo.
 */
package app.chat.callback;

import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

public interface MessageItemListener {
    void onItemAction(int type, MessageInfo info);
}
