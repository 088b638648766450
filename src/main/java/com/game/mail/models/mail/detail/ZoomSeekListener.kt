package com.game.mail.models.mail.detail

import android.animation.Animator
import com.game.mail.widget.ASeekBar
import com.google.android.material.animation.AnimatableView

// Shared listener: the owner is the detail fragment for seek bar changes, or an Animator to restart.
class ZoomSeekListener(private val owner: Any) : ASeekBar.SeekBarChangeListener, AnimatableView.Listener {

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
    override fun onAnimationEnd() {
        (owner as Animator).start()
    }
}
