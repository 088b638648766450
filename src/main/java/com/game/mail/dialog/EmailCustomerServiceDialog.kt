/*
 * Shows the given text with one button. The button copies that text, toasts success or failure by
 * copyText's result, and closes the dialog.
 */
package com.game.mail.dialog

import android.content.Context
import androidx.appcompat.app.AlertDialog
import app.config.AppGlobals
import com.game.mail.utils.ClipboardUtils
import com.game.mail.utils.UiUtils

/**
 * Shows how to reach customer service by mail ([content]); its button copies the text.
 */
class EmailCustomerServiceDialog(private val context: Context, private val content: String) {
    fun show() {
        // Builds a new dialog on each call, so each show() opens another one.
        AlertDialog.Builder(context)
            .setMessage(content)
            .setPositiveButton(AppGlobals.language.copyStr) { dialog, _ ->
                UiUtils.showToast(
                    if (ClipboardUtils.copyText(context, content)) AppGlobals.language.copySuccessStr
                    else AppGlobals.language.copyFailureStr
                )
                dialog.dismiss()
            }
            .show()
    }
}
