/*
 * Marks the current wallet's mnemonic as backed up and emits whether that now holds; a missing
 * wallet, or one already marked, emits true without writing.
 */
package com.game.mail.models.wallet

import androidx.lifecycle.LiveDataScope

internal suspend fun LiveDataScope<Boolean>.rememberMnemonics(viewModel: WalletViewModel) {
    val walletView = viewModel.currentWallet.value
    val walletEntity = walletView?.walletEntity
    if (walletEntity == null || walletEntity.backupMnemonic) {
        emit(true)
        return
    }
    val selectRow =
        viewModel.walletDao.updateBackupMnemonic(address = walletEntity.address, backupMnemonic = true)
    val ret = selectRow > 0
    if (ret) {
        // The in-memory entity changes only after the row update succeeds, so it stays in step
        // with the database.
        walletEntity.backupMnemonic = true
    }
    emit(ret)
}
