package app.ui

import android.content.Context
import android.graphics.Color

/** [dp] in pixels of this context's display. */
fun Context.dp2px(dp: Int): Int = (dp * resources.displayMetrics.density + 0.5f).toInt()

/** The background behind a list row's swipe menu. */
fun Context.menuBackgroundColor(): Int = Color.parseColor("#F2F2F2")
