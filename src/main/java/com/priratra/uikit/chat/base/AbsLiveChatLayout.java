/*
 * Runs the chat panel of a live room: the message list, the input bar, the gift panel, gift and
 * airdrop animations, banners and a red-packet countdown. initDefault builds the adapter and
 * animation players, then calls initListener. loadMessages and fetchMessages fill the adapter
 * through setDataProvider from the handler the subclass returns in getChatManager. Normal sends go
 * through that handler, while mention sends go straight to the IM SDK. groupMembers and selfMember
 * feed the gift panel, and the countdown writes remainingMillis for the red-packet click handler.
 * initDefault must run before loadMessages or detachment, and setGroupInfo before any mention
 * send.
 */
package com.priratra.uikit.chat.base;

import app.overlay.GiftSvgaPlayer;

import provider.ChatDataProvider;

import user.CurrentUserHolder;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import combo.ComboGiftManager;

import listener.SingleClickListener;

import com.google.gson.Gson;
import com.priratra.her.commonsdk.model.VapVideoInfo;
import com.priratra.her.commonsdk.utils.StringUtils;
import com.priratra.her.commonsdk.utils.VapUtil;
import com.priratra.her.message.mvp.model.entity.GroupMember;
import com.priratra.live.R;
import com.priratra.live.mvp.ui.fragment.GiftV2Fragment;
import com.priratra.uikit.chat.LiveRoomChatManager;
import com.priratra.uikit.chat.base.entity.BannerEntity;
import com.priratra.uikit.chat.layout.input.LiveInputLayout;
import com.priratra.uikit.chat.layout.input.MentionEditText;
import com.priratra.uikit.chat.layout.message.LiveMessageLayout;
import com.priratra.uikit.chat.layout.message.LiveMessageListAdapter;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMOfflinePushInfo;
import com.tencent.imsdk.v2.V2TIMSendCallback;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.base.OfflineMessageBean;
import com.tencent.qcloud.tim.uikit.modules.chat.base.OfflineMessageContainerBean;
import com.tencent.qcloud.tim.uikit.modules.group.GroupInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;
import com.tencent.qcloud.tim.uikit.modules.message.custom.CustomMessageUtil;
import com.tencent.qcloud.tim.uikit.modules.message.custom.CustomMsgAboutUser;
import com.tencent.qcloud.tim.uikit.modules.message.custom.CustomMsgAirdropData;
import com.tencent.qcloud.tim.uikit.modules.message.custom.CustomMsgGiftData;
import com.tencent.qcloud.tim.uikit.modules.v2conversation.V2ConversationManagerKit;
import com.tencent.qcloud.tim.uikit.modules.v2conversation.interfaces.TotalUnreadMessageCountListener;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import log.Logger;
import common.MainThreadExecutor;

import callback.ConversationCallback;

import locator.ServiceLocator;

import app.chat.base.BaseChatHandler;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.simple.eventbus.EventBus;

/**
 * Subclasses supply only getChatManager. The class also listens for the total unread count so the
 * input bar's badge stays current.
 */
public abstract class AbsLiveChatLayout extends LiveChatLayoutUI implements TotalUnreadMessageCountListener {
    /**
     * Created in initDefault only when the message layout has no adapter yet; while it is null,
     * setDataProvider does nothing.
     */
    public LiveMessageListAdapter messageAdapter;
    /**
     * Plays MP4 gift animations inside vapContainer. It observes the host lifecycle when the
     * context is a LifecycleOwner and is released on detach.
     */
    public VapUtil vapUtil;
    /**
     * Inserted into svgaImage's parent directly after svgaImage, so it draws above it.
     */
    public FrameLayout vapContainer;
    //礼物
    public GiftSvgaPlayer giftAnimHandler;
    /**
     * Taken lazily from the hosting activity the first time the gift panel opens.
     */
    public FragmentManager fragmentManager;
    /**
     * Built once through the service locator and then shown or hidden, not rebuilt.
     */
    public GiftV2Fragment giftFragment;
    /**
     * Only one countdown runs at a time, because startCountDown cancels the previous timer first.
     */
    public CountDownTimer countDownTimer;
    /**
     * Milliseconds left at the last tick; the red-packet click passes this value on.
     */
    public long remainingMillis;
    /**
     * Receives the final call with 0 when the countdown ends.
     */
    public RedPacketListener redPacketListener;
    /**
     * Replaced wholesale by updateGroupMembers and merged after selfMember for the gift panel.
     */
    public List<GroupMember> groupMembers = new ArrayList<>();
    /**
     * Filled from the group info in setGroupInfo and always placed first in the gift panel's
     * member list.
     */
    public GroupMember selfMember;

    public AbsLiveChatLayout(@NonNull Context context) {
        super(context);
    }

    public AbsLiveChatLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public AbsLiveChatLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    //拉取历史消息
    public final void fetchMessages(boolean isLoadMore) {
        getChatManager().loadChatMessages(isLoadMore, new ConversationCallback() {
            @Override
            public void onSuccess(Object data) {
                if (getRefreshLayout() != null) {
                    getRefreshLayout().finishRefresh();
                }
                if (!isLoadMore) {
                    if (data != null) {
                        // The handler's success data is expected to be a ChatDataProvider; a null
                        // result keeps the current source.
                        ChatDataProvider adapter = (ChatDataProvider) data;
                        setDataProvider(adapter);
                    }
                }
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                if (getRefreshLayout() != null) {
                    getRefreshLayout().finishRefresh();
                }
                // An error during the initial load clears the adapter's data source; a load-more
                // error keeps the messages already shown.
                if (!isLoadMore) {
                    setDataProvider(null);
                }
            }
        });
    }

    /**
     * Pull-to-refresh fetches older history, so it always passes true.
     */
    private void onRefreshMessages(RefreshLayout refreshLayout) {
        fetchMessages(true);
    }

    /**
     * Turns the message layout's load-more request into the refresh layout's own load-more.
     */
    private void onLoadMoreMessages() {
        getRefreshLayout().autoLoadMore();
    }

    private void onEmptySpaceClick() {
        getInputLayout().hideSoftInput();
    }

    /**
     * Registers every panel listener and is called at the end of initDefault. The unread-count
     * listener added here is removed in onDetachedFromWindow.
     */
    @SuppressLint("ClickableViewAccessibility")
    public final void initListener() {
        V2ConversationManagerKit.getInstance().addTotalUnreadMessageCountListener(this);
        getRefreshLayout().setOnRefreshListener(this::onRefreshMessages);
        getMessageLayout().setLoadMoreMessageHandler(this::onLoadMoreMessages);
        getMessageLayout().setEmptySpaceClickListener(this::onEmptySpaceClick);
        // Hides the keyboard when a finger lifts over empty list space or over a row area that no
        // direct child of the row covers. It returns false, so it never intercepts and scrolling
        // and clicks go on as usual.
        getMessageLayout().addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
                if (e.getAction() == MotionEvent.ACTION_UP) {
                    View child = rv.findChildViewUnder(e.getX(), e.getY());
                    if (child == null) {
                        getInputLayout().hideSoftInput();
                    } else {
                        if (child instanceof ViewGroup) {
                            ViewGroup viewGroup = (ViewGroup) child;
                            int childCount = viewGroup.getChildCount();
                            float x = e.getRawX();
                            float y = e.getRawY();
                            View targetView = null;
                            // Walks the children from last to first, so the topmost drawn child
                            // wins. Bounds are inclusive and use screen coordinates with measured
                            // sizes; for example, a child at screen x 100 with width 50 covers x
                            // from 100 to 150.
                            for (int i = childCount - 1; i >= 0; i--) {
                                View view = viewGroup.getChildAt(i);
                                int[] location = new int[2];
                                view.getLocationOnScreen(location);
                                int left = location[0];
                                int right = left + view.getMeasuredWidth();
                                int top = location[1];
                                int bottom = top + view.getMeasuredHeight();
                                if (x >= left && x <= right && y >= top && y <= bottom) {
                                    targetView = view;
                                    break;
                                }
                            }
                            // A row view that is not a ViewGroup never hides the keyboard on this
                            // path.
                            if (targetView == null) {
                                getInputLayout().hideSoftInput();
                            }
                        }
                    }
                }
                return false;
            }

            @Override
            public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
            }
        });
        getMessageLayout().setPopActionClickListener(new LiveMessageLayout.MessageActionListener2() {
            @Override
            public void onCopyClick(int type, MessageInfo messageInfo) {
                ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                // Copying works only for messages of this one type and copies the string form of
                // the extra; a null extra copies empty text.
                if (clipboard != null && messageInfo != null && messageInfo.getMsgType() == 4096) {
                    ClipData clipData = ClipData.newPlainText("message", messageInfo.getExtra() == null ? "" : messageInfo.getExtra().toString());
                    clipboard.setPrimaryClip(clipData);
                }
            }

            @Override
            public void onDeleteClick(int type, MessageInfo messageInfo) {
                deleteMessage(type, messageInfo);
            }

            @Override
            public void onRevokeClick(int type, MessageInfo messageInfo) {
                revokeMessage(type, messageInfo);
            }
            @Override
            public void onSendMessageClick(MessageInfo messageInfo, boolean important) {
                sendChatMessage(messageInfo);
            }
        });
        // A tap on the gift container outside the fragment's own views closes the gift panel.
        getLayoutGroupGift().setOnClickListener(this::onGiftLayoutClick);
    }

    private void onGiftLayoutClick(View v) {
        hideGiftInput();
    }

    /**
     * Returns early when the refresh layout is missing or already refreshing, so fetches never
     * overlap. An adapter that already holds items makes this a load-more; messageAdapter must
     * exist, so initDefault has to run first.
     */
    public void loadMessages() {
        if (getRefreshLayout() == null || getRefreshLayout().isRefreshing()) {
            return;
        }
        // Shows only the refresh animation, without firing the refresh listener, which would start
        // a second fetch.
        getRefreshLayout().autoRefreshAnimationOnly();
        fetchMessages(messageAdapter.getItemCount() > 0);
    }

    public void scrollToEnd() {
        getMessageLayout().scrollToEnd();
    }

    public void setOnShowRedPacketListener(RedPacketListener listener) {
        this.redPacketListener = listener;
    }

    /**
     * 显示倒计时以及红包挂件
     *
     * @param timeLeft  距离结束时间
     * @param redPacket redPacket Id
     */
    public void showRedPacket(long timeLeft, String redPacket, RedPacketListener listener) {
        // A zero or negative timeLeft does nothing: no views are shown, no timer starts and the
        // stored listener stays as it was.
        if (timeLeft > 0) {
            redPacketListener = listener;
            timerView.setVisibility(View.VISIBLE);
            redBagIcon.setVisibility(View.VISIBLE);
            startCountDown(timeLeft, redPacket);
            // One single-click listener is shared by the timer text and the icon. It calls the
            // listener passed to this method, while onFinish calls the redPacketListener field,
            // which setOnShowRedPacketListener may replace.
            SingleClickListener clickListener = new SingleClickListener() {
                @Override
                public void onSingleClick() {
                    if(listener!=null){
                        listener.onRedPacketClick(remainingMillis, redPacket);
                    }
                }
            };
            timerView.setOnClickListener(clickListener);
            redBagIcon.setOnClickListener(clickListener);
        }
    }

    /**
     * Copies the new members, then, only while the gift panel is visible, pushes selfMember
     * followed by the members. The LinkedHashSet keeps that order and drops any member equal to
     * one already added.
     */
    public void updateGroupMembers(List<GroupMember> members) {
        groupMembers.clear();
        groupMembers.addAll(members);
        if (giftFragment != null && giftFragment.isVisible()) {
            Set<GroupMember> combinedMembers = new LinkedHashSet<>();
            combinedMembers.add(selfMember);
            combinedMembers.addAll(groupMembers);
            giftFragment.setSeatMembers(new ArrayList<>(combinedMembers));
        }
    }

    /**
     * Compares raw screen coordinates with the view's window position using strict bounds, so a
     * touch exactly on an edge counts as outside. A null view or event gives false.
     */
    public boolean isTouchInsideView(View view, MotionEvent ev) {
        if (view != null && ev != null) {
            int[] location = new int[]{0, 0};
            view.getLocationInWindow(location);
            int left = location[0];
            int top = location[1];
            int bottom = top + view.getHeight();
            int right = left + view.getWidth();
            return ev.getRawX() > (float) left && ev.getRawX() < (float) right && ev.getRawY() > (float) top && ev.getRawY() < (float) bottom;
        } else {
            return false;
        }
    }

    /**
     * Stops the timer but keeps the reference, so calling it again is harmless.
     */
    public void cancelCountDown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    public final void startCountDown(long timeLeft, String redPacket) {
        cancelCountDown();
        // Ticks every 1000 ms over timeLeft milliseconds.
        countDownTimer = new CountDownTimer(timeLeft, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                remainingMillis = millisUntilFinished;
                // Formats mm:ss with zero padding; 125000 ms gives 125 s, then 2 min 5 s, then
                // "02:05". Minutes of 10 or more are not padded, so 600000 ms gives "10:00". Under
                // one second left, the text is not updated.
                long totalSeconds = millisUntilFinished / 1000;
                if (totalSeconds > 0) {
                    int minutes = (int) (totalSeconds / 60);
                    int seconds = (int) (totalSeconds % 60);
                    StringBuilder timeLeftStr = new StringBuilder();
                    if (seconds < 10) {
                        timeLeftStr.append(minutes < 10 ? "0" : "").append(minutes).append(":").append("0").append(seconds);
                    } else {
                        timeLeftStr.append(minutes < 10 ? "0" : "").append(minutes).append(":").append(seconds);
                    }
                    // The mm:ss string is inserted into the timer_tips resource through
                    // MessageFormat.
                    timerView.setText(MessageFormat.format(getContext().getString(R.string.timer_tips), timeLeftStr.toString()));
                }
            }

            @Override
            public void onFinish() {
                // At the end the listener gets 0 as the time left, and both the icon and the timer
                // are hidden.
                if (redPacketListener != null) {
                    redPacketListener.onRedPacketClick(0, redPacket);
                }
                redBagIcon.setVisibility(View.GONE);
                timerView.setVisibility(View.GONE);
            }
        }.start();
    }

    /**
     * 礼物消息
     */
    public void handleGiftMessage(CustomMsgGiftData giftData) {
        // MP4 URLs are queued on vapUtil together with the file name, checksum, play count and
        // parsed nums. Any other URL goes to the SVGA player's showGiftAlt. A nums value that is
        // not an integer throws inside the try, so that gift is not queued.
        if (StringUtils.isMp4(giftData.giftSvgaUrl)) {
            if (vapUtil != null) {
                try {
                    int nums = Integer.parseInt(giftData.nums);
                    vapUtil.putAnim(new VapVideoInfo(vapUtil.urlGetFileName(giftData.giftSvgaUrl), giftData.getVap_md5(), giftData.giftSvgaUrl, giftData.giftPlayNum, nums));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            if(giftAnimHandler!=null){
                giftAnimHandler.showGiftAlt(giftData);
            }
        }
    }

    //发送消息
    public void sendChatMessage(MessageInfo message) {
        sendChatMessage(message, null);
    }

    /**
     * Sends through the chat handler. On success the list scrolls to the end on the main thread,
     * then the caller's callback runs. On error the scroll is retried 200 ms after the main-thread
     * hop.
     */
    public void sendChatMessage(MessageInfo message, ConversationCallback callback) {
        getChatManager().sendMessage(message, false, new ConversationCallback() {
            private void scrollOnSuccess() {
                scrollToEnd();
            }

            @Override
            public void onSuccess(Object data) {
                MainThreadExecutor.getInstance().execute(this::scrollOnSuccess);
                if (callback != null) {
                    callback.onSuccess(data);
                }
            }

            private void scrollNow() {
                scrollToEnd();
            }

            private void retryScroll() {
                postDelayed(this::scrollNow, 200L);
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                // Only these error codes are broadcast on the event bus with the tag "msg"; others
                // reach the caller's callback only.
                if (errCode == 120001 || errCode == 120010 || errCode == 10101 || errCode == 10102) {
                    EventBus.getDefault().post(errCode, "msg");
                }
                MainThreadExecutor.getInstance().execute(this::retryScroll);
                if (callback != null) {
                    callback.onError(module, errCode, errMsg);
                }
            }
        });
    }

    /**
     * Sends a custom message straight through the IM SDK rather than the chat handler. The
     * message's extra must be a String, because it becomes the content of a JSON offline-push
     * payload with the logged-in sender's id, nickname and avatar.
     */
    public void sendGroupCustomMessage(MessageInfo message) {
        OfflineMessageContainerBean offlineMessageContainer = new OfflineMessageContainerBean();
        OfflineMessageBean messageBean = new OfflineMessageBean();
        messageBean.content = (String) message.getExtra();
        messageBean.sender = V2TIMManager.getInstance().getLoginUser();
        messageBean.nickname = CurrentUserHolder.getInstance().getUserInfo().getNickname();
        messageBean.faceUrl = CurrentUserHolder.getInstance().getUserInfo().getFaceUrl();
        offlineMessageContainer.entity = messageBean;
        // The payload is serialized with Gson and attached as raw bytes in the push extension.
        V2TIMOfflinePushInfo v2TIMOfflinePushInfo = new V2TIMOfflinePushInfo();
        v2TIMOfflinePushInfo.setExt(new Gson().toJson(offlineMessageContainer).getBytes());
        v2TIMOfflinePushInfo.setAndroidOPPOChannelID("YOUR_OPPO_CHANNEL_ID");
        String category = "IM";
        // category is a non-empty constant, so both category fields are always set.
        if (!TextUtils.isEmpty(category)) {
            v2TIMOfflinePushInfo.setAndroidVIVOCategory(category);
        }
        if (!TextUtils.isEmpty(category)) {
            v2TIMOfflinePushInfo.setAndroidHuaWeiCategory(category);
        }
        String xmChannelID = "YOUR_XIAOMI_CHANNEL_ID";
        if (!TextUtils.isEmpty(xmChannelID)) {
            v2TIMOfflinePushInfo.setAndroidXiaoMiChannelID(xmChannelID);
        }
        // The push payload stays attached, but offline push for this message is turned off.
        v2TIMOfflinePushInfo.disablePush(true);
        // A read receipt is requested on the underlying IM message.
        message.getTimMessage().setNeedReadReceipt(true);
        // The SDK's sendMessage takes "110" as the receiver, a null group ID, priority 0 and
        // onlineUserOnly false. Its returned id is stored on the MessageInfo before the callback
        // arrives.
        message.setId(V2TIMManager.getMessageManager().sendMessage(message.getTimMessage(), "110", null, 0
                , false, v2TIMOfflinePushInfo, new V2TIMSendCallback<V2TIMMessage>() {
                    @Override
                    public void onProgress(int progress) {
                    }

                    private void scrollAfterSend() {
                        scrollToEnd();
                    }

                    @Override
                    public void onSuccess(V2TIMMessage v2TIMMessage) {
                        Logger.e("AbsChatLayout", "sendGroupCustomMessage onSuccess" + v2TIMMessage.toString());
                        MainThreadExecutor.getInstance().execute(this::scrollAfterSend);
                    }

                    @Override
                    public void onError(int code, String desc) {
                        Logger.d("AbsChatLayout", "sendGroupCustomMessage onError errCode：" + code + " errMsg：" + desc);
                        // The same error codes as sendChatMessage are broadcast; unlike there, no
                        // scroll follows an error.
                        if (code == 120001 || code == 120010 || code == 10101 || code == 10102) {
                            EventBus.getDefault().post(code, "msg");
                        }
                    }
                }));
    }


    /**
     * Airdrops are dropped silently after the animation player is released.
     */
    public void handleAirdropMessage(CustomMsgAirdropData airdropData) {
        if(giftAnimHandler!=null){
            giftAnimHandler.showAirdrop(airdropData);
        }
    }

    /**
     * Reopens the gift container and finishes any combo in progress only when it was hidden. The
     * context must be an AppCompatActivity. If there is no current chat info, no fragment is built
     * and the method returns with the container left visible.
     */
    public void showGiftInput(int action, String... args) {
        if (getLayoutGroupGift().getVisibility() == View.GONE) {
            getLayoutGroupGift().setVisibility(View.VISIBLE);
            ComboGiftManager.getInstance().onFinish();
        }

        if (fragmentManager == null) {
            fragmentManager = ((AppCompatActivity) getContext()).getSupportFragmentManager();
        }

        if (giftFragment == null) {
            ChatInfo currentChatInfo = LiveRoomChatManager.getInstance().getCurrentChatInfo();
            if (currentChatInfo == null) {
                return;
            }
            giftFragment = (GiftV2Fragment) ServiceLocator.getInstance().build("/live/gift_input")
                    .withBoolean("isDarkMode", false)
                    .withBoolean("isOnlyGift", false)
                    .withBoolean("enableGiftCombo", false)
                    .withInt("action", action)
                    .withInt("type", 4)
                    .withString("id", currentChatInfo.getId())
                    .withString("name", currentChatInfo.getChatName())
                    .withString("face_url", currentChatInfo.getFaceUrl())
                    .navigation(getContext());
            giftFragment.setMessageListener(new GiftV2Fragment.GiftMessageListener() {
                @Override
                public void addMessage(MessageInfo info) {
                    // Gifts sent from the panel play here: MP4 through vapUtil, anything else
                    // through showGift, unlike showGiftAlt for received gifts.
                    if(info.getExtraData()!=null&&info.getExtraData() instanceof CustomMsgGiftData){
                        CustomMsgGiftData extraData = (CustomMsgGiftData) info.getExtraData();
                        if (StringUtils.isMp4(extraData.giftSvgaUrl)) {
                            if (vapUtil != null) {
                                try {
                                    int nums = Integer.parseInt(extraData.nums);
                                    vapUtil.putAnim(new VapVideoInfo(vapUtil.urlGetFileName(extraData.giftSvgaUrl), extraData.getVap_md5(), extraData.giftSvgaUrl, extraData.giftPlayNum, nums));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        } else {
                            if(giftAnimHandler!=null){
                                giftAnimHandler.showGift(extraData);
                            }
                        }
                    }
                }

                @Override
                public void sendMessageWithCallback(MessageInfo info, ConversationCallback processingCallback) {
                    sendChatMessage(info, processingCallback);
                }
                @Override
                public void sendMessage(MessageInfo message) {
                    sendChatMessage(message);
                }
            });
        }

        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Before the first add, any fragment already holding the tag "input_gift" is removed so
        // the container holds a single gift fragment.
        if (!giftFragment.isAdded()) {
            GiftV2Fragment prev = (GiftV2Fragment) fragmentManager.findFragmentByTag("input_gift");
            if (prev != null) {
                transaction.remove(prev);
            }

            transaction.add(R.id.layoutGroupGift, giftFragment, "input_gift");
        }

        transaction.show(giftFragment).commit();
        // Arguments are applied 200 ms later, after the commit, so that isVisible can be true in
        // updateGiftArguments.
        postDelayed(() -> updateGiftArguments(args, action), 200);
    }

    /**
     * Exactly three args go to the fragment's setArguments with the action. Any other count, such
     * as the zero args from the input bar's gift button, loads selfMember plus groupMembers, but
     * only while the fragment is visible.
     */
    private void updateGiftArguments(String[] args, int action) {
        if (args.length == 3) {
            giftFragment.setArguments(action, args);
        } else {
            if (giftFragment.isVisible()) {
                Set<GroupMember> combinedMembers = new LinkedHashSet<>();
                combinedMembers.add(selfMember);
                combinedMembers.addAll(groupMembers);
                giftFragment.setData(new ArrayList<>(combinedMembers));
            }
        }
    }

    /**
     * Hides instead of removing, so the fragment and its state are reused on the next
     * showGiftInput. Falls back to the activity's manager when the panel was never opened here.
     */
    public void hideGiftInput() {
        if (getLayoutGroupGift().getVisibility() == View.VISIBLE) {
            getLayoutGroupGift().setVisibility(View.GONE);
        }

        if (giftFragment != null && giftFragment.isVisible() && giftFragment.isAdded()) {
            if (this.fragmentManager != null) {
                this.fragmentManager.beginTransaction().hide(giftFragment).commit();
            } else {
                ((AppCompatActivity) getContext()).getSupportFragmentManager().beginTransaction().hide(giftFragment).commit();
            }
        }
    }

    public void deleteMessage(int msg, MessageInfo message) {
        getChatManager().deleteMessage(msg, message);
    }

    /**
     * Only ACTION_DOWN is checked; a press inside the input layout keeps the keyboard, and a press
     * anywhere else hides it.
     */
    public void dispatchInputTouch(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            if (this.isTouchInsideView(this.getInputLayout(), ev)) {
                return;
            }
            this.getInputLayout().hideSoftInput();
        }
    }

    public void exitChat() {
        if (getChatManager() != null) {
            getChatManager().destroyChat();
        }
    }

    public void revokeMessage(int msg, MessageInfo message) {
        getChatManager().revokeMessage(msg, message);
    }

    /**
     * Runs before super, so the keyboard check happens even when a child consumes the event; the
     * super result is returned unchanged.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        dispatchInputTouch(ev);
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Tears down in order: chat session, unread listener, SVGA player, VAP player with its
     * lifecycle observer, then the countdown. giftAnimHandler is dereferenced directly, so
     * initDefault is expected to have run.
     */
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        exitChat();
        V2ConversationManagerKit.getInstance().removeTotalUnreadMessageCountListener(this);
        giftAnimHandler.onDetached();
        giftAnimHandler = null;
        if (vapUtil != null) {
            if (getContext() instanceof LifecycleOwner) {
                ((LifecycleOwner) getContext()).getLifecycle().removeObserver(vapUtil);
            }
            vapUtil = null;
        }
        cancelCountDown();
    }


    @Override
    public void onTotalUnreadMessageCountChanged(long totalUnreadCount) {
        getInputLayout().setUnreadCount(totalUnreadCount);
    }

    /**
     * Setup order matters: input handler, adapter, VAP container and players, then initListener,
     * which needs the message and input layouts ready.
     */
    public void initDefault() {
        getInputLayout().setMessageHandler(new LiveInputLayout.MessageSender() {
            @Override
            public void sendMessage(MessageInfo message) {
                sendChatMessage(message);
            }

            @Override
            public void onGiftClick() {
                showGiftInput(0);
            }

            @Override
            public void sendMentionMessage(char aitC, String sendContent, ArrayList<MentionEditText.MentionUser> mentionUserList) {
                String textAtMessage;
                // Only the '@' and '*' trigger characters send anything; any other character drops
                // the message. '@' builds a mention text, and '*' builds a private message whose
                // toUsers field is used. Both read groupInfo's id and are sent through
                // sendGroupCustomMessage.
                if (aitC == '@' || aitC == '*'){
                    List<CustomMsgAboutUser> aboutUsers = new ArrayList<>();
                    for (MentionEditText.MentionUser mentionUser : mentionUserList) {
                        CustomMsgAboutUser about = new CustomMsgAboutUser();
                        about.setUserId(mentionUser.userId);
                        about.setName(mentionUser.name);
                        aboutUsers.add(about);
                    }
                    if (aitC == '@'){
                        textAtMessage = CustomMessageUtil.buildTextAitMessage(sendContent, groupInfo.getId(), aboutUsers);
                    }else{
                         textAtMessage = CustomMessageUtil.buildTextPrivateMessage(sendContent, groupInfo.getId(), aboutUsers).toUsers;
                    }
                    MessageInfo info = MessageInfoUtil.buildCustomMessage(4352, textAtMessage, sendContent);
                    sendGroupCustomMessage(info);
                }
            }
        });

        if (getMessageLayout().getAdapter() == null) {
            messageAdapter = new LiveMessageListAdapter();
            getMessageLayout().setAdapter(messageAdapter);
        }
        // The container goes at the index right after svgaImage with RelativeLayout match-parent
        // params, so it covers the same area.
        vapContainer = new FrameLayout(getContext());
        ViewGroup parent = (ViewGroup) svgaImage.getParent();
        parent.addView(vapContainer, parent.indexOfChild(svgaImage) + 1, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        vapUtil = new VapUtil();
        if (getContext() instanceof LifecycleOwner) {
            ((LifecycleOwner) getContext()).getLifecycle().addObserver(vapUtil);
        }
        vapUtil.init(vapContainer, getContext());
        // The context must be an AppCompatActivity for this cast and for showGiftInput.
        giftAnimHandler = new GiftSvgaPlayer((AppCompatActivity) getContext());
        giftAnimHandler.bindView(svgaImage);

        initListener();
    }

    /**
     * selfMember is one reused object, filled with role 0, the group owner's id, the group face
     * URL and the chat name.
     */
    @Override
    public void setGroupInfo(GroupInfo groupInfo) {
        super.setGroupInfo(groupInfo);
        if (selfMember == null) {
            selfMember = new GroupMember();
        }
        selfMember.userRole = 0;
        selfMember.userId = groupInfo.getOwner();
        selfMember.userAvatar = groupInfo.getFaceUrl();
        selfMember.userNickname = groupInfo.getChatName();
    }

    /**
     * A null or empty list hides the banner instead of showing an empty one.
     */
    public void setBanners(List<BannerEntity> entities) {
        if (entities != null && entities.size() > 0) {
            getBannerView().setVisibility(VISIBLE);
            getBannerView().update(entities);
        } else {
            getBannerView().setVisibility(GONE);
        }
    }

    /**
     * Passing null clears the adapter's source, as the initial-load error path does.
     */
    public void setDataProvider(ChatDataProvider provider) {
        if (messageAdapter != null) {
            messageAdapter.setDataSource(provider);
        }
    }

    /**
     * timeLeft is remainingMillis at a click, or 0 when the countdown finishes.
     */
    public interface RedPacketListener {
        void onRedPacketClick(long timeLeft, String redPacket);
    }

    /**
     * Used for loading, sending, deleting, revoking and destroying the chat. Only exitChat checks
     * it for null.
     */
    public abstract BaseChatHandler getChatManager();
}
