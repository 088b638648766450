/*
 * Saves, through the DAO, whether this wallet's balance is shown, keyed by its walletId.
 */
package com.game.mail.models.wallet

import com.game.mail.models.wallet.db.entity.WalletEntity

suspend fun WalletViewModel.updateWalletShowBalance(walletEntity: WalletEntity, show: Boolean) {
    walletDao.updateShowBalance(walletEntity.walletId, show)
}
