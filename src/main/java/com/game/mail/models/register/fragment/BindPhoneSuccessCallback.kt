/*
 * After updateMobile succeeds, it stores the number and country code on the cached mail account,
 * ends loading, shows the bind toast and finishes the hosting activity.
 */
package com.game.mail.models.register.fragment

import app.config.AppConfig
import app.config.AppGlobals
import com.game.mail.utils.UiUtils

class BindPhoneSuccessCallback(
    private val fragment: BindPhoneFragment,
    private val phone: String
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        // A null mailAccountEntity skips both writes, but the toast and finish still run.
        AppConfig.currentAccountView.mailAccountEntity?.mobile = phone
        AppConfig.currentAccountView.mailAccountEntity?.countryCode = fragment.getCountryCode()
        fragment.hideLoading()
        UiUtils.showToast(AppGlobals.language.bindPhoneSuccessTipStr)
        fragment.requireActivity().finish()
    }
}
