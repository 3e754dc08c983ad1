package com.priratra.her.message.mvp.ui.fragment;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import router.ActivityNavigator;

import config.AppConfigUtil;

import combo.ComboGiftManager;

import listener.SingleClickListener;

import api.ImChatApi;

import callback.ConversationCallback;

import log.Logger;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.Gson;
import com.priratra.her.adapter.GiftRecyclerAdapter;
import com.priratra.her.commonsdk.base.YiQiBaseDialogFragment;
import com.priratra.her.commonsdk.model.LoginUserService;
import com.priratra.her.commonsdk.widget.GiftAnimationView;
import com.priratra.her.expose.model.gift.GiftItem;
import com.priratra.her.message.R;
import com.priratra.her.message.app.YiQiBaseInputFragment;
import com.priratra.her.message.databinding.LayoutWeHomeRvBinding;
import com.priratra.her.message.mvp.model.entity.GroupMember;
import com.priratra.her.message.mvp.presenter.MainPresenter;
import com.priratra.her.message.mvp.ui.activity.ChatC2CActivity;
import com.priratra.her.tuikit.widget.combo.ComboButton;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tim.uikit.modules.chat.GroupChatManagerKit;
import com.tencent.qcloud.tim.uikit.modules.chat.C2CChatManagerKit;
import com.tencent.qcloud.tim.uikit.modules.chat.base.AbsChatLayout;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;
import com.tencent.qcloud.tim.uikit.modules.message.custom.CustomMessageUtil;
import com.tencent.qcloud.tim.uikit.modules.message.custom.CustomMsgGiftData;
import com.elsania.gift.bean.SendGiftBean;
import com.elsania.gift.util.RewardLayoutUtil;

import app.manager.AppManager;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

@Route(path = "/message/gift_input")
public class GiftInputV2Fragment extends YiQiBaseInputFragment<MainPresenter> implements ImChatApi {
    public LayoutWeHomeRvBinding binding;
    public boolean hasStaticBanner;
    @Autowired(name = "isDarkMode")
    public boolean darkMode;

    @Autowired(name = "type")
    public int chatType;

    @Autowired(name = "id")
    public String targetId;

    @Autowired(name = "face_url")
    public String faceUrl;

    @Autowired(name = "hideSendGift")
    public boolean hideSendGift = false;

    public List<GroupMember> selectedMembers;

    public String extraInfo;

    public String extraParam;

    public String extraValue;

    public ConstraintLayout rootLayout;
    public RecyclerView giftRecyclerView;
    public GiftRecyclerAdapter giftAdapter2;
    public ComboButton comboButton;
    public TextView coinTextView;
    public TextView descText;
    public Button sendButton2;
    public TextView hintText;
    public TextView emptyHint;
    public TextView emptyText;
    public TextView countTextView;
    public LinearLayout bottomLayout;
    public RewardLayoutUtil rewardLayout;

    public ImageView arrowIcon;
    public String chatTitle;
    public YiQiBaseDialogFragment<?> activeDialog;

    public int giftQuantity;
    public long goldBalance;
    public long giftCost;

    /**
     * Shows the fast-pay dialog, reusing activeDialog unless it is null or invalid. If the dialog
     * is already added, it is dismissed first so that show() below does not add the same fragment
     * twice. The gold parameter is not read here.
     */
    public final void showPayDialog(int gold, String category) {
        if (activeDialog == null ||activeDialog.isInvalid()){
            activeDialog = ActivityNavigator.showFastPayDialog(getContext(), category);
        }
        if (activeDialog.isAdded()){
            activeDialog.dismiss();
        }

        // This event is posted before the activity check, so it still goes out when the activity
        // is finishing.
        if (AppManager .getAppManager().getCurrentActivity() instanceof ChatC2CActivity && LoginUserService.getInstance().isMale()) {
            EventBus.getDefault().post("recharge", "event_rechargeing");
        }

        // Return before using the fragment manager of a finishing or destroyed activity. Showing a
        // dialog at that point can throw IllegalStateException.
        if (getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed()) {
            return;
        }

        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        Fragment payFragment = fragmentManager.findFragmentByTag("payDialog");
        if (payFragment != null) {
            fragmentManager.beginTransaction().remove(payFragment);
        }
        String faceUrlShow = "";
        // A single selected member's avatar is shown. With no members or with several, faceUrl is
        // used instead.
        if (selectedMembers == null || selectedMembers.size() ==0){
            faceUrlShow = faceUrl;
        }else if (selectedMembers.size()==1){
            faceUrlShow = selectedMembers.get(0).userAvatar;
        }else {
            faceUrlShow = faceUrl;
        }
        Intent intent = new Intent().putExtra("pageFrom", 100).putExtra("other_avatar",faceUrlShow);
        activeDialog.setIntentArgs(intent);
        activeDialog.show(fragmentManager, "payDialog");
        // resetPayState runs every time the dialog closes, whether the user pays or cancels.
        activeDialog.setDismissListener(() -> {
            resetPayState();
        });


    }

    /**
     * Returns true only when an ordinary gift is selected, or it returns checkGoldEnough's result
     * when the adapter has a pending selection. The special ids below open popups or load data and
     * return false.
     */
    public final boolean handleGiftClick(GiftItem model) {
        if (TextUtils.equals(model.getId(), "6666")) {
            showLuckDrawPopup(1);
        } else if (TextUtils.equals(String.valueOf(model.getId()), "6667")) {
            showLuckDrawPopup(3);
        } else if (TextUtils.equals(model.getId(), "7777")) {
            showLuckDrawPopup(2);
        } else if (TextUtils.equals(model.getId(), "8888")) {
            if (presenter != null) {
                ((MainPresenter) presenter).loadAirdropGifts(4, 0, true);
            }
        } else if (TextUtils.equals(model.getId(), "9999")) {
            // A non-numeric price falls back to 0 instead of ending the click. For example, "abc"
            // leads to setGiftPrice(0).
            int price;
            try {
                price = Integer.parseInt(model.getPrice());
            } catch (Exception e) {
                e.printStackTrace();
                price = 0;
            }
            setGiftPrice(price);
        } else {
            // With a pending selection, the click only checks the balance for giftQuantity units.
            // It does not reset the combo or redraw the details.
            if (giftAdapter2.isPendingSelected()) {
                return checkGoldEnough(model.getPrice(), giftQuantity, 1, 106);
            }

            // Picking a new gift starts a fresh combo and a count of one before the detail panel
            // is redrawn.
            resetCombo();
            setBackpackCount(1);
            updateGiftDisplay(model.getTitle(), model.getGiftDesc(), model.getImg(),
                    giftQuantity, model.getIntimacyVal(), model.getIntimacyReta(), 0,
                    false, model.getGiftDesc(), model.getBanner_image(), model.getBanner_url());

            giftAdapter2.applySelection();

            // The recommend tip is hidden when sending is hidden, for gift type 2, in app mode 3,
            // and for ids 5555 and 5556.
            if (hideSendGift || model.getGiftType() == 2 ||
                    AppConfigUtil.getMode(requireActivity()) == 3 ||
                    TextUtils.equals(model.getId(), "5555") ||
                    TextUtils.equals(model.getId(), "5556")) {
                emptyHint.setVisibility(View.GONE);
            } else {
                showRecommendTip(model);
            }
            return true;
        }
        return false;
    }

    /**
     * Sends the selected gift to every member in selectedMembers and does nothing when no gift is
     * selected. There are three paths: ids 5555/5556, gift type 2, and all other gifts.
     */
    public final void sendGift() {
        GiftRecyclerAdapter adapter = getCurrentGiftAdapter();
        GiftItem selectedGift = adapter != null ? adapter.getSelectedGift() : null;
        if (selectedGift == null) {
            return;
        }

        // The shown balance is lowered locally by giftCost before any request is made, and a
        // negative result is shown as 0. For example, 30 - 50 shows "0" while goldBalance holds
        // -20.
        goldBalance -= giftCost;
        coinTextView.setText(MessageFormat.format("{0}", goldBalance <= 0 ? 0 : goldBalance));

        if (TextUtils.equals(selectedGift.getId(), "5555") ||
                TextUtils.equals(selectedGift.getId(), "5556")) {
            // Each member's chat message goes out as the loop runs. If a later member is the
            // current user and the gift cannot go to oneself, the loop returns after the earlier
            // messages were sent, and the presenter call is skipped.
            List<String> userIds = new ArrayList<>();
            for (GroupMember member : selectedMembers) {
                if (!selectedGift.isSendSelf() && LoginUserService.getInstance().isSelf(member.userId)) {
                    showToast(getString3(R.string.tips_can_not_give_self));
                    return;
                }
                userIds.add(member.userId);
                CustomMsgGiftData giftData = buildGiftMessageData(member);
                if (giftData != null) {
                    sendGiftMessage(giftData);
                }
            }
            // One request covers all members, with type 1 for 5555 and 2 for 5556. The target id
            // is sent only in group chats (chatType > 0).
            if (presenter != null) {
                ((MainPresenter) presenter).giveBlackBox2(
                        11,
                        TextUtils.equals(selectedGift.getId(), "5555") ? 1 : 2,
                        chatType > 0 ? targetId : "",
                        userIds,
                        giftQuantity
                );
            }
        } else if (selectedGift.getGiftType() == 2) {
            // Builds the comma-separated id list for the single request, for example "a,b,c".
            StringBuilder userIdsBuilder = new StringBuilder();
            for (GroupMember member : selectedMembers) {
                if (selectedGift.isSendSelf() || !LoginUserService.getInstance().isSelf(member.userId)) {
                    if (userIdsBuilder.length() > 0) {
                        userIdsBuilder.append(",");
                    }
                    userIdsBuilder.append(member.userId);
                    CustomMsgGiftData giftData = buildGiftMessageData(member);
                    if (giftData != null) {
                        sendGiftMessage(giftData);
                    }
                } else {
                    showToast(getString3(R.string.tips_can_not_give_self));
                    return;
                }
            }
            // When presenter is null, the combo record, animation and request are all skipped,
            // although the chat messages above were already sent.
            if (presenter != null) {
                ComboGiftManager.getInstance().recordSend();
                showGiftAnimation(selectedGift, giftQuantity);
                ((MainPresenter) presenter).sendGift(
                        13,
                        selectedGift.getUrl(),
                        chatType > 0 ? targetId : "",
                        userIdsBuilder.toString(),
                        String.valueOf(giftQuantity),
                        selectedGift.getId(),
                        extraInfo,
                        chatTitle,
                        extraParam
                );
            }
        } else {
            // Other gifts send one message per member and make no presenter call here. The
            // sent-gift total grows by giftCost for each member, so three members add 3 ×
            // giftCost.
            for (GroupMember member : selectedMembers) {
                if (selectedGift.isSendSelf() || !LoginUserService.getInstance().isSelf(member.userId)) {
                    CustomMsgGiftData giftData = buildGiftMessageData(member);
                    giftData.videoShowId =extraInfo;
                    giftData.videoCover = extraParam;
                    LoginUserService.getInstance().setSendGiftSum(LoginUserService.getInstance().getSendGiftSum() + giftCost);
                    if (rewardLayout != null) {
                        SendGiftBean bean = new SendGiftBean(
                                giftData.getFrom_account(),
                                giftData.gift_id,
                                giftData.getSenderName(),
                                giftData.giftName,
                                giftData.url,
                                5000L
                        );
                        bean.setTheSendGiftSize(giftData.getTheSendGiftSize());
                        rewardLayout.showGift(bean);
                    }

                    ComboGiftManager.getInstance().recordSend();
                    sendGiftMessage2(giftData, null);
                } else {
                    showToast(getString3(R.string.tips_can_not_give_self));
                    return;
                }
            }
        }

    }

    /**
     * Sends the gift as a custom message with the preview text "[name]xN", for example "[Rose]x3".
     * The message type is 1101 when chatType is 0 and 1111 otherwise. The message goes through the
     * attached chat layout if there is one. Otherwise it goes through C2CChatManagerKit or GroupChatManagerKit when
     * that instance's current chat is targetId, and failing that through V2TIMManager directly.
     */
    public void sendGiftMessage2(CustomMsgGiftData customGiftData, AbsChatLayout.SendMessageCallBack sendMessageCallBack) {
        String data = "[" + customGiftData.giftName + "]x" + customGiftData.nums;

        String context = CustomMessageUtil.buildCustomMessage(chatType == 0 ? 1101 : 1111, new Gson().toJson(customGiftData));

        MessageInfo messageInfo = MessageInfoUtil.buildCustomMessage(4354, context, data);
        messageInfo.setExtraData(customGiftData);
        if (getChatLayout() != null) {
            getChatLayout().sendMessage(messageInfo, false, sendMessageCallBack);
        } else if (chatType == 0) {

            // The && ensures getCurrentChatInfo() is only called once safetyCall() has returned
            // true.
            if (C2CChatManagerKit.getInstance().safetyCall() && C2CChatManagerKit.getInstance().getCurrentChatInfo().getId()
                    .equals(targetId)) {
                C2CChatManagerKit.getInstance().sendMessage(messageInfo,false, new ConversationCallback() {
                    @Override
                    public void onError(String module, int errCode, String desc) {
                        // Only these four codes are forwarded on the "msg" event. Other errors are
                        // not reported.
                        if (errCode == 120001 || errCode == 120010 || errCode == 10101 || errCode == 10102) {
                            EventBus.getDefault().post(errCode, "msg");
                        }
                    }

                    @Override
                    public void onSuccess(Object data) {
                        // Only the chatType 0 paths post "show_gift_anim" on success. The group
                        // paths do not.
                        EventBus.getDefault().post(new Gson().toJson(customGiftData), "show_gift_anim");
                        if (sendMessageCallBack != null){
                            sendMessageCallBack.sendMessageSuccess(null);
                        }
                    }
                });

            } else {
                // getBytes() uses the platform default charset, which is UTF-8 on Android.
                V2TIMManager.getInstance().sendC2CCustomMessage(context.getBytes(), targetId, new V2TIMValueCallback<V2TIMMessage>() {
                    @Override
                    public void onSuccess(V2TIMMessage v2TIMMessage) {
                        EventBus.getDefault().post(new Gson().toJson(customGiftData), "show_gift_anim");
                        if (sendMessageCallBack != null){
                            sendMessageCallBack.sendMessageSuccess(null);
                        }
                    }

                    @Override
                    public void onError(int code, String desc) {
                        if (code == 120001 || code == 120010 || code == 10101 || code == 10102) {
                            EventBus.getDefault().post(code, "msg");
                        } else if (code == 120011) {
                            EventBus.getDefault().post(code, "send_gift_failed");
                        }
                    }
                });
            }

            // This runs as soon as the send is queued, not from a callback, so the fragment is
            // hidden before the result is known.
            if (darkMode) {
                if (getActivity() == null || getActivity().isFinishing()) {
                    return;
                }

                EventBus.getDefault().post(true, "hide_gift_fragment");

            }
        } else {
            if (GroupChatManagerKit.getInstance().safetyCall() && GroupChatManagerKit.getInstance().getCurrentChatInfo().getId()
                    .equals(targetId)) {
                GroupChatManagerKit.getInstance().sendMessage(messageInfo, false, new ConversationCallback() {
                    @Override
                    public void onSuccess(Object data) {
                        if (sendMessageCallBack != null){
                            sendMessageCallBack.sendMessageSuccess(null);
                        }
                    }

                    @Override
                    public void onError(String module, int errCode, String desc) {
                        if (errCode == 120001 || errCode == 120010 || errCode == 10101 || errCode == 10102) {
                            EventBus.getDefault().post(errCode, "msg");
                        }
                    }
                });

            } else {
                V2TIMManager.getInstance().sendGroupCustomMessage(context.getBytes(), targetId, 1, new V2TIMValueCallback<V2TIMMessage>() {
                    @Override
                    public void onSuccess(V2TIMMessage v2TIMMessage) {

                        if (sendMessageCallBack != null){
                            sendMessageCallBack.sendMessageSuccess(null);
                        }
                    }

                    @Override
                    public void onError(int code, String desc) {
                        if (code == 120001 || code == 120010 || code == 10101 || code == 10102) {
                            EventBus.getDefault().post(code, "msg");
                        }
                    }
                });
            }

            // In dark mode, a group gift plays its animation and then finishes the host activity,
            // again without waiting for the send result.
            if (darkMode) {
                if (getActivity() == null || getActivity().isFinishing()) {
                    return;
                }
                GiftAnimationView.show(getActivity(), customGiftData.url);
                Logger.d("===========EventBus发送礼物方");
                getActivity().finish();

            }
        }
    }

    /**
     * Both themes hide the list and send button and show the arrow and description. They differ
     * only in text colours, the bottom bar and the combo style. The coin text is reloaded from the
     * login service, which replaces any locally lowered balance shown by sendGift.
     */
    public final void refreshTheme() {

        giftRecyclerView.setVisibility(View.GONE);
        sendButton2.setVisibility(View.GONE);
        arrowIcon.setVisibility(View.VISIBLE);
        descText.setVisibility(View.VISIBLE);
        if (darkMode) {
            bottomLayout.setVisibility(View.GONE);
            int[][] states = new int[][]{new int[]{android.R.attr.state_enabled}
            };

            int[] colors = new int[]{0xFF19191E};

            ColorStateList myList = new ColorStateList(states, colors);

            countTextView.setTextColor(getResources().getColor(R.color.color_FFFFFF));
            emptyText.setTextColor(getResources().getColor(R.color.color_FFFFFF));
            descText.setTextColor(getResources().getColor(R.color.color_FFFFFF));
            coinTextView.setTextColor(getResources().getColor(R.color.color_FFFFFF));
            comboButton.setDarkStyle(true);
        } else {
            // In light mode the bottom bar is only toggled for group chats. In a chatType 0 chat
            // it keeps its current visibility.
            if (chatType > 0 ) {
                if (!hideSendGift) {
                    bottomLayout.setVisibility(View.VISIBLE);
                } else {
                    bottomLayout.setVisibility(View.GONE);
                }
            }

            int[][] states = new int[][]{new int[]{android.R.attr.state_enabled}
            };

            int[] colors = new int[]{0xFFFFFFFF};

            ColorStateList myList = new ColorStateList(states, colors);

            countTextView.setTextColor(getResources().getColor(R.color.color_primary));
            emptyText.setTextColor(getResources().getColor(R.color.color_333333));
            descText.setTextColor(getResources().getColor(R.color.color_333333));
            coinTextView.setTextColor(getResources().getColor(R.color.color_333333));

            comboButton.setDarkStyle(false);
        }

        coinTextView.setText(String.valueOf(LoginUserService.getInstance().getGold()));
    }


    public final View createGiftView(RecyclerView.Adapter adapter) {
        // With a null parent, the root's XML layout params are not applied until the view is
        // attached somewhere.
        binding = LayoutWeHomeRvBinding.inflate(LayoutInflater.from(context), null, false);
        binding.recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        binding.recyclerView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        binding.llTipsUnlock.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
            }

        });
        ((SimpleItemAnimator) binding.recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        // Item animations are fully off, so selection changes redraw without a crossfade.
        binding.recyclerView.setItemAnimator(null);
        binding.recyclerView.setAdapter(adapter);
        // Four gift columns that scroll vertically.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(context, 4, RecyclerView.VERTICAL, false));
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // State 1 is RecyclerView.SCROLL_STATE_DRAGGING, so onGiftListIdle runs when a
                // drag begins, not when scrolling stops.
                if (newState == 1) {
                    onGiftListIdle();
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        return binding.getRoot();
    }

    /**
     * Returns null when no gift is selected. GroupId is empty when chatType is 0, and combo is
     * true only when the combo count is above 0.
     */
    public CustomMsgGiftData buildGiftMessageData(GroupMember groupMember) {
        GiftRecyclerAdapter adapter = getCurrentGiftAdapter();
        GiftItem selectedGift = adapter != null ? adapter.getSelectedGift() : null;
        if (selectedGift == null) return null;

        return CustomMsgGiftData.Builder.builder()
                .url(selectedGift.getImg())
                .giftId(selectedGift.getId())
                .giftDesc(selectedGift.getGiftDesc())
                .level(selectedGift.getLeve())
                .gold(selectedGift.getPrice())
                .giftName(selectedGift.getTitle())
                .nums(String.valueOf(giftQuantity))
                .giveUserId(groupMember.userId)
                .giveName(groupMember.userNickname)
                .giveUserImg(groupMember.userAvatar)
                .GroupId(chatType == 0 ? "" : targetId)
                .combo(ComboGiftManager.getInstance().getComboCount() > 0)
                .comboCount(ComboGiftManager.getInstance().getComboCount())
                .fromAccount(LoginUserService.getInstance().getId())
                .fromName(LoginUserService.getInstance().getNickname())
                .giftSvgaUrl(selectedGift.getSvgaUrl())
                .giftPlayNum(selectedGift.getNum())
                .giftType(selectedGift.getGiftType())
                .interfaceUrl(selectedGift.getUrl())
                .vapMd5(selectedGift.getVap_md5())
                .build();
    }
}
