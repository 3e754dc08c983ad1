/*
 * Shows a full-screen red-packet screen whose content and behaviour come from route extras copied
 * into its fields, mainly redPacketType, payOrderId, userId, gold and unit. initData sizes the
 * window, then initViews binds views and picks backgrounds, then initListener fills texts and
 * wires clicks. Opening the packet either asks the presenter to claim it, with the reply arriving
 * in onResult and starting the flip, or flips at once. The flip reveals the open layout and its
 * action button. Closing goes through killMyself and finish, and onDestroy posts EventBus notices
 * chosen by redPacketType.
 */
package com.priratra.her.message.mvp.ui.activity;

import app.overlay.MessageNoticeHelper;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.router.JumpRouter;
import router.ActivityNavigator;

import listener.SingleClickListener;

import api.UserSocialApi;

import app.component.AppComponent;

import app.di.message.MessageComponentImpl;

import app.manager.AppManager;

import app.overlay.GlobalNoticeHelper;

import util.DensityUtil;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.JsonObject;
import com.priratra.her.commonsdk.base.YiQiBaseActivity;
import com.priratra.her.commonsdk.core.AppConfig;
import com.priratra.her.commonsdk.model.LoginUserService;
import com.priratra.her.commonsdk.utils.GlideUtil;
import com.priratra.her.commonsdk.utils.beans.SpHelper;
import com.priratra.her.expose.model.GetChatIdEvent;
import com.priratra.her.message.R;
import com.priratra.her.message.mvp.model.entity.GiftPanelShowEvent;
import com.priratra.her.message.mvp.model.entity.SendGiftEvent;
import com.priratra.her.message.mvp.presenter.MessagePresenter;
import com.priratra.her.message.mvp.ui.popup.WebPopup;

import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Map;

import org.simple.eventbus.EventBus;

/**
 * Reached by the path /message/red_packet; the Autowired fields below are filled from that route's
 * extras.
 */
@Route(path = "/message/red_packet")
public class RedPacketActivity extends YiQiBaseActivity<MessagePresenter> implements UserSocialApi {

    public TextView redPacketText;
    public TextView goldText;
    public TextView unitText;
    public TextView priceText;
    public Button receiveGoldButton;
    public TextView inviteText;
    public LinearLayout openStateLayout;
    public LinearLayout closeStateLayout;
    public ImageView openPacketImage;
    public TextView goldTipsText;
    public TextView purposeText;
    public ImageView closeButton;
    public ImageView receiveImage;

    public ViewStub rewardStub;
    public ViewStub guideStub;

    public FrameLayout rootLayout;
    public TextView titleText;
    public TextView contentText;

    public ImageView giftPhoto;
    public TextView giftNameText;
    public Button sendGiftButton;
    public ImageButton cancelButton;

    /**
     * Filled from the intent extra with the same key by the Autowired companion's inject; an
     * absent key leaves the prior value.
     */
    @Autowired(name = "text")
    public String text;
    @Autowired(name = "gold")
    public String gold;
    @Autowired(name = "purpose")
    public String purpose;
    @Autowired(name = "redPacketType")
    public String redPacketType;
    @Autowired(name = "unit")
    public String unit;
    @Autowired(name = "user_id")
    public String userId;
    @Autowired(name = "priceNote")
    public String priceNote;

    @Autowired(name = "backgroundImg")
    public String backgroundImg;
    @Autowired(name = "link")
    public String link;
    /**
     * A value above zero selects the paid-order layout: receiveImage shows backgroundImg, and the
     * flip reveals that image instead of receiveGoldButton.
     */
    @Autowired(name = "payOrderId")
    public int payOrderId;
    /**
     * Compared with redPacketType to tell the registration packet from the others; onDestroy
     * compares with the same literal.
     */
    public final String registerTag = "register";

    /**
     * Set by the first handled close on a non-male account, so a later close finishes directly
     * instead of showing a guide again.
     */
    public boolean dialogShown = false;

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_red_packet;
    }

    @Override
    public String getStringById(int id) {
        return super.getStringById(id);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Touches outside the window do not close the activity, so only the in-page controls can
        // end it.
        setFinishOnTouchOutside(false);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // initViews must run before initListener, which sets texts and listeners on the views that
        // initViews binds.
        initViews();
        initListener();
        // For the subsidy type, an empty payload is posted under the tag event_hide_chat_timer.
        if (TextUtils.equals(redPacketType, "subsidy")) {
            EventBus.getDefault().post("", "event_hide_chat_timer");
        }
    }

    public final void initViews() {
        receiveGoldButton = findViewById(R.id.btn_receive_gold);
        closeStateLayout = findViewById(R.id.linear_close_state);
        openPacketImage = findViewById(R.id.iv_red_packet_open);
        redPacketText = findViewById(R.id.tv_red_packet_text);//红包抬头
        goldTipsText = findViewById(R.id.tv_red_packet_gold_tips);
        receiveImage = findViewById(R.id.iv_receive);
        inviteText = findViewById(R.id.tv_invite);
        openStateLayout = findViewById(R.id.linear_open_state);
        //修改红包样式
        int goldConfig = SpHelper.INSTANCE.getGoldConfig();
        if (goldConfig == 1) {
            if (LoginUserService.getInstance().isMale()) {
                openStateLayout.setBackgroundResource(R.drawable.ic_red_packet_open_bg_ndfw);
            } else {
                openStateLayout.setBackgroundResource(R.drawable.ic_red_packet_open_bg);
            }
        } else if (goldConfig == 2 || goldConfig == 0) {
            openStateLayout.setBackgroundResource(R.drawable.ic_red_packet_open_bg_ndfw);
        }
        goldText = findViewById(R.id.tv_red_packet_gold);
        unitText = findViewById(R.id.tv_red_packet_unit);
        priceText = findViewById(R.id.tv_red_packet_price);
        purposeText = findViewById(R.id.tv_red_packet_purpose);
        rewardStub = findViewById(R.id.vs_chat_reward);
        guideStub = findViewById(R.id.vs_chat_guide);

        closeButton = findViewById(R.id.iv_red_packet_close);

        // Three setups: a paid order shows the remote image; a male, non-register packet turns the
        // button into a chat-VIP image with no text; every other case uses the plain receive
        // button with invite-friends text. onReceiveGoldClick and onInviteClick test the same male
        // and non-register condition.
        if (payOrderId > 0) {
            GlideUtil.load(receiveImage, backgroundImg);
            inviteText.setText(R.string.receive_more_gold);
        } else if (LoginUserService.getInstance().isMale() && !TextUtils.equals(redPacketType, registerTag)) {
            receiveGoldButton.setBackgroundResource(R.drawable.ic_redpacket_chatvip);
            receiveGoldButton.setText("");
            inviteText.setText(R.string.receive_more_gold);
            receiveImage.setVisibility(View.GONE);
        } else {
            receiveGoldButton.setBackgroundResource(R.drawable.shape_btn_receive);
            receiveGoldButton.setText(R.string.receive_more_gold);
            inviteText.setText(R.string.invite_friends);
            receiveImage.setVisibility(View.GONE);
        }
        // Hidden at start, and shown after the flip, whatever text was set above.
        inviteText.setVisibility(View.INVISIBLE);
    }

    @Override
    public void dismissDialog() {
        super.dismissDialog();
    }

    @Override
    public void showLoading(boolean show) {
        super.showLoading(show);
    }

    /**
     * Card flip in two linear 300 ms halves played one after the other, 600 ms in all: from turns
     * to -90 degrees while shrinking to half size, then to turns from 90 back to 0 degrees while
     * growing to full size.
     */
    public final void flipViews(View from, View to) {
        ObjectAnimator front = ObjectAnimator.ofPropertyValuesHolder(from,
                PropertyValuesHolder.ofFloat("rotationY", 0.0f, -90.0f),
                PropertyValuesHolder.ofFloat("scaleX", 1.0f, 0.5f),
                PropertyValuesHolder.ofFloat("scaleY", 1.0f, 0.5f));

        ObjectAnimator back = ObjectAnimator.ofPropertyValuesHolder(to,
                PropertyValuesHolder.ofFloat("rotationY", 90.0f, 0.0f),
                PropertyValuesHolder.ofFloat("scaleX", 0.5f, 1.0f),
                PropertyValuesHolder.ofFloat("scaleY", 0.5f, 1.0f));

        front.setInterpolator(new LinearInterpolator());
        back.setInterpolator(new LinearInterpolator());
        front.setDuration(300);
        back.setDuration(300);

        front.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationEnd(Animator animator) {
                // The swap happens when the first half ends, while from is edge-on, so to is
                // visible before its own half starts; the revealed action is the image for paid
                // orders, else the receive button.
                if (payOrderId > 0) {
                    receiveImage.setVisibility(View.VISIBLE);
                } else {
                    receiveGoldButton.setVisibility(View.VISIBLE);
                }

                inviteText.setVisibility(View.VISIBLE);
                from.setVisibility(View.INVISIBLE);
                to.setVisibility(View.VISIBLE);

                // 恢复 from 的缩放
                from.setScaleX(1.0f);
                from.setScaleY(1.0f);
            }

            @Override
            public void onAnimationCancel(Animator animator) {
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
            }

            @Override
            public void onAnimationStart(Animator animator) {
            }
        });

        AnimatorSet animatorSet = new AnimatorSet();
        // before() starts back only after front ends, so the two faces never turn at the same
        // time.
        animatorSet.play(front).before(back);
        animatorSet.start();
    }

    private void onReceiveGoldClick(View v) {
        // Same male, non-register test as initViews: that case opens the chat-VIP page in a popup
        // with a close button; otherwise the activity closes after 500 ms.
        if (LoginUserService.getInstance().isMale() && !TextUtils.equals(redPacketType, registerTag)) {
            WebPopup webPopup = new WebPopup(this,
                    AppConfig.AgreementUrls.CHAT_VIP_URL + "?isDialog=1", 0.6f);
            webPopup.setCloseButtonVisible(true);
            webPopup.showPopupWindow();
        } else {
            v.postDelayed(this::closePopupAfterDelay, 500);
        }
    }

    private void onInviteClick(View v) {
        //跳转webview
        if (LoginUserService.getInstance().isMale() && !TextUtils.equals(redPacketType, registerTag)) {
            // In the male, non-register case this text reads as receive more gold, so a tap only
            // closes after 500 ms; other cases open the invite page.
            v.postDelayed(this::finishAfterDelay, 500);
        } else {
            ActivityNavigator.openWeb(RedPacketActivity.this, AppConfig.AgreementUrls.INVITE_URL, getStringById(R.string.mine_invite_get_gold));
        }
    }

    private void onOpenPacketClick(View v) {
        // With a userId, the packet is claimed through the presenter and the flip waits for
        // onResult; without one, it flips at once and shows the gold taken from the extras. A null
        // presenter makes the tap do nothing.
        if (!TextUtils.isEmpty(userId)) {
            //有 userId 时直接请求领取金币
            if (presenter != null) {
                presenter.loadLotteryByChat(0, userId);
            }
        } else
            flipViews(closeStateLayout, openStateLayout);
    }

    @Override
    public void showToast(@NonNull String message) {
        super.showToast(message);
    }

    //红包关闭
    @Override
    public void killMyself() {
        // Every close path in this activity ends here, so the main-screen check in finish runs for
        // each of them.
        finish();
    }

    @Override
    public void finish() {
        super.finish();
        // For auto-login sessions, the main activity is reopened if it is no longer alive, so
        // finishing this screen still leaves the user on the main screen.
        if (LoginUserService.getInstance().isAutoLogin()) {
            try {
                // The class is looked up by name at runtime; if it cannot be found, the exception
                // is printed and nothing is opened.
                Class<?> mainActivityClass = Class.forName("com.priratra.her.mvp.ui.activity.MainActivity");
                if (!AppManager.getInstance().isActivityAlive(mainActivityClass)) {
                    ActivityNavigator.openMainActivity(this, 0);
                }
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void showDialog() {
        super.showDialog();
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        MessageComponentImpl.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .injectRedPacketActivity(this);
    }

    /**
     * Fills texts from the injected fields and then wires the clicks; changeIntent is the launch
     * intent, read again for gift extras that have no field.
     */
    public final void initListener() {

        Intent changeIntent = getIntent();
        // A null or empty unit becomes an empty string, so the texts built below never show null
        // for it.
        if (TextUtils.isEmpty(unit)) {
            unit = "";
        }
        redPacketText.setText(text);
        if (!TextUtils.isEmpty(gold)) {
            // The ¥ sign goes before the amount and any other unit goes after it: gold 5 with unit
            // ¥ gives 获得¥5, and with unit u it gives 获得5u.
            if (!TextUtils.isEmpty(unit) && unit.equals("¥")) {
                goldTipsText.setText(MessageFormat.format("获得{0}{1}", unit, gold));
            } else {
                goldTipsText.setText(MessageFormat.format("获得{0}{1}", gold, unit));
            }
            goldText.setText(gold);
        }
        purposeText.setText(purpose);
        unitText.setText(unit);
        // Without priceNote, the layout's own price text stays.
        if (!TextUtils.isEmpty(priceNote)) {
            priceText.setText(priceNote);
        }
        receiveImage.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                // Type 2 opens link as a web page; any other type hands link and payOrderId to
                // JumpRouter, and type 3 first records a pay log. The activity finishes in every
                // case.
                if (TextUtils.equals(redPacketType, "2")) {
                    ActivityNavigator.openWeb(RedPacketActivity.this, link, "");
                } else {
                    if (TextUtils.equals(redPacketType, "3")) {
                        presenter.recordPayLog();
                    }
                    JumpRouter.dispatchJump(RedPacketActivity.this, link, String.valueOf(payOrderId), "");
                }
                finish();
            }
        });

        //用户打开红包
        inviteText.setOnClickListener(this::onInviteClick);

        receiveGoldButton.setOnClickListener(this::onReceiveGoldClick);

        openPacketImage.setOnClickListener(this::onOpenPacketClick);


        // Closing goes through handleCloseClick to onGuideClick, which may show a guide before
        // finishing.
        closeButton.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                handleCloseClick(RedPacketActivity.this, closeButton);
            }
        });

        // Chat packets on male accounts inflate the reward stub instead: both packet layouts and
        // the close button are hidden, and the gift card becomes the whole UI.
        if (TextUtils.equals(redPacketType, "chat") && LoginUserService.getInstance().isMale()) {
            rewardStub.inflate();
            rootLayout = findViewById(R.id.fl_root);
            titleText = findViewById(R.id.tv_title);
            contentText = findViewById(R.id.tv_content);
            giftPhoto = findViewById(R.id.iv_gift_photo);
            giftNameText = findViewById(R.id.tv_gift_name);
            sendGiftButton = findViewById(R.id.btn_send_gift);
            cancelButton = findViewById(R.id.bt_cancel);
            // When send-gift is visible, cancel plays the fly-away animation, which finishes the
            // activity when it ends; otherwise it finishes at once.
            cancelButton.setOnClickListener(new SingleClickListener() {
                @Override
                public void onSingleClick() {
                    if (sendGiftButton.getVisibility() == View.VISIBLE) {
                        startGiftAnimation();
                    } else
                        finish();
                }
            });

            String giftName = changeIntent.getStringExtra("giftName");

            changeIntent.getStringExtra("giftId");
            String giftImg = changeIntent.getStringExtra("giftImg");


            openStateLayout.setVisibility(View.INVISIBLE);
            closeStateLayout.setVisibility(View.INVISIBLE);
            closeButton.setVisibility(View.GONE);
            // The chat id is read straight after post, so the values depend on a subscriber
            // filling the event while post runs; an empty chatId hides the send button.
            GetChatIdEvent getChatIdEvent = new GetChatIdEvent();
            org.greenrobot.eventbus.EventBus.getDefault().post(getChatIdEvent);
            String chatId = getChatIdEvent.getChatId();
            if (TextUtils.isEmpty(chatId)) {
                sendGiftButton.setVisibility(View.INVISIBLE);
            } else {
                sendGiftButton.setVisibility(View.VISIBLE);
            }
            titleText.setText(R.string.redPacket_chat);
            contentText.setText(R.string.redPacket_content);
            sendGiftButton.setText(R.string.redPacket_btn);
            // The label is the name, then x, then the count; for example, Rose with giftNum 3
            // gives Rosex3.
            giftNameText.setText(giftName + "x" + changeIntent.getStringExtra("giftNum"));
            GlideUtil.load(giftPhoto, giftImg);
            // The send listener is set only for non-group chats.
            if (!getChatIdEvent.isGroup()) {
                sendGiftButton.setOnClickListener(new SingleClickListener() {
                    @Override
                    public void onSingleClick() {
                        String backpackId = changeIntent.getStringExtra("backpackId");
                        // Without backpackId, a GiftPanelShowEvent(104) is posted; with one, a
                        // SendGiftEvent carrying the chat id and every gift extra is posted. The
                        // activity finishes in both cases.
                        if (TextUtils.isEmpty(backpackId)) {
                            EventBus.getDefault().post(new GiftPanelShowEvent(104), "GiftPanelShowEvent");
                        } else {
                            EventBus.getDefault().post(new SendGiftEvent(chatId, changeIntent.getStringExtra("giftId"), changeIntent.getStringExtra("giftImg"),
                                    changeIntent.getStringExtra("giftGolds"), changeIntent.getStringExtra("giftName"),
                                    changeIntent.getStringExtra("giftSvga"), changeIntent.getStringExtra("giftNum"), changeIntent.getStringExtra("backpackId")), "SendGiftEvent");
                        }
                        finish();
                    }
                });
            }

        }
    }

    //关闭当前页面
    private void closePopupAfterDelay() {
        killMyself();
    }

    public final void onGuideClick(View v) {
        // The first close on a non-male account may show a guide chosen by type; male accounts and
        // later closes finish at once.
        if (!LoginUserService.getInstance().isMale() && !dialogShown) {
            if (TextUtils.equals(redPacketType, registerTag)) {
                // The register guide runs after 3 s as a static method on whatever activity is
                // then on top, because this one is killed right away; the other guides run after
                // 100 ms and finish the activity themselves.
                v.postDelayed(RedPacketActivity::showRegisterGuide, 3 * 1000);
                killMyself();
            } else if (TextUtils.equals(redPacketType, "firstReply")) {
                v.postDelayed(this::showFirstReplyGuide, 100);
            } else if (TextUtils.equals(redPacketType, "realCertification")) {
                v.postDelayed(this::showRealCertificationGuide, 100);
            } else if (TextUtils.equals(redPacketType, "CommonLanguage")) {
                EventBus.getDefault().post(6, "event_show_guide_dialog");
                v.postDelayed(this::closeOnCommonLanguage, 100);
            } else {
                killMyself();
            }
            dialogShown = true;
        } else {
            killMyself();
        }
    }

    /**
     * Static bridge for the close listener; it only forwards to onGuideClick.
     */
    public static void handleCloseClick(RedPacketActivity activity, View v) {
        activity.onGuideClick(v);
    }

    private void finishAfterDelay() {
        killMyself();
    }


    @Override
    public void onResult(int typeFlag, Object data) {
        // typeFlag 0 is handled as the claim reply: a JsonObject whose golds value replaces the
        // gold text before the flip, and userId is then posted under lotteryByChat. A reply
        // without golds leaves the packet closed.
        if (typeFlag == 0) {
            JsonObject jsonData = (JsonObject) data;
            if (jsonData.has("golds")) {
                String golds = jsonData.get("golds").getAsString();
                goldText.setText(golds);
                flipViews(closeStateLayout, openStateLayout);
                EventBus.getDefault().post(userId, "lotteryByChat");
            }
        }
    }

    private void closeOnCommonLanguage() {
        killMyself();
    }

    private void showFirstReplyGuide() {
        // Opens the main screen with arguments 3 and 1, then posts guide code 2; across this class
        // the codes are 1 register, 2 first reply, 5 real certification and 6 common language.
        ActivityNavigator.openMainWithAction(this, 3, 1);
        EventBus.getDefault().post(2, "event_show_guide_dialog");
        killMyself();
    }

    private void showRealCertificationGuide() {
        ActivityNavigator.openMainWithAction(this, 3, 1);
        EventBus.getDefault().post(5, "event_show_guide_dialog");
        killMyself();
    }

    //新手引导
    public static void showRegisterGuide() {
        ActivityNavigator.openMainWithAction(AppManager.getInstance().getTopActivity(), 3, 1);
        EventBus.getDefault().post(1, "event_show_guide_dialog");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs on every destroy, not only on close clicks: register posts finish_register; the
        // five profile-edit types post unit and gold under edit_red_bag; any other type posts
        // nothing.
        Map<String, Object> guidePath = new HashMap<>();
        guidePath.put("unit", unit);
        guidePath.put("gold", gold);

        if ("register".equals(redPacketType)) {
            EventBus.getDefault().post("", "finish_register");
        } else if ("voiceSignatures".equals(redPacketType)) {
            EventBus.getDefault().post(guidePath, "edit_red_bag");
        } else if ("photoAlbum".equals(redPacketType)) {
            EventBus.getDefault().post(guidePath, "edit_red_bag");
        } else if ("information".equals(redPacketType)) {
            EventBus.getDefault().post(guidePath, "edit_red_bag");
        } else if ("informationMore".equals(redPacketType)) {
            EventBus.getDefault().post(guidePath, "edit_red_bag");
        } else if ("editInterest".equals(redPacketType)) {
            EventBus.getDefault().post(guidePath, "edit_red_bag");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Both in-app notice overlays are hidden each time this screen comes to the front, so they
        // don't cover the packet.
        MessageNoticeHelper.getInstance().hide();
        GlobalNoticeHelper.getInstance().hide();
    }

    public final void startGiftAnimation() {
        // giftPhoto is bound only after the reward stub inflates, so a non-null value means the
        // gift card exists.
        if (giftPhoto != null) {
            titleText = findViewById(R.id.tv_title);
            contentText = findViewById(R.id.tv_content);
            giftPhoto = findViewById(R.id.iv_gift_photo);
            giftNameText = findViewById(R.id.tv_gift_name);
            sendGiftButton = findViewById(R.id.btn_send_gift);
            cancelButton = findViewById(R.id.bt_cancel);
            ImageView bgImg = findViewById(R.id.iv_bg);

            // Every part of the card except the gift image fades out over 500 ms while the image
            // flies.
            ObjectAnimator textViewAlpha = ObjectAnimator.ofFloat(titleText, "alpha", 1, 0);
            ObjectAnimator secondTextViewAlpha = ObjectAnimator.ofFloat(contentText, "alpha", 1, 0);
            ObjectAnimator giftNameTextViewAlpha = ObjectAnimator.ofFloat(giftNameText, "alpha", 1, 0);
            ObjectAnimator sendGiftButtonViewAlpha = ObjectAnimator.ofFloat(sendGiftButton, "alpha", 1, 0);
            ObjectAnimator cancelButtonAlpha = ObjectAnimator.ofFloat(cancelButton, "alpha", 1, 0);
            ObjectAnimator bgAlpha = ObjectAnimator.ofFloat(bgImg, "alpha", 1, 0);
            //透明度
            AnimatorSet alphaAnimatorSet = new AnimatorSet();
            alphaAnimatorSet.play(textViewAlpha).with(secondTextViewAlpha).with(giftNameTextViewAlpha)
                    .with(sendGiftButtonViewAlpha).with(cancelButtonAlpha).with(bgAlpha);
            alphaAnimatorSet.setDuration(500);
            alphaAnimatorSet.start();
            DensityUtil.getScreenWidth(getApplicationContext());
            DensityUtil.getScreenHeight(getApplicationContext());

            // Five keyframes 250 ms apart over 1000 ms: the image rises 200 px while growing to
            // 1.2, then moves 200 px right and down to half the screen width while shrinking to 0
            // by 750 ms, and holds there for the last 250 ms.
            ObjectAnimator giftTransitionXAnim = ObjectAnimator.ofFloat(giftPhoto,
                    "translationX", 0f, 0f, 100f, 200f, 200f);

            ObjectAnimator giftTransitionYAnim = ObjectAnimator.ofFloat(giftPhoto,
                    "translationY", 0f, -200f, DensityUtil.getScreenWidth(getApplicationContext()) / 4f,
                    DensityUtil.getScreenWidth(getApplicationContext()) / 2f, DensityUtil.getScreenWidth(getApplicationContext()) / 2f);

            ObjectAnimator giftScaleXAnim = ObjectAnimator.ofFloat(giftPhoto, "scaleX", 1f, 1.2f, 1f, 0, 0);
            ObjectAnimator giftScaleYAnim = ObjectAnimator.ofFloat(giftPhoto, "scaleY", 1f, 1.2f, 1f, 0, 0);

            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.play(giftTransitionXAnim).with(giftTransitionYAnim).with(giftScaleXAnim)
                    .with(giftScaleYAnim);
            animatorSet.setDuration(1000); // 动画时长
            animatorSet.setInterpolator(new LinearInterpolator());
            animatorSet.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    // When the flight ends, the gift panel is asked to open and the activity
                    // finishes; this is how cancel closes when sending was possible.
                    EventBus.getDefault().post(new GiftPanelShowEvent(104), "GiftPanelShowEvent");
                    RedPacketActivity.this.finish();
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
            animatorSet.start();
        }
    }


}
