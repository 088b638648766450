/*
 * Indexes all wallets and the non-deleted chains by chain id and emits both maps together as one
 * Pair.
 */
package com.game.mail.models.wallet

import androidx.lifecycle.LiveDataScope
import com.game.mail.models.wallet.db.entity.ChainEntity
import com.game.mail.models.wallet.db.entity.WalletView

class WalletMapCollector(private val viewModel: WalletViewModel) {

    suspend fun collect(liveDataScope: LiveDataScope<Any?>) {
        val allWallets = viewModel.walletDao.getAllWalletViews()
        // Groups the wallets by the id of their chain
        val walletMap = mutableMapOf<Long, MutableList<WalletView>?>()
        for (wallet in allWallets) {
            // The first wallet of a chain starts its list and later ones append, so chains 1, 1, 2
            // give {1: [a, b], 2: [c]}.
            if(walletMap[wallet.walletEntity.chainId] == null){
                walletMap[wallet.walletEntity.chainId] = mutableListOf(wallet)
            }else{
                walletMap[wallet.walletEntity.chainId]!!.add(wallet)
            }
        }
        val chains = viewModel.walletDao.getChainsByDeleted(false)
        val chainMap = mutableMapOf<Long, ChainEntity?>()
        for (chain in chains) {
            chainMap[chain.chainId] = chain
        }
        // A chain with no wallets has no walletMap key, and wallets on a deleted chain have no
        // chainMap entry.
        liveDataScope.emit(Pair(chainMap, walletMap))
    }
}
