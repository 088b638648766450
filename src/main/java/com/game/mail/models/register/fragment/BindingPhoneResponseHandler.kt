/*
 * Acts as the callback for a send-phone-code request on the bind-phone screen. On success it shows
 * a toast and opens the code-entry screen with the phone, country code, account and skip flag. On
 * failure it shows the server's error text under the input.
 */
package com.game.mail.models.register.fragment

import android.os.Bundle
import app.config.AppGlobals
import com.game.mail.extension.setVisibleOrGone
import com.game.mail.net.response.BaseResponse
import com.game.mail.utils.UiUtils

class BindingPhoneResponseHandler(
    private val fragment: BindPhoneFragment2,
    private val phoneNumber: String,
    private val countryCode: String,
    ) : (BaseResponse<*>) -> Unit {
    override fun invoke(response: BaseResponse<*>) {
        // Both of these run whatever the outcome, so the loading indicator goes away and the
        // button can be tapped again.
        fragment.hideLoading()
        fragment.binding.btnGetCode.isEnabled = true
        if (response.error_code == BaseResponse.CODE_SUCCESS) {
            UiUtils.showToast(AppGlobals.language.phoneCodeSentTipStr)
            with(fragment) {
                // The labelled this is needed because inside with(fragment) a plain name could
                // resolve to a fragment member instead of this handler's values.
                val phone = this@BindingPhoneResponseHandler.phoneNumber
                val countryCode = this@BindingPhoneResponseHandler.countryCode
                val account = this.account
                val canSkipVerification = isSkippable()
                val args = Bundle().apply {
                    putString("BUNDLE_KEY_PHONE", phone)
                    putString("BUNDLE_KEY_COUNTRY_CODE", countryCode)
                    putString("BUNDLE_KEY_ACCOUNT", account)
                    putBoolean("BUNDLE_KEY_CAN_SKIP", canSkipVerification)
                    // putAll runs last, so any key in the fragment's own arguments with the same
                    // name replaces the value set just above.
                    putAll(arguments)
                }
                fragment.addFragmentByClass(BindPhoneFragment::class.java, args, "BindingPhoneCodeFragment")
            }
        } else {
            fragment.binding.tvError.setVisibleOrGone(true)
            val errorMsg = BaseResponse.getErrorCodeMessage(response.error_code, response.message)
            fragment.binding.tvError.text = errorMsg
        }
    }
}
