package com.game.mail.models.register.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import app.config.AppConfig
import app.config.AppGlobals
import com.game.mail.R
import com.game.mail.databinding.FragmentBindingPhoneCodeBinding
import com.game.mail.models.account.AccountViewModel
import com.game.mail.net.response.BaseResponse
import com.game.mail.utils.UiUtils
import com.game.mail.widget.ConfirmWidget

/**
 * The SMS-code step after BindPhoneFragment2 (tag "BindingPhoneCodeFragment"): the code sent to the
 * phone binds the phone, or changes the one the account already has. Finishing a registration
 * (argument "register") registers with the phone and its code; RegisterResponseHandler takes the answer.
 */
class BindPhoneFragment : BaseRegisterFragment<FragmentBindingPhoneCodeBinding>() {

    override fun getLayoutId(): Int = R.layout.fragment_binding_phone_code

    val accountViewModel by viewModels<AccountViewModel>()

    val account by lazy { arguments?.getString("BUNDLE_KEY_ACCOUNT", "") ?: "" }
    val phone by lazy { arguments?.getString("BUNDLE_KEY_PHONE", "") ?: "" }
    val register by lazy { arguments?.getBoolean("register", false) ?: false }

    var countDownTimer: PhoneCodeCountDownTimer? = null

    fun getCountryCode(): String = arguments?.getString("BUNDLE_KEY_COUNTRY_CODE", "") ?: ""

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val language = viewModel.languageStr.value ?: AppGlobals.language
        binding.titleBar.setOnBackClickListener { popBackStackFragment() }
        binding.tvPhone.text = "+${getCountryCode()} $phone"
        binding.etCode.hint = language.inputPhoneCodeTipStr
        binding.btnSubmit.text = language.submitStr
        binding.btnSubmit.setOnClickListener { submit() }
        binding.btnSendCode.setOnClickListener { resendCode() }
        // The code was sent by the step before, so the resend countdown starts at once.
        countDownTimer = PhoneCodeCountDownTimer(this).also { it.start() }
    }

    /** Checks the code, then binds or changes the phone. */
    fun submit() {
        val code = binding.etCode.text.toString().trim()
        if (code.isEmpty()) {
            UiUtils.showToast(AppGlobals.language.inputPhoneCodeTipStr)
            return
        }
        showLoading(true)
        if (register) {
            val password = arguments?.getString("password", "") ?: ""
            accountViewModel.registerWithPhone(account, password, arguments?.getString("invite_code"), phone, getCountryCode(), code)
                .observe(viewLifecycleOwner) { RegisterResponseHandler(this, account, password)(it) }
            return
        }
        val handler = if (AppConfig.currentAccountView.mailAccountEntity?.mobile.isNullOrEmpty()) {
            BindPhoneResponseHandler(this, phone)
        } else {
            ExchangePhoneResponseHandler(this, phone)
        }
        accountViewModel.checkPhoneCode(phone, getCountryCode(), code).observe(viewLifecycleOwner, FunctionObserver(handler))
    }

    /** A new code needs a new captcha ticket, as the first one did. */
    private fun resendCode() {
        if (phone.isNotEmpty()) {
            binding.btnSendCode.isEnabled = false
            showLoading(true)
            ConfirmWidget(requireContext(), Callback(this))
        } else {
            UiUtils.showToast(AppGlobals.language.getInoutVerifyPhoneStr())
        }
    }

    override fun onDestroyView() {
        countDownTimer?.cancel()
        super.onDestroyView()
    }

    /** The captcha's answer: with a ticket a new code is sent, without one the button comes back. */
    class Callback(private val fragment: BindPhoneFragment) : (String, String, Int, String) -> Unit {
        override fun invoke(ticket: String, randStr: String, errCode: Int, errorMessage: String) {
            if (ticket.isEmpty()) {
                fragment.hideLoading()
                fragment.binding.btnSendCode.isEnabled = true
                UiUtils.showToast(AppGlobals.language.verifyCodeErrorTipStr + "(" + errCode + "," + errorMessage + ")")
                return
            }
            fragment.accountViewModel.sendPhoneCode(fragment.phone, fragment.getCountryCode(), 0, fragment.register, ticket, randStr)
                .observe(fragment.viewLifecycleOwner) { SendCodeResultHandler(fragment).invoke(BaseResponse(it.error_code, it.message, it.data)) }
        }
    }

    /** Hands each value to a plain function. */
    class FunctionObserver(private val function: (Any?) -> Unit) : Observer<Any?> {
        override fun onChanged(value: Any?) = function(value)
    }
}
