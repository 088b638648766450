/*
 * Finishes the send flow when a transaction hash arrives. Loading stops in every case; a non-empty
 * hash counts as success and leaves the page, while an empty one shows a failure toast.
 */
package com.game.mail.models.wallet.transfer

import app.config.AppGlobals
import com.game.mail.utils.UiUtils

/**
 * 签名发送结果
 * @param fragment 转账页面
 */
class SendResultCallback(private val fragment: TransferFragment) : (String) -> Unit {

    override fun invoke(txHash: String) {
        fragment.hideLoading() //停止Loading

        if (txHash.isNotEmpty()) {//成功
            UiUtils.showToast(AppGlobals.language.transactionSendFinishTipStr)
            fragment.goBack()
        } else {//提示失败
            UiUtils.showToast(AppGlobals.language.initiatedTransactionFailTipStr)
        }
    }
}
