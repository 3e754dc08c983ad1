/*
 * Shows two call-record pages in a tabbed pager and remembers which one the user last viewed. The
 * framework's initView inflates the layout and passes the root to the local initView. That method
 * builds both child fragments through the router at the same path, which differ only in a byte
 * "type" extra of 0 or 1. It wraps them in the adapter and restores the saved position from
 * LoginService. Each page change is written back through LoginService, so the stored index and the
 * visible page stay in step across visits.
 */
package com.priratra.her.message.mvp.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import api.ImChatApi;

import app.component.AppComponent;
import app.di.message.DaggerMessageComponent;
import locator.ServiceLocator;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.tabs.TabLayout;
import com.priratra.her.adapter.TableCallAdapte;
import com.priratra.her.commonsdk.base.YiQiBaseFragment;
import com.priratra.her.commonsdk.model.LoginService;
import com.priratra.her.message.R;
import com.priratra.her.message.mvp.presenter.MainPresenter;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/message/table_call_records")
public class TableCallRecordsFragment extends YiQiBaseFragment<MainPresenter> implements ImChatApi {
    public TabLayout tabLayout;
    public ViewPager viewPager;
    public TableCallAdapte adapter;

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the framework attaches the returned view to the container
        // itself.
        View view = inflater.inflate(R.layout.fragment_table_callrecords, container, false);
        initView(view);
        return view;
    }

    public void initView(View view) {
        tabLayout = (TabLayout) view.findViewById(R.id.tablayout);
        viewPager = view.findViewById(R.id.viewpager);
        // There are only two pages, so a limit of 2 keeps both alive and switching tabs never
        // recreates either child fragment.
        viewPager.setOffscreenPageLimit(2);

        ArrayList<Fragment> listFragment = new ArrayList<Fragment>();
        // navigation() returns a plain Object, and the cast needs this route to resolve to a
        // Fragment.
        Fragment fragment = (Fragment) ServiceLocator.getRouter().build("/message/call_records")
                .withByte("type", (byte) 0).navigation();
        Fragment fragment2 = (Fragment) ServiceLocator.getRouter().build("/message/call_records")
                .withByte("type", (byte) 1).navigation();
        listFragment.add(fragment);
        listFragment.add(fragment2);
        // The child fragment manager ties the two pages' lifecycle to this fragment rather than to
        // the activity.
        adapter = new TableCallAdapte(listFragment, getChildFragmentManager(), 0);
        viewPager.setAdapter(adapter);
        int position = LoginService.getCallSecondLevelPosition(getContext());
        // With two pages only 0 and 1 pass this check. A stored -1 or 2 leaves the pager on page
        // 0.
        if (position >= 0 && position <= listFragment.size()-1){
            // This runs before the page-change listener is added below, so restoring the saved
            // page does not write it back again.
            selectPage(position);
        }
        // This runs after setAdapter so the tabs are built from the adapter's pages.
        tabLayout.setupWithViewPager(viewPager);
        // The tab views are cleared to transparent so each tab's default background does not show.
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            View parentView = tab.view;
            parentView.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.transparent));
        }
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                LoginService.setCallSecondLevelPosition(getContext(),position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }


    @Override
    public void setData(@Nullable Object data) {

    }
    /**
     * This does nothing until initView has set viewPager and adapter. Only the upper bound is
     * checked here, and the caller in initView checks the lower bound.
     */
    public void selectPage(int index){
        if(viewPager!=null){
            if (adapter != null &&adapter.getCount()>index) {
                // Passing true animates the scroll to the page instead of jumping to it.
                viewPager.setCurrentItem(index, true);
            }
        }

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {


    }

    /**
     * 通过 Dagger 为当前 Fragment 注入 Presenter
     *
     * @param appComponent {@link AppComponent}
     */
    @Override
    public void setupComponent(@NonNull AppComponent appComponent) {
        DaggerMessageComponent
                .newBuilder()
                .appComponent(appComponent)
                .fragment(this)
                .build()
                .injectTableCallRecordsFragment(this);
    }

}
