/*
 * Runs the home screen: a pager of child list pages with a tab strip, a horizontal strip of top
 * entries, an advert banner, a headline flipper, a rotating gift-display bar, a gold-reward
 * countdown popup, and a drop-down filter and search panel. Requests go out through the injected
 * presenter, each tagged with an integer code, and the answers come back through onDataResult,
 * which branches on that code to update views or open popups. Other screens reach it through
 * EventBus subscriber methods keyed by string tags. All view work goes through binding, which
 * initView fills. The gift rotation and the gold countdown keep their progress in fields, and
 * onPause, onResume and onDestroy stop, restart and release them.
 */
package com.priratra.her.index.mvp.ui.fragment;

import app.analytics.callback.EventBroadcaster;

import contract.ContentView;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import app.router.JumpRouter;
import router.ActivityNavigator;

import config.AppConfigUtil;

import listener.SingleClickListener;

import com.jaygoo.widget.OnRangeChangedListener;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.hjq.toast.Toaster;
import com.jaygoo.widget.RangeSeekBar;
import com.jess.arms.base.BaseApplication;
import com.priratra.her.commonres.dialog.SearchPop;
import com.priratra.her.commonres.popup.MessagePopup;
import com.priratra.her.commonres.popup.TipsIKnowBaseDialog;
import com.priratra.her.commonsdk.base.YiQiBaseFragment;
import com.priratra.her.commonsdk.core.CoreConstants;
import com.priratra.her.commonsdk.model.AreaBean;
import com.priratra.her.commonsdk.model.CharmLevelBean;
import com.priratra.her.commonsdk.model.ConfigService;
import com.priratra.her.commonsdk.model.LoginUserInfo;
import com.priratra.her.commonsdk.model.LoginUserService;
import com.priratra.her.commonsdk.model.WechatDialogBean;
import com.priratra.her.commonsdk.thirty.svga.SVGAWorldBean;
import com.priratra.her.commonsdk.thirty.svga.SvgaPlayer;
import com.priratra.her.commonsdk.utils.DataTimeUtils;
import com.priratra.her.commonsdk.utils.GetJsonDataUtil;
import com.priratra.her.commonsdk.utils.GlideUtil;
import com.priratra.her.commonsdk.utils.MyVariates;
import com.priratra.her.commonsdk.utils.QMUIDisplayHelper;
import com.priratra.her.commonsdk.utils.SDKDeviceUtils;
import com.priratra.her.commonsdk.utils.SPHelper;
import com.priratra.her.commonsdk.utils.ThreadUtils;
import com.priratra.her.commonsdk.utils.beans.SpHelper;
import com.priratra.her.commonsdk.widget.RouteFragmentStatePagerAdapter;
import com.priratra.her.commonsdk.widget.recylerview.HorizontalItemDecoration;
import com.priratra.her.commonsdk.widget.tab.SDKSlidingTabLayout;
import com.priratra.her.expose.model.AdvertBean;
import com.priratra.her.expose.model.HeartMatchBean;
import com.priratra.her.expose.model.IndexTopBean;
import com.priratra.her.expose.model.InvitePopupBean;
import com.priratra.her.expose.model.NewIndexTopBean;
import com.priratra.her.expose.model.SVGAHeadlines;
import com.priratra.her.expose.model.StarLevelBean;
import com.priratra.her.expose.model.UserCache;
import com.priratra.her.expose.model.UserLove;
import com.priratra.her.expose.model.UserMissionHint;
import com.priratra.her.expose.model.VoiceUser;
import com.priratra.her.expose.net.entity.DatingBean;
import com.priratra.her.expose.utils.HeadlinesHelper;
import com.priratra.her.expose.wdget.NewIndexHeadAdapter;
import com.priratra.her.expose.wdget.popup.CardiacSignalPopup;
import com.priratra.her.index.R;
import com.priratra.her.index.databinding.FragmentIndexBinding;
import com.priratra.her.index.mvp.model.entity.HeadBeat;
import com.priratra.her.index.mvp.model.entity.HeadLineBean;
import com.priratra.her.index.mvp.model.entity.IndexContentBean;
import com.priratra.her.index.mvp.model.entity.UserInfoBean;
import com.priratra.her.index.mvp.presenter.IndexPresenter;
import com.priratra.her.index.mvp.ui.popup.BeforeVideoMatchPop;
import com.priratra.her.index.mvp.ui.popup.InvitePopup;
import com.priratra.her.index.mvp.ui.popup.NewcomerTaskPopup;
import com.priratra.her.index.mvp.ui.widget.TimerTextView;
import com.youth.banner.loader.ImageLoader;

import app.manager.AppManager;

import app.rx.scheduler.RxSchedulerTransformers;

import app.util2.DensityUtil2;
import app.util2.Preconditions;


import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;

import app.inject.FragmentComponentImpl;

import app.component.AppComponent;

import imageurl.ImageUrlHelper;

import log.Logger;

import kotlin.Unit;

import app.live.room.RoomManager;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.nio.charset.StandardCharsets;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;
import java.util.zip.GZIPInputStream;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.json.JSONArray;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * Registered with the ARouter path table under /home/main, so other code can create it by path
 * rather than by class.
 */
@Route(path = "/home/main")
public class IndexFragment extends YiQiBaseFragment<IndexPresenter>
        implements ContentView, View.OnClickListener {
    /**
     * Request code for the dating-list request made by showMatchDialog; onDataResult matches it to
     * show the pre-match popup. It is a mutable static, so every instance shares it.
     */
    public static int TIMER_MESSAGE_TYPE = 999;
    public FragmentIndexBinding binding;
    public RouteFragmentStatePagerAdapter pagerAdapter;
    /**
     * totalSeconds and lastTime hold the end value and the latest tick of the running gift
     * display, so onResume can restart it where onPause stopped it; e.g. paused after tick 3 of 5,
     * it resumes with ticks 3 to 5.
     */
    public int totalSeconds;
    public long lastTime;
    /**
     * Subscription of the 2-second head-strip refresh; null or disposed means none is running,
     * which the adapter's start callback checks before starting another.
     */
    public Disposable intervalDisposable;
    public SearchPop searchPop;
    /**
     * Gift records shown one at a time in loveLayout; each type 888888 result replaces the whole
     * list, and currentIndex points into it.
     */
    public ArrayList<UserLove> userLoveList;
    /**
     * WeakHandler instance that turns message 99999999 into a gift display run without holding the
     * fragment strongly.
     */
    public Handler weakHandler;
    public NewIndexHeadAdapter headAdapter;
    /**
     * Page size sent with every loadUserLove request.
     */
    public int pageSize = 20;
    /**
     * Subscription of the current gift display countdown; set on subscribe and disposed by
     * cancelRangeDisposable.
     */
    public Disposable rangeDisposable;
    /**
     * Time left on the gold popup countdown, starting at six hours; onDataResult type 99 may
     * overwrite it with the time actually left, and decrementCountdown takes one second off per
     * tick.
     */
    public long hours = 6, minutes = 0, seconds = 0;
    /**
     * Created in the type 99 branch just before startTimer; null while no countdown runs, and
     * reset to null whenever the countdown is stopped.
     */
    public Timer timer;
    /**
     * Province and city picked in onCityPicked, both empty until a pick is made;
     * onSearchFilterConfirm passes them to the current child page.
     */
    public String provinceName = "";
    public String cityName = "";
    public InvitePopup invitePopup;
    /**
     * Set through setVisibleToUser; while true, showIndexPopup hides the mission popup instead of
     * showing it.
     */
    public boolean isVisibleToUser = true;
    /**
     * Top entries whose subtitle the type 201 result rewrites for the entry with id 666.
     */
    public List<IndexTopBean> topList = new ArrayList<>();
    public boolean isAdLoaded = false;
    public long timestamp = 0L;
    public BeforeVideoMatchPop beforeVideoMatchPop;
    /**
     * Last dating list received; it is serialized into the pre-match popup.
     */
    public ArrayList<DatingBean> datingList;
    /**
     * Filter state: minAge and maxAge come from the age bar on confirm, filterSex is 1 for man, 2
     * for lady and 0 otherwise, and authFilter is 1 when only real-auth users are wanted.
     */
    public int minAge, maxAge, filterSex, authFilter;
    /**
     * Last hint received on show_index_popup, kept even when it was not shown, so setVisibleToUser
     * and showParentHint can show it later.
     */
    public UserMissionHint missionHint;
    /**
     * Set only by onSearchFilterConfirm and cleared by toggleFilterPanel; type 1 results are acted
     * on only while it is non-empty.
     */
    public String searchKeyword;
    /**
     * Prefix of the per-user preference key, built as prefix plus user id, that stores when the
     * new-user tip was last shown.
     */
    public final String newUserTipsPrefix = "sp_new_user_tips_";
    /**
     * Both are -1 until initTabs picks the first page; onPageSelected and setTab update them.
     */
    public int previousTab = -1, currentTab = -1;

    /**
     * Both handlers are built here, before any view exists, and use the looper of the thread
     * constructing the fragment; timerHandler only touches binding when a message arrives, which
     * happens after startTimer.
     */
    public IndexFragment() {
        weakHandler = new WeakHandler(new WeakReference<>(this));
        this.timerHandler = new Handler() {
            @Override
            public void handleMessage(@NonNull Message msg) {
                super.handleMessage(msg);
                // Message 1 arrives once a second from startTimer's task; each one takes a second
                // off the countdown and redraws it as HH:MM:SS, e.g. 4:30:00 becomes 04:29:59.
                if (msg.what == 1) {
                    decrementCountdown();
                    if (binding.countTimeText != null) {
                        String hoursStr = formatTwoDigits(hours);
                        String minutesStr = formatTwoDigits(minutes);
                        String secondsStr = formatTwoDigits(seconds);
                        binding.countTimeText.setText(hoursStr + ":" + minutesStr + ":" + secondsStr);
                    }

                    // At 00:00:00 the timer is cancelled so no more ticks arrive;
                    // decrementCountdown clamps at zero, so a tick that is already queued just
                    // redraws zeros.
                    if (seconds == 0 && minutes == 0 && hours == 0 && timer != null) {
                        timer.cancel();
                    }
                }
            }
        };
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                           @Nullable Bundle savedInstanceState) {
        // binding is created here, and every other method reaches views through it, so they all
        // depend on this having run.
        binding = FragmentIndexBinding.inflate(inflater);

        binding.headRecycler.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        binding.headRecycler.addItemDecoration(new HorizontalItemDecoration(true, DensityUtil2.dp2px(getContext(), 6), DensityUtil2.dp2px(getContext(), 10)));
        // These two callbacks let adapter items drive the shared 2-second refresh: the first,
        // given a position, starts refreshing that position unless a refresh is already running,
        // and the second stops it. Only one position is refreshed at a time because
        // intervalDisposable is a single field.
        headAdapter = new NewIndexHeadAdapter(null, new Function1<Integer, Unit>() {
            @Override
            public Unit invoke(Integer index) {
                if (index == null) {
                    return null;
                }
                if (intervalDisposable == null || intervalDisposable.isDisposed()) {
                    startPeriodicRefresh(index);
                }
                return null;
            }
        }, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                cancelIntervalDisposable();
                return null;
            }
        });
        binding.headRecycler.setAdapter(headAdapter);
        // Type 2 items go through JumpRouter and type 1 items open their url in a web page titled
        // with the item title; an empty type or any other type does nothing.
        headAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                NewIndexTopBean bean = (NewIndexTopBean) adapter.getData().get(position);
                if (bean == null || TextUtils.isEmpty(bean.getType())) {
                    return;
                }
                switch (bean.getType()) {
                    case "2":
                        JumpRouter.dispatchJump(
                                getContext(),
                                bean.getUrl(),
                                "", "messageBanner"
                        );
                        break;
                    case "1":
                        ActivityNavigator.openWeb(getContext(),bean.getUrl(),bean.getTitle().toString());
                        break;
                    default:
                        break;

                }
            }
        });
        headAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {

            }
        });
        LoginUserService instance = LoginUserService.getInstance();

        // The gift icon is shown only to non-male users.
        binding.giftImageView.setVisibility(instance.isMale() ? View.GONE : View.VISIBLE);
        // The new-user tip appears for non-male users at most once per calendar day per account:
        // the last showing time is stored under newUserTipsPrefix plus the user id before the tip
        // is shown, and hideNewUserTips hides it 3000 ms later.
        long tipTime = SPHelper.getLongSF(requireContext(), newUserTipsPrefix + LoginUserService.getInstance().getId());
        boolean isSameDay = DataTimeUtils.isSameDay(tipTime, System.currentTimeMillis(), TimeZone.getDefault());
        if (!isSameDay && !LoginUserService.getInstance().isMale()) {
            SPHelper.setLongSF(requireContext(), newUserTipsPrefix + LoginUserService.getInstance().getId(), System.currentTimeMillis());
            binding.tipsText.setVisibility(View.VISIBLE);
            binding.tipsText.postDelayed(this::hideNewUserTips, 3000);
        }
        binding.giftImageView.setOnClickListener(v ->
                ActivityNavigator.showFastPay(getContext()));
        // Search entry points are visible only to non-male users; both route to onClick, which
        // first checks the charm level.
        if (!LoginUserService.getInstance().isMale()) {
            binding.searchIcon.setVisibility(View.VISIBLE);
            binding.searchText.setVisibility(View.VISIBLE);
        } else {
            binding.searchIcon.setVisibility(View.GONE);
            binding.searchText.setVisibility(View.GONE);
        }
        binding.searchIcon.setOnClickListener(this);
        binding.searchText.setOnClickListener(this);
        // Banner items are AdvertBean objects, so the loader casts its path argument to one and
        // loads that bean's image.
        binding.banner.setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                AdvertBean advertBean = (AdvertBean) path;
                GlideUtil.loadCenterImage(imageView, advertBean.getImg());
            }
        });
        binding.firstRechargeIcon.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                // Opens the fast-pay screen through an intent carrying a pageFrom extra.
                Intent intent = new Intent().putExtra("pageFrom", 107);
                ActivityNavigator.navigateWithIntent(getContext(),
                        "/user/fast_pay", null, intent);
            }
        });
        return binding.getRoot();
    }

    /**
     * Builds the dialog content in code and opens it as a fragment-dialog route; only the
     * description line differs between male and other users. It is reached from advert type 7 and
     * from checkWechatDialog.
     */
    public void showWechatDialog() {
        WechatDialogBean wechatDialogBean = new WechatDialogBean();
        wechatDialogBean.setTitle("公众号每天免费抽奖");
        wechatDialogBean.setSubTitle("金币、会员、礼物等丰厚奖励等你拿！");
        wechatDialogBean.setTips("扫码将自动绑定账号，切勿发给别人！");
        String desc;
        if (LoginUserService.getInstance().isMale()) {
            desc = "关注官方公众号【示例交友】";
        } else {
            desc = "关注官方公众号【示例科技】";
        }
        wechatDialogBean.setDesc(desc);

        // 跳转
        Intent intent = new Intent().putExtra("object", wechatDialogBean);
        ActivityNavigator.showFragmentDialog(getActivity(), "/user/publi_accout_fragment", null, intent, true);
    }

    /**
     * Used for a voice invite (result type 111 with non-zero status). Tapping outside does not
     * close it, so the user must refuse, which reports the refusal with code 112, or accept, which
     * opens the voice match for this user. Each call replaces invitePopup, and onDestroy dismisses
     * the last one.
     */
    public final void showInvitePopup(final VoiceUser user) {
        if (user == null) {
            return;
        }
        invitePopup = new InvitePopup(requireActivity(), user);
        invitePopup.setOutSideDismiss(false);
        invitePopup.showPopupWindow();
        invitePopup.setOnInviteListener(new InvitePopup.InviteListener() {
            @Override
            public void onRefuse() {
                if (presenter != null) {
                    presenter.refuseVoice2(112);
                }
                invitePopup.dismiss();
            }

            @Override
            public void onAccept() {
                ActivityNavigator.openVoiceMatch(requireActivity(), user);
                invitePopup.dismiss();
            }

        });
    }

    /**
     * Passes the request on to the current child page when it is one of the two list page types;
     * does nothing before initTabs has created pagerAdapter.
     */
    public void refreshCurrentTab() {
        if (pagerAdapter == null || binding.indexTab == null) {
            return;
        }
        Fragment fragment = pagerAdapter.getItem(binding.indexTab.getCurrentTab());
        if (fragment instanceof IndexContentFragment) {
            ((IndexContentFragment) fragment).scrollToTopAndRefresh();
        } else if (fragment instanceof IndexUserNearFragment) {
            ((IndexUserNearFragment) fragment).scrollToTopAndRefresh();
        }
    }

    @Override
    public String getStringById(int resId) {
        return super.getStringById(resId);
    }

    /**
     * Sets up the headline flipper: a placeholder image until headlines arrive, item_headline as
     * the layout of each item, bindHeadlineView to fill it, and a click on the flipper itself
     * opening the service agreement.
     */
    public final void initHeadlines() {
        if (getContext() == null) {
            return;
        }
        ImageView imageView = new ImageView(getContext());
        imageView.setImageResource(R.drawable.ic_index_headline_default);
        imageView.setScaleType(ImageView.ScaleType.CENTER);

        binding.viewFlipper.setDefaultView(imageView);
        binding.viewFlipper.setChildView(R.layout.item_headline);
        binding.viewFlipper.setOnClickListener(this::onLadyAgreementClick);
        binding.viewFlipper.setViewFlipperCallback(this::bindHeadlineView);
    }

    /**
     * Wraps text in an HTML font tag for Html.fromHtml; e.g. ("5", "#ff0000") gives <font
     * color="#ff0000">5</font>.
     */
    public static String buildFontTag(String highlightText, String fontColor) {
        return "<font color=\"" + fontColor + "\">" + highlightText + "</font>";
    }

    /**
     * Fills one headline item view from a HeadLineBean and sets how long the flipper stays on it;
     * the same lockTime drives both the flip interval and the lock countdown on the item.
     */
    private void bindHeadlineView(View view, Object data) {
        HeadLineBean headLineBean = (HeadLineBean) data;
        ImageView ivUserHead = view.findViewById(R.id.ivUserHead);
        TextView tvDesc = view.findViewById(R.id.tvDesc);
        ImageView ivGiftIcon = view.findViewById(R.id.ivGiftIcon);
        TextView tvNun = view.findViewById(R.id.tvNun);
        LinearLayout linearLock = view.findViewById(R.id.linearLock);
        TimerTextView tvLockTime = view.findViewById(R.id.tvLockTime);


        // The click listener is attached before the null check, so even an item view without these
        // children opens the headline link.
        view.setOnClickListener(v -> onHeadLineClick(view, headLineBean, v));
        // A view without the avatar child gets no further binding.
        if (ivUserHead == null) {
            return;
        }

        // 直接获取父布局的LayoutParams类型参数
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) tvDesc.getLayoutParams();
        // The avatar shows only when there is an avatar url and isLock is 1; the description then
        // moves right by 32dp to make room, otherwise it sits at a 2dp margin.
        if (!TextUtils.isEmpty(headLineBean.getAvatar()) && headLineBean.getIsLock() == 1) {
            ivUserHead.setVisibility(View.VISIBLE);
            layoutParams.leftMargin = QMUIDisplayHelper.dp2px(getContext(), 32);
            GlideUtil.loadRoundImage(headLineBean.getAvatar(), ivUserHead, DensityUtil2.dp2px(view.getContext(), 8));
        } else {
            ivUserHead.setVisibility(View.GONE);
            layoutParams.leftMargin = QMUIDisplayHelper.dp2px(getContext(), 2);
        }
        // The gift icon appears only when the headline carries an image url.
        if (!TextUtils.isEmpty(headLineBean.getImg())) {
            ivGiftIcon.setVisibility(View.VISIBLE);
            GlideUtil.loadCenterImage(ivGiftIcon, headLineBean.getImg());
        } else {
            ivGiftIcon.setVisibility(View.GONE);
        }
        // The count shows as "x" plus the number, e.g. "x3", only when it is above 0.
        if (headLineBean.getNum() > 0) {
            tvNun.setVisibility(View.VISIBLE);
            tvNun.setText("x" + headLineBean.getNum());
        } else {
            tvNun.setVisibility(View.GONE);
        }
        // Each headline stays for its lockTime in seconds, or 10 seconds when lockTime is 0; e.g.
        // lockTime 15 gives 15000 ms. The lock countdown below uses the same value, so the lock
        // badge ends with the flip.
        binding.viewFlipper.setFlipInterval(headLineBean.getLockTime() == 0 ? 10 * 1000 : headLineBean.getLockTime() * 1000);
        tvDesc.setText(headLineBean.getShowText());
        // Each highlight substring is replaced everywhere by a font-tagged copy and the result is
        // rendered as HTML; e.g. showText "A sent B" with highlight "B" in "#ff0000" becomes A
        // sent <font color="#ff0000">B</font>.
        if (headLineBean.getShowColor() != null) {
            String tempDesc = headLineBean.getShowText();
            for (HeadLineBean.TextColorWrap textColorWrap : headLineBean.getShowColor()) {
                tempDesc = tempDesc.replace(textColorWrap.getHighlightText(), buildFontTag(textColorWrap.getHighlightText(), textColorWrap.getFontColor()));
            }
            tvDesc.setText(Html.fromHtml(tempDesc));
        }
        // The lock badge is shown again on every bind and hidden by the countdown's end callback.
        linearLock.setVisibility(View.VISIBLE);
        tvLockTime.startCountdown(headLineBean.getLockTime() == 0 ? 10 : headLineBean.getLockTime());
        tvLockTime.setTimerEndCallback(() -> {
            hideLayout(linearLock);
        });
        tvDesc.requestLayout();
        view.requestLayout();
    }

    private static void hideLayout(final LinearLayout layout) {
        layout.setVisibility(View.GONE);
    }

    /**
     * Pads single digits to two characters for the countdown display: 7 gives "07", 12 gives "12".
     */
    public final String formatTwoDigits(long value) {
        return value >= 10 ? "" + value : "0" + value;
    }

    /**
     * Builds the pager from router paths and the tab strip from title strings, which are matched
     * by position, then picks the first page.
     */
    public void initTabs() {
        List<String> paths = new ArrayList();
        String[] tabs;
        // For male users the titles depend only on ConfigService.isShowAiTab, whichever way
        // AppConfigUtil.isOnSH goes: new-user, online and nearby, plus girlfriend when the AI tab
        // is on. The paths follow the same order, with a fourth content page added under the same
        // condition.
        if (LoginUserService.getInstance().isMale()) {
            String onlineTab = getStringById(R.string.tab_online);
            String girlFriendTab = getStringById(R.string.tab_girl_friend);
            tabs = AppConfigUtil.isOnSH(BaseApplication.app) ? (ConfigService.isShowAiTab(getContext()) ? new String[]{getStringById(R.string.tab_new_user),
                    onlineTab, getStringById(R.string.tab_near_user), girlFriendTab} : new String[]{getStringById(R.string.tab_new_user),
                    onlineTab, getStringById(R.string.tab_near_user)}) : (ConfigService.isShowAiTab(getContext()) ? new String[]{getStringById(R.string.tab_new_user),
                    onlineTab, getStringById(R.string.tab_near_user), girlFriendTab} : new String[]{getStringById(R.string.tab_new_user),
                    onlineTab, getStringById(R.string.tab_near_user)});
            paths.add("/home/user_near");
            paths.add("/home/content");
            paths.add("/home/user_near");
            if (ConfigService.isShowAiTab(getContext())) {
                paths.add("/home/content");
            }
        } else {
            // Non-male users get the same three pages with three fixed titles.
            paths.add(0, "/home/user_near");
            paths.add("/home/content");
            paths.add("/home/user_near");
            tabs = new String[]{getStringById(R.string.tab_new_user), getStringById(R.string.tab_online),
                    getStringById(R.string.tab_near_user),};
        }


        int defaultTab = AppConfigUtil.getHomePageSelect(getContext());
        // A configured home page of 2 becomes 1 in either branch of the channel check, so a stored
        // 2 always opens on page 1.
        if (defaultTab == 2) {
            if (TextUtils.equals(SDKDeviceUtils.getAppMetaData(getContext(), "UMENG_CHANNEL"), "vivo") || TextUtils.equals(SDKDeviceUtils.getAppMetaData(getContext(), "UMENG_CHANNEL"), "tencent01") || TextUtils.equals(SDKDeviceUtils.getAppMetaData(getContext(), "UMENG_CHANNEL"), "tencent")) {
                defaultTab = 1;
            } else {
                defaultTab = 1;
            }
        }
        // the tab selected at creation decides which page is shown first
        final int selectedTab = currentTab = defaultTab >= paths.size() ? paths.size() - 1 : defaultTab;
        // Builds each page's arguments from its position. Nearby pages get type 2 at position 0
        // and type 1 elsewhere. Content pages get type 6 for a male user when the AI tab is on and
        // the page is last, otherwise type 1; for other users they get 5 when getSex() is 2, else
        // 1. Example, male with AI tab: positions 0 to 3 get types 2, 1, 1, 6. param_is_show is
        // true only for selectedTab.
        pagerAdapter = new RouteFragmentStatePagerAdapter(getChildFragmentManager(), paths) {
            @Override
            public Bundle getArgs(int position, String path) {

                if (TextUtils.equals(path, "/home/user_near")) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", position != 0 ? 1 : 2);
                    bundle.putBoolean("param_is_show", (position == selectedTab));
                    return bundle;
                }

                if (TextUtils.equals(path, "/home/content")) {
                    Bundle bundle = new Bundle();
                    if (LoginUserService.getInstance().isMale()) {
                        bundle.putInt("type", ConfigService.isShowAiTab(IndexFragment.this.getContext()) && position == paths.size() - 1 ? 6 : 1);
                    } else {
                        bundle.putInt("type", LoginUserService.getInstance().getSex() == 2 ? 5 : 1);
                    }

                    bundle.putBoolean("param_is_show", (position == selectedTab));
                    return bundle;
                }

                return null;
            }
        };

        // A limit of 3 keeps pages up to three positions away alive, which covers every page of a
        // 3- or 4-page pager once each one has been created.
        binding.indexPager.setOffscreenPageLimit(3);
        binding.indexPager.setAdapter(pagerAdapter);
        binding.indexTab.setViewPager(binding.indexPager, tabs);
        // Reads the setting again instead of using selectedTab: a stored 2 again becomes 1, and
        // any other value goes to the pager unchanged, where ViewPager clamps a too-large index to
        // its last page.
        int homePageSelect = AppConfigUtil.getHomePageSelect(getContext());
        if (homePageSelect == 2) {
            if (TextUtils.equals(SDKDeviceUtils.getAppMetaData(getContext(), "UMENG_CHANNEL"), "vivo") || TextUtils.equals(SDKDeviceUtils.getAppMetaData(getContext(), "UMENG_CHANNEL"), "tencent01") || TextUtils.equals(SDKDeviceUtils.getAppMetaData(getContext(), "UMENG_CHANNEL"), "tencent")) {
                binding.indexPager.setCurrentItem(1);
            } else {
                binding.indexPager.setCurrentItem(1);
            }
        } else {
            binding.indexPager.setCurrentItem(homePageSelect);
        }
    }

    /**
     * Skipped when the activity is gone; otherwise it requests adverts 500 ms later, and the
     * answer arrives as result type 253.
     */
    public void delayRefreshPresenter() {
        if (getActivity() == null || getActivity().isDestroyed()) {
            return;
        }
        ThreadUtils.INSTANCE.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                presenter.loadAdverts(253, 16);
            }
        }, 500);
    }


    /**
     * Turns each headline into an SVGAHeadlines entry whose four dynamic params fill named slots
     * of the animation: the gift count text as "x" plus the number, the gift image, the avatar
     * image and the display text, both texts in white at 12sp. Entries are added to the
     * HeadlinesHelper singleton in the order the headlines came.
     */
    public final void cacheHeadlines(HeadBeat headBeat) {
        for (HeadLineBean headLineBean : headBeat.getHeadlines()) {
            SVGAHeadlines headlines = new SVGAHeadlines();
            headlines.setSvgaUrl(headLineBean.getSvgUrl());

            List<SVGAHeadlines.Params> paramsList = new ArrayList<>();
            SVGAHeadlines.Params p1 = new SVGAHeadlines.Params();
            p1.setKey("liwusul");
            p1.setType("text");
            p1.setBold(false);
            p1.setFontColor("#ffffff");
            p1.setFontSize(QMUIDisplayHelper.sp2px(requireContext(), 12));
            p1.setContent("x" + headLineBean.getNum());

            SVGAHeadlines.Params p2 = new SVGAHeadlines.Params();
            p2.setKey("liwu");
            p2.setType("image");
            p2.setContent(headLineBean.getImg());

            SVGAHeadlines.Params p3 = new SVGAHeadlines.Params();
            p3.setKey("tx");
            p3.setType("image");
            p3.setContent(headLineBean.getAvatar());

            SVGAHeadlines.Params p4 = new SVGAHeadlines.Params();
            p4.setKey("wz");
            p4.setType("text");
            p4.setBold(false);
            p4.setFontColor("#ffffff");
            p4.setFontSize(QMUIDisplayHelper.sp2px(requireContext(), 12));
            p4.setContent(headLineBean.getShowText());

            paramsList.add(p1);
            paramsList.add(p2);
            paramsList.add(p3);
            paramsList.add(p4);

            headlines.setParams(paramsList);
            headlines.setLink(headLineBean.getLink());
            headlines.setJumpType(headLineBean.getJumpType());
            headlines.setJumpParam(headLineBean.getJumpParam());
            headlines.setActionCode(headLineBean.getActionCode());

            HeadlinesHelper.getInstance().addData(headlines);
        }
    }


    /**
     * Runs on event_refresh_index_banner. When the stored key_is_open_love flag is on, the love
     * bar opens the chat protocol page on click, and the next page of gift records is requested
     * with code 888888, starting from the current record's id, or 0 at index 0; otherwise the bar
     * is hidden.
     */
    public final void refreshBanner() {
        if (SPUtils.getInstance().getBoolean("key_is_open_love", false)) {
            binding.loveLayout.setOnClickListener(new SingleClickListener() {
                @Override
                public void onSingleClick() {
                    ActivityNavigator.openWebWithColor(
                            getContext(),
                            CoreConstants.AgreementUrls.CHAT_PROTOCOL,
                            true,
                            true,
                            149,
                            33,
                            255
                    );
                }
            });
            presenter.loadUserLove(888888, currentIndex == 0 ? 0 : userLoveList.get(currentIndex).getId(), pageSize);

        } else {
            binding.loveLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void showLoading(boolean success) {
        super.showLoading(success);
    }

    @Override
    public void dismissProgress() {
        super.dismissProgress();
    }

    /**
     * Runs after initView. The tabs are built first because the page listener added below reads
     * pagerAdapter; then adverts are scheduled and the filter, gold and newcomer-task views are
     * wired.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initTabs();
        delayRefreshPresenter();
        binding.tabLayout.setOnClickListener(this::toggleFilterPanel);
        binding.goldGif.setOnClickListener(this::onRechargeGoldsClick);
        binding.closeIcon.setOnClickListener(this::onCloseGoldPopup);
        binding.rechargeIcon.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                ActivityNavigator.openRechargeGoldsSimple(getContext(), "index_icon");
            }
        });
        // Gold config 1 picks the icon by sex, 0 and 2 use the ndfw icon, and any other value
        // keeps the icon from the layout.
        int value = SpHelper.INSTANCE.getGoldConfig();
        if (value == 1) {
            if (LoginUserService.getInstance().isMale()) {
                binding.rechargeIcon.setImageResource(R.drawable.ic_gold_more_ndfw);
            } else {
                binding.rechargeIcon.setImageResource(R.drawable.ic_gold);
            }
        } else if (value == 2 || value == 0) {
            binding.rechargeIcon.setImageResource(R.drawable.ic_gold_more_ndfw);
        }

        // Male users see a red dot on tab 0 while the stored flag is set; selecting page 0 clears
        // it.
        if (ConfigService.isShowVideoDatingRedDot(getContext())) {
            if (LoginUserService.getInstance().isMale()) {
                binding.indexTab.showMsgTip(0, true);
            }
        }

        // The newcomer task label shows only when the new-user tips flag is 1, with the configured
        // task gold as its text.
        if (AppConfigUtil.getNewUserTipsFlag(getContext()) == 1) {
            binding.newcomerTaskText.setVisibility(View.VISIBLE);
            binding.newcomerTaskText.setText(AppConfigUtil.getTaskGold(getContext()));
        } else {
            binding.newcomerTaskText.setVisibility(View.GONE);
        }
        binding.newcomerTaskText.setOnClickListener(this::onTaskDetailClick);
        binding.indexPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Both fields take the newly selected position.
                currentTab = position;
                previousTab = position;
                // Selecting page 0 unregisters EventBroadcaster; if the video dating red dot is
                // still pending, it clears the stored flag, hides the dot and tells other
                // listeners through hide_index_red_dot.
                if (position == 0) {
                    EventBroadcaster.unregister(getContext());

                    if (ConfigService.isShowVideoDatingRedDot(getContext())) {
                        ConfigService.hideVideoDatingRedDot(getContext());
                        binding.indexTab.showMsgTip(0, false);
                        EventBus.getDefault().post(false, "hide_index_red_dot");
                    }
                }
                // Selecting position 2 while it holds a nearby page posts INDEX_NEAR_SHOW_REFRESH;
                // the two checks differ only in sex, so this happens for every user.
                String currentPath = pagerAdapter.getPath(position);
                if (LoginUserService.getInstance().isMale() && !TextUtils.isEmpty(currentPath) && currentPath.equals("/home/user_near") && position == 2) {
                    EventBus.getDefault().post(new Byte[1], "INDEX_NEAR_SHOW_REFRESH");
                }
                if (!LoginUserService.getInstance().isMale() && !TextUtils.isEmpty(currentPath) && currentPath.equals("/home/user_near") && position == 2) {
                    EventBus.getDefault().post(new Byte[1], "INDEX_NEAR_SHOW_REFRESH");
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    //检查是否展示公众号弹窗
    public void checkWechatDialog() {
        // Shows the dialog at most once per calendar day; the time is stored before showing, so a
        // failed showing still counts for that day.
        long lastTime = SPUtils.getInstance().getLong("sp_last_show_wecaht_dialog_time", 0L);
        if (DataTimeUtils.isSameDay(System.currentTimeMillis(), lastTime, TimeZone.getDefault())) {
            return;
        }
        SPUtils.getInstance().put("sp_last_show_wecaht_dialog_time", System.currentTimeMillis());
        showWechatDialog();
    }

    /**
     * Two-level province and city picker; provinceList and cityList must be index-aligned, and the
     * pick goes to onCityPicked. The raw List cast lets the nested ArrayList be passed as the
     * picker's city list.
     */
    public final void showCityPickerDialog() {
        OptionsPickerView<String> pvOptions = new OptionsPickerBuilder(getContext(), this::onCityPicked)
                .setTitleText(this.getStringById(R.string.index_city_selector)).setDividerColor(-16777216).setTextColorCenter(-16777216)
                .setContentTextSize(20).setTitleSize(18).build();
        pvOptions.setPicker(provinceList, (List) cityList);
        pvOptions.show();
    }


    /**
     * The task runs on the Timer's own thread every 1000 ms, starting at once, and only sends
     * message 1 to timerHandler, which updates the views on the handler's thread. timer must
     * already exist (type 99 creates it just before), and when timerHandler is null the tick is
     * dropped.
     */
    public final void startTimer() {
        // 刷新面板
        final TimerTask mTimerTask = new TimerTask() {
            @Override
            public void run() {
                final Message message = Message.obtain();
                message.what = 1;
                final Handler handler = getTimerHandler(IndexFragment.this);
                if (handler != null) {
                    handler.sendMessage(message);
                }
            }
        };
        if (timer != null) {
            timer.schedule(mTimerTask, 0, 1000);
        }
    }


    /**
     * Opens gold recharge from the popup, with index_pop as the source.
     */
    private void onRechargeGoldsClick(View view) {
        ActivityNavigator.openRechargeGoldsSimple(this.getContext(), "index_pop");
    }

    /**
     * Wraps an out-of-range currentIndex back to 0, which makes the rotation loop; e.g. after the
     * last of 3 records finishes, currentIndex 3 becomes 0. It then queues message 99999999, and
     * WeakHandler checks the record again before starting the display.
     */
    public void sendGiftMessage() {
        if (userLoveList == null || userLoveList.isEmpty()) {
            return;
        }
        if (currentIndex < 0 || currentIndex >= userLoveList.size()) {
            currentIndex = 0;
        }
        UserLove items = userLoveList.get(currentIndex);
        if (items == null) return;

        Message message = Message.obtain();
        message.what = 99999999;
        weakHandler.sendMessage(message);
    }

    /**
     * Position in userLoveList of the record being displayed.
     */
    public int currentIndex = 0;

    //=========================================礼物展示开始
    public final synchronized void startIntervalRange(final int start, final int finish, int interval, final int count) {

        cancelRangeDisposable();
        //类似轮训事件
        Observable.intervalRange(start, finish - start + 1, interval, count, TimeUnit.SECONDS)
                .doOnSubscribe(disposable -> setRangeDisposable(disposable))
                .compose(RxSchedulerTransformers.ioToMainTransformer())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        // Keeps the subscription for onPause and onDestroy to stop;
                        // isRequestPending false marks a display as running, which is what
                        // onResume needs to resume it.
                        rangeDisposable = disposable;
                        isRequestPending = false;
                    }

                    @Override
                    public void onNext(Long value) {
                        UI(value);
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                        onRangeComplete();
                    }

                    private void UI(Long aLong) {
                        // remaining counts down as ticks go up: with finish 5, tick 1 gives 5 and
                        // tick 5 gives 1. The views are filled only when remaining equals finish,
                        // i.e. on tick 1 of a fresh run; a run resumed from a later tick keeps the
                        // views already shown.
                        int remaining = (int) (finish + 1 - aLong);
                        if (remaining == finish) {
                            binding.loveLayout.setVisibility(View.VISIBLE);
                            final UserLove items = userLoveList.get(currentIndex);
                            GlideUtil.loadCircleImage(items.getFromUserAvatar(), binding.loveHead1);
                            GlideUtil.loadCircleImage(items.getToUserAvatar(), binding.loveHead2);
                            binding.giftNameText.setText(StringUtils.null2Length0(items.getGiftName() + "*" + items.getGiftNum()));
                            GlideUtil.load(getContext(), items.getGiftUrl(), binding.giftDetailsIcon);
                        }
                        // While remaining is at least 1, the end value and the latest tick are
                        // saved for onResume; e.g. after tick 3 of 5, lastTime is 3.
                        if (remaining < 1) {
                            LogUtils.d("IndexFragment", "倒计时：lastTime:" + remaining);
                        } else {
                            totalSeconds = finish;
                            lastTime = aLong;
                        }
                    }
                });
    }

    /**
     * Stops the head-strip refresh; used before each new start, by the adapter's stop callback and
     * in onStop.
     */
    public void cancelIntervalDisposable() {
        if (intervalDisposable != null) {
            intervalDisposable.dispose();
            intervalDisposable = null;
        }
    }

    /**
     * Static, so it holds no implicit reference to the fragment; through the WeakReference the
     * fragment can be collected while message 99999999 is still queued, and the message is then
     * dropped.
     */
    public static class WeakHandler extends Handler {
        public WeakReference<IndexFragment> reference;

        public WeakHandler(WeakReference<IndexFragment> reference) {
            this.reference = reference;
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 99999999: {
                    // Each guard stops a display when the fragment is gone, the list is missing,
                    // the index is past the end or the record is null.
                    if (reference == null || reference.get() == null) {
                        return;
                    }
                    IndexFragment fragment = reference.get();
                    if (fragment.userLoveList == null) {
                        LogUtils.d("BusinessHandler", "数据为空");
                        return;
                    }
                    if (fragment.currentIndex > (fragment.userLoveList).size() - 1) {
                        LogUtils.d("BusinessHandler", "下标越界");
                        return;
                    }
                    UserLove items = fragment.userLoveList.get(fragment.currentIndex);
                    if (items == null) {
                        LogUtils.d("BusinessHandler", "item为空");
                        return;
                    }
                    // Runs from tick 1 to the record's own seconds value, one second apart.
                    startIntervalRangeOf(fragment, 1, items.getSecond(), 1, 1);
                }
                break;
                default:
                    break;
            }
        }
    }

    private static void startIntervalRangeOf(IndexFragment fragment, int start, int end, int step, int duration) {
        fragment.startIntervalRange(start, end, step, duration);
    }

    /**
     * Runs when a display's ticks are done. It marks no display as running, moves to the next
     * record and, when that record is the last one, requests the following page from its id with
     * code 888888. That answer replaces the list and restarts at 0; until then sendGiftMessage
     * shows the next record. Example: with 3 records, finishing record 1 makes currentIndex 2,
     * which triggers the request.
     */
    public void onRangeComplete() {
        cancelRangeDisposable();
        isRequestPending = true;
        currentIndex++;
        if (currentIndex == userLoveList.size() - 1) {
            UserLove items = userLoveList.get(userLoveList.size() - 1);
            if (presenter != null) {
                presenter.loadUserLove(888888, currentIndex == 0 ? 0 : items.getId(), pageSize);
            }
        }
        sendGiftMessage();
    }

    /**
     * Set in onPause and cleared at the end of onResume, so onResume can tell a return from pause
     * apart from a first start.
     */
    public boolean isPaused = false;
    /**
     * True between a finished display and the next subscribe, false while a display is counting.
     */
    public boolean isRequestPending = false; // 标志是否已经请求了接口

    /**
     * Only a display that was running when paused is resumed, from its last tick to its end:
     * lastTime 3 with totalSeconds 5 restarts with ticks 3 to 5. When nothing is left, the current
     * record is queued again through sendGiftMessage and counts from tick 1.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (!isRequestPending && isPaused) {
            int start = (int) lastTime;
            /*停止上一个轮训*/
            cancelRangeDisposable();
            /*启动新的轮训*/
            if (totalSeconds - start <= 0) {
                sendGiftMessage();

            } else {
                LogUtils.d("IndexFragment", "倒计时：lastTime:" + start + "-----total:" + totalSeconds + "------ddd:" + (totalSeconds - start));
                startIntervalRange(start, totalSeconds, 1, 1);
            }
        }
        isPaused = false;

        Logger.log("Indexfrarment reusme");
        // Every resume refreshes user info (250), the top list (254) and, for non-male users, the
        // star level (255), then redraws the first-recharge icon from the cached user info.
        presenter.loadUserInfo(250);

        presenter.loadHomeTopList(254, 17);
        if (!LoginUserService.getInstance().isMale()) {
            presenter.loadStarLevel(255);
        }
        updateFirstRechargeIcon();

    }


    /**
     * Stops the gift rotation: the queued message is removed and the running count disposed, while
     * lastTime and totalSeconds keep the position for onResume.
     */
    @Override
    public void onPause() {
        super.onPause();
        isPaused = true;
        weakHandler.removeMessages(99999999);
        cancelRangeDisposable();
    }

    /**
     * The head-strip refresh stops here; an adapter item starts it again through the start
     * callback.
     */
    @Override
    public void onStop() {
        super.onStop();
        cancelIntervalDisposable();
    }

    /**
     * Releases everything that could fire after destruction: the gift count and its queued
     * message, the countdown Timer and its pending ticks, and the invite popup.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        cancelRangeDisposable();
        weakHandler.removeMessages(99999999);
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (timerHandler != null) {
            timerHandler.removeMessages(1);
            timerHandler = null;
        }
        if (invitePopup != null) {
            invitePopup.dismiss();
        }
    }


    /**
     * Disposes only an active subscription and then clears the field.
     */
    public final void cancelRangeDisposable() {
        if (null != rangeDisposable && !rangeDisposable.isDisposed()) {
            rangeDisposable.dispose();
            rangeDisposable = null;
        }
    }

    /**
     * Reuses trendChatLayout, which showTrendPopup also fills, so the avatar and chat-up text it
     * shows are hidden here and the message is rendered as HTML. Closing stores
     * showMissionPOPTIME, which keeps the popup away for the rest of that calendar day; the go-to
     * button hides it and jumps to the hint's url without storing that time.
     */
    public void showMissionPopup(UserMissionHint user) {
        if (binding.trendChatLayout.getVisibility() == View.GONE) {
            binding.trendChatLayout.setVisibility(View.VISIBLE);
        }
        binding.avatar.setVisibility(View.GONE);
        binding.chatUpText.setVisibility(View.GONE);
        binding.goToButton.setText(user.btn_msg);
        Spanned temp = Html.fromHtml(user.msg);
        binding.userNameText.setText(temp);
        binding.bottomCloseIcon.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                SPHelper.setLongSF(getContext(), "showMissionPOPTIME", System.currentTimeMillis());
                if (binding.trendChatLayout != null) {
                    binding.trendChatLayout.setVisibility(View.GONE);
                }
            }
        });
        binding.goToButton.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                if (binding.trendChatLayout != null) {
                    binding.trendChatLayout.setVisibility(View.GONE);
                }
                JumpRouter.dispatchJump(getContext(), user.url, "", "index_pop");
            }
        });
    }


    /**
     * Accepts only indexes from 1 up to, but not including, the pager's child view count, so index
     * 0 is ignored; getChildCount counts the page views attached to the ViewPager, not the
     * adapter's page count.
     */
    public void setTab(int index) {
        if (index > 0 && index < binding.indexPager.getChildCount()) {
            currentTab = index;
            binding.indexPager.setCurrentItem(index);
        }
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void onDataEmpty() {

    }

    @Override
    public void onReload() {

    }

    /**
     * The first load resets the per-user heartbeat counter to 0 and sets up the headline and
     * popups; later loads only refresh the mission info. Each load requests the banner with code
     * 230 for users who have not paid.
     */
    @Override
    public void onLazyLoadData(boolean isFirst) {
        super.onLazyLoadData(isFirst);
        if (isFirst) {
            SPHelper.setIntergerSF(requireContext(), "sp_heartbeat_num_" + LoginUserService.getInstance().getId(), 0);
            // Posted to the flipper so initFloatingData runs in a later message, once the view is
            // attached.
            binding.viewFlipper.post(this::initFloatingData);
        } else {
            if (presenter != null) {
                presenter.loadMissionInfo();
            }
        }

        if (presenter != null && !LoginUserService.getInstance().isPayUser()) {
            presenter.loadIndexBanner(230);
        }
    }

    /**
     * Sets up the headline flipper, then asks for the gold-countdown popup data (99) and the
     * mission info.
     */
    private void initFloatingData() {
        initHeadlines();
        if (presenter != null) {
            presenter.loadInvitePopup(99);
            presenter.loadMissionInfo();
        }
    }


    /**
     * 显示开通会员提示dialog
     */
    public final void showVipTips() {
        // Non-VIP users are sent here when they tap the city option; confirm opens the VIP info
        // page, and cancel just closes.
        MessagePopup popup = new MessagePopup(requireContext());
        popup.getTitleView().setText(R.string.vip_open_tips);
        popup.getDescView().setText(R.string.vip_tips_content);
        popup.getConfirmButton().setText(R.string.open_vip_member);
        popup.getConfirmButton().setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                ActivityNavigator.openWeb(requireContext(), CoreConstants.AgreementUrls.VIP_INFO, "");
                popup.dismiss();
            }
        });
        popup.getCancelButton().setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                popup.dismiss();
            }
        });
        popup.showPopupWindow();
    }

    /**
     * Going invisible shows the stored mission hint unless it was closed today; every other case
     * hides the layout.
     */
    public void setVisibleToUser(boolean visibleToUser) {
        this.isVisibleToUser = visibleToUser;
        if (visibleToUser == false && missionHint != null && !TextUtils.isEmpty(missionHint.msg)) {
            boolean isSame = DataTimeUtils.isSameDay(SPHelper.getLongSF(getContext(), "showMissionPOPTIME"), System.currentTimeMillis(), TimeZone.getDefault());
            if (!isSame) {
                showMissionPopup(missionHint);
                return;
            }
        }
        if (binding != null && binding.trendChatLayout != null) {
            binding.trendChatLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onFragmentVisible() {
        super.onFragmentVisible();
    }

    /**
     * Single entry point for presenter results; the request code given with each request decides
     * the branch below and the cast applied to data.
     */
    @Override
    public void onDataResult(int type, Object data) {
        // A new gift record list replaces the old one and the rotation restarts at index 0.
        if (type == 888888) {
            if (data != null) {
                // The queued message is removed before the list changes, so a message meant for
                // the old list does not run on the new one.
                if (weakHandler != null) {
                    weakHandler.removeMessages(99999999);
                }
                userLoveList = (ArrayList<UserLove>) data;
                currentIndex = 0;
                sendGiftMessage();
            }
        } else if (type == 1) {
            // Search results are used only while a filter keyword is active; the first result's
            // user profile opens, and an empty list, or a first entry without user info, shows a
            // toast.
            if (TextUtils.isEmpty(searchKeyword)) {
                return;
            }
            ArrayList<IndexContentBean> items = (ArrayList<IndexContentBean>) data;
            if (items == null || items.size() <= 0 || items.get(0).userInfoBean == null) {
                showToast(getStringById(R.string.error_search_user_null));
                return;
            }
            UserInfoBean bean = (items.get(0).userInfoBean);
            ActivityNavigator.openUserInfo(getContext(), bean.getU_id(), bean.getAvatar(), "", "indexSearch");
        } else if (type == 111) {
            // A voice invite is shown only when its status is not 0.
            if (data instanceof VoiceUser) {
                VoiceUser user = (VoiceUser) data;
                if (user.getStatus() != 0) {
                    showInvitePopup(user);
                }
            }
        } else if (type == 99) {//倒计时金币弹窗
            Logger.log("=====================//返回的弹窗数据");
            // Fills the gold popup and copies its coin count and avatars into the MyVariates
            // statics; the code below decides whether it stays visible and how much countdown is
            // left.
            if (data != null) {
                binding.goldGif.setVisibility(View.VISIBLE);
                binding.closeIcon.setVisibility(View.VISIBLE);
                InvitePopupBean bean = (InvitePopupBean) data;
                GlideUtil.loadRoundImage(bean.getFromUserAvatar(), binding.avatarLeft, DensityUtil2.dp2px(getContext(), 4));
                GlideUtil.loadRoundImage(bean.getToUserAvatar(), binding.avatarRight, DensityUtil2.dp2px(getContext(), 4));
                Spanned spanned = Html.fromHtml(MessageFormat.format(getStringById(R.string.index_gold), bean.getRechargeObtainCoin()));
                MyVariates.mGoldNumber = bean.getRechargeObtainCoin();
                MyVariates.mFromUserAvatar = bean.getFromUserAvatar();
                MyVariates.mToUserAvatar = bean.getToUserAvatar();
                binding.goldText.setText(spanned);


                // With no stored time yet, now becomes the start time and the popup is switched
                // on.
                if (SPHelper.getLongSF(getContext(), "save_time_gold") < 1) {
                    SPHelper.setLongSF(getContext(), "save_time_gold", System.currentTimeMillis());
                    SPHelper.setBooleanSF(getContext(), "is_show_gold", true);
                } else {
                    long temp = SPHelper.getLongSF(getContext(), "save_time_gold");
                    boolean isSameDay = isSameDay(temp);
                    if (isSameDay) {
                        if (SPHelper.getBooleanSF(getContext(), "is_show_gold", false)) {
                            // Within one calendar day the popup lasts six hours from the stored
                            // start; after that it is switched off.
                            if ((System.currentTimeMillis() - temp) > 6 * 60 * 60 * 1000) {
                                SPHelper.setBooleanSF(getContext(), "is_show_gold", false);
                            } else {
                                // Time left is six hours minus the time elapsed; e.g. 1 h 30 min
                                // elapsed gives 16200 seconds, i.e. hours 4, minutes 30, seconds
                                // 0. The first tick, which comes at once, shows 04:29:59.
                                Date probDate1 = new Date(System.currentTimeMillis() - temp);
                                long total = (6 * 60 * 60 * 1000) - probDate1.getTime();
                                long seconds = total / 1000;
                                hours = seconds / 3600;
                                minutes = (seconds / 60) % 60;
                                this.seconds = seconds % 60;
                            }
                        }
                    } else {
                        // On a new calendar day the start time resets to now and the popup is
                        // switched on again.
                        SPHelper.setLongSF(getContext(), "save_time_gold", System.currentTimeMillis());
                        SPHelper.setBooleanSF(getContext(), "is_show_gold", true);
                    }
                }
                // A visible popup gets a new Timer and starts counting; otherwise the gif and
                // close icon are hidden.
                boolean isShowGold = SPHelper.getBooleanSF(getContext(), "is_show_gold", false);
                if (isShowGold) {
                    timer = new Timer();
                    startTimer();
                } else {
                    binding.goldGif.setVisibility(View.GONE);
                    binding.closeIcon.setVisibility(View.GONE);
                }
            } else {
                binding.goldGif.setVisibility(View.GONE);
                binding.closeIcon.setVisibility(View.GONE);
            }
        } else if (type == 109) {
        } else if (type == 200) {
            // Heart-signal popup: on confirm, if the start option is checked, at least one
            // selected key is required, and the choice is sent with code 201 as status 1 with the
            // keys, or status 2 with an empty string.
            HeartMatchBean bean = (HeartMatchBean) data;
            CardiacSignalPopup popupHeart = new CardiacSignalPopup(getContext(), bean);
            popupHeart.getConfirmButton().setOnClickListener(new SingleClickListener() {
                @Override
                public void onSingleClick() {
                    RadioButton status = (RadioButton) popupHeart.getSignalSwitch().findViewById(R.id.rbSignalStart);
                    if (presenter != null) {
                        String url = popupHeart.getCardiacAdapter().getSelectedKeys();
                        if (status.isChecked() && TextUtils.isEmpty(url)) {
                            showToast(getStringById(R.string.error_heart_type));
                            return;
                        }
                        presenter.setHeart2(201, status.isChecked() ? 1 : 2, !status.isChecked() ? "" : url);
                    }
                    popupHeart.dismiss();
                }
            });
            popupHeart.showPopupWindow();
        } else if (type == 201) {
            // Status 1 shows the opened text and anything else the closed text, written into the
            // subtitle of top entry 666.
            int status = (int) data;
            String text = getStringById(status == 1 ? R.string.opened : R.string.closed);
            for (int i = 0; i < topList.size(); i++) {
                IndexTopBean bean = topList.get(i);
                if (TextUtils.equals(bean.getId(), "666")) {
                    bean.setSubtitle(text);
                    topList.set(i, bean);
                    break;
                }
            }
        } else if (type == 220) {
            // Newcomer task list shown in its own popup.
            List data1 = (List) data;
            NewcomerTaskPopup popup = new NewcomerTaskPopup(getContext());
            popup.showTasks(data1);
            popup.showPopupWindow();
        } else if (type == TIMER_MESSAGE_TYPE) {
            // A new dating list first closes the pre-match popup still showing; the list is passed
            // to the new popup as a Gson JSON string.
            datingList = (ArrayList<DatingBean>) data;
            if (datingList != null && datingList.size() > 0) {
                if (beforeVideoMatchPop != null && beforeVideoMatchPop.isShowing()) {
                    beforeVideoMatchPop.dismiss();
                    beforeVideoMatchPop = null;
                }
                // No popup is shown while either of these two activities is on top, while the room
                // line is busy, or while the AppConfigUtil.isOnSH check holds.
                if (!AppManager.getInstance().getTopActivity().getClass().getName().equals("com.priratra.her.mvp.ui.activity.FemaleGuidanceActivity") &&
                        !AppManager.getInstance().getTopActivity().getClass().getName().equals("com.priratra.her.user.mvp.ui.activity.FragmentDialogActivity")) {
                    if (!RoomManager.getInstance().isBusyLine() && !AppConfigUtil.isOnSH(BaseApplication.appContext)) {
                        beforeVideoMatchPop = new BeforeVideoMatchPop(getContext(), new Gson().toJson(datingList));

                        beforeVideoMatchPop.showPopupWindow();
                    }
                }
            }
        } else if (type == 250) {
            // The cached login user takes the new video and message card counts and the pay flag;
            // the first-recharge icon is redrawn from them.
            if (data instanceof UserCache) {
                LoginUserInfo loginUserInfo = LoginUserService.getInstance().getLoginUerInfo();
                UserCache userCache = (UserCache) data;
                loginUserInfo.setVideoCard(userCache.getVideoCard());
                LoginUserService.getInstance().getLoginUerInfo().setMessageCard(userCache.getMessageCard());
                LoginUserService.getInstance().setPayUser(userCache.isPayUser());
                updateFirstRechargeIcon();
            }
        } else if (type == 251) {
            // Search needs a high enough charm level; otherwise a dialog states the required
            // level. Only one search popup exists at a time, and its confirm sends the trimmed ID
            // with code 252, or shows a toast when it is empty.
            if (data == null) {
                return;
            }
            CharmLevelBean levelBean = (CharmLevelBean) data;
            if (!levelBean.isFlag()) {
                TipsIKnowBaseDialog popup = new TipsIKnowBaseDialog(getContext());
                popup.getTitleView().setText("魅力等级不足");
                popup.getDescView().setText("需要魅力等级" + levelBean.getLevel() + "级可用，在平台内通过社交活动获得社交积分即可提升魅力等级哦");
                popup.getDesc2View().setVisibility(View.GONE);
                popup.getModifyView().setText("我知道了");
                popup.getModifyView().setOnClickListener(new SingleClickListener() {
                    @Override
                    public void onSingleClick() {
                        popup.dismiss();
                    }
                });
                popup.showPopupWindow();
                return;
            }
            if (searchPop != null && searchPop.isShowing()) {
                searchPop.dismiss();
            }
            searchPop = new SearchPop(getContext());
            searchPop.getCancelButton().setOnClickListener(new SingleClickListener() {
                @Override
                public void onSingleClick() {
                    searchPop.dismiss();
                }
            });
            searchPop.getConfirmButton().setOnClickListener(new SingleClickListener() {
                @Override
                public void onSingleClick() {
                    if (TextUtils.isEmpty(searchPop.getSearchEdit().getText().toString().trim())) {
                        Toaster.show("请输入ID");
                        return;
                    }
                    presenter.searchUsers(252, searchPop.getSearchEdit().getText().toString().trim());
                }
            });
            searchPop.showPopupWindow();
        } else if (type == 252) {
            if (searchPop != null && searchPop.isShowing()) {
                searchPop.dismiss();
            }
            ActivityNavigator.openUserInfoWithAction(getContext(), (String) data, "", "", "", "");
        } else if (type == 253) {
            // An empty or missing advert list hides the banner; otherwise clicks go to
            // onAdvertClick with the same list the banner shows.
            ArrayList<AdvertBean> advertBeans = (ArrayList<AdvertBean>) data;
            if (advertBeans == null || advertBeans.size() <= 0) {
                binding.banner.setVisibility(View.GONE);
                return;
            }
            binding.banner.setVisibility(View.VISIBLE);
            binding.banner.setOnBannerClickListener(position -> onAdvertClick(advertBeans, position));
            binding.banner.start();
            binding.banner.update(advertBeans);
        } else if (type == 254) {
            // The top strip adapter takes the new list as a whole.
            List<NewIndexTopBean> lists = (List<NewIndexTopBean>) data;
            headAdapter.setNewData(lists);
        } else if (type == 255) {
            // Compares the new star level with the one stored for this user, together with the
            // last showing time.
            StarLevelBean starLevelBean = (StarLevelBean) data;

            int oldLevel = SPUtils.getInstance()
                    .getInt("SP_STAR_LEVEL" + LoginUserService.getInstance().getId());
            long lastShowTime = SPUtils.getInstance()
                    .getLong("SP_STAR_LEVEL_WEB_DIALOG_LAST_SHOW_TIME" + LoginUserService.getInstance().getId());
            boolean today = DataTimeUtils.isSameDay(System.currentTimeMillis(), lastShowTime, TimeZone.getDefault());
            // The web dialog opens when the level changed or it was not shown today; the url says
            // whether this is today's first showing and whether the level rose to a non-zero
            // value. E.g. stored 2, new 3, already shown today gives
            // todayFirstShow=false&isUpgrade=true.
            if (starLevelBean.getLevel() != oldLevel || !today) {
                Intent intent = new Intent();
                intent.putExtra("url", CoreConstants.AgreementUrls.STAR_LEVEL_URL + "?todayFirstShow=" + !today + "&isUpgrade=" + (starLevelBean.getLevel() != oldLevel && starLevelBean.getLevel() != 0));
                intent.putExtra("btnBack", false);
                intent.putExtra("btnClose", false);
                intent.putExtra("closeOnClickOverlay", true);
                intent.putExtra("height", 77);
                intent.putExtra("isLoadFinishAlpha", true);
                ActivityNavigator.openSignTopDialog(BaseApplication.appContext, "/app/web_dialog", intent);
                // Level and time are stored after opening, so the next check compares against this
                // showing.
                SPUtils.getInstance()
                        .put("SP_STAR_LEVEL_WEB_DIALOG_LAST_SHOW_TIME" + LoginUserService.getInstance().getId(), System.currentTimeMillis());
                SPUtils.getInstance()
                        .put("SP_STAR_LEVEL" + LoginUserService.getInstance().getId(), starLevelBean.getLevel());
            }
        }
    }

    /**
     * Advert types: 2 goes through JumpRouter, 3 opens real-person auth tips, 4 and 6 open profile
     * editing with false and true as the last argument, 5 opens the photo album, 7 shows the
     * official-account dialog, 1 opens the url in a web page; other types do nothing.
     */
    private void onAdvertClick(ArrayList<AdvertBean> advertBeans, int position) {
        AdvertBean advertBean = advertBeans.get(position);
        switch (advertBean.getType()) {
            case "2":
                JumpRouter.dispatchJump(getContext(), advertBean.getUrl(), "", "messageBanner");
                break;
            case "3":
                ActivityNavigator.openRealPersonAuthTips(requireActivity());
                break;
            case "4":
                ActivityNavigator.openEditInfo(requireActivity(), 100, LoginUserService.getInstance().getId(), false);
                break;
            case "5":
                ActivityNavigator.openMyPhotoAlbum(requireActivity(), LoginUserService.getInstance().getId(), LoginUserService.getInstance().getNickname(), LoginUserService.getInstance().getAvatar());
                break;
            case "6":
                ActivityNavigator.openEditInfo(requireActivity(), 100, LoginUserService.getInstance().getId(), true);
                break;
            case "7":
                showWechatDialog();
                break;
            case "1":
                ActivityNavigator.openWeb(getContext(), advertBean.getUrl(), advertBean.getTitle().toString());
            default:
                break;
        }
    }


    /**
     * Non-male users never see the icon. For male users the nested checks reduce to one rule:
     * visible only when isIndexFirshRecharge is true and isFirshRecharge is false; e.g. both true
     * hides it.
     */
    public final void updateFirstRechargeIcon() {
        if (!LoginUserService.getInstance().isMale()) {
            binding.firstRechargeIcon.setVisibility(View.GONE);
            return;
        }
        if (LoginUserService.getInstance().getLoginUerInfo().isIndexFirshRecharge() && !LoginUserService.getInstance().getLoginUerInfo().isFirshRecharge()) {
            binding.firstRechargeIcon.setVisibility(View.VISIBLE);
        } else {
            if (LoginUserService.getInstance().getLoginUerInfo().isFirshRecharge()) {//==true不显示
                binding.firstRechargeIcon.setVisibility(View.GONE);
            } else {
                if (LoginUserService.getInstance().getLoginUerInfo().isIndexFirshRecharge()) {//==true显示
                    binding.firstRechargeIcon.setVisibility(View.VISIBLE);
                } else {
                    binding.firstRechargeIcon.setVisibility(View.GONE);
                }
            }
        }

    }

    /**
     * Each opening clears any active keyword and sets the panel and its listeners up again from
     * scratch, then slides the panel in or out by its visibility.
     */
    private void toggleFilterPanel(View view) {
        if (!TextUtils.isEmpty(searchKeyword)) {
            searchKeyword = null;
        }
        initFilterPanel(binding.getRoot());
        initFilterListeners();
        Animation animation;
        if (binding.inviteLayout.getVisibility() == View.GONE) {
            // On tab 0 the city option is made invisible but still keeps its space.
            if (binding.indexTab.getCurrentTab() == 0) {
                binding.cityOption.setVisibility(View.INVISIBLE);
            } else {
                if (binding.indexTab != null && binding.cityOption != null) {
                    binding.cityOption.setVisibility(View.VISIBLE);
                }
            }
            binding.inviteLayout.setVisibility(View.VISIBLE);
            animation = AnimationUtils.loadAnimation(getContext(), R.anim.enter_top);
            binding.inviteLayout.startAnimation(animation);
        } else {
            animation = AnimationUtils.loadAnimation(getContext(), R.anim.exit_top);
            binding.inviteLayout.startAnimation(animation);
            binding.inviteLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 筛选
     */
    private void onRealAuthChecked(RadioGroup group, int checkedId) {
        if (checkedId == R.id.rb_real_auth) {
            authFilter = 1;
        } else {
            authFilter = 0;
        }
        EventBus.getDefault().post(authFilter, "index_user_filter_validate");
    }

    /**
     * Turns the gold popup off in storage, hides it and stops the countdown. timerHandler stays
     * null afterwards for this fragment, so a later startTimer sends no ticks.
     */
    private void onCloseGoldPopup(View view) {
        SPHelper.setBooleanSF(this.getContext(), "is_show_gold", false);
        if (binding.goldGif.getVisibility() == View.VISIBLE) {
            binding.goldGif.setVisibility(View.GONE);
            binding.closeIcon.setVisibility(View.GONE);
        }
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (timerHandler != null) {
            timerHandler.removeMessages(1);
            timerHandler = null;
        }
    }

    /**
     * Click on the headline flipper, set in initHeadlines; it opens the service agreement page.
     */
    private void onLadyAgreementClick(View view) {
        ActivityNavigator.openWeb(this.getContext(), CoreConstants.AgreementUrls.AGREEMENT_SERVICE, "");
    }

    /**
     * 筛选
     */
    private void onOutsideClick(View view) {
        // A tap outside the panel closes it the same way as after a confirm.
        hideFilterPanel();
    }

    private static void showCityPicker(IndexFragment fragment) {
        fragment.showCityPickerDialog();
    }

    private static void showVipDialog(IndexFragment fragment) {
        fragment.showVipTips();
    }

    /**
     * Resets the filter to the user's own sex and the configured certification setting, sets the
     * age bar to 18..61, reloads the province data and preselects the matching radio buttons. It
     * runs on every toggle, so choices not confirmed are lost.
     */
    public final void initFilterPanel(View view) {
        filterSex = LoginUserService.getInstance().getSex();
        authFilter = AppConfigUtil.getCertificationEnabled(this.getContext());
        binding.ageRangeBar.setRange(18, 61);
        loadProvinceData();

        binding.cityOption.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                // The city picker is only for VIP users; others get the VIP dialog.
                if (LoginUserService.getInstance().getIsVip() == 0) {
                    showVipDialog(IndexFragment.this);
                    return;
                }
                showCityPicker(IndexFragment.this);
            }
        });
        view.findViewById(R.id.viewOut).setOnClickListener(v -> onOutsideClick(v));
        // Sex 1 checks man; any other value checks lady.
        if (filterSex == 1) {
            binding.genderManButton.setChecked(true);
        } else {
            binding.genderLadyButton.setChecked(true);
        }
        if (authFilter == 1) {
            binding.realAuthButton.setChecked(true);
        } else {
            binding.realAllButton.setChecked(true);
        }
    }

    /**
     * Index-aligned: cityList.get(i) holds the city names of provinceList.get(i), as the picker
     * and onCityPicked require.
     */
    public ArrayList<String> provinceList = new ArrayList<>();
    public ArrayList<ArrayList<String>> cityList = new ArrayList<>();

    /**
     * Reads province.json from the app's data and rebuilds both lists in place, so every call
     * replaces the earlier contents.
     */
    public final void loadProvinceData() {
        String jsonStr = new GetJsonDataUtil().getJson(this.getContext(), "province.json");
        ArrayList<AreaBean> mProvinceBeanList = parseAreaList(jsonStr);

        provinceList.clear();
        cityList.clear();
        /*
         * 添加省份数据
         */
        for (int i = 0; i < mProvinceBeanList.size(); i++) {
            provinceList.add(mProvinceBeanList.get(i).getName());
            {
                ArrayList<String> cityName = new ArrayList<>();
                List areaList = new ArrayList<>();
                for (int c = 0; c < mProvinceBeanList.get(i).getCityList().size(); c++) {//遍历该省份的所有城市
                    AreaBean.CityBean cityBean = mProvinceBeanList.get(i).getCityList().get(c);
                    String CityName = cityBean.getName();
                    cityName.add(CityName);//添加城市

                    List<String> areas = new ArrayList<>();
                    // A city with no areas gets one empty entry.
                    if (cityBean.getArea() == null
                            || cityBean.getArea().size() == 0) {
                        areas.add("");
                    } else {
                        areas.addAll(cityBean.getArea());
                    }
                    /*
                     * 添加地区数据
                     */
                    areaList.add(areas);//添加该省所有地区数据
                }

                /*
                 * 添加城市数据
                 */
                cityList.add(cityName);//添加城市数据
            }
        }
    }

    /**
     * Parses a JSON array of provinces item by item; if parsing fails partway, the provinces read
     * before the failure are returned, and an unreadable string gives an empty list.
     */
    public ArrayList<AreaBean> parseAreaList(String data) {//Gson 解析
        ArrayList<AreaBean> provincelist = new ArrayList<AreaBean>();
        JSONArray datas = null;
        try {
            datas = new JSONArray(data);

            Gson gson = new Gson();
            for (int i = 0; i < datas.length(); i++) {
                AreaBean itemProvince = gson.fromJson(datas.optJSONObject(i).toString(), AreaBean.class);
                provincelist.add(itemProvince);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return provincelist;
    }


    /**
     * options1 indexes the province and option2 the city within it; e.g. (2, 0) takes the first
     * city of the third province.
     */
    private void onCityPicked(int options1, int option2, int options3, View v) {
        cityName = cityList.get(options1).get(option2);
        provinceName = provinceList.get(options1);
        binding.cityOption.getRightText().setText(cityList.get(options1).get(option2));
    }

    /**
     * 筛选
     */
    public final void hideFilterPanel() {
        Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.exit_top);
        binding.inviteLayout.startAnimation(animation);
        binding.inviteLayout.setVisibility(View.GONE);
        InputMethodManager inputManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputManager != null) {
            inputManager.hideSoftInputFromWindow(binding.filterIdEdit.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    //筛选性别
    private void onRealGenderChecked(RadioGroup group, int checkedId) {
        if (checkedId == R.id.rb_gender_man) {
            filterSex = 1;
        } else if (checkedId == R.id.rb_gender_lady) {
            filterSex = 2;
        } else {
            filterSex = 0;
        }
        EventBus.getDefault().post(filterSex, "index_user_filter_sex");
    }

    /**
     * The Timer's task reads the field afresh on every tick, so setting timerHandler to null stops
     * the display updates.
     */
    private static Handler getTimerHandler(IndexFragment fragment) {
        return fragment.timerHandler;
    }

    public Handler timerHandler;

    private static NewIndexHeadAdapter getHeadAdapter(IndexFragment fragment) {
        return fragment.headAdapter;
    }


    /**
     * Every 2 seconds, on the main thread, position index of the head strip is redrawn when the
     * first visible position is at or before it and the visible range is not empty. Any earlier
     * refresh is cancelled first, so only one position is refreshed at a time.
     */
    public final void startPeriodicRefresh(int index) {
        cancelIntervalDisposable();
        intervalDisposable = Observable.interval(2000L, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(@NonNull Long integer) throws Exception {
                        LinearLayoutManager layoutManager = (LinearLayoutManager) binding.headRecycler.getLayoutManager();

                        if (layoutManager instanceof LinearLayoutManager) {
                            int firstVisiblePosition = layoutManager.findFirstVisibleItemPosition();
                            int lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
                            if (firstVisiblePosition <= index && firstVisiblePosition <= lastVisiblePosition && getHeadAdapter(IndexFragment.this) != null) {
                                getHeadAdapter(IndexFragment.this).notifyItemChanged(index);
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                    }
                });
    }

    /**
     * Borrows from minutes and hours like a clock: 1:00:00 becomes 0:59:59, and going below
     * 0:00:00 stays at 0:00:00.
     */
    public final void decrementCountdown() {
        seconds--;
        if (seconds < 0) {
            minutes--;
            seconds = 59;
            if (minutes < 0) {
                minutes = 59;
                hours--;
                if (hours < 0) {
                    hours = 0;
                    minutes = 0;
                    seconds = 0;
                }
            }
        }
    }

    /**
     * Requests the newcomer task details, which come back as type 220.
     */
    private void onTaskDetailClick(View view) {
        if (presenter != null) {
            presenter.loadTaskDetail(220);
        }
    }

    private static void onHeadLineClick(View v, HeadLineBean headLineBean, View v1) {
        ActivityNavigator.openWeb(v.getContext(), headLineBean.getLink(), "");
    }

    /**
     * Stores the current time when the stored invite time is not today, so the value is the first
     * call of each day.
     */
    public void updateInviteTime() {
        long time = SPHelper.getLongSF(getContext(), "invite_time");
        if (presenter != null) {
            boolean is = isSameDay(time);
            if (!is) {
                SPHelper.setLongSF(getContext(), "invite_time", System.currentTimeMillis());
            }
        }
    }

    /**
     * Acts only on the keyboard's search action with a non-empty keyword and consumes it. It
     * searches for the opposite sex to filterSex (1 gives 2, else 1) with -1 for both ages;
     * searchKeyword is not set here.
     */
    private boolean onSearchKeyAction(TextView v, int actionId, KeyEvent event) {
        if (actionId != EditorInfo.IME_ACTION_SEARCH) {
            return false;
        }
        String keyword = binding.filterIdEdit.getText().toString();
        if (TextUtils.isEmpty(keyword)) {
            return false;
        }
        if (presenter != null) {
            presenter.loadVpRecommendOrToken(false, 0, 1, 1, 10, "0", "0", "", filterSex == 1 ? 2 : 1, keyword, 0, "", "", "", "", -1, -1);
        }
        return true;
    }

    /**
     * Same request as the keyboard search, started by the search button.
     */
    private void onSearchClick(View v) {
        String keyword = binding.filterIdEdit.getText().toString();
        if (TextUtils.isEmpty(keyword)) {
            return;
        }
        if (presenter != null) {
            presenter.loadVpRecommendOrToken(false, 0, 1, 1, 10, "0", "0", "", filterSex == 1 ? 2 : 1, keyword, 0, "", "", "", "", -1, -1);
        }
    }

    /**
     * Called on every panel opening; each call replaces the previous listeners.
     */
    public final void initFilterListeners() {
        binding.genderGroup.setOnCheckedChangeListener((group, checkedId) -> onRealGenderChecked(group, checkedId));
        binding.ageRangeBar.setOnRangeChangedListener(new OnRangeChangedListener() {
            @Override
            public void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser) {
                // Shows the bar's values cast to int in the age text.
                binding.ageText.setText(MessageFormat.format(getString(R.string.age_range), (int) leftValue, (int) rightValue));
            }

            @Override
            public void onStartTrackingTouch(RangeSeekBar view, boolean isLeft) {

            }

            @Override
            public void onStopTrackingTouch(RangeSeekBar view, boolean isLeft) {
            }
        });
        binding.confirmText.setOnClickListener(this::onSearchFilterConfirm);
        binding.realGroup.setOnCheckedChangeListener((group, checkedId) -> onRealAuthChecked(group, checkedId));
        binding.searchButton.setOnClickListener(this::onSearchClick);
        binding.filterIdEdit.setOnEditorActionListener((v, actionId, event) -> onSearchKeyAction(v, actionId, event));
    }

    private void hideNewUserTips() {
        binding.tipsText.setVisibility(View.GONE);
    }

    /**
     * Compares year and day of year of now and lastTime in the default calendar; e.g. 23:59 and
     * 00:01 of the next day differ. Both values are logged.
     */
    public boolean isSameDay(long lastTime) {
        Calendar oCalendarLastTime = Calendar.getInstance();
        oCalendarLastTime.setTime(new Date(System.currentTimeMillis()));
        Logger.log("======年" + oCalendarLastTime.get(Calendar.YEAR) + "    年的多少天" + oCalendarLastTime.get(Calendar.DAY_OF_YEAR));
        Calendar oCalendar = Calendar.getInstance();
        oCalendar.setTime(new Date(lastTime));
        Logger.log("======年" + oCalendar.get(Calendar.YEAR) + "    年的多少天" + oCalendar.get(Calendar.DAY_OF_YEAR));
        return (oCalendarLastTime.get(Calendar.YEAR) == oCalendar.get(Calendar.YEAR)) && (oCalendarLastTime.get(Calendar.DAY_OF_YEAR) == oCalendar.get(Calendar.DAY_OF_YEAR));
    }

    /**
     * Stores the keyword and both ages and sends them with the opposite-sex rule, then hands
     * province, city and ages to the current child page and closes the panel.
     */
    private void onSearchFilterConfirm(View view) {

        searchKeyword = binding.filterIdEdit.getText().toString();
        minAge = (int) binding.ageRangeBar.getLeftSeekBar().getProgress();
        maxAge = (int) binding.ageRangeBar.getRightSeekBar().getProgress();
        if (presenter != null) {
            presenter.loadVpRecommendOrToken(false, 0, 1, 1, 10, "0", "0", "", filterSex == 1 ? 2 : 1, searchKeyword, 0, "", "", "", "", minAge, maxAge);
        }
        SDKSlidingTabLayout tabLayout = binding.indexTab;
        if (tabLayout != null && pagerAdapter != null) {
            Fragment fragment = pagerAdapter.getItem(tabLayout.getCurrentTab());
            if (fragment instanceof IndexContentFragment) {
                ((IndexContentFragment) fragment).applyFilter(provinceName, cityName, minAge, maxAge);
            } else if (fragment instanceof IndexUserNearFragment) {
                ((IndexUserNearFragment) fragment).setFilter(provinceName, cityName, minAge, maxAge);
            }
        }
        hideFilterPanel();
    }


    /**
     * Builds the injection component around appComponent with this fragment as the view and
     * injects it; presenter is usable only after this.
     */
    @Override
    public void setupComponent(@NonNull AppComponent appComponent) {
        FragmentComponentImpl
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .injectIndex(this);
    }

    /**
     * Rejects a null message before delegating.
     */
    @Override
    public void showToast(@NonNull String message) {
        Preconditions.checkNotNull(message);
        super.showToast(message);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    /**
     * 接收头条信息
     */
    @Subscriber(tag = "event_toutiao_heartbeat")
    public void heartbeat(final String json) {
        HeadBeat headBeat = null;
        try {
            JSONObject jsonObject = new JSONObject(json);
            String heartbeatVO = jsonObject.optString("heartbeatVO");
            String unzipped = decompressBase64(heartbeatVO);
            Gson gson = new Gson();
            headBeat = gson.fromJson(unzipped, HeadBeat.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (headBeat == null) {
            return;
        }

        boolean needShowFlipper = false;
        // For each list the id or md5 of the last item is stored as the newest seen; headlines are
        // also cached for SVGA display and announced on event_headlines.
        if (headBeat.getHeadlines() != null && headBeat.getHeadlines().size() > 0) {
            // 保存最新的头条ID
            int pos = headBeat.getHeadlines().size();
            HeadLineBean bean = headBeat.getHeadlines().get(pos - 1);
            AppConfigUtil.saveHeadLineNewestId(requireContext().getApplicationContext(), bean.getMd5());
            cacheHeadlines(headBeat);
            EventBus.getDefault().post("", "event_headlines");
            needShowFlipper = true;
        }
        if (headBeat.getActivity() != null && headBeat.getActivity().size() > 0) {
            int pos = headBeat.getActivity().size();
            HeadLineBean bean = headBeat.getActivity().get(pos - 1);
            AppConfigUtil.saveHeadLineActivityMd5(requireContext().getApplicationContext(), bean.getMd5());
        }
        // Firework, black-box and confession animations store their last id and queue every item
        // in the SvgaPlayer singleton.
        if (headBeat.getFireworkBayWindows() != null && headBeat.getFireworkBayWindows().size() > 0) {
            int pos = headBeat.getFireworkBayWindows().size();
            SVGAWorldBean bean = headBeat.getFireworkBayWindows().get(pos - 1);
            AppConfigUtil.saveFireworkId(requireContext().getApplicationContext(), bean.getFireworkId());
            SvgaPlayer.getInstance().enqueueAll(headBeat.getFireworkBayWindows());
        }

        if (headBeat.getBlackBoxList() != null && headBeat.getBlackBoxList().size() > 0) {
            int pos = headBeat.getBlackBoxList().size();
            SVGAWorldBean bean = headBeat.getBlackBoxList().get(pos - 1);
            AppConfigUtil.saveBlackBoxId(requireContext().getApplicationContext(), bean.getFireworkId());
            SvgaPlayer.getInstance().enqueueAll(headBeat.getBlackBoxList());
        }
        if (headBeat.getConfessionList() != null && headBeat.getConfessionList().size() > 0) {
            int pos = headBeat.getConfessionList().size();
            SVGAWorldBean bean = headBeat.getConfessionList().get(pos - 1);
            AppConfigUtil.saveConfessionId(requireContext().getApplicationContext(), bean.getFireworkId());
            SvgaPlayer.getInstance().enqueueAll(headBeat.getConfessionList());
        }

        // Headlines and activity items are both queued into the flipper.
        if (headBeat.getHeadlines() != null && headBeat.getHeadlines().size() > 0) {
            binding.viewFlipper.addPendingItems(headBeat.getHeadlines());
            needShowFlipper = true;
        }
        if (headBeat.getActivity() != null && headBeat.getActivity().size() > 0) {
            binding.viewFlipper.addPendingItems(headBeat.getActivity());
            needShowFlipper = true;
        }
        // With nothing new for the flipper, its interval is set to 5 seconds.
        if (!needShowFlipper) {
            binding.viewFlipper.setFlipInterval(5000);
        }
    }


    /**
     * Base64-decodes the text, then gunzips it in 1 KB chunks into a string. Returns null for null
     * input or on an IOException; a Base64 decoding error is thrown to the caller, which heartbeat
     * catches.
     */
    public final String decompressBase64(String base64Text) {
        if (base64Text == null) return null;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ByteArrayInputStream bin = null;
        try {
            //unzip
            byte[] b = base64Text.getBytes(StandardCharsets.UTF_8);
            b = Base64.decode(b, Base64.DEFAULT);
            bin = new ByteArrayInputStream(b);
            GZIPInputStream gzip = null;
            try {
                gzip = new GZIPInputStream(bin);
                byte[] buf = new byte[1024];
                int num = -1;
                while ((num = gzip.read(buf)) != -1) {
                    out.write(buf, 0, num);
                }
                // out.toString() decodes the bytes with the platform default charset.
                return out.toString();
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                if (gzip != null) {
                    try {
                        gzip.close();
                    } catch (IOException e) {
                    }
                }
                if (bin != null) {
                    try {
                        bin.close();
                    } catch (IOException e) {
                    }
                }
            }
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                }
            }
        }
        return null;
    }

    @Override
    public void onClick(View v) {
        // Both search views first check the charm level; the answer arrives as type 251.
        int id = v.getId();
        if (id == R.id.tv_search) {
            presenter.loadCharmLevel(251);
        } else if (id == R.id.iv_search) {
            presenter.loadCharmLevel(251);
        }
    }

    /**
     * Runs at subscribe time through doOnSubscribe, so the field is set even before the observer's
     * own onSubscribe.
     */
    private void setRangeDisposable(Disposable disposable) throws Exception {
        this.rangeDisposable = disposable;
    }

    @Subscriber(tag = "show_index_accord_popup")
    public void showTrendPopup(final List<String> list) {
        if (list == null || TextUtils.isEmpty(list.get(0)) || TextUtils.isEmpty(list.get(1)) || TextUtils.isEmpty(list.get(2))) {
            return;
        }
        if (binding.trendChatLayout.getVisibility() == View.GONE) {
            binding.trendChatLayout.setVisibility(View.VISIBLE);
        }
        binding.avatar.setVisibility(View.VISIBLE);
        binding.chatUpText.setVisibility(View.VISIBLE);
        binding.goToButton.setText(this.getStringById(R.string.go_to_see));
        binding.avatar.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                ActivityNavigator.openUserInfo(getContext(), list.get(0), list.get(1), "", "indexAccordPop");
            }
        });

        GlideUtil.loadRoundImage(ImageUrlHelper.buildUrl(list.get(1)), binding.avatar, DensityUtil2.dp2px(getContext(), 19));
        binding.userNameText.setText(list.get(2));
        binding.bottomCloseIcon.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                if (binding.trendChatLayout != null) {
                    binding.trendChatLayout.setVisibility(View.GONE);
                }
            }
        });
        binding.goToButton.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                if (binding.trendChatLayout != null) {
                    binding.trendChatLayout.setVisibility(View.GONE);
                }
                ActivityNavigator.openChatWithUser(getContext(), list.get(0), list.get(2), list.get(1), "indexAccordPop", "");
            }
        });
    }

    /**
     * A child list was scrolled past its first screen: shows the mission hint that came, unless it
     * was closed today.
     */
    public void showParentHint() {
        if (missionHint == null || TextUtils.isEmpty(missionHint.msg)) return;
        if (DataTimeUtils.isSameDay(SPHelper.getLongSF(getContext(), "showMissionPOPTIME"), System.currentTimeMillis(), TimeZone.getDefault())) return;
        showMissionPopup(missionHint);
    }

    @Subscriber(tag = "show_index_popup")
    public void showIndexPopup(final UserMissionHint user) {
        missionHint = user;
        if (user == null || TextUtils.isEmpty(user.msg) || isVisibleToUser) {
            if (binding.trendChatLayout != null) {
                binding.trendChatLayout.setVisibility(View.GONE);
            }
            return;
        }
        boolean isSame = DataTimeUtils.isSameDay(SPHelper.getLongSF(getContext(), "showMissionPOPTIME"), System.currentTimeMillis(), TimeZone.getDefault());
        if (isSame) {
            if (binding.trendChatLayout != null) {
                binding.trendChatLayout.setVisibility(View.GONE);
            }
            return;
        }
        showMissionPopup(user);
    }

    @Subscriber(tag = "event_tag_close_popup")
    public void closePopup(boolean what) {
        if (what) {
            SPHelper.setBooleanSF(this.getContext(), "is_show_gold", false);
            if (binding.goldGif.getVisibility() == View.VISIBLE) {
                binding.goldGif.setVisibility(View.GONE);
                binding.closeIcon.setVisibility(View.GONE);
            }
            MyVariates.mGoldNumber = 0;
            MyVariates.mFromUserAvatar = "";
            MyVariates.mToUserAvatar = "";
            if (timer != null) {
                timer.cancel();
                timer = null;
            }
            if (timerHandler != null) {
                timerHandler.removeMessages(1);
                timerHandler = null;
            }
        }
    }


    @Subscriber(tag = "newcomer_task")
    public void receiveNewcomerTaskStatusEvent(int size) {
        if (binding.newcomerTaskText != null) {
            if (AppConfigUtil.getNewUserTipsFlag(getContext()) == 1) {
                if (size == 1) {

                    binding.newcomerTaskText.setVisibility(View.VISIBLE);
                    binding.newcomerTaskText.setText(AppConfigUtil.getTaskGold(getContext()));
                } else {
                    binding.newcomerTaskText.setVisibility(View.GONE);
                }
            }
        }
    }

    @Subscriber(tag = "event_refresh_index_banner")
    public void refreshEvent(final Byte[] what) {
        refreshBanner();
    }

    @Subscriber(tag = "event_show_match_diaLog")
    public void showMatchDialog(String text) {
        if (presenter != null) {
            presenter.loadDatingList(TIMER_MESSAGE_TYPE, 1);
        }
    }

    @Subscriber(tag = "finish_register")
    public void showInviteDialog(Object data) {
    }
}
