package com.priratra.her.message.mvp.ui.fragment;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import router.ActivityNavigator;

import combo.ComboGiftManager;

import listener.SingleClickListener;

import api.ImChatApi;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ThreadUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.integration.webp.decoder.WebpDrawable;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.priratra.her.adapter.GiftRecyclerAdapter;
import com.priratra.her.adapter.KnapsackRecyclerAdapter;
import com.priratra.her.adapter.WeHomeRecyclerAdapter;
import com.priratra.her.commonres.bean.WomanFreeBackGiftBean;
import com.priratra.her.commonres.popup.MessagePopup;
import com.priratra.her.commonsdk.base.YiQiBaseDialogFragment;
import com.priratra.her.commonsdk.model.LoginUserService;
import com.priratra.her.commonsdk.utils.GlideUtil;
import com.priratra.her.commonsdk.widget.viewpager.QMUIViewPager;
import com.priratra.her.expose.model.gift.GiftItem;
import com.priratra.her.message.R;
import com.priratra.her.message.app.YiQiBaseInputFragment;
import com.priratra.her.message.mvp.model.entity.GroupMember;
import com.priratra.her.message.mvp.presenter.MainPresenter;
import com.priratra.her.message.mvp.ui.activity.ChatC2CActivity;
import com.priratra.her.tuikit.widget.combo.ComboButton;
import com.tencent.qcloud.tim.uikit.modules.message.custom.CustomMsgGiftData;
import com.tencent.qcloud.tim.uikit.widget.StaticBannerImageView;
import com.elsania.gift.bean.SendGiftBean;
import com.elsania.gift.util.RewardLayoutUtil;

import app.dialog3.ReminderDialog;
import util.DensityUtil;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Fragment类-礼物
 * 1. 显示礼物面板
 * 2. 显示礼物面板的 banner
 */
@Route(path = "/message/gift_input")
public class GiftInputV2Fragment extends YiQiBaseInputFragment<MainPresenter> implements ImChatApi {
    public ImageView bannerImageView;
    public boolean hasDynamicBanner; // 是否有动态banner
    @Nullable
    public CustomTarget<Drawable> bannerTarget;
    public ReminderDialog confirmDialog;
    public ImageView backgroundImage;
    @Autowired(name = "param_gift_id")
    public String giftId;              //礼物id，如果给定id，则滚动到对应礼物
    @Autowired(name = "type")
    public int giftType;               // 现在支持传 0,1,2,3
    @Nullable
    public CustomTarget<Drawable> bannerTarget2;
    public View panelRootView;
    public boolean hasStaticBanner; // 是否有静态banner
    public String extraInfo;
    public String bannerText;
    public TextView hintText;
    public TextView bannerTextView;
    public boolean hasCombo;
    /** 远程礼物banner图*/
    public ImageView remoteBannerImage;
    public GiftRecyclerAdapter giftAdapter;
    public Button sendButton;
    public TextView levelText;
    public ConstraintLayout bottomBarLayout;
    public TextView countTextView;
    @Autowired(name = "id")
    public String targetId;
    @Autowired(name = "trendType")
    public int trendType;
    public QMUIViewPager giftPager;
    public KnapsackRecyclerAdapter knapsackAdapter;
    public GiftRecyclerAdapter giftAdapter2;
    public TextView coinTextView;
    public String chatTitle;
    public String extraParam;
    public ComboButton comboButton;
    public String pendingMessageId;
    public TextView comboCountView;
    @Autowired(name = "enableGiftCombo", required = true)
    public boolean comboEnabled;
    public ConstraintLayout extraLayout;
    public StaticBannerImageView bannerImage; // 静态banner
    public WeHomeRecyclerAdapter weHomeAdapter;
    public YiQiBaseDialogFragment<?> dialogFragment;
    public RewardLayoutUtil rewardLayout;
    public ConstraintLayout rootLayout;
    public int lastPosition = -1;
    public int bannerGiftNum = 0;
    public String bannerUrl = "";
    public int bannerHeight = 0;
    public String remoteBannerTag = "";
    public int maxMembers = -2;
    public final int firstTabPosition;
    public final int secondTabPosition;
    public List<GroupMember> groupMembers;
    public int giftQuantity; // 礼物数量
    public List<GroupMember> selectedMembers;                      //选中的人
    public WomanFreeBackGiftBean freeBackGift;
    public long goldBalance;
    public long pendingCost;
    public List<String> tabTitles;

    /**
     * 刷新礼物面板的状态（ banner的展开，收缩状态等等）直接调用此方法
     */
    public final void refreshGiftPanelState() {
        comboCountView.setVisibility(View.GONE);
        // The banner area counts as shown when there is a static banner, a dynamic banner or a
        // combo. The combo branch below wins over both banners.
        boolean isShowBanner = hasStaticBanner || hasDynamicBanner || hasCombo;
        // With no banner and no combo, the bottom bar is hidden and the gift panel is shown
        // instead.
        if (!isShowBanner) {
            //没有banner和连击时隐藏底部栏
            bottomBarLayout.setVisibility(View.GONE);
            showPanelIfNeeded();
        } else {
            // A trendType of 1 keeps the bottom bar hidden even when a banner or combo is present.
            if (trendType == 1) {
                bottomBarLayout.setVisibility(View.GONE);
            } else {
                bottomBarLayout.setVisibility(View.VISIBLE);
            }

            // In combo mode the banner image is hidden and its state reset before the extra layout
            // is shown, so no banner drawable stays visible.
            if (hasCombo) {
                bannerImageView.setVisibility(View.GONE);
                resetBannerState();
                extraLayout.setVisibility(View.VISIBLE);
                showBannerArea();

                // Loads whatever pendingMessageId holds into the remote banner view. This is
                // skipped when that view is absent.
                if (remoteBannerImage != null) {
                    Glide.with(getActivity())
                            .load(pendingMessageId)
                            .into(remoteBannerImage);
                }

                if (bannerTextView != null) {
                    bannerTextView.setText(bannerText);
                }

                sendButton.setVisibility(View.VISIBLE); //展示发送按钮
            } else {
                extraLayout.setVisibility(View.GONE);

                // The dynamic banner is checked before the static one, so when both flags are set
                // only the dynamic banner shows.
                if (hasDynamicBanner) {
                    showBannerArea();
                    resetBannerState();
                    bannerImageView.setVisibility(View.VISIBLE);
                } else if (hasStaticBanner) {
                    showBannerArea();
                    bannerImage.setVisibility(View.VISIBLE);
                    bannerImageView.setVisibility(View.GONE);
                } else {
                    resetBannerState();
                    bannerImageView.setVisibility(View.GONE);
                }

                showPanelIfNeeded();
            }
        }

        //需要重新调整排版
        resizeLayouts();
    }

    /**
     * 滚动到给定id的礼物
     */
    public final void scrollToTargetGift() {
        // Scrolling happens only when the adapter exists, giftId is not empty, the list has items
        // and the gift is found.
        if (giftAdapter2 == null) {
            return;
        }
        if (TextUtils.isEmpty(giftId)) {
            return;
        }
        if (giftAdapter2.getItemCount() <= 0) {
            return;
        }
        int position = giftAdapter2.indexOfGift(giftId);
        if (position == -1) {
            return;
        }
        // The scroll runs on the UI thread after 200 ms. giftId is cleared only when the recycler
        // view exists, so a failed attempt leaves it for a later call.
        ThreadUtils.runOnUiThreadDelayed(new Runnable() {
            @Override
            public void run() {
                if (GiftInputV2Fragment.giftRecyclerViewOf(GiftInputV2Fragment.this) != null) {
                    GiftInputV2Fragment.giftRecyclerViewOf(GiftInputV2Fragment.this).scrollToPosition(position);
                    GiftInputV2Fragment.this.giftId = null;
                }
            }
        }, 200L);
    }

    /**
     * Ten dp in pixels, or 0 while detached from a context. For example, density 3.0 gives 30.
     */
    public final int getValidTenDp() {
        if (getContext() == null) {
            return 0;
        }

        return (int) DensityUtil.dip2px(getContext(), 10.0F);
    }

    /**
     * 隐藏礼物列表
     */
    public final void hideGiftPanel() {
        extraLayout.setVisibility(View.GONE);
        showBannerArea();
        sendButton.setVisibility(View.GONE);
        if (bannerImage != null) {
            bannerImage.setVisibility(View.GONE);
        }
        if (bannerImageView != null) {
            bannerImageView.setVisibility(View.GONE);
        }

        resetPanelState();
    }

    public final boolean isSelectedTab(int page) {
        return page == getSelectedTabIndex();
    }

    /**
     * 按背景图宽度计算等比高度
     */
    public final int computeAspectHeight(int targetWidth, int targetHeight) {
        // Returns 0 while detached, when the background view is null, or when either size is not
        // positive. Callers must handle 0.
        if (backgroundImage == null || getContext() == null) {
            return 0;
        }
        if (targetWidth <= 0 || targetHeight <= 0) {
            return 0;
        }
        // Width falls back from the background image to the panel root and then to the screen
        // width, because views that are not laid out yet report 0.
        int bgWidth = backgroundImage.getWidth();
        if (bgWidth <= 0 && panelRootView != null) {
            bgWidth = panelRootView.getWidth();
        }
        if (bgWidth <= 0) {
            DisplayMetrics dm = getResources().getDisplayMetrics();
            bgWidth = dm.widthPixels;
        }
        // Integer math with a floor of 1. For example, a width of 1080 with a 750x300 target gives
        // 1080*300/750 = 432.
        return Math.max(1, bgWidth * targetHeight / targetWidth);
    }

    public void setGiftInputShowing(boolean showing) {
        // Only a ChatC2CActivity host receives the flag; other hosts ignore it.
        if (getActivity() != null && getActivity() instanceof ChatC2CActivity) {
            ((ChatC2CActivity) getActivity()).giftInputShowing = showing;
        }
    }

    @Nullable
    public final GiftRecyclerAdapter getAdapterByTab(int position) {
        // The first tab maps to giftAdapter2 and the second to giftAdapter. Any other position
        // returns null.
        if (position == getFirstTabIndex()) {
            return giftAdapter2;
        }
        if (position == getSecondTabIndex()) {
            return giftAdapter;
        }
        return null;
    }

    public final void resetBannerState() {
        // The tag and height are cleared before updateBannerLayout, so the layout sees a height of
        // 0.
        remoteBannerTag = "";
        bannerHeight = 0;
        stopBannerImage();
        if (bannerImage != null) {
            bannerImage.setImageDrawable(null);
            bannerImage.setVisibility(View.GONE);
        }
        updateBannerLayout();
    }

    /**
     * 给选中的人送礼物
     */
    public final void sendGift(GiftItem item, GiftRecyclerAdapter adapter) {
        // Checks run in order: gold, click handling, then recipients. Each failure returns without
        // sending anything.
        if (!checkGoldEnough(item.getPrice(), 1, 1, 106)) {
            return;
        }
        if (!handleGiftClick(item)) {
            return;
        }
        if (selectedMembers == null || selectedMembers.size() == 0) {
            showToast(getString3(R.string.tips_select_give_some_one));
            return;
        }
        // On the special tab, when the total price needs a reminder, one reused dialog is shown
        // and nothing is sent here. A dialog that is already showing is not shown twice.
        if (isSpecialTab(giftPager.getCurrentItem()) && LoginUserService.getInstance()
                .isShowFZP(calcGiftTotalPrice(true, giftQuantity, selectedMembers.size()), Long.parseLong(item.getPrice()))) {
            if (confirmDialog != null && confirmDialog.isShowing()) {
                return;
            }
            if (confirmDialog == null) {
                confirmDialog = new ReminderDialog(getActivity());
            }
            confirmDialog.show();
            return;
        }
        // Sending to every group member goes through a confirm popup instead. The sending then
        // happens in its confirm handler.
        if (giftType > 0 && selectedMembers.size() >= groupMembers.size()) {
            showSendAllConfirm();
            return;
        }
        // Subtracts pendingCost, not this gift's price. The stored balance may go negative, but
        // the display is clamped at 0.
        long balance = goldBalance - pendingCost;
        goldBalance = balance;
        coinTextView.setText(MessageFormat.format("{0}", balance < 0L ? 0L : balance));
        // Combo applies only with exactly one recipient. The first press marks the gift sent and
        // starts a combo; presses while a combo is active increase and refresh it.
        if (comboEnabled && selectedMembers.size() == 1) {
            comboButton.setComboEnabled(comboEnabled);
            if (!adapter.isComboActive()) {
                adapter.markGiftSent();
                CustomMsgGiftData data = buildGiftMessageData(selectedMembers.get(0));
                if (data == null) {
                    return;
                }
                ComboGiftManager.getInstance().setComboGiftData(data);
                ComboGiftManager.getInstance().startCombo();
            } else {
                CustomMsgGiftData data = buildGiftMessageData(selectedMembers.get(0));
                if (data == null) {
                    return;
                }
                ComboGiftManager.getInstance().setComboGiftData(data);
                ComboGiftManager.getInstance().increaseCombo();
                ComboGiftManager.getInstance().refreshCombo();
            }
        } else {
            adapter.markGiftSent();
            comboButton.setComboEnabled(comboEnabled);
        }
        // These two ids take their own path: each recipient gets a gift message, then one
        // presenter call carries all user ids. The id selects 1 or 2.
        if (TextUtils.equals(item.getId(), "5555") || TextUtils.equals(item.getId(), "5556")) {
            if (giftType > 0 && selectedMembers.size() >= groupMembers.size()) {
                showToast(getString3(R.string.black_box_not_support_all));
                return;
            }
            List<String> userIds = new ArrayList<>();
            for (GroupMember member : selectedMembers) {
                userIds.add(member.userId);
                CustomMsgGiftData data = buildGiftMessageData(member);
                if (data != null) {
                    sendGiftMessage(data);
                }
            }
            if (mPresenter != null) {
                // targetId is passed only when giftType is above 0, otherwise an empty string.
                mPresenter.sendBlackBoxGift(11, TextUtils.equals(item.getId(), "5555") ? 1 : 2,
                        giftType > 0 ? targetId : "", userIds, giftQuantity);
            }
            return;
        }
        // Gift type 2 joins the recipient ids with commas, for example "a,b,c". Starting the combo
        // and the animation depends on the presenter being present.
        if (item.getGiftType() == 2) {
            StringBuilder builder = new StringBuilder();
            for (GroupMember member : selectedMembers) {
                if (builder.length() > 0) {
                    builder.append(",");
                }
                builder.append(member.userId);
                CustomMsgGiftData data = buildGiftMessageData(member);
                if (data != null) {
                    sendGiftMessage(data);
                }
            }
            if (mPresenter != null) {
                ComboGiftManager.getInstance().startCombo();
                playGiftAnimation(item, giftQuantity);
                mPresenter.sendSpecialGift(13, item.getUrl(), giftType > 0 ? targetId : "", builder.toString(),
                        String.valueOf(giftQuantity), item.getId(), extraInfo, chatTitle, extraParam);
            }
            return;
        }
        // Default path: each recipient with a buildable message gets a reward layout entry and a
        // message. Members whose message is null are skipped.
        for (GroupMember member : selectedMembers) {
            CustomMsgGiftData data = buildGiftMessageData(member);
            if (data == null) {
                continue;
            }
            if (rewardLayout != null) {
                SendGiftBean bean = new SendGiftBean(data.getFrom_account(), data.gift_id, data.getSenderName(),
                        data.giftName, data.url, 5000L);
                bean.setTheSendGiftSize(data.getTheSendGiftSize());
                rewardLayout.addGift(bean);
            }
            sendGiftMessage2(data, null);
        }
    }

    /**
     * 按 giftType 跳转到对应页面
     */
    public final void openTypeRoute(String url) {
        int type = giftType;
        // Types 1 and 3 both open a group. Any other value uses the generic route without
        // targetId.
        if (type == 0) {
            ActivityNavigator.openPrivate(getContext(), url, "", targetId);
        } else if (type == 1) {
            ActivityNavigator.openGroup(getContext(), url, "", targetId);
        } else if (type == 2) {
            ActivityNavigator.openRoom(getContext(), url, "", targetId);
        } else if (type == 3) {
            ActivityNavigator.openGroup(getContext(), url, "", targetId);
        } else {
            ActivityNavigator.open(getContext(), url, "");
        }
        // Cleared after every route.
        weHomeAdapter = null;
    }

    /**
     * 给所有人送礼物前的确认弹窗
     */
    public final void showSendAllConfirm() {
        // With no adapter or no selected gift, the popup is not shown.
        GiftRecyclerAdapter adapter = getCurrentGiftAdapter();
        GiftItem item;
        if (adapter != null) {
            item = adapter.getSelectedGift();
        } else {
            item = null;
        }
        if (item == null) {
            return;
        }
        String price = item.getPrice();
        long unitPrice = 0L;
        // An unparseable price counts as 0, so the total shown is then 0.
        try {
            unitPrice = Long.parseLong(price);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Long arithmetic. For example, price 10, quantity 3 and 5 members give 150.
        long totalPrice = unitPrice * giftQuantity * selectedMembers.size();
        MessagePopup popup = new MessagePopup(getActivity());
        popup.getTitleView().setText("\u786e\u5b9a\u9001\u793c\u7269\u7ed9\u6240\u6709\u4eba\u5417");
        popup.getContentView()
                .setText(MessageFormat.format("\u7ed9\u5bb6\u65cf\u5185" + groupMembers.size()
                + "\u4eba\u9001\u793c\u7269\u5c06\u82b1\u8d39" + totalPrice + "\u91d1\u5e01", groupMembers.size(),
                totalPrice));
        popup.getCancelView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popup.dismiss();
            }
        });
        popup.getConfirmView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popup.dismiss();
                // Confirm sends to every selected member. A combo starts only when combo is
                // enabled and exactly one member is selected.
                for (GroupMember member : GiftInputV2Fragment.this.selectedMembers) {
                    CustomMsgGiftData data = GiftInputV2Fragment.this.buildGiftMessageData(member);
                    if (data != null) {
                        GiftInputV2Fragment.this.sendGiftMessage2(data, null);
                    }
                }
                GiftInputV2Fragment fragment = GiftInputV2Fragment.this;
                if (fragment.comboEnabled && fragment.selectedMembers.size() == 1) {
                    CustomMsgGiftData data = fragment.buildGiftMessageData(fragment.selectedMembers.get(0));
                    if (data != null) {
                        ComboGiftManager.getInstance().setComboGiftData(data);
                        ComboGiftManager.getInstance().startCombo();
                    }
                }
            }
        });
        popup.showPopupWindow();
    }

    public final void showPanelIfNeeded() {
        // Does nothing before the pager exists. The panel is shown only when there is no banner
        // and no combo.
        if (giftPager == null) {
            return;
        }
        boolean isShowBanner = hasStaticBanner || hasDynamicBanner || hasCombo;

        if (!isShowBanner) {
            showGiftPanel();
        }
    }

    /**
     * 加载免费回礼的banner图
     */
    public void loadFreeBackBanner() {
        // The banner needs a non-empty image url. hasDynamicBanner and bannerUrl are set before
        // loading so the layout and the callbacks see the new state.
        if (freeBackGift != null && !TextUtils.isEmpty(freeBackGift.getBannerImg())) {
            final String bannerImgUrl = freeBackGift.getBannerImg();
            hasDynamicBanner = true;
            bannerUrl = bannerImgUrl;
            lastPosition = -1;
            bannerGiftNum = 0;
            clearBannerData();
            bannerImageView.setImageDrawable(null);
            bannerImageView.setVisibility(View.VISIBLE);
            resetLayoutHeights();
            resizeLayouts();
            // An animated WebP is loaded as a WebpDrawable and started by hand. The early return
            // means bannerTarget2 is not assigned on this path.
            if (GlideUtil.isDynamicWebpUrl(bannerImgUrl)) {
                Glide.with(bannerImageView)
                        .as(WebpDrawable.class)
                        .load(bannerImgUrl)
                        .into(new ImageViewTarget<WebpDrawable>(bannerImageView) {
                            @Override
                            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                super.onLoadFailed(errorDrawable);
                                // Callbacks compare against the current bannerUrl, so a late
                                // failure for a replaced url does not reset the newer banner.
                                if (TextUtils.equals(GiftInputV2Fragment.bannerUrlOf(GiftInputV2Fragment.this), bannerImgUrl)) {
                                    GiftInputV2Fragment.updateBannerIndex(GiftInputV2Fragment.this, 0);
                                    GiftInputV2Fragment.clearBannerState(GiftInputV2Fragment.this);
                                    GiftInputV2Fragment.refreshBannerLayout(GiftInputV2Fragment.this);
                                }
                            }

                            @Override
                            public void setResource(@Nullable WebpDrawable resource) {
                                view.setImageDrawable(resource);
                                if (resource == null) {
                                    return;
                                }
                                // applyBannerDrawable is posted to the view so it runs after the
                                // drawable is set.
                                GiftInputV2Fragment.bannerImageViewOf(GiftInputV2Fragment.this).post(
                                        () -> GiftInputV2Fragment.applyBannerDrawable(GiftInputV2Fragment.this, resource, bannerImgUrl));
                                resource.start();
                            }
                        });
                return;
            }
            // Original size keeps the drawable's intrinsic dimensions instead of scaling it to the
            // view.
            bannerTarget2 = new CustomTarget<Drawable>(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL) {
                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {
                    // A cleared load only touches the view when its url is still the current
                    // banner.
                    if (TextUtils.equals(GiftInputV2Fragment.bannerUrlOf(GiftInputV2Fragment.this), bannerImgUrl)) {
                        GiftInputV2Fragment.bannerImageViewOf(GiftInputV2Fragment.this).setImageDrawable(placeholder);
                    }
                }

                @Override
                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                    super.onLoadFailed(errorDrawable);
                    if (TextUtils.equals(GiftInputV2Fragment.bannerUrlOf(GiftInputV2Fragment.this), bannerImgUrl)) {
                        GiftInputV2Fragment.updateBannerIndex(GiftInputV2Fragment.this, 0);
                        GiftInputV2Fragment.clearBannerState(GiftInputV2Fragment.this);
                        GiftInputV2Fragment.refreshBannerLayout(GiftInputV2Fragment.this);
                    }
                }

                @Override
                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                    if (!TextUtils.equals(GiftInputV2Fragment.bannerUrlOf(GiftInputV2Fragment.this), bannerImgUrl)) {
                        return;
                    }
                    GiftInputV2Fragment.bannerImageViewOf(GiftInputV2Fragment.this).setImageDrawable(resource);
                    GiftInputV2Fragment.bannerImageViewOf(GiftInputV2Fragment.this).post(
                            () -> GiftInputV2Fragment.applyBannerDrawable(GiftInputV2Fragment.this, resource, bannerImgUrl));
                    // Animated drawables do not start by themselves, so they are started here.
                    if (resource instanceof Animatable) {
                        ((Animatable) resource).start();
                    }
                }
            };
            Glide.with(bannerImageView)
                    .asDrawable()
                    .load(bannerImgUrl)
                    .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                    .into(bannerTarget2);
        } else {
            // Without a url, all dynamic banner state is cleared and the view hidden.
            hasDynamicBanner = false;
            bannerUrl = "";
            lastPosition = -1;
            bannerGiftNum = 0;
            clearBannerData();
            bannerImageView.setImageDrawable(null);
            bannerImageView.setVisibility(View.GONE);
            resetLayoutHeights();
        }
        // Set on both branches. A click switches the pager to the second tab.
        bannerImageView.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                GiftInputV2Fragment.giftPagerOf(GiftInputV2Fragment.this)
                        .setCurrentItem(GiftInputV2Fragment.secondTabIndexOf(GiftInputV2Fragment.this));
            }
        });
    }
}
