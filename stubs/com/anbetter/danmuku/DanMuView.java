// Stand-in for DanMuku light (com.anbetter.danmuku), which no registry here serves: only the members this app calls.
package com.anbetter.danmuku;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import com.anbetter.danmuku.model.DanMuModel;
import com.anbetter.danmuku.model.channel.DanMuPoolManager;
import com.anbetter.danmuku.view.IDanMuParent;

/** Shows danmu moving across it; prepare() starts the engine. */
public class DanMuView extends View implements IDanMuParent {
    private final DanMuPoolManager poolManager;
    private boolean divided;

    public DanMuView(Context context) {
        this(context, null);
    }

    public DanMuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        poolManager = new DanMuPoolManager(context, this);
    }

    public void prepare() {
        poolManager.startEngine();
        invalidate();
    }

    @Override
    public void addDanMu(DanMuModel danMuModel) {
        poolManager.addDanMuView(-1, danMuModel);
        postInvalidateOnAnimation();
    }

    @Override
    public void clear() {
        poolManager.clear();
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        poolManager.divide(w, h);
        divided = true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!divided) {
            return;
        }
        poolManager.drawDanMus(canvas);
        if (poolManager.hasDanMus()) {
            postInvalidateOnAnimation();
        }
    }
}
