/*
 * A floating mini-window for an ongoing voice or video call, match or group room. It inflates a
 * fixed layout, keeps references to its child views, and forwards taps on the whole view and on
 * the close icon to a registered listener. updateStyle sets the background and icon size, the
 * drawables, the texts and the visibilities from the call type, scene and status. setTime then
 * fills in the elapsed-time label. The TextureView is exposed so a caller can render a video
 * stream into it.
 */
package com.priratra.her.chat.zegoliveroomlibs.module.live;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.priratra.her.zegoliveroomlibs.R;

import util.DensityUtils;

public class LiveRoomFloatView extends ConstraintLayout {
    public View backgroundView;
    public TextureView textureView;
    public ImageView liveIcon;

    public TextView timeText;
    public TextView liveText;
    public ImageView closeButton;

    /**
     * May stay null; both click handlers check for null before calling it.
     */
    public LiveRoomFloatListener listener;

    public LiveRoomFloatView(@NonNull Context context) {
        this(context, null);
    }

    public LiveRoomFloatView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LiveRoomFloatView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public LiveRoomFloatView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }

    /**
     * Runs from the four-argument constructor, which the other three chain to, so every child
     * field is filled as soon as construction ends; each lookup depends on the ids in the inflated
     * layout.
     */
    public final void initView(Context context) {
        View.inflate(context, R.layout.layout_float_live_room_view, this);

        backgroundView = findViewById(R.id.viewBackground);
        textureView = findViewById(R.id.textureView);
        liveIcon = findViewById(R.id.ivLiveIcon);
        timeText = findViewById(R.id.tvLiveTime);
        liveText = findViewById(R.id.tvLiveText);
        closeButton = findViewById(R.id.ivLiveClose);

        // Taps on the container report onFloatClick, while the close icon has its own listener, so
        // a tap on it reports onClose instead.
        setOnClickListener(this::onFloatViewClick);
        closeButton.setOnClickListener(this::onCloseClick);
    }

    /**
     * Only sets the label text; whether it shows depends on the visibility chosen by the last
     * updateStyle call.
     */
    public void setTime (String time) {
        timeText.setText(time);
    }

    /**
     * The layout params are read once, changed in the matching branch, and set back at the end so
     * new sizes take effect. A type other than voice or video, or an unknown voice scene, changes
     * nothing but still reapplies the params. type must not be null, and for voice or video
     * neither may scene, since both are used with switch or equals.
     */
    public void updateStyle (String type, String scene, String status, String anchorAvatar, int chatScene) {
        ViewGroup.LayoutParams layoutParams = backgroundView.getLayoutParams();

        ViewGroup.LayoutParams iconLayoutParams = liveIcon.getLayoutParams();
        if (type.equals("voice")) {
            switch (scene) {
                case "c2c_call":
                    // Every branch uses a window of 88 by 110 dp, converted to pixels for the
                    // screen density.
                    layoutParams.width = DensityUtils.dp2px(getContext(), 88);
                    layoutParams.height = DensityUtils.dp2px(getContext(), 110);
                    iconLayoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                    iconLayoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;

                    backgroundView.setBackgroundResource(R.drawable.bg_float_audio_c2c);
                    liveIcon.setImageResource(R.drawable.ic_float_audio_call);
                    closeButton.setImageResource(R.drawable.ic_float_close_theme);

                    // The time resets to 00:00 on each restyle, so the caller must push the
                    // current duration again through setTime.
                    timeText.setText("00:00");
                    if (status.equals("waiting")) {
                        timeText.setVisibility(GONE);
                        liveText.setText(R.string.float_call_waiting);
                    } else {
                        timeText.setVisibility(VISIBLE);
                        // A chatScene of 1 shows a fixed string in place of the usual calling
                        // text; any other value uses the float_audio_calling resource.
                        String callingText = chatScene == 1 ? "边聊边玩中" : getContext().getString(R.string.float_audio_calling);
                        liveText.setText(callingText);
                    }
                    liveText.setVisibility(VISIBLE);
                    // In a voice 1v1 call the close icon is hidden, while a voice match keeps it
                    // visible in every status.
                    closeButton.setVisibility(GONE);
                    break;

                case "c2c_match":
                    layoutParams.width = DensityUtils.dp2px(getContext(), 88);
                    layoutParams.height = DensityUtils.dp2px(getContext(), 110);
                    iconLayoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                    iconLayoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;

                    backgroundView.setBackgroundResource(R.drawable.bg_float_audio_c2c);
                    liveIcon.setImageResource(R.drawable.ic_float_audio_match);
                    closeButton.setImageResource(R.drawable.ic_float_close_theme);

                    timeText.setText("00:00");
                    liveText.setVisibility(VISIBLE);
                    if (status.equals("matching")) {
                        timeText.setVisibility(GONE);
                        liveText.setText(R.string.float_audio_matching);
                    } else if (status.equals("waiting")) {
                        timeText.setVisibility(GONE);
                        liveText.setText(R.string.float_call_waiting);
                    } else {
                        timeText.setVisibility(VISIBLE);
                        liveText.setText(R.string.float_audio_calling);
                    }
                    closeButton.setVisibility(VISIBLE);
                    break;

                case "group_room":
                    layoutParams.width = DensityUtils.dp2px(getContext(), 88);
                    layoutParams.height = DensityUtils.dp2px(getContext(), 110);
                    // Group rooms show the anchor avatar as a 45 dp circle instead of a
                    // wrap-content icon; with an empty avatar URL the icon keeps whatever image it
                    // had before.
                    iconLayoutParams.width = DensityUtils.dp2px(getContext(), 45);
                    iconLayoutParams.height = DensityUtils.dp2px(getContext(), 45);

                    backgroundView.setBackgroundResource(R.drawable.bg_float_audio_c2c);
                    if (!TextUtils.isEmpty(anchorAvatar)) {
                        Glide.with(liveIcon).load(anchorAvatar).circleCrop().into(liveIcon);
                    }

                    timeText.setVisibility(GONE);
                    liveText.setText("聊天室");
                    liveText.setVisibility(VISIBLE);
                    closeButton.setVisibility(VISIBLE);
                    break;
            }
        } else if (type.equals("video")) {
            // 视频类型
            layoutParams.width = DensityUtils.dp2px(getContext(), 88);
            layoutParams.height = DensityUtils.dp2px(getContext(), 110);
            iconLayoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            iconLayoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;

            backgroundView.setBackgroundResource(R.drawable.bg_float_video_c2c);
            liveIcon.setImageResource(R.drawable.ic_float_video);
            // Video scenes other than c2c_call and c2c_match only get the size, background and
            // icon; their texts and visibilities stay as they were.
            if (scene.equals("c2c_call")) {
                // 视频1v1
                timeText.setText("00:00");
                liveText.setVisibility(VISIBLE);
                if (status.equals("waiting")) {
                    timeText.setVisibility(GONE);
                    liveText.setText(R.string.float_call_waiting);
                } else {
                    timeText.setVisibility(VISIBLE);
                    liveText.setText(R.string.float_video_calling);
                }
                closeButton.setVisibility(GONE);
            } else if (scene.equals("c2c_match")) {
                // 视频速配
                timeText.setText("00:00");
                timeText.setVisibility(GONE);
                backgroundView.setBackgroundResource(R.drawable.bg_float_video_c2c);

                liveText.setVisibility(VISIBLE);
                if (status.equals("matching")) {
                    liveText.setText(R.string.float_video_matching);
                    // In a video match the close icon shows only while matching; the waiting and
                    // connected states hide it.
                    closeButton.setVisibility(VISIBLE);
                } else if (status.equals("waiting")) {
                    liveText.setText(R.string.float_call_waiting);
                    closeButton.setVisibility(GONE);
                } else {
                    liveText.setText(R.string.float_video_calling);
                    closeButton.setVisibility(GONE);
                }
            }
        }

        backgroundView.setLayoutParams(layoutParams);
        liveIcon.setLayoutParams(iconLayoutParams);
    }

    private void onFloatViewClick (View view) {
        if (listener != null) {
            listener.onFloatClick();
        }
    }

    private void onCloseClick (View view) {
        if (listener != null) {
            listener.onClose();
        }
    }

    public TextureView getTextureView () {
        return textureView;
    }

    public void setLiveRoomFloatListener (LiveRoomFloatListener listener) {
        this.listener = listener;
    }

    /**
     * Callbacks for the two tap targets. onClose can only come from the close icon, which
     * updateStyle hides in 1v1 calls and in video matches that are no longer matching.
     */
    public interface LiveRoomFloatListener {
        void onFloatClick ();

        void onClose();
    }
}
