/*
 * Turns the untyped answer of the address availability check into the next registration step;
 * taking Any? lets it be wrapped by an Observer<Any?> such as
 * FreeAccountRegisterFragment.FunctionObserver.
 */
package com.game.mail.models.register.fragment

import com.game.mail.extension.setVisibleOrGone
import com.game.mail.net.response.BaseResponse

/** The availability check of a free address: free goes on to the password step, taken shows the error. */
class AccountCheckResultHandler(
    private val fragment: FreeAccountRegisterFragment,
    private val address: String
) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        // A null or non-BaseResponse value fails this cast and throws.
        val response = result as BaseResponse<*>
        // Loading ends first, so both branches leave the page usable.
        fragment.hideLoading()
        if (response.error_code == BaseResponse.CODE_SUCCESS) {
            fragment.addFragment(
                RegisterPasswordFragment.Factory.newInstance(address, fragment.inviteCode),
                "RegisterPasswordFragment",
            )
        } else {
            fragment.binding.tvError.setVisibleOrGone(true)
            fragment.binding.tvError.text = BaseResponse.getErrorCodeMessage(
                response.error_code, response.message
            )
        }
    }
}
