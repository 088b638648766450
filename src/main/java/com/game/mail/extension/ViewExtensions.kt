/*
 * Visibility helpers for View that assign only when the state really changes, plus an
 * unconditional toggle and a deferred bring-to-front.
 */
package com.game.mail.extension

import android.view.View

fun View.setVisibleOrGone(visible: Boolean) {
    visibility = if (visible) {
        // return leaves the whole function, so an INVISIBLE view passed false stays INVISIBLE
        // rather than becoming GONE.
        if (visibility != View.VISIBLE) View.VISIBLE else return
    } else {
        if (visibility == View.VISIBLE) View.GONE else return
    }
}

fun View.setVisibleOrInvisible(visible: Boolean) {
    visibility = if (visible) {
        if (visibility != View.VISIBLE) View.VISIBLE else return
    } else {
        if (visibility == View.VISIBLE) View.INVISIBLE else return
    }
}

/** Collapses the view when it was [expanded], else shows it. */
fun View.toggleExpand(expanded: Boolean) {
    visibility = if (expanded) View.GONE else View.VISIBLE
}

fun View.postToView() {
    // The parent is read when the posted runnable runs, not at call time.
    post {
        // 将View本身移到最后
        parent.bringChildToFront(this)
    }
}
