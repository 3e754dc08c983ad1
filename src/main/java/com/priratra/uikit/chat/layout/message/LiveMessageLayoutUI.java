/*
 * Draws a vertical message list whose top and bottom edges fade out. init sets up a vertical
 * linear layout manager and a DST_IN paint. dispatchDraw renders the children into an offscreen
 * layer, masks the two edge bands with alpha gradients, then composites the layer. The
 * click-listener accessors delegate to the adapter stored by setAdapter, so setAdapter must run
 * first.
 */
package com.priratra.uikit.chat.layout.message;

import messagelayout.LayoutUiCallback;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.priratra.her.commonsdk.widget.recylerview.FixLinearLayoutManager;

public abstract class LiveMessageLayoutUI extends RecyclerView implements LayoutUiCallback {

    public LiveMessageListAdapter adapter;
    /**
     * Shared by both edge bands; its shader is replaced before each band is drawn.
     */
    public Paint fadePaint;
    /**
     * Height of each faded band in pixels, 20dp, so 60px at density 3.0.
     */
    public int fadeHeight;
    public LiveMessageLayout.OnItemEventListener itemListener;

    public LiveMessageLayoutUI(@NonNull Context context) {
        super(context);
        init();
    }

    public LiveMessageLayoutUI(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LiveMessageLayoutUI(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }


    public final void init() {
        setHasFixedSize(true);
        setFocusableInTouchMode(false);
        final FixLinearLayoutManager layoutManager = new FixLinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        setLayoutManager(layoutManager);

        fadePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // DST_IN multiplies the alpha of what is already drawn by the paint's alpha, so opaque
        // black leaves content unchanged and transparent erases it.
        fadePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
        float density = getResources().getDisplayMetrics().density;
        fadeHeight = (int) (20 * density);


    }

    /**
     * draw()中会调用 dispatchDraw()
     *
     * dispatchDraw() 本质是在绘制子View
     */
    @Override
    public void dispatchDraw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();
        // With no area there is nothing to mask, so children are drawn without the layer.
        if(width<=0||height<=0){
            super.dispatchDraw(canvas);
            return;
        }
        // 最终绘制效果由canvas.restoreToCount(count) 结合Paint决定
        // 本方法最终效果，背景融入到全局背景
        int count = canvas.saveLayer(0, 0, width, height, null);
        // 引用系统默认实现绘制原有视图
        super.dispatchDraw(canvas);

        // 顶部渐变效果
        fadePaint.setShader(new LinearGradient(0, 0, 0, fadeHeight, 0x00000000, 0xff000000, Shader.TileMode.CLAMP));
        // 最终效果，灰度图透明度，决定了 上边渐变的百分比
        canvas.drawRect(0, 0, width, fadeHeight, fadePaint);

        // 底部
        fadePaint.setShader(new LinearGradient(0, height - fadeHeight, 0, height, 0xff000000, 0x00000000, Shader.TileMode.CLAMP));
        // 最终效果，灰度图透明度，决定了 下边渐变的百分比
        canvas.drawRect(0, height - fadeHeight, width, height, fadePaint);


        // Compositing the layer applies the masked alpha; if the view is shorter than two bands,
        // the rects overlap and both gradients multiply there.
        canvas.restoreToCount(count);
    }


    /**
     * 获取listener
     */
    public LiveMessageLayout.MessageActionListener getOnItemClickListener(){
        // Throws NullPointerException until setAdapter(LiveMessageListAdapter) has been called.
        return this.adapter.getItemClickListener();
    }

    /**
     * Only this overload records the adapter field; an adapter set through
     * RecyclerView.setAdapter(Adapter) leaves it unset.
     */
    public void setAdapter(LiveMessageListAdapter adapter) {
        super.setAdapter(adapter);
        this.adapter = adapter;
    }

    @Override
    public void setOnItemClickListener(LiveMessageLayout.MessageActionListener listener) {
        this.adapter.setOnItemClickListener(listener);
    }
}
