/*
 * Full-screen overlay for press-and-hold voice recording in chat. Touch events passed to
 * onRecordTouch start recording on down, turn the finger position into a send, cancel or
 * convert-to-text choice on move, and stop recording on up. Two integer state machines,
 * recordState and convertState, drive what is visible and how it is styled; each update method
 * acts only when the new value differs from the stored one, then stores it. When RecordFacade
 * reports a finished file, handleAudioFinished either sends an audio message or hands the file to
 * the listener for recognition, and the result comes back through showConvertResult or
 * showNetworkError. A Timer posts one message per second to a Handler that advances the circular
 * progress and shows a countdown once fewer than ten seconds remain.
 */
package com.priratra.her.tuikit.widget;

import app.live.room.MediaPlayerController;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.constraintlayout.widget.Group;

import com.priratra.her.commonsdk.utils.QMUIDisplayHelper;
import com.priratra.her.commonsdk.widget.AudioWaveView;
import com.priratra.her.commonsdk.widget.QMUIProgressBar;
import com.priratra.her.message.R;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;

import util.DensityUtil;

import app.voice.AutoRecordCallback;
import app.voice.RecordFacade;
import audio.AudioPlayerHelper;
import toast.ToastUtil;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 语音录制宫格转换成文字控件
 */
public class AudioRecordConvertView extends ConstraintLayout {
    public AudioWaveView waveView;//波纹
    public Button cancelRecordButton, convertButton;//取消录制按钮，转换为文字按钮
    public ImageView recordingIcon,convertStateIcon;//录制中的图标，转换中的图标
    public Group recordingGroup, convertTextGroup;//录制中的布局组，转换文字的布局组
    public EditText editText;//编辑文本
    public TextView contentText,convertErrorText,convertStateText;//编辑文本右侧的内容，转换失败提示，转换中状态提示
    public FrameLayout recordingFrame, convertErrorFrame,recordProgressFrame;//录制中的提示布局，转换失败时的布局，录制进度布局
    public ConstraintLayout recordLayout;//录制时布局
    public QMUIProgressBar progressBar;//录制进度条
    public Button cancelConvertButton, sendAudioButton;//取消转换按钮，发送语音按钮
    public LinearLayout sendTextLayout;//发送文字布局
    /**
     * Set only on the convert path in handleAudioFinished, so the send-audio button sends the same
     * file that went to recognition.
     */
    public String audioPath;//录制到的语音文件路径
    public TextView timeText;//时间显示
    /**
     * Stored together with audioPath on the convert path; the direct-send path builds its message
     * from the callback arguments instead.
     */
    public int audioDuration;//录制到的语音时长
    /**
     * Split line for ACTION_MOVE: raw X beyond it selects convert, at or before it selects cancel.
     * It is half the screen width, not the view width, because the touch position is a raw screen
     * coordinate.
     */
    public int halfWidth = 0;//屏幕宽度的一半

    /**
     * Shared by the progress bar maximum and the countdown; 60000 / 1000 gives 60 one-second ticks
     * before the bar is full.
     */
    private static final int MAX_RECORD_TIME = 60000;//最大录制时长（毫秒）

    //状态值定义
    public static final int RECORD_STATE_IDLE = 0;//空闲
    public static final int RECORD_STATE_CANCEL = 1;//取消录音
    public static final int RECORD_STATE_SEND = 2;//松手直接发送语音
    public static final int RECORD_STATE_CONVERT = 3;//录音转文字
    /**
     * Starts at RECORD_STATE_IDLE, so the first updateRecordState(RECORD_STATE_IDLE) call skips
     * its reset work.
     */
    public int recordState = 0;//录制状态

    public static final int CONVERT_STATE_IDLE = 0;//空闲状态，重置状态
    public static final int CONVERT_STATE_SUCCESS = 1;//转换成功
    public static final int CONVERT_STATE_FAILED = 2;//转换失败
    public static final int CONVERT_STATE_RESEND = 3;//转换中
    public static final int CONVERT_STATE_AI_ERROR = 4;//转换网络报错

    /**
     * Starts idle, so updateConvertState(CONVERT_STATE_IDLE) does nothing until another convert
     * state has been set.
     */
    public int convertState = 0;//转换状态

    /**
     * May be null; every call site checks for null before calling it.
     */
    public OnRecordAudioListener listener;

    public AudioRecordConvertView(@NonNull Context context) {
        this(context, null);
    }

    public AudioRecordConvertView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AudioRecordConvertView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    /**
     * All shorter constructors end here; views are looked up before the listeners are attached, so
     * every field used by initListener is already set.
     */
    public AudioRecordConvertView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
        initListener();
    }

    /**
     * 初始化布局
     *
     * @param context
     */
    public final void initView(Context context) {
        // Inflating with this as the root attaches the layout's children to this view and returns
        // this, so the MATCH_PARENT params below apply to the widget itself.
        View rootView = LayoutInflater.from(context).inflate(R.layout.record_audio_convert_text, this);
        rootView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        recordingGroup = findViewById(R.id.group_recording);
        timeText = findViewById(R.id.tv_record_time);
        waveView = findViewById(R.id.waveView);
        progressBar = findViewById(R.id.qmuiProgressBar);
        cancelRecordButton = findViewById(R.id.btn_cancel_record);
        convertButton = findViewById(R.id.btn_convert_text);
        recordingFrame = findViewById(R.id.frame_recording);
        recordingIcon = findViewById(R.id.iv_recording);

        convertTextGroup = findViewById(R.id.group_convert_text);
        editText = findViewById(R.id.editText);
        contentText = findViewById(R.id.tv_content_convert);
        recordLayout = findViewById(R.id.cl_record);

        convertErrorFrame = findViewById(R.id.frame_convert_error);
        convertErrorText = findViewById(R.id.tv_convert_error);
        cancelConvertButton = findViewById(R.id.btn_cancel_convert);

        sendAudioButton = findViewById(R.id.btn_send_audio);
        sendTextLayout = findViewById(R.id.linear_send_text);

        convertStateIcon = findViewById(R.id.iv_convert_state);
        convertStateText = findViewById(R.id.tv_convert_state);

        recordProgressFrame = findViewById(R.id.frame_record_progress);
        // Progress is measured in milliseconds; each timer tick adds 1000, so the bar fills after
        // 60 ticks.
        progressBar.setMaxValue(MAX_RECORD_TIME);//录制的最大进度为60s
        progressBar.setStrokeRoundCap(true);//设置圆头

        halfWidth = DensityUtil.getScreenWidth(context) / 2;

        editText.setPadding(DensityUtil.dp2px(10.0F), DensityUtil.dp2px(16.0F), DensityUtil.dp2px(16.0F), DensityUtil.dp2px(25.0F));//文本框的内边距

        //默认为隐藏状态
        setVisibility(View.GONE);

        //隐藏百分比
        progressBar.setQMUIProgressBarTextGenerator(new QMUIProgressBar.QMUIProgressBarTextGenerator() {
            @Override
            public String generateText(QMUIProgressBar progressBar, int value, int maxValue) {
                return "";
            }
        });

    }

    /**
     * 更新转换过程的布局显示
     *
     * @param convertState
     */
    public final void updateConvertState(int convertState) {
        // Each case does its work only on a real transition. The new value is stored at the end
        // whatever it is, so an unknown value runs the default (idle) branch and is then stored as
        // given.
        switch (convertState) {
            case CONVERT_STATE_IDLE:
            default:
                //空闲状态,只有当不为空闲状态时，才表示要隐藏状态
                if (this.convertState != CONVERT_STATE_IDLE) {
                    convertStateIcon.clearAnimation();//清除图标动画
                    convertErrorFrame.setVisibility(View.GONE);
                    convertTextGroup.setVisibility(View.GONE);//隐藏文字转换布局
                    setVisibility(View.GONE);//隐藏
                }
                break;
            case CONVERT_STATE_SUCCESS:
                if (this.convertState != CONVERT_STATE_SUCCESS) {
                    convertTextGroup.setVisibility(View.VISIBLE);//显示转换的文字布局
                    recordingGroup.setVisibility(View.GONE);
                    convertStateText.setText(R.string.audio_record_send);
                    convertStateText.setTextColor(Color.parseColor("#333333"));
                    // mutate() gives this view its own drawable state, so changing the alpha does
                    // not affect other views that share the same background resource.
                    sendTextLayout.getBackground().mutate().setAlpha(255);//完全不透明
                    editText.setVisibility(View.VISIBLE);
                    contentText.setVisibility(View.VISIBLE);
                    //获取焦点，可编辑
                    editText.requestFocus();
                    editText.setEnabled(true);
                    convertErrorFrame.setVisibility(View.GONE);
                    sendTextLayout.setEnabled(true);
                }
                break;
            case CONVERT_STATE_FAILED:
                //文字转换失败时
                if (this.convertState != CONVERT_STATE_FAILED) {
                    convertStateText.setText(R.string.audio_record_send);
                    convertStateText.setTextColor(Color.parseColor("#A6A6A6"));
                    // The send-text area is dimmed and disabled below, so its click handler does
                    // not fire after a failed conversion.
                    sendTextLayout.getBackground().mutate().setAlpha(26);//不透明度为10%
                    convertErrorFrame.setVisibility(View.VISIBLE);
                    recordingGroup.setVisibility(View.GONE);
                    contentText.setVisibility(View.GONE);
                    convertTextGroup.setVisibility(View.VISIBLE);//显示转换的文字布局
                    editText.setVisibility(View.GONE);
                    sendTextLayout.setEnabled(false);
                }
                break;
            // Converting state: the wave is swapped for a spinning icon, and the text field is
            // cleared and disabled until a result arrives.
            case CONVERT_STATE_RESEND://文本转换中
                if (this.convertState != CONVERT_STATE_RESEND) {
                    convertStateIcon.setImageResource(R.drawable.ic_record_converting);
                    sendTextLayout.getBackground().mutate().setAlpha(255);//完全不透明
                    editText.setVisibility(View.GONE);
                    editText.setEnabled(false);
                    waveView.setVisibility(View.GONE);//隐藏波纹显示
                    convertStateIcon.setVisibility(View.VISIBLE);//显示转换状态图标
                    //设置动画
                    convertStateIcon.clearAnimation();
                    // One full turn around the icon centre every 1000 ms, repeated forever; it is
                    // cleared in the idle branch and before it is restarted here.
                    Animation animation = new RotateAnimation(0.0F,
                            360.0F,
                            Animation.RELATIVE_TO_SELF, 0.5F,
                            Animation.RELATIVE_TO_SELF, 0.5F);
                    animation.setInterpolator(new LinearInterpolator());
                    animation.setDuration(1000);
                    animation.setRepeatCount(Animation.INFINITE);
                    convertStateIcon.startAnimation(animation);

                    // Removes text left over from an earlier conversion before the new result is
                    // written.
                    editText.setText("");
                    editText.setVisibility(View.GONE);
                    convertErrorFrame.setVisibility(View.GONE);//隐藏错误布局
                    sendTextLayout.setEnabled(false);
                }
                break;
            case CONVERT_STATE_AI_ERROR://网络异常
                if (this.convertState != CONVERT_STATE_AI_ERROR) {
                    // The action label changes to the reconvert string, and sendTextLayout stays
                    // enabled at full opacity, unlike the failed branch.
                    convertStateText.setText(R.string.audio_record_reconvert);
                    convertStateText.setTextColor(Color.parseColor("#333333"));
                    sendTextLayout.getBackground().mutate().setAlpha(255);//完全不透明
                    editText.setVisibility(View.GONE);
                    convertErrorFrame.setVisibility(View.VISIBLE);
                    recordingGroup.setVisibility(View.GONE);
                    sendTextLayout.setEnabled(true);
                }
                break;
        }

        this.convertState = convertState;
    }

    /**
     * 更新识别语音后的布局
     */
    public void showConvertResult(boolean isSuccess, String clientMsg) {
        // Three outcomes: success with text gives SUCCESS with the text in the editor; success
        // with empty text gives FAILED with the no-text message; failure gives FAILED with
        // clientMsg, or the default failure message when clientMsg is empty.
        if (isSuccess) {
            if (TextUtils.isEmpty(clientMsg)) {//空字符串
                convertErrorText.setText(com.priratra.her.message.R.string.audio_record_not_text);
                updateConvertState(CONVERT_STATE_FAILED);
            } else {
                editText.setText(clientMsg);
                updateConvertState(CONVERT_STATE_SUCCESS);
            }
        } else {//失败
            editText.setVisibility(View.GONE);
            if (TextUtils.isEmpty(clientMsg)) {
                convertErrorText.setText(com.priratra.her.message.R.string.audio_record_convert_failed);
            } else {
                convertErrorText.setText(clientMsg);
            }
            updateConvertState(CONVERT_STATE_FAILED);
        }
    }

    /**
     * 显示网络异常提示
     */
    public void showNetworkError() {
        // The message is set before the state change because updateConvertState never writes
        // convertErrorText itself.
        convertErrorText.setText(R.string.audio_record_check_netword);
        updateConvertState(CONVERT_STATE_AI_ERROR);
    }


    /**
     * 初始化点击事件
     */
    public final void initListener() {
        cancelConvertButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                //取消转换，还原状态
                updateConvertState(CONVERT_STATE_IDLE);
            }
        });

        contentText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                //光标移到末尾，并弹出键盘
                editText.requestFocus();
                // Moves the cursor past the last character, for example to position 5 for "hello",
                // before the keyboard opens.
                editText.setSelection(editText.getText().length());
                showKeyboard(getContext(), editText);
            }
        });

        //点击发送语音
        sendAudioButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Hides the widget first, then builds the message from audioPath and
                // audioDuration, which were stored when conversion started.
                updateConvertState(CONVERT_STATE_IDLE);
                if (listener != null) {
                    listener.onSendMessage(MessageInfoUtil.buildAudioMessage(audioPath, audioDuration));
                }
            }
        });

        //当转换成功时，发送按钮带上内容点击
        sendTextLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reading the text after the idle transition still works, because the idle branch
                // hides the views but never clears editText.
                updateConvertState(CONVERT_STATE_IDLE);
                String text = editText.getText().toString();
                if (listener != null) {
                    listener.onSendMessage(MessageInfoUtil.buildTextMessage(text));
                }
            }
        });

    }

    /**
     * 显示键盘，获取焦点
     *
     * @param context
     * @param editText
     */
    public static void showKeyboard(Context context, View editText) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // getSystemService can return null for this service, so the keyboard is only requested
        // when the manager exists.
        if (null != imm) {
            editText.requestFocus();
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /**
     * 更新语音录制布局
     *
     * @param recordState
     */
    public void updateRecordLayout(int recordState) {
        // The cast assumes recordProgressFrame sits directly inside a ConstraintLayout. The params
        // are changed and then reapplied: idle and send centre a 180x100 dp frame, cancel pins a
        // 122x88 dp frame 18 dp from the left, and convert pins it 18 dp from the right.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) recordProgressFrame.getLayoutParams();
        switch (recordState) {
            case RECORD_STATE_IDLE:
                layoutParams.width = QMUIDisplayHelper.dp2px(getContext(), 180);
                layoutParams.height = QMUIDisplayHelper.dp2px(getContext(), 100);
                layoutParams.rightToRight = recordLayout.getId();
                layoutParams.leftToLeft = recordLayout.getId();
                layoutParams.leftMargin = 0;
                layoutParams.rightMargin = 0;
                recordProgressFrame.setLayoutParams(layoutParams);
                recordProgressFrame.setBackgroundResource(R.drawable.bg_audio_record);
                break;
            case RECORD_STATE_CANCEL:
                layoutParams.width = QMUIDisplayHelper.dp2px(getContext(), 122);
                layoutParams.height = QMUIDisplayHelper.dp2px(getContext(), 88);
                layoutParams.leftToLeft = recordLayout.getId();
                // The right constraint is removed so that only the left anchor and its margin
                // place the frame; otherwise it would stay centred.
                layoutParams.rightToRight = ConstraintSet.UNSET;
                layoutParams.leftMargin = QMUIDisplayHelper.dp2px(getContext(), 18);
                recordProgressFrame.setLayoutParams(layoutParams);
                recordProgressFrame.setBackgroundResource(R.drawable.bg_audio_cancel_record);
                // Hides the countdown, but the next handler tick shows it again once fewer than
                // ten seconds remain.
                timeText.setVisibility(View.GONE);
                break;
            case RECORD_STATE_SEND:
                layoutParams.width = QMUIDisplayHelper.dp2px(getContext(), 180);
                layoutParams.height = QMUIDisplayHelper.dp2px(getContext(), 100);
                layoutParams.rightToRight = recordLayout.getId();
                layoutParams.leftToLeft = recordLayout.getId();
                layoutParams.leftMargin = 0;
                layoutParams.rightMargin = 0;
                recordProgressFrame.setLayoutParams(layoutParams);
                recordProgressFrame.setBackgroundResource(R.drawable.bg_audio_progress_record);
                timeText.setVisibility(View.GONE);
                break;
            case RECORD_STATE_CONVERT:
                layoutParams.width = QMUIDisplayHelper.dp2px(getContext(), 122);
                layoutParams.height = QMUIDisplayHelper.dp2px(getContext(), 88);
                layoutParams.rightToRight = recordLayout.getId();
                // Mirror of the cancel case: the left constraint is removed so that the right
                // anchor and its margin control the position.
                layoutParams.leftToLeft = ConstraintSet.UNSET;
                layoutParams.rightMargin = QMUIDisplayHelper.dp2px(getContext(), 18);
                recordProgressFrame.setLayoutParams(layoutParams);
                recordProgressFrame.setBackgroundResource(R.drawable.bg_audio_record);
                break;
        }
    }

    /**
     * 更新录制时状态
     *
     * @param recordState
     */
    public final void updateRecordState(int recordState) {
        // Same pattern as updateConvertState: work is done only on a change, unknown values fall
        // into the idle branch, and the value is stored at the end. Only the idle branch resets
        // the progress bar.
        switch (recordState) {
            case RECORD_STATE_IDLE:
            default:
                if (this.recordState != RECORD_STATE_IDLE) {
                    progressBar.setProgress(0, false);
                    cancelRecordButton.setBackgroundResource(R.drawable.ic_record_btn_cancle_bg);
                    convertButton.setBackgroundResource(R.drawable.ic_convert_to_text_bg);
                    recordingIcon.setImageResource(R.drawable.ic_voice_area);
                    updateRecordLayout(recordState);
                }
                break;
            case RECORD_STATE_CANCEL:
                if (this.recordState != RECORD_STATE_CANCEL) {
                    cancelRecordButton.setBackgroundResource(R.drawable.ic_record_btn_cancle_ok_bg);
                    convertButton.setBackgroundResource(R.drawable.ic_convert_to_text_bg);
                    recordingIcon.setImageResource(R.drawable.ic_voice_area);
                    updateRecordLayout(recordState);
                }
                break;
            case RECORD_STATE_SEND:
                if (this.recordState != RECORD_STATE_SEND) {
                    cancelRecordButton.setBackgroundResource(R.drawable.ic_record_btn_cancle_bg);
                    convertButton.setBackgroundResource(R.drawable.ic_convert_to_text_bg);
                    recordingIcon.setImageResource(R.drawable.ic_voice_area);
                    updateRecordLayout(recordState);
                }
                break;
            case RECORD_STATE_CONVERT:
                if (this.recordState != RECORD_STATE_CONVERT) {
                    cancelRecordButton.setBackgroundResource(R.drawable.ic_record_btn_cancle_bg);
                    convertButton.setBackgroundResource(R.drawable.ic_convert_to_text_ok_bg);
                    recordingIcon.setImageResource(R.drawable.ic_voice_area);
                    updateRecordLayout(recordState);
                }
                break;
        }

        this.recordState = recordState;
    }

    /**
     * 录音触摸事件
     *
     * @param event
     */
    public void onRecordTouch(MotionEvent event) {
        // Called by the host for each touch on its record button; the view does not receive these
        // touches itself.
        int action = event.getAction();//获取触摸事件
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                //开始录音
                startRecording();
                break;
            case MotionEvent.ACTION_MOVE:
                float eventRawY = event.getRawY();
                float eventRawX = event.getRawX();
                // A finger at or below the top of recordingFrame means send on release; above it,
                // X decides between convert and cancel.
                if (isTouchInView(recordingFrame, eventRawY)) {
                    //松手发送
                    updateRecordState(RECORD_STATE_SEND);
                } else {
                    //如果超过整个屏幕宽度的一半
                    if (eventRawX > halfWidth) {
                        //转换为文字
                        updateRecordState(RECORD_STATE_CONVERT);
                    } else {
                        //取消
                        updateRecordState(RECORD_STATE_CANCEL);
                    }
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                //系统取消手势时按取消录音处理
                updateRecordState(RECORD_STATE_CANCEL);
            case MotionEvent.ACTION_UP:
                if (this.recordState == RECORD_STATE_CANCEL) {
                    setVisibility(View.GONE);
                }
                // The timer is stopped and the seconds counter reset before stopping the recorder,
                // so no further ticks move the bar.
                stopTimer();
                recordSeconds = 0;
                waveView.stop();
                //终止录制
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        RecordFacade.stopRecord();
                    }
                }).start();

                break;
            default:
                break;
        }
    }

    /**
     * Whole seconds since startTimer; reset on touch up and on detach.
     */
    public int recordSeconds = 0;
    @SuppressLint("HandlerLeak")
    public Handler countdownHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            if (progressBar != null) {
                recordSeconds++;
                progressBar.setProgress(progressBar.getProgress() + 1000);
                // Seconds left equals 60 minus the ticks so far. After 51 ticks it is 9 and the
                // countdown first appears; after 60 ticks it is 0 and the text is hidden.
                int leftSecond = MAX_RECORD_TIME / 1000 - recordSeconds;
                if (leftSecond <= 0) {//隐藏该布局
                    timeText.setVisibility(View.GONE);
                } else {
                    if (leftSecond < 10) {
                        timeText.setVisibility(View.VISIBLE);
                        timeText.setText(leftSecond + "’后将停止录音");
                    }

                }
            }
        }
    };

    public Timer timer;
    public TimerTask timerTask;

    //计时器
    public final void startTimer() {
        // Any running timer is stopped first, so at most one timer posts ticks at a time.
        stopTimer();
        timer = new Timer();
        timerTask = new TimerTask() { // 通过Timer和TimerTask做的
            @Override
            public void run() {
                Message message = new Message();
                // The handler ignores what, so every message counts as one tick.
                message.what = 99;
                countdownHandler.sendMessage(message);
            }
        };
        // The zero delay fires the first tick at once, so recordSeconds is already 1 and the bar
        // at 1000 just after recording starts.
        timer.scheduleAtFixedRate(timerTask, 0, 1000);
    }

    /**
     * 停止录制语音后
     */
    public final void stopTimer() {
        // Ticks that are already queued are removed, so none change the progress after a stop.
        if (countdownHandler != null) {
            countdownHandler.removeCallbacksAndMessages(null);
        }

        if (timerTask != null) {
            timerTask.cancel();
        }
        if (timer != null) {
            timer.cancel();
        }

        // Nulling both fields makes a later stopTimer call a no-op for the timer part.
        timerTask = null;
        timer = null;
    }

    /**
     * 从窗口移除时，停止计时和波纹动画
     */
    @Override
    public void onDetachedFromWindow() {
        // Resets the button and icon looks, the tick counter and the wave when the view leaves the
        // window; recordState itself keeps its last value.
        super.onDetachedFromWindow();
        cancelRecordButton.setBackgroundResource(R.drawable.ic_record_btn_cancle_bg);
        convertButton.setBackgroundResource(R.drawable.ic_convert_to_text_bg);
        recordingIcon.setImageResource(R.drawable.ic_voice_area);
        stopTimer();
        recordSeconds = 0;
        waveView.stop();
    }

    /**
     * 开始录制
     */
    public final void startRecording() {
        //如果同时在播放语音，则需要终止播放
        if (AudioPlayerHelper.getInstance().isPlaying()) {
            // Playback is stopped so a playing voice message does not overlap the new recording.
            AudioPlayerHelper.getInstance().stopPlay();
        }
        //每次按下时,先还原录制状态
        updateRecordState(RECORD_STATE_IDLE);
        //显示为正在录制中……
        setVisibility(View.VISIBLE);
        convertErrorFrame.setVisibility(View.GONE);//隐藏转换失败布局
        recordingGroup.setVisibility(View.VISIBLE);//显示正在录制布局
        waveView.setVisibility(View.VISIBLE);//显示波纹布局
        convertStateIcon.setVisibility(View.GONE);//隐藏转换状态布局
        contentText.setVisibility(View.GONE);//隐藏右侧提示信息
        //设置音量波纹
        waveView.setBarsAndColor(new int[]{12, 16, 6, 16, 12, 16, 6, 10, 12, 16}, "#000000");
        waveView.setBarSizes(5, 3);
        waveView.start();//动画开始
        convertTextGroup.setVisibility(View.GONE);//隐藏文字转换布局
        // The timer starts before the recorder; the first tick therefore lands just before
        // recording begins.
        startTimer();
        updateRecordState(RECORD_STATE_SEND);
        RecordFacade.startRecord(getContext(), new AutoRecordCallback() {
            @Override
            public void onRecordingFinished(String path, int duration) {
                handleAudioFinished(path, duration);
            }

            @Override
            public void onError(int errorType) {
                // The too-short toast and hiding only apply when the user has not cancelled; all
                // other error types are ignored here.
                if (errorType == 1102 /*录音时间太短*/ && recordState != RECORD_STATE_CANCEL) {
                    Context context = getContext();
                    ToastUtil.showToast(context, getResources().getString(R.string.audio_record_too_short));
                    AudioRecordConvertView.this.setVisibility(GONE);
                }
            }
        });

    }


    /**
     * 录制语音完成时
     */
    public final void handleAudioFinished(String audioPath, int audioDuration) {
        // A cancelled recording is dropped: nothing is sent and no fields are stored.
        if (recordState == RECORD_STATE_CANCEL) {
            //如果是取消状态,则取消操作
            return;
        }
        // Convert path: the record state goes back to idle, the convert views switch to the
        // spinning converting state, and path and duration are kept for a possible later send as
        // audio.
        if (recordState == RECORD_STATE_CONVERT) {
            //如果是发给AI翻译
            recordingGroup.setVisibility(View.VISIBLE);//显示正在录制布局
            updateRecordState(RECORD_STATE_IDLE);//还原布局
            convertTextGroup.setVisibility(View.GONE);//隐藏文字转换布局
            updateConvertState(CONVERT_STATE_RESEND);

            this.audioPath = audioPath;
            this.audioDuration = audioDuration;

            // The format label passed on depends on MediaPlayerController.isEngineReady(): "aac"
            // when it returns true, otherwise "m4a".
            String engineType = "m4a";
            if (MediaPlayerController.isEngineReady()) {
                engineType = "aac";
            }
            if (listener != null) {
                listener.onAudioRecorded(audioPath, engineType, audioDuration);
            }
        } else if (recordState == RECORD_STATE_SEND) {
            //如果是直接发送
            MessageInfo audioMessage = MessageInfoUtil.buildAudioMessage(audioPath, audioDuration);
            if (listener != null) {
                listener.onSendMessage(audioMessage);
            }
            setVisibility(View.GONE);
        }
    }


    /**
     * Returns true when eventRawY is at or below the view's top edge on screen; X and the bottom
     * edge are not checked. Example: top at 1500 px and a finger at 1600 px gives true.
     */
    public final boolean isTouchInView(View v, float eventRawY) {
        int[] location = new int[2];
        v.getLocationOnScreen(location);//vY表示你view的Y值
        int vY = location[1];
        int height = v.getMeasuredHeight();
        if (eventRawY >= vY) {
            return true;
        }
        return false;
    }

    /**
     * 设置监听器
     *
     * @param listener
     */
    public void setOnRecordAudioListener(OnRecordAudioListener listener) {
        // Replaces any earlier listener; passing null turns the callbacks off, since every call
        // site checks for null.
        this.listener = listener;
    }

    /**
     * Every hide resets the progress bar without animation, whether it comes from cancel, send,
     * the idle convert state or the too-short error.
     */
    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        //当布局隐藏时
        if (visibility == View.GONE) {
            progressBar.setProgress(0, false);
        }
    }

    /**
     * onAudioRecorded receives the file path, the format label and the duration for recognition;
     * the results go back into showConvertResult or showNetworkError. onSendMessage receives a
     * ready audio or text message.
     */
    public interface OnRecordAudioListener {
        void onAudioRecorded(String audioPath, String audioType, long duration);

        void onSendMessage(MessageInfo messageInfo);
    }

}
