/*
 * Drives the screen where a new password is entered twice after a reset. Each field has a watcher
 * that restyles it and calls updateSubmitEnabled, which gates the submit button on both lengths.
 * The dialog-choice handler and the reset-response handler are nested classes holding the
 * fragment; both end in navigateOnResult, which either opens TaskBottomActivity or closes the host
 * activity. Address and other arguments are read lazily from the fragment's arguments.
 */
package com.game.mail.models.reset

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.game.mail.R
import com.game.mail.databinding.FragmentNewPasswordBinding
import com.game.mail.dialog.DispatchClickListener
import com.game.mail.dialogfragment.ActionClickListener
import com.game.mail.dialogfragment.DialogActionClickListener
import com.game.mail.dialogfragment.ViewClickDispatcher
import com.game.mail.models.account.AccountViewModel
import com.game.mail.models.empty.TaskBottomActivity
import com.game.mail.models.register.fragment.BaseRegisterFragment
import com.game.mail.models.register.fragment.FocusChangeListener
import com.game.mail.net.response.BaseResponse
import com.game.mail.utils.ClipboardUtils
import com.game.mail.utils.PrefsHelper
import com.game.mail.utils.UiUtils
import app.config.AppConfig
import app.config.AppGlobals
import textutil.AccountMasker
import tracking.AccountTracker

class ResetPasswordFragment : BaseRegisterFragment<FragmentNewPasswordBinding>() {

    val accountViewModel: AccountViewModel by viewModels()



    /**
     * The value is read once, on first access. A missing key or a null arguments bundle gives an
     * empty string, which then feeds masking and the account comparison in the response handler.
     */
    val address by lazy {
        arguments?.getString("BUNDLE_KEY_ADDRESS", "") ?: ""
    }

    val countryCode by lazy {
        arguments?.getString("BUNDLE_KEY_COUNTRY_CODE","") ?: ""
    }

    val mobile by lazy {
        arguments?.getString("BUNDLE_KEY_MOBILE","") ?: ""
    }

    val code by lazy {
        arguments?.getString("BUNDLE_KEY_CODE","")?:""
    }

    /**
     * This falls back to 0 when the current account has no mail account entity. It is passed only
     * to the tracking calls.
     */
    private val uid by lazy {
        val account = AppConfig.currentAccountView
        val mailAccountEntity = account.mailAccountEntity
        mailAccountEntity?.uid ?: 0L
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_new_password
    }

    /**
     * Listeners are attached only after the binding exists. Each one receives this fragment, so it
     * can reach the binding and the fragment's methods.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(binding) {
            titleBar.setOnBackClickListener(ViewClickDispatcher(this@ResetPasswordFragment, 9))
            ClipboardUtils.setPasteEnabled(etPassword, false)

            cbPasswordVisibility.setOnCheckedChangeListener(PasswordVisibilityListener(this@ResetPasswordFragment))

            etPassword.addTextChangedListener(PasswordTextWatcher(this@ResetPasswordFragment))

            etPassword.onFocusChangeListener = MultiFocusListener(this@ResetPasswordFragment, 0)

            ivDeletePassword.setOnClickListener(DispatchClickListener(this@ResetPasswordFragment, 9))

            ClipboardUtils.setPasteEnabled(etRePassword, false)

            cbRePasswordVisibility.setOnCheckedChangeListener(RePasswordVisibilityListener(this@ResetPasswordFragment))

            etRePassword.addTextChangedListener(RePasswordTextWatcher(this@ResetPasswordFragment))

            etRePassword.onFocusChangeListener = FocusChangeListener(this@ResetPasswordFragment, 1)

            ivDeleteRePassword.setOnClickListener(DialogActionClickListener(this@ResetPasswordFragment, 8))

            btnSubmit.setOnClickListener(ActionClickListener(this@ResetPasswordFragment, 9))
        }
    }

    // Handles the choice returned by the account dialog.
    class DialogResultHandler(private val fragment: ResetPasswordFragment) : Function1<Int?, Unit> {
        /**
         * Tracking runs for every choice. A null choice or a value outside 0 to 3 is tracked but
         * leads to no navigation.
         */
        override fun invoke(choice: Int?) {
            val context = fragment.requireContext()
            AccountTracker.trackAccountViewed(context, fragment.uid)
            when (choice) {
                0 -> {
                    fragment.navigateOnResult(clearTask = true, showLogin = false, forceLogin = false)
                }
                1 -> {
                    fragment.navigateOnResult(clearTask = false, showLogin = true, forceLogin = false)
                }
                // Choice 2 clears the base view model, records an account switch and forces the
                // login path with the masked address.
                2 -> {
                    val viewModel = fragment.viewModel
                    viewModel.clear()
                    val ctx = fragment.requireContext()
                    AccountTracker.trackAccountSwitched(ctx, fragment.uid)
                    fragment.navigateOnResult(clearTask = false, showLogin = true, forceLogin = true)
                }
                // Choice 3 also removes both stored account keys and forces navigation. Because
                // showLogin is false, no account name is passed.
                3 -> {
                    fragment.viewModel.clear()
                    PrefsHelper.AccountStorage.remove("ACCOUNT_KEY")
                    PrefsHelper.AccountStorage.remove("REAL_ACCOUNT_KEY")
                    fragment.navigateOnResult(clearTask = true, showLogin = false, forceLogin = true)
                }
            }
        }
    }

    /**
     * The button is enabled only when both fields hold at least six characters, and null text
     * counts as zero. For example, lengths 6 and 5 leave it disabled.
     */
    fun updateSubmitEnabled() {
        binding.btnSubmit.let { button ->
            val isEnable = (binding.etPassword.text?.length ?: 0) >= 6 && (binding.etRePassword.text?.length ?: 0) >= 6
            button.isEnabled = isEnable
        }
    }

    /**
     * This hides loading first. It opens TaskBottomActivity when the host intent's "logged" extra
     * is true or forceLogin is set, passing the masked address only with showLogin and an empty
     * account otherwise; in every other case it finishes the host activity.
     */
    private fun navigateOnResult(clearTask: Boolean = false, showLogin: Boolean = false, forceLogin: Boolean = false) {
        hideLoading()
        if (requireActivity().getIntent().getBooleanExtra("logged", false) || forceLogin) {
            startActivity(TaskBottomActivity.createIntent(requireContext(), reLogin = showLogin, account = if (showLogin) AccountMasker.mask(address) else ""))
            return
        }
        requireActivity().finish()
    }

    /**
     * Turns the reset response into navigation plus a toast. The toast shows in every branch,
     * right after that branch's work starts, without waiting for the observed account.
     */
    class ResetResponseHandler(private val fragment: ResetPasswordFragment) : (BaseResponse<*>) -> Unit {
        override fun invoke(response: BaseResponse<*>) {
            var message: String
            if (response.error_code == BaseResponse.CODE_SUCCESS) {
                val isLogged = fragment.requireActivity().intent.getBooleanExtra("logged", false)
                val email = fragment.address
                // The local account is refreshed only when the user is logged in or the reset
                // address equals the current account ignoring case, so "User@x" matches "user@x".
                // Otherwise the screen closes at once.
                if (isLogged || email.equals(AppConfig.currentAccountView.accountEntity.account, ignoreCase = true)) {
                    val localData = fragment.accountViewModel.requestAccount(AccountMasker.mask(email) + "@mail.example")
                    // The result is observed against the view lifecycle. A found entity is saved,
                    // while a missing one goes through navigateOnResult without forcing login.
                    localData.observe(fragment.viewLifecycleOwner) { accountEntity ->
                        if (accountEntity != null) {
                            fragment.accountViewModel.save(accountEntity)
                        } else {
                            fragment.navigateOnResult(
                                clearTask = false,
                                showLogin = false,
                                forceLogin = false
                            )
                        }
                    }
                } else {
                    fragment.hideLoading()
                    fragment.requireActivity().finish()
                }
                message = AppGlobals.language.reSetPassWordSuccessStr
            } else {
                // On failure the screen stays open, and the toast text is built from the error
                // code and the response message.
                fragment.hideLoading()
                message = BaseResponse.getErrorCodeMessage(response.error_code, response.message)
            }
            UiUtils.showToast(message)
        }
    }
}
