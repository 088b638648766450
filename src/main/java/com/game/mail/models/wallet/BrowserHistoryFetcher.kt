package com.game.mail.models.wallet

import androidx.lifecycle.LiveDataScope

class BrowserHistoryFetcher(private val isRecommend: Boolean, private val viewModel: WalletViewModel, private val chainName: String)  {

    suspend fun fetch(liveDataScope: LiveDataScope<Any?>) {
            // A false isRecommend loads the user's history, and a true one loads this chain's
            // recommended pages.
            if(!isRecommend) viewModel.walletDao.getRecommendedBrowserHistories(isRecommend) else {
                viewModel.walletDao.getBrowserHistoriesByChainName(chainName,true)
            }.let {
                // The DAO result is emitted as is, so an empty list still reaches observers.
                liveDataScope.emit(it)
            }
    }
}
