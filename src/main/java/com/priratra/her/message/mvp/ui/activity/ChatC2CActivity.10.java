package com.priratra.her.message.mvp.ui.activity;

import app.analytics.callback.EventBroadcaster;

import app.overlay.CustomMsgLinkHandler;

import app.db.dao.MsgPlayHomeDressRecordDao;
import app.db.dao.PlayCarDao;
import app.db.dao.UserDetailCardDao;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import router.ChatRoomManager;
import router.ActivityNavigator;
import app.config.PrefsStore;

import listener.SingleClickListener;

import api.UserSocialApi;

import app.chat.guard.SvgaLoader;

import svga.AvatarFrameData;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGADrawable;

import listener.OnBannerClickListener;
import config.GiftConfig;
import app.live.callback.LoginCallback;
import refresh.PageRefresher;
import callback.DataCallback;
import room.CallRoomManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.CCccdCdD_2;
import com.blankj.utilcode.util.DDCdCdCcd_2;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.cCdDcDCCCD_2;
import com.bumptech.glide.Glide;
import com.bumptech.glide.integration.webp.decoder.WebpDrawable;
import com.bumptech.glide.integration.webp.decoder.WebpDrawableTransformation;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.Gson;
import com.hjq.toast.Toaster;
import com.priratra.her.chat.zegoliveroomlibs.base.entity.CallRoomInfo;
import com.priratra.her.chat.zegoliveroomlibs.base.entity.LoginParams;
import com.priratra.her.commonres.bean.AiTipText;
import com.priratra.her.commonres.bean.AiTips;
import com.priratra.her.commonres.bean.C2cChatInfo;
import com.priratra.her.commonres.bean.CustomMsgLinkTextData;
import com.priratra.her.commonres.bean.DressUp;
import com.priratra.her.commonres.bean.EventIsLike;
import com.priratra.her.commonres.bean.IntimateIllustrate;
import com.priratra.her.commonres.bean.ManVideoSourceBeans;
import com.priratra.her.commonres.bean.MsgHomePageBean;
import com.priratra.her.commonres.bean.RandomCallGiftInfo;
import com.priratra.her.commonres.bean.TransLanguageTextBean;
import com.priratra.her.commonres.bean.VideoCardDetailBean;
import com.priratra.her.commonres.bean.VideoSourceBean;
import com.priratra.her.commonres.bean.WishGiftBean;
import com.priratra.her.commonres.bean.WomanFreeBackGiftBean;
import com.priratra.her.commonres.popup.CustomMessagePopup;
import com.priratra.her.commonres.popup.MessagePopup;
import com.priratra.her.commonsdk.base.YiQiBaseActivity;
import com.priratra.her.commonsdk.core.WebConfig;
import com.priratra.her.commonsdk.db.entity.MsgPlayHomeDressRecordEntity;
import com.priratra.her.commonsdk.db.entity.PlayCarEntity;
import com.priratra.her.commonsdk.db.entity.UserDetailCardEntity;
import com.priratra.her.commonsdk.model.LoginService;
import com.priratra.her.commonsdk.model.LoginUserService;
import com.priratra.her.commonsdk.model.ReceiveChangeEventBean;
import com.priratra.her.commonsdk.model.SelectLikeBean;
import com.priratra.her.commonsdk.utils.DataTimeUtils;
import com.priratra.her.commonsdk.utils.SPHelper;
import com.priratra.her.commonsdk.utils.StringUtils;
import com.priratra.her.commonsdk.widget.SvgaAvatarFrameView;
import com.priratra.her.expose.model.AdvertBean;
import com.priratra.her.expose.model.CallChargeData;
import com.priratra.her.expose.model.ExclusiveGreetingSimple;
import com.priratra.her.expose.model.InvitePopupBean;
import com.priratra.her.expose.model.RedReceiveBean;
import com.priratra.her.expose.model.TrendsBean;
import com.priratra.her.expose.model.UserCache;
import com.priratra.her.expose.model.UserDetailsInfoBean;
import com.priratra.her.expose.model.UserEntity;
import com.priratra.her.expose.model.UserMissionHint;
import com.priratra.her.expose.model.gift.WeHomeBean;
import com.priratra.her.expose.utils.UserInfoUtils;
import com.priratra.her.message.R;
import com.priratra.her.message.mvp.model.entity.AudioConvertBean;
import com.priratra.her.message.mvp.model.entity.BoxGiftBean;
import com.priratra.her.message.mvp.model.entity.C2CChatData;
import com.priratra.her.message.mvp.model.entity.ChatBanner;
import com.priratra.her.message.mvp.model.entity.GetGroupTypeBean;
import com.priratra.her.message.mvp.model.entity.GoddessBean;
import com.priratra.her.message.mvp.presenter.MessagePresenter;
import com.priratra.her.message.mvp.ui.fragment.GiftInputV2Fragment;
import com.priratra.her.message.mvp.ui.popup.WebPopup;
import com.priratra.her.message.mvp.ui.widget.VideoShowFloatView;
import com.priratra.her.tuikit.widget.AudioRecordConvertView;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.tencent.qcloud.tim.uikit.component.UnreadCountTextView;
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.input.InputLayoutUI;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.input.InputTextQuickReplyLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.input.gif.GifData;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.custom.CustomMsgGiftData;
import com.tencent.qcloud.tim.uikit.modules.message.custom.CustomMsgTrendData;
import com.tencent.qcloud.tim.uikit.modules.message.custom.UserDetailCardData;
import com.tencent.qcloud.tim.uikit.modules.v2conversation.interfaces.TotalUnreadMessageCountListener;
import com.youth.banner.loader.ImageLoader;

import app.chat.callback.MessageItemListener;

import conversation.ConversationIdUtil;
import util.DensityUtils;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;
import org.simple.eventbus.EventBus;
import razerdp.widget.QuickPopup;

/**
 * <p>
 * Describe 单聊页（C2C）
 */
@Route(path = "/message/c2c_chat")
public class ChatC2CActivity extends YiQiBaseActivity<MessagePresenter> implements UserSocialApi, TotalUnreadMessageCountListener {

    //随机赠送礼物信息
    public RandomCallGiftInfo randomCallGiftInfo;
    /**
     * Replaced by event 230; a null payload keeps the old list.
     */
    public List<AdvertBean> advertList;
    public InvitePopupBean invitePopupBean;
    public ConstraintLayout rootLayout;
    public View.OnLayoutChangeListener bannerLayoutListener;
    /**
     * When true, the chat VIP entry stays hidden regardless of the peer's gender.
     */
    public boolean chatVipHidden;
    public TextView roomTipView;
    public VideoShowFloatView videoFloatView;
    public ActivityResultLauncher<Intent> resultLauncher;
    public TextView aiTipView;
    public CustomMsgLinkHandler chatBubbleHelper;
    public TextView titleText;
    public ExclusiveGreetingSimple exclusiveGreeting;
    public Toolbar toolbar;
    public ChatLayout chatLayout;
    //礼物箱
    public GiftInputV2Fragment giftInputFragment;
    public SVGAImageView homePageSvga;
    public UserMissionHint userMissionHint;
    public SVGAImageView floatSvgaView;
    public ImageView bgImageView;
    public SVGAImageView bannerView2;
    public FrameLayout frameLayout;
    public UserDetailCardData userCard;
    public AudioRecordConvertView audioRecordView;
    @Autowired(name = "limited_time")
    public long limitedTime;
    public ImageView avatarImage;
    public View onlineView;
    /**
     * Null until code 0 or 106 arrives. The setters for codes 1, 2 and 208 to 211 check for null
     * and skip it.
     */
    public C2CChatData chatData;
    // 亲密关系说明
    public IntimateIllustrate intimateIllustrate;
    public SvgaAvatarFrameView avatarFrameView;
    public QuickPopup quickPopup;
    /**
     * Messages waiting for extra data. The handlers for 203, 207 and 223 fill them and remove the
     * filled entries.
     */
    public List<MessageInfo> messageList;
    /**
     * 用户id
     */
    @Autowired(name = "user_id")
    public String userId;
    public GoddessBean goddessBean;
    public ImageView aiIcon;
    @Autowired(name = "pageFrom")
    public String pageFrom;
    /**
     * 用户头像地址
     */
    @Autowired(name = "face_url")
    public String faceUrl;
    /**
     * Null until the first like event sets it.
     */
    public Integer likeStatus;
    public SVGAImageView bottomSvgaView;
    public Group groupView;
    public ImageView intimacyIcon;
    public boolean stateFlag;
    public UserDetailsInfoBean userDetails;
    public LinearLayout tipLayout;
    public UnreadCountTextView unreadCountView;
    public boolean aiPanelShown = false;
    /**
     * Besides its own use, handleEvent compares incoming event codes against this value to
     * recognise wish-gift payloads; 136 by default.
     */
    public int maxHeight = 136;
    /**
     * Null until a 226 event sets it; it is copied into every 4616 item.
     */
    public String likeNumText = null;
    /**
     * 标记亲密值
     */
    public double intimacy = 0.0;
    public boolean chatEnabled;
    public boolean chatVipEnabled;
    /**
     * Final, so it is assigned exactly once during construction.
     */
    public final int maxPageSize;
    public boolean flagSet;
    public MessageItemListener activityCallback;

    /**
     * Single entry point for results, keyed by integer code. Each code implies one payload type,
     * and the casts are unchecked, so a payload of the wrong type throws ClassCastException. Codes
     * 295 and 135 are tested first. 135 does not return, so it then runs through the chain below,
     * where it matches no branch. Code 229 is accepted and ignored. Codes 3 and 4 end in
     * handleGifEvent.
     */
    @Override
    public void handleEvent(int event, Object data) {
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
                // activityCallback with action 1.
                if (TextUtils.isEmpty(messageInfo.getConvertText())) {
                    return;
                }
                activityCallback.onItemAction(1, messageInfo);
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
                                    if (ChatC2CActivity.getChatLayout(ChatC2CActivity.this) != null && !ChatC2CActivity.isBannerShowing(ChatC2CActivity.this)) {
                                        // view.post 确保在布局完成后执行，此时可以获取到准确的高度
                                        ChatC2CActivity.getChatLayout(ChatC2CActivity.this).getIvConfigBanner().post(new Runnable() {
                                            @Override
                                            public void run() {
                                                // post runs after the pending layout pass. If the
                                                // banner already has a height, the list scrolls now;
                                                // otherwise it waits for the next layout change of
                                                // the banner.
                                                if (ChatC2CActivity.getChatLayout(ChatC2CActivity.this) != null && ChatC2CActivity.getChatLayout(ChatC2CActivity.this).getIvConfigBanner() != null && ChatC2CActivity.getChatLayout(ChatC2CActivity.this).getIvConfigBanner().getHeight() > 0) {
                                                    ChatC2CActivity.getChatLayout(ChatC2CActivity.this).scrollToEnd();
                                                } else {
                                                    // The listener is stored through
                                                    // setLayoutChangeListener so that its first call can
                                                    // look it up and remove itself. It fires at most
                                                    // once per registration.
                                                    ChatC2CActivity.setLayoutChangeListener(ChatC2CActivity.this, new View.OnLayoutChangeListener() {
                                                        @Override
                                                        public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                                                            // 立即移除本次监听，防止多次执行
                                                            if (ChatC2CActivity.getLayoutChangeListener(ChatC2CActivity.this) != null && ChatC2CActivity.getChatLayout(ChatC2CActivity.this).getIvConfigBanner() != null) {
                                                                // The listener removes itself before the height
                                                                // check. A layout pass that still reports height 0
                                                                // therefore uses up the listener without scrolling.
                                                                ChatC2CActivity.getChatLayout(ChatC2CActivity.this).getIvConfigBanner().removeOnLayoutChangeListener(ChatC2CActivity.getLayoutChangeListener(ChatC2CActivity.this));
                                                            }
                                                            // 检查 Banner 区域是否可见且已获得有效尺寸（高度 > 0）
                                                            if (view.getVisibility() == View.VISIBLE && view.getHeight() > 0
                                                                    && ChatC2CActivity.getChatLayout(ChatC2CActivity.this) != null
                                                                    && !ChatC2CActivity.isBannerShowing(ChatC2CActivity.this)) {
                                                                ChatC2CActivity.getChatLayout(ChatC2CActivity.this).scrollToEnd();
                                                            }
                                                        }
                                                    });
                                                    // 添加监听器
                                                    if (ChatC2CActivity.getChatLayout(ChatC2CActivity.this).getIvConfigBanner() != null) {
                                                        ChatC2CActivity.getChatLayout(ChatC2CActivity.this).getIvConfigBanner().addOnLayoutChangeListener(ChatC2CActivity.getLayoutChangeListener(ChatC2CActivity.this));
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
                                if (ChatC2CActivity.getChatLayout(ChatC2CActivity.this) != null && !ChatC2CActivity.isBannerShowing(ChatC2CActivity.this)) {
                                    ChatC2CActivity.getChatLayout(ChatC2CActivity.this).scrollToEnd();
                                }
                            }
                        });
                    }
                    // Reads the stored day on which the banner was closed and compares it with
                    // today's date string from LoginService.getDateYMd().
                    if (!cCdDcDCCCD_2.DCdCCdC().dcdC("sp_close_banner_in_date", "").equals(LoginService.getDateYMd())) {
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
                        if (ChatC2CActivity.getHomeDressSvgaView(ChatC2CActivity.this) == null) return;
                        MsgHomePageBean msgHomePageBean = (MsgHomePageBean) data;
                        if (msgHomePageBean != null && msgHomePageBean.getToHomeDressUp() != null
                                && !TextUtils.isEmpty(msgHomePageBean.getToHomeDressUp().getSvgaUrl())) {
                            ChatC2CActivity.getHomeDressSvgaView(ChatC2CActivity.this).setCallback(new SVGACallback() {
                                @Override
                                public void onFinished() {
                                    // After the single pass the view is hidden and DDcdcdCcc is
                                    // called on it.
                                    ChatC2CActivity.getHomeDressSvgaView(ChatC2CActivity.this).setVisibility(View.GONE);
                                    ChatC2CActivity.getHomeDressSvgaView(ChatC2CActivity.this).DDcdcdCcc();
                                }

                                @Override
                                public void onRepeat() {

                                }

                                @Override
                                public void onStep(int i, double v) {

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
                                        ChatC2CActivity.getHomeDressSvgaView(ChatC2CActivity.this).setImageDrawable(drawable);
                                        // One loop only, so onFinished fires after a single pass
                                        // and hides the view again.
                                        ChatC2CActivity.getHomeDressSvgaView(ChatC2CActivity.this).setLoops(1);
                                        ChatC2CActivity.getHomeDressSvgaView(ChatC2CActivity.this).setVisibility(View.VISIBLE);
                                        ChatC2CActivity.getHomeDressSvgaView(ChatC2CActivity.this).cCDDdCCdC();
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
                chatLayout.getMessageListAdapter().dcdC(switchStatus != null && switchStatus != 0);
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
                                bottomSvgaView.cCDDdCCdC();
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
                                    PageRefresher.getInstance().refresh(ActivityNavigator.getMainProvider().getLikeTarget());
                                    PageRefresher.getInstance().refresh(ActivityNavigator.getMainProvider().getMessageTarget());
                                }
                            }, 500L);
                        } else if (likeStatus == 1) {
                            presenter.sendLikeEvent(226, userId);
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
                            DDCdCdCcd_2.cdCdcC("ChatC2CActivity", "刷新消息下标：" + i + "---status:" + bean1.status);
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
                                            DDCdCdCcd_2.cdCdcC("ChatC2CActivity", "刷新消息下标：" + j + "---status:" + state.status);
                                        }
                                        if (chatLayout.getMessageListAdapter() != null)
                                            chatLayout.getMessageListAdapter().notifyItemChanged(j);
                                    }
                                }
                                messageList.remove(info);
                            }
                        }
                    }
                } else if (event == 222) {
                    // The peer's language goes to the adapter, or "" when no details arrived.
                    this.userDetails = (UserDetailsInfoBean) data;
                    chatLayout.getMessageListAdapter().cdCdcC(userDetails != null ? userDetails.getLanguage() : "");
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
                        showDressUpHint();
                    } else if (userDetails.getCarInfo() != null && !TextUtils.isEmpty(userDetails.getCarInfo().getSvgaUrl()) && !TextUtils.isEmpty(userDetails.getCarInfo().getSvgaKey())) {
                        if (presenter != null)
                            presenter.reportCarShow(userDetails.getId(), userDetails.getCarInfo().getName(), userDetails.getCarInfo().getId());
                        SvgaLoader.getInstance().loadWithCache(userDetails.getCarInfo().getSvgaUrl(), new SVGAParser.ParseCompletion() {
                            @Override
                            public void onComplete(SVGAVideoEntity videoItem) {
                                // The play time is saved only after the SVGA parses, so a failed
                                // load does not use up the day's play.
                                PlayCarDao.getInstance().save(new PlayCarEntity(ChatC2CActivity.getUserDetailsInfo(ChatC2CActivity.this).getId(), System.currentTimeMillis(), LoginUserService.getInstance().getId()));

                                try {
                                    TextPaint textPaint = new TextPaint();
                                    textPaint.setColor(TextUtils.isEmpty(ChatC2CActivity.getUserDetailsInfo(ChatC2CActivity.this).getCarInfo().getFontColor()) ? Color.parseColor("#ffffff") : Color.parseColor(ChatC2CActivity.getUserDetailsInfo(ChatC2CActivity.this).getCarInfo().getFontColor()));
                                    textPaint.setTextSize(18f);
                                    StaticLayout nameLayout;

                                    AvatarFrameData animation = new AvatarFrameData();

                                    String nc = StringUtils.getFirstStr(ChatC2CActivity.getUserDetailsInfo(ChatC2CActivity.this).getNickname(), 4) + "乘着[" + ChatC2CActivity.getUserDetailsInfo(ChatC2CActivity.this).getCarInfo().getName() + "]来了";
                                    nameLayout = new StaticLayout(nc, 0, nc.length(), textPaint, 320, Layout.Alignment.ALIGN_CENTER, 0, 0f, false);
                                    animation.setNameLayout(nameLayout, ChatC2CActivity.getUserDetailsInfo(ChatC2CActivity.this).getCarInfo().getSvgaKey());
                                    SVGADrawable drawable = new SVGADrawable(videoItem, animation);
                                    bottomSvgaView.setImageDrawable(drawable);
                                    bottomSvgaView.setLoops(1);
                                    bottomSvgaView.cCDDdCCdC();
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
                        showDressUpHint();
                    } else {
                        showDressUpHint();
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
                } else if (event == 106) {
                    // Same steps as code 0 below, with three differences: the banner goes into
                    // configBanner2 with its own click handler and autoplay, no chat background is
                    // set, and the room tip click uses onVpRoomTipClick.
                    chatData = (C2CChatData) data;
                    // Gift description priority: the server value first, then the cached
                    // "sp_gift_in_desc" value. With neither, the label is hidden.
                    String giftDesc = cCdDcDCCCD_2.DCdCCdC().DccC("sp_gift_in_desc");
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
                        chatLayout.getConfigBanner2().DCDcCdd(position -> onConfigBannerClick(position));
                        chatLayout.getConfigBanner2().dddDD();
                        List<String> images = new ArrayList<>();
                        for (AdvertBean advertBean : chatData.getBanner()) {
                            images.add(advertBean.getImg());
                        }
                        chatLayout.getConfigBanner2().cCDDdCCdC(1);
                        // Banner pages advance every 5000 ms.
                        chatLayout.getConfigBanner2().CCccdCdD(5000);
                        chatLayout.getConfigBanner2().dDcCdDC(new ImageLoader() {
                            @Override
                            public void displayImage(Context context, Object path, ImageView imageView) {
                                // The paths are the String image URLs collected from
                                // AdvertBean.getImg above, so the cast holds.
                                Glide.with(context).load(CCccdCdD_2.DDCD((String) path)).into(imageView);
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
                                        && ChatC2CActivity.getChatLayout(ChatC2CActivity.this) != null
                                        && !ChatC2CActivity.isBannerShowing(ChatC2CActivity.this)) {
                                    ChatC2CActivity.getChatLayout(ChatC2CActivity.this).scrollToEnd();
                                }
                                if (ChatC2CActivity.getLayoutChangeListener(ChatC2CActivity.this) != null) {
                                    ChatC2CActivity.getChatLayout(ChatC2CActivity.this).getConfigBanner2().removeOnLayoutChangeListener(ChatC2CActivity.getLayoutChangeListener(ChatC2CActivity.this));
                                }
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
                    updateIntimacyValue(intimacy);
                    if (chatData.getChatTask() != null) {
                        showChatTask(chatData.getChatTask().getNum(), chatData.getChatTask().getTotal());
                    } else {
                        hideChatTask();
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
                    showMessageReward(chatData.getMessageRewardByBoyVO());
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
                        roomTipView.setOnClickListener(view -> onVpRoomTipClick(view));
                    }
                } else if (event == 0) {
                    // Initial chat data. The background is set first, then the same steps as code
                    // 106 run. Here the banner goes to giftInputFragment.setBannerData along with
                    // its beans, and the room tip click uses onVpRoomClick.
                    chatData = (C2CChatData) data;
                    setChatBackground(chatData.getImMaxBackgroundImg());
                    String giftDesc = cCdDcDCCCD_2.DCdCCdC().DccC("sp_gift_in_desc");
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
                        giftInputFragment.setBannerData(images, chatData.getBanner());
                        chatLayout.getViewWhiteBg().setBackgroundColor(getResources().getColor(R.color.white));
                        bannerLayoutListener = new View.OnLayoutChangeListener() {
                            @Override
                            public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                                if (view.getVisibility() == View.VISIBLE && view.getHeight() > 0
                                        && ChatC2CActivity.getChatLayout(ChatC2CActivity.this) != null
                                        && !ChatC2CActivity.isBannerShowing(ChatC2CActivity.this)) {
                                    ChatC2CActivity.getChatLayout(ChatC2CActivity.this).scrollToEnd();
                                }
                                if (ChatC2CActivity.getLayoutChangeListener(ChatC2CActivity.this) != null) {
                                    ChatC2CActivity.getChatLayout(ChatC2CActivity.this).getConfigBanner2().removeOnLayoutChangeListener(ChatC2CActivity.getLayoutChangeListener(ChatC2CActivity.this));
                                }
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
                    updateIntimacyValue(intimacy);
                    if (chatData.getChatTask() != null) {
                        showChatTask(chatData.getChatTask().getNum(), chatData.getChatTask().getTotal());
                    } else {
                        hideChatTask();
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
                    showMessageReward(chatData.getMessageRewardByBoyVO());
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
                    DDCdCdCcd_2.cCdDcDCCCD("dsdsds", datas.size() + "//");
                    chatLayout.getInputLayout().getTextQuickReplyLayout().setDatas(datas, this);
                    updateGreetingQuickReply();
                    if (chatData.getVpRoomVO() != null) {
                        roomTipView.setVisibility(View.VISIBLE);
                        SpannableStringBuilder builder = new SpannableStringBuilder(chatData.getVpRoomVO().getContent());
                        int start = chatData.getVpRoomVO().getContent().indexOf(chatData.getVpRoomVO().getKey());
                        int end = chatData.getVpRoomVO().getKey().length() + start;
                        builder.setSpan(new ForegroundColorSpan(Color.parseColor("#FEFF00")), start, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                        roomTipView.setText(builder);
                        roomTipView.setOnClickListener(view -> onVpRoomClick(view));
                    }
                } else if (event == 217) {
                    intimateIllustrate = (IntimateIllustrate) data;
                    if (intimateIllustrate != null) {
                        ActivityNavigator.openWeb(this, WebConfig.Urls.INTIMATE_ILLUSTRATE + "?data=" + new Gson().toJson(new C2cChatInfo(LoginUserService.getInstance().getAvatar(), faceUrl, userId, LoginUserService.getInstance().getId(), LoginUserService.getInstance().getNickname(), intimateIllustrate.getOtherNickName())), true);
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
                            bannerView2.postDelayed(() -> refreshBannerSvga(), 1000L);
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
                        audioRecordView.hideConvert();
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
                                if (invitePopupBean.getFromUserId().equals(((UserEntity) bean.getBean().getUserList().get(0)).getUid())) {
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
                                        if (position > 0) {
                                            chatLayout.getMessageListAdapter().notifyItemChanged(position);
                                            chatLayout.getMessageLayout().dCCC();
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
                                    if (presenter != null) presenter.joinGroupChat(bean.id, bean.title, "");
                                    break;
                                case 1:
                                case 2:
                                    showDialog();
                                    // The progress dialog is dismissed on both outcomes. Code
                                    // 10038 gets the "room is full" text; any other code is
                                    // appended to the generic join error.
                                    ChatRoomManager.getInstance(getApplicationContext()).joinChatRoom(bean.id, bean.title, "", new DataCallback() {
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
                        startCall(2, (CallChargeData) data);
                    } else if (event == 294) {
                        onCallChargeLoaded((CallChargeData) data);
                    } else if (event == 292) {
                        startCall(1, (CallChargeData) data);
                    } else if (event == 219) {
                        setPendingState(false);
                    } else if (event == 104) {
                        // The pending state is cleared on both login outcomes.
                        CallRoomInfo bean = (CallRoomInfo) data;
                        LoginParams loginParams = new LoginParams(bean.getRoomId(), bean.getRoomToken(), bean.getCallType(), bean.getCallMode(), LoginUserService.getInstance().getId(), LoginUserService.getInstance().getNickname());
                        CallRoomManager.getInstance().loginRoom(loginParams, bean.isAnswer(), new LoginCallback() {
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
                                CallRoomManager.getInstance().setCallRoom(callId, bean.getCallType(), bean.getCallMode(), "waiting", "", bean);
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
                            messagePopup.getCancelButton().setOnClickListener(v -> onRechargeCancel(messagePopup, v));
                            messagePopup.getConfirmButton().setOnClickListener(v -> onRechargeConfirm(messagePopup, v));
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
                        showMissionHint();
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
                        if (bean != null && !TextUtils.isEmpty(bean.getUserId())) {
                            videoFloatView.setVisibility(View.VISIBLE);
                            EventBroadcaster.clearCache(this);
                            videoFloatView.showGoddess(goddessBean);
                            videoFloatView.setOnClickListener(new SingleClickListener() {
                                @Override
                                public void onSingleClick() {
                                    ChatC2CActivity activity = ChatC2CActivity.this;
                                    ActivityNavigator.openVideoShow(activity, ChatC2CActivity.getGoddessInfo(activity).getUserId(), ChatC2CActivity.getGoddessInfo(ChatC2CActivity.this).getNickname(), ChatC2CActivity.getGoddessInfo(ChatC2CActivity.this).getVideoCover(), ChatC2CActivity.getGoddessInfo(ChatC2CActivity.this).getAge(), ChatC2CActivity.getGoddessInfo(ChatC2CActivity.this).getVideoUrl(), ChatC2CActivity.getGoddessInfo(ChatC2CActivity.this).getCity(), ChatC2CActivity.getGoddessInfo(ChatC2CActivity.this).getPrice(), ChatC2CActivity.getGoddessInfo(ChatC2CActivity.this).isOnline(), ChatC2CActivity.getGoddessInfo(ChatC2CActivity.this).getLabelText(), "ImWindowsDating", ChatC2CActivity.getGoddessInfo(ChatC2CActivity.this).getFlashChatStatus());
                                }
                            });
                        } else {
                            videoFloatView.setVisibility(View.GONE);
                        }
                    } else if (event == 216) {
                        refreshDressUp();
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
                        int oldNum = PrefsStore.getInt(this, GiftConfig.GIFT_COUNT_KEY, 0);
                        String unreadKey = GiftConfig.GIFT_UNREAD_KEY;
                        boolean oldStatus = PrefsStore.getBoolean(this, unreadKey, false);
                        int newNum = dataList.size();
                        InputLayoutUI inputLayout = chatLayout.getInputLayout();
                        if (chatLayout == null || inputLayout == null) return;
                        DDCdCdCcd_2.cdCdcC("ChatC2CActivity", "lastStatus2:" + newNum + "------" + oldNum);
                        if (oldStatus) {
                            inputLayout.setGiftUnread(oldStatus);
                            DDCdCdCcd_2.cdCdcC("ChatC2CActivity", "lastStatus");
                        } else if (newNum > oldNum) {
                            DDCdCdCcd_2.cdCdcC("ChatC2CActivity", "lastStatus:" + newNum + "------" + oldStatus);
                            inputLayout.setGiftUnread(true);
                            PrefsStore.putBoolean(this, unreadKey, true);
                        } else {
                            DDCdCdCcd_2.cdCdcC("ChatC2CActivity", "setGiftUnread:");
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
                                        fragment.setWishGift(bean);
                                    }
                                }
                            }
                        } else if (event == wishEvent && data instanceof WishGiftBean) {
                            WishGiftBean bean = (WishGiftBean) data;
                            if (bean != null) {
                                GiftInputV2Fragment fragment = giftInputFragment;
                                if (fragment != null) {
                                    fragment.setWishGift(bean);
                                }
                            }
                        }
                    }
                } else {
                    // Reached only for codes 3 and 4; the payload must be a GifData.
                    handleGifEvent(event, (GifData) data);
                }
            }
        }
    }

}
