/*
 * Runs the on-screen controls of a one-to-one voice or video call. It inflates its layout once,
 * and bindCallInfo then fills it from a CallRoomInfo, picking the price text, profile block and
 * recharge prompts that match the local user's gender and whether they own the room. Three timers
 * run beside the call: a progress bar fed by RxBus countdown events, a recharge countdown fed by
 * RxBus or by the chat handler's end time, and a short violation-tip timer. Static end times let a
 * newly built instance resume the first two. Gifts and income notices arrive through
 * CustomMessageHandler callbacks and feed animations and a message list, and a 10-second pure mode
 * hides controls until the user taps. Button presses leave through CallingListener, and voice game
 * calls swap the small controls for a game control bar.
 */
package com.priratra.uikit.call;

import app.overlay.GiftSvgaPlayer;

import app.live.room.RoomManager;

import app.chat.custom.CustomMessageHandler;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewParent;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.router.JumpRouter;
import router.ActivityNavigator;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.priratra.her.chat.zegoliveroomlibs.base.entity.CallRoomInfo;
import com.priratra.her.commonres.bean.CoundownBean;
import com.priratra.her.commonres.bean.CustomMsgLinkTextData;
import com.priratra.her.commonres.bean.VideoTimePayBean;
import com.priratra.her.commonres.bean.WishGiftBean;
import com.priratra.her.commonres.bean.WomanFreeBackGiftBean;
import com.priratra.her.commonsdk.model.LoginUserService;
import com.priratra.her.commonsdk.model.VapVideoInfo;
import com.priratra.her.commonsdk.utils.DateTimeUtil;
import com.priratra.her.commonsdk.utils.GlideUtil;
import com.priratra.her.commonsdk.utils.RxBus;
import com.priratra.her.commonsdk.utils.SDKTextUtils;
import com.priratra.her.commonsdk.utils.SDKTimerUtils;
import com.priratra.her.commonsdk.utils.StringUtils;
import com.priratra.her.commonsdk.utils.ThreadUtils;
import com.priratra.her.commonsdk.utils.VapUtil;
import com.priratra.her.commonsdk.widget.recylerview.DivItemDecoration;
import com.priratra.her.commonsdk.widget.recylerview.HorizontalDivItemDecoration;
import com.priratra.her.expose.model.AdvertBean;
import com.priratra.her.message.mvp.model.entity.BlbwGameBean;
import com.priratra.live.R;
import com.priratra.live.mvp.model.entity.ExpressionInfoBean;
import com.priratra.live.mvp.model.entity.GameListBean;
import com.priratra.live.mvp.ui.adapter.C2CVoiceGameListAdapter;
import com.priratra.live.mvp.ui.adapter.GameListAdapter;
import com.priratra.live.mvp.ui.fragment.GiftV2Fragment;
import com.priratra.live.mvp.ui.widget.CallActivityView;
import com.priratra.uikit.chat.layout.seat.WaveView;
import com.opensource.svgaplayer.SVGAImageView;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.custom.CustomMsgAirdropData;
import com.tencent.qcloud.tim.uikit.modules.message.custom.CustomMsgGiftData;
import com.tencent.qcloud.tim.uikit.modules.message.custom.CustomMsgLinkUtil;
import com.tencent.qcloud.tim.uikit.modules.message.custom.CustomMsgRedPacketData;
import com.tencent.qcloud.tim.uikit.modules.message.custom.CustomMsgUserInfo;
import com.elsania.gift.bean.SendGiftBean;
import com.elsania.gift.util.RewardLayoutUtil;

import app.common.config.TextConfig;

import util.DensityUtil;

import app.util2.DensityUtil2;

import callback.ConversationCallback;

import app.chat.base.BaseChatHandler;

import locator.ServiceLocator;

import app.context.AppContextHolder;

import app.manager.AppManager;

import io.reactivex.disposables.Disposable;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * The host context must be an Activity for onAttachedToWindow and an AppCompatActivity for
 * showGiftFragment, which cast it directly. Every field is public, and countdownEndTime,
 * totalSeconds and payEndTime are static, so one instance's values are seen by the next.
 */
public class CallingLayout extends ConstraintLayout implements View.OnClickListener {
    public ImageView windowIcon, closeIcon, cameraToggleIcon, sendGiftIcon, cameraSwitchIcon, otherAvatarView;
    public TextView timerText, closeText, callCouponText, callCouponDurationText, cameraSwitchText, otherNicknameText, otherGenderText, otherLocationText, chargeText;
    public TextView rechargeTipsLabel, rechargeTimerView, rechargeTipsText, rechargeLinkText, giftInDescText, violationTipsText, rechargeButton;
    public ConstraintLayout callCouponLayout, rootLayout, rechargeLayout, rechargeTipsLayout, blackProgressLayout;
    public ImageView callCouponIcon;
    public Button retryButton;
    public LinearLayout errorSelfLayout,systemTipLayout;
    public TextView errorOtherText;
    public FrameLayout groupGiftContainer;
    public FrameLayout gameContainer, vapContainer;
    public SVGAImageView svgaImageView;
    public Group groupOtherInfo;
    public String callType;
    public String callMode;
    public CallRoomInfo.CallUser callUser;
    public CallRoomInfo callRoomInfo;
    public FragmentManager fragmentManager;
    public GiftV2Fragment giftFragment;
    public CustomMessageHandler chatManager;
    /**
     * These four gift inputs are read only when showGiftFragment first builds the fragment, so
     * setting them later does not change a panel that already exists.
     */
    public List<String> recommendedGiftIds = new ArrayList<>();
    public ArrayList<AdvertBean> adverts = new ArrayList<>();
    public WishGiftBean wishGiftBean = new WishGiftBean();
    public WomanFreeBackGiftBean womanFreeBackGiftBean = new WomanFreeBackGiftBean();
    /**
     * messageRecycler shows incoming gift and income rows through callIncomeAdapter;
     * gameListRecycler is the horizontal game strip whose arrows depend on gameList and scroll
     * position.
     */
    public RecyclerView messageRecycler,gameListRecycler;
    public GameListAdapter gameListAdapter;

    /**
     * Switches the control row to the video set (camera switch shown, mic and loudspeaker hidden);
     * when visible is false it also shows the system tip for a while first.
     */
    public void setVisibilityVideo(boolean visible) {
        if(!visible){
            systemTipLayout.setVisibility(VISIBLE);
            // When the 15000 ms delay ends the tip is hidden and any recharge prompt that
            // onEndTime held back (paying true) is replayed: men get onRechargeClick with the time
            // left, women get the tips layout.
            ThreadUtils.INSTANCE.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    systemTipLayout.setVisibility(GONE);
                    // paySecondsLeft > 0 keeps an expired countdown from reopening the prompt;
                    // onRechargeTick sets paying back to false when the count reaches zero.
                    if(paying && paySecondsLeft > 0){
                        if (LoginUserService.getInstance().isMale()) {
                            if(callingListener != null){
                                callingListener.onRechargeClick(paySecondsLeft,payEndTime);
                            }
                        }else{
                            rechargeTipsLayout.setVisibility(VISIBLE);
                        }
                    }
                }
            },15000);
        }
        // These run on every call whatever visible is; they set the video layout of the control
        // row.
        cameraSwitchText.setVisibility(VISIBLE);
        cameraSwitchIcon.setVisibility(VISIBLE);
        ivLoudspeaker.setVisibility(GONE);
        tvLoudspeaker.setVisibility(GONE);
        ivMic.setVisibility(GONE);
        tvMic.setVisibility(GONE);
    }

    /**
     * Updates the loudspeaker icon, its label and the game bar's speaker icon, but not
     * cameraToggleIcon; setCallSpeakerDisplay covers that extra button for voice calls.
     */
    public void setLoudspeakerDisplay(boolean isSpeakerOn) {
        ivLoudspeaker.setImageResource(isSpeakerOn ? R.drawable.ic_live_call_loudspeaker_open : R.drawable.ic_live_call_loudspeaker_off);
        // 音频通话也同步更新游戏内的扬声器状态
        setGameSpeakerState(isSpeakerOn);
        tvLoudspeaker.setText(isSpeakerOn ? "已开启" : "已关闭");
    }

    /**
     * The progress bar value. onCountdownEvent adds the same number to System.currentTimeMillis()
     * and each tick removes 200, so it counts milliseconds despite the name.
     */
    public long secondsLeft = 0L;
    /**
     * Static, so it outlives this instance: bindViews on a new instance resumes the bar when more
     * than 100 ms of this deadline is left.
     */
    public static long countdownEndTime = 0L;
    /**
     * Static maximum of the progress bar, in the same units as secondsLeft; a value of 0 or less
     * stops startCountdownDisplay from showing the bar.
     */
    public static long totalSeconds = 0L;
    public SDKTimerUtils countdownTimer;
    public ProgressBar blackProgressBar;

    /**
     * Recharge countdown. Each recharge tick removes 1, and it is multiplied by 1000 for
     * formatting, so it counts seconds.
     */
    public long paySecondsLeft = 0L;
    /**
     * Static recharge deadline in wall-clock milliseconds, passed to onRechargeClick and used by
     * bindViews to resume the countdown on a new instance.
     */
    public static long payEndTime = 0L;
    /**
     * True while a recharge prompt is held back because the system tip is showing;
     * setVisibilityVideo's delayed runnable then replays the prompt.
     */
    public boolean paying;
    /**
     * The last end time that triggered a prompt; onEndTime only prompts again for an end time more
     * than 5000 ms later than this.
     */
    public long lastEndTime;
    public SDKTimerUtils rechargeTimer;

    /**
     * Counts violation-tip ticks down from the value given to startViolationCountdown (10 from
     * RxBus); the tip hides at zero.
     */
    public long violationSecondsLeft = 0L;
    public SDKTimerUtils violationTimer;
    /**
     * animationHelper, vapUtil and rewardLayoutUtil are created in onAttachedToWindow and used by
     * the gift callbacks and the gift panel.
     */
    public GiftSvgaPlayer animationHelper;
    public VapUtil vapUtil;
    public RewardLayoutUtil rewardLayoutUtil;

    public LinearLayoutManager messageLayoutManager;
    public CallIncomeAdapter callIncomeAdapter;
    public WaveView ivVoiceLevel;
    public TextView tvMic;
    public ImageView ivMic, ivLoudspeaker;
    public TextView tvLoudspeaker;
    public LinearLayout layoutGameCallControls;
    public TextView tvGameCallTimer;
    public ImageView ivGameCallClose, ivGameCallMic, ivGameCallSpeaker;
    public TextView tvGameCallCloseGame;
    public TextView tvCamera;

    public CallingLayout(@NonNull Context context) {
        this(context, null);
    }

    public CallingLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CallingLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    /**
     * All shorter constructors end here. The layout must be inflated into this view before
     * bindViews, because every lookup there uses findViewById on the inflated children.
     */
    public CallingLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        inflate(context, R.layout.live_call_calling_layout, this);
        bindViews();
    }

    /**
     * Callbacks for user actions. The layout itself only changes its own views; camera, mic,
     * speaker, recharge, game and hang-up work is left to the implementer.
     */
    public interface CallingListener {
        void onWindowClick();

        void onClose();

        void onCameraToggle();

        void onRetry();

        void onSpeakerToggle();

        void onCameraSwitch();

        void onMicToggle();

        /**
         * countdown is the remaining recharge time in seconds, and endTime is the deadline in
         * wall-clock milliseconds as compared with System.currentTimeMillis().
         */
        void onRechargeClick(long countdown, long endTime);

        /**
         * 游戏列表项被选择
         * @param gameItem 选中的游戏项
         */
        void onGameSelected(GameListBean.ListGame gameItem);

        void onVoiceGameSelected(BlbwGameBean gameBean);

        /**
         * 关闭游戏回调
         */
        void onCloseGame();
    }

    /**
     * Runs once from the constructor. It binds views and wires listeners, then resumes any
     * countdowns left in the static fields. It also schedules the first pure mode and subscribes
     * to RxBus events.
     */
    public final void bindViews() {
        // 初始化视图组件
        windowIcon = findViewById(R.id.ivWindow);
        timerText = findViewById(R.id.tvTimer);
        closeIcon = findViewById(R.id.ivClose);
        closeText = findViewById(R.id.tv_close);
        callCouponLayout = findViewById(R.id.layoutCallCoupon);
        callCouponText = findViewById(R.id.tvCallCouponText);
        callCouponDurationText = findViewById(R.id.tvCallCouponDuration);
        callCouponIcon = findViewById(R.id.ivCallCoupon);
        cameraToggleIcon = findViewById(R.id.ivCameraTurnOff);
        sendGiftIcon = findViewById(R.id.ivSendGift);
        cameraSwitchIcon = findViewById(R.id.ivCameraSwitch);
        errorSelfLayout = findViewById(R.id.layoutErrorSelf);
        retryButton = findViewById(R.id.btnRetry);
        errorOtherText = findViewById(R.id.tvErrorOther);
        groupGiftContainer = findViewById(R.id.layoutGroupGift);
        gameContainer = findViewById(R.id.game_container);
        // The game container starts hidden, whatever the XML says; other code has to show it
        // explicitly.
        gameContainer.setVisibility(GONE);
        svgaImageView = findViewById(R.id.svgaImageView);
        vapContainer = findViewById(R.id.fl_vap_contain);

        groupOtherInfo = findViewById(R.id.groupOtherInfo);
        ivVoiceLevel = findViewById(R.id.waveView);
        otherAvatarView = findViewById(R.id.ivOtherAvatar);
        otherNicknameText = findViewById(R.id.tvOtherNickname);
        otherGenderText = findViewById(R.id.tvOtherGender);
        otherLocationText = findViewById(R.id.tvOtherLocation);
        chargeText = findViewById(R.id.tvCharge);
        messageRecycler = findViewById(R.id.messageLayout);
        gameListRecycler = findViewById(R.id.rv_game_list);
        gameListLeftArrow = findViewById(R.id.iv_game_left);
        gameListRightArrow = findViewById(R.id.iv_game_right);
        voiceGameListLayout = findViewById(R.id.layoutC2CVoiceGameList);
        voiceGameRecycler = findViewById(R.id.rvC2CVoiceGameList);
        rechargeLayout = findViewById(R.id.layoutRecharge);
        rechargeTipsLayout = findViewById(R.id.ly_recharge_tips);
        rechargeTipsLabel = findViewById(R.id.tvRechargeTips);
        rechargeTimerView = findViewById(R.id.tvRechargeTimer);
        rechargeTipsText = findViewById(R.id.tv_recharge_timer);
        rechargeButton = findViewById(R.id.tvRecharge);
        rechargeLinkText = findViewById(R.id.tv_recharge);
        giftInDescText = findViewById(R.id.tv_gift_in_desc);
        blackProgressBar = findViewById(R.id.progress_black);
        blackProgressLayout = findViewById(R.id.cl_black_progressbar);
        violationTipsText = findViewById(R.id.tv_video_violations_tips);
        systemTipLayout = findViewById(R.id.ly_system_tip);
        tvMic = findViewById(R.id.tv_mic);
        ivMic = findViewById(R.id.ivMic);
        ivLoudspeaker = findViewById(R.id.ivLoudspeaker);
        tvLoudspeaker = findViewById(R.id.tv_loudspeaker);
        layoutGameCallControls = findViewById(R.id.layoutGameCallControls);
        tvGameCallTimer = findViewById(R.id.tvGameCallTimer);
        ivGameCallClose = findViewById(R.id.ivGameCallClose);
        ivGameCallMic = findViewById(R.id.ivGameCallMic);
        ivGameCallSpeaker = findViewById(R.id.ivGameCallSpeaker);
        tvGameCallCloseGame = findViewById(R.id.tvGameCallCloseGame);
        tvCamera = findViewById(R.id.tv_camera);
        cameraSwitchText = findViewById(R.id.tv_camera_switch);
        rootLayout = findViewById(R.id.callingLayout);
        callActivityView = findViewById(R.id.call_activity_enter);

        // 设置点击监听器
        rootLayout.setOnClickListener(this);
        windowIcon.setOnClickListener(this);
        closeIcon.setOnClickListener(this);
        otherAvatarView.setOnClickListener(this);
        rechargeButton.setOnClickListener(this);
        rechargeLinkText.setOnClickListener(this);
        cameraToggleIcon.setOnClickListener(this);
        sendGiftIcon.setOnClickListener(this);
        cameraSwitchIcon.setOnClickListener(this);
        retryButton.setOnClickListener(this);
        ivMic.setOnClickListener(this);
        ivLoudspeaker.setOnClickListener(this);
        // 游戏控制条点击监听
        ivGameCallClose.setOnClickListener(this);
        ivGameCallMic.setOnClickListener(this);
        ivGameCallSpeaker.setOnClickListener(this);
        tvGameCallCloseGame.setOnClickListener(this);

        // Taps on the gift container outside the fragment's own views close the gift panel.
        groupGiftContainer.setOnClickListener(v -> {
            // 点击礼物容器空白区域关闭礼物面板
            onCloseGiftFragment();
        });

        // The voice wave uses a 14 radius, a starting width of 106 and white waves;
        // updateVoiceLevel starts and stops it.
        ivVoiceLevel.setRadius(14);
        ivVoiceLevel.setInitialWidth(106);
        ivVoiceLevel.setColor(Color.parseColor("#FFFFFF"));

        // Income rows are spaced 12 dp apart; setHasFixedSize tells RecyclerView that adding rows
        // does not change the list's own size.
        callIncomeAdapter = new CallIncomeAdapter();
        messageRecycler.setHasFixedSize(true);
        messageRecycler.addItemDecoration(new DivItemDecoration(DensityUtil.dp2px(12),true));
        messageLayoutManager = new LinearLayoutManager(getContext());
        // The game strip scrolls horizontally with 5 dp gaps; its layout manager is also read back
        // in setPureModeVisibility to place the arrows.
        gameListLayoutManager = new LinearLayoutManager(getContext(),LinearLayoutManager.HORIZONTAL, false);
        messageRecycler.setLayoutManager(messageLayoutManager);
        messageRecycler.setAdapter(callIncomeAdapter);
        gameListRecycler.addItemDecoration(new HorizontalDivItemDecoration(true,DensityUtil2.dp2px(getContext(), 5f)));

        gameListAdapter = new GameListAdapter();
        gameListRecycler.setLayoutManager(gameListLayoutManager);
        gameListRecycler.setAdapter(gameListAdapter);

        // Resumes a progress bar started by an earlier instance. With countdownEndTime at T+30000
        // and this instance built at T+10000, secondsLeft becomes 20000, the bar max stays
        // totalSeconds and the 200-per-tick drain continues from there.
        if(countdownEndTime != 0 && (countdownEndTime- System.currentTimeMillis()) > 100 &&totalSeconds > 0) {
            secondsLeft = countdownEndTime- System.currentTimeMillis();
            LogUtils.d("CallingLayout","继续倒计时");
            startCountdownDisplay();
        }

        // Resumes a recharge countdown from the static deadline: 65400 ms left gives 65 seconds by
        // integer division, and the tips layout is shown at once.
        if(payEndTime != 0 && (payEndTime- System.currentTimeMillis()) > 100) {
            rechargeTipsLayout.setVisibility(VISIBLE);
            paySecondsLeft  = (payEndTime- System.currentTimeMillis())/1000;
            startPayCountdown(paySecondsLeft);
        }

        // 10秒后进入纯净模式
        scheduleHidePureMode();

        // 订阅全局 RxBus 事件（倒计时、违规提示、充值等）
        rxBusSubscription = RxBus.getInstance().toObservable().subscribe(this::onCountdownEvent);

        // Recomputes the arrows on every scroll from which item is fully visible at each end, then
        // clears both arrows when no games are set.
        gameListRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int firstVisibleItemPosition = layoutManager.findFirstCompletelyVisibleItemPosition();
                int lastVisibleItemPosition = layoutManager.findLastCompletelyVisibleItemPosition();
                // Three cases: the first item fully visible, the last item fully visible, or
                // neither (mid-list). In this listener the left arrow is set only to GONE, so only
                // the right arrow changes.
                if (firstVisibleItemPosition == 0 || lastVisibleItemPosition == layoutManager.getItemCount() - 1) {
                    // 已到达第一条数据或最后一条数据
                    if (firstVisibleItemPosition == 0) {
                        // 不显示左，显示右箭头
                        gameListLeftArrow.setVisibility(View.GONE);
                        // With 8 games and item 0 fully visible, the right arrow shows; with 5 or
                        // fewer it is left as it was, and setGameList has already hidden it.
                        if (gameList.size() > 5) {
                            gameListRightArrow.setVisibility(View.VISIBLE);
                        }
                        // A hidden game list must not show its arrow, even though the first item
                        // counts as visible.
                        if (gameListRecycler.getVisibility() == View.GONE) {
                            gameListRightArrow.setVisibility(View.GONE);
                        }
                    } else if (lastVisibleItemPosition == layoutManager.getItemCount() - 1) {
                        // 隐藏左右箭头
                        if (gameListRecycler.getVisibility() == View.GONE) {
                            gameListLeftArrow.setVisibility(View.GONE);
                        }
                        gameListLeftArrow.setVisibility(View.GONE);
                        gameListRightArrow.setVisibility(View.GONE);
                    }
                } else {
                    gameListRightArrow.setVisibility(View.VISIBLE);
                    gameListLeftArrow.setVisibility(View.GONE);
                }

                // An empty or unset game list overrides the choices made above and hides both
                // arrows.
                if(gameList== null || gameList.size() == 0){
                    gameListRightArrow.setVisibility(View.GONE);
                    gameListLeftArrow.setVisibility(View.GONE);
                }
            }
        });

        // Passes the tapped game straight to callingListener, so a listener must be set before the
        // game list can be tapped.
        gameListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                GameListBean.ListGame item = (GameListBean.ListGame)adapter.getData().get(position);
                callingListener.onGameSelected(item);
            }
        });

        // Voice game list: a two-column grid whose spacing is set by the decoration below.
        voiceGameAdapter = new C2CVoiceGameListAdapter();
        voiceGameRecycler.setLayoutManager(new GridLayoutManager(getContext(), 2));
        voiceGameRecycler.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect,
                                       @NonNull View view,
                                       @NonNull RecyclerView parent,
                                       @NonNull RecyclerView.State state) {
                // Views being removed or not yet bound have no adapter position and get no
                // offsets.
                int position = parent.getChildAdapterPosition(view);
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                int itemCount = state.getItemCount();
                int horizontalSpacing = DensityUtil2.dp2px(getContext(), 19f);
                int verticalSpacing = DensityUtil2.dp2px(getContext(), 16f);
                // The 19 dp gap is split between the two columns: if it is 57 px, the left column
                // gets right 28 and the right column gets left 29, so the columns meet 57 px apart
                // even for odd sizes.
                int column = position % 2;
                if (column == 0) {
                    outRect.right = horizontalSpacing / 2;
                } else {
                    outRect.left = horizontalSpacing - horizontalSpacing / 2;
                }
                // The last two positions get no bottom gap; with 6 items, positions 4 and 5 (the
                // final row) get 0 and the others get 16 dp.
                outRect.bottom = position >= itemCount - 2 ? 0 : verticalSpacing;
            }
        });
        voiceGameRecycler.setAdapter(voiceGameAdapter);
        // Unlike the game strip, this click is dropped when no listener is set.
        voiceGameAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (callingListener != null) {
                    BlbwGameBean gameBean = (BlbwGameBean) adapter.getData().get(position);
                    callingListener.onVoiceGameSelected(gameBean);
                }
            }
        });
    }

    /**
     * For anything but a voice game call, only the voice game list is hidden. In a voice game call
     * the profile block, wave and voice game list show only while RoomManager's float mode (the
     * game view) is off.
     */
    public void updateControlVisibility(){
        if(!isVoiceGameCall()){
            if (voiceGameListLayout != null) {
                voiceGameListLayout.setVisibility(GONE);
            }
            return;
        }

        // RoomManager.isFloatEnabled is read here as "a game is on screen"; the same check decides
        // the game control bar in refreshGameCallLayout.
        boolean isGameModeActive = RoomManager.getInstance().isFloatEnabled();
        int visible = isGameModeActive ? GONE : VISIBLE;
        groupOtherInfo.setVisibility(visible);
        ivVoiceLevel.setVisibility(visible);
        otherAvatarView.setVisibility(visible);
        otherNicknameText.setVisibility(visible);
        otherGenderText.setVisibility(visible);
        // The city line needs both a visible profile block and a non-empty city, so a user without
        // a city never leaves an empty label.
        if(!isGameModeActive && callUser != null && !TextUtils.isEmpty(callUser.getCity())){
            otherLocationText.setVisibility(VISIBLE);
        }else{
            otherLocationText.setVisibility(GONE);
        }

        if (voiceGameListLayout != null) {
            // bringToFront moves the list above later siblings, such as the gift container that
            // showGiftFragment raised; both the container and its RecyclerView are raised.
            boolean shouldShowVoiceGameList = isVoiceGameCall() && !isGameModeActive;
            voiceGameListLayout.setVisibility(shouldShowVoiceGameList ? VISIBLE : GONE);
            if (shouldShowVoiceGameList) {
                voiceGameListLayout.bringToFront();
                voiceGameRecycler.bringToFront();
            }
        }
    }

    /**
     * Replaces the voice game items, then redoes the call layout only when the list would be on
     * screen (voice game call, no game open).
     */
    public void setVoiceGameList(List<BlbwGameBean> gameList) {
        if (voiceGameAdapter != null) {
            voiceGameAdapter.setNewData(gameList);
        }

        if(isVoiceGameCall() && !RoomManager.getInstance().isFloatEnabled()){
            refreshCallLayout();
        }
    }

    /**
     * Keeps the reference that the scroll listener and setPureModeVisibility read for arrow
     * decisions. A null list is stored but leaves the adapter and arrows as they were.
     */
    public void setGameList(List<GameListBean.ListGame> list) {
        gameList = list;
        // The right arrow depends only on count here: 6 games show it and 5 hide it, because five
        // items presumably fit without scrolling.
        if (list != null) {
            gameListAdapter.setNewData(list);
            // 超过5个游戏时显示右箭头
            if (list.size() > 5) {
                gameListRightArrow.setVisibility(VISIBLE);
            } else {
                gameListRightArrow.setVisibility(GONE);
            }
        }
    }

    /**
     * Stored only; showGiftFragment hands them to the fragment when it creates it.
     */
    public void setGiftRecommendations(List<String> giftIds, ArrayList<AdvertBean> advertBeans) {
        this.recommendedGiftIds = giftIds;
        this.adverts = advertBeans;
    }

    /**
     * Public entry to the voice-game layout refresh, which also resyncs control visibility and the
     * parent CallLayout's panels.
     */
    public void refreshCallLayout() {
        refreshGameCallLayout();
    }

    /**
     * Appraise-rating banner, bound in bindViews; updateAppraiseRating hides it when the room has
     * no rating.
     */
    public CallActivityView callActivityView;

    /**
     * Shows the rating banner: its type comes from the sign of the current score, its bar from the
     * absolute scores, and its text, icon and click action from the rating.
     */
    public void updateAppraiseRating(CallRoomInfo roomInfo) {
        if (callActivityView == null) {
            return;
        }
        if (roomInfo == null || roomInfo.getAppraiseRating() == null) {
            callActivityView.setVisibility(GONE);
            return;
        }

        CallRoomInfo.AppraiseRating rating = roomInfo.getAppraiseRating();
        int currentScore = rating.getCurrentScore();
        int targetScore = rating.getTargetScore();
        String price = rating.getPrice();

        callActivityView.setVisibility(VISIBLE);
        // A score of zero or above selects type 1 and a negative score type 0; the bar below still
        // uses absolute values, so −30 of 100 draws as 30 of 100.
        callActivityView.setActivityType(currentScore >= 0 ? 1 : 0);

        // Example: current −30 and target 100 give progress 30, max 100 and the text "−30/100".
        int animatedProgress = toScoreMagnitude(currentScore);
        // The bar max is kept at least 1, so a target of 0 gives 0/1 instead of a zero maximum.
        int animatedMax = Math.max(1, toScoreMagnitude(targetScore));
        callActivityView.setProgress(animatedProgress, animatedMax);
        callActivityView.setCenterText(price);
        // Both scores zero hide the "0/0" text; any other pair shows it. Both sides of & are
        // always evaluated.
        if (currentScore == 0 & targetScore ==0){
            callActivityView.getProgressTextView().setVisibility(GONE);
        } else {
            callActivityView.getProgressTextView().setVisibility(VISIBLE);
        }
        callActivityView.setProgressText(currentScore + "/" + targetScore);
        // An empty image URL clears the icon, so an image from an earlier rating does not remain.
        if (!TextUtils.isEmpty(rating.getImage())) {
            Glide.with(getContext())
                    .load(rating.getImage())
                    .into(callActivityView.getIconView());
        } else {
            callActivityView.getIconView().setImageDrawable(null);
        }

        // The listener captures this rating, so a later update replaces it along with the new
        // action.
        callActivityView.setOnClickListener(v -> handleAppraiseAction(rating));
    }

    /**
     * Math.abs(Integer.MIN_VALUE) is still negative, so that one value maps to Integer.MAX_VALUE
     * to keep the bar values non-negative.
     */
    public final int toScoreMagnitude(int score) {
        return score == Integer.MIN_VALUE ? Integer.MAX_VALUE : Math.abs(score);
    }

    /**
     * Type 1 opens the action as a web URL and type 2 routes it through JumpRouter; other types,
     * and an empty action, do nothing.
     */
    public final void handleAppraiseAction(CallRoomInfo.AppraiseRating rating) {
        if (rating == null || TextUtils.isEmpty(rating.getAction())) {
            return;
        }
        int actionType = rating.getType();
        if (actionType == 1) {
            ActivityNavigator.SettingRouter.openWebUrl(AppContextHolder.getApplication(), rating.getAction());
        } else if (actionType == 2) {
            JumpRouter.dispatchJump(AppContextHolder.getApplication(), rating.getAction(), "","");
        }
    }

    /**
     * Main binding step: stores the call fields that later methods read, then builds the texts and
     * visibility for this call. Several early returns on a null call user skip the remaining
     * setup, including the final refreshGameCallLayout.
     */
    public void bindCallInfo(CallRoomInfo callRoomInfo) {
        this.callType = callRoomInfo.getCallType();
        this.callMode = callRoomInfo.getCallMode();
        this.callUser = callRoomInfo.getCallUser();
        this.callRoomInfo = callRoomInfo;
        // Places the recharge tips before anything else, using the same voice-game-plus-float test
        // as refreshGameCallLayout.
        boolean voiceGameActive = isVoiceGameCall() && RoomManager.getInstance().isFloatEnabled();
        adjustRechargeTipsLayout(voiceGameActive);

        // Needs callUser set above; it registers the chat target and the gift and income callbacks
        // for this call.
        initGiftChat();
        updateAppraiseRating(callRoomInfo);

        // The call user's own gift description wins; otherwise the one saved under sp_gift_in_desc
        // is shown; with neither the label is hidden.
        String giftDesc = SPUtils.getInstance().getString("sp_gift_in_desc");
        if(this.callUser!= null && !TextUtils.isEmpty(this.callUser.getGiftDesc())){
            CallingLayout callingLayout = findViewById(R.id.callingLayout);
            if (callingLayout != null) {
                callingLayout.getTvGiftInDesc().setText(this.callUser.getGiftDesc());
                callingLayout.getTvGiftInDesc().setVisibility(VISIBLE);
            }
        }else if(!TextUtils.isEmpty(giftDesc)){
            giftInDescText.setVisibility(VISIBLE);
            giftInDescText.setText(giftDesc);
        } else {
            giftInDescText.setVisibility(GONE);
        }

        // Selecting the text view is what lets a TextView with marquee ellipsizing scroll its
        // text.
        violationTipsText.setSelected(true);
        timerText.getPaint().setFakeBoldText(true);

        // Passing 0 of 0 meets duration >= totalDuration, so the free-time coupon starts hidden
        // and the timer reads 00:00.
        updateExperienceTips(0, "00:00", 0);

        // 设置关闭按钮图标为挂断电话（所有模式统一）
        closeIcon.setImageResource(R.drawable.ic_live_call_voice_end);

        // The coupon text is the experience tip plus a second line. The room owner sees a price
        // and everyone else sees their income.
        StringBuilder callCouponText = new StringBuilder(getResources().getString(R.string.live_call_experience_tips)).append("\n");
        // The owner's price uses the video match charge when above 0 and the plain charge
        // otherwise: match charge 0 and charge 20 print 20.
        if(LoginUserService.getInstance().isSelf(callRoomInfo.getRoomOwnerId())){
            callCouponText.append(MessageFormat.format(getResources().getString(R.string.live_call_price),
                    callRoomInfo.getVideoMatchCharge() > 0 ? callRoomInfo.getVideoMatchCharge():callRoomInfo.getCharge()));
        }else{
            String income = MessageFormat.format(getResources().getString(R.string.live_call_income), callRoomInfo.getIncome());
            callCouponText.append(income);
        }
        this.callCouponText.setText(callCouponText.toString());

        // Voice calls show the other user's profile block; video calls only swap the coupon icon.
        if (TextUtils.equals(callRoomInfo.getCallType(), "voice")) {
            callCouponIcon.setImageResource(R.drawable.ic_live_call_voice_coupon);
            groupOtherInfo.setVisibility(VISIBLE);

            CallRoomInfo.CallUser user = callRoomInfo.getCallUser();
            // A voice call without a call user stops here, before the gender, charge and recharge
            // setup.
            if(user == null) return;

            GlideUtil.loadRoundImage(user.getAvatar(), otherAvatarView, DensityUtil2.dp2px(getContext(), 12f));
            otherNicknameText.setText(user.getNickname());
            otherGenderText.setText(String.valueOf(user.getAge()));

            // Gender 2 gets the girl style; every other value, including unknown ones, gets the
            // boy style.
            if(user.getGender() == 2){
                otherGenderText.setBackgroundResource(R.drawable.bg_call_gender_girl);
                otherGenderText.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_call_gender_girl,0,0,0);
            }else{
                otherGenderText.setBackgroundResource(R.drawable.bg_call_gender_boy);
                otherGenderText.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_call_gender_boy,0,0,0);
            }

            if(TextUtils.isEmpty(user.getCity())){
                otherLocationText.setVisibility(GONE);
            }else{
                otherLocationText.setVisibility(VISIBLE);
                otherLocationText.setText(user.getCity());
            }

            // Shown only to the room owner with a positive charge. A positive new-user charge
            // replaces the regular one: new-user 5 and charge 20 print 5.
            if(LoginUserService.getInstance().isSelf(callRoomInfo.getRoomOwnerId()) && callRoomInfo.getCharge() >0){
                chargeText.setVisibility(VISIBLE);
                if(callRoomInfo.getNewUserCharge()>0){
                    chargeText.setText(MessageFormat.format(getContext().getString(R.string.minute2), callRoomInfo.getNewUserCharge()));
                }else{
                    chargeText.setText(MessageFormat.format(getContext().getString(R.string.minute2), callRoomInfo.getCharge()));
                }

            }
        }else{
            // Video calls also stop here without a call user.
            CallRoomInfo.CallUser user = callRoomInfo.getCallUser();
            if(user == null) return;
            callCouponIcon.setImageResource(R.drawable.ic_live_call_video_coupon);
        }

        // Recharge UI depends on the local gender, the other user's gender (2 meaning female as
        // above) and whether the local user owns the room.
        if(LoginUserService.getInstance().isMale()){
            //我是男的
            CallRoomInfo.CallUser user = callRoomInfo.getCallUser();
            if(user == null) return;
            // A man facing a woman always gets the recharge link; with a man, only the room owner
            // gets the insufficient-funds text and button.
            if(user.getGender() == 2){
                //对方性别是女性
                rechargeLinkText.setVisibility(VISIBLE);
            }else{
                //对方是男性
                if(isSelfUser(callRoomInfo.getRoomOwnerId())){
                    this.rechargeTipsLabel.setText(R.string.live_call_insufficient_funds);
                    rechargeButton.setVisibility(VISIBLE);
                }else{
                    this.rechargeTipsLabel.setText(R.string.live_call_other_insufficient_funds);
                    rechargeButton.setVisibility(GONE);
                }
            }

        }else {
            //我是女的
            CallRoomInfo.CallUser user = callRoomInfo.getCallUser();
            // A woman gets the recharge link only when the other user is also female and she owns
            // the room.
            if(user == null) return;
            if(user.getGender() == 2){
                //对方性别是女
                if(isSelfUser(callRoomInfo.getRoomOwnerId())){
                    //自己做的通话
                    rechargeLinkText.setVisibility(VISIBLE);
                }else{
                    //对方做的通话
                    rechargeLinkText.setVisibility(GONE);
                }
            }else{
                //对方性别是男
                rechargeLinkText.setVisibility(GONE);
            }
        }

        // Runs last so the game bar and parent panels reflect the fields set above.
        refreshGameCallLayout();
    }

    /**
     * Wraps LoginUserService.isSelf for the room-owner checks in this class.
     */
    public final boolean isSelfUser(String id){
        return LoginUserService.getInstance().isSelf(id);
    }

    /**
     * Updates both timers and the free-time coupon: while duration is below totalDuration the
     * coupon shows the seconds left, otherwise it hides.
     */
    public void updateExperienceTips(long duration, String time, long totalDuration) {
        timerText.setText(time);
        // 同步更新游戏控制条计时
        tvGameCallTimer.setText(time);

        // Example: duration 20 and total 60 show "40" in yellow between the experience-time label
        // and the seconds unit.
        if (duration >= totalDuration) {
            hideCallCoupon();

        } else {
            SDKTextUtils.setTextStyle(callCouponDurationText,
                    new String[]{getContext().getString(R.string.live_call_experience_time) + " ", String.valueOf(totalDuration - duration), getContext().getString(R.string.unit_second)},
                    new int[]{getResources().getColor(R.color.color_FFFFFF), Color.parseColor("#FFFC00"), Color.parseColor("#FFFC00")}, new int[]{10, 12, 10});

            showCallCoupon();
        }
    }

    /**
     * During a voice game call with the game open, the top game bar replaces the small timer, mic,
     * speaker and close controls. The income list and camera controls stay hidden for every voice
     * game call.
     */
    public final void refreshGameCallLayout() {
        boolean shouldShow = isVoiceGameCall() && RoomManager.getInstance().isFloatEnabled();
        layoutGameCallControls.setVisibility(shouldShow ? VISIBLE : GONE);
        adjustRechargeTipsLayout(shouldShow);
        // These visibility changes apply only to voice game calls; other call types keep what pure
        // mode set.
        if (isVoiceGameCall()) {
            messageRecycler.setVisibility(GONE);
            int smallVisibility = shouldShow ? GONE : VISIBLE;
            timerText.setVisibility(smallVisibility);
            ivMic.setVisibility(smallVisibility);
            tvMic.setVisibility(smallVisibility);
            ivLoudspeaker.setVisibility(smallVisibility);
            tvLoudspeaker.setVisibility(smallVisibility);
            closeIcon.setVisibility(smallVisibility);
            closeText.setVisibility(smallVisibility);
            cameraToggleIcon.setVisibility(GONE);
            tvCamera.setVisibility(GONE);
        }
        // Profile and voice list visibility are updated after the bar; the parent CallLayout is
        // told last so it sees the final state.
        updateControlVisibility();
        notifyParentCallLayout();
    }

    /**
     * Walks up the view parents to the first CallLayout and asks it to update its panels. The walk
     * stops at a non-View parent, such as the window root, without calling anything.
     */
    public final void notifyParentCallLayout() {
        ViewParent parent = getParent();
        while (parent instanceof View) {
            if (parent instanceof CallLayout) {
                ((CallLayout) parent).updatePanelVisibility();
                return;
            }
            parent = ((View) parent).getParent();
        }
    }

    /**
     * Moves the recharge tips under the game bar when it is shown, or beside ivWindow otherwise.
     */
    public final void adjustRechargeTipsLayout(boolean gameControlsVisible) {
        if (rechargeTipsLayout == null) {
            return;
        }
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) rechargeTipsLayout.getLayoutParams();
        // Every constraint that either placement uses is cleared first, so anchors left from the
        // other mode cannot combine with the new ones.
        params.topToTop = ConstraintLayout.LayoutParams.UNSET;
        params.topToBottom = ConstraintLayout.LayoutParams.UNSET;
        params.bottomToBottom = ConstraintLayout.LayoutParams.UNSET;
        params.startToStart = ConstraintLayout.LayoutParams.UNSET;
        params.startToEnd = ConstraintLayout.LayoutParams.UNSET;
        params.endToEnd = ConstraintLayout.LayoutParams.UNSET;

        // Under the game bar: centred between the parent's edges, 3 dp below the bar, with the
        // page margin on the left.
        if (gameControlsVisible) {
            params.topToBottom = R.id.layoutGameCallControls;
            params.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
            params.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
            params.topMargin = getResources().getDimensionPixelSize(R.dimen.dp_3);
            params.leftMargin = getResources().getDimensionPixelSize(R.dimen.page_margin);
        } else {
            // Without the bar: centred vertically on ivWindow, starting at its end, stretched to
            // the parent's end, with a 10 dp left margin.
            params.topToTop = R.id.ivWindow;
            params.bottomToBottom = R.id.ivWindow;
            params.startToEnd = R.id.ivWindow;
            params.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
            params.topMargin = 0;
            params.leftMargin = getResources().getDimensionPixelSize(R.dimen.dp_10);
        }

        // Setting the params back is what makes ConstraintLayout apply the edited constraints.
        rechargeTipsLayout.setLayoutParams(params);
    }

    /**
     * RxBus handler, chosen by event type: a CoundownBean drives the progress bar, a
     * CustomMsgLinkTextData shows a violation tip and a VideoTimePayBean drives the recharge
     * countdown. Other types are ignored.
     */
    private void onCountdownEvent(Object obj) throws Exception {
        if (obj == null) return;
        if (obj instanceof CoundownBean) {
            long totalSecond = ((CoundownBean) obj).getSecond();
            // A count of 0 or less stops any running bar and hides it, ending the countdown.
            if (totalSecond <= 0) {
                pauseCountdown();
                if (blackProgressLayout != null) {
                    blackProgressLayout.setVisibility(GONE);
                }
                return;
            }
            // The old timer is stopped before a new one starts, because startCountdownDisplay
            // creates a fresh timer each time.
            pauseCountdown();

            secondsLeft = totalSecond;

            // Written to the static fields so a rebuilt layout can resume: a second of 30000 at
            // time T stores end T+30000 and max 30000.
            totalSeconds = totalSecond;

            if (totalSecond > 0) {
                countdownEndTime = System.currentTimeMillis() + totalSecond;
            }
            LogUtils.d("CallingLayout", "开始倒计时");
            startCountdownDisplay();
        } else if (obj instanceof CustomMsgLinkTextData) {
            // The link text is rendered as a spannable and shown as the violation tip, which then
            // hides after 10 ticks.
            CustomMsgLinkTextData textData = (CustomMsgLinkTextData) obj;
            SpannableString spannableString = CustomMsgLinkUtil.getLinkText(null, textData, null);
            if (violationTipsText != null) {
                violationTipsText.setText(spannableString);
                violationTipsText.setVisibility(VISIBLE);
            }
            startViolationCountdown(10);
        } else if (obj instanceof VideoTimePayBean) {
            VideoTimePayBean payBean = (VideoTimePayBean) obj;
            long paytime = payBean.getPaytime();
            // A pay time of 0 or less ends the recharge countdown and hides its tips.
            if (paytime <= 0) {
                stopRechargeTimer();
                if (rechargeTipsLayout != null) {
                    rechargeTipsLayout.setVisibility(GONE);
                }
                return;
            }
            // startPayCountdown does not stop an earlier timer itself, so it is stopped here
            // before the count and end time are replaced.
            stopRechargeTimer();
            paySecondsLeft = paytime;
            if (paytime > 0) {
                payEndTime = payBean.getEndTime();
            }
            LogUtils.d("CallingLayout", "开始倒计时");
            startPayCountdown(paySecondsLeft);
        }
    }

    /**
     * Runs on every recharge timer tick: it takes one second off and posts the UI work, so the
     * views are changed through the view's own message queue whatever thread the timer uses.
     */
    private void onRechargeTimerTick() {
        paySecondsLeft -= 1;
        post(this::onRechargeTick);
    }

    /**
     * Redraws the tips with the remaining time formatted from milliseconds (65 seconds becomes
     * 65000). At zero it ends the countdown.
     */
    private void onRechargeTick() {
        if (rechargeTipsText != null) {
            String time = DateTimeUtil.formatDurationTime(paySecondsLeft * 1000);
            rechargeTipsText.setText(
                    SDKTextUtils.setTextStyle(
                            getContext().getResources().getString(R.string.tips_no_gold_insufficient),
                            13,
                            Color.parseColor("#FFFFFF"),
                            time,
                            13,
                            Color.parseColor("#FF5555")
                    )
            );
            // updateRechargeTips then rewrites the text to suit the user's role, so the generic
            // text set just above only stands when no call info is bound.
            updateRechargeTips(time);
        }
        // The countdown ends at zero or below. It then clears paying, stops the timer and
        // hides the tips.
        if (paySecondsLeft <= 0) {
            paying = false;
            stopRechargeTimer();
            rechargeTipsLayout.setVisibility(GONE);
        }
    }

    /**
     * Takes 200 off the bar value on every tick of the timer started with 200 and 200, so a total
     * of 30000 drains in 150 ticks.
     */
    private void onPaySecondTick() {
        secondsLeft -= 200;
        post(this::refreshProgressBar);
    }

    /**
     * Takes one tick off the violation tip and posts the hide check to the view.
     */
    private void onViolationTick() {
        violationSecondsLeft -= 1;
        post(this::hideViolationTips);
    }

    /**
     * Called on every tick but acts only once the count reaches zero, stopping the timer and
     * hiding the tip.
     */
    private void hideViolationTips() {
        // Zero or below hides the tip and stops the timer.
        if (violationSecondsLeft <= 0) {
            stopViolationTimer();
            if (violationTipsText != null) {
                violationTipsText.setVisibility(GONE);
            }
        }
    }

    /**
     * Scrolls to the newest row; an empty adapter is skipped, since its last index would be −1.
     */
    public void scrollMessagesToBottom() {
        if (messageLayoutManager != null && callIncomeAdapter != null && callIncomeAdapter.getItemCount() > 0) {
            messageLayoutManager.scrollToPositionWithOffset(callIncomeAdapter.getItemCount() - 1, 0);
        }
    }

    /**
     * Without a call user nothing is registered. Otherwise the singleton handler gets this call's
     * chat target, a gift callback and a message listener, which replace whatever an earlier call
     * set.
     */
    public final void initGiftChat() {
        if (this.callUser != null) {
            // 设置当前聊天信息
            chatManager = CustomMessageHandler.getInstance();
            // The chat target uses the other user's id, nickname and avatar, so gifts and messages
            // go to them.
            ChatInfo currentChatInfo = new ChatInfo();
            currentChatInfo.setId(callUser.getUserId());
            currentChatInfo.setChatName(callUser.getNickname());
            currentChatInfo.setFaceUrl(callUser.getAvatar());
            chatManager.setCurrentChatInfo(currentChatInfo);

            // Gift callbacks feed the reward banner, SVGA or MP4 animations and the income list;
            // red packet, airdrop and expression events are ignored.
            chatManager.setGiftCallback(new BaseChatHandler.GiftCallback() {
                @Override
                public void onGiftReceived(CustomMsgGiftData giftData) {
                    if(giftData == null) return;
                    // Gifts sent by the logged-in user are skipped here, so the banner shows only
                    // gifts from the other side.
                    if (!TextUtils.equals(giftData.getFrom_account(), LoginUserService.getInstance().getId())) {
                        // Blackbox gifts show the box's id, title and image in the banner instead
                        // of the gift's own fields; both kinds pass 5000L.
                        if(TextUtils.equals(giftData.from,"blackbox") && giftData.getBlackboxInfo() != null){
                            SendGiftBean sendGiftBean = new SendGiftBean(giftData.getFrom_account(),giftData.getBlackboxInfo().getBlackboxId(),
                                    giftData.getSenderName(), giftData.getBlackboxInfo().getBlackboxTitle(), giftData.getBlackboxInfo().getBlackboxImg(),5000L);
                            sendGiftBean.setTheSendGiftSize(giftData.getTheSendGiftSize());
                            rewardLayoutUtil.showGift(sendGiftBean);
                        }else{
                            SendGiftBean sendGiftBean = new SendGiftBean(giftData.getFrom_account(), giftData.gift_id,
                                    giftData.getSenderName(), giftData.giftName, giftData.url,5000L);
                            sendGiftBean.setTheSendGiftSize(giftData.getTheSendGiftSize());
                            rewardLayoutUtil.showGift(sendGiftBean);
                        }
                    }
                }

                @Override
                public void onRedPacketReceived(CustomMsgRedPacketData redPacketData) {

                }

                @Override
                public void onAirdropReceived(CustomMsgAirdropData airdropData) {

                }

                // Richer overload: shows the banner, plays the animation chosen by file type, then
                // adds an income row for gifts the local user did not send.
                @Override
                public void onGiftReceived(boolean success, CustomMsgGiftData giftData, MessageInfo messageInfo) {
                    // The reward-layout entry of the one-argument form comes first, then the animation.
                    onGiftReceived(giftData);
                    if (giftData != null) {

                        // Which animation runs depends on the URL type: SVGA files go to
                        // GiftSvgaPlayer and MP4 files go to VapUtil, each only once it exists.
                        if (StringUtils.isSvga(giftData.giftSvgaUrl) && animationHelper != null) {
                            animationHelper.showGift(giftData);
                        }

                        if (StringUtils.isMp4(giftData.giftSvgaUrl) && vapUtil != null) {
                            try {
                                // A nums value that does not parse as an integer throws, is caught
                                // below, and the MP4 animation for that gift is skipped.
                                int num = Integer.parseInt(giftData.nums);
                                vapUtil.putAnim(
                                        new VapVideoInfo(
                                                vapUtil.urlGetFileName(giftData.giftSvgaUrl),
                                                giftData.getVap_md5(),
                                                giftData.giftSvgaUrl,
                                                giftData.giftPlayNum, num));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    // Own messages stop here, so the sender never sees an income row for their own
                    // gift.
                    if (messageInfo.isSelf())
                        return;

                    // The attached user info is JSON; the row is added only when it parses and
                    // carries a non-empty gift income.
                    if (callIncomeAdapter != null && !TextUtils.isEmpty(messageInfo.getAttachUserInfo())) {
                        CustomMsgUserInfo userInfo = new Gson().fromJson(messageInfo.getAttachUserInfo(), new TypeToken<CustomMsgUserInfo>() {
                        }.getType());
                        if (userInfo != null && !TextUtils.isEmpty(userInfo.getGiftIncome())) {
                            // Example: income "20", gift "Rose" and nums "3" give the text "+20"
                            // followed by the points unit, and the title "收到Rosex3".
                            String text = "+" + userInfo.getGiftIncome() + getContext().getResources().getString(R.string.jifen);
                            String title = "收到" + giftData.giftName + "x" + giftData.nums;
                            TextConfig textConfig = new TextConfig();
                            textConfig.text = text;
                            textConfig.title = title;
                            callIncomeAdapter.addItem(textConfig);
                            scrollMessagesToBottom();
                            // Any new row leaves pure mode: the pending timeout is dropped, the
                            // controls are shown and a fresh 10-second timeout is scheduled.
                            ThreadUtils.INSTANCE.removeCallbacks(pureModeRunnable);
                            setPureModeVisibility(false);
                            scheduleHidePureMode();
                        }
                    }


                }

                @Override
                public void onExpressionReceived(ExpressionInfoBean expressionInfoBean) {

                }
            });

            // Text and income notices become rows in the same list and wake the controls the same
            // way as gift income.
            chatManager.setListener(new CustomMessageHandler.MessageListener() {
                @Override
                public void onLinkText(String text) {
                    TextConfig textConfig = new TextConfig();
                    textConfig.text = text;
                    callIncomeAdapter.addItem(textConfig);
                    scrollMessagesToBottom();
                    ThreadUtils.INSTANCE.removeCallbacks(pureModeRunnable);
                    setPureModeVisibility(false);
                    scheduleHidePureMode();
                }

                @Override
                public void onCallIncome(String text) {
                    TextConfig textConfig = new TextConfig();
                    textConfig.text = text;
                    // The title names the call kind: voice calls use the audio string and any
                    // other type the video string.
                    String title = MessageFormat.format(getContext().getString(R.string.live_call_more_than_one_munite), getContext().getString(TextUtils.equals(callType, "voice") ? R.string.live_audio : R.string.live_video), getContext().getString(R.string.live_call));
                    textConfig.title = title;
                    callIncomeAdapter.addItem(textConfig);
                    scrollMessagesToBottom();
                    ThreadUtils.INSTANCE.removeCallbacks(pureModeRunnable);
                    setPureModeVisibility(false);
                    scheduleHidePureMode();
                }

                // Receives the recharge deadline in wall-clock milliseconds. Past deadlines are
                // ignored; otherwise the countdown restarts, and a recharge prompt follows only
                // for a clearly new deadline.
                @Override
                public void onEndTime(long endTime) {
                    if (endTime > System.currentTimeMillis() && endTime > 0) {
                        // Example: a deadline 65400 ms away gives 65 seconds for the timer, while
                        // the displayed time is formatted from the full 65400 ms.
                        long seconds = (endTime - System.currentTimeMillis()) / 1000;
                        String time = DateTimeUtil.formatDurationTime(endTime - System.currentTimeMillis());
                        updateRechargeTips(time);
                        // The old timer is stopped first because startPayCountdown only replaces
                        // the reference.
                        stopRechargeTimer();
                        startPayCountdown(seconds);
                        // An end time within 5000 ms of the last accepted one only restarts the
                        // timer. Repeated notices of about the same deadline therefore do not
                        // prompt again, while the first one (lastEndTime 0) always passes.
                        if (endTime != 0 && endTime - lastEndTime > 5000) {
                            payEndTime = endTime;
                            lastEndTime = endTime;
                            // A visible system tip holds the prompt back by setting paying;
                            // setVisibilityVideo's delayed runnable replays it once the tip hides.
                            if(systemTipLayout.getVisibility() == VISIBLE){
                                paying = true;
                            }else{
                                paying = false;
                            }

                            // A man is sent to the recharge flow through the listener; a woman
                            // just sees the tips layout.
                            if(!paying) {
                                if (LoginUserService.getInstance().isMale()) {
                                    if (callingListener != null) {
                                        callingListener.onRechargeClick(seconds,endTime);
                                    }
                                } else {
                                    rechargeTipsLayout.setVisibility(VISIBLE);
                                }
                            }
                        }
                    }
                }
            });
        }
    }

    /**
     * Shows the bar sized to totalSeconds, starting at secondsLeft, and starts a fresh 200-step
     * drain; a non-positive total stops the timer and hides the bar instead.
     */
    public final void startCountdownDisplay() {
        // 如果时间小于等于0，则不显示进度条
        if (blackProgressLayout == null || totalSeconds <= 0) {
            pauseCountdown();
            blackProgressLayout.setVisibility(GONE);
            return;
        }

        // 设置进度条可见
        blackProgressLayout.setVisibility(VISIBLE);

        // 设置进度条最大值
        blackProgressBar.setMax((int) totalSeconds);

        // 设置当前进度值
        blackProgressBar.setProgress((int) secondsLeft);

        // A new timer is created each time, so callers stop the previous one first, as
        // onCountdownEvent does with pauseCountdown.
        countdownTimer = new SDKTimerUtils();
        countdownTimer.startTimer(this::onPaySecondTick, 200, 200);
    }

    /**
     * Posted from each 200 tick: it sets the bar to the remaining value and, once that is zero or
     * below, stops the timer and hides the bar.
     */
    private void refreshProgressBar(){
        // 更新进度条
        if (blackProgressBar != null) {

            LogUtils.d("CallingLayout","secondTotal:"+totalSeconds+"------second:"+secondsLeft+"---当前进度为："+((int) secondsLeft));
            blackProgressBar.setProgress((int) secondsLeft);
        }

        if (secondsLeft <= 0) {
            pauseCountdown();
            if (blackProgressLayout != null) {
                blackProgressLayout.setVisibility(GONE);
            }
        }
    }

    /**
     * Stops and drops the progress timer; it can be called with no timer running, and
     * startCountdownDisplay can start it again later.
     */
    public void pauseCountdown() {
        LogUtils.d("CallingLayout","暂停倒计时");
        if(countdownTimer != null){
            countdownTimer.stopTimer();
        }
        countdownTimer = null;
    }

    /**
     * 启动充值倒计时
     */
    public void startPayCountdown(long secondsLeftS) {
        // The count is in seconds; each tick of the new timer removes one, through
        // onRechargeTimerTick.
        paySecondsLeft = secondsLeftS;
        rechargeTimer = new SDKTimerUtils();
        rechargeTimer.startTimer(this::onRechargeTimerTick);
    }

    /**
     * Any running violation timer is stopped first, so a new tip restarts the count rather than
     * adding a second timer.
     */
    public void startViolationCountdown(long secondsLeftS) {
        stopViolationTimer();
        violationSecondsLeft = secondsLeftS;
        violationTimer = new SDKTimerUtils();
        violationTimer.startTimer(this::onViolationTick);
    }

    /**
     * Picks the recharge text by role. The user short of funds (a man facing a woman, or the owner
     * in a same-gender call) sees the no-gold text with a red time and a recharge link. Everyone
     * else sees that the other side is short, with the stop-timer time in white and no link.
     */
    public final void updateRechargeTips(String time) {
        if (callRoomInfo == null)
            return;

        if(LoginUserService.getInstance().isMale()){
            CallRoomInfo.CallUser user = callRoomInfo.getCallUser();
            if(user == null) return;
            // A woman on the other side always means the local man pays, whoever owns the room.
            if(user.getGender() == 2){
                    //对方性别是女性
                    rechargeTipsText.setText(
                            SDKTextUtils.setTextStyle(
                                    getContext().getResources().getString(R.string.tips_no_gold_insufficient),
                                    13,
                                    Color.parseColor("#FFFFFF"),
                                    time,
                                    13,
                                    Color.parseColor("#FF5555")
                            )
                    );
                    rechargeLinkText.setVisibility(VISIBLE);
            }else if(isSelfUser(callRoomInfo.getRoomOwnerId())){
                    //对方是男性，自己做的通话
                    rechargeTipsText.setText(
                            SDKTextUtils.setTextStyle(
                                    getContext().getResources().getString(R.string.tips_no_gold_insufficient),
                                    13,
                                    Color.parseColor("#FFFFFF"),
                                    time,
                                    13,
                                    Color.parseColor("#FF5555")
                            )
                    );
                    rechargeLinkText.setVisibility(VISIBLE);
            }else{
                    //对方是男性，对方做的通话
                    rechargeTipsText.setText(
                            SDKTextUtils.setTextStyle(
                                    getContext().getResources().getString(R.string.live_call_other_insufficient_funds),
                                    13,
                                    Color.parseColor("#FFFFFF"),
                                    MessageFormat.format(getContext().getString(R.string.live_call_tips_stop_timer),time),
                                    13,
                                    Color.parseColor("#FFFFFF")
                            )
                    );
                    rechargeLinkText.setVisibility(GONE);
            }

        }else {
            //我是女的
            CallRoomInfo.CallUser user = callRoomInfo.getCallUser();
            if(user == null) return;
            // Between two women the room owner is the one shown her own shortfall; a man on the
            // other side always means he is short.
            if(user.getGender() == 2){
                    //对方性别是女
                if(isSelfUser(callRoomInfo.getRoomOwnerId())){
                        //自己做的通话
                        rechargeTipsText.setText(
                                SDKTextUtils.setTextStyle(
                                        getContext().getResources().getString(R.string.tips_no_gold_insufficient),
                                        13,
                                        Color.parseColor("#FFFFFF"),
                                        time,
                                        13,
                                        Color.parseColor("#FF5555")
                                )
                        );
                        rechargeLinkText.setVisibility(VISIBLE);
                }else{
                        //对方做的通话
                        rechargeTipsText.setText(
                                SDKTextUtils.setTextStyle(
                                        getContext().getResources().getString(R.string.live_call_other_insufficient_funds),
                                        13,
                                        Color.parseColor("#FFFFFF"),
                                        MessageFormat.format(getContext().getString(R.string.live_call_tips_stop_timer),time),
                                        13,
                                        Color.parseColor("#FFFFFF")
                                )
                        );
                        rechargeLinkText.setVisibility(GONE);
                }
            }else{
                    //对方性别是男
                rechargeTipsText.setText(
                        SDKTextUtils.setTextStyle(
                                getContext().getResources().getString(R.string.live_call_other_insufficient_funds),
                                13,
                                Color.parseColor("#FFFFFF"),
                                MessageFormat.format(getContext().getString(R.string.live_call_tips_stop_timer),time),
                                13,
                                Color.parseColor("#FFFFFF")
                        )
                );
                rechargeLinkText.setVisibility(GONE);
            }
        }
    }

    /**
     * Can be called with no timer running; the reference is cleared so the next startPayCountdown
     * starts clean.
     */
    public void stopRechargeTimer() {
        if(rechargeTimer != null){
            rechargeTimer.stopTimer();
        }
        rechargeTimer = null;
    }

    /**
     * Can also be called with no timer running, and clears the reference.
     */
    public void stopViolationTimer() {
        if(violationTimer != null){
            violationTimer.stopTimer();
        }
        violationTimer = null;
    }

    /**
     * Pure mode hides most controls and leaves the window icon and timer. Leaving it restores the
     * controls for the call type and recomputes the game arrows. Voice game calls are left to
     * refreshGameCallLayout.
     */
    public void setPureModeVisibility(boolean isPureMode) {
        // 语音对战通话时，不修改游戏列表相关视图的显示状态
        if (isVoiceGameCall()) {
            return;
        }
        // Fully visible positions are read before the list is hidden or shown, because they drive
        // the arrows when leaving pure mode.
        LinearLayoutManager layoutManager = (LinearLayoutManager) gameListRecycler.getLayoutManager();
        // 获取当前完全可见的第一个列表项的位置索引
        int firstVisibleItemPosition = layoutManager.findFirstCompletelyVisibleItemPosition();
        // 获取当前完全可见的最后一个列表项的位置索引
        int lastVisibleItemPosition = layoutManager.findLastCompletelyVisibleItemPosition();
        // callType comes from bindCallInfo, which must have run before pure mode toggles. Anything
        // other than "video" takes the voice branch.
        if(callType.equals("video")){
            if(isPureMode){
                messageRecycler.setVisibility(GONE);
                cameraSwitchText.setVisibility(GONE);
                cameraSwitchIcon.setVisibility(GONE);
                gameListRecycler.setVisibility(GONE);
                gameListLeftArrow.setVisibility(GONE);
                gameListRightArrow.setVisibility(GONE);
                cameraToggleIcon.setVisibility(GONE);
                tvCamera.setVisibility(GONE);
                ivMic.setVisibility(GONE);
                tvMic.setVisibility(GONE);
                ivLoudspeaker.setVisibility(GONE);
                tvLoudspeaker.setVisibility(GONE);
                windowIcon.setVisibility(VISIBLE);
                // Both genders show the timer here, so the gender check has no effect on the
                // result.
                if(LoginUserService.getInstance().isMale()){
                    timerText.setVisibility(VISIBLE);
                }else{
                    timerText.setVisibility(VISIBLE);
                }
                closeIcon.setVisibility(GONE);
                closeText.setVisibility(GONE);
            }else{
                messageRecycler.setVisibility(VISIBLE);
                cameraSwitchText.setVisibility(VISIBLE);
                cameraSwitchIcon.setVisibility(VISIBLE);
                cameraToggleIcon.setVisibility(VISIBLE);
                tvCamera.setVisibility(VISIBLE);
                // Leaving pure mode in a video call still keeps the mic and loudspeaker hidden,
                // matching setVisibilityVideo.
                ivMic.setVisibility(GONE);
                tvMic.setVisibility(GONE);
                ivLoudspeaker.setVisibility(GONE);
                tvLoudspeaker.setVisibility(GONE);
                windowIcon.setVisibility(VISIBLE);
                timerText.setVisibility(VISIBLE);
                closeIcon.setVisibility(VISIBLE);
                closeText.setVisibility(VISIBLE);
                gameListRecycler.setVisibility(VISIBLE);
                // Same arrow rules as the scroll listener: mid-list shows the right arrow, the
                // first item shows it only for more than 5 games, and the last item hides both.
                if (firstVisibleItemPosition != 0 && lastVisibleItemPosition != layoutManager.getItemCount() - 1) {
                    // 如果当前可见的列表项不是第一个也不是最后一个，显示右箭头
                    gameListRightArrow.setVisibility(View.VISIBLE);
                    gameListLeftArrow.setVisibility(View.GONE);
                } else {
                    // 根据可见项的位置来决定显示哪个箭头
                    if (firstVisibleItemPosition == 0) {
                        gameListLeftArrow.setVisibility(View.GONE);
                        // 如果第一个可见项是列表的第一个项目，显示右箭头
                        if (gameList != null && gameList.size() > 5) {
                            gameListRightArrow.setVisibility(View.VISIBLE);
                        }
                    } else if (lastVisibleItemPosition == layoutManager.getItemCount() - 1) {
                        gameListLeftArrow.setVisibility(View.GONE);
                        gameListRightArrow.setVisibility(View.GONE);
                    }
                }
            }
        }else{
            // Voice pure mode does not change the loudspeaker or camera-switch views, so they keep
            // whatever state they had.
            if(isPureMode){
                messageRecycler.setVisibility(GONE);
                cameraToggleIcon.setVisibility(GONE);
                tvCamera.setVisibility(GONE);
                gameListRightArrow.setVisibility(GONE);
                gameListLeftArrow.setVisibility(GONE);
                gameListRecycler.setVisibility(GONE);
                ivMic.setVisibility(GONE);
                tvMic.setVisibility(GONE);
                windowIcon.setVisibility(VISIBLE);
                if(LoginUserService.getInstance().isMale()){
                    timerText.setVisibility(VISIBLE);
                }else{
                    timerText.setVisibility(VISIBLE);
                }
                closeIcon.setVisibility(GONE);
                closeText.setVisibility(GONE);
            }else{
                messageRecycler.setVisibility(VISIBLE);
                cameraToggleIcon.setVisibility(VISIBLE);
                tvCamera.setVisibility(VISIBLE);
                ivMic.setVisibility(VISIBLE);
                tvMic.setVisibility(VISIBLE);
                windowIcon.setVisibility(VISIBLE);
                timerText.setVisibility(VISIBLE);
                closeIcon.setVisibility(VISIBLE);
                closeText.setVisibility(VISIBLE);
                gameListRecycler.setVisibility(VISIBLE);
                if (firstVisibleItemPosition != 0 && lastVisibleItemPosition != layoutManager.getItemCount() - 1) {
                    // 如果当前可见的列表项不是第一个也不是最后一个，显示右箭头
                    gameListRightArrow.setVisibility(View.VISIBLE);
                    gameListLeftArrow.setVisibility(View.GONE);
                } else {
                    // 根据可见项的位置来决定显示哪个箭头
                    if (firstVisibleItemPosition == 0) {
                        gameListLeftArrow.setVisibility(View.GONE);
                        // 如果第一个可见项是列表的第一个项目，显示右箭头
                        if (gameList != null && gameList.size() > 5) {
                            gameListRightArrow.setVisibility(View.VISIBLE);
                        }
                    } else if (lastVisibleItemPosition == layoutManager.getItemCount() - 1) {
                        gameListLeftArrow.setVisibility(View.GONE);
                        gameListRightArrow.setVisibility(View.GONE);
                    }
                }
            }
        }

        // No games means no arrows, overriding either branch above.
        if(gameList== null || gameList.size() == 0){
            gameListRightArrow.setVisibility(View.GONE);
            gameListLeftArrow.setVisibility(View.GONE);
        }
    }

    public final void hideCallCoupon() {
        callCouponLayout.setVisibility(GONE);
    }

    /**
     * Current pure-mode state; tapping the root inverts it, and the timeout runnable sets it to
     * true.
     */
    public boolean pureMode = false;
    /**
     * One shared Runnable, so removeCallbacks can cancel exactly the pending timeout before a new
     * one is scheduled.
     */
    public Runnable pureModeRunnable = () -> {
        pureMode = true;
        setPureModeVisibility(true);
    };

    public void scheduleHidePureMode() {
        // 10秒后进入纯净模式
        long timeout = 10000;
        // Passing the same runnable with a 10000 ms timeout lets the message and gift callbacks
        // cancel and re-arm it.
        ThreadUtils.INSTANCE.runOnUiThread(pureModeRunnable, timeout);
    }

    public final void showCallCoupon() {
        callCouponLayout.setVisibility(VISIBLE);
    }

    /**
     * Replays the recharge tips only when the system tip is gone and time remains, the same
     * conditions setVisibilityVideo checks.
     */
    public void showRechargeTipsIfNeeded() {
        // 系统提示未显示且充值倒计时仍在进行时，显示充值提示
        if (systemTipLayout.getVisibility() == GONE && paySecondsLeft > 0) {
            rechargeTipsLayout.setVisibility(VISIBLE);
        }
    }

    /**
     * Zeroes the count first, so the delayed runnable in setVisibilityVideo and
     * showRechargeTipsIfNeeded will not reopen the tips.
     */
    public void clearRechargeTips() {
        paySecondsLeft = 0L;
        rechargeTipsLayout.setVisibility(GONE);
        stopRechargeTimer();
    }

    /**
     * Set through setOnCallingClickListener. Most click paths check it for null, but the game
     * strip item click does not.
     */
    public CallingLayout.CallingListener callingListener;

    public void setOnCallingClickListener(CallingLayout.CallingListener listener) {
        this.callingListener = listener;
    }

    // 游戏列表的左右箭头
    public ImageView gameListLeftArrow;
    public ImageView gameListRightArrow;

    // 语音对战通话游戏列表
    public LinearLayout voiceGameListLayout;
    public RecyclerView voiceGameRecycler;
    public C2CVoiceGameListAdapter voiceGameAdapter;

    public LinearLayoutManager gameListLayoutManager;
    // 游戏列表
    public List<GameListBean.ListGame> gameList;

    // 是否为语音游戏通话
    public final boolean isVoiceGameCall() {
        // A voice game call means a voice call type together with game type 1; it is false before
        // bindCallInfo and after detach, because callRoomInfo is then null.
        return callRoomInfo != null && TextUtils.equals(callRoomInfo.getCallType(), "voice") && callRoomInfo.getGameType() == 1;
    }

    /**
     * Keeps the small mic icon, its label and the game bar's mic icon in sync from one mute flag.
     */
    public void setGameCallMicState(boolean isMute) {
        ivMic.setImageResource(isMute ? R.drawable.ic_live_call_mic_off : R.drawable.ic_live_call_mic_on);
        ivGameCallMic.setImageResource(isMute ? R.drawable.ic_game_mic_close : R.drawable.ic_game_mic_open);
        tvMic.setText(isMute ? "已关闭" : "已开启");
    }

    /**
     * The game bar's speaker icon is changed only when it was bound.
     */
    public final void setGameSpeakerState(boolean isSpeakerOn) {
        if (ivGameCallSpeaker != null) {
            ivGameCallSpeaker.setImageResource(isSpeakerOn ? R.drawable.ic_game_turn_open : R.drawable.ic_game_turn_close);
        }
    }

    /**
     * In voice calls cameraToggleIcon doubles as a speaker button (onClick sends it to
     * onSpeakerToggle), so its icon and the camera label follow the speaker state.
     */
    public void setCallSpeakerDisplay(boolean isSpeakerOn) {
        // 语音通话时摄像头开关按钮作为扬声器按钮使用
        cameraToggleIcon.setImageResource(isSpeakerOn ? R.drawable.ic_live_call_loudspeaker_open : R.drawable.ic_live_call_loudspeaker_off);
        ivLoudspeaker.setImageResource(isSpeakerOn ? R.drawable.ic_live_call_loudspeaker_open : R.drawable.ic_live_call_loudspeaker_off);
        setGameSpeakerState(isSpeakerOn);
        tvLoudspeaker.setText(isSpeakerOn ? "已开启" : "已关闭");
        tvCamera.setText(!isSpeakerOn ? "已关闭" : "已开启");
    }

    /**
     * Video-call use of the same button: its icon and label follow the camera state.
     */
    public void setCameraTurnState(boolean isOn) {
        cameraToggleIcon.setImageResource(isOn ? R.drawable.ic_live_call_camera_turn_on : R.drawable.ic_live_call_camera_turn_off);
        tvCamera.setText(isOn ? "已开启" : "已关闭");
    }

    /**
     * The wave runs only while the volume is 5 or more: 7.2 starts it and 4.9 stops it.
     */
    public void updateVoiceLevel(float volume) {
        // 音量达到阈值时播放声波动画
        if (volume >= 5f) {
            ivVoiceLevel.start();
        } else {
            ivVoiceLevel.stop();
        }
    }

    /**
     * Exposes the game container that bindViews hides; callers place and show game content in it.
     */
    public FrameLayout getGameContainer() {
        return gameContainer;
    }
    public TextView getTvGiftInDesc(){
        return giftInDescText;
    }

    /**
     * Only stored; see the gift input fields for when it takes effect.
     */
    public void setWomanFreeBackGiftBean(WomanFreeBackGiftBean womanFreeBackGiftBean) {
        this.womanFreeBackGiftBean = womanFreeBackGiftBean;
    }

    public void setWishGiftBean(WishGiftBean wishGiftBean) {
        this.wishGiftBean = wishGiftBean;
    }

    /**
     * Creates the helpers that gift callbacks and the gift panel need. They depend on window
     * attachment, and onDetachedFromWindow releases them.
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Casting the context to Activity requires the layout to sit directly in an Activity
        // context.
        animationHelper = new GiftSvgaPlayer((Activity) getContext());
        animationHelper.bindView(svgaImageView);
        vapUtil = new VapUtil();
        vapUtil.onResume();
        vapUtil.init(vapContainer, vapContainer.getContext());
        // The reward banner is tied to AppManager's current activity rather than this view's
        // context.
        rewardLayoutUtil = new RewardLayoutUtil(AppManager.getInstance().getCurrentActivity());
        rewardLayoutUtil.onResume();
    }

    /**
     * Releases this call's state: it clears the call data, shuts the animation and reward helpers,
     * resets the chat handler, stops all three timers, cancels pure mode and ends the RxBus
     * subscription.
     */
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // With callRoomInfo cleared, isVoiceGameCall returns false from here on.
        callUser = null;
        callRoomInfo = null;

        // 释放所有资源
        if (vapUtil != null) {
            vapUtil.onDestory();
        }
        if (rewardLayoutUtil != null) {
            rewardLayoutUtil.onPause();
            rewardLayoutUtil.onDestory();
        }
        // 释放聊天管理器资源
        if (chatManager != null) {
            // Resetting the shared handler clears this call's chat state before another screen
            // uses it.
            chatManager.reset();
        }
        fragmentManager = null;
        giftFragment = null;
        messageLayoutManager = null;
        callIncomeAdapter = null;
        // The static end times are left set, so a new instance can resume the countdowns in
        // bindViews.
        stopRechargeTimer();
        stopViolationTimer();
        pauseCountdown();
        ThreadUtils.INSTANCE.removeCallbacks(pureModeRunnable);
        // Disposing stops RxBus events reaching a detached view; bindViews runs only from the
        // constructor and does not subscribe again.
        if (rxBusSubscription != null && !rxBusSubscription.isDisposed()) {
            rxBusSubscription.dispose();
        }
    }


    /**
     * Maps each clickable view to a listener callback. Two game bar buttons share the mic and
     * speaker callbacks, and the root view toggles pure mode.
     */
    @Override
    public void onClick(View v) {
        int viewId = v.getId();

        if (viewId == R.id.ivWindow) {
            if (callingListener != null) {
                callingListener.onWindowClick();
            }
        } else if (viewId == R.id.ivOtherAvatar) {
            // Opens the other user's profile and then raises onWindowClick, so the listener can
            // shrink the call as it does for the window icon.
            ActivityNavigator.openUserInfo(getContext(), callUser.getUserId(), callUser.getAvatar(), "", "other");
            if (callingListener != null) {
                callingListener.onWindowClick();
            }
        } else if (viewId == R.id.ivClose) {
            if (callingListener != null) {
                callingListener.onClose();
            }
        } else if (viewId == R.id.ivGameCallClose) {
            // 游戏控制条关闭操作与主关闭一致
            if (callingListener != null) {
                callingListener.onClose();
            }
        } else if (viewId == R.id.ivCameraTurnOff) {
            if (callingListener != null) {
                // One button, two jobs: in video calls it toggles the camera, otherwise it toggles
                // the speaker.
                if (callType.equals("video"))
                    callingListener.onCameraToggle();
                else
                    callingListener.onSpeakerToggle();
            }
        } else if (viewId == R.id.ivSendGift) {
            if(callUser!= null) showGiftFragment(0,callUser.getUserId(),callUser.getNickname(),callUser.getAvatar());
        } else if (viewId == R.id.ivCameraSwitch) {
            if (callingListener != null) {
                if (callType.equals("video")) {
                    // The icon is set from RoomManager's front-camera flag as read before the
                    // listener performs the switch.
                    setCameraState(RoomManager.getInstance().isFrontCamera());
                    callingListener.onCameraSwitch();
                }
            }
        } else if (viewId == R.id.btnRetry) {
            if (callingListener != null) {
                callingListener.onRetry();
            }
        } else if (viewId == R.id.tv_recharge || viewId == R.id.tvRecharge) {
            if (callingListener != null) {
                // The tips are hidden before the listener is given the remaining seconds and the
                // static deadline.
                rechargeTipsLayout.setVisibility(GONE);
                callingListener.onRechargeClick(paySecondsLeft, payEndTime);
            }
        } else if (viewId == R.id.ivMic) {
            if (callingListener != null)
                callingListener.onMicToggle();
        } else if (viewId == R.id.ivGameCallMic) {
            // 游戏麦克风按钮与麦克风按钮共享同一触发逻辑
            if (callingListener != null)
                callingListener.onMicToggle();
        } else if (viewId == R.id.ivLoudspeaker) {
            if (callingListener != null)
                callingListener.onSpeakerToggle();
        } else if (viewId == R.id.ivGameCallSpeaker) {
            // 游戏扬声器按钮与扬声器按钮共享同一触发逻辑
            if (callingListener != null)
                callingListener.onSpeakerToggle();
        } else if (viewId == R.id.tvGameCallCloseGame) {
            if (callingListener != null)
                callingListener.onCloseGame();
        } else if (viewId == R.id.callingLayout) {
            // The pending timeout is cancelled before the toggle and set again afterwards, so
            // every tap resets the 10-second pure-mode timeout.
            ThreadUtils.INSTANCE.removeCallbacks(pureModeRunnable);
            pureMode = !pureMode;
            setPureModeVisibility(pureMode);
            // 10秒后再自动进入纯净模式
            scheduleHidePureMode();
        }
    }

    /**
     * Shows the camera-switch icon and names the front or rear camera from one flag.
     */
    public void setCameraState(boolean isOpen) {
        cameraSwitchIcon.setImageResource(isOpen ? R.drawable.ic_live_call_camera_on : R.drawable.ic_live_call_camera_off);
        cameraSwitchText.setText(isOpen ? "前置摄像头" : "后置摄像头");
    }


    /**
     * giftBundle must hold at least the recipient's id, name and face URL, at indexes 0 to 2. The
     * fragment is built once and then reused for later openings.
     */
    public void showGiftFragment(int action, String... giftBundle) {
        groupGiftContainer.setVisibility(VISIBLE);
        // Raising the container keeps the panel above the other children; onCloseGiftFragment
        // raises the voice game list again afterwards.
        groupGiftContainer.bringToFront();
        // 初始化礼物Fragment
        if (fragmentManager == null) {
            // 获取FragmentManager
            fragmentManager = ((AppCompatActivity) getContext()).getSupportFragmentManager();
        }

        if (giftFragment == null) {
            // The source passed to the panel comes from call type and mode, for example video with
            // c2c_match gives "videoMatch". Unknown pairs keep "voiceCall".
            String type = "voiceCall";
            if(callType.equals("voice")){
                if(callMode.equals("c2c_call")){
                    type = "voiceCall";
                }else if(callMode.equals("c2c_match")){
                    type = "voiceMatch";
                }
            }else if(callType.equals("video")){
                if(callMode.equals("c2c_call")){
                    type = "videoCall";
                }else if(callMode.equals("c2c_match")){
                    type = "videoMatch";
                }
            }
            // The fragment comes from the "/live/gift_input" route with light mode, combos enabled
            // and this recipient's details.
            giftFragment = (GiftV2Fragment) ServiceLocator.getInstance().build("/live/gift_input")
                    .withBoolean("isDarkMode", false)
                    .withBoolean("isOnlyGift", false)
                    .withBoolean("enableGiftCombo", true)
                    .withInt("action",action)
                    .withInt("type", 0)
                    .withString("id", giftBundle[0])
                    .withString("name", giftBundle[1])
                    .withString("face_url", giftBundle[2])
                    .withString("source",type)
                    .navigation(getContext());
            // The panel shares this layout's reward banner helper when it exists.
            if (rewardLayoutUtil != null) {
                giftFragment.rewardLayoutUtil = rewardLayoutUtil;
            }
            giftFragment.setTabsAndAdverts(recommendedGiftIds,adverts);
            giftFragment.setWishGift(wishGiftBean);
            giftFragment.setFreeBackGift(womanFreeBackGiftBean);
            giftFragment.setMessageListener(new GiftV2Fragment.GiftMessageListener() {
                @Override
                public void addMessage(MessageInfo messageInfo) {
                    // Gifts sent from the panel animate locally by file type (SVGA or MP4); this
                    // path does not add a reward banner or an income row.
                    if (animationHelper != null && messageInfo.getExtraData() != null && messageInfo.getExtraData() instanceof CustomMsgGiftData) {
                        CustomMsgGiftData giftData = (CustomMsgGiftData) messageInfo.getExtraData();

                        if (StringUtils.isSvga(giftData.giftSvgaUrl))
                            animationHelper.showGift((CustomMsgGiftData) messageInfo.getExtraData());//添加礼物的弹窗或者是动画

                        // As in the receive path, a nums value that is not an integer skips the
                        // MP4 animation.
                        if (StringUtils.isMp4(giftData.giftSvgaUrl)){
                            try {
                                int num = Integer.parseInt(giftData.nums);
                                vapUtil.putAnim(
                                        new VapVideoInfo(
                                                vapUtil.urlGetFileName(giftData.giftSvgaUrl),
                                                giftData.getVap_md5(),
                                                giftData.giftSvgaUrl,
                                                giftData.giftPlayNum, num));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                    }
                }

                // Both send paths go through the same chat handler, with the false flag, and are
                // dropped when no handler was set up.
                @Override
                public void sendMessageWithCallback(MessageInfo messageInfo, ConversationCallback callBack) {
                    // 确保chatManager不为空
                    if (chatManager != null) {
                        chatManager.sendMessage(messageInfo, false, callBack);
                    }
                }

                @Override
                public void sendMessage(MessageInfo messageInfo) {
                    // 确保chatManager不为空
                    if (chatManager != null) {
                        chatManager.sendMessage(messageInfo, false, null);
                    }
                }
            });
        }
        // 显示礼物Fragment
        FragmentTransaction ft = fragmentManager.beginTransaction();
        // Before first adding it, any panel already registered under "input_gift" is removed, so
        // two panels never stack in the container.
        if (!giftFragment.isAdded()) {
            // 检查是否有已存在的礼物面板，如果有则先移除
            GiftV2Fragment existingGiftFragment = (GiftV2Fragment)
                    fragmentManager.findFragmentByTag("input_gift");
            if (existingGiftFragment != null) {
                ft.remove(existingGiftFragment);
            }
            ft.add(R.id.layoutGroupGift, giftFragment, "input_gift");
        }
        // The same transaction shows the panel, whether it was just added or only hidden.
        ft.show(giftFragment).commit();

        // 延迟更新礼物面板参数
        postDelayed(() -> {
            // The arguments are pushed after a 200 ms delay, since commit is asynchronous and the
            // fragment may not be attached yet.
            setGiftFragmentArguments(action, giftBundle);
        }, 200);
    }


    /**
     * Forwards the action and recipient details to the fragment's own setArguments overload; it
     * does nothing if the fragment has been released.
     */
    private void setGiftFragmentArguments(int action, String... giftBundle) {

        // 通过Arguments更新礼物面板数据
        if (giftFragment != null) {
            giftFragment.setArguments(action, giftBundle);
        }
    }


    /**
     * Hides the container at once. The fragment is hidden only while it is added and visible, and
     * its combo is released either way.
     */
    public void onCloseGiftFragment() {
        // 隐藏Fragment
        groupGiftContainer.setVisibility(GONE);
        if (giftFragment != null && giftFragment.isVisible() && giftFragment.isAdded()) {
            // 如果 fragmentManager 为 null，从上下文获取
            if (fragmentManager != null) {
                fragmentManager.beginTransaction().hide(giftFragment).commit();
            } else {
                // 从上下文重新获取 FragmentManager
                ((AppCompatActivity) getContext()).getSupportFragmentManager().beginTransaction().hide(giftFragment).commit();
            }
        }
        if (giftFragment != null) {
            giftFragment.releaseCombo();
        }
        // The gift container was raised when opened, so the voice game list is raised again to
        // stay clickable.
        bringVoiceGameListToFront();
    }

    /**
     * Raises the voice game list only while it is meant to be shown: during a voice game call with
     * no game on screen.
     */
    public final void bringVoiceGameListToFront() {
        if (voiceGameListLayout != null && isVoiceGameCall() && !RoomManager.getInstance().isFloatEnabled()) {
            voiceGameListLayout.bringToFront();
            voiceGameRecycler.bringToFront();
        }
    }

    /**
     * Created in bindViews and disposed in onDetachedFromWindow.
     */
    public Disposable rxBusSubscription; // 全局 RxBus 事件订阅（用于接收充值/违规等事件）
}
