/*
 * Syncs the wallet's stored chains, contracts and recommended browser entries with the config
 * returned by ConfigApi.getConfig("2"), then refreshes the wallet view. On a success code, every
 * stored chain and contract is first flagged deleted, and each one present in the response is
 * inserted or updated and unflagged. Recommended browser rows are then replaced wholesale.
 * Failures leave the stored data as it was.
 */
package com.game.mail.models.wallet

import app.config.AppConfig
import com.game.mail.models.wallet.db.entity.BrowserHistoryEntity
import com.game.mail.models.wallet.db.entity.ChainEntity
import com.game.mail.models.wallet.db.entity.WalletContractEntity
import com.game.mail.net.response.BaseResponse
import com.game.mail.net.response.WalletConfigBean
import api.ConfigApi

/**
 * Alias that runs the same sync under a lowercase name.
 */
suspend fun WalletViewModel.getWalletConfig() = GetWalletConfigCoroutine()

suspend fun WalletViewModel.GetWalletConfigCoroutine(){
    try {
        var response =  try {
            ConfigApi.getConfig("2")
        } catch (e: java.lang.Exception) {
            // A failed request becomes null, so the success check below fails and no stored data
            // is touched.
            null
        }
        // 成功
        if (response?.error_code == BaseResponse.CODE_SUCCESS) {

            val config = response.data as WalletConfigBean?
            val chainBeans = config?.chain ?: listOf()

            // Mark every stored chain and contract as deleted before syncing
            walletDao.updateChainsDeleted(true)
            // Rows absent from the response stay flagged deleted, because only the chains and
            // contracts met in the loop get deleted = false.
            walletDao.updateContractsDeleted(true)
            for (chainBean in chainBeans) {
                var chainEntity = walletDao.getChainBySign(chainBean.sign)
                // chainId is the value returned by insertChain for a new chain, or the stored
                // chainId for an existing one.
                var chainId = if (chainEntity == null) {
                    // New chain
                    chainEntity = ChainEntity().also { it.updateFrom(chainBean) }
                    walletDao.insertChain(chainEntity)
                } else {
                    // Existing chain
                    chainEntity.also { it.updateFrom(chainBean) }.also { it.deleted = false }
                        .also { walletDao.updateChain(it) }
                    chainEntity.chainId
                }

                for (contract in chainBean.contracts) {
                    // Contracts are matched by chain id and address, so the same address on two
                    // chains gives two separate rows.
                    val walletContract = walletDao.getWalletContract(chainId, contract.address)
                    // A contract without address falls back to the chain's transfer history URL
                    if (contract.address.isEmpty() && contract.transferHistoryUrl.isEmpty()) {
                        contract.transferHistoryUrl = chainBean.transferHistoryUrl
                    }
                    if (walletContract == null) {
                        walletDao.insertWalletContract(
                            WalletContractEntity().also { it.chainId = chainId }
                                .also { it.updateFrom(contract) }
                        )
                    } else {
                        walletContract.also { it.updateFrom(contract) }
                            .also { it.deleted = false }
                            .also { walletDao.updateWalletContract(it) }
                            .contractId
                    }
                }
            }

            // Replace the recommended browser entries
            val recommendBrowsers = config?.recommend_list ?: listOf()
            val browserHistoryEntities = recommendBrowsers.map {
                BrowserHistoryEntity().apply {
                    this.insertTime = System.currentTimeMillis() + AppConfig.lastSyncTime
                    this.iconUrl = it.iconUrl
                    this.name = it.name
                    this.chainName = it.chain
                    this.url = it.url
                    this.isRecommend = true
                }
            }
            // This runs even when the list is empty, so an empty recommend_list clears every
            // recommended entry.
            walletDao.deleteRecommendedBrowserHistories(true)
            if (browserHistoryEntities.isNotEmpty()) {
                walletDao.insertBrowserHistories(*browserHistoryEntities.toTypedArray())
            }
        }
    } catch (e: Exception) {
    } finally {
        // Runs after success, a swallowed exception or a failed request alike.
        fetchWalletView()
    }
}
