package com.game.mail.models.prepare

import androidx.lifecycle.Observer
import androidx.lifecycle.liveData
import app.config.AppGlobals
import com.game.mail.extension.setVisibleOrGone
import com.game.mail.models.niefantuan.MobileCodeFlow
import com.game.mail.models.niefantuan.NieFanTuanViewModel
import com.game.mail.net.response.BaseResponse
import com.game.mail.utils.UiUtils

/**
 * The captcha answer of the prepare page's "get code": with a ticket the code is sent to [phone]
 * (through NieFanTuan's phone-code call when the page checks a NieFanTuan phone, else as a binding
 * code) and the resend countdown starts; without one the button is given back.
 */
class PhoneConfirmListener(private val activity: PrepareActivity, private val phone: String) : (String, String, Int, String) -> Unit {

    override fun invoke(ticket: String, randStr: String, errCode: Int, errorMessage: String) {
        if (ticket.isEmpty()) {
            activity.hideLoading()
            activity.binding.tvGetCode.isEnabled = true
            UiUtils.showToast(AppGlobals.language.verifyCodeErrorTipStr + "(" + errCode + "," + errorMessage + ")")
            return
        }
        val countryCode = activity.binding.tvCount.text.toString().removePrefix("+")
        val handler: (Any?) -> Unit = {
            activity.hideLoading()
            val response = it as BaseResponse<*>
            if (response.error_code == BaseResponse.CODE_SUCCESS) {
                activity.countDownTimer?.cancel()
                activity.countDownTimer = ResendCountDownTimer(activity).apply { start() }
            } else {
                activity.binding.tvGetCode.isEnabled = true
                activity.binding.tvCodeErrorTip.text = BaseResponse.getErrorCodeMessage(response.error_code, response.message)
                activity.binding.tvCodeErrorTip.setVisibleOrGone(true)
            }
        }
        if (activity.nftVerifyPhone) {
            liveData(block = MobileCodeFlow(NieFanTuanViewModel(), ticket, randStr, phone, countryCode)).observe(activity, Observer(handler))
        } else {
            activity.getAccountViewModel().sendPhoneCode(phone, countryCode, 0, false, ticket, randStr).observe(activity, Observer(handler))
        }
    }
}
