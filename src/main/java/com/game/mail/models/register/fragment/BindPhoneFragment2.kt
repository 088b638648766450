/*
 * Shows a phone-binding screen where the user enters a number and picks a country code, then
 * requests a verification code. Each edit of the number refreshes the font, the clear button, the
 * get-code button and the error line. Tapping get-code disables the button, shows loading and
 * hands the number and the code, without its "+", to a TicketVerifiedCallback given to the
 * verifier that WindmillSSOCaptchaUtils.initNECaptchaVerifier returns. When the canSkip argument
 * is true, both the subtitle and back presses open the skip dialog.
 */
package com.game.mail.models.register.fragment

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.viewModels
import com.game.mail.R
import com.game.mail.databinding.FragmentBindingPhoneBinding
import com.game.mail.dialog.DialogHelper
import com.game.mail.extension.setVisibleOrGone
import com.game.mail.models.account.AccountViewModel
import com.game.mail.models.local.LocalActivityContract
import app.config.AppGlobals

class BindPhoneFragment2 : BaseRegisterFragment<FragmentBindingPhoneBinding>() {

    override fun getLayoutId(): Int = R.layout.fragment_binding_phone

    val accountViewModel by viewModels<AccountViewModel>()

    /**
     * Becomes an empty string when the fragment has no arguments or the key is missing.
     */
    val account by lazy {
        arguments?.getString(
            BUNDLE_KEY_ACCOUNT,
            ""
        ) ?: ""
    }
    /**
     * Defaults to false when no arguments exist, so the screen is not skippable unless
     * Args.createArguments set it.
     */
    private val canSkip by lazy {
        arguments?.getBoolean(
            BUNDLE_KEY_CAN_SKIP
        ) ?: false
    }

    val register by lazy { arguments?.getBoolean("register", false) ?: false }

    /**
     * Read from the host activity's intent rather than the fragment arguments; requireActivity
     * means it must not be read before the fragment is attached.
     */
    val changePassword by lazy {
        requireActivity().intent.getBooleanExtra(
            "changePassword",
            false
        )
    }

    fun isSkippable(): Boolean {
        return canSkip
    }

    fun showSkipBindDialog() {
        // 显示跳过绑定手机号对话框
        DialogHelper.showConfirmDialog(
            requireContext(),
            AppGlobals.language.skipBindPhoneStr,
            AppGlobals.language.skipBindPhoneDesStr,
            AppGlobals.language.continueBindPhoneStr,
            AppGlobals.language.skipTipStr
        ) {
            // Only the skip button (the dialog's cancel) closes the whole host activity, ending the flow without binding.
            if (!it) {
                requireActivity().finish()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // 设置页面左侧返回按钮点击事件
        binding.titleBar.setOnBackClickListener {
            // Going through the dispatcher lets the callback added in onAttach catch this tap too,
            // so a skippable screen shows the skip dialog instead of leaving.
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }

        // The subtitle takes its text from viewModel.languageStr rather than AppGlobals, and does
        // nothing if the title bar has no subtitle view.
        binding.titleBar.subTitleText?.let {
            it.setVisibleOrGone(isSkippable())
            it.setText(viewModel.languageStr.value?.skipTipStr)
            it.setOnClickListener {
                showSkipBindDialog()
            }
        }

        binding.btnGetCode.setOnClickListener {
            sendVerifyCode()
        }

        // 获得焦点时高亮下划线
        binding.etPhoneNumber.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                // Only gaining focus sets the color; losing focus leaves it as it is.
                binding.vLine.setBackgroundColor(Color.parseColor("#4E4DFF"))
            }
        }

        binding.ivDeletePassword.setOnClickListener {
            binding.etPhoneNumber.setText("")
        }

        binding.etPhoneNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // 判断是否输入了内容
                val account = s?.toString()
                // For example, clearing the field gives regular font, a hidden clear button and a
                // disabled get-code button.
                val isAccountEntered = account != null && account.isNotEmpty()
                val typeface: Typeface
                if (isAccountEntered) {
                    // 当用户输入电话号码，粗体突出显示电话号码
                    typeface = Typeface.DEFAULT_BOLD
                } else {
                    // 如果电话号码为空，请使用普通字体作为默认样式
                    typeface = Typeface.DEFAULT
                }
                binding.etPhoneNumber.typeface = typeface

                // 显示/隐藏清除按钮
                binding.ivDeletePassword.setVisibleOrGone(isAccountEntered)

                // 更新获取验证码按钮的可用状态
                binding.btnGetCode.isEnabled = isAccountEntered

                // 还原下划线颜色并隐藏错误提示
                binding.vLine.setBackgroundColor(
                    Color.parseColor("#4E4DFF")
                )
                // Any edit hides an earlier error, so an error stays visible only until the user
                // changes the number.
                binding.tvError.setVisibleOrGone(false)
            }
        })

        // Posting waits until the layout has been laid out before focusing the field.
        binding.layoutContent.post {
            binding.etPhoneNumber.requestFocus()
        }

        binding.tvCountryCode.setOnClickListener {
            pickContactLauncher.launch(Unit)
        }
    }

    /**
     * Registered as a property initializer, so registration happens while the fragment is
     * constructed, before it is started. A null result leaves the label unchanged; a code of 86
     * shows "+86".
     */
    val pickContactLauncher: ActivityResultLauncher<Unit> =
        registerForActivityResult(
            LocalActivityContract()
        ) { code ->
            // 显示选择的国家区号
            if (code != null) {
                binding.tvCountryCode.text = "+$code"
            }
        }

    private fun sendVerifyCode() {
        // Loading and the disabled button stay on until TicketVerifiedCallback or the response
        // handler changes them again.
        showLoading(true)
        binding.btnGetCode.isEnabled = false

        val phoneNumber = binding.etPhoneNumber.text.toString()
        // Removing the "+" turns the label "+86" into "86" before sending.
        val countryCode = binding.tvCountryCode.text.toString().removePrefix("+")
        WindmillSSOCaptchaUtils.initNECaptchaVerifier(requireContext())
            .initVerifyCallback(TicketVerifiedCallback(this, phoneNumber, countryCode))
    }

    /**
     * The callback uses this fragment as its lifecycle owner, so it only runs while the fragment
     * is started; when the screen is not skippable, back presses keep their default behavior.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (isSkippable()) {
            requireActivity().onBackPressedDispatcher.addCallback(
                this,
                object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() {
                        showSkipBindDialog()
                    }
                })
        }
    }

    /**
     * Fills the two keys that account and canSkip read back.
     */
    object Args {
        @JvmStatic
        fun createArguments(account: String, canSkip: Boolean): Bundle {
            return Bundle().apply {
                putString(BUNDLE_KEY_ACCOUNT, account)
                putBoolean(BUNDLE_KEY_CAN_SKIP, canSkip)
            }
        }
    }

    companion object {
        const val BUNDLE_KEY_ACCOUNT = "BUNDLE_KEY_ACCOUNT"
        const val BUNDLE_KEY_CAN_SKIP = "BUNDLE_KEY_CAN_SKIP"
    }
}
