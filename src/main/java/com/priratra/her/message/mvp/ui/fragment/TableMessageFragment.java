package com.priratra.her.message.mvp.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import api.ImChatApi;

import app.component.AppComponent;
import app.di.message.DaggerMessageComponent;
import locator.ServiceLocator;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.tabs.TabLayout;
import com.priratra.her.adapter.TableMessageAdapter;
import com.priratra.her.commonsdk.base.YiQiBaseFragment;
import com.priratra.her.commonsdk.model.LoginUserService;
import com.priratra.her.message.R;
import com.priratra.her.message.mvp.presenter.MainPresenter;

import java.util.ArrayList;

/**
 * The message tab as a row of tabs over the conversation lists, one page per TableMessageAdapter
 * title and in its order. Each page is the conversation list ("/message/message") filtered by its
 * "action" flag, except 互动过, the recent-contacts list ("/message/intimate", type "recent").
 */
@Route(path = "/message/main_container")
public class TableMessageFragment extends YiQiBaseFragment<MainPresenter> implements ImChatApi {
    public TabLayout tabLayout;
    public ViewPager viewPager;
    public TableMessageAdapter adapter;

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_table_message, container, false);
        tabLayout = view.findViewById(R.id.tablayout);
        viewPager = view.findViewById(R.id.viewpager);
        return view;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        boolean male = LoginUserService.getInstance().isMale();
        ArrayList<Fragment> pages = new ArrayList<>();
        pages.add(conversationPage(V2MessageFragment.intimateFlag));     // 亲密关系
        pages.add(conversationPage(V2MessageFragment.roomSettingFlag));  // 全部
        if (!male) {
            pages.add(conversationPage(V2MessageFragment.redPacketFlag)); // 待回复: the other side spoke last
        }
        pages.add((Fragment) ServiceLocator.getRouter().build("/message/intimate")
                .withString("type", "recent").navigation());             // 互动过
        pages.add(conversationPage(V2MessageFragment.imageTargetFlag));  // 我喜欢 / 喜欢我
        pages.add(conversationPage(V2MessageFragment.currentHeightFlag)); // 推荐 / 粉丝, by user type
        pages.add(conversationPage(V2MessageFragment.recentFlag));       // 新人
        adapter = new TableMessageAdapter(pages, getChildFragmentManager(), 0);
        viewPager.setOffscreenPageLimit(pages.size());
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);
    }

    public Fragment conversationPage(int flag) {
        return (Fragment) ServiceLocator.getRouter().build("/message/message").withInt("action", flag).navigation();
    }

    @Override
    public void setupComponent(@NonNull AppComponent appComponent) {
        DaggerMessageComponent
                .newBuilder()
                .appComponent(appComponent)
                .fragment(this)
                .build()
                .injectTableMessageFragment(this);
    }
}
