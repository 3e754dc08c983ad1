package com.priratra.live.mvp.ui.fragment;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.remote.api2.ExtraRoomApi;

import callback.ConversationCallback;

import combo.ComboGiftManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.priratra.her.adapter.GiftRecyclerAdapter;
import com.priratra.her.adapter.KnapsackRecyclerAdapter;
import com.priratra.her.adapter.PrivilegeGiftRecyclerAdapter;
import com.priratra.her.adapter.SealRecyclerAdapter;
import com.priratra.her.adapter.WeHomeRecyclerAdapter;
import com.priratra.her.commonres.bean.WishGiftBean;
import com.priratra.her.commonsdk.base.YiQiBaseFragment;
import com.priratra.her.commonsdk.model.LoginUserService;
import com.priratra.her.commonsdk.utils.SPHelper;
import com.priratra.her.commonsdk.widget.NewCustomLookTabLayout;
import com.priratra.her.expose.model.WalletBean;
import com.priratra.her.expose.model.gift.GiftItem;
import com.priratra.her.expose.model.gift.KnapsackGiftItem;
import com.priratra.her.expose.model.gift.WeHomeBean;
import com.priratra.her.message.databinding.LayoutWeHomeRvBinding;
import com.priratra.her.message.mvp.model.entity.GroupMember;
import com.priratra.her.message.mvp.model.entity.imconfig.SealRealTimeInfoBean;
import com.priratra.her.message.mvp.ui.adapter.GiftMicSeatAdapter;
import com.priratra.her.tuikit.widget.combo.ComboButton;
import com.priratra.live.mvp.presenter.LiveMainPresenter;
import com.priratra.live.mvp.ui.adapter.SeatUserAdapter;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;
import com.tencent.qcloud.tim.uikit.modules.message.custom.CustomMessageUtil;
import com.tencent.qcloud.tim.uikit.modules.message.custom.CustomMsgGiftData;
import com.tencent.qcloud.tim.uikit.widget.StaticBannerImageView;
import com.elsania.gift.bean.SendGiftBean;
import com.elsania.gift.util.RewardLayoutUtil;

import config.AppConfigUtil;

import conversation.ConversationIdUtil;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * This is the gift panel fragment. ARouter fills id, type, isOnlyGift and enableGiftCombo from the
 * route extras.
 */
@Route(path = "/live/gift_input")
public class GiftV2Fragment extends YiQiBaseFragment<LiveMainPresenter> implements ExtraRoomApi {
    public RecyclerView giftRecyclerView;
    public WeHomeRecyclerAdapter weHomeAdapter;
    public String giftSendText;
    public String lastGiftImg;
    public TextView selectAllText;
    public Button sendButton;
    public SealRecyclerAdapter sealAdapter;
    public boolean comboEnabled;
    public ImageView giftImage;
    public boolean darkModeFlag;
    public ConstraintLayout comboLayout;
    public ImageView bannerImage;
    public StaticBannerImageView bannerView;
    @Autowired(name = "enableGiftCombo", required = true)
    public boolean comboEnabled2;
    public TextView sealNumber;
    public ComboButton comboButton;
    public TextView countText2;
    public LayoutWeHomeRvBinding weHomeBinding;
    public SeatUserAdapter seatUserAdapter;
    public GiftRecyclerAdapter giftAdapter;
    public TextView hintText;
    @Autowired(name = "isOnlyGift")
    public boolean onlyGift;
    public boolean bannerVisible;
    public TextView goldText;
    @Autowired(name = "id")
    public String targetId;
    @Autowired(name = "type")
    public int chatType;
    public KnapsackRecyclerAdapter knapsackAdapter;
    public PrivilegeGiftRecyclerAdapter privilegeAdapter;
    public GiftMicSeatAdapter micSeatAdapter;
    public GiftMessageListener messageListener;
    public TextView descText;
    public String bannerUrl;
    public ViewGroup container;
    public GiftRecyclerAdapter giftAdapter2;
    public NewCustomLookTabLayout tabLayout;
    public RewardLayoutUtil rewardLayoutUtil;
    public ImageView closeButton;
    public ConstraintLayout bannerLayout;
    public int defaultCount = 13;
    public int maxGiftCount = 105;
    public int giftCount = 1;
    public List<GroupMember> seatMembers = new ArrayList<>();
    public List<GroupMember> selectedMembers = new ArrayList<>();
    public WishGiftBean wishGift = new WishGiftBean();
    public long goldBalance = 0;
    public long giftCost = 0;
    public int bannerTabIndex = 0;
    public int bannerHeight = 0;

    /**
     * addGiftMessage uses addMessage, while sendGiftMessage uses sendMessage.
     */
    public interface GiftMessageListener {
        void addMessage(MessageInfo data);

        void sendMessageWithCallback(MessageInfo data, ConversationCallback callback);

        void sendMessage(MessageInfo data);
    }

    /**
     * This scales targetSize by the measured width over baseSize. The width comes from giftImage,
     * then container, then the screen. For example, 1080 * 100 / 375 = 288, with the remainder
     * dropped. The product is computed as an int. It returns 0 when the image or context is
     * missing or either size is not positive. Otherwise it returns at least 1.
     */
    public final int getProportionalSize(int baseSize, int targetSize) {
        if (giftImage == null || getContext() == null || baseSize <= 0 || targetSize <= 0) {
            return 0;
        }
        int controlWidth = giftImage.getWidth();
        if (controlWidth <= 0){
            if (container != null){
                controlWidth = container.getWidth();
            }
        }
        if (controlWidth <= 0) {
            controlWidth = getResources().getDisplayMetrics().widthPixels;
        }
        // Integer division runs after the multiply so small ratios are not truncated to 0 first.
        int dynamicSize = controlWidth * targetSize / baseSize;
        return Math.max(1, dynamicSize);
    }

    public final int getGiftTabType() {
        // The red-dot calls use this index, which is -1 when the fragment shows only gifts.
        return onlyGift ? -1 : 3;
    }

    public final void hideBackpack() {
        // With no WeHome selection, nothing is deducted or sent.
        if (weHomeAdapter.getSelectedGift() == null) return;

        goldBalance -= giftCost;
        goldText.setText(MessageFormat.format("{0}", goldBalance < 0 ? 0 : goldBalance));

        for (GroupMember member : selectedMembers) {
            CustomMsgGiftData customMsgGiftData = buildGiftData(member);
            // The send sum grows once per selected member.
            LoginUserService.getInstance().setSendGiftSum(LoginUserService.getInstance().getSendGiftSum() + giftCost);
            sendGiftMessage2(customMsgGiftData, new ConversationCallback() {
                @Override
                public void onSuccess(Object data) {
                    // The presenter may be gone by the time the callback runs. Each successful
                    // send triggers its own WeHome reload.
                    if (GiftV2Fragment.getPresenterRef(GiftV2Fragment.this) != null) {
                        ((LiveMainPresenter) GiftV2Fragment.getPresenter(GiftV2Fragment.this))
                                .loadWeHome(GiftV2Fragment.getChatType(GiftV2Fragment.this), targetId);
                    }
                }

                @Override
                public void onError(String module, int errCode, String errMsg) {

                }
            });
        }
    }

    /**
     * Results are routed by request type. The values 13 and 105 are read from defaultCount and
     * maxGiftCount, so changing either field changes which result reaches the WeHome and wish-gift
     * branches.
     */
    @Override
    public void onRequestResult(int type, Object data) {
        if (type == 0) {
            WalletBean walletBean = (WalletBean) data;
            LoginUserService.getInstance().setGold(((WalletBean) data).getGolds());
            goldBalance = walletBean.getGolds();
            LoginUserService.getInstance().setGold(goldBalance);
            goldText.setText(String.valueOf(walletBean.getGolds()));
            showTuHaoInfo(walletBean.getTuhHaoInfo());
        } else if (type == defaultCount) {
            if (data == null) return;

            WeHomeBean weHome = (WeHomeBean) data;
            if (weHome.isWeHome()) {
                // 解锁WeHome后隐藏提示信息
                if (weHomeBinding != null) {
                    weHomeBinding.llTipsUnlock.setVisibility(View.GONE);
                }
            }
            // An empty or missing list leaves the adapter and cache unchanged, but the unlock tip
            // above is still hidden.
            if (weHome.getGiftList() == null || weHome.getGiftList().isEmpty()) return;

            // 缓存礼物列表数据
            AppConfigUtil.saveWeHomeGiftList(getContext(), weHome.getGiftList(), chatType);
            weHomeAdapter.setGifts(weHome.getGiftList());
        } else if (type == 1) {
            List<GiftItem> giftList = (List<GiftItem>) data;
            AppConfigUtil.saveGiftList(getContext(), giftList, chatType);
            giftAdapter2.setGifts(filterGiftList(giftList));
        } else if (type == 106) {
            List<GiftItem> giftList2 = (List<GiftItem>) data;
            // This list is always cached under type 7, whatever chatType is. The adapter may not
            // exist yet.
            AppConfigUtil.saveGiftList(getContext(), giftList2, 7);
            if(giftAdapter != null) {
                giftAdapter.setGifts(filterGiftList(giftList2));
            }
        } else if (type == 2) {
            List sealRecyclerItems = (List) data;
            sealAdapter.setSeals(sealRecyclerItems);
        } else if (type == 3) {
            List<KnapsackGiftItem> items = (List<KnapsackGiftItem>) data;
            knapsackAdapter.setItems(items);
            int count2 = 0;

            int lastBackPackCount = SPHelper.getIntergerSF(getContext(), "last_KnapsackGiftItem_type_5");
            boolean rdStatus = SPHelper.getBooleanSF(getContext(), "KnapsackGiftItem_type_5_status", false);
            for (KnapsackGiftItem item : items) {
                if (item.getBackpackType() == 5){
                    count2 += item.getCount();
                }
            }

            // The red dot turns on only when the stored count was below 1 and is now at least 1.
            // For example, stored 0 and now 2 shows the dot and saves true. Stored 2 and now 3
            // keeps the saved status. A count of 0 always hides the dot and saves false.
            if (lastBackPackCount < 1 && count2 >= 1) {
                tabLayout.setRedDotVisible(getGiftTabType(), true);
                SPHelper.setBooleanSF(getContext(), "KnapsackGiftItem_type_5_status", true);
            }else if (count2 ==0){
                tabLayout.setRedDotVisible(getGiftTabType(), false);
                SPHelper.setBooleanSF(getContext(), "KnapsackGiftItem_type_5_status", false);
            }else {
                tabLayout.setRedDotVisible(getGiftTabType(), rdStatus);
            }
            // 保存count到sp文件中
            SPHelper.setIntergerSF(getContext(), "last_KnapsackGiftItem_type_5", count2);
        } else if (type == 6) {
            List<GiftItem> privileges = (List<GiftItem>) data;
            privilegeAdapter.setGifts(privileges);
        } else if (type == 7 || type == 8) {
            if (knapsackAdapter.getSelectedItem() != null) {
                // A used-up item hides its counter and refreshes the banner before removal, so the
                // views no longer reference it.
                if (knapsackAdapter.getSelectedItem().getCount() == 0) {
                    if (sealNumber != null) {
                        sealNumber.setVisibility(View.GONE);
                    }
                    refreshGiftViews();
                    knapsackAdapter.removeSelected();
                }
            }
            // The adapter is notified even when nothing was removed, to show updated counts.
            knapsackAdapter.notifyDataSetChanged();
        } else if (type == 9) {
            SealRealTimeInfoBean realTimeInfoBean = (SealRealTimeInfoBean) data;
            // The cost is reset before parsing so that a price that fails to parse leaves 0, not
            // the previous cost.
            giftCost = 0;
            try {
                giftCost = Long.parseLong(realTimeInfoBean.getRealtimePrice());
            } catch (Exception e) {
            }
            showSealDialog(realTimeInfoBean);
        } else if (type == 10) {
            goldBalance -= giftCost;
            goldText.setText(MessageFormat.format("{0}", goldBalance));
        } else if (type == 11) {
            showPayDialog(103);
        } else if (type == maxGiftCount) {
            if (data instanceof WishGiftBean) {
                wishGift = (WishGiftBean) data;
                if (wishGift != null) {
                    updateWishGift();
                }
            }
        }
    }

    public final void reloadGiftList() {
        // The shown balance is clamped at 0, but goldBalance itself may go below 0.
        goldBalance -= giftCost;
        goldText.setText(MessageFormat.format("{0}", goldBalance < 0 ? 0 : goldBalance));

        // Combo starts only when it is enabled and exactly one member is selected.
        if (comboEnabled2 && selectedMembers.size() == 1) {
            CustomMsgGiftData customMsgGiftData = buildGiftMessageData(selectedMembers.get(0));
            ComboGiftManager.getInstance().setComboGiftData(customMsgGiftData);
            ComboGiftManager.getInstance().startCombo();
        }

        // privilegeAdapter must have a selection here, because the result is dereferenced without
        // a check.
        GiftItem selectedGift = privilegeAdapter.getSelectedGift();
        // Ids 5555 and 5556 take their own request, passing 1 for 5555 and 2 for 5556. Their
        // messages are only added locally, never sent through sendMessage.
        if (TextUtils.equals(selectedGift.getId(), "5555") || TextUtils.equals(selectedGift.getId(), "5556")) {
            List<String> selectedRoomUsers = new ArrayList<>();
            for (GroupMember selectedMember : selectedMembers) {
                selectedRoomUsers.add(selectedMember.userId);
                CustomMsgGiftData customMsgGiftData = buildGiftData2(selectedMember);
                addGiftMessage(customMsgGiftData);
            }
            if (mPresenter != null)
                ((LiveMainPresenter) mPresenter).giveBlackBox3(5, TextUtils.equals(selectedGift.getId(), "5555") ? 1 : 2, chatType == 4 ? targetId : "", selectedRoomUsers, giftCount);
        } else {
            if (selectedGift.getGiftType() == 2) {
                // Member ids are joined with commas and no trailing separator, for example
                // "a,b,c", into a single request. Each member still gets its own local message.
                StringBuilder userIds = new StringBuilder();
                for (GroupMember member : selectedMembers) {
                    if (userIds.length() > 0) {
                        userIds.append(",");
                    }
                    userIds.append(member.userId);
                    addGiftMessage(buildGiftMessageData(member));
                }
                if (mPresenter != null) {
                    sendGiftRequest(selectedGift, giftCount);
                    mPresenter.sendGift(4, selectedGift.getUrl(), chatType == 4 ? targetId : "", userIds.toString(), String.valueOf(giftCount), selectedGift.getId());
                }
            } else {
                for (GroupMember member : selectedMembers) {
                    CustomMsgGiftData customMsgGiftData = buildGiftMessageData(member);
                    sendGiftMessage(customMsgGiftData);
                }
            }
        }
    }

    public void sendGiftMessage(CustomMsgGiftData data) {
        String desc = "[" + data.giftName + "]" + "x" + data.nums;
        MessageInfo info = MessageInfoUtil.buildCustomMessage(
                4354, CustomMessageUtil.buildCustomMessage(chatType > 0 && chatType < 4 ? 1111 : chatType == 4 ? 2102 : 1101, new Gson().toJson(data)), desc);
        info.setExtraData(data);

        if (rewardLayoutUtil != null) {
            SendGiftBean sendGiftBean = new SendGiftBean(data.getFrom_account(), data.gift_id, data.getSenderName(), data.giftName, data.url, 5000L);
            sendGiftBean.setTheSendGiftSize(data.getTheSendGiftSize());
            rewardLayoutUtil.DCCcCcCCD(sendGiftBean);
        }

        ComboGiftManager manager = ComboGiftManager.getInstance();
        // Combo is restarted on every sent gift message.
        manager.startCombo();
        if (messageListener != null)
            messageListener.sendMessage(info);
    }

    public final void stopBanner() {
        StaticBannerImageView view = bannerView;
        if (view == null) {
            return;
        }
        view.cCCccC();
    }

    public final void updateWishGift() {
        if (wishGift == null)
            return;

        loadAdvertBanner();
        loadGiftBanner();

        // The combo banner appears only for an unsent wish whose gift still exists.
        if (!wishGift.isIsSent() && wishGift.isGiftsIsExist()) {
            comboEnabled = true;
            lastGiftImg = wishGift.getGift().getImg();
            giftSendText = wishGift.getWishGiftMsg();
        } else {
            comboEnabled = false;
        }

        // 如果历史上下架过礼物 不显示
        if (wishGift.isHasTakeDownRecord()){
            comboEnabled = false;
        }

        // 刷新底部banner
        refreshGiftViews();
    }

    /**
     * Only the selection is cleared. seatMembers is kept.
     */
    public final void clearSeatUsers() {
        selectedMembers.clear();
        if (seatUserAdapter != null)
            seatUserAdapter.clearSelection();
        if (micSeatAdapter != null)
            micSeatAdapter.setAllSelected(false);
        if (selectAllText != null)
            selectAllText.setSelected(false);
    }

    /**
     * A null list is ignored. seatMembers keeps its own copy, while micSeatAdapter receives the
     * caller's list itself.
     */
    public void setSeatMembers(List<GroupMember> members) {
        if (members == null)
            return;

        seatMembers.clear();
        seatMembers.addAll(members);

        if (seatUserAdapter != null)
            seatUserAdapter.setMembers(seatMembers);
        if (micSeatAdapter != null) {
            micSeatAdapter.setMembers(members);
            micSeatAdapter.notifyDataSetChanged();
        }

        // Layout is requested only while the gift list is visible.
        if (giftRecyclerView != null && giftRecyclerView.getVisibility() == View.VISIBLE) {
            giftRecyclerView.requestLayout();
        }
    }

    public void addGiftMessage(CustomMsgGiftData data) {
        String desc = "[" + data.giftName + "]" + "x" + data.nums;
        // Unlike sendGiftMessage, this only splits on chatType 0, so type 4 gets 1111 here. The
        // message is handed to addMessage and is not sent.
        MessageInfo info = MessageInfoUtil.buildCustomMessage(4354, CustomMessageUtil.buildCustomMessage(chatType == 0 ? 1101 : 1111, new Gson().toJson(data)), desc);
        info.setExtraData(data);

        if (messageListener != null) {
            messageListener.addMessage(info);
        }
    }

    @Override
    public void showDefaultProgress() {
        super.showDefaultProgress();
    }

    /**
     * A wish gift is always sent as a quantity of 1. It is flagged as combo only when the combo
     * count is above 0.
     */
    public CustomMsgGiftData buildWishGiftData(GroupMember member, WishGiftBean.GiftBean bean) {
        return CustomMsgGiftData.Builder.builder().
                url(bean.getImg()).
                giftId(String.valueOf(bean.getId())).
                gold(String.valueOf(bean.getPrice())).
                giftName(bean.getTitle()).
                nums(String.valueOf(1)).
                giveUserId(member.userId).
                giveName(member.userNickname).
                giveUserImg(member.userAvatar).
                GroupId(chatType == 0 ? "" : targetId).
                combo(ComboGiftManager.getInstance().getComboCount() > 0 ? true : false).
                comboCount(ComboGiftManager.getInstance().getComboCount()).
                fromAccount(LoginUserService.getInstance().getId()).
                fromName(LoginUserService.getInstance().getNickname()).
                giftSvgaUrl(bean.getSvgaUrl()).
                giftPlayNum(bean.getNum()).
                giftType(bean.getGiftType()).
                interfaceUrl(bean.getUrl()).
                vapMd5(bean.getVapMd5()).build();
    }

    /**
     * 获取底部banner的显示高度
     *
     * @return -2(ConstraintLayout.LayoutParams.WRAP_CONTENT): 自适应高度
     *         >0: 具体像素值
     */
    public final int getDisplayState() {
        // Priority order: a hidden layout wraps, then the combo layout gives the icon size, then
        // the image uses bannerTabIndex, then the banner view uses bannerHeight. A non-positive
        // value falls through to wrap.
        if (bannerLayout.getVisibility() != View.VISIBLE) {
            return ConstraintLayout.LayoutParams.WRAP_CONTENT;
        }

        // 优先级处理
        if (comboLayout != null && comboLayout.getVisibility() == View.VISIBLE) {
            return getIconSize();
        }
        if (bannerImage != null && bannerImage.getVisibility() == View.VISIBLE && bannerTabIndex > 0) {
            return bannerTabIndex;
        }
        if (bannerView != null && bannerView.getVisibility() == View.VISIBLE && bannerHeight > 0) {
            return bannerHeight;
        }
        return ConstraintLayout.LayoutParams.WRAP_CONTENT;
    }

    /**
     * 展示底部banner
     */
    public final void refreshGiftViews() {
        // chatType 4 ignores comboEnabled. Elsewhere comboEnabled takes precedence over
        // darkModeFlag, and darkModeFlag takes precedence over bannerVisible.
        countText2.setVisibility(View.GONE);
        if (chatType == 4) {
            if (bannerVisible || darkModeFlag) {
                bannerLayout.setVisibility(View.VISIBLE);
                if (darkModeFlag) {
                    resetPendingState();
                    resetSelection();
                    bannerImage.setVisibility(View.VISIBLE);
                } else if (bannerVisible) {
                    resetPendingState();
                    bannerView.setVisibility(View.VISIBLE);
                    bannerImage.setVisibility(View.GONE);
                } else {
                    resetSelection();
                    bannerImage.setVisibility(View.GONE);
                }
                refreshBannerVisibility();
            } else {
                bannerLayout.setVisibility(View.GONE);
                refreshBannerVisibility();
            }

        } else {
            if (bannerVisible || darkModeFlag || comboEnabled) {
                bannerLayout.setVisibility(View.VISIBLE);
                if (comboEnabled) {
                    // While combo is shown the banner url is dropped, so no banner competes with
                    // it.
                    bannerUrl = null;
                    resetPendingState();
                    bannerImage.setVisibility(View.GONE);
                    resetSelection();
                    if (comboLayout != null)
                        comboLayout.setVisibility(View.VISIBLE);
                    if (closeButton != null)
                        Glide.with(getActivity()).load(lastGiftImg).into(closeButton);
                    if (hintText != null)
                        hintText.setText(giftSendText);
                    sendButton.setVisibility(View.VISIBLE);
                } else {
                    if (comboLayout != null)
                        comboLayout.setVisibility(View.GONE);
                    if (darkModeFlag) {
                        resetPendingState();
                        resetSelection();
                        bannerImage.setVisibility(View.VISIBLE);
                    } else if (bannerVisible) {
                        resetPendingState();
                        bannerView.setVisibility(View.VISIBLE);
                        bannerImage.setVisibility(View.GONE);
                    } else {
                        resetSelection();
                        bannerImage.setVisibility(View.GONE);
                    }
                }

                refreshBannerVisibility();
            } else {
                bannerLayout.setVisibility(View.GONE);
                refreshBannerVisibility();
            }
        }

        // This runs on every refresh, whichever branch was taken.
        dismissGiftPanel();
    }

    public final List<GiftItem> filterGiftList(List<GiftItem> giftItems) {
        List<GiftItem> filteredList = new ArrayList<>();

        if (giftItems == null)
            return filteredList;

        // chatType 0 drops ids 9999 and 8888. Group chats, or any positive chatType, drop 6667. A
        // null input yields a new empty list, and the input is never modified.
        for (int i = 0; i < giftItems.size(); i++) {
            if (chatType == 0 && (TextUtils.equals(giftItems.get(i).getId(), "9999") || TextUtils.equals(giftItems.get(i).getId(), "8888"))){
                continue;
            }
           if (chatType > 0 || ConversationIdUtil.isGroupId(targetId)) {
                if (TextUtils.equals(giftItems.get(i).getId(), "6667")){
                    continue;
                }
            }
            filteredList.add(giftItems.get(i));
        }

        return filteredList;
    }
}
