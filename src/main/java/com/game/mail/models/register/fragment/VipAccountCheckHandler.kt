/*
 * Callback for the VIP address check. It hides loading, then on success lets the fragment proceed
 * with the checked address. On any other code it shows the error text in tvError, which
 * AddressTextWatcher hides again on the next edit.
 */
package com.game.mail.models.register.fragment

import com.game.mail.extension.setVisibleOrGone
import com.game.mail.net.response.BaseResponse

class VipAccountCheckHandler(
    private val fragment: RegisterVipAccountFragment,
    private val address: String
) : (BaseResponse<Any>) -> Unit {
    override fun invoke(response: BaseResponse<Any>) {
        fragment.hideLoading()
        if (response.error_code == BaseResponse.CODE_SUCCESS) {
            fragment.proceed(address)
        } else {
            fragment.binding.tvError.setVisibleOrGone(true)
            fragment.binding.tvError.text = BaseResponse.getErrorCodeMessage(
                response.error_code, response.message
            )
        }
    }
}
