/*
 * Runs the screen of an ongoing one-to-one voice match call: it shows both users' profiles, the
 * shared question with its answers, the call time, the income and gift animations, and offers
 * mute, speaker, gift, report and hang-up controls. initData reads the matched user's topic and
 * answers from the intent, registers with EventBus and the IM message listener, and then builds
 * the views and click handlers. Call time, the partner's answer, income and close requests arrive
 * as EventBus events, while custom IM messages from the matched user only start gift and SVGA
 * animations. Both answer choices and the income text are kept in shared preferences so a reopened
 * screen can restore them, and hangUp clears them.
 */
package com.priratra.her.message.mvp.ui.activity;

import app.overlay.GiftSvgaPlayer;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import router.ActivityNavigator;

import app.component.AppComponent;

import listener.SingleClickListener;

import api.UserSocialApi;

import log.Logger;

import app.live.room.RoomManager;

import app.chat2.VoiceMatchFloatManager;

import app.di.message.MessageComponentImpl;

import app.util2.Preconditions;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.Gson;
import com.hjq.toast.Toaster;
import com.priratra.her.adapter.VoiceMatchAdapter;
import com.priratra.her.chat.zegoliveroomlibs.module.voiceroom.VoiceMatchManager;
import com.priratra.her.chat.zegoliveroomlibs.module.voiceroom.layout.VoiceMatchFloatView;
import com.priratra.her.commonsdk.base.YiQiBaseActivity;
import com.priratra.her.commonsdk.core.AppConfig;
import com.priratra.her.commonsdk.model.LoginUserService;
import com.priratra.her.commonsdk.utils.GlideUtil;
import com.priratra.her.commonsdk.utils.QMUIDisplayHelper;
import com.priratra.her.commonsdk.utils.SPHelper;
import com.priratra.her.expose.model.voicematch.VoiceMatchTopic;
import com.priratra.her.expose.wdget.popup.BottomPopup;
import com.priratra.her.expose.wdget.popup.RealNameDialog;
import com.priratra.her.message.R;
import com.priratra.her.message.mvp.presenter.MessagePresenter;
import com.priratra.her.message.mvp.ui.popup.ExitTipsDialog;
import com.opensource.svgaplayer.SVGAImageView;
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMCustomElem;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;
import com.tencent.qcloud.tim.uikit.modules.message.custom.CustomMessage;
import com.tencent.qcloud.tim.uikit.modules.message.custom.CustomMsgGiftData;
import com.tencent.qcloud.tim.uikit.modules.message.custom.CustomMsgSvgaAnimData;

import java.text.MessageFormat;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * Reached through the router path, and expects intent extras "object" (the VoiceMatchTopic) and
 * "list" (its answers); initView and bindProfile read both without checking for null.
 */
@Route(path = "/message/voice_match_after")
public class VoiceMatchSuccessActivity extends YiQiBaseActivity<MessagePresenter> implements UserSocialApi {

    public ImageView backIcon, doubtIcon, muteIcon, handsFreeIcon;
    public View selfHeadView, otherHeadView;
    public View muteView, hangupView, handsFreeView, giftView;
    public TextView voiceTimeText, impressionTipsText, incomeText;
    /**
     * These mirror the current mic and speaker state and decide which way the next tap toggles;
     * initView seeds them from RoomManager.
     */
    public boolean isMuted = false, isHandsFree = false;
    public ProgressBar timeProgressBar;
    public LinearLayout incomeLayout;
    public SVGAImageView svgaImage;
    public RecyclerView answerRecyclerView;

    public GiftSvgaPlayer giftAnimHelper;
    public VoiceMatchTopic voiceMatchTopic;
    public VoiceMatchAdapter answerAdapter;
    public List<VoiceMatchTopic.Answers> answers;
    public TextView answerTitleText, answerInteractionText;
    public MessageListener advancedMsgListener;
    /**
     * Last partner answer received on the voice_match_answer tag; refreshAnswers reads its "id"
     * and "topicId" fields.
     */
    public JSONObject otherAnswerJson;
    /**
     * -1 means that side has not picked an answer yet; refreshAnswers and initData both test
     * against it.
     */
    public int selfAnswerId = -1, otherAnswerId = -1;
    /**
     * Gift panel fragment, created once by showGiftPanel and then re-shown inside the maskView
     * container.
     */
    public Fragment maskFragment;
    public String otherUserId;
    /**
     * Elapsed call time in seconds, as last delivered by a voice_match_call_time event.
     */
    public int callTime = 0;
    /**
     * Request code passed to sendVoiceMatchAnswer. onResult() checks for it to know when to
     * refresh the answers.
     */
    public final int _GIFT_CODE = 99;
    /**
     * Mode handed to the adapter for the selectable list in initView; refreshAnswers rebuilds the
     * adapter with mode 2 once both answers are known.
     */
    public int type = 1;

    /**
     * Fills one profile header: the own user's data comes from LoginUserService, the partner's
     * from voiceMatchTopic. If voiceMatchTopic is null the partner header is left as inflated. An
     * empty nickname keeps whatever text the layout already has, an empty avatar skips loading,
     * and the avatar otherwise loads with 10dp rounded corners and default_head as placeholder.
     */
    @SuppressLint("SetTextI18n")
    public final void bindProfile(View headView, Boolean isSelf) {
        TextView ageText = headView.findViewById(R.id.tv_age);
        ImageView sexIcon = headView.findViewById(R.id.iv_sex);
        TextView cityText = headView.findViewById(R.id.tv_city);
        ImageView headIcon = headView.findViewById(R.id.iv_head);
        TextView nicknameText = headView.findViewById(R.id.tv_nickname);
        if (isSelf) {
            ageText.setText("" + LoginUserService.getInstance().getOld());
            if (!TextUtils.isEmpty(LoginUserService.getInstance().getNickname())) {
                nicknameText.setText(LoginUserService.getInstance().getNickname());
            }

            if (LoginUserService.getInstance().isMale()) {
                sexIcon.setImageResource(R.drawable.icon_boy);
            } else {
                sexIcon.setImageResource(R.drawable.ic_girl);
            }

            if (!TextUtils.isEmpty(LoginUserService.getInstance().getCity())) {
                cityText.setText(LoginUserService.getInstance().getCity());
                cityText.setVisibility(View.VISIBLE);
            } else {
                cityText.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(LoginUserService.getInstance().getAvatar()))
                GlideUtil.loadRoundImage(
                        LoginUserService.getInstance().getAvatar(),
                        R.drawable.default_head,
                        headIcon,
                        QMUIDisplayHelper.dpToPx(10)
                );
        } else {
            if (null != voiceMatchTopic) {
                ageText.setText("" + voiceMatchTopic.getAge());
                if (!TextUtils.isEmpty(voiceMatchTopic.getNickname())) {
                    nicknameText.setText(voiceMatchTopic.getNickname());
                }

                // Only gender 1 gets the boy icon; every other value, including 0, shows the girl
                // icon.
                if (voiceMatchTopic.getGender() == 1) {
                    sexIcon.setImageResource(R.drawable.icon_boy);
                } else {
                    sexIcon.setImageResource(R.drawable.ic_girl);
                }

                if (!TextUtils.isEmpty(voiceMatchTopic.getCity())) {
                    cityText.setText(voiceMatchTopic.getCity());
                    cityText.setVisibility(View.VISIBLE);
                } else {
                    cityText.setVisibility(View.GONE);
                }

                if (!TextUtils.isEmpty(voiceMatchTopic.getAvatar()))
                    GlideUtil.loadRoundImage(
                            voiceMatchTopic.getAvatar(),
                            R.drawable.default_head,
                            headIcon,
                            QMUIDisplayHelper.dpToPx(10)
                    );
            }
        }
    }

    /**
     * Updates the hint line and, once both answers are known for the same topic, marks each answer
     * with a result type and swaps in a fresh adapter. Called after the own answer is sent, after
     * a partner answer arrives, and from initData when saved ids exist.
     */
    public final void refreshAnswers(){
        // Hint text: no own answer gives the to_selector_answer prompt, own answer without partner
        // JSON gives my_selector_answer, and both present hides the line.
        if(selfAnswerId == -1){
            answerInteractionText.setText(getStringById(R.string.to_selector_answer));
        }else if(otherAnswerJson == null){
            answerInteractionText.setText(getStringById(R.string.my_selector_answer));
        }else {
            answerInteractionText.setVisibility(View.GONE);
        }
        // Not enough data to compare yet; the partner id from the JSON is still stored and
        // persisted so it survives until both sides are known.
        if(answers == null || answers.size() == 0 || selfAnswerId == -1 || (otherAnswerId == -1 && otherAnswerJson == null)) {
            if(otherAnswerJson != null) {
                otherAnswerId = otherAnswerJson.optInt("id");
                SPHelper.setIntergerSF(getApplicationContext(), "sp_other_checked", otherAnswerId);
            }
            return;
        }
        if(otherAnswerJson != null) {
            int topicId = otherAnswerJson.optInt("topicId");
            otherAnswerId = otherAnswerJson.optInt("id");
            SPHelper.setIntergerSF(getApplicationContext(), "sp_other_checked", otherAnswerId);
            // The partner's answer belongs to another topic than the displayed answers, so marking
            // is skipped; the topic of the list is taken from its first answer.
            if(answers.get(0).getTopicId() != topicId){
                return;
            }
        }
        // Example: self 5 and partner 7 gives answer 5 type 2 and answer 7 type 3; self 5 and
        // partner 5 gives answer 5 type 1. Answers matching neither keep their old type.
        for(VoiceMatchTopic.Answers answer :answers){
            if(selfAnswerId == otherAnswerId && answer.getId() == otherAnswerId){
                answer.setType(1);
            }else {
                if (answer.getId() == selfAnswerId) {
                    answer.setType(2);
                } else if (answer.getId() == otherAnswerId) {
                    answer.setType(3);
                }
            }
        }
        // A new adapter in mode 2 replaces the one built in initView, so its item click callback
        // is no longer attached.
        answerAdapter = new VoiceMatchAdapter(answers, 2, this);
        answerRecyclerView.setAdapter(answerAdapter);
    }
    /**
     * Reporting needs real-name status 2; any other status shows RealNameDialog, whose button
     * opens the common web page with code 111 and closes this screen. Otherwise a bottom popup
     * labelled "report" opens the simple report page for userId.
     */
    public final void showReportDialog(String userId, String userName) {
        if (isFinishing()) {
            return;
        }

        if (LoginUserService.getInstance().getLoginUerInfo().getRealNameStatus() != 2) {
            RealNameDialog dialog = new RealNameDialog(this, new SingleClickListener() {
                @Override
                public void onSingleClick() {
                    ActivityNavigator.openCommonWeb(VoiceMatchSuccessActivity.this, 111);
                    finish();
                }
            });
            dialog.showPopupWindow();
            return;
        }

        BottomPopup bottomPopup = new BottomPopup(this, new SingleClickListener() {
            @Override
            public void onSingleClick() {
                ActivityNavigator.openTrendReportSimple(VoiceMatchSuccessActivity.this, 3, 0, userId, "", "");
            }
        });
        bottomPopup.getContentTextView().setText(R.string.report);
        bottomPopup.showPopupWindow();
    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.include_voice_calling;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent component) {
        // Builds the message component with this activity and injects into it; the presenter used
        // by the answer callback comes from here.
        MessageComponentImpl.builder().appComponent(component)
                .activity(this)
                .build().injectVoiceMatchSuccessActivity(this);
    }

    /**
     * Binds views and reapplies audio state; relies on voiceMatchTopic and answers already being
     * read, which initData does before calling here.
     */
    public final void initView() {
        timeProgressBar = findViewById(R.id.pb_time);
        backIcon = findViewById(R.id.iv_back);
        muteIcon = findViewById(R.id.iv_mute);
        impressionTipsText = findViewById(R.id.tv_tips);
        doubtIcon = findViewById(R.id.iv_doubt);
        incomeText = findViewById(R.id.tv_income);
        selfHeadView = findViewById(R.id.include_head_self);
        otherHeadView = findViewById(R.id.include_head_other);

        voiceTimeText = findViewById(R.id.tv_voice_time);
        handsFreeIcon = findViewById(R.id.iv_hands_free);
        svgaImage = findViewById(R.id.svgaImage);
        answerRecyclerView = findViewById(R.id.recyclerView);
        answerTitleText = findViewById(R.id.tvAnswerTitle);
        answerInteractionText = findViewById(R.id.tvAnswerInteraction);

        muteView = findViewById(R.id.view_mute);
        hangupView = findViewById(R.id.iv_stop);
        handsFreeView = findViewById(R.id.view_hands_free);
        giftView = findViewById(R.id.view_gift);
        incomeLayout = findViewById(R.id.ll_income);

        bindProfile(selfHeadView, true);
        bindProfile(otherHeadView, false);

        // Mute is the inverse of the mic flag; the current mic and speaker states are written back
        // unchanged so the flags, icons and engines agree from the start.
        boolean muteState = !RoomManager.getInstance().isMicEnabled();
        boolean handsFreeState = RoomManager.getInstance().isSpeakerOn();

        if (!TextUtils.isEmpty(voiceMatchTopic.getTopic())) {
            answerTitleText.setText(voiceMatchTopic.getTopic());
        }

        if (muteState) {
            isMuted = true;
            RoomManager.getInstance().setMicEnabled(false);
            muteIcon.setImageResource(R.drawable.ic_in_mute);
        } else {
            isMuted = false;
            RoomManager.getInstance().setMicEnabled(true);
            muteIcon.setImageResource(R.drawable.icon_mute);
        }


        if (handsFreeState) {
            isHandsFree = true;
            VoiceMatchManager.getInstance().setBuiltInSpeakerOn(isHandsFree);
            handsFreeIcon.setImageResource(R.drawable.ic_in_hands_free);
        } else {
            isHandsFree = false;
            VoiceMatchManager.getInstance().setBuiltInSpeakerOn(isHandsFree);
            handsFreeIcon.setImageResource(R.drawable.icon_hands_free);
        }
        // The choice is saved before sending, so reopening the screen can restore it. The topic id
        // is taken from the first answer. The reply arrives through onResult() with
        // _GIFT_CODE.
        answerAdapter = new VoiceMatchAdapter(answers, type, this, (index) -> {
            // Guards against a missing presenter, topic or list before sending, since the callback
            // may fire before injection or after data was lost.
            if (presenter != null && voiceMatchTopic != null && answers != null) {
                selfAnswerId = answers.get(index).getId();
                SPHelper.setIntergerSF(getApplicationContext(), "sp_self_checked", selfAnswerId);
                presenter.sendVoiceMatchAnswer(_GIFT_CODE, voiceMatchTopic.getRoomId(), "" + answers.get(0).getTopicId(), "" + answers.get(index).getId());
            }
        });
        answerRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        answerRecyclerView.setAdapter(answerAdapter);
    }

    /**
     * Opens the report flow for the matched user; nothing happens if the topic was not supplied.
     */
    private void onReportClick(View v) {
        if (voiceMatchTopic != null) {
            showReportDialog(voiceMatchTopic.getUserId(), voiceMatchTopic.getNickname());
        }
    }

    /**
     * Attaches the click handlers; must run after initView because it uses the views bound there.
     */
    public final void initListener() {
        backIcon.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                // The close_voice_match event is only posted while still logged into the live
                // room, so leaving by the back icon or the back key behaves the same way.
                if (VoiceMatchManager.getInstance().isLoginLiveRoom()) {
                    EventBus.getDefault().post("", "close_voice_match");
                }
                finish();
            }
        });
        doubtIcon.setOnClickListener(this::onReportClick);
        muteView.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                if (isMuted) {
                    isMuted = false;
                    RoomManager.getInstance().setMicEnabled(true);
                    muteIcon.setImageResource(R.drawable.icon_mute);
                } else {
                    isMuted = true;
                    RoomManager.getInstance().setMicEnabled(false);
                    muteIcon.setImageResource(R.drawable.ic_in_mute);
                }
            }
        });

        // Hanging up needs confirmation: the dialog's hang-up callback broadcasts finish_call with
        // 0 and then calls hangUp.
        hangupView.setOnClickListener(new SingleClickListener() {

            private void onHangupClick(View view) {
                EventBus.getDefault().post(0, "finish_call");
                hangUp();
            }

            @Override
            public void onSingleClick() {
                ExitTipsDialog exitTipsDialog = new ExitTipsDialog(VoiceMatchSuccessActivity.this);
                exitTipsDialog.showPopupWindow();
                exitTipsDialog.setOnHangupListener(this::onHangupClick);
            }
        });

        giftView.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                showGiftPanel(0);
            }
        });


        handsFreeView.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                if (isHandsFree) {
                    isHandsFree = false;
                    VoiceMatchManager.getInstance().setBuiltInSpeakerOn(isHandsFree);
                    handsFreeIcon.setImageResource(R.drawable.icon_hands_free);
                } else {
                    isHandsFree = true;
                    VoiceMatchManager.getInstance().setBuiltInSpeakerOn(isHandsFree);
                    handsFreeIcon.setImageResource(R.drawable.ic_in_hands_free);
                }
            }
        });
    }


    /**
     * Gift animations posted elsewhere as JSON are parsed into gift data and played; the event is
     * ignored before the player exists.
     */
    @Subscriber(tag = "show_gift_anim")
    public void showSVGA(String giftData) {
        if (null != giftAnimHelper) {
            Gson gson = new Gson();
            CustomMsgGiftData customMsgGiftData = gson.fromJson(giftData, CustomMsgGiftData.class);
            giftAnimHelper.showGift(customMsgGiftData);
        }
    }

    @Override
    public void showDialog() {
        super.showDialog();
    }

    @Override
    public void dismissDialog() {
        super.dismissDialog();
    }

    /**
     * Order matters: extras are read before initView uses them, EventBus is registered before
     * events can be handled, and inVoiceMatch is set here and cleared in onDestroy.
     */
    @Override
    public void initData(@Nullable Bundle bundle) {
        voiceMatchTopic = getIntent().getParcelableExtra("object");
        answers = getIntent().getParcelableArrayListExtra("list");
        EventBus.getDefault().register(this);
        initView();
        initListener();
        AppConfig.inVoiceMatch = true;
        giftAnimHelper = new GiftSvgaPlayer(this);
        giftAnimHelper.bindView(svgaImage);

        // The IM listener added here is removed again in onDestroy.
        advancedMsgListener = new MessageListener();
        V2TIMManager.getMessageManager().addAdvancedMsgListener(advancedMsgListener);
        // Answer ids saved earlier are restored so a reopened screen shows the same choices.
        selfAnswerId = SPHelper.getIntergerSF(getApplicationContext(), "sp_self_checked");
        otherAnswerId = SPHelper.getIntergerSF(getApplicationContext(), "sp_other_checked");

        // Income text saved by showIncome is shown again when the screen is rebuilt; hangUp
        // removes it.
        String income = SPHelper.getStringSF(getApplicationContext(),"sp_income");
        if(!TextUtils.isEmpty(income)){
            incomeLayout.setVisibility(View.VISIBLE);
            incomeText.setText(income);
        }
        // One answer is shown as checked: the own choice wins, and the partner's is used only when
        // no own choice was saved.
        int currentId = -1;
        if(selfAnswerId != -1 || otherAnswerId != -1){
            if(selfAnswerId != -1){
                currentId = selfAnswerId;
            }else {
                currentId = otherAnswerId;
            }
            for(VoiceMatchTopic.Answers answer : answers){
                if(answer.getId() == currentId){
                    answer.setChecked(true);
                }else {
                    answer.setChecked(false);
                }
            }
            answerAdapter.notifyDataSetChanged();
            refreshAnswers();
        }
        // Users who are not male get the voice_warning toast each time the screen opens.
        if(!LoginUserService.getInstance().isMale()){
            Toaster.show(getString(R.string.voice_warning));
        }
        otherUserId = voiceMatchTopic.getUserId();
    }

    @Override
    public void onResume() {
        super.onResume();
        // While this screen is in front, the float manager is told that no call is in progress
        // with type -1.
        VoiceMatchFloatManager.getInstance().setCallState(false, -1);
    }

    @Override
    public void onBackPressed() {
        if (VoiceMatchManager.getInstance().isLoginLiveRoom()) {
            EventBus.getDefault().post("", "close_voice_match");
        }
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AppConfig.inVoiceMatch = false;
        if (null != giftAnimHelper) {
            giftAnimHelper.onDetached();
        }

        // Detaches both listeners registered in initData and hands the float manager the current
        // live-room login state with the calling type, so its state follows whether the room is
        // still joined.
        V2TIMManager.getMessageManager().removeAdvancedMsgListener(advancedMsgListener);
        EventBus.getDefault().unregister(this);
        VoiceMatchFloatManager.getInstance().setCallState(VoiceMatchManager.getInstance().isLoginLiveRoom(), VoiceMatchFloatView.TYPE_VOICE_CALLING);
    }

    /**
     * 私信消息
     */
    public class MessageListener extends V2TIMAdvancedMsgListener {

        @Override
        public void onRecvNewMessage(V2TIMMessage msg) {
            super.onRecvNewMessage(msg);
            // Custom typing and online-ignored-dialing notices are dropped before any other check.
            if (msg.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) {
                if (MessageInfoUtil.isTyping(msg.getCustomElem().getData())) {
                    return;
                }
                if (MessageInfoUtil.isOnlineIgnoredDialing(msg.getCustomElem().getData())) {
                    return;
                }
            }

            // Messages without a sender id cannot be matched to the partner and are skipped.
            if (TextUtils.isEmpty(msg.getUserID())) {
                return;
            }

            // Only messages from the matched user are passed on; everyone else's are ignored.
            if (null != voiceMatchTopic
                    && voiceMatchTopic.getUserId().equals(msg.getUserID())) {
                onCustomMessage(msg);
            }
        }
    }

    /**
     * 定时器刷新UI
     */
    public final void updateCallTime() {
        //秒
        int second = callTime % 60;
        //分
        int minute = callTime / 60;
        // Values under 10 become a zero-padded string, larger ones stay numbers. Example: callTime
        // 75 gives minute 1 and second 15, shown as "01:15"; 605 gives "10:05".
        Object secondValue = second > 9 ? Integer.valueOf(second) : "0" + second;
        Object minuteValue = minute > 9 ? Integer.valueOf(minute) : "0" + minute;
        String message = MessageFormat.format("{0}:{1}", minuteValue, secondValue);
        voiceTimeText.setText(message);
    }

    /**
     * Any finish_call event shows the call_close toast and runs the full hang-up sequence.
     */
    @Subscriber(tag = "finish_call")
    public void onCloseEvent(Object obj) {
        Toaster.show(getString(R.string.call_close));
        hangUp();
    }

    @Subscriber(tag = "hide_gift_fragment")
    public void receiveHideGiftFragment(boolean isShow) {
        // Any event on this tag hides the mask container that holds the gift panel.
        findViewById(R.id.maskView).setVisibility(View.GONE);
    }

    @Override
    public void onResult(int code, Object obj) {
        // Only the reply to sendVoiceMatchAnswer, marked by _GIFT_CODE, refreshes the answer list.
        if(code == _GIFT_CODE){
            refreshAnswers();
        }
    }

    @Subscriber(tag = "voice_match_call_time")
    public void onReceiveEvent(int time) {
        callTime = time;
        runOnUiThread(() -> {
            // During the first 10 seconds of an impression match the bar and countdown replace the
            // clock. Example: callTime 7 gives setProgress(70) and tips ending in "07"; at 10 the
            // text ends in "10" and the good_impression toast appears once.
            if (callTime <= 10) {
                if (voiceMatchTopic.isVoiceImpression()) {
                    voiceTimeText.setVisibility(View.GONE);
                    impressionTipsText.setVisibility(View.VISIBLE);
                    timeProgressBar.setVisibility(View.VISIBLE);
                    timeProgressBar.setProgress(callTime * 10);
                    StringBuilder tips = new StringBuilder(getString(R.string.match_impression));
                    if (callTime < 10)
                        tips.append("0");
                    tips.append(callTime);
                    impressionTipsText.setText(tips.toString());
                    if (callTime == 10) {
                        Toaster.show(getString(R.string.good_impression));
                    }
                } else {
                    impressionTipsText.setVisibility(View.GONE);
                    timeProgressBar.setVisibility(View.GONE);
                    voiceTimeText.setVisibility(View.VISIBLE);
                    updateCallTime();
                }
            } else {
                impressionTipsText.setVisibility(View.GONE);
                timeProgressBar.setVisibility(View.GONE);
                voiceTimeText.setVisibility(View.VISIBLE);
                updateCallTime();
            }
        });
    }

    //挂机
    public final void hangUp() {
        // Unregistering first stops further events reaching this screen during teardown; then the
        // timer and float state are reset, the room is left, and the three saved keys are cleared
        // so the next match starts empty.
        EventBus.getDefault().unregister(this);
        VoiceMatchFloatManager.getInstance().stopCallTimer();
        VoiceMatchFloatManager.getInstance().setCallState(false, 0);
        VoiceMatchManager.getInstance().logoutRoom();
        SPHelper.removeSF(getApplicationContext(), "sp_income");
        SPHelper.removeSF(getApplicationContext(), "sp_self_checked");
        SPHelper.removeSF(getApplicationContext(), "sp_other_checked");
        finish();
    }

    @Subscriber(tag = "voice_match_success")
    public void close(int closeType) {
        finish();
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void showLoading(boolean active) {
        super.showLoading(active);
    }

    @Override
    public void showToast(@NonNull String message) {
        // Rejects a null message before passing it to the base class.
        Preconditions.requireNonNullRef(message);
        super.showToast(message);
    }

    @Override
    public String getStringById(int id) {
        return super.getStringById(id);
    }

    /**
     * Reached through the voice_match_close event; it shows the gold_inadequate toast and then
     * ends the call.
     */
    private void onGoldInadequate() {
        Toaster.show(getString(R.string.gold_inadequate));
        hangUp();
    }

    @Subscriber(tag = "voice_match_answer")
    public void voiceBatchAnswer(String json) {
        // If the JSON cannot be parsed, otherAnswerJson keeps its earlier value and the refresh
        // still runs.
        try {
            otherAnswerJson = new JSONObject(json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        refreshAnswers();
    }
    @Subscriber(tag = "voice_match_close")
    public void onCloseEvent(String msg) {
        runOnUiThread(this::onGoldInadequate);
    }

    @Subscriber(tag = "voice_match_income")
    public void onIncomeEvent(String msg) {
        // Income events may come from another thread, so the views are updated on the UI thread.
        runOnUiThread(() -> showIncome(msg));
    }

    private void showIncome(String income) {
        // Only non-male users get the income row made visible; the text is still set and saved for
        // everyone, so initData can show it later.
        if (!LoginUserService.getInstance().isMale()) {
            incomeLayout.setVisibility(View.VISIBLE);
        }
        incomeText.setText(income);
        SPHelper.setStringSF(this, "sp_income", income);
    }

    public final void onCustomMessage(V2TIMMessage msg) {
        Logger.debug("==================onReceiveCustomMessage");
        V2TIMCustomElem customElem = msg.getCustomElem();
        if (null == customElem) {
            return;
        }

        // The payload is decoded with the platform default charset and compared as text to skip
        // group creation notices.
        String dataStr = new String(customElem.getData());

        if (dataStr.equals("group_create")) {
            return;
        }

        if (MessageInfoUtil.isTyping(customElem.getData())) {
            return;
        }
        try {
            Gson gson = new Gson();
            // Malformed payloads throw inside this try and are only logged, so one bad message
            // does not stop the listener.
            CustomMessage customMessage = gson.fromJson(dataStr, CustomMessage.class);
            //礼物
            if (customMessage.type == 1101) {
                Logger.debug("==================onReceiveCustomMessage");
                CustomMsgGiftData msgData = gson.fromJson(customMessage.custom_data, CustomMsgGiftData.class);
                // Sender nickname and the "voiceMatch" source are filled in before the gift is
                // handed to the player.
                msgData.from_name = msg.getNickName();
                msgData.from = "voiceMatch";

                if (giftAnimHelper != null) {
                    giftAnimHelper.showGift(msgData);
                }
            } else if (customMessage.type == 1472) {
                CustomMsgSvgaAnimData customMsgSvgaAnimData = gson.fromJson(customMessage.custom_data, CustomMsgSvgaAnimData.class);
                // An SVGA message is played only when the player exists and the payload parsed
                // into animation data.
                if (giftAnimHelper != null && customMsgSvgaAnimData != null) {
                    giftAnimHelper.addSvgaAnim(customMsgSvgaAnimData.getSvgUrl(), "", customMsgSvgaAnimData.getSvgParam());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Creates the gift panel once for the matched user, then on each call adds it to maskView if
     * not yet added, shows it if hidden, and makes the mask visible. If voiceMatchTopic is null
     * and no panel exists yet, the call does nothing.
     */
    public final void showGiftPanel(int type) {
        if (null == maskFragment) {
            if (null != voiceMatchTopic) {
                maskFragment = ActivityNavigator.showGiftInputSimple(this, true, false, true, 0, 0, voiceMatchTopic.getUserId(), voiceMatchTopic.getNickname(), voiceMatchTopic.getAvatar());
            }
        }
        if (null != maskFragment) {
            if (!maskFragment.isAdded()) {
                getSupportFragmentManager().beginTransaction().add(R.id.maskView, maskFragment).commitAllowingStateLoss();
                // Tapping the mask area hides the container only; the fragment stays added and is
                // shown again on the next call.
                findViewById(R.id.maskView).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        v.setVisibility(View.GONE);
                    }
                });
            }
            if (maskFragment.isHidden()) {
                getSupportFragmentManager().beginTransaction().show(maskFragment).commitAllowingStateLoss();
            }
            findViewById(R.id.maskView).setVisibility(View.VISIBLE);
        }
    }


}
