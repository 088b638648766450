/*
 * Hides a contract balance by clearing its show flag and saving it, then refreshes the wallet view
 * or reports failure.
 */
package com.game.mail.models.wallet

import com.game.mail.models.wallet.db.entity.ContractBalanceEntity
import app.config.AppGlobals

internal suspend fun WalletViewModel.hideContract(contractBalanceEntity: ContractBalanceEntity) {
    contractBalanceEntity.show = false
    // A zero update count means no row changed, so a toast is shown instead.
    if (walletDao.updateContractBalance(contractBalanceEntity) > 0) {
        fetchWalletView()
    } else {
        toastMessage.postValue(AppGlobals.language.operatingFailStr)
    }
}
