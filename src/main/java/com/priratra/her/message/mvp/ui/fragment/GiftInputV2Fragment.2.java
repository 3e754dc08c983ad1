package com.priratra.her.message.mvp.ui.fragment;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import app.router.JumpRouter;

import router.ActivityNavigator;

import callback.SendMessageCallback;

import combo.ComboGiftManager;

import api.ImChatApi;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.CCccdCdD_2;
import com.bumptech.glide.request.target.CustomTarget;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.hjq.toast.Toaster;
import com.jess.arms.mvp.IPresenter;
import com.priratra.her.adapter.GiftRecyclerAdapter;
import com.priratra.her.adapter.KnapsackRecyclerAdapter;
import com.priratra.her.adapter.PrivilegeGiftRecyclerAdapter;
import com.priratra.her.adapter.WeHomeRecyclerAdapter;
import com.priratra.her.commonres.bean.WishGiftBean;
import com.priratra.her.commonres.bean.WomanFreeBackGiftBean;
import com.priratra.her.commonsdk.base.YiQiBaseDialogFragment;
import com.priratra.her.commonsdk.model.LoginUserService;
import com.priratra.her.commonsdk.widget.GiftAnimationView;
import com.priratra.her.expose.model.AdvertBean;
import com.priratra.her.expose.model.gift.GiftItem;
import com.priratra.her.expose.model.gift.KnapsackGiftItem;
import com.priratra.her.expose.model.gift.WeHomeBean;
import com.priratra.her.message.app.YiQiBaseInputFragment;
import com.priratra.her.message.mvp.model.entity.GroupMember;
import com.priratra.her.message.mvp.model.entity.airdrop.AirdropCallBean;
import com.priratra.her.message.mvp.presenter.MainPresenter;
import com.priratra.her.message.mvp.ui.popup.KnapsackGiftUsePopup;
import com.priratra.her.message.mvp.ui.popup.LuckDrawPopup;
import com.priratra.her.message.mvp.ui.popup.SuperPopup.SuperPopup;
import com.priratra.her.tuikit.widget.combo.ComboButton;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tim.uikit.modules.chat.C2CChatManagerKit;
import com.tencent.qcloud.tim.uikit.modules.chat.GroupChatManagerKit;
import com.tencent.qcloud.tim.uikit.modules.chat.base.AbsChatLayout;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;
import com.tencent.qcloud.tim.uikit.modules.message.custom.CustomMessageUtil;
import com.tencent.qcloud.tim.uikit.modules.message.custom.CustomMsgGiftData;
import com.elsania.gift.util.RewardLayoutUtil;

import conversation.ConversationIdUtil;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import logging.LogHelper;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

@Route(path = "/message/gift_input")
public class GiftInputV2Fragment extends YiQiBaseInputFragment<MainPresenter> implements ImChatApi {
    @Autowired(name = "isDarkMode")
    public boolean isDarkMode;
    public ImageView backgroundImage;
    @Autowired(name = "type")
    public int chatType;
    public ImageView topImage;
    public boolean isWishVisible;
    public ConstraintLayout normalLayout;
    @Autowired(name = "id")
    public String targetId;
    public RecyclerView recyclerView;
    public boolean isComboVisible;
    public KnapsackRecyclerAdapter knapsackAdapter;
    public GiftRecyclerAdapter giftAdapter2;
    public TextView coinTextView;
    public SuperPopup superPopup;
    public ConstraintLayout contentLayout;
    public String lastTag;
    public String bannerUrl;
    public ConstraintLayout bottomPanel;
    public ComboButton comboButton;
    public PrivilegeGiftRecyclerAdapter privilegeAdapter;
    public KnapsackGiftUsePopup knapsackPopup;
    @Autowired(name = "action")
    public int actionType;
    public TextView comboCountView;
    @Autowired(name = "enableGiftCombo", required = true)
    public boolean comboEnabled;
    @Nullable
    public CustomTarget<Bitmap> bitmapTarget;
    public LuckDrawPopup luckDrawPopup;
    public Button sendButton;
    public WeHomeRecyclerAdapter weHomeAdapter;
    @Autowired(name = "isOnlyGift")
    public boolean onlyGift;
    public String extraParam;
    @Autowired(name = "name")
    public String targetName;
    public YiQiBaseDialogFragment<?> dialogFragment;
    public GiftHandler giftHandler;
    public RewardLayoutUtil rewardLayout;
    public ConstraintLayout rootLayout;
    public int selectedIndex = -1;
    public String selectedTag = "";
    public int comboCount = 0;
    public String comboGiftId = "";
    @Autowired(name = "hideSendGift")
    public boolean hideSendGift = false;
    public int lastTabId;
    public int currentRank;
    public List<GroupMember> groupMembers;
    public int selectedPosition;
    public List<String> bannerUrls;
    public ArrayList<AdvertBean> adverts;
    public WomanFreeBackGiftBean freeBackGift;
    public WishGiftBean wishGiftBean;
    public long lastSendTime;
    public long goldBalance;
    public long giftCost;

    /**
     * The static accessors below let code holding only a fragment reference read or call its
     * members. The presenter getters all return the same mPresenter.
     */
    public static IPresenter getGiftPresenter(GiftInputV2Fragment fragment) {
        return fragment.mPresenter;
    }

    public static ComboButton getComboButton(GiftInputV2Fragment fragment) {
        return fragment.comboButton;
    }

    /**
     * The setter returns the value it stores, so a caller can assign and use it in one expression.
     */
    public static long setLastSendTime(GiftInputV2Fragment fragment, long time) {
        fragment.lastSendTime = time;
        return time;
    }

    public static void callResetBackgroundHeight(GiftInputV2Fragment fragment) {
        fragment.resetBackgroundHeight();
    }

    public static void callTickCountdown(GiftInputV2Fragment fragment) {
        fragment.tickCountdown();
    }

    public static void callClearBackpackRedDot(GiftInputV2Fragment fragment) {
        fragment.clearBackpackRedDot();
    }

    public static void callUpdateRankCount(GiftInputV2Fragment fragment, int rank, int count, String tag) {
        fragment.updateRankCount(rank, count, tag);
    }

    public static int setComboCount(GiftInputV2Fragment fragment, int count) {
        fragment.comboCount = count;
        return count;
    }

    public static IPresenter getKnapsackPresenter(GiftInputV2Fragment fragment) {
        return fragment.mPresenter;
    }

    public static void callShowGiftIntimacyPanel(GiftInputV2Fragment fragment, WeHomeBean.GiftListDTO dto) {
        fragment.showGiftIntimacyPanel(dto);
    }

    public static IPresenter getWishPresenter(GiftInputV2Fragment fragment) {
        return fragment.mPresenter;
    }

    public static GiftRecyclerAdapter callGetCurrentGiftAdapter(GiftInputV2Fragment fragment) {
        return fragment.getCurrentGiftAdapter();
    }

    public static void callRefreshGiftPanelState(GiftInputV2Fragment fragment) {
        fragment.refreshGiftPanelState();
    }

    public static void callOnSendGiftClick(GiftInputV2Fragment fragment) {
        fragment.onSendGiftClick();
    }

    public static IPresenter getGoldPresenter(GiftInputV2Fragment fragment) {
        return fragment.mPresenter;
    }

    public static IPresenter getLuckDrawPresenter(GiftInputV2Fragment fragment) {
        return fragment.mPresenter;
    }

    public static GiftItem callGetSelectedGiftItem(GiftInputV2Fragment fragment) {
        return fragment.getSelectedGiftItem();
    }

    public static IPresenter getGroupPresenter(GiftInputV2Fragment fragment) {
        return fragment.mPresenter;
    }

    public static void callUpdateComboPanel(GiftInputV2Fragment fragment) {
        fragment.updateComboPanel();
    }

    // Opens the first banner advert according to its type
    private void handleAdvertClick(int position) {
        ArrayList<AdvertBean> list = adverts;
        if (list != null && !list.isEmpty()) {
            AdvertBean bean = adverts.get(0);
            String type = bean.getType();
            // A null type throws NullPointerException here, because a String switch calls
            // hashCode. Unknown codes fall to default and do nothing.
            switch (type) {
                case "1":
                    // The title must be non-null, since toString is called on it.
                    ActivityNavigator.openWebPage(getActivity(), bean.getUrl(), bean.getTitle().toString());
                    break;
                case "2":
                    {
                        // Params travel as a JSON string, or as null when the advert has none.
                        String params = bean.getParams() != null ? new Gson().toJson(bean.getParams()) : null;
                        JumpRouter.dispatchJump(getActivity(), bean.getUrl(), params, "messageBanner");
                        break;
                    }
                case "3":
                    ActivityNavigator.openAdvertPage(getActivity());
                    break;
                case "4":
                    ActivityNavigator.openUserPage(getActivity(), 100, LoginUserService.getInstance().getId(), false);
                    break;
                case "5":
                    ActivityNavigator.openUserProfile(getActivity(), LoginUserService.getInstance().getId(),
                            LoginUserService.getInstance().getNickname(), LoginUserService.getInstance().getAvatar());
                    break;
                case "6":
                    ActivityNavigator.openUserPage(getActivity(), 100, LoginUserService.getInstance().getId(), true);
                    break;
                default:
                    break;
            }
        }
    }

    public static ImageView getTopImage(GiftInputV2Fragment fragment) {
        return fragment.topImage;
    }

    public static YiQiBaseDialogFragment getDialogFragment(GiftInputV2Fragment fragment) {
        return fragment.dialogFragment;
    }

    public static int setSelectedPosition(GiftInputV2Fragment fragment, int position) {
        fragment.selectedPosition = position;
        return position;
    }

    public static RecyclerView getRecyclerView(GiftInputV2Fragment fragment) {
        return fragment.recyclerView;
    }

    /**
     * 处理背包礼物点击事件
     *
     * @param giftData 背包礼物数据
     */
    private void handleKnapsackItem(KnapsackGiftItem giftData) {
        // Types 4 and 5 forward the URL only when it is non-empty; an empty URL ends the handling
        // with no visible change.
        if (giftData.getBackpackType() == 4 || giftData.getBackpackType() == 5) {
            if (!TextUtils.isEmpty(giftData.getUrl())) {
                sendToTargetByType(giftData.getUrl());
            }

        } else if (giftData.getBackpackType() == 6) {
            // 跳转链接
            JumpRouter.dispatchJump(getContext(), giftData.getUrl(), "", "backpack");
        } else if (giftData.getBackpackType() == 7) {

            // Type 7 shows the use popup only when chatType is 0; other chat types only get a
            // toast with the tips. Missing dialog data ends the handling in both cases.
            if (chatType == 0) {
                if (giftData.getDialogJsonDate() == null) {
                    return;
                }

                showUsePopup(giftData.getPrizeId(), giftData.getDialogJsonDate());
            } else {
                if (giftData.getDialogJsonDate() == null) {
                    return;
                }
                showToast(giftData.getDialogJsonDate().getTips());
            }
        } else if (giftData.getBackpackType() == 8) {
            Toaster.show(CCccdCdD_2.DDCD(giftData.getGiftDesc()));
        } else if (!sendSelectedGift(false, 1, 1, 106)) {
            // Only types outside 4 to 8 reach this point. A false result from sendSelectedGift
            // stops here, before any combo, count or layout change.
            return;
        } else {
            // 普通礼物
            comboButton.setComboEnabled(false);
            // Any running combo is ended before the count is reset to 1.
            ComboGiftManager.getInstance().onFinish();

            //默认显示1
            setBackpackCount(1);


            // Type 1 keeps the current layout visibility and image layout; every other type goes
            // through the branches below.
            if (giftData.getBackpackType() != 1) {
                // With hideSendGift both panels are hidden. Otherwise rootLayout is shown only
                // while the combo is visible, and normalLayout is hidden in every case.
                if (!hideSendGift) {
                    if (isComboVisible) {
                        normalLayout.setVisibility(View.GONE);
                        rootLayout.setVisibility(View.VISIBLE);
                    } else {
                        normalLayout.setVisibility(View.GONE);
                        rootLayout.setVisibility(View.GONE);
                    }
                } else {
                    rootLayout.setVisibility(View.GONE);
                    normalLayout.setVisibility(View.GONE);
                }
                resetImageLayout();
            }


            // The selection is applied last, after the layout changes above.
            knapsackAdapter.applySelection();
        }
    }

    public static IPresenter getComboPresenter(GiftInputV2Fragment fragment) {
        return fragment.mPresenter;
    }

    public static IPresenter getFreePresenter(GiftInputV2Fragment fragment) {
        return fragment.mPresenter;
    }

    public static KnapsackRecyclerAdapter getKnapsackAdapter(GiftInputV2Fragment fragment) {
        return fragment.knapsackAdapter;
    }

    public static GiftRecyclerAdapter getGiftAdapter(GiftInputV2Fragment fragment) {
        return fragment.giftAdapter2;
    }

    @Subscriber(tag = "event_wish_gone")
    private void eventWishGone(String s) {
        // Events are ignored unless the fragment is active, so no view is touched otherwise. The
        // other subscribers use the same guard.
        if (!isFragmentActive()) {
            return;
        }
        // The flag is cleared before the reset so that the layout reset sees the wish state as
        // hidden.
        isWishVisible = false;
        resetImageLayout();
        refreshGiftPanelState();
    }

    @Subscriber(tag = "event_refresh_gold")
    private void refreshGolds(String s) {
        if (!isFragmentActive()) {
            return;
        }
        try {
            // A value that does not parse as a long throws before either the balance or the text
            // changes, and the failure is ignored.
            goldBalance = Long.parseLong(s);
            TextView coinView = coinTextView;
            if (coinView != null) {
                coinView.setText(s);
            }
        } catch (Exception e) {}
    }

    @Subscriber(tag = "event_send_wish_gift_chat")
    private void sendWishGift(WishGiftBean.GiftBean bean) {
        if (!isFragmentActive()) {
            return;
        }
        DialogFragment dialog = dialogFragment;
        if (dialog != null) {
            // The dialog is dismissed even when the gold check below fails.
            dialog.dismiss();
        }
        if (!checkGoldEnough(String.valueOf(bean.getPrice()), 1, 1, 106)) {
            return;
        }
        // The amount deducted is giftCost, not bean.getPrice(). The stored balance can go negative
        // while the text is clamped at zero: a balance of 50 and a cost of 80 stores -30 and shows
        // 0.
        long balance = goldBalance - giftCost;
        goldBalance = balance;
        // MessageFormat formats numbers with locale grouping, so 12345 shows as "12,345" in an
        // English locale.
        coinTextView.setText(MessageFormat.format("{0}", balance < 0L ? 0L : balance));
        sendGiftMessage(bean);
    }

    public final void setViewHeight(View view, int height) {
        if (view == null) {
            return;
        }
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params != null) {
            // Layout params are reassigned only on a real change, which avoids a needless
            // relayout. A null view or null params is a no-op.
            if (params.height != height) {
                params.height = height;
                view.setLayoutParams(params);
            }
        }
    }

    public void showSuperPopup(int tabResId, int autoStep, AirdropCallBean airdropCallBean) {
        // The popup and its listener are created once and then reused. Later calls only update the
        // conversation, the airdrop data and the tab.
        if (superPopup == null) {
            superPopup = new SuperPopup(getContext());
            superPopup.setOnPopupClickListener(new SuperPopup.PopupListener() {
                @Override
                public void onRedPacketCreated(String restrict, String sex, int timeLimit, String name, int money, int num, String customName) {
                    if (GiftInputV2Fragment.getRedPacketPresenter(GiftInputV2Fragment.this) != null) {
                        JsonObject jsonObject = new JsonObject();
                        jsonObject.addProperty("user_id", LoginUserService.getInstance().getId());
                        // The chat target id is sent as the group id.
                        jsonObject.addProperty("group_id", GiftInputV2Fragment.this.targetId);
                        jsonObject.addProperty("name", name);
                        jsonObject.addProperty("money", money);
                        jsonObject.addProperty("num", num);
                        jsonObject.addProperty("restrict", restrict);
                        jsonObject.addProperty("sex", sex);
                        jsonObject.addProperty("timeLimit", timeLimit);
                        jsonObject.addProperty("custom_name", customName);
                        ((MainPresenter) GiftInputV2Fragment.getFreePresenter(GiftInputV2Fragment.this)).createRedPacket(7, jsonObject);
                    }
                }

                @Override
                public void onAirdropCall(int sex, int realVerify, int timeLimit, int type, int batchId) {
                    if (GiftInputV2Fragment.getAirdropCallPresenter(GiftInputV2Fragment.this) != null) {
                        JsonObject jsonObject = new JsonObject();
                        jsonObject.addProperty("sex", sex);
                        jsonObject.addProperty("realVerify", realVerify);
                        jsonObject.addProperty("timeLimit", timeLimit);
                        jsonObject.addProperty("type", type);
                        jsonObject.addProperty("batchId", batchId);
                        jsonObject.addProperty("groupId", GiftInputV2Fragment.this.targetId);
                        ((MainPresenter) GiftInputV2Fragment.getAirdropPresenter(GiftInputV2Fragment.this)).airdropCall2(5, 15, jsonObject);
                    }
                }
            });
        }

        // The conversation is set on every call so that a reused popup follows the current
        // targetId.
        superPopup.setConversation(ConversationIdUtil.toConversationId(targetId), autoStep, targetId);
        if (airdropCallBean != null) {
            superPopup.applyAirdropCall(airdropCallBean);
        }
        // A popup that is already showing keeps its current tab; tabResId applies only when the
        // popup is opened.
        if (!superPopup.isShowing()) {
            superPopup.showTab(tabResId);
        }
    }

    public final void resetBackgroundHeight() {
        setViewHeight(backgroundImage, ViewGroup.LayoutParams.WRAP_CONTENT);
        resetTopImage();
    }

    // Maps a requested tab to an available tab index, falling back to the default tab
    public final int resolveTabIndex(int tab) {
        // A negative index from the getters means that tab is absent. For example, 1 gives the
        // primary tab or the default; 3 with tertiary -1 and secondary 2 gives 2; 4 and 101 give
        // the last tab; 102 to 104 each pick one tab with a default fallback; any other value
        // gives the default.
        if (tab != 0) {
            if (tab != 1) {
                if (tab != 2) {
                    if (tab != 3) {
                        if (tab != 4) {
                            switch (tab) {
                                case 100:
                                    return getDefaultTabIndex();
                                case 101:
                                    return getLastTabIndex();
                                case 102:
                                    return getPrimaryTabIndex() >= 0 ? getPrimaryTabIndex() : getDefaultTabIndex();
                                case 103:
                                    return getSecondaryTabIndex() >= 0 ? getSecondaryTabIndex() : getDefaultTabIndex();
                                case 104:
                                    return getTertiaryTabIndex() >= 0 ? getTertiaryTabIndex() : getDefaultTabIndex();
                                default:
                                    return getDefaultTabIndex();
                            }
                        }
                        return getLastTabIndex();
                    }
                    if (getTertiaryTabIndex() >= 0) {
                        return getTertiaryTabIndex();
                    }
                    return getSecondaryTabIndex() >= 0 ? getSecondaryTabIndex() : getDefaultTabIndex();
                }
                return getSecondaryTabIndex() >= 0 ? getSecondaryTabIndex() : getDefaultTabIndex();
            }
            return getPrimaryTabIndex() >= 0 ? getPrimaryTabIndex() : getDefaultTabIndex();
        }
        return getDefaultTabIndex();
    }

    public final boolean isDefaultOrLastTab(int index) {
        return index == getDefaultTabIndex() || index == getLastTabIndex();
    }

    public void sendWeHomeGiftMessage(CustomMsgGiftData giftData, AbsChatLayout.SendMessageCallBack callback) {
        // A gift named "Rose" with nums 3 gets the description "[Rose]x3".
        String description = "[" + giftData.giftName + "]x" + giftData.nums;
        // The flag is set before serializing so that it ends up in both the JSON payload and the
        // extra data.
        giftData.setWeHome(true);
        String content = CustomMessageUtil.buildCustomMessage(1101, new Gson().toJson(giftData));
        MessageInfo info = MessageInfoUtil.buildCustomMessage(4354, content, description);
        info.setExtraData(giftData);
        // An attached chat layout takes priority, and no dark-mode handling runs on that path.
        if (getChatLayout() != null) {
            getChatLayout().sendMessage(info, false, callback);
        } else if (chatType == 0) {
            // Private chat: send through the open conversation if it is this target, else directly
            if (C2CChatManagerKit.getInstance().safetyCall()
                    && C2CChatManagerKit.getInstance().getCurrentChatInfo().getId()
                    .equals(targetId)) {
                C2CChatManagerKit.getInstance()
                        .sendMessage(info, false, new SendMessageCallback() {
                    @Override
                    public void onError(String module, int code, String message) {
                        // Only these four codes are reported on "msg". Any other failure on this
                        // path is dropped, 120011 included.
                        if (code == 120001 || code == 120010 || code == 10101 || code == 10102) {
                            EventBus.getDefault().post(code, "msg");
                        }
                    }

                    @Override
                    public void onSuccess(Object data) {
                        // The private-chat paths post the animation event on success. The group
                        // paths never post it.
                        EventBus.getDefault().post(new Gson().toJson(giftData), "show_gift_anim");
                        AbsChatLayout.SendMessageCallBack back = callback;
                        if (back != null) {
                            back.sendMessageSuccess(null);
                        }
                    }
                });
            } else {
                // The payload bytes use the default charset, which is UTF-8 on Android.
                V2TIMManager.getInstance()
                        .sendC2CCustomMessage(content.getBytes(), targetId, new V2TIMValueCallback<V2TIMMessage>() {
                    @Override
                    public void onSuccess(V2TIMMessage message) {
                        EventBus.getDefault().post(new Gson().toJson(giftData), "show_gift_anim");
                        AbsChatLayout.SendMessageCallBack back = callback;
                        if (back != null) {
                            back.sendMessageSuccess(null);
                        }
                    }

                    @Override
                    public void onError(int code, String message) {
                        // On this path 120011 is reported on "send_gift_failed", the four listed
                        // codes go to "msg", and any other code is dropped.
                        if (code != 120001 && code != 120010 && code != 10101 && code != 10102) {
                            if (code == 120011) {
                                EventBus.getDefault().post(code, "send_gift_failed");
                            }
                        } else {
                            EventBus.getDefault().post(code, "msg");
                        }
                    }
                });
            }
            // This runs as soon as the send is dispatched and does not wait for its result.
            if (isDarkMode && getActivity() != null && !getActivity().isFinishing()) {
                EventBus.getDefault().post(Boolean.TRUE, "hide_gift_fragment");
            }
        } else {
            // Group chat
            if (GroupChatManagerKit.getInstance().safetyCall()
                    && GroupChatManagerKit.getInstance().getCurrentChatInfo().getId()
                    .equals(targetId)) {
                GroupChatManagerKit.getInstance()
                        .sendMessage(info, false, new SendMessageCallback() {
                    @Override
                    public void onError(String module, int code, String message) {
                        if (code == 120001 || code == 120010 || code == 10101 || code == 10102) {
                            EventBus.getDefault().post(code, "msg");
                        }
                    }

                    @Override
                    public void onSuccess(Object data) {
                        AbsChatLayout.SendMessageCallBack back = callback;
                        if (back != null) {
                            back.sendMessageSuccess(null);
                        }
                    }
                });
            } else {
                // The third argument, 1, is the message priority.
                V2TIMManager.getInstance()
                        .sendGroupCustomMessage(content.getBytes(), targetId, 1, new V2TIMValueCallback<V2TIMMessage>() {
                    @Override
                    public void onSuccess(V2TIMMessage message) {
                        AbsChatLayout.SendMessageCallBack back = callback;
                        if (back != null) {
                            back.sendMessageSuccess(null);
                        }
                    }

                    @Override
                    public void onError(int code, String message) {
                        if (code == 120001 || code == 120010 || code == 10101 || code == 10102) {
                            EventBus.getDefault().post(code, "msg");
                        }
                    }
                });
            }
            // In group-chat dark mode the animation is shown and the activity is finished right
            // away, before the send reports back.
            if (isDarkMode && getActivity() != null && !getActivity().isFinishing()) {
                GiftAnimationView.showGiftAnimation(getActivity(), giftData.url);
                LogHelper.log("===========EventBus\u53d1\u9001\u793c\u7269\u65b9");
                getActivity().finish();
            }
        }
    }

    public void setWishGiftBean(WishGiftBean wishGiftBean) {
        this.wishGiftBean = wishGiftBean;
    }
}
