package com.game.mail.extension

import android.view.View
import android.widget.ImageView
import com.game.mail.utils.UiUtils

/** The show/hide helper for Java callers; the same rule as View.setVisibleOrGone. */
object ViewExtensions {
    @JvmStatic
    fun setVisible(view: View, visible: Boolean) = view.setVisibleOrGone(visible)
}

/** Gives a status-bar spacer view the height of the status bar. */
fun View.fitStatusBarHeight() {
    val params = layoutParams ?: return
    params.height = UiUtils.getStatusBarHeight()
    layoutParams = params
}

/** Shows a two-state icon as on (selected) or off. */
fun ImageView.setToggleState(on: Boolean) {
    isSelected = on
}
