package com.game.mail.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.SeekBar

/** A SeekBar that tells its [listener] each step the user moves it to. */
class ASeekBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : SeekBar(context, attrs) {

    /** Told the new step of every change made by the user. */
    interface SeekBarChangeListener {
        fun SeekBarChange(progress: Int)
    }

    var listener: SeekBarChangeListener? = null

    init {
        setOnSeekBarChangeListener(object : OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                if (fromUser) listener?.SeekBarChange(progress)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}

            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
    }
}
