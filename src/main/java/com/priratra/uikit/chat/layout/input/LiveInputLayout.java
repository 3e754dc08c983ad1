/*
 * A live-room chat input bar that switches between a dark compact mode, where action buttons show
 * and the keyboard is closed, and a light editing mode, where the soft keyboard or an emoji panel
 * is open. panelState records the mode: 0 for keyboard, 1 for the face panel and -1 for default.
 * showSoftInput2, showFaceViewGroup and hideSoftInput each set panelState and apply a theme.
 * onGlobalLayout falls back to the dark theme once the bar sits at the screen bottom. Clicks go
 * through onClick to a ChatInputListener or a MessageSender, and the face panel is a FaceFragment
 * added into moreGroups under the tag "input_face".
 */
package com.priratra.uikit.chat.layout.input;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import router.ActivityNavigator;

import app.chat.guard.SvgaLoader;

import com.opensource.svgaplayer.SVGADrawable;

import com.priratra.live.R;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.tencent.qcloud.tim.uikit.component.face.Emoji;
import com.tencent.qcloud.tim.uikit.component.face.FaceFragment;
import com.tencent.qcloud.tim.uikit.component.face.FaceManager;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;

import util.DensityUtil;
import log.Logger;

import java.util.ArrayList;

public class LiveInputLayout extends LiveInputLayoutUI implements View.OnClickListener, TextWatcher,
        ViewTreeObserver.OnGlobalLayoutListener {
    public static final String TAG = LiveInputLayout.class.getSimpleName();

    public ChatInputListener chatInputHandler;
    public MessageSender messageHandler;

    public FaceFragment faceFragment;
    public FragmentManager fragmentManager;
    /**
     * 0: 显示键盘
     * 1: 显示表情
     * -1: 默认
     */
    public int panelState = -1;

    /**
     * Runs from the LiveInputLayoutUI constructor once the views are bound, which is before this
     * class's own field initializers run, so panelState and lastBottom get their declared values
     * only after init returns; any value init stored in them would be overwritten.
     */
    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void init() {
        // 礼物按钮循环播放动画
        giftButton.setLoops(-1);
        // The SVGA decode completes asynchronously; on success the decoded animation replaces the
        // button image and starts looping, and on error the inflated image stays.
        SvgaLoader.getInstance().decodeFromNetwork("gift_anim_dark.svga", new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(SVGAVideoEntity videoItem) {
                SVGADrawable drawable = new SVGADrawable(videoItem);
                giftButton.setImageDrawable(drawable);
                giftButton.startAnimation();
            }

            @Override
            public void onError() {

            }
        });

        sendButton.setOnClickListener(this);
        emojiButton.setOnClickListener(this);
        chatLayout.setOnClickListener(this);

        giftButton.setOnClickListener(this);
        menuLayout.setOnClickListener(this);
        verifyLayout.setOnClickListener(this);

        upSeatButton.setOnClickListener(this);
        mikeStateButton.setOnClickListener(this);
        expressionButton.setOnClickListener(this);

        inputEditText.addTextChangedListener(this);
        // The touch listener returns false so the edit text still handles the touch itself, for
        // example cursor placement, after the bar switches to keyboard mode.
        inputEditText.setOnTouchListener((view, event) -> onEditTouch(view, event));
        // Returning false leaves every key event to the edit text's default handling.
        inputEditText.setOnKeyListener(LiveInputLayout::onEditKey);
        // Registered on the edit text's tree observer and removed again in onDetachedFromWindow.
        inputEditText.getViewTreeObserver().addOnGlobalLayoutListener(this);

        // Handlers are looked up at event time, so a ChatInputListener set after construction
        // still receives mention clicks.
        inputEditText.setOnMentionInputListener(new MentionEditText.MentionInputListener() {
            @Override
            public void onMentionClick() {
                if (chatInputHandler != null) {
                    chatInputHandler.onMentionClick();
                }
            }
        });

        // 设置艾特人的字体颜色
        inputEditText.setMentionTextColor(Color.parseColor("#0B7EDC"));
    }

    public static boolean onEditKey(View view, int keyCode, KeyEvent keyEvent) {
        return false;
    }

    private boolean onEditTouch(View view, MotionEvent event) {
        showSoftInput2();
        return false;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The emoji button switches to the face panel only from keyboard mode (state 0); from the
        // face panel or the default state it opens the keyboard instead.
        if (id == emojiButton.getId()) {
            // 显示表情面板
            if (panelState == 0) {
                showFaceViewGroup();
                this.panelState = 1;
                // This runs after showFaceViewGroup, whose applyLightTheme sets the emoji icon, so
                // this call is what leaves the keyboard icon showing while the panel is open.
                emojiButton.setImageResource(R.drawable.ic_live_room_switch_keyboard);
            } else {
                showSoftInput2();
            }
        } else if (id == chatLayout.getId()) {
            // Casts the context to Activity and finishes it after navigating, so this layout must
            // live directly in an Activity.
            ActivityNavigator.openMainWithAction(getContext(), 3, 1);
            ((Activity) getContext()).finish();
        } else if (id == giftButton.getId()) {
            hideSoftInput();
            if (messageHandler != null) {
                messageHandler.onGiftClick();
            }
        } else if (id == sendButton.getId()) {
            // 发送消息
            hideSoftInput();
            CharSequence text = inputEditText.getText();
            // The keyboard is already hidden before this check, so it closes even when blank or
            // whitespace-only text means nothing is sent.
            if (text == null || text.length() == 0 || TextUtils.isEmpty(text.toString().trim())) return;
            if (inputEditText.getMentionArray() != null && inputEditText.getMentionArray().size() > 0) {
                // Only the first mention's start is used; for text "@Ann hi" with that mention
                // starting at 0, cKey is '@'. If start is not below the text length, the code
                // falls through and sends plain text instead.
                int index = inputEditText.getMentionArray().get(0).start;
                // 提及位置须在文本长度内
                if (index < text.length()) {
                    if (messageHandler != null) {
                        messageHandler.sendMentionMessage(text.charAt(index), text.toString(), inputEditText.getMentionArray());
                    }
                    inputEditText.clearText();
                    return;
                }
            }
            if (messageHandler != null) {
                messageHandler.sendMessage(MessageInfoUtil.buildTextMessage(text.toString()));
            }
            // The input is cleared even when no MessageSender is set, so unsent text is dropped.
            inputEditText.clearText();
        } else if (id == menuLayout.getId()) {
            hideSoftInput();
            if (chatInputHandler != null) {
                chatInputHandler.onMenuClick();
            }
        } else if (id == verifyLayout.getId()) {
            hideSoftInput();
            if (chatInputHandler != null) {
                chatInputHandler.onVerifyClick();
            }
        } else if (id == upSeatButton.getId()) {
            hideSoftInput();
            if (chatInputHandler != null) {
                // Both seat and mike callbacks receive the button's selected state as it was at
                // click time; onClick does not toggle it, so setUpSeatState or setMikeMute must
                // update it.
                chatInputHandler.onUpSeatClick(upSeatButton.isSelected());
            }
        } else if (id == mikeStateButton.getId()) {
            hideSoftInput();
            if (chatInputHandler != null) {
                chatInputHandler.onMikeStateChanged(mikeStateButton.isSelected());
            }
        } else if (id == expressionButton.getId()) {
            hideSoftInput();
            if (chatInputHandler != null) {
                chatInputHandler.onExpressionClick();
            }
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Pairs with the registration in init so the detached view no longer receives layout
        // callbacks.
        inputEditText.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }

    /**
     * Bottom edge seen in the previous layout pass; it lets onGlobalLayout skip passes where the
     * bar has not moved.
     */
    public int lastBottom = 0;
    @Override
    public void onGlobalLayout() {
        if (getBottom() == lastBottom) return;
        lastBottom = getBottom();
        // Treats a bottom at or beyond DensityUtil's screen height as the keyboard having closed.
        // For example, with a 2340 px height, a bottom moving from 1500 to 2340 switches to the
        // dark theme, unless the face panel is open (state 1). panelState itself is not reset
        // here.
        if (getBottom() >= DensityUtil.getScreenHeight(getContext()) && panelState != 1) {
            applyDarkTheme();
        }
    }
    public void setChatInputHandler(ChatInputListener handler) {
        this.chatInputHandler = handler;
    }

    public void setMessageHandler(MessageSender messageHandler) {
        this.messageHandler = messageHandler;
    }

    public void setUnreadCount(long unreadCount) {
        // Zero or negative counts hide the badge, but the text is still updated; 42 shows "42" and
        // 150 shows "99+".
        chatNumText.setVisibility(unreadCount > 0 ? VISIBLE : GONE);
        chatNumText.setText(unreadCount > 99 ? "99+" : String.valueOf(unreadCount));
    }

    public void setVerifyNum(long verifyNum) {
        // Only exactly 0 hides the badge, so a negative value is displayed as its number.
        if (verifyNum == 0) {
            verifyNumText.setVisibility(GONE);
        } else {
            verifyNumText.setVisibility(VISIBLE);
            verifyNumText.setText(verifyNum > 99 ? "99+" : String.valueOf(verifyNum));
        }
    }

    /**
     * In free mode anyone takes a seat directly, so the apply-verify entry is hidden; otherwise
     * owners and admins see it to handle seat applications.
     */
    public void updateSeatMode(boolean freeMode) {
        // This has no effect while verifyHidden is true, since setVerifyVisible ignores calls in
        // that case.
        setVerifyVisible(!freeMode);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }
    @Override
    public void afterTextChanged(Editable s) {
        String trimString = s.toString().trim();
        // This sets sendButton directly and does not go through setSendVisible, so it bypasses the
        // sendHidden flag. Text made only of spaces counts as empty.
        if (TextUtils.isEmpty(trimString)) {
            // 空的就不显示发送按钮
            sendButton.setVisibility(GONE);
        } else {
            // 有文字就要显示出来发送按钮
            sendButton.setVisibility(VISIBLE);
        }
    }

    /**
     * Posted 100 ms after showSoftInput2 so the listener hears of the input area after the
     * keyboard request.
     */
    private void notifyInputAreaClick() {
        if (chatInputHandler != null) {
            chatInputHandler.onInputAreaClick();
        }
    }

    /**
     * Posted 100 ms after the face fragment transaction, so the container is revealed only once
     * the fragment has been added and shown.
     */
    private void showEditAndNotify() {
        inputMoreLayout.setVisibility(VISIBLE);
        if (chatInputHandler != null) {
            chatInputHandler.onInputAreaClick();
        }
    }

    /**
     * Used by hideSoftInput and onGlobalLayout. Action buttons go through the visibility setters,
     * so any feature whose hidden flag is set stays hidden, and the single-line ellipsized text
     * keeps the bar compact.
     */
    public final void applyDarkTheme() {
        setBackgroundColor(Color.parseColor("#00000000"));
        inputEditText.setBackgroundResource(R.drawable.input_edit_dark_bg);
        inputEditText.setTextColor(Color.parseColor("#FFFFFF"));
        inputEditText.setHintTextColor(Color.parseColor("#CCCCCC"));

        inputEditText.setMaxLines(1);
        inputEditText.setEllipsize(TextUtils.TruncateAt.END);
        setChatVisible(true);
        setGiftVisible(true);
        setMenuVisible(true);
        setVerifyVisible(true);
        setMikeVisible(true);
        setUpSeatVisible(true);
        setExpressionVisible(true);
        setSendVisible(false);
        emojiButton.setVisibility(GONE);
        emojiButton.setImageResource(R.drawable.ic_live_room_switch_keyboard);
    }

    /**
     * Mirrors applyDarkTheme for editing, letting the text grow to 10 lines. setSendVisible only
     * shows the send button when the edit text is visible and sendHidden is false.
     */
    public final void applyLightTheme() {
        setBackgroundColor(Color.parseColor("#FFFFFF"));
        inputEditText.setBackgroundResource(R.drawable.input_edit_light_bg);
        inputEditText.setTextColor(Color.parseColor("#333333")); // 低调的奢华的黑字
        inputEditText.setHintTextColor(Color.parseColor("#999999")); // 浅灰色 hint
        inputEditText.setMaxLines(10);
        inputEditText.setEllipsize(null);
        setChatVisible(false);
        setGiftVisible(false);
        setMenuVisible(false);
        setVerifyVisible(false);
        setMikeVisible(false);
        setUpSeatVisible(false);
        setExpressionVisible(false);
        setSendVisible(true);
        emojiButton.setVisibility(VISIBLE);
        emojiButton.setImageResource(R.drawable.ic_live_room_switch_emoji);
    }

    /**
     * 隐藏 表情面板区域
     */
    public final void hideInputMoreLayout() {
        // Hides only the panel container; the fragment inside it stays added.
        Logger.i(TAG, "hideInputMoreLayout");
        inputMoreLayout.setVisibility(GONE);
    }

    public final void hideAllInputFragment() {
        Logger.i(TAG, "hideAllInputFragment");
        // fragmentManager must already be set; showFaceViewGroup assigns it before calling this.
        // The commit is asynchronous, like the transaction that follows in showFaceViewGroup.
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        Fragment faceFragment = fragmentManager.findFragmentByTag("input_face");
        if (faceFragment != null) {
            transaction.hide(faceFragment);
        }
        transaction.commit();
    }

    public final void showFaceViewGroup() {
        Logger.i(TAG, "showFaceViewGroup");
        // 隐藏软键盘
        hideSoftInput();
        this.panelState = 1;
        applyLightTheme();
        // Focus keeps a selection in the edit text for emoji insertion at the cursor.
        inputEditText.requestFocus();

        if (fragmentManager == null) {
            // Needs an AppCompatActivity context to reach its support fragment manager.
            fragmentManager = ((AppCompatActivity) getContext()).getSupportFragmentManager();
        }

        // One FaceFragment is reused across openings, but its listener is replaced each time, so
        // the current edit text and handler are captured.
        if (faceFragment == null) {
            faceFragment = new FaceFragment();
            faceFragment.setShowSvgaEmoji(false);
        }
        FaceFragment.OnEmojiClickListener emojiClickListener = new FaceFragment.OnEmojiClickListener() {
            @Override
            public void onCustomFaceClick(int groupIndex, Emoji emoji) {
                // A custom face without an icon is inserted as its description text at the cursor;
                // one with an icon is sent at once as a custom face message, which requires
                // messageHandler to be set.
                if (emoji.getIcon() == null) {
                    int index = inputEditText.getSelectionStart();
                    Editable editable = inputEditText.getText();
                    editable.insert(index, emoji.getDesc());
                } else {
                    messageHandler.sendMessage(MessageInfoUtil.buildCustomFaceMessage(groupIndex, emoji.getFilter()));
                }
            }

            @Override
            public void onEmojiClick(Emoji emoji) {
                int index = inputEditText.getSelectionStart();
                Editable editable = inputEditText.getText();
                editable.insert(index, emoji.getFilter());
                // Inserts the emoji's filter text at the cursor, then has FaceManager re-render
                // the whole text with emoji images.
                FaceManager.handlerEmojiText(inputEditText, editable.toString(), true);
            }

            @Override
            public void onEmojiDelete() {
                // Backspace is simulated with a down/up DEL pair so the edit text runs its own
                // delete handling at the cursor.
                KeyEvent action_down = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL);
                KeyEvent action_up = new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL);
                inputEditText.onKeyDown(KeyEvent.KEYCODE_DEL, action_down);
                inputEditText.onKeyUp(KeyEvent.KEYCODE_DEL, action_up);
            }
        };
        faceFragment.setListener(emojiClickListener);

        hideAllInputFragment();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // If this instance is not yet added, any leftover fragment already under "input_face" is
        // removed first so the tag maps to one fragment.
        if (!faceFragment.isAdded()) {
            FaceFragment face = (FaceFragment) fragmentManager.findFragmentByTag("input_face");
            if (face != null) {
                transaction.remove(face);
            }
            transaction.add(R.id.moreGroups, faceFragment, "input_face");
        }
        transaction.show(faceFragment).commit();
        postDelayed(this::showEditAndNotify, 100);
    }

    /**
     * 展开键盘
     */
    public void showSoftInput2() {
        Logger.i(TAG, "showSoftInput");
        hideInputMoreLayout();
        applyLightTheme();
        // 获取焦点
        inputEditText.requestFocus();
        this.panelState = 0;
        InputMethodManager inputMethodManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.showSoftInput(inputEditText, 0);
        postDelayed(this::notifyInputAreaClick, 100);
    }

    /**
     * 隐藏输入法
     */
    public void hideSoftInput() {
        Logger.i(TAG, "hideSoftInput");
        applyDarkTheme();
        // 清除焦点
        inputEditText.clearFocus();
        inputLayout.setVisibility(VISIBLE);
        inputMoreLayout.setVisibility(GONE);
        if (this.panelState != -1) {
            this.panelState = -1;
        }
        InputMethodManager manager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        manager.hideSoftInputFromWindow(inputEditText.getWindowToken(), 0);
    }

    /**
     * Implemented by the host screen; every call comes from onClick or the mention listener and is
     * skipped while no listener is set.
     */
    public interface ChatInputListener {
        void onInputAreaClick();
        void onMentionClick();
        void onMenuClick();
        void onVerifyClick();
        void onUpSeatClick(boolean isSelected);
        void onMikeStateChanged(boolean isSelected);
        /**
         * 表情
         */
        void onExpressionClick();
    }

    /**
     * Receives gift clicks and outgoing messages; sendMentionMessage gets the first mention's key
     * character, the full text and all mentions.
     */
    public interface MessageSender {
        void onGiftClick();
        void sendMessage(MessageInfo message);
        void sendMentionMessage(char cKey,  String content, ArrayList<MentionEditText.MentionUser> mentionArray);
    }

    /**
     * Each constructor reaches LiveInputLayoutUI, which inflates the layout and calls init.
     */
    public LiveInputLayout(@NonNull Context context) {
        super(context);
    }

    public LiveInputLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public LiveInputLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
