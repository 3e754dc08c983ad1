package com.priratra.her.message.mvp.ui.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;

import app.router.JumpRouter;
import router.ActivityNavigator;

import listener.SingleClickListener;

import api.UserSocialApi;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.priratra.her.commonres.bean.C2cChatInfo;
import com.priratra.her.commonres.bean.DressUp;
import com.priratra.her.commonres.bean.IntimateIllustrate;
import com.priratra.her.commonres.bean.RandomCallGiftInfo;
import com.priratra.her.commonsdk.base.YiQiBaseActivity;
import com.priratra.her.commonsdk.base.YiQiBaseDialogFragment;
import com.priratra.her.commonsdk.core.AppConfig;
import com.priratra.her.commonsdk.db.entity.MsgPlayHomeDressRecordEntity;
import com.priratra.her.commonsdk.model.LoginUserService;
import com.priratra.her.commonsdk.utils.DataTimeUtils;
import com.priratra.her.commonsdk.utils.DateTimeUtil;
import com.priratra.her.commonsdk.utils.PermissionUtils;
import com.priratra.her.commonsdk.utils.SPHelper;
import com.priratra.her.commonsdk.widget.SvgaAvatarFrameView;
import com.priratra.her.expose.model.AdvertBean;
import com.priratra.her.expose.model.C2CNoticeBean;
import com.priratra.her.expose.model.GetChatIdEvent;
import com.priratra.her.expose.model.GreetingChangeEvent;
import com.priratra.her.expose.model.UserDetailsInfoBean;
import com.priratra.her.message.R;
import com.priratra.her.message.mvp.model.entity.C2CChatData;
import com.priratra.her.message.mvp.model.entity.ScamTips;
import com.priratra.her.message.mvp.presenter.MessagePresenter;
import com.priratra.her.message.mvp.ui.popup.AntiFraudDialog;
import com.priratra.her.tuikit.widget.AudioRecordConvertView;
import com.opensource.svgaplayer.SVGAImageView;
import com.tencent.qcloud.tim.uikit.component.UnreadCountTextView;
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatLayoutUI;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.v2conversation.V2Conversation;
import com.tencent.qcloud.tim.uikit.modules.v2conversation.V2ConversationManagerKit;
import com.tencent.qcloud.tim.uikit.modules.v2conversation.interfaces.TotalUnreadMessageCountListener;
import com.elsania.gift.util.RewardLayoutUtil;

import app.chat.callback.MessageItemListener;
import app.db.dao.MsgPlayHomeDressRecordDao;
import util.DensityUtil;
import app.util2.Preconditions;
import eventbus.Subscribe;
import trend.popup.FloatSelectPopup;
import java.util.List;
import java.util.TimeZone;
import org.simple.eventbus.Subscriber;

/**
 * One-to-one chat screen.
 */
@Route(path = "/message/c2c_chat")
public class ChatC2CActivity extends YiQiBaseActivity<MessagePresenter> implements UserSocialApi, TotalUnreadMessageCountListener {
    public RandomCallGiftInfo randomCallGiftInfo;
    public String chatTag;
    public List<AdvertBean> advertList;
    public View.OnLayoutChangeListener layoutChangeListener;
    public TextView bannerView;
    public int displayState;
    public ImageView closeNoticeButton;
    @Autowired(name = "name")
    public String userName;
    public ChatLayout chatLayout;
    public ProgressBar progressBar;
    public SVGAImageView clickProxyView;
    public TextView closeReportText;
    public FrameLayout frameLayout;
    public AudioRecordConvertView audioRecordView;
    @Autowired(name = "limited_time")
    public long limitedTime;
    public C2CChatData chatData;
    public IntimateIllustrate intimateIllustrate;
    public SvgaAvatarFrameView avatarFrameView;
    @Autowired(name = "user_id")
    public String userId;
    @Autowired(name = "face_url")
    public String faceUrl;
    public RewardLayoutUtil rewardLayoutUtil;
    public Integer likeStatus;
    public TextView buttonView;
    public SVGAImageView svgaImageView;
    public TextView subtitleView;
    public YiQiBaseDialogFragment<?> activeDialog;
    public boolean customBackground;
    public UserDetailsInfoBean userDetails;
    public String chatTagValue;
    public LinearLayout tipLayout;
    public UnreadCountTextView unreadCountView;
    public SvgaAvatarFrameView avatarFrame;
    public String conversationTag;
    public MessageItemListener activityCallback;

    @Override
    public void onExitChat() {
        if (this.layoutChangeListener != null) {
            ChatLayoutUI ui = this.chatLayout;
            if (ui != null && ui.getConfigBanner2() != null) {
                this.chatLayout.getConfigBanner2().removeOnLayoutChangeListener(this.layoutChangeListener);
            }
        }
        if (this.layoutChangeListener != null) {
            ChatLayoutUI ui = this.chatLayout;
            if (ui != null && ui.getIvConfigBanner() != null) {
                this.chatLayout.getIvConfigBanner().removeOnLayoutChangeListener(this.layoutChangeListener);
            }
        }
        finish();
    }

    public final void showUnreadConversation() {
        V2Conversation nextUnreadC2CConversation = V2ConversationManagerKit.getInstance().getNextUnreadC2CConversation(this.userId);
        if (nextUnreadC2CConversation != null) {
            this.chatLayout.getInputLayout().showUnRead(!TextUtils.isEmpty(nextUnreadC2CConversation.getId()));
            this.chatLayout.getInputLayout().getTvUnRead().setOnClickListener(view -> {
                onConversationClicked(nextUnreadC2CConversation, view);
            });
        }
    }

    public final void checkNotificationFloat() {
        if (this.tipLayout.getVisibility() == View.VISIBLE || PermissionUtils.isNotificationEnabled(this)) {
            return;
        }
        if (C2CNoticeBean.checkC2CNoticeFloatWithSend(this, this.userId)) {
            showMissionHint();
        }
    }

    public final void resetDraftAndDismiss() {
        this.chatTag = "";
        MessageItemListener callback = this.activityCallback;
        if (callback != null) {
            callback.onItemAction(1, null);
        }
    }

    @Override
    public void showDialog() {
        super.showDialog();
    }

    public final void openUserProfile(String targetId, String targetName, String label) {
        if (isFinishing()) {
            return;
        }
        FloatSelectPopup floatSelectPopup = new FloatSelectPopup(this, new FloatSelectPopup.FloatSelectListener() {
            @Override
            public void onItemSelected(FloatSelectPopup.Item item) {
                int i = item.index;
                if (i == 0) {
                    if (ChatC2CActivity.getPresenterForFollow(ChatC2CActivity.this) != null) {
                        if (ChatC2CActivity.getChatData(ChatC2CActivity.this) != null && ChatC2CActivity.getChatData(ChatC2CActivity.this).isFollow()) {
                            ((MessagePresenter) ChatC2CActivity.getPresenter16(ChatC2CActivity.this)).unfollowUser(211, targetId);
                            return;
                        } else {
                            ((MessagePresenter) ChatC2CActivity.getPresenter24(ChatC2CActivity.this)).followUser(210, 213, targetId);
                            return;
                        }
                    }
                    return;
                } else if (i == 1) {
                    if (ChatC2CActivity.getPresenterForRecommend(ChatC2CActivity.this) != null) {
                        if (ChatC2CActivity.this.likeStatus == null || 2 == ChatC2CActivity.this.likeStatus.intValue() || 1 == ChatC2CActivity.this.likeStatus.intValue()) {
                            ((MessagePresenter) ChatC2CActivity.getPresenter2(ChatC2CActivity.this)).setRecommendStatus(225, ChatC2CActivity.this.userId, 0);
                            return;
                        } else {
                            ((MessagePresenter) ChatC2CActivity.getPresenter5(ChatC2CActivity.this)).setRecommendStatus(225, ChatC2CActivity.this.userId, 1);
                            return;
                        }
                    }
                    return;
                } else if (i != 2) {
                    if (i != 3) {
                        if (i != 4) {
                            if (i != 5) {
                                return;
                            }
                            ActivityNavigator.openWeb(ChatC2CActivity.this, AppConfig.AgreementUrls.USER_PROFILE_URL + "?userId=" + targetId, "");
                            return;
                        }
                        ActivityNavigator.openRemark(targetId);
                        return;
                    } else if (ChatC2CActivity.getChatData(ChatC2CActivity.this) != null && ChatC2CActivity.getChatData(ChatC2CActivity.this).isBlack()) {
                        if (ChatC2CActivity.getPresenter3(ChatC2CActivity.this) != null) {
                            ((MessagePresenter) ChatC2CActivity.getPresenter4(ChatC2CActivity.this)).cancelBlackUser(2, targetId);
                            return;
                        }
                        return;
                    } else {
                        ChatC2CActivity.openChatWithUser(ChatC2CActivity.this, targetId, targetName);
                        return;
                    }
                } else {
                    ActivityNavigator.openTrendReport(ChatC2CActivity.this, 3, 0, ChatC2CActivity.this.userId, "", "", true);
                }
            }

            @Override
            public void onDismiss() {
            }
        });
        if (LoginUserService.getInstance().isMale()) {
            floatSelectPopup.setItems(new FloatSelectPopup.Item[]{
                    new FloatSelectPopup.Item(0, getString((this.chatData == null || !this.chatData.isFollow()) ? R.string.follow : R.string.follow_cancel), 0, R.drawable.icon_c2c_follow),
                    new FloatSelectPopup.Item(2, getString(R.string.chat_user_more_report_user), 0, R.drawable.icon_c2c_report_user),
                    new FloatSelectPopup.Item(3, this.chatData != null && this.chatData.isBlack() ? getString(R.string.chat_user_more_black_user_cancel) : getString(R.string.chat_user_more_black_user), 0, R.drawable.icon_c2c_black_user),
                    new FloatSelectPopup.Item(4, "设置备注名", 0, R.drawable.ic_setting_remark),
                    new FloatSelectPopup.Item(5, "设置聊天背景", 0, R.drawable.ic_setting_chat_bg)});
        } else {
            floatSelectPopup.setItems(new FloatSelectPopup.Item[]{
                    new FloatSelectPopup.Item(0, getString((this.chatData == null || !this.chatData.isFollow()) ? R.string.follow : R.string.follow_cancel), 0, R.drawable.icon_c2c_follow),
                    new FloatSelectPopup.Item(1, (this.likeStatus != null && 2 != this.likeStatus.intValue() && 1 != this.likeStatus.intValue()) ? "恢复推荐他" : "不再推荐他", 0, R.drawable.ic_no_recommend),
                    new FloatSelectPopup.Item(2, getString(R.string.chat_user_more_report_user), 0, R.drawable.icon_c2c_report_user),
                    new FloatSelectPopup.Item(3, this.chatData != null && this.chatData.isBlack() ? getString(R.string.chat_user_more_black_user_cancel) : getString(R.string.chat_user_more_black_user), 0, R.drawable.icon_c2c_black_user),
                    new FloatSelectPopup.Item(4, "设置备注名", 0, R.drawable.ic_setting_remark),
                    new FloatSelectPopup.Item(5, "设置聊天背景", 0, R.drawable.ic_setting_chat_bg)});
        }
        floatSelectPopup.showAtPoint(this.avatarFrameView, (int) DensityUtil.getScreenWidth(this), (int) DensityUtil.dp2px(this, 20.0f));
    }

    /**
     * Requests the home dress effect unless it was already played today for this chat partner.
     */
    public final void checkHomeDressPlay() {
        if (this.presenter == null) {
            return;
        }
        MsgPlayHomeDressRecordEntity entity = MsgPlayHomeDressRecordDao.getInstance()
                .findRecord(this.userId, LoginUserService.getInstance().getId());
        if (entity != null && DateTimeUtil.isSameDay(entity.playTime, System.currentTimeMillis(), TimeZone.getDefault())) {
            return;
        }
        this.presenter.requestHomeDressPlay(232, this.userId);
    }

    public final void refreshAvatarFrame2() {
        DressUp avatarFrame = this.userDetails == null ? null : this.userDetails.getAvatarFrame();
        SvgaAvatarFrameView svgaAvatarFrameView = this.avatarFrameView;
        if (svgaAvatarFrameView != null) {
            svgaAvatarFrameView.loadFrame(this.faceUrl, avatarFrame == null ? null : avatarFrame.getSvgaUrl(), avatarFrame != null ? avatarFrame.getSvgaKey() : null, buildToolbarId(this.userId));
        }
    }

    public final void showAntiFraudDialog(ScamTips tips) {
        new AntiFraudDialog(this, tips).showPopupWindow();
    }

    @Override
    public void showToast(@NonNull String message) {
        Preconditions.requireNonNullRef(message);
        super.showToast(message);
    }

    @Override
    public void finish() {
        if (this.chatLayout != null) {
            this.chatLayout.exitChat();
        }
        super.finish();
        V2ConversationManagerKit.getInstance().cleanConversationUnreadMessageCount(this.userId);
    }

    @Subscribe
    public void getChatIdEvent(GetChatIdEvent getChatIdEvent) {
        getChatIdEvent.setGroup(false);
        getChatIdEvent.setChatId(this.userId);
        getChatIdEvent.setFront(isResumed);
        getChatIdEvent.setmChatUserName(this.userName);
        getChatIdEvent.setmChatUserAvatar(this.faceUrl);
    }

    @Subscriber(tag = "GreetingChangeEvent")
    public void greetingChange(GreetingChangeEvent greetingChangeEvent) {
        if (!LoginUserService.getInstance().isMale() && this.presenter != null) {
            ((MessagePresenter) this.presenter).loadExclusiveGreeting2(215);
        }
    }

    @Subscriber(tag = "event_hide_chat_timer")
    public void hideChatTimer(String tag) {
        resetInputState();
    }

    public final void initListener() {
        findViewById(R.id.tv_jubao).setOnClickListener(view -> openReportPage(view));
        this.closeReportText.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                ChatC2CActivity.getReportTipLayout(ChatC2CActivity.this).setVisibility(View.GONE);
                SPUtils.getInstance().put("sp_report_chat_tips", DataTimeUtils.timestamp());
            }
        });
        this.avatarFrameView.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                ActivityNavigator.openUserInfo(ChatC2CActivity.this, ChatC2CActivity.this.userId, ChatC2CActivity.this.faceUrl, "", "c2cChat");
            }
        });
        this.avatarFrame.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                ActivityNavigator.openUserInfo(ChatC2CActivity.this, LoginUserService.getInstance().getId(), LoginUserService.getInstance().getAvatar(), "", "c2cChat");
            }
        });
        this.frameLayout.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                if (!ChatC2CActivity.isLimitedTimeExpired(ChatC2CActivity.this)) {
                    if (ChatC2CActivity.getIntimateIllustrate(ChatC2CActivity.this) == null) {
                        ((MessagePresenter) ChatC2CActivity.getPresenter29(ChatC2CActivity.this)).loadIntimateIllustrate(217, ChatC2CActivity.this.userId);
                        return;
                    }
                    ActivityNavigator.openUrl(ChatC2CActivity.this, AppConfig.AgreementUrls.CHAT_DETAIL_URL + "?data=" + new Gson().toJson(new C2cChatInfo(LoginUserService.getInstance().getAvatar(), ChatC2CActivity.this.faceUrl, ChatC2CActivity.this.userId, LoginUserService.getInstance().getId(), LoginUserService.getInstance().getNickname(), ChatC2CActivity.getIntimateIllustrate(ChatC2CActivity.this).getOtherNickName())), true);
                    ChatC2CActivity.getBackgroundImage(ChatC2CActivity.this).setVisibility(View.GONE);
                }
            }
        });
        this.audioRecordView.setOnRecordAudioListener(new AudioRecordConvertView.OnRecordAudioListener() {
            @Override
            public void onAudioRecorded(String path, String text, long duration) {
                if (ChatC2CActivity.notifyJoinSuccess(ChatC2CActivity.this) != null) {
                    ((MessagePresenter) ChatC2CActivity.getPresenter23(ChatC2CActivity.this)).uploadVoiceFile(20, path, text, duration / 1000);
                }
            }

            @Override
            public void onSendMessage(MessageInfo messageInfo) {
                if (ChatC2CActivity.getChatLayout(ChatC2CActivity.this) != null) {
                    ChatC2CActivity.getChatLayout(ChatC2CActivity.this).sendMessage(messageInfo, false);
                }
            }
        });
        this.clickProxyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ChatC2CActivity.triggerRefresh(ChatC2CActivity.this);
            }
        });
        this.progressBar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ChatC2CActivity.triggerRefresh(ChatC2CActivity.this);
            }
        });
        this.buttonView.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                if (ChatC2CActivity.getTitleView(ChatC2CActivity.this).getTag(R.id.click_tag_1) != null) {
                    SPHelper.setLongSF(ChatC2CActivity.this, "showC2CMissionPOPTIME", System.currentTimeMillis());
                    JumpRouter.dispatchJump(ChatC2CActivity.this, ChatC2CActivity.getUserMissionHint(ChatC2CActivity.this).url, "", "messageBanner");
                    ChatC2CActivity.dismissMissionBanner(ChatC2CActivity.this);
                    return;
                }
                PermissionUtils.intentNoticeSystemSet(ChatC2CActivity.this.getApplicationContext());
            }
        });
        this.closeNoticeButton.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                SPHelper.setLongSF(ChatC2CActivity.this, "showC2CMissionPOPTIME", System.currentTimeMillis());
                ChatC2CActivity.getNoticeLayout(ChatC2CActivity.this).setVisibility(View.GONE);
                C2CNoticeBean.hintC2CNoticeFloat(ChatC2CActivity.this.getApplicationContext(), ChatC2CActivity.this.userId);
            }
        });
    }
}
