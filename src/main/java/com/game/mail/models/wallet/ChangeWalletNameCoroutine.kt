/*
 * Renames the current wallet in the database and emits whether the update affected any row. The
 * in-memory entity is updated only when it did.
 */
package com.game.mail.models.wallet

import androidx.lifecycle.LiveDataScope

class ChangeWalletNameCoroutine(private val viewModel: WalletViewModel, private val newName: String) {

    suspend operator fun invoke(
        walletNameData: LiveDataScope<Boolean>
    ) {
        val currentWallet = viewModel.currentWallet.value
        // Emits false when neither the cached wallet nor a fetch yields a wallet entity.
        val walletEntity = (currentWallet ?: viewModel.fetchWalletView())?.walletEntity ?: run {
            walletNameData.emit(false)
            return
        }
        val modified = viewModel.walletDao.updateWalletName(walletEntity.walletId, newName) > 0
        if (modified) {
            walletEntity.name = newName
        }
        walletNameData.emit(modified)
    }
}
