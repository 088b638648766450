/*
 * Password-reset screen that reads an address, phone and country code from its arguments, shows
 * the phone inside a highlighted prompt, and requests a reset code when g is clicked. The click
 * shows a captcha dialog, and ResetCodeCallback receives the result. A non-empty ticket leads to
 * handleSendResetCode, which calls AccountViewModel.sendResetCode and observes the reply with the
 * view lifecycle. Success opens PasswordResetFragment with a new bundle, and failure shows the
 * server error in f. The loading state and g's disabled state set by the click are undone on both
 * the captcha-failure path and the server-reply path.
 */
package com.game.mail.models.reset

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.core.text.HtmlCompat
import androidx.fragment.app.viewModels
import textutil.AccountMasker
import app.config.AppGlobals
import com.game.mail.R
import com.game.mail.databinding.FragmentCompletePhoneNumberBinding
import com.game.mail.extension.setVisibleOrGone
import com.game.mail.models.account.AccountViewModel
import com.game.mail.models.register.fragment.BaseRegisterFragment
import com.game.mail.net.response.BaseResponse
import com.game.mail.utils.TencentCaptchaDialog
import com.game.mail.utils.UiUtils

class CompletePhoneNumberFragment : BaseRegisterFragment<FragmentCompletePhoneNumberBinding>() {

    /**
     * Like phone and countryCode, this is read once on first access from the bundle built by
     * ArgsFactory.newArguments; a missing key or missing arguments gives an empty string.
     */
    private val address: String by lazy {
        arguments?.getString(BUNDLE_KEY_ADDRESS, "") ?: ""
    }

    val phone: String by lazy {
        arguments?.getString(BUNDLE_KEY_PHONE, "") ?: ""
    }

    private val countryCode: String by lazy {
        arguments?.getString(BUNDLE_KEY_COUNTRY_CODE, "") ?: ""
    }

    /**
     * Scoped to this fragment and separate from the inherited viewModel, which supplies the
     * language strings.
     */
    private val accountViewModel: AccountViewModel by viewModels()

    override fun getLayoutId(): Int {
        return R.layout.fragment_complete_phone_number
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = this.binding
        binding.d.setOnBackClickListener{
            requireActivity().finish()
        }
        binding.a.onFocusChangeListener = PhoneFocusListener(this)

        binding.b.setOnClickListener {
            binding.a.setText("")
        }

        binding.a.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Empty text gives the normal typeface, hides b and disables g. Any edit also resets i
            // to "#4E4DFF" and hides f, so a server error shown by handleSendResetCode clears once
            // the user types again.
            override fun afterTextChanged(s: Editable?) {
                val isEmpty = s.isNullOrEmpty()
                binding.a.setTypeface(if (!isEmpty) Typeface.DEFAULT_BOLD else Typeface.DEFAULT)
                binding.b.setVisibleOrGone(!isEmpty)
                binding.g.setEnabled(!isEmpty)
                binding.i.setBackgroundColor(Color.parseColor("#4E4DFF"))
                binding.f.setVisibleOrGone(false)
            }

        })

        // Runs only if languageStr already holds a value, otherwise h is left unset. The country
        // code plus the phone formatted by AccountMasker is highlighted in "#4E4DFF", placed into
        // inputHoledPhoneStr and parsed as legacy HTML.
        viewModel.languageStr.value?.apply {
            val string = String.format(inputHoledPhoneStr, AccountMasker.highlight(countryCode + AccountMasker.formatPhone(phone), "#4E4DFF"))
            binding.h.setText(HtmlCompat.fromHtml(string, HtmlCompat.FROM_HTML_MODE_LEGACY))
        }

        binding.g.setOnClickListener {
            // The loading state and disabled g block repeat clicks until ResetCodeCallback or the
            // observer in handleSendResetCode restores them.
            showLoading(false)
            binding.g.setEnabled(false)

            // Plain concatenation: countryCode "12" and phone "3456" give "123456".
            val mobile: String = countryCode + phone

            // Only the captcha call falls back to "86" when countryCode is empty; mobile and the
            // reset request keep countryCode as it is.
            getTencentCode(if (TextUtils.isEmpty(countryCode)) "86" else countryCode,1,ResetCodeCallback(mobile))
        }
        binding.c.text = countryCode


    }

    /**
     * Inner, so it can reach binding and handleSendResetCode. Implementing the function type lets
     * it be passed straight as the captcha callback.
     */
    inner class ResetCodeCallback(
        private val mobile: String
    ) : (String, String, Int, String) -> Unit {
        override fun invoke(
            ticket: String,
            randStr: String,
            errorCode: Int,
            errorMessage: String
        ) {
            // An empty ticket means the captcha check did not pass; the dialog stays open, and the
            // toast appends the code and message, for example "(5,msg)".
            if (!TextUtils.isEmpty(ticket)) {
                handleSendResetCode(mobile, ticket, randStr)
            } else {
                hideLoading()
                binding.g.setEnabled(true)
                UiUtils.showToast(
                    AppGlobals.language.verifyCodeErrorTipStr + "(" + errorCode + "," + errorMessage + ")"
                )
            }
        }
    }

    private fun handleSendResetCode(mobile: String, ticket: String, randStr: String) {

        // Each click creates a new observation, tied to viewLifecycleOwner so it ends when the
        // view is destroyed.
        accountViewModel.sendResetCode(address, countryCode, mobile, ticket,randStr).observe(viewLifecycleOwner) {
            hideLoading()
            binding.g.setEnabled(true)
            if (it.error_code == BaseResponse.CODE_SUCCESS) {
                val bundle = Bundle()
                // These keys are written as literals; the phone entry carries the combined mobile
                // rather than the raw phone, and the safe token is empty.
                bundle.putString("BUNDLE_KEY_PHONE", mobile)
                bundle.putString("BUNDLE_KEY_COUNTRY_CODE", countryCode)
                bundle.putString("MailAddress", address)
                bundle.putString("BUNDLE_KEY_SAFE_TOKEN", "")
                addFragmentByClass(PasswordResetFragment::class.java, bundle, "ResetPasswordBindingPhoneCodeFragment")
            } else {
                // Stays visible until the next edit of a, whose afterTextChanged hides it again.
                binding.f.setVisibleOrGone(true)
                binding.f.setText(BaseResponse.getErrorCodeMessage(it.error_code, it.message))
            }
        }
    }

    /** Back to the previous step of the flow. */
    fun navigateBack() = popBackStackFragment()

    /** Shows the captcha; a passed check closes it, and ticket and randStr (empty on failure) go to [callback]. */
    private fun getTencentCode(countryCode: String, type: Int, callback: (String, String, Int, String) -> Unit) {
        // The dialog is dismissed only on a non-empty ticket, but the callback runs in both cases.
        TencentCaptchaDialog.show(requireContext()) { dialog, ticket, randStr, errorCode, errorMsg ->
            if (ticket.isNotEmpty()) dialog.dismiss()
            callback(ticket, randStr, errorCode, errorMsg)
        }
    }

    /**
     * Builds the bundle the lazy fields read, so its keys must stay equal to the companion
     * constants.
     */
    object ArgsFactory {
        fun newArguments(
            address: String
            , phone: String, countryCode: String
        ): Bundle {
            val arguments = Bundle()
            arguments.putString(BUNDLE_KEY_ADDRESS, address)
            arguments.putString(BUNDLE_KEY_PHONE, phone)
            arguments.putString(BUNDLE_KEY_COUNTRY_CODE, countryCode)
            return arguments
        }
    }

    companion object {


        /**
         * Shared by ArgsFactory and the lazy readers above.
         */
        const val BUNDLE_KEY_ADDRESS = "BUNDLE_KEY_ADDRESS"
        const val BUNDLE_KEY_PHONE = "BUNDLE_KEY_PHONE"
        const val BUNDLE_KEY_COUNTRY_CODE = "BUNDLE_KEY_COUNTRY_CODE"

    }

}
