package com.tencent.qcloud.tim.uikit.modules.chat.layout.message;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The chat message list as a view: a vertical RecyclerView showing a MessageListAdapter, and the
 * look of its rows (fonts, colours, avatar), which the setters keep in Properties.
 */
public class MessageLayoutUI extends RecyclerView {

    /**
     * The look of the message rows. One instance serves every chat list and the row holders,
     * which read it while binding; 0 (or null) means "keep the row's own style".
     */
    public static class Properties {
        private static final Properties instance = new Properties();

        private int avatar;
        private int chatContextFontSize;
        private int selfTextColor;
        private int otherTextColor;
        private int nameColor;
        private Drawable chatTimeBubble;
        private int chatTimeFontSize;
        private int chatTimeFontColor;
        private int tipsMessageFontSize;
        private int tipsMessageFontColor;
        private int checkBoxVisibility = View.GONE;

        public static Properties getInstance() {
            return instance;
        }

        public int getAvatar() {
            return avatar;
        }

        /** Text size of the message bubbles, in sp (16 is the rows' base size). */
        public int getChatContextFontSize() {
            return chatContextFontSize;
        }

        public int getFontSize() {
            return chatContextFontSize;
        }

        public int getTextSize() {
            return chatContextFontSize;
        }

        /** Text colour of the login user's bubbles (right side). */
        public int getSelfTextColor() {
            return selfTextColor;
        }

        /** Text colour of the peer's bubbles (left side). */
        public int getOtherTextColor() {
            return otherTextColor;
        }

        public int getNameColor() {
            return nameColor;
        }

        public Drawable getChatTimeBubble() {
            return chatTimeBubble;
        }

        public int getChatTimeFontSize() {
            return chatTimeFontSize;
        }

        public int getChatTimeFontColor() {
            return chatTimeFontColor;
        }

        public int getTipsMessageFontSize() {
            return tipsMessageFontSize;
        }

        public int getTipsMessageFontColor() {
            return tipsMessageFontColor;
        }

        /** The rows' selection box: View.VISIBLE while messages are picked (chat history). */
        public int getCheckBoxVisibility() {
            return checkBoxVisibility;
        }

        /** No screen changes the following: both avatars show, names and bubbles keep their own look. */
        public int getAvatarVisibility() {
            return View.VISIBLE;
        }

        public int getOtherAvatarVisibility() {
            return View.VISIBLE;
        }

        public int getNameTextSize() {
            return 0;
        }

        public int getCornerRadius() {
            return 0;
        }

        public int[] getAvatarSizes() {
            return null;
        }

        public Drawable getSelfBubbleDrawable() {
            return null;
        }

        public Drawable getOtherBubbleDrawable() {
            return null;
        }
    }

    public MessageListAdapter adapter;

    public MessageLayoutUI(@NonNull Context context) {
        super(context);
        init();
    }

    public MessageLayoutUI(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MessageLayoutUI(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        setFocusableInTouchMode(false);
    }

    public void setAdapter(MessageListAdapter adapter) {
        super.setAdapter(adapter);
        this.adapter = adapter;
    }

    public MessageListAdapter getMessageAdapter() {
        return adapter;
    }

    /** Shows or hides (View.VISIBLE / View.GONE) the selection box of every row. */
    public void setCheckBoxVisible(int visibility) {
        Properties.getInstance().checkBoxVisibility = visibility;
        refresh();
    }

    /** The placeholder avatar shown until a user's face loads. */
    public void setAvatar(int resId) {
        Properties.getInstance().avatar = resId;
        refresh();
    }

    public void setChatContextFontSize(float size) {
        Properties.getInstance().chatContextFontSize = Math.round(size);
        refresh();
    }

    public void setRightChatContentFontColor(int color) {
        Properties.getInstance().selfTextColor = color;
        refresh();
    }

    public void setLeftChatContentFontColor(int color) {
        Properties.getInstance().otherTextColor = color;
        refresh();
    }

    public void setNameFontColor(int color) {
        Properties.getInstance().nameColor = color;
        refresh();
    }

    public void setChatTimeBubble(Drawable bubble) {
        Properties.getInstance().chatTimeBubble = bubble;
        refresh();
    }

    public void setChatTimeFontSize(int size) {
        Properties.getInstance().chatTimeFontSize = size;
        refresh();
    }

    public void setChatTimeFontColor(int color) {
        Properties.getInstance().chatTimeFontColor = color;
        refresh();
    }

    public void setTipsMessageFontSize(int size) {
        Properties.getInstance().tipsMessageFontSize = size;
        refresh();
    }

    public void setTipsMessageFontColor(int color) {
        Properties.getInstance().tipsMessageFontColor = color;
        refresh();
    }

    /** Rebinds the rows so a style change shows. */
    private void refresh() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }
}
