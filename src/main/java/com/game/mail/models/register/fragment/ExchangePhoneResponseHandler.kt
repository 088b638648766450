/*
 * Checks the first server reply. On success it calls updateMobile with the user's gameUID, mobile
 * and the fragment's country code, and observes the result with ExchangePhoneSuccessCallback
 * wrapped in FunctionObserver. On any other code it ends loading and shows the error. It differs
 * from BindPhoneResponseHandler only in that final callback.
 */
package com.game.mail.models.register.fragment

import app.config.AppConfig
import com.game.mail.net.response.BaseResponse

class ExchangePhoneResponseHandler(
    private val fragment: BindPhoneFragment,
    private val mobile: String
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        // A null or non-BaseResponse argument makes this cast throw.
        val state = p1 as BaseResponse<*>
        if (state.error_code == BaseResponse.CODE_SUCCESS) {
            fragment.accountViewModel.updateMobile(
                AppConfig.currentAccountView.accountEntity.gameUID,
                mobile,
                fragment.getCountryCode()
            ).observe(fragment.viewLifecycleOwner,
                BindPhoneFragment.FunctionObserver(
                    ExchangePhoneSuccessCallback(fragment, mobile)
                ))
        } else {
            fragment.hideLoading()
            BaseResponse.showError(state.error_code)
        }
    }
}
