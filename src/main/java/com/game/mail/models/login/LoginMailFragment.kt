package com.game.mail.models.login

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.config.AccountDraft
import app.config.AppGlobals
import com.game.mail.R
import com.game.mail.core.MailType
import com.game.mail.databinding.FragmentLoginMailBinding
import com.game.mail.models.account.AccountViewModel
import com.game.mail.models.register.fragment.BaseRegisterFragment

/**
 * Adds a mail account of the provider chosen in AddAccountFragment (argument "type"): address and
 * password are signed in to the provider's servers; "other mail" (NONE) and the manual link go on
 * to AccountTypeFragment with the draft.
 */
class LoginMailFragment : BaseRegisterFragment<FragmentLoginMailBinding>() {

    val accountViewModel: AccountViewModel by viewModels()

    private val type by lazy { arguments?.getSerializable("type") as? MailType ?: MailType.NONE }

    override fun getLayoutId(): Int = R.layout.fragment_login_mail

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val language = viewModel.languageStr.value ?: AppGlobals.language
        binding.titleBar.setOnBackClickListener { popBackStackFragment() }
        binding.etAccount.hint = language.mailAddressStr
        binding.etPassword.hint = language.inputYourMailSecretStr
        binding.btnLogin.text = language.loginStr
        binding.btnLogin.setOnClickListener { login() }
        binding.tvManual.setOnClickListener { showManual() }
    }

    /** The account typed in, with the servers of the chosen provider (none for NONE). */
    private fun draft(): AccountDraft = AccountDraft().apply {
        setAccount(binding.etAccount.text?.toString()?.trim().orEmpty())
        setPassword(binding.etPassword.text?.toString().orEmpty())
        SERVERS[type]?.let { (imap, smtp) ->
            setImapHost(server?.get(0) ?: imap)
            setSmtpConfig(server?.get(2)?.toInt() ?: 465, server?.get(0) ?: smtp, true)
        }
    }

    /** The setting [SERVER_KEY] as host, IMAPS port and SMTPS port, or null. */
    private val server get() = System.getProperty(SERVER_KEY)?.split(":")?.takeIf { it.size == 3 }

    private fun login() {
        val draft = draft()
        if (draft.account.isEmpty() || draft.password.isEmpty()) return
        if (type == MailType.NONE) {
            showManual()
            return
        }
        showLoading(true)
        accountViewModel.verifyAccount(draft.toAccountEntity().apply { server?.let { port = it[1].toInt() } }).observe(viewLifecycleOwner) {
            onAccountVerified(this, draft.account, it)
        }
    }

    private fun showManual() {
        addFragment(AccountTypeFragment().apply {
            arguments = Bundle().apply { putSerializable("config", draft()) }
        }, "AccountTypeFragment")
    }

    companion object {
        /** The system property "host:imapsPort:smtpsPort" that points every provider at one server (the start command's). */
        const val SERVER_KEY = "mail.provider.server"

        /** IMAP and SMTP servers of the providers offered. */
        val SERVERS = mapOf(
            MailType.GMAIL to ("imap.gmail.com" to "smtp.gmail.com"),
            MailType.SINA_163 to ("imap.163.com" to "smtp.163.com"),
            MailType.OUTLOOK to ("outlook.office365.com" to "smtp.office365.com"),
            MailType.QQ to ("imap.qq.com" to "smtp.qq.com"),
            MailType.QQ_EXMAIL to ("imap.exmail.qq.com" to "smtp.exmail.qq.com"),
            MailType.YAHOO to ("imap.mail.yahoo.com" to "smtp.mail.yahoo.com"),
        )
    }
}
