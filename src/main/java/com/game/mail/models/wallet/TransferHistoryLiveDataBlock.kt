package com.game.mail.models.wallet

import androidx.lifecycle.LiveDataScope

internal suspend fun LiveDataScope<List<TransferHistoryView>>.loadTransferHistory(viewModel: WalletViewModel) {
    // Emits the result of getRecentTransfers(10) once; the block never emits again.
    emit(viewModel.walletDao.getRecentTransfers(10))
}
