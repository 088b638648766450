/*
 * Builds the contract list for the current wallet's chain, flagging those the wallet already
 * holds, and emits it into a LiveData scope.
 */
package com.game.mail.models.wallet

import androidx.lifecycle.LiveDataScope
import com.game.mail.models.wallet.db.entity.WalletContractEntity
import wrapper.CoinItemWrapper

class ContractListCollector(private val viewModel: WalletViewModel)  {

    suspend fun collect(liveDataScope: LiveDataScope<List<CoinItemWrapper<WalletContractEntity>>>) {

        // Uses the already loaded current wallet and only queries fetchWalletView when that
        // LiveData has no value.
        val walletView = viewModel.currentWallet.value ?: viewModel.fetchWalletView()

        if(walletView == null){
            // An empty list is still emitted without a wallet, so observers always receive a
            // value.
            liveDataScope.emit(listOf<CoinItemWrapper<WalletContractEntity>>())
        }else{
            val ids = walletView.contractView.map {
                it.contractEntity.contractId
            }
            val chainId =walletView.chainEntity.chainId
            val coinItems = viewModel.walletDao.getWalletContractsByChain(chainId,false)
            // Marks each contract of the chain as selected when the wallet already holds it
            val wrappers =  coinItems.map {
                // For example, held ids [1, 3] and chain contracts 1, 2, 3 give flags true, false,
                // true.
                CoinItemWrapper(it,ids.contains(it.contractId))
            }
            liveDataScope.emit(wrappers)

        }

    }
}
