/*
 * Floating panel for voice matching that inflates its own layout, then switches icon, title and
 * time visibility by type. The waiting type hides the time and shows the matching text, while any
 * other type shows the time and the calling text. Taps on the panel or its close icon are passed,
 * with the current type, to an optional listener that is checked for null at tap time, so it may
 * be set at any point.
 */
package com.priratra.her.chat.zegoliveroomlibs.module.voiceroom.layout;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.priratra.her.zegoliveroomlibs.R;

public class VoiceMatchFloatView extends LinearLayout {

    private ImageView mIvClose;
    private TextView mTvTitle;

    /**
     * 类型
     */
    private int mType;

    private ImageView mIvIcon;
    private TextView mTvTime;

    private OnVoiceRoomFloatListener mOnVoiceRoomFloatListener;

    /**
     * setType compares only with TYPE_VOICE_WAITING, so 2 or any other value takes the calling
     * branch.
     */
    public static int TYPE_VOICE_WAITING = 1;
    public static int TYPE_VOICE_CALLING = 2;


    /**
     * Every constructor ends in initView, so the child views exist before any setter can run.
     */
    public VoiceMatchFloatView(Context context) {
        super(context);
        initView(context);
    }

    public VoiceMatchFloatView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public VoiceMatchFloatView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public VoiceMatchFloatView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }

    public int getType() {
        return mType;
    }

    public void setOnVoiceRoomFloatListener(OnVoiceRoomFloatListener onVoiceRoomFloatListener) {
        this.mOnVoiceRoomFloatListener = onVoiceRoomFloatListener;
    }

    /**
     * Inflates into this view itself, so the ids resolve among its new children; the lambdas read
     * mType and the listener when tapped, so later changes apply without registering again.
     */
    private void initView(Context context) {
        inflate(context, R.layout.layout_voice_match_float, this);
        mIvClose = (ImageView) findViewById(R.id.ivClose);
        mTvTitle = (TextView) findViewById(R.id.tvTitle);
        mIvIcon = (ImageView) findViewById(R.id.ivGroupIcon);
        mTvTime = (TextView) findViewById(R.id.tvTime);

        setOnClickListener(v -> {
            if (mOnVoiceRoomFloatListener != null) {
                mOnVoiceRoomFloatListener.onClickVoiceRoom(mType);
            }
        });
        // The close icon has its own listener, so a tap on it reports onClickClose instead of the
        // panel's onClickVoiceRoom.
        mIvClose.setOnClickListener(v -> {
            if (mOnVoiceRoomFloatListener != null) {
                mOnVoiceRoomFloatListener.onClickClose(mType);
            }
        });
    }


    /**
     * A null drawable is ignored, keeping the current icon, which setType may have set.
     */
    public void setIcon(Drawable icon) {
        if (icon != null) {
            mIvIcon.setImageDrawable(icon);
        }
    }


    /**
     * Null or empty titles keep the previous text, so this cannot clear the title.
     */
    public void setTitle(String title) {
        if (!TextUtils.isEmpty(title)) {
            this.mTvTitle.setText(title);
        }
    }

    /**
     * Call this before setTitle or setIcon when both are needed, because it overwrites title and
     * icon with the type's defaults.
     */
    public void setType(int type) {
        this.mType = type;
        if (type == TYPE_VOICE_WAITING) {
            //等待匹配
            mTvTime.setVisibility(GONE);
            mTvTitle.setText(R.string.float_audio_matching);
            mIvIcon.setImageResource(R.drawable.ic_float_audio_match);
        } else {
            //正在语音聊天
            mTvTime.setVisibility(VISIBLE);
            mTvTitle.setText(R.string.float_audio_calling);
            mIvIcon.setImageResource(R.drawable.ic_float_audio_call);
        }
    }

    /**
     * Text goes into the time view, and null or empty keeps the old text; with type 1 that view is
     * hidden, so the text is stored but not shown.
     */
    public void setVoiceRoomData(String voiceRoomData) {
        if (!TextUtils.isEmpty(voiceRoomData)) {
            this.mTvTime.setText(voiceRoomData);
        }
    }


    /**
     * Both callbacks get the type stored at tap time, which is 0 until setType is called.
     */
    public interface OnVoiceRoomFloatListener {

        /**
         * 点击关闭按钮
         */
        void onClickClose(int type);

        /**
         * 点击语音聊天房间
         */
        void onClickVoiceRoom(int type);
    }
}
