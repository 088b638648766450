/*
 * Data binding adapters that map the layout attributes pageTitle, pageSubtitle and title onto
 * custom views, showing null text as empty.
 */
package app.ui.list

import androidx.databinding.BindingAdapter
import com.game.mail.extension.ViewExtensions
import com.game.mail.widget.TitleWithInputView
import com.game.mail.widget.ToolbarWithStatus

@BindingAdapter("pageTitle")
fun setPageTitle(view: ToolbarWithStatus, title: String?) {
    view.setTitle(title ?: "")
}

@BindingAdapter("pageSubtitle")
fun setPageSubtitle(view: ToolbarWithStatus, subtitle: String?) {
    // Nothing happens if the toolbar has no subtitle view. Otherwise the subtitle shows only when
    // non-empty: null or "" hides it, while "Inbox" shows it.
    val subTitleText = view.subTitleText
    if (subTitleText != null) {
        subTitleText.setText(subtitle)
        val visible: Boolean
        if (subtitle != null && subtitle.length > 0) {
            visible = true
        } else {
            visible = false
        }

        ViewExtensions.setVisible(subTitleText, visible)
    }
}

@BindingAdapter("title")
fun setTitleText(view: TitleWithInputView, text: String?) {
    view.setText(text ?: "")
}
