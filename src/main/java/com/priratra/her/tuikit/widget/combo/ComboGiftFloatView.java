/*
 * Floating combo widget that shows a gift image until the shared ComboGiftManager reports a combo,
 * then swaps in a combo button with a countdown bar and a pulsing "xN" count. It is registered
 * with the manager as a timer listener. onTick fills the bar as time runs out, and onFinish
 * returns to the plain gift image and clears the manager's combo. Tapping the button notifies the
 * manager, then forwards the stored gift (comboType 0) or the type and JSON to the
 * ComboClickListener. Registration follows attach and detach, and detaching also cancels the
 * manager's timer.
 */
package com.priratra.her.tuikit.widget.combo;

import android.animation.LayoutTransition;
import android.content.Context;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import combo.ComboGiftManager;
import combo.ComboTimerListener;

import com.bumptech.glide.Glide;
import com.google.gson.JsonObject;
import com.priratra.her.commonres.widget.StrokeTextView;
import com.priratra.her.commonsdk.utils.GlideUtil;
import com.priratra.her.commonsdk.widget.QMUIProgressBar;
import com.priratra.her.message.R;
import com.tencent.qcloud.tim.uikit.modules.message.custom.CustomMsgGiftData;

import java.text.MessageFormat;

public class ComboGiftFloatView extends FrameLayout implements ComboTimerListener{
    public StrokeTextView comboTipsText;
    public StrokeTextView comboCountText;
    public QMUIProgressBar progressBar;
    public ImageView giftFloatImage;
    public ConstraintLayout comboButtonLayout;
    public ImageView giftImage;
    public ScaleAnimation scaleAnimation;
    public CustomMsgGiftData giftData;
    /**
     * Value 0 means a regular gift combo. In showCombo, 1 selects the airdrop icon and any other
     * value selects the red packet icon.
     */
    public int comboType = 0;
    public ComboClickListener comboClickListener;

    public JsonObject comboJson;

    public ComboGiftFloatView(@NonNull Context context) {
        super(context);
        initViews(context);
        initListeners();
    }

    public final void initViews(Context context) {
        inflate(context, R.layout.chat_float_gift_combo, this);
        giftFloatImage = findViewById(R.id.ivGiftFloat);
        comboButtonLayout = findViewById(R.id.giftComboButtonLayout);
        progressBar = findViewById(R.id.progressBar);
        giftImage = findViewById(R.id.ivGift);
        comboTipsText = findViewById(R.id.tvComboTips);
        comboCountText = findViewById(R.id.tvComboCount);

        // This scale matches the 5000 that onTick subtracts millisUntilFinished from, so the bar
        // reads as elapsed time out of 5000.
        progressBar.setMaxValue(5000);

        comboButtonLayout.setVisibility(GONE);
        // Animates the visibility swaps between the float image and the combo button.
        setLayoutTransition(new LayoutTransition());

        // Grows the text from 1x to 1.6x around its centre over 200 ms. Because fill-after is off,
        // it snaps back to normal size when done.
        scaleAnimation = new ScaleAnimation(1f, 1.6f, 1f, 1.6f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setInterpolator(new AccelerateInterpolator());
        scaleAnimation.setDuration(200);
        scaleAnimation.setFillAfter(false);
    }

    public final void initListeners() {
        // Registration happens here when built. onDetachedFromWindow removes it, and
        // onAttachedToWindow adds it back.
        ComboGiftManager.getInstance().addComboTimerListener(this);
        giftFloatImage.setOnClickListener(this::onFloatClick);
        comboButtonLayout.setOnClickListener(this::onComboButtonClick);
    }

    private void onFloatClick(View view) {
        if(this.comboClickListener != null){
            this.comboClickListener.onClick();
        }
    }

    private void onComboButtonClick(View view) {
        ComboGiftManager.getInstance().onComboClick();
        // In gift mode giftData is passed as stored, which may be null if setComboGiftData was
        // never called.
        if (comboType == 0) {
            if(this.comboClickListener != null){
                this.comboClickListener.onGiftSend(giftData);
            }
        } else {
            if(this.comboClickListener != null){
                this.comboClickListener.onSpecialSend(comboType, comboJson);
            }
        }
    }

    /**
     * Returns the view to idle: combo state cleared, float image shown, combo button hidden and
     * disabled so it cannot take clicks.
     */
    public final void reset() {
        giftData = null;
        comboType = 0;
        comboJson = null;
        comboTipsText.clearAnimation();
        comboCountText.clearAnimation();
        comboCountText.setText("");
        giftFloatImage.setVisibility(VISIBLE);
        // Any exception from clearing the Glide request is swallowed so the rest of the reset
        // still runs.
        try{
            Glide.with(giftImage).clear(giftImage);
        }catch (Exception ignore){}
        comboButtonLayout.setEnabled(false);
        comboButtonLayout.setVisibility(GONE);
    }

    @Override
    public void onFinish() {
        if (comboButtonLayout.getVisibility() == VISIBLE) {
            // The bar is shown full before reset hides the button.
            progressBar.setProgress(5000);
        }
        reset();
        // The manager's combo is also cleared, so the next combo starts from a fresh count.
        ComboGiftManager.getInstance().resetCombo();
    }

    @Override
    public void onTick(long millisUntilFinished) {
        if (comboButtonLayout.getVisibility() == VISIBLE) {
            // Example: 3000 ms left gives progress 2000 of 5000.
            progressBar.setProgress((int) (5000L - millisUntilFinished));
        } else {
            // A tick while the button is hidden forces the idle state back.
            reset();
        }
    }

    @Override
    public void onComboUpdate() {
        showFloatPanel();
        updateComboCount();
    }

    @Override
    public void refreshDisplay() {
        showFloatPanel();
    }

    public void showCombo(int comboType, JsonObject comboJson){
        this.comboType = comboType;
        this.comboJson = comboJson;
        showFloatPanel();
        if (comboButtonLayout.getVisibility() == VISIBLE) {
            // The icon and bar are set only if the panel actually became visible.
            giftImage.setImageResource(this.comboType == 1 ? R.drawable.ic_gift_airdrop : R.drawable.ic_gift_redpacket);
            progressBar.setProgress(0, false);
        }
        // Order matters: clear the manager's count, record this first combo, then start the timer.
        ComboGiftManager.getInstance().resetCombo();
        ComboGiftManager.getInstance().addCombo();
        ComboGiftManager.getInstance().startTimer();
    }

    public final void showFloatPanel() {
        if (giftFloatImage.getVisibility() == VISIBLE) {
            giftFloatImage.setVisibility(GONE);
        }
        if (comboButtonLayout.getVisibility() == GONE) {
            comboButtonLayout.setEnabled(true);
            comboButtonLayout.setVisibility(VISIBLE);
        }
        progressBar.setProgress(0, false);
        // Only regular gifts with data load a remote image. Special combos keep the drawable set
        // in showCombo.
        if(giftData != null){
            GlideUtil.load(giftImage, giftData.url);
        }
    }

    public final void updateComboCount() {
        // Clearing first lets the single shared animation restart on every update.
        comboTipsText.clearAnimation();
        comboCountText.clearAnimation();
        comboTipsText.startAnimation(scaleAnimation);
        // Example: a count of 3 shows "x3". MessageFormat applies locale grouping, so 1000 shows
        // as "x1,000" in English locales.
        comboCountText.setText(MessageFormat.format("x{0}", ComboGiftManager.getInstance().getComboCount()));
        comboCountText.startAnimation(scaleAnimation);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Removing before adding avoids a second registration, since the constructor already
        // registered this view.
        ComboGiftManager.getInstance().removeComboTimerListener(this);
        ComboGiftManager.getInstance().addComboTimerListener(this);
    }

    @Override
    public void onDetachedFromWindow() {
        if (comboTipsText != null) comboTipsText.clearAnimation();
        if (comboCountText != null) comboCountText.clearAnimation();
        ComboGiftManager.getInstance().removeComboTimerListener(this);
        ComboGiftManager.getInstance().cancelTimer();
        super.onDetachedFromWindow();
    }

    @Override
    public void setComboGiftData(CustomMsgGiftData giftData) {
        this.comboType = 0;
        this.giftData = giftData;
    }

    public void setIvGiftImageRes(int resId){
        this.giftFloatImage.setImageResource(resId);
    }

    public void setOnComboClickListener(ComboClickListener comboClickListener){
        this.comboClickListener = comboClickListener;
    }

    public interface ComboClickListener{

        //单击事件回调
        void onClick();

        //连击礼物使用事件回调
        void onGiftSend(CustomMsgGiftData giftData);

        //连击红包、空投使用事件回调
        void onSpecialSend(int comboType ,JsonObject comboJson);
    }
}
