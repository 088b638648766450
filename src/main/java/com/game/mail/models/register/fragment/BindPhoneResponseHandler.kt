/*
 * Checks the first server reply for binding a phone number. On success it calls
 * accountViewModel.updateMobile with the user's gameUID, the number and the fragment's country
 * code, then observes that call with BindPhoneSuccessCallback. On any other code it ends loading
 * and shows the error.
 */
package com.game.mail.models.register.fragment

import app.config.AppConfig
import com.game.mail.net.response.BaseResponse

class BindPhoneResponseHandler(
    private val fragment: BindPhoneFragment,
    private val phone: String,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        // Any argument that is not a BaseResponse, null included, makes this cast throw.
        val state = p1 as BaseResponse<*>
        if (state.error_code == BaseResponse.CODE_SUCCESS) {
            fragment.accountViewModel.updateMobile(AppConfig.currentAccountView.accountEntity.gameUID, phone, fragment.getCountryCode()).observe(fragment.viewLifecycleOwner, BindPhoneFragment.FunctionObserver(
            BindPhoneSuccessCallback(fragment, phone)))
        } else {
            fragment.hideLoading()
            BaseResponse.showError(state.error_code)
        }
    }
}
