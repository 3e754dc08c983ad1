package com.priratra.live.mvp.ui.fragment;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import callback.ConversationCallback;

import combo.ComboGiftManager;

import config.AppConfigUtil;

import constants.SpKeys;

import contract.GiftPanelView;

import listener.SingleClickListener;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.SpanUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.google.gson.Gson;
import com.priratra.her.adapter.GiftRecyclerAdapter;
import com.priratra.her.adapter.KnapsackRecyclerAdapter;
import com.priratra.her.adapter.PrivilegeGiftRecyclerAdapter;
import com.priratra.her.adapter.WeHomeRecyclerAdapter;
import com.priratra.her.commonres.bean.WomanFreeBackGiftBean;
import com.priratra.her.commonsdk.base.YiQiBaseFragment;
import com.priratra.her.commonsdk.model.LoginUserService;
import com.priratra.her.commonsdk.utils.GlideUtil;
import com.priratra.her.commonsdk.utils.SPHelper;
import com.priratra.her.commonsdk.widget.NewCustomLookTabLayout;
import com.priratra.her.expose.model.gift.GiftItem;
import com.priratra.her.expose.model.gift.KnapsackGiftItem;
import com.priratra.her.expose.model.gift.WeHomeBean;
import com.priratra.her.message.databinding.LayoutWeHomeRvBinding;
import com.priratra.her.message.mvp.model.entity.GroupMember;
import com.priratra.her.message.mvp.ui.popup.LuckDrawPopup;
import com.priratra.her.tuikit.widget.combo.ComboButton;
import com.priratra.live.R;
import com.priratra.live.mvp.presenter.LiveMainPresenter;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;
import com.tencent.qcloud.tim.uikit.modules.message.custom.CustomMessageUtil;
import com.tencent.qcloud.tim.uikit.modules.message.custom.CustomMsgGiftData;
import com.tencent.qcloud.tim.uikit.widget.StaticBannerImageView;
import com.elsania.gift.bean.SendGiftBean;
import com.elsania.gift.util.RewardLayoutUtil;

import util.DensityUtil;
import app.util2.DensityUtil2;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

import razerdp.basepopup.BasePopupWindow;

@Route(path = "/live/gift_input")
public class GiftV2Fragment extends YiQiBaseFragment<LiveMainPresenter> implements GiftPanelView {
    @Autowired(name = "face_url")
    public String faceUrl;
    public TextView countText;
    @Nullable
    public CustomTarget<Drawable> bannerDrawableTarget;
    public WeHomeRecyclerAdapter weHomeAdapter;
    public String giftSendText;
    public Button sendButton;
    public ImageView giftImage;
    public ConstraintLayout comboLayout;
    public ImageView bannerImage;
    public StaticBannerImageView bannerView;
    public Button sendButton2;
    public RecyclerView giftListView;
    public boolean comboVisible;
    public TextView balanceText;
    public ComboButton comboButton;
    @Autowired(name = "name")
    public String targetName;
    public LayoutWeHomeRvBinding weHomeBinding;
    public LuckDrawPopup luckDrawPopup;
    @Autowired(name = "isOnlyGift")
    public boolean onlyGift;
    public TextView goldTextView;
    public ImageView emptyImage;
    @Autowired(name = "id")
    public String targetId;
    @Autowired(name = "type")
    public int chatType;
    public KnapsackRecyclerAdapter knapsackAdapter;
    public TextView emptyHintText;
    public PrivilegeGiftRecyclerAdapter privilegeAdapter;
    public GiftMessageListener messageListener;
    public TextView dailyHint;
    public String bannerUrl;
    @Nullable
    public CustomTarget<Drawable> drawableTarget;
    public GiftRecyclerAdapter giftAdapter2;
    public NewCustomLookTabLayout tabLayout;
    public ConstraintLayout panelLayout;
    public RewardLayoutUtil rewardLayoutUtil;
    public ConstraintLayout bannerLayout;
    /**
     * Starts at 1 and is reset to 1 whenever a family gift is newly selected.
     */
    public int giftCount = 1;
    public List<GroupMember> selectedMembers = new ArrayList<>();
    public WomanFreeBackGiftBean freeBackGift = new WomanFreeBackGiftBean();
    public int bannerTabIndex = 0;
    public String emptyString = "";
    public int bannerHeight = 0;
    public String bannerKey = "";
    public int giftImageHeight = 0;
    public String giftImageKey = "";

    public void setFreeBackGift(WomanFreeBackGiftBean freeBackGift) {
        this.freeBackGift = freeBackGift;
        // Before the views are bound, bannerImage is null and only the field is stored.
        if (bannerImage != null) {
            loadGiftBanner();
            refreshGiftViews();
        }
    }

    /**
     * 显示当前礼物可上头条所需的数量
     */
    public final void showGiftPriceHint(GiftItem gift) {
        countText.setVisibility(View.GONE);
        int prePrice = Integer.parseInt(gift.getPrice());
        int topCount;
        String content;

        // The price tier picks the threshold: 10000 and up uses the world headline, 1000 to 9999
        // the senior headline, anything lower the normal one.
        if (prePrice >= 10000) {
            //世界头条
            topCount = (AppConfigUtil.getWordHeadlines(requireContext()) % prePrice == 0 ? AppConfigUtil.getWordHeadlines(requireContext()) / prePrice : AppConfigUtil.getWordHeadlines(requireContext()) / prePrice + 1);
            content = "世界头条";
        } else if (prePrice >= 1000) {
            //高级头条
            topCount = (AppConfigUtil.getSenHeadlines(requireContext()) % prePrice == 0 ? AppConfigUtil.getSenHeadlines(requireContext()) / prePrice : AppConfigUtil.getSenHeadlines(requireContext()) / prePrice + 1);
            content = "高级头条";
        } else {
            //普通头条
            topCount = (AppConfigUtil.getNomalHeadlines(requireContext()) % prePrice == 0 ? AppConfigUtil.getNomalHeadlines(requireContext()) / prePrice : AppConfigUtil.getNomalHeadlines(requireContext()) / prePrice + 1);
            content = "普通头条";
        }
        SpanUtils.with(countText)
                .append(gift.getTitle() + "：打赏/连送")
                .setForegroundColor(Color.parseColor("#333333"))
                .append(MessageFormat.format("{0}个", Integer.valueOf(topCount)))
                .setForegroundColor(Color.parseColor("#F35D5D"))
                .append(MessageFormat.format("可上{0}", content))
                .setForegroundColor(Color.parseColor("#333333"))
                .create();
    }

    public final int getIconSize() {
        return (int) DensityUtil.dipToPx(getContext(), 68.0F);
    }

    @Override
    public void dismissProgress() {
        super.dismissProgress();
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater,
                         @Nullable ViewGroup container,
                         @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_gift_panel_v2, container, false);
        bindViews(view);
        return view;
    }

    /**
     * 显示单个成员
     */
    public final void showSingleMember(GroupMember member) {
        // Returns without changes if any of these views is missing or the member list is null.
        if (comboButton == null || emptyHintText == null || emptyImage == null || selectedMembers == null) {
            return;
        }
        emptyHintText.setVisibility(View.VISIBLE);
        emptyImage.setVisibility(View.VISIBLE);
        giftListView.setVisibility(View.GONE);
        sendButton2.setVisibility(View.GONE);

        emptyHintText.setText(member.userNickname);
        emptyHintText.setCompoundDrawables(null, null, null, null);
        emptyImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        GlideUtil.loadRoundImage(member.userAvatar, emptyImage, DensityUtil2.dipToPx(getContext(), 8.0F));

        // The selection always holds exactly one new GroupMember copied from the given member's
        // id, avatar and nickname.
        selectedMembers.clear();
        selectedMembers.add(new GroupMember(member.userId, member.userAvatar, member.userNickname));
    }

    public final View createGiftGridView(RecyclerView.Adapter<?> giftAdapter2) {
        // Each call inflates a new layout and replaces weHomeBinding, so the field refers to the
        // last grid built. With a null parent, the root's XML layout params apply only once it is
        // added to a container.
        weHomeBinding = LayoutWeHomeRvBinding.inflate(LayoutInflater.from(getContext()), null, false);
        weHomeBinding.recyclerView.setOverScrollMode(RecyclerView.OVER_SCROLL_NEVER);
        weHomeBinding.recyclerView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        weHomeBinding.llTipsUnlock.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
            }
        });
        ((SimpleItemAnimator) weHomeBinding.recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        weHomeBinding.recyclerView.setItemAnimator(null);
        weHomeBinding.recyclerView.setAdapter(giftAdapter2);
        // Four columns, vertical, not reversed.
        weHomeBinding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4, GridLayoutManager.VERTICAL, false));
        weHomeBinding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        return weHomeBinding.getRoot();
    }

    /**
     * 创建背包礼物列表
     */
    public final RecyclerView createKnapsackView() {
        knapsackAdapter = new KnapsackRecyclerAdapter(comboVisible);
        knapsackAdapter.setOnItemClickListener(this::handleKnapsackItem);
        knapsackAdapter.setOnItemSebdGiftClickListener(new KnapsackRecyclerAdapter.OnSendGiftListener() {
            @Override
            public void onSendClick(KnapsackGiftItem item) {
                GiftV2Fragment.onKnapsackSendClick(GiftV2Fragment.this);
            }
        });
        return createGridRecyclerView(knapsackAdapter);
    }

    /**
     * 创建家族礼物列表
     */
    public final View createWeHomeView() {
        weHomeAdapter = new WeHomeRecyclerAdapter(comboVisible);
        weHomeAdapter.setOnItemClickListener(new WeHomeRecyclerAdapter.OnGiftClickListener() {
            @Override
            public void onItemClick(WeHomeBean.GiftListDTO dto) {
                GiftV2Fragment.onWeHomeGiftClick(GiftV2Fragment.this, dto);
            }

            @Override
            public void onItemSelect(WeHomeBean.GiftListDTO dto, int position) {
                if (dto != null) {
                    GiftV2Fragment.selectWeHomeGift(GiftV2Fragment.this, dto);
                    GiftV2Fragment.dispatchGiftInfo(GiftV2Fragment.this, dto.getTitle(), dto.getGiftDesc(), dto.getImg(),
                            GiftV2Fragment.getGiftCountOf(GiftV2Fragment.this), dto.getIntimacyVal(), dto.getFireVal(),
                            dto.getIntimacyReta(), 0, false, dto.getGiftDesc(), dto.getBanner_image(),
                            dto.getBanner_url());
                }
            }

            @Override
            public void onItemSendClick(WeHomeBean.GiftListDTO dto) {
                GiftV2Fragment.onWeHomeGiftClick(GiftV2Fragment.this, dto);
            }
        });
        return createGiftGridView(weHomeAdapter);
    }

    /**
     * 家族礼物选中处理，返回是否拦截
     */
    public final boolean checkWeHomeGift(WeHomeBean.GiftListDTO dto) {
        // A purchased gift is never intercepted. Otherwise the first tap only selects it, with the
        // count reset to 1, and returns true. A tap on the already selected gift checks the
        // balance for one unit.
        if (dto.isPurchase()) {
            return false;
        }
        if (!weHomeAdapter.isClickedSelected()) {
            resetCombo();
            updateGiftCount(1);
            applyGiftInfo(dto.getTitle(), dto.getGiftDesc(), dto.getImg(), giftCount, dto.getIntimacyVal(), dto.getFireVal(),
                    dto.getIntimacyReta(), 0, false, dto.getGiftDesc(), dto.getBanner_image(), dto.getBanner_url());
            weHomeAdapter.applyClickedSelection();
            return true;
        }
        return checkGiftBalance(dto.getPrice(), 1);
    }

    public final void onGiftItemSelected(GiftItem giftItem) {
        onGiftSelected(giftItem, giftAdapter2);
    }

    /**
     * 按主题切换面板颜色
     */
    public final void applyThemeColors() {
        // Whatever the theme, the gift list and second send button are hidden and the empty views
        // are shown.
        giftListView.setVisibility(View.GONE);
        sendButton2.setVisibility(View.GONE);
        emptyImage.setVisibility(View.VISIBLE);
        emptyHintText.setVisibility(View.VISIBLE);
        // comboVisible selects the dark style, with white text and a dark combo button.
        if (comboVisible) {
            int[][] states = {{android.R.attr.state_enabled}};
            int[] colors = {-15132386};
            panelLayout.setBackgroundTintList(new ColorStateList(states, colors));
            balanceText.setTextColor(getResources().getColor(R.color.color_FFFFFF));
            dailyHint.setTextColor(getResources().getColor(R.color.color_FFFFFF));
            emptyHintText.setTextColor(getResources().getColor(R.color.color_FFFFFF));
            goldTextView.setTextColor(getResources().getColor(R.color.color_FFFFFF));
            comboButton.setDarkStyle(true);
        } else {
            int[][] states = {{android.R.attr.state_enabled}};
            // -1 is opaque white as an ARGB int.
            int[] colors = {-1};
            panelLayout.setBackgroundTintList(new ColorStateList(states, colors));
            balanceText.setTextColor(getResources().getColor(R.color.color_primary));
            dailyHint.setTextColor(getResources().getColor(R.color.color_333333));
            emptyHintText.setTextColor(getResources().getColor(R.color.color_333333));
            goldTextView.setTextColor(getResources().getColor(R.color.color_333333));
            comboButton.setDarkStyle(false);
        }
        // The gold balance is re-read from the login service on every theme application.
        goldTextView.setText(String.valueOf(LoginUserService.getInstance().getGold()));
    }

    /**
     * 清除背包红点
     */
    public final void hideBackpackRedDot() {
        // The dot is cleared in three places: the tab, the persisted flag, and an event on the
        // "backpack_red_dot" tag for other listeners.
        tabLayout.setRedDotView(getGiftTabType(), false);
        SPHelper.setBooleanSF(getContext(), SpKeys.BACKPACK_RED_DOT, false);
        EventBus.getDefault().post(Boolean.FALSE, "backpack_red_dot");
    }

    /**
     * 清除预览图
     */
    public final void clearPreviewImage() {
        if (bannerImage == null) return;
        // Clearing the custom target cancels its pending load, so a late result cannot draw into
        // the banner after reset.
        if (bannerDrawableTarget != null) {
            Glide.with(bannerImage).clear(bannerDrawableTarget);
            bannerDrawableTarget = null;
        }
        // Also cancels any request Glide started directly on the view.
        Glide.with(bannerImage).clear(bannerImage);
    }

    /**
     * 重置横幅状态
     */
    public final void resetSelection() {
        // Clears the key and height before the banner views are hidden, so the stored size starts
        // from zero.
        bannerKey = "";
        bannerHeight = 0;
        resetBanner();
        if (bannerView != null) {
            bannerView.setImageDrawable(null);
            bannerView.setVisibility(View.GONE);
        }
        resetBannerLayout();
    }

    /**
     * 按图片尺寸设置预览图高度
     */
    public final void updateComboCount(int count, int specW, @NonNull String key) {
        if (bannerImage == null || getContext() == null) return;

        // Only the size reported for the current key is applied. Results carrying any other key
        // are ignored.
        if (!TextUtils.equals(emptyString, key)) return;
        int w = calcScaledWidth(count, specW);
        // The width is stored even when it is not positive, but the views are resized only for a
        // positive value.
        bannerTabIndex = w;

        if (w <= 0) return;
        setViewHeight(bannerImage, w);
        // The banner container is made taller than the image by the amount addBaseCount adds.
        setViewHeight(bannerLayout, addBaseCount(bannerTabIndex));
        requestLayouts();

        dismissGiftPanel();
    }

    public final int addBaseCount(int count) {
        // -2 is WRAP_CONTENT and is passed through unchanged, as are other non-positive sizes.
        // Only a real pixel height is increased, e.g. 120 becomes 120 plus getTenDpInPx().
        if (count == -2 || count <= 0) return count;
        return count + getTenDpInPx();
    }

    /**
     * 重置预览图大小
     */
    public final void resetComboIcons() {
        // -2 is WRAP_CONTENT, which returns both views to their content height.
        setViewHeight(bannerImage, -2);
        setViewHeight(bannerLayout, -2);
        requestLayouts();
    }

    public final void resetGiftImageSize() {
        setViewHeight(giftImage, -2);
        requestLayouts();
    }

    /**
     * 构建特权礼物的CustomMsgGiftData对象
     *
     * @return CustomMsgGiftData
     */
    public CustomMsgGiftData buildGiftMessageData(GroupMember member) {
        GiftItem previewGift = privilegeAdapter.getSelectedGift();
        // The member is the recipient and the logged-in user is the sender. GroupId is empty only
        // when chatType is 0. The combo flag is set only while the combo counter is above zero. A
        // gift must be selected in privilegeAdapter first.
        return CustomMsgGiftData.Builder.builder().url(previewGift.getImg()).level(previewGift.getLeve()).gold(previewGift.getPrice()).giftId(previewGift.getId()).giftName(previewGift.getTitle()).nums(String.valueOf(giftCount)).giveUserId(member.userId).giveName(member.userNickname).giveUserImg(member.userAvatar).GroupId(chatType == 0 ? "" : targetId).combo(ComboGiftManager.getInstance().getComboCount() > 0).comboCount(ComboGiftManager.getInstance().getComboCount()).setFromAvatar(LoginUserService.getInstance().getAvatar()).fromAccount(LoginUserService.getInstance().getId()).fromName(LoginUserService.getInstance().getNickname()).giftSvgaUrl(previewGift.getSvgaUrl()).giftPlayNum(previewGift.getNum()).from("privilege").privilege(1).build();
    }

    /**
     * 发送礼物消息（核心发送逻辑）
     *
     * @param customMsgGiftData CustomMsgGiftData对象
     */
    public void sendGiftMessage(CustomMsgGiftData customMsgGiftData, ConversationCallback conversationCallback) {
        // Fallback text for the message, e.g. a gift titled Rose with nums 3 gives "[Rose]x3".
        String msg = "[" + customMsgGiftData.giftName + "]x" + customMsgGiftData.nums;
        String customStr;
        // 构建消息体
        if (chatType > 0 && chatType < 4) {
            customStr = CustomMessageUtil.buildCustomMessage(1111, new Gson().toJson(customMsgGiftData));
        } else if (chatType == 4) {
            customStr = CustomMessageUtil.buildCustomMessage(2102, new Gson().toJson(customMsgGiftData));
        } else {
            customStr = CustomMessageUtil.buildCustomMessage(1101, new Gson().toJson(customMsgGiftData));
        }

        MessageInfo message = MessageInfoUtil.buildCustomMessage(4354, customStr, msg);
        message.setExtraData(customMsgGiftData);

        // 显示礼物动画
        if (rewardLayoutUtil != null) {
            SendGiftBean giftBean = new SendGiftBean(customMsgGiftData.getFrom_account(), customMsgGiftData.gift_id, customMsgGiftData.getSenderName(), customMsgGiftData.giftName, customMsgGiftData.url, 5000L);
            rewardLayoutUtil.DCCcCcCCD(giftBean);
        }
        // 重置Combo计数器
        ComboGiftManager.getInstance().reset();
        // Without a listener nothing is sent and the callback never fires, but the animation has
        // already played and the combo is already reset.
        if (messageListener != null) {
            messageListener.sendMessageWithCallback(message, new ConversationCallback() {
                @Override
                public void onSuccess(Object data) {
                    // The caller only learns of success, and always receives null rather than the
                    // send result.
                    conversationCallback.onSuccess(null);
                }

                @Override
                public void onError(String module, int errCode, String errMsg) {
                }
            });
        }
    }

    public void setMessageListener(GiftMessageListener messageListener) {
        this.messageListener = messageListener;
    }

    /**
     * 显示抽奖弹窗
     */
    public final void showLuckDrawPopup(int drawType) {
        // Only shows while the fragment is attached, visible and not being removed, so no popup
        // opens over a closing panel.
        if (!isDetached() && !isHidden() && !isRemoving()) {
            // The popup is built once with the target fields as they are now. It is rebuilt only
            // after a dismiss has cleared the reference.
            if (luckDrawPopup == null) {
                LuckDrawPopup popup = new LuckDrawPopup(getActivity(), chatType != 0, drawType, targetId, targetName, faceUrl);
                luckDrawPopup = popup;
                popup.setOutSideDismiss(false);
                luckDrawPopup.setOutSideTouchable(false);
                luckDrawPopup.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        if (GiftV2Fragment.peekPresenter(GiftV2Fragment.this) != null) {
                            ((LiveMainPresenter) GiftV2Fragment.getPresenterOf(GiftV2Fragment.this)).refreshPanelData(3);
                        }
                    }
                });
            }
            // Reassigned on every call, so sends always go through the current fragment even when
            // the popup is reused.
            luckDrawPopup.setOnClickSendGiftListener((s, s1, s2, s3, s4, s5, s6, s7, s8) ->
                    sendLuckDrawGift(s, s1, s2, s3, s4, s5, s6, s7, s8));
            // 替换上面的监听：关闭后释放弹窗引用
            luckDrawPopup.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    GiftV2Fragment.setLuckDrawPopupOf(GiftV2Fragment.this, null);
                }
            });
            // Guards against showing the same popup twice when the method is called again while it
            // is open.
            if (!luckDrawPopup.isShowing()) {
                luckDrawPopup.showPopupWindow();
            }
        }
    }

    public final int getDefaultTabIndex() {
        // When onlyGift is set there is no default tab.
        return onlyGift ? -1 : 2;
    }

    public final void hideGiftViews() {
        if (comboLayout != null) {
            comboLayout.setVisibility(View.GONE);
        }
        if (bannerImage != null) {
            bannerImage.setVisibility(View.GONE);
        }
        // Cancels pending image loads before the image is cleared, so a finishing load cannot make
        // it reappear.
        clearTargets();
        if (giftImage != null) {
            giftImage.setImageDrawable(null);
            giftImage.setVisibility(View.GONE);
        }
        if (bannerView != null) {
            bannerView.setVisibility(View.GONE);
        }
        if (sendButton != null) {
            sendButton.setVisibility(View.GONE);
        }
        requestLayouts();
    }

    /**
     * 释放礼物图片状态
     */
    public final void resetPendingState() {
        // Drops the pending URL, key and height along with any Glide targets, then restores the
        // wrap-content height.
        bannerUrl = null;
        giftImageKey = "";
        giftImageHeight = 0;
        clearTargets();
        if (giftImage != null) {
            giftImage.setImageDrawable(null);
            giftImage.setVisibility(View.GONE);
        }
        resetGiftImageSize();
    }

    public interface GiftMessageListener {
        void addMessage(MessageInfo message);

        void sendMessageWithCallback(MessageInfo info, ConversationCallback callback);

        void sendMessage(MessageInfo info);
    }

}
