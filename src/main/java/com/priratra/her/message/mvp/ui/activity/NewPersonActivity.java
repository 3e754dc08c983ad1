/*
 * Shows a full-screen red-packet dialog whose text, amounts, type and links arrive as routing
 * extras. initData lays out the views and wires the click handlers. For male users with a chat
 * packet, it swaps the packet for an inflated gift-reward panel. Opening the packet either asks
 * the presenter for a lottery result, which returns through onResult and flips the closed layout
 * to the open one, or flips directly. redPacketType, the login user's gender and payOrderId decide
 * which controls appear and where each tap leads, and onDestroy posts bus events keyed by the
 * packet type.
 */
package com.priratra.her.message.mvp.ui.activity;

import app.overlay.GlobalNoticeHelper;
import app.overlay.MessageNoticeHelper;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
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

import router.ActivityNavigator;
import router.WebJumpUtil;

import listener.SingleClickListener;

import api.UserSocialApi;
import app.component.AppComponent;


import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.JsonObject;
import com.priratra.her.commonsdk.base.YiQiBaseActivity;
import com.priratra.her.commonsdk.core.AppConfig;
import com.priratra.her.commonsdk.model.LoginUserService;
import com.priratra.her.commonsdk.utils.GlideUtil;
import com.priratra.her.expose.model.GetChatIdEvent;
import com.priratra.her.message.R;
import com.priratra.her.message.mvp.model.entity.GiftPanelShowEvent;
import com.priratra.her.message.mvp.model.entity.SendGiftEvent;
import com.priratra.her.message.mvp.presenter.MessagePresenter;
import com.priratra.her.message.mvp.ui.popup.WebPopup;

import app.manager.AppManager;

import util.DensityUtil;

import app.di.message.MessageComponentImpl;

import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Map;

import org.simple.eventbus.EventBus;
import com.blankj.utilcode.util.StringUtils;

/**
 * 新人红包
 */
@Route(path = "/message/new_person_red_packet")
public class NewPersonActivity extends YiQiBaseActivity<MessagePresenter> implements UserSocialApi {

    /**
     * When non-empty, opening the packet calls the presenter's lottery with this id, and the
     * result is reposted with it. When empty, the packet flips with no request.
     */
    @Autowired(name = "user_id")
    public String userId;
    @Autowired(name = "text")
    public String messageText;
    /**
     * gold and unit stay strings throughout. An empty gold keeps whatever amount text the layout
     * already holds.
     */
    @Autowired(name = "gold")
    public String gold;
    @Autowired(name = "purpose")
    public String purpose;
    @Autowired(name = "unit")
    public String unit;
    /**
     * Compared against literals such as register, subsidy, chat, firstReply, 2 and 3 to pick the
     * layout, the click targets and the events posted on close.
     */
    @Autowired(name = "redPacketType")
    public String redPacketType;
    @Autowired(name = "priceNote")
    public String priceNote;
    /**
     * backgroundImg is loaded into the receive image only for paid orders. link is the destination
     * of that image's tap.
     */
    @Autowired(name = "backgroundImg")
    public String backgroundImg;
    @Autowired(name = "link")
    public String link;
    /**
     * Above zero, it shows backgroundImg as the receive image and makes the flip reveal ivReceive
     * instead of btReceiveGold. It is also handed to WebJumpUtil as a string.
     */
    @Autowired(name = "payOrderId")
    public int payOrderId;
    /**
     * Holds the same literal that onDestroy compares against to post finish_register.
     */
    public final String registerType = "register";

    public Button btReceiveGold;
    public LinearLayout linearCloseState;
    public ImageView ivRedPacketOpen;
    public TextView tvRedPacketText;
    public TextView tvRedPacketGoldTips;
    public ImageView ivReceive;
    public TextView tvInvite;
    public LinearLayout linearOpenState;
    public TextView tvRedPacketGold;
    public TextView tvUnit;
    public TextView tvPrice;
    public TextView tvPurpose;
    public ImageView ivNewPerson;
    public ViewStub vsChatReward;
    public ViewStub vsChatGuide;
    public ImageView ivRedPacketClose;

    /**
     * Set by dispatchOpenPacket after its first non-male dispatch, so any later tap on the close
     * image only finishes the dialog.
     */
    public boolean mActionDispatched = false;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds a component from the app component and this activity, and lets it inject into
        // activity.
        MessageComponentImpl.builder().appComponent(appComponent).activity(this).build().injectNewPersonActivity(this);
    }

    /**
     * Static and driven by AppManager's current activity, so it can run from a runnable posted
     * before this dialog finished. It opens the main screen with action arguments 3 and 1, then
     * posts guide value 1.
     */
    public static void showRegisterGuide() {
        ActivityNavigator.openMainWithAction(AppManager.getInstance().currentActivity(), 3, 1);
        EventBus.getDefault().post(1, "event_show_guide_dialog");
    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_new_person_red_packet;
    }

    @Override
    public String getStringById(int id) {
        return super.getStringById(id);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Outside touches no longer finish the dialog and the window fills the screen, so closing
        // goes through this class's own handlers.
        setFinishOnTouchOutside(false);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // initViews must come first because initListener sets text and listeners on the views it
        // looks up.
        initViews();
        initListener();
        // Subsidy packets also post a bus event to hide the chat timer.
        if (TextUtils.equals(redPacketType, "subsidy")) {
            EventBus.getDefault().post("", "event_hide_chat_timer");
        }
    }

    public final void initViews() {
        // This view closes the dialog through the overridden finish, which may reopen the main
        // screen.
        findViewById(R.id.iv_bt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        btReceiveGold = findViewById(R.id.btn_receive_gold);
        linearCloseState = findViewById(R.id.linear_close_state);
        ivRedPacketOpen = findViewById(R.id.iv_red_packet_open);
        tvRedPacketText = findViewById(R.id.tv_red_packet_text);
        tvRedPacketGoldTips = findViewById(R.id.tv_red_packet_gold_tips);
        ivReceive = findViewById(R.id.iv_receive);
        tvInvite = findViewById(R.id.tv_invite);
        linearOpenState = findViewById(R.id.linear_open_state);
        tvRedPacketGold = findViewById(R.id.tv_red_packet_gold);
        tvUnit = findViewById(R.id.tv_red_packet_unit);
        tvPrice = findViewById(R.id.tv_red_packet_price);
        tvPurpose = findViewById(R.id.tv_red_packet_purpose);
        ivNewPerson = findViewById(R.id.iv);
        vsChatReward = findViewById(R.id.vs_chat_reward);
        vsChatGuide = findViewById(R.id.vs_chat_guide);
        // The image URL passes through StringUtils.null2Length0 before loading.
        GlideUtil.load(ivNewPerson, StringUtils.null2Length0(LoginUserService.getInstance().getLoginUerInfo().getNewPersonUrl()));
        ivRedPacketClose = findViewById(R.id.iv_red_packet_close);
        // Three layouts are possible. A paid order shows backgroundImg as the receive image.
        // Otherwise, a male user with a non-register packet gets a textless VIP-style button, and
        // everyone else gets the plain receive button with an invite label. ivReceive is hidden in
        // both unpaid branches.
        if (payOrderId > 0) {
            GlideUtil.load(ivReceive, backgroundImg);
            tvInvite.setText(R.string.receive_more_gold);
        } else {
            if (LoginUserService.getInstance().isMale() && !TextUtils.equals(redPacketType, registerType)) {
                btReceiveGold.setBackgroundResource(R.drawable.ic_redpacket_chatvip);
                btReceiveGold.setText("");
                tvInvite.setText(R.string.receive_more_gold);
                ivReceive.setVisibility(View.GONE);
            } else {
                btReceiveGold.setBackgroundResource(R.drawable.shape_btn_receive);
                btReceiveGold.setText(R.string.receive_more_gold);
                tvInvite.setText(R.string.invite_friends);
                ivReceive.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 关闭红包
     */
    @Override
    public void killMyself() {
        // The delayed close handlers and the presenter side all end the dialog through this
        // method.
        finish();
    }

    @Override
    public void showLoading(boolean show) {
        super.showLoading(show);
    }

    @Override
    public void showDialog() {
        super.showDialog();
    }

    @Override
    public void dismissDialog() {
        super.dismissDialog();
    }

    @Override
    public void onResult(int results, Object data) {
        // Only result 0 with a golds member updates the amount and flips the packet. For example,
        // {"golds":"20"} shows 20, runs the flip and posts userId under lotteryByChat. Any other
        // result, or a missing key, leaves the packet closed. data must be a JsonObject or the
        // cast throws.
        if (results == 0) {
            JsonObject object = (JsonObject) data;
            if (object.has("golds")) {
                String strGold = object.get("golds").getAsString();
                tvRedPacketGold.setText(strGold);
                playFlipAnimation(linearCloseState, linearOpenState);
                EventBus.getDefault().post(userId, "lotteryByChat");
            }
        }
    }

    @Override
    public void showToast(@NonNull String msg) {
        super.showToast(msg);
    }

    @Override
    public void finish() {
        // After finishing, the main activity class is looked up by name. The main screen is
        // started only when AppManager holds no instance of it. If the class cannot be loaded, the
        // stack trace is printed and nothing is opened.
        super.finish();
        try {
            Class<?> classMain = Class.forName("com.priratra.her.mvp.ui.activity.MainActivity");
            boolean isMainRootExist = AppManager.getInstance().isActivityExist(classMain);
            if (!isMainRootExist) {
                ActivityNavigator.openMainActivity(this, 0);
            }
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * 初始化
     */
    public final void initListener() {
        Intent intent = getIntent();
        // unit becomes an empty string so the formatted tip and the unit label do not show the
        // text null, which MessageFormat prints for null arguments.
        if (TextUtils.isEmpty(unit)) {
            unit = "";
        }
        tvRedPacketText.setText(messageText);
        if (!TextUtils.isEmpty(gold)) {
            // The tip is the literal prefix, then gold and unit with no separator. With gold 50
            // and unit coins it reads the prefix followed by 50coins.
            tvRedPacketGoldTips.setText(MessageFormat.format("获得{0}{1}", gold, unit));
            tvRedPacketGold.setText(gold);
        }
        tvPurpose.setText(purpose);
        tvUnit.setText(unit);
        // priceNote replaces the layout's price text only when present.
        if (!TextUtils.isEmpty(priceNote)) {
            tvPrice.setText(priceNote);
        }

        // Type 2 opens link as a web page. Every other type dispatches link through WebJumpUtil
        // with payOrderId, and type 3 first records a pay log through the presenter. The dialog
        // finishes after either path.
        ivReceive.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                if (TextUtils.equals(redPacketType, "2")) {
                    ActivityNavigator.openWeb(NewPersonActivity.this, link, "");
                } else {
                    if (TextUtils.equals(redPacketType, "3")) {
                        presenter.recordPayLog();
                    }
                    WebJumpUtil.dispatchJump(NewPersonActivity.this, link, String.valueOf(payOrderId), "");
                }
                finish();
            }
        });
        tvInvite.setOnClickListener(v -> onInviteClicked(v));
        btReceiveGold.setOnClickListener(v -> onReceiveGoldClicked(v));
        ivRedPacketOpen.setOnClickListener(view -> onOpenPacketClicked(view));
        // The close image does not simply finish: dispatchOpenPacket chooses a guide first for
        // non-male users.
        ivRedPacketClose.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                dispatchOpenPacket(ivRedPacketClose);
            }
        });

        // Only for chat packets shown to male users: the reward stub is inflated and its views are
        // looked up. The packet layouts and the close image are hidden so the gift panel stands
        // alone. Outside this branch those gift fields stay null.
        if (TextUtils.equals(redPacketType, "chat") && LoginUserService.getInstance().isMale()) {
            // The lookups below follow inflate so views from the stub's layout can be found.
            vsChatReward.inflate();
            rootLayout = findViewById(R.id.fl_root);
            tvTitle = findViewById(R.id.tv_title);
            tvContent = findViewById(R.id.tv_content);
            ivGiftPhoto = findViewById(R.id.iv_gift_photo);
            tvGift = findViewById(R.id.tv_gift_name);
            btnSendGift = findViewById(R.id.btn_send_gift);
            btnCancel = findViewById(R.id.bt_cancel);
            btnCancel.setOnClickListener(new SingleClickListener() {
                @Override
                public void onSingleClick() {
                    // Cancel animates the gift away when the send button is visible, and otherwise
                    // closes at once.
                    if (btnSendGift.getVisibility() == View.VISIBLE) {
                        runGiftAnimation(NewPersonActivity.this);
                    } else {
                        finish();
                    }
                }
            });
            String giftName = intent.getStringExtra("giftName");
            intent.getStringExtra("giftId");
            String giftImg = intent.getStringExtra("giftImg");

            linearOpenState.setVisibility(View.INVISIBLE);
            linearCloseState.setVisibility(View.INVISIBLE);
            ivRedPacketClose.setVisibility(View.GONE);

            // The event goes to the greenrobot bus and is read back as soon as post returns.
            // chatId is non-empty only if a subscriber filled it during the post, and an empty id
            // hides the send button.
            GetChatIdEvent getChatIdEvent = new GetChatIdEvent();
            org.greenrobot.eventbus.EventBus.getDefault().post(getChatIdEvent);
            String chatId = getChatIdEvent.getChatId();
            if (TextUtils.isEmpty(chatId)) {
                btnSendGift.setVisibility(View.INVISIBLE);
            } else {
                btnSendGift.setVisibility(View.VISIBLE);
            }
            tvTitle.setText(R.string.redPacket_chat);
            tvContent.setText(R.string.redPacket_content);
            btnSendGift.setText(R.string.redPacket_btn);
            // Shows the name, an x and the count: Rose and 3 give Rosex3. A missing extra appears
            // as the text null.
            tvGift.setText(giftName + "x" + intent.getStringExtra("giftNum"));
            GlideUtil.load(ivGiftPhoto, giftImg);

            // In a group chat no send listener is attached.
            if (!getChatIdEvent.isGroup()) {
                btnSendGift.setOnClickListener(new SingleClickListener() {
                    @Override
                    public void onSingleClick() {
                        // Without a backpackId the gift panel is opened. With one, the gift
                        // described by the intent extras is sent straight to chatId. Both paths
                        // then finish the dialog.
                        if (TextUtils.isEmpty(intent.getStringExtra("backpackId"))) {
                            // 打开礼物面板
                            EventBus.getDefault().post(new GiftPanelShowEvent(104), "GiftPanelShowEvent");
                        } else {
                            // 直接发礼物
                            EventBus.getDefault().post(new SendGiftEvent(chatId,
                                            intent.getStringExtra("giftId"),
                                            intent.getStringExtra("giftImg"),
                                            intent.getStringExtra("giftGolds"),
                                            intent.getStringExtra("giftName"),
                                            intent.getStringExtra("giftSvga"),
                                            intent.getStringExtra("giftNum"),
                                            intent.getStringExtra("backpackId")),
                                    "SendGiftEvent");
                        }
                        finish();
                    }
                });
            }
        }
    }

    public FrameLayout rootLayout;
    public ImageView ivGiftPhoto;
    public Button btnSendGift;
    public TextView tvGift, tvTitle, tvContent;
    public ImageButton btnCancel;

    /**
     * Static entry used by the cancel listener to start the gift animation on the given activity.
     */
    public static void runGiftAnimation(NewPersonActivity activity) {
        activity.playGiftAnimation();
    }

    public final void playGiftAnimation() {
        // ivGiftPhoto is non-null only after the chat panel was inflated, so in any other packet
        // this does nothing.
        if (ivGiftPhoto != null) {

            tvTitle = findViewById(R.id.tv_title);
            tvContent = findViewById(R.id.tv_content);
            ivGiftPhoto = findViewById(R.id.iv_gift_photo);
            tvGift = findViewById(R.id.tv_gift_name);
            btnSendGift = findViewById(R.id.btn_send_gift);
            btnCancel = findViewById(R.id.bt_cancel);
            DensityUtil.getScreenWidth(getApplicationContext());
            DensityUtil.getScreenHeight(getApplicationContext());

            // All four animators share five keyframes over one second. The photo first rises 200
            // pixels and grows to 1.2. It then moves 200 right and down to half the screen width
            // while shrinking to 0, and holds the last frame. On a 1080-pixel-wide screen the Y
            // path is 0, -200, 270, 540, 540.
            ObjectAnimator objectAnimatorTX = ObjectAnimator.ofFloat(ivGiftPhoto, "translationX", 0, 0, 100, 200, 200);
            ObjectAnimator objectAnimatorTY = ObjectAnimator.ofFloat(ivGiftPhoto, "translationY", 0, -200, DensityUtil.getScreenWidth(getApplicationContext()) / 4f, DensityUtil.getScreenWidth(getApplicationContext()) / 2f, DensityUtil.getScreenWidth(getApplicationContext()) / 2f);
            ObjectAnimator objectAnimatorX = ObjectAnimator.ofFloat(ivGiftPhoto, "scaleX", 1f, 1.2f, 1f, 0f, 0f);
            ObjectAnimator objectAnimatorY = ObjectAnimator.ofFloat(ivGiftPhoto, "scaleY", 1f, 1.2f, 1f, 0f, 0f);

            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.play(objectAnimatorTX).with(objectAnimatorTY).with(objectAnimatorX).with(objectAnimatorY);
            animatorSet.setDuration(1000);
            animatorSet.setInterpolator(new LinearInterpolator());
            animatorSet.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    // Only a completed animation opens the gift panel and finishes. The cancel
                    // callback does neither.
                    EventBus.getDefault().post(new GiftPanelShowEvent(104), "GiftPanelShowEvent");
                    finish();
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


    /**
     * 翻转动画
     */
    public final void playFlipAnimation(View v1, View v2) {

        // v1 turns edge-on to -90 degrees while shrinking to half. Then v2 turns from 90 back to 0
        // while growing to full size. Each half takes 300 ms, so the flip lasts 600 ms.
        ObjectAnimator closeAnimation = ObjectAnimator.ofPropertyValuesHolder(v1, PropertyValuesHolder.ofFloat("rotationY", 0, -90f), PropertyValuesHolder.ofFloat("scaleX", 1f, 0.5f), PropertyValuesHolder.ofFloat("scaleY", 1f, 0.5f));
        ObjectAnimator openAnimation = ObjectAnimator.ofPropertyValuesHolder(v2, PropertyValuesHolder.ofFloat("rotationY", 90f, 0), PropertyValuesHolder.ofFloat("scaleX", 0.5f, 1f), PropertyValuesHolder.ofFloat("scaleY", 0.5f, 1f));
        closeAnimation.setInterpolator(new LinearInterpolator());
        openAnimation.setInterpolator(new LinearInterpolator());
        closeAnimation.setDuration(300);
        openAnimation.setDuration(300);
        closeAnimation.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {

                // When the closing half ends, the receive control chosen by payOrderId and the
                // invite label appear, and v1 is swapped for v2. v1's scale is reset to 1 but its
                // rotationY stays at -90.
                if (payOrderId > 0) {
                    ivReceive.setVisibility(View.VISIBLE);
                } else {
                    btReceiveGold.setVisibility(View.VISIBLE);
                }
                tvInvite.setVisibility(View.VISIBLE);
                v1.setVisibility(View.INVISIBLE);
                v2.setVisibility(View.VISIBLE);

                v1.setScaleX(1);
                v1.setScaleY(1);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        AnimatorSet animatorSet = new AnimatorSet();
        // The open half starts only after the close half ends, so the swap in the listener happens
        // while both views are edge-on.
        animatorSet.play(closeAnimation).before(openAnimation);
        animatorSet.start();

    }

    private void onInviteClicked(View v) {
        // A male user with a non-register packet gets the dialog closed after 500 ms. Everyone
        // else gets the invite page, titled with the invite string.
        if (LoginUserService.getInstance().isMale() && !TextUtils.equals(redPacketType, registerType)) {
            v.postDelayed(() -> finishAfterInviteClick(), 500);
        } else {
            ActivityNavigator.openWeb(NewPersonActivity.this, AppConfig.AgreementUrls.inviteUrl, getStringById(R.string.mine_invite_get_gold));
        }

    }

    private void finishAfterInviteClick() {
        killMyself();
    }

    private void onReceiveGoldClicked(View v) {
        // A male user with a non-register packet gets a web popup on the popup URL with isDialog=1
        // appended, passing 0.6f and showing its close button. Everyone else gets the dialog
        // closed after 500 ms.
        if (LoginUserService.getInstance().isMale() && !TextUtils.equals(redPacketType, registerType)) {
            WebPopup popup = new WebPopup(this, AppConfig.AgreementUrls.popupUrl + "?isDialog=1", 0.6f);
            popup.setCloseButtonVisible(true);
            popup.showPopupWindow();
        } else {
            v.postDelayed(() -> finishAfterRegisterDialog(), 500);
        }
    }

    private void finishAfterRegisterDialog() {
        killMyself();
    }

    private void finishAfterCommonLanguage() {
        killMyself();
    }

    private void onOpenPacketClicked(View v) {
        // A non-empty userId waits for onResult to flip the packet. If presenter is null, the tap
        // does nothing.
        if (!TextUtils.isEmpty(userId)) {
            if (presenter != null) {
                presenter.loadLotteryByChat(0, userId);
            }
        } else {
            playFlipAnimation(linearCloseState, linearOpenState);
        }
    }

    public final void dispatchOpenPacket(View v) {
        // Male users, and any second dispatch, just close. For other users the packet type decides
        // the next step. register closes now and schedules the register guide 3000 ms later.
        // firstReply and realCertification each open their guide after 100 ms, and that guide
        // closes the dialog. CommonLanguage posts guide value 6 and closes after 100 ms. Any other
        // type closes immediately.
        if (LoginUserService.getInstance().isMale() || mActionDispatched) {
            killMyself();

        } else {
            if (TextUtils.equals(redPacketType, registerType)) {
                v.postDelayed(() -> showRegisterGuide(), 3000);
                killMyself();

            } else if (TextUtils.equals(redPacketType, "firstReply")) {
                v.postDelayed(() -> showFirstReplyGuide(), 100);
            } else if (TextUtils.equals(redPacketType, "realCertification")) {
                v.postDelayed(() -> showRealCertificationGuide(), 100);
            } else if (TextUtils.equals(redPacketType, "CommonLanguage")) {
                EventBus.getDefault().post(6, "event_show_guide_dialog");
                v.postDelayed(() -> finishAfterCommonLanguage(), 100);
            } else {
                killMyself();
            }
            // Set for every non-male branch, including those whose close is still pending.
            mActionDispatched = true;
        }
    }

    /**
     * Opens the main screen with action arguments 3 and 1, posts guide value 2, then closes.
     */
    private void showFirstReplyGuide() {
        ActivityNavigator.openMainWithAction(NewPersonActivity.this, 3, 1);
        EventBus.getDefault().post(2, "event_show_guide_dialog");
        killMyself();
    }

    /**
     * Same route as the first-reply guide but posts guide value 5.
     */
    private void showRealCertificationGuide() {
        ActivityNavigator.openMainWithAction(NewPersonActivity.this, 3, 1);
        EventBus.getDefault().post(5, "event_show_guide_dialog");
        killMyself();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Portrait is requested before super.onCreate on every API level except 26, Android 8.0.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        // Runs on every close path. register posts finish_register. Five other types post the unit
        // and gold map under edit_red_bag, with null values if those extras were absent. Any other
        // type posts nothing.
        super.onDestroy();
        Map<String, String> map = new HashMap<>();
        map.put("unit", unit);
        map.put("gold", gold);
        if ("register".equals(redPacketType)) {
            EventBus.getDefault().post("", "finish_register");
        } else if ("voiceSignatures".equals(redPacketType)) {
            EventBus.getDefault().post(map, "edit_red_bag");
        } else if ("photoAlbum".equals(redPacketType)) {
            EventBus.getDefault().post(map, "edit_red_bag");
        } else if ("information".equals(redPacketType)) {
            EventBus.getDefault().post(map, "edit_red_bag");
        } else if ("informationMore".equals(redPacketType)) {
            EventBus.getDefault().post(map, "edit_red_bag");
        } else if ("editInterest".equals(redPacketType)) {
            EventBus.getDefault().post(map, "edit_red_bag");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Both overlay notices are hidden each time the dialog returns to the foreground.
        MessageNoticeHelper.getInstance().hide();
        GlobalNoticeHelper.getInstance().hide();
    }
}
