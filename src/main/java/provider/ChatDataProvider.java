package provider;

import com.priratra.uikit.chat.layout.message.LiveMessageListAdapter;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

import java.util.List;

/** Message list behind a live-room chat view; the adapter it is bound to is told about changes. */
public interface ChatDataProvider {

    List<MessageInfo> getDataSource();

    void setAdapter(LiveMessageListAdapter adapter);
}
