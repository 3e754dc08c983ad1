package com.priratra.live.mvp.ui.fragment;

import app.remote.api2.ExtraRoomApi;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import router.ActivityNavigator;

import config.AppConfigUtil;

import combo.ComboGiftManager;

import listener.SingleClickListener;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.SpanUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.integration.webp.decoder.WebpDrawable;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.Gson;
import com.priratra.her.adapter.GiftRecyclerAdapter;
import com.priratra.her.adapter.KnapsackRecyclerAdapter;
import com.priratra.her.adapter.SealRecyclerAdapter;
import com.priratra.her.commonres.popup.MessagePopup;
import com.priratra.her.commonsdk.base.YiQiBaseFragment;
import com.priratra.her.commonsdk.core.AppConfig;
import com.priratra.her.commonsdk.model.LoginUserService;
import com.priratra.her.commonsdk.utils.GlideUtil;
import com.priratra.her.commonsdk.widget.GiftAnimationView;
import com.priratra.her.commonsdk.widget.viewpager.QMUIViewPager;
import com.priratra.her.expose.model.AdvertBean;
import com.priratra.her.expose.model.gift.GiftItem;
import com.priratra.her.expose.model.gift.KnapsackGiftItem;
import com.priratra.her.message.mvp.model.entity.GroupMember;
import com.priratra.her.message.mvp.ui.popup.LuckDrawPopup;
import com.priratra.live.R;
import com.priratra.live.mvp.presenter.LiveMainPresenter;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tim.uikit.modules.chat.C2CChatManagerKit;
import com.tencent.qcloud.tim.uikit.modules.chat.GroupChatManagerKit;
import com.tencent.qcloud.tim.uikit.modules.chat.base.AbsChatLayout;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;
import com.tencent.qcloud.tim.uikit.modules.message.custom.CustomMessageUtil;
import com.tencent.qcloud.tim.uikit.modules.message.custom.CustomMsgGiftData;

import callback.ConversationCallback;

import java.text.DecimalFormat;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

import log.Logger;

@Route(path = "/live/gift_input")
public class GiftV2Fragment extends YiQiBaseFragment<LiveMainPresenter> implements ExtraRoomApi {
    public ConstraintLayout backpackLayout;
    public TextView balanceText;
    public TextView countText2;
    public ConstraintLayout bannerLayout;
    public ConstraintLayout contentLayout;
    public ImageView giftImage;
    public QMUIViewPager viewPager;
    public ImageView closeButton;
    public ViewGroup container;
    public Button sendButton;
    public GiftRecyclerAdapter giftAdapter;
    public KnapsackRecyclerAdapter knapsackAdapter;
    public SealRecyclerAdapter sealAdapter;
    public String giftSendText;
    /**
     * Empty means no banner is loading or shown.
     */
    public String currentKey = "";
    public int currentPage = 0;
    public LuckDrawPopup luckDrawPopup;
    public TextView goldTextView;
    @Autowired(name = "isOnlyGift")
    public boolean onlyGift;
    public boolean comboVisible;
    @Autowired(name = "enableGiftCombo", required = true)
    public boolean comboEnabled;
    @Autowired(name = "hideSendGift")
    public boolean hideSendGift = false;
    /**
     * Gift count starts at 1; it multiplies the intimacy and fire values and is sent as nums.
     */
    public int giftCount = 1;
    public String sendTipText = "";
    public List<GroupMember> selectedMembers = new ArrayList<>();
    public GiftMessageListener giftMessageListener;
    @Autowired(name = "id")
    public String groupOrUserId;
    @Autowired(name = "type")
    public int chatType;

    public final void refreshPanel() {
        // The send only goes ahead when at least one recipient is selected; a null or empty list
        // shows a hint instead.
        List<GroupMember> selectedMembersList = selectedMembers;
        if (selectedMembersList == null || selectedMembersList.size() == 0) {
            showToast(getStringById(R.string.tips_select_give_some_one));
        } else {
            KnapsackGiftItem selected = knapsackAdapter.getSelectedItem();
            // A free backpack gift needs a confirmation popup first; any other selection,
            // including none, is sent at once.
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
                // The chat flag is raised while the popup is open. Both buttons lower it again
                // before dismissing.
                setChatFlag(true);
                messagePopup.showPopupWindow();
            } else {
                sendKnapsackGift();
            }
        }

    }

    public final RecyclerView createGiftList() {
        // The combo visibility is copied into the adapter when it is built; later changes to the
        // field do not reach this adapter.
        giftAdapter = new GiftRecyclerAdapter(comboVisible);
        giftAdapter.setOnItemClickListener(new GiftRecyclerAdapter.OnGiftClickListener() {
            @Override
            public void onItemSelected(GiftItem giftItem, int position) {
                // Null selections are ignored.
                if (giftItem != null) {
                    applyGiftSelection(GiftV2Fragment.this, giftItem, getGiftAdapter(GiftV2Fragment.this));
                    updateGiftInfo(GiftV2Fragment.this,
                            giftItem.getTitle(),
                            giftItem.getGiftDesc(),
                            giftItem.getImg(),
                            getGiftCount(GiftV2Fragment.this),
                            giftItem.getIntimacyVal(),
                            giftItem.getFireVal(),
                            giftItem.getIntimacyReta(),
                            0, false,
                            giftItem.getGiftDesc(),
                            giftItem.getBanner_image(),
                            giftItem.getBanner_url());
                }
            }

            @Override
            public void onSelectedItemClick(GiftItem giftItem) {
                // Tapping an already selected item and tapping its send control share one handler.
                handleGiftItemClick(GiftV2Fragment.this, giftItem, getGiftAdapter(GiftV2Fragment.this));
            }

            @Override
            public void onSendClick(GiftItem giftItem) {
                handleGiftItemClick(GiftV2Fragment.this, giftItem, getGiftAdapter(GiftV2Fragment.this));
            }
        });
        List<GiftItem> gifts = filterGiftList(AppConfigUtil.getGiftList(this.getContext(), 7));
        giftAdapter.setGifts(gifts);
        return createGiftRecycler(giftAdapter);
    }

    public void sendGiftMessage(CustomMsgGiftData data, AbsChatLayout.SendMessageCallBack callback) {
        // Preview text, e.g. a gift named Rose with nums "3" gives "[Rose]x3".
        String desc = "[" + data.giftName + "]x" + data.nums;
        data.setWeHome(true);
        String dataString = CustomMessageUtil.buildCustomMessage(1101, new Gson().toJson(data));
        MessageInfo info = MessageInfoUtil.buildCustomMessage(4354, dataString, desc);
        info.setExtraData(data);
        // chatType 0 takes the one-to-one path; any other value is handled as a group.
        if (chatType == 0) {
            // The chat kit is used only when it is ready and its open conversation has this same
            // id, so the gift shows up in the visible chat. Otherwise the raw payload is sent
            // straight through the IM SDK.
            if (C2CChatManagerKit.getInstance().safetyCall() && C2CChatManagerKit.getInstance().getCurrentChatInfo().getId().equals(groupOrUserId)) {
                C2CChatManagerKit.getInstance().sendMessage(info, false, new ConversationCallback() {

                    @Override
                    public void onError(String errorCode, int code, String desc) {
                        if (code == 120001 ||
                                code == 120010 || code == 10101 || code == 10102) {
                            EventBus.getDefault().post(code, "msg");
                        }
                    }

                    @Override
                    public void onSuccess(Object result) {
                        // Only the one-to-one paths post the animation event on success. The group
                        // path plays the animation itself below.
                        EventBus.getDefault().post(new Gson().toJson(data), "show_gift_anim");
                        if (callback != null)
                            callback.sendMessageSuccess(null);
                    }
                });
            } else {
                V2TIMManager manager = V2TIMManager.getInstance();
                // The payload bytes come from getBytes() with the platform default charset, which
                // is UTF-8 on Android.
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
            // This runs right after the send is dispatched, not after it succeeds, so the panel is
            // hidden even if the send later fails.
            if (comboVisible) {
                // The early return skips only this UI step; the message has already been handed
                // off.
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
            // In a group with combo shown, the animation plays and the host activity finishes
            // without waiting for the send result.
            if (comboVisible) {
                if (getActivity() == null || getActivity().isFinishing())
                    return;
                GiftAnimationView.show(getActivity(), data.url);
                Logger.log("===========EventBus发送礼物方");
                getActivity().finish();
            }
        }
    }

    public List<String> bannerImages = new ArrayList<>();
    public ArrayList<AdvertBean> advertList = new ArrayList<>();

    /**
     * The lists are stored as given, so later changes made by the caller show up here; passing
     * null replaces the empty defaults.
     */
    public void setTabsAndAdverts(List<String> bannerImages, ArrayList<AdvertBean> advertList) {
        this.bannerImages = bannerImages;
        this.advertList = advertList;
    }

    /**
     * Returns null when there is no adapter or nothing is selected; callers must check. member
     * must not be null.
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

    @Nullable
    public CustomTarget<Drawable> drawableTarget;
    @Nullable
    public CustomTarget<Drawable> bannerDrawableTarget;
    public String bannerUrl;

    public final void showGiftInfo(
            String title, String giftCategory, String img, int currentGiftCount,
            float price, int tmp, String remark, int vipCardLevel, boolean isWeekCardExclusive,
            String intimacyHintText,
            String bannerImageUrl,
            String bannerUrl) {
        balanceText.setVisibility(View.VISIBLE);

        // The info panel is shown only when there is a description or a non-zero intimacy or fire
        // value. Otherwise it is dismissed and only the backpack row follows hideSendGift.
        if (!TextUtils.isEmpty(giftCategory) || price != 0 || tmp != 0) {
            if (!hideSendGift) {
                backpackLayout.setVisibility(View.VISIBLE);
                contentLayout.setVisibility(View.VISIBLE);
                showGiftPanel();
            } else {
                backpackLayout.setVisibility(View.GONE);
                dismissGiftPanel();
            }
            StringBuilder content = new StringBuilder(512);
            if (!TextUtils.isEmpty(giftCategory)) {
                content.append(giftCategory).append("\n");
            }
            // Negative values enter the block above but add no line. Intimacy is price times count
            // in "##0.0" form, e.g. 0.5 x 3 gives "1.5".
            if (price > 0) {
                DecimalFormat df = new DecimalFormat("##0.0");
                String intimacyValue = df.format(price * currentGiftCount);
                String msg = getStringById(R.string.intimacy_add);
                msg = MessageFormat.format(msg, intimacyValue);
                content.append(msg);
            }
            if (tmp > 0) {
                // Fire value is scaled by count too, e.g. 10 x 3 gives "+30".
                content.append("\n").append(getStringById(R.string.fire_value)).append("+").append(tmp * currentGiftCount);
            }
            bannerLayout.setVisibility(View.VISIBLE);
            contentLayout.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(bannerImageUrl)) {
                this.bannerUrl = bannerUrl;
                contentLayout.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.white));
                giftImage.setVisibility(View.VISIBLE);
                // The banner URL becomes the current key that every pending Glide callback checks
                // before touching the view.
                currentKey = bannerImageUrl;
                currentPage = 0;
                // Old targets are dropped before the new load so a slower earlier request has
                // nothing left to deliver into.
                clearTargets();
                giftImage.setImageDrawable(null);
                prepareSend();
                // Animated WebP is decoded as WebpDrawable so it can be started. Other formats go
                // through the generic drawable target below.
                if (GlideUtil.isDynamicWebpUrl(bannerImageUrl)) {
                    loadGiftImage(bannerImageUrl);
                    Glide.with(giftImage)
                            .as(WebpDrawable.class)
                            .load(bannerImageUrl)
                            .into(new ImageViewTarget<WebpDrawable>(giftImage) {
                                @Override
                                public void setResource(@Nullable WebpDrawable resource) {
                                    this.view.setImageDrawable(resource);
                                    // A null resource clears the view and starts nothing.
                                    if (resource == null) {
                                        return;
                                    }
                                    resource.start();
                                }

                                @Override
                                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                    // On failure, if this URL is still current, paging resets to 0
                                    // and the default banner is shown.
                                    super.onLoadFailed(errorDrawable);
                                    // Callbacks compare their own URL with the current key, so a
                                    // load started for an earlier gift cannot overwrite or reset
                                    // the banner once another gift has been shown.
                                    if (TextUtils.equals(getCurrentKey(GiftV2Fragment.this), bannerImageUrl)) {
                                        setCurrentPage(GiftV2Fragment.this, 0);
                                        clearBannerImage(GiftV2Fragment.this);
                                        showDefaultBanner(GiftV2Fragment.this);
                                    }
                                }
                            });
                } else {
                    loadGiftImage(bannerImageUrl);
                    // SIZE_ORIGINAL loads the image at full size instead of the view's measured
                    // size.
                    drawableTarget = new CustomTarget<Drawable>(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL) {
                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {
                            // The placeholder is applied only while this URL is still the current
                            // banner.
                            if (TextUtils.equals(getCurrentKey(GiftV2Fragment.this), bannerImageUrl)) {
                                getGiftImageView(GiftV2Fragment.this).setImageDrawable(placeholder);
                            }
                        }

                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                            super.onLoadFailed(errorDrawable);
                            if (TextUtils.equals(getCurrentKey(GiftV2Fragment.this), bannerImageUrl)) {
                                setCurrentPage(GiftV2Fragment.this, 0);
                                clearBannerImage(GiftV2Fragment.this);
                                showDefaultBanner(GiftV2Fragment.this);
                            }
                        }

                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            if (TextUtils.equals(getCurrentKey(GiftV2Fragment.this), bannerImageUrl)) {
                                getGiftImageView(GiftV2Fragment.this).setImageDrawable(resource);
                                // Only animated drawables, such as GIFs, need an explicit start.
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
                this.bannerUrl = null;
                // An empty key never equals a non-empty banner URL, so any load still in flight is
                // ignored after the banner is hidden.
                currentKey = "";
                currentPage = 0;
                clearTargets();
                giftImage.setImageDrawable(null);
                giftImage.setVisibility(View.GONE);
                prepareSend();
            }
            sendButton.setVisibility(View.GONE);
            // A non-empty hint text replaces the computed description entirely.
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
            updateGiftPanelState();
        } else {
            if (!hideSendGift) {
                backpackLayout.setVisibility(View.VISIBLE);
            } else {
                backpackLayout.setVisibility(View.GONE);
            }
            dismissGiftPanel();
        }
    }

}
