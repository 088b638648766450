/*
 * Draws a filled colour dot centred in the padded area, plus a ring around it while checked,
 * acting as a Checkable swatch. Colour, state, ring width and the dot-to-ring gap come from styled
 * attributes. setColor and setChecked redraw only when the value changes. The size kept from
 * onFinishInflate and onSizeChanged feeds onDraw.
 */
package com.game.mail.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.widget.Checkable
import androidx.annotation.ColorInt
import com.game.mail.R
import com.game.mail.utils.ClipboardUtils
import kotlin.math.min

class CheckColorView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : View(context, attrs, defStyle), Checkable {
    private val paint by lazy { Paint(Paint.ANTI_ALIAS_FLAG) }
    private var viewWidth = 0
    private var viewHeight = 0
    private var color = Color.WHITE
    private var checked = false
    private val strokeWidth: Int
    private val ringGap: Int

    init {
        // Attributes are read by index; ring width and gap default to 1.5dp each.
        val ta = context.obtainStyledAttributes(attrs, R.styleable.CheckColorView)
        color = ta.getColor(3, Color.WHITE)
        checked = ta.getBoolean(2, false)
        strokeWidth = ta.getDimensionPixelOffset(1, ClipboardUtils.dp(1.5f))
        ringGap = ta.getDimensionPixelOffset(0, ClipboardUtils.dp(1.5f))
        ta.recycle()
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        val w = viewWidth - paddingStart - paddingEnd
        val h = viewHeight - paddingTop - paddingBottom
        // The radius comes from the shorter side, e.g. a 40x30 content area gives 15.
        val radius = min(w, h).toFloat() / 2

        paint.color = color
        paint.style = Paint.Style.FILL
        var shadowsSize = strokeWidth
        // The dot is shrunk by the ring width plus the gap so it stays inside the ring: with
        // radius 15 and both at 4px it gets radius 7.
        canvas?.drawCircle(paddingLeft + w / 2F, paddingTop + h / 2F, radius - shadowsSize - ringGap, paint)

        if (checked) {
            paint.strokeWidth = shadowsSize.toFloat()
            paint.style = Paint.Style.STROKE
            // A stroke is centred on its radius, so half the width is taken off to keep the ring
            // in bounds: 15 - 4/2 gives 13.
            canvas?.drawCircle(paddingLeft + w / 2F, paddingTop + h / 2F, radius - shadowsSize / 2, paint)
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        viewWidth = measuredWidth
        viewHeight = measuredHeight
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        viewWidth = w
        viewHeight = h
    }

    fun setColor(@ColorInt color: Int) {
        if (this.color != color) {
            this.color = color
            invalidate()
        }
    }

    override fun toggle() {
        isChecked = !isChecked
    }

    override fun isChecked(): Boolean {
        return checked
    }

    override fun setChecked(checked: Boolean) {
        if (this.checked != checked) {
            this.checked = checked
            invalidate()
        }
    }

}
