/*
 * Closes the dialog, copies the fragment's url, and shows a localized success or failure toast
 * based on the Boolean returned by copyText. requireContext throws if the fragment is detached.
 */
package com.game.mail.models.wallet.browser

import androidx.appcompat.app.AlertDialog
import app.config.AppGlobals
import com.game.mail.utils.ClipboardUtils
import com.game.mail.utils.UiUtils

class CopyTextAction(
    private val dialog: AlertDialog,
    private val fragment: WalletWeb3BrowserFragment,
) : () -> Unit {

    override fun invoke() {
        this.dialog.dismiss()
        if (ClipboardUtils.copyText(this.fragment.requireContext(), this.fragment.url)) {
            UiUtils.showToast(AppGlobals.language.copySuccessStr)
        } else {
            UiUtils.showToast(AppGlobals.language.copyFailureStr)
        }
    }

}
