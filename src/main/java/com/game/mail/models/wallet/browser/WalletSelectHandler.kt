/*
 * Closes the wallet picker and saves the chosen wallet's walletId under the CURRENT_WALLET_ADDRESS
 * key. Only after that save does it call initCurrentWallet on the fragment's view model.
 */
package com.game.mail.models.wallet.browser

import androidx.appcompat.app.AlertDialog
import com.game.mail.models.wallet.db.entity.WalletView
import com.game.mail.utils.PrefsHelper

class WalletSelectHandler(
    private val fragment: WalletWeb3BrowserFragment,
) : Function2<AlertDialog, WalletView, Unit> {

    override fun invoke(dialog: AlertDialog, wallet: WalletView) {
        dialog.dismiss()
        PrefsHelper.AccountStorage.putLong("CURRENT_WALLET_ADDRESS", wallet.walletEntity.walletId)
        this.fragment.walletViewModel.initCurrentWallet()
    }
}
