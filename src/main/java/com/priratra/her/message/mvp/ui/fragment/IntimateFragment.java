package com.priratra.her.message.mvp.ui.fragment;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import trend.popup.FloatSelectPopup;

import app.db.dao.IntimateFriendDao;
import app.db.dao.InviteDao;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import router.ActivityNavigator;

import app.component.AppComponent;

import api.ImChatApi;

import listener.SingleClickListener;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.priratra.her.adapter.IntimateListAdapter;
import com.priratra.her.commonres.popup.MessagePopup;
import com.priratra.her.commonsdk.base.YiQiBaseFragment;
import com.priratra.her.commonsdk.db.entity.IntimateFriendEntity;
import com.priratra.her.commonsdk.model.LoginUserService;
import com.priratra.her.commonsdk.model.ReceiveChangeEventBean;
import com.priratra.her.message.R;
import com.priratra.her.message.mvp.model.entity.IMChatBackgroundBean;
import com.priratra.her.message.mvp.model.entity.info.FriendsBean;
import com.priratra.her.message.mvp.model.entity.info.IntimateBean;
import com.priratra.her.message.mvp.presenter.MainPresenter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationListener;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationCityBean;
import com.tencent.qcloud.tim.uikit.modules.v2conversation.V2Conversation;
import com.tencent.qcloud.tim.uikit.modules.v2conversation.V2ConversationManagerKit;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import conversation.ConversationIdUtil;

import app.util2.Preconditions;

import app.di.message.DaggerMessageComponent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.ListIterator;

import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.Subscriber;

/**
 * 亲密好友 / 最近联系人列表
 */
@Route(path = "/message/intimate")
public class IntimateFragment extends YiQiBaseFragment<MainPresenter> implements ImChatApi {

    public SmartRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    public IntimateListAdapter listAdapter;
    public LinearLayoutManager layoutManager;

    public String roundId;
    @Autowired(name = "type")
    public String listType = "intimacy";//recent 最近联系人  intimacy 亲密好友
    public int action = 1;//0,1 打开聊天 2.返回选中的好友 3，拉家族 4，邀请 5，返回网页 6，提交网页数据
    public int page = 1;
    public boolean firstLoad2 = true;
    public String webJsonData;//webjson
    public String callJs;//callJs
    @Autowired(name = "param_is_show")
    public volatile boolean isShow = false;
    public final List<IntimateBean> beanList = Collections.synchronizedList(new ArrayList<>());
    public final V2TIMConversationListener conversationListener = new V2TIMConversationListener() {

        @Override
        public void onConversationChanged(List<V2TIMConversation> conversations) {
            updateConversations(conversations);
        }
    };

    public static IntimateFragment newInstance(String type, int action, String webJsonData, String callJs, String roundId, boolean isShow) {
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        bundle.putInt("action", action);
        bundle.putString("id", webJsonData);
        bundle.putString("name", callJs);
        bundle.putString("round_id", roundId);
        bundle.putBoolean("param_is_show", isShow);
        IntimateFragment fragment = new IntimateFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public boolean isLazyLoadEnabled() {
        return true;
    }

    @Override
    public void setupComponent(@NonNull AppComponent appComponent) {
        DaggerMessageComponent
                .builder()
                .appComponent(appComponent)
                .fragment(this)
                .build()
                .injectIntimateFragment(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.include_recycler_list, container, false);
        ViewGroup.LayoutParams params = rootView.getLayoutParams();
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        rootView.setLayoutParams(params);
        refreshLayout = rootView.findViewById(R.id.refreshLayout);
        recyclerView = rootView.findViewById(R.id.recyclerView);
        return rootView;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            action = bundle.getInt("action", 1);
            listType = bundle.getString("type");
            roundId = bundle.getString("round_id");
            isShow = bundle.getBoolean("param_is_show");
            if (action == 3 || action == 5 || action == 6) {
                webJsonData = bundle.getString("id", "");
                callJs = bundle.getString("name", "");
            }
        }
        //上拉加载 下拉刷新
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (presenter != null) {
                    presenter.loadIntimateFriends(1, listType, 20, page, action == 4);
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refreshFirstPage();
            }
        });
        listAdapter = new IntimateListAdapter(listType, action, isShow);
        if (action == 0) {
            listAdapter.setOnItemLongClickListener((view, position, bean) -> showItemMenu(view, position, bean));
        }
        listAdapter.setOnItemViewClickListener((view, position, type, bean) -> onItemClick(view, position, type, bean));
        layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(listAdapter);
        V2TIMManager.getConversationManager().addConversationListener(conversationListener);
    }

    @Override
    public void onLazyLoadData(boolean isFirstVisible) {
        super.onLazyLoadData(isFirstVisible);
        if (isFirstVisible) {
            refreshLayout.autoRefresh();
        }
    }

    @Override
    public void setData(@Nullable Object data) {
    }

    @Override
    public void onDataReceived(int type, Object data) {
        if (type == 1) {
            ArrayList<IntimateBean> list = (ArrayList<IntimateBean>) data;
            if (page == 1) {
                if (list == null || list.isEmpty()) {
                    refreshLayout.setEnableRefresh(false);
                } else {
                    refreshLayout.setEnableRefresh(true);
                }
                beanList.clear();
            }
            if (list == null) {
                list = new ArrayList<>();
            }
            ArrayList<String> userIdList = new ArrayList<>();
            for (IntimateBean bean : list) {
                if (bean != null) {
                    userIdList.add(bean.getToUserID());
                }
            }
            List<IntimateFriendEntity> dataList = IntimateFriendDao.getInstance().listFriends(userIdList, LoginUserService.getInstance().getId());
            ArrayList<IntimateFriendEntity> tempList = new ArrayList<>(dataList);
            ListIterator<IntimateBean> it = list.listIterator();
            while (it.hasNext()) {
                IntimateBean bean = it.next();
                if (bean == null) {
                    it.remove();
                    continue;
                }
                for (IntimateFriendEntity entity : tempList) {
                    if (TextUtils.equals(bean.getToUserID(), entity.userId)) {
                        it.remove();
                    }
                }
            }
            beanList.addAll(list);
            refreshUnreadCount();
            int size = list.size();
            if (!userIdList.isEmpty()) {
                page++;
            }
            if (size > 0) {
                List<String> ids = new ArrayList<>();
                for (int i = 0; i < size; i++) {
                    IntimateBean bean = list.get(i);
                    if (!TextUtils.isEmpty(bean.getToUserID())) {
                        ids.add(ConversationIdUtil.getConversationId(bean.getToUserID(), false));
                    } else if (!TextUtils.isEmpty(bean.getGroupId())) {
                        ids.add(ConversationIdUtil.getConversationId(bean.getGroupId(), true));
                    }
                }
                loadConversations(ids);
            }
        } else if (type == 2) {
            String userId = (String) data;
            removeUserSynchronized(userId);
            V2ConversationManagerKit.getInstance().updateC2CIntimacyRelation(userId, false);
        } else if (type == 3) {
            String userId = (String) data;
            removeUserSynchronized(userId);
            V2ConversationManagerKit.getInstance().updateC2CIntimacyRelation(userId, false);
        }
    }

    public final void refreshUnreadCount() {
        synchronized (beanList) {
            List<IntimateBean> beans = new ArrayList<>();
            long unread = 0;
            for (int i = 0; i < beanList.size(); i++) {
                IntimateBean bean = beanList.get(i);
                if (firstLoad && unread == 0 && !TextUtils.isEmpty(bean.getToUserID())) {
                    if (bean.getUnread() > 0 && TextUtils.equals(listType, "recent") && (getParentFragment() != null && getParentFragment() instanceof MessageTopFrgment))
                        ((MessageTopFrgment) getParentFragment()).handleMessage(bean.getAvatar());
                }
                unread += bean.getUnread();
                beans.add(bean.copy());
            }
            listAdapter.submitList(beans);
            if (TextUtils.equals(listType, "recent") && (getParentFragment() != null && getParentFragment() instanceof MessageTopFrgment)) {
                ((MessageTopFrgment) getParentFragment()).setUnreadBadge(unread);
            }
        }
    }

    private void showItemMenu(View view, int position, IntimateBean bean) {
        MotionEvent point = null;
        if (view.getTag(R.id.touch_tag) != null) {
            point = (MotionEvent) view.getTag(R.id.touch_tag);
        }
        view.setBackgroundResource(R.color.conversation_select_color);
        bean.setSelected(true);

        FloatSelectPopup popup = new FloatSelectPopup(view.getContext(), new IntimateMenuListener(this, bean, view));
        popup.setItems(new FloatSelectPopup.Item[]{
                new FloatSelectPopup.Item(0, view.getContext().getString(bean.isPinned() ? R.string.chat_to_top_cancel : R.string.chat_to_top), 0, R.drawable.icon_conversation_pop_top),
                new FloatSelectPopup.Item(1, view.getContext().getString(R.string.remove_intimate_friend), 0, R.drawable.icon_conversation_pop_intimate)
        });
        if (point == null) {
            popup.showAsDropDown(view);
        } else {
            popup.showAtPoint(view, (int) point.getX(), (int) point.getY());
        }
    }

    public final void loadConversations(List<String> ids) {
        V2TIMManager.getConversationManager()
                .getConversationList(ids, new V2TIMValueCallback<List<V2TIMConversation>>() {
                    @Override
                    public void onError(int code, String desc) {
                    }

                    @Override
                    public void onSuccess(List<V2TIMConversation> v2TIMConversationResult) {
                        if (beanList.size() == 0)
                            return;
                        updateConversations(v2TIMConversationResult);
                        firstLoad2 = false;
                    }
                });
    }

    public void autoRefresh() {
        recyclerView.smoothScrollToPosition(0);
        refreshLayout.autoRefresh();
    }

    public void refreshFirstPage() {
        page = 1;
        if (presenter != null) {
            presenter.loadIntimateFriends(1, listType, 20, 1, action == 4);
        }
    }

    @Override
    public void finishRefresh() {
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
        }
    }

    private void onItemClick(View view, int position, int type, IntimateBean bean) {
        if (type == 0) {
            if ((getParentFragment() != null && getParentFragment() instanceof MessageTopFrgment)) {
                ((MessageTopFrgment) getParentFragment()).selectTab(1);
            } else {
                ActivityNavigator.openMainWithAction(getContext(), 3, 0);
            }
            return;
        }
        if (action == 1 || action == 0) {
            if (view.getId() == R.id.ivHead) {
                if (!TextUtils.isEmpty(bean.getVpRoomId())) {
                    ActivityNavigator.openLiveRoomFull(getContext(), 1, bean.getVpRoomId(), "", "", "");
                } else {
                    String position1 = "";
                    switch (listType) {
                        case "recent":
                            position1 = "latelyList";
                            break;
                        case "intimacy":
                            position1 = "intimateList";
                            break;
                    }
                    ActivityNavigator.openChatWithUser(getContext(), bean.getToUserID(), bean.getNickname(), bean.getAvatar(), position1, bean.getImMaxBackgroundImg());
                }
            } else {
                String position2 = "";
                switch (listType) {
                    case "recent":
                        position2 = "latelyList";
                        break;
                    case "intimacy":
                        position2 = "intimateList";
                        break;
                }
                ActivityNavigator.openChatWithUser(getContext(), bean.getToUserID(), bean.getNickname(), bean.getAvatar(), position2, bean.getImMaxBackgroundImg());
            }
        } else if (action == 2) {
            FriendsBean friendsBean = new FriendsBean();
            friendsBean.setId(bean.getToUserID());
            friendsBean.setAvatar(bean.getAvatar());
            friendsBean.setNickname(bean.getNickname());
            friendsBean.setOld(bean.getAge());
            friendsBean.setType(bean.getType());
            friendsBean.setSex(bean.getSex());
            friendsBean.setTime(bean.getTime());
            if (getActivity() != null) {
                getActivity().setResult(Activity.RESULT_OK, new Intent().putExtra("result", friendsBean));
                getActivity().finish();
            }
        } else if (action == 3) {
            if (InviteDao.getInstance().hasRecentInvite("family", LoginUserService.getInstance().getId(), bean.getToUserID())) {
                showToast(getStringById(R.string.error_invited));
            } else {
                if (presenter != null)
                    presenter.inviteOperation2(bean.getToUserID(), "family");
            }
        } else if (action == 4) {
            if (presenter != null) {
                presenter.inviteToTeam2(roundId, !TextUtils.isEmpty(bean.getGroupId()) ? "group" : "c2c", bean.getToUserID(), !TextUtils.isEmpty(bean.getGroupId()) ? bean.getGroupId() : "");
            }
        } else if (action == 5) {
            Intent intent = new Intent();
            intent.putExtra("userId", bean.getToUserID());
            intent.putExtra("webJsonData", webJsonData);
            intent.putExtra("callJs", callJs);
            getActivity().setResult(Activity.RESULT_OK, intent);
            getActivity().finish();
        } else if (action == 6) {

            if (presenter != null) {
                try {
                    JSONObject json = new JSONObject(callJs);
                    json.put("targetId", bean.getToUserID());
                    presenter.submitCommon(webJsonData, json.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void showLoading(boolean pullToRefresh) {
        super.showLoading(pullToRefresh);
    }

    @Override
    public void dismissProgress() {
        super.dismissProgress();
    }

    @Override
    public void showDefaultProgress() {
        super.showDefaultProgress();
    }

    @Override
    public void showToast(@NonNull String shortText) {
        Preconditions.checkNotNull(shortText);
        super.showToast(shortText);
    }

    @Override
    public String getStringById(int msgResId) {
        return super.getStringById(msgResId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        listAdapter = null;
        V2TIMManager.getConversationManager().removeConversationListener(conversationListener);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (refreshLayout != null) {
            refreshLayout.finishLoadMore();
        }
    }

    public void removeUser(String userId) {
        List<IntimateBean> beans = new ArrayList<>();
        long unread = 0;
        ListIterator<IntimateBean> it = beanList.listIterator();
        while (it.hasNext()) {
            IntimateBean bean = it.next();
            if (TextUtils.equals(userId, bean.getToUserID())) {
                it.remove();
            } else {
                unread += bean.getUnread();
                beans.add(bean.copy());
            }
        }
        listAdapter.submitList(beans);
        if (TextUtils.equals("recent", listType) && (getParentFragment() != null && getParentFragment() instanceof MessageTopFrgment)) {
            ((MessageTopFrgment) getParentFragment()).setUnreadBadge(unread);
        }
    }

    public void removeUserSynchronized(String userId) {
        synchronized (beanList) {
            long unread = 0;
            List<IntimateBean> beans = new ArrayList<>();
            for (int i = 0; i < beanList.size(); i++) {
                IntimateBean bean = beanList.get(i);
                if (TextUtils.equals(userId, bean.getToUserID())) {
                    beanList.remove(bean);
                    // the next element has moved to index i
                    i--;
                } else {
                    unread += bean.getUnread();
                    beans.add(bean.copy());
                }
            }
            listAdapter.submitList(beans);
            if (TextUtils.equals("recent", listType) && (getParentFragment() != null && getParentFragment() instanceof MessageTopFrgment)) {
                ((MessageTopFrgment) getParentFragment()).setUnreadBadge(unread);
            }
        }
    }

    @Subscriber(tag = "ReceiveChange")
    public void receiveRefresh(ReceiveChangeEventBean eventBean) {
        refreshFirstPage();
    }

    @Subscriber(tag = "EVENT_INTIMATE_FRIEND")
    public void refreshData(Object obj) {
        refreshFirstPage();
    }

    @Subscriber(tag = "event_chat_bg")
    public void updateImBg(IMChatBackgroundBean bgBean) {
        if (listAdapter != null) {
            listAdapter.update(bgBean.getToUserId(), bgBean.getImMaxBackgroundImg(), bgBean.getImMinBackgroundImg());
        }
    }

    @Subscriber(tag = "event_tag_spark")
    public void updateSpark(ConversationCityBean.SparkInfo spark) {
        if (listAdapter != null) {
            listAdapter.updateSparkInfo(spark.getToUserId(), spark);
        }
    }

    public final void updateConversations(List<V2TIMConversation> conversations) {
        if (listAdapter == null) {
            return;
        }
        synchronized (beanList) {
            boolean isUpdate = false;
            List<IntimateBean> beans = new ArrayList<>();
            long unread = 0;
            for (int i = 0; i < beanList.size(); i++) {
                IntimateBean bean = beanList.get(i);
                for (int j = 0; j < conversations.size(); j++) {
                    V2TIMConversation conversation = conversations.get(j);
                    if (conversation.getType() == V2TIMConversation.V2TIM_GROUP) {
                        if (TextUtils.equals(conversation.getGroupID(), bean.getGroupId())) {
                            isUpdate = true;
                            V2Conversation conversation2 = V2Conversation.transformConversationInfo(conversations.get(j));
                            bean.setPinned(conversation2.isPinned());
                            bean.setLastMsgStr(conversation2.getLastMessageExtra());
                            bean.setLastMsgTime(conversation2.getLastMessageTime());
                            bean.setVideo(conversation2.isVideo());
                            bean.setLastMessagType(conversation2.getLastMessageType());
                            bean.setUnread(conversation2.getUnRead());
                            break;
                        }
                    } else {
                        if (conversation.getType() == V2TIMConversation.V2TIM_C2C) {
                            if (TextUtils.equals(conversation.getUserID(), bean.getToUserID())) {
                                isUpdate = true;
                                V2Conversation conversation2 = V2Conversation.transformConversationInfo(conversations.get(j));
                                if (firstLoad2 && unread == 0) {
                                    if (conversation2.getUnRead() > 0 && TextUtils.equals(listType, "recent") && (getParentFragment() != null && getParentFragment() instanceof MessageTopFrgment)) {
                                        ((MessageTopFrgment) getParentFragment()).handleMessage(bean.getAvatar());
                                    }
                                }
                                bean.setPinned(conversation2.isPinned());
                                bean.setLastMsgStr(conversation2.getLastMessageExtra());
                                bean.setVideo(conversation2.isVideo());
                                bean.setLastMessagType(conversation2.getLastMessageType());
                                bean.setLastMsgTime(conversation2.getLastMessageTime());
                                bean.setUnread(conversation2.getUnRead());
                                break;
                            }
                        }
                    }
                }
                unread += bean.getUnread();
                beans.add(bean.copy());
            }
            if (isUpdate) {
                listAdapter.submitList(beans);
                if (TextUtils.equals(listType, "recent") && (getParentFragment() != null && getParentFragment() instanceof MessageTopFrgment)) {
                    ((MessageTopFrgment) getParentFragment()).setUnreadBadge(unread);
                }
            }
            if (TextUtils.equals(listType, "recent") && getParentFragment() != null && getParentFragment() instanceof MessageTopFrgment) {
                ((MessageTopFrgment) getParentFragment()).setUnreadBadge(unread);
            }
        }
    }

    /**
     * 长按菜单：置顶 / 移除亲密好友 / 删除聊天记录
     */
    public static class IntimateMenuListener implements FloatSelectPopup.FloatSelectListener {

        private final View view;
        private final IntimateBean bean;
        private final IntimateFragment fragment;
        public IntimateMenuListener(IntimateFragment intimateFragment, IntimateBean bean, View view) {
            fragment = intimateFragment;
            this.bean = bean;
            this.view = view;
        }

        @Override
        public void onItemSelected(FloatSelectPopup.Item item) {
            switch (item.index) {
                case 0:
                    V2ConversationManagerKit.getInstance().pinConversation(bean.getToUserID(), ConversationIdUtil.getConversationId(bean.getToUserID(), false), !bean.isPinned());
                    break;
                case 1:
                    IntimateFriendDao.getInstance().saveFriend(new IntimateFriendEntity(bean.getToUserID(), LoginUserService.getInstance().getId()));
                    fragment.removeUser(bean.getToUserID());
                    V2ConversationManagerKit.getInstance().updateC2CIntimacyRelation(bean.getToUserID(), false);
                    break;
                case 2:
                    MessagePopup popup = new MessagePopup(fragment.getContext());
                    popup.getTitleView().setText(R.string.dialog_title_delete_chat_record);
                    popup.getMessageView().setText(R.string.dialog_message_delete_chat_record);
                    popup.getConfirmButton().setOnClickListener(new DeleteChatClickListener(this, popup));
                    popup.getCancelButton().setOnClickListener(v -> dismissPopup(popup, v));
                    popup.showPopupWindow();
                    break;
            }
        }

        private static void dismissPopup(MessagePopup popup, View v) {
            popup.dismiss();
        }

        @Override
        public void onDismiss() {
            bean.setSelected(false);
            if (bean.isPinned()) {
                view.setBackgroundResource(R.color.conversation_top_color);
            } else {
                view.setBackgroundResource(R.color.transparent);
            }
        }
    }

    public static class DeleteChatClickListener extends SingleClickListener {
        private final IntimateMenuListener menuListener;
        private final MessagePopup popup;

        public DeleteChatClickListener(IntimateMenuListener intimateMenuListener, MessagePopup popup) {
            this.menuListener = intimateMenuListener;
            this.popup = popup;
        }

        @Override
        public void onSingleClick() {
            popup.dismiss();
            if (menuListener.fragment.presenter != null) {
                menuListener.fragment.presenter.deleteRecentRecord(3, menuListener.bean.getToUserID());
                V2ConversationManagerKit.getInstance().deleteConversation(menuListener.bean.getToUserID(), false);
            }
        }
    }

}
