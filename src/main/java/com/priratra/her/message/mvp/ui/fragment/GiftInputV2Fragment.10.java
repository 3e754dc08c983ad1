package com.priratra.her.message.mvp.ui.fragment;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import combo.ComboGiftManager;

import api.ImChatApi;

import dialog.EaseDialog;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.priratra.her.adapter.GiftRecyclerAdapter;
import com.priratra.her.adapter.WeHomeRecyclerAdapter;
import com.priratra.her.commonres.bean.WishGiftBean;
import com.priratra.her.commonres.bean.WomanFreeBackGiftBean;
import com.priratra.her.commonsdk.model.LoginUserService;
import com.priratra.her.commonsdk.widget.NewCustomLookTabLayout;
import com.priratra.her.commonsdk.widget.viewpager.QMUIViewPager;
import com.priratra.her.expose.model.AdvertBean;
import com.priratra.her.expose.model.gift.GiftItem;
import com.priratra.her.expose.model.gift.WeHomeBean;
import com.priratra.her.message.R;
import com.priratra.her.message.app.YiQiBaseInputFragment;
import com.priratra.her.message.mvp.model.entity.GroupMember;
import com.priratra.her.message.mvp.presenter.MainPresenter;
import com.priratra.her.message.mvp.ui.popup.KnapsackGiftUsePopup;
import com.priratra.her.message.mvp.ui.popup.LuckDrawPopup;
import com.priratra.her.tuikit.widget.combo.ComboButton;
import com.tencent.qcloud.tim.uikit.modules.chat.base.AbsChatLayout;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.custom.CustomMsgGiftData;
import com.tencent.qcloud.tim.uikit.widget.StaticBannerImageView;
import com.youth.banner.Banner;
import com.elsania.gift.bean.SendGiftBean;
import com.elsania.gift.util.RewardLayoutUtil;

import conversation.ConversationIdUtil;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

@Route(path = "/message/gift_input")
public class GiftInputV2Fragment extends YiQiBaseInputFragment<MainPresenter> implements ImChatApi {
    public ImageView giftImageView;
    @Autowired(name = "face_url")
    public String faceUrl;
    @Autowired(name = "intentData")
    public Intent intentData;
    public LinearLayout bottomLayout;
    public Banner adBanner;
    public EaseDialog confirmDialog;
    public int giftSendIndex;
    @Autowired(name = "type")
    public int chatType;
    public String extraInfo;
    public String giftId;
    public boolean hasCombo;
    public int initialCount;
    public ConstraintLayout normalLayout;
    public TextView comboCountView;
    public ConstraintLayout bottomBarLayout;
    public TextView hintText;
    @Autowired(name = "id")
    public String targetId;
    public NewCustomLookTabLayout tabLayout;
    public QMUIViewPager giftPager;
    //是否显示combo
    public boolean isComboVisible;
    public GiftRecyclerAdapter giftAdapter2;
    //底部金币
    public TextView coinTextView;
    public ConstraintLayout contentLayout;
    public String chatTitle;
    public String extraParam;
    public ComboButton comboButton;
    public String pendingMessageId;
    // 背包礼物使用弹窗
    public KnapsackGiftUsePopup knapsackPopup;
    public TextView tipTextView;
    @Autowired(name = "enableGiftCombo", required = true)
    public boolean comboEnabled;
    public List<AdvertBean> list;
    // 幸运抽奖弹窗
    public LuckDrawPopup luckDrawPopup;
    public ConstraintLayout extraLayout;
    public StaticBannerImageView banner;
    public WeHomeRecyclerAdapter weHomeRecyclerAdapter;
    @Autowired(name = "isOnlyGift")
    public boolean onlyGift;
    public String lastTag;
    @Autowired(name = "name")
    public String targetName;
    public RewardLayoutUtil rewardLayout;
    public ConstraintLayout rootLayout;
    public int lastPosition = -1;
    public int bannerGiftNum = 0;
    public int bannerHeight = 0;
    @Autowired(name = "hideSendGift")
    public boolean hideSendGift = false;
    public final int tabHeightMaxLimit;
    public final int tabHeightMinLimit;
    //当前会话类型
    public int conversationType;
    public List<GroupMember> groupMembers;
    //发送礼物的数量
    public int sendGiftNum;
    public List<GroupMember> selectedMembers;
    public List<String> bannerUrls;
    public ArrayList<AdvertBean> advertBeans;
    public WomanFreeBackGiftBean freeBackGift;
    public WishGiftBean wishGift;
    public long comboTimeMs;
    //用户金币
    public long goldCount;
    public long giftAmount;

    public final void sendGift(final WeHomeBean.GiftListDTO data) {
        if (data.isPurchase()) {
            return;
        }
        String price = data.getPrice();
        int giftSendNum = 1;
        // The gold check always uses count 1 and one recipient, so giftAmount is the unit price
        // alone, whatever the number of selected members. For example, price "50" with three
        // members selected gives giftAmount 50. It runs before the recipient check, so the pay
        // dialog can appear when nobody is selected.
        if (!checkGoldEnough(price, 1, giftSendNum, 106)) {
            return;
        }

        if (canSendGift(data)) {

            if (selectedMembers == null || selectedMembers.size() == 0) {
                showToast(getString3(R.string.tips_select_give_some_one));
                return;
            }

            // On the special tab, isShowFZP decides whether to confirm first. The dialog is
            // created once and reused, and a second tap while it is showing does nothing.
            if (isSpecialTab(giftPager.getCurrentItem()) && LoginUserService.getInstance().isShowFZP(calcGiftTotalPrice(true, sendGiftNum, selectedMembers.size()), Long.parseLong(data.getPrice()))) {
                if (confirmDialog != null && confirmDialog.isShowing()) {
                    return;
                }
                if (confirmDialog == null) {
                    confirmDialog = new EaseDialog(getActivity());
                }
                confirmDialog.show();
                return;
            }

            //全麦
            if (chatType > 0 && selectedMembers.size() >= groupMembers.size()) {
                showSendAllConfirm();
                return;
            }
            // Gold is deducted locally before any server call, using the giftAmount left by
            // checkGoldEnough. The text is clamped at zero, but the field is not: goldCount 30
            // minus 50 stores -20 and shows "0".
            goldCount = goldCount - giftAmount;

            coinTextView.setText(MessageFormat.format("{0}", goldCount < 0 ? 0 : goldCount));
            //礼物区展示
            if (comboEnabled && selectedMembers.size() == 1) {
                comboButton.setComboEnabled(comboEnabled);
                if (!weHomeRecyclerAdapter.isClickedSelected()) {
                    weHomeRecyclerAdapter.applyClickedSelection();
                }
            } else {
                weHomeRecyclerAdapter.applyClickedSelection();
            }

            {
                String id = data.getId();
                // These two ids send per-member messages and then a single giveBlackBox2 call, and
                // return before the giftType branches below.
                if (TextUtils.equals(id, "5555") || TextUtils.equals(id, "5556")) {
                    if (chatType > 0 && selectedMembers.size() >= groupMembers.size()) {
                        showToast(getString3(R.string.black_box_not_support_all));
                        return;
                    }
                    List<String> userIds = new ArrayList<>();
                    for (GroupMember member : selectedMembers) {
                        userIds.add(member.userId);
                        sendGiftMessage(buildGiftMessageData2(member));
                    }

                    if (presenter != null) {
                        String groupId = "";
                        if (chatType > 0) {
                            groupId = targetId;
                        }
                        // 5555 maps to type 1 and 5556 to type 2. groupId stays empty in a private
                        // chat.
                        presenter.giveBlackBox2(11, TextUtils.equals(id, "5555") ? 1 : 2, groupId, userIds, sendGiftNum);
                    }
                    return;
                }
            }

            // For giftType 2, one chat message goes out per member, then a single server call
            // carries the ids joined by commas, e.g. "a,b,c". Other types send no server call
            // here; they only reload WeHome for each member after that message succeeds.
            if (data.getGiftType() == 2) {
                // 多人送
                StringBuilder ids = new StringBuilder();
                for (GroupMember member : selectedMembers) {
                    if (ids.length() > 0) {
                        ids.append(",");
                    }
                    ids.append(member.userId);

                    CustomMsgGiftData giftData = buildGiftMessageData2(member);
                    sendGiftMessage(giftData);
                }
                if (presenter != null) {
                    String groupId = "";
                    if (chatType > 0) {//群
                        groupId = targetId;
                    }
                    presenter.sendGift(13, data.getUrl(), groupId, ids.toString(), String.valueOf(sendGiftNum),
                            data.getId(), extraInfo, chatTitle, extraParam);
                }
            } else {

                for (GroupMember member : selectedMembers) {
                    CustomMsgGiftData giftData = buildGiftMessageData2(member);

                    sendGiftMessage(giftData, new AbsChatLayout.SendMessageCallBack() {
                        @Override
                        public void sendMessageSuccess(MessageInfo msgInfo) {
                            if (GiftInputV2Fragment.getChatPresenter(GiftInputV2Fragment.this) != null) {
                                ((MainPresenter) GiftInputV2Fragment.getPopupPresenter(GiftInputV2Fragment.this))
                                        .loadWeHome(GiftInputV2Fragment.getChatType(GiftInputV2Fragment.this), member.userId);
                            }
                        }

                    });

                }
            }
        }
    }

    public final void selectGiftItem(final GiftItem item) {
        updateGiftSelection(item, giftAdapter2);
    }

    /**
     * Does nothing until bottomBarLayout exists and the fragment is attached. A hidden view or a
     * zero size falls back to WRAP_CONTENT.
     */
    public final void refreshLayoutOffsets() {
        if (bottomBarLayout == null || getContext() == null) {
            return;
        }
        //tab bar 高度
        int tabHeight = computeTabHeight(getAvailableGiftNum());
        //更新底部tab高度
        setViewHeight(bottomBarLayout, tabHeight);
        //更新banner高度
        if (banner != null) {
            setViewHeight(banner, banner.getVisibility() == View.VISIBLE && bannerHeight > 0 ? bannerHeight : ConstraintLayout.LayoutParams.WRAP_CONTENT);
        }
        //更新额外布局
        if (extraLayout != null) {
            setViewHeight(extraLayout, extraLayout.getVisibility() == View.VISIBLE ? getTabBarHeight() : ConstraintLayout.LayoutParams.WRAP_CONTENT);
        }
        //更新底部礼物图片高度
        if (giftImageView != null && giftImageView.getVisibility() == View.VISIBLE) {
            // bannerGiftNum is used directly as the image height in pixels when positive.
            setViewHeight(giftImageView, bannerGiftNum > 0 ? bannerGiftNum : ConstraintLayout.LayoutParams.WRAP_CONTENT);
        }

        // lastPosition keeps the tab height last applied; it stays -1 until this method first
        // runs.
        lastPosition = tabHeight;
    }

    public final void showGiftAnimation(GiftItem gift, int count) {
        if (rewardLayout != null) {
            SendGiftBean sendGiftBean = new SendGiftBean(LoginUserService.getInstance().getId(),
                    gift.getId(), LoginUserService.getInstance().getNickname(),
                    gift.getTitle(), gift.getImg(), 5000);
            sendGiftBean.setTheSendGiftSize(count);
            rewardLayout.showGift(sendGiftBean);
        }
    }

    /**
     * Order matters: the intent extras must be read before bindWishGift uses wishGift, and
     * initSelectedMembers must run before the group branch clears members.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        //用户金币
        goldCount = LoginUserService.getInstance().getGold();
        {
            if (intentData != null) {
                advertBeans = (ArrayList<AdvertBean>) intentData.getSerializableExtra("advertBeans");
                bannerUrls = (List<String>) intentData.getSerializableExtra("manBanner");
                freeBackGift = (WomanFreeBackGiftBean) intentData.getSerializableExtra("womanFreeBackGiftBean");
                wishGift = ((WishGiftBean) intentData.getSerializableExtra("wishGiftBean"));
            }
        }
        bindClickListeners();
        resizeLayouts();
        refreshTheme();
        setupGiftTabs();
        initSelectedMembers();
        bindWishGift(wishGift);

        // Group chats start with no recipient selected and with combo time reset.
        if (chatType != 0) {
            //选择群用户
            clearAllMembers();
            comboTimeMs = 0;
            setupTarget(targetId);
        }
        {
            if (presenter != null) {
                presenter.loadUserDetails(conversationType, LoginUserService.getInstance().getId(), "");
                presenter.loadGiftCount(10, LoginUserService.getInstance().getId(), targetId);
                presenter.loadGiftList(1, chatType);
                presenter.loadGiftList(106, 7);

                // In gift-only mode the seal and privilege lists are never requested.
                if (!onlyGift) {
                    presenter.loadSealList(2);
                    presenter.loadPrivilegeGifts(12);
                }
            }

        }
        // The panel's layouts are hidden, and setCancelTimer(false) is passed to the combo button.
        if (hideSendGift) {
            normalLayout.setVisibility(View.GONE);
            rootLayout.setVisibility(View.GONE);
            bottomLayout.setVisibility(View.GONE);
            comboButton.setCancelTimer(false);
        }
        setComboVisible(isComboVisible);
        initBanner(lastTag, giftSendIndex, initialCount);
    }

    @Nullable
    public final GiftRecyclerAdapter getCurrentAdapter() {
        // Returns null until the pager exists.
        if (giftPager == null) {
            return null;
        }
        return getAdapterByTab(giftPager.getCurrentItem());
    }

    /**
     * nums is always "1". combo is true only while ComboGiftManager reports a positive count, and
     * GroupId is empty in a private chat.
     */
    public CustomMsgGiftData buildWishGiftMessageData(GroupMember member, WishGiftBean.GiftBean gift) {
        int comboCount = ComboGiftManager.getInstance().getComboCount();
        return CustomMsgGiftData.Builder.builder()
                .url(gift.getImg())
                .giftId(String.valueOf(gift.getId()))
                .giftDesc(gift.getGiftDesc())
                .gold(String.valueOf(gift.getPrice()))
                .giftName(gift.getTitle())
                .nums(String.valueOf(1))
                .giveUserId(member.userId)
                .giveName(member.userNickname)
                .giveUserImg(member.userAvatar)
                .GroupId(chatType == 0 ? "" : targetId)
                .combo(comboCount > 0)
                .comboCount(ComboGiftManager.getInstance().getComboCount())
                .fromAccount(LoginUserService.getInstance().getId())
                .fromName(LoginUserService.getInstance().getNickname())
                .giftSvgaUrl(gift.getSvgaUrl())
                .giftPlayNum(gift.getNum())
                .giftType(gift.getGiftType())
                .interfaceUrl(gift.getUrl())
                .vapMd5(gift.getVapMd5())
                .build();
    }

    /**
     * Always returns a new list, empty when the input is null. 9999 and 8888 are dropped only when
     * chatType is 0. 6667 is kept only when chatType is not positive and targetId is not a group
     * id.
     */
    public final List<GiftItem> filterGiftItems(List<GiftItem> list) {
        List<GiftItem> result = new ArrayList<>();
        if (list == null) {
            return result;
        }
        for (int i = 0; i < list.size(); i++) {
            String id = list.get(i).getId();
            // 私聊不显示 9999/8888,群聊不显示 6667
            if ((chatType != 0 || !TextUtils.equals(id, "9999") && !TextUtils.equals(id, "8888"))
                    && (chatType <= 0 && !ConversationIdUtil.isGroupId(targetId) || !TextUtils.equals(id, "6667"))) {
                result.add(list.get(i));
            }
        }
        return result;
    }

    /**
     * selectedMembers must already be non-null. A private chat always starts with the peer as the
     * only recipient, and a group chat starts empty.
     */
    public final void initSelectedMembers() {
        selectedMembers.clear();
        if (chatType == 0) {
            selectedMembers.add(new GroupMember(targetId, faceUrl, targetName));
        }
    }

    /**
     * Returns 0 when tabLayout is null, no gift is chosen, or the price does not parse. isCombo
     * reads the selected gift, otherwise the pending one. Price "20", 3 per member and 4 members
     * gives 240.
     */
    public final long calcGiftTotalPrice(boolean isCombo, int sendGiftNum, int selectedSize) {
        if (tabLayout == null) {
            return 0;
        }

        long price = 0;
        GiftRecyclerAdapter adapter = getAdapterByTab(giftPager.getCurrentItem());
        if (adapter != null) {
            GiftItem curSelectedGift = isCombo ? adapter.getSelectedGift() : adapter.getPendingGift();
            if (curSelectedGift == null) {
                return 0;
            }
            try {
                long unitPrice = Long.parseLong(curSelectedGift.getPrice());
                price = unitPrice * sendGiftNum * selectedSize;
            } catch (Exception e) {
                return 0;
            }
        }
        return price;
    }

    /**
     * Runs only when no item is click-selected yet. It resets combo and sets the count to 1 before
     * showing the gift details.
     */
    public final void showGiftIntimacyPanel(final WeHomeBean.GiftListDTO data) {
        if (!weHomeRecyclerAdapter.isClickedSelected()) {
            resetCombo();
            setBackpackCount(1);
            updateGiftDisplay(data.getTitle(), data.getGiftDesc(), data.getImg(), sendGiftNum, data.getIntimacyVal(), data.getIntimacyReta(), 0, false, data.getGiftDesc(),
                    data.getBanner_image(), data.getBanner_url());
            weHomeRecyclerAdapter.applyClickedSelection();
        }
    }

    public final void setTopRoundedBackground() {
        if (contentLayout == null) {
            return;
        }
        contentLayout.setBackgroundResource(R.drawable.shape_top_12dp);  //顶部半径
        // Children are clipped to the rounded top corners of the background shape.
        contentLayout.setClipToOutline(true);
    }

    /**
     * getIntrinsicWidth and getIntrinsicHeight return -1 for drawables without a fixed size, so a
     * BitmapDrawable falls back to its bitmap. The size is applied only when both sides are
     * positive.
     */
    public final void adjustBannerSize(@Nullable Drawable resource, @NonNull String url) {
        if (resource == null) {
            return;
        }

        int drawableWidth = resource.getIntrinsicWidth();
        int drawableHeight = resource.getIntrinsicHeight();
        if ((drawableWidth <= 0 || drawableHeight <= 0) && resource instanceof BitmapDrawable) {
            Bitmap bitmap = ((BitmapDrawable) resource).getBitmap();
            if (bitmap != null) {
                drawableWidth = bitmap.getWidth();
                drawableHeight = bitmap.getHeight();
            }
        }

        if (drawableWidth > 0 && drawableHeight > 0) {
            applyGiftImage(drawableWidth, drawableHeight, url);
        }
    }

    public final RecyclerView createGiftRecyclerView(RecyclerView.Adapter adapter) {
        RecyclerView groupRecyclerView = new RecyclerView(context);
        groupRecyclerView.setOverScrollMode(RecyclerView.OVER_SCROLL_NEVER);
        groupRecyclerView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_INSET);
        groupRecyclerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        ((SimpleItemAnimator) groupRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        groupRecyclerView.setItemAnimator(null);
        groupRecyclerView.setAdapter(adapter);
        // Gifts are laid out four per row.
        groupRecyclerView.setLayoutManager(new GridLayoutManager(context, 4, RecyclerView.VERTICAL, false));
        return groupRecyclerView;
    }

    /**
     * giftAmount is updated only when the price parses, and it is set even when gold is short.
     * Price "30", count 2 and 3 recipients gives 180. An unparsable price opens the pay dialog
     * with an empty source label.
     */
    public final boolean checkGoldEnough(String price, int sendGiftNum, int selectSize, int giftType) {
        long coll;
        try {
            coll = Long.parseLong(price);
        } catch (Exception exception) {
            showPayDialog(giftType, "");
            return false;
        }
        giftAmount = coll * sendGiftNum * selectSize;
        if (goldCount < giftAmount) {
            showPayDialog(giftType, "送礼弹窗");
            return false;
        }
        return true;
    }
}
