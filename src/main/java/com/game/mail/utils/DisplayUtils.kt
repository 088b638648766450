package com.game.mail.utils

/** Screen sizes and dp conversions for views sized in code. */
object DisplayUtils {

    @JvmStatic
    fun dpToPx(dp: Float): Int = ClipboardUtils.dp(dp)
}

/** This many dp in pixels, for sizes set in code (a corner radius …). */
fun Float.dpToPx(): Float = DisplayUtils.dpToPx(this).toFloat()
