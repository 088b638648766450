/*
 * Closes the dialog, then copies the fragment's url through ClipboardUtils without checking
 * whether the copy succeeded.
 */
package com.game.mail.models.wallet.browser

import androidx.appcompat.app.AlertDialog
import com.game.mail.utils.ClipboardUtils

class CopyAddressAction(
    private val dialog: AlertDialog,
    private val fragment: WalletWeb3BrowserFragment,
) : () -> Unit {

    override fun invoke() {
        this.dialog.dismiss()
        ClipboardUtils.copyText(this.fragment.requireContext(), this.fragment.url)
    }

}
