package com.priratra.her.message.mvp.ui.activity;

import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.CCccdCdD_2;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.cCdDcDCCCD_2;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.Gson;
import com.jess.arms.base.BaseApplication;
import com.priratra.her.commonres.popup.MessagePopup;
import com.priratra.her.commonsdk.base.YiQiBaseActivity;
import com.priratra.her.commonsdk.db.entity.GuardianIntimacyTipsEntity;
import com.priratra.her.commonsdk.model.LoginUserService;
import com.priratra.her.commonsdk.utils.DataTimeUtils;
import com.priratra.her.commonsdk.utils.GlideUtil;
import com.priratra.her.commonsdk.utils.PermissionUtils;
import com.priratra.her.commonsdk.utils.SPHelper;
import com.priratra.her.expose.model.AdvertBean;
import com.priratra.her.expose.model.CallChargeData;
import com.priratra.her.expose.model.ExclusiveGreetingSimple;
import com.priratra.her.expose.model.UserDetailsInfoBean;
import com.priratra.her.expose.wdget.popup.CallChargePopup;
import com.priratra.her.message.R;
import com.priratra.her.message.mvp.model.entity.AddIntimacyMsgBean;
import com.priratra.her.message.mvp.model.entity.ChatRedPacket;
import com.priratra.her.message.mvp.model.entity.GiftPanelShowEvent;
import com.priratra.her.message.mvp.presenter.MessagePresenter;
import com.tencent.qcloud.tim.uikit.component.UnreadCountTextView;
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.input.InputLayoutUI;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.input.InputTextQuickReplyLayout;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;
import com.tencent.qcloud.tim.uikit.modules.message.custom.CustomMessageUtil;
import com.tencent.qcloud.tim.uikit.modules.message.custom.CustomMsgGiftData;
import com.tencent.qcloud.tim.uikit.modules.v2conversation.interfaces.TotalUnreadMessageCountListener;

import app.media.AudioPathResolver;
import config.AppConfigUtil;
import app.config.AppFlags;
import dialog.ConfirmDialog;
import app.manager.AppManager;
import listener.SingleClickListener;
import app.db.dao.GuardianIntimacyTipsDao;
import api.UserSocialApi;

import java.io.File;
import java.util.List;
import java.util.TimeZone;
import org.simple.eventbus.Subscriber;

@Route(path = "/message/c2c_chat")
public class ChatC2CActivity extends YiQiBaseActivity<MessagePresenter> implements UserSocialApi, TotalUnreadMessageCountListener {
    @Autowired(name = "user_id")
    public String userId;

    @Autowired(name = "face_url")
    public String faceUrl;

    @Autowired(name = "limited_time")
    public long limitedTime;

    @Autowired(name = "videoShowId")
    public String videoShowId;

    /**
     * Stays 0 until showCallChargePopup stores the value from the charge data.
     */
    public double intimacy = 0;
    public UnreadCountTextView unreadCountView;
    public UserDetailsInfoBean userDetails;

    public boolean chatVipEnabled;
    public boolean customBackground;
    public Toolbar toolbar;
    public View dividerView;
    public ChatLayout chatLayout;
    public ImageView animatedIcon;
    public ImageView bgImageView;
    public ImageView avatarImage;
    public ImageView avatarImage2;
    public RequestOptions requestOptions;
    public String conversationTag;

    public TextView intimacyText;
    public List<AdvertBean> advertList;
    public ExclusiveGreetingSimple exclusiveGreeting;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // FLAG_SECURE keeps this window out of screenshots, screen recordings and the recent-apps
        // preview; it is set only when AppConfigUtil.isOnSH returns false.
        if (!AppConfigUtil.isOnSH(BaseApplication.dCCC))
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        return R.layout.activity_chat_c2c;
    }

    @Override
    public String getStringById(int resId) {
        return super.getStringById(resId);
    }

    public boolean isShowIntimacy;

    @Subscriber(tag = "GiftPanelShowEvent")
    public void GiftPanelShowEvent(GiftPanelShowEvent event) {
        // Events that arrive before chatLayout is set are ignored. The keyboard is hidden before
        // the gift panel opens.
        if (chatLayout != null) {
            chatLayout.getInputLayout().hideSoftInput();
            chatLayout.getInputLayout().showGiftInputFragment(event.action);
        }
    }

    public final void updateGreetingQuickReply() {
        // Male users get no greeting entry and no tips.
        if (LoginUserService.getInstance().isMale()) {
            chatLayout.getInputLayout().getTextQuickReplyLayout().setTipsVisible(View.GONE);
        } else {
            List<MultiItemEntity> list = chatLayout.getInputLayout().getTextQuickReplyLayout().getDatas();
            // Any greeting already at index 0 is deleted before the new one is added, so its text
            // and completion state follow the current allComplete().
            if (exclusiveGreeting != null) {
                if (list.size() > 0
                        && list.get(0) instanceof InputTextQuickReplyLayout.CommonWordBean
                        && ((InputTextQuickReplyLayout.CommonWordBean) list.get(0)).isGreeting())
                    chatLayout.getInputLayout().getTextQuickReplyLayout().deleteData(0);
                InputTextQuickReplyLayout.CommonWordBean commonWordBean = new InputTextQuickReplyLayout.CommonWordBean();
                commonWordBean.setGreeting(true);
                commonWordBean.setContent(getString(exclusiveGreeting.allComplete() ? R.string.exclusive_greeting : R.string.exclusive_greeting_set));
                commonWordBean.setGreetingComplete(exclusiveGreeting.allComplete());
                chatLayout.getInputLayout().showGreetSet(!exclusiveGreeting.allComplete());
                chatLayout.getInputLayout().getTextQuickReplyLayout().addData(commonWordBean);
            } else if (list.size() != 0
                    && list.get(0) instanceof InputTextQuickReplyLayout.CommonWordBean
                    && !((InputTextQuickReplyLayout.CommonWordBean) list.get(0)).isGreeting()) {
                InputTextQuickReplyLayout.CommonWordBean commonWordBean = new InputTextQuickReplyLayout.CommonWordBean();
                commonWordBean.setGreeting(true);
                commonWordBean.setContent(getString(LoginUserService.getInstance().getCompleteGreeting() == 1 ? R.string.exclusive_greeting : R.string.exclusive_greeting_set));
                commonWordBean.setGreetingComplete(LoginUserService.getInstance().getCompleteGreeting() == 1);
                chatLayout.getInputLayout().getTextQuickReplyLayout().addData(commonWordBean);
                chatLayout.getInputLayout().showGreetSet(LoginUserService.getInstance().getCompleteGreeting() != 1);
            }
            // Tips show when the list is empty or its first item is not a greeting. If the first
            // item is not a CommonWordBean, the cast throws, the exception is caught and tips
            // visibility stays as it was.
            try {
                InputTextQuickReplyLayout.CommonWordBean item = list.size() != 0 ? (InputTextQuickReplyLayout.CommonWordBean) list.get(0) : null;
                if (list.size() == 0 || !item.isGreeting()) {
                    chatLayout.getInputLayout().getTextQuickReplyLayout().setTipsVisible(View.VISIBLE);
                } else {
                    chatLayout.getInputLayout().getTextQuickReplyLayout().setTipsVisible(View.GONE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public final void handleIntimacyMessage(String customData) {

        // Returns before the Gson parse when the views are not bound or the payload is empty.
        if (toolbar == null || dividerView == null || TextUtils.isEmpty(customData)) return;
        Gson gson = new Gson();
        AddIntimacyMsgBean addIntimacyMsgBean = gson.fromJson(customData, AddIntimacyMsgBean.class);
        // Both ids go through CCccdCdD_2.DDCD before being compared with userId; if neither
        // matches, nothing changes.
        if (!CCccdCdD_2.DDCD(addIntimacyMsgBean.getFromUserId()).equals(userId)
                && !CCccdCdD_2.DDCD(addIntimacyMsgBean.getToUserId()).equals(userId)) {

            return;
        }
        dividerView.setBackgroundColor(getResources().getColor(R.color.transparent));
        toolbar.setBackgroundColor(getResources().getColor(R.color.transparent));
        requestOptions = new RequestOptions().skipMemoryCache(true);
        bgImageView.setVisibility(View.VISIBLE);
        GlideUtil.load(bgImageView, R.drawable.bg_c2c_top);
        // After 2900 ms, a second pass on the UI thread clears the header and toolbar backgrounds
        // and hides the avatar.
        ThreadUtils.runOnUiThreadDelayed(new Runnable() {
            @Override
            public void run() {
                getHeaderView(ChatC2CActivity.this).setBackgroundColor(getResources().getColor(R.color.transparent));
                getToolbar(ChatC2CActivity.this).setBackgroundColor(getResources().getColor(R.color.transparent));
                getAvatarImageView(ChatC2CActivity.this).setVisibility(View.GONE);
            }
        }, 2900);
    }

    /**
     * 显示音视频单价弹框
     */
    public final void showCallChargePopup(int status, CallChargeData callChargeData) {
        // intimacy is stored before the popup opens, so later readers of the field see the value
        // this popup was built from.
        intimacy = callChargeData.getIntimacy();
        CallChargePopup callChargePopup = new CallChargePopup(this, status, callChargeData, advertList);
        // The chat VIP option is hidden whenever chatVipEnabled is false.
        callChargePopup.hideChatVip(!chatVipEnabled);
        callChargePopup.setOnClickCallListener(new CallChargeCallback(this, callChargePopup, callChargeData));
        callChargePopup.showPopupWindow();
    }

    /**
     * 显示“个性化打招呼”气泡
     */
    public final void showGreetSetGuide() {
        // The flag defaults to true and is cleared on first display, so the bouncing guide shows
        // once for a user whose getSex() is 2 and stays hidden after that.
        boolean showGreetSetGuide = SPHelper.getBooleanSF(getApplicationContext(), "sp_set_greetings", true);
        if (LoginUserService.getInstance().getSex() == 2 && showGreetSetGuide) {
            SPHelper.setBooleanSF(getApplicationContext(), "sp_set_greetings", false);
            chatLayout.getInputLayout().getIvGreetSet().setVisibility(View.VISIBLE);
            startBounceAnimation(chatLayout.getInputLayout().getIvGreetSet());
        } else {
            chatLayout.getInputLayout().getIvGreetSet().setVisibility(View.GONE);
        }
    }

    /**
     * 设置聊天背景
     */
    public final void applyChatBackground(String bgPath) {
        // A null or empty path restores the default image and opaque white panels. Otherwise the
        // panels use #CC alpha (204/255, about 80% opaque) so the custom background shows through.
        if (!TextUtils.isEmpty(bgPath)) {
            String cachedPath = AudioPathResolver.getCachedPath(this, bgPath);
            Uri uri = Uri.fromFile(new File(cachedPath));
            avatarImage2.setImageURI(uri);
            chatLayout.getInputLayout().getmChatInputView().setBackgroundColor(Color.parseColor("#CCFFFFFF"));
            chatLayout.getInputLayout().getBottomMoreView().setBackgroundColor(Color.parseColor("#CCFFFFFF"));
            chatLayout.getInputLayout().getTextQuickReplyLayout().setBackgroundColor(Color.parseColor("#CCFFFFFF"));
            chatLayout.getInputLayout().getmInputMoreView().setBackgroundColor(Color.parseColor("#CCFFFFFF"));
        } else {
            avatarImage2.setImageResource(R.drawable.ic_im_chat_bg);
            chatLayout.getInputLayout().getmInputMoreView().setBackgroundColor(Color.parseColor("#FFFFFF"));
            chatLayout.getInputLayout().getmChatInputView().setBackgroundColor(Color.parseColor("#FFFFFF"));
            chatLayout.getInputLayout().getBottomMoreView().setBackgroundColor(Color.parseColor("#FFFFFF"));
            chatLayout.getInputLayout().getTextQuickReplyLayout().setBackgroundColor(Color.parseColor("#FFFFFF"));
        }
    }

    public final void handleGiftCallRequest(String giftMsg) {
        if (LoginUserService.getInstance().isMale()) {
            // Only male users send the request; everyone else gets the insufficient-gold toast.
            requestChatAction(100, faceUrl, giftMsg);
        } else {
            showToast(getStringById(R.string.other_gold_insufficient));
        }
    }

    /**
     * 语音转文字受限
     */
    public final void showVoiceToTextLimitPopup() {
        MessagePopup popup = new MessagePopup(this);
        popup.getTitleView().setText(R.string.tips_reminder);
        popup.getMessageView().setText("语音转文字已达到每日使用上限，如有疑问请联系客服~");
        popup.getCancelButton().setText(R.string.btn_cancel);
        popup.getConfirmButton().setText("联系客服");
        popup.getCancelButton().setOnClickListener(view -> dismissPopup(popup, view));
        // Cancel only dismisses; confirm goes to onServiceDialogConfirm.
        popup.getConfirmButton().setOnClickListener(view -> onServiceDialogConfirm(popup, view));
        popup.showPopupWindow();
    }

    /**
     * 发送礼物消息
     */
    public void sendGiftMessage(CustomMsgGiftData custom) {
        // The preview text is the gift label followed by name, "x" and count; a gift "Rose" with
        // nums 3 gives the label plus "Rosex3".
        MessageInfo msgInfo = MessageInfoUtil.buildCustomMessage(4354,
                CustomMessageUtil.buildCustomMessage(1101, new Gson().toJson(custom)),
                getStringById(R.string.msg_type_gift) + custom.giftName + "x" + custom.nums);
        msgInfo.setExtraData(custom);
        chatLayout.sendMessage(msgInfo, false);
    }

    public final void ensureCallPermission() {
        if (!customBackground && !LoginUserService.getInstance().isMale() && !AppFlags.isCosmosAndModelReady(this)) {
            AppFlags.isBeautyRedDotToday(this);
        }
    }

    public final void updateRedPacketProgress(ChatRedPacket redBagBean) {
        InputLayoutUI inputLayoutUI = chatLayout.getInputLayout();
        if (redBagBean != null && LoginUserService.getInstance().isMale()) {
            // While a red packet is in progress for a male user, quick reply is hidden and
            // disabled.
            inputLayoutUI.getIncludeRedBag().setVisibility(View.GONE);
            inputLayoutUI.getTextQuickReplyLayout().setVisibility(View.GONE);
            inputLayoutUI.disableTextQuickReply(true);
            // Each Ll row must hold an ImageView at child 0 and a TextView at child 1; any other
            // order throws ClassCastException here.
            ImageView imgBag1 = (ImageView) inputLayoutUI.getLl1().getChildAt(0);
            TextView textBag1 = (TextView) inputLayoutUI.getLl1().getChildAt(1);
            ImageView imgBag2 = (ImageView) inputLayoutUI.getLl2().getChildAt(0);
            TextView textBag2 = (TextView) inputLayoutUI.getLl2().getChildAt(1);
            ImageView imgBag3 = (ImageView) inputLayoutUI.getLl3().getChildAt(0);
            TextView textBag3 = (TextView) inputLayoutUI.getLl3().getChildAt(1);
            ImageView imgBag4 = (ImageView) inputLayoutUI.getLl4().getChildAt(0);
            TextView textBag4 = (TextView) inputLayoutUI.getLl4().getChildAt(1);
            // Level maps to progress as 0→0, 1→10, 2→40 and 3→70. Any other value, negative ones
            // included, gives 100, marks all four rewards received and turns quick reply back on.
            int bagType = redBagBean.getCurrentLeve();
            switch (bagType) {
                case 0: {
                    inputLayoutUI.getPbRedBag().setProgress(0);
                    imgBag1.setEnabled(true);
                    textBag1.setEnabled(true);
                    textBag1.setText(redBagBean.getNote());
                    break;
                }
                case 1: {
                    inputLayoutUI.getPbRedBag().setProgress(10);
                    imgBag1.setEnabled(false);
                    textBag1.setEnabled(false);
                    textBag1.setText(R.string.received);
                    imgBag2.setEnabled(true);
                    textBag2.setEnabled(true);
                    textBag2.setText(redBagBean.getNote());
                    break;
                }
                case 2: {
                    inputLayoutUI.getPbRedBag().setProgress(40);
                    imgBag1.setEnabled(false);
                    textBag1.setEnabled(false);
                    textBag1.setText(R.string.received);
                    imgBag2.setEnabled(false);
                    textBag2.setEnabled(false);
                    textBag2.setText(R.string.received);
                    imgBag3.setEnabled(true);
                    textBag3.setEnabled(true);
                    textBag3.setText(redBagBean.getNote());
                    break;
                }
                case 3: {
                    inputLayoutUI.getPbRedBag().setProgress(70);
                    imgBag1.setEnabled(false);
                    textBag1.setEnabled(false);
                    textBag1.setText(R.string.received);
                    imgBag2.setEnabled(false);
                    textBag2.setEnabled(false);
                    textBag2.setText(R.string.received);
                    imgBag3.setEnabled(false);
                    textBag3.setEnabled(false);
                    textBag3.setText(R.string.received);
                    imgBag4.setEnabled(true);
                    textBag4.setEnabled(true);
                    textBag4.setText(redBagBean.getNote());
                    break;
                }
                default: {
                    inputLayoutUI.getPbRedBag().setProgress(100);
                    imgBag1.setEnabled(false);
                    textBag1.setEnabled(false);
                    textBag1.setText(R.string.received);
                    imgBag2.setEnabled(false);
                    textBag2.setEnabled(false);
                    textBag2.setText(R.string.received);
                    imgBag3.setEnabled(false);
                    textBag3.setEnabled(false);
                    textBag3.setText(R.string.received);
                    imgBag4.setEnabled(false);
                    textBag4.setEnabled(false);
                    textBag4.setText(R.string.received);
                    inputLayoutUI.disableTextQuickReply(false);
                    inputLayoutUI.getIncludeRedBag().setVisibility(View.GONE);
                    if (!LoginUserService.getInstance().isMale()) {
                        inputLayoutUI.getTextQuickReplyLayout().setVisibility(View.VISIBLE);
                    }
                    break;
                }
            }
            // The bar never drops below the progress stored for the logged-in user. For example,
            // level 1 sets 10, but a stored 25 leaves the bar at 25.
            int redBagProgress = SPHelper.getIntergerSF(this, "sp_chat_redbag_progress" + LoginUserService.getInstance().getId());
            if (inputLayoutUI.getPbRedBag().getProgress() < redBagProgress) {
                inputLayoutUI.getPbRedBag().setProgress(redBagProgress);
            }
        } else {
            if (!LoginUserService.getInstance().isMale()) {
                inputLayoutUI.getTextQuickReplyLayout().setVisibility(View.VISIBLE);
            }
            inputLayoutUI.disableTextQuickReply(false);
        }
    }

    public final void updateIntimacyTips() {
        long intimacyTipsShowTime;
        // No tip is shown without user details or a conversation tag, for users who are not male,
        // or when the peer id is "10000".
        if (
                userDetails == null
                        || TextUtils.isEmpty(conversationTag)
                        || !LoginUserService.getInstance().isMale()
                        || (!TextUtils.isEmpty(userId)
                        && TextUtils.equals(userId, "10000"))
        ) {
            return;
        }
        // Only one tip is shown at a time; an icon that is already visible is never replaced.
        if (animatedIcon.getVisibility() == View.VISIBLE) {
            return;
        }
        if (!TextUtils.isEmpty(conversationTag)) {
            try {
                // This local float hides the field intimacy, which this method leaves unchanged. A
                // conversationTag that is not a number throws NumberFormatException, which is
                // caught, and control falls through to the general tip below.
                float intimacy = Float.parseFloat(conversationTag);
                // The guard tip needs intimacy above 10 and a guard avatar on the peer. It shows
                // at most once per calendar day, in the default time zone, for each pair of peer
                // and logged-in user. For example, a tip shown at 23:50 can show again after
                // 00:00.
                if (intimacy > 10 && !TextUtils.isEmpty(userDetails.getGuardAvatar())) {
                    GuardianIntimacyTipsEntity intimacyTips = GuardianIntimacyTipsDao.getInstance().find(userId, LoginUserService.getInstance().getId());
                    boolean shouldShow = intimacyTips == null || !DataTimeUtils.isSameDay(intimacyTips.tipShowTime, System.currentTimeMillis(), TimeZone.getDefault());
                    if (shouldShow) {
                        animatedIcon.setVisibility(View.VISIBLE);
                        animatedIcon.setImageResource(R.drawable.ic_chat_tips_has_guard);
                        if (intimacyTips == null) {
                            intimacyTips = new GuardianIntimacyTipsEntity();
                            intimacyTips.loginUserId = LoginUserService.getInstance().getId();
                            intimacyTips.userId = userId;

                        }
                        intimacyTips.tipShowTime = System.currentTimeMillis();
                        GuardianIntimacyTipsDao.getInstance().save(intimacyTips);
                        return;
                    }
                }
                // The no-guard tip needs intimacy above 2 and no guard avatar. Its timestamp key
                // has no user in it, so it shows at most once a day across all chats. The 0L
                // default never falls on today, so the first call shows it.
                if (intimacy > 2 && TextUtils.isEmpty(userDetails.getGuardAvatar())) {
                    intimacyTipsShowTime = cCdDcDCCCD_2.DCdCCdC().CDcdCD("key_is_show_chat_tips_no_guard", 0L);
                    boolean sameDay = DataTimeUtils.isSameDay(intimacyTipsShowTime, System.currentTimeMillis(), TimeZone.getDefault());
                    if (!sameDay) {
                        animatedIcon.setVisibility(View.VISIBLE);
                        animatedIcon.setImageResource(R.drawable.ic_chat_tips_has_no_guard);
                        cCdDcDCCCD_2.DCdCCdC().dddDD("key_is_show_chat_tips_no_guard", System.currentTimeMillis());
                        return;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The flag defaults to true and is written false on every call that gets this far, even
        // when the tip is not shown, so this tip appears only on the first such call.
        if (cCdDcDCCCD_2.DCdCCdC().CDDdCcDC("key_is_show_chat_tips", true)) {
            animatedIcon.setVisibility(View.VISIBLE);
            animatedIcon.setImageResource(R.drawable.bg_c2c_tips);
        }
        cCdDcDCCCD_2.DCdCCdC().cCcddccddc("key_is_show_chat_tips", false);
    }

    public final void requestVideoCallPermission(String extra) {
        // Without a presenter nothing happens, not even the permission dialog.
        if (mPresenter == null) return;
        // Without the permission, a dialog opens on the top activity and the method returns, so no
        // call is placed on this invocation; confirming hands extra to VideoCallClickListener.
        if (!PermissionUtils.checkPermission(7, this)) {
            ConfirmDialog confirmDialog = new ConfirmDialog(AppManager.getInstance().getTopActivity());
            confirmDialog.getTitleView().setText("申请视频通话相关权限");
            confirmDialog.getContentView().setText("她聊需要摄像头权限、麦克风权限，以便为您视频通话服务。如您同意，请点击授权。");
            confirmDialog.getConfirmView().setText("授权");
            confirmDialog.getCancelView().setText("取消");
            confirmDialog.getConfirmView().setOnClickListener(new VideoCallClickListener(ChatC2CActivity.this, extra, confirmDialog));
            confirmDialog.getCancelView().setOnClickListener(new SingleClickListener() {
                @Override
                public void onSingleClick() {
                    confirmDialog.dismiss();
                }
            });
            confirmDialog.show();
            return;
        }
        if (mPresenter == null) return;
        if (isPendingState()) {
            return;
        }
        // The pending flag is set before the request, so repeat taps return early while it is
        // true; this method never clears it.
        setPendingState(true);
        mPresenter.callUser3(104, 219, userId, "video", "c2c_call", extra, "ImChat", "视频呼叫", null, null, null);
    }
}
