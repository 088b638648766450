/*
 * Signs and sends a transaction using the current wallet's private key and chain node. On success
 * it emits the string returned by walletUtil; on failure it posts a toast instead.
 */
package com.game.mail.models.wallet

import androidx.lifecycle.LiveDataScope
import app.config.AppGlobals
import com.game.mail.models.wallet.util.TransactionException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.math.BigInteger

class SignTransactionCoroutine(
    private val viewModel: WalletViewModel,
    private val data: String,
    private val from: String,
    private val gasLimit: String,
    private val gasPrice: String,
    private val to: String,
    private val value: BigInteger,
) {

    suspend operator fun invoke(liveDataScope: LiveDataScope<String>) {
        // Unlike the other wallet coroutines, this one does not fetch a wallet when none is
        // cached. With no current wallet nothing runs and nothing is emitted, so the observer
        // receives no value.
        viewModel.currentWallet.value?.let { currentWalletView ->
            try {
                // Signing and sending run on Dispatchers.IO rather than the caller's context.
                val signData = withContext(Dispatchers.IO) {
                    viewModel.walletUtil.signAndSendTransaction(viewModel.web3j,
                        from,
                        currentWalletView.walletEntity.dPrivateKey,
                        currentWalletView.chainEntity.node,
                        gasPrice,
                        gasLimit,
                        to,
                        value,
                        data)
                }
                // Emission happens only after signing returns, so a thrown failure never emits.
                liveDataScope.emit(signData)
            } catch (e: Exception) {
                // A TransactionException shows its own message as the toast. Any other exception
                // shows the generic initiated-transaction failure text.
                if (e is TransactionException) {
                    viewModel.toastMessage.postValue(e.message)
                }else{
                    viewModel.toastMessage.postValue(AppGlobals.language.initiatedTransactionFailTipStr)
                }
            }
        }
    }
}
