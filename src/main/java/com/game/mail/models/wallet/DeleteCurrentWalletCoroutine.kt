/*
 * Deletes the current wallet inside a LiveData builder. When there is no wallet to delete it emits
 * true; otherwise it emits whether the database removed a row.
 */
package com.game.mail.models.wallet

import androidx.lifecycle.LiveDataScope
import com.game.mail.utils.PrefsHelper
import java.io.File

suspend fun LiveDataScope<Boolean>.deleteCurrentWallet(viewModel: WalletViewModel) {
    val walletView = viewModel.currentWallet.value ?: viewModel.fetchWalletView()
    if (walletView == null) {
        emit(true)
        return
    }

    with(viewModel) {
        val wallet = walletView.walletEntity
        // Only a positive row count drops the keystore file and moves the stored current id to the
        // first remaining wallet, or to 0 when none remain.
        val id = walletDao.deleteWallet(wallet.walletId) > 0
        if (id) {
            File(wallet.keystorePath).deleteOnExit()
            val newCurrentWallet = walletDao.getFirstWalletView()
            PrefsHelper.AccountStorage.putLong(
                "CURRENT_WALLET_ADDRESS", newCurrentWallet?.walletEntity?.walletId ?: 0L
            )
        }
        emit(id)
    }
}
