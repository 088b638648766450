/*
 * Closes the dialog, then opens the system share chooser with the fragment's url as the text extra
 * of a plain-text SEND intent. startActivity goes through the fragment, so the fragment has to be
 * attached.
 */
package com.game.mail.models.wallet.browser

import android.content.Intent
import androidx.appcompat.app.AlertDialog

class ShareTextAction(
    private val dialog: AlertDialog,
    private val fragment: WalletWeb3BrowserFragment,
) : () -> Unit {

    override fun invoke() {
        this.dialog.dismiss()
        val share = Intent()
        share.action = "android.intent.action.SEND"
        share.putExtra("android.intent.extra.TEXT", this.fragment.url)
        share.type = "text/plain"
        val chooser = Intent.createChooser(share, "")
        this.fragment.startActivity(chooser)
    }
}
