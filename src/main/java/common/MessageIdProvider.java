package common;

import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

/** A message row: binds a message at a list position and tells which message it shows. */
public interface MessageIdProvider {

    void bind(MessageInfo msg, int position);

    String getMessageId();
}
