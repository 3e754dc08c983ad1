/*
 * Measures a DanMuModel and places it in a randomly chosen channel. assignChannel picks a random
 * index, records it on the model, then calls measure with that channel. measure computes width and
 * height once per model and sets the start X by display type, the start Y from the channel's top,
 * and the alive flag on every call. One shared TextPaint is reused, and measure overwrites its
 * text size each time.
 */
package app.danmu.layout;

import android.content.Context;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;

import com.anbetter.danmuku.model.DanMuModel;
import com.anbetter.danmuku.model.channel.DanMuChannel;
import com.anbetter.danmuku.model.utils.PaintUtils;

import java.util.Random;

public class DanMuChannelAssigner implements DanMuChannelPolicy {

    public Context context;
    public TextPaint paint;
    public Random random = new Random();

    public DanMuChannelAssigner(Context context) {
        this.context = context;
        this.paint = PaintUtils.getPaint();
    }

    /**
     * Width is the sum of getX, marginLeft, avatarWidth, levelMarginLeft, levelBitmapWidth,
     * textMarginLeft, text width and right padding. For example, 0+5+40+4+20+6+100+8 gives 183.
     */
    public final void measure(DanMuModel danMuModel, DanMuChannel danMuChannel) {
        if (!danMuModel.isMeasured()) {
            // 文本
            CharSequence text = danMuModel.text;
            if (!TextUtils.isEmpty(text)) {
                paint.setTextSize(danMuModel.textSize);
                // Rounding up keeps the layout at least as wide as the text's desired width, so
                // the text is not forced onto an extra line.
                int textWidth = (int) Math.ceil(Layout.getDesiredWidth(text, paint));
                Layout newText = new StaticLayout(text, paint, textWidth, Layout.Alignment.ALIGN_NORMAL, 1.0F, 0.0F, true);

                // 起始节点
                float startX = danMuModel.getX() + danMuModel.marginLeft;

                // 头像
                startX += danMuModel.avatarWidth;

                // 等级
                startX += danMuModel.levelMarginLeft;
                startX += danMuModel.levelBitmapWidth;

                startX += danMuModel.textMarginLeft;

                // 文字
                startX += newText.getWidth();

                // 边框
                startX += danMuModel.textBackgroundPaddingRight;

                int danMuViewWidth = (int) startX;
                danMuModel.setWidth(danMuViewWidth);
                
                float textHeight = newText.getHeight();

                // Height is text height plus top and bottom padding, offset by getY. With text 30
                // and padding 4+4, the height is 38, but an avatar of height 48 makes it getY+48.
                float danMuViewHeight = textHeight + danMuModel.textBackgroundPaddingTop + danMuModel.textBackgroundPaddingBottom;
                if (danMuModel.avatar != null && danMuModel.avatarHeight > danMuViewHeight) {
                    danMuModel.setHeight((int) (danMuModel.getY() + danMuModel.avatarHeight));
                } else {
                    danMuModel.setHeight((int) (danMuModel.getY() + danMuViewHeight));
                }
            }
        }

        // Type 1 starts at the channel's right edge. Type 2 starts fully off the left edge, at
        // minus its own width. Any other type keeps its current start X.
        if (danMuModel.getDisplayType() == 1) {
            // 新弹幕由右侧向左侧滚动
            danMuModel.setStartPositionX(danMuChannel.width);
        } else if (danMuModel.getDisplayType() == 2) {
            // 新弹幕由左侧向右侧滚动
            danMuModel.setStartPositionX(-danMuModel.getWidth());
        }

        danMuModel.setMeasured(true);
        // 确定竖向弹道的位置
        danMuModel.setStartPositionY(danMuChannel.topY);
        danMuModel.setAlive(true);
    }

    public final int pickRandomChannel(DanMuChannel[] channels) {
        // The index is uniform in [0, length). An empty array makes nextInt throw
        // IllegalArgumentException.
        int channelIndex = random.nextInt(channels.length);
        return channelIndex;
    }

    // 随机模式
    @Override
    synchronized public void assignChannel(DanMuModel danMuModel, DanMuChannel[]
            channels) {
        // Models that are already attached, and a null channel array, are left untouched.
        if (danMuModel.isAttached() || channels == null) {
            return;
        }

        // 随机选择一个弹道
        int showIndex = pickRandomChannel(channels);
        // The index is recorded before the null-slot check, so a null channel leaves the model
        // with a selected index but not measured.
        danMuModel.selectChannel(showIndex);

        // 测量、确定弹幕位置
        DanMuChannel danMuChannel = channels[showIndex];
        if (danMuChannel == null) {
            return;
        }

        measure(danMuModel, danMuChannel);
    }
}
