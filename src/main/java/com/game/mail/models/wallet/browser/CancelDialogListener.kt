/*
 * Turns the user cancelling a dialog into an error reply to the page through Web3JsBridge, with
 * the cancel text and chainId as the id.
 */
package com.game.mail.models.wallet.browser

import android.content.DialogInterface
import app.config.AppGlobals

class CancelDialogListener(
    private val fragment: WalletWeb3BrowserFragment,
    private val chainId: Long
) : DialogInterface.OnCancelListener {
    override fun onCancel(di: DialogInterface?) {
        Web3JsBridge.sendError(
            webView = fragment.webView,
            errorMsg = AppGlobals.language.cancelStr,
            id = chainId
        )
    }
}
