/*
 * Continues the restrictive VIP flow after a server reply. On success it opens the payment dialog
 * for the given address, first loading the mail config into AppConfig.payments when that is null.
 * On failure it ends loading and writes the server message into binding.g.
 */
package com.game.mail.models.register.fragment.receive

import app.config.AppConfig
import com.game.mail.extension.setVisibleOrGone
import com.game.mail.net.response.BaseResponse
import com.game.mail.utils.PrefsHelper

class RestrictiveVipHandler(private val fragment: RegisterRestrictiveVipFragment, private val address: String) : (BaseResponse<*>) -> Unit {
    override fun invoke(response: BaseResponse<*>) {
        if (response.error_code == BaseResponse.CODE_SUCCESS) {
            // The VIP id comes from the fragment's arguments, and missing arguments or a missing
            // key give 0.
            val argumentsVipId = fragment.arguments?.getInt("vipId", 0) ?: 0
            if (AppConfig.payments == null) {
                // inviteCode is read before subscribing, so the observer uses the value present
                // when the reply arrived.
                val inviteCode = fragment.inviteCode
                fragment.accountViewModel.loadMailConfig().observe(fragment.viewLifecycleOwner) { mailConfig ->
                    mailConfig.data?.let {
                        PrefsHelper.AccountStorage.put(
                            "invitationModel", it.packageData.android.model_switch
                        )
                        AppConfig.payments = it.payment
                        RegisterRestrictiveVipFragment.showPaymentDialog(fragment, address, argumentsVipId, inviteCode)
                    }
                    // A config reply without data ends loading and shows its error instead of
                    // opening the dialog.
                    if (mailConfig.data == null) {
                        fragment.hideLoading()
                        fragment.binding.g.setVisibleOrGone(true)
                        fragment.binding.g.setText(BaseResponse.getErrorCodeMessage(mailConfig.error_code, mailConfig.message))
                    }
                }
            } else {
                RegisterRestrictiveVipFragment.showPaymentDialog(fragment, address, argumentsVipId, fragment.inviteCode)
            }
        } else {
            fragment.hideLoading()
            fragment.binding.g.setVisibleOrGone(true)
            fragment.binding.g.setText(BaseResponse.getErrorCodeMessage(response.error_code, response.message))
        }
    }
}
