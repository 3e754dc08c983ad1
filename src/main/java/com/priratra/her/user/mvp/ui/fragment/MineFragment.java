/*
 * Builds and drives the signed-in user's own profile tab. It inflates a view binding, keeps its
 * views in fields, shows or hides blocks by the user's sex and stored config, and wires each row
 * to a navigation target. Results come back through onResult, keyed by the integer data type
 * passed with each presenter request; for example, msgTypeThree carries the carousel adverts.
 * Requests are fired from onLazyLoadData, onResume, click handlers and EventBus subscribers. Menu
 * rows are moved at runtime into two containers, in an order read from config, through a
 * key-to-view map. Cache size is measured on a worker thread and posted back, and a counter token
 * discards stale results.
 */
package com.priratra.her.user.mvp.ui.fragment;

import app.api.LiveCallback;

import app.update.UpdateManager;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebSettings;
import android.webkit.WebStorage;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.router.JumpRouter;
import router.ActivityNavigator;

import config.AppConfigUtil;
import app.config.PrefsStore;

import app.di.DaggerMineComponent;

import app.component.AppComponent;

import dialog.PreventionDialog;

import listener.SingleClickListener;

import locator.ServiceLocator;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.priratra.her.commonres.popup.MessagePopup;
import com.priratra.her.commonsdk.base.YiQiBaseDialogFragment;
import com.priratra.her.commonsdk.base.YiQiBaseFragment;
import com.priratra.her.commonsdk.core.AppConfig;
import com.priratra.her.commonsdk.model.ConfigService;
import com.priratra.her.commonsdk.model.DeviceService;
import com.priratra.her.commonsdk.model.LoginUserInfo;
import com.priratra.her.commonsdk.model.LoginUserService;
import com.priratra.her.commonsdk.utils.CaCheUtil;
import com.priratra.her.commonsdk.utils.DataTimeUtils;
import com.priratra.her.commonsdk.utils.GlideUtil;
import com.priratra.her.commonsdk.utils.MarqueeTextView;
import com.priratra.her.commonsdk.utils.QMUIDisplayHelper;
import com.priratra.her.commonsdk.utils.StringUtils;
import com.priratra.her.commonsdk.utils.SystemCalendarUtils;
import com.priratra.her.commonsdk.utils.beans.SpHelper;
import com.priratra.her.commonsdk.widget.OptionView;
import com.priratra.her.commonsdk.widget.SvgaAvatarFrameView;
import com.priratra.her.commonsdk.widget.recylerview.HorizontalDivItemDecoration;
import com.priratra.her.expose.model.Adornment;
import com.priratra.her.expose.model.AdvertBean;
import com.priratra.her.expose.model.SignList;
import com.priratra.her.expose.model.SignResult;
import com.priratra.her.expose.model.StarLevelBean;
import com.priratra.her.expose.model.UserCache;
import com.priratra.her.expose.net.entity.AppUpdateBean;
import com.priratra.her.expose.net.entity.MineNote;
import com.priratra.her.expose.utils.QiyuHelper;
import com.priratra.her.expose.utils.UnReadMsgCallback;
import com.priratra.her.expose.utils.UserInfoUtils;
import com.priratra.her.expose.wdget.popup.SignSuccessPopup;
import com.priratra.her.user.R;
import com.priratra.her.user.databinding.FragmentMineBinding;
import com.priratra.her.user.di.module.entity.PunishmentBean;
import com.priratra.her.user.di.module.entity.UnreadAskBean;
import com.priratra.her.user.mvp.adapter.SignInAdapter;
import com.priratra.her.user.mvp.model.entity.ReportStatusBean;
import com.priratra.her.user.mvp.model.entity.UserGuardList;
import com.priratra.her.user.mvp.model.entity.UserSignBean;
import com.priratra.her.user.mvp.model.entity.ViolatioBean;
import com.priratra.her.user.mvp.presenter.MinePresenter;
import com.priratra.her.user.mvp.ui.adapter.SignAdapter;
import com.youth.banner.Banner;
import com.youth.banner.loader.ImageLoader;
import com.youth.banner.loader.ImageLoaderInterface;

import app.manager.AppManager;

import transformation.BlurTransformation;

import util.ClipboardUtil;
import util.DensityUtil;
import app.util2.PermissionHelper;
import app.util2.Preconditions;

import java.lang.ref.WeakReference;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * The fragment is registered under this route path so the router can create it by path instead of
 * by class reference.
 */
@Route(path = "/user/main")
public class MineFragment extends YiQiBaseFragment<MinePresenter> implements LiveCallback, View.OnClickListener {
    /**
     * Assigned in initView before bindViews runs, and read without a null check by most methods.
     * Only updateCacheSize and onDestroyView guard against it being null.
     */
    public FragmentMineBinding binding;
    public ConstraintLayout userLayout;
    public TextView userNameText;
    public ImageView vipLabelImage;
    public TextView userIdText;
    public ImageView rewardLabelImage;
    public TextView editInfoText;
    public TextView guardsText;
    public OptionView reportListOption;
    //客服信息提醒
    public TextView serviceMessageText;
    public SvgaAvatarFrameView avatarFrameView;
    public ConstraintLayout seeMeLayout;

    public ConstraintLayout guardsLayout;

    public LinearLayout trendLayout;

    public LinearLayout incomeLayout;
    public TextView myHomeText;
    public LinearLayout rechargeButton;
    public OptionView cashCouponOption;
    public OptionView checkInGoldOption;
    public OptionView goldAnswerOption;
    public OptionView optionNoble;
    public OptionView getGoldOption;
    //    男人的赚钱
    public OptionView manGetGoldOption;
    public OptionView inviteFriendsOption;


    public LinearLayout inviteLayout;
    /**
     * Holds the charm level as text. It is written by updateUserInfo and passed to the
     * chat-settings and settings routes, so it is null until the first user data arrives.
     */
    public String userLevel;
    /**
     * Backs blacklistRecyclerView (the rv_sign view), not signRecyclerView. The result for data
     * type 1111 fills it.
     */
    public SignInAdapter signInAdapter;
    public MarqueeTextView inviteMarqueeText;

    //    女神特权
    public LinearLayout goddessPrivilegeLayout;
    public MarqueeTextView goddessPrivilegeText;

    // 视频通话相关
    public ConstraintLayout goddessAnswerLayout;
    public ImageView secondAnswerRuleImage;
    public SwitchCompat answerSwitch;
    public ConstraintLayout girlPrivilegeLayout;
    public OptionView voicePartyOption;
    public OptionView vipCenter;
    public OptionView vipPrivilegeOption;

    public OptionView groupRankingOption;


    public OptionView adornmentOption;
    public OptionView myVisitorOption;
    public OptionView authOption;
    public View serviceOption;
    public LinearLayout menuAboveLayout;
    public LinearLayout menuBelowLayout;
    public LinearLayout punishPublicityLayout;

    //    处罚列表
    public MarqueeTextView punishMarqueeText;
    public TextView newVisitorCountText;
    public ImageView visitorAvatarImage;
    /**
     * Created lazily by the first showSignList call and then reused. Later calls only swap in the
     * new SignList and notify.
     */
    public SignAdapter signAdapter;
    public OptionView settingOption;
    public ConstraintLayout friendsLayout;
    public TextView friendsText;
    public ConstraintLayout clickFollowLayout;
    public TextView followText;
    public ConstraintLayout fansLayout;

    public ConstraintLayout whoSeeMeLayout;
    public TextView fansText;
    public ImageView nobleMedalImage;
    public TextView firstRechargeText;
    public TextView seeMeCountText;
    public TextView unReadNumText;
    public ConstraintLayout signConstraintLayout;
    public TextView signDayTitle;
    public TextView reSignText;
    public Button signButton;
    public RecyclerView signRecyclerView;
    public Banner bannerView;
    public ImageView moneyLabelImage;
    public RecyclerView blacklistRecyclerView;
    public View includeSignView;//签到

    /**
     * Last seven-day sign data from the 1111 result. Kept so the adapter's list size can be read
     * when scrolling to the end.
     */
    public UserSignBean signBean;
    /**
     * These constants are the data types passed to presenter requests and matched again as cases
     * in onResult. Several other cases in onResult use bare literals instead.
     */
    public final int msgTypeOne = 1;
    public final int msgTypeTwo = 2;
    public final int msgTypeThree = 3;
    public final int msgTypeFour = 4;
    /**
     * Kept so the same sign dialog is reused while it is still open. onDestroy dismisses it.
     */
    public YiQiBaseDialogFragment<?> dialogFragment;
    /**
     * Despite its name, the value 6 is the data type for the answer-switch request in
     * onAnswerSwitchChanged and for its result case in onResult.
     */
    public final int onAdvertClick = 6;
    public final int msgTypeSeven = 7;
    public final int msgTypeEight = 8;
    public final int msgTypeNine = 9;
    public final int msgTypeSixteen = 16;
    /**
     * Set when a sign item that cannot be claimed is tapped. onResume then reloads sign info with
     * type 2.
     */
    public boolean needRefreshOnResume = false;
    /**
     * Last text given to setCheckInGoldText. refreshLoginInfo re-applies it.
     */
    public String mineTabNoteTag;

    /**
     * Maps each menu key to the view that represents it. registerMenuViews fills it and
     * refreshMenuLayout reads it to place rows; a view missing from the map can never be placed.
     */
    public final Map<String, View> menuViewMap = new HashMap<>();
    public final int initialPosition = 0;

    /**
     * Built with the no-argument constructor, so it runs on the looper of the thread that
     * constructs the fragment. Only `what == 0` is handled; CacheClearTask sends it after a
     * successful clear. loadCacheSize also posts runnables here, and those bypass handleMessage.
     */
    @SuppressLint("HandlerLeak")
    public final Handler mainHandler = new Handler() {
        @Override
        public void handleMessage(Message message) {
            if (message.what == 0) {
                showToast(getStringById(R.string.setting_clear_success));
                cacheSizeMb = 0;
                binding.optionClearCache.setVisibility(View.GONE);
            }
        }
    };
    /**
     * Last user data from the server. It stays null until updateUserInfo first runs, and until
     * then the visitor rows ignore taps.
     */
    public UserCache userCache;
    /**
     * Cache size in megabytes from the last accepted measurement. It is zeroed when a clear
     * succeeds.
     */
    public double cacheSizeMb = 0;
    /**
     * A generation counter. Each startCacheLoader call and onDestroyView increments it, and a
     * worker's result is applied only if its captured token still matches. Example: two quick
     * resumes start tokens 1 and 2, so if the first worker finishes last its result is dropped
     * because 1 != 2. The field is volatile because it is written on the main thread and read on
     * the worker.
     */
    public volatile int cacheLoadToken = 0;
    /**
     * True when the last accepted measurement was above zero. The clear-cache dialog only starts a
     * clear while this is set.
     */
    public boolean hasCacheSize;

    /**
     * Holds the fragment through a WeakReference, so the unread-message helper, which keeps this
     * listener, does not keep a destroyed fragment alive. Every step bails out quietly when the
     * fragment or its badge view is gone.
     */
    public static class UnReadCountCallback implements UnReadMsgCallback {

        public WeakReference<MineFragment> fragmentRef;

        public UnReadCountCallback(MineFragment fragment) {
            this.fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public void onUnRead(int unReadCount, String unReadRawCount) {
            // fragmentRef is only set in the constructor, so this check guards against it being
            // cleared elsewhere.
            if (fragmentRef == null) {
                return;
            }
            MineFragment fragment = fragmentRef.get();
            if (fragment == null) {
                return;
            }
            if (fragment.serviceMessageText == null) {
                return;
            }
            // Only positive counts change the badge; zero or a negative count leaves it as it was.
            // The cap uses `< 99`, so 98 shows "98" but 99 shows "99+".
            if (unReadCount > 0) {
                fragment.serviceMessageText.setVisibility(View.VISIBLE);
                if (unReadCount < 99) {
                    fragment.serviceMessageText.setText(String.valueOf(unReadCount));
                } else {
                    fragment.serviceMessageText.setText("99+");
                }
            }

        }
    }

    /**
     * Created at construction, registered in initListeners and nulled in onDestroyView.
     * initListeners re-creates it when a recreated view finds it null.
     */
    public UnReadMsgCallback unReadMsgCallback = new UnReadCountCallback(this);

    @Override
    public void setupComponent(@NonNull AppComponent appComponent) {
        // Injection fills presenter, and onDataLoaded and several click handlers use it
        // afterwards.
        DaggerMineComponent
                .builder()
                .setAppComponent(appComponent)
                .setModule(this)
                .build()
                .injectMineFragment(this);
    }

    /**
     * Inflates without a parent, then caches all view references through bindViews. That is why
     * initListeners, which uses those fields, has to run after this.
     */
    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentMineBinding.inflate(inflater);
        bindViews(binding.getRoot());
        return binding.getRoot();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // EventBus registration happens here, before any listener wiring, so @Subscriber methods
        // can receive events as soon as initData finishes.
        EventBus.getDefault().register(this);
        initListeners();
    }

    @Override
    public boolean isLazyLoadEnabled() {
        return false;
    }

    /**
     * Relies on presenter already being injected by setupComponent, because refreshSignBanner
     * calls it without a null check.
     */
    public final void bindViews(View rootView) {
        userLayout = rootView.findViewById(R.id.userLayout);
        userNameText = rootView.findViewById(R.id.tvUserName);
        vipLabelImage = rootView.findViewById(R.id.ivVipLabel);
        userIdText = rootView.findViewById(R.id.tvUserId);
        rewardLabelImage = rootView.findViewById(R.id.tvRewardLabel);
        editInfoText = rootView.findViewById(R.id.tvEditInfo);
        guardsText = rootView.findViewById(R.id.tvGuards);
        reportListOption = rootView.findViewById(R.id.optionReportList);
        serviceMessageText = rootView.findViewById(R.id.tv_service_msg);
        avatarFrameView = rootView.findViewById(R.id.ivAvatarFrame);
        seeMeLayout = rootView.findViewById(R.id.clSeeMe);
        guardsLayout = rootView.findViewById(R.id.llGuards);
        trendLayout = rootView.findViewById(R.id.btnTrend);
        incomeLayout = rootView.findViewById(R.id.btnIncome);
        myHomeText = rootView.findViewById(R.id.tv_my_home);
        rechargeButton = rootView.findViewById(R.id.btnRecharge);
        cashCouponOption = rootView.findViewById(R.id.optionCashCoupon);
        checkInGoldOption = rootView.findViewById(R.id.optionCheckInGold);
        goldAnswerOption = rootView.findViewById(R.id.optionGoldAnswer);
        optionNoble = rootView.findViewById(R.id.optionNoble);
        getGoldOption = rootView.findViewById(R.id.optionGetGold);
        manGetGoldOption = rootView.findViewById(R.id.optionManGetGold);
        inviteFriendsOption = rootView.findViewById(R.id.optionview_invite_friends);
        inviteLayout = rootView.findViewById(R.id.llInvite);
        inviteMarqueeText = rootView.findViewById(R.id.mtvInvite);
        goddessPrivilegeLayout = rootView.findViewById(R.id.layout_goddess_privilege);
        goddessPrivilegeText = rootView.findViewById(R.id.mtvGoddessPrivilege);
        goddessAnswerLayout = rootView.findViewById(R.id.layoutGoddessAnswer);
        secondAnswerRuleImage = rootView.findViewById(R.id.ivSecondAnswerRule);
        answerSwitch = rootView.findViewById(R.id.switchAnswer);
        girlPrivilegeLayout = rootView.findViewById(R.id.cl_girl_privilege);
        voicePartyOption = rootView.findViewById(R.id.optionVoiceParty);
        vipCenter = rootView.findViewById(R.id.optionVipCenter);
        vipPrivilegeOption = rootView.findViewById(R.id.optionVipPrivilege);
        groupRankingOption = rootView.findViewById(R.id.optionGroupRanking);
        adornmentOption = rootView.findViewById(R.id.optionAdornment);
        myVisitorOption = rootView.findViewById(R.id.optionMyVisitor);
        authOption = rootView.findViewById(R.id.optionAuth);
        serviceOption = rootView.findViewById(R.id.optionService);
        menuAboveLayout = rootView.findViewById(R.id.layout_mine_menu_above);
        menuBelowLayout = rootView.findViewById(R.id.layout_mine_menu_below);
        punishPublicityLayout = rootView.findViewById(R.id.ll_punish_publicity);
        punishMarqueeText = rootView.findViewById(R.id.mtv_punish_publicity);
        newVisitorCountText = rootView.findViewById(R.id.tv_new_visitor_count);
        visitorAvatarImage = rootView.findViewById(R.id.iv_visitor_avatar);
        settingOption = rootView.findViewById(R.id.optionSetting);
        friendsLayout = rootView.findViewById(R.id.llFriends);
        friendsText = rootView.findViewById(R.id.tvFriends);
        clickFollowLayout = rootView.findViewById(R.id.llFollow);
        followText = rootView.findViewById(R.id.tvFollow);
        fansLayout = rootView.findViewById(R.id.llFans);
        whoSeeMeLayout = rootView.findViewById(R.id.ll_WhoseeMe);
        fansText = rootView.findViewById(R.id.tvFans);
        nobleMedalImage = rootView.findViewById(R.id.ivNobleMedal);
        firstRechargeText = rootView.findViewById(R.id.tv_first_recharge);
        seeMeCountText = rootView.findViewById(R.id.tv_see_me_num);
        unReadNumText = rootView.findViewById(R.id.tv_unReadNum);
        signConstraintLayout = rootView.findViewById(R.id.constraintLayoutSign);
        signDayTitle = rootView.findViewById(R.id.tvSignTitleDay);
        reSignText = rootView.findViewById(R.id.tv_reSign);
        signButton = rootView.findViewById(R.id.btSign);
        signRecyclerView = rootView.findViewById(R.id.recyclerViewSign);
        bannerView = rootView.findViewById(R.id.banner);
        moneyLabelImage = rootView.findViewById(R.id.ivMoneyLabel);
        blacklistRecyclerView = rootView.findViewById(R.id.rv_sign);
        includeSignView = rootView.findViewById(R.id.include_sign);

        // Both lists scroll horizontally and each needs its own layout manager, because a
        // LayoutManager instance can be attached to only one RecyclerView.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false);
        signRecyclerView.setLayoutManager(linearLayoutManager);

        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false);
        blacklistRecyclerView.setLayoutManager(linearLayoutManager1);
        // Adds a 5dp gap between items, using the divider decoration's boolean flag as shown.
        blacklistRecyclerView.addItemDecoration(new HorizontalDivItemDecoration(true, DensityUtil.dp2px(getContext(), 5)));
        signInAdapter = new SignInAdapter();
        blacklistRecyclerView.setAdapter(signInAdapter);

        // 获取签到信息
        refreshSignBanner();
        // 初始化轮播图和菜单
        initViews();

        // Fake bold makes the paint draw these counters thicker without switching to a bold
        // typeface.
        userNameText.getPaint().setFakeBoldText(true);
        friendsText.getPaint().setFakeBoldText(true);
        followText.getPaint().setFakeBoldText(true);
        fansText.getPaint().setFakeBoldText(true);
        guardsText.getPaint().setFakeBoldText(true);
        seeMeCountText.getPaint().setFakeBoldText(true);
        firstRechargeText.getPaint().setFakeBoldText(true);

        // The achievement-privilege block appears only when the config value equals 1 and the user
        // is not male. Every other combination hides it.
        if (AppConfigUtil.getAchievementPage(requireContext()) == 1 && !LoginUserService.getInstance().isMale()) {
            girlPrivilegeLayout.setVisibility(View.VISIBLE);
        } else {
            girlPrivilegeLayout.setVisibility(View.GONE);
        }

        // The invite row is hidden when AppConfigUtil.isOnSH is true, and also for users whose login
        // info reports isYaq(). Without login info it is shown.
        if (AppConfigUtil.isOnSH(getContext())) {
            inviteLayout.setVisibility(View.GONE);
        } else {
            if (LoginUserService.getInstance().getLoginUerInfo() != null && LoginUserService.getInstance().getLoginUerInfo().isYaq()) {
                inviteLayout.setVisibility(View.GONE);
            } else {
                inviteLayout.setVisibility(View.VISIBLE);
            }
        }

        // 女神特权
        List<String> privilegeList = new ArrayList<>();
        privilegeList.add(getStringById(R.string.video_call_tips_one));
        privilegeList.add(getStringById(R.string.video_call_tips_two));
        goddessPrivilegeText.setContentList(privilegeList);
        // Pushes the edit link below the status bar. Example: a status bar of 72px on a density-3
        // screen gives 72 + 60 = 132px of top margin.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) editInfoText.getLayoutParams();
        layoutParams.topMargin = QMUIDisplayHelper.getStatusBarHeight(requireContext()) + QMUIDisplayHelper.dpToPx(20);
        editInfoText.setLayoutParams(layoutParams);

        // The included star-level card opens one web page for male users and the wallet page for
        // everyone else.
        binding.includeMan.getRoot().setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                if (LoginUserService.getInstance().isMale()) {
                    ActivityNavigator.openWeb(requireActivity(), AppConfig.AgreementUrls.urlMaleGuard, "");
                } else {
                    ActivityNavigator.openWeb(requireActivity(), AppConfig.AgreementUrls.urlRechargeWallet, "");
                }
            }
        });


        binding.optionDownloadIos.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                ActivityNavigator.openWeb(getContext(), AppConfig.AgreementUrls.urlIntegral, "");
            }
        });

        binding.optionWechatCode.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                ActivityNavigator.openPublicAccount(getContext());
            }
        });

        binding.optionDressUp.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {

                ActivityNavigator.openWebNoActionBar(getContext(), AppConfig.AgreementUrls.urlSettingWeb, true);
            }
        });

        // The dialog is shown only while the stored flag is false. showPreventionDialog sets that
        // flag before showing, so it appears once per stored preferences.
        if (!SPUtils.getInstance().getBoolean("sp_prevention")) {
            showPreventionDialog();
        }


        // The gold config value picks tag artwork. Only the values 0, 1 and 2 are handled; any
        // other value leaves the images set just before.
        int goldType = SpHelper.INSTANCE.getGoldConfig();
        if (LoginUserService.getInstance().isMale()) {
//            男人样式处理
            binding.clNewGoldPay.setVisibility(View.VISIBLE);
            binding.clGold.setVisibility(View.GONE);
            binding.clMfGold.setVisibility(View.GONE);
            binding.optionGetGold.setVisibility(View.GONE);
            binding.optionManGetGold.setVisibility(View.VISIBLE);
            binding.ivGoldTag.setImageResource(R.drawable.ic_rechaege_gold);
            binding.ivRechargeText.setImageResource(R.drawable.ic_recharge_text);
            // This sits inside the male branch, so for goldType 1, 2 or 0 all three tags get the
            // ndfw images. For other values ivGoldTag keeps ic_rechaege_gold and the other two
            // tags keep their layout images.
            if (goldType == 1) {
                if (LoginUserService.getInstance().isMale()) {
                    binding.ivMfGoldTag.setImageResource(R.drawable.ic_mf_gold_ndfw);
                    binding.ivGoldTag.setImageResource(R.drawable.ic_gold_more_ndfw);
                    binding.ivChargeTag.setImageResource(R.drawable.ic_gold_more_ndfw);
                } else {
                    binding.ivGoldTag.setImageResource(R.drawable.ic_rechaege_gold);
                    binding.ivMfGoldTag.setImageResource(R.drawable.ic_mf_gold);
                    binding.ivChargeTag.setImageResource(R.drawable.ic_gold);
                }
            } else if (goldType == 2 || goldType == 0) {
                binding.ivMfGoldTag.setImageResource(R.drawable.ic_mf_gold_ndfw);
                binding.ivGoldTag.setImageResource(R.drawable.ic_gold_more_ndfw);
                binding.ivChargeTag.setImageResource(R.drawable.ic_gold_more_ndfw);
            }
            binding.ivMfGoldText.setImageResource(R.drawable.ic_mf_gold_text);
            binding.tvRwGold.setText("做任务赚金币");
            binding.optionPrivacySet.setVisibility(View.GONE);
            binding.optionChatSet.setVisibility(View.GONE);
            binding.optionRechargeGold.setVisibility(View.GONE);
            binding.optionGetCome.setVisibility(View.GONE);
            binding.optionManGetCome.setVisibility(View.VISIBLE);
            binding.optionCredit.setVisibility(View.VISIBLE);
        } else {
//            女人样式处理
            binding.clNewGoldPay.setVisibility(View.GONE);
            // The female layout swaps the new pay card for the gold and credit cards, shows the
            // privacy, chat, recharge and points rows, and hides the credit row.
            binding.clGold.setVisibility(View.VISIBLE);
            binding.clMfGold.setVisibility(View.VISIBLE);
            binding.clMfGold.setBackgroundResource(R.drawable.bg_blue_round_15);
            binding.optionGetGold.setVisibility(View.VISIBLE);
            binding.optionManGetGold.setVisibility(View.GONE);
            binding.ivGoldTag.setImageResource(R.drawable.ic_nv_leave_rk);
            binding.ivRechargeText.setImageResource(R.drawable.ic_nv_leave_text);
            binding.ivMfGoldText.setImageResource(R.drawable.ic_credit_title);
            binding.ivMfGoldTag.setImageResource(R.drawable.ic_credit);
            binding.optionPrivacySet.setVisibility(View.VISIBLE);
            binding.tvNewGoldNum.setText("获得缘分匹配");
            binding.optionChatSet.setVisibility(View.VISIBLE);
            binding.optionRechargeGold.setVisibility(View.VISIBLE);
            binding.optionGetCome.setVisibility(View.VISIBLE);
            binding.optionManGetCome.setVisibility(View.GONE);
            binding.optionCredit.setVisibility(View.GONE);
        }


        binding.btnVideoCard.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                ActivityNavigator.openWeb(getContext(), AppConfig.AgreementUrls.urlFirstRecharge, "");
            }
        });

        binding.llCard.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                ActivityNavigator.openWeb(getContext(), AppConfig.AgreementUrls.urlFirstRecharge, "");
            }
        });
        //模块点击事件
        binding.clGold.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                // Male users go to the native recharge page and other users to the wallet web
                // page, so one card serves both layouts.
                if (LoginUserService.getInstance().isMale()) {
                    ActivityNavigator.openRechargeGolds(getContext(), "mine", "充值页");
                } else {
                    ActivityNavigator.openWeb(requireActivity(), AppConfig.AgreementUrls.urlRechargeWallet, "");
                }
            }
        });
        binding.btnGoldPay.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                ActivityNavigator.openRechargeGolds(getContext(), "mine", "充值页");
            }
        });

        binding.clNewGoldPay.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                ActivityNavigator.openRechargeGolds(getContext(), "mine", "充值页");
            }
        });


        binding.clMfGold.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                // For male users this card links to the earn-gold page; for other users it shows
                // credit and opens the credit page.
                if (LoginUserService.getInstance().isMale()) {
                    ActivityNavigator.openWeb(getContext(), AppConfig.AgreementUrls.urlGetGold, getStringById(R.string.mine_get_gold));
                } else {
                    ActivityNavigator.openWeb(requireActivity(), AppConfig.AgreementUrls.urlCredit, "");
                }
            }
        });


        binding.optionCredit.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                ActivityNavigator.openWeb(requireActivity(), AppConfig.AgreementUrls.urlCredit, "");
            }
        });

        binding.optionChatSet.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                // 设置新功能解锁的红点位
                PrefsStore.putBoolean(getActivity(), "SP_SET_PRICE_RED_DOT", true);
                ActivityNavigator.SettingRouter.openAboutWeb(getActivity(), userLevel);
            }
        });

        binding.optionPrivacySet.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                ActivityNavigator.openWeb(getContext(), AppConfig.AgreementUrls.urlSecret, MineFragment.this.getString(R.string.setting_secret));
            }
        });
        binding.optionRechargeGold.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                ActivityNavigator.openRechargeGolds(getContext(), "mine", "充值页");
            }
        });

        binding.optionGetCome.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                ActivityNavigator.openWeb(getContext(), AppConfig.AgreementUrls.urlPoints, "我的积分");
            }
        });

        binding.optionManGetCome.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                ActivityNavigator.openWeb(getContext(), AppConfig.AgreementUrls.urlPoints, "我的积分");
            }
        });

        binding.optionCheckUpdate.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                // Clears the persisted update red dot and the sticky event. Without both steps the
                // row would be flagged again on the next resume.
                DeviceService.filterUpdateRedDotCheck(getActivity());
                // 移除粘性消息
                EventBus.getDefault().removeStickyEvent(Boolean.class, "updateRedDotCheck");
                // A throwaway WebView is built only to read the default user-agent string, and it
                // is destroyed at once. The agent string goes with the request, whose answer
                // arrives in onResult case 18.
                WebView webView = new WebView(getActivity());
                WebSettings webSettings = webView.getSettings();
                String ua = webSettings.getUserAgentString();
                webView.destroy();
                if (presenter != null) {
                    presenter.checkAppUpdate4(18, ua);
                }
            }
        });

        binding.optionClearCache.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                showClearCacheDialog();
            }
        });
        binding.optionMyBlack.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                ActivityNavigator.SettingRouter.openBlacklistSetting(getActivity());
            }
        });

        binding.ivCopy.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                // The toast appears before the copy runs, so it is shown even if the copy fails.
                showToast(getString(R.string.copy_success));
                ClipboardUtil.copy(getActivity(), LoginUserService.getInstance().getId());
            }
        });

        binding.btnVideoCard.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                ActivityNavigator.openWeb(getContext(), AppConfig.AgreementUrls.urlFirstRecharge, "");
            }
        });

        binding.llCard.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                ActivityNavigator.openWeb(getContext(), AppConfig.AgreementUrls.urlFirstRecharge, "");
            }
        });
    }

    /**
     * Opens the user's own profile with the cached avatar and the "mine" source tag, like the
     * other header taps.
     */
    private void onHeaderClick(View view) {
        ActivityNavigator.openUserInfo(getContext(), LoginUserService.getInstance().getId(), LoginUserService.getInstance()
                .getAvatar(), "", "mine");
    }

    // 签到
    private void onSignClick(List datas, int adapterPosition1, SignList body, View inflate) {
        // Nothing happens without a presenter. Otherwise the item at the given position supplies
        // the gift id, and the SignList supplies the history count.
        if (presenter != null) {
            // Only an item of type 5 clears the static ActivityNavigator.needRefresh flag before
            // signing.
            if (((SignList.SignItem) datas.get(adapterPosition1)).getType() == 5) {
                ActivityNavigator.needRefresh = false;
            }
            presenter.sign3(((SignList.SignItem) datas.get(adapterPosition1))

                    .getSignGiftId(), body.getHistoryNum());
        }
    }

    private void onCustomerServiceClick(View view) {
        if (presenter != null) {
            // The stored customer-service type defaults to 1. Type 2 first asks the presenter for
            // config, and the result case 7 opens the chat with its groupId. Types 1 and any other
            // value open the service page directly. A missing presenter blocks all three.
            int kefuType = SPUtils.getInstance().getInt("key_kefu_type", 1);
            if (kefuType == 1) {
                ActivityNavigator.openService(getContext());
            } else if (kefuType == 2) {
                presenter.loadServiceConfig(7, Build.BRAND.toUpperCase(Locale.ROOT));
            } else {
                ActivityNavigator.openService(getContext());
            }
        }
    }

    private void onEditInfoClick(View view) {
        ActivityNavigator.openEditInfo(getActivity(), 100, LoginUserService.getInstance().getId(), false);
    }

    private void onUserInfoClick(View view) {
        ActivityNavigator.openUserInfo(getContext(), LoginUserService.getInstance().getId(), LoginUserService.getInstance().getAvatar(), "", "mine");
    }

    private void onMineInfoClick(View view) {
        ActivityNavigator.openUserInfo(getContext(), LoginUserService.getInstance().getId(), LoginUserService.getInstance().getAvatar(), "", "mine");
    }

    private void onHelpClick(View view) {
        ActivityNavigator.openWeb(requireActivity(), AppConfig.AgreementUrls.urlHelp, "");
    }

    private void onVideoShowClick(View view) {
        ActivityNavigator.openVideoShowUpload(requireActivity(), null);
    }

    private void onAvatarInfoClick(View view) {
        ActivityNavigator.openUserInfo(getContext(), LoginUserService.getInstance().getId(), LoginUserService.getInstance().getAvatar(), "", "mine");
    }

    private void onEditInfoTextClick(View view) {
        ActivityNavigator.openEditInfo(getActivity(), 100, LoginUserService.getInstance().getId(), false);
    }

    private void onAnswerSwitchChanged(CompoundButton compoundButton, boolean isChecked) {
        // isPressed filters out programmatic changes. updateUserInfo and result case 6 both call
        // setChecked, and they must not send another request back to the server.
        if (compoundButton.isPressed()) {
            if (presenter != null) {
                // Sends 1 for checked and 0 for unchecked. The server's answer comes back in
                // result case 6, which sets the switch again.
                presenter.loadSecondCall(onAdvertClick, compoundButton.isChecked() ? 1 : 0);
            }
        }
    }

    /**
     * Wires tap handlers for every fixed view and registers the unread-count callback. It reads
     * fields assigned in bindViews, so it must run after initView.
     */
    @SuppressLint("SetTextI18n")
    public final void initListeners() {
        myHomeText.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                ActivityNavigator.openUserInfo(getContext(), LoginUserService.getInstance().getId(), LoginUserService.getInstance().getAvatar(), "", "mine");
            }
        });
        // The avatar, name, user id and medal all open the user's own profile.
        avatarFrameView.setOnClickListener(this::onHeaderClick);
        userNameText.setOnClickListener(this::onMineInfoClick);
        userIdText.setOnClickListener(this::onUserInfoClick);
        nobleMedalImage.setOnClickListener(this::onAvatarInfoClick);
        // For goldType 1, 2 or 0, male users get the ndfw receive-gold label and others the points
        // label. Any other value leaves the layout background unchanged.
        int goldType = SpHelper.INSTANCE.getGoldConfig();
        if (goldType == 1) {
//            赠送金币
            if (LoginUserService.getInstance().isMale()) {
                rewardLabelImage.setBackgroundResource(R.drawable.ic_user_receive_gold_ndfw);
            } else {
                rewardLabelImage.setBackgroundResource(R.drawable.ic_user_get_jifen);
            }
        } else if (goldType == 2 || goldType == 0) {
            if (LoginUserService.getInstance().isMale()) {
                rewardLabelImage.setBackgroundResource(R.drawable.ic_user_receive_gold_ndfw);
            } else {
                rewardLabelImage.setBackgroundResource(R.drawable.ic_user_get_jifen);
            }
        }
        rewardLabelImage.setOnClickListener(this::onEditInfoClick);
        editInfoText.setOnClickListener(this::onEditInfoTextClick);
        goddessPrivilegeLayout.setOnClickListener(this::onVideoShowClick);
        secondAnswerRuleImage.setOnClickListener(this::onHelpClick);
        answerSwitch.setOnCheckedChangeListener(this::onAnswerSwitchChanged);
        friendsLayout.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                // Friends, follows and fans open the same list page, with first argument 1, 2 and
                // 3 respectively.
                ActivityNavigator.openFriendsListPage(getContext(), 1, 1, "");

            }
        });
        clickFollowLayout.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                ActivityNavigator.openFriendsListPage(getContext(), 2, 1, "");

            }
        });
        fansLayout.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                ActivityNavigator.openFriendsListPage(getContext(), 3, 1, "");

            }
        });
        groupRankingOption.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                ActivityNavigator.openGroupRanking(getContext());
            }
        });
        guardsLayout.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                ActivityNavigator.openGuardianList(getContext());
            }
        });

        whoSeeMeLayout.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                // userCache supplies the profile progress and chat-VIP flag the visitor page
                // needs, so taps before the first user-data load do nothing. The "event_look_me"
                // post tells subscribers the record was opened.
                if (userCache == null) {
                    return;
                }
                ActivityNavigator.openVisitorRecordWithProgress(getContext(), userCache.getComplete_progress(), userCache
                        .getIsChatVip());
                EventBus.getDefault().post("", "event_look_me");

            }
        });
        seeMeLayout.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                if (userCache != null) {
                    ActivityNavigator.openVisitorRecordWithProgress(getContext(), userCache.getComplete_progress(),

                            userCache.getIsChatVip());
                    EventBus.getDefault().post("", "event_look_me");
                }
            }
        });

        binding.btnGuardian.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                // The guard list comes back in onResult case 16. That case picks between a web
                // page and the native list depending on whether any guards exist.
                presenter.loadUserGuardList(msgTypeSixteen, 1, 1);
            }
        });
        trendLayout.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                ActivityNavigator.openMyTrends(getContext(), LoginUserService.getInstance().getId());
            }
        });

//        勋章查看/更多
        binding.optionviewMineMedal.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                ActivityNavigator.openWeb(getContext(), AppConfig.AgreementUrls.urlMedal, "");
            }
        });
        incomeLayout.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                ActivityNavigator.openWeb(getContext(), AppConfig.AgreementUrls.urlPoints, "我的积分");
            }
        });
        rechargeButton.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                ActivityNavigator.openRechargeGolds(getContext(), "mine", "充值页");
            }
        });
        if (!LoginUserService.getInstance().isMale()) {
            // Only the left label changes for non-male users; the target page stays the same.
            getGoldOption.getLeftTextView().setText("每日任务");
        }
        getGoldOption.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                ActivityNavigator.openWeb(getContext(), AppConfig.AgreementUrls.urlGetGold, getStringById(R.string.mine_get_gold));
            }
        });
        manGetGoldOption.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                ActivityNavigator.openWeb(getContext(), AppConfig.AgreementUrls.urlGetGold, getStringById(R.string.mine_get_gold));
            }
        });
        inviteLayout.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                ActivityNavigator.openWeb(getContext(), AppConfig.AgreementUrls.urlInvite, getStringById(R.string.mine_invite_get_gold));
            }
        });
        cashCouponOption.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                ActivityNavigator.openWeb(getContext(), AppConfig.AgreementUrls.urlCashCoupon, getStringById(R.string.mine_cash_coupon));
            }
        });
        checkInGoldOption.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                ActivityNavigator.openWeb(getContext(), AppConfig.AgreementUrls.urlCheckIn, getStringById(R.string.mine_check_in_gold));
            }
        });
        goldAnswerOption.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                ActivityNavigator.openWeb(getContext(), AppConfig.AgreementUrls.urlGoldAnswer, getStringById(R.string.mine_get_gold_answer));
            }
        });
        optionNoble.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                ActivityNavigator.openWeb(getContext(), AppConfig.AgreementUrls.urlNoble, getStringById(R.string.mine_noble_power));
            }
        });
        vipCenter.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                ActivityNavigator.openStoredWeb(getContext(), false);
            }
        });
        voicePartyOption.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                ActivityNavigator.openLiveSquare(getContext());
            }
        });
        adornmentOption.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                ActivityNavigator.openWeb(getContext(), AppConfig.AgreementUrls.urlAdornment, getStringById(R.string.mine_adornment));
            }
        });
        settingOption.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                // 移除粘性消息
                DeviceService.filterUpdateRedDotSetting(getContext());
                // Removing the sticky event keeps the settings red dot from being re-delivered by
                // the registerSticky call in the next onResume.
                EventBus.getDefault().removeStickyEvent(Boolean.class, "updateRedDotSetting");
                ActivityNavigator.SettingRouter.openSetting(getContext(), userLevel);
                // 隐藏新的黄点点
                LoginUserService.getInstance().setShowNewReport(false);
            }
        });
        myVisitorOption.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                if (userCache != null) {
                    ActivityNavigator.openVisitorRecordWithProgress(getContext(), userCache.getComplete_progress(),
                            userCache.getIsChatVip());
                    EventBus.getDefault().post("", "event_look_me");
                }
            }
        });
        authOption.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                ActivityNavigator.openMyAuth(getContext());
            }
        });

        binding.optionReport.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                ActivityNavigator.openWeb(requireActivity(), AppConfig.AgreementUrls.urlReport, "");

            }
        });
        serviceOption.setOnClickListener(this::onCustomerServiceClick);

        punishPublicityLayout.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                ActivityNavigator.openWeb(getContext(), AppConfig.AgreementUrls.urlPunish, getStringById(R.string.mine_punish_publicity));
            }
        });
        girlPrivilegeLayout.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                ActivityNavigator.openWeb(requireActivity(), AppConfig.AgreementUrls.urlAchievement, getString(R.string.achievement_privilege));
            }
        });

        reportListOption.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                ActivityNavigator.openWeb(requireActivity(), AppConfig.AgreementUrls.urlReport, "");
                // Clears the red dot on this row at once and resets the new-report flag, so
                // onResume will not restore the dot.
                reportListOption.getRightText().setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
                // 隐藏新的黄点点
                LoginUserService.getInstance().setShowNewReport(false);
            }
        });

//        跳转到黑名单
        binding.optionviewViolation.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                ActivityNavigator.openWeb(requireActivity(), AppConfig.AgreementUrls.urlBlacklist, "");
            }
        });
        // onDestroyView nulls the callback. A view recreated on the same fragment instance needs a
        // new one before it registers again.
        if (unReadMsgCallback == null) {
            unReadMsgCallback = new UnReadCountCallback(this);
        }
        // The true argument registers the listener; onDestroyView calls the same method with false
        // to remove it.
        QiyuHelper.getsInstance().addUnReadListener(this.unReadMsgCallback, true);
        signInAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A new sign dialog is built only when none exists or the last one was dismissed,
                // so repeated taps reuse the open one.
                if (dialogFragment == null || dialogFragment.isDismissed()) {
                    dialogFragment = ActivityNavigator.showSignDialog(getContext());
                }
                dialogFragment.show(getParentFragmentManager(), "userSign");
            }
        });
        binding.optionWhoseeMe.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                if (userCache == null) {
                    return;
                }
                ActivityNavigator.openVisitorRecordWithProgress(getContext(), userCache.getComplete_progress(),
                        userCache
                                .getIsChatVip());
                EventBus.getDefault().post("", "event_look_me");
            }
        });
        binding.optionMyTrend.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                ActivityNavigator.openMyTrends(getContext(), LoginUserService.getInstance().getId());
            }
        });
    }

    private void onSignItemClick(SignList body, SignList.SignItem day) {
        // Status 0 claims the gift through the presenter. Any other status opens the sign-failure
        // page and flags a reload of sign info on the next resume.
        if (day.getStatus() == 0) {
            if (day.getType() == 5) {
                ActivityNavigator.needRefresh = false;
            }

            if (presenter != null) {
                presenter.sign3(day.getSignGiftId(), body.getHistoryNum());
            }
        } else {
            // The flag is not reset anywhere in this class, so once set, every later resume
            // reloads sign info.
            needRefreshOnResume = true;
            ActivityNavigator.openWeb(getActivity(), AppConfig.AgreementUrls.urlSignFail, "");
        }
    }

    private void onFarmItemClick(List data, int position) {
        openAdvert((AdvertBean) data.get(position));
    }

    private void onBannerItemClick(List data, int position) {
        AdvertBean banner = (AdvertBean) data.get(position);
        String type = banner.getType();
        // Type "1" opens the web route with the banner's title and URL, and type "2" hands the URL
        // to the jump dispatcher. Any other type does nothing.
        switch (type) {
            case "1":
                ServiceLocator.getInstance().build("/app/web").withString("title", banner.getTitle())
                        .withString("url", banner.getUrl()).navigation(getActivity());
                break;
            case "2":
                JumpRouter.dispatchJump(getActivity(), banner.getUrl(), "", "banner");
                break;
        }
    }

    /**
     * Another screen can post this tag to make the tab reload its seven-day sign data.
     */
    @Subscriber(tag = "event_sign_in_data")
    private void onSignInData(String event) {
        presenter.loadUserSign();
    }

    /**
     * Applies one user-data object to the header, counters, badges, level, credit and wallet
     * areas. A null argument is ignored. Several name-color rules run in order, and the later ones
     * win.
     */
    @SuppressLint("SetTextI18n")
    public final void updateUserInfo(UserCache data) {
        if (data == null) {
            return;
        }

        // The medal icons are bound before userCache is replaced. The rest of the method reads
        // either data or the new userCache, which are the same object.
        binding.imageListMedal.setImageUrls(data.getMedalIconArr());
        userCache = data;

        userCache.getPoints();
//        是否显示微信认证
        boolean isShowWeChat = SPUtils.getInstance().getBoolean("KEY_IS_SHOW_WECHAT", false);
        // The stored flag defaults to false, so the verification icon stays hidden unless it has
        // been written as true.
        if (isShowWeChat) {
            binding.tvWechatAuth.setVisibility(View.VISIBLE);
        } else {
            binding.tvWechatAuth.setVisibility(View.GONE);
        }

        LoginUserService.getInstance().setCompleteTagsAndHobbies(userCache.getCompleteTagsAndHobbies());
        userLevel = String.valueOf(data.getMeili_level());
        binding.tvGoldNum.setText(data.getGolds());
        userNameText.setText(data.getNickname());
        // First color pass: VIP color when is_vip is 1, black otherwise. The adornment name color
        // and then the noble-level switch further down may overwrite it.
        userNameText.setTextColor(getResources().getColor(data.getIs_vip() == 1 ? R.color.color_VIP : R.color.color_000000));
        if (userCache != null && userCache.isShowVipTag()) {
            binding.ivVip.setVisibility(View.VISIBLE);
        } else {
            binding.ivVip.setVisibility(View.GONE);
        }
        // The avatar frame comes from the login info held by LoginUserService, not from data, so
        // it reflects login info saved elsewhere.
        refreshAvatarFrame();
        // Zero or negative counts show the placeholder text instead of the number. The same rule
        // is used for friends, follows and fans below.
        if (data.getGuardCoun() > 0) {
            guardsText.setText(data.getGuardCoun() + "");
        } else {
            guardsText.setText("暂无");
        }
        if (data.getReadmeCount() > 0) {
            seeMeCountText.setText(data.getReadmeCount() + "");
        } else {
            seeMeCountText.setText("暂无");
        }
        if (data.getFollowUnreadStatus() == 1) {
            binding.ivFollowCircle.setVisibility(View.VISIBLE);
        } else {
            binding.ivFollowCircle.setVisibility(View.GONE);
        }
        if (data.getGuardUnreadStatus() == 1) {
            binding.ivGuardsCircle.setVisibility(View.VISIBLE);
        } else {
            binding.ivGuardsCircle.setVisibility(View.GONE);
        }
        // With no money text the pay button is shown. Otherwise the text replaces the button.
        if (TextUtils.isEmpty(data.getGold9MoneyText())) {
            binding.btnGoldPay.setVisibility(View.VISIBLE);
            binding.tvGoldMoneyText.setVisibility(View.GONE);
        } else {
            binding.btnGoldPay.setVisibility(View.GONE);
            binding.tvGoldMoneyText.setText(data.getGold9MoneyText());
            binding.tvGoldMoneyText.setVisibility(View.VISIBLE);
        }
        if (data.getFriendUnreadStatus() == 1) {
            binding.ivFriendsCircle.setVisibility(View.VISIBLE);
        } else {
            binding.ivFriendsCircle.setVisibility(View.GONE);
        }
        if (data.getFansUnreadStatus() == 1) {
            binding.ivFansCircle.setVisibility(View.VISIBLE);
        } else {
            binding.ivFansCircle.setVisibility(View.GONE);
        }
        // The settings row's badge is shown only when there are unread items. 1 to 99 show the
        // number, and 100 or more show "99+".
        if (data.getUnreadNum() > 0) {
            // Example: 150 unread items show "99+", while exactly 99 shows "99".
            unReadNumText.setVisibility(View.VISIBLE);
            if (data.getUnreadNum() <= 99) {
                unReadNumText.setText(data.getUnreadNum() + "");
            } else {
                unReadNumText.setText("99+");
            }
        } else {
            unReadNumText.setVisibility(View.GONE);
        }
        // A value of 0 loads the visitor avatar with plain rounded corners. Any other value chains
        // a blur and 10dp rounded corners on a placeholder, so the visitor stays unrecognisable.
        if (data.getRead_user_need_vague() == 0) {
            GlideUtil.loadRoundImage(
                    data.getRead_user_avatar(),
                    visitorAvatarImage, QMUIDisplayHelper.dpToPx(10));
        } else {
            MultiTransformation multi = new MultiTransformation<>(new BlurTransformation(20, 1),
                    new RoundedCorners(QMUIDisplayHelper.dpToPx(10)));
            Glide.with(visitorAvatarImage).load(data.getRead_user_avatar()).placeholder(R.drawable
                            .ic_default_conner)
                    .apply(RequestOptions.bitmapTransform(multi)).into(visitorAvatarImage);
        }

        // A non-empty adornment name color overrides the VIP color set above. The medal is shown
        // only when its URL is non-empty.
        if (data.getAdornment() != null) {
            Adornment adornment = data.getAdornment();
            if (!TextUtils.isEmpty(adornment.getNameColor())) {
                userNameText.setTextColor(Color.parseColor(adornment.getNameColor()));
            }
            if (!TextUtils.isEmpty(adornment.getNobleMedalUrl())) {
                nobleMedalImage.setVisibility(View.VISIBLE);
                Glide.with(getContext()).load(adornment.getNobleMedalUrl()).into(nobleMedalImage);
            } else {
                nobleMedalImage.setVisibility(View.GONE);
            }
        } else {
            nobleMedalImage.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(data.getTimeExaltedTagUrl())) {
            moneyLabelImage.setVisibility(View.VISIBLE);
            Glide.with(getContext()).load(data.getTimeExaltedTagUrl()).into(moneyLabelImage);
        } else {
            moneyLabelImage.setVisibility(View.GONE);
        }
        // Uses the display ID when it is non-empty, otherwise the raw id. Example: an empty
        // display ID and id "123" give the text_id string followed by "123", with no label
        // drawable.
        userIdText.setText(MessageFormat.format("{0}{1}", getStringById(R.string.text_id), TextUtils.isEmpty(data
                .getDisplayID()) ? data.getId() : data.getDisplayID()));
        if (!TextUtils.isEmpty(data.getDisplayID())) {
            // setCompoundDrawablesRelative uses the drawable's current bounds, so they are set to
            // the drawable's minimum size first; without that the label would draw with empty
            // bounds.
            Drawable drawable = ContextCompat.getDrawable(requireContext(), R.drawable.ic_mine_display_label);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            userIdText.setCompoundDrawablesRelative(drawable, null, null, null);
        } else {
            userIdText.setCompoundDrawablesRelative(null, null, null, null);
        }
        if (data.getFriends() > 0) {
            friendsText.setText(String.valueOf(data.getFriends()));
        } else {
            friendsText.setText("暂无");
        }
        if (data.getFollows() > 0) {
            followText.setText(String.valueOf(data.getFollows()));
        } else {
            followText.setText("暂无");
        }
        if (data.getFans() > 0) {
            fansText.setText(String.valueOf(data.getFans()));
        } else {
            fansText.setText("暂无");
        }
        // The reward label's visibility follows data.isHasReward(), whatever background
        // initListeners gave it.
        rewardLabelImage.setVisibility(data.isHasReward() ? View.VISIBLE : View.GONE);
        if (TextUtils.isEmpty(data.getCoupons())) {
            cashCouponOption.getRightText().setText("");
        } else {
            cashCouponOption.getRightText().setText(data.getCoupons());
        }

//        按贵族等级设置昵称颜色
        if (data.getAdornment() != null) {
            // Runs after every other color rule, so noble levels 1 to 6 always get their fixed
            // color. Example: level 3 with a different adornment name color still ends up with the
            // level-3 color. Other levels keep the earlier color.
            switch (data.getAdornment().getNobleLevel()) {
                case 1:
                    userNameText.setTextColor(Color.parseColor("#2F8BDD"));
                    break;
                case 2:
                    userNameText.setTextColor(Color.parseColor("#8D67D6"));
                    break;
                case 3:
                    userNameText.setTextColor(Color.parseColor("#E04BB2"));
                    break;
                case 4:
                    userNameText.setTextColor(Color.parseColor("#E6861A"));
                    break;
                case 5:
                    userNameText.setTextColor(Color.parseColor("#B463D5"));
                    break;
                case 6:
                    userNameText.setTextColor(Color.parseColor("#E05D5D"));
                    break;
            }
        }
        // Sex 2 with a goddess level above zero shows the answer switch and the tall background.
        // setChecked here does not trigger a request, because onAnswerSwitchChanged ignores
        // changes that are not pressed.
        if (LoginUserService.getInstance().getSex() == 2 && LoginUserService.getInstance().getLoginUerInfo().getGoddessLevel() > 0) {
            goddessAnswerLayout.setVisibility(View.VISIBLE);
            goddessPrivilegeLayout.setBackgroundResource(R.drawable.ic_mine_goddess_bg_high);
            answerSwitch.setChecked(data.isSecondCall());
        } else {
            goddessPrivilegeLayout.setBackgroundResource(R.drawable.ic_mine_goddess_bg_short);
            goddessAnswerLayout.setVisibility(View.GONE);
        }
        // Male users see gold balance, the TuHao level and a credit row. Other users see the charm
        // level, or "Lv.0" when the meili text is empty, with their credit score in the gold area.
        if (LoginUserService.getInstance().isMale()) {
            binding.tvNewGoldNum.setText("金币余额:" + data.getGolds());
            binding.llLv.setBackgroundResource(R.drawable.ic_cf_lv);
            binding.tvLeave.setText("Lv." + data.getTuHaoDetail().getLevel());
            binding.tvLeave.setTextColor(Color.parseColor("#F0A200"));
            binding.optionCredit.getRightText().setText(data.getCreditScore() + "分");
            // The score text is set before the color parse, so a color string that
            // Color.parseColor rejects only skips the color.
            try {
                binding.optionCredit.getRightText().setTextColor(Color.parseColor(data.getCreditScoreColor()));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            binding.llLv.setBackgroundResource(R.drawable.ic_meili_lv);
            if (TextUtils.isEmpty(data.getMeili())) {
                binding.tvLeave.setText("Lv.0");
                binding.tvLeave.setTextColor(Color.parseColor("#FE4B7E"));
            } else {
                binding.tvLeave.setText("Lv." + data.getMeili_level());
                binding.tvLeave.setTextColor(Color.parseColor("#FE4B7E"));
            }
            binding.tvNewGoldNum.setText("更多缘分匹配");
//            女人积分显示
            try {
                binding.tvRwGold.setText(data.getCreditScore() + "分");
                binding.tvRwGold.setTextColor(Color.parseColor(data.getCreditScoreColor()));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (data.getIntimacyWeixinAuthStatus() == 1) {
            binding.tvWechatAuth.setImageResource(R.drawable.ic_wechat_auth);
        } else {
            binding.tvWechatAuth.setImageResource(R.drawable.ic_wechat_non_auth);
        }

        if (data.getReal_verify_status() == 3) {
            binding.ivAuth.setImageResource(R.drawable.ic_mine_auth_tag);
        } else {
            binding.ivAuth.setImageResource(R.drawable.ic_mine_auth_non_tag);
        }
        // The received data is passed to UserInfoUtils.saveUserInfo after the UI has been updated.
        UserInfoUtils.saveUserInfo(data);
    }

    /**
     * 刷新签到金币文字
     */
    public void setCheckInGoldText(String goldText) {
        // The text is stored before the null check on the view. refreshLoginInfo can then apply it
        // again even if it arrived before the views existed.
        mineTabNoteTag = goldText;
        if (checkInGoldOption != null) {
            checkInGoldOption.getRightText().setText(goldText);
            checkInGoldOption.getRightText().setTextColor(getResources().getColor(R.color.color_FF0000));
        }

    }

    /**
     * Without an attached activity no measurement is started. Each call takes a new token, which
     * makes every earlier pending measurement stale.
     */
    public final void startCacheLoader() {
        Context ctx = getActivity();
        if (ctx == null) {
            return;
        }
        final int token = ++cacheLoadToken;
        new Thread(() -> loadCacheSize(ctx, token), "mine-cache-loader").start();
    }

    /**
     * Runs off the main thread: totals the cache in bytes and formats it as display text and as
     * megabytes. The token is checked only after that work, so a newer load or onDestroyView makes
     * this result drop.
     */
    private void loadCacheSize(Context ctx, int token) {
        try {
            CaCheUtil tool = CaCheUtil.getInstance(ctx);
            double bytes = tool.getTotalCacheBytes();
            String totalSize = tool.getFormatSize(bytes);
            double mbSize = tool.getFormatMbSize(bytes);
            if (token != cacheLoadToken) {
                return;
            }
            // The token is checked once here and again in updateCacheSize. The second check
            // catches a newer load or a destroyed view that happened while the runnable was
            // queued.
            mainHandler.post(() -> onCacheSizeLoaded(token, totalSize, mbSize));
        }catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void onCacheSizeLoaded(int token, String totalSize, double mbSize) {
        updateCacheSize(token, totalSize, mbSize);
    }

    public final void updateCacheSize(int token, String totalSize, double mbSize) {
        if (token != cacheLoadToken) {
            return;
        }

        // The view may have been torn down between posting and running. In that case nothing is
        // written to the binding.
        if (!isAdded() || getView() == null) {
            return;
        }

        if (binding == null) {
            return;
        }

        cacheSizeMb = mbSize;
        // Zero or negative size shows "0KB", hides the row and clears hasCacheSize, so the dialog
        // will answer with a nothing-to-clear toast.
        if (cacheSizeMb <= 0) {
            binding.optionClearCache.getRightText().setText("0KB");
            binding.optionClearCache.setVisibility(View.GONE);
            hasCacheSize = false;
            return;
        }

        // The row is visible only above 30 MB, but the text and hasCacheSize are set for any
        // positive size. Example: 12.5 MB keeps the row hidden with hasCacheSize true; 45 MB shows
        // it.
        binding.optionClearCache.setVisibility(cacheSizeMb > 30 ? View.VISIBLE : View.GONE);
        binding.optionClearCache.getRightText().setText(totalSize);
        hasCacheSize = true;
    }

    /**
     * Builds a confirmation popup with an optional checkbox that also asks for the chat data to be
     * cleared. Confirming starts CacheClearTask on a new thread only when a positive size was last
     * measured.
     */
    public final void showClearCacheDialog() {
        MessagePopup popup = new MessagePopup(getActivity());
        popup.getMessageView().setText(getStringById(R.string.setting_clearCache_message));
        popup.getConfirmButton().setText(getStringById(R.string.setting_clearCache));
        popup.getCancelButton().setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                popup.dismiss();
            }
        });
        popup.getCheckBox().setVisibility(View.VISIBLE);
        popup.getCheckBox().setText(getStringById(R.string.setting_clearCache_andIM));
        // Switches the message text between plain cache clearing and cache plus chat clearing, to
        // match the checkbox state.
        popup.getCheckBox().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popup.getCheckBox().isChecked()) {
                    popup.getMessageView().setText(getStringById(R.string.setting_clearCache_and_clean_im));
                } else {
                    popup.getMessageView().setText(getStringById(R.string.setting_clearCache_message));
                }
            }
        });
        popup.getConfirmButton().setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                try {
                    if (hasCacheSize) {
                        if (popup.getCheckBox().isChecked()) {
                            // Only writes the stored flag; the chat data is not touched here. The
                            // flag is set before the clearing thread starts.
                            PrefsStore.putBoolean(getActivity(), "clean_IM_db_with_init", true);
                        }
                        Thread runnable = new Thread(new CacheClearTask());
                        //开启线程
                        runnable.start();
                    } else {
                        showToast(getStringById(R.string.setting_no_clear));
                    }
                    popup.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        popup.showPopupWindow();
    }

    // 处罚公示滚动文字
    public final void showPunishList(List<PunishmentBean.DataBean> list) {
        // Collects each entry's rolling text in list order and hands the whole list to the
        // marquee.
        List<String> strings = new ArrayList<>();
        for (PunishmentBean.DataBean datum : list) {
            strings.add(datum.getRollingText());
        }
        punishMarqueeText.setContentList(strings);
    }

    /**
     * Without login info the frame loader is released and nothing is drawn. Otherwise the frame
     * loads from the avatar (a null avatar becomes an empty string) plus the dress-up SVGA url and
     * key, under a fixed tag string.
     */
    public final void refreshAvatarFrame() {
        LoginUserInfo info = LoginUserService.getInstance().getLoginUerInfo();
        if (info == null) {
            avatarFrameView.releaseLoader();
            return;
        }
        avatarFrameView.loadFrame(com.blankj.utilcode.util.StringUtils.null2Length0(LoginUserService.getInstance().getAvatar()),
                info.getDressUpSvgaUrl(),
                info.getDressUpSvgaKey(),
                "mine_fragment_avatar_frame");
    }


    /**
     * An inner class, so it reaches getActivity(), mainHandler and hasCacheSize of the enclosing
     * fragment. It runs on its own thread, and any exception stops the remaining steps and is only
     * printed.
     */
    public class CacheClearTask implements Runnable {
        public CacheClearTask() {
        }

        @Override
        public void run() {
            try {

                // Session cookies and WebView storage are cleared first, then the two WebView
                // database files, then the app caches through CaCheUtil.
                CookieSyncManager.createInstance(getActivity());
                CookieManager cookieManager = CookieManager.getInstance();
                cookieManager.setAcceptCookie(true);
                cookieManager.removeSessionCookie();

                CookieSyncManager.getInstance().sync();
                WebStorage.getInstance().deleteAllData();
                getActivity().deleteDatabase("webview.db");
                getActivity().deleteDatabase("webviewCache.db");
                CaCheUtil.getInstance(getActivity()).clearAllCache();
                //延迟执行，保证清除完缓存之后再取缓存的大小
                Thread.sleep(1000);
                // The one-second wait lets the clear finish before the size is read again. Only a
                // formatted size starting with "0" counts as success, and only then does the main
                // thread get message 0. Otherwise no toast is shown.
                if (CaCheUtil.getInstance(getActivity()).getTotalCacheSize().startsWith("0")) {
                    mainHandler.sendEmptyMessage(0);
                    // 清理缓存成功之后重置
                    hasCacheSize = false;
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    // 刷新视频vip包厢的状态
    public final void refreshVideoCard() {
        // Applies only to male users and reads the login info without a null check. VIP holders
        // see their end date on the activated background; others see the buy button over the
        // banner image from login info.
        if (LoginUserService.getInstance().isMale()) {
            binding.llCard.setVisibility(View.VISIBLE);
            if (LoginUserService.getInstance().getLoginUerInfo().getIsVideoVip() == 1) {
                binding.btnVideoCard.setVisibility(View.GONE);
                binding.tvVideoCardContent.setVisibility(View.VISIBLE);
                binding.tvVideoCardContent.setText(LoginUserService.getInstance().getLoginUerInfo().getVideoVipEndAt());
                Glide.with(this).load(R.drawable.ic_bg_activate_vip).into(binding.ivVideoCardBg);
            } else {
                binding.btnVideoCard.setVisibility(View.VISIBLE);
                binding.tvVideoCardContent.setVisibility(View.GONE);
                Glide.with(this).load(LoginUserService.getInstance()
                                .getLoginUerInfo().getVideobannerImg())
                        .into(binding.ivVideoCardBg);
            }
        }
    }

    public final void refreshSignBanner() {
//        获取签到信息
        presenter.loadUserSign();
    }

    /**
     * Sets both carousels to a 5000 ms interval. The farm carousel gets a custom item layout
     * because its entries are AdvertBean objects, not image URLs.
     */
    public final void initViews() {
        bannerView.setBannerStyle(1);
        bannerView.setDelayTime(5000);
        bannerView.setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                GlideUtil.loadRoundImage(path, imageView, QMUIDisplayHelper.dpToPx(10));
            }
        });
        binding.flFarm.setBannerStyle(0);
        binding.flFarm.setDelayTime(5000);
        binding.flFarm.setImageLoader(new ImageLoaderInterface<View>() {
            @Override
            public View createImageView(Context context) {
                return LayoutInflater.from(context).inflate(R.layout.item_mine_farm_banner, null);
            }

            @Override
            public void displayImage(Context context, Object path, View view) {
                // The banner passes each element of the image list as path. For the farm carousel
                // that list holds AdvertBean objects, so the cast holds.
                bindFarmItem(view, (AdvertBean) path);
            }
        });
        // The map has to be filled before refreshMenuLayout reads it. Swapping these two calls
        // would place no menu rows.
        registerMenuViews();
        refreshMenuLayout();
    }

    public final void bindFarmItem(@NonNull View view, @NonNull AdvertBean bean) {
        ImageView statusImage = view.findViewById(R.id.iv_fram_status);
        TextView timeText = view.findViewById(R.id.tv_fram_time);
        ImageView timeImage = view.findViewById(R.id.iv_fram_time);
        LinearLayout levelLayout = view.findViewById(R.id.ll_farm_level);
        GlideUtil.load(statusImage, bean.getImg());
        // Time text and both time views are reset first, so each bind starts from a known state. A
        // negative status keeps both hidden.
        timeText.setText("");
        timeText.setVisibility(View.GONE);
        timeImage.setVisibility(View.GONE);
        // Status 0 shows the ready icon, loaded only when its URL is non-empty. A positive status
        // shows the remaining-time text, but only if that text is non-empty.
        if (bean.getMatureSurplusTimeStatus() == 0L) {
            timeImage.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(bean.getFarmGetUrl())) {
                GlideUtil.load(timeImage, bean.getFarmGetUrl());
            }
        } else if (bean.getMatureSurplusTimeStatus() > 0L && !TextUtils.isEmpty(bean.getMatureSurplusTime())) {
            timeText.setText(bean.getMatureSurplusTime());
            timeText.setVisibility(View.VISIBLE);
        }
        showFarmLevel(levelLayout, bean.getFarmLevel());
    }

    // 用数字图片显示农场等级
    public final void showFarmLevel(@NonNull LinearLayout container, int level) {
        // Old digit images are cleared so a rebind does not append to the previous level.
        container.removeAllViews();
        // Negative levels are clamped to 0. Example: level 27 becomes "27", giving the farm2 image
        // followed by farm7 with a 1dp start margin.
        String digits = String.valueOf(Math.max(level, 0));
        for (int i = 0; i < digits.length(); i++) {
            int digit = Character.getNumericValue(digits.charAt(i));
            ImageView digitImage = new ImageView(container.getContext());
            digitImage.setImageResource(getFarmDigitRes(digit));
            ViewGroup.MarginLayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );
            if (i > 0) {
                params.setMarginStart(dpToPx(1));
            }
            digitImage.setLayoutParams(params);
            digitImage.setAdjustViewBounds(true);
            container.addView(digitImage);
        }
    }

    public final int getFarmDigitRes(int digit) {
        switch (digit) {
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
            // 9 and any value outside 0 to 8 fall here, so getNumericValue's -1 for a character
            // that is not a digit also shows the 9 image.
            default:
                return com.priratra.her.commonres.R.drawable.farm9;
        }
    }

    /**
     * Type "1" opens a plain web page with the advert's title, and type "2" goes through the jump
     * dispatcher. Other types are ignored.
     */
    public final void openAdvert(@NonNull AdvertBean bean) {
        if ("1".equals(bean.getType())) {
            ActivityNavigator.openWeb(getContext(), bean.getUrl(), bean.getTitle());
        } else if ("2".equals(bean.getType())) {
            JumpRouter.dispatchJump(getContext(), bean.getUrl(), "", "banner");
        }
    }

    /**
     * The single entry point for presenter results. dataType is the type passed with the request
     * and selects how data is cast and shown. A mismatched type and object would throw
     * ClassCastException on the cast.
     */
    @Override
    @SuppressLint("SetTextI18n")
    public void onResult(int dataType, Object data) {
        switch (dataType) {
            case msgTypeOne:
                PunishmentBean punishmentBean = (PunishmentBean) data;
                // The marquee is updated only when the result has a positive count and a non-null
                // list. Otherwise the previous text stays.
                if (punishmentBean != null && punishmentBean.getCount() > 0 && punishmentBean.getList() != null) {
                    showPunishList(punishmentBean.getList());
                }
                break;
            case msgTypeTwo:
                if (data != null) {
                    SignList body = (SignList) data;
                    showSignList(body);
                }
                break;
            case msgTypeThree:
                if (data != null) {
                    List<AdvertBean> bean = (List<AdvertBean>) data;
                    // An empty list hides the carousel and returns from onResult at once.
                    if (bean.size() == 0) {
                        bannerView.setVisibility(View.GONE);
                        return;
                    }
                    bannerView.setVisibility(View.VISIBLE);
                    List<String> images = new ArrayList<>();
                    List<String> titles = new ArrayList<>();
                    for (AdvertBean banner : bean) {
                        titles.add(banner.getTitle());
                        images.add(banner.getImg());
                    }
                    bannerView.setImages(images);
                    bannerView.setBannerTitles(titles);
                    // The click listener captures this result's list, so clicks index into the
                    // same list that supplied the images.
                    bannerView.setOnBannerListener((position) -> onBannerItemClick(bean, position));
                    bannerView.start();
                }
                break;
            case msgTypeFour:
                List<AdvertBean> farms = (List<AdvertBean>) data;
                // A null or empty farm list hides the carousel. Otherwise the AdvertBean list
                // itself is given as images, which the custom loader expects.
                if (farms == null || farms.isEmpty()) {
                    binding.flFarm.setVisibility(View.GONE);
                } else {
                    binding.flFarm.setVisibility(View.VISIBLE);
                    binding.flFarm.setImages(farms);
                    binding.flFarm.setOnBannerListener(position -> onFarmItemClick(farms, position));
                    binding.flFarm.start();
                }
                break;
            case msgTypeSeven:
                //获取客服链接
                if (data instanceof JsonObject) {
                    // Only a JsonObject result opens the customer-service chat. The unread badge
                    // is hidden in every case, even when data is not a JsonObject.
                    String groupId = ((JsonObject) data).get("groupId").getAsString();
                    QiyuHelper.getsInstance().open(requireContext(), groupId);
                }
                serviceMessageText.setVisibility(View.GONE);
                break;
            case 8:
                if (data == null) {
                    return;
                }
                // The report-status result is used only to decide the report row's visibility. A
                // null result returns from onResult without changes.
                ReportStatusBean reportStatusBean = (ReportStatusBean) data;
                updateReportVisibility(reportStatusBean.isOpen());
                break;
            case msgTypeSixteen:
//                守护者显示
                UserGuardList guardList = (UserGuardList) data;
                // When the user has no guards, a web page opens with the user's sex appended to
                // the URL, e.g. "?sex=2"; otherwise the native guardian list opens.
                if (guardList == null || guardList.getList() == null || guardList.getList().size() <= 0) {
                    ActivityNavigator.openWebNoActionBar(getContext(), AppConfig.AgreementUrls.urlGuardianList + "?sex=" +
                            LoginUserService.getInstance().getSex(), true);
                } else {
                    ActivityNavigator.openGuardianList(getContext());
                }
                break;
            case 17:
                // 星级信息
                StarLevelBean starLevelBean = (StarLevelBean) data;
                binding.includeMan.tvCurrentLevel.setText("Lv." + starLevelBean.getLevel());
                // At max level the bar is shown full as 10 of 10. Otherwise it spans from the last
                // threshold to the next. Example: last 100, next 300, current 250 gives max 200
                // and progress 150. The casts to int drop any fraction.
                if (starLevelBean.getLevel() == starLevelBean.getMaxlevel()) {
                    binding.includeMan.progressbarFate.setMax(10);
                    binding.includeMan.progressbarFate.setProgress(10);
                } else {
                    binding.includeMan.progressbarFate.setMax((int) (starLevelBean.getSocializeIncome() - starLevelBean.getLastSocializeIncome()));
                    binding.includeMan.progressbarFate.setProgress((int) (starLevelBean.getSocialContactIncome() - starLevelBean.getLastSocializeIncome()));
                }

                if (starLevelBean.getLevel() == starLevelBean.getMaxlevel()) {
                    binding.includeMan.tvNextLevel.setVisibility(View.GONE);
                } else {
                    binding.includeMan.tvNextLevel.setVisibility(View.VISIBLE);
                    // Next level is shown as current plus one. It is hidden at max level.
                    binding.includeMan.tvNextLevel.setText("升级Lv." + (starLevelBean.getLevel() + 1) + "（可获得奖励)");
                }
                if (starLevelBean.getOpenStatus() == 1) {
                    binding.includeMan.tvTips.setText("已获得额外缘分");
                } else {
                    binding.includeMan.tvTips.setText("获得更多缘分 >");
                }
                break;
            case 18:
                if (data != null) {
                    AppUpdateBean bean = (AppUpdateBean) data;
                    UpdateManager.showUpdateDialog(getActivity(), bean, false);
                }
                break;
            case 19:
                //黑名单数据列表
                if (data != null) {
                    // The blacklist row appears only when the returned list is non-empty. A null
                    // result leaves it unchanged.
                    ArrayList<?> body = (ArrayList<?>) data;
                    if (body.size() > 0) {
                        binding.optionMyBlack.setVisibility(View.VISIBLE);
                    } else {
                        binding.optionMyBlack.setVisibility(View.GONE);
                    }
                }
                break;
            case msgTypeNine:
                ViolatioBean bean = (ViolatioBean) data;
                // A null or empty result hides the violation marquee and returns. Otherwise each
                // item names the user by the last three characters of the id, e.g. "u12345" gives
                // "345".
                if (bean == null || bean.getItems() == null || bean.getItems().size() <= 0) {
                    binding.mtvViolation.setVisibility(View.GONE);
                    return;
                }
                List<String> lis = new ArrayList<>();
                for (ViolatioBean.Items item : bean.getItems()) {
                    lis.add("用户***" + StringUtils.getLastStr(item.getToUserId(), 3) + "被永久封禁账号");
                }
                binding.mtvViolation.setVisibility(View.VISIBLE);
                // A single entry uses setSingleText, and two or more use the scrolling list.
                if (lis.size() == 1) {
                    binding.mtvViolation.setSingleText(lis.get(0));
                } else {
                    binding.mtvViolation.setContentList(lis);
                }
                break;
            case 20:
                if (data instanceof SignResult) {
                    SignResult signResult = (SignResult) data;
                    // Confirming in the success popup adds a calendar reminder, and sign info is
                    // then reloaded with type 2 to refresh the sign list.
                    SignSuccessPopup popup = new SignSuccessPopup(getActivity(), signResult, true);
                    popup.showPopupWindow();
                    popup.setOnCheckListener(() -> onSignPopupCheck());
                    if (presenter != null) {
                        presenter.loadSignInfo(2);
                    }
                }
                break;
            case 104:
                if (data instanceof UserCache) {
                    updateUserInfo((UserCache) data);
                }
                // The video card is refreshed even when data is not a UserCache, because it reads
                // login info instead.
                refreshVideoCard();
                break;
            case onAdvertClick:
                Integer status = (Integer) data;
                // The switch is checked only when the returned status is 0, so a 1 from the server
                // turns it off.
                answerSwitch.setChecked(status == 0);
                break;
            case 1111:
//                七日签到
                if (data != null) {
                    signBean = (UserSignBean) data;
                    if (signRecyclerView != null) {
                        // Fills the seven-day adapter only when signRecyclerView exists, although
                        // that adapter is attached to blacklistRecyclerView.
                        signInAdapter.setSignedDays(signBean.getSignIndex());
                        signInAdapter.setSignedToday(signBean.isIsCurrentDayGet());
                        signInAdapter.setNewData(signBean.getList());
                    }
                    // 滚动到底部
                    if (signInAdapter.getSignedDays() == 3) {
                        // With three signed days the list is scrolled so its last item sits at the
                        // start.
                        LinearLayoutManager layoutManager = (LinearLayoutManager) blacklistRecyclerView.getLayoutManager();
                        layoutManager.scrollToPositionWithOffset(signBean.getList().size() - 1, 0);
                    }
                }
                break;
            case 105:
                UnreadAskBean unreadAskBean = (UnreadAskBean) data;
                if (unreadAskBean != null) {
                    // Feed and home counts are added together. Up to 99 shows the number; above 99
                    // the count itself is shown with "+" appended, e.g. 150 shows "150+". Zero
                    // hides the text.
                    int count = unreadAskBean.getUnreadAskFeed() + unreadAskBean.getUnreadAskHome();
                    newVisitorCountText.setText(count <= 99 ? String.valueOf(count) : count + "+");
                    newVisitorCountText.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
                }
                break;
        }
    }

    public final void showSignList(SignList body) {
        // Position stays -1 until an item whose day equals body.getDate() is found. Only the first
        // match is marked as today.
        int position = -1;
        List<SignList.SignItem> datas = body.getSignDataVos();
        //设置今日位置
        for (int i = 0; i < datas.size(); i++) {
            if (body.getDate().equals(datas.get(i).getDay())) {
                datas.get(i).setToday(true);
                position = i;
                break;
            }
        }
        if (signRecyclerView != null) {
            if (signAdapter == null) {
                signAdapter = new SignAdapter(getContext(), body);
                signRecyclerView.setAdapter(signAdapter);
            } else {
                signAdapter.setSignList(body);
                signAdapter.notifyDataSetChanged();
            }
            // The listener is rebound on every call, so taps use the latest SignList for the
            // history count.
            signAdapter.setListener(day -> onSignItemClick(body, day));
        }

        // When no entry in getSignDataVos() matches body.getDate(), position stays -1 and the
        // sign button is left as it was.
        if (position >= 0 && datas.get(position).getStatus() == 1) {
            // Today's status 1 disables the button with the grey style. Any other status enables
            // it and binds a tap to today's item.
            signButton.setBackgroundResource(R.drawable.selector_btn_bg_grey);
            signButton.setText(getStringById(R.string.mine_signed));
            signButton.setClickable(false);
        } else if (position >= 0) {
            signButton.setClickable(true);
            int finalPosition = position;
            signButton.setOnClickListener(v -> onSignClick(datas, finalPosition, body, v));
            signButton.setBackgroundResource(R.drawable.selector_btn_bg_primary);
            signButton.setText(getStringById(R.string.mine_sign_in));
        }

        if (signConstraintLayout != null) {
            signConstraintLayout.setVisibility(View.VISIBLE);
        }
        if (signDayTitle != null) {
            // The history count is formatted into an HTML string resource and rendered as styled
            // text.
            Spanned sp = Html.fromHtml(MessageFormat.format(getContext().getString(R.string.mine_sign_day), body
                    .getHistoryNum()));
            signDayTitle.setText(sp);
        }
        // 刷新界面
        if (signAdapter != null) {
            // This repeats the update above even for an adapter created in this call, so it always
            // shows body.
            signAdapter.setSignList(body);
            signAdapter.notifyDataSetChanged();
        }
    }

    private void onSignPopupCheck() {
        addSignCalendarRemind();
    }

    /**
     * Adds a calendar reminder titled and described by the same string. It adds it directly when
     * permission exists, and otherwise asks through the presenter.
     */
    public final void addSignCalendarRemind() {
        int titleRes = R.string.mine_sign_calendar_title;
        String title = getString(titleRes);
        String description = getString(titleRes);
        // 明天 12:30
        long startMillis = 1800000L + (DataTimeUtils.getDaysStartMillis(System.currentTimeMillis(), TimeZone.getDefault())
                + 86400000L + 43200000L);
        // With permission the toast is shown whatever the add call returns. After a granted
        // request it is shown only when the add succeeds; a refusal does nothing.
        if (SystemCalendarUtils.checkPermissions(getActivity())) {
            SystemCalendarUtils.checkAndAddCalendarEvent(getActivity(), title, description, 1, startMillis, 0);
            showToast(getString(R.string.open_calendar_remind));
        } else if (presenter != null) {
            presenter.requestPermissions(new PermissionHelper.RequestPermission() {
                @Override
                public void onRequestPermissionSuccess() {
                    if (SystemCalendarUtils.checkAndAddCalendarEvent(getActivity(), title, description, 1,
                            startMillis, 0)) {
                        showToast(getString(R.string.open_calendar_remind));
                    }
                }

                @Override
                public void onRequestPermissionFailure(List<String> permissions) {
                }

                @Override
                public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                }
            }, SystemCalendarUtils.mPermissions);
        }
    }

    /**
     * Only a male user with a closed status hides the report row. Every other user always sees it.
     */
    public final void updateReportVisibility(boolean isOpen) {
        if (LoginUserService.getInstance().isMale() && !isOpen) {
            binding.optionReport.setVisibility(View.GONE);
        } else {
            binding.optionReport.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onLazyLoadData(boolean isFirstResume) {
        super.onLazyLoadData(isFirstResume);
        // Each call starts six loads: unread visitors, punishments, sign info, the carousel (with
        // the value 9), the farm (with the value 24) and user base info. Each result arrives in
        // onResult under the matching type.
        if (presenter != null) {
//            获取新的访客条数
            presenter.loadUnreadVisitorRecord();
//            处罚列表
            presenter.loadPunishmentList(msgTypeOne);
//            获取签到信息
            presenter.loadSignInfo(msgTypeTwo);
            // 获取轮播
            presenter.loadAdvertList(msgTypeThree, 9);
//            农场
            presenter.loadAdvertList(msgTypeFour, 24);
//            个人信息
            presenter.loadUserBaseInfo(LoginUserService.getInstance().getId(), false);
        }
        // On the first resume the header is filled from login info and the tab note is applied.
        // Invalid JSON leaves the tag null, and applyMineNote then changes nothing.
        if (isFirstResume) {
            refreshLoginInfo();
            String text = ConfigService.getMineTabNote(getContext());
            if (!TextUtils.isEmpty(text)) {
                MineNote tag = null;
                try {
                    tag = new Gson().fromJson(text, MineNote.class);
                } catch (Exception e) {
                }
                applyMineNote(tag);
            }
        }
    }

    @Subscriber(tag = "updateRedDotCheck")
    public void receiveUpdateRedDotCheck(boolean event) {
        // 收到更新红点事件后，更新界面上的红点位
        binding.optionCheckUpdate.setVisibility(View.VISIBLE);
    }

    /**
     * Puts an 8dp red circle at the end of the settings row text when the tagged event arrives.
     */
    @Subscriber(tag = "updateRedDotSetting")
    public void receiveUpdateRedDotSetting(boolean event) {
        // 收到更新红点事件后，更新界面上的红点位
        settingOption.getRightText().setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable
                .shape_circle_red_8, 0);
    }

    @Subscriber(tag = "event_new_report")
    public void onNewReport(String content) {
        reportListOption.getRightText().setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable
                .shape_circle_red_8, 0);
    }

    /**
     * Runs on every resume. The order is: cache measurement, blacklist and report reloads, red
     * dots, sticky event registration, and the rows and loads that depend on sex or stored flags.
     */
    @Override
    public void onResume() {
        super.onResume();
        // Measured again each time, so the clear-cache row reflects files written while the tab
        // was hidden.
        startCacheLoader();
        if (presenter != null) {
            presenter.loadBlacklist(19, 20, 1);
        }
        // Reloads sign info only after an unclaimable sign item was tapped.
        if (isAdded() && presenter != null && needRefreshOnResume) {
            presenter.loadSignInfo(2);
        }
//        刷新举报列表
        if (LoginUserService.getInstance().isMale()) {
            // Male users ask the server for report status, which arrives in case 8. Others call
            // updateReportVisibility(false), which for non-male users shows the row.
            presenter.loadReportStatus(8);
        } else {
            updateReportVisibility(false);
        }
        if (LoginUserService.getInstance().isShowNewReport()) {
            reportListOption.getRightText().setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable
                    .shape_circle_red_8, 0);
        } else {
            reportListOption.getRightText().setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
        }
        // The settings dot shows for non-male users until the chat-settings row is opened, or for
        // anyone with a pending new report. Otherwise it is cleared.
        if (!LoginUserService.getInstance().isMale() && !PrefsStore.getBoolean(getContext(), "SP_SET_PRICE_RED_DOT"
                , false)) {
            settingOption.getRightText().setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable
                    .shape_circle_red_8, 0);
        } else if (LoginUserService.getInstance().isShowNewReport()) {
            settingOption.getRightText().setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable
                    .shape_circle_red_8, 0);
        } else {
            settingOption.getRightText().setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
        }
        // 注册粘性消息
        EventBus.getDefault().registerSticky(this);
        // The optionDownloadIos row needs both the banner flag from login info and the stored
        // switch equal to 1.
        if (LoginUserService.getInstance().getLoginUerInfo().isBannerFlag() && SPUtils.getInstance().getInt("sp_download_ios_switch") == 1) {
            binding.optionDownloadIos.setVisibility(View.VISIBLE);
        } else {
            binding.optionDownloadIos.setVisibility(View.GONE);
        }
//        处罚公示
        presenter.loadViolationList(msgTypeNine, 1, 10);
        // Reloads the seven-day sign data when the stored timestamp falls on a different calendar
        // day than now in the default time zone.
        if (!DataTimeUtils.isSameDay(SPUtils.getInstance().getLong("sp_sign_in_data_time"), System.currentTimeMillis(), TimeZone.getDefault())) {
            presenter.loadUserSign();
        }
//        女性端加载星级
        if (!LoginUserService.getInstance().isMale()) {
            presenter.loadStarLevel(17);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Subscriber(tag = "REFRESH_MINE_INFO")
    public void onSignEvent(String event) {
        if (presenter != null) {
            presenter.loadUserBaseInfo(LoginUserService.getInstance().getId(), false);
        }
    }

    /**
     * Fills the header from login info stored by LoginUserService, ahead of any server data. Here
     * the default name color is white, while updateUserInfo later uses black.
     */
    public final void refreshLoginInfo() {
        userNameText.setText(LoginUserService.getInstance().getNickname());
        userNameText.setTextColor(getResources().getColor(LoginUserService.getInstance().getIsVip() == 1 ? R.color
                .color_VIP : R.color.color_FFFFFF));
        if (LoginUserService.getInstance().getLoginUerInfo() != null && LoginUserService.getInstance()
                .getLoginUerInfo().isShowVipTag()) {
            binding.ivVip.setVisibility(View.VISIBLE);
        } else {
            binding.ivVip.setVisibility(View.GONE);
        }
        refreshAvatarFrame();
        if (LoginUserService.getInstance().getLoginUerInfo().getNobleAdornment() != null) {
            LoginUserInfo.NobleAdornment adornment = LoginUserService.getInstance().getLoginUerInfo()
                    .getNobleAdornment();
            if (!TextUtils.isEmpty(adornment.getNameColor())) {
                userNameText.setTextColor(Color.parseColor(adornment.getNameColor()));
            }
            if (!TextUtils.isEmpty(adornment.getNobleMedal())) {
                nobleMedalImage.setVisibility(View.VISIBLE);
                Glide.with(getContext()).load(adornment.getNobleMedal()).into(nobleMedalImage);
            } else {
                nobleMedalImage.setVisibility(View.GONE);
            }
        } else {
            nobleMedalImage.setVisibility(View.GONE);
        }
        userIdText.setText(getStringById(R.string.text_id));
        userIdText.append(!TextUtils.isEmpty(LoginUserService.getInstance().getId()) ? LoginUserService.getInstance()
                .getId() : "");
        // Re-applies the last check-in text, in case it was set before the views existed.
        setCheckInGoldText(mineTabNoteTag);
    }

    /**
     * Each non-empty field of the tab note writes its row's right-hand text, shown in red. A null
     * tag changes nothing, and empty fields leave their rows untouched.
     */
    public void applyMineNote(MineNote tag) {
        if (tag != null) {
            if (!TextUtils.isEmpty(tag.getGoldExpert())) {
                goldAnswerOption.getRightText().setText(tag.getGoldExpert());
                goldAnswerOption.getRightText().setTextColor(getResources().getColor(R.color.color_FF0000));
            }
            if (!TextUtils.isEmpty(tag.getBroughtGold())) {
                getGoldOption.getRightText().setText(tag.getBroughtGold());
                getGoldOption.getRightText().setTextColor(getResources().getColor(R.color.color_FF0000));
            }
            List<String> inviteList = new ArrayList<>();
            if (!TextUtils.isEmpty(tag.getInviteGold())) {
                inviteList.add(tag.getInviteGold());
            }
            if (!TextUtils.isEmpty(tag.getInvitePoint())) {
                inviteList.add(tag.getInvitePoint());
            }
            // One non-empty invite text is shown statically and two scroll. With none, the marquee
            // keeps its previous content.
            if (inviteList.size() == 1) {
                inviteMarqueeText.setSingleText(inviteList.get(0));
            } else if (inviteList.size() > 1) {
                inviteMarqueeText.setContentList(inviteList);
            }
            if (!TextUtils.isEmpty(tag.getVip())) {
                vipCenter.getRightText().setText(tag.getVip());
                vipCenter.getRightText().setTextColor(getResources().getColor(R.color.color_FF0000));
            }
            if (!TextUtils.isEmpty(tag.getGroup())) {
                groupRankingOption.getRightText().setText(tag.getGroup());
                groupRankingOption.getRightText().setTextColor(getResources().getColor(R.color.color_FF0000));
            }
            if (!TextUtils.isEmpty(tag.getCar())) {
                adornmentOption.getRightText().setText(tag.getCar());
                adornmentOption.getRightText().setTextColor(getResources().getColor(R.color.color_FF0000));
            }
            if (!TextUtils.isEmpty(tag.getVisitors())) {
                myVisitorOption.getRightText().setText(tag.getVisitors());
                myVisitorOption.getRightText().setTextColor(getResources().getColor(R.color.color_FF0000));
            }
            if (!TextUtils.isEmpty(tag.getSetting())) {
                settingOption.getRightText().setText(tag.getSetting());
                settingOption.getRightText().setTextColor(getResources().getColor(R.color.color_FF0000));
            }
            // Writes the same broughtGold text a second time. The red color set above stays.
            if (!TextUtils.isEmpty(tag.getBroughtGold())) {
//            获得更多金币|赚金币
                getGoldOption.getRightText().setText(tag.getBroughtGold());
            }
            // The invite-gold text is also copied to the invite-friends row, without changing that
            // row's color.
            if (!TextUtils.isEmpty(tag.getInviteGold())) {
//            邀请赚钱
                inviteFriendsOption.getRightText().setText(tag.getInviteGold());
            }
        }
    }


    @Override
    public void onDestroyView() {
        // Incrementing the token makes any measurement still queued on mainHandler drop.
        // removeMessages below only clears what-0 messages, not posted runnables.
        cacheLoadToken++;
        QiyuHelper.getsInstance().addUnReadListener(this.unReadMsgCallback, false);
        unReadMsgCallback = null;
        EventBus.getDefault().unregister(this);
        if (mainHandler != null) {
            // Drops a pending clear-success message, so its handler cannot touch the binding after
            // the view is gone.
            mainHandler.removeMessages(0);
        }
        if (avatarFrameView != null) {
            avatarFrameView.releaseLoader();
        }
        if (binding != null) {
            binding.flFarm.stopAutoPlay();
        }

        // The base class is called only after listeners, loaders and auto-play are released.
        super.onDestroyView();
    }

    public void onRefreshData(@Nullable Object data) {

    }

    @Override
    public void showToast(@NonNull String message) {
        Preconditions.requireNonNullRef(message);
        super.showToast(message);
    }

    @Override
    public void showDefaultProgress() {
        super.showDefaultProgress();
    }

    @Override
    public void dismissProgress() {
        super.dismissProgress();
    }

    public void onLoadFailed() {

    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public String getStringById(int id) {
        return super.getStringById(id);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The sign dialog outlives the view but not the fragment, so it is dismissed here.
        if (dialogFragment != null) {
            dialogFragment.dismiss();
        }
    }

    /**
     * Converts through the display density and truncates. Example: density 2.75 turns 1dp into
     * 2.75, then into 2px.
     */
    public final int dpToPx(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    /**
     * Gives every moved menu row full width, a fixed 56dp height and 8/8/10/8dp padding. The rows
     * look the same whatever layout params they had in the XML.
     */
    public final void setItemParams(View item) {
        ViewGroup.MarginLayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                dpToPx(56)
        );
        params.setMarginStart(0);
        params.setMarginEnd(0);
        item.setLayoutParams(params);
        item.setPadding(dpToPx(8), dpToPx(8), dpToPx(10), dpToPx(8));
    }

    /**
     * Reads both key lists from config and falls back to the built-in defaults only when both are
     * empty, so one empty list just leaves its container empty. Each container is hidden when it
     * ends up with no rows.
     */
    public final void refreshMenuLayout() {
        if (menuAboveLayout == null || menuBelowLayout == null) {
            return;
        }
        List<String> above = AppConfigUtil.getMineMenuSortAbove(requireContext());
        List<String> below = AppConfigUtil.getMineMenuSortBelow(requireContext());
        if (above.isEmpty() && below.isEmpty()) {
            above = defaultMenuAbove();
            below = defaultMenuBelow();
        }
        clearMenuViews();
        // Shared across both containers, so a key listed in both appears only in the upper one.
        Set<String> rendered = new HashSet<>();
        addMenuViews(menuAboveLayout, above, rendered);
        addMenuViews(menuBelowLayout, below, rendered);
        menuAboveLayout.setVisibility(menuAboveLayout.getChildCount() > 0 ? View.VISIBLE : View.GONE);
        menuBelowLayout.setVisibility(menuBelowLayout.getChildCount() > 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * Detaches every registered view from its current parent, including its original place in the
     * XML. A registered key that neither list names is left detached and does not appear at all.
     */
    public final void clearMenuViews() {
        for (View item : menuViewMap.values()) {
            if (item.getParent() instanceof ViewGroup) {
                ((ViewGroup) item.getParent()).removeView(item);
            }
        }
    }

    /**
     * Keys are placed in list order. Empty, repeated or unregistered keys are skipped, so an
     * unknown key in config has no effect.
     */
    public final void addMenuViews(LinearLayout container, List<String> keys, Set<String> rendered) {
        for (String key : keys) {
            if (TextUtils.isEmpty(key) || rendered.contains(key)) {
                continue;
            }
            View item = menuViewMap.get(key);
            if (item == null) {
                continue;
            }
            rendered.add(key);
            setItemParams(item);
            container.addView(item);
        }
    }

    /**
     * 11 default keys for the upper container. The second entry matches the check-in row's key
     * only for male users, because registerMenuViews uses a different key for other users.
     */
    public final List<String> defaultMenuAbove() {
        return new ArrayList<>(Arrays.asList(
                "积分", "免费领金币",
                "聊天设置", "隐私设置", "邀请有礼", "道具装扮", "我的勋章", "我的认证", "我的动态",
                "信用分", "下载苹果版本"
        ));
    }

    /**
     * 23 default keys for the lower container, used only when config supplies neither list.
     */
    public final List<String> defaultMenuBelow() {
        return new ArrayList<>(Arrays.asList(
                "签到金币", "现金券",
                "语音派对", "家族排行", "金币达人", "会员中心", "贵族特权",
                "座驾装扮", "邀请赚钱", "会员特权",
                "我的访客", "关注公众号", "金币充值", "意见反馈", "检查更新", "小黑屋", "举报列表",
                "她聊客服", "举报记录", "处罚公示", "清除缓存", "我的黑名单", "设置"
        ));
    }

    /**
     * Rebuilds the key map from scratch. The points and check-in keys pick different views, and
     * for check-in a different key, by the user's sex.
     */
    public final void registerMenuViews() {
        menuViewMap.clear();
        OptionView integral = LoginUserService.getInstance().isMale() ? binding.optionManGetCome : binding.optionGetCome;
        OptionView checkIn = LoginUserService.getInstance().isMale() ? binding.optionManGetGold : binding.optionGetGold;
        putMenuView("积分", integral);
        putMenuView(LoginUserService.getInstance().isMale() ? "免费领金币" : "每日任务", checkIn);
        putMenuView("聊天设置", binding.optionChatSet);
        putMenuView("隐私设置", binding.optionPrivacySet);
        putMenuView("邀请有礼", inviteLayout);
        putMenuView("道具装扮", binding.optionDressUp);
        putMenuView("我的勋章", binding.optionviewMineMedal);
        putMenuView("我的认证", authOption);
        putMenuView("我的动态", binding.optionMyTrend);
        putMenuView("信用分", binding.optionCredit);
        putMenuView("下载苹果版本", binding.optionDownloadIos);
        putMenuView("签到金币", checkInGoldOption);
        putMenuView("现金券", cashCouponOption);
        putMenuView("语音派对", voicePartyOption);
        putMenuView("家族排行", groupRankingOption);
        putMenuView("金币达人", goldAnswerOption);
        putMenuView("会员中心", vipCenter);
        putMenuView("贵族特权", optionNoble);
        putMenuView("座驾装扮", adornmentOption);
        putMenuView("邀请赚钱", binding.optionInviteMakeMoney);
        putMenuView("会员特权", vipPrivilegeOption);
        // The parent is registered instead of the option itself, so the whole wrapper moves with
        // it.
        putMenuView("我的访客", (View) myVisitorOption.getParent());
        putMenuView("关注公众号", binding.optionWechatCode);
        putMenuView("金币充值", binding.optionRechargeGold);
        putMenuView("意见反馈", binding.optionFeedback);
        putMenuView("检查更新", binding.optionCheckUpdate);
        putMenuView("小黑屋", binding.optionviewViolation);
        putMenuView("举报列表", binding.optionReport);
        putMenuView("她聊客服", serviceOption);
        putMenuView("举报记录", reportListOption);
        putMenuView("处罚公示", punishPublicityLayout);
        putMenuView("清除缓存", binding.optionClearCache);
        putMenuView("我的黑名单", binding.optionMyBlack);
        putMenuView("设置", settingOption);
    }

    /**
     * Null views are skipped, so a missing binding field simply leaves its key unmapped.
     */
    public final void putMenuView(String key, View view) {
        if (view != null) {
            menuViewMap.put(key, view);
        }
    }

    public final void showPreventionDialog() {
        // The flag is saved before the dialog shows, so a crash or dismissal still counts as
        // shown. The dialog is attached to the activity AppManager reports as current.
        SPUtils.getInstance().put("sp_prevention", true);
        PreventionDialog dialog = new PreventionDialog(AppManager.getInstance().currentActivity());
        dialog.getMoreButton().setText("查看更多");
        dialog.getKnowButton().setText("我知道了");
        dialog.getImageView().setImageResource(R.drawable.ic_fangzhapian);
        dialog.getMoreButton().setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                dialog.dismiss();
                ActivityNavigator.openWeb(getActivity(), AppConfig.AgreementUrls.urlAntiFraud, "");
            }
        });
        dialog.getKnowButton().setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                dialog.dismiss();
            }
        });
        dialog.show();
    }
}
