package com.tencent.qcloud.tim.uikit.modules.chat.layout.input;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.priratra.live.R;
import com.tencent.qcloud.tim.uikit.component.face.Emoji;
import com.tencent.qcloud.tim.uikit.component.face.FaceFragment;
import com.tencent.qcloud.tim.uikit.modules.chat.base.BaseInputFragment;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.input.gif.GifBean;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;
import com.tencent.qcloud.tim.uikit.modules.message.custom.CustomMessageUtil;
import com.tencent.qcloud.tim.uikit.modules.message.custom.CustomMsgGifData;
import com.youth.banner.Banner;
import com.youth.banner.loader.ImageLoader;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import listener.OnBannerClickListener;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The chat input bar: typing and sending text, voice input, GIFs, the cite (quote) bar, the action
 * row and the panel below it, where the gift fragment opens. What is sent goes to the
 * MessageHandler (the chat layout sets one that sends through the chat manager kit); the chat
 * screen hears the rest through the handler interfaces.
 */
public class InputLayout extends InputLayoutUI {

    /** The keyboard and the panels were hidden. */
    public interface HideSoftInputCallBack {
        void hideSoftInputCallBack();
    }

    /** The input switched between text (0) and voice (1). */
    public interface VoiceInputStatuCallBack {
        void stateChange(int status);
    }

    /** The action row's buttons and the GIF panel's requests. */
    public interface C22InputHandler {
        void onShowReplyDialog();

        void onSelectPhoto();

        void onLoadHotGif(int offset, int len);

        void onSearchGif(String text, int offset, int len);

        void onClickChatVip();

        void onVoiceCall();

        void onVideoCall();
    }

    public interface OnBlbwClickListener {
        void onClickBlbw();
    }

    /** The text box and the voice button. */
    public interface ChatInputHandler {
        void onRecordTouchEvent(MotionEvent event);

        void onInputAreaClick();

        /** The text box got (true) or lost the focus: the peer is told the user is typing. */
        void onInputting(boolean inputting);

        /** The AI is asked for replies to messageInfo. */
        void aiReplace(MessageInfo messageInfo);
    }

    /** Sends what the input built. */
    public interface MessageHandler {
        void sendMessage(MessageInfo messageInfo);

        void sendCustomMessage(MessageInfo messageInfo);
    }

    public static final int STATE_TEXT = 0;
    public static final int STATE_VOICE = 1;
    /** GIFs loaded per page. */
    private static final int GIF_PAGE = 20;

    private HideSoftInputCallBack hideSoftInputCallBack;
    private VoiceInputStatuCallBack voiceInputStatuCallBack;
    private C22InputHandler inputHandler;
    private OnBlbwClickListener onBlbwClickListener;
    private ChatInputHandler chatInputHandler;
    private MessageHandler messageHandler;
    private RxErrorHandler mErrorHandler;
    private BaseInputFragment giftInputFragment;
    private FaceFragment faceFragment;
    /** The message being quoted, or null. */
    private MessageInfo citeMessage;
    private int inputState = STATE_TEXT;
    private Banner banner;

    public InputLayout(@NonNull Context context) {
        super(context);
        initListeners();
    }

    public InputLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initListeners();
    }

    public InputLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initListeners();
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initListeners() {
        sendButton.setOnClickListener(v -> sendText());
        inputText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                boolean empty = TextUtils.isEmpty(s.toString().trim());
                sendButton.setVisibility(empty ? GONE : VISIBLE);
                moreButton.setVisibility(empty && !moreInputDisabled ? VISIBLE : GONE);
                if (!empty && inputGifLayout.getVisibility() == VISIBLE && inputHandler != null) {
                    inputHandler.onSearchGif(s.toString().trim(), 0, GIF_PAGE);
                }
            }
        });
        inputText.setOnClickListener(v -> {
            hidePanels();
            if (chatInputHandler != null) {
                chatInputHandler.onInputAreaClick();
            }
        });
        inputText.setOnFocusChangeListener((v, hasFocus) -> {
            if (chatInputHandler != null) {
                chatInputHandler.onInputting(hasFocus);
            }
        });
        voiceInputSwitch.setOnClickListener(v -> initInputOrVoice(inputState == STATE_VOICE ? STATE_TEXT : STATE_VOICE));
        voiceButton.setOnTouchListener((v, event) -> {
            if (chatInputHandler != null) {
                chatInputHandler.onRecordTouchEvent(event);
            }
            return true;
        });
        gifButton.setOnClickListener(v -> toggleGifPanel());
        moreButton.setOnClickListener(v -> togglePanel(moreActionsView));
        inputGifLayout.setOnGifClickListener(new InputGifLayout.OnGifClickListener() {
            @Override
            public void onClickGif(GifBean gifBean) {
                sendGif(gifBean);
            }

            @Override
            public void onClickGifMore(int page) {
                loadGifs(page * GIF_PAGE);
            }
        });

        photoAction.setOnClickListener(v -> {
            if (inputHandler != null) {
                inputHandler.onSelectPhoto();
            }
        });
        captureAction.setOnClickListener(v -> startCapture());
        audioCallAction.setOnClickListener(v -> {
            if (inputHandler != null) {
                inputHandler.onVoiceCall();
            }
        });
        videoCallAction.setOnClickListener(v -> {
            if (inputHandler != null) {
                inputHandler.onVideoCall();
            }
        });
        chatVipAction.setOnClickListener(v -> {
            if (inputHandler != null) {
                inputHandler.onClickChatVip();
            }
        });
        quickReplyAction.setOnClickListener(v -> {
            if (inputHandler != null) {
                inputHandler.onShowReplyDialog();
            }
        });
        recommendAction.setOnClickListener(v -> {
            if (onBlbwClickListener != null) {
                onBlbwClickListener.onClickBlbw();
            }
        });
        giftAction.setOnClickListener(v -> showGiftInputFragment(0));
        redPacketAction.setOnClickListener(v -> showGiftSheet(true));
        airdropAction.setOnClickListener(v -> showGiftSheet(false));
        emojiAction.setOnClickListener(v -> showFaceViewGroup());
    }

    public void setHideSoftInputCallBack(HideSoftInputCallBack callBack) {
        this.hideSoftInputCallBack = callBack;
    }

    public void setVoiceInputStatuCallBack(VoiceInputStatuCallBack callBack) {
        this.voiceInputStatuCallBack = callBack;
    }

    public void setInputHandler(C22InputHandler handler) {
        this.inputHandler = handler;
    }

    public void setOnBlbwClickListener(OnBlbwClickListener listener) {
        this.onBlbwClickListener = listener;
    }

    public void setChatInputHandler(ChatInputHandler handler) {
        this.chatInputHandler = handler;
    }

    public ChatInputHandler getChatInputHandler() {
        return chatInputHandler;
    }

    public void setMessageHandler(MessageHandler handler) {
        this.messageHandler = handler;
    }

    /** The error handler of the chat screen's requests, for the input's own requests. */
    public void setmErrorHandler(RxErrorHandler errorHandler) {
        this.mErrorHandler = errorHandler;
    }

    public RxErrorHandler getmErrorHandler() {
        return mErrorHandler;
    }

    /** Sends the typed text (with the quoted message, if any, left to the handler) and clears it. */
    private void sendText() {
        String text = inputText.getText().toString().trim();
        if (TextUtils.isEmpty(text) || messageHandler == null) {
            return;
        }
        messageHandler.sendMessage(MessageInfoUtil.buildTextMessage(text));
        inputText.setText("");
    }

    private void sendGif(GifBean gifBean) {
        if (messageHandler == null) {
            return;
        }
        CustomMsgGifData gif = CustomMessageUtil.buildCustomGifMessage("", gifBean);
        MessageInfo info = MessageInfoUtil.buildCustomMessage(4353,
                CustomMessageUtil.buildCustomMessage(1114, new Gson().toJson(gif)),
                getContext().getString(R.string.msg_type_gif_image));
        info.setExtraData(gif);
        messageHandler.sendMessage(info);
    }

    /** Hot GIFs, or the ones matching the typed text, from offset on. */
    private void loadGifs(int offset) {
        if (inputHandler == null) {
            return;
        }
        String text = inputText.getText().toString().trim();
        if (TextUtils.isEmpty(text)) {
            inputHandler.onLoadHotGif(offset, GIF_PAGE);
        } else {
            inputHandler.onSearchGif(text, offset, GIF_PAGE);
        }
    }

    private void toggleGifPanel() {
        boolean show = inputGifLayout.getVisibility() != VISIBLE;
        hidePanels();
        if (show) {
            hideSoftInputOriginallyr();
            inputGifLayout.setVisibility(VISIBLE);
            loadGifs(0);
        }
    }

    /** Shows child in the panel under the action row, or closes the panel when it shows it. */
    private void togglePanel(View child) {
        boolean show = mInputMoreView.getVisibility() != VISIBLE || child.getVisibility() != VISIBLE;
        hidePanels();
        if (show) {
            hideSoftInputOriginallyr();
            for (int i = 0; i < mInputMoreView.getChildCount(); i++) {
                mInputMoreView.getChildAt(i).setVisibility(mInputMoreView.getChildAt(i) == child ? VISIBLE : GONE);
            }
            mInputMoreView.setVisibility(VISIBLE);
        }
    }

    private void hidePanels() {
        inputGifLayout.setVisibility(GONE);
        mInputMoreView.setVisibility(GONE);
        if (giftInputFragment != null && giftInputFragment.isAdded()) {
            giftInputFragment.getParentFragmentManager().beginTransaction().hide(giftInputFragment).commitAllowingStateLoss();
        }
        if (faceFragment != null && faceFragment.isAdded()) {
            faceFragment.getParentFragmentManager().beginTransaction().hide(faceFragment).commitAllowingStateLoss();
        }
    }

    /** Shows the face panel under the action row (as the room input's); a tapped face goes into the text. */
    public void showFaceViewGroup() {
        if (!(getContext() instanceof FragmentActivity)) {
            return;
        }
        hidePanels();
        hideSoftInputOriginallyr();
        if (faceFragment == null) {
            faceFragment = new FaceFragment();
            faceFragment.setShowSvgaEmoji(false);
            faceFragment.setListener(new FaceFragment.OnEmojiClickListener() {
                @Override
                public void onEmojiDelete() {
                    inputText.onKeyDown(KeyEvent.KEYCODE_DEL, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
                    inputText.onKeyUp(KeyEvent.KEYCODE_DEL, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL));
                }

                @Override
                public void onEmojiClick(Emoji emoji) {
                    inputText.getText().insert(Math.max(inputText.getSelectionStart(), 0), emoji.getFilter());
                }

                @Override
                public void onCustomFaceClick(int groupIndex, Emoji emoji) {
                    // the panel offers plain emojis only
                }
            });
        }
        for (int i = 0; i < mInputMoreView.getChildCount(); i++) {
            View child = mInputMoreView.getChildAt(i);
            child.setVisibility(child == faceFragment.getView() ? VISIBLE : GONE);
        }
        mInputMoreView.setVisibility(VISIBLE);
        FragmentManager manager = ((FragmentActivity) getContext()).getSupportFragmentManager();
        if (faceFragment.isAdded()) {
            manager.beginTransaction().show(faceFragment).commitAllowingStateLoss();
        } else {
            manager.beginTransaction().add(mInputMoreView.getId(), faceFragment, "input_face").commitAllowingStateLoss();
        }
    }

    /** Switches between typing (STATE_TEXT) and the hold-to-talk button (STATE_VOICE). */
    public void initInputOrVoice(int state) {
        inputState = state == STATE_VOICE && !audioInputDisabled ? STATE_VOICE : STATE_TEXT;
        boolean voice = inputState == STATE_VOICE;
        inputText.setVisibility(voice ? GONE : VISIBLE);
        voiceButton.setVisibility(voice ? VISIBLE : GONE);
        voiceInputSwitch.setText(voice ? "键盘" : "语音");
        if (voice) {
            hideSoftInputOriginallyr();
        }
        if (voiceInputStatuCallBack != null) {
            voiceInputStatuCallBack.stateChange(inputState);
        }
    }

    /** Hides only the keyboard. */
    public void hideSoftInputOriginallyr() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(inputText.getWindowToken(), 0);
        }
        inputText.clearFocus();
    }

    /** Hides the keyboard and every panel, and tells the callback. */
    public void hideSoftInput() {
        hideSoftInputOriginallyr();
        hidePanels();
        // the chat's callback hides its gift panel, which stands only once the gift button has opened it
        if (hideSoftInputCallBack != null && (giftInputFragment == null || giftInputFragment.isAdded())) {
            hideSoftInputCallBack.hideSoftInputCallBack();
        }
    }

    /** Opens the keyboard on the text box (after choosing a message to quote). */
    public void showCiteSoftInput() {
        initInputOrVoice(STATE_TEXT);
        hidePanels();
        inputText.requestFocus();
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(inputText, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /** Shows (with the quoted message's text) or hides the cite bar. */
    public void setlyCiteDate(boolean show, MessageInfo messageInfo) {
        citeMessage = show ? messageInfo : null;
        citeView.setVisibility(citeMessage != null ? VISIBLE : GONE);
        if (citeMessage != null) {
            citeView.setText("引用：" + (citeMessage.getExtra() == null ? "" : citeMessage.getExtra()));
            citeView.setOnClickListener(v -> setlyCiteDate(false, null));
        }
    }

    /** The message being quoted, or null. */
    public MessageInfo getMessageInfo() {
        return citeMessage;
    }

    /** Takes a photo with the camera and sends it. */
    public void startCapture() {
        if (!(getContext() instanceof FragmentActivity)) {
            return;
        }
        PictureSelector.create((FragmentActivity) getContext()).openCamera(SelectMimeType.ofImage())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        if (result == null || result.isEmpty() || messageHandler == null) {
                            return;
                        }
                        String path = result.get(0).getRealPath();
                        messageHandler.sendMessage(MessageInfoUtil.buildImageMessage(Uri.fromFile(new File(path)), true));
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    /** The fragment shown in the panel when the gift button (or showGiftInputFragment) opens it. */
    public void addGiftInputFragment(BaseInputFragment fragment) {
        this.giftInputFragment = fragment;
    }

    /** Opens the gift panel on tab action. */
    public void showGiftInputFragment(int action) {
        showGiftInputFragment(null, action, null);
    }

    /** Opens the gift panel on tab action with giftId selected (null: none) for userIds. */
    public void showGiftInputFragment(String giftId, int action, String[] userIds) {
        if (giftInputFragment == null || !(getContext() instanceof FragmentActivity)) {
            return;
        }
        hideSoftInputOriginallyr();
        inputGifLayout.setVisibility(GONE);
        if (giftInputFragment.getArguments() == null && !giftInputFragment.isAdded()) {
            giftInputFragment.setArguments(new Bundle());
        }
        giftInputFragment.setArguments(action, userIds == null ? new String[0] : userIds);
        if (!TextUtils.isEmpty(giftId)) {
            giftInputFragment.setSelGiftId(giftId);
        }
        for (int i = 0; i < mInputMoreView.getChildCount(); i++) {
            View child = mInputMoreView.getChildAt(i);
            child.setVisibility(child == giftInputFragment.getView() ? VISIBLE : GONE);
        }
        mInputMoreView.setVisibility(VISIBLE);
        FragmentManager manager = ((FragmentActivity) getContext()).getSupportFragmentManager();
        if (giftInputFragment.isAdded()) {
            manager.beginTransaction().show(giftInputFragment).commitAllowingStateLoss();
        } else {
            manager.beginTransaction().add(mInputMoreView.getId(), giftInputFragment).commitAllowingStateLoss();
        }
    }

    /** Opens the gift panel and, once it is added, its red packet (or airdrop) sheet over it. */
    private void showGiftSheet(boolean redPacket) {
        if (giftInputFragment == null) {
            return;
        }
        showGiftInputFragment(0);
        post(() -> {
            if (!giftInputFragment.isAdded()) {
                return;
            }
            if (redPacket) {
                giftInputFragment.showRedPacketSheet();
            } else {
                giftInputFragment.showAirdropSheet();
            }
        });
    }

    /** Shows the greeting setup entry. */
    public void showGreetSet(boolean show) {
        ivGreetSet.setVisibility(show ? VISIBLE : GONE);
    }

    /** Shows the recommend (voice game) action, unless the chat disabled it. */
    public void showRecommend() {
        recommendAction.setVisibility(recommendDisabled ? GONE : VISIBLE);
    }

    public void showUnRead(boolean show) {
        tvUnRead.setVisibility(show ? VISIBLE : GONE);
    }

    public void showChatVip(boolean show) {
        chatVipAction.setVisibility(show ? VISIBLE : GONE);
    }

    /** Marks the chat VIP action as owned (the user has chat VIP). */
    public void updateChatVip(boolean chatVip) {
        chatVipAction.setSelected(chatVip);
        chatVipAction.setText(chatVip ? "VIP" : "开通VIP");
    }

    public void updateGifBtn(boolean enable) {
        gifButton.setVisibility(enable && !gifInputDisabled ? VISIBLE : GONE);
    }

    /** The video action offers a flash chat while the peer has it on (status 1). */
    public void refreshVideoUi(int flashChatStatus) {
        videoCallAction.setText(flashChatStatus == 1 ? "视频闪聊" : "视频");
    }

    /** An AI peer takes no calls and no voice. */
    public void setAiChatUi(boolean aiUser) {
        audioCallAction.setVisibility(aiUser ? GONE : VISIBLE);
        videoCallAction.setVisibility(aiUser ? GONE : VISIBLE);
        if (aiUser) {
            initInputOrVoice(STATE_TEXT);
        }
        voiceInputSwitch.setVisibility(aiUser || audioInputDisabled ? GONE : VISIBLE);
    }

    /** The call prices shown on the call actions (null or empty: none). */
    public void setCallPriceText(String voiceCallText, String videoCallText, String voiceGameCallText) {
        audioCallAction.setText(TextUtils.isEmpty(voiceCallText) ? "语音" : "语音\n" + voiceCallText);
        videoCallAction.setText(TextUtils.isEmpty(videoCallText) ? "视频" : "视频\n" + videoCallText);
        recommendAction.setText(TextUtils.isEmpty(voiceGameCallText) ? "游戏" : "游戏\n" + voiceGameCallText);
    }

    /** Shows the images (urls) as a banner above the input; a tap reports its position. */
    public void addBanner(List<String> images, OnBannerClickListener listener) {
        if (banner == null) {
            banner = new Banner(getContext());
            banner.setImageLoader(new ImageLoader() {
                @Override
                public void displayImage(Context context, Object path, ImageView imageView) {
                    Glide.with(context).load(path).into(imageView);
                }
            });
            bannerContainer.addView(banner);
        }
        banner.setOnBannerListener(listener::onBannerClick);
        banner.setImages(images);
        banner.start();
        bannerContainer.setVisibility(images == null || images.isEmpty() ? GONE : VISIBLE);
    }
}
