/*
 * Reads all wallet views from the view model's DAO and emits that list once into the given
 * LiveData scope.
 */
package com.game.mail.models.wallet

import androidx.lifecycle.LiveDataScope
import com.game.mail.models.wallet.db.entity.WalletView

class AllWalletCollector(private val viewModel: WalletViewModel) {

    suspend fun collect(liveDataScope: LiveDataScope<List<WalletView>>) {
        viewModel.walletDao.getAllWalletViews().let {
            liveDataScope.emit(it)
        }
    }
}
