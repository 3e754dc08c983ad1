/*
 * Shows a paged list of fans, follows or friends and keeps each row's chat state up to date from
 * the Tencent IM conversation manager. Pages come from the presenter's loadFriendsFollows and
 * return through onDataReceived with event code 0. They build up in the shared friends list, and
 * pageIndex tracks the next page to request. Each change pushes fresh copies of the beans to the
 * adapter. After each page arrives, and whenever the IM SDK reports changed conversations,
 * updateConversations merges pin, last-message and unread data into the matching beans. actionType
 * decides what a row click does: open a chat, return a pick, send an invite, or pass the user on
 * to web code.
 */
package com.priratra.her.message.mvp.ui.fragment;

import refresh.RefreshListener;

import app.db.dao.InviteDao;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import api.ImChatApi;

import app.component.AppComponent;
import app.di.message.DaggerMessageComponent;
import router.ActivityNavigator;
import app.util2.Preconditions;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import conversation.ConversationIdUtil;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.priratra.her.adapter.FriendsListAdapter;
import com.priratra.her.commonres.popup.CustomMessagePopup;
import com.priratra.her.commonsdk.base.YiQiBaseFragment;
import com.priratra.her.commonsdk.model.LoginUserService;
import com.priratra.her.message.R;
import com.priratra.her.message.mvp.model.entity.info.FriendsBean;
import com.priratra.her.message.mvp.presenter.MainPresenter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationListener;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tim.uikit.modules.v2conversation.V2Conversation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class FriendsFragment extends YiQiBaseFragment<MainPresenter> implements ImChatApi {

    public int listType = 3;//1粉丝 2关注 3好友
    /**
     * actionType values: 1 opens chats and follows, 2 returns the bean as a picker result, 3 sends
     * a family invite, 4 sends a team invite, 5 returns the user id with the web data, and 6
     * submits JSON built from callJs.
     */
    public int actionType = 1;
    public String roundId;
    /**
     * Filled only for action types 3, 5 and 6, from the arguments stored under "id" and "name".
     */
    public String webJsonData;
    public String callJs;

    public SmartRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    public LinearLayoutManager layoutManager;
    public FriendsListAdapter listAdapter;

    @Autowired(name = "param_is_show")
    public volatile boolean showFlag = false;
    /**
     * Set only by newInstance and kept on the instance, not in the arguments; it receives message
     * 0 after event codes 1 and 3.
     */
    public Handler handler;

    /**
     * This is the next page to request. Refresh resets it to 1, and it moves up by one only when a
     * page comes back with at least one item.
     */
    public int pageIndex = 1;
    /**
     * This list is shared between UI callbacks and IM callbacks. Anything that iterates it locks
     * it, because a synchronized list guards only single calls.
     */
    public final List<FriendsBean> friends = Collections.synchronizedList(new ArrayList<FriendsBean>());

    /**
     * @param type   1、粉丝；2、关注；3、好友
     * @param action 点击条目后的操作
     */
    public static FriendsFragment newInstance(int type, int action, String targetId,
                                              String targetName, String roundId,
                                              Handler handler, boolean showFlag) {
        // The "id" and "name" slots hold the target id and name for most actions, but initData
        // reads them as webJsonData and callJs for actions 3, 5 and 6.
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putInt("action", action);
        bundle.putString("id", targetId);
        bundle.putString("name", targetName);
        bundle.putString("round_id", roundId);
        bundle.putBoolean("param_is_show", showFlag);
        FriendsFragment friendsFragment = new FriendsFragment();
        friendsFragment.setArguments(bundle);
        friendsFragment.handler = handler;
        return friendsFragment;
    }

    @Override
    public void onLazyLoadData(boolean isLoad) {
        super.onLazyLoadData(isLoad);
        if (isLoad) {
            // autoRefresh fires the refresh listener set up in initData, which calls reloadData to
            // load page 1.
            refreshLayout.autoRefresh();
        }
    }

    @Override
    public boolean isLazyLoadEnabled() {
        return false;
    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        Bundle bundle = getArguments();
        if (bundle != null) {
            // action defaults to 1 when it is missing; a missing type reads as 0, which matches
            // none of the fromName cases, so fromName stays empty.
            actionType = bundle.getInt("action", 1);
            listType = bundle.getInt("type");
            roundId = bundle.getString("round_id");
            showFlag = bundle.getBoolean("param_is_show");
            if (actionType == 3
                    || actionType == 5
                    || actionType == 6) {
                webJsonData = bundle.getString("id", "");
                callJs = bundle.getString("name", "");
            }
        }

        // Load-more asks for the current pageIndex with a page size of 20, while refresh goes
        // through reloadData, which starts again from page 1.
        refreshLayout.setOnRefreshLoadMoreListener(new RefreshListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (presenter != null)
                    presenter.loadFriendsFollows(0, listType, 20, pageIndex);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                reloadData();
            }
        });

        layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        listAdapter = new FriendsListAdapter(listType, actionType, showFlag);
        recyclerView.setAdapter(listAdapter);

        listAdapter.setOnItemViewClickListener((view, groupPosition, childPosition, bean) -> {
            onItemViewClick(view, groupPosition, childPosition, bean);
        });

        // The listener is removed in onDestroyView, so it stays registered for exactly the life of
        // this view.
        V2TIMManager.getConversationManager().addConversationListener(conversationListener);
    }

    private void onItemViewClick(View nView, int groupPosition, int childPosition, FriendsBean bean) {
        // A click at child position 0 ignores actionType and opens the main screen with action 3.
        if (childPosition == 0) {
            ActivityNavigator.openMainWithAction(getContext(), 3, 0);
            return;
        }
        if (actionType == 1) {//查看详情 进入聊天
            if (nView.getId() == R.id.ivHead) {
                // When the user has a room id, tapping the avatar opens that live room; otherwise
                // it opens a chat, the same as a tap on the row body.
                if (!TextUtils.isEmpty(bean.getVpRoomId())) {//跳转视频直播间
                    ActivityNavigator.openLiveRoomFull(getContext(), 1,
                            bean.getVpRoomId(), "", "", "");

                } else {
                    String fromName = "";
                    switch (listType) {
                        case 1:
                            fromName = "fansList";
                            break;
                        case 2:
                            fromName = "followsList";
                            break;
                        case 3:
                            fromName = "friendsList";
                            break;

                    }
                    ActivityNavigator.openChatWithUser(getContext(), bean.getId(), bean.getNickname(),
                            bean.getAvatar(), fromName, bean.getImMaxBackgroundImg());
                }
            } else if (nView.getId() == R.id.tvFollow) {//关注或取消
                // Only a fans-list row whose type is "0" gets a follow request. Every other
                // follow-button tap sends cancelFollow2, so on the follows and friends lists the
                // button always unfollows.
                if (listType == 1 && TextUtils.equals(bean.getType(), "0")) {//我的（粉丝）未关注
                    if (presenter != null)
                        presenter.followUser(1, 2, bean.getId());
                } else {//我的（关注）取消关注
                    if (presenter != null)
                        presenter.cancelFollow2(3, bean.getId());
                }
            } else {//进入聊天界面
                String fromName = "";
                switch (listType) {
                    case 1:
                        fromName = "fansList";
                        break;
                    case 2:
                        fromName = "followsList";
                        break;
                    case 3:
                        fromName = "friendsList";
                        break;

                }
                ActivityNavigator.openChatWithUser(getContext(), bean.getId(), bean.getNickname(),
                        bean.getAvatar(), fromName, bean.getImMaxBackgroundImg());
            }

        } else if (actionType == 2) {//选择器返回选择结果
            if (getActivity() != null) {
                // The picked bean goes back to the calling activity under "result", and the
                // activity then closes.
                getActivity().setResult(Activity.RESULT_OK, new Intent().putExtra("result", bean));
                getActivity().finish();
            }

        } else if (actionType == 3) {//家族邀请
            // If the local invite record shows a recent family invite from the logged-in user to
            // this person, the app shows a toast and sends no request.
            if (InviteDao.getInstance().hasRecentInvite("family",
                    LoginUserService.getInstance().getId(), bean.getId())) {
                showToast(getStringById(R.string.error_invited));
                return;
            }
            if (presenter != null) {
                presenter.inviteOperation2(bean.getId(), "family");
            }

        } else if (actionType == 4) {
            if (presenter != null) {
                presenter.inviteToTeam2(roundId, "c2c", bean.getId(), "");
            }

        } else if (actionType == 5) {
            Intent intent = new Intent();
            intent.putExtra("userId", bean.getId());
            intent.putExtra("webJsonData", webJsonData);
            intent.putExtra("callJs", callJs);
            getActivity().setResult(Activity.RESULT_OK, intent);
            getActivity().finish();
        } else if (actionType == 6) {
            String userId = bean.getId();
            String webName = webJsonData;
            String callJs = this.callJs;

            try {
                // callJs must parse as a JSON object, which gets a "targetId" field added. For
                // example, a callJs of {"a":1} with user 42 is submitted as
                // {"a":1,"targetId":"42"}, with webJsonData as the first argument. On a parse
                // error the trace is printed and nothing is submitted.
                JSONObject jsonObject = new JSONObject(callJs);
                jsonObject.put("targetId", userId);
                if (presenter != null)
                    presenter.submitCommon(webName, jsonObject.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
    }


    public void reloadData() {
        // Resetting to 1 before the request makes onDataReceived clear the old list when the reply
        // arrives.
        pageIndex = 1;
        if (presenter != null)
            presenter.loadFriendsFollows(0, listType, 20, 1);
    }

    /**
     * Expects conversation ids, which onDataReceived builds with ConversationIdUtil, not raw user
     * ids.
     */
    public final void fetchConversations(List<String> userIds) {
        V2TIMManager.getConversationManager().getConversationList(userIds, new V2TIMValueCallback<List<V2TIMConversation>>() {
            @Override
            public void onSuccess(List<V2TIMConversation> conversationList) {
                // An empty list means there are no beans to merge into, so the result is dropped;
                // errors are ignored.
                if (friends.size() == 0) return;
                updateConversations(conversationList);
            }

            @Override
            public void onError(int code, String s) {

            }
        });
    }

    public final V2TIMConversationListener conversationListener = new V2TIMConversationListener() {
        @Override
        public void onConversationChanged(List<V2TIMConversation> conversationList) {
            updateConversations(conversationList);
        }
    };

    /**
     * Returns at once once onDestroyView has cleared the adapter. For each bean it searches the
     * changed conversations for a C2C one whose user id matches, copies in its pin, last message,
     * time and unread count, and stops at the first match. Beans with no match are still copied
     * unchanged.
     */
    public final void updateConversations(List<V2TIMConversation> conversationList) {
        if (listAdapter == null) return;
        synchronized (friends) {
            List<FriendsBean> changedList = new ArrayList<>();
            for (int i = 0; i < friends.size(); i++) {
                FriendsBean bean = friends.get(i);
                for (int j = 0; j < conversationList.size(); j++) {
                    V2TIMConversation conversation = conversationList.get(j);
                    if (conversation.getType() == V2TIMConversation.V2TIM_C2C
                            && TextUtils.equals(conversation.getUserID(), bean.getId())) {
                        V2Conversation v2Conversation = V2Conversation.transformConversationInfo(conversationList.get(j));
                        bean.setPinned(v2Conversation.isPinned());
                        bean.setLastMsgStr(v2Conversation.getLastMessageExtra());
                        bean.setLastMsgTime(v2Conversation.getLastMessageTime());
                        bean.setUnread(v2Conversation.getUnRead());
                        break;
                    }
                }
                // Each bean is changed in place and then copied, so the adapter gets new objects,
                // not the ones held in friends.
                changedList.add(bean.copy());
            }
            listAdapter.submitList(changedList);
        }
    }

    @Override
    public void showDefaultProgress() {
        super.showDefaultProgress();
    }

    @Override
    public void dismissProgress() {
        super.dismissProgress();
    }

    @Override
    public void setupComponent(@NonNull AppComponent appComponent) {
        DaggerMessageComponent
                .builder()
                .appComponent(appComponent)
                .fragment(this)
                .build()
                .injectFriendsFragment(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.include_recycler_list, container, false);
        ViewGroup.LayoutParams layoutParams = root.getLayoutParams();
        // Forces the inflated root to fill the parent height. The params exist because the inflate
        // call above passes the container.
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        root.setLayoutParams(layoutParams);

        refreshLayout = root.findViewById(R.id.refreshLayout);
        recyclerView = root.findViewById(R.id.recyclerView);

        return root;
    }

    @Override
    public void finishRefresh() {
        refreshLayout.finishRefresh();
    }

    @Override
    public void finishLoadMore() {
        refreshLayout.finishLoadMore();
    }

    /**
     * Sends the adapter a full snapshot of copied beans, taken under the lock, and does nothing if
     * the view has been destroyed.
     */
    public final void submitFriendsList() {
        if (listAdapter == null) return;
        synchronized (friends) {
            List<FriendsBean> friendsBeanList = new ArrayList<>();
            for (int i = 0; i < friends.size(); i++) {
                friendsBeanList.add(friends.get(i).copy());
            }
            listAdapter.submitList(friendsBeanList);
        }
    }

    @Override
    public void showToast(@NonNull String message) {
        Preconditions.requireNonNullRef(message);
        super.showToast(message);
    }

    @Override
    public String getStringById(int id) {
        return super.getStringById(id);
    }

    @Override
    public void showLoading(boolean loading) {
        super.showLoading(loading);
    }


    @Override
    public void setData(@Nullable Object any) {
    }

    @Override
    public void onDataReceived(int eventCode, Object data) {
        switch (eventCode) {
            case 0:
                ArrayList<FriendsBean> userList = (ArrayList<FriendsBean>) data;
                // For example, a refresh sets pageIndex to 1, so a 20-item reply clears the list,
                // adds the 20 items, moves pageIndex to 2 and requests conversations for their
                // ids.
                if (pageIndex == 1) {
                    friends.clear();
                }
                int size = userList.size();
                if (size > 0) {
                    pageIndex++;
                    friends.addAll(userList);
                    submitFriendsList();
                    List<String> userIds = new ArrayList<>();
                    for (int i = 0; i < size; i++) {
                        FriendsBean bean = userList.get(i);
                        if (!TextUtils.isEmpty(bean.getId())) {
                            userIds.add(ConversationIdUtil.getConversationId(bean.getId(), false));
                        }
                    }
                    fetchConversations(userIds);
                } else if (pageIndex == 1) {
                    submitFriendsList();
                }
                break;
            case 1:
            case 3:
                // Event codes 1 and 3 only notify the handler that came from newInstance, if there
                // is one.
                if (handler != null) handler.sendEmptyMessage(0);
                break;
            case 2:
                // Event code 2 carries a String that becomes the popup body. Confirm closes the
                // popup and opens the stored web page, while cancel or an outside tap just closes
                // it.
                CustomMessagePopup popup = new CustomMessagePopup(getContext());
                CustomMessagePopup.MessageConfig config = new CustomMessagePopup.MessageConfig();
                config.setTitle(getStringById(R.string.follow_error_title))
                        .setIconRes(R.drawable.icon_follows_error)
                        .setShowCancel(true)
                        .setShowConfirm(true)
                        .setConfirmText(getString(R.string.follow_error_btn))
                        .setContent((String) data)
                        .setOutsideDismiss(true);
                popup.bindConfig(config);
                popup.setListener(new CustomMessagePopup.ActionListener() {
                    @Override
                    public void onCancel() {
                        popup.dismiss();
                    }

                    @Override
                    public void onConfirm() {
                        popup.dismiss();
                        ActivityNavigator.openStoredWeb(getContext(), false);
                    }
                });
                popup.showPopupWindow();
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        V2TIMManager.getConversationManager().removeConversationListener(conversationListener);
        // Clearing the adapter makes later IM callbacks and submits return early instead of
        // touching a destroyed view.
        listAdapter = null;
    }


}
