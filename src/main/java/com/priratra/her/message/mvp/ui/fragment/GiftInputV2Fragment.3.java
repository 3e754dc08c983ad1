package com.priratra.her.message.mvp.ui.fragment;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import config.AppConfigUtil;

import combo.ComboGiftManager;

import api.ImChatApi;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.priratra.her.adapter.GiftRecyclerAdapter;
import com.priratra.her.adapter.PrivilegeGiftRecyclerAdapter;
import com.priratra.her.commonsdk.model.LoginUserService;
import com.priratra.her.expose.model.gift.GiftItem;
import com.priratra.her.message.app.YiQiBaseInputFragment;
import com.priratra.her.message.mvp.model.entity.GroupMember;
import com.priratra.her.message.mvp.presenter.MainPresenter;
import com.tencent.qcloud.tim.uikit.modules.message.custom.CustomMsgGiftData;
import com.youth.banner.Banner;

import java.util.List;

@Route(path = "/message/gift_input")
public class GiftInputV2Fragment extends YiQiBaseInputFragment<MainPresenter> implements ImChatApi {

    public ImageView bannerImageView;
    public boolean hasDynamicBanner;
    public Banner banner;
    @Autowired(name = "isDarkMode")
    public boolean darkMode;
    @Autowired(name = "type")
    public int giftType;
    @Nullable
    public CustomTarget<Drawable> imageTarget;
    public ImageView rightArrow;
    public TextView questionText;
    public ConstraintLayout bottomBarLayout;
    @Autowired(name = "id")
    public String targetId;
    public RecyclerView recyclerView;
    public GiftRecyclerAdapter giftAdapter2;
    public PrivilegeGiftRecyclerAdapter privilegeAdapter;
    @Autowired(name = "isOnlyGift")
    public boolean onlyGift;
    public int bannerGiftNum = 0;
    public String bannerUrl = "";
    public int hasPrivilege;
    public int selectedTab;
    public int sendCount;
    public int giftQuantity;
    public List<GroupMember> selectedMembers;

    /**
     * Builds the gift grid. The adapter follows darkMode, and the gift list comes from AppConfigUtil
     * for the current giftType, filtered before it is shown.
     */
    public final RecyclerView initGiftRecyclerView() {
        (giftAdapter2 = new GiftRecyclerAdapter(darkMode)).setOnItemClickListener(new GiftRecyclerAdapter.OnGiftClickListener() {
            @Override
            public void onItemSelected(GiftItem gift, int position) {
                // Taps that carry no gift are ignored, so nothing is selected or sent.
                if (gift != null) {
                    GiftInputV2Fragment.selectGiftItem(GiftInputV2Fragment.this, gift);
                    GiftInputV2Fragment.sendGiftInfo(GiftInputV2Fragment.this, gift.getTitle(), gift.getGiftDesc(),
                            gift.getImg(), GiftInputV2Fragment.getGiftNumber(GiftInputV2Fragment.this),
                            gift.getIntimacyVal(), gift.getIntimacyReta(), 0, false, gift.getGiftDesc(),
                            gift.getBanner_image(), gift.getBanner_url());
                }
            }

            @Override
            public void onSelectedItemClick(GiftItem gift) {
                GiftInputV2Fragment fragment = GiftInputV2Fragment.this;
                // Tapping the already selected item takes the same path as the send button below.
                GiftInputV2Fragment.onGiftItemClicked(fragment, gift, GiftInputV2Fragment.getGiftAdapter(fragment));
            }

            @Override
            public void onSendClick(GiftItem gift) {
                GiftInputV2Fragment fragment = GiftInputV2Fragment.this;
                GiftInputV2Fragment.onGiftItemClicked(fragment, gift, GiftInputV2Fragment.getGiftAdapter(fragment));
            }
        });

        List<GiftItem> rawGifts = filterGiftItems(AppConfigUtil.getGiftList(mContext, giftType));
        giftAdapter2.setGifts(rawGifts);

        // The adapter is filled first, so the scroll runs against the loaded list.
        scrollToGiftById();
        return createGiftRecyclerView(giftAdapter2);
    }

    public final int getSpanCount() {
        // Gift-only mode returns -1 instead of a span count. Every other mode uses two.
        return onlyGift ? -1 : 2;
    }

    /**
     * Builds the message from the privilege adapter's selection, not from giftAdapter2. The combo
     * flag is true only when ComboGiftManager reports a count above zero.
     */
    public CustomMsgGiftData buildGiftMsgData(GroupMember groupMember) {
        GiftItem selectedGift = privilegeAdapter.getSelectedGift();
        if (selectedGift == null) {
            ToastUtils.cDdCc("请选择需要赠送的礼物");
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
                .GroupId(giftType == 0 ? "" : targetId)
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

    public final void clearBannerImage() {
        ImageView view = bannerImageView;
        if (view == null) {
            return;
        }
        // The custom target is cleared and dropped first, then the view itself. This stops neither
        // load from setting a stale banner later.
        if (imageTarget != null) {
            Glide.with(view).clear(imageTarget);
            imageTarget = null;
        }
        Glide.with(bannerImageView).clear(bannerImageView);
    }

    public final void onBannerImageSizeReady(int width, int height, @NonNull String url) {
        // Late size callbacks are dropped once the view or its context is gone.
        if (bannerImageView != null && getContext() != null) {
            // Ignore results for a banner that is no longer the current one
            if (!TextUtils.equals(bannerUrl, url)) {
                return;
            }
            int scaledHeight = computeImageHeight(width, height);
            // The scaled height is stored even when it is zero or less. In that case no view is
            // resized.
            bannerGiftNum = scaledHeight;
            if (scaledHeight <= 0) {
                return;
            }
            setViewHeight(bannerImageView, scaledHeight);
            // The bar height is derived from the image height just applied, so this must follow
            // it.
            setViewHeight(bottomBarLayout, adjustHeight(bannerGiftNum));
            updateLayoutState();
            resizeLayouts();
        }
    }

    public final int adjustHeight(int height) {
        // Only a positive pixel height gains ten dp, for example 300 becomes 300 + getTenDpInPx().
        // WRAP_CONTENT (-2), zero and negatives pass through unchanged.
        return height != -2 && height > 0 ? height + getTenDpInPx() : height;
    }

    @Override
    public void onDataLoaded(@Nullable Object data) {
        // Payloads that are not a String are ignored.
        if (data instanceof String) {
            List<GroupMember> groupMemberList = new Gson().fromJson((String) data, new TypeToken<List<GroupMember>>() {
            }.getType());
            // A single entry with user id "-1" selects that member directly
            if (groupMemberList.size() != 0 && TextUtils.equals(groupMemberList.get(0).userId, "-1")) {
                selectMember(groupMemberList.get(0));
            } else {
                // The selection is replaced wholesale, so an empty array clears every selected
                // member.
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
}
