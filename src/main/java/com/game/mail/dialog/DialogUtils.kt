package com.game.mail.dialog

import android.content.Context
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import model.ActionItem

/** The action dialog: a title over one row per action. Views are built in code. */
object DialogUtils {

    /** Shows the actions; a tap closes the dialog and hands the action's index to [listener]. */
    @JvmStatic
    fun showActionDialog(context: Context, title: String?, items: List<ActionItem>, listener: (Int) -> Unit): AlertDialog {
        val layout = LinearLayout(context)
        layout.orientation = LinearLayout.VERTICAL
        val dialog = AlertDialog.Builder(context).setTitle(title).setView(layout).create()
        items.forEachIndexed { index, item ->
            layout.addView(TextView(context).apply {
                text = item.text
                if (item.textColor != -1) setTextColor(item.textColor)
                gravity = Gravity.CENTER
                setPadding(0, 36, 0, 36)
                setOnClickListener {
                    dialog.dismiss()
                    listener(index)
                }
            })
        }
        dialog.show()
        return dialog
    }
}
