package com.priratra.live.mvp.ui.fragment;

import app.remote.api2.ExtraRoomApi;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import router.ActivityNavigator;

import config.AppSettings;

import combo.ComboGiftManager;

import listener.SingleClickListener;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.SpanUtils;
import com.priratra.her.adapter.GiftRecyclerAdapter;
import com.priratra.her.adapter.KnapsackRecyclerAdapter;
import com.priratra.her.adapter.PrivilegeGiftRecyclerAdapter;
import com.priratra.her.adapter.WeHomeRecyclerAdapter;
import com.priratra.her.commonres.bean.WishGiftBean;
import com.priratra.her.commonres.bean.WomanFreeBackGiftBean;
import com.priratra.her.commonres.popup.MessagePopup;
import com.priratra.her.commonsdk.base.YiQiBaseDialogFragment;
import com.priratra.her.commonsdk.base.YiQiBaseFragment;
import com.priratra.her.commonsdk.core.AppConfig;
import com.priratra.her.commonsdk.model.LoginUserService;
import com.priratra.her.commonsdk.utils.SPHelper;
import com.priratra.her.commonsdk.widget.viewpager.QMUIViewPager;
import com.priratra.her.expose.model.AdvertBean;
import com.priratra.her.expose.model.gift.GiftItem;
import com.priratra.her.expose.model.gift.KnapsackGiftItem;
import com.priratra.her.message.databinding.LayoutWeHomeRvBinding;
import com.priratra.her.message.mvp.model.entity.GroupMember;
import com.priratra.her.message.mvp.ui.popup.GiftPanelQuantityPopup;
import com.priratra.her.message.mvp.ui.popup.LuckDrawPopup;
import com.priratra.her.tuikit.widget.combo.ComboButton;
import com.priratra.live.R;
import com.priratra.live.mvp.presenter.LiveMainPresenter;
import com.priratra.live.mvp.ui.adapter.SeatUserAdapter;
import com.tencent.qcloud.tim.uikit.modules.message.custom.CustomMsgGiftData;
import log.Logger;
import app.dialog3.ReminderDialog;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@Route(path = "/live/gift_input")
public class GiftV2Fragment extends YiQiBaseFragment<LiveMainPresenter> implements ExtraRoomApi {

    public ReminderDialog loadingDialog4;

    @Autowired(name = "face_url")
    public String faceUrl;

    public QMUIViewPager viewPager;
    public TextView goldTextView;
    public TextView descText;
    public RecyclerView giftRecyclerView;
    public TextView countText;
    public YiQiBaseDialogFragment<?> payDialogFragment;
    public WeHomeRecyclerAdapter weHomeAdapter;
    public Button sendButton;
    public ConstraintLayout bottomLayout;
    public ConstraintLayout bottomLayout2;
    public ConstraintLayout bottomLayout3;
    public ImageView avatarImage;
    public Button sendButton2;
    public boolean comboVisible;
    public ImageView giftImage;
    public ComboButton comboButton;

    @Autowired(name = "name")
    public String targetName;

    public TextView dailyHint;
    public LayoutWeHomeRvBinding weHomeBinding;
    public LuckDrawPopup luckDrawPopup;
    public SeatUserAdapter seatUserAdapter;
    public GiftRecyclerAdapter giftAdapter;

    @Autowired(name = "isOnlyGift")
    public boolean onlyGift;

    public boolean bannerVisible;
    public TextView countText2;
    public ImageView emptyImage;

    @Autowired(name = "id")
    public String targetId;

    @Autowired(name = "type")
    public int chatType;

    public KnapsackRecyclerAdapter knapsackAdapter;
    public TextView emptyHintText;
    public PrivilegeGiftRecyclerAdapter privilegeAdapter;
    public GiftMessageListener messageListener;
    public TextView nameView;
    public ConstraintLayout backpackLayout;
    public ViewGroup container;
    public GiftRecyclerAdapter giftAdapter2;
    public ConstraintLayout bannerLayout;
    public ImageView giftImage2;
    public ConstraintLayout comboTab;

    @Autowired(name = "hideSendGift")
    public boolean hideSendGift = false;

    public int defaultCount = 13;
    public int maxGiftCount = 105;

    /**
     * The send quantity starts at 1 and changes only when a quantity chosen from the popup passes
     * the gold check.
     */
    public int giftCount = 1;
    public List<GroupMember> seatMembers = new ArrayList<>();
    public List<GroupMember> selectedMembers = new ArrayList<>();

    public List<String> svgaImageList = new ArrayList<>();

    public ArrayList<AdvertBean> advertList = new ArrayList<>();

    public WomanFreeBackGiftBean freeBackGift = new WomanFreeBackGiftBean();

    public WishGiftBean wishGift = new WishGiftBean();

    public long giftCost = 0L;

    public Runnable pendingAction = null;

    public int bannerTabIndex = 0;

    public String extraInfo = "";

    /**
     * Every view field is dereferenced here without a null check, so this must run only after all
     * of them are bound; the listeners capture the fields as they are at the time each listener
     * fires.
     */
    @SuppressLint("ClickableViewAccessibility")
    public final void initListeners() {
        avatarImage.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                // The web page opens only when the avatar link is non-null.
                if (GiftV2Fragment.getAvatarLink(GiftV2Fragment.this) != null) {
                    ActivityNavigator.openWeb(getActivity(), GiftV2Fragment.getAvatarLink(GiftV2Fragment.this), "");
                }
            }
        });
        // The description stays hidden from the start; its click shows the user agreement in a web
        // dialog that has a close button, no back button, and closes when the overlay is tapped.
        descText.setVisibility(View.GONE);
        descText.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                Intent intent = new Intent();
                intent.putExtra("url", AppConfig.AgreementUrls.userAgreement);
                intent.putExtra("btnBack", false);
                intent.putExtra("btnClose", true);
                intent.putExtra("closeOnClickOverlay", true);
                ActivityNavigator.showWebDialog(requireActivity(), intent).show(getChildFragmentManager(), "webPop");
            }
        });
        sendButton.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                // The wish dialog is created once and reused. It is dismissed first if it is still
                // added, because calling show() on a DialogFragment that is already added throws
                // IllegalStateException.
                if (GiftV2Fragment.getWishDialog(GiftV2Fragment.this) == null) {
                    GiftV2Fragment.setWishDialog(GiftV2Fragment.this, ActivityNavigator.showWishGiftDialog(getContext()));
                }

                Intent intent = new Intent();
                // The dialog is given new intent data on every click, so it always reflects the
                // current wish gift and target.
                intent.putExtra("intentData", GiftV2Fragment.getWishGift(GiftV2Fragment.this));
                intent.putExtra("id", targetId);
                intent.putExtra("intent_type", 1);
                GiftV2Fragment.getWishDialog(GiftV2Fragment.this).setIntentData(intent);
                if (GiftV2Fragment.getWishDialog(GiftV2Fragment.this).isAdded()) {
                    GiftV2Fragment.getWishDialog(GiftV2Fragment.this).dismiss();
                }
                GiftV2Fragment.getWishDialog(GiftV2Fragment.this).show(getParentFragmentManager(), "wishDialogFragement");

            }
        });
        bottomLayout2.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                // Recharge source depends on the chat type
                String fromType = "other";
                switch (chatType) {
                    case 0:
                        fromType = "c2cChatGiftRecharge";
                        break;
                    case 1:
                    case 2:
                    case 3:
                        fromType = "groupChatGiftRecharge";
                        break;
                    case 4:
                        fromType = "liveRoomGiftRecharge";
                        break;
                }

                ActivityNavigator.openRechargeGoldsSimple(getActivity(), fromType);
            }
        });
        emptyHintText.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                // Combo is disabled and ComboGiftManager is finished before leaving for the online
                // user list, so no combo keeps running behind it. This view opens the list only in
                // a live room (chatType 4).
                GiftV2Fragment.getComboButton(GiftV2Fragment.this).setComboEnabled(false);
                ComboGiftManager.getInstance().onFinish();
                if (chatType == 4) {
                    ActivityNavigator.openOnlineUsers(getActivity(), targetId, 1, 100);
                }
            }
        });
        emptyImage.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                // The same combo shutdown as the hint text, but this view opens the online user
                // list for any chat type.
                GiftV2Fragment.getComboButton(GiftV2Fragment.this).setComboEnabled(false);
                ComboGiftManager.getInstance().onFinish();
                ActivityNavigator.openOnlineUsers(getActivity(), targetId, 1, 100);
            }
        });

        sendButton2.setOnClickListener(view -> {
            onSendGiftClick(view);
        });
        comboButton.setOnComboClickListener(new ComboButton.ComboClickListener() {
            @Override
            public void onGiftNumClick(View anchor) {
                int currentItem = GiftV2Fragment.getViewPager(GiftV2Fragment.this).getCurrentItem();
                int giftNum = 0;
                // The gift's num is looked up only on page 0 with a selection in the main adapter;
                // on every other page the popup receives 0.
                if (currentItem == 0 && GiftV2Fragment.getMainGiftAdapter(GiftV2Fragment.this) != null
                        && GiftV2Fragment.getMainGiftAdapter(GiftV2Fragment.this).getSelectedGift() != null) {
                    GiftRecyclerAdapter adapter = GiftV2Fragment.getCurrentGiftAdapter(GiftV2Fragment.this);
                    GiftItem gift = adapter != null ? adapter.getSelectedGift() : null;
                    if (gift == null) {
                        return;
                    }
                    int price = 0;
                    try {
                        price = Integer.parseInt(gift.getPrice());
                    } catch (Exception e) {
                    }
                    // Only gifts priced under 999 hand their own num to the quantity popup. A
                    // price that fails to parse stays 0 and counts as under 999. For example,
                    // "1000" gives 0, while "50" or an unparsable price gives gift.getNum().
                    if (price < 999) {
                        giftNum = gift.getNum();
                    }
                }
                GiftPanelQuantityPopup giftPop;
                // comboVisible is passed straight to the quantity popup along with the gift's num.
                giftPop = new GiftPanelQuantityPopup(getContext(), comboVisible, giftNum);
                giftPop.setOnItemClickListener(this::onQuantityChosen);
                giftPop.showAtBottomRight(anchor);
            }

            private void onQuantityChosen(Map launchObj) {
                int count = (Integer) launchObj.get("quantity");

                // The chosen quantity is checked against gold for a single receiver before being
                // adopted as both giftCount and the combo count. If gold is short, giftCount keeps
                // its previous value.
                if (GiftV2Fragment.checkGoldEnough(GiftV2Fragment.this, true, count, 1)) {
                    GiftV2Fragment.setGiftCount(GiftV2Fragment.this, count);
                    GiftV2Fragment.setComboCount(GiftV2Fragment.this, GiftV2Fragment.getGiftCount(GiftV2Fragment.this));
                } else {
                    // Only the first missing selection, checked in this order, produces a toast;
                    // if every tab has a selection, nothing is shown here.
                    int currentItem = GiftV2Fragment.getViewPager(GiftV2Fragment.this).getCurrentItem();
                    GiftRecyclerAdapter adapter = GiftV2Fragment.getGiftAdapterAt(GiftV2Fragment.this, currentItem);
                    if (adapter != null && adapter.getSelectedGift() == null) {
                        showToast("\u8bf7\u5148\u9009\u62e9\u793c\u7269");
                    } else if (GiftV2Fragment.isPrivilegeTab(GiftV2Fragment.this, currentItem)
                            && GiftV2Fragment.getPrivilegeAdapter(GiftV2Fragment.this) != null
                            && GiftV2Fragment.getPrivilegeAdapter(GiftV2Fragment.this).getSelectedGift() == null) {
                        showToast("\u8bf7\u5148\u9009\u62e9\u793c\u7269");
                    } else if (currentItem == 2 && GiftV2Fragment.getStampAdapter(GiftV2Fragment.this) != null
                            && GiftV2Fragment.getStampAdapter(GiftV2Fragment.this).getSelectedGift() == null) {
                        showToast("\u8bf7\u5148\u9009\u62e9\u76d6\u7ae0");
                    } else if (GiftV2Fragment.isKnapsackTab(GiftV2Fragment.this, currentItem)
                            && GiftV2Fragment.getKnapsackAdapter(GiftV2Fragment.this) != null
                            && GiftV2Fragment.getKnapsackAdapter(GiftV2Fragment.this).getSelectedItem() == null) {
                        showToast("\u8bf7\u5148\u9009\u62e9\u80cc\u5305\u7269\u54c1");
                    }
                }
            }

            @Override
            public void onComboClick(CustomMsgGiftData customMsgGiftData) {
                Logger.d("=======Combo - onComboClick");
                // The gold check runs before the receiver check and uses only the explicit
                // selection. Unlike onSendClick, this path never fills the selection from seat
                // members; they only let the check below pass.
                if (!GiftV2Fragment.checkGoldEnough(GiftV2Fragment.this, true, GiftV2Fragment.getGiftCount(GiftV2Fragment.this),
                        GiftV2Fragment.getSelectedMembers(GiftV2Fragment.this).size())) {
                    Logger.d("=======Combo - onComboClick checkCostGold false");
                    return;
                }
                if ((GiftV2Fragment.getSelectedMembers(GiftV2Fragment.this) != null
                        && GiftV2Fragment.getSelectedMembers(GiftV2Fragment.this).size() != 0)
                        || GiftV2Fragment.getSeatMembers(GiftV2Fragment.this).size() != 0) {
                    int currentItem = GiftV2Fragment.getViewPager(GiftV2Fragment.this).getCurrentItem();
                    if (GiftV2Fragment.isGiftTab(GiftV2Fragment.this, currentItem)) {
                        GiftRecyclerAdapter adapter = GiftV2Fragment.getCurrentGiftAdapter(GiftV2Fragment.this);
                        GiftItem gift = adapter != null ? adapter.getSelectedGift() : null;
                        if (gift == null) {
                            return;
                        }

                        // The same isShowFZP decision as in onSendClick, based on the selected
                        // receivers' count and the selected gift's price.
                        if (LoginUserService.getInstance().isShowFZP(
                                GiftV2Fragment.calculateCost(GiftV2Fragment.this, true, GiftV2Fragment.getGiftCount(GiftV2Fragment.this),
                                        GiftV2Fragment.getSelectedMembers(GiftV2Fragment.this).size()),
                                Long.parseLong(gift.getPrice()))) {
                            // The single dialog instance is reused across combo clicks and skipped
                            // while it is showing.
                            if (loadingDialog4 != null && loadingDialog4.isShowing()) {
                                return;
                            }
                            if (loadingDialog4 == null)
                                loadingDialog4 = new ReminderDialog(getActivity());
                            loadingDialog4.show();
                        } else {
                            GiftV2Fragment.rechargeGold(GiftV2Fragment.this);
                        }
                    } else if (GiftV2Fragment.isPrivilegeTab(GiftV2Fragment.this, currentItem)) {
                        // In a combo, only gift and privilege tabs act; any other tab falls
                        // through and does nothing.
                        GiftV2Fragment.sendPrivilegeGift(GiftV2Fragment.this);
                        return;
                    }
                } else {
                    Logger.d("=======Combo - onComboClick \u8bf7\u9009\u62e9\u9001\u793c\u5bf9\u8c61");
                    showToast(getStringById(R.string.tips_select_give_some_one));
                }
            }

            @Override
            public void onSendClick() {
                int currentItem = GiftV2Fragment.getViewPager(GiftV2Fragment.this).getCurrentItem();
                boolean error;

                // No receiver chosen and no fallback receivers available
                if (chatType == 4 && !onlyGift) {
                    error = (GiftV2Fragment.getSelectedMembers(GiftV2Fragment.this) == null
                            || GiftV2Fragment.getSelectedMembers(GiftV2Fragment.this).size() == 0)
                            && (GiftV2Fragment.getSeatUserAdapter(GiftV2Fragment.this) == null
                            || GiftV2Fragment.getSeatUserAdapter(GiftV2Fragment.this).getMembers().size() == 0);
                } else {
                    error = (GiftV2Fragment.getSelectedMembers(GiftV2Fragment.this) == null
                            || GiftV2Fragment.getSelectedMembers(GiftV2Fragment.this).size() == 0)
                            && (GiftV2Fragment.getMemberAdapter(GiftV2Fragment.this) == null
                            || GiftV2Fragment.getSeatMembers(GiftV2Fragment.this).size() == 0);
                }
                if (error) {
                    showToast(getStringById(R.string.tips_select_give_some_one));
                    return;
                }

                // Fall back to all available receivers when none is selected
                if (GiftV2Fragment.getSelectedMembers(GiftV2Fragment.this).size() == 0) {
                    if (GiftV2Fragment.getMemberAdapter(GiftV2Fragment.this) != null) {
                        for (GroupMember member : GiftV2Fragment.getSeatMembers(GiftV2Fragment.this)) {
                            GroupMember m = (GroupMember) member.clone();
                            GiftV2Fragment.getSelectedMembers(GiftV2Fragment.this).add(m);
                        }
                    }

                    if (GiftV2Fragment.getSelectedMembers(GiftV2Fragment.this).size() == 0
                            && GiftV2Fragment.getSeatUserAdapter(GiftV2Fragment.this) != null) {
                        for (GroupMember member : GiftV2Fragment.getSeatUserAdapter(GiftV2Fragment.this).getMembers()) {
                            GroupMember m = (GroupMember) member.clone();
                            GiftV2Fragment.getSelectedMembers(GiftV2Fragment.this).add(m);
                        }
                    }
                }

                // The gold check comes after the fallback so that it sees the real receiver count.
                // For example, with giftCount 3 and four filled-in receivers, it is called with
                // (true, 3, 4).
                if (!GiftV2Fragment.checkGoldEnough(GiftV2Fragment.this, true, GiftV2Fragment.getGiftCount(GiftV2Fragment.this),
                        GiftV2Fragment.getSelectedMembers(GiftV2Fragment.this).size())) {
                    return;
                }

                // Tabs are tried in this order: gift tab, seat, privilege, and then the knapsack
                // for everything else. A tab that passes more than one test takes the first
                // branch.
                if (GiftV2Fragment.isGiftTab(GiftV2Fragment.this, currentItem)) {
                    GiftRecyclerAdapter adapter = GiftV2Fragment.getCurrentGiftAdapter(GiftV2Fragment.this);
                    GiftItem gift = adapter != null ? adapter.getSelectedGift() : null;

                    if (gift == null) {
                        return;
                    }

                    // isShowFZP receives the total cost for the current count and receivers along
                    // with the gift's unit price. When it is true, a ReminderDialog is shown;
                    // otherwise rechargeGold runs. Long.parseLong throws on a price that is not
                    // numeric.
                    if (LoginUserService.getInstance().isShowFZP(
                            GiftV2Fragment.calculateCost(GiftV2Fragment.this, true, GiftV2Fragment.getGiftCount(GiftV2Fragment.this),
                                    GiftV2Fragment.getSelectedMembers(GiftV2Fragment.this).size()),
                            Long.parseLong(gift.getPrice()))) {
                        // The dialog is created once and reused, and it is not shown again while
                        // it is already on screen, so repeated taps do not stack dialogs.
                        if (loadingDialog4 != null && loadingDialog4.isShowing()) {
                            return;
                        }
                        if (loadingDialog4 == null)
                            loadingDialog4 = new ReminderDialog(getActivity());
                        loadingDialog4.show();
                    } else {
                        GiftV2Fragment.rechargeGold(GiftV2Fragment.this);
                    }
                } else if (GiftV2Fragment.isSeatEnabled(GiftV2Fragment.this, currentItem)) {
                    GiftV2Fragment.sendSeatGift(GiftV2Fragment.this);
                } else if (GiftV2Fragment.isPrivilegeTab(GiftV2Fragment.this, currentItem)) {
                    GiftV2Fragment.sendPrivilegeGift(GiftV2Fragment.this);
                } else {
                    KnapsackGiftItem item = GiftV2Fragment.getKnapsackAdapter(GiftV2Fragment.this).getSelectedItem();
                    // System-given gifts need a confirmation first
                    if (item != null && item.isFreeGift() && getActivity() != null) {
                        MessagePopup messagePopup = new MessagePopup(getActivity());
                        messagePopup.getTitleView().setText("\u7cfb\u7edf\u8d60\u9001\u793c\u7269\u8bf4\u660e");
                        // With SpanUtils, each setForegroundColor or setClickSpan call styles the
                        // text of the append just before it; keep each append followed by its own
                        // style calls.
                        SpanUtils.with(messagePopup.getMessageView())
                                .append("\u7cfb\u7edf\u8d60\u9001\u793c\u7269\u53ef\u63d0\u5347\u53cc\u65b9\u4eb2\u5bc6\u5ea6\uff0c\u6536\u793c\u65b9\u65e0\u79ef\u5206\u5956\u52b1\uff0c\u8bf7\u4ed4\u7ec6\u9605\u8bfb")
                                .setForegroundColor(getResources().getColor(R.color.color_4c4c4c))
                                .append("\u300a\u5e73\u53f0\u4e25\u7981\u6761\u4f8b\u300b")
                                .setForegroundColor(getResources().getColor(R.color.color_FE8509))
                                .setClickSpan(new ClickableSpan() {
                                    @Override
                                    public void onClick(@NonNull View widget) {
                                        ActivityNavigator.openWeb(getActivity(), AppConfig.AgreementUrls.privacyPolicy, "");
                                    }

                                    @Override
                                    public void updateDrawState(@NonNull TextPaint ds) {
                                        ds.setColor(getResources().getColor(R.color.color_FE8509));
                                        ds.setUnderlineText(false);
                                    }
                                }).append("\u3001").setForegroundColor(getResources().getColor(R.color.color_4c4c4c))
                                .append("\u300a\u5e73\u53f0\u9632\u9a97\u516c\u544a\u300b")
                                .setForegroundColor(getResources().getColor(R.color.color_FE8509))
                                .setClickSpan(new ClickableSpan() {
                                    @Override
                                    public void onClick(@NonNull View widget) {
                                        ActivityNavigator.openWeb(getActivity(), AppConfig.AgreementUrls.fraudNotice, "");
                                    }

                                    @Override
                                    public void updateDrawState(@NonNull TextPaint ds) {
                                        ds.setColor(getResources().getColor(R.color.color_FE8509));
                                        ds.setUnderlineText(false);
                                    }
                                })
                                .create();
                        messagePopup.getConfirmButton().setText("\u6211\u5df2\u9605\u8bfb\u5e76\u7ee7\u7eed\u8d60\u9001");
                        messagePopup.getConfirmButton().setOnClickListener(new SingleClickListener() {
                            @Override
                            public void onSingleClick() {
                                // The flag is cleared before sendKnapsackGift runs, so the send
                                // sees the flag already lowered.
                                setChatFlag(false);
                                sendKnapsackGift();
                                messagePopup.dismiss();
                            }
                        });
                        messagePopup.getCancelButton().setText("\u53d6\u6d88");
                        messagePopup.getCancelButton().setOnClickListener(new SingleClickListener() {
                            @Override
                            public void onSingleClick() {
                                setChatFlag(false);
                                messagePopup.dismiss();
                            }
                        });
                        // The chat flag is raised before the popup appears, and both the confirm
                        // and cancel buttons lower it before doing anything else.
                        setChatFlag(true);
                        messagePopup.showPopupWindow();
                    } else {
                        sendKnapsackGift();
                    }

                }
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                GiftV2Fragment.getCostHintView(GiftV2Fragment.this).setVisibility(View.GONE);
                GiftV2Fragment.refreshBackpack(GiftV2Fragment.this);
                GiftV2Fragment.getDescView(GiftV2Fragment.this).setVisibility(View.GONE);
                // The name view follows hideSendGift on every page change.
                if (!hideSendGift) {
                    GiftV2Fragment.getNameView(GiftV2Fragment.this).setVisibility(View.VISIBLE);
                } else {
                    GiftV2Fragment.getNameView(GiftV2Fragment.this).setVisibility(View.GONE);
                }
                if (position == GiftV2Fragment.getGiftPageIndex(GiftV2Fragment.this)
                        && GiftV2Fragment.getMainGiftAdapter(GiftV2Fragment.this) != null) {
                    GiftV2Fragment.getMainGiftAdapter(GiftV2Fragment.this).clearSelection();
                    GiftItem gift = GiftV2Fragment.getCurrentGift(GiftV2Fragment.this);
                    if (!hideSendGift && gift != null && gift.getGiftType() != 2
                            && AppSettings.getHeadlinesState(requireActivity()) != 3
                            && !TextUtils.equals(gift.getId(), "5555") && !TextUtils.equals(gift.getId(), "5556")) {
                        GiftV2Fragment.getDescView(GiftV2Fragment.this).setVisibility(View.GONE);
                    } else {
                        GiftV2Fragment.getDescView(GiftV2Fragment.this).setVisibility(View.GONE);
                    }
                } else if (position == GiftV2Fragment.getSecondGiftPageIndex(GiftV2Fragment.this)
                        && GiftV2Fragment.getSecondGiftAdapter(GiftV2Fragment.this) != null) {
                    GiftV2Fragment.getSecondGiftAdapter(GiftV2Fragment.this).clearSelection();
                } else if (GiftV2Fragment.isPrivilegeTab(GiftV2Fragment.this, position)
                        && GiftV2Fragment.getPrivilegeAdapter(GiftV2Fragment.this) != null) {
                    GiftItem gift = GiftV2Fragment.getCurrentGift(GiftV2Fragment.this);
                    if (!hideSendGift && gift != null && gift.getGiftType() != 2
                            && AppSettings.getHeadlinesState(requireActivity()) != 3
                            && !TextUtils.equals(gift.getId(), "5555") && !TextUtils.equals(gift.getId(), "5556")) {
                        GiftV2Fragment.getDescView(GiftV2Fragment.this).setVisibility(View.GONE);
                    } else {
                        GiftV2Fragment.getDescView(GiftV2Fragment.this).setVisibility(View.GONE);
                    }
                    GiftV2Fragment.getPrivilegeAdapter(GiftV2Fragment.this).clearSelection();
                } else if (GiftV2Fragment.isKnapsackTab(GiftV2Fragment.this, position)
                        && GiftV2Fragment.getKnapsackAdapter(GiftV2Fragment.this) != null) {
                    // On the knapsack tab, the banner selection at bannerTabIndex is reset to
                    // unclicked and the stored type-5 status is set to false. The backpack is
                    // reloaded with 3 only when a luck draw popup exists.
                    GiftV2Fragment.getKnapsackAdapter(GiftV2Fragment.this).clearSelection();
                    GiftV2Fragment.getWeHomeAdapter(GiftV2Fragment.this)
                            .applyClickedSelection(GiftV2Fragment.getBannerTabIndex(GiftV2Fragment.this), false);
                    SPHelper.setBooleanSF(getContext(), "KnapsackGiftItem_type_5_status", false);
                    if (GiftV2Fragment.getLuckDrawPopup(GiftV2Fragment.this) != null) {
                        GiftV2Fragment.getLivePresenter(GiftV2Fragment.this).loadBackpack(3);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

}
