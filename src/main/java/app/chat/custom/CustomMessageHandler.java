/*
 * Screens incoming one-to-one chat messages for custom payloads and passes selected ones to a
 * single listener. onMessageReceived first lets the base handler process each message. It then
 * drops non-custom, empty, "group_create" and typing payloads, parses the rest with Gson into a
 * CustomMessage and dispatches on its numeric type. Types 3103 and 3105 report an end time, 3106
 * reports incoming-call text, and 1301 reports link text after recipient filtering. The listener
 * and the current chat info are shared state that reset clears, so setListener must be called
 * again after reset.
 */
package app.chat.custom;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.priratra.her.commonres.bean.CustomMsgLinkTextData;
import com.tencent.imsdk.v2.V2TIMCustomElem;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;
import com.tencent.qcloud.tim.uikit.modules.message.custom.CustomMessage;
import com.tencent.qcloud.tim.uikit.modules.message.custom.call.CustomMsgCallIncomeData;

import log.Logger;

import app.chat.base.BaseChatHandler;

import org.json.JSONObject;

import chat.message.convert.MessageInfoConverter;

/**
 * 处理消息体类
 */
public class CustomMessageHandler extends BaseChatHandler {

    public static final String TAG = CustomMessageHandler.class.getSimpleName();
    /**
     * Created lazily on the first getInstance call, but the public constructor still allows other,
     * separate instances.
     */
    public static CustomMessageHandler instance;

    public ChatInfo currentChatInfo;
    /**
     * Only one listener is held: setListener replaces any earlier one, and while it is null every
     * callback below is skipped.
     */
    public MessageListener listener;

    public static CustomMessageHandler getInstance() {
        if (instance == null) {
            instance = new CustomMessageHandler();
        }
        return instance;
    }

    public CustomMessageHandler() {
        init();
    }

    @Override
    public boolean isGroup() {
        return false;
    }

    @Override
    public void reset() {
        // The base state is cleared first, then the local fields, so after reset no message
        // reaches any listener.
        super.reset();
        currentChatInfo = null;
        listener = null;
    }

    public void setListener(MessageListener listener) {
        this.listener = listener;
    }


    /**
     * 单聊消息：标记为非群消息，发送者为当前登录用户
     */
    @Override
    public void assembleGroupMessage(MessageInfo messageInfo) {
        messageInfo.setGroup(false);
        messageInfo.setFromUser(V2TIMManager.getInstance().getLoginUser());
    }

    @Override
    public void setCurrentChatInfo(ChatInfo info) {
        // The base handler is updated and the same object is kept locally for getCurrentChatInfo;
        // the log line calls info.getId(), so a null info throws here.
        super.setCurrentChatInfo(info);
        this.currentChatInfo = info;
        Logger.d(TAG, "setCurrentChatInfo info：" + info.getId());
    }

    @Override
    public ChatInfo getCurrentChatInfo() {
        return this.currentChatInfo;
    }

    @Override
    public void onMessageReceived(V2TIMMessage timMessage) {
        // The base handler sees every message, custom or not, before the filtering below.
        super.onMessageReceived(timMessage);
        if (timMessage.getElemType() != V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) {
            return;
        }

        V2TIMCustomElem customElem = timMessage.getCustomElem();
        if (customElem == null || customElem.getData() == null || customElem.getData().length == 0) {
            return;
        }

        // Bytes are decoded with the platform default charset before the string checks and JSON
        // parsing.
        String customData = new String(customElem.getData());
        if (customData.equals("group_create")) { // 群创建消息，忽略
            return;
        }

        if (MessageInfoUtil.isTyping(customElem.getData())) {
            return;
        }

        Gson gson = new Gson();
        CustomMessage message = null;
        // A Gson failure is only printed and leaves message null, which the next check turns into
        // a silent return.
        try {
            message = gson.fromJson(customData, CustomMessage.class);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (message == null) {
            return;
        }

        // Any exception in the branches below, such as invalid JSON in custom_data, falls into the
        // empty catch, so that message is ignored without a callback.
        try {
            if (message.type == 3103) {
                JSONObject jsonObject = new JSONObject(message.custom_data);
                // Without an endTime key no callback fires, and optLong yields 0 when the value
                // cannot be read as a number.
                if (jsonObject.has("endTime")) {
                    if (listener != null) {
                        listener.onEndTime(jsonObject.optLong("endTime"));
                    }
                }
            } else if (message.type == 3105) {
                if (listener != null) {
                    // Type 3105 carries no time data and always reports 0.
                    listener.onEndTime(0);
                }
            } else if (message.type == 3106) { // 来电消息
                CustomMsgCallIncomeData customMsgCallIncomeData = gson.fromJson(message.custom_data, CustomMsgCallIncomeData.class);
                if (customMsgCallIncomeData != null) {
                    if (listener != null) {
                        listener.onCallIncome(customMsgCallIncomeData.getText());
                    }
                }
            } else if (message.type == 1301) {//内嵌文本消息
                CustomMsgLinkTextData hotChatPeopleNumData = gson.fromJson(message.custom_data, CustomMsgLinkTextData.class);
                // Only users whose login ID occurs in toUsers as a whole id get the text; an empty toUsers,
                // or no logged-in user, skips this filter.
                if (!TextUtils.isEmpty(hotChatPeopleNumData.toUsers)
                        && !TextUtils.isEmpty(V2TIMManager.getInstance().getLoginUser())
                        && !MessageInfoConverter.containsUserId(hotChatPeopleNumData.toUsers, V2TIMManager.getInstance().getLoginUser())) {
                    return;
                }
                // This check runs after the toUsers check, so a user listed in both toUsers and
                // excludeUsers gets no text; an empty excludeUsers excludes nobody.
                if (!TextUtils.isEmpty(hotChatPeopleNumData.excludeUsers)
                        && !TextUtils.isEmpty(V2TIMManager.getInstance().getLoginUser())
                        && MessageInfoConverter.containsUserId(hotChatPeopleNumData.excludeUsers, V2TIMManager.getInstance().getLoginUser())) {
                    return;
                }
                if (listener != null) {
                    listener.onLinkText(hotChatPeopleNumData.text);
                }
            }
        } catch (Exception e) {
        }
    }

    public interface MessageListener {

        void onCallIncome(String text);

        void onEndTime(long timeMillions);

        void onLinkText(String text);

    }
}
