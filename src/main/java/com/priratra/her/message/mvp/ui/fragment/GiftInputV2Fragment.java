/*
 * Shows a tabbed gift panel for a one-to-one or group chat and sends the chosen gift, backpack
 * item, privilege gift or we-home gift to the selected recipients. Server data comes from
 * presenter calls whose results return to onDataReceived keyed by an integer tag, so the tag
 * passed with each request decides which adapter, banner or balance update runs. Before a send,
 * checkGoldEnough stores the total cost in giftCost; the send path then subtracts giftCost from
 * the local goldBalance before it posts custom IM messages or presenter requests. Banner, wish and
 * gift-description state feed refreshGiftPanelState and refreshLayoutOffsets, which together size
 * the bottom bar. initView must bind the views before initData attaches listeners, builds the tabs
 * and starts the loads.
 */
package com.priratra.her.message.mvp.ui.fragment;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.router.JumpRouter;
import router.ActivityNavigator;

import config.AppConfigUtil;

import combo.ComboGiftManager;

import api.ImChatApi;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.request.target.CustomTarget;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.priratra.her.adapter.GiftRecyclerAdapter;
import com.priratra.her.adapter.KnapsackRecyclerAdapter;
import com.priratra.her.adapter.PrivilegeGiftRecyclerAdapter;
import com.priratra.her.adapter.SealRecyclerAdapter;
import com.priratra.her.adapter.WeHomeRecyclerAdapter;
import com.priratra.her.commonres.bean.WishGiftBean;
import com.priratra.her.commonres.bean.WomanFreeBackGiftBean;
import com.priratra.her.commonsdk.base.YiQiBaseDialogFragment;
import com.priratra.her.commonsdk.widget.NewCustomLookTabLayout;
import com.priratra.her.commonsdk.widget.viewpager.QMUIViewPager;
import com.priratra.her.expose.model.AdvertBean;
import com.priratra.her.expose.model.gift.KnapsackGiftItem;
import com.priratra.her.message.app.YiQiBaseInputFragment;
import com.priratra.her.message.databinding.LayoutWeHomeRvBinding;
import com.priratra.her.message.mvp.model.entity.GroupMember;
import com.priratra.her.message.mvp.model.entity.PrivilegeGiftItem;
import com.priratra.her.message.mvp.presenter.MainPresenter;
import com.priratra.her.message.mvp.ui.activity.ChatC2CActivity;
import com.priratra.her.message.mvp.ui.popup.KnapsackGiftUsePopup;
import com.priratra.her.message.mvp.ui.popup.LuckDrawPopup;
import com.priratra.her.message.mvp.ui.popup.SuperPopup.SuperPopup;
import com.priratra.her.tuikit.widget.combo.ComboButton;
import com.tencent.qcloud.tim.uikit.modules.message.custom.CustomMsgGiftData;
import com.tencent.qcloud.tim.uikit.widget.StaticBannerImageView;
import com.youth.banner.Banner;
import com.elsania.gift.util.RewardLayoutUtil;

import app.manager.AppManager;

import panel.PanelListener;

import locator.ServiceLocator;
import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import android.view.ViewGroup;
import androidx.fragment.app.DialogFragment;
import com.hjq.toast.Toaster;
import com.jess.arms.mvp.IPresenter;
import com.priratra.her.commonsdk.model.LoginUserService;
import com.priratra.her.commonsdk.widget.GiftAnimationView;
import com.priratra.her.expose.model.gift.GiftItem;
import com.priratra.her.expose.model.gift.WeHomeBean;
import com.priratra.her.message.mvp.model.entity.airdrop.AirdropCallBean;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tim.uikit.modules.chat.C2CChatManagerKit;
import com.tencent.qcloud.tim.uikit.modules.chat.GroupChatManagerKit;
import com.tencent.qcloud.tim.uikit.modules.chat.base.AbsChatLayout;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;
import com.tencent.qcloud.tim.uikit.modules.message.custom.CustomMessageUtil;
import conversation.ConversationIdUtil;
import java.text.MessageFormat;
import org.simple.eventbus.Subscriber;
import androidx.annotation.NonNull;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.google.gson.reflect.TypeToken;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import androidx.viewpager.widget.ViewPager;
import listener.SingleClickListener;
import callstate.CallStateManager;
import com.blankj.utilcode.util.SpanUtils;
import com.priratra.her.commonres.popup.MessagePopup;
import com.priratra.her.message.R;
import com.priratra.her.message.mvp.ui.popup.GiftPanelQuantityPopup;
import java.util.Map;
import android.graphics.drawable.Animatable;
import android.util.DisplayMetrics;
import com.blankj.utilcode.util.ThreadUtils;
import com.bumptech.glide.integration.webp.decoder.WebpDrawable;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.priratra.her.commonsdk.utils.GlideUtil;
import com.elsania.gift.bean.SendGiftBean;
import app.dialog3.ReminderDialog;
import util.DensityUtil;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;
import callback.ConversationCallback;
import log.Logger;
import android.os.Bundle;
import android.text.Html;
import androidx.core.content.ContextCompat;
import com.priratra.her.expose.model.WalletBean;
import com.priratra.her.message.mvp.model.entity.imconfig.SealRealTimeInfoBean;
import app.seal.dialog.CustomSealDialog;
import app.seal.dialog.SealPopupDialog;
import java.text.DecimalFormat;
import android.graphics.Color;
import com.priratra.her.message.mvp.ui.popup.GroupMembersPopup;
import android.content.Context;
import indicator.BannerIndicatorStyle;
import config.SpKeys;
import com.priratra.her.adapter.GiftPagerAdapter;
import com.priratra.her.commonsdk.core.CoreConstants;
import com.priratra.her.commonsdk.utils.SPHelper;
import com.youth.banner.loader.ImageLoader;
import app.util2.DensityUtil2;
import razerdp.basepopup.BasePopupWindow;
import android.graphics.drawable.BitmapDrawable;
import app.live.callback.LoginCallback;
import android.annotation.SuppressLint;
import com.priratra.her.chat.zegoliveroomlibs.base.entity.CallRoomInfo;
import com.priratra.her.chat.zegoliveroomlibs.base.entity.LoginParams;
import com.priratra.her.expose.model.gift.GiftCount;
import com.priratra.her.expose.model.gift.SealItem;
import app.live.room.RoomManager;
import com.priratra.her.commonsdk.utils.beans.SpHelper;
import com.tencent.imsdk.v2.V2TIMGroupMemberFullInfo;
import com.tencent.imsdk.v2.V2TIMGroupMemberInfoResult;
import app.db.dao.GroupTemporaryDao;
import app.component.AppComponent;
import app.di.message.DaggerMessageComponent;
import com.blankj.utilcode.util.StringUtils;

/**
 * 礼物输入面板
 *
 * Fragment类-礼物
 * 1. 显示礼物面板
 * 2. 显示礼物面板的 banner
 *
 * The route arguments are injected by ARouter. A chatType of 0 means one-to-one chat, and any
 * other value means group chat, where targetId is used as the group id.
 */
@Route(path = "/message/gift_input")
public class GiftInputV2Fragment extends YiQiBaseInputFragment<MainPresenter> implements ImChatApi {

    /**
     * Receives the panel's outcomes. sendGiftMessage reports onGiftSent after it plays a gift
     * locally, and onDataReceived reports onClosed after a backpack send (tag 6) or a box send
     * (tag 11). setGiftActionCallback stores the instance in the helper field, and that field is
     * the one these paths read.
     */
    public interface GiftActionCallback {
        void onGiftSent(CustomMsgGiftData giftData);

        void onClosed();
    }
    public ImageView giftIcon;
    public LayoutWeHomeRvBinding weHomeBinding;
    /**
     * Avatar of the chat target. initSelectedMembers, the pay dialog's avatar fallback, the
     * luck-draw popup, the knapsack use popup and the member chooser all read it.
     */
    @Autowired(name = "face_url")
    public String faceUrl;
    /**
     * Route extra that initData reads serialized extras from: advertBeans, manBanner,
     * womanFreeBackGiftBean and wishGiftBean. When chatType is 3 it is also started as an activity
     * from the receiver row, and it is forwarded into the wish dialog's intent.
     */
    @Autowired(name = "intentData")
    public Intent intentData;
    public LinearLayout bottomLayout;
    public RecyclerView recyclerView;
    public ConstraintLayout contentLayout;
    public boolean isBannerLoaded;
    /**
     * Glide target for a non-WebP background image loaded by updateGiftDisplay. clearImages clears
     * it before each new load so that an older request cannot paint over a newer one.
     */
    @Nullable
    public CustomTarget<Drawable> bannerTarget;
    public Banner banner;
    public PanelListener panelListener;
    public ImageView arrowIcon;
    /**
     * The same route key also fills param_gift_id and giftId; scrollToTargetGift reads only
     * giftId.
     */
    @Autowired(name = "param_gift_id")
    public String paramGiftId;
    public TextView titleText;
    public int giftSendTimes;
    public YiQiBaseDialogFragment<?> rechargeDialog;
    public String bannerText;
    /**
     * Shares the "type" route key with chatType. The panel's branching reads chatType.
     */
    @Autowired(name = "type")
    public int type;
    public TextView tipText;
    @Nullable
    public CustomTarget<Drawable> backgroundTarget;
    public ImageView backgroundImage;
    /**
     * Root view inflated in initView. resizeLayouts forces it to match-parent width and
     * wrap-content height, and computeAspectHeight falls back to its width when backgroundImage
     * has not been laid out yet.
     */
    public View panelRootView;
    /**
     * Chooses which row shows after a gift is picked: bottomBarLayout when true, normalLayout
     * otherwise (see updateGiftDisplay and handleKnapsackItem). initData passes it to
     * setComboActive.
     */
    public boolean isComboVisible;
    public String lastTag;
    /**
     * Extra value forwarded as an argument of every presenter.sendGift and sendKnapsackGiftV22
     * call. The no-argument sendGift also copies it into each message's videoShowId.
     */
    public String extraInfo;
    public TextView priceText;
    public ProgressBar wealthProgress;
    public TextView levelText;
    /**
     * True while a wish gift is pending, as decided by applyWishGift. In refreshGiftPanelState it
     * outranks both banners: the wish strip (extraLayout) shows and the banners are hidden.
     */
    public boolean hasCombo;
    public ImageView bannerImageView;
    /**
     * Scaled height of the background image from updateRankCount. Every new image, and every
     * cleared one, resets it to 0.
     */
    public int currentRank;
    public SealRecyclerAdapter sealAdapter;
    public GiftRecyclerAdapter giftAdapter;
    public Button sendButton;
    public ConstraintLayout normalLayout;
    public TextView countText;
    public TextView descText;
    public TextView goldCountView;
    public TextView comboCountView;
    public ProgressBar intimacyProgress;
    public ConstraintLayout bottomPanel;
    public TextView coinTextView;
    /**
     * Peer user id when chatType is 0, otherwise the group id. It is the send target of every IM
     * message and the group argument of every group request.
     */
    @Autowired(name = "id")
    public String targetId;
    public NewCustomLookTabLayout tabLayout;
    /**
     * A value of 1 keeps the bottom bar and the gift-description row hidden, even when a banner or
     * wish would otherwise show them.
     */
    @Autowired(name = "trendType")
    public int trendType;
    public RecyclerView weHomeRecyclerView;
    public TextView hintText;
    public QMUIViewPager giftPager;
    public boolean isInitialized;
    public KnapsackRecyclerAdapter knapsackAdapter;
    public GiftRecyclerAdapter secondGiftAdapter;
    public TextView emptyHint;
    public SuperPopup superPopup;
    public ConstraintLayout extraLayout;
    public ConstraintLayout backgroundLayout;
    public String chatTitle;
    public String extraParam;
    public ConstraintLayout rootLayout;
    public ComboButton comboButton;
    /**
     * Image URL of the pending wish gift, set by applyWishGift and loaded into remoteBannerImage
     * when refreshGiftPanelState shows the wish strip.
     */
    public String pendingMessageId;
    public PrivilegeGiftRecyclerAdapter privilegeAdapter;
    public KnapsackGiftUsePopup knapsackPopup;
    /**
     * Requested starting tab. setupGiftTabs maps it to a real page through resolveTabIndex.
     */
    @Autowired(name = "action")
    public int actionType;
    public TextView countTextView;
    /**
     * Adverts shown by the banner carousel, filled by the advertCode result. onBannerClick indexes
     * it with the tapped position.
     */
    public List<AdvertBean> advertList;
    @Nullable
    public CustomTarget<Bitmap> bitmapTarget;
    public LuckDrawPopup luckDrawPopup;
    public ConstraintLayout bannerLayout;
    /**
     * Static banner carousel fed by bannerUrls. bindViews registers updateBannerHeight as its
     * content-height listener, so a decoded image resizes the bottom bar.
     */
    public StaticBannerImageView bannerImage;
    public Button rechargeButton;
    public WeHomeRecyclerAdapter weHomeAdapter;
    @Autowired(name = "isOnlyGift")
    public boolean isOnlyGift;
    /**
     * Holds the banner link of the gift being shown, not a sender. updateGiftDisplay sets it, and
     * a tap on backgroundImage opens it as a web page.
     */
    public String pendingSenderName;
    @Autowired(name = "name")
    public String targetName;
    public YiQiBaseDialogFragment<?> dialogFragment;
    public GiftActionCallback giftActionCallback;
    public RewardLayoutUtil rewardLayout;
    public ConstraintLayout bottomBarLayout;
    /**
     * Last bottom-bar height written by refreshLayoutOffsets. loadFreeBackBanner resets it to -1
     * when the dynamic banner changes.
     */
    public int lastPosition = -1;
    public int selectedTab = 0;
    /**
     * URL of the current dynamic (free-back) banner. Glide callbacks compare their own URL with it
     * and drop results for a banner that has since been replaced.
     */
    public String bannerUrl = "";
    /**
     * Content height reported by the static banner, 0 while none is known. getAvailableGiftNum
     * uses it only while bannerImage is visible.
     */
    public int bannerHeight = 0;
    public String bannerTextTag = "";
    public int currentLevel = 0;
    /**
     * First static banner URL, recorded by setupBanner and cleared by resetBannerState.
     */
    public String remoteBannerTag = "";
    public int lastBannerHeight = -2;
    /**
     * When true, hides the receiver row, the rich and gold-pig rows and the headline hint.
     * initData also turns off the combo button's cancel timer.
     */
    @Autowired(name = "hideSendGift")
    public boolean hideSendGift = false;
    public final int pageCountA;
    public final int firstTabIndex;
    public final int minLimit;
    public final int tabBackpack;
    public final int knapsackTabIndex;
    public final int giftTabIndex;
    public final int hasKnapsackGift;
    public final int knapsackTipView;
    public final int giftPageIndex;
    public final int backpackPageIndex;
    public final int backpackPresenterNeeded;
    public final int presenterHolder;
    public final int secondTabIndex;
    /**
     * Presenter tags. conversationType tags loadUserAllInfo; barHeight is the we-home list tag,
     * used in onResume; adsMsgType tags the advert load. The constructor copies these values into
     * the named event codes that onDataReceived compares.
     */
    public int conversationType;
    public int barHeight;
    public int rechargeMsgType;
    public int adsMsgType;
    public int airdropMsgType;
    /**
     * Group members fetched page by page by loadGroupMembers. Selecting "all" copies this list,
     * and a selection at least this large counts as sending to everyone.
     */
    public List<GroupMember> groupMembers;
    /**
     * Units of the gift sent to each recipient. It starts at 1, setBackpackCount resets it, and
     * the quantity popup changes it. Every gift message carries it as nums.
     */
    public int giftQuantity;
    /**
     * Current recipients. In a one-to-one chat initSelectedMembers seeds it with the target.
     * Several paths read get(0) and so need it to hold at least one entry.
     */
    public List<GroupMember> selectedMembers;
    public List<String> tabTitles;
    public ArrayList<AdvertBean> advertBeans;
    public WomanFreeBackGiftBean freeBackGiftBean;
    public WishGiftBean wishGiftBean;
    /**
     * Local copy of the gold balance. initData seeds it from LoginUserService and wallet results
     * (tag 0) replace it. Sends, the COST_GOLD event and seal results (tag 9) lower it by
     * giftCost.
     */
    public long goldBalance;
    public boolean isComboActive;
    /**
     * Total cost of the last send that was checked. checkGoldEnough computes it as price × count ×
     * recipients, and a seal price result (tag 8) overwrites it. Each deduction subtracts this
     * value, not the price of the item being sent.
     */
    public long giftCost;
    public long lastSendTime;
    public Runnable pendingAction;
    public boolean isSending;
    /**
     * Static banner image URLs, taken from the "manBanner" intent extra or from setBanners.
     * setupBanner shows them only when the first URL is non-empty.
     */
    public List<String> bannerUrls;

    /**
     * Assigns the final tab constants and the presenter tags, then copies the tags into the
     * event-code fields declared further down. For example, weHomeJumpCode gets 105 and advertCode
     * gets 999. The collections are allocated here, so selectedMembers and groupMembers are
     * non-null before initData runs.
     */
    public GiftInputV2Fragment() {
        pageCountA = 4;
        firstTabIndex = 5;
        minLimit = 6;
        tabBackpack = 7;
        knapsackTabIndex = 8;
        giftTabIndex = 9;
        hasKnapsackGift = 10;
        knapsackTipView = 11;
        giftPageIndex = 12;
        backpackPageIndex = 13;
        backpackPresenterNeeded = 14;
        presenterHolder = 15;
        secondTabIndex = 20;
        conversationType = 102;
        barHeight = 103;
        rechargeMsgType = 104;
        adsMsgType = 999;
        airdropMsgType = 105;
        // onDataReceived tests these names for the tags above.
        ignoredEventCode = conversationType;
        // The we-home list result uses tag 103. onResume passes barHeight, the same value, when it
        // reloads that list.
        weHomeGiftsCode = barHeight;
        wishGiftCode = rechargeMsgType;
        weHomeJumpCode = airdropMsgType;
        advertCode = adsMsgType;
        // Allocated here so the send paths and setData can clear and refill these lists without
        // null checks.
        groupMembers = new ArrayList<>();
        giftQuantity = 1;
        selectedMembers = new ArrayList<>();
        tabTitles = new ArrayList<>();
        advertBeans = new ArrayList<>();
        freeBackGiftBean = new WomanFreeBackGiftBean();
        wishGiftBean = new WishGiftBean();
        goldBalance = 0L;
        isComboActive = false;
        giftCost = 0L;
        lastSendTime = 0L;
        pendingAction = null;
        isSending = false;
        bannerUrls = new ArrayList<>();
    }

    /**
     * Posts the recharge event only while a ChatC2CActivity is the current activity. In any other
     * screen the call does nothing.
     */
    public static void postRechargeEvent() {
        if (AppManager.getAppManager().currentActivity() instanceof ChatC2CActivity) {
            EventBus.getDefault().post("", "event_rechargeing");
        }
    }

    /**
     * Opens the tapped advert by its type. Type "1" opens the in-app web route with title and URL,
     * and type "2" dispatches the URL as a jump, except that "OurHome" opens the home of the first
     * selected member. Any other type does nothing.
     */
    private void onBannerClick(int position) {
        AdvertBean bean = advertList.get(position);
        String type = bean.getType();
        if (!type.equals("1")) {
            if (type.equals("2")) {
                // The "OurHome" case reads selectedMembers.get(0), so it needs at least one
                // recipient selected.
                if (TextUtils.equals(bean.getUrl(), "OurHome")) {
                    ActivityNavigator.openHome(selectedMembers.get(0).userId);
                    return;
                }
                // The advert's params object is serialized to JSON for the jump. A missing params
                // object becomes an empty string.
                String params = bean.getParams() != null ? new Gson().toJson(bean.getParams()) : "";
                JumpRouter.dispatchJump(getContext(), bean.getUrl(), params, "banner");
                return;
            }
        } else {
            ServiceLocator.getInstance().build("/app/web").withString("title", bean.getTitle()).withString("url", bean.getUrl())
                    .navigation(getContext());
        }
    }

    /**
     * Handles a tap on a privilege gift. Whichever branch runs, tipText ends up hidden. The method
     * then re-enables combo, tells ComboGiftManager to finish, resets the quantity to 1, shows the
     * gift's description, banner and intimacy, and marks the tapped gift as selected in the
     * privilege adapter.
     */
    private void onPrivilegeGiftSelected(PrivilegeGiftItem item) {
        if (!hideSendGift && item.getGiftType() != 2 && AppConfigUtil.getRole(requireActivity()) != 3
                && !TextUtils.equals(item.getId(), "5555") && !TextUtils.equals(item.getId(), "5556")) {
            tipText.setVisibility(View.GONE);
        } else {
            tipText.setVisibility(View.GONE);
        }
        comboButton.setComboEnabled(true);
        ComboGiftManager.getInstance().onFinish();
        // setBackpackCount keeps the combo button's count and giftQuantity in step, so a new gift
        // always starts at one unit.
        setBackpackCount(1);
        updateGiftDisplay(item.getTitle(), item.getGiftDesc(), item.getImg(), giftQuantity, item.getIntimacyVal(),
                item.getIntimacyReta(), item.getWealthLevel(), item.isUnlock(), item.getGiftDesc(),
                item.getBannerImage(), item.getBannerUrl());
        privilegeAdapter.selectClicked();
    }

    /**
     * Runs when the knapsack use popup is confirmed. It closes the popup first, then acts on the
     * cursor type. A missing cursor, or a type other than 1, 2 or 3, only closes the popup.
     */
    private void onKnapsackDialogConfirm(KnapsackGiftItem.DialogJsonDate date, String giftId, View view) {
        knapsackPopup.dismiss();
        KnapsackGiftItem.DialogJsonDate.CursorDTOBean cursorDTO = date.getCursorDTO();
        if (cursorDTO != null) {
            // Type 1 is a route. The link "videoCall" asks the presenter for a video call under
            // tag 20, whose result logs into a call room in onDataReceived; any other link is
            // dispatched as an app jump with the cursor data.
            if (cursorDTO.getType() == 1) {
                if (TextUtils.equals(cursorDTO.getLink(), "videoCall")) {
                    if (presenter != null) {
                        presenter.callUser2(20, targetId, "video", "c2c_call", "Backpack", "Backpack");
                    }
                } else {
                    JumpRouter.dispatchJump(getContext(), cursorDTO.getLink(), cursorDTO.getData(), "ImChat");
                }
            } else if (cursorDTO.getType() == 2) {
                // Type 2 opens the link as a plain web page.
                ActivityNavigator.openUrl(getContext(), cursorDTO.getLink(), "");
            } else if (cursorDTO.getType() == 3) {
                // Type 3 posts JSON to the cursor link, for example
                // {"userId":"<targetId>","nums":1,"giftId":"<prize id>"}. The gift id is the prize
                // id that showUsePopup passed in.
                JsonObject object = new JsonObject();
                object.addProperty("userId", targetId);
                object.addProperty("nums", 1);
                object.addProperty("giftId", giftId);
                if (presenter != null) {
                    presenter.submitCommon(cursorDTO.getLink(), object.toString());
                }
            }
        }
    }

    // Resizes the visible static banner; a non-positive height falls back to wrap content (-2).
    private void updateBannerHeight(int height) {
        // Runs only while the static banner is visible, so a height reported after the banner was
        // hidden changes nothing.
        View bannerView = bannerImage;
        if (bannerView != null && bannerView.getVisibility() == View.VISIBLE) {
            // A negative height is clamped to 0 before it is stored. For example, -5 becomes 0 and
            // takes the wrap-content branch.
            int max = Math.max(height, 0);
            bannerHeight = max;
            if (max > 0) {
                // The bottom bar gets the banner height plus ten dp through adjustHeight. For
                // example, 240 px becomes 240 + getValidTenDp().
                setViewHeight(bannerImage, max);
                setViewHeight(bottomBarLayout, adjustHeight(bannerHeight));
            } else {
                setViewHeight(bannerImage, -2);
            }
            // Recomputes the pager and root sizes, then the bar offsets, so the new banner height
            // reaches the bottom bar.
            resizeLayouts();
            refreshLayoutOffsets();
        }
    }
    /**
     * Chat kind. 0 is one-to-one; any other value is treated as group, with targetId as the group
     * id. The recharge tap maps 1 to 3 to a group source and 4 to a live-room source.
     */
    @Autowired(name = "type")
    public int chatType;
    public ImageView topImage;
    public boolean isWishVisible;
    public GiftRecyclerAdapter giftAdapter2;
    /**
     * Whether a send to exactly one recipient starts or extends a combo run through
     * ComboGiftManager. resetCombo restores the combo button to this value.
     */
    @Autowired(name = "enableGiftCombo", required = true)
    public boolean comboEnabled;
    /**
     * When true, setupGiftTabs builds only the gift and limited tabs, and the privilege, knapsack
     * and we-home index getters return -1.
     */
    @Autowired(name = "isOnlyGift")
    public boolean onlyGift;
    public GiftHandler giftHandler;
    /**
     * Set to 0 when a background image load fails for the image still being shown.
     */
    public int selectedIndex = -1;
    public String selectedTag = "";
    /**
     * Mirrors the quantity chosen in the quantity popup.
     */
    public int comboCount = 0;
    public String comboGiftId = "";
    public int lastTabId;
    public int selectedPosition;
    /**
     * Free-back gift data from the intent or from setFreeBackGift. loadFreeBackBanner shows its
     * banner image as the dynamic banner.
     */
    public WomanFreeBackGiftBean freeBackGift;

    /**
     * The static accessors below let code holding only a fragment reference read or call its
     * members. The presenter getters all return the same presenter.
     */
    public static IPresenter getGiftPresenter(GiftInputV2Fragment fragment) {
        // Every presenter getter below returns the same injected presenter, which is null until
        // setupComponent has run.
        return fragment.presenter;
    }

    /**
     * Lets anonymous listeners reach the combo button through the fragment reference.
     */
    public static ComboButton getComboButton(GiftInputV2Fragment fragment) {
        return fragment.comboButton;
    }

    public static long setLastSendTime(GiftInputV2Fragment fragment, long time) {
        fragment.lastSendTime = time;
        return time;
    }

    public static void callResetBackgroundHeight(GiftInputV2Fragment fragment) {
        fragment.resetBackgroundHeight();
    }

    /**
     * Resets the combo button's own counter; ComboGiftManager is not touched.
     */
    public static void callTickCountdown(GiftInputV2Fragment fragment) {
        fragment.comboButton.resetCombo();
    }

    public static void callClearBackpackRedDot(GiftInputV2Fragment fragment) {
        fragment.clearBackpackRedDot();
    }

    public static void callUpdateRankCount(GiftInputV2Fragment fragment, int rank, int count, String tag) {
        fragment.updateRankCount(rank, count, tag);
    }

    /**
     * Stores the quantity and returns it, so the caller can use the assignment as an expression.
     */
    public static int setComboCount(GiftInputV2Fragment fragment, int count) {
        fragment.comboCount = count;
        return count;
    }

    public static IPresenter getKnapsackPresenter(GiftInputV2Fragment fragment) {
        return fragment.presenter;
    }

    public static void callShowGiftIntimacyPanel(GiftInputV2Fragment fragment, WeHomeBean.GiftListDTO dto) {
        fragment.showGiftIntimacyPanel(dto);
    }

    public static IPresenter getWishPresenter(GiftInputV2Fragment fragment) {
        return fragment.presenter;
    }

    public static GiftRecyclerAdapter callGetCurrentGiftAdapter(GiftInputV2Fragment fragment) {
        return fragment.getCurrentAdapter();
    }

    public static void callRefreshGiftPanelState(GiftInputV2Fragment fragment) {
        fragment.refreshGiftPanelState();
    }

    public static void callOnSendGiftClick(GiftInputV2Fragment fragment) {
        fragment.onSendGiftClick();
    }

    public static IPresenter getGoldPresenter(GiftInputV2Fragment fragment) {
        return fragment.presenter;
    }

    public static IPresenter getLuckDrawPresenter(GiftInputV2Fragment fragment) {
        return fragment.presenter;
    }

    public static GiftItem callGetSelectedGiftItem(GiftInputV2Fragment fragment) {
        return fragment.getCurrentGift();
    }

    public static IPresenter getGroupPresenter(GiftInputV2Fragment fragment) {
        return fragment.presenter;
    }

    public static void callUpdateComboPanel(GiftInputV2Fragment fragment) {
        fragment.refreshGiftPanelState();
    }

    // Opens the first banner advert according to its type
    private void handleAdvertClick(int position) {
        // Only the first advert of advertBeans decides the action, and a null or empty list makes
        // the tap do nothing.
        ArrayList<AdvertBean> list = advertBeans;
        if (list != null && !list.isEmpty()) {
            AdvertBean bean = advertBeans.get(0);
            String type = bean.getType();
            // Types "4" and "6" open the same user page with id 100 and differ only in the final
            // flag; "5" opens the current user's album with the user's own id, nickname and
            // avatar.
            switch (type) {
                case "1":
                    ActivityNavigator.openWeb(getActivity(), bean.getUrl(), bean.getTitle().toString());
                    break;
                case "2":
                    {
                        // Unlike onBannerClick, missing params become null here instead of an
                        // empty string.
                        String params = bean.getParams() != null ? new Gson().toJson(bean.getParams()) : null;
                        JumpRouter.dispatchJump(getActivity(), bean.getUrl(), params, "messageBanner");
                        break;
                    }
                case "3":
                    ActivityNavigator.openWebDefault(getActivity());
                    break;
                case "4":
                    ActivityNavigator.openWebWithUser(getActivity(), 100, LoginUserService.getInstance().getId(), false);
                    break;
                case "5":
                    ActivityNavigator.openAlbum(getActivity(), LoginUserService.getInstance().getId(),
                            LoginUserService.getInstance().getNickname(), LoginUserService.getInstance().getAvatar());
                    break;
                case "6":
                    ActivityNavigator.openWebWithUser(getActivity(), 100, LoginUserService.getInstance().getId(), true);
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
        // Backpack types 4 and 5 open their URL through openTypeRoute, which picks a page by
        // chatType; an empty URL makes the tap do nothing.
        if (giftData.getBackpackType() == 4 || giftData.getBackpackType() == 5) {
            if (!TextUtils.isEmpty(giftData.getUrl())) {
                openTypeRoute(giftData.getUrl());
            }

        } else if (giftData.getBackpackType() == 6) {
            // 跳转链接
            JumpRouter.dispatchJump(getContext(), giftData.getUrl(), "", "backpack");
        } else if (giftData.getBackpackType() == 7) {

            // Type 7 items open the use popup only in a one-to-one chat. In a group the popup's
            // tips text is shown as a toast instead. A missing dialog payload ends the tap in both
            // cases.
            if (chatType == 0) {
                if (giftData.getDialogJsonDate() == null) {
                    return;
                }

                // The prize id becomes the gift id that onKnapsackDialogConfirm sends with a
                // type-3 cursor.
                showUsePopup(giftData.getPrizeId(), giftData.getDialogJsonDate());
            } else {
                if (giftData.getDialogJsonDate() == null) {
                    return;
                }
                showToast(giftData.getDialogJsonDate().getTips());
            }
        } else if (giftData.getBackpackType() == 8) {
            // Type 8 items only show their description. null2Length0 turns a null description into
            // an empty toast text.
            Toaster.show(StringUtils.null2Length0(giftData.getGiftDesc()));
        } else if (!confirmSelectedGift(false, 1, 1, 106)) {
            return;
        } else {
            // 普通礼物
            comboButton.setComboEnabled(false);
            // Combo is disabled above for backpack sends and any running combo is finished, so a
            // backpack item never extends a gift combo.
            ComboGiftManager.getInstance().onFinish();

            //默认显示1
            setBackpackCount(1);


            // Type 1 items skip this row toggling because confirmSelectedGift has already shown
            // their description through updateGiftDisplay.
            if (giftData.getBackpackType() != 1) {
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
                resetLayoutHeights();
            }


            // Commits the pending item as the selection that sendKnapsackGift later reads.
            knapsackAdapter.applySelection();
        }
    }

    public static IPresenter getComboPresenter(GiftInputV2Fragment fragment) {
        return fragment.presenter;
    }

    public static IPresenter getFreePresenter(GiftInputV2Fragment fragment) {
        return fragment.presenter;
    }

    public static KnapsackRecyclerAdapter getKnapsackAdapter(GiftInputV2Fragment fragment) {
        return fragment.knapsackAdapter;
    }

    public static GiftRecyclerAdapter getGiftAdapter(GiftInputV2Fragment fragment) {
        return fragment.giftAdapter2;
    }

    /**
     * Every EventBus subscriber here first checks isFragmentActive, so only a resumed, visible
     * panel in the current activity reacts.
     */
    @Subscriber(tag = "event_wish_gone")
    private void eventWishGone(String s) {
        if (!isFragmentActive()) {
            return;
        }
        // Clears the wish flag, sets the banner and description heights back to wrap content, then
        // recomputes the panel.
        isWishVisible = false;
        resetLayoutHeights();
        refreshGiftPanelState();
    }

    @Subscriber(tag = "event_refresh_gold")
    private void refreshGolds(String s) {
        if (!isFragmentActive()) {
            return;
        }
        // A non-numeric value throws before anything is written. For example, "abc" leaves
        // goldBalance and the coin text as they were.
        try {
            goldBalance = Long.parseLong(s);
            TextView coinView = coinTextView;
            if (coinView != null) {
                coinView.setText(s);
            }
        } catch (Exception e) {}
    }

    /**
     * Sends a wish gift picked in the wish dialog. The dialog is dismissed first, then one unit
     * for one recipient is checked against the balance; a short balance opens the pay dialog and
     * stops.
     */
    @Subscriber(tag = "event_send_wish_gift_chat")
    private void sendWishGift(WishGiftBean.GiftBean bean) {
        if (!isFragmentActive()) {
            return;
        }
        DialogFragment dialog = dialogFragment;
        if (dialog != null) {
            dialog.dismiss();
        }
        if (!checkGoldEnough(String.valueOf(bean.getPrice()), 1, 1, 106)) {
            return;
        }
        // Deducts the giftCost just computed, which here is the wish gift's price × 1 × 1. The
        // stored balance may go negative while the text shows 0.
        long balance = goldBalance - giftCost;
        goldBalance = balance;
        coinTextView.setText(MessageFormat.format("{0}", balance < 0L ? 0L : balance));
        // Sends only to the first selected member, so a selection is required.
        sendGiftMessage(bean);
    }

    /**
     * Writes the height only when it differs from the current one, so repeated refreshes do not
     * request extra layout passes. A null view or missing layout params is ignored.
     */
    public final void setViewHeight(View view, int height) {
        if (view == null) {
            return;
        }
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params != null) {
            if (params.height != height) {
                params.height = height;
                view.setLayoutParams(params);
            }
        }
    }

    /**
     * Shows the red packet and airdrop sheet. The popup and its listener are created once and then
     * reused; red packet requests go out under tag 7 and airdrop calls under tag 5, and
     * onDataReceived dismisses the popup for both tags.
     */
    public void showSuperPopup(int tabResId, int autoStep, AirdropCallBean airdropCallBean) {
        if (superPopup == null) {
            superPopup = new SuperPopup(getContext());
            // The listener is bound on creation only. It reads targetId and presenter when it
            // fires, so it follows later changes to either.
            superPopup.setOnPopupClickListener(new SuperPopup.PopupListener() {
                @Override
                public void onRedPacketCreated(String restrict, String sex, int timeLimit, String name, int money, int num, String customName) {
                    if (GiftInputV2Fragment.this.presenter != null) {
                        // The red packet JSON carries the current user id, the group id from
                        // targetId and the sheet's name, amount, count, restrictions and custom
                        // name. The request is sent only while a presenter exists.
                        JsonObject jsonObject = new JsonObject();
                        jsonObject.addProperty("user_id", LoginUserService.getInstance().getId());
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
                    if (GiftInputV2Fragment.this.presenter != null) {
                        JsonObject jsonObject = new JsonObject();
                        jsonObject.addProperty("sex", sex);
                        jsonObject.addProperty("realVerify", realVerify);
                        jsonObject.addProperty("timeLimit", timeLimit);
                        jsonObject.addProperty("type", type);
                        jsonObject.addProperty("batchId", batchId);
                        jsonObject.addProperty("groupId", GiftInputV2Fragment.this.targetId);
                        // The success tag is 5; a result under tag 15 opens the pay dialog in
                        // onDataReceived.
                        GiftInputV2Fragment.this.presenter.airdropCall2(5, 15, jsonObject);
                    }
                }
            });
        }

        // The red packet mode is set on every call, so a reused popup follows autoStep, which it
        // takes as the minimum amount (0 means its default).
        superPopup.setRedPacketMode(true, autoStep);
        // Airdrop data refreshes the popup only when a bean is passed. The red packet entry passes
        // null and keeps whatever the popup already holds.
        if (airdropCallBean != null) {
            superPopup.applyAirdropCall(airdropCallBean);
        }
        // An open popup keeps its current tab; showTab runs only for a hidden popup.
        if (!superPopup.isShowing()) {
            superPopup.showTab(tabResId);
        }
    }

    /**
     * Sets the background image back to wrap content and requests layout, so its next image sizes
     * it again.
     */
    public final void resetBackgroundHeight() {
        setViewHeight(backgroundImage, ViewGroup.LayoutParams.WRAP_CONTENT);
        requestLayoutViews();
    }

    // Maps a requested tab to an available tab index, falling back to the default tab
    public final int resolveTabIndex(int tab) {
        // Maps a requested tab code to a page index. Codes 0 and 100 give the default page; 1 and
        // 102 the primary page; 2 and 103 the secondary page; 4 and 101 the last page. Code 3
        // tries tertiary, then secondary, while 104 tries tertiary, then default. With onlyGift
        // set, tertiary is -1, so code 3 gives 1 and code 104 gives 0. Unknown codes give 0.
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

    /**
     * With onlyGift false this is page 0 or page 4; with onlyGift true, page 0 or page 1. Only
     * these pages run the isShowFZP reminder check.
     */
    public final boolean isDefaultOrLastTab(int index) {
        return index == getDefaultTabIndex() || index == getLastTabIndex();
    }

    /**
     * Sends a we-home gift. It differs from sendGiftMessage2 in two ways: the data is flagged
     * setWeHome(true), and the custom type is 1101 whatever chatType is. The preview reads like
     * "[Rose]x3".
     */
    public void sendWeHomeGiftMessage(CustomMsgGiftData giftData, AbsChatLayout.SendMessageCallBack callback) {
        String description = "[" + giftData.giftName + "]x" + giftData.nums;
        giftData.setWeHome(true);
        // The gift JSON is wrapped as custom type 1101 and then as a 4354 MessageInfo that keeps
        // the gift object as extra data.
        String content = CustomMessageUtil.buildCustomMessage(1101, new Gson().toJson(giftData));
        MessageInfo info = MessageInfoUtil.buildCustomMessage(4354, content, description);
        info.setExtraData(giftData);
        // An attached chat layout sends the message itself and reports to the caller's callback
        // directly.
        if (getChatLayout() != null) {
            getChatLayout().sendMessage(info, false, callback);
        } else if (chatType == 0) {
            // Private chat: send through the open conversation if it is this target, else directly
            if (C2CChatManagerKit.getInstance().safetyCall()
                    && C2CChatManagerKit.getInstance().getCurrentChatInfo().getId()
                    .equals(targetId)) {
                C2CChatManagerKit.getInstance()
                        .sendMessage(info, false, new ConversationCallback() {
                    @Override
                    public void onError(String module, int code, String message) {
                        // Errors with these four codes are rebroadcast on the "msg" tag, whose
                        // subscriber reloads the wallet; other codes are dropped on this path.
                        if (code == 120001 || code == 120010 || code == 10101 || code == 10102) {
                            EventBus.getDefault().post(code, "msg");
                        }
                    }

                    @Override
                    public void onSuccess(Object data) {
                        // On success the gift JSON goes out on "show_gift_anim", then the caller's
                        // callback runs with a null message.
                        EventBus.getDefault().post(new Gson().toJson(giftData), "show_gift_anim");
                        AbsChatLayout.SendMessageCallBack back = callback;
                        if (back != null) {
                            back.sendMessageSuccess(null);
                        }
                    }
                });
            } else {
                // The direct SDK path sends the raw custom string bytes to the peer. Its error
                // handler also maps code 120011 to "send_gift_failed".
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
            // In dark mode a one-to-one send asks for the gift fragment to hide as soon as the
            // send starts, before any result arrives.
            if (darkMode && getActivity() != null && !getActivity().isFinishing()) {
                EventBus.getDefault().post(Boolean.TRUE, "hide_gift_fragment");
            }
        } else {
            // Group chat
            if (GroupChatManagerKit.getInstance().safetyCall()
                    && GroupChatManagerKit.getInstance().getCurrentChatInfo().getId()
                    .equals(targetId)) {
                // Group sends go through the kit only when its current chat is this group; the
                // success path posts no "show_gift_anim".
                GroupChatManagerKit.getInstance()
                        .sendMessage(info, false, new ConversationCallback() {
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
                // The direct group send passes 1 as its priority argument.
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
            // In dark mode a group send plays the animation view and finishes the hosting activity
            // right away.
            if (darkMode && getActivity() != null && !getActivity().isFinishing()) {
                GiftAnimationView.show(getActivity(), giftData.url);
                Logger.d("===========EventBus\u53d1\u9001\u793c\u7269\u65b9");
                getActivity().finish();
            }
        }
    }

    public void setWishGiftBean(WishGiftBean wishGiftBean) {
        // Stored where applyWishGift reads it.
        this.wishGift = wishGiftBean;
    }
    /**
     * True while a free-back banner image is set; refreshGiftPanelState then shows
     * bannerImageView.
     */
    public boolean hasDynamicBanner;
    /**
     * Switches adapters, text colours and the combo button to the dark style, and after a send
     * makes the panel hide or finish its activity.
     */
    @Autowired(name = "isDarkMode")
    public boolean darkMode;
    /**
     * Glide target for a non-WebP free-back banner, kept so clearBannerImage can cancel it.
     */
    @Nullable
    public CustomTarget<Drawable> imageTarget;
    public ImageView rightArrow;
    public TextView questionText;
    /**
     * Holds the scaled pixel height of the dynamic banner image, computed by
     * onBannerImageSizeReady, or 0 when none is known.
     */
    public int bannerGiftNum = 0;
    public int hasPrivilege;
    public int sendCount;

    /**
     * Builds the gift grid. The adapter follows darkMode, and the gift list comes from AppConfigUtil
     * for the current chatType, filtered before it is shown.
     */
    public final RecyclerView initGiftRecyclerView() {
        (giftAdapter2 = new GiftRecyclerAdapter(darkMode)).setOnItemClickListener(new GiftRecyclerAdapter.OnGiftClickListener() {
            // A gift tap selects the gift in the first tab and shows its description; a tap on the
            // already selected gift and the send action both go through onGiftItemSelected.
            @Override
            public void onItemSelected(GiftItem gift, int position) {
                if (gift != null) {
                    GiftInputV2Fragment.this.selectGiftItem(gift);
                    GiftInputV2Fragment.this.updateGiftDisplay(gift.getTitle(), gift.getGiftDesc(),
                            gift.getImg(), GiftInputV2Fragment.this.giftQuantity,
                            gift.getIntimacyVal(), gift.getIntimacyReta(), 0, false, gift.getGiftDesc(),
                            gift.getBanner_image(), gift.getBanner_url());
                }
            }

            @Override
            public void onSelectedItemClick(GiftItem gift) {
                GiftInputV2Fragment fragment = GiftInputV2Fragment.this;
                fragment.onGiftItemSelected(gift, GiftInputV2Fragment.getGiftAdapter(fragment));
            }

            @Override
            public void onSendClick(GiftItem gift) {
                GiftInputV2Fragment fragment = GiftInputV2Fragment.this;
                fragment.onGiftItemSelected(gift, GiftInputV2Fragment.getGiftAdapter(fragment));
            }
        });

        // Starts from the cached list for this chatType. filterGiftItems drops the items this chat
        // type must not show, and the tag 1 result later replaces the list with fresh data.
        List<GiftItem> rawGifts = filterGiftItems(AppConfigUtil.getGiftList(context, chatType));
        giftAdapter2.setGifts(rawGifts);

        // Tries the scroll now; if giftId is still set because the list was empty, the tag 1
        // result tries again.
        scrollToTargetGift();
        return createGiftRecyclerView(giftAdapter2);
    }

    /**
     * -1 when onlyGift is set, otherwise 2.
     */
    public final int getSpanCount() {
        return onlyGift ? -1 : 2;
    }

    /**
     * Builds the message for a privilege gift, marked with from "privilege" and privilege 1.
     */
    public CustomMsgGiftData buildGiftMsgData(GroupMember groupMember) {
        GiftItem selectedGift = privilegeAdapter.getSelectedGift();
        // With nothing selected in the privilege adapter, the user gets a toast and the caller
        // gets null.
        if (selectedGift == null) {
            ToastUtils.showLong("请选择需要赠送的礼物");
            return null;
        }

        // Group id only applies when the input is not in single-chat mode
        return CustomMsgGiftData.Builder.builder()
                .url(selectedGift.getImg())
                .gold(selectedGift.getPrice())
                .giftId(selectedGift.getId())
                .giftDesc(selectedGift.getGiftDesc())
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
                .from("privilege")
                .giftSvgaUrl(selectedGift.getSvgaUrl())
                .giftPlayNum(selectedGift.getNum())
                .privilege(1)
                .build();
    }

    /**
     * Cancels the free-back target first, then any request bound to the view itself, so a late
     * result cannot repaint an old banner.
     */
    public final void clearBannerImage() {
        ImageView view = bannerImageView;
        if (view == null) {
            return;
        }
        if (imageTarget != null) {
            Glide.with(view).clear(imageTarget);
            imageTarget = null;
        }
        Glide.with(bannerImageView).clear(bannerImageView);
    }

    public final void onBannerImageSizeReady(int width, int height, @NonNull String url) {
        // Skipped while the view or the context is gone, since the size maths needs both.
        if (bannerImageView != null && getContext() != null) {
            // Ignore results for a banner that is no longer the current one
            if (!TextUtils.equals(bannerUrl, url)) {
                return;
            }
            // Scales to the view width. For example, a 750×150 image in a 1080 px wide view gives
            // 1080 × 150 / 750 = 216.
            int scaledHeight = computeBannerHeight(width, height);
            bannerGiftNum = scaledHeight;
            // The height is stored before this check, so 0 also records that no size is known.
            if (scaledHeight <= 0) {
                return;
            }
            setViewHeight(bannerImageView, scaledHeight);
            // The bottom bar is the banner height plus ten dp; with the example above, 216 +
            // getValidTenDp().
            setViewHeight(bottomBarLayout, adjustHeight(bannerGiftNum));
            requestLayoutViews();
            resizeLayouts();
        }
    }

    public final int adjustHeight(int height) {
        // Only a positive pixel height gains ten dp, for example 300 becomes 300 + getValidTenDp().
        // WRAP_CONTENT (-2), zero and negatives pass through unchanged.
        return height != -2 && height > 0 ? height + getValidTenDp() : height;
    }

    @Override
    public void setData(@Nullable Object data) {
        // Takes a JSON array of members. The first entry's user id "-1" stands for all members and
        // goes through selectMember; any other list replaces the selection as given.
        if (data instanceof String) {
            List<GroupMember> groupMemberList = new Gson().fromJson((String) data, new TypeToken<List<GroupMember>>() {
            }.getType());
            // A single entry with user id "-1" selects that member directly
            if (groupMemberList.size() != 0 && TextUtils.equals(groupMemberList.get(0).userId, "-1")) {
                selectMember(groupMemberList.get(0));
            } else {
                // An explicit list replaces the selection wholesale and hides the question text
                // and the arrow.
                selectedMembers.clear();
                selectedMembers.addAll(groupMemberList);
                if (questionText != null) {
                    questionText.setVisibility(View.GONE);
                }
                if (rightArrow != null) {
                    rightArrow.setVisibility(View.GONE);
                }
            }
        }
    }
    @Autowired(name = "intentData")
    public Intent intentData2;
    public RecyclerView giftRecyclerView;
    /**
     * Reminder shown instead of sending when LoginUserService.isShowFZP returns true. It is
     * created once, and a tap while it is showing is ignored.
     */
    public ReminderDialog confirmDialog;
    @Autowired(name = "param_gift_id")
    public String param_gift_id;
    public ConstraintLayout topLayout;
    public TextView tipsText;
    @Autowired(name = "action")
    public int action;
    public Button sendGiftButton;
    @Autowired(name = "name")
    public String name2;
    /**
     * URL of the background image currently wanted. Glide callbacks compare against it and ignore
     * results for an image that has been replaced.
     */
    public String currentGiftIcon = "";

    /**
     * Attaches every panel click handler. It dereferences views from bindViews, so it must run
     * after initView; initData calls it first.
     */
    public final void bindClickListeners() {

        // 底部背景点击跳转web
        backgroundImage.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                // The link is opened only when one exists. A null link makes the tap do nothing.
                // The link is the banner url of the gift shown, which updateGiftDisplay keeps in
                // pendingSenderName.
                if (GiftInputV2Fragment.this.pendingSenderName != null) {
                    ActivityNavigator.openWeb(getActivity(), GiftInputV2Fragment.this.pendingSenderName, "");
                }
            }
        });

        // 默认隐藏，点击弹出网页弹窗
        goldCountView.setVisibility(View.GONE);
        // The description view starts hidden; when shown, a tap opens the description URL in a web
        // dialog with only a close button.
        goldCountView.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                Intent intent = new Intent();
                intent.putExtra("url", com.priratra.her.commonsdk.core.AppConfig.AgreementUrls.descText);
                intent.putExtra("btnBack", false);
                intent.putExtra("btnClose", true);
                intent.putExtra("closeOnClickOverlay", true);

                ActivityNavigator.showWebDialog(requireActivity(), intent).show(getChildFragmentManager(), "webPop");
            }
        });

        // Opens recharge with a source label for the chat kind: "c2cChatGiftRecharge" for 0,
        // "groupChatGiftRecharge" for 1 to 3, "liveRoomGiftRecharge" for 4 and "other" for
        // anything else.
        bottomPanel.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                String rx;

                switch (chatType) {
                    case 0:
                        rx = "c2cChatGiftRecharge";
                        break;
                    case 1:
                    case 2:
                    case 3:
                        rx = "groupChatGiftRecharge";
                        break;
                    case 4:
                        rx = "liveRoomGiftRecharge";
                        break;
                    default:
                        rx = "other";
                }
                ActivityNavigator.openRechargeGoldsSimple(getActivity(), rx);
            }
        });

        descText.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                // When chatType is 3, the receiver name starts intentData as an activity, and
                // nothing happens if it is null. Otherwise combo is turned off and the member list
                // of targetId is opened.
                if (chatType == 3) {
                    if (GiftInputV2Fragment.this.intentData != null) {
                        startActivity(GiftInputV2Fragment.this.intentData);
                    }
                } else {
                    getComboButton(GiftInputV2Fragment.this).setComboEnabled(false);
                    ComboGiftManager.getInstance().onFinish();
                    ActivityNavigator.openChatRoomMembers(getActivity(), targetId, faceUrl,
                            2, 105);
                }
            }
        });

        arrowIcon.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                if (chatType == 3) {
                    // Same split as the description text.
                    if (GiftInputV2Fragment.this.intentData != null) {
                        startActivity(GiftInputV2Fragment.this.intentData);
                    }
                } else {
                    getComboButton(GiftInputV2Fragment.this).setComboEnabled(false);
                    ComboGiftManager.getInstance().onFinish();
                    ActivityNavigator.openChatRoomMembers(getActivity(), targetId, faceUrl,
                            2, 105);
                }
            }
        });

        // 许愿点击事件
        sendButton.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                // The wish dialog is created once. Every tap refreshes its intent with intentData,
                // the target id and intent_type 0 before showing it.
                if (getDialogFragment(GiftInputV2Fragment.this) == null) {
                    GiftInputV2Fragment.this.dialogFragment = ActivityNavigator.showWishGiftDialog(getContext());
                }
                Intent data = new Intent();
                data.putExtra("intentData", GiftInputV2Fragment.this.intentData);
                data.putExtra("id", targetId);
                data.putExtra("intent_type", 0);
                getDialogFragment(GiftInputV2Fragment.this).setIntent(data);

                // A DialogFragment that is already added cannot be shown again, so it is dismissed
                // first.
                if (getDialogFragment(GiftInputV2Fragment.this).isAdded()) {
                    getDialogFragment(GiftInputV2Fragment.this).dismiss();
                }

                getDialogFragment(GiftInputV2Fragment.this).show(
                        getParentFragmentManager(),
                        "wishDialogFragement");
            }
        });

        // 连发按钮点击
        comboButton.setOnComboClickListener(new ComboButton.ComboClickListener() {

            // Applies a quantity picked in the popup. The map must hold an Integer under
            // "quantity".
            private void applyQuantity(Map map) {
                int quantity = (Integer) map.get("quantity");
                int pos = GiftInputV2Fragment.this.giftPager.getCurrentItem();
                // The quantity is adopted only when confirmSelectedGift passes for it. That check
                // prices quantity × 1 recipient, so a quantity the balance cannot cover opens the
                // pay dialog and keeps the old count.
                if (GiftInputV2Fragment.this.confirmSelectedGift(true, quantity, 1, 106)) {
                    GiftInputV2Fragment.this.giftQuantity = quantity;
                    setComboCount(GiftInputV2Fragment.this, GiftInputV2Fragment.this.giftQuantity);
                } else {
                    // When the check fails, the toast names what is missing for the current tab: a
                    // grid gift, a privilege gift, a seal on page 2 or a backpack item.
                    GiftRecyclerAdapter adapter = GiftInputV2Fragment.this.getAdapterByTab(pos);
                    if (adapter != null && adapter.getSelectedGift() == null) {
                        showToast("请先选择礼物");
                        return;
                    }
                    if (isTypeMatch(pos)
                            && GiftInputV2Fragment.this.privilegeAdapter != null
                            && GiftInputV2Fragment.this.privilegeAdapter.getSelectedGift() == null) {
                        showToast("请先选择礼物");
                        return;
                    }
                    if (pos == 2 && GiftInputV2Fragment.this.sealAdapter != null
                            && GiftInputV2Fragment.this.sealAdapter.getSelectedSeal() == null) {
                        showToast("请先选择盖章");
                        return;
                    }
                    if (isKnapsackTab(pos)
                            && getKnapsackAdapter(GiftInputV2Fragment.this) != null
                            && getKnapsackAdapter(GiftInputV2Fragment.this).getSelectedItem() == null) {
                        showToast("请先选择背包物品");
                    }
                }
            }

            @Override
            public void onComboClick(CustomMsgGiftData data) {
                // 检查是否允许发送礼物
                if (!GiftInputV2Fragment.this.confirmSelectedGift(true, GiftInputV2Fragment.this.giftQuantity, 1, 106)) {
                    return;
                }
                // Combo taps check gold for one recipient before checking that any recipient
                // exists.
                if (selectedMembers == null || selectedMembers.size() == 0) {
                    // 判断是否选择了收礼人
                    showToast(getString3(R.string.tips_select_give_some_one));
                } else {
                    int pos = GiftInputV2Fragment.this.giftPager.getCurrentItem();
                    if (getAdapterByTab(pos) != null) {
                        // On a grid tab the reminder check compares the total for all recipients
                        // with the unit price. For example, price 100 × quantity 3 × 2 members
                        // gives 600.
                        GiftItem item = GiftInputV2Fragment.this.getGiftSelection(true);
                        if (LoginUserService.getInstance().isShowFZP(
                                calcGiftTotalPrice(true, GiftInputV2Fragment.this.giftQuantity, selectedMembers.size()),
                                Long.parseLong(item.getPrice())
                        )) {
                            // A reminder that is already showing swallows the tap, so repeated
                            // taps open at most one dialog.
                            if (confirmDialog != null && confirmDialog.isShowing()) {
                                return;
                            }
                            if (confirmDialog == null) {
                                confirmDialog = new ReminderDialog(getActivity());
                            }
                            confirmDialog.show();
                        } else {
                            GiftInputV2Fragment.this.sendGift();
                        }
                    } else if (isTypeMatch(pos)) {
                        // On the privilege tab a combo tap sends the selected privilege gift.
                        GiftInputV2Fragment.this.giveSelectedGift(GiftInputV2Fragment.this.privilegeAdapter.getSelectedGift());
                    }
                }
            }

            @Override
            public void onGiftNumClick(View view) {
                // Opens the quantity popup with a preset taken from the selected grid gift's num.
                // A price of 999 or more presets 0; an unparsable price counts as 0 and keeps num.
                // For example, "1200" gives 0 and "50" with num 3 gives 3.
                GiftRecyclerAdapter adapter = GiftInputV2Fragment.this.getCurrentAdapter();
                int now = 0;
                if (adapter != null && adapter.getSelectedGift() != null) {
                    GiftItem item = adapter.getSelectedGift();
                    int price = 0;
                    try {
                        price = Integer.parseInt(item.getPrice());
                    } catch (Exception e) {
                    }
                    now = (price >= 999 ? 0 : item.getNum());
                }
                GiftPanelQuantityPopup popup = new GiftPanelQuantityPopup(getActivity(), darkMode, now);
                // The chosen entry goes through applyQuantity, which checks gold before adopting
                // it.
                popup.setOnItemClickListener(params -> applyQuantity(params));
                popup.showAtBottomRight(view);
            }

            @Override
            public void onSendClick() {
                // The send button checks recipients first, then gold for the full recipient count,
                // and then routes by page: grid tabs, the we-home tab, the privilege tab, and
                // otherwise the knapsack tab.
                int pos = GiftInputV2Fragment.this.giftPager.getCurrentItem();
                if (selectedMembers == null || selectedMembers.size() == 0) {
                    // 判断是否选择了收礼人
                    showToast(getString3(R.string.tips_select_give_some_one));
                    return;
                } else if (!GiftInputV2Fragment.this.confirmSelectedGift(true, GiftInputV2Fragment.this.giftQuantity, selectedMembers.size(), 106)) {
                    return;
                }
                if (getAdapterByTab(pos) != null) {
                    GiftItem item = GiftInputV2Fragment.this.getGiftSelection(true);
                    if (LoginUserService.getInstance().isShowFZP(
                            calcGiftTotalPrice(true, GiftInputV2Fragment.this.giftQuantity, selectedMembers.size()),
                            Long.parseLong(item.getPrice())
                    )) {
                        if (confirmDialog != null && confirmDialog.isShowing()) {
                            return;
                        }
                        if (confirmDialog == null) {
                            confirmDialog = new ReminderDialog(getActivity());
                        }
                        confirmDialog.show();
                    } else {
                        GiftInputV2Fragment.this.sendGift();
                    }
                } else if (pos == getGiftTabIndexAlt()) {
                    GiftInputV2Fragment.this.sendGift(GiftInputV2Fragment.this.weHomeAdapter.getSelectedGift());
                } else if (isTypeMatch(pos)) {
                    GiftInputV2Fragment.this.giveSelectedGift(GiftInputV2Fragment.this.privilegeAdapter.getSelectedGift());
                } else {
                    // The knapsack tab: the same path as its own send button, notice popup for a
                    // free gift included.
                    GiftInputV2Fragment.this.onSendGiftClick();
                }
            }
        });

        // 点击弹出网页弹窗，附带群 id
        rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The gold-pig row opens the group rules page in a web dialog with height 80, the
                // group id and a back button.
                Intent data = new Intent();
                data.putExtra("url", com.priratra.her.commonsdk.core.AppConfig.AgreementUrls.groupRulesUrl);
                data.putExtra("height", 80);
                data.putExtra("toGroupId", targetId);
                data.putExtra("btnBack", true);
                data.putExtra("btnClose", false);
                data.putExtra("closeOnClickOverlay", true);

                ActivityNavigator.showWebDialog(getContext(), data).show(getParentFragmentManager(), "dialogFragment");
            }
        });
    }
    /**
     * Gift id to scroll to and select; scrollToTargetGift clears it after one successful scroll.
     */
    @Autowired(name = "param_gift_id")
    public String giftId;
    /**
     * True while setupBanner shows static banner URLs, which only happens for male users.
     */
    public boolean hasStaticBanner;
    public TextView bannerTextView;
    /** 远程礼物banner图*/
    public ImageView remoteBannerImage;
    /**
     * Inflated pager height recorded by bindViews; -2 (wrap content) until then.
     */
    public int maxMembers = -2;
    public int firstTabPosition;
    public int secondTabPosition;

    /**
     * 刷新礼物面板的状态（ banner的展开，收缩状态等等）直接调用此方法
     */
    public final void refreshGiftPanelState() {
        // Decides what fills the bottom bar. A pending wish outranks the dynamic banner, which
        // outranks the static one; with none of them the bar hides. resizeLayouts at the end
        // recomputes the bar height for the chosen content.
        comboCountView.setVisibility(View.GONE);
        boolean isShowBanner = hasStaticBanner || hasDynamicBanner || hasCombo;
        // With nothing to show, the bar is hidden and so is the background image.
        if (!isShowBanner) {
            //没有banner和连击时隐藏底部栏
            bottomBarLayout.setVisibility(View.GONE);
            showPanelIfNeeded();
        } else {
            // trendType 1 keeps the bar hidden even when there is content for it.
            if (trendType == 1) {
                bottomBarLayout.setVisibility(View.GONE);
            } else {
                bottomBarLayout.setVisibility(View.VISIBLE);
            }

            if (hasCombo) {
                bannerImageView.setVisibility(View.GONE);
                // The wish strip replaces both banners, so the static banner and the background
                // image are cleared before it shows.
                resetBannerState();
                extraLayout.setVisibility(View.VISIBLE);
                resetGiftState();

                if (remoteBannerImage != null) {
                    // Loads the wish gift image into the strip and sets its message text, when
                    // those views exist.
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

                // A dynamic banner clears the static banner and the background image; a
                // static-only banner clears the background image and hides the dynamic view.
                if (hasDynamicBanner) {
                    resetGiftState();
                    resetBannerState();
                    bannerImageView.setVisibility(View.VISIBLE);
                } else if (hasStaticBanner) {
                    resetGiftState();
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
        // Does nothing without an adapter, a target id or any items; in those cases giftId stays
        // set for a later retry.
        if (giftAdapter2 == null) {
            return;
        }
        if (TextUtils.isEmpty(giftId)) {
            return;
        }
        if (giftAdapter2.getItemCount() <= 0) {
            return;
        }
        // selectGiftById returns the item's position, or -1 when the id is not in the list.
        int position = giftAdapter2.selectGiftById(giftId);
        if (position == -1) {
            return;
        }
        // The scroll is delayed by 200 ms so it runs after the list has laid out.
        ThreadUtils.runOnUiThreadDelayed(new Runnable() {
            @Override
            public void run() {
                if (GiftInputV2Fragment.this.giftRecyclerView != null) {
                    GiftInputV2Fragment.this.giftRecyclerView.scrollToPosition(position);
                    // giftId is cleared after the scroll, so the selection happens once.
                    GiftInputV2Fragment.this.giftId = null;
                }
            }
        }, 200L);
    }

    /**
     * Returns 0 while the fragment has no context, so adjustHeight adds nothing then.
     */
    public final int getValidTenDp() {
        if (getContext() == null) {
            return 0;
        }

        return DensityUtil.dip2px(getContext(), 10.0F);
    }

    /**
     * 隐藏礼物列表
     */
    public final void hideGiftPanel() {
        // Hides the wish strip, the wish send button, both banners and the background image.
        // updateGiftDisplay calls it when a gift has its own description or intimacy.
        extraLayout.setVisibility(View.GONE);
        resetGiftState();
        sendButton.setVisibility(View.GONE);
        if (bannerImage != null) {
            bannerImage.setVisibility(View.GONE);
        }
        if (bannerImageView != null) {
            bannerImageView.setVisibility(View.GONE);
        }

        requestLayoutViews();
    }

    /**
     * True when the given page is the one the pager shows.
     */
    public final boolean isSelectedTab(int page) {
        return page == giftPager.getCurrentItem();
    }

    /**
     * 按背景图宽度计算等比高度
     */
    public final int computeAspectHeight(int targetWidth, int targetHeight) {
        // Returns 0 when a view, the context or a size is missing; callers treat 0 as "leave the
        // height alone".
        if (backgroundImage == null || getContext() == null) {
            return 0;
        }
        if (targetWidth <= 0 || targetHeight <= 0) {
            return 0;
        }
        // Width fallback chain: backgroundImage width, then the panel root width, then the screen
        // width, since the image may not be laid out yet.
        int bgWidth = backgroundImage.getWidth();
        if (bgWidth <= 0 && panelRootView != null) {
            bgWidth = panelRootView.getWidth();
        }
        if (bgWidth <= 0) {
            DisplayMetrics dm = getResources().getDisplayMetrics();
            bgWidth = dm.widthPixels;
        }
        // For example, a 750×300 image at 1080 px width gives 1080 × 300 / 750 = 432. The integer
        // division truncates, and max(1, …) keeps the result at least 1.
        return Math.max(1, bgWidth * targetHeight / targetWidth);
    }

    public void setGiftInputShowing(boolean showing) {
        // Sets the activity's statusFlag while the free-gift notice popup is open. Other
        // activities are left untouched.
        if (getActivity() != null && getActivity() instanceof ChatC2CActivity) {
            ((ChatC2CActivity) getActivity()).statusFlag = showing;
        }
    }

    @Nullable
    public final GiftRecyclerAdapter getAdapterByTab(int position) {
        // Page 0 maps to giftAdapter2 and page 1 to giftAdapter. Any other page returns null,
        // which callers read as "not a grid tab".
        if (position == getPrimaryTabIndex()) {
            return giftAdapter2;
        }
        if (position == getSecondaryTabIndex()) {
            return giftAdapter;
        }
        return null;
    }

    public final void resetBannerState() {
        remoteBannerTag = "";
        bannerHeight = 0;
        // Releases the static banner image, clears it and hides it, then refreshes the bar offsets
        // for the new state.
        stopBannerImage();
        if (bannerImage != null) {
            bannerImage.setImageDrawable(null);
            bannerImage.setVisibility(View.GONE);
        }
        refreshLayoutOffsets();
    }

    /**
     * 给选中的人送礼物
     */
    public final void sendGift(GiftItem item, GiftRecyclerAdapter adapter) {
        // Sends a grid gift to every selected member. The gold check runs first, for one unit and
        // one recipient.
        if (!checkGoldEnough(item.getPrice(), 1, 1, 106)) {
            return;
        }
        // handleGiftClick returns false for the special items, which open their own popups, so
        // they stop here.
        if (!handleGiftClick(item)) {
            return;
        }
        if (selectedMembers == null || selectedMembers.size() == 0) {
            showToast(getString3(R.string.tips_select_give_some_one));
            return;
        }
        // The reminder is checked only on the default and last pages. The total is price ×
        // giftQuantity × recipients.
        if (isDefaultOrLastTab(giftPager.getCurrentItem()) && LoginUserService.getInstance()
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
        // In a group, a selection at least as large as groupMembers counts as sending to all, and
        // the confirm popup sends instead. For example, with 5 members loaded, choosing all
        // selects 5 and opens it.
        if (chatType > 0 && selectedMembers.size() >= groupMembers.size()) {
            showSendAllConfirm();
            return;
        }
        // Subtracts giftCost, not this gift's price. The stored balance may go negative, but
        // the display is clamped at 0.
        long balance = goldBalance - giftCost;
        goldBalance = balance;
        coinTextView.setText(MessageFormat.format("{0}", balance < 0L ? 0L : balance));
        // With combo on and one recipient, a gift not yet pending is committed and starts a combo
        // run; a pending one extends it through increaseCombo and refreshCombo.
        if (comboEnabled && selectedMembers.size() == 1) {
            comboButton.setComboEnabled(comboEnabled);
            if (!adapter.isPendingSelected()) {
                adapter.applySelection();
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
            adapter.applySelection();
            comboButton.setComboEnabled(comboEnabled);
        }
        // Box ids 5555 and 5556 play locally for each member and then go to giveBlackBox2 under
        // tag 11, with type 1 for 5555 and 2 otherwise.
        if (TextUtils.equals(item.getId(), "5555") || TextUtils.equals(item.getId(), "5556")) {
            if (chatType > 0 && selectedMembers.size() >= groupMembers.size()) {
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
            if (presenter != null) {
                // targetId is passed only when chatType is above 0, otherwise an empty string.
                presenter.giveBlackBox2(11, TextUtils.equals(item.getId(), "5555") ? 1 : 2,
                        chatType > 0 ? targetId : "", userIds, giftQuantity);
            }
            return;
        }
        // Gift type 2 plays locally for each member with sendGiftMessage, then sends one
        // presenter.sendGift under tag 13 with the member ids joined by commas.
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
            if (presenter != null) {
                ComboGiftManager.getInstance().startCombo();
                showGiftAnimation(item, giftQuantity);
                presenter.sendGift(13, item.getUrl(), chatType > 0 ? targetId : "", builder.toString(),
                        String.valueOf(giftQuantity), item.getId(), extraInfo, chatTitle, extraParam);
            }
            return;
        }
        // Ordinary gifts run the reward animation for each member and send one IM message each
        // through sendGiftMessage2. Members whose data could not be built are skipped.
        for (GroupMember member : selectedMembers) {
            CustomMsgGiftData data = buildGiftMessageData(member);
            if (data == null) {
                continue;
            }
            if (rewardLayout != null) {
                SendGiftBean bean = new SendGiftBean(data.getFrom_account(), data.gift_id, data.getSenderName(),
                        data.giftName, data.url, 5000L);
                bean.setTheSendGiftSize(data.getTheSendGiftSize());
                rewardLayout.showGift(bean);
            }
            sendGiftMessage2(data, null);
        }
    }

    /**
     * 按 chatType 跳转到对应页面
     */
    public final void openTypeRoute(String url) {
        // Picks the web route by chatType: 0 passes the user, 1 and 3 the group, 2 the room, and
        // others open a plain page. Each route gets targetId.
        int type = chatType;
        if (type == 0) {
            ActivityNavigator.openWebWithToUser(getContext(), url, "", targetId);
        } else if (type == 1) {
            ActivityNavigator.openWebWithGroup(getContext(), url, "", targetId);
        } else if (type == 2) {
            ActivityNavigator.openWebWithRoom(getContext(), url, "", targetId);
        } else if (type == 3) {
            ActivityNavigator.openWebWithGroup(getContext(), url, "", targetId);
        } else {
            ActivityNavigator.openWeb(getContext(), url, "");
        }
        // Also clears the weHomeAdapter field.
        weHomeAdapter = null;
    }

    /**
     * 给所有人送礼物前的确认弹窗
     */
    public final void showSendAllConfirm() {
        // Asks before sending to everyone. Nothing happens without a selected grid gift.
        GiftRecyclerAdapter adapter = getCurrentAdapter();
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
        try {
            unitPrice = Long.parseLong(price);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Total is unit price × giftQuantity × selected count. For example, 20 × 2 × 5 = 200. An
        // unparsable price counts as 0.
        long totalPrice = unitPrice * giftQuantity * selectedMembers.size();
        MessagePopup popup = new MessagePopup(getActivity());
        popup.getTitleView().setText("\u786e\u5b9a\u9001\u793c\u7269\u7ed9\u6240\u6709\u4eba\u5417");
        popup.getMessageView()
                .setText(MessageFormat.format("\u7ed9\u5bb6\u65cf\u5185" + groupMembers.size()
                + "\u4eba\u9001\u793c\u7269\u5c06\u82b1\u8d39" + totalPrice + "\u91d1\u5e01", groupMembers.size(),
                totalPrice));
        popup.getCancelButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popup.dismiss();
            }
        });
        popup.getConfirmButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popup.dismiss();
                // Confirming sends one IM message for each selected member, skipping any member
                // whose data is null.
                for (GroupMember member : GiftInputV2Fragment.this.selectedMembers) {
                    CustomMsgGiftData data = GiftInputV2Fragment.this.buildGiftMessageData(member);
                    if (data != null) {
                        GiftInputV2Fragment.this.sendGiftMessage2(data, null);
                    }
                }
                GiftInputV2Fragment fragment = GiftInputV2Fragment.this;
                // A combo run starts only when exactly one member is selected.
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
        if (giftPager == null) {
            return;
        }
        // Only hides the background image, and only when nothing else needs the bottom bar.
        boolean isShowBanner = hasStaticBanner || hasDynamicBanner || hasCombo;

        if (!isShowBanner) {
            hideBackgroundImage();
        }
    }

    /**
     * 加载免费回礼的banner图
     */
    public void loadFreeBackBanner() {
        // A free-back gift with a banner image becomes the dynamic banner. bannerUrl is set before
        // the load, so the callbacks can tell whether they are still current.
        if (freeBackGift != null && !TextUtils.isEmpty(freeBackGift.getBannerImg())) {
            final String bannerImgUrl = freeBackGift.getBannerImg();
            hasDynamicBanner = true;
            bannerUrl = bannerImgUrl;
            lastPosition = -1;
            bannerGiftNum = 0;
            // Clears the old target, the image and the height before the new load, so the old
            // banner does not show at the old size.
            clearBannerImage();
            bannerImageView.setImageDrawable(null);
            bannerImageView.setVisibility(View.VISIBLE);
            resetLayoutHeights();
            resizeLayouts();
            // An animated WebP is loaded as a WebpDrawable and started by hand. The early return
            // means imageTarget is not assigned on this path.
            if (GlideUtil.isDynamicWebpUrl(bannerImgUrl)) {
                Glide.with(bannerImageView)
                        .as(WebpDrawable.class)
                        .load(bannerImgUrl)
                        .into(new ImageViewTarget<WebpDrawable>(bannerImageView) {
                            @Override
                            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                super.onLoadFailed(errorDrawable);
                                // A failed load that is still current drops the dynamic banner
                                // state and restores wrap content.
                                if (TextUtils.equals(GiftInputV2Fragment.this.bannerUrl, bannerImgUrl)) {
                                    GiftInputV2Fragment.this.bannerGiftNum = 0;
                                    GiftInputV2Fragment.this.resetBannerState();
                                    GiftInputV2Fragment.this.refreshBannerLayout();
                                }
                            }

                            @Override
                            public void setResource(@Nullable WebpDrawable resource) {
                                // A null resource is shown as a blank image and not sized or
                                // started.
                                view.setImageDrawable(resource);
                                if (resource == null) {
                                    return;
                                }
                                // Posted so the view has a width when the banner height is
                                // computed.
                                GiftInputV2Fragment.this.bannerImageView.post(
                                        () -> GiftInputV2Fragment.this.adjustBannerSize(resource, bannerImgUrl));
                                resource.start();
                            }
                        });
                return;
            }
            // Loads at original size so that adjustBannerSize sees the true image dimensions.
            imageTarget = new CustomTarget<Drawable>(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL) {
                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {
                    if (TextUtils.equals(GiftInputV2Fragment.this.bannerUrl, bannerImgUrl)) {
                        GiftInputV2Fragment.this.bannerImageView.setImageDrawable(placeholder);
                    }
                }

                @Override
                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                    super.onLoadFailed(errorDrawable);
                    if (TextUtils.equals(GiftInputV2Fragment.this.bannerUrl, bannerImgUrl)) {
                        GiftInputV2Fragment.this.bannerGiftNum = 0;
                        GiftInputV2Fragment.this.resetBannerState();
                        GiftInputV2Fragment.this.refreshBannerLayout();
                    }
                }

                @Override
                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                    // A result for a replaced banner is discarded.
                    if (!TextUtils.equals(GiftInputV2Fragment.this.bannerUrl, bannerImgUrl)) {
                        return;
                    }
                    GiftInputV2Fragment.this.bannerImageView.setImageDrawable(resource);
                    GiftInputV2Fragment.this.bannerImageView.post(
                            () -> GiftInputV2Fragment.this.adjustBannerSize(resource, bannerImgUrl));
                    // Animated drawables, such as GIFs, are started by hand because they are drawn
                    // in a custom target.
                    if (resource instanceof Animatable) {
                        ((Animatable) resource).start();
                    }
                }
            };
            Glide.with(bannerImageView)
                    .asDrawable()
                    .load(bannerImgUrl)
                    .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                    .into(imageTarget);
        } else {
            // Without a free-back image the dynamic banner is switched off and its state is
            // cleared.
            hasDynamicBanner = false;
            bannerUrl = "";
            lastPosition = -1;
            bannerGiftNum = 0;
            clearBannerImage();
            bannerImageView.setImageDrawable(null);
            bannerImageView.setVisibility(View.GONE);
            resetLayoutHeights();
        }
        // Both branches set this listener: a tap on the banner moves the pager to page 1.
        bannerImageView.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                GiftInputV2Fragment.this.giftPager
                        .setCurrentItem(GiftInputV2Fragment.this.getSecondaryTabIndex());
            }
        });
    }

    public String extraValue;
    public Button sendButton2;
    public TextView emptyText;
    /**
     * Fast-pay dialog, reused until it reports isReleased.
     */
    public YiQiBaseDialogFragment<?> activeDialog;

    public final void showPayDialog(int gold, String category) {
        // The dialog is created on the first call, and created again once released; the category
        // is fixed at creation.
        if (activeDialog == null ||activeDialog.isReleased()){
            activeDialog = ActivityNavigator.showFastPayDialog(getContext(), category);
        }
        // Dismissed first if it is already added, since an added DialogFragment cannot be shown
        // again.
        if (activeDialog.isAdded()){
            activeDialog.dismiss();
        }

        // Male users in a ChatC2CActivity also trigger the "event_rechargeing" broadcast.
        if (AppManager .getAppManager().getCurrentActivity() instanceof ChatC2CActivity && LoginUserService.getInstance().isMale()) {
            EventBus.getDefault().post("recharge", "event_rechargeing");
        }

        // With no usable activity the method stops after the dismiss and the broadcast.
        if (getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed()) {
            return;
        }

        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        // Removes any fragment already tagged "payDialog" before showing this one under that tag.
        Fragment payFragment = fragmentManager.findFragmentByTag("payDialog");
        if (payFragment != null) {
            fragmentManager.beginTransaction().remove(payFragment).commit();
        }
        // One selected member's avatar is shown; no member, or several, shows faceUrl.
        String faceUrlShow = "";
        if (selectedMembers == null || selectedMembers.size() ==0){
            faceUrlShow = faceUrl;
        }else if (selectedMembers.size()==1){
            faceUrlShow = selectedMembers.get(0).userAvatar;
        }else {
            faceUrlShow = faceUrl;
        }
        Intent intent = new Intent().putExtra("pageFrom", 100).putExtra("other_avatar",faceUrlShow);
        activeDialog.setIntent(intent);
        activeDialog.show(fragmentManager, "payDialog");
        // The balance is reloaded every time the dialog closes, whether the user pays or cancels.
        activeDialog.setDismissListener(() -> {
            if (presenter != null) {
                presenter.loadWalletInfo(0);
            }
        });


    }

    /**
     * Special ids open popups and return false so callers stop: 6666, 6667 and 7777 open the luck
     * draw with kinds 1, 3 and 2; 8888 loads airdrop batches; 9999 opens the red packet sheet.
     */
    public final boolean handleGiftClick(GiftItem model) {
        if (TextUtils.equals(model.getId(), "6666")) {
            showLuckDrawPopup(1);
        } else if (TextUtils.equals(String.valueOf(model.getId()), "6667")) {
            showLuckDrawPopup(3);
        } else if (TextUtils.equals(model.getId(), "7777")) {
            showLuckDrawPopup(2);
        } else if (TextUtils.equals(model.getId(), "8888")) {
            // Airdrop batches arrive as tag 4 and open the airdrop panel.
            if (presenter != null) {
                presenter.loadAirdropGifts(4, 0, true);
            }
        } else if (TextUtils.equals(model.getId(), "9999")) {
            // A non-numeric price falls back to 0 instead of ending the click. For example, "abc"
            // opens the red packet tab with the popup's default minimum.
            int price;
            try {
                price = Integer.parseInt(model.getPrice());
            } catch (Exception e) {
                e.printStackTrace();
                price = 0;
            }
            showAirdropDialog(price);
        } else {
            // When giftAdapter2 reports isPendingSelected, only the gold check for giftQuantity
            // decides the result.
            if (giftAdapter2.isPendingSelected()) {
                return checkGoldEnough(model.getPrice(), giftQuantity, 1, 106);
            }

            // Otherwise the gift is selected and shown, and true is returned without a gold check.
            resetCombo();
            setBackpackCount(1);
            updateGiftDisplay(model.getTitle(), model.getGiftDesc(), model.getImg(),
                    giftQuantity, model.getIntimacyVal(), model.getIntimacyReta(), 0,
                    false, model.getGiftDesc(), model.getBanner_image(), model.getBanner_url());

            giftAdapter2.applySelection();

            // The headline hint is prepared only for ordinary sendable gifts; in every other case
            // emptyHint is hidden.
            if (hideSendGift || model.getGiftType() == 2 ||
                    AppConfigUtil.getMode(requireActivity()) == 3 ||
                    TextUtils.equals(model.getId(), "5555") ||
                    TextUtils.equals(model.getId(), "5556")) {
                emptyHint.setVisibility(View.GONE);
            } else {
                updateGiftPriceText(model);
            }
            return true;
        }
        return false;
    }

    /**
     * Sends the gift selected on the current grid tab. Callers run confirmSelectedGift first, and
     * that check leaves the total in giftCost.
     */
    public final void sendGift() {
        GiftRecyclerAdapter adapter = getCurrentAdapter();
        GiftItem selectedGift = adapter != null ? adapter.getSelectedGift() : null;
        if (selectedGift == null) {
            return;
        }

        // Deducts before any send. A balance of 0 or less is displayed as 0.
        goldBalance -= giftCost;
        coinTextView.setText(MessageFormat.format("{0}", goldBalance <= 0 ? 0 : goldBalance));

        if (TextUtils.equals(selectedGift.getId(), "5555") ||
                TextUtils.equals(selectedGift.getId(), "5556")) {
            List<String> userIds = new ArrayList<>();
            for (GroupMember member : selectedMembers) {
                // A self recipient for a gift that is not isSendSelf stops the loop with a toast.
                // Members earlier in the list have already been played, and the balance is already
                // reduced.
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
            // The box request carries the member ids collected above, the box type and
            // giftQuantity, under tag 11.
            if (presenter != null) {
                presenter.giveBlackBox2(
                        11,
                        TextUtils.equals(selectedGift.getId(), "5555") ? 1 : 2,
                        chatType > 0 ? targetId : "",
                        userIds,
                        giftQuantity
                );
            }
        } else if (selectedGift.getGiftType() == 2) {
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
            if (presenter != null) {
                // recordSend is reported once per request here, and once per member in the
                // ordinary path below.
                ComboGiftManager.getInstance().recordSend();
                showGiftAnimation(selectedGift, giftQuantity);
                presenter.sendGift(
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
            for (GroupMember member : selectedMembers) {
                if (selectedGift.isSendSelf() || !LoginUserService.getInstance().isSelf(member.userId)) {
                    CustomMsgGiftData giftData = buildGiftMessageData(member);
                    // Ordinary gifts carry extraInfo and extraParam as the video id and cover.
                    giftData.videoShowId =extraInfo;
                    giftData.videoCover = extraParam;
                    // Adds giftCost to the user's running send total once for each recipient.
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
                    // Each member gets an IM message, with no callback to the caller.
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

        // Here "context" holds the wrapped custom message string, not an Android Context.
        String context = CustomMessageUtil.buildCustomMessage(chatType == 0 ? 1101 : 1111, new Gson().toJson(customGiftData));

        MessageInfo messageInfo = MessageInfoUtil.buildCustomMessage(4354, context, data);
        messageInfo.setExtraData(customGiftData);
        // An attached chat layout handles the send and passes the caller's callback through.
        if (getChatLayout() != null) {
            getChatLayout().sendMessage(messageInfo, false, sendMessageCallBack);
        } else if (chatType == 0) {

            // The kit path is used only when its current chat is targetId; otherwise the SDK sends
            // directly to targetId.
            if (C2CChatManagerKit.getInstance().safetyCall() && C2CChatManagerKit.getInstance().getCurrentChatInfo().getId()
                    .equals(targetId)) {
                C2CChatManagerKit.getInstance().sendMessage(messageInfo,false, new ConversationCallback() {
                    @Override
                    public void onError(String module, int errCode, String desc) {
                        if (errCode == 120001 || errCode == 120010 || errCode == 10101 || errCode == 10102) {
                            EventBus.getDefault().post(errCode, "msg");
                        }
                    }

                    @Override
                    public void onSuccess(Object data) {
                        EventBus.getDefault().post(new Gson().toJson(customGiftData), "show_gift_anim");
                        if (sendMessageCallBack != null){
                            sendMessageCallBack.sendMessageSuccess(null);
                        }
                    }
                });

            } else {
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

            // In dark mode a one-to-one send hides the gift fragment after starting the send,
            // provided the activity is not finishing.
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

            if (darkMode) {
                if (getActivity() == null || getActivity().isFinishing()) {
                    return;
                }
                // In dark mode a group send shows the animation view and finishes the activity.
                GiftAnimationView.show(getActivity(), customGiftData.url);
                Logger.d("===========EventBus发送礼物方");
                getActivity().finish();

            }
        }
    }

    public final void refreshTheme() {

        // Hides the receiver list and the all-seat button, and shows the receiver avatar and name.
        giftRecyclerView.setVisibility(View.GONE);
        sendButton2.setVisibility(View.GONE);
        arrowIcon.setVisibility(View.VISIBLE);
        descText.setVisibility(View.VISIBLE);
        // Dark mode hides the receiver row and uses white text; light mode shows the row only in
        // groups, and only when send is not hidden.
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

        // The coin text is reset to LoginUserService's gold value each time the theme is applied.
        coinTextView.setText(String.valueOf(LoginUserService.getInstance().getGold()));
    }


    public final View createGiftView(RecyclerView.Adapter adapter) {
        // Inflates the we-home page: a four-column grid with the unlock tip row above it.
        weHomeBinding = LayoutWeHomeRvBinding.inflate(LayoutInflater.from(context), null, false);
        weHomeBinding.recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        weHomeBinding.recyclerView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        // The empty listener makes the tip row consume its taps.
        weHomeBinding.llTipsUnlock.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
            }

        });
        ((SimpleItemAnimator) weHomeBinding.recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        // Item animations are removed, so selection changes redraw in place.
        weHomeBinding.recyclerView.setItemAnimator(null);
        weHomeBinding.recyclerView.setAdapter(adapter);
        weHomeBinding.recyclerView.setLayoutManager(new GridLayoutManager(context, 4, RecyclerView.VERTICAL, false));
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
     * Builds the message for the gift selected on the current grid tab.
     */
    public CustomMsgGiftData buildGiftMessageData(GroupMember groupMember) {
        GiftRecyclerAdapter adapter = getCurrentAdapter();
        GiftItem selectedGift = adapter != null ? adapter.getSelectedGift() : null;
        // Returns null when the page has no grid adapter or nothing is selected; callers skip
        // null.
        if (selectedGift == null) return null;

        // The combo flag is true whenever ComboGiftManager's count is above 0.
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
    public int selectedTabIndex;
    public ProgressBar tuHaoProgress;
    public ConstraintLayout giftCountLayout;
    public ConstraintLayout bottomContainer;
    public String pendingGiftId;
    public String pendingGiftName;
    public int giftSendIndex;
    /**
     * Paging cursor for group members: the next sequence returned by the last page, 0 for the
     * first request.
     */
    public long comboTimeMs;
    public long pendingSenderId;

    @Override
    public void hideProgressDialog() {
        super.hideProgressDialog();
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        panelRootView = inflater.inflate(R.layout.fragment_gift_panel_v2, container, false);
        // Views are bound here, before initData runs.
        bindViews(panelRootView);
        return panelRootView;
    }


    /**
     * Opens the seal dialog from the tag 8 price result. The first selected member is the target,
     * so one must be selected.
     */
    public final void onSealInfoClick(SealRealTimeInfoBean itemBean) {
        GroupMember groupMember = selectedMembers.get(0);
        // Seal id "0", or type 1, is a custom seal that needs text.
        if (itemBean.getSealId().equals("0") || itemBean.getType() == 1) {
            CustomSealDialog customSealDialog = new CustomSealDialog(getContext(), itemBean);
            customSealDialog.setOnSealClick(new SingleClickListener() {
                @Override
                public void onSingleClick() {
                    if (GiftInputV2Fragment.this.presenter != null) {
                        // Custom text is required; empty text gets a toast and nothing is sent.
                        if (!TextUtils.isEmpty(customSealDialog.customTextOrEmpty())) {
                            // A seal held in the backpack is sent as a backpack item (tag 6).
                            // Otherwise sealUser buys it: tag 9 deducts the price stored by tag 8,
                            // and tag 14 opens the pay dialog.
                            if (!TextUtils.isEmpty(itemBean.getBackpackId())) {
                                GiftInputV2Fragment.this.presenter.sendKnapsackGift2(6, GiftInputV2Fragment.getKnapsackAdapter(GiftInputV2Fragment.this).getSelectedItem(), chatType != 0, chatType != 0 ? targetId : "", selectedMembers.get(0).userId, 1, itemBean.getBackpackId(), 2, customSealDialog.customTextOrEmpty());
                                customSealDialog.dismiss();
                            } else {
                                GiftInputV2Fragment.this.presenter.sealUser(9, 14, customSealDialog, itemBean.getSealId(), groupMember.userId, 1, chatType == 0 ? "oneToOne" : "group", chatType != 0 ? targetId : "", customSealDialog.customTextOrEmpty());
                            }
                        } else {
                            showToast(getString3(R.string.custom_tips_null));
                        }
                    }
                }
            });
            customSealDialog.show();
        } else {
            // A fixed seal goes through the same two routes with empty custom text.
            SealPopupDialog sealPopupDialog = new SealPopupDialog(getContext(), itemBean);
            sealPopupDialog.setOnSealClick(new SingleClickListener() {
                @Override
                public void onSingleClick() {
                    if (GiftInputV2Fragment.this.presenter != null) {
                        if (!TextUtils.isEmpty(itemBean.getBackpackId())) {
                            GiftInputV2Fragment.this.presenter.sendKnapsackGift2(6, GiftInputV2Fragment.getKnapsackAdapter(GiftInputV2Fragment.this).getSelectedItem(), chatType != 0, chatType != 0 ? targetId : "", selectedMembers.get(0).userId, 1, itemBean.getBackpackId(), 2, "");
                            sealPopupDialog.dismiss();
                        } else {
                            GiftInputV2Fragment.this.presenter.sealUser(9, 14, sealPopupDialog, itemBean.getSealId(), groupMember.userId, 1, chatType == 0 ? "oneToOne" : "group", chatType != 0 ? targetId : "", "");
                        }
                    }
                }
            });
            sealPopupDialog.show();
        }
    }

    public final void updateTuHaoLevel(WalletBean.TuhHaoInfo info) {
        levelText.setText(MessageFormat.format("LV.{0}", info.getTuHaoLevel()));
        // The bar maximum is start + remain and the progress is start. For example, 300 and 700
        // give 30%. Both longs are cast to int.
        tuHaoProgress.setMax((int) (info.getTuHaoStart() + info.getTuHaoRemain()));
        tuHaoProgress.setProgress((int) info.getTuHaoStart());
    }

    public void resetCombo() {
        // Restores the combo button to comboEnabled, tells ComboGiftManager to finish, and clears
        // the reward animations.
        if (comboButton != null)
            comboButton.setComboEnabled(comboEnabled);
        ComboGiftManager.getInstance().onFinish();
        if (rewardLayout != null)
            rewardLayout.clear();
    }

    /**
     * Shows a gift's description row and banner. Here levelColor is the quantity that scales
     * intimacy, times is the rate text, s is the banner image and name is the banner link.
     */
    public final void updateGiftDisplay(String desc1, String desc2, String content, int levelColor, float intimacy, String times, int levelId, boolean unlock, String desc, String s, String name) {
        countTextView.setVisibility(View.VISIBLE);
        // A gift with no description and no intimacy only switches rows and refreshes the panel.
        // It returns before the text and the banner image are touched.
        if (TextUtils.isEmpty(desc2) && intimacy == 0.0F) {
            if (!hideSendGift) {
                if (isComboVisible) {
                    normalLayout.setVisibility(View.GONE);
                    bottomBarLayout.setVisibility(View.VISIBLE);
                } else {
                    bottomBarLayout.setVisibility(View.GONE);
                    normalLayout.setVisibility(View.VISIBLE);
                }
            } else {
                bottomBarLayout.setVisibility(View.GONE);
                normalLayout.setVisibility(View.GONE);
            }
            refreshGiftPanelState();
            return;
        }
        else
        {
            // Otherwise the description row shows; hideGiftPanel clears the banners and the wish
            // strip to make room.
            bottomBarLayout.setVisibility(View.GONE);

            if (!hideSendGift) {
                normalLayout.setVisibility(View.VISIBLE);
                hideGiftPanel();
                if (isComboVisible) {
                    bottomBarLayout.setVisibility(View.VISIBLE);
                }
                else {
                    bottomBarLayout.setVisibility(View.GONE);
                }
            } else {
                normalLayout.setVisibility(View.GONE);
                refreshGiftPanelState();
            }
        }

        StringBuilder integalTimeBuilder = new StringBuilder();
        if (!TextUtils.isEmpty(desc2)) {
            integalTimeBuilder.append(desc2).append("\n");
        }
        // Intimacy is multiplied by the quantity and shown with one decimal. For example, 1.5 × 3
        // shows "4.5".
        if (intimacy > 0) {
            DecimalFormat df = new DecimalFormat("##0.0");
            String intimacyText = df.format(intimacy * levelColor);
            integalTimeBuilder.append(MessageFormat.format(getString3(R.string.intimacy_add), intimacyText));
        }
        // The rate text is appended as "(×" + times + ")".
        if (!TextUtils.isEmpty(times)) {
            integalTimeBuilder.append("(×").append(times).append(")");
        }

        if (trendType == 1) {
            giftCountLayout.setVisibility(View.GONE);
        } else {
            giftCountLayout.setVisibility(View.VISIBLE);
        }

        // A banner image sets the link, a white row background and currentGiftIcon before loading,
        // so the callbacks can check whether they are still current.
        if (!TextUtils.isEmpty(s)) {
                this.pendingSenderName = name;
                backgroundLayout.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.white));
                backgroundImage.setVisibility(View.VISIBLE);
                this.currentGiftIcon = s;
                this.currentRank = 0;
                clearImages();
                backgroundImage.setImageDrawable(null);
                requestLayoutViews();
                if (GlideUtil.isDynamicWebpUrl(s)) {

                    // loadBanner fetches the bitmap only to learn its size; the visible image is
                    // loaded separately below.
                    loadBanner(s);

                    ImageViewTarget<WebpDrawable> webpTarget = new ImageViewTarget<WebpDrawable>(backgroundImage) {

                        @Override
                        protected void setResource(@Nullable WebpDrawable resource) {
                            view.setImageDrawable(resource);
                            if (resource == null) {
                                return;
                            }

                            resource.start();
                        }


                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                            super.onLoadFailed(errorDrawable);

                            // A failed load of the current image hides the background image and
                            // refreshes the panel.
                            if (TextUtils.equals(GiftInputV2Fragment.this.currentGiftIcon, s)) {
                                GiftInputV2Fragment.this.selectedIndex = 0;

                                GiftInputV2Fragment.this.hideBackgroundImage();
                                GiftInputV2Fragment.this.refreshGiftPanelState();
                            }
                        }

                    };

                    // Animated WebP banners load as WebpDrawable and are started in setResource;
                    // the return ends the method on this path.
                    Glide.with(backgroundImage).as(WebpDrawable.class).load(s).into(webpTarget);

                    return;
                }
                loadBanner(s);

                // The target is kept in bannerTarget so clearImages can cancel it.
                bannerTarget = new CustomTarget<Drawable>(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL) {

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                        if (TextUtils.equals(GiftInputV2Fragment.this.currentGiftIcon, s)) {
                            GiftInputV2Fragment.this.backgroundImage.setImageDrawable(placeholder);
                        }
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);

                        if (TextUtils.equals(GiftInputV2Fragment.this.currentGiftIcon, s)) {
                            GiftInputV2Fragment.this.selectedIndex = 0;

                            GiftInputV2Fragment.this.hideBackgroundImage();
                            GiftInputV2Fragment.this.refreshGiftPanelState();
                        }
                    }
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        if (!TextUtils.equals(GiftInputV2Fragment.this.currentGiftIcon, s)) {
                            return;
                        }

                        GiftInputV2Fragment.this.backgroundImage.setImageDrawable(resource);
                        if (resource instanceof Animatable) {
                            ((Animatable) resource).start();
                        }
                    }

                };

                Glide.with(backgroundImage)

                        .load(s)

                        .override(Target.SIZE_ORIGINAL)

                        .into(bannerTarget);

            }
        else
        {
                // Without a banner image, the link, the icon and the height are cleared and the
                // image is hidden.
                this.pendingSenderName = null;
                this.currentGiftIcon = "";
                this.currentRank = 0;

                clearImages();
                backgroundImage.setImageDrawable(null);
                backgroundImage.setVisibility(View.GONE);
                requestLayoutViews();
        }
        sendButton.setVisibility(
             View.GONE
        );
        // An empty desc shows the built text as HTML; otherwise desc is shown as is.
        if (TextUtils.isEmpty(desc)) {
            countTextView.setText(Html.fromHtml(integalTimeBuilder.toString()));
        } else {
            countTextView.setText(desc);
        }
        // comboCountView stays hidden in every branch; on page 1 only the unlock text is prepared.
        int index = giftPager.getCurrentItem();
        if (index == 1) {
            if (!unlock) {
                comboCountView.setVisibility(View.GONE);
                comboCountView.setText("LV." + levelId + "可解锁");
            } else {
                comboCountView.setVisibility(View.GONE);
            }
        } else {
            comboCountView.setVisibility(View.GONE);
        }
        resizeLayouts();
    }
    public final void selectMember(GroupMember bean) {
        // The id "-1" stands for all members. Box gifts 5555 and 5556 refuse this choice with a
        // toast.
        if (TextUtils.equals(bean.userId, "-1")) {
            // 选中: 全部成员
            GiftRecyclerAdapter giftAdapter = getCurrentAdapter();
            GiftItem selectedGift = (giftAdapter != null) ? giftAdapter.getSelectedGift() : null;
            if (selectedGift != null) {
                if (TextUtils.equals(selectedGift.getId(), "5555") || TextUtils.equals(selectedGift.getId(), "5556")) {
                    showToast(getString3(R.string.black_box_not_support_all));
                    return;
                }
            }
            // All members: combo is turned off, the quantity goes back to 1, the "all" label and
            // icon show, and groupMembers is copied as loaded so far.
            if (comboButton != null && descText != null && arrowIcon != null && selectedMembers != null) {
                comboButton.setComboEnabled(false);
                ComboGiftManager.getInstance().onFinish();
                setBackpackCount(1);
                descText.setText(R.string.all_member);
                descText.setCompoundDrawables(null, null, null, null);
                arrowIcon.setVisibility(View.VISIBLE);
                arrowIcon.setImageResource(R.drawable.ic_message_all_member);
                selectedMembers.clear();
                selectedMembers.addAll(groupMembers);

            }
        } else {
            // 选中: 单个成员
            if (comboButton != null && descText != null && arrowIcon != null && selectedMembers != null) {
                // One member: combo is enabled, their name and rounded avatar show, and a fresh
                // GroupMember becomes the only recipient.
                comboButton.setComboEnabled(true);
                ComboGiftManager.getInstance().onFinish();
                descText.setText(bean.userNickname);
                descText.setCompoundDrawables(null, null, null, null);
                arrowIcon.setVisibility(View.VISIBLE);
                arrowIcon.setScaleType(ImageView.ScaleType.CENTER_CROP);
                GlideUtil.loadRoundImage(bean.userAvatar, arrowIcon, DensityUtil.dp2px(getContext(), 8.0F));
                selectedMembers.clear();
                selectedMembers.add(new GroupMember(bean.userId, bean.userAvatar, bean.userNickname));
            }
        }
    }
    public final void resetLayoutHeights() {
        // Sets the dynamic banner and the description row back to wrap content.
        setViewHeight(bannerImageView, ViewGroup.LayoutParams.WRAP_CONTENT);
        setViewHeight(giftCountLayout, ViewGroup.LayoutParams.WRAP_CONTENT);
        requestLayoutViews();
    }
    /**
     * Empties the loaded group members; the paging state is left as it was.
     */
    public void clearAllMembers() {

        if (groupMembers == null)
            return;

        groupMembers.clear();

    }
    public final void showUsePopup(String content, KnapsackGiftItem.DialogJsonDate dialogJsonDate) {
        // The popup's confirm goes to onKnapsackDialogConfirm with content as the prize id.
        knapsackPopup = new KnapsackGiftUsePopup(getContext(), view -> onKnapsackDialogConfirm(dialogJsonDate, content, view));
        knapsackPopup.showGiftInfo(dialogJsonDate.getTitle(), targetName, faceUrl, "0");
        // Asks for the intimacy value, which comes back on "getIntimacy" and fills the open popup.
        EventBus.getDefault().post(true, "sendIntimacy");
        knapsackPopup.showPopupWindow();
    }
    public CustomMsgGiftData buildWeHomeGiftData(GroupMember member) {
        // Needs a selected we-home gift; the builder reads it directly.
        WeHomeBean.GiftListDTO weHomeBean = weHomeAdapter.getSelectedGift();
        return CustomMsgGiftData.Builder.builder()
                .url(weHomeBean.getImg())
                .giftId(weHomeBean.getId())
                .giftDesc(weHomeBean.getGiftDesc())
                .level(weHomeBean.getLeve())
                .gold(weHomeBean.getPrice())
                .giftName(weHomeBean.getTitle())
                .nums(String.valueOf(giftQuantity))
                .giveUserId(member.userId)
                .giveName(member.userNickname)
                .giveUserImg(member.userAvatar)
                .GroupId(chatType == 0 ? "" : targetId)
                .combo(ComboGiftManager.getInstance().getComboCount() > 0)
                .comboCount(ComboGiftManager.getInstance().getComboCount())
                .fromAccount(LoginUserService.getInstance().getId())
                .fromName(LoginUserService.getInstance().getNickname())
                .giftSvgaUrl(weHomeBean.getSvgaUrl())
                .giftPlayNum(weHomeBean.getNum())
                .giftType(weHomeBean.getGiftType())
                .interfaceUrl(weHomeBean.getUrl())
                .vapMd5(weHomeBean.getVapMd5())
                .build();
    }
    public final int getAvailableGiftNum() {
        // Height for the bottom bar's content, or -2 (wrap content). A hidden description row
        // always gives -2.
        if (giftCountLayout.getVisibility() != View.VISIBLE) {
            return -2;
        }

        // Order: the wish strip's fixed 68 dp, then the dynamic banner's scaled height, then the
        // static banner's height, each only when visible and, for the banners, positive.
        if (extraLayout != null && extraLayout.getVisibility() == View.VISIBLE) {
            return getTabBarHeight();
        } else if (bannerImageView != null && bannerImageView.getVisibility() == View.VISIBLE && bannerGiftNum > 0) {
            return bannerGiftNum;
        } else if (bannerImage != null && bannerImage.getVisibility() == View.VISIBLE && bannerHeight > 0) {
            return bannerHeight;
        }

        return -2;
    }

    public final boolean isTypeMatch(int type) {
        int targetType = getTertiaryTabIndex();
        return type == targetType;
    }



    /**
     * Builds and sends a wish gift to the first selected member, with the reward animation when a
     * layout is set.
     */
    public final void sendGiftMessage(WishGiftBean.GiftBean selectedGift) {

        CustomMsgGiftData customMsgData = buildWishGiftMessageData(selectedMembers.get(0), selectedGift);
        if (rewardLayout != null) {
            SendGiftBean sendGiftBean = new SendGiftBean(customMsgData.getFrom_account(), customMsgData.gift_id, customMsgData.getSenderName(), customMsgData.giftName, customMsgData.url, 5000L);
            sendGiftBean.setTheSendGiftSize(customMsgData.getTheSendGiftSize());
            rewardLayout.showGift(sendGiftBean);
        }
        // On success the wish gift of targetId is reloaded, and its result arrives as
        // wishGiftCode.
        sendGiftMessage2(customMsgData, new AbsChatLayout.SendMessageCallBack() {
            // Only success is handled, and it reloads the wish gift of targetId.
            @Override
            public void sendMessageSuccess(MessageInfo messageInfo) {
                if (GiftInputV2Fragment.this.presenter != null) {
                    GiftInputV2Fragment.this.presenter.loadWishGift(GiftInputV2Fragment.this.wishGiftCode, GiftInputV2Fragment.this.targetId);
                }
            }
        });
    }
    public ConstraintLayout bottomLayout2;
    @Nullable
    public CustomTarget<Drawable> drawableTarget;
    /**
     * Current gold-pig progress, stored by updateGoldProgress even before the views exist.
     */
    public int initialCount;
    public ProgressBar goldText;
    public TextView goldPigTitleText;
    public ConstraintLayout headerLayout;
    public String goldPigTitle;
    /**
     * Wish data from the intent, setWishGiftBean or the wishGiftCode result. applyWishGift reads
     * this field.
     */
    public WishGiftBean wishGift;
    public Runnable pendingTask;

    public final GiftItem getGiftSelection(boolean singleSelection) {
        // Returns null before the tabs exist or on a page without a grid adapter.
        if (tabLayout == null) {
            return null;
        }
        int currentTab = giftPager.getCurrentItem();
        GiftRecyclerAdapter adapter = getAdapterByTab(currentTab);
        if (adapter != null) {
            GiftItem gift = singleSelection ? adapter.getSelectedGift()
                    : adapter.getPendingGift();
            if (gift != null) {
                return gift;
            }
        }
        return null;
    }


    /**
     * Requests layout on every view whose height the banner logic changes.
     */
    public final void requestLayoutViews() {
        if (bannerImage != null) {
            bannerImage.requestLayout();
        }
        if (bannerImageView != null) {
            bannerImageView.requestLayout();
        }
        if (bottomBarLayout != null) {
            bottomBarLayout.requestLayout();
        }
        if (bottomLayout2 != null) {
            bottomLayout2.requestLayout();
        }
        if (panelRootView != null) {
            panelRootView.requestLayout();
        }
        if (backgroundImage != null) {
            backgroundImage.requestLayout();
        }
    }


    /**
     * Reads the grid selection, or the privilege selection on the privilege page, and null
     * elsewhere.
     */
    public final GiftItem getCurrentGift() {
        int currentTab = giftPager.getCurrentItem();
        GiftRecyclerAdapter adapter = getAdapterByTab(currentTab);
        if (adapter != null) {
            return adapter.getSelectedGift();
        }
        if (isTypeMatch(currentTab)) {
            return privilegeAdapter != null ? privilegeAdapter.getSelectedGift() : null;
        }
        return null;
    }


    /**
     * Loads the image as a bitmap at original size only to learn its dimensions, then sizes
     * backgroundImage through updateRankCount.
     */
    public final void loadBanner(@NonNull String bannerUrl) {
        if (backgroundImage == null) {
            return;
        }
        // An earlier bitmap request is cancelled, so only the latest image can set the height.
        if (bitmapTarget != null) {
            Glide.with(backgroundImage).clear(bitmapTarget);
            bitmapTarget = null;
        }
        bitmapTarget = new CustomTarget<Bitmap>(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL) {
            @Override
            public void onResourceReady(@NonNull Bitmap resource,
                                        @Nullable Transition<? super Bitmap> transition) {
                // Results for an image that is no longer current are ignored.
                if (!TextUtils.equals(GiftInputV2Fragment.this.currentGiftIcon, bannerUrl)) {
                    return;
                }
                // Apply the size once the banner view has been laid out
                GiftInputV2Fragment.this.backgroundImage
                        .post(() -> applyBitmap(resource, bannerUrl));
            }

            private void applyBitmap(@NonNull Bitmap bitmap, @NonNull String bannerUrl) {
                // Width and height go to updateRankCount, which names them rank and count.
                GiftInputV2Fragment.this.updateRankCount(bitmap.getWidth(), bitmap.getHeight(), bannerUrl);
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {

            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                super.onLoadFailed(errorDrawable);
                if (TextUtils.equals(GiftInputV2Fragment.this.currentGiftIcon, bannerUrl)) {
                    GiftInputV2Fragment.this.selectedIndex = 0;
                    GiftInputV2Fragment.this.hideBackgroundImage();
                    GiftInputV2Fragment.this.refreshGiftPanelState();
                }
            }
        };
        Glide.with(backgroundImage)
                .asBitmap()
                .load(bannerUrl)
                .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                .into(bitmapTarget);
    }

    public final View createWeHomeView() {
        this.weHomeAdapter = new WeHomeRecyclerAdapter(darkMode);
        // We-home taps: a tap shows the gift without sending, while the send action and a second
        // tap go through handleWeHomeGift.
        this.weHomeAdapter.setOnItemClickListener(new WeHomeRecyclerAdapter.OnGiftSelectListener() {
            @Override
            public void onSendGift(WeHomeBean.GiftListDTO gift) {
                GiftInputV2Fragment.this.handleWeHomeGift(gift);
            }

            @Override
            public void onGiftClick(WeHomeBean.GiftListDTO gift, int position) {
                if (gift != null) {
                    GiftInputV2Fragment.this.showGiftIntimacyPanel(gift);
                    GiftInputV2Fragment.this.updateGiftDisplay(gift.getTitle(), gift.getGiftDesc(),
                            gift.getImg(), GiftInputV2Fragment.this.giftQuantity,
                            gift.getIntimacyVal(), gift.getIntimacyReta(), 0, false, gift.getGiftDesc(),
                            gift.getBanner_image(), gift.getBanner_url());
                }
            }

            @Override
            public void onGiftReselected(WeHomeBean.GiftListDTO gift) {
                GiftInputV2Fragment.this.handleWeHomeGift(gift);
            }
        });
        return createGiftView(this.weHomeAdapter);
    }


    public final void setupBanner() {
        // Only male users get the static banner; for everyone else it is switched off and cleared.
        if (!LoginUserService.getInstance().isMale()) {
            this.hasStaticBanner = false;
            resetBannerState();
            return;
        }
        // 静态Banner
        if (bannerUrls != null && bannerUrls.size() > 0 && !TextUtils.isEmpty(bannerUrls.get(0))) {
            // The first URL is kept as the tag, the old image is released, and the view shows at
            // wrap content before the new URLs load.
            this.hasStaticBanner = true;
            remoteBannerTag = bannerUrls.get(0);
            bannerHeight = 0;
            stopBannerImage();
            bannerImage.setImageDrawable(null);
            bannerImage.setVisibility(View.VISIBLE);
            refreshBannerLayout();
            resizeLayouts();
            // A tap on any static banner goes to handleAdvertClick, which opens the first advert.
            bannerImage.setOnBannerListener(position -> handleAdvertClick(position));
            bannerImage.update(bannerUrls);
        } else {
            hasStaticBanner = false;
            resetBannerState();
        }
    }

    public final RecyclerView createGiftListView() {
        this.giftAdapter = new GiftRecyclerAdapter(darkMode);
        // specialGiftAdapter points to the same adapter, so the tag 106 result refreshes this tab.
        specialGiftAdapter = giftAdapter;
        this.giftAdapter.setOnItemClickListener(new GiftRecyclerAdapter.OnGiftClickListener() {
            @Override
            public void onItemSelected(GiftItem gift, int position) {
                if (gift != null) {
                    GiftInputV2Fragment fragment = GiftInputV2Fragment.this;
                    fragment.onGiftItemSelected(gift, fragment.giftAdapter);
                    GiftInputV2Fragment.this.updateGiftDisplay(gift.getTitle(), gift.getGiftDesc(),
                            gift.getImg(), GiftInputV2Fragment.this.giftQuantity,
                            gift.getIntimacyVal(), gift.getIntimacyReta(), 0, false, gift.getGiftDesc(),
                            gift.getBanner_image(), gift.getBanner_url());
                }
            }

            @Override
            public void onSendClick(GiftItem selectedItem) {
                GiftInputV2Fragment fragment = GiftInputV2Fragment.this;
                fragment.onGiftItemSelected(selectedItem, fragment.giftAdapter);
            }

            @Override
            public void onSelectedItemClick(GiftItem selectedItem) {
                GiftInputV2Fragment fragment = GiftInputV2Fragment.this;
                fragment.onGiftItemSelected(selectedItem, fragment.giftAdapter);
            }
        });
        // Starts from the cached list stored under key 7, which the tag 106 result saves.
        List<GiftItem> giftItems = filterGiftItems(AppConfigUtil.getGiftList(context, 7));
        this.giftAdapter.setGifts(giftItems);
        return createGiftRecyclerView(this.giftAdapter);
    }

    public void updateGoldProgress(String title, int total, int current) {
        // The values are stored before the view check, so data that arrives early is kept.
        this.giftSendIndex = total;
        this.initialCount = current;
        this.goldPigTitle = title;
        if (priceText == null) {
            return;
        }
        goldPigTitleText.setText(getString(R.string.group_gold_pig_title, title));
        // Progress reads current/total, for example "3/10"; the bar uses the same numbers.
        priceText.setText(current + "/" + total);
        goldText.setMax(total);
        goldText.setProgress(current);
    }


    public final void applyWishGift(WishGiftBean bean) {
        // Reads the wishGift field, not the parameter. Both banners are rebuilt first, then the
        // wish state is decided.
        if (wishGift != null) {
            setupBanner();
            loadFreeBackBanner();
            // A wish shows only when it has not been sent and its gift exists; a takedown record
            // cancels it.
            if (!wishGift.isIsSent() && wishGift.isGiftsIsExist()) {
                hasCombo = true;
                pendingMessageId = wishGift.getGift().getImg();
                bannerText = wishGift.getWishGiftMsg();
            } else {
                hasCombo = false;
            }
            if (wishGift.isHasTakeDownRecord()) {
                hasCombo = false;
            }
            // Redraws so that the wish strip, the banners or an empty bar reflect the new flags.
            refreshGiftPanelState();
        }
    }

    public void setRewardLayout(RewardLayoutUtil rewardLayout) {
        this.rewardLayout = rewardLayout;
    }


    public final void showGroupMembersPopup(View anchor) {
        if (getActivity().isFinishing() || getActivity().isDestroyed()) {
            return;
        }
        // Picking a member from the popup makes them the only recipient and shows their name and
        // rounded avatar.
        GroupMembersPopup popup = new GroupMembersPopup(getActivity(), groupMembers);
        popup.setListener(new GroupMembersPopup.MemberActionListener() {
            @Override
            public void onMemberClick(GroupMember member) {
                popup.dismiss();
                GiftInputV2Fragment.this.selectedMembers.clear();
                GiftInputV2Fragment.this.selectedMembers.add(member);
                GiftInputV2Fragment.this.descText.setText(member.userNickname);
                GiftInputV2Fragment.this.arrowIcon.setScaleType(ImageView.ScaleType.CENTER_CROP);
                GlideUtil.loadRoundImage(member.userAvatar, GiftInputV2Fragment.this.arrowIcon,
                        DensityUtil.dp2px(GiftInputV2Fragment.this.getContext(), 8.0F));
            }

            @Override
            public void onLoadMore(GroupMembersPopup.GroupMembersAdapter adapter) {

            }
        });
        popup.showAsDropDown(anchor, 0, 0);
    }

    public final void onGiftItemSelected(GiftItem item, GiftRecyclerAdapter adapter) {
        // Resets combo and quantity, shows the gift and commits it in the given adapter.
        resetCombo();
        setBackpackCount(1);
        updateGiftDisplay(item.getTitle(), item.getGiftDesc(), item.getImg(), giftQuantity, item.getIntimacyVal(), item.getIntimacyReta(), 0, false, item.getGiftDesc(), item.getBanner_image(), item.getBanner_url());
        if (adapter != null) {
            adapter.applySelection();
        }
        // The headline hint is prepared only for ordinary gifts, and only when the headline state
        // is not 3; otherwise it is hidden.
        if (!hideSendGift && item.getGiftType() != 2 && AppConfigUtil.getHeadlinesState(requireActivity()) != 3
                && !TextUtils.equals(item.getId(), "5555")
                && !TextUtils.equals(item.getId(), "5556")) {
            updateGiftPriceText(item);
        } else {
            hintText.setVisibility(View.GONE);
        }
    }

    public final boolean handleWeHomeGift(WeHomeBean.GiftListDTO selectedItem) {
        // Items marked isPurchase return false and are not handled.
        if (selectedItem.isPurchase()) {
            return false;
        }
        // A gift not yet click-selected is selected, shown and reported as handled; a selected one
        // returns the gold check for giftQuantity.
        if (!weHomeAdapter.isClickedSelected()) {
            resetCombo();
            setBackpackCount(1);
            updateGiftDisplay(selectedItem.getTitle(), selectedItem.getGiftDesc(), selectedItem.getImg(), giftQuantity, selectedItem.getIntimacyVal(), selectedItem.getIntimacyReta(), 0, false, selectedItem.getGiftDesc(), selectedItem.getBanner_image(), selectedItem.getBanner_url());
            weHomeAdapter.applyClickedSelection();
            return true;
        }
        return checkGoldEnough(selectedItem.getPrice(), giftQuantity, 1, 106);
    }

    /**
     * Opens the airdrop tab with a minimum of 100 once batches arrive, unless the fragment is
     * leaving or hidden.
     */
    public final void showAirdropPanel(AirdropCallBean bean) {
        if (isDetached() || isHidden() || isRemoving()) {
            return;
        }
        showSuperPopup(0, 100, bean);
    }

    /**
     * Sends the selected privilege gift without its own gold or recipient checks, so callers must
     * run those first.
     */
    public final void sendSelectedGifts() {
        goldBalance = goldBalance - giftCost;
        coinTextView.setText(MessageFormat.format("{0}", goldBalance < 0L ? 0L : goldBalance));
        // With combo on and one recipient, a combo run starts for that member's message.
        if (comboEnabled && selectedMembers.size() == 1) {
            CustomMsgGiftData msg = buildGiftMsgData(selectedMembers.get(0));
            ComboGiftManager.getInstance().setComboGiftData(msg);
            ComboGiftManager.getInstance().start();
        }
        GiftItem item = privilegeAdapter.getSelectedGift();
        if (TextUtils.equals(item.getId(), "5555") ||
                TextUtils.equals(item.getId(), "5556")) {
            List<String> uidList = new ArrayList<>();
            for (GroupMember member : selectedMembers) {
                uidList.add(member.userId);
                sendGiftMessage(buildGiftMsgData(member));
            }
            // 告诉业务服务器，发礼物
            if (presenter != null) {
                presenter.giveBlackBox2(11, TextUtils.equals(item.getId(), "5555") ? 1 : 2, chatType > 0 ? targetId : "", uidList, giftQuantity);
            }
        } else {
            // Type 2 plays locally for each member and sends one request under tag 13; other gifts
            // send one IM message each.
            if (item.getGiftType() == 2) {
                StringBuilder idsBuilder = new StringBuilder();
                for (GroupMember member : selectedMembers) {
                    if (idsBuilder.length() > 0) {
                        idsBuilder.append(",");
                    }
                    idsBuilder.append(member.userId);
                    sendGiftMessage(buildGiftMsgData(member));
                }
                if (presenter != null) {
                    ComboGiftManager.getInstance().start();
                    showGiftAnimation(item, giftQuantity);
                    presenter.sendGift(13, item.getUrl(), chatType > 0 ? targetId : "", idsBuilder.toString(), String.valueOf(giftQuantity), item.getId(), extraInfo, chatTitle, extraParam);
                }
            } else {
                for (GroupMember member : selectedMembers) {
                    sendGiftMessage2(buildGiftMsgData(member), null);
                }
            }
        }
    }

    public final void showAirdropDialog(int packageTab) {
        if (isDetached() || isHidden() || isRemoving()) {
            return;
        }
        // Loads the airdrop gifts first, then opens tab 1 with packageTab as the minimum amount.
        if (presenter != null) {
            presenter.loadAirdropGifts(4, 0, false);
        }
        showSuperPopup(1, packageTab, null);
    }

    /** The red packet sheet, as the panel's red packet item (9999) opens it, with the sheet's own minimum. */
    @Override
    public void showRedPacketSheet() {
        showAirdropDialog(0);
    }

    /** The airdrop sheet, as the panel's airdrop item (8888) opens it: on the batches loaded (onDataReceived 4). */
    @Override
    public void showAirdropSheet() {
        // Sends the request only; the sheet opens when tag 4 returns with batches.
        if (presenter != null) {
            presenter.loadAirdropGifts(4, 0, true);
        }
    }

    public String formatCount(int number) {
        return String.valueOf(number);
    }

    /**
     * Builds the hint: how many gifts reach the headline threshold for this price tier.
     */
    public final void updateGiftPriceText(GiftItem item) {
        hintText.setVisibility(View.GONE);
        // The price must parse to a positive int; a zero price would divide by zero below.
        int price = Integer.parseInt(item.getPrice());
        CharSequence targetLabel = item.getTitle();
        // Number of gifts needed to reach the headline threshold for this price tier
        int number = 0;
        String replaceHead = "";
        // Tiers: 10000 or more uses the world threshold, 1000 or more the senior threshold,
        // anything else the normal one. The count rounds up. For example, threshold 5000 and price
        // 1200 give 4 remainder 200, so 5.
        if (price >= 10000) {
            int totalAmount = AppConfigUtil.getWordHeadlines(requireContext());
            if (totalAmount % price == 0) {
                number = totalAmount / price;
            } else {
                number = (totalAmount / price) + 1;
            }
            replaceHead = "世界头条";
        } else if (price >= 1000) {
            int totalAmount = AppConfigUtil.getSenHeadlines(requireContext());
            if (totalAmount % price == 0) {
                number = totalAmount / price;
            } else {
                number = (totalAmount / price) + 1;
            }
            replaceHead = "高级头条";
        } else {
            int totalAmount = AppConfigUtil.getNormalHeadlines(requireContext());
            if (totalAmount % price == 0) {
                number = totalAmount / price;
            } else {
                number = (totalAmount / price) + 1;
            }
            replaceHead = "普通头条";
        }
        SpanUtils span = SpanUtils.with(hintText);
        span.append(targetLabel +
                        "：打赏/连送")
                .setForegroundColor(Color.parseColor("#333333"))
                .append(MessageFormat.format("{0}个", number))
                .setForegroundColor(Color.parseColor("#F35D5D"))
                .append(MessageFormat.format("可上{0}", replaceHead))
                .setForegroundColor(Color.parseColor("#333333"));
        span.create();
    }


    public final RecyclerView createKnapsackListView() {
        this.knapsackAdapter = new KnapsackRecyclerAdapter(darkMode);
        // A tap on an item goes to handleKnapsackItem, and the item's send action goes to
        // onSendGiftClick.
        this.knapsackAdapter.setOnItemClickListener(item -> handleKnapsackItem(item));
        this.knapsackAdapter.setOnItemSebdGiftClickListener(new KnapsackRecyclerAdapter.OnSendGiftListener() {
            @Override
            public void onSendClick(KnapsackGiftItem selectedItem) {
                GiftInputV2Fragment.callOnSendGiftClick(GiftInputV2Fragment.this);
            }
        });
        return createGiftRecyclerView(knapsackAdapter);

    }


    /**
     * Same scaling as computeAspectHeight, but against the dynamic banner view. The bottom bar and
     * then the screen width are the fallbacks.
     */
    public final int computeBannerHeight(int bannerWidth, int bannerHeight) {
        if (bannerImageView == null || getContext() == null || bannerWidth <= 0 || bannerHeight <= 0) {
            return 0;
        }
        int pageWidth = bannerImageView.getWidth();
        if (pageWidth <= 0 && bottomBarLayout != null) {
            pageWidth = bottomBarLayout.getWidth();
        }
        if (pageWidth <= 0) {
            pageWidth = getResources().getDisplayMetrics().widthPixels;
        }
        return Math.max(1, pageWidth * bannerHeight / bannerWidth);
    }
    /**
     * Callback set through setGiftActionCallback. sendGiftMessage and onDataReceived notify it.
     */
    public GiftActionCallback helper;
    public int pageCount = 0;

    public final void setupGiftTabs() {
        // The page order must match the index getters: gifts 0, limited 1, and unless onlyGift,
        // privilege 2, knapsack 3, we-home 4.
        tabTitles.clear();
        List<View> pages = new ArrayList<>();
        RecyclerView giftTab = initGiftRecyclerView();
        tabTitles.add(getString3(R.string.gift));
        pages.add(giftTab);
        RecyclerView limitTab = createGiftListView();
        tabTitles.add("限时&玩法");
        pages.add(limitTab);
        if (!onlyGift) {
            RecyclerView privilegeTab = initPrivilegePanel();
            tabTitles.add(getString3(R.string.privilege));
            pages.add(privilegeTab);
            RecyclerView knapsackTab = createKnapsackListView();
            tabTitles.add(getString3(R.string.knapsack));
            pages.add(knapsackTab);
            View weHomeTab = createWeHomeView();
            tabTitles.add(getString3(R.string.we_home));
            pages.add(weHomeTab);
        }
        GiftPagerAdapter pagerAdapter = new GiftPagerAdapter(pages);
        giftPager.setAdapter(pagerAdapter);
        // The titles are set after setupWithViewPager, in the tab layout's colours and sizes.
        tabLayout.setupWithViewPager(giftPager);
        NewCustomLookTabLayout paramTab = tabLayout;
        paramTab.setTabData("#101010", "#888888", tabTitles.toArray(new String[0]),
                (int) getResources().getDimension(R.dimen.dp_10), 0,
                (int) getResources().getDimension(R.dimen.dp_10), 0, 16.0F, 14.0F);
        giftPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Any page change clears the backpack red dot and hides the quantity control on
                // the knapsack page.
                GiftInputV2Fragment.callClearBackpackRedDot(GiftInputV2Fragment.this);
                GiftInputV2Fragment.getComboButton(GiftInputV2Fragment.this)
                        .setGiftNumHidden(GiftInputV2Fragment.this.isKnapsackTab(position));
                GiftInputV2Fragment fragment = GiftInputV2Fragment.this;
                if (!fragment.hideSendGift) {
                    fragment.bottomLayout.setVisibility(View.VISIBLE);
                } else {
                    fragment.bottomLayout.setVisibility(View.GONE);
                }

                // The page just entered has its selection cleared, so every tab starts with no
                // gift chosen.
                if (position == 0 && GiftInputV2Fragment.getGiftAdapter(GiftInputV2Fragment.this) != null) {
                    GiftInputV2Fragment.getGiftAdapter(GiftInputV2Fragment.this).clearSelection();
                }

                if (position == 1 && GiftInputV2Fragment.this.giftAdapter != null) {
                    GiftInputV2Fragment.this.giftAdapter.clearSelection();
                }

                if (GiftInputV2Fragment.this.isTypeMatch(position)
                        && GiftInputV2Fragment.this.privilegeAdapter != null) {
                    GiftInputV2Fragment.this.privilegeAdapter.clearSelection();
                }

                // Entering the knapsack page also resets combo and reloads the backpack (tag 3)
                // for "c2c" or "group".
                if (GiftInputV2Fragment.this.isKnapsackTab(position)
                        && GiftInputV2Fragment.getKnapsackAdapter(GiftInputV2Fragment.this) != null) {
                    GiftInputV2Fragment.getKnapsackAdapter(GiftInputV2Fragment.this).adapterClearSelection();
                    GiftInputV2Fragment.this.resetCombo();
                    // 刷新背包物品
                    if (GiftInputV2Fragment.getKnapsackPresenter(GiftInputV2Fragment.this) != null) {
                        GiftInputV2Fragment.this.presenter
                                .loadBackpack(3, GiftInputV2Fragment.this.chatType == 0 ? "c2c" : "group");
                    }
                }

                if (position == GiftInputV2Fragment.this.getGiftTabIndexAlt()
                        && GiftInputV2Fragment.this.weHomeAdapter != null) {
                    GiftInputV2Fragment.this.weHomeAdapter.clearSelection();
                }

                // On pages without a grid or privilege adapter, the we-home page loads the first
                // recipient's list when one is selected.
                if (GiftInputV2Fragment.this.getAdapterByTab(position) == null
                        && !GiftInputV2Fragment.this.isTypeMatch(position)) {
                    // The we-home tab reads the first selected member, so it loads only when
                    // selectedMembers holds at least one entry.
                    if (position == GiftInputV2Fragment.this.getGiftTabIndexAlt()
                            && !GiftInputV2Fragment.this.selectedMembers.isEmpty()) {
                        GiftInputV2Fragment.this.presenter
                                .loadWeHome(GiftInputV2Fragment.this.weHomeGiftsCode,
                                        GiftInputV2Fragment.this.selectedMembers.get(0).userId);
                    } else {
                        GiftInputV2Fragment.this.hintText.setVisibility(View.GONE);
                    }
                } else {
                    GiftItem selectedGift = GiftInputV2Fragment.this.getCurrentGift();
                    if (!GiftInputV2Fragment.this.hideSendGift && selectedGift != null && selectedGift.getGiftType() != 2
                            && AppConfigUtil.getHeadlinesState(GiftInputV2Fragment.this.requireActivity()) != 3
                            && !TextUtils.equals(selectedGift.getId(), "5555")
                            && !TextUtils.equals(selectedGift.getId(), "5556")) {
                        GiftInputV2Fragment.this.hintText.setVisibility(View.GONE);
                    } else {
                        GiftInputV2Fragment.this.hintText.setVisibility(View.GONE);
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
        // Opens the page resolved from the "action" route argument.
        giftPager.setCurrentItem(resolveTabIndex(actionType));
    }

    public final void initBanner() {
        banner.setBannerStyle(0);
        banner.setBannerAnimation(BannerIndicatorStyle.DEFAULT);
        // The banner shows AdvertBean images with 6 dp rounded corners and ignores other entries.
        banner.setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                if (path instanceof AdvertBean) {
                    GlideUtil.loadRoundImage(((AdvertBean) path).getImg(), imageView,
                            DensityUtil2.dip2px(imageView.getContext(), 6.0F));
                }
            }
        });
        GiftInputV2Fragment fragment = this;
        banner.setOnBannerListener(position -> fragment.onBannerClick(position));
        // Adverts come back under advertCode and fill or hide the banner.
        presenter.loadAdverts(adsMsgType, 14);
    }

    public final void stopBannerImage() {
        StaticBannerImageView image = bannerImage;
        if (image == null)
            return;
        image.releaseImage();
    }

    /**
     * Keeps the button's count and giftQuantity equal.
     */
    public final void setBackpackCount(int count) {
        comboButton.setCount(count);
        giftQuantity = count;
    }

    public final void clearBackpackRedDot() {
        // Clears the knapsack tab dot, its stored flag and the broadcast state together, so the
        // dot stays off after a restart.
        tabLayout.setRedDotVisible(getGiftTabIndex(), false);
        SPHelper.setBooleanSF(getContext(), SpKeys.BACKPACK_RED_DOT, false);
        EventBus.getDefault().post(false, "backpack_red_dot");
    }

    public final void clearImages() {
        ImageView imageView = backgroundImage;
        if (imageView == null) return;

        // Cancels both targets and any request on the view before a new background image loads.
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

    public final void resizeLayouts() {
        setTopRoundedBackground();
        refreshLayoutOffsets();

        // The pager is fixed at 290 dp tall; the panel root wraps its content.
        ViewGroup.LayoutParams pagerParams = giftPager.getLayoutParams();
        pagerParams.width = -1;
        pagerParams.height = DensityUtil.dp2px(getContext(), 290.0F);
        giftPager.setLayoutParams(pagerParams);

        ViewGroup.LayoutParams rootParams = panelRootView.getLayoutParams();
        rootParams.width = -1;
        rootParams.height = RecyclerView.LayoutParams.WRAP_CONTENT;
        panelRootView.setLayoutParams(rootParams);
    }

    public final void sendKnapsackGift() {
        // Needs a selected backpack item; the type decides the request.
        KnapsackGiftItem item = knapsackAdapter.getSelectedItem();
        if (null == presenter) {
            return;
        }
        // Type 1 goes to all recipients as one comma-joined request under tag 6.
        if (item.getBackpackType() == 1) {
            StringBuilder builder = new StringBuilder();
            for (GroupMember member : selectedMembers) {
                if (builder.length() > 0) {
                    builder.append(",");
                }
                builder.append(member.userId);
            }

            if (null != presenter) {
                // The group flag is chatType > 0 and the group id is targetId only when chatType
                // is not 0.
                presenter.sendKnapsackGiftV22(6, item, chatType > 0, chatType != 0 ? targetId : "", builder.toString(), giftQuantity, item.getBackpackId(), extraInfo, extraParam, chatTitle);
            }
        } else if (item.getBackpackType() == 2) {
            // 封印卡
            if (selectedMembers.size() > 1) {
                // 不能赠送所有人
                showToast(getString3(R.string.seal_not_support_all));
                return;
            }
            // Seals allow one recipient and first fetch the live price (tag 8), which opens the
            // seal dialog.
            presenter.loadSealRealTimeInfo(8, item.getPrizeId(), selectedMembers.get(0).userId, giftQuantity, item.getBackpackId());
        } else if (item.getBackpackType() == 3) {
            // 座驾
            if (selectedMembers.size() > 1) {
                // 不能赠送所有人
                showToast(getString3(R.string.car_not_support_all));
                return;
            }
            // Vehicles allow one recipient and are sent directly under tag 6.
            presenter.sendKnapsackGift2(6, item, chatType != 0, chatType != 0 ? targetId : "", selectedMembers.get(0).userId, giftQuantity, item.getBackpackId(), item.getBackpackType(), "");
        } else if (item.getBackpackType() == 4 || item.getBackpackType() == 5) {
            // Types 4 and 5 open their URL; other types send nothing.
            if (!TextUtils.isEmpty(item.getUrl()))
                openTypeRoute(item.getUrl());
        }
    }

    public final void showLuckDrawPopup(int coinType) {
        // Not shown while the fragment is detached, hidden or removing.
        if (isDetached() || isHidden() || isRemoving()) {
            return;
        }
        if (luckDrawPopup == null) {
            // coinType applies only when the popup is created; the dismiss listener below clears
            // the field, so the next call builds a fresh popup.
            luckDrawPopup = new LuckDrawPopup(getActivity(), chatType != 0, coinType, targetId, targetName, faceUrl);
            luckDrawPopup.setOutSideDismiss(false);
            luckDrawPopup.setOutSideTouchable(false);

            luckDrawPopup.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    if (GiftInputV2Fragment.getGroupPresenter(GiftInputV2Fragment.this) != null) {
                        GiftInputV2Fragment.this.presenter
                                .loadBackpack(3, GiftInputV2Fragment.this.chatType == 0 ? "c2c" : "group");
                    }
                }
            });
        }
        // A prize chosen in the draw is sent as a gift to its user, then the popup closes.
        luckDrawPopup.setOnClickSendGiftListener(new LuckDrawPopup.OnSendGiftListener() {
            @Override
            public void onSendGift(String userId, String userImg, String userName, String url, String gold, String giftId, String giftDesc, String giftSvgaUrl, String giftPlayNum) {
                GroupMember user = new GroupMember(userId, userName, userImg);
                GiftInputV2Fragment.this.sendGift(user, url, gold, giftId, giftDesc, giftSvgaUrl, giftPlayNum);
                GiftInputV2Fragment.this.luckDrawPopup.dismiss();
            }
        });
        // 替换上面的关闭监听，关闭后释放弹窗
        luckDrawPopup.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                GiftInputV2Fragment.this.luckDrawPopup = null;
            }
        });
        // showPopupWindow runs only when the popup is not already open.
        if (!luckDrawPopup.isShowing())
            luckDrawPopup.showPopupWindow();
    }

    public final void onSendGiftClick() {
        // Backpack sends need a recipient first.
        if (selectedMembers == null || selectedMembers.size() == 0) {
            showToast(getString3(R.string.tips_select_give_some_one));
            return;
        }
        KnapsackGiftItem item = knapsackAdapter.getSelectedItem();
        // Free gifts show a notice with rule links first; only confirming sends.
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
                    // Confirm and cancel both clear the activity flag set while the notice is
                    // open.
                    GiftInputV2Fragment.this.setGiftInputShowing(false);
                    GiftInputV2Fragment.this.sendKnapsackGift();
                    messagePopup.dismiss();
                }
            });
            messagePopup.getCancelButton().setText("取消");
            messagePopup.getCancelButton().setOnClickListener(new SingleClickListener() {
                @Override
                public void onSingleClick() {
                    GiftInputV2Fragment.this.setGiftInputShowing(false);
                    messagePopup.dismiss();
                }
            });
            setGiftInputShowing(true);
            messagePopup.showPopupWindow();
        } else {
            sendKnapsackGift();
        }
    }

    public void sendGift(GroupMember user, String url, String gold, String giftId, String giftDesc, String giftSvgaUrl, String giftPlayNum) {
        // The luck-draw prize message: the description field is null, the prize name becomes
        // giftName, nums comes from giftPlayNum and the play count is 1.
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
     * Fixed 68 dp height used for the wish strip.
     */
    public final int getTabBarHeight() {
        return DensityUtil.dp2px(getContext(), 68.0F);
    }

    @Override
    public void showLoadingDialog(boolean isCancelable) {
        super.showLoadingDialog(isCancelable);
    }
    public ImageView giftImageView;
    public Banner adBanner;
    public TextView tipTextView;
    public List<AdvertBean> list;
    public int tabHeightMaxLimit;
    public int tabHeightMinLimit;
    //发送礼物的数量
    public int sendGiftNum;

    public final void sendGift(final WeHomeBean.GiftListDTO data) {
        // Items marked isPurchase cannot be sent from here.
        if (data.isPurchase()) {
            return;
        }
        String price = data.getPrice();
        int giftSendNum = 1;
        // The gold check always uses count 1 and one recipient, so giftCost is the unit price
        // alone, whatever the number of selected members. For example, price "50" with three
        // members selected gives giftCost 50. It runs before the recipient check, so the pay
        // dialog can appear when nobody is selected.
        if (!checkGoldEnough(price, 1, giftSendNum, 106)) {
            return;
        }

        // Continues only when handleWeHomeGift accepts: a newly selected gift, or a selected one
        // that passes the gold check.
        if (handleWeHomeGift(data)) {

            if (selectedMembers == null || selectedMembers.size() == 0) {
                showToast(getString3(R.string.tips_select_give_some_one));
                return;
            }

            // The reminder applies only on the default and last pages, using sendGiftNum for the
            // quantity.
            if (isDefaultOrLastTab(giftPager.getCurrentItem()) && LoginUserService.getInstance().isShowFZP(calcGiftTotalPrice(true, sendGiftNum, selectedMembers.size()), Long.parseLong(data.getPrice()))) {
                if (confirmDialog != null && confirmDialog.isShowing()) {
                    return;
                }
                if (confirmDialog == null) {
                    confirmDialog = new ReminderDialog(getActivity());
                }
                confirmDialog.show();
                return;
            }

            //全麦
            if (chatType > 0 && selectedMembers.size() >= groupMembers.size()) {
                showSendAllConfirm();
                return;
            }
            // Gold is deducted locally before any server call, using the giftCost left by
            // checkGoldEnough. The text is clamped at zero, but the field is not: goldBalance 30
            // minus 50 stores -20 and shows "0".
            goldBalance = goldBalance - giftCost;

            // The text is clamped at zero.
            coinTextView.setText(MessageFormat.format("{0}", goldBalance < 0 ? 0 : goldBalance));
            //礼物区展示
            if (comboEnabled && selectedMembers.size() == 1) {
                // With combo on and one recipient the button follows comboEnabled; the gift is
                // click-selected in every case.
                comboButton.setComboEnabled(comboEnabled);
                if (!weHomeAdapter.isClickedSelected()) {
                    weHomeAdapter.applyClickedSelection();
                }
            } else {
                weHomeAdapter.applyClickedSelection();
            }

            {
                String id = data.getId();
                if (TextUtils.equals(id, "5555") || TextUtils.equals(id, "5556")) {
                    // Boxes cannot go to everyone in a group; a toast ends the send.
                    if (chatType > 0 && selectedMembers.size() >= groupMembers.size()) {
                        showToast(getString3(R.string.black_box_not_support_all));
                        return;
                    }
                    List<String> userIds = new ArrayList<>();
                    for (GroupMember member : selectedMembers) {
                        userIds.add(member.userId);
                        sendGiftMessage(buildWeHomeGiftData(member));
                    }

                    if (presenter != null) {
                        String groupId = "";
                        if (chatType > 0) {
                            groupId = targetId;
                        }
                        // The box request uses sendGiftNum as the count.
                        presenter.giveBlackBox2(11, TextUtils.equals(id, "5555") ? 1 : 2, groupId, userIds, sendGiftNum);
                    }
                    return;
                }
            }

            // Type 2 plays locally for each member and sends one request with comma-joined ids
            // under tag 13.
            if (data.getGiftType() == 2) {
                // 多人送
                StringBuilder ids = new StringBuilder();
                for (GroupMember member : selectedMembers) {
                    if (ids.length() > 0) {
                        ids.append(",");
                    }
                    ids.append(member.userId);

                    CustomMsgGiftData giftData = buildWeHomeGiftData(member);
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

                // Other gifts send one we-home message per member; each success reloads that
                // member's we-home list.
                for (GroupMember member : selectedMembers) {
                    CustomMsgGiftData giftData = buildWeHomeGiftData(member);

                    sendWeHomeGiftMessage(giftData, new AbsChatLayout.SendMessageCallBack() {
                        @Override
                        public void sendMessageSuccess(MessageInfo msgInfo) {
                            if (GiftInputV2Fragment.this.presenter != null) {
                                GiftInputV2Fragment.this.presenter
                                        .loadWeHome(GiftInputV2Fragment.this.weHomeGiftsCode, member.userId);
                            }
                        }

                    });

                }
            }
        }
    }

    public final void selectGiftItem(final GiftItem item) {
        onGiftItemSelected(item, giftAdapter2);
    }

    public final void refreshLayoutOffsets() {
        // Skipped until the bar and the context exist.
        if (bottomBarLayout == null || getContext() == null) {
            return;
        }
        //tab bar 高度
        int tabHeight = adjustHeight(getAvailableGiftNum());
        //更新底部tab高度
        setViewHeight(bottomBarLayout, tabHeight);
        //更新banner高度
        if (banner != null) {
            // The advert banner takes the static banner height only while visible with a positive
            // height; otherwise it wraps.
            setViewHeight(banner, banner.getVisibility() == View.VISIBLE && bannerHeight > 0 ? bannerHeight : ConstraintLayout.LayoutParams.WRAP_CONTENT);
        }
        //更新额外布局
        if (extraLayout != null) {
            setViewHeight(extraLayout, extraLayout.getVisibility() == View.VISIBLE ? getTabBarHeight() : ConstraintLayout.LayoutParams.WRAP_CONTENT);
        }
        //更新底部礼物图片高度
        if (giftImageView != null && giftImageView.getVisibility() == View.VISIBLE) {
            // giftImageView follows the dynamic banner height when that height is positive.
            setViewHeight(giftImageView, bannerGiftNum > 0 ? bannerGiftNum : ConstraintLayout.LayoutParams.WRAP_CONTENT);
        }

        // Records the bar height just written.
        lastPosition = tabHeight;
    }

    public final void showGiftAnimation(GiftItem gift, int count) {
        // Plays the reward animation for the current user for count units, when a layout is set.
        if (rewardLayout != null) {
            SendGiftBean sendGiftBean = new SendGiftBean(LoginUserService.getInstance().getId(),
                    gift.getId(), LoginUserService.getInstance().getNickname(),
                    gift.getTitle(), gift.getImg(), 5000);
            sendGiftBean.setTheSendGiftSize(count);
            rewardLayout.showGift(sendGiftBean);
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        //用户金币
        goldBalance = LoginUserService.getInstance().getGold();
        {
            // Intent extras override whatever setBanners, setFreeBackGift or setWishGiftBean
            // stored earlier.
            if (intentData != null) {
                advertBeans = (ArrayList<AdvertBean>) intentData.getSerializableExtra("advertBeans");
                bannerUrls = (List<String>) intentData.getSerializableExtra("manBanner");
                freeBackGift = (WomanFreeBackGiftBean) intentData.getSerializableExtra("womanFreeBackGiftBean");
                wishGift = ((WishGiftBean) intentData.getSerializableExtra("wishGiftBean"));
            }
        }
        // Listeners first, then sizing and theme, then the tabs that the theme and member logic
        // expect.
        bindClickListeners();
        resizeLayouts();
        refreshTheme();
        setupGiftTabs();
        // Recipients are seeded before the wish state and the loads that read them.
        initSelectedMembers();
        applyWishGift(wishGift);

        // Groups start with no members and fetch the first page from sequence 0.
        if (chatType != 0) {
            //选择群用户
            clearAllMembers();
            comboTimeMs = 0;
            loadGroupMembers(targetId);
        }
        {
            if (presenter != null) {
                // The tag 102 result matches ignoredEventCode and no other branch, so
                // onDataReceived takes no action on it.
                presenter.loadUserAllInfo(conversationType, LoginUserService.getInstance().getId(), "");
                // Tag 10 sets the send count on the limited tab; tags 1 and 106 refresh the two
                // gift lists.
                presenter.loadGiftCount(10, LoginUserService.getInstance().getId(), targetId);
                presenter.loadGiftList(1, chatType);
                presenter.loadGiftList(106, 7);

                if (!onlyGift) {
                    // Seals (tag 2) and privilege gifts (tag 12) are loaded only when those tabs
                    // exist.
                    presenter.loadSealList(2);
                    presenter.loadPrivilegeGifts(12);
                }
            }

        }
        // Hides the send-related rows and turns off the combo cancel timer.
        if (hideSendGift) {
            normalLayout.setVisibility(View.GONE);
            rootLayout.setVisibility(View.GONE);
            bottomLayout.setVisibility(View.GONE);
            comboButton.setCancelTimer(false);
        }
        setComboActive(isComboVisible);
        // Applies the stored gold-pig values to the views that now exist.
        updateGoldProgress(goldPigTitle, giftSendIndex, initialCount);
    }

    @Nullable
    public final GiftRecyclerAdapter getCurrentAdapter() {
        // Returns null before bindViews has set the pager.
        if (giftPager == null) {
            return null;
        }
        return getAdapterByTab(giftPager.getCurrentItem());
    }

    /**
     * Wish gift messages always carry nums 1.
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

    public final List<GiftItem> filterGiftItems(List<GiftItem> list) {
        List<GiftItem> result = new ArrayList<>();
        // A null list gives an empty list.
        if (list == null) {
            return result;
        }
        // Rules: in a one-to-one chat (chatType 0), 9999 and 8888 are dropped; 6667 stays only
        // when chatType is 0 or less and targetId is not a group id. For example, chatType 1 drops
        // "6667" and keeps "9999".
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

    public final void initSelectedMembers() {
        selectedMembers.clear();
        // In a one-to-one chat the target is the only recipient; groups start empty until a member
        // is picked.
        if (chatType == 0) {
            selectedMembers.add(new GroupMember(targetId, faceUrl, targetName));
        }
    }

    public final long calcGiftTotalPrice(boolean isCombo, int sendGiftNum, int selectedSize) {
        // Gives 0 before the tabs exist, on pages without a grid adapter, with no selection, or
        // with an unparsable price.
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
                // For example, 30 × 2 × 3 = 180.
                price = unitPrice * sendGiftNum * selectedSize;
            } catch (Exception e) {
                return 0;
            }
        }
        return price;
    }

    public final void showGiftIntimacyPanel(final WeHomeBean.GiftListDTO data) {
        // Acts only when the gift is not yet click-selected; the intimacy is scaled by
        // sendGiftNum.
        if (!weHomeAdapter.isClickedSelected()) {
            resetCombo();
            setBackpackCount(1);
            updateGiftDisplay(data.getTitle(), data.getGiftDesc(), data.getImg(), sendGiftNum, data.getIntimacyVal(), data.getIntimacyReta(), 0, false, data.getGiftDesc(),
                    data.getBanner_image(), data.getBanner_url());
            weHomeAdapter.applyClickedSelection();
        }
    }

    public final void setTopRoundedBackground() {
        if (contentLayout == null) {
            return;
        }
        contentLayout.setBackgroundResource(R.drawable.shape_top_12dp);  //顶部半径
        // Clips the content to the rounded top background.
        contentLayout.setClipToOutline(true);
    }

    public final void adjustBannerSize(@Nullable Drawable resource, @NonNull String url) {
        if (resource == null) {
            return;
        }

        // Uses the intrinsic size, falling back to the bitmap size for a BitmapDrawable; a size
        // still unknown is ignored.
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
            onBannerImageSizeReady(drawableWidth, drawableHeight, url);
        }
    }

    public final RecyclerView createGiftRecyclerView(RecyclerView.Adapter adapter) {
        RecyclerView groupRecyclerView = new RecyclerView(context);
        groupRecyclerView.setOverScrollMode(RecyclerView.OVER_SCROLL_NEVER);
        groupRecyclerView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_INSET);
        groupRecyclerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        ((SimpleItemAnimator) groupRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        // Change animations are disabled and then the animator is removed, so selection updates
        // redraw without fades.
        groupRecyclerView.setItemAnimator(null);
        groupRecyclerView.setAdapter(adapter);
        groupRecyclerView.setLayoutManager(new GridLayoutManager(context, 4, RecyclerView.VERTICAL, false));
        return groupRecyclerView;
    }

    /**
     * giftCost is updated only when the price parses, and it is set even when gold is short.
     * Price "30", count 2 and 3 recipients gives 180. An unparsable price opens the pay dialog
     * with an empty source label.
     */
    public final boolean checkGoldEnough(String price, int sendGiftNum, int selectSize, int giftType) {
        long coll;
        try {
            // The price string must parse as a long.
            coll = Long.parseLong(price);
        } catch (Exception exception) {
            // The giftType argument is passed to showPayDialog as its gold argument.
            showPayDialog(giftType, "");
            return false;
        }
        giftCost = coll * sendGiftNum * selectSize;
        // Gold is short only when the balance is below the total; an equal balance passes.
        if (goldBalance < giftCost) {
            showPayDialog(giftType, "送礼弹窗");
            return false;
        }
        return true;
    }

    public ImageView freeBackImage;
    /**
     * Same adapter as giftAdapter, set in createGiftListView so the tag 106 result can reach it.
     */
    public GiftRecyclerAdapter specialGiftAdapter;
    public TextView infoTextView;
    public String selectedGiftId;
    public int baseEventCode;
    public int ignoredEventCode;
    public int weHomeGiftsCode;
    public int weHomeJumpCode;
    public int advertCode;
    public int wishGiftCode;

    /**
     * Sets the static banner back to wrap content until a new height arrives.
     */
    public final void refreshBannerLayout() {
        setViewHeight(this.bannerImage, -2);
        requestLayoutViews();
    }

    /**
     * initData replaces both lists with intent extras whenever intentData is present.
     */
    public void setBanners(List<String> list, ArrayList<AdvertBean> arrayList) {
        this.bannerUrls = list;
        this.advertBeans = arrayList;
    }

    public void setFreeBackGift(WomanFreeBackGiftBean bean) {
        this.freeBackGift = bean;
        // Redraws only when freeBackImage is set; otherwise the value waits for a later
        // applyWishGift.
        if (freeBackImage != null) {
            loadFreeBackBanner();
            refreshGiftPanelState();
        }
    }

    // Checks the gift selected on the current tab; shows it and returns true when it can be sent.
    public final boolean confirmSelectedGift(boolean useSelected, int count, int i1, int i2) {
        // Returns false before the tabs exist.
        if (tabLayout == null) {
            return false;
        }
        int currentItem = giftPager.getCurrentItem();
        // Grid pages: the gift must exist and pass the gold check, and then it is shown.
        GiftRecyclerAdapter adapter = getAdapterByTab(currentItem);
        if (adapter != null) {
            GiftItem item;
            if (useSelected) {
                item = adapter.getSelectedGift();
            } else {
                item = adapter.getPendingGift();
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
        // The privilege page uses the selected gift, or the clicked one when useSelected is false;
        // it is shown with its wealth level and unlock state.
        if (isTypeMatch(currentItem)) {
            PrivilegeGiftRecyclerAdapter privilegeAdapter = this.privilegeAdapter;
            if (privilegeAdapter != null) {
                PrivilegeGiftItem item;
                if (useSelected) {
                    item = privilegeAdapter.getSelectedGift();
                } else {
                    item = privilegeAdapter.getClickedGift();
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
        // The we-home page only runs the gold check and does not redisplay.
        if (currentItem == getGiftTabIndexAlt()) {
            WeHomeRecyclerAdapter weHomeAdapter = this.weHomeAdapter;
            if (weHomeAdapter != null) {
                WeHomeBean.GiftListDTO dto;
                if (useSelected) {
                    dto = weHomeAdapter.getSelectedGift();
                } else {
                    dto = weHomeAdapter.getClickedGift();
                }
                if (dto == null) {
                    return false;
                }
                return checkGoldEnough(dto.getPrice(), count, i1, i2);
            }
        }
        // The knapsack page checks stock, not gold. For example, 3 held and count 5 gives a toast
        // and false.
        if (isKnapsackTab(currentItem)) {
            KnapsackRecyclerAdapter knapsackAdapter = this.knapsackAdapter;
            if (knapsackAdapter != null) {
                KnapsackGiftItem item;
                if (useSelected) {
                    item = knapsackAdapter.getSelectedItem();
                } else {
                    item = knapsackAdapter.getPendingItem();
                }
                if (item == null) {
                    return false;
                }
                if (count > item.getCount()) {
                    showToast(getString3(R.string.tips_not_enough_gifts));
                    return false;
                }
                // Only type 1 items show a description; every in-stock item returns true.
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
        // A tap goes to onPrivilegeGiftSelected, and the send action goes to giveSelectedGift.
        privilegeAdapter.setOnItemClickListener(item -> {
            onPrivilegeGiftSelected(item);
        });
        privilegeAdapter.setOnItemSebdGiftClickListener(new PrivilegeGiftRecyclerAdapter.OnSendGiftClickListener() {
            @Override
            public void onGiftSelected(GiftItem item) {
                giveSelectedGift(item);
            }
        });
        return createGiftRecyclerView(privilegeAdapter);

    }

    /**
     * Plays a gift only locally and sends nothing over the network.
     */
    public void sendGiftMessage(CustomMsgGiftData giftData) {

        String giftDesc = "[" + giftData.giftName + "]x" + giftData.nums;
        MessageInfo userUploadMessage = MessageInfoUtil.buildCustomMessage(4354, CustomMessageUtil.buildCustomMessage(chatType == 0 ? 1101 : 1111, new Gson().toJson(giftData)), giftDesc);
        userUploadMessage.setExtraData(giftData);

        // With a chat layout the SVGA plays there; otherwise the matching kit handles the message
        // as if received.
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


        // In dark mode the animation is also broadcast on "show_gift_anim".
        if (darkMode && getActivity() != null && !getActivity().isFinishing()) {
            Logger.d("===========EventBus发送礼物方");
            EventBus.getDefault().post(new Gson().toJson(giftData), "show_gift_anim");
        }

        // The callback hears about every locally played gift.
        if (helper != null) {
            helper.onGiftSent(giftData);
        }
    }

    public final boolean isKnapsackTab(int tabIndex) {
        return tabIndex == getGiftTabIndex();
    }

    @Override
    public void onDataReceived(int tag, Object data) {
        // Dispatches presenter results by tag. weHomeJumpCode is tested first.
        if (tag == weHomeJumpCode) {
            WeHomeBean homeBean = (WeHomeBean) data;
            // An existing home opens for the first selected member; otherwise the pager moves to
            // page 3.
            if (homeBean.isWeHome()) {
                ActivityNavigator.openOurHome(selectedMembers.get(0).userId);
            } else if (giftPager != null && getGiftTabIndex() >= 0) {
                giftPager.setCurrentItem(getGiftTabIndex());
            }
        } else if (tag == 0) {
            // The wallet result updates the stored gold, the local balance, the coin text and the
            // level bar.
            WalletBean walletBean = (WalletBean) data;
            LoginUserService.getInstance().setGold(walletBean.getGolds());
            this.goldBalance = walletBean.getGolds();
            LoginUserService.getInstance().setGold(goldBalance);
            coinTextView.setText(String.valueOf(walletBean.getGolds()));
            updateTuHaoLevel(walletBean.getTuhHaoInfo());

        } else if (tag == 1) {
            List<GiftItem> list = (List) data;
            // The list is cached for this chatType, filtered and shown, then the pending scroll is
            // retried.
            AppConfigUtil.saveGiftList(context, list, chatType);
            giftAdapter2.setGifts(filterGiftItems(list));
            scrollToTargetGift();

        } else if (tag == 106) {
            List<GiftItem> list = (List) data;
            AppConfigUtil.saveGiftList(context, list, 7);
            // The limited list is cached under key 7 and shown on the second tab when it exists.
            GiftRecyclerAdapter adapter = specialGiftAdapter;
            if (adapter != null) {
                adapter.setGifts(filterGiftItems(list));
            }


        } else if (tag == weHomeGiftsCode) {
            if (data == null) {
                return;
            }
            WeHomeBean wehomeBean = (WeHomeBean) data;
            // An unlocked home hides the unlock tip; an empty list keeps the old gifts.
            if (wehomeBean.isWeHome()) {
                LayoutWeHomeRvBinding binding = weHomeBinding;
                if (binding != null) {
                    binding.llTipsUnlock.setVisibility(View.GONE);
                }
            }
            if (wehomeBean.getGiftList() == null || wehomeBean.getGiftList().isEmpty()) {
                return;
            }

            AppConfigUtil.saveWeHomeGiftList(context, wehomeBean.getGiftList(), chatType);
            weHomeAdapter.setGifts(wehomeBean.getGiftList());


        } else if (tag == 10) {
            if (data == null) {
                return;
            }
            GiftCount giftCount = (GiftCount) data;
            if (!TextUtils.isEmpty(giftCount.getCnt())) {
                // The count goes to the second tab's adapter, while the "giftCount" event updates
                // the first.
                giftAdapter.setSendCount(giftCount.getCnt());
            }

        } else if (tag == 2) {
            List<SealItem> sealList = (List) data;
            sealAdapter.setSeals(sealList);

        } else if (tag == 3) {
            List<KnapsackGiftItem> items = (List) data;
            knapsackAdapter.setItems(items);
            
            // 使用SharedPreferences记录上次加载的背包物品数量
            int lastItemCount = SPHelper.getIntergerSF(getContext(), SpKeys.LIST_SIZE_KEY, 0);
            // Red dot rule: a stored flag keeps the dot on; otherwise more items than last time
            // turns it on and stores the flag. For example, 4 items last time and 6 now shows it;
            // 6 and 6 hides it.
            boolean hasRedDot = SPHelper.getBooleanSF(getContext(), SpKeys.BACKPACK_RED_DOT, false);
            int currentItemCount = items.size();
            
            if (hasRedDot) {
                // 如果已经显示过，则保持显示
                tabLayout.setRedDotVisible(getGiftTabIndex(), hasRedDot);
            } else if (currentItemCount > lastItemCount) {
                // 如果有新物品，显示红点
                tabLayout.setRedDotVisible(getGiftTabIndex(), true);
                SPHelper.setBooleanSF(getContext(), SpKeys.BACKPACK_RED_DOT, true);
            } else {
                // 否则隐藏红点
                tabLayout.setRedDotVisible(getGiftTabIndex(), false);
                SPHelper.setBooleanSF(getContext(), SpKeys.BACKPACK_RED_DOT, false);
            }
            
            // 更新背包物品数量记录
            SPHelper.setIntergerSF(getContext(), SpKeys.LIST_SIZE_KEY, currentItemCount);
            // The item count is stored for the next comparison.
            knapsackAdapter.setItems(items);

        } else if (tag == 12) {
            List<PrivilegeGiftItem> privilegeList = (List) data;
            privilegeAdapter.setGifts(privilegeList);

        } else if (tag == 4) {
            // Airdrop batches open the airdrop tab.
            showAirdropPanel((AirdropCallBean) data);

        } else if (tag == 5) {
            if (superPopup != null && superPopup.isShowing()) {
                superPopup.dismiss();
            }
        } else if (tag == 6) {
            // A selected item that has run out is removed and the description is hidden.
            if (knapsackAdapter.getSelectedItem() != null && knapsackAdapter.getSelectedItem().getCount() == 0) {
                if (countTextView != null) {
                    countTextView.setVisibility(View.GONE);
                }
                refreshGiftPanelState();
                knapsackAdapter.removeSelected();
            }
            knapsackAdapter.notifyDataSetChanged();

            // In dark mode a group backpack send finishes the activity.
            if (chatType > 0 && darkMode) {
                if (getActivity() != null && !getActivity().isFinishing()) {
                    getActivity().finish();
                }
            }


            if (helper != null) {
                helper.onClosed();
            }

            // Every backpack send also broadcasts "EVENT_SEND_GIFT_PACKAGE".
            EventBus.getDefault().post("", "EVENT_SEND_GIFT_PACKAGE");

        } else if (tag == 7) {
            if (superPopup != null && superPopup.isShowing()) {
                superPopup.dismiss();
            }
        } else if (tag == 8) {
            SealRealTimeInfoBean sealRealTimeInfoBean = (SealRealTimeInfoBean) data;
            // The seal's live price becomes giftCost, or 0 if it cannot be parsed, before the
            // dialog opens.
            this.giftCost = 0;
            try {
                this.giftCost = Long.parseLong(sealRealTimeInfoBean.getRealtimePrice());
            } catch (Exception e) {
            }

            onSealInfoClick(sealRealTimeInfoBean);
        } else if (tag == 9) {
            // 减掉余额
            goldBalance -= giftCost;
            // A seal purchase deducts giftCost; this text is not clamped at zero.
            coinTextView.setText(MessageFormat.format("{0}", goldBalance));

        } else if (tag == 11) {
            // Box sends in dark-mode groups finish the activity, and the callback is notified.
            if (chatType > 0 && darkMode) {
                if (getActivity() != null && !getActivity().isFinishing()) {
                    getActivity().finish();
                }
            }
            if (helper != null) {
                helper.onClosed();
            }
        } else if (tag == 13) {
            if (chatType > 0 && darkMode) {
                if (getActivity() != null && !getActivity().isFinishing()) {
                    getActivity().finish();
                }
            }
        } else if (tag == 14) {
            // Tags 14 and 15 open the pay dialog.
            showPayDialog(103, "");
        } else if (tag == 15) {
            showPayDialog(104, "");
        } else if (tag == 20) {
            CallRoomInfo roomInfo = (CallRoomInfo) data;
            // Logs the current user into the call room; on success it records the room as
            // "waiting" and opens the call screen, with "c2cChat" when no source is given.
            LoginParams params = new LoginParams(roomInfo.getRoomId(),
                    roomInfo.getRoomToken(),
                    roomInfo.getCallType(),
                    roomInfo.getCallMode(),
                    LoginUserService.getInstance().getId(),
                    LoginUserService.getInstance().getNickname());

            RoomManager.getInstance().loginRoom(params, roomInfo.isAnswer(), new LoginCallback() {
                @Override
                public void loginFailed(int errorCode, String errorMessage) {
                    showToast(errorMessage);
                }

                @SuppressLint("WrongConstant")
                @Override
                public void loginSuccess(String roomId) {
                    RoomManager.getInstance().setRoomInfo(roomId, roomInfo.getCallType(), roomInfo.getCallMode(), "waiting", "", roomInfo);
                    ActivityNavigator.openC2cCallRoomSimple(getContext(), "waiting",
                            TextUtils.isEmpty(roomInfo.getFrom()) ? "c2cChat" : roomInfo.getFrom(),
                            roomInfo);
                }

            });
        } else if (tag == advertCode) {
            // Adverts fill the banner; an empty or non-list result hides it.
            if (data instanceof List) {
                advertList = (List) data;
                if (advertList.size() > 0) {
                    banner.setVisibility(View.VISIBLE);
                    banner.update(advertList);
                } else {
                    banner.setVisibility(View.GONE);
                }
            } else {
                banner.setVisibility(View.GONE);
            }
        } else if (tag != ignoredEventCode && tag == wishGiftCode && (data instanceof WishGiftBean)) {
            // A wish result replaces wishGift and rebuilds the panel state.
            wishGift = (WishGiftBean) data;
            if (wishGift != null) {
                applyWishGift(wishGift);
            }
        }
    }

    public final void updateRankCount(int rank, int count, @NonNull String tag) {
        // Skipped without a view or context, or when the size belongs to a replaced image.
        if (backgroundImage == null || getContext() == null) {
            return;
        } else if (!TextUtils.equals(currentGiftIcon, tag)) {
            return;
        }
        // The height is stored before the check, so 0 also records "unknown".
        int h = computeAspectHeight(rank, count);
        currentRank = h;
        if (h <= 0) {
            return;
        }
        setViewHeight(backgroundImage, h);
        requestLayoutViews();
        resizeLayouts();
    }

    @Override
    public void showProgressDialog() {
        super.showProgressDialog();
    }
    public RewardLayoutUtil rewardLayoutUtil;
    public boolean membersLoaded;
    public int fanNum;

    @Override
    public void setArguments(int tab, String... strings) {
        // Three strings are a receiver to preselect; GroupMember takes id, avatar, then name.
        super.setArguments(tab, strings);

        // Three arguments describe a receiver to preselect: user id, name and avatar
        if (strings.length == 3) {
            selectMember(new GroupMember(strings[0], strings[2], strings[1]));

        }

        // Moves to the requested page once the pager exists.
        if (giftPager != null) {
            giftPager.setCurrentItem(resolveTabIndex(tab));
        }
    }

    /** Tabs in setupGiftTabs: gifts, limited &amp; play, then (unless onlyGift) privilege, knapsack, we-home. */
    public final int getDefaultTabIndex() {
        return 0;
    }

    public final int getLastTabIndex() {
        // These indices follow the page order in setupGiftTabs. With onlyGift set, the last page
        // is 1 and the privilege, knapsack and we-home indices are -1.
        return onlyGift ? 1 : 4;
    }

    public final int getTertiaryTabIndex() {
        return onlyGift ? -1 : 2;
    }

    public final int getPrimaryTabIndex() {
        return 0;
    }

    public final int getSecondaryTabIndex() {
        return 1;
    }

    public final int getGiftTabIndex() {
        return onlyGift ? -1 : 3;
    }

    public final int getGiftTabIndexAlt() {
        return onlyGift ? -1 : 4;
    }


    @Override
    public void setSelGiftId(String id) {
        // Requires arguments to be set; the id is kept there and in giftId, then the scroll is
        // tried.
        getArguments().putString("param_gift_id", id);
        giftId = id;
        scrollToTargetGift();

    }

    public final void giveSelectedGift(GiftItem item) {
        // Sends a privilege gift: a gold check for one unit, then confirmSelectedGift, which
        // recomputes giftCost for giftQuantity.
        if (!checkGoldEnough(item.getPrice(), 1, 1, 106)) {
            return;
        }
        if (confirmSelectedGift(true, giftQuantity, 1, 106)) {
            List<GroupMember> members = selectedMembers;
            if (members != null && members.size() != 0) {
                // Sending to everyone in a group goes through the confirm popup.
                if (chatType > 0 && selectedMembers.size() >= groupMembers.size()) {
                    showSendAllConfirm();
                    return;
                }
                long balance = goldBalance - giftCost;
                goldBalance = balance;
                coinTextView.setText(MessageFormat.format("{0}", balance < 0L ? 0L : balance));
                // With one recipient a new click-selection starts combo, and a repeat stops and
                // restarts it.
                if (comboEnabled && selectedMembers.size() == 1) {
                    comboButton.setComboEnabled(comboEnabled);
                    if (!privilegeAdapter.isClickedSelected()) {
                        privilegeAdapter.selectClicked();
                        CustomMsgGiftData data = buildGiftMessageData(selectedMembers.get(0));
                        ComboGiftManager.getInstance().setComboGiftData(data);
                        ComboGiftManager.getInstance().start();
                    } else {
                        CustomMsgGiftData data = buildGiftMessageData(selectedMembers.get(0));
                        ComboGiftManager.getInstance().setComboGiftData(data);
                        ComboGiftManager.getInstance().stop();
                        ComboGiftManager.getInstance().restart();
                    }
                } else {
                    privilegeAdapter.selectClicked();
                    comboButton.setComboEnabled(comboEnabled);
                }
                // Gifts 5555 and 5556 are boxes that go through their own request
                boolean isFirstBox = TextUtils.equals(item.getId(), "5555");
                String noTarget = "";
                // Boxes cannot go to everyone; the others play locally and send one request under
                // tag 11.
                if (isFirstBox || TextUtils.equals(item.getId(), "5556")) {
                    if (chatType > 0 && selectedMembers.size() >= groupMembers.size()) {
                        showToast(getString3(R.string.black_box_not_support_all));
                        return;
                    }
                    List<String> userIds = new ArrayList<>();
                    for (GroupMember member : selectedMembers) {
                        userIds.add(member.userId);
                        sendGiftMessage(buildGiftMsgData(member));
                    }
                    if (presenter != null) {
                        presenter.giveBlackBox2(11, TextUtils.equals(item.getId(), "5555") ? 1 : 2,
                                chatType > 0 ? targetId : noTarget, userIds, giftQuantity);
                    }
                    return;
                }
                // Type 2 plays locally and sends one request under tag 13; other gifts send one IM
                // message per member.
                if (item.getGiftType() == 2) {
                    StringBuilder targetIds = new StringBuilder();
                    for (GroupMember member : selectedMembers) {
                        if (targetIds.length() > 0) {
                            targetIds.append(",");
                        }
                        targetIds.append(member.userId);
                        sendGiftMessage(buildGiftMsgData(member));
                    }
                    if (presenter != null) {
                        ComboGiftManager.getInstance().start();
                        showGiftAnimation(item, giftQuantity);
                        presenter.sendGift(13, item.getUrl(), chatType > 0 ? targetId : noTarget, targetIds.toString(),
                                String.valueOf(giftQuantity), item.getId(), extraInfo, chatTitle, extraParam);
                    }
                    return;
                }
                for (GroupMember member : selectedMembers) {
                    sendGiftMessage2(buildGiftMsgData(member), null);
                }
            } else {
                // Without recipients nothing is sent, but the checks above have already run.
                showToast(getString3(R.string.tips_select_give_some_one));
            }
        }
    }



    public final void resetGiftState() {
        pendingSenderName = null;
        currentGiftIcon = "";
        currentRank = 0;
        // Drops the link and the icon, cancels loads and hides the background image.
        clearImages();
        if (backgroundImage != null) {
            backgroundImage.setImageDrawable(null);
            backgroundImage.setVisibility(View.GONE);
        }
        requestLayoutViews();
    }


    public final void hideBackgroundImage() {
        if (backgroundImage == null) return;
        backgroundImage.setVisibility(View.GONE);
        requestLayoutViews();
    }


    public final void sendGiftsToMembers() {
        // Sends the selected we-home gift to each member; each success reloads that member's list.
        if (weHomeAdapter.getSelectedGift() == null) return;
        goldBalance -= giftCost;
        coinTextView.setText(MessageFormat.format("{0}", goldBalance < 0 ? 0 : goldBalance));

        for (GroupMember member : selectedMembers) {
            CustomMsgGiftData giftData = buildWeHomeGiftData(member);
            // Adds giftCost to the send total once per member.
            LoginUserService.getInstance().setSendGiftSum(LoginUserService.getInstance().getSendGiftSum() + giftCost);
            sendWeHomeGiftMessage(giftData, new AbsChatLayout.SendMessageCallBack() {
                @Override
                public void sendMessageSuccess(MessageInfo info) {
                    if (GiftInputV2Fragment.this.presenter != null) {
                        GiftInputV2Fragment.this.presenter
                                .loadWeHome(GiftInputV2Fragment.this.weHomeGiftsCode, member.userId);
                    }
                }
            });
        }
    }


    @Override
    public void setupComponent(@NonNull AppComponent appComponent) {
        // Dagger injects the presenter here. Paths that read presenter before this point find it
        // null.
        DaggerMessageComponent.builder()
                .appComponent(appComponent)
                .fragment(this)
                .build()
                .injectGiftInputV2Fragment(this);
    }

    /**
     * Empty hook that onStop calls.
     */
    public void onStopHook() {}

    public void setComboActive(boolean active) {}

    public void setGiftActionCallback(GiftActionCallback callback) {
      helper = callback;
    }

    public final void bindViews(View view) {


        // Binds every view the panel uses; the ids come from fragment_gift_panel_v2.
        normalLayout = view.findViewById(R.id.layoutRich);
        rootLayout = view.findViewById(R.id.layout_gold_pig);

        levelText = view.findViewById(R.id.tv_level_current);
        tuHaoProgress = view.findViewById(R.id.progressBarRich);
        priceText = view.findViewById(R.id.tv_gold_pig_num);
        countText = view.findViewById(R.id.tv_gold_pig);
        hintText = view.findViewById(R.id.tv_gold_pig_title);
        // The gold-pig title and the hint share one view.
        goldPigTitleText = hintText;
        goldText = view.findViewById(R.id.progressBarGoldPig);

        bannerImage = view.findViewById(R.id.config_banner);
        bannerImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // Content heights from the static banner go to updateBannerHeight.
        bannerImage.setOnContentHeightResolvedListener(this::updateBannerHeight);
        bannerImageView = view.findViewById(R.id.iv_config_banner);
        bannerImageView.setScaleType(ImageView.ScaleType.FIT_CENTER);

        extraLayout = view.findViewById(R.id.cl_wish_desc);
        remoteBannerImage = view.findViewById(R.id.iv_wish_gift);
        bannerTextView = view.findViewById(R.id.tv_wish_desc);

        backgroundImage = view.findViewById(R.id.iv_banner_activity);
        backgroundImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
        backgroundLayout = view.findViewById(R.id.cl_gift_desc);
        // The description row is also giftCountLayout.
        giftCountLayout = backgroundLayout;
        countTextView = view.findViewById(R.id.tvGiftDesc);
        comboCountView = view.findViewById(R.id.tv_wish_lock);
        sendButton = view.findViewById(R.id.btn_send_wish);
        bottomBarLayout = view.findViewById(R.id.layoutPanel);
        bottomLayout = view.findViewById(R.id.layoutReceiver);
        emptyText = view.findViewById(R.id.tvSendTips);
        arrowIcon = view.findViewById(R.id.ivReceiverAvatar);
        descText = view.findViewById(R.id.tvReceiverName);
        giftRecyclerView = view.findViewById(R.id.recyclerViewReceiver);
        sendButton2 = view.findViewById(R.id.btnAllSeat);
        contentLayout = view.findViewById(R.id.cl_top);
        tabLayout = view.findViewById(R.id.tabLayout);
        goldCountView = view.findViewById(R.id.tvDesc);
        giftPager = view.findViewById(R.id.viewPager);
        if (giftPager.getLayoutParams() != null) {
            maxMembers = giftPager.getLayoutParams().height;
        }
        coinTextView = view.findViewById(R.id.tvGoldNum);
        comboButton = view.findViewById(R.id.comboView);
        bottomPanel = view.findViewById(R.id.cl_gold);
        bannerLayout = view.findViewById(R.id.cl_banner);
      // The root and the bottom bar are made transparent.
      view.setBackgroundColor(ContextCompat.getColor(requireContext(),R.color.transparent));
      bottomBarLayout.setBackgroundColor(ContextCompat.getColor(requireContext(),R.color.transparent));
        emptyHint = view.findViewById(R.id.tv_toutiao);
        banner = view.findViewById(R.id.banner);
        ImageView iv_gold = view.findViewById(R.id.iv_gold);
        // Gold icon choice: config 1 depends on gender, configs 0 and 2 use the larger icon, and
        // other values keep the layout default.
        int gold_config = SpHelper.INSTANCE.getGoldConfig();
        if (gold_config == 1){
            if (LoginUserService.getInstance().isMale()) {
                iv_gold.setBackgroundResource(R.drawable.ic_gold_more_ndfw);
            }else{
                iv_gold.setBackgroundResource(R.drawable.ic_gold);
            }

        }else if (gold_config == 2 || gold_config == 0){
            iv_gold.setBackgroundResource(R.drawable.ic_gold_more_ndfw);
        }
        // Starts the advert banner and its load, which uses the presenter.
        initBanner();

        setTopRoundedBackground();
    }

    public void loadGroupMembers(String groupID) {
        // Fetches one page of up to 200 members starting at comboTimeMs.
        V2TIMManager.getGroupManager().getGroupMemberList(groupID, 200, comboTimeMs, new V2TIMValueCallback<V2TIMGroupMemberInfoResult>() {
            @Override
            public void onSuccess(V2TIMGroupMemberInfoResult v2TIMGroupMemberInfoResult) {
                Logger.log("getGroupMemberList success! groupID:" + groupID + "|size:" + v2TIMGroupMemberInfoResult.getMemberInfoList().size());
                // A non-zero next sequence is stored for the next page; 0 marks the list complete.
                if (v2TIMGroupMemberInfoResult.getNextSeq() != 0) {
                    GiftInputV2Fragment.this.comboTimeMs = v2TIMGroupMemberInfoResult.getNextSeq();

                } else {
                    GiftInputV2Fragment.this.membersLoaded = true;
                }

                List<V2TIMGroupMemberFullInfo> memberList = v2TIMGroupMemberInfoResult.getMemberInfoList();
                for (V2TIMGroupMemberFullInfo fullInfo : memberList) {
                    String userID = fullInfo.getUserID();
                    String faceURL = fullInfo.getFaceUrl();
                    String nickName = fullInfo.getNickName();
                    int role = fullInfo.getRole();
                    // Members are appended, so repeated pages add to the list.
                    GroupMember member = new GroupMember(userID, faceURL, nickName, role);
                    groupMembers.add(member);
                }
            }

            @Override
            public void onError(int errorCode, String errorDesc) {
                Logger.log("getGroupMemberList failed! groupID:" + groupID + "|code:" + errorCode + "|desc: " + errorDesc);

                // For these two codes the group is force-exited in the kit and removed from the
                // local store.
                if (errorCode == 10010 || errorCode == 7012) {
                    com.tencent.qcloud.tim.uikit.modules.chat.GroupChatManagerKit.getInstance().onGroupForceExit(groupID);
                    GroupTemporaryDao.getInstance().removeGroup(groupID);
                }
            }
        });
    }

    @Override
    public void showToast(@NonNull String message) {
        // The base class shows it as a centred toast.
        super.showToast(message);
    }

    public final boolean isFragmentActive() {
        // True only when added, resumed, visible, attached to a live activity that is also the
        // current one.
        return isAdded() && isResumed()
                && getActivity() != null
                && !getActivity().isFinishing()
                && isVisible()
                && AppManager.getAppManager().currentActivity() == getActivity();
    }

    @Override
    public void onDestroyView() {
        // The pay dialog is dismissed before the views go, and any error is printed.
        try {
            if (activeDialog != null && activeDialog.getParentFragmentManager() != null) {
                activeDialog.dismiss();
                activeDialog = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Releases both banners and drops the adapters with the views.
        if (banner != null) {
            banner.releaseBanner();
        }
        banner = null;

        super.onDestroyView();

        if (giftAdapter2 != null) {
            giftAdapter2 = null;
        }
        if (privilegeAdapter != null) {
            privilegeAdapter = null;
        }
        if (sealAdapter != null) {
            sealAdapter = null;
        }
        if (knapsackAdapter != null) {
            knapsackAdapter = null;
        }
        if (bannerImage != null) {
            bannerImage.releaseBanner();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Showing the panel again restores the rounded top and reloads the wallet.
        if (!hidden) {
            setTopRoundedBackground();

            if (presenter != null) presenter.loadWalletInfo(0);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        setTopRoundedBackground();
        // Resuming reloads the wallet and the backpack, and the first recipient's we-home list
        // when one is selected.
        if (presenter != null) {
            presenter.loadWalletInfo(0);
            // The backpack scope is "c2c" for chatType 0 and "group" otherwise. The WeHome load is
            // the selected member's; a group chat starts with none selected.
            presenter.loadBackpack(3, chatType == 0 ? "c2c" : "group");
            if (!selectedMembers.isEmpty()) {
                presenter.loadWeHome(barHeight, selectedMembers.get(0).userId);
            }
        }


        // An open luck-draw popup is notified on resume.
        if (luckDrawPopup != null && luckDrawPopup.isShowing()) {
            luckDrawPopup.notifyH5();
        }
    }

    @Subscriber(tag = "COST_GOLD")
    public void receiveCostGoldEvent(String d) {
        if(!isFragmentActive()){
            return;
        }
            // Deducts giftCost; the stored balance may go negative while the text shows 0.
            goldBalance -= giftCost;
            if (coinTextView != null) {
                coinTextView.setText(goldBalance < 0 ? 0 + "" : goldBalance + "");
            }

    }

    @Subscriber(tag = "msg")
    public void receiveMsgEvent(int i) {
        if (!isFragmentActive()) {
            return;
        }
        // "msg" events, including the listed send errors, reload the wallet.
        if (presenter != null) {
            presenter.loadWalletInfo(0);
        }
    }

    @Subscriber(tag = "giftCount")
    public void showIndexPopup(String count) {
        if (!isFragmentActive()) {
            return;
        }
        // Non-empty counts go to the first tab's adapter.
        if (!TextUtils.isEmpty(count)) {
            giftAdapter2.setSendCount(count);
        }
    }

    @Subscriber(tag = "getIntimacy")
    public void showIntimateGift(double intimacy) {
        if (!isFragmentActive()) {
            return;
        }
        // Passes the intimacy value only to an open knapsack popup.
        if (knapsackPopup != null && knapsackPopup.isShowing()) {
            knapsackPopup.setIntimacy(intimacy);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Lets the empty hook run on every stop.
        onStopHook();
    }
}
