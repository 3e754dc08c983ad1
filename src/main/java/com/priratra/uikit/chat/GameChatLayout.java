/*
 * Runs a game room's chat screen: it binds the room header, the header user list, the message
 * list, the footer, the gift panel and the gift animations. It keeps two lists, seated users
 * (seatApplies) and viewers (viewerList), and after each change it pushes them to the shared
 * LiveRoomChatManager, the header adapter, EventBus subscribers and the gift panel. Room and gift
 * events reach it through callbacks that registerChatCallbacks and registerGiftCallbacks install
 * on the chat manager. User taps are forwarded to a GameChatActionListener set by the host. The
 * context must be an AppCompatActivity, because construction and the gift panel cast it to one.
 */
package com.priratra.uikit.chat;

import app.overlay.GiftSvgaPlayer;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LifecycleOwner;

import com.hjq.toast.Toaster;
import com.priratra.her.chat.zegoliveroomlibs.base.entity.PublishStreamParams;
import com.priratra.her.commonsdk.model.LoginUserService;
import com.priratra.her.commonsdk.model.VapVideoInfo;
import com.priratra.her.commonsdk.utils.GlideUtil;
import com.priratra.her.commonsdk.utils.StringUtils;
import com.priratra.her.commonsdk.utils.VapUtil;
import com.priratra.her.message.mvp.model.entity.GroupMember;
import com.priratra.her.message.mvp.model.entity.voiceroom.VoiceRoomOnCheck;
import com.priratra.live.R;
import com.priratra.live.mvp.model.entity.ExpressionInfoBean;
import com.priratra.live.mvp.model.entity.GameRoomInfoBean;
import com.priratra.live.mvp.model.entity.game.LiveRoomSeatApply;
import com.priratra.live.mvp.ui.adapter.GameRoomHeadUserAdapter;
import com.priratra.live.mvp.ui.fragment.GiftV2Fragment;
import com.priratra.live.mvp.ui.widget.GameRoomFooterView;
import com.priratra.uikit.chat.base.GameChatLayoutUI;
import com.priratra.uikit.chat.base.entity.OnlineUser;
import com.priratra.uikit.chat.base.entity.RoomAdmin;
import com.priratra.uikit.chat.layout.LiveTitleBarLayout;
import com.priratra.uikit.chat.layout.input.LiveInputLayout;
import com.priratra.uikit.chat.layout.message.LiveMessageLayout;
import com.priratra.uikit.chat.layout.message.LiveMessageListAdapter;
import com.priratra.uikit.chat.layout.seat.MikeSeatLayout;
import com.priratra.uikit.chat.layout.seat.adapter.MikeSeatInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.group.GroupInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;
import com.tencent.qcloud.tim.uikit.modules.message.custom.CustomMsgAirdropData;
import com.tencent.qcloud.tim.uikit.modules.message.custom.CustomMsgEnterData;
import com.tencent.qcloud.tim.uikit.modules.message.custom.CustomMsgGiftData;
import com.tencent.qcloud.tim.uikit.modules.message.custom.CustomMsgGroupJoinData;
import com.tencent.qcloud.tim.uikit.modules.message.custom.CustomMsgRedPacketData;
import com.tencent.qcloud.tim.uikit.modules.message.custom.CustomMsgSvgaAnimData;
import com.tencent.qcloud.tim.uikit.modules.v2conversation.V2ConversationInfo;
import com.tencent.qcloud.tim.uikit.modules.v2conversation.V2ConversationManagerKit;
import com.tencent.qcloud.tim.uikit.modules.v2conversation.interfaces.TotalUnreadMessageCountListener;

import gift.combo.GiftComboView;

import callback.ConversationCallback;

import app.chat.base.BaseChatHandler;

import locator.ServiceLocator;

import provider.ChatDataProvider;

import app.live.room.RoomManager;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class GameChatLayout extends GameChatLayoutUI implements TotalUnreadMessageCountListener {


    public LiveMessageListAdapter messageAdapter;
    public GameRoomInfoBean roomInfo;

    public GameRoomHeadUserAdapter headUserAdapter;
    public LiveRoomChatManager chatManager;
    /**
     * Users currently shown as seated. Rebuilt by updateSeatList, and edited in place by
     * addMicUser, moveSeatUserToViewers and the chat callbacks. After each edit it is passed to
     * chatManager.setMicApplyList.
     */
    public List<LiveRoomSeatApply> seatApplies = new ArrayList<>();
    /**
     * Users shown as viewers. After each edit it is passed to chatManager.setSeatList, and
     * refreshAudienceCount reads its size back from there. New entries usually go to the front,
     * except in onSeatListRefreshed, which appends.
     */
    public List<LiveRoomSeatApply> viewerList = new ArrayList<>();
    /**
     * Administrators of the room. Only updateAdminVisibility reads it, to decide whether the
     * current user sees the footer's user-management area.
     */
    public List<RoomAdmin> adminList = new ArrayList<>();
    public GiftSvgaPlayer svgaAnimator;
    public FrameLayout vapContainer; // 用于处理 VAP 全屏特效的容器
    public VapUtil vapUtil;
    public GiftComboView giftBannerView;
    /**
     * Set lazily by showGiftPanel from the activity. hideGiftLayout falls back to the activity's
     * manager while this is still null.
     */
    public FragmentManager fragmentManager;
    /**
     * The gift panel fragment. showGiftPanel replaces it with whatever fragment is registered
     * under the "input_gift" tag, and it stays null until a panel has been created.
     */
    public GiftV2Fragment giftFragment;
    /**
     * May stay null; every forwarding site checks it first, so taps are simply dropped until a
     * listener is set.
     */
    public GameChatActionListener actionListener;

    public GameChatLayout(@NonNull Context context) {
        this(context, null);
    }

    public GameChatLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * All constructors chain here, so initDefault runs exactly once per instance, straight after
     * the superclass has built the views it looks up.
     */
    public GameChatLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initDefault();
    }

    @Override
    public LiveTitleBarLayout getTitleBarLayout() {
        return null;
    }

    @Override
    public LiveInputLayout getInputLayout() {
        return null;
    }

    @Override
    public MikeSeatLayout getMikeSeatLayout() {
        return null;
    }

    /**
     * Returns the singleton that initDefault assigned, so every GameChatLayout shares the same
     * chat manager state.
     */
    @Override
    public BaseChatHandler getChatManager() {
        return chatManager;
    }

    /**
     * Wires the whole screen. It registers the unread-count listener, builds the adapters, routes
     * every click to actionListener, creates the animation players and installs the chat-manager
     * callbacks. It clears both user lists first, so the header starts empty until bindRoomInfo or
     * a seat event fills it.
     */
    public void initDefault() {
        seatApplies.clear();
        viewerList.clear();
        this.chatManager = LiveRoomChatManager.getInstance();

        // Paired with the removal in onDetachedFromWindow. After that removal the footer badge no
        // longer follows unread counts.
        V2ConversationManagerKit.getInstance().addTotalUnreadMessageCountListener(this);

        List<V2ConversationInfo> conversationInfos = V2ConversationManagerKit.getInstance().getConversationList();
        // If conversations are not loaded yet, it triggers a load and lets the listener deliver
        // the total later. Otherwise it pushes the current total at once so the badge is correct
        // from the start.
        if (conversationInfos == null || conversationInfos.isEmpty()) {
            V2ConversationManagerKit.getInstance().loadConversation(true, null);
        } else {
            onTotalUnreadMessageCountChanged(V2ConversationManagerKit.getInstance().getUnreadTotal());
        }

        // The adapter is built over the live lists, but later refreshes hand it copies through
        // refreshUserAdapter.
        headUserAdapter = new GameRoomHeadUserAdapter(seatApplies, viewerList);
        headUserAdapter.setOnUserClickListener(this::onSeatUserClick);
        headUserAdapter.setOnAddMicClickListener(this::onApplyMicClick);
        getHeaderView().getBinding().rvUserList.setAdapter(headUserAdapter);

        // Tapping the header's edit icon, which bindRoomInfo shows only to the owner, forwards to
        // actionListener.onMoreClick.
        getHeaderView().getBinding().ivEditName.setOnClickListener(this::onGiftOpenClick);

        this.messageAdapter = new LiveMessageListAdapter();
        getMessageLayout().setAdapter(messageAdapter);

        // A tap on a gift item forwards onMessageClicked. A tap on any other message passes the
        // sender's id and whether the sender is the current user. Taps with a null message are
        // ignored.
        getMessageLayout().setOnItemClickListener(new LiveMessageLayout.MessageActionListener() {
            @Override
            public void onGiftItemClick(View view, int position, MessageInfo messageInfo, CustomMsgGiftData data) {
                if (GameChatLayout.this.actionListener != null) {
                    GameChatLayout.this.actionListener.onMessageClicked();
                }
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }

            @Override
            public void onMessageClick(View view, int position, MessageInfo messageInfo) {
                if (messageInfo == null) return;
                boolean isSelf = LoginUserService.getInstance().isSelf(messageInfo.getFromUser());
                if (GameChatLayout.this.actionListener != null) {
                    GameChatLayout.this.actionListener.onUserMicStateChanged(messageInfo.getFromUser(), isSelf);
                }
            }

            @Override
            public void onItemChildClick(View view, View itemView, int position, MessageInfo messageInfo) {

            }
        });

        // Footer actions map to listener calls as follows: topic to onMessageClicked, mic switch
        // to onMicStateChanged, seat toggle to onFooterToggle, more to onHostAction, gift to
        // onGiftButtonClick. Typed text is sent as a chat message here and is not passed to the
        // listener.
        getFooterView().setOnFooterActionListener(new GameRoomFooterView.FooterActionListener() {
            @Override
            public void onTopicClick() {

                if (GameChatLayout.this.actionListener != null) {
                    GameChatLayout.this.actionListener.onMessageClicked();
                }
            }

            @Override
            public void onMicSwitched(boolean enabled) {
                if (GameChatLayout.this.actionListener != null) {
                    GameChatLayout.this.actionListener.onMicStateChanged(enabled);
                }
            }

            @Override
            public void onSeatToggled(boolean onMic) {
                if (GameChatLayout.this.actionListener != null) {
                    GameChatLayout.this.actionListener.onFooterToggle(onMic);
                }
            }

            @Override
            public void onMoreClick() {
                if (GameChatLayout.this.actionListener != null) {
                    GameChatLayout.this.actionListener.onHostAction();
                }
            }

            @Override
            public void onGiftClick() {
                if (GameChatLayout.this.actionListener != null) {
                    GameChatLayout.this.actionListener.onGiftButtonClick();
                }
            }

            @Override
            public void onSendMessage(String msg) {
                // Sending through sendChatMessage means a failed send still gets its error-code
                // reposting and a successful one scrolls the list.
                MessageInfo message = MessageInfoUtil.buildTextMessage(msg);
                sendChatMessage(message);
            }
        });

        // ivMore forwards to onInviteTap, ivShare to onMicSwitch, and a tap on the gift container
        // closes the gift panel.
        getHeaderView().getBinding().ivMore.setOnClickListener(this::onInviteClick);
        getHeaderView().getBinding().ivShare.setOnClickListener(this::onMicSwitchClick);
        getLayoutGroupGift().setOnClickListener(this::onGiftLayoutClick);

        // Both players are created only while svgaAnimator is null, which in practice means the
        // first time initDefault runs.
        if (this.svgaAnimator == null) {
            // 初始化 VapUtil
            vapContainer = (FrameLayout) findViewById(R.id.vapContainer);
            vapUtil = new VapUtil();
            // vapUtil is added as a lifecycle observer only when the context is a LifecycleOwner;
            // otherwise it gets no lifecycle events.
            if (getContext() instanceof LifecycleOwner) {
                ((LifecycleOwner) getContext()).getLifecycle().addObserver(vapUtil);
            }
            // If the layout has no vapContainer, vapUtil is still created but init is never called
            // on it.
            if (vapContainer != null) {
                vapUtil.init(vapContainer, getContext());
            }

            // This cast throws ClassCastException unless the view was inflated with an
            // AppCompatActivity context.
            this.svgaAnimator = new GiftSvgaPlayer((AppCompatActivity) getContext());
            this.svgaAnimator.bindView(getSvgaImage());
        }

        // 初始化连送横幅管理器
        this.giftBannerView = new GiftComboView(findViewById(R.id.layoutGiftAnim));
        // Installs the gift and room callbacks on the shared manager. setGroupInfo installs them
        // again after it switches the current chat.
        registerGiftCallbacks();
        registerChatCallbacks();
    }


    /**
     * EventBus registration follows attach and detach, so onUpdateApplyCount receives
     * "VGR_MIC_APPLY_COUNT" only while the view is in a window.
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        V2ConversationManagerKit.getInstance().removeTotalUnreadMessageCountListener(this);

        // 取消注册 EventBus
        EventBus.getDefault().unregister(this);

        // 清理 SVGA 播放器资源
        if (svgaAnimator != null) {
            // Releases the SVGA player and drops both players. After this, showGiftAnimation finds
            // them null and skips the full-screen effect, but the banner still runs.
            svgaAnimator.onDetached();
            svgaAnimator = null;
        }
        if (vapUtil != null) {
            vapUtil = null;
        }
    }

    @Override
    public void onTotalUnreadMessageCountChanged(long totalUnreadCount) {
        if (getFooterView() != null) {
            getFooterView().setMessageBadge((int) totalUnreadCount);
        }
    }

    /**
     * Loads history through the chat manager. On failure the adapter is given a null source; on
     * success it gets the ChatDataProvider the manager returned.
     */
    public void loadMessages() {
        this.chatManager.loadChatMessages(false, new ConversationCallback() {
            @Override
            public void onError(String errorMessage, int errCode, String errorMsg) {
                setDataProvider(null);
            }

            @Override
            public void onSuccess(Object o) {
                setDataProvider((ChatDataProvider) o);
            }
        });
    }

    /**
     * Does nothing before initDefault has created the adapter.
     */
    public void setDataProvider(ChatDataProvider dataSource) {
        if (this.messageAdapter != null) {
            this.messageAdapter.setDataSource(dataSource);
        }
    }

    /**
     * The manager must switch to the new group before getDataProvider is read, so the adapter
     * receives that group's provider. The callbacks are installed again afterwards.
     */
    @Override
    public void setGroupInfo(GroupInfo groupInfo) {
        super.setGroupInfo(groupInfo);
        this.chatManager.setCurrentChatInfo(groupInfo);
        setDataProvider(this.chatManager.getDataProvider());

        registerChatCallbacks();
        registerGiftCallbacks();
    }

    public void setOnGameChatActionListener(GameChatActionListener listener) {
        this.actionListener = listener;
    }

    /**
     * Fills the header, seats and viewers from a full room snapshot; info must not be null. Seats
     * are rebuilt before the viewer list is replaced, and the audience count, online number and
     * viewer event are published only after both lists are final.
     */
    public void bindRoomInfo(GameRoomInfoBean info) {
        this.roomInfo = info;
        // The room id comes from getLogId and is inserted into the game_room_id_format string.
        getHeaderView().getBinding().tvRoomId.setText(getContext().getString(R.string.game_room_id_format, info.getLogId()));
        getHeaderView().getBinding().tvRoomName.setText(ellipsize(info.getRoomTitle()));
        getHeaderView().getBinding().tvHotValue.setText(String.valueOf(info.getHotScore()));
        if (!TextUtils.isEmpty(info.getOwnerAvatar())) {
            GlideUtil.loadCircleImage(info.getOwnerAvatar(), getHeaderView().getBinding().ivRoomAvatar);
        }

        // The edit icon is shown only when the current user owns the room.
        boolean owner = LoginUserService.getInstance().isSelf(info.getOwnerId());
        getHeaderView().getBinding().ivEditName.setVisibility(owner ? View.VISIBLE : View.GONE);

        updateSeatList(info.getSeatList());
        viewerList.clear();
        if (info.getAudienceList() != null) {
            viewerList.addAll(info.getAudienceList());
        }

        // The manager's "seat list" is given the viewer list, as at every other setSeatList call
        // in this class.
        chatManager.setSeatList(viewerList);

        refreshAudienceCount();
        setOnlineNum(info.getOnlineNum());
        postViewerListEvent();

        // Checks again whether the current user holds a seat in the snapshot, so the footer's
        // on-mic state comes from the snapshot itself.
        boolean onChair = false;
        if (info.getSeatList() != null) {
            for (MikeSeatInfo seatInfo : info.getSeatList()) {
                if (seatInfo.getUser() != null && LoginUserService.getInstance().isSelf(seatInfo.getUser().getUserId())) {
                    onChair = true;
                    break;
                }
            }
        }

        getFooterView().setIsOnMic(onChair);
        // Uses whatever adminList already holds; onAdminsUpdate refreshes it later through
        // setRoomAdmins.
        updateAdminVisibility(info.getOwnerId());
    }

    public void sendChatMessage(MessageInfo message) {
        sendChatMessage(message, null);
    }

    /**
     * The callback is optional. On success the list scrolls to the bottom before the callback
     * runs.
     */
    public void sendChatMessage(MessageInfo message, ConversationCallback callback) {
        this.chatManager.sendMessage(message, false, new ConversationCallback() {
            @Override
            public void onSuccess(Object o) {
                getMessageLayout().scrollToBottom();
                if (callback != null) {
                    callback.onSuccess(o);
                }
            }

            @Override
            public void onError(String messageId, int errCode, String errorMsg) {
                // Only the listed codes are reposted, on the "msg" and "send_gift_failed" tags.
                // Any other failure reaches only the callback, if one was given.
                if (errCode == 120001 || errCode == 120010 || errCode == 10101 || errCode == 10102) {
                    EventBus.getDefault().post(errCode, "msg");
                } else if (errCode == 10104 || errCode == 10103) {
                    EventBus.getDefault().post(errCode, "send_gift_failed");
                }
                if (callback != null) {
                    callback.onError(messageId, errCode, errorMsg);
                }
            }
        });
    }

    /**
     * Detaches both callbacks from the shared manager before reset, so events from the reset no
     * longer reach this view.
     */
    public void exitChat() {
        this.chatManager.setListener(null);
        this.chatManager.setGiftCallback(null);
        this.chatManager.reset();
    }

    /**
     * Entries without a user id are ignored. Otherwise the listener gets the id and whether it is
     * the current user.
     */
    private void onSeatUserClick(LiveRoomSeatApply user) {
        if (user == null || TextUtils.isEmpty(user.getUserId())) {
            return;
        }
        boolean isSelf = LoginUserService.getInstance().isSelf(user.getUserId());
        if (this.actionListener != null) {
            this.actionListener.onUserMicStateChanged(user.getUserId(), isSelf);
        }
    }

    /**
     * If the current user's id is already in seatApplies, a toast is shown and nothing is
     * forwarded. Otherwise the listener gets onFooterToggle(false).
     */
    private void onApplyMicClick() {
        String currentUserId = LoginUserService.getInstance().getId();
        boolean alreadyOnMic = false;
        for (LiveRoomSeatApply apply : seatApplies) {
            if (TextUtils.equals(apply.getUserId(), currentUserId)) {
                alreadyOnMic = true;
                break;
            }
        }
        if (alreadyOnMic) {
            Toaster.show(getContext().getString(R.string.vgr_already_on_mic));
            return;
        }
        if (this.actionListener != null) {
            this.actionListener.onFooterToggle(false);
        }
    }

    private void onGiftOpenClick(View view) {
        if (this.actionListener != null) {
            this.actionListener.onMoreClick();
        }
    }

    private void onInviteClick(View view) {
        if (this.actionListener != null) {
            this.actionListener.onInviteTap();
        }
    }

    private void onMicSwitchClick(View view) {
        if (this.actionListener != null) {
            this.actionListener.onMicSwitch();
        }
    }

    private void onGiftLayoutClick(View view) {
        hideGiftLayout();
    }

    /**
     * Hides the gift container and, when the panel fragment is added and visible, hides it as
     * well. Each step is skipped when already hidden.
     */
    public void hideGiftLayout() {
        if (getLayoutGroupGift().getVisibility() == View.VISIBLE) {
            getLayoutGroupGift().setVisibility(View.GONE);
        }

        // 使用 GiftV2Fragment 隐藏
        if (giftFragment != null && giftFragment.isVisible() && giftFragment.isAdded()) {
            // fragmentManager is null only before the first showGiftPanel, so the activity's own
            // manager is used instead.
            if (fragmentManager != null) {
                fragmentManager.beginTransaction().hide(giftFragment).commit();
            } else {
                ((AppCompatActivity) getContext())
                        .getSupportFragmentManager()
                        .beginTransaction()
                        .hide(giftFragment)
                        .commit();
            }
        }
    }

    /**
     * Shows the container and the "input_gift" fragment. It shows the fragment if one is already
     * added under that tag, otherwise it creates one and adds it into layoutGroupGift. privilege
     * and args are applied again 50 ms later in restoreGiftFragment.
     */
    public void showGiftPanel(int privilege, String... args) {
        if (getLayoutGroupGift().getVisibility() == View.GONE) {
            getLayoutGroupGift().setVisibility(View.VISIBLE);
        }
        if (fragmentManager == null) {
            fragmentManager = ((AppCompatActivity) getContext()).getSupportFragmentManager();
        }

        // Creates a fragment on the first call. The lookup below then replaces the field with
        // whatever the manager holds under "input_gift".
        if (giftFragment == null) {
            giftFragment = createGiftFragment(privilege, args);
        }
        // With an AppCompatActivity context this is non-null, so execution goes on to the
        // transaction.
        if (fragmentManager == null) return;

        // 检查 Fragment 是否已经添加到 FragmentManager
        giftFragment = (GiftV2Fragment) fragmentManager.findFragmentByTag("input_gift");

        // When the tag lookup finds nothing, a fragment is created if needed and added under
        // "input_gift", so later lookups find it.
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (giftFragment != null && giftFragment.isAdded()) {
            // Fragment 已经添加到 FragmentManager，直接显示
            transaction.show(giftFragment);
        } else {
            // Fragment 未添加到 FragmentManager，添加并显示
            if (giftFragment == null) {
                giftFragment = createGiftFragment(privilege, args);
            }
            if (giftFragment != null) {
                transaction.add(R.id.layoutGroupGift, giftFragment, "input_gift");
            }
        }
        // commitAllowingStateLoss lets the panel open even after the activity has saved its state,
        // where a plain commit would throw.
        transaction.commitAllowingStateLoss();

        // 延迟重新设置礼物面板参数
        postDelayed(() -> restoreGiftFragment(privilege, args), 50);

        // Closes the footer keyboard so it does not cover the panel.
        getFooterView().hideKeyboard();
    }

    public final void setOnlineNum(long onlineNum) {
        this.getHeaderView().getBinding().tvUserCount.setText(String.valueOf(onlineNum));
    }

    /**
     * Shows the size of the manager's seat list, which this class always sets to viewerList. For
     * example, with 3 viewers the format string gets 3.
     */
    public final void refreshAudienceCount() {
        getHeaderView().getBinding().ivAudienceCount.setText(getContext().getString(R.string.game_room_audience_format, LiveRoomChatManager.getInstance().getSeatList().size()));
    }

    /**
     * Strings longer than ten characters are cut to ten characters plus "...". For example,
     * "ABCDEFGHIJKL" becomes "ABCDEFGHIJ...", while a ten-character title stays as it is. Null and
     * empty both give "".
     */
    public final String ellipsize(String text) {
        if (TextUtils.isEmpty(text)) return "";
        return text.length() > 10 ? text.substring(0, 10) + "..." : text;
    }

    /**
     * Rebuilds seatApplies from the seat entries that have a user, skipping empty seats. A missing
     * nickname falls back to the user id. It then syncs the manager and the footer, schedules a
     * header refresh and updates the gift panel's recipient list right away.
     */
    public final void updateSeatList(List<MikeSeatInfo> seats) {
        seatApplies.clear();
        boolean onChair = false;
        boolean isMicOpen = false;
        if (seats != null) {
            for (MikeSeatInfo seatInfo : seats) {
                if (seatInfo.getUser() != null) {
                    LiveRoomSeatApply apply = new LiveRoomSeatApply();
                    apply.setUserId(seatInfo.getUser().getUserId());
                    apply.setAvatar(seatInfo.getUser().getAvatar());
                    String name = seatInfo.getUser().getNickname();
                    if (TextUtils.isEmpty(name)) {
                        name = seatInfo.getUser().getUserId();
                    }
                    apply.setNickname(name);
                    apply.setAvatarFrame(seatInfo.getUser().getAvatarFrame());
                    apply.setAdornment(seatInfo.getUser().getAdornment());
                    apply.setSex(seatInfo.getUser().getSex());
                    apply.setAge(String.valueOf(seatInfo.getUser().getAge()));

                    // A seat's mic counts as open only when its status is exactly "NORMAL".
                    apply.setMicOpen(seatInfo.getUser().getStatus().equals("NORMAL"));

                    seatApplies.add(apply);
                    // The footer flags are taken from the current user's own seat. If that user is
                    // not seated, both stay false.
                    if (LoginUserService.getInstance().isSelf(seatInfo.getUser().getUserId())) {
                        onChair = true;
                    }
                    if (LoginUserService.getInstance().isSelf(seatInfo.getUser().getUserId())) {
                        isMicOpen = seatInfo.getUser().getStatus().equals("NORMAL");
                    }

                }
            }
        }
        chatManager.setMicApplyList(seatApplies);
        getFooterView().setIsOnMic(onChair);
        getFooterView().setIsMicOpen(isMicOpen);

        // The header refresh is posted, but updateGiftFragmentUsers runs at once and reads
        // seatApplies directly.
        postRefreshUserAdapter();
        // 用户列表变化时更新 GiftV2Fragment 的麦上用户
        updateGiftFragmentUsers();
    }

    /**
     * Seats or updates one user. An existing entry with the same id is replaced in place.
     * Otherwise the user is appended, after being taken out of the viewer list if present there.
     * seatIndex must be non-null when this is reached from the Integer-typed callback, because it
     * is unboxed here.
     */
    public final void addMicUser(MikeSeatInfo.SeatUser seatUser, int seatIndex) {
        if (seatUser == null) return;

        int index = -1;
        for (int i = 0; i < seatApplies.size(); i++) {
            LiveRoomSeatApply user = seatApplies.get(i);
            if (TextUtils.equals(user.getUserId(), seatUser.getUserId())) {
                index = i;
                break;
            }
        }
        // For example, when a viewer takes a seat: viewerIndex >= 0 and index == -1, so the user
        // leaves viewerList and is appended to seatApplies.
        int viewerIndex = -1;

        // Only the first viewer entry with this id is removed. The loop stops straight after the
        // removal, so no shifted index is read.
        for (int i = 0; i < viewerList.size(); i++) {
            LiveRoomSeatApply user = viewerList.get(i);
            if (TextUtils.equals(user.getUserId(), seatUser.getUserId())) {
                viewerIndex = i;
                viewerList.remove(i);
                chatManager.setSeatList(viewerList);
                break;
            }
        }

        LiveRoomSeatApply microphone = new LiveRoomSeatApply();
        microphone.setUserId(seatUser.getUserId());
        microphone.setAvatar(seatUser.getAvatar());
        String name = seatUser.getNickname();
        microphone.setNickname(TextUtils.isEmpty(name) ? seatUser.getUserId() : name);
        microphone.setAvatarFrame(seatUser.getAvatarFrame());
        microphone.setAdornment(seatUser.getAdornment());
        microphone.setSex(seatUser.getSex());
        microphone.setAge(String.valueOf(seatUser.getAge()));
        microphone.setSeatNum(seatIndex);

        microphone.setMicOpen(seatUser.getStatus().equals("NORMAL"));
        // Both branches end in a posted full refresh of the header list.
        if (index != -1) {
            seatApplies.set(index, microphone);
            refreshSeatItem(index);
        } else {
            seatApplies.add(microphone);
            if (viewerIndex != -1) {
                refreshSeatItem(seatApplies.size() - 1);
                postRefreshUserAdapter();
            } else {
                postRefreshUserAdapter();
            }
        }
        // Both lists changed or may have changed, so the manager, the viewer-list subscribers and
        // the audience count are all updated.
        chatManager.setMicApplyList(seatApplies);
        postViewerListEvent();
        refreshAudienceCount();

    }

    /**
     * Rebuilds the whole header list through a posted refresh; index does not narrow it.
     */
    public final void refreshSeatItem(int index) {
        refreshUserAdapterNow();
    }

    /**
     * Posts the live viewerList object under the tag "EVENT_VGR_VIEWER_LIST_UPDATE". Subscribers
     * therefore see later edits to the same list.
     */
    public final void postViewerListEvent() {
        EventBus.getDefault().post(this.viewerList, "EVENT_VGR_VIEWER_LIST_UPDATE");
    }

    /**
     * Moves the first seated entry with this id to the front of viewerList and syncs both manager
     * lists. An unknown or empty id changes nothing.
     */
    public final void moveSeatUserToViewers(String userId) {
        if (TextUtils.isEmpty(userId)) return;
        for (int i = 0; i < seatApplies.size(); i++) {
            if (TextUtils.equals(userId, seatApplies.get(i).getUserId())) {
                LiveRoomSeatApply user = seatApplies.remove(i);
                viewerList.add(0, user);
                chatManager.setMicApplyList(seatApplies);
                chatManager.setSeatList(viewerList);
                postRefreshUserAdapter();
                postViewerListEvent();
                break;
            }
        }
    }

    /**
     * Posting runs the refresh on the UI thread after the current work, so several edits in one
     * pass end in refreshes that read the final lists.
     */
    public final void postRefreshUserAdapter() {
        this.post(() -> {
            refreshUserAdapter();
        });
    }

    /**
     * Hands the adapter copies of both lists. Later edits here change these lists but not the
     * adapter's copies until the next refresh, though the entries themselves are shared.
     */
    private void refreshUserAdapter() {
        if (headUserAdapter != null) {
            headUserAdapter.setData(new ArrayList<>(seatApplies), new ArrayList<>(viewerList));
        }
    }

    /**
     * Also only posts the refresh, so it runs later, like postRefreshUserAdapter.
     */
    public final void refreshUserAdapterNow() {
        postRefreshUserAdapter();
    }

    /**
     * Replaces the admin list, where null means none, and then recomputes the footer visibility.
     */
    public void setRoomAdmins(List<RoomAdmin> admins, String ownerId) {
        adminList.clear();
        if (admins != null) {
            adminList.addAll(admins);
        }
        updateAdminVisibility(ownerId);
    }

    /**
     * The footer's layoutUser area is visible when the current user is the owner or listed as an
     * admin, and gone in all other cases.
     */
    public final void updateAdminVisibility(String ownerId) {
        boolean isOwner = LoginUserService.getInstance().isSelf(ownerId);
        String currentUserId = LoginUserService.getInstance().getId();
        boolean isAdmin = false;
        if (adminList != null) {
            for (RoomAdmin admin : adminList) {
                if (TextUtils.equals(currentUserId, admin.getUserId())) {
                    isAdmin = true;
                    break;
                }
            }
        }
        getFooterView().findViewById(R.id.layoutUser).setVisibility((isOwner || isAdmin) ? View.VISIBLE : View.GONE);
    }

    /**
     * Builds the gift panel through the service locator for the current chat. isSingleGift is true
     * only when exactly three args are given: showGiftPanel(p, a, b, c) sets it, while (p, a) does
     * not.
     */
    public final GiftV2Fragment createGiftFragment(int privilege, String... args) {
        ChatInfo chatInfo = LiveRoomChatManager.getInstance().getCurrentChatInfo();
        // With no current chat info nothing is built, and the existing field, which may be null,
        // is returned.
        if (chatInfo != null) {
            giftFragment = (GiftV2Fragment) ServiceLocator.getInstance().build("/live/gift_input")
                    .withBoolean("isDarkMode", false)
                    .withBoolean("isOnlyGift", false)
                    .withBoolean("isSingleGift", args != null && args.length == 3)
                    .withBoolean("hideSendGift", false)
                    .withBoolean("enableGiftCombo", false)
                    .withInt("action", privilege)
                    .withInt("type", 4)
                    .withString("id", chatInfo.getId())
                    .withString("name", chatInfo.getChatName())
                    .withString("face_url", chatInfo.getFaceUrl())
                    .navigation(getContext());

            // Gift messages from the panel start the local animation. Both send paths go through
            // sendChatMessage, so the panel's failures are reposted and its callback is still
            // called.
            giftFragment.setMessageListener(new GiftV2Fragment.GiftMessageListener() {
                @Override
                public void addMessage(MessageInfo messageInfo) {
                    if (messageInfo.getExtraData() != null && messageInfo.getExtraData() instanceof CustomMsgGiftData) {
                        showGiftAnimation((CustomMsgGiftData) messageInfo.getExtraData());
                    }
                }


                @Override
                public void sendMessageWithCallback(MessageInfo info, ConversationCallback callback) {
                    sendChatMessage(info, callback);
                }

                @Override
                public void sendMessage(MessageInfo messageInfo) {
                    if (messageInfo != null) {
                        sendChatMessage(messageInfo);
                    }
                }
            });
        }

        return giftFragment;
    }

    /**
     * Runs 50 ms after showGiftPanel. It applies privilege and args only when the fragment is
     * added, then refreshes its recipients and makes its root view clickable.
     */
    private void restoreGiftFragment(int privilege, String... args) {
        if (giftFragment != null && giftFragment instanceof GiftV2Fragment) {
            GiftV2Fragment fragment = giftFragment;
            if (fragment.isAdded()) {
                fragment.setArguments(privilege, args);
                updateGiftFragmentUsers();
                // 确保 Fragment 的布局是可点击的
                if (fragment.getView() != null) {
                    fragment.getView().setClickable(true);
                }
            }
        }
    }

    /**
     * Plays the full-screen effect and queues a sender banner for one gift. Null data does
     * nothing.
     */
    public void showGiftAnimation(CustomMsgGiftData data) {
        if (data == null) return;

        // An MP4 URL goes to the VAP player. Any other URL goes to the SVGA player. Each is
        // skipped when its player is null, for example after detach.
        if (StringUtils.isMp4(data.giftSvgaUrl)) {
            if (vapUtil != null) {

                try {
                    // nums must parse as an int. If it does not, the exception is caught and
                    // printed, no VAP effect plays, and the banner below still runs.
                    int finalCount = Integer.parseInt(data.nums);
                    vapUtil.putAnim(new VapVideoInfo(vapUtil.urlGetFileName(data.giftSvgaUrl), data.getVap_md5(), data.giftSvgaUrl, data.giftPlayNum, finalCount));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            if (svgaAnimator != null) {
                svgaAnimator.showGiftAlt(data);
            }
        }


        // 触发礼物横幅/连送显示
        if (giftBannerView != null) {
            // The banner takes its sender, recipient, icon and frame fields from the gift message.
            GiftComboView.GiftItem2 bannerData = new GiftComboView.GiftItem2();
            bannerData.giftId = data.getTheGiftId();
            bannerData.senderName = data.getFrom_name();
            bannerData.senderAvatarUrl = data.getFrom_avatar();

            bannerData.senderId = data.getFrom_account();
            bannerData.recipientName = data.getAcceptName();

            bannerData.recipientId = data.give_user_id;
            bannerData.giftIconUrl = data.getUrl();

            bannerData.svgaUrl = data.getAvatarFrameUrl();

            // A send size of 0 or less still shows a count of 1. For example, a size of 0 gives 1
            // and a size of 5 gives 5.
            bannerData.comboCount = data.getTheSendGiftSize() > 0 ? data.getTheSendGiftSize() : 1;

            giftBannerView.enqueue(bannerData);
        }


    }

    /**
     * Both gift-received variants play the animation whenever data is present; the success flag
     * and the message are not read. Airdrop, red-packet and expression events are ignored here.
     */
    public final void registerGiftCallbacks() {
        this.chatManager.setGiftCallback(new BaseChatHandler.GiftCallback() {
            @Override
            public void onGiftReceived(CustomMsgGiftData customMsgGiftData) {
                if (customMsgGiftData != null) {
                    showGiftAnimation(customMsgGiftData);
                }
            }

            @Override
            public void onGiftReceived(boolean success, CustomMsgGiftData customMsgGiftData, MessageInfo messageInfo) {
                if (customMsgGiftData != null) {
                    showGiftAnimation(customMsgGiftData);
                }

            }

            @Override
            public void onAirdropReceived(CustomMsgAirdropData customMsgAirdropData) {

            }

            @Override
            public void onRedPacketReceived(CustomMsgRedPacketData data) {

            }

            @Override
            public void onExpressionReceived(ExpressionInfoBean expressionInfoBean) {

            }
        });
    }

    /**
     * Sends the gift panel its recipient list. Nothing happens while giftFragment is null, because
     * instanceof is false for null.
     */
    public final void updateGiftFragmentUsers() {
        if (giftFragment instanceof GiftV2Fragment) {
            // 安全检查 + 手动循环去重
            List<GroupMember> giftFragmentUsers = new ArrayList<>();
            
            // 添加麦上的用户
            if (seatApplies != null) {
                // Entries with no id, and the current user, are skipped, so a user cannot pick
                // themselves as a recipient.
                for (LiveRoomSeatApply apply : seatApplies) {
                    // 安全检查：userId 不能为空
                    if (apply == null || TextUtils.isEmpty(apply.getUserId())) {
                        continue;
                    }
                    // 跳过自己
                    if (LoginUserService.getInstance().isSelf(apply.getUserId())) {
                        continue;
                    }
                    // 手动去重：只添加不存在的
                    boolean exists = false;
                    // Removes duplicates by user id, keeping the first. For example, seats [A,
                    // self, A, B] give [A, B]. A missing nickname falls back to the id.
                    for (GroupMember existing : giftFragmentUsers) {
                        if (TextUtils.equals(existing.userId, apply.getUserId())) {
                            exists = true;
                            break;
                        }
                    }
                    if (!exists) {
                        String userName = apply.getNickname();
                        if (TextUtils.isEmpty(userName)) {
                            userName = apply.getUserId();
                        }
                        giftFragmentUsers.add(new GroupMember(apply.getUserId(), apply.getAvatar(), userName));
                    }
                }
            }
            
            // Replaces the panel's seat members with the filtered list, which is empty when no one
            // else is seated.
            giftFragment.setSeatMembers(giftFragmentUsers);
        }
    }

    /**
     * Installs the room-event handler on the shared chat manager; these events drive all later
     * list and footer changes.
     */
    public final void registerChatCallbacks() {
        chatManager.setListener(new LiveRoomChatManager.LiveRoomListener() {

            // A non-null seat user is seated or updated through addMicUser. The audience count is
            // refreshed in any case.
            @Override
            public void onSeatUserUpdate(MikeSeatInfo.SeatUser seatUser, Integer seatIndex) {
                if (seatUser != null) {
                    addMicUser(seatUser, seatIndex);
                }

                refreshAudienceCount();
            }

            // The header online number takes totalCount. newAudiences is not read, and the
            // audience figure still comes from viewerList.
            @Override
            public void onAudienceUpdate(long totalCount, List<OnlineUser> newAudiences) {

                refreshAudienceCount();
                setOnlineNum(totalCount);
            }

            @Override
            public void onExpression(ExpressionInfoBean expressionInfoBean) {

            }

            // Only the current user's audio state changes here. Every call in this class passes
            // RoomManager.setMicEnabled the mic-open flag shown in the footer: onSeatUp passes
            // true while marking the mic open, and onSeatsRefreshed passes false while marking it
            // closed. Keep that pairing when editing any of these calls.
            @Override
            public void onSeatMicChanged(String userId, boolean enable) {
                if (LoginUserService.getInstance().isSelf(userId)) {
                    RoomManager.getInstance().setMicEnabled(enable);
                    getFooterView().setIsMicOpen(enable);
                    Toaster.show(enable ? "您的麦克风已被开启" : "您的麦克风已被关闭");
                }

                // For any user, the first seated entry with this id gets the new mic flag and the
                // header list is refreshed.
                for (int i = 0; i < seatApplies.size(); i++) {
                    if (TextUtils.equals(seatApplies.get(i).getUserId(), userId)) {
                        seatApplies.get(i).setMicOpen(enable);
                        refreshSeatItem(i);
                        break;
                    }
                }
            }

            // Makes the admission view visible before handing it the entry data.
            @Override
            public void onUserEnter(CustomMsgEnterData customMsgEnterData) {
                admissionLayout.setVisibility(View.VISIBLE);
                admissionLayout.onGroupJoin(customMsgEnterData);
            }

            @Override
            public void onSvgaAnim(CustomMsgSvgaAnimData customMsgSvgaAnimData) {

            }

            @Override
            public void onGroupJoin(CustomMsgGroupJoinData customMsgGroupJoinData) {

            }

            // For the current user, the mic is turned off and the footer shows off-mic with mic
            // closed. The user is then added to the front of viewerList unless already there.
            // seatApplies is not changed here.
            @Override
            public void onSeatUserJoin(MikeSeatInfo.SeatUser seatUser) {
                if (seatUser == null || TextUtils.isEmpty(seatUser.getUserId())) return;

                boolean isSelf = LoginUserService.getInstance().isSelf(seatUser.getUserId());
                if (isSelf) {
                    RoomManager.getInstance().setMicEnabled(false);
                    getFooterView().setIsOnMic(false);
                    getFooterView().setIsMicOpen(false);
                }

                boolean isViewer = false;
                for (LiveRoomSeatApply v : viewerList) {
                    if (TextUtils.equals(v.getUserId(), seatUser.getUserId())) {
                        isViewer = true;
                        break;
                    }
                }
                // Only a user not yet listed triggers the manager sync, the refresh, the viewer
                // event and the audience count. Repeat events for a listed viewer change nothing.
                if (!isViewer) {
                    LiveRoomSeatApply viewer = new LiveRoomSeatApply();
                    viewer.setUserId(seatUser.getUserId());
                    viewer.setAvatar(seatUser.getAvatar());
                    viewer.setNickname(seatUser.getNickname());
                    viewer.setAvatarFrame(seatUser.getAvatarFrame());
                    viewer.setAdornment(seatUser.getAdornment());
                    viewer.setSex(seatUser.getSex());
                    viewer.setAge(String.valueOf(seatUser.getAge()));

                    viewerList.add(0, viewer);
                    chatManager.setSeatList(viewerList);

                    postRefreshUserAdapter();
                    postViewerListEvent();
                    refreshAudienceCount();
                }
            }

            // Removes every entry with this id from both lists, syncing the manager only for the
            // lists that changed. Refreshes happen only if something was removed.
            @Override
            public void onUserOffline(String userId) {
                if (TextUtils.isEmpty(userId)) return;

                boolean isSeatListChanged = seatApplies.removeIf(u -> TextUtils.equals(userId, u.getUserId()));
                if (isSeatListChanged) {
                    chatManager.setMicApplyList(seatApplies);
                }

                boolean isViewerListChanged = viewerList.removeIf(u -> TextUtils.equals(userId, u.getUserId()));
                if (isViewerListChanged) {
                    chatManager.setSeatList(viewerList);
                }

                if (isSeatListChanged || isViewerListChanged) {
                    postRefreshUserAdapter();
                    postViewerListEvent();
                    refreshAudienceCount();
                }
            }

            @Override
            public void onUserLeft(String userId) {

            }

            // Shows the new hot score in the header as a plain number.
            @Override
            public void onFireChanged(long hotScore) {
                getHeaderView().getBinding().tvHotValue.setText(String.valueOf(hotScore));
            }

            @Override
            public void onApplyChanged(String userId, boolean isApplied) {

            }

            // Empties seatApplies. Every seated user not already in viewerList is appended to it.
            // For example, with seats [A, B] and viewers [B], the result is seats [] and viewers
            // [B, A].
            @Override
            public void onSeatListRefreshed(List<MikeSeatInfo> list) {
                seatApplies.clear();
                if (list != null) {
                    for (MikeSeatInfo seatInfo : list) {
                        if (seatInfo.getUser() != null) {
                            // 不在观众列表中的麦上用户转入观众列表
                            boolean isViewer = false;
                            for (LiveRoomSeatApply v : viewerList) {
                                if (TextUtils.equals(v.getUserId(), seatInfo.getUser().getUserId())) {
                                    isViewer = true;
                                    break;
                                }
                            }
                            if (!isViewer) {
                                LiveRoomSeatApply viewer = new LiveRoomSeatApply();
                                viewer.setUserId(seatInfo.getUser().getUserId());
                                viewer.setAvatar(seatInfo.getUser().getAvatar());
                                viewer.setNickname(seatInfo.getUser().getNickname());
                                viewer.setAvatarFrame(seatInfo.getUser().getAvatarFrame());
                                viewer.setAdornment(seatInfo.getUser().getAdornment());
                                viewer.setSex(seatInfo.getUser().getSex());
                                viewer.setAge(String.valueOf(seatInfo.getUser().getAge()));
                                viewerList.add(viewer);
                            }
                        }
                    }
                }
                // The manager gets the empty seat list and the merged viewer list.
                chatManager.setMicApplyList(seatApplies);
                chatManager.setSeatList(viewerList);
                // Turns the local mic off and resets the footer for the current user, whether or
                // not that user was seated, and then tells the listener the seats were reset.
                RoomManager.getInstance().setMicEnabled(false);

                getFooterView().setIsOnMic(false);
                getFooterView().setIsMicOpen(false);

                postRefreshUserAdapter();
                postViewerListEvent();
                refreshAudienceCount();

                if (actionListener != null) actionListener.onSeatsRefreshed();
            }

            // Only a non-empty title is applied. ownerId, roomId and province are not read.
            @Override
            public void onRoomInfoChanged(String title, String ownerId, String roomId, String province) {
                if (!TextUtils.isEmpty(title)) {
                    getHeaderView().getBinding().tvRoomName.setText(ellipsize(title));
                }
            }

            @Override
            public void onRankTop3(List<String> list) {

            }

            @Override
            public void onNoticeChanged(String content) {

            }

            @Override
            public void onClosed(String content) {

            }

            // Moves the user from seated to viewers. If it is the current user, the mic is also
            // turned off and the footer reset.
            @Override
            public void onRedPacket(String userId) {
                moveSeatUserToViewers(userId);
                refreshAudienceCount();

                if (LoginUserService.getInstance().isSelf(userId)) {
                    RoomManager.getInstance().setMicEnabled(false);
                    getFooterView().setIsOnMic(false);
                    getFooterView().setIsMicOpen(false);
                }
            }

            // The footer shows the mic as open exactly when the user is not muted.
            @Override
            public void onSelfMuted(boolean muted) {
                getFooterView().setIsMicOpen(!muted);
            }

            @Override
            public void onAirdrop(String title) {

            }

            // Only a check for the current user acts. It starts publishing with the check's stream
            // id and token, enables the mic and marks the footer on-mic with mic open.
            @Override
            public void onSeatUp(VoiceRoomOnCheck check) {
                if (check != null && LoginUserService.getInstance().isSelf(check.getUserId())) {
                    PublishStreamParams params = new PublishStreamParams()
                            .setStreamId(check.getStreamId())
                            .setStreamToken(check.getPushStreamToken());
                    RoomManager.getInstance().startPublishing(params);
                    RoomManager.getInstance().setMicEnabled(true);
                    getFooterView().setIsOnMic(true);
                    getFooterView().setIsMicOpen(true);
                }
            }

            // Rebuilds seats from the full list through updateSeatList, which also sets the footer
            // flags and refreshes the gift recipients.
            @Override
            public void onSeatsChanged(List<MikeSeatInfo> list) {
                updateSeatList(list);
            }

            @Override
            public void onMgIdChanged(long mgId) {
                if (actionListener != null)
                    actionListener.onBadgeUpdated(mgId);
            }

            // Sets the footer user badge to the count, cast to int. onUpdateApplyCount sets the
            // same badge from an EventBus post.
            @Override
            public void onApplyCountChanged(long count) {
                getFooterView().setUserBadge((int) count);
            }

            // Ignored until bindRoomInfo has stored roomInfo, because the owner id is needed to
            // compute visibility.
            @Override
            public void onAdminsUpdate(List<RoomAdmin> list) {
                if (roomInfo != null)
                    setRoomAdmins(list, roomInfo.getOwnerId());
            }

            @Override
            public void onHiddenChanged(boolean hidden) {

            }
        });
    }

    /**
     * Receives int posts tagged "VGR_MIC_APPLY_COUNT" while attached, and shows the count on the
     * footer user badge.
     */
    @Subscriber(tag = "VGR_MIC_APPLY_COUNT")
    private void onUpdateApplyCount(int count) {
        getFooterView().setUserBadge(count);
    }

    /**
     * Receives taps and room events from this view. Each method is called only when a listener is
     * set, and each call site decides what its arguments carry.
     */
    public interface GameChatActionListener {
        void onMicSwitch();
        void onMicStateChanged(boolean enabled);

        void onInviteTap();

        void onMoreClick();

        void onUserMicStateChanged(String userId, boolean isOnMic);

        void onFooterToggle(boolean onMic);

        void onMessageClicked();

        void onSeatsRefreshed();

        void onBadgeUpdated(long mgId);

        void onHostAction();

        void onGiftButtonClick();
    }

}
