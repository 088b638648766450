/*
 * Resolves the current wallet from the id stored under the preference key, falling back to -1 when
 * no id is stored. A wallet found by that id is posted and returned; otherwise the first stored
 * wallet is chosen, and its id is saved for next time.
 */
package com.game.mail.models.wallet

import com.game.mail.models.wallet.db.entity.WalletView
import com.game.mail.utils.PrefsHelper

suspend fun WalletViewModel.updateCurrentWallet(): WalletView? {
    val walletId = PrefsHelper.getLong("CURRENT_WALLET_ADDRESS", -1L)
    val currentWallet = walletDao.getWalletViewById(walletId)

    if (currentWallet != null) {
        currentWalletView.postValue(currentWallet)
        return currentWallet
    }

    val wallets = walletDao.getAllWalletViews()
    // With no wallets left, the stale id is dropped, observers get null and loadingStateWallet
    // becomes true.
    if (wallets.isEmpty()) {
        PrefsHelper.remove("CURRENT_WALLET_ADDRESS")
        currentWalletView.postValue(null)
        loadingStateWallet.postValue(true)
        return null
    }

    // Fall back to the first stored wallet and remember it as the current one
    val selectedWallet = wallets.first()
    PrefsHelper.put("CURRENT_WALLET_ADDRESS", selectedWallet.walletEntity.walletId)
    currentWalletView.postValue(selectedWallet)
    return selectedWallet
}
