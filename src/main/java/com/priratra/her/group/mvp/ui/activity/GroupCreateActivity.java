/*
 * Creates a group. The user picks an icon on an upload screen, whose URL returns in
 * onActivityResult, and enters a name. Save checks both inputs, shows a notice, and on confirm
 * calls presenter.createGroup under createFlag. onResult for that code opens the new group's chat
 * and closes this screen. faceUrl links the icon result to the save check.
 */
package com.priratra.her.group.mvp.ui.activity;

import app.group.di.DaggerGroupComponent;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import router.ActivityNavigator;

import app.component.AppComponent;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.priratra.her.commonres.popup.MessagePopup;
import com.priratra.her.commonsdk.base.YiQiBaseActivity;
import com.priratra.her.commonsdk.utils.GlideUtil;
import com.priratra.her.expose.model.GroupBean;
import com.priratra.her.group.R;
import com.priratra.her.group.mvp.presenter.GroupPresenter;

import util.DensityUtil;
import app.util2.Preconditions;

import app.group.api.GroupServiceContract;

/**
 * 群创建页面
 */

@Route(path = "/group/create")
public class GroupCreateActivity extends YiQiBaseActivity<GroupPresenter> implements GroupServiceContract {

    public ImageView groupHeadView;
    public EditText groupNameEdit;
    public Button saveButton;

    /**
     * Set only in onActivityResult. Save refuses to proceed while it is empty.
     */
    public String faceUrl;

    /**
     * A final int with a constant initializer is a compile-time constant, so it can be a switch
     * case label. It links createGroup to its result in onResult.
     */
    public final int createFlag = 0;

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_group_create;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initView();
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerGroupComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .injectGroupCreateActivity(this);
    }

    @Override
    public void onResult(int code, Object data) {
        switch (code) {
            case createFlag:
                // A null result shows an error and keeps the form open so the user can retry.
                GroupBean bean = (GroupBean) data;
                if (bean == null) {
                    showToast("服务器数据异常");
                    return;
                }
                //打开群聊界面
                ActivityNavigator.openGroupChatSingle(this, bean.getGroupId(), bean.getName(), bean.getFaceUrl(), false);
                // Finishing after the chat opens keeps Back from returning to the creation form.
                killMyself();
                break;
        }
    }

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * 绑定视图
     */
    public final void bindViews() {
        initToolbarWithDefaultIcon(true, getStringById(R.string.group_edit_info));
        groupHeadView = findViewById(R.id.ivGroupHead);
        groupNameEdit = findViewById(R.id.etGroupName);
        saveButton = findViewById(R.id.btnSave);
    }

    /**
     * 初始化监听器
     */
    public final void initListener() {
        groupHeadView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The chosen icon is expected back in onActivityResult under request code 100.
                ActivityNavigator.openGroupUploadIcon(GroupCreateActivity.this);
            }
        });
        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The name is not trimmed, so a name of only spaces passes the check.
                final String name = groupNameEdit.getText().toString();
                if (TextUtils.isEmpty(name)) {
                    showToast(getStringById(R.string.group_hint_name));
                    return;
                }
                if (TextUtils.isEmpty(faceUrl)) {
                    showToast(getStringById(R.string.group_hint_icon));
                    return;
                }

                // The group is created only after the user confirms this notice. The confirm
                // button is its only action.
                final MessagePopup popup = new MessagePopup(GroupCreateActivity.this);
                popup.setTitleVisible(true);
                popup.getMessageView().setText(R.string.group_auto_destroy_tips);
                popup.getCancelButton().setVisibility(View.GONE);
                popup.getConfirmButton().setText(R.string.voice_i_know);
                popup.getConfirmButton().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        popup.dismiss();
                        if (presenter != null) {
                            // name is captured as final so the confirm listener sends the value
                            // checked above.
                            presenter.createGroup(createFlag,
                                    faceUrl, name, "");
                        }
                    }
                });
                popup.showPopupWindow();
            }
        });
    }

    /**
     * 初始化视图
     */
    public final void initView() {
        // Views must be bound before listeners are attached, or initListener would dereference
        // null fields.
        bindViews();

        initListener();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100 && resultCode == RESULT_OK && data != null) {
            // An empty or missing URL returns early and leaves faceUrl empty, so save asks for an
            // icon again and the picture is not updated.
            faceUrl = data.getStringExtra("face_url");
            if (TextUtils.isEmpty(faceUrl)) {
                return;
            }

            // Loads the icon into the header view with corners rounded to 4dp, converted to
            // pixels.
            GlideUtil.loadRoundImage(faceUrl, groupHeadView, DensityUtil.dp2px(GroupCreateActivity.this, 4.0F));
        }
    }

    @Override
    public String getStringById(int id) {
        return super.getStringById(id);
    }

    @Override
    public void showDialog() {
        super.showDialog();
    }

    @Override
    public void showToast(@NonNull String message) {
        // A null message is rejected before delegating.
        Preconditions.checkNotNull(message);
        super.showToast(message);
    }

    @Override
    public void dismissDialog() {
        super.dismissDialog();
    }
}
