package com.priratra.live.mvp.ui.fragment;

import callstate.CallStateManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import combo.ComboGiftManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.jess.arms.mvp.IPresenter;
import com.priratra.her.adapter.GiftRecyclerAdapter;
import com.priratra.her.adapter.KnapsackRecyclerAdapter;
import com.priratra.her.adapter.PrivilegeGiftRecyclerAdapter;
import com.priratra.her.adapter.SealRecyclerAdapter;
import com.priratra.her.adapter.WeHomeRecyclerAdapter;
import com.priratra.her.commonres.bean.WishGiftBean;
import com.priratra.her.commonsdk.base.YiQiBaseDialogFragment;
import com.priratra.her.commonsdk.base.YiQiBaseFragment;
import com.priratra.her.commonsdk.model.LoginUserService;
import com.priratra.her.commonsdk.widget.NewCustomLookTabLayout;
import com.priratra.her.commonsdk.widget.viewpager.QMUIViewPager;
import com.priratra.her.expose.model.WalletBean;
import com.priratra.her.expose.model.gift.GiftItem;
import com.priratra.her.expose.model.gift.KnapsackGiftItem;
import com.priratra.her.expose.model.gift.WeHomeBean;
import com.priratra.her.message.mvp.model.entity.GroupMember;
import com.priratra.her.message.mvp.model.entity.PrivilegeGiftItem;
import com.priratra.her.message.mvp.ui.activity.ChatC2CActivity;
import com.priratra.her.message.mvp.ui.adapter.GiftMicSeatAdapter;
import com.priratra.her.message.mvp.ui.popup.LuckDrawPopup;
import com.priratra.her.tuikit.widget.combo.ComboButton;
import com.priratra.live.R;
import com.priratra.live.mvp.presenter.LiveMainPresenter;
import com.priratra.live.mvp.ui.adapter.SeatUserAdapter;
import com.tencent.qcloud.tim.uikit.modules.message.custom.CustomMsgGiftData;
import com.tencent.qcloud.tim.uikit.widget.StaticBannerImageView;
import com.elsania.gift.bean.SendGiftBean;
import com.elsania.gift.util.RewardLayoutUtil;

import util.DensityUtil;

import callback.ConversationCallback;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import org.simple.eventbus.Subscriber;

@Route(path = "/live/gift_input")
public class GiftV2Fragment extends YiQiBaseFragment<LiveMainPresenter> implements CallStateManager {
    public QMUIViewPager viewPager;
    public YiQiBaseDialogFragment<?> giftDialog;
    public WeHomeRecyclerAdapter weHomeAdapter;
    public TextView selectAllText;
    public Button sendButton;
    public SealRecyclerAdapter sealAdapter;
    public boolean wishShowing;
    public TextView levelCurrentText;
    public ImageView giftImage;
    public ImageView bannerImage;
    public StaticBannerImageView bannerView;
    @Autowired(name = "enableGiftCombo", required = true)
    public boolean comboEnabled2;
    public Button sendButton2;
    public ProgressBar loadingBar;
    public RecyclerView giftListView;
    public ComboButton comboButton;
    public TextView countText2;
    public LuckDrawPopup luckDrawPopup;
    public SeatUserAdapter seatUserAdapter;
    @Autowired(name = "isOnlyGift")
    public boolean onlyGift;
    public RecyclerView giftRecycler;
    public TextView goldTextView;
    @Autowired(name = "action")
    public int action;
    public ImageView emptyImage;
    @Autowired(name = "id")
    public String targetId;
    @Autowired(name = "type")
    public int chatType;
    @Nullable
    public CustomTarget<Bitmap> bitmapTarget;
    public KnapsackRecyclerAdapter knapsackAdapter;
    public TextView emptyHintText;
    public PrivilegeGiftRecyclerAdapter privilegeAdapter;
    public GiftMicSeatAdapter micSeatAdapter;
    public ConstraintLayout bottomLayout3;
    @Nullable
    public CustomTarget<Drawable> drawableTarget;
    public ViewGroup container;
    public GiftRecyclerAdapter giftAdapter;
    public NewCustomLookTabLayout tabLayout;
    public RewardLayoutUtil rewardLayoutUtil;
    public ImageView closeButton;
    public ConstraintLayout bannerLayout;
    @Autowired(name = "hideSendGift")
    public boolean hideSendGift = false;
    /**
     * The send count starts at 1.
     */
    public int maxGiftCount = 105;
    public int giftCount = 1;
    public List<GroupMember> seatMembers = new ArrayList<>();
    public List<GroupMember> selectedMembers = new ArrayList<>();
    public long GOLD_VAl = 0L;
    public long giftVal = 0L;
    public String bannerUrl = "";
    public int bannerHeight = 0;

    private void toggleSelectAll(View view) {
        // Selecting all refills the list from the adapter after it marks everyone. Deselecting
        // leaves the list empty.
        boolean z = !selectAllText.isSelected();
        selectAllText.setSelected(z);
        micSeatAdapter.setAllSelected(z);
        selectedMembers.clear();
        if (z) {
            selectedMembers.addAll(micSeatAdapter.getSelectedMembers());
        }
    }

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
     * Acts only while the banner is visible. A negative height is clamped to 0, and 0 falls back
     * to WRAP_CONTENT instead of a fixed height.
     */
    private void onContentHeightResolved(int contentHeight) {
        View view = bannerView;
        if (view != null && view.getVisibility() == View.VISIBLE) {
            int max = Math.max(contentHeight, 0);
            bannerHeight = max;
            if (max > 0) {
                setViewHeight(bannerView, max);
                // The outer banner layout gets the banner height plus whatever addBaseCount adds,
                // so the two heights stay linked.
                setViewHeight(bannerLayout, addBaseCount(bannerHeight));
            } else {
                setViewHeight(bannerView, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            requestLayouts();
            dismissGiftPanel();
        }
    }

    /**
     * Returns the stored value so callers can use it inline.
     */
    public static int setGiftCount(GiftV2Fragment fragment, int giftCount) {
        fragment.giftCount = giftCount;
        return giftCount;
    }

    public static String bannerUrlOf(GiftV2Fragment fragment) {
        return fragment.bannerUrl;
    }

    public static IPresenter presenterOf(GiftV2Fragment fragment) {
        return fragment.mPresenter;
    }

    public static IPresenter presenterFrom(GiftV2Fragment fragment) {
        return fragment.mPresenter;
    }

    public static IPresenter presenterFor(GiftV2Fragment fragment) {
        return fragment.mPresenter;
    }

    public static PrivilegeGiftRecyclerAdapter privilegeAdapterOf(GiftV2Fragment fragment) {
        return fragment.privilegeAdapter;
    }

    @Subscriber(tag = "event_wish_gone")
    private void eventWishGone(String wishGift) {
        // Reacts to the "event_wish_gone" bus event by hiding the wish state and refreshing.
        wishShowing = false;
        refresh();
        dismissGiftPanel();
    }

    @Subscriber(tag = "event_send_wish_gift")
    private void sendWishGift(WishGiftBean.GiftBean wishGift) {
        if (giftDialog != null) {
            giftDialog.dismiss();
        }
        if (!checkBalance(String.valueOf(wishGift.getPrice()), 1)) {
            return;
        }

        // The stored balance may go negative, but the label shows at least 0. For example,
        // GOLD_VAl 100 and giftVal 150 store -50 and display 0.
        long balance = GOLD_VAl - giftVal;
        GOLD_VAl = balance;
        goldTextView.setText(MessageFormat.format("{0}", balance < 0L ? 0L : balance));
        sendWishGiftRequest(wishGift);
    }

    public final void sendGiftRequest(GiftItem gift, int total) {
        // Shows the sender's own gift animation locally, with total as the displayed count.
        // Nothing is shown when the reward layout is missing.
        if (rewardLayoutUtil != null) {
            SendGiftBean sendGiftBean = new SendGiftBean(LoginUserService.getInstance().getId(),
                    gift.getId(), LoginUserService.getInstance().getNickname(),
                    gift.getTitle(), gift.getImg(), 5000L);
            sendGiftBean.setTheSendGiftSize(total);
            rewardLayoutUtil.showGift(sendGiftBean);
        }
    }

    public final void sendWishGiftRequest(WishGiftBean.GiftBean wishGift) {
        // Expects at least one selected member, since get(0) on an empty list throws
        // IndexOutOfBoundsException. Only the first member receives the wish gift.
        CustomMsgGiftData data = buildWishGiftData(selectedMembers.get(0), wishGift);
        sendGiftMessageWithCallback(data, new ConversationCallback() {
            @Override
            public void onSuccess(Object data) {
                ((LiveMainPresenter) presenterFrom(GiftV2Fragment.this))
                        .loadWishGift(getRoomId(GiftV2Fragment.this), GiftV2Fragment.this.targetId);
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {

            }
        });
    }

    public void setChatFlag(boolean b) {
        // Has no effect unless the host is a ChatC2CActivity.
        if (getActivity() != null && getActivity() instanceof ChatC2CActivity) {
            ((ChatC2CActivity) getActivity()).chatFlag = b;
        }
    }

    public final void showTuHaoInfo(WalletBean.TuhHaoInfo tuhHaoInfo) {
        levelCurrentText.setText(MessageFormat.format("Lv.{0}", tuhHaoInfo.getTuHaoLevel()));
        // The bar spans the whole level: max is start plus remain, and progress is start. For
        // example, start 300 and remain 700 give max 1000 and progress 300. Both values are cast
        // to int.
        loadingBar.setMax((int) (tuhHaoInfo.getTuHaoStart() + tuhHaoInfo.getTuHaoRemain()));
        loadingBar.setProgress((int) tuhHaoInfo.getTuHaoStart());
    }

    public final void resetBanner() {
        setViewHeight(bannerView, ViewGroup.LayoutParams.WRAP_CONTENT);
        requestLayouts();
    }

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

    public final int getTenDpInPx() {
        // Returns 0 while the fragment has no context.
        if (getContext() == null)
            return 0;
        return (int) DensityUtil.dp2px(getContext(), 10.0F);
    }

    public final void loadGiftImage(@NonNull final String imageUrl) {
        if (giftImage == null) {
            return;
        }

        // Clears the previous request so an older image cannot be delivered into the banner after
        // a newer URL was requested.
        if (bitmapTarget != null) {
            Glide.with(giftImage).clear(bitmapTarget);
            bitmapTarget = null;
        }

        // SIZE_ORIGINAL keeps the bitmap's real width and height, and the banner is sized from
        // them.
        bitmapTarget = new CustomTarget<Bitmap>(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL) {
            private void onBitmapReady(Bitmap resource, String url) {
                updateBannerBitmap(GiftV2Fragment.this, resource.getWidth(), resource.getHeight(), url);
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                super.onLoadFailed(errorDrawable);
                // Only a failure for the URL that is still current resets the page and banner.
                // Failures for superseded URLs are ignored.
                if (TextUtils.equals(imageUrlOf(GiftV2Fragment.this), imageUrl)) {
                    setCurrentPage(GiftV2Fragment.this, 0);
                    clearBannerImage(GiftV2Fragment.this);
                    resetBannerFor(GiftV2Fragment.this);
                }
            }

            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                // Drops results for a URL that is no longer current.
                if (!TextUtils.equals(imageUrlOf(GiftV2Fragment.this), imageUrl)) {
                    return;
                }

                // Posting to the banner image's queue applies the size on that view's thread after
                // the current pass.
                bannerImageViewOf(GiftV2Fragment.this).post(() -> onBitmapReady(resource, imageUrl));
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

    public final boolean isKnapsackType(int tabType) {
        return tabType == getGiftTabType();
    }

    /**
     * Checks the balance for the pending or selected gift of the current tab and shows its info.
     */
    public final boolean checkSelectedGift(boolean pending, int count, int multiplier) {
        // Returns false until the tab layout exists.
        if (tabLayout == null) {
            return false;
        }
        int currentItem = viewPager.getCurrentItem();
        // The multiplier is clamped to at least 1, so the checked quantity is never below count.
        // For example, count 10 with multiplier 0 checks 10 units.
        int max = Math.max(1, multiplier);
        GiftRecyclerAdapter adapter = getAdapterForTab(currentItem);
        // Tabs are tried in a fixed order. A normal gift adapter for the page wins, and its result
        // is returned without checking the other tab kinds.
        if (adapter != null) {
            GiftItem item;
            if (pending) {
                item = adapter.getPendingItem();
            } else {
                item = adapter.getSelectedItem();
            }
            if (item == null) {
                return false;
            }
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
                    item = privilegeAdapter.getPendingItem();
                } else {
                    item = privilegeAdapter.getSelectedItem();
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
        // The home tab only checks balance and shows no gift info.
        if (isWeHomeTab(currentItem)) {
            WeHomeRecyclerAdapter homeAdapter = weHomeAdapter;
            if (homeAdapter != null) {
                WeHomeBean.GiftListDTO dto;
                if (pending) {
                    dto = homeAdapter.getPendingItem();
                } else {
                    dto = homeAdapter.getSelectedItem();
                }
                if (dto == null) {
                    return false;
                }
                return checkBalance(dto.getPrice(), count * max);
            }
        }
        // Knapsack items are already owned, so stock is checked instead of balance. Info is shown
        // only for backpack type 1, but any type with enough stock passes.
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
        RecyclerView view = new RecyclerView(getContext());
        view.setOverScrollMode(View.OVER_SCROLL_NEVER);
        view.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        ((SimpleItemAnimator) view.getItemAnimator()).setSupportsChangeAnimations(false);
        view.setItemAnimator(null);
        view.setAdapter(adapter);
        // Four columns per row.
        view.setLayoutManager(new GridLayoutManager(getContext(), 4, RecyclerView.VERTICAL, false));
        // Only the most recently created recycler is kept in this field.
        giftRecycler = view;
        return view;
    }

    /**
     * Restores the combo button, ends any running combo and clears queued reward animations.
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
        // Balance is checked for one unit here, not for giftCount.
        if (!checkBalance(gift.getPrice(), 1)) {
            return;
        }
        if (checkAndSendGift(gift)) {
            List<GroupMember> seatMembers = getSeatMembers();
            // Fails only when there is no selection and also no one on a seat.
            if ((selectedMembers == null || selectedMembers.size() == 0) && seatMembers.size() == 0) {
                showToast(getStringById(R.string.tips_select_give_some_one));
                return;
            }

            // With nothing selected, every seat member becomes a recipient. They are added as
            // clones, so the send list does not share objects with the seat list.
            if (selectedMembers.size() == 0) {
                for (GroupMember member : seatMembers) {
                    selectedMembers.add((GroupMember) member.clone());
                }
            }

            // The balance is deducted before any message or request is sent.
            long balance = GOLD_VAl - giftVal;
            GOLD_VAl = balance;
            goldTextView.setText(MessageFormat.format("{0}", balance < 0L ? 0L : balance));
            // Combo applies only with exactly one recipient. The first tap applies the selection
            // and starts the combo, while a tap on an already pending item stops and resets it.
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
                // In a chat (chatType > 0), a blind box can go to one recipient only.
                if (chatType > 0 && selectedMembers.size() > 1) {
                    showToast(getStringById(R.string.black_box_not_support_all));
                    return;
                }
                List<String> idList = new ArrayList<>();
                for (GroupMember member : selectedMembers) {
                    idList.add(member.userId);
                    addGiftMessage(buildGiftData2(member));
                }
                if (mPresenter != null) {
                    ((LiveMainPresenter) mPresenter).giveBlackBox3(5, TextUtils.equals(gift.getId(), "5555") ? 1 : 2,
                            chatType > 0 ? targetId : "", idList, giftCount);
                }
            } else {
                if (gift.getGiftType() == 2) {
                    // Recipient ids are joined with commas, for example "a,b,c", and go in one
                    // request.
                    StringBuilder idBuilder = new StringBuilder();
                    for (GroupMember member : selectedMembers) {
                        if (idBuilder.length() > 0) {
                            idBuilder.append(",");
                        }
                        idBuilder.append(member.userId);
                        addGiftMessage(buildGiftData2(member));
                    }
                    if (mPresenter != null) {
                        // The local reward animation plays once with giftCount, not once per
                        // recipient.
                        sendGiftRequest(gift, giftCount);
                        mPresenter.sendGift(4, gift.getUrl(), chatType > 0 ? targetId : "", idBuilder.toString(),
                                String.valueOf(giftCount), gift.getId());
                    }
                } else {
                    // Other gift types send one message per recipient, skipping members whose gift
                    // data is null.
                    for (GroupMember member : selectedMembers) {
                        CustomMsgGiftData data = buildGiftData2(member);
                        // A null gift data for one member does not stop sending to the rest.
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
    public void onGroupMembersLoaded2(@Nullable Object data) {
        // Updates only while visible. Selections are cleared even if the data is null.
        if (isVisible()) {
            selectedMembers.clear();

            List members = (List) data;
            // Null data keeps the empty state and the previous seat members.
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

}
