package com.game.mail.models.niefantuan

import androidx.appcompat.app.AlertDialog
import app.config.AppGlobals
import com.game.mail.utils.UiUtils

/**
 * The captcha answer for inviting from NieFanTuan without VIP: a passed captcha closes the dialog
 * and invites with its ticket and randStr; an error closes it, hides the loading and says why.
 */
class VipPurchaseCallback(private val fragment: NieFanTuanFragment) : (AlertDialog, String, String, Int, String) -> Unit {

    override fun invoke(dialog: AlertDialog, ticket: String, randStr: String, errorCode: Int, errorMsg: String) {
        dialog.dismiss()
        if (errorCode == 0) {
            fragment.invite(ticket, randStr)
        } else {
            fragment.hideLoading()
            UiUtils.showToast(AppGlobals.language.verifyCodeErrorTipStr + "(" + errorCode + "," + errorMsg + ")")
        }
    }
}
