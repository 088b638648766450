/*
 * Handles the register call's response for the bind-phone screen. On success it routes on
 * pending_status: -1, 1 and 2 go to the login screen with the masked account. Values 3 to 5 clear
 * any saved pending registration and show the result screen in its fail state. Any other value
 * saves the account, password and a millisecond creation time as a pending free registration and
 * shows the result screen in its waiting state. On failure it hides loading, then either offers a
 * re-register dialog for codes 300002 and 60102 or shows the error as a toast.
 */
package com.game.mail.models.register.fragment

import android.os.Bundle
import app.config.AppGlobals
import com.game.mail.dialog.DialogHelper
import com.game.mail.net.response.BaseResponse
import com.game.mail.net.response.RegisterResponse
import com.game.mail.utils.PrefsHelper
import com.game.mail.utils.UiUtils
import textutil.AccountMasker

class RegisterResponseHandler(
    private val bindPhoneFragment: BindPhoneFragment,
    private val account: String,
    private val password: String
) : (BaseResponse<RegisterResponse>) -> Unit {
    override fun invoke(response: BaseResponse<RegisterResponse>) {

        val data = response.data
        // Both a success code and non-null data are needed. A success code with null data falls
        // into the error branch, where it becomes a toast.
        if (response.error_code == BaseResponse.CODE_SUCCESS && data != null) {
            UiUtils.showToast(AppGlobals.language.registerSuccessTipStr)
            when (data.pending_status) {
                -1, 1, 2 -> {
                    bindPhoneFragment.hideLoading()
                    val manager = bindPhoneFragment.requireActivity().supportFragmentManager
                    // With flags 0 this pops everything above the RegisterBeforeFragment entry and
                    // keeps that entry. It returns false when no entry by that name exists, and
                    // then two entries are popped instead.
                    val pop = manager.popBackStackImmediate(
                        "RegisterBeforeFragment",
                        0
                    )
                    if (!pop) {
                        bindPhoneFragment.popBackStackFragment()
                        bindPhoneFragment.popBackStackFragment()
                    }

                    val args = Bundle()
                    args.putString(
                        "account",
                        AccountMasker.mask(account)
                    )
                    bindPhoneFragment.addFragmentByClass(
                        LoginFragment::class.java,
                        args,
                        "LoginFragment"
                    )
                }

                // 注册失败
                3, 4, 5 -> {
                    // Removes the same five STAY_REGISTER_ keys that the else branch writes, so no
                    // pending registration is left saved after a failed one.
                    PrefsHelper.apply {
                        remove("STAY_REGISTER_PASSWORD")
                        remove("STAY_REGISTER_ACCOUNT")
                        remove("STAY_REGISTER_TIME")
                        remove("STAY_REGISTER_IS_VIP")
                        remove("STAY_REGISTER_VIP_PAY_TRADE_NO")
                    }
                    bindPhoneFragment.hideLoading()
                    val fragment = RegisterResultFragment()
                    val args = Bundle().apply {
                        // State 2 selects the free-mail failure layout in RegisterResultFragment.
                        putInt("state", 2)
                        putLong("RegisterTime", 0L)
                    }
                    fragment.arguments = args
                    bindPhoneFragment.addFragment(fragment, "BindingPhoneFragment")
                }

                // 免费邮注册成功, 请等待
                else -> {
                    PrefsHelper.apply {
                        // 存储是否为vip注册
                        putBoolean("STAY_REGISTER_IS_VIP", false)
                        putString("STAY_REGISTER_VIP_PAY_TRADE_NO", "", false)
                        putString(
                            "STAY_REGISTER_PASSWORD",
                            password,
                            false
                        )
                        putString(
                            "STAY_REGISTER_ACCOUNT",
                            account,
                            false
                        )
                        // pending_created_at is multiplied by 1000, treating it as seconds and
                        // storing milliseconds, e.g. 1700000000 becomes 1700000000000. The same
                        // product is passed as RegisterTime below.
                        val latRegisterTime = data.pending_created_at * 1000
                        putLong(
                            "STAY_REGISTER_TIME",
                            latRegisterTime
                        )
                    }
                    bindPhoneFragment.hideLoading()
                    val fragment = RegisterResultFragment()
                    val args = Bundle().apply {
                        // State 1 selects the waiting icon and the 24-hour texts in
                        // RegisterResultFragment.
                        putInt("state", 1)
                        putLong("RegisterTime", data.pending_created_at * 1000)
                    }
                    fragment.arguments = args
                    bindPhoneFragment.addFragment(fragment, "BindingPhoneFragment")
                }
            }
        } else {
            bindPhoneFragment.hideLoading()
            when (response.error_code) {
                // These two codes open a dialog whose action is RegisterFailDialogHandler, which
                // dismisses it and pops three entries. Every other code becomes a toast.
                300002, 60102 -> {
                    val dialogContext = bindPhoneFragment.requireContext()
                    DialogHelper.showDialog(
                        dialogContext,
                        AppGlobals.language.registerLateStr,
                        AppGlobals.language.registerErrorTipStr,
                        AppGlobals.language.reRegisterStr,
                        false,
                        RegisterFailDialogHandler(bindPhoneFragment)
                    )
                }
                else -> {
                    UiUtils.showToast(
                        BaseResponse.getErrorCodeMessage(response.error_code, response.message)
                    )
                }
            }
        }
    }
}
