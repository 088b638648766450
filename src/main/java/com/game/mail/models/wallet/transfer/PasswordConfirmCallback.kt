/*
 * Receives the password entered in the verification dialog. A correct password closes both
 * dialogs, shows loading and starts a transfer of the amount to the address for the fragment's
 * current asset, with the result going to SendResultCallback. A wrong password only shows a toast
 * and leaves both dialogs open for another try.
 */
package com.game.mail.models.wallet.transfer

import androidx.appcompat.app.AlertDialog
import app.config.AppGlobals
import com.game.mail.utils.UiUtils
import java.math.BigDecimal

/**
 * 验证密码结果
 * @param fragment 转账页面
 * @param preDialog 前一个将被取消的弹框
 */
class PasswordConfirmCallback(
    private val fragment: TransferFragment,
    private val preDialog: AlertDialog,
    private val address: String,
    private val price: BigDecimal
) : (AlertDialog, String) -> Unit {

    override fun invoke(dialog: AlertDialog, password: String) {
        val verified = fragment.walletViewModel.verifyPassword(password) //密码校验
        if (verified) { //成功
            /*关闭上一个弹框*/
            preDialog.dismiss()
            /*关闭当前弹框*/
            dialog.dismiss()
            /*显示本地loading*/
            fragment.showLoading(true)
            /*发送交易*/
            val transfer = fragment.walletViewModel.transfer(
                fragment.walletContractView,
                address,
                price
            )
            /*发送结果回调*/
            transfer.observe(fragment.viewLifecycleOwner, ObserverAdapter(SendResultCallback(fragment)))

        } else { //提示失败
            UiUtils.showToast(AppGlobals.language.PASSWORD_ERROR_TIP_STR)
        }
    }
}
