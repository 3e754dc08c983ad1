package com.priratra.her.message.mvp.ui.activity;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;

import config.AppConfigUtil;

import api.UserSocialApi;

import app.event.EventHandler;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.cCdDcDCCCD_2;
import com.priratra.her.commonsdk.base.YiQiBaseActivity;
import com.priratra.her.commonsdk.model.LoginUserService;
import com.priratra.her.commonsdk.utils.PermissionUtils;
import com.priratra.her.commonsdk.utils.SPHelper;
import com.priratra.her.expose.model.C2CNoticeBean;
import com.priratra.her.expose.model.SVGAHeadlines;
import com.priratra.her.expose.model.gift.KnapsackGiftItem;
import com.priratra.her.message.R;
import com.priratra.her.message.mvp.model.entity.C2CChatData;
import com.priratra.her.message.mvp.model.entity.ChatRedPacket;
import com.priratra.her.message.mvp.model.entity.GoddessBean;
import com.priratra.her.message.mvp.model.entity.IMChatBackgroundBean;
import com.priratra.her.message.mvp.model.entity.RedPacketBean;
import com.priratra.her.message.mvp.model.entity.ScamTips;
import com.priratra.her.message.mvp.model.entity.SendGiftEvent;
import com.priratra.her.message.mvp.presenter.MessagePresenter;
import com.priratra.her.message.mvp.ui.widget.VideoShowFloatView;
import com.priratra.her.tuikit.widget.AudioRecordConvertView;
import com.tencent.qcloud.tim.uikit.component.UnreadCountTextView;
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.input.InputLayoutUI;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationCityBean;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;
import com.tencent.qcloud.tim.uikit.modules.message.custom.CustomMsgUserInfo;
import com.tencent.qcloud.tim.uikit.modules.message.custom.LikePlaySvga;
import com.tencent.qcloud.tim.uikit.modules.v2conversation.V2ConversationManagerKit;
import com.tencent.qcloud.tim.uikit.modules.v2conversation.interfaces.TotalUnreadMessageCountListener;

import app.chat.callback.MessageItemListener;
import app.account.ScamTipsStore;
import app.live.room.MediaPlayerController;
import log.Logger;
import app.manager.AppManager;
import app.overlay.MessageNoticeHelper;
import app.voice.RecordFacade;

import app.util2.PermissionHelper;
import app.util2.PermissionArrays;
import java.lang.ref.WeakReference;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

@Route(path = "/message/c2c_chat")
public class ChatC2CActivity extends YiQiBaseActivity<MessagePresenter> implements UserSocialApi, TotalUnreadMessageCountListener {

    public LinearLayout tipLayout;

    public C2CChatData chatData;
    public AudioRecordConvertView audioRecordView;
    public ChatLayout chatLayout;
    /**
     * Id of the other party in this conversation. Several handlers compare incoming event sender
     * ids against it, so events from other conversations are ignored.
     */
    @Autowired(name = "user_id")
    public String userId;
    @Autowired(name = "name")
    public String userName;
    @Autowired(name = "face_url")
    public String faceUrl;

    @Autowired(name = "videoShowId")
    public String videoShowId;
    @Autowired(name = "video_cover")
    public String videoCover;
    /**
     * Epoch seconds, not milliseconds; it is compared against System.currentTimeMillis() / 1000.
     * onSendMsgEvent overwrites it.
     */
    @Autowired(name = "limited_time")
    public long limitedTime;
    /**
     * While false, onUpdateProgress does not apply updates and instead retries one second later.
     * onReplyRedBag sets it to false after applying a reward level.
     */
    public boolean chatEnabled;
    public boolean chatVipEnabled;
    public ImageView avatarImage;
    public String awardNote;
    public UnreadCountTextView unreadCountView;
    public boolean chatBannerShown;
    public GoddessBean goddessBean;


    public VideoShowFloatView videoFloatView;
    public ImageView bgImage;

    public SVGAHeadlines currentHeadlines;

    /**
     * When true, onStop leaves the soft keyboard open.
     */
    public boolean aiPanelShown = false;

    /**
     * Sent back as a Double on the "getIntimacy" tag whenever a "sendIntimacy" event arrives.
     */
    public double intimacy = 0.0;

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.menu_more) {
            openUserProfile(userId, userName, faceUrl);
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Stops voice playback, hides the recorder and pauses the shared player, so no audio keeps
     * running while the screen is not in front.
     */
    @Override
    public void onPause() {
        super.onPause();
        RecordFacade.stopPlayback();
        if (audioRecordView != null) {
            audioRecordView.setVisibility(View.GONE);
        }
        MediaPlayerController.getInstance().pausePlayer();
    }

    @Subscriber(tag = "msg_reply_redbag")
    public void onReplyRedBag(RedPacketBean bean) {
        if (bean != null && bean.boyMessageReward != 0) {
            ChatRedPacket redPacket = chatData.getMessageRewardByBoyVO();
            redPacket.setCurrentLeve(bean.boyMessageReward);
            redPacket.setNote(bean.boyMessageRewardNote);
            updateRedPacketProgress(redPacket);
            chatEnabled = false;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        MessageNoticeHelper.getInstance().hide();
        // The notification hint appears only when system notifications are off and the per-user
        // flag still allows it; otherwise the tip row is hidden.
        if (!PermissionUtils.isNotificationEnabled(this) && C2CNoticeBean.isShowC2CNoticeFloat(this, userId)) {
            showMissionHint();
        } else {
            tipLayout.setVisibility(View.GONE);
        }

        // The video float plays only when isOnSH is false, the view and bean exist, the URL is
        // non-empty and the player engine is ready.
        if (!AppConfigUtil.isOnSH(this)) {
            if (videoFloatView != null && goddessBean != null
                    && !TextUtils.isEmpty(goddessBean.getVideoUrl()) && MediaPlayerController.isEngineReady()) {
                videoFloatView.playVideo(goddessBean.getVideoUrl());
            }
        }

        if (mPresenter != null) {
            mPresenter.loadUserBaseInfo(100, LoginUserService.getInstance().getId());
            mPresenter.loadBackpack(131, "c2c");
            refreshCallPrice();
        }
        mPresenter.loadChatData(226, userId);

        // Set by paySuccess. It is cleared here, so the draft reset runs once per payment event,
        // on the next resume.
        if (chatBannerShown) {
            resetDraftAndDismiss();
            chatBannerShown = false;
        }

        // Skipped for the fixed peer id "10000" and for male users.
        if (!TextUtils.equals(userId, "10000") && !LoginUserService.getInstance().isMale()) {
            mPresenter.loadFreeGiftBack(289);
        }
    }

    @Subscriber(tag = "event_select_photo")
    public void onSelectPhoto(String s) {
        if (isFinishing()) {
            return;
        }
        if (mPresenter == null) {
            return;
        }
        // Asks for the base permission group plus CAMERA. Both kinds of denial show the same
        // camera message.
        mPresenter.requestPermissions(this, new PermissionHelper.Callback() {
            @Override
            public void onRequestPermissionFailure(List<String> list) {
                showMessage(getResString(R.string.error_permission_camera));
            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> list) {
                showMessage(getResString(R.string.error_permission_camera));
            }

            @Override
            public void onRequestPermissionSuccess() {
                if (mPresenter != null) {
                    mPresenter.openCamera();
                }
            }
        }, PermissionArrays.concat(PermissionArrays.GROUPS.basePermissions(), new String[]{"android.permission.CAMERA"}));
    }

    @Subscriber(tag = "man_send_msg")
    public void onSendMsgEvent(CustomMsgUserInfo info) {
        if (info != null && info.getReplyReward() != null) {
            // The deadline is the reply time plus the valid time, both in epoch seconds. Example:
            // 1000 + 300 gives 1300; at now = 1100 the countdown starts at 200 s. The countdown
            // starts only if the deadline is still ahead and the sender is this chat's peer, but
            // the fields are overwritten either way.
            limitedTime = info.getReplyReward().getReplyRewardTime() + info.getReplyReward().getRewardValidTime();
            awardNote = info.getReplyReward().getNote();
            if (limitedTime > System.currentTimeMillis() / 1000 && TextUtils.equals(userId, info.getFromUser())) {
                startCountdown(limitedTime - System.currentTimeMillis() / 1000, awardNote);
            }
        }
    }

    @Subscriber(tag = "event_send_video_invite")
    public void onSendVideoInvite(String msg) {
        // If the login info is null, this falls through to sending the invite. A goddess level
        // below 1 shows the tips instead.
        if (LoginUserService.getInstance().getLoginUerInfo() != null && LoginUserService.getInstance().getLoginUerInfo().getGoddessLevel() < 1) {
            showGoddessTips();
        } else {
            if (mPresenter != null) {
                mPresenter.inviteUserToCall(userId, "video");
            }
        }
    }

    @Subscriber(tag = "EVENT_DRAINAGE_TIPS")
    public void onShowDrainage(String s) {
        cCdDcDCCCD_2.DCdCCdC().CCccdCdD("sp_report_chat_tips");
        showDrainageTips();
    }

    @Subscriber(tag = "backpack_red_dot")
    public void onSignEvent(boolean z) {
        if (!isFinishing() && !isDestroyed()) {
            InputLayoutUI inputLayout = chatLayout.getInputLayout();
            if (chatLayout != null && inputLayout != null) {
                inputLayout.setGiftUnread(false);
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (chatLayout != null && !aiPanelShown) {
            chatLayout.getInputLayout().hideSoftInput();
        }
    }

    @Subscriber(tag = "system_recommend")
    public void onSystemRecommend(String s) {
        if (chatLayout != null) {
            chatLayout.sendMessage(MessageInfoUtil.buildTextMessage(s), false);
        }
    }

    /**
     * @param unreadCount total count of unread message
     */
    @Override
    public void onTotalUnreadMessageCountChanged(long unreadCount) {
        if (unreadCountView != null) {
            unreadCountView.setVisibility(unreadCount > 0 ? View.VISIBLE : View.GONE);
        }
    }

    @Subscriber(tag = "update_redbag_progress")
    public void onUpdateProgress(CustomMsgUserInfo info) {
        // The delayed retry is posted on avatarImage's handler.
        if (!chatEnabled) {
            avatarImage.postDelayed(() -> retryProgressUpdate(), 1000);
            return;
        }

        if (info != null && info.getUsedGoldTotal() > 0) {
            ChatRedPacket redPacket = chatData.getMessageRewardByBoyVO();
            Logger.d("进度=%s", info.getUsedGoldTotal());
            if (redPacket != null) {
                List<Integer> goldList = redPacket.getLevelGold();
                // The last entry of the level list is the overall target. Example: levels [100,
                // 300, 500] with 150 used gives 150 * 100 / 500 = 30. Integer division truncates,
                // and the list must be non-empty.
                int totalGold = goldList.get(goldList.size() - 1);
                int progress = info.getUsedGoldTotal() * 100 / totalGold;
                // 存入progress
                SPHelper.setIntergerSF(this, "sp_chat_redbag_progress" + LoginUserService.getInstance().getId(), progress);
                chatLayout.getInputLayout().getPbRedBag().setProgress(progress);
                redPacket.setNote(info.getBoyMessageRewardNote());
                updateRedPacketProgress(redPacket);
            }
        }
    }

    @Subscriber(tag = "event_video_call_user")
    public void onVideoCallUser(String s) {
        if (mPresenter != null) {
            mPresenter.requestVideoCall(230, 103, userId, "c2cChat", "视频呼叫", 18);
        }
    }

    @Subscriber(tag = "event_pay_success")
    public void paySuccess(String s) {
        chatBannerShown = true;
    }

    @Subscriber(tag = "event_messgae_intimacy")
    public void playAnimation(String s) {
        playIntimacyAnimation(s);
    }

    @Subscriber(tag = "EVENT_C2C_CHAT_PLAY_SVGA")
    public void playLikeSvga(LikePlaySvga likeBean) {
        if(isFinishing() || isDestroyed()) return;

        // A like sent by the logged-in user plays the full effect with its data. A like from the
        // peer plays the other animation.
        if (TextUtils.equals(likeBean.getUserId(), LoginUserService.getInstance().getId())) {
            playLikeEffect(likeBean);
        } else {
            playOtherLikeSvga();
        }
    }

    @Subscriber(tag = "lotteryByChat")
    public void receiveLotteryByChatEvent(String userId){
        // The parameter shadows the field, so this.userId is the conversation peer here.
        if(TextUtils.equals(this.userId, userId)){
            refreshAdvert();
        }
    }

    @Subscriber(tag = "msg")
    public void receiveMsgEvent(int type){
        switch (type){
            // These two types are consumed with no action. 10101 and 10102 trigger the same
            // request.
            case 120001:
            case 120010:
                break;
            case 10101:
                requestChatAction(106, faceUrl, null);
                break;
            case 10102:
                requestChatAction(106, faceUrl, null);
                break;
        }
    }

    @Subscriber(tag = "EVENT_REFRESH_GREETING")
    public void refresh(String msg) {
        if(isFinishing() || isDestroyed()) return;

        reportEnterC2C();

    }

    @Subscriber(tag = "SendGiftEvent")
    public void sendGiftEvent(SendGiftEvent event) {
        if (chatLayout != null && mPresenter != null) {
            // Only the prize id is set on the item; the backpack id travels separately as an
            // argument.
            KnapsackGiftItem item = new KnapsackGiftItem();
            item.setPrizeId(event.giftId);
            mPresenter.sendGift(10000, item, false, "", userId, 1, event.backpackId, videoShowId, videoCover, userId);
        }
    }

    @Subscriber(tag = "EVENT_SEND_GIFT_PACKAGE")
    public void sendPackageSuccess(String s) {
        if (!isFinishing() && !isDestroyed() && !LoginUserService.getInstance().isMale()) {
            mPresenter.loadFreeGiftBack(289);
        }
    }

    @Subscriber(tag = "event_fanzha_tips")
    public void showFanzha(ScamTips fanTips) {
        if(fanTips!=null){
            if(TextUtils.equals(fanTips.getFromUserId(),userId)){
                // The tip is dropped from the shared store before the dialog is shown. Tips from
                // other senders stay in the store.
                ScamTipsStore.getTips().remove(fanTips);
                showAntiFraudDialog(fanTips);
            }
        }
    }

    @Subscriber(tag = "event_headlines")
    public void showHeadlines(String s) {
       refreshHeadlines();
    }

    @Subscriber(tag = "event_intimate_gift")
    public void showIntimateGift(String s) {
        // Runs only while this activity is the top activity.
        if (AppManager.getInstance().getTopActivity() instanceof ChatC2CActivity) {
            refreshIntimateGift();
        }
    }

    @Subscriber(tag = "event_chat_bg")
    public void updateImBg(IMChatBackgroundBean bean) {
        // An empty or missing large image clears both stored images to null. The background is
        // then updated with the large image, or with null.
        if (bean != null && !TextUtils.isEmpty(bean.getImMaxBackgroundImg())) {
            V2ConversationManagerKit.getInstance()
                    .updateC2CChatBgRelation(userId, bean.getImMaxBackgroundImg(), bean.getImMinBackgroundImg());
        } else {
            V2ConversationManagerKit.getInstance().updateC2CChatBgRelation(userId, null, null);
        }
        updateChatBackground(bean != null ? bean.getImMaxBackgroundImg() : null);
    }

    @Subscriber(tag = "event_tag_spark")
    public void updateSpark(ConversationCityBean.SparkInfo info) {
        // Empty spark text clears the stored spark info for this peer.
        if (info != null && !TextUtils.isEmpty(info.getSparkText())) {
            V2ConversationManagerKit.getInstance().updateSparkInfo(userId, info);
        } else {
            V2ConversationManagerKit.getInstance().updateSparkInfo(userId, null);
        }
    }

    @Subscriber(tag = "sendIntimacy")
    public void showIntimateGift(boolean booleanValue) {
        EventBus.getDefault().post(Double.valueOf(intimacy), "getIntimacy");
    }

    public static void ignoreClick(View view) {
    }

    @EventHandler(threadMode = ThreadMode.MAIN)
    public void onEvent(String msg) {

    }

    @Subscriber(tag = "woman_reply")
    public void onReplyEvent(CustomMsgUserInfo info) {
    }

    /**
     * Holds the activity through a WeakReference, so this callback alone does not keep a finished
     * activity in memory.
     */
    public static class ActivityCallback implements MessageItemListener {
        public WeakReference<ChatC2CActivity> actRef;

        public ActivityCallback(ChatC2CActivity activity) {
            actRef = new WeakReference<>(activity);
        }
    }
}
