/*
 * Shows who received a gold-pig red packet, using the "id" and "group_id" extras. initData calls
 * initViews, which binds the views, builds the list adapter and asks the presenter for the detail
 * with MSG_LOAD_DATA. onResult matches that type, turns each received-user record into a
 * UserEntity, and fills the header and the list. The list rows show each user's avatar, name,
 * amount or not-received status and time, and the avatar opens that user's profile.
 */
package com.priratra.her.message.mvp.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import api.UserSocialApi;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.priratra.her.commonsdk.base.YiQiBaseActivity;
import com.priratra.her.commonsdk.utils.GlideUtil;
import com.priratra.her.expose.model.GoldPigRedPacketResultBean;
import com.priratra.her.expose.model.UserEntity;
import com.priratra.her.message.R;
import com.priratra.her.message.mvp.presenter.MessagePresenter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.component.AppComponent;

import app.di.message.MessageComponentImpl;

import java.util.ArrayList;
import java.util.List;

import listener.SingleClickListener;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import router.ActivityNavigator;

import app.util2.DensityUtil2;
import app.util2.Preconditions;

@Route(path = "/message/gold_pig_red_packet_detail")
public class GoldPigRedPacketDetailActivity extends YiQiBaseActivity<MessagePresenter> implements UserSocialApi {
    public SmartRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    public BaseQuickAdapter<UserEntity, BaseViewHolder> adapter;
    public ImageView ivHeadLeft;
    public ImageView ivHeadRight;
    public TextView tvRedPacketName;
    public TextView tvRedPacketTips;

    /**
     * Request type passed to the presenter and checked in onResult; it is the only type this
     * screen handles.
     */
    public final int MSG_LOAD_DATA = 0;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        MessageComponentImpl.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .injectGoldPigRedPacketDetailActivity(this);
    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        // The status bar color is set here, before the layout id is returned.
        getWindow().setStatusBarColor(Color.parseColor("#FF5672"));

        return R.layout.activity_red_packet_detail;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initViews();
    }

    /**
     * Both ids come from the intent and may be null when the extras are absent; they are captured
     * by the refresh listener so that a refresh reloads the same packet.
     */
    public final void initViews() {
        String id = getIntent().getStringExtra("id");
        String groupId = getIntent().getStringExtra("group_id");
        initToolbarWithDefaultIcon(true, getStringById(R.string.red_packet_detail));
        ((Toolbar) findViewById(R.id.toolbar)).setNavigationIcon(R.drawable.ic_return_white);
        ivHeadLeft = findViewById(R.id.ivHeadLeft);
        ivHeadRight = findViewById(R.id.ivHeadRight);
        tvRedPacketName = findViewById(R.id.tvRedPacketName);
        tvRedPacketTips = findViewById(R.id.tvRedPacketTips);
        refreshLayout = findViewById(R.id.refreshLayout);
        recyclerView = findViewById(R.id.recyclerView);
        setupRecyclerView();
        // Pull-to-refresh is switched off, so the listener runs only if refresh is enabled again;
        // the first load is started directly on the next line.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnRefreshListener(refreshLayout1 -> loadUsers(groupId, id, refreshLayout1));
        loadUsers(groupId, id, refreshLayout);
        setupRecyclerView();
    }

    /**
     * Does nothing while presenter is still null, so no request is sent before injection has set
     * it.
     */
    private void loadUsers(String groupId, String id, RefreshLayout refreshLayout) {
        if (presenter == null) {
            return;
        }
        presenter.loadGoldPigRedPacketDetail(MSG_LOAD_DATA, groupId, id);
    }


    /**
     * The tips line joins the counts with the received text; for example, hasGetBag 3 and sumBag
     * 10 give "3/10" followed by R.string.received. A null userInfoGetList leaves the list empty,
     * which clears the adapter. The header shows the group avatar, and the name is formatted with
     * pigType.
     */
    @Override
    public void onResult(int type, Object msg) {
        if (type == MSG_LOAD_DATA) {
            GoldPigRedPacketResultBean bean = (GoldPigRedPacketResultBean) msg;
            tvRedPacketTips.setText(bean.hasGetBag + "/" + bean.sumBag + getString(R.string.received));
            List<UserEntity> list = new ArrayList<>();
            List<GoldPigRedPacketResultBean.UserInfoGetListDTO> userInfoGetList = bean.userInfoGetList;
            if (userInfoGetList != null) {
                for (GoldPigRedPacketResultBean.UserInfoGetListDTO infoGetListDTO : userInfoGetList) {
                    UserEntity entity = new UserEntity();
                    entity.setAmount(infoGetListDTO.gold);
                    entity.setAvatar(infoGetListDTO.avatar);
                    entity.setNickname(infoGetListDTO.nickname);
                    entity.setUid(infoGetListDTO.userId);
                    entity.setTime(infoGetListDTO.createTime);
                    entity.setGetShenHao(infoGetListDTO.isGetShenHao);
                    entity.setUnReceive(infoGetListDTO.isUnReceive());
                    entity.setTime(infoGetListDTO.createTime);
                    list.add(entity);
                }
            }
            GlideUtil.loadCircleImage(bean.groupAvatar, ivHeadLeft);
            tvRedPacketName.setText(getString(R.string.goldPigRedName, bean.pigType));
            adapter.setNewData(list);
        }
    }

    /**
     * Guarded because refreshLayout is assigned only in initViews, so a call before that would
     * find it null.
     */
    @Override
    public void finishRefresh() {
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
        }
    }

    @Override
    public void finishLoadMore() {
        if (refreshLayout != null) {
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void showLoading(boolean toShow) {
        super.showLoading(toShow);
    }

    @Override
    public void dismissDialog() {
        super.dismissDialog();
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
    public String getStringById(int id) {
        return super.getStringById(id);
    }

    @Override
    public void showToast(@NonNull String message) {
        Preconditions.checkNotNull(message);
        super.showToast(message);
    }


    /**
     * Each row's avatar is loaded with a 4 dp corner radius. The gold column shows the
     * not-received text in place of the amount; otherwise it shows the amount followed by the gold
     * text, so an amount of 50 shows "50" and then R.string.gold. The first-place icon and label
     * are shown together from isGetShenHao.
     */
    public final void setupRecyclerView() {
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new BaseQuickAdapter<UserEntity, BaseViewHolder>(R.layout.item_red_packet_user) {
            @Override
            public void convert(@NonNull BaseViewHolder holder, UserEntity item) {
                GlideUtil.loadRoundImage(item.getAvatar(), holder.getView(R.id.ivHead), DensityUtil2.dp2px(GoldPigRedPacketDetailActivity.this, 4));
                holder.setText(R.id.tvNickname, item.getNickname());
                if (item.isUnReceive()) {
                    holder.setText(R.id.tvGold, getStringById(R.string.red_packet_status_unReceive));
                } else {
                    holder.setText(R.id.tvGold, item.getAmount() + getStringById(R.string.gold));
                }
                holder.setText(R.id.tvDate, item.getTime());
                holder.setVisible(R.id.iv_first, item.isGetShenHao());
                holder.setVisible(R.id.tv_first, item.isGetShenHao());
                // The click listener is set again each time the row is bound, so it always opens
                // the profile of the item now in that row, passing its uid and avatar with an
                // empty third argument and "other".
                holder.getView(R.id.ivHead).setOnClickListener(new SingleClickListener() {
                    @Override
                    public void onSingleClick() {
                        ActivityNavigator.openUserInfo(GoldPigRedPacketDetailActivity.this,
                                item.getUid(), item.getAvatar(), "", "other");
                    }
                });
            }
        };
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
