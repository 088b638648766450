package com.game.mail.models.prepare

import app.config.AppConfig
import com.game.mail.extension.setVisibleOrGone
import com.game.mail.net.response.BaseResponse

/**
 * Answer to binding [phone] (country code [countryCode]) in the prepare page's phone step: a bound
 * phone is kept on the current mail account and the page moves on to the next step; a refusal
 * shows the server's message under the code field.
 */
class PhoneVerifyCallback(
    private val activity: PrepareActivity,
    private val phone: String,
    private val countryCode: String
) : (BaseResponse<*>) -> Unit {

    override fun invoke(value: BaseResponse<*>) {
        activity.hideLoading()
        if (value.error_code == BaseResponse.CODE_SUCCESS) {
            AppConfig.currentAccountView.mailAccountEntity?.let {
                it.mobile = phone
                it.countryCode = countryCode
            }
            activity.stepIndex++
            activity.showStep()
        } else {
            activity.binding.tvCodeErrorTip.text = BaseResponse.getErrorCodeMessage(value.error_code, value.message)
            activity.binding.tvCodeErrorTip.setVisibleOrGone(true)
        }
    }
}
