package com.game.mail.widget

import android.content.Context
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.config.AppGlobals
import captcha.CaptchaTickets

/**
 * Stand-in for the captcha check before a phone code is sent: a slider that is dragged to its end.
 * Made, it shows at once; when the slider reaches the end it closes and hands the callback what the
 * captcha stand-in (captcha.CaptchaTickets) has from the backend: a ticket and randstr with error code 0,
 * or empty ones with the error.
 */
class ConfirmWidget(context: Context, callback: (String, String, Int, String) -> Unit) {
    init {
        val layout = LinearLayout(context)
        layout.orientation = LinearLayout.VERTICAL
        layout.setPadding(48, 48, 48, 24)
        val slider = SeekBar(context)
        slider.max = 100
        layout.addView(TextView(context).apply { text = "→ " + AppGlobals.language.certainStr })
        layout.addView(slider)
        val dialog = AlertDialog.Builder(context).setView(layout).setCancelable(false).create()
        slider.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                if (progress == seekBar.max && dialog.isShowing) {
                    dialog.dismiss()
                    CaptchaTickets.request(callback)
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}

            // Let go before the end, the slider goes back to the start.
            override fun onStopTrackingTouch(seekBar: SeekBar) {
                if (seekBar.progress < seekBar.max) seekBar.progress = 0
            }
        })
        dialog.show()
    }
}
