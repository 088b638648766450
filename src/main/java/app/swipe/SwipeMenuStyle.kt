package app.swipe

import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** The look of one swipe-menu button of a mail row: its colours, text, icon and size. */
class SwipeMenuStyle(builder: Builder) {
    val backgroundColor = builder.backgroundColor
    val contentColor = builder.contentColor
    val contentTextSize = builder.contentTextSize
    val content = builder.content
    val contentBgColor = builder.contentBgColor
    val icon = builder.icon
    /** 0 text only, 1 icon only, 2 icon above the text */
    val contentStyle = builder.contentStyle
    val fullScroll = builder.fullScroll
    val minHeight = builder.minHeight

    class Builder {
        var backgroundColor = 0
        var contentColor = 0
        var contentTextSize = 0
        var content: String? = null
        var contentBgColor = 0
        var icon: Drawable? = null
        var contentStyle = 0
        var fullScroll = false
        var minHeight = 0
    }
}

/** A mail row that carries the swipe-menu buttons it offers. */
class MailViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val styles = arrayListOf<SwipeMenuStyle>()

    fun applyStyle(style: SwipeMenuStyle) {
        styles.add(style)
    }
}
