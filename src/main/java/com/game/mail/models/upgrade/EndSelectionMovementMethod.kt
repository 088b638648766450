/*
 * Link movement method that moves the cursor to the end of the text on initialization, and again
 * on taking focus when the direction has none of the 0x82 bits set or the widget has no layout
 * yet.
 */
package com.game.mail.models.upgrade

import android.text.Selection
import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.widget.TextView

class EndSelectionMovementMethod : LinkMovementMethod() {
    override fun onTakeFocus(widget: TextView, text: Spannable, dir: Int) {
        if (dir and 0x82 == 0 || widget.layout == null) {
            Selection.setSelection(text, text.length)
        }
    }

    override fun canSelectArbitrarily() = true

    override fun initialize(widget: TextView, text: Spannable) {
        Selection.setSelection(text, text.length)
    }
}
