package com.priratra.live.mvp.ui.activity;

import app.remote.api2.ExtraGiftApi;

import app.live.callback.LoginCallback;

import picture.PictureResultReader;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import androidx.fragment.app.Fragment;
import router.ActivityNavigator;

import helper.DialogHelper;

import listener.SingleClickListener;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.JsonObject;
import com.priratra.her.chat.zegoliveroomlibs.base.entity.LoginParams;
import com.priratra.her.commonres.popup.MessagePopup;
import com.priratra.her.commonres.popup.MultilayerSelectPopup;
import com.priratra.her.commonsdk.base.YiQiBaseActivity;
import com.priratra.her.commonsdk.base.YiQiBaseDialogFragment;
import com.priratra.her.commonsdk.model.LoginUserService;
import com.priratra.her.message.mvp.model.entity.airdrop.AirdropCallBean;
import com.priratra.her.message.mvp.ui.popup.AirdropStatePopup;
import com.priratra.her.message.mvp.ui.popup.SuperPopup.SuperPopup;
import com.priratra.live.R;
import com.priratra.live.mvp.presenter.MainPresenter;
import com.priratra.live.mvp.ui.fragment.GiftV2Fragment;
import com.priratra.live.mvp.ui.popup.RoomSettingPopup;
import com.priratra.uikit.chat.LiveRoomChatManager;
import com.priratra.uikit.chat.LiveChatLayout;
import com.priratra.uikit.chat.base.entity.RoomAdmin;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.custom.CustomMsgAirdropData;
import com.tencent.qcloud.tim.uikit.modules.message.custom.CustomMsgGiftData;

import app.common.config.TextConfig;

import app.image2.CompressCallbackAdapter;
import imagepicker.GroupCacheManager;
import imagepicker.RefreshLayout;
import imagepicker.ItemClickListener;
import app.image2.ImageCompressor;
import app.image2.GlideImageLoader;
import app.image2.PermissionRequestHandler;

import callback.ConversationCallback;

import app.db.dao.LiveRoomGiftDao;

import locator.ServiceLocator;

import app.live.room.RoomManager;

import java.io.Serializable;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

@Route(path = "/live/live_room")
public class VoiceLiveRoomActivity extends YiQiBaseActivity<MainPresenter> implements ExtraGiftApi {
    @Autowired(name = "id")
    public String roomId;
    @Autowired(name = "text")
    public String text;
    @Autowired(name = "type")
    public int roomType;
    @Autowired(name = "user_id")
    public String ownerId;
    @Autowired(name = "giftId")
    public String giftId;
    @Autowired(name = "face_url")
    public String faceUrl;
    public LiveChatLayout chatLayout;
    public GiftV2Fragment giftFragment;
    public RoomSettingPopup roomSettingPopup;
    public String roomName, roomNotice;
    public String roomLabel;
    public boolean hidden;
    public boolean roomFlag;
    public boolean enableHat;
    public boolean groupOwnerEmpty;
    public SuperPopup superPopup;
    public YiQiBaseDialogFragment<?> dialogFragment;
    public AirdropStatePopup airdropStatePopup;
    public List<RoomAdmin> roomAdmins = new ArrayList<>();
    /**
     * This is set back to true by resetLoadEnabled and is never reset to false there.
     */
    public boolean canLoadMore = true;

    /**
     * 重置可加载更多
     */
    private void resetLoadEnabled() {
        if (!canLoadMore) canLoadMore = true;
    }

    /**
     * 支付弹窗
     */
    public final void showPayDialog() {
        int pageFrom = 100;
        if (dialogFragment == null) {
            dialogFragment = ActivityNavigator.showFastPay(this);
        }
        // The same fragment instance is reused across calls, so it is dismissed first if it is
        // still attached; showing a fragment that is already added throws IllegalStateException.
        if (dialogFragment.isAdded()) {
            dialogFragment.dismiss();
        }
        Fragment fragment = getSupportFragmentManager().findFragmentByTag("payDialog");
        if (fragment != null) {
            getSupportFragmentManager().beginTransaction().remove(fragment);
        }
        // The payment page reads pageFrom (always 100 here) and the other party's avatar from this
        // intent, which is replaced on every call.
        Intent intent = new Intent().putExtra("pageFrom", pageFrom).putExtra("other_avatar", faceUrl);
        dialogFragment.setExtraIntent(intent);
        dialogFragment.show(getSupportFragmentManager(), "payDialog");
    }

    /**
     * 房间禁言
     *
     * @param userId   被禁言用户id
     * @param userName 提示文案中显示的用户
     * @param duration 禁言时长（秒）
     */
    public final void showForbiddenWordsPopup(String userId, String userName, int duration) {
        final String[] array = getResources().getStringArray(R.array.punish_reason);
        List<TextConfig> list = new ArrayList<>();
        for (String text : array) {
            list.add(TextConfig.Builder.newBuilder().setText(text).build());
        }
        MultilayerSelectPopup popup = new MultilayerSelectPopup(getWindow().getDecorView(), this, list);
        popup.getTitleText().setText(R.string.popup_title_room_forbidden_words);
        String message = "";
        // Only one hour (3600 s) and one day (86400 s) have a prompt text. Any other duration
        // leaves the message empty but still lets the ban be sent.
        if (duration == 3600) {
            message = MessageFormat.format(getStringById(R.string.popup_msg_room_forbidden_words_hour), userName);
        } else if (duration == 86400) {
            message = MessageFormat.format(getStringById(R.string.popup_msg_room_forbidden_words_day), userName);
        }
        popup.getMessageText().setText(message);
        popup.getSelectedText().setHint(R.string.hint_forbidden_reason2);
        popup.getCancelText().setText(R.string.btn_cancel);
        popup.getConfirmText().setText(R.string.chat_user_more_forbidden_words);
        popup.getCancelText().setOnClickListener(view -> dismissMultilayerPopup(popup, view));
        popup.getConfirmText().setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                // The reason is read before the popup is dismissed. An empty reason is passed on
                // as is.
                String reason = popup.getSelectedText().getText().toString();
                popup.dismiss();
                if (VoiceLiveRoomActivity.getSendPresenter(VoiceLiveRoomActivity.this) != null) {
                    ((MainPresenter) VoiceLiveRoomActivity.getForbiddenWordsPresenter(VoiceLiveRoomActivity.this))
                            .roomForbid2(VoiceLiveRoomActivity.this.roomId, userId, duration, reason);
                }
            }
        });
        popup.showPopupWindow();
    }


    public final GiftV2Fragment openGiftInput(int pageFrom, String... data) {
        ChatInfo chatInfo = LiveRoomChatManager.getInstance().getCurrentChatInfo();
        if (chatInfo != null) {
            String groupId = chatInfo.getId();
            String name = chatInfo.getChatName();
            // This local faceUrl is the group's avatar and shadows the faceUrl field passed in
            // through the route.
            String faceUrl = chatInfo.getFaceUrl();
            giftFragment = (GiftV2Fragment) ServiceLocator.getRouter().build("/live/gift_input")
                    .withBoolean("isDarkMode", false)
                    .withBoolean("isOnlyGift", false)
                    .withBoolean("hideSendGift", true)
                    .withBoolean("enableGiftCombo", true)
                    .withInt("action", pageFrom)
                    .withInt("type", 4)
                    .withString("id", groupId)
                    .withString("name", name)
                    .withString("face_url", faceUrl)
                    .navigation(getApplicationContext());
            giftFragment.setGiftSendListener(new GiftV2Fragment.GiftMessageListener() {
                @Override
                public void addMessage(MessageInfo info) {
                    if (info.getExtraData() != null && info.getExtraData() instanceof CustomMsgGiftData) {
                        VoiceLiveRoomActivity.getChatLayout(VoiceLiveRoomActivity.this)
                                .handleGiftMessage((CustomMsgGiftData) info.getExtraData());
                    }
                }

                @Override
                public void sendMessage(MessageInfo msg) {
                    if (msg != null) {
                        VoiceLiveRoomActivity.getChatLayout(VoiceLiveRoomActivity.this).sendChatMessage(msg);
                    }
                }

                @Override
                public void sendMessageWithCallback(MessageInfo msgInfo, ConversationCallback msgCallback) {
                }
            });
        }
        // This runs whether or not chatInfo was found, so chatLayout must already be set. The 500
        // ms delay gives the gift fragment time to be attached before the pending gifts in data
        // are sent with the same pageFrom.
        chatLayout.postDelayed(() -> {
            sendPendingGifts(data, pageFrom);
        }, 500);
        // If there is no current chat info, the fragment is not rebuilt and the previous field
        // value is returned, which may be null on a first call.
        return giftFragment;
    }

    /**
     * 登录聊天室
     * roomId = 房间id   userId = 用户id
     */
    public final void loginToRoom(String roomId, String userId) {
        LoginParams params = new LoginParams(userId, roomId, "voice", "group_room", LoginUserService.getInstance().getId(), LoginUserService.getInstance().getNickname());
        RoomManager.getInstance().loginRoom(params, false, new LoginCallback() {
            @Override
            public void loginFailed(int i, String s) {
                // A failed login shows the SDK message and leaves the room. There is no retry.
                showToast(s);
                exitRoom();
            }

            @Override
            public void loginSuccess(String s) {
                // 非拍卖模式的房间由类型 0 切换为类型 1
                if (roomType == 0 && VoiceLiveRoomActivity.getLoginPresenterRef(VoiceLiveRoomActivity.this) != null
                        && !TextUtils.isEmpty(VoiceLiveRoomActivity.getRoomMode(VoiceLiveRoomActivity.this))
                        && !TextUtils.equals(VoiceLiveRoomActivity.getRoomMode(VoiceLiveRoomActivity.this), "AUCTION")) {
                    // roomType is changed to 1 here, so this switch runs at most once per
                    // activity, even if login succeeds again. A missing or empty room mode, or
                    // AUCTION mode, keeps type 0.
                    roomType = 1;
                    VoiceLiveRoomActivity.updateRoomState(VoiceLiveRoomActivity.this, roomType, "");
                }
            }
        });
    }


    public final boolean isSelfUser(String userId) {
        return LoginUserService.getInstance().isSelf(userId);
    }


    public final boolean isSameUser(String userId) {
        // This returns false when either id is empty, so two missing ids never count as the same
        // user. The comparison is against ownerId from the "user_id" route extra.
        return !TextUtils.isEmpty(userId) && !TextUtils.isEmpty(ownerId) && TextUtils.equals(userId, ownerId);
    }

    /**
     * 显示红包/空投弹窗
     *
     * @param tab         要打开的页签
     * @param mode        红包模式
     * @param airdropData 空投数据
     */
    public final void showAirdropPopup(int tab, int mode, AirdropCallBean airdropData) {
        // The popup and its listener are created once. Later calls reuse them, and the callbacks
        // read roomId when they fire, not when they are created.
        if (superPopup == null) {
            superPopup = new SuperPopup(this);
            superPopup.setOnPopupClickListener(new SuperPopup.PopupListener() {
                @Override
                public void onRedPacketCreated(String restrict, String sex, int timeLimit, String packetName, int money, int num, String customName) {
                    VoiceLiveRoomActivity.getSuperPopup(VoiceLiveRoomActivity.this).dismiss();
                    if (VoiceLiveRoomActivity.getAirdropPresenterRef(VoiceLiveRoomActivity.this) != null) {//发红包
                        JsonObject param = new JsonObject();
                        param.addProperty("user_id", LoginUserService.getInstance().getId());
                        param.addProperty("group_id", roomId);
                        param.addProperty("name", packetName);
                        param.addProperty("money", money);
                        param.addProperty("num", num);
                        param.addProperty("restrict", restrict);
                        param.addProperty("sex", sex);
                        param.addProperty("timeLimit", timeLimit);
                        param.addProperty("custom_name", customName);
                        ((MainPresenter) VoiceLiveRoomActivity.getAirdropPresenter(VoiceLiveRoomActivity.this)).createRedPacket(100, param);
                    }
                }

                @Override
                public void onAirdropCall(int sex, int realVerify, int timeLimit, int type, int batchId) {
                    VoiceLiveRoomActivity.getSuperPopup(VoiceLiveRoomActivity.this).dismiss();
                    if (VoiceLiveRoomActivity.getMutePresenter(VoiceLiveRoomActivity.this) != null) {
                        JsonObject param = new JsonObject();
                        param.addProperty("sex", sex);
                        param.addProperty("realVerify", realVerify);
                        param.addProperty("timeLimit", timeLimit);
                        param.addProperty("type", type);
                        param.addProperty("batchId", batchId);
                        param.addProperty("groupId", roomId);
                        ((MainPresenter) VoiceLiveRoomActivity.getBlockPresenter(VoiceLiveRoomActivity.this)).airdropCall3(112, 114, param);//发空投
                    }
                }
            });
        }
        // 设置红包模式
        superPopup.setRedPacketMode(true, mode);
        // 空投设置
        if (airdropData != null) {
            superPopup.applyAirdropCall(airdropData);
        }
        // If the popup is already open, the mode and airdrop data above still update, but the tab
        // is not switched.
        if (!superPopup.isShowing()) {
            superPopup.showTab(tab);
        }
    }

    public final void updateAirdropState(CustomMsgAirdropData msgData) {
        // Airdrop updates that arrive while the state popup is hidden are dropped, not queued.
        if (airdropStatePopup != null && airdropStatePopup.isShowing()) {
            airdropStatePopup.playOpenAnimation(msgData);
        }
    }

    /**
     * 加入小组
     */
    public final void joinRoomGroup(String roomId) {
        V2TIMManager.getInstance().joinGroup(roomId, "", new V2TIMCallback() {
            @Override
            public void onError(int i, String s) {
                // Error codes 10010 and 7012 send the user to the live-room-closed page and mark
                // the room as not joined. Other error codes other than 10013 are ignored.
                if (i == 10010 || i == 7012) {
                    VoiceLiveRoomActivity activity = VoiceLiveRoomActivity.this;
                    ActivityNavigator.openLiveRoomClose(activity, activity.roomId, activity.ownerId, VoiceLiveRoomActivity.getRoomName(activity), VoiceLiveRoomActivity.this.faceUrl);
                    VoiceLiveRoomActivity.setJoinState(VoiceLiveRoomActivity.this, false);
                } else if (i == 10013) {
                    //已在群内，加载消息
                    VoiceLiveRoomActivity.getChatLayout(VoiceLiveRoomActivity.this).loadMessages();
                }
            }

            @Override
            public void onSuccess() {
                // The gift cache is cleared only after a fresh join. When the user was already a
                // member (10013), messages are reloaded but the cached gifts are kept.
                LiveRoomGiftDao.getInstance().clearAll();
                //加入房间成功，重新加载聊天记录
                VoiceLiveRoomActivity.getChatLayout(VoiceLiveRoomActivity.this).loadMessages();
            }
        });
    }


    public final void showRoomSettingPopup() {
        // The popup and its listener are built only once, so backgrounds are requested with code
        // 200 only on first open. onDefaultAddClick requests them again.
        if (roomSettingPopup == null) {
            if (mPresenter != null) {
                mPresenter.loadBackgrounds(200);
            }
            // 房间设置弹窗
            roomSettingPopup = new RoomSettingPopup(this);
            // 设置监听事件
            roomSettingPopup.setOnRoomSettingClickListener(new RoomSettingPopup.RoomSettingListener() {
                @Override
                public void onManagersClick() {
                    // Only a room admin can open the manager settings. For anyone else, the click
                    // does nothing and the popup stays open.
                    if (VoiceLiveRoomActivity.isRoomAdmin(VoiceLiveRoomActivity.this, LoginUserService.getInstance().getId())) {
                        VoiceLiveRoomActivity activity = VoiceLiveRoomActivity.this;
                        // The admin list is passed as Serializable, so it must stay a serializable
                        // List implementation such as the ArrayList it is created as.
                        ActivityNavigator.openLiveRoomManagerSet(activity, activity.roomId, (Serializable) VoiceLiveRoomActivity.getRoomAdmins(activity));
                        VoiceLiveRoomActivity.getRoomSettingPopup(VoiceLiveRoomActivity.this).dismiss();
                    }
                }

                @Override
                public void onSelectPhoto() {
                    // Picks one cropped, non-GIF image. The result comes back with request code
                    // 188.
                    PictureResultReader.create(VoiceLiveRoomActivity.this)
                            .mediaType(DialogHelper.ofImage())
                            .imageEngine(GlideImageLoader.getInstance())
                            .enablePreview(true)
                            .enableCrop(true)
                            .cropListener(new ItemClickListener(VoiceLiveRoomActivity.this))
                            .compressor(new ImageCompressor())
                            .compressHandler(new GroupCacheManager())
                            .cameraListener(new CompressCallbackAdapter())
                            .maxSelectNum(1)
                            .isGif(false)
                            .onRefreshImages(new RefreshLayout())
                            .permissionHandler(new PermissionRequestHandler())
                            .forResult(188);
                }

                @Override
                public void onDefaultAddClick() {
                    if (VoiceLiveRoomActivity.getChangeRoomPresenterRef(VoiceLiveRoomActivity.this) != null) {
                        ((MainPresenter) VoiceLiveRoomActivity.getChangeRoomPresenter(VoiceLiveRoomActivity.this)).loadBackgrounds(200);
                    }
                }

                @Override
                public void onClearClick() {
                    MessagePopup tipsPopup = new MessagePopup(VoiceLiveRoomActivity.this);
                    tipsPopup.setTitleVisible(true);
                    tipsPopup.getMessageView().setText(R.string.tips_clear_fire_value);
                    tipsPopup.getCancelButton().setOnClickListener(view -> tipsPopup.dismiss());
                    // Fire value is cleared only after the user confirms. Cancel just closes the
                    // tip.
                    tipsPopup.getConfirmButton().setOnClickListener(view -> confirmClearFire(tipsPopup, view));
                    tipsPopup.showPopupWindow();
                }

                @Override
                public void onItemSelected(String title) {
                    // Code 202 sends only the selected label title. Code 201 in onPatternChanged
                    // sends only the mode, with an empty title.
                    if (VoiceLiveRoomActivity.getMemberPresenterRef(VoiceLiveRoomActivity.this) != null) {
                        ((MainPresenter) VoiceLiveRoomActivity.getMemberPresenter(VoiceLiveRoomActivity.this))
                                .setRoomSetting(202, roomId, "", title);
                    }
                    VoiceLiveRoomActivity.getRoomSettingPopup(VoiceLiveRoomActivity.this).dismiss();
                }

                @Override
                public void onHatChanged(boolean isEnable) {
                    // The popup closes even when there is no presenter and no request is sent.
                    VoiceLiveRoomActivity.getRoomSettingPopup(VoiceLiveRoomActivity.this).dismiss();
                    if (VoiceLiveRoomActivity.getApprovalPresenterRef(VoiceLiveRoomActivity.this) != null) {
                        ((MainPresenter) VoiceLiveRoomActivity.getApprovalPresenter(VoiceLiveRoomActivity.this)).enableHat2(roomId, isEnable);
                    }
                }

                // 确认清除火力值
                private void confirmClearFire(MessagePopup popup, View view) {
                    popup.dismiss();
                    if (VoiceLiveRoomActivity.getDeleteRoomPresenter(VoiceLiveRoomActivity.this) != null) {
                        ((MainPresenter) VoiceLiveRoomActivity.getRoomDeletePresenter(VoiceLiveRoomActivity.this)).clearFireValue2(roomId);
                    }
                }

                @Override
                public void onPatternChanged(boolean open) {
                    if (VoiceLiveRoomActivity.getFirePresenter(VoiceLiveRoomActivity.this) != null) {
                        ((MainPresenter) VoiceLiveRoomActivity.getRoomModePresenter(VoiceLiveRoomActivity.this))
                                .setRoomSetting(201, roomId, open ? "FREE_MODE" : "APPROVE_MODE", "");//设置房间模式 自由模式/审批模式
                    }
                    VoiceLiveRoomActivity.getRoomSettingPopup(VoiceLiveRoomActivity.this).dismiss();
                }

                @Override
                public void onHideChanged(boolean isHidden) {
                    // The popup is dismissed before the hidden state is applied. The change goes
                    // through setRoomMuted, not a presenter request.
                    VoiceLiveRoomActivity.getRoomSettingPopup(VoiceLiveRoomActivity.this).dismiss();
                    VoiceLiveRoomActivity.setRoomMuted(VoiceLiveRoomActivity.this, isHidden);
                }
            });
        }
        // 更新房间设置
        roomSettingPopup.updateSettings(roomName, roomNotice, groupOwnerEmpty, hidden, enableHat, roomAdmins);
        // 显示窗口
        roomSettingPopup.showPopupWindow();
    }

}
