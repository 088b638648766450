/*
 * Handles the server reply to a free-account request. It always ends the loading state first. It
 * then either opens the free-account registration screen with the entered code or writes the
 * server's error text into binding.g and makes it visible.
 */
package com.game.mail.models.register.fragment.receive

import android.os.Bundle
import com.game.mail.extension.setVisibleOrGone
import com.game.mail.models.register.fragment.FreeAccountRegisterFragment
import com.game.mail.net.response.BaseResponse

class FreeAccountHandler(private val fragment: ReceiveMailFragment, private val code: String) : (BaseResponse<*>) -> Unit {
    override fun invoke(response: BaseResponse<*>) {
        fragment.hideLoading()
        if (response.error_code == BaseResponse.CODE_SUCCESS) {
            // On success the code given to this handler is passed on under the key invite_code.
            fragment.addFragmentByClass(FreeAccountRegisterFragment::class.java, Bundle().apply {
                putString("invite_code", code)
            }, "RegisterFreeAccountFragment")
        } else {
            fragment.binding.g.setVisibleOrGone(true)
            fragment.binding.g.setText(
                BaseResponse.getErrorCodeMessage(
                    response.error_code,
                    response.message
                )
            )
        }
    }
}
