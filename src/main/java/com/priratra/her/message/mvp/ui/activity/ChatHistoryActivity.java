/*
 * Shows the one-to-one chat history with the user given by the "user_id" extra, fetched from the
 * IM SDK in pages of 40, and lets the viewer mark messages and return them to the caller. initData
 * binds the views and creates the ChatProvider, then initMessageLayout styles the list and
 * requests the newest page. Pulling the refresh layout fetches the page older than lastMessage
 * until an empty page sets noMoreMessages. Taps, row checkboxes and the select-all box flip
 * selection inside the provider, which returns the count shown in the label. The upload button
 * turns the selected messages into JSON, sets it as the activity result and finishes.
 */
package com.priratra.her.message.mvp.ui.activity;

import chat.ChatManager;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import api.UserSocialApi;

import app.component.AppComponent;

import router.ActivityNavigator;

import app.util2.Preconditions;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.Gson;
import com.priratra.her.commonres.bean.CustomCursorData;
import com.priratra.her.commonsdk.base.YiQiBaseActivity;
import com.priratra.her.message.R;
import com.priratra.her.message.mvp.model.entity.ChatHistoryBean;
import com.priratra.her.message.mvp.presenter.MessagePresenter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatProvider;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageListAdapter;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;
import com.tencent.qcloud.tim.uikit.modules.message.custom.CustomMsgGiftData;
import com.tencent.qcloud.tim.uikit.modules.message.custom.CustomMsgWebData;
import com.tencent.qcloud.tim.uikit.modules.message.custom.CustomUserCardClickEvent;
import com.tencent.qcloud.tim.uikit.modules.message.custom.MyFarmShareMsgInfo;
import com.tencent.qcloud.tim.uikit.modules.message.custom.call.CustomMsgShareRoomData;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.di.message.MessageComponentImpl;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@Route(path = "/message/chat_history")
public class ChatHistoryActivity extends YiQiBaseActivity<MessagePresenter> implements UserSocialApi {
    /**
     * Filled from the "user_id" intent extra at route injection; it names the peer whose C2C
     * history is requested and whose profile sets the title.
     */
    @Autowired(name = "user_id")
    public String userId;
    /**
     * Starts as the "nickname" extra for the first toolbar title and is overwritten by the profile
     * nickname once the lookup in initData returns an entry.
     */
    @Autowired(name = "nickname")
    public String nickname;

    public SmartRefreshLayout refreshLayout;
    /**
     * Oldest message of the last non-empty page; passed as the anchor so the next request returns
     * messages before it, and null until such a page arrives.
     */
    public V2TIMMessage lastMessage;
    public MessageListAdapter messageAdapter;
    public ChatProvider chatProvider;
    public MessageLayout messageLayout;
    public TextView selectedCountText;
    public CheckBox checkBox;
    public Button uploadButton;
    /**
     * Set once an empty page comes back; from then on loadMoreMessages no longer starts a refresh.
     */
    public boolean noMoreMessages;

    /**
     * These static accessors let the anonymous SDK and click callbacks reach the fields; each
     * setter returns the value it stored.
     */
    public static boolean setNoMoreMessages(ChatHistoryActivity activity, boolean noMore) {
        return activity.noMoreMessages = noMore;
    }

    public static MessageListAdapter getMessageAdapter(ChatHistoryActivity activity) {
        return activity.messageAdapter;
    }

    public static TextView getSelectedCountText(ChatHistoryActivity activity) {
        return activity.selectedCountText;
    }

    public static SmartRefreshLayout getRefreshLayout(ChatHistoryActivity activity) {
        return activity.refreshLayout;
    }

    public static V2TIMMessage setLastMessage(ChatHistoryActivity activity, V2TIMMessage message) {
        return activity.lastMessage = message;
    }

    public static ChatProvider getChatProvider(ChatHistoryActivity activity) {
        return activity.chatProvider;
    }


    /**
     * Called by a row checkbox with its new state; the provider adjusts its selected count and the
     * returned total is formatted into the resource pattern through MessageFormat.
     */
    private void updateSelectedCount(boolean selected) {
        int selectedSize = this.chatProvider.updateSelectedSize(selected);
        this.selectedCountText.setText(MessageFormat.format(this.getStringById(R.string.selected_nums_chat_history), new Object[]{selectedSize}));
    }

    /**
     * A pull, or autoRefresh from loadMoreMessages, requests the page older than lastMessage;
     * while no page has been non-empty, lastMessage is still null and the newest page is requested
     * again.
     */
    private void onRefresh(RefreshLayout layout) {
        this.loadHistoryMessages(this.lastMessage);
    }

    /**
     * Calls autoRefresh only when isRefreshing() is false and no empty page has ended paging yet.
     */
    private void loadMoreMessages() {
        // older messages are fetched through the refresh layout
        if (this.refreshLayout != null && !this.refreshLayout.isRefreshing() && !this.noMoreMessages) {
            this.refreshLayout.autoRefresh();
        }

    }

    /**
     * Passes the select-all state to updateAllMessageSelectState and shows the count it returns,
     * so the label follows the box right after a tap.
     */
    private void onSelectAllChanged(CompoundButton button, boolean isChecked) {
        int selectedSize = this.chatProvider.updateAllMessageSelectState(isChecked);
        this.selectedCountText.setText(MessageFormat.format(this.getStringById(R.string.selected_nums_chat_history), new Object[]{selectedSize}));
    }

    /**
     * Only selected entries of the provider's list are exported, in list order. With none selected
     * a result is still returned, carrying "[]" and a count of 0.
     */
    private void exportSelectedMessages(View view) {
        List<MessageInfo> dataSource = this.chatProvider.getDataSource();
        List<ChatHistoryBean> beans = new ArrayList<>();

        for (MessageInfo info : dataSource) {
            if (!info.isSelected()) {
                continue;
            }

            ChatHistoryBean bean = new ChatHistoryBean();
            // Type codes map to export types: 4096, and any code outside the four gift codes,
            // become text from getExtra().toString(), while 4099, 4098 and 4100 carry the media
            // URL as sound, image and video.
            if (info.getMsgType() == 4096) {
                bean.type = "text";
                bean.content = info.getExtra().toString();
            } else if (info.getMsgType() == 4099) {
                bean.type = "sound";
                bean.content = info.getUrl();
            } else if (info.getMsgType() == 4098) {
                bean.type = "image";
                bean.content = info.getUrl();
            } else if (info.getMsgType() == 4100) {
                bean.type = "video";
                bean.content = info.getUrl();
            } else if (info.getMsgType() != 4354 && info.getMsgType() != 4371 && info.getMsgType() != 4374 && info.getMsgType() != 4372) {
                bean.type = "text";
                bean.content = info.getExtra().toString();
            } else {
                bean.type = "gift";
                // The gift branch reads the extra data as CustomMsgGiftData and also copies its
                // from value into the bean.
                CustomMsgGiftData giftData = (CustomMsgGiftData)info.getExtraData();
                StringBuilder builder = new StringBuilder();
                // Worked example: code 4372 with giftName "Rose", nums 3, gift_id 7 and gold 10
                // gives "[盖章]Rosex3(ID:7 - 10金币"; code 4371 with the same data gives "[礼物]Rosex3",
                // since it skips the ID and gold part.
                if (info.getMsgType() == 4372) {
                    builder.append("[盖章]");
                } else {
                    builder.append("[礼物]");
                }

                builder.append(giftData.giftName);
                builder.append("x");
                builder.append(giftData.nums);
                if (info.getMsgType() != 4371) {
                    builder.append("(ID:");
                    builder.append(giftData.gift_id);
                    builder.append(" - ");
                    builder.append(giftData.gold);
                    builder.append("金币");
                }

                bean.content = builder.toString();
                bean.from = giftData.from;
            }

            // Sender and time are copied for each exported message, whatever branch set its type.
            bean.userId = info.getFromUser();
            bean.date = info.getMsgTime();
            // own messages count as 1 only when their status is 2, received ones always do
            if (info.isSelf()) {
                int status = 0;
                if (info.getStatus() == 2) {
                    status = 1;
                }

                bean.status = status;
            } else {
                bean.status = 1;
            }

            beans.add(bean);
        }

        // The result carries the JSON under "chat_content" and the count under "msg_count"; -1 is
        // Activity.RESULT_OK, and the result has to be set before killMyself finishes the
        // activity.
        Intent intent = new Intent();
        intent.putExtra("chat_content", (new Gson()).toJson(beans));
        intent.putExtra("msg_count", beans.size());
        this.setResult(-1, intent);
        this.killMyself();
    }

    /**
     * Must run after chatProvider and refreshLayout are assigned, as initData does, because the
     * load started at its end hands pages to the provider and finishes the refresh layout in its
     * callback.
     */
    public final void initMessageLayout() {
        // -657931 is the opaque light grey 0xFFF5F5F5; 16119285 (0xF5F5F5) has zero alpha.
        this.messageLayout.setBackground(new ColorDrawable(-657931));
        this.messageLayout.setAvatar(R.drawable.ic_default_conner);
        this.messageLayout.setChatContextFontSize(ChatManager.getChatFontSize(this));
        this.messageLayout.setRightChatContentFontColor(-13421773);
        this.messageLayout.setLeftChatContentFontColor(-13421773);
        this.messageLayout.setNameFontColor(-13421773);
        // A transparent drawable leaves no background behind the time stamps.
        this.messageLayout.setChatTimeBubble(new ColorDrawable(0));
        this.messageLayout.setChatTimeFontSize(12);
        this.messageLayout.setChatTimeFontColor(-6710887);
        this.messageLayout.setTipsMessageFontSize(14);
        this.messageLayout.setTipsMessageFontColor(-1);
        // The adapter is installed now but gets the provider as its data source only when the
        // first, unanchored load answers, on success or on error.
        this.messageAdapter = new MessageListAdapter();
        this.messageLayout.setAdapter(this.messageAdapter);
        // Load-more requests from the layout are routed through loadMoreMessages, so they share
        // its refresh-state guard and stop once noMoreMessages is set.
        this.messageLayout.setLoadMoreMessageHandler(() -> this.loadMoreMessages());
        // Row checkboxes report their new state straight to updateSelectedCount.
        this.messageLayout.setOnItemCheckListener((isChecked) -> updateSelectedCount(isChecked));
        // On this screen most item clicks toggle selection instead of doing their usual action.
        // Only the share-room and farm-share taps navigate, and the empty overrides ignore the event.
        this.messageLayout.setOnItemClickListener(new MessageLayout.OnItemClickListener() {
            @Override
            public void onGiftClick(View view, int position, MessageInfo info) {
                // The flag is flipped first so updateSelectedSize gets the new state, then
                // updateMessageInfo lets the provider redraw this row; the other toggling handlers
                // below repeat these four steps.
                info.setSelected(!info.isSelected());
                int selectedSize = ChatHistoryActivity.getChatProvider(ChatHistoryActivity.this).updateSelectedSize(info.isSelected());
                ChatHistoryActivity.getSelectedCountText(ChatHistoryActivity.this).setText(MessageFormat.format(ChatHistoryActivity.this.getStringById(R.string.selected_nums_chat_history), new Object[]{selectedSize}));
                ChatHistoryActivity.getChatProvider(ChatHistoryActivity.this).updateMessageInfo(info);
            }

            @Override
            public void onWeHomeGiftClick(View view, int position, MessageInfo info) {
                info.setSelected(!info.isSelected());
                int selectedSize = ChatHistoryActivity.getChatProvider(ChatHistoryActivity.this).updateSelectedSize(info.isSelected());
                ChatHistoryActivity.getSelectedCountText(ChatHistoryActivity.this).setText(MessageFormat.format(ChatHistoryActivity.this.getStringById(R.string.selected_nums_chat_history), new Object[]{selectedSize}));
                ChatHistoryActivity.getChatProvider(ChatHistoryActivity.this).updateMessageInfo(info);
            }

            @Override
            public void onAudioClick(View view, int position, MessageInfo info) {
                info.setSelected(!info.isSelected());
                int selectedSize = ChatHistoryActivity.getChatProvider(ChatHistoryActivity.this).updateSelectedSize(info.isSelected());
                ChatHistoryActivity.getSelectedCountText(ChatHistoryActivity.this).setText(MessageFormat.format(ChatHistoryActivity.this.getStringById(R.string.selected_nums_chat_history), new Object[]{selectedSize}));
                ChatHistoryActivity.getChatProvider(ChatHistoryActivity.this).updateMessageInfo(info);
            }

            @Override
            public void onImageClick(View view, int position, MessageInfo info) {
                info.setSelected(!info.isSelected());
                int selectedSize = ChatHistoryActivity.getChatProvider(ChatHistoryActivity.this).updateSelectedSize(info.isSelected());
                ChatHistoryActivity.getSelectedCountText(ChatHistoryActivity.this).setText(MessageFormat.format(ChatHistoryActivity.this.getStringById(R.string.selected_nums_chat_history), new Object[]{selectedSize}));
                ChatHistoryActivity.getChatProvider(ChatHistoryActivity.this).updateMessageInfo(info);
            }

            @Override
            public void onActionClick(String content, MessageInfo messageInfo) {
                messageInfo.setSelected(!messageInfo.isSelected());
                int selectedSize = ChatHistoryActivity.getChatProvider(ChatHistoryActivity.this).updateSelectedSize(messageInfo.isSelected());
                ChatHistoryActivity.getSelectedCountText(ChatHistoryActivity.this).setText(MessageFormat.format(ChatHistoryActivity.this.getStringById(R.string.selected_nums_chat_history), new Object[]{selectedSize}));
                ChatHistoryActivity.getChatProvider(ChatHistoryActivity.this).updateMessageInfo(messageInfo);
            }

            @Override
            public void onShareRoomClick(View view, int position, MessageInfo info) {
                // Room shares open the game room instead of toggling, and only when the extra data
                // has a non-empty room id; otherwise the tap does nothing.
                CustomMsgShareRoomData roomData = (CustomMsgShareRoomData)info.getExtraData();
                if (roomData != null && !TextUtils.isEmpty(roomData.getRoomId())) {
                    ActivityNavigator.openGameRoom(view.getContext(), roomData.getRoomId());
                }

            }

            @Override
            public void onCursorClick(MessageInfo info, CustomCursorData cursorData) {
                info.setSelected(!info.isSelected());
                int selectedSize = ChatHistoryActivity.getChatProvider(ChatHistoryActivity.this).updateSelectedSize(info.isSelected());
                ChatHistoryActivity.getSelectedCountText(ChatHistoryActivity.this).setText(MessageFormat.format(ChatHistoryActivity.this.getStringById(R.string.selected_nums_chat_history), new Object[]{selectedSize}));
                ChatHistoryActivity.getChatProvider(ChatHistoryActivity.this).updateMessageInfo(info);
            }

            @Override
            public void onFarmShareClick(View view, int position, MessageInfo info) {
                MyFarmShareMsgInfo shareInfo = (MyFarmShareMsgInfo)info.getExtraData();
                // Only link type 2 with a non-empty link opens a web page without action bar;
                // other farm shares ignore the tap, and a tap never selects them.
                if (shareInfo != null && shareInfo.getLinkType() == 2 && !TextUtils.isEmpty(shareInfo.getLink())) {
                    ActivityNavigator.openWebNoActionBar(view.getContext(), shareInfo.getLink(), true);
                }

            }

            // A long press toggles selection the same way as a tap.
            @Override
            public void onMessageLongClick(View view, View itemView, int position, MessageInfo info, int itemType) {
                info.setSelected(!info.isSelected());
                int selectedSize = ChatHistoryActivity.getChatProvider(ChatHistoryActivity.this).updateSelectedSize(info.isSelected());
                ChatHistoryActivity.getSelectedCountText(ChatHistoryActivity.this).setText(MessageFormat.format(ChatHistoryActivity.this.getStringById(R.string.selected_nums_chat_history), new Object[]{selectedSize}));
                ChatHistoryActivity.getChatProvider(ChatHistoryActivity.this).updateMessageInfo(info);
            }

            @Override
            public void onPointRuleClick() {

            }

            @Override
            public void onTipsClick(View view, int position, MessageInfo info) {

            }

            @Override
            public void onAirdropClick(View view, int position, MessageInfo info) {

            }

            @Override
            public void onInviteSendGiftClick(View view, int position, MessageInfo info) {

            }

            @Override
            public void onWebCardClick(View view, int position, CustomMsgWebData customMsgWebData) {

            }

            @Override
            public void onUserIconClick(View view, int position, MessageInfo info) {

            }

            @Override
            public void onTextLongClick(View view, View view1, int position, MessageInfo msgInfo, int messageItemType) {

            }

            @Override
            public void onUserCardClick(View view, CustomUserCardClickEvent msgUserCardData, int position, MessageInfo msgInfo) {

            }

            @Override
            public void onGroupMessageClick(View view, int position, MessageInfo info) {

            }

            @Override
            public void onTrendClick(View view, int position, MessageInfo info) {

            }

            @Override
            public void onRedPacketClick(View view, int position, MessageInfo info) {

            }

            @Override
            public void onResendClick(View view, int position, MessageInfo info) {

            }
        });
        // A null anchor requests the newest page, and its callback binds the adapter.
        this.loadHistoryMessages((V2TIMMessage)null);
    }

    /**
     * Requests up to 40 C2C messages with userId, older than lastMsg or the newest when it is
     * null; each answer is added to the provider, whose list the adapter shows.
     */
    public final void loadHistoryMessages(V2TIMMessage lastMsg) {
        V2TIMManager.getMessageManager().getC2CHistoryMessageList(this.userId, 40, lastMsg, new V2TIMValueCallback<List<V2TIMMessage>>() {
            @Override
            public void onSuccess(List<V2TIMMessage> messages) {
                if (ChatHistoryActivity.getRefreshLayout(ChatHistoryActivity.this) != null) {
                    // The refresh is finished on success and on error alike.
                    ChatHistoryActivity.getRefreshLayout(ChatHistoryActivity.this).finishRefresh();
                }

                // Only an empty page ends paging: a short page of, say, 12 leaves paging on, and
                // when the next pull gets 0 messages it sets noMoreMessages and disables
                // pull-to-refresh, which nothing here turns back on.
                if (messages.size() == 0) {
                    ChatHistoryActivity.setNoMoreMessages(ChatHistoryActivity.this, true);
                    if (ChatHistoryActivity.getRefreshLayout(ChatHistoryActivity.this) != null) {
                        ChatHistoryActivity.getRefreshLayout(ChatHistoryActivity.this).setEnableRefresh(false);
                    }
                }

                // oldest first; the first entry is the anchor for the next page
                ArrayList<V2TIMMessage> ordered = new ArrayList<>(messages);
                Collections.reverse(ordered);
                // Example: an answer [c, b, a] with a oldest becomes [a, b, c], so lastMessage = a
                // and the next request fetches messages before a; an empty page leaves lastMessage
                // unchanged.
                if (ordered.size() > 0) {
                    ChatHistoryActivity.setLastMessage(ChatHistoryActivity.this, ordered.get(0));
                }

                List<MessageInfo> infos = MessageInfoUtil.TIMMessages2MessageInfos(ordered, false);
                ChatHistoryActivity.getChatProvider(ChatHistoryActivity.this).addMessageList(infos, true);
                // Only the first, unanchored page binds the adapter to the provider; later pages
                // only add to the provider's list.
                if (lastMsg == null) {
                    ChatHistoryActivity.getMessageAdapter(ChatHistoryActivity.this).setDataSource(ChatHistoryActivity.getChatProvider(ChatHistoryActivity.this));
                }

            }

            @Override
            public void onError(int code, String desc) {
                if (ChatHistoryActivity.getRefreshLayout(ChatHistoryActivity.this) != null) {
                    ChatHistoryActivity.getRefreshLayout(ChatHistoryActivity.this).finishRefresh();
                }

                // After a failed first load the adapter is still bound and shows an empty list;
                // noMoreMessages stays false, so a later pull retries with the same anchor.
                if (lastMsg == null) {
                    ChatHistoryActivity.getMessageAdapter(ChatHistoryActivity.this).setDataSource(ChatHistoryActivity.getChatProvider(ChatHistoryActivity.this));
                }

            }
        });
    }

    @Override
    public void killMyself() {
        // Ends the screen; exportSelectedMessages calls it after setting the result.
        this.finish();
    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        // FLAG_SECURE: keeps the chat history out of screenshots
        this.getWindow().setFlags(8192, 8192);
        return R.layout.activity_chat_history;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The toolbar first shows the nickname extra; the profile lookup below may replace it.
        this.initToolbarWithDefaultIcon(true, this.nickname);
        // Kept as a local so the profile callback can set the title text later.
        TextView titleView = (TextView)this.findViewById(R.id.toolbarTitle);
        this.refreshLayout = (SmartRefreshLayout)findViewById(R.id.refreshLayout);
        this.messageLayout = (MessageLayout)findViewById(R.id.messageLayout);
        this.checkBox = (CheckBox)findViewById(R.id.checkBox);
        this.selectedCountText = (TextView)findViewById(R.id.tvDesc);
        this.uploadButton = (Button)findViewById(R.id.btnUpload);
        this.refreshLayout.setOnRefreshListener(layout -> this.onRefresh(layout));
        // The provider must exist before initMessageLayout, whose first load and click handlers
        // use it.
        this.chatProvider = new ChatProvider();
        this.initMessageLayout();
        // The label starts at a count of 0 before anything is selected.
        this.selectedCountText.setText(MessageFormat.format(this.getStringById(R.string.selected_nums_chat_history), new Object[]{0}));
        List<String> userIds = new ArrayList<>();
        userIds.add(this.userId);
        // The profile lookup replaces nickname and title only when it returns at least one entry;
        // an error or an empty list keeps the extra's nickname.
        V2TIMManager.getInstance().getUsersInfo(userIds, new V2TIMValueCallback<List<V2TIMUserFullInfo>>() {
            @Override
            public void onSuccess(List<V2TIMUserFullInfo> v2TIMUserInfos) {
                if (v2TIMUserInfos.size() > 0) {
                    ChatHistoryActivity.this.nickname = v2TIMUserInfos.get(0).getNickName();
                    titleView.setText(ChatHistoryActivity.this.nickname);
                }

            }

            @Override
            public void onError(int code, String desc) {
            }
        });
        // Checking or unchecking select-all goes through onSelectAllChanged to the provider's
        // updateAllMessageSelectState.
        this.checkBox.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            onSelectAllChanged(compoundButton, isChecked);
        });
        // The upload button ends the screen with the selected messages as its result.
        this.uploadButton.setOnClickListener(view -> exportSelectedMessages(view));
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
    public void showLoading(boolean visible) {
        super.showLoading(visible);
    }

    @Override
    public void dismissDialog() {
        super.dismissDialog();
    }

    @Override
    public void showDialog() {
        super.showDialog();
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the message DI component from the app component with this activity as its view
        // and injects into this activity.
        MessageComponentImpl.builder().appComponent(appComponent).view(this).build().injectChatHistoryActivity(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Row checkboxes are hidden while paused and shown again in onResume.
        this.messageLayout.setCheckBoxVisible(View.GONE);
    }

    @Override
    public void onResume() {
        super.onResume();
        this.messageLayout.setCheckBoxVisible(View.VISIBLE);
    }

    @Override
    public void onResult(int EVENT, Object data) {
    }
}
