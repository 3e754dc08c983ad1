/*
 * Shows a message's SVGA animation, with a progress bar while it loads and a static end image or
 * an error icon afterwards. layoutVariableViews sizes the container from the message's width and
 * height in dp, tags the animation view with the bound message, and uses the message's custom int
 * to choose between loading, showing the end image or showing the error icon. loadSvga fetches
 * through the shared SvgaLoader and hands the parsed result to playSvga, while load errors and
 * finished playback lead to showEndImage. Holders are reused, so the asynchronous callbacks
 * compare their own message with the one tagged on the view and change the views only when the two
 * still match.
 */
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;

import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGADrawable;

import app.chat.guard.SvgaLoader;

import com.priratra.her.commonsdk.utils.GlideUtil;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.custom.CustomMsgSVGAData;

import util.DensityUtil;

// customInt state: 0 none, 1 loading, 2 playing, 3 end image shown, 4 error
public class MessageCustomSVGAHolder extends MessageContentHolder {
    public ViewGroup svgaParent;
    public SVGAImageView svgaImage;
    public ImageView holdImage;
    public ProgressBar loading;
    /**
     * Set on every bind, but the playback and end-image checks read the view tag instead of this
     * field.
     */
    public MessageInfo messageInfo;

    public MessageCustomSVGAHolder(View itemView) {
        super(itemView);
    }


    @Override
    public int getVariableLayout() {
        return R.layout.message_adapter_content_svga;
    }

    @Override
    public void initVariableViews() {
        svgaParent = (ViewGroup) itemView.findViewById(R.id.rl_svga_parent);
        svgaImage = (SVGAImageView) itemView.findViewById(R.id.content_image_iv);
        holdImage = (ImageView) itemView.findViewById(R.id.hold_image);
        loading = (ProgressBar) itemView.findViewById(R.id.loading);
        // The drawable is cleared on detach and on stop, so a recycled view never keeps a frame
        // from an earlier message; one loop is only the default, and playSvga sets the count for
        // each message.
        svgaImage.setClearsAfterDetached(true);
        svgaImage.setClearsAfterStop(true);
        svgaImage.setLoops(1);
    }

    public final void showLoading() {
        svgaImage.setVisibility(View.GONE);
        loading.setVisibility(View.VISIBLE);
        holdImage.setVisibility(View.INVISIBLE);
    }

    /**
     * Records state 3 on the message even when the view has moved on, so a later rebind of that
     * message goes straight to its static image. The views switch only when the message's data is
     * the same object as the tagged message's data, or when both have the same end-image URL.
     */
    public final void showEndImage(MessageInfo msg) {
        if (msg.getCustomInt() != 3)
            msg.setCustomInt(3);
        CustomMsgSVGAData extra = null;
        if (msg.getExtraData() instanceof CustomMsgSVGAData) {
            extra = (CustomMsgSVGAData) msg.getExtraData();
        }
        CustomMsgSVGAData now = null;
        if (svgaImage.getTag(R.id.info_tag_1) instanceof MessageInfo) {
            // This cast holds because the tag is only set after layoutVariableViews has checked
            // that the extra data is CustomMsgSVGAData.
            now = (CustomMsgSVGAData) ((MessageInfo) svgaImage.getTag(R.id.info_tag_1)).getExtraData();
        }
        if (extra == null || now == null) return;
        if (extra == now || TextUtils.equals(extra.getEndImage(), now.getEndImage())) {
            svgaImage.setVisibility(View.GONE);
            loading.setVisibility(View.GONE);
            holdImage.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The message is marked as loading before the request starts, so a rebind that happens during
     * the load takes case 1 and requests the file again; the callbacks capture msg, and playSvga
     * and showEndImage decide whether the holder still shows it.
     */
    public final void loadSvga(MessageInfo msg, CustomMsgSVGAData extra) {
        final String svgaUrl = extra.getSvga();
        msg.setCustomInt(1);
        showLoading();
        SvgaLoader.getInstance().loadWithCache(svgaUrl, new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(@NonNull SVGAVideoEntity entity) {
                playSvga(msg, new SVGADrawable(entity));
            }

            @Override
            public void onError() {
                // A failed load also sets state 3; if the message has no end image, a later rebind
                // takes the else branch of case 3 and tries the load again.
                showEndImage(msg);
            }
        });
    }

    @Override
    public void applyTextColor(String msgId) {
    }

    @Override
    public void layoutVariableViews(MessageInfo msg, int position) {
        messageInfo = msg;
        // Removes the bubble background so the animation is drawn without a frame.
        backButton.setBackground(null);
        if (msg.getExtraData() == null || !(msg.getExtraData() instanceof CustomMsgSVGAData))
            return;
        CustomMsgSVGAData extra = (CustomMsgSVGAData) msg.getExtraData();
        ViewGroup.LayoutParams lp = svgaParent.getLayoutParams();
        // A new params object is made only when the parent has none; in both cases width and
        // height are then set, for example a w of 120 at density 2 gives 240 px.
        if (null == lp)
            lp = new ViewGroup.LayoutParams(DensityUtil.dp2px(svgaParent.getContext(), extra.getW()), DensityUtil.dp2px(svgaParent.getContext(), extra.getH()));
        lp.width = DensityUtil.dp2px(svgaParent.getContext(), extra.getW());
        lp.height = DensityUtil.dp2px(svgaParent.getContext(), extra.getH());
        svgaParent.setLayoutParams(lp);
        int state = msg.getCustomInt();
        //没有svga，取网络静态图类型
        if (TextUtils.isEmpty(extra.getSvga())) {
            if (TextUtils.isEmpty(extra.getEndImage())) {
                state = 4;
            } else {
                state = 3;
            }
        }
        // This tag is what the asynchronous callbacks compare against to detect that the holder
        // was rebound.
        svgaImage.setTag(R.id.info_tag_1, msg);
        // Clears the picture left by the previous message before the new end image (if any) is
        // loaded, so a recycled view does not show a stale image.
        holdImage.setImageResource(0);
        if (!TextUtils.isEmpty(extra.getEndImage())) {
            GlideUtil.load(holdImage, extra.getEndImage());
        }
        // Stops any animation still running from the previous binding and clears its drawable.
        svgaImage.stopAnimation(true);
        switch (state) {
            // A message that was playing is not resumed; states 0 and 2 both reload the file and
            // play from the start.
            case 0:
            case 2:
                loadSvga(msg, extra);
                break;
            // State 3 without an end image (for example after a failed load) falls back to loading
            // the SVGA again.
            case 3:
                if (!TextUtils.isEmpty(extra.getEndImage())) {
                    showEndImage(msg);
                } else {
                    loadSvga(msg, extra);
                }
                break;
            case 1:
                //可能是列表刷新了,那么应该重新加载svga
                loadSvga(msg, extra);
                break;
            case 4:
                svgaImage.setVisibility(View.GONE);
                loading.setVisibility(View.GONE);
                holdImage.setVisibility(View.VISIBLE);
                holdImage.setImageResource(R.drawable.img_error);
                break;
        }

    }

    /**
     * Marks the message as playing, then returns unless its data is the same object as the tagged
     * message's data or has the same SVGA URL. Without an end image the animation gets 0 loops,
     * which the SVGA player treats as repeating without end; with one it plays once, and
     * onFinished switches to the end image.
     */
    public final void playSvga(MessageInfo msg, SVGADrawable svgaDrawable) {
        if (svgaImage == null) return;
        msg.setCustomInt(2);
        CustomMsgSVGAData extra = null;
        if (msg.getExtraData() instanceof CustomMsgSVGAData) {
            extra = (CustomMsgSVGAData) msg.getExtraData();
        }
        CustomMsgSVGAData now = null;
        if (svgaImage.getTag(R.id.info_tag_1) instanceof MessageInfo) {
            now = (CustomMsgSVGAData) ((MessageInfo) svgaImage.getTag(R.id.info_tag_1)).getExtraData();
        }
        if (extra == null || now == null) return;
        if (extra != now && !TextUtils.equals(extra.getSvga(), now.getSvga())) return;
        svgaImage.setVisibility(View.VISIBLE);
        loading.setVisibility(View.GONE);
        holdImage.setVisibility(View.INVISIBLE);
        if (TextUtils.isEmpty(extra.getEndImage())) {
            svgaImage.setLoops(0);
        } else {
            svgaImage.setLoops(1);
        }
        if (extra == now || TextUtils.equals(extra.getSvga(), now.getSvga())) {
            svgaImage.setImageDrawable(svgaDrawable);
            // The callback keeps the data of the message this playback was started for, not
            // whatever the holder shows when the animation finishes.
            CustomMsgSVGAData finalNow = extra;
            svgaImage.setCallback(new SVGACallback() {
                @Override
                public void onFinished() {
                    if (!TextUtils.isEmpty(finalNow.getEndImage())) {
                        showEndImage(msg);
                    }
                }

                @Override
                public void onRepeat() {
                }

                @Override
                public void onStep(int frame, double percentage) {
                }

                @Override
                public void onPause() {
                }
            });
            svgaImage.startAnimation();
        }
    }


}
