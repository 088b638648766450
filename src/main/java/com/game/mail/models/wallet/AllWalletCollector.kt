package com.game.mail.models.wallet

import androidx.lifecycle.LiveDataScope

class AllWalletCollector(private val viewModel: WalletViewModel) {

    suspend fun collect(liveDataScope: LiveDataScope<Any?>) {
        // Every wallet view is emitted as one list, which is empty when none exists.
        viewModel.walletDao.getAllWalletViews().let {
            liveDataScope.emit(it)
        }
    }
}
