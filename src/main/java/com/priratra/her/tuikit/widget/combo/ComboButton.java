/*
 * A gift send button that switches between an idle state, showing the send button and optionally a
 * gift count, and an active combo state that shows a countdown ring. It registers with the
 * ComboGiftManager singleton as a ComboTimerListener. onStart enters the active state when
 * comboEnabled is set, onTick moves the ring with the remaining milliseconds, and onFinish returns
 * to idle and clears the combo. Clicks go to comboListener; tapping the ring restarts the
 * manager's timer before it reports a combo click. On detach the button clears the combo, cancels
 * the shared timer if cancelTimerOnDetach is set, and unregisters.
 */
package com.priratra.her.tuikit.widget.combo;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;

import combo.ComboGiftManager;
import combo.ComboTimerListener;

import listener.SingleClickListener;

import log.Logger;

import com.priratra.her.message.R;
import com.tencent.qcloud.tim.uikit.modules.message.custom.CustomMsgGiftData;

public class ComboButton extends FrameLayout implements ComboTimerListener {

    public GradientRoundProgress comboProgress;
    public TextView giftNumView;
    public TextView sendView;
    public Group sendGroup;
    /**
     * When true, detaching also cancels the manager's shared timer; with false the countdown keeps
     * running while this button is off screen.
     */
    public boolean cancelTimerOnDetach = true;
    /**
     * Gates onStart: while false, a timer start leaves the button idle.
     */
    public boolean comboEnabled = false;
    /**
     * Decides whether the state switches toggle only sendView or the whole sendGroup.
     */
    public boolean giftNumHidden = false;

    public ComboClickListener comboListener;

    public ComboButton(@NonNull Context context) {
        this(context, null);
    }

    public ComboButton(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ComboButton(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public ComboButton(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
        initListeners();
    }

    public final void initListeners() {
        // Registered here, removed in onDetachedFromWindow and registered again in
        // onAttachedToWindow, so timer callbacks reach this view while it is attached.
        ComboGiftManager.getInstance().addComboTimerListener(this);
        giftNumView.setOnClickListener(this::onGiftNumClickInternal);
        sendView.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                if(comboListener!=null){
                    comboListener.onSendClick();
                }
            }
        });
        // The ring only takes clicks in the active state, because showIdleState disables it.
        comboProgress.setOnClickListener(this::onComboProgressClick);
    }

    private void onGiftNumClickInternal(View view) {
        if (comboListener != null) {
            comboListener.onGiftNumClick(view);
        }
    }


    /**
     * With no listener set the click does nothing, and the timer is not restarted. This class
     * always passes null as the gift data.
     */
    private void onComboProgressClick(View view) {
        if (comboListener != null) {
            ComboGiftManager.getInstance().startTimer();
            comboListener.onComboClick(null);
        }
    }

    @Override
    public void resetCombo() {
        if (comboProgress.getVisibility() == View.GONE) {
            showActiveState();
        }
        // Progress is measured on a 5000 scale, so each onTick value in milliseconds maps onto it
        // directly; onTick(2500) draws a half ring.
        comboProgress.setMax(5000);
        comboProgress.setProgress(5000);
    }

    public final void initView(Context context) {
        inflate(context, R.layout.custom_combo_button, this);
        sendGroup = findViewById(R.id.groupSend);
        giftNumView = findViewById(R.id.tvGiftNum);
        sendView = findViewById(R.id.tvSend);
        comboProgress = findViewById(R.id.combo_progress);
        // Every button starts in the idle state until the manager reports a start.
        showIdleState();
    }

    public void setComboEnabled(boolean enabled) {
        this.comboEnabled = enabled;

    }

    public void showIdleState() {
        comboProgress.setVisibility(GONE);
        comboProgress.setEnabled(false);
        if (giftNumHidden) {
            sendView.setVisibility(VISIBLE);
        } else {
            sendGroup.setVisibility(VISIBLE);
        }
    }

    public void showActiveState() {
        comboProgress.setVisibility(VISIBLE);
        // When this is reached through onStart or resetCombo, the setProgress(5000) that follows
        // replaces this value at once.
        comboProgress.setProgress(100);
        comboProgress.setEnabled(true);
        if (giftNumHidden) {
            sendView.setVisibility(GONE);
        } else {
            sendGroup.setVisibility(GONE);
        }
    }

    @Override
    public void onStart() {
        if (comboEnabled) {
            showActiveState();
            resetCombo();
        }
    }

    @Override
    public void onTick(long millisUntilFinished) {
        Logger.d("=======Combo - onTick：" + millisUntilFinished);
        // If the ring has already been hidden, later ticks keep the idle state in place instead of
        // drawing progress.
        if (comboProgress.getVisibility() == View.VISIBLE) {
            comboProgress.setProgress((int) millisUntilFinished);
        } else {
            showIdleState();
        }
    }

    @Override
    public void onFinish() {
        Logger.d("=======Combo - onFinish");
        showIdleState();
        // Clears the combo only after the button is back to idle.
        ComboGiftManager.getInstance().clearCombo();
    }

    @Override
    public void setComboGiftData(CustomMsgGiftData data) {

    }

    public void setCancelTimer(boolean cancel) {
        this.cancelTimerOnDetach = cancel;
    }

    public void setGiftNumHidden(boolean giftNumHidden) {
        this.giftNumHidden = giftNumHidden;
        // INVISIBLE keeps the count's space in the layout, so the send button does not shift; the
        // background is swapped to match.
        if (giftNumHidden) {
            giftNumView.setVisibility(INVISIBLE);
            sendView.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_combo_button));
        } else {
            giftNumView.setVisibility(VISIBLE);
            sendView.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_combo_button_send));
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Removes first so the listener is never registered twice.
        ComboGiftManager.getInstance().removeComboTimerListener(this);
        ComboGiftManager.getInstance().addComboTimerListener(this);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The combo is cleared on every detach, whatever cancelTimerOnDetach says.
        ComboGiftManager.getInstance().clearCombo();
        if (cancelTimerOnDetach) {
            ComboGiftManager.getInstance().cancelTimer();
        }
        // Unregistering stops timer callbacks from reaching a detached view; onAttachedToWindow
        // adds the listener back.
        ComboGiftManager.getInstance().removeComboTimerListener(this);
    }

    public void setCount(int count) {
        giftNumView.setText(String.valueOf(count));
    }

    public void setDarkStyle(boolean dark) {
        // Dark style uses white text with the ic_drop_down arrow; light style uses dark grey text
        // with ic_drop_down_dark.
        if (dark) {
            giftNumView.setTextColor(getResources().getColor(R.color.color_FFFFFF));
            giftNumView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_drop_down, 0);
        } else {
            giftNumView.setTextColor(getResources().getColor(R.color.color_333333));
            giftNumView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_drop_down_dark, 0);
        }
    }

    public void setOnComboClickListener(ComboClickListener comboClickListener) {
        this.comboListener = comboClickListener;
    }


    /**
     * Callbacks for the three clickable parts; onComboClick gets null when this class calls it.
     */
    public interface ComboClickListener {
        void onSendClick();
        void onGiftNumClick(View view);
        void onComboClick(CustomMsgGiftData data);
    }
}
