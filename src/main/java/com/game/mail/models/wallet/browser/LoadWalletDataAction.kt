/*
 * Dismisses the dialog, then loads the chain list and observes it for the fragment's view
 * lifetime, passing each emission to ChainDialogUpdater.
 */
package com.game.mail.models.wallet.browser

import androidx.appcompat.app.AlertDialog
import com.game.mail.models.wallet.home.WalletHomeFragment

internal class LoadWalletDataAction(private val dialog: AlertDialog, private val fragment: WalletWeb3BrowserFragment) : () -> Unit {
    override fun invoke() {
        dialog.dismiss()
        fragment.walletViewModel
            .loadChainList()
            .observe(fragment.viewLifecycleOwner, WalletHomeFragment.FunctionObserver(ChainDialogUpdater(fragment)))
    }
}
