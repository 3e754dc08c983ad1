package com.tencent.qcloud.tim.uikit.modules.chat.layout.message;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.PopupMenu;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.priratra.her.commonres.bean.CustomCursorData;
import com.priratra.her.commonsdk.model.GuardCardBean;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.custom.CustomMsgWebData;
import com.tencent.qcloud.tim.uikit.modules.message.custom.CustomUserCardClickEvent;

/**
 * TUIKit's chat message list: loads older messages when scrolled to the top, passes taps on the
 * rows to its listeners, and offers the long-press menu (copy, delete, revoke, cite, ...).
 */
public class MessageLayout extends MessageLayoutUI {

    /** A tap on a link cursor of a custom message: the message and the tapped cursor. */
    public interface ActionListener {
        void onCursorClick(MessageInfo messageInfo, CustomCursorData cursor);
    }

    /** Taps on the rows, one method per kind of row or row part; each defaults to nothing. */
    public interface OnItemClickListener extends ActionListener {
        @Override
        default void onCursorClick(MessageInfo messageInfo, CustomCursorData cursor) {
        }

        default void onUserIconClick(View view, int position, MessageInfo messageInfo) {
        }

        /** A long press on a row; popupAnchor is the bubble the menu is shown at. */
        default void onMessageLongClick(View view, View popupAnchor, int position, MessageInfo messageInfo, int itemType) {
        }

        /** A long press on a text bubble. */
        default void onTextLongClick(View view, View popupAnchor, int position, MessageInfo messageInfo, int itemType) {
        }

        default void onAudioClick(View view, int position, MessageInfo messageInfo) {
        }

        default void onImageClick(View view, int position, MessageInfo messageInfo) {
        }

        default void onGiftClick(View view, int position, MessageInfo messageInfo) {
        }

        default void onWeHomeGiftClick(View view, int position, MessageInfo messageInfo) {
        }

        default void onAirdropClick(View view, int position, MessageInfo messageInfo) {
        }

        default void onRedPacketClick(View view, int position, MessageInfo messageInfo) {
        }

        /** The failed-send mark of the login user's message. */
        default void onResendClick(View view, int position, MessageInfo messageInfo) {
        }

        default void onTrendClick(View view, int position, MessageInfo messageInfo) {
        }

        default void onInviteSendGiftClick(View view, int position, MessageInfo messageInfo) {
        }

        default void onTipsClick(View view, int position, MessageInfo messageInfo) {
        }

        default void onGroupMessageClick(View view, int position, MessageInfo messageInfo) {
        }

        default void onShareRoomClick(View view, int position, MessageInfo messageInfo) {
        }

        default void onFarmShareClick(View view, int position, MessageInfo messageInfo) {
        }

        /** A tap on a maker message's bubble. */
        default void onMessageClick(View view, View popupAnchor, int position, MessageInfo messageInfo, int itemType) {
        }

        default void onDressUpClick(View view, int position, MessageInfo messageInfo) {
        }

        default void onWebCardClick(View view, int position, CustomMsgWebData webData) {
        }

        default void onUserCardClick(View view, CustomUserCardClickEvent event, int position, MessageInfo messageInfo) {
        }

        /** A button of a call card: "voiceCall", "videoCall" or "videoInvite". */
        default void onActionClick(String key, MessageInfo messageInfo) {
        }

        default void onPointRuleClick() {
        }
    }

    /** The actions of the long-press menu on the message at position. */
    public interface OnPopActionClickListener {
        void onCopyClick(int position, MessageInfo messageInfo);

        /** Sends messageInfo again (retry) or for the first time. */
        void onSendMessageClick(MessageInfo messageInfo, boolean retry);

        void onDeleteMessageClick(int position, MessageInfo messageInfo);

        void onRevokeMessageClick(int position, MessageInfo messageInfo);

        void onCiteMessageClick(int position, MessageInfo messageInfo);

        void onReportClick(int position, MessageInfo messageInfo);

        /** Asks the AI for reply suggestions to a received message. */
        void onAiReplaceClick(int position, MessageInfo messageInfo);

        void onMenuActionClick(int position, MessageInfo messageInfo);

        void onMenuExtraActionClick(int position, MessageInfo messageInfo);

        /** Opens the page that explains the menu. */
        void onMenuHelpClick();
    }

    /** The one-to-one chat's own row actions (likes, translation, guard cards). */
    public interface OnMessageActionListener {
        void onLike(MessageInfo messageInfo);

        void onNoLike(MessageInfo messageInfo);

        void onChatProfileClick();

        void onTranslateClick(MessageInfo messageInfo);

        void onGuardCardClick(MessageInfo messageInfo, GuardCardBean guard);

        /** Feedback on the message with the given id; isDislike is "1" or "0". */
        void onMessageFeedback(String id, String isDislike);

        /** A tap on the video show card under a row. */
        default void onVideoShowClick(String videoShowId, String videoCover) {
        }
    }

    /** A row's selection box changed. */
    public interface OnItemCheckListener {
        void onCheckChanged(boolean checked);
    }

    public interface OnLoadMoreHandler {
        void loadMore();
    }

    private static final int MENU_COPY = 1;
    private static final int MENU_DELETE = 2;
    private static final int MENU_REVOKE = 3;
    private static final int MENU_CITE = 4;
    private static final int MENU_TRANSLATE = 5;
    private static final int MENU_AI = 6;
    private static final int MENU_REPORT = 7;
    private static final int MENU_HELP = 8;
    /** Only messages younger than this (seconds) can be revoked. */
    private static final long REVOKE_LIMIT = 120;

    private OnLoadMoreHandler loadMoreHandler;
    private OnPopActionClickListener popActionClickListener;
    private OnMessageActionListener messageActionListener;

    public MessageLayout(@NonNull Context context) {
        super(context);
    }

    public MessageLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MessageLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setAdapter(MessageListAdapter adapter) {
        super.setAdapter(adapter);
        adapter.setMessageLayout(this);
    }

    public void setLoadMoreMessageHandler(OnLoadMoreHandler handler) {
        this.loadMoreHandler = handler;
    }

    public void setPopActionClickListener(OnPopActionClickListener listener) {
        this.popActionClickListener = listener;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        if (adapter != null) {
            adapter.setOnItemClickListener(listener);
        }
    }

    public void setOnItemClickListener2(OnMessageActionListener listener) {
        this.messageActionListener = listener;
    }

    public OnMessageActionListener getMessageActionListener() {
        return messageActionListener;
    }

    public void setOnItemCheckListener(OnItemCheckListener listener) {
        if (adapter != null) {
            adapter.setOnItemCheckListener(listener);
        }
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        // Resting at the top of the list: older messages are wanted.
        if (state == SCROLL_STATE_IDLE && loadMoreHandler != null && !canScrollVertically(-1)) {
            loadMoreHandler.loadMore();
        }
    }

    /** Shows the last message. */
    public void scrollToEnd() {
        if (getAdapter() != null && getAdapter().getItemCount() > 0) {
            scrollToPosition(getAdapter().getItemCount() - 1);
        }
    }

    /** The failed-send mark was tapped: the message is sent again. */
    public void resendMessage(MessageInfo messageInfo) {
        if (popActionClickListener != null) {
            popActionClickListener.onSendMessageClick(messageInfo, true);
        }
    }

    /**
     * The long-press menu of the message at position, shown at anchor (or at view). Copy is
     * offered for text, revoke for the login user's messages younger than two minutes, the AI
     * reply for received text, report for received group messages.
     */
    public void showItemPopMenu(int position, MessageInfo messageInfo, View view, View anchor, int itemType) {
        if (popActionClickListener == null || messageInfo == null) {
            return;
        }
        boolean text = messageInfo.getMsgType() == 4096;
        PopupMenu menu = new PopupMenu(getContext(), anchor != null ? anchor : view);
        if (text) {
            menu.getMenu().add(0, MENU_COPY, MENU_COPY, "复制");
        }
        menu.getMenu().add(0, MENU_DELETE, MENU_DELETE, "删除");
        if (messageInfo.isSelf() && messageInfo.getStatus() == 2
                && System.currentTimeMillis() / 1000 - messageInfo.getMsgTime() < REVOKE_LIMIT) {
            menu.getMenu().add(0, MENU_REVOKE, MENU_REVOKE, "撤回");
        }
        menu.getMenu().add(0, MENU_CITE, MENU_CITE, "引用");
        if (text && messageActionListener != null) {
            menu.getMenu().add(0, MENU_TRANSLATE, MENU_TRANSLATE, "翻译");
        }
        if (text && !messageInfo.isSelf() && !messageInfo.isGroup()) {
            menu.getMenu().add(0, MENU_AI, MENU_AI, "AI回复");
        }
        if (!messageInfo.isSelf() && messageInfo.isGroup()) {
            menu.getMenu().add(0, MENU_REPORT, MENU_REPORT, "举报");
        }
        menu.getMenu().add(0, MENU_HELP, MENU_HELP, "说明");
        menu.setOnMenuItemClickListener(item -> {
            switch (item.getItemId()) {
                case MENU_COPY:
                    popActionClickListener.onCopyClick(position, messageInfo);
                    break;
                case MENU_DELETE:
                    popActionClickListener.onDeleteMessageClick(position, messageInfo);
                    break;
                case MENU_REVOKE:
                    popActionClickListener.onRevokeMessageClick(position, messageInfo);
                    break;
                case MENU_CITE:
                    popActionClickListener.onCiteMessageClick(position, messageInfo);
                    break;
                case MENU_TRANSLATE:
                    messageActionListener.onTranslateClick(messageInfo);
                    break;
                case MENU_AI:
                    popActionClickListener.onAiReplaceClick(position, messageInfo);
                    break;
                case MENU_REPORT:
                    popActionClickListener.onReportClick(position, messageInfo);
                    break;
                default:
                    popActionClickListener.onMenuHelpClick();
                    break;
            }
            return true;
        });
        menu.show();
    }
}
