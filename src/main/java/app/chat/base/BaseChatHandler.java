package app.chat.base;

import android.text.TextUtils;

import callback.ConversationCallback;

import com.google.gson.Gson;

import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSendCallback;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatProvider;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;
import com.tencent.qcloud.tim.uikit.modules.message.custom.CustomMessage;
import com.priratra.live.mvp.model.entity.ExpressionInfoBean;
import com.tencent.qcloud.tim.uikit.modules.message.custom.CustomMsgAirdropData;
import com.tencent.qcloud.tim.uikit.modules.message.custom.CustomMsgGiftData;
import com.tencent.qcloud.tim.uikit.modules.message.custom.CustomMsgRedPacketData;

import java.nio.charset.StandardCharsets;

/**
 * Base of a room's chat manager: listens to incoming IM messages once init() ran, sends messages
 * to the current chat, and passes gifts to the layout. Subclasses say which chat is current and
 * whether it is a group, and pick the messages they handle in onMessageReceived.
 */
public abstract class BaseChatHandler {

    public static final String MODULE = "BaseChatHandler";

    /** Gift messages for the layout; override the form you need. */
    public interface GiftCallback {
        default void onGiftReceived(boolean isContinueGift, CustomMsgGiftData giftData, MessageInfo msgInfo) {
            onGiftReceived(giftData);
        }

        default void onGiftReceived(CustomMsgGiftData giftData) {
        }

        default void onGift(boolean isContinueGift, CustomMsgGiftData giftData, MessageInfo msgInfo) {
            onGiftReceived(isContinueGift, giftData, msgInfo);
        }

        /** An update to a gift already shown. */
        default void onGiftUpdated(CustomMsgGiftData giftData) {
        }

        /** Room airdrops, red packets and seat expressions that arrive with the gift messages. */
        default void onAirdropReceived(CustomMsgAirdropData data) {
        }

        default void onRedPacketReceived(CustomMsgRedPacketData data) {
        }

        default void onExpressionReceived(ExpressionInfoBean bean) {
        }
    }

    public GiftCallback giftCallback;
    public ChatInfo chatInfo;

    private final V2TIMAdvancedMsgListener msgListener = new V2TIMAdvancedMsgListener() {
        @Override
        public void onRecvNewMessage(V2TIMMessage msg) {
            onMessageReceived(msg);
        }
    };

    /** Starts receiving messages. */
    public void init() {
        V2TIMManager.getMessageManager().addAdvancedMsgListener(msgListener);
    }

    public abstract ChatInfo getCurrentChatInfo();

    public abstract boolean isGroup();

    /** The messages of the current chat; rooms keep none, so null here. */
    public ChatProvider getChatProvider() {
        return null;
    }

    /** Fills in the group fields of a message about to be sent. */
    public abstract void assembleGroupMessage(MessageInfo msg);

    public void setCurrentChatInfo(ChatInfo info) {
        this.chatInfo = info;
    }

    public void setGiftCallback(GiftCallback giftCallback) {
        this.giftCallback = giftCallback;
    }

    /**
     * Every new message arrives here. The gift (1101, 1111, 2102), red packet (1115) and airdrop (1122) messages of the
     * current chat go to the gift callback; the base keeps nothing.
     */
    public void onMessageReceived(V2TIMMessage msg) {
        ChatInfo info = getCurrentChatInfo();
        if (giftCallback == null || info == null || msg.getElemType() != V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM
                || !TextUtils.equals(info.getId(), isGroup() ? msg.getGroupID() : msg.getUserID())) {
            return;
        }
        try {
            Gson gson = new Gson();
            CustomMessage custom = gson.fromJson(new String(msg.getCustomElem().getData(), StandardCharsets.UTF_8), CustomMessage.class);
            if (custom.type == 1101 || custom.type == 1111 || custom.type == 2102) {
                giftCallback.onGift(false, gson.fromJson(custom.custom_data, CustomMsgGiftData.class), MessageInfoUtil.createMessageInfo(msg));
            } else if (custom.type == 1115) {
                giftCallback.onRedPacketReceived(gson.fromJson(custom.custom_data, CustomMsgRedPacketData.class));
            } else if (custom.type == 1122) {
                giftCallback.onAirdropReceived(gson.fromJson(custom.custom_data, CustomMsgAirdropData.class));
            }
        } catch (RuntimeException e) {
            // not one of the app's custom messages
        }
    }

    /** Leaves the current chat; the listener stays registered for the next one. */
    public void reset() {
        chatInfo = null;
    }

    /** Leaves the chat and stops listening. */
    public void destroyChat() {
        reset();
        V2TIMManager.getMessageManager().removeAdvancedMsgListener(msgListener);
    }

    /**
     * A room's chat starts empty when it is entered (rooms keep no history), so there is nothing
     * to load: success with no data, and the layout keeps its list.
     */
    public void loadChatMessages(boolean isLoadMore, ConversationCallback callback) {
        if (callback != null) {
            callback.onSuccess(null);
        }
    }

    public void sendMessage(MessageInfo message, boolean retry, ConversationCallback callback) {
        ChatInfo info = getCurrentChatInfo();
        if (info == null || message == null || message.getTimMessage() == null) {
            if (callback != null) {
                callback.onError(MODULE, -1, "no current chat or empty message");
            }
            return;
        }
        boolean group = isGroup();
        if (group) {
            assembleGroupMessage(message);
        }
        V2TIMManager.getMessageManager().sendMessage(message.getTimMessage(),
                group ? null : info.getId(), group ? info.getId() : null,
                V2TIMMessage.V2TIM_PRIORITY_DEFAULT, false, null, new V2TIMSendCallback<V2TIMMessage>() {
                    @Override
                    public void onProgress(int progress) {
                    }

                    @Override
                    public void onSuccess(V2TIMMessage sent) {
                        if (callback != null) {
                            callback.onSuccess(message);
                        }
                    }

                    @Override
                    public void onError(int code, String desc) {
                        if (callback != null) {
                            callback.onError(MODULE, code, desc);
                        }
                    }
                });
    }

    /** Room messages live only in the on-screen list, so removing one there is all it takes. */
    public void deleteMessage(int position, MessageInfo message) {
    }

    /** As deleteMessage: the room keeps no stored copy to revoke. */
    public void revokeMessage(int position, MessageInfo message) {
    }
}
