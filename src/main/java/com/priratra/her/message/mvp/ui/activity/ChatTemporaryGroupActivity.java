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
import com.priratra.her.message.R;
import com.priratra.her.message.mvp.presenter.MessagePresenter;
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;
import com.tencent.qcloud.tim.uikit.modules.group.GroupInfo;

/**
 * 临时群聊: the temporary group joined from TemporaryJoinActivity, shown in the TUIKit chat layout
 * like any group; its input bar sends text to the group.
 */
@Route(path = "/message/temporary_group_chat")
public class ChatTemporaryGroupActivity extends YiQiBaseActivity<MessagePresenter> implements UserSocialApi {
    @Autowired(name = "group_id")
    public String groupId;
    @Autowired(name = "name")
    public String groupName;
    @Autowired(name = "face_url")
    public String faceUrl;

    public ChatLayout chatLayout;
    public GroupInfo groupInfo;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        MessageComponentImpl.builder().appComponent(appComponent).activity(this).build().injectChatTemporaryGroupActivity(this);
    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_chat_c2c;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        if (TextUtils.isEmpty(groupId)) {
            killMyself();
            return;
        }
        groupInfo = new GroupInfo();
        groupInfo.setGroupId(groupId);
        groupInfo.setGroupName(groupName);
        groupInfo.setFaceUrl(faceUrl);
        groupInfo.setId(groupId);
        groupInfo.setChatName(groupName);

        initToolbarWithDefaultIcon(true, groupName);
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
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void onResult(int code, Object data) {

    }
}
