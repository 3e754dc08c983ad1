package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.imsdk.v2.V2TIMImageElem;
import com.tencent.imsdk.v2.V2TIMVideoElem;
import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

import java.util.Locale;

import app.image.ImageLoader2;

/**
 * An image (4098) or a video (4100): the picture, or the video's cover with its play button and
 * length. A tap opens it.
 */
public class MessageImageHolder extends MessageContentHolder {

    public ImageView contentImage;
    public ImageView videoPlayButton;
    public TextView videoDurationText;

    public MessageImageHolder(View itemView) {
        super(itemView);
    }

    @Override
    public int getVariableLayout() {
        return R.layout.message_adapter_content_image;
    }

    @Override
    public void initVariableViews() {
        contentImage = rootView.findViewById(R.id.content_image_iv);
        videoPlayButton = rootView.findViewById(R.id.video_play_btn);
        videoDurationText = rootView.findViewById(R.id.video_duration_tv);
    }

    @Override
    public void applyTextColor(String color) {
    }

    @Override
    public void layoutVariableViews(MessageInfo msg, int position) {
        // The login user's own file first, else what the message carries.
        String path = msg.getDataPath();
        V2TIMImageElem image = msg.getTimMessage() == null ? null : msg.getTimMessage().getImageElem();
        V2TIMVideoElem video = msg.getTimMessage() == null ? null : msg.getTimMessage().getVideoElem();
        if (TextUtils.isEmpty(path) && image != null && !image.getImageList().isEmpty()) {
            path = image.getImageList().get(0).getUrl();
        } else if (TextUtils.isEmpty(path) && video != null) {
            path = video.getSnapshotPath();
        }
        if (TextUtils.isEmpty(path)) {
            path = msg.getUrl();
        }
        ImageLoader2.loadImage(contentImage, path);
        boolean isVideo = msg.getMsgType() == 4100;
        videoPlayButton.setVisibility(isVideo ? View.VISIBLE : View.GONE);
        videoDurationText.setVisibility(isVideo && video != null ? View.VISIBLE : View.GONE);
        if (isVideo && video != null) {
            videoDurationText.setText(String.format(Locale.US, "%02d:%02d", video.getDuration() / 60, video.getDuration() % 60));
        }
        contentImage.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onImageClick(v, position, msg);
            }
        });
    }
}
