package com.game.mail.models.niefantuan

import android.os.SystemClock
import android.view.View

/** Runs [click] at most once every [time] seconds; taps in between are dropped. */
class ClickListenerWrapper(val time: Int, val click: (View) -> Unit) : View.OnClickListener {
    private var lastClickTime = 0L

    override fun onClick(v: View) {
        val now = SystemClock.elapsedRealtime()
        if (lastClickTime == 0L || now - lastClickTime >= time * 1000L) {
            lastClickTime = now
            click(v)
        }
    }
}
