package com.game.mail.utils

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

/**
 * A link in a text: drawn in [color] without underline, a tap goes to [listener].
 */
class ColorClickSpan(private val color: Int, private val listener: View.OnClickListener) : ClickableSpan() {
    override fun onClick(widget: View) {
        listener.onClick(widget)
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.color = color
        ds.isUnderlineText = false
    }
}
