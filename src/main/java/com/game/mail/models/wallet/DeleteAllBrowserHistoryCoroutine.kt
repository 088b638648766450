/*
 * Deletes browser histories through the DAO and emits true only when the deleted count exceeds
 * zero.
 */
package com.game.mail.models.wallet

import androidx.lifecycle.LiveDataScope

suspend fun WalletViewModel.deleteAllBrowserHistory(liveDataScope: LiveDataScope<Boolean>) {
    val deleteRecommendedCount = walletDao.deleteRecommendedBrowserHistories(false)
    liveDataScope.emit(deleteRecommendedCount > 0)
}
