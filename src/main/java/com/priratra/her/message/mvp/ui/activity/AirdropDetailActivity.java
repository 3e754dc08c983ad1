/*
 * Shows one airdrop's details and the list of users who grabbed it. initData finds the views,
 * disables pull-to-refresh and wires the adapter, then asks the presenter to loadAirdropDetail
 * with request code 25, groupId and airdropId. The presenter answers through onResult, and a
 * matching code sends the bean to bindDetail. bindDetail fills the sender, call text, description
 * and user list, and starts one of two SVGA animations through the shared svgaCallback. initView
 * must run before initListener and before the refresh listener is set, since both read views it
 * assigns.
 */
package com.priratra.her.message.mvp.ui.activity;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import router.ActivityNavigator;

import app.component.AppComponent;

import listener.SingleClickListener;

import api.UserSocialApi;

import app.chat.guard.SvgaLoader;

import com.opensource.svgaplayer.SVGADrawable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.priratra.her.adapter.AirdropDetailsAdapter;
import com.priratra.her.commonsdk.base.YiQiBaseActivity;
import com.priratra.her.commonsdk.utils.GlideUtil;
import com.priratra.her.message.R;
import com.priratra.her.message.mvp.model.entity.airdrop.AirdropDetailBean;
import com.priratra.her.message.mvp.presenter.MessagePresenter;
import app.di.message.MessageComponentImpl;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.util2.DensityUtil2;
import app.util2.Preconditions;

import java.util.ArrayList;
import java.util.List;

/**
 * 空投详情页面
 */
@Route(path = "/message/airdrop_detail")
public class AirdropDetailActivity extends YiQiBaseActivity<MessagePresenter> implements UserSocialApi {
    /**
     * The same 25 is passed to loadAirdropDetail and checked in onResult, so replies tagged with
     * any other code are ignored.
     */
    public final int airdropRequestCode = 25;

    /**
     * Filled from the intent extra "id" by the generated injector. It keeps its prior value, null
     * at first, when the extra is absent.
     */
    @Autowired(name = "id")
    public String airdropId;

    @Autowired(name = "group_id")
    public String groupId;

    public ImageView senderAvatarView;
    public TextView  senderNameText;
    public TextView    giftDetailText;
    public TextView    callText;

    public RecyclerView        recyclerView;
    public SmartRefreshLayout  refreshLayout;
    public SVGAImageView       svgaImageView;

    public AirdropDetailsAdapter adapter;
    /**
     * The adapter holds this exact list, so bindDetail refills it in place instead of assigning a
     * new one.
     */
    public List<AirdropDetailBean.GrabbedUsers> grabbedUsers;
    @Override
    public void finishRefresh() {
        // refreshLayout is only assigned in initView, so this guard covers a call that arrives
        // before the views exist.
        if (refreshLayout!=null){
            refreshLayout.finishRefresh();
        }
    }

    @Override
    public void finishLoadMore() {
        if (refreshLayout!=null){
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the message DI component around the app component and this activity, then injects
        // this activity's dependencies.
        MessageComponentImpl.builder().appComponent(appComponent).activity(this).build().injectAirdropDetailActivity(this);
    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_airdrop_details;
    }

    @Override
    public String getStringById(int id) {
        return super.getStringById(id);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // initView must come first because initListener and the refresh listener below use
        // recyclerView and refreshLayout, which initView assigns.
        initToolbarWithDefaultIcon(true,getStringById(R.string.airdrop_details));
        initView();
        initListener();
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh re-requests the same detail with the same code and ids, so its result
                // goes through onResult and bindDetail again.
                if (presenter!=null)presenter.loadAirdropDetail(airdropRequestCode, groupId, airdropId);
            }
        });

        // initView turned pulling off, and SmartRefreshLayout starts no refresh that is off: the details load at once
        if (presenter!=null)presenter.loadAirdropDetail(airdropRequestCode, groupId, airdropId);
    }

    public final void initListener() {
        // Lazy creation means a second call reuses the same list and adapter rather than replacing
        // what the RecyclerView shows.
        if (grabbedUsers == null) {
            grabbedUsers = new ArrayList<>();
        }

        if (adapter == null) {
            adapter = new AirdropDetailsAdapter(this, grabbedUsers);
        }

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);

    }

    public final void initView() {
        senderAvatarView = findViewById(R.id.iv_airdrop_sponsor);
        callText         = findViewById(R.id.tv_call_airdrop_details);
        senderNameText   = findViewById(R.id.tv_airdrop_sponsor_name);

        giftDetailText   = findViewById(R.id.tv_gift_details);

        recyclerView     = findViewById(R.id.recyclerView);
        refreshLayout    = findViewById(R.id.refreshLayout);
        svgaImageView    = findViewById(R.id.svgaImage);

        // Pulling down cannot start a refresh, so the listener set in initData only runs if
        // refresh is re-enabled or triggered by code.
        refreshLayout.setEnableRefresh(false);
    }

    @Override
    public void onResult(int requestCode, Object data) {
        // The cast assumes that any result carrying this code is an AirdropDetailBean.
        if (requestCode==airdropRequestCode){
            AirdropDetailBean airdropDetailBean=(AirdropDetailBean) data;
            bindDetail(airdropDetailBean);
        }
    }

    public final void bindDetail(AirdropDetailBean detail){
        String senderNickName = detail.getSenderNickName();

        // The avatar's corner radius is 8 dp converted to pixels for the current screen density.
        GlideUtil.loadRoundImage(detail.getSenderAvatarUrl(), senderAvatarView, DensityUtil2.dpToPx(getApplicationContext(), 8.0F));

        senderNameText.setText(senderNickName);

        // Only type 1 selects the luxury text and animation. Every other value, including 0, gets
        // the super variant.
        if (detail.getType() == 1) {
            callText.setText(R.string.airdrop_call_luxury);

            SvgaLoader.getInstance().decodeFromUrl("https://cdn.app.example/gift/drop/popup-luxury-smoke.svga",
                                                   svgaCallback);

        } else {
            callText.setText(R.string.airdrop_call_super);

            SvgaLoader.getInstance().decodeFromUrl("https://cdn.app.example/gift/drop/popup-super-smoke.svga", svgaCallback);
        }


        giftDetailText.setText( detail.getDescribe());

        // The list must not be null, because addAll throws NullPointerException on a null
        // collection.
        List<AirdropDetailBean.GrabbedUsers> data = detail.getGrabbedUsers();

        // Clearing before adding means each bind replaces the rows instead of appending
        // duplicates. notifyDataSetChanged then redraws every row.
        grabbedUsers.clear();

        grabbedUsers.addAll(data);

        adapter.notifyDataSetChanged();

        // The listener is replaced on each bind, so a tap opens the sender from the most recent
        // detail.
        senderAvatarView.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                ActivityNavigator.openUserInfo(AirdropDetailActivity.this, detail.getSenderId(),
                                               detail.getSenderAvatarUrl(), "", "other");
            }
        });

    }

    @Override
    public void showToast(@NonNull String message) {
        Preconditions.checkNotNull(message);
        super.showToast(message);
    }

    @Override
    public void showLoading(boolean show) {
        super.showLoading(show);
    }

    @Override
    public void showDialog() {
        super.showDialog();
    }

    @Override
    public void dismissDialog() {
        super.dismissDialog();
    }

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * Both animation URLs share this callback. On success it wraps the parsed entity in a drawable
     * and starts playback. On error nothing changes in svgaImageView.
     */
    public SVGAParser.ParseCompletion svgaCallback = new SVGAParser.ParseCompletion() {
        @Override
        public void onComplete(SVGAVideoEntity svgaVideoEntity) {
            SVGADrawable drawable = new SVGADrawable(svgaVideoEntity);

            svgaImageView.setImageDrawable(drawable);

            svgaImageView.startAnimation();
        }

        @Override
        public void onError() {

        }
    };

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
