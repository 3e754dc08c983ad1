/*
 * Shows a paged list of @-mentions and group private chats for one group or chat room, whose id is
 * held in groupId. Pull-to-refresh and load-more ask the presenter for pages, and onResult
 * replaces or appends the adapter's data. Each row is drawn from the signed-in user's side: their
 * own messages show the recipient, and other users' messages show the sender. Tapping a row opens
 * a menu. Some choices finish this screen with a RESULT_OK intent naming the chosen user and
 * action, and others open another screen.
 */
package com.priratra.her.message.mvp.ui.activity;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import api.UserSocialApi;

import router.ActivityNavigator;

import app.component.AppComponent;

import app.common.config.TextConfig;

import app.di.message.MessageComponentImpl;

import app.util2.DensityUtil2;
import app.util2.Preconditions;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.priratra.her.commonres.popup.ListSingleChoosePopup;
import com.priratra.her.commonsdk.base.YiQiBaseActivity;
import com.priratra.her.commonsdk.model.LoginUserService;
import com.priratra.her.commonsdk.utils.GlideUtil;
import com.priratra.her.message.R;
import com.priratra.her.message.mvp.model.entity.GroupSpecialMsgBean;
import com.priratra.her.message.mvp.presenter.MessagePresenter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import conversation.ConversationIdUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 群私信
 */
@Route(path = "/message/group_private_message")
public class GroupPrivateMessageActivity extends YiQiBaseActivity<MessagePresenter> implements UserSocialApi {

    /**
     * Filled from the "group_id" intent extra by the ARouter injector.
     * ConversationIdUtil.isChatRoomId on this value picks the tip label and decides whether the
     * menu offers group private chat.
     */
    @Autowired(name = "group_id") public String groupId;
    public TextView tipsView;
    public SmartRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    /**
     * Request tags: loadSpecialMessages receives one of these, and onResult branches on the same
     * value, with 0 replacing the list and 1 appending to it.
     */
    public final int refreshType = 0;
    public final int loadMoreType = 1;
    public BaseQuickAdapter<GroupSpecialMsgBean, BaseViewHolder> adapter;
    /**
     * page is the last page whose results were added to the list, and pageSize is sent with every
     * request.
     */
    public int page = 1;
    public int pageSize = 20;

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_group_private_msg;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        MessageComponentImpl.builder()
                .appComponent(appComponent)
                .activity(this)
                .build().injectGroupPrivateMessageActivity(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initViews();
    }

    public final void initViews() {
        initToolbarWithDefaultIcon(true, getStringById(R.string.nv_message));
        tipsView = findViewById(R.id.tvTips);
        refreshLayout = findViewById(R.id.refreshLayout);
        recyclerView = findViewById(R.id.recyclerView);

        // Chat-room ids get the chat_room label and all other ids get the family label, as the
        // start of the tip text.
        if (!ConversationIdUtil.isChatRoomId(groupId)) {
            tipsView.setText(R.string.family);
        } else {
            tipsView.setText(R.string.chat_room);
        }
        // append keeps the prefix set just above, so these two steps must stay in this order.
        tipsView.append(getStringById(R.string.msg_private_chat_tips));

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

                int num = adapter.getData().size();
                // With no rows there is no last timestamp to page from, so the indicator is
                // stopped at once and no request is sent.
                if (num <= 0) { refreshLayout.finishLoadMore(); return; }

                // The last row's created_at is sent as a cursor together with page + 1, while page
                // itself only advances in onResult. Example: with page 1 shown, the request asks
                // for page 2, and a non-empty reply sets page to 2.
                String time = adapter.getData().get(num - 1).getCreated_at();
                if (presenter != null) {
                    presenter.loadSpecialMessages(loadMoreType, false, groupId, time, page + 1, pageSize);
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh restarts paging at page 1 with an empty time cursor, and passes true
                // where load-more passes false.
                page = 1;
                if (presenter != null) {
                    presenter.loadSpecialMessages(refreshType, true, groupId, "", page, pageSize);
                }
            }

        });
        // Starts the first load through the onRefresh callback above.
        refreshLayout.autoRefresh();

        setupRecyclerView();
    }

    public final void setupRecyclerView() {
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Rows use item_group_private_msg, and convert sets every view on each bind because rows
        // are reused.
        adapter = new BaseQuickAdapter<GroupSpecialMsgBean, BaseViewHolder>(R.layout.item_group_private_msg) {
            @Override
            public void convert(@NonNull BaseViewHolder helper, GroupSpecialMsgBean item) {

                // 你主动
                if (TextUtils.equals(item.getUser_id(), LoginUserService.getInstance().getId())) {
                    // Own message: the row describes the recipient through the To fields, fills
                    // the active label and clears the passive one.
                    helper.setText(R.id.tv_passive, "");
                    if (TextUtils.equals(item.getType(), "eoTo")) {  // @
                        helper.setImageResource(R.id.iv_message_type, R.drawable.ic_message_type_ait);
                        helper.setText(R.id.tv_active, helper.itemView.getResources().getString(R.string.me) +
                                "@");
                    } else if (TextUtils.equals(item.getType(), "chatByGroup")) {  // 群私聊
                        helper.setImageResource(R.id.iv_message_type, R.drawable.ic_message_type_private);
                        helper.setText(R.id.tv_active, helper.itemView.getResources().getString(R.string.me) +
                                helper.itemView.getResources().getString(R.string.group_private_chat));
                    }

                    helper.setText(R.id.tv_name, item.getToNickname());
                    setRoleIcon(helper.getView(R.id.tv_name), item.getToRole());

                    GlideUtil.loadRoundImage(item.getToAvatar(), helper.getView(R.id.iv_avatar),
                            DensityUtil2.roundedTransformation(GroupPrivateMessageActivity.this, 6.0F));

                    helper.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showMoreMenu(item.getTo_user_id(), item.getToNickname(), item.getToAvatar());
                        }
                    });

                    // Both colours are set explicitly because view holders are reused, so a VIP
                    // colour would otherwise stay on a later non-VIP row.
                    if (item.getToIsVip()==1){
                        ((TextView)helper.getView(R.id.tv_name)).setTextColor(getResources().getColor(R.color.color_VIP));
                    }else {
                        ((TextView)helper.getView(R.id.tv_name)).setTextColor(getResources().getColor(R.color.color_666666));
                    }
                } else {
                    // Another user's message: the row describes the sender and fills the passive
                    // label, which gets a default here and is replaced for @ mentions.
                    helper.setText(R.id.tv_active, "");
                    helper.setText(R.id.tv_passive, helper.itemView.getResources().getString(R.string.group_private_chat) +
                            helper.itemView.getResources().getString(R.string.me));
                    // 主动方
                    if (TextUtils.equals(item.getType(), "eoTo")) {  // @
                        helper.setImageResource(R.id.iv_message_type, R.drawable.ic_message_type_ait);
                        helper.setText(R.id.tv_passive, "@" +
                                helper.itemView.getResources().getString(R.string.me));
                    } else if (TextUtils.equals(item.getType(), "chatByGroup")) {  // 群私聊
                        helper.setImageResource(R.id.iv_message_type, R.drawable.ic_message_type_private);
                        helper.setText(R.id.tv_passive, helper.itemView.getResources().getString(R.string.group_private_chat) +
                                helper.itemView.getResources().getString(R.string.me));
                    }

                    helper.setText(R.id.tv_name, item.getNickname());
                    setRoleIcon(helper.getView(R.id.tv_name), item.getRole());

                    GlideUtil.loadRoundImage(item.getAvatar(), helper.getView(R.id.iv_avatar),
                            DensityUtil2.roundedTransformation(GroupPrivateMessageActivity.this, 6.0F));

                    helper.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Here the menu acts on the sender, while own rows act on the
                            // recipient.
                            showMoreMenu(item.getUser_id(), item.getNickname(), item.getAvatar());
                        }
                    });

                    if (item.getIsVip()==1){
                        ((TextView)helper.getView(R.id.tv_name)).setTextColor(getResources().getColor(R.color.color_VIP));
                    }else {
                        ((TextView)helper.getView(R.id.tv_name)).setTextColor(getResources().getColor(R.color.color_666666));
                    }
                }

                // Content and time are bound the same way in both branches, with created_at shown
                // as received.
                helper.setText(R.id.tv_content, item.getContent());
                helper.setText(R.id.tv_time, item.getCreated_at());
            }
        };

        recyclerView.setAdapter(adapter);
    }

    /**
     * Matches role exactly, so any other value, null included, gets the visitor icon. The icon is
     * drawn at the start of the name with its intrinsic size.
     */
    public final void setRoleIcon(TextView view, String role) {
        Drawable drawable;
        if (TextUtils.equals(role, "Owner")) {
            drawable = getDrawable(R.drawable.group_role_man_owner);
        } else if (TextUtils.equals(role, "VicePatriarch")) {
            drawable = getDrawable(R.drawable.group_role_man_vice_patriarch);
        } else if (TextUtils.equals(role, "Elder")) {
            drawable = getDrawable(R.drawable.group_role_man_elder);
        } else if (TextUtils.equals(role, "Member")) {
            drawable = getDrawable(R.drawable.group_role_man_member);
        } else {
            drawable = getDrawable(R.drawable.group_role_man_visitor);
        }
        view.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
    }

    @Override
    public void showToast(@NonNull String message) {
        Preconditions.requireNonNullRef(message);
        super.showToast(message);
    }

    @Override
    public void showLoading(boolean progress) {
        super.showLoading(progress);
    }

    @Override
    public void dismissDialog() {
        super.dismissDialog();
    }

    @Override
    public void killMyself() {
        // Closes the screen; finishWithResult calls this after setting the result.
        finish();
    }

    @Override
    public void finishRefresh() {
        // Stops the pull-to-refresh indicator on the layout.
        refreshLayout.finishRefresh();
    }

    @Override
    public void finishLoadMore() {
        // Stops the load-more indicator on the layout.
        refreshLayout.finishLoadMore();
    }

    @Override
    public void onResult(int type, Object data) {
        if (type == refreshType) {
            ArrayList<GroupSpecialMsgBean> urls = (ArrayList<GroupSpecialMsgBean>) data;
            // Refresh results replace everything shown, whatever their size.
            adapter.setNewData(urls);
        } else if (type == loadMoreType) {
            // Load-more results are appended, and the page counter advances, only when the list is
            // non-null and non-empty.
            ArrayList<GroupSpecialMsgBean> urls = (ArrayList<GroupSpecialMsgBean>) data;
            if (urls != null && !urls.isEmpty()) {
                // An empty page leaves page unchanged, so the next load-more asks for the same
                // page number again.
                page++;
                adapter.addData(urls);
            }
        }
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public String getStringById(int resId) {
        return super.getStringById(resId);
    }


    /**
     * 更多菜单
     */
    public final void showMoreMenu(String userId, String name, String faceUrl) {
        // Four fixed options plus group private chat, which is offered only when groupId is not a
        // chat-room id. That gives five items for other groups and four for chat rooms.
        List<TextConfig> configs = new ArrayList<>();
        configs.add(TextConfig.Builder.newBuilder().setText(getStringById(
                R.string.chat_user_more_send_gifts)).build());
        configs.add(TextConfig.Builder.newBuilder().setText(getStringById(
                R.string.chat_user_more_ait_user)).build());
        configs.add(TextConfig.Builder.newBuilder().setText(getStringById(
                R.string.chat_user_more_view_info)).build());
        if (!ConversationIdUtil.isChatRoomId(groupId)) {
            configs.add(TextConfig.Builder.newBuilder().setText(getStringById(
                    R.string.chat_user_more_group_private_chat)).build());
        }
        configs.add(TextConfig.Builder.newBuilder().setText(getStringById(
                R.string.chat_user_more_private_chat)).build());

        ListSingleChoosePopup menuPopup = new ListSingleChoosePopup(this, configs);
        menuPopup.setTitleVisible(true);
        // Choices come back as their text, and handleMoreItem matches that text against the same
        // string resources, so labels and checks must stay in step.
        menuPopup.setOnItemClickListener((item) -> {
            handleMoreItem(menuPopup, userId, name, faceUrl, item);
        });
        menuPopup.showPopupWindow();
    }

    private void handleMoreItem(ListSingleChoosePopup menuPopup,
                                String userId, String name, String faceUrl, String itemSelected) {
        // The popup is closed before any action, including the actions that finish the activity.
        menuPopup.dismiss();

        if (TextUtils.equals(itemSelected, getStringById(R.string.chat_user_more_send_gifts))) {
            // Action codes read by the caller: 0 means send gifts, 1 means @ the user, and 2 means
            // group private chat.
            finishWithResult(0, userId, name, faceUrl);
        } else if (TextUtils.equals(itemSelected, getStringById(R.string.chat_user_more_ait_user))) {
            finishWithResult(1, userId, name, faceUrl);
        } else if (TextUtils.equals(itemSelected, getStringById(R.string.chat_user_more_view_info))) {
            // Viewing info and one-to-one chat open another screen and leave this one open.
            ActivityNavigator.openUserInfo(this, userId, faceUrl, "", "groupPrivate");
        } else if (TextUtils.equals(itemSelected, getStringById(R.string.chat_user_more_group_private_chat))) {
            finishWithResult(2, userId, name, faceUrl);
        } else if (TextUtils.equals(itemSelected, getStringById(R.string.chat_user_more_private_chat))) {
            ActivityNavigator.openChatWithUser(this, userId, name, "", "groupChat", "");
        }
    }

    public final void finishWithResult(int action, String userId, String name, String faceUrl) {
        Intent data = new Intent();
        // The extras keys action, user_id, name and face_url are what the caller reading this
        // result receives, and face_url carries the avatar URL.
        data.putExtra("action", action);
        data.putExtra("user_id", userId);
        data.putExtra("name", name);
        data.putExtra("face_url", faceUrl);
        // The result must be set before killMyself finishes the activity, or the caller would not
        // receive it.
        setResult(Activity.RESULT_OK, data);
        killMyself();
    }
}
