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

import app.router.DensityUtil;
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

@Route(path = "/user/user_info")
public class UserDetailActivity extends YiQiBaseActivity<UserInfoPresenter> implements TaskListener {

    public TrendsAdapter trendsAdapter;
    public GuardBean guardBean;
    public ReminderDialog reminderDialog;
    // RecyclerView 及相关 Adapter
    public UserImageAdapter userImageAdapter;
    public IMProvider imProvider;
    public Fragment currentFragment;
    public GiftViewPagerAdapter giftPagerAdapter;
    public int giftIndex;
    public ArrayList<GiftItem> giftItems;
    public boolean isSelf;
    public List<AdvertBean> adverts;
    public YiQiBaseDialogFragment<?> topDialog;
    public ArrayList<UserPhotoBean> photos;
    public PersonalAlbumAdapter albumAdapter;
    public YiQiBaseDialogFragment<?> bottomDialog;
    public YiQiBaseDialogFragment<?> centerDialog;
    public ArrayList<IntimacyBean> intimacyList;
    public YiQiBaseDialogFragment<?> infoDialog;
    public String chatRoomId;
    public ArrayList<VideoConverUrl> videoCovers;
    public String albumType;
    public LinearLayoutManager layoutManager;
    public String likeNum;
    public TipsCollapsibleDialog tipsDialog;
    public UserDetailsInfoBean userDetails;
    public TrendCommendFragmentDialog commentDialog;
    public PageController pageController;
    public UserMedalsAdapter medalsAdapter;
    public VapUtil vapUtil;
    public YiQiBaseDialogFragment<?> tipDialog;
    public UserSealBean sealBean;
    public String avatarUrl;
    public Integer distanceValue;
    public String extraText;
    public ActivityUserDetailBinding binding;
    public GiftQueuePlayer giftQueuePlayer;
    public String userId;
    public PersonalAlbumAdapter albumAdapter2;
    public boolean canManageGroup = false;
    public boolean canFreeVideoCall = false;
    public boolean isLoaded = false;
    public boolean aiUserFlag = false;
    // 图片和视频列表
    public final ArrayList<VideoConverUrl> imageList = new ArrayList<>();
    public final ArrayList<String> imageUrls = new ArrayList<>();
    public final List<GiftNewBean> giftList = new ArrayList<>();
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
    public int actionCallVideo;
    public boolean isFirstEnter;
    public int selectedIndex;
    public int lastSelectedIndex;
    public int pendingIndex;
    public boolean isFirstLoad;
    public int pageIndex2;
    public String lastKeyword;
    public WomanFreeBackGiftBean freeBackGift;
    public WishGiftBean wishGift;
    public List<String> labelList;
    public ArrayList<AdvertBean> adverts2;
    public int startIndex;
    public int endIndex;
    public ActivityHandler handler;
    public final int requestSetting;
    public int pageIndex;
    public ArrayList<Object> pendingItems;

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
        // These three indexes start at -1, which is outside every list position.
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
        // Created in the constructor, so it exists before any lifecycle callback can post to it.
        handler = new ActivityHandler(this);
        requestSetting = 9527;
        pageIndex = 3;
        pendingItems = new ArrayList<>();
    }

    public static com.jess.arms.mvp.IPresenter getPresenterForRoom(UserDetailActivity activity) {
        return activity.mPresenter;
    }

    public static com.jess.arms.mvp.IPresenter getPresenterForAdvert(UserDetailActivity activity) {
        return activity.mPresenter;
    }

    public static void triggerRefresh(UserDetailActivity activity) {
        activity.showPrivilegePopup();
    }

    public static void hideView(View view) {
        // GONE also removes the view from layout, unlike INVISIBLE, so its space collapses.
        view.setVisibility(View.GONE);
    }

    public static com.jess.arms.mvp.IPresenter getPresenterForSeal(UserDetailActivity activity) {
        return activity.mPresenter;
    }

    public static com.jess.arms.mvp.IPresenter getPresenterForBlock(UserDetailActivity activity) {
        return activity.mPresenter;
    }

    public static UserDetailsInfoBean getUserInfo(UserDetailActivity activity) {
        return activity.userDetails;
    }

    private void openChatPage(View v) {
        ActivityNavigator.openWeb(this, Constants.AgreementUrls.agreementUrl, "");
    }

    //设置消息对话框点击事件
    private void onMessagePopupConfirm(MessagePopup popup, View v) {
        popup.dismiss(false);
        // Runs the chat opening 100 ms after the popup is dismissed, through the activity's
        // handler. The activity can finish during that gap, so openPrivateChat checks its
        // lifecycle again.
        handler.postDelayed(this::openPrivateChat, 100L);
    }

    public static void triggerFollowUp(UserDetailActivity activity) {
        activity.showWeixinAuthPopup();
    }

    //打开私聊
    private void openPrivateChat() {
        // This guard also covers the delayed call from onMessagePopupConfirm.
        if (isFinishingOrDestroyed() || userDetails == null) return; //如果当前活动正在被销毁或已销毁，则不执行任何操作
        ActivityNavigator.openChatWithUser(this, userId,
                userDetails.getNickname(), userDetails.getAvatar(), "UserInfo", userDetails.getImMaxBackgroundImg()); //打开私聊
    }

    private void confirmUnblock(CommonConfirmDialog dialog) {
        if (mPresenter != null) {
            mPresenter.summonUser(1017, userId);
        }
        // The dialog closes even when there is no presenter and no request is sent.
        dialog.dismiss(); //关闭对话框
    }

    public static void triggerPostLoad(UserDetailActivity activity) {
        activity.showSummonDialog();
    }

    public static com.jess.arms.mvp.IPresenter getPresenterForSettings(UserDetailActivity activity) {
        return activity.mPresenter;
    }

    public static com.jess.arms.mvp.IPresenter getPresenterForAvatar(UserDetailActivity activity) {
        return activity.mPresenter;
    }

    public static com.jess.arms.mvp.IPresenter getPresenterForPhotos(UserDetailActivity activity) {
        return activity.mPresenter;
    }

    public static void dismissPopup(MultilayerSelectPopup popup, View v) {
        popup.dismiss();
    }

    private void onVideoCallClick(View it) {
        // Male users get the guardian dialog. Everyone else goes straight to the guardian list.
        if (LoginUserService.getInstance().isMale()) {
                showGuardianDialog();
        } else
            ActivityNavigator.openGuardianList(this);
    }

    public static com.jess.arms.mvp.IPresenter getPresenterForFollow(UserDetailActivity activity) {
        return activity.mPresenter;
    }

    //设置禁言时长选择框点击事件
    private void onMuteDurationChosen(ListSingleChoosePopup popup, String targetId, String groupId, String nickname, String s) {
        // The popup closes first, whichever option was picked.
        popup.dismiss(); //设置禁言时长选择框消失

        if (TextUtils.equals(s, getStringById(R.string.chat_user_more_forbidden_words_24))) {
            // The duration is in seconds: 86_400 = 24 × 60 × 60. The permanent option passes -1.
            // Any other label leaves the user unmuted, and the popup is already dismissed.
            muteUser(targetId, groupId, nickname, 86_400); // 24h
        } else if (TextUtils.equals(s, getStringById(R.string.chat_user_more_forbidden_words_permanent))) {
            muteUser(targetId, groupId, nickname, -1 /* 永久 */);
        }
    }

    public static com.jess.arms.mvp.IPresenter getPresenterForAlbum(UserDetailActivity activity) {
        return activity.mPresenter;
    }

    public static ArrayList getPendingItems(UserDetailActivity activity) {
        return activity.pendingItems;
    }

    private void bindWechatLockPopup(QuickPopup popup, UserWeChatInfo type) {
        // Blur (radius 20, sampling 1) plus 10dp rounded corners. The same transformation is
        // passed to updateWechatLockState, so unchecking the box restores this blurred look.
        MultiTransformation options = new MultiTransformation(new BlurTransformation(20, 1),
                new RoundedCorners(QMUIDisplayHelper.dpToPx(10)));
        View view = popup.getContentView();
        TextView tvTitle = view.findViewById(R.id.tvTitle);
        tvTitle.getPaint().setFakeBoldText(true);
        tvTitle.setText(type.getTitle());
        TextView tvDesc = view.findViewById(R.id.tvDesc);
        tvDesc.setText(type.getDesc());
        // In SpanUtils, each setForegroundColor styles the segment appended just before it: the
        // rule text is blue and the "click view" text is grey.
        SpanUtils.with(view.findViewById(R.id.tvRule)).append(getStringById(R.string.user_contact_unlock_rule))
                .setForegroundColor(Color.parseColor("#4D8BFF")).append(getStringById(R.string.click_view)).
                setForegroundColor(Color.parseColor("#666666")).create();
        Button btnConfirm = view.findViewById(R.id.btnConfirm);
        // Disabled by default. Only type 1, the gift unlock, enables it here. For other types the
        // agreement checkbox toggles it.
        btnConfirm.setEnabled(false);
        if (type.getType() == 1) {
            btnConfirm.setEnabled(true);
            ImageView iv = view.findViewById(R.id.ivGift);
            GlideUtil.loadCenterImage(iv, type.getGift().getGiftImg());
            TextView tvGiftName = view.findViewById(R.id.tvGiftName);
            tvGiftName.setText(type.getGift().getGiftName());

            TextView tvGiftPrice = view.findViewById(R.id.tvGiftPrice);
            // MessageFormat treats single quotes in the gold_count string as quoting and braces as
            // placeholders. The resource text must follow those rules to show the price.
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
            // Both images start not clickable, even though listeners are already attached.
            ivInfo.setClickable(false);
            ivQRCode.setClickable(false);
            CheckBox checkBox = view.findViewById(R.id.checkbox);
            String fullText = getStringById(R.string.wechat_lock_rule_agree);
            String targetText = getStringById(R.string.wechat_lock_rule);

            SpannableStringBuilder linkText = new SpannableStringBuilder(fullText);
            SDKTextUtils.setClickableSpan(linkText, fullText, targetText, "#4D8BFF", new LinkClickableSpan(this));

            btnConfirm.setOnClickListener(new LoadImagesClickListener(this, ivInfo, ivQRCode,
                    type));
            checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
                updateWechatLockState(btnConfirm, ivInfo, ivQRCode, type, options, buttonView, isChecked);
            });
            // A ClickableSpan inside the checkbox text only receives taps when LinkMovementMethod
            // is set.
            checkBox.setMovementMethod(LinkMovementMethod.getInstance()); //设置链接可点击
            checkBox.setText(linkText);
        }
    }

    public static com.jess.arms.mvp.IPresenter getPresenterForTrends(UserDetailActivity activity) {
        return activity.mPresenter;
    }

    public static boolean isAutoPlay(UserDetailActivity activity) {
        return activity.isAutoPlay;
    }

    public static com.jess.arms.mvp.IPresenter getPresenterForWechat(UserDetailActivity activity) {
        return activity.mPresenter;
    }

    public static com.jess.arms.mvp.IPresenter getPresenterForMessage(UserDetailActivity activity) {
        return activity.mPresenter;
    }

    /**
     * 播放视频或查看大图
     *
     * @param position 位置
     */
    private void playVideoAt(int position) {
        // Nothing opens until the details have loaded, since both branches read nickname, id and
        // other fields from userDetails.
        if (userDetails == null) return;


        // position must be a valid index into imageList, or get throws. An entry with a non-empty
        // video URL opens the video player; any other entry opens the image viewer.
        if (!TextUtils.isEmpty(imageList.get(position).getVideoUrl())) {
            ActivityNavigator.openVideoShow(this, userDetails.getId(),
                    userDetails.getNickname(), imageList.get(position).getVideoCover(), "-",
                    imageList.get(position).getVideoUrl(), "-", "", userDetails.isOnline(), "",
                    "", userDetails.getFlashChatStatus());
        } else {
            //查看大图
            ArrayList<UserPhotoBean> data = new ArrayList<>(photos);
            if (!TextUtils.isEmpty(avatarUrl)) {
                UserPhotoBean photoBean2 = new UserPhotoBean();
                photoBean2.setUrl(avatarUrl); //设置头像
                // Only a real_verify_status of 3 marks the avatar as verified (1). Every other
                // value gives 0.
                photoBean2.setIsReality(userDetails.getReal_verify_status() == 3 ? 1 : 0); //是否真人认证
                // The avatar is only added when avatarUrl is non-empty. When added, it takes index
                // 0 and every photo moves up by one.
                data.add(0, photoBean2); //将头像设置为第一张
            }
            // Index into data for the big-image viewer. Video entries come first in imageList, so
            // their count is subtracted: with 2 video covers, position 3 opens index 1. With no
            // covers, position is used unchanged.
            ActivityNavigator.openBigImageList(true, this, 1, 1,
                    userId, userDetails.getNickname(), userDetails.getAvatar(), data,
                    videoCovers != null ? position - videoCovers.size() : position); //查看大图
        }
    }

    public static int getMaxRetry(UserDetailActivity activity) {
        return activity.pageIndex;
    }

    public static com.jess.arms.mvp.IPresenter getPresenterForUnlock(UserDetailActivity activity) {
        return activity.mPresenter;
    }

    public static com.jess.arms.mvp.IPresenter getPresenterForReward(UserDetailActivity activity) {
        return activity.mPresenter;
    }

    private void sendWechatGift(UserWeChatInfo type, View view) {
        // Only type 1 sends a gift. Any other type does nothing here. userDetails must already be
        // loaded, because its nickname and avatar are read.
        if (type.getType() == 1) {
            // The GiftItem is built field by field from the unlock gift, so its id, price,
            // animation URL and count match what the server offered.
            GiftItem giftItem = new GiftItem();
            giftItem.setId(type.getGift().getGiftId());
            giftItem.setTitle(type.getGift().getGiftName());
            giftItem.setImg(type.getGift().getGiftImg());
            giftItem.setPrice(type.getGift().getGiftPrice());
            giftItem.setSvgaUrl(type.getGift().getSvga_url());
            giftItem.setNum(type.getGift().getGiftNum());
            DensityUtil.with(this)
                    .sendGift(giftItem, 1, userId, userDetails.getNickname(),
                            userDetails.getAvatar(), new ReloadOnErrorCallback(this));
        }
    }

    public static com.jess.arms.mvp.IPresenter getPresenterForMedals(UserDetailActivity activity) {
        return activity.mPresenter;
    }

    public static com.jess.arms.mvp.IPresenter getPresenterForGift(UserDetailActivity activity) {
        return activity.mPresenter;
    }

    public static void bindUserInfo(UserDetailActivity activity, UserDetailsInfoBean bean) {
        activity.showIntimacySuggestion(bean);
    }

    public static void refreshState(UserDetailActivity activity) {
        activity.refreshData();
    }

    public static ArrayList getPhotos(UserDetailActivity activity) {
        return activity.photos;
    }

    public static com.jess.arms.mvp.IPresenter getPresenterForIntimacy(UserDetailActivity activity) {
        return activity.mPresenter;
    }

    public static com.jess.arms.mvp.IPresenter getPresenterForShare(UserDetailActivity activity) {
        return activity.mPresenter;
    }

    public static UserImageAdapter getUserImageAdapter(UserDetailActivity activity) {
        return activity.userImageAdapter;
    }

    public static com.jess.arms.mvp.IPresenter getPresenterForReport(UserDetailActivity activity) {
        return activity.mPresenter;
    }

    //设置对话框消失时的处理
    private void onDialogDismissed(DialogInterface dialog) {
        // Any dismissal of this dialog, including cancel, closes the whole page.
        finish();
    }

    public static com.jess.arms.mvp.IPresenter getPresenterForDialog(UserDetailActivity activity) {
        return activity.mPresenter;
    }

    private void onUserInfoClick(UserDetailsInfoBean bean, View v) {

        if (bean != null) {
            // Uses the same code as requestEditInfo (1001). A null bean opens nothing.
            ActivityNavigator.openEditInfo(this, 1001, bean.getId(), false);
        }
    }

    public static void triggerPhotoAction(UserDetailActivity activity, int index) {
        activity.runPhotoAction(index);
    }

    public static void triggerViewClick(UserDetailActivity activity, View view) {
        activity.showMoreInfoDialog(view);
    }

    public static com.jess.arms.mvp.IPresenter getPresenterForPlay(UserDetailActivity activity) {
        return activity.mPresenter;
    }

    public static com.jess.arms.mvp.IPresenter getPresenterForGuard(UserDetailActivity activity) {
        return activity.mPresenter;
    }

    public static String getUserId(UserDetailActivity activity) {
        return activity.userId;
    }

    public static void updateWechatLockState(Button btn, ImageView info, ImageView ivCode, UserWeChatInfo type,
                                             MultiTransformation options, CompoundButton buttonView, boolean isChecked) {
        // The confirm button always follows the checkbox state.
        btn.setEnabled(isChecked);
        // Unchecking resets both images to not clickable and reloads them blurred. Checking only
        // enables the button.
        if (!isChecked) {
            info.setClickable(false);
            ivCode.setClickable(false);
            Glide.with(info).load(type.getInfo_url()).placeholder(R.drawable.ic_default_conner).
                    apply(RequestOptions.bitmapTransform(options)).into(info);
            Glide.with(ivCode).load(type.getCode_url()).placeholder(R.drawable.ic_default_conner).
                    apply(RequestOptions.bitmapTransform(options)).into(ivCode);
        }
    }

    public static int getPageNumber(UserDetailActivity activity) {
        return activity.pageIndex2;
    }

    private void requestVideoChat(int currentItem) {
        // Same branching as onVideoCallClick. currentItem does not affect the result.
        if (LoginUserService.getInstance().isMale()) {
                showGuardianDialog();
        } else
            ActivityNavigator.openGuardianList(this);
    }

    public static String getChatRoomId(UserDetailActivity activity) {
        return activity.chatRoomId;
    }

    public static com.jess.arms.mvp.IPresenter getPresenterForVideo(UserDetailActivity activity) {
        return activity.mPresenter;
    }

    public static com.jess.arms.mvp.IPresenter getPresenterForSummon(UserDetailActivity activity) {
        return activity.mPresenter;
    }

    public static com.jess.arms.mvp.IPresenter getPresenterForChat(UserDetailActivity activity) {
        return activity.mPresenter;
    }

    //静态内部类
    public static class ActivityHandler extends Handler {
        /**
         * Held weakly, so queued messages do not keep a finished activity in memory.
         */
        public WeakReference<UserDetailActivity> activityRef;

        public ActivityHandler(UserDetailActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // The reference empties once the activity is collected. Messages that arrive after
            // that are dropped.
            UserDetailActivity activity = activityRef == null ? null : activityRef.get();
            if (activity != null && !UserDetailActivity.isPageActive(activity)) {
                activity.handleDelayedMessage();
            }
        }
    }
}
