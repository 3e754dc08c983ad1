package com.priratra.live.mvp.ui.fragment;

import app.remote.api2.ExtraRoomApi;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import config.AppConfigUtil;

import combo.ComboGiftManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.priratra.her.adapter.GiftRecyclerAdapter;
import com.priratra.her.adapter.KnapsackRecyclerAdapter;
import com.priratra.her.adapter.WeHomeRecyclerAdapter;
import com.priratra.her.commonres.bean.WishGiftBean;
import com.priratra.her.commonsdk.base.YiQiBaseFragment;
import com.priratra.her.commonsdk.model.LoginUserService;
import com.priratra.her.commonsdk.widget.viewpager.QMUIViewPager;
import com.priratra.her.expose.model.gift.GiftItem;
import com.priratra.her.expose.model.gift.KnapsackGiftItem;
import com.priratra.her.expose.model.gift.WeHomeBean;
import com.priratra.her.message.mvp.model.entity.GroupMember;
import com.priratra.her.message.mvp.ui.popup.LuckDrawPopup;
import com.priratra.her.tuikit.widget.combo.ComboButton;
import com.priratra.live.R;
import com.priratra.live.mvp.presenter.LiveMainPresenter;
import com.tencent.qcloud.tim.uikit.modules.chat.base.AbsChatLayout;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.custom.CustomMsgGiftData;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import app.dialog3.ReminderDialog;

import log.Logger;

@Route(path = "/live/gift_input")
public class GiftV2Fragment extends YiQiBaseFragment<LiveMainPresenter> implements ExtraRoomApi {

    //礼物数量 默认1
    public int giftCount = 1;

    /**
     * 是否是单礼物.计算规则和多礼物计算规则不一样
     */
    @Autowired(name = "isSingleGift")
    public boolean singleGift;
    public String giftSendText;

    //私信类型或者群聊Id
    @Autowired(name = "type")
    public int chatType;
    @Autowired(name = "id")
    public String targetId;

    //选中的赠送对象
    public List<GroupMember> selectedMembers = new ArrayList<>();

    //许愿礼物
    public WishGiftBean wishGift = new WishGiftBean();

    public KnapsackRecyclerAdapter knapsackAdapter;

    public long goldBalance = 0L;

    public long giftCost = 0L;
    public ViewGroup container;
    public String emptyString = "";

    public WeHomeRecyclerAdapter weHomeAdapter;

    public ReminderDialog reminderDialog;

    /**
     * 是否显示礼物连击
     */
    @Autowired(name = "enableGiftCombo", required = true)
    public boolean enableGiftCombo;
    public ComboButton comboButton;
    public boolean comboEnabled;
    public GiftRecyclerAdapter allGiftAdapter; //全部礼物
    public RecyclerView giftListView;
    public ConstraintLayout bannerLayout;
    public LuckDrawPopup luckDrawPopup;
    public boolean bannerVisible;
    public boolean comboVisible;
    public ImageView closeButton;
    public ImageView emptyImage;
    public boolean darkModeFlag;
    public TextView emptyHintText;
    public ImageView bannerImage;
    public ImageView giftImage;
    public String bannerUrl;
    public String lastGiftImg;

    public QMUIViewPager viewPager;

    public GiftRecyclerAdapter giftAdapter ;

    public TextView goldTextView;

    /**
     * Cost is price × num, and also × the number of selected members unless singleGift is set; for
     * example price "10", num 3 and two members gives 60. A price that does not parse and a short
     * balance both open pay dialog 106 and return false. giftCost is written only on success, and
     * later code subtracts that stored value.
     */
    public final boolean checkBalance(String gold, int num) {
        long cost;
        try {
            if (singleGift) {
                cost = Long.parseLong(gold) * num;
            } else {
                cost = Long.parseLong(gold) * num * selectedMembers.size();
            }
        } catch (Exception e) {
            showPayDialog(106);
            return false;
        }
        if (goldBalance < cost) {
            showPayDialog(106);
            return false;
        }
        giftCost = cost;
        return true;
    }

    /**
     * 礼物
     */
    public void sendGiftMessageTo(GroupMember member, String url, String gold, String giftId, String giftName, String giftSvgaUrl, String nums) {
        // GroupId is empty for chatType 0 (private chat). The combo flag is true whenever the
        // combo count is above 0, and the play count is always 1.
        sendGiftMessage(CustomMsgGiftData.Builder.builder()
                .url(url)
                .gold(gold)
                .giftId(giftId)
                .giftName(giftName)
                .nums(nums)
                .giveUserId(member.userId)
                .giveName(member.userNickname)
                .giveUserImg(member.userAvatar)
                .GroupId(chatType == 0 ? "" : targetId)
                .combo(ComboGiftManager.getInstance().getComboCount() > 0)
                .comboCount(ComboGiftManager.getInstance().getComboCount())
                .fromAccount(LoginUserService.getInstance().getId())
                .fromName(LoginUserService.getInstance().getNickname())
                .giftSvgaUrl(giftSvgaUrl)
                .giftPlayNum(1)
                .build());
    }

    /**
     * 构建礼物消息
     */
    public CustomMsgGiftData buildGiftData(GroupMember member) {
        // Needs a selected WeHome gift. The count comes from giftCount and does not depend on the
        // recipient.
        WeHomeBean.GiftListDTO wehomeGift = weHomeAdapter.getSelectedGift();
        CustomMsgGiftData customData =  CustomMsgGiftData.Builder.builder()
                .url(wehomeGift.getImg())
                .giftId(wehomeGift.getId())
                .level(wehomeGift.getLeve())
                .gold(wehomeGift.getPrice())
                .giftName(wehomeGift.getTitle())
                .nums(String.valueOf(giftCount))
                .giveUserId(member.userId)
                .giveName(member.userNickname)
                .giveUserImg(member.userAvatar)
                .GroupId(chatType == 0 ? "" : targetId)
                .combo(ComboGiftManager.getInstance().getComboCount() > 0)
                .comboCount(ComboGiftManager.getInstance().getComboCount())
                .fromAccount(LoginUserService.getInstance().getId())
                .fromName(LoginUserService.getInstance().getNickname())
                .setFromAvatar(LoginUserService.getInstance().getAvatar())
                .giftSvgaUrl(wehomeGift.getSvgaUrl())
                .giftPlayNum(wehomeGift.getNum())
                .giftType( wehomeGift.getGiftType())
                .interfaceUrl(wehomeGift.getUrl())
                .vapMd5(wehomeGift.getVapMd5())
                .build();
        return customData;
    }


    /**
     * 设置许愿礼物
     */
    public void setWishGift(WishGiftBean wishGift) {
        this.wishGift = wishGift;
    }

    /**
     * 隐藏礼物专题窗口
     */
    public final void hideBanner() {
        // Without a giftImage, prepareSend is not called either.
        ImageView gifImageView = giftImage;
        if (gifImageView == null) {
            return;
        }
        gifImageView.setVisibility(View.GONE);
        prepareSend();
    }


    /**
     * 背包赠送礼物为单选 选中礼物进行赠送
     */
    public void sendKnapsackGift() {
        // Types 4 and 5 only open the item's page, and nothing is sent when its url is empty.
        // Types 2 and 3 accept exactly one recipient. Every other type sends to all recipients as
        // comma-joined ids.
        KnapsackGiftItem knapsackGiftItem = knapsackAdapter.getSelectedItem();
        int backpackType = knapsackGiftItem.getBackpackType();
        if (backpackType == 4 || backpackType == 5) {
            if (!TextUtils.isEmpty(knapsackGiftItem.getUrl())) {  //打开h5页面
                openGiftPage(knapsackGiftItem.getUrl());
            }
            return;
        }
        if (backpackType == 2) { //封号卡
            if (selectedMembers.size() > 1) {
                showToast(getStringById(R.string.seal_not_support_all));
                return;
            }
            // selectedMembers must hold at least one member here. The check above only rejects
            // more than one.
            if (mPresenter != null) {
                ((LiveMainPresenter) mPresenter).loadSealRealTimeInfo(9, knapsackGiftItem.getPrizeId(), selectedMembers.get(0).userId,
                        giftCount, knapsackGiftItem.getBackpackId());
            }
        } else if (backpackType == 3) { //座驾
            if (selectedMembers.size() > 1) {
                showToast(getStringById(R.string.car_not_support_all));
                return;
            }
            if (mPresenter != null) {
                ((LiveMainPresenter) mPresenter).sendKnapsackGift3(7, knapsackGiftItem, chatType > 0,
                        chatType > 0 ? targetId : "", selectedMembers.get(0).userId, giftCount,
                        knapsackGiftItem.getBackpackId(), knapsackGiftItem.getBackpackType(), "");
            }
        } else {
            StringBuilder accounts = new StringBuilder();
            for (GroupMember user : selectedMembers) {
                if (accounts.length() > 0) {
                    accounts.append(",");
                }
                accounts.append(user.userId);
            }
            if (mPresenter != null) {
                ((LiveMainPresenter) mPresenter).sendKnapsackGiftV23(8, knapsackGiftItem, chatType > 0,
                        chatType > 0 ? targetId : "", accounts.toString(), giftCount, knapsackGiftItem.getBackpackId());
            }
        }
    }


    public TextView countText;

    public final RecyclerView createAllGiftsRecycler() {
        // The adapter takes comboVisible when it is created, so later changes to that flag do not
        // reach an adapter that already exists.
        allGiftAdapter = new GiftRecyclerAdapter(comboVisible);
        allGiftAdapter.setOnItemClickListener(new GiftRecyclerAdapter.OnGiftClickListener() {
            @Override
            public void onItemSelected(GiftItem gift, int position) {
                if (gift == null) {
                    return;
                }
                GiftV2Fragment.rememberSelectedGift(GiftV2Fragment.this, gift);
                GiftV2Fragment.showGiftInfoFor(GiftV2Fragment.this, gift.getTitle(), gift.getGiftDesc(), gift.getImg(), GiftV2Fragment.getGiftCountOf(GiftV2Fragment.this),
                        gift.getIntimacyVal(), gift.getFireVal(), gift.getIntimacyReta(), 0, false, gift.getGiftDesc(), gift.getBanner_image(), gift.getBanner_url());
            }

            @Override
            public void onSelectedItemClick(GiftItem gift) {
                GiftV2Fragment.sendClickedGift(GiftV2Fragment.this, gift, GiftV2Fragment.getGiftAdapterOf(GiftV2Fragment.this));
            }

            @Override
            public void onSendClick(GiftItem gift) {
                GiftV2Fragment.sendClickedGift(GiftV2Fragment.this, gift, GiftV2Fragment.getGiftAdapterOf(GiftV2Fragment.this));
            }
        });
        // The list is chosen by chatType and passed through filterGiftList before it is shown.
        List<GiftItem> gifts = filterGiftList(AppConfigUtil.getGiftList(getContext() , chatType));
        allGiftAdapter.setGifts(gifts);
        return createGiftRecycler(allGiftAdapter);
    }


    /**
     * Intrinsic size is -1 for drawables without one, so a BitmapDrawable falls back to its
     * bitmap's size. updateComboCount is skipped while either side is still unknown or zero.
     */
    public final void loadIcon(@Nullable Drawable drawable, @NonNull String url) {
        if (drawable == null) {
            return;
        }
        int width = drawable.getIntrinsicWidth();
        int height = drawable.getIntrinsicHeight();
        if ((width <= 0 || height <= 0) && drawable instanceof BitmapDrawable) {
            Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
            if (bitmap != null) {
                width = bitmap.getWidth();
                height = bitmap.getHeight();
            }
        }
        if (width <= 0 || height <= 0) {
            return;
        }
        updateComboCount(width, height, url);
    }


    /**
     * Each tab has two accepted codes, such as 0/100 and 1/102. A negative result from a lookup
     * means that tab is absent, so the all-gifts tab is used instead. Case 3 tries WeHome, then
     * the gift tab, then all gifts.
     */
    public final int resolveTabIndex(int tab) {
        switch (tab) {
            case 0:
            case 100:
                return getAllTabType();
            case 1:
            case 102:
                return getPopupGravity() >= 0 ? getPopupGravity() : getAllTabType();
            case 2:
            case 103:
                return getGiftTabType() >= 0 ? getGiftTabType() : getAllTabType();
            case 3:
                if (getWeHomePosition() >= 0) {
                    return getWeHomePosition();
                }
                return getGiftTabType() >= 0 ? getGiftTabType() : getAllTabType();
            case 104:
                return getWeHomePosition() >= 0 ? getWeHomePosition() : getAllTabType();
            case 4:
            case 101:
                return getCurrentPage();
            default:
                return getAllTabType();
        }
    }


    /**
     * 根据显示缩放比例进行计算
     */
    public final int calcScaledWidth(int width1, int width2) {
        if (bannerImage == null || getContext() == null || width1 <= 0 || width2 <= 0) {
            return 0;
        }
        // The width falls back from the banner image to the banner layout and then to the screen
        // width. Views not yet laid out report 0.
        int containerWidth = bannerImage.getWidth();
        if (containerWidth <= 0 && bannerLayout != null) {
            containerWidth = bannerLayout.getWidth();
        }
        if (containerWidth <= 0) {
            containerWidth = getResources().getDisplayMetrics().widthPixels;
        }
        int scale = (width2 * containerWidth) / width1;
        return Math.max(1, scale);
    }

    /**
     * Only the all-gifts tab and the current page have adapters. Any other index gives null.
     */
    @Nullable
    public final GiftRecyclerAdapter getAdapterForTab(int index) {
        if (index == getAllTabType()) {
            return allGiftAdapter;
        }
        if (index == getCurrentPage()) {
            return giftAdapter;
        }
        return null;
    }

    /**
     * Order matters: already-purchased gifts stop first, then the balance check (always for a
     * count of 1), then the sendWeHomeGift gate. Only after those are recipients resolved, the
     * balance reduced and the send dispatched.
     */
    public final void sendGift(WeHomeBean.GiftListDTO wehomeGift) {
        if (wehomeGift.isPurchase()) {
            return;
        }
        if (!checkBalance(wehomeGift.getPrice(), 1)) {
            return;
        }
        if (sendWeHomeGift(wehomeGift)) {
            List<GroupMember> seatsGroupMember = getSeatMembers();

            // Stops only when there is neither a chosen recipient nor a seat member to fall back
            // on.
            if ((selectedMembers == null || selectedMembers.size() == 0) && seatsGroupMember.size() == 0) {
                showToast(getStringById(R.string.tips_select_give_some_one));
                return;
            }

            // While the reminder is due, at most one ReminderDialog instance is kept and reused,
            // and the gift is not sent on this call.
            if (isGiftVisible(viewPager.getCurrentItem())) {
                if (LoginUserService.getInstance().isShowFZP(computeDelay(true, giftCount, selectedMembers.size()), Long.parseLong(wehomeGift.getPrice()))) {
                    if (reminderDialog != null && reminderDialog.isShowing()) {
                        return;
                    }
                    if (reminderDialog == null) {
                        reminderDialog = new ReminderDialog(getActivity());
                        reminderDialog.show();
                    } else {
                        reminderDialog.show();
                    }
                    return;
                }
            }

            // Seat members become the recipients only when none were chosen.
            if (selectedMembers.size() == 0) {
                for (GroupMember info : seatsGroupMember) {
                    selectedMembers.add((GroupMember) info.clone());
                }
            }

            goldBalance = goldBalance - giftCost;
            // The shown balance never goes below 0, even if goldBalance does. MessageFormat
            // applies locale grouping to the number, so 12345 may show as "12,345".
            goldTextView.setText(MessageFormat.format("{0}", goldBalance < 0 ? 0 : goldBalance));

            // With combo on and a single recipient, an existing clicked selection is kept. Every
            // other case reapplies it.
            if (enableGiftCombo && selectedMembers.size() == 1) {
                if (!weHomeAdapter.isClickedSelected()) {
                    weHomeAdapter.applyClickedSelection();
                }
            }else{
                weHomeAdapter.applyClickedSelection();
            }

            // These two ids go through giveBlackBox3, with type 1 for "5555" and 2 for anything
            // else here. In a group chat they refuse more than one recipient, and this check runs
            // after the balance was already reduced.
            if (TextUtils.equals(wehomeGift.getId(), "5555") || TextUtils.equals(wehomeGift.getId(), "5556")) {
                if (chatType > 0 && selectedMembers.size() > 1) {
                    showToast(getStringById(R.string.black_box_not_support_all));
                    return;
                }
                List<String> accounts = new ArrayList<>();
                for (GroupMember user : selectedMembers) {
                    accounts.add(user.userId);
                    addGiftMessage(buildGiftData(user));
                }
                if (mPresenter != null) {
                    int _type = TextUtils.equals(wehomeGift.getId(), "5555") ? 1 : 2;
                    ((LiveMainPresenter) mPresenter).giveBlackBox3(5, _type, chatType > 0 ? targetId : "", accounts,
                            giftCount);
                }
                return;
            }

            // Type-2 gifts add one local message per recipient, then send a single request with
            // the ids joined by commas.
            if (wehomeGift.getGiftType() == 2) {
                StringBuilder accounts = new StringBuilder();
                for (GroupMember user : selectedMembers) {
                    if (accounts.length() > 0) {
                        accounts.append(",");
                    }
                    accounts.append(user.userId);
                    addGiftMessage(buildGiftData(user));
                }
                if (mPresenter != null) {
                    ((LiveMainPresenter) mPresenter).sendGift(4, wehomeGift.getUrl(), chatType > 0 ? targetId : "", accounts.toString(),
                            String.valueOf(giftCount), wehomeGift.getId());
                }
            } else {
                // Other gifts are sent as one message per recipient. Each success reloads WeHome
                // data for that recipient only.
                for (GroupMember user : selectedMembers) {
                    sendGiftMessageWithCallback(buildGiftData(user), new AbsChatLayout.SendMessageCallBack() {
                        @Override
                        public void sendMessageSuccess(MessageInfo messageInfo) {
                            if (getBasePresenter(GiftV2Fragment.this) != null) {
                                ((LiveMainPresenter) getLivePresenter(GiftV2Fragment.this)).loadWeHome(getChatTypeOf(GiftV2Fragment.this), user.userId);
                            }
                        }
                    });
                }
            }
        }
    }

    public final void showGiftBanner(WeHomeBean.GiftListDTO gift) {

        if (!weHomeAdapter.isClickedSelected()) {
            releaseCombo();
            selectTab(1);
            showGiftInfo(gift.getTitle(), gift.getGiftDesc(),
                    gift.getImg(), giftCount, gift.getIntimacyVal(),
                    gift.getFireVal(), gift.getIntimacyReta(), 0, false, gift.getGiftDesc(),
                    gift.getBanner_image(), gift.getBanner_url());
           weHomeAdapter.applyClickedSelection();
        }
    }

    public final void refreshBannerVisibility() {
        if (viewPager == null) {
            return;
        }
        boolean shouldShow;
        // For chatType 4 comboEnabled does not keep the banner shown.
        if (chatType == 4) {
            shouldShow = bannerVisible || darkModeFlag;
        } else {
            shouldShow = bannerVisible || darkModeFlag || comboEnabled;
        }
        if (shouldShow) {
            return;
        }
        hideBanner();
    }


    public final void clearSelectedMembers() {
        selectedMembers.clear();
    }


    /**
     * This has the same three branches as sendGift, but it works from the currently selected
     * GiftItem and buildGiftData2. A recipient who is the current user stops the whole call when
     * the gift does not allow self-sending. Messages already added for earlier recipients stay,
     * and the balance is not reduced.
     */
    public final void resetGiftPanel() {
        Logger.d("=======Combo - comboGift");
        GiftRecyclerAdapter adapter = getCurrentAdapter();
        GiftItem selectedGift = null;
        if (adapter != null) {
            selectedGift = adapter.getSelectedGift();
        }
        if (selectedGift == null) {
            return;
        }
        if (TextUtils.equals(selectedGift.getId(), "5555")
                || TextUtils.equals(selectedGift.getId(), "5556")) {
            List<String> accounts = new ArrayList<>();
            for (GroupMember user : selectedMembers) {
                if (!selectedGift.isSendSelf()&& LoginUserService.getInstance().isSelf(user.userId)) {
                    showToast(getStringById(R.string.tips_can_not_give_self));
                    return;
                }
                accounts.add(user.userId);
                CustomMsgGiftData customMsgData = buildGiftData2(user);
                if (customMsgData != null) {
                    addGiftMessage(customMsgData);
                }
            }
            if (mPresenter != null) {
                int _type = TextUtils.equals(selectedGift.getId(), "5555") ? 1 : 2;
                ((LiveMainPresenter) mPresenter).giveBlackBox3(5, _type, chatType > 0 ? targetId : "", accounts,
                        giftCount);
            }
        } else if (selectedGift.getGiftType() == 2) {
            StringBuilder accounts = new StringBuilder();
            for (GroupMember user : selectedMembers) {
                if (!selectedGift.isSendSelf()&& LoginUserService.getInstance().isSelf(user.userId)) {
                    showToast(getStringById(R.string.tips_can_not_give_self));
                    return;
                }
                if (accounts.length() > 0) {
                    accounts.append(",");
                }
                accounts.append(user.userId);
                CustomMsgGiftData customMsgData = buildGiftData2(user);
                if (customMsgData != null) {
                    addGiftMessage(customMsgData);
                }
            }
            if (mPresenter != null) {
                sendGiftRequest(selectedGift, giftCount);
                mPresenter.sendGift(4, selectedGift.getUrl(), chatType > 0 ? targetId : "", accounts.toString(),
                        String.valueOf(giftCount), selectedGift.getId());
            }
        } else {
            for (GroupMember user : selectedMembers) {
                if (!selectedGift.isSendSelf()&& LoginUserService.getInstance().isSelf(user.userId)) {
                    showToast(getStringById(R.string.tips_can_not_give_self));
                    return;
                }
                CustomMsgGiftData customMsgData = buildGiftData2(user);
                if (customMsgData == null) {
                    continue;
                }
                // The running total grows by giftCost once for every recipient actually messaged.
                LoginUserService.getInstance().setSendGiftSum((LoginUserService.getInstance().getSendGiftSum() + giftCost));
                sendGiftMessage(customMsgData);
            }
        }
        goldBalance = goldBalance - giftCost;
        goldTextView.setText(MessageFormat.format("{0}", goldBalance < 0 ? 0 : goldBalance));

        // Combo is primed and started only for a single recipient, using that recipient's message
        // data.
        if (enableGiftCombo && selectedMembers.size() == 1) {
            CustomMsgGiftData customMsgData = buildGiftData2(selectedMembers.get(0));
            if (customMsgData != null) {
                ComboGiftManager.getInstance().setComboGiftData(customMsgData);
                ComboGiftManager.getInstance().prepareCombo();
                ComboGiftManager.getInstance().startCombo();
            }
        }
    }

}
