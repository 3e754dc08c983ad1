package com.tencent.qcloud.tim.uikit.modules.chat.base;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import app.chat.base.BaseChatHandler;
import app.chat.callback.ChatLayoutController;
import callback.ConversationCallback;

import com.tencent.qcloud.tim.uikit.modules.chat.layout.input.InputLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageListAdapter;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.custom.CustomMsgGiftData;

import java.util.List;

/**
 * The chat screen's behaviour over ChatLayoutUI, for the chat its subclass's chat manager kit
 * holds: loading the history into the list, sending (and resending), deleting, revoking and
 * quoting messages, and playing the effects of gifts shown locally.
 */
public abstract class AbsChatLayout extends ChatLayoutUI implements ChatLayoutController {

    /** The message was sent. */
    public interface SendMessageCallBack {
        void sendMessageSuccess(MessageInfo messageInfo);
    }

    /** A message was added to the end of the list: its UI type and the message. */
    public interface ChatCallBack {
        void onChatEvent(int type, Object params);
    }

    public ChatInfo chatInfo;
    public MessageListAdapter messageAdapter;
    public ChatCallBack callBack;

    public AbsChatLayout(@NonNull Context context) {
        super(context);
    }

    public AbsChatLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public AbsChatLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** The kit of the open chat. */
    public abstract BaseChatHandler getChatManager();

    /**
     * Sets up the list and the input: the adapter, loading older messages at the top, the
     * long-press menu's default actions, and sending what the input builds.
     */
    public void initDefault() {
        messageAdapter = new MessageListAdapter();
        getMessageLayout().setAdapter(messageAdapter);
        getMessageLayout().setLoadMoreMessageHandler(() -> loadMessages(true));
        getMessageLayout().setPopActionClickListener(new DefaultPopActions());
        messageAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                // Appended messages (not older history) are reported to the screen.
                if (callBack == null || positionStart == 0) {
                    return;
                }
                for (int i = positionStart; i < positionStart + itemCount; i++) {
                    MessageInfo info = messageAdapter.getItem(i);
                    if (info != null) {
                        callBack.onChatEvent(info.getMsgType(), info);
                    }
                }
            }
        });
        getInputLayout().setMessageHandler(new InputLayout.MessageHandler() {
            @Override
            public void sendMessage(MessageInfo messageInfo) {
                AbsChatLayout.this.sendMessage(messageInfo, false);
            }

            @Override
            public void sendCustomMessage(MessageInfo messageInfo) {
                AbsChatLayout.this.sendMessage(messageInfo, false);
            }
        });
        // The AI action opens the reply panel for the peer's latest message: the chat's handler (aiReplace) turns the
        // panel and asks for its suggestions; without one (or a peer message) the panel is turned here.
        getInputLayout().aiAction.setOnClickListener(v -> {
            InputLayout input = getInputLayout();
            MessageInfo last = lastPeerMessage();
            if (last != null && input.getChatInputHandler() != null) {
                input.getChatInputHandler().aiReplace(last);
            } else {
                input.getBottomAi().setVisibility(input.getBottomAi().getVisibility() == VISIBLE ? GONE : VISIBLE);
            }
        });
    }

    private MessageInfo lastPeerMessage() {
        for (int i = messageAdapter.getItemCount() - 1; i >= 0; i--) {
            MessageInfo info = messageAdapter.getItem(i);
            if (info != null && !info.isSelf()) {
                return info;
            }
        }
        return null;
    }

    public void setChatInfo(ChatInfo chatInfo) {
        this.chatInfo = chatInfo;
    }

    @Override
    public ChatInfo getChatInfo() {
        return chatInfo;
    }

    public MessageListAdapter getMessageListAdapter() {
        return messageAdapter;
    }

    public void setCallBack(ChatCallBack callBack) {
        this.callBack = callBack;
    }

    /** Loads the chat's history (more: the page older than the loaded messages). */
    public void loadMessages(boolean more) {
        BaseChatHandler manager = getChatManager();
        if (manager == null) {
            return;
        }
        manager.loadChatMessages(more, new ConversationCallback() {
            @Override
            public void onSuccess(Object data) {
                if (data instanceof ChatProvider && messageAdapter != null) {
                    messageAdapter.setDataSource((ChatProvider) data);
                }
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
            }
        });
    }

    @Override
    public void sendMessage(MessageInfo msg, boolean retry) {
        sendMessage(msg, retry, null);
    }

    /** Sends msg through the kit: shown at once as sending, then as sent or failed. */
    @Override
    public void sendMessage(MessageInfo msg, boolean retry, SendMessageCallBack callBack) {
        BaseChatHandler manager = getChatManager();
        if (manager == null || msg == null) {
            return;
        }
        msg.setStatus(1);
        manager.sendMessage(msg, retry, new ConversationCallback() {
            @Override
            public void onSuccess(Object data) {
                msg.setStatus(2);
                updateMessage(msg);
                scrollToEnd();
                if (callBack != null) {
                    callBack.sendMessageSuccess(msg);
                }
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                msg.setStatus(3);
                updateMessage(msg);
            }
        });
        if (retry) {
            updateMessage(msg);
        }
    }

    private void updateMessage(MessageInfo msg) {
        ChatProvider provider = getChatManager() == null ? null : getChatManager().getChatProvider();
        if (provider != null) {
            provider.updateMessageInfo(msg);
        }
    }

    public void deleteMessage(int position, MessageInfo msg) {
        getChatManager().deleteMessage(position, msg);
        ChatProvider provider = getChatManager().getChatProvider();
        if (provider != null) {
            provider.remove(msg);
        }
    }

    /** Revokes the login user's message: it stays in the list as a revoke notice. */
    public void revokeMessage(int position, MessageInfo msg) {
        getChatManager().revokeMessage(position, msg);
        msg.setStatus(65539);
        updateMessage(msg);
    }

    /** Quotes msg in the input (show false: drops the quote). */
    public void citeMessage(boolean show, MessageInfo msg) {
        getInputLayout().setlyCiteDate(show, msg);
    }

    public void scrollToEnd() {
        getMessageLayout().scrollToEnd();
    }

    /** Shows a locally built gift message in the chat and plays its effect. */
    @Override
    public void playSVGA(MessageInfo msg) {
        ChatProvider provider = getChatManager() == null ? null : getChatManager().getChatProvider();
        if (provider != null) {
            provider.addMessageInfo(msg);
        }
        if (msg.getExtraData() instanceof CustomMsgGiftData) {
            CustomMsgGiftData gift = (CustomMsgGiftData) msg.getExtraData();
            if (gift.level == 2) {
                showMiddleGift(gift);
            } else {
                showLowGift(gift);
            }
        }
    }

    /** Leaves the chat: the kit forgets it and the input hides. */
    public void exitChat() {
        getInputLayout().hideSoftInput();
        if (getChatManager() != null) {
            getChatManager().reset();
        }
    }

    /** The long-press menu's actions that the layout does itself. */
    private class DefaultPopActions implements MessageLayout.OnPopActionClickListener {
        @Override
        public void onCopyClick(int position, MessageInfo messageInfo) {
            ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
            if (clipboard != null && messageInfo.getExtra() != null) {
                clipboard.setPrimaryClip(ClipData.newPlainText("message", messageInfo.getExtra().toString()));
            }
        }

        @Override
        public void onSendMessageClick(MessageInfo messageInfo, boolean retry) {
            sendMessage(messageInfo, retry);
        }

        @Override
        public void onDeleteMessageClick(int position, MessageInfo messageInfo) {
            deleteMessage(position, messageInfo);
        }

        @Override
        public void onRevokeMessageClick(int position, MessageInfo messageInfo) {
            revokeMessage(position, messageInfo);
        }

        @Override
        public void onCiteMessageClick(int position, MessageInfo messageInfo) {
            citeMessage(true, messageInfo);
            getInputLayout().showCiteSoftInput();
        }

        @Override
        public void onReportClick(int position, MessageInfo messageInfo) {
        }

        @Override
        public void onAiReplaceClick(int position, MessageInfo messageInfo) {
            if (getInputLayout().getChatInputHandler() != null) {
                getInputLayout().getChatInputHandler().aiReplace(messageInfo);
            }
        }

        @Override
        public void onMenuActionClick(int position, MessageInfo messageInfo) {
        }

        @Override
        public void onMenuExtraActionClick(int position, MessageInfo messageInfo) {
        }

        @Override
        public void onMenuHelpClick() {
        }
    }
}
