/*
 * Shows the details of a red packet: two heads at the top, a note, and a list of receivers, each
 * with avatar, nickname, amount and time. The mode depends on the "red_popup_detail" extra. When a
 * RedPacketDetailBean is passed in, the heads and list are filled from it directly and nothing is
 * requested. When it is absent, the screen starts a pull-to-refresh that asks the presenter for
 * the packet named by the "id" extra, and it fills the note and list once onResult arrives with
 * request code 0. Tapping a head or a list avatar opens that user's profile. initRecyclerView
 * creates the adapter, so it must run before any data is set.
 */
package com.priratra.her.message.mvp.ui.activity;

import app.component.AppComponent;
import app.di.message.MessageComponentImpl;
import router.ActivityNavigator;
import app.util2.DensityUtil2;
import app.util2.Preconditions;
import api.UserSocialApi;
import listener.SingleClickListener;
import log.Logger;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.priratra.her.commonsdk.base.YiQiBaseActivity;
import com.priratra.her.commonsdk.utils.GlideUtil;
import com.priratra.her.expose.model.RedPacketDetailBean;
import com.priratra.her.expose.model.UserEntity;
import com.priratra.her.message.R;
import com.priratra.her.message.mvp.presenter.MessagePresenter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.text.MessageFormat;

@Route(path = "/message/red_packet_detail")
public class RedPacketDetailActivity extends YiQiBaseActivity<MessagePresenter> implements UserSocialApi {

    /**
     * Request code for the detail request; onResult acts only on results that carry this same
     * code.
     */
    public final int defaultType = 0;

    public SmartRefreshLayout refreshLayout;
    public RecyclerView userRecyclerView;
    /**
     * A fresh adapter is created and attached on each initRecyclerView call, so data must go to
     * whichever instance is current.
     */
    public BaseQuickAdapter<UserEntity, BaseViewHolder> userAdapter;

    public TextView redPacketNameText;
    public TextView redPacketTipsText;
    public ImageView headLeftImage;
    public ImageView headRightImage;

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        // The status bar is colored here, before the layout is inflated, to match this screen's
        // header.
        getWindow().setStatusBarColor(Color.parseColor("#FF5672"));
        return R.layout.activity_red_packet_detail;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        initData();
    }

    public final void initData() {
        String id = getIntent().getStringExtra("id");
        // The title is set through the base helper first, and the navigation icon is then replaced
        // with a white one, so the override has to come after the helper call.
        initToolbarWithDefaultIcon(true, getStringById(R.string.red_packet_detail));
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_return_white);

        headLeftImage = findViewById(R.id.ivHeadLeft);
        headRightImage = findViewById(R.id.ivHeadRight);
        redPacketNameText = findViewById(R.id.tvRedPacketName);
        redPacketTipsText = findViewById(R.id.tvRedPacketTips);
        refreshLayout = findViewById(R.id.refreshLayout);
        userRecyclerView = findViewById(R.id.recyclerView);
        // These extras are used only when no detail bean is passed in.
        String faceUrl = getIntent().getStringExtra("face_url");
        String nickname = getIntent().getStringExtra("nickname");
        String userId = getIntent().getStringExtra("user_id");
        RedPacketDetailBean redPacketDetailBean = (RedPacketDetailBean) getIntent()
                .getSerializableExtra("red_popup_detail");

        // The adapter must exist before the branches below call setNewData on it.
        initRecyclerView();
        if (redPacketDetailBean!=null){
            Logger.log("========================"+redPacketDetailBean.getUserList().size());
            redPacketTipsText.setText(redPacketDetailBean.getNote());

            if (redPacketDetailBean.getUserList().size()>0){
                userAdapter.setNewData(redPacketDetailBean.getUserList());

                // The first entry fills the left head, which is loaded and made tappable only when
                // both its avatar URL and its uid are non-empty.
                String avatarData = redPacketDetailBean.getUserList().get(0).getAvatar();
                String useridData = redPacketDetailBean.getUserList().get(0).getUid();
                if (!TextUtils.isEmpty(avatarData)&&!TextUtils.isEmpty(useridData)){
                    GlideUtil.loadRoundImage(avatarData,
                            headLeftImage, DensityUtil2.dpToPx(this, 15.0F));
                    headLeftImage.setOnClickListener(new SingleClickListener() {
                        @Override
                        public void onSingleClick() {
                            ActivityNavigator.openUserInfo(RedPacketDetailActivity.this,
                                    useridData, avatarData, "", "other");
                        }
                    });
                }


                // The right head comes from the second entry when one exists, and from the
                // "red_avatar" and "red_user_id" extras otherwise; in both cases it becomes
                // visible only when the avatar and the id are both non-empty. Example: a one-entry
                // packet opened from the popup shows the other party, taken from the extras, on
                // the right.
                if (redPacketDetailBean.getUserList().size()>1){

                    String avatarData1 = redPacketDetailBean.getUserList().get(1).getAvatar();
                    String userid1Data = redPacketDetailBean.getUserList().get(1).getUid();

                    if (!TextUtils.isEmpty(avatarData1)&&!TextUtils.isEmpty(userid1Data)){
                        headRightImage.setVisibility(View.VISIBLE);
                        GlideUtil.loadRoundImage(avatarData1,
                                headRightImage, DensityUtil2.dpToPx(this, 15.0F));
                        headRightImage.setOnClickListener(new SingleClickListener() {
                            @Override
                            public void onSingleClick() {
                                ActivityNavigator.openUserInfo(RedPacketDetailActivity.this,
                                        userid1Data, avatarData1, "", "other");
                            }
                        });
                    }

                }else {
                    String redAvatar = getIntent().getStringExtra("red_avatar");
                    String redUserId = getIntent().getStringExtra("red_user_id");

                    if (!TextUtils.isEmpty(redAvatar)&&!TextUtils.isEmpty(redUserId)){
                        headRightImage.setVisibility(View.VISIBLE);
                        GlideUtil.loadRoundImage(redAvatar,
                                headRightImage, DensityUtil2.dpToPx(this, 15.0F));
                        headRightImage.setOnClickListener(new SingleClickListener() {
                            @Override
                            public void onSingleClick() {
                                ActivityNavigator.openUserInfo(RedPacketDetailActivity.this,
                                        redUserId, redAvatar, "", "other");
                            }
                        });
                    }
                }
            }

        }else {
            // With no bean, the data has to be fetched: refresh is enabled, the listener requests
            // the packet named by the "id" extra, and autoRefresh triggers the listener straight
            // away.
            refreshLayout.setEnableRefresh(true);
            refreshLayout.setOnRefreshListener(refreshLayout -> {
                requestRedPacketDetail(id, refreshLayout);
            });
            refreshLayout.autoRefresh();

            // The left head and the title come from the "face_url" and "nickname" extras, with the
            // nickname formatted into the red_packet_someone string; MessageFormat renders a null
            // nickname as the text "null".
            GlideUtil.loadCircleImage(faceUrl, headLeftImage);
            redPacketNameText.setText(MessageFormat.format(getStringById(R.string.red_packet_someone), nickname));

            headLeftImage.setOnClickListener(new SingleClickListener() {
                @Override
                public void onSingleClick() {
                    ActivityNavigator.openUserInfo(RedPacketDetailActivity.this, userId,
                            faceUrl, "", "other");
                }
            });
            initRecyclerView();
        }

    }

    /**
     * Sends the packet id under request code defaultType (0), so the response arrives in onResult
     * under that code; nothing is sent when no presenter is injected.
     */
    private void requestRedPacketDetail(String id, RefreshLayout refreshLayout) {
        if(presenter != null) {

            presenter.loadRedPacketDetail(defaultType, id);
        }
    }

    @Override
    public void onResult(int whatApi, @Nullable Object msg) {
        // Replaces the note and the whole list with the loaded bean, while the heads set from the
        // extras stay as they were.
        if (whatApi == defaultType) {
            RedPacketDetailBean redPacketDetailBean = ((RedPacketDetailBean) msg);
            redPacketTipsText.setText(redPacketDetailBean.getNote());
            userAdapter.setNewData(redPacketDetailBean.getUserList());
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the message component from the app component and this activity, then injects this
        // screen's dependencies into it.
        MessageComponentImpl
                .builder()
                .appComponent(appComponent)
                .activity(this)
                .build()
                .injectRedPacketDetailActivity(this);
    }

    @Override
    public void showLoading(boolean active) {
        super.showLoading(active);
    }

    @Override
    public void finishRefresh() {
       // This guard covers calls that arrive before initData has found the refresh layout.
       if (refreshLayout != null) {
           refreshLayout.finishRefresh();
       }
    }

    @Override
    public void finishLoadMore() {
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
        }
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
    public String getStringById(int strId) {
        return super.getStringById(strId);
    }

    @Override
    public void showToast(@NonNull String message) {
        Preconditions.requireNonNullRef(message);
        super.showToast(message);
    }

    @Override
    public void killMyself() {
        finish();
    }

    public final void initRecyclerView() {
        // The fixed-size hint tells RecyclerView that adapter changes never resize the list
        // itself, so it can skip a full relayout.
        userRecyclerView.setHasFixedSize(true);
        userRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        userAdapter = new BaseQuickAdapter<UserEntity, BaseViewHolder>(R.layout.item_red_packet_user) {
            @Override
            public void convert(@NonNull BaseViewHolder helper, UserEntity item) {
                // List avatars pass 4dp, converted to pixels, which is less than the 15dp used for
                // the header images.
                GlideUtil.loadRoundImage(item.getAvatar(), helper.getView(R.id.ivHead), DensityUtil2.dpToPx(RedPacketDetailActivity.this, 4.0F));
                helper.setText(R.id.tvNickname, item.getNickname());
                // The amount is followed by the localized gold string; for example, an amount of
                // "20" is shown as "20" with that suffix appended.
                helper.setText(R.id.tvGold, item.getAmount() + getStringById(R.string.gold));
                helper.setText(R.id.tvDate, item.getTime());

                // The listener is set again on every bind, replacing the one left by the view's
                // previous item, so a tap always opens the user bound at that moment.
                helper.getView(R.id.ivHead).setOnClickListener(new SingleClickListener() {
                    @Override
                    public void onSingleClick() {
                        ActivityNavigator.openUserInfo(RedPacketDetailActivity.this, item.getUid(), item.getAvatar(), "", "other");
                    }
                });
            }
        };
        userRecyclerView.setAdapter(userAdapter);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
