/*
 * Dismisses the dialog on click, and the dialog is dismissed the same way whatever the type.
 */
package com.game.mail.dialog

import android.view.View
import androidx.appcompat.app.AlertDialog

class DialogDismissClickListener(
    val dialog: AlertDialog,
    val type: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (type) {
            0 -> dialog.dismiss()
            else -> dialog.dismiss()
        }
    }
}
