package com.priratra.uikit.chat.layout.message;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupMenu;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.custom.CustomMsgGiftData;

/**
 * The message list of a live (voice or game) room: loads older messages when scrolled to the
 * top, reports taps on empty space, and offers copy/delete/revoke on a long-pressed message.
 */
public class LiveMessageLayout extends LiveMessageLayoutUI {

    /**
     * Taps on the list's messages. The rows report through the first name of each pair, whose
     * default passes it on to the second, so a listener overrides whichever name it uses.
     */
    public interface MessageActionListener {
        default void onMessageClick(View view, int position, MessageInfo messageInfo) {
        }

        default void onMessageLongClick(View view, View popupView, int position, MessageInfo messageInfo) {
            onItemLongClick(view, popupView, position, messageInfo);
        }

        default void onItemLongClick(View view, View popupView, int position, MessageInfo messageInfo) {
            onItemLongClick(view, position);
        }

        default void onItemLongClick(View view, int position) {
        }

        default void onUserIconClick(View view, int position, MessageInfo messageInfo) {
            onAvatarItemClick(view, position, messageInfo);
        }

        default void onAvatarItemClick(View view, int position, MessageInfo messageInfo) {
        }

        default void onGiftMessageClick(View view, int position, MessageInfo messageInfo, CustomMsgGiftData giftData) {
            onGiftItemClick(view, position, messageInfo, giftData);
        }

        default void onGiftItemClick(View view, int position, MessageInfo messageInfo, CustomMsgGiftData giftData) {
        }

        /** The share guide row was tapped; status is its action code. */
        default void onGuideShareClick(View view, int status) {
            onItemAction(view, status);
        }

        default void onItemAction(View view, int action) {
        }

        default void onItemChildClick(View view, View itemView, int position, MessageInfo messageInfo) {
        }
    }

    /** The long-press menu's actions on the message at position. */
    public interface MessageActionListener2 {
        void onCopyClick(int position, MessageInfo messageInfo);

        void onDeleteClick(int position, MessageInfo messageInfo);

        void onRevokeClick(int position, MessageInfo messageInfo);

        void onSendMessageClick(MessageInfo messageInfo, boolean important);
    }

    /** Events of the list itself. */
    public interface OnItemEventListener {
    }

    public interface OnLoadMoreHandler {
        void loadMore();
    }

    public interface OnEmptySpaceClickListener {
        void onClick();
    }

    private OnLoadMoreHandler loadMoreHandler;
    private OnEmptySpaceClickListener emptySpaceClickListener;
    private MessageActionListener2 popActionClickListener;

    public LiveMessageLayout(@NonNull Context context) {
        super(context);
    }

    public LiveMessageLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public LiveMessageLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setLoadMoreMessageHandler(OnLoadMoreHandler handler) {
        this.loadMoreHandler = handler;
    }

    public void setEmptySpaceClickListener(OnEmptySpaceClickListener listener) {
        this.emptySpaceClickListener = listener;
    }

    public void setPopActionClickListener(MessageActionListener2 listener) {
        this.popActionClickListener = listener;
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        // Resting at the top with the list scrolled up: older messages are wanted.
        if (state == SCROLL_STATE_IDLE && loadMoreHandler != null && !canScrollVertically(-1)) {
            loadMoreHandler.loadMore();
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (e.getAction() == MotionEvent.ACTION_UP && emptySpaceClickListener != null
                && findChildViewUnder(e.getX(), e.getY()) == null) {
            emptySpaceClickListener.onClick();
        }
        return super.onTouchEvent(e);
    }

    /** Shows the last message. */
    public void scrollToEnd() {
        if (getAdapter() != null && getAdapter().getItemCount() > 0) {
            scrollToPosition(getAdapter().getItemCount() - 1);
        }
    }

    public void scrollToBottom() {
        scrollToEnd();
    }

    /** The long-press menu of the message at position, anchored to view. */
    public void handleItemLongClick(int position, MessageInfo messageInfo, View view, View popupView) {
        if (popActionClickListener == null) {
            return;
        }
        PopupMenu menu = new PopupMenu(getContext(), popupView != null ? popupView : view);
        menu.getMenu().add(0, 0, 0, "复制");
        menu.getMenu().add(0, 1, 1, "删除");
        if (messageInfo.isSelf()) {
            menu.getMenu().add(0, 2, 2, "撤回");
        }
        menu.setOnMenuItemClickListener(item -> {
            switch (item.getItemId()) {
                case 0:
                    popActionClickListener.onCopyClick(position, messageInfo);
                    break;
                case 1:
                    popActionClickListener.onDeleteClick(position, messageInfo);
                    break;
                default:
                    popActionClickListener.onRevokeClick(position, messageInfo);
                    break;
            }
            return true;
        });
        menu.show();
    }
}
