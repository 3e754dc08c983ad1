package com.priratra.her.message.mvp.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import api.ImChatApi;

import app.account.CallRecordStore;
import app.component.AppComponent;
import app.di.message.DaggerMessageComponent;
import locator.ServiceLocator;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.priratra.her.adapter.TableMessageAdapter;
import com.priratra.her.commonsdk.base.YiQiBaseFragment;
import com.priratra.her.commonsdk.utils.GlideUtil;
import com.priratra.her.message.databinding.FragmentTopMessageBinding;
import com.priratra.her.message.mvp.presenter.MainPresenter;
import com.tencent.qcloud.tim.uikit.modules.v2conversation.V2ConversationManagerKit;

import java.util.ArrayList;

/**
 * The message tab: a row of tabs over the recent contacts (互动过), the conversation list (消息),
 * the intimate friends (亲密) and the call records (通话). The pages report their unread counts
 * here, which show as badges on the tabs; the first recent contact with unread messages shows
 * its avatar on the message sign. Built, it logs a returning user in to IM as the conversation
 * list's refresh does.
 */
@Route(path = "/message/main")
public class MessageTopFrgment extends YiQiBaseFragment<MainPresenter> implements ImChatApi {

    public static final int TAB_RECENT = 0;
    public static final int TAB_MESSAGE = 1;
    public static final int TAB_INTIMACY = 2;
    public static final int TAB_CALL = 3;

    public FragmentTopMessageBinding binding;
    public TableMessageAdapter adapter;

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentTopMessageBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ArrayList<Fragment> pages = new ArrayList<>();
        pages.add(intimatePage("recent"));
        pages.add((Fragment) ServiceLocator.getRouter().build("/message/message")
                .withInt("action", V2MessageFragment.roomSettingFlag).navigation());
        pages.add(intimatePage("intimacy"));
        pages.add((Fragment) ServiceLocator.getRouter().build("/message/table_call_records").navigation());
        adapter = new TableMessageAdapter(pages, getChildFragmentManager(), 0);
        binding.messagePager.setOffscreenPageLimit(pages.size());
        binding.messagePager.setAdapter(adapter);
        binding.messageTab.setViewPager(binding.messagePager, new String[]{"互动过", "消息", "亲密", "通话"});
        binding.messageTab.setCurrentTab(TAB_MESSAGE);
        refreshUnreadCount();
        // the IM login that the list's refresh does, from the tab's start (Main builds it at arrival)
        ((V2MessageFragment) pages.get(TAB_MESSAGE)).ensureImLogin();
    }

    private Fragment intimatePage(String type) {
        return (Fragment) ServiceLocator.getRouter().build("/message/intimate").withString("type", type).navigation();
    }

    public void selectTab(int index) {
        if (binding != null) {
            binding.messageTab.setCurrentTab(index, true);
        }
    }

    /** The recent contacts' unread count, on the 互动过 tab (hidden at 0). */
    public void setUnreadBadge(long unread) {
        showCount(TAB_RECENT, unread);
        if (unread == 0 && binding != null) {
            binding.ivMessageSign.setVisibility(View.GONE);
        }
    }

    /** A recent contact has unread messages: their avatar shows on the message sign. */
    public void handleMessage(String avatar) {
        if (binding != null) {
            binding.ivMessageSign.setVisibility(View.VISIBLE);
            GlideUtil.loadCircleImage(avatar, binding.ivMessageSign);
        }
    }

    /** The call records not looked at yet, on the 通话 tab. */
    public void refreshUnreadCount() {
        showCount(TAB_CALL, CallRecordStore.getInstance().getPendingCount());
    }

    /** The conversation list was rebuilt (and sorted): the 消息 tab's count follows it. */
    public void sortConversations() {
        showCount(TAB_MESSAGE, V2ConversationManagerKit.getInstance().getUnreadTotal());
    }

    private void showCount(int tab, long count) {
        if (binding == null) {
            return;
        }
        if (count > 0) {
            binding.messageTab.showMsg(tab, count > 99 ? "99+" : String.valueOf(count));
        } else {
            binding.messageTab.setDotVisible(tab, false);
        }
    }

    @Override
    public void setupComponent(@NonNull AppComponent appComponent) {
        DaggerMessageComponent
                .newBuilder()
                .appComponent(appComponent)
                .fragment(this)
                .build()
                .injectMessageTopFragment(this);
    }
}
