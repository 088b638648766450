/*
 * Sets whether a contract is shown for the current wallet. It updates the stored balance row for
 * that wallet and contract, or inserts one if none exists. On success it refreshes the wallet
 * view; otherwise it posts a failure toast.
 */
package com.game.mail.models.wallet

import app.config.AppGlobals
import com.game.mail.models.wallet.db.entity.ContractBalanceEntity
import com.game.mail.models.wallet.db.entity.WalletContractEntity

class ChangeContractEntityCoroutine(
    private val viewModel: WalletViewModel,
    private val walletContractEntity: WalletContractEntity,
    private val show: Boolean
) {

    suspend operator fun invoke() {
        val currentWallet = viewModel.currentWallet.value
        // Uses the cached wallet first, then a fresh fetch. If neither yields a wallet, it returns
        // without writing to the database or reporting anything.
        val presentWalletView = currentWallet ?: viewModel.fetchWalletView() ?: return
        // An existing row is updated and counts as changed only if at least one row was affected.
        // With no row, a new entity is inserted and its result must be greater than zero.
        val changed: Boolean = viewModel.walletDao.getContractBalance(presentWalletView.walletEntity.walletId, walletContractEntity.contractId)?.let {
            it.show = show
            viewModel.walletDao.updateContractBalance(it) > 0
        } ?: (viewModel.walletDao.insertContractBalance(ContractBalanceEntity().apply {
            walletId = presentWalletView.walletEntity.walletId
            contractId = walletContractEntity.contractId
            this.show = this@ChangeContractEntityCoroutine.show
        }) > 0)
        if (changed) {
            viewModel.fetchWalletView()
        } else {
            viewModel.toastMessage.postValue(AppGlobals.language.operatingFailStr)
        }
    }
}
