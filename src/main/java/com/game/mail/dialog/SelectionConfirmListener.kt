/*
 * Hands the list and dialog given at construction to a two-argument callback on each click; the
 * listener itself never dismisses the dialog.
 */
package com.game.mail.dialog

import android.view.View
import androidx.appcompat.app.AlertDialog
import callback.TwoArgCallback

class SelectionConfirmListener(
    private val listener: TwoArgCallback<List<*>, AlertDialog>,
    private val list: List<*>,
    private val dialog: AlertDialog
) : View.OnClickListener {
    override fun onClick(v: View) {
        listener.invoke(list, dialog)
    }
}
