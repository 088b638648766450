package com.game.mail.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.ViewGroup
import android.widget.PopupWindow
import com.game.mail.utils.ClipboardUtils

/** Builds the text-zoom popup of the mail detail: a seek bar of four steps, starting at [index]. */
object PopupWindowFactory {
    @JvmStatic
    fun getInstance(context: Context, index: Int, listener: ASeekBar.SeekBarChangeListener): PopupWindow {
        val seekBar = ASeekBar(context)
        seekBar.max = 3
        seekBar.progress = index
        seekBar.listener = listener
        val padding = ClipboardUtils.dp(12f)
        seekBar.setPadding(padding, padding, padding, padding)
        seekBar.setBackgroundColor(Color.WHITE)
        val popup = PopupWindow(seekBar, ClipboardUtils.dp(200f), ViewGroup.LayoutParams.WRAP_CONTENT, true)
        popup.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        popup.isOutsideTouchable = true
        return popup
    }
}
