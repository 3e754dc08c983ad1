package com.priratra.her.message.mvp.ui.activity;

import app.analytics.callback.EventBroadcaster;

import app.overlay.CustomMsgLinkHandler;
import app.overlay.GiftSvgaPlayer;
import android.content.Intent;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import log.Logger;
import app.router.JumpRouter;
import router.ActivityNavigator;

import api.UserSocialApi;
import app.dialog4.TipsCollapsibleDialog;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.jess.arms.mvp.IPresenter;
import com.priratra.her.commonres.bean.IntimateIllustrate;
import com.priratra.her.commonres.bean.RandomCallGiftInfo;
import com.priratra.her.commonres.popup.MessagePopup;
import com.priratra.her.commonsdk.base.YiQiBaseActivity;
import com.priratra.her.commonsdk.base.YiQiBaseDialogFragment;
import com.priratra.her.commonsdk.model.LoginUserService;
import com.priratra.her.commonsdk.utils.VapUtil;
import com.priratra.her.commonsdk.widget.SvgaAvatarFrameView;
import com.priratra.her.expose.model.AdvertBean;
import com.priratra.her.expose.model.ExclusiveGreetingSimple;
import com.priratra.her.expose.model.InvitePopupBean;
import com.priratra.her.expose.model.SVGAHeadlines;
import com.priratra.her.expose.model.UserDetailsInfoBean;
import com.priratra.her.expose.model.UserMissionHint;
import com.priratra.her.message.R$dimen;
import com.priratra.her.message.R$string;
import com.priratra.her.message.mvp.model.entity.C2CChatData;
import com.priratra.her.message.mvp.model.entity.GoddessBean;
import com.priratra.her.message.mvp.presenter.MessagePresenter;
import com.priratra.her.message.mvp.ui.fragment.GiftInputV2Fragment;
import com.priratra.her.message.mvp.ui.popup.FreeGiftDialog;
import com.priratra.her.message.mvp.ui.widget.VideoShowFloatView;
import com.priratra.her.tuikit.widget.AudioRecordConvertView;
import com.priratra.her.tuikit.widget.giftview.GiftQueueManager;
import com.opensource.svgaplayer.SVGAImageView;
import com.tencent.qcloud.tim.uikit.component.UnreadCountTextView;
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.input.InputLayoutUI;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.custom.UserDetailCardData;
import com.tencent.qcloud.tim.uikit.modules.v2conversation.V2Conversation;
import com.tencent.qcloud.tim.uikit.modules.v2conversation.interfaces.TotalUnreadMessageCountListener;
import com.youth.banner.Banner;
import com.elsania.gift.util.RewardLayoutUtil;

import app.chat.callback.MessageItemListener;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import razerdp.widget.QuickPopup;

/**
 * C2C聊天页面
 */
@Route(path = "/message/c2c_chat")
public class ChatC2CActivity extends YiQiBaseActivity<MessagePresenter> implements UserSocialApi,
        TotalUnreadMessageCountListener {
    public RandomCallGiftInfo randomCallGiftInfo;
    public String extraText;
    public List<AdvertBean> advertList;
    public InvitePopupBean invitePopupBean;
    public ConstraintLayout bannerContainer;
    public View.OnLayoutChangeListener layoutChangeListener;
    public boolean firstResume;
    @Autowired(name = "videoShowId")
    public String videoShowId;
    public ImageView closeImage;
    public CountDownTimer countDownTimer;
    public TextView balanceText;
    public TextView intimacyText;
    public VideoShowFloatView videoFloatView;
    public int keyboardHeight;
    public ActivityResultLauncher<Intent> resultLauncher;
    @Autowired(name = "video_cover")
    public String videoCoverUrl;
    public VapUtil vapUtil;
    public TextView titleText;
    public CustomMsgLinkHandler customMsgLinkHandler;
    public SVGAHeadlines headlines;
    public ImageView bgImageView;
    public TextView nicknameText;
    public ExclusiveGreetingSimple exclusiveGreeting;
    public Toolbar toolbar;
    @Autowired(name = "name")
    public String userName;
    public ChatLayout chatLayout;
    public ImageView avatarImage;
    public GiftInputV2Fragment giftInputFragment;
    public boolean giftPanelVisible;
    public SVGAImageView homePageSvga;
    public UserMissionHint userMissionHint;
    public SVGAImageView bottomSvgaView;
    public ProgressBar progressBar;
    public SVGAImageView clickProxyView;
    public TextView subtitleView;
    public YiQiBaseDialogFragment<?> dialogFragment;
    public TipsCollapsibleDialog tipsDialog;
    public ImageView backgroundImage;
    public Banner banner;
    public SVGAImageView bannerSvgaView;
    public Group groupView;
    public FrameLayout frameLayout;
    public LinearLayout tipLayout;
    public UserDetailCardData userCard;
    public TextView buttonView;
    public AudioRecordConvertView audioRecordView;
    /**
     * ARouter fills this from the "limited_time" extra. It is a long, so callers must put a long
     * value.
     */
    @Autowired(name = "limited_time")
    public long openRandomCall;
    public ImageView adCloseView;
    public GiftSvgaPlayer giftSvgaPlayer;
    public View dividerView;
    public C2CChatData chatData;
    public IntimateIllustrate intimateIllustrate;
    public SvgaAvatarFrameView avatarFrameView;
    public TextView closeNoticeButton;
    public QuickPopup quickPopup;
    public List<MessageInfo> messageInfoList;
    public View topView;
    @Autowired(name = "user_id")
    public String userId;
    public GoddessBean goddessBean;
    public TextView titleView;
    @Autowired(name = "action")
    public int actionKey;
    public ImageView animatedIcon;
    public GiftSvgaPlayer entrySvgaPlayer;
    public GiftQueueManager giftQueueManager;
    /**
     * ARouter fills this from the extra keyed "pageFrom". Callers must use that key, not the field
     * name.
     */
    @Autowired(name = "pageFrom")
    public String explore;
    @Autowired(name = "face_url")
    public String imgUrl;
    public RequestOptions requestOptions;
    public RewardLayoutUtil rewardLayoutUtil;
    public Integer intimacyLevel;
    public ImageView bgImage;
    public TextView tipText;
    public TextView countdownText;
    public SVGAImageView bannerView2;
    public Group bannerGroup;
    public TextView descText;
    public FreeGiftDialog freeGiftDialog;
    public YiQiBaseDialogFragment<?> activeDialog;
    public ImageView moreImage;
    public boolean isFollowed;
    @Autowired(name = "param_chat_bg")
    public String chatBg;
    public String chatTag;
    public ChatInfo chatInfo;
    public ImageView giftImage;
    public UserDetailsInfoBean userDetailsInfo;
    public String conversationTag;
    public LinearLayout bottomLayout;
    public UnreadCountTextView unreadCountView;
    public SvgaAvatarFrameView avatarFrame;
    public Gson gson = new Gson();
    public boolean dataLoaded = false;
    public boolean messageReceived = false;
    public int inputBarHeight = 136;
    public String lastMessageId = null;
    public double balance = 0.0;
    public boolean firstLoad = true;
    public final boolean headlinesBlocked;
    public boolean canShowGift;
    public boolean canShowBanner;
    public final int limitCount;
    public boolean callRequested;
    public String inputDraft;
    public boolean isKeyboardShown;
    public AtomicBoolean isReporting;
    public MessageItemListener messageItemListener;
    public InputLayoutUI.AiBubbleHeightChangeCallback aiBubbleHeightChangeCallback;

    /**
     * headlinesBlocked and limitCount are final and fixed here as true and 100. They are not
     * changed later in the shown code.
     */
    public ChatC2CActivity() {
        headlinesBlocked = true;
        canShowGift = true;
        canShowBanner = true;
        limitCount = 100;
        callRequested = false;
        inputDraft = "";
        isKeyboardShown = false;
        // Starts false so the first report attempt can claim the flag atomically.
        isReporting = new AtomicBoolean(false);
        messageItemListener = new ChatMessageListener(this);
        aiBubbleHeightChangeCallback = new InputLayoutUI.AiBubbleHeightChangeCallback() {
            @Override
            public void aiBubbleHeightChange(int bottomMargin) {
                // The callback can fire after the screen starts closing or before the chat layout
                // is built. Each guard makes that case a no-op instead of touching dead views.
                if (!ChatC2CActivity.this.isFinishing() && !ChatC2CActivity.this.isDestroyed()
                        && ChatC2CActivity.this.chatLayout != null
                        && ChatC2CActivity.this.chatLayout.getclInputLayoutTop() != null) {
                    // The cast needs the input-top view to sit directly inside a ConstraintLayout.
                    // With any other parent this line throws ClassCastException.
                    ViewGroup.MarginLayoutParams layoutParams = (ConstraintLayout.LayoutParams) ChatC2CActivity.this.chatLayout
                            .getclInputLayoutTop().getLayoutParams();
                    // Keep a small gap above the AI bubble when it is shown
                    if (bottomMargin > 0) {
                        // getDimension returns pixels as a float and the cast truncates it. If
                        // dp_4 resolves to 8 px, a bubble margin of 20 becomes 28.
                        layoutParams.bottomMargin = (int) (bottomMargin
                                + ChatC2CActivity.this.getResources().getDimension(R$dimen.dp_4));
                    } else {
                        // Zero or negative values pass through unchanged, so hiding the bubble
                        // drops the extra gap entirely.
                        layoutParams.bottomMargin = bottomMargin;
                    }
                    ChatC2CActivity.this.chatLayout.getclInputLayoutTop().setLayoutParams(layoutParams);
                }
            }
        };
    }

    /**
     * 点击会话
     */
    private void onConversationClicked(V2Conversation conversation, View view) {
        // The keyboard is hidden before navigating so it does not stay open over the next screen.
        chatLayout.getInputLayout().hideSoftInput();
        ActivityNavigator.openChatWithUser(this, conversation.getId(), conversation.getTitle(), conversation.getFaceUrl(), "c2cChat",
                "");
    }

    private void onHeadlineClicked(View view) {
        SVGAHeadlines tag = (SVGAHeadlines) view.getTag();
        // Views without an SVGAHeadlines tag are ignored. A tag of another type would fail the
        // cast above.
        if (tag == null) {
            return;
        }
        Logger.log("toutiao ----------- " + tag.getJumpType() + ";params" + tag.getParams());
        // TextUtils.equals tolerates null. Any jump type other than "1", null included, falls back
        // to opening the link as a web page.
        if (TextUtils.equals(tag.getJumpType(), "1")) {
            JumpRouter.dispatchJump(this, tag.getActionCode(), tag.getJumpParam(), "");
        } else {
            ActivityNavigator.openWeb(this, tag.getLink(), "");
        }
    }

    private void onAdvertBannerClicked(int i) {
        // The index refers to chatData's banner list, so chatData must be loaded and i must be
        // within that list.
        AdvertBean bean = (AdvertBean) chatData.getBanner().get(i);
        String type = bean.getType();
        // A switch on a String throws NullPointerException when the type is null. Types other than
        // one to six are ignored.
        switch (type) {
            case "1":
                // Unlike the other cases, this calls toString on the title, so the title must not
                // be null here.
                ActivityNavigator.openWeb(this, bean.getUrl(), bean.getTitle().toString());
                break;
            case "2":
                {
                    // Params are serialized to JSON only when present. Otherwise null is passed as
                    // the jump parameter.
                    String s = bean.getParams() != null ? new Gson().toJson(bean.getParams()) : null;
                    JumpRouter.dispatchJump(this, bean.getUrl(), s, "messageBanner");
                    break;
                }
            case "3":
                ActivityNavigator.openRechargePage(this);
                break;
            case "4":
                // Cases 4 and 6 differ only in the final flag passed to openUserCenter.
                ActivityNavigator.openUserCenter(this, 100, LoginUserService.getInstance().getId(), false);
                break;
            case "5":
                ActivityNavigator.openUserHomePage(this, LoginUserService.getInstance().getId(),
                        LoginUserService.getInstance().getNickname(), LoginUserService.getInstance().getAvatar());
                break;
            case "6":
                ActivityNavigator.openUserCenter(this, 100, LoginUserService.getInstance().getId(), true);
                break;
            default:
                break;
        }
    }

    private void onMessageReceived(MessageInfo info, boolean z) {
        messageReceived = true;
        // These message types require a refresh
        if (info.getMsgType() == 4096 || info.getMsgType() == 4098 || info.getMsgType() == 4099
                || info.getMsgType() == 4100 || info.getMsgType() == 4353 || info.getMsgType() == 4373
                || info.getMsgType() == 4354) {
            handleGiftMessage();
        }
    }

    private void onChatBannerClicked(List list, int i) {
        AdvertBean bean = (AdvertBean) list.get(i);
        // The click is reported before routing, so every click is counted, including types that
        // route nowhere.
        EventBroadcaster.reportBannerClick(this, "chatBanner", bean.getId(), i, bean.getTitle(), bean.getUrl());
        String type = bean.getType();
        switch (type) {
            case "1":
                ActivityNavigator.openWebWithToUser(this, bean.getUrl(), bean.getTitle(), userId);
                break;
            case "2":
                JumpRouter.dispatchJump(this, bean.getUrl(), "", "chatBanner");
                break;
            case "-1":
                {
                    // A "-1" banner forwards the tap to clickProxyView, reusing that view's click
                    // handling. The view must already be bound.
                    clickProxyView.performClick();
                    break;
                }
            default:
                break;
        }
    }

    private void onMoreClicked(View view) {
        ActivityNavigator.openMessageSetting(this, null);
    }

    private void onRefresh() {
        cdCdcC.ddddd();
        loadChatData();
    }

    private void onActivityResultReceived(ActivityResult result) {
        // -1 is Activity.RESULT_OK. A cancelled or failed result leaves the page as it is.
        if (result.getResultCode() == -1) {
            refreshAfterResult();
        }
    }

    private void onContactServiceClicked(MessagePopup popup, View view) {
        // The popup is dismissed before the service chat opens.
        popup.dismiss(false);
        ActivityNavigator.openChatWithUser(this, "10003", getStringById(R$string.mine_service), "", "c2cChat", "");
    }

    private void onVideoCallClicked(View view) {
        EventBroadcaster.reportVideoCallClick(getApplicationContext(), userId, "c2cChat");
        // When the login info is null the level check is skipped and the call request goes ahead.
        // Only a known level below 1 shows the tip.
        if (LoginUserService.getInstance().getLoginUerInfo() != null
                && LoginUserService.getInstance().getLoginUerInfo().getGoddessLevel() < 1) {
            showGoddessLevelTip();
        } else {
            IPresenter currentPresenter = cdCdcC;
            // With no presenter attached the click does nothing after the event has been reported.
            if (currentPresenter != null) {
                ((MessagePresenter) currentPresenter).requestCall(userId, "video");
            }
        }
    }

    public static void dismissPopup(MessagePopup popup, View view) {
        popup.dismiss();
    }
}
