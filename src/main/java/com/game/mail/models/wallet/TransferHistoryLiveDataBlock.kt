package com.game.mail.models.wallet

import androidx.lifecycle.LiveDataScope
import com.game.mail.models.wallet.db.entity.TransferHistoryEntity

/**
 * Emits once the list walletDao.getRecentTransfers returns for a limit of 10.
 */
internal suspend fun LiveDataScope<List<TransferHistoryEntity>>.loadTransferHistory(viewModel: WalletViewModel) {
    emit(viewModel.walletDao.getRecentTransfers(10))
}
