/*
 * Exposes a message list as a List of MessageInfo and accepts a MessageListAdapter to attach to
 * it.
 */
package app.chat.callback;

import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageListAdapter;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

import java.util.List;

public interface MessageListProvider {
    List<MessageInfo> getDataSource();
    void setAdapter(MessageListAdapter adapter);
}
