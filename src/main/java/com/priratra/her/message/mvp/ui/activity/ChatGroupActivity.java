package com.priratra.her.message.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import api.UserSocialApi;

import app.component.AppComponent;
import app.di.message.MessageComponentImpl;
import app.overlay.CustomMsgLinkHandler;
import com.priratra.her.commonres.bean.CustomCursorData;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.priratra.her.commonsdk.base.YiQiBaseActivity;
import com.priratra.her.expose.model.group.ChatGroupBaseBean;
import com.priratra.her.message.R;
import com.priratra.her.message.mvp.presenter.MessagePresenter;
import com.priratra.her.message.mvp.ui.fragment.GiftInputV2Fragment;
import com.priratra.her.message.mvp.ui.popup.RedPacketGrabPopup;
import com.priratra.her.message.mvp.ui.popup.RedPacketStatusPopup;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;
import com.tencent.qcloud.tim.uikit.modules.group.GroupInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.custom.CustomInviteSendGiftBean;
import com.tencent.qcloud.tim.uikit.modules.message.custom.CustomMsgAirdropData;
import com.tencent.qcloud.tim.uikit.modules.message.custom.CustomMsgGiftData;
import com.tencent.qcloud.tim.uikit.modules.message.custom.CustomMsgRedPacketData;
import com.tencent.qcloud.tim.uikit.modules.message.custom.CustomMsgUserInfo;

import conversation.ConversationIdUtil;
import router.ActivityNavigator;

import java.util.ArrayList;

/**
 * 群聊界面: shows one group's messages in the TUIKit chat layout, whose input bar sends text to
 * the group and opens the group's gift panel (gifts, red packets, airdrops). Routed
 * callers pass the group in "list" (the first entry is shown); the offline push opens it with the
 * plain extras "group_id", "name" and "face_url" instead. The message list's taps come through
 * the link handler as a ChatRedPacketListener: a red packet opens its grab popup, whose grab
 * shows what was taken, with the way to the packet's details.
 */
@Route(path = "/message/group_chat")
public class ChatGroupActivity extends YiQiBaseActivity<MessagePresenter> implements UserSocialApi,
        CustomMsgLinkHandler.ChatRedPacketListener {
    /** The request code of a red packet grab. */
    public static final int ROB_RED_PACKET = 1;

    /** Groups handed over by the router; only the first one is opened. */
    @Autowired(name = "list")
    public ArrayList<ChatGroupBaseBean> list;
    /** true when the caller found unread @-mentions or private messages in this group. */
    @Autowired(name = "key")
    public boolean keyFlag;
    @Autowired(name = "task_complete")
    public boolean taskComplete;
    @Autowired(name = "showGiftInputWithStart")
    public boolean showGiftInputWithStart;

    public ChatLayout chatLayout;
    public GroupInfo groupInfo;
    public CustomMsgLinkHandler msgLinkHandler;
    public RedPacketGrabPopup redPacketGrabPopup;
    /** The group's gift panel (type 1, a group chat), which holds its red packet and airdrop sheets. */
    public GiftInputV2Fragment giftInputFragment;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        MessageComponentImpl.builder().appComponent(appComponent).activity(this).build().injectChatGroupActivity(this);
    }

    /** Same screen structure as the one-to-one chat: a toolbar over the chat layout. */
    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_chat_c2c;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        groupInfo = new GroupInfo();
        if (list != null && !list.isEmpty()) {
            ChatGroupBaseBean group = list.get(0);
            groupInfo.setGroupId(group.getGroupId());
            groupInfo.setGroupName(group.getName());
            groupInfo.setFaceUrl(group.getFaceUrl());
        } else {
            groupInfo.setGroupId(getIntent().getStringExtra("group_id"));
            groupInfo.setGroupName(getIntent().getStringExtra("name"));
            groupInfo.setFaceUrl(getIntent().getStringExtra("face_url"));
        }
        if (TextUtils.isEmpty(groupInfo.getGroupId())) {
            killMyself();
            return;
        }
        // ChatInfo's own fields are what the chat layout reads: the group id and title.
        groupInfo.setId(groupInfo.getGroupId());
        groupInfo.setChatName(groupInfo.getGroupName());

        initToolbarWithDefaultIcon(true, groupInfo.getGroupName());
        chatLayout = findViewById(R.id.chatLayout);
        if (chatLayout != null) {
            chatLayout.initDefault();
            chatLayout.setChatInfo(groupInfo);
            msgLinkHandler = new CustomMsgLinkHandler(this);
            msgLinkHandler.setupMessageLayout(true, chatLayout, this);
            giftInputFragment = (GiftInputV2Fragment) ActivityNavigator.showGiftInputSimple(getApplicationContext(), false, false, true,
                    0, 1, groupInfo.getGroupId(), groupInfo.getGroupName(), groupInfo.getFaceUrl());
            chatLayout.getInputLayout().addGiftInputFragment(giftInputFragment.setChatLayout(chatLayout));
            if (showGiftInputWithStart) {
                chatLayout.getInputLayout().showGiftInputFragment(0);
            }
        }
    }

    /** The member picked on the members screen that the gift panel's receiver opens (105) receives its gifts. */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 105 && resultCode == RESULT_OK && data != null && chatLayout != null) {
            chatLayout.getInputLayout().showGiftInputFragment(null, 0, new String[] {data.getStringExtra("user_id"),
                    data.getStringExtra("name"), data.getStringExtra("face_url")});
        }
    }

    /** A red packet in the list: its grab popup, whose grab asks the server for a part. */
    @Override
    public void onRedPacketClick(String id, int customInt, CustomMsgRedPacketData extraData) {
        if (extraData == null || isFinishing()) {
            return;
        }
        if (redPacketGrabPopup == null) {
            redPacketGrabPopup = new RedPacketGrabPopup(this);
            redPacketGrabPopup.setOnClickListener(data -> {
                redPacketGrabPopup.dismiss();
                if (presenter != null) {
                    presenter.robRedPacket(ROB_RED_PACKET, data);
                }
            });
        }
        redPacketGrabPopup.bindData(extraData);
        redPacketGrabPopup.showPopupWindow();
    }

    /** What the grab got (or why not), with the way to the packet's details. */
    public final void showRedPacketStatus(CustomMsgRedPacketData packet) {
        if (isFinishing()) {
            return;
        }
        RedPacketStatusPopup statusPopup = new RedPacketStatusPopup(this, packet);
        statusPopup.setActionListener(() -> ActivityNavigator.openRedPacketDetailById(this, packet.getRedId(),
                packet.getSendAvatarUrl(), packet.getSenderName(), packet.getSenderId()));
        statusPopup.showPopupWindow();
    }

    @Override
    public void openConversation(String chatId, String chatName, String chatIcon, boolean isGroupChat) {
        if (isGroupChat) {
            ActivityNavigator.openGroupChatSingle(this, chatId, chatName, chatIcon, false);
        } else {
            ActivityNavigator.openC2cChatPage(this, chatId, chatName, chatIcon, 0, "", "");
        }
    }

    @Override
    public void onGroupAvatarClick(String userId, String nickname, String faceUrl, CustomMsgUserInfo customMsgUserInfo) {
        ActivityNavigator.openUserInfo(this, userId, faceUrl, "", "groupChat");
    }

    @Override
    public void onGiftMessageActionClick(MessageInfo msgInfo, CustomMsgGiftData customMsgGiftData) {
        chatLayout.getInputLayout().showGiftInputFragment(0);
    }

    @Override
    public void onInviteSendGiftClick(MessageInfo msgInfo, CustomInviteSendGiftBean customInviteSendGiftBean) {
    }

    @Override
    public void onMessageMenuAction(MessageInfo msgInfo) {
    }

    @Override
    public void onCustomCursorClick(CustomCursorData customCursorData) {
    }

    @Override
    public void onMessageMenuExtraAction(MessageInfo msgInfo) {
    }

    @Override
    public void aiReplace(MessageInfo msgInfo) {
    }

    @Override
    public void onGiftMessageClick(MessageInfo msgInfo, CustomMsgGiftData customMsgGiftData) {
    }

    @Override
    public void onAitPrivateClick() {
    }

    @Override
    public void onGroupMessageItemClick(View view, int position, MessageInfo msgInfo) {
    }

    @Override
    public void onAirdropClick(String id, int status, CustomMsgAirdropData extraData) {
        if (extraData != null) {
            ActivityNavigator.openAirdropDetail(this, groupInfo.getGroupId(), extraData.getAirdropId());
        }
    }

    @Override
    public void openPigRedPacket(String redPacketId, long time, int redPacketType) {
        ActivityNavigator.openGoldPigRedPacketDetail(this, groupInfo.getGroupId(), redPacketId);
    }

    @Override
    public void finish() {
        if (chatLayout != null) {
            chatLayout.exitChat();
        }
        if (msgLinkHandler != null) {
            msgLinkHandler.clearContext();
        }
        super.finish();
        // Leaving the group marks everything shown here as read.
        if (groupInfo != null && !TextUtils.isEmpty(groupInfo.getGroupId())) {
            V2TIMManager.getConversationManager().cleanConversationUnreadMessageCount(
                    ConversationIdUtil.getConversationId(groupInfo.getGroupId(), true), 0, 0, null);
        }
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void onResult(int code, Object data) {
        if (code == ROB_RED_PACKET && data instanceof CustomMsgRedPacketData) {
            showRedPacketStatus((CustomMsgRedPacketData) data);
        }
    }
}
