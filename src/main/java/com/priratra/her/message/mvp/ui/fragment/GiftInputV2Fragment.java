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

@Route(path = "/message/gift_input")
public class GiftInputV2Fragment extends YiQiBaseInputFragment<MainPresenter> implements ImChatApi {

    public interface GiftActionCallback {
        void onGiftSent(CustomMsgGiftData giftData);

        void onClosed();
    }
    public ImageView giftIcon;
    public LayoutWeHomeRvBinding weHomeBinding;
    @Autowired(name = "face_url")
    public String faceUrl;
    @Autowired(name = "intentData")
    public Intent intentData;
    public LinearLayout bottomLayout;
    public RecyclerView recyclerView;
    public ConstraintLayout contentLayout;
    public boolean isBannerLoaded;
    @Nullable
    public CustomTarget<Drawable> bannerTarget;
    public Banner banner;
    public PanelListener panelListener;
    @Autowired(name = "isDarkMode")
    public boolean isDarkMode;
    public ImageView arrowIcon;
    @Autowired(name = "param_gift_id")
    public String paramGiftId;
    public TextView titleText;
    public int giftSendTimes;
    public YiQiBaseDialogFragment<?> rechargeDialog;
    public String bannerText;
    @Autowired(name = "type")
    public int type;
    public TextView tipText;
    @Nullable
    public CustomTarget<Drawable> backgroundTarget;
    public ImageView backgroundImage;
    public View panelRootView;
    public boolean isComboVisible;
    public String lastTag;
    public String extraInfo;
    public TextView priceText;
    public ProgressBar wealthProgress;
    public TextView levelText;
    public boolean hasCombo;
    public ImageView bannerImageView;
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
    @Autowired(name = "id")
    public String targetId;
    public NewCustomLookTabLayout tabLayout;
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
    public String pendingMessageId;
    public PrivilegeGiftRecyclerAdapter privilegeAdapter;
    public KnapsackGiftUsePopup knapsackPopup;
    @Autowired(name = "action")
    public int actionType;
    public TextView countTextView;
    @Autowired(name = "enableGiftCombo", required = true)
    public boolean enableGiftCombo;
    public List<AdvertBean> advertList;
    @Nullable
    public CustomTarget<Bitmap> bitmapTarget;
    public LuckDrawPopup luckDrawPopup;
    public ConstraintLayout bannerLayout;
    public StaticBannerImageView bannerImage;
    public Button rechargeButton;
    public WeHomeRecyclerAdapter weHomeAdapter;
    @Autowired(name = "isOnlyGift")
    public boolean isOnlyGift;
    public String pendingSenderName;
    @Autowired(name = "name")
    public String targetName;
    public YiQiBaseDialogFragment<?> dialogFragment;
    public GiftActionCallback giftActionCallback;
    public RewardLayoutUtil rewardLayout;
    public ConstraintLayout bottomBarLayout;
    public int lastPosition = -1;
    public int selectedTab = 0;
    public String bannerUrl = "";
    public int bannerHeight = 0;
    public String bannerTextTag = "";
    public int currentLevel = 0;
    public String remoteBannerTag = "";
    /**
     * The initial -2 is the same value as ViewGroup.LayoutParams.WRAP_CONTENT, the value used
     * above for an unsized banner.
     */
    public int lastBannerHeight = -2;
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
    public int conversationType;
    public int barHeight;
    public int rechargeMsgType;
    public int adsMsgType;
    public int airdropMsgType;
    public List<GroupMember> groupMembers;
    public int giftQuantity;
    public List<GroupMember> selectedMembers;
    public List<String> tabTitles;
    public ArrayList<AdvertBean> advertBeans;
    public WomanFreeBackGiftBean freeBackGiftBean;
    public WishGiftBean wishGiftBean;
    public long goldBalance;
    public boolean isComboActive;
    public long giftCost;
    public long lastSendTime;
    public Runnable pendingAction;
    public boolean isSending;
    public List<String> bannerUrls;

    /**
     * All lists start empty rather than null, so they can be added to straight away. giftQuantity
     * starts at 1.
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
     * The event only goes out while a ChatC2CActivity is in front, and otherwise nothing is
     * posted. Subscribers match on the tag string, so "event_rechargeing" must keep this exact
     * spelling. The payload is an empty string.
     */
    public static void postRechargeEvent() {
        if (AppManager.getAppManager().currentActivity() instanceof ChatC2CActivity) {
            EventBus.getDefault().post("", "event_rechargeing");
        }
    }

    /**
     * The position indexes advertList. Type "1" opens the web page route with the advert's title
     * and url. Type "2" goes through JumpRouter. Any other type does nothing. The type must not be
     * null, because equals is called on it.
     */
    private void onBannerClick(int position) {
        AdvertBean bean = advertList.get(position);
        String type = bean.getType();
        if (!type.equals("1")) {
            if (type.equals("2")) {
                // The "OurHome" url opens the home of the first selected member, so
                // selectedMembers must hold at least one entry here.
                if (TextUtils.equals(bean.getUrl(), "OurHome")) {
                    ActivityNavigator.openHome(selectedMembers.get(0).userId);
                    return;
                }
                // Params are sent as JSON, and an advert without params sends an empty string
                // instead.
                String params = bean.getParams() != null ? new Gson().toJson(bean.getParams()) : "";
                JumpRouter.jump(getContext(), bean.getUrl(), params, "banner");
                return;
            }
        } else {
            ServiceLocator.getInstance().build("/app/web").withString("title", bean.getTitle()).withString("url", bean.getUrl())
                    .navigation(getContext());
        }
    }

    private void onPrivilegeGiftSelected(PrivilegeGiftItem item) {
        if (!hideSendGift && item.getGiftType() != 2 && AppConfigUtil.getRole(requireActivity()) != 3
                && !TextUtils.equals(item.getId(), "5555") && !TextUtils.equals(item.getId(), "5556")) {
            tipText.setVisibility(View.GONE);
        } else {
            tipText.setVisibility(View.GONE);
        }
        // The running combo is reset and finished, and the count set back to 1, before the display
        // is refreshed with giftQuantity. This keeps a previous gift's combo from carrying over to
        // the newly chosen one.
        comboButton.reset(true);
        ComboGiftManager.getInstance().onFinish();
        setGiftCount(1);
        updateGiftDisplay(item.getTitle(), item.getGiftDesc(), item.getImg(), giftQuantity, item.getIntimacyVal(),
                item.getIntimacyReta(), item.getWealthLevel(), item.isUnlock(), item.getGiftDesc(),
                item.getBannerImage(), item.getBannerUrl());
        privilegeAdapter.refresh();
    }

    /**
     * The popup is dismissed first on every path, even when there is no cursor. A null cursor or
     * an unknown cursor type ends the confirm with no further action.
     */
    private void onKnapsackDialogConfirm(KnapsackGiftItem.DialogJsonDate date, String giftId, View view) {
        knapsackPopup.dismiss();
        KnapsackGiftItem.DialogJsonDate.CursorDTOBean cursorDTO = date.getCursorDTO();
        if (cursorDTO != null) {
            if (cursorDTO.getType() == 1) {
                // The "videoCall" link starts a video call through the presenter instead of being
                // routed. When no presenter is attached, the tap has no effect.
                if (TextUtils.equals(cursorDTO.getLink(), "videoCall")) {
                    if (mPresenter != null) {
                        mPresenter.requestCall(20, targetId, "video", "c2c_call", "Backpack", "Backpack");
                    }
                } else {
                    JumpRouter.jump(getContext(), cursorDTO.getLink(), cursorDTO.getData(), "ImChat");
                }
            } else if (cursorDTO.getType() == 2) {
                ActivityNavigator.openUrl(getContext(), cursorDTO.getLink(), "");
            } else if (cursorDTO.getType() == 3) {
                // This builds the body for the action endpoint named by the link. For targetId
                // "u1" and giftId "g9", it sends {"userId":"u1","nums":1,"giftId":"g9"}. The
                // quantity is always 1.
                JsonObject object = new JsonObject();
                object.addProperty("userId", targetId);
                object.addProperty("nums", 1);
                object.addProperty("giftId", giftId);
                if (mPresenter != null) {
                    mPresenter.postAction(cursorDTO.getLink(), object.toString());
                }
            }
        }
    }

    // Resizes the visible static banner; a non-positive height falls back to wrap content (-2).
    private void updateBannerHeight(int height) {
        View bannerView = bannerImage;
        // A hidden or absent banner leaves bannerHeight and the layout unchanged.
        if (bannerView != null && bannerView.getVisibility() == View.VISIBLE) {
            // Negative heights clamp to 0. For example, -5 stores 0 and returns the image to wrap
            // content. A height of 120 sets the image to 120 and sizes the bottom panel from
            // computeBottomHeight(120).
            int max = Math.max(height, 0);
            bannerHeight = max;
            if (max > 0) {
                setViewHeight(bannerImage, max);
                setViewHeight(bottomPanel, computeBottomHeight(bannerHeight));
            } else {
                setViewHeight(bannerImage, -2);
            }
            // Both branches reach here, so the surrounding layouts are resized after any change of
            // banner height.
            resizeLayouts();
            updateBannerLayout();
        }
    }
}
