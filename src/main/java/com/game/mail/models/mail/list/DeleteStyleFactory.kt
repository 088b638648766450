/*
 * Builds the delete swipe-menu style that MailAdapter applies to every mail row, with white text,
 * an icon and a label from the current language strings.
 */
package com.game.mail.models.mail.list

import android.graphics.Color
import androidx.core.content.ContextCompat
import app.config.AppGlobals
import app.swipe.SwipeMenuStyle
import app.ui.dp2px
import app.ui.menuBackgroundColor
import com.game.mail.R

internal class DeleteStyleFactory(
    private val adapter: MailAdapter,
) : Function0<SwipeMenuStyle> {
    override fun invoke(): SwipeMenuStyle {
        val builder = SwipeMenuStyle.Builder().apply {
            backgroundColor = adapter.context.menuBackgroundColor()
            contentColor = 0xFFFFFFFF.toInt()
            contentTextSize = adapter.context.dp2px(14)
            content = AppGlobals.language.deleteStr
            contentBgColor = Color.parseColor("#FF3126")
            icon = ContextCompat.getDrawable(adapter.context, R.drawable.delete_icon)?.mutate()
            contentStyle = 2
            fullScroll = false
            // Reading headerStyle here triggers its lazy construction first, so both menus on a
            // row share one minimum height.
            minHeight = adapter.headerStyle.minHeight
        }
        return SwipeMenuStyle(builder)
    }
}
