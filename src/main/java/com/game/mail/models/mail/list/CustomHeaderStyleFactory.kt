/*
 * Builds the swipe-menu style that MailAdapter applies to stored-mail rows before the delete
 * style: white label text from the current language strings, with an icon and text sized in dp
 * from the adapter's context.
 */
package com.game.mail.models.mail.list

import android.graphics.Color
import androidx.core.content.ContextCompat
import app.config.AppGlobals
import app.swipe.SwipeMenuStyle
import app.ui.dp2px
import app.ui.menuBackgroundColor
import com.game.mail.R

internal class CustomHeaderStyleFactory(
    private val adapter: MailAdapter,
) : Function0<SwipeMenuStyle> {
    override fun invoke(): SwipeMenuStyle {
        val builder = SwipeMenuStyle.Builder().apply {
            backgroundColor = adapter.context.menuBackgroundColor()
            contentColor = 0xFFFFFFFF.toInt()
            contentTextSize = adapter.context.dp2px(14)
            content = AppGlobals.language.customUserHeaderStr
            contentBgColor = Color.parseColor("#724FFF")
            // mutate() gives this style its own drawable state, so changing it does not affect
            // other users of the same resource.
            icon = ContextCompat.getDrawable(adapter.context, R.drawable.custom_header_icon)?.mutate()
            contentStyle = 2
            fullScroll = false
        }
        return SwipeMenuStyle(builder)
    }
}
