/*
 * Sets the activity window's brightness and converts dp to pixels.
 */
package app.display

import android.app.Activity
import android.content.Context
import android.view.Window
import android.view.WindowManager

object ScreenBrightnessHelper {
	
	/**
	 * 设置亮度
	 * @param context
	 * @param screenBrightness 亮度值
	 */
	@JvmStatic
	fun setScreenBrightness(context: Activity, screenBrightness: Float) {
		val window: Window = context.window
		val attributes: WindowManager.LayoutParams = window.attributes
		attributes.screenBrightness = screenBrightness
		// Writing the attributes back is what makes the window apply the new brightness.
		window.attributes = attributes
	}
	
	fun dpToPx(context: Context, dp: Float): Int {
		val scale: Float = context.resources.displayMetrics.density
		// Adding 0.5 rounds the result: 10 dp at density 2.75 gives 27.5 + 0.5, which truncates to
		// 28.
		return (dp * scale + 0.5f).toInt()
	}
}
