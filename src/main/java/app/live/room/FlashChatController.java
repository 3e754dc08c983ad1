/*
 * Runs a floating auto-answer widget that previews the front camera through a FaceUnity renderer
 * and turns auto-answer on or off depending on whether a face is tracked. One shared controller
 * owns the float view, the CameraRenderer and two CountDownTimers. toggleFlashMode starts an
 * enable countdown, and that countdown's finish flips flashOn. The render callback polls tracking
 * counts and posts each change to the main thread, where handleTrackChange either reports a face
 * to the callback or queues the auto-close wait. Whenever rendering restarts, the renderer is
 * paused and the kit released before beauty is set and rendering resumes.
 */
package app.live.room;

import android.app.Activity;
import android.content.Context;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import sdk.FaceStatusProvider;
import app.manager.AppManager;
import app.render.callback.RenderCallback;
import router.ActivityNavigator;
import log.AppLogger;

import com.blankj.utilcode.util.SPUtils;
import com.faceunity.core.entity.FUCameraConfig;
import com.faceunity.core.entity.FURenderFrameData;
import com.faceunity.core.entity.FURenderInputData;
import com.faceunity.core.entity.FURenderOutputData;
import com.faceunity.core.enumeration.FUAIProcessorEnum;
import com.faceunity.core.faceunity.FURenderKit;
import com.faceunity.core.model.facebeauty.FaceBeauty;
import com.faceunity.core.renderer.CameraRenderer;
import com.priratra.her.chat.zegoliveroomlibs.module.live.SecondsFloatView;
import com.priratra.her.commonsdk.model.LoginUserService;
import com.priratra.her.commonsdk.utils.ThreadUtils;
import com.priratra.her.zegoliveroomlibs.R;
import com.priratra.xiangxinbeauty.bean.FaceBeautySource;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 闪聊控制器
 * 管理秒接功能的核心逻辑，包括人脸检测、摄像头渲染、悬浮窗管理等
 */
public class FlashChatController {

    // ==================== 单例模式 ====================
    public static FlashChatController instance;

    // ==================== 核心组件 ====================
    public FURenderKit renderKit;
    /**
     * Created by initFloatView; many methods dereference it without a null check, so initFloatView
     * must run before them.
     */
    public SecondsFloatView floatView;
    /**
     * Replaced under renderLock in startCamera; stays null until startCamera has run, and the
     * pause, release and resume paths skip it while null.
     */
    public CameraRenderer cameraRenderer;
    public FlashChatCallback callback;
    /**
     * Source of the face, hand gesture and human counts that hasFace and updateProcessorStatus
     * read.
     */
    public FaceStatusProvider faceStatus;

    // ==================== 悬浮窗相关 ====================
    public boolean floatEnabled = false;
    /**
     * Built once in initFloatView and applied again on every addFloatView, which pins the view to
     * the right edge, vertically centred.
     */
    public FrameLayout.LayoutParams layoutParams;

    // ==================== 秒接状态变量 ====================
    public AtomicBoolean flashOn = new AtomicBoolean(false);
    public boolean flashPending = false;
    /**
     * Last known tracking result. It is written from main-thread track events and from the timer
     * finishes, and read to pick the background drawable.
     */
    public AtomicBoolean faceDetected = new AtomicBoolean(false);
    /**
     * Non-null from startFlashCountdown until its onFinish or disableFloat sets it back to null;
     * addFloatView treats non-null as an enable countdown still running.
     */
    public CountDownTimer flashTimer;   // 倒计时开启秒接
    /**
     * Unlike flashTimer, it is only cancelled and never reset to null.
     */
    public CountDownTimer waitTimer;     // 不点击开启秒接 自动关闭（等待）

    // ==================== 摄像头渲染相关 ====================
    public final Object renderLock = new Object();
    /**
     * Pairs pause with resume: pauseCamera acts only when this is true and resumeRenderer only
     * when it is false, so a repeated call of either does nothing.
     */
    public boolean rendererActive;
    /**
     * Starts at 1, so a first reported count of 1 posts no event while a first count of 0 is
     * posted as a loss.
     */
    public int lastFaceCount = 1;
    public boolean mirrorCamera = false;
    public int trackStatus = 0;
    public int retryCount = 0;
    public int pendingCount = 0;
    public int flashCount = 0;

    // ==================== 消息处理 ====================
    public final FlashChatHandler uiHandler = new FlashChatHandler(Looper.getMainLooper(), this);
    /**
     * Used by updateProcessorStatus to run dispatchTrackStatus on the main thread, whichever
     * thread the render callback runs on.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    // ==================== 渲染回调 ====================
    public final RenderCallback renderCallback = new RenderCallback() {
        @Override
        public void onPrepare() {
            updateProcessorStatus();
        }

        @Override
        public void onInput(FURenderInputData fuRenderInputData) {
        }

        @Override
        public void onRenderResult(@NonNull FURenderOutputData fuRenderOutputData, FURenderFrameData fuRenderFrameData) {

        }

        @Override
        public void onSurfaceChanged(int width, int height) {

        }

        @Override
        public void onFrameEnd() {

        }

        @Override
        public void onSurfaceDestroyed() {

        }
    };

    /**
     * 闪聊回调接口
     * 用于将秒接状态变化和权限请求传递给外部监听者
     */
    public interface FlashChatCallback {
        /**
         * Invoked by the switch button click; the controller does not toggle the mode on its own
         * when the switch is clicked.
         */
        void requestPermission();
        /**
         * Receives 1 when a face is tracked with auto-answer on, and 0 when the mode is switched
         * off, auto-closed, or the face is lost.
         */
        void onFaceStatusChanged(int state);
    }

    /**
     * 闪聊处理器
     * 以弱引用持有控制器的主线程Handler
     */
    public static class FlashChatHandler extends Handler {
        /**
         * A weak reference, so queued Runnables on this static handler do not keep the controller
         * reachable.
         */
        public final WeakReference<FlashChatController> controller;

        public FlashChatHandler(Looper looper, FlashChatController controller) {
            super(looper);
            this.controller = new WeakReference<>(controller);
        }
    }

    /**
     * 悬浮窗拖拽监听器
     * 支持悬浮窗拖动，并在松手时自动贴边
     */
    public class FloatDragListener implements View.OnTouchListener {
        /**
         * Last pointer position in screen coordinates; each MOVE applies only the delta since the
         * previous event.
         */
        public int lastRawX = 0;
        public int lastRawY = 0;
        public boolean dragging = false;
        /**
         * Parent size captured on DOWN; it bounds the drag and decides which edge to snap to.
         */
        public int parentHeight = 0;
        public int parentWidth = 0;

        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            int action = motionEvent.getAction();
            int rawX = (int) motionEvent.getRawX();
            int rawY = (int) motionEvent.getRawY();

            switch (action) {
                case MotionEvent.ACTION_DOWN:
                    view.setPressed(true);
                    dragging = false;
                    // Stops the parent from taking over the gesture once the finger starts moving.
                    view.getParent().requestDisallowInterceptTouchEvent(true);
                    lastRawX = rawX;
                    lastRawY = rawY;
                    ViewGroup parentView = (ViewGroup) view.getParent();
                    if (parentView != null) {
                        parentHeight = parentView.getHeight();
                        parentWidth = parentView.getWidth();
                    }
                    break;
                case MotionEvent.ACTION_MOVE:
                    if (parentHeight > 0 && parentWidth != 0) {
                        dragging = true;
                    } else {
                        dragging = false;
                    }
                    float deltaX = rawX - lastRawX;
                    float deltaY = rawY - lastRawY;

                    // Clamps the new left edge to [0, parentWidth - width]. With parentWidth 1080,
                    // width 200, x 850 and deltaX 60, min(910, 880) gives 880, so the view stops
                    // at the right edge.
                    float targetX = Math.max(0, Math.min(view.getX() + deltaX, parentWidth - view.getWidth()));
                    // Same clamp vertically. If the parent size was not captured, parentHeight is
                    // 0 and the max with 0 pins the view at y 0.
                    float targetY = Math.max(0, Math.min(view.getY() + deltaY, parentHeight - view.getHeight()));
                    view.setX(targetX);
                    view.setY(targetY);

                    lastRawX = rawX;
                    lastRawY = rawY;
                    break;
                case MotionEvent.ACTION_UP:
                    view.setPressed(false);
                    snapToEdge(view, rawX);
                    break;
            }
            // Returning true consumes every event, so the float view's own onTouchEvent, and with
            // it its own click handling, is not run.
            return true;
        }

        /**
         * 贴边动画
         * 拖动结束后自动吸附到最近的左或右边缘
         */
        public final void snapToEdge(View view, int rawX) {
            // Already flush with either edge, so there is nothing to animate.
            if (view.getX() == 0 || view.getX() == parentWidth - view.getWidth()) {
                return;
            }
            // Picks the edge from where the finger was lifted, not from the view's position. With
            // parentWidth 1080, a rawX of 600 is at least 540, so x animates to 1080 - width over
            // 500 ms.
            if (rawX >= parentWidth / 2) {
                view.animate().setInterpolator(new DecelerateInterpolator()).setDuration(500)
                        .x(parentWidth - view.getWidth()).start();
            } else {
                view.animate().setInterpolator(new DecelerateInterpolator()).setDuration(500).x(0).start();
            }
        }
    }

    /**
     * 获取单例实例
     */
    public static FlashChatController getInstance() {
        // Creates the shared controller lazily; the inner check under the class lock stops two
        // threads that both saw null from each creating one.
        if (instance == null) {
            synchronized (FlashChatController.class) {
                if (instance == null) {
                    instance = new FlashChatController();
                }
            }
        }
        return instance;
    }

    /**
     * 构造函数
     * 初始化核心组件（FaceUnity渲染套件、人脸状态提供者等）
     */
    public FlashChatController() {
        // Both are library singletons, so constructing the controller sets up neither the camera
        // nor the view.
        faceStatus = FaceStatusProvider.getInstance();
        renderKit = FURenderKit.getInstance();
    }

    /**
     * 初始化闪聊悬浮窗
     * 创建并配置秒接悬浮窗，设置拖拽、点击等交互
     */
    public void initFloatView(Context context) {
        AppLogger.log("闪聊相关 init");
        // 创建悬浮窗实例
        floatView = new SecondsFloatView(context);
        floatView.setLongClickable(true);
        floatView.setClickable(true);
        floatView.setOnTouchListener(new FloatDragListener());

        // 设置悬浮窗布局位置（右侧垂直居中）
        layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER_VERTICAL | Gravity.END;
        floatView.setLayoutParams(layoutParams);
        // Places the preview surface above other SurfaceViews in the window but behind the
        // window's own views, so the switch and tips drawn over it stay visible.
        floatView.getGlSurfaceView().setZOrderMediaOverlay(true);

        // 设置开关按钮点击事件
        floatView.getIvSecondsSwitch().setOnClickListener(this::onSwitchClick);

        // 初始化摄像头渲染器
        startCamera();
        AppLogger.log("闪聊相关 init完成");
    }

    /**
     * 开关按钮点击事件
     * 触发权限请求回调，由调用者处理权限授予流程
     */
    private void onSwitchClick(View v) {
        // The click only asks for permission; turning the mode on is left to whoever handles the
        // callback.
        if (callback != null) {
            callback.requestPermission();
        }
    }

    /**
     * 切换秒接开关
     * 执行后会启动或停止秒接功能并更新UI状态
     */
    public void toggleFlashMode() {
        AppLogger.log("闪聊相关 setSecondsOpenClose");
        // Both timers and any queued wait run are stopped first, so no earlier countdown or wait
        // fires after this toggle.
        if (flashTimer != null) {
            flashTimer.cancel();
            AppLogger.log("闪聊相关 setSecondsOpenClose mTimer.cancel()");
        }
        if (waitTimer != null) {
            waitTimer.cancel();
            AppLogger.log("闪聊相关 setSecondsOpenClose countDownTimer.cancel()");
        }
        // The renderer is paused and the render kit released on both paths. The on path then applies beauty
        // settings and resumes.
        if (cameraRenderer != null) {
            AppLogger.log("闪聊相关 setSecondsOpenClose mCameraRenderer.onPause()");
            pauseCamera();
            renderKit.release();
            AppLogger.log("闪聊相关 setSecondsOpenClose  mFURenderKit.release()完成");
        }
        // Drops a wait run that scheduleWaitTimer may have queued.
        ThreadUtils.INSTANCE.removeCallbacks(waitRunnable);

        // flashOn is not set here: the on path starts a countdown whose onFinish flips it, so a
        // second toggle during that countdown takes this branch again and restarts the countdown.
        if (!flashOn.get()) {// 未开启时开启
            AppLogger.log("!isSeconds 闪聊相关 setSecondsOpenClose  setFaceBeauty()");
            applyFaceBeauty();
            if (cameraRenderer != null) {
                resumeRenderer();
                AppLogger.log("闪聊相关 setSecondsOpenClose  mCameraRenderer.onResume()");
            }
            uiHandler.post(() -> showWaitingView());
            // The countdown length is the stored wait seconds times 1000, so a stored 5 becomes
            // 5000 ms.
            startFlashCountdown(SPUtils.getInstance().getInt("flash_chat_wait_time") * 1000);
        } else {
            callback.onFaceStatusChanged(0);
            // Switching off takes effect at once, with no countdown.
            flashOn.set(false);
            uiHandler.post(new Runnable() {
                @Override
                public void run() {
                    // This hiding runs later on the main looper, after flashOn is already false.
                    floatView.getPbSeconds().setVisibility(View.GONE);
                    floatView.getTvTips().setVisibility(View.GONE);
                    floatView.getIvSecondsSwitch().setImageResource(R.drawable.ic_seconds_not_turned_on);
                    floatView.getClSecond().setBackgroundResource(R.drawable.ic_seconds_more_testimonials);
                    floatView.getGlSurfaceView().setVisibility(View.GONE);
                }
            });
            if (cameraRenderer != null) {
                AppLogger.log("isSeconds 闪聊相关 setSecondsOpenClose  mCameraRenderer.onResume()");
                pauseCamera();
                renderKit.release();
                AppLogger.log("isSeconds 闪聊相关   mFURenderKit.release()完成");
            }
        }
    }

    /**
     * 等待自动关闭的倒计时任务
     * 未检测到人脸时延迟执行，秒接已开启则启动自动关闭倒计时
     */
    public Runnable waitRunnable = new Runnable() {
        @Override
        public void run() {
            // Checked when the run fires, since auto-answer may have been switched off after it
            // was queued; if it is off, nothing happens.
            if (flashOn.get()) {
                // The auto-close countdown has the same length as the delay before it: with a
                // stored 10, the widget waits 10 s and then counts down another 10 s.
                startAutoCloseCountdown(SPUtils.getInstance().getInt("flash_chat_wait_time") * 1000);
            }
        }
    };


    /**
     * 添加悬浮窗到Activity
     * 将悬浮窗添加到Activity的根布局中，并启动人脸状态检测
     */
    public void addFloatView(Activity activity) {
        // Detaches the view from a previous activity first, because a View can have only one
        // parent and addView throws when it already has one.
        ViewGroup parent = (ViewGroup) floatView.getParent();
        if (parent != null) {
            parent.removeView(floatView);
        }

        try {
            ViewGroup contentLayout = findContentLayout(activity);
            // Returns quietly when the activity has no content frame, and the delayed setup below
            // is then not scheduled.
            if (contentLayout == null) {
                return;
            }
            contentLayout.addView(floatView);
            floatView.setLayoutParams(layoutParams);
            // Initial visibility follows floatEnabled; the delayed block may change it on the main
            // activity.
            if (floatEnabled) {
                AppLogger.log("闪聊相关  isEnableFloat为true，显示");
                floatView.setVisibility(View.VISIBLE);
            } else {
                AppLogger.log("闪聊相关  isEnableFloat为false，不显示");
                floatView.setVisibility(View.GONE);
            }
            AppLogger.log("闪聊相关  Handler postDelayed延迟一秒");
            // new Handler() binds to the calling thread's Looper, so addFloatView must run on a
            // thread that has one; the block runs 1000 ms later.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    AppLogger.log("闪聊相关  Handler postDelayed");
                    //如果是主界面，不管是否开启秒接，都enableFloat ，如果是男的，再disableFloat
                    if (AppManager.getInstance().isTopActivity(ActivityNavigator.getUiProvider().getMainActivityClass().getName())) {
                        AppLogger.log("闪聊相关  主界面");
                        if (!LoginUserService.getInstance().isMale()) {
                            AppLogger.log("闪聊相关  女enableFloat");
                            enableFloat();
                        } else {
                            AppLogger.log("闪聊相关  男 主界面 disableFloat");
                            disableFloat();
                        }
                    }
                    //先关闭所有旧的，再重新开启
                    ThreadUtils.INSTANCE.removeCallbacks(waitRunnable);

                    // The order is: pause, release the render kit, apply beauty, then resume. Beauty settings
                    // are applied before rendering restarts.
                    if (cameraRenderer != null) {
                        pauseCamera();
                        renderKit.release(); // 释放之前的资源
                    }
                    applyFaceBeauty();
                    if (cameraRenderer != null) {
                        resumeRenderer();
                    }
                    // The widget is rebuilt from flashOn, faceDetected and flashTimer, so it shows
                    // the same state in each activity it is added to.
                    if (flashOn.get()) {
                        // Reads the count directly instead of waiting for a render callback, and
                        // this also updates lastFaceCount.
                        faceDetected.set(isFaceTracked(FlashChatController.this));
                        floatView.getGlSurfaceView().setVisibility(View.VISIBLE);
                        floatView.getIvSecondsSwitch().setVisibility(View.VISIBLE);
                        floatView.getTvTips().setVisibility(View.GONE);
                        floatView.getPbSeconds().setVisibility(View.GONE);
                        floatView.getIvSecondsSwitch().setImageResource(R.drawable.ic_seconds_open);
                        if (faceDetected.get()) {
                            floatView.getClSecond().setBackgroundResource(R.drawable.ic_seconds_auto_answer);
                        } else {
                            floatView.getClSecond().setBackgroundResource(R.drawable.ic_seconds_face_lose);
                            // With auto-answer on but no face, the auto-close wait is queued
                            // again, subject to the conditions in scheduleWaitTimer.
                            scheduleWaitTimer();
                        }
                    } else {
                        // A non-null flashTimer means the enable countdown is still running, so
                        // its waiting view is left as it is.
                        if (flashTimer == null) {
                            floatView.getIvSecondsSwitch().setVisibility(View.VISIBLE);
                            floatView.getPbSeconds().setVisibility(View.GONE);
                            floatView.getTvTips().setVisibility(View.GONE);
                            floatView.getIvSecondsSwitch().setImageResource(R.drawable.ic_seconds_not_turned_on);
                            floatView.getClSecond().setBackgroundResource(R.drawable.ic_seconds_more_testimonials);
                            floatView.getGlSurfaceView().setVisibility(View.GONE);
                        }
                    }
                }
            }, 1000);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 从Activity移除悬浮窗
     */
    public void removeFloatView(Activity activity) {
        try {
            // Returns early for male users, leaving any attached view in place.
            if (LoginUserService.getInstance().isMale()) {
                return;
            }
            if (floatView != null) {
                ViewGroup contentLayout = findContentLayout(activity);
                if (contentLayout != null) {
                    // removeView does nothing if floatView is not a child of this layout.
                    contentLayout.removeView(floatView);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 启动摄像头渲染器
     * 销毁旧的渲染器后，使用FUCameraConfig创建新的CameraRenderer
     */
    public void startCamera() {
        CameraRenderer oldRenderer;
        // The old renderer is read under the lock, then paused and destroyed before a new one is
        // made.
        synchronized (renderLock) {
            oldRenderer = cameraRenderer;
        }
        if (null != oldRenderer) {
            // pauseCamera clears rendererActive, and the new renderer below sets it back to true.
            pauseCamera();
            oldRenderer.onDestroy();
        }

        synchronized (renderLock) {
            // Binds the new renderer to the float view's GL surface, so floatView must already
            // exist; subclasses can override the config and processor hooks.
            cameraRenderer = new CameraRenderer(floatView.getGlSurfaceView(), createCameraConfig(), renderCallback);
            // rendererActive is set to true without calling onResume, so a later resumeRenderer
            // does nothing until pauseCamera has run.
            rendererActive = true;
        }
    }

    /**
     * 应用美颜效果
     * 设置美颜参数并记录日志
     */
    public void applyFaceBeauty() {
        AppLogger.log("闪聊相关 setSecondsOpenClose  setFaceBeauty()开始");
        FaceBeauty mFaceBeauty = FaceBeautySource.getDefaultFaceBeauty();
        // Sets the default beauty parameters on the shared kit; the callers release the kit before
        // this call and resume the renderer after it.
        FURenderKit.getInstance().setFaceBeauty(mFaceBeauty);
        AppLogger.log("闪聊相关 setSecondsOpenClose  setFaceBeauty()完成");
    }

    /**
     * 获取处理器类型
     * 子类可重写此方法以使用不同的处理器（如手势处理器、人体处理器等）
     */
    public FUAIProcessorEnum getProcessorType() {
        // hasFace and updateProcessorStatus use this value to choose which count to read;
        // handleTrackChange acts only on FACE_PROCESSOR.
        return FUAIProcessorEnum.FACE_PROCESSOR;
    }

    /**
     * 创建摄像头配置
     * 子类可重写此方法以自定义摄像头参数
     */
    public FUCameraConfig createCameraConfig() {
        // Called each time startCamera builds a renderer.
        return new FUCameraConfig();
    }

    /**
     * 设置闪聊回调
     * 用于接收秒接状态变化和权限请求事件
     */
    public void setCallback(FlashChatCallback cb) {
        // Replaces any earlier listener, because only one is held.
        this.callback = cb;
    }

    /**
     * 检查是否检测到人脸
     * 实时更新lastFaceCount并返回当前人脸状态
     */
    public final boolean hasFace() {
        int currentCount;
        FUAIProcessorEnum processor = getProcessorType();
        if (processor == FUAIProcessorEnum.HAND_GESTURE_PROCESSOR) {
            currentCount = faceStatus.getHandGestureCount();
        } else if (processor == FUAIProcessorEnum.HUMAN_PROCESSOR) {
            currentCount = faceStatus.getHumanCount();
        } else {
            // Any processor other than hand gesture or human, including FACE_PROCESSOR, reads the
            // face count.
            currentCount = faceStatus.getFaceCount();
        }
        // Storing the count here means a later updateProcessorStatus that sees the same count
        // posts no event for it.
        if (lastFaceCount != currentCount) {
            lastFaceCount = currentCount;
        }
        // Any positive count means present; for example, 2 faces gives true.
        return currentCount > 0;
    }

    /**
     * 更新处理器状态
     * 检查人脸/手势/人体的跟踪状态变化，并触发相应事件
     */
    public final void updateProcessorStatus() {
        int currentCount;
        FUAIProcessorEnum processor = getProcessorType();
        if (processor == FUAIProcessorEnum.HAND_GESTURE_PROCESSOR) {
            currentCount = faceStatus.getHandGestureCount();
        } else if (processor == FUAIProcessorEnum.HUMAN_PROCESSOR) {
            currentCount = faceStatus.getHumanCount();
        } else {
            currentCount = faceStatus.getFaceCount();
        }
        // Only a change posts an event. Starting from lastFaceCount 1, the counts 1, 1, 0, 0, 2
        // post events for 0 and 2 only.
        if (lastFaceCount != currentCount) {
            lastFaceCount = currentCount;
            // currentCount is effectively final, so the lambda carries the count seen on this
            // pass.
            mainHandler.post(() -> dispatchTrackStatus(processor, currentCount));
        }
    }

    /**
     * 派发跟踪状态变化
     */
    private void dispatchTrackStatus(FUAIProcessorEnum processor, int trackStatus) {
        // Runs on the main thread, posted there by mainHandler.
        handleTrackChange(processor, trackStatus);
    }

    /**
     * 恢复渲染器
     * 在暂停后重新启动摄像头渲染
     */
    public final void resumeRenderer() {
        synchronized (renderLock) {
            // Only resumes a renderer that pauseCamera has marked inactive.
            if (cameraRenderer != null && !rendererActive) {
                cameraRenderer.onResume();
                rendererActive = true;
            }
        }
    }


    /**
     * 显示等待界面
     * 在秒接开启倒计时阶段显示等待状态
     */
    private void showWaitingView() {
        floatView.getPbSeconds().setVisibility(View.VISIBLE);
        floatView.getIvSecondsSwitch().setVisibility(View.GONE);
        floatView.getClSecond().setBackgroundResource(R.drawable.ic_seconds_nomarl);
        // The preview is made visible while the enable countdown runs.
        floatView.getGlSurfaceView().setVisibility(View.VISIBLE);
        floatView.getTvTips().setVisibility(View.VISIBLE);
    }

    /**
     * 显示秒接提示
     */
    private void showFlashTips() {
        if (floatView != null) {
            floatView.getClSecond().setBackgroundResource(R.drawable.ic_seconds_nomarl);
            floatView.getTvTips().setVisibility(View.VISIBLE);
        }
    }

    /**
     * 显示人脸丢失界面
     */
    private void showFaceLostView() {
        floatView.getTvTips().setVisibility(View.GONE);
        floatView.getPbSeconds().setVisibility(View.GONE);
        floatView.getClSecond().setBackgroundResource(R.drawable.ic_seconds_face_lose);
        floatView.getIvSecondsSwitch().setVisibility(View.VISIBLE);
        floatView.getIvSecondsSwitch().setImageResource(R.drawable.ic_seconds_open);
    }

    /**
     * 显示自动接听界面
     */
    private void showAutoAnswerView() {
        floatView.getPbSeconds().setVisibility(View.GONE);
        floatView.getTvTips().setVisibility(View.GONE);
        floatView.getClSecond().setBackgroundResource(R.drawable.ic_seconds_auto_answer);
        floatView.getIvSecondsSwitch().setVisibility(View.VISIBLE);
        floatView.getIvSecondsSwitch().setImageResource(R.drawable.ic_seconds_open);
    }

    /**
     * 隐藏悬浮窗
     */
    private void hideFloatView() {
        if (floatView != null) {
            floatView.setVisibility(View.GONE);
        }
    }

    /**
     * 处理跟踪状态变化
     * 当人脸/手势/人体出现或消失时，更新秒接状态
     */
    public void handleTrackChange(FUAIProcessorEnum processor, int trackStatus) {
        // A count of 0 or less counts as a loss, and any positive count as a presence.
        if (trackStatus <= 0) {
            if (processor == FUAIProcessorEnum.FACE_PROCESSOR) {
                faceDetected.set(false);  // 人脸丢失
                if (flashOn.get()) {  // 必须已开启
                    uiHandler.post(() -> showFaceLostView());
                    if (flashTimer != null) {
                        flashTimer.cancel();
                    }
                    AppLogger.log("onTrackStatusChanged 开启不了，开启倒计时");
                    // 启动等待倒计时
                    scheduleWaitTimer();
                    // Reported after the wait is queued, so the listener learns of the loss even
                    // when scheduleWaitTimer declines to queue it.
                    callback.onFaceStatusChanged(0);
                }
            } else if (processor == FUAIProcessorEnum.HUMAN_PROCESSOR) {
                //人体丢失

            }
        } else {
            if (processor == FUAIProcessorEnum.FACE_PROCESSOR) {
                faceDetected.set(true);   // 人脸进入
                if (flashOn.get()) {
                    callback.onFaceStatusChanged(1);
                    // A face cancels both a queued wait run and a running auto-close countdown, so
                    // a face that returns mid-countdown keeps auto-answer on.
                    ThreadUtils.INSTANCE.removeCallbacks(waitRunnable);
                    if (waitTimer != null) {
                        waitTimer.cancel();
                    }
                    uiHandler.post(() -> showAutoAnswerView());
                }
            }
        }
    }

    /**
     * 计划等待定时器
     * 悬浮窗启用且不在通话中时，延迟执行自动关闭倒计时任务
     */
    public void scheduleWaitTimer() {
        // No wait is queued while the float is disabled or while the room's call state text is
        // "calling" or "waiting"; the delay is the stored wait seconds times 1000 ms.
        if (floatEnabled && !RoomManager.getInstance().getCallStateText().equals("calling") && !RoomManager.getInstance().getCallStateText().equals("waiting")) {
            // The run is queued on the UI thread, so the CountDownTimer it starts is created there
            // and its callbacks run there.
            ThreadUtils.INSTANCE.runOnUiThread(waitRunnable, SPUtils.getInstance().getInt("flash_chat_wait_time") * 1000);
        }
    }

    /**
     * 暂停摄像头
     * 停止摄像头渲染器
     */
    public void pauseCamera() {
        synchronized (renderLock) {
            if (cameraRenderer != null && rendererActive) {
                // The flag is cleared before onPause is called, while the lock is still held.
                rendererActive = false;
                cameraRenderer.onPause();
            }
        }
    }

    /**
     * 启动秒接开启倒计时
     * 倒计时结束后切换秒接开关，并根据人脸状态更新界面
     */
    public void startFlashCountdown(long millis) {
        AppLogger.log("闪聊相关 倒计时开启秒接");
        flashTimer = new CountDownTimer(millis, 1000) {
            public void onTick(long l) {
                // Adding 1 rounds up for display: 4990 ms left gives 4 + 1 = 5, shown as 5s.
                long seconds = l / 1000 + 1; // 得到剩余秒数

                uiHandler.post(() -> {
                    // 构建提示文字
                    String tip = seconds + "s后开启";
                    floatView.getTvTips().setText(tip);
                    AppLogger.log("闪聊相关 倒计时开启秒接" + tip);
                });
            }

            public void onFinish() {
                AppLogger.log("闪聊相关 倒计时开启秒接完成");
                // Called from toggleFlashMode when flashOn was false, so this flip turns
                // auto-answer on.
                flashOn.set(!flashOn.get());
                // Face presence is sampled once, at the end of the countdown.
                faceDetected.set(isFaceTracked(FlashChatController.this));
                // Clearing flashTimer tells addFloatView that the enable countdown is over.
                flashTimer = null;
                uiHandler.post(() -> {
                    floatView.getIvSecondsSwitch().setVisibility(View.VISIBLE);
                    floatView.getTvTips().setVisibility(View.GONE);
                    floatView.getPbSeconds().setVisibility(View.GONE);
                    floatView.getIvSecondsSwitch().setImageResource(R.drawable.ic_seconds_open);
                });

                if (faceDetected.get()) {
                    AppLogger.log("闪聊相关 倒计时开启秒接完成");
                    // 有人脸 → open
                    if (callback != null) {
                        callback.onFaceStatusChanged(1);
                    }
                    // Drops any wait still queued from an earlier loss.
                    ThreadUtils.INSTANCE.removeCallbacks(waitRunnable);
                    uiHandler.post(() -> {
                        floatView.getClSecond().setBackgroundResource(R.drawable.ic_seconds_auto_answer);
                    });
                } else {
                    AppLogger.log("闪聊相关 开启不了，没有人脸");
                    //没有人脸，无法开启秒接
                    if (callback != null) {
                        callback.onFaceStatusChanged(0);
                    }
                    uiHandler.post(() -> {
                        floatView.getClSecond().setBackgroundResource(R.drawable.ic_seconds_face_lose);
                    });
                    // 启动等待倒计时
                    scheduleWaitTimer();
                }

            }
        }.start();
    }

    /**
     * 自动关闭秒接倒计时
     */
    public void startAutoCloseCountdown(long millis) {
        // The tips view is shown first so the tick text below is visible.
        uiHandler.post(() -> showFlashTips());
        AppLogger.log("闪聊相关  倒计时相关");
        // Kept in waitTimer so that a returning face, a toggle or disableFloat can cancel it.
        waitTimer = new CountDownTimer(millis, 1000) {
            @Override
            public void onTick(long l) {
                long seconds = l / 1000 + 1; // 得到剩余秒数
                // Set directly rather than posted, because the timer ticks on the thread that
                // created it, which is the UI thread when started from waitRunnable.
                floatView.getTvTips().setText(seconds + "s自动关闭");
                AppLogger.log("闪聊相关  " + seconds + "s自动关闭");
            }

            @Override
            public void onFinish() {
                AppLogger.log("闪聊相关  倒计时结束");
                // Auto-close clears the mode without going through toggleFlashMode, so no new
                // enable countdown starts.
                flashOn.set(false);
                faceDetected.set(false);
                uiHandler.post(() -> {
                    floatView.getIvSecondsSwitch().setVisibility(View.VISIBLE);
                    floatView.getTvTips().setVisibility(View.GONE);
                    floatView.getPbSeconds().setVisibility(View.GONE);
                    floatView.getIvSecondsSwitch().setImageResource(R.drawable.ic_seconds_not_turned_on);
                    floatView.getClSecond().setBackgroundResource(R.drawable.ic_seconds_more_testimonials);
                });

                // Auto-close ends the same way as switching off: the renderer is paused, release is
                // called and the preview is hidden.
                if (cameraRenderer != null) {
                    AppLogger.log("闪聊相关  倒计时结束---onPause");
                    pauseCamera();
                    renderKit.release();
                    AppLogger.log("闪聊相关  倒计时结束---release完成");
                }
                //隐藏glSurfaceView
                uiHandler.post(() -> {
                    floatView.getIvCloseCamera().setVisibility(View.GONE);
                    floatView.getGlSurfaceView().setVisibility(View.GONE);
                });

                if (callback != null) {
                    callback.onFaceStatusChanged(0);
                }
            }
        }.start();
    }

    /**
     * 查找内容布局
     */
    public final FrameLayout findContentLayout(Activity activity) {
        // Returns null instead of throwing when the activity or its window is missing; callers
        // treat null as nothing to attach to.
        if (activity == null || activity.getWindow() == null || activity.getWindow().getDecorView() == null) {
            return null;
        }
        // The float view is added as the last child of the content frame, so it draws above the
        // activity's own layout.
        FrameLayout android_content = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        if (android_content == null) {
            android_content = activity.findViewById(android.R.id.content);
        }
        return android_content;
    }

    /**
     * 是否追踪到人脸
     */
    public static boolean isFaceTracked(FlashChatController controller) {
        // Static route to hasFace, so it has the same side effect on lastFaceCount.
        return controller.hasFace();
    }

    /**
     * 禁用悬浮窗
     */
    public void disableFloat() {
        // The flag is cleared at once, while the hiding is posted to the main looper.
        floatEnabled = false;
        uiHandler.post(() -> hideFloatView());

        if (flashTimer != null) {
            flashTimer.cancel();
            AppLogger.log("闪聊相关  mTimer.cancel()");
            // With flashTimer null, a later addFloatView shows the off state instead of treating a
            // countdown as still running.
            flashTimer = null;
        }
        if (waitTimer != null) {
            waitTimer.cancel();
            AppLogger.log("闪聊相关  countDownTimer.cancel()");
        }
        AppLogger.log("闪聊相关  removeCallbacks(runnable)...");
        ThreadUtils.INSTANCE.removeCallbacks(waitRunnable);
        AppLogger.log("闪聊相关  removeCallbacks(runnable)完成");
    }

    /**
     * 启用悬浮窗
     */
    public void enableFloat() {
        // Starts neither the camera nor any timer; it only allows display and lets
        // scheduleWaitTimer queue wait runs.
        floatEnabled = true;
        if (floatView != null) {
            floatView.setVisibility(View.VISIBLE);
        }
    }



    /**
     * 当Activity被附加到窗口时调用
     * 检查用户类型和当前状态，决定是否显示或隐藏秒接悬浮窗
     */
    public void onActivityAttached(Activity activity) {
        AppLogger.log("闪聊相关  onAttachedToWindow----activity：" + activity.getClass().getName());
        // Entering the live room pauses the camera and releases the render kit for every user, before the
        // gender check.
        if (activity.getClass().getCanonicalName().equals(ActivityNavigator.getUiProvider().getRoomActivityClass().getName())) {
            if (FlashChatController.getInstance().cameraRenderer != null) {
                FlashChatController.getInstance().pauseCamera();
                AppLogger.log("闪聊相关  onAttachedToWindow----activity：----.mCameraRenderer.onPause()");
            }
            AppLogger.log("闪聊相关  onAttachedToWindow----activity：---准备release");
            FURenderKit.getInstance().release();
            AppLogger.log("闪聊相关  onAttachedToWindow----activity：---release完成");
        }


        // For male users, this method neither adds nor disables the float.
        if (LoginUserService.getInstance().isMale()) {
            AppLogger.log("闪聊相关  男被return");
            return;
        }

        AppLogger.log("闪聊相关  判断是否在通话中");
        // An ongoing or pending call disables the float, which also cancels the timers and any
        // queued wait run.
        if (RoomManager.getInstance().getCallStateText().equals("calling") || RoomManager.getInstance().getCallStateText().equals("waiting")) {
            AppLogger.log("闪聊相关  准备disableFloat");
            //禁用秒接
            FlashChatController.getInstance().disableFloat();
            AppLogger.log("闪聊相关  准备disableFloat完成");
        } else {
            //不在通话中
            AppLogger.log("闪聊相关  不在通话中，也不在等待中");
            if (floatView == null) {
                AppLogger.log("闪聊相关  空间为空，被return");
                return;
            }
            //如果没开秒接
            if (!flashOn.get()) {
                AppLogger.log("闪聊相关  开启闪聊");
                if (!activity.getClass().getCanonicalName().equals(ActivityNavigator.getUiProvider().getMainActivityClass().getName())) {
                    //不是主界面
                    AppLogger.log("闪聊相关  不是主界面 return了");
                    return;
                }
            }
            if (activity.getClass().getCanonicalName().equals(ActivityNavigator.getUiProvider().getBeautyActivity().getName())) {
                AppLogger.log("闪聊相关  美颜界面 return了");
                return;
            }

            if (activity.getClass().getCanonicalName().equals(ActivityNavigator.getUiProvider().getLogoutActivity().getName())) {
                AppLogger.log("闪聊相关  登出界面 return了");
                return;
            }

            AppLogger.log("闪聊相关  准备addSecondsView");
            // addFloatView detaches the view from any previous activity before adding it here.
            addFloatView(activity);
            AppLogger.log("闪聊相关  addSecondsView完成");
        }
    }

}
