/*
 * A reset-password screen where the user enters an account address. Typing in the field switches
 * the font weight, shows or hides the clear button, and enables or disables Next; clicks on Next
 * are handed to `DetailClickListener`. A mobile-lookup result goes to `CheckMobileCallback`. If
 * the lookup succeeds with data, it pushes `CompletePhoneNumberFragment` with the address, phone
 * and country code. Otherwise it shows an error dialog whose dismissal pops this fragment.
 * `FunctionObserver` adapts plain functions into `Observer`s.
 */
package com.game.mail.models.reset

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import app.config.AppGlobals
import com.game.mail.R
import com.game.mail.databinding.FragmentResetPasswordBinding
import com.game.mail.dialog.DialogHelper
import com.game.mail.dialogfragment.DialogClickListener
import com.game.mail.extension.setVisibleOrGone
import com.game.mail.models.account.AccountViewModel
import com.game.mail.models.account.detail.DetailClickListener
import com.game.mail.models.register.fragment.BaseRegisterFragment
import com.game.mail.net.response.BaseResponse
import com.game.mail.net.response.CheckMobileBean
import kotlin.jvm.internal.FunctionAdapter

/**
 * @Description 重置密码：输入账号地址
 */
class ResetPasswordFragment2:BaseRegisterFragment<FragmentResetPasswordBinding>() {

    companion object{
        const val DEFAULT_FLAG = 0
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_reset_password
    }

    /**
     * The view model is scoped to this fragment through `viewModels()` and is created lazily on
     * first access.
     */
    val accountViewModel: AccountViewModel by viewModels()

    /**
     * @Description 查询账号绑定手机号的回调
     */
    inner class CheckMobileCallback(private val address:String):(@JvmSuppressWildcards BaseResponse<*>) -> Unit{

        override fun invoke(response: BaseResponse<*>) {

            hideLoading()
            // The data is read before the code is checked, but it is only used in the success
            // branch.
            val data = response.getData<CheckMobileBean>()

            when(response.error_code){
                BaseResponse.CODE_SUCCESS -> {

                    // A success response with null data gets the same dialog as a failed response.
                    if(data != null){
                        val fragment = CompletePhoneNumberFragment()
                        fragment.arguments = CompletePhoneNumberFragment.ArgsFactory.newArguments(
                            address = address,
                            phone = data.mobile,
                            countryCode = data.country_code
                        )
                        addFragment(fragment, "CompletePhoneNumberFragment")
                    }else{
                        //非常规账号，不支持找回密码，需要提示用户
                        DialogHelper.showDialog(requireContext(),
                            AppGlobals.language.reSetPassWordErrorStr,AppGlobals.language.reSetPassWordErrorTipStr,
                            AppGlobals.language.backStr,false,DialogDismissCallback(this@ResetPasswordFragment2)) //关闭弹窗
                    }

                }
                else -> {
                    //非常规账号，不支持找回密码，需要提示用户
                    DialogHelper.showDialog(requireContext(),
                        AppGlobals.language.reSetPassWordErrorStr,AppGlobals.language.reSetPassWordErrorTipStr,
                        AppGlobals.language.backStr,false,DialogDismissCallback(this@ResetPasswordFragment2)) //关闭弹窗
                }
            }

        }

    }

    /**
     * Wraps a function as an `Observer` whose identity is the wrapped function.
     */
    class FunctionObserver<T>(private val function: (@JvmSuppressWildcards T) -> Unit) : Observer<T>,
        FunctionAdapter {
        override fun onChanged(value: T) {
            function(value);
        }
        override fun getFunctionDelegate(): Function<*> = function
        /**
         * Two wrappers around the same function compare equal, and `hashCode` agrees with that.
         * This lets a fresh wrapper stand in for an earlier one in equality-based lookups.
         */
        override fun equals(other: Any?): Boolean {
            return other is Observer<*> && other is FunctionAdapter && function == other.getFunctionDelegate();
        }
        override fun hashCode(): Int {
            return function.hashCode();
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        binding.titleBar.setOnBackClickListener(DialogClickListener(this, 8))
        binding.etUserName.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(sequence: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(sequence: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun afterTextChanged(editable: Editable?) {
                // A null `Editable` counts as empty, which disables Next.
                val isShow = editable?.isNotEmpty() == true
                val typeface = if(isShow) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
                binding.etUserName.setTypeface(typeface)
                binding.ivDeleteAddress.setVisibleOrGone(isShow) //显示/隐藏清空按钮
                binding.btnNext.setEnabled(isShow)
                val color = "#4E4DFF"
                // Every edit paints the underline in the focused color, whatever the focus
                // listener set last.
                binding.viewLine.setBackgroundColor(Color.parseColor(color))
            }

        })
        //控件聚焦时颜色改变
        binding.etUserName.setOnFocusChangeListener(FocusColorListener(this))
        // Clearing the text triggers `afterTextChanged`, which hides this button and disables
        // Next.
        binding.ivDeleteAddress.setOnClickListener { binding.etUserName.setText("") }
        binding.btnNext.setOnClickListener(DetailClickListener(7, this))

    }

}
