package reward;

import com.google.gson.Gson;
import com.tencent.qcloud.tim.uikit.modules.chat.C2CChatManagerKit;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;
import com.tencent.qcloud.tim.uikit.modules.message.custom.CustomMessageUtil;
import com.tencent.qcloud.tim.uikit.modules.message.custom.CustomMsgTipsRewardData;

/**
 * Shows a reward tip in the open one-to-one chat: a local custom message of type 1310, drawn as a
 * tips-reward row (message type 8208).
 */
public class RewardMessageHelper {

    /**
     * The tip reads title, content and unit in that order; link opens when the tip is tapped.
     * Nothing is shown unless the chat with userId is the open one.
     */
    public static void sendRewardMessage(String userId, String title, String link, String content, String unit) {
        C2CChatManagerKit kit = C2CChatManagerKit.getInstance();
        if (!kit.safetyCall() || !kit.getCurrentChatInfo().getId().equals(userId)) {
            return;
        }
        CustomMsgTipsRewardData data = new CustomMsgTipsRewardData();
        data.text = title + "，" + content + unit;
        data.link = link;
        MessageInfo info = MessageInfoUtil.buildCustomMessage(8208,
                CustomMessageUtil.buildCustomMessage(1310, new Gson().toJson(data)), data.text);
        info.setExtraData(data);
        kit.handleCustomMsg(info);
    }
}
