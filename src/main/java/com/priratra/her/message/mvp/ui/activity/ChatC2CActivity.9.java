package com.priratra.her.message.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import api.UserSocialApi;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.priratra.her.commonres.popup.MessagePopup;
import com.priratra.her.commonsdk.base.YiQiBaseActivity;
import com.priratra.her.commonsdk.db.entity.ChatDetailEntity;
import com.priratra.her.commonsdk.model.LoginUserService;
import com.priratra.her.commonsdk.utils.DataTimeUtils;
import com.priratra.her.commonsdk.utils.SPHelper;
import com.priratra.her.expose.model.AppLaunchEvent;
import com.priratra.her.expose.model.SVGAHeadlines;
import com.priratra.her.expose.utils.HeadlinesHelper;
import com.priratra.her.message.R;
import com.priratra.her.message.mvp.presenter.MessagePresenter;
import com.priratra.her.message.mvp.ui.popup.ExclusiveCallDialog;
import com.priratra.her.message.mvp.ui.widget.VideoShowFloatView;
import com.opensource.svgaplayer.SVGAImageView;
import com.tencent.qcloud.tim.uikit.component.UnreadCountTextView;
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;
import com.tencent.qcloud.tim.uikit.modules.v2conversation.interfaces.TotalUnreadMessageCountListener;

import app.overlay.GiftSvgaPlayer;

import app.db.dao.ChatDetailDao;

import feature.FeatureHelper;
import reward.RewardMessageHelper;
import user.ChatUserHelper;

import java.util.TimeZone;

/**
 * 聊天视图界面
 */
@Route(path = "/message/c2c_chat")
public class ChatC2CActivity extends YiQiBaseActivity<MessagePresenter> implements UserSocialApi, TotalUnreadMessageCountListener {

    @Autowired(name = "user_id")
    public String userId;

    public GiftSvgaPlayer avatarAnimHelper;
    public SVGAImageView svgaImageView;
    public TextView btnIntimacy;

    public CountDownTimer timer;
    public boolean chatVipShown;
    public SVGAHeadlines headlines;
    public ChatLayout chatC2CLayout;
    public VideoShowFloatView videoFloatView;
    public UnreadCountTextView unreadMsgSize;
    public ImageView ivRed;
    public ImageView ivRedIntimacy;
    public ProgressBar pbRedEnvelope;

    /**
     * Starts or restarts the idle countdown shown above the input box. idleTime is in seconds;
     * zero or negative returns before any view changes, so the quick-reply row stays as it was.
     */
    public final void startIdleCountdown(long idleTime, String idleContent) {
        if (idleTime <= 0) {
            return;
        }
        // Cancel the previous timer first, otherwise two timers would both drive the same seekbar
        // and label.
        if (null != timer) {
            timer.cancel();
        }
        chatC2CLayout.getInputLayout().getLLQuickReply().setVisibility(View.GONE);
        chatC2CLayout.getInputLayout().getMsgProgressLinear().setVisibility(View.VISIBLE);

        //设置进度条
        chatC2CLayout.getInputLayout().getTimerSeekbar().setRange(
                0,
                (int) idleTime
        );
        //设置进度条倒计时时长
        timer = new CountDownTimer((idleTime) * 1000, 1000) {
            @Override
            @SuppressLint("SetTextI18n")
            public void onTick(long millisUntilFinished) {
                // 剩余秒数
                long secondsSinceEpoch = millisUntilFinished / 1000;

                // The last tick can arrive with under 1000 ms left, giving 0 after integer
                // division; it is skipped and onFinish sets the bar to 0.
                if (secondsSinceEpoch > 0) {
                    //设置进度条
                    chatC2CLayout.getInputLayout().getTimerSeekbar().setProgress(
                            secondsSinceEpoch
                    );

                    chatC2CLayout.getInputLayout().getTimerText().setText(secondsSinceEpoch + "秒");
                    chatC2CLayout.getInputLayout().getInputText().setHint(idleContent);
                    chatC2CLayout.getInputLayout().getInputText().setHintTextColor(android.graphics.Color.parseColor("#FF3333"));
                    chatC2CLayout.getInputLayout().getMessageInputLayout().setBackgroundResource(R.drawable.shape_video_bg);

                }
            }

            @Override
            public void onFinish() {
                // Undo everything onTick and the start of the countdown changed: hint text and
                // colour, border background, and which row is visible.
                chatC2CLayout.getInputLayout().getTimerSeekbar().setProgress(
                        0.0F
                );
                chatC2CLayout.getInputLayout().getInputText().setHint("");
                chatC2CLayout.getInputLayout().getLLQuickReply().setVisibility(View.VISIBLE);
                chatC2CLayout.getInputLayout().getMsgProgressLinear().setVisibility(View.GONE);
                chatC2CLayout.getInputLayout().getInputText().setHintTextColor(android.graphics.Color.GRAY);
                chatC2CLayout.getInputLayout().getMessageInputLayout().setBackgroundResource(R.drawable.msg_editor_border);

            }
        }.start();
    }


    /**
     * 龙王专属话术弹窗提示
     */
    public final void showExclusiveCallDialog() {
        String spKey = "sp_exclusive_call_time_" + LoginUserService.getInstance().getId();
        String spKey2 = "sp_exclusive_call_" + LoginUserService.getInstance().getId();
        long currentTimeMillis = System.currentTimeMillis();
        long oldMillis = SPHelper.getLongSF(this, spKey);
        int needShow = SPHelper.getIntergerSF(this, spKey2);
        // 如果已完成打招呼任务，不触发提示
        if (LoginUserService.getInstance().getCompleteGreeting() != 1) {
            // 当前是否已触发过
            boolean sameDay = DataTimeUtils.isSameDay(currentTimeMillis, oldMillis, TimeZone.getDefault());
            // 是否接受过专属打招呼
            if (!sameDay && (needShow != 1 && !LoginUserService.getInstance().isMale()) && !ChatUserHelper.isOfficialAccount(userId)) {
                // The time is saved before the popup is shown, so the dialog appears at most once
                // per calendar day in the device time zone, even if it is dismissed without a
                // click.
                SPHelper.setLongSF(this, spKey, currentTimeMillis);
                ExclusiveCallDialog popup = new ExclusiveCallDialog(this, view -> onExclusiveCallClick(spKey2, view));
                popup.showPopupWindow();
            }
        }
    }

    // 取出所有待播放的头条并依次交给播放器
    public final void playPendingHeadlines() {
        if (avatarAnimHelper != null) {
            // Drain the whole queue. The loop stops when removeData returns null, so headlines is
            // always null afterwards. With no player, the queue is left untouched.
            do {
                SVGAHeadlines next = HeadlinesHelper.getInstance().removeData();
                headlines = next;
                if (next != null) {
                    avatarAnimHelper.playHeadlines(next, view -> onHeadlinesClick(view));
                }
            } while (headlines != null);
        }
    }

    @Override
    public int getToolbarId() {
        return R.id.fragment_container_intimacy;
    }

    public final void showRedEnvelopeDialog() {
        // A full bar sends the reward message instead of the popup. Otherwise the popup only
        // explains the envelope and has a single confirm button that closes it.
        if (pbRedEnvelope.getProgress() == pbRedEnvelope.getMax()) {
            RewardMessageHelper.sendRewardMessage(userId, getResString(R.string.task_complete_get_coin), "",
                    getResString(R.string.coins_have_been_deposited_into_the_account), getResString(R.string.gold));
        } else {
            MessagePopup popup = new MessagePopup(this);
            popup.getTitleView().setText(R.string.random_red_envelope);
            popup.getMessageView().setText(R.string.chat_red_envelope_tips);
            popup.getCancelView().setVisibility(View.GONE);
            popup.getConfirmView().setText(R.string.continue_chat);
            popup.getConfirmView().setOnClickListener(v -> popup.dismiss());
            popup.showPopupWindow();
        }
    }

    public final void initEnterChat() {
        AppLaunchEvent event = AppLaunchEvent.onEnterC2C(this);
        // Nothing is reported or requested without a presenter, while the VIP chat flag is set, or
        // when either user id is empty.
        if (presenter != null && !chatVipShown && !TextUtils.isEmpty(LoginUserService.getInstance().getId())
                && !TextUtils.isEmpty(userId)) {
            ChatDetailEntity chatDetailEntity = ChatDetailDao.getInstance().findChat(LoginUserService.getInstance().getId(), userId);
            // No stored chat gives a null feed id.
            String lastFeedId = chatDetailEntity == null ? null : chatDetailEntity.lastFeedId;
            presenter.reportEnterC2C(0, LoginUserService.getInstance().getSex(), "1.0", userId, lastFeedId,
                    event.getTodayEnterC2C(), event.getAppEnterC2C());
            presenter.requestPageConfig(212);
            if (!FeatureHelper.isVideoDisabled(this)) {
                // Male users get a video match request only when random matching is enabled. Other
                // users get the floating view instead. Both are skipped when video is disabled.
                if (LoginUserService.getInstance().isMale() && LoginUserService.getInstance().isShowRandomVideoMatch()) {
                    presenter.requestVideoMatch(214, userId);
                } else if (!LoginUserService.getInstance().isMale()) {
                    videoFloatView.showLayout();
                    videoFloatView.setOnClickListener(view -> onVideoFloatClick(view));
                }
            }
            // The video-show request for non-male users is sent even when video is disabled.
            if (!LoginUserService.getInstance().isMale()) {
                presenter.requestVideoShow(215);
            }
        }
    }

}
