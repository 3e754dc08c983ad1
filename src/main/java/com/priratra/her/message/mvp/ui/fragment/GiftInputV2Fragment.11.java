package com.priratra.her.message.mvp.ui.fragment;

import app.live.callback.LoginCallback;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import router.ActivityNavigator;

import config.AppConfigUtil;

import api.ImChatApi;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.Gson;
import com.priratra.her.adapter.GiftRecyclerAdapter;
import com.priratra.her.adapter.KnapsackRecyclerAdapter;
import com.priratra.her.adapter.PrivilegeGiftRecyclerAdapter;
import com.priratra.her.adapter.SealRecyclerAdapter;
import com.priratra.her.adapter.WeHomeRecyclerAdapter;
import com.priratra.her.chat.zegoliveroomlibs.base.entity.CallRoomInfo;
import com.priratra.her.chat.zegoliveroomlibs.base.entity.LoginParams;
import com.priratra.her.commonres.bean.WishGiftBean;
import com.priratra.her.commonres.bean.WomanFreeBackGiftBean;
import com.priratra.her.commonsdk.model.LoginUserService;
import com.priratra.her.commonsdk.utils.SPHelper;
import com.priratra.her.commonsdk.widget.NewCustomLookTabLayout;
import com.priratra.her.commonsdk.widget.viewpager.QMUIViewPager;
import com.priratra.her.expose.model.AdvertBean;
import com.priratra.her.expose.model.WalletBean;
import com.priratra.her.expose.model.gift.GiftCount;
import com.priratra.her.expose.model.gift.GiftItem;
import com.priratra.her.expose.model.gift.KnapsackGiftItem;
import com.priratra.her.expose.model.gift.WeHomeBean;
import com.priratra.her.message.R;
import com.priratra.her.message.app.YiQiBaseInputFragment;
import com.priratra.her.message.databinding.LayoutWeHomeRvBinding;
import com.priratra.her.message.mvp.model.entity.GroupMember;
import com.priratra.her.message.mvp.model.entity.PrivilegeGiftItem;
import com.priratra.her.message.mvp.model.entity.airdrop.AirdropCallBean;
import com.priratra.her.message.mvp.model.entity.imconfig.SealRealTimeInfoBean;
import com.priratra.her.message.mvp.presenter.MainPresenter;
import com.priratra.her.message.mvp.ui.popup.LuckDrawPopup;
import com.priratra.her.message.mvp.ui.popup.SuperPopup.SuperPopup;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;
import com.tencent.qcloud.tim.uikit.modules.message.custom.CustomMessageUtil;
import com.tencent.qcloud.tim.uikit.modules.message.custom.CustomMsgGiftData;
import com.tencent.qcloud.tim.uikit.widget.StaticBannerImageView;
import com.youth.banner.Banner;

import log.Logger;
import prefs.SpKeys;
import app.live.room.RoomManager;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

@Route(path = "/message/gift_input")
public class GiftInputV2Fragment extends YiQiBaseInputFragment<MainPresenter> implements ImChatApi {

    public ImageView freeBackImage;
    public LayoutWeHomeRvBinding weHomeBinding;
    public ConstraintLayout normalLayout;
    public Banner banner;
    @Autowired(name = "isDarkMode")
    public boolean darkMode;
    public ImageView backgroundImage;
    @Autowired(name = "type")
    public int chatType;
    public SealRecyclerAdapter sealAdapter;
    public GiftRecyclerAdapter specialGiftAdapter;
    public ConstraintLayout bottomLayout;
    public TextView countTextView;
    public TextView infoTextView;
    @Autowired(name = "id")
    public String targetId;
    public NewCustomLookTabLayout tabLayout;
    public QMUIViewPager giftPager;
    public KnapsackRecyclerAdapter knapsackAdapter;
    public GiftRecyclerAdapter giftAdapter;
    public TextView coinTextView;
    public SuperPopup superPopup;
    public PrivilegeGiftRecyclerAdapter privilegeAdapter;
    public List<AdvertBean> advertList;
    public LuckDrawPopup luckDrawPopup;
    public ConstraintLayout extraLayout;
    public StaticBannerImageView bannerImage;
    public WeHomeRecyclerAdapter weHomeAdapter;
    @Autowired(name = "isOnlyGift")
    public boolean onlyGift;
    public String selectedGiftId;
    public GiftActionCallback helper;
    public ConstraintLayout rootLayout;
    public int currentRank = 0;
    public String currentGiftIcon = "";
    public final int baseEventCode;
    public int ignoredEventCode;
    public int weHomeGiftsCode;
    public int weHomeJumpCode;
    public int advertCode;
    public int wishGiftCode;
    public List<GroupMember> selectedMembers;
    public List<String> bannerUrls;
    public ArrayList<AdvertBean> advertBeans;
    public WomanFreeBackGiftBean freeBackGift;
    public WishGiftBean wishGift;
    public long goldBalance;
    public long giftCost;
    public List<String> tabTitles;

    public interface GiftActionCallback {
        void onGiftSent(CustomMsgGiftData giftData);

        void onClosed();
    }

    public final void refreshBannerLayout() {
        // -2 is the value of LayoutParams.WRAP_CONTENT, so the banner image takes its content
        // height.
        setViewHeight(this.bannerImage, -2);
        refreshLayoutState();
    }

    public void setBanners(List<String> list, ArrayList<AdvertBean> arrayList) {
        this.bannerUrls = list;
        this.advertBeans = arrayList;
    }

    public void setFreeBackGift(WomanFreeBackGiftBean bean) {
        this.freeBackGift = bean;
        // Before the views exist, the bean is only stored.
        if (freeBackImage != null) {
            loadFreeBackBanner();
            refreshGiftPanelState();
        }
    }

    // Checks the gift selected on the current tab; shows it and returns true when it can be sent.
    public final boolean confirmSelectedGift(boolean useSelected, int count, int i1, int i2) {
        // Before the panel views exist, nothing can be selected, so the method reports failure.
        if (tabLayout == null) {
            return false;
        }
        int currentItem = giftPager.getCurrentItem();
        GiftRecyclerAdapter adapter = getAdapterByTab(currentItem);
        if (adapter != null) {
            GiftItem item;
            if (useSelected) {
                item = adapter.getSelectedItem();
            } else {
                item = adapter.getLastClickedItem();
            }
            if (item == null) {
                return false;
            }
            if (checkGoldEnough(item.getPrice(), count, i1, i2)) {
                updateGiftDisplay(item.getTitle(), item.getGiftDesc(), item.getImg(), count, item.getIntimacyVal(),
                        item.getIntimacyReta(), 0, false, item.getGiftDesc(), item.getBanner_image(),
                        item.getBanner_url());
                return true;
            }
            return false;
        }
        if (isTypeMatch(currentItem)) {
            PrivilegeGiftRecyclerAdapter privilegeAdapter = this.privilegeAdapter;
            if (privilegeAdapter != null) {
                PrivilegeGiftItem item;
                if (useSelected) {
                    item = privilegeAdapter.getSelectedItem();
                } else {
                    item = privilegeAdapter.getLastClickedItem();
                }
                if (item == null) {
                    return false;
                }
                if (checkGoldEnough(item.getPrice(), count, i1, i2)) {
                    updateGiftDisplay(item.getTitle(), item.getGiftDesc(), item.getImg(), count, item.getIntimacyVal(),
                            item.getIntimacyReta(), item.getWealthLevel(), item.isUnlock(), item.getGiftDesc(),
                            item.getBanner_image(), item.getBanner_url());
                    return true;
                }
                return false;
            }
        }
        if (isSelectedTab(currentItem)) {
            WeHomeRecyclerAdapter weHomeAdapter = this.weHomeAdapter;
            if (weHomeAdapter != null) {
                WeHomeBean.GiftListDTO dto;
                if (useSelected) {
                    dto = weHomeAdapter.getSelectedItem();
                } else {
                    dto = weHomeAdapter.getLastClickedItem();
                }
                if (dto == null) {
                    return false;
                }
                // We-home gifts only pass the gold check; the gift display is not updated for
                // them.
                return checkGoldEnough(dto.getPrice(), count, i1, i2);
            }
        }
        if (isKnapsackTab(currentItem)) {
            KnapsackRecyclerAdapter knapsackAdapter = this.knapsackAdapter;
            if (knapsackAdapter != null) {
                KnapsackGiftItem item;
                if (useSelected) {
                    item = knapsackAdapter.getSelectedItem();
                } else {
                    item = knapsackAdapter.getLastClickedItem();
                }
                if (item == null) {
                    return false;
                }
                // Knapsack gifts are already owned, so there is no gold check, only a quantity
                // check. Sending 3 while owning 2 fails with a toast, while sending exactly 2 is
                // allowed.
                if (count > item.getCount()) {
                    showToast(getResString(R.string.tips_not_enough_gifts));
                    return false;
                }
                // Only backpack type 1 updates the gift display, but every other type still counts
                // as confirmed.
                if (item.getBackpackType() == 1) {
                    updateGiftDisplay(item.getPrizeName(), item.getGiftDesc(), item.getPrizeIcon(), count,
                            item.getIntimacyVal(), item.getIntimacyReta(), 0, false, item.getGiftDesc(),
                            item.getBannerImage(), item.getBannerUrl());
                }
                return true;
            }
        }
        return false;
    }

    public final RecyclerView initPrivilegePanel() {
        privilegeAdapter = new PrivilegeGiftRecyclerAdapter(darkMode);
        // A row click and the row's send button go to separate handlers.
        privilegeAdapter.setOnItemClickListener(item -> {
            onPrivilegeGiftClicked(item);
        });
        privilegeAdapter.setOnItemSebdGiftClickListener(new PrivilegeGiftRecyclerAdapter.OnSendGiftClickListener() {
            @Override
            public void onGiftSelected(GiftItem item) {
                selectGiftItem(GiftInputV2Fragment.this, item);
            }
        });
        return createGiftRecyclerView(privilegeAdapter);

    }

    public void sendGiftMessage(CustomMsgGiftData giftData) {

        String giftDesc = "[" + giftData.giftName + "]x" + giftData.nums;
        // Chat type 0 wraps the gift JSON as custom type 1101, and any other type uses 1111. The
        // preview text for a gift named Rose sent 3 times is "[Rose]x3".
        MessageInfo userUploadMessage = MessageInfoUtil.buildCustomMessage(4354, CustomMessageUtil.buildCustomMessage(chatType == 0 ? 1101 : 1111, new Gson().toJson(giftData)), giftDesc);
        userUploadMessage.setExtraData(giftData);

        // If there is no chat layout, the message goes to the open chat only when its id equals
        // targetId. This keeps a gift from appearing in a different conversation.
        if (getChatLayout() != null) {
            getChatLayout().playSVGA(userUploadMessage);
        } else if (chatType == 0 && com.tencent.qcloud.tim.uikit.modules.chat.C2CChatManagerKit.getInstance().safetyCall()) {
            if (com.tencent.qcloud.tim.uikit.modules.chat.C2CChatManagerKit.getInstance().getCurrentChatInfo().getId().equals(targetId)) {
                com.tencent.qcloud.tim.uikit.modules.chat.C2CChatManagerKit.getInstance().handleCustomMsg(userUploadMessage);
            }
        } else if (chatType > 0 && com.tencent.qcloud.tim.uikit.modules.chat.GroupChatManagerKit.getInstance().safetyCall()) {
            if (com.tencent.qcloud.tim.uikit.modules.chat.GroupChatManagerKit.getInstance().getCurrentChatInfo().getId().equals(targetId)) {
                com.tencent.qcloud.tim.uikit.modules.chat.GroupChatManagerKit.getInstance().handleCustomMsg(userUploadMessage);
            }
        }


        // The animation event is posted only in dark mode and only while the host activity is
        // alive.
        if (darkMode && getActivity() != null && !getActivity().isFinishing()) {
            Logger.d("===========EventBus发送礼物方");
            EventBus.getDefault().post(new Gson().toJson(giftData), "show_gift_anim");
        }

        // The callback runs last, after the local display and the animation event.
        if (helper != null) {
            helper.onGiftSent(giftData);
        }
    }

    public final boolean isKnapsackTab(int i) {
        return i == getCurrentTabIndex();
    }

    @Override
    public void handleEvent(int i, Object obj) {
        // Field-held event codes are tested before the literal codes below. If one of those fields
        // equals a literal such as 0 or 1, that earlier branch takes the event.
        if (i == weHomeJumpCode) {
            WeHomeBean homeBean = (WeHomeBean) obj;
            if (homeBean.isWeHome()) {
                // This branch needs at least one entry in selectedMembers and uses the first one.
                ActivityNavigator.openOurHome(selectedMembers.get(0).userId);
            } else if (giftPager != null && getCurrentTabIndex() >= 0) {
                giftPager.setCurrentItem(getCurrentTabIndex());
            }
        } else if (i == 0) {
            WalletBean walletBean = (WalletBean) obj;
            LoginUserService.getInstance().setGold(walletBean.getGolds());
            this.goldBalance = walletBean.getGolds();
            LoginUserService.getInstance().setGold(goldBalance);
            coinTextView.setText(String.valueOf(walletBean.getGolds()));
            updateTuHaoLevel(walletBean.getTuhHaoInfo());

        } else if (i == 1) {
            List<GiftItem> list = (List) obj;
            // The cache is keyed by chat type, and the special list below is stored under 7.
            AppConfigUtil.saveGiftList(context, list, chatType);
            giftAdapter.setGifts(filterGiftItems(list));
            scrollToGiftById();

        } else if (i == 106) {
            List<GiftItem> list = (List) obj;
            AppConfigUtil.saveGiftList(context, list, 7);
            GiftRecyclerAdapter adapter = specialGiftAdapter;
            if (adapter != null) {
                adapter.setGifts(filterGiftItems(list));
            }


        } else if (i == weHomeGiftsCode) {
            // Null carries nothing, so the panel keeps its current state.
            if (obj == null) {
                return;
            }
            WeHomeBean wehomeBean = (WeHomeBean) obj;
            // The unlock tip is hidden for a we-home even when its gift list is empty.
            if (wehomeBean.isWeHome()) {
                LayoutWeHomeRvBinding binding = weHomeBinding;
                if (binding != null) {
                    binding.llTipsUnlock.setVisibility(View.GONE);
                }
            }
            // An empty list keeps the gifts already shown and the cache unchanged.
            if (wehomeBean.getGiftList() == null || wehomeBean.getGiftList().isEmpty()) {
                return;
            }

            AppConfigUtil.saveWeHomeGiftList(context, wehomeBean.getGiftList(), chatType);
            weHomeAdapter.setGifts(wehomeBean.getGiftList());


        } else if (i == 10) {
            if (obj == null) {
                return;
            }
            GiftCount giftCount = (GiftCount) obj;
            // An empty count string keeps the adapter's current send count.
            if (!TextUtils.isEmpty(giftCount.getCnt())) {
                giftAdapter.setSendCount(giftCount.getCnt());
            }

        } else if (i == 2) {
            List<String> sealList = (List) obj;
            sealAdapter.setSeals(sealList);

        } else if (i == 3) {
            List<KnapsackGiftItem> items = (List) obj;
            knapsackAdapter.setItems(items);
            
            // 使用SharedPreferences记录上次加载的背包物品数量
            int lastItemCount = SPHelper.getIntergerSF(getContext(), SpKeys.LIST_SIZE_KEY, 0);
            boolean hasRedDot = SPHelper.getBooleanSF(getContext(), SpKeys.LIST_FLAG_KEY, false);
            int currentItemCount = items.size();
            
            // A stored red-dot flag is never cleared by this handler, so the dot stays on after
            // any growth. With no flag, going from 5 to 7 items shows the dot, while 7 to 7 or 7
            // to 4 hides it.
            if (hasRedDot) {
                // 如果已经显示过，则保持显示
                tabLayout.setRedDotVisible(getCurrentTabIndex(), hasRedDot);
            } else if (currentItemCount > lastItemCount) {
                // 如果有新物品，显示红点
                tabLayout.setRedDotVisible(getCurrentTabIndex(), true);
                SPHelper.setBooleanSF(getContext(), SpKeys.LIST_FLAG_KEY, true);
            } else {
                // 否则隐藏红点
                tabLayout.setRedDotVisible(getCurrentTabIndex(), false);
                SPHelper.setBooleanSF(getContext(), SpKeys.LIST_FLAG_KEY, false);
            }
            
            // 更新背包物品数量记录
            SPHelper.setIntergerSF(getContext(), SpKeys.LIST_SIZE_KEY, currentItemCount);
            knapsackAdapter.setItems(items);

        } else if (i == 12) {
            List<PrivilegeGiftItem> privilegeList = (List) obj;
            privilegeAdapter.setGifts(privilegeList);

        } else if (i == 4) {
            showAirdropCall((AirdropCallBean) obj);

        } else if (i == 5) {
            if (superPopup != null && superPopup.isShowing()) {
                superPopup.dismiss();
            }
        } else if (i == 6) {
            // A knapsack item used up to 0 is removed from the list, and its count label is hidden
            // first.
            if (knapsackAdapter.getSelectedItem() != null && knapsackAdapter.getSelectedItem().getCount() == 0) {
                if (countTextView != null) {
                    countTextView.setVisibility(View.GONE);
                }
                refreshGiftPanelState();
                knapsackAdapter.removeSelected();
            }
            knapsackAdapter.notifyDataSetChanged();

            // In non-zero chat types with dark mode, the host activity is closed after a send;
            // events 11 and 13 do the same.
            if (chatType > 0 && darkMode) {
                if (getActivity() != null && !getActivity().isFinishing()) {
                    getActivity().finish();
                }
            }


            if (helper != null) {
                helper.onClosed();
            }

            // This is posted on every send from the knapsack, whether or not the item ran out.
            EventBus.getDefault().post("", "EVENT_SEND_GIFT_PACKAGE");

        } else if (i == 7) {
            if (superPopup != null && superPopup.isShowing()) {
                superPopup.dismiss();
            }
        } else if (i == 8) {
            SealRealTimeInfoBean sealRealTimeInfoBean = (SealRealTimeInfoBean) obj;
            // Cost is reset before parsing, so an unparsable realtime price leaves it at 0 and not
            // at the previous seal's price.
            this.giftCost = 0;
            try {
                this.giftCost = Long.parseLong(sealRealTimeInfoBean.getRealtimePrice());
            } catch (Exception e) {
            }

            onSealInfoClick(sealRealTimeInfoBean);
        } else if (i == 9) {
            // 减掉余额
            goldBalance -= giftCost;
            coinTextView.setText(MessageFormat.format("{0}", goldBalance));

        } else if (i == 11) {
            if (chatType > 0 && darkMode) {
                if (getActivity() != null && !getActivity().isFinishing()) {
                    getActivity().finish();
                }
            }
            if (helper != null) {
                helper.onClosed();
            }
        } else if (i == 13) {
            if (chatType > 0 && darkMode) {
                if (getActivity() != null && !getActivity().isFinishing()) {
                    getActivity().finish();
                }
            }
        } else if (i == 14) {
            showPayDialog(103, "");
        } else if (i == 15) {
            showPayDialog(104, "");
        } else if (i == 20) {
            CallRoomInfo roomInfo = (CallRoomInfo) obj;
            LoginParams params = new LoginParams(roomInfo.getRoomId(),
                    roomInfo.getRoomToken(),
                    roomInfo.getCallType(),
                    roomInfo.getCallMode(),
                    LoginUserService.getInstance().getId(),
                    LoginUserService.getInstance().getNickname());

            // Only a successful login opens the call screen. On failure the server message is
            // shown as a toast.
            RoomManager.getInstance().loginRoom(params, roomInfo.isAnswer(), new LoginCallback() {
                @Override
                public void loginFailed(int errorCode, String errorMessage) {
                    showToast(errorMessage);
                }

                @SuppressLint("WrongConstant")
                @Override
                public void loginSuccess(String roomId) {
                    // The room state is recorded as "waiting" before the call screen opens. An
                    // empty origin falls back to "c2cChat".
                    RoomManager.getInstance().setRoomInfo(roomId, roomInfo.getCallType(), roomInfo.getCallMode(), "waiting", "", roomInfo);
                    ActivityNavigator.openC2cCallRoomSimple(getContext(), "waiting",
                            TextUtils.isEmpty(roomInfo.getFrom()) ? "c2cChat" : roomInfo.getFrom(),
                            roomInfo);
                }

            });
        } else if (i == advertCode) {
            // A payload that is not a list, or an empty list, hides the banner.
            if (obj instanceof List) {
                advertList = (List) obj;
                if (advertList.size() > 0) {
                    banner.setVisibility(View.VISIBLE);
                    banner.update(advertList);
                } else {
                    banner.setVisibility(View.GONE);
                }
            } else {
                banner.setVisibility(View.GONE);
            }
        } else if (i != ignoredEventCode && i == wishGiftCode && (obj instanceof WishGiftBean)) {
            wishGift = (WishGiftBean) obj;
            if (wishGift != null) {
                showWishGift(wishGift);
            }
        }
    }

    public final void updateRankCount(int rank, int count, @NonNull String tag) {
        if (backgroundImage == null || getContext() == null) {
            return;
        } else if (!TextUtils.equals(currentGiftIcon, tag)) {
            return;
        }
        int h = computeAspectHeight(rank, count);
        // The computed height is stored even when it is not positive, but the layout only changes
        // for positive heights.
        currentRank = h;
        if (h <= 0) {
            return;
        }
        setViewHeight(backgroundImage, h);
        refreshLayoutState();
        resizeLayouts();
    }

    @Override
    public void showProgressDialog() {
        super.showProgressDialog();
    }
}
