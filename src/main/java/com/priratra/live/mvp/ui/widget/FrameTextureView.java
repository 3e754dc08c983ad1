/*
 * Polls faceunity for a system error once per display frame while its surface exists. It reports
 * the first nonzero code both to the app's UI provider and to Bugly as a caught exception. The
 * surface callbacks start and stop the loop: onSurfaceTextureAvailable posts the first frame
 * callback and sets isRendering, each doFrame reposts itself only while isRendering holds, and
 * onSurfaceTextureDestroyed clears the flag so the loop ends at the next frame.
 */
package com.priratra.live.mvp.ui.widget;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.util.AttributeSet;
import android.view.Choreographer;
import android.view.TextureView;

import router.ActivityNavigator;

import com.faceunity.wrapper.faceunity;
import com.tencent.bugly.crashreport.CrashReport;

public class FrameTextureView extends TextureView implements TextureView.SurfaceTextureListener, Choreographer.FrameCallback {

    public boolean isRendering = false;
    /**
     * Never reset, so each view instance reports at most one error.
     */
    public boolean hasReportedError = false;

    public FrameTextureView(Context context) {
        super(context);
        init();
    }

    public FrameTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public FrameTextureView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    public final void init() {
        setSurfaceTextureListener(this);
    }

    @Override
    public void doFrame(long frameTimeNanos) {
        if (isRendering) {
            Choreographer.getInstance().postFrameCallback(this);

            // 美颜系统错误处理
            int error = faceunity.fuGetSystemError();
            if (error != 0 && !hasReportedError) {
                ActivityNavigator.getUiProvider().reportError("美颜问题: error" + error);
                hasReportedError = true;
                CrashReport.postCatchedException(new Throwable("美颜问题: error" + error));
            }
        }
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        // Posting before setting the flag works because the callback runs on a later frame on this
        // same thread, by which time isRendering is true.
        Choreographer.getInstance().postFrameCallback(this);
        isRendering = true;
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        isRendering = false;
        // Returning true lets the TextureView release the SurfaceTexture itself.
        return true;
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
    }
}
