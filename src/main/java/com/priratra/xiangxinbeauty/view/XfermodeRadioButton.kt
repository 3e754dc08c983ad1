/*
 * Radio button that draws its own centered label with a Paint whose color and transfer mode follow
 * the checked state. The label text and size come from the xfermode_radio_btn attributes, and the
 * size defaults to 12sp. The usual button graphic is replaced by an empty StateListDrawable.
 * onMeasure works out the label width and baseline, onDraw paints the label after the normal
 * drawing, and setChecked switches the paint between XOR with white and SRC_ATOP with a dark
 * color.
 */
package com.priratra.xiangxinbeauty.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.drawable.StateListDrawable
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatRadioButton
import com.priratra.her.xiangxinbeauty.R

class XfermodeRadioButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.radioButtonStyle
) : AppCompatRadioButton(context, attrs, defStyleAttr) {
    private val paint: Paint
    private val uncheckedColor = Color.argb(255, 255, 255, 255)
    /**
     * Dark color at alpha 153 of 255, so it is partly transparent when checked.
     */
    private val checkedColor = Color.argb(153, 5, 15, 20)
    private var textWidth: Int = 0
    private var textY: Int = 0
    private val text: String?
    private val textSize: Int

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.xfermode_radio_btn, defStyleAttr, 0)
        text = typedArray.getString(R.styleable.xfermode_radio_btn_text_xfermode)
        textSize = typedArray.getDimensionPixelSize(
            R.styleable.xfermode_radio_btn_text_size_xfermode, TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP, 12f, context.resources.displayMetrics
            ).toInt()
        )
        typedArray.recycle()
        paint = Paint()
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.XOR)
        paint.color = uncheckedColor
        paint.textSize = textSize.toFloat()
        paint.isAntiAlias = true
        val drawable = StateListDrawable()
        // An empty StateListDrawable has no states to draw, so no radio circle appears and only
        // the custom label shows.
        buttonDrawable = drawable
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The label's left edge is half the spare width, which centers it; text must be set in the
        // attributes because it is asserted non-null here.
        canvas.drawText(text!!, ((measuredWidth - textWidth) / 2).toFloat(), textY.toFloat(), paint)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        textWidth = paint.measureText(text).toInt()
        // Subtracting the top and bottom font metrics centers the glyphs vertically; for example,
        // height 100, top -30 and bottom 8 give (100 + 30 - 8) / 2 = 61.
        textY = ((measuredHeight - paint.fontMetrics.top - paint.fontMetrics.bottom) / 2).toInt()
        setMeasuredDimension(measuredWidth, measuredHeight)
    }

    override fun setChecked(checked: Boolean) {
        super.setChecked(checked)
        // The super constructor calls setChecked before the paint is created
        if (paint != null) {
            paint.color = if (checked) checkedColor else uncheckedColor
            // SRC_ATOP paints the dark color only over pixels that are already drawn, while XOR is
            // used when unchecked.
            paint.xfermode = PorterDuffXfermode(if (checked) PorterDuff.Mode.SRC_ATOP else PorterDuff.Mode.XOR)
        }
    }
}
