package com.priratra.her.message.mvp.ui.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import api.ImChatApi;
import combo.ComboGiftManager;
import config.AppConfigUtil;
import util.DensityUtil;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.SpanUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.priratra.her.adapter.GiftRecyclerAdapter;
import com.priratra.her.adapter.KnapsackRecyclerAdapter;
import com.priratra.her.adapter.PrivilegeGiftRecyclerAdapter;
import com.priratra.her.adapter.SealRecyclerAdapter;
import com.priratra.her.adapter.WeHomeRecyclerAdapter;
import com.priratra.her.commonres.bean.WishGiftBean;
import com.priratra.her.commonsdk.model.LoginUserService;
import com.priratra.her.commonsdk.utils.GlideUtil;
import com.priratra.her.commonsdk.widget.NewCustomLookTabLayout;
import com.priratra.her.commonsdk.widget.viewpager.QMUIViewPager;
import com.priratra.her.expose.model.gift.GiftItem;
import com.priratra.her.expose.model.gift.KnapsackGiftItem;
import com.priratra.her.expose.model.gift.WeHomeBean;
import com.priratra.her.message.R;
import com.priratra.her.message.app.YiQiBaseInputFragment;
import com.priratra.her.message.mvp.model.entity.GroupMember;
import com.priratra.her.message.mvp.model.entity.airdrop.AirdropCallBean;
import com.priratra.her.message.mvp.presenter.MainPresenter;
import com.priratra.her.message.mvp.ui.popup.GroupMembersPopup;
import com.priratra.her.tuikit.widget.combo.ComboButton;
import com.tencent.qcloud.tim.uikit.modules.message.custom.CustomMsgGiftData;
import com.tencent.qcloud.tim.uikit.widget.StaticBannerImageView;
import com.elsania.gift.util.RewardLayoutUtil;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

@Route(path = "/message/gift_input")
public class GiftInputV2Fragment extends YiQiBaseInputFragment<MainPresenter>
        implements ImChatApi {

    public ImageView bannerImageView;
    @Autowired(name = "intentData")
    public Intent intentData;
    public ConstraintLayout bottomLayout2;
    public boolean hasDynamicBanner;
    @Autowired(name = "isDarkMode")
    public boolean darkMode;
    public ImageView backgroundImage;
    public int giftSendIndex;
    @Autowired(name = "type")
    public int chatType;
    public TextView hintText;
    @Nullable
    public CustomTarget<Drawable> drawableTarget;
    public View panelRootView;
    public boolean hasStaticBanner;
    public String extraInfo;
    public String bannerText;
    public boolean hasCombo;
    public int initialCount;
    public SealRecyclerAdapter sealAdapter;
    public GiftRecyclerAdapter giftAdapter;
    public ProgressBar goldText;
    public ConstraintLayout bottomBarLayout;
    public TextView goldPigTitleText;
    @Autowired(name = "id")
    public String targetId;
    public NewCustomLookTabLayout tabLayout;
    public RecyclerView giftRecyclerView;
    public TextView priceText;
    public QMUIViewPager giftPager;
    public KnapsackRecyclerAdapter knapsackAdapter;
    public GiftRecyclerAdapter giftAdapter2;
    public TextView coinTextView;
    public ConstraintLayout contentLayout;
    public String chatTitle;
    public String extraParam;
    public ConstraintLayout headerLayout;
    public ComboButton comboButton;
    public String pendingMessageId;
    public PrivilegeGiftRecyclerAdapter privilegeAdapter;
    @Autowired(name = "enableGiftCombo", required = true)
    public boolean comboEnabled;
    @Nullable
    public CustomTarget<Bitmap> bitmapTarget;
    public StaticBannerImageView bannerImage;
    public WeHomeRecyclerAdapter weHomeAdapter;
    @Autowired(name = "isOnlyGift")
    public boolean onlyGift;
    public String goldPigTitle;
    public RewardLayoutUtil rewardLayout;
    public int bannerHeight = 0;
    public String remoteBannerTag = "";
    @Autowired(name = "hideSendGift")
    public boolean hideSendGift = false;
    public int adsMsgType;
    public int airdropMsgType;
    public List<GroupMember> groupMembers;
    public int giftQuantity;
    public List<GroupMember> selectedMembers;
    public List<String> bannerUrls;
    public WishGiftBean wishGift;
    public long goldBalance;
    public long giftCost;
    public Runnable pendingTask;

    public final GiftItem getGiftSelection(boolean singleSelection) {
        // Returns null until the tab layout has been created. singleSelection picks the selected
        // gift; otherwise the pending gift is returned.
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
     * Each view is checked separately because any of them may not be inflated yet.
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


    public final GiftItem getCurrentGift() {
        int currentTab = giftPager.getCurrentItem();
        GiftRecyclerAdapter adapter = getAdapterByTab(currentTab);
        if (adapter != null) {
            return adapter.getSelectedGift();
        }
        // When no regular adapter serves the tab, the privilege adapter answers only if
        // isTypeMatch accepts the tab.
        if (isTypeMatch(currentTab)) {
            return privilegeAdapter != null ? privilegeAdapter.getSelectedGift() : null;
        }
        return null;
    }


    public final void loadBanner(@NonNull String bannerUrl) {
        if (backgroundImage == null) {
            return;
        }
        // Clears the previous request first so its callbacks stop before a new target takes over
        // the field.
        if (bitmapTarget != null) {
            Glide.with(backgroundImage).clear(bitmapTarget);
            bitmapTarget = null;
        }
        // Loads at original size so the bitmap's width and height are the real image dimensions
        // used for the height calculation.
        bitmapTarget = new CustomTarget<Bitmap>(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL) {
            @Override
            public void onResourceReady(@NonNull Bitmap resource,
                                        @Nullable Transition<? super Bitmap> transition) {
                // Ignores this result if the banner key has moved on to another URL, so a slower
                // earlier load cannot overwrite a newer banner.
                if (!TextUtils.equals(GiftInputV2Fragment.getBannerKey(GiftInputV2Fragment.this), bannerUrl)) {
                    return;
                }
                // Apply the size once the banner view has been laid out
                GiftInputV2Fragment.getBannerImageView(GiftInputV2Fragment.this)
                        .post(() -> applyBitmap(resource, bannerUrl));
            }

            private void applyBitmap(@NonNull Bitmap bitmap, @NonNull String bannerUrl) {
                GiftInputV2Fragment.showGiftMessage(GiftInputV2Fragment.this, bitmap.getWidth(), bitmap.getHeight(),
                        bannerUrl);
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {

            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                super.onLoadFailed(errorDrawable);
                // A failure resets the bottom area only when it belongs to the URL that is still
                // current. A stale request failing leaves the newer banner untouched.
                if (TextUtils.equals(GiftInputV2Fragment.getBannerKey(GiftInputV2Fragment.this), bannerUrl)) {
                    GiftInputV2Fragment.setSelectedIndex(GiftInputV2Fragment.this, 0);
                    GiftInputV2Fragment.resetBottomImage(GiftInputV2Fragment.this);
                    GiftInputV2Fragment.refreshBottomState(GiftInputV2Fragment.this);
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
        this.weHomeAdapter.setOnItemClickListener(new WeHomeRecyclerAdapter.OnGiftSelectListener() {
            @Override
            public void onSendGift(WeHomeBean.GiftListDTO gift) {
                GiftInputV2Fragment.selectWeHomeGift(GiftInputV2Fragment.this, gift);
            }

            @Override
            public void onGiftClick(WeHomeBean.GiftListDTO gift, int position) {
                if (gift != null) {
                    GiftInputV2Fragment.showWeHomeGift(GiftInputV2Fragment.this, gift);
                    GiftInputV2Fragment.clickPosition(GiftInputV2Fragment.this, gift.getTitle(), gift.getGiftDesc(),
                            gift.getImg(), GiftInputV2Fragment.getTargetType(GiftInputV2Fragment.this),
                            gift.getIntimacyVal(), gift.getIntimacyReta(), 0, false, gift.getGiftDesc(),
                            gift.getBanner_image(), gift.getBanner_url());
                }
            }

            @Override
            public void onGiftReselected(WeHomeBean.GiftListDTO gift) {
                GiftInputV2Fragment.selectWeHomeGift(GiftInputV2Fragment.this, gift);
            }
        });
        return createGiftView(this.weHomeAdapter);
    }


    public final void setupBanner() {
        // The banner is shown only for male users; everyone else always gets the reset state.
        if (!LoginUserService.getInstance().isMale()) {
            this.hasStaticBanner = false;
            resetBannerState();
            return;
        }
        // 静态Banner
        if (bannerUrls != null && bannerUrls.size() > 0 && !TextUtils.isEmpty(bannerUrls.get(0))) {
            this.hasStaticBanner = true;
            remoteBannerTag = bannerUrls.get(0);
            // The height is zeroed and the old image is cleared before new URLs are bound, so
            // stale content and size are not shown while loading.
            bannerHeight = 0;
            stopBannerImage();
            bannerImage.setImageDrawable(null);
            bannerImage.setVisibility(View.VISIBLE);
            refreshBannerLayout();
            resizeLayouts();
            bannerImage.setOnBannerListener(position -> openBannerAction(position));
            bannerImage.update(bannerUrls);
        } else {
            hasStaticBanner = false;
            resetBannerState();
        }
    }

    public final RecyclerView createGiftListView() {
        this.giftAdapter = new GiftRecyclerAdapter(darkMode);
        this.giftAdapter.setOnItemClickListener(new GiftRecyclerAdapter.OnGiftClickListener() {
            @Override
            public void onItemSelected(GiftItem gift, int position) {
                if (gift != null) {
                    GiftInputV2Fragment fragment = GiftInputV2Fragment.this;
                    GiftInputV2Fragment.onGiftSelected(fragment, gift, GiftInputV2Fragment.getGiftAdapter(fragment));
                    GiftInputV2Fragment.clickPosition(GiftInputV2Fragment.this, gift.getTitle(), gift.getGiftDesc(),
                            gift.getImg(), GiftInputV2Fragment.getTargetType(GiftInputV2Fragment.this),
                            gift.getIntimacyVal(), gift.getIntimacyReta(), 0, false, gift.getGiftDesc(),
                            gift.getBanner_image(), gift.getBanner_url());
                }
            }

            @Override
            public void onSendClick(GiftItem selectedItem) {
                GiftInputV2Fragment fragment = GiftInputV2Fragment.this;
                GiftInputV2Fragment.confirmGiftSelection(fragment, selectedItem,
                        GiftInputV2Fragment.getGiftAdapter(fragment));
            }

            @Override
            public void onSelectedItemClick(GiftItem selectedItem) {
                GiftInputV2Fragment fragment = GiftInputV2Fragment.this;
                GiftInputV2Fragment.confirmGiftSelection(fragment, selectedItem,
                        GiftInputV2Fragment.getGiftAdapter(fragment));
            }
        });
        List<GiftItem> giftItems = filterGiftItems(AppConfigUtil.getGiftList(context, 7));
        this.giftAdapter.setGifts(giftItems);
        return createGiftRecyclerView(this.giftAdapter);
    }

    public void updateGoldProgress(String title, int total, int current) {
        // Values are stored before the view check, so they survive a call made before the views
        // exist. The progress reads as "current/total", for example 3/10.
        this.giftSendIndex = total;
        this.initialCount = current;
        this.goldPigTitle = title;
        if (priceText == null) {
            return;
        }
        goldPigTitleText.setText(getString(R.string.group_gold_pig_title, title));
        priceText.setText(current + "/" + total);
        goldText.setMax(total);
        goldText.setProgress(current);
    }


    public final void applyWishGift(WishGiftBean bean) {
        // Nothing happens until wishGift is set.
        if (wishGift != null) {
            setupBanner();
            updateWishGiftViews();
            // The combo flag is true only for a wish gift that is unsent and still exists. A
            // take-down record overrides this and forces it to false.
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
            refreshGiftPanelState();
        }
    }

    public void setRewardLayout(RewardLayoutUtil rewardLayout) {
        this.rewardLayout = rewardLayout;
    }


    public final void showGroupMembersPopup(View anchor) {
        // Does nothing while the activity is finishing or destroyed.
        if (getActivity().isFinishing() || getActivity().isDestroyed()) {
            return;
        }
        GroupMembersPopup popup = new GroupMembersPopup(getActivity(), groupMembers);
        popup.setOnMemberSelectedListener(new GroupMembersPopup.OnMemberSelectedListener() {
            @Override
            public void onMemberSelected(GroupMember member) {
                popup.dismiss();
                // Choosing a member replaces the selection, so the list always holds exactly one
                // member afterwards.
                GiftInputV2Fragment.this.selectedMembers.clear();
                GiftInputV2Fragment.this.selectedMembers.add(member);
                GiftInputV2Fragment.getNicknameView(GiftInputV2Fragment.this).setText(member.userNickname);
                GiftInputV2Fragment.getGiftImage(GiftInputV2Fragment.this).setScaleType(ImageView.ScaleType.CENTER_CROP);
                GlideUtil.loadRoundImage(member.userAvatar, GiftInputV2Fragment.getGiftImage(GiftInputV2Fragment.this),
                        DensityUtil.dp2px(GiftInputV2Fragment.this.getContext(), 8.0F));
            }

            @Override
            public void onAdapterReady(GroupMembersPopup.GroupMembersAdapter adapter) {

            }
        });
        popup.showAsDropDown(anchor, 0, 0);
    }

    public final void onGiftItemSelected(GiftItem item, GiftRecyclerAdapter adapter) {
        // The combo and backpack count are reset to 1 before the display is refreshed, so the new
        // gift never inherits the previous selection's quantity.
        resetCombo();
        setBackpackCount(1);
        updateGiftDisplay(item.getTitle(), item.getGiftDesc(), item.getImg(), giftQuantity, item.getIntimacyVal(), item.getIntimacyReta(), 0, false, item.getGiftDesc(), item.getBanner_image(), item.getBanner_url());
        if (adapter != null) {
            adapter.applySelection();
        }
        // The headline hint is shown only when sending is not hidden, the gift type is not 2, the
        // headline state is not 3, and the id is neither special id. In every other case the hint
        // is hidden.
        if (!hideSendGift && item.getGiftType() != 2 && AppConfigUtil.getHeadlinesState(requireActivity()) != 3
                && !TextUtils.equals(item.getId(), "5555")
                && !TextUtils.equals(item.getId(), "5556")) {
            updateGiftPriceText(item);
        } else {
            hintText.setVisibility(View.GONE);
        }
    }

    /**
     * Items marked as purchase return false without any change. The first click only selects the
     * item and returns true. A click on the already-selected item runs the gold check.
     */
    public final boolean handleWeHomeGift(WeHomeBean.GiftListDTO selectedItem) {
        if (selectedItem.isPurchase()) {
            return false;
        }
        if (!weHomeAdapter.isClickedSelected()) {
            resetCombo();
            setBackpackCount(1);
            updateGiftDisplay(selectedItem.getTitle(), selectedItem.getGiftDesc(), selectedItem.getImg(), giftQuantity, selectedItem.getIntimacyVal(), selectedItem.getIntimacyReta(), 0, false, selectedItem.getGiftDesc(), selectedItem.getBanner_image(), selectedItem.getBanner_url());
            weHomeAdapter.applyClickedSelection();
            return true;
        }
        return checkGoldEnough(selectedItem.getPrice(), giftQuantity, 1, 106);
    }

    public final void showAirdropPanel(AirdropCallBean bean) {
        // Skips silently when the fragment is detached, hidden or being removed.
        if (isDetached() || isHidden() || isRemoving()) {
            return;
        }
        showSuperPopup(0, 100, bean);
    }

    /**
     * Deducts the cost locally before sending. The shown balance is clamped at 0, but the field
     * itself can go negative.
     */
    public final void sendSelectedGifts() {
        goldBalance = goldBalance - giftCost;
        coinTextView.setText(MessageFormat.format("{0}", goldBalance < 0L ? 0L : goldBalance));
        // Combo playback starts only when combo is enabled and exactly one recipient is selected.
        if (comboEnabled && selectedMembers.size() == 1) {
            CustomMsgGiftData msg = buildGiftMsgData(selectedMembers.get(0));
            ComboGiftManager.getInstance().setComboGiftData(msg);
            ComboGiftManager.getInstance().start();
        }
        // The gift is read from privilegeAdapter and must be non-null here. selectedMembers must
        // also be non-null.
        GiftItem item = privilegeAdapter.getSelectedGift();
        // For these two ids, a message is sent per member and the server is called once with the
        // whole uid list. The second argument is 1 for "5555" and 2 otherwise.
        if (TextUtils.equals(item.getId(), "5555") ||
                TextUtils.equals(item.getId(), "5556")) {
            List<String> uidList = new ArrayList<>();
            for (GroupMember member : selectedMembers) {
                uidList.add(member.userId);
                sendGiftMessage(buildGiftMessageData(member));
            }
            // 告诉业务服务器，发礼物
            if (presenter != null) {
                // The target id is passed only when chatType is positive; otherwise an empty
                // string is sent.
                presenter.giveBlackBox2(11, TextUtils.equals(item.getId(), "5555") ? 1 : 2, chatType > 0 ? targetId : "", uidList, giftQuantity);
            }
        } else {
            // For gift type 2, recipient ids are joined with commas, for example "a,b,c", with no
            // leading or trailing comma. One server call covers all of them.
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
                // Other gift types only post one message per member, with no presenter call.
                for (GroupMember member : selectedMembers) {
                    postGiftMessage(buildGiftMsgData(member), null);
                }
            }
        }
    }

    public final void showAirdropDialog(int packageTab) {
        // Skips silently when the fragment is detached, hidden or being removed. Otherwise the
        // gift reload is requested before the popup opens.
        if (isDetached() || isHidden() || isRemoving()) {
            return;
        }
        if (presenter != null) {
            presenter.loadAirdropGifts(4, 0, false);
        }
        showSuperPopup(1, packageTab, null);
    }

    @Override
    public String formatCount(int number) {
        return super.formatCount(number);
    }

    public final void updateGiftPriceText(GiftItem item) {
        hintText.setVisibility(View.GONE);
        // The price must be an integer string, because parseInt throws NumberFormatException on
        // anything else. The tiers are 10000 and up, 1000 to 9999, and below 1000.
        int price = Integer.parseInt(item.getPrice());
        CharSequence targetLabel = item.getTitle();
        // Number of gifts needed to reach the headline threshold for this price tier
        int number = 0;
        String replaceHead = "";
        if (price >= 10000) {
            int totalAmount = AppConfigUtil.getWordHeadlines(requireContext());
            // This is ceiling division, giving the smallest count whose total reaches the
            // threshold. For example, a threshold of 5000 and a price of 1200 gives 4 with
            // remainder 200, so 5 gifts are needed.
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
        SpanUtils span = SpanUtils.dddDD(hintText);
        span.DcCcCd(targetLabel +
                        "：打赏/连送")
                .DccC(Color.parseColor("#333333"))
                .DcCcCd(MessageFormat.format("{0}个", number))
                .DccC(Color.parseColor("#F35D5D"))
                .DcCcCd(MessageFormat.format("可上{0}", replaceHead))
                .DccC(Color.parseColor("#333333"));
        span.DCdCCdC();
    }


    public final RecyclerView createKnapsackListView() {
        this.knapsackAdapter = new KnapsackRecyclerAdapter(darkMode);
        this.knapsackAdapter.setOnItemClickListener(item -> handleKnapsackItem(item));
        this.knapsackAdapter.setOnItemSebdGiftClickListener(new KnapsackRecyclerAdapter.OnSendGiftListener() {
            @Override
            public void onSendClick(KnapsackGiftItem selectedItem) {
                GiftInputV2Fragment.refreshHomeList(GiftInputV2Fragment.this);
            }
        });
        return createGiftRecyclerView(knapsackAdapter);

    }


    /**
     * Scales the banner to the page width while keeping the image's aspect ratio. For example, a
     * 750x300 image on a 1080 px page gives 1080 * 300 / 750 = 432. It returns 0 when the view or
     * context is missing or either image dimension is not positive. Once the inputs are valid, the
     * result is never below 1.
     */
    public final int computeBannerHeight(int bannerWidth, int bannerHeight) {
        if (bannerImageView == null || getContext() == null || bannerWidth <= 0 || bannerHeight <= 0) {
            return 0;
        }
        int pageWidth = bannerImageView.getWidth();
        // The width falls back from the banner view to the bottom bar and then to the screen
        // width, because views report 0 before their first layout pass.
        if (pageWidth <= 0 && bottomBarLayout != null) {
            pageWidth = bottomBarLayout.getWidth();
        }
        if (pageWidth <= 0) {
            pageWidth = getResources().getDisplayMetrics().widthPixels;
        }
        return Math.max(1, pageWidth * bannerHeight / bannerWidth);
    }

}
