// Stand-in for DanMuku light (com.anbetter.danmuku), which no registry here serves: only the members this app calls.
package com.anbetter.danmuku.model.channel;

import android.content.Context;
import android.graphics.Canvas;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

import com.anbetter.danmuku.control.speed.SpeedController;
import com.anbetter.danmuku.model.DanMuModel;
import com.anbetter.danmuku.model.utils.DimensionUtil;
import com.anbetter.danmuku.model.utils.PaintUtils;
import com.anbetter.danmuku.view.IDanMuParent;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

import app.danmu.layout.DanMuChannelPolicy;

/**
 * Splits the view into lanes, places each added danmu in a lane (through the dispatcher, else at
 * random) and moves and draws the live ones on every frame. The dispatcher type is the app's
 * copy of the library's dispatcher interface (app.danmu.layout.DanMuChannelPolicy).
 */
public class DanMuPoolManager {
    private final Context context;
    private final TextPaint paint = PaintUtils.getPaint();
    private final Random random = new Random();
    private final List<DanMuModel> pending = new ArrayList<>();
    private final List<DanMuModel> live = new ArrayList<>();
    private DanMuChannel[] channels;
    private DanMuChannelPolicy dispatcher;
    private SpeedController speedController;
    private boolean started;

    /** parent is the view that shows the danmu. */
    public DanMuPoolManager(Context context, IDanMuParent parent) {
        this.context = context;
    }

    public void setDispatcher(DanMuChannelPolicy dispatcher) {
        this.dispatcher = dispatcher;
    }

    public void setSpeedController(SpeedController speedController) {
        this.speedController = speedController;
    }

    /** Cuts the area into lanes 40dp high. */
    public void divide(int width, int height) {
        int laneHeight = DimensionUtil.dpToPx(context, 40);
        int count = Math.max(1, height / Math.max(1, laneHeight));
        channels = new DanMuChannel[count];
        for (int i = 0; i < count; i++) {
            DanMuChannel channel = new DanMuChannel();
            channel.width = width;
            channel.height = laneHeight;
            channel.topY = i * laneHeight;
            channels[i] = channel;
        }
        if (speedController != null) {
            speedController.initWidth(width);
        }
    }

    public void startEngine() {
        started = true;
    }

    public synchronized void addDanMuView(int index, DanMuModel danMuModel) {
        if (index >= 0 && index <= pending.size()) {
            pending.add(index, danMuModel);
        } else {
            pending.add(danMuModel);
        }
    }

    public synchronized void clear() {
        pending.clear();
        live.clear();
    }

    public synchronized boolean hasDanMus() {
        return !pending.isEmpty() || !live.isEmpty();
    }

    /** Places waiting danmu, moves the live ones one step and draws them. */
    public synchronized void drawDanMus(Canvas canvas) {
        if (!started || channels == null) {
            return;
        }
        for (DanMuModel model : pending) {
            if (dispatcher != null) {
                dispatcher.assignChannel(model, channels);
            } else {
                place(model, channels[random.nextInt(channels.length)]);
            }
            model.setAttached(true);
            live.add(model);
        }
        pending.clear();
        float speed = speedController != null ? speedController.getSpeed() : channels[0].width / 300f;
        for (Iterator<DanMuModel> it = live.iterator(); it.hasNext(); ) {
            DanMuModel model = it.next();
            boolean leftToRight = model.getDisplayType() == DanMuModel.LEFT_TO_RIGHT;
            model.setStartPositionX(model.getX() + (leftToRight ? speed : -speed));
            if (leftToRight ? model.getX() > channels[0].width : model.getX() + model.getWidth() < 0) {
                model.setAlive(false);
            }
            if (model.isAlive()) {
                draw(canvas, model);
            } else {
                it.remove();
            }
        }
    }

    private StaticLayout layout(DanMuModel model) {
        paint.setTextSize(model.textSize);
        paint.setColor(model.textColor);
        CharSequence text = model.text == null ? "" : model.text;
        int width = (int) Math.ceil(Layout.getDesiredWidth(text, paint));
        return new StaticLayout(text, paint, width, Layout.Alignment.ALIGN_NORMAL, 1f, 0f, true);
    }

    private void place(DanMuModel model, DanMuChannel channel) {
        if (!model.isMeasured()) {
            StaticLayout text = layout(model);
            model.setWidth(model.marginLeft + model.avatarWidth + model.levelMarginLeft + model.levelBitmapWidth
                    + model.textMarginLeft + text.getWidth() + model.textBackgroundPaddingRight);
            int textHeight = text.getHeight() + model.textBackgroundPaddingTop + model.textBackgroundPaddingBottom;
            model.setHeight(model.avatar != null ? Math.max(model.avatarHeight, textHeight) : textHeight);
            model.setMeasured(true);
        }
        model.setStartPositionX(model.getDisplayType() == DanMuModel.LEFT_TO_RIGHT ? -model.getWidth() : channel.width);
        model.setStartPositionY(channel.topY);
        model.setAlive(true);
    }

    private void draw(Canvas canvas, DanMuModel model) {
        int x = (int) model.getX();
        int y = (int) model.getY();
        if (model.textBackground != null) {
            model.textBackground.setBounds(x + model.marginLeft + model.textBackgroundMarginLeft, y,
                    x + model.getWidth(), y + model.getHeight());
            model.textBackground.draw(canvas);
        }
        if (model.avatar != null) {
            canvas.drawBitmap(model.avatar, null, new android.graphics.Rect(x + model.marginLeft, y,
                    x + model.marginLeft + model.avatarWidth, y + model.avatarHeight), null);
        }
        canvas.save();
        canvas.translate(x + model.marginLeft + model.avatarWidth + model.levelMarginLeft
                + model.levelBitmapWidth + model.textMarginLeft, y + model.textBackgroundPaddingTop);
        layout(model).draw(canvas);
        canvas.restore();
    }
}
