package com.priratra.her.user.mvp.ui.activity;

import app.api.TaskListener;
import app.dialog3.ReminderDialog;
import app.chat.GiftQueuePlayer;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import router.ActivityNavigator;
import app.dialog4.CommonConfirmDialog;
import app.dialog4.TipsCollapsibleDialog;
import app.page.PageController;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.SpanUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.priratra.her.commonres.bean.VideoConverUrl;
import com.priratra.her.commonres.bean.WishGiftBean;
import com.priratra.her.commonres.bean.WomanFreeBackGiftBean;
import com.priratra.her.commonres.popup.ListSingleChoosePopup;
import com.priratra.her.commonres.popup.MessagePopup;
import com.priratra.her.commonres.popup.MultilayerSelectPopup;
import com.priratra.her.commonsdk.base.YiQiBaseActivity;
import com.priratra.her.commonsdk.base.YiQiBaseDialogFragment;
import com.priratra.her.commonsdk.core.Constants;
import com.priratra.her.commonsdk.model.LoginUserService;
import com.priratra.her.commonsdk.utils.GlideUtil;
import com.priratra.her.commonsdk.utils.QMUIDisplayHelper;
import com.priratra.her.commonsdk.utils.SDKTextUtils;
import com.priratra.her.commonsdk.utils.VapUtil;
import com.priratra.her.expose.model.AdvertBean;
import com.priratra.her.expose.model.GuardBean;
import com.priratra.her.expose.model.IntimacyBean;
import com.priratra.her.expose.model.UserDetailsInfoBean;
import com.priratra.her.expose.model.UserPhotoBean;
import com.priratra.her.expose.model.gift.GiftItem;
import com.priratra.her.expose.router.provider.IMProvider;
import com.priratra.her.trend.mvp.ui.adapter.TrendsAdapter;
import com.priratra.her.trend.mvp.ui.popup.TrendCommendFragmentDialog;
import com.priratra.her.user.R;
import com.priratra.her.user.databinding.ActivityUserDetailBinding;
import com.priratra.her.user.di.module.entity.GiftNewBean;
import com.priratra.her.user.di.module.entity.UserSealBean;
import com.priratra.her.user.mvp.adapter.GiftViewPagerAdapter;
import com.priratra.her.user.mvp.adapter.UserImageAdapter;
import com.priratra.her.user.mvp.model.entity.UserWeChatInfo;
import com.priratra.her.user.mvp.presenter.UserInfoPresenter;
import com.priratra.her.user.mvp.ui.adapter.PersonalAlbumAdapter;
import com.priratra.her.user.mvp.ui.adapter.UserMedalsAdapter;
import transformation.BlurTransformation;
import java.lang.ref.WeakReference;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import razerdp.widget.QuickPopup;
import android.app.Dialog;
import androidx.core.widget.NestedScrollView;
import com.bigkoo.convenientbanner.listener.OnPageChangeListener;
import app.config.PrefsStore;
import log.Logger;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.hjq.toast.Toaster;
import com.priratra.her.chat.umsharelib.ShareBoardPopup;
import com.priratra.her.expose.model.TrendsBean;
import com.priratra.her.expose.wdget.popup.SingleGiftPopup;
import com.priratra.her.trend.mvp.ui.activity.GreatActivity;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentTransaction;
import callback.DataCallback;
import com.priratra.her.commonsdk.model.LoginService;
import com.priratra.her.commonsdk.utils.DataTimeUtils;
import com.priratra.her.commonsdk.utils.SPHelper;
import com.priratra.her.commonsdk.widget.GiftAnimationView;
import com.priratra.her.commonsdk.widget.VoicePlayView;
import com.priratra.her.user.mvp.ui.popup.CompleteInfoTipsPop;
import com.priratra.her.user.mvp.ui.widget.EditItemView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import config.AppConfigUtil;
import contract.UserInfoView;
import app.db.dao.InviteDao;
import listener.SingleClickListener;
import java.io.Serializable;
import java.util.TimeZone;
import callstate.CallStateManager;
import app.component.AppComponent;
import app.context.AppContextHolder;
import app.di.DaggerUserComponent;
import app.dialog4.FraudPreventionDialog;
import app.manager.AppManager;
import app.live.room.MediaPlayerController;
import app.live.room.RoomManager;
import prefs.VideoVipPrefKeys;
import androidx.core.content.ContextCompat;
import com.jess.arms.base.BaseApplication;
import com.priratra.her.commonsdk.core.AppConfig;
import com.priratra.her.commonsdk.utils.HTProtectHelper;
import java.util.LinkedHashSet;
import app.analytics.callback.EventBroadcaster;
import android.Manifest;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.view.Gravity;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import svga.AvatarFrameData;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGADrawable;
import app.chat.guard.SvgaLoader;
import com.blankj.utilcode.util.LogUtils;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.priratra.her.commonsdk.utils.PermissionUtils;
import com.priratra.her.commonsdk.utils.StringUtils;
import com.priratra.her.expose.model.CallChargeData;
import com.priratra.her.expose.wdget.popup.CallChargePopup;
import com.priratra.her.user.mvp.ui.popup.WebPopup;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import dialog.ConfirmDialog;
import app.util2.PermissionHelper;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import androidx.viewpager.widget.ViewPager;
import router.ProviderManager;
import app.router.JumpRouter;
import util.DensityUtil;
import com.youth.banner.loader.ImageLoader;
import app.common.config.TextConfig;
import razerdp.basepopup.QuickPopupBuilder;
import razerdp.basepopup.QuickPopupConfig;
import android.graphics.Typeface;
import androidx.recyclerview.widget.RecyclerView;
import ui.banner.BannerViewCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.priratra.her.commonres.popup.LeftRightButtonPop;
import com.priratra.her.commonres.popup.MessageThreeButtonPopup;
import com.priratra.her.user.mvp.ui.widget.BannerHolder;
import helper.PageHelper;
import com.priratra.her.chat.zegoliveroomlibs.base.entity.CallRoomInfo;
import com.priratra.her.chat.zegoliveroomlibs.base.entity.LoginParams;
import com.priratra.her.commonres.bean.GiftBannerBean;
import com.priratra.her.commonres.bean.TransLanguageTextBean;
import com.priratra.her.commonres.bean.V2ConversationSelectLikeBean;
import com.priratra.her.commonsdk.db.entity.TrendsLikeEntity;
import com.priratra.her.commonsdk.model.SelectLikeBean;
import com.priratra.her.expose.model.UserCache;
import com.priratra.her.expose.model.group.GroupManagersBean;
import com.priratra.her.expose.utils.UserInfoUtils;
import com.priratra.her.trend.mvp.ui.adapter.TrendsViewHolder;
import com.priratra.her.user.mvp.model.entity.BestowGiftBean;
import com.priratra.her.user.mvp.model.entity.BlackUserBean;
import app.live.callback.LoginCallback;
import app.db.dao.TrendsLikeDao;
import java.util.Collections;
import org.simple.eventbus.EventBus;
import ItemEvents.ItemClickListener;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.priratra.her.commonsdk.core.CoreConstants;
import com.priratra.her.commonsdk.utils.ProfessionTypeUtils;
import com.priratra.her.commonsdk.utils.beans.ProfessionTypeBean;
import com.priratra.her.commonsdk.utils.beans.SpHelper;
import com.priratra.her.expose.model.LabelBean;
import com.priratra.her.expose.model.MedalBean;
import com.priratra.her.expose.model.MedalIconMaxBean;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import app.util2.DensityUtil2;
import state.StateController;
import com.jess.arms.mvp.IPresenter;
import com.priratra.her.user.mvp.ui.popup.MoreInfoDialog;
import razerdp.basepopup.BasePopupWindow;
import app.db.dao.PickupListDao;
import app.db.dao.UserClipDao;
import profile.ProfileHelper;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.priratra.her.commonsdk.utils.QMUIStatusBarHelper;
import com.priratra.her.commonsdk.widget.recylerview.GridDivItemDecoration;
import com.priratra.her.commonsdk.widget.recylerview.HorizontalDivItemDecoration;
import com.priratra.her.expose.wdget.CustomLinearLayoutManager;
import com.priratra.her.commonsdk.model.VapVideoInfo;
import com.priratra.her.trend.mvp.model.entity.ViewBigImage;
import com.youth.banner.Banner;
import org.json.JSONObject;
import org.simple.eventbus.Subscriber;
import android.text.style.ClickableSpan;

/**
 * 用户信息页
 *
 * Profile page reached through the /user/user_info route. It renders either the viewer's own
 * profile or another user's, depending on isOwnProfile.
 * Profile page registered with ARouter under "/user/user_info". It shows the album grid, the
 * dating strip, the image carousel with its thumbnail row and the trends list.
 * It receives the presenter's results through onResult, keyed by result code.
 * Event-bus handlers below run only when this activity is registered with the bus.
 */
@Route(path = "/user/user_info")
public class UserDetailActivity extends YiQiBaseActivity<UserInfoPresenter> implements TaskListener {

    /**
     * Adapter for the trends list, created in initView over pendingItems. The changes made here to
     * pendingItems are followed by a notify call on this adapter, so rows and data stay in step.
     */
    public TrendsAdapter trendsAdapter;
    /**
     * Guard data from result 302; whether its toAvatar is empty decides if the guard image is
     * loaded and which guard caption is shown.
     */
    public GuardBean guardBean;
    public ReminderDialog reminderDialog;
    // RecyclerView 及相关 Adapter
    public UserImageAdapter userImageAdapter;
    /**
     * IM provider looked up in initData; sendGift(GiftItem, int) sends through it, so that method
     * needs initData to have run first.
     */
    public IMProvider imProvider;
    public Fragment currentFragment;
    public GiftViewPagerAdapter giftPagerAdapter;
    public int giftIndex;
    /**
     * Gift wall list delivered by result 1012, requested with size 6 in onResume and again after a
     * gift is sent; refreshGiftSection counts its lit entries and splits it into pages.
     */
    public ArrayList<GiftItem> giftItems;
    /**
     * Passed to the TrendsAdapter constructor and tested before the accost action on a trend;
     * while it is true, the accost tap on a trend does nothing.
     */
    public boolean isSelf;
    /**
     * Advert list from result 405; it goes to the gift panel as the advertBeans extra and to
     * CallChargePopup as its advert list.
     */
    public List<AdvertBean> adverts;
    public YiQiBaseDialogFragment<?> topDialog;
    /**
     * Album photos from result 98. setAlbumList feeds them to the album grid and the carousel,
     * playVideoAt copies them for the big-image viewer, and bindUserDetail drops the first entry
     * when it equals the previous avatar.
     */
    public ArrayList<UserPhotoBean> photos;
    public PersonalAlbumAdapter albumAdapter;
    public YiQiBaseDialogFragment<?> bottomDialog;
    public YiQiBaseDialogFragment<?> centerDialog;
    /**
     * Intimacy list stored by result 1006, the reply to initData's loadIntimacy request.
     */
    public ArrayList<IntimacyBean> intimacyList;
    public YiQiBaseDialogFragment<?> infoDialog;
    /**
     * The intent's id extra; it is passed on when accosting with a gift and when opening this
     * user's trends album.
     */
    public String chatRoomId;
    //个人视频
    public ArrayList<VideoConverUrl> videoCovers;
    /**
     * The intent's action extra, forwarded unchanged as the second argument of each
     * loadUserDetails call in this class.
     */
    public String albumType;
    public LinearLayoutManager layoutManager;
    /**
     * Like count text taken from result 1009 together with distanceValue.
     */
    public String likeNum;
    public TipsCollapsibleDialog tipsDialog;
    /**
     * Latest profile bean, replaced whenever result 1 arrives. Many handlers test it for null
     * because taps can come before the first load answers; listeners read it through getUserInfo
     * at click time, so they see the newest bean.
     */
    public UserDetailsInfoBean userDetails;
    public TrendCommendFragmentDialog commentDialog;
    public PageController pageController;
    public UserMedalsAdapter medalsAdapter;
    /**
     * Plays mp4 gift animations queued by showSVGA; initView binds it to vapContainer and
     * registers it as a lifecycle observer of this activity.
     */
    public VapUtil vapUtil;
    public YiQiBaseDialogFragment<?> tipDialog;
    /**
     * Seal data from result 40, which is requested on resume and on the seal event; its arrival
     * triggers updateUserInfo.
     */
    public UserSealBean sealBean;
    /**
     * Holds the avatar of the previous bind until bindUserDetail overwrites it; the photo
     * de-duplication there runs before the overwrite, so it compares photos with the old avatar.
     * setAlbumList and playVideoAt put this avatar in front of the photos.
     */
    public String avatarUrl;
    /**
     * Recommendation status from result 1009 (its status field) or result 1008 (the returned
     * Integer). The no-recommend menu item sends 1 unless this is null, 1 or 2, and MoreInfoDialog
     * receives it to draw its state.
     */
    public Integer distanceValue;
    public String extraText;
    /**
     * View binding inflated in getLayoutId; nearly all methods here reach views through it, so
     * none of them may run before getLayoutId.
     */
    public ActivityUserDetailBinding binding;
    public GiftQueuePlayer giftQueuePlayer;
    /**
     * An empty user_id extra is replaced in initData by the logged-in user's id, which also sets
     * isOwnProfile to true.
     */
    public String userId; // 用户信息的用户id
    public PersonalAlbumAdapter albumAdapter2;
    /**
     * Whether the viewer may mute this user in the group; result 300 computes it from both users'
     * roles and showMoreInfoDialog passes it to MoreInfoDialog.
     */
    public boolean canManageGroup = false;

    // 视频通话是否免费
    public boolean canFreeVideoCall = false;
    public boolean isLoaded = false;
    /**
     * True from onResume until onStop. It gates the timed refresh through isRefreshSuspended and
     * the gift animations from the show_gift_anim event; initView hands its value at that moment
     * to TrendsAdapter.
     */
    public boolean aiUserFlag = false;
    // 图片和视频列表
    public final ArrayList<VideoConverUrl> imageList = new ArrayList<>();
    /**
     * bindUserDetail clears this list at the start of each bind and fills it with the titles of
     * the self labels, which then become the pink personality tags.
     */
    public final ArrayList<String> imageUrls = new ArrayList<>();
    public final List<GiftNewBean> giftList = new ArrayList<>();
    /**
     * Starts true; initVoicePlayView sets it to false when LoginService reports the stored audio
     * auto-play flag as on. The static isAutoPlay reads it.
     */
    public boolean isAutoPlay = true;
    public final int requestAvatar;
    public final int requestPhotos;
    public final int requestVideo;
    public final int requestEditInfo;
    public final int requestFollow;
    public final int requestMedals;
    public final int requestGift;
    public final int requestAlbum;
    public final int requestBind;
    public final int requestReward;
    public final int requestPermission;
    /**
     * Result code 1016 used for the wish-gift request in initData; the last branch of onResult
     * matches it and stores the WishGiftBean when msg is not null.
     */
    public int actionCallVideo;
    /**
     * Cleared on the first result 1, so playEntranceEffects runs once per activity instance and
     * not on the reloads that onResume triggers.
     */
    public boolean isFirstEnter;
    public int selectedIndex;
    public int lastSelectedIndex;
    public int pendingIndex;
    public boolean isFirstLoad;
    /**
     * Trends page counter starting at 1; onLoadMore asks for this value plus one, and a non-empty
     * result 666 increments it.
     */
    public int pageIndex2;
    /**
     * Passed to showFastPayDialog whenever a fast-pay dialog has to be created; it starts as null.
     */
    public String lastKeyword;
    /**
     * Sent to the gift panel as the womanFreeBackGiftBean extra; result 1015 fills its banner
     * image.
     */
    public WomanFreeBackGiftBean freeBackGift;
    /**
     * 心愿礼物
     */
    public WishGiftBean wishGift;
    public List<String> labelList;
    /**
     * Rebuilt by result 1015: cleared, then given one AdvertBean built from the banner when the
     * banner has a video card image.
     */
    public ArrayList<AdvertBean> adverts2;
    public int startIndex;
    public int endIndex;
    /**
     * Main-thread handler that holds the delayed messages 100 (timed refresh) and 101 (automatic
     * video entry) as well as posted runnables; onStop removes 100 and 101, and onDestroy removes
     * everything.
     */
    public ActivityHandler handler;
    public final int requestSetting;
    /**
     * Page-type value 3 for this screen's trends. It is passed to TrendsAdapter and to loadTrends
     * (directly in initData, through getMaxRetry in onLoadMore), and compared with the page type
     * of big-image events and with lastTapIndex.
     */
    public int pageIndex;
    /**
     * The code casts entries to TrendsBean after instanceof checks. This list backs the trends
     * adapter; result 12345 appends to it, and result 666 appends, strips nulls and removes
     * duplicates.
     */
    public ArrayList<Object> pendingItems; // 待处理的点击事件项

    /**
     * Sets the defaults: -1 marks no selected, pending, start or end index, trends paging begins
     * at page 1 with page type 3, and the handler is built here, on the looper of the constructing
     * thread, which for an activity is the main thread.
     */
    public UserDetailActivity() {
        requestAvatar = 100;
        requestPhotos = 101;
        requestVideo = 106;
        requestEditInfo = 1001;
        requestFollow = 1003;
        requestMedals = 1002;
        requestGift = 1004;
        requestAlbum = 1005;
        requestBind = 1006;
        requestReward = 1007;
        requestPermission = 9528;
        actionCallVideo = 1016;
        isFirstEnter = true;
        selectedIndex = -1;
        lastSelectedIndex = -1;
        pendingIndex = -1;
        isFirstLoad = true;
        pageIndex2 = 1;
        lastKeyword = null;
        freeBackGift = new WomanFreeBackGiftBean();
        wishGift = new WishGiftBean();
        labelList = new ArrayList<>();
        adverts2 = new ArrayList<>();
        startIndex = -1;
        endIndex = -1;
        handler = new ActivityHandler(this);
        requestSetting = 9527;
        pageIndex = 3;
        pendingItems = new ArrayList<>();
    }

    /**
     * Each getPresenterFor... accessor in this class returns the same presenter field; the suffix
     * changes nothing about the result, so callers cast any of them to UserInfoPresenter.
     */
    public static com.jess.arms.mvp.IPresenter getPresenterForRoom(UserDetailActivity activity) {
        return activity.presenter;
    }

    public static com.jess.arms.mvp.IPresenter getPresenterForAdvert(UserDetailActivity activity) {
        return activity.presenter;
    }

    /**
     * Shows the no-privilege popup; the video-call flow of showCallChargePopup calls it when the
     * viewer's goddess level is below 1.
     */
    public static void triggerRefresh(UserDetailActivity activity) {
        activity.showPrivilegePopup();
    }

    public static void hideView(View view) {
        view.setVisibility(View.GONE);
    }

    public static com.jess.arms.mvp.IPresenter getPresenterForSeal(UserDetailActivity activity) {
        return activity.presenter;
    }

    public static com.jess.arms.mvp.IPresenter getPresenterForBlock(UserDetailActivity activity) {
        return activity.presenter;
    }

    /**
     * Returns the userDetails field as it is now, so listeners that call this at click time see
     * the bean from the latest result 1 rather than the one present when they were created.
     */
    public static UserDetailsInfoBean getUserInfo(UserDetailActivity activity) {
        return activity.userDetails;
    }

    /**
     * Opens the agreement web page; wired to the btnSetting button of the contact-auth reminder
     * popup shown from bindUserDetail.
     */
    private void openChatPage(View v) {
        ActivityNavigator.openWeb(this, Constants.AgreementUrls.agreementUrl, "");
    }

    //设置消息对话框点击事件
    private void onMessagePopupConfirm(MessagePopup popup, View v) {
        popup.dismiss(false);
        handler.postDelayed(this::openPrivateChat, 100L);
    }

    /**
     * Opens the viewer's own contact-auth popup; bindUserDetail wires it to the contact row on
     * one's own profile.
     */
    public static void triggerFollowUp(UserDetailActivity activity) {
        activity.showWeixinAuthPopup();
    }

    //打开私聊
    private void openPrivateChat() {
        if (isFinishingOrDestroyed() || userDetails == null) return; //如果当前活动正在被销毁或已销毁，则不执行任何操作
        ActivityNavigator.openChatWithUser(this, userId,
                userDetails.getNickname(), userDetails.getAvatar(), "UserInfo", userDetails.getImMaxBackgroundImg()); //打开私聊
    }

    /**
     * Confirm action of the summon dialog: sends summon request 1017, whose result marks the bean
     * as summoned and shows a success toast. The dialog is dismissed even when there is no
     * presenter.
     */
    private void confirmUnblock(CommonConfirmDialog dialog) {
        if (presenter != null) {
            presenter.summonUser(1017, userId);
        }
        dialog.dismiss(); //关闭对话框
    }

    /**
     * Opens the summon dialog; initListener ties it to the llGirlFriend row.
     */
    public static void triggerPostLoad(UserDetailActivity activity) {
        activity.showSummonDialog();
    }

    public static com.jess.arms.mvp.IPresenter getPresenterForSettings(UserDetailActivity activity) {
        return activity.presenter;
    }

    public static com.jess.arms.mvp.IPresenter getPresenterForAvatar(UserDetailActivity activity) {
        return activity.presenter;
    }

    public static com.jess.arms.mvp.IPresenter getPresenterForPhotos(UserDetailActivity activity) {
        return activity.presenter;
    }

    public static void dismissPopup(MultilayerSelectPopup popup, View v) {
        popup.dismiss();
    }

    /**
     * Tap on the guard avatar frame: when isMale() is true the buy-guardian dialog opens,
     * otherwise the guardian list page opens.
     */
    private void onVideoCallClick(View it) {
        if (LoginUserService.getInstance().isMale()) {
                showGuardianDialog();
        } else
            ActivityNavigator.openGuardianList(this);
    }

    public static com.jess.arms.mvp.IPresenter getPresenterForFollow(UserDetailActivity activity) {
        return activity.presenter;
    }

    //设置禁言时长选择框点击事件
    private void onMuteDurationChosen(ListSingleChoosePopup popup, String targetId, String groupId, String nickname, String label) {
        popup.dismiss(); //设置禁言时长选择框消失

        if (TextUtils.equals(label, getStringById(R.string.chat_user_more_forbidden_words_24))) {
            // 86,400 is the number of seconds in 24 hours; it is handed to showForbidWordsPopup's
            // days parameter and from there to forbidGroup unchanged, while -1 is the value that
            // popup treats as permanent.
            showForbidWordsPopup(groupId, targetId, nickname, 86_400); // 24h
        } else if (TextUtils.equals(label, getStringById(R.string.chat_user_more_forbidden_words_permanent))) {
            showForbidWordsPopup(groupId, targetId, nickname, -1 /* 永久 */);
        }
    }

    public static com.jess.arms.mvp.IPresenter getPresenterForAlbum(UserDetailActivity activity) {
        return activity.presenter;
    }

    /**
     * Returns the live pendingItems list itself, not a copy, so onLoadMore reads the current last
     * trend when building its cursor.
     */
    public static ArrayList getPendingItems(UserDetailActivity activity) {
        return activity.pendingItems;
    }

    /**
     * Fills the contact popup once it is shown, because its content views exist only then. Type 1
     * (the unlock layout) shows the gift to send and enables confirm. Any other type shows the
     * info and code images blurred and unclickable; checking the agreement box enables confirm,
     * and confirm loads them sharp and clickable through LoadImagesClickListener.
     */
    private void bindWechatLockPopup(QuickPopup popup, UserWeChatInfo type) {
        // One transformation, a blur followed by 10 dp rounded corners, is used for both images
        // here and again by updateWechatLockState to restore the blurred look.
        MultiTransformation options = new MultiTransformation(new BlurTransformation(20, 1),
                new RoundedCorners(QMUIDisplayHelper.dpToPx(10)));
        View view = popup.getContentView();
        TextView tvTitle = view.findViewById(R.id.tvTitle);
        tvTitle.getPaint().setFakeBoldText(true);
        tvTitle.setText(type.getTitle());
        TextView tvDesc = view.findViewById(R.id.tvDesc);
        tvDesc.setText(type.getDesc());
        SpanUtils.with(view.findViewById(R.id.tvRule)).append(getStringById(R.string.user_contact_unlock_rule))
                .setForegroundColor(Color.parseColor("#4D8BFF")).append(getStringById(R.string.click_view)).
                setForegroundColor(Color.parseColor("#666666")).create();
        Button btnConfirm = view.findViewById(R.id.btnConfirm);
        // Confirm starts disabled; the type-1 branch enables it at once, the other branch waits
        // for the checkbox.
        btnConfirm.setEnabled(false);
        if (type.getType() == 1) {
            btnConfirm.setEnabled(true);
            ImageView iv = view.findViewById(R.id.ivGift);
            GlideUtil.loadCenterImage(iv, type.getGift().getGiftImg());
            TextView tvGiftName = view.findViewById(R.id.tvGiftName);
            tvGiftName.setText(type.getGift().getGiftName());

            TextView tvGiftPrice = view.findViewById(R.id.tvGiftPrice);
            String text = MessageFormat.format(getStringById(R.string.gold_count), type.getGift().getGiftPrice());
            tvGiftPrice.setText(text);
        } else {
            ImageView ivInfo = view.findViewById(R.id.ivInfo);
            Glide.with(ivInfo).load(type.getInfo_url()).placeholder(R.drawable.ic_default_conner).
                    apply(RequestOptions.bitmapTransform(options)).into(ivInfo);
            ivInfo.setOnClickListener(new InfoClickListener(this, type));
            ImageView ivQRCode = view.findViewById(R.id.ivQRCode);
            Glide.with(ivQRCode).load(type.getCode_url()).placeholder(R.drawable.ic_default_conner).
                    apply(RequestOptions.bitmapTransform(options)).into(ivQRCode);
            ivQRCode.setOnClickListener(new WeChatCodeClickListener(this, type));
            // The images already carry click listeners but stay unclickable until confirm runs
            // LoadImagesClickListener, so a blurred image cannot be opened full size.
            ivInfo.setClickable(false);
            ivQRCode.setClickable(false);
            CheckBox checkBox = view.findViewById(R.id.checkbox);
            String fullText = getStringById(R.string.wechat_lock_rule_agree);
            String targetText = getStringById(R.string.wechat_lock_rule);

            SpannableStringBuilder linkText = new SpannableStringBuilder(fullText);
            // Only targetText inside fullText becomes a link, coloured and opening the user
            // protocol page through LinkClickableSpan.
            SDKTextUtils.setClickableSpan(linkText, fullText, targetText, "#4D8BFF", new LinkClickableSpan(this));

            // Confirm loads both images without blur and makes them clickable; checking the box
            // alone does not reveal them.
            btnConfirm.setOnClickListener(new LoadImagesClickListener(this, ivInfo, ivQRCode,
                    type));
            // Every checkbox change goes through updateWechatLockState with the same button,
            // views, info and transformation.
            checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
                updateWechatLockState(btnConfirm, ivInfo, ivQRCode, type, options, buttonView, isChecked);
            });
            checkBox.setMovementMethod(LinkMovementMethod.getInstance()); //设置链接可点击
            checkBox.setText(linkText);
        }
    }

    public static com.jess.arms.mvp.IPresenter getPresenterForTrends(UserDetailActivity activity) {
        return activity.presenter;
    }

    public static boolean isAutoPlay(UserDetailActivity activity) {
        return activity.isAutoPlay;
    }

    public static com.jess.arms.mvp.IPresenter getPresenterForWechat(UserDetailActivity activity) {
        return activity.presenter;
    }

    public static com.jess.arms.mvp.IPresenter getPresenterForMessage(UserDetailActivity activity) {
        return activity.presenter;
    }

    /**
     * 播放视频或查看大图
     *
     * @param position 位置
     */
    private void playVideoAt(int position) {
        // Both the video page and the big-image list need the bean's id, nickname and status
        // fields, so nothing opens before the first result 1.
        if (userDetails == null) return;

        // position indexes imageList, where video covers come first; a page with a video URL opens
        // the video page, any other page opens the photo viewer.
        if (!TextUtils.isEmpty(imageList.get(position).getVideoUrl())) {
            ActivityNavigator.openVideoShow(this, userDetails.getId(),
                    userDetails.getNickname(), imageList.get(position).getVideoCover(), "-",
                    imageList.get(position).getVideoUrl(), "-", "", userDetails.isOnline(), "",
                    "", userDetails.getFlashChatStatus());
        } else {
            //查看大图
            ArrayList<UserPhotoBean> data = new ArrayList<>(photos);
            // The avatar is put in front so the viewer's list has the same order as the carousel
            // (avatar, then photos); its real flag is 1 only for real-verify status 3.
            if (!TextUtils.isEmpty(avatarUrl)) {
                UserPhotoBean avatarPhotoBean = new UserPhotoBean();
                avatarPhotoBean.setUrl(avatarUrl); //设置头像
                avatarPhotoBean.setIsReality(userDetails.getReal_verify_status() == 3 ? 1 : 0); //是否真人认证
                data.add(0, avatarPhotoBean); //将头像设置为第一张
            }
            // Subtracting the cover count maps a carousel position onto the viewer's list.
            // Example: 2 covers plus an avatar, a tap at position 3 gives index 1, the first photo
            // after the avatar; a tap at position 2 gives 0, the avatar.
            ActivityNavigator.openBigImageList(true, this, 1, 1,
                    userId, userDetails.getNickname(), userDetails.getAvatar(), data,
                    videoCovers != null ? position - videoCovers.size() : position); //查看大图
        }
    }

    /**
     * Returns pageIndex (3), which onLoadMore passes in the same argument slot where initData
     * passes pageIndex directly.
     */
    public static int getMaxRetry(UserDetailActivity activity) {
        return activity.pageIndex;
    }

    public static com.jess.arms.mvp.IPresenter getPresenterForUnlock(UserDetailActivity activity) {
        return activity.presenter;
    }

    public static com.jess.arms.mvp.IPresenter getPresenterForReward(UserDetailActivity activity) {
        return activity.presenter;
    }

    /**
     * Confirm of the contact popup: only type 1 sends something, a gift rebuilt from the unlock
     * gift data; ReloadOnErrorCallback reloads the contact info for six error types. Other types
     * do nothing here.
     */
    private void sendWechatGift(UserWeChatInfo type, View view) {
        if (type.getType() == 1) {
            GiftItem giftItem = new GiftItem();
            giftItem.setId(type.getGift().getGiftId());
            giftItem.setTitle(type.getGift().getGiftName());
            giftItem.setImg(type.getGift().getGiftImg());
            giftItem.setPrice(type.getGift().getGiftPrice());
            giftItem.setSvgaUrl(type.getGift().getSvga_url());
            giftItem.setNum(type.getGift().getGiftNum());
            app.router.DensityUtil.with(this)
                    .sendGift(giftItem, 1, userId, userDetails.getNickname(),
                            userDetails.getAvatar(), new ReloadOnErrorCallback(this));
        }
    }

    public static com.jess.arms.mvp.IPresenter getPresenterForMedals(UserDetailActivity activity) {
        return activity.presenter;
    }

    public static com.jess.arms.mvp.IPresenter getPresenterForGift(UserDetailActivity activity) {
        return activity.presenter;
    }

    /**
     * Opens the intimacy suggestion dialog with the bean; bindUserDetail calls it when the
     * viewer's intimacy is below the unlock number.
     */
    public static void bindUserInfo(UserDetailActivity activity, UserDetailsInfoBean bean) {
        activity.showIntimacySuggestionDialog(bean);
    }

    /**
     * Runs refreshUserInfo, which posts a details reload unless a load is in progress.
     */
    public static void refreshState(UserDetailActivity activity) {
        activity.refreshUserInfo();
    }

    public static ArrayList getPhotos(UserDetailActivity activity) {
        return activity.photos;
    }

    public static com.jess.arms.mvp.IPresenter getPresenterForIntimacy(UserDetailActivity activity) {
        return activity.presenter;
    }

    public static com.jess.arms.mvp.IPresenter getPresenterForShare(UserDetailActivity activity) {
        return activity.presenter;
    }

    public static UserImageAdapter getUserImageAdapter(UserDetailActivity activity) {
        return activity.userImageAdapter;
    }

    public static com.jess.arms.mvp.IPresenter getPresenterForReport(UserDetailActivity activity) {
        return activity.presenter;
    }

    //设置对话框消失时的处理
    private void onDialogDismissed(DialogInterface dialog) {
        finish();
    }

    public static com.jess.arms.mvp.IPresenter getPresenterForDialog(UserDetailActivity activity) {
        return activity.presenter;
    }

    /**
     * Gold-receive text on one's own profile: opens the info editor with request 1001, whose
     * result reloads the album and, on one's own profile, the details.
     */
    private void onUserInfoClick(UserDetailsInfoBean bean, View v) {

        if (bean != null) {
            ActivityNavigator.openEditInfo(this, 1001, bean.getId(), false);
        }
    }

    /**
     * Opens the gift panel at the given tab; the tab only takes effect when the panel fragment is
     * created for the first time.
     */
    public static void triggerPhotoAction(UserDetailActivity activity, int index) {
        activity.showGiftPanel(index);
    }

    /**
     * Opens the more-info popup anchored to the given view.
     */
    public static void triggerViewClick(UserDetailActivity activity, View view) {
        activity.showMoreInfoDialog(view);
    }

    public static com.jess.arms.mvp.IPresenter getPresenterForPlay(UserDetailActivity activity) {
        return activity.presenter;
    }

    public static com.jess.arms.mvp.IPresenter getPresenterForGuard(UserDetailActivity activity) {
        return activity.presenter;
    }

    public static String getUserId(UserDetailActivity activity) {
        return activity.userId;
    }

    /**
     * Checking only enables confirm; the images stay blurred until confirm is pressed. Unchecking
     * also disables confirm, makes both images unclickable and reloads them blurred, undoing what
     * LoadImagesClickListener did.
     */
    public static void updateWechatLockState(Button btn, ImageView info, ImageView ivCode, UserWeChatInfo type,
                                             MultiTransformation options, CompoundButton buttonView, boolean isChecked) {
        btn.setEnabled(isChecked);
        if (!isChecked) {
            info.setClickable(false);
            ivCode.setClickable(false);
            Glide.with(info).load(type.getInfo_url()).placeholder(R.drawable.ic_default_conner).
                    apply(RequestOptions.bitmapTransform(options)).into(info);
            Glide.with(ivCode).load(type.getCode_url()).placeholder(R.drawable.ic_default_conner).
                    apply(RequestOptions.bitmapTransform(options)).into(ivCode);
        }
    }

    /**
     * Returns pageIndex2, the page number of the last loaded trends page.
     */
    public static int getPageNumber(UserDetailActivity activity) {
        return activity.pageIndex2;
    }

    /**
     * Guard banner tap; the banner position is not used, and the branch chosen is the same as in
     * onVideoCallClick.
     */
    private void requestVideoChat(int currentItem) {
        if (LoginUserService.getInstance().isMale()) {
                showGuardianDialog();
        } else
            ActivityNavigator.openGuardianList(this);
    }

    public static String getChatRoomId(UserDetailActivity activity) {
        return activity.chatRoomId;
    }

    public static com.jess.arms.mvp.IPresenter getPresenterForVideo(UserDetailActivity activity) {
        return activity.presenter;
    }

    public static com.jess.arms.mvp.IPresenter getPresenterForSummon(UserDetailActivity activity) {
        return activity.presenter;
    }

    public static com.jess.arms.mvp.IPresenter getPresenterForChat(UserDetailActivity activity) {
        return activity.presenter;
    }

    //静态内部类
    public static class ActivityHandler extends Handler {
        /**
         * The activity is held weakly, so a queued delayed message does not keep a closed activity
         * reachable; a cleared reference simply drops the message.
         */
        public WeakReference<UserDetailActivity> activityRef;

        public ActivityHandler(UserDetailActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        /**
         * Runs on the main looper. Message 100 is the timed refresh; the other branch covers
         * message 101 from bindUserDetail.
         */
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            UserDetailActivity activity = activityRef == null ? null : activityRef.get();
            if (activity == null) return;
            if (msg.what == 100) {
                // Message 100 is the delayed refresh asked for in onResume. Skips the refresh
                // whenever isRefreshSuspended reports true.
                if (isRefreshSuspended(activity)) return;
                activity.refreshOnTimer();
            } else if (!UserDetailActivity.isPageActive(activity)) {
                activity.handleDelayedMessage();
            }
        }
    }

    /** True while the viewer's own profile is shown; many actions differ on another user's profile. */
    public static boolean isPageActive(UserDetailActivity activity) {
        return activity.isOwnProfile;
    }

    /** The timed refresh is skipped once the page is stopped (aiUserFlag is cleared in onStop) or closing. */
    public static boolean isRefreshSuspended(UserDetailActivity activity) {
        return !activity.aiUserFlag || activity.isFinishingOrDestroyed();
    }

    /** Message 100: the one refresh onResume asks for 5 s later. */
    public final void refreshOnTimer() {
        refreshUserInfo();
    }

    /**
     * Message 101: the configured auto-video time has passed on another user's profile; this runs
     * the same flow as a tap on the video entry.
     */
    public final void handleDelayedMessage() {
        if (isFinishingOrDestroyed() || userDetails == null) return;
        // performClick goes through the SingleClickListener installed by bindClickListener, which
        // checks the call room and then requests call charges with result 401, ending in
        // showCallChargePopup.
        binding.navLayout.videoEntry.performClick();
    }

    /**
     * Gift image from the bean (getGiftImg), set in onResult just before refreshGiftSection. A
     * non-empty value shows the gift wall on other profiles, shows the gift root on one's own, and
     * makes pages hold 3 gifts instead of 4.
     */
    public String campLink;
    /**
     * Position of the last tapped trend or big image; result 11 uses it to reset that row's accost
     * button and to post the trend.
     */
    public int currentPosition2;

    /**
     * One tips dialog shared by the trend dislike and the user dislike; each use replaces its
     * listener so callbacks act on the latest target.
     */
    public TipsCollapsibleDialog collectTipsPopup;
    /**
     * Resolved in initData before initView, so the adapters and toolbar icons built there get the
     * final value; isPageActive returns this field.
     */
    public boolean isOwnProfile = true; // 个人主页的类型（本人 or 别人）

    /**
     * Position of the trend whose gift button was tapped most recently, recorded just before the
     * gift panel opens.
     */
    public int giftTrendPosition;

    /**
     * Page type of the last trend tap or big-image event; the 9527 branch of onActivityResult acts
     * only when it equals pageIndex.
     */
    public int lastTapIndex;

    /**
     * Carousel page listener created in initBanner; selectFirstPage calls it directly to start
     * page 0.
     */
    public OnPageChangeListener bottomBar;
    /**
     * Number of lit gifts last rendered; refreshGiftSection returns early when the new count
     * equals it, and updateGiftTitle prints it. It starts at 0, so a first list with no lit gifts
     * also returns early.
     */
    public int isRefreshing;

    public static void closePopup(MessagePopup msgPopup, View v) {
        msgPopup.dismiss();
    }

    /**
     * Loads the image into the popup's imageView; showWechatPopup calls it on show, when the
     * content view exists.
     */
    public static void loadPopupImage(QuickPopup msgPopup, String imageUrl) {
        GlideUtil.loadCenterImage((ImageView) msgPopup.getContentView().findViewById(R.id.imageView), imageUrl);
    }

    /**
     * Marks each trend in the list written by the given author with the new like status, since one
     * author may own several rows, then redraws the whole list. Example: three rows by author A
     * and one by B; id A updates three rows.
     */
    public final void updateLikeStatus(String id, String status) {
        for (int i = 0; i < this.pendingItems.size(); i++) {
            if (this.pendingItems.get(i) instanceof TrendsBean) {
                TrendsBean trend = (TrendsBean) this.pendingItems.get(i);
                if (TextUtils.equals(trend.getU_id(), id)) {
                    trend.setLikeStatus(status);
                }
            }
        }
        this.trendsAdapter.notifyDataSetChanged();
    }

    /**
     * Rule link of the contact popup: opens the user agreement page.
     */
    private void openWebPage(View v) {
        ActivityNavigator.openWeb(this, com.priratra.her.commonsdk.core.AppConfig.AgreementUrls.userAgreement, "");
    }

    /**
     * Summon entry: without a bean it returns quietly, an already summoned user gets a toast, and
     * otherwise a confirm dialog quotes the summon price and sends request 1017 on confirm.
     */
    public final void showSummonDialog() {
        final UserDetailsInfoBean details = this.userDetails;
        if (details == null) {
            return;
        } else {
            if (details.isSummoned()) {
                Toaster.show(getString(R.string.user_summoned_recently));
            } else {
                new CommonConfirmDialog.Builder(this)
                        .setTitle(getString(R.string.user_summon_title))
                        .setContent(getString(R.string.user_summon_message))
                        .setConfirmText(getString(R.string.user_summon_confirm, details.getSummonPrice()))
                        .setCancelText(getString(R.string.user_summon_cancel))
                        .setCancelListener(Dialog::dismiss)
                        .setConfirmListener(dialog -> confirmUnblock(dialog))
                        .show();
            }
        }
    }

    private void onDialogDismissFinish(DialogInterface dialogInterface) {
        finish();
    }

    /**
     * Confirm of the unlock-call popup: dismisses it and opens the gift panel on tab 0.
     */
    private void onPopupGiftConfirm(MessagePopup msgPopup, View v) {
        msgPopup.dismiss();
        showGiftPanel(0);
    }

    /** A tap on the mask outside the gift panel closes the panel. */
    private void onMaskViewClick(View view) {
        // The panel is hidden rather than removed, so the next showGiftPanel shows the same
        // fragment with its state.
        if (fragment != null && fragment.isAdded()) {
            getSupportFragmentManager().beginTransaction().hide(fragment).commitAllowingStateLoss();
        }
        view.setVisibility(View.GONE);
    }

    /** The accost button once the viewer has accosted this user: it now leads to a private chat. */
    public final void showLikedState() {
        binding.navLayout.likeIcon.setImageResource(R.drawable.selector_user_accost_cha_icon);
        binding.navLayout.likeText.setText(getString(R.string.private_chat));
        binding.navLayout.likeText.setTextColor(Color.WHITE);
        binding.navLayout.likeBackground.setBackground(getDrawable(R.drawable.bg_index_user_select_like));
    }

    /**
     * Confirm of the no-privilege popup: dismisses it and opens the video-show upload page.
     */
    private void onPopupConfirm(MessagePopup msgPopup, View v) {
        msgPopup.dismiss();
        ActivityNavigator.openVideoShowUpload(this, null);
    }

    /**
     * Confirm of the recharge offer from result 403: dismisses it and opens the fast-pay dialog.
     */
    private void dismissAndProceed(MessagePopup msgPopup, View v) {
        msgPopup.dismiss();
        continueAfterGoldCheck();
    }

    /**
     * Calls the carousel listener for page 0 by hand; setAlbumList posts this 200 ms after filling
     * the covers, so a first video cover starts without waiting for a page change.
     */
    private void selectFirstPage() {
        OnPageChangeListener pageListener = this.bottomBar;
        if (pageListener != null) {
            pageListener.onPageSelected(0);
        }
    }

    /**
     * Sends the blacklist request; result 20 then sets isBlack to 1. Without a presenter the popup
     * stays open.
     */
    private void confirmAddBlacklist(MessagePopup msgPopup, View v) {
        if (presenter != null) {
            presenter.addToBlacklist(userId);
            msgPopup.dismiss();
        }
    }

    /**
     * Called from the single-gift popup: result 1013 carries the gift to the gold check and
     * sending, result 1014 carries this popup back to be dismissed.
     */
    private void sendGift(GiftItem giftItem, SingleGiftPopup popup, int giftCount, String source) {
        presenter.bestowGift(1013, 1014, popup, giftCount, source, userId, 1, giftItem.getId(), giftItem);
    }

    /**
     * Routes a tap inside a trend row by the id of the tapped view. position indexes pendingItems;
     * most branches cast that entry to TrendsBean, and the last branch tests it with instanceof
     * first.
     */
    private void onTrendChildClick(View v, int type, Object data, int position) {
        if (v.getId() == com.priratra.her.trend.R.id.iv_trans || v.getId() == com.priratra.her.trend.R.id.iv_trans_friends_ship) {
            TrendsBean trendToTranslate = (TrendsBean) this.pendingItems.get(position);
            // When the row is not in show-translation state only that row is redrawn; otherwise
            // the content and topic title, with null turned into empty strings, go out as request
            // 106, whose result redraws the row.
            if (!trendToTranslate.isShowTransText()) {
                this.trendsAdapter.notifyItemChanged(position);
                return;
            }
            presenter.translateTrend(106,
                    trendToTranslate.getU_id(), com.blankj.utilcode.util.StringUtils.null2Length0(trendToTranslate.getContent()),

                    com.blankj.utilcode.util.StringUtils.null2Length0(trendToTranslate.getTopicsTitle()),
                    position,
                    trendToTranslate);
        } else if (v.getId() == R.id.tv_sel_like) {
            TrendsBean selectedTrend = (TrendsBean) this.pendingItems.get(position);
            // An author already liked (status "1") opens a chat; otherwise a like request with
            // result 101010 follows, which marks that author's rows and then starts the accost.
            if (TextUtils.equals(selectedTrend.getLikeStatus(), "1")) {
                ActivityNavigator.openChatWithUser(this, selectedTrend.getU_id(), selectedTrend.getNickname(), selectedTrend.getAvatar(), "", selectedTrend.getImMaxBackgroundImg());
            } else {
                this.presenter.likeOrDislikeTrend(101010, selectedTrend.getU_id(), 1, position);
            }

        } else if (v.getId() == R.id.tv_sel_no_like) {
            TrendsBean selectedTrendNoLike = (TrendsBean) this.pendingItems.get(position);
            // Once the no-pop option was chosen, the dislike goes out at once with result 101010;
            // until then the tips dialog asks first.
            if (SPUtils.getInstance().getBoolean("sp_no_pop_coll_tips", false)) {

                if (this.presenter != null) {
                    this.presenter.likeOrDislikeTrend(101010, selectedTrendNoLike.getU_id(), 0, position);
                }
                return;
            }

            // The tips dialog is created on first use and kept for later taps.
            if (collectTipsPopup == null) {
                collectTipsPopup = new TipsCollapsibleDialog(this);
            }
            // The dialog instance is reused, but its listener is replaced on every tap. That way
            // the dislike sent from the tips uses this tap's trend and position, not an earlier one.
            collectTipsPopup.setListener(new CollectTipCallback(this, selectedTrendNoLike, position));
            collectTipsPopup.show();

        } else {
            // The remaining ids only act on TrendsBean rows; they record the page type and the
            // position read later by onActivityResult and result 11.
            if (!(this.pendingItems.get(position) instanceof TrendsBean)) {
                return;
            }
            this.lastTapIndex = this.pageIndex;
            this.currentPosition2 = position;
            TrendsBean clickedTrend = (TrendsBean) this.pendingItems.get(position);
            if (v.getId() == com.priratra.her.trend.R.id.ivHead || v.getId() == com.priratra.her.trend.R.id.tvNickname
                    || v.getId() == com.priratra.her.trend.R.id.ivMore) {
                // No action for these views here.
            } else if (v.getId() == com.priratra.her.trend.R.id.tvGift) {
                // Remembered before the panel opens on tab 0, so the gift can be tied to this
                // trend.
                this.giftTrendPosition = position;

                showGiftPanel(0);

            } else if (v.getId() == com.priratra.her.trend.R.id.ll_great) {
                // The second argument is 0 when the trend has no likes and 1 otherwise; the whole
                // trend travels as JSON.
                GreatActivity.start(this, position, clickedTrend.getLikes() == 0 ? 0 : 1,
                        new Gson().toJson(clickedTrend));
            } else if (v.getId() == com.priratra.her.trend.R.id.tvLike) {
                // Like request; result 3 sets is_like to 2, adds one like and saves the like
                // locally.
                if (this.presenter != null) {
                    presenter.likeTrend(
                            position,
                            clickedTrend.getId(),
                            clickedTrend.getU_id(),
                            true,
                            clickedTrend.getC_type(),
                            clickedTrend.getSubject(),
                            clickedTrend.getImgs()
                    );
                }
            } else if (v.getId() == com.priratra.her.trend.R.id.tvAccost) {
                // Accosting only runs when isSelf is false; isMale() chooses between
                // accost-with-gift and chatUpGirl, whose result 1000 onResult leaves unhandled.
                if (!this.isSelf && this.presenter != null) {
                    if (LoginUserService.getInstance().isMale()) {
                        this.presenter.chatUpAndShowGift(clickedTrend.getU_id(), "dynamic", clickedTrend.getId(), clickedTrend.getAvatar(), clickedTrend.getNickname());
                    } else if (!LoginUserService.getInstance().isMale()) {
                        this.presenter.chatUpGirl(1000, clickedTrend.getU_id(), clickedTrend.getAvatar(), clickedTrend.getNickname(), position);
                    } else {
                        ActivityNavigator.openChatWithUser(this, clickedTrend.getU_id(), clickedTrend.getNickname(), clickedTrend.getAvatar(), "", clickedTrend.getImMaxBackgroundImg());
                    }
                }

            } else if (v.getId() == com.priratra.her.trend.R.id.flVideo) {
                // Each media tap reports a click type through trendsClick before navigating: 2 for
                // video, 8 for text, 3 for voice; big images report 1 in viewBigImage.
                if (this.presenter != null) {
                    this.presenter.trendsClick(2, clickedTrend.getId());
                }
                ActivityNavigator.openTrendVideo(this, clickedTrend.getVideo().getUrl());
            } else if (v.getId() == com.priratra.her.trend.R.id.etvContent) {
                if (this.presenter != null) {
                    this.presenter.trendsClick(8, clickedTrend.getId());
                }

            } else if (v.getId() == com.priratra.her.trend.R.id.voicePlayView) {
                if (this.presenter != null) {
                    this.presenter.trendsClick(3, clickedTrend.getId());
                }
            } else if (v.getId() == com.priratra.her.trend.R.id.tvComment) {
                // The comment dialog is created once; its listener redraws the list whenever a
                // comment changes the trend.
                if (this.commentDialog == null) {
                    this.commentDialog = new TrendCommendFragmentDialog();
                    this.commentDialog.setListener(trend -> {
                        refreshTrends(trend);
                    });
                }
                // Showing is skipped while the dialog is already added; the reply-hint pref is set
                // and the list redrawn before the dialog gets this trend.
                if (!this.commentDialog.isAdded()) {
                    PrefsStore.putBoolean(this, "spKeyTrendsReplyHint", true);
                    this.trendsAdapter.notifyDataSetChanged();
                    this.commentDialog.setTrend(clickedTrend);
                    this.commentDialog.show(getSupportFragmentManager(), "commendPop");
                }
            } else if (v.getId() == com.priratra.her.trend.R.id.layoutLabelLove) {
                // Opens the trends page of the trend's subject tab.
                ActivityNavigator.openTrendsLove(this, clickedTrend.getSubject_tabs().getId(), null);
            } else if (v.getId() == com.priratra.her.trend.R.id.tv_chat) {
                ActivityNavigator.openChatWithUser(this, clickedTrend.getU_id(), clickedTrend.getNickname(), clickedTrend.getAvatar(), "", clickedTrend.getImMaxBackgroundImg());
            } else {
                // A tap anywhere else in the row sets the reply-hint pref and opens the trend
                // detail with request 9528.
                PrefsStore.putBoolean(this, "spKeyTrendsReplyHint", true);
                ActivityNavigator.openTrendDetail(this, 9528, clickedTrend.getId(), 0, clickedTrend.getGroupName());
            }
        }
    }

    /**
     * Redraws all rows regardless of which trend the comment dialog reports.
     */
    private void refreshTrends(TrendsBean trend) {
        if (this.trendsAdapter != null) {
            this.trendsAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Handles the more-info menu items. showMoreInfoDialog opens the menu only with a bean
     * present, and the mute branch checks the bean again.
     */
    private void onMenuItemClick(View v) {
        if (v.getId() == R.id.tv_follow) {
            if (this.presenter == null) {
                return;
            }
            // is_follows 2 sends an unfollow and any other value a follow; results 16 and 18 later
            // set the field to 2 and 1.
            if (this.userDetails.getIs_follows() == 2) {
                this.presenter.unfollowUser(this.userId);
            } else {
                this.presenter.followUser(this.userId);
            }
        } else if (v.getId() == R.id.tv_mute) {
            if (this.userDetails == null) {
                return;
            }
            // Mute choices open for the viewer's group id and this user's id and nickname.
            showForbiddenWordsPopup(LoginUserService.getInstance().getGroupId(), this.userDetails.getId(), this.userDetails.getNickname());
        } else if (v.getId() == R.id.tv_report) {
            // openChatWithUser opens the report page (type 3) for this user.
            openChatWithUser();
        } else {
            if (v.getId() == R.id.tv_recommend) {
                // The share link is the configured share URL, or the default invite URL when that
                // is empty, followed by ?invite_code= and the user's unique code; for example base
                // B and code 42 give B?invite_code=42.
                String recommendTitle = MessageFormat.format(getStringById(R.string.web_share_recommend), this.userDetails.getNickname());
                String recommendContent = getStringById(R.string.share_content);
                String shareBaseUrl = AppConfigUtil.getShareUrl(getApplicationContext());

                String shareUrl = (TextUtils.isEmpty(shareBaseUrl) ? com.priratra.her.commonsdk.core.AppConfig.AgreementUrls.defaultInviteUrl : shareBaseUrl)
                        + "?invite_code=" + this.userDetails.getUnique();

                ShareBoardPopup.ShareBoardPopupBuilder.newBuilder()
                        .withWebShare(recommendTitle, recommendContent, userDetails.getAvatar(), shareUrl).withDescription("").build2().
                        showSharePopup(this);

            } else if (v.getId() == R.id.tv_pull_black) {
                // isBlack 1 removes the user from the blacklist (result 14 sets 0); any other
                // value opens the confirm popup that adds them.
                if (this.userDetails.getIsBlack() == 1) {
                    if (this.presenter != null) {
                        this.presenter.cancelBlacklist(this.userId);
                    }
                } else {
                    showAddBlacklistPopup();
                }
            } else if (v.getId() == R.id.tv_video_call_free) {
                if (this.presenter != null) {
                    // Sends the opposite of canFreeVideoCall: 1 while calls are not free, 0 while
                    // they are. Result 404 then flips the local flag to match.
                    this.presenter.setFreeVideoCallState(404, !this.canFreeVideoCall ? 1 : 0, this.userId);
                }
            } else if (v.getId() == R.id.tv_remark) {
                // Opens the remark page for this user.
                ActivityNavigator.openRemark(this.userId);
            } else if (v.getId() == R.id.tv_hiding) {
                // hidingStatus 0 sends 0, any other value sends 1; result 3001 toggles the local
                // value, posts an event and reloads.
                if (this.userDetails.getHidingStatus() == 0) {
                    presenter.hideUser(userDetails.getId(), 0);
                } else {
                    presenter.hideUser(userDetails.getId(), 1);
                }
            } else if (v.getId() == R.id.tv_no_recommend) {
                if (presenter != null) {
                    // Statuses null, 1 and 2 send 0 and any other value sends 1; for example
                    // status 3 sends 1. Result 1008 stores the returned Integer.
                    if (distanceValue != null && 2 != distanceValue && 1 != distanceValue) {
                        presenter.likeOrDislikeUser(1008, userId, 1);
                    } else {
                        presenter.likeOrDislikeUser(1008, userId, 0);
                    }
                }
            }
        }
    }

    public static void closePopupOnly(MessagePopup msgPopup, View v) {
        msgPopup.dismiss();
    }

    public static void dismissPopup(MessagePopup msgPopup, View v) {
        msgPopup.dismiss();
    }

    /**
     * fadeHeight is the status-bar height captured in initListener; the toolbar becomes opaque
     * after scrolling that far.
     */
    private void onScrollChanged(int fadeHeight, NestedScrollView view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // Example with fadeHeight 72: scrollY 36 gives 127, scrollY 72 gives 255, and scrollY 144
        // gives 510, which the next line clamps to 255 for the background.
        int alpha = ((scrollY * 255) / fadeHeight);
        binding.toolbar.getBackground().setAlpha(Math.min(alpha, 255));
        //设置标题颜色
        Logger.d("Testalpha" + alpha);
        // The unclamped alpha decides the title: from 160 on, the nickname and dark icons show,
        // below it the title clears and the light icons return. With fadeHeight 72 the switch
        // comes at scrollY 46, since 46 × 255 / 72 = 162 and 45 gives 159.
        if (alpha >= 160) {
            if (userDetails != null) {
                binding.toolbarTitle.setText(userDetails.getNickname());
            }

            binding.toolbarTitle.setAlpha(1.0f);
            binding.back.setBackgroundResource(R.drawable.icon_back_black);
            binding.more.setBackgroundResource(isOwnProfile ? R.drawable.icon_edit_black : R.drawable.icon_more_black);
        } else {
            binding.toolbarTitle.setText("");
            binding.toolbarTitle.setAlpha(0f);
            binding.back.setBackgroundResource(R.drawable.icon_user_back);
            binding.more.setBackgroundResource(isOwnProfile ? R.drawable.icon_user_edit : R.drawable.icon_user_more);
        }
    }

    /**
     * Reminder dialog for result 1013, created once and shown when isShowFZP accepts the amounts
     * and it is not already showing.
     */
    public ReminderDialog chatHelper;
    /**
     * Gift panel fragment made by showGiftPanel and added into maskView; afterwards it is hidden
     * or shown, not recreated.
     */
    public Fragment fragment; // 礼物
    public boolean isSelfProfile;
    /**
     * Fast-pay dialog reused by continueAfterGoldCheck until it reports itself released.
     */
    public YiQiBaseDialogFragment<?> dialogFragment; //通话支付的弹窗
    public YiQiBaseDialogFragment<?> payDialog;
    // 编辑对话框
    public YiQiBaseDialogFragment<?> editDialog;
    public PersonalAlbumAdapter actorAlbumAdapter;
    /**
     * True from onLoadMore until hideLoading; refreshUserInfo also skips its reload while it is
     * set.
     */
    public boolean isLoading = false;
    /**
     * Sent to the gift panel as the manBanner extra.
     */
    public List<String> manBanners;

    /**
     * Styles the message button by gender. The text set here is what the ll_like branch of
     * bindClickListener compares, so these strings also select that tap's action.
     */
    public final void initMessageButton() {
        if (LoginUserService.getInstance().isMale()) {
            binding.navLayout.ivMessage.setImageResource(R.drawable.icon_user_send_gift);
            binding.navLayout.tvMessage.setText(getString(R.string.send_gift));
            binding.navLayout.tvMessage.setTextColor(Color.parseColor("#FF2768"));
            binding.navLayout.messageContainer.setBackground(getDrawable(R.drawable.bg_index_user_send_gift));
        } else {
            binding.navLayout.ivMessage.setImageResource(R.drawable.ic_user_index_clap);
            View view = binding.navLayout.messageContainer;
            int chatBg = R.drawable.selector_user_accost_chat_bg;
            view.setBackground(getDrawable(chatBg));
            binding.navLayout.messageContainer.setBackground(getDrawable(chatBg));
            binding.navLayout.tvMessage.setText(getString(R.string.heart_beat));
            binding.navLayout.tvMessage.setTextColor(Color.parseColor("#FFFFFF"));
        }
    }

    /**
     * 每天最多提示一次完善资料
     */
    public final void showCompleteInfoTips() {
        // Compares the stored time with now by calendar day in the default time zone; the time is
        // stored right after showing, so the tip shows at most once per day.
        if (!DataTimeUtils.isSameDay(Long.valueOf(SPHelper.getLongSF(this, "KEY_LAST_SHOW_COMPLETE_INFO_TIPS")),
                System.currentTimeMillis(), TimeZone.getDefault())) {
            new CompleteInfoTipsPop().show(getSupportFragmentManager(), "completeInfoTips");
            SPHelper.setLongSF(this, "KEY_LAST_SHOW_COMPLETE_INFO_TIPS", System.currentTimeMillis());
        }
    }

    /**
     * Explains that a call is locked. showCallChargePopup passes price 0 for voice and 2.5 for
     * video when intimacy is negative; isVideo picks the call-type word in the message.
     */
    public final void showUnlockCallPopup(boolean isVideo, float price) {
        MessagePopup popup = new MessagePopup(this);
        popup.getTitleView().setText(R.string.dialog_title_unlock_tips);
        popup.getMessageView()
                .setText(MessageFormat.format(getStringById(R.string.dialog_tips_unlock_video_or_voice), price,
                getStringById(isVideo ? R.string.video_call : R.string.voice_call)));
        popup.getTitleView().setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_lock, 0, 0, 0);
        popup.getConfirmButton().setText(R.string.send_gift);
        popup.getCancelButton().setText(R.string.chat_text);
        // Confirm opens the gift panel; cancel, labelled as chat, opens the private chat after a
        // short delay.
        popup.getConfirmButton().setOnClickListener(view -> onPopupGiftConfirm(popup, view));
        popup.getCancelButton().setOnClickListener(view -> onMessagePopupConfirm(popup, view));
        popup.showPopupWindow();
    }

    /**
     * Posts the reload so it runs on a later handler turn, and isLoading is read only when it
     * runs.
     */
    public void refreshUserInfo() {
        if (!isFinishing() && !isDestroyed()) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    // A trends load in progress blocks this reload.
                    if (isLoading) {
                        return;
                    }
                    if (presenter != null) {
                        presenter
                                .loadUserDetails(userId, albumType);
                    }
                }
            });
        }
    }

    /**
     * Plays the local gift animation first, then sends a trimmed copy through imProvider; success
     * reloads the gift wall (result 1012, size 6) and errors are ignored. imProvider and
     * userDetails must already be set.
     */
    public final void sendGift(GiftItem item, int count) {
        GiftAnimationView.show(this, item.getImg());
        imProvider.sendGift(copyGiftForDisplay(item), count, userId, userDetails.getNickname(), userDetails.getAvatar(),
                new DataCallback() {
            @Override
            public void onSuccess() {
                presenter
                        .loadGiftList(1012, 6, userId);
            }

            @Override
            public void onError(int errorCode) {}
        });
    }

    /**
     * Sets the voice view from verify_voice_status. The owner sees their own submission in states
     * 1 and 2; other viewers see the previously approved voice, shown as state 3, when its time is
     * above 1000 and its path is set, else the raw state. Example: status 2, another viewer,
     * voice_time 1500 gives state 3 with the old voice.
     */
    @SuppressLint("WrongConstant")
    public final void initVoicePlayView() {
        // This first setState is redone by the branches below for statuses 0 to 3, so it only
        // stands for other status values, which it passes through as they are.
        int verifyVoiceStatus = userDetails.getVerify_voice_status();
        if (verifyVoiceStatus != 1 && userDetails.getVerify_voice_status() != 3) {
            binding.voicePlayView.setState(isOwnProfile, userDetails.getVerify_voice_status());
        } else {
            binding.voicePlayView.setState(isOwnProfile, 0);
        }
        if (userDetails.getVerify_voice_status() == 0) {
            binding.voicePlayView.setState(isOwnProfile, 0);
        } else if (userDetails.getVerify_voice_status() == 1) {
            if (isOwnProfile) {
                binding.voicePlayView.setState(true, 1);
                binding.voicePlayView.setPath(userDetails.getVerify_voice());
                binding.voicePlayView.setDuration(userDetails.getVerify_voice_time());
            } else if (userDetails.getVoice_time() > 1000 && !TextUtils.isEmpty(userDetails.getVoice())) {
                // 审核中时对方看到的是已通过的旧语音
                binding.voicePlayView.setState(false, 3);
                binding.voicePlayView.setPath(userDetails.getVoice());
                binding.voicePlayView.setDuration(userDetails.getVoice_time());
            } else {
                binding.voicePlayView.setState(false, 1);
            }
        } else if (userDetails.getVerify_voice_status() == 2) {
            if (isOwnProfile) {
                binding.voicePlayView.setState(true, 2);
                binding.voicePlayView.setPath(userDetails.getVerify_voice());
                binding.voicePlayView.setDuration(userDetails.getVerify_voice_time());
            } else if (userDetails.getVoice_time() > 1000 && !TextUtils.isEmpty(userDetails.getVoice())) {
                binding.voicePlayView.setState(false, 3);
                binding.voicePlayView.setPath(userDetails.getVoice());
                binding.voicePlayView.setDuration(userDetails.getVoice_time());
            } else {
                binding.voicePlayView.setState(false, 2);
            }
        } else if (userDetails.getVerify_voice_status() == 3) {
            binding.voicePlayView.setState(isOwnProfile, 3);
            binding.voicePlayView.setPath(userDetails.getVerify_voice());
            binding.voicePlayView.setDuration(userDetails.getVerify_voice_time());
            binding.voicePlayView.setInitLikeState(userDetails.getIs_like_voice() == 1);
        }
        // Own page: states 0 and 2 open the voice recorder with request 1001. Another page: any
        // state except 3 invites the user to upload a voice, unless InviteDao records a recent
        // voice invite, which gives a toast instead.
        binding.voicePlayView.setLikeListener(false, new VoicePlayView.VoiceActionListener() {
            @Override
            public void onStateClick(int state) {
                if (UserDetailActivity.isPageActive(UserDetailActivity.this)) {
                    if (state == 0 || state == 2) {
                        if (userDetails == null) {
                            return;
                        }
                        UserDetailActivity activity = UserDetailActivity.this;
                        ActivityNavigator.openVoiceRecord(activity, 1001,
                                activity.userDetails.getId(), true);
                    }
                } else if (state != 3) {
                    // 邀请对方录制语音
                    if (InviteDao.getInstance()
                            .hasRecentInvite("voice", LoginUserService.getInstance().getId(),
                            userId)) {
                        UserDetailActivity activity = UserDetailActivity.this;
                        activity.showToast(activity.getStringById(R.string.error_invited));
                    } else if (presenter != null) {
                        presenter
                                .inviteUser(userId, "voice");
                    }
                }
            }

            @Override
            public void onLikeChanged(boolean liked) {
                // A voice already liked (is_like_voice 1) only shows a toast.
                if (userDetails.getIs_like_voice() == 1) {
                    UserDetailActivity activity = UserDetailActivity.this;
                    activity.showToast(activity.getStringById(R.string.today_give));
                    return;
                }
                // The flag is set locally before the request, so a second tap is refused even
                // before the server answers.
                userDetails.setIs_like_voice(1);
                if (presenter != null) {
                    presenter
                            .likeVoice(userId);
                    UserDetailActivity activity = UserDetailActivity.this;
                    activity.showToast(activity.getStringById(R.string.voice_give_succ));
                }
            }
        });
        // isAutoPlay is cleared when LoginService reports the stored auto-play flag as on; the
        // voice view's start and stop events write that flag in initListener.
        if (isAutoPlay && LoginService.isAutoPlayUserAudioIntro(this)) {
            isAutoPlay = false;
        }
    }

    /**
     * 创建信息项布局
     *
     * @param title 信息标题
     * @return 信息布局
     */
    public final EditItemView createItemView(String title) {
        // Two items per row: screen width minus the 16 dp margin on each side and the 11 dp gap,
        // halved. Example at 1080 px and density 3: (1080 − 96 − 33) / 2 = 475 px. bindUserDetail
        // sets the same 11 dp horizontal spacing.
        int itemWith = (QMUIDisplayHelper.getScreenWidth(this) - QMUIDisplayHelper.dpToPx(16) * 2 - QMUIDisplayHelper.dpToPx(11)) / 2;
        int itemHeight = QMUIDisplayHelper.dpToPx(30);
        ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(itemWith, itemHeight);
        EditItemView em = new EditItemView(this);
        TextView mTitle = em.getTitleView();
        mTitle.getPaint().setFakeBoldText(true);
        mTitle.setText(title);
        mTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        mTitle.setTextColor(Color.parseColor("#777777"));
        TextView mValue = em.getValueView();
        mValue.getPaint().setFakeBoldText(true);
        // The value is placed between the title and the arrow by rewriting its constraint links.
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) mValue.getLayoutParams();
        params.startToEnd = mTitle.getId();
        params.endToStart = R.id.tv_arrow;
        mValue.setLayoutParams(params);
        mValue.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        mValue.setTextColor(Color.parseColor("#333333"));
        em.setLayoutParams(layoutParams);
        return em;
    }

    /**
     * Opens the gift panel for this user. The fragment is created once, with the tab of the first
     * call; later calls reuse it, so their tab has no effect. Without a bean or user id only a
     * toast shows.
     */
    public final void showGiftPanel(int tab) {
        if (userDetails != null && !TextUtils.isEmpty(userId)) {
            // Extras carried into the panel: banners, adverts, the free-back gift and the wish
            // gift, as they are when the panel is first created.
            Intent intent = new Intent();
            intent.putExtra("manBanner", (Serializable) manBanners);
            intent.putExtra("advertBeans", (Serializable) adverts);
            intent.putExtra("womanFreeBackGiftBean", freeBackGift);
            intent.putExtra("wishGiftBean", wishGift);
            if (fragment == null) {
                UserDetailsInfoBean details = userDetails;
                if (details != null) {
                    fragment = ActivityNavigator.createGiftFragment(this, true, false, false, tab, 0, userId,
                            details.getNickname(), userDetails.getAvatar(), intent);
                }
            }
            Fragment giftFragment = fragment;
            if (giftFragment != null) {
                // The first show adds the fragment into maskView and makes a tap on the mask hide
                // it again.
                if (!giftFragment.isAdded()) {
                    FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                    int maskView = R.id.maskView;
                    transaction.add(maskView, fragment).commitAllowingStateLoss();
                    findViewById(maskView).setOnClickListener(view -> onMaskViewClick(view));
                }
                // A panel hidden by the mask is shown again; maskView itself is made visible on
                // each call.
                if (fragment.isHidden()) {
                    getSupportFragmentManager().beginTransaction().show(fragment).commitAllowingStateLoss();
                }
                findViewById(R.id.maskView).setVisibility(View.VISIBLE);
            }
            return;
        }
        // Reached when the bean or the user id is missing.
        showToast(getStringById(R.string.select_give_some_one));
    }

    /**
     * Same reuse pattern as continueAfterGoldCheck, with the caller's page-from code and avatar as
     * intent data.
     */
    public final void showPayDialog(int pageFrom, String otherAvatar) {
        YiQiBaseDialogFragment<?> dialog = payDialog;
        if (dialog == null || dialog.isReleased()) {
            payDialog = ActivityNavigator.showFastPayDialog(this, lastKeyword);
        }
        if (payDialog.isAdded()) {
            payDialog.dismiss();
        }
        // A stale fragment still tagged payDialog, for example one restored with the activity, is
        // removed so only one dialog exists under that tag.
        Fragment oldDialog = getSupportFragmentManager().findFragmentByTag("payDialog");
        if (oldDialog != null) {
            getSupportFragmentManager().beginTransaction().remove(oldDialog).commit();
        }
        Intent intent = new Intent().putExtra("pageFrom", pageFrom).putExtra("other_avatar", otherAvatar);
        payDialog.setIntentData(intent);
        payDialog.show(getSupportFragmentManager(), "payDialog");
    }

    /**
     * Confirm-to-mute popup listing the punish reasons from resources. days picks the message
     * text: -1 uses the forever text, any other value the per-day text; the same value goes to
     * forbidGroup.
     */
    public final void showForbidWordsPopup(String groupId, String memberId, String nickname, int days) {
        String[] reasons = getResources().getStringArray(R.array.punish_reason);
        List<TextConfig> list = new ArrayList<>();
        for (String reason : reasons) {
            list.add(TextConfig.Builder.newBuilder().setText(reason).build());
        }
        MultilayerSelectPopup popup = new MultilayerSelectPopup(getWindow().getDecorView(), this, list);
        popup.getTitleText().setText(R.string.popup_title_group_forbidden_words);
        popup.getMessageText()
                .setText(MessageFormat.format(getStringById(days == -1
                ? R.string.popup_msg_group_forbidden_words_forever : R.string.popup_msg_group_forbidden_words_day), nickname));
        popup.getSelectedText().setHint(R.string.hint_forbidden_reason);
        popup.getCancelText().setText(R.string.btn_cancel);
        popup.getConfirmText().setText(R.string.chat_user_more_forbidden_words);
        popup.getCancelText().setOnClickListener(view -> dismissPopup(popup, view));
        popup.getConfirmText().setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                String reason = popup.getSelectedText().getText().toString();
                // A reason must be chosen; an empty selection shows an error and keeps the popup
                // open.
                if (TextUtils.isEmpty(reason)) {
                    UserDetailActivity activity = UserDetailActivity.this;
                    activity.showToast(activity.getString(R.string.error_choose_punish_reason));
                    return;
                }
                popup.dismiss();
                if (presenter != null) {
                    presenter
                            .forbidGroup(groupId, memberId, days, "group", reason);
                }
            }
        });
        popup.showPopupWindow();
    }

    /**
     * Carousel order is: video covers first (skipped when AppConfigUtil.isOnSH is true), then the
     * avatar, then photos. Example: an avatar and 8 photos with no covers gives a carousel of 1 +
     * 4 = 5 items and an album of 8 entries, plus the add cell on one's own profile. Without an
     * avatar, 5 photos go into the carousel.
     */
    public final void setAlbumList() {
        List<String> image = new ArrayList<>();
        List<Integer> isReality = new ArrayList<>();
        // Rebuilt from scratch on each call, in place, because the carousel and the thumbnail row
        // both hold this list.
        imageList.clear();
        // Covers go first only while isOnSH is false; with covers the carousel stops turning by
        // itself and page 0 is started 200 ms later through selectFirstPage.
        if(null != videoCovers && !AppConfigUtil.isOnSH(this)){
            imageList.addAll(videoCovers);
            // 延迟展示
            handler.postDelayed(this::selectFirstPage , 200L);
            binding.carousel.setAutoPlay(false);
            binding.carousel.startPlay();
        } else {
            // Without covers the carousel turns by itself every 3000 ms.
            binding.carousel.setAutoPlay(true);
            binding.carousel.setInterval(3000L);
        }

        // The avatar comes after any covers and before the photos.
        if (!TextUtils.isEmpty(avatarUrl)) {
            imageList.add(new VideoConverUrl(avatarUrl));
        }

        if (photos != null && photos.size() != 0) {
            // 显示居住环境和约会
            binding.layoutUserInfoBasic.optionAlbum.setVisibility(View.VISIBLE);
            binding.layoutUserInfoBasic.recyclerViewAlbum.setVisibility(View.VISIBLE);
            for (int i = 0; i < photos.size(); i++) {
                UserPhotoBean photo = photos.get(i);
                // The album grid takes at most 20 photos; a longer list is cut at index 20.
                if(i >= 20){
                    break;
                }
                image.add(photo.getUrl());
                isReality.add(photo.getIsReality());
                // The carousel takes up to 4 photos after an avatar and up to 5 without one, so it
                // holds at most 5 images besides the covers.
                if(!TextUtils.isEmpty(avatarUrl) && i < 4){
                    imageList.add(new VideoConverUrl(photo.getUrl()));
                }else if(TextUtils.isEmpty(avatarUrl) && i < 5){
                    imageList.add(new VideoConverUrl(photo.getUrl()));
                }
            }
            // 提醒banner刷新图片
            binding.carousel.refreshData();
            // The thumbnail row shares imageList and is redrawn together with the carousel.
            userImageAdapter.notifyDataSetChanged();
            // An empty string marks the add cell on one's own album; the adapter receives it after
            // the photos.
            if (isOwnProfile) {
                // 最后一个控件
                image.add("");
            }
            albumAdapter.setData(0, image, isReality);
            return;
        }
        // No photos: one's own album still shows the add cell, while another user's album section
        // is hidden.
        if (isOwnProfile) {
            image.add("");
            albumAdapter.setData(0, image, isReality);
        } else {
            // 隐藏居住环境和约会
            binding.layoutUserInfoBasic.optionAlbum.setVisibility(View.GONE);
            binding.layoutUserInfoBasic.recyclerViewAlbum.setVisibility(View.GONE);
        }
    }

    @Override
    public void hideLoading() {
        // Clears the loading flag before the refresh indicator is finished, so that a new request
        // can start; the progress dialog that showLoading opened closes too.
        super.hideLoading();
        isLoading = false;
        SmartRefreshLayout refreshLayout = binding.refreshLayout;
        if (refreshLayout != null) {
            refreshLayout.finishLoadMore();
        }
    }

    /**
     * Draws the farm level as digit images, one ImageView per digit. Example: level 205 gives
     * farm2, farm0 and farm5 with 1 dp between them; a negative level draws 0.
     */
    public final void setFarmLevel(int level) {
        if (null == binding || null == binding.farmLevelLayout) {
            return;
        }
        // Old digits are removed first, so a redraw replaces rather than appends.
        binding.farmLevelLayout.removeAllViews();
        int clampedLevel = Math.max(level, 0);
        // 转成字符
        String levelStr = String.valueOf(clampedLevel);
        for (int i = 0; i < levelStr.length(); i++) {
            char c = levelStr.charAt(i);
            // 由于字符集含义不匹配 所以使用转换
            int number = Character.getNumericValue(c);
            if (number < 0 || number > 9) {
                continue;
            }
            ImageView iv = new ImageView(this);
            iv.setImageResource(getFarmImageRes(number));
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            // Only digits after the first get the 1 dp start margin.
            if (i > 0) {
                params.setMarginStart(dp2px(1));
            }
            iv.setLayoutParams(params);
            iv.setAdjustViewBounds(true);
            binding.farmLevelLayout.addView(iv);
        }
    }
    public boolean pageActive;
    /**
     * Buy-guardian dialog reused by showGuardianDialog until released; finish sets it to null so
     * the next call builds a new one.
     */
    public YiQiBaseDialogFragment<?> currentDialog; //守护弹窗
    /**
     * Contact-code dialog reused by showWechatCode until released.
     */
    public YiQiBaseDialogFragment<?> giftDialog; //微信码弹窗
    public boolean aiUserModifyFlag = false;
    public int defaultLayoutCode;
    public int defaultTab;
    public int actionGiftSend;
    public int actionUnlock;
    public List<String> blocking_words;
    public int actionReward;

    /**
     * Payment gate for calls. When isMale() is true, the stored first-call time is not today, the
     * call type is the video string and the viewer is not a video VIP, the recharge web dialog
     * opens with a toast; other cases for these viewers open the fast-pay dialog. Viewers for whom
     * isMale() is false only get the insufficient-gold toast.
     */
    public final void requestVideoCall(String callType) {

        if (LoginUserService.getInstance().isMale()) {

            //当天首次视频呼叫且不是视频会员时，弹出充值页
            if (!DataTimeUtils.isSameDay(SPHelper.getLongSF(BaseApplication.appContext, VideoVipPrefKeys.FIRST_CALL_TIP_KEY),
                    System.currentTimeMillis(), TimeZone.getDefault()) && !TextUtils.isEmpty(callType)
                    && callType.equals("视频呼叫")
                    && !LoginUserService.getInstance().getLoginUerInfo().beVideoVip()) {
                AppManager.getActivityStack().showPayPopup(ActivityNavigator.getUiProvider().getWebDialogActivityClass());
                Intent intent = new Intent();
                // These extras shape the web dialog: no back or close buttons, closable by tapping
                // the overlay, height 65.
                intent.putExtra("url", AppConfig.AgreementUrls.RECHARGE_URL);
                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                intent.putExtra("btnBack", false);
                intent.putExtra("btnClose", false);
                intent.putExtra("closeOnClickOverlay", true);
                intent.putExtra("height", 65);
                intent.putExtra("isLoadFinishAlpha",true);
                ActivityNavigator.openSignTopDialog(AppManager.getActivityStack().getCurrentContext(),"/app/web_dialog",intent);
                Toaster.show( "金币/视频卡数量不足");
            } else {
                continueAfterGoldCheck();
            }

        } else {
            // Shown to viewers for whom isMale() is false.
            showToast(getStringById(R.string.other_gold_insufficient));
        }
    }

    /**
     * Builds the Dagger user component from the app component and this activity, then injects this
     * activity.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerUserComponent.builder()
                .appComponent(appComponent)
                .activity(this)
                .build()
                .injectUserDetail(this);
    }

    /**
     * Renders the gift wall from giftItems. It returns early without both the list and the bean,
     * and when the lit count equals isRefreshing, so a reload with an unchanged count keeps the
     * old pages.
     */
    public final void refreshGiftSection() {
        //是否有已点亮礼物
        if (giftItems == null || userDetails == null) {
            return;
        }
        // Counts gifts whose isLitGift is 1; the count is printed in the section title.
        int isLitgift = 0;
        for (int i = 0; i < giftItems.size(); i++) {
            if (giftItems.get(i).getIsLitGift() == 1) {
                isLitgift++;
            }
        }
        // For example, counts 2 then 2 return early on the second call, and 2 then 3 redraw.
        if (isRefreshing == isLitgift) {//已刷新过了就不用重复刷新了
            return;
        }

        // On one's own page, isMale() hides the whole section; otherwise the head shows and the
        // root shows only when campLink is set.
        if (isOwnProfile) {
            if (LoginUserService.getInstance().isMale()) {
                binding.layoutUserInfo.optionViewGifts.setVisibility(View.GONE);
                binding.layoutUserInfo.llGiftHead.setVisibility(View.GONE);
                binding.layoutUserInfo.llGiftRoot.setVisibility(View.GONE);
            } else {
                binding.layoutUserInfo.optionViewGifts.setVisibility(View.VISIBLE);
                binding.layoutUserInfo.llGiftHead.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(campLink)) {
                    binding.layoutUserInfo.llGiftRoot.setVisibility(View.VISIBLE);
                } else {
                    binding.layoutUserInfo.llGiftRoot.setVisibility(View.GONE);
                }
            }
        } else {
            // On another user's page the three parts follow campLink together.
            if (!TextUtils.isEmpty(campLink)) {
                binding.layoutUserInfo.optionViewGifts.setVisibility(View.VISIBLE);
                binding.layoutUserInfo.llGiftHead.setVisibility(View.VISIBLE);
                binding.layoutUserInfo.llGiftRoot.setVisibility(View.VISIBLE);
            } else {
                binding.layoutUserInfo.optionViewGifts.setVisibility(View.GONE);
                binding.layoutUserInfo.llGiftHead.setVisibility(View.GONE);
                binding.layoutUserInfo.llGiftRoot.setVisibility(View.GONE);
            }
        }
        if (isOwnProfile) {
            binding.layoutUserInfo.ivGiftMore.setVisibility(View.GONE);
        } else {
            binding.layoutUserInfo.ivGiftMore.setVisibility(View.VISIBLE);
        }

        // Another user with hide_your_gifts 2 hides the more-link and the gift option; this
        // overrides the visibility chosen above.
        if (!isOwnProfile && userDetails.getHide_your_gifts() == 2) {
            binding.layoutUserInfo.tvGiftMore.setVisibility(View.GONE);
            binding.layoutUserInfo.optionViewGifts.setVisibility(View.GONE);
        } else {
            binding.layoutUserInfo.tvGiftMore.setVisibility(View.VISIBLE);
            binding.layoutUserInfo.optionViewGifts.setVisibility(View.VISIBLE);
        }
        // Stored before paging, so the next call with the same count returns early.
        isRefreshing = isLitgift;

        // Viewer's and profile owner's avatars, with null turned into empty strings.
        GlideUtil.loadCircleImage(com.blankj.utilcode.util.StringUtils.null2Length0(LoginUserService.getInstance().getAvatar()), binding.layoutUserInfo.ivGiftMine);
        GlideUtil.loadCircleImage(com.blankj.utilcode.util.StringUtils.null2Length0(userDetails.getAvatar()), binding.layoutUserInfo.ivGiftYour);

        //按每页数量分组
        ArrayList<ArrayList<GiftItem>> gridList = new ArrayList<>();
        ArrayList<GiftItem> currentPage = new ArrayList<>();
        // Splits the list into pages of 3 (own page or campLink set) or 4, closing the last page
        // at the final item. Example: 10 gifts at 4 per page give pages of 4, 4 and 2.
        for (int i = 0; i < giftItems.size(); i++) {
            currentPage.add(giftItems.get(i));
            int giftOnePage = isOwnProfile || !TextUtils.isEmpty(campLink) ? 3 : 4;
            if (currentPage.size() == giftOnePage || i == giftItems.size() - 1) {
                gridList.add(new ArrayList<>(currentPage));
                currentPage.clear();
            }
        }

        // The adapter gets the same per-page count used for splitting.
        giftPagerAdapter = new GiftViewPagerAdapter(this, gridList, isOwnProfile || !TextUtils.isEmpty(campLink) ? 3 : 4);
        binding.layoutUserInfo.viewPageGift.setAdapter(giftPagerAdapter);
        giftPagerAdapter.setOnGiftItemClickListener(new GiftViewPagerAdapter.OnGiftItemClickListener() {
            @Override
            public void onItemClick(GiftItem giftItem) {
                // Gift taps on one's own page do nothing; on another page they open the
                // single-gift popup.
                if (isPageActive(UserDetailActivity.this)) {
                    return;
                }
                showGiftPopup(giftItem);
            }

        });

        updateGiftTitle(giftItems);

    }

    /**
     * Builds the copy sent by sendGift: id, image, title and price as a string, with an empty
     * class id; fields of the original not listed here stay unset on the copy.
     */
    public final GiftItem copyGiftForDisplay(GiftItem original) {
        GiftItem displayed = new GiftItem();
        displayed.setClassId("");
        displayed.setId(original.getId());
        displayed.setImg(original.getImg());
        displayed.setPrice(String.valueOf(original.getPrice()));
        displayed.setTitle(original.getTitle());
        return displayed;
    }

    /**
     * Farm strip: status -1 hides it all and resets the level to 0, status 0 shows the farm-time
     * icon in its own-page or other-page art, any other status shows the time text when there is
     * one. The pref KEY_FARM_SHOW_STATUS then decides the farm layout's visibility, except after
     * -1, which returns early.
     */
    public final void showFarmInfo(@NonNull UserDetailsInfoBean userDetailsBean) {
        String time = userDetailsBean.getMatureSurplusTime();
        String ogo = SPHelper.getStringSF(AppContextHolder.getApplication(), "key_my_fram_show_icon");
        boolean farmType = SPHelper.getBooleanSF(AppContextHolder.getApplication(), "KEY_FARM_SHOW_STATUS", false);
        long farmStatus = userDetailsBean.getMatureSurplusTimeStatus();
        if (!TextUtils.isEmpty(ogo)) {
            //显示的图标
            GlideUtil.load(binding.framStatus, ogo);
        }
        // Example: status -1 returns here, so the pref is not read for that case.
        if (farmStatus == -1) {//隐藏等级 -1为隐藏 0为显示牧场
            binding.farmLayout.setVisibility(View.GONE);
            binding.framTimeText.setVisibility(View.GONE);
            binding.framTimeText.setText("");
            binding.framTime.setVisibility(View.GONE);
            setFarmLevel(0);
            return;
        } else if (farmStatus == 0) {//显示牧场
            binding.framTime.setVisibility(View.VISIBLE);
            if (isOwnProfile) {
                binding.framTime.setImageResource(R.drawable.ic_my_fram_time);
            } else {
                binding.framTime.setImageResource(R.drawable.ic_her_fram_time);
            }
            binding.framTimeText.setVisibility(View.GONE);  //时间
            binding.framTimeText.setText("");
        } else {
            // Statuses other than -1 and 0 hide the icon and show the remaining time, or hide both
            // when the time is empty.
            if (!TextUtils.isEmpty(time)) {
                binding.framTime.setVisibility(View.GONE);
                binding.framTime.setVisibility(View.GONE);
                binding.framTimeText.setVisibility(View.VISIBLE);
                binding.framTimeText.setText(time);
            } else {
                binding.framTime.setVisibility(View.GONE);
                binding.framTimeText.setVisibility(View.GONE);

            }
        }
        //农场等级显示隐藏
        if (farmType) {
            binding.farmLayout.setVisibility(View.VISIBLE);
        } else {
            binding.farmLayout.setVisibility(View.GONE);
        }

        // Level digits are redrawn last, from the bean's farm level.
        setFarmLevel(userDetailsBean.getFarmLevel());
    }

    /**
     * Plays the video of one carousel page into that page's textureView, muted. The shared player
     * is released and stopped first; its listeners are replaced on each call, so only the latest
     * page updates its loading view.
     */
    public final void loadVideoInto(String url, View view) {
        // Without a page view or URL nothing happens; initBanner's listener can pass a null view
        // for a page not laid out yet.
        if (view == null || TextUtils.isEmpty(url)) return;

        // 获取控件
        View textureView = view.findViewById(R.id.textureView);
        View loadingView = view.findViewById(R.id.loading_progress);

        // The player is a process-wide instance, so the previous page's playback ends here before
        // the new canvas is bound.
        MediaPlayerController.getInstance().releaseMain();
        MediaPlayerController.getInstance().stopMain();

        // 绑定 Surface
        MediaPlayerController.getInstance().bindMainCanvas(textureView);
        // Volume 0 plays the profile video silently.
        MediaPlayerController.getInstance().setMainCanvas(textureView);
        // 静音
       MediaPlayerController.getInstance().setMainVolume(0);

        // Buffer events show and hide the page's loading view when the layout has one.
        MediaPlayerController.getInstance().setMainBufferListener(new MediaPlayerController.BufferEventListener() {
            @Override
            public void onBufferBegin() {
                if(loadingView!=null){
                    loadingView.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onBufferEnded() {
               if(loadingView!=null){
                    loadingView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPlayError() {

            }
        });

        // The first frame hides the loading view; a play error or the end of buffering restarts
        // the carousel 500 ms later.
        MediaPlayerController.getInstance().setMainPlayerListener(new MediaPlayerController.PlayerEventListener() {
            @Override
            public void onFirstFrame() {
                //隐藏遮罩
                if(loadingView!=null){
                    loadingView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPlayEnded() {

            }

            @Override
            public void onPlayError() {
                //轮播继续
                binding.carousel.startAutoPlay(500L);
            }

            @Override
            public void onBufferEnded() {
                //轮播继续
                binding.carousel.startAutoPlay(500L);
            }
        });

        // 加载视频源
        if (!TextUtils.isEmpty(url)) {
            if(loadingView!=null){
                loadingView.setVisibility(View.VISIBLE);
            }
            MediaPlayerController.getInstance().loadMainSource(url, textureView);
        } else {
            loadingView.setVisibility(View.GONE);
        }
    }

    /**
     * Stops and clears the car effect, the gift SVGA view and the guard frame; called before new
     * entrance effects, on pause and from finish.
     */
    public final void releaseMediaViews() {
        binding.svgaIv.stopAnimation();
        binding.svgaIv.clear();

        binding.svgaIv2.stopAnimation();
        binding.svgaIv2.clear();

        binding.guardianAvatarFrame.stopAnimation();
        binding.guardianAvatarFrame.clear();
    }

    /**
     * The title reads lit/total in brackets with the lit count in pink; for example 3 lit of 10
     * gifts gives (3/10). The lit count comes from isRefreshing, which refreshGiftSection sets
     * just before calling this.
     */
    public final void updateGiftTitle(ArrayList<GiftItem> giftItems) {
        // 更新标题文本
        if (giftItems == null) return;

       // Own page and other pages use different fixed title words before the counts.
       SpanUtils spanUtils = SpanUtils.with(binding.layoutUserInfo.tvGiftTitle)
         .append(isOwnProfile ? "点亮的礼物（" : "我们一起点亮的礼物（")
                .setForegroundColor(ContextCompat.getColor(this, R.color.color_333333))
                .append( "" + isRefreshing)

                .setForegroundColor(ContextCompat.getColor(this, R.color.color_ff46d2))
                .append( "/" + giftItems.size() + ")")

                .setForegroundColor(ContextCompat.getColor(this, R.color.color_333333));

         spanUtils.create();

    }

    /**
     * 显示防诈骗温馨提示（仅第一次进入他人详情页时显示一次）
     * @return true 表示已显示弹窗
     */
    public final boolean showFraudPreventionTip() {
        // Only for another user's page, and only until the pref below is set, which happens before
        // the dialog shows. The return value lets initData skip the complete-info tip when this
        // one appeared.
        if (isOwnProfile) {
            return false;
        }
        boolean shown = SPHelper.getBooleanSF(this, "sp_user_detail_fraud_prevention_shown_", false);
        if (shown) {
            return false;
        }
        // The pref is written before showing, so even a quickly dismissed dialog counts as shown.
        SPHelper.setBooleanSF(this, "sp_user_detail_fraud_prevention_shown_", true);
        new FraudPreventionDialog(this).show();
        return true;
    }

    /**
     * 绑定防重复点击的点击事件
     */
    public final void bindClickListener(View v) {

        // The id is read once per bound view; one listener class serves the five views bound in
        // initListener by matching that id.
        int id = v.getId();
        v.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {

                // The trends option opens this user's trends page.
                if (id == binding.layoutUserInfoBasic.optionViewTrend.getId()) {
                    ActivityNavigator.openMyTrends(UserDetailActivity.this, getUserId(UserDetailActivity.this));
                } else if (id == R.id.layoutMonologueInfo) {
                    if (getUserInfo(UserDetailActivity.this) == null) {
                        showToast(getStringById(R.string.user_info_error));
                        return;
                    }

                    ActivityNavigator.openLongTextEdit(UserDetailActivity.this, 1003, getString(R.string.monologue), getUserInfo(UserDetailActivity.this).getIntro(), 36);
                } else if (id == R.id.ll_like) {
                    // Each nav action is tracked through HTProtectHelper before it runs.
                    HTProtectHelper.trackView(binding.navLayout.chatEntry,"详情页搭讪");
                    if (getUserInfo(UserDetailActivity.this) == null) {
                        showToast(getStringById(R.string.user_info_error));
                        return;
                    }

                    // Returns silently, with no toast, when there is no presenter.
                    if (presenter == null) return;

                    // When isMale() is true and the button reads send_gift, which
                    // initMessageButton sets for that case, the gift panel opens; otherwise the
                    // details reload and an accost-with-gift request goes out, whose result 200
                    // shows the liked look.
                    if (LoginUserService.getInstance().isMale()) {

                        if (binding.navLayout.tvMessage.getText().equals(getString(R.string.send_gift))) {
                            triggerPhotoAction(UserDetailActivity.this, 0);
                        } else {
                            if (getUserInfo(UserDetailActivity.this) == null) return;
                            refreshState(UserDetailActivity.this);
                            ((UserInfoPresenter) getPresenterForDialog(UserDetailActivity.this)).chatUpWithGift(
                                    200,
                                    getUserInfo(UserDetailActivity.this).getId(),
                                    "homePage",
                                    getChatRoomId(UserDetailActivity.this),
                                    getUserInfo(UserDetailActivity.this).getAvatar(),
                                    getUserInfo(UserDetailActivity.this).getNickname());

                        }
                    } else {

                        if (getUserInfo(UserDetailActivity.this) == null) return;
                        // Viewers for whom isMale() is false: heart_beat text opens the chat, any
                        // other text reloads and sends chatUpGirl with result 200.
                        if (binding.navLayout.tvMessage.getText().equals(getString(R.string.heart_beat))) {
                            ActivityNavigator.openChatWithUser(
                                    UserDetailActivity.this,
                                    getUserInfo(UserDetailActivity.this).getId(),
                                    getUserInfo(UserDetailActivity.this).getNickname(),
                                    getUserInfo(UserDetailActivity.this).getAvatar(),
                                    "",
                                    getUserInfo(UserDetailActivity.this).getImMaxBackgroundImg());
                        } else {
                            if (getUserInfo(UserDetailActivity.this) == null) return;
                            refreshState(UserDetailActivity.this);
                            ((UserInfoPresenter) getPresenterForVideo(UserDetailActivity.this)).chatUpGirl(
                                    200,
                                    getUserInfo(UserDetailActivity.this).getId(),
                                    getUserInfo(UserDetailActivity.this).getAvatar(),
                                    getUserInfo(UserDetailActivity.this).getNickname(),
                                    0);
                        }
                    }
                } else if (id == binding.navLayout.videoEntry.getId()) { //视频通话
                    // Video entry, also clicked by message 101 through handleDelayedMessage.
                    HTProtectHelper.trackView(binding.navLayout.videoEntry,"详情页视频");
                    // Calls need the live room helper initialized and not busy; then call charges
                    // are requested with result 401.
                    if (!app.router.DensityUtil.getInstance(UserDetailActivity.this).isInitialized()) {
                        showToast(getStringById(R.string.error_init_live_room));
                    } else if (app.router.DensityUtil.getRoomState(UserDetailActivity.this).isRoomBusy()) {
                        showToast(getStringById(R.string.error_live_room_busy_line));
                    } else if (getPresenterForSeal(UserDetailActivity.this) != null) {
                        presenter
                                .loadCallCharge(405, 401, getUserId(UserDetailActivity.this), 18);
                    }
                } else if (id == R.id.nav_chat) {
                    // Chat entry opens the private chat with the UserInfo source tag.
                    HTProtectHelper.trackView(binding.navLayout.chatEntry,"详情页消息");
                    if (getUserInfo(UserDetailActivity.this) == null) {
                        showToast(getStringById(R.string.user_info_error));
                        return;
                    }
                    ActivityNavigator.openChatWithUser(
                            UserDetailActivity.this,
                            getUserId(UserDetailActivity.this),
                            getUserInfo(UserDetailActivity.this).getNickname(),
                            getUserInfo(UserDetailActivity.this).getAvatar(),
                            "UserInfo",
                            getUserInfo(UserDetailActivity.this).getImMaxBackgroundImg());
                } else if (id == R.id.tv_no_like) {

                    // Once the no-pop pref is set, the user dislike goes out at once (result 1010
                    // posts an event and finishes); otherwise showCollectTips asks first.
                    if (SPUtils.getInstance().getBoolean("sp_no_pop_coll_tips", false)) {
                        if (getPresenterForChat(UserDetailActivity.this) != null) {
                            presenter
                                    .likeOrDislikeUser(1010, getUserId(UserDetailActivity.this), 0);
                        }
                        return;
                    } else {
                        showCollectTips(getUserId(UserDetailActivity.this));
                    }
                }
            }});

    }

    /**
     * Keeps the first occurrence of each element in its original order, using the elements' equals
     * and hashCode. Example: [a, b, a, c] becomes [a, b, c].
     */
    public final <T> void removeDuplicates(ArrayList<T> list) {
        LinkedHashSet<T> set = new LinkedHashSet<>(list);
        list.clear();
        list.addAll(set);
    }

    /**
     * Picks a 1-based entry of a string array: index 2 returns the second string. 0, negatives and
     * indices past the end give the unset text.
     */
    public final String getStringArrayItem(int resId, int targetIndex) {
        String[] strArray = getResources().getStringArray(resId);
        // Example: a three-entry array accepts 1 to 3; index 4 falls back to the unset text.
        if (targetIndex > 0 && targetIndex <= strArray.length) {
            return strArray[targetIndex - 1];
        }
        return getStringById(R.string.unset);
    }

    /**
     * Tag chip 25 dp high, at least 66 dp wide, with 9 dp side padding and centred text.
     */
    public final TextView createTagView(String text, Drawable background, int textColor) {
        TextView textView = new TextView(this);
        ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                QMUIDisplayHelper.dpToPx(25));
        textView.setTextSize(12);
        textView.setGravity(Gravity.CENTER);
        textView.setBackground(background);
        textView.setTextColor(textColor);
        textView.setPadding(QMUIDisplayHelper.dpToPx(9), 0, QMUIDisplayHelper.dpToPx(9), 0);
        textView.setMinWidth(QMUIDisplayHelper.dpToPx(66));
        textView.setLayoutParams(layoutParams);
        textView.setText(text);
        return textView;
    }

    /**
     * 权限不足 弹窗
     */
    public final void showPrivilegePopup() {
        MessagePopup popup = new MessagePopup(this);
        popup.getTitleView().setText(R.string.live_video_match_no_privileges);
        popup.getMessageView().setText(R.string.live_video_match_privilege_desc);
        popup.getConfirmButton().setText(R.string.live_video_match_view_privilege);
        popup.getCancelButton().setText(R.string.live_close);
        // Confirm opens the video-show upload page; cancel only dismisses.
        popup.getConfirmButton().setOnClickListener(v -> onPopupConfirm(popup, v));
        popup.getCancelButton().setOnClickListener(v -> closePopup(popup, v));
        popup.showPopupWindow();

    }

    /**
     * Opens the report page (type 3) for this user.
     */
    public final void openChatWithUser() {
        ActivityNavigator.openTrendReportSimple(UserDetailActivity.this, 3, 0, userId, "", "");
    }

    /**
     * Plays the first-visit effects: the car entrance at once, the home dress-up one second later,
     * then the guard avatar frame. Old effects are released first, and each async callback checks
     * the activity state before touching views.
     */
    public final void playEntranceEffects() {
        if (userDetails == null) {
            return;
        }
        // Releasing first keeps a previous car or frame animation from overlapping the new one.
        releaseMediaViews();

        //  播放座驾
        if (userDetails.getCarInfo() != null
                && !TextUtils.isEmpty(userDetails.getCarInfo().getSvgaUrl())
                && !TextUtils.isEmpty(userDetails.getCarInfo().getSvgaKey())) {
            // The car needs both an SVGA URL and a key naming the layer that receives the caption.
            SvgaLoader.getInstance().loadWithCache(userDetails.getCarInfo().getSvgaUrl(), new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(@NonNull SVGAVideoEntity videoItem) {
                    if (isFinishingOrDestroyed()) return;
                    try {
                        //昵称颜色
                        TextPaint paint = new TextPaint();
                        // Caption colour is the car's font colour, white when that is empty.
                        paint.setColor(TextUtils.isEmpty(getUserInfo(UserDetailActivity.this).getCarInfo().getFontColor()) ?
                                Color.parseColor("#ffffff") : Color.parseColor(getUserInfo(UserDetailActivity.this).getCarInfo().getFontColor()));
                        paint.setTextSize(18);
                        AvatarFrameData avatarFrameData = new AvatarFrameData();
                        // Caption: the nickname's first 4 characters, then the car name inside the
                        // fixed phrase, laid out centred within 320 px at text size 18.
                        String nickname = StringUtils.getFirstStr(getUserInfo(UserDetailActivity.this).getNickname(), 4) + "乘着[" + getUserInfo(UserDetailActivity.this).getCarInfo().getName() + "]来了";
                        StaticLayout staticLayout = new StaticLayout(nickname, 0, nickname.length(),
                                paint, 320, Layout.Alignment.ALIGN_CENTER, 0, 0, false);
                        avatarFrameData.setDynamicText(staticLayout, getUserInfo(UserDetailActivity.this).getCarInfo().getSvgaKey());
                        Drawable drawable = new SVGADrawable(videoItem, avatarFrameData);
                        binding.svgaIv.setVisibility(View.VISIBLE);
                        binding.svgaIv.setImageDrawable(drawable);
                        // One loop only; the svgaIv callback set in getLayoutId hides the view
                        // when the animation finishes.
                        binding.svgaIv.setLoops(1);
                        binding.svgaIv.startAnimation();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError() {
                }
            });
        }
        // 播放主页装扮
        LogUtils.d("UserDetailActivity", "播放svga " + userDetails.getHomeDressUp());
        // The dress-up runs only with an SVGA URL.
        if (userDetails.getHomeDressUp() != null && !TextUtils.isEmpty(userDetails.getHomeDressUp().getSvgaUrl())) {
            LogUtils.d("UserDetailActivity", "播放svga " + userDetails.getHomeDressUp().toString());
            // The dress-up starts 1000 ms later on the handler, so onDestroy's handler cleanup
            // cancels it if the page closes first.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (isFinishingOrDestroyed()) return;
                    SvgaLoader.getInstance().loadWithCache(getUserInfo(UserDetailActivity.this).getHomeDressUp().getSvgaUrl(),
                            new SVGAParser.ParseCompletion() {
                                @Override
                                public void onComplete(@NonNull SVGAVideoEntity videoItem) {
                                    if (isFinishingOrDestroyed()) return;
                                    try {
                                        AvatarFrameData avatarFrameData = new AvatarFrameData();
                                        Drawable drawable = new SVGADrawable(videoItem, avatarFrameData);
                                        binding.svgaImage.setVisibility(View.VISIBLE);
                                        binding.svgaImage.setImageDrawable(drawable);
                                        binding.svgaImage.startAnimation();
                                        LogUtils.d("UserDetailActivity", "播放svga onComplete");
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        LogUtils.d("UserDetailActivity", "播放svga Exception");
                                    }
                                }

                                @Override
                                public void onError() {
                                    LogUtils.d("UserDetailActivity", "播放svga onError");
                                }
                            });
                }
            }, 1000);
        }
        // The guard frame has its own conditions in showGuardAvatarFrame.
        showGuardAvatarFrame();
    }

    /**
     * Shows call prices and routes the choice. Negative intimacy shows the unlock popup. Voice
     * without coupon goes to the payment gate; with a coupon, sex 2 viewers call at once and
     * others need the record-audio permission. Video for goddess calls starts at once; sex 2
     * viewers may get a daily free-call prompt or the no-privilege popup; other viewers pay unless
     * a coupon or invalid coupon sends them to startVideoCall.
     */
    public final void showCallChargePopup(int callType, CallChargeData callChargeData) {

        // The popup receives the advert list stored by result 405.
        CallChargePopup popup = new CallChargePopup(this, callType, callChargeData, adverts);
        popup.setOnClickCallListener(new CallChargePopup.CallChargeListener() {
            @Override
            public void onChatVipClick() {
                new WebPopup(UserDetailActivity.this, AppConfig.AgreementUrls.CHAT_VIP + "?isDialog=1", 0.6f).showPopupWindow();
            }

            @Override
            public void onVoiceCall(boolean useFreeCoupon) {
                popup.dismiss();
                showFraudPreventionTip();
                // Negative intimacy stops the voice call with the unlock popup, price 0.
                if (callChargeData.getIntimacy() < 0) {
                    showUnlockCallPopup(false, 0);
                } else {
                    // Without a free coupon the payment gate runs with the voice call-type string,
                    // which never opens the recharge web dialog there.
                    if (!useFreeCoupon) {
                        requestVideoCall("语音呼叫");
                    } else {
                        // Sex 2 viewers with a coupon call at once with result 402.
                        if (LoginUserService.getInstance().getSex() == 2) {

                            if (presenter != null) {
                                //语音电话
                                presenter
                                        .callUser4(402, getUserId(UserDetailActivity.this), "voice", "c2c_call", "UserInfo", "语音呼叫");
                            }

                        } else {
                            // Without record-audio permission an explain dialog comes first, and
                            // authorizing runs callByVoice, which asks the system.
                            if (!PermissionUtils.checkPermission(UserDetailActivity.this, Manifest.permission.RECORD_AUDIO)) {
                                ConfirmDialog confirmDialog = new ConfirmDialog(UserDetailActivity.this);
                                confirmDialog.getTitleView().setText("申请麦克风权限");
                                confirmDialog.getMessageView().setText("她聊需要麦克风权限，以保证为您提供发送语音消息，语音/视频通话服务。如您同意，请点击授权。");
                                confirmDialog.getConfirmView().setText("授权");
                                confirmDialog.getCancelView().setText("取消");
                                confirmDialog.getConfirmView().setOnClickListener(new SingleClickListener() {
                                    @Override
                                    public void onSingleClick() {

                                        callByVoice();
                                        confirmDialog.dismiss();
                                    }
                                });
                                confirmDialog.getCancelView().setOnClickListener(new SingleClickListener() {
                                    @Override
                                    public void onSingleClick() {
                                        confirmDialog.dismiss();
                                    }
                                });
                                confirmDialog.show();
                            } else {
                                callByVoice();
                            }
                        }
                    }
                }
            }

            @Override
            public void onVideoCall(boolean useFreeCoupon, boolean isInvalidCoupon, boolean isGoddess) {
                showFraudPreventionTip();
                popup.dismiss();
                // Negative intimacy stops the video call with the unlock popup, which quotes 2.5.
                if (callChargeData.getIntimacy() < 0) {
                    showUnlockCallPopup(true, 2.5f);
                    return;
                }
                // A goddess call goes straight to startVideoCall with its permission checks.
                if (isGoddess) {
                    startVideoCall();
                    return;
                }
                // Sex 2 viewers: a free coupon shows an explain-and-call popup once a day;
                // otherwise goddess level below 1 shows the no-privilege popup, and other levels
                // call at once with result 402.
                if (LoginUserService.getInstance().getSex() == 2) {
                    // LoginService records the first showing, so later free calls that day skip
                    // this prompt and go through the else branch.
                    if (useFreeCoupon && LoginService.isTodayFistShowVideoCallFreeTips(UserDetailActivity.this)) {
                        LoginService.updateVideoCallFreeTips(UserDetailActivity.this);
                        MessagePopup messagePopup = new MessagePopup(UserDetailActivity.this);
                        messagePopup.getTitleView().setText(R.string.dialog_title_free_video_call);
                        messagePopup.getMessageView().setText(R.string.dialog_desc_free_video_call);
                        messagePopup.getConfirmButton().setText(R.string.dialog_btn_confirm_call);
                        messagePopup.getCancelButton().setText(R.string.btn_cancel);
                        messagePopup.getConfirmButton().setOnClickListener(new SingleClickListener() {
                            @Override
                            public void onSingleClick() {
                                messagePopup.dismiss();
                                EventBroadcaster.bindIdentity(UserDetailActivity.this.getApplicationContext(),
                                        getUserId(UserDetailActivity.this), "UserInfo");
                                if (presenter != null) {
                                    //视频电话
                                    presenter
                                            .callUser4(402, getUserId(UserDetailActivity.this), "video", "c2c_call", "UserInfo", "视频呼叫");
                                }
                            }
                        });
                        messagePopup.getCancelButton().setOnClickListener(new SingleClickListener() {
                            @Override
                            public void onSingleClick() {
                                messagePopup.dismiss();
                            }
                        });
                        messagePopup.showPopupWindow();
                    } else {
                        // Without login info the call branch runs.
                        if (LoginUserService.getInstance().getLoginUerInfo() != null
                                && LoginUserService.getInstance().getLoginUerInfo().getGoddessLevel() < 1) {
                            triggerRefresh(UserDetailActivity.this);
                        } else {
                            EventBroadcaster.bindIdentity(UserDetailActivity.this.getApplicationContext(),
                                    getUserId(UserDetailActivity.this), "UserInfo");
                            if (getPresenterForAlbum(UserDetailActivity.this) != null) {
                                //视频电话
                                ((UserInfoPresenter) getPresenterForAvatar(UserDetailActivity.this))
                                        .callUser4(402, getUserId(UserDetailActivity.this), "video", "c2c_call", "UserInfo", "视频呼叫");
                            }
                        }
                    }
                } else {
                    // Other viewers pay unless they hold a free or invalid coupon, in which case
                    // startVideoCall runs.
                    if (!useFreeCoupon && !isInvalidCoupon) {
                        requestVideoCall("视频呼叫");
                    } else {
                        startVideoCall();
                    }
                }
            }
        });
        popup.showPopupWindow();
    }

    /**
     * Inflates the binding and sets the content view itself, then returns 0 as layout id. It also
     * installs both SVGA callbacks and sets up the medal grid.
     */
    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        binding = ActivityUserDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The car effect hides itself when it finishes; the dress-up view keeps its last frame.
        binding.svgaIv.setCallback(new SVGACallback() {
            @Override
            public void onFinished() {
                binding.svgaIv.setVisibility(View.GONE);

            }

            @Override
            public void onPause() {

            }
            @Override
            public void onStep(int frameIndex, double percentage) {

            }
            @Override
            public void onRepeat() {

            }
        });
        binding.svgaImage.setCallback(new SVGACallback() {

            @Override
            public void onFinished() {
            }

            @Override
            public void onPause() {

            }

            @Override
            public void onStep(int frameIndex, double percentage) {

            }

            @Override
            public void onRepeat() {

            }
        });
        // initData sets the same title again once isOwnProfile is resolved.
        if (isOwnProfile) {
            binding.layoutUserMedals.tvMedalTitle.setText("我的勋章");
        } else {
            binding.layoutUserMedals.tvMedalTitle.setText("TA的勋章");
        }
        // Three medals per row with 10 dp spacing.
        binding.layoutUserMedals.rvMedel.setLayoutManager(new GridLayoutManager(this, 3));
        binding.layoutUserMedals.rvMedel.addItemDecoration(new GridSpacingItemDecoration(
                3,
                (int) getResources().getDimension(R.dimen.dp_10),
                false
        ));
        medalsAdapter = new UserMedalsAdapter(null);
        binding.layoutUserMedals.rvMedel.setAdapter(medalsAdapter);
        // Medal wall entry; it needs a bean.
        binding.layoutUserMedals.llMineMoreMedal.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                if (getUserInfo(UserDetailActivity.this) == null) {
                    return;
                }
                // Hidden medals (status 1) give a toast worded for owner or visitor; otherwise the
                // medal wall opens, with the user id appended for another user.
                if (getUserInfo(UserDetailActivity.this).getMedalHideStatus() == 1) {
                    if (isPageActive(UserDetailActivity.this)) {
                        Toaster.show("你已隐藏勋章展示");
                    } else {
                        Toaster.show("对方隐藏了勋章，无法查看");
                    }
                } else {
                    if (isPageActive(UserDetailActivity.this)) {
                        ActivityNavigator.openWeb(UserDetailActivity.this, AppConfig.AgreementUrls.MEDAL_WALL, "");
                    } else {
                        ActivityNavigator.openWeb(UserDetailActivity.this, AppConfig.AgreementUrls.MEDAL_WALL + getUserInfo(UserDetailActivity.this).getId(), "");
                    }
                }
            }
        });
        return 0;
    }

    /**
     * Starts a video call with result 402 and source UserDetails. Missing permissions of group 7
     * first show an explain dialog on the top activity; authorizing asks through the presenter,
     * and a never-ask-again denial also opens the app settings.
     */
    public final void startVideoCall() {
        if (presenter == null) {
            return;
        }
        //检查视频通话的 所有相关权限
        if (!PermissionUtils.checkPermission(7, UserDetailActivity.this)) {

            // The dialog is built on the top activity, which may be another screen by then.
            ConfirmDialog confirmDialog = new ConfirmDialog(AppManager.getInstance().getTopActivity());
            confirmDialog.getTitleView().setText("申请视频通话相关权限");
            confirmDialog.getMessageView().setText("她聊需要摄像头权限、麦克风权限，以便为您视频通话服务。如您同意，请点击授权。");
            confirmDialog.getConfirmView().setText("授权");
            confirmDialog.getCancelView().setText("取消");
            confirmDialog.getConfirmView().setOnClickListener(new SingleClickListener() {
                @Override
                public void onSingleClick() {
                    ((UserInfoPresenter) getPresenterForGift(UserDetailActivity.this)).requestMediaPermissions(UserDetailActivity.this, new PermissionHelper.PermissionCallback() {
                        @Override
                        public void onRequestPermissionSuccess() {
                            if (getPresenterForPlay(UserDetailActivity.this) != null) {
                                //视频电话
                                presenter.callUser4(402, getUserId(UserDetailActivity.this), "video", "c2c_call", "UserDetails", "视频呼叫");
                            }
                        }

                        @Override
                        public void onRequestPermissionFailure(List<String> deniedPermissions) {
                            showMessage(getStringById(R.string.error_permission_video));
                        }

                        @Override
                        public void onRequestPermissionFailureWithAskNeverAgain(List<String> deniedPermissions) {
                            showMessage(getStringById(R.string.error_permission_video));
                            // After a permanent denial the user can only grant the permission in
                            // settings.
                            PermissionHelper.openAppSettings(UserDetailActivity.this);
                        }
                    });
                    confirmDialog.dismiss();
                }
            });
            confirmDialog.getCancelView().setOnClickListener(new SingleClickListener() {
                @Override
                public void onSingleClick() {
                    confirmDialog.dismiss();
                }
            });
            confirmDialog.show();
        } else {
            // Permissions granted: the call request goes out at once.
            if (presenter != null) {
                presenter.callUser4(402, userId, "video", "c2c_call", "UserDetails", "视频呼叫");
            }
        }
    }

    public YiQiBaseDialogFragment<?> activeDialog;

    /**
     * 显示微信码弹窗
     */
    public final void showWechatCode(final String action) {
        // The dialog object is reused until released, shown only when not added, and its dismissal
        // finishes this activity.
        if (this.giftDialog == null || this.giftDialog.isReleased()) {
            this.giftDialog = ActivityNavigator.showDialogByPath(this, "/user/show_wechat_cod_dialog");
        }
        if ( !this.giftDialog.isAdded()) {
            this.giftDialog.setIntentData(new Intent().putExtra("action", action));
            this.giftDialog.show(this.getSupportFragmentManager(), "showWechatCode");
        }
        // The dialog may not exist yet right after show, hence the null check before adding the
        // dismiss listener.
        if (this.giftDialog.getDialog() != null) {
            this.giftDialog.getDialog().setOnDismissListener(UserDetailActivity.this::onDialogDismissed);
        }
    }

    @Override
    public String getStringById(int resID) {
        return getString(resID);
    }

    /**
     * Nickname line: new-user tag and level badge for sex 1, medal icon, VIP colour. It returns
     * without a bean, which is the case when onResume calls it before the first load.
     */
    public final void updateUserInfo() {
        if (userDetails == null) return;

        // The new-user tag is only for sex 1 users marked new.
        if (userDetails.getSex()==1 && userDetails.isNewUser()) {
            binding.layoutUserInfoBasic.tvNewUser.setVisibility(View.VISIBLE);
        }else{
            binding.layoutUserInfoBasic.tvNewUser.setVisibility(View.GONE);
        }
        // Badge for sex 1 with a wealth level. A viewer whose meili level reaches the config sees
        // the real level; otherwise a level at or above the tuhao config is shown capped, with +
        // for other viewers. Example: config 30, level 40 gives Lv.30+ to others and Lv.30 to the
        // user.
        if (userDetails.getSex()==1) {
            if (userDetails.getWealthLevel() != null) {
                binding.layoutUserInfoBasic.tvLevel.setVisibility(View.VISIBLE);
                // 美丽等级大于等于等级配置
                if (LoginUserService.getInstance().getMeiliLevel() >= userDetails.getMeiliLevelConfig()) {
                    // Colours from the tuhao detail for the real-level case.
                    setGradientBackground(userDetails.getTuHaoDetail().getLeftcolor(), userDetails.getTuHaoDetail().getColor());
                    binding.layoutUserInfoBasic.tvLevel.setText("Lv." + userDetails.getWealthLevel());
                } else {
                    // 财富等级大于等于土豪
                    if (userDetails.getWealthLevel() >= userDetails.getTuhaoLevelConfig()) {
                        // Capped levels use the hidden-style colours.
                        setGradientBackground(userDetails.getTuhaoHideLeftColor(), userDetails.getTuhaoHiderightColor());
                        if (TextUtils.equals(LoginUserService.getInstance().getId(), userDetails.getId())) {
                            binding.layoutUserInfoBasic.tvLevel.setText("Lv." + userDetails.getTuhaoLevelConfig());
                        } else {
                            binding.layoutUserInfoBasic.tvLevel.setText("Lv." + userDetails.getTuhaoLevelConfig() + "+");
                        }
                    } else {
                        setGradientBackground(userDetails.getTuHaoDetail().getLeftcolor(), userDetails.getTuHaoDetail().getColor());
                        binding.layoutUserInfoBasic.tvLevel.setText("Lv."+userDetails.getWealthLevel());

                    }
                }
            } else {
                binding.layoutUserInfoBasic.tvLevel.setVisibility(View.GONE);
            }
        }else{
            binding.layoutUserInfoBasic.tvLevel.setVisibility(View.GONE);
        }

        // 动态设置勋章图标
        if (!TextUtils.isEmpty(userDetails.getMedalIcon())) {
            // The medal icon is shown and made tappable only when its URL exists.
            binding.layoutUserInfoBasic.ivFormation.setVisibility(View.VISIBLE);
            binding.layoutUserInfoBasic.ivFormation.setOnClickListener(new SingleClickListener() {
                @Override
                public void onSingleClick() {
                    // Link type 1 opens the link as a web page, type 2 goes through JumpRouter;
                    // other types do nothing.
                    if (TextUtils.equals( getUserInfo(UserDetailActivity.this).getCampLinkType(),"1")) {
                        ActivityNavigator.openWeb(UserDetailActivity.this, getUserInfo(UserDetailActivity.this).getCampLink(), "");
                    } else if (TextUtils.equals( getUserInfo(UserDetailActivity.this).getCampLinkType(), "2")) {
                        JumpRouter.dispatchJump(UserDetailActivity.this, getUserInfo(UserDetailActivity.this).getCampLink(), "", "userDetail");
                    }
                }
            });
            try {
                GlideUtil.load(binding.layoutUserInfoBasic.ivFormation, userDetails.getMedalIcon());
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            binding.layoutUserInfoBasic.ivFormation.setVisibility(View.GONE);
        }
        // VIP用户使用VIP文字颜色
        if( userDetails != null &&  userDetails.getIs_vip() == 1) {
            // VIP nickname colour; bindUserDetail may overwrite it with a noble colour afterwards.
            binding.layoutUserInfoBasic.tvNickName.setTextColor(getResources().getColor(R.color.color_VIP));
        } else {
            binding.layoutUserInfoBasic.tvNickName.setTextColor(getResources().getColor(R.color.color_333333));
        }

    }

    /**
     * Grey centred chip used for the dwelling, house and car tags.
     */
    public final TextView createMoreButton() {
        TextView more = new TextView(this);
        more.setGravity(Gravity.CENTER);
        more.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        more.setTextColor(Color.parseColor("#777777"));
        more.setBackgroundResource(R.drawable.shape_user_item_more_bg);
        return more;
    }

    /**
     * Single-gift popup for a wall gift; without a bean a toast shows, without a gift nothing
     * happens, and sending goes through sendGift with results 1013 and 1014.
     */
    public final void showGiftPopup(@Nullable GiftItem gift) {
        if (userDetails == null) {
            this.showToast(this.getStringById(R.string.user_info_error));
            return;
        }
        if (gift == null) {
            return;
        }

        SingleGiftPopup singleGiftPopup = new SingleGiftPopup(this);
        GlideUtil.load(singleGiftPopup.getGiftIcon(), gift.getImg());

        // Base gold is the gift price as a string; the chosen count and name come back through the
        // send listener.
        singleGiftPopup.setGiftName(gift.getTitle())
                       .setBaseGold(String.valueOf(gift.getPrice()))
                       .setOnSendListener((quantitySingleGiftPopup, quantity, giftName) -> {
                           sendGift(gift, quantitySingleGiftPopup, quantity, giftName);
                       })
                       .showPopupWindow();
    }

    /**
     * Opens the fast-pay dialog. The dialog is reused until released, dismissed if still added,
     * and any stale fragment tagged payDialog is removed before it is shown again under that tag.
     */
    public final void continueAfterGoldCheck() {
        if (this.dialogFragment == null || this.dialogFragment.isReleased()) {
            this.showToast(this.lastKeyword);
            this.dialogFragment = ActivityNavigator.showFastPayDialog(this, this.lastKeyword);
        }
        if (this.dialogFragment.isAdded()) {
            this.dialogFragment.dismiss();
        }
        // Removal uses commit, so it is queued ahead of the show transaction below.
        final Fragment fragmentByTag = this.getSupportFragmentManager().findFragmentByTag("payDialog");
        if (fragmentByTag != null) {
            this.getSupportFragmentManager().beginTransaction().remove(fragmentByTag).commit();
        }
        // Page-from 100 and the other user's avatar go in as intent data; userDetails must be set
        // here.
        this.dialogFragment.setIntentData(new Intent().putExtra("pageFrom", 100)
                                                      .putExtra("other_avatar", userDetails.getAvatar()));
        this.dialogFragment.show(this.getSupportFragmentManager(), "payDialog");
    }

    public final void showCollectTips(String userId) {
        // One tips popup is reused across calls. Its listener is replaced each time so the
        // callbacks report the latest userId.
        if (this.collectTipsPopup == null) {
            this.collectTipsPopup = new TipsCollapsibleDialog(this);
        }
        // Both confirm choices send the user dislike with result 1010; no-pop also stores the
        // pref, so later taps skip this popup.
        this.collectTipsPopup.setListener(new TipsCollapsibleDialog.TipsListener() {
            @Override
            public void onKnow() {
                if ( presenter != null) {
                    presenter.likeOrDislikeUser(1010, userId, 0);
                }
            }

            @Override
            public void onNoPop() {
                // The pref is written before the request, so it holds even when no presenter
                // exists.
                SPUtils.getInstance().put( "sp_no_pop_coll_tips", true);
                if (getPresenterForBlock(UserDetailActivity.this) != null) {
                    presenter.likeOrDislikeUser(1010, userId, 0);
                }
            }

            @Override
            public void close() {

            }
        });
        this.collectTipsPopup.show();
    }

    /**
     * Bottom popup (gravity 80 is Gravity.BOTTOM) showing one image at full size; the image loads
     * when the popup shows.
     */
    public final void showWechatPopup(String imageUrl) {
        QuickPopup quickPopup = QuickPopupBuilder.with(UserDetailActivity.this).contentView(R.layout.popup_wechat_view).config(new QuickPopupConfig().withClick(R.id.imageView, view -> {
                    UserDetailActivity.onFollowClick(view);
                }, true).gravity(80)).build();
        // Loading waits for the show event because the content view is ready then.
        quickPopup.setOnPopupWindowShowListener(() -> {
            loadPopupImage(quickPopup, imageUrl);
        });
        quickPopup.showPopupWindow();
    }

    /**
     * Blacklist confirm popup; confirm runs confirmAddBlacklist and cancel only dismisses.
     */
    public final void showAddBlacklistPopup() {
        final MessagePopup messagePopup = new MessagePopup(this);
        messagePopup.getTitleView().setText(R.string.dialog_title_add_blacklist);
        messagePopup.getMessageView().setText(R.string.dialog_tips_add_blacklist);
        Drawable drawable = this.getResources().getDrawable(R.drawable.ic_mine_add_blacklist);
        // Icon bounds widened by 4 px to leave room before the title text.
        drawable.setBounds(0, 0, drawable.getMinimumWidth() + 4, drawable.getMinimumHeight());
        messagePopup.getTitleView().setCompoundDrawables(drawable, null, null, null);
        messagePopup.getCancelButton().setText(R.string.btn_cancel);
        messagePopup.getConfirmButton().setText(R.string.btn_confirm);
        messagePopup.getCancelButton().setOnClickListener(view -> closePopupOnly(messagePopup, view));
        messagePopup.getConfirmButton().setOnClickListener(view -> confirmAddBlacklist(messagePopup, view));
        messagePopup.showPopupWindow();
    }

    /**
     * Gradient level badge, left to right, with 9 dp corners.
     */
    public final void setGradientBackground(String leftColor, String rightColor) {
        // Either colour null leaves the old background in place.
        if (leftColor == null || rightColor == null) return;
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT); // 渐变方向：左到右
        gradientDrawable.setColors(new int[]{Color.parseColor(leftColor), Color.parseColor(rightColor)});  //横向渐变
        gradientDrawable.setShape(GradientDrawable.RECTANGLE);
        // Example: 9 dp at density 3 gives a 27 px corner radius.
        gradientDrawable.setCornerRadius(DensityUtil.dp2px(this, 9.0F));
        binding.layoutUserInfoBasic.tvLevel.setBackground(gradientDrawable);
    }

    /**
     * Mute-duration chooser with two entries, 24 h and permanent; skipped while finishing. Its
     * lambda passes targetRegionId before targetId to onMuteDurationChosen.
     */
    public final void showForbiddenWordsPopup(String targetId, String targetRegionId, String targetAuthCode) {
        if (isFinishing()) return;
        List<TextConfig> data = new ArrayList<>();
        TextConfig item = TextConfig.Builder.newBuilder().setText(getStringById(R.string.chat_user_more_forbidden_words_24)).build();
        data.add(item);
        TextConfig itemPermanent = TextConfig.Builder.newBuilder().setText(getStringById(R.string.chat_user_more_forbidden_words_permanent)).build();
        data.add(itemPermanent);
        ListSingleChoosePopup listSingleChoosePopup = new ListSingleChoosePopup(this, data);
        listSingleChoosePopup.setTitleVisible(true);
        // The listener receives the chosen label text, which onMuteDurationChosen matches by
        // string.
        listSingleChoosePopup.setOnItemClickListener(durationInSeconds -> {
            onMuteDurationChosen(listSingleChoosePopup, targetRegionId, targetId, targetAuthCode, durationInSeconds);
        });
        listSingleChoosePopup.showPopupWindow();
    }

    /**
     * Buy-guardian dialog, reused until released, with this user's id, avatar and name; without a
     * bean the avatar and name are empty.
     */
    public final void showGuardianDialog() {
        if (this.currentDialog == null || this.currentDialog.isReleased()) {
            this.currentDialog = ActivityNavigator.showBuyGuardianDialog(this);
        }
        if (this.currentDialog.isAdded()) {
            this.currentDialog.dismiss();
        }
        final Fragment fragmentByTag = this.getSupportFragmentManager().findFragmentByTag("guardianDialog");
        if (fragmentByTag != null) {
            this.getSupportFragmentManager().beginTransaction().remove(fragmentByTag).commit();
        }
        // Any stale fragment tagged guardianDialog was removed above, so this show is the only one
        // under that tag.
        this.currentDialog.setIntentData(new Intent().putExtra("user_id", this.userId)
                                                     .putExtra("other_avatar", userDetails == null ? "" : userDetails.getAvatar())
                                                     .putExtra("param_other_name", userDetails != null ? userDetails.getNickname() : ""));
        this.currentDialog.show(this.getSupportFragmentManager(), "guardianDialog");
        // Runs the show transaction now, so isAdded is already true for a following call.
        this.getSupportFragmentManager().executePendingTransactions();
    }

    /**
     * Entry point: reads extras, resolves the profile owner, builds views and listeners, sends the
     * first requests and shows one-time tips. initView must come after isOwnProfile is resolved
     * because the adapters and icons capture it.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // id goes to chatRoomId, user_id to userId, action to albumType, and pageFrom only to
        // analytics.
        this.chatRoomId = this.getIntent().getStringExtra("id");
        this.userId = this.getIntent().getStringExtra("user_id");
        this.albumType = this.getIntent().getStringExtra("action");
        final String stringExtra = this.getIntent().getStringExtra("pageFrom");

        // The shared main player loops with -1.
        MediaPlayerController.getInstance().setMainLoop(-1);

        // Example: no user_id extra opens one's own page; a user_id equal to the login id also
        // does; any other id is another user's page.
        if (TextUtils.isEmpty(this.userId)) {
            isOwnProfile = true;
            this.userId = LoginUserService.getInstance().getId();
        } else {
            isOwnProfile = TextUtils.equals(this.userId, LoginUserService.getInstance().getId());
        }

        // 初始化视图控件
        this.initView();
        // 初始化监听事件
        this.initListener();

        // First requests: banner 1015, wish gift 1016, home page 406 (block check), guard 302, and
        // call charges 405 with reply 400 only for another user.
        if (presenter != null) {
            presenter.loadBanner(1015);
            presenter.loadWishGift(actionCallVideo, userId);
            presenter.loadUserHomePage(406, this.userId);
            presenter.loadGuard(302, this.userId);
            if (!this.isOwnProfile) {//自己不看自己的付费设置
                presenter.loadCallCharge(405, 400, this.userId, 18);
            }
        }

        // Analytics credentials carry this user id and the pageFrom extra.
        EventBroadcaster.setCredentials(this.getApplicationContext(), this.userId, stringExtra);

        // Needed before sendGift can run.
        this.imProvider = ProviderManager.getIMProvider(this);
        // The fraud tip has priority: when it shows, the complete-info tip waits for a later
        // visit.
        boolean showFraudTips = showFraudPreventionTip();
        //提示完善资料弹窗
        if (!showFraudTips && !isOwnProfile && LoginUserService.getInstance().getCompleteProgress() != 100) {
            // Complete-info tip on other profiles while the viewer's progress is not 100. isMale()
            // viewers see it when the stored time is not today and they have not opted out; others
            // go straight to showCompleteInfoTips, which keeps its own once-a-day rule.
            if (LoginUserService.getInstance().isMale()) {
                //用户每天进来都弹出，进来后点击继续进入不在弹出，
                if(!DataTimeUtils.isSameDay( SPHelper.getLongSF(this, "showCompleteTipsDialogTime" ), System.currentTimeMillis(), TimeZone.getDefault()) &&
                        !SPHelper.getBooleanSF(this, "showCompleteTipsDialog", false) )  {
                    showCompleteInfoTips();
                }
            } else {//非男性用户直接显示
                showCompleteInfoTips();
            }
        }

        EventBroadcaster.setUserId(UserDetailActivity.this, "个人主页");

        // Intimacy list, answered as result 1006.
        if (presenter != null) presenter.loadIntimacy(1006);

        if (isOwnProfile) {
            binding.layoutUserMedals.tvMedalTitle.setText("我的勋章");
        } else {
            binding.layoutUserMedals.tvMedalTitle.setText("TA的勋章");
        }
        // First trends page: page type 3, page 1, 10 items.
        presenter.loadTrends(true, 0, this.userId, "", this.pageIndex, 1, 10);
    }

    /**
     * True while finishing or after destroy; async callbacks and onResult use it to skip view
     * work.
     */
    public final boolean isFinishingOrDestroyed() {
        return this.isFinishing() || this.isDestroyed();
    }

    /**
     * Guard area. AI users hide it. For a sex 2 profile seen by an isMale() viewer, or one's own
     * sex 2 profile, it shows either the promo banner (no guard yet) or the guard's avatar and
     * frame. Other cases hide the banner.
     */
    public final void updateGuardView() {
        if( userDetails == null) return;
        if (userDetails.isAiUser()) {
            binding.bannerGuardianBg.setVisibility(View.GONE);
            binding.bannerGuardian.setVisibility(View.GONE);
            binding.guardianHead.setVisibility(View.GONE);
            binding.guardianAvatarFrame.setVisibility(View.GONE);
            return;
        }
        // Example: an isMale() viewer on a sex 1 profile falls to the else branch and sees no
        // banner.
        if ((LoginUserService.getInstance().isMale() && userDetails != null && userDetails.getSex() == 2 )|| (userDetails.getSex() == 2 && isOwnProfile)) {
            // 浏览对象为女性或本人为女性时, 展示"守护该用户"项
            binding.bannerGuardian.setVisibility(View.VISIBLE);
            binding.bannerGuardianBg.setVisibility(View.VISIBLE);
            binding.bannerGuardian.setBannerStyle(0);
            binding.bannerGuardian.setDelayTime(2500);
            binding.bannerGuardian.setImageLoader(new ImageLoader() {
                @Override
                public void displayImage(Context context, Object path, ImageView imageView) {
                    // Images load only while the activity is not destroyed.
                    if (isDestroyed()) return;
                    String url = (String) path;
                    if (!TextUtils.isEmpty(url)) {
                        Glide.with(imageView).load(url).into(imageView);
                    }
                }
            });
            binding.bannerGuardian.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });

            // No guard avatar: the frame and head are cleared and hidden and the promo banner
            // shows.
            if (TextUtils.isEmpty(userDetails.getGuardAvatar())) {
                binding.guardianAvatarFrame.clear();
                binding.guardianAvatarFrame.reset();
                binding.guardianAvatarFrame.setVisibility(View.GONE);
                binding.guardianHead.setVisibility(View.GONE);

                binding.bannerGuardian.setVisibility(View.VISIBLE);
                binding.bannerGuardianBg.setVisibility(View.VISIBLE);

                // One's own sex 2 page gets two promo images, an isMale() viewer of a sex 2
                // profile three.
                ArrayList<String> lists = new ArrayList<>();
                if (userDetails.getSex() == 2 && isOwnProfile){
                    lists.add("https://cdn.bzxd.tv/banner/guardian5.png");
                    lists.add("https://cdn.bzxd.tv/banner/guardian6.png");
                }
                if (LoginUserService.getInstance().isMale() && userDetails != null && userDetails.getSex() == 2) {
                    lists.add("https://cdn.bzxd.tv/banner/guardian1.png");
                    lists.add("https://cdn.bzxd.tv/banner/guardian2.png");
                    lists.add("https://cdn.bzxd.tv/banner/guardian3.png");
                }
                //设置数据
                binding.bannerGuardian.update(lists);
                // Tapping a banner page opens the guardian flow.
                binding.bannerGuardian.setOnBannerListener(position -> {
                    requestVideoChat(position);
                });

                binding.bannerGuardian.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    }

                    @Override
                    public void onPageSelected(int position) {
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {
                    }
                });
            }else {
                //守护头像加载
                GlideUtil.loadCircleImage(userDetails.getGuardAvatar(),  binding.guardianHead);
                binding.guardianAvatarFrame.setVisibility(View.VISIBLE);
                binding.guardianHead.setVisibility(View.VISIBLE);

                binding.bannerGuardian.setVisibility(View.GONE);
                binding.bannerGuardianBg.setVisibility(View.GONE);

                // With a guard, tapping the frame opens the guardian flow and the frame animation
                // starts.
                binding.guardianAvatarFrame.setOnClickListener(this::onVideoCallClick);
                showGuardAvatarFrame();
            }
        } else {
            // 其余状况都不展示
            binding.bannerGuardian.setVisibility(View.GONE);
            // Any other viewer and profile combination hides the banner and its background.
            binding.bannerGuardianBg.setVisibility(View.GONE);
        }
    }
    public YiQiBaseDialogFragment<?> applyGiftDialog;

    public PageHelper pageHelper;
    public int currentPosition;

    /**
     * Filled by result 1015 with the banner's video card image.
     */
    public List<String> blockedWords = new ArrayList<>();

    /**
     * Viewer's own contact-auth popup. Status 0 or 3 gives two buttons, verify and cancel. Any
     * other status gives three, change, cancel and delete, with delete hidden while the status is
     * 2. Verify and change show a toast instead at status 2.
     */
    public final void showWeixinAuthPopup() {
        UserDetailsInfoBean userInfo = userDetails;

        // Without a bean the details load and nothing shows; a later tap opens the popup.
        if (userInfo == null) {
            // No user info yet: request it
            presenter.loadUserDetails(userId, albumType);
            return;
        }

        // Status 0 or 3 means nothing to change yet.
        if (userInfo.getIntimacyWeixinAuthStatus() == 0 || userInfo.getIntimacyWeixinAuthStatus() == 3) {
            //微信认证
            MessagePopup messagePopup = new MessagePopup(this);

            messagePopup.getTitleView().setText("我的微信号");
            messagePopup.getMessageView().setText("认证微信号之后，15天内不能更换/删除，亲密度达到" + userInfo.getIntimacyUnlockNumber() + "以上的好友可以查看你的微信号");
            messagePopup.getConfirmButton().setText("去认证微信号");
            messagePopup.getConfirmButton().setOnClickListener(new SingleClickListener() {
                @Override
                public void onSingleClick() {
                    // The status is read again at tap time from the current bean.
                    if (getUserInfo(UserDetailActivity.this).getIntimacyWeixinAuthStatus() == 2) {
                        showToast("正在审核，请勿重复提交");
                    } else {
                        ActivityNavigator.openWeb(UserDetailActivity.this, com.priratra.her.commonsdk.core.AppConfig.AgreementUrls.WEIXIN_AUTH, "");
                        messagePopup.dismiss();
                    }

                }
            });
            messagePopup.getCancelButton().setText("取消");
            messagePopup.getCancelButton().setTypeface(null, Typeface.NORMAL);
            messagePopup.getCancelButton().setBackground(getDrawable(R.drawable.bg_stoke_cl9));
            messagePopup.getCancelButton().setOnClickListener(new SingleClickListener() {
                @Override
                public void onSingleClick() {
                    messagePopup.dismiss();
                }
            });
            messagePopup.showPopupWindow();
        } else {
            // Status 1 or 2: a verified or pending contact, so change and delete are offered.
            MessageThreeButtonPopup messagePopup = new MessageThreeButtonPopup(this);

            messagePopup.getTitleView().setText("我的微信号");
            messagePopup.getMessageView().setText("认证微信号之后，15天内不能更换/删除，亲密度达到" + userInfo.getIntimacyUnlockNumber() + "以上的好友可以查看你的微信号");
            messagePopup.getConfirmButton().setText("更换微信号");
            messagePopup.getConfirmButton().setOnClickListener(new SingleClickListener() {
                @Override
                public void onSingleClick() {
                    if (getUserInfo(UserDetailActivity.this).getIntimacyWeixinAuthStatus() == 2) {
                        showToast("正在审核，请勿重复提交");
                    } else {
                        ActivityNavigator.openWeb(UserDetailActivity.this, com.priratra.her.commonsdk.core.AppConfig.AgreementUrls.WEIXIN_AUTH, "");
                        messagePopup.dismiss();
                    }
                }
            });
            messagePopup.getCancelButton().setText("取消");
            messagePopup.getCancelButton().setTypeface(null, Typeface.NORMAL);
            messagePopup.getCancelButton().setBackground(getDrawable(R.drawable.bg_stoke_cl9));
            messagePopup.getCancelButton().setOnClickListener(new SingleClickListener() {
                @Override
                public void onSingleClick() {
                    messagePopup.dismiss();
                }
            });
            // Delete asks again in a second popup.
            messagePopup.getDeleteButton().setText("删除微信号");
            messagePopup.getDeleteButton().setTypeface(null, Typeface.NORMAL);
            messagePopup.getDeleteButton().setBackground(getDrawable(R.drawable.bg_stoke_color_theme));
            messagePopup.getDeleteButton().setOnClickListener(new SingleClickListener() {
                @Override
                public void onSingleClick() {
                    // Confirm sends request 1007, whose result reloads the details.
                    LeftRightButtonPop dialog = new LeftRightButtonPop(UserDetailActivity.this);
                    dialog.getTitleView().setText("确定删除微信号吗？");
                    dialog.getMessageView().setText("1、删除微信号之后，别人不能再看到你资料页的微信号：\n2、删除微信号之后，15天内不能再次申请认证：\n3、如果你只想更换微信号，只需在本页面重新提交微信认证图片即可");
                    dialog.getMessageView().setGravity(Gravity.START);
                    dialog.getConfirmButton().setText("删除微信号");
                    dialog.getConfirmButton().setOnClickListener(new SingleClickListener() {
                        @Override
                        public void onSingleClick() {
                            ((UserInfoPresenter) getPresenterForWechat(UserDetailActivity.this)).deleteWechatBinding(1007);
                            dialog.dismiss();
                        }
                    });
                    dialog.getCancelButton().setText("取消");
                    dialog.getCancelButton().setBackground(getDrawable(R.drawable.bg_stoke_cl9));
                    dialog.getCancelButton().setOnClickListener(new SingleClickListener() {
                        @Override
                        public void onSingleClick() {
                            dialog.dismiss();
                        }
                    });
                    messagePopup.dismiss();
                    dialog.showPopupWindow();
                }
            });

            // Status 2 (pending) hides delete.
            if (userInfo.getIntimacyWeixinAuthStatus() == 2) {
                // Pending audit - hide delete button
                messagePopup.getDeleteButton().setVisibility(View.GONE);
            } else {
                messagePopup.getDeleteButton().setVisibility(View.VISIBLE);
            }

            messagePopup.showPopupWindow();
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    public final void initBanner() {
        // Pages come from imageList and use BannerHolder; initBanner runs in initView, after the
        // list field exists.
        binding.carousel.setPages(new BannerViewCreator() {
            @Override
            public int getLayoutId() {
                return R.layout.item_video_image;
            }

            @Override
            public Holder createHolder(View itemView) {
                return new BannerHolder(itemView);
            }
        }, imageList);
        // A page tap opens the video page or the photo viewer through playVideoAt.
        binding.carousel.setOnItemClickListener(position -> playVideoAt(position));
        // Page listener: highlights the thumbnail, then plays a video page muted or turns on to
        // the next picture.
        bottomBar = new OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                LogUtils.e("UserDetailActivity", "轮播图onPageSelected：" + position);
                // The highlight happens even when isOnSH is true.
                if (getUserImageAdapter(UserDetailActivity.this) != null) {
                    getUserImageAdapter(UserDetailActivity.this).setSelectedPosition(position);
                }
                // When AppConfigUtil.isOnSH is true, the whole video and audio handling below is
                // skipped. Only the highlight above still happens.
                if (!AppConfigUtil.isOnSH(UserDetailActivity.this)) {
                    // Only pages with a video URL start playback.
                    if (!TextUtils.isEmpty(imageList.get(position).getVideoUrl())) {

                        // The carousel's first child is its RecyclerView; its LinearLayoutManager
                        // finds the page view for this position.
                        LinearLayoutManager layoutManager = (LinearLayoutManager) ((RecyclerView) binding.carousel.getChildAt(0)).getLayoutManager();
                        // This is null when the page has not been laid out yet, and
                        // loadVideoInto receives it as is.
                        View childView = layoutManager.findViewByPosition(position);
                        loadVideoInto(imageList.get(position).getVideoUrl(), childView);

                        // Turning stops while a video plays; loadVideoInto restarts it on an error
                        // or when buffering ends.
                        binding.carousel.stopTurning();
                    } else {
                        //停止音乐播放
                        MediaPlayerController.getInstance().stopMain();
                        // Picture pages stop the player and turn every 3000 ms.
                        binding.carousel.startTurning(3000L);
                    }
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

            }
        };

        binding.carousel.setOnPageChangeListener(bottomBar);
    }

    /**
     * Maps a digit to its farm image.
     */
    public final int getFarmImageRes(int FarmType) {
        switch (FarmType) {
            case 0:
                return com.priratra.her.commonres.R.drawable.farm0;
            case 1:
                return com.priratra.her.commonres.R.drawable.farm1;
            case 2:
                return com.priratra.her.commonres.R.drawable.farm2;
            case 3:
                return com.priratra.her.commonres.R.drawable.farm3;
            case 4:
                return com.priratra.her.commonres.R.drawable.farm4;
            case 5:
                return com.priratra.her.commonres.R.drawable.farm5;
            case 6:
                return com.priratra.her.commonres.R.drawable.farm6;
            case 7:
                return com.priratra.her.commonres.R.drawable.farm7;
            case 8:
                return com.priratra.her.commonres.R.drawable.farm8;
            // 9 and any value outside 0 to 8 give farm9.
            case 9:
            default:
                return com.priratra.her.commonres.R.drawable.farm9;
        }
    }

    /**
     * Single entry point for presenter results, keyed by what. Results that arrive while finishing
     * are dropped. The codes are the ones this class passes to presenter calls, and msg's type
     * depends on the code.
     */
    @Override
    @SuppressLint("NotifyDataSetChanged")
    public void onResult(int what, Object msg) {
        if (isFinishingOrDestroyed()) return;

        if (what == 3) {
            // Result 3: msg is the liked row's index.
            int index = (int) msg;

            if (pendingItems.get(index) instanceof TrendsBean) {
                TrendsBean likedTrend = (TrendsBean) pendingItems.get(index);
                likedTrend.setIs_like(2);
                likedTrend.setLikes(likedTrend.getLikes() + 1);
                // Saved locally so the 9527 branch of onActivityResult does not like the trend
                // again.
                TrendsLikeDao.getInstance().save(new TrendsLikeEntity(LoginUserService.getInstance().getId(), likedTrend.getId(), likedTrend.getU_id(), true));
                trendsAdapter.notifyItemChanged(index);
            }
        } else if (what == 11) {
            // Result 11 uses currentPosition2, the last tapped trend.
            if (!(pendingItems.get(currentPosition2) instanceof TrendsBean)) {
                return;
            }

            // Only a row currently on screen has a holder; off-screen rows rebuild from their
            // data.
            TrendsViewHolder trendsViewHolder = (TrendsViewHolder) binding.layoutUserTrend.rvTrend.findViewHolderForAdapterPosition(currentPosition2);
            if (trendsViewHolder != null) {
                trendsViewHolder.resetAccostButton();
            }

            final TrendsBean trendsBean = (TrendsBean) pendingItems.get(currentPosition2);
            // The trend is posted on the bus under show_trend_popup.
            EventBus.getDefault().post(trendsBean, "show_trend_popup");
        } else if (what == 12345) {
            // Result 12345: appends a trend batch and redraws.
            ArrayList<TrendsBean> models = (ArrayList<TrendsBean>) msg;
            pendingItems.addAll(models);

            trendsAdapter.notifyDataSetChanged();

            // A non-empty batch reveals the trend section; an empty one turns off load-more.
            if (models != null && models.size() > 0) {
                binding.layoutUserTrend.getRoot().setVisibility(View.VISIBLE);
            } else {
                binding.refreshLayout.setEnableLoadMore(false);
            }
        } else if (what == 1013) {
            // Result 1013: gold check before sending. Example: price 5.5 with at least 5.5 gold
            // gives gold 55; less gold opens the pay dialog instead; an unparseable price shows an
            // error toast.
            BestowGiftBean bestowGiftBean = (BestowGiftBean) msg;

            double price;
            int gold;

            try {
                price = Double.parseDouble(bestowGiftBean.getPrice());

                if (LoginUserService.getInstance().getGold() >= price) {
                    // The amount is the price times ten, cut to an int.
                    gold = (int) (price * 10);
                } else {
                    continueAfterGoldCheck();
                    return;
                }
            } catch (NumberFormatException e) {
                e.printStackTrace();
                showToast("error");
                return;
            }

            try {
                // When isShowFZP accepts the amounts the reminder dialog shows and sending stops;
                // otherwise the amount is added to the viewer's send sum.
                if (LoginUserService.getInstance().isShowFZP(Long.parseLong(String.valueOf(gold)), Integer.parseInt(bestowGiftBean.getGiftItem().getPrice()))) {
                    if (chatHelper == null || !chatHelper.isShowing()) {
                        if (chatHelper == null) {
                            chatHelper = new ReminderDialog(UserDetailActivity.this);
                        }
                        chatHelper.show();
                    }
                    return;
                }
                // Errors in this block are only printed, so sending below still runs.
                LoginUserService.getInstance().setSendGiftSum(LoginUserService.getInstance().getSendGiftSum() + gold);
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                // Sends with the count chosen in the popup.
                sendGift(bestowGiftBean.getGiftItem(), bestowGiftBean.getNumber());
            } catch (NumberFormatException e) {
                e.printStackTrace();
                showToast("error");
            }
        } else if (what == 1014) {
            if (msg != null) {
                // Result 1014 returns the single-gift popup to dismiss.
                SingleGiftPopup giftPopup = (SingleGiftPopup) msg;
                giftPopup.dismiss();
            }
        } else if (what == 406) {
            // Result 406: status 1 blocks the page.
            BlackUserBean result = (BlackUserBean) msg;
            if (result.getStatus() == 1) {
                //显示弹窗
                ConfirmDialog dialog = new ConfirmDialog(this);
                dialog.getTitleView().setText(result.getTitle());
                dialog.getMessageView().setText(result.getMsg());
                dialog.getMessageView().setVisibility(View.VISIBLE);
                dialog.getConfirmButton().setText("返回");
                dialog.getCancelButton().setVisibility(View.GONE);
                dialog.getConfirmButton().setOnClickListener(new SingleClickListener() {
                    @Override
                    public void onSingleClick() {
                        dialog.dismiss();
                        UserDetailActivity.this.finish();
                    }
                });
                // The block dialog cannot be cancelled; its only button finishes the activity.
                dialog.setCancelable(false);
                dialog.show();
            }
        } else if (what == 405) {
            // Result 405: adverts; null keeps the old list.
            List<AdvertBean> result = (List<AdvertBean>) msg;
            if (result == null) return;
            adverts = result;
        } else if (what == 1017) {
            // Result 1017: summon done, so a second summon tap shows the recent-summon toast.
            if (userDetails != null) {
                userDetails.setSummoned(true);
            }
            Toaster.show(getString(R.string.user_summon_success));
        } else if (what == 1009) {
            // Result 1009: like status and count.
            SelectLikeBean selectLikeBean = (SelectLikeBean) msg;
            distanceValue = selectLikeBean.status;
            likeNum = selectLikeBean.likeNum;
        } else if (what == 1008) {
            Toaster.show("操作成功");
            // Result 1008: msg is the new status Integer.
            distanceValue = (Integer) msg;
        } else if (what == 1) {
            // Result 1: new bean, then guard view, first-visit effects once, group roles for
            // another user in a group, liked look for AI users, campLink, full bind and gift wall,
            // in that order.
            userDetails = (UserDetailsInfoBean) msg;

            updateGuardView();

            // isFirstEnter keeps the effects to the first load.
            if (isFirstEnter) {
                isFirstEnter = false;
                playEntranceEffects();
            }

            LogUtils.d("UserDetailActivity", userDetails.toString());

            // 检查当前用户在群聊中的权限
            if (!isOwnProfile && userDetails != null && userDetails.getGroup_info() != null && !TextUtils.isEmpty(userDetails.getGroup_info().getGroupId()) && presenter != null) {
                // Group roles come back as result 300.
                presenter.loadGroupManagers(300, userDetails.getGroup_info().getGroupId());
            }

            // AI users show the chat look at once.
            if (userDetails.isAiUser()) {
                showLikedState();
            }

            // 赠送的礼物图片
            campLink = userDetails.getGiftImg();

            // campLink is set just before because refreshGiftSection reads it.
            bindUserDetail(userDetails);
            refreshGiftSection();
        } else if (what == 1004) {
            showToast("已邀请对方上传");
        } else if (what == 1005) {
            // Result 1005: false means the contact was verified within the last 15 days.
            Boolean isOut = (Boolean) msg;

            if (!isOut) {
                showToast("15天内已经认证过微信");
                return;
            }

            if (userDetails.getIntimacyWeixinAuthStatus() == 2) {
                showToast("正在审核，请勿重复提交");
            } else {
                ActivityNavigator.openWeb(this, AppConfig.AgreementUrls.AGREEMENT_URL, "");
            }
        } else if (what == 98) {
            // Result 98: album photos, drawn at once.
            photos = ((ArrayList<UserPhotoBean>) msg);
            setAlbumList();
        } else if (what == 4) {
            // Result 4: stores a user cache.
            UserCache userCache = (UserCache) msg;
            UserInfoUtils.saveUserInfo(userCache);
        } else if (what == 1012) {
            try {
                // Result 1012: gift wall; a non-list msg is ignored.
                if (msg instanceof ArrayList<?>) {
                    giftItems = (ArrayList<GiftItem>) msg;
                    refreshGiftSection();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (what == 40) {
            // Result 40: seal, then the nickname line.
            sealBean = (UserSealBean) msg;
            updateUserInfo();
        } else if (what == 16) {
            if (userDetails == null) {
                return;
            }
            // Results 16 and 18 set is_follows to 2 and 1.
            userDetails.setIs_follows(2);
        } else if (what == 18) {
            if (userDetails == null) {
                return;
            }
            userDetails.setIs_follows(1);
        } else if (what == 20) {
            // Results 20 and 14 set isBlack to 1 and 0.
            userDetails.setIsBlack(1);
        } else if (what == 14) {
            userDetails.setIsBlack(0);
        } else if (what == 200) {
            // Result 200: accost done, the button switches to chat.
            showLikedState();
        } else if (what == 302) {
            // Result 302: guard data. An avatar is loaded and the caption says guarding; no avatar
            // gives the lack-guard caption.
            guardBean = (GuardBean) msg;

            if (!TextUtils.isEmpty(guardBean.getToAvatar())) {
                GlideUtil.loadCircleImage(guardBean.getToAvatar(), binding.guard);
            }

            if (!TextUtils.isEmpty(guardBean.getToAvatar())) {
                binding.guardText.setText(getString(R.string.user_guarding));
            } else {
                binding.guardText.setText(getString(R.string.lack_guard));
            }
        } else if (what == 303) {
            if (presenter != null) {
                // Result 303 reloads the guard.
                presenter.loadGuard(302, userId);
            }
        } else if (what == 300) {
            // Result 300: mute permission by role.
            GroupManagersBean managersBean = (GroupManagersBean) msg;
            if (managersBean != null) {
                // Owner may act on anyone but an Owner; VicePatriarch on anyone but Owner and
                // VicePatriarch; Elder or the group star only on Member and Visitor. Example:
                // Elder viewer, target Member, allowed.
                String role = managersBean.getGroupRoleType(userId);
                if (TextUtils.equals(managersBean.selfRole, "Owner")) {
                    canManageGroup = !TextUtils.equals(role, "Owner");
                } else if (TextUtils.equals(managersBean.selfRole, "VicePatriarch")) {
                    canManageGroup = !TextUtils.equals(role, "Owner") && !TextUtils.equals(role, "VicePatriarch");
                } else if (TextUtils.equals(managersBean.selfRole, "Elder")) {
                    canManageGroup = TextUtils.equals(role, "Member") || TextUtils.equals(role, "Visitor");
                } else if (LoginUserService.getInstance().getId().equals(managersBean.groupStar)) {
                    canManageGroup = TextUtils.equals(role, "Member") || TextUtils.equals(role, "Visitor");
                } else {
                    canManageGroup = false;
                }
            }
        } else if (what == 400) {
            CallChargeData callChargeData = (CallChargeData) msg;
            // Result 400: free-call flag from call charges.
            canFreeVideoCall = callChargeData.isCanFreeVideoCall();
        } else if (what == 401) {
            // Result 401: price popup for call type 1.
            showCallChargePopup(1, (CallChargeData) msg);
        } else if (what == 402) {
            // Result 402: logs into the call room with the viewer's id and name.
            CallRoomInfo roomInfo = (CallRoomInfo) msg;
            LoginParams loginParams = new LoginParams(
                    roomInfo.getRoomId(),
                    roomInfo.getRoomToken(),
                    roomInfo.getCallType(),
                    roomInfo.getCallMode(),
                    LoginUserService.getInstance().getId(),
                    LoginUserService.getInstance().getNickname()
            );
            RoomManager.getInstance().loginRoom(loginParams, roomInfo.isAnswer(), new LoginCallback() {
                @Override
                @SuppressLint("WrongConstant")
                public void loginSuccess(String roomId) {
                    // On success the room state is stored as waiting, the live helper is
                    // initialized and the call screen opens.
                    RoomManager.getInstance().setRoomInfo(
                            roomId,
                            roomInfo.getCallType(),
                            roomInfo.getCallMode(),
                            "waiting",
                            "",
                            roomInfo
                    );
                    app.router.DensityUtil.getInstance(UserDetailActivity.this).init(getApplicationContext());
                    ActivityNavigator.openC2cCallRoomSimple(UserDetailActivity.this, "waiting", "UserInfo", roomInfo);
                }

                @Override
                public void loginFailed(int code, String error) {
                    // Login failure only shows the error text.
                    showToast(error);
                }
            });
        } else if (what == 403) {
            // Result 403: 1 offers a discount recharge first; other values open the pay dialog.
            if ((int) msg == 1) {
                MessagePopup popup = new MessagePopup(this);
                popup.getMessageView().setText(R.string.dialog_msg_recharge_give_coin);
                popup.getConfirmButton().setText(R.string.discount_recharge);
                popup.getCancelButton().setOnClickListener(view -> dismissPopup(popup, view));
                popup.getConfirmButton().setOnClickListener(view -> dismissAndProceed(popup, view));
                popup.showPopupWindow();
            } else {
                continueAfterGoldCheck();
            }
        } else if (what == 404) {
            // Result 404: flips the local free flag the menu showed, then shows loading.
            canFreeVideoCall = !canFreeVideoCall;
            showLoading(true);
        } else if (what == 1000) {
            // 该事件无需处理
        } else if (what == 307) {
            // Result 307: contact unlock popup.
            showWeChatPopup((UserWeChatInfo) msg);
        } else if (what == 1006) {
            // Result 1006: intimacy list.
            intimacyList = (ArrayList<IntimacyBean>) msg;
        } else if (what == 1007) {
            // Result 1007: reload after a delete.
            presenter.loadUserDetails(userId, albumType);
        } else if (what == 3001) {
            // Result 3001: toggles the local hiding state with a matching toast.
            if (userDetails.getHidingStatus() == 0) {
                userDetails.setHidingStatus(1);
                showToast(getStringById(R.string.ok_hiding));
            } else {
                userDetails.setHidingStatus(0);
                showToast(getStringById(R.string.ok_cancel_hiding));
            }
            // Posts the like-yes event and reloads the details.
            EventBus.getDefault().post(userId, "event_update_like_yes");
            presenter.loadUserDetails(userId, albumType);
        } else if (what == 1010) {
            // Result 1010: dislike done; posts the like-no event and closes the page.
            EventBus.getDefault().post(userId, "event_update_like_no");
            finish();
        } else if (what == 1011) {//点赞
            // Result 1011: like done; posts the event, sets the like score and accosts with gift.
            EventBus.getDefault().post(userId, "event_update_like_yes");
            userDetails.setLikeScore(1);
            // Accosting and like reload follow the like.
            presenter.chatUpWithGift(200, userDetails.getId(), "homePage", chatRoomId, userDetails.getAvatar(), userDetails.getNickname());
            if (presenter != null) {
                presenter.loadLikeState(1009, userId);
            }
        } else if (what == 101010) {//操作成功
            // Result 101010: msg carries the row position and the author id.
            V2ConversationSelectLikeBean v2ConversationSelectLikeBean = (V2ConversationSelectLikeBean) msg;
            int position = v2ConversationSelectLikeBean.getPosition();
            TrendsBean trendsBean = (TrendsBean) pendingItems.get(position);

            // Rows by that author are marked liked, then the accost depends on isMale().
            updateLikeStatus(v2ConversationSelectLikeBean.getUserId(), "1");

            if (LoginUserService.getInstance().isMale()) {
                presenter.chatUpAndShowGift(trendsBean.getU_id(), "dynamic", trendsBean.getId(), trendsBean.getAvatar(), trendsBean.getNickname());
            } else if (!LoginUserService.getInstance().isMale()) {
                presenter.chatUpGirl(1000, trendsBean.getU_id(), trendsBean.getAvatar(), trendsBean.getNickname(), v2ConversationSelectLikeBean.getPosition());
            }

        } else if (what == 666) {//获取动态列表
            // Result 666: next trends page.
            ArrayList<TrendsBean> models = (ArrayList<TrendsBean>) msg;

            // An empty page ends load-more.
            if (models.size() == 0) {
                binding.refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                // The counter rises only for a non-empty page.
                pageIndex2++;

                binding.refreshLayout.finishLoadMore();
                // 记录原来的总 item 个数
                int count = pendingItems.size();
                // 将加载到的数据插入到面板集合中保存
                pendingItems.addAll(models);
                // 去除列表中所有为 null 的数据
                pendingItems.removeAll(Collections.singleton(null));

                // After appending, nulls and duplicates are dropped, keeping first occurrences in
                // order.
                removeDuplicates(pendingItems);

                // 刷新列表数据
                trendsAdapter.notifyDataSetChanged();
            }
        } else if (what == 106) {
            // Result 106: redraws the translated row.
            TransLanguageTextBean model = (TransLanguageTextBean) msg;
            if (pendingItems.get(model.getPosition()) instanceof TrendsBean) {
                trendsAdapter.notifyItemChanged(model.getPosition());
            }
        } else if (what == 1015) {
            if (msg != null) {
                // Result 1015: gift banner; both lists are rebuilt from scratch.
                adverts2.clear();
                blockedWords.clear();
                GiftBannerBean gift = (GiftBannerBean) msg;
                freeBackGift.setBannerImg(gift.getBannerImg());
                // A video card image adds one advert and one blockedWords entry.
                if (!TextUtils.isEmpty(gift.getVideoCardImg())) {
                    blockedWords.add(gift.getVideoCardImg());
                    AdvertBean advertBean = new AdvertBean();
                    advertBean.setUrl(gift.getUrl());
                    advertBean.setType(gift.getType());
                    advertBean.setTitle(gift.getTitle());
                    adverts2.add(advertBean);
                }

            }
        } else if (what == actionCallVideo && msg != null) {
            // Result 1016: wish gift, skipped when null.
            wishGift = (WishGiftBean) msg;
        }
    }

    /**
     * Animated guard frame around the guard avatar. It needs a guard avatar and a frame URL in
     * prefs, and a running animation is left alone.
     */
    public final void showGuardAvatarFrame() {
        // Frame URL from the app-wide prefs.
        String avatarFrameUrl = SPUtils.getInstance().getString("sp_guard_avatar_frame");

        // Missing avatar or frame URL ends here without changing visibility.
        if (TextUtils.isEmpty(userDetails.getGuardAvatar()) || TextUtils.isEmpty(avatarFrameUrl)) {
            return;
        }

        // Shows when isMale() is true on another profile whose sex is not 1, or when false on
        // one's own profile; other cases hide the frame. Example: isMale() true on a sex 2 profile
        // passes; the same viewer on a sex 1 profile hides it.
        if (!LoginUserService.getInstance().isMale() && !isOwnProfile
                || LoginUserService.getInstance().isMale() && isOwnProfile
                || LoginUserService.getInstance().isMale() && userDetails.getSex() == 1
                || !LoginUserService.getInstance().isMale() && !isOwnProfile && userDetails.getSex() == 2) {
            binding.guardianAvatarFrame.setVisibility(View.GONE);
            binding.bannerGuardianBg.setVisibility(View.GONE);
            return;
        }

        // 如果正在播放动画，则直接返回
        if (binding.guardianAvatarFrame.isAnimating()) {
            // A frame already animating is not restarted.
            return;
        }

        // 加载头像框动画
        SvgaLoader.getInstance().loadWithCache(avatarFrameUrl, new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(SVGAVideoEntity videoItem) {
                // 检查 Activity 是否已销毁
                if (isFinishing()) {
                    // The page may close while the file loads.
                    return;
                }

                try {
                    // 创建 Drawable 并设置给 SVGAImageView
                    AvatarFrameData avatarFrameData = new AvatarFrameData();
                    SVGADrawable avgDrawable = new SVGADrawable(videoItem, avatarFrameData);
                    binding.guardianAvatarFrame.setVisibility(View.VISIBLE);
                    binding.guardianAvatarFrame.setImageDrawable(avgDrawable);
                    binding.guardianAvatarFrame.startAnimation();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError() {

            }
        });
    }
    /**
     * Intimacy suggestion dialog reused until released.
     */
    public YiQiBaseDialogFragment<?> intimacySuggestionDialog; // 亲密度建议弹窗
    public String nickName;
    public String fromPage;
    public UserDetailsInfoBean userInfo;
    public StateController stateController;
    public YiQiBaseDialogFragment<?> popupDialog;
    public UserSealBean userSeal;
    public int pageSize;

    /**
     * Shows the intimacy suggestion dialog with the bean when not added; its dismissal finishes
     * the activity.
     */
    public final void showIntimacySuggestionDialog(UserDetailsInfoBean bean) {
        YiQiBaseDialogFragment<?> fragment = intimacySuggestionDialog;
        if (fragment == null || fragment.isReleased()) {
            intimacySuggestionDialog = ActivityNavigator.showDialogByPath(this, "/user/intimacy_suggestion_dialog");
        }
        // The bean is passed through setData.
        if (!intimacySuggestionDialog.isAdded()) {
            new Intent().putExtra("pageFrom", 100);
            intimacySuggestionDialog.setData(bean);
            intimacySuggestionDialog.show(getSupportFragmentManager(), "intimacySuggestion");
        }
        // The dialog may not exist yet right after show.
        if (intimacySuggestionDialog.getDialog() != null) {
            intimacySuggestionDialog.getDialog().setOnDismissListener(dialog -> onDialogDismissed(dialog));
        }
    }

    // dp 转 px
    public final int dp2px(int dp) {
        // Example: 10 dp at density 3 gives 30 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    /**
     * Draws the whole profile from a bean. Dynamic containers are cleared before refilling so
     * reloads do not stack views. Result 1 calls it after setting userDetails.
     */
    @SuppressLint("SetTextI18n")
    public final void bindUserDetail(UserDetailsInfoBean userDetailsInfoBean) {

        // Late binds after close are skipped.
        if (isFinishingOrDestroyed()) {
            return;
        }
        // A null bean shows a load error and stops.
        if (userDetailsInfoBean == null) {
            showToast(getStringById(R.string.user_ino_load_error));
            return;
        }

        // Farm strip first.
        showFarmInfo(userDetailsInfoBean);
        // Wish tag: a taken-down gift uses a plain load and one background, any other a circle
        // crop and the other background.
        if (!TextUtils.isEmpty(userDetailsInfoBean.getGiftImg())) {
            binding.layoutUserInfo.clWishTag.setVisibility(View.VISIBLE);
            binding.layoutUserInfo.tvWishTag.setText(userDetailsInfoBean.getGiftName());
            binding.layoutUserInfo.tvWishTag.setTextColor(Color.parseColor("#000000"));
            if (userDetailsInfoBean.isTakeDown()) {
                GlideUtil.load(binding.layoutUserInfo.ivWish, userDetailsInfoBean.getGiftImg());
                binding.layoutUserInfo.clWishTag.setBackground(getDrawable(R.drawable.bg_wish_tag));
            } else {
                RequestOptions requestOptions = new RequestOptions()
                        .transform(
                                new CenterCrop(),
                                new CircleCrop()
                        );

                Glide.with(this)
                        .load(userDetailsInfoBean.getGiftImg())
                        .apply(requestOptions)
                        .into(binding.layoutUserInfo.ivWish);
                binding.layoutUserInfo.clWishTag.setBackground(getDrawable(R.drawable.bg_wish_tag_no));
            }
        } else {
            if (isOwnProfile) {
                binding.layoutUserInfo.ivWish.setImageResource(R.drawable.ic_add_wish);
                binding.layoutUserInfo.tvWishTag.setText("设置心愿礼物");
                binding.layoutUserInfo.tvWishTag.setTextColor(getResources().getColor(R.color.color_primary));
            }
            binding.layoutUserInfo.clWishTag.setVisibility(View.GONE);
        }

        // Medal icons beside the name.
        binding.layoutUserInfoBasic.imageListMedal.setImageUrls(userDetailsInfoBean.getMedalIconArr());

        // Hidden medals (status 1) show the hint instead of the grid.
        if (userDetailsInfoBean.getMedalHideStatus() == 1) {
            binding.layoutUserMedals.tvHideMedels.setVisibility(View.VISIBLE);
            binding.layoutUserMedals.ivHideMedels.setVisibility(View.VISIBLE);
            binding.layoutUserMedals.rvMedel.setVisibility(View.GONE);
        } else {
            binding.layoutUserMedals.tvHideMedels.setVisibility(View.GONE);
            binding.layoutUserMedals.ivHideMedels.setVisibility(View.GONE);
            binding.layoutUserMedals.rvMedel.setVisibility(View.VISIBLE);
            // Without medal data three empty beans keep the grid at three placeholders.
            if (userDetailsInfoBean.getMedalIconMaxArr() == null) {
                List<MedalIconMaxBean> newData = new ArrayList<>();
                newData.add(new MedalIconMaxBean());
                newData.add(new MedalIconMaxBean());
                newData.add(new MedalIconMaxBean());
                medalsAdapter.setNewData(newData);
            } else {
                medalsAdapter.setNewData(userDetailsInfoBean.getMedalIconMaxArr());
            }

        }

        // 男性用户查看女性资料时，按配置的秒数延时发送消息
        if (LoginUserService.getInstance().isMale() && userDetailsInfoBean.getSex() == 2
                && AppConfigUtil.getUserDetailsAutoVideoTime(this) > 0 && !handler.hasMessages(101)) {
            // Message 101 clicks the video entry after the configured seconds, for isMale()
            // viewers on sex 2 profiles; hasMessages stops a second queue on reloads. Example: 8 s
            // gives 8000 ms. onStop removes it.
            handler.sendEmptyMessageDelayed(101, AppConfigUtil.getUserDetailsAutoVideoTime(this) * 1000L);
        }

        // Cleared here and refilled with self labels below.
        imageUrls.clear();

        // Nickname line from the new bean.
        updateUserInfo();

        // Flags are rebuilt on each bind.
        binding.flagLayout.removeAllViews();

        // Contact row: one's own page shows set or not set and opens the auth popup.
        if (LoginUserService.getInstance().isSelf(this.userId)) {
            // 是否设置了微信
            if (userDetailsInfoBean.getIntimacyWeixinAuthStatus() == 1) {
                binding.layoutUserInfo.tvWecaht.setText("已设置");
            } else {
                binding.layoutUserInfo.tvWecaht.setText("点击设置");
            }

            binding.layoutUserInfo.llWechatInfo.setOnClickListener(new SingleClickListener() {
                @Override
                public void onSingleClick() {
                    triggerFollowUp(UserDetailActivity.this);
                }
            });

        } else {
            // 对方是否设置了微信
            if (userDetailsInfoBean.getIntimacyWeixinAuthStatus() == 1) {
                // Another user's set contact is masked.
                binding.layoutUserInfo.tvWecaht.setText("*********");

                binding.layoutUserInfo.ivWechat.setVisibility(View.VISIBLE);
                binding.layoutUserInfo.ivWechat.setImageResource(R.drawable.ic_number_hide);

                // Opening it needs intimacy at the unlock number; below it the suggestion dialog
                // opens.
                binding.layoutUserInfo.llWechatInfo.setOnClickListener(new SingleClickListener() {
                    @Override
                    public void onSingleClick() {
                        // 亲密度达到解锁所需的值
                        if (userDetailsInfoBean.getForIntimacy() >= userDetailsInfoBean.getIntimacyUnlockNumber()) {
                            showWechatPopup(userDetailsInfoBean.getIntimacyWeixinUrl());
                        } else {
                            bindUserInfo(UserDetailActivity.this, userDetailsInfoBean);
                        }
                    }
                });
            } else {
                // Unset contact: the row invites an upload, answered as result 1004.
                binding.layoutUserInfo.tvWecaht.setText("点击邀请上传");
                binding.layoutUserInfo.ivWechat.setVisibility(View.GONE);

                binding.layoutUserInfo.llWechatInfo.setOnClickListener(new SingleClickListener() {
                    @Override
                    public void onSingleClick() {
                        if (getPresenterForGuard(UserDetailActivity.this) != null) {
                            // 邀请
                            presenter.updateInviteCode(LoginUserService.getInstance().getLoginUerInfo().id, getUserId(UserDetailActivity.this), 1004);
                        }

                    }
                });
            }
        }

        // 用户号
        if (!TextUtils.isEmpty(userDetailsInfoBean.getDisplayID())) {
            // The id row shows only with a display id.
            binding.userIdLayout.setVisibility(View.VISIBLE);
        } else {
            binding.userIdLayout.setVisibility(View.GONE);
        }

        // Flags need an icon URL and a non-empty list.
        if (userDetailsInfoBean.getFlag() != null && !TextUtils.isEmpty(userDetailsInfoBean.getFlag().getUrl())
                && userDetailsInfoBean.getFlag().getList() != null && userDetailsInfoBean.getFlag().getList().size() > 0) {

            List<String> flagList = userDetailsInfoBean.getFlag().getList();
            int sizeFlag = flagList.size();
            Logger.debug("==================================SIZE\uFF1A" + sizeFlag);

            // One row per list entry, each with the same icon.
            for (int i = 0; i < sizeFlag; i++) {
                View accountView = LayoutInflater.from(this).inflate(R.layout.layout_user_flag, null);

                ImageView imageViewAccount = accountView.findViewById(R.id.ivFlagIcon);
                TextView textViewAccount = accountView.findViewById(R.id.tvFlagUser);

                GlideUtil.load(imageViewAccount, userDetailsInfoBean.getFlag().getUrl(), 0);
                textViewAccount.setText(flagList.get(i) + getStringById(R.string.user_de));
                binding.flagLayout.addView(accountView);
                Logger.debug("==================================addView");
            }

        }

        // Album count for the adapter.
        albumAdapter.setCountText(userDetailsInfoBean.getAlbum());

        // Sex 2 only: age and contact-verify status.
        if (userDetailsInfoBean.getSex() == 2) {
            binding.layoutUserInfoBasic.tvSexAge.setVisibility(View.VISIBLE);
            binding.layoutUserInfoBasic.tvSexAge.setText(userDetailsInfoBean.getOld() + "");
            // Status 1 shows a view button; the owner opens the auth page, others load contact
            // info with result 307.
            if (userDetailsInfoBean.getWechatStatus() == 1) {
                // 已上传微信并认证通过
                int stringRes = isOwnProfile ? R.string.wechat_auth_success_to_self : R.string.wechat_auth_success_to_other;
                binding.layoutUserInfoBasic.tvWeChatStatus.setText(stringRes);
                binding.layoutUserInfoBasic.btnWeChatAuth.setText(R.string.view);
                binding.layoutUserInfoBasic.btnWeChatAuth.setTextColor(getResources().getColor(R.color.selector_btn_text_primary));
                binding.layoutUserInfoBasic.btnWeChatAuth.setBackgroundResource(R.drawable.selector_btn_bg_stroke_primary);
                binding.layoutUserInfoBasic.btnWeChatAuth.setOnClickListener(new SingleClickListener() {
                    @Override
                    public void onSingleClick() {
                        if (isPageActive(UserDetailActivity.this)) {
                            ActivityNavigator.openWeb(UserDetailActivity.this, CoreConstants.AgreementUrls.WECHAT_AUTH, "");
                        } else if (presenter != null) {
                            ((UserInfoPresenter) getPresenterForRoom(UserDetailActivity.this)).loadWechatInfo(307, getUserId(UserDetailActivity.this));
                        }

                    }
                });
            } else {
                // Owner not yet verified: status 0 shows the review look, anything else the
                // go-verify look.
                if (isOwnProfile) {
                    binding.layoutUserInfoBasic.tvWeChatStatus.setText(R.string.wechat_auth_none);
                    if (userDetailsInfoBean.getWechatStatus() == 0) {
                        // 审核中
                        binding.layoutUserInfoBasic.btnWeChatAuth.setText(R.string.personal_detail_wait_review);
                        binding.layoutUserInfoBasic.btnWeChatAuth.setTextColor(getResources().getColor(R.color.selector_btn_text_primary));
                        binding.layoutUserInfoBasic.btnWeChatAuth.setBackgroundResource(R.drawable.selector_btn_bg_stroke_primary);
                        binding.layoutUserInfoBasic.btnWeChatAuth.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#EEE8F7")));
                    } else {
                        // 未设置
                        binding.layoutUserInfoBasic.btnWeChatAuth.setText(R.string.dialog_go_verify);
                        binding.layoutUserInfoBasic.btnWeChatAuth.setTextColor(getResources().getColor(R.color.selector_btn_text_common));
                        binding.layoutUserInfoBasic.btnWeChatAuth.setBackgroundResource(R.drawable.selector_btn_bg_primary);
                        binding.layoutUserInfoBasic.btnWeChatAuth.setBackgroundTintList(null);
                    }
                    binding.layoutUserInfoBasic.btnWeChatAuth.setOnClickListener(new SingleClickListener() {
                        @Override
                        public void onSingleClick() {
                            ActivityNavigator.openWeb(UserDetailActivity.this, CoreConstants.AgreementUrls.WECHAT_AUTH, "");
                        }
                    });

                    // The reminder popup shows once, tracked by LoginService.
                    if (LoginService.isShowWeChatAuthRemind(UserDetailActivity.this)) {
                        LoginService.updateWeChatAuthRemind(UserDetailActivity.this);
                        QuickPopupBuilder.with(UserDetailActivity.this)
                                .contentView(R.layout.popup_wechat_auth_remind)
                                .config(new QuickPopupConfig().
                                        gravity(Gravity.CENTER)
                                        .withClick(R.id.ivCancel, v -> onAvatarClick(v), true)
                                        .withClick(R.id.btnSetting, v -> openChatPage(v), true)
                                )
                                .show();
                    }

                } else {
                    // Other viewers of an unverified contact see no contact section.
                    binding.layoutUserInfoBasic.layoutWeChatStatus.setVisibility(View.GONE);
                    binding.layoutUserInfoBasic.optionWeChat.setVisibility(View.GONE);
                }
            }

        } else {
            // Other sexes hide age and the contact status.
            binding.layoutUserInfoBasic.tvSexAge.setVisibility(View.GONE);

            binding.layoutUserInfoBasic.layoutWeChatStatus.setVisibility(View.GONE);
            binding.layoutUserInfoBasic.optionWeChat.setVisibility(View.GONE);
        }

        // Drops the first photo when it equals the previous bind's avatar, before avatarUrl is
        // overwritten. Example: photos [A, B] with old avatar A become [B].
        if (!TextUtils.isEmpty(avatarUrl) && photos != null && photos.size() > 0) {
            UserPhotoBean userPhotoBean = photos.get(0);
            if (TextUtils.equals(userPhotoBean.getUrl(), avatarUrl)) {
                photos.remove(userPhotoBean);
            }
        }

        // The new avatar is used by setAlbumList below.
        avatarUrl = userDetailsInfoBean.getAvatar();

        // Video covers only for goddess level above 0 with isOnSH false.
        if (userDetailsInfoBean.getGoddessLevel() > 0 && !AppConfigUtil.isOnSH(this)) {
            videoCovers = userDetailsInfoBean.getVideoShowList();
        }
        setAlbumList(); // 即使为空也要刷新一次页面

        // Distance text: hidden on one's own page and for AI users.
        SpanUtils spanUtils = SpanUtils.with(binding.layoutUserInfoBasic.tvDistance);
        if (isOwnProfile) {
            // 查看自己资料页面，不显示城市
            binding.layoutUserInfoBasic.tvDistance.setVisibility(View.GONE);
        } else {
            // 如果是AI的话，不显示城市
            if (userDetailsInfoBean.isAiUser()) {
                binding.layoutUserInfoBasic.tvDistance.setVisibility(View.GONE);
            } else {
                binding.layoutUserInfoBasic.tvDistance.setVisibility(View.VISIBLE);
            }
            // The city is appended when hide_city is 1.
            if (!TextUtils.isEmpty(userDetailsInfoBean.getCity()) && userDetailsInfoBean.getHide_city() == 1) {
                spanUtils.append(" ").append(userDetailsInfoBean.getCity()).setForegroundColor(Color.parseColor("#777777"));
            }
            spanUtils.create();
        }

        spanUtils.create();

        // Display id, falling back to the raw id.
        binding.userIdText.setText(TextUtils.isEmpty(userDetailsInfoBean.getDisplayID()) ? userDetailsInfoBean.getId() : userDetailsInfoBean.getDisplayID());

        // Trends strip title with count.
        if (userDetailsInfoBean.getFeeds() != null) {

            SpannableStringBuilder titleBuilder = SDKTextUtils.setTextStyle(getStringById(R.string.nv_trends), 16, Color.parseColor("#333333"),
                    "（" + userDetailsInfoBean.getFeeds().getNums() + "）", 12, Color.parseColor("#999999"));

            binding.layoutUserInfoBasic.optionViewTrend.getLeftTextView().setText(titleBuilder);

            if (userDetailsInfoBean.getFeeds().getList() != null && userDetailsInfoBean.getFeeds().getList().size() > 0) {

                List<String> imgList = userDetailsInfoBean.getFeeds().getList();

                // One's own page prepends an add cell.
                if (isOwnProfile) {
                    imgList.add(0, "");
                }
                albumAdapter2.setImages(1, imgList);
            } else {
                if (isOwnProfile) {
                    List<String> imgList = new ArrayList<>();
                    imgList.add(0, "");
                    albumAdapter2.setImages(1, imgList);
                } else {
                    // Another page without images hides the strip.
                    binding.layoutUserInfoBasic.optionViewTrend.setVisibility(View.GONE);
                    binding.layoutUserInfoBasic.recyclerViewTrend.setVisibility(View.GONE);

                }
            }
        } else {
            binding.layoutUserInfoBasic.optionViewTrend.setVisibility(View.GONE);
            binding.layoutUserInfoBasic.recyclerViewTrend.setVisibility(View.GONE);
        }

        // Wealth card.
        if (userDetailsInfoBean.getTuHaoDetail() != null) {

            // Hidden for others when hide_tuhao_follows is 2.
            if (isOwnProfile || userDetailsInfoBean.getHide_tuhao_follows() != 2) {

                binding.layoutUserInfo.clWealthLevel.setVisibility(View.VISIBLE);
            } else {
                // 不是自己，又隐藏了富豪级别，就隐藏吧
                binding.layoutUserInfo.clWealthLevel.setVisibility(View.GONE);
            }

            // Levels up to 18 use low art, up to 36 middle, above high. Example: level 20 is
            // middle.
            if (userDetailsInfoBean.getTuHaoDetail().getLevel() <= 18) {
                // 低等级
                binding.layoutUserInfo.ivLevel.setBackgroundResource(R.drawable.icon_wealth_level_low);
                binding.layoutUserInfo.ivWealthBg.setBackgroundResource(R.drawable.icon_level_bg_low);
                binding.layoutUserInfo.tvLevelDesc.setTextColor(Color.parseColor("#48BEAB"));
                binding.layoutUserInfo.tvWealthLevel.setTextColor(Color.parseColor("#30A995"));
            } else if (userDetailsInfoBean.getTuHaoDetail().getLevel() <= 36) {
                // 中等级
                binding.layoutUserInfo.ivLevel.setBackgroundResource(R.drawable.icon_wealth_level_middle);
                binding.layoutUserInfo.ivWealthBg.setBackgroundResource(R.drawable.icon_level_bg_middle);
                binding.layoutUserInfo.tvLevelDesc.setTextColor(Color.parseColor("#EB962D"));
                binding.layoutUserInfo.tvWealthLevel.setTextColor(Color.parseColor("#E6861A"));
            } else {
                // 高等级
                binding.layoutUserInfo.ivLevel.setBackgroundResource(R.drawable.icon_wealth_level_height);
                binding.layoutUserInfo.ivWealthBg.setBackgroundResource(R.drawable.icon_level_bg_height);
                binding.layoutUserInfo.tvLevelDesc.setTextColor(Color.parseColor("#BA6ECF"));
                binding.layoutUserInfo.tvWealthLevel.setTextColor(Color.parseColor("#B25ACB"));
            }
            binding.layoutUserInfo.tvLevelDesc.setText(userDetailsInfoBean.getTuHaoDetail().getDesc());
            binding.layoutUserInfo.tvLevelDesc.setText(userDetailsInfoBean.getTuHaoDetail().getDesc());
            // A viewer whose meili level reaches the config sees the real level.
            if (LoginUserService.getInstance().getMeiliLevel() >= userDetailsInfoBean.getMeiliLevelConfig()) {
                binding.layoutUserInfo.tvWealthLevel.setText(MessageFormat.format(getString(R.string.wealth_level), userDetailsInfoBean.getTuHaoDetail().getLevel()));
            } else {
                // The owner also sees the real level.
                if (isOwnProfile) {
                    binding.layoutUserInfo.tvWealthLevel.setText(MessageFormat.format(getString(R.string.wealth_level), userDetailsInfoBean.getTuHaoDetail().getLevel()));
                } else {
                    // Others see the config plus a plus sign.
                    binding.layoutUserInfo.tvWealthLevel.setText(MessageFormat.format(getString(R.string.wealth_level), userDetailsInfoBean.getTuhaoLevelConfig() + "+"));
                    // At or above the config the highlight art applies.
                    if (userDetailsInfoBean.getTuHaoDetail().getLevel() >= userDetailsInfoBean.getTuhaoLevelConfig()) {
                        // 达到
                        binding.layoutUserInfo.ivLevel.setBackgroundResource(R.drawable.icon_wealth_level_height_light);
                        binding.layoutUserInfo.ivWealthBg.setBackgroundResource(R.drawable.icon_level_bg_height_light);
                        binding.layoutUserInfo.tvLevelDesc.setTextColor(Color.parseColor("#A43DF5"));
                        binding.layoutUserInfo.tvWealthLevel.setTextColor(Color.parseColor("#8822D8"));
                    } else {
                        // Below it the real level replaces the capped text.
                        binding.layoutUserInfo.tvWealthLevel.setText(MessageFormat.format(getString(R.string.wealth_level), userDetailsInfoBean.getTuHaoDetail().getLevel()));
                    }
                }

            }
        } else {
            binding.layoutUserInfo.clWealthLevel.setVisibility(View.GONE);
        }

        // Charm card, same bands as wealth, with the real level.
        if (userDetailsInfoBean.getCharmDetail() != null) {

            if (isOwnProfile || userDetailsInfoBean.getHide_meili_follows() != 2) {
                binding.layoutUserInfo.clUserLevel.setVisibility(View.VISIBLE);
            } else {
                // 不是自己，又隐藏了魅力级别，就隐藏吧
                binding.layoutUserInfo.clUserLevel.setVisibility(View.GONE);
            }

            if (userDetailsInfoBean.getCharmDetail().getLevel() <= 18) {
                // 低等级
                binding.layoutUserInfo.ivUserLevel.setBackgroundResource(R.drawable.icon_level_low);
                binding.layoutUserInfo.ivLevelBg.setBackgroundResource(R.drawable.icon_level_bg_low);
                binding.layoutUserInfo.tvUserLevelDesc.setTextColor(Color.parseColor("#48BEAB"));
                binding.layoutUserInfo.tvUserLevel.setTextColor(Color.parseColor("#30A995"));
            } else if (userDetailsInfoBean.getCharmDetail().getLevel() <= 36) {
                // 中等级
                binding.layoutUserInfo.ivUserLevel.setBackgroundResource(R.drawable.icon_level_middle);
                binding.layoutUserInfo.ivLevelBg.setBackgroundResource(R.drawable.icon_level_bg_middle);
                binding.layoutUserInfo.tvUserLevelDesc.setTextColor(Color.parseColor("#EB962D"));
                binding.layoutUserInfo.tvUserLevel.setTextColor(Color.parseColor("#E6861A"));
            } else {
                // 高等级
                binding.layoutUserInfo.ivUserLevel.setBackgroundResource(R.drawable.icon_level_height);
                binding.layoutUserInfo.ivLevelBg.setBackgroundResource(R.drawable.icon_level_bg_height);
                binding.layoutUserInfo.tvUserLevelDesc.setTextColor(Color.parseColor("#BA6ECF"));
                binding.layoutUserInfo.tvUserLevel.setTextColor(Color.parseColor("#B25ACB"));
            }
            binding.layoutUserInfo.tvUserLevelDesc.setText(userDetailsInfoBean.getCharmDetail().getDesc());
            binding.layoutUserInfo.tvUserLevel.setText(MessageFormat.format(getString(R.string.charm_level), userDetailsInfoBean.getCharmDetail().getLevel()));
        } else {
            binding.layoutUserInfo.clUserLevel.setVisibility(View.GONE);
        }

        // tvLevel shows unless another page hides both, or neither detail exists.
        if ((isOwnProfile || userDetailsInfoBean.getHide_meili_follows() != 2 || userDetailsInfoBean.getHide_tuhao_follows() != 2)) {
            binding.layoutUserInfo.tvLevel.setVisibility(View.VISIBLE);

            if (userDetailsInfoBean.getTuHaoDetail() == null && userDetailsInfoBean.getCharmDetail() == null) {
                binding.layoutUserInfo.tvLevel.setVisibility(View.GONE);
            } else {
                binding.layoutUserInfo.tvLevel.setVisibility(View.VISIBLE);
            }

        } else {
            binding.layoutUserInfo.tvLevel.setVisibility(View.GONE);
        }

        // Tag chips are rebuilt each bind.
        binding.layoutUserInfo.flowTag.removeAllViews();

        // Three per row: screen minus 16 dp sides and two 5 dp gaps, over 3. Example at 1080 px,
        // density 3: (1080 − 96 − 30) / 3 = 318 px.
        ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams((QMUIDisplayHelper.getScreenWidth(this) - QMUIDisplayHelper.dpToPx(16) * 2 - QMUIDisplayHelper.dpToPx(5) * 2) / 3, QMUIDisplayHelper.dpToPx(25));

        // 是否居住类型
        if (userDetailsInfoBean.getJuzhu() != 0) {
            // Dwelling, house and car states: 0 skips, others are 1-based array entries.
            TextView textView = createMoreButton();
            textView.getPaint().setFakeBoldText(true);
            textView.setLayoutParams(layoutParams);
            textView.setText(getStringArrayItem(R.array.mine_dwelling_state, userDetailsInfoBean.getJuzhu()));
            binding.layoutUserInfo.flowTag.addView(textView);
        }
        // 是否购房类型
        if (userDetailsInfoBean.getGoufang() != 0) {
            TextView textView = createMoreButton();
            textView.getPaint().setFakeBoldText(true);
            textView.setLayoutParams(layoutParams);
            textView.setText(getStringArrayItem(R.array.mine_goufang_state, userDetailsInfoBean.getGoufang()));
            binding.layoutUserInfo.flowTag.addView(textView);
        }
        // 是否购车类型
        if (userDetailsInfoBean.getGouche() != 0) {
            TextView textView = createMoreButton();
            textView.getPaint().setFakeBoldText(true);
            textView.setLayoutParams(layoutParams);
            textView.setText(getStringArrayItem(R.array.mine_gouche_state, userDetailsInfoBean.getGouche()));
            binding.layoutUserInfo.flowTag.addView(textView);
        }

        // Own page with no tags shows the more-info prompt.
        if (isOwnProfile && binding.layoutUserInfo.flowTag.getChildCount() == 0) {
            binding.layoutUserInfo.tvMoreInfo.setVisibility(View.VISIBLE);
        } else {
            binding.layoutUserInfo.tvMoreInfo.setVisibility(View.GONE);
        }

        // 车辆信息
        if (userDetailsInfoBean.getCar_info() != null && !TextUtils.isEmpty(userDetailsInfoBean.getCar_info().getImg())
                && !TextUtils.equals(userDetailsInfoBean.getCar_info().getCars_id(), "0")) {
            // The car image is loaded into the car view.
            GlideUtil.load(this, userDetailsInfoBean.getCar_info().getImg(), binding.car, 0);
            binding.car.setVisibility(View.GONE);
        } else {
            if (isOwnProfile) {
                binding.car.setVisibility(View.GONE);
                binding.car.setBackgroundResource(R.drawable.icon_user_car);
            } else {
                binding.car.setVisibility(View.GONE);
            }
        }

        // Anchor badge for authentication 1.
        if (userDetailsInfoBean.getIsAnchorAuthentication() == 1) {
            binding.layoutUserInfoBasic.tvAnchorAuth.setVisibility(View.VISIBLE);
        } else {
            binding.layoutUserInfoBasic.tvAnchorAuth.setVisibility(View.GONE);
        }

        // Summon shows on another page that needs it, and hides online status.
        boolean isPremonition = !isOwnProfile && userDetailsInfoBean.isNeedSummon();

        // 预征召
        binding.layoutUserInfoBasic.tvSummon.setVisibility(isPremonition ? View.VISIBLE : View.GONE);

        // 最近在线，自己查看自己资料页的时候隐藏，或者隐藏了在线状态的时候隐藏
        if (isPremonition || isOwnProfile || userDetailsInfoBean.getHideOnlineStatus() == 1) {
            // Own page, summon or hidden status hide online info.
            binding.layoutUserInfoBasic.ivOnline.setVisibility(View.GONE);
            binding.layoutUserInfoBasic.tvOnline.setVisibility(View.GONE);
        } else {
            // Online users get the icon; others the last-active text if any.
            if (userDetailsInfoBean.isOnline()) {
                // 在线
                binding.layoutUserInfoBasic.ivOnline.setVisibility(View.VISIBLE);
                binding.layoutUserInfoBasic.tvOnline.setVisibility(View.GONE);
            } else {
                // 离线
                binding.layoutUserInfoBasic.ivOnline.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(userDetailsInfoBean.getLastActiveAt())) {
                    binding.layoutUserInfoBasic.tvOnline.setVisibility(View.VISIBLE);
                    binding.layoutUserInfoBasic.tvOnline.setText(userDetailsInfoBean.getLastActiveAt());
                } else {
                    binding.layoutUserInfoBasic.tvOnline.setVisibility(View.GONE);
                }
            }
        }

        // 有直播间信息时不显示最近在线
        if (userDetailsInfoBean.getProfileVPRoom() != null && !isOwnProfile) {
            // Room info hides last-active.
            binding.layoutUserInfoBasic.tvOnline.setVisibility(View.GONE);
        }

        // Real-verify 3 gets the auth icon; AI users hide it.
        if (userDetailsInfoBean.isAiUser() == false) {
            // 实名认证信息
            if (userDetailsInfoBean.getReal_verify_status() == 3) {
                binding.layoutUserInfoBasic.tvHeadAuth.setBackgroundResource(R.drawable.icon_auth_real);
            } else {
                binding.layoutUserInfoBasic.tvHeadAuth.setBackgroundResource(R.drawable.icon_user_no_auth);
            }
        } else {
            binding.layoutUserInfoBasic.tvHeadAuth.setVisibility(View.GONE);
        }

        // AI users: special tag, no gift, actions, contact or medal wall.
        if (userDetailsInfoBean.isAiUser()) {
            // 是 ai 用户
            binding.layoutUserInfoBasic.ivLiang.setVisibility(View.VISIBLE);
            binding.navLayout.giftEntry.setVisibility(View.GONE);
            binding.navLayout.bottomActionLayout.setVisibility(View.GONE);
            binding.layoutUserInfo.llWechatInfo.setVisibility(View.GONE);
            binding.layoutUserMedals.llMineMoreMedal.setVisibility(View.GONE);
        } else {
            binding.layoutUserInfoBasic.ivLiang.setVisibility(View.GONE);
            binding.navLayout.giftEntry.setVisibility(View.VISIBLE);
            binding.navLayout.bottomActionLayout.setVisibility(View.VISIBLE);
            binding.layoutUserInfo.llWechatInfo.setVisibility(View.VISIBLE);
            binding.layoutUserMedals.llMineMoreMedal.setVisibility(View.VISIBLE);
        }

        // These prefs run after the AI block, so they decide the contact row's final visibility.
        Boolean isLookSelfInfo = SPUtils.getInstance().getBoolean("KEY_IS_LOOK", false);
        Boolean isWxShow = SPUtils.getInstance().getBoolean("KEY_IS_SHOW_WECHAT", false);
        if (!isLookSelfInfo && isWxShow) {
            binding.layoutUserInfo.llWechatInfo.setVisibility(View.VISIBLE);
        } else {
            binding.layoutUserInfo.llWechatInfo.setVisibility(View.GONE);
        }

        // Noble levels 1 to 6 override the VIP colour from updateUserInfo; others keep it.
        switch (userDetailsInfoBean.getNobleParams().getNobleLevel()) {
            // 贵族等级显示
            case 1:
                binding.layoutUserInfoBasic.tvNickName.setTextColor(Color.parseColor("#2F8BDD"));
                break;
            case 2:
                binding.layoutUserInfoBasic.tvNickName.setTextColor(Color.parseColor("#8D67D6"));
                break;
            case 3:
                binding.layoutUserInfoBasic.tvNickName.setTextColor(Color.parseColor("#E04BB2"));
                break;
            case 4:
                binding.layoutUserInfoBasic.tvNickName.setTextColor(Color.parseColor("#E6861A"));
                break;
            case 5:
                binding.layoutUserInfoBasic.tvNickName.setTextColor(Color.parseColor("#B463D5"));
                break;
            case 6:
                binding.layoutUserInfoBasic.tvNickName.setTextColor(Color.parseColor("#E05D5D"));
                break;
            default:
                break;
        }

        // Nickname text.
        binding.layoutUserInfoBasic.tvNickName.setText(userDetailsInfoBean.getNickname());

        // Money tag only when the viewer's meili level reaches the config and a URL exists.
        if (LoginUserService.getInstance().getMeiliLevel() >= userDetailsInfoBean.getMeiliLevelConfig()) {
            if (!TextUtils.isEmpty(userDetailsInfoBean.getTimeExaltedTagUrl())) {
                binding.layoutUserInfoBasic.ivMoneyLabel.setVisibility(View.VISIBLE);

                Glide.with(this)
                        .load(userDetailsInfoBean.getTimeExaltedTagUrl())
                        .into(binding.layoutUserInfoBasic.ivMoneyLabel);
            } else {
                binding.layoutUserInfoBasic.ivMoneyLabel.setVisibility(View.GONE);

            }
        } else {
            binding.layoutUserInfoBasic.ivMoneyLabel.setVisibility(View.GONE);
        }

        // Info rows are rebuilt each bind.
        binding.layoutUserInfo.rvUserInfo.removeAllViews();

        // Album title with count.
        SpannableStringBuilder titleBuilder = SDKTextUtils.setTextStyle(getStringById(R.string.album), 16, Color.parseColor("#333333"),
                "（" + userDetailsInfoBean.getAlbum() + "）", 12, Color.parseColor("#999999"));

        binding.layoutUserInfoBasic.optionAlbum.getLeftTextView().setText(titleBuilder);

        // Own page hides the bottom nav and marks task checks from the bean.
        if (isOwnProfile) {
            binding.navLayout.bottomActionLayout.setEnabled(false);
            binding.layoutUserInfo.optionMedal.getRightImage().setVisibility(View.GONE);
            binding.navLayout.getRoot().setVisibility(View.GONE);

            binding.layoutUserInfo.tvUserInfo.setTaskComplete(userDetailsInfoBean.getInformationTask() == 1);
            binding.layoutUserInfo.tvSocialInfo.setTaskComplete(userDetailsInfoBean.getInformationTask() == 1);
            binding.layoutUserInfo.tvMoreInfo.setTaskComplete(userDetailsInfoBean.getInformationMoreTask() == 1);
            binding.layoutUserInfo.tvInterest.setTaskComplete(userDetailsInfoBean.getCompleteTagsAndHobbiesTask() == 1);

        } else {
            binding.navLayout.getRoot().setVisibility(View.VISIBLE);

            binding.layoutUserInfo.optionMedal.getRightImage().setVisibility(View.GONE);

            // Another page shows the nav and marks all four checks complete.
            binding.layoutUserInfo.tvUserInfo.setTaskComplete(true);
            binding.layoutUserInfo.tvSocialInfo.setTaskComplete(true);
            binding.layoutUserInfo.tvMoreInfo.setTaskComplete(true);
            binding.layoutUserInfo.tvInterest.setTaskComplete(true);

        }
        // Rows are added only when set: height above 0, weight not 0, education, age above 0,
        // income, profession.
        EditItemView editHeight = createItemView(getString(R.string.personal_height));
        if (userDetailsInfoBean.getHeight() > 0) {
            editHeight.setValue(MessageFormat.format("{0}cm", userDetailsInfoBean.getHeight()));
            binding.layoutUserInfo.rvUserInfo.addView(editHeight);
        }

        // 11 dp horizontal spacing matches createItemView's width maths.
        binding.layoutUserInfo.rvUserInfo.setChildHorizontalSpacing(QMUIDisplayHelper.dpToPx(11));
        binding.layoutUserInfo.rvUserInfo.setChildVerticalSpacing(QMUIDisplayHelper.dpToPx(5));

        EditItemView editWeight = createItemView(getString(R.string.personal_weight));
        // Weight 0 means unset.
        if (userDetailsInfoBean.getWeight() != 0) {
            // 体重
            editWeight.setValue(MessageFormat.format("{0}kg", userDetailsInfoBean.getWeight()));
            binding.layoutUserInfo.rvUserInfo.addView(editWeight);
        }

        EditItemView editEducation = createItemView(getString(R.string.personal_edu));
        if (userDetailsInfoBean.getEducation() != 0) {
            // 学历
            editEducation.setValue(getStringArrayItem(R.array.mine_education, userDetailsInfoBean.getEducation()));
            binding.layoutUserInfo.rvUserInfo.addView(editEducation);

        }

        EditItemView editAge = createItemView(getString(R.string.personal_age));
        if (userDetailsInfoBean.getOld() > 0) {
            // 年龄
            editAge.setValue(String.valueOf(userDetailsInfoBean.getOld()));
            binding.layoutUserInfo.rvUserInfo.addView(editAge);
        }

        EditItemView editIncome = createItemView(getString(R.string.personal_annual_income));
        if (userDetailsInfoBean.getIncome() != 0) {
            // 年收入
            editIncome.setValue(getStringArrayItem(R.array.mine_income, userDetailsInfoBean.getIncome()));
            binding.layoutUserInfo.rvUserInfo.addView(editIncome);
        }

        EditItemView editPosition = createItemView(getString(R.string.personal_job));
        // New-style profession ids use the first sub-entry's name.
        if (userDetailsInfoBean.getProfessionV2() != null) {
            // 职业
            ProfessionTypeBean professionTypeBean = ProfessionTypeUtils.getProfessionTypeBeanWithIds(this, userDetailsInfoBean.getProfessionV2Str());
            // No matching type or no sub-entries adds no row.
            if (professionTypeBean != null) {
                if (professionTypeBean.getSubDatas() == null || professionTypeBean.getSubDatas().size() == 0) {
                    // 职位为空
                } else {
                    editPosition.setValue(professionTypeBean.getSubDatas().get(0).getName());
                    binding.layoutUserInfo.rvUserInfo.addView(editPosition);
                }
            }
        } else if (userDetailsInfoBean.getProfession() > 0) {
            // Older data uses a 1-based array index.
            editPosition.setValue(getStringArrayItem(R.array.mine_position, userDetailsInfoBean.getProfession()));
            binding.layoutUserInfo.rvUserInfo.addView(editPosition);
        }

        // Social rows show when any of five fields is set.
        boolean isShowLivingSituation = false;// 是否显示现居情况，只要有字段就需要显示
        if (!TextUtils.isEmpty(userDetailsInfoBean.getLive_city()) || !TextUtils.isEmpty(userDetailsInfoBean.getHometown())
                || !TextUtils.isEmpty(userDetailsInfoBean.getSocial_expectancy()) || !TextUtils.isEmpty(userDetailsInfoBean.getEmotional_status()) ||
                !TextUtils.isEmpty(userDetailsInfoBean.getXingzuo())) {
            isShowLivingSituation = true;
        }
        binding.layoutUserInfo.tvSocialInfo.setVisibility(isShowLivingSituation ? View.VISIBLE : View.GONE);
        binding.layoutUserInfo.rvSocialInfo.setVisibility(isShowLivingSituation ? View.VISIBLE : View.GONE);

        // Only the owner opens the editor.
        binding.layoutUserInfo.tvSocialInfo.setOnClick(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                if (!isPageActive(UserDetailActivity.this)) {
                    return;
                }
                ActivityNavigator.openEditBasicInfo(UserDetailActivity.this, 304);
            }
        });

        // Social rows are rebuilt.
        binding.layoutUserInfo.rvSocialInfo.removeAllViews();

        binding.layoutUserInfo.rvSocialInfo.setChildHorizontalSpacing(QMUIDisplayHelper.dpToPx(11));
        binding.layoutUserInfo.rvSocialInfo.setChildVerticalSpacing(QMUIDisplayHelper.dpToPx(5));

        // Each social row is added only with a value.
        EditItemView livePlaceView = createItemView(getString(R.string.now_residence) + getStringById(R.string.user_detail_info_colon));
        if (!TextUtils.isEmpty(userDetailsInfoBean.getLive_city())) {
            livePlaceView.setValue(userDetailsInfoBean.getLive_city());
            binding.layoutUserInfo.rvSocialInfo.addView(livePlaceView);
        }

        EditItemView hometownView = createItemView(getString(R.string.hometown) + getStringById(R.string.user_detail_info_colon));
        if (!TextUtils.isEmpty(userDetailsInfoBean.getHometown())) {
            hometownView.setValue(userDetailsInfoBean.getHometown());
            binding.layoutUserInfo.rvSocialInfo.addView(hometownView);
        }

        EditItemView emotionalStateView = createItemView(getString(R.string.item_emotional_state) + getStringById(R.string.user_detail_info_colon));
        if (!TextUtils.isEmpty(userDetailsInfoBean.getEmotional_status())) {
            emotionalStateView.setValue(userDetailsInfoBean.getEmotional_status());
            binding.layoutUserInfo.rvSocialInfo.addView(emotionalStateView);
        }

        EditItemView constelaltionView = createItemView(getString(R.string.constellations) + getStringById(R.string.user_detail_info_colon));
        if (!TextUtils.isEmpty(userDetailsInfoBean.getXingzuo())) {
            constelaltionView.setValue(userDetailsInfoBean.getXingzuo());
            binding.layoutUserInfo.rvSocialInfo.addView(constelaltionView);
        }

        EditItemView expectationView = createItemView(getString(R.string.career_expectations) + getStringById(R.string.user_detail_info_colon));
        if (!TextUtils.isEmpty(userDetailsInfoBean.getSocial_expectancy())) {
            expectationView.setValue(userDetailsInfoBean.getSocial_expectancy());
            binding.layoutUserInfo.rvSocialInfo.addView(expectationView);
        }

        // Intro shown as friendship text.
        if (!TextUtils.isEmpty(userDetailsInfoBean.getIntro())) {
            binding.layoutUserInfo.tvFriendship.setVisibility(View.VISIBLE);
            SpanUtils.with(binding.layoutUserInfo.tvFriendship).
                    append(getString(R.string.friendship)).append("：").setForegroundColor(Color.parseColor("#777777"))
                    .append(userDetailsInfoBean.getIntro()).setForegroundColor(Color.parseColor("#333333"))
                    .create();
        } else {
            binding.layoutUserInfo.tvFriendship.setVisibility(View.GONE);
        }

        // Info header shows with rows or intro; one's own page keeps its current state otherwise.
        if (binding.layoutUserInfo.rvUserInfo.getChildCount() > 0 || !TextUtils.isEmpty(userDetailsInfoBean.getIntro())) {
            binding.layoutUserInfo.tvUserInfo.setVisibility(View.VISIBLE);
        } else {
            if (!isOwnProfile) {
                binding.layoutUserInfo.tvUserInfo.setVisibility(View.GONE);
            }
        }

        // Interest tags rebuilt with 3 dp and 6 dp gaps.
        binding.layoutUserInfo.rvInterest.removeAllViews();
        binding.layoutUserInfo.rvInterest.setChildHorizontalSpacing(QMUIDisplayHelper.dpToPx(3));
        binding.layoutUserInfo.rvInterest.setChildVerticalSpacing(QMUIDisplayHelper.dpToPx(6));

        List<String> lables = new ArrayList<>();

        // Other labels become teal interest tags first.
        if (userDetailsInfoBean.getOther_labels() != null && !userDetailsInfoBean.getOther_labels().isEmpty()) {
            for (LabelBean labelBean : userDetailsInfoBean.getOther_labels()) {
                if (!TextUtils.isEmpty(labelBean.getTitle())) {
                    lables.add(labelBean.getTitle());
                }
            }
        }

        // Self labels then become pink personality tags.
        if (userDetailsInfoBean.getSelf_labels_i() != null && !userDetailsInfoBean.getSelf_labels_i().isEmpty()) {
            for (LabelBean labelBean : userDetailsInfoBean.getSelf_labels_i()) {
                if (!TextUtils.isEmpty(labelBean.getTitle())) {
                    imageUrls.add(labelBean.getTitle());
                }
            }
        }

        if (lables.size() > 0) {
            // 爱好标签
            for (String lableText : lables) {
                TextView textView = createTagView(lableText, ContextCompat.getDrawable(this, R.drawable.shape_user_interest), Color.parseColor("#2DC9B1"));
                textView.getPaint().setFakeBoldText(true);
                binding.layoutUserInfo.rvInterest.addView(textView);
            }

        }

        if (imageUrls.size() > 0) {
            // 个性标签
            for (String lableText : imageUrls) {
                TextView textView = createTagView(lableText, ContextCompat.getDrawable(this, R.drawable.shape_user_personality), Color.parseColor("#CF73B7"));
                textView.getPaint().setFakeBoldText(true);
                binding.layoutUserInfo.rvInterest.addView(textView);
            }
        }

        // Interest header hides for others without tags.
        if (binding.layoutUserInfo.rvInterest.getChildCount() > 0) {
            binding.layoutUserInfo.tvInterest.setVisibility(View.VISIBLE);
        } else {
            if (!isOwnProfile) {
                binding.layoutUserInfo.tvInterest.setVisibility(View.GONE);
            }
        }

        // Medal strip rebuilt.
        binding.layoutUserInfo.llMedal.removeAllViews();
        // 40 dp icons with 10 dp gaps.
        if (userDetailsInfoBean.getMedals() != null) {
            LinearLayout.LayoutParams imageLayoutParams = new LinearLayout.LayoutParams(DensityUtil2.dpToPx(this, 40.0F), DensityUtil2.dpToPx(this, 40.0F));
            imageLayoutParams.rightMargin = DensityUtil2.dpToPx(this, 10.0F);

            // An empty list shows the no-medal text.
            if (userDetailsInfoBean.getMedals().size() == 0) {
                binding.layoutUserInfo.optionMedal.getLeftTextView().setText(R.string.no_medal);
            }

            for (MedalBean MedalBeanPathBean :
                    userDetailsInfoBean.getMedals()) {
                ImageView imageView = new ImageView(this);
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                binding.layoutUserInfo.llMedal.addView(imageView);
                imageView.setLayoutParams(imageLayoutParams);
                GlideUtil.load(imageView, MedalBeanPathBean.getImg());
            }

            // The option shows only with icons.
            if (binding.layoutUserInfo.llMedal.getChildCount() > 0) {
                binding.layoutUserInfo.optionMedal.setVisibility(View.VISIBLE);

            } else {
                binding.layoutUserInfo.optionMedal.setVisibility(View.GONE);
            }
        } else {
            binding.layoutUserInfo.optionMedal.setVisibility(View.GONE);
        }

        Drawable goldDrawable = ContextCompat.getDrawable(this, R.drawable.ic_gold_small);

        // Gold icon by config: 1 picks by isMale(), 0 and 2 the other icon, other values keep the
        // default.
        int type = SpHelper.INSTANCE.getGoldConfig();

        if (type == 1) {
            if (LoginUserService.getInstance().isMale()) {
                goldDrawable = ContextCompat.getDrawable(this, R.drawable.ic_gold_small_ndfw);
            } else {
                goldDrawable = ContextCompat.getDrawable(this, R.drawable.ic_gold_small);
            }
        } else if (type == 2 || type == 0) {
            goldDrawable = ContextCompat.getDrawable(this, R.drawable.ic_gold_small_ndfw);
        }

        // Bounds set to the intrinsic size.
        goldDrawable.setBounds(0, 0, goldDrawable.getIntrinsicWidth(), goldDrawable.getIntrinsicHeight());
        binding.goldReceiveText.setCompoundDrawablesRelativeWithIntrinsicBounds(goldDrawable, null, null, null);
        // Own page: gold prompt hidden when all eight fields are filled.
        if (isOwnProfile) {
            // 处理我自己的资料
            if (!TextUtils.isEmpty(userDetailsInfoBean.getVoice())
                    && !TextUtils.isEmpty(userDetailsInfoBean.getNickname())
                    && !TextUtils.isEmpty(userDetailsInfoBean.getBirthday())
                    && !TextUtils.isEmpty(userDetailsInfoBean.getIntro())
                    && userDetailsInfoBean.getHeight() > 0
                    && userDetailsInfoBean.getWeight() > 0
                    && userDetailsInfoBean.getEducation() > 0
                    && userDetailsInfoBean.getIncome() > 0
            ) {
                // 完整了
                binding.goldReceiveText.setVisibility(View.GONE);
            } else {
                // Otherwise shown, worded by isMale().
                binding.goldReceiveText.setVisibility(View.VISIBLE);
                binding.goldReceiveText.setText(userDetailsInfoBean.getSex() == 2 ? R.string.point_no_receive : R.string.gold_no_receive);
                if (LoginUserService.getInstance().isMale()) {
                    String text = getString(R.string.gold_receive);
                    binding.goldReceiveText.setText(text);
                } else {
                    String text = getString(R.string.money_receive);
                    binding.goldReceiveText.setText(text);
                }
            }

            // Tap opens the editor.
            binding.goldReceiveText.setOnClickListener(v -> onUserInfoClick(userDetailsInfoBean, v));
        }

        // 更新按钮状态
        initMessageButton();

        // Flash chat tag on status 1.
        if (userDetailsInfoBean.getFlashChatStatus() == 1) {
            binding.navLayout.flashChatTag.setVisibility(View.VISIBLE);
        } else {
            binding.navLayout.flashChatTag.setVisibility(View.GONE);
        }

    }
    public ArrayList<UserPhotoBean> photoList;
    public YiQiBaseDialogFragment<?> pendingDialog;
    public YiQiBaseDialogFragment<?> extraDialog;
    public String source;
    public int initialValue;
    public int limitValue;
    public int stepValue;
    public int previousScrollY;

    // Requests the record-audio permission, then starts a voice call
    public final void callByVoice() {
        // Permission asked through the presenter; success sends voice call 402, failures toast.
        IPresenter presenter = this.presenter;
        if (presenter != null) {
            ((UserInfoPresenter) presenter).requestRecordAudioPermission(this, new PermissionHelper.PermissionCallback() {
                @Override
                public void onRequestPermissionFailure(List<String> permissions) {
                    UserDetailActivity.this.showToast(getStringById(R.string.error_permission_audio));
                }

                @Override
                public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                    UserDetailActivity.this.showToast(getStringById(R.string.error_permission_audio));
                    PermissionHelper.openAppSettings(UserDetailActivity.this);
                }

                @Override
                public void onRequestPermissionSuccess() {
                    // Rechecks the captured presenter before calling.
                    if (presenter != null) {
                        ((UserInfoPresenter) UserDetailActivity.getPresenterForReport(UserDetailActivity.this))
                                .callUser4(402, UserDetailActivity.getUserId(UserDetailActivity.this), "voice", "c2c_call",
                                "UserInfo", "\u8bed\u97f3\u547c\u53eb");
                    }
                }
            });
        }
    }

    /**
     * Contact popup from result 307.
     */
    public final void showWeChatPopup(UserWeChatInfo info) {
        if (isFinishingOrDestroyed()) {
            return;
        }
        // Type 1 uses the unlock layout, others the lock layout.
        int layoutId = info.getType() == 1
                ? R.layout.popup_wechat_unlock
                : R.layout.popup_wechat_lock;
        // Bottom popup with confirm, rule and close wired.
        QuickPopup dialog = QuickPopupBuilder.with(this)
                .contentView(layoutId)
                .config(new QuickPopupConfig()
                .withClick(R.id.btnConfirm, v -> sendWechatGift(info, v), true)
                .withClick(R.id.tvRule, this::openWebPage)
                .withClick(R.id.ivClose, UserDetailActivity::onMoreClick, true)
                .gravity(Gravity.BOTTOM))
                .build();
        // Content filled on show by bindWechatLockPopup.
        dialog.setOnPopupWindowShowListener(() -> bindWechatLockPopup(dialog, info))
                .showPopupWindow();
    }

    @Override
    public void showToast(@NonNull String msg) {
        super.showToast(msg);
    }

    // Shows the more-info popup anchored to the given view
    public final void showMoreInfoDialog(View view) {
        if (userDetails == null) {
            return;
        }
        // Menu receives manage and free-call flags and the bean.
        MoreInfoDialog dialog = new MoreInfoDialog(this, canManageGroup, canFreeVideoCall, userDetails,
                v -> onMenuItemClick(v));
        dialog.setPopupGravityMode(BasePopupWindow.GravityMode.ALIGN_TO_ANCHOR_SIDE,
                BasePopupWindow.GravityMode.RELATIVE_TO_ANCHOR);
        // 85 is Gravity.BOTTOM | Gravity.RIGHT.
        dialog.setPopupGravity(85);
        // Recommend state from distanceValue.
        dialog.setRecommendStatus(distanceValue);
        dialog.showPopupWindow(view);
    }

    /**
     * Closes the page and its effects.
     */
    @Override
    public void finish() {
        super.finish();
        // Effects released after super.finish.
        releaseMediaViews();
        LogUtils.d("UserDetailActivity", "\u64ad\u653esvga finish");
        // Clearing makes the next showGuardianDialog build a new dialog.
        currentDialog = null;
    }

    /**
     * Wires listeners that need no bean; initData runs it after initView.
     */
    public final void initListener() {
        // Status-bar height is the fade height.
        int statusHeight = DensityUtil.getStatusBarHeight(this);
        binding.scrollView.setFillViewport(true);
        // Scroll fades the toolbar.
        binding.scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            onScrollChanged(statusHeight, v, scrollX, scrollY, oldScrollX, oldScrollY);
        });
        // Copies the raw id, not the display id.
        binding.userIdLayout.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                if (getUserInfo(UserDetailActivity.this) != null &&
                        !TextUtils.isEmpty(getUserInfo(UserDetailActivity.this).getId())) {
                    showToast(getString(R.string.copy_success));
                    DensityUtil.copyToClipboard(UserDetailActivity.this,
                            getUserInfo(UserDetailActivity.this).getId());
                }
            }
        });
        // Summon row.
        binding.layoutUserInfoBasic.llGirlFriend.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                triggerPostLoad(UserDetailActivity.this);
            }
        });

        // Editors open only for the owner.
        binding.layoutUserInfo.tvUserInfo.setOnClick(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                if (!isPageActive(UserDetailActivity.this)) {
                    return;
                }
                ActivityNavigator.openEditBasicInfo(UserDetailActivity.this, 304);
            }
        });
        binding.layoutUserInfo.tvMoreInfo.setOnClick(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                if (!isPageActive(UserDetailActivity.this)) {
                    return;
                }
                ActivityNavigator.openEditMore(UserDetailActivity.this, 305);
            }
        });

        // Guard view starts invisible.
        binding.guard.setVisibility(View.INVISIBLE);
        binding.guard.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
            }
        });

        // Voice view stores the auto-play choice on start and stop.
        binding.voicePlayView.setOnVoiceViewStateListener(new VoicePlayView.VoiceStateListener() {
            @Override
            public void onStop() {
                LoginService.updateAutoPlayUserAudioIntro(UserDetailActivity.this, false);
            }

            @Override
            public void onStart() {
                LoginService.updateAutoPlayUserAudioIntro(UserDetailActivity.this, true);
            }
        });
        // Car opens the adornment page.
        binding.car.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                ActivityNavigator.openWeb(UserDetailActivity.this,
                        AppConfig.AgreementUrls.imageTarget, getStringById(R.string.mine_adornment));
            }
        });
        // Flags: owner opens the page, others pass the user id.
        binding.flagLayout.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                if (isPageActive(UserDetailActivity.this)) {
                    ActivityNavigator.openWeb(UserDetailActivity.this, AppConfig.AgreementUrls.cacheKey, "");
                } else {
                    if (getUserInfo(UserDetailActivity.this) != null) {
                        ActivityNavigator.openWebWithLookUser(UserDetailActivity.this,
                                AppConfig.AgreementUrls.cacheKey, "", getUserInfo(UserDetailActivity.this).getId());
                    }
                }
            }
        });
        //查看相片墙
        binding.guardianHead.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                // Guard head: owner opens album management 1002, others the trends album.
                if (getUserInfo(UserDetailActivity.this) == null) {
                    showToast(getStringById(R.string.user_info_error));
                    return;
                }
                //查看自己的话 跳转到管理相册页面
                if (isPageActive(UserDetailActivity.this)) {
                    ActivityNavigator.openMyPhotoAlbumAct(UserDetailActivity.this, 1002, getUserId(UserDetailActivity.this),
                            getUserInfo(UserDetailActivity.this).getNickname(), getUserInfo(UserDetailActivity.this).getAvatar());
                } else {
                    ActivityNavigator.openTrendsUserAlbum(UserDetailActivity.this, getUserId(UserDetailActivity.this),
                            getUserInfo(UserDetailActivity.this).getNickname(), getUserInfo(UserDetailActivity.this).getAvatar(), getChatRoomId(UserDetailActivity.this));
                }
            }
        });
        // 返回按钮
        binding.back.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                finish();
            }
        });
        // Owner opens editor 1001, others the menu.
        binding.more.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                if (isPageActive(UserDetailActivity.this)) {
                    if (getUserInfo(UserDetailActivity.this) != null) {
                        ActivityNavigator.openEditInfo(UserDetailActivity.this, 1001, getUserInfo(UserDetailActivity.this).getId(), false);
                    }
                } else {
                    triggerViewClick(UserDetailActivity.this, binding.more);
                }
            }
        });
        // Car effect tap opens the hobby editor for the owner.
        binding.svgaIv.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                if (isPageActive(UserDetailActivity.this)) {
                    ActivityNavigator.openHobbyEditorPage(UserDetailActivity.this, 305);
                }
            }
        });
        // Farm page with the user id.
        binding.farmLayout.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                if (!TextUtils.isEmpty(getUserId(UserDetailActivity.this))) {
                    ActivityNavigator.openWebNoActionBar(UserDetailActivity.this, AppConfig.AgreementUrls.FARM_URL + getUserId(UserDetailActivity.this), true);
                    return;
                }
                if (!isPageActive(UserDetailActivity.this)) {
                    return;
                }
                if (getUserInfo(UserDetailActivity.this) == null) {
                    showToast(getStringById(R.string.user_info_error));
                }
            }
        });
        // Guard banner tap for the owner.
        binding.bannerGuardian.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                if (!isPageActive(UserDetailActivity.this)) {
                    return;
                }
                if (getUserInfo(UserDetailActivity.this) == null) {
                    showToast(getStringById(R.string.user_info_error));
                }
            }
        });

        // Five views share bindClickListener.
        bindClickListener(binding.layoutUserInfoBasic.optionViewTrend);
        bindClickListener(binding.navLayout.likeBackground);
        bindClickListener(binding.navLayout.videoEntry);
        bindClickListener(binding.navLayout.chatEntry);
        bindClickListener(binding.navLayout.noLikeText);
    }
    public ProfileHelper profileHelper;
    public int bigImagePosition;
    public YiQiBaseDialogFragment<?> moreDialog;
    public String displayName;
    public GiftQueuePlayer giftHelper;
    public boolean dataLoaded = false;
    public int maxRetry;

    /**
     * Builds adapters, lists and toolbar; runs once from initData.
     */
    public final void initView(){
        // Pull-to-refresh and load-more are on at first. Trends are loaded through onLoadMore
        // below, while onRefresh only logs.
        binding.refreshLayout.setEnableLoadMore(true);
        binding.refreshLayout.setEnableRefresh(true);
        // Voice view reset.
        binding.voicePlayView.release();
        binding.back.setBackgroundResource(R.drawable.icon_user_back);

        binding.layoutUserInfoBasic.optionViewTrend.getLeftTextView().getPaint().setFakeBoldText(true);
        binding.layoutUserInfoBasic.optionAlbum.getLeftTextView().getPaint().setFakeBoldText(true);
        binding.layoutUserInfoBasic.optionWeChat.getLeftTextView().getPaint().setFakeBoldText(true);

        binding.layoutUserInfo.optionMedal.getLeftTextView().getPaint().setFakeBoldText(true);
        binding.layoutUserInfo.optionViewGifts.getLeftTextView().getPaint().setFakeBoldText(true);

        binding.layoutUserInfo.flowTag.setChildHorizontalSpacing(QMUIDisplayHelper.dpToPx(5));
        binding.more.setBackgroundResource(isOwnProfile ? R.drawable.icon_user_edit : R.drawable.icon_user_more);

        // Album grid of 4 columns with dividers.
        binding.layoutUserInfoBasic.recyclerViewAlbum.setHasFixedSize(true);
        binding.layoutUserInfoBasic.recyclerViewAlbum.setLayoutManager(new GridLayoutManager(this,4, GridLayoutManager.VERTICAL,false));
        GridDivItemDecoration userFeatureDecoration = new GridDivItemDecoration(4, DensityUtil2.dp2px(this, 6.0F), DensityUtil2.dp2px(this, 3.0F), DensityUtil2.dp2px(this, 6.0F), DensityUtil2.dp2px(this, 6.0F));
        binding.layoutUserInfoBasic.recyclerViewAlbum.addItemDecoration(userFeatureDecoration);
        // Liked look when the user is in the viewer's pickup or clip list.
        if (!TextUtils.isEmpty(userId)) {
            if (!PickupListDao.getInstance().exists(LoginUserService.getInstance().getId(),userId)&&!UserClipDao.getInstance().exists(LoginUserService.getInstance().getId(),userId)) {
                binding.navLayout.likeIcon.setImageResource(R.drawable.ic_index_user_like);
                binding.navLayout.likeText.setText(getString(R.string.user_accost));
                binding.navLayout.likeText.setTextColor(Color.parseColor("#FF2768"));
                binding.navLayout.likeBackground.setBackground(getDrawable(R.drawable.bg_index_user_like));
            } else {
                showLikedState();
            }
        }
        // Both side icons show either way.
        if (!LoginUserService.getInstance().isMale()) {
            binding.navLayout.leftIcon.setVisibility(View.VISIBLE);
            binding.navLayout.rightIcon.setVisibility(View.VISIBLE);
        } else {
            binding.navLayout.leftIcon.setVisibility(View.VISIBLE);
            binding.navLayout.rightIcon.setVisibility(View.VISIBLE);
        }
        // Trend title by comparing the login id.
        if (LoginUserService.getInstance().getLoginUerInfo().getId().equals(userId))
            binding.layoutUserTrend.tvTrend.setText("我的动态");
        else
            binding.layoutUserTrend.tvTrend.setText("Ta的动态");
        // Album adapters capture isOwnProfile.
        albumAdapter = new PersonalAlbumAdapter(this, isOwnProfile);
        albumAdapter.setOnItemClickListener(new PersonalAlbumAdapter.ItemActionListener() {
            @Override
            public void onAddClick(int pos) {
                // Add cell opens album management for the owner.
                if (isPageActive(UserDetailActivity.this)) {
                    if (getUserInfo(UserDetailActivity.this) == null) {
                        showToast(getStringById(R.string.user_info_error));
                        return;
                    }
                    if (getPhotos(UserDetailActivity.this) != null)
                        ActivityNavigator.openMyPhotoAlbumAct(UserDetailActivity.this, 1002, getUserId(UserDetailActivity.this), getUserInfo(UserDetailActivity.this).getNickname(), getUserInfo(UserDetailActivity.this).getAvatar());
                }
            }

            @Override
            public void onPreviewClick(List<String> imageList, int pos) {
                // Preview opens the big image list at pos.
                if (getUserInfo(UserDetailActivity.this) == null)
                    return;
                ActivityNavigator.openBigImageList(true, UserDetailActivity.this, 1, 1, getUserId(UserDetailActivity.this), getUserInfo(UserDetailActivity.this).getNickname(), getUserInfo(UserDetailActivity.this).getAvatar(), getPhotos(UserDetailActivity.this), pos);
            }
        });
        binding.layoutUserInfoBasic.recyclerViewAlbum.setAdapter(albumAdapter);
        binding.layoutUserInfoBasic.recyclerViewTrend.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.layoutUserInfoBasic.recyclerViewTrend.setHasFixedSize(true);
        binding.layoutUserInfoBasic.recyclerViewTrend.addItemDecoration(new HorizontalDivItemDecoration(false, DensityUtil.dp2px(this, 6.0F)));
        // Trends strip adapter.
        albumAdapter2 = new PersonalAlbumAdapter(this, isOwnProfile);
        albumAdapter2.setOnItemClickListener(new PersonalAlbumAdapter.ItemActionListener() {
            @Override
            public void onAddClick(int pos) {
                if (isPageActive(UserDetailActivity.this)) {
                    ActivityNavigator.openMyTrends(UserDetailActivity.this, getUserId(UserDetailActivity.this));
                } else {
                    // Others get a dynamic invite unless one is recent.
                    if (InviteDao.getInstance().hasRecentInvite("dynamic", LoginUserService.getInstance().getId(), getUserId(UserDetailActivity.this)))
                        showToast(getStringById(R.string.error_invited));
                    else if (getPresenterForAdvert(UserDetailActivity.this) != null) {
                        ((UserInfoPresenter) getPresenterForPhotos(UserDetailActivity.this)).operateInvite(getUserId(UserDetailActivity.this), "dynamic");
                    }
                }
            }

            @Override
            public void onPreviewClick(List<String> imageList, int pos) {
                ActivityNavigator.openMyTrends(UserDetailActivity.this, getUserId(UserDetailActivity.this));
            }
        });
        binding.layoutUserInfoBasic.recyclerViewTrend.setAdapter(albumAdapter2);
        // Thumbnail row over imageList.
        userImageAdapter = new UserImageAdapter(imageList);
        // Tap selects and scrolls the carousel, firing onPageSelected.
        userImageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                UserDetailActivity.getUserImageAdapter(UserDetailActivity.this).setSelectedPosition(position);
                binding.carousel.setCurrentItem(position, true);
            }
        });
        binding.recyclerView.setAdapter(userImageAdapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // Gift queue on svgaIv2.
        giftHelper = new GiftQueuePlayer();
        giftHelper.attach(this, binding.svgaIv2);
        // VAP follows the lifecycle.
        vapUtil = new VapUtil();
        getLifecycle().addObserver(vapUtil);
        vapUtil.init(binding.vapContainer, this);

        // Toolbar height is 40 dp plus status bar.
        int statusbarHeight = QMUIStatusBarHelper.getStatusbarHeight(this);
        ViewGroup.LayoutParams layoutParams = binding.toolbar.getLayoutParams();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = QMUIDisplayHelper.dp2px(this, 40) + statusbarHeight;
        binding.toolbar.setLayoutParams(layoutParams);
        // Top padding status bar minus 8 dp.
        binding.toolbar.setPadding(binding.toolbar.getPaddingLeft(), statusbarHeight - QMUIDisplayHelper.dp2px(this, 8), binding.toolbar.getPaddingRight(), binding.toolbar.getPaddingBottom());
        binding.toolbar.setBackgroundColor(getResources().getColor(R.color.color_FFFFFF));
        // Starts transparent; scroll fades it in.
        binding.toolbar.getBackground().setAlpha(0);
        binding.toolbarTitle.setAlpha(0f);

        // Carousel set up.
        initBanner();
        // Content and info tap open the user page.
        binding.contentView.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                ActivityNavigator.openWeb(UserDetailActivity.this, AppConfig.AgreementUrls.USER_PAGE_URL + getUserId(UserDetailActivity.this), "");
            }
        });
        binding.infoBgView.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                ActivityNavigator.openWeb(UserDetailActivity.this, AppConfig.AgreementUrls.USER_PAGE_URL + getUserId(UserDetailActivity.this), "");
            }
        });

        binding.layoutUserInfo.ivWishTagLove.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                if (getUserInfo(UserDetailActivity.this) != null && !isPageActive(UserDetailActivity.this)) {
                    ActivityNavigator.openC2cChatWithAward(UserDetailActivity.this, getUserId(UserDetailActivity.this), getUserInfo(UserDetailActivity.this).getNickname(), getUserInfo(UserDetailActivity.this).getAvatar(), 0L, "", "", getUserInfo(UserDetailActivity.this).getImMaxBackgroundImg());
                }
            }
        });
        // Trends adapter over pendingItems.
        trendsAdapter = new TrendsAdapter(pendingItems, pageIndex, 0, isSelf, aiUserFlag, true);
        layoutManager = new CustomLinearLayoutManager(this);
        binding.layoutUserTrend.rvTrend.setLayoutManager(layoutManager);

        binding.layoutUserTrend.rvTrend.setAdapter(trendsAdapter);
        // Row taps go to onTrendChildClick.
        trendsAdapter.setOnItemClickListener((view, pos, o, type) -> onTrendChildClick(view, pos, o, type));

        // Wish tap for non-male viewers.
        binding.layoutUserInfo.tvWish.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                if (!LoginUserService.getInstance().isMale()) {
                    ActivityNavigator.openWeb(UserDetailActivity.this, AppConfig.AgreementUrls.AUTH_URL, "");
                }
            }
        });

        // Farm page with the user id.
        binding.farmLayout.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                if (!TextUtils.isEmpty(getUserId(UserDetailActivity.this)))
                    ActivityNavigator.openWebNoActionBar(UserDetailActivity.this, AppConfig.AgreementUrls.FARM_URL + getUserId(UserDetailActivity.this), true);
            }
        });
        // Scroll listener does nothing extra.
        binding.layoutUserTrend.rvTrend.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        // Load-more loads trends.
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // While a trends request is loading, no new one is made.
                if (isLoading) {
                    return;
                }

                if (presenter != null) {
                    // The loading flag is set before the request is built.
                    isLoading = true;
                    // Cursor is the last trend id.
                    int listSize = getPendingItems(UserDetailActivity.this).size();
                    // 以最后一条动态的 id 作为分页起点
                    String id = "";
                    // Empty list sends an empty cursor.
                    if (listSize > 0) {
                        if (getPendingItems(UserDetailActivity.this).get(listSize - 1) instanceof TrendsBean) {
                            TrendsBean trendsBean = (TrendsBean) getPendingItems(UserDetailActivity.this).get(listSize - 1);
                            id = trendsBean.getId();
                        }
                    }
                    ((UserInfoPresenter) getPresenterForTrends(UserDetailActivity.this)).loadTrends(false, 0, getUserId(UserDetailActivity.this), id, getMaxRetry(UserDetailActivity.this), getPageNumber(UserDetailActivity.this) + 1, 10);
                }
            }

            // Refresh only logs.
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                Logger.d("=====================onRefresh");
            }
        });

    }

    /**
     * Reloads after editors.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK counts.
        if (resultCode != RESULT_OK)
            return;
        switch (requestCode) {
            // 9527: big image result.
            case 9527: {
                // Only when the last tap came from this page.
                if (lastTapIndex == pageIndex) {
                    if (resultCode == RESULT_OK) {
                        if (!(pendingItems.get(bigImagePosition) instanceof TrendsBean))
                            return;
                        TrendsBean bean = (TrendsBean) pendingItems.get(bigImagePosition);
                        // Already liked locally is skipped.
                        if (TrendsLikeDao.getInstance().isLiked(LoginUserService.getInstance().getId(), bean.getId())) {
                            return;
                        }
                        if (presenter != null)
                            presenter.likeTrend(bigImagePosition, bean.getId(), bean.getU_id(), false, bean.getC_type(), bean.getSubject(), bean.getImgs());
                    } else {
                        trendsAdapter.notifyItemChanged(bigImagePosition);
                    }
                }
            }
            break;
            // 1002 album: reload album and muteUser.
            case 1002:
                if (presenter != null)
                    presenter.loadPhotoAlbum(userId, 100);
                if (presenter != null)
                    presenter.muteUser(userId);
                break;
            // Editor results call muteUser.
            case 304:
            case 305:
            case 1010:
            case 1003:
            case 1004:
                if (presenter != null)
                    presenter.muteUser(userId);
                break;
            // 1001: muteUser and album reload.
            case 1001:
                if (presenter != null) {
                    presenter.muteUser(userId);
                    presenter.loadPhotoAlbum(userId, 100);
                    // Owner also reloads details.
                    if (isOwnProfile)
                        presenter.loadUserDetails(userId, albumType);
                }
                break;
            default:
                break;
        }

    }

    /**
     * Cleans up.
     */
    @Override
    public void onDestroy() {
        if (giftHelper != null) {
            giftHelper.detach();
        }

        // Handler cleared before super.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
        // Shared player released and listeners cleared.
        MediaPlayerController.getInstance().releaseAllPlayers();
        MediaPlayerController.getInstance().setMainPlayerListener(null);
        MediaPlayerController.getInstance().setMainBufferListener(null);
    }

    /**
     * Stops playback.
     */
    @Override
    public void onPause() {
        super.onPause();

        MediaPlayerController.getInstance().stopMain();
        // Position reset.
        currentPosition = -1;
        MediaPlayerController.getInstance().stopBackground();
        // Carousel stops without covers.
        if (videoCovers == null) {
            binding.carousel.stop();
        }

        // Effects released.
        releaseMediaViews();
    }

    /**
     * Reloads data.
     */
    @Override
    public void onResume() {
        super.onResume();
        // Flag on.
        aiUserFlag = true;
        // Reload seal, album, details, gifts.
        if (presenter != null) {
            presenter.loadUserSeal(userId);
            presenter.loadPhotoAlbum(userId, 100);
            presenter.loadUserDetails(userId, albumType);
            presenter.loadGiftList(1012, 6, userId);
        }
        // Timed refresh for isMale() viewers on others.
        if (!isOwnProfile && LoginUserService.getInstance().isMale()) {
            handler.sendEmptyMessageDelayed(100, 5000L);
        }
        // Like state.
        if (presenter != null)
            presenter.loadLikeState(1009, userId);
        // Redraw with current bean.
        updateUserInfo();
        updateGuardView();
    }

    /**
     * Stops timers.
     */
    @Override
    public void onStop() {
        super.onStop();
        // Flag off.
        aiUserFlag = false;
        // Remove 100 and 101.
        handler.removeMessages(100);
        handler.removeMessages(101);
        // Stop guard banner.
        Banner banner = binding.bannerGuardian;
        if (banner != null)
            banner.stopAutoPlay();
    }

    /**
     * Hides mask.
     */
    @Subscriber(tag = "hide_gift_fragment")
    public void receiveHideGiftFragment(boolean event) {
        findViewById(R.id.maskView).setVisibility(View.GONE);
    }

    /**
     * Reloads seal.
     */
    @Subscriber(tag = "seal")
    public void receiveSeal(String seal) {
        if (presenter != null )
            presenter.loadUserSeal(userId);
    }

    //监听点击播放礼物event
    @Subscriber(tag = "show_gift_anim")
    public void showSVGA(String json) {
        // Only while visible.
        if (!aiUserFlag) {
            return;
        }
        try {
            // Reads gift JSON.
            JSONObject data = new JSONObject(json);
            String giftSvgaUrl = data.optString("giftSvgaUrl");
            //svga播放
            if (StringUtils.isSvga(giftSvgaUrl)) {
                // SVGA queued.
                if (giftHelper != null) {
                    giftHelper.enqueueGift(data.optString("url"),
                            giftSvgaUrl,
                            data.optInt("giftPlayNum"),
                            data.optString("nums"));
                }
            }
            //vap(mp4)播放
            if (StringUtils.isMp4(giftSvgaUrl)) {
                // Mp4 queued.
                vapUtil.putAnim(new VapVideoInfo(vapUtil.urlGetFileName(data.optString("giftSvgaUrl")),
                        data.optString("vap_md5"),data.optString("giftSvgaUrl"),data.optInt("giftPlayNum"),data.optInt("nums")));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 查看朋友圈大图
    @Subscriber(tag = "trends_view_big_image")
    public void viewBigImage(ViewBigImage viewBigImage) {
        // Big-image event.
        Logger.log("========================viewBigImage"+viewBigImage.getPage_type());
        // Filters page and subject.
        if (viewBigImage.getPage_type() != pageIndex || viewBigImage.getSubject() != 0)
            return;
        // Positions recorded.
        bigImagePosition = viewBigImage.getTrendsPosition();
        lastTapIndex = viewBigImage.getPage_type();
        currentPosition2 = viewBigImage.getTrendsPosition();
        int trendsPosition = viewBigImage.getTrendsPosition();
        // Trend rows only.
        if (pendingItems.get(trendsPosition) instanceof TrendsBean) {
            if (presenter != null)
                presenter.trendsClick(1, viewBigImage.getTrendId());
            // Opens viewer with 9527.
            TrendsBean trendsBean = (TrendsBean) pendingItems.get(trendsPosition);
            // 查看全屏大图
            ActivityNavigator.openBigImage(this,
                    9527,
                    trendsBean.getId(),
                    trendsBean.getU_id(),
                    trendsBean.getNickname(),
                    trendsBean.getAvatar(),
                    viewBigImage.getUrls(),
                    viewBigImage.getIndex(),
                    trendsBean.getIs_like() == 2);
        }
    }

    public static void onMoreClick(View view) {
    }

    public static void onAvatarClick(View view) {
    }

    public static void onFollowClick(View view) {
    }

    public void onDataRefresh() {

    }

    /**
     * Info image tap opens the full image popup.
     */
    public static class InfoClickListener extends SingleClickListener {
        public final UserWeChatInfo weChatInfo;
        public final UserDetailActivity activity;

        public InfoClickListener(UserDetailActivity activity, UserWeChatInfo weChatInfo) {
            this.activity = activity;
            this.weChatInfo = weChatInfo;
        }

        /**
         * Opens info image.
         */
        @Override
        public void onSingleClick() {
            activity.showWechatPopup(weChatInfo.getInfo_url());
        }
    }

    /**
     * Code image tap opens full image popup.
     */
    public static class WeChatCodeClickListener extends SingleClickListener {
        public final UserWeChatInfo weChatInfo;
        public final UserDetailActivity activity;
        
        public WeChatCodeClickListener(UserDetailActivity activity, UserWeChatInfo weChatInfo) {
            this.activity = activity;
            this.weChatInfo = weChatInfo;
        }

        @Override
        public void onSingleClick() {
            activity.showWechatPopup(weChatInfo.getCode_url());
        }
    }

    /**
     * Protocol link span.
     */
    public static class LinkClickableSpan extends ClickableSpan {
        public final UserDetailActivity activity;
        public LinkClickableSpan(UserDetailActivity userDetailActivity) {
            activity = userDetailActivity;
        }

        @Override
        public void onClick(@NonNull View widget) {
            ActivityNavigator.openWeb(activity,
                    AppConfig.AgreementUrls.USER_PROTOCOL,
                    "");
        }

        /**
         * Link colour, no underline.
         */
        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(ds.linkColor);
            ds.setUnderlineText(false);
        }
    }

    /**
     * Confirm reveals images.
     */
    public static class LoadImagesClickListener extends SingleClickListener {
        public final UserDetailActivity activity;
        public final ImageView codeImageView;
        public final UserWeChatInfo weChatInfo;
        public final ImageView infoImageView;
        public LoadImagesClickListener(UserDetailActivity activity,ImageView infoImageView, ImageView codeImageView, UserWeChatInfo weChatInfo) {
            this.activity = activity;
            this.infoImageView = infoImageView;
            this.codeImageView = codeImageView;
            this.weChatInfo = weChatInfo;
        }

        /**
         * Loads sharp images.
         */
        @Override
        public void onSingleClick() {
            infoImageView.setClickable(true);
            codeImageView.setClickable(true);
            GlideUtil.loadCenterImage(infoImageView, weChatInfo.getInfo_url());
            GlideUtil.loadCenterImage(codeImageView, weChatInfo.getCode_url());
        }
    }

    /**
     * Reloads on error types.
     */
    public static class ReloadOnErrorCallback implements DataCallback {
        public final UserDetailActivity activity;

        public ReloadOnErrorCallback(UserDetailActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onSuccess() {

        }

        /**
         * Only these six error types reload the WeChat unlock info (request 307) for the
         * activity's current user id. Any other type does nothing, and so does success.
         */
        @Override
        public void onError(int type) {
            boolean reloadData = type == 120001
                    || type == 10101
                    || type == 120010
                    || type == 10102
                    || type == 120011
                    || type == 10103;
            if (reloadData) {
                if (activity.presenter != null) {
                    activity.presenter.loadWechatInfo(307, UserDetailActivity.getUserId(activity));
                }
            }
        }
    }

    /**
     * Trend dislike tips callback.
     */
    public static class CollectTipCallback implements TipsCollapsibleDialog.TipsListener {
        public final UserDetailActivity activity;
        public final TrendsBean trendsBean;
        public final int position;

        public CollectTipCallback(UserDetailActivity activity, TrendsBean trendsBean, int position) {
            this.activity = activity;
            this.trendsBean = trendsBean;
            this.position = position;
        }

        /**
         * Dislikes the trend.
         */
        @Override
        public void onKnow() {
            if (activity.presenter != null) {
                activity.presenter.likeOrDislikeTrend(101010,
                        trendsBean.getU_id(),
                        0,
                        position);
            }
        }

        /**
         * Also stores the no-pop pref.
         */
        @Override
        public void onNoPop() {
            SPUtils.getInstance().put("sp_no_pop_coll_tips", true);
            if (activity.presenter != null) {
                activity.presenter.likeOrDislikeTrend(101010,
                        trendsBean.getU_id(),
                        0,
                        position);
            }
        }

        @Override
        public void close() {

        }
    }
}
