/*
 * Decides what follows an invite code check, testing in a fixed order: a failed or empty reply,
 * then no remaining uses, then a status other than 0. Each of these ends with a message. Otherwise
 * the code either opens a VIP registration screen or leads to the payment dialog. When
 * AppConfig.payments is still null, the mail config is loaded and its payment list stored first,
 * so the dialog can find the plan matching the code's vip_id.
 */
package com.game.mail.models.register.fragment.receive

import android.os.Bundle
import app.config.AppConfig
import app.config.AppGlobals
import com.game.mail.extension.setVisibleOrGone
import com.game.mail.models.register.fragment.RegisterVipAccountFragment
import com.game.mail.net.response.BaseResponse
import com.game.mail.net.response.InviteCodeDetailBean
import com.game.mail.utils.PrefsHelper

class InviteCodeCheckHandler(private val fragment: ReceiveMailFragment) : (BaseResponse<InviteCodeDetailBean>) -> Unit {
    override fun invoke(response: BaseResponse<InviteCodeDetailBean>) {
        val data = response.data
        // A success code with null data is treated like a failure and falls through to the generic
        // error text at the end.
        if (response.error_code == BaseResponse.CODE_SUCCESS && data != null) {
            // Zero or negative uses left is checked before status, so a used-up code shows the
            // limit message even when its status is 0.
            if (data.left_count <= 0) {
                fragment.hideLoading()
                fragment.binding.g.setVisibleOrGone(true)
                fragment.binding.g.setText(AppGlobals.language.receiveCodeLimitUsedStr)
            } else {
                if (data.status == 0) {
                    // With no mail address on the code, mail_addr_len picks the screen: 0 or less
                    // opens RegisterVipAccountFragment, and any positive value such as 8 opens
                    // RegisterRestrictiveVipFragment. Both get the code, vipId and length.
                    if (data.mail_address.isEmpty()) {
                        fragment.hideLoading()
                        val bd = Bundle()
                        bd.putString("inviteCode", data.code)
                        bd.putInt("vipId", data.vip_id)
                        bd.putInt("length", data.mail_addr_len)
                        if (data.mail_addr_len <= 0) {
                            fragment.addFragmentByClass(RegisterVipAccountFragment::class.java, bd, "RegisterVipAccountFragment")
                        } else {
                            fragment.addFragmentByClass(RegisterRestrictiveVipFragment::class.java, bd, "RegisterRestrictiveVipFragment")
                        }
                    } else {
                        // Loading is left on here. showPaymentDialog hides it, and if the config
                        // reply has no data, the observer hides it and shows the error instead.
                        if (AppConfig.payments == null) {
                            fragment.accountViewModel.loadMailConfig().observe(fragment.viewLifecycleOwner) { mailConfig ->
                                mailConfig.data?.let {
                                    PrefsHelper.AccountStorage.put(
                                        "invitationModel", it.packageData.android.model_switch
                                    )
                                    AppConfig.payments = it.payment
                                    ReceiveMailFragment.showPaymentDialog(fragment, data.mail_address, data.vip_id, data.code)
                                }
                                if (mailConfig.data == null) {
                                    fragment.hideLoading()
                                    fragment.binding.g.setVisibleOrGone(true)
                                    fragment.binding.g.setText(
                                        BaseResponse.getErrorCodeMessage(mailConfig.error_code, mailConfig.message)
                                    )
                                }
                            }
                        } else {
                            ReceiveMailFragment.showPaymentDialog(fragment, data.mail_address, data.vip_id, data.code)
                        }
                    }
                } else {
                    fragment.hideLoading()
                    fragment.binding.g.setVisibleOrGone(true)
                    fragment.binding.g.setText(
                        if (data.status == 1) AppGlobals.language.receiveCodeUsedStr else AppGlobals.language.receiveCodeFailureStr
                    )
                }
            }
        } else {
            fragment.hideLoading()
            fragment.binding.g.setVisibleOrGone(true)
            fragment.binding.g.setText(
                BaseResponse.getErrorCodeMessage(response.error_code, response.message)
            )
        }
    }
}
