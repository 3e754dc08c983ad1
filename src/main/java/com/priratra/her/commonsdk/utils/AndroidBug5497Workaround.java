/*
 * Resizes an activity's content child so that its height follows the visible window area, which
 * makes the layout shrink when the soft keyboard covers part of the screen. assistActivity creates
 * an instance that registers a global layout listener on the first child of android.R.id.content,
 * and that listener is the only thing keeping the instance alive. On each layout pass the visible
 * frame height is compared with the previous one. Only when it has changed is the child's layout
 * height rewritten and a new layout requested.
 */
package com.priratra.her.commonsdk.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

/**
 * Android软键盘弹出与contentView重绘问题解决
 * 解决思路：
 *           1、利用ViewTreeObserver监听contentView最外层布局View的布局变化改变，
 *		           在OnGlobalLayoutListener的onGlobalLayout()方法里获取根最外层布局的可视高度变化了(通过布局的可见区域判断)
 *           2、利用frameLayoutParams.height = usableHeightSensor;动态调整布局的高度
 *
 *           AndroidBug5497Workaround.assistActivity(AppCompatActivity.this, true);
 */
public class AndroidBug5497Workaround {

    private FrameLayout.LayoutParams frameLayoutParams;
    private View mChildOfContent;
    // To use this class, simply invoke assistActivity() on an Activity that already has its content view set.
    private int usableHeightPrevious;

    // 全屏时键盘收起后以可见区域底部作为布局高度
    private boolean isFullScreen;

    public static void assistActivity(Activity activity, boolean isFullScreen) {

        new AndroidBug5497Workaround(activity, isFullScreen);
    }

    private AndroidBug5497Workaround(Activity activity, boolean isFullScreen) {
        this.isFullScreen = isFullScreen;
        FrameLayout content = (FrameLayout) activity.findViewById(android.R.id.content);
        mChildOfContent = content.getChildAt(0);
        mChildOfContent.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                possiblyResizeChildOfContent();
            }
        });
        // The cast holds because the child's parent is a FrameLayout; these same params are
        // changed in place on every resize.
        frameLayoutParams = (FrameLayout.LayoutParams) mChildOfContent.getLayoutParams();
    }


    /**
     * 高度差大于根布局高度的四分之一时视为键盘弹出
     */
    private void possiblyResizeChildOfContent() {
        Rect r = new Rect();

        mChildOfContent.getWindowVisibleDisplayFrame(r);
        int usableHeightSensor = r.bottom - r.top;

        // 视图边框高度发生变化时，重绘当前y轴下布局内容
        if (usableHeightSensor != usableHeightPrevious) {

            // 重绘获取根最外层布局View的高度
            int heightContent = mChildOfContent.getRootView().getHeight();
            // Example: with a root height of 2000 and a visible height of 1200, the difference of
            // 800 is more than 500, so the height becomes 1200; with a visible height of 1900 the
            // difference of 100 counts as the keyboard being closed.
            int heightDiffer = heightContent - usableHeightSensor;

            // 软键盘弹起
            if (heightDiffer > (heightContent / 4)) {
                // keyboard probably just became visible
                frameLayoutParams.height = heightContent - heightDiffer;
            } else {

                // 软键盘关闭
                if (isFullScreen) { //判断是否为全屏（全屏状态下高度值默认为 contentView 最外层布局的屏幕可见高度）
                    // r.bottom is used instead of the visible height, so the height is measured
                    // from the top of the window and includes any area above r.top.
                    frameLayoutParams.height = r.bottom;
                } else {
                    frameLayoutParams.height = heightContent;
                }
            }
            // 重绘View
            mChildOfContent.requestLayout();

            // 保存当前屏幕下的可见布局高度
            usableHeightPrevious = usableHeightSensor;
        }
    }
}
