/*
 * Inflates the game_chat_layout resource into this ConstraintLayout and keeps its header, footer,
 * game container, message list, admission view, SVGA player and group-gift container in public
 * fields, each also returned by a getter. Inflation runs inside the base constructor, so these
 * fields are already filled when a subclass constructor body starts. Title bar, input, chat
 * handler and seat layout are abstract, so each concrete subclass must supply them. The GroupInfo
 * slot stays null until setGroupInfo is called.
 */
package com.priratra.uikit.chat.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.priratra.live.R;
import com.priratra.live.mvp.ui.widget.GameRoomFooterView;
import com.priratra.live.mvp.ui.widget.GameRoomHeaderView;
import com.priratra.uikit.chat.layout.LiveTitleBarLayout;
import com.priratra.uikit.chat.layout.input.LiveInputLayout;
import com.priratra.uikit.chat.layout.message.LiveMessageLayout;
import com.priratra.uikit.chat.layout.seat.MikeSeatLayout;
import com.opensource.svgaplayer.SVGAImageView;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.JoinRoomLayout;
import com.tencent.qcloud.tim.uikit.modules.group.GroupInfo;

import app.chat.base.BaseChatHandler;

public abstract class GameChatLayoutUI extends ConstraintLayout {
    public GameRoomHeaderView headerView;
    public GameRoomFooterView footerView;
    public FrameLayout gameContainer;
    public LiveMessageLayout messageLayout;
    public JoinRoomLayout admissionLayout;
    public SVGAImageView svgaImage;
    public FrameLayout groupGiftLayout;
    public GroupInfo groupInfo;

    /**
     * The one- and two-argument constructors chain down to the three-argument one, so initView
     * runs exactly once per instance whichever constructor the inflater picks.
     */
    public GameChatLayoutUI(@NonNull Context context) {
        this(context, null);
    }

    public GameChatLayoutUI(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GameChatLayoutUI(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }
    private void initView(Context context) {
        // Passing this as root attaches the inflated children directly to this view; every lookup
        // below must run after this call, and an id missing from the layout leaves its field null.
        View.inflate(context, R.layout.game_chat_layout,this);

        headerView = findViewById(R.id.layoutHeader);
        footerView = findViewById(R.id.layoutFooter);
        gameContainer = findViewById(R.id.game_container);
        messageLayout = findViewById(R.id.messageLayout);
        admissionLayout = findViewById(R.id.admissionLayout);
        svgaImage = findViewById(R.id.svgaImage);
        groupGiftLayout = findViewById(R.id.layoutGroupGift);
    }
    public LiveMessageLayout getMessageLayout() {
        return messageLayout;
    }
    public FrameLayout getGameContainer(){
        return gameContainer;
    }
    public FrameLayout getLayoutGroupGift(){return groupGiftLayout;}
    /**
     * These four views are not looked up in initView; each subclass decides where they come from.
     */
    public abstract LiveTitleBarLayout getTitleBarLayout();
    public abstract LiveInputLayout getInputLayout();
    public abstract BaseChatHandler getChatManager();
    public abstract MikeSeatLayout getMikeSeatLayout();
    public JoinRoomLayout getAdmissionLayout()
    {
        return admissionLayout;
    }
    public GameRoomHeaderView getHeaderView() {
        return headerView;
    }

    public GameRoomFooterView getFooterView() {
        return footerView;
    }

    public SVGAImageView getSvgaImage() {
        return svgaImage;
    }

    /**
     * Returns null until setGroupInfo has been called.
     */
    public GroupInfo getGroupInfo() {
        return groupInfo;
    }

    public void setGroupInfo(GroupInfo groupInfo){
        this.groupInfo = groupInfo;
    }
}
