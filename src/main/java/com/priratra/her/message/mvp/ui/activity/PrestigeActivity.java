/*
 * Shows a group's daily prestige ranking in a window that spans the full width and wraps its
 * content height. Each request goes through the presenter's loadGroupWeiWangList with event id 5
 * and page size 30, and the reply comes back through onResult. onResult reads the isRefresh flag
 * that loadPage set to decide whether to replace the list or append to it. On a replace, the first
 * entry is split off into the header views and the rest fill the adapter, so adapter position 0
 * holds rank 2. The page field tracks the next page that load-more asks for.
 */
package com.priratra.her.message.mvp.ui.activity;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import app.overlay.GlobalNoticeHelper;
import app.overlay.MessageNoticeHelper;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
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

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.priratra.her.commonsdk.base.YiQiBaseActivity;
import com.priratra.her.commonsdk.utils.GlideUtil;
import com.priratra.her.message.R;
import com.priratra.her.message.mvp.model.entity.ChatMemberBean;
import com.priratra.her.message.mvp.presenter.MessagePresenter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.di.message.MessageComponentImpl;

import app.util2.Preconditions;

import java.util.List;

@Route(path = "/message/group_chat_prestige")
public class PrestigeActivity extends YiQiBaseActivity<MessagePresenter> implements UserSocialApi {

    /**
     * Sent unchanged as the group argument of every ranking request.
     */
    @Autowired(name = "group_id")
    public String groupId;

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_weiwang;
    }

    public TextView titleView;

    public ImageView closeView;

    public ImageView avatarView;

    public ImageView avatarFrameView;

    public TextView nicknameView;

    public TextView sexAgeView;

    public ImageView vipLabelView;

    public TextView weiwangView;

    public SmartRefreshLayout refreshLayout;

    public RecyclerView recyclerView;

    public BaseQuickAdapter<ChatMemberBean, BaseViewHolder> adapter;

    /**
     * Latest refreshed first-place entry; the header avatar click reads this field at tap time, so
     * it always opens the current holder.
     */
    public ChatMemberBean topMember;

    /**
     * Next page for load-more. onResult sets it to 2 after a refresh and increments it after each
     * non-empty append, and loadPage itself never changes it.
     */
    public int page = 1;

    /**
     * Written by loadPage before each request and read in onResult, so a response is handled by
     * the flag of the most recent call, not of the call that produced it.
     */
    public boolean isRefresh = true;

    /**
     * Event id sent with each ranking request and matched again in onResult to recognise the
     * reply.
     */
    public final int requestType = 5;

    public final int pageSize = 30;


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Full width and content height make the activity show as a panel instead of a full
        // screen.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        initView();
    }

    public final void initView(){
        titleView = findViewById(R.id.tvTitle);
        closeView = findViewById(R.id.iv_close);
        avatarView = findViewById(R.id.riv_avatar);
        avatarFrameView = findViewById(R.id.iv_avatar_fg);
        nicknameView = findViewById(R.id.tv_nickname);
        sexAgeView = findViewById(R.id.tv_sex_age);
        vipLabelView = findViewById(R.id.iv_vip_label);
        weiwangView = findViewById(R.id.tv_weiwang);
        refreshLayout = findViewById(R.id.smartRefreshLayout);
        recyclerView = findViewById(R.id.recyclerView);

        titleView.setText(R.string.group_dedicate_day_ranking);

        closeView.setOnClickListener(this::onCloseClick);

        // The adapter is already built by the instance initializer at the end of the class, which
        // runs during construction, long before initData.
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));

        refreshLayout.setEnableLoadMore(true);
        // The first page is requested before the listener is attached, so it does not depend on a
        // pull gesture.
        loadPage(true, 1);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Uses the page field, which is the next unloaded page after at least one
                // successful response.
                loadPage(false, page);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadPage(true, 1);
            }
        });
    }

    /**
     * The parameter shadows the page field. If presenter is null, nothing is requested and
     * isRefresh keeps its previous value.
     */
    public final void loadPage(boolean refresh, int page){
        if(presenter != null){
            this.isRefresh = refresh;
            presenter.loadGroupWeiWangList(this.requestType, groupId, page, this.pageSize, false);
        }
    }

    /**
     * Example: a reply holding ranks 1 to 30 puts rank 1 in the header and leaves 29 rows in the
     * adapter.
     */
    public void setRankingData(List<ChatMemberBean> list){
        if(list == null) return;
        if(list.size() > 0){
            topMember = list.get(0);
            bindTopMember();
        }
        // This modifies the caller's list. onResult only reaches here with a non-empty list, so
        // index 0 exists.
        list.remove(0);
        adapter.replaceData(list);
    }


    public final void bindTopMember(){
        if(topMember == null) return;
        // A user id of "0" marks an entry without a real user: the sex/age and VIP labels are
        // hidden, but the avatar and nickname are still bound.
        if(TextUtils.equals("0", topMember.getUser_id())){
            sexAgeView.setVisibility(View.GONE);
            vipLabelView.setVisibility(View.GONE);
        }else {
            sexAgeView.setVisibility(View.VISIBLE);
            vipLabelView.setVisibility(View.VISIBLE);
            // Both labels are first made visible, then VIP is hidden again unless is_vip is
            // exactly 1.
            if(topMember.getIs_vip() != 1){
                vipLabelView.setVisibility(View.GONE);
            }
            sexAgeView.setText(topMember.getOld());
            // Only sex "2" gets the girl background; any other value, including null, gets the boy
            // background.
            if(TextUtils.equals(topMember.getSex(), "2")){
                sexAgeView.setBackgroundResource(R.drawable.ic_label_sex_girl_bg);
            }else {
                sexAgeView.setBackgroundResource(R.drawable.ic_label_sex_boy_bg);
            }
        }
        GlideUtil.loadRoundImage(topMember.getAvatar(), avatarView, 12);

        // A new listener is set on each bind and reads topMember when clicked, not when bound.
        avatarView.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                ActivityNavigator.openUserInfo(PrestigeActivity.this, topMember.getUser_id(), topMember.getAvatar(), "", "other");
            }
        });

        nicknameView.setText(topMember.getNickname());
        // setText followed by append yields the label, a full-width colon, then the prestige
        // value.
        weiwangView.setText(R.string.group_dedicate_day);
        weiwangView.append("："+ topMember.getWeiwang());
    }

    public void appendRankingData(List<ChatMemberBean> list){
        // Appends rows after the existing ones; the page counter is advanced by the caller.
        adapter.addData(list);
    }

    private void onCloseClick(View view) {
        killMyself();
    }

    @Override
    public void onResult(int eventId, Object data) {
        if(eventId == requestType){
            List<ChatMemberBean> list = (List<ChatMemberBean>) data;
            // Only the load-more indicator is ended here, for every reply of this event type.
            refreshLayout.finishLoadMore();
            // An empty reply leaves page and the list untouched, so the next load-more asks for
            // the same page again; the toast appears only on a refresh.
            if(list == null || list.size() == 0) {
                if(isRefresh){
                    showToast(getStringById(R.string.error_weiwang_ranking_null));
                }
                return;
            }
            if(isRefresh){
                // Page 1 was just loaded, so load-more continues from 2.
                page = 2;
                setRankingData(list);
            }else {
                page++;
                appendRankingData(list);
            }
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        MessageComponentImpl.builder().appComponent(appComponent).activity(this).build().injectPrestigeActivity(this);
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
        refreshLayout.finishRefresh();
    }

    @Override
    public void finishLoadMore() {
        refreshLayout.finishLoadMore();
    }

    @Override
    public void showToast(@NonNull String message) {
        Preconditions.check(message);
        super.showToast(message);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Hides both in-app notice overlays each time this screen comes to the front.
        MessageNoticeHelper.getInstance().hide();
        GlobalNoticeHelper.getInstance().hide();
    }

    @Override
    public void dismissDialog() {
        super.dismissDialog();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    {
        // Built in an instance initializer so the adapter exists before initView attaches it.
        adapter = new BaseQuickAdapter<ChatMemberBean, BaseViewHolder>(R.layout.item_weiwang_day) {
            @Override
            public void convert(@NonNull BaseViewHolder holder, ChatMemberBean item) {
                // Same placeholder rule as the header: user id "0" hides the sex/age and VIP
                // labels.
                boolean isEmpty = TextUtils.equals("0", item.getUser_id());
                holder.setText(R.id.tv_nickname, item.getNickname());
                TextView weiwangTxt = holder.getView(R.id.tv_weiwang);
                weiwangTxt.setText(R.string.group_dedicate_day);
                weiwangTxt.append("："+ item.getWeiwang());
                ImageView avatarImg = holder.getView(R.id.riv_avatar);
                ImageView avatarFg = holder.getView(R.id.iv_avatar_fg);
                TextView sexAgeText = holder.getView(R.id.tv_sex_age);
                ImageView vipLabel = holder.getView(R.id.iv_vip_label);
                TextView adapterNo = holder.getView(R.id.tv_no);
                if(isEmpty){
                    sexAgeText.setVisibility(View.GONE);
                    vipLabel.setVisibility(View.GONE);
                }else {
                    sexAgeText.setVisibility(View.VISIBLE);
                    // Every branch sets visibility explicitly, because recycled holders keep
                    // whatever state they had before.
                    if(item.getIs_vip() == 1){
                        vipLabel.setVisibility(View.VISIBLE);
                    }else {
                        vipLabel.setVisibility(View.GONE);
                    }
                    sexAgeText.setText(item.getOld());
                    if(TextUtils.equals(item.getSex(), "2")){
                        sexAgeText.setBackgroundResource(R.drawable.ic_label_sex_girl_bg);
                    }else {
                        sexAgeText.setBackgroundResource(R.drawable.ic_label_sex_boy_bg);
                    }
                }
                GlideUtil.loadRoundImage(item.getAvatar(), avatarImg, 12);
                avatarImg.setOnClickListener(new SingleClickListener() {
                    @Override
                    public void onSingleClick() {
                        ActivityNavigator.openUserInfo(PrestigeActivity.this, item.getUser_id(), item.getAvatar(), "", "other");
                    }
                });

                // the first entry is shown separately, so list positions start at rank 2
                int position = holder.getAdapterPosition();
                // Position 0 gets the rank-2 frame and position 1 the rank-3 frame. Later rows
                // hide the frame but keep its space, and show their rank instead; for example,
                // position 5 shows "No.7".
                switch (position){
                    case 0:
                        adapterNo.setVisibility(View.GONE);
                        avatarFg.setVisibility(View.VISIBLE);
                        avatarFg.setImageResource(R.drawable.ic_fg_weiwang_top2);
                        break;
                    case 1:
                        adapterNo.setVisibility(View.GONE);
                        avatarFg.setVisibility(View.VISIBLE);
                        avatarFg.setImageResource(R.drawable.ic_fg_weiwang_top3);
                        break;
                    default:
                        avatarFg.setVisibility(View.INVISIBLE);
                        adapterNo.setVisibility(View.VISIBLE);
                        adapterNo.setText("No."+ (holder.getAdapterPosition() + 2));
                }
            }
    };
    }
}
