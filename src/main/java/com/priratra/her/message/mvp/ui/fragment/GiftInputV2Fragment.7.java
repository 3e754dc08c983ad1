package com.priratra.her.message.mvp.ui.fragment;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import combo.ComboGiftManager;

import listener.SingleClickListener;

import api.ImChatApi;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.bumptech.glide.integration.webp.decoder.WebpDrawable;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.priratra.her.adapter.GiftRecyclerAdapter;
import com.priratra.her.adapter.WeHomeRecyclerAdapter;
import com.priratra.her.commonres.bean.WishGiftBean;
import com.priratra.her.commonsdk.base.YiQiBaseDialogFragment;
import com.priratra.her.commonsdk.model.LoginUserService;
import com.priratra.her.commonsdk.utils.GlideUtil;
import com.priratra.her.commonsdk.widget.viewpager.QMUIViewPager;
import com.priratra.her.expose.model.WalletBean;
import com.priratra.her.expose.model.gift.GiftItem;
import com.priratra.her.expose.model.gift.KnapsackGiftItem;
import com.priratra.her.expose.model.gift.WeHomeBean;
import com.priratra.her.message.R;
import com.priratra.her.message.app.YiQiBaseInputFragment;
import com.priratra.her.message.databinding.LayoutWeHomeRvBinding;
import com.priratra.her.message.mvp.model.entity.GroupMember;
import com.priratra.her.message.mvp.model.entity.imconfig.SealRealTimeInfoBean;
import com.priratra.her.message.mvp.presenter.MainPresenter;
import com.priratra.her.message.mvp.ui.popup.KnapsackGiftUsePopup;
import com.priratra.her.tuikit.widget.combo.ComboButton;
import com.tencent.qcloud.tim.uikit.modules.chat.base.AbsChatLayout;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.custom.CustomMsgGiftData;
import com.tencent.qcloud.tim.uikit.widget.StaticBannerImageView;
import com.elsania.gift.bean.SendGiftBean;
import com.elsania.gift.util.RewardLayoutUtil;

import app.seal.dialog.CustomSealDialog;
import app.seal.dialog.SealPopupDialog;
import util.DensityHelper;

import java.text.DecimalFormat;
import java.text.MessageFormat;
import java.util.List;

import org.simple.eventbus.EventBus;

/**
 * The route arguments are injected by ARouter. A chatType of 0 means one-to-one chat, and any
 * other value means group chat, where targetId is used as the group id.
 */
@Route(path = "/message/gift_input")
public class GiftInputV2Fragment extends YiQiBaseInputFragment<MainPresenter> implements ImChatApi {
    public ImageView bannerImageView;
    public LayoutWeHomeRvBinding binding;
    @Autowired(name = "face_url")
    public String face_url;
    @Nullable
    public CustomTarget<Drawable> bannerTarget;
    public ImageView backgroundImage;
    public int selectedTabIndex;
    public YiQiBaseDialogFragment<?> activeDialog;
    public String pendingSenderName;
    @Autowired(name = "type")
    public int chatType;
    public TextView coinTextView;
    public ImageView arrowIcon;
    public View panelRootView;
    public String pendingMessageId;
    public TextView levelText;
    public ProgressBar tuHaoProgress;
    public boolean isInitialized;
    public Button sendButton;
    public ConstraintLayout normalLayout;
    public TextView countTextView;
    public TextView descText;
    public ConstraintLayout giftCountLayout;
    public TextView hintText;
    @Autowired(name = "id")
    public String targetId;
    @Autowired(name = "trendType")
    public int trendType;
    public QMUIViewPager giftPager;
    public boolean isComboVisible;
    public TextView titleText;
    public ConstraintLayout bottomContainer;
    public ConstraintLayout backgroundLayout;
    public String pendingGiftId;
    public ComboButton comboButton;
    public String pendingGiftName;
    public KnapsackGiftUsePopup knapsackPopup;
    public TextView comboCountView;
    @Autowired(name = "enableGiftCombo", required = true)
    public boolean enableGiftCombo;
    public ConstraintLayout extraLayout;
    public StaticBannerImageView bannerImage;
    public WeHomeRecyclerAdapter weHomeAdapter;
    @Autowired(name = "name")
    public String targetName;
    public RewardLayoutUtil rewardLayout;
    public ConstraintLayout bottomBarLayout;
    public int bannerGiftNum = 0;
    public int bannerHeight = 0;
    public int currentRank = 0;
    // 当前用于渲染的顶部 Banner 图片地址（防止图片串位）
    public String currentGiftIcon = "";
    @Autowired(name = "hideSendGift")
    public boolean hideSendGift = false;
    public int giftSendIndex;
    public List<GroupMember> groupMembers;
    public int giftQuantity;
    public List<GroupMember> selectedMembers;
    public long giftCost;
    public boolean isComboActive;
    public long comboTimeMs;
    public long pendingSenderId;
    public boolean hasCombo;

    @Override
    public void hideProgressDialog() {
        super.hideProgressDialog();
    }

    @Override
    public View onCreateContentView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is not attached here because the framework adds the returned view to the
        // container itself.
        panelRootView = inflater.inflate(R.layout.fragment_gift_panel_v2, container, false);
        initViews(panelRootView);
        return panelRootView;
    }


    public final void onSealInfoClick(SealRealTimeInfoBean itemBean) {
        // This needs at least one selected member or get(0) throws. The member is captured when
        // the dialog opens, but the knapsack path reads selectedMembers again at click time.
        GroupMember groupMember = selectedMembers.get(0);
        // A seal id of "0" or type 1 opens the dialog that asks for custom text. Any other seal
        // opens the plain popup and sends empty text.
        if (itemBean.getSealId().equals("0") || itemBean.getType() == 1) {
            CustomSealDialog customSealDialog = new CustomSealDialog(getContext(), itemBean);
            customSealDialog.setOnSealClick(new SingleClickListener() {
                @Override
                public void onSingleClick() {
                    if (GiftInputV2Fragment.getPresenterForCustomSealCheck(GiftInputV2Fragment.this) != null) {
                        // With empty custom text only a toast is shown and nothing is sent.
                        if (!TextUtils.isEmpty(customSealDialog.customTextOrEmpty())) {
                            // A backpack item is sent as a knapsack gift and the dialog is
                            // dismissed here. Otherwise the dialog itself is handed to sealUser
                            // and is not dismissed in this method.
                            if (!TextUtils.isEmpty(itemBean.getBackpackId())) {
                                ((MainPresenter) GiftInputV2Fragment.getPresenterForCustomSealKnapsack(GiftInputV2Fragment.this)).sendKnapsackGift(6, GiftInputV2Fragment.getKnapsackAdapter(GiftInputV2Fragment.this).getSelectedKnapsackGift(), chatType != 0, chatType != 0 ? targetId : "", selectedMembers.get(0).userId, 1, itemBean.getBackpackId(), 2, customSealDialog.customTextOrEmpty());
                                customSealDialog.dismiss();
                            } else {
                                ((MainPresenter) GiftInputV2Fragment.getPresenterForCustomSeal(GiftInputV2Fragment.this)).sealUser(9, 14, customSealDialog, itemBean.getSealId(), groupMember.userId, GiftInputV2Fragment.getSealRoomId(GiftInputV2Fragment.this), chatType == 0 ? "oneToOne" : "group", chatType != 0 ? targetId : "", customSealDialog.customTextOrEmpty());
                            }
                        } else {
                            showToast(getResString(R.string.custom_tips_null));
                        }
                    }
                }
            });
            customSealDialog.show();
        } else {
            SealPopupDialog sealPopupDialog = new SealPopupDialog(getContext(), itemBean);
            sealPopupDialog.setOnSealClick(new SingleClickListener() {
                @Override
                public void onSingleClick() {
                    if (GiftInputV2Fragment.getPresenterForSealCheck(GiftInputV2Fragment.this) != null) {
                        if (!TextUtils.isEmpty(itemBean.getBackpackId())) {
                            ((MainPresenter) GiftInputV2Fragment.getPresenterForSealKnapsack(GiftInputV2Fragment.this)).sendKnapsackGift(6, GiftInputV2Fragment.getKnapsackAdapter(GiftInputV2Fragment.this).getSelectedKnapsackGift(), chatType != 0, chatType != 0 ? targetId : "", selectedMembers.get(0).userId, 1, itemBean.getBackpackId(), 2, "");
                            sealPopupDialog.dismiss();
                        } else {
                            ((MainPresenter) GiftInputV2Fragment.getPresenterForSeal(GiftInputV2Fragment.this)).sealUser(9, 14, sealPopupDialog, itemBean.getSealId(), groupMember.userId, GiftInputV2Fragment.getSealRoomId(GiftInputV2Fragment.this), chatType == 0 ? "oneToOne" : "group", chatType != 0 ? targetId : "", "");
                        }
                    }
                }
            });
            sealPopupDialog.show();
        }
    }

    /**
     * The bar runs from zero to start plus remain, and its fill is start. For example, start 300
     * and remain 700 give a max of 1000 and a fill of 30%.
     */
    public final void updateTuHaoLevel(WalletBean.TuhHaoInfo info) {
        levelText.setText(MessageFormat.format("LV.{0}", info.getTuHaoLevel()));
        tuHaoProgress.setMax((int) (info.getTuHaoStart() + info.getTuHaoRemain()));
        tuHaoProgress.setProgress((int) info.getTuHaoStart());
    }

    /**
     * Combo is set back to the route flag, any running combo is ended, and queued reward
     * animations are cleared.
     */
    public void resetCombo() {
        if (comboButton != null)
            comboButton.setComboEnabled(enableGiftCombo);
        ComboGiftManager.getInstance().onFinish();
        if (rewardLayout != null)
            rewardLayout.clear();
    }

    public final void updateGiftDisplay(String desc1, String desc2, String content, int levelColor, float intimacy, String times, int levelId, boolean unlock, String desc, String s, String name) {
        countTextView.setVisibility(View.VISIBLE);
        // This is an exact float comparison, so only an intimacy of exactly zero counts as none.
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
            // This early return covers the case with no second description and zero intimacy, and
            // it skips the banner, the count text and the resize below.
            return;
        }
        else
        {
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
        if (intimacy > 0) {
            DecimalFormat df = new DecimalFormat("##0.0");
            // The value is intimacy times levelColor with one decimal place. For example, 1.5 × 2
            // gives "3.0".
            String intimacyText = df.format(intimacy * levelColor);
            integalTimeBuilder.append(MessageFormat.format(getResString(R.string.intimacy_add), intimacyText));
        }
        if (!TextUtils.isEmpty(times)) {
            // A times value of "3" is appended as "(×3)".
            integalTimeBuilder.append("(×").append(times).append(")");
        }

        // A trendType of 1 always hides the gift count row.
        if (trendType == 1) {
            giftCountLayout.setVisibility(View.GONE);
        } else {
            giftCountLayout.setVisibility(View.VISIBLE);
        }

        if (!TextUtils.isEmpty(s)) {
                // The sender name, banner URL and rank are reset before loading starts, so
                // callbacks from earlier requests see the new URL.
                this.pendingSenderName = name;
                backgroundLayout.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.white));
                backgroundImage.setVisibility(View.VISIBLE);
                this.currentGiftIcon = s;
                this.currentRank = 0;
                // The old images are cleared before the new load starts, so the previous gift's
                // banner is not shown while this one loads.
                clearImages();
                backgroundImage.setImageDrawable(null);
                resetTopImage();
                // A dynamic WebP is loaded as a WebpDrawable so its animation can be started.
                // Every other format goes through bannerTarget at its original size.
                if (GlideUtil.isDynamicWebpUrl(s)) {

                    loadImageUrl(s);

                    ImageViewTarget<WebpDrawable> webpTarget = new ImageViewTarget<WebpDrawable>(backgroundImage) {

                        @Override
                        protected void setResource(@Nullable WebpDrawable resource) {
                            view.setImageDrawable(resource);
                            // Glide passes null when the request is cleared, so the animation is
                            // only started on a real resource.
                            if (resource == null) {
                                return;
                            }

                            resource.start();
                        }


                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                            super.onLoadFailed(errorDrawable);

                            // A failure only resets the panel when this request's URL is still the
                            // current one, so a late failure from an earlier gift cannot undo a
                            // newer banner.
                            if (TextUtils.equals(GiftInputV2Fragment.getCurrentImageUrl(GiftInputV2Fragment.this), s)) {
                                GiftInputV2Fragment.setSelectedIndex(GiftInputV2Fragment.this, 0);

                                GiftInputV2Fragment.resetBottomImage(GiftInputV2Fragment.this);
                                GiftInputV2Fragment.refreshBottomState(GiftInputV2Fragment.this);
                            }
                        }

                    };

                    Glide.with(backgroundImage).as(WebpDrawable.class).load(s).into(webpTarget);

                    // Returning here skips the rest of the method for animated WebP banners, so
                    // the send button, count text, combo count view and layout sizes are left as
                    // they were.
                    return;
                }
                loadImageUrl(s);

                bannerTarget = new CustomTarget<Drawable>(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL) {

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                        // Clearing an old request only puts its placeholder back while its URL is
                        // still current, so it never blanks a banner that was loaded later.
                        if (TextUtils.equals(GiftInputV2Fragment.getCurrentImageUrl(GiftInputV2Fragment.this), s)) {
                            GiftInputV2Fragment.getBackgroundImage(GiftInputV2Fragment.this).setImageDrawable(placeholder);
                        }
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);

                        if (TextUtils.equals(GiftInputV2Fragment.getCurrentImageUrl(GiftInputV2Fragment.this), s)) {
                            GiftInputV2Fragment.setSelectedIndex(GiftInputV2Fragment.this, 0);

                            GiftInputV2Fragment.resetBottomImage(GiftInputV2Fragment.this);
                            GiftInputV2Fragment.refreshBottomState(GiftInputV2Fragment.this);
                        }
                    }
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        // A result for a URL that is no longer current is dropped, so a slow
                        // earlier load cannot overwrite the banner of the gift now selected.
                        if (!TextUtils.equals(GiftInputV2Fragment.getCurrentImageUrl(GiftInputV2Fragment.this), s)) {
                            return;
                        }

                        GiftInputV2Fragment.getBackgroundImage(GiftInputV2Fragment.this).setImageDrawable(resource);
                        // Animated drawables other than WebP do not play on their own and have to
                        // be started here.
                        if (resource instanceof Animatable) {
                            ((Animatable) resource).start();
                        }
                    }

                };

                // SIZE_ORIGINAL decodes the image at full size with no downscaling to the view.
                Glide.with(backgroundImage)

                        .load(s)

                        .override(Target.SIZE_ORIGINAL)

                        .into(bannerTarget);

            }
        else
        {
                // With no banner URL, all banner state is cleared and the image is hidden, so
                // nothing from the previous gift stays on screen.
                this.pendingSenderName = null;
                this.currentGiftIcon = "";
                this.currentRank = 0;

                clearImages();
                backgroundImage.setImageDrawable(null);
                backgroundImage.setVisibility(View.GONE);
                resetTopImage();
        }
        sendButton.setVisibility(
             View.GONE
        );
        // A non-empty desc replaces the text built from desc2, intimacy and times.
        if (TextUtils.isEmpty(desc)) {
            countTextView.setText(Html.fromHtml(integalTimeBuilder.toString()));
        } else {
            countTextView.setText(desc);
        }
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
        // A userId of "-1" stands for the all-members entry.
        if (TextUtils.equals(bean.userId, "-1")) {
            // 选中: 全部成员
            GiftRecyclerAdapter giftAdapter = getCurrentGiftAdapter();
            GiftItem selectedGift = (giftAdapter != null) ? giftAdapter.getSelectedGift() : null;
            if (selectedGift != null) {
                // These two gift ids are refused for all members. A toast is shown and the current
                // selection stays as it was.
                if (TextUtils.equals(selectedGift.getId(), "5555") || TextUtils.equals(selectedGift.getId(), "5556")) {
                    showToast(getResString(R.string.black_box_not_support_all));
                    return;
                }
            }
            // If any of these views or the list is null, the selection is silently left unchanged.
            if (comboButton != null && descText != null && arrowIcon != null && selectedMembers != null) {
                // Sending to all members turns combo off, ends any running combo and resets the
                // backpack count to 1.
                comboButton.setComboEnabled(false);
                ComboGiftManager.getInstance().onFinish();
                setBackpackCount(1);
                descText.setText(R.string.all_member);
                descText.setCompoundDrawables(null, null, null, null);
                arrowIcon.setVisibility(View.VISIBLE);
                arrowIcon.setImageResource(R.drawable.ic_message_all_member);
                selectedMembers.clear();
                // This copies the entries into selectedMembers, so a later clearAllMembers leaves
                // the selection intact.
                selectedMembers.addAll(groupMembers);

            }
        } else {
            // 选中: 单个成员
            if (comboButton != null && descText != null && arrowIcon != null && selectedMembers != null) {
                // Picking one member turns combo back on and ends the running combo, so the count
                // starts again for the new receiver.
                comboButton.setComboEnabled(true);
                ComboGiftManager.getInstance().onFinish();
                descText.setText(bean.userNickname);
                descText.setCompoundDrawables(null, null, null, null);
                arrowIcon.setVisibility(View.VISIBLE);
                arrowIcon.setScaleType(ImageView.ScaleType.CENTER_CROP);
                GlideUtil.loadRoundImage(bean.userAvatar, arrowIcon, DensityHelper.dp2px(getContext(), 8.0F));
                selectedMembers.clear();
                // The stored member is a new object that carries only the id, avatar and nickname.
                selectedMembers.add(new GroupMember(bean.userId, bean.userAvatar, bean.userNickname));
            }
        }
    }
    public final void resetLayoutHeights() {
        // Both rows go back to WRAP_CONTENT before the refresh, so old fixed heights do not carry
        // over.
        setViewHeight(bannerImageView, ViewGroup.LayoutParams.WRAP_CONTENT);
        setViewHeight(giftCountLayout, ViewGroup.LayoutParams.WRAP_CONTENT);
        refreshLayoutHeights();
    }
    public void clearAllMembers() {

        // A null list is ignored. Otherwise the list is cleared in place, so anything holding the
        // same list sees it empty.
        if (groupMembers == null)
            return;

        groupMembers.clear();

    }
    public final void showUsePopup(String content, KnapsackGiftItem.DialogJsonDate dialogJsonDate) {
        knapsackPopup = new KnapsackGiftUsePopup(getContext(), view -> handleKnapsackUse(dialogJsonDate, content, view));
        // The popup is filled from the route's target name and avatar before the event is posted
        // and the popup is shown.
        knapsackPopup.showGiftInfo(dialogJsonDate.getTitle(), targetName, face_url, "0");
        EventBus.getDefault().post(true, "sendIntimacy");
        knapsackPopup.showPopupWindow();
    }
    public CustomMsgGiftData buildWeHomeGiftData(GroupMember member) {
        // A WeHome gift has to be selected or the builder calls below fail.
        WeHomeBean.GiftListDTO weHomeBean = weHomeAdapter.getSelectedWeHomeGift();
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
    /**
     * Returns -2, the value of ViewGroup.LayoutParams.WRAP_CONTENT, when the count layout is
     * hidden or no source applies. Otherwise it takes the first of these that is visible: the
     * extra layout's tab bar height, then bannerGiftNum, then bannerHeight, and each number is
     * only used when it is positive.
     */
    public final int getAvailableGiftNum() {
        if (giftCountLayout.getVisibility() != View.VISIBLE) {
            return -2;
        }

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
        int targetType = getSelectedType();
        return type == targetType;
    }



    public final void sendGiftMessage(WishGiftBean.GiftBean selectedGift) {

        // Only the first selected member receives the gift, so at least one must be selected.
        CustomMsgGiftData customMsgData = buildGiftMsgData(selectedMembers.get(0), selectedGift);
        // The reward animation is shown before the send result arrives, so it also appears when
        // sending fails.
        if (rewardLayout != null) {
            SendGiftBean sendGiftBean = new SendGiftBean(customMsgData.getFrom_account(), customMsgData.gift_id, customMsgData.getSenderName(), customMsgData.giftName, customMsgData.url, 5000L);
            sendGiftBean.setTheSendGiftSize(customMsgData.getTheSendGiftSize());
            rewardLayout.showGift(sendGiftBean);
        }
        sendCustomGiftMessage(customMsgData, new AbsChatLayout.SendMessageCallBack() {
            // Only success is handled, and it reloads the room members for targetId.
            @Override
            public void sendMessageSuccess(MessageInfo messageInfo) {
                ((MainPresenter) GiftInputV2Fragment.getPresenterForGiftSent(GiftInputV2Fragment.this))
                        .reloadRoomMembers(GiftInputV2Fragment.getComboVisibilityValue(GiftInputV2Fragment.this), GiftInputV2Fragment.this.targetId);
            }
        });
    }

}
