/*
 * Final step after updateMobile. It ends loading, shows the exchange toast, writes mobile and the
 * country code onto the cached mail account, and finishes the activity. Unlike
 * BindPhoneSuccessCallback, it hides loading and shows the toast before the cache writes.
 */
package com.game.mail.models.register.fragment

import app.config.AppConfig
import app.config.AppGlobals
import com.game.mail.utils.UiUtils

class ExchangePhoneSuccessCallback(
    private val fragment: BindPhoneFragment,
    private val mobile: String
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        fragment.hideLoading()
        UiUtils.showToast(AppGlobals.language.exchangePhoneSuccessStr)
        // With no mailAccountEntity both writes are skipped, while finish still runs.
        AppConfig.currentAccountView.mailAccountEntity?.mobile = mobile
        AppConfig.currentAccountView.mailAccountEntity?.countryCode = fragment.getCountryCode()
        fragment.requireActivity().finish()
    }
}
