package com.priratra.uikit.call;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.priratra.her.chat.zegoliveroomlibs.base.entity.CallRoomInfo;
import com.priratra.her.commonsdk.utils.GlideUtil;

import app.util2.DensityUtil2;

/**
 * Incoming-call panel shown while the call waits to be answered: the caller's avatar and name, the
 * time it has been ringing, and answer, refuse and camera buttons. CallLayout adds it in code under
 * the id callWaitLayout, so the views are built here rather than inflated.
 */
public class CallWaitAnswerLayout extends LinearLayout {

    public interface CallActionListener {
        void onAvatarClick();

        void onAnswerClick();

        void onRefuseClick();
    }

    public interface CameraToggleListener {
        void onCameraClick();
    }

    private final ImageView avatarView;
    private final TextView nameView;
    private final TextView durationView;
    private final TextView answerButton;
    private CallActionListener actionListener;
    private CameraToggleListener cameraListener;

    public CallWaitAnswerLayout(@NonNull Context context) {
        this(context, null);
    }

    public CallWaitAnswerLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        int size = DensityUtil2.dp2px(context, 80f);
        avatarView = new ImageView(context);
        avatarView.setOnClickListener(v -> {
            if (actionListener != null) actionListener.onAvatarClick();
        });
        addView(avatarView, new LayoutParams(size, size));
        nameView = new TextView(context);
        addView(nameView);
        durationView = new TextView(context);
        addView(durationView);

        LinearLayout buttons = new LinearLayout(context);
        buttons.setGravity(Gravity.CENTER);
        addView(buttons);
        TextView refuseButton = addButton(buttons, "拒绝");
        refuseButton.setOnClickListener(v -> {
            if (actionListener != null) actionListener.onRefuseClick();
        });
        TextView cameraButton = addButton(buttons, "摄像头");
        cameraButton.setOnClickListener(v -> {
            if (cameraListener != null) cameraListener.onCameraClick();
        });
        answerButton = addButton(buttons, "接听");
        // One tap per answer attempt: the button stays disabled while the room login runs, until
        // setIsLoginRooming(false) gives it back.
        answerButton.setOnClickListener(v -> {
            setIsLoginRooming(true);
            if (actionListener != null) actionListener.onAnswerClick();
        });
    }

    private TextView addButton(LinearLayout parent, String text) {
        TextView button = new TextView(getContext());
        button.setText(text);
        button.setGravity(Gravity.CENTER);
        int pad = DensityUtil2.dp2px(getContext(), 16f);
        button.setPadding(pad, pad, pad, pad);
        parent.addView(button);
        return button;
    }

    public void setCallRoomInfo(CallRoomInfo callRoomInfo) {
        CallRoomInfo.CallUser user = callRoomInfo == null ? null : callRoomInfo.getCallUser();
        if (user == null) return;
        GlideUtil.loadCircleImage(user.getAvatar(), avatarView);
        nameView.setText(user.getNickname());
    }

    public void setOnClickAnswerListener(CallActionListener listener) {
        this.actionListener = listener;
    }

    public void setOnOffCameraListener(CameraToggleListener listener) {
        this.cameraListener = listener;
    }

    /** Ringing time in seconds, shown as mm:ss. */
    public void updateDuration(long duration) {
        durationView.setText(String.format("%02d:%02d", duration / 60, duration % 60));
    }

    /** True while the answer is being processed; the answer button is disabled meanwhile. */
    public void setIsLoginRooming(boolean loggingIn) {
        answerButton.setEnabled(!loggingIn);
    }
}
