/*
 * Inserts a wallet row and one ContractBalanceEntity per contract of its chain, returning the new
 * row id. A chainId of 0 makes it insert the same entity once per non-deleted chain, changing its
 * chainId and name in place before each insert, and return the main chain's id. A null entity
 * returns 0 and inserts nothing.
 */
package com.game.mail.models.wallet

import com.game.mail.models.wallet.db.entity.ContractBalanceEntity
import com.game.mail.models.wallet.db.entity.WalletEntity

internal suspend fun WalletViewModel.insertWalletEntity(walletEntity: WalletEntity?): Long {
    if (walletEntity == null) return 0L
    if (walletEntity.chainId == 0L) {
        var name = walletEntity.name
        val chains = walletDao.getChainsByDeleted(false)
        var mainId = 0L
        for (chain in chains) {
            val isMainChain = chain.mainChain == 1
            walletEntity.chainId = chain.chainId
            // 其他钱包名称：为其他链生成默认名称
            val exeName = name
            // The caller's name is kept only on a main chain and only when it is non-empty; every
            // other chain gets a generated default name.
            if (!isMainChain || exeName.isEmpty()){
                name = generateDefaultWalletName(chain)
            }
            walletEntity.name = name
            val id = walletDao.insertWallet(walletEntity)
            // Restores the caller's name so the next chain does not start from a generated one.
            name = exeName
            if (id > 0) {
                val contracts = walletDao.getWalletContractsByChain(chain.chainId, false)
                for (contract in contracts) {
                    val contractBalance = ContractBalanceEntity()
                    contractBalance.walletId = id
                    contractBalance.contractId = contract.contractId
                    walletDao.insertContractBalance(contractBalance)
                }
            }
            // With no main chain the result stays 0; with several, the last one's id is returned.
            if (isMainChain) mainId = id
        }
        return mainId
    } else {
        val id = walletDao.insertWallet(walletEntity)
        // A non-positive id is returned as is, and no balances are inserted for it.
        if (id <= 0) return id
        val contracts = walletDao.getWalletContractsByChain(walletEntity.chainId, false)
        for (contract in contracts) {
            val contractBalance = ContractBalanceEntity()
            contractBalance.walletId = id
            contractBalance.contractId = contract.contractId
            walletDao.insertContractBalance(contractBalance)
        }
        return id
    }
}
