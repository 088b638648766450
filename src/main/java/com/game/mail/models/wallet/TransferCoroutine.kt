/*
 * Sends a native-coin or token transfer from the current wallet, stores the returned transaction
 * in the transfer history and emits its hash. The wallet comes from currentWallet or else from
 * fetchWalletView; with neither, a toast is posted and nothing is emitted.
 */
package com.game.mail.models.wallet

import androidx.lifecycle.LiveDataScope
import com.game.mail.models.wallet.db.entity.WalletContractView
import app.config.AppGlobals
import java.math.BigDecimal

suspend fun WalletViewModel.transferCoroutine(liveDataScope: LiveDataScope<String>, walletContractEntity: WalletContractView, address: String, price: BigDecimal) {
    // 确保有钱包信息
    val walletView = currentWallet.value
        ?: fetchWalletView() // 等待钱包信息加载
        ?: run {
            toastMessage.postValue(AppGlobals.language.walletCustomErrorTIpStr)
            return
        }

    val walletEntity = walletView.walletEntity
    val tokenAddress = walletContractEntity.contractEntity.address
    // Any signing or sending exception becomes null, which skips the history insert.
    val transactionHex = try {
        val web3j = web3j
        val walletUtil = walletUtil
        // 判断是否为原生代币转账
        if (tokenAddress.isEmpty()) {
            // An empty contract address means the chain's native coin; only the token call also
            // takes the sender address.
            walletUtil.transferMainCoin(
                web3j,
                address,
                price,
                walletEntity.dPrivateKey,
                walletView.chainEntity.node
            )
        } else {
            walletUtil.transferToken(
                web3j,
                walletEntity.address,
                tokenAddress,
                address,
                price,
                walletEntity.dPrivateKey,
                walletView.chainEntity.node
            )
        }
    } catch (_: Exception) {
        null
    }

    // Copies recipient, wallet and token details onto the transaction before the insert.
    transactionHex?.let { entity ->
        entity.to = address
        entity.walletId = walletEntity.walletId
        entity.contractId = walletContractEntity.contractEntity.contractId
        entity.contractAddress = walletContractEntity.contractEntity.address
        entity.tokenName = walletContractEntity.contractEntity.name
        entity.tokenSymbol = walletContractEntity.contractEntity.symbol
        entity.tokenDecimal = walletContractEntity.contractEntity.decimals.toString()
        walletDao.insertTransferHistory(entity)
    }

    // An empty string tells the observer the transfer failed.
    liveDataScope.emit(transactionHex?.hash ?: "")
}
