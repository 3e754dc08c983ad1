package com.priratra.her.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import api.service.ThreadSupport;
import app.component.AppComponent;
import app.update.UpdateManager;
import injection.DaggerAppComponent;
import locator.ServiceLocator;
import org.simple.eventbus.Subscriber;

import com.hjq.toast.Toaster;
import com.priratra.her.commonsdk.base.YiQiBaseActivity;
import com.priratra.her.commonsdk.utils.SPHelper;
import com.priratra.her.expose.model.SignList;
import com.priratra.her.expose.model.SignResult;
import com.priratra.her.expose.net.entity.AppUpdateBean;
import com.priratra.her.mvp.model.entity.TabClickEvent;
import com.priratra.her.mvp.presenter.MainPresenter;
import com.priratra.her.mvp.ui.activity.popup.SignDialog;
import com.priratra.her.widget.MainViewPagerFragmentAdapter;

/**
 * The main screen ("/app/main"): a pager whose pages are the tabs of MainViewPagerFragmentAdapter
 * (home, feed, entertainment, messages, me), each built through its route when first shown, and a
 * bar of tabs under it. Extras: "page" is the tab to show, "action" (actionType) and "object"
 * (targetObject) say what to open on arrival.
 * <p>
 * On arrival it loads the session's config (user init, IM config, pre-init config, retention,
 * yesterday's star), checks for a newer app version, offers today's sign-in, and starts the
 * heartbeat and the match timer; each tab tap is counted and reported.
 */
public class MainActivity extends YiQiBaseActivity<MainPresenter> implements ThreadSupport {

    private static final String[] TAB_TITLES = {"首页", "动态", "娱乐", "消息", "我的"};
    private static final int TAB_MESSAGE = 3;
    /** Request codes of the main presenter's results (loadImConfig answers 3, retention 2222). */
    public static final int WHAT_USER_INIT = 10;
    public static final int WHAT_PRE_INIT_CONFIG = 11;
    public static final int WHAT_RISING_STAR = 12;
    public static final int WHAT_TAB_EVENT = 13;
    public static final int WHAT_APP_UPDATE = 14;
    public static final int WHAT_SIGN_LIST = 15;
    public static final int WHAT_SIGN = 16;

    public int actionType;
    public String targetObject;

    public ViewPager viewPager;
    public MainViewPagerFragmentAdapter adapter;
    private final TextView[] tabViews = new TextView[TAB_TITLES.length];
    public TabClickEvent tabClickEvent;

    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerAppComponent.builder().appComponent(appComponent).module(this).build().injectMainActivity(this);
    }

    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        ServiceLocator.getInstance().inject(this);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        viewPager = new ViewPager(this);
        viewPager.setId(View.generateViewId());
        root.addView(viewPager, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        LinearLayout tabBar = new LinearLayout(this);
        tabBar.setBackgroundColor(Color.WHITE);
        int padding = (int) (10 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < TAB_TITLES.length; i++) {
            int index = i;
            TextView tab = new TextView(this);
            tab.setText(TAB_TITLES[i]);
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(0, padding, 0, padding);
            tab.setOnClickListener(v -> selectTab(index));
            tabViews[i] = tab;
            tabBar.addView(tab, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        }
        root.addView(tabBar);
        setContentView(root);
        return 0;
    }

    public void initData(@Nullable Bundle savedInstanceState) {
        // Pages stay added once built; only the primary one is shown, the others (the pager builds
        // the neighbours too) are hidden in the same transaction.
        adapter = new MainViewPagerFragmentAdapter(getSupportFragmentManager()) {
            @Override
            public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                super.setPrimaryItem(container, position, object);
                switchFragment((Fragment) object, null);
            }
        };
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                markTab(position);
            }
        });
        // The message page is built at arrival and kept, as the adapter keeps every page it builds:
        // its conversation list logs a returning user in to IM.
        adapter.startUpdate(viewPager);
        adapter.instantiateItem(viewPager, TAB_MESSAGE);
        adapter.finishUpdate(viewPager);
        int page = getIntent().getIntExtra("page", 0);
        viewPager.setCurrentItem(page, false);
        markTab(viewPager.getCurrentItem());
        tabClickEvent = TabClickEvent.initClickEvent(this);

        presenter.initUser(WHAT_USER_INIT);
        presenter.loadImConfig();
        presenter.loadPackagePreInitConfig(WHAT_PRE_INIT_CONFIG);
        presenter.loadUserRetention();
        presenter.loadRisingStar(WHAT_RISING_STAR);
        presenter.checkAppUpdate3(SPHelper.getStringSF(this, "UserAgent"), WHAT_APP_UPDATE);
        presenter.loadSignList(WHAT_SIGN_LIST);
        presenter.startHeartbeat(0, true);
        presenter.startMatchTimer(presenter.mPollPeriod, 0);
        // the live provider loads the RTC engine that voice rooms and calls log in with
        router.ProviderManager.getLiveProvider(this).isFullScreen();
    }

    /** Shows tab index, its page built through its route the first time; the tap is reported. */
    public void selectTab(int index) {
        viewPager.setCurrentItem(index, false);
        String key = TabClickEvent.mainPositionToKey(index);
        tabClickEvent.addClickTime(key);
        tabClickEvent.save(this);
        presenter.sendTabEvent2(WHAT_TAB_EVENT, tabClickEvent.getMainTabClickEvent(key));
    }

    private void markTab(int index) {
        for (int i = 0; i < tabViews.length; i++) {
            tabViews[i].setTypeface(i == index ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
            tabViews[i].setTextColor(i == index ? Color.BLACK : Color.GRAY);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        adapter.dispatchActivityResult(requestCode, resultCode, data);
    }

    /** The match poll asks for prompts only while Main is in front (the presenter counts no paused time). */
    @Override
    public void onResume() {
        super.onResume();
        presenter.setIsContinue(true, false);
    }

    @Override
    public void onPause() {
        presenter.setIsContinue(false, false);
        super.onPause();
    }

    /** The match prompt posts "stop" while it shows and "start" once closed: the poll pauses meanwhile and counts the prompt. */
    @Subscriber(tag = "video_match")
    public void onVideoMatch(String state) {
        presenter.setPollingState("start".equals(state), true);
    }

    @Override
    public void onDestroy() {
        if (presenter != null) {
            presenter.stopHeartbeat(true);
        }
        super.onDestroy();
    }

    /**
     * Results of the main presenter's requests: a newer version opens the update popup, an
     * unsigned day in the sign-in list opens the sign-in popup, whose choice is signed; the
     * config results are kept by the presenter and the tabs show their own data.
     */
    public void showResult(int resultType, Object result) {
        switch (resultType) {
            case WHAT_APP_UPDATE:
                AppUpdateBean update = (AppUpdateBean) result;
                if (update.isHasNew()) {
                    UpdateManager.showUpdateDialog(this, update, false);
                }
                break;
            case WHAT_SIGN_LIST:
                SignList signList = (SignList) result;
                if (signList != null && signList.getSignDataVos() != null) {
                    for (SignList.SignItem item : signList.getSignDataVos()) {
                        if (item.getStatus() == 0 && item.getDay().equals(signList.getDate())) {
                            new SignDialog(this, signList, (signItem, writeCalendar) ->
                                    presenter.todaySign2(WHAT_SIGN, signList.getHistoryNum(), signItem)).showPopupWindow();
                            break;
                        }
                    }
                }
                break;
            case WHAT_SIGN:
                SignResult signResult = (SignResult) result;
                Toaster.show(signResult.getTitle());
                break;
            default:
                break;
        }
    }
}
