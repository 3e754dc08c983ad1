package com.priratra.her.mvp.ui.activity;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import api.service.ThreadSupport;
import app.component.AppComponent;
import injection.DaggerAppComponent;
import locator.ServiceLocator;
import router.ActivityNavigator;

import com.priratra.her.commonsdk.base.YiQiBaseActivity;
import com.priratra.her.mvp.presenter.MainPresenter;

/**
 * The main screen ("/app/main"): the tabs home, feed, party, messages and me, each a routed
 * fragment created when first shown. Extras: "page" is the tab to show, "action" (actionType)
 * and "object" (targetObject) say what to open on arrival.
 */
public class MainActivity extends YiQiBaseActivity<MainPresenter> implements ThreadSupport {

    private static final String[] TAB_PATHS = {"/home/main", "/trend/main", "/group/party_square", "/message/main", "/user/main"};
    private static final String[] TAB_TITLES = {"首页", "动态", "派对", "消息", "我的"};

    public int actionType;
    public String targetObject;

    private final Fragment[] tabFragments = new Fragment[TAB_PATHS.length];
    private final TextView[] tabViews = new TextView[TAB_PATHS.length];
    private int currentTab = -1;
    private int containerId;

    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerAppComponent.builder().appComponent(appComponent).module(this).build().injectMainActivity(this);
    }

    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        ServiceLocator.getInstance().inject(this);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        FrameLayout container = new FrameLayout(this);
        containerId = View.generateViewId();
        container.setId(containerId);
        root.addView(container, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        LinearLayout tabBar = new LinearLayout(this);
        tabBar.setBackgroundColor(Color.WHITE);
        int padding = (int) (10 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < TAB_PATHS.length; i++) {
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
        selectTab(getIntent().getIntExtra("page", 0));
    }

    /** Shows tab index, creating its fragment the first time. */
    public void selectTab(int index) {
        if (index < 0 || index >= TAB_PATHS.length || index == currentTab) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (currentTab >= 0 && tabFragments[currentTab] != null) {
            transaction.hide(tabFragments[currentTab]);
        }
        if (tabFragments[index] == null) {
            Object fragment = ActivityNavigator.getPostcard(TAB_PATHS[index]).navigation(this);
            if (fragment instanceof Fragment) {
                tabFragments[index] = (Fragment) fragment;
                transaction.add(containerId, tabFragments[index], TAB_PATHS[index]);
            }
        } else {
            transaction.show(tabFragments[index]);
        }
        transaction.commitAllowingStateLoss();
        currentTab = index;
        for (int i = 0; i < tabViews.length; i++) {
            tabViews[i].setTypeface(i == index ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
            tabViews[i].setTextColor(i == index ? Color.BLACK : Color.GRAY);
        }
    }

    /** Results of the main presenter's requests; the tabs show their own data. */
    public void showResult(int resultType, Object result) {
    }
}
