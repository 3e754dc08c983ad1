/*
 * Shows a back button and two swipeable pages under a sliding tab strip: an integral detail list
 * and a transform record list. Dagger injection runs in setupActivityComponent, and the layout
 * comes from getLayoutId. initData then builds the views through initView. The remaining view
 * callbacks are left empty.
 */
package com.priratra.her.user.mvp.ui.activity;

import app.api.TaskListener;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.component.AppComponent;
import app.di.DaggerUserComponent;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.priratra.her.commonsdk.base.YiQiBaseActivity;
import com.priratra.her.commonsdk.widget.MyFragmentPagerAdapter;
import com.priratra.her.commonsdk.widget.tab.SDKSlidingTabLayout;
import com.priratra.her.user.R;
import com.priratra.her.user.mvp.presenter.UserInfoPresenter;
import com.priratra.her.user.mvp.ui.fragment.IntegralDetailFragment;
import com.priratra.her.user.mvp.ui.fragment.TransformRecordFragment;

import java.util.ArrayList;

@Route(path = "/user/integral_details_record")
public class IntegralDetailActivity extends YiQiBaseActivity<UserInfoPresenter> implements TaskListener {
    public SDKSlidingTabLayout tabLayout;
    public ViewPager viewPager;
    public ImageView backButton;

    /**
     * Bound to the back image in initView; it closes this screen without setting a result.
     */
    private void onBackClick(View v) {
        finish();
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerUserComponent
                .builder()
                .appComponent(appComponent)
                .activity(this)
                .build()
                .injectIntegralDetailActivity(this);
    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_integral_detail;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initView();
    }


    /**
     * Looks up the three views and hooks up the back button. The tab strip is attached last, only
     * once the pager already has its adapter and page count.
     */
    public final void initView() {
        backButton = findViewById(R.id.ivBack);
        tabLayout = findViewById(R.id.tabLayout);
        viewPager = findViewById(R.id.viewPager);

        backButton.setOnClickListener(this::onBackClick);

        // The page order here fixes the tab order: index 0 is the integral detail page and index 1
        // is the transform record page, matching the titles below.
        ArrayList<Fragment> fragmentList = new ArrayList<Fragment>(){{
            add(new IntegralDetailFragment());
            add(new TransformRecordFragment());
        }};
        MyFragmentPagerAdapter fragmentPagerAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager(),fragmentList);
        viewPager.setAdapter(fragmentPagerAdapter);
        // With two pages the limit is 2 - 1 = 1, so the neighbouring page stays created. Both
        // fragments therefore keep their state while the user switches tabs.
        viewPager.setOffscreenPageLimit(fragmentList.size() - 1);
        // The titles must match fragmentList in length and order so that each tab labels the right
        // page.
        String[] titles = new String[]{getString(R.string.integral_detail), getString(R.string.transform_record)};
        tabLayout.setViewPager(viewPager, titles);
    }

    @Override
    public void dismissDialog() {
    }

    @Override
    public String getStringById(int messageId) {
        return null;
    }

    @Override
    public void showLoading(boolean fullScreen) {
    }

    @Override
    public void showDialog() {
    }

    @Override
    public void showToast(@NonNull String msg) {
    }
}
