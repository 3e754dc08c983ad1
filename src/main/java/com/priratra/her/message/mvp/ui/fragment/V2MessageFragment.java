package com.priratra.her.message.mvp.ui.fragment;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import app.bridge.ImSession;
import app.bridge.ServiceBridge;

import app.push.core.PushRegistrar;

import app.analytics.callback.EventBroadcaster;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.router.JumpRouter;
import router.ActivityNavigator;

import app.config.ChatRoomListStore;

import listener.SingleClickListener;

import api.ImChatApi;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseApplication;
import com.priratra.her.commonres.bean.EventIsLike;
import com.priratra.her.commonres.bean.UnreadMessageBean;
import com.priratra.her.commonres.popup.MessagePopup;
import com.priratra.her.commonsdk.base.YiQiBaseFragment;
import com.priratra.her.commonsdk.core.AppConfig;
import com.priratra.her.commonsdk.model.LoginUserService;
import com.priratra.her.commonsdk.model.ReceiveChangeEventBean;
import com.priratra.her.commonsdk.utils.DataTimeUtils;
import com.priratra.her.commonsdk.utils.HTProtectHelper;
import com.priratra.her.commonsdk.utils.SPHelper;
import com.priratra.her.expose.model.AdvertBean;
import com.priratra.her.expose.model.IndexTopBean;
import com.priratra.her.expose.model.LookMeBean;
import com.priratra.her.expose.model.RecentVisitorGroupBean;
import com.priratra.her.expose.model.TomorrowStar;
import com.priratra.her.expose.model.group.ChatGroupBaseBean;
import com.priratra.her.message.R;
import com.priratra.her.message.mvp.model.entity.DayRecommendDetail;
import com.priratra.her.message.mvp.presenter.MainPresenter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tim.uikit.modules.v2conversation.V2Conversation;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationOnlineBean;
import com.tencent.qcloud.tim.uikit.modules.v2conversation.V2ConversationAdapter;
import com.tencent.qcloud.tim.uikit.modules.v2conversation.V2ConversationC2CInfo;
import com.tencent.qcloud.tim.uikit.modules.v2conversation.V2ConversationInfo;
import com.tencent.qcloud.tim.uikit.modules.v2conversation.V2ConversationManagerKit;
import com.tencent.qcloud.tim.uikit.modules.v2conversation.V2ConversationRollInfo;
import com.tencent.qcloud.tim.uikit.modules.v2conversation.interfaces.ConversationChangeListener;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import conversation.ConversationIdUtil;

import callback.ConversationCallback;
import conversation.YiQiIMConnectionCollback;

import app.db.dao.IntimateFriendDao;
import app.component.AppComponent;
import app.di.message.DaggerMessageComponent;
import app.util2.Preconditions;
import app.context.AppContextHolder;
import app.overlay.CustomEmojiLoader;
import log.Logger;
import trend.popup.FloatSelectPopup;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.TimeZone;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import razerdp.basepopup.QuickPopupBuilder;
import razerdp.basepopup.QuickPopupConfig;
import razerdp.widget.QuickPopup;

@Route(path = "/message/message")
public class V2MessageFragment extends YiQiBaseFragment<MainPresenter> implements ImChatApi {

    public static int intimateFlag = 1;
    public static int roomSettingFlag = 0;

    public static int redPacketFlag = 7;
    public static int recentFlag = 5;
    public static int imageTargetFlag = 6;
    public static int currentHeightFlag = 2;

    public static volatile int intimateUnread = 0, matchUnread = 0, systemUnread = 0, recentUnread = 0,
            likeUnread = 0, bindLifestyleCount = 0;

    public RecyclerView conversationList;
    public V2ConversationAdapter conversationAdapter;
    public TextView errorView;
    public LinearLayout authLayout;
    public Button realPersonButton;
    public SmartRefreshLayout refreshLayout;
    public LinearLayoutManager listLayoutManager;

    public final String chatVipTipsKey = "sp_msg_chatvip_tips_";
    public final String chatVipTimeKey = "sp_msg_chatvip_time_";

    public int nextCount = 0, moreCount = 0, goldCount = 0, hasJoinedCount = 0, recentCount = 0, moneyCount = 0;
    public int loadCount = 0, loadNumber = SPUtils.getInstance().getInt("key_message_load_number", 1);

    @Autowired(name = "action")
    public int flag = 0;

    public ConversationChangeListener conversationListener;

    public LinearLayoutManager scrollLayoutManager = null;
    public int firstVisiblePosition = -1;
    public static boolean firstLoad = true;

    @Autowired(name = "param_is_show")
    public volatile boolean isShow = false;

    public final ArrayList<ChatGroupBaseBean> pending = new ArrayList<>();

    public final YiQiIMConnectionCollback connectionCallback = new YiQiIMConnectionCollback() {
        @Override
        public void onConnecting() {
            super.onConnecting();
            if (errorView != null) {
                errorView.setVisibility(View.VISIBLE);
                errorView.setText("连接中...");
            }
        }

        @Override
        public void onDisconnected(int code, String msg) {
            super.onDisconnected(code, msg);
            if (errorView != null) {
                errorView.setVisibility(View.VISIBLE);
                errorView.setText("网络异常、正在重连...");
            }
        }

        @Override
        public void onConnected() {
            super.onConnected();
            if (errorView != null) {
                errorView.setVisibility(View.GONE);
                errorView.setText("");
            }
        }
    };

    @Override
    public void setupComponent(@NonNull AppComponent appComponent) {
        DaggerMessageComponent.builder()
                .appComponent(appComponent)
                .messageModule(this)
                .build()
                .injectV2MessageFragment(this);
    }

    private void onConversationClick(View view, int position, V2ConversationInfo v2ConversationInfo) {
        if (view.getId() == R.id.conversation_recommend_label) {
            if (presenter != null) {
                presenter.loadDayRecommend(103);
            }
        } else if (v2ConversationInfo.getType() == 99) {
            V2ConversationRollInfo v2ConversationRollInfo = v2ConversationInfo.getConversationRollInfos()
                    .get(position);
            switch (v2ConversationRollInfo.getId()) {
                case "1":
                    ActivityNavigator.openWeb(getContext(), v2ConversationRollInfo.getDesc().toString(), v2ConversationRollInfo.getTitle().toString());
                    break;
                case "2":
                    JumpRouter.dispatchJump(getContext(), v2ConversationRollInfo.getDesc().toString(), "", "messageBanner");
                    break;
                case "3":
                    ActivityNavigator.openRealPersonAuthTips(requireActivity());
                    break;
                case "4":
                    ActivityNavigator.openEditInfo(requireActivity(), 100, LoginUserService.getInstance().getId(), false);
                    break;
                case "5":
                    ActivityNavigator.openMyPhotoAlbum(requireActivity(), LoginUserService.getInstance().getId(), LoginUserService.getInstance().getNickname(),
                            LoginUserService.getInstance().getAvatar());
                    break;
                case "6":
                    ActivityNavigator.openEditInfo(requireActivity(), 100, LoginUserService.getInstance().getId(), true);
                    break;
            }
        } else if (v2ConversationInfo.getType() == 98) {
            joinChatRoom();
        } else if (v2ConversationInfo.getType() == 97) {
            if (TextUtils.isEmpty(v2ConversationInfo.getId())) {
                ActivityNavigator.openMainWithAction(getContext(), 2, 1);
            } else {
                ActivityNavigator.openGroupChatSingle(getContext(), v2ConversationInfo.getId(), v2ConversationInfo.getTitle(), v2ConversationInfo.getFaceUrl(), false);

            }
        } else if (v2ConversationInfo.getType() == 96) {
            ActivityNavigator.openWeb(getContext(), AppConfig.Web.pageUrl, "");
        } else if (v2ConversationInfo.getType() == 95) {
            V2ConversationManagerKit.getInstance().cleaCustomConversationUnread(v2ConversationInfo.getConversationId());
            ActivityNavigator.openVisitorRecord(getContext());
        } else if (TextUtils.equals(v2ConversationInfo.getConversationId(), "custom_no_answer_message")) {
            ActivityNavigator.openUnansweredConversation(getContext());
        } else if (TextUtils.equals(v2ConversationInfo.getConversationId(), "custom_matching")) {
            ActivityNavigator.openMatchingConversation(getContext());
        } else if (v2ConversationInfo.isGroup()) {
            ActivityNavigator.openGroupChatSingle(getContext(), v2ConversationInfo.getId(), v2ConversationInfo.getTitle(), v2ConversationInfo.getFaceUrl(), false);
        } else {
            HTProtectHelper.trackView(view, "聊天item");
            if (v2ConversationInfo.getConversationC2CInfo() != null
                    && v2ConversationInfo.getConversationC2CInfo().getReplyRewardEndTime() > System.currentTimeMillis() / 1000) {
                ActivityNavigator.openC2cChatWithAward(getContext(), v2ConversationInfo.getId(), v2ConversationInfo.getTitle(), v2ConversationInfo.getFaceUrl(),
                        v2ConversationInfo.getConversationC2CInfo().getReplyRewardEndTime(),
                        v2ConversationInfo.getConversationC2CInfo().getNote(),
                        "conversationList",
                        v2ConversationInfo.getConversationC2CInfo().getImMaxBackgroundImg());
            } else if (v2ConversationInfo.getConversationC2CInfo() == null) {
                ActivityNavigator.openChatWithUser(getContext(), v2ConversationInfo.getId(), v2ConversationInfo.getTitle(), v2ConversationInfo.getFaceUrl(), "", "");
            } else {
                ActivityNavigator.openChatWithUser(getContext(), v2ConversationInfo.getId(), v2ConversationInfo.getTitle(), v2ConversationInfo.getFaceUrl(), "",
                        v2ConversationInfo.getConversationC2CInfo().getImMaxBackgroundImg());
            }
        }
    }

    private void onConversationLongClick(View view, int position, V2ConversationInfo v2ConversationInfo) {
        showConversationPopup(view, v2ConversationInfo);

    }

    /**
     * 填充日聊详情popup
     */
    private void fillRecommendPopup(QuickPopup popup, DayRecommendDetail dayRecommendDetail) {

        View contentView = popup.getContentView();
        TextView tvToday = contentView.findViewById(R.id.tv_recommend_today);
        TextView tvTodayRelation = contentView.findViewById(R.id.tv_today_relationship);
        TextView tvTidayIncome = contentView.findViewById(R.id.tv_today_income);

        tvToday.setText(dayRecommendDetail.dayPeople + getStringById(R.string.people));
        tvTodayRelation.setText(dayRecommendDetail.successDayPeople + getStringById(R.string.people));
        tvTidayIncome.setText(dayRecommendDetail.points + getStringById(R.string.integral_edit));
    }

    public static void onRecommendClick(View view) {

    }

    public final void setupConversationList() {
        listLayoutManager = new LinearLayoutManager(getContext());
        conversationList.setLayoutManager(listLayoutManager);
        conversationList.setHasFixedSize(true);
        conversationAdapter = new V2ConversationAdapter(isShow, true);
        conversationList.setAdapter(conversationAdapter);
        conversationList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (scrollLayoutManager == null) {
                    scrollLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                }
                firstVisiblePosition = scrollLayoutManager.findFirstVisibleItemPosition();
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        V2ConversationManagerKit.getInstance().setLoginUserGroupId(LoginUserService.getInstance().getGroupId());
        List<IndexTopBean> beanList = ChatRoomListStore.getChatRoomList(getContext());
        handleIndexTop(beanList);

        String presentData =
                SPHelper.getStringSF(AppContextHolder.getApplication(), "save_message_chat_room");
        if (!TextUtils.isEmpty(presentData)) {
            List<RecentVisitorGroupBean> jsonList =
                    new Gson().fromJson(presentData, new TypeToken<List<RecentVisitorGroupBean>>() {
                    }.getType());
            if (jsonList != null && jsonList.size() != 0) {
                V2ConversationManagerKit.getInstance().updateGroupConversations(jsonList);
            }
        }

        LogUtils.d("V2MessageFragment", "添加数据改变回调监听---mFlag:" + flag);
        conversationListener = new ConversationChangeListener() {
            @Override
            public void onConversationChanged(List<V2ConversationInfo> orgList) {
                LogUtils.d("V2MessageFragment", "数据改变回调:setConversationChangeListener---mFlag:" + flag);
                List<V2ConversationInfo> needList = new ArrayList<>();
                if (flag == intimateFlag) {
                    intimateUnread = 0;
                    for (int i = 0; i < orgList.size(); i++) {
                        V2ConversationInfo bean = orgList.get(i);
                        if (bean.getConversationC2CInfo() != null) {
                            if (bean.getConversationC2CInfo().getIntimacyNumber() >= 0.1) {
                                needList.add(bean);
                                intimateUnread += bean.getUnRead();
                            }
                        }
                    }
                    goldCount += needList.size();
                } else if (flag == roomSettingFlag) {
                    nextCount += orgList.size();
                    systemUnread = 0;
                    for (int i = 0; i < orgList.size(); i++) {
                        V2ConversationInfo bean = orgList.get(i);

                        if (!TextUtils.isEmpty(bean.getId())) {
                            if (bean.getId().equals("10000")) {
                                SPUtils.getInstance().put("key_unread_message_c2c_10000",
                                        bean.getUnRead());
                                SPUtils.getInstance().put("KEY_SYSTEM_C2C_10000_HEAD",
                                        bean.getFaceUrl());
                                SPUtils.getInstance().put("KEY_SYSTEM_C2C_10000_NAME",
                                        bean.getTitle());
                                if (bean.getUnRead() > 0) {
                                    EventBus.getDefault().post(true,
                                            "EVENT_UNREAD_MESSAGE_C2C_10000");
                                } else {
                                    EventBus.getDefault().post(false,
                                            "EVENT_UNREAD_MESSAGE_C2C_10000");
                                }
                            }
                        }

                        systemUnread += bean.getUnRead();
                        needList.add(bean);
                    }
                } else if (flag == redPacketFlag) {
                    moreCount += orgList.size();
                    bindLifestyleCount = 0;
                    for (int i = 0; i < orgList.size(); i++) {
                        V2ConversationInfo bean = orgList.get(i);
                        if (!bean.isSelf() && !TextUtils.isEmpty(bean.getLastMessageExtra())) {
                            if (!TextUtils.isEmpty(bean.getId()) && !ConversationIdUtil.isSpecialConversation(bean.getId())) {
                                bindLifestyleCount += bean.getUnRead();
                                needList.add(bean);
                            }
                        }
                    }
                } else if (flag == currentHeightFlag) {
                    matchUnread = 0;
                    if (LoginUserService.getInstance().isMale()) {
                        for (int i = 0; i < orgList.size(); i++) {
                            V2ConversationInfo bean = orgList.get(i);
                            V2ConversationC2CInfo c2CInfo = bean.getConversationC2CInfo();

                            if (c2CInfo != null) {
                                if (!TextUtils.isEmpty(c2CInfo.getUserType())) {
                                    if (TextUtils.equals(c2CInfo.getUserType(), "1") || TextUtils.equals(c2CInfo.getUserType(), "2")) {
                                        needList.add(bean);
                                        matchUnread += bean.getUnRead();
                                    }
                                }
                            }
                        }
                    } else {
                        for (int i = 0; i < orgList.size(); i++) {
                            V2ConversationInfo bean = orgList.get(i);
                            V2ConversationC2CInfo c2CInfo = bean.getConversationC2CInfo();
                            if (c2CInfo != null) {
                                if (!LoginUserService.getInstance().isMale()) {
                                    if (TextUtils.equals(c2CInfo.getUserType(), "3")) {
                                        needList.add(bean);
                                        matchUnread += bean.getUnRead();
                                    }
                                }
                            }
                        }
                    }
                    hasJoinedCount += needList.size();
                } else if (flag == recentFlag) {
                    recentUnread = 0;
                    long max =
                            LoginUserService.getInstance().isMale() ? 3 * 1000 * 60 * 60 * 24 : 1000 * 60 * 60 * 24;
                    for (int i = 0; i < orgList.size(); i++) {
                        V2ConversationInfo bean = orgList.get(i);
                        V2ConversationC2CInfo c2CInfo = bean.getConversationC2CInfo();
                        if (c2CInfo != null) {
                            long reduce = (System.currentTimeMillis() - (c2CInfo.getCreatedAt() * 1000L));
                            if (reduce <= max) {
                                if (!TextUtils.isEmpty(bean.getId())) {
                                    if (!bean.getId().equals("10000")) {
                                        needList.add(bean);
                                        recentUnread = recentUnread + (int) bean.getUnRead();
                                    }
                                }
                            }
                        }

                    }

                    recentCount += needList.size();
                } else if (flag == imageTargetFlag) {
                    likeUnread = 0;
                    for (int i = 0; i < orgList.size(); i++) {
                        V2ConversationInfo bean = orgList.get(i);
                        V2ConversationC2CInfo c2CInfo = bean.getConversationC2CInfo();
                        if (c2CInfo != null && c2CInfo.getIsLike() != null) {
                            if (c2CInfo.getIsLike() == 1) {
                                needList.add(bean);
                                likeUnread += bean.getUnRead();
                            }
                        }
                    }
                    moneyCount += needList.size();
                }
                Collections.sort(needList);

                conversationAdapter.submitList(needList);
                scrollToTopIfNeeded();
                if (flag == roomSettingFlag) {
                    UnreadMessageBean unreadMessageBean =
                            new UnreadMessageBean(intimateUnread, matchUnread, systemUnread, recentUnread,
                                    likeUnread, bindLifestyleCount);
                    LogUtils.d("V2MessageFragment", unreadMessageBean.toString());
                    EventBus.getDefault().post(unreadMessageBean, "event_message_unread");
                    if (getParentFragment() != null) {
                        if (getParentFragment() instanceof MessageTopFrgment) {
                            ((MessageTopFrgment) getParentFragment()).sortConversations();
                        }
                    }
                }
            }
        };
        V2ConversationManagerKit.getInstance().setConversationChangeListener(conversationListener);

        conversationAdapter.setOnItemClickListener(this::onConversationClick);
        conversationAdapter.setOnItemLongClickListener(this::onConversationLongClick);
    }

    /**
     * 跳转到第一条未读信息
     */
    public void jumpToFirstUnread(String targetId) {
        List<V2ConversationInfo> mConversations =
                V2ConversationManagerKit.getInstance().getConversationList();
        int conversationSize = mConversations.size();
        if (conversationSize == 0) {
            return;
        }
        for (int i = 0; i < conversationSize; i++) {
            V2Conversation item = mConversations.get(i);
            if (item.getType() == 0
                    && !item.isGroup()
                    && !ConversationIdUtil.isSpecialConversation(item.getId())
                    && item.getUnRead() > 0) {
                ActivityNavigator.openChatWithUser(getContext(), item.getId(), item.getTitle(), item.getFaceUrl(),
                        targetId, "");
                return;
            }
        }
    }

    @Override
    public void onDataReceived(int what, Object data) {
        if (what == 0) {
            addAdvertConversation((List<AdvertBean>) data);
            scrollToTop();
        } else if (what == 1) {
            List<IndexTopBean> beanList = (ArrayList<IndexTopBean>) data;
            ChatRoomListStore.saveChatRoomList(getContext(), beanList);
            handleIndexTop(beanList);
        } else if (what == 2) {
            List<RecentVisitorGroupBean> jsonList = (List<RecentVisitorGroupBean>) data;
            V2ConversationManagerKit.getInstance().updateGroupConversations(jsonList);
            if (jsonList.size() > 0) {
                SPHelper.setStringSF(getContext(), "save_message_chat_room", new Gson().toJson(jsonList));
            }
        } else if (what == 4) {
            addLookMeConversation((LookMeBean) data);
        } else if (what == 3) {
            showTomorrowStar((TomorrowStar) data);
        } else if (what == 101) {
            V2ConversationManagerKit.getInstance().updateC2CIntimacyRelation((String) data, false);
            ReceiveChangeEventBean receiveChangeEventBean = new ReceiveChangeEventBean(false, null);
            EventBus.getDefault().post(receiveChangeEventBean, "ReceiveChange");
        } else if (what == 102) {
            V2ConversationManagerKit.getInstance().updateC2CIntimacyRelation((String) data, true);
            ReceiveChangeEventBean receiveChangeEventBean = new ReceiveChangeEventBean(true, null);
            EventBus.getDefault().post(receiveChangeEventBean, "ReceiveChange");
        } else if (what == 5) {
            //在线状态改变
            List<ConversationOnlineBean> ids = (List<ConversationOnlineBean>) data;
            V2ConversationManagerKit.getInstance().updateC2cOnlineState(ids);
        } else if (what == 103) {
            // 获取推荐聊天
            DayRecommendDetail dayRecommendDetail = (DayRecommendDetail) data;
            showDayRecommend(dayRecommendDetail);
        }
    }

    /**
     * 展示每日推荐弹窗
     */
    public final void showDayRecommend(DayRecommendDetail dayRecommendDetail) {
        QuickPopup pop =
                QuickPopupBuilder.with(this)
                        .config(new QuickPopupConfig()
                                .withClick(R.id.btnConfirm,
                                        view -> onRecommendClick(view), true))
                        .contentView(R.layout.popup_day_recommend)
                        .build();
        pop.setOnPopupWindowShowListener(() -> {
            fillRecommendPopup(pop, dayRecommendDetail);
        });
        pop.showPopupWindow();
    }

    public final void handleIndexTop(List<IndexTopBean> jsonList) {
    }

    @Override
    public String getStringById(int strId) {
        return super.getStringById(strId);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                         @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_message, container, false);
        errorView = view.findViewById(R.id.tvError);
        authLayout = view.findViewById(R.id.lin_auth);
        realPersonButton = view.findViewById(R.id.btn_realperson_auth);
        refreshLayout = view.findViewById(R.id.refreshLayout);
        conversationList = view.findViewById(R.id.conversationListLayout);
        LogUtils.d("V2MessageFragment", "当前fragment的mFlag:" + flag);
        return view;
    }

    @Override
    public void setUnreadTabs(boolean needCheckNoViewServer) {
        super.setUnreadTabs(needCheckNoViewServer);
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ServiceBridge.addItem(connectionCallback);
        setupConversationList();

        realPersonButton.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                ActivityNavigator.openRealPersonAuthTips(requireActivity());
            }
        });

        refreshLayout.setEnableRefresh(true);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadConversations(false);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                EventBus.getDefault().post(new Byte[1], "event_refresh_message_banner");
                loadConversations(true);
                if (presenter != null) {
                    presenter.loadHomeData(0, 1, 2, 4, 3);
                    List<String> useIds = V2ConversationManagerKit.getInstance().getUserIdList();
                    if (useIds.size() > 0) {
                        presenter.loadOnlineStatus(5, useIds);
                    }
                }
                ensureImLogin();
            }
        });

        int tipsState =
                SPHelper.getIntergerSF(requireContext(), chatVipTipsKey + LoginUserService.getInstance().getId(), 0);
        long time = SPHelper.getLongSF(requireContext(), chatVipTimeKey + LoginUserService.getInstance().getId());
        if (!LoginUserService.getInstance().getLoginUerInfo().isChatVip() && LoginUserService.getInstance().isMale()) {
            if (!LoginUserService.getInstance().isNewUser()) {
                if (!DataTimeUtils.isSameDay(time, System.currentTimeMillis(), TimeZone.getDefault())) {
                    SPHelper.setLongSF(requireContext(), chatVipTimeKey + LoginUserService.getInstance().getId(),
                            System.currentTimeMillis());
                    if (tipsState != 1) {
                        SPHelper.setIntergerSF(requireContext(),
                                chatVipTipsKey + LoginUserService.getInstance().getId(), 1);
                    } else {
                        SPHelper.setIntergerSF(requireContext(),
                                chatVipTipsKey + LoginUserService.getInstance().getId(), 2);
                    }
                }
            }
        }
    }

    public final void addAdvertConversation(List<AdvertBean> beans) {
        if (beans.size() > 0) {
            V2ConversationInfo v2Conversation = new V2ConversationInfo();
            v2Conversation.setType(99);
            v2Conversation.setConversationId("custom_banner");
            List<V2ConversationRollInfo> list = new ArrayList<>();
            for (int i = 0; i < beans.size(); i++) {
                AdvertBean bean = beans.get(i);
                V2ConversationRollInfo v2ConversationRollInfo = new V2ConversationRollInfo();
                v2ConversationRollInfo.setId(bean.getType());
                v2ConversationRollInfo.setUrl(bean.getImg());
                v2ConversationRollInfo.setTitle(bean.getType());
                v2ConversationRollInfo.setDesc(bean.getUrl());
                list.add(v2ConversationRollInfo);
            }
            v2Conversation.setConversationRollInfos(list);
            V2ConversationManagerKit.getInstance().addCustomConversation(v2Conversation);
        }
    }

    /**
     * 加载会话列表
     */
    public final void loadConversations(boolean isRefresh) {
        if (isRefresh) {
            resetCounters();
        }
        LogUtils.d("V2MessageFragment", "开始load数据: isRefresh:" + isRefresh + "----mFlag:" + flag);
        loadCount++;
        V2ConversationManagerKit.getInstance().loadConversation(isRefresh, new ConversationCallback() {
            @Override
            public void onError(String msg, int code, String desc) {
                finishRefresh();
                LogUtils.d("V2MessageFragment", "load数据回调 error" + desc + "----" + code + "----module:" + msg);
            }

            @Override
            public void onSuccess(Object data) {
                finishRefresh();
                LogUtils.d("V2MessageFragment", "load数据回调 success");
            }
        });
    }

    @Override
    public void finishRefresh() {
        if (refreshLayout != null) {
            refreshLayout.finishRefresh(0);
        }
    }

    @Override
    public void finishLoadMore() {
        if (refreshLayout != null) {
            refreshLayout.finishLoadMore(0);
        }
    }

    public void resetCounters() {
        nextCount = 0;
        goldCount = 0;
        hasJoinedCount = 0;
        recentCount = 0;
        moneyCount = 0;
        loadCount = 0;
        moreCount = 0;
        LogUtils.d("V2MessageFragment", "重置变量完成");
    }


    public void autoRefresh() {
        conversationList.smoothScrollToPosition(0);
        refreshLayout.autoRefresh();
    }

    public void scrollToTop() {
        if (refreshLayout != null) {
            refreshLayout.scrollTo(0, 0);
        }
    }

    public final void showConversationPopup(View parent, V2ConversationInfo info) {
        parent.setBackgroundResource(R.color.conversation_select_color);
        info.setSelected(true);

        FloatSelectPopup floatPopup = new FloatSelectPopup(getContext(), new FloatSelectPopup.FloatSelectListener() {
            @Override
            public void onItemSelected(FloatSelectPopup.Item item) {

                switch (item.index) {
                    case 0:
                        V2ConversationManagerKit.getInstance().pinConversation(info.getId(), info.getConversationId(),
                                !info.isPinned());
                        break;
                    case 1:
                        IntimateFriendDao.getInstance()
                                .removeFriend(info.getId(), LoginUserService.getInstance().getId());
                        EventBus
                                .getDefault()
                                .post(1, "EVENT_INTIMATE_FRIEND");
                        break;
                    case 2:
                        MessagePopup popup = new MessagePopup(getContext());
                        popup.getTitleView().setText(R.string.dialog_title_delete_chat_record);
                        popup.getMessageView().setText(R.string.dialog_message_delete_chat_record);
                        popup.getConfirmButton().setOnClickListener(new SingleClickListener() {
                            @Override
                            public void onSingleClick() {
                                popup.dismiss();
                                if (presenter != null) {
                                    if (info.isGroup() && !info.isGroupMember()) {
                                        presenter.exitGroupChat2(100, info.getId());
                                    } else {
                                        presenter.deleteRecentRecord(101, info.getId());

                                    }
                                    V2ConversationManagerKit.getInstance().deleteConversation(info.getId(),
                                            info.isGroup());
                                }
                            }
                        });
                        popup.getCancelButton().setOnClickListener(view -> popup.dismiss());
                        popup.showPopupWindow();
                        break;
                }
            }

            @Override
            public void onDismiss() {
                info.setSelected(false);
                if (info.isPinned()) {
                    parent.setBackgroundResource(R.color.conversation_top_color);
                } else {
                    parent.setBackgroundResource(R.color.transparent);
                }
            }
        });
        if (info.isGroup() && TextUtils.equals(LoginUserService.getInstance().getGroupId(), info.getId())) {
            floatPopup.setItems(new FloatSelectPopup.Item[]{
                    new FloatSelectPopup.Item(2, getString(R.string.delete), 0,
                            R.drawable.icon_conversation_pop_delete)
            });
        } else if (ConversationIdUtil.isSpecialConversation(info.getId())) {
            floatPopup.setItems(new FloatSelectPopup.Item[]{
                    new FloatSelectPopup.Item(0,
                            getString(info.isPinned() ? R.string.chat_to_top_cancel : R.string.chat_to_top), 0,
                            R.drawable.icon_conversation_pop_top),
                    new FloatSelectPopup.Item(2, getString(R.string.delete), 0,
                            R.drawable.icon_conversation_pop_delete)
            });
        } else if (IntimateFriendDao.getInstance()
                .findByUserAndLoginUser(info.getId(), LoginUserService.getInstance().getId()) == null) {
            floatPopup.setItems(new FloatSelectPopup.Item[]{
                    new FloatSelectPopup.Item(0,
                            getString(info.isPinned() ? R.string.chat_to_top_cancel : R.string.chat_to_top), 0,
                            R.drawable.icon_conversation_pop_top),
                    new FloatSelectPopup.Item(2, getString(R.string.delete), 0,
                            R.drawable.icon_conversation_pop_delete)
            });
        } else {
            floatPopup.setItems(new FloatSelectPopup.Item[]{
                    new FloatSelectPopup.Item(0,
                            getString(info.isPinned() ? R.string.chat_to_top_cancel : R.string.chat_to_top), 0,
                            R.drawable.icon_conversation_pop_top),
                    new FloatSelectPopup.Item(1, getString(R.string.rest_intimate_friend), 0,
                            R.drawable.icon_conversation_pop_intimate),
                    new FloatSelectPopup.Item(2, getString(R.string.delete), 0,
                            R.drawable.icon_conversation_pop_delete)
            });
        }

        MotionEvent mc = null;
        if (parent.getTag(R.id.touch_tag) != null) {
            mc = (MotionEvent) parent.getTag(R.id.touch_tag);
        }
        if (mc == null) {
            floatPopup.showAsDropDown(parent);
        } else {
            floatPopup.showAtPoint(parent, (int) mc.getX(), (int) mc.getY());
        }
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
    public void showToast(@NonNull String string) {
        Preconditions.checkNotNull(string);
        super.showToast(string);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (conversationListener != null) {
            V2ConversationManagerKit.getInstance().removeConversationChangeListener(conversationListener);
        }
        ServiceBridge.removeItem(connectionCallback);
    }

    @Override
    public void onLazyLoadData(boolean isFirstLoad) {
        super.onLazyLoadData(isFirstLoad);
        if (isFirstLoad) {
            if (firstLoad) {
                firstLoad = false;
                refreshLayout.autoRefresh();
            }
        }
        V2ConversationManagerKit.getInstance().onStayConversation(true);
    }

    @Subscriber(tag = "ScrollToUnread")
    public void onReceiveEvent(boolean data) {
        if (conversationAdapter != null && conversationList != null) {
            if (conversationList.getLayoutManager() == null) {
                return;
            }
            LinearLayoutManager layoutManager = (LinearLayoutManager) conversationList.getLayoutManager();
            int first = -1;
            for (int i = 0; i < conversationAdapter.getItemCount(); i++) {
                V2Conversation item = conversationAdapter.getItem(i);
                if (item != null) {
                    if (item.getType() == 0 && item.getUnRead() > 0) {
                        if (first < 0) {
                            first = i;
                        }
                        int scroll = conversationList.getScrollY();

                        View child = layoutManager.findViewByPosition(i);
                        int itemTop = 0;
                        if (child != null) {
                            itemTop = (int) child.getY();
                        }

                        if (scroll < itemTop) {
                            conversationList.smoothScrollBy(0, itemTop);
                            return;
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        V2ConversationManagerKit.getInstance().onStayConversation(false);
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    public final void addLookMeConversation(LookMeBean data) {
        List<V2ConversationRollInfo> list = new ArrayList<>();
        if (data.getNewVisitor() != null) {
            LookMeBean.NewVisitorDTO visitorDTO = data.getNewVisitor();

            V2ConversationRollInfo v2ConversationRollInfo =
                    new V2ConversationRollInfo().setUrl(visitorDTO.getReadUserAvatar()).setTitle(
                            getStringById(R.string.who_look_me)).setCount(visitorDTO.getUnreadNum()).setId(visitorDTO.getReadUserNeedVague() == 0 ? "all" : "needVague");
            if (TextUtils.isEmpty(visitorDTO.getVisitorNickname()) || TextUtils.isEmpty(visitorDTO.getVistiorOld())) {
                return;
            }
            SpanUtils s = new SpanUtils();
            s.append(visitorDTO.getVisitorNickname()).setForegroundColor(Color.parseColor("#999999")).append(visitorDTO.getVistiorOld()).setForegroundColor(
                    Color.parseColor("#FFB748")).append(getStringById(R.string.sui)).setForegroundColor(Color.parseColor("#999999"));
            if (!TextUtils.isEmpty(visitorDTO.getVistiorCity())) {
                s.append(getStringById(R.string.from_city)).setForegroundColor(Color.parseColor(
                        "#999999")).append(visitorDTO.getVistiorCity()).setForegroundColor(Color.parseColor("#FFB748"));
            }
            v2ConversationRollInfo.setDesc(s.append(getStringById(R.string.flowing_you)).setForegroundColor(Color.parseColor("#999999")).create());
            list.add(v2ConversationRollInfo);
        }
        if (data.getChatVipInfo() != null) {
            // vip
            LookMeBean.ChatVipInfoDTO vipInfo = data.getChatVipInfo();
            V2ConversationRollInfo v2ConversationRollInfo =
                    new V2ConversationRollInfo().setUrl(vipInfo.getLeftIcon()).setTitle(vipInfo.getTitle()).setDesc(vipInfo.getContent()).setRightIcon(vipInfo.getRightIcon());
            list.add(v2ConversationRollInfo);
        }
        V2ConversationInfo v2ConversationInfo = new V2ConversationInfo();
        v2ConversationInfo.setConversationId("custom_look_me");
        v2ConversationInfo.setType(95);
        v2ConversationInfo.setUnRead(data.getTime());
        v2ConversationInfo.setConversationRollInfos(list);
        V2ConversationManagerKit.getInstance().addCustomConversation(v2ConversationInfo);
    }


    public final void showTomorrowStar(TomorrowStar data) {
        List<V2ConversationRollInfo> rollInfos = new ArrayList<>();
        TomorrowStar.YesterdayStar yesterdayStar = data.getYesterdayStar();
        if (yesterdayStar != null) {
            V2ConversationRollInfo v2ConversationRollInfo = new V2ConversationRollInfo().setId("yesterdayStar").setTitle(MessageFormat.format(getStringById(R.string.user_id), yesterdayStar.getId())).setDesc(new SpanUtils().append("昨日总收益").setForegroundColor(Color.parseColor("#999999")).append(yesterdayStar.getIncomeTotal() + "元").setForegroundColor(Color.parseColor(
                    "#975DF3")).create());
            if (data.getTask() != null) {
                v2ConversationRollInfo.setUrl(data.getTask().getLink()).setRightIcon(data.getTask().getImg()).setCount(data.getTask().getType());
            }
            rollInfos.add(v2ConversationRollInfo);
        }
        TomorrowStar.Progress progress = data.getProgress();
        if (progress != null) {

            V2ConversationRollInfo v2ConversationRollInfo = new V2ConversationRollInfo().setId("progress").setTitle(MessageFormat.format(getStringById(R.string.task_progress), progress.getNextLevel(), progress.getProgress()));

            v2ConversationRollInfo.setDesc(progress.getProgress() == 0 ? new SpanUtils().append("完成任务后升级，可获得").setForegroundColor(Color.parseColor("#999999")).append(progress.getWillChatUpTotal() + "次").setForegroundColor(Color.parseColor("#FF7B3E")).append(
                    "系统缘分匹配").setForegroundColor(Color.parseColor("#999999")).create() : new SpanUtils().append(getStringById(R.string.star_matching)).setForegroundColor(Color.parseColor("#999999")).append(progress.getChatUpTotal()).setForegroundColor(Color.parseColor("#FF7B3E")).append(
                    "次").setForegroundColor(Color.parseColor("#999999")).create());
            if (data.getTask() != null) {
                v2ConversationRollInfo.setUrl(data.getTask().getLink()).setRightIcon(data.getTask().getImg()).setCount(data.getTask().getType());
            }
            rollInfos.add(v2ConversationRollInfo);
        }

        V2ConversationRollInfo v2ConversationRollInfo = new V2ConversationRollInfo().setId("progress").setTitle(MessageFormat.format(getStringById(R.string.task_progress), progress.getNextLevel(), progress.getProgress()));

        v2ConversationRollInfo.setDesc(new SpanUtils().append("保持在线，可获得").setForegroundColor(Color.parseColor("#999999")).append("更多系统缘分匹配").setForegroundColor(Color.parseColor("#FF7B3E")).append(
                "哦~").setForegroundColor(Color.parseColor("#999999")).create());
        if (data.getTask() != null) {
            v2ConversationRollInfo.setUrl(data.getTask().getLink()).setRightIcon(data.getTask().getImg()).setCount(data.getTask().getType());
        }

        rollInfos.add(v2ConversationRollInfo);

        V2ConversationInfo v2ConversationInfo = new V2ConversationInfo();
        v2ConversationInfo.setConversationId("custom_rising_star");
        v2ConversationInfo.setType(96);
        v2ConversationInfo.setIconResId(R.drawable.icon_conversaton_star);
        v2ConversationInfo.setConversationRollInfos(rollInfos);
        V2ConversationManagerKit.getInstance().addCustomConversation(v2ConversationInfo);
    }

    /**
     * 加入群聊
     */
    public void joinChatRoom() {
        if (pending.size() == 0) {
            return;
        }
        showDefaultProgress();

        V2TIMManager.getInstance().joinGroup(pending.get(0).getGroupId(), "", new V2TIMCallback() {

            @Override
            public void onError(int code, String desc) {
                Logger.log("joinChatRoom  === onError code:" + code + " desc:" + desc);
                dismissProgress();
                if (code == 10013) {
                    ActivityNavigator.openGroupChatList(getContext(), 0, pending);
                } else if (code == 10038) {
                    showToast(getStringById(R.string.chat_room_hot));
                } else {
                    // 加入群聊失败
                    showToast(getStringById(R.string.error_join_chat_room) + code);
                }
            }

            @Override
            public void onSuccess() {
                Logger.log("joinChatRoom  === onSuccess");
                dismissProgress();
                ActivityNavigator.openGroupChatList(getContext(), 0, pending);
            }
        });
    }

    public final void ensureImLogin() {
        Logger.log("loginIM");
        int loginStatus = V2TIMManager.getInstance().getLoginStatus();
        if (loginStatus == V2TIMManager.V2TIM_STATUS_LOGINED) {
            Logger.log("loginIM - 已登录");
            if (errorView != null) {
                errorView.setVisibility(View.GONE);
            }
        } else if (loginStatus == V2TIMManager.V2TIM_STATUS_LOGINING) {
            Logger.log("loginIM - 登录中");
            if (errorView != null) {
                errorView.setText("正在登录...");
                errorView.setVisibility(View.VISIBLE);
            }
        } else {
            Logger.log("loginIM - 登录失败");
            if (errorView != null) {
                errorView.setText("连接失败，请确认网络正常后刷新重试");
                errorView.setVisibility(View.VISIBLE);
            }

            String userSign = LoginUserService.getInstance().getImSign();
            if (!LoginUserService.getInstance().isAutoLogin() || TextUtils.isEmpty(userSign)) {
                Logger.log("loginIM - 用户签名为空");
                return;
            }
            if (ImSession.getInstance() == null) {
                ServiceBridge.showDialog(BaseApplication.app, AppConfig.Im.sdkAppId,
                        new CustomEmojiLoader().initSdk(BaseApplication.app));
            }
            ServiceBridge.sendRequest(LoginUserService.getInstance().getId(), userSign, new ConversationCallback() {
                @Override
                public void onSuccess(Object data) {
                    Logger.log("loginIM - 登录成功");
                    PushRegistrar.initPush(ServiceBridge.getContext());
                    EventBroadcaster.setTag(LoginUserService.getInstance().getId());
                    ServiceBridge.unregisterListener(this);
                }

                @Override
                public void onError(String module, int errCode, String errMsg) {
                    Logger.log("登录失败 - errCode = " + errCode + ", errInfo = " + errMsg);
                    ServiceBridge.unregisterListener(this);
                    if (errCode == 6206 || errCode == 70001) {
                        ActivityNavigator.openLoginOut(V2MessageFragment.this.getActivity(), 1);
                    }
                }
            });
        }
    }

    @Subscriber(tag = "rising_star")
    public void showRisingStar(String data) {
        if (!LoginUserService.getInstance().isMale()) {
            if (presenter != null) {
                presenter.loadYesterdayStarIncome(3);
            }
        }
    }

    public void starAvasarSvga() {

        if (isShow) {
            return;
        }
        isShow = true;

        if (listLayoutManager == null) {
            return;
        }
        if (conversationAdapter == null) {
            return;
        }
        conversationAdapter.setShow(isShow);

        LogUtils.e("memeryopt", "starAvasarSvga----V2MessageFragment");
        for (int i = listLayoutManager.findFirstVisibleItemPosition(); i <=
                listLayoutManager.findLastVisibleItemPosition(); i++) {

            // 获取屏幕上可见范围内每一个itemView
            View itemView = listLayoutManager.findViewByPosition(i);
            if (itemView != null) {

                RecyclerView.ViewHolder vh = conversationList.getChildViewHolder(itemView);
                if (vh instanceof V2ConversationAdapter.CommonViewHolder) {
                    V2ConversationAdapter.CommonViewHolder commonViewHolder =
                            (V2ConversationAdapter.CommonViewHolder) vh;
                    commonViewHolder.starSvga();
                }
            }
        }
    }

    @Subscriber(tag = "event_look_me")
    public void updateLookMe(String s) {
        V2ConversationManagerKit.getInstance().cleaCustomConversationUnread("custom_look_me");
    }

    @Subscriber(tag = "ReceiveChange")
    public void receiveUserIntimacyRelationEvent(ReceiveChangeEventBean bean) {
        if (!TextUtils.isEmpty(bean.toId)) {
            V2ConversationManagerKit.getInstance().updateC2CIntimacyRelation(bean.toId, bean.isAdd);
        }
    }

    @Subscriber(tag = "REFRESH_V2MESSAGE_LIST")
    public void refreshData(EventIsLike event) {
        if (refreshLayout == null) return;
        if (flag != roomSettingFlag) return;
        if (event.status == 0) {
            ThreadUtils.runOnUiThreadDelayed(new Runnable() {
                @Override
                public void run() {
                    V2ConversationManagerKit.getInstance().updateUseSigleFold(event.getChatUserId());
                }
            }, 1000);
        } else {
            refreshLayout.autoRefresh();
        }
    }

    public final void scrollToTopIfNeeded() {
        if (firstVisiblePosition > 0) return;
        ThreadUtils.runOnUiThreadDelayed(new Runnable() {
            @Override
            public void run() {
                conversationList.smoothScrollToPosition(0);
            }
        }, 500);
    }
}
