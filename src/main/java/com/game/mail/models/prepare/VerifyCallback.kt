package com.game.mail.models.prepare

import com.game.mail.net.response.BaseResponse

/**
 * Answer to the authorization step: with the account read, the page moves on (the last step
 * forwards to the app); a refusal shows the server's message.
 */
class VerifyCallback(private val activity: PrepareActivity) : (BaseResponse<*>) -> Unit {

    override fun invoke(value: BaseResponse<*>) {
        activity.hideLoading()
        if (value.error_code == BaseResponse.CODE_SUCCESS) {
            activity.stepIndex++
            activity.showStep()
        } else {
            BaseResponse.handleError(value.error_code, value.message)
        }
    }
}
