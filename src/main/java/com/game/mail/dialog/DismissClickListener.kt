/*
 * Closes the AlertDialog it was given on every click; both branches dismiss, so the type code does
 * not change the result.
 */
package com.game.mail.dialog

import android.view.View
import androidx.appcompat.app.AlertDialog

/**
 * 点击后关闭对话框
 */
class DismissClickListener(private val dialog: AlertDialog, private val type: Int) :
    View.OnClickListener {
    override fun onClick(v: View) {
        when (type) {
            1 -> dialog.dismiss()
            else -> {
                dialog.dismiss()
            }
        }
    }
}
