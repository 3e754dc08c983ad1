/*
 * Binds a GIF or WebP chat item into the image layout. It clears the bubble background, hides the
 * video play button and sizes the image from the data's width and height. It then loads the GIF
 * URL, or else the WebP URL, or else a placeholder. scaleLayoutParams is static and fits the size
 * into a 300-pixel box, keeping the aspect ratio.
 */
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.custom.CustomMsgGifData;

import app.image.ImageLoader2;

import util.DensityUtil;

/**
 *
 * @Description : Gif msg content
 */
public class MessageCustomGifHolder extends MessageContentHolder {


    public ImageView contentImage;
    public ImageView videoPlayButton;
    public TextView videoDurationText;


    public MessageCustomGifHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void layoutVariableViews(final MessageInfo msg, final int position) {
        // This runs before the extra-data check, so no bubble is drawn behind the image even
        // without data.
        backButton.setBackground(null);
        if (msg.getExtraData() == null) {
            return;
        }
        videoPlayButton.setVisibility(View.GONE);
        CustomMsgGifData customMsgGifData = (CustomMsgGifData) msg.getExtraData();
        contentImage.setLayoutParams(scaleLayoutParams(contentImage.getLayoutParams(), customMsgGifData.getW(), customMsgGifData.getH()));
        // GIF takes priority over WebP, and both load with 2dp rounded corners.
        if (!TextUtils.isEmpty(customMsgGifData.getGif())) {
            ImageLoader2.loadRoundImage(contentImage, customMsgGifData.getGif(), DensityUtil.dp2px(2f));
        } else if (!TextUtils.isEmpty(customMsgGifData.getWebp())) {
            ImageLoader2.loadRoundImage(contentImage, customMsgGifData.getWebp(), DensityUtil.dp2px(2f));
        } else {
            contentImage.setImageResource(R.drawable.ic_photo);
        }
    }

    public static ViewGroup.LayoutParams scaleLayoutParams(final ViewGroup.LayoutParams params, int width, int height) {
        int devWidth = 300;
        int devheight = 300;
        // A zero side gives the full 300x300 box. Otherwise the longer side becomes 300: 600x400
        // gives 300x200 and 200x400 gives 150x300. A square such as 400x400 takes the else branch
        // and gives 300x300. Integer division truncates, so 1000x333 gives 300x99.
        if (width == 0 || height == 0) {
            params.width = devWidth;
            params.height = devheight;
        } else
            //宽度固定，高度按比例
            if (width > height) {
                params.width = devWidth;
                params.height = height * devWidth / width;
            } else {
                //高度固定，宽度按比例
                params.height = devheight;
                params.width = width * devheight / height;
            }
        // The same params object that was passed in is changed and returned.
        return params;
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
    public void applyTextColor(String name) {
        //无名称
    }

}
