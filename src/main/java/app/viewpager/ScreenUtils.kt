/*
 * Returns the full display width in pixels from the real display size, which unlike the app window
 * size does not subtract system bars.
 */
package app.viewpager

import android.content.Context
import android.graphics.Point
import android.view.WindowManager

object ScreenUtils {
    /**
     * 获取屏幕宽度
     *
     * @param context 上下文
     * @return 屏幕宽度
     */
    @JvmStatic
    fun getScreenWidth(context: Context): Int {
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val outMetrics = Point()
        windowManager.defaultDisplay.getRealSize(outMetrics)
        return outMetrics.x
    }
}
