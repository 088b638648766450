package com.game.mail.models.account.detail

import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import app.config.AppConfig
import com.game.mail.R
import com.game.mail.base.BaseBindingActivity
import com.game.mail.databinding.ActivityAccountDetailBinding
import com.game.mail.models.account.AccountViewModel
import com.game.mail.viewmodel.LanguageViewModel

/**
 * One stored account's details: address, nickname and signature (the signature can be edited on
 * VIP accounts only). The account is the one of INTENT_KEY_ACCOUNT_ID, else the current one.
 */
class AccountDetailActivity : BaseBindingActivity<ActivityAccountDetailBinding>() {

    private val accountViewModelLazy: Lazy<AccountViewModel> = viewModels()

    private val accountIdLazy = lazy {
        intent.getLongExtra(INTENT_KEY_ACCOUNT_ID, AppConfig.currentAccountView.accountEntity.accountId)
    }

    var signatureEditable = false
        private set

    override fun getLayoutId(): Int = R.layout.activity_account_detail

    /** Opens AvatarActivity for this account; its result (DetailCallbackHandler) shows the account again. */
    val avatarLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), DetailCallbackHandler(this))

    override fun initViews(savedInstanceState: Bundle?) {
        checkMailAddressDialog()
    }

    /** Shows the stored account again: address, nickname and signature (after its avatar changed). */
    fun checkMailAddressDialog() {
        getAccountViewModel().accountViews().observe(this) { views ->
            val view = views.firstOrNull { it.accountEntity.accountId == getAccountId() } ?: return@observe
            signatureEditable = view.mailAccountEntity?.isVip == true
            binding.tvName.text = view.accountEntity.nickname
            binding.tvNickname.text = view.accountEntity.nickname
            binding.tvSignature.text = view.accountEntity.sign
            // The rows edit the nickname (DetailItemClickListener 0) and the signature (DetailClickListener 0).
            binding.tvNickname.setOnClickListener(DetailItemClickListener(0, this, view.accountEntity))
            binding.tvSignature.setOnClickListener(DetailClickListener(0, this))
        }
    }

    fun getAccountViewModel(): AccountViewModel = accountViewModelLazy.value

    fun getLanguageViewModel(): LanguageViewModel = viewModel

    fun getAccountId(): Long = accountIdLazy.value

    /** Saves the signature typed in the edit dialog, then hands the result to [SignatureUpdateCallback]. */
    class SignatureInputHandler(private val activity: AccountDetailActivity) : (String, AlertDialog) -> Unit {
        override fun invoke(signature: String, dialog: AlertDialog) {
            activity.getAccountViewModel().updateSign(activity.getAccountId(), signature)
                .observe(activity, Observer(SignatureUpdateCallback(dialog, activity, signature)))
        }
    }

    /** Hands the nickname change's result ("" when done, else the error) to its callback. */
    class NicknameObserver(private val callback: (String) -> Unit) : Observer<String> {
        override fun onChanged(value: String) = callback(value)
    }

    companion object {
        const val INTENT_KEY_ACCOUNT_ID = "INTENT_KEY_ACCOUNT_ID"
    }
}
