/*
 * Shows a full-screen invitation to join a family group, read from the "join_data" JSON extra as a
 * FamilyInvite. Join opens the group chat and finishes; a tap on the container finishes. While
 * alive, the activity listens on the EventBus for "msg_red_packet" events and keeps the latest
 * RedPacketBean. On destroy, it opens the red packet send screen when that bean's type is
 * "register". onNewIntent parses and binds the new extra again when an existing instance is
 * relaunched.
 */
package com.priratra.her.message.mvp.ui.activity;

import app.overlay.GlobalNoticeHelper;
import app.overlay.MessageNoticeHelper;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import router.ActivityNavigator;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.priratra.her.message.R;
import com.priratra.her.message.mvp.model.entity.FamilyInvite;
import com.priratra.her.message.mvp.model.entity.RedPacketBean;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

@Route(path = "/message/join_family")
public class JoinFamilyActivity extends AppCompatActivity {

    public ImageView logoImage;
    public Button joinButton;
    public TextView familyNameText;
    public TextView nickNameText;
    /**
     * If a new extra fails to parse, the exception skips the assignment and the previous invite
     * stays. A null extra gives null from Gson and clears the field.
     */
    public FamilyInvite familyInvite;
    public FrameLayout container;


    /**
     * Set by onRedPacketEvent and read once in onDestroy. Only the most recent event is kept.
     */
    public RedPacketBean pendingRedPacket;


    /**
     * The join handler installed by onNewIntent. It reads familyInvite when clicked, so it always
     * uses the latest invite.
     */
    private void joinGroup(View view) {
        ActivityNavigator.openGroupChatSingle(this, familyInvite.getGroupId(), familyInvite.getGroupName(), familyInvite.getGroupAvatar(), false);
        finish();
    }

    private void onCloseClick(View view) {
        finish();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);

        // Registered here and unregistered in onDestroy, so red packet events are captured for the
        // whole life of the activity.
        EventBus.getDefault().register(this);

        setContentView(R.layout.dialog_join_family);
        logoImage = findViewById(R.id.iv_logo);
        joinButton = findViewById(R.id.btn_join);
        container = findViewById(R.id.fl_container);
        familyNameText = findViewById(R.id.tv_family_name);
        nickNameText = findViewById(R.id.tv_nick_name);
        Intent intent = getIntent();
        String join_data_string = intent.getStringExtra("join_data");

        // A parse failure is only logged. On first creation the invite then stays null, and the
        // block below is skipped.
        try {
            Gson gson = new Gson();
            familyInvite = gson.fromJson(join_data_string, FamilyInvite.class);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Without an invite, the views keep their layout defaults and the join button gets no
        // handler.
        if (familyInvite != null) {
            Glide.with(this)
                    .load(familyInvite.getGroupAvatar())
                    .centerCrop()
                    .placeholder(R.drawable.ic_default_conner)
                    .into(logoImage);
            familyNameText.setText(familyInvite.getGroupName());
            nickNameText.setText(familyInvite.getGroupOwnerName());
            joinButton.setOnClickListener(view -> joinGroupOnCreate(view));
        }

        // Set whether or not the invite was parsed, so the screen can always be closed.
        container.setOnClickListener(view -> onCloseClick(view));


    }

    private void joinGroupOnCreate(View view) {
        ActivityNavigator.openGroupChatSingle(this, familyInvite.getGroupId(), familyInvite.getGroupName(), familyInvite.getGroupAvatar(), false);
        finish();
    }

    @Override
    public void onDestroy() {
        // Unregisters first, so no event can replace pendingRedPacket while it is being read
        // below.
        EventBus.getDefault().unregister(this);

        // The constant is on the left of equals, so a null type simply fails the check. Any type
        // other than "register" opens nothing.
        if (pendingRedPacket != null && "register".equals(pendingRedPacket.type)) {
            ActivityNavigator.openRedPacketSend(
                    "",
                    pendingRedPacket.text,
                    pendingRedPacket.gold,
                    pendingRedPacket.purpose,
                    pendingRedPacket.unit,
                    pendingRedPacket.type,
                    pendingRedPacket.giftName,
                    pendingRedPacket.giftId,
                    pendingRedPacket.giftImg,
                    pendingRedPacket.giftGolds,
                    pendingRedPacket.giftSvga,
                    pendingRedPacket.giftNum,
                    pendingRedPacket.backpackId,
                    pendingRedPacket.priceNote,
                    "",
                    "",
                    -1);
        }

        // The parent's teardown runs last, after the red packet screen has been launched.
        super.onDestroy();
    }


    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);


        // The new extra is read from the parameter, because getIntent() still returns the original
        // launch intent; setIntent is not called.
        Intent intent2 = intent;
        String join_data_string = intent2.getStringExtra("join_data");

        try {
            Gson gson = new Gson();
            familyInvite = gson.fromJson(join_data_string, FamilyInvite.class);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (familyInvite != null) {
            Glide.with(this)
                    .load(familyInvite.getGroupAvatar())
                    .centerCrop()
                    .placeholder(R.drawable.ic_default_conner)
                    .into(logoImage);
            familyNameText.setText(familyInvite.getGroupName());
            nickNameText.setText(familyInvite.getGroupOwnerName());
            // Replaces the handler set in onCreate, so the button now acts on the newly parsed
            // invite.
            joinButton.setOnClickListener(view -> joinGroup(view));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        MessageNoticeHelper.getInstance().hide();
        GlobalNoticeHelper.getInstance().hide();
    }


    @Subscriber(tag = "msg_red_packet")
    public void onRedPacketEvent(RedPacketBean bean) {
        // Each event overwrites the previous one, so only the last packet is launched on destroy.
        pendingRedPacket = bean;
    }


}
