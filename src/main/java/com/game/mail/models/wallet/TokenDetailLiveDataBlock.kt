/*
 * Loads a token's contract view by contractBalanceId, then the wallet that owns it, and emits both
 * as a pair.
 */
package com.game.mail.models.wallet

import androidx.lifecycle.LiveDataScope
import com.game.mail.models.wallet.db.entity.WalletContractView
import com.game.mail.models.wallet.db.entity.WalletView

internal suspend fun LiveDataScope<Pair<WalletView?, WalletContractView?>>.loadTokenDetail(viewModel: WalletViewModel, contractBalanceId: Long) {
    val contractView = viewModel.walletDao.getWalletContractView(contractBalanceId)
    if (contractView == null) {
        // An unknown contractBalanceId emits a pair of two nulls.
        emit(null to null)
    } else {
        val walletId = contractView.contractBalanceEntity.walletId
        val walletView = viewModel.walletDao.getWalletViewById(walletId)
        if (null != walletView) {
            emit(walletView to contractView)
        } else {
            // The contract is still emitted without its wallet, so observers must check each side
            // of the pair.
            emit(null to contractView)
        }
    }
}
