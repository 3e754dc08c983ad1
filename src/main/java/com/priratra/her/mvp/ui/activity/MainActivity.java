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
import injection.DaggerAppComponent;
import locator.ServiceLocator;

import com.priratra.her.commonsdk.base.YiQiBaseActivity;
import com.priratra.her.mvp.presenter.MainPresenter;
import com.priratra.her.widget.MainViewPagerFragmentAdapter;

/**
 * The main screen ("/app/main"): a pager whose pages are the tabs of MainViewPagerFragmentAdapter
 * (home, feed, entertainment, messages, me), each built through its route when first shown, and a
 * bar of tabs under it. Extras: "page" is the tab to show, "action" (actionType) and "object"
 * (targetObject) say what to open on arrival.
 */
public class MainActivity extends YiQiBaseActivity<MainPresenter> implements ThreadSupport {

    private static final String[] TAB_TITLES = {"首页", "动态", "娱乐", "消息", "我的"};

    public int actionType;
    public String targetObject;

    public ViewPager viewPager;
    public MainViewPagerFragmentAdapter adapter;
    private final TextView[] tabViews = new TextView[TAB_TITLES.length];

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
        int page = getIntent().getIntExtra("page", 0);
        viewPager.setCurrentItem(page, false);
        markTab(viewPager.getCurrentItem());
    }

    /** Shows tab index, its page built through its route the first time. */
    public void selectTab(int index) {
        viewPager.setCurrentItem(index, false);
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

    /** Results of the main presenter's requests; the tabs show their own data. */
    public void showResult(int resultType, Object result) {
    }
}
