/*
 * Callback for the send-code request on the bind-phone screen. Loading is hidden in both cases. On
 * success it shows a toast that the code was sent and starts the fragment's countdown timer; on
 * failure it re-enables the send button and shows the error as a toast.
 */
package com.game.mail.models.register.fragment

import app.config.AppGlobals
import com.game.mail.net.response.BaseResponse
import com.game.mail.utils.UiUtils

class SendCodeResultHandler(
    private val bindPhoneFragment: BindPhoneFragment
) : (BaseResponse<Any?>) -> Unit {
    override fun invoke(response: BaseResponse<Any?>) {
        bindPhoneFragment.hideLoading()
        if (response.error_code == BaseResponse.CODE_SUCCESS) {
            UiUtils.showToast(AppGlobals.language.phoneCodeSentTipStr)
            // The timer is created once and kept on the fragment, so later successes restart the
            // same PhoneCodeCountDownTimer instead of making another.
            if (bindPhoneFragment.countDownTimer == null) {
                bindPhoneFragment.countDownTimer = PhoneCodeCountDownTimer(bindPhoneFragment)
            }
            bindPhoneFragment.countDownTimer!!.start()
        } else {
            bindPhoneFragment.binding.btnSendCode.isEnabled = true
            UiUtils.showToast(BaseResponse.getErrorCodeMessage(response.error_code, response.message))
        }
    }
}
