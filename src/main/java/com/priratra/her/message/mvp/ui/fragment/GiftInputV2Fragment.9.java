package com.priratra.her.message.mvp.ui.fragment;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import router.ActivityNavigator;

import config.AppConfigUtil;

import bannerconfig.BannerOptions;

import combo.ComboGiftManager;

import config.SpKeys;

import listener.SingleClickListener;

import api.ImChatApi;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.SpanUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.priratra.her.adapter.GiftPagerAdapter;
import com.priratra.her.adapter.KnapsackRecyclerAdapter;
import com.priratra.her.commonres.popup.MessagePopup;
import com.priratra.her.commonsdk.core.CoreConstants;
import com.priratra.her.commonsdk.model.LoginUserService;
import com.priratra.her.commonsdk.utils.GlideUtil;
import com.priratra.her.commonsdk.utils.SPHelper;
import com.priratra.her.commonsdk.widget.NewCustomLookTabLayout;
import com.priratra.her.commonsdk.widget.viewpager.QMUIViewPager;
import com.priratra.her.expose.model.AdvertBean;
import com.priratra.her.expose.model.gift.GiftItem;
import com.priratra.her.expose.model.gift.KnapsackGiftItem;
import com.priratra.her.message.R;
import com.priratra.her.message.app.YiQiBaseInputFragment;
import com.priratra.her.message.mvp.model.entity.GroupMember;
import com.priratra.her.message.mvp.presenter.MainPresenter;
import com.priratra.her.message.mvp.ui.popup.LuckDrawPopup;
import com.priratra.her.tuikit.widget.combo.ComboButton;
import com.tencent.qcloud.tim.uikit.modules.message.custom.CustomMsgGiftData;
import com.tencent.qcloud.tim.uikit.widget.StaticBannerImageView;
import com.youth.banner.Banner;
import com.youth.banner.loader.ImageLoader;
import com.elsania.gift.util.RewardLayoutUtil;

import util.DensityUtil;
import app.util2.DensityUtil2;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

import razerdp.basepopup.BasePopupWindow;

@Route(path = "/message/gift_input")
public class GiftInputV2Fragment extends YiQiBaseInputFragment<MainPresenter> implements ImChatApi {
    @Autowired(name = "face_url")
    public String faceUrl;
    public LinearLayout bottomLayout;
    public RecyclerView giftRecyclerView;
    public ConstraintLayout rootLayout;
    @Nullable
    public CustomTarget<Drawable> bannerTarget;
    public Banner banner;
    @Autowired(name = "isDarkMode")
    public boolean darkMode;
    public ImageView backgroundImage;
    public TextView hintText;
    public String bannerUrl;
    @Autowired(name = "type")
    public int chatType;
    @Nullable
    public CustomTarget<Drawable> bannerTarget2;
    public ImageView arrowIcon;
    public View panelRootView;
    public String extraInfo;
    public TextView priceText;
    public TextView descText;
    public TextView countText;
    public TextView emptyText;
    @Autowired(name = "id")
    public String targetId;
    public NewCustomLookTabLayout tabLayout;
    @Autowired(name = "trendType")
    public int trendType;
    public TextView goldCountView;
    public QMUIViewPager giftPager;
    public KnapsackRecyclerAdapter knapsackAdapter;
    public String chatTitle;
    public String extraParam;
    public ComboButton comboButton;
    @Autowired(name = "action")
    public int actionType;
    @Nullable
    public CustomTarget<Bitmap> bitmapTarget;
    public LuckDrawPopup luckDrawPopup;
    public ConstraintLayout bottomLayout2;
    public StaticBannerImageView bannerImage;
    public Button sendButton2;
    @Autowired(name = "isOnlyGift")
    public boolean onlyGift;
    @Autowired(name = "name")
    public String targetName;
    public GiftActionCallback helper;
    public RewardLayoutUtil rewardLayout;
    public ConstraintLayout extraLayout;
    public int lastPosition = -1;
    public int currentRank = 0;
    public String remoteBannerTag = "";
    public int bannerGiftNum = 0;
    public String currentGiftIcon = "";
    public int pageCount = 0;
    public String pendingSenderName = "";
    @Autowired(name = "hideSendGift")
    public boolean hideSendGift = false;
    public final int barHeight;
    public int bannerHeight;
    public int adsMsgType;
    public List<GroupMember> groupMembers;
    public int giftQuantity;
    public List<GroupMember> selectedMembers;
    public List<String> tabTitles;

    /**
     * Tab order is fixed: gift at 0, limited-time at 1, then privilege, knapsack and we-home only
     * when onlyGift is false. The page listener's position checks depend on this order. Titles are
     * cleared first so a second call does not duplicate them, and the title array must stay as
     * long as the page list.
     */
    public final void setupGiftTabs() {
        tabTitles.clear();
        List<View> pages = new ArrayList<>();
        RecyclerView giftTab = createGiftRecycler();
        tabTitles.add(getString3(R.string.gift));
        pages.add(giftTab);
        RecyclerView limitTab = createLimitTimeRecycler();
        tabTitles.add("限时&玩法");
        pages.add(limitTab);
        if (!onlyGift) {
            RecyclerView privilegeTab = initPrivilegePanel();
            tabTitles.add(getString3(R.string.privilege));
            pages.add(privilegeTab);
            RecyclerView knapsackTab = createKnapsackRecycler();
            tabTitles.add(getString3(R.string.knapsack));
            pages.add(knapsackTab);
            View weHomeTab = createWeHomeView();
            tabTitles.add(getString3(R.string.we_home));
            pages.add(weHomeTab);
        }
        GiftPagerAdapter pagerAdapter = new GiftPagerAdapter(pages);
        giftPager.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(giftPager);
        NewCustomLookTabLayout paramTab = tabLayout;
        paramTab.setTabStyle("#101010", "#888888", tabTitles.toArray(new String[0]),
                (int) getResources().getDimension(R.dimen.dp_10), 0,
                (int) getResources().getDimension(R.dimen.dp_10), 0, 16.0F, 14.0F);
        giftPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                GiftInputV2Fragment.resetPageState(GiftInputV2Fragment.this);
                // The combo count is hidden only on the knapsack tab.
                GiftInputV2Fragment.getComboButton(GiftInputV2Fragment.this)
                        .setGiftNumHidden(GiftInputV2Fragment.isKnapsackTab(GiftInputV2Fragment.this, position));
                GiftInputV2Fragment fragment = GiftInputV2Fragment.this;
                if (!fragment.hideSendGift) {
                    GiftInputV2Fragment.getSendGiftLayout(fragment).setVisibility(View.VISIBLE);
                } else {
                    GiftInputV2Fragment.getSendGiftLayout(fragment).setVisibility(View.GONE);
                }

                // Positions 0 and 1 match the gift and limited-time pages added first in
                // setupGiftTabs.
                if (position == 0 && GiftInputV2Fragment.getGiftAdapter(GiftInputV2Fragment.this) != null) {
                    GiftInputV2Fragment.getGiftAdapter(GiftInputV2Fragment.this).resetSelection();
                }

                if (position == 1 && GiftInputV2Fragment.getLimitGiftAdapter(GiftInputV2Fragment.this) != null) {
                    GiftInputV2Fragment.getLimitGiftAdapter(GiftInputV2Fragment.this).resetSelection();
                }

                if (GiftInputV2Fragment.isLimitTab(GiftInputV2Fragment.this, position)
                        && GiftInputV2Fragment.getLimitTabView(GiftInputV2Fragment.this) != null) {
                    GiftInputV2Fragment.getLimitTabView(GiftInputV2Fragment.this).refreshData();
                }

                if (GiftInputV2Fragment.isKnapsackTab(GiftInputV2Fragment.this, position)
                        && GiftInputV2Fragment.getKnapsackAdapter(GiftInputV2Fragment.this) != null) {
                    GiftInputV2Fragment.getKnapsackAdapter(GiftInputV2Fragment.this).clearSelection();
                    GiftInputV2Fragment.refreshComboState(GiftInputV2Fragment.this);
                    // 刷新背包物品
                    if (GiftInputV2Fragment.getKnapsackPresenter(GiftInputV2Fragment.this) != null) {
                        ((MainPresenter) GiftInputV2Fragment.getKnapsackPresenterRef(GiftInputV2Fragment.this))
                                .loadKnapsackList(3, GiftInputV2Fragment.this.chatType == 0 ? "c2c" : "group");
                    }
                }

                if (GiftInputV2Fragment.isWeHomeTab(GiftInputV2Fragment.this, position)
                        && GiftInputV2Fragment.getWeHomeAdapter(GiftInputV2Fragment.this) != null) {
                    GiftInputV2Fragment.getWeHomeAdapter(GiftInputV2Fragment.this).reload();
                }

                if (!GiftInputV2Fragment.isGiftTab(GiftInputV2Fragment.this, position)
                        && !GiftInputV2Fragment.isLimitTab(GiftInputV2Fragment.this, position)) {
                    // The we-home tab reads the first selected member, so selectedMembers must
                    // hold at least one entry when this tab is selected.
                    if (GiftInputV2Fragment.isWeHomeTab(GiftInputV2Fragment.this, position)) {
                        ((MainPresenter) GiftInputV2Fragment.getPresenterView(GiftInputV2Fragment.this))
                                .loadWeHomeInfo(GiftInputV2Fragment.getLoadType(GiftInputV2Fragment.this),
                                        GiftInputV2Fragment.this.selectedMembers.get(0).userId);
                    } else {
                        GiftInputV2Fragment.getHintTextView(GiftInputV2Fragment.this).setVisibility(View.GONE);
                    }
                } else {
                    GiftItem selectedGift = GiftInputV2Fragment.getSelectedGift(GiftInputV2Fragment.this);
                    if (!GiftInputV2Fragment.this.hideSendGift && selectedGift != null && selectedGift.getGiftType() != 2
                            && AppConfigUtil.getHeadlinesState(GiftInputV2Fragment.this.requireActivity()) != 3
                            && !TextUtils.equals(selectedGift.getId(), "5555")
                            && !TextUtils.equals(selectedGift.getId(), "5556")) {
                        GiftInputV2Fragment.getHintTextView(GiftInputV2Fragment.this).setVisibility(View.GONE);
                    } else {
                        GiftInputV2Fragment.getHintTextView(GiftInputV2Fragment.this).setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // The page listener is added before the tab is chosen, so moving to a non-first tab runs
        // that tab's setup. ViewPager fires onPageSelected only when the item changes, so staying
        // on tab 0 skips it.
        giftPager.setCurrentItem(resolveTabIndex(actionType));
    }

    public final void initBanner() {
        banner.cCDDdCCdC(0);
        banner.cDdCc(BannerOptions.DEFAULT_OPTION);
        banner.setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                if (path instanceof AdvertBean) {
                    // Advert images get 6dp rounded corners. Paths that are not AdvertBean are
                    // ignored and the image view is left as is.
                    GlideUtil.loadRoundImage(((AdvertBean) path).getImg(), imageView,
                            DensityUtil2.dip2px(imageView.getContext(), 6.0F));
                }
            }
        });
        GiftInputV2Fragment fragment = this;
        banner.setOnBannerListener(position -> fragment.onBannerClick(position));
        presenter.loadAdverts(adsMsgType, 14);
    }

    /**
     * Does nothing when the banner image view is not bound.
     */
    public final void stopBannerImage() {
        StaticBannerImageView image = bannerImage;
        if (image == null)
            return;
        image.cCCccC();
    }

    /**
     * Keeps the combo button and giftQuantity in step. giftQuantity is the amount used when
     * sending knapsack items.
     */
    public final void setBackpackCount(int count) {
        comboButton.setCount(count);
        giftQuantity = count;
    }

    /**
     * Clears the backpack red dot on the tab, in preferences and for event subscribers, so it
     * stays off after restart and elsewhere in the app.
     */
    public final void clearBackpackRedDot() {
        tabLayout.setRedDotVisible(getKnapsackTabIndex(), false);
        SPHelper.setBooleanSF(getContext(), SpKeys.BACKPACK_RED_DOT, false);
        EventBus.getDefault().post(false, "backpack_red_dot");
    }

    /**
     * Returns when the background view is not bound. Pending Glide targets are cleared and dropped
     * before the view itself, so a late load cannot draw into it and repeated calls skip them.
     */
    public final void clearImages() {
        ImageView imageView = backgroundImage;
        if (imageView == null) return;

        if (bannerTarget != null) {
            Glide.with(imageView).clear(bannerTarget);
            bannerTarget = null;
        }
        if (bitmapTarget != null) {
            Glide.with(backgroundImage).clear(bitmapTarget);
            bitmapTarget = null;
        }
        Glide.with(backgroundImage).clear(backgroundImage);
    }

    /**
     * The pager gets a fixed 290dp height at full width (-1 is MATCH_PARENT). The root wraps its
     * content, so the panel height follows the pager plus the banner and bottom panel.
     */
    public final void resizeLayouts() {
        resizeBanner();
        resizeBottomPanel();

        ViewGroup.LayoutParams pagerParams = giftPager.getLayoutParams();
        pagerParams.width = -1;
        // dp2px converts for the screen density, e.g. 290dp is 870px at density 3.
        pagerParams.height = (int) DensityUtil.dp2px(getContext(), 290.0F);
        giftPager.setLayoutParams(pagerParams);

        ViewGroup.LayoutParams rootParams = panelRootView.getLayoutParams();
        rootParams.width = -1;
        rootParams.height = RecyclerView.LayoutParams.WRAP_CONTENT;
        panelRootView.setLayoutParams(rootParams);
    }

    /**
     * Sends the selected knapsack item by its backpack type. A selected item must exist, and
     * nothing is sent without a presenter. Type 1 goes to every selected member. Types 2 and 3
     * allow one recipient only. Types 4 and 5 open the item's URL when it is not empty. Any other
     * type does nothing.
     */
    public final void sendKnapsackGift() {
        KnapsackGiftItem item = knapsackAdapter.getSelectedItem();
        if (null == presenter) {
            return;
        }
        if (item.getBackpackType() == 1) {
            StringBuilder builder = new StringBuilder();
            // Recipient ids are joined with commas and no trailing comma, e.g. members a, b, c
            // give "a,b,c".
            for (GroupMember member : selectedMembers) {
                if (builder.length() > 0) {
                    builder.append(",");
                }
                builder.append(member.userId);
            }

            if (null != presenter) {
                ((MainPresenter) presenter).sendBackpackGift(6, item, chatType > 0, chatType != 0 ? targetId : "", builder.toString(), giftQuantity, item.getBackpackId(), extraInfo, extraParam, chatTitle);
            }
        } else if (item.getBackpackType() == 2) {
            // 封印卡
            if (selectedMembers.size() > 1) {
                // 不能赠送所有人
                showToast(getString3(R.string.seal_not_support_all));
                return;
            }
            presenter.loadSealRealTimeInfo(8, item.getPrizeId(), selectedMembers.get(0).userId, giftQuantity, item.getBackpackId());
        } else if (item.getBackpackType() == 3) {
            // 座驾
            if (selectedMembers.size() > 1) {
                // 不能赠送所有人
                showToast(getString3(R.string.car_not_support_all));
                return;
            }
            // The car is sent to the first selected member only. The single-recipient check above
            // guarantees that member is the only one.
            presenter.sendBackpackCar(6, item, chatType != 0, chatType != 0 ? targetId : "", selectedMembers.get(0).userId, giftQuantity, item.getBackpackId(), item.getBackpackType(), "");
        } else if (item.getBackpackType() == 4 || item.getBackpackType() == 5) {
            if (!TextUtils.isEmpty(item.getUrl()))
                sendToTargetByType(item.getUrl());
        }
    }

    public final void showLuckDrawPopup(int coinType) {
        // Does nothing once the fragment is detached, hidden or being removed, so no popup opens
        // over a screen that is going away.
        if (isDetached() || isHidden() || isRemoving()) {
            return;
        }
        if (luckDrawPopup == null) {
            luckDrawPopup = new LuckDrawPopup(getActivity(), chatType != 0, coinType, targetId, targetName, faceUrl);
            luckDrawPopup.setOutSideDismiss(false);
            luckDrawPopup.setOutSideTouchable(false);

            luckDrawPopup.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    if (GiftInputV2Fragment.getGroupPresenter(GiftInputV2Fragment.this) != null) {
                        ((MainPresenter) GiftInputV2Fragment.getChatPresenterRef(GiftInputV2Fragment.this))
                                .loadKnapsackList(3, GiftInputV2Fragment.this.chatType == 0 ? "c2c" : "group");
                    }
                }
            });
        }
        // The send listener is set again on every call, so a popup kept from an earlier call still
        // sends through this fragment.
        luckDrawPopup.setOnClickSendGiftListener(new LuckDrawPopup.OnSendGiftListener() {
            @Override
            public void onSendGift(String userId, String userImg, String userName, String url, String gold, String giftId, String giftDesc, String giftSvgaUrl, String giftPlayNum) {
                GroupMember user = new GroupMember(userId, userName, userImg);
                GiftInputV2Fragment.this.sendGift(user, url, gold, giftId, giftDesc, giftSvgaUrl, giftPlayNum);
                // Dismissing after the send also clears luckDrawPopup through the dismiss
                // listener.
                GiftInputV2Fragment.getLuckPopup(GiftInputV2Fragment.this).dismiss();
            }
        });
        // 替换上面的关闭监听，关闭后释放弹窗
        luckDrawPopup.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                GiftInputV2Fragment.setLuckDrawPopup(GiftInputV2Fragment.this, null);
            }
        });
        // Keeps a repeated call from showing the same popup twice.
        if (!luckDrawPopup.isShowing())
            luckDrawPopup.showPopupWindow();
    }

    /**
     * A recipient must be selected before anything happens. A free item shows the notice popup
     * first, and other items are sent at once.
     */
    public final void onSendGiftClick() {
        if (selectedMembers == null || selectedMembers.size() == 0) {
            showToast(getString3(R.string.tips_select_give_some_one));
            return;
        }
        KnapsackGiftItem item = knapsackAdapter.getSelectedItem();
        if (item != null && item.isFreeGift() && getActivity() != null) {
            MessagePopup messagePopup = new MessagePopup(getActivity());
            messagePopup.getTitleView().setText("系统赠送礼物说明");
            SpanUtils.with(messagePopup.getMessageView())
                    .append("系统赠送礼物可提升双方亲密度，收礼方无积分奖励，请仔细阅读")
                    .setForegroundColor(getResources().getColor(R.color.color_4c4c4c))
                    .append("《平台严禁条例》")
                    .setForegroundColor(getResources().getColor(R.color.color_FE8509))
                    .setClickSpan(new ClickableSpan() {
                        @Override
                        public void onClick(@NonNull View widget) {
                            ActivityNavigator.openWeb(getActivity(), CoreConstants.WebUrls.PLATFORM_RULES, "");
                        }

                        @Override
                        public void updateDrawState(@NonNull TextPaint ds) {
                            ds.setColor(getResources().getColor(R.color.color_FE8509));
                            ds.setUnderlineText(false);
                        }
                    }).append("、")
                    .setForegroundColor(getResources().getColor(R.color.color_4c4c4c))
                    .append("《平台防骗公告》")
                    .setForegroundColor(getResources().getColor(R.color.color_FE8509))
                    .setClickSpan(new ClickableSpan() {
                        @Override
                        public void onClick(@NonNull View widget) {
                            ActivityNavigator.openWeb(getActivity(), CoreConstants.WebUrls.ANTI_FRAUD_NOTICE, "");
                        }

                        @Override
                        public void updateDrawState(@NonNull TextPaint ds) {
                            ds.setColor(getResources().getColor(R.color.color_FE8509));
                            ds.setUnderlineText(false);
                        }
                    })
                    .create();
            messagePopup.getConfirmButton().setText("我已阅读并继续赠送");
            messagePopup.getConfirmButton().setOnClickListener(new SingleClickListener() {
                @Override
                public void onSingleClick() {
                    // Either button clears the flag raised while the notice is shown. Only confirm
                    // records that the notice was read.
                    GiftInputV2Fragment.this.setChatActivityFlag(false);
                    GiftInputV2Fragment.markPolicyRead(GiftInputV2Fragment.this);
                    messagePopup.dismiss();
                }
            });
            messagePopup.getCancelButton().setText("取消");
            messagePopup.getCancelButton().setOnClickListener(new SingleClickListener() {
                @Override
                public void onSingleClick() {
                    GiftInputV2Fragment.this.setChatActivityFlag(false);
                    messagePopup.dismiss();
                }
            });
            // The flag is raised just before showing, and both buttons lower it again.
            setChatActivityFlag(true);
            messagePopup.showPopupWindow();
        } else {
            sendKnapsackGift();
        }
    }

    /**
     * Builds the gift message for a single recipient. The gift name is filled from giftDesc, the
     * description is left null, the count comes from giftPlayNum, and the play count is fixed at
     * 1.
     */
    public void sendGift(GroupMember user, String url, String gold, String giftId, String giftDesc, String giftSvgaUrl, String giftPlayNum) {
        CustomMsgGiftData giftData = CustomMsgGiftData.Builder.builder()
                .url(url)//礼物链接
                .gold(gold)//礼物价值
                .giftId(giftId)//礼物id
                .giftDesc(null)//礼物描述
                .giftName(giftDesc)//礼物名字
                .nums(giftPlayNum)//礼物数量
                .giveUserId(user.userId)//被赠送目标id
                .giveName(user.userNickname)//被赠送目标昵称
                .giveUserImg(user.userAvatar)//被赠送目标头像
                .GroupId(chatType == 0 ? "" : targetId)//群聊id
                .combo(ComboGiftManager.getInstance().getComboCount() > 0)
                .comboCount(ComboGiftManager.getInstance().getComboCount())
                .fromAccount(LoginUserService.getInstance().getId())
                .fromName(LoginUserService.getInstance().getNickname())
                .giftSvgaUrl(giftSvgaUrl)
                .giftPlayNum(1)
                .build();
        sendGiftMessage2(giftData, null);
    }

    /**
     * The tab bar is 68dp converted to pixels, e.g. 204px at density 3.
     */
    public final int getTabBarHeight() {
        return (int) DensityUtil.dp2px(getContext(), 68.0F);
    }

    @Override
    public void showLoadingDialog(boolean isCancelable) {
        super.showLoadingDialog(isCancelable);
    }
}
