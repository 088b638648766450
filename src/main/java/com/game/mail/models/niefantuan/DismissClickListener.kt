/*
 * Closes the given dialog on any click; the type value is stored but onClick never reads it.
 */
package com.game.mail.models.niefantuan

import android.view.View
import androidx.appcompat.app.AlertDialog

/**
 * 点击关闭对话框的监听器
 * type 区分调用处，各处点击都关闭对话框
 */
class DismissClickListener(
    val dialog: AlertDialog,
    val type: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
    }
}
