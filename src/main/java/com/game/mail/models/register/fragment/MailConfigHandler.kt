/*
 * Callback for the mail-config request made before a VIP payment. A non-null MailConfigBean stores
 * the Android model switch under invitationModel and the payment list in AppConfig, then opens the
 * payment dialog with the vip id, address and code held here. Null data hides loading and passes
 * the error to BaseResponse.handleError.
 */
package com.game.mail.models.register.fragment

import app.config.AppConfig
import com.game.mail.net.response.BaseResponse
import com.game.mail.net.response.MailConfigBean
import com.game.mail.utils.PrefsHelper

class MailConfigHandler(
    private val fragment: RegisterVipAccountFragment,
    private val mailAddress: String,
    private val vipId: Int,
    private val code: String
) : (BaseResponse<Any?>) -> Unit {

    override fun invoke(response: BaseResponse<Any?>) {
        val data = response.data
        // The cast throws ClassCastException if data is non-null but of another type, so only null
        // data reaches the error branch.
        val bean = data as MailConfigBean?
        if (bean != null) {
            PrefsHelper.putBoolean(
                "invitationModel",
                bean.packageData.android.model_switch
            )
            AppConfig.payments = bean.payment
            fragment.showPaymentDialog(
                vipId,
                mailAddress,
                code
            )
        } else {
            fragment.hideLoading()
            BaseResponse.handleError(response.error_code, response.message)
        }
    }
}
