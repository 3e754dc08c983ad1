/*
 * Drives a gift panel. It builds a ViewPager of gift grids: an all-gifts list, a second gift list
 * and, outside only-gift mode, a privilege list, a backpack list and a WeHome list (the last only
 * when chat type is not 4). It tracks which receivers are selected, checks the local gold balance,
 * and sends gifts either as custom IM messages or as presenter requests. initView inflates the
 * layout and bindViews points many second field names at the same views; initData copies the
 * injected route extras into second names, wires listeners, builds the tabs and asks the presenter
 * for data with request codes that showData later switches on. Sending shares state across
 * methods: checkBalance stores the total in giftCost, the send paths subtract giftCost from
 * goldBalance, and selectedMembers, giftCount and the current page decide what goes to whom. Under
 * the grid, refreshGiftViews picks one of a wish-gift block, a free-back banner image or an advert
 * banner, and each is sized from its loaded image.
 */
package com.priratra.live.mvp.ui.fragment;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import combo.ComboGiftManager;
import config.AppConfigUtil;
import panel.GiftPanelHelper;
import app.remote.api2.ExtraRoomApi;
import router.WebJumpUtil;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.request.target.CustomTarget;
import com.hjq.toast.Toaster;
import com.priratra.her.adapter.GiftRecyclerAdapter;
import com.priratra.her.adapter.KnapsackRecyclerAdapter;
import com.priratra.her.adapter.PrivilegeGiftRecyclerAdapter;
import com.priratra.her.adapter.SealRecyclerAdapter;
import com.priratra.her.adapter.WeHomeRecyclerAdapter;
import com.priratra.her.commonres.bean.WishGiftBean;
import com.priratra.her.commonres.bean.WomanFreeBackGiftBean;
import com.priratra.her.commonsdk.base.YiQiBaseDialogFragment;
import com.priratra.her.commonsdk.base.YiQiBaseFragment;
import com.priratra.her.commonsdk.widget.NewCustomLookTabLayout;
import com.priratra.her.commonsdk.widget.viewpager.QMUIViewPager;
import com.priratra.her.expose.model.AdvertBean;
import com.priratra.her.expose.model.gift.KnapsackGiftItem;
import com.priratra.her.message.databinding.LayoutWeHomeRvBinding;
import com.priratra.her.message.mvp.model.entity.GroupMember;
import com.priratra.her.message.mvp.model.entity.PrivilegeGiftItem;
import com.priratra.her.message.mvp.ui.adapter.GiftMicSeatAdapter;
import com.priratra.her.message.mvp.ui.popup.LuckDrawPopup;
import com.priratra.her.tuikit.widget.combo.ComboButton;
import com.priratra.live.R;
import com.priratra.live.mvp.presenter.LiveMainPresenter;
import com.priratra.live.mvp.ui.adapter.SeatUserAdapter;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.widget.StaticBannerImageView;
import com.elsania.gift.util.RewardLayoutUtil;

import callback.ConversationCallback;
import java.util.ArrayList;
import java.util.List;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.jess.arms.mvp.IPresenter;
import com.priratra.her.commonsdk.model.LoginUserService;
import com.priratra.her.expose.model.WalletBean;
import com.priratra.her.expose.model.gift.GiftItem;
import com.priratra.her.expose.model.gift.WeHomeBean;
import com.priratra.her.message.mvp.ui.activity.ChatC2CActivity;
import com.tencent.qcloud.tim.uikit.modules.message.custom.CustomMsgGiftData;
import com.elsania.gift.bean.SendGiftBean;
import util.DensityUtil;
import java.text.MessageFormat;
import org.simple.eventbus.Subscriber;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import androidx.viewpager.widget.ViewPager;
import router.ActivityNavigator;
import listener.SingleClickListener;
import com.blankj.utilcode.util.SpanUtils;
import com.priratra.her.commonres.popup.MessagePopup;
import com.priratra.her.commonsdk.core.AppConfig;
import com.priratra.her.commonsdk.utils.SPHelper;
import com.priratra.her.message.mvp.ui.popup.GiftPanelQuantityPopup;
import log.Logger;
import app.dialog3.ReminderDialog;
import java.util.Map;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import config.SpKeys;
import com.google.gson.Gson;
import com.priratra.her.commonsdk.utils.GlideUtil;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;
import com.tencent.qcloud.tim.uikit.modules.message.custom.CustomMessageUtil;
import app.util2.DensityUtil2;
import org.simple.eventbus.EventBus;
import razerdp.basepopup.BasePopupWindow;
import android.graphics.drawable.BitmapDrawable;
import com.tencent.qcloud.tim.uikit.modules.chat.base.AbsChatLayout;
import android.graphics.drawable.Animatable;
import com.bumptech.glide.integration.webp.decoder.WebpDrawable;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.priratra.her.message.mvp.model.entity.imconfig.SealRealTimeInfoBean;
import listener.OnBannerClickListener;
import app.seal.dialog.CustomSealDialog;
import app.seal.dialog.SealPopupDialog;
import android.text.Html;
import androidx.core.content.ContextCompat;
import com.priratra.her.commonsdk.widget.GiftAnimationView;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tim.uikit.modules.chat.C2CChatManagerKit;
import com.tencent.qcloud.tim.uikit.modules.chat.GroupChatManagerKit;
import java.text.DecimalFormat;
import android.content.Context;
import android.content.res.Resources;
import com.priratra.her.adapter.GiftPagerAdapter;
import com.priratra.her.commonsdk.utils.beans.SpHelper;
import conversation.ConversationIdUtil;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import app.component.AppComponent;
import app.injection.LiveMainComponentImpl;
import app.util2.Preconditions;

@Route(path = "/live/gift_input")
public class GiftV2Fragment extends YiQiBaseFragment<LiveMainPresenter>
        implements ExtraRoomApi {

    public GiftPanelHelper giftPanelHelper;
    public LinearLayout lay_receiver;
    /**
     * Avatar url of the chat target, injected from the route. initMicSeat shows it as the single
     * receiver, it is handed to LuckDrawPopup, and showPayDialog uses it when the receiver count
     * is not exactly one.
     */
    @Autowired(name = "face_url")
    public String faceUrl;
    /**
     * Same view object as pageQmui, because bindViews assigns both. Listeners added through either
     * name therefore observe the same pager.
     */
    public QMUIViewPager viewPager;
    public TextView nameView;
    public TextView descText;
    public RecyclerView giftRecyclerView;
    public TextView countText;
    /**
     * Glide target for the non-webp free-back banner load in loadGiftBanner. clearPreviewImage
     * cancels it, so an older request cannot deliver after a newer one has started.
     */
    @Nullable
    public CustomTarget<Drawable> bannerDrawableTarget;
    public YiQiBaseDialogFragment<?> popupDialog;
    public YiQiBaseDialogFragment<?> activeDialog;
    public WeHomeRecyclerAdapter weHomeAdapter;
    public String selectedGiftId;
    public String selectedGiftName;
    public TextView selectAllText;
    public Button sendButton;
    public SealRecyclerAdapter sealAdapter;
    /**
     * Passed to every list adapter's constructor, and selects the dark palette in
     * applyThemeColors. In the WeHome send variant it also makes the panel react right after the
     * send starts: it posts a hide event in chat type 0 and finishes the host activity in other
     * chat types.
     */
    public boolean comboVisible;
    public ConstraintLayout comboLayout;
    public ConstraintLayout bannerLayout;
    public ConstraintLayout comboTab;
    public TextView hintText;
    public ImageView giftImage;
    /**
     * True only after loadAdvertBanner found a male current user and a non-empty first advert
     * image. refreshGiftViews and refreshBannerVisibility read it to decide whether the advert
     * banner area is shown.
     */
    public boolean bannerVisible;
    public ConstraintLayout contentLayout;
    public ImageView iv_gift_image;
    public StaticBannerImageView bannerView;
    /**
     * Injected combo switch. The combo button is set back to this value whenever a combo is
     * released or a gift is sent. initData copies it into enableGiftCombo, which is injected under
     * the same key.
     */
    @Autowired(name = "enableGiftCombo", required = true)
    public boolean comboEnabled2;
    public RecyclerView giftRecycler;
    public Button btn_send;
    public ProgressBar loadingBar;
    public RecyclerView giftListView;
    public ConstraintLayout micSeatLayout;
    public boolean dataLoaded;
    public ImageView closeButton;
    public TextView goldTextView;
    public ComboButton comboButton;
    @Autowired(name = "name")
    public String targetName;
    public TextView levelCurrentText;
    public LayoutWeHomeRvBinding weHomeBinding;
    public LuckDrawPopup luckDrawPopup;
    public SeatUserAdapter seatUserAdapter;
    @Autowired(name = "isDarkMode")
    public boolean darkMode;
    public GiftRecyclerAdapter giftAdapter;
    public TextView balanceText;
    /**
     * When true, setupTabs builds only pages 0 and 1. getDefaultTabIndex and getGiftTabType then
     * return -1, which never matches a page.
     */
    @Autowired(name = "isOnlyGift")
    public boolean onlyGift;
    public boolean comboRunning;
    public RecyclerView backpackRecycler;
    /**
     * Single-receiver mode. checkBalance then prices one receiver instead of multiplying by
     * selectedMembers.size(), and initMicSeat hides the seat list. setArguments switches it at
     * runtime.
     */
    @Autowired(name = "isSingleGift")
    public boolean singleGift;
    public TextView emptyHintText;
    /**
     * External tab code. setupTabs resolves it through resolveTabIndex to choose the first page
     * shown.
     */
    @Autowired(name = "action")
    public int action;
    public ImageView emptyImage;
    /**
     * Chat or room id from the route. initData copies it into id and groupOrUserId, and presenter
     * calls send it as the group id when chatType is above 0.
     */
    @Autowired(name = "id")
    public String targetId;
    /**
     * Chat kind from the route. The recharge mapping in initListeners treats 0 as one-to-one chat,
     * 1 to 3 as group chat and 4 as a live room. Message type codes and receiver handling branch
     * on the same values.
     */
    @Autowired(name = "type")
    public int chatType;
    @Nullable
    public CustomTarget<Bitmap> bannerBitmapTarget;
    public KnapsackRecyclerAdapter knapsackAdapter;
    public TextView dailyHint;
    public PrivilegeGiftRecyclerAdapter privilegeAdapter;
    public ConstraintLayout bottomLayout;
    public GiftMicSeatAdapter micSeatAdapter;
    /**
     * Host callback that puts built gift messages into the conversation. Every send path that uses
     * it does nothing while it is null, and onDestroyView clears it.
     */
    public GiftMessageListener messageListener;
    public TextView countLabel;
    public ConstraintLayout receiverLayout;
    public String selectedGiftImage;
    @Nullable
    public CustomTarget<Drawable> backgroundDrawableTarget;
    public ViewGroup container;
    public GiftRecyclerAdapter currentGiftAdapter;
    public NewCustomLookTabLayout tabLayout;
    public ConstraintLayout backpackLayout;
    /**
     * Optional local gift-animation layout. Every use is guarded by a null check, so without it
     * the sends still go out, only without the local animation.
     */
    public RewardLayoutUtil rewardLayoutUtil;
    public ImageView avatarImage;
    public ConstraintLayout footerLayout;
    /**
     * When true, the description area and price hints stay hidden. initData copies it into
     * isHideSendGift and hides layoutRich and the receiver areas.
     */
    @Autowired(name = "hideSendGift")
    public boolean hideSendGift = false;
    public int giftPanelType = 13;
    public int giftSceneType = 105;
    /**
     * Quantity per receiver for the next send, 1 by default. The quantity popup sets it through
     * setGiftCount once checkSelectedGift accepts the value, and every message builder writes it
     * as nums.
     */
    public int giftCount = 1;
    /**
     * All seat members last delivered through setData or setSeatMembers. It feeds the receiver
     * adapters, while selectedMembers holds who actually receives.
     */
    public List<GroupMember> seatMembers = new ArrayList<>();
    /**
     * Receivers of the next send. When it is empty at send time, most paths fill it with clones of
     * the seat adapter's selected members. checkBalance multiplies the price by its size unless
     * singleGift is set.
     */
    public List<GroupMember> selectedMembers = new ArrayList<>();
    public List<String> selectedUserIds = new ArrayList<>();
    public ArrayList<AdvertBean> advertList = new ArrayList<>();
    public WomanFreeBackGiftBean freeBackGiftBean = new WomanFreeBackGiftBean();
    public WishGiftBean wishGiftBean = new WishGiftBean();
    public long lastClickTime = 0L;
    public long comboStartTime = 0L;
    public Runnable comboRunnable = null;
    public int currentTabIndex = 0;
    public String comboGiftId = "";
    /**
     * Copy of giftCount, taken when the quantity popup's value is accepted.
     */
    public int comboCount = 0;
    public String comboGiftName = "";
    public int selectedTabType = 0;
    public String giftTitle = "";

    /**
     * Seat click callback from GiftMicSeatAdapter. A selected seat's member is added only once, so
     * repeated clicks cannot duplicate a receiver. A deselected seat removes the member and turns
     * off the select-all marker, since not every seat is chosen any more.
     */
    private void updateSeatSelection(int position, GiftMicSeatAdapter.Seat seat) {
        if (seat.selected) {
            if (!selectedMembers.contains(seat.member)) {
                selectedMembers.add(seat.member);
            }
        } else {
            selectedMembers.remove(seat.member);
            selectAllText.setSelected(false);
        }
    }

    private void showPrivilegeGift(PrivilegeGiftItem giftItem) {
        // Every branch of this condition hides countText. After that, the privilege adapter's
        // selected gift is checked against the balance for one unit.
        if (hideSendGift
                || giftItem.getGiftType() == 2
                || AppConfigUtil.getHeadlinesState(requireActivity()) == 3
                || TextUtils.equals(giftItem.getId(), "5555")
                || TextUtils.equals(giftItem.getId(), "5556")) {
            countText.setVisibility(View.GONE);
        } else {
            countText.setVisibility(View.GONE);
        }
        // On success the combo button is enabled, any running combo is finished, selectTab(1)
        // resets the shown quantity to 1, the gift's info is displayed, and the item is marked as
        // clicked in the adapter.
        if (checkSelectedGift(false, 1, 1)) {
            comboButton.setComboEnabled(true);
            ComboGiftManager.getInstance().onFinish();
            selectTab(1);
            showGiftInfo(giftItem.getTitle(), giftItem.getGiftDesc(), giftItem.getImg(), giftCount, giftItem.getIntimacyVal(), giftItem.getFireVal(),
                    giftItem.getIntimacyReta(), giftItem.getWealthLevel(), giftItem.isUnlock(), giftItem.getGiftDesc(), giftItem.getBannerImage(), giftItem.getBannerUrl());
            privilegeAdapter.selectClicked();
        }
    }

    /**
     * All-seats toggle bound to btn_send. The button's selected state records whether every seat
     * is chosen: selecting asks seatUserAdapter to select all, deselecting clears it. Both
     * branches empty selectedMembers, because the send paths refill it from the seat adapter's
     * selection when it is empty.
     */
    private void toggleAllSeats(View view) {
        if (btn_send.isSelected()) {
            selectedMembers.clear();
            btn_send.setSelected(false);
            btn_send.setText(R.string.all_seat);
            btn_send.setBackgroundResource(R.drawable.selector_btn_bg_stroke_grey);
            btn_send.setTextColor(getResources().getColor(R.color.selector_btn_text_grey));
            if (seatUserAdapter != null) {
                seatUserAdapter.clearSelection();
            }
        } else {
            selectedMembers.clear();
            btn_send.setSelected(true);
            btn_send.setText(R.string.btn_cancel);
            btn_send.setBackgroundResource(R.drawable.selector_btn_bg_primary);
            btn_send.setTextColor(getResources().getColor(R.color.selector_btn_text_common));
            if (seatUserAdapter != null) {
                seatUserAdapter.selectAll();
            }
        }
    }

    private void addGroupMember(String userId, String nickname, String avatar,
                                String giftId, String giftName, String icon, String giftCount, String giftIntimacy, String giftType) {
        // Target of LuckDrawPopup's send callback. The receiver's id, nickname and avatar become a
        // GroupMember (constructor order: id, avatar, nickname). The remaining six strings go on
        // in order to sendGiftMessageTo, and the popup closes after the send starts.
        GroupMember groupMember = new GroupMember(userId, avatar, nickname);

        sendGiftMessageTo(groupMember, giftId, giftName, icon, giftCount, giftIntimacy, giftType);
        luckDrawPopup.dismiss();
    }

    private void handleKnapsackItem(KnapsackGiftItem item) {
        // Backpack item click, dispatched on backpackType. Types 4 and 5 open the item's url page
        // when it has one, 6 hands the url to WebJumpUtil with the "backpack" source, 7 toasts the
        // dialog tips if any, and 8 toasts the description. None of these types becomes the
        // selected item.
        if (item.getBackpackType() == 4 || item.getBackpackType() == 5) {
            if (!TextUtils.isEmpty(item.getUrl())) {
                openGiftPage(item.getUrl());
            }
            return;
        }
        if (item.getBackpackType() == 6) {
            WebJumpUtil.dispatchJump(getContext(), item.getUrl(), "", "backpack");
            return;
        }
        if (item.getBackpackType() == 7) {
            if (item.getDialogJsonDate() != null && !TextUtils.isEmpty(item.getDialogJsonDate().getTips())) {
                showToast(item.getDialogJsonDate().getTips());
                return;
            }
            return;
        }
        if (item.getBackpackType() == 8) {
            Toaster.show(StringUtils.null2Length0(item.getGiftDesc()));
            return;
        }
        // The remaining types become the selected item only if checkSelectedGift accepts the
        // adapter's current selection for one unit. For backpack items that check compares the
        // requested count with the owned count, not with gold.
        if (!checkSelectedGift(false, 1, 1)) {
            return;
        }
        comboButton.setComboEnabled(false);
        ComboGiftManager.getInstance().onFinish();
        selectTab(1);
        // Items other than type 1 show the description area (unless hideSendGift) and refresh the
        // banner area, because checkSelectedGift fills in gift info only for type 1.
        if (item.getBackpackType() != 1) {
            if (!hideSendGift) {
                backpackLayout.setVisibility(View.VISIBLE);
            } else {
                backpackLayout.setVisibility(View.GONE);
            }
            refreshGiftViews();
        }
        knapsackAdapter.applySelection();
    }

    /**
     * Host hooks for putting gift messages into the chat. addMessage only inserts a local message
     * (used by addGiftMessage). sendMessage is used by the one-argument sendGiftMessage, and
     * sendMessageWithCallback by the variants that report success.
     */
    public interface GiftMessageListener {
        void addMessage(MessageInfo messageInfo);

        void sendMessageWithCallback(MessageInfo messageInfo, ConversationCallback callback);

        void sendMessage(MessageInfo info);
    }

    public YiQiBaseDialogFragment<?> giftDialog;
    public boolean wishShowing;
    public ImageView bannerImage;
    public Button sendButton2;
    public TextView countText2;
    @Nullable
    public CustomTarget<Bitmap> bitmapTarget;
    public ConstraintLayout bottomLayout3;
    @Nullable
    public CustomTarget<Drawable> drawableTarget;
    public int maxGiftCount = 105;
    public long GOLD_VAl = 0L;
    public long giftVal = 0L;
    public String bannerUrl = "";
    public int bannerHeight = 0;

    /**
     * Select-all toggle for the mic-seat list. The new state goes to micSeatAdapter first, so
     * getSelectedMembers already reflects it. selectedMembers is then rebuilt from that list when
     * turning on, and left empty when turning off.
     */
    private void toggleSelectAll(View view) {
        boolean selectAll = !selectAllText.isSelected();
        selectAllText.setSelected(selectAll);
        micSeatAdapter.setAllSelected(selectAll);
        selectedMembers.clear();
        if (selectAll) {
            selectedMembers.addAll(micSeatAdapter.getSelectedMembers());
        }
    }

    /**
     * Static accessors that let callbacks reach fragment state. The setters return the value they
     * store.
     */
    public static LuckDrawPopup setLuckDrawPopup(GiftV2Fragment fragment, LuckDrawPopup luckDrawPopup) {
        fragment.luckDrawPopup = luckDrawPopup;
        return luckDrawPopup;
    }

    public static GiftRecyclerAdapter currentAdapterOf(GiftV2Fragment fragment) {
        return fragment.getCurrentAdapter();
    }

    public static List selectedMembersOf(GiftV2Fragment fragment) {
        return fragment.selectedMembers;
    }

    /**
     * Height callback from the advert banner view; it acts only while that banner is visible.
     * Negative heights are clamped to 0. A positive height is applied to the banner, and through
     * addBaseCount to its container with 10dp added (300px becomes 300px plus 10dp). A height of 0
     * restores wrap content. dismissGiftPanel then re-applies the panel's sizes.
     */
    private void onContentHeightResolved(int contentHeight) {
        View view = bannerView;
        if (view != null && view.getVisibility() == View.VISIBLE) {
            int max = Math.max(contentHeight, 0);
            bannerHeight = max;
            if (max > 0) {
                setViewHeight(bannerView, max);
                setViewHeight(bannerLayout, addBaseCount(bannerHeight));
            } else {
                setViewHeight(bannerView, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            requestLayouts();
            dismissGiftPanel();
        }
    }

    public static int setGiftCount(GiftV2Fragment fragment, int giftCount) {
        fragment.giftCount = giftCount;
        return giftCount;
    }

    public static String bannerUrlOf(GiftV2Fragment fragment) {
        return fragment.bannerUrl;
    }

    /**
     * Three equivalent accessors that return the injected presenter. The wish-gift success
     * callback casts the result to LiveMainPresenter.
     */
    public static IPresenter presenterOf(GiftV2Fragment fragment) {
        return fragment.presenter;
    }

    public static IPresenter presenterFrom(GiftV2Fragment fragment) {
        return fragment.presenter;
    }

    public static IPresenter presenterFor(GiftV2Fragment fragment) {
        return fragment.presenter;
    }

    public static PrivilegeGiftRecyclerAdapter privilegeAdapterOf(GiftV2Fragment fragment) {
        return fragment.privilegeAdapter;
    }

    /**
     * EventBus handler for the wish area closing. It clears the wish flag and rebuilds the bottom
     * banner area, so another banner source can take the space.
     */
    @Subscriber(tag = "event_wish_gone")
    private void eventWishGone(String wishGift) {
        wishShowing = false;
        refreshGiftViews();
        dismissGiftPanel();
    }

    @Subscriber(tag = "event_send_wish_gift")
    private void sendWishGift(WishGiftBean.GiftBean wishGift) {
        // The wish dialog closes before validation, so a missing receiver or a failed balance
        // check still leaves it closed.
        if (giftDialog != null) {
            giftDialog.dismiss();
        }
        if (selectedMembers.isEmpty()) {
            showToast(getStringById(R.string.tips_select_give_some_one));
            return;
        }
        // checkBalance prices one wish gift per receiver (unless singleGift) and stores the total
        // in giftCost, or opens the pay dialog and stops the send.
        if (!checkBalance(String.valueOf(wishGift.getPrice()), 1)) {
            return;
        }

        // The shown gold is recomputed from GOLD_VAl minus giftVal and clamped at 0 for display
        // only. The wish message then goes to the first selected member alone.
        long balance = GOLD_VAl - giftVal;
        GOLD_VAl = balance;
        goldTextView.setText(MessageFormat.format("{0}", balance < 0L ? 0L : balance));
        sendWishGiftRequest(wishGift);
    }

    /**
     * Sends nothing itself. It queues a local reward-layout entry naming the current user as
     * sender, with the total as the shown size. Callers make the actual request through the
     * presenter right after.
     */
    public final void sendGiftRequest(GiftItem gift, int total) {
        if (rewardLayoutUtil != null) {
            SendGiftBean sendGiftBean = new SendGiftBean(LoginUserService.getInstance().getId(),
                    gift.getId(), LoginUserService.getInstance().getNickname(),
                    gift.getTitle(), gift.getImg(), 5000L);
            sendGiftBean.setTheSendGiftSize(total);
            rewardLayoutUtil.showGift(sendGiftBean);
        }
    }

    /**
     * Sends the wish gift to the first selected member. On success the wish gift is reloaded with
     * request code maxGiftCount, and showData passes that result to updateWishGift.
     */
    public final void sendWishGiftRequest(WishGiftBean.GiftBean wishGift) {
        CustomMsgGiftData data = buildWishGiftData(selectedMembers.get(0), wishGift);
        sendGiftMessage(data, new ConversationCallback() {
            @Override
            public void onSuccess(Object data) {
                ((LiveMainPresenter) presenterFrom(GiftV2Fragment.this))
                        .loadWishGift(maxGiftCount, GiftV2Fragment.this.targetId);
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {

            }
        });
    }

    /**
     * Writes statusFlag on the host when it is a ChatC2CActivity. The free-gift confirmation sets
     * it to true while its popup is open, and either popup button sets it back to false.
     */
    public void setChatFlag(boolean statusFlag) {
        if (getActivity() != null && getActivity() instanceof ChatC2CActivity) {
            ((ChatC2CActivity) getActivity()).statusFlag = statusFlag;
        }
    }

    public final void showTuHaoInfo(WalletBean.TuhHaoInfo tuhHaoInfo) {
        // The bar's maximum is start plus remain and its progress is start, both truncated to int.
        // Example: start 300 and remain 700 show 300 of 1000.
        levelCurrentText.setText(MessageFormat.format("Lv.{0}", tuhHaoInfo.getTuHaoLevel()));
        loadingBar.setMax((int) (tuhHaoInfo.getTuHaoStart() + tuhHaoInfo.getTuHaoRemain()));
        loadingBar.setProgress((int) tuhHaoInfo.getTuHaoStart());
    }

    /**
     * Returns the advert banner to wrap-content height and re-lays out the banner area.
     */
    public final void resetBanner() {
        setViewHeight(bannerView, ViewGroup.LayoutParams.WRAP_CONTENT);
        requestLayouts();
    }

    /**
     * Requests a layout pass on each banner-area view that is bound. Callers use it after changing
     * heights through setViewHeight, so the new sizes take effect.
     */
    public final void requestLayouts() {
        if (bannerView != null) {
            bannerView.requestLayout();
        }
        if (bannerImage != null) {
            bannerImage.requestLayout();
        }
        if (bannerLayout != null) {
            bannerLayout.requestLayout();
        }
        if (bottomLayout3 != null) {
            bottomLayout3.requestLayout();
        }
        if (container != null) {
            container.requestLayout();
        }
        if (giftImage != null) {
            giftImage.requestLayout();
        }
    }

    /**
     * 10dp in pixels, or 0 when there is no context. addBaseCount adds it to banner container
     * heights.
     */
    public final int getTenDpInPx() {
        if (getContext() == null)
            return 0;
        return DensityUtil.dp2px(getContext(), 10.0F);
    }

    public final void loadGiftImage(@NonNull final String imageUrl) {
        // Measures a gift image by loading it as a bitmap at original size. The loaded width and
        // height are handed to updateComboCount.
        if (giftImage == null) {
            return;
        }

        // The earlier bitmap target is cleared first, so a slow request for the previous gift
        // cannot deliver into this one.
        if (bitmapTarget != null) {
            Glide.with(giftImage).clear(bitmapTarget);
            bitmapTarget = null;
        }

        bitmapTarget = new CustomTarget<Bitmap>(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL) {
            private void onBitmapReady(Bitmap resource, String url) {
                GiftV2Fragment.this.updateComboCount(resource.getWidth(), resource.getHeight(), url);
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                super.onLoadFailed(errorDrawable);
                // A failure resets the image state only while bannerUrl still equals the requested
                // url. If a newer selection has changed bannerUrl, it is left untouched.
                if (TextUtils.equals(GiftV2Fragment.this.bannerUrl, imageUrl)) {
                    GiftV2Fragment.this.currentPage = 0;
                    GiftV2Fragment.this.clearGiftImage();
                    GiftV2Fragment.this.resetGiftImageSize();
                }
            }

            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                // Results are dropped once bannerUrl has moved on. The measurement is queued on
                // giftImage's message queue rather than run inside the Glide callback.
                // updateComboCount itself ignores any url other than freeBackBannerUrl.
                if (!TextUtils.equals(GiftV2Fragment.this.bannerUrl, imageUrl)) {
                    return;
                }

                GiftV2Fragment.this.giftImage.post(() -> onBitmapReady(resource, imageUrl));
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {

            }
        };

        Glide.with(giftImage)
                .asBitmap()
                .load(imageUrl)
                .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                .into(bitmapTarget);
    }

    /**
     * True for the backpack page (index 3). In only-gift mode getGiftTabType returns -1, so no
     * page matches.
     */
    public final boolean isKnapsackType(int tabType) {
        return tabType == getGiftTabType();
    }

    /**
     * Checks the balance for the pending or selected gift of the current tab and shows its info.
     */
    public final boolean checkSelectedGift(boolean pending, int count, int multiplier) {
        // Validates the pending item (pending true) or the selected item of the current page
        // without sending anything. Pages 0 and 1 use their GiftRecyclerAdapter; otherwise the
        // privilege, WeHome and backpack pages are tried in that order. Returns false when the
        // views are unbound, nothing is chosen, or the balance or owned count is too low.
        if (tabLayout == null) {
            return false;
        }
        int currentItem = viewPager.getCurrentItem();
        // A multiplier of 0 or less (for example an empty receiver list) is raised to 1. Example:
        // count 5 with multiplier 3 passes 15 as num to checkBalance; count 5 with multiplier 0
        // passes 5.
        int max = Math.max(1, multiplier);
        GiftRecyclerAdapter adapter = getAdapterForTab(currentItem);
        if (adapter != null) {
            GiftItem item;
            if (pending) {
                item = adapter.getPendingGift();
            } else {
                item = adapter.getSelectedGift();
            }
            if (item == null) {
                return false;
            }
            // Gold gifts also refresh the description area when the check passes. When it fails,
            // checkBalance has already opened the pay dialog.
            if (checkBalance(item.getPrice(), max * count)) {
                showGiftInfo(item.getTitle(), item.getGiftDesc(), item.getImg(), count, item.getIntimacyVal(),
                        item.getFireVal(), item.getIntimacyReta(), 0, false, item.getGiftDesc(),
                        item.getBanner_image(), item.getBanner_url());
                return true;
            }
            return false;
        }
        if (isBackpackVisible(currentItem)) {
            PrivilegeGiftRecyclerAdapter privilegeAdapter = this.privilegeAdapter;
            if (privilegeAdapter != null) {
                PrivilegeGiftItem item;
                if (pending) {
                    item = privilegeAdapter.getClickedGift();
                } else {
                    item = privilegeAdapter.getSelectedGift();
                }
                if (item == null) {
                    return false;
                }
                if (checkBalance(item.getPrice(), max * count)) {
                    showGiftInfo(item.getTitle(), item.getGiftDesc(), item.getImg(), count, item.getIntimacyVal(),
                            item.getFireVal(), item.getIntimacyReta(), item.getWealthLevel(), item.isUnlock(),
                            item.getGiftDesc(), item.getBanner_image(), item.getBanner_url());
                    return true;
                }
                return false;
            }
        }
        // WeHome items get only the balance check. Their info is shown by the WeHome adapter's own
        // click callback.
        if (isGiftEnabled(currentItem)) {
            WeHomeRecyclerAdapter homeAdapter = weHomeAdapter;
            if (homeAdapter != null) {
                WeHomeBean.GiftListDTO dto;
                if (pending) {
                    dto = homeAdapter.getClickedGift();
                } else {
                    dto = homeAdapter.getSelectedGift();
                }
                if (dto == null) {
                    return false;
                }
                return checkBalance(dto.getPrice(), count * max);
            }
        }
        if (isKnapsackType(currentItem)) {
            KnapsackRecyclerAdapter knapsackAdapter = this.knapsackAdapter;
            if (knapsackAdapter != null) {
                KnapsackGiftItem item;
                if (pending) {
                    item = knapsackAdapter.getPendingItem();
                } else {
                    item = knapsackAdapter.getSelectedItem();
                }
                if (item == null) {
                    return false;
                }
                // Backpack items are limited by the owned count, not by gold. Asking for 10 when 3
                // are owned shows a toast and returns false. Only type 1 items refresh the
                // description here.
                if (count > item.getCount()) {
                    showToast(getStringById(R.string.tips_not_enough_gifts));
                    return false;
                }
                if (item.getBackpackType() == 1) {
                    showGiftInfo(item.getPrizeName(), item.getGiftDesc(), item.getPrizeIcon(), count,
                            item.getIntimacyVal(), item.getFireVal(), item.getIntimacyReta(), 0, false,
                            item.getGiftDesc(), item.getBannerImage(), item.getBannerUrl());
                }
                return true;
            }
        }
        return false;
    }

    public final RecyclerView createGiftRecycler(RecyclerView.Adapter adapter) {
        // Builds a full-size vertical grid of 4 columns for one tab. Change animations are
        // disabled and then the item animator is removed, so rebinding a cell does not animate.
        // The last grid built is also kept in giftRecycler.
        RecyclerView view = new RecyclerView(getContext());
        view.setOverScrollMode(View.OVER_SCROLL_NEVER);
        view.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        ((SimpleItemAnimator) view.getItemAnimator()).setSupportsChangeAnimations(false);
        view.setItemAnimator(null);
        view.setAdapter(adapter);
        view.setLayoutManager(new GridLayoutManager(getContext(), 4, RecyclerView.VERTICAL, false));
        giftRecycler = view;
        return view;
    }

    /**
     * Ends any running combo. The button returns to the injected combo setting, ComboGiftManager
     * finishes, and the local reward layout is cleared.
     */
    public void releaseCombo() {
        if (comboButton != null) {
            comboButton.setComboEnabled(comboEnabled2);
        }
        ComboGiftManager.getInstance().onFinish();
        if (rewardLayoutUtil != null) {
            rewardLayoutUtil.clear();
        }
    }

    public final void sendGiftWithMembers(GiftItem gift, GiftRecyclerAdapter adapter) {
        // Send handler for the page 0 and page 1 grids. checkBalance with num 1 stores giftCost
        // for the current receiver count. checkAndSendGift then returns false for the luck-draw
        // ids or a failed recheck, and in that case nothing is sent.
        if (!checkBalance(gift.getPrice(), 1)) {
            return;
        }
        if (checkAndSendGift(gift)) {
            // With no selected receivers, the seat adapter's selection is cloned in. With neither,
            // a prompt is shown and the send stops.
            List<GroupMember> seatMembers = getSeatMembers();
            if ((selectedMembers == null || selectedMembers.size() == 0) && seatMembers.size() == 0) {
                showToast(getStringById(R.string.tips_select_give_some_one));
                return;
            }

            if (selectedMembers.size() == 0) {
                for (GroupMember member : seatMembers) {
                    selectedMembers.add((GroupMember) member.clone());
                }
            }

            // The cost is deducted locally before any server result. The field may go negative
            // while the text shows 0: a balance of 50 minus 80 stores -30 and shows 0.
            long balance = goldBalance - giftCost;
            goldBalance = balance;
            goldTextView.setText(MessageFormat.format("{0}", balance < 0L ? 0L : balance));
            // With combo on and exactly one receiver, a gift that is not yet pending is applied
            // and the combo starts. Tapping the pending gift again stops and resets the combo
            // instead. Every other case only applies the selection.
            if (comboEnabled2 && selectedMembers.size() == 1) {
                comboButton.setComboEnabled(comboEnabled2);
                if (!adapter.isPendingSelected()) {
                    adapter.applySelection();
                    CustomMsgGiftData data = buildGiftData2(selectedMembers.get(0));
                    ComboGiftManager.getInstance().setComboGiftData(data);
                    ComboGiftManager.getInstance().start();
                } else {
                    CustomMsgGiftData data = buildGiftData2(selectedMembers.get(0));
                    ComboGiftManager.getInstance().setComboGiftData(data);
                    ComboGiftManager.getInstance().stop();
                    ComboGiftManager.getInstance().reset();
                }
            } else {
                adapter.applySelection();
                comboButton.setComboEnabled(comboEnabled2);
            }

            // "5555" and "5556" are the blind box gifts
            if (TextUtils.equals(gift.getId(), "5555") || TextUtils.equals(gift.getId(), "5556")) {
                // In group or room chats these ids allow one receiver only. Their messages are
                // added locally. The presenter request passes 1 for "5555" and 2 otherwise, and
                // the group id only when chatType is above 0.
                if (chatType > 0 && selectedMembers.size() > 1) {
                    showToast(getStringById(R.string.black_box_not_support_all));
                    return;
                }
                List<String> idList = new ArrayList<>();
                for (GroupMember member : selectedMembers) {
                    idList.add(member.userId);
                    addGiftMessage(buildGiftData2(member));
                }
                if (presenter != null) {
                    presenter.giveBlackBox3(5, TextUtils.equals(gift.getId(), "5555") ? 1 : 2,
                            chatType > 0 ? targetId : "", idList, giftCount);
                }
            } else {
                // Gift type 2 goes through the presenter. The receivers are sent as one
                // comma-joined string (for example "u1,u2"), after local messages and a local
                // animation entry.
                if (gift.getGiftType() == 2) {
                    StringBuilder idBuilder = new StringBuilder();
                    for (GroupMember member : selectedMembers) {
                        if (idBuilder.length() > 0) {
                            idBuilder.append(",");
                        }
                        idBuilder.append(member.userId);
                        addGiftMessage(buildGiftData2(member));
                    }
                    if (presenter != null) {
                        sendGiftRequest(gift, giftCount);
                        presenter.sendGift(4, gift.getUrl(), chatType > 0 ? targetId : "", idBuilder.toString(),
                                String.valueOf(giftCount), gift.getId());
                    }
                } else {
                    // Other gifts go out as one IM message per receiver. A null from
                    // buildGiftData2 (no selected gift on the current page) is skipped.
                    for (GroupMember member : selectedMembers) {
                        CustomMsgGiftData data = buildGiftData2(member);
                        if (data == null) {
                            continue;
                        }
                        sendGiftMessage(data);
                    }
                }
            }
        }
    }

    @Override
    public void setData(@Nullable Object data) {
        // Seat-member delivery, ignored while the fragment is not visible. When visible, the
        // current selection is dropped. A non-null list also swaps the single-receiver views for
        // the receiver list and all-seats button.
        if (isVisible()) {
            selectedMembers.clear();

            List members = (List) data;
            if (members != null) {
                emptyImage.setVisibility(View.GONE);
                emptyHintText.setVisibility(View.GONE);
                giftListView.setVisibility(View.VISIBLE);
                sendButton2.setVisibility(View.VISIBLE);
                seatMembers.clear();
                seatMembers.addAll(members);
                seatUserAdapter.setMembers(seatMembers);
            }
        }
    }

    /**
     * Reminder dialog shown by the combo and send buttons when isShowFZP returns true. It is
     * created once, and a second show is skipped while it is already showing.
     */
    public ReminderDialog loadingDialog4;
    /**
     * Quick-pay dialog that showPayDialog reuses until it reports itself released.
     */
    public YiQiBaseDialogFragment<?> payDialogFragment;
    public ConstraintLayout bottomLayout2;
    /**
     * Same adapter object as allGiftAdapter (page 0); createAllGiftsRecycler assigns both.
     */
    public GiftRecyclerAdapter giftAdapter2;
    public ImageView giftImage2;

    /**
     * Request code for WeHome loads (13). showData recognises WeHome results by this value.
     */
    public int defaultCount = 13;

    public List<String> svgaImageList = new ArrayList<>();

    public WomanFreeBackGiftBean freeBackGift = new WomanFreeBackGiftBean();

    public WishGiftBean wishGift = new WishGiftBean();

    /**
     * Total cost from the last successful checkBalance, or the seal's realtime price from showData
     * type 9. The send paths, the type 10 result and the COST_GOLD event subtract it from
     * goldBalance.
     */
    public long giftCost = 0L;

    public Runnable pendingAction = null;

    public int bannerTabIndex = 0;

    public String extraInfo = "";

    /**
     * Wires every click handler of the panel. It runs once from initData, before setupTabs adds
     * the second page listener.
     */
    @SuppressLint("ClickableViewAccessibility")
    public final void initListeners() {
        // The single-receiver avatar opens advertBannerUrl in a web page when one is set.
        avatarImage.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                if (GiftV2Fragment.this.advertBannerUrl != null) {
                    ActivityNavigator.openWeb(getActivity(), GiftV2Fragment.this.advertBannerUrl, "");
                }
            }
        });
        descText.setVisibility(View.GONE);
        // The description text starts hidden. When clicked, it opens the user agreement in a web
        // dialog that has a close button and closes from its overlay.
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
        // Wish button. The dialog is created once, then given the current wish data, the target id
        // and intent type 1. If it is still added it is dismissed first, because showing a
        // DialogFragment that is already added throws.
        sendButton.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                if (GiftV2Fragment.this.giftDialog == null) {
                    GiftV2Fragment.this.giftDialog = ActivityNavigator.showWishGiftDialog(getContext());
                }

                Intent intent = new Intent();
                intent.putExtra("intentData", GiftV2Fragment.this.wishGift);
                intent.putExtra("id", targetId);
                intent.putExtra("intent_type", 1);
                GiftV2Fragment.this.giftDialog.setIntentData(intent);
                if (GiftV2Fragment.this.giftDialog.isAdded()) {
                    GiftV2Fragment.this.giftDialog.dismiss();
                }
                GiftV2Fragment.this.giftDialog.show(getParentFragmentManager(), "wishDialogFragement");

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
        // Receiver name and avatar clicks both end any combo. The name opens the online user list
        // only in a live room (chatType 4); the avatar opens it in any chat.
        emptyHintText.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                GiftV2Fragment.this.comboButton.setComboEnabled(false);
                ComboGiftManager.getInstance().onFinish();
                if (chatType == 4) {
                    ActivityNavigator.openOnlineUsers(getActivity(), targetId, 1, 100);
                }
            }
        });
        emptyImage.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                GiftV2Fragment.this.comboButton.setComboEnabled(false);
                ComboGiftManager.getInstance().onFinish();
                ActivityNavigator.openOnlineUsers(getActivity(), targetId, 1, 100);
            }
        });

        sendButton2.setOnClickListener(view -> {
            toggleAllSeats(view);
        });
        // Combo button callbacks: the quantity chooser, the combo tap and the send tap.
        comboButton.setOnComboClickListener(new ComboButton.ComboClickListener() {
            @Override
            public void onGiftNumClick(View anchor) {
                // The popup gets the selected gift's play count only on page 0, and only when the
                // price is below 999. A price that does not parse counts as 0 and so passes the
                // check. In every other case 0 is passed.
                int currentItem = GiftV2Fragment.this.viewPager.getCurrentItem();
                int giftNum = 0;
                if (currentItem == 0 && GiftV2Fragment.this.allGiftAdapter != null
                        && GiftV2Fragment.this.allGiftAdapter.getSelectedGift() != null) {
                    GiftRecyclerAdapter adapter = GiftV2Fragment.this.getAdapterForTab(currentItem);
                    GiftItem gift = adapter != null ? adapter.getSelectedGift() : null;
                    if (gift == null) {
                        return;
                    }
                    int price = 0;
                    try {
                        price = Integer.parseInt(gift.getPrice());
                    } catch (Exception e) {
                    }
                    if (price < 999) {
                        giftNum = gift.getNum();
                    }
                }
                GiftPanelQuantityPopup giftPop;
                giftPop = new GiftPanelQuantityPopup(getContext(), comboVisible, giftNum);
                giftPop.setOnItemClickListener(this::onQuantityChosen);
                giftPop.showAtBottomRight(anchor);
            }

            private void onQuantityChosen(Map launchObj) {
                // The chosen quantity is accepted only if checkSelectedGift can price it for the
                // pending item. Otherwise a page-specific prompt is shown when that page has
                // nothing selected.
                int count = (Integer) launchObj.get("quantity");

                if (GiftV2Fragment.this.checkSelectedGift(true, count, 1)) {
                    GiftV2Fragment.setGiftCount(GiftV2Fragment.this, count);
                    GiftV2Fragment.this.comboCount = GiftV2Fragment.this.giftCount;
                } else {
                    int currentItem = GiftV2Fragment.this.viewPager.getCurrentItem();
                    GiftRecyclerAdapter adapter = GiftV2Fragment.this.getAdapterForTab(currentItem);
                    if (adapter != null && adapter.getSelectedGift() == null) {
                        showToast("\u8bf7\u5148\u9009\u62e9\u793c\u7269");
                    } else if (GiftV2Fragment.this.isBackpackVisible(currentItem)
                            && GiftV2Fragment.this.privilegeAdapter != null
                            && GiftV2Fragment.this.privilegeAdapter.getSelectedGift() == null) {
                        showToast("\u8bf7\u5148\u9009\u62e9\u793c\u7269");
                    } else if (currentItem == 2 && GiftV2Fragment.this.sealAdapter != null
                            && GiftV2Fragment.this.sealAdapter.getSelectedSeal() == null) {
                        showToast("\u8bf7\u5148\u9009\u62e9\u76d6\u7ae0");
                    } else if (GiftV2Fragment.this.isKnapsackType(currentItem)
                            && GiftV2Fragment.this.knapsackAdapter != null
                            && GiftV2Fragment.this.knapsackAdapter.getSelectedItem() == null) {
                        showToast("\u8bf7\u5148\u9009\u62e9\u80cc\u5305\u7269\u54c1");
                    }
                }
            }

            @Override
            public void onComboClick(CustomMsgGiftData customMsgGiftData) {
                Logger.d("=======Combo - onComboClick");
                // Combo taps price giftCount for every selected receiver and need selected
                // receivers or selected seats. Pages 0 and 1 then choose between the reminder
                // dialog and an immediate resetGiftPanel, as onSendClick does. The privilege page
                // sends through checkAndSendGift.
                if (!GiftV2Fragment.this.checkSelectedGift(true, GiftV2Fragment.this.giftCount, GiftV2Fragment.this.selectedMembers.size())) {
                    Logger.d("=======Combo - onComboClick checkCostGold false");
                    return;
                }
                if ((GiftV2Fragment.this.selectedMembers != null
                        && GiftV2Fragment.this.selectedMembers.size() != 0)
                        || GiftV2Fragment.this.getSeatMembers().size() != 0) {
                    int currentItem = GiftV2Fragment.this.viewPager.getCurrentItem();
                    if ((GiftV2Fragment.this.getAdapterForTab(currentItem) != null)) {
                        GiftRecyclerAdapter adapter = GiftV2Fragment.this.getAdapterForTab(currentItem);
                        GiftItem gift = adapter != null ? adapter.getSelectedGift() : null;
                        if (gift == null) {
                            return;
                        }

                        if (LoginUserService.getInstance().isShowFZP(
                                GiftV2Fragment.this.computeDelay(true, GiftV2Fragment.this.giftCount, GiftV2Fragment.this.selectedMembers.size()),
                                Long.parseLong(gift.getPrice()))) {
                            if (loadingDialog4 != null && loadingDialog4.isShowing()) {
                                return;
                            }
                            if (loadingDialog4 == null)
                                loadingDialog4 = new ReminderDialog(getActivity());
                            loadingDialog4.show();
                        } else {
                            GiftV2Fragment.this.resetGiftPanel();
                        }
                    } else if (GiftV2Fragment.this.isBackpackVisible(currentItem)) {
                        GiftV2Fragment.this.checkAndSendGift(GiftV2Fragment.this.privilegeAdapter.getSelectedGift());
                        return;
                    }
                } else {
                    Logger.d("=======Combo - onComboClick \u8bf7\u9009\u62e9\u9001\u793c\u5bf9\u8c61");
                    showToast(getStringById(R.string.tips_select_give_some_one));
                }
            }

            @Override
            public void onSendClick() {
                int currentItem = GiftV2Fragment.this.viewPager.getCurrentItem();
                boolean error;

                // No receiver chosen and no fallback receivers available
                if (chatType == 4 && !onlyGift) {
                    // In a live room that is not in only-gift mode, only seatUserAdapter's
                    // selection counts as a fallback; elsewhere getSeatMembers is used. After
                    // bindViews both names refer to the same adapter.
                    error = (GiftV2Fragment.this.selectedMembers == null
                            || GiftV2Fragment.this.selectedMembers.size() == 0)
                            && (GiftV2Fragment.this.seatUserAdapter == null
                            || GiftV2Fragment.this.seatUserAdapter.getSelectedMembers().size() == 0);
                } else {
                    error = (GiftV2Fragment.this.selectedMembers == null
                            || GiftV2Fragment.this.selectedMembers.size() == 0)
                            && (GiftV2Fragment.this.seatAdapter == null
                            || GiftV2Fragment.this.getSeatMembers().size() == 0);
                }
                if (error) {
                    showToast(getStringById(R.string.tips_select_give_some_one));
                    return;
                }

                // Fall back to all available receivers when none is selected
                if (GiftV2Fragment.this.selectedMembers.size() == 0) {
                    if (GiftV2Fragment.this.seatAdapter != null) {
                        for (GroupMember member : GiftV2Fragment.this.getSeatMembers()) {
                            GroupMember m = (GroupMember) member.clone();
                            GiftV2Fragment.this.selectedMembers.add(m);
                        }
                    }

                    if (GiftV2Fragment.this.selectedMembers.size() == 0
                            && GiftV2Fragment.this.seatUserAdapter != null) {
                        for (GroupMember member : GiftV2Fragment.this.seatUserAdapter.getSelectedMembers()) {
                            GroupMember m = (GroupMember) member.clone();
                            GiftV2Fragment.this.selectedMembers.add(m);
                        }
                    }
                }

                // Priced for giftCount times the final receiver count. On failure, the pay dialog
                // or a toast has already been shown.
                if (!GiftV2Fragment.this.checkSelectedGift(true, GiftV2Fragment.this.giftCount, GiftV2Fragment.this.selectedMembers.size())) {
                    return;
                }

                if ((GiftV2Fragment.this.getAdapterForTab(currentItem) != null)) {
                    GiftRecyclerAdapter adapter = GiftV2Fragment.this.getAdapterForTab(currentItem);
                    GiftItem gift = adapter != null ? adapter.getSelectedGift() : null;

                    if (gift == null) {
                        return;
                    }

                    // isShowFZP receives the total cost for the current count and receivers along
                    // with the gift's unit price. When it is true, a ReminderDialog is shown;
                    // otherwise resetGiftPanel sends the gift. Long.parseLong throws on a price
                    // that is not numeric.
                    if (LoginUserService.getInstance().isShowFZP(
                            GiftV2Fragment.this.computeDelay(true, GiftV2Fragment.this.giftCount, GiftV2Fragment.this.selectedMembers.size()),
                            Long.parseLong(gift.getPrice()))) {
                        if (loadingDialog4 != null && loadingDialog4.isShowing()) {
                            return;
                        }
                        if (loadingDialog4 == null)
                            loadingDialog4 = new ReminderDialog(getActivity());
                        loadingDialog4.show();
                    } else {
                        GiftV2Fragment.this.resetGiftPanel();
                    }
                } else if (GiftV2Fragment.this.isGiftEnabled(currentItem)) {
                    // The WeHome page sends its selected gift through hideBackpack, and the
                    // privilege page through checkAndSendGift. Any other page is treated as the
                    // backpack.
                    GiftV2Fragment.this.hideBackpack();
                } else if (GiftV2Fragment.this.isBackpackVisible(currentItem)) {
                    GiftV2Fragment.this.checkAndSendGift(GiftV2Fragment.this.privilegeAdapter.getSelectedGift());
                } else {
                    KnapsackGiftItem item = GiftV2Fragment.this.knapsackAdapter.getSelectedItem();
                    // System-given gifts need a confirmation first
                    if (item != null && item.isFreeGift() && getActivity() != null) {
                        MessagePopup messagePopup = new MessagePopup(getActivity());
                        messagePopup.getTitleView().setText("\u7cfb\u7edf\u8d60\u9001\u793c\u7269\u8bf4\u660e");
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
                        // The host flag is raised while the confirmation is open. Confirm sends
                        // the backpack item; both buttons lower the flag and close the popup.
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
                // Runs on every page change, before the listener added in setupTabs, because both
                // are on the same pager. It hides countText, tvDesc and the backpack red dot, then
                // clears the selection of the page just entered.
                GiftV2Fragment.this.countText.setVisibility(View.GONE);
                GiftV2Fragment.this.hideBackpackRedDot();
                GiftV2Fragment.this.tvDesc.setVisibility(View.GONE);
                if (!hideSendGift) {
                    GiftV2Fragment.this.nameView.setVisibility(View.VISIBLE);
                } else {
                    GiftV2Fragment.this.nameView.setVisibility(View.GONE);
                }
                if (position == GiftV2Fragment.this.getAllTabType()
                        && GiftV2Fragment.this.allGiftAdapter != null) {
                    GiftV2Fragment.this.allGiftAdapter.clearSelection();
                    GiftItem gift = GiftV2Fragment.this.getCurrentGiftItem();
                    if (!hideSendGift && gift != null && gift.getGiftType() != 2
                            && AppConfigUtil.getHeadlinesState(requireActivity()) != 3
                            && !TextUtils.equals(gift.getId(), "5555") && !TextUtils.equals(gift.getId(), "5556")) {
                        GiftV2Fragment.this.tvDesc.setVisibility(View.GONE);
                    } else {
                        GiftV2Fragment.this.tvDesc.setVisibility(View.GONE);
                    }
                } else if (position == GiftV2Fragment.this.getCurrentPage()
                        && GiftV2Fragment.this.giftAdapter != null) {
                    GiftV2Fragment.this.giftAdapter.clearSelection();
                } else if (GiftV2Fragment.this.isBackpackVisible(position)
                        && GiftV2Fragment.this.privilegeAdapter != null) {
                    GiftItem gift = GiftV2Fragment.this.getCurrentGiftItem();
                    if (!hideSendGift && gift != null && gift.getGiftType() != 2
                            && AppConfigUtil.getHeadlinesState(requireActivity()) != 3
                            && !TextUtils.equals(gift.getId(), "5555") && !TextUtils.equals(gift.getId(), "5556")) {
                        GiftV2Fragment.this.tvDesc.setVisibility(View.GONE);
                    } else {
                        GiftV2Fragment.this.tvDesc.setVisibility(View.GONE);
                    }
                    GiftV2Fragment.this.privilegeAdapter.clearSelection();
                } else if (GiftV2Fragment.this.isKnapsackType(position)
                        && GiftV2Fragment.this.knapsackAdapter != null) {
                    // Entering the backpack page also applies the WeHome clicked selection and
                    // resets the stored type-5 red-dot flag. It reloads the backpack (request code
                    // 3) only while a luck-draw popup exists.
                    GiftV2Fragment.this.knapsackAdapter.adapterClearSelection();
                    if (GiftV2Fragment.this.weHomeAdapter != null) {
                        GiftV2Fragment.this.weHomeAdapter
                                .applyClickedSelection();
                    }
                    SPHelper.setBooleanSF(getContext(), "KnapsackGiftItem_type_5_status", false);
                    if (GiftV2Fragment.this.luckDrawPopup != null) {
                        GiftV2Fragment.this.presenter.loadBackpack(3);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }
    public String giftSendText;
    public ConstraintLayout panelLayout;
    public String emptyString = "";
    public String bannerKey = "";
    public int giftImageHeight = 0;
    public String giftImageKey = "";

    /**
     * Stores the free-back gift. Once the views are bound (bannerImage set), the banner reloads
     * and the bottom area is rebuilt. Before binding, updateWishGift in initData loads it instead.
     */
    public void setFreeBackGift(WomanFreeBackGiftBean freeBackGift) {
        this.freeBackGift = freeBackGift;
        if (bannerImage != null) {
            loadGiftBanner();
            refreshGiftViews();
        }
    }

    /**
     * 显示当前礼物可上头条所需的数量
     */
    public final void showGiftPriceHint(GiftItem gift) {
        // The tier follows the unit price: 10000 and up, 1000 and up, or lower. topCount is that
        // tier's headline threshold divided by the price, rounded up. Example: threshold 5200 and
        // price 1000 give 5200 % 1000 = 200, so 5 + 1 = 6. Integer.parseInt throws on a price that
        // is not numeric.
        countText.setVisibility(View.GONE);
        int prePrice = Integer.parseInt(gift.getPrice());
        int topCount;
        String content;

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

    /**
     * 68dp in pixels. It is the height of the wish block, and of bottomLayout2 while visible.
     */
    public final int getIconSize() {
        return DensityUtil.dipToPx(getContext(), 68.0F);
    }

    @Override
    public void dismissProgress() {
        super.dismissProgress();
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater,
                         @Nullable ViewGroup container,
                         @Nullable Bundle savedInstanceState) {
        // bindViews has to run here, because initData reads the fields it sets.
        View view = inflater.inflate(R.layout.fragment_gift_panel_v2, container, false);
        bindViews(view);
        return view;
    }

    /**
     * 显示单个成员
     */
    public final void showSingleMember(GroupMember member) {
        // Needs the receiver views bound. The member's name and rounded avatar replace the
        // receiver list, and selectedMembers becomes exactly one fresh copy of the member.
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

        selectedMembers.clear();
        selectedMembers.add(new GroupMember(member.userId, member.userAvatar, member.userNickname));
    }

    public final View createGiftGridView(RecyclerView.Adapter<?> giftAdapter2) {
        // WeHome grid wrapper. The binding is kept so showData can hide the unlock tips once
        // WeHome is unlocked. The tips row gets an empty click listener, which makes it clickable,
        // so taps on it are not passed to views below.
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
        // Backpack grid. Item clicks go to handleKnapsackItem. The cell's send button calls
        // sendKnapsackGift directly, without the free-gift confirmation that the combo button's
        // send path shows.
        knapsackAdapter = new KnapsackRecyclerAdapter(comboVisible);
        knapsackAdapter.setOnItemClickListener(this::handleKnapsackItem);
        knapsackAdapter.setOnItemSebdGiftClickListener(new KnapsackRecyclerAdapter.OnSendGiftListener() {
            @Override
            public void onSendClick(KnapsackGiftItem item) {
                GiftV2Fragment.this.sendKnapsackGift();
            }
        });
        return createGiftRecycler(knapsackAdapter);
    }

    /**
     * 创建家族礼物列表
     */
    public final View createWeHomeView() {
        // WeHome grid. A reselect or send tap runs sendGift(dto); a plain click validates through
        // checkWeHomeGift and then shows the gift's info.
        weHomeAdapter = new WeHomeRecyclerAdapter(comboVisible);
        weHomeAdapter.setOnItemClickListener(new WeHomeRecyclerAdapter.OnGiftSelectListener() {
            @Override
            public void onGiftReselected(WeHomeBean.GiftListDTO dto) {
                GiftV2Fragment.this.sendGift(dto);
            }

            @Override
            public void onGiftClick(WeHomeBean.GiftListDTO dto, int position) {
                if (dto != null) {
                    GiftV2Fragment.this.checkWeHomeGift(dto);
                    GiftV2Fragment.this.showGiftInfo(dto.getTitle(), dto.getGiftDesc(), dto.getImg(), GiftV2Fragment.this.giftCount, dto.getIntimacyVal(), dto.getFireVal(), dto.getIntimacyReta(), 0, false, dto.getGiftDesc(), dto.getBanner_image(), dto.getBanner_url());
                }
            }

            @Override
            public void onSendGift(WeHomeBean.GiftListDTO dto) {
                GiftV2Fragment.this.sendGift(dto);
            }
        });
        return createGiftGridView(weHomeAdapter);
    }

    /**
     * 家族礼物选中处理，返回是否拦截
     */
    public final boolean checkWeHomeGift(WeHomeBean.GiftListDTO dto) {
        // Returns false for purchase items. On the first click of a gift it resets the combo, sets
        // the quantity to 1, shows the info, marks the gift clicked and returns true. Later clicks
        // return the balance check for one unit.
        if (dto.isPurchase()) {
            return false;
        }
        if (!weHomeAdapter.isClickedSelected()) {
            releaseCombo();
            selectTab(1);
            showGiftInfo(dto.getTitle(), dto.getGiftDesc(), dto.getImg(), giftCount, dto.getIntimacyVal(), dto.getFireVal(),
                    dto.getIntimacyReta(), 0, false, dto.getGiftDesc(), dto.getBanner_image(), dto.getBanner_url());
            weHomeAdapter.applyClickedSelection();
            return true;
        }
        return checkBalance(dto.getPrice(), 1);
    }

    public final void onGiftItemSelected(GiftItem giftItem) {
        // Privilege grid send callback. It reuses onItemClickGift with the page 0 adapter.
        onItemClickGift(giftItem, giftAdapter2);
    }

    /**
     * 按主题切换面板颜色
     */
    public final void applyThemeColors() {
        // Hides the receiver list and the all-seats button and shows the single-receiver views.
        // comboVisible picks a dark tint with white text; otherwise the tint is white. The gold
        // text is seeded from LoginUserService until a wallet result arrives.
        giftListView.setVisibility(View.GONE);
        sendButton2.setVisibility(View.GONE);
        emptyImage.setVisibility(View.VISIBLE);
        emptyHintText.setVisibility(View.VISIBLE);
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
            int[] colors = {-1};
            panelLayout.setBackgroundTintList(new ColorStateList(states, colors));
            balanceText.setTextColor(getResources().getColor(R.color.color_primary));
            dailyHint.setTextColor(getResources().getColor(R.color.color_333333));
            emptyHintText.setTextColor(getResources().getColor(R.color.color_333333));
            goldTextView.setTextColor(getResources().getColor(R.color.color_333333));
            comboButton.setDarkStyle(false);
        }
        goldTextView.setText(String.valueOf(LoginUserService.getInstance().getGold()));
    }

    /**
     * 清除背包红点
     */
    public final void hideBackpackRedDot() {
        // Clears the backpack tab's red dot, stores that under SpKeys.BACKPACK_RED_DOT, and posts
        // false on "backpack_red_dot" so other subscribers can update. Both page listeners call it
        // on every page change.
        tabLayout.setRedDotVisible(getGiftTabType(), false);
        SPHelper.setBooleanSF(getContext(), SpKeys.BACKPACK_RED_DOT, false);
        EventBus.getDefault().post(Boolean.FALSE, "backpack_red_dot");
    }

    /**
     * 清除预览图
     */
    public final void clearPreviewImage() {
        // Cancels the free-back banner's Glide target and any request still bound to bannerImage.
        if (bannerImage == null) return;
        if (bannerDrawableTarget != null) {
            Glide.with(bannerImage).clear(bannerDrawableTarget);
            bannerDrawableTarget = null;
        }
        Glide.with(bannerImage).clear(bannerImage);
    }

    /**
     * 重置横幅状态
     */
    public final void resetSelection() {
        // Resets the advert banner: its key and height, its image and its visibility, then the
        // container heights.
        bannerKey = "";
        bannerHeight = 0;
        resetBanner();
        if (bannerView != null) {
            bannerView.setImageDrawable(null);
            bannerView.setVisibility(View.GONE);
        }
        updateLayoutHeights();
    }

    /**
     * 按图片尺寸设置预览图高度
     */
    public final void updateComboCount(int count, int specW, @NonNull String key) {
        // Sizes the free-back banner from a measured image, scaling the image height to the
        // container width. Example: a 750x300 image in a 1080px container gives 300*1080/750 =
        // 432, stored in bannerTabIndex; the container gets 432 plus 10dp. Results for any url
        // other than freeBackBannerUrl, or a computed height of 0, are ignored.
        if (bannerImage == null || getContext() == null) return;

        if (!TextUtils.equals(freeBackBannerUrl, key)) return;
        int w = calcScaledWidth(count, specW);
        bannerTabIndex = w;

        if (w <= 0) return;
        setViewHeight(bannerImage, w);
        setViewHeight(bannerLayout, addBaseCount(bannerTabIndex));
        requestLayouts();

        dismissGiftPanel();
    }

    public final int addBaseCount(int count) {
        // -2 is ViewGroup.LayoutParams.WRAP_CONTENT. It and all other non-positive values pass
        // through unchanged. Positive heights get 10dp added: at density 3, 432 becomes 462.
        if (count == -2 || count <= 0) return count;
        return count + getTenDpInPx();
    }

    /**
     * 重置预览图大小
     */
    public final void resetComboIcons() {
        // Puts both free-back banner views back to wrap content.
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
        // Reads privilegeAdapter's selected gift, so a selection must exist. The message is tagged
        // as a privilege gift, carries the combo state from ComboGiftManager, and has an empty
        // group id in one-to-one chat.
        GiftItem previewGift = privilegeAdapter.getSelectedGift();
        return CustomMsgGiftData.Builder.builder().url(previewGift.getImg()).level(previewGift.getLeve()).gold(previewGift.getPrice()).giftId(previewGift.getId()).giftName(previewGift.getTitle()).nums(String.valueOf(giftCount)).giveUserId(member.userId).giveName(member.userNickname).giveUserImg(member.userAvatar).GroupId(chatType == 0 ? "" : targetId).combo(ComboGiftManager.getInstance().getComboCount() > 0).comboCount(ComboGiftManager.getInstance().getComboCount()).setFromAvatar(LoginUserService.getInstance().getAvatar()).fromAccount(LoginUserService.getInstance().getId()).fromName(LoginUserService.getInstance().getNickname()).giftSvgaUrl(previewGift.getSvgaUrl()).giftPlayNum(previewGift.getNum()).from("privilege").privilege(1).build();
    }

    /**
     * 发送礼物消息（核心发送逻辑）
     *
     * @param customMsgGiftData CustomMsgGiftData对象
     */
    public void sendGiftMessage(CustomMsgGiftData customMsgGiftData, ConversationCallback conversationCallback) {
        // Type code by chat: 1 to 3 give 1111, 4 gives 2102, anything else 1101. The JSON payload
        // is wrapped in a 4354 custom message whose text looks like "[Rose]x3".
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
            rewardLayoutUtil.showGift(giftBean);
        }
        // 重置Combo计数器
        ComboGiftManager.getInstance().reset();
        // Sending needs the listener; without one nothing goes out. On success the caller's
        // callback gets null. Failures do not reach the caller's callback.
        if (messageListener != null) {
            messageListener.sendMessageWithCallback(message, new ConversationCallback() {
                @Override
                public void onSuccess(Object data) {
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
        // Acts only while the fragment is attached, shown and not being removed. The popup is
        // built once per instance and cannot be dismissed by an outside touch. Its send callback
        // routes to addGroupMember.
        if (!isDetached() && !isHidden() && !isRemoving()) {
            if (luckDrawPopup == null) {
                LuckDrawPopup popup = new LuckDrawPopup(getActivity(), chatType != 0, drawType, targetId, targetName, faceUrl);
                luckDrawPopup = popup;
                popup.setOutSideDismiss(false);
                luckDrawPopup.setOutSideTouchable(false);
                luckDrawPopup.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        if (GiftV2Fragment.this.presenter != null) {
                            GiftV2Fragment.this.presenter.loadBackpack(3);
                        }
                    }
                });
            }
            luckDrawPopup.setOnClickSendGiftListener((s, s1, s2, s3, s4, s5, s6, s7, s8) ->
                    addGroupMember(s, s1, s2, s3, s4, s5, s6, s7, s8));
            // 替换上面的监听：关闭后释放弹窗引用
            luckDrawPopup.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    GiftV2Fragment.this.luckDrawPopup = null;
                }
            });
            // Shown only if not already on screen. On dismiss the field is cleared, so the next
            // call builds a fresh popup.
            if (!luckDrawPopup.isShowing()) {
                luckDrawPopup.showPopupWindow();
            }
        }
    }

    /**
     * Index of the privilege page (2), or -1 in only-gift mode. isBackpackVisible compares against
     * it.
     */
    public final int getDefaultTabIndex() {
        return onlyGift ? -1 : 2;
    }

    /**
     * Hides every banner-area view (wish block, free-back image, gift image, advert banner, wish
     * button) and cancels any gift image load.
     */
    public final void hideGiftViews() {
        if (comboLayout != null) {
            comboLayout.setVisibility(View.GONE);
        }
        if (bannerImage != null) {
            bannerImage.setVisibility(View.GONE);
        }
        clearGiftImage();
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
        // bannerUrl becomes null, so pending loadGiftImage callbacks no longer match their url and
        // drop their results.
        bannerUrl = null;
        giftImageKey = "";
        giftImageHeight = 0;
        clearGiftImage();
        if (giftImage != null) {
            giftImage.setImageDrawable(null);
            giftImage.setVisibility(View.GONE);
        }
        resetGiftImageSize();
    }

    /**
     * Local gold balance. Wallet results (showData type 0) set it, and it is lowered by giftCost
     * after each send, before the server confirms.
     */
    public long goldBalance = 0L;

    public ReminderDialog reminderDialog;

    /**
     * 是否显示礼物连击
     */
    @Autowired(name = "enableGiftCombo", required = true)
    public boolean enableGiftCombo;
    /**
     * True while the wish-gift block should show; set by updateWishGift.
     */
    public boolean comboEnabled;
    public GiftRecyclerAdapter allGiftAdapter;
    /**
     * True while a free-back banner image exists; set by loadGiftBanner.
     */
    public boolean darkModeFlag;
    public String lastGiftImg;

    /**
     * Total = price x num, multiplied by the receiver count unless singleGift is set. Example:
     * price "20", num 3 and 2 receivers give 120; with 100 gold the pay dialog opens and false is
     * returned. A price that does not parse also opens the pay dialog. With no receivers and
     * singleGift off the total is 0 and passes. giftCost changes only on success.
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
        // Builds a minimal message (play count 1) for one receiver and sends it through the
        // one-argument sendGiftMessage. That method starts the combo and uses the listener's
        // sendMessage.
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
        // Reads weHomeAdapter's selected gift, so a selection must exist. Unlike the privilege
        // builder, it also carries the gift type, the interface url and the vap md5.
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
        // Only stores the bean; updateWishGift applies it.
        this.wishGift = wishGift;
    }

    /**
     * 隐藏礼物专题窗口
     */
    public final void hideBanner() {
        // Hides the gift image and recomputes the banner container height.
        ImageView gifImageView = giftImage;
        if (gifImageView == null) {
            return;
        }
        gifImageView.setVisibility(View.GONE);
        updateLayoutHeights();
    }


    /**
     * 背包赠送礼物为单选 选中礼物进行赠送
     */
    public void sendKnapsackGift() {
        // Reads the backpack selection, which must exist, and dispatches on its type. Types 4 and
        // 5 open a page, 2 and 3 need exactly one receiver, and every other type goes to all
        // selected receivers.
        KnapsackGiftItem knapsackGiftItem = knapsackAdapter.getSelectedItem();
        int backpackType = knapsackGiftItem.getBackpackType();
        if (backpackType == 4 || backpackType == 5) {
            if (!TextUtils.isEmpty(knapsackGiftItem.getUrl())) {  //打开h5页面
                openGiftPage(knapsackGiftItem.getUrl());
            }
            return;
        }
        if ((backpackType == 2 || backpackType == 3) && selectedMembers.isEmpty()) {
            showToast(getStringById(R.string.tips_select_give_some_one));
            return;
        }
        if (backpackType == 2) { //封号卡
            if (selectedMembers.size() > 1) {
                showToast(getStringById(R.string.seal_not_support_all));
                return;
            }
            // selectedMembers holds exactly one member here.
            if (presenter != null) {
                // Type 2 first asks the presenter for the seal's realtime info (request 9).
                // showData stores that price as giftCost and opens showSealDialog, which makes the
                // actual send.
                presenter.loadSealRealTimeInfo(9, knapsackGiftItem.getPrizeId(), selectedMembers.get(0).userId,
                        giftCount, knapsackGiftItem.getBackpackId());
            }
        } else if (backpackType == 3) { //座驾
            if (selectedMembers.size() > 1) {
                showToast(getStringById(R.string.car_not_support_all));
                return;
            }
            if (presenter != null) {
                // Type 3 is sent directly with request code 7. showData types 7 and 8 remove the
                // selected item once its count reaches 0.
                presenter.sendKnapsackGift3(7, knapsackGiftItem, chatType > 0,
                        chatType > 0 ? targetId : "", selectedMembers.get(0).userId, giftCount,
                        knapsackGiftItem.getBackpackId(), knapsackGiftItem.getBackpackType(), "");
            }
        } else {
            // All other types go to every receiver as a comma-joined id list, with request code 8.
            StringBuilder accounts = new StringBuilder();
            for (GroupMember user : selectedMembers) {
                if (accounts.length() > 0) {
                    accounts.append(",");
                }
                accounts.append(user.userId);
            }
            if (presenter != null) {
                presenter.sendKnapsackGiftV23(8, knapsackGiftItem, chatType > 0,
                        chatType > 0 ? targetId : "", accounts.toString(), giftCount, knapsackGiftItem.getBackpackId());
            }
        }
    }

    /**
     * Page 0 grid; its adapter is stored under both allGiftAdapter and giftAdapter2. It starts
     * with the cached list for chatType, filtered, until showData type 1 replaces it.
     */
    public final RecyclerView createAllGiftsRecycler() {
        allGiftAdapter = new GiftRecyclerAdapter(comboVisible);
        giftAdapter2 = allGiftAdapter;
        allGiftAdapter.setOnItemClickListener(new GiftRecyclerAdapter.OnGiftClickListener() {
            @Override
            public void onItemSelected(GiftItem gift, int position) {
                // A selection only records the id and refreshes the info area. Tapping the
                // selected cell or its send button sends.
                if (gift == null) {
                    return;
                }
                GiftV2Fragment.this.selectedGiftId = gift.getId();
                GiftV2Fragment.this.showGiftInfo(gift.getTitle(), gift.getGiftDesc(), gift.getImg(), GiftV2Fragment.this.giftCount, gift.getIntimacyVal(), gift.getFireVal(), gift.getIntimacyReta(), 0, false, gift.getGiftDesc(), gift.getBanner_image(), gift.getBanner_url());
            }

            @Override
            public void onSelectedItemClick(GiftItem gift) {
                GiftV2Fragment.this.sendGiftWithMembers(gift, GiftV2Fragment.this.allGiftAdapter);
            }

            @Override
            public void onSendClick(GiftItem gift) {
                GiftV2Fragment.this.sendGiftWithMembers(gift, GiftV2Fragment.this.allGiftAdapter);
            }
        });
        List<GiftItem> gifts = filterGiftList(AppConfigUtil.getGiftList(getContext() , chatType));
        allGiftAdapter.setGifts(gifts);
        return createGiftRecycler(allGiftAdapter);
    }


    /**
     * Measures a loaded drawable and forwards its size to updateComboCount. If the intrinsic size
     * is unknown (reported as -1) and the drawable is a BitmapDrawable, the bitmap's size is used.
     * Without a usable size nothing happens.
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
     * Maps an external tab code to a page index, falling back to page 0 when the wanted tab is
     * absent (-1). Example: code 3 in a live room has no WeHome page, so it resolves to the
     * backpack page 3; in only-gift mode it resolves to 0.
     */
    public final int resolveTabIndex(int tab) {
        switch (tab) {
            case 0:
            case 100:
                return getAllTabType();
            case 1:
            case 102:
                return getDefaultTabIndex() >= 0 ? getDefaultTabIndex() : getAllTabType();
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
        // Returns the height the image has when scaled to the container width, never less than 1:
        // width2 * containerWidth / width1, with integer division. While views are not laid out,
        // the container width falls back from bannerImage to bannerLayout to the screen width.
        if (bannerImage == null || getContext() == null || width1 <= 0 || width2 <= 0) {
            return 0;
        }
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
     * Only pages 0 and 1 have a GiftRecyclerAdapter. A null result tells callers to try the
     * privilege, WeHome or backpack branches.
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
     * WeHome send. Purchase items are skipped, the balance is checked for one unit, and
     * checkWeHomeGift must return false for the send to continue.
     */
    public final void sendGift(WeHomeBean.GiftListDTO wehomeGift) {
        if (wehomeGift.isPurchase()) {
            return;
        }
        if (!checkBalance(wehomeGift.getPrice(), 1)) {
            return;
        }
        if (!checkWeHomeGift(wehomeGift)) {
            List<GroupMember> seatsGroupMember = getSeatMembers();

            // On the WeHome page, a true isShowFZP result for the total shows the reminder dialog
            // and stops without sending. Otherwise receivers fall back to the seat selection and
            // the cost is deducted locally.
            if ((selectedMembers == null || selectedMembers.size() == 0) && seatsGroupMember.size() == 0) {
                showToast(getStringById(R.string.tips_select_give_some_one));
                return;
            }

            if (isGiftEnabled(viewPager.getCurrentItem())) {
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

            if (selectedMembers.size() == 0) {
                for (GroupMember info : seatsGroupMember) {
                    selectedMembers.add((GroupMember) info.clone());
                }
            }

            goldBalance = goldBalance - giftCost;
            goldTextView.setText(MessageFormat.format("{0}", goldBalance < 0 ? 0 : goldBalance));

            if (enableGiftCombo && selectedMembers.size() == 1) {
                if (!weHomeAdapter.isClickedSelected()) {
                    weHomeAdapter.applyClickedSelection();
                }
            }else{
                weHomeAdapter.applyClickedSelection();
            }

            // Uses the same special-id and gift-type-2 routing as sendGiftWithMembers, but built
            // from the WeHome selection. Other WeHome gifts are sent per receiver, and each
            // success reloads the WeHome list with defaultCount.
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
                if (presenter != null) {
                    int _type = TextUtils.equals(wehomeGift.getId(), "5555") ? 1 : 2;
                    presenter.giveBlackBox3(5, _type, chatType > 0 ? targetId : "", accounts,
                            giftCount);
                }
                return;
            }

            if (wehomeGift.getGiftType() == 2) {
                StringBuilder accounts = new StringBuilder();
                for (GroupMember user : selectedMembers) {
                    if (accounts.length() > 0) {
                        accounts.append(",");
                    }
                    accounts.append(user.userId);
                    addGiftMessage(buildGiftData(user));
                }
                if (presenter != null) {
                    presenter.sendGift(4, wehomeGift.getUrl(), chatType > 0 ? targetId : "", accounts.toString(),
                            String.valueOf(giftCount), wehomeGift.getId());
                }
            } else {
                for (GroupMember user : selectedMembers) {
                    sendGiftMessage(buildGiftData(user), new AbsChatLayout.SendMessageCallBack() {
                        @Override
                        public void sendMessageSuccess(MessageInfo messageInfo) {
                            if (GiftV2Fragment.this.presenter != null) {
                                GiftV2Fragment.this.presenter.loadWeHome(GiftV2Fragment.this.defaultCount, user.userId);
                            }
                        }
                    });
                }
            }
        }
    }

    /**
     * First-click handling of a WeHome gift: the same steps as checkWeHomeGift, without the
     * balance check.
     */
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

    /**
     * Hides the gift image unless a banner source is active. In a live room the wish flag
     * comboEnabled is not counted.
     */
    public final void refreshBannerVisibility() {
        if (viewPager == null) {
            return;
        }
        boolean shouldShow;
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
     * Sends the selected page 0/1 gift to selectedMembers. The self-send check runs inside each
     * loop, so when the current user is met, the receivers before them have already been handled.
     * The method then returns before deducting gold or starting a combo.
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
            if (presenter != null) {
                int _type = TextUtils.equals(selectedGift.getId(), "5555") ? 1 : 2;
                presenter.giveBlackBox3(5, _type, chatType > 0 ? targetId : "", accounts,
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
            if (presenter != null) {
                sendGiftRequest(selectedGift, giftCount);
                presenter.sendGift(4, selectedGift.getUrl(), chatType > 0 ? targetId : "", accounts.toString(),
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
                // Each plain message adds giftCost to the user's running send total in
                // LoginUserService.
                LoginUserService.getInstance().setSendGiftSum((LoginUserService.getInstance().getSendGiftSum() + giftCost));
                sendGiftMessage(customMsgData);
            }
        }
        // Deducted once per call; the display is clamped at 0.
        goldBalance = goldBalance - giftCost;
        goldTextView.setText(MessageFormat.format("{0}", goldBalance < 0 ? 0 : goldBalance));

        // For a single receiver with combo enabled, a combo is prepared and started with this
        // gift's data.
        if (enableGiftCombo && selectedMembers.size() == 1) {
            CustomMsgGiftData customMsgData = buildGiftData2(selectedMembers.get(0));
            if (customMsgData != null) {
                ComboGiftManager.getInstance().setComboGiftData(customMsgData);
                ComboGiftManager.getInstance().prepareCombo();
                ComboGiftManager.getInstance().startCombo();
            }
        }
    }
    
    /**
     * Loads the free-back banner image when the bean has one; otherwise that banner is hidden. The
     * url goes into freeBackBannerUrl and the height is reset before loading, so size results for
     * an older url are ignored by updateComboCount.
     */
    public void loadGiftBanner() {
        if (freeBackGift != null && !TextUtils.isEmpty(freeBackGift.getBannerImg())) {
            String url = freeBackGift.getBannerImg();
            darkModeFlag = true;
            freeBackBannerUrl = url;
            bannerTabIndex = 0;
            clearPreviewImage();
            bannerImage.setImageDrawable(null);
            bannerImage.setVisibility(View.VISIBLE);
            
            resetComboIcons();
            
            dismissGiftPanel();
            
            // Animated webp goes through an ImageViewTarget that starts the animation. The
            // measurement is queued on giftImage and then handed to loadIcon.
            if (GlideUtil.isDynamicWebpUrl(url)) {
                Glide.with(bannerImage)
                        .as(WebpDrawable.class)
                        .load(url)
                        .into(new ImageViewTarget<WebpDrawable>(bannerImage) {
                            
                            @Override
                            public void setResource(@Nullable WebpDrawable resource) {
                                view.setImageDrawable(resource);
                                if (resource == null) {
                                    return;
                                }
                                
                                GiftV2Fragment.this.giftImage
                                        .post(() -> GiftV2Fragment.this.loadIcon(resource, url));
                                resource.start();
                            }
                            
                            @Override
                            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                super.onLoadFailed(errorDrawable);
                                // 判断当前加载的资源和传参里的资源是否是一致的
                                if (TextUtils.equals(GiftV2Fragment.this.bannerKey, url)) {
                                    GiftV2Fragment.this.bannerTabIndex = 0;
                                    GiftV2Fragment.this.resetBanner();
                                    GiftV2Fragment.this.resetSelection();
                                }
                            }
                        });
            } else {
                // 非动态 webp 按原始尺寸加载
                bannerDrawableTarget = new CustomTarget<Drawable>(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL) {
                    
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        // 判断当前加载的资源和传参里的资源是否是一致的
                        if (!TextUtils.equals(GiftV2Fragment.this.freeBackBannerUrl, url)) {
                            return;
                        }
                        
                        // The drawable is shown in giftImage, measured after a post, and started
                        // when it is Animatable.
                        GiftV2Fragment.this.giftImage.setImageDrawable(resource);
                        GiftV2Fragment.this.giftImage
                                .post(() -> GiftV2Fragment.this.loadIcon(resource, url));
                        
                        if (resource instanceof Animatable) {
                            ((Animatable) resource).start();
                        }
                        
                    }
                    
                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                        if (TextUtils.equals(GiftV2Fragment.this.bannerKey, url)) {
                            GiftV2Fragment.this.giftImage.setImageDrawable(placeholder);
                        }
                    }
                    
                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        // 判断当前加载的资源和传参里的资源是否是一致的
                        if (TextUtils.equals(GiftV2Fragment.this.bannerKey, url)) {
                            GiftV2Fragment.this.bannerTabIndex = 0;
                            GiftV2Fragment.this.resetBanner();
                            GiftV2Fragment.this.resetSelection();
                        }
                    }
                };
                Glide.with(bannerImage)
                        .asDrawable()
                        .load(url)
                        .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                        .into(bannerDrawableTarget);
            }
        } else {
            darkModeFlag = false;
            freeBackBannerUrl = "";
            bannerTabIndex = 0;
            clearPreviewImage();
            bannerImage.setImageDrawable(null);
            bannerImage.setVisibility(View.GONE);
            resetComboIcons();
            
        }
        // Tapping the free-back banner switches the pager to the backpack page.
        bannerImage.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                GiftV2Fragment.this.viewPager
                        .setCurrentItem(GiftV2Fragment.this.getGiftTabType());
            }
        });
    }
    
    
    /**
     * Gives the panel a shape background for its top edge and clips children to the view's
     * outline.
     */
    public final void setTopBackground() {
        if (bottomLayout == null)
            return;
        bottomLayout.setBackgroundResource(R.drawable.shape_top_12dp);
        bottomLayout.setClipToOutline(true);
    }
    
    @Override
    public String getStringById(int id) {
        return super.getStringById(id);
    }
    /**
     * Advert image urls from setTabsAndAdverts; only the first one is used.
     */
    public List<String> bannerImages = new ArrayList<>();
    /**
     * Url of the free-back banner being loaded; the measurement and load callbacks compare against
     * it.
     */
    public String freeBackBannerUrl = "";
    /**
     * First advert image url; the single-receiver avatar click opens it.
     */
    public String advertBannerUrl = "";

    
    
    public final void loadAdvertBanner() {
        //首先判断用户的性别，只有是男性才展示
        if (!LoginUserService.getInstance().isMale()) {
            bannerVisible = false;
            resetBanner();
            return;
        }
        // A missing or empty first image also hides the advert banner.
        if (bannerImages == null || bannerImages.size() <= 0 || TextUtils.isEmpty(bannerImages.get(0))) {
            bannerVisible = false;
            resetBanner();
            return;
        }
        // The advert banner becomes visible with an unknown height. bannerView later reports the
        // real height through onContentHeightResolved.
        bannerVisible = true;
        advertBannerUrl = bannerImages.get(0);
        //空间高度更新为0
        bannerHeight = 0;
        clearPreviewImage();
        bannerView.setImageDrawable(null);
        bannerView.setVisibility(View.VISIBLE);
        updateLayoutHeights();
        dismissGiftPanel();
        
        
        //添加banner的点击事件
        bannerView.setOnBannerListener(new OnBannerClickListener() {
            @Override
            public void onBannerClick(int position) {
                // Only the first advert's type string is used. "1" opens its url in a web page,
                // "2" dispatches a jump with its params as JSON, "3" opens the real-person auth
                // tips, "4" and "6" open profile editing with different flags, and "5" opens the
                // photo album. Other types do nothing.
                if (GiftV2Fragment.this.advertList != null
                        && !GiftV2Fragment.this.advertList.isEmpty()) {
                    AdvertBean advertBean = GiftV2Fragment.this.advertList.get(0);
                    switch (advertBean.getType()) {
                        case "1":
                            ActivityNavigator.openWeb(getActivity(), advertBean.getUrl(), advertBean.getTitle().toString());
                            break;
                        case "2": {
                            String params = null;
                            if (advertBean.getParams() != null) {
                                Gson gson = new Gson();
                                params = gson.toJson(advertBean.getParams());
                            }
                            WebJumpUtil.dispatchJump(getActivity(), advertBean.getUrl(), params, "messageBanner");
                            break;
                        }
                        case "3":
                            ActivityNavigator.openRealPersonAuthTips(getActivity());
                            break;
                        case "4":
                            ActivityNavigator.openEditInfo(getActivity(), 100, LoginUserService.getInstance().getId(), false);
                            break;
                        case "5":
                            ActivityNavigator.openMyPhotoAlbum(getActivity(), LoginUserService.getInstance().getId(), LoginUserService
                                    .getInstance().getNickname(),
                                    LoginUserService.getInstance().getAvatar());
                            break;
                        case "6":
                            ActivityNavigator.openEditInfo(getActivity(), 100, LoginUserService.getInstance().getId(), true);
                            break;
                        default:
                            break;
                    
                    }
                }
            }
        });
        //加载图片
        bannerView.update(bannerImages);
    }

    // 是否为这两个特殊的 tab 之一
    public final boolean isSpecialTab(int i) {
        return i == getGiftTabType() || i == getDefaultTabIndex();
    }

    @Nullable
    public final GiftRecyclerAdapter getCurrentAdapter() {
        // Adapter of the page currently shown; null when the pager is unbound or the page has no
        // GiftRecyclerAdapter.
        ViewPager pager = viewPager;
        if (pager == null) {
            return null;
        }
        return getAdapterForTab(pager.getCurrentItem());
    }

    /**
     * Cancels both gift image targets and any request bound to the view, so no earlier load can
     * paint it.
     */
    public final void clearGiftImage() {
        ImageView view = giftImage;
        if (view == null) {
            return;
        }
        if (drawableTarget != null) {
            Glide.with(view).clear(drawableTarget);
            drawableTarget = null;
        }
        if (bitmapTarget != null) {
            Glide.with(giftImage).clear(bitmapTarget);
            bitmapTarget = null;
        }
        Glide.with(giftImage).clear(giftImage);
    }

    
    public final void updateLayoutHeights() {
        // Recomputes the banner-area heights. The container gets getDisplayState plus 10dp, the
        // advert banner its resolved height, bottomLayout2 68dp while visible, and the free-back
        // image its scaled height. Any height not yet known becomes wrap content.
        final ConstraintLayout container = bannerLayout;
        if (container == null || getContext() == null) {
            return;
        }
        
        final int visibilityState = getDisplayState();
        setViewHeight(container, addBaseCount(visibilityState));
        
        if (bannerView != null) {
            int val = bannerView.getVisibility() == View.VISIBLE && bannerHeight > 0 ? bannerHeight
                    : ViewGroup.LayoutParams.WRAP_CONTENT;
            setViewHeight(bannerView, val);
        }
        if (bottomLayout2 != null)
            setViewHeight(bottomLayout2, (bottomLayout2.getVisibility() == View.VISIBLE) ? getIconSize()
                    : ViewGroup.LayoutParams.WRAP_CONTENT);
        if (bannerImage != null && (bannerImage.getVisibility() == View.VISIBLE))
            setViewHeight(bannerImage, bannerTabIndex > 0 ? bannerTabIndex : ViewGroup.LayoutParams.WRAP_CONTENT);
    }
    
    public final RecyclerView createPrivilegeRecycler() {
        // Privilege grid. Item clicks go to showPrivilegeGift, and send taps to
        // onGiftItemSelected.
        privilegeAdapter = new PrivilegeGiftRecyclerAdapter(comboVisible);
        privilegeAdapter.setOnItemClickListener(this::showPrivilegeGift);

        privilegeAdapter.setOnItemSebdGiftClickListener(new PrivilegeGiftRecyclerAdapter.OnSendGiftClickListener() {
            @Override
            public void onGiftSelected(GiftItem item) {
                GiftV2Fragment.this.onGiftItemSelected(item);
            }
        });
        return createGiftRecycler(privilegeAdapter);
    }


    
    public final void showSealDialog(SealRealTimeInfoBean bean) {
        // Seal confirmation for the single selected member; sendKnapsackGift has already required
        // exactly one. A seal id other than "0" with a type other than 1 gets the plain dialog.
        // Otherwise the custom dialog is used, and it requires non-empty text.
        GroupMember groupMember = selectedMembers.get(0);
        if (!bean.getSealId().equals("0") && bean.getType() != 1) {
            SealPopupDialog dialog = new SealPopupDialog(getContext(), bean);
            dialog.setOnSealClick(new SingleClickListener() {
                @Override
                public void onSingleClick() {
                    if (GiftV2Fragment.this.presenter != null) {
                        String toId;

                        // Without a backpack id the seal is bought through sendSeal, with codes 10
                        // (deduct giftCost) and 11 (open the pay dialog). With a backpack id, the
                        // backpack seal is sent with code 7 and count 1.
                        if (TextUtils.isEmpty(bean.getBackpackId())) {
                            toId = (chatType != 0) ? targetId : "";
                            GiftV2Fragment.this.presenter.sendSeal(10, 11, dialog,
                                    bean.getSealId(), groupMember.userId,
                                    GiftV2Fragment.this.giftCount, chatType == 0 ? "oneToOne" : "group", toId, "");
                        } else {
                            toId = (chatType != 0) ? targetId : "";
                            GiftV2Fragment.this.presenter.sendKnapsackGift3(7,
                                    GiftV2Fragment.this.knapsackAdapter.getSelectedItem(), chatType != 0, toId,
                                    GiftV2Fragment.this.selectedMembers.get(0)
                                            .userId,
                                    1, bean.getBackpackId(), 2, "");
                            dialog.dismiss();
                        }
                    }
                }
            });
            dialog.show();
        } else {
            CustomSealDialog customDialog = new CustomSealDialog(getContext(), bean);
            customDialog.setOnSealClick(new SingleClickListener() {
                @Override
                public void onSingleClick() {
                    if (GiftV2Fragment.this.presenter != null) {
                        // 在这里调用CustomSealDialog中的获取输入内容方法
                        String customText = customDialog.customTextOrEmpty();
                        if (!TextUtils.isEmpty(customText)) {
                            String toId;
                            if (TextUtils.isEmpty(bean.getBackpackId())) {
                                toId = (chatType != 0) ? targetId : "";
                                GiftV2Fragment.this.presenter.sendSeal(10, 11,
                                        customDialog, bean.getSealId(),
                                        groupMember.userId,
                                        GiftV2Fragment.this.giftCount,
                                        chatType == 0 ? "oneToOne" : "group", toId, customDialog.customTextOrEmpty());
                            } else {
                                toId = (chatType != 0) ? targetId : "";
                                GiftV2Fragment.this.presenter.sendKnapsackGift3(7,
                                        GiftV2Fragment.this.knapsackAdapter.getSelectedItem(), chatType != 0, toId,
                                        GiftV2Fragment.this.selectedMembers.get(0)
                                                .userId,
                                        1, bean.getBackpackId(), 2, customDialog.customTextOrEmpty());
                                customDialog.dismiss();
                            }
                        } else {
                            showToast(getStringById(R.string.custom_tips_null));
                        }
                    }
                }
            });
            customDialog.show();
        }
    }
    public String currentKey = "";
    public int currentPage = 0;
    public String sendTipText = "";
    public GiftMessageListener giftMessageListener;
    @Autowired(name = "id")
    public String groupOrUserId;

    public final void refreshPanel() {
        // Backpack send with the free-gift confirmation. It needs a selected receiver first.
        List<GroupMember> selectedMembersList = selectedMembers;
        if (selectedMembersList == null || selectedMembersList.size() == 0) {
            showToast(getStringById(R.string.tips_select_give_some_one));
        } else {
            KnapsackGiftItem selected = knapsackAdapter.getSelectedItem();
            if (selected != null && selected.isFreeGift() && getActivity() != null) {
                MessagePopup messagePopup = new MessagePopup(getActivity());
                messagePopup.getTitleView().setText("系统赠送礼物说明");//提示弹层
                SpanUtils.with(messagePopup.getMessageView()).append("系统赠送礼物可提升双方亲密度，收礼方无积分奖励，请仔细阅读")
                        .setForegroundColor(getResources().getColor(R.color.color_4c4c4c))
                        .append("《平台严禁条例》").setForegroundColor(getResources().getColor(R.color.color_FE8509)).setClickSpan(new ClickableSpan() {
                            @Override
                            public void onClick(@NonNull View view) {
                                ActivityNavigator.openWeb(getActivity(), AppConfig.AgreementUrls.PROHIBITION_RULES, "");
                            }

                            @Override
                            public void updateDrawState(@NonNull TextPaint textPaint) {
                                textPaint.setColor(getResources().getColor(R.color.color_FE8509));
                                textPaint.setUnderlineText(false);
                            }
                        }).append("、").setForegroundColor(getResources().getColor(R.color.color_4c4c4c)).append("《平台防骗公告》").
                        setForegroundColor(getResources().getColor(R.color.color_FE8509)).setClickSpan(new ClickableSpan() {
                            @Override
                            public void onClick(@NonNull View view) {
                                ActivityNavigator.openWeb(getActivity(), AppConfig.AgreementUrls.ANTI_FRAUD_NOTICE, "");
                            }

                            @Override
                            public void updateDrawState(@NonNull TextPaint textPaint) {
                                textPaint.setColor(getResources().getColor(R.color.color_FE8509));
                                textPaint.setUnderlineText(false);
                            }
                        }).create();
                messagePopup.getConfirmButton().setText("我已阅读并继续赠送");//确定
                messagePopup.getConfirmButton().setOnClickListener(new SingleClickListener() {
                    @Override
                    public void onSingleClick() {
                        setChatFlag(false);
                        sendKnapsackGift();
                        messagePopup.dismiss();
                    }
                });
                messagePopup.getCancelButton().setText("取消");//取消
                messagePopup.getCancelButton().setOnClickListener(new SingleClickListener() {
                    @Override
                    public void onSingleClick() {
                        setChatFlag(false);
                        messagePopup.dismiss();
                    }
                });
                setChatFlag(true);
                messagePopup.showPopupWindow();
            } else {
                sendKnapsackGift();
            }
        }

    }

    public final RecyclerView createGiftList() {
        // Page 1 grid, filled from the list cached under key 7 until showData type 106 replaces
        // it. A selection goes through onItemClickGift and then refreshes the info with giftCount.
        giftAdapter = new GiftRecyclerAdapter(comboVisible);
        giftAdapter.setOnItemClickListener(new GiftRecyclerAdapter.OnGiftClickListener() {
            @Override
            public void onItemSelected(GiftItem giftItem, int position) {
                if (giftItem != null) {
                    GiftV2Fragment.this.onItemClickGift(giftItem, GiftV2Fragment.this.giftAdapter);
                    GiftV2Fragment.this.showGiftInfo(giftItem.getTitle(), giftItem.getGiftDesc(), giftItem.getImg(), GiftV2Fragment.this.giftCount, giftItem.getIntimacyVal(), giftItem.getFireVal(), giftItem.getIntimacyReta(), 0, false, giftItem.getGiftDesc(), giftItem.getBanner_image(), giftItem.getBanner_url());
                }
            }

            @Override
            public void onSelectedItemClick(GiftItem giftItem) {
                GiftV2Fragment.this.sendGiftWithMembers(giftItem, GiftV2Fragment.this.giftAdapter);
            }

            @Override
            public void onSendClick(GiftItem giftItem) {
                GiftV2Fragment.this.sendGiftWithMembers(giftItem, GiftV2Fragment.this.giftAdapter);
            }
        });
        List<GiftItem> gifts = filterGiftList(AppConfigUtil.getGiftList(this.getContext(), 7));
        giftAdapter.setGifts(gifts);
        return createGiftRecycler(giftAdapter);
    }

    /**
     * WeHome message send. The data is flagged as WeHome and always uses type 1101. If the chat
     * kit currently shows this conversation, the message goes through the kit; otherwise it is
     * sent as raw custom bytes through V2TIMManager.
     */
    public void sendGiftMessage(CustomMsgGiftData data, AbsChatLayout.SendMessageCallBack callback) {
        String desc = "[" + data.giftName + "]x" + data.nums;
        data.setWeHome(true);
        String dataString = CustomMessageUtil.buildCustomMessage(1101, new Gson().toJson(data));
        MessageInfo info = MessageInfoUtil.buildCustomMessage(4354, dataString, desc);
        info.setExtraData(data);
        if (chatType == 0) {
            if (C2CChatManagerKit.getInstance().safetyCall() && C2CChatManagerKit.getInstance().getCurrentChatInfo().getId().equals(groupOrUserId)) {
                C2CChatManagerKit.getInstance().sendMessage(info, false, new ConversationCallback() {

                    @Override
                    public void onError(String errorCode, int code, String desc) {
                        // These error codes are posted on tag "msg", and receiveMsgEvent then
                        // reloads the wallet.
                        if (code == 120001 ||
                                code == 120010 || code == 10101 || code == 10102) {
                            EventBus.getDefault().post(code, "msg");
                        }
                    }

                    @Override
                    public void onSuccess(Object result) {
                        // Success posts the payload JSON on "show_gift_anim" and then notifies the
                        // caller.
                        EventBus.getDefault().post(new Gson().toJson(data), "show_gift_anim");
                        if (callback != null)
                            callback.sendMessageSuccess(null);
                    }
                });
            } else {
                V2TIMManager manager = V2TIMManager.getInstance();
                manager.sendC2CCustomMessage(dataString.getBytes(), groupOrUserId, new V2TIMValueCallback<V2TIMMessage>() {
                    @Override
                    public void onSuccess(V2TIMMessage item) {
                        if (callback != null)
                            callback.sendMessageSuccess(null);
                        EventBus.getDefault().post(new Gson().toJson(data), "show_gift_anim");
                    }

                    @Override
                    public void onError(int code, String desc) {
                        if (code == 120001 ||
                                code == 120010 || code == 10101 || code == 10102
                        ) {
                            EventBus.getDefault().post(code, "msg");
                        } else if (code == 120011) {
                            EventBus.getDefault().post(code, "send_gift_failed");
                        }

                    }
                });
            }
            // With comboVisible set, the panel asks to be hidden right after starting the send,
            // unless the activity is finishing.
            if (comboVisible) {
                if (getActivity() == null || getActivity().isFinishing())
                    return;
                EventBus.getDefault().post(true, "hide_gift_fragment");
            }
        } else {
            if (GroupChatManagerKit.getInstance().safetyCall() && GroupChatManagerKit.getInstance().getCurrentChatInfo().getId().equals(groupOrUserId)) {
                GroupChatManagerKit.getInstance().sendMessage(info, false, new ConversationCallback() {

                    @Override
                    public void onError(String errorCode, int code, String desc) {
                        if (code == 120001 ||
                                code == 120010 || code == 10101 || code == 10102) {
                            EventBus.getDefault().post(code, "msg");
                        }
                    }

                    @Override
                    public void onSuccess(Object result) {
                        if (callback != null)
                            callback.sendMessageSuccess(null);
                    }
                });
            } else {
                V2TIMManager manager = V2TIMManager.getInstance();
                manager.sendGroupCustomMessage(dataString.getBytes(), groupOrUserId, 1, new V2TIMValueCallback<V2TIMMessage>() {
                    @Override
                    public void onSuccess(V2TIMMessage item) {
                        if (callback != null)
                            callback.sendMessageSuccess(null);
                    }

                    @Override
                    public void onError(int code, String desc) {
                        if (code == 120001 ||
                                code == 120010 || code == 10101 || code == 10102

                        ) {
                            EventBus.getDefault().post(code, "msg");
                        }
                    }
                });
            }
            // In group chats, comboVisible instead plays GiftAnimationView and finishes the host
            // activity, without waiting for the send result.
            if (comboVisible) {
                if (getActivity() == null || getActivity().isFinishing())
                    return;
                GiftAnimationView.show(getActivity(), data.url);
                Logger.log("===========EventBus发送礼物方");
                getActivity().finish();
            }
        }
    }

    /**
     * Stores banner urls and adverts; they take effect at the next loadAdvertBanner.
     */
    public void setTabsAndAdverts(List<String> bannerImages, ArrayList<AdvertBean> advertList) {
        this.bannerImages = bannerImages;
        this.advertList = advertList;
    }

    /**
     * Builds a message from the current page 0/1 selection. Returns null when there is none, and
     * callers skip null.
     */
    public CustomMsgGiftData buildGiftData2(GroupMember member) {
        GiftRecyclerAdapter adapter = getCurrentAdapter();
        GiftItem selected = adapter != null ? adapter.getSelectedGift() : null;
        if (selected == null) return null;
        return CustomMsgGiftData.Builder.builder()
                .url(selected.getImg())
                .gold(selected.getPrice())
                .giftId(selected.getId())
                .level(selected.getLeve())
                .giftName(selected.getTitle())
                .nums(String.valueOf(giftCount))
                .giveUserId(member.userId)
                .giveName(member.userNickname)
                .giveUserImg(member.userAvatar)
                .GroupId(chatType == 0 ? "" : groupOrUserId)
                .combo(ComboGiftManager.getInstance().getComboCount() > 0).comboCount(ComboGiftManager.getInstance().getComboCount())
                .fromAccount(LoginUserService.getInstance().getId()).fromName(LoginUserService.getInstance().getNickname())
                .setFromAvatar(LoginUserService.getInstance().getAvatar()).giftSvgaUrl(selected.getSvgaUrl()).giftPlayNum(selected.getNum()).
                        giftType(selected.getGiftType()).interfaceUrl(selected.getUrl()).vapMd5(selected.getVap_md5()).build();

    }

    public final void showGiftInfo(
            String title, String giftCategory, String img, int currentGiftCount,
            float price, int tmp, String remark, int vipCardLevel, boolean isWeekCardExclusive,
            String intimacyHintText,
            String bannerImageUrl,
            String bannerUrl) {
        // Fills the description area. price is intimacy per gift and tmp is fire value per gift,
        // both multiplied by currentGiftCount. Example: intimacy 1.5 x 3 shows "4.5" (format
        // ##0.0), and fire 2 x 10 appends "+20". A non-empty intimacyHintText replaces the built
        // text.
        balanceText.setVisibility(View.VISIBLE);

        // With no description and both values 0, only the description layout's visibility is set.
        if (!TextUtils.isEmpty(giftCategory) || price != 0 || tmp != 0) {
            if (!hideSendGift) {
                backpackLayout.setVisibility(View.VISIBLE);
                contentLayout.setVisibility(View.VISIBLE);
                dismissGiftPanel();
            } else {
                backpackLayout.setVisibility(View.GONE);
                dismissGiftPanel();
            }
            StringBuilder content = new StringBuilder(512);
            if (!TextUtils.isEmpty(giftCategory)) {
                content.append(giftCategory).append("\n");
            }
            if (price > 0) {
                DecimalFormat df = new DecimalFormat("##0.0");
                String intimacyValue = df.format(price * currentGiftCount);
                String msg = getStringById(R.string.intimacy_add);
                msg = MessageFormat.format(msg, intimacyValue);
                content.append(msg);
            }
            if (tmp > 0) {
                content.append("\n").append(getStringById(R.string.fire_value)).append("+").append(tmp * currentGiftCount);
            }
            bannerLayout.setVisibility(View.VISIBLE);
            contentLayout.setVisibility(View.VISIBLE);
            // A banner image url is loaded twice: loadGiftImage measures it as a bitmap, and the
            // second load displays it. currentKey guards both display callbacks, and a failure
            // falls back to the advert banner.
            if (!TextUtils.isEmpty(bannerImageUrl)) {
                this.bannerUrl = bannerUrl;
                contentLayout.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.white));
                giftImage.setVisibility(View.VISIBLE);
                currentKey = bannerImageUrl;
                currentPage = 0;
                clearGiftImage();
                giftImage.setImageDrawable(null);
                updateLayoutHeights();
                if (GlideUtil.isDynamicWebpUrl(bannerImageUrl)) {
                    loadGiftImage(bannerImageUrl);
                    Glide.with(giftImage)
                            .as(WebpDrawable.class)
                            .load(bannerImageUrl)
                            .into(new ImageViewTarget<WebpDrawable>(giftImage) {
                                @Override
                                public void setResource(@Nullable WebpDrawable resource) {
                                    this.view.setImageDrawable(resource);
                                    if (resource == null) {
                                        return;
                                    }
                                    resource.start();
                                }

                                @Override
                                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                    super.onLoadFailed(errorDrawable);
                                    if (TextUtils.equals(GiftV2Fragment.this.currentKey, bannerImageUrl)) {
                                        GiftV2Fragment.this.currentPage = 0;
                                        GiftV2Fragment.this.clearGiftImage();
                                        GiftV2Fragment.this.loadAdvertBanner();
                                    }
                                }
                            });
                } else {
                    loadGiftImage(bannerImageUrl);
                    drawableTarget = new CustomTarget<Drawable>(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL) {
                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {
                            if (TextUtils.equals(GiftV2Fragment.this.currentKey, bannerImageUrl)) {
                                GiftV2Fragment.this.giftImage.setImageDrawable(placeholder);
                            }
                        }

                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                            super.onLoadFailed(errorDrawable);
                            if (TextUtils.equals(GiftV2Fragment.this.currentKey, bannerImageUrl)) {
                                GiftV2Fragment.this.currentPage = 0;
                                GiftV2Fragment.this.clearGiftImage();
                                GiftV2Fragment.this.loadAdvertBanner();
                            }
                        }

                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            if (TextUtils.equals(GiftV2Fragment.this.currentKey, bannerImageUrl)) {
                                GiftV2Fragment.this.giftImage.setImageDrawable(resource);
                                boolean isAnimationResource = resource instanceof Animatable;
                                if (isAnimationResource) {
                                    ((Animatable) resource).start();
                                }
                            }
                        }
                    };
                    Glide.with(giftImage)
                            .asDrawable()
                            .load(bannerImageUrl)
                            .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                            .into(drawableTarget);
                }
            } else {
                // Without a banner image, every gift-image field is reset and the view is hidden.
                this.bannerUrl = null;
                currentKey = "";
                currentPage = 0;
                clearGiftImage();
                giftImage.setImageDrawable(null);
                giftImage.setVisibility(View.GONE);
                updateLayoutHeights();
            }
            sendButton.setVisibility(View.GONE);
            if (TextUtils.isEmpty(intimacyHintText)) {
                balanceText.setText(Html.fromHtml(content.toString()));
            } else {
                balanceText.setText(intimacyHintText);
            }
            if (viewPager.getCurrentItem() == 1) {
                if (!isWeekCardExclusive) {
                    countText2.setVisibility(View.GONE);
                    countText2.setText("LV." + vipCardLevel + "可解锁");
                } else
                    countText2.setVisibility(View.GONE);
            } else {
                countText2.setVisibility(View.GONE);
            }
            dismissGiftPanel();
        } else {
            if (!hideSendGift) {
                backpackLayout.setVisibility(View.VISIBLE);
            } else {
                backpackLayout.setVisibility(View.GONE);
            }
            dismissGiftPanel();
        }
    }

    public GiftMessageListener listener;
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
    public ConstraintLayout fl_gold;
    public Button btnAllSeat;
    public TextView tvSendTips;
    public ImageView ivReceiverAvatar;
    public TextView tvReceiverName;

    public RecyclerView recyclerView;

    public boolean isRefresh;
    public int defaultId = 13;
    public int giftNum = 1;
    public long goldNum = 0L;
    public String path = "";

    public SeatUserAdapter seatAdapter;

    public int pageS = 0;

    /**
     * Sizes imageView (the same view as giftImage) from a measured image when path matches, using
     * getProportionalSize.
     */
    public final void sendGift(int type, int dealNum, @NonNull String path) {
        if (imageView == null || getContext() == null) return;
        if (!TextUtils.equals(this.path, path)) return;
        pageS = getProportionalSize(type, dealNum);
        if (pageS <= 0) return;
        setViewHeight(imageView, pageS);
        requestLayouts();
        dismissGiftPanel();


    }


    public final void onItemClickGift(GiftItem item, GiftRecyclerAdapter adapter) {
        // Order matters here. The old gift image state is dropped first, then selectTab(1) sets
        // giftNum to 1, so the info is shown for one unit. The price hint is skipped when hidden,
        // for gift type 2, for app type 3 and for the special ids.
        resetPendingState();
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
            if (item.getGiftType() != 2 && AppConfigUtil.getAppType(requireActivity()) != 3 && !TextUtils.equals(item.getId(), "5555") && !TextUtils.equals(item.getId(), "5556")) {
                showGiftPriceHint(item);
            } else {
                tvToutiao.setVisibility(View.GONE);
            }
        } else {
            tvToutiao.setVisibility(View.GONE);
        }

        if (adapter != null) {
            adapter.applySelection();
        }
    }

    public final void setupTabs() {
        // Builds the pages in a fixed order that the index helpers depend on: 0 all gifts
        // (getAllTabType) and 1 the second list (getCurrentPage). Outside only-gift mode they are
        // followed by 2 privilege (getDefaultTabIndex), 3 backpack (getGiftTabType) and 4 WeHome
        // (getWeHomePosition), the last one except when type is 4.
        List<String> tabTitles = new ArrayList<>();
        List<View> views = new ArrayList<>();

        RecyclerView roomGiftRecycler = createAllGiftsRecycler();
        tabTitles.add(getStringById(R.string.gift));
        views.add(roomGiftRecycler);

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
                View weHomeRecyclerView = createWeHomeView();
                tabTitles.add(getStringById(R.string.we_home));
                views.add(weHomeRecyclerView);
            }

        }
        GiftPagerAdapter giftPagerAdapter = new GiftPagerAdapter(views);
        pageQmui.setAdapter(giftPagerAdapter);
        tabLayout.setupWithViewPager(pageQmui);
        // Title colors for the selected and unselected states, horizontal spacing, and two text
        // sizes.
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


        pageQmui.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Second page listener on the same pager; it runs after the one added in
                // initListeners.
                GiftV2Fragment.this.hideBackpackRedDot();
                if (!isHideSendGift) {
                    GiftV2Fragment.this.nameView.setVisibility(View.VISIBLE);
                } else {
                    GiftV2Fragment.this.nameView.setVisibility(View.GONE);
                }

                // 切换页面时清除各适配器的选中状态
                if (position == 0) {
                    GiftRecyclerAdapter giftAdapter = GiftV2Fragment.this.giftAdapter;
                    if (giftAdapter != null) {
                        giftAdapter.clearSelection();
                    }
                }

                if (position == 1) {
                    GiftRecyclerAdapter packGiftAdapter = GiftV2Fragment.this.giftAdapter;
                    if (packGiftAdapter != null) {
                        packGiftAdapter.clearSelection();
                    }
                }

                if (GiftV2Fragment.this.isKnapsackType(position)) {
                    PrivilegeGiftRecyclerAdapter adapter = GiftV2Fragment.this.privilegeAdapter;
                    if (adapter != null) {
                        adapter.clearSelection();
                    }
                }
                // On the privilege page, the backpack selection is cleared, any combo is released
                // and the backpack is reloaded.
                if (GiftV2Fragment.this.isBackpackVisible(position) && GiftV2Fragment.this.knapsackAdapter != null) {
                    GiftV2Fragment.this.knapsackAdapter.adapterClearSelection();
                    GiftV2Fragment.this.releaseCombo();
                    if (GiftV2Fragment.this.presenter != null) {
                        GiftV2Fragment.this.presenter.loadBackpack(3);
                    }
                }
                if (GiftV2Fragment.this.isGiftEnabled(position) && GiftV2Fragment.this.weHomeAdapter != null) {
                    GiftV2Fragment.this.weHomeAdapter.clearSelection();
                }

                if ((position == GiftV2Fragment.this.getCurrentPage()) || GiftV2Fragment.this.isKnapsackType(position)
                ) {
                    GiftItem selectedItem = GiftV2Fragment.this.getCurrentGiftItem();
                    if (!isHideSendGift && selectedItem != null && selectedItem.getGiftType() != 2 && AppConfigUtil.getAppType(requireActivity()) != 3 && !TextUtils.equals(selectedItem.getId(), "5555") && !TextUtils.equals(selectedItem.getId(), "5556")) {
                        GiftV2Fragment.this.descText.setVisibility(View.GONE);
                    } else {
                        GiftV2Fragment.this.descText.setVisibility(View.GONE);
                    }
                } else {
                    // Entering the WeHome page reloads it (request code defaultCount).
                    if (GiftV2Fragment.this.isGiftEnabled(position)) {

                        GiftV2Fragment.this.presenter.loadWeHome(defaultCount, id);
                    } else {
                        GiftV2Fragment.this.descText.setVisibility(View.GONE);
                    }

                }

                // The quantity control is hidden on the privilege page.
                GiftV2Fragment.this.comboView.setGiftNumHidden(GiftV2Fragment.this.isBackpackVisible(position));
            }


            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });


        pageQmui.setCurrentItem(resolveTabIndex(action));
    }

    /**
     * True only for the WeHome page index (4).
     */
    public final boolean isGiftEnabled(int position) {
        return position == getWeHomePosition();
    }

    /**
     * Re-applies the panel's fixed sizes after banner changes: the top background, the banner
     * heights, a 290dp pager and a wrap-content parent.
     */
    public final void dismissGiftPanel() {
        setTopBackground();
        updateLayoutHeights();
        ViewGroup.LayoutParams layoutParams = pageQmui.getLayoutParams();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = DensityUtil.dp2px(getContext(), 290.0F);
        pageQmui.setLayoutParams(layoutParams);
        ViewGroup.LayoutParams layoutParams1 = parentView.getLayoutParams();
        layoutParams1.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams1.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        parentView.setLayoutParams(layoutParams1);
    }

    /**
     * Sets the combo button's count and giftNum; giftCount is not changed.
     */
    public final void selectTab(int count) {
        comboView.setCount(count);
        giftNum = count;
    }

    public final void bindViews(@NonNull View view) {
        parentView = view.findViewById(R.id.parentView);
        layoutRich = view.findViewById(R.id.layoutRich);
        currentLevelText = view.findViewById(R.id.tv_level_current);
        progressBarRich = view.findViewById(R.id.progressBarRich);
        bannerImageView = view.findViewById(R.id.config_banner);
        bannerImageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // The advert banner reports its content height to onContentHeightResolved.
        bannerImageView.setOnContentHeightResolvedListener(height -> onContentHeightResolved(height));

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
        // The gold icon follows SpHelper's gold config: 1 depends on the user's gender, while 0
        // and 2 use the same icon. Other values leave the layout's background unchanged.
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
        // the views that the panel's code reads under other names than the ones they are bound to above
        viewPager = pageQmui;
        comboButton = comboView;
        goldTextView = goldText = tvGoldNum;
        sendButton = btnSendWish;
        sendButton2 = btn_send = btnAllSeat;
        levelCurrentText = currentLevelText;
        loadingBar = progressBarRich;
        countText2 = tvWishLock;
        hintText = tvWishDesc;
        comboLayout = clWishDesc;
        giftImage = imageView;
        bannerLayout = frameLayout;
        bannerView = bannerImageView;
        bannerImage = ivConfigBanner;
        micSeatLayout = layoutGiftMicSeats;
        giftRecyclerView = rvGiftMicSeats;
        selectAllText = tvFullMic;
        comboTab = layoutSingleReceiver;
        avatarImage = ivSingleAvatar;
        nameView = tvSingleName;
        descText = tvDesc;
        balanceText = tvDesc2;
        dailyHint = tvSendTips;
        emptyHintText = tvReceiverName;
        emptyImage = ivReceiverAvatar;
        giftListView = recyclerView;
        panelLayout = downLayout;
        backpackLayout = clGiftDesc;
        contentLayout = clTop;
        countText = view.findViewById(R.id.tv_gold_pig);
        bottomLayout2 = fl_gold;
        // the receivers' list, which nothing else fills
        seatAdapter = seatUserAdapter = new SeatUserAdapter();
        giftListView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        giftListView.setAdapter(seatUserAdapter);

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
        // the route's extras, read under other names than the ones they are injected under
        id = groupOrUserId = targetId;
        type = chatType;
        isOnlyGift = onlyGift;
        isHideSendGift = hideSendGift;
        enableGiftCombo = comboEnabled2;
        goldNum = LoginUserService.getInstance().getGold();
        parentView.setClipChildren(true);
        parentView.setClipToPadding(true);
        // initListeners runs before setupTabs, so its page listener is registered first, and the
        // panel sizes are applied before the theme and the tabs.
        initListeners();
        dismissGiftPanel();
        applyThemeColors();
        setupTabs();
        clearSelectedMembers();

        //更新心愿礼物
        updateWishGift();
        if (presenter != null) {
            // Load requests whose codes showData switches on: 1 and 106 gift lists, 2 seals, 3
            // backpack, 6 privilege gifts, and defaultId (13) WeHome.
            presenter.loadGiftList(1, type);
            presenter.loadGiftList(106, 7);
            if (!isOnlyGift) {
                presenter.loadSealList(2);
                presenter.loadBackpack(3);
                presenter.loadPrivilegeGifts(6);
                if (type != 4) {
                    presenter.loadWeHome(defaultId, id);

                }
            }
        }
        // initMicSeat runs again here and replaces the adapter created during bindViews.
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
        // Total gold for price x v x i on page 0 or 1. packageDeal true uses the selected gift and
        // false the pending one. Other pages, a missing gift or a price that does not parse give
        // 0. Example: price "30" with v 2 and i 3 gives 180.
        if (tabLayout == null) {
            return 0;
        }
        int currentItem = pageQmui.getCurrentItem();


        GiftRecyclerAdapter adapter = getAdapterForTab(currentItem);
        if (adapter != null) {
            GiftItem selectedGift;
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
        // Selected gift of page 0/1 or of the privilege page; otherwise null.
        int currentItem = pageQmui.getCurrentItem();
        GiftRecyclerAdapter adapter = getAdapterForTab(currentItem);
        if (adapter != null) {
            return adapter.getSelectedGift();
        } else {
            if (isBackpackVisible(currentItem)) {
                PrivilegeGiftRecyclerAdapter adapter1 = this.privilegeAdapter;
                if (adapter1 != null) {
                    return adapter1.getSelectedGift();
                }
            }
        }
        return null;
    }

    public final int getWeHomePosition() {
        // WeHome page index 4, or -1 when that page is not built.
        if (isOnlyGift || type == 4) {
            return -1;
        } else {
            return 4;
        }
    }


    public void sendGiftMessage2(CustomMsgGiftData messageData, ConversationCallback callback) {
        // Listener-based WeHome send. The type is 1111 for chat types 1 to 3, 2102 for 4 and 1014
        // otherwise, and the caller's callback is passed straight through.
        String messageText = "[" + messageData.giftName + "]" + "x" + messageData.nums;
        int chatType;
        if (type > 0 && type < 4) {
            chatType = 1111;
        } else if (type == 4) {

            chatType = 2102;
        } else {
            chatType = 1014;
        }

        messageData.setWeHome(true);
        MessageInfo messageInfo = MessageInfoUtil.buildCustomMessage(4354, CustomMessageUtil.buildCustomMessage(chatType, new Gson().toJson(messageData)), messageText);
        messageInfo.setExtraData(messageData);
        if (messageListener != null) {
            messageListener.sendMessageWithCallback(messageInfo, callback);
        }
    }

    public final void openGiftPage(String url) {
        // Opens the url with room context for chat type 0, with group context for 1, 3 and 4, and
        // as a plain page otherwise.
        if (type == 0) ActivityNavigator.openWebWithRoom(getContext(), url, "", id);
        else if (type == 1)
            ActivityNavigator.openWebWithGroup(getContext(), url, "", id);
        else if (type == 4) ActivityNavigator.openWebWithGroup(getContext(), url, "", id);
        else if (type == 3) ActivityNavigator.openWebWithGroup(getContext(), url, "", id);
        else ActivityNavigator.openWeb(getContext(), url, "");

    }


    public final List<GroupMember> getSeatMembers() {
        // Selected members of the seat adapter; never null.
        if (seatAdapter == null) {
            return new ArrayList<>();
        }

        List<GroupMember> members = seatAdapter.getSelectedMembers();
        return members == null ? new ArrayList<>() : members;
    }
    public TextView sealNumber;
    public TextView goldText;

    public final int getProportionalSize(int baseSize, int targetSize) {
        // Same scaling as calcScaledWidth, but against giftImage's width: controlWidth *
        // targetSize / baseSize, at least 1, and 0 for unusable input.
        if (giftImage == null || getContext() == null || baseSize <= 0 || targetSize <= 0) {
            return 0;
        }
        int controlWidth = giftImage.getWidth();
        if (controlWidth <= 0){
            if (container != null){
                controlWidth = container.getWidth();
            }
        }
        if (controlWidth <= 0) {
            controlWidth = getResources().getDisplayMetrics().widthPixels;
        }
        int dynamicSize = controlWidth * targetSize / baseSize;
        return Math.max(1, dynamicSize);
    }

    public final int getGiftTabType() {
        // Backpack page index 3, or -1 in only-gift mode.
        return onlyGift ? -1 : 3;
    }

    public final void hideBackpack() {
        // Sends the selected WeHome gift to every selected receiver through sendGiftMessage2. Gold
        // is deducted once, the send total grows by giftCost per receiver, and each success
        // reloads the WeHome list.
        if (weHomeAdapter.getSelectedGift() == null) return;

        goldBalance -= giftCost;
        goldText.setText(MessageFormat.format("{0}", goldBalance < 0 ? 0 : goldBalance));

        for (GroupMember member : selectedMembers) {
            CustomMsgGiftData customMsgGiftData = buildGiftData(member);
            LoginUserService.getInstance().setSendGiftSum(LoginUserService.getInstance().getSendGiftSum() + giftCost);
            sendGiftMessage2(customMsgGiftData, new ConversationCallback() {
                @Override
                public void onSuccess(Object data) {
                    if (GiftV2Fragment.this.presenter != null) {
                        GiftV2Fragment.this.presenter
                                .loadWeHome(GiftV2Fragment.this.defaultCount, targetId);
                    }
                }

                @Override
                public void onError(String module, int errCode, String errMsg) {

                }
            });
        }
    }

    @Override
    public void showData(int type, Object data) {
        // Presenter results by request code: 0 wallet, defaultCount WeHome, 1 and 106 gift lists,
        // 2 seals, 3 backpack, 6 privilege gifts, 7 and 8 backpack sends, 9 seal price, 10 seal
        // sent, 11 seal failed, maxGiftCount wish gift.
        if (type == 0) {
            // Wallet result: both the user service and goldBalance take the new gold, and the
            // level bar is updated.
            WalletBean walletBean = (WalletBean) data;
            LoginUserService.getInstance().setGold(((WalletBean) data).getGolds());
            goldBalance = walletBean.getGolds();
            LoginUserService.getInstance().setGold(goldBalance);
            goldText.setText(String.valueOf(walletBean.getGolds()));
            showTuHaoInfo(walletBean.getTuhHaoInfo());
        } else if (type == defaultCount) {
            if (data == null) return;

            WeHomeBean weHome = (WeHomeBean) data;
            if (weHome.isWeHome()) {
                // 解锁WeHome后隐藏提示信息
                if (weHomeBinding != null) {
                    weHomeBinding.llTipsUnlock.setVisibility(View.GONE);
                }
            }
            // An empty gift list keeps the current WeHome grid.
            if (weHome.getGiftList() == null || weHome.getGiftList().isEmpty()) return;

            // 缓存礼物列表数据
            AppConfigUtil.saveWeHomeGiftList(getContext(), weHome.getGiftList(), chatType);
            weHomeAdapter.setGifts(weHome.getGiftList());
        } else if (type == 1) {
            List<GiftItem> giftList = (List<GiftItem>) data;
            // Gift lists are cached before display, so createAllGiftsRecycler and createGiftList
            // can start from them next time.
            AppConfigUtil.saveGiftList(getContext(), giftList, chatType);
            giftAdapter2.setGifts(filterGiftList(giftList));
        } else if (type == 106) {
            List<GiftItem> giftList2 = (List<GiftItem>) data;
            AppConfigUtil.saveGiftList(getContext(), giftList2, 7);
            if(giftAdapter != null) {
                giftAdapter.setGifts(filterGiftList(giftList2));
            }
        } else if (type == 2) {
            List sealRecyclerItems = (List) data;
            if (sealAdapter != null) {
                sealAdapter.setSeals(sealRecyclerItems);
            }
        } else if (type == 3) {
            List<KnapsackGiftItem> items = (List<KnapsackGiftItem>) data;
            knapsackAdapter.setItems(items);
            // The red dot compares the type-5 item count with the last stored count. Going from
            // below 1 to 1 or more shows it and stores the flag, a count of 0 hides it, and
            // otherwise the stored flag is kept. Example: last 0 and now 2 shows it; last 2 and
            // now 3 keeps the flag.
            int count2 = 0;

            int lastBackPackCount = SPHelper.getIntergerSF(getContext(), "last_KnapsackGiftItem_type_5");
            boolean rdStatus = SPHelper.getBooleanSF(getContext(), "KnapsackGiftItem_type_5_status", false);
            for (KnapsackGiftItem item : items) {
                if (item.getBackpackType() == 5){
                    count2 += item.getCount();
                }
            }

            if (lastBackPackCount < 1 && count2 >= 1) {
                tabLayout.setRedDotVisible(getGiftTabType(), true);
                SPHelper.setBooleanSF(getContext(), "KnapsackGiftItem_type_5_status", true);
            }else if (count2 ==0){
                tabLayout.setRedDotVisible(getGiftTabType(), false);
                SPHelper.setBooleanSF(getContext(), "KnapsackGiftItem_type_5_status", false);
            }else {
                tabLayout.setRedDotVisible(getGiftTabType(), rdStatus);
            }
            // 保存count到sp文件中
            SPHelper.setIntergerSF(getContext(), "last_KnapsackGiftItem_type_5", count2);
        } else if (type == 6) {
            List<PrivilegeGiftItem> privileges = (List<PrivilegeGiftItem>) data;
            privilegeAdapter.setGifts(privileges);
        } else if (type == 7 || type == 8) {
            // A used-up selected item is removed and the banner area refreshed; the grid is
            // redrawn either way.
            if (knapsackAdapter.getSelectedItem() != null) {
                if (knapsackAdapter.getSelectedItem().getCount() == 0) {
                    if (sealNumber != null) {
                        sealNumber.setVisibility(View.GONE);
                    }
                    refreshGiftViews();
                    knapsackAdapter.removeSelected();
                }
            }
            knapsackAdapter.notifyDataSetChanged();
        } else if (type == 9) {
            SealRealTimeInfoBean realTimeInfoBean = (SealRealTimeInfoBean) data;
            // The seal's realtime price becomes giftCost (0 if it does not parse), so the type 10
            // result can deduct it.
            giftCost = 0;
            try {
                giftCost = Long.parseLong(realTimeInfoBean.getRealtimePrice());
            } catch (Exception e) {
            }
            showSealDialog(realTimeInfoBean);
        } else if (type == 10) {
            goldBalance -= giftCost;
            goldText.setText(MessageFormat.format("{0}", goldBalance));
        } else if (type == 11) {
            showPayDialog(103);
        } else if (type == maxGiftCount) {
            if (data instanceof WishGiftBean) {
                wishGift = (WishGiftBean) data;
                if (wishGift != null) {
                    updateWishGift();
                }
            }
        }
    }

    public final void reloadGiftList() {
        // Privilege send. It deducts giftCost and starts a combo for one receiver when combo is
        // on. Special ids then go to giveBlackBox3, gift type 2 to the presenter, and other gifts
        // out as one IM message per receiver. The group id is sent here only in a live room.
        goldBalance -= giftCost;
        goldText.setText(MessageFormat.format("{0}", goldBalance < 0 ? 0 : goldBalance));

        if (comboEnabled2 && selectedMembers.size() == 1) {
            CustomMsgGiftData customMsgGiftData = buildGiftMessageData(selectedMembers.get(0));
            ComboGiftManager.getInstance().setComboGiftData(customMsgGiftData);
            ComboGiftManager.getInstance().startCombo();
        }

        GiftItem selectedGift = privilegeAdapter.getSelectedGift();
        // privilegeAdapter must hold a selected gift when this runs.
        if (TextUtils.equals(selectedGift.getId(), "5555") || TextUtils.equals(selectedGift.getId(), "5556")) {
            List<String> selectedRoomUsers = new ArrayList<>();
            for (GroupMember selectedMember : selectedMembers) {
                selectedRoomUsers.add(selectedMember.userId);
                CustomMsgGiftData customMsgGiftData = buildGiftData2(selectedMember);
                addGiftMessage(customMsgGiftData);
            }
            if (presenter != null)
                presenter.giveBlackBox3(5, TextUtils.equals(selectedGift.getId(), "5555") ? 1 : 2, chatType == 4 ? targetId : "", selectedRoomUsers, giftCount);
        } else {
            if (selectedGift.getGiftType() == 2) {
                StringBuilder userIds = new StringBuilder();
                for (GroupMember member : selectedMembers) {
                    if (userIds.length() > 0) {
                        userIds.append(",");
                    }
                    userIds.append(member.userId);
                    addGiftMessage(buildGiftMessageData(member));
                }
                if (presenter != null) {
                    sendGiftRequest(selectedGift, giftCount);
                    presenter.sendGift(4, selectedGift.getUrl(), chatType == 4 ? targetId : "", userIds.toString(), String.valueOf(giftCount), selectedGift.getId());
                }
            } else {
                for (GroupMember member : selectedMembers) {
                    CustomMsgGiftData customMsgGiftData = buildGiftMessageData(member);
                    sendGiftMessage(customMsgGiftData);
                }
            }
        }
    }

    public void sendGiftMessage(CustomMsgGiftData data) {
        // Listener-based send for a built message, with the same type codes as the two-argument
        // variant. Unlike that one, it starts the combo instead of resetting it, and passes the
        // data's send size to the reward layout.
        String desc = "[" + data.giftName + "]" + "x" + data.nums;
        MessageInfo info = MessageInfoUtil.buildCustomMessage(
                4354, CustomMessageUtil.buildCustomMessage(chatType > 0 && chatType < 4 ? 1111 : chatType == 4 ? 2102 : 1101, new Gson().toJson(data)), desc);
        info.setExtraData(data);

        if (rewardLayoutUtil != null) {
            SendGiftBean sendGiftBean = new SendGiftBean(data.getFrom_account(), data.gift_id, data.getSenderName(), data.giftName, data.url, 5000L);
            sendGiftBean.setTheSendGiftSize(data.getTheSendGiftSize());
            rewardLayoutUtil.showGift(sendGiftBean);
        }

        ComboGiftManager manager = ComboGiftManager.getInstance();
        manager.startCombo();
        if (messageListener != null)
            messageListener.sendMessage(info);
    }

    public final void stopBanner() {
        StaticBannerImageView view = bannerView;
        if (view == null) {
            return;
        }
        view.releaseBanner();
    }

    public final void updateWishGift() {
        // Reloads both banners, then decides on the wish block. It shows only if the wish gift was
        // not sent, its gift exists and there is no take-down record. The image and message are
        // kept for refreshGiftViews.
        if (wishGift == null)
            return;

        loadAdvertBanner();
        loadGiftBanner();

        if (!wishGift.isIsSent() && wishGift.isGiftsIsExist()) {
            comboEnabled = true;
            lastGiftImg = wishGift.getGift().getImg();
            giftSendText = wishGift.getWishGiftMsg();
        } else {
            comboEnabled = false;
        }

        // 如果历史上下架过礼物 不显示
        if (wishGift.isHasTakeDownRecord()){
            comboEnabled = false;
        }

        // 刷新底部banner
        refreshGiftViews();
    }

    /**
     * Clears every receiver selection: the list, both adapters and the select-all marker.
     */
    public final void clearSeatUsers() {
        selectedMembers.clear();
        if (seatUserAdapter != null)
            seatUserAdapter.clearSelection();
        if (micSeatAdapter != null)
            micSeatAdapter.setAllSelected(false);
        if (selectAllText != null)
            selectAllText.setSelected(false);
    }

    public void setSeatMembers(List<GroupMember> members) {
        // Replaces the seat list and pushes it to both seat adapters; null is ignored.
        if (members == null)
            return;

        seatMembers.clear();
        seatMembers.addAll(members);

        if (seatUserAdapter != null)
            seatUserAdapter.setMembers(seatMembers);
        if (micSeatAdapter != null) {
            micSeatAdapter.setMembers(members);
            micSeatAdapter.notifyDataSetChanged();
        }

        if (giftRecyclerView != null && giftRecyclerView.getVisibility() == View.VISIBLE) {
            giftRecyclerView.requestLayout();
        }
    }

    public void addGiftMessage(CustomMsgGiftData data) {
        // Local-only message insert: type 1101 for one-to-one chat and 1111 for any other chat
        // type, including 4.
        String desc = "[" + data.giftName + "]" + "x" + data.nums;
        MessageInfo info = MessageInfoUtil.buildCustomMessage(4354, CustomMessageUtil.buildCustomMessage(chatType == 0 ? 1101 : 1111, new Gson().toJson(data)), desc);
        info.setExtraData(data);

        if (messageListener != null) {
            messageListener.addMessage(info);
        }
    }

    @Override
    public void showDefaultProgress() {
        super.showDefaultProgress();
    }

    /**
     * Wish messages always carry a count of 1.
     */
    public CustomMsgGiftData buildWishGiftData(GroupMember member, WishGiftBean.GiftBean bean) {
        return CustomMsgGiftData.Builder.builder().
                url(bean.getImg()).
                giftId(String.valueOf(bean.getId())).
                gold(String.valueOf(bean.getPrice())).
                giftName(bean.getTitle()).
                nums(String.valueOf(1)).
                giveUserId(member.userId).
                giveName(member.userNickname).
                giveUserImg(member.userAvatar).
                GroupId(chatType == 0 ? "" : targetId).
                combo(ComboGiftManager.getInstance().getComboCount() > 0 ? true : false).
                comboCount(ComboGiftManager.getInstance().getComboCount()).
                fromAccount(LoginUserService.getInstance().getId()).
                fromName(LoginUserService.getInstance().getNickname()).
                giftSvgaUrl(bean.getSvgaUrl()).
                giftPlayNum(bean.getNum()).
                giftType(bean.getGiftType()).
                interfaceUrl(bean.getUrl()).
                vapMd5(bean.getVapMd5()).build();
    }

    /**
     * 获取底部banner的显示高度
     *
     * @return -2(ConstraintLayout.LayoutParams.WRAP_CONTENT): 自适应高度
     *         >0: 具体像素值
     */
    public final int getDisplayState() {
        // The container wraps content while it is hidden. Otherwise the wish block (68dp) wins,
        // then the free-back image's scaled height, then the advert banner's height.
        if (bannerLayout.getVisibility() != View.VISIBLE) {
            return ConstraintLayout.LayoutParams.WRAP_CONTENT;
        }

        // 优先级处理
        if (comboLayout != null && comboLayout.getVisibility() == View.VISIBLE) {
            return getIconSize();
        }
        if (bannerImage != null && bannerImage.getVisibility() == View.VISIBLE && bannerTabIndex > 0) {
            return bannerTabIndex;
        }
        if (bannerView != null && bannerView.getVisibility() == View.VISIBLE && bannerHeight > 0) {
            return bannerHeight;
        }
        return ConstraintLayout.LayoutParams.WRAP_CONTENT;
    }

    /**
     * 展示底部banner
     */
    public final void refreshGiftViews() {
        // Chooses one banner source and resets the others. In a live room the free-back image wins
        // over the advert banner. In other chats the wish block comes first, then the free-back
        // image, then the advert banner. With no source the container is hidden.
        countText2.setVisibility(View.GONE);
        if (chatType == 4) {
            if (bannerVisible || darkModeFlag) {
                bannerLayout.setVisibility(View.VISIBLE);
                if (darkModeFlag) {
                    resetPendingState();
                    resetSelection();
                    bannerImage.setVisibility(View.VISIBLE);
                } else if (bannerVisible) {
                    resetPendingState();
                    bannerView.setVisibility(View.VISIBLE);
                    bannerImage.setVisibility(View.GONE);
                } else {
                    resetSelection();
                    bannerImage.setVisibility(View.GONE);
                }
                refreshBannerVisibility();
            } else {
                bannerLayout.setVisibility(View.GONE);
                refreshBannerVisibility();
            }

        } else {
            if (bannerVisible || darkModeFlag || comboEnabled) {
                bannerLayout.setVisibility(View.VISIBLE);
                if (comboEnabled) {
                    bannerUrl = null;
                    resetPendingState();
                    bannerImage.setVisibility(View.GONE);
                    resetSelection();
                    if (comboLayout != null)
                        comboLayout.setVisibility(View.VISIBLE);
                    if (closeButton != null)
                        Glide.with(getActivity()).load(lastGiftImg).into(closeButton);
                    if (hintText != null)
                        hintText.setText(giftSendText);
                    sendButton.setVisibility(View.VISIBLE);
                } else {
                    if (comboLayout != null)
                        comboLayout.setVisibility(View.GONE);
                    if (darkModeFlag) {
                        resetPendingState();
                        resetSelection();
                        bannerImage.setVisibility(View.VISIBLE);
                    } else if (bannerVisible) {
                        resetPendingState();
                        bannerView.setVisibility(View.VISIBLE);
                        bannerImage.setVisibility(View.GONE);
                    } else {
                        resetSelection();
                        bannerImage.setVisibility(View.GONE);
                    }
                }

                refreshBannerVisibility();
            } else {
                bannerLayout.setVisibility(View.GONE);
                refreshBannerVisibility();
            }
        }

        dismissGiftPanel();
    }

    public final List<GiftItem> filterGiftList(List<GiftItem> giftItems) {
        // Returns a new filtered list, or an empty one for null. Ids "9999" and "8888" are dropped
        // in one-to-one chat, and "6667" in group or room chats or when targetId is a group id.
        List<GiftItem> filteredList = new ArrayList<>();

        if (giftItems == null)
            return filteredList;

        for (int i = 0; i < giftItems.size(); i++) {
            if (chatType == 0 && (TextUtils.equals(giftItems.get(i).getId(), "9999") || TextUtils.equals(giftItems.get(i).getId(), "8888"))){
                continue;
            }
           if (chatType > 0 || ConversationIdUtil.isGroupId(targetId)) {
                if (TextUtils.equals(giftItems.get(i).getId(), "6667")){
                    continue;
                }
            }
            filteredList.add(giftItems.get(i));
        }

        return filteredList;
    }


    public final void sendGift(GiftItem giftItem) {
        // Privilege gift send. It mirrors sendGiftWithMembers but uses privilegeAdapter's clicked
        // state and buildGiftMessageData; a repeat tap with combo on pauses and resets the combo.
        if (!checkBalance(giftItem.getPrice(), 1)) {
            return;
        }
        if (checkAndSendGift(giftItem)) {
            List<GroupMember> seatMembers = getSeatMembers();
            if ((selectedMembers == null || selectedMembers.size() == 0) && seatMembers.size() == 0) {
                showToast(getStringById(R.string.tips_select_give_some_one));
                return;
            }

            if (selectedMembers.size() == 0) {
                for (GroupMember groupMember : seatMembers) {
                    selectedMembers.add((GroupMember) groupMember.clone());
                }
            }

            //减去本地的金币数，更新UI
            goldBalance -= giftCost;
            goldTextView.setText(MessageFormat.format("{0}", goldBalance < 0 ? 0 : goldBalance));
            if (comboEnabled2 && selectedMembers.size() == 1) {
                comboButton.setComboEnabled(comboEnabled2);
                if (!privilegeAdapter.isClickedSelected()) {
                    //首次选中礼物
                    privilegeAdapter.selectClicked();
                    CustomMsgGiftData giftData = buildGiftMessageData(selectedMembers.get(0));
                    ComboGiftManager.getInstance().setComboGiftData(giftData);
                    ComboGiftManager.getInstance().startCombo();
                } else {
                    //再次选中礼物
                    CustomMsgGiftData giftData = buildGiftMessageData(selectedMembers.get(0));
                    ComboGiftManager.getInstance().setComboGiftData(giftData);
                    ComboGiftManager.getInstance().pauseCombo();
                    ComboGiftManager.getInstance().resetCombo();
                }
            } else {
                privilegeAdapter.selectClicked();
                comboButton.setComboEnabled(comboEnabled2);
            }
            boolean blackBox = TextUtils.equals(giftItem.getId(), "5555") || TextUtils.equals(giftItem.getId(), "5556");
            if (blackBox) {
                if (chatType > 0 && selectedMembers.size() > 1) {
                    showToast(getStringById(R.string.black_box_not_support_all));
                    return;
                }

                List<String> giveUserId = new ArrayList<>();
                for (GroupMember groupMember : selectedMembers) {
                    giveUserId.add(groupMember.userId);
                    //这里无论发送是否成功都加一条到界面上
                    this.addGiftMessage(buildGiftMessageData(groupMember));
                }

                if (presenter != null) {
                    presenter.giveBlackBox3(5, TextUtils.equals(giftItem.getId(), "5555") ? 1 : 2, chatType > 0 ? targetId : "", giveUserId, giftCount);
                }

                return;
            }
            if (giftItem.getGiftType() == 2) {
                StringBuilder allUsers = new StringBuilder();
                for (GroupMember groupMember : selectedMembers) {
                    if (allUsers.length() > 0) {
                        allUsers.append(",");
                    }
                    allUsers.append(groupMember.userId);
                    this.addGiftMessage(buildGiftMessageData(groupMember));
                }
                if (presenter != null) {
                    this.sendGiftRequest(giftItem, giftCount);
                    presenter.sendGift(4, giftItem.getUrl(), chatType > 0 ? targetId : "", allUsers.toString(), String.valueOf(giftCount), giftItem.getId());
                }
                return;
            }
            // 发送到消息中心
            for (GroupMember t : selectedMembers) {
                this.sendGiftMessage(buildGiftMessageData(t));
            }
        }
    }

    @Override
    public void setupComponent(@NonNull AppComponent appComponent) {
        // Builds the injection component with this fragment as its dependency and injects the
        // fragment.
        LiveMainComponentImpl.newBuilder()
                .setAppComponent(appComponent)
                .setDependency(this)
                .build()
                .injectGiftV2Fragment(this);
    }

    /**
     * Index of the second gift page (1), not the pager's current position.
     */
    public final int getCurrentPage() {
        return 1;
    }

    /**
     * Index of the all-gifts page (0).
     */
    public final int getAllTabType() {
        return 0;
    }


    public final void showPayDialog(int payType) {
        // Reuses the quick-pay dialog and first dismisses any instance already shown, found as the
        // field or under the tag "payDialog", so only one is added. The other avatar is that
        // receiver's when exactly one is selected or seated; otherwise it is faceUrl.
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        if (payDialogFragment == null || payDialogFragment.isReleased()) {
            payDialogFragment = ActivityNavigator.showFastPay(getContext());
        }
        FragmentManager fragmentManager = ((AppCompatActivity) getActivity()).getSupportFragmentManager();
        if (!payDialogFragment.isAdded()) {
            DialogFragment dialogFragment = (DialogFragment) fragmentManager.findFragmentByTag("payDialog");
            if (dialogFragment != null) {
                dialogFragment.dismiss();
            }
        } else {
            payDialogFragment.dismiss();
        }
        String otherAvatar;
        List<GroupMember> seatMembers = getSeatMembers();
        if (selectedMembers.size() + seatMembers.size() == 0) {
            otherAvatar = faceUrl;
        } else if (selectedMembers.size() + seatMembers.size() == 1) {
            if (selectedMembers.size() != 0) {
                otherAvatar = selectedMembers.get(0).userAvatar;
            } else {
                otherAvatar = seatMembers.get(0).userAvatar;
            }
        } else {
            otherAvatar = faceUrl;
        }
        Intent intent = new Intent().putExtra("pageFrom", 100)
                .putExtra("other_avatar", otherAvatar);
        payDialogFragment.setIntent(intent);
        payDialogFragment.show(fragmentManager, "payDialog");
    }

    public final boolean checkAndSendGift(GiftItem gift) {
        // Returns whether the caller should go on sending. Ids 6666, 6667 and 7777 open the
        // luck-draw popup with draw types 1, 3 and 2 and return false. If giftAdapter2 (page 0)
        // has a pending selection, the balance is rechecked for giftCount. Otherwise the combo and
        // quantity are reset, the gift is selected and shown, and true is returned.
        boolean send = true;

        if (TextUtils.equals(gift.getId(), "6666")) {
            showLuckDrawPopup(1);
            send = false;
        } else if (TextUtils.equals(String.valueOf(gift.getId()), "6667")) {
            showLuckDrawPopup(3);
            send = false;
        } else if (TextUtils.equals(gift.getId(), "7777")) {
            showLuckDrawPopup(2);
            send = false;
        } else if (giftAdapter2.isPendingSelected()) {
            send = checkBalance(gift.getPrice(), giftCount);
        } else {
            //即将选中礼物
            releaseCombo();
            selectTab(getCurrentPage());
            showGiftInfo(gift.getTitle(), gift.getGiftDesc(), gift.getImg(), giftCount, gift.getIntimacyVal(), gift.getFireVal(), gift.getIntimacyReta(), 0, false, gift.getGiftDesc(), gift.getBanner_image(), gift.getBanner_url());
            if (!hideSendGift && gift.getGiftType() != 2 && AppConfigUtil.getHeadlinesState(requireActivity()) != 3 && !TextUtils.equals(gift.getId(), "5555") && !TextUtils.equals(gift.getId(), "5556")) {
                showGiftPriceHint(gift);
            } else {
                countText.setVisibility(View.GONE);
            }

            giftAdapter2.applySelection();
        }
        return send;
    }

    public final boolean isBackpackVisible(int type) {
        // True for the privilege page index (2).
        return type == getDefaultTabIndex();
    }

    public final void initMicSeat() {
        // Each call creates a new GiftMicSeatAdapter and rebinds the listeners. Single-receiver
        // mode hides the seat list and shows the target's avatar and name; the single-receiver
        // view itself appears only in a live room. Otherwise the list shows the current
        // seatMembers.
        if (micSeatLayout == null) {
            return;
        }
        micSeatLayout.setVisibility(View.VISIBLE);
        giftRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        if (giftRecyclerView.getItemAnimator() instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) giftRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        }

        micSeatAdapter = new GiftMicSeatAdapter();
        giftRecyclerView.setAdapter(micSeatAdapter);

        micSeatAdapter.setOnSeatClickListener(this::updateSeatSelection);
        selectAllText.setOnClickListener(this::toggleSelectAll);


        if (singleGift) {
            giftRecyclerView.setVisibility(View.GONE);
            selectAllText.setVisibility(View.GONE);
            if (chatType == 4) {
                comboTab.setVisibility(View.VISIBLE);
            } else {
                comboTab.setVisibility(View.GONE);
            }
            GlideUtil.loadCircleImage(faceUrl, avatarImage);
            nameView.setText(targetName);
        } else {
            giftRecyclerView.setVisibility(View.VISIBLE);
            selectAllText.setVisibility(View.VISIBLE);
            comboTab.setVisibility(View.GONE);
            if (seatMembers != null && !seatMembers.isEmpty()) {
                micSeatAdapter.setMembers(seatMembers);
            }
        }
    }

    @Override
    public void showToast(@NonNull String toastText) {
        // Rejects a null text before delegating.
        Preconditions.requireNonNullRef(toastText);
        super.showToast(toastText);
    }

    public final void setViewHeight(@Nullable View mRootView, int maxHeight) {
        // No layout change when params are missing or the height already matches.
        if (mRootView == null) {
            return;
        }
        ViewGroup.LayoutParams params = mRootView.getLayoutParams();
        if (params != null && params.height != maxHeight) {
            params.height = maxHeight;
            mRootView.setLayoutParams(params);
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the adapters and the listener together with the view; later callbacks find them
        // null.
        giftAdapter2 = null;
        privilegeAdapter = null;
        sealAdapter = null;
        knapsackAdapter = null;
        messageListener = null;
        weHomeAdapter = null;
        if (bannerView != null) {
            bannerView.releaseImage();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Each time the panel is shown, the wallet reloads. In a live room with several receivers,
        // the seat selection is also cleared.
        if (!hidden) {
            setTopBackground();
            if (presenter != null) {
                ((LiveMainPresenter) presenter).loadWallet(0);
            }
            if (chatType == 4 && !singleGift) {
                clearSeatUsers();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The wallet reloads on resume, and an open luck-draw popup is told to refresh its page.
        setTopBackground();
        if (presenter != null) {
            ((LiveMainPresenter) presenter).loadWallet(0);
        }

        if (luckDrawPopup != null && luckDrawPopup.isShowing()) {
            luckDrawPopup.notifyH5();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Subscriber(tag = "COST_GOLD")
    public void receiveCostGoldEvent(String data) {
        // Deducts the last giftCost on an external cost event; the display is clamped at 0.
        goldBalance -= giftCost;
        if (goldTextView != null) {
            goldTextView.setText(MessageFormat.format("{0}", goldBalance < 0 ? 0 : goldBalance));

        }
    }

    //消息处理
    @Subscriber(tag = "msg")
    public void receiveMsgEvent(int data) {
        // Error codes posted under "msg" trigger a wallet reload.
        if (presenter != null) {
            ((LiveMainPresenter) presenter).loadWallet(0);
        }
    }


    public void setArguments(int giftType, String... data) {
        // Resets the receivers, makes sure the seat adapter exists, then switches mode. Exactly
        // three strings mean one receiver, given as [userId, nickname, avatar]. Anything else is
        // multi-receiver mode, where a live room shows the seat list. The tab is chosen last, from
        // giftType.
        selectedMembers.clear();
        clearSeatUsers();
        if (micSeatAdapter == null) {
            initMicSeat();
        }
        if (data != null && data.length == 3) {
            singleGift = true;
            if (giftRecyclerView != null) {
                giftRecyclerView.setVisibility(View.GONE);
            }
            if (selectAllText != null) {
                selectAllText.setVisibility(View.GONE);
            }
            if (chatType != 4) {
                if (micSeatLayout != null) {
                    micSeatLayout.setVisibility(View.GONE);
                }
                if (comboTab != null) {
                    comboTab.setVisibility(View.GONE);
                }
            } else {
                if (micSeatLayout != null) {
                    micSeatLayout.setVisibility(View.VISIBLE);
                }
                if (comboTab != null) {
                    comboTab.setVisibility(View.VISIBLE);
                }
            }
            GlideUtil.loadCircleImage(data[2], avatarImage);
            nameView.setText(data[1]);
            showSingleMember(new GroupMember(data[0], data[2], data[1]));
        } else {
            singleGift = false;
            if (chatType == 4) {
                if (micSeatLayout != null) {
                    micSeatLayout.setVisibility(View.VISIBLE);
                }
                if (comboTab != null) {
                    comboTab.setVisibility(View.GONE);
                }
                if (giftRecyclerView != null) {
                    giftRecyclerView.setVisibility(View.VISIBLE);
                }
                if (selectAllText != null) {
                    selectAllText.setVisibility(View.VISIBLE);
                }
                if (seatMembers != null) {
                    setSeatMembers(new ArrayList<>(seatMembers));
                }
            } else {
                if (comboTab != null) {
                    comboTab.setVisibility(View.GONE);
                }
                if (micSeatLayout != null) {
                    micSeatLayout.setVisibility(View.GONE);
                }
            }
        }


        if (viewPager != null) {
            viewPager.setCurrentItem(resolveTabIndex(giftType));
        }
    }
}
