/*
 * Receives the verifier's result for one get-code attempt. A non-empty ticket sends the phone code
 * request with changePassword turned into 1 or 0 and the register flag, then watches the reply
 * with BindingPhoneResponseHandler on the fragment's view lifecycle. An empty ticket hides
 * loading, enables the button again and shows a toast with the error code and message.
 */
package com.game.mail.models.register.fragment

import android.text.TextUtils
import app.config.AppGlobals
import com.game.mail.utils.UiUtils

internal class TicketVerifiedCallback(
    private val fragment: BindPhoneFragment2,
    private val phoneNumber: String,
    private val countryCode: String
) : Function4<String, String, Int, String, Unit> {

    override fun invoke(ticket: String, randStr: String, errCode: Int, errorMessage: String) {
        if (!TextUtils.isEmpty(ticket)){
            val data = fragment.accountViewModel.sendPhoneCode(
                phoneNumber, countryCode, if (fragment.changePassword) 1 else 0, fragment.register, ticket, randStr)
            data.observe(fragment.viewLifecycleOwner,  BindingPhoneResponseHandler(fragment, phoneNumber, countryCode))
        } else {
            fragment.hideLoading()
            fragment.binding.btnGetCode.isEnabled = true

            UiUtils.showToast(AppGlobals.language.verifyCodeErrorTipStr +"(" + errCode + "," + errorMessage + ")")
        }
    }
}
