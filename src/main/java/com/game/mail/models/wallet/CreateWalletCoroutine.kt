/*
 * Creates a wallet through walletUtil, marks it locally created and posts it, possibly null, to
 * createdWallet; any exception posts the failure toast instead.
 */
package com.game.mail.models.wallet

import app.config.AppGlobals

/**
 * 创建钱包
 * @param walletName 钱包名称
 * @param password 钱包密码
 */
fun WalletViewModel.createWalletCoroutine(walletName: String, password: String, chainId: Long) {
    try {
        // 创建钱包
        val walletEntity = walletUtil.createWallet(chainId, walletName, password)
        walletEntity?.isCreateByLocal = true
        createdWallet.postValue(walletEntity)
    } catch (_: Exception) {
        toastMessage.postValue(AppGlobals.language.creatWalletFailTipStr)
    }
}
