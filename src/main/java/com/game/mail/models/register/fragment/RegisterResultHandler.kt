/*
 * Handles the final reply for RegisterPasswordFragment. On success it ends loading, unwinds the
 * back stack and opens LoginFragment through EmptyFragmentActivity, passing the masked address
 * under "account". Otherwise it ends loading and shows the error for the code.
 */
package com.game.mail.models.register.fragment

import android.os.Bundle
import com.game.mail.models.empty.EmptyFragmentActivity
import com.game.mail.net.response.BaseResponse
import textutil.AccountMasker

class RegisterResultHandler(
    private val fragment: RegisterPasswordFragment
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        val state = p1 as BaseResponse<*>
        if (state.error_code == BaseResponse.CODE_SUCCESS) {
            val account = fragment.address
            fragment.hideLoading()
            // With flags 0 the pop stops at the RegisterBeforeFragment entry and keeps it. It
            // returns false when nothing was popped, in which case this fragment's stack is popped
            // twice instead.
            if (!(fragment.requireActivity().supportFragmentManager.popBackStackImmediate(
                    "RegisterBeforeFragment",
                    0
                ))
            ) {
                fragment.popBackStackFragment()
                fragment.popBackStackFragment()
            }
            fragment.startActivity(
                EmptyFragmentActivity.FragmentIntentBuilder.createIntent(
                    fragment.requireContext(), "LoginFragment", Bundle().apply { putString("account", AccountMasker.mask(account)) }
                )
            )
        } else {
            fragment.hideLoading()
            BaseResponse.showError(state.error_code)
        }
    }
}
