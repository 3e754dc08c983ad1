/*
 * Lists the matching conversations held by V2ConversationManagerKit in a RecyclerView, with
 * pull-to-refresh and load-more turned off. initData binds the views, and setupConversationList
 * then seeds the adapter with the current list. It also registers a change listener that resubmits
 * each new list to the adapter, and onDestroy clears that listener. Tapping an item opens a chat
 * with that user, or opens the main screen when the item is null.
 */
package com.priratra.her.message.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import router.ActivityNavigator;

import app.component.AppComponent;

import api.UserSocialApi;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.priratra.her.commonsdk.base.YiQiBaseActivity;
import com.priratra.her.message.R;
import com.priratra.her.message.mvp.presenter.MessagePresenter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.qcloud.tim.uikit.modules.v2conversation.V2ConversationAdapter;
import com.tencent.qcloud.tim.uikit.modules.v2conversation.V2ConversationInfo;
import com.tencent.qcloud.tim.uikit.modules.v2conversation.V2ConversationManagerKit;

import app.di.message.MessageComponentImpl;

import app.util2.Preconditions;

import java.util.List;

/**
 * 匹配会话列表界面
 */
@Route(path = "/message/matching_conversation")
public class MatchingConversationActivity extends YiQiBaseActivity<MessagePresenter> implements UserSocialApi {

    /**
     * Created in setupConversationList before the change listener is registered, so the listener
     * always has an adapter to submit to.
     */
    public V2ConversationAdapter adapter;
    public RecyclerView conversationListView;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        MessageComponentImpl.builder().appComponent(appComponent).activity(this).build().injectMatchingConversationActivity(this);
    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_matching_conversation;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initToolbarWithDefaultIcon(true,getStringById(R.string.matching_title));
        // This must be assigned before setupConversationList, which calls methods on it right
        // away.
        conversationListView = findViewById(R.id.conversationListLayout);

        SmartRefreshLayout refreshLayout = findViewById(R.id.refreshLayout);
        // With both gestures off, the list changes only through the manager's change listener.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);

        setupConversationList();
    }

    public final void setupConversationList(){
        conversationListView.setLayoutManager(new LinearLayoutManager(this));
        conversationListView.setHasFixedSize(true);
        adapter = new V2ConversationAdapter(false, false);
        conversationListView.setAdapter(adapter);
        // The current snapshot is submitted first, so the list is filled without waiting for a
        // change callback.
        adapter.submitList(V2ConversationManagerKit.getInstance().getMatchingConversationList());
        // The registered callback refers to this activity; onDestroy sets it to null so the
        // manager drops that reference.
        V2ConversationManagerKit.getInstance().setMatchingConversationChangeListener(list -> onConversationListChanged(list));
        adapter.setOnItemClickListener((view,position,itemInfo)-> onConversationClick(view,position,itemInfo));
    }

    @Override
    public void dismissDialog() {
        super.dismissDialog();
    }

    @Override
    public String getStringById(int resid) {
        return super.getStringById(resid);
    }

    @Override
    public void showLoading(boolean isShow) {
        super.showLoading(isShow);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void showDialog() {
        super.showDialog();
    }

    @Override
    public void showToast(@NonNull String msg) {
        Preconditions.requireNonNullRef(msg);
        super.showToast(msg);
    }

    /**
     * Results are ignored on this screen.
     */
    @Override
    public void onResult(int code, Object obj) {

    }

    /** 会话列表
     * @param conversationList
     */
    private void onConversationListChanged(List<V2ConversationInfo> conversationList) {
        // Each callback replaces the whole adapter list with the list it receives.
        adapter.submitList(conversationList);
    }

    private void onConversationClick(View view, int position, V2ConversationInfo conversationInfo){
        // A null item leads to the main screen instead of a chat.
        if(conversationInfo == null) {
            ActivityNavigator.openMainWithAction(getApplicationContext(),2,1);
        }else {
            // The chat is opened with the item's id, title and face URL, the source tag
            // "conversationList" and an empty final argument, using the application context.
            ActivityNavigator.openChatWithUser(getApplicationContext(),
                    conversationInfo.getId(),conversationInfo.getTitle(), conversationInfo.getFaceUrl(),"conversationList","");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // 清理回调
        V2ConversationManagerKit.getInstance().setMatchingConversationChangeListener(null);
    }
}
