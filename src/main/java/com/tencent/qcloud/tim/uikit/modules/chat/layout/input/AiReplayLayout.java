/*
 * Shows an AI reply suggestion panel in one of three states: a loading spinner, the full suggested
 * text, or a lock row that previews only the first two characters. upload stores the AiTipText and
 * chooses between loading and loadingSuccess. Clicks on the tip label, the text and the lock row
 * go to aiLayoutCallback, and the text and lock clicks carry the stored tip. The open or closed
 * state is saved in SPUtils under AI_OPEN_CLOSE_STATUS, so every new instance starts from the last
 * choice. Each toggle notifies the static mAiReplayRefreshCallBack.
 */
package com.tencent.qcloud.tim.uikit.modules.chat.layout.input;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.IntDef;
import androidx.annotation.Nullable;

import listener.SingleClickListener;

import com.blankj.utilcode.util.SPUtils;
import com.priratra.her.commonres.bean.AiTipText;
import com.tencent.qcloud.tim.uikit.R;

import app.chat.callback.MessageItemListener;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class AiReplayLayout extends LinearLayout {
    /**
     * Static, so one listener is shared by every instance. It receives onItemAction(1, null) after
     * each open/close toggle.
     */
    public static MessageItemListener mAiReplayRefreshCallBack;
    /**
     * Set only by upload, and the click handlers pass this value. They pass null before the first
     * upload, and a direct call to loadingSuccess does not change it.
     */
    private AiTipText aiTipText;
    private int loadingStatus = LoadStatus.LOADING_NORMAL;
    private int useStatus = USESTATUS.NORMAL;
    /**
     * Overwritten in the constructor with the saved value.
     */
    private int openCloseStatus = CloseOpenStatus.OPEN;
    public TextView tvChatTips, tvText, tvlockReplayText;
    public LinearLayout lllock;
    public FrameLayout flLoading, flContent;
    public ImageView ivLoading, ivOperate;
    /**
     * Source-retention IntDef: only lint checks that the ints passed are these constants. At run
     * time they are plain ints.
     */
    @IntDef({LoadStatus.LOADING, LoadStatus.LODING_SUCCESS, LoadStatus.LODING_FAILURE, LoadStatus.LOADING_NORMAL})
    @Retention(RetentionPolicy.SOURCE)
    public @interface LoadStatus {
        int LOADING = 0;
        int LODING_SUCCESS = 1;
        int LODING_FAILURE = 2;
        int LOADING_NORMAL = 3;
    }

    @IntDef({USESTATUS.LOCK, USESTATUS.UNLOCK, USESTATUS.FREE, USESTATUS.NORMAL})
    @Retention(RetentionPolicy.SOURCE)
    public @interface USESTATUS {
        int LOCK = 0;
        int UNLOCK = 1;
        int FREE = 2;
        int NORMAL = 3;
    }


    @IntDef({CloseOpenStatus.OPEN, CloseOpenStatus.CLOSE})
    @Retention(RetentionPolicy.SOURCE)
    public @interface CloseOpenStatus {
        int OPEN = 0;
        int CLOSE = 1;
    }
    /**
     * Needs the inflated layout to supply every id looked up here. The final
     * openCloseStatus(false) applies the saved state to flContent without changing that state.
     */
    public AiReplayLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.ai_replay_layout, this);
        tvChatTips = findViewById(R.id.tv_chat_tips);
        tvText = findViewById(R.id.tv_text);
        lllock = findViewById(R.id.ll_lock);
        tvlockReplayText = findViewById(R.id.tv_lock_replay_text);
        flLoading = findViewById(R.id.fl_loading);
        ivLoading = findViewById(R.id.iv_loading);
        ivOperate = findViewById(R.id.iv_operate);
        flContent = findViewById(R.id.fl_content);
        // Read before any listener can toggle, and defaults to OPEN when nothing is stored.
        openCloseStatus = SPUtils.getInstance().getInt("AI_OPEN_CLOSE_STATUS", CloseOpenStatus.OPEN);
        tvChatTips.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                if (aiLayoutCallback != null) {
                    aiLayoutCallback.clickTvChatTips();
                }
            }
        });
        ivOperate.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                openCloseStatus(true);
            }
        });

        lllock.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                if (aiLayoutCallback != null) {
                    aiLayoutCallback.clickLock(aiTipText);
                }
            }
        });

        tvText.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                if (aiLayoutCallback != null) {
                    aiLayoutCallback.clickAiText(aiTipText);
                }
            }
        });
        openCloseStatus(false);
    }


    public AiLayoutCallback getAiLayoutCallback() {
        return aiLayoutCallback;
    }

    public void loadFalure() {
        loadingStatus = LoadStatus.LODING_FAILURE;
        loading();
    }

    /**
     * Sets LOADING, swaps both result views for the spinner, and starts its frame animation.
     */
    public void loading() {
        loadingStatus = LoadStatus.LOADING;
        if (lllock != null) {
            lllock.setVisibility(GONE);
        }
        if (tvText != null) {
            tvText.setVisibility(GONE);
        }
        if (flLoading != null) {
            flLoading.setVisibility(VISIBLE);
        }
        if (ivLoading != null) {
            ivLoading.setVisibility(VISIBLE);
        }
        loadingAnimation();
    }

    //加载动画
    public void loadingAnimation() {
        if (ivLoading == null)
            return;
        // The drawable of iv_loading must be an AnimationDrawable, or this cast throws
        // ClassCastException. A null drawable makes start throw NullPointerException.
        AnimationDrawable animationDrawable = (AnimationDrawable) ivLoading.getDrawable();
        animationDrawable.start();
    }

    //停止加载动画
    public void loadingAnimationCancel() {
        if (ivLoading == null)
            return;
        AnimationDrawable animationDrawable = (AnimationDrawable) ivLoading.getDrawable();
        animationDrawable.stop();
    }

    public void loadingSuccess(AiTipText aiTipText) {
        if (aiTipText == null) return;
        loadingStatus = LoadStatus.LODING_SUCCESS;
        // Any positive isFreeUse gives FREE, and zero or negative gives LOCK, so this method never
        // sets UNLOCK.
        if (aiTipText.getIsFreeUse() > 0) {
            useStatus = USESTATUS.FREE;
        } else {
            useStatus = USESTATUS.LOCK;
        }
        // FREE shows the full text and hides the lock row and the spinner.
        if (useStatus == USESTATUS.FREE || useStatus == USESTATUS.UNLOCK) {
            if (lllock != null) {
                lllock.setVisibility(GONE);
            }
            if (tvText != null) {
                tvText.setVisibility(VISIBLE);
                if (!TextUtils.isEmpty(aiTipText.getContent())) {
                    tvText.setText(aiTipText.getContent());
                }
            }

            if (flLoading != null) {
                flLoading.setVisibility(GONE);
            }

            if (ivLoading != null) {
                ivLoading.setVisibility(GONE);
            }
        } else {
            // LOCK shows the lock row with a short preview in place of the text.
            if (lllock != null) {
                lllock.setVisibility(VISIBLE);
            }
            if (tvlockReplayText != null) {
                tvlockReplayText.setVisibility(VISIBLE);
                if (!TextUtils.isEmpty(aiTipText.getContent())) {
                    // The preview is the first two chars, so "Hello" becomes "He". Content of
                    // length one or two is shown whole, and empty content keeps the previous
                    // preview.
                    if (aiTipText.getContent().length() > 2) {
                        tvlockReplayText.setText(aiTipText.getContent().substring(0, 2));
                    } else {
                        tvlockReplayText.setText(aiTipText.getContent());
                    }
                }
            }
            if (tvText != null) {
                tvText.setVisibility(GONE);
            }
            if (flLoading != null) {
                flLoading.setVisibility(GONE);
            }

            if (ivLoading != null) {
                ivLoading.setVisibility(GONE);
            }
        }
    }


    public AiLayoutCallback aiLayoutCallback;

    @Override
    public void onDetachedFromWindow() {
        // Stops the frame animation that loading started, which loadingSuccess hides but does not
        // stop.
        loadingAnimationCancel();
        super.onDetachedFromWindow();
    }

    /**
     * show=true flips the state, saves it, updates flContent and the icon, and notifies
     * mAiReplayRefreshCallBack. show=false only applies the current state to flContent's
     * visibility. For example, a saved OPEN with show=true becomes CLOSE, hides the content and
     * shows ic_ai_replay_open.
     */
    public void openCloseStatus(boolean show) {
        if (openCloseStatus == CloseOpenStatus.OPEN) {
            if (show) {
                openCloseStatus = CloseOpenStatus.CLOSE;
                SPUtils.getInstance().put("AI_OPEN_CLOSE_STATUS", openCloseStatus);
                flContent.setVisibility(GONE);
                ivOperate.setImageResource(R.drawable.ic_ai_replay_open);
                if (mAiReplayRefreshCallBack != null) {
                    mAiReplayRefreshCallBack.onItemAction(1, null);
                }
            } else {
                flContent.setVisibility(VISIBLE);
            }
        } else {
            if (show) {
                openCloseStatus = CloseOpenStatus.OPEN;
                SPUtils.getInstance().put("AI_OPEN_CLOSE_STATUS", openCloseStatus);
                flContent.setVisibility(VISIBLE);
                ivOperate.setImageResource(R.drawable.ic_ai_replay_close);
                if (mAiReplayRefreshCallBack != null) {
                    mAiReplayRefreshCallBack.onItemAction(1, null);
                }
            } else {
                flContent.setVisibility(GONE);
            }
        }
    }

    public void setAiLayoutCallback(AiLayoutCallback aiLayoutCallback) {
        this.aiLayoutCallback = aiLayoutCallback;
    }

    /**
     * A null tip is ignored, keeping the previous tip and display. Otherwise it reapplies the
     * saved open/close state. Only LODING_SUCCESS renders the tip; any other status value shows
     * the spinner.
     */
    public void upload(AiTipText aiTipText, int aitipTextStatus) {
        if (aiTipText == null) return;
        this.aiTipText = aiTipText;
        openCloseStatus(false);
        //成功的时候扫不到loading
        if( aitipTextStatus== LoadStatus.LODING_SUCCESS){
            loadingSuccess(aiTipText);
        }else {
            loading();
        }
    }

    /**
     * 回调接口
     */
    public interface AiLayoutCallback {
        void clickTvChatTips();//点击提示语
        void clickAiText(AiTipText data);//点击成功回话消息
        void clickLock(AiTipText data);//锁定消息
    }
}
