package com.priratra.her.message.mvp.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import api.UserSocialApi;

import app.component.AppComponent;
import app.di.message.MessageComponentImpl;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.priratra.her.commonsdk.base.YiQiBaseActivity;
import com.priratra.her.expose.model.group.ChatGroupBaseBean;
import com.priratra.her.message.R;
import com.priratra.her.message.mvp.presenter.MessagePresenter;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;
import com.tencent.qcloud.tim.uikit.modules.group.GroupInfo;

import conversation.ConversationIdUtil;

import java.util.ArrayList;

/**
 * 群聊界面: shows one group's messages in the TUIKit chat layout, whose input bar sends text to
 * the group. Routed callers pass the group in "list" (the first entry is shown); the offline push
 * opens it with the plain extras "group_id", "name" and "face_url" instead.
 */
@Route(path = "/message/group_chat")
public class ChatGroupActivity extends YiQiBaseActivity<MessagePresenter> implements UserSocialApi {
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
        }
    }

    @Override
    public void finish() {
        if (chatLayout != null) {
            chatLayout.exitChat();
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

    }
}
