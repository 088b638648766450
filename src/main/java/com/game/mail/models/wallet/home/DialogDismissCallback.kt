package com.game.mail.models.wallet.home

import androidx.appcompat.app.AlertDialog
import com.game.mail.models.wallet.db.entity.WalletView
import com.game.mail.utils.PrefsHelper

/** The wallet picker's wallet row: closes the picker and makes that wallet the current one. */
class DialogDismissCallback(private val fragment: WalletHomeFragment) : (AlertDialog, WalletView) -> Unit {
    override fun invoke(dialog: AlertDialog, wallet: WalletView) {
        dialog.dismiss()
        PrefsHelper.AccountStorage.putLong("CURRENT_WALLET_ADDRESS", wallet.walletEntity.walletId)
        fragment.walletViewModel.initCurrentWallet()
    }
}
