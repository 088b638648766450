/*
 * Imports a wallet of the chosen ImportType, then rejects failed, empty or duplicate results
 * before storing it and making it current. Each rejection posts a toast and emits false. A
 * successful insert emits true.
 */
package com.game.mail.models.wallet

import androidx.lifecycle.LiveDataScope
import com.game.mail.models.wallet.db.entity.WalletEntity
import com.game.mail.models.wallet.util.TransactionException
import com.game.mail.utils.PrefsHelper
import app.config.AppGlobals

internal suspend fun WalletViewModel.importWallet(
    scope: LiveDataScope<Boolean>, type: ImportType, walletName: String,
    password: String, message: String, chainId: Long
) {
    val wallet: WalletEntity? = try {
        when (type) {
            ImportType.PrivateKey -> walletUtil.importByPrivateKey(chainId, walletName, password, message)
            ImportType.Keystore -> walletUtil.importByKeystore(chainId, walletName, password, message)
            ImportType.Mnemonics -> walletUtil.importByMnemonic(chainId, walletName, password, message)
        }
    } catch (e: TransactionException) {
        toastMessage.postValue(e.message)
        scope.emit(false)
        return
    } catch (e: Exception) {
        null
    }

    if (wallet == null || wallet.address.isEmpty()) {
        toastMessage.postValue(AppGlobals.language.walletDataError)
        scope.emit(false)
        return
    }

    // Duplicates are matched on the chain and address pair, so one address can be imported once
    // per chain.
    if (walletDao.getWalletByAddressAndChain(wallet.chainId, wallet.address) != null) {
        toastMessage.postValue(AppGlobals.language.walletExistTipStr)
        scope.emit(false)
        return
    }

    wallet.backupMnemonic = true
    val result = insertWallet(wallet)
    // Only a positive insert result is saved as the current-wallet preference and triggers a
    // refresh.
    if (result > 0) {
        PrefsHelper.putLong("CURRENT_WALLET_ADDRESS", result)
        fetchWalletView()
    } else {
        toastMessage.postValue(AppGlobals.language.walletDataError)
    }
    scope.emit(result > 0)
}
