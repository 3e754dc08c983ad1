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
import app.component.AppComponent;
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
import com.priratra.her.message.R;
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
import com.priratra.her.commonres.popup.ListSingleChoosePopup;
import com.priratra.her.commonsdk.utils.SPHelper;
import android.animation.ObjectAnimator;
import android.graphics.Color;
import android.view.animation.LinearInterpolator;
import androidx.viewpager.widget.ViewPager;
import listener.SingleClickListener;
import app.common.config.TextConfig;
import app.db.dao.FirstSelectLikeDao;
import app.manager.AppManager;
import util.DensityUtil;
import app.util2.PermissionHelper;
import com.priratra.her.commonsdk.db.entity.FirstSelectLikeEntity;
import com.priratra.her.commonsdk.model.LoginService;
import com.priratra.her.commonsdk.utils.PermissionUtils;
import com.priratra.her.expose.model.CallChargeData;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.input.InputLayout;
import com.tencent.qcloud.tim.uikit.modules.message.custom.LikePlaySvga;
import java.text.MessageFormat;
import java.util.ArrayList;
import android.content.Context;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import app.di.message.MessageComponentImpl;
import config.AppConfigUtil;
import conversation.ConversationIdUtil;
import dialog.ConfirmDialog;
import app.chat.guard.SvgaLoader;
import app.live.room.RoomManager;
import com.opensource.svgaplayer.SVGADrawable;
import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.Glide;
import com.hjq.toast.Toaster;
import com.priratra.her.commonsdk.core.Constants;
import com.priratra.her.commonsdk.model.VapVideoInfo;
import com.priratra.her.commonsdk.model.WechatDialogBean;
import com.priratra.her.commonsdk.thirty.svga.SvgaPlayer2;
import com.priratra.her.commonsdk.thirty.svga.SvgaResourceBean;
import com.priratra.her.commonsdk.utils.DateTimeUtil;
import com.priratra.her.commonsdk.utils.StringUtils;
import com.priratra.her.expose.model.gift.KnapsackGiftItem;
import com.priratra.her.message.mvp.model.entity.IntimateGift;
import com.priratra.her.message.mvp.ui.popup.WebPopup;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.tencent.qcloud.tim.uikit.modules.message.custom.CustomMsgGiftData;
import com.youth.banner.loader.ImageLoader;
import java.util.Objects;
import java.util.TimeZone;
import razerdp.basepopup.BasePopupWindow;
import razerdp.basepopup.QuickPopupBuilder;
import razerdp.basepopup.QuickPopupConfig;
import android.net.Uri;
import android.os.Bundle;
import android.view.WindowManager;
import com.blankj.utilcode.util.ThreadUtils;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.jess.arms.base.BaseApplication;
import com.priratra.her.commonsdk.db.entity.GuardianIntimacyTipsEntity;
import com.priratra.her.commonsdk.utils.DataTimeUtils;
import com.priratra.her.commonsdk.utils.GlideUtil;
import com.priratra.her.expose.wdget.popup.CallChargePopup;
import com.priratra.her.message.mvp.model.entity.AddIntimacyMsgBean;
import com.priratra.her.message.mvp.model.entity.ChatRedPacket;
import com.priratra.her.message.mvp.model.entity.GiftPanelShowEvent;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.input.InputTextQuickReplyLayout;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;
import com.tencent.qcloud.tim.uikit.modules.message.custom.CustomMessageUtil;
import app.media.AudioPathResolver;
import app.config.AppFlags;
import app.db.dao.GuardianIntimacyTipsDao;
import java.io.File;
import org.simple.eventbus.Subscriber;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.input.gif.GifData;
import app.media.FileUtils;
import app.bridge.ServiceBridge;
import app.db.dao.AccostDao;
import app.db.dao.ChatDetailDao;
import app.db.dao.SendFileNoticeDao;
import app.db.dao.UserDetailCardDao;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import app.dialog4.ChatHotSparkDialog;
import app.call.room.DurationFormatter;
import app.chat2.RequestParams;
import gift.GiftInfo;
import app.ui.notice.NoticeDialog;
import chat.ChatManager;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGADynamicEntity;
import com.blankj.utilcode.util.KeyboardUtils;
import com.google.gson.reflect.TypeToken;
import com.priratra.her.commonres.bean.CustomCursorData;
import com.priratra.her.commonres.bean.CustomMsgLinkTextData;
import com.priratra.her.commonres.popup.CustomMessagePopup;
import com.priratra.her.commonres.popup.GalleryPopup;
import com.priratra.her.commonsdk.core.CoreConfig;
import com.priratra.her.commonsdk.db.entity.AccostEntity;
import com.priratra.her.commonsdk.db.entity.ChatDetailEntity;
import com.priratra.her.commonsdk.db.entity.SendFileNoticeEntity;
import com.priratra.her.commonsdk.db.entity.UserDetailCardEntity;
import com.priratra.her.commonsdk.model.SelectLikeBean;
import com.priratra.her.expose.model.AppLaunchEvent;
import com.priratra.her.expose.model.IMConfigBean;
import com.priratra.her.expose.model.UserPhotoBean;
import com.priratra.her.message.mvp.model.entity.BlbwGameBean;
import com.priratra.her.message.mvp.model.entity.GetGroupTypeBean;
import com.priratra.her.message.mvp.model.entity.UserInfo;
import com.priratra.her.message.mvp.ui.popup.BlbwGameListPopup;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMElem;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMOfflinePushInfo;
import com.tencent.imsdk.v2.V2TIMSoundElem;
import com.tencent.qcloud.tim.uikit.modules.chat.base.AbsChatLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatLayoutUI;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.input.AiReplayLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.input.AiReplayPanelLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.input.gif.GifBean;
import com.tencent.qcloud.tim.uikit.modules.message.custom.CustomInviteSendGiftBean;
import com.tencent.qcloud.tim.uikit.modules.message.custom.CustomMsgChatVipTips;
import com.tencent.qcloud.tim.uikit.modules.message.custom.CustomMsgGifData;
import com.tencent.qcloud.tim.uikit.modules.message.custom.CustomMsgSvgaAnimData;
import com.tencent.qcloud.tim.uikit.modules.message.custom.CustomMsgTrendData;
import com.tencent.qcloud.tim.uikit.modules.message.custom.CustomUserCardClickEvent;
import com.tencent.qcloud.tim.uikit.modules.message.custom.call.CustomMsgInviteVideoCallData;
import com.elsania.gift.bean.SendGiftBean;
import org.json.JSONException;
import org.json.JSONObject;
import androidx.activity.result.contract.ActivityResultContracts;
import app.account.ScamTipsStore;
import com.priratra.her.commonres.bean.C2cChatInfo;
import com.priratra.her.commonsdk.model.GuardCardBean;
import com.priratra.her.message.mvp.model.entity.ScamTips;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout;
import com.tencent.qcloud.tim.uikit.modules.message.custom.CloudCustomData;
import com.tencent.qcloud.tim.uikit.modules.v2conversation.V2ConversationManagerKit;
import java.text.DecimalFormat;
import org.simple.eventbus.EventBus;
import android.annotation.SuppressLint;
import com.priratra.her.expose.utils.HeadlinesHelper;
import com.priratra.her.message.mvp.ui.popup.ExclusiveCallDialog;
import reward.RewardMessageHelper;
import app.db.dao.MsgPlayHomeDressRecordDao;
import app.db.dao.PlayCarDao;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextPaint;
import app.config.PrefsStore;
import svga.AvatarFrameData;
import listener.OnBannerClickListener;
import config.SpKeys;
import app.live.callback.LoginCallback;
import callback.ApiCallback;
import com.bumptech.glide.integration.webp.decoder.WebpDrawable;
import com.bumptech.glide.integration.webp.decoder.WebpDrawableTransformation;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.priratra.her.chat.zegoliveroomlibs.base.entity.CallRoomInfo;
import com.priratra.her.chat.zegoliveroomlibs.base.entity.LoginParams;
import com.priratra.her.commonres.bean.AiTipText;
import com.priratra.her.commonres.bean.AiTips;
import com.priratra.her.commonres.bean.DressUp;
import com.priratra.her.commonres.bean.EventIsLike;
import com.priratra.her.commonres.bean.ManVideoSourceBeans;
import com.priratra.her.commonres.bean.MsgHomePageBean;
import com.priratra.her.commonres.bean.TransLanguageTextBean;
import com.priratra.her.commonres.bean.VideoCardDetailBean;
import com.priratra.her.commonres.bean.VideoSourceBean;
import com.priratra.her.commonres.bean.WishGiftBean;
import com.priratra.her.commonres.bean.WomanFreeBackGiftBean;
import com.priratra.her.commonsdk.db.entity.MsgPlayHomeDressRecordEntity;
import com.priratra.her.commonsdk.db.entity.PlayCarEntity;
import com.priratra.her.commonsdk.model.ReceiveChangeEventBean;
import com.priratra.her.expose.model.RedReceiveBean;
import com.priratra.her.expose.model.TrendsBean;
import com.priratra.her.expose.model.UserCache;
import com.priratra.her.expose.model.UserEntity;
import com.priratra.her.expose.model.gift.WeHomeBean;
import com.priratra.her.expose.utils.UserInfoUtils;
import com.priratra.her.message.mvp.model.entity.AudioConvertBean;
import com.priratra.her.message.mvp.model.entity.BoxGiftBean;
import com.priratra.her.message.mvp.model.entity.ChatBanner;
import util.DensityUtils;
import com.priratra.her.commonsdk.core.AppConfig;
import com.priratra.her.expose.model.C2CNoticeBean;
import com.priratra.her.expose.model.GetChatIdEvent;
import com.priratra.her.expose.model.GreetingChangeEvent;
import com.priratra.her.message.mvp.ui.popup.AntiFraudDialog;
import app.util2.Preconditions;
import org.greenrobot.eventbus.Subscribe;
import trend.popup.FloatSelectPopup;
import android.app.Activity;
import android.view.Menu;
import android.view.animation.Animation;
import android.view.animation.CycleInterpolator;
import android.view.animation.TranslateAnimation;
import androidx.recyclerview.widget.RecyclerView;
import com.luck.picture.lib.entity.LocalMedia;
import com.priratra.her.commonsdk.utils.SDKImageUtils;
import com.priratra.her.commonsdk.utils.SoftKeyBoardListener;
import com.priratra.her.message.mvp.model.entity.UpdateCityInfoEventBean;
import app.image2.MediaPathResolver;
import app.account.SoftKeyboardAdjuster;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.basic.PictureSelector;
import audio.AudioPlayerHelper;
import locator.ServiceLocator;
import java.util.Date;
import android.view.MenuItem;
import com.priratra.her.message.mvp.model.entity.IMChatBackgroundBean;
import com.priratra.her.message.mvp.model.entity.RedPacketBean;
import com.priratra.her.message.mvp.model.entity.SendGiftEvent;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationCityBean;
import com.tencent.qcloud.tim.uikit.modules.message.custom.CustomMsgUserInfo;
import app.live.room.MediaPlayerController;
import app.overlay.MessageNoticeHelper;
import app.voice.RecordFacade;
import java.lang.ref.WeakReference;
import org.greenrobot.eventbus.ThreadMode;
import android.view.animation.DecelerateInterpolator;
import com.blankj.utilcode.util.LogUtils;
import com.tencent.imsdk.v2.V2TIMCustomElem;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatProvider;
import com.tencent.qcloud.tim.uikit.modules.message.custom.CustomMessage;

/**
 * C2C聊天页面
 *
 * 一对一聊天界面
 *
 * One-to-one chat screen. It implements UserSocialApi for presenter results and listens for the
 * total unread count.
 *
 * 单聊
 *
 * 聊天视图界面
 *
 * <p>
 * Describe 单聊页（C2C）
 *
 * One-to-one chat screen.
 *
 * 会话发聊天聊天界面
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
    public ImageView closeNoticeButton;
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
        maxPageSize = limitCount;
        callRequested = false;
        inputDraft = "";
        isKeyboardShown = false;
        // Starts false so the first report attempt can claim the flag atomically.
        isReporting = new AtomicBoolean(false);
        messageItemListener = new ActivityCallback(this);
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
                                + ChatC2CActivity.this.getResources().getDimension(R.dimen.dp_4));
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

    private void onAdvertBannerClicked(int position) {
        // The index refers to chatData's banner list, so chatData must be loaded and position must be
        // within that list.
        AdvertBean bean = chatData.getBanner().get(position);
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
                    String params = bean.getParams() != null ? new Gson().toJson(bean.getParams()) : null;
                    JumpRouter.dispatchJump(this, bean.getUrl(), params, "messageBanner");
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
            enableChat();
        }
    }

    private void onChatBannerClicked(List list, int position) {
        AdvertBean bean = (AdvertBean) list.get(position);
        // The click is reported before routing, so every click is counted, including types that
        // route nowhere.
        EventBroadcaster.recordSession(this, "chatBanner", bean.getId(), position, bean.getTitle(), bean.getUrl());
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
        initEnterChat();
    }

    private void onActivityResultReceived(ActivityResult result) {
        // -1 is Activity.RESULT_OK. A cancelled or failed result leaves the page as it is.
        if (result.getResultCode() == -1) {
            initEnterChat();
        }
    }

    private void onContactServiceClicked(MessagePopup popup, View view) {
        // The popup is dismissed before the service chat opens.
        popup.dismiss(false);
        ActivityNavigator.openChatWithUser(this, "10003", getStringById(R.string.mine_service), "", "c2cChat", "");
    }

    private void onVideoCallClicked(View view) {
        EventBroadcaster.bindIdentity(getApplicationContext(), userId, "c2cChat");
        // When the login info is null the level check is skipped and the call request goes ahead.
        // Only a known level below 1 shows the tip.
        if (LoginUserService.getInstance().getLoginUerInfo() != null
                && LoginUserService.getInstance().getLoginUerInfo().getGoddessLevel() < 1) {
            showGoddessTips();
        } else {
            IPresenter currentPresenter = presenter;
            // With no presenter attached the click does nothing after the event has been reported.
            if (currentPresenter != null) {
                ((MessagePresenter) currentPresenter).inviteUserToCall(userId, "video");
            }
        }
    }

    public static void dismissPopup(MessagePopup popup, View view) {
        popup.dismiss();
    }
    public boolean bannerShowing;
    public boolean dressUpChecked;
    public boolean gifSending;
    public boolean userScrolling;
    public int blbwCode;
    public boolean customBackground;
    public TipsCollapsibleDialog chatPresenter;
    @Autowired(name = "limited_time")
    public long limitedTime;
    public GiftSvgaPlayer avatarAnimHelper;
    public List<MessageInfo> messageList;
    public GiftSvgaPlayer chatHelper;
    public GiftQueueManager giftManager;
    @Autowired(name = "face_url")
    public String faceUrl;
    public Integer likeStatus;
    public YiQiBaseDialogFragment<?> pendingDialog;
    public boolean chatVipShown;
    @Autowired(name = "param_chat_bg")
    public String chatBackground;
    public UserDetailsInfoBean userDetails;
    public LinearLayout bottomContainer;
    /**
     * These defaults hold until the screen's data arrives: not paused, no like text and zero
     * intimacy.
     */
    public boolean isPaused = false;
    public String likeNumText = null;
    public double intimacy = 0.0;
    public boolean chatEnabled;
    public boolean flagSet;
    public String chatTagValue;
    public InputLayoutUI.AiBubbleHeightChangeCallback aiBubbleHeightCallback;

    /**
     * The three static dismiss handlers ignore the clicked view and only close the popup, so one
     * can stand in for another.
     */
    public static void onPopupCancel(MessagePopup popup, View view) {
        popup.dismiss();
    }

    public static void onPopupClose(MessagePopup popup, View view) {
        popup.dismiss();
    }

    /**
     * The popup is closed before the request is made, so the request does not depend on the popup
     * still being shown.
     */
    private void dismissAndRequestAction(MessagePopup popup, View anchor) {
        popup.dismiss();
        requestChatAction(100, faceUrl, null);
    }

    /**
     * Matches on the displayed label text, so the options must be built from these same string
     * resources or no branch will run.
     */
    private void onMediaOptionSelected(ListSingleChoosePopup popup, String option) {
        popup.dismiss(false);
        if (TextUtils.equals(option, getStringById(R.string.image))) {
            // If the presenter is not attached yet, choosing image or video is silently ignored
            // rather than failing.
            if (null != presenter) {
                presenter.configImagePicker();
            }
        } else if (TextUtils.equals(option, getStringById(R.string.video))) {
            if (null != presenter) {
                presenter.configureMediaCache();
            }
        } else if (TextUtils.equals(option, getStringById(R.string.photo))) {
            // Capturing a photo goes straight to the input layout, so, unlike the other two
            // options, it does not depend on the presenter.
            chatLayout.getInputLayout().startCapture();
        }
    }

    /**
     * chatData must already be set when this click can fire; if it has no room object, the click
     * does nothing.
     */
    private void onLiveRoomClick(View view) {
        if (null != chatData.getVpRoomVO())
            ActivityNavigator.openLiveRoomFull(this, 1, chatData.getVpRoomVO().getRoomId(), "", userId, faceUrl);
    }

    private void onTrendReportClick(View view) {
        ActivityNavigator.openTrendReportSimple(this, 3, 0, userId, "", "");
    }

    private void runExclusiveCallDialog() {
        showExclusiveCallDialog();
    }

    public static void onPopupDismiss(MessagePopup popup, View view) {
        popup.dismiss();
    }

    /**
     * Behaves the same as onLiveRoomClick and has the same precondition that chatData is non-null.
     */
    private void onLiveRoomClick2(View view) {
        if (null != chatData.getVpRoomVO())
            ActivityNavigator.openLiveRoomFull(this, 1, chatData.getVpRoomVO().getRoomId(), "", userId, faceUrl);
    }

    public void enableChat() {
        chatEnabled = true;
    }

    private void dismissPopupAndOpenWeb(MessagePopup popup, View anchor) {
        popup.dismiss(false);
        ActivityNavigator.openStoredWeb(this, false);
    }

    // Cancel only marks the greeting hint as handled; any other button opens the greeting editor.
    private void onGreetingAction(String key, View anchor) {
        if (anchor.getId() == R.id.tv_cancel) {
            SPHelper.setIntergerSF(this, key, 1);
        } else {
            // resultLauncher must be registered before any non-cancel button can be pressed, or
            // this launch fails.
            resultLauncher.launch(new Intent(this, EditGreetingActivity.class));
        }
    }
    public CustomMsgLinkHandler chatBubbleHelper;
    public TextView hintText;
    public AtomicBoolean loadingFlag = new AtomicBoolean();

    /**
     * 查找对方的点赞记录，找到后播放点赞动画并删除该记录
     */
    public final void playFirstLikeSvga() {
        // The lookup key is the peer's id followed by the logged-in user's id, so it finds the
        // peer's like toward the current user.
        FirstSelectLikeEntity entity = FirstSelectLikeDao.getInstance()
                .find(userId, LoginUserService.getInstance().getId());
        if (entity != null) {
            LikePlaySvga svga = new LikePlaySvga();
            svga.setUserId(userId);
            svga.setToUserId(LoginUserService.getInstance().getId());
            svga.setSvag(entity.svgaUrl);
            // The record is deleted before playback starts, so the like animation plays at most
            // once per stored record, even if the chat is reopened.
            FirstSelectLikeDao.getInstance().remove(userId, LoginUserService.getInstance().getId());
            playLikeEffect(svga);
            LogUtils.d("ChatC2CActivity", "查找到对方的点赞信息，播放");
        } else {
            LogUtils.d("ChatC2CActivity", "查找不到对方的点赞信息");
        }
    }

    /**
     * 拍照/图片/视频选择入口，没有摄像头权限时先弹出权限说明
     */
    public final void showMediaChooser() {
        // No popup is built for a finishing activity or before the presenter exists.
        if (isFinishing()) {
            return;
        }
        if (presenter == null) {
            return;
        }
        // Only the CAMERA permission decides whether the explanation dialog is shown first.
        if (!PermissionUtils.checkPermission(this, "android.permission.CAMERA")) {
            ConfirmDialog dialog = new ConfirmDialog(AppManager.getInstance().getCurrentActivity());
            dialog.getTitleView().setText("申请发送图片相关权限");
            dialog.getMessageView().setText("本应用需要摄像头权限、访问照片和存储权限，以便为您提供发送相册图片和拍照发送图片服务。如您同意，请点击授权。");
            dialog.getConfirmButton().setText("授权");
            dialog.getCancelButton().setText("取消");
            dialog.getConfirmButton().setOnClickListener(new SingleClickListener() {
                @Override
                public void onSingleClick() {
                    ChatC2CActivity.this.presenter
                            .requestPermissions(ChatC2CActivity.this, new PermissionHelper.PermissionCallback() {
                        // Options are matched by their displayed text, so the photo, image and
                        // video strings must stay distinct.
                        private void onOptionChosen(ListSingleChoosePopup popup, String actionText) {
                            popup.dismiss(false);
                            if (TextUtils.equals(actionText, ChatC2CActivity.this.getStringById(R.string.image))) {
                                if (ChatC2CActivity.this.presenter != null) {
                                    ChatC2CActivity.this.presenter.configImagePicker();
                                }
                            } else if (TextUtils.equals(actionText, ChatC2CActivity.this.getStringById(R.string.video))) {
                                if (ChatC2CActivity.this.presenter != null) {
                                    ChatC2CActivity.this.presenter.configureMediaCache();
                                }
                            } else if (TextUtils.equals(actionText, ChatC2CActivity.this.getStringById(R.string.photo))) {
                                ChatC2CActivity.this.chatLayout.getInputLayout().startCapture();
                            }
                        }

                        @Override
                        public void onRequestPermissionFailure(List<String> permissions) {
                            showToast(getStringById(R.string.error_permission_camera));
                        }

                        @Override
                        public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                            // After a "never ask again" denial the system settings screen opens
                            // instead of a toast.
                            PermissionHelper.openSettings(ChatC2CActivity.this);
                        }

                        @Override
                        public void onRequestPermissionSuccess() {
                            // Options are listed in this order: photo, image, video. The same
                            // order is used in the branch without the dialog.
                            List<TextConfig> data = new ArrayList<>();
                            data.add(TextConfig.Builder.newBuilder()
                                    .setText(ChatC2CActivity.this.getStringById(R.string.photo)).build());
                            data.add(TextConfig.Builder.newBuilder()
                                    .setText(ChatC2CActivity.this.getStringById(R.string.image)).build());
                            data.add(TextConfig.Builder.newBuilder()
                                    .setText(ChatC2CActivity.this.getStringById(R.string.video)).build());
                            ListSingleChoosePopup sheetPopup = new ListSingleChoosePopup(ChatC2CActivity.this, data);
                            sheetPopup.setTitleVisible(true);
                            sheetPopup.setOnItemClickListener(actionText -> onOptionChosen(sheetPopup, actionText));
                            sheetPopup.showPopupWindow();
                        }
                    }, "android.permission.CAMERA");
                    // The explanation dialog closes right away. The permission result arrives
                    // later through the callback.
                    dialog.dismiss();
                }
            });
            dialog.getCancelButton().setOnClickListener(new SingleClickListener() {
                @Override
                public void onSingleClick() {
                    dialog.dismiss();
                }
            });
            dialog.show();
        } else {
            List<TextConfig> data = new ArrayList<>();
            data.add(TextConfig.Builder.newBuilder().setText(getStringById(R.string.photo)).build());
            data.add(TextConfig.Builder.newBuilder().setText(getStringById(R.string.image)).build());
            data.add(TextConfig.Builder.newBuilder().setText(getStringById(R.string.video)).build());
            ListSingleChoosePopup sheetPopup = new ListSingleChoosePopup(this, data);
            sheetPopup.setTitleVisible(true);
            sheetPopup.setOnItemClickListener(actionText -> onMediaOptionSelected(sheetPopup, actionText));
            sheetPopup.showPopupWindow();
        }
    }

    public final void startBounceAnimation(ImageView view) {
        // The icon moves 0 to 25 px down over 1 s, then back up over 1 s, repeating indefinitely.
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "translationY", 0.0F, 25.0F);
        animator.setDuration(1000L);
        animator.setInterpolator(new LinearInterpolator());
        animator.setRepeatCount(ObjectAnimator.INFINITE);
        animator.setRepeatMode(ObjectAnimator.REVERSE);
        animator.start();
    }

    public final void initRewardLayout() {
        rewardLayoutUtil = new RewardLayoutUtil(this);
        // RewardLayoutUtil is registered as a lifecycle observer so it follows this activity's
        // lifecycle events.
        getLifecycle().addObserver(rewardLayoutUtil);
        chatLayout.getInputLayout().setHideSoftInputCallBack(new InputLayout.HideSoftInputCallBack() {
            @Override
            public void hideSoftInputCallBack() {
                if (ChatC2CActivity.this.giftInputFragment != null) {
                    ChatC2CActivity.this.giftInputFragment.hideGiftPanel();
                    // For users who are not male, the greeting setup entry shows when the
                    // exclusive greeting is not all complete. If no greeting is loaded, it shows
                    // when getCompleteGreeting() is not 1.
                    if (!LoginUserService.getInstance().isMale()) {
                        ExclusiveGreetingSimple greeting = ChatC2CActivity.this.exclusiveGreeting;
                        if (greeting != null) {
                            ChatC2CActivity.this.chatLayout.getInputLayout()
                                    .showGreetSet(!ChatC2CActivity.this.exclusiveGreeting.allComplete());
                        } else {
                            ChatC2CActivity.this.chatLayout.getInputLayout()
                                    .showGreetSet(LoginUserService.getInstance().getCompleteGreeting() != 1);
                        }
                    }
                }
            }
        });
    }

    /**
     * 根据通话计费信息发起通话，type 为 2 时为语音通话，否则为视频通话
     */
    public final void handleCallCharge(int type, CallChargeData chargeData) {
        // Intimacy is stored before any early return, so it is updated even when no call is
        // started.
        intimacy = chargeData.getIntimacy();
        String soUrl64 = "https://cdn.example/app/zego/libzegoliveroom_220511-v6.10.0-64.so";
        if (type == 2) {
            // When the live room SDK is not ready, this starts loading the library that matches
            // the CPU word size and returns. The call is not retried, so the user has to tap again
            // once init finishes.
            if (!RoomManager.getInstance().isEngineCreated()) {
                showToast(getStringById(R.string.error_init_live_room));
                String soUrl = DensityUtil.is64Bit() ? soUrl64 : "https://cdn.example/app/zego/libzegoliveroom_220511-v6.10.0-32.so";
                RoomManager.getInstance().initSDK(soUrl);
                return;
            }
            // 检查当前是否已经在通话中
            if (RoomManager.getInstance().isBusyLine()) {
                showToast(getStringById(R.string.error_live_room_busy_line));
                return;
            }
            // The voice capability is checked before the sex branch, so it applies to every user.
            if (!chargeData.isCanVoiceCall()) {
                handleGiftCallRequest("语音呼叫");
            } else if (LoginUserService.getInstance().getSex() == 2) {
                if (presenter != null) {
                    EventBroadcaster.bindIdentity(getApplicationContext(), userId, "c2cChat");
                    presenter.inviteUserToCall(userId, "voice");
                }
            } else if (!PermissionUtils.checkPermission(this, "android.permission.RECORD_AUDIO")) {
                ConfirmDialog dialog = new ConfirmDialog(AppManager.getInstance().getCurrentActivity());
                dialog.getTitleView().setText("申请麦克风权限");
                dialog.getMessageView().setText("本应用需要麦克风权限，以保证为您提供发送语音消息，语音/视频通话服务。如您同意，请点击授权。");
                dialog.getConfirmButton().setText("授权");
                dialog.getCancelButton().setText("取消");
                dialog.getConfirmButton().setOnClickListener(new SingleClickListener() {
                    @Override
                    public void onSingleClick() {
                        ChatC2CActivity.this.startVoiceCall(chargeData.getFrom());
                        dialog.dismiss();
                    }
                });
                dialog.getCancelButton().setOnClickListener(new SingleClickListener() {
                    @Override
                    public void onSingleClick() {
                        dialog.dismiss();
                    }
                });
                dialog.show();
            } else {
                startVoiceCall(chargeData.getFrom());
            }
        } else {
            if (!RoomManager.getInstance().isEngineCreated()) {
                showToast(getStringById(R.string.error_init_live_room));
                String soUrl = DensityUtil.is64Bit() ? soUrl64 : "https://cdn.example/app/zego/libzegoliveroom_220511-v6.10.0-32.so";
                RoomManager.getInstance().initSDK(soUrl);
                return;
            }
            // 检查当前是否已经在通话中
            if (RoomManager.getInstance().isBusyLine()) {
                showToast(getStringById(R.string.error_live_room_busy_line));
                return;
            }
            if (LoginUserService.getInstance().getSex() == 2) {
                // The free-call tip is marked as shown before the popup opens, so cancelling it
                // still counts as today's showing.
                if (chargeData.isCanFreeVideoCall() && LoginService.isTodayFistShowVideoCallFreeTips(this)) {
                    LoginService.updateVideoCallFreeTips(this);
                    MessagePopup popup = new MessagePopup(this);
                    popup.getTitleView().setText(R.string.dialog_title_free_video_call);
                    popup.getMessageView().setText(R.string.dialog_desc_free_video_call);
                    popup.getConfirmButton().setText(R.string.dialog_btn_confirm_call);
                    popup.getCancelButton().setText(R.string.btn_cancel);
                    popup.getConfirmButton().setOnClickListener(new SingleClickListener() {
                        @Override
                        public void onSingleClick() {
                            // The popup is dismissed and the click is tracked before the presenter
                            // check, so the event is recorded even if no call request is sent.
                            popup.dismiss();
                            EventBroadcaster.bindIdentity(ChatC2CActivity.this.getApplicationContext(),
                                    ChatC2CActivity.this.userId, "c2cChat");
                            if (ChatC2CActivity.this.presenter != null) {
                                ChatC2CActivity.this.presenter
                                        .inviteUserToCall(ChatC2CActivity.this.userId, "video");
                            }
                        }
                    });
                    popup.getCancelButton().setOnClickListener(new SingleClickListener() {
                        @Override
                        public void onSingleClick() {
                            popup.dismiss();
                        }
                    });
                    popup.showPopupWindow();
                } else if (LoginUserService.getInstance().getLoginUerInfo() != null
                        && LoginUserService.getInstance().getLoginUerInfo().getGoddessLevel() < 1) {
                    showGoddessTips();
                } else {
                    // In this branch the click is tracked before the presenter null check. The
                    // voice branch tracks only when the presenter exists.
                    EventBroadcaster.bindIdentity(getApplicationContext(), userId, "c2cChat");
                    if (presenter != null) {
                        presenter.inviteUserToCall(userId, "video");
                    }
                }
            } else if (!chargeData.isCanFreeVideoCall() && !chargeData.isCanVideoCall()) {
                handleGiftCallRequest("视频呼叫");
            } else {
                requestVideoCallPermission(chargeData.getFrom());
            }
        }
    }

    public final void showBanner(List<AdvertBean> adverts) {
        bannerGroup.setVisibility(View.VISIBLE);
        // INVISIBLE keeps the group's layout space while the banner group is shown.
        if (groupView.getVisibility() == View.VISIBLE) {
            groupView.setVisibility(View.INVISIBLE);
        }
        List<String> imageUrls = new ArrayList<>();
        for (AdvertBean bean : adverts) {
            imageUrls.add(bean.getImg());
        }
        banner.update(imageUrls);
        // Click and page positions index straight into adverts, because imageUrls was built in the
        // same order, one entry per advert.
        banner.setOnBannerListener(position -> onChatBannerClicked(adverts, position));
        banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                AdvertBean bean = adverts.get(position);
                // 每条广告只上报一次曝光
                if (!bean.isExport()) {
                    EventBroadcaster.reportTimed(ChatC2CActivity.this, "chatBanner", bean.getId(), position,
                            bean.getTitle(), bean.getUrl());
                    bean.setExport(true);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {}

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}
        });
    }

    public final void startVoiceCall(String from) {
        if (presenter != null) {
            presenter.requestRecordAudioPermission(this, new PermissionHelper.PermissionCallback() {
                @Override
                public void onRequestPermissionFailure(List<String> permissions) {
                    showToast(getStringById(R.string.error_permission_audio));
                    // The requesting flag is cleared on denial so a later attempt is not blocked
                    // by the guard in onRequestPermissionSuccess.
                    ChatC2CActivity.this.setPendingState(false);
                }

                @Override
                public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                    showToast(getStringById(R.string.error_permission_audio));
                    ChatC2CActivity.this.setPendingState(false);
                }

                @Override
                public void onRequestPermissionSuccess() {
                    if (ChatC2CActivity.this.presenter != null) {
                        if (ChatC2CActivity.this.isPendingState()) {
                            return;
                        }
                        // The flag is set before startCall so a second permission success cannot
                        // start a duplicate call while one is already being requested.
                        ChatC2CActivity.this.setPendingState(true);
                        ChatC2CActivity.this.presenter
                                .callUser(104, 219, ChatC2CActivity.this.userId, "voice", "c2c_call", from,
                                        "ImChat", "语音呼叫", null, null, null);
                    }
                }
            });
        }
    }

    public final void cancelCountDown() {
        // A null timer means no countdown was started. In that case the input area is left
        // untouched.
        CountDownTimer timer = this.timer;
        if (timer == null) {
            return;
        }
        timer.cancel();
        // This resets the input area to its idle look: progress 0, empty gray hint, quick reply
        // visible, progress row hidden, default border. The field is not cleared, so repeated
        // calls reset the input again.
        chatLayout.getInputLayout().getTimerSeekbar().setProgress(0.0F);
        chatLayout.getInputLayout().getInputText().setHint("");
        chatLayout.getInputLayout().getLLQuickReply().setVisibility(View.VISIBLE);
        chatLayout.getInputLayout().getMsgProgressLinear().setVisibility(View.GONE);
        chatLayout.getInputLayout().getInputText().setHintTextColor(Color.GRAY);
        chatLayout.getInputLayout().getMessageInputLayout().setBackgroundResource(R.drawable.msg_editor_border);
    }

    public final void showBlockUserDialog(String targetUserId, String nickname) {
        // This avoids showing a popup on an activity that is finishing.
        if (isFinishing()) {
            return;
        }
        MessagePopup popup = new MessagePopup(this);
        popup.getTitleView().setText(R.string.chat_user_more_black_user_title);
        // MessageFormat puts the nickname into {0}. A single quote in the resource string must be
        // doubled, or the text after it is not formatted.
        popup.getMessageView().setText(MessageFormat.format(getStringById(R.string.chat_user_more_black_user_hint), nickname));
        popup.getCancelButton().setText(R.string.btn_cancel);
        popup.getConfirmButton().setText(R.string.btn_confirm);
        popup.getCancelButton().setOnClickListener(view -> dismissPopup(popup, view));
        popup.getConfirmButton().setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                // The popup closes even when the presenter is null and no blacklist request is
                // sent.
                popup.dismiss();
                if (ChatC2CActivity.this.presenter != null) {
                    ChatC2CActivity.this.presenter.blockUser(1, targetUserId);
                }
            }
        });
        popup.showPopupWindow();
    }

    @Autowired(name = "video_cover")
    public String videoCover;

    public int pendingCallType = 0;

    public TextView noticeTitle;
    public YiQiBaseDialogFragment<?> guardianDialogFragment;
    public boolean aiPanelShown = false;

    /**
     * Does nothing when the presenter is gone. Without voice permission (check 2) it asks first
     * and leaves the call to the confirm button's listener, which gets the same avatar and call
     * type.
     */
    public final void startVoiceCall(String avatar, int callType) {
        if (presenter != null) {
            if (!PermissionUtils.checkPermission(2, this)) {
                ConfirmDialog dialog = new ConfirmDialog(this);
                dialog.getTitleView().setText(getStringById(R.string.request_voice_permissions_title));
                dialog.getMessageView().setText(getStringById(R.string.request_voice_permissions));
                dialog.getConfirmView().setText(getStringById(R.string.ok_request_permissions));
                dialog.getCancelView().setText(getStringById(R.string.no_request_permissions));
                dialog.getCancelView().setOnClickListener(new SingleClickListener() {
                    @Override
                    public void onSingleClick() {
                        dialog.dismiss();
                    }
                });
                dialog.getConfirmView().setOnClickListener(new ChatC2CActivity$VoiceCallClickListener(this, avatar, callType, dialog));
                dialog.show();
            } else {
                // The call type passed here is the index stored by requestVoiceCall.
                presenter.startUserCall(
                        104, 219,
                        userId, "voice",
                        "c2c_call", avatar,
                        "ImChat", "语音呼叫",
                        null, null,
                        null, callType);
            }
        }
    }

    /**
     * A null bean is ignored. SVGA URLs play once through the gift player, and MP4 URLs are queued
     * on vapUtil with their MD5. An MP4 is dropped when vapUtil is null.
     */
    public final void playLikeEffect(LikePlaySvga bean) {
        if (bean == null) {
            return;
        }
        if (StringUtils.isSvga(bean.getSvag())) {
            CustomMsgGiftData data = new CustomMsgGiftData();
            data.nums = "1";
            data.giftPlayNum = 1;
            data.giftSvgaUrl = bean.getSvag();
            chatHelper.showGift(data);
        }
        if (StringUtils.isMp4(bean.getSvag())) {
            if (vapUtil != null) {
                vapUtil.putAnim(new VapVideoInfo(vapUtil.urlGetFileName(bean.getSvag()),
                        bean.getVap_md5(), bean.getSvag(), 1, 1));
            }
        }
    }

    public final void showGoddessTips() {
        // The popup is built once and reused. Outside taps and back presses are disabled, so only
        // its two buttons react.
        if (quickPopup == null) {
            ChatC2CActivity self = this;
            quickPopup = QuickPopupBuilder.with(self)
                    .contentView(R.layout.popup_live_video_match_privilege)
                    .config(new QuickPopupConfig()
                            .outSideDismiss(false)
                            .backpressEnable(false)
                            .withClick(R.id.btnViewDetail, view -> {
                                ActivityNavigator.openWeb(self, AppConfig.AgreementUrls.FEMALE_GUIDANCE_RULE, "");
                            }, true)
                            .withClick(R.id.btnClose, view -> ChatC2CActivity.ignoreClick(view), true))
                    .build();
        }
        // Guards against showing the same popup twice.
        if (!quickPopup.isShowing()) {
            quickPopup.showPopupWindow();
        }
    }

    // Offers the pending intimate gift of the current chat partner as a free gift to female users
    public final void refreshIntimateGift() {
        SvgaResourceBean resource = SvgaPlayer2.getInstance().getPendingBean();
        if (resource != null && resource.getExtra() instanceof IntimateGift) {
            IntimateGift gift = (IntimateGift) resource.getExtra();
            // The pending gift belongs to one chat partner. Returning here leaves it pending, so
            // it can still be offered when that partner's chat opens.
            if (!TextUtils.equals(userId, gift.getBoyUserId())) {
                return;
            }
            // Male users never see the dialog, but the pending gift is still cleared below.
            if (!LoginUserService.getInstance().isMale()) {
                freeGiftDialog = new FreeGiftDialog(this, gift, new SingleClickListener() {
                    @Override
                    public void onSingleClick() {
                        freeGiftDialog.dismiss();
                        if (presenter != null) {
                            KnapsackGiftItem item = new KnapsackGiftItem();
                            item.setPrizeId(gift.getGiftId());
                            // The backpack id sends the gift from the stored item rather than
                            // buying it.
                            presenter.sendKnapsackGift(10000, item, false, "", userId, 1, gift.getBackpackId(),
                                    videoShowId, videoCover, userId);
                        }
                    }
                });
                freeGiftDialog.showPopupWindow();
            }
            // Cleared as soon as the dialog opens, not when it is used, so closing the dialog
            // loses the offer.
            SvgaPlayer2.getInstance().setPendingPlay(null, null);
        }
    }

    public final void requestVoiceCall(int index) {
        // AI partners cannot be called; the request stops before any charge lookup.
        if (userDetails != null && userDetails.isAiUser()) {
            Toaster.show("当前会话不支持该操作");
            return;
        }
        // Stored now because the charge result arrives later and onCallChargeLoaded reads it as
        // the call type.
        this.pendingCallType = index;
        if (presenter != null) {
            presenter.loadCallGold(294, userId, "c2cChat", "语音呼叫");
        }
    }

    public final void onCallChargeLoaded(CallChargeData result) {
        // Intimacy is kept even when the call is aborted below.
        intimacy = result.getIntimacy();
        // While the live-room SDK is not ready, the call is abandoned and SDK setup starts with
        // the library built for the device ABI. The user has to request the call again.
        if (!RoomManager.getInstance().isEngineCreated()) {
            showToast(getStringById(R.string.error_init_live_room));
            // Load the native live-room library that matches the device ABI
            String libSO;
            if (DensityUtil.is64BitAbi()) {
                libSO = "https://cdn.chatapp.example/app/zego/libzegoliveroom_220511-v6.10.0-64.so";
            } else {
                libSO = "https://cdn.chatapp.example/app/zego/libzegoliveroom_220511-v6.10.0-32.so";
            }
            RoomManager.getInstance().initSDK(libSO);
            return;
        }
        if (RoomManager.getInstance().isBusyLine()) {
            showToast(getStringById(R.string.error_live_room_busy_line));
            return;
        }

        // Partners who cannot take a voice-game call go through the gift call flow instead.
        if (!result.isCanVoiceGameCall()) {
            handleGiftCallRequest("边聊边玩语音呼叫");
        } else {
            startVoiceCall(result.getFrom(), pendingCallType);
        }
    }

    public final void updateRedPacketProgress(int val) {
        progressBar.setProgress(val);

        // Once progress reaches the bar's maximum, the hint switches to the collect text. The
        // maximum must be set before this runs.
        if (val < progressBar.getMax()) {
            hintText.setText(R.string.mission_unlock_red_envelope);
        } else {
            hintText.setText(R.string.draw_coin_red_envelope);
        }
    }

    /**
     * Banners come back only if adverts exist, their close period has expired and the banner group
     * is still visible.
     */
    public final void hideRedPacketTask() {
        groupView.setVisibility(View.GONE);
        clickProxyView.stopAnimation(true);
        List<AdvertBean> advertBeanList = AppConfigUtil.getAdverts(this);
        if (advertBeanList != null && advertBeanList.size() > 0
                && AppConfigUtil.isAdvertCloseExpired(this)
                && bannerGroup.getVisibility() == View.VISIBLE) {
            showBanner(advertBeanList);
        }
    }

    public final void showGuardianDialog() {
        // The guardian dialog is created once and reused. If it is still attached, it is dismissed
        // before being shown again.
        if (guardianDialogFragment == null) {
            guardianDialogFragment = ActivityNavigator.showBuyGuardianDialog(this);
        }
        if (guardianDialogFragment.isAdded()) {
            guardianDialogFragment.dismiss();
        }

        Fragment prev = getSupportFragmentManager().findFragmentByTag("payDialog");
        if (prev != null) {
            FragmentTransaction ft1 = getSupportFragmentManager().beginTransaction();
            ft1.remove(prev);
            ft1.commit();
        }
        Intent intent = new Intent()
                .putExtra("user_id", userId)
                .putExtra("other_avatar", faceUrl)
                .putExtra("param_other_name", userName);
        guardianDialogFragment.setIntent(intent);
        guardianDialogFragment.show(getSupportFragmentManager(), "guardianDialog");
    }

    public final void clickView(View view) {
        view.performClick();
    }

    public void setPendingState(boolean isPending) {
        loadingFlag.set(isPending);
    }

    public final void showContentLayout() {
        bannerContainer.setVisibility(View.VISIBLE);
        balanceText.setVisibility(View.GONE);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        MessageComponentImpl.builder().appComponent(appComponent).activity(this).build().injectChatC2CActivity(this);
    }

    public void showWechatAccountDialog() {
        WechatDialogBean bean = new WechatDialogBean();
        bean.setTitle("用微信公众号接收Ta的消息/动态");
        bean.setSubTitle("关注官方微信公众号，可以在微信收到亲密好友的消息/动态通知哦!");
        bean.setTips("扫码将自动绑定账号，切勿发给别人！");
        ActivityNavigator.openDialogActivityNoShow(this, "/user/publi_accout_fragment", null, new Intent().putExtra("object", bean), true);
    }

    public final void requestChatAction(int action, String avatar, String title) {
        // Recreated only when missing or destroyed; otherwise the same fragment is reshown under
        // the "payDialog" tag.
        if (dialogFragment == null || dialogFragment.isReleased()) {
            dialogFragment = ActivityNavigator.showFastPayDialog(this, title);
        }
        if (dialogFragment.isAdded()) {
            dialogFragment.dismiss();
        }

        Fragment prev = getSupportFragmentManager().findFragmentByTag("payDialog");
        if (prev != null) {
            FragmentTransaction ft1 = getSupportFragmentManager().beginTransaction();
            ft1.remove(prev);
            ft1.commit();
        }
        Intent intent = new Intent()
                .putExtra("pageFrom", action)
                .putExtra("other_avatar", avatar);
        dialogFragment.setIntent(intent);

        dialogFragment.show(getSupportFragmentManager(), "payDialog");
        ChatC2CActivity self = this;
        // Closing the pay dialog reloads the chat.
        dialogFragment.setDismissListener(() -> self.initEnterChat());
        // Runs the show transaction now instead of on a later frame.
        getSupportFragmentManager().executePendingTransactions();
    }

    public final void initBanner() {
        banner.setBannerStyle(1);
        banner.setDelayTime(5000);
        banner.setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                String url = (String) path;
                // An empty path loads the animated red-packet image in place of an advert.
                if (TextUtils.isEmpty(url)) {
                    Glide.with(context).asGif().load(R.drawable.ic_chat_task_redpacket).into(imageView);
                } else {
                    Glide.with(context).load(url).into(imageView);
                }
            }
        });
        // Set before the special-user return, so the close button works for every chat. Closing
        // records the time that isAdvertCloseExpired checks.
        adCloseView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bannerGroup.setVisibility(View.GONE);
                AppConfigUtil.saveAdvertCloseTime(ChatC2CActivity.this, System.currentTimeMillis());
                // Only INVISIBLE, as set by showRedPacketTask while banners show, brings the task
                // group back. GONE from hideRedPacketTask stays hidden.
                if (groupView.getVisibility() == View.INVISIBLE) {
                    groupView.setVisibility(View.VISIBLE);
                }
            }
        });
        // Special users get no adverts.
        if (ConversationIdUtil.isSpecialUser(userId)) {
            return;
        }
        List<AdvertBean> advertBeanList = AppConfigUtil.getAdverts(this);
        if (advertBeanList != null && advertBeanList.size() > 0
                && AppConfigUtil.isAdvertCloseExpired(this)) {
            showBanner(advertBeanList);
        }
    }

    public final void showRedPacketTask(int val, int maxVal) {
        // While banners are visible, the task group is made INVISIBLE rather than GONE so that
        // closing the banner restores it. The red packet also appears as the first banner through
        // an entry of type "-1".
        if (bannerGroup.getVisibility() == View.VISIBLE) {
            groupView.setVisibility(View.INVISIBLE);
            List<AdvertBean> advertBeanList = AppConfigUtil.getAdverts(this);
            if (advertBeanList != null && advertBeanList.size() > 0
                    && AppConfigUtil.isAdvertCloseExpired(this)) {

                AdvertBean advertBean = new AdvertBean();
                advertBean.setType("-1");
                // This inserts into the list returned by AppConfigUtil.getAdverts.
                advertBeanList.add(0, advertBean);
                showBanner(advertBeanList);
            }
        } else {
            if (groupView.getVisibility() == View.GONE) {
                groupView.setVisibility(View.VISIBLE);
            }
        }
        // Set before updateRedPacketProgress so its comparison uses the new maximum.
        progressBar.setMax(maxVal);
        // Decoding is asynchronous. On error the view keeps its current image.
        SvgaLoader.getInstance().decodeFromNetwork("task_redpacket.svga", new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(SVGAVideoEntity videoItem) {
                SVGADrawable drawable = new SVGADrawable(videoItem);
                clickProxyView.setImageDrawable(drawable);
                clickProxyView.startAnimation();
            }

            @Override
            public void onError() {

            }
        });
        updateRedPacketProgress(val);
    }

    /**
     * Null or empty ids become "unknown"; for example, "42" gives "toolbar#42" and null gives
     * "toolbar#unknown".
     */
    public final String buildToolbarId(@Nullable String userId) {
        String safeUserId = TextUtils.isEmpty(userId) ? "unknown" : userId;
        return "toolbar#" + safeUserId;
    }

    public final void refreshAvatarFrame() {
        if (avatarFrame != null) {
            avatarFrame.loadFrame(
                    LoginUserService.getInstance().getAvatar(),
                    LoginUserService.getInstance().getLoginUerInfo().getDressUpSvgaUrl(),
                    LoginUserService.getInstance().getLoginUerInfo().getDressUpSvgaKey(),
                    buildToolbarId(LoginUserService.getInstance().getId())
            );
        }
    }

    @Override
    public void dismissDialog() {
        super.dismissDialog();
    }

    // Fills the tip bar with today's mission hint, or with a notification permission prompt
    public final void refreshNoticeTip() {
        // The mission hint is used only when its stored show time is not today in the device time
        // zone and a hint exists. Otherwise a notification prompt may be filled in.
        if (!DateTimeUtil.isSameDay(SPHelper.getLongSF(this, "showC2CMissionPOPTIME"), System.currentTimeMillis(),
                TimeZone.getDefault()) && userMissionHint != null) {
            tipLayout.setVisibility(View.VISIBLE);
            noticeTitle.setText(userMissionHint.title);
            subtitleView.setText(userMissionHint.msg);
            buttonView.setText(userMissionHint.btn_msg);
            // The tag carries the hint for the button's click handling.
            buttonView.setTag(R.id.click_tag_1, userMissionHint);
        } else if (!PermissionUtils.isNotificationEnabled(this) && tipLayout.getVisibility() != View.VISIBLE) {
            tipLayout.setVisibility(View.VISIBLE);
            // Sex 1 picks the male texts; every other value picks the female texts.
            noticeTitle.setText(LoginUserService.getInstance().getSex() == 1 ? R.string.title_open_notice_man
                    : R.string.title_open_notice_woman);
            subtitleView.setText(LoginUserService.getInstance().getSex() == 1 ? R.string.tips_notice_with_man
                    : R.string.tips_notice_with_woman);
            buttonView.setText(R.string.open_notice_permission);
            // Cleared so no hint from an earlier fill stays on the button.
            buttonView.setTag(R.id.click_tag_1, null);
        }
    }

    public boolean isPendingState() {
        // loadingFlag must be assigned before this or setPendingState is called.
        return loadingFlag.get();
    }

    public final void showWebPopup() {
        WebPopup popup = new WebPopup(this, Constants.WebUrl.CHAT_POPUP_PAGE, 0.6F);
        popup.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                MessagePresenter messagePresenter = presenter;
                // Throws if the presenter is gone when the popup closes, so the page event is
                // reported only while it exists.
                Objects.requireNonNull(messagePresenter);
                messagePresenter.loadRandomGiftInfo(5, 106, userId, LoginUserService.getInstance().getSex());
            }
        });
        popup.showPopupWindow();
    }

    public final void initVoiceInputState() {
        chatLayout.getInputLayout().setVoiceInputStatuCallBack(new InputLayout.VoiceInputStatuCallBack() {
            @Override
            public void stateChange(int status) {
                // Saved globally, so the input mode chosen in one chat carries over to every other
                // chat.
                SPUtils.getInstance().put("sp_voice_input_state", status);
            }
        });
        // Before any state is saved, the library's default int is read.
        chatLayout.getInputLayout().initInputOrVoice(SPUtils.getInstance().getInt("sp_voice_input_state"));
    }

    public boolean chatVipEnabled;
    public ImageView avatarImage2;

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        // FLAG_SECURE keeps this window out of screenshots, screen recordings and the recent-apps
        // preview; it is set only when AppConfigUtil.isOnSH returns false.
        if (!AppConfigUtil.isOnSH(BaseApplication.appContext))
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
        // Both ids go through StringUtils.null2Length0 before being compared with userId; if neither
        // matches, nothing changes.
        if (!StringUtils.null2Length0(addIntimacyMsgBean.getFromUserId()).equals(userId)
                && !StringUtils.null2Length0(addIntimacyMsgBean.getToUserId()).equals(userId)) {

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
                ChatC2CActivity.this.dividerView.setBackgroundColor(getResources().getColor(R.color.transparent));
                ChatC2CActivity.this.toolbar.setBackgroundColor(getResources().getColor(R.color.transparent));
                ChatC2CActivity.this.avatarImage.setVisibility(View.GONE);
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
        callChargePopup.setOnClickCallListener(new ChatC2CActivity$CallChargeCallback(this, callChargePopup, callChargeData));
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
            String cachedPath = AudioPathResolver.resolveLocalPath(this, bgPath);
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
        popup.getConfirmButton().setOnClickListener(view -> onContactServiceClicked(popup, view));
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
                    intimacyTipsShowTime = SPUtils.getInstance().getLong("key_is_show_chat_tips_no_guard", 0L);
                    boolean sameDay = DataTimeUtils.isSameDay(intimacyTipsShowTime, System.currentTimeMillis(), TimeZone.getDefault());
                    if (!sameDay) {
                        animatedIcon.setVisibility(View.VISIBLE);
                        animatedIcon.setImageResource(R.drawable.ic_chat_tips_has_no_guard);
                        SPUtils.getInstance().put("key_is_show_chat_tips_no_guard", System.currentTimeMillis());
                        return;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The flag defaults to true and is written false on every call that gets this far, even
        // when the tip is not shown, so this tip appears only on the first such call.
        if (SPUtils.getInstance().getBoolean("key_is_show_chat_tips", true)) {
            animatedIcon.setVisibility(View.VISIBLE);
            animatedIcon.setImageResource(R.drawable.bg_c2c_tips);
        }
        SPUtils.getInstance().put("key_is_show_chat_tips", false);
    }

    public final void requestVideoCallPermission(String extra) {
        // Without a presenter nothing happens, not even the permission dialog.
        if (presenter == null) return;
        // Without the permission, a dialog opens on the top activity and the method returns, so no
        // call is placed on this invocation; confirming hands extra to VideoCallClickListener.
        if (!PermissionUtils.checkPermission(7, this)) {
            ConfirmDialog confirmDialog = new ConfirmDialog(AppManager.getInstance().getTopActivity());
            confirmDialog.getTitleView().setText("申请视频通话相关权限");
            confirmDialog.getContentView().setText("她聊需要摄像头权限、麦克风权限，以便为您视频通话服务。如您同意，请点击授权。");
            confirmDialog.getConfirmView().setText("授权");
            confirmDialog.getCancelView().setText("取消");
            confirmDialog.getConfirmView().setOnClickListener(new ChatC2CActivity$VideoCallClickListener(ChatC2CActivity.this, extra, confirmDialog));
            confirmDialog.getCancelView().setOnClickListener(new SingleClickListener() {
                @Override
                public void onSingleClick() {
                    confirmDialog.dismiss();
                }
            });
            confirmDialog.show();
            return;
        }
        if (presenter == null) return;
        if (isPendingState()) {
            return;
        }
        // The pending flag is set before the request, so repeat taps return early while it is
        // true; this method never clears it.
        setPendingState(true);
        presenter.callUser(104, 219, userId, "video", "c2c_call", extra, "ImChat", "视频呼叫", null, null, null);
    }
  public TextView reportText;

  public final void showDrainageTips() {
    // One week after the recorded time the bottom tips are hidden, except in the official account chat
    long recorTime =
        SPUtils.getInstance().getLong("sp_report_chat_tips") + 7 * 24 * 60 * 60 * 1000;
    // The week is 604,800,000 ms, which still fits in int arithmetic before being added to the
    // long.
    if (DataTimeUtils.timestamp() > recorTime && !TextUtils.equals(userId,
        "10000")) {
      bottomContainer.setVisibility(View.GONE);
    }
    SpannableStringBuilder spb = new SpannableStringBuilder(
        "一切以色情服务、刷单兼职、投资理财诱导私加联系方式(微信/QQ号/手机号)的行为均视为诈骗，请立即举报");
    // Indices 3 to 17 cover the three listed scam categories in the fixed text below, so they must
    // be recounted if the wording changes.
    spb.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.read_dot_bg)), 3, 17,
        Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
    // Colors the last four characters, the call to report; this depends on the text ending with
    // that phrase.
    spb.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.read_dot_bg)),
        spb.length() - 4, spb.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
    reportText.setText(spb);
    chatLayout.getInputLayout().showRecommend();
  }

  public final void handleGifResult(int type, GifData gifData) {
    if (gifData == null || gifData.getMeta() == null) {
      return;
    }
    if (gifData.getMeta().getStatus() != 200) {
      showToast(gifData.getMeta().getMsg());
      return;
    }
    boolean hasNextPage;
    // Another page exists while the returned offset is below the total count, e.g. offset 20 of
    // 35.
    if (gifData.getPagination().getOffset() < gifData.getPagination().getTotalCount()) {
      hasNextPage = true;
    } else {
      hasNextPage = false;
    }
    // The first page refreshes the list with a title, later pages are appended
    if (gifData.getPagination().getOffset() <= 20) {
      String result = getStringById(R.string.hot_gif);
      // Type 3 and any unknown type get the hot title; only type 4 gets the recommended title.
      if (type == 3) {
        result = getStringById(R.string.hot_gif);
      } else if (type == 4) {
        result = getStringById(R.string.recom_gif);
      }
      chatLayout.getInputLayout()
          .getInputGifLayout()
          .refreshGif(hasNextPage, result, gifData.getData());
    } else {
      chatLayout.getInputLayout().getInputGifLayout().loadMoreGif(hasNextPage, gifData.getData());
    }
  }

  public final void showVoiceToTextPopup() {
    MessagePopup messagePopup = new MessagePopup(this);
    messagePopup.getTitleView().setText(R.string.tips_reminder);
    messagePopup.getMessageView().setText("开通会员即可无限使用语音转文字功能哦~");
    messagePopup.getCancelButton().setText(R.string.btn_cancel);
    messagePopup.getConfirmButton().setText("开通会员");

    messagePopup.getCancelButton().setOnClickListener(v -> {
      onPopupCancel(messagePopup, v);
    });

    messagePopup.getConfirmButton().setOnClickListener(v -> {
      dismissPopupAndOpenWeb(messagePopup, v);
    });
    messagePopup.showPopupWindow();
  }

  public final void refreshCallPrice() {
    // Returns silently when there is nothing to load for or no presenter to ask.
    if (null == presenter || null == chatLayout || TextUtils.isEmpty(userId)) {
      return;
    }
    // Clears the shown prices before the new request so stale values are not displayed meanwhile.
    chatLayout.getInputLayout().setCallPriceText(null, null, null);
    presenter.loadCallPriceText(295, userId);
  }

  @Override public void showLoading(boolean isShow) {
    super.showLoading(isShow);
  }
    public ConstraintLayout bannerLayout;
    public boolean tipsShown;
    public CustomMsgLinkHandler msgLinkHandler;
    public SVGAImageView giftSvgaView;
    public SVGAImageView entranceSvgaView;
    public SVGAImageView effectSvgaView;
    public FrameLayout frameContainer;
    public TextView statusText;
    /**
     * 4 sends an audio file given in the intent. Other positive values open the gift panel.
     */
    @Autowired(name = "action")
    public int actionType;
    public GiftSvgaPlayer avatarSvgaPlayer;
    @Autowired(name = "pageFrom")
    public String pageFrom;
    public Group progressGroup;
    public TextView tipsText;
    public boolean actionPending;
    public SvgaAvatarFrameView otherAvatarFrameView;
    public boolean hasRequested = false;
    public int defaultHeight = 136;
    public boolean isAlive = true;
    public MessageItemListener aiReplyRefreshCallback;

    /**
     * Builds the one-to-one chat from the routed user_id, name and face_url, then wires every
     * input, message and gift callback. The AI callback is set before setChatInfo.
     */
    public final void initChatLayout() {
        chatLayout.initDefault();
        chatLayout.getMessageLayout().setChatContextFontSize(ChatManager.getChatFontSize(this));
        chatInfo = new ChatInfo();
        chatInfo.setId(userId);
        chatInfo.setChatName(userName);
        chatInfo.setFaceUrl(faceUrl);
        // The conversation is always one-to-one.
        chatInfo.setType(V2TIMConversation.V2TIM_C2C);

        chatLayout.getInputLayout().getBottomAi().setAiLayoutCallback(new AiReplayPanelLayout.AiLayoutCallback() {

            @Override
            public void clickAiText(String content) {
                // A null suggestion is ignored.
                if (content == null) {
                    return;
                }
                ChatC2CActivity.this.inputDraft = content;
                ChatC2CActivity.this.chatLayout.getInputLayout().getInputText()
                        .setText(StringUtils.null2Length0(content));
                KeyboardUtils.showSoftInput(ChatC2CActivity.this.chatLayout.getInputLayout().getInputText());
                ChatC2CActivity.this.chatLayout.getInputLayout().getInputText().performClick();
                // The caret is placed after the inserted text.
                ChatC2CActivity.this.chatLayout.getInputLayout().getInputText()
                        .setSelection(ChatC2CActivity.this.chatLayout.getInputLayout().getInputText()
                        .getText().length());
                // The scroll is posted so it runs after the input text change has been laid out.
                ChatC2CActivity.this.chatLayout.post(new Runnable() {
                    @Override
                    public void run() {
                        ChatC2CActivity.this.chatLayout.scrollToEnd();
                    }
                });
                // After a suggestion is picked, the AI panel is hidden and the more view is shown
                // again.
                ChatC2CActivity.this.chatLayout.getInputLayout().getBottomAi().setAiVisibility(View.GONE);
                ChatC2CActivity.this.chatLayout.getInputLayout().getBottomMoreView().setVisibility(View.VISIBLE);
            }

            @Override
            public void clickLock() {
                Intent intent = new Intent();
                // The lock page opens as a web dialog at height 70. It has no back or close
                // button, and tapping the overlay closes it.
                intent.putExtra("url", CoreConfig.AgreementUrls.AI_REPLY_LOCK);
                intent.putExtra("btnBack", false);
                intent.putExtra("btnClose", false);
                intent.putExtra("closeOnClickOverlay", true);
                intent.putExtra("height", 70);
                intent.putExtra("isLoadFinishAlpha", true);
                ActivityNavigator.openDialogActivitySimple(BaseApplication.appContext, "/app/web_dialog", null, intent);
            }

            @Override
            public void clickTvChatTips() {
                ChatC2CActivity.this.presenter.loadAiSuggestion(133);
            }
        });

        chatLayout.setChatInfo(chatInfo);

        // The callback goes into a static field of AiReplayLayout, so it is shared by every chat
        // screen. The most recent call to initChatLayout decides which activity receives AI reply
        // refreshes.
        AiReplayLayout.mAiReplayRefreshCallBack = aiReplyRefreshCallback;
        chatLayout.getInputLayout().updateGifBtn(true);
        // The quick reply row is shown only for non-male users.
        if (!LoginUserService.getInstance().isMale()) {
            chatLayout.getInputLayout().getTextQuickReplyLayout().setVisibility(View.VISIBLE);
        }

        chatLayout.setC2CpHandler(new com.tencent.qcloud.tim.uikit.modules.chat.C2CChatManagerKit.C2CHandler() {
            private void openRecharge(View v) {
                ActivityNavigator.openRechargeGoldsSimple(ChatC2CActivity.this, "c2cChatAd");
            }

            @Override
            public void onInputting(boolean inputting) {
                // While the peer is typing, the info view is hidden and the typing text shows at
                // 18 sp in black with no icons. false restores the normal status text.
                if (inputting) {
                    ChatC2CActivity.this.onlineView.setVisibility(View.GONE);
                    ChatC2CActivity.this.statusText.setVisibility(View.VISIBLE);
                    ChatC2CActivity.this.statusText.setText(R.string.other_inputting);
                    ChatC2CActivity.this.statusText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                    ChatC2CActivity.this.statusText
                            .setTextColor(ChatC2CActivity.this.getResources().getColor(android.R.color.black));
                    ChatC2CActivity.this.statusText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                } else {
                    ChatC2CActivity.this.onlineView.setVisibility(View.VISIBLE);
                    ChatC2CActivity.this.statusText.setVisibility(View.GONE);
                }
            }

            @Override
            public void onGiftBanner(CustomMsgGiftData giftData) {
                // The gift is queued to the banner only when a banner exists.
                if (ChatC2CActivity.this.giftQueueManager != null) {
                    GiftInfo data = new GiftInfo();
                    data.giftId = giftData.gift_id;
                    data.giftName = giftData.giftName;
                    data.infoText = giftData.giftDesc;
                    data.giftImageUrl = giftData.url;
                    data.userId = giftData.from_account;
                    data.nickname = giftData.from_name;
                    data.senderName = giftData.from_name;
                    data.comboCount = giftData.comboCount;
                    ChatC2CActivity.this.giftQueueManager.addGiftToQueue(data);
                }
            }

            // Received gift message: banner, then SVGA or VAP animation depending on level
            @Override
            public void onGiftReceived(MessageInfo msg, CustomMsgGiftData bean) {

                // The reward row lists only gifts from the other side, each for 5000 ms. Blackbox
                // gifts show the box id, title and image instead of the gift fields.
                if (ChatC2CActivity.this.rewardLayoutUtil != null && !msg.isSelf()) {
                    if (TextUtils.equals(bean.from, "blackbox") && bean.getBlackboxInfo() != null) {
                        SendGiftBean giftBean = new SendGiftBean(bean.getFrom_account(), bean.getBlackboxInfo().getBlackboxId(), bean.getSenderName(), bean.getBlackboxInfo().getBlackboxTitle(), bean.getBlackboxInfo().getBlackboxImg(), 5000L);
                        giftBean.setTheSendGiftSize(bean.getTheSendGiftSize());
                        ChatC2CActivity.this.rewardLayoutUtil.showGift(giftBean);
                    } else {
                        SendGiftBean giftBean = new SendGiftBean(bean.getFrom_account(), bean.gift_id, bean.getSenderName(), bean.giftName, bean.url, 5000L);
                        giftBean.setTheSendGiftSize(bean.getTheSendGiftSize());
                        ChatC2CActivity.this.rewardLayoutUtil.showGift(giftBean);
                    }

                }

                // The whole animation branch depends on vapUtil. Without it, neither SVGA nor VAP
                // gift animations play, even for SVGA URLs.
                if (ChatC2CActivity.this.vapUtil != null) {
                    // A gift with no gift_id but with an animation URL plays directly. An mp4 goes
                    // to VAP and an SVGA goes to the SVGA player with its resolved audio path.
                    if (TextUtils.isEmpty(bean.gift_id) && !TextUtils.isEmpty(bean.giftSvgaUrl)) {
                        if (StringUtils.isMp4(bean.giftSvgaUrl) && ChatC2CActivity.this.vapUtil != null) {
                            try {
                                // A non-numeric nums is caught here, so only the VAP animation is
                                // dropped.
                                int num = Integer.parseInt(bean.nums);
                                ChatC2CActivity.this.vapUtil.putAnim(new VapVideoInfo(
                                        ChatC2CActivity.this.vapUtil.urlGetFileName(bean.giftSvgaUrl),
                                        bean.getVap_md5(), bean.giftSvgaUrl, bean.giftPlayNum, num));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        if (StringUtils.isSvga(bean.giftSvgaUrl)) {
                            GiftSvgaPlayer player = ChatC2CActivity.this.giftSvgaPlayer;
                            String giftSvgaUrl = bean.giftSvgaUrl;
                            player.addSvgaAnim(giftSvgaUrl, AudioPathResolver.resolveSvgaPath(ChatC2CActivity.this, giftSvgaUrl), bean.svgaParamList);
                        }
                    } else if (msg != null && bean.level == 1) {
                        String senderId = msg.getTimMessage().getSender();
                        if (!TextUtils.isEmpty(msg.getAttachUserInfo())) {
                            // The sender's attached user info is parsed only to take the noble
                            // avatar frame URL for the effect.
                            UserInfo userInfo = new Gson().fromJson(msg.getAttachUserInfo(), new TypeToken<UserInfo>() {
                            }.getType());
                            bean.setAvatarFrameUrl(userInfo.getNobleParams().getAvatarFrameUrl());
                        }

                        // nums must parse as an int here, because this parse is outside any try
                        // block.
                        if (Integer.parseInt(bean.nums) < bean.giftPlayNum) {
                            bean.setTheGiftStay(2000L);
                            // The receiver, sender id, nickname and face URL are copied onto the
                            // bean for the in-layout effect.
                            bean.setAcceptId(bean.give_user_id);
                            bean.setSenderId(senderId);
                            bean.setSenderName(msg.getTimMessage().getNickName());
                            bean.setHeadUrl(msg.getTimMessage().getFaceUrl());
                            ChatC2CActivity.this.chatLayout.showLowGift(bean);

                        } else {
                            if (StringUtils.isMp4(bean.giftSvgaUrl) && ChatC2CActivity.this.vapUtil != null) {
                                try {
                                    int num = Integer.parseInt(bean.nums);
                                    ChatC2CActivity.this.vapUtil.putAnim(new VapVideoInfo(
                                            ChatC2CActivity.this.vapUtil.urlGetFileName(bean.giftSvgaUrl),
                                            bean.getVap_md5(), bean.giftSvgaUrl, bean.giftPlayNum, num));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            if (StringUtils.isSvga(bean.giftSvgaUrl)) {
                                ChatC2CActivity.this.giftSvgaPlayer.showGift(bean);
                            }
                        }
                    } else if (msg != null && bean.level == 2) {
                        String senderId = msg.getTimMessage().getSender();

                        if (!TextUtils.isEmpty(msg.getAttachUserInfo())) {
                            UserInfo userInfo = new Gson().fromJson(msg.getAttachUserInfo(), new TypeToken<UserInfo>() {
                            }.getType());
                            bean.setAvatarFrameUrl(userInfo.getNobleParams().getAvatarFrameUrl());

                        }
                        // As in level 1, nums must parse as an int here.
                        if (Integer.parseInt(bean.nums) < bean.giftPlayNum) {
                            bean.setTheGiftStay(4000L);
                            bean.setAcceptId(bean.give_user_id);
                            bean.setSenderId(senderId);
                            bean.setSenderName(msg.getTimMessage().getNickName());
                            bean.setHeadUrl(msg.getTimMessage().getFaceUrl());
                            ChatC2CActivity.this.chatLayout.showMiddleGift(bean);
                        } else {
                            if (StringUtils.isSvga(bean.giftSvgaUrl)) {
                                ChatC2CActivity.this.giftSvgaPlayer.showGift(bean);
                            }
                            if (StringUtils.isMp4(bean.giftSvgaUrl) && ChatC2CActivity.this.vapUtil != null) {
                                try {
                                    int num = Integer.parseInt(bean.nums);
                                    ChatC2CActivity.this.vapUtil.putAnim(new VapVideoInfo(
                                            ChatC2CActivity.this.vapUtil.urlGetFileName(bean.giftSvgaUrl),
                                            bean.getVap_md5(), bean.giftSvgaUrl, bean.giftPlayNum, num));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                        }
                    } else {
                        if (StringUtils.isSvga(bean.giftSvgaUrl)) {
                            ChatC2CActivity.this.giftSvgaPlayer.showGift(bean);
                        }
                        if (StringUtils.isMp4(bean.giftSvgaUrl)) {

                            try {
                                int num = Integer.parseInt(bean.nums);
                                ChatC2CActivity.this.vapUtil.putAnim(new VapVideoInfo(
                                        ChatC2CActivity.this.vapUtil.urlGetFileName(bean.giftSvgaUrl),
                                        bean.getVap_md5(), bean.giftSvgaUrl, bean.giftPlayNum, num));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                    }
                }
            }

            @Override
            public void onProgressStep() {
                // The progress grows by one step, with animation, and only while its group is
                // visible. Once it reaches the maximum it stays there.
                if (ChatC2CActivity.this.progressGroup.getVisibility() == View.VISIBLE) {
                    int max = ChatC2CActivity.this.progressBar.getMax();
                    int progress = ChatC2CActivity.this.progressBar.getProgress();
                    if (progress == max) {
                        // already full
                        return;
                    }
                    ChatC2CActivity.this.progressBar.setProgress(progress + 1, true);
                }
            }

            // The text is shown even when it is not a number. applyAmount runs only when the text
            // parses as a double.
            @Override
            public void onIntimacyChanged(String text) {
                ChatC2CActivity.this.conversationTag = text;
                ChatC2CActivity.this.updateIntimacyTips();
                ChatC2CActivity.this.intimacyText.setText(text);
                try {
                    ChatC2CActivity.this.setIntimacyValue(Double.parseDouble(text));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onRechargeTip(String tip) {
                // This recharge tip is skipped for non-pay users while the ready flag is set. When
                // the flag is clear, it shows to everyone.
                if (!LoginUserService.getInstance().isPayUser() &&
                        AppConfigUtil.isReadyFlag()) {
                    return;
                }
                // 创建 MessagePopup 弹窗对象
                MessagePopup popup = new MessagePopup(ChatC2CActivity.this);
                // 设置弹窗内容
                popup.getMessageView().setText(tip);
                popup.getCancelButton().setText(R.string.recharge);
                popup.getCancelButton().setTextColor(Color.parseColor("#ffffff"));
                popup.getCancelButton().setBackgroundResource(R.drawable.selector_btn_bg_primary);
                popup.getCancelButton().setOnClickListener(v -> openRecharge(v));
                popup.getConfirmButton().setVisibility(View.GONE);
                // 显示弹窗
                popup.showPopupWindow();
            }

            @Override
            public void onSvgaAnim(CustomMsgSvgaAnimData bean) {
                // Nothing plays without an SVGA player or data. SVGA URLs play without an audio
                // path, and mp4 URLs play once through VAP.
                if (ChatC2CActivity.this.giftSvgaPlayer == null || bean == null) {
                    return;
                }

                if (StringUtils.isSvga(bean.getSvgUrl())) {
                    ChatC2CActivity.this.giftSvgaPlayer.addSvgaAnim(bean.getSvgUrl(), "", bean.getSvgParam());
                }
                if (StringUtils.isMp4(bean.getSvgUrl()) && ChatC2CActivity.this.vapUtil != null) {
                    ChatC2CActivity.this.vapUtil.putAnim(new VapVideoInfo(
                            ChatC2CActivity.this.vapUtil.urlGetFileName(bean.getSvgUrl()),
                            bean.getVap_md5(), bean.getSvgUrl(), 1, 1));
                }
            }

            // Pay users always see this popup. Non-pay users see it only while the ready flag is
            // set, and the flag is cleared before showing, so they see it once per flag set.
            @Override
            public void onChatVipTips(CustomMsgChatVipTips bean) {
                if (!LoginUserService.getInstance().isPayUser()) {
                    if (!AppConfigUtil.isReadyFlag()) {
                        return;
                    }
                    AppConfigUtil.setReadyFlag(false);
                }
                // 创建 MessagePopup 弹窗对象
                MessagePopup popup = new MessagePopup(ChatC2CActivity.this);
                // 设置弹窗内容
                popup.getTitleView().setText(bean.getTitle());
                popup.getMessageView().setText(bean.getDesc());

                popup.getCancelButton().setText(bean.getBtn_2());
                if (!TextUtils.isEmpty(bean.getCon())) {
                    popup.getDescView().setVisibility(View.VISIBLE);
                    popup.getDescView().setText(bean.getCon());
                }
                popup.getCancelButton().setOnClickListener(new SingleClickListener() {
                    @Override
                    public void onSingleClick() {
                        // Type 1 opens an in-app route and type 2 opens a web page. Any other type
                        // makes the button do nothing.
                        if (bean.getBtn_2_type() == 1) { // 跳转链接类型1-应用2-web
                            JumpRouter.dispatchJump(ChatC2CActivity.this, bean.getBtn_2_link(), "", "indexItemBanner");
                        } else if (bean.getBtn_2_type() == 2) {
                            ActivityNavigator.openWeb(ChatC2CActivity.this, bean.getBtn_2_link(), "");
                        }
                    }
                });
                popup.getConfirmButton().setText(bean.getBtn_1());
                popup.getConfirmButton().setOnClickListener(new SingleClickListener() {
                    @Override
                    public void onSingleClick() {
                        if (bean.getBtn_1_type() == 1) { // 跳转链接类型1-应用2-web
                            JumpRouter.dispatchJump(ChatC2CActivity.this, bean.getBtn_1_link(), "", "indexItemBanner");
                        } else if (bean.getBtn_1_type() == 2) {
                            ActivityNavigator.openWeb(ChatC2CActivity.this, bean.getBtn_1_link(), "");
                        }
                    }
                });
                // 显示弹窗
                popup.showPopupWindow();
            }

            @Override
            public void onMessageAdded(MessageInfo info) {

                // The message list is created lazily. The first added message always finds a
                // non-null list.
                if (ChatC2CActivity.this.messageList == null) {
                    ChatC2CActivity.this.messageList = new ArrayList<>();
                }
                if (ChatC2CActivity.this.presenter != null) {
                    if (info.getMsgType() == 4370) {
                        for (MessageInfo info2 : ChatC2CActivity.this.messageList) {
                            if (info2.getMsgType() == 4370) {
                                // Only the first earlier card message found is logged. The loop
                                // stops at the first match.
                                LogUtils.d("ChatC2CActivity", info2.getExtraData());
                                break;
                            }
                        }
                        ChatC2CActivity.this.presenter
                                .loadUserDetailCard(203, info.getId(), userId);

                        // Fill the card with the locally cached user detail
                        UserDetailCardEntity entity = UserDetailCardDao.getInstance().findByUserId(userId);
                        // If nothing is cached or the JSON is blank, the card keeps its original
                        // extra data. A parse failure is swallowed and also leaves the original
                        // data.
                        if (entity != null && !TextUtils.isEmpty(entity.dataJson)) {
                            try {
                                info.setExtraData(new Gson().fromJson(entity.dataJson, UserDetailCardData.class));
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }

                        }

                    } else if (info.getMsgType() == 4358 || info.getMsgType() == 4352) {
                        if (info.getExtraData() != null && info.getExtraData() instanceof CustomMsgLinkTextData) {
                            CustomMsgLinkTextData data = (CustomMsgLinkTextData) info.getExtraData();
                            if (data.isAddTrendsCommendInfo()) {
                                boolean exits = false;
                                for (MessageInfo info2 : ChatC2CActivity.this.messageList) {
                                    if (info2.getMsgType() == 4358 || info.getMsgType() == 4352) {
                                        if (info2.getExtraData() != null && info2.getExtraData() instanceof CustomMsgLinkTextData) {
                                            CustomMsgLinkTextData cData = (CustomMsgLinkTextData) info2.getExtraData();
                                            if (TextUtils.equals(data.feedId, cData.feedId)) {
                                                exits = true;
                                                break;
                                            }
                                        }
                                    }
                                }
                                if (!exits) {
                                    // 查询动态详情
                                    ThreadUtils.runOnUiThreadDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            ChatC2CActivity.this.presenter
                                                    .loadTrendsDetail(207, data.feedId);
                                        }
                                    }, 200L);

                                }

                            }

                        }
                    } else if (info.getMsgType() == 4616) {
                        if (info.getExtraData() != null && info.getExtraData() instanceof SelectLikeBean) {
                            SelectLikeBean likeBean = (SelectLikeBean) info.getExtraData();
                            if (likeBean != null) {
                                ChatC2CActivity.this.presenter
                                        .checkLike(223, userId);
                            }
                        }
                    }

                }
                // The message is appended only after the type checks above. Those checks therefore
                // scan earlier messages only, and a message never matches itself in the feedId
                // search. The append happens even when the presenter check fails.
                ChatC2CActivity.this.messageList.add(info);
            }
        });
        msgLinkHandler = new CustomMsgLinkHandler(this);
        msgLinkHandler.setupMessageLayout(false, chatLayout, new CustomMsgLinkHandler.ExtendedChatActionListener() {

            @Override
            public void openConversation(String id, String extra, String user_id, boolean checkGroupTypeFirst) {
                // When the group type must be checked first, the group opens later from the
                // presenter result. Otherwise the chat opens at once.
                if (checkGroupTypeFirst) {
                    if (ChatC2CActivity.this.presenter != null) {
                        ChatC2CActivity.this.presenter
                                .loadGroupType(205, new GetGroupTypeBean(id, extra));
                    }
                } else {
                    ActivityNavigator.openChatWithUser(ChatC2CActivity.this, id, extra, user_id, "c2cChat", "");
                }
            }

            @Override
            public void onPointRuleClick() {
                // Only non-male users see the point rule popup, and only if a point rule is
                // configured.
                if (!LoginUserService.getInstance().isMale()) {
                    IMConfigBean.PointRule pr = AppConfigUtil.getPointRule(ChatC2CActivity.this);
                    if (pr != null) {
                        CustomMessagePopup customMessagePopup = new CustomMessagePopup(ChatC2CActivity.this);
                        CustomMessagePopup.MessageConfig config = new CustomMessagePopup.MessageConfig();
                        config.setTitle(pr.getTitle())
                                .setContent(pr.getSubTitle())
                                .setHint(pr.getContent())
                                .setGravity(Gravity.START)
                                .setShowCancel(false)
                                .setShowConfirm(true)
                                .setOutsideDismiss(true);
                        customMessagePopup.bindConfig(config);
                        customMessagePopup.showPopupWindow();
                    }

                }
            }

            @Override
            public void playCarSpecialEffect(String url, String url_md5) {
                if (StringUtils.isSvga(url) && ChatC2CActivity.this.giftSvgaPlayer != null) {
                    ChatC2CActivity.this.giftSvgaPlayer
                            .addSvgaAnim(url, AudioPathResolver.resolveSvgaPath(ChatC2CActivity.this, url), null);
                }
                if (StringUtils.isMp4(url)) {
                    ChatC2CActivity.this.vapUtil.putAnim(new VapVideoInfo(
                            ChatC2CActivity.this.vapUtil.urlGetFileName(url),
                            url_md5, url, 1, 1));
                }
            }

            // Only click types 1, 3 and 5 are reported. Type 3 reports noAlbum for an empty album
            // and album for 1 to 3 photos. With 4 or more photos nothing is reported.
            @Override
            public void onUserCardClick(CustomUserCardClickEvent event) {
                int clickType = event.clickType;
                String from;
                if (clickType == 1) {
                    from = "realVerify";
                } else if (clickType == 3) {
                    if (event.cardData.getAlbum() == null || event.cardData.getAlbum().size() == 0) {
                        from = "noAlbum";
                    } else if (event.cardData.getAlbum().size() < 4) {
                        from = "album";
                    } else {
                        from = null;
                    }
                } else if (clickType == 5) {
                    from = "city";
                } else {
                    from = null;
                }
                if (!TextUtils.isEmpty(from) && ChatC2CActivity.this.presenter != null) {
                    ChatC2CActivity.this.presenter
                            .reportCardClick(0, userId, from);
                }
                // Navigation uses the same click type. Type 2 opens the user detail, type 4 opens
                // the gallery at the clicked photo, and type 6 opens the user page with request
                // code 1000.
                int type = event.clickType;
                if (type == 2) {
                    ActivityNavigator.openUserInfo(ChatC2CActivity.this, userId, faceUrl, "", "c2cChat");
                } else if (type == 4) {
                    List<String> urls = new ArrayList<>();
                    for (UserPhotoBean photo : event.cardData.getAlbum()) {
                        urls.add(photo.getUrl());
                    }
                    // The gallery opens only when the album has at least one photo.
                    if (urls.size() != 0) {
                        new GalleryPopup(ChatC2CActivity.this).showPages(urls, event.clickImagePosition);
                    }
                } else if (type == 6) {
                    ActivityNavigator.openUserPage(ChatC2CActivity.this, userId, faceUrl, "", "c2cChat");
                }
            }

            @Override
            public void onInviteSendGiftClick(MessageInfo info, CustomInviteSendGiftBean bean) {
                ChatC2CActivity.this.chatLayout.getInputLayout().hideSoftInput();
                String giftId = "";
                // The gift id is empty when the invite has no data. Otherwise the numeric id is
                // turned into text.
                if (bean.getData() != null) {
                    giftId = bean.getData().getGiftId() + "";
                }
                ChatC2CActivity.this.chatLayout.getInputLayout().showGiftInputFragment(giftId, 0, new String[0]);
            }

            @Override
            public void quickApplyGroup(String originExtra) {
                ActivityNavigator.showGroupJoinDialog(ChatC2CActivity.this, originExtra)
                        .show(ChatC2CActivity.this.getSupportFragmentManager(), "groupJoinFragment");
            }

            // Translation needs the presenter. Voice messages (type 4099) go to audio translation
            // and all other types send their extra as text with request code 288.
            @Override
            public void onMessageMenuAction(MessageInfo info) {
                if (ChatC2CActivity.this.presenter == null) {
                    return;
                }

                if (info.getMsgType() == 4099) {
                    // The sound element is either the message's own element or the element chained
                    // after its custom element. Any other layout returns without translating.
                    V2TIMSoundElem soundEle = info.getTimMessage().getSoundElem();
                    if (soundEle == null) {
                        V2TIMElem customElem = info.getTimMessage().getCustomElem();
                        if (customElem == null) {
                            return;
                        }
                        V2TIMElem nextElem = customElem.getNextElem();
                        if (nextElem instanceof V2TIMSoundElem) {
                            soundEle = (V2TIMSoundElem) nextElem;
                        } else {
                            return;
                        }
                    }
                    int duration = soundEle.getDuration();
                    // A zero duration is raised to 1 so the request never carries 0 seconds.
                    if (duration == 0) {
                        duration = 1;
                    }
                    // Without a URL the local file must exist, otherwise a damaged-file toast is
                    // shown. With a URL the remote file is used and the retry count starts at 15.
                    if (TextUtils.isEmpty(info.getUrl())) {
                        if (TextUtils.isEmpty(info.getDataPath()) ||
                                !FileUtils.isPathExists(info.getDataPath())) {
                            ChatC2CActivity.this.showToast("文件损坏");
                            return;
                        }

                        if (ChatC2CActivity.this.presenter != null) {
                            String extension = FileUtils.getExtensionFromUrl(info.getDataPath());
                            ChatC2CActivity.this.presenter
                                    .translateMessage(22, info.getDataPath(), extension, duration, info, userId);
                        }
                    } else {
                        if (ChatC2CActivity.this.presenter != null) {
                            String extension = FileUtils.getExtensionFromUrl(info.getUrl());

                            info.retryAudioTransNum = 15;
                            ChatC2CActivity.this.presenter
                                    .translateVoiceMessage(22, info.getUrl(), info, extension, userId, duration);
                        }
                    }
                } else {
                    ChatC2CActivity.this.presenter
                            .translateLanguageText(288, userId, info.getExtra().toString(), info);
                }

            }

            @Override
            public void onCustomCursorClick(CustomCursorData item) {
                if (ChatC2CActivity.this.presenter != null) {
                    ChatC2CActivity.this.presenter
                            .applyCommon(204, item.link, item.data);
                }
            }

            // The dress-up check runs at most once per screen. The flag is set before the JSON is
            // parsed, so a malformed extra also uses up the single check.
            @Override
            public void playCarSvga(String extra) {
                if (TextUtils.isEmpty(extra)) {
                    return;
                }

                // Skipped while the call float is showing. The flag stays unset, so a later result
                // can still trigger the check.
                if (RoomManager.getInstance().isFloatShowing()) {
                    return;
                }

                if (ChatC2CActivity.this.dressUpChecked) {
                    return;
                }
                ChatC2CActivity.this.dressUpChecked = true;
                try {
                    JSONObject jsonObject = new JSONObject(extra);
                    int dressUpId = jsonObject.optInt("dressUpId");
                    if (ChatC2CActivity.this.presenter != null) {
                        ChatC2CActivity.this.presenter
                                .dressUpCheck(227, dressUpId);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void startVideoCall() {
                // Video calls from message content are refused for AI users, as in the input
                // handlers below.
                if (ChatC2CActivity.this.userDetailsInfo != null
                        && ChatC2CActivity.this.userDetailsInfo.isAiUser()) {
                    Toaster.show("当前会话不支持该操作");
                    return;
                }

                if (ChatC2CActivity.this.presenter != null) {
                    ChatC2CActivity.this.presenter
                            .loadAdvertCharge(230, 103, userId, "c2cChatContent", "视频呼叫", 18);
                }
            }

            @Override
            public void inviteRealVerify(String tel) {
                if (ChatC2CActivity.this.presenter != null) {
                    ChatC2CActivity.this.presenter
                            .inviteOperation(tel, "real");
                }
            }

            // A voice message from the peer whose URL contains .m4a only shows a version tip and
            // is not converted.
            @Override
            public void onMessageMenuExtraAction(MessageInfo info) {
                if (!info.isSelf() && info.getUrl().contains(".m4a")) {
                    ChatC2CActivity.this.showToast(getString(R.string.tips_other_not_lastext_version));
                    return;
                }

                // The element lookup and the zero-duration rule match the translation handler
                // above.
                V2TIMSoundElem soundEle = info.getTimMessage().getSoundElem();
                if (soundEle == null) {
                    V2TIMElem customElem = info.getTimMessage().getCustomElem();
                    if (customElem == null) {
                        return;
                    }
                    V2TIMElem nextElem = customElem.getNextElem();
                    if (nextElem instanceof V2TIMSoundElem) {
                        soundEle = (V2TIMSoundElem) nextElem;
                    } else {
                        return;
                    }
                }
                int duration = soundEle.getDuration();
                if (duration == 0) {
                    duration = 1;
                }

                if (TextUtils.isEmpty(info.getUrl())) {
                    if (!TextUtils.isEmpty(info.getDataPath()) && FileUtils.isPathExists(info.getDataPath())) {
                        if (ChatC2CActivity.this.presenter != null) {
                            String extension = FileUtils.getExtensionFromUrl(info.getDataPath());
                            ChatC2CActivity.this.presenter
                                    .convertAudioText(22, info.getDataPath(), extension, duration, info);
                        }
                    } else {
                        ChatC2CActivity.this.showToast("文件损坏");
                    }
                } else {
                    if (ChatC2CActivity.this.presenter != null) {
                        String extension = FileUtils.getExtensionFromUrl(info.getUrl());
                        ChatC2CActivity.this.presenter
                                .convertAudioToText(22, info, info.getUrl(), extension, duration);
                    }
                }
            }

            @Override
            public void aiReplace(MessageInfo msgContent) {
                if (ChatC2CActivity.this.messageItemListener != null) {
                    ChatC2CActivity.this.messageItemListener.onItemAction(1, msgContent);
                }
            }

            @Override
            public void onTipsItemClick() {
                ActivityNavigator.openWebNoActionBar(AppManager.getInstance().getTopActivity(),
                        CoreConfig.AgreementUrls.SHARE_APP, true);
            }

            // A full-screen SVGA is ignored while another one is animating. Only the svgaUrl field
            // of the extra is used, and the animation plays one loop.
            @Override
            public void playHomePageSvga(String extra) {
                if (TextUtils.isEmpty(extra)) {
                    return;
                }

                if (ChatC2CActivity.this.bottomSvgaView != null
                        && ChatC2CActivity.this.bottomSvgaView.isAnimating()) {
                    return;
                }

                try {
                    // The finish callback is installed before the JSON is parsed. If the extra has
                    // no svgaUrl, the callback stays attached with nothing playing.
                    ChatC2CActivity.this.bottomSvgaView.setCallback(new SVGACallback() {
                        @Override
                        public void onFinished() {
                            if (ChatC2CActivity.this.bottomSvgaView == null) {
                                return;
                            }

                            ChatC2CActivity.this.bottomSvgaView.clear();
                        }

                        @Override
                        public void onRepeat() {

                        }

                        @Override
                        public void onStep(int frame, double percentage) {

                        }

                        @Override
                        public void onPause() {

                        }
                    });

                    JSONObject jsonObject = new JSONObject(extra);
                    String svgaUrl = jsonObject.optString("svgaUrl");
                    if (TextUtils.isEmpty(svgaUrl)) {
                        return;
                    }

                    // Load errors are ignored, and the view stays in its previous state.
                    SvgaLoader.getInstance().loadWithCache(svgaUrl, new SVGAParser.ParseCompletion() {
                        @Override
                        public void onComplete(SVGAVideoEntity svgaVideoEntity) {
                            try {
                                SVGADynamicEntity dynamicEntity = new SVGADynamicEntity();
                                SVGADrawable drawable = new SVGADrawable(svgaVideoEntity, dynamicEntity);
                                ChatC2CActivity.this.bottomSvgaView.setImageDrawable(drawable);
                                ChatC2CActivity.this.bottomSvgaView.setLoops(1);
                                ChatC2CActivity.this.bottomSvgaView.setVisibility(View.VISIBLE);
                                ChatC2CActivity.this.bottomSvgaView.startAnimation();

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError() {

                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onVideoInvite(String otherId, CustomMsgInviteVideoCallData bean) {
                // The local userId and userName shadow the fields. That is why the fallback name
                // reads ChatC2CActivity.this.userName.
                String userId;
                if (!TextUtils.isEmpty(bean.getUserId())) {
                    userId = bean.getUserId();
                } else {
                    userId = otherId;
                }

                String userName = bean.getNickname();
                // With no nickname, the current user's own nickname is used when the invite is
                // from them, and the peer's name otherwise.
                if (TextUtils.isEmpty(userName)) {
                    if (LoginUserService.getInstance().isSelf(userId)) {
                        userName = LoginUserService.getInstance().getNickname();
                    } else {
                        userName = ChatC2CActivity.this.userName;
                    }
                }
                ActivityNavigator.openVideoShow(ChatC2CActivity.this,
                        userId, userName,
                        bean.getVideoCover(),
                        bean.getAge(), bean.getVideo(), bean.getCity(), bean.getPrice(), true,
                        bean.getLabelText(),
                        "ImMsgInvite", 0
                );
            }

            @Override
            public void onTrendClick(CustomMsgTrendData msg) {
                ActivityNavigator.openTrendDetailSimple(ChatC2CActivity.this, msg.getFeed_id());
            }

            @Override
            public void onGiftMessageClick(MessageInfo info, CustomMsgGiftData msg) {
                ChatC2CActivity.this.chatLayout.getInputLayout().hideSoftInput();
                ChatC2CActivity.this.chatLayout.getInputLayout().showGiftInputFragment(0);
            }

            @Override
            public void onGiftMessageActionClick(MessageInfo info, CustomMsgGiftData msg) {
                ChatC2CActivity.this.chatLayout.getInputLayout().hideSoftInput();
                ChatC2CActivity.this.chatLayout.getInputLayout().showGiftInputFragment(104);
            }

            @Override
            public void likeHer(CustomCursorData item) {
                ChatC2CActivity.this.presenter.likeHer(229, userId);
            }

            @Override
            public void openInviteRedPacket(InvitePopupBean model) {
                ChatC2CActivity.this.invitePopupBean = model;
                // The popup data is stored before the red packet is claimed, so the result handler
                // can read it.
                if (ChatC2CActivity.this.presenter != null) {
                    ChatC2CActivity.this.presenter
                            .receiveRedPacket(130, model.getPackageId());
                }

            }

            @Override
            public void openMyCertification() {
                ActivityNavigator.openMyAuth(ChatC2CActivity.this);
            }

            @Override
            public void agreeToJoinGroup(String ticket, String inviteDate) {
                // Joining needs both the ticket and the invite date from the message.
                if (ChatC2CActivity.this.presenter != null) {
                    ChatC2CActivity.this.presenter.agreeToJoin(inviteDate, ticket);
                }
            }

            // Unlike the other handlers, a malformed extra here is rethrown unchecked instead of
            // being printed and ignored.
            @Override
            public void showSparkDetail(String extra) {
                try {
                    JSONObject jsonObject = new JSONObject(extra);
                    String dialogImg = jsonObject.optString("dialogImg");
                    String descImg = jsonObject.optString("descImg");
                    if (!TextUtils.isEmpty(dialogImg)) {
                        new ChatHotSparkDialog(ChatC2CActivity.this, dialogImg, descImg).show();
                    }
                } catch (JSONException e) {
                    throw new RuntimeException(e);
                }
            }

            @Override
            public void startVoiceCall() {
                if (ChatC2CActivity.this.presenter != null) {
                    ChatC2CActivity.this.presenter
                            .loadAdvertCharge(230, 102, userId, "c2cChatContent", "语音呼叫", 18);
                }
            }

            @Override
            public void showQuickReply() {
                // The stored unread flag is read before it is cleared. Only the first open passes
                // true to the page.
                boolean unread = SPHelper.getBooleanSF(getApplicationContext(), "c2cQuickReplyUnread", true);
                // 保存更新
                SPHelper.setBooleanSF(getApplicationContext(), "c2cQuickReplyUnread", false);
                ActivityNavigator.openWebWithUser(ChatC2CActivity.this, 100, userId, unread);
            }
        });
        ChatC2CActivity activity = this;

        // Every message added to the chat is passed to onMessageReceived.
        chatLayout.setCallBack((type, params) -> {
            if (params instanceof MessageInfo) {
                activity.onMessageReceived((MessageInfo) params, true);
            }
        });

        chatLayout.getChatMoreFloatLayout().removeAllViews();

        // The in-chat floating video view is added only when the app-level float is disabled, so
        // the two never coexist.
        if (!AppConfigUtil.isFloatEnabled(this)) {

            // Draggable floating video call view
            if (videoFloatView != null) {
                ChatLayoutUI ui = chatLayout;
                if (ui != null) {
                    ui.getClChat().removeView(videoFloatView);
                }
            }
            videoFloatView = new VideoShowFloatView(this);
            videoFloatView.setVisibility(View.GONE);
            chatLayout.getClChat().addView(videoFloatView);
            // x is stored as an int and y as a float. Both default to 0 when nothing is saved.
            final int fx = SPUtils.getInstance().getInt("KEY_FLOAT_VIDEO_CALL_X", 0);
            final float fy = SPUtils.getInstance().getFloat("KEY_FLOAT_VIDEO_CALL_Y", 0.0F);
            ConstraintLayout.LayoutParams lpFvcp = (ConstraintLayout.LayoutParams) videoFloatView.getLayoutParams();
            // A saved position of (0, 0) means no position was ever saved. The view is then
            // anchored to the bottom-end corner, 250 dp above the bottom. Any other saved pair is
            // applied as absolute x/y.
            if (fx == 0 && fy == 0) {
                lpFvcp.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
                lpFvcp.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
                lpFvcp.bottomMargin = DensityUtil.dpToPx(this, 250.0F);
            } else {
                videoFloatView.setX(fx);
                videoFloatView.setY(fy);
            }
            videoFloatView.setLayoutParams(lpFvcp);
            videoFloatView.setOnTouchListener(new TouchDragListener());
        }

        chatLayout.getInputLayout().setInputHandler(new InputLayout.C22InputHandler() {
            // Recording the notice for the current user makes later photo picks skip the warning
            // dialog.
            private void confirmSendFile(View view) {
                SendFileNoticeEntity entity = new SendFileNoticeEntity();
                entity.userId = LoginUserService.getInstance().getId();
                SendFileNoticeDao.getInstance().saveNotice(entity);
                ChatC2CActivity.this.showMediaChooser();
            }

            @Override
            public void onShowReplyDialog() {
                ActivityNavigator.openQuickReply(ChatC2CActivity.this, 100);
            }

            @Override
            public void onSelectPhoto() {

                if (ChatC2CActivity.this.userDetailsInfo != null
                        && ChatC2CActivity.this.userDetailsInfo.isAiUser()) {
                    Toaster.show("当前会话不支持该操作");
                    return;
                }

                // The keyboard is hidden before the notice dialog or the file picker opens.
                KeyboardUtils.hideSoftInput(ChatC2CActivity.this);

                if (SendFileNoticeDao.getInstance().hasNotice(LoginUserService.getInstance().getId())) {
                    ChatC2CActivity.this.showMediaChooser();
                } else {
                    // 展示警告
                    NoticeDialog dialog = new NoticeDialog(ChatC2CActivity.this);
                    dialog.build().setConfirmListener(v -> confirmSendFile(v)).show();
                }

            }

            @Override
            public void onLoadHotGif(int offset, int len) {
                if (ChatC2CActivity.this.presenter != null) {
                    ChatC2CActivity.this.presenter
                            .loadHotGif(3, RequestParams.createSignedParams(offset, len));
                }
            }

            @Override
            public void onSearchGif(String text, int offset, int len) {
                if (ChatC2CActivity.this.presenter != null) {
                    ChatC2CActivity.this.presenter
                            .searchGif(4, RequestParams.createKeywordParams(text, offset, len));
                }
            }

            @Override
            public void onClickChatVip() {
                String WEB_URL;
                if (LoginUserService.getInstance().isMale()) {
                    WEB_URL = CoreConfig.AgreementUrls.CHAT_VIP_MALE;
                    MessagePresenter presenter = ChatC2CActivity.this.presenter;
                    // userId must be a decimal integer here, or parseInt throws.
                    presenter.handleEvent(0, 3000, Integer.parseInt(userId));
                } else {
                    if (ChatC2CActivity.this.chatData != null
                            && ChatC2CActivity.this.chatData.isOpenChatVip()) {
                        ChatC2CActivity.this.showToast("对方已开通畅聊卡");
                        return;
                    }

                    // The female page gets the peer id as a toUserId query parameter.
                    WEB_URL = CoreConfig.AgreementUrls.CHAT_VIP_FEMALE + "?toUserId=" + userId;
                }


                WebPopup webPopup = new WebPopup(ChatC2CActivity.this, WEB_URL, 0.6f);
                // On dismiss, male users reload their own base info and female users re-enter the
                // chat with the last feed id and the enter counts. Both then cancel the countdown
                // and clear the chat VIP state.
                webPopup.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        // 刷新一次
                        if (LoginUserService.getInstance().isMale()) {
                            MessagePresenter presenter = ChatC2CActivity.this.presenter;
                            presenter.loadBaseInfo(100, LoginUserService.getInstance().getId());
                        } else {
                            ChatDetailEntity detailEntity = ChatDetailDao.getInstance().findChat(LoginUserService.getInstance().getId(), userId);
                            String lastFeedId = detailEntity == null ? null : detailEntity.lastFeedId;
                            AppLaunchEvent event = AppLaunchEvent.onEnterC2C(ChatC2CActivity.this);
                            MessagePresenter presenter = ChatC2CActivity.this.presenter;
                            presenter.enterC2CChat2(0, LoginUserService.getInstance().getSex(),
                                    "1.0", userId, lastFeedId,
                                    event.getTodayEnterC2C(),
                                    event.getAppEnterC2C());
                        }

                        ChatC2CActivity.this.presenter.cancelCountdown();
                        ChatC2CActivity.this.enableChat();

                    }
                });
                webPopup.showPopupWindow();
            }

            @Override
            public void onVoiceCall() {
                // Calls are refused in conversations with AI users.
                if (ChatC2CActivity.this.userDetailsInfo != null
                        && ChatC2CActivity.this.userDetailsInfo.isAiUser()) {
                    Toaster.show("当前会话不支持该操作");
                    return;
                }

                if (ChatC2CActivity.this.presenter != null) {
                    // Non-male users go through the advert charge check. Male users first check
                    // call gold, with request code 291 for voice and 292 for video.
                    if (!LoginUserService.getInstance().isMale()) {
                        ChatC2CActivity.this.presenter
                                .loadAdvertCharge(230, 102, userId, "c2cChat", "语音呼叫", 18);
                    } else {
                        // 检查是否有通话权限
                        ChatC2CActivity.this.presenter
                                .loadCallGold(291, userId, "c2cChat", "语音呼叫");
                    }

                }
            }

            @Override
            public void onVideoCall() {
                if (ChatC2CActivity.this.userDetailsInfo != null
                        && ChatC2CActivity.this.userDetailsInfo.isAiUser()) {
                    Toaster.show("当前会话不支持该操作");
                    return;
                }

                if (ChatC2CActivity.this.presenter != null) {
                    if (!LoginUserService.getInstance().isMale()) {
                        ChatC2CActivity.this.presenter
                                .loadAdvertCharge(230, 103, userId, "c2cChat", "视频呼叫", 18);
                    } else {
                        ChatC2CActivity.this.presenter
                                .loadCallGold(292, userId, "c2cChat", "视频呼叫");
                    }
                }
            }
        });
        chatLayout.getInputLayout().setOnBlbwClickListener(new InputLayout.OnBlbwClickListener() {
            private void onGameSelected(BlbwGameBean gameItem) {
                ChatC2CActivity.this.blbwCode = gameItem.getCode();
            }

            @Override
            public void onClickBlbw() {
                // A popup still registered under the same tag is removed first, so only one game
                // list exists. commitAllowingStateLoss lets the removal run even after state has
                // been saved.
                Fragment targetFragment = getSupportFragmentManager().findFragmentByTag("blbwGameListPopup");
                if (targetFragment != null) {
                    // 删除指定的Fragment
                    getSupportFragmentManager().beginTransaction().remove(targetFragment).commitAllowingStateLoss();
                }
                BlbwGameListPopup blbwGameListPopup = new BlbwGameListPopup();
                blbwGameListPopup.setOnGameClickListener(gameItem -> onGameSelected(gameItem));

                blbwGameListPopup.show(getSupportFragmentManager(), "blbwGameListPopup");
            }
        });
        // The gift fragment is created with the application context, given the shared reward
        // layout, and then attached to the input layout.
        giftInputFragment = (GiftInputV2Fragment) ActivityNavigator.showGiftInputSimple(getApplicationContext(), false, false, true, 0, 0, userId, userName, faceUrl);

        giftInputFragment.setRewardLayout(rewardLayoutUtil);

        chatLayout.getInputLayout().addGiftInputFragment(giftInputFragment.setChatLayout(chatLayout));
        // Action 4 sends the audio file passed in the intent. A zero duration is read from the
        // file. Any other positive action opens the gift panel at actionType - 1, so action 2
        // passes 1.
        if (actionType == 4) {
            String filePath = getIntent().getStringExtra("filePath");
            int duration = getIntent().getIntExtra("duration", 0);
            // With no file path, action 4 sends nothing.
            if (!TextUtils.isEmpty(filePath)) {
                if (duration == 0) {
                    duration = DurationFormatter.parseDuration(filePath);
                }
                MessageInfo audioMessage = MessageInfoUtil.buildAudioMessage(filePath, duration);
                chatLayout.sendMessage(audioMessage, false);

                if (presenter != null) {
                    presenter.reportAudioSent(userId);
                }
            }

        } else if (actionType > 0) {
            chatLayout.getInputLayout().showGiftInputFragment(actionType - 1);
        }

        giftInputFragment.setGiftActionCallback(new GiftInputV2Fragment.GiftActionCallback() {
            @Override
            public void onClosed() {
                ChatC2CActivity.this.giftPanelVisible = false;
            }


            @Override
            public void onGiftSent(CustomMsgGiftData msg) {
            }


        });

        InputTextQuickReplyLayout.OnClickListener listener = new InputTextQuickReplyLayout.OnClickListener() {
            @Override
            public void clickImage(InputTextQuickReplyLayout.ImageBean bean) {
                // Guards against double taps. While a GIF send is in flight, further image taps
                // are ignored. The flag is cleared only in the success callback.
                if (ChatC2CActivity.this.gifSending) {
                    return;
                }
                ChatC2CActivity.this.gifSending = true;
                GifBean gifBean = new GifBean();
                gifBean.setId(bean.getId() + "");
                GifBean.ThumbBean thumbBean = new GifBean.ThumbBean();
                thumbBean.setGif(bean.getNetWorkImgPath());
                thumbBean.setWebp("");
                thumbBean.setW(bean.getWidth());
                thumbBean.setH(bean.getHeight());
                gifBean.setThumb(thumbBean);
                CustomMsgGifData gif = CustomMessageUtil.buildCustomGifMessage("", gifBean);
                // The GIF is sent as custom message type 4353 wrapping an inner custom payload of
                // type 1114 that holds the GIF JSON. The string resource is the summary text for
                // the message.
                MessageInfo messageInfo = MessageInfoUtil.buildCustomMessage(4353,
                        CustomMessageUtil.buildCustomMessage(1114, new Gson().toJson(gif)),
                        ServiceBridge.getContext().getString(com.tencent.qcloud.tim.uikit.R.string.msg_type_gif_image)
                );
                // Setting the parsed GIF as extra data lets the local bubble render without
                // parsing the JSON payload again.
                messageInfo.setExtraData(gif);
                ChatC2CActivity.this.chatLayout.sendMessage(messageInfo, false, new AbsChatLayout.SendMessageCallBack() {
                    @Override
                    public void sendMessageSuccess(MessageInfo info) {
                        ChatC2CActivity.this.chatLayout.deleteImg();
                        ChatC2CActivity.this.gifSending = false;
                    }
                });
            }

            @Override
            public void onClickText(InputTextQuickReplyLayout.CommonWordBean bean) {

            }


            @Override
            public void onClickMore() {

            }
        };
        chatLayout.setmListener(listener);
        // This second listener belongs to the quick reply row. Unlike the listener above, its
        // image tap has no in-flight guard.
        chatLayout.getInputLayout().getTextQuickReplyLayout().setOnClickListener(new InputTextQuickReplyLayout.OnClickListener() {
            @Override
            public void clickImage(InputTextQuickReplyLayout.ImageBean bean) {
                GifBean gifBean = new GifBean();
                gifBean.setId(bean.getId() + "");

                GifBean.ThumbBean thumbBean = new GifBean.ThumbBean();
                thumbBean.setGif(bean.getNetWorkImgPath());
                thumbBean.setWebp("");
                thumbBean.setW(bean.getWidth());
                thumbBean.setH(bean.getHeight());
                gifBean.setThumb(thumbBean);
                CustomMsgGifData gif = CustomMessageUtil.buildCustomGifMessage("", gifBean);
                MessageInfo messageInfo = MessageInfoUtil.buildCustomMessage(4353,
                        CustomMessageUtil.buildCustomMessage(1114, new Gson().toJson(gif)),
                        ServiceBridge.getContext().getString(com.tencent.qcloud.tim.uikit.R.string.msg_type_gif_image)
                );
                messageInfo.setExtraData(gif);
                ChatC2CActivity.this.chatLayout.sendMessage(messageInfo, false, new AbsChatLayout.SendMessageCallBack() {
                    @Override
                    public void sendMessageSuccess(MessageInfo info) {
                        ChatC2CActivity.this.chatLayout.deleteImg();
                    }
                });
            }

            @Override
            public void onClickText(InputTextQuickReplyLayout.CommonWordBean bean) {
                if (bean.isAddReply()) {
                    ActivityNavigator.openQuickReply(ChatC2CActivity.this, 100);
                } else if (bean.isGreeting()) {
                    if (bean.isGreetingComplete()) {
                        AccostEntity entity = AccostDao.getInstance().findAccost(userId);
                        if (entity != null) {
                            // The window is 10 minutes: 60 * 10 * 1000 = 600000 ms. A greeting
                            // sent 5 minutes after the last recorded one is rejected with a toast,
                            // and the record time is not updated. After 11 minutes the time is
                            // re-recorded and the greeting is sent.
                            if ((System.currentTimeMillis() - entity.accostTime) < 60 * 10 * 1000L) {
                                ChatC2CActivity.this.showToast(getString(R.string.not_repeat_send));
                                return;
                            }
                            // Both branches record the current time. A first greeting and a
                            // greeting after the window both start a new 10-minute window.
                            AccostDao.getInstance().recordAccost(userId);
                        } else {
                            AccostDao.getInstance().recordAccost(userId);
                        }
                        if (ChatC2CActivity.this.presenter != null) {
                            ChatC2CActivity.this.presenter
                                    .sendGreeting2(216, userId);
                        }
                    } else {
                        ChatC2CActivity.this.resultLauncher
                                .launch(new Intent(ChatC2CActivity.this, EditGreetingActivity.class));
                    }
                } else {
                    // 发送消息
                    ChatC2CActivity.this.chatLayout
                            .sendMessage(MessageInfoUtil.buildTextMessage(bean.getContent()), false);

                    // After a quick text is sent, non-male users refresh the chat enabled state.
                    if (!LoginUserService.getInstance().isMale()) {
                        ChatC2CActivity.this.enableChat();
                    }

                }
            }

            @Override
            public void onClickMore() {
                // The greeting indicator is hidden once the more entry is used.
                ChatC2CActivity.this.chatLayout.getInputLayout().getIvGreetSet().setVisibility(View.GONE);

                // This read-then-clear pattern is the same as in the quick reply click handler
                // above.
                boolean unread = SPHelper.getBooleanSF(getApplicationContext(), "c2cQuickReplyUnread", true);
                // 保存更新
                SPHelper.setBooleanSF(getApplicationContext(), "c2cQuickReplyUnread", false);

                // 跳转编辑
                if (LoginUserService.getInstance().isMale()) {
                    ActivityNavigator.openWebWithUser(ChatC2CActivity.this, 100, userId, unread);
                } else {
                    ActivityNavigator.openEditGreeting(ChatC2CActivity.this);
                }
            }
        });
        chatLayout.getInputLayout().setChatInputHandler(new InputLayout.ChatInputHandler() {

            @Override
            public void onRecordTouchEvent(MotionEvent event) {
                // Voice recording is blocked while a live room holds the line.
                if (RoomManager.getInstance().isBusyLine()) {
                    ChatC2CActivity.this.showToast(ChatC2CActivity.this.getStringById(R.string.error_live_room_busy_line));
                    return;
                }

                // Touches are forwarded only when a record view exists.
                if (ChatC2CActivity.this.audioRecordView != null) {
                    ChatC2CActivity.this.audioRecordView.onRecordTouch(event);
                }
            }

            @Override
            public void onInputAreaClick() {
                // The scroll is posted so it runs after the input area has changed layout.
                ChatC2CActivity.this.chatLayout.post(new Runnable() {
                    @Override
                    public void run() {
                        ChatC2CActivity.this.chatLayout.scrollToEnd();
                    }
                });
            }

            // Tells the other side whether the keyboard is open
            @Override
            public void onInputting(boolean inputting) {
                // The keyboard state goes to the peer as custom message type 1485 with
                // keyboardStatus 1 (open) or 0 (closed).
                try {
                    JSONObject json = new JSONObject();
                    json.put("keyboardStatus", inputting ? 1 : 0);

                    // 自定义消息
                    String sendStr = CustomMessageUtil.buildCustomMessage(1485, json.toString());
                    V2TIMMessage v2TIMMessage = V2TIMManager.getMessageManager().createCustomMessage(sendStr.getBytes());
                    // Excluding the message from last-message and unread counts, and not asking
                    // for a read receipt, keeps this status signal out of the conversation list
                    // and badges.
                    v2TIMMessage.setExcludedFromLastMessage(true);
                    v2TIMMessage.setExcludedFromUnreadCount(true);
                    v2TIMMessage.setNeedReadReceipt(false);
                    // With onlineUserOnly set to true, the IM SDK delivers the message only to a
                    // peer who is online and does not store it. No callback is given, so send
                    // errors are ignored.
                    V2TIMManager.getMessageManager().sendMessage(v2TIMMessage, userId, null, 0, true, new V2TIMOfflinePushInfo(), null);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void aiReplace(MessageInfo msgContent) {
                if (ChatC2CActivity.this.messageItemListener != null) {
                    ChatC2CActivity.this.messageItemListener.onItemAction(1, msgContent);
                }
            }

        });

        // The unread badge on the input bar starts hidden.
        chatLayout.getInputLayout().showUnRead(false);

        // Arriving from the user detail page opens the gift panel straight away.
        if (!TextUtils.isEmpty(pageFrom) && pageFrom.equals("userDetail")) {
            chatLayout.getInputLayout().showGiftInputFragment(0);
        }

    }
    public String awardNote;


    public SVGAImageView floatSvgaView;
    public int messageCount;
    public Group layoutGroup;
    /**
     * Request code passed to loadWishGift.
     */
    public int wishGiftRequestCode = 136;
    public boolean statusFlag;

    public final void setIntimacyValue(double p) {
        // The one-decimal text is stored in conversationTag before updateIntimacyTips runs, but
        // the image level is picked from the raw value. For example, 1313.96 shows "1314.0℃" yet
        // falls in the 520 band.
        String intimacy = this.conversationTag = new DecimalFormat("0.0").format(p);
        updateIntimacyTips();
        intimacyText.setText(MessageFormat.format("{0}℃", intimacy));
        // Bands are tested from the highest down and the first match wins. 52000 and up is level
        // 6, [13140, 52000) is 5, [1314, 13140) is 4, [520, 1314) is 3, [52, 520) is 2, and above
        // 0 but below 52 is 1. Zero, negatives and NaN fail every test and get level 0.
        if (p >= 52000) {
            backgroundImage.setImageResource(R.drawable.ic_intimacy_6);
        } else {
            if (p >= 13140) {
                backgroundImage.setImageResource(R.drawable.ic_intimacy_5);
            } else {
                if (p >= 1314) {
                    backgroundImage.setImageResource(R.drawable.ic_intimacy_4);
                } else {
                    if (p >= 520) {
                        backgroundImage.setImageResource(R.drawable.ic_intimacy_3);
                    } else {
                        if (p >= 52) {
                            backgroundImage.setImageResource(R.drawable.ic_intimacy_2);
                        } else {
                            if (p > 0) {
                                backgroundImage.setImageResource(R.drawable.ic_intimacy_1);
                            } else {
                                backgroundImage.setImageResource(R.drawable.ic_intimacy_0);
                            }
                        }
                    }
                }
            }
        }
    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        SvgaPlayer2.getInstance().attach(this);

        initView();
        initToolbarWithDefaultIcon(true, userName);
        toolbar = findViewById(R.id.toolbar);
        dividerView = findViewById(R.id.view_status);
        bottomSvgaView = findViewById(R.id.svgaIv);
        bottomSvgaView.setCallback(new SVGACallback() {
            @Override
            public void onFinished() {
                // The bottom animation view is hidden as soon as a run finishes.
                bottomSvgaView.setVisibility(View.GONE);
                bottomSvgaView.clear();
            }

            @Override
            public void onRepeat() {

            }

            @Override
            public void onStep(int p0, double p1) {

            }

            @Override
            public void onPause() {

            }
        });
        bgImageView = findViewById(R.id.iv_bg);
        toolbar.setNavigationIcon(R.drawable.ic_message_back);
        initRewardLayout();
        initTitleBar();
        initListener();
        initChatLayout();
        initEnterChat();
        ensureCallPermission();
        chatHelper = new GiftSvgaPlayer(this);
        chatHelper.bindView(bannerView2);
        giftSvgaPlayer = chatHelper;
        vapUtil = new VapUtil();
        getLifecycle().addObserver(vapUtil);
        FrameLayout vapFl = findViewById(R.id.fl_vap_contain);
        vapUtil.init(vapFl, this);
        avatarAnimHelper = new GiftSvgaPlayer(this);
        avatarAnimHelper.bindView(floatSvgaView);
        V2ConversationManagerKit.getInstance().addTotalUnreadMessageCountListener(this);

        Intent intent = getIntent();
        awardNote = intent.getStringExtra("award_note");
        String distance1 = intent.getStringExtra("distance");
        String friendType = intent.getStringExtra("relationship");
        // limitedTime is in epoch seconds, and the countdown gets the seconds left: a limit 90 s
        // ahead starts at 90. Male users get no countdown, and neither do limits already past.
        if (limitedTime > System.currentTimeMillis() / 1000 && !LoginUserService.getInstance().isMale()) {
            startIdleCountdown(limitedTime - System.currentTimeMillis() / 1000, awardNote);
        }

        if (!TextUtils.isEmpty(chatBackground)) {
            // With a custom chat background, the four input areas get white with alpha CC so the
            // background shows through. Otherwise they are opaque white.
            chatLayout.getInputLayout().getmChatInputView().setBackgroundColor(Color.parseColor("#CCFFFFFF"));
            chatLayout.getInputLayout().getBottomMoreView().setBackgroundColor(Color.parseColor("#CCFFFFFF"));
            chatLayout.getInputLayout().getTextQuickReplyLayout().setBackgroundColor(Color.parseColor("#CCFFFFFF"));
            chatLayout.getInputLayout().getmInputMoreView().setBackgroundColor(Color.parseColor("#CCFFFFFF"));
        } else {
            chatLayout.getInputLayout().getmInputMoreView().setBackgroundColor(Color.parseColor("#FFFFFF"));
            chatLayout.getInputLayout().getmChatInputView().setBackgroundColor(Color.parseColor("#FFFFFF"));
            chatLayout.getInputLayout().getBottomMoreView().setBackgroundColor(Color.parseColor("#FFFFFF"));
            chatLayout.getInputLayout().getTextQuickReplyLayout().setBackgroundColor(Color.parseColor("#FFFFFF"));
        }

        EventBroadcaster.trackPurchase(this, userId, pageFrom, friendType, distance1);
        if (presenter != null) {
            // This reduces to: male users always load base info, and other users load it only
            // while getCompleteGreeting() is not 1.
            if ((!LoginUserService.getInstance().isMale() && LoginUserService.getInstance().getCompleteGreeting() != 1) || LoginUserService.getInstance().isMale()) {
                presenter.loadBaseInfo(100, LoginUserService.getInstance().getId());
            }
            // The banner is requested at most once per calendar day in the device time zone. The
            // check uses the timestamp kept under this key for the logged-in user id.
            if (!DataTimeUtils.isSameDay(SPHelper.getLongSF(this, "sp_show_chant_banner_" + LoginUserService.getInstance().getId()), System.currentTimeMillis(), TimeZone.getDefault())) {
                presenter.loadChatBanner(7);
            }
            presenter.loadWishGift(wishGiftRequestCode, userId);
        }

        if (LoginUserService.getInstance().isMale()) {
            chatLayout.getInputLayout().updateChatVip(LoginUserService.getInstance().getLoginUerInfo().isChatVip());
        }
        refreshIntimateGift();

        // An androidx result launcher has to be registered before the activity reaches STARTED, so
        // this must stay in the creation path.
        resultLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                this::onActivityResultReceived);
        // Only the first tip from this user is taken. It is removed from the store before the
        // dialog shows, so it appears once, and further tips for the same user wait for a later
        // visit.
        if (ScamTipsStore.getTips().size() > 0) {
            ScamTips matchedTip = null;
            for (ScamTips t : ScamTipsStore.getTips()) {
                if (TextUtils.equals(t.getFromUserId(), userId)) {
                    matchedTip = t;
                    break;
                }
            }
            if (matchedTip != null) {
                ScamTipsStore.getTips().remove(matchedTip);
                showAntiFraudDialog(matchedTip);
            }
        }

        playPendingHeadlines();
        EventBroadcaster.attachTag(this, "私聊");

        if (chatLayout != null && chatLayout.getInputLayout() != null) {
            chatLayout.getInputLayout().setmErrorHandler(presenter.errorHandler);
            chatLayout.getInputLayout().setMessageHandler(new InputLayout.MessageHandler() {
                @Override
                public void sendCustomMessage(MessageInfo messageInfo) {
                    ChatC2CActivity.this.chatLayout.sendMessage(messageInfo, false);
                }

                @Override
                public void sendMessage(MessageInfo messageInfo) {
                    V2TIMMessage message = messageInfo.getTimMessage();
                    MessageInfo replyMessageInfo = ChatC2CActivity.this.chatLayout.getInputLayout().getMessageInfo();
                    if (gson == null) {
                        gson = new Gson();
                    }
                    CloudCustomData.MessageReply messageReply = new CloudCustomData.MessageReply();

                    if (replyMessageInfo != null) {
                        // The reply id joins random, seq and timestamp with no separator, so 12, 3
                        // and 45 give "12345".
                        String id = "" + replyMessageInfo.getTimMessage().getRandom() + replyMessageInfo.getTimMessage().getSeq() + replyMessageInfo.getTimMessage().getTimestamp();
                        messageReply.setMessageID(id);
                        messageReply.setMessageAbstract(String.valueOf(replyMessageInfo.getExtra()));
                        messageReply.setMessageSender(replyMessageInfo.getTimMessage().getNickName());
                        messageReply.setMessageType(replyMessageInfo.getMsgType());
                    }

                    //给消息携带视频的动态id
                    if (!TextUtils.isEmpty(message.getCloudCustomData())) {
                        // Existing custom data is parsed and kept, and only the video fields and
                        // the reply are overwritten. A reply object is attached even when nothing
                        // is quoted, in which case it is empty.
                        CloudCustomData cloudCustomData = gson.fromJson(message.getCloudCustomData(), CloudCustomData.class);
                        cloudCustomData.setVideoUserId(userId);
                        cloudCustomData.setVideoShowId(videoShowId);
                        cloudCustomData.setVideoCover(videoCover);
                        cloudCustomData.setMessageReply(messageReply);
                        message.setCloudCustomData(gson.toJson(cloudCustomData));
                    } else {
                        // The last argument is "1" only when the trimmed message text equals the
                        // chat tag.
                        CloudCustomData cloudCustomData = new CloudCustomData(null, videoShowId, videoCover, userId, messageReply, TextUtils.equals(messageInfo.getExtra().toString().trim(), ChatC2CActivity.this.chatTag) ? "1" : "0");
                        message.setCloudCustomData(gson.toJson(cloudCustomData));
                    }

                    //只能发一次，发了就清掉
                    videoCover = null;
                    videoShowId = null;
                    ChatC2CActivity.this.chatLayout.getInputLayout().setlyCiteDate(false, null);
                    ChatC2CActivity.this.chatLayout.sendMessage(messageInfo, false);
                    if (!LoginUserService.getInstance().isMale()) {
                        // The send-success event is posted only for non-male users, and only after
                        // the send call.
                        EventBus.getDefault().post("", "msg_send_success");
                    }
                }
            });
        }

        if (chatLayout.getMessageLayout() != null) {
            chatLayout.getMessageLayout().setOnItemClickListener2(new MessageLayout.OnMessageActionListener() {


                @Override
                public void onNoLike(MessageInfo messageInfo) {
                    // Once "sp_no_pop_coll_tips" is true, the request goes out with no dialog. The
                    // dialog is built once and reused. Its listener is replaced on every click, so
                    // the callbacks act on the message just clicked.
                    if (SPUtils.getInstance().getBoolean("sp_no_pop_coll_tips", false)) {
                        if (ChatC2CActivity.this.presenter != null) {
                            ChatC2CActivity.this.presenter.likeOrDislikeMessage(224, userId, 0, messageInfo);
                        }
                    } else {
                        if (chatPresenter == null) {
                            chatPresenter = new TipsCollapsibleDialog(ChatC2CActivity.this);
                        }
                        chatPresenter.setListener(new TipsCollapsibleDialog.TipsListener() {
                            @Override
                            public void onKnow() {
                                if (ChatC2CActivity.this.presenter != null) {
                                    ChatC2CActivity.this.presenter.likeOrDislikeMessage(224, userId, 0, messageInfo);
                                }
                            }

                            @Override
                            public void onNoPop() {
                                // The flag is saved first, so the dialog stays hidden on later
                                // clicks whether or not the request below is sent.
                                SPUtils.getInstance().put("sp_no_pop_coll_tips", true);
                                if (ChatC2CActivity.this.presenter != null) {
                                    ChatC2CActivity.this.presenter.likeOrDislikeMessage(224, userId, 0, messageInfo);
                                }
                            }

                            // Closing the dialog sends nothing.
                            @Override
                            public void close() {

                            }
                        });
                        chatPresenter.show();
                    }

                }

                @Override
                public void onChatProfileClick() {
                    if (!ChatC2CActivity.this.isFinishing()) {
                        // Without chat profile data, the click only requests it. The web page
                        // opens on a click made once the profile is available.
                        if (ChatC2CActivity.this.intimateIllustrate == null) {
                            ChatC2CActivity.this.presenter.loadIntimateUpgradeStrategy(217, userId);
                        } else {
                            String url = com.priratra.her.commonsdk.core.AppConfig.AgreementUrls.C2C_CHAT_URL + "?data=" + Uri.encode(new Gson().toJson(new C2cChatInfo(LoginUserService.getInstance().getAvatar(), faceUrl, userId, LoginUserService.getInstance().getId(), LoginUserService.getInstance().getNickname(), ChatC2CActivity.this.intimateIllustrate.getOtherNickName())));
                            ActivityNavigator.openWebNoActionBar(ChatC2CActivity.this, url, true);
                            ChatC2CActivity.this.backgroundImage.setVisibility(View.GONE);
                        }
                    }
                }

                @Override
                public void onTranslateClick(MessageInfo messageInfo) {
                    if (ChatC2CActivity.this.presenter != null) {
                        // For type 4099 the sound element is read directly, or from the element
                        // after the custom element. Any other shape returns without feedback. All
                        // other message types go to text translation.
                        if (messageInfo.getMsgType() == 4099) {
                            V2TIMSoundElem v2TIMSoundElem = messageInfo.getTimMessage().getSoundElem();
                            if (v2TIMSoundElem == null) {
                                V2TIMElem v2TIMElem = messageInfo.getTimMessage().getCustomElem();
                                if (v2TIMElem != null && v2TIMElem.getNextElem() instanceof V2TIMSoundElem) {
                                    v2TIMSoundElem = (V2TIMSoundElem) v2TIMElem.getNextElem();
                                } else {
                                    return;
                                }
                            }
                            if (v2TIMSoundElem == null) {
                                return;
                            }
                            int duration = v2TIMSoundElem.getDuration();
                            // A zero duration is sent as 1, so the translation request never
                            // carries 0.
                            if (duration == 0) {
                                duration = 1;
                            }
                            // With no remote URL the local file is used. An empty or missing path
                            // shows a toast instead of sending a request.
                            if (TextUtils.isEmpty(messageInfo.getUrl())) {
                                if (TextUtils.isEmpty(messageInfo.getDataPath()) || !FileUtils.isPathExists(messageInfo.getDataPath())) {
                                    showToast("文件损坏");
                                } else if (ChatC2CActivity.this.presenter != null) {
                                    String mimeType = FileUtils.getExtensionFromUrl(messageInfo.getDataPath());
                                    ChatC2CActivity.this.presenter.translateMessage(22, messageInfo.getDataPath(), mimeType, duration, messageInfo, userId);
                                }
                            } else if (ChatC2CActivity.this.presenter != null) {
                                String mimeType = FileUtils.getExtensionFromUrl(messageInfo.getUrl());
                                // The retry count is reset to 15 each time a URL-based translation
                                // starts.
                                messageInfo.retryAudioTransNum = 15;
                                ChatC2CActivity.this.presenter.translateVoiceMessage(22, messageInfo.getUrl(), messageInfo, mimeType, userId, duration);
                            }
                        } else {
                            ChatC2CActivity.this.presenter.translateLanguageText(288, userId, messageInfo.getExtra().toString(), messageInfo);
                        }
                    }
                }

                @Override
                public void onGuardCardClick(MessageInfo messageInfo, GuardCardBean guard) {
                    if (guard == null) {
                        return;
                    }
                    // Button type 2 sends an invite card and 3 opens the guard card page. Any type
                    // outside 1 to 3 does nothing.
                    if (guard.getBtnType() == 2) {
                        ChatC2CActivity.this.presenter.sendInviteCard(228, userId);
                    } else {
                        if (guard.getBtnType() == 1) {
                            // Type 1 only closes the card; the presenter has nothing to send.
                        } else {
                            if (guard.getBtnType() == 3) {
                                ActivityNavigator.openWebNoActionBar(ChatC2CActivity.this, com.priratra.her.commonsdk.core.AppConfig.AgreementUrls.GUARD_CARD_URL, true);
                            }
                        }
                    }
                }

                @Override
                public void onMessageFeedback(String id, String isDislike) {
                    if (ChatC2CActivity.this.presenter != null) {
                        // Male and non-male users send different action requests for the same
                        // click.
                        if (LoginUserService.getInstance().isMale()) {
                            ChatC2CActivity.this.presenter.loadManVideoShowMeList(220, 1, id);
                        } else {
                            ChatC2CActivity.this.presenter.loadWomanVideoShow(221, id);
                        }
                    }
                }

                @Override
                public void onLike(MessageInfo messageInfo) {
                    // A message already marked with status 1 only shows a toast, and no second
                    // like request is sent.
                    if (messageInfo != null && messageInfo.getExtraData() instanceof SelectLikeBean
                            && ((SelectLikeBean) messageInfo.getExtraData()).status == 1) {
                        Toaster.show("你已经喜欢过她啦");
                        return;
                    }
                    if (ChatC2CActivity.this.presenter != null) {
                        ChatC2CActivity.this.presenter.likeOrDislikeMessage(224, userId, 1, messageInfo);
                    }
                }
            });
        }
        if (presenter != null) {
            // Returning here for user "10000" also skips the like animation, the read-state
            // request and the AI refresh callback below. Anything every conversation needs must be
            // set up above this check.
            if (TextUtils.equals(userId, "10000")) {
                return;
            }
            presenter.loadUserInfo(222, userId, "");
        }
        playFirstLikeSvga();
        presenter.loadShowReadState(231, userId);

        chatLayout.getInputLayout().getBottomAi().setmAiReplayRefreshCallBack(new MessageItemListener() {
            @Override
            public void onItemAction(int type, MessageInfo messageInfo) {
                // The AI reply refresh does nothing until chatTag is non-empty.
                if (ChatC2CActivity.this.presenter != null && !TextUtils.isEmpty(ChatC2CActivity.this.chatTag)) {
                    MessagePresenter aiPresenter = ChatC2CActivity.this.presenter;
                    aiPresenter.aiAutoChat(132, ChatC2CActivity.this.chatTag, userId, 20);
                }

            }
        });


    }
    public SVGAImageView svgaImageView;
    public TextView btnIntimacy;

    public CountDownTimer timer;
    public ChatLayout chatC2CLayout;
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
            if (!sameDay && (needShow != 1 && !LoginUserService.getInstance().isMale()) && !ConversationIdUtil.isOfficialUser(userId)) {
                // The time is saved before the popup is shown, so the dialog appears at most once
                // per calendar day in the device time zone, even if it is dismissed without a
                // click.
                SPHelper.setLongSF(this, spKey, currentTimeMillis);
                ExclusiveCallDialog popup = new ExclusiveCallDialog(this, view -> onGreetingAction(spKey2, view));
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
                    avatarAnimHelper.addHeadline(next, view -> onHeadlineClicked(view));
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
            RewardMessageHelper.sendRewardMessage(userId, getStringById(R.string.task_complete_get_coin), "",
                    getStringById(R.string.coins_have_been_deposited_into_the_account), getStringById(R.string.gold));
        } else {
            MessagePopup popup = new MessagePopup(this);
            popup.getTitleView().setText(R.string.random_red_envelope);
            popup.getMessageView().setText(R.string.chat_red_envelope_tips);
            popup.getCancelButton().setVisibility(View.GONE);
            popup.getConfirmButton().setText(R.string.continue_chat);
            popup.getConfirmButton().setOnClickListener(v -> popup.dismiss());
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
            presenter.enterC2CChat2(0, LoginUserService.getInstance().getSex(), "1.0", userId, lastFeedId,
                    event.getTodayEnterC2C(), event.getAppEnterC2C());
            presenter.loadC2CMissionHint(212);
            if (!AppConfigUtil.isOnSH(this)) {
                // Male users get a video match request only when random matching is enabled. Other
                // users get the floating view instead. Both are skipped when video is disabled.
                if (LoginUserService.getInstance().isMale() && LoginUserService.getInstance().isShowRandomVideoMatch()) {
                    presenter.loadGoddessUser(214, userId);
                } else if (!LoginUserService.getInstance().isMale() && videoFloatView != null) {
                    videoFloatView.showVideoCallInvite();
                    videoFloatView.setOnClickListener(view -> onSendVideoInvite(null));
                }
            }
            // The video-show request for non-male users is sent even when video is disabled.
            if (!LoginUserService.getInstance().isMale()) {
                presenter.loadExclusiveGreeting2(215);
            }
        }
    }
    public ConstraintLayout rootLayout;
    public View.OnLayoutChangeListener bannerLayoutListener;
    /**
     * When true, the chat VIP entry stays hidden regardless of the peer's gender.
     */
    public boolean chatVipHidden;
    public TextView roomTipView;
    public TextView aiTipView;
    public View onlineView;
    public ImageView aiIcon;
    public ImageView intimacyIcon;
    public boolean stateFlag;
    /**
     * Besides its own use, handleEvent compares incoming event codes against this value to
     * recognise wish-gift payloads; 136 by default.
     */
    public int maxHeight = 136;
    /**
     * Final, so it is assigned exactly once during construction.
     */
    public final int maxPageSize;

    /**
     * Single entry point for results, keyed by integer code. Each code implies one payload type,
     * and the casts are unchecked, so a payload of the wrong type throws ClassCastException. Codes
     * 295 and 135 are tested first. 135 does not return, so it then runs through the chain below,
     * where it matches no branch. Code 229 is accepted and ignored. Codes 3 and 4 end in
     * handleGifEvent.
     */
    @Override
    public void onResult(int event, Object data) {
        if (event == 295) {
            CallChargeData data1 = (CallChargeData) data;
            if (data1 != null && chatLayout != null) {
                chatLayout.getInputLayout().setCallPriceText(data1.getVoiceCallText(), data1.getVideoCallText(), data1.getVoiceGameCallText());
                chatLayout.getInputLayout().refreshVideoUi(data1.getFlashChatStatus());
            }
            return;
        }
        if (event == 135) {
            WeHomeBean weHomeEvent = (WeHomeBean) data;
            // true opens the shared home page for this peer; false opens the gift panel with 104.
            if (weHomeEvent.isWeHome()) {
                ActivityNavigator.openOurHome(userId);
            } else {
                chatLayout.getInputLayout().showGiftInputFragment(104);
            }
        }
        if (event == 290) {//获取视频卡片状态
            VideoCardDetailBean bean1 = (VideoCardDetailBean) data;
            // An open video card shows its marker over a white background; otherwise the marker is
            // hidden and the background is transparent.
            if (bean1.getOpenStatus()) {
                chatLayout.getIvHasVideoCard().setVisibility(View.VISIBLE);
                chatLayout.getViewWhiteBg().setBackgroundColor(getResources().getColor(R.color.white));
            } else {
                chatLayout.getIvHasVideoCard().setVisibility(View.GONE);
                chatLayout.getViewWhiteBg().setBackgroundColor(getResources().getColor(R.color.transparent));
            }
        } else if (event == 134) {
            if (data instanceof AudioConvertBean) {
                // A non-member gets the voice-to-text popup and a member gets the daily-limit
                // popup.
                if (!((AudioConvertBean) data).isMember()) {
                    showVoiceToTextPopup();
                } else {
                    showVoiceToTextLimitPopup();
                }
            } else if (data instanceof MessageInfo) {
                MessageInfo messageInfo = (MessageInfo) data;
                // Messages without converted text are ignored; otherwise they go to
                // messageItemListener with action 1.
                if (TextUtils.isEmpty(messageInfo.getConvertText())) {
                    return;
                }
                messageItemListener.onItemAction(1, messageInfo);
            }
        } else {
            if (event == 289) {//免费礼物
                WomanFreeBackGiftBean bean = (WomanFreeBackGiftBean) data;
                if (!TextUtils.isEmpty(bean.getBannerImg())) {
                    // The free gift goes to the gift fragment before the banner load starts. With
                    // an empty banner URL neither happens, and only the views are hidden.
                    giftInputFragment.setFreeBackGift(bean);
                    Glide
                            .with(chatLayout.getIvConfigBanner())
                            .load(bean.getBannerImg())
                            .optionalTransform(WebpDrawable.class, new WebpDrawableTransformation(new CenterCrop()))
                            .addListener(new RequestListener<Drawable>() {
                                @Override
                                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                    // 如果加载的是动图，开始播放动画
                                    if (resource instanceof Animatable) {
                                        ((Animatable) resource).start();
                                    }
                                    // Scrolling to the end is skipped while isBannerShowing
                                    // reports true, and also when the layout is gone.
                                    if (ChatC2CActivity.this.chatLayout != null && !ChatC2CActivity.this.bannerShowing) {
                                        // view.post 确保在布局完成后执行，此时可以获取到准确的高度
                                        ChatC2CActivity.this.chatLayout.getIvConfigBanner().post(new Runnable() {
                                            @Override
                                            public void run() {
                                                // post runs after the pending layout pass. If the
                                                // banner already has a height, the list scrolls now;
                                                // otherwise it waits for the next layout change of
                                                // the banner.
                                                if (ChatC2CActivity.this.chatLayout != null && ChatC2CActivity.this.chatLayout.getIvConfigBanner() != null && ChatC2CActivity.this.chatLayout.getIvConfigBanner().getHeight() > 0) {
                                                    ChatC2CActivity.this.chatLayout.scrollToEnd();
                                                } else {
                                                    // The listener is stored through
                                                    // setLayoutChangeListener so that its first call can
                                                    // look it up and remove itself. It fires at most
                                                    // once per registration.
                                                    ChatC2CActivity.this.layoutChangeListener = new View.OnLayoutChangeListener() {
                                                        @Override
                                                        public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                                                            // 立即移除本次监听，防止多次执行
                                                            if (ChatC2CActivity.this.layoutChangeListener != null && ChatC2CActivity.this.chatLayout.getIvConfigBanner() != null) {
                                                                // The listener removes itself before the height
                                                                // check. A layout pass that still reports height 0
                                                                // therefore uses up the listener without scrolling.
                                                                ChatC2CActivity.this.chatLayout.getIvConfigBanner().removeOnLayoutChangeListener(ChatC2CActivity.this.layoutChangeListener);
                                                            }
                                                            // 检查 Banner 区域是否可见且已获得有效尺寸（高度 > 0）
                                                            if (view.getVisibility() == View.VISIBLE && view.getHeight() > 0
                                                                    && ChatC2CActivity.this.chatLayout != null
                                                                    && !ChatC2CActivity.this.bannerShowing) {
                                                                ChatC2CActivity.this.chatLayout.scrollToEnd();
                                                            }
                                                        }
                                                    };
                                                    // 添加监听器
                                                    if (ChatC2CActivity.this.chatLayout.getIvConfigBanner() != null) {
                                                        ChatC2CActivity.this.chatLayout.getIvConfigBanner().addOnLayoutChangeListener(ChatC2CActivity.this.layoutChangeListener);
                                                    }
                                                }
                                            }
                                        });
                                    }
                                    // Returning false lets Glide still deliver the drawable into
                                    // the banner view. Returning true would leave the target
                                    // untouched.
                                    return false;
                                }

                                @Override
                                public boolean onLoadFailed(@Nullable GlideException e, @NonNull Object model, @NonNull Target<Drawable> target, boolean isFirstResource) {
                                    // false leaves failure handling to Glide. Nothing is retried
                                    // and no scroll happens on failure.
                                    return false;
                                }
                            })
                            .into(chatLayout.getIvConfigBanner());
                    // The banner view is set GONE as soon as the load is started. The date check
                    // below also leaves the banner and its close button GONE.
                    chatLayout.getIvConfigBanner().setVisibility(View.GONE);
                    if (giftInputFragment != null && chatLayout.getIvConfigBanner() != null) {
                        // One more scroll to the end after the next layout, unless the banner is
                        // showing. It only runs when giftInputFragment exists.
                        chatLayout.getIvConfigBanner().post(new Runnable() {
                            @Override
                            public void run() {
                                if (ChatC2CActivity.this.chatLayout != null && !ChatC2CActivity.this.bannerShowing) {
                                    ChatC2CActivity.this.chatLayout.scrollToEnd();
                                }
                            }
                        });
                    }
                    // Reads the stored day on which the banner was closed and compares it with
                    // today's date string from LoginService.getDateYMd().
                    if (!SPUtils.getInstance().getString("sp_close_banner_in_date", "").equals(LoginService.getDateYMd())) {
                        chatLayout.getIvConfigBanner().setVisibility(View.GONE);
                        chatLayout.getViewCloseGiftBanner().setVisibility(View.GONE);
                    } else {
                        chatLayout.getIvConfigBanner().setVisibility(View.GONE);
                        chatLayout.getViewCloseGiftBanner().setVisibility(View.GONE);
                    }
                } else {
                    chatLayout.getIvConfigBanner().setVisibility(View.GONE);
                    chatLayout.getViewCloseGiftBanner().setVisibility(View.GONE);
                }
            } else if (event == 288) {//翻译
                TransLanguageTextBean bean = (TransLanguageTextBean) data;
                if (bean != null) {
                    bean.getDst();
                }
            } else if (event == 133) {
                AiTips tips = (AiTips) data;
                // The tips are dropped when the input layout has no bottom AI view.
                if (chatLayout.getInputLayout().getBottomAi() == null) {
                    return;
                }
                chatLayout.getInputLayout().getBottomAi().setAiTips(tips);
            } else if (event == 132) {
                AiTipText tips = (AiTipText) data;
                if (chatLayout.getInputLayout().getBottomAi() == null) {
                    return;
                }
                chatLayout.getInputLayout().getBottomAi().setRvData(tips);
            } else if (event == 232) { //上门特效
                // Runs one second later. The activity view can be gone by then, which is why the
                // null check is inside the runnable.
                ThreadUtils.runOnUiThreadDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (ChatC2CActivity.this.homePageSvga == null) return;
                        MsgHomePageBean msgHomePageBean = (MsgHomePageBean) data;
                        if (msgHomePageBean != null && msgHomePageBean.getToHomeDressUp() != null
                                && !TextUtils.isEmpty(msgHomePageBean.getToHomeDressUp().getSvgaUrl())) {
                            ChatC2CActivity.this.homePageSvga.setCallback(new SVGACallback() {
                                @Override
                                public void onFinished() {
                                    // After the single pass the view is hidden and clear() is
                                    // called on it.
                                    ChatC2CActivity.this.homePageSvga.setVisibility(View.GONE);
                                    ChatC2CActivity.this.homePageSvga.clear();
                                }

                                @Override
                                public void onRepeat() {

                                }

                                @Override
                                public void onStep(int frame, double percentage) {

                                }

                                @Override
                                public void onPause() {

                                }
                            });
                            SvgaLoader.getInstance().loadWithCache(msgHomePageBean.getToHomeDressUp().getSvgaUrl(), new SVGAParser.ParseCompletion() {
                                @Override
                                public void onComplete(SVGAVideoEntity videoItem) {
                                    try {
                                        AvatarFrameData animation = new AvatarFrameData();
                                        SVGADrawable drawable = new SVGADrawable(videoItem, animation);
                                        ChatC2CActivity.this.homePageSvga.setImageDrawable(drawable);
                                        // One loop only, so onFinished fires after a single pass
                                        // and hides the view again.
                                        ChatC2CActivity.this.homePageSvga.setLoops(1);
                                        ChatC2CActivity.this.homePageSvga.setVisibility(View.VISIBLE);
                                        ChatC2CActivity.this.homePageSvga.startAnimation();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }

                                @Override
                                public void onError() {

                                }
                            });
                            // The play is recorded for this userId as soon as loading starts. It
                            // is recorded even if parsing later fails or onError is called.
                            MsgPlayHomeDressRecordDao.getInstance().save(new MsgPlayHomeDressRecordEntity(ChatC2CActivity.this.userId));
                        }
                    }
                }, 1000L);
            } else if (event == 231) {
                // A null or 0 status switches the adapter flag off; any other value switches it
                // on.
                Integer switchStatus = (Integer) data;
                chatLayout.getMessageListAdapter().setShowReadState(switchStatus != null && switchStatus != 0);
            } else if (event == 230) {
                // A null payload keeps the previous advertList.
                if (data == null) return;
                advertList = (List<AdvertBean>) data;
            } else if (event != 229) {
                if (event == 228) {
                    Toaster.show("操作成功");
                } else if (event == 227) {  //进场特效
                    // flagSet is cleared before any early return, so it is false after every 227
                    // event, even one with null data.
                    flagSet = false;
                    if (data == null) return;
                    DressUp dressUp = (DressUp) data;
                    // Both fields are required: the key names the slot that the nickname layout is
                    // drawn into. Without them a toast is shown and nothing plays.
                    if (TextUtils.isEmpty(dressUp.getSvgaUrl()) || TextUtils.isEmpty(dressUp.getSvgaKey())) {
                        Toaster.show("当前未使用该进场特效");
                        return;
                    }
                    SvgaLoader.getInstance().loadWithCache(dressUp.getSvgaUrl(), new SVGAParser.ParseCompletion() {
                        @Override
                        public void onComplete(SVGAVideoEntity videoItem) {
                            try {
                                TextPaint textPaint = new TextPaint();
                                // Color.parseColor throws on a malformed colour string. The
                                // surrounding try then swallows it, and the effect is not shown at
                                // all.
                                textPaint.setColor(TextUtils.isEmpty(dressUp.getFontColor()) ? Color.parseColor("#ffffff") : Color.parseColor(dressUp.getFontColor()));
                                textPaint.setTextSize(18f);
                                StaticLayout nameLayout;

                                AvatarFrameData animation = new AvatarFrameData();

                                // The current user's nickname goes through getFirstStr with limit
                                // 4 and is followed by the car name in brackets.
                                String nc = StringUtils.getFirstStr(LoginUserService.getInstance().getNickname(), 4) + "乘着[" + dressUp.getName() + "]来了";
                                // The text wraps at 320 px and is centred. TextPaint.setTextSize
                                // takes pixels, so the 18f above is 18 px on every density.
                                nameLayout = new StaticLayout(nc, 0, nc.length(), textPaint, 320, Layout.Alignment.ALIGN_CENTER, 0, 0f, false);
                                animation.setNameLayout(nameLayout, dressUp.getSvgaKey());
                                SVGADrawable drawable = new SVGADrawable(videoItem, animation);
                                bottomSvgaView.setImageDrawable(drawable);
                                bottomSvgaView.setLoops(1);
                                bottomSvgaView.setVisibility(View.VISIBLE);
                                bottomSvgaView.startAnimation();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError() {

                        }
                    });
                } else if (event == 225) {
                    likeStatus = (Integer) data;
                    Toaster.show("操作成功");
                } else if (event == 224) {
                    // Copies the like status from the payload into every item of type 4616. One
                    // refresh event per updated item is posted with the tag
                    // "REFRESH_V2MESSAGE_LIST". Items of that type are notified even when their
                    // extra data is not a SelectLikeBean. The like count written is the last
                    // likeNumText from a 226 event.
                    MessageInfo info = (MessageInfo) data;
                    for (int i = 0; i < chatLayout.getMessageListAdapter().getItemCount(); i++) {
                        MessageInfo messageInfo = chatLayout.getMessageListAdapter().getItem(i);
                        if (messageInfo.getMsgType() == 4616) {
                            if (messageInfo.getExtraData() != null && messageInfo.getExtraData() instanceof SelectLikeBean
                                    && info.getExtraData() != null && info.getExtraData() instanceof SelectLikeBean) {
                                SelectLikeBean state = (SelectLikeBean) messageInfo.getExtraData();
                                state.status = ((SelectLikeBean) info.getExtraData()).status;
                                state.setLikeNum(likeNumText);
                                messageInfo.setExtraData(state);
                                EventBus.getDefault().post(new EventIsLike(userId, state.status), "REFRESH_V2MESSAGE_LIST");
                            }
                            chatLayout.getMessageListAdapter().notifyItemChanged(i);
                        }
                    }
                    if (info.getExtraData() != null && info.getExtraData() instanceof SelectLikeBean) {
                        likeStatus = ((SelectLikeBean) info.getExtraData()).status;
                        // Status 0 refreshes the like and message pages after 500 ms. Status 1
                        // asks the presenter with code 226, the same code whose branch below
                        // copies status and count into each 4616 item. Other values do nothing
                        // here.
                        if (likeStatus == 0) {
                            ThreadUtils.runOnUiThreadDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    EventBus.getDefault().post(userId, "event_update_like_yes");
                                    EventBus.getDefault().post(new EventIsLike(userId, 0), "REFRESH_V2MESSAGE_LIST");
                                }
                            }, 500L);
                        } else if (likeStatus == 1) {
                            presenter.checkLike(226, userId);
                        }
                    }
                } else if (event == 226) {
                    // A null payload is ignored. Otherwise its status and like count become the
                    // activity's current values, and they overwrite every 4616 item in the
                    // adapter.
                    SelectLikeBean bean1 = (SelectLikeBean) data;
                    if (bean1 == null) return;
                    likeStatus = bean1.status;
                    likeNumText = bean1.getLikeNum();
                    for (int i = 0; i < chatLayout.getMessageListAdapter().getItemCount(); i++) {
                        MessageInfo info2 = chatLayout.getMessageListAdapter().getItem(i);
                        if (info2.getMsgType() == 4616) {
                            if (info2.getExtraData() != null && info2.getExtraData() instanceof SelectLikeBean) {
                                SelectLikeBean state2 = (SelectLikeBean) info2.getExtraData();
                                state2.status = likeStatus;
                                state2.setLikeNum(likeNumText);
                                info2.setExtraData(state2);
                            }
                            LogUtils.d("ChatC2CActivity", "刷新消息下标：" + i + "---status:" + bean1.status);
                            if (chatLayout.getMessageListAdapter() != null)
                                chatLayout.getMessageListAdapter().notifyItemChanged(i);
                        }
                    }
                } else if (event == 223) {
                    // For each pending 4616 entry in messageList, every 4616 item in the adapter
                    // gets the new status and the payload's likeNum. The pending entry is then
                    // removed from messageList.
                    SelectLikeBean bean = (SelectLikeBean) data;
                    likeStatus = bean.status;
                    if (messageList != null) {
                        for (int i = 0; i < messageList.size(); i++) {
                            MessageInfo info = messageList.get(i);
                            if (info.getMsgType() == 4616) {
                                for (int j = 0; j < chatLayout.getMessageListAdapter().getItemCount(); j++) {
                                    MessageInfo info2 = chatLayout.getMessageListAdapter().getItem(j);
                                    if (info2.getMsgType() == 4616) {
                                        if (info.getExtraData() != null && info.getExtraData() instanceof SelectLikeBean) {
                                            SelectLikeBean state = (SelectLikeBean) info.getExtraData();
                                            if (info2.getExtraData() != null && info2.getExtraData() instanceof SelectLikeBean) {
                                                SelectLikeBean state2 = (SelectLikeBean) info2.getExtraData();
                                                state2.status = likeStatus;
                                                state2.setLikeNum(bean.likeNum);
                                                info2.setExtraData(state2);
                                            }
                                            LogUtils.d("ChatC2CActivity", "刷新消息下标：" + j + "---status:" + state.status);
                                        }
                                        if (chatLayout.getMessageListAdapter() != null)
                                            chatLayout.getMessageListAdapter().notifyItemChanged(j);
                                    }
                                }
                                messageList.remove(info);
                                i--;
                            }
                        }
                    }
                } else if (event == 222) {
                    // The peer's language goes to the adapter, or "" when no details arrived.
                    this.userDetails = (UserDetailsInfoBean) data;
                    userDetailsInfo = userDetails;
                    chatLayout.getMessageListAdapter().setTranslateLanguage(userDetails != null ? userDetails.getLanguage() : "");
                    updateIntimacyTips();
                    if (userDetails != null && userDetails.isOnline()) {
                        onlineView.setVisibility(View.VISIBLE);
                    } else {
                        onlineView.setVisibility(View.GONE);
                    }
                    if (userDetails != null && userDetails.isAiUser()) {
                        aiTipView.setVisibility(View.VISIBLE);
                        aiIcon.setVisibility(View.VISIBLE);
                        chatLayout.getInputLayout().setAiChatUi(userDetails.isAiUser());
                    } else {
                        aiTipView.setVisibility(View.GONE);
                        aiIcon.setVisibility(View.GONE);
                    }
                    refreshAvatarFrame2();
                    if (chatLayout != null && userDetails != null) {
                        chatLayout.getInputLayout().refreshVideoUi(userDetails.getFlashChatStatus());
                    }
                    // The car effect plays at most once per calendar day, in the device's default
                    // time zone, for each pair of peer id and current user id. A record from the
                    // same day skips straight to the hint.
                    PlayCarEntity playCarEntity = PlayCarDao.getInstance().find(userDetails.getId(), LoginUserService.getInstance().getId());
                    if (playCarEntity != null && DataTimeUtils.isSameDay(System.currentTimeMillis(), playCarEntity.lastPlayTime, TimeZone.getDefault())) {
                        checkHomeDressPlay();
                    } else if (userDetails.getCarInfo() != null && !TextUtils.isEmpty(userDetails.getCarInfo().getSvgaUrl()) && !TextUtils.isEmpty(userDetails.getCarInfo().getSvgaKey())) {
                        if (presenter != null)
                            presenter.sendCarTips2(userDetails.getId(), userDetails.getCarInfo().getName(), userDetails.getCarInfo().getId());
                        SvgaLoader.getInstance().loadWithCache(userDetails.getCarInfo().getSvgaUrl(), new SVGAParser.ParseCompletion() {
                            @Override
                            public void onComplete(SVGAVideoEntity videoItem) {
                                // The play time is saved only after the SVGA parses, so a failed
                                // load does not use up the day's play.
                                PlayCarDao.getInstance().save(new PlayCarEntity(ChatC2CActivity.this.userDetailsInfo.getId(), System.currentTimeMillis(), LoginUserService.getInstance().getId()));

                                try {
                                    TextPaint textPaint = new TextPaint();
                                    textPaint.setColor(TextUtils.isEmpty(ChatC2CActivity.this.userDetailsInfo.getCarInfo().getFontColor()) ? Color.parseColor("#ffffff") : Color.parseColor(ChatC2CActivity.this.userDetailsInfo.getCarInfo().getFontColor()));
                                    textPaint.setTextSize(18f);
                                    StaticLayout nameLayout;

                                    AvatarFrameData animation = new AvatarFrameData();

                                    String nc = StringUtils.getFirstStr(ChatC2CActivity.this.userDetailsInfo.getNickname(), 4) + "乘着[" + ChatC2CActivity.this.userDetailsInfo.getCarInfo().getName() + "]来了";
                                    nameLayout = new StaticLayout(nc, 0, nc.length(), textPaint, 320, Layout.Alignment.ALIGN_CENTER, 0, 0f, false);
                                    animation.setNameLayout(nameLayout, ChatC2CActivity.this.userDetailsInfo.getCarInfo().getSvgaKey());
                                    SVGADrawable drawable = new SVGADrawable(videoItem, animation);
                                    bottomSvgaView.setImageDrawable(drawable);
                                    bottomSvgaView.setLoops(1);
                                    bottomSvgaView.startAnimation();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onError() {

                            }
                        });
                        // showDressUpHint runs on every path. In this path it does not wait for
                        // the load callback.
                        checkHomeDressPlay();
                    } else {
                        checkHomeDressPlay();
                    }
                } else if (event == 221) {
                    // A null payload opens nothing; otherwise the video is passed to the main page
                    // as JSON.
                    VideoSourceBean bean = (VideoSourceBean) data;
                    if (bean != null) {
                        ActivityNavigator.openMainWithPosition(this, 0, 2, 0, new Gson().toJson(bean));
                    }
                } else if (event == 220) {
                    // Only the first video in the list is opened. A null or empty list shows the
                    // "video deleted" toast instead.
                    ManVideoSourceBeans data1 = (ManVideoSourceBeans) data;
                    if (data1 != null && data1.getList() != null && data1.getList().size() > 0) {
                        ActivityNavigator.openMainWithPosition(this, 0, 2, 0, new Gson().toJson(data1.getList().get(0)));
                    } else {
                        Toaster.show("该视频已删除");
                    }
                } else if (event == 106 && data instanceof RandomCallGiftInfo) {
                    randomCallGiftInfo = (RandomCallGiftInfo) data;
                } else if (event == 106) {
                    // Same steps as code 0 below, with three differences: the banner goes into
                    // configBanner2 with its own click handler and autoplay, no chat background is
                    // set, and the room tip click uses onVpRoomTipClick.
                    chatData = (C2CChatData) data;
                    // Gift description priority: the server value first, then the cached
                    // "sp_gift_in_desc" value. With neither, the label is hidden.
                    String giftDesc = SPUtils.getInstance().getString("sp_gift_in_desc");
                    if (!TextUtils.isEmpty(chatData.getGiftDesc())) {
                        chatLayout.getInputLayout().getTvGiftInDesc().setText(chatData.getGiftDesc());
                        chatLayout.getInputLayout().getTvGiftInDesc().setVisibility(View.VISIBLE);
                    } else if (!TextUtils.isEmpty(giftDesc)) {
                        chatLayout.getInputLayout().getTvGiftInDesc().setVisibility(View.VISIBLE);
                        chatLayout.getInputLayout().getTvGiftInDesc().setText(giftDesc);
                    } else {
                        chatLayout.getInputLayout().getTvGiftInDesc().setVisibility(View.GONE);
                    }
                    if (chatData.getBanner() != null && chatData.getBanner().size() > 0) {
                        chatLayout.getConfigBanner2().setVisibility(View.VISIBLE);
                        chatLayout.getConfigBanner2().setOnBannerListener(position -> onAdvertBannerClicked(position));
                        chatLayout.getConfigBanner2().stopAutoPlay();
                        List<String> images = new ArrayList<>();
                        for (AdvertBean advertBean : chatData.getBanner()) {
                            images.add(advertBean.getImg());
                        }
                        chatLayout.getConfigBanner2().setBannerStyle(1);
                        // Banner pages advance every 5000 ms.
                        chatLayout.getConfigBanner2().setDelayTime(5000);
                        chatLayout.getConfigBanner2().setImageLoader(new ImageLoader() {
                            @Override
                            public void displayImage(Context context, Object path, ImageView imageView) {
                                // The paths are the String image URLs collected from
                                // AdvertBean.getImg above, so the cast holds.
                                Glide.with(context).load(StringUtils.null2Length0((String) path)).into(imageView);
                            }
                        });
                        chatLayout.getConfigBanner2().update(images);
                        chatLayout.getViewWhiteBg().setBackgroundColor(getResources().getColor(R.color.white));
                        // Scrolls the list to the end once the banner is laid out, visible and
                        // taller than zero, unless isBannerShowing reports true.
                        bannerLayoutListener = new View.OnLayoutChangeListener() {
                            @Override
                            public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                                if (view.getVisibility() == View.VISIBLE && view.getHeight() > 0
                                        && ChatC2CActivity.this.chatLayout != null
                                        && !ChatC2CActivity.this.bannerShowing) {
                                    ChatC2CActivity.this.chatLayout.scrollToEnd();
                                }
                                view.removeOnLayoutChangeListener(this);
                            }
                        };
                        chatLayout.getConfigBanner2().addOnLayoutChangeListener(bannerLayoutListener);
                    } else {
                        chatLayout.getConfigBanner2().setVisibility(View.GONE);
                        chatLayout.getViewWhiteBg().setBackgroundColor(getResources().getColor(R.color.transparent));
                    }
                    // The chat VIP entry is handled only when the current user is not male. It is
                    // shown when chatVipHidden is false and the peer's gender code is 1. Its
                    // on/off state is updated in both cases.
                    if (chatData != null && !LoginUserService.getInstance().isMale()) {
                        if (!chatVipHidden && chatData.getToUserGender() == 1) {
                            chatLayout.getInputLayout().showChatVip(true);
                        } else {
                            chatLayout.getInputLayout().showChatVip(false);
                        }
                        chatLayout.getInputLayout().updateChatVip(chatData.isOpenChatVip());
                    }
                    // If the string does not parse, intimacy keeps its previous value, 0.0 at
                    // start, and that value goes to updateIntimacyValue and to the threshold check
                    // below.
                    if (!TextUtils.isEmpty(chatData.getQmd())) {
                        try {
                            intimacy = Double.parseDouble(chatData.getQmd());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    setIntimacyValue(intimacy);
                    if (chatData.getChatTask() != null) {
                        showRedPacketTask(chatData.getChatTask().getNum(), chatData.getChatTask().getTotal());
                    } else {
                        hideRedPacketTask();
                    }
                    List<MultiItemEntity> datas = new ArrayList<>();
                    if (chatData.getCommonLanguage() != null && chatData.getCommonLanguage().size() > 0) {
                        datas.addAll(chatData.getCommonLanguage());
                    }
                    // The server's quick-reply config is cached as JSON under one key shared by
                    // every chat. When the server sends none, the last cached copy is used. When
                    // that is absent too, no hot replies are added.
                    C2CChatData.QuickReplyNewVO quickReplyNewVO = chatData.getQuickReplyNewVO();
                    if (quickReplyNewVO == null) {
                        String json = SPHelper.getStringSF(this, "SP_SAVE_QuickReplyNewVO");
                        quickReplyNewVO = new Gson().fromJson(json, C2CChatData.QuickReplyNewVO.class);
                    } else {
                        SPHelper.setStringSF(this, "SP_SAVE_QuickReplyNewVO", new Gson().toJson(quickReplyNewVO));
                    }
                    // chatEnabled is reset to false before showMessageReward on every load.
                    chatEnabled = false;
                    updateRedPacketProgress(chatData.getMessageRewardByBoyVO());
                    //配置常用语集合
                    List<InputTextQuickReplyLayout.CommonWordBean> quickReplies = null;
                    // The threshold is strict. With a threshold of 20, intimacy 20 picks the
                    // "first" list and 20.5 picks the "acquaintance" list. Sex code 1 picks the
                    // boy lists and any other code picks the girl lists. A missing boy or girl
                    // part leaves no hot replies.
                    if (quickReplyNewVO != null) {
                        if (intimacy > quickReplyNewVO.getIntimacy()) {
                            if (LoginUserService.getInstance().getSex() == 1) {
                                if (quickReplyNewVO.getBoy() != null)
                                    quickReplies = quickReplyNewVO.getBoy().getAcquaintance();
                            } else if (quickReplyNewVO.getGirl() != null) {
                                quickReplies = quickReplyNewVO.getGirl().getAcquaintance();
                            }
                        } else if (LoginUserService.getInstance().getSex() == 1) {
                            if (quickReplyNewVO.getBoy() != null)
                                quickReplies = quickReplyNewVO.getBoy().getFirst();
                        } else if (quickReplyNewVO.getGirl() != null) {
                            quickReplies = quickReplyNewVO.getGirl().getFirst();
                        }
                    }
                    // Hot replies are appended after the common-language entries and flagged as
                    // hot. The greeting guide shows when datas.size() <= quickReplies.size(),
                    // meaning no common-language entries came first. For example, 0 common plus 3
                    // hot gives 3 <= 3, so the guide is shown; 2 common plus 3 hot gives 5 > 3, so
                    // it is not. The guide is also shown when both lists are empty.
                    if (quickReplies != null && quickReplies.size() > 0) {
                        for (InputTextQuickReplyLayout.CommonWordBean quickReply : quickReplies) {
                            quickReply.setHot(true);
                            datas.add(quickReply);
                        }
                        if (datas.size() <= quickReplies.size()) {  //展示打招呼引导
                            showGreetSetGuide();
                        }
                    } else if (datas.isEmpty()) {  //展示打招呼引导
                        showGreetSetGuide();
                    }
                    // The add-reply entry is added only for a male user whose list is still empty,
                    // so it never sits among real replies.
                    if (datas.isEmpty() && LoginUserService.getInstance().isMale()) {
                        //添加回复语入口
                        InputTextQuickReplyLayout.CommonWordBean addReplyBean = new InputTextQuickReplyLayout.CommonWordBean();
                        addReplyBean.setAddReply(true);
                        addReplyBean.setContent(getString(R.string.add_reply_tips));
                        datas.add(addReplyBean);
                    }
                    chatLayout.getInputLayout().getTextQuickReplyLayout().setDatas(datas, this);
                    updateGreetingQuickReply();
                    if (chatData.getVpRoomVO() != null) {
                        roomTipView.setVisibility(View.VISIBLE);
                        SpannableStringBuilder builder = new SpannableStringBuilder(chatData.getVpRoomVO().getContent());
                        // Highlights only the first occurrence of the key. For content "Join ROOM
                        // now" and key "ROOM", start is 5 and end is 9. INCLUSIVE_INCLUSIVE makes
                        // text later inserted at either edge take the colour too.
                        int start = chatData.getVpRoomVO().getContent().indexOf(chatData.getVpRoomVO().getKey());
                        int end = chatData.getVpRoomVO().getKey().length() + start;
                        builder.setSpan(new ForegroundColorSpan(Color.parseColor("#FEFF00")), start, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                        roomTipView.setText(builder);
                        roomTipView.setOnClickListener(view -> onLiveRoomClick(view));
                    }
                } else if (event == 0) {
                    // Initial chat data. The background is set first, then the same steps as code
                    // 106 run. Here the banner goes to giftInputFragment.setBannerData along with
                    // its beans, and the room tip click uses onVpRoomClick.
                    chatData = (C2CChatData) data;
                    applyChatBackground(chatData.getImMaxBackgroundImg());
                    String giftDesc = SPUtils.getInstance().getString("sp_gift_in_desc");
                    if (!TextUtils.isEmpty(chatData.getGiftDesc())) {
                        chatLayout.getInputLayout().getTvGiftInDesc().setText(chatData.getGiftDesc());
                        chatLayout.getInputLayout().getTvGiftInDesc().setVisibility(View.VISIBLE);
                    } else if (!TextUtils.isEmpty(giftDesc)) {
                        chatLayout.getInputLayout().getTvGiftInDesc().setVisibility(View.VISIBLE);
                        chatLayout.getInputLayout().getTvGiftInDesc().setText(giftDesc);
                    } else {
                        chatLayout.getInputLayout().getTvGiftInDesc().setVisibility(View.GONE);
                    }
                    if (chatData.getBanner() != null && chatData.getBanner().size() > 0) {
                        List<String> images = new ArrayList<>();
                        for (AdvertBean advertBean : chatData.getBanner()) {
                            images.add(advertBean.getImg());
                        }
                        // Requires giftInputFragment to be set by the time code 0 arrives.
                        giftInputFragment.setBanners(images, chatData.getBanner());
                        chatLayout.getViewWhiteBg().setBackgroundColor(getResources().getColor(R.color.white));
                        bannerLayoutListener = new View.OnLayoutChangeListener() {
                            @Override
                            public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                                if (view.getVisibility() == View.VISIBLE && view.getHeight() > 0
                                        && ChatC2CActivity.this.chatLayout != null
                                        && !ChatC2CActivity.this.bannerShowing) {
                                    ChatC2CActivity.this.chatLayout.scrollToEnd();
                                }
                                view.removeOnLayoutChangeListener(this);
                            }
                        };
                        chatLayout.getConfigBanner2().addOnLayoutChangeListener(bannerLayoutListener);
                    } else {
                        chatLayout.getConfigBanner2().setVisibility(View.GONE);
                        chatLayout.getViewWhiteBg().setBackgroundColor(getResources().getColor(R.color.transparent));
                    }
                    if (chatData != null && !LoginUserService.getInstance().isMale()) {
                        if (!chatVipHidden && chatData.getToUserGender() == 1) {
                            chatLayout.getInputLayout().showChatVip(true);
                        } else {
                            chatLayout.getInputLayout().showChatVip(false);
                        }
                        chatLayout.getInputLayout().updateChatVip(chatData.isOpenChatVip());
                    }
                    if (!TextUtils.isEmpty(chatData.getQmd())) {
                        try {
                            intimacy = Double.parseDouble(chatData.getQmd());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    setIntimacyValue(intimacy);
                    if (chatData.getChatTask() != null) {
                        showRedPacketTask(chatData.getChatTask().getNum(), chatData.getChatTask().getTotal());
                    } else {
                        hideRedPacketTask();
                    }
                    List<MultiItemEntity> datas = new ArrayList<>();
                    if (chatData.getCommonLanguage() != null && chatData.getCommonLanguage().size() > 0) {
                        datas.addAll(chatData.getCommonLanguage());
                    }
                    C2CChatData.QuickReplyNewVO quickReplyNewVO = chatData.getQuickReplyNewVO();
                    if (quickReplyNewVO == null) {
                        String json = SPHelper.getStringSF(this, "SP_SAVE_QuickReplyNewVO");
                        quickReplyNewVO = new Gson().fromJson(json, C2CChatData.QuickReplyNewVO.class);
                    } else {
                        SPHelper.setStringSF(this, "SP_SAVE_QuickReplyNewVO", new Gson().toJson(quickReplyNewVO));
                    }
                    chatEnabled = false;
                    updateRedPacketProgress(chatData.getMessageRewardByBoyVO());
                    //配置常用语集合
                    List<InputTextQuickReplyLayout.CommonWordBean> quickReplies = null;
                    if (quickReplyNewVO != null) {
                        if (intimacy > quickReplyNewVO.getIntimacy()) {
                            if (LoginUserService.getInstance().getSex() == 1) {
                                if (quickReplyNewVO.getBoy() != null)
                                    quickReplies = quickReplyNewVO.getBoy().getAcquaintance();
                            } else if (quickReplyNewVO.getGirl() != null) {
                                quickReplies = quickReplyNewVO.getGirl().getAcquaintance();
                            }
                        } else if (LoginUserService.getInstance().getSex() == 1) {
                            if (quickReplyNewVO.getBoy() != null)
                                quickReplies = quickReplyNewVO.getBoy().getFirst();
                        } else if (quickReplyNewVO.getGirl() != null) {
                            quickReplies = quickReplyNewVO.getGirl().getFirst();
                        }
                    }
                    if (quickReplies != null && quickReplies.size() > 0) {
                        for (InputTextQuickReplyLayout.CommonWordBean quickReply : quickReplies) {
                            quickReply.setHot(true);
                            datas.add(quickReply);
                        }
                        if (datas.size() <= quickReplies.size()) {  //展示打招呼引导
                            showGreetSetGuide();
                        }
                    } else if (datas.isEmpty()) {  //展示打招呼引导
                        showGreetSetGuide();
                    }
                    if (datas.isEmpty() && LoginUserService.getInstance().isMale()) {
                        //添加回复语入口
                        InputTextQuickReplyLayout.CommonWordBean addReplyBean = new InputTextQuickReplyLayout.CommonWordBean();
                        addReplyBean.setAddReply(true);
                        addReplyBean.setContent(getString(R.string.add_reply_tips));
                        datas.add(addReplyBean);
                    }
                    LogUtils.v("dsdsds", datas.size() + "//");
                    chatLayout.getInputLayout().getTextQuickReplyLayout().setDatas(datas, this);
                    updateGreetingQuickReply();
                    if (chatData.getVpRoomVO() != null) {
                        roomTipView.setVisibility(View.VISIBLE);
                        SpannableStringBuilder builder = new SpannableStringBuilder(chatData.getVpRoomVO().getContent());
                        int start = chatData.getVpRoomVO().getContent().indexOf(chatData.getVpRoomVO().getKey());
                        int end = chatData.getVpRoomVO().getKey().length() + start;
                        builder.setSpan(new ForegroundColorSpan(Color.parseColor("#FEFF00")), start, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                        roomTipView.setText(builder);
                        roomTipView.setOnClickListener(view -> onLiveRoomClick2(view));
                    }
                } else if (event == 217) {
                    intimateIllustrate = (IntimateIllustrate) data;
                    if (intimateIllustrate != null) {
                        ActivityNavigator.openWebNoActionBar(this, AppConfig.AgreementUrls.C2C_CHAT_URL + "?data=" + Uri.encode(new Gson().toJson(new C2cChatInfo(LoginUserService.getInstance().getAvatar(), faceUrl, userId, LoginUserService.getInstance().getId(), LoginUserService.getInstance().getNickname(), intimateIllustrate.getOtherNickName()))), true);
                        intimacyIcon.setVisibility(View.GONE);
                    }
                } else if (event == 7) {
                    List<ChatBanner> bannersData = (List<ChatBanner>) data;
                    if (bannersData != null && bannersData.size() > 0) {
                        List<String> bannerData = new ArrayList<>(bannersData.size());
                        for (ChatBanner banner : bannersData) {
                            bannerData.add(banner.getBgUrl());
                        }
                        chatLayout.getInputLayout().addBanner(bannerData, new OnBannerClickListener() {
                            @Override
                            public void onBannerClick(int position) {
                                new WebPopup(ChatC2CActivity.this, bannersData.get(position).getClickUrl(), 0.6F).showPopupWindow();
                            }
                        });
                    } else {
                        SPHelper.setLongSF(this, "sp_show_chant_banner_" + LoginUserService.getInstance().getId(), System.currentTimeMillis());
                    }
                } else if (event == 218) {
                    showToast("礼物发送成功");
                } else if (event != 3 && event != 4) {
                    if (event == 100) {
                        // Copies the cached account flags into LoginUserService before anything
                        // below reads them. The banner SVGA refreshes one second later, except
                        // when the page was opened from "register_guide".
                        UserCache cache = (UserCache) data;
                        LoginUserService.getInstance().setCompleteGreeting(cache.getCompleteGreeting());
                        LoginUserService.getInstance().setIsVip(cache.getIs_vip());
                        LoginUserService.getInstance().setPayUser(cache.isPayUser());
                        LoginUserService.getInstance().getLoginUerInfo().setVideoCard(cache.getVideoCard());
                        LoginUserService.getInstance().getLoginUerInfo().setMessageCard(cache.getMessageCard());
                        UserInfoUtils.saveUserInfo(cache);
                        if (!TextUtils.equals(pageFrom, "register_guide")) {
                            bannerView2.postDelayed(() -> runExclusiveCallDialog(), 1000L);
                        }
                        if (LoginUserService.getInstance().isMale()) {
                            // The chat VIP flag is on only for isChatVip == 1, and only male users
                            // get it updated here.
                            chatVipEnabled = cache.getIsChatVip() == 1;
                            chatLayout.getInputLayout().updateChatVip(chatVipEnabled);
                            // The gold balance arrives as a string. Below 10, banners are
                            // requested with code 7, which the branch for event 7 handles.
                            if (Integer.parseInt(cache.getGolds()) < 10) {
                                presenter.loadChatBanner(7);
                            }
                        }
                        if (chatLayout != null && userDetails != null) {
                            chatLayout.getInputLayout().refreshVideoUi(userDetails.getFlashChatStatus());
                        }
                    } else if (event == 5) {
                        // The payload list is changed in place: hot replies from the cached config
                        // are appended to it. Unlike codes 0 and 106, no greeting guide is shown
                        // here.
                        List<MultiItemEntity> datas = (List<MultiItemEntity>) data;
                        String json = SPHelper.getStringSF(this, "SP_SAVE_QuickReplyNewVO");
                        C2CChatData.QuickReplyNewVO quickReplyNewVO = new Gson().fromJson(json, C2CChatData.QuickReplyNewVO.class);
                        List<InputTextQuickReplyLayout.CommonWordBean> quickReplies = null;
                        if (quickReplyNewVO != null) {
                            if (intimacy > quickReplyNewVO.getIntimacy()) {
                                if (LoginUserService.getInstance().getSex() == 1) {
                                    if (quickReplyNewVO.getBoy() != null)
                                        quickReplies = quickReplyNewVO.getBoy().getAcquaintance();
                                } else if (quickReplyNewVO.getGirl() != null) {
                                    quickReplies = quickReplyNewVO.getGirl().getAcquaintance();
                                }
                            } else if (LoginUserService.getInstance().getSex() == 1) {
                                if (quickReplyNewVO.getBoy() != null)
                                    quickReplies = quickReplyNewVO.getBoy().getFirst();
                            } else if (quickReplyNewVO.getGirl() != null) {
                                quickReplies = quickReplyNewVO.getGirl().getFirst();
                            }
                        }
                        if (quickReplies != null && quickReplies.size() > 0) {
                            for (InputTextQuickReplyLayout.CommonWordBean quickReply : quickReplies) {
                                quickReply.setHot(true);
                                datas.add(quickReply);
                            }
                        }
                        if (datas.isEmpty() && LoginUserService.getInstance().isMale()) {
                            //添加回复语入口
                            InputTextQuickReplyLayout.CommonWordBean addReplyBean = new InputTextQuickReplyLayout.CommonWordBean();
                            addReplyBean.setAddReply(true);
                            addReplyBean.setContent(getString(R.string.add_reply_tips));
                            datas.add(addReplyBean);
                        }
                        chatLayout.getInputLayout().getTextQuickReplyLayout().setDatas(datas, this);
                        // randomCallGiftInfo must be set before event 5. A null info gives an
                        // empty image list, and that list replaces the images already set.
                        RandomCallGiftInfo.Info info = randomCallGiftInfo.getInfo();
                        List<MultiItemEntity> imageList = new ArrayList<>();
                        if (info != null) {
                            InputTextQuickReplyLayout.ImageBean imageBean = new InputTextQuickReplyLayout.ImageBean();
                            imageBean.setNetWorkImgPath(info.getGiftUrl());
                            // 150 dp is converted to pixels and used for both sides; at density
                            // 3.0 that is 450 by 450 px.
                            int size = DensityUtils.dp2px(this, 150.0F);
                            imageBean.setWidth(size);
                            imageBean.setHeight(size);
                            imageList.add(imageBean);
                        }
                        chatLayout.setDatas(imageList);
                        updateGreetingQuickReply();
                    } else if (event == 20) {
                        // A null payload is ignored. Text is shown only when the conversion
                        // passed. Otherwise a non-member gets the membership prompt and a member
                        // gets the daily-limit message. A String payload is shown as the failure
                        // text.
                        if (data == null) return;
                        if (data instanceof AudioConvertBean) {
                            AudioConvertBean convertBean = (AudioConvertBean) data;
                            if (convertBean.isPass()) {
                                audioRecordView.showConvertResult(true, convertBean.getTranslate());
                            } else if (!convertBean.isMember()) {
                                audioRecordView.showConvertResult(false, "开通会员即可继续使用语音转文字");
                            } else {
                                audioRecordView.showConvertResult(false, "语音转文字功能已达到每日使用上限");
                            }
                        } else if (data instanceof String) {
                            audioRecordView.showConvertResult(false, String.valueOf(data));
                        }
                    } else if (event == 1) {//拉黑
                        // chatData is null until code 0 or 106 arrives; before that the block flag
                        // is not recorded.
                        if (chatData != null)
                            chatData.setBlack(true);
                    } else if (event == 2) { //取消拉黑
                        if (chatData != null)
                            chatData.setBlack(false);
                    } else if (event == 21) {
                        audioRecordView.showNetworkError();
                    } else if (event == 22) {
                        if (!((AudioConvertBean) data).isMember()) {
                            showVoiceToTextPopup();
                        } else {
                            showVoiceToTextLimitPopup();
                        }
                    } else if (event == 200) {
                        MessageInfo info = (MessageInfo) data;
                        chatLayout.getChatManager().getChatProvider().updateMessageInfoByUrl(info);
                    } else if (event == 130) {
                        // With a single receiver equal to the invite's sender, the detail page
                        // gets the invite's recipient avatar and id; otherwise it gets the
                        // sender's. Several receivers pass empty values, and an empty list does
                        // nothing. invitePopupBean must already be set.
                        RedReceiveBean bean = (RedReceiveBean) data;
                        if (bean != null && bean.getIsReceive()) {
                            if (bean.getBean().getUserList().size() == 1) {
                                if (invitePopupBean.getFromUserId().equals(bean.getBean().getUserList().get(0).getUid())) {
                                    ActivityNavigator.openRedPacketDetail(this, bean.getBean(), invitePopupBean.getToUserAvatar(), invitePopupBean.getToUserId());
                                } else {
                                    ActivityNavigator.openRedPacketDetail(this, bean.getBean(), invitePopupBean.getFromUserAvatar(), invitePopupBean.getFromUserId());
                                }
                            } else if (bean.getBean().getUserList().size() > 1) {
                                ActivityNavigator.openRedPacketDetail(this, bean.getBean(), "", "");
                            }
                        } else if (bean != null && !bean.getIsReceive()) {
                            ActivityNavigator.openRedPacketOpen(this, invitePopupBean);
                        }
                    } else if (event == 23) {
                        List<BoxGiftBean> boxGiftList = (List<BoxGiftBean>) data;
                        // Each box gift is sent as its own gift message, marked from "manghe",
                        // with no group and combo off. The recipient is taken from each gift.
                        for (BoxGiftBean boxGiftBean : boxGiftList) {
                            sendGiftMessage(CustomMsgGiftData.Builder.builder()
                                    .giftId(boxGiftBean.getGiftId())
                                    .giftDesc(boxGiftBean.getGiftDesc())
                                    .giftName(boxGiftBean.getGiftName())
                                    .giftSvgaUrl(boxGiftBean.getGiftSvg())
                                    .giftPlayNum(boxGiftBean.getGiftPlayNum())
                                    .gold(boxGiftBean.getGiftCoin())
                                    .nums(boxGiftBean.getGiftNum())
                                    .url(boxGiftBean.getGiftImg())
                                    .giveUserId(boxGiftBean.getToUserId())
                                    .giveName(boxGiftBean.getToUserName())
                                    .giveUserImg(boxGiftBean.getToUserAvatar())
                                    .GroupId("")
                                    .combo(false)
                                    .from("manghe")
                                    .build());
                        }
                        showUnreadConversation();
                    } else if (event == 203) {  //名片详情
                        // The card is stored under userId as JSON. Each pending 4370 message gets
                        // the card, and its adapter row is found by identity and redrawn.
                        userCard = ((UserDetailCardData) data);
                        UserDetailCardDao.getInstance().saveDetailCard(new UserDetailCardEntity(userId, new Gson().toJson(userCard)));
                        if (messageList != null) {
                            for (int i = 0; i < messageList.size(); i++) {
                                MessageInfo info = messageList.get(i);
                                if (info.getMsgType() == 4370) {
                                    info.setExtraData(userCard);
                                    for (int j = 0; j < chatLayout.getMessageListAdapter().getItemCount(); j++) {
                                        if (chatLayout.getMessageListAdapter().getItem(j) == info) {
                                            chatLayout.getMessageListAdapter().notifyItemChanged(j);
                                            break;
                                        }
                                    }
                                    messageList.remove(info);
                                    // Steps back after the removal so that the element shifted
                                    // into slot i is not skipped.
                                    i--;
                                }
                            }
                        }
                    } else if (event == 207) {  //显示动态（cover + 时间 content）或异常
                        // Matches pending messages of type 4358 or 4352 whose link data has a
                        // feedId equal to the payload id.
                        TrendsBean bean = ((TrendsBean) data);
                        if (messageList != null && bean != null) {
                            for (int i = 0; i < messageList.size(); i++) {
                                MessageInfo info = messageList.get(i);
                                if ((info.getMsgType() == 4358 || info.getMsgType() == 4352)
                                        && info.getExtraData() != null && info.getExtraData() instanceof CustomMsgLinkTextData) {
                                    CustomMsgLinkTextData extraData = (CustomMsgLinkTextData) info.getExtraData();
                                    if (TextUtils.equals(bean.getId(), extraData.feedId)) {
                                        // 在列表中找到对应的消息条目，找不到时沿用原消息
                                        MessageInfo messageInfo = info;
                                        // MIN_VALUE marks "not in the adapter". The new extra data
                                        // then goes onto the pending message itself.
                                        int position = Integer.MIN_VALUE;
                                        for (int j = 0; j < chatLayout.getMessageListAdapter().getItemCount(); j++) {
                                            MessageInfo item = chatLayout.getMessageListAdapter().getItem(j);
                                            if (item.getMsgType() == info.getMsgType() &&
                                                    (item == info || TextUtils.equals(item.getId(), info.getId()))) {
                                                messageInfo = item;
                                                position = j;
                                                break;
                                            }
                                        }
                                        CustomMsgTrendData customTrendBean = new CustomMsgTrendData();
                                        if (bean.isError) {//加载失败
                                            customTrendBean.setLoadError(true);
                                        } else {
                                            customTrendBean.setLoadError(false);
                                            if (!TextUtils.isEmpty(bean.getCreated_at())) {
                                                // Keeps only the text before the first space of
                                                // created_at.
                                                String[] split = bean.getCreated_at().split(" ");
                                                if (split != null && split.length > 0)
                                                    customTrendBean.setDate(split[0]);
                                            }
                                            if (TextUtils.isEmpty(bean.getContent())) {
                                                // With no text content, no images give the video
                                                // label; otherwise the image count is passed as the
                                                // format argument. For example, 3 images passes "3".
                                                if (bean.getImgs() == null || bean.getImgs().size() == 0) {
                                                    customTrendBean.setContent(getStringById(R.string.message_trends_video));
                                                } else {
                                                    customTrendBean.setContent(MessageFormat.format(getString(R.string.message_trends_img), String.valueOf(bean.getImgs().size())));
                                                }
                                            } else {
                                                customTrendBean.setContent(bean.getContent());
                                            }
                                            customTrendBean.setCover(bean.getCover());
                                            customTrendBean.setFeed_id(bean.getId());
                                        }
                                        // The source is set to 1 for both the error result and the
                                        // loaded result.
                                        customTrendBean.setSourceFrom(1);
                                        messageInfo.setExtraData(customTrendBean);
                                        if (position >= 0) {
                                            chatLayout.getMessageListAdapter().notifyItemChanged(position);
                                            chatLayout.getMessageLayout().scrollToEnd();
                                        }
                                        messageList.remove(info);
                                        // Steps back after the removal so that the next pending
                                        // message is not skipped.
                                        i--;
                                    }
                                }
                            }
                        }
                    } else if (event == 205) {
                        GetGroupTypeBean bean = (GetGroupTypeBean) data;
                        // Nothing happens unless isHasGet is true. Type -1 opens the chat
                        // directly, type 0 joins through the presenter, and types 1 and 2 join the
                        // chat room first. Other types are ignored.
                        if (bean.isHasGet()) {
                            switch (bean.type) {
                                case -1:
                                    ActivityNavigator.openGroupChatSingle(this, bean.id, bean.title, "", false);
                                    break;
                                case 0:
                                    if (presenter != null) presenter.enterGroupChat(bean.id, bean.title, "");
                                    break;
                                case 1:
                                case 2:
                                    showDialog();
                                    // The progress dialog is dismissed on both outcomes. Code
                                    // 10038 gets the "room is full" text; any other code is
                                    // appended to the generic join error.
                                    app.router.DensityUtil.getInstance(getApplicationContext()).joinGroup(bean.id, bean.title, "", new ApiCallback() {
                                        @Override
                                        public void onError(int code) {
                                            if (code == 10038) {//群聊人数过多
                                                showToast(getStringById(R.string.chat_room_hot));
                                            } else {
                                                showToast(getStringById(R.string.error_join_chat_room) + code);
                                            }
                                            dismissDialog();
                                        }

                                        @Override
                                        public void onSuccess() {
                                            dismissDialog();
                                            ActivityNavigator.openGroupChatSingle(ChatC2CActivity.this, bean.id, bean.title, "", false);
                                        }
                                    });
                                    break;
                            }
                        }
                    } else if (event == 102) {
                        // Code 102 opens the charge popup with type 2 and code 103 with type 1,
                        // matching startCall(2) for 291 and startCall(1) for 292.
                        showCallChargePopup(2, (CallChargeData) data);
                    } else if (event == 103) {
                        showCallChargePopup(1, (CallChargeData) data);
                    } else if (event == 291) {
                        handleCallCharge(2, (CallChargeData) data);
                    } else if (event == 294) {
                        onCallChargeLoaded((CallChargeData) data);
                    } else if (event == 292) {
                        handleCallCharge(1, (CallChargeData) data);
                    } else if (event == 219) {
                        setPendingState(false);
                    } else if (event == 104) {
                        // The pending state is cleared on both login outcomes.
                        CallRoomInfo bean = (CallRoomInfo) data;
                        LoginParams loginParams = new LoginParams(bean.getRoomId(), bean.getRoomToken(), bean.getCallType(), bean.getCallMode(), LoginUserService.getInstance().getId(), LoginUserService.getInstance().getNickname());
                        RoomManager.getInstance().loginRoom(loginParams, bean.isAnswer(), new LoginCallback() {
                            @Override
                            public void loginFailed(int errorCode, String msg) {
                                showToast(msg);
                                setPendingState(false);
                            }

                            @Override
                            @SuppressLint("WrongConstant")
                            public void loginSuccess(String callId) {
                                setPendingState(false);
                                //设置通话中状态
                                RoomManager.getInstance().setRoomInfo(callId, bean.getCallType(), bean.getCallMode(), "waiting", "", bean);
                                // An empty source falls back to "c2cChat".
                                ActivityNavigator.openC2cCallRoomSimple(ChatC2CActivity.this, "waiting", TextUtils.isEmpty(bean.getFrom()) ? "c2cChat" : bean.getFrom(), bean);
                            }
                        });
                    } else if (event == 105) {
                        // A value of 1 shows the recharge popup. Any other value requests again
                        // with code 100 and faceUrl.
                        if (((Integer) data).intValue() == 1) {//展示充值弹窗
                            MessagePopup messagePopup = new MessagePopup(this);
                            messagePopup.getTitleView().setText(R.string.dialog_msg_recharge_give_coin);
                            messagePopup.getConfirmButton().setText(R.string.discount_recharge);
                            messagePopup.getCancelButton().setOnClickListener(v -> onPopupClose(messagePopup, v));
                            messagePopup.getConfirmButton().setOnClickListener(v -> dismissAndRequestAction(messagePopup, v));
                            messagePopup.showPopupWindow();
                        } else {//重新请求
                            requestChatAction(100, faceUrl, null);
                        }
                    } else if (event == 208) { //设置亲密关系
                        if (chatData != null)
                            chatData.setIntimacyRelation(true);
                        // The ReceiveChange event is posted with userId even when chatData is
                        // still null.
                        EventBus.getDefault().post(new ReceiveChangeEventBean(true, userId), "ReceiveChange");
                    } else if (event == 209) { //取消亲密关系
                        if (chatData != null)
                            chatData.setIntimacyRelation(false);
                        EventBus.getDefault().post(new ReceiveChangeEventBean(false, userId), "ReceiveChange");
                    } else if (event == 210) { //关注
                        if (chatData != null)
                            chatData.setFollow(true);
                    } else if (event == 211) { //取消关注
                        if (chatData != null)
                            chatData.setFollow(false);
                    } else if (event == 212) {
                        userMissionHint = ((UserMissionHint) data);
                        refreshNoticeTip();
                    } else if (event == 215) {
                        // The greeting is stored first, because updateGreetingQuickReply reads the
                        // field.
                        exclusiveGreeting = ((ExclusiveGreetingSimple) data);
                        updateGreetingQuickReply();
                    } else if (event == 213) {
                        // The payload is the error text shown as the popup content. Confirm
                        // dismisses the popup and opens the stored web page.
                        CustomMessagePopup popup = new CustomMessagePopup(getBaseContext());
                        CustomMessagePopup.MessageConfig config = new CustomMessagePopup.MessageConfig();
                        config.setTitle(getBaseContext().getString(R.string.follow_error_title))
                                .setIconRes(R.drawable.icon_follows_error)
                                .setShowCancel(true).setOutsideDismiss(true)
                                .setConfirmText(getString(R.string.follow_error_btn))
                                .setContent((String) data)
                                .setShowConfirm(true);
                        popup.bindConfig(config);
                        popup.setListener(new CustomMessagePopup.ActionListener() {
                            @Override
                            public void onCancel() {
                                popup.dismiss();
                            }

                            @Override
                            public void onConfirm() {
                                popup.dismiss();
                                ActivityNavigator.openStoredWeb(ChatC2CActivity.this.getApplicationContext(), false);
                            }
                        });
                        popup.showPopupWindow();
                    } else if (event == 214) { //女神悬浮窗
                        GoddessBean bean = (GoddessBean) data;
                        // goddessBean is replaced even by null. The click handler reads the field
                        // when clicked, so a later 214 event changes where a click goes.
                        goddessBean = bean;
                        // The float view is shown only for a goddess with a non-empty userId, and
                        // the cache is cleared before it is filled.
                        if (videoFloatView != null && bean != null && !TextUtils.isEmpty(bean.getUserId())) {
                            videoFloatView.setVisibility(View.VISIBLE);
                            EventBroadcaster.clearCache(this);
                            videoFloatView.showGoddess(goddessBean);
                            videoFloatView.setOnClickListener(new SingleClickListener() {
                                @Override
                                public void onSingleClick() {
                                    ChatC2CActivity activity = ChatC2CActivity.this;
                                    ActivityNavigator.openVideoShow(activity, activity.goddessBean.getUserId(), ChatC2CActivity.this.goddessBean.getNickname(), ChatC2CActivity.this.goddessBean.getVideoCover(), ChatC2CActivity.this.goddessBean.getAge(), ChatC2CActivity.this.goddessBean.getVideoUrl(), ChatC2CActivity.this.goddessBean.getCity(), ChatC2CActivity.this.goddessBean.getPrice(), ChatC2CActivity.this.goddessBean.isOnline(), ChatC2CActivity.this.goddessBean.getLabelText(), "ImWindowsDating", ChatC2CActivity.this.goddessBean.getFlashChatStatus());
                                }
                            });
                        } else if (videoFloatView != null) {
                            videoFloatView.setVisibility(View.GONE);
                        }
                    } else if (event == 216) {
                        checkNotificationFloat();
                    } else if (event == 131) {
                        // Group conversation ids are ignored entirely.
                        if (!TextUtils.isEmpty(userId) && ConversationIdUtil.isGroup(userId)) {
                            return;
                        }
                        List<?> dataList = (List<?>) data;
                        // The stored gift count is only read here, never written. For example,
                        // with a stored count of 5, a list of 7 marks gifts unread, and 5 or fewer
                        // clears the mark. Once the unread flag is stored as true it is reapplied
                        // whatever the count, and this branch does not clear it.
                        int oldNum = PrefsStore.getIntOr(this, SpKeys.LIST_SIZE_KEY, 0);
                        String unreadKey = SpKeys.BACKPACK_RED_DOT;
                        boolean oldStatus = PrefsStore.getBoolean(this, unreadKey, false);
                        int newNum = dataList.size();
                        InputLayoutUI inputLayout = chatLayout.getInputLayout();
                        if (chatLayout == null || inputLayout == null) return;
                        LogUtils.d("ChatC2CActivity", "lastStatus2:" + newNum + "------" + oldNum);
                        if (oldStatus) {
                            inputLayout.setGiftUnread(oldStatus);
                            LogUtils.d("ChatC2CActivity", "lastStatus");
                        } else if (newNum > oldNum) {
                            LogUtils.d("ChatC2CActivity", "lastStatus:" + newNum + "------" + oldStatus);
                            inputLayout.setGiftUnread(true);
                            PrefsStore.putBoolean(this, unreadKey, true);
                        } else {
                            LogUtils.d("ChatC2CActivity", "setGiftUnread:");
                            inputLayout.setGiftUnread(false);
                            PrefsStore.putBoolean(this, unreadKey, false);
                        }
                    } else {
                        // The wish-gift event code is not a constant. It is read from maxHeight,
                        // 136 by default, so assigning maxHeight also changes which event code
                        // lands here. Any code that reaches this point and does not equal that
                        // value is dropped without any effect.
                        int wishEvent = maxHeight;
                        if (event == wishEvent) {
                            if (data instanceof WishGiftBean) {
                                WishGiftBean bean = (WishGiftBean) data;
                                if (bean != null) {
                                    GiftInputV2Fragment fragment = giftInputFragment;
                                    if (fragment != null) {
                                        fragment.setWishGiftBean(bean);
                                    }
                                }
                            }
                        } else if (event == wishEvent && data instanceof WishGiftBean) {
                            WishGiftBean bean = (WishGiftBean) data;
                            if (bean != null) {
                                GiftInputV2Fragment fragment = giftInputFragment;
                                if (fragment != null) {
                                    fragment.setWishGiftBean(bean);
                                }
                            }
                        }
                    }
                } else {
                    // Reached only for codes 3 and 4; the payload must be a GifData.
                    handleGifResult(event, (GifData) data);
                }
            }
        }
    }
    public TextView bannerView;
    public int displayState;
    public TextView closeReportText;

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
            refreshNoticeTip();
        }
    }

    public final void resetDraftAndDismiss() {
        this.chatTag = "";
        MessageItemListener callback = this.messageItemListener;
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
                int index = item.index;
                if (index == 0) {
                    if (ChatC2CActivity.this.presenter != null) {
                        if (ChatC2CActivity.this.chatData != null && ChatC2CActivity.this.chatData.isFollow()) {
                            ChatC2CActivity.this.presenter.unfollowUser(211, targetId);
                            return;
                        } else {
                            ChatC2CActivity.this.presenter.followUser(210, 213, targetId);
                            return;
                        }
                    }
                    return;
                } else if (index == 1) {
                    if (ChatC2CActivity.this.presenter != null) {
                        if (ChatC2CActivity.this.likeStatus == null || 2 == ChatC2CActivity.this.likeStatus.intValue() || 1 == ChatC2CActivity.this.likeStatus.intValue()) {
                            ChatC2CActivity.this.presenter.likeOrDisLike(225, ChatC2CActivity.this.userId, 0);
                            return;
                        } else {
                            ChatC2CActivity.this.presenter.likeOrDisLike(225, ChatC2CActivity.this.userId, 1);
                            return;
                        }
                    }
                    return;
                } else if (index != 2) {
                    if (index != 3) {
                        if (index != 4) {
                            if (index != 5) {
                                return;
                            }
                            ActivityNavigator.openWeb(ChatC2CActivity.this, AppConfig.AgreementUrls.USER_PROFILE_URL + "?userId=" + targetId, "");
                            return;
                        }
                        ActivityNavigator.openRemark(targetId);
                        return;
                    } else if (ChatC2CActivity.this.chatData != null && ChatC2CActivity.this.chatData.isBlack()) {
                        if (ChatC2CActivity.this.presenter != null) {
                            ChatC2CActivity.this.presenter.cancelBlack(2, targetId);
                            return;
                        }
                        return;
                    } else {
                        ChatC2CActivity.this.showBlockUserDialog(targetId, targetName);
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
        floatSelectPopup.showAtPoint(this.avatarFrameView, DensityUtil.getScreenWidth(this), DensityUtil.dp2px(this, 20.0f));
    }

    /**
     * Requests the home dress effect unless it was already played today for this chat partner.
     */
    public final void checkHomeDressPlay() {
        if (this.presenter == null) {
            return;
        }
        MsgPlayHomeDressRecordEntity entity = MsgPlayHomeDressRecordDao.getInstance()
                .find(this.userId, LoginUserService.getInstance().getId());
        if (entity != null && DateTimeUtil.isSameDay(entity.playTime, System.currentTimeMillis(), TimeZone.getDefault())) {
            return;
        }
        this.presenter.loadMsgHomePage(232, this.userId);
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
            this.presenter.loadExclusiveGreeting2(215);
        }
    }

    @Subscriber(tag = "event_hide_chat_timer")
    public void hideChatTimer(String tag) {
        cancelCountDown();
    }

    public final void initListener() {
        findViewById(R.id.tv_jubao).setOnClickListener(view -> onTrendReportClick(view));
        this.closeReportText.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                ChatC2CActivity.this.bottomContainer.setVisibility(View.GONE);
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
                if (!ChatC2CActivity.this.isFinishing()) {
                    if (ChatC2CActivity.this.intimateIllustrate == null) {
                        ChatC2CActivity.this.presenter.loadIntimateUpgradeStrategy(217, ChatC2CActivity.this.userId);
                        return;
                    }
                    ActivityNavigator.openWebNoActionBar(ChatC2CActivity.this, AppConfig.AgreementUrls.CHAT_DETAIL_URL + "?data=" + Uri.encode(new Gson().toJson(new C2cChatInfo(LoginUserService.getInstance().getAvatar(), ChatC2CActivity.this.faceUrl, ChatC2CActivity.this.userId, LoginUserService.getInstance().getId(), LoginUserService.getInstance().getNickname(), ChatC2CActivity.this.intimateIllustrate.getOtherNickName()))), true);
                    ChatC2CActivity.this.backgroundImage.setVisibility(View.GONE);
                }
            }
        });
        this.audioRecordView.setOnRecordAudioListener(new AudioRecordConvertView.OnRecordAudioListener() {
            @Override
            public void onAudioRecorded(String path, String text, long duration) {
                if (ChatC2CActivity.this.presenter != null) {
                    ChatC2CActivity.this.presenter.uploadVoiceFile(20, path, text, duration / 1000);
                }
            }

            @Override
            public void onSendMessage(MessageInfo messageInfo) {
                if (ChatC2CActivity.this.chatLayout != null) {
                    ChatC2CActivity.this.chatLayout.sendMessage(messageInfo, false);
                }
            }
        });
        this.clickProxyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ChatC2CActivity.this.onRefresh();
            }
        });
        this.progressBar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ChatC2CActivity.this.onRefresh();
            }
        });
        this.buttonView.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                if (ChatC2CActivity.this.buttonView.getTag(R.id.click_tag_1) != null) {
                    SPHelper.setLongSF(ChatC2CActivity.this, "showC2CMissionPOPTIME", System.currentTimeMillis());
                    JumpRouter.dispatchJump(ChatC2CActivity.this, ChatC2CActivity.this.userMissionHint.url, "", "messageBanner");
                    ChatC2CActivity.this.tipLayout.setVisibility(View.GONE);
                    return;
                }
                PermissionUtils.intentNoticeSystemSet(ChatC2CActivity.this.getApplicationContext());
            }
        });
        this.closeNoticeButton.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                SPHelper.setLongSF(ChatC2CActivity.this, "showC2CMissionPOPTIME", System.currentTimeMillis());
                ChatC2CActivity.this.tipLayout.setVisibility(View.GONE);
                C2CNoticeBean.hintC2CNoticeFloat(ChatC2CActivity.this.getApplicationContext(), ChatC2CActivity.this.userId);
            }
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        avatarImage2 = findViewById(R.id.iv_chat_bg);
        // A non-empty background is first turned into a local file path before loading. An empty
        // one falls back to the bundled drawable.
        if (!TextUtils.isEmpty(chatBackground)) {
            String path = AudioPathResolver.resolveLocalPath(this, chatBackground);
            avatarImage2.setImageURI(Uri.fromFile(new File(path)));
        } else {
            avatarImage2.setImageResource(R.drawable.ic_im_chat_bg);
        }

        // 初始化键盘自适应工具
        SoftKeyboardAdjuster.attach(this, () -> {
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

    public final void initView() {
        bannerView2 = findViewById(R.id.svgaImage);
        homePageSvga = findViewById(R.id.svga_home_page);
        unreadCountView = findViewById(R.id.toolbarUnreadView);
        avatarFrameView = findViewById(R.id.svtoolbarLeftIcon);
        frameLayout = findViewById(R.id.frameLayout);
        avatarImage = findViewById(R.id.toolbarImage);
        intimacyText = findViewById(R.id.tvIntimacy);
        balanceText = findViewById(R.id.tvService);
        statusText = balanceText;
        bannerContainer = findViewById(R.id.layoutC2CTitle);
        backgroundImage = findViewById(R.id.toolbarLove);
        floatSvgaView = findViewById(R.id.svgaToutiao);
        bgImage = findViewById(R.id.iv_msg_redbag);
        redBagTipText = findViewById(R.id.tv_msg_redbag);
        avatarFrame = findViewById(R.id.svtoolbarRightIcon);
        moreImage = findViewById(R.id.iv_more);
        moreImage.setOnClickListener(this::onMoreClicked);
        chatLayout = findViewById(R.id.chatLayout);
        chatC2CLayout = chatLayout;
        chatLayout.getMessageLayout().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // Only the drag state marks the user as scrolling. Settling and idle states never
                // clear the flag here.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    ChatC2CActivity.this.userScrolling = true;
                }
            }
        });
        audioRecordView = findViewById(R.id.recordAudioView);
        aiTipView = findViewById(R.id.tv_free_chat_tips);
        aiIcon = findViewById(R.id.iv_free_chat_tag);
        groupView = findViewById(R.id.groupFloatTask);
        progressGroup = groupView;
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
        onlineView = findViewById(R.id.v_online);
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
                    ImageView backgroundOverlay = ChatC2CActivity.this.bgImage;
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
                ChatC2CActivity.this.chatLayout.getInputLayout().getTextQuickReplyLayout().setVisibility(View.GONE);
                ChatC2CActivity.this.chatLayout.getRecyclerView().setVisibility(View.GONE);
                ChatC2CActivity.this.chatLayout.post(new Runnable() {//滚动到最新一条
                    @Override
                    public void run() {
                        ChatC2CActivity.this.chatLayout.scrollToEnd();
                    }
                });
            }

            @Override
            public void keyBoardHide(int height) {
                // On hide, quick replies come back only for non-male users. The recycler view is
                // always restored.
                if (!LoginUserService.getInstance().isMale()) {
                    ChatC2CActivity.this.chatLayout.getInputLayout().getTextQuickReplyLayout().setVisibility(View.VISIBLE);
                }
                ChatC2CActivity.this.chatLayout.getRecyclerView().setVisibility(View.VISIBLE);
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
                    ChatC2CActivity.this.chatLayout.getInputLayout().showGiftInputFragment(102);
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
    public TextView redBagTipText;
    public View divider;


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_more, menu);
        // The more menu is hidden whenever the title bar is in group mode.
        menu.findItem(R.id.menu_more).setIcon(R.drawable.ic_menu_more).setVisible(!chatVipShown);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onDestroy() {
        // Cleared before any teardown starts, so it is already false while the views below are
        // released.
        isAlive = false;
        if (chatLayout != null && chatLayout.getConfigBanner2() != null) {
            chatLayout.getConfigBanner2().releaseBanner();
            chatLayout.setConfigBanner2(null);
        }
        if (timer != null) {
            timer.cancel();
        }
        // 释放键盘自适应
        if (SoftKeyboardAdjuster.skipCheck != null) {
            SoftKeyboardAdjuster.release();
        }

        if (chatPresenter != null) {
            chatPresenter.dismiss();
            chatPresenter = null;
        }

        bannerView2.stopAnimation();
        bannerView2.clear();
        chatHelper.onDetached();
        avatarAnimHelper.onDetached();
        if (avatarFrameView != null) {
            avatarFrameView.release();
        }
        if (avatarFrame != null) {
            avatarFrame.release();
        }

        bottomSvgaView.stopAnimation();
        bottomSvgaView.clear();
        homePageSvga.stopAnimation();
        homePageSvga.clear();

        // The shared SVGA players are released only after the base teardown, and only when the
        // engine reports ready.
        super.onDestroy();

        if (SvgaPlayer2.instance != null) {
            SvgaPlayer2.getInstance().detach(this);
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
            this.banner.stopAutoPlay();
        }

        if (this.quickPopup != null) {
            this.quickPopup.dismiss();
        }
        AudioPlayerHelper.getInstance().stop();

        // This activity registered itself as an unread-count listener, so it must unregister here
        // or the manager keeps a reference to it.
        V2ConversationManagerKit.getInstance().removeTotalUnreadMessageCountListener(this);

        SvgaPlayer2.getInstance().detach(this);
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

        initEnterChat();

        refreshCallPrice();

        playFirstLikeSvga();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The event is reported even when data is null. A quick-reply message is sent only when
        // the result carries a non-empty "id".
        if (resultCode == RESULT_OK && requestCode == 100) {
            if (presenter != null) {
                presenter.loadRandomGiftInfo(5, 106, userId, LoginUserService.getInstance().getSex());
            }

            if (data != null) {
                String content = data.getStringExtra("text");
                chatLayout.sendMessage(MessageInfoUtil.buildTextMessage(content), false);

                String content2 = data.getStringExtra("id");
                if (!TextUtils.isEmpty(content2)) {
                    presenter.sendQuickReply(content2, userId);
                }

            }
        } else if (requestCode == 188 && resultCode == RESULT_OK) {//图片选择回调
            // Images are sent only when a non-empty upload path resolves; others are skipped
            // silently. For videos, a cover is taken from the video file, and
            // getImageWidthHeight's [0] and [1] become the message's width and height.
            List<LocalMedia> selectList = PictureSelector.obtainSelectorList(data);
            for (LocalMedia media : selectList) {
                if (PictureMimeType.isHasImage(media.getMimeType())) {

                    String path = MediaPathResolver.resolveUploadPath(media);
                    if (!TextUtils.isEmpty(path)) {
                        Uri uri = Uri.fromFile(new File(path));
                        chatLayout.sendMessage(MessageInfoUtil.buildImageMessage(uri, true), false);
                    }
                } else if (PictureMimeType.isHasVideo(media.getMimeType())) {
                    String videoPath = SDKImageUtils.getRealVideoPath(this, media.getPath(), media.getFileName());// 实际上传的文件
                    String videoCover = SDKImageUtils.getImageFromVideo(this, videoPath);// 封面地址
                    int[] imagesize = SDKImageUtils.getImageWidthHeight(videoCover);

                    chatLayout.sendMessage(MessageInfoUtil.buildVideoMessage(videoCover, videoPath, imagesize[0], imagesize[1], media.getDuration()), false);
                }
            }

        } else if (requestCode == 1900 && resultCode == -1) {
            //上报进入C2C聊天
            initEnterChat();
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
        cancelCountDown();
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
                presenter.handleEvent(0, 3000, Integer.parseInt(userId));
            } else presenter.cancelCountdown();
        } else if (!TextUtils.isEmpty(result)) {
            // For non-male users, a non-empty result replaces the title banner with the result
            // text. An empty one falls back to the content layout.
            bannerContainer.setVisibility(View.GONE);
            balanceText.setVisibility(View.VISIBLE);
            balanceText.setText(result);
        } else showContentLayout();
    }
    public boolean chatBannerShown;

    public SVGAHeadlines currentHeadlines;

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
        isPaused = true;
        AudioPlayerHelper.getInstance().stop();
        if (audioRecordView != null) {
            audioRecordView.setVisibility(View.GONE);
        }
        MediaPlayerController.getInstance().pauseBackground();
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
            refreshNoticeTip();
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

        if (presenter != null) {
            presenter.loadBaseInfo(100, LoginUserService.getInstance().getId());
            presenter.loadBackpack(131, "c2c");
            refreshCallPrice();
        }
        presenter.checkLike(226, userId);

        // Set by paySuccess. It is cleared here, so the draft reset runs once per payment event,
        // on the next resume.
        if (chatBannerShown) {
            resetDraftAndDismiss();
            chatBannerShown = false;
        }

        // Skipped for the fixed peer id "10000" and for male users.
        if (!TextUtils.equals(userId, "10000") && !LoginUserService.getInstance().isMale()) {
            presenter.loadFreeGiftBack(289);
        }
    }

    @Subscriber(tag = "event_select_photo")
    public void onSelectPhoto(String s) {
        if (isFinishing()) {
            return;
        }
        if (presenter == null) {
            return;
        }
        // Asks for the base permission group plus CAMERA. Both kinds of denial show the same
        // camera message.
        presenter.requestPermissions(this, new PermissionHelper.PermissionCallback() {
            @Override
            public void onRequestPermissionFailure(List<String> list) {
                showMessage(getStringById(R.string.error_permission_camera));
            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> list) {
                showMessage(getStringById(R.string.error_permission_camera));
            }

            @Override
            public void onRequestPermissionSuccess() {
                if (presenter != null) {
                    chatLayout.getInputLayout().startCapture();
                }
            }
        }, PermissionHelper.mergePermissions(PermissionHelper.getStoragePermissions(), new String[]{"android.permission.CAMERA"}));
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
                startIdleCountdown(limitedTime - System.currentTimeMillis() / 1000, awardNote);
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
            if (presenter != null) {
                presenter.inviteUserToCall(userId, "video");
            }
        }
    }

    @Subscriber(tag = "EVENT_DRAINAGE_TIPS")
    public void onShowDrainage(String s) {
        SPUtils.getInstance().remove("sp_report_chat_tips");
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
    public void onSystemRecommend(String text) {
        if (chatLayout != null) {
            chatLayout.sendMessage(MessageInfoUtil.buildTextMessage(text), false);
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
            avatarImage.postDelayed(() -> onUpdateProgress(info), 1000);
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
        if (presenter != null) {
            presenter.loadAdvertCharge(230, 103, userId, "c2cChat", "视频呼叫", 18);
        }
    }

    @Subscriber(tag = "event_pay_success")
    public void paySuccess(String s) {
        chatBannerShown = true;
    }

    @Subscriber(tag = "event_messgae_intimacy")
    public void playAnimation(String customData) {
        handleIntimacyMessage(customData);
    }

    @Subscriber(tag = "EVENT_C2C_CHAT_PLAY_SVGA")
    public void playLikeSvga(LikePlaySvga likeBean) {
        if(isFinishing() || isDestroyed()) return;

        // A like sent by the logged-in user plays the full effect with its data. A like from the
        // peer plays the other animation.
        if (TextUtils.equals(likeBean.getUserId(), LoginUserService.getInstance().getId())) {
            playLikeEffect(likeBean);
        } else {
            playFirstLikeSvga();
        }
    }

    @Subscriber(tag = "lotteryByChat")
    public void receiveLotteryByChatEvent(String userId){
        // The parameter shadows the field, so this.userId is the conversation peer here.
        if(TextUtils.equals(this.userId, userId)){
            showWebPopup();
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

        initEnterChat();

    }

    @Subscriber(tag = "SendGiftEvent")
    public void sendGiftEvent(SendGiftEvent event) {
        if (chatLayout != null && presenter != null) {
            // Only the prize id is set on the item; the backpack id travels separately as an
            // argument.
            KnapsackGiftItem item = new KnapsackGiftItem();
            item.setPrizeId(event.giftId);
            presenter.sendKnapsackGift(10000, item, false, "", userId, 1, event.backpackId, videoShowId, videoCover, userId);
        }
    }

    @Subscriber(tag = "EVENT_SEND_GIFT_PACKAGE")
    public void sendPackageSuccess(String s) {
        if (!isFinishing() && !isDestroyed() && !LoginUserService.getInstance().isMale()) {
            presenter.loadFreeGiftBack(289);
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
       playPendingHeadlines();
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
        applyChatBackground(bean != null ? bean.getImMaxBackgroundImg() : null);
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

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(String msg) {

    }

    @Subscriber(tag = "woman_reply")
    public void onReplyEvent(CustomMsgUserInfo info) {
    }

    /**
     * Holds the activity weakly so a pending task cannot keep a closed chat screen alive.
     */
    public static class ActivityCallback implements MessageItemListener {
        public WeakReference<ChatC2CActivity> activityRef;

        public ActivityCallback(ChatC2CActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onItemAction(int position, MessageInfo messageInfo) {
            // The activity may already have been collected; stop before doing any work.
            if (activityRef == null || activityRef.get() == null) return;
            ChatC2CActivity chatActivity = activityRef.get();
            if (chatActivity != null && chatActivity.isFinishing()) return;
            // chatTag acts as the hand-off between the two callbacks. Every path that sets it to
            // null or leaves it empty makes onSuccess return without requesting AI replies.
            ThreadUtils.runOnUiThread(new ThreadUtils.SimpleTask<MessageInfo>() {
                @Override
                public MessageInfo doInBackground() throws Throwable {
                    if (messageInfo != null) {
                        // This default is set before the type checks. A type 4096 message with no
                        // extra keeps it and still counts as a match.
                        chatActivity.chatTag = "20230327";
                        if (messageInfo.getMsgType() == 4096 && !messageInfo.isSelf()) {
                            if (messageInfo.getExtra() != null && !TextUtils.isEmpty(messageInfo.getExtra().toString())) {
                                chatActivity.chatTag = messageInfo.getExtra().toString();
                            }
                            return messageInfo;
                        }
                        // Type 4099 messages from the other side are handled as voice. Converted
                        // text is used directly. Otherwise a conversion is started and this pass
                        // ends with no tag.
                        if (!messageInfo.isSelf() && messageInfo.getMsgType() == 4099) {
                            if (!TextUtils.isEmpty(messageInfo.getConvertText())) {
                                chatActivity.chatTag = messageInfo.getConvertText();
                                return messageInfo;
                            } else {
                                // 对方发来 m4a 格式的语音时，提示对方版本过低
                                if (!messageInfo.isSelf() && messageInfo.getUrl().contains(".m4a")) {
                                    chatActivity.showToast(chatActivity.getString(R.string.tips_other_not_lastext_version));
                                    chatActivity.chatTag = null;
                                    return null;
                                }
                                // The sound element may sit in the main element, or chained right
                                // after a custom element. Both places are tried.
                                V2TIMSoundElem v2TIMSoundElem = messageInfo.getTimMessage().getSoundElem();
                                if (v2TIMSoundElem == null) {
                                    V2TIMCustomElem v2TIMCustomElem = messageInfo.getTimMessage().getCustomElem();
                                    if (v2TIMCustomElem != null) {
                                        V2TIMElem elem = v2TIMCustomElem.getNextElem();
                                        if (elem instanceof V2TIMSoundElem) {
                                            v2TIMSoundElem = (V2TIMSoundElem) elem;
                                        }
                                    }
                                }
                                if (v2TIMSoundElem == null) {
                                    chatActivity.chatTag = null;
                                    return null;
                                }
                                // A zero duration is raised to 1, so the conversion is never
                                // handed 0 seconds.
                                int duration = v2TIMSoundElem.getDuration();
                                if (duration == 0) {
                                    duration = 1;
                                }
                                // With no remote URL, the voice can only be converted from a local
                                // file that still exists on disk.
                                if (TextUtils.isEmpty(messageInfo.getUrl())) {
                                    if (TextUtils.isEmpty(messageInfo.getDataPath()) || !FileUtils.isPathExists(messageInfo.getDataPath())) {
                                        chatActivity.showToast("文件损坏");
                                        chatActivity.chatTag = null;
                                        return null;
                                    }
                                    if (chatActivity.presenter != null) {
                                        String url = FileUtils.getExtensionFromUrl(messageInfo.getDataPath());
                                        chatActivity.presenter.convertAudioText(134, messageInfo.getDataPath(), url, duration, messageInfo);
                                        chatActivity.chatTag = null;
                                        return null;
                                    }
                                } else {
                                    if (chatActivity.presenter != null) {
                                        String url = FileUtils.getExtensionFromUrl(messageInfo.getUrl());
                                        chatActivity.presenter.convertAudioToText(134, messageInfo, messageInfo.getUrl(), url, duration);
                                        chatActivity.chatTag = null;
                                        return null;
                                    }
                                }
                            }
                        } else if (messageInfo.getMsgType() == 4352 && !messageInfo.isSelf()) {
                            // 自定义消息，可能是链接文本
                            Gson gson = new Gson();
                            V2TIMCustomElem v2TIMCustomElem = messageInfo.getTimMessage().getCustomElem();
                            CustomMessage customMessage = gson.fromJson(new String(v2TIMCustomElem.getData()), CustomMessage.class);
                            // Only custom type 1106 with non-empty text supplies a tag. Any other
                            // custom message falls through and the tag is cleared.
                            if (customMessage.type == 1106) {
                                CustomMsgLinkTextData customData = gson.fromJson(customMessage.custom_data, CustomMsgLinkTextData.class);
                                if (customData != null && !TextUtils.isEmpty(customData.text)) {
                                    chatActivity.chatTag = customData.text;
                                    return messageInfo;
                                }
                            }
                        }
                    } else {
                        // 未指定消息时，从最新一条消息往前查找
                        if (chatActivity.chatLayout.getChatManager() == null && chatActivity.chatLayout.getChatManager().getChatProvider() == null) {
                            return null;
                        }
                        ChatProvider provider = chatActivity.chatLayout.getChatManager().getChatProvider();
                        // An empty provider yields no tag and no AI request.
                        if (provider != null && provider.getDataSource().size() > 0) {
                            List<MessageInfo> infoList = provider.getDataSource();
                            if (infoList == null) return null;
                            // Default tag for the scan. It is cleared at the end if the loop finds
                            // nothing to return.
                            chatActivity.chatTag = "20230327";
                            // The scan runs from the newest message backwards. The first
                            // qualifying incoming message wins.
                            for (int i = provider.getDataSource().size() - 1; i >= 0; i--) {
                                MessageInfo message = infoList.get(i);
                                if (message != null) {
                                    if (!message.isSelf() && message.getMsgType() == 4099 && !TextUtils.isEmpty(message.getConvertText())) {
                                        chatActivity.chatTag = message.getConvertText();
                                        return message;
                                    } else if (message.getMsgType() == 4096 && !message.isSelf()) {
                                        if (message.getExtra() != null && !TextUtils.isEmpty(message.getExtra().toString())) {
                                            chatActivity.chatTag = message.getExtra().toString();
                                        }
                                        return message;
                                    } else if (message.getMsgType() == 4352 && !message.isSelf()) {
                                        // 自定义消息，可能是链接文本
                                        try {
                                            String jsonData = new String(message.getTimMessage().getCustomElem().getData());
                                            CustomMessage customMessage = chatActivity.gson.fromJson(jsonData, CustomMessage.class);
                                            if (customMessage != null && customMessage.type == 1106) {
                                                chatActivity.chatTag = message.getExtra().toString();
                                                return message;
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                        // An incoming custom message that is not type 1106, or
                                        // that fails to parse, ends the scan. Older messages are
                                        // not examined.
                                        break;
                                    }
                                }
                            }
                        } else {
                            return null;
                        }

                    }
                    // Reached when nothing qualified, so the AI panel is not refreshed.
                    chatActivity.chatTag = null;
                    return null;
                }

                @Override
                public void onSuccess(MessageInfo messageInfo) {
                    if (activityRef == null || activityRef.get() == null) return;
                    ChatC2CActivity chatActivity = activityRef.get();
                    // Views must not be touched once the activity is finishing or destroyed.
                    if (chatActivity.isFinishing() || chatActivity.isDestroyed()) return;
                    if (chatActivity.presenter == null || TextUtils.isEmpty(chatActivity.chatTag)) {
                        return;
                    }
                    // Only position 1 toggles the panel. Other positions stop here after the tag
                    // lookup.
                    if (position == 1) {
                        // 切换 AI 面板，并更新 AI 推荐
                        if (chatActivity.chatLayout.getInputLayout().getBottomAi().getVisibility() == View.VISIBLE) {
                            chatActivity.chatLayout.getInputLayout().getBottomAi().setAiVisibility(View.GONE);
                            chatActivity.chatLayout.getInputLayout().getBottomMoreView().setVisibility(View.VISIBLE);
                        } else {
                            chatActivity.chatLayout.getInputLayout().hideSoftInputOriginallyr();
                            chatActivity.chatLayout.getInputLayout().getBottomAi().setAiVisibility(View.VISIBLE);
                            chatActivity.chatLayout.getInputLayout().getBottomMoreView().setVisibility(View.GONE);
                        }
                        LogUtils.v("ai panel 刷新");
                        // AI 免费说明为空时请求刷新
                        if(chatActivity.chatLayout.getInputLayout().getBottomAi() != null &&
                                chatActivity.chatLayout.getInputLayout().getBottomAi().getTvAiFreeDesc() != null &&
                                TextUtils.isEmpty(chatActivity.chatLayout.getInputLayout().getBottomAi().getTvAiFreeDesc().getText().toString().trim())) {
                            chatActivity.presenter.loadAiSuggestion(133);
                        }
                        chatActivity.presenter.aiAutoChat(132, chatActivity.chatTag, chatActivity.userId, 20);
                    }
                }

                @Override
                public void onFail(Throwable throwable) {

                }
            });
        }
    }

    /**
     * Drags a view inside its parent and snaps it to the nearer side edge on release. A short,
     * still touch is forwarded as a click.
     */
    public class TouchDragListener implements View.OnTouchListener {

        public int lastRawX = 0;
        public int lastRawY = 0;

        public boolean dragging = false;

        public int parentHeight = 0;
        public int parentWidth = 0;

        public long downTime = 0;

        /**
         * Movement threshold in raw pixels. For example, dx=6 and dy=8 give a distance of exactly
         * 10, which is not above the slop, so it is still not a drag.
         */
        public final int clickSlop = 10;
        public final int clickTimeout = 200;

        public final void snapToEdge(final View v, int rawX) {
            // A view already resting on either edge is not animated again, and its position is not
            // saved again.
            if (v.getX() == 0 || v.getX() == (parentWidth - v.getWidth())) return;

            // The release point is compared with half the parent width. For example, with a parent
            // 1080 wide, rawX 540 or more snaps right.
            if (rawX >= (parentWidth / 2)) {
                v.animate()
                        .setInterpolator(new DecelerateInterpolator())
                        .setDuration(500)
                        .x(parentWidth - v.getWidth())
                        .start();
                // The x saved is the target edge, not the current position, because the animation
                // has only just started.
                SPUtils.getInstance().put("KEY_FLOAT_VIDEO_CALL_X", parentWidth - v.getWidth());
            } else {
                v.animate()
                        .setInterpolator(new DecelerateInterpolator())
                        .setDuration(500)
                        .x(0)
                        .start();
                SPUtils.getInstance().put("KEY_FLOAT_VIDEO_CALL_X", 0);
            }
            // The current y is saved as a float under the same prefix as the x key.
            SPUtils.getInstance().put("KEY_FLOAT_VIDEO_CALL_Y", v.getY());
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            int action = event.getAction();
            int curRawX = (int) event.getRawX();
            int curRawY = (int) event.getRawY();

            switch (action) {
                case MotionEvent.ACTION_MOVE:
                    // The parent size is read on ACTION_DOWN. If it was 0, moves never drag.
                    if (parentHeight > 0 && parentWidth != 0) {
                        float dx = curRawX - lastRawX;
                        float dy = curRawY - lastRawY;

                        float distance = (float) Math.sqrt(dx * dx + dy * dy);
                        if (distance > clickSlop) {
                            dragging = true;

                            float desX = v.getX() + dx;
                            // The view is clamped inside the parent. For example, a parent 1080
                            // wide and a view 200 wide limit x to the range 0..880.
                            desX = Math.max(0, Math.min(desX, parentWidth - v.getWidth()));

                            float desY = v.getY() + dy;
                            desY = Math.max(0, Math.min(desY, parentHeight - v.getHeight()));

                            v.setX(desX);
                            v.setY(desY);

                            // The anchor moves only after a step past the slop. Smaller moves
                            // therefore add up against the last anchor rather than being lost.
                            lastRawX = curRawX;
                            lastRawY = curRawY;
                        }
                    } else {
                        dragging = false;
                    }
                    break;
                case MotionEvent.ACTION_DOWN:
                    v.setPressed(true);
                    dragging = false;

                    // This stops scrolling parents from taking the gesture once the view is
                    // touched.
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                    this.lastRawX = curRawX;
                    this.lastRawY = curRawY;

                    this.downTime = System.currentTimeMillis();

                    ViewGroup parent = (ViewGroup) v.getParent();
                    if (parent != null) {
                        parentHeight = parent.getHeight();
                        parentWidth = parent.getWidth();
                    }

                    break;
                case MotionEvent.ACTION_UP:
                    v.setPressed(false);

                    long gap = System.currentTimeMillis() - downTime;

                    // A click needs no drag and a touch lasting under 200 ms. A slow tap is
                    // treated as a release and snaps instead.
                    boolean clickTrigger = !dragging && gap < clickTimeout;
                    if (clickTrigger) {
                        ChatC2CActivity.this.clickView(v);
                        // Returning false leaves the click event unconsumed. Every other path
                        // returns true.
                        return false;
                    }
                    snapToEdge(v, curRawX);
                    break;
                case MotionEvent.ACTION_CANCEL:
                    v.setPressed(false);
                    break;
            }

            return true;
        }
    }
}
