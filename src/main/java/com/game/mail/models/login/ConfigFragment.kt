package com.game.mail.models.login

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import app.config.AccountDraft
import app.config.AppConfig
import app.config.AppGlobals
import com.game.mail.R
import com.game.mail.base.BaseBindingFragment
import com.game.mail.base.BaseFragment
import com.game.mail.databinding.FragmentConfigBinding
import com.game.mail.dialog.ActionClickListener3
import com.game.mail.models.account.AccountViewModel
import com.game.mail.models.attachment.list.ActivityCallbackHandler
import com.game.mail.utils.PrefsHelper
import com.game.mail.utils.UiUtils

/** The same page under the names that the login listeners import. */
typealias LoginFragment = ConfigFragment
typealias LoginPage = ConfigFragment

/**
 * One page of AccountConfigFragment: the mail server settings of an account (IMAP, or POP when
 * the "pop" argument is set), filled from the "config" draft; login (ActionClickListener3 branch 4)
 * signs in to the server and stores the account.
 */
class ConfigFragment : BaseBindingFragment<FragmentConfigBinding>() {

    val accountViewModel: AccountViewModel by viewModels()

    /** The state of the SSL switch of the receiving server (ActivityCallbackHandler tag 2). */
    var switchChecked = true

    val account: String get() = binding.tivMailAddress.input
    val password: String get() = binding.tivPassword.input
    val nickname: String get() = binding.tivUserName.input
    val host: String get() = binding.tivReceiveServer.input
    val ssl: Boolean get() = switchChecked
    val smtpHost: String get() = binding.tivSendServer.input
    val smtpSsl: Boolean get() = binding.tvLoginSpecify.isChecked

    fun isPop3(): Boolean = arguments?.getBoolean("pop", false) ?: false

    override fun getLayoutId(): Int = R.layout.fragment_config

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val draft = arguments?.getSerializable("config") as? AccountDraft
        val pop = isPop3()
        binding.tivMailAddress.input = draft?.account.orEmpty()
        binding.tivPassword.input = draft?.password.orEmpty()
        binding.tivReceiveServer.input = (if (pop) draft?.popHost else draft?.imapHost).orEmpty()
        binding.tivReceivePort.input = if (pop) "995" else "993"
        binding.tivSendServer.input = draft?.smtpHost.orEmpty()
        binding.tivSendPort.input = "465"
        binding.tvLoginHome.setChecked(true)
        binding.tvLoginSpecify.setChecked(true)
        binding.tvLoginHome.setOnCheckedChangeListener(ActivityCallbackHandler(this, 2))
        binding.tvLogin.setOnClickListener(ActionClickListener3(this, 4))
        val keyboardListener = KeyboardPaddingListener(this)
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { _, insets ->
            keyboardListener.onKeyboardHeightChanged(insets.getInsets(WindowInsetsCompat.Type.ime()).bottom)
            insets
        }
    }

    /** The sign-in result: "" stores the account as the current one and restarts from the launcher, else the error shows. */
    fun resultObserver(): Observer<String> = Observer { error -> onAccountVerified(this, account, error) }
}

/** Ends adding a mail account: on success ([error] empty) it becomes the current account and the app restarts from its launcher. */
fun onAccountVerified(fragment: BaseFragment, account: String, error: String) {
    fragment.hideLoading()
    if (error.isNotEmpty()) {
        UiUtils.showToast(AppGlobals.language.loginFailStr + " (" + error + ")")
        return
    }
    UiUtils.showToast(AppGlobals.language.loginSuccessTipStr)
    PrefsHelper.putString("ACCOUNT_KEY", account.lowercase(), false)
    PrefsHelper.putString("REAL_ACCOUNT_KEY", account.lowercase(), false)
    // the account in memory and its session go, so the launcher's screens load the new current account
    AppConfig.reset()
    val context = fragment.requireContext()
    context.packageManager.getLaunchIntentForPackage(context.packageName)?.let { intent ->
        fragment.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK))
    }
    fragment.requireActivity().finish()
}
