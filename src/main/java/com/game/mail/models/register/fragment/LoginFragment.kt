/*
 * Runs the mailbox login in three stages. The form is checked, then ConfigApi.login trades the
 * address and password (plus an optional captcha ticket) for a token. The account info read with
 * that token is turned into an AccountEntity on the app's mail server, which verifyAccount checks
 * before onAccountVerified takes over. CaptchaCallback re-enters login with its ticket, and every
 * failure ends the loading view and shows a message.
 */
package com.game.mail.models.register.fragment

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import api.ConfigApi
import app.config.AccountDraft
import app.config.AppGlobals
import client.ClientConfig
import com.game.mail.R
import com.game.mail.databinding.FragmentLoginBinding
import com.game.mail.dialog.ClickDispatcher
import com.game.mail.dialogfragment.DispatchingClickListener
import com.game.mail.extension.setVisibleOrGone
import com.game.mail.models.account.AccountViewModel
import com.game.mail.models.login.onAccountVerified
import com.game.mail.net.response.BaseResponse
import com.game.mail.utils.KeyboardUtils
import com.game.mail.utils.UiUtils
import com.game.mail.utils.focusColor
import kotlinx.coroutines.launch
import textutil.AccountMasker

/**
 * Logs in to a mailbox of the app (account name + "@mail.example", or a whole address, and password). Argument
 * "account": the account to log in again, masked or whole.
 */
class LoginFragment : BaseRegisterFragment<FragmentLoginBinding>() {

    /** The account handed in by the caller; "" when none. */
    val account by lazy { arguments?.getString("account", "") ?: "" }

    /**
     * Scoped to this fragment, so its LiveData answers are observed with the view's lifecycle.
     */
    private val accountViewModel by viewModels<AccountViewModel>()

    override fun getLayoutId(): Int = R.layout.fragment_login

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Tied to viewLifecycleOwner, so the back handler is removed when the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, BackPressedHandler(this))
        // The clear icon shows only while the field has focus and the account text is not empty.
        binding.inputAddress.setOnFocusChangeListener { _, hasFocus ->
            binding.ivDeleteAddress.setVisibleOrGone(accountText().isNotEmpty() && hasFocus)
            // The underline colour depends on focus and on whether the address error is showing.
            binding.lineAddress.setBackgroundColor(hasFocus.focusColor(binding.tvAddressError.visibility == View.VISIBLE))
        }
        binding.ivDeleteAddress.setOnClickListener { binding.etAddress.text?.clear() }
        // The domain suffix hides once '@' is typed, matching login, which then uses the text as
        // the whole address.
        binding.etAccount.doAfterTextChanged { binding.tvDomain.setVisibleOrGone('@' !in it.toString()) }
        binding.inputPassword.onFocusChangeListener = PasswordFocusListener2(this)
        binding.ivDeletePassword.setOnClickListener { binding.inputPassword.text?.clear() }
        binding.cbPasswordVisible.setOnCheckedChangeListener(PasswordVisibilityListener2(this))
        binding.tvLogin.text = AppGlobals.language.loginStr
        binding.tvLogin.setOnClickListener(DispatchingClickListener(this, 7))
        binding.tvForgetPassword.text = AppGlobals.language.changePasswordStr
        binding.tvForgetPassword.setOnClickListener(ClickDispatcher(this, 9))
        // A given account skips to the password; otherwise the account field gets the focus and
        // the keyboard.
        if (account.isNotEmpty()) onAccountFilled() else onAccountEmpty()
    }

    /** The entered account name, spaces removed. */
    fun accountText(): String = binding.etAccount.text?.toString()?.replace(" ", "") ?: ""

    /** Puts the given account in the form and moves on to its password. */
    fun onAccountFilled() {
        // The field shows the masked form from AccountMasker, not the raw argument.
        binding.etAccount.setText(AccountMasker.mask(account))
        binding.inputPassword.requestFocus()
        KeyboardUtils.showKeyboard(binding.inputPassword)
    }

    fun onAccountEmpty() {
        binding.etAccount.requestFocus()
        KeyboardUtils.showKeyboard(binding.etAccount)
    }

    fun navigateBack() {
        popBackStackFragment()
    }

    /**
     * Checks the form, then logs in; on success the account is stored and the app starts again
     * from its launcher, on failure the backend's error is shown.
     */
    fun login(ticket: String = "", randStr: String = "") {
        // Both checks run before returning, so an empty name and a bad password show both tips at
        // once; each tip's text is set even while it is hidden.
        val name = accountText()
        val password = binding.inputPassword.text?.toString() ?: ""
        binding.tvAddressError.setVisibleOrGone(name.isEmpty())
        binding.tvAddressError.text = AppGlobals.language.mail_LimitError
        val passwordValid = AccountMasker.isValidPassword(password)
        binding.tvPasswordError.setVisibleOrGone(!passwordValid)
        binding.tvPasswordError.text = AppGlobals.language.mailSecretTipStr
        if (name.isEmpty() || !passwordValid) return
        val address = if ('@' in name) name else "$name@mail.example"
        showLoading(true)
        // Launched in the view's lifecycle scope, so leaving the view cancels a pending login.
        viewLifecycleOwner.lifecycleScope.launch {
            // Any exception becomes a response with code -1, so network failures take the same
            // failure path.
            val response = try {
                ConfigApi.login(address, password, ticket, randStr)
            } catch (e: Exception) {
                BaseResponse(-1, e.message, null)
            }
            // A success code without a String token still counts as a failure.
            val token = response.data?.get("token") as? String
            if (response.error_code != BaseResponse.CODE_SUCCESS || token == null) {
                hideLoading()
                // A positive code shows the server's message for that code; -1 from a caught
                // exception, or a null code, shows the generic login failure text.
                UiUtils.showToast(if ((response.error_code ?: -1) > 0) BaseResponse.getErrorCodeMessage(response.error_code, response.msg) else AppGlobals.language.loginFailStr)
                return@launch
            }
            accountViewModel.loaderAccountInfo(token).observe(viewLifecycleOwner) {
                if (it.error_code != BaseResponse.CODE_SUCCESS) {
                    hideLoading()
                    BaseResponse.handleError(it.error_code, it.msg)
                    return@observe
                }
                // The mailbox on the app's mail server, linked to the server account (gameUID), becomes the
                // current account, and the app starts again from its launcher.
                val (host, imapsPort, smtpsPort) = ClientConfig.mailServer()
                val entity = AccountDraft().apply {
                    setAccount(address)
                    setPassword(password)
                    setImapHost(host)
                    setSmtpConfig(smtpsPort.toInt(), host, true)
                }.toAccountEntity().apply {
                    // The IMAPS port is set on the built entity, and the login address becomes its
                    // parent account.
                    port = imapsPort.toInt()
                    parentAccount = address
                    nickname = it.data?.get("nick_name") as? String ?: ""
                    // A missing uid fails this cast and throws.
                    gameUID = (it.data?.get("uid") as Number).toLong()
                }
                // Verification's error, if any, goes with the address to onAccountVerified.
                accountViewModel.verifyAccount(entity).observe(viewLifecycleOwner) { error ->
                    onAccountVerified(this@LoginFragment, entity.account, error)
                }
            }
        }
    }

    /** The captcha's answer: a ticket logs in with it, an error is shown. */
    class CaptchaCallback(private val fragment: LoginFragment) :
        (AlertDialog, String, String, Int, String) -> Unit {
        override fun invoke(dialog: AlertDialog, ticket: String, randStr: String, errorCode: Int, errorMsg: String) {
            // The captcha dialog closes whatever the answer; an empty ticket means the captcha
            // failed, and its message is shown.
            dialog.dismiss()
            if (ticket.isNotEmpty()) {
                fragment.login(ticket, randStr)
            } else {
                UiUtils.showToast(errorMsg)
            }
        }
    }
}
