/*
 * Checks a password change against the current wallet and emits true or false to the LiveData.
 * Checks run in order: wallet present, mnemonic match, unchanged password,
 * walletUtil.checkPassword, then the database update. Each failure posts a localized toast before
 * or after emitting false.
 */
package com.game.mail.models.wallet

import androidx.lifecycle.LiveDataScope
import app.config.AppGlobals

internal suspend fun LiveDataScope<Boolean>.resetPassword(
    viewModel: WalletViewModel, mnemonics: String, password: String
) {
    val currentWallet =
        viewModel.currentWallet.value ?: viewModel.fetchWalletView()

    if (currentWallet?.walletEntity == null) {
        viewModel.toastMessage.postValue(AppGlobals.language.modifyFailureStr)
        emit(false)
        return
    }

    if (currentWallet.walletEntity.dMnemonic != mnemonics) {
        viewModel.toastMessage.postValue(AppGlobals.language.mnemonicsTipStr)
        emit(false)
        return
    }

    // A password equal to the stored one counts as success without touching walletUtil or the
    // database.
    if (currentWallet.walletEntity.dPassword == password) {
        emit(true)
        return
    }

    val passwordChanged = viewModel.walletUtil.checkPassword(currentWallet.walletEntity, password)
    if (!passwordChanged) {
        viewModel.toastMessage.postValue(AppGlobals.language.modifyFailureStr)
        emit(false)
        return
    }
    // Stores the entity's current password and keystorePath fields under its walletId; the
    // password argument itself is not passed here.
    val count = viewModel.walletDao.updateWalletPasswordAndKeystore(
        currentWallet.walletEntity.walletId,
        currentWallet.walletEntity.password,
        currentWallet.walletEntity.keystorePath
    )
    // Success means at least one row changed; the result is emitted before any failure toast is
    // posted.
    val updated = count > 0
    emit(updated)

    if (!updated) {
        viewModel.toastMessage.postValue(AppGlobals.language.modifyFailureStr)
    }
}
