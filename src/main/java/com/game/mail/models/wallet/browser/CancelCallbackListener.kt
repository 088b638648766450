/*
 * Reports a cancelled dialog to the sign confirmation callback as a false answer.
 */
package com.game.mail.models.wallet.browser

import android.content.DialogInterface

internal class CancelCallbackListener(private val callback: SignConfirmCallback) :
    DialogInterface.OnCancelListener {
    override fun onCancel(dialog: DialogInterface?) {
        callback.invoke(false)
    }
}
