/*
 * Lists common phrases the user can pick for a chat and returns the chosen text to the caller as
 * an activity result. On start, a refresh asks the presenter for the user's phrase list (event 0).
 * onResult then appends "hot" preset phrases parsed from JSON in shared preferences, choosing the
 * acquaintance or first-contact set by comparing mQmdValue with the stored intimacy value, and the
 * boy or girl set by the logged-in user's sex. Adding a phrase goes through a long-text editor
 * opened with request code 100 and then presenter event 2. Deleting goes through a popup and event
 * 3.
 */
package com.priratra.her.message.mvp.ui.activity;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import router.ActivityNavigator;

import app.component.AppComponent;

import api.UserSocialApi;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.Gson;
import com.priratra.her.adapter.QuickReplyAdapter;
import com.priratra.her.commonsdk.base.YiQiBaseActivity;
import com.priratra.her.commonsdk.model.LoginUserService;
import com.priratra.her.commonsdk.utils.SPHelper;
import com.priratra.her.message.R;
import com.priratra.her.message.mvp.model.entity.C2CChatData;
import com.priratra.her.message.mvp.presenter.MessagePresenter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.input.InputTextQuickReplyLayout;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.di.message.MessageComponentImpl;

import java.util.List;

import razerdp.basepopup.QuickPopupBuilder;
import razerdp.basepopup.QuickPopupConfig;

@Route(path = "/message/quick_reply")
public class QuickReplyActivity extends YiQiBaseActivity<MessagePresenter> implements UserSocialApi {

    public Toolbar toolbar;
    public TextView toolbarTitle;

    public SmartRefreshLayout refreshLayout;

    public RecyclerView recyclerView;

    public QuickReplyAdapter adapter;

    /**
     * Incremented after each load-more reply (event 1); nothing in this class sends it with a
     * request.
     */
    public int page = 1;   // 分页页码初始化

    /**
     * Defaults to -1 when the caller passes no value, which compares as not greater than any
     * intimacy of -1 or more, so the first-contact set is chosen.
     */
    @Autowired(name = "mQmdValue")
    public float mQmdValue = -1;

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_quick_reply;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initView();
        initListener();
        // Must follow initListener: autoRefresh fires onRefresh, and that is the only place the
        // phrase list is requested.
        refreshLayout.autoRefresh();
    }

    public final void initView(){
        toolbar = findViewById(R.id.toolbar);
        toolbarTitle = findViewById(R.id.toolbarTitle);
        refreshLayout = findViewById(R.id.refreshLayout);
        recyclerView = findViewById(R.id.recyclerView);

        initToolbarWithDefaultIcon(true, getStringById(R.string.common_word));

        // Auto load-more is off and onLoadMore is empty, so no load-more request is made from this
        // screen.
        refreshLayout.setEnableAutoLoadMore(false);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new QuickReplyAdapter();
        recyclerView.setAdapter(adapter);
    }

    public final void initListener(){
        // The sex is read once here and reused by every later refresh.
        int sex = LoginUserService.getInstance().getSex();
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                if(presenter != null){
                    presenter.loadCommonWords(0 ,sex);
                }
            }
        });

        adapter.setOnItemClickListener(this::onReplySelected);
        adapter.setOnItemLongClickListener((view, position, data) -> showDeletePopup(view, position, data));
    }

    private void onReplySelected(InputTextQuickReplyLayout.CommonWordBean quickReplyBean){
        Intent intent = new Intent();
        // "text" is always returned; "id" is added only for hot phrases.
        intent.putExtra("text", quickReplyBean.getContent());
        if(quickReplyBean.isHot()) {
            intent.putExtra("id", quickReplyBean.getId());
        }
        setResult(RESULT_OK, intent);
        killMyself();
    }

    private void showDeletePopup(View anchorView, int position, InputTextQuickReplyLayout.CommonWordBean wordBean){
        // Hot phrases come from local presets, so a long press on one does nothing.
        if(wordBean.isHot()) return;
        QuickPopupBuilder
                .with(this)
                .contentView(R.layout.popup_delete)
                .config(new QuickPopupConfig()
                        .backgroundColor(Color.TRANSPARENT)
                        .withClick(R.id.tvDelete, v -> deleteQuickReply(wordBean, v), true))
                .show(anchorView);
    }

    private void deleteQuickReply(InputTextQuickReplyLayout.CommonWordBean wordBean, View anchorView){
        // The bean is passed as the payload, and it comes back as data for event 3, where that
        // object is removed from the adapter.
        presenter.removeCommonWord(3, wordBean.getId(), wordBean);
    }

    @Override
    public void onResult(int eventId, Object data) {
        if(eventId == 0){ // 请求常用语列表回调
            List<InputTextQuickReplyLayout.CommonWordBean> quickReplyList = (List<InputTextQuickReplyLayout.CommonWordBean>) data;
            // The server list replaces the adapter contents first, and the hot phrases are
            // appended after it.
            adapter.setReplies(quickReplyList);
            // If nothing is stored, Gson returns null for null input, so no hot phrases are added
            // and the refresh indicators are not finished in this branch.
            String jsonStr = SPHelper.getStringSF(this, "SP_SAVE_QuickReplyNewVO");
            C2CChatData.QuickReplyNewVO newVO = new Gson().fromJson(jsonStr, C2CChatData.QuickReplyNewVO.class);
            if(newVO != null){
                List<InputTextQuickReplyLayout.CommonWordBean> quickReplyBeans = null;
                // The comparison is strict. Example: with a stored intimacy of 10, mQmdValue 10
                // gives the first-contact set and 10.5 gives the acquaintance set.
                if(mQmdValue > newVO.getIntimacy()){  // 联系人
                    // Sex 1 selects the boy presets; any other value selects the girl presets.
                    if(LoginUserService.getInstance().getSex() == 1){
                        if(newVO.getBoy() != null){
                            quickReplyBeans = newVO.getBoy().getAcquaintance();
                        }
                    }else {
                        if(newVO.getGirl() != null){
                            quickReplyBeans = newVO.getGirl().getAcquaintance();
                        }
                    }
                }else {   // 陌生人
                    if(LoginUserService.getInstance().getSex() == 1){
                        if(newVO.getBoy() != null){
                            quickReplyBeans = newVO.getBoy().getFirst();
                        }
                    }else {
                        if(newVO.getGirl() != null){
                            quickReplyBeans = newVO.getGirl().getFirst();
                        }
                    }
                }
                if(quickReplyBeans != null && quickReplyBeans.size() != 0){
                    for(InputTextQuickReplyLayout.CommonWordBean wordBean : quickReplyBeans){
                        // Marking them hot blocks deletion in showDeletePopup and puts their id in
                        // the result.
                        wordBean.setHot(true);
                    }
                    adapter.addReplies(quickReplyBeans);
                }
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
                // After the first merged load, pull-to-refresh is turned off, so the list is
                // loaded once per visit.
                refreshLayout.setEnableRefresh(false);
            }
        }else if (eventId == 1) {   // 加载更多常用语列表回调
            List<InputTextQuickReplyLayout.CommonWordBean> list = (List<InputTextQuickReplyLayout.CommonWordBean>) data;
            adapter.addReplies(list);
            page++;
        }else if (eventId == 2){  // 添加常用语回调
            InputTextQuickReplyLayout.CommonWordBean wordBean = (InputTextQuickReplyLayout.CommonWordBean) data;
            adapter.addReply(wordBean);
        }else if (eventId == 3){  // 删除常用语回调
            InputTextQuickReplyLayout.CommonWordBean wordBean = (InputTextQuickReplyLayout.CommonWordBean) data;
            adapter.removeReply(wordBean);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 100 matches the editor opened from the add menu item; its "result" extra
        // becomes the new phrase (event 2).
        if(resultCode == RESULT_OK && requestCode == 100 && data != null){
            String result = data.getStringExtra("result");
            if(presenter != null){
                presenter.addCommonWord(2, result, 1);
            }
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        MessageComponentImpl.builder().appComponent(appComponent).activity(this).build().injectQuickReplyActivity(this);
    }

    @Override
    public String getStringById(int resId) {
        return super.getStringById(resId);
    }

    @Override
    public void showLoading(boolean isLoading) {
        super.showLoading(isLoading);
    }

    @Override
    public void showDialog() {
        super.showDialog();
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void finishRefresh() {
        if(refreshLayout != null) refreshLayout.finishRefresh();
    }

    @Override
    public void showToast(@NonNull String message) {
        super.showToast(message);
    }

    @Override
    public void finishLoadMore() {
        if(refreshLayout != null) refreshLayout.finishLoadMore();
    }

    @Override
    public void dismissDialog() {
        super.dismissDialog();
    }

    @Override
    public void onBackPressed() {
        // Returns RESULT_OK with no intent, so the caller receives no "text" extra on back.
        setResult(RESULT_OK);
        super.onBackPressed();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_more, menu);
        MenuItem menu_more = menu.findItem(R.id.menu_more);
        // The shared more-menu item is relabelled as an add action.
        menu_more.setTitle(R.string.add);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if(item.getItemId() == R.id.menu_more){
            // Opens the long-text editor with request code 100, whose result onActivityResult
            // turns into an add request.
            ActivityNavigator.openLongTextEdit(this, 100, getString(R.string.custom_common_words),
                    "", 36);
        }
        return super.onOptionsItemSelected(item);
    }
}
