/*
 * Handles the outcome of a login attempt made from the password reset screen. Code 100 is the only
 * branch treated as success. On success it shows a toast, opens the task activity, adds a
 * bind-phone screen if the result carries no mobile number, and finishes the current activity. Any
 * other code shows one toast message, chosen from the result data in order of preference.
 */
package com.game.mail.models.reset

import android.content.Context
import androidx.fragment.app.Fragment
import app.config.AppGlobals
import com.game.mail.models.empty.EmptyFragmentActivity
import com.game.mail.models.empty.TaskBottomActivity
import com.game.mail.models.login.LoginResult
import com.game.mail.models.register.fragment.BindPhoneFragment2
import com.game.mail.net.response.BaseResponse
import com.game.mail.utils.UiUtils

class LoginResultHandler(private val fragment: PasswordResetFragment):(@JvmSuppressWildcards LoginResult) -> Unit {

    override fun invoke(p1: LoginResult) {
        // The loading indicator is hidden before branching, so every code clears it.
        fragment.hideLoading()
        when(p1.code){
            100 -> {
                UiUtils.showToast(AppGlobals.language.loginSuccessTipStr)
                fragment.startActivity(
                    TaskBottomActivity.createIntent(
                        fragment.requireContext(),
                        false,
                        true
                    )
                )

                // A missing key and an empty value both count as unbound. When this happens, the
                // bind-phone activity is started after the task activity and so is launched last.
                val mobile = p1.data["KEY_MOBILE"]?.toString()
                if(mobile.isNullOrEmpty()){
                    // 用户未绑定手机，跳转绑定
                    fragment.startActivity(
                        EmptyFragmentActivity.createIntent(
                            fragment.requireContext(),
                            "BindingPhoneFragment",
                            BindPhoneFragment2.Args.createArguments(
                                account = p1.data["KEY_ACCOUNT"]?.toString()
                                    ?: fragment.getPhoneAccount(),
                                canSkip = true
                            )
                        )
                    )
                }
                // Finish runs on both success paths, after the new activities have been started.
                fragment.requireActivity().finish()
            }
            else -> {

                //若错误信息不为空，则直接提示错误信息
                p1.data["KEY_TOAST"]?.toString()?.apply {
                    // `apply` returns the string, so the `run` fallback runs only when `KEY_TOAST`
                    // is absent.
                    UiUtils.showToast(this)
                } ?: run {
                    //否则根据错误码获取返回错误信息
                    val code = p1.data["KEY_NET_ERROR_CODE"]?.toString()?.toIntOrNull() ?: -1
                    // A missing or non-numeric code becomes -1 and falls to the default text, and
                    // so does "0". For example, "1003" gives 1003, and its message comes from
                    // `BaseResponse`.
                    val message = if(code > 0){
                        //后端错误信息
                        val msg = p1.data["KEY_NET_ERROR_MESSAGE"]?.toString()
                        val errorMsg = BaseResponse.getErrorCodeMessage(code, msg)
                        errorMsg
                    }else{
                        //兜底默认错误信息
                        AppGlobals.language.loginFailStr
                    }
                    UiUtils.showToast(message)
                }

            }
        }

    }


}
