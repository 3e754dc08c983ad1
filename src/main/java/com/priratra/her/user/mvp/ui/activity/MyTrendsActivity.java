/*
 * Shows a user's trends in a pager whose pages are ARouter fragments named in tabRoutes. It starts
 * with one content tab and gains a phonograph tab once onResult receives a non-empty phonograph
 * list. initData decides whose trends these are (the user_id extra, or else the logged-in id) and
 * sets isSelf, which controls the float button, the task description and the arguments each page
 * receives. Selecting the second page switches the status bar, navigation bar and container
 * background to dark colors. The result of the publish screen opened by the float button is passed
 * on to whichever page fragment is current.
 */
package com.priratra.her.user.mvp.ui.activity;

import app.api.TaskListener;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import router.ActivityNavigator;

import app.component.AppComponent;

import app.di.DaggerUserComponent;

import app.util2.Preconditions;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.priratra.her.commonsdk.base.YiQiBaseActivity;
import com.priratra.her.commonsdk.model.LoginUserService;
import com.priratra.her.commonsdk.utils.QMUIStatusBarHelper;
import com.priratra.her.commonsdk.widget.tab.SDKSlidingTabLayout;
import com.priratra.her.commonsdk.widget.viewpager.QMUIViewPager;
import com.priratra.her.expose.model.PhonographBean;
import com.priratra.her.user.R;
import com.priratra.her.user.mvp.presenter.UserInfoPresenter;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;

@Route(path = "/user/my_trends")
public class MyTrendsActivity extends YiQiBaseActivity<UserInfoPresenter> implements TaskListener {
    public QMUIViewPager viewPager;
    public SDKSlidingTabLayout tabLayout;
    public TrendsPagerAdapter pagerAdapter;
    public TextView taskDescView;

    /**
     * 0x100 is 256, the type onResult treats as a loaded phonograph list.
     */
    public final int MSG_PHONOGRAPHS_LOADED = 0x100;
    public final int MSG_TASK_UPDATE = 0x101;
    /**
     * Page routes in tab order; the adapter's count is this list's size, so appending a route adds
     * a page once the adapter is notified.
     */
    public final List<String> tabRoutes = new ArrayList<>();
    public String userId;
    public boolean isSelf;
    /**
     * Passed to the second page as its data argument; stays null until onResult receives a
     * non-empty list.
     */
    public ArrayList<PhonographBean> phonographs;
    public View containerView;
    public ImageView floatButton;
    public Fragment currentFragment;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerUserComponent
                .builder()
                .appComponent(appComponent)
                .activity(MyTrendsActivity.this)
                .build()
                .inject(MyTrendsActivity.this);
    }

    @Override
    public void dismissDialog() {
        super.dismissDialog();
    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        // Starts in light status bar mode to match the white first page, the same state
        // applyStatusBarMode(false) restores.
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        return R.layout.activity_my_trends;
    }

    @Override
    public String getStringById(int id) {
        return super.getStringById(id);
    }

    @Override
    public void showLoading(boolean isFull) {
        super.showLoading(isFull);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initToolbarWithDefaultIcon(true, "");
        Toolbar toolbar = findViewById(R.id.toolbar);
        // The cast assumes the toolbar's parent is a FrameLayout; WRAP_CONTENT makes the toolbar
        // only as wide as its contents.
        FrameLayout.LayoutParams layoutParams =
                (FrameLayout.LayoutParams) toolbar.getLayoutParams();
        layoutParams.width = FrameLayout.LayoutParams.WRAP_CONTENT;
        toolbar.setLayoutParams(layoutParams);

        // Must be added before initView creates the adapter, so the pager starts with exactly one
        // page.
        tabRoutes.add("/trend/content");
        userId = getIntent().getStringExtra("user_id");
        final String loginId = LoginUserService.getInstance().getId();
        // A missing or empty user_id extra means the logged-in user's own trends are shown.
        if (TextUtils.isEmpty(userId)) {
            userId = loginId;
        }
        // isSelf has to be set before initView and updateTaskDesc run, because both read it.
        isSelf = userId.equals(loginId);
        initView();
        // Called after initView because it writes to taskDescView, which initView looks up.
        updateTaskDesc();
    }

    /**
     * Called from the page listener to set the status bar icon mode and the navigation bar color
     * together: dark for the second page, light for the others.
     */
    public final void applyStatusBarMode(boolean dark) {
        if (dark) {
            QMUIStatusBarHelper.setStatusBarDarkMode(this);
            setNavigationBarColor2(Color.parseColor("#181626"));
        } else {
            QMUIStatusBarHelper.setStatusBarLightMode(this);
            setNavigationBarColor2(getResources().getColor(R.color.color_FFFFFF));
        }
    }

    @Override
    public void onResult(int msgType, Object data) {
        switch (msgType) {
            case MSG_PHONOGRAPHS_LOADED:
                // Only a non-empty List counts, so an empty or non-list result leaves the pager at
                // one tab; the unchecked cast assumes an ArrayList of PhonographBean.
                if (data instanceof List && ((List<?>) data).size() > 0) {
                    phonographs = (ArrayList<PhonographBean>) data;
                    // The route is appended before the tabs are rebound and the adapter notified,
                    // so getCount returns 2 and page 1 is built from this route with the list just
                    // stored.
                    tabRoutes.add("/trend/phonograph");
                    tabLayout.setViewPager(viewPager,
                            new String[]{getStringById(R.string.nv_trends),
                                    getStringById(R.string.phonograph)});
                    pagerAdapter.notifyDataSetChanged();
                }
                break;
            // Type 4 refreshes the task description from the logged-in user's info.
            case 4:
                updateTaskDesc();
                break;
        }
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
        floatButton = findViewById(R.id.ivFloat);
        containerView = findViewById(R.id.container);
        tabLayout = findViewById(R.id.tabLayout);
        viewPager = findViewById(R.id.viewPager);
        taskDescView = findViewById(R.id.tv_desc);

        // The adapter reads tabRoutes directly, so routes appended later by onResult become pages
        // after notifyDataSetChanged.
        pagerAdapter = new TrendsPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setViewPager(viewPager, new String[]{getStringById(R.string.nv_trends)});
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Position 1 is the phonograph page when it exists; swiping from 0 to 1 turns the
                // bars dark and the container #171425, and going back to 0 restores white.
                if (position == 1) {
                    applyStatusBarMode(true);
                    containerView.setBackgroundColor(Color.parseColor("#171425"));
                } else {
                    applyStatusBarMode(false);
                    containerView.setBackgroundColor(Color.parseColor("#FFFFFF"));
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Only the page's owner sees the float button and the task description; isShowFloat keeps
        // to the same rule.
        if (isSelf) {
            floatButton.setVisibility(View.VISIBLE);
        } else {
            floatButton.setVisibility(View.GONE);
        }
        taskDescView.setVisibility(isSelf ? View.VISIBLE : View.GONE);

        floatButton.setOnClickListener(view -> onFloatClick(view));
    }

    public class TrendsPagerAdapter extends FragmentStatePagerAdapter {
        public TrendsPagerAdapter(@NonNull FragmentManager fm) {
            // With this behavior only the current page fragment is resumed, and the others stay at
            // most started.
            super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @Override
        public int getCount() {
            return tabRoutes.size();
        }

        @Override
        @NonNull
        public Fragment getItem(int position) {
            final Fragment fragment =
                    (Fragment) ARouter.getInstance().build(tabRoutes.get(position)).navigation();
            Bundle bundle = new Bundle();
            // The first page gets the raw user_id extra, which may be null or empty when viewing
            // one's own trends, and not the resolved userId.
            if (position == 0) {
                bundle.putInt("type", 3);
                bundle.putBoolean("isSelf", isSelf);
                bundle.putBoolean("showDelete", isSelf);
                bundle.putString("user_id", getIntent().getStringExtra("user_id"));
            } else {
                // Every other page gets the resolved userId and the phonograph list stored by
                // onResult.
                bundle.putString("userId", userId);
                bundle.putParcelableArrayList("data", phonographs);
            }
            fragment.setArguments(bundle);
            return fragment;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // instantiateItem returns the fragment the adapter already holds for the current position,
        // so a result such as the one for request 9529 reaches the visible page.
        currentFragment = (Fragment) pagerAdapter.instantiateItem(viewPager, viewPager.getCurrentItem());
        currentFragment.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to the foreground, not only the first, so the presenter call
        // repeats each time.
        presenter.loadUserBaseInfo("", false);
    }

    public final void updateTaskDesc() {
        final String desc =
                LoginUserService.getInstance().getLoginUerInfo().getAddFeedTaskDesc();
        // Shown only when viewing one's own page and the description is non-empty; all other cases
        // hide the view.
        if (!TextUtils.isEmpty(desc) && isSelf) {
            if (isSelf && !TextUtils.isEmpty(desc)) {
                taskDescView.setVisibility(View.VISIBLE);
                taskDescView.setText(desc);
            } else {
                taskDescView.setVisibility(View.GONE);
            }
        } else {
            taskDescView.setVisibility(View.GONE);
        }
    }

    private void onFloatClick(View view) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", 0);
        // Opens the publish screen with request code 9529; its result comes back through
        // onActivityResult to the current page.
        ActivityNavigator.openPublishTrend(this, 9529, bundle);
    }

    /**
     * Handles the EVENT_SHOW_FLOAT_BUTTON event. Pages of other users return early, so their
     * button and description stay hidden. When show is true, the description view is made visible
     * without checking its text.
     */
    @Subscriber(tag = "EVENT_SHOW_FLOAT_BUTTON")
    private void isShowFloat(boolean show) {
        if (!isSelf) return;
        floatButton.setVisibility(show ? View.VISIBLE : View.GONE);
        taskDescView.setVisibility(show ? View.VISIBLE : View.GONE);
    }
}
