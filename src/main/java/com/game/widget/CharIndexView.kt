package com.game.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

/** A column of the letters A to Z; touching or dragging along it reports the letter under the finger. */
class CharIndexView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    interface OnCharIndexChangedListener {
        fun onCharChanged(c: Char)
        fun onIndexReleased()
    }

    private val chars = ('A'..'Z').toList()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textAlign = Paint.Align.CENTER
        color = Color.parseColor("#4E4DFF")
        textSize = 11 * resources.displayMetrics.scaledDensity
    }
    private var current = -1
    private var listener: OnCharIndexChangedListener? = null

    fun setOnCharIndexChangedListener(listener: OnCharIndexChangedListener?) {
        this.listener = listener
    }

    override fun onDraw(canvas: Canvas) {
        val cell = height.toFloat() / chars.size
        chars.forEachIndexed { i, c ->
            canvas.drawText(c.toString(), width / 2f, cell * i + (cell + paint.textSize) / 2f, paint)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                val index = (event.y / height * chars.size).toInt().coerceIn(0, chars.size - 1)
                // Reported once per letter, not for every move inside it.
                if (index != current) {
                    current = index
                    listener?.onCharChanged(chars[index])
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                current = -1
                listener?.onIndexReleased()
            }
        }
        return true
    }
}
