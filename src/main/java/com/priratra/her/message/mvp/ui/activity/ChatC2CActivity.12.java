package com.priratra.her.message.mvp.ui.activity;
import app.media.AudioPathResolver;

import app.overlay.CustomMsgLinkHandler;
import app.overlay.GiftSvgaPlayer;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Menu;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.CycleInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import router.ActivityNavigator;

import listener.SingleClickListener;

import gift.GiftSvgaDelegate;

import app.dialog4.TipsCollapsibleDialog;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.luck.picture.lib.entity.LocalMedia;
import com.priratra.her.commonsdk.base.YiQiBaseActivity;
import com.priratra.her.commonsdk.model.LoginService;
import com.priratra.her.commonsdk.model.LoginUserService;
import com.priratra.her.commonsdk.thirty.svga.SvgaManager;
import com.priratra.her.commonsdk.utils.DataTimeUtils;
import com.priratra.her.commonsdk.utils.SDKImageUtils;
import com.priratra.her.commonsdk.utils.SPHelper;
import com.priratra.her.commonsdk.utils.SoftKeyBoardListener;
import com.priratra.her.commonsdk.widget.SvgaAvatarFrameView;
import com.priratra.her.message.R;
import com.priratra.her.message.mvp.model.entity.GoddessBean;
import com.priratra.her.message.mvp.model.entity.UpdateCityInfoEventBean;
import com.priratra.her.message.mvp.presenter.MessagePresenter;
import com.priratra.her.tuikit.widget.AudioRecordConvertView;
import com.opensource.svgaplayer.SVGAImageView;
import com.tencent.qcloud.tim.uikit.component.UnreadCountTextView;
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;
import com.tencent.qcloud.tim.uikit.modules.v2conversation.V2ConversationManagerKit;
import com.tencent.qcloud.tim.uikit.modules.v2conversation.interfaces.TotalUnreadMessageCountListener;
import com.youth.banner.Banner;

import conversation.ConversationIdUtil;

import app.image2.MediaPathResolver;
import app.account.SoftKeyboardAdjuster;
import app.manager.AppManager;
import mime.PathUtils;
import picture.PictureResultReader;
import com.priratra.her.commonsdk.thirty.svga.SvgaPlayer2;
import audio.AudioPlayerHelper;
import locator.ServiceLocator;

import java.io.File;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import razerdp.widget.QuickPopup;

@Route(path = "/message/c2c_chat")
public class ChatC2CActivity extends YiQiBaseActivity<MessagePresenter> implements GiftSvgaDelegate,
        TotalUnreadMessageCountListener {
    public boolean isPaused = false;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        avatarImage2 = findViewById(R.id.iv_chat_bg);
        // A non-empty background is first turned into a local file path before loading. An empty
        // one falls back to the bundled drawable.
        if (!TextUtils.isEmpty(chatBackground)) {
            String path = AudioPathResolver.resolveFilePath(this, chatBackground);
            avatarImage2.setImageURI(Uri.fromFile(new File(path)));
        } else {
            avatarImage2.setImageResource(R.drawable.ic_im_chat_bg);
        }

        // 初始化键盘自适应工具
        SoftKeyboardAdjuster.install(this, () -> {
            // 判断栈顶页面是否为主界面
            AppManager appManager = AppManager.getInstance();
            Activity currentActivity = appManager.getTopActivity();
            if (currentActivity == null) {
                return false;
            }
            String activityName = currentActivity.getClass().getSimpleName();
            String launcherName = ActivityNavigator.getUiProvider().getMainActivityClass().getSimpleName();
            return activityName.contains(launcherName);
        });
    }

    public final void initTitleBar() {
        // A group id switches the title bar to plain-name mode: the banner is hidden and the name
        // is shown in 18sp black with its drawables cleared. chatVipShown is true only in this
        // branch.
        if (!TextUtils.isEmpty(userId) && ConversationIdUtil.isGroupId(userId)) {
            chatVipShown = true;
            bannerContainer.setVisibility(View.GONE);
            balanceText.setVisibility(View.VISIBLE);
            balanceText.setText(userName);
            balanceText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            balanceText.setTextColor(getResources().getColor(android.R.color.black));
            balanceText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        } else {
            chatVipShown = false;
            bannerContainer.setVisibility(View.VISIBLE);
            balanceText.setVisibility(View.GONE);
            intimacyText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
            intimacyText.setTextColor(getResources().getColor(R.color.color_999999));
            //刷新头像框
            refreshAvatarFrame2();
            //这里去刷新头像框
            refreshAvatarFrame();
            setIntimacyValue(intimacy);
        }

        // While chatVipShown is true the input bar is hidden and the list gets 30px bottom
        // padding. The other branch undoes both, because this method runs again from onNewIntent.
        if (chatVipShown) {
            chatLayout.getInputLayout().setVisibility(View.GONE);
            chatLayout.getMessageLayout().setPadding(0, 0, 0, 30);
        } else {
            chatLayout.getInputLayout().showChatVip(true);
            chatLayout.getInputLayout().setVisibility(View.VISIBLE);
            chatLayout.getMessageLayout().setPadding(0, 0, 0, 0);
        }
    }

    public boolean chatVipShown;

    public final void initView() {
        bannerView2 = findViewById(R.id.svgaImage);
        homePageSvga = findViewById(R.id.svga_home_page);
        unreadCountView = findViewById(R.id.toolbarUnreadView);
        avatarFrameView = findViewById(R.id.svtoolbarLeftIcon);
        frameLayout = findViewById(R.id.frameLayout);
        avatarImage = findViewById(R.id.toolbarImage);
        intimacyText = findViewById(R.id.tvIntimacy);
        balanceText = findViewById(R.id.tvService);
        bannerContainer = findViewById(R.id.layoutC2CTitle);
        backgroundImage = findViewById(R.id.toolbarLove);
        floatSvgaView = findViewById(R.id.svgaToutiao);
        bgImage = findViewById(R.id.iv_msg_redbag);
        redBagTipText = findViewById(R.id.tv_msg_redbag);
        avatarFrame = findViewById(R.id.svtoolbarRightIcon);
        chatLayout = findViewById(R.id.chatLayout);
        chatLayout.getMessageLayout().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // Only the drag state marks the user as scrolling. Settling and idle states never
                // clear the flag here.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    setUserScrolling(ChatC2CActivity.this, true);
                }
            }
        });
        audioRecordView = findViewById(R.id.recordAudioView);
        aiTipView = findViewById(R.id.tv_free_chat_tips);
        aiIcon = findViewById(R.id.iv_free_chat_tag);
        groupView = findViewById(R.id.groupFloatTask);
        clickProxyView = findViewById(R.id.svgaImageTask);
        progressBar = findViewById(R.id.progressBarTask);
        hintText = findViewById(R.id.tvTaskTips);
        // An SVGA loop count of 0 makes the animation repeat with no end.
        clickProxyView.setLoops(0);
        bannerGroup = findViewById(R.id.groupBanner);
        banner = findViewById(R.id.banner);
        adCloseView = findViewById(R.id.ivBannerClose);
        titleText = findViewById(R.id.tvVoicePartyTips);
        tipLayout = findViewById(R.id.layoutFloatNotice);
        noticeTitle = findViewById(R.id.tvNoticeTitle);
        subtitleView = findViewById(R.id.tvNoticeMessage);
        buttonView = findViewById(R.id.tvOpenNotice);
        closeNoticeButton = findViewById(R.id.ivClose);
        animatedIcon = findViewById(R.id.iv_intimation);
        divider = findViewById(R.id.v_online);
        bottomContainer = findViewById(R.id.ll_jubao);
        reportText = findViewById(R.id.tv_report);
        closeReportText = findViewById(R.id.tv_close_jubao);

        //初始化banner
        initBanner();

        showDrainageTips();


        ThreadUtils.runOnUiThreadDelayed(new Runnable() {
            @Override
            public void run() {
                //本人是男性的时候，进来抖动背景
                if (LoginUserService.getInstance().isMale() && !TextUtils.isEmpty(userId) && !TextUtils.equals(userId, "10000")) {
                    Animation shake = new TranslateAnimation(0, 6, 0, 0);// 往左右移动
                    shake.setDuration(500);
                    shake.setInterpolator(new CycleInterpolator(4)); // 定义动画的变化率
                    ImageView backgroundOverlay = getBackgroundOverlay(ChatC2CActivity.this);
                    backgroundOverlay.startAnimation(shake);
                }
            }
        }, 500);


        initVoiceInputState();


        SoftKeyBoardListener.setListener(this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {

            @Override
            public void keyBoardShow(int height) {
                // While the keyboard is up, the quick replies and this recycler view are hidden.
                // Scrolling is posted so it happens after the layout pass.
                getChatLayout(ChatC2CActivity.this).getInputLayout().getTextQuickReplyLayout().setVisibility(View.GONE);
                getChatLayout(ChatC2CActivity.this).getRecyclerView().setVisibility(View.GONE);
                getChatLayout(ChatC2CActivity.this).post(new Runnable() {//滚动到最新一条
                    @Override
                    public void run() {
                        getChatLayout(ChatC2CActivity.this).scrollToEnd();
                    }
                });
            }

            @Override
            public void keyBoardHide(int height) {
                // On hide, quick replies come back only for non-male users. The recycler view is
                // always restored.
                if (!LoginUserService.getInstance().isMale()) {
                    getChatLayout(ChatC2CActivity.this).getInputLayout().getTextQuickReplyLayout().setVisibility(View.VISIBLE);
                }
                getChatLayout(ChatC2CActivity.this).getRecyclerView().setVisibility(View.VISIBLE);
            }
        });


        //打开快速支付弹窗
        if (chatLayout != null && chatLayout.getIvHasVideoCard() != null) {
            chatLayout.getIvHasVideoCard().setOnClickListener(new SingleClickListener() {
                @Override
                public void onSingleClick() {
                    Intent intent = new Intent().putExtra("pageFrom", 102);
                    ActivityNavigator.openDialogActivitySimple(ChatC2CActivity.this, "/user/fast_pay", null, intent);
                }
            });
        }

        //点击冲礼物的配置Banner
        if (chatLayout != null && chatLayout.getIvConfigBanner() != null) {
            chatLayout.getIvConfigBanner().setOnClickListener(new SingleClickListener() {
                @Override
                public void onSingleClick() {
                    getChatLayout(ChatC2CActivity.this).getInputLayout().showGiftInputFragment(102);
                }
            });
        }

        //关闭Banner
        if (chatLayout != null && chatLayout.getViewCloseGiftBanner() != null) {
            chatLayout.getViewCloseGiftBanner().setOnClickListener(new SingleClickListener() {
                @Override
                public void onSingleClick() {
                    // Records today's date under "sp_close_banner_in_date", then hides both the
                    // banner and its close button.
                    String dateYmd = LoginService.getDateYMd();
                    SPUtils.getInstance().put("sp_close_banner_in_date", dateYmd);
                    chatLayout.getIvConfigBanner().setVisibility(View.GONE);
                    chatLayout.getViewCloseGiftBanner().setVisibility(View.GONE);
                }
            });
        }


    }

    public ImageView bgImage;
    public TextView redBagTipText;
    public FrameLayout frameLayout;
    public ImageView avatarImage;//头像
    public SVGAImageView bannerView2;
    public SVGAImageView homePageSvga;
    public UnreadCountTextView unreadCountView;//会话未读数量
    public SvgaAvatarFrameView avatarFrameView;
    public TextView intimacyText, balanceText;
    public ConstraintLayout bannerContainer;
    public ChatLayout chatLayout;
    public ImageView backgroundImage;
    public SVGAImageView floatSvgaView;
    public LinearLayout tipLayout;
    public SvgaAvatarFrameView avatarFrame;//头像框
    @Autowired(name = "name")
    public String userName;//用户名字
    @Autowired(name = "user_id")
    public String userId;//用户id
    @Autowired(name = "param_chat_bg")
    public String chatBackground;//聊天背景图片地址
    public boolean customBackground;
    public ImageView avatarImage2;
    public double intimacy = 0.0;//两人亲密度值
    public CountDownTimer countDownTimer;
    public TextView titleText;
    public TextView subtitleView;
    public TextView aiTipView;
    public CustomMsgLinkHandler chatBubbleHelper;
    public ImageView closeNoticeButton;
    public TextView hintText;
    public ProgressBar progressBar;
    public SVGAImageView clickProxyView;
    public TextView closeReportText;
    public TipsCollapsibleDialog chatPresenter;
    public Banner banner;
    public Group bannerGroup;
    public LinearLayout bottomContainer;
    public AudioRecordConvertView audioRecordView;
    public GiftSvgaPlayer chatHelper;
    public View divider;
    public TextView reportText;
    public QuickPopup quickPopup;
    public GoddessBean goddessBean;
    public ImageView aiIcon;
    public GiftSvgaPlayer avatarAnimHelper;
    public TextView noticeTitle;
    public TextView buttonView;
    public SVGAImageView bottomSvgaView;
    public Group groupView;
    public ImageView animatedIcon;
    public ChatInfo chatInfo;
    public ImageView adCloseView;


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_more, menu);
        // The more menu is hidden whenever the title bar is in group mode.
        menu.findItem(R.id.menu_more).setIcon(R.drawable.ic_menu_more).setVisible(!chatVipShown);
        return super.onCreateOptionsMenu(menu);
    }

    public boolean isAlive = true;

    @Override
    public void onDestroy() {
        // Cleared before any teardown starts, so it is already false while the views below are
        // released.
        isAlive = false;
        if (chatLayout != null && chatLayout.getConfigBanner2() != null) {
            chatLayout.getConfigBanner2().DdddcD();
            chatLayout.setConfigBanner2(null);
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // 释放键盘自适应
        if (SoftKeyboardAdjuster.instance != null) {
            SoftKeyboardAdjuster.release();
        }

        if (chatPresenter != null) {
            chatPresenter.dismiss();
            chatPresenter = null;
        }

        bannerView2.dDcCdDC();
        bannerView2.DDcdcdCcc();
        chatHelper.release();
        avatarAnimHelper.release();
        if (avatarFrameView != null) {
            avatarFrameView.release();
        }
        if (avatarFrame != null) {
            avatarFrame.release();
        }

        bottomSvgaView.dDcCdDC();
        bottomSvgaView.DDcdcdCcc();
        homePageSvga.dDcCdDC();
        homePageSvga.DDcdcdCcc();

        // The shared SVGA players are released only after the base teardown, and only when the
        // engine reports ready.
        super.onDestroy();

        if (SvgaPlayer2.isEngineReady()) {
            SvgaPlayer2.getInstance().releaseAllPlayers();
        }

        // The city update is posted only when isPaused is true at destroy time.
        if (isPaused) {
            //更新最近联系人地址信息
            EventBus.getDefault().post(new UpdateCityInfoEventBean(userId), "UpdateCityInfoEventBean");
        }

        if (chatBubbleHelper != null) {
            chatBubbleHelper.clearContext();
        }

        if (chatInfo != null) {
            chatInfo = null;
        }

        if (this.banner != null) {
            this.banner.dddDD();
        }

        if (this.quickPopup != null) {
            this.quickPopup.dismiss();
        }
        AudioPlayerHelper.getInstance().stop();

        // This activity registered itself as an unread-count listener, so it must unregister here
        // or the manager keeps a reference to it.
        V2ConversationManagerKit.getInstance().removeTotalUnreadMessageCountListener(this);

        SvgaManager.getInstance().detach(this);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return the new intent. The title bar, chat layout,
        // report and price are then rebuilt for it.
        setIntent(intent);
        ServiceLocator.getInstance().register(this);

        initTitleBar();

        initChatLayout();

        reportEnterC2C();

        refreshCallPrice();

        playOtherLikeSvga();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The event is reported even when data is null. A quick-reply message is sent only when
        // the result carries a non-empty "id".
        if (resultCode == RESULT_OK && requestCode == 100) {
            if (presenter != null) {
                presenter.reportEvent(5, 106, userId, LoginUserService.getInstance().getSex());
            }

            if (data != null) {
                String content = data.getStringExtra("text");
                chatLayout.sendMessage(MessageInfoUtil.buildTextMessage(content), false);

                String content2 = data.getStringExtra("id");
                if (!TextUtils.isEmpty(content2)) {
                    presenter.sendQuickReply2(content2, userId);
                }

            }
        } else if (requestCode == 188 && resultCode == RESULT_OK) {//图片选择回调
            // Images are sent only when a non-empty upload path resolves; others are skipped
            // silently. For videos, a cover is taken from the video file, and
            // getImageWidthHeight's [0] and [1] become the message's width and height.
            List<LocalMedia> selectList = PictureResultReader.readResult(data);
            for (LocalMedia media : selectList) {
                if (PathUtils.isImageMime(media.getMimeType())) {

                    String path = MediaPathResolver.resolveUploadPath(media);
                    if (!TextUtils.isEmpty(path)) {
                        Uri uri = Uri.fromFile(new File(path));
                        chatLayout.sendMessage(MessageInfoUtil.buildImageMessage(uri, true), false);
                    }
                } else if (PathUtils.isVideoMime(media.getMimeType())) {
                    String videoPath = SDKImageUtils.getRealVideoPath(this, media.getPath(), media.getFileName());// 实际上传的文件
                    String videoCover = SDKImageUtils.getImageFromVideo(this, videoPath);// 封面地址
                    int[] imagesize = SDKImageUtils.getImageWidthHeight(videoCover);

                    chatLayout.sendMessage(MessageInfoUtil.buildVideoMessage(videoCover, videoPath, imagesize[0], imagesize[1], media.getDuration()), false);
                }
            }

        } else if (requestCode == 1900 && resultCode == -1) {
            //上报进入C2C聊天
            reportEnterC2C();
        }
    }

    @Override
    public void onBackPressed() {
        // The default back handling runs first; the dialog checks below only run after it.
        super.onBackPressed();
        //非男性，返回
        if (!LoginUserService.getInstance().isMale()) return;
        //亲密度小于10，返回
        if (intimacy < 10) return;
        //已关注公众号，返回
        if (LoginUserService.getInstance().getLoginUerInfo().isFollowOfficialStatus()) return;
        //同一天弹窗，返回
        if (DataTimeUtils.isSameDay(System.currentTimeMillis(), SPHelper.getLongSF(getBaseContext(), "wechat_dialog_date"), TimeZone.getDefault())) {
            return;
        }
        //以上阻挠条件都无即可弹窗
        int showDialogNum = SPUtils.getInstance().getInt("weachat_show_dialog_num", 0);
        // Allows two dialogs per week. Last shown this week with count 0 or 1: show, then bump the
        // count. Last shown in an earlier week: reset the count to 1 and show. This week with
        // count 2 or more: nothing. Example: Monday sets count 1, Wednesday sets count 2, Friday
        // shows nothing, next Monday resets to 1.
        if (DataTimeUtils.isThisWeek(new Date(SPHelper.getLongSF(getBaseContext(), "wechat_dialog_date"))) && showDialogNum < 2) {
            showWechatAccountDialog();
            SPHelper.setLongSF(this, "wechat_dialog_date", System.currentTimeMillis());
            SPUtils.getInstance().put("weachat_show_dialog_num", showDialogNum + 1);
        } else {
            //上次弹窗不在本周，重置计数
            if (!DataTimeUtils.isThisWeek(new Date(SPHelper.getLongSF(getBaseContext(), "wechat_dialog_date")))) {
                SPHelper.setLongSF(this, "wechat_dialog_date", System.currentTimeMillis());
                SPUtils.getInstance().put("weachat_show_dialog_num", 1);
                showWechatAccountDialog();
            }
        }
    }

    @Subscriber(tag = "msg_send_success")
    public void onMsgSend(String s) {
        // The input state is reset even when chatLayout is null.
        resetInputState();
        if (chatLayout == null) return;
        //判断是否已经有未读信息，已经有则不显示
        if (chatLayout.getInputLayout().getTvUnRead().getVisibility() == View.VISIBLE)
            return;
        showUnreadConversation();
    }

    @Subscriber(tag = "event_rechargeing")
    public void onMsg(String result) {
        if (LoginUserService.getInstance().isMale()) {
            if (TextUtils.equals("recharge", result)) {
                // userId must be a decimal integer here, or Integer.parseInt throws
                // NumberFormatException. For male users, "recharge" starts the presenter countdown
                // with 3000; any other value cancels it.
                presenter.onEmptyEvent(0, 3000, Integer.parseInt(userId));
            } else presenter.cancelCountdown();
        } else if (!TextUtils.isEmpty(result)) {
            // For non-male users, a non-empty result replaces the title banner with the result
            // text. An empty one falls back to the content layout.
            bannerContainer.setVisibility(View.GONE);
            balanceText.setVisibility(View.VISIBLE);
            balanceText.setText(result);
        } else showContentLayout();
    }

}
