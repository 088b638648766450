package com.game.mail.utils

/** Screen sizes and dp conversions for views sized in code. */
object DisplayUtils {

    @JvmStatic
    fun dpToPx(dp: Float): Int = ClipboardUtils.dp(dp)
}

/** This many dp in pixels, for sizes set in code (a corner radius …). */
fun Float.dpToPx(): Float = DisplayUtils.dpToPx(this).toFloat()

/** This many dp in whole pixels, for view and image sizes set in code. */
val Float.dp: Int get() = DisplayUtils.dpToPx(this)

/** This many sp in pixels, for text sizes set on a Paint. */
fun android.content.Context.spToPx(sp: Float): Float =
    android.util.TypedValue.applyDimension(android.util.TypedValue.COMPLEX_UNIT_SP, sp, resources.displayMetrics)

/** A left-to-right gradient over a text [width] wide and [height] high, for gradient-coloured text. */
fun createTextShader(width: Float, height: Int): android.graphics.Shader = android.graphics.LinearGradient(
    0f, 0f, width, 0f,
    intArrayOf(android.graphics.Color.parseColor("#4E4DFF"), android.graphics.Color.parseColor("#A04DFF")),
    null, android.graphics.Shader.TileMode.CLAMP,
)
