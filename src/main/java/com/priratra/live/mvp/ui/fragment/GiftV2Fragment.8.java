package com.priratra.live.mvp.ui.fragment;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.remote.api2.ExtraRoomApi;
import router.ActivityNavigator;
import config.AppConfigUtil;
import util.DensityUtil;
import callback.ConversationCallback;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.Gson;
import com.priratra.her.adapter.GiftPagerAdapter;
import com.priratra.her.adapter.GiftRecyclerAdapter;
import com.priratra.her.adapter.PrivilegeGiftRecyclerAdapter;
import com.priratra.her.commonsdk.base.YiQiBaseFragment;
import com.priratra.her.commonsdk.model.LoginUserService;
import com.priratra.her.commonsdk.utils.beans.SpHelper;
import com.priratra.her.commonsdk.widget.NewCustomLookTabLayout;
import com.priratra.her.commonsdk.widget.viewpager.QMUIViewPager;
import com.priratra.her.expose.model.gift.GiftItem;
import com.priratra.her.message.mvp.model.entity.GroupMember;
import com.priratra.her.tuikit.widget.combo.ComboButton;
import com.priratra.live.R;
import com.priratra.live.mvp.presenter.LiveMainPresenter;
import com.priratra.live.mvp.ui.adapter.SeatUserAdapter;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;
import com.tencent.qcloud.tim.uikit.modules.message.custom.CustomMessageUtil;
import com.tencent.qcloud.tim.uikit.modules.message.custom.CustomMsgGiftData;
import com.tencent.qcloud.tim.uikit.widget.StaticBannerImageView;
import com.elsania.gift.util.RewardLayoutUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Gift panel opened by route; tab set, loaded lists and message type depend on the routed
 * isOnlyGift, type and action values.
 */
@Route(path = "/live/gift_input")
public class GiftV2Fragment extends YiQiBaseFragment<LiveMainPresenter> implements ExtraRoomApi {


    /**
     * 深色模式
     */
    @Autowired(name = "isDarkMode")
    public boolean darkMode;

    /**
     * Receives the chat messages this panel builds; with no listener set, sends are dropped.
     */
    public interface GiftMessageListener {
        void sendMessage(MessageInfo message);

        void sendMessageWithCallback(MessageInfo messageInfo, ConversationCallback callback);

        void addMessage(MessageInfo message);
    }

    public GiftMessageListener listener;
    public String bannerUrl;
    public ViewGroup parentView;
    public ConstraintLayout layoutRich;
    public TextView currentLevelText;
    public ProgressBar progressBarRich;
    public StaticBannerImageView bannerImageView;
    public ImageView imageView, ivConfigBanner;
    public ConstraintLayout clWishDesc;
    public ImageView ivWishGift;
    public ConstraintLayout downLayout;
    public ConstraintLayout clGiftDesc;
    public ConstraintLayout clTop;
    @Autowired(name = "isOnlyGift")
    public boolean isOnlyGift;
    @Autowired(name = "action")
    public int action;

    @Autowired(name = "id")
    public String id;

    @Autowired(name = "type")
    public int type;

    public LinearLayout ll_receiver;
    public TextView tvDesc, tvDesc2, tvWishDesc;
    public QMUIViewPager pageQmui;
    public TextView tvGoldNum;
    public ComboButton comboView;
    public TextView tvToutiao;
    public TextView tvWishLock;
    @Autowired(name = "hideSendGift")
    public boolean isHideSendGift = false;
    public Button btnSendWish;
    public NewCustomLookTabLayout tabLayout;
    public ConstraintLayout fl_gold;
    public Button btnAllSeat;
    public TextView tvSendTips;
    public ImageView ivReceiverAvatar;
    public TextView tvReceiverName;

    public RecyclerView recyclerView;

    public boolean isRefresh;
    /**
     * Room id for the first loadWeHome call in initData; later page switches pass getRoomId
     * instead.
     */
    public int defaultId = 13;
    public int giftNum = 1;
    public long goldNum = 0L;
    /**
     * sendGift acts only when its path equals this one, which starts empty.
     */
    public String path = "";

    public SeatUserAdapter seatAdapter;
    public PrivilegeGiftRecyclerAdapter privilegeAdapter;
    public RewardLayoutUtil rewardLayoutUtil;

    /**
     * Last value from getCodeFromType; only values above zero are used for sizing.
     */
    public int pageS = 0;

    /**
     * Does nothing if the view is unbound, the fragment is detached, the path differs, or the code
     * is zero or less.
     */
    public final void sendGift(int type, int dealNum, @NonNull String path) {
        if (imageView == null || getContext() == null) return;
        if (!TextUtils.equals(this.path, path)) return;
        pageS = getCodeFromType(type, dealNum);
        if (pageS <= 0) return;
        setIvSize(imageView, pageS);
        handleRequestLayout();
        dismissGiftPanel();


    }


    public final void onItemClickGift(GiftItem item, GiftRecyclerAdapter adapter) {
        // selectTab(1) runs before giftNum is read, so bagNum is always 1 for a freshly clicked
        // gift.
        resetDetailsDisplay();
        selectTab(1);

        String title = item.getTitle();
        String giftDesc = item.getGiftDesc();
        String icon = item.getImg();
        int bagNum = giftNum;
        float intimacyVal = item.getIntimacyVal();
        int fireVal = item.getFireVal();
        String intimacyReta = item.getIntimacyReta();
        showGiftInfo(title, giftDesc, icon, bagNum, intimacyVal, fireVal, intimacyReta, 0, false, item.getGiftDesc(), item.getBanner_image(), item.getBanner_url());
        if (!isHideSendGift) {
            // The price hint shows only for gift types other than 2, app types other than 3, and
            // ids other than the two listed; every other case hides tvToutiao.
            if (item.getGiftType() != 2 && AppConfigUtil.getAppType(requireActivity()) != 3 && !TextUtils.equals(item.getId(), "5555") && !TextUtils.equals(item.getId(), "5556")) {
                showGiftPriceHint(item);
            } else {
                tvToutiao.setVisibility(View.GONE);
            }
        } else {
            tvToutiao.setVisibility(View.GONE);
        }

        // Selection is applied after the info is shown; a null adapter just skips it.
        if (adapter != null) {
            adapter.applySelection();
        }
    }

    public final void setupTabs() {
        // Titles and views must stay index-aligned, since the pager adapter and tab strip are
        // built from them separately.
        List<String> tabTitles = new ArrayList<>();
        List<View> views = new ArrayList<>();

        RecyclerView roomGiftRecycler = createGiftRecycler();
        tabTitles.add(getStringById(R.string.gift));
        views.add(roomGiftRecycler);

        // Tab order is fixed: 0 gift, 1 limited, 2 privilege, 3 knapsack, 4 we-home;
        // getWeHomePosition and the page listener rely on it.
        RecyclerView packGiftRecycler = createGiftList();
        tabTitles.add("限时&玩法");
        views.add(packGiftRecycler);

        // 非纯礼物模式才有的 Tab
        if (!isOnlyGift) {
            RecyclerView privilegeRecycler = createPrivilegeRecycler();
            tabTitles.add(getStringById(R.string.privilege));
            views.add(privilegeRecycler);

            RecyclerView recyclerView = createKnapsackView();              // 个人背包
            tabTitles.add(getStringById(R.string.knapsack));
            views.add(recyclerView);

            if (type != 4) {
                View weHomeRecyclerView = createWeHomeRecyclerView();
                tabTitles.add(getStringById(R.string.we_home));
                views.add(weHomeRecyclerView);
            }

        }
        GiftPagerAdapter giftPagerAdapter = new GiftPagerAdapter(views);
        pageQmui.setAdapter(giftPagerAdapter);
        tabLayout.setupWithViewPager(pageQmui);
        tabLayout.setTabData(
                "#101010",
                "#888888",
                tabTitles.toArray(new String[0]),
                (int) getResources().getDimension(R.dimen.dp_10),
                0,
                (int) getResources().getDimension(R.dimen.dp_10),
                0,
                16.0F,
                14.0F
        );


        // Each page switch refreshes the backpack, resets selections on other adapters and reloads
        // data for the new page.
        pageQmui.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                refreshBackpackOf(GiftV2Fragment.this);
                if (!isHideSendGift) {
                    getSubtitleView(GiftV2Fragment.this).setVisibility(View.VISIBLE);
                } else {
                    getSubtitleView(GiftV2Fragment.this).setVisibility(View.GONE);
                }

                // 切换页面时清除各适配器的选中状态
                if (position == 0) {
                    GiftRecyclerAdapter giftAdapter = getGiftAdapter(GiftV2Fragment.this);
                    if (giftAdapter != null) {
                        giftAdapter.clearSelection();
                    }
                }

                if (position == 1) {
                    GiftRecyclerAdapter packGiftAdapter = getRoomGiftAdapter(GiftV2Fragment.this);
                    if (packGiftAdapter != null) {
                        packGiftAdapter.clearSelection();
                    }
                }

                if (isKnapsackTab(GiftV2Fragment.this, position)) {
                    PrivilegeGiftRecyclerAdapter adapter = getPrivilegeAdapter(GiftV2Fragment.this);
                    if (adapter != null) {
                        adapter.resetSelection();
                    }
                }
                if (isPrivilegeTab(GiftV2Fragment.this, position) && getKnapsackAdapter(GiftV2Fragment.this) != null) {
                    getKnapsackAdapter(GiftV2Fragment.this).clearSelection();
                    resetComboState(GiftV2Fragment.this);
                    if (getPresenterForCombo(GiftV2Fragment.this) != null) {
                        ((LiveMainPresenter) getPresenterForTab(GiftV2Fragment.this)).loadBackpack(3);
                    }
                }
                if (isSeatEnabled(GiftV2Fragment.this, position) && getWeHomeAdapter(GiftV2Fragment.this) != null) {
                    getWeHomeAdapter(GiftV2Fragment.this).clearSelection();
                }

                if (isRoomGiftTab(GiftV2Fragment.this, position) || isKnapsackTab(GiftV2Fragment.this, position)
                ) {
                    GiftItem selectedItem = getSelectedItem(GiftV2Fragment.this);
                    if (!isHideSendGift && selectedItem != null && selectedItem.getGiftType() != 2 && AppConfigUtil.getAppType(requireActivity()) != 3 && !TextUtils.equals(selectedItem.getId(), "5555") && !TextUtils.equals(selectedItem.getId(), "5556")) {
                        getDescText(GiftV2Fragment.this).setVisibility(View.GONE);
                    } else {
                        getDescText(GiftV2Fragment.this).setVisibility(View.GONE);
                    }
                } else {
                    if (isSeatEnabled(GiftV2Fragment.this, position)) {

                        ((LiveMainPresenter) getPresenter(GiftV2Fragment.this)).loadWeHome(getRoomId(GiftV2Fragment.this), id);
                    } else {
                        getDescText(GiftV2Fragment.this).setVisibility(View.GONE);
                    }

                }

                // The gift count control is hidden on the privilege page only.
                getComboView(GiftV2Fragment.this).setGiftNumHidden(isPrivilegeTab(GiftV2Fragment.this, position));
            }


            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });


        // Opens on the page mapped from the routed action.
        pageQmui.setCurrentItem(getAdapterIndex(action));
    }

    /**
     * True only on the we-home page; with no such page the position is -1 and never matches.
     */
    public final boolean isGiftEnabled(int position) {
        return position == getWeHomePosition();
    }

    /**
     * Fixes the pager at 290dp and lets the parent wrap it, so panel height follows the content
     * above the pager.
     */
    public final void dismissGiftPanel() {
        setTopBackground();
        updateLayoutHeights();
        ViewGroup.LayoutParams layoutParams = pageQmui.getLayoutParams();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = (int) DensityUtil.dp2px(getContext(), 290.0F);
        pageQmui.setLayoutParams(layoutParams);
        ViewGroup.LayoutParams layoutParams1 = parentView.getLayoutParams();
        layoutParams1.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams1.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        parentView.setLayoutParams(layoutParams1);
    }

    /**
     * Keeps the combo count and giftNum equal; callers must change the count through here.
     */
    public final void selectTab(int count) {
        comboView.setCount(count);
        giftNum = count;
    }

    /**
     * Must run before initData, which uses these fields without null checks; frameLayout is
     * assigned here although declared below.
     */
    public final void bindViews(@NonNull View view) {
        parentView = view.findViewById(R.id.parentView);
        layoutRich = view.findViewById(R.id.layoutRich);
        currentLevelText = view.findViewById(R.id.tv_level_current);
        progressBarRich = view.findViewById(R.id.progressBarRich);
        bannerImageView = view.findViewById(R.id.config_banner);
        bannerImageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        bannerImageView.setOnContentHeightResolvedListener(height -> onBannerHeightResolved(height));

        ivConfigBanner = view.findViewById(R.id.iv_config_banner);
        ivConfigBanner.setScaleType(ImageView.ScaleType.FIT_CENTER);

        clWishDesc = view.findViewById(R.id.cl_wish_desc);
        ivWishGift = view.findViewById(R.id.iv_wish_gift);
        tvWishDesc = view.findViewById(R.id.tv_wish_desc);
        tvWishLock = view.findViewById(R.id.tv_wish_lock);
        btnSendWish = view.findViewById(R.id.btn_send_wish);
        clGiftDesc = view.findViewById(R.id.cl_gift_desc);
        imageView = view.findViewById(R.id.iv_banner_activity);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        tvDesc2 = view.findViewById(R.id.tvGiftDesc);
        downLayout = view.findViewById(R.id.layoutPanel);
        ll_receiver = view.findViewById(R.id.layoutReceiver);
        tvSendTips = view.findViewById(R.id.tvSendTips);
        ivReceiverAvatar = view.findViewById(R.id.ivReceiverAvatar);
        tvReceiverName = view.findViewById(R.id.tvReceiverName);
        recyclerView = view.findViewById(R.id.recyclerViewReceiver);
        btnAllSeat = view.findViewById(R.id.btnAllSeat);// 座位
        clTop = view.findViewById(R.id.cl_top);
        tabLayout = view.findViewById(R.id.tabLayout);
        tvDesc = view.findViewById(R.id.tvDesc);
        pageQmui = view.findViewById(R.id.viewPager);
        tvGoldNum = view.findViewById(R.id.tvGoldNum);
        comboView = view.findViewById(R.id.comboView);
        tvToutiao = view.findViewById(R.id.tv_toutiao);
        fl_gold = view.findViewById(R.id.cl_gold);
        frameLayout = view.findViewById(R.id.cl_banner);
        Context context = requireContext();
        int transparent = R.color.transparent;
        view.setBackgroundColor(ContextCompat.getColor(context, transparent));
        downLayout.setBackgroundColor(ContextCompat.getColor(requireContext(), transparent));
        frameLayout.setBackgroundColor(ContextCompat.getColor(requireContext(), transparent));

        ImageView imageViewPrivacy = view.findViewById(R.id.iv_gold);
        // Values 0 and 2 always use the ndfw icon; 1 uses it for male users only; any other value
        // leaves the background unset.
        final int type = SpHelper.INSTANCE.getGoldConfig();
        switch (type) {
            case 1:
                if (LoginUserService.getInstance().isMale()) {
                    imageViewPrivacy.setBackgroundResource(R.drawable.ic_gold_more_ndfw);
                } else {
                    imageViewPrivacy.setBackgroundResource(R.drawable.ic_gold);
                }

                break;
            case 2:
                imageViewPrivacy.setBackgroundResource(R.drawable.ic_gold_more_ndfw);

                break;
            case 0:
                imageViewPrivacy.setBackgroundResource(R.drawable.ic_gold_more_ndfw);
                break;
        }

        layoutGiftMicSeats = view.findViewById(R.id.layoutGiftMicSeats);
        rvGiftMicSeats = view.findViewById(R.id.rvGiftMicSeats);
        tvFullMic = view.findViewById(R.id.tvFullMic);
        layoutSingleReceiver = view.findViewById(R.id.layoutSingleReceiver);
        ivSingleAvatar = view.findViewById(R.id.ivSingleAvatar);
        tvSingleName = view.findViewById(R.id.tvSingleName);

        // Runs after every view is bound, since it may touch any of them.
        setTopBackground();

        //初始化并填充麦位容器
        initMicSeat();
    }

    public ConstraintLayout frameLayout;

    public ConstraintLayout layoutGiftMicSeats;
    public RecyclerView rvGiftMicSeats;
    public TextView tvFullMic;

    public ConstraintLayout layoutSingleReceiver;
    public ImageView ivSingleAvatar;
    public TextView tvSingleName;


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        goldNum = LoginUserService.getInstance().getGold();
        parentView.setClipChildren(true);
        parentView.setClipToPadding(true);
        bindClickListeners();
        dismissGiftPanel();
        applyThemeColors();
        setupTabs();
        clearSelectedMembers();

        //更新心愿礼物
        updateWishGift();
        // Without a presenter no list is requested and the tabs stay empty.
        if (mPresenter != null) {
            ((LiveMainPresenter) mPresenter).loadGiftList(1, type);
            ((LiveMainPresenter) mPresenter).loadGiftList(106, 7);
            if (!isOnlyGift) {
                ((LiveMainPresenter) mPresenter).loadSealList(2);
                ((LiveMainPresenter) mPresenter).loadBackpack(3);
                ((LiveMainPresenter) mPresenter).loadPrivilegeGifts(6);
                if (type != 4) {
                    ((LiveMainPresenter) mPresenter).loadWeHome(defaultId, id);

                }
            }
        }
        // When sending is hidden, the rich-level bar, receiver row and mic seats are hidden.
        if (isHideSendGift) {
            layoutRich.setVisibility(View.GONE);
            ll_receiver.setVisibility(View.GONE);
            layoutGiftMicSeats.setVisibility(View.GONE);
        } else {
            //初始化并填充麦位容器
            initMicSeat();
        }
    }

    /**
     * 计算礼物总金额
     */
    public final long computeDelay(boolean packageDeal, int v, int i) {
        // Returns price × v × i for the gift picked on the current page, e.g. price "20", v 3, i 2
        // gives 120.
        if (tabLayout == null) {
            return 0;
        }
        // Zero is returned when the page has no gift adapter, nothing is picked, or the price is
        // not a whole number.
        int currentItem = pageQmui.getCurrentItem();


        GiftRecyclerAdapter adapter = getAdapterForTab(currentItem);
        if (adapter != null) {
            GiftItem selectedGift;
            // packageDeal reads the confirmed selection; otherwise the pending one.
            if (packageDeal){
                selectedGift = adapter.getSelectedGift();
            }else{
                selectedGift = adapter.getPendingGift();
            }

            if (selectedGift == null) {
                return 0;
            }
            long v1;
            try {
                v1 = Long.parseLong(selectedGift.getPrice());
            } catch (Exception e) {

                return 0;
            }
            return v1 * v * i;
        }

        return 0;
    }

    public final GiftItem getCurrentGiftItem() {
        int currentItem = pageQmui.getCurrentItem();
        GiftRecyclerAdapter adapter = getAdapterForTab(currentItem);
        if (adapter != null) {
            return adapter.getSelectedGift();
        } else {
            // Pages without a gift adapter fall back to the privilege adapter only when the
            // backpack is visible; otherwise null.
            if (isBackpackVisible(currentItem)) {
                PrivilegeGiftRecyclerAdapter adapter1 = this.privilegeAdapter;
                if (adapter1 != null) {
                    return adapter1.getSelectedGift();
                }
            }
        }
        return null;
    }

    /**
     * -1 means there is no we-home page; 4 is its index in setupTabs.
     */
    public final int getWeHomePosition() {
        if (isOnlyGift || type == 4) {
            return -1;
        } else {
            return 4;
        }
    }


    public void sendGiftMessage2(CustomMsgGiftData messageData, ConversationCallback callback) {
        // Preview text, e.g. giftName "Rose" and nums 3 give "[Rose]x3".
        String messageText = "[" + messageData.giftName + "]" + "x" + messageData.nums;
        int chatType;
        // Types 1 to 3 share one chat type, 4 has its own, and 0, negatives and values above 4 use
        // the third.
        if (type > 0 && type < 4) {
            chatType = 1111;
        } else if (type == 4) {

            chatType = 2102;
        } else {
            chatType = 1014;
        }

        // Set before serialising so the flag is in the JSON payload.
        messageData.setWeHome(true);
        MessageInfo messageInfo = MessageInfoUtil.buildCustomMessage(4354, CustomMessageUtil.buildCustomMessage(chatType, new Gson().toJson(messageData)), messageText);
        messageInfo.setExtraData(messageData);
        // With no listener the message is not sent and the callback is never called.
        if (listener != null) {
            listener.sendMessageWithCallback(messageInfo, callback);
        }
    }

    public final void openGiftPage(String url) {
        // Types 1 and 3 open the same chat-room page; unlisted types open a plain web page without
        // the room id.
        if (type == 0) ActivityNavigator.openWebForRoom(getContext(), url, "", id);
        else if (type == 1)
            ActivityNavigator.openWebForChatRoom(getContext(), url, "", id);
        else if (type == 4) ActivityNavigator.openWebForFamily(getContext(), url, "", id);
        else if (type == 3) ActivityNavigator.openWebForChatRoom(getContext(), url, "", id);
        else ActivityNavigator.openWeb(getContext(), url, "");

    }


    /**
     * Never returns null; no adapter or no selection gives a new empty list.
     */
    public final List<GroupMember> getSeatMembers() {
        if (seatAdapter == null) {
            return new ArrayList<>();
        }

        List<GroupMember> members = seatAdapter.getSelectedMembers();
        return members == null ? new ArrayList<>() : members;
    }
}
