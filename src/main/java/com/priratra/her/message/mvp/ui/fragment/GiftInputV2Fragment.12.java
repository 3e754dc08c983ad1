package com.priratra.her.message.mvp.ui.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import api.ImChatApi;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.priratra.her.adapter.GiftRecyclerAdapter;
import com.priratra.her.adapter.KnapsackRecyclerAdapter;
import com.priratra.her.adapter.PrivilegeGiftRecyclerAdapter;
import com.priratra.her.adapter.SealRecyclerAdapter;
import com.priratra.her.adapter.WeHomeRecyclerAdapter;
import com.priratra.her.commonsdk.base.YiQiBaseDialogFragment;
import com.priratra.her.commonsdk.model.LoginUserService;
import com.priratra.her.commonsdk.utils.beans.SpHelper;
import com.priratra.her.commonsdk.widget.NewCustomLookTabLayout;
import com.priratra.her.commonsdk.widget.viewpager.QMUIViewPager;
import com.priratra.her.expose.model.gift.GiftItem;
import com.priratra.her.message.R;
import com.priratra.her.message.app.YiQiBaseInputFragment;
import com.priratra.her.message.mvp.model.entity.GroupMember;
import com.priratra.her.message.mvp.presenter.MainPresenter;
import com.priratra.her.message.mvp.ui.popup.KnapsackGiftUsePopup;
import com.priratra.her.message.mvp.ui.popup.LuckDrawPopup;
import com.priratra.her.message.mvp.ui.popup.SuperPopup.SuperPopup;
import com.priratra.her.tuikit.widget.combo.ComboButton;
import com.tencent.imsdk.v2.V2TIMGroupMemberFullInfo;
import com.tencent.imsdk.v2.V2TIMGroupMemberInfoResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tim.uikit.modules.chat.base.AbsChatLayout;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.custom.CustomMsgGiftData;
import com.tencent.qcloud.tim.uikit.widget.StaticBannerImageView;
import com.youth.banner.Banner;
import com.elsania.gift.util.RewardLayoutUtil;

import combo.ComboGiftManager;
import app.db.dao.GroupTemporaryDao;
import app.component.AppComponent;
import app.di.message.DaggerMessageComponent;
import log.Logger;
import app.manager.AppManager;
import util.ServiceLocator;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import org.simple.eventbus.Subscriber;

@Route(path = "/message/gift_input")
public class GiftInputV2Fragment extends YiQiBaseInputFragment<MainPresenter> implements ImChatApi {


    @Autowired(name = "type")
    public int chatType;
    @Autowired(name = "id")
    public String targetId;
    /**
     * With required = true, the route must supply this argument when the fields are injected.
     */
    @Autowired(name = "enableGiftCombo", required = true)
    public boolean comboEnabled;
    @Autowired(name = "param_gift_id")
    public String giftId;
    @Autowired(name = "isOnlyGift")
    public boolean onlyGift;
    public String extraInfo;
    public String extraParam;
    public String chatTitle;

    public GiftActionCallback helper;

    public ConstraintLayout normalLayout;
    public ConstraintLayout rootLayout;
    public ImageView bannerImageView;
    public TextView levelText;
    public ProgressBar tuHaoProgress;
    public TextView priceText;
    public TextView countText;
    public TextView hintText;
    public ProgressBar goldText;
    public StaticBannerImageView bannerImage;
    public ConstraintLayout extraLayout;
    public ImageView remoteBannerImage;
    public TextView bannerTextView;
    public ImageView backgroundImage;
    public ConstraintLayout backgroundLayout;
    public TextView comboCountView;
    public LinearLayout bottomLayout;
    public TextView emptyText;
    public ImageView arrowIcon;
    public TextView descText;
    public RecyclerView giftRecyclerView;
    public Button sendButton2;
    public TextView goldCountView;
    public TextView emptyHint;
    public Banner banner;
    public ConstraintLayout bannerLayout;
    public YiQiBaseDialogFragment<?> activeDialog;
    public SuperPopup superPopup;
    public RewardLayoutUtil rewardLayoutUtil;

    public int currentRank = 0;
    public String currentGiftIcon = "";

    public int giftQuantity;
    public long giftCost;
    public boolean isComboActive;
    public boolean hasCombo;
    public boolean membersLoaded;
    public int fanNum;

    public int conversationType;
    public TextView countTextView;
    // Initial height of the gift pager, -2 until it is measured from its layout params
    public int         maxMembers      = -2;
    public int         barHeight;
    public List<GroupMember> groupMembers;
    public List<GroupMember> selectedMembers;
    public KnapsackGiftUsePopup knapsackPopup;

    public LuckDrawPopup luckDrawPopup;

    public ConstraintLayout contentLayout;

    public ConstraintLayout bottomPanel;



    public Button sendButton;

    // Next sequence to request when paging through the group member list
    public long comboTimeMs;
    public NewCustomLookTabLayout tabLayout;
    public QMUIViewPager giftPager;
    public WeHomeRecyclerAdapter weHomeAdapter;
    public PrivilegeGiftRecyclerAdapter privilegeAdapter;
    public SealRecyclerAdapter sealAdapter;
    public KnapsackRecyclerAdapter knapsackAdapter;
    public GiftRecyclerAdapter giftAdapter2;
    public TextView coinTextView;
    public ComboButton comboButton;
    public ConstraintLayout bottomBarLayout;

    public String pendingSenderName;
    /**
     * Local balance used only for display. Each send and each COST_GOLD event lowers it, and the
     * shown value never drops below 0.
     */
    public long goldBalance;


    public interface GiftActionCallback {
        void onGiftSent(CustomMsgGiftData data);
        void onClosed();
    }

    @Override
    public void setArguments(int i, String... strings) {
        super.setArguments(i, strings);

        // Three arguments describe a receiver to preselect: user id, name and avatar
        if (strings.length == 3) {
            // The GroupMember constructor takes id, face and nick in that order, so strings[2]
            // (avatar) is passed before strings[1] (name).
            selectMember(new GroupMember(strings[0], strings[2], strings[1]));

        }

        // giftPager is null until bindViews runs, so switching tabs before then is skipped.
        if (giftPager != null) {
            giftPager.setCurrentItem(resolveTabIndex(i));
        }
    }

    public final int getPrimaryTabIndex() {
        return 0;
    }

    public final int getSecondaryTabIndex() {
        return 1;
    }

    public final int getGiftTabIndex() {
        // -1 means there is no such tab when only gifts are shown.
        return onlyGift ? -1 : 3;
    }

    public final int getGiftTabIndexAlt() {
        return onlyGift ? -1 : 4;
    }


    @Override
    public void setSelGiftId(String id) {
        // The id is also written into the arguments so it outlives this field. getArguments() must
        // not be null here.
        getArguments().putString("param_gift_id", id);
        giftId = id;
        scrollToGiftById();

    }

    /**
     * Order matters here. The balance is checked first, then availability, then receivers. The
     * local balance is only lowered once a real send path is taken.
     */
    public final void giveSelectedGift(GiftItem item) {
        if (!checkBalance(item.getPrice(), 1, 1, 106)) {
            return;
        }
        if (checkGiftAvailable(item)) {
            List<GroupMember> members = selectedMembers;
            if (members != null && members.size() != 0) {
                // When every group member is selected, the send goes through confirmSendToAll and
                // nothing else happens here.
                if (chatType > 0 && selectedMembers.size() >= groupMembers.size()) {
                    confirmSendToAll();
                    return;
                }
                // The raw balance may go negative while the display is clamped. For example, 30
                // minus a cost of 50 stores -20 and shows 0.
                long balance = goldBalance - giftCost;
                goldBalance = balance;
                coinTextView.setText(MessageFormat.format("{0}", balance < 0L ? 0L : balance));
                // Combo only applies to a single receiver with combo enabled. The first tap starts
                // a combo. Taps while a combo is running swap in the new data, then stop and
                // restart it.
                if (comboEnabled && selectedMembers.size() == 1) {
                    comboButton.setComboEnabled(comboEnabled);
                    if (!privilegeAdapter.isComboing()) {
                        privilegeAdapter.startCombo();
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
                    privilegeAdapter.startCombo();
                    comboButton.setComboEnabled(comboEnabled);
                }
                // Gifts 5555 and 5556 are boxes that go through their own request
                boolean isFirstBox = TextUtils.equals(item.getId(), "5555");
                String noTarget = "";
                if (isFirstBox || TextUtils.equals(item.getId(), "5556")) {
                    if (chatType > 0 && selectedMembers.size() >= groupMembers.size()) {
                        showToast(getResString(R.string.black_box_not_support_all));
                        return;
                    }
                    // Each receiver's gift data is saved before one request is sent for all of
                    // them. The type argument is 1 for 5555 and 2 for 5556. In a one-to-one chat
                    // the target id is sent as an empty string.
                    List<String> userIds = new ArrayList<>();
                    for (GroupMember member : selectedMembers) {
                        userIds.add(member.userId);
                        saveGiftData(buildGiftMessageData(member));
                    }
                    if (presenter != null) {
                        presenter.sendBlackBox(11, TextUtils.equals(item.getId(), "5555") ? 1 : 2,
                                chatType > 0 ? targetId : noTarget, userIds, giftQuantity);
                    }
                    return;
                }
                // Type 2 gifts go out as one request, with receiver ids joined by commas, such as
                // "a,b,c". The effect is shown before the request, and only when a presenter
                // exists.
                if (item.getGiftType() == 2) {
                    StringBuilder targetIds = new StringBuilder();
                    for (GroupMember member : selectedMembers) {
                        if (targetIds.length() > 0) {
                            targetIds.append(",");
                        }
                        targetIds.append(member.userId);
                        saveGiftData(buildGiftMessageData(member));
                    }
                    if (presenter != null) {
                        ComboGiftManager.getInstance().start();
                        showGiftEffect(item, giftQuantity);
                        presenter.sendGift(13, item.getUrl(), chatType > 0 ? targetId : noTarget, targetIds.toString(),
                                String.valueOf(giftQuantity), item.getId(), extraInfo, extraParam, chatTitle);
                    }
                    return;
                }
                // All other gifts send one custom message per receiver.
                for (GroupMember member : selectedMembers) {
                    sendCustomGift(buildGiftMessageData(member), null);
                }
            } else {
                showToast(getResString(R.string.tips_select_give_some_one));
            }
        }
    }



    /**
     * Returns the rank, icon and pending sender to their initial values and clears the images.
     */
    public final void resetGiftState() {
        pendingSenderName = null;
        currentGiftIcon = "";
        currentRank = 0;
        clearImages();
        if (backgroundImage != null) {
            backgroundImage.setImageDrawable(null);
            backgroundImage.setVisibility(View.GONE);
        }
        resetTopImage();
    }


    public final void hideBackgroundImage() {
        if (backgroundImage == null) return;
        backgroundImage.setVisibility(View.GONE);
        resetTopImage();
    }


    /**
     * Does nothing unless a WeHome gift is selected. The balance drops by giftCost once, while the
     * send sum grows by giftCost per receiver. With 3 receivers and a cost of 10, the balance
     * falls by 10 and the sum rises by 30. Each successful message reloads WeHome for that
     * receiver.
     */
    public final void sendGiftsToMembers() {
        if (weHomeAdapter.getSelectedGift() == null) return;
        goldBalance -= giftCost;
        coinTextView.setText(MessageFormat.format("{0}", goldBalance < 0 ? 0 : goldBalance));

        for (GroupMember member : selectedMembers) {
            CustomMsgGiftData giftData = buildGiftMessageData2(member);
            LoginUserService.getInstance().setSendGiftSum(LoginUserService.getInstance().getSendGiftSum() + giftCost);
            sendGiftMessage(giftData, new AbsChatLayout.SendMessageCallBack() {
                @Override
                public void sendMessageSuccess(MessageInfo info) {
                    if (GiftInputV2Fragment.getSendPresenter(GiftInputV2Fragment.this) != null) {
                        ((MainPresenter) GiftInputV2Fragment.getMainPresenter(GiftInputV2Fragment.this))
                                .loadWeHome(GiftInputV2Fragment.getChatType(GiftInputV2Fragment.this), member.userId);
                    }
                }
            });
        }
    }


    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerMessageComponent.builder()
                .appComponent(appComponent)
                .fragment(this)
                .build()
                .injectGiftInputV2Fragment(this);
    }

    public void onStopHook() {}

    public void setComboActive(boolean active) {}

    public void setGiftActionCallback(GiftActionCallback callback) {
      helper = callback;
    }

    /**
     * Must run before any method that touches these views. Most of the other methods use the
     * fields without null checks.
     */
    public final void bindViews(View view) {


        normalLayout = view.findViewById(R.id.layoutRich);
        rootLayout = view.findViewById(R.id.layout_gold_pig);

        levelText = view.findViewById(R.id.tv_level_current);
        tuHaoProgress = view.findViewById(R.id.progressBarRich);
        priceText = view.findViewById(R.id.tv_gold_pig_num);
        countText = view.findViewById(R.id.tv_gold_pig);
        hintText = view.findViewById(R.id.tv_gold_pig_title);
        goldText = view.findViewById(R.id.progressBarGoldPig);

        bannerImage = view.findViewById(R.id.config_banner);
        bannerImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
        bannerImage.setOnContentHeightResolvedListener(this::onContentHeightResolved);
        bannerImageView = view.findViewById(R.id.iv_config_banner);
        bannerImageView.setScaleType(ImageView.ScaleType.FIT_CENTER);

        extraLayout = view.findViewById(R.id.cl_wish_desc);
        remoteBannerImage = view.findViewById(R.id.iv_wish_gift);
        bannerTextView = view.findViewById(R.id.tv_wish_desc);

        backgroundImage = view.findViewById(R.id.iv_banner_activity);
        backgroundImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
        backgroundLayout = view.findViewById(R.id.cl_gift_desc);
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
        // Stores the pager's layout height, which may itself be a negative constant such as -2
        // (WRAP_CONTENT).
        if (giftPager.getLayoutParams() != null) {
            maxMembers = giftPager.getLayoutParams().height;
        }
        coinTextView = view.findViewById(R.id.tvGoldNum);
        comboButton = view.findViewById(R.id.comboView);
        bottomPanel = view.findViewById(R.id.cl_gold);
        bannerLayout = view.findViewById(R.id.cl_banner);
      view.setBackgroundColor(ContextCompat.getColor(requireContext(),R.color.transparent));
      bottomBarLayout.setBackgroundColor(ContextCompat.getColor(requireContext(),R.color.transparent));
        emptyHint = view.findViewById(R.id.tv_toutiao);
        banner = view.findViewById(R.id.banner);
        ImageView iv_gold = view.findViewById(R.id.iv_gold);
        // Config 1 picks the icon by gender. Configs 0 and 2 use the same icon as the male case.
        // Any other value leaves the background unchanged.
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
        initBanner();

        // Runs after the root and panel are made transparent, so those calls do not overwrite what
        // it sets.
        setTopRoundedBackground();
    }

    /**
     * Loads one page of up to 200 members, starting at the stored sequence. A non-zero next
     * sequence means more pages remain, and the caller has to call again. Zero marks the list as
     * fully loaded. Members are appended, so groupMembers must be non-null, and repeating a page
     * adds duplicates.
     */
    public void loadGroupMembers(String groupID) {
        V2TIMManager.getGroupManager().getGroupMemberList(groupID, 200, comboTimeMs, new V2TIMValueCallback<V2TIMGroupMemberInfoResult>() {
            @Override
            public void onSuccess(V2TIMGroupMemberInfoResult v2TIMGroupMemberInfoResult) {
                Logger.log("getGroupMemberList success! groupID:" + groupID + "|size:" + v2TIMGroupMemberInfoResult.getMemberInfoList().size());
                if (v2TIMGroupMemberInfoResult.getNextSeq() != 0) {
                    GiftInputV2Fragment.setNextSeq(GiftInputV2Fragment.this, v2TIMGroupMemberInfoResult.getNextSeq());

                } else {
                    GiftInputV2Fragment.setMembersLoaded(GiftInputV2Fragment.this, true);
                }

                List<V2TIMGroupMemberFullInfo> memberList = v2TIMGroupMemberInfoResult.getMemberInfoList();
                for (V2TIMGroupMemberFullInfo fullInfo : memberList) {
                    String userID = fullInfo.getUserID();
                    String faceURL = fullInfo.getFaceUrl();
                    String nickName = fullInfo.getNickName();
                    int role = fullInfo.getRole();
                    GroupMember member = new GroupMember(userID, faceURL, nickName, role);
                    groupMembers.add(member);
                }
            }

            @Override
            public void onError(int errorCode, String errorDesc) {
                Logger.log("getGroupMemberList failed! groupID:" + groupID + "|code:" + errorCode + "|desc: " + errorDesc);

                // On either of these two error codes, the group is also removed from the local
                // temporary group store.
                if (errorCode == 10010 || errorCode == 7012) {
                    com.tencent.qcloud.tim.uikit.modules.chat.GroupChatManagerKit.getInstance().onGroupForceExit(groupID);
                    GroupTemporaryDao.getInstance().removeGroup(groupID);
                }
            }
        });
    }

    @Override
    public void showToast(@NonNull String message) {
        // The message goes to both ServiceLocator and the base class.
        ServiceLocator.onToast(message);
        super.showToast(message);
    }

    /**
     * Event handlers use this check to drop events unless the fragment is attached, resumed and
     * visible, and its activity is the current one in AppManager.
     */
    public final boolean isFragmentActive() {
        return isAdded() && isResumed()
                && getActivity() != null
                && !getActivity().isFinishing()
                && isVisible()
                && AppManager.getAppManager().currentActivity() == getActivity();
    }

    @Override
    public void onDestroyView() {
        // The dialog is dismissed before the view is torn down. Any failure is swallowed so that
        // teardown still continues.
        try {
            if (activeDialog != null && activeDialog.getParentFragmentManager() != null) {
                activeDialog.dismiss();
                activeDialog = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The banner is released and its reference dropped before super.onDestroyView.
        if (banner != null) {
            banner.DdddcD();
        }
        banner = null;

        super.onDestroyView();

        // Adapters are released after the base teardown so they do not keep the old views.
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
            bannerImage.DccDDCcdc();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // When the panel is shown again, the background is reapplied and the gold is reloaded.
        if (!hidden) {
            setTopRoundedBackground();

            if (presenter != null) presenter.loadUserGold(0);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        setTopRoundedBackground();
        if (presenter != null) {
            presenter.loadUserGold(0);
            // The backpack scope is "c2c" for chatType 0 and "group" otherwise. The WeHome load
            // needs at least one selected member whenever a presenter exists.
            presenter.loadBackpack(3, chatType == 0 ? "c2c" : "group");
            presenter.loadWeHome(barHeight,selectedMembers.get(0).userId);
        }


        // An open lucky draw popup is notified on return so its page can update.
        if (luckDrawPopup != null && luckDrawPopup.isShowing()) {
            luckDrawPopup.notifyH5();
        }
    }

    @Subscriber(tag = "COST_GOLD")
    public void receiveCostGoldEvent(String d) {
        // While inactive, the event is ignored and the local balance is not lowered.
        if(!isFragmentActive()){
            return;
        }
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
        if (presenter != null) {
            presenter.loadUserGold(0);
        }
    }

    @Subscriber(tag = "giftCount")
    public void showIndexPopup(String count) {
        if (!isFragmentActive()) {
            return;
        }
        // An empty count is ignored. giftAdapter2 must still be set, because onDestroyView nulls
        // it.
        if (!TextUtils.isEmpty(count)) {
            giftAdapter2.showGiftCount(count);
        }
    }

    @Subscriber(tag = "getIntimacy")
    public void showIntimateGift(double intimacy) {
        if (!isFragmentActive()) {
            return;
        }
        // The intimacy update is dropped unless the knapsack popup is showing.
        if (knapsackPopup != null && knapsackPopup.isShowing()) {
            knapsackPopup.updateIntimacy(intimacy);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Empty here. It runs after the base onStop.
        onStopHook();
    }
}
