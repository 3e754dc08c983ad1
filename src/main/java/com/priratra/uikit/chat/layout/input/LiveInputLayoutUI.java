/*
 * Abstract base for the live chat input bar that inflates its layout, binds each view to a public
 * field and then calls the subclass's init. Visibility has two levels: setXHidden methods store a
 * persistent flag and apply it, while setXVisible methods are temporary toggles that do nothing
 * while the matching flag is set. verifyHidden and micDisabled start as true, so their toggles do
 * nothing until the setters clear them. The mike button also depends on whether the up-seat button
 * is visible.
 */
package com.priratra.uikit.chat.layout.input;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.priratra.live.R;
import com.opensource.svgaplayer.SVGAImageView;

public abstract class LiveInputLayoutUI extends ConstraintLayout {

    /**
     * Called at the end of initView, during construction, after every view field has been bound.
     */
    public abstract void init();

    /**************************************************************
     *
     * 以下是功能隐藏属性。
     *
     * 注：
     *   1. mike 比较特殊，其是否可见取决于 micDisabled 以及 upSeatHidden
     *
     ***************************************************************/

    /**
     * 礼物功能是否隐藏
     */
    public boolean giftHidden = false;

    /**
     * 工具栏是否隐藏
     */
    public boolean menuHidden = false;

    /**
     * 认证按钮是否隐藏
     */
    public boolean verifyHidden = true;

    /**
     *  静音功能是否隐藏
     */
    public boolean micDisabled = true;

    /**
     * 上麦功能是否隐藏
     *  注：其与 静音 是否隐藏息息相关
     */
    public boolean upSeatHidden = false;

    /**
     * 发送按钮图片是否隐藏
     */
    public boolean sendHidden = false;

    /**
     * 表情按钮是否隐藏
     */
    public boolean expressionHidden = false;


    /**************************************************************
     *
     *  以下是页面控件组件
     *
     ***************************************************************/

    public LinearLayout inputLayout;
    /**
     * A MentionEditText, so the subclass can read mention ranges and set mention colours on it.
     */
    public MentionEditText inputEditText;
    public FrameLayout chatLayout;

    /**
     * 聊天切换按钮数字
     */
    public TextView chatNumText;
    public Button sendButton;
    public ImageView emojiButton;
    public ImageView expressionButton;
    /**
     * 礼物
     */
    public SVGAImageView giftButton;
    /**
     * 菜单 功能入口按钮
     */
    public FrameLayout menuLayout;
    /**
     * 菜单 数字
     */
    public TextView menuNumText;
    /**
     * 认证入口按钮
     */
    public FrameLayout verifyLayout;
    /**
     * 认证数字
     */
    public TextView verifyNumText;
    /**
     * 上麦按钮
     */
    public TextView upSeatButton;
    /**
     * 麦克风状态
     */
    public ImageView mikeStateButton;
    /**
     * 表情面板
     */
    public FrameLayout inputMoreLayout;

    /**
     * Delegates with null attributes and so ends up in the two-argument constructor, which uses
     * style 0.
     */
    public LiveInputLayoutUI(@NonNull Context context) {
        this(context, null);
    }

    public LiveInputLayoutUI(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);
        initView(context);
    }

    public LiveInputLayoutUI(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * This class's flag initializers have already run by now, so the flags hold their defaults
     * when init uses the setters.
     */
    private void initView(Context context) {
        inflate(context, R.layout.live_chat_input_layout, this);

        inputLayout = findViewById(R.id.layoutInput);
        // 编辑文字
        inputEditText = findViewById(R.id.inputText);
        // 表情按钮
        emojiButton = findViewById(R.id.btnEmoji);
        // 发送按钮
        sendButton = findViewById(R.id.btnSend);
        expressionButton = findViewById(R.id.btnExpression);

        // 消息按钮
        chatLayout = findViewById(R.id.layoutChat);
        chatNumText = findViewById(R.id.tvChatNum);

        // 礼物按钮
        giftButton = findViewById(R.id.btnGift);

        menuLayout = findViewById(R.id.layoutMenu);
        menuNumText = findViewById(R.id.tvMenuNum);

        verifyLayout = findViewById(R.id.layoutVerify);
        verifyNumText = findViewById(R.id.tvVerifyNum);

        upSeatButton = findViewById(R.id.btnUpSeat);
        mikeStateButton = findViewById(R.id.btnMikeState);

        // 表情面板
        inputMoreLayout = findViewById(R.id.moreGroups);

        // Runs last so the subclass can rely on every field being non-null.
        init();
    }

    /**********************************************************
     *
     * 以下接口用于控制具体控件是否隐藏
     *
     **********************************************************/
    public void setMicDisabled(boolean disabled) {
        this.micDisabled = disabled;
        // Disabling hides the button and resets it to the open icon. Enabling shows it only if the
        // up-seat button is currently visible, so a seat-less view keeps the mike hidden.
        if (disabled) {
            mikeStateButton.setVisibility(View.GONE);
            // 重置回开麦图标
            mikeStateButton.setImageResource(R.drawable.ic_live_room_volume_open);
        } else if (upSeatButton.getVisibility() == View.VISIBLE) {
            mikeStateButton.setVisibility(View.VISIBLE);
        }
    }

    public void setMikeVisible(boolean v) {
        // Ignored while the mike is disabled, so theme switches cannot reveal it.
        if (micDisabled) return;
        mikeStateButton.setVisibility(v ? VISIBLE : GONE);
    }

    public void setUpSeatHidden(boolean upSeatHidden) {
        // Changes only the up-seat button; the mike button's visibility is not updated here.
        this.upSeatHidden = upSeatHidden;
        upSeatButton.setVisibility(upSeatHidden ? GONE : VISIBLE);
    }

    public void setVerifyHidden(boolean verifyHidden) {
        this.verifyHidden = verifyHidden;
        verifyLayout.setVisibility(verifyHidden ? GONE : VISIBLE);
    }

    public void setVerifyVisible(boolean v) {
        if (verifyHidden) return;
        verifyLayout.setVisibility(v ? VISIBLE : GONE);
    }

    public void setMenuVisible(boolean v) {
        if (menuHidden) return;
        menuLayout.setVisibility(v ? VISIBLE : GONE);
    }

    public void setExpressionHidden(boolean expressionHidden) {
        this.expressionHidden = expressionHidden;
        expressionButton.setVisibility(expressionHidden ? GONE : VISIBLE);
    }

    public void setGiftVisible(boolean v) {
        if (giftHidden) return;
        giftButton.setVisibility(v ? VISIBLE : GONE);
    }

    public void setMenuNumVisible(boolean v) {
        menuNumText.setVisibility(v ? VISIBLE : GONE);
    }

    public void setExpressionVisible(boolean v) {
        if (expressionHidden) return;
        expressionButton.setVisibility(v ? VISIBLE : GONE);
    }

    public void setChatVisible(boolean v) {
        // Has no hidden flag, so every theme switch shows or hides the chat button.
        chatLayout.setVisibility(v ? VISIBLE : GONE);
    }

    public void setSendVisible(boolean v) {
        if (sendHidden) return;
        // Showing needs the edit text to be visible, while hiding always applies unless sendHidden
        // is set.
        if (v) {
            if (inputEditText.getVisibility() == VISIBLE) {
                sendButton.setVisibility(VISIBLE);
            }
        } else {
            sendButton.setVisibility(GONE);
        }
    }

    public void setUpSeatVisible(boolean v) {
        if (upSeatHidden) return;
        upSeatButton.setVisibility(v ? VISIBLE : GONE);
    }

    public MentionEditText getEditText() {
        return inputEditText;
    }

    public FrameLayout getInputMoreView() {
        return inputMoreLayout;
    }

    /**********************************************************
     *
     * 状态切换
     *
     **********************************************************/
    public void setMikeMute(boolean mute) {
        // The selected state mirrors the mute flag, and onClick passes it to onMikeStateChanged.
        mikeStateButton.setSelected(mute);
        mikeStateButton.setImageResource(mute ? R.drawable.ic_live_room_volume_mute
                : R.drawable.ic_live_room_volume_open);
    }

    public void setUpSeatState(boolean isSeated) {
        // The selected state mirrors seating, and onClick passes it to onUpSeatClick; the label
        // switches between leave-seat and seat-up strings.
        upSeatButton.setSelected(isSeated);
        upSeatButton.setText(isSeated ? R.string.voice_room_more_leave_seat : R.string.seat_up);
    }
}
