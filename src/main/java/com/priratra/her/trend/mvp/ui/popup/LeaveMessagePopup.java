/*
 * Drives a press-and-hold voice message recorder. The caller forwards each MotionEvent to
 * handleTouch: a press starts the wave animation and recording, movement tracks whether the finger
 * is over the cancel icon, and release or cancel stops recording and dismisses. When the recorder
 * reports the finished file, willCancel decides whether the listener receives it together with the
 * target from setTargetInfo or the file is deleted. Recorder errors stop the wave and reach the
 * listener if one is set.
 */
package com.priratra.her.trend.mvp.ui.popup;

import app.media.FileUtils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.priratra.her.commonsdk.widget.AudioWaveView;
import com.priratra.her.trend.R;

import app.voice.AutoRecordCallback;
import app.voice.RecordFacade;

import log.Logger;

import razerdp.basepopup.BasePopupWindow;

/**
 * 语音录制Popup
 */
public class LeaveMessagePopup extends BasePopupWindow {
    public TextView tipsText;
    public ImageView cancelIcon;
    public FrameLayout waveLayout;
    public AudioWaveView waveView;

    public LeaveMessageListener listener;

    public interface LeaveMessageListener {
        /**
         * 语音消息录制完成回调
         *
         * @param targetId   语音消息接收者Id
         * @param audioPath  语音文件地址
         * @param durationMs 语音文件时长
         */
        void onMessageRecorded(String targetId, String targetName, String audioAvatar, String audioPath, int durationMs);

        /**
         * 错误回调
         */
        void onError(int state);
    }

    /**
     * 设置语音消息录制结果回调监听
     */
    public void setListener(LeaveMessageListener listener) {
        this.listener = listener;
    }

    /**
     * These are read only when a recording finishes, so setTargetInfo must be called before the
     * finger lifts; unset values reach the listener as null.
     */
    public String targetId;
    public String targetName;
    public String targetAvatar;

    @SuppressLint("ClickableViewAccessibility")
    public LeaveMessagePopup(Context context) {
        super(context);
        setContentView(createPopupById(R.layout.popup_phonograph_leave_msg));

        setOutSideTouchable(false);

        waveLayout = findViewById(R.id.layoutWave);
        waveView = findViewById(R.id.audioWaveView);
        cancelIcon = findViewById(R.id.ivCancel);
        tipsText = findViewById(R.id.tvRecordTips);

        waveView.setPresetHeightsAndColor("#FFFFFF");
    }

    /**
     * Cleared on DOWN and set on MOVE events, from the last position seen. It is read when recording finishes to
     * choose between sending and deleting the file.
     */
    public boolean willCancel;

    /**
     * Only DOWN, MOVE, UP and CANCEL are acted on; any other action leaves recording and the UI as
     * they are.
     */
    public void handleTouch(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) { //手指按下
            Logger.d("======OnTouch：ACTION_DOWN");
            // Reset at each press so the previous gesture's choice does not carry over.
            willCancel = false;
            waveView.start();
            startRecording();

        } else if (event.getAction() == MotionEvent.ACTION_CANCEL
                || event.getAction() == MotionEvent.ACTION_UP) {
            Logger.d("======OnTouch：ACTION_CANCEL - ACTION_UP");
            //手指离开，结束录制
            waveView.stop();
            // Recording stops before the popup closes; when the finish callback runs it reads
            // willCancel as last set by a MOVE, so releasing over the cancel icon deletes the
            // file.
            RecordFacade.stopRecord();
            dismiss();
        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            Logger.d("======OnTouch：ACTION_MOVE");
            // getRawX and getRawY are screen coordinates, matching the screen location isInside
            // reads, so the test holds wherever the popup is placed.
            if (isInside(cancelIcon, event.getRawX(), event.getRawY())) { //判断是否在取消按钮内
                cancelIcon.setImageResource(R.drawable.ic_phonograph_leave_msg_cancel_red);
                waveLayout.setBackgroundResource(R.drawable.ic_phonograph_leave_msg_red_bg);
                tipsText.setText(R.string.audio_record_release_cancel);
                willCancel = true;
            } else {
                tipsText.setText(R.string.audio_record_release_send);
                cancelIcon.setImageResource(R.drawable.ic_phonograph_leave_msg_cancel);
                waveLayout.setBackgroundResource(R.drawable.ic_phonograph_leave_msg_bg);
                willCancel = false;
            }

        }
    }

    public void setTargetInfo(String targetId, String targetName, String targetAvatar) {
        this.targetId = targetId;
        this.targetName = targetName;
        this.targetAvatar = targetAvatar;
    }

    public final void startRecording() {
        // The limits are set again before every start.
        RecordFacade.setRecordLimits(1000, 60000);
        RecordFacade.startRecord(getContext(), new AutoRecordCallback() {
            @Override
            public void onError(int errorCode) {
                waveView.stop();
                if (LeaveMessagePopup.this.listener != null)
                    LeaveMessagePopup.this.listener.onError(errorCode);
            }

            @Override
            public void onRecordingFinished(String audioPath, int audioDurationMs) {
                if (!willCancel) {
                    // This branch calls the listener without a null check, so a listener must be
                    // set before any recording finishes.
                    listener.onMessageRecorded(targetId, targetName, targetAvatar, audioPath, audioDurationMs);
                } else {
                    FileUtils.delete(audioPath);
                }
            }
        });

    }

    /**
     * 判断触摸点是否在view内部
     *
     * @param x    触摸点
     * @param y    触摸点
     */
    public final boolean isInside(View view, float x, float y) {
        // Edges count as inside. An icon at screen position (100, 800) measuring 60 by 60 spans x
        // 100 to 160 and y 800 to 860, so touches at (130, 830) and exactly (160, 860) are inside.
        // Measured size is used, so the icon must already be measured or its bounds collapse to a
        // single point.
        int location[] = new int[2];
        view.getLocationOnScreen(location);

        int left = location[0];
        int right = left + view.getMeasuredWidth();
        int top = location[1];
        int bottom = top + view.getMeasuredHeight();
        return y >= top && y <= bottom && x >= left && x <= right;
    }

    @Override
    public void showPopupWindow() {
        super.showPopupWindow();
        // Each show resets the tips, icon and background to the send state, which an earlier drag
        // over the cancel icon may have left red; willCancel itself is reset on the next press.
        tipsText.setText(R.string.audio_record_release_send);
        cancelIcon.setImageResource(R.drawable.ic_phonograph_leave_msg_cancel);
        waveLayout.setBackgroundResource(R.drawable.ic_phonograph_leave_msg_bg);
    }
}
