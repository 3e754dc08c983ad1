/*
 * Renders a Src's text, centered both ways, into an ARGB bitmap of src.w by src.h, using the Src's
 * color and bold type when its style asks for it. createEmptyBitmap instead gives a fully
 * transparent 16x16 bitmap.
 */
package app.anim

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.text.TextPaint
import com.tencent.qgame.animplayer.mix.Src

/**
 * 创建文字bitmap
 */
object TextBitmapFactory {
    /**
     * 在指定rect范围内画字
     */

    fun createTextBitmap(src: Src): Bitmap {
        val width = src.w
        val height = src.h

        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        val rect = Rect(0, 0, width, height) // 获取画布区域
        val textBound = Rect()

        val textSlop = height * 0.8f // 文字大小 <= 80%
        val paint = TextPaint()
        paint.textSize = textSlop // 文字最大绘制尺寸：高
        paint.textAlign = Paint.Align.CENTER // 水平居中画
        paint.style = Paint.Style.FILL
        paint.isAntiAlias = true
        if (src.style === Src.Style.BOLD) { // 粗体
            paint.typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
        }
        paint.color = src.color
        val text = src.txt
        var ratio = 0.8f
        // Shrinks the text until its measured width fits. Size starts at 0.8*height and drops by
        // 0.1*height per pass; height 50 tries 40, 35, 30 px. The loop also ends once ratio falls
        // to about 0.1, so long text can still be wider than the bitmap.
        while (ratio > 0.1f) {// 比ratio
            paint.getTextBounds(text, 0, text.length, textBound)
            if (textBound.width() <= rect.width()) { // 字符串宽度小于画布宽度，跳出循环
                break
            }
            ratio -= 0.1f
            paint.textSize = height * ratio
        }
        val fontMetricsInt = paint.fontMetricsInt
        // Centers the glyph box vertically using integer math, where top is negative. Example:
        // height 50, top -38, bottom 10 gives 25 + 19 - 5 = 39.
        val baseline = rect.centerY() - fontMetricsInt.top / 2 - fontMetricsInt.bottom / 2
        canvas.drawText(text, rect.centerX().toFloat(), baseline.toFloat(), paint)
        return bitmap
    }

    /**
     * 创建一个空的bitmap
     */
    fun createEmptyBitmap(): Bitmap {
        val bitmap = Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888)
        bitmap.eraseColor(Color.TRANSPARENT)
        return bitmap
    }
}
