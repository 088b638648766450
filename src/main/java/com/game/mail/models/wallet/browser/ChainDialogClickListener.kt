/*
 * On a click, asks the owning browser fragment to show its password dialog over the given dialog.
 * The sign callback is handed over wrapped in BooleanCallbackWrapper.
 */
package com.game.mail.models.wallet.browser

import android.view.View
import androidx.appcompat.app.AlertDialog

internal class ChainDialogClickListener(
    private val owner: WalletWeb3BrowserFragment,
    private val dialog: AlertDialog,
    private val callback: SignConfirmCallback
) : View.OnClickListener {
    override fun onClick(v: View?) {
        owner.showPasswordDialog(dialog, BooleanCallbackWrapper(callback))
    }
}
