package com.game.mail.models.reset

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.viewModels
import app.config.AppGlobals
import com.game.mail.R
import com.game.mail.databinding.FragmentBindingPhoneCodeBinding
import com.game.mail.dialogfragment.ClickDispatcher
import com.game.mail.dialogfragment.ClickRouteHandler
import com.game.mail.extension.setVisibleOrGone
import com.game.mail.models.account.AccountViewModel
import com.game.mail.models.empty.TaskBottomActivity
import com.game.mail.models.register.fragment.BindPhoneFragment2
import com.game.mail.models.register.fragment.BaseRegisterFragment
import com.game.mail.net.response.BaseResponse
import com.game.mail.utils.PrefsHelper
import com.game.mail.utils.TencentCaptchaDialog
import com.game.mail.utils.UiUtils
import textutil.AccountMasker

/**
 * Reset password, step 2: the SMS code that CompletePhoneNumberFragment had sent to the phone
 * (with a 60 s resend countdown); submit hands address, phone and code to ResetPasswordFragment.
 */
class PasswordResetFragment : BaseRegisterFragment<FragmentBindingPhoneCodeBinding>() {

    private val accountViewModel: AccountViewModel by viewModels()

    private val address by lazy { arguments?.getString("MailAddress", "") ?: "" }

    /** The country code and number together, as the code was sent to. */
    private val mobile by lazy { arguments?.getString("BUNDLE_KEY_PHONE", "") ?: "" }

    private val countryCode by lazy { arguments?.getString("BUNDLE_KEY_COUNTRY_CODE", "") ?: "" }

    private var countDownTimer: ResetCodeCountDownTimer? = null

    override fun getLayoutId(): Int = R.layout.fragment_binding_phone_code

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val language = viewModel.languageStr.value ?: AppGlobals.language
        binding.titleBar.setOnBackClickListener(ClickRouteHandler(this, 11))
        binding.tvPhone.text = language.phoneCodeSentTipStr + " " + AccountMasker.formatPhone(mobile)
        binding.etCode.hint = language.inputPhoneCodeTipStr
        binding.btnSubmit.text = language.nextStepStr
        binding.btnSubmit.setOnClickListener(ClickDispatcher(this, 8))
        binding.btnSendCode.setOnClickListener { resendCode() }
        startCountDown()
    }

    private fun startCountDown() {
        countDownTimer?.cancel()
        countDownTimer = ResetCodeCountDownTimer(this).also { it.start() }
    }

    /** Sends the code again after the captcha is passed. */
    private fun resendCode() {
        TencentCaptchaDialog.show(requireContext()) { dialog, ticket, randStr, errorCode, errorMsg ->
            if (TextUtils.isEmpty(ticket)) {
                UiUtils.showToast(AppGlobals.language.verifyCodeErrorTipStr + "(" + errorCode + "," + errorMsg + ")")
                return@show
            }
            dialog.dismiss()
            showLoading(false)
            accountViewModel.sendResetCode(address, countryCode, mobile, ticket, randStr).observe(viewLifecycleOwner) {
                hideLoading()
                if (it.error_code == BaseResponse.CODE_SUCCESS) {
                    startCountDown()
                } else {
                    showError(BaseResponse.getErrorCodeMessage(it.error_code, it.message))
                }
            }
        }
    }

    private fun showError(message: String?) {
        binding.tvError.setVisibleOrGone(!message.isNullOrEmpty())
        binding.tvError.text = message
    }

    /** The account that the reset is for. */
    fun getPhoneAccount(): String = address

    /**
     * Goes on to the new password with the code entered; with the host's "destroy" the code deletes the
     * account, with its "changePassword" (the phone change) the checked code leads to the new phone.
     * An empty code shows the tip instead.
     */
    fun submit() {
        val code = binding.etCode.text?.toString()?.trim().orEmpty()
        if (code.isEmpty()) {
            showError(AppGlobals.language.inputPhoneCodeTipStr)
            return
        }
        showError(null)
        if (requireActivity().intent.getBooleanExtra("destroy", false)) return deleteAccount(code)
        if (requireActivity().intent.getBooleanExtra("changePassword", false)) return checkOldPhone(code)
        val bundle = Bundle()
        bundle.putString("BUNDLE_KEY_ADDRESS", address)
        bundle.putString("BUNDLE_KEY_COUNTRY_CODE", countryCode)
        bundle.putString("BUNDLE_KEY_MOBILE", mobile)
        bundle.putString("BUNDLE_KEY_CODE", code)
        addFragmentByClass(ResetPasswordFragment::class.java, bundle, "ResetPasswordFragment")
    }

    /** The old phone's code is checked, then the new phone is entered and bound (BindPhoneFragment2). */
    private fun checkOldPhone(code: String) {
        accountViewModel.checkPhoneCode(mobile, countryCode, code, AccountViewModel.SMS_RESET).observe(viewLifecycleOwner) {
            if (it.error_code != BaseResponse.CODE_SUCCESS) return@observe showError(BaseResponse.getErrorCodeMessage(it.error_code, it.message))
            addFragmentByClass(BindPhoneFragment2::class.java, BindPhoneFragment2.Args.createArguments(address, false), "BindingPhoneFragment")
        }
    }

    /**
     * Deletes the account on the backend, then leaves it as a rejected account is left: its rows are gone,
     * and another stored account is current (2) or the app starts again from its entry (3).
     */
    private fun deleteAccount(code: String) {
        showLoading(false)
        accountViewModel.accountResult.removeObservers(viewLifecycleOwner)
        accountViewModel.accountResult.observe(viewLifecycleOwner) { result ->
            hideLoading()
            UiUtils.showToast(if (result == 0) AppGlobals.language.deleteFailTipStr else AppGlobals.language.deleteSuccessTipStr)
            if (result < 2) return@observe requireActivity().finish()
            if (result == 3) {
                viewModel.clear()
                PrefsHelper.AccountStorage.remove("ACCOUNT_KEY")
                PrefsHelper.AccountStorage.remove("REAL_ACCOUNT_KEY")
            }
            startActivity(TaskBottomActivity.createIntent(requireContext(), logout = result == 3, restart = result == 2))
        }
        accountViewModel.deleteAccount(address, countryCode, mobile, code).observe(viewLifecycleOwner) {
            if (it.error_code == BaseResponse.CODE_SUCCESS) return@observe
            hideLoading()
            showError(BaseResponse.getErrorCodeMessage(it.error_code, it.message))
        }
    }

    override fun onDestroyView() {
        countDownTimer?.cancel()
        super.onDestroyView()
    }
}
