package com.game.mail.models.mail.detail

import android.animation.Animator
import com.game.mail.widget.ASeekBar
import android.animation.AnimatorListenerAdapter

// Shared listener: the owner is the detail fragment for seek bar changes, or an Animator to restart.
class ZoomSeekListener(private val owner: Any) : AnimatorListenerAdapter(), ASeekBar.SeekBarChangeListener {

    override fun SeekBarChange(progress: Int) {
        // Maps the seek bar step to a text zoom percentage.
        (owner as MailDetailFragment).binding.webView.settings.textZoom =
            when (progress) {
                // Steps 0 to 3 give 90, 100, 110 and 120 percent; any other step falls back to
                // 100.
                0 -> 90
                1 -> 100
                2 -> 110
                3 -> 120
                else -> 100
            }
    }

    /**
     * Only valid when the owner is an Animator; restarting it on end repeats the animation.
     */
    override fun onAnimationEnd(animation: Animator) {
        (owner as Animator).start()
    }
}
