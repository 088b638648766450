package com.game.mail.models.wallet.browser

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer

internal class LoadWalletDataAction(private val dialog: AlertDialog, private val fragment: WalletWeb3BrowserFragment) : () -> Unit {
    override fun invoke() {
        // Dismisses first. The observer is tied to the view lifecycle, so it stops when the view
        // is destroyed.
        dialog.dismiss()
        fragment.walletViewModel
            .loadChainList()
            .observe(fragment.viewLifecycleOwner, Observer(ChainDialogUpdater(fragment)))
    }
}
