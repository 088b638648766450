/*
 * Inserts a wallet on the IO dispatcher and emits the outcome into a LiveData builder. A null
 * entity or a non-positive insert id posts a localized toast and emits false.
 */
package com.game.mail.models.wallet

import androidx.lifecycle.LiveDataScope
import app.config.AppGlobals
import com.game.mail.models.wallet.db.entity.WalletEntity
import com.game.mail.utils.PrefsHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun LiveDataScope<Boolean>.addWalletFlow(
    entity: WalletEntity?,
    viewModel: WalletViewModel
) {

    if (entity == null) {
        viewModel.toastMessage.postValue(AppGlobals.language.getWalletDataError())
        emit(false)
        return
    }

    val id = withContext(Dispatchers.IO) {
        viewModel.insertWallet(entity)
    }

    // A positive id counts as success. It is stored as the current wallet, the same value
    // WalletActivity checks to choose its start page.
    if (id > 0) {
        PrefsHelper.AccountStorage.putLong("CURRENT_WALLET_ADDRESS", id)
        viewModel.fetchWalletView()
    } else {
        viewModel.toastMessage.postValue(AppGlobals.language.getCreatWalletFailTipStr())
    }

    // 重置创建相关状态
    viewModel.createdWallet.postValue(null)

    emit(id > 0)
}
