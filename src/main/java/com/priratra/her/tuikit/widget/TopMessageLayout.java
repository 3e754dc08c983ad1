/*
 * Shows a single chat message (avatar, nickname, text with emoji, formatted time) as a banner that
 * hides itself after topDuration seconds. setMessage replaces the queue with the new message and
 * calls showMessage. showMessage binds the head of messageQueue and schedules a java.util.Timer.
 * That timer posts back to the UI thread, hides the view and drops the head, then shows the next
 * queued message if there is one. Taps and long presses on the avatar frame are passed to
 * userIconClickListener together with the bound message. The hosting Context must be an Activity,
 * because the timer callback casts it to reach the UI thread.
 */
package com.priratra.her.tuikit.widget;

import touch.TouchGestureListener;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.priratra.her.commonsdk.utils.DateTimeUtil;
import com.priratra.her.commonsdk.utils.GlideUtil;
import com.priratra.her.message.R;
import com.tencent.qcloud.tim.uikit.component.face.FaceManager;

import util.DensityUtil;

import java.util.Date;
import java.util.LinkedList;
import java.util.Timer;
import java.util.TimerTask;

public class TopMessageLayout extends RelativeLayout {
    public FrameLayout contentLayout;
    public ImageView headView;
    public TextView nicknameView;
    public TextView genderView;
    public ImageView vipTabView;
    public TextView timeView;
    public TextView messageView;
    public Timer hideTimer;
    /**
     * Measured in seconds and multiplied by 1000 when scheduled, so by default a banner stays up
     * for 24 hours.
     */
    public long topDuration = 24 * 60 * 60;
    /**
     * The head of this queue is the message bound to the views; bindMessage reads it with
     * getFirst.
     */
    public LinkedList<Message2> messageQueue = new LinkedList<>();
    public  UserIconClickListener userIconClickListener;
    public interface UserIconClickListener {
        void onUserIconClick(View view, Message2 message);
        void onUserIconLongClick(View view, Message2 message);
    }
    public static class Message2 {
        public String senderId;
        public String nickname;
        public String avatarUrl;
        public String content;
        public long timestamp;

        public Message2(String senderId, String nickname, String avatarUrl, String content, long timestamp) {
            this.senderId = senderId;
            this.nickname = nickname;
            this.avatarUrl = avatarUrl;
            this.content = content;
            this.timestamp = timestamp;
        }
    }
    public TopMessageLayout(Context context) {
        super(context);
        initView();
    }
    public TopMessageLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public TopMessageLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public void setMessage(String senderId,String nickname,String avatarUrl,String content,long timestamp){
        cancelHideTimer();
        // Clearing before adding means a new message replaces whatever was shown or waiting
        // instead of queuing behind it.
        messageQueue.clear();
        messageQueue.add(new Message2(senderId, nickname, avatarUrl, content, timestamp));
        showMessage();
    }

    public final void showMessage(){
        cancelHideTimer();
        bindMessage();
        // Each call makes a new Timer with its own thread; the cancelHideTimer call above stops
        // the previous one, so only one hide is pending.
        hideTimer = new Timer();
        hideTimer.schedule(new TimerTask() {
            @Override
            public void run() {
              ((Activity)getContext()).runOnUiThread(new Runnable() {
                  @Override
                  public void run() {
                      setVisibility(GONE);
                      // Drops the message that was just shown, so the next one, if any, becomes
                      // the head for bindMessage.
                      messageQueue.removeFirst();
                      if(messageQueue.size()>0){
                          showMessage();
                      }
                  }
              });
            }
        },topDuration * 1000);

    }

    @SuppressLint("ClickableViewAccessibility")
    public final void bindMessage(){
        if(getVisibility() != VISIBLE){
            setVisibility(VISIBLE);
        }
        // getFirst throws on an empty queue, so bindMessage needs at least one queued message.
        Message2 message = messageQueue.getFirst();
        GlideUtil.loadRoundImage(message.avatarUrl,headView, DensityUtil.dp2px(4.0F));
        nicknameView.setText(message.nickname);
        FaceManager.handlerEmojiText(messageView,message.content,false);
        // The timestamp is in seconds; multiplying by 1000 gives the milliseconds Date expects.
        timeView.setText(DateTimeUtil.getTimeFormatText(new Date(message.timestamp*1000L)));
        // A fresh touch listener is set on every bind and captures this message, so callbacks
        // report the message that was bound, not whatever is queued later.
        contentLayout.setOnTouchListener(new TouchGestureListener(new TouchGestureListener.GestureCallback() {
            @Override
            public void onClick() {
                // Taps are ignored while no listener is set. onDetachedFromWindow sets it back
                // to null.
                if (userIconClickListener != null) {
                    userIconClickListener.onUserIconClick(contentLayout,message);
                }
            }

            @Override
            public void onLongClick() {
                if (userIconClickListener != null) {
                    userIconClickListener.onUserIconLongClick(contentLayout, message);
                }
            }
        }));
    }

    public final void initView(){
        // Inflates the banner layout into this view and starts hidden until a message is shown.
        inflate(getContext(), R.layout.chat_top_msg,this);
        contentLayout = findViewById(R.id.flHead);
        headView = findViewById(R.id.ivHead);
        nicknameView = findViewById(R.id.tvNickname);
        genderView = findViewById(R.id.tvGenderOld);
        vipTabView = findViewById(R.id.ivGroupVipTab);
        timeView = findViewById(R.id.tvTime);
        messageView = findViewById(R.id.tvMessage);
        setVisibility(GONE);
    }

    public final void cancelHideTimer(){
        if(hideTimer!=null){
            hideTimer.cancel();
            hideTimer = null;
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops any pending hide so the timer does not post work to a view that is no longer
        // attached.
        cancelHideTimer();
        userIconClickListener=null;
    }

    public void setOnUserIconClickListener(UserIconClickListener userIconClickListener) {
        this.userIconClickListener = userIconClickListener;
    }

    /**
     * Takes seconds and applies from the next showMessage, not to a banner already scheduled.
     */
    public void setTopDuration(long topDuration) {
        this.topDuration = topDuration;
    }
}
