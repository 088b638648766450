/*
 * Dismisses the dialog and reloads the current page in the fragment's WebView.
 */
package com.game.mail.models.wallet.browser

import androidx.appcompat.app.AlertDialog

internal class ReloadPageAction(private val dialog: AlertDialog, private val fragment: WalletWeb3BrowserFragment) : () -> Unit {
    override fun invoke() {
        dialog.dismiss()
        fragment.webView.reload()
    }
}
