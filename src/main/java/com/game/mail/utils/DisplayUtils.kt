package com.game.mail.utils

import com.game.mail.App

/** Screen sizes and dp conversions for views sized in code. */
object DisplayUtils {

    @JvmStatic
    fun dpToPx(dp: Float): Int = (dp * App.context.resources.displayMetrics.density + 0.5f).toInt()
}
