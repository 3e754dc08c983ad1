package com.tencent.qcloud.tim.uikit.modules.chat.layout.input;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.input.MoreActionItem;

import com.priratra.live.R;

import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayout;
import com.jaygoo.widget.RangeSeekBar;

import java.util.ArrayList;
import java.util.List;

/**
 * The chat input bar as views, built in code from top to bottom: the unread hint, the quick reply
 * strip with the gift hint, the red-bag progress, the idle timer, the banner slot, the input row
 * (voice switch, text box, greeting, GIF, more and send buttons), the cite bar, the action row
 * (photo, camera, calls, gift, ..., wrapped onto as many lines as it needs), and the panels below
 * it (AI replies, GIFs, more actions or an input fragment). The disable* setters hide features for
 * a kind of chat; InputLayout adds the behaviour.
 */
public class InputLayoutUI extends LinearLayout {

    /** The AI reply bubble above the input changed height (0 when hidden). */
    public interface AiBubbleHeightChangeCallback {
        void aiBubbleHeightChange(int bottomMargin);
    }

    public TextView tvUnRead;
    public LinearLayout llQuickReply;
    public InputTextQuickReplyLayout textQuickReplyLayout;
    public TextView tvGiftInDesc;
    public LinearLayout includeRedBag;
    public LinearLayout redBagSteps;
    public LinearLayout ll1;
    public LinearLayout ll2;
    public LinearLayout ll3;
    public LinearLayout ll4;
    public ProgressBar pbRedBag;
    public LinearLayout msgProgressLinear;
    public RangeSeekBar timerSeekbar;
    public TextView timerText;
    public FrameLayout bannerContainer;
    public LinearLayout mChatInputView;
    public TextView voiceInputSwitch;
    public LinearLayout messageInputLayout;
    public EditText inputText;
    public TextView voiceButton;
    public ImageView ivGreetSet;
    public TextView gifButton;
    public TextView moreButton;
    public Button sendButton;
    public TextView citeView;
    public FlexboxLayout bottomMoreView;
    public TextView photoAction;
    public TextView captureAction;
    public TextView videoRecordAction;
    public TextView audioCallAction;
    public TextView videoCallAction;
    public TextView giftAction;
    public TextView recommendAction;
    public TextView chatVipAction;
    public TextView aiAction;
    public TextView quickReplyAction;
    public TextView redPacketAction;
    public TextView airdropAction;
    public TextView topAction;
    public TextView sendFileAction;
    public TextView emojiAction;
    public AiReplayPanelLayout bottomAi;
    public InputGifLayout inputGifLayout;
    public FrameLayout mInputMoreView;
    public LinearLayout moreActionsView;

    public final List<MoreActionItem> moreActions = new ArrayList<>();
    public boolean moreInputDisabled;
    public boolean recommendDisabled;
    public boolean gifInputDisabled;
    public boolean textQuickReplyDisabled;
    public boolean audioInputDisabled;
    /** Price of a top (pinned) message, shown on the top action. */
    public int messageTopPrice;
    public AiBubbleHeightChangeCallback aiBubbleHeightChangeCallback;

    public InputLayoutUI(@NonNull Context context) {
        super(context);
        initViews();
    }

    public InputLayoutUI(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public InputLayoutUI(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    private TextView label(String text) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        view.setPadding(dp(8), dp(6), dp(8), dp(6));
        return view;
    }

    private LinearLayout redBagStep(String text) {
        LinearLayout step = new LinearLayout(getContext());
        step.setOrientation(VERTICAL);
        step.setGravity(Gravity.CENTER_HORIZONTAL);
        step.addView(new ImageView(getContext()), new LayoutParams(dp(32), dp(32)));
        step.addView(label(text));
        redBagSteps.addView(step, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        return step;
    }

    private TextView action(String text) {
        TextView view = label(text);
        bottomMoreView.addView(view);
        return view;
    }

    private void initViews() {
        setOrientation(VERTICAL);
        Context context = getContext();

        tvUnRead = label("你有新的未读消息");
        tvUnRead.setVisibility(GONE);
        addView(tvUnRead);

        llQuickReply = new LinearLayout(context);
        llQuickReply.setOrientation(VERTICAL);
        textQuickReplyLayout = new InputTextQuickReplyLayout(context, null);
        llQuickReply.addView(textQuickReplyLayout);
        tvGiftInDesc = label("");
        tvGiftInDesc.setVisibility(GONE);
        llQuickReply.addView(tvGiftInDesc);
        addView(llQuickReply);

        includeRedBag = new LinearLayout(context);
        includeRedBag.setOrientation(VERTICAL);
        includeRedBag.setVisibility(GONE);
        redBagSteps = new LinearLayout(context);
        includeRedBag.addView(redBagSteps);
        ll1 = redBagStep("");
        ll2 = redBagStep("");
        ll3 = redBagStep("");
        ll4 = redBagStep("");
        pbRedBag = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        pbRedBag.setMax(100);
        includeRedBag.addView(pbRedBag);
        addView(includeRedBag);

        msgProgressLinear = new LinearLayout(context);
        msgProgressLinear.setVisibility(GONE);
        timerSeekbar = new RangeSeekBar(context);
        msgProgressLinear.addView(timerSeekbar, new LayoutParams(0, dp(24), 1f));
        timerText = label("");
        msgProgressLinear.addView(timerText);
        addView(msgProgressLinear);

        bannerContainer = new FrameLayout(context);
        bannerContainer.setVisibility(GONE);
        addView(bannerContainer, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(60)));

        mChatInputView = new LinearLayout(context);
        mChatInputView.setGravity(Gravity.CENTER_VERTICAL);
        mChatInputView.setBackgroundColor(Color.WHITE);
        voiceInputSwitch = label("语音");
        mChatInputView.addView(voiceInputSwitch);
        messageInputLayout = new LinearLayout(context);
        inputText = new EditText(context);
        inputText.setId(R.id.chat_message_input);
        inputText.setMaxLines(4);
        messageInputLayout.addView(inputText, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        voiceButton = label("按住 说话");
        voiceButton.setVisibility(GONE);
        messageInputLayout.addView(voiceButton, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        mChatInputView.addView(messageInputLayout, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        ivGreetSet = new ImageView(context);
        ivGreetSet.setVisibility(GONE);
        mChatInputView.addView(ivGreetSet, new LayoutParams(dp(28), dp(28)));
        gifButton = label("GIF");
        mChatInputView.addView(gifButton);
        moreButton = label("+");
        mChatInputView.addView(moreButton);
        sendButton = new Button(context);
        sendButton.setText("发送");
        sendButton.setVisibility(GONE);
        mChatInputView.addView(sendButton);
        addView(mChatInputView);

        citeView = label("");
        citeView.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        citeView.setVisibility(GONE);
        addView(citeView);

        bottomMoreView = new FlexboxLayout(context);
        bottomMoreView.setFlexWrap(FlexWrap.WRAP);
        bottomMoreView.setBackgroundColor(Color.WHITE);
        photoAction = action("图片");
        captureAction = action("拍照");
        videoRecordAction = action("录像");
        audioCallAction = action("语音");
        videoCallAction = action("视频");
        giftAction = action("礼物");
        recommendAction = action("游戏");
        chatVipAction = action("VIP");
        chatVipAction.setVisibility(GONE);
        aiAction = action("AI");
        quickReplyAction = action("快捷回复");
        redPacketAction = action("红包");
        airdropAction = action("空投");
        topAction = action("置顶");
        sendFileAction = action("文件");
        emojiAction = action("表情");
        addView(bottomMoreView);

        bottomAi = new AiReplayPanelLayout(context, null);
        bottomAi.setVisibility(GONE);
        addView(bottomAi);
        inputGifLayout = new InputGifLayout(context);
        inputGifLayout.setVisibility(GONE);
        addView(inputGifLayout);
        mInputMoreView = new FrameLayout(context);
        mInputMoreView.setId(View.generateViewId());
        mInputMoreView.setVisibility(GONE);
        moreActionsView = new LinearLayout(context);
        mInputMoreView.addView(moreActionsView);
        addView(mInputMoreView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /** Adds an entry to the "more" panel. */
    public void addAction(MoreActionItem item) {
        moreActions.add(item);
        TextView view = label(item.getTitleResId() != 0 ? getContext().getString(item.getTitleResId()) : "");
        if (item.getIconResId() != 0) {
            view.setCompoundDrawablesWithIntrinsicBounds(0, item.getIconResId(), 0, 0);
        }
        view.setOnClickListener(item.getOnClickListener());
        moreActionsView.addView(view);
    }

    private static void show(View view, boolean visible) {
        view.setVisibility(visible ? VISIBLE : GONE);
    }

    public void disableEmojiInput(boolean disable) {
        show(emojiAction, !disable);
    }

    public void disableSendFileAction(boolean disable) {
        show(sendFileAction, !disable);
    }

    public void disableMoreInput(boolean disable) {
        moreInputDisabled = disable;
        show(moreButton, !disable);
    }

    public void disableTopInput(boolean disable) {
        show(topAction, !disable);
    }

    public void disableAudioCall(boolean disable) {
        show(audioCallAction, !disable);
    }

    public void disableVideoCall(boolean disable) {
        show(videoCallAction, !disable);
    }

    public void disableRecommend(boolean disable) {
        recommendDisabled = disable;
        show(recommendAction, !disable);
    }

    public void disableAudioInput(boolean disable) {
        audioInputDisabled = disable;
        show(voiceInputSwitch, !disable);
    }

    public void disableAirdropAction(boolean disable) {
        show(airdropAction, !disable);
    }

    public void disableRedPacketAction(boolean disable) {
        show(redPacketAction, !disable);
    }

    public void disableVideoRecordAction(boolean disable) {
        show(videoRecordAction, !disable);
    }

    public void disableTextQuickReply(boolean disable) {
        textQuickReplyDisabled = disable;
        show(quickReplyAction, !disable);
    }

    public void disableCaptureAction(boolean disable) {
        show(captureAction, !disable);
    }

    public void disableSendPhotoAction(boolean disable) {
        show(photoAction, !disable);
    }

    public void disableGifInput(boolean disable) {
        gifInputDisabled = disable;
        show(gifButton, !disable);
    }

    public void disableGiftBtn(boolean disable) {
        show(giftAction, !disable);
    }

    /** Marks the gift action with a dot while there are gifts the user has not looked at. */
    public void setGiftUnread(boolean unread) {
        giftAction.setText(unread ? "礼物 •" : "礼物");
    }

    public void setMessageTopPrice(int price) {
        messageTopPrice = price;
        topAction.setText(price > 0 ? "置顶(" + price + ")" : "置顶");
    }

    public void setAiBubbleHeightChangeCallback(AiBubbleHeightChangeCallback callback) {
        this.aiBubbleHeightChangeCallback = callback;
    }

    public TextView getTvUnRead() {
        return tvUnRead;
    }

    public LinearLayout getLLQuickReply() {
        return llQuickReply;
    }

    public InputTextQuickReplyLayout getTextQuickReplyLayout() {
        return textQuickReplyLayout;
    }

    public TextView getTvGiftInDesc() {
        return tvGiftInDesc;
    }

    public LinearLayout getIncludeRedBag() {
        return includeRedBag;
    }

    public LinearLayout getLl1() {
        return ll1;
    }

    public LinearLayout getLl2() {
        return ll2;
    }

    public LinearLayout getLl3() {
        return ll3;
    }

    public LinearLayout getLl4() {
        return ll4;
    }

    public ProgressBar getPbRedBag() {
        return pbRedBag;
    }

    public LinearLayout getMsgProgressLinear() {
        return msgProgressLinear;
    }

    public RangeSeekBar getTimerSeekbar() {
        return timerSeekbar;
    }

    public TextView getTimerText() {
        return timerText;
    }

    public LinearLayout getmChatInputView() {
        return mChatInputView;
    }

    public LinearLayout getMessageInputLayout() {
        return messageInputLayout;
    }

    public EditText getInputText() {
        return inputText;
    }

    public ImageView getIvGreetSet() {
        return ivGreetSet;
    }

    public FlexboxLayout getBottomMoreView() {
        return bottomMoreView;
    }

    public AiReplayPanelLayout getBottomAi() {
        return bottomAi;
    }

    public InputGifLayout getInputGifLayout() {
        return inputGifLayout;
    }

    public FrameLayout getmInputMoreView() {
        return mInputMoreView;
    }
}
