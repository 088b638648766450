/*
 * Checks a wallet password change and reports the outcome as one Boolean emitted into a LiveData
 * scope. It reads the wallet, compares the old password and validates the new one through
 * walletUtil, then writes through walletDao. Every path emits exactly one value, and each failing
 * branch posts a toast message before emitting false.
 */
package com.game.mail.models.wallet

import androidx.lifecycle.LiveDataScope
import app.config.AppGlobals

internal suspend fun LiveDataScope<Boolean>.modifyPassword(
    viewModel: WalletViewModel,
    oldPassword: String,
    password: String
) {
    val language = AppGlobals.language

    // The cached currentWallet is preferred, and fetchWalletView is called only when it holds no
    // value.
    val value = viewModel.currentWallet.value ?: viewModel.fetchWalletView()
    val walletEntity = value?.walletEntity
    if (walletEntity != null) {

        val dPassword = walletEntity.dPassword
        if (dPassword == oldPassword) {
            // A new password equal to the current one counts as success without any database
            // write.
            if (dPassword == password) {
                // the same password
                emit(true)
                return
            }

            val isValidPassword = viewModel.walletUtil.checkPassword(walletEntity, password)
            if (isValidPassword) {
                val updatedRows = viewModel.walletDao.updateWalletPasswordAndKeystore(
                    id = walletEntity.walletId,
                    password = walletEntity.password,
                    keystorePath = walletEntity.keystorePath
                )
                // Success needs at least one updated row, so zero rows emits false and shows the
                // failure toast.
                val bres =  updatedRows > 0
                emit(bres)
                if (!bres) {
                    viewModel.toastMessage.postValue(language.getModifyFailureStr())
                }
                // Returning here keeps the shared emit(false) below from sending a second value.
                return
            } else {
                viewModel.toastMessage.postValue(language.getModifyFailureStr())
            }
        } else {
            viewModel.toastMessage.postValue(language.getPASSWORD_ERROR_TIP_STR())
        }
    } else {
        viewModel.toastMessage.postValue(language.getModifyFailureStr())
    }

    // All rejection branches above fall through to here.
    emit(false)
}
