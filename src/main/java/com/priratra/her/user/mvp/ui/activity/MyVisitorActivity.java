/*
 * Shows visitor records in three tabbed MyVisitorFragment pages, created with types 1, 2 and 3 and
 * titled visited me, visited my trends and visited who. initView builds the pager and gives each
 * tab a third of the screen width. For male users with a chat_vip value other than -1, it also
 * asks the presenter to load the logged-in user's info under MSG_VIP_CHECK. updateTabCount puts a
 * count and a dot on a tab, and setPendingChatState records a type and value for non-male users.
 */
package com.priratra.her.user.mvp.ui.activity;

import app.api.TaskListener;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.component.AppComponent;

import app.di.DaggerUserComponent;

import app.util2.Preconditions;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.priratra.her.commonsdk.base.YiQiBaseActivity;
import com.priratra.her.commonsdk.model.LoginUserService;
import com.priratra.her.commonsdk.utils.QMUIDisplayHelper;
import com.priratra.her.commonsdk.utils.QMUIStatusBarHelper;
import com.priratra.her.commonsdk.widget.MyFragmentPagerAdapter;
import com.priratra.her.commonsdk.widget.tab.SDKSlidingTabLayout;
import com.priratra.her.user.R;
import com.priratra.her.user.mvp.presenter.UserInfoPresenter;
import com.priratra.her.user.mvp.ui.fragment.MyVisitorFragment;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/user/my_visitor_record")
public class MyVisitorActivity extends YiQiBaseActivity<UserInfoPresenter> implements TaskListener {


    public ViewPager viewPager;
    public List<Fragment> fragments;
    public SDKSlidingTabLayout tabLayout;

    /**
     * -1 marks no pending chat state; setPendingChatState overwrites this and pendingValue
     * together.
     */
    public int pendingType = -1;
    public int pendingValue = -1;
    /**
     * 0x200 is 512, passed to loadUserInfo as the message type of the VIP check.
     */
    public final int MSG_VISITORS = 0x100;
    public final int MSG_VIP_CHECK = 0x200;
    //传递完成进度
    @Autowired(name = "complete_progress")
    public float completeProgress;
    /**
     * -1 means no chat_vip value, and the VIP check in initView is then skipped.
     */
    @Autowired(name = "chat_vip")
    public int chatVip = -1;

    public void setPendingChatState(int type, int value) {
        // Male users never record a pending state, so both fields keep their previous values, -1
        // by default.
        if (LoginUserService.getInstance().isMale()) return;
        pendingType = type;
        pendingValue = value;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerUserComponent
                .builder()
                .appComponent(appComponent)
                .activity(MyVisitorActivity.this)
                .build()
                .injectMyVisitorActivity(MyVisitorActivity.this);

    }

    @Override
    public void dismissDialog() {

        super.dismissDialog();
    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        // Opaque white status bar together with light mode, so its icons are drawn dark.
        getWindow().setStatusBarColor(0xffffffff);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        return R.layout.activity_my_visitor;
    }

    @Override
    public String getStringById(int id) {
        return super.getStringById(id);
    }

    public void updateTabCount(int index, int count) {
        // Puts count as text on the tab at index (index 0 with count 5 shows "5" on the visited-me
        // tab) and turns that tab's dot on.
        tabLayout.showMsg(index, String.valueOf(count));
        tabLayout.showDot(index, true);
    }

    @Override
    public void showLoading(boolean isFull) {
        super.showLoading(isFull);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initToolbarWithDefaultIcon(true, getStringById(R.string.my_visitor));
        initView();
    }

    @Override
    public void onResult(int msgType, Object data) {
    }

    @Override
    public void finishRefresh() {

    }

    @Override
    public void finishLoadMore() {

    }

    @Override
    public void showDialog() {
        super.showDialog();
    }

    @Override
    public void showToast(@NonNull String content) {
        Preconditions.checkNotNull(content);
        super.showToast(content);
    }

    public final void initView() {
        tabLayout = (SDKSlidingTabLayout) findViewById(R.id.tabLayout);
        viewPager = (ViewPager) findViewById(R.id.viewPage);
        fragments = new ArrayList<>();
        // The fragment order must match the three titles below, so types 1, 2 and 3 pair with
        // visited me, visited my trends and visited who.
        fragments.add(MyVisitorFragment.newInstance(1));
        fragments.add(MyVisitorFragment.newInstance(2));
        fragments.add(MyVisitorFragment.newInstance(3));
        viewPager.setAdapter(new MyFragmentPagerAdapter(getSupportFragmentManager(), fragments));
        // A limit of 3 covers both pages beside any current one, so all three fragments stay alive
        // and keep their state while swiping.
        viewPager.setOffscreenPageLimit(3);

        tabLayout.setViewPager(viewPager, new String[]{
                getString(R.string.visited_me),
                getString(R.string.visited_my_trends),
                getString(R.string.visited_who)});
        // Integer division: a 1080 px screen gives 360 px per tab, and a 1081 px screen also gives
        // 360.
        int itemWidth = QMUIDisplayHelper.getScreenWidth(this) / 3;
        tabLayout.setTabWidth(itemWidth);

        if (LoginUserService.getInstance().isMale()) {
            // The request runs only if the presenter was injected and a chat_vip value was set,
            // and it uses the logged-in user's id.
            if (presenter != null) {
                if (chatVip != -1) {
                    presenter.loadUserInfo(MSG_VIP_CHECK, LoginUserService.getInstance().getId());
                }


            }
        }
    }


}
